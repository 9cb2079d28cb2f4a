/*
 * Shows an error alert with a title, a message and a single close button that dismisses it.
 * Callers may call setTitle or setMessage before the fragment attaches. onAttach fills any field
 * still null from string resources, and onCreateDialog builds the AlertDialog from those values.
 */
package ru.bralalia.bratano.ui.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import ru.bralalia.bratano.R;

public class RequestFailedDialog extends DialogFragment
        implements DialogInterface.OnClickListener {

    private AlertDialog dialog;
    private String title;
    private String message;

    public RequestFailedDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Defaults are set here, when the fragment attaches, unless setTitle or setMessage
        // already supplied a value.
        if (title == null) {
            title = getString(R.string.error);
        }
        if (message == null) {
            message = getString(R.string.failed_to_submit_request_try_again_later);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The title is left off only when setTitle(null) was called after onAttach had already
        // supplied the default.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // The negative button routes to onClick, which dismisses the fragment whatever button
        // index it receives.
        builder.setNegativeButton(getString(R.string.close), this);
        dialog = builder.create();
        return dialog;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dismiss();
    }
}
