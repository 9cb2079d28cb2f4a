/*
 * Shows a message banner that slides down from the top of its container, then slides back up and
 * removes itself. A caller sets it up through Builder and attaches it with addTo. It is hidden
 * either by calling removeFrom or by using the delayed addTo, which calls removeFrom itself. Both
 * slides are posted to the root view so its measured height is known, and they share
 * isAnimationWork so a hide request during either slide is dropped. The optional listener hears
 * true once the add is committed and false when the hide slide starts.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.utils.SimpleAnimatorListener;

@Deprecated
public class TopSnackBarDialogFragment extends Fragment {

    public static final int HIDE_DELAY_SHORT = 2000;
    /**
     * 2000 * 2 + 2000 / 2 = 4000 + 1000 = 5000 ms, two and a half times the short delay.
     */
    public static final int HIDE_DELAY_LONG = HIDE_DELAY_SHORT * 2 + HIDE_DELAY_SHORT / 2;

    @BindView(R.id.root_container) View rootContainer;
    @BindView(R.id.txt_message) TextView messageTxt;

    private String message;
    private OnVisibilityChangedListener onVisibilityChangedListener;
    /**
     * True from the start of a slide to its end; reset in onViewCreated because a reused instance
     * gets a new view.
     */
    private boolean isAnimationWork;

    /**
     * Does nothing when already attached. Allowing state loss lets the add go through after the
     * activity has saved its state, at the cost that the banner may be missing when that state is
     * restored.
     */
    public void addTo(int id, FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }

        FragmentTransaction tr = fragmentManager.beginTransaction();
        tr.setTransition(FragmentTransaction.TRANSIT_NONE);
        tr.add(id, this);
        tr.commitAllowingStateLoss();

        // The commit runs asynchronously, so the listener may hear true before the view exists.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(true);
        }
    }

    /**
     * The delay is counted from this call. new Handler() uses the calling thread's Looper, so call
     * this on a thread that has one, normally the main thread. The timer is scheduled even when
     * the banner is already attached and the add is skipped; if the banner is gone when it fires,
     * nothing happens.
     */
    public void addTo(int id, FragmentManager fragmentManager, final long delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                removeFrom();
            }
        }, delay);
        addTo(id, fragmentManager);
    }

    public void removeFrom() {
        if (!isAdded()) {
            return;
        }

        if (isAnimationWork) {
            return;
        }

        // Posting waits for pending layout, so getHeight() returns the measured height rather than
        // zero.
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                // Slides from rest to fully above its top edge: for a 120 px banner, translationY
                // goes 0 to -120 in 300 ms.
                ValueAnimator hideAnimator = ValueAnimator.ofFloat(0, -rootContainer.getHeight());
                hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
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
                        // If the fragment was detached during the slide, no remove transaction is
                        // issued.
                        if (!isAdded()) {
                            return;
                        }
                        isAnimationWork = false;
                        FragmentTransaction tr = getFragmentManager().beginTransaction();
                        tr.setTransition(FragmentTransaction.TRANSIT_NONE);
                        tr.remove(TopSnackBarDialogFragment.this);
                        tr.commitAllowingStateLoss();
                    }
                });
                hideAnimator.setInterpolator(new FastOutSlowInInterpolator());
                hideAnimator.setDuration(300);
                hideAnimator.start();

                // Reports hidden when the slide starts, before the fragment is removed.
                if (onVisibilityChangedListener != null) {
                    onVisibilityChangedListener.onVisibilityChanged(false);
                }
            }
        });
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_top_snack_bar, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        isAnimationWork = false;
        ButterKnife.bind(this, view);
        // The message is read only here, so setMessage must run before the view is created.
        messageTxt.setText(StringsUtils.firstLetterToUpperCase(message));

        // Kept invisible until the show slide starts, so it does not appear at rest for a frame
        // before moving.
        rootContainer.setVisibility(View.INVISIBLE);
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                // Mirror of the hide: -height to 0, e.g. -120 to 0 px, bringing the banner down
                // into place.
                ValueAnimator showAnimator = ValueAnimator.ofFloat(-rootContainer.getHeight(), 0);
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
        });
    }

    /**
     * Writes onto one instance created up front; build returns that same instance each time.
     */
    public static class Builder {
        private TopSnackBarDialogFragment fragment;

        public Builder() {
            fragment = new TopSnackBarDialogFragment();
        }

        public Builder setMessage(String message) {
            fragment.setMessage(message);
            return this;
        }

        public Builder setOnVisibilityChangedListener(OnVisibilityChangedListener onVisibilityChangedListener) {
            fragment.onVisibilityChangedListener = onVisibilityChangedListener;
            return this;
        }

        public TopSnackBarDialogFragment build() {
            return fragment;
        }
    }

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean isVisible);
    }
}
