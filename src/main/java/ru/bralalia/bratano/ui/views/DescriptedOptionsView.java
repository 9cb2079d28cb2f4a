/*
 * Shows a description above two tappable options and turns a tap into a PickedOption built from
 * the communication type set by setService. The first option yields the booking specialization and
 * the second yields the child booking specialization. init inflates the layout into this view and
 * binds the three text fields and both click handlers through ButterKnife, so every constructor
 * leaves the view ready for the setters. Taps do nothing until both a valid communication type and
 * a listener are set.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;

public class DescriptedOptionsView extends LinearLayout {

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    @BindView(R.id.tvOption1)
    TextView tvOption1;

    @BindView(R.id.tvOption2)
    TextView tvOption2;

    /**
     * Supplies the ids and names sent on click. It is held by reference and checked with isValid
     * on each tap, because a Realm object can become invalid after it is set.
     */
    private ClinicReceptionCommunicationTypeRealm communicationType;

    private OnItemClickListener<PickedOption> onItemClickListener;

    public DescriptedOptionsView(Context context) {
        super(context);
        init();
    }

    public DescriptedOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DescriptedOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DescriptedOptionsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflation must come before bind, because binding looks up tvDescription, tvOption1 and
        // tvOption2 among the inflated children and fails if one is missing.
        inflate(getContext(), R.layout.view_appeals_booking_choose_type, this);
        ButterKnife.bind(this);
    }

    public void setDescription(String description) {
        tvDescription.setText(description);
    }

    public void setOption1(String text) {
        tvOption1.setText(text);
    }

    public void setOption2(String text) {
        tvOption2.setText(text);
    }

    /**
     * Only stores the reference. The option labels stay as they are, so callers set them
     * separately with setOption1 and setOption2.
     */
    public void setService(ClinicReceptionCommunicationTypeRealm service) {
        this.communicationType = service;
    }

    public void setOnItemClickListener(OnItemClickListener<PickedOption> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @OnClick(R.id.tvOption1)
    public void onAdultClick(View view) {
        // A null or no longer valid communication type, or a missing listener, drops the tap
        // without any effect.
        if (communicationType != null && communicationType.isValid()) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(new PickedOption(communicationType.getBookingSpecializationId(), communicationType.getBookingSpecializationName()));
            }
        }
    }

    @OnClick(R.id.tvOption2)
    public void onChildClick(View view) {
        if (communicationType != null && communicationType.isValid()) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(new PickedOption(communicationType.getBookingChildSpecializationId(), communicationType.getBookingChildSpecializationName()));
            }
        }
    }

    /**
     * Immutable pair of specialization id and name handed to the listener; a new one is built on
     * every tap.
     */
    public static class PickedOption {

        private final int specializationId;
        private final String specializationName;

        public PickedOption(int specializationId, String specializationName) {
            this.specializationId = specializationId;
            this.specializationName = specializationName;
        }

        public int getSpecializationId() {
            return specializationId;
        }

        public String getSpecializationName() {
            return specializationName;
        }
    }
}
