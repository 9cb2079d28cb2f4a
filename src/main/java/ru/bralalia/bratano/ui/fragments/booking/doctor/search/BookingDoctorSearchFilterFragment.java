/*
 * Runs the doctor search filter screen, backed by the single SearchFilterRealm record that
 * initFilter loads into mFilter. updateFilter copies that record into the seek bars, gender
 * picker, district pill and checkboxes. Each user change is written straight back to the record
 * inside a Realm transaction, so the stored filter is always current before Apply is pressed.
 * Reset, Apply and the district picker's result all go through updateFilter or
 * notifyFilterChanged. Search screens learn of changes only through the bus event, and they read
 * the new values from Realm.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Realm;

import java.util.Locale;

import org.joda.time.DateTime;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDistrictPickerFragment;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;
import ru.bralalia.bratano.ui.views.PillFilterItemView;
import ru.bralalia.bratano.ui.views.range.RangeSeekbar;
import ru.bralalia.bratano.utils.DateUtils;

public final class BookingDoctorSearchFilterFragment extends AbsFragment {
    /**
     * Request code given to the district picker as its target request, so onActivityResult can
     * tell the picker's result from any other.
     */
    public static final int REQUEST_CODE_DISTRICT_PICKER = 10002;
    public static final String FRAGMENT_TAG_BOOKING_DOCTOR_SEARCH_FILTER = "fragment_tag_booking_doctor_search_filter";
    @BindView(R.id.NestedScrollView)
    NestedScrollView rootScrollView;
    @BindView(R.id.btn_close)
    ImageView vBtClose;
    @BindView(R.id.gender_picker)
    SegmentedGroup vGenderPicker;
    @BindView(R.id.time_range)
    RangeSeekbar vTimeRangePicker;
    @BindView(R.id.price_range)
    RangeSeekbar vPriceRangePicker;
    @BindView(R.id.min_price)
    TextView vMinPrice;
    @BindView(R.id.min_time)
    TextView vMinTime;
    @BindView(R.id.max_price)
    TextView vMaxPrice;
    @BindView(R.id.max_time)
    TextView vMaxTime;
    @BindView(R.id.price_range_text)
    TextView vPriceRange;
    @BindView(R.id.time_range_text)
    TextView vTimeRange;
    @BindView(R.id.filter_districts)
    PillFilterItemView vDistrictPicker;
    /**
     * Each option has a row view that receives the click and a separate CheckBox that only shows
     * the state. The click handlers toggle the box in code.
     */
    @BindView(R.id.cb_experience)
    View vHasExperience;
    @BindView(R.id.cb_item2)
    CheckBox vHasExperienceCheckBox;
    @BindView(R.id.cb_no_experience)
    View vHasNoExperience;
    @BindView(R.id.cb_item1)
    CheckBox vHasNoExperienceCheckBox;
    @BindView(R.id.cb_with_degrees)
    View vHasDegrees;
    @BindView(R.id.cb_item3)
    CheckBox vHasDegreesCheckBox;
    @BindView(R.id.btn_reset)
    View vResetFilter;
    @BindView(R.id.btn_apply)
    View vApplyFilter;

    /**
     * The one persisted filter record, the first SearchFilterRealm found. It is null until
     * initFilter runs, and every listener reads and writes it directly, so those writes must
     * happen inside a Realm transaction.
     */
    private SearchFilterRealm mFilter;

    /**
     * Fires while the thumb is dragged and only refreshes the label. Saving waits for the
     * final-value listener, so a drag produces one write instead of one per move.
     */
    private final OnRangeSeekbarChangeListener timeOnRangeSeekbarChangeListener =
            new OnRangeSeekbarChangeListener() {
                @Override
                public void valueChanged(Number minValue,
                                         Number maxValue) {
                    updateTimeRange(minValue.longValue(), maxValue.longValue());
                }
            };

    private final OnRangeSeekbarFinalValueListener timeOnRangeSeekbarFinalValueListener =
            new OnRangeSeekbarFinalValueListener() {
                @Override
                public void finalValue(final Number minValue,
                                       final Number maxValue) {
                    if (minValue == null || maxValue == null) {
                        return;
                    }

                    // Must run before the transaction, because sendTimeAnalytic compares the new
                    // ends against the stored picked values. After the write they would be equal
                    // and nothing would be logged.
                    sendTimeAnalytic(minValue, maxValue);

                    updateTimeRange(minValue.longValue(), maxValue.longValue());
                    // Stores the picked times as the same long values the seek bar reports, which
                    // updateFilter later feeds back as start values.
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            mFilter.setPickedMinTime(minValue.longValue());
                            mFilter.setPickedMaxTime(maxValue.longValue());
                        }
                    });
                }
            };

    private final OnRangeSeekbarChangeListener priceOnRangeSeekbarChangeListener =
            new OnRangeSeekbarChangeListener() {
                @Override
                public void valueChanged(Number minValue,
                                         Number maxValue) {
                    updatePriceRange(minValue.intValue(), maxValue.intValue());
                }
            };

    /**
     * Works like the time listener, with the values truncated to int. Unlike the time listener it
     * has no null check, so both numbers must be non-null.
     */
    private final OnRangeSeekbarFinalValueListener priceOnRangeSeekbarFinalValueListener =
            new OnRangeSeekbarFinalValueListener() {
                @Override
                public void finalValue(final Number minValue,
                                       final Number maxValue) {
                    // Same order as for time: log first, while mFilter still holds the old picked
                    // prices, then write.
                    sendPriceAnalytic(minValue, maxValue);
                    updatePriceRange(minValue.intValue(), maxValue.intValue());
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            mFilter.setPickedMinPrice(minValue.intValue());
                            mFilter.setPickedMaxPrice(maxValue.intValue());
                        }
                    });
                }
            };

    /**
     * Maps the checked button to a one-letter gender code, "f", "m" or "n". Any unknown id falls
     * through to "n", matching getGenderId's default. Because updateFilter calls
     * vGenderPicker.check, a refresh can also land here and rewrite the same code.
     */
    private final RadioGroup.OnCheckedChangeListener genderOnCheckedChangeListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, final int checkedId) {
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            String genderAnalytics;
                            switch (checkedId) {
                                case R.id.female:
                                    genderAnalytics = Analytic.DoctorGenderType.WOMAN.getName();
                                    mFilter.setGender("f");
                                    break;
                                case R.id.male:
                                    genderAnalytics = Analytic.DoctorGenderType.MAN.getName();
                                    mFilter.setGender("m");
                                    break;
                                case R.id.none:
                                default:
                                    genderAnalytics = Analytic.DoctorGenderType.NO_MATTER.getName();
                                    mFilter.setGender("n");
                                    break;

                            }
                            MasterAnalytics.instance
                                    .filterDoctorGender(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors", genderAnalytics);
                        }
                    });
                }
            };

    /**
     * Each row listener hands its checkbox, analytic name and write to
     * doctorFilterCheckBoxOnClick. The transaction reads isChecked() only after that helper has
     * flipped the box, so the new state is what gets stored.
     */
    private final View.OnClickListener hasNoExperienceOnClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doctorFilterCheckBoxOnClick(vHasNoExperienceCheckBox,
                            Analytic.DoctorFilterType.YOUNG.getName(),
                            new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    mFilter.setHasNoExperience(vHasNoExperienceCheckBox.isChecked());
                                }
                            }
                    );
                }
            };

    private final View.OnClickListener hasExperienceOnClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doctorFilterCheckBoxOnClick(vHasExperienceCheckBox,
                            Analytic.DoctorFilterType.EXPERIENCED.getName(),
                            new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    mFilter.setHasExperience(vHasExperienceCheckBox.isChecked());
                                }
                            }
                    );
                }
            };

    private final View.OnClickListener hasDegreesOnClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doctorFilterCheckBoxOnClick(vHasDegreesCheckBox,
                            Analytic.DoctorFilterType.DIPLOMA.getName(),
                            new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    mFilter.setHasDegreesAndCategories(vHasDegreesCheckBox.isChecked());
                                }
                            }
                    );
                }
            };

    /**
     * Opens the district picker over the whole activity content. This fragment is set as its
     * target with REQUEST_CODE_DISTRICT_PICKER so a result comes back through onActivityResult.
     * Adding it to the back stack lets Back close only the picker.
     */
    private final View.OnClickListener districtOnClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MasterAnalytics.instance.filterDoctorDistrictClick(ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                            "doctors");

                    Fragment fragment = BookingDoctorDistrictPickerFragment.newInstance();
                    fragment.setTargetFragment(
                            BookingDoctorSearchFilterFragment.this,
                            REQUEST_CODE_DISTRICT_PICKER);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, fragment,
                                    "fragment_tag_booking_doctor_districts_picker")
                            .addToBackStack(
                                    "fragment_tag_booking_doctor_districts_picker")
                            .commit();
                }
            };

    /**
     * Closes without posting the filter-changed event. Changes already saved to Realm stay, but
     * listeners are not told about them.
     */
    private final View.OnClickListener btnCloseOnClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MasterAnalytics.instance.filterDoctorCloseClick(ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                            "doctors");

                    getActivity().getSupportFragmentManager().popBackStack();
                }
            };

    /**
     * Reset logs the click, then resetFilter restores defaults, notifies listeners and redraws.
     * The screen stays open.
     */
    private final View.OnClickListener resetFilterOnClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MasterAnalytics.instance
                            .filterDoctorResetClick(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");

                    resetFilter();
                }
            };

    /**
     * Apply logs the click first, so the event is sent even when applyFilter returns early.
     */
    private final View.OnClickListener applyFilterOnClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MasterAnalytics.instance.filterDoctorApplyClick(ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                            "doctors");
                    applyFilter();
                }
            };

    /**
     * The arguments Bundle is empty; the fragment takes all its data from Realm.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        Fragment fragment = new BookingDoctorSearchFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_booking_doctor_search_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Links the app bar's elevation to the scroll position of rootScrollView.
        ToolbarElevationFactory.create(
                view.findViewById(R.id.appbar),
                rootScrollView
                , 8);

        vBtClose.setOnClickListener(btnCloseOnClickListener);
        vGenderPicker.setOnCheckedChangeListener(genderOnCheckedChangeListener);
        // Only listeners are wired here. Widget values are filled later by initFilter, once the
        // record is read.
        vDistrictPicker.setTitle(getString(R.string.district));
        vDistrictPicker.setOnClickListener(districtOnClickListener);

        vHasNoExperience.setOnClickListener(hasNoExperienceOnClickListener);
        vHasExperience.setOnClickListener(hasExperienceOnClickListener);
        vHasDegrees.setOnClickListener(hasDegreesOnClickListener);

        vResetFilter.setOnClickListener(resetFilterOnClickListener);
        vApplyFilter.setOnClickListener(applyFilterOnClickListener);

        MasterAnalytics.instance.showScreen(Analytic.Screen.BOOKING_DOCTOR_FILTER);
    }

    /**
     * resultCode and data are ignored. Any return with this request code re-reads every widget
     * from mFilter, so the district pill shows whichever districts are now checked in the record.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_DISTRICT_PICKER:
                updateFilter();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The filter is loaded on every start, a restored instance included, so each new view is
        // filled and mFilter is set.
        initFilter();
    }

    /**
     * findFirst yields null when no record exists. The widgets then keep their layout defaults,
     * and the handlers, which all use mFilter, have no record to work on.
     */
    private void initFilter() {
        mFilter = getRealm().where(SearchFilterRealm.class).findFirst();
        if (mFilter != null) {
            updateFilter();
        }
    }

    /**
     * Fills every widget from mFilter. For both seek bars the bounds are set first, then the
     * picked start values, then the listeners, and apply() comes last.
     */
    private void updateFilter() {
        vMinPrice.setText(String.format(Locale.getDefault(),
                "%d \u20BD",
                mFilter.getMinPrice()));
        vMaxPrice.setText(String.format(Locale.getDefault(),
                "%d \u20BD",
                mFilter.getMaxPrice()));

        vPriceRangePicker.setMinValue(mFilter.getMinPrice());
        vPriceRangePicker.setMaxValue(mFilter.getMaxPrice());
        vPriceRangePicker.setMinStartValue(mFilter.getPickedMinPrice());
        vPriceRangePicker.setMaxStartValue(mFilter.getPickedMaxPrice());
        vPriceRangePicker.setOnRangeSeekbarChangeListener(priceOnRangeSeekbarChangeListener);
        vPriceRangePicker.setOnRangeSeekbarFinalValueListener(priceOnRangeSeekbarFinalValueListener);
        vPriceRangePicker.apply();
        // Disables the price bar when calculatePriceRange() is not positive, leaving no span to
        // pick from.
        vPriceRangePicker.setEnabled(mFilter.calculatePriceRange() > 0);

        // Times are stored as epoch milliseconds, converted to a Joda DateTime and printed with
        // the app's time-only formatter.
        vMinTime.setText(DateUtils.DATE_TIME_FORMATTER_TIME.print(
                new DateTime(mFilter.getMinTime())));
        vMaxTime.setText(DateUtils.DATE_TIME_FORMATTER_TIME.print(
                new DateTime(mFilter.getMaxTime())));

        vTimeRangePicker.setMinValue(mFilter.getMinTime());
        vTimeRangePicker.setMaxValue(mFilter.getMaxTime());
        // A step of 1 on a millisecond scale lets the bar land on any stored time value.
        vTimeRangePicker.setSteps(1f);
        vTimeRangePicker.setMinStartValue(mFilter.getPickedMinTime());
        vTimeRangePicker.setMaxStartValue(mFilter.getPickedMaxTime());
        vTimeRangePicker.setOnRangeSeekbarChangeListener(timeOnRangeSeekbarChangeListener);
        vTimeRangePicker.setOnRangeSeekbarFinalValueListener(timeOnRangeSeekbarFinalValueListener);

        vTimeRangePicker.apply();

        vGenderPicker.check(getGenderId());

        // With no districts in the record, the pill is cleared and hidden entirely.
        if (mFilter.getDistricts().isEmpty()) {
            vDistrictPicker.setValue(null);
            vDistrictPicker.setVisibility(View.GONE);
        } else {
            // Each checked name is prefixed with ", " and the first two characters are then
            // deleted. For example, "A" and "B" build ", A, B", which becomes "A, B". When none
            // are checked the builder is empty, delete(0, 2) clamps to length 0, and the pill
            // shows "".
            StringBuilder builder = new StringBuilder();
            for (DistrictRealm districtRealm : mFilter.getDistricts()
                    .where().equalTo("checked", true).findAll()) {
                builder.append(", ");
                builder.append(districtRealm.getName());
            }
            builder.delete(0, 2);
            vDistrictPicker.setValue(builder.toString());
            vDistrictPicker.setVisibility(View.VISIBLE);
        }

        vHasExperienceCheckBox.setChecked(mFilter.isHasExperience());
        vHasNoExperienceCheckBox.setChecked(mFilter.isHasNoExperience());
        vHasDegreesCheckBox.setChecked(mFilter.isHasDegreesAndCategories());
    }

    /**
     * Returns every field to its default in one transaction. Picked prices and times go back to
     * the record's own bounds, gender to "n", all districts are unchecked, and the three flags are
     * cleared.
     */
    private void resetFilter() {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                mFilter.setPickedMinPrice(mFilter.getMinPrice());
                mFilter.setPickedMaxPrice(mFilter.getMaxPrice());
                mFilter.setPickedMinTime(mFilter.getMinTime());
                mFilter.setPickedMaxTime(mFilter.getMaxTime());

                mFilter.setGender("n");

                // Loops over a snapshot, so the set of districts stays fixed while each one's
                // checked flag is changed.
                for (DistrictRealm districtRealm :
                        mFilter.getDistricts().createSnapshot()) {
                    districtRealm.setChecked(false);
                }

                mFilter.setHasExperience(false);
                mFilter.setHasNoExperience(false);
                mFilter.setHasDegreesAndCategories(false);
            }
        });
        // The event is posted only after the transaction commits, so subscribers read the reset
        // values. updateFilter then moves the widgets to match.
        notifyFilterChanged();
        updateFilter();

    }

    /**
     * Every change was already saved as it happened, so Apply only broadcasts and closes. When
     * isTransactionAllowed() is false it does neither, and the screen stays open.
     */
    private void applyFilter() {
        if (!isTransactionAllowed()) return;

        notifyFilterChanged();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Formats both ends with the ruble sign in the default locale; 500 and 3000 give "500 ₽ - 3000
     * ₽".
     */
    private void updatePriceRange(int minValue, int maxValue) {
        vPriceRange.setText(String.format(Locale.getDefault(),
                "%d \u20BD - %d \u20BD",
                minValue,
                maxValue));
    }

    /**
     * Builds a DateTime from each millisecond value and prints only the time, joined by " - ".
     */
    private void updateTimeRange(long minValue, long maxValue) {
        DateTime minTime = new DateTime(minValue);
        DateTime maxTime = new DateTime(maxValue);
        vTimeRange.setText(String.format(Locale.getDefault(),
                "%s - %s",
                DateUtils.DATE_TIME_FORMATTER_TIME.print(minTime),
                DateUtils.DATE_TIME_FORMATTER_TIME.print(maxTime)));
    }

    /**
     * The event carries no data, so subscribers must re-read the filter from Realm.
     */
    private void notifyFilterChanged() {
        OttoBus.getInstance()
                .post(new BookingDoctorSearchFragment.BookingDoctorFilterChangedEvent());
    }

    /**
     * Reverse of the gender listener's mapping. "m" and "f" select their buttons, while "n" and
     * any other code select none.
     */
    private int getGenderId() {
        switch (mFilter.getGender()) {
            case "m":
                return R.id.male;
            case "f":
                return R.id.female;
            case "n":
            default:
                return R.id.none;
        }
    }

    /**
     * Sends one event for each end that differs from the stored picked time. For example, stored
     * 09:00–18:00 and new 10:00–18:00 send only the MIN event, with 10:00 as a local time.
     */
    private void sendTimeAnalytic(Number minValue, Number maxValue) {
        DateTime minTime = new DateTime(minValue);
        DateTime maxTime = new DateTime(maxValue);

        if (mFilter.getPickedMinTime() != minValue.longValue()) {
            MasterAnalytics
                    .instance
                    .filterDoctorTimeSelected(
                            Analytic.DoctorFilterTimeType.MIN.getName(),
                            minTime.toLocalTime(),
                            ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                            "doctors");
        }
        if (mFilter.getPickedMaxTime() != maxValue.longValue()) {
            MasterAnalytics
                    .instance
                    .filterDoctorTimeSelected(
                            Analytic.DoctorFilterTimeType.MAX.getName(),
                            maxTime.toLocalTime(),
                            ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                            "doctors");
        }
    }

    /**
     * Works the same way for prices. For example, stored 0–5000 and new 0–3000 send only a MAX
     * event with 3000.
     */
    private void sendPriceAnalytic(Number minValue, Number maxValue) {
        if (mFilter.getPickedMinPrice() != minValue.intValue()) {
            MasterAnalytics
                    .instance
                    .filterDoctorPriceSelected(
                            Analytic.DoctorFilterPriceType.MIN.getName(),
                            minValue.intValue(),
                            ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                            "doctors"
                    );
        }
        if (mFilter.getPickedMaxPrice() != maxValue.intValue()) {
            MasterAnalytics
                    .instance
                    .filterDoctorPriceSelected(
                            Analytic.DoctorFilterPriceType.MAX.getName(),
                            maxValue.intValue(),
                            ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                            "doctors"
                    );
        }
    }

    /**
     * The click lands on the row rather than the box, so the box is flipped here first. The
     * analytic then reports the new state and the caller's transaction stores it. The transaction
     * must read the box, not take a value captured before the flip.
     */
    private void doctorFilterCheckBoxOnClick(CheckBox checkBox,
                                             String filter,
                                             Realm.Transaction transaction) {
        checkBox.setChecked(!checkBox.isChecked());
        MasterAnalytics.instance.filterDoctor(
                filter,
                ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                "doctors",
                checkBox.isChecked());
        getRealm().executeTransaction(transaction);
    }

}
