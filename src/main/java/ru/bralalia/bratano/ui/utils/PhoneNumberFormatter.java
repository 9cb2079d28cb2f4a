/*
 * Formats the raw string with the input-mask library's Mask, treating the caret as at the end and
 * autocompleting, and returns the masked text.
 */
package ru.bralalia.bratano.ui.utils;

import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

public class PhoneNumberFormatter {

    public static String format(String s, String mask) {
        Mask maskFilter = new Mask(mask);
        return maskFilter.apply(new CaretString(s,
                        s.length()),
                true)
                .getFormattedText()
                .getString();
    }
}
