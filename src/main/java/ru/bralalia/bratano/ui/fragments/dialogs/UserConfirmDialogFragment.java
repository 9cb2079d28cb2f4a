/*
 * Shows a confirmation banner with a message and up to two buttons that slides down from the top,
 * then slides back up and removes itself when hidden. Builder fills in text and a listener, and
 * addTo attaches the fragment. A button click waits briefly, starts the hide through removeFrom,
 * then reports to the listener. The slides are posted to the root view so its height is known and
 * share isAnimationWork. Once a hide begins, isHiding stays set so later clicks are ignored.
 * Animation steps and the final removal are skipped whenever the inherited isTransactionAllowed()
 * returns false.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.utils.SimpleAnimatorListener;

public class UserConfirmDialogFragment extends AbsFragment {

    @BindView(R.id.root_container) View rootContainer;
    @BindView(R.id.txt_message) TextView messageTxt;
    @BindView(R.id.positive_btn) TextView positiveBtn;
    @BindView(R.id.negative_btn) TextView negativeBtn;

    /**
     * Kept in a field so onDestroyView can cancel a show slide still running when the view goes
     * away.
     */
    private ValueAnimator showAnimator;
    private String message;
    private String positiveBtnTitle;
    private String negativeBtnTitle;
    private InteractionListener interactionListener;
    private boolean isAnimationWork;
    /**
     * Set when the hide runnable begins and cleared only in onViewCreated; the button runnables
     * check it to ignore clicks once a hide has begun.
     */
    private boolean isHiding;

    @Override
    public void addTo(int id, FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }

        FragmentTransaction tr = fragmentManager.beginTransaction();
        tr.setTransition(FragmentTransaction.TRANSIT_NONE);
        tr.add(id, this);
        tr.commitAllowingStateLoss();
    }

    @Override
    public void removeFrom() {
        if (!isAdded()) {
            return;
        }

        // Hide requests while either slide runs are dropped. A button click that arrives during
        // the show slide still reaches the listener.
        if (isAnimationWork) {
            return;
        }

        // Posted so getHeight() returns the laid-out height; the runnable checks
        // isTransactionAllowed() again because the state can change before it runs.
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                if (!isTransactionAllowed()) {
                    return;
                }

                // Set before the slide starts so a delayed button runnable firing during the hide
                // does nothing.
                isHiding = true;
                // Slides from rest to fully above its top edge: a 150 px banner moves 0 to -150 px
                // over 300 ms.
                ValueAnimator hideAnimator = ValueAnimator.ofFloat(0, -rootContainer.getHeight());
                hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (!isTransactionAllowed()) {
                            return;
                        }

                        float value = (Float) animation.getAnimatedValue();
                        rootContainer.setTranslationY(value);
                    }
                });
                hideAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        isAnimationWork = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // When transactions are not allowed at this point, neither the flag is
                        // cleared nor the remove issued.
                        if (!isTransactionAllowed()) {
                            return;
                        }

                        isAnimationWork = false;
                        // Unlike addTo, the remove uses commit(), which throws if the activity has
                        // already saved its state; getFragmentManager() returns null once
                        // detached, hence the check.
                        FragmentManager fragmentManager = getFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.beginTransaction()
                                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                                    .remove(UserConfirmDialogFragment.this)
                                    .commit();
                        }

                    }
                });

                hideAnimator.setInterpolator(new FastOutSlowInInterpolator());
                hideAnimator.setDuration(300);
                hideAnimator.start();
            }
        });
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveBtnTitle(String positiveBtnTitle) {
        this.positiveBtnTitle = positiveBtnTitle;
    }

    public void setNegativeBtnTitle(String negativeBtnTitle) {
        this.negativeBtnTitle = negativeBtnTitle;
    }

    @OnClick(R.id.positive_btn)
    protected void onPositiveBtnClicked() {
        // Runs 150 ms after the click and does nothing if the fragment was detached or started
        // hiding meanwhile. The listener is called right after the hide starts, before the
        // fragment is removed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded() || isHiding) {
                    return;
                }
                removeFrom();
                if (interactionListener != null) {
                    interactionListener.onPositiveBtnClicked();
                }
            }
        }, 150);
    }

    @OnClick(R.id.negative_btn)
    protected void onNegativeBtnClicked() {
        // Same 150 ms delay and guards as the positive button, but reports onNegativeBtnClicked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded() || isHiding) {
                    return;
                }
                removeFrom();
                if (interactionListener != null) {
                    interactionListener.onNegativeBtnClicked();
                }
            }
        }, 150);
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_user_confirm, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both flags are reset because one fragment instance can create a new view after its old
        // one was destroyed.
        isAnimationWork = false;
        isHiding = false;
        ButterKnife.bind(this, view);
        messageTxt.setText(StringsUtils.firstLetterToUpperCase(message));

        // A button shows only for a non-empty title, upper-cased with the default locale: "ok"
        // becomes "OK", while null or "" leaves the button GONE.
        if (positiveBtnTitle != null && !positiveBtnTitle.isEmpty()) {
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(positiveBtnTitle.toUpperCase());
        } else {
            positiveBtn.setVisibility(View.GONE);
        }

        if (negativeBtnTitle != null && !negativeBtnTitle.isEmpty()) {
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setText(negativeBtnTitle.toUpperCase());
        } else {
            negativeBtn.setVisibility(View.GONE);
        }

        // Hidden until the show slide starts, so it does not flash at its resting position before
        // moving down from above.
        rootContainer.setVisibility(View.INVISIBLE);
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                if (!isTransactionAllowed()) {
                    return;
                }

                // Slides from -height to 0, bringing the banner down into view over 300 ms.
                showAnimator = ValueAnimator.ofFloat(-rootContainer.getHeight(), 0);
                if (showAnimator != null) {
                    showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (Float) animation.getAnimatedValue();
                            rootContainer.setTranslationY(value);
                        }
                    });
                    showAnimator.addListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Made visible on the first frame, when translationY is already
                            // -height.
                            rootContainer.setVisibility(View.VISIBLE);
                            isAnimationWork = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            isAnimationWork = false;
                        }
                    });

                    showAnimator.setInterpolator(new FastOutSlowInInterpolator());
                    showAnimator.setDuration(300);
                    showAnimator.start();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // If the slide is running, cancelling it triggers onAnimationEnd, which clears
        // isAnimationWork, and stops further update callbacks from touching the destroyed view.
        if (showAnimator != null) {
            showAnimator.cancel();
        }

        super.onDestroyView();
    }

    /**
     * Receives the tapped button after the hide has been requested.
     */
    public interface InteractionListener {
        void onPositiveBtnClicked();

        void onNegativeBtnClicked();
    }

    /**
     * Writes onto one instance created up front; build returns that same instance each time.
     */
    public static class Builder {
        private UserConfirmDialogFragment fragment;

        public Builder() {
            fragment = new UserConfirmDialogFragment();
        }

        public Builder setMessage(String message) {
            fragment.setMessage(message);
            return this;
        }

        public Builder setPositiveBtnTitle(String title) {
            fragment.setPositiveBtnTitle(title);
            return this;
        }

        public Builder setNegativeBtnTitle(String title) {
            fragment.setNegativeBtnTitle(title);
            return this;
        }

        public Builder setInteractionListener(InteractionListener interactionListener) {
            fragment.setInteractionListener(interactionListener);
            return this;
        }

        public UserConfirmDialogFragment build() {
            return fragment;
        }
    }
}
