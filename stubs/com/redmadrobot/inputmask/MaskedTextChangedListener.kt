// Stands in for redmadrobot input-mask 3.x's MaskedTextChangedListener (com.redmadrobot:inputmask, not served).
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Formats the field's text with the mask as it is typed and reports whether the mask is filled and the extracted value.
 * Deleting never autocompletes, so written characters can be erased.
 */
open class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String)
    }

    private val mask = Mask(format)
    private var result: Mask.Result? = null
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!formatting) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (formatting) return
        val isDeletion = before > 0 && count == 0
        val caret = if (isDeletion) start else start + count
        result = mask.apply(CaretString(text?.toString() ?: "", caret), autocomplete && !isDeletion)
        listener?.onTextChanged(text, start, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (formatting) return
        val result = result ?: return
        if (edit != null) {
            formatting = true
            edit.replace(0, edit.length, result.formattedText.string)
            field.setSelection(minOf(result.formattedText.caretPosition, edit.length))
            formatting = false
        }
        listener?.afterTextChanged(edit)
        valueListener?.onTextChanged(result.complete, result.extractedValue)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (autocomplete && hasFocus) {
            val text = field.text?.toString() ?: ""
            val result = mask.apply(CaretString(text, text.length), true)
            formatting = true
            field.setText(result.formattedText.string)
            field.setSelection(minOf(result.formattedText.caretPosition, field.length()))
            formatting = false
            valueListener?.onTextChanged(result.complete, result.extractedValue)
        }
    }
}
