/*
 * Binds SelectFileSourceDialogFragment's button and container fields by id and installs click
 * listeners that call the fragment's handlers. Each clickable view is kept here so unbind can
 * remove its listener. Each item button triggers two handlers, in a fixed order. unbind nulls the
 * fragment's fields and may be called only once.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SelectFileSourceDialogFragment_ViewBinding implements Unbinder {
  private SelectFileSourceDialogFragment target;

  private View cameraTxtView;

  private View galleryTxtView;

  private View documentTxtView;

  private View rootContainerView;

  @UiThread
  public SelectFileSourceDialogFragment_ViewBinding(
      final SelectFileSourceDialogFragment target, View source) {
    this.target = target;

    View view;
    // view_group_content_container is the panel that animates; it gets a field but no click
    // listener.
    target.rootContainer = Utils.findRequiredView(source, R.id.view_group_content_container, "field 'rootContainer'");
    // findRequiredView and castView throw if the id is missing or is not a TextView, so a wrong
    // layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.txt_camera, "field 'cameraTxt', method 'onMenuItemClicked', and method 'onCameraClicked'");
    target.cameraTxt = Utils.castView(view, R.id.txt_camera, "field 'cameraTxt'", TextView.class);
    cameraTxtView = view;
    // One debounced listener calls onMenuItemClicked first to start the close, then
    // onCameraClicked to schedule the delayed callback; the same pattern repeats for gallery and
    // document.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClicked();
        target.onCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_gallery, "field 'galleryTxt', method 'onMenuItemClicked', and method 'onGalleryClicked'");
    target.galleryTxt = Utils.castView(view, R.id.txt_gallery, "field 'galleryTxt'", TextView.class);
    galleryTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClicked();
        target.onGalleryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_document, "field 'documentTxt', method 'onMenuItemClicked', and method 'onDocumentClicked'");
    target.documentTxt = Utils.castView(view, R.id.txt_document, "field 'documentTxt'", TextView.class);
    documentTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClicked();
        target.onDocumentClicked();
      }
    });
    // root_container is looked up only for its click, with no fragment field, and is a different
    // view from rootContainer.
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onShadowClicked'");
    rootContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFileSourceDialogFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.cameraTxt = null;
    target.galleryTxt = null;
    target.documentTxt = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    cameraTxtView.setOnClickListener(null);
    cameraTxtView = null;
    galleryTxtView.setOnClickListener(null);
    galleryTxtView = null;
    documentTxtView.setOnClickListener(null);
    documentTxtView = null;
    rootContainerView.setOnClickListener(null);
    rootContainerView = null;
  }
}
