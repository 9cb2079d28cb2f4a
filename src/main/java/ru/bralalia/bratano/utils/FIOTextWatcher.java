/*
 * After each edit, rewrites the field's text as its lowercase form with each word capitalized by
 * StringsUtils.capitalizeWords.
 */
package ru.bralalia.bratano.utils;

import android.text.Editable;

import ru.bralalia.bratano.ui.utils.SimpleTextWatcher;
import ru.bralalia.bratano.ui.utils.StringsUtils;

public class FIOTextWatcher extends SimpleTextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() != 0) {
            final String origin = editable.toString();

            final String text = StringsUtils.capitalizeWords(origin.toLowerCase());

            // Editable.replace fires afterTextChanged again, so this equality check stops the
            // recursion once the text is already in normalized form.
            if (!origin.equals(text)) {
                editable.replace(0, editable.length(), text);
            }
        }
    }
}
