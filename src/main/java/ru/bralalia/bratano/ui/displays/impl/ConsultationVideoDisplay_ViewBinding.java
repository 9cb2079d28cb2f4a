/*
 * Connects a ConsultationVideoDisplay to the views in its layout. The constructor looks up each
 * required view under source and assigns it to the target's fields. For eight clickable views it
 * also keeps a private reference and installs a debouncing click listener that forwards to a
 * target method. unbind reverses this by nulling the target's view fields and detaching and
 * dropping each stored listener view. unbind works once per instance: a second call finds target
 * already null and throws.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ConsultationVideoDisplay_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as released.
   */
  private ConsultationVideoDisplay target;

  /**
   * Each of these eight fields keeps a view that received a click listener, so unbind can later
   * remove that listener.
   */
  private View view7f0a03d8;

  private View view7f0a02a0;

  private View view7f0a0293;

  private View view7f0a029b;

  private View view7f0a029f;

  private View view7f0a02a1;

  private View view7f0a021d;

  private View view7f0a021e;

  public ConsultationVideoDisplay_ViewBinding(final ConsultationVideoDisplay target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the
    // description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.root_card, "field 'rootCard' and method 'onRootCardClicked'");
    // castView checks that the found view is a CardView, and the same view object serves both as
    // the field and as the click source.
    target.rootCard = Utils.castView(view, R.id.root_card, "field 'rootCard'", CardView.class);
    view7f0a03d8 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap runs
    // onRootCardClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootCardClicked();
      }
    });
    // Views bound without a method get no listener and no private reference, so unbind only nulls
    // their target fields.
    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    target.doctorPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_doctor_photo, "field 'doctorPhotoImg'", ImageView.class);
    target.doctorFIOTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_fio, "field 'doctorFIOTxt'", TextView.class);
    target.consultationTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_consultation_time, "field 'consultationTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_toggle_collapse_state, "field 'toggleCollapseStateImg' and method 'onToggleCollapseClicked'");
    target.toggleCollapseStateImg = Utils.castView(view, R.id.img_toggle_collapse_state, "field 'toggleCollapseStateImg'", ImageView.class);
    view7f0a02a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToggleCollapseClicked();
      }
    });
    // The layout must hold a GLSurfaceView under this id, or the type check fails.
    target.videoSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view_remote_video, "field 'videoSurfaceView'", GLSurfaceView.class);
    target.controlsContainer = Utils.findRequiredView(source, R.id.controls_container, "field 'controlsContainer'");
    view = Utils.findRequiredView(source, R.id.img_microphone_control, "field 'microphoneControlImg' and method 'onMicrophoneControlClicked'");
    target.microphoneControlImg = Utils.castView(view, R.id.img_microphone_control, "field 'microphoneControlImg'", ImageView.class);
    view7f0a0293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMicrophoneControlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_self_video_control, "field 'selfVideoControlImg' and method 'onSelfVideoClicked'");
    target.selfVideoControlImg = Utils.castView(view, R.id.img_self_video_control, "field 'selfVideoControlImg'", ImageView.class);
    view7f0a029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelfVideoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_toggle_camera, "field 'toggleCameraImg' and method 'onToggleCameraClicked'");
    target.toggleCameraImg = Utils.castView(view, R.id.img_toggle_camera, "field 'toggleCameraImg'", ImageView.class);
    view7f0a029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToggleCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_toggle_speakerphone, "field 'toggleSpeakerPhoneButton' and method 'onToggleSpeakerPhoneClicked'");
    target.toggleSpeakerPhoneButton = Utils.castView(view, R.id.img_toggle_speakerphone, "field 'toggleSpeakerPhoneButton'", ImageView.class);
    view7f0a02a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToggleSpeakerPhoneClicked();
      }
    });
    // Both end-call ids are required in source, and both route to the same endCallClicked; they
    // are stored as plain View with no type check.
    view = Utils.findRequiredView(source, R.id.end_call_land_orient, "field 'endCallViewLandOrient' and method 'endCallClicked'");
    target.endCallViewLandOrient = view;
    view7f0a021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.endCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_call_port_orient, "field 'endCallViewPortOrient' and method 'endCallClicked'");
    target.endCallViewPortOrient = view;
    view7f0a021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.endCallClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the target's fields can still be nulled after this.target is cleared.
    ConsultationVideoDisplay target = this.target;
    // A second unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootCard = null;
    target.rootContainer = null;
    target.doctorPhotoImg = null;
    target.doctorFIOTxt = null;
    target.consultationTimeTxt = null;
    target.toggleCollapseStateImg = null;
    target.videoSurfaceView = null;
    target.controlsContainer = null;
    target.microphoneControlImg = null;
    target.selfVideoControlImg = null;
    target.toggleCameraImg = null;
    target.toggleSpeakerPhoneButton = null;
    target.endCallViewLandOrient = null;
    target.endCallViewPortOrient = null;

    // Listeners are cleared on the views themselves, so the views stop holding the target through
    // the anonymous listeners.
    view7f0a03d8.setOnClickListener(null);
    view7f0a03d8 = null;
    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
    view7f0a0293.setOnClickListener(null);
    view7f0a0293 = null;
    view7f0a029b.setOnClickListener(null);
    view7f0a029b = null;
    view7f0a029f.setOnClickListener(null);
    view7f0a029f = null;
    view7f0a02a1.setOnClickListener(null);
    view7f0a02a1 = null;
    view7f0a021d.setOnClickListener(null);
    view7f0a021d = null;
    view7f0a021e.setOnClickListener(null);
    view7f0a021e = null;
  }
}
