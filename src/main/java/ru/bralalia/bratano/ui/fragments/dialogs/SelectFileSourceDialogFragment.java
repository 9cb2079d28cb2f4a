/*
 * Shows a bottom panel offering camera, gallery and document as file sources, and reports the
 * chosen one through InteractionListener. The Builder decides which buttons are visible and sets
 * the listener. When the view is created, the panel slides up from below over 300 ms. Tapping an
 * item or the background slides it back down and removes the fragment when the animation ends.
 * Item clicks reach the listener only after a 300 ms delay, matching the length of the slide-out.
 * isAnimationWork blocks a new close while an animation is running.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.utils.SimpleAnimatorListener;

public class SelectFileSourceDialogFragment extends AbsFragment {

    /**
     * The value passed to InteractionListener for each of the three buttons.
     */
    public enum FileSource {
        CAMERA,
        GALLERY,
        DOCUMENT,
    }

    public interface InteractionListener {
        void onFileSourceSelected(FileSource source);
    }

    /**
     * The Builder sets all three to true; a fragment made with the bare constructor keeps the Java
     * default of false and hides every button.
     */
    private boolean showCameraButton;
    private boolean showGalleryButton;
    private boolean showDocumentButton;

    @BindView(R.id.txt_camera)
    TextView cameraTxt;

    @BindView(R.id.txt_gallery)
    TextView galleryTxt;

    @BindView(R.id.txt_document)
    TextView documentTxt;

    @BindView(R.id.view_group_content_container)
    View rootContainer;

    private InteractionListener interactionListener;

    /**
     * True from the start to the end of either slide animation; removeFrom does nothing while it
     * is set, so a tap during the slide-in is ignored.
     */
    private boolean isAnimationWork;

    public static class Builder {

        private SelectFileSourceDialogFragment fragment;

        public Builder() {
            this.fragment = new SelectFileSourceDialogFragment();
            this.fragment.showCameraButton = true;
            this.fragment.showGalleryButton = true;
            this.fragment.showDocumentButton = true;
        }

        public Builder disableCameraButton() {
            this.fragment.showCameraButton = false;
            return this;
        }

        public Builder disableGalleryButton() {
            this.fragment.showGalleryButton = false;
            return this;
        }

        public Builder disableDocumentButton() {
            this.fragment.showDocumentButton = false;
            return this;
        }

        public Builder setInteractionListener(InteractionListener interactionListener) {
            this.fragment.setInteractionListener(interactionListener);
            return this;
        }

        public SelectFileSourceDialogFragment build() {
            return fragment;
        }
    }

    public SelectFileSourceDialogFragment() {
    }

    /**
     * Fades in and commits allowing state loss, so it does not throw after the host has saved its
     * state.
     */
    @Override
    public void addTo(int containerViewId, FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.add(containerViewId, this);
        transaction.commitAllowingStateLoss();
    }

    /**
     * android.R.id.content is the activity's content frame, so the panel overlays the whole
     * screen; plain commit throws if state is already saved.
     */
    public void addToRoot(FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.add(android.R.id.content, this);
        transaction.commit();
    }

    @Override
    public void removeFrom() {
        if (!isAdded()) {
            return;
        }
        // Animation is in progress
        if (isAnimationWork) {
            return;
        }
        // Posted so rootContainer has been measured and getHeight returns its real height.
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                // Slides the panel down by its own height; for example, a 600 px panel moves from
                // translation 0 to 600, ending just off its bottom edge.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, rootContainer.getHeight());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (float) animation.getAnimatedValue();
                        rootContainer.setTranslationY(animatedValue);
                    }
                });
                valueAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        isAnimationWork = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimationWork = false;
                        // The fragment may have been removed during the 300 ms, and
                        // getFragmentManager would then be unavailable.
                        if (!isAdded()) {
                            return;
                        }
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        transaction.remove(SelectFileSourceDialogFragment.this);
                        transaction.commitAllowingStateLoss();
                    }
                });
                valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
                // The same 300 ms as the delayed listener calls in the click handlers.
                valueAnimator.setDuration(300);
                valueAnimator.start();
            }
        });
    }

    /**
     * Tapping the root_container area closes the panel without choosing a source.
     */
    @OnClick(R.id.root_container)
    protected void onShadowClicked() {
        removeFrom();
    }

    /**
     * Runs before the item's own handler on every item tap, so the panel starts closing before the
     * choice is scheduled.
     */
    @OnClick({R.id.txt_camera, R.id.txt_gallery, R.id.txt_document})
    protected void onMenuItemClicked() {
        removeFrom();
    }

    @OnClick(R.id.txt_camera)
    protected void onCameraClicked() {
        // Delays the callback by the slide-out length; if the fragment is no longer added by then,
        // the choice is dropped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if (interactionListener != null) {
                    interactionListener.onFileSourceSelected(FileSource.CAMERA);
                }
            }
        }, 300);
    }

    @OnClick(R.id.txt_gallery)
    protected void onGalleryClicked() {
        // Same delay and isAdded check as the camera handler, reporting GALLERY.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if (interactionListener != null) {
                    interactionListener.onFileSourceSelected(FileSource.GALLERY);
                }
            }
        }, 300);
    }

    @OnClick(R.id.txt_document)
    protected void onDocumentClicked() {
        // Same delay and isAdded check as the camera handler, reporting DOCUMENT.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if (interactionListener != null) {
                    interactionListener.onFileSourceSelected(FileSource.DOCUMENT);
                }
            }
        }, 300);
    }

    /**
     * May be left null; each click handler checks before calling it.
     */
    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.dialog_fragment_chat_select_file_source, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared on each new view, because a recreated view starts with no animation running.
        isAnimationWork = false;
        ButterKnife.bind(this, view);
        cameraTxt.setVisibility(showCameraButton ? View.VISIBLE : View.GONE);
        galleryTxt.setVisibility(showGalleryButton ? View.VISIBLE : View.GONE);
        documentTxt.setVisibility(showDocumentButton ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE, so the panel is still laid out and has a height for the
        // animation; it becomes visible only when the animation starts.
        rootContainer.setVisibility(View.INVISIBLE);
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                // Slides the panel from one full height below its place up to translation 0.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(rootContainer.getHeight(), 0f);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (float) animation.getAnimatedValue();
                        rootContainer.setTranslationY(animatedValue);
                    }
                });
                valueAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        rootContainer.setVisibility(View.VISIBLE);
                        isAnimationWork = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimationWork = false;
                    }
                });
                valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
                valueAnimator.setDuration(300);
                valueAnimator.start();
            }
        });
    }
}
