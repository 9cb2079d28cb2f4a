/*
 * Fills CreatePinCodeActivity's single keyboard field from the decor view or a given root, and
 * throws if the id is missing or the view has another type. unbind sets the field to null, and a
 * second unbind throws.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.PinCodeKeyBoardView;

public class CreatePinCodeActivity_ViewBinding implements Unbinder {
  private CreatePinCodeActivity target;

  public CreatePinCodeActivity_ViewBinding(CreatePinCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePinCodeActivity_ViewBinding(CreatePinCodeActivity target, View source) {
    this.target = target;

    target.pinCodeKeyBoardView = Utils.findRequiredViewAsType(source, R.id.activity_create_pin_code_pincode_keyboard, "field 'pinCodeKeyBoardView'", PinCodeKeyBoardView.class);
  }

  @Override
  public void unbind() {
    CreatePinCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinCodeKeyBoardView = null;
  }
}
