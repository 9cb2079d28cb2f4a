/*
 * Shows content as a bottom sheet over a dimming shadow view. The BottomSheetBehavior is attached
 * to the layout's content container and starts hidden; collapse() opens it, which
 * setExpandContentEnabled triggers after a layout pass sets the peek height to the content's
 * measured height. Shadow tap, Back and hide() drive the sheet to STATE_HIDDEN, where
 * DefaultBottomSheetCallback removes the fragment. While shown, the status bar is darkened from
 * the color captured on creation, which is saved across recreation and restored when the view is
 * destroyed.
 */
package ru.bralalia.bratano.ui.fragments.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.utils.ActivityUtils;

public class BottomFragment extends AbsFragment{
    @BindView(R.id.root_container)
    protected View rootContainer;
    @BindView(R.id.view_shadow)
    protected View shadowView;
    @BindView(R.id.content_container)
    protected FrameLayout contentContainer;
    @BindView(R.id.shadow)
    protected View shadow;

    /**
     * Non-null only while registered on the expand content view; removeExpandContentListener
     * resets it, so it also marks whether a listener is registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onLayoutChangeListener;

    protected BottomSheetBehavior bottomSheetBehavior;
    private static final String KEY_PREVIOUS_STATUS_BAR_COLOR = "previous_status_bar_color";
    /**
     * Status bar color from before this sheet appeared; it is both the base of the darkened color
     * and what onDestroyView restores.
     */
    private int previousStatusBarColor;
    /**
     * Set when hiding starts and never cleared, so later layout passes stop collapsing a sheet
     * that is being dismissed.
     */
    private boolean isHiding = false;
    private boolean hideOnShadow = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so contentContainer is already bound when the behavior is attached to
        // it.
        bottomSheetBehavior = createBottomSheetBehavior();

        initBottomSheetBehavior();
    }

    @Override
    public void onDestroyView() {
        // Must run before super unbinds the views: afterwards getExpandContentView returns null
        // and the listener could no longer be removed.
        removeExpandContentListener();
        super.onDestroyView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Restore the status bar color saved before this fragment was shown
            ActivityUtils.setStatusBarColor(getActivity(), previousStatusBarColor);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Captured before super because super calls updateStatusBarColor, which blends this saved
        // color. A restored instance reads it from saved state so it does not capture the already
        // darkened color.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            previousStatusBarColor = ActivityUtils.getStatusBarColor(getActivity());
        } else if (savedInstanceState != null) {
            // The current field value serves as the default when the key is absent.
            previousStatusBarColor = savedInstanceState.getInt(KEY_PREVIOUS_STATUS_BAR_COLOR, previousStatusBarColor);
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PREVIOUS_STATUS_BAR_COLOR, previousStatusBarColor);
    }

    @Override
    protected int getStatusBarColor() {
        // Blends 25% toward black; for white 0xFFFFFFFF each channel becomes 255 × 0.75 = 191.25,
        // truncated to 191, giving 0xFFBFBFBF.
        return ColorUtils.blendARGB(previousStatusBarColor, ContextCompat.getColor(requireContext(), R.color.black), 0.25f);
    }

    protected BottomSheetBehavior createBottomSheetBehavior() {
        // BottomSheetBehavior.from throws unless the view is a direct child of a CoordinatorLayout
        // whose layout params carry a BottomSheetBehavior.
        return BottomSheetBehavior.from(getBottomSheetContainer());
    }

    protected View getBottomSheetContainer(){
        return contentContainer;
    }

    protected void initBottomSheetBehavior(){
        if(bottomSheetBehavior!=null){
            // Starts hidden so nothing shows until collapse() runs once the peek height is known.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheetBehavior.setBottomSheetCallback(getBottomSheetCallback());
        }
    }

    protected void collapse(){
        // Posted so the state change runs after the pending layout pass, when the measured sizes
        // and peek height are in place.
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                if(bottomSheetBehavior!=null)bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * Searches the given view because the bindings do not exist yet when subclasses call this from
     * onCreateView.
     */
    protected View addContentView(View view, View content){
        ((ViewGroup)view.findViewById(R.id.content_container)).addView(content);
        return view;
    }

    public View getContentView() {
        return contentContainer;
    }

    public BottomSheetBehavior getBottomSheetBehavior(){
        return bottomSheetBehavior;
    }

    protected BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback(){
        return new DefaultBottomSheetCallback(this,shadowView);
    }

    public void hide(){
        // Has no effect when the sheet is not hideable.
        if(bottomSheetBehavior!=null && bottomSheetBehavior.isHideable()) {
            isHiding = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @OnClick(R.id.view_shadow)
    protected void onShadowClicked(){
        if(hideOnShadow)hide();
    }

    @Override
    public void onBackPressed() {
        // While the sheet is visible, Back only hides it; the hidden state then removes the
        // fragment through the callback, and only a Back arriving once the sheet is hidden reaches
        // the activity.
        if(bottomSheetBehavior==null || bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_HIDDEN) {
            super.onBackPressed();
        }
        else {
            hide();
        }
    }

    public void setHideOnShadowClickEnabled(boolean enabled){
        hideOnShadow = enabled;
    }

    public void setExpandContentEnabled(){
        setExpandContentEnabled(false);
    }

    /**
     * Replaces any earlier listener, so at most one is registered; with
     * updatePeekHeightOnEveryChange false it removes itself after the first layout in which
     * content exists, fixing the peek height to that first measurement.
     */
    public void setExpandContentEnabled(boolean updatePeekHeightOnEveryChange){
        removeExpandContentListener();
        onLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View content = getExpandContentView();
                if( content != null ){
                    if(getBottomSheetBehavior()!=null)getBottomSheetBehavior().setPeekHeight(content.getMeasuredHeight());
                    if( !updatePeekHeightOnEveryChange)removeExpandContentListener();
                    if(!isHiding) {
                        // Each handled layout collapses the sheet unless hiding has begun, so a
                        // sheet being dismissed is not reopened.
                        collapse();
                    }
                }

            }
        };
        View expandContentView = getExpandContentView();
        // When there is no content view, nothing is registered, though the field still keeps the
        // listener.
        if(expandContentView!=null)expandContentView.getViewTreeObserver().addOnGlobalLayoutListener(onLayoutChangeListener);
    }

    protected View getExpandContentView() {
        return getContentView();
    }

    private void removeExpandContentListener(){
        View expandContentView = getExpandContentView();
        if(expandContentView!=null && onLayoutChangeListener!=null){
            expandContentView.getViewTreeObserver().removeOnGlobalLayoutListener(onLayoutChangeListener);
            onLayoutChangeListener = null;
        }
    }

    public void setContentExpandFull(boolean isFull){
        ViewGroup.LayoutParams layoutParams = contentContainer.getLayoutParams();
        // MATCH_PARENT stretches the sheet to its parent's height; WRAP_CONTENT sizes it to the
        // content.
        layoutParams.height = isFull?ViewGroup.LayoutParams.MATCH_PARENT:ViewGroup.LayoutParams.WRAP_CONTENT ;
        contentContainer.setLayoutParams(layoutParams);
    }
}
