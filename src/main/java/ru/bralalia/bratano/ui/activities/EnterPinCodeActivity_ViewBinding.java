/*
 * Binds the views of EnterPinCodeActivity's layout to its photo, greeting, PIN keyboard and
 * forgot-PIN fields, and clears them again under ButterKnife's Unbinder contract. Either
 * constructor looks up each view by id inside a root view and casts it to the field's type. After
 * that, unbind may run only once, since it drops the stored target and nulls the same four fields.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.PinCodeKeyBoardView;

public class EnterPinCodeActivity_ViewBinding implements Unbinder {
  private EnterPinCodeActivity target;

  public EnterPinCodeActivity_ViewBinding(EnterPinCodeActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EnterPinCodeActivity_ViewBinding(EnterPinCodeActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, and the quoted field name goes into the error
    // message.
    target.userPhotoImg = Utils.findRequiredViewAsType(source, R.id.activity_enter_pin_code_img_user_photo, "field 'userPhotoImg'", ImageView.class);
    target.greetingTextTxt = Utils.findRequiredViewAsType(source, R.id.activity_enter_pin_code_txt_greeting_text, "field 'greetingTextTxt'", TextView.class);
    target.pinCodeKeyBoardView = Utils.findRequiredViewAsType(source, R.id.activity_enter_pin_code_pincode_keyboard, "field 'pinCodeKeyBoardView'", PinCodeKeyBoardView.class);
    target.forgotPinCodeTxt = Utils.findRequiredViewAsType(source, R.id.activity_enter_pin_code_txt_forgot_pin_code, "field 'forgotPinCodeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterPinCodeActivity target = this.target;
    // Calling unbind twice throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhotoImg = null;
    target.greetingTextTxt = null;
    target.pinCodeKeyBoardView = null;
    target.forgotPinCodeTxt = null;
  }
}
