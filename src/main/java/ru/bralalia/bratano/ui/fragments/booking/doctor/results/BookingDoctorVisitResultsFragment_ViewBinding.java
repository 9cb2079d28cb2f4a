/*
 * Connects the layout of the doctor-visit results fragment to that fragment: the constructor finds
 * each view by id in `source`, stores it in a field of `target`, and sends clicks on four views to
 * the fragment's handler methods. `unbind` undoes this. It nulls every view field on the fragment
 * and then removes the four click listeners through private copies of those views. `unbind` may
 * run only once per binding, because a second call throws. Until it runs, the four listeners keep
 * a reference to the fragment.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

public class BookingDoctorVisitResultsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`; null here means the bindings are cleared, and `unbind` uses
   * that as its guard.
   */
  private BookingDoctorVisitResultsFragment target;

  /**
   * These four untyped copies of the clickable views stay with the binding, so `unbind` can still
   * detach the listeners after it has nulled the matching fragment fields.
   */
  private View btnCallDoctorView;

  private View btnCallNurseView;

  private View btnGetOpinionView;

  private View ivInformationView;

  /**
   * Every lookup here is required, so a layout that lacks one of these ids, or holds a view of the
   * wrong class, fails in this constructor instead of leaving a null field on the fragment.
   */
  public BookingDoctorVisitResultsFragment_ViewBinding(final BookingDoctorVisitResultsFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused by the four clickable lookups, each of which also fills one of the
    // private view fields.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_book_details, "field 'progressBar'", MaterialProgressBar.class);
    target.tvDiagnoseTitle = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_title, "field 'tvDiagnoseTitle'", TextView.class);
    target.tvDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_diagnose, "field 'tvDiagnose'", TextView.class);
    target.tvGeneralExaminationDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_general_examination_data_title, "field 'tvGeneralExaminationDataTitle'", TextView.class);
    target.tvGeneralExaminationData = Utils.findRequiredViewAsType(source, R.id.tv_general_examination_data, "field 'tvGeneralExaminationData'", TextView.class);
    target.tvSurveyResultsTitle = Utils.findRequiredViewAsType(source, R.id.tv_survey_results_title, "field 'tvSurveyResultsTitle'", TextView.class);
    target.tvSurveyResults = Utils.findRequiredViewAsType(source, R.id.tv_survey_results, "field 'tvSurveyResults'", TextView.class);
    // The title views are fetched without a type check and assigned as plain `View`s; only their
    // visibility or layout can be handled through them, not their text.
    target.tvTreatmentPlanTitle = Utils.findRequiredView(source, R.id.tv_treatment_plan_title, "field 'tvTreatmentPlanTitle'");
    target.tvTreatmentPlan = Utils.findRequiredViewAsType(source, R.id.tv_treatment_plan, "field 'tvTreatmentPlan'", TextView.class);
    target.tvPrescribedPillsTitle = Utils.findRequiredView(source, R.id.tv_prescribed_pills_title, "field 'tvPrescribedPillsTitle'");
    // The field is filled from the `tv_drugs` id, not from an id matching its own name.
    target.tvPrescribedPills = Utils.findRequiredViewAsType(source, R.id.tv_drugs, "field 'tvPrescribedPills'", TextView.class);
    target.tvConsultationsTitle = Utils.findRequiredView(source, R.id.tv_consultations_title, "field 'tvConsultationsTitle'");
    target.recyclerDoctors = Utils.findRequiredViewAsType(source, R.id.recycler_doctors, "field 'recyclerDoctors'", RecyclerView.class);
    // The description names both the field and the click method, so a lookup failure message
    // points at both uses of the id.
    view = Utils.findRequiredView(source, R.id.btn_call_doctor, "field 'btnCallDoctor' and method 'onCallDoctorClick'");
    target.btnCallDoctor = view;
    btnCallDoctorView = view;
    // `target` is declared final so that this anonymous listener can capture it; the debouncing
    // base class forwards accepted clicks to `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallDoctorClick(p0);
      }
    });
    target.tvInstrumentalResearchesTitle = Utils.findRequiredView(source, R.id.tv_instrumental_researches_title, "field 'tvInstrumentalResearchesTitle'");
    target.recyclerInstrumentalResearches = Utils.findRequiredViewAsType(source, R.id.recycler_instrumental_researches, "field 'recyclerInstrumentalResearches'", RecyclerView.class);
    target.tvLaboratoryResearchesTitle = Utils.findRequiredView(source, R.id.tv_laboratory_researches_title, "field 'tvLaboratoryResearchesTitle'");
    target.recyclerLaboratoryResearches = Utils.findRequiredViewAsType(source, R.id.recycler_laboratory_researches, "field 'recyclerLaboratoryResearches'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_call_nurse, "field 'btnCallNurse' and method 'onCallNurseClick'");
    target.btnCallNurse = view;
    btnCallNurseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallNurseClick(p0);
      }
    });
    target.dpvOpinionProgress = Utils.findRequiredView(source, R.id.dpvOpinionProgress, "field 'dpvOpinionProgress'");
    view = Utils.findRequiredView(source, R.id.btn_get_opinion, "field 'btnGetOpinion' and method 'onGetOpinionClick'");
    // The view is found untyped first so that one reference can serve both the `TextView` cast for
    // the field and the listener registration below.
    target.btnGetOpinion = Utils.castView(view, R.id.btn_get_opinion, "field 'btnGetOpinion'", TextView.class);
    btnGetOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetOpinionClick(p0);
      }
    });
    // The scroll container is looked up by an id that is literally named `NestedScrollView`.
    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'rootScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ivInformation, "field 'ivInformation' and method 'onInformationClick'");
    target.ivInformation = Utils.castView(view, R.id.ivInformation, "field 'ivInformation'", ImageView.class);
    ivInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInformationClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookingDoctorVisitResultsFragment target = this.target;
    // A second `unbind` call lands here, because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so any later call trips the guard above even if a
    // step below fails.
    this.target = null;

    // Nulling these fields stops the fragment from holding views of this layout; the clickable
    // views are still reachable through the private copies.
    target.toolbar = null;
    target.progressBar = null;
    target.tvDiagnoseTitle = null;
    target.tvDiagnose = null;
    target.tvGeneralExaminationDataTitle = null;
    target.tvGeneralExaminationData = null;
    target.tvSurveyResultsTitle = null;
    target.tvSurveyResults = null;
    target.tvTreatmentPlanTitle = null;
    target.tvTreatmentPlan = null;
    target.tvPrescribedPillsTitle = null;
    target.tvPrescribedPills = null;
    target.tvConsultationsTitle = null;
    target.recyclerDoctors = null;
    target.btnCallDoctor = null;
    target.tvInstrumentalResearchesTitle = null;
    target.recyclerInstrumentalResearches = null;
    target.tvLaboratoryResearchesTitle = null;
    target.recyclerLaboratoryResearches = null;
    target.btnCallNurse = null;
    target.dpvOpinionProgress = null;
    target.btnGetOpinion = null;
    target.rootScrollView = null;
    target.ivInformation = null;

    // Each listener captures the fragment, so it is removed from its view; the saved copies are
    // used because the fragment's own fields are already null by this point.
    btnCallDoctorView.setOnClickListener(null);
    btnCallDoctorView = null;
    btnCallNurseView.setOnClickListener(null);
    btnCallNurseView = null;
    btnGetOpinionView.setOnClickListener(null);
    btnGetOpinionView = null;
    ivInformationView.setOnClickListener(null);
    ivInformationView = null;
  }
}
