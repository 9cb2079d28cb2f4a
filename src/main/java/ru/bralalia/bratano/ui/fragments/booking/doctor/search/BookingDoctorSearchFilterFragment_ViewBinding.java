/*
 * Fills the view fields of a BookingDoctorSearchFilterFragment from its filter layout and later
 * clears them. The constructor looks up each view by id under the given root view and stores it on
 * the fragment. unbind nulls those same fields and drops the fragment reference. The constructor
 * must run before the fragment reads any bound field, and unbind may run only once per instance.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.PillFilterItemView;
import ru.bralalia.bratano.ui.views.range.RangeSeekbar;

public final class BookingDoctorSearchFilterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which also marks the bindings as
   * already cleared.
   */
  private BookingDoctorSearchFilterFragment target;

  /**
   * Every lookup here is required: ButterKnife's Utils throws, naming the quoted field, when an id
   * is missing under source or the view has the wrong class, so a layout change can make
   * construction fail.
   */
  public BookingDoctorSearchFilterFragment_ViewBinding(
      BookingDoctorSearchFilterFragment target, View source) {
    this.target = target;

    target.vBtClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'vBtClose'", ImageView.class);
    target.vPriceRange = Utils.findRequiredViewAsType(source, R.id.price_range_text, "field 'vPriceRange'", TextView.class);
    target.vMinPrice = Utils.findRequiredViewAsType(source, R.id.min_price, "field 'vMinPrice'", TextView.class);
    target.vMaxPrice = Utils.findRequiredViewAsType(source, R.id.max_price, "field 'vMaxPrice'", TextView.class);
    target.vPriceRangePicker = Utils.findRequiredViewAsType(source, R.id.price_range, "field 'vPriceRangePicker'", RangeSeekbar.class);
    target.vTimeRange = Utils.findRequiredViewAsType(source, R.id.time_range_text, "field 'vTimeRange'", TextView.class);
    target.vMinTime = Utils.findRequiredViewAsType(source, R.id.min_time, "field 'vMinTime'", TextView.class);
    target.vMaxTime = Utils.findRequiredViewAsType(source, R.id.max_time, "field 'vMaxTime'", TextView.class);
    target.vTimeRangePicker = Utils.findRequiredViewAsType(source, R.id.time_range, "field 'vTimeRangePicker'", RangeSeekbar.class);
    target.vGenderPicker = Utils.findRequiredViewAsType(source, R.id.gender_picker, "field 'vGenderPicker'", SegmentedGroup.class);
    target.vDistrictPicker = Utils.findRequiredViewAsType(source, R.id.filter_districts, "field 'vDistrictPicker'", PillFilterItemView.class);
    // The experience, no-experience and degrees options each bind two views, the whole row as a
    // plain View and its CheckBox; the ids do not pair in numeric order, since experience uses
    // cb_item2 and no-experience uses cb_item1.
    target.vHasExperience = Utils.findRequiredView(source, R.id.cb_experience, "field 'vHasExperience'");
    target.vHasExperienceCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_item2, "field 'vHasExperienceCheckBox'", CheckBox.class);
    target.vHasNoExperience = Utils.findRequiredView(source, R.id.cb_no_experience, "field 'vHasNoExperience'");
    target.vHasNoExperienceCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_item1, "field 'vHasNoExperienceCheckBox'", CheckBox.class);
    target.vHasDegrees = Utils.findRequiredView(source, R.id.cb_with_degrees, "field 'vHasDegrees'");
    target.vHasDegreesCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_item3, "field 'vHasDegreesCheckBox'", CheckBox.class);
    target.vResetFilter = Utils.findRequiredView(source, R.id.btn_reset, "field 'vResetFilter'");
    target.vApplyFilter = Utils.findRequiredView(source, R.id.btn_apply, "field 'vApplyFilter'");
    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'rootScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BookingDoctorSearchFilterFragment target = this.target;
    // A second unbind call fails here, because the first call nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its view references once unbound; any field added
    // to the constructor needs a matching line in this list.
    target.vBtClose = null;
    target.vPriceRange = null;
    target.vMinPrice = null;
    target.vMaxPrice = null;
    target.vPriceRangePicker = null;
    target.vTimeRange = null;
    target.vMinTime = null;
    target.vMaxTime = null;
    target.vTimeRangePicker = null;
    target.vGenderPicker = null;
    target.vDistrictPicker = null;
    target.vHasExperience = null;
    target.vHasExperienceCheckBox = null;
    target.vHasNoExperience = null;
    target.vHasNoExperienceCheckBox = null;
    target.vHasDegrees = null;
    target.vHasDegreesCheckBox = null;
    target.vResetFilter = null;
    target.vApplyFilter = null;
    target.rootScrollView = null;
  }
}
