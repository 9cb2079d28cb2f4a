/*
 * Looks up the views of a doctor details screen in a source view, assigns them to the fields of a
 * BookingDoctorDetailsFragment, and wires three clickable views to the fragment's handler methods.
 * The constructor type-checks each view as it assigns it and keeps its own references to the three
 * clickable views. unbind works only after construction and only once: it clears the fragment
 * fields, then detaches the click listeners through those kept references.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import ru.bralalia.bratano.R;

public final class BookingDoctorDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being filled; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private BookingDoctorDetailsFragment target;

    /**
     * Kept so unbind can still reach these views and detach their listeners after the matching
     * fragment fields have been nulled.
     */
    private View docCareContainerView;
    private View educationMoreInfoView;
    private View workMoreInfoView;

    /**
     * Each lookup throws if the id is absent from source, and its description string names the
     * field in the error; the typed lookups also throw if the view has another class. So the
     * layout inflated into source must contain every id used here.
     */
    public BookingDoctorDetailsFragment_ViewBinding(final BookingDoctorDetailsFragment target, View source) {
        this.target = target;

        // Reused for each of the three views that get both a field and a click handler.
        View view;
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTxt, "field 'toolbarTitleTxt'", TextView.class);
        target.dpvProgress = Utils.findRequiredView(source, R.id.dpvProgress, "field 'dpvProgress'");
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", NestedScrollView.class);
        target.doctorPhotoImg = Utils.findRequiredViewAsType(source, R.id.doctorPhotoImg, "field 'doctorPhotoImg'", ImageView.class);
        target.doctorSpecializationTxt = Utils.findRequiredViewAsType(source, R.id.doctorSpecializationTxt, "field 'doctorSpecializationTxt'", TextView.class);
        target.doctorFIOTxt = Utils.findRequiredViewAsType(source, R.id.doctorFIOTxt, "field 'doctorFIOTxt'", TextView.class);
        target.doctorAchievementsContainer = Utils.findRequiredViewAsType(source, R.id.doctorAchievementsContainer, "field 'doctorAchievementsContainer'", ViewGroup.class);
        target.doctorAchievementsRecyclerView = Utils.findRequiredViewAsType(source, R.id.doctorAchievementsRecyclerView, "field 'doctorAchievementsRecyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click method, which is why the description
        // names both; castView then checks the type for the field.
        view = Utils.findRequiredView(source, R.id.docCareContainer, "field 'docCareContainer' and method 'onDocCareContainerClicked'");
        target.docCareContainer = Utils.castView(view, R.id.docCareContainer, "field 'docCareContainer'", ViewGroup.class);
        docCareContainerView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
        // handled click, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target parameter, not this.target, so it keeps
                // calling the fragment until unbind removes the listener.
                target.onDocCareContainerClicked();
            }
        });
        target.docCareTitleTxt = Utils.findRequiredViewAsType(source, R.id.docCareTitleTxt, "field 'docCareTitleTxt'", TextView.class);
        target.docCarePriceTxt = Utils.findRequiredViewAsType(source, R.id.docCarePriceTxt, "field 'docCarePriceTxt'", TextView.class);
        target.docCareDelimiter = Utils.findRequiredView(source, R.id.docCareDelimiter, "field 'docCareDelimiter'");
        target.educationContainer = Utils.findRequiredViewAsType(source, R.id.educationContainer, "field 'educationContainer'", ViewGroup.class);
        target.educationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.educationsRecyclerView, "field 'educationsRecyclerView'", RecyclerView.class);
        // Same pattern as docCareContainer: field plus onEducationMoreClicked, with the view kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.educationMoreInfoTxt, "field 'educationMoreInfoTxt' and method 'onEducationMoreClicked'");
        target.educationMoreInfoTxt = Utils.castView(view, R.id.educationMoreInfoTxt, "field 'educationMoreInfoTxt'", TextView.class);
        educationMoreInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEducationMoreClicked();
            }
        });
        target.workContainer = Utils.findRequiredViewAsType(source, R.id.workContainer, "field 'workContainer'", ViewGroup.class);
        target.workRecyclerView = Utils.findRequiredViewAsType(source, R.id.workRecyclerView, "field 'workRecyclerView'", RecyclerView.class);
        // Same pattern again, for the work section's more-info text and onWorkMoreClicked.
        view = Utils.findRequiredView(source, R.id.workMoreInfoTxt, "field 'workMoreInfoTxt' and method 'onWorkMoreClicked'");
        target.workMoreInfoTxt = Utils.castView(view, R.id.workMoreInfoTxt, "field 'workMoreInfoTxt'", TextView.class);
        workMoreInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkMoreClicked();
            }
        });
        target.educationTextContainer = Utils.findRequiredViewAsType(source, R.id.educationTextContainer, "field 'educationTextContainer'", ViewGroup.class);
        target.doctorEducationTxt = Utils.findRequiredViewAsType(source, R.id.doctorEducationTxt, "field 'doctorEducationTxt'", TextView.class);
        target.aboutContainer = Utils.findRequiredViewAsType(source, R.id.aboutContainer, "field 'aboutContainer'", ViewGroup.class);
        target.doctorStoryTxt = Utils.findRequiredViewAsType(source, R.id.doctorStoryTxt, "field 'doctorStoryTxt'", TextView.class);
        target.doctorDescriptionContainer = Utils.findRequiredView(source, R.id.doctorDescriptionContainer, "field 'doctorDescriptionContainer'");
        target.scheduleContainer = Utils.findRequiredViewAsType(source, R.id.scheduleContainer, "field 'scheduleContainer'", ViewGroup.class);
        target.rvDoctorSchedule = Utils.findRequiredViewAsType(source, R.id.rvDoctorSchedule, "field 'rvDoctorSchedule'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BookingDoctorDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appbar = null;
        target.toolbar = null;
        target.toolbarTitleTxt = null;
        target.dpvProgress = null;
        target.contentContainer = null;
        target.doctorPhotoImg = null;
        target.doctorSpecializationTxt = null;
        target.doctorFIOTxt = null;
        target.doctorAchievementsContainer = null;
        target.doctorAchievementsRecyclerView = null;
        target.docCareContainer = null;
        target.docCareTitleTxt = null;
        target.docCarePriceTxt = null;
        target.docCareDelimiter = null;
        target.educationContainer = null;
        target.educationsRecyclerView = null;
        target.educationMoreInfoTxt = null;
        target.workContainer = null;
        target.workRecyclerView = null;
        target.workMoreInfoTxt = null;
        target.educationTextContainer = null;
        target.doctorEducationTxt = null;
        target.aboutContainer = null;
        target.doctorStoryTxt = null;
        target.doctorDescriptionContainer = null;
        target.scheduleContainer = null;
        target.rvDoctorSchedule = null;

        // Listeners are removed last, through the kept references, because the fragment fields for
        // these views are already null. Afterwards the views no longer hold the anonymous
        // listeners that capture the fragment.
        docCareContainerView.setOnClickListener(null);
        docCareContainerView = null;
        educationMoreInfoView.setOnClickListener(null);
        educationMoreInfoView = null;
        workMoreInfoView.setOnClickListener(null);
        workMoreInfoView = null;
    }
}
