/*
 * Looks up the main fragment's views in a given root view and stores them in the fragment's
 * fields, then clears those fields again on unbind. The constructor fills every field at once, and
 * ButterKnife's Utils fails straight away if an id is missing or a view has the wrong type.
 * unbind() may be called only once per binding object, because the first call drops the target
 * reference.
 */
package ru.bralalia.bratano.ui.fragments.main;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.ActiveOrderInformationView;
import ru.bralalia.bratano.ui.views.bottom_navigation.BottomNavigation;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // vActiveInformation and vBottomNavigationShadow are kept as plain View, so only their
    // presence is checked; the other fields are also checked against the requested class.
    target.vActiveInformation = Utils.findRequiredView(source, R.id.layout_active_information, "field 'vActiveInformation'");
    target.mActiveInformationView = Utils.findRequiredViewAsType(source, R.id.active_information, "field 'mActiveInformationView'", ActiveOrderInformationView.class);
    target.fragmentsContainer = Utils.findRequiredViewAsType(source, R.id.fragmentsContainer, "field 'fragmentsContainer'", ViewGroup.class);
    target.vBottomNavigationShadow = Utils.findRequiredView(source, R.id.vBottomNavigationShadow, "field 'vBottomNavigationShadow'");
    target.vgBottomNavigationContainer = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'vgBottomNavigationContainer'", ViewGroup.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigation.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind() finds the target already null and throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds on to
    // the fragment.
    this.target = null;

    target.vActiveInformation = null;
    target.mActiveInformationView = null;
    target.fragmentsContainer = null;
    target.vBottomNavigationShadow = null;
    target.vgBottomNavigationContainer = null;
    target.bottomNavigation = null;
  }
}
