/*
 * A four-digit PIN pad that keeps the typed digits in a string and mirrors its length in four
 * indicator images. Digit and backspace taps both go through onClick, which edits the string,
 * reports a complete code to the listener and then redraws. Once four digits are in,
 * updateCodeView disables the digit keys, so the code cannot grow past four. A caller that rejects
 * the code calls wrongPassword, and the end of the shake animation clears the input and enables
 * the keys again.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.bralalia.bratano.R;

public class PinCodeKeyBoardView
    extends FrameLayout implements View.OnClickListener, Animation.AnimationListener
{

    /**
     * Размер кода в количестве цифр
     */
    private static final int PIN_CODE_SIZE = 4;

    /**
     * Слушатель полного ввода кода
     */
    @Nullable
    private ActionListener actionListener;

    /**
     * Хранилище кода
     */
    private String code = "";

    /**
     * Вьюхи с заполненностью кода
     */
    private ImageView[] numImgs = new ImageView[PIN_CODE_SIZE];

    /**
     * Вьюхи с цифрами на клавиатуре
     */
    private TextView[] numTxts = new TextView[10];

    /**
     * Holds the indicator images and is the view that wrongPassword shakes.
     */
    private View codeContainerView;

    /**
     * Анимация для шейка кода
     */
    private Animation shakeAnimation;

    /**
     * initViews must run first, because it inflates the layout and fills the arrays that
     * updateCodeView reads.
     */
    public PinCodeKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake_pin_code);
        shakeAnimation.setAnimationListener(this);
    }

    @Override
    public void onClick(View v) {
        // Backspace is not in numTxts, so it stays enabled after the digit keys lock and can
        // reopen input. On an empty code it does nothing.
        if (v.getId() == R.id.view_pincode_keyboard_img_backspace) {
            if (!code.isEmpty())
                code = code.substring(0, code.length() - 1);
        }

        for (TextView numTxt : numTxts) {
            if (v.getId() == numTxt.getId()) {
                // The digit comes from the button's text, not from its index in the array.
                code += numTxt.getText();
                 // Only the tap that brings the length to exactly four fires the callback. For
                 // example, "123" plus a tap on "4" sends "1234". After that the keys are
                 // disabled, so no fifth digit follows.
                 if (code.length() == PIN_CODE_SIZE) {
                     // Код введён полностью — сообщаем слушателю
                     if (null != actionListener) {
                         actionListener.onPinCodeEntered(code);
                     }
                }
            }
        }

        updateCodeView();
    }

    /**
     * reset lets the shake start again from the beginning if it is triggered while it is still
     * running.
     */
    public void wrongPassword() {
        shakeAnimation.reset();
        codeContainerView.startAnimation(shakeAnimation);
    }

    public void clear() {
        code = "";
        updateCodeView();
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    /**
     * This listener is attached only to the shake, so it runs only after wrongPassword. Clearing
     * the code here also re-enables the digit keys.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Очищаем ввод при неверном коде
        code = "";
        updateCodeView();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}

    public void setActionListener(@Nullable ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    private void blockKeyboard(boolean block) {
        for (TextView numTxt : numTxts) {
            numTxt.setEnabled(!block);
        }
    }

    /**
     * Every indicator is reset before the first code.length() are filled. This keeps the index
     * within the four images, because the code is never longer than PIN_CODE_SIZE.
     */
    private void updateCodeView() {
        for (ImageView numImg : numImgs) {
            numImg.setImageResource(R.drawable.pincode_number_empty);
        }

        for (int ndx = 0; ndx < code.length(); ndx++) {
            numImgs[ndx].setImageResource(R.drawable.pincode_number_full);
        }

        // Locks the digit keys at exactly four digits and unlocks them at any shorter length.
        blockKeyboard(code.length() == PIN_CODE_SIZE);
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_pincode_keyboard, this);

        codeContainerView = findViewById(R.id.view_pincode_keyboard_view_group_code_container);

        numImgs[0] = findViewById(R.id.view_pincode_keyboard_img_num_0);
        numImgs[1] = findViewById(R.id.view_pincode_keyboard_img_num_1);
        numImgs[2] = findViewById(R.id.view_pincode_keyboard_img_num_2);
        numImgs[3] = findViewById(R.id.view_pincode_keyboard_img_num_3);

        numTxts[0] = findViewById(R.id.view_pincode_keyboard_txt_num_0);
        numTxts[1] = findViewById(R.id.view_pincode_keyboard_txt_num_1);
        numTxts[2] = findViewById(R.id.view_pincode_keyboard_txt_num_2);
        numTxts[3] = findViewById(R.id.view_pincode_keyboard_txt_num_3);
        numTxts[4] = findViewById(R.id.view_pincode_keyboard_txt_num_4);
        numTxts[5] = findViewById(R.id.view_pincode_keyboard_txt_num_5);
        numTxts[6] = findViewById(R.id.view_pincode_keyboard_txt_num_6);
        numTxts[7] = findViewById(R.id.view_pincode_keyboard_txt_num_7);
        numTxts[8] = findViewById(R.id.view_pincode_keyboard_txt_num_8);
        numTxts[9] = findViewById(R.id.view_pincode_keyboard_txt_num_9);

        ImageView imgBackspace = findViewById(R.id.view_pincode_keyboard_img_backspace);

        for (TextView numTxt : numTxts) {
            numTxt.setOnClickListener(this);
        }

        imgBackspace.setOnClickListener(this);

        // Draws the empty state and enables the keys before any tap.
        updateCodeView();
    }

    public interface ActionListener {
        void onPinCodeEntered(String code);
    }
}
