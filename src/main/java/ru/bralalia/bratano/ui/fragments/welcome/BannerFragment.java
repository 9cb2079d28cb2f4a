/*
 * Shows one onboarding image, given as a drawable resource id, with an optional click listener on
 * the whole view. newInstance stores the id in the fragment's arguments. onViewCreated binds the
 * views, reads the id back and loads the image with Glide without animation, then applies the
 * listener. setOnClickListener only stores the listener, so it has to be called before the view is
 * created; a later call does not change the view that is already shown.
 */
package ru.bralalia.bratano.ui.fragments.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class BannerFragment extends Fragment {

    private static final String ARGUMENT_DRAWABLE_RES = "ARGUMENT_DRAWABLE_RES";

    public static BannerFragment newInstance(@DrawableRes int drawableRes) {

        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_DRAWABLE_RES, drawableRes);

        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.img_banner)
    ImageView imgBanner;

    private View.OnClickListener onClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_banner, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // When the key is absent, the default of -1 fails the check below and no image is loaded.
        // Any id from 0 up is passed to Glide.
        int drawableRes = getArguments().getInt(ARGUMENT_DRAWABLE_RES, -1);

        if(drawableRes > -1) {
            GlideApp.with(imgBanner)
                    .load(drawableRes)
                    .dontAnimate()
                    .into(imgBanner);
        }

        // If setOnClickListener was never called, null is passed here and the root view gets no
        // click listener.
        view.setOnClickListener(onClickListener);
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public BannerFragment setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
