/*
 * Screen that edits one promo code and returns it to its caller. launchForResult sends any
 * existing code in an extra and starts the screen for a result from an activity or a fragment.
 * onCreate binds the views, fills the field, focuses it and shows the keyboard. The back button
 * leaves without a result; the done button hides the keyboard and returns the trimmed text under
 * the same extra key with RESULT_OK.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bralalia.bratano.R;

public class AddPromocodeActivity extends AMyActivity implements View.OnClickListener{

    /**
     * Used both for the code passed in and for the code returned in the result.
     */
    public static final String EXTRA_PROMOCODE = "EXTRA_PROMOCODE";

    @BindView(R.id.activity_add_promocode_toolbar_txt_title)
    TextView toolbarTitle;
    @BindView(R.id.activity_add_promocode_img_back)
    ImageView backBtn;
    @BindView(R.id.activity_add_promocode_img_done)
    ImageView doneBtn;
    @BindView(R.id.add_promocode_activity_edt_promocode)
    EditText promocodeEdt;

    /**
     * When fragment is non-null the result is delivered to that fragment; otherwise it goes to the
     * activity. The slide animation is set on the activity in both cases.
     */
    public static void launchForResult(Activity context, Fragment fragment, String promocode, int requestCode) {
        final Intent intent = new Intent(context, AddPromocodeActivity.class);
        intent.putExtra(EXTRA_PROMOCODE, promocode);

        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
        context.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_promocode);
        ButterKnife.bind(this);
        backBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
        String promocode = getIntent().getStringExtra(EXTRA_PROMOCODE);
        // A missing extra leaves the field empty instead of failing.
        if (promocode != null) {
            promocodeEdt.setText(promocode);
        } else {
            promocodeEdt.setText("");
        }
        promocodeEdt.requestFocus();
        // Runs after requestFocus so that the shown keyboard types into the promo code field.
        changeKeyboardVisibility(true);
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.colorDarkAccent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_add_promocode_img_back:
                changeKeyboardVisibility(false);
                onBackPressed();
                break;
            case R.id.activity_add_promocode_img_done:
                changeKeyboardVisibility(false);
                Intent intent = new Intent();
                // Trimmed, so input of only spaces comes back as an empty string with RESULT_OK.
                String promocode = promocodeEdt.getText().toString().trim();
                intent.putExtra(EXTRA_PROMOCODE, promocode);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Showing uses toggleSoftInput with SHOW_FORCED; hiding uses the edit field's window token.
     * Nothing happens if the input method service is unavailable.
     */
    private void changeKeyboardVisibility(boolean isVisible) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (isVisible) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.hideSoftInputFromWindow(promocodeEdt.getWindowToken(), 0);
            }
        }
    }
}
