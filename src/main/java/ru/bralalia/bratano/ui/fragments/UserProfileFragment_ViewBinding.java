/*
 * Binds UserProfileFragment's toolbar, photo, phone and name texts, tab layout and pager to views
 * in the inflated layout, and nulls them on unbind. Each lookup throws if a view is missing or of
 * the wrong type, naming the field in the message.
 */
package ru.bralalia.bratano.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.bralalia.bratano.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userPhotoImg = Utils.findRequiredViewAsType(source, R.id.userPhotoImg, "field 'userPhotoImg'", ImageView.class);
    // The field toolbarPhoneTxt is bound to the view id userPhoneTxt. The names differ, so a
    // rename must change both places.
    target.toolbarPhoneTxt = Utils.findRequiredViewAsType(source, R.id.userPhoneTxt, "field 'toolbarPhoneTxt'", TextView.class);
    target.userFioTxt = Utils.findRequiredViewAsType(source, R.id.userFioTxt, "field 'userFioTxt'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.toolbarsTabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // Unbind works once. Target is nulled before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userPhotoImg = null;
    target.toolbarPhoneTxt = null;
    target.userFioTxt = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
