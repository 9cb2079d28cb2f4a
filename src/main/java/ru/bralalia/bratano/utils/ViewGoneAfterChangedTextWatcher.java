/*
 * Hides the given view as soon as the watched text changes, for example to hide an error label
 * while the user edits the field.
 */
package ru.bralalia.bratano.utils;

import android.text.Editable;
import android.view.View;

import ru.bralalia.bratano.ui.utils.SimpleTextWatcher;

public class ViewGoneAfterChangedTextWatcher extends SimpleTextWatcher {
    private View view;

    public ViewGoneAfterChangedTextWatcher(View view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.setVisibility(View.GONE);
    }
}
