/*
 * Shows one chat photo full screen in a zoomable image view. Callers start it through either
 * launch method, which stores the photo URL as an extra and applies a custom pair of enter and
 * exit animations. onCreate then loads that URL as a bitmap with Glide and hands it to the view
 * once it is ready.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.mvp.ContextDelegate;
import ru.bralalia.bratano.mvp.ContextDelegateFactory;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.utils.localization.LocalizationUtils;

public class ShowChatPhotoActivity extends Activity {

  private static final String EXTRA_PHOTO_URL = "EXTRA_PHOTO_URL";

  public static void launch(Activity activity, String url) {
    Intent intent = new Intent(activity, ShowChatPhotoActivity.class);
    intent.putExtra(EXTRA_PHOTO_URL, url);
    activity.startActivity(intent);
    // Called right after startActivity so that the animation pair applies to this transition.
    activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);

  }

  public static void launch(Fragment fragment, String url) {
    Intent intent = new Intent(fragment.getContext(), ShowChatPhotoActivity.class);
    intent.putExtra(EXTRA_PHOTO_URL, url);
    fragment.startActivity(intent);
    // getActivity returns null for a fragment that is not attached, so this variant needs an
    // attached fragment.
    fragment.getActivity().overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    ContextDelegate delegate = ContextDelegateFactory.create(newBase);
    // The language is switched on the incoming context before super, so this activity's resources
    // resolve in the locale LocalizationUtils reports. This is done here because the class extends
    // plain Activity.
    newBase = LocalizationUtils.changeLanguage(delegate, LocalizationUtils.locale(delegate));
    super.attachBaseContext(newBase);
  }

  @BindView(R.id.img_photo)
  SubsamplingScaleImageView photoImg;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_show_chat_photo);
    ButterKnife.bind(this);
    GlideApp.with(this)
        .asBitmap()
        .load(getIntent().getStringExtra(EXTRA_PHOTO_URL))
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            if (resource != null) photoImg.setImage(ImageSource.bitmap(resource));
          }
        });
  }
}
