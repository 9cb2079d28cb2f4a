/*
 * Binds the views of CompleteConsultationInfoActivity's layout into that activity's fields with
 * ButterKnife's Utils lookups, and routes taps on three views to its callDoctor,
 * openConsultationChat and callNurse methods. The constructor does every lookup and listener setup
 * in one pass. unbind may run once: it nulls the activity's fields and detaches each listener
 * through the three View fields kept here.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CompleteConsultationInfoActivity_ViewBinding implements Unbinder {
  private CompleteConsultationInfoActivity target;

  private View callDoctorView;

  private View consultationChatView;

  private View callNurseView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * and the content view must already be set.
   */
  public CompleteConsultationInfoActivity_ViewBinding(CompleteConsultationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteConsultationInfoActivity_ViewBinding(final CompleteConsultationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field or method when the
    // id is missing from source, and the AsType form also throws on a wrong view class, so a
    // broken layout fails at bind time rather than later with a null.
    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.root_scroll_view, "field 'rootScrollView'", NestedScrollView.class);
    target.consultationInfoContainer = Utils.findRequiredView(source, R.id.consultation_info_container, "field 'consultationInfoContainer'");
    target.possibleDiseasesContainer = Utils.findRequiredView(source, R.id.possible_diseases_container, "field 'possibleDiseasesContainer'");
    target.possibleDiseasesRecyclerView = Utils.findRequiredViewAsType(source, R.id.possible_disease_recycler_view, "field 'possibleDiseasesRecyclerView'", RecyclerView.class);
    target.drugsContainer = Utils.findRequiredView(source, R.id.drugs_container, "field 'drugsContainer'");
    target.drugsRecyclerView = Utils.findRequiredViewAsType(source, R.id.drugs_recycler_view, "field 'drugsRecyclerView'", RecyclerView.class);
    target.caresContainer = Utils.findRequiredView(source, R.id.cares_container, "field 'caresContainer'");
    target.caresRecyclerView = Utils.findRequiredViewAsType(source, R.id.cares_recycler_view, "field 'caresRecyclerView'", RecyclerView.class);
    target.specialistsContainer = Utils.findRequiredView(source, R.id.specialists_container, "field 'specialistsContainer'");
    target.specialistsRecyclerView = Utils.findRequiredViewAsType(source, R.id.specialists_recycler_view, "field 'specialistsRecyclerView'", RecyclerView.class);
    // call_doctor is both stored in the activity's callDoctorBtn and given a handler;
    // callDoctorView keeps the same view so unbind can still remove the listener.
    view = Utils.findRequiredView(source, R.id.call_doctor, "field 'callDoctorBtn' and method 'callDoctor'");
    target.callDoctorBtn = view;
    callDoctorView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one doClick, so a double tap does
    // not call callDoctor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDoctor();
      }
    });
    target.deviceResearchContainer = Utils.findRequiredView(source, R.id.device_research_container, "field 'deviceResearchContainer'");
    target.deviceResearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_research_recycler_view, "field 'deviceResearchRecyclerView'", RecyclerView.class);
    target.laboratoryResearchContainer = Utils.findRequiredView(source, R.id.laboratory_research_container, "field 'laboratoryResearchContainer'");
    target.laboratoryResearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.laboratory_research_recycler_view, "field 'laboratoryResearchRecyclerView'", RecyclerView.class);
    // consultation_chat and call_nurse have no activity field, only a handler, so
    // consultationChatView and callNurseView are the only references unbind can use to detach
    // them.
    view = Utils.findRequiredView(source, R.id.consultation_chat, "method 'openConsultationChat'");
    consultationChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openConsultationChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_nurse, "method 'callNurse'");
    callNurseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callNurse();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteConsultationInfoActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootScrollView = null;
    target.consultationInfoContainer = null;
    target.possibleDiseasesContainer = null;
    target.possibleDiseasesRecyclerView = null;
    target.drugsContainer = null;
    target.drugsRecyclerView = null;
    target.caresContainer = null;
    target.caresRecyclerView = null;
    target.specialistsContainer = null;
    target.specialistsRecyclerView = null;
    target.callDoctorBtn = null;
    target.deviceResearchContainer = null;
    target.deviceResearchRecyclerView = null;
    target.laboratoryResearchContainer = null;
    target.laboratoryResearchRecyclerView = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from its views.
    callDoctorView.setOnClickListener(null);
    callDoctorView = null;
    consultationChatView.setOnClickListener(null);
    consultationChatView = null;
    callNurseView.setOnClickListener(null);
    callNurseView = null;
  }
}
