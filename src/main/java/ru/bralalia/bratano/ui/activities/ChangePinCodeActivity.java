/*
 * Two-step PIN change driven by one flag. The first entry is hashed with MD5 and compared with the
 * stored PIN. Only after a match does the keyboard take a new PIN, which is saved through
 * PinCodeHandler before the activity returns RESULT_OK.
 */
package ru.bralalia.bratano.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.PinCodeHandler;
import ru.bralalia.bratano.ui.utils.MenuUtils;
import ru.bralalia.bratano.ui.views.PinCodeKeyBoardView;
import ru.bralalia.bratano.utils.SecurityUtils;

/**
 * Asks for the current PIN, then for the new one, stores it and closes.
 */
public class ChangePinCodeActivity extends AMyActivity implements PinCodeKeyBoardView.ActionListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.activity_change_pin_code_pincode_keyboard) PinCodeKeyBoardView pinCodeKeyBoardView;

    /**
     * False while the current PIN is awaited. It is not saved in the instance state, so a
     * recreated activity asks for the current PIN again.
     */
    private boolean isCurrentPinCodeChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin_code);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.enter_current_pin_code);

        pinCodeKeyBoardView.setActionListener(this);
    }

    @Override
    public void onPinCodeEntered(String pinCode) {
        if (!isCurrentPinCodeChecked) {
            String pinCodeHash = SecurityUtils.md5(pinCode);
            // A null hash never matches, so it counts as a wrong PIN.
            if (pinCodeHash != null && pinCodeHash.equals(PinCodeHandler.getPinCode(this))) {
                isCurrentPinCodeChecked = true;
                toolbar.setTitle(R.string.enter_new_pin_code);
                // Clearing the keyboard lets the same view take the new PIN.
                pinCodeKeyBoardView.clear();
            } else {
                pinCodeKeyBoardView.wrongPassword();
            }
        } else {
            // The change is recorded as the latest user action before the new PIN is stored.
            ApplicationSettings.setLastActionTime(this, new Date().getTime());
            PinCodeHandler.savePinCode(this, pinCode);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuUtils.handlePressUp(this, item);
        return super.onOptionsItemSelected(item);
    }
}
