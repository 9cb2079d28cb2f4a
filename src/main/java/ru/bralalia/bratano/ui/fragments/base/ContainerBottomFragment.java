/*
 * Bottom sheet with a title and a close button that hosts a child fragment supplied by the
 * subclass. The base layout gets the container layout inflated into it, the child fragment is
 * placed into layoutContent, and the peek height is set from the first measured content height.
 * The close button hides the sheet.
 */
package ru.bralalia.bratano.ui.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import ru.bralalia.bratano.R;

public abstract class ContainerBottomFragment extends BottomFragment{
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = inflater.inflate(R.layout.fragment_bottom_container, container,false);
        // Adds the title and close layout into the base layout's content container before the
        // bindings run on the returned view.
        return addContentView(view,content);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a recreated view shows whatever fragment
        // getContentFragment returns then; the commit runs asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.layoutContent,getContentFragment()).commit();
        tvTitle.setText(getTitle());
        // A one-shot version of setExpandContentEnabled's listener, minus the isHiding check; it
        // removes itself after the first layout in which the content exists.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View content = getContentView();
                if( content != null ){
                    if(getBottomSheetBehavior()!=null)getBottomSheetBehavior().setPeekHeight(content.getMeasuredHeight());
                    content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });
        // Posted immediately rather than from the layout listener, so it runs after the pending
        // layout pass.
        collapse();
    }

    @OnClick(R.id.btClose)
    public void onCloseClick(View view) {
        hide();
    }

    protected abstract String getTitle();

    protected abstract Fragment getContentFragment();
}
