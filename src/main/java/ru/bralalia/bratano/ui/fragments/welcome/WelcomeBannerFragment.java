/*
 * Shows the fixed welcome_screen_1 image in a JCropImageView, with an optional click listener on
 * the root view. newInstance attaches an empty arguments Bundle. onViewCreated loads the image
 * with Glide, without animation, into ivBanner. ivBanner must already be bound when
 * super.onViewCreated returns, because this class uses it right after that call. The listener is
 * applied only in onViewCreated, so it must be set before the view is created.
 */
package ru.bralalia.bratano.ui.fragments.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.jimcoven.view.JCropImageView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;

public class WelcomeBannerFragment extends AbsFragment {

    public static WelcomeBannerFragment newInstance() {

        Bundle bundle = new Bundle();

        WelcomeBannerFragment fragment = new WelcomeBannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.fragment_banner_img_banner)
    JCropImageView ivBanner;

    private View.OnClickListener onClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welcome_banner_1, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GlideApp.with(ivBanner)
                .load(R.drawable.welcome_screen_1)
                .dontAnimate()
                .into(ivBanner);

        // A listener that was never set passes null, so the root view gets no click listener.
        view.setOnClickListener(onClickListener);
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public WelcomeBannerFragment setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
