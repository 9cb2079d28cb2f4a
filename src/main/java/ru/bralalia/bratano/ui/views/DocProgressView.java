/*
 * A full-size loading indicator in a FrameLayout. On Lollipop and later it shows an animated PNG
 * loaded by ApngImageLoader, picking the file from the isActive flag; on older releases it shows
 * an indeterminate ProgressBar. init picks and adds the single child view, and setActive later
 * reloads the image so the active or gray variant is shown. Alpha calls go to image alpha for the
 * image child and to view alpha otherwise, and view animation start and end are forwarded to an
 * optional listener.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.apng.ApngImageLoader;

public class DocProgressView extends FrameLayout {

    /**
     * The single child added by init, either an AppCompatImageView or a ProgressBar; it is set in
     * every constructor.
     */
    private View progressView;

    private Animation.AnimationListener mListener;

    /**
     * Chooses the loader image. It starts as true, so views built in code show the active image.
     * Views built with attributes read progressActive with a default of false and show the gray
     * image unless that attribute is set.
     */
    private boolean isActive = true;

    public DocProgressView(Context context) {
        super(context);
        init(null);
    }

    public DocProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DocProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DocProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        mListener = listener;
    }

    /**
     * Forwards to the listener with the view's current animation, after the View's own handling.
     */
    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (mListener != null) {
            mListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (mListener != null) {
            mListener.onAnimationEnd(getAnimation());
        }
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DocProgressView, 0, 0);
            try {
                // If the read fails, the exception is ignored and isActive stays true.
                isActive = attributes.getBoolean(R.styleable.DocProgressView_progressActive, false);
            } catch (Exception ignored) {
        	} finally {
                attributes.recycle();
            }
        }
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // This version check decides the child type, and with it the branch the alpha methods and
        // updateProgressView take.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppCompatImageView boarder = new AppCompatImageView(getContext());
            // The path is chosen from isActive at construction; setActive reloads
            // the image.
            ApngImageLoader.getInstance().displayApng(getLoaderPath(), boarder,
                    new ApngImageLoader.ApngConfig(-1, true, true));
            progressView = boarder;
        } else {
            ProgressBar bar = new ProgressBar(getContext());
            bar.setIndeterminate(true);
            progressView = bar;
        }
        progressView.setLayoutParams(params);
        addView(progressView);
    }

    /**
     * alpha runs from 0 to 1. For the image it is scaled to 0..255 by truncation, e.g. 0.5 becomes
     * 127, and only the drawable fades while the view alpha stays; the ProgressBar fades as a
     * whole view.
     */
    public void setProgressViewAlpha(float alpha) {
        if (progressView instanceof ImageView) {
            int imageAlpha = (int) (alpha * 255);
            ((ImageView) progressView).setImageAlpha(imageAlpha);
        } else {
            progressView.setAlpha(alpha);
        }
    }

    @SuppressWarnings("unused")
    public float getProgressViewAlpha() {
        // Reverses the scaling, e.g. 127 / 255 ≈ 0.498, so a value set earlier may not come back
        // exactly.
        if (progressView instanceof ImageView) {
            int imageAlpha = ((ImageView) progressView).getImageAlpha();
            return imageAlpha / 255f;
        } else {
            return progressView.getAlpha();
        }
    }

    /**
     * Only the image child reloads. On the ProgressBar path setActive changes the flag with no
     * visible effect.
     */
    private void updateProgressView() {
        if (progressView instanceof ImageView) {
            String loaderPath = getLoaderPath();
            ApngImageLoader.ApngConfig apngConfig = new ApngImageLoader.ApngConfig(-1, true, true);
            ApngImageLoader.getInstance().displayApng(loaderPath, (ImageView) progressView, apngConfig);
        }
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
        updateProgressView();
    }

    private String getLoaderPath() {
        return isActive() ?
                "assets://apng/ic_doc_loader.png" : "assets://apng/ic_doc_loader_gray.png";
    }
}
