/*
 * Shows a menu panel that slides up from the bottom of its container and slides back down before
 * the fragment removes itself. addTo attaches the fragment. onViewCreated hides the panel, waits
 * for layout to learn its height, then animates translationY from that height to 0. removeFrom
 * plays the reverse slide and commits the removal only when it ends. isAnimationWork is set by
 * both slides and blocks a second removal while either one runs. Tapping the shadow closes the
 * menu; tapping the cancel item closes it and notifies the InteractionListener given to Builder.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.utils.SimpleAnimatorListener;

public class ConsultationInfoMenuDialogFragment extends Fragment {
    @BindView(R.id.menu_container)
    View menuContainer;
    private InteractionListener interactionListener;
    /**
     * True from the start to the end of either slide. removeFrom and the delayed cancel handler
     * return early while it is set.
     */
    private boolean isAnimationWork;

    public ConsultationInfoMenuDialogFragment() {

    }

    public void addTo(int containerId, FragmentManager fragmentManager) {
        // A repeat call is ignored rather than adding the same fragment a second time.
        if (isAdded()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        fragmentTransaction.add(containerId, this);
        fragmentTransaction.commit();
    }

    public void removeFrom() {
        if (!isAdded() || isAnimationWork) {
            return;
        }

        // Posted to the container's queue so getHeight is read after pending layout. Example: with
        // a 600 px panel, translationY runs from 0 to 600 over 300 ms and moves it fully below its
        // resting place.
        menuContainer.post(() -> {
            ValueAnimator animator = ValueAnimator.ofFloat(0, menuContainer.getHeight());
            animator.addUpdateListener(animation -> {
                float translateValue = (float) animation.getAnimatedValue();
                menuContainer.setTranslationY(translateValue);
            });
            animator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimationWork = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimationWork = false;
                    // This is null if the fragment was detached while the slide ran; then there is
                    // nothing left to remove.
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager == null) {
                        return;
                    }
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                    fragmentTransaction.remove(ConsultationInfoMenuDialogFragment.this);
                    // commitAllowingStateLoss lets the removal go through even if the host's state
                    // was saved before the 300 ms slide finished, instead of throwing.
                    fragmentTransaction.commitAllowingStateLoss();
                }
            });
            animator.setInterpolator(new FastOutSlowInInterpolator());
            animator.setDuration(300);
            animator.start();
        });
    }

    /*Lifecycle*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_menu_consultation_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Kept invisible until the slide starts, so the panel does not show for a frame at its
        // final place before translationY is applied.
        menuContainer.setVisibility(View.INVISIBLE);
        menuContainer.post(() -> {
            // Runs from the full height down to 0. A 600 px panel starts one panel height below
            // its place and ends at rest.
            ValueAnimator animator = ValueAnimator.ofFloat(menuContainer.getHeight(), 0);
            animator.addUpdateListener(animation -> {
                float translateValue = (float) animation.getAnimatedValue();
                menuContainer.setTranslationY(translateValue);
            });
            animator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    menuContainer.setVisibility(View.VISIBLE);
                    isAnimationWork = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimationWork = false;
                }
            });
            animator.setInterpolator(new FastOutSlowInInterpolator());
            animator.setDuration(300);
            animator.start();
        });
    }

    /*Interaction*/

    @OnClick(R.id.root_container)
    protected void onShadowClicked() {
        // Shadow taps after the fragment has left its manager do nothing.
        if (!isAdded()) {
            return;
        }

        removeFrom();
    }

    @OnClick(R.id.txt_cancel_consultation)
    protected void onConcelConsultationClicked() {
        // The state is checked when the 150 ms delay ends, not at click time. If a shadow tap has
        // already started the slide-out in the meantime, nothing happens and the listener is not
        // called.
        new Handler().postDelayed(() -> {
            if (!isAdded() || isAnimationWork) {
                return;
            }

            removeFrom();

            // The listener is null unless Builder.interactionListener was called.
            if (interactionListener != null) {
                interactionListener.onCancelConsultationItemSelected();
            }
        }, 150);
    }

    /*Interaction listener*/

    public interface InteractionListener {
        void onCancelConsultationItemSelected();
    }

    /*Builder*/

    public static class Builder {
        /**
         * The fragment is created in the Builder constructor, so every build call on one Builder
         * returns that same instance.
         */
        private ConsultationInfoMenuDialogFragment fragment;

        public Builder() {
            fragment = new ConsultationInfoMenuDialogFragment();
        }

        public Builder interactionListener(InteractionListener interactionListener) {
            fragment.interactionListener = interactionListener;
            return this;
        }

        public ConsultationInfoMenuDialogFragment build() {
            return fragment;
        }
    }
}
