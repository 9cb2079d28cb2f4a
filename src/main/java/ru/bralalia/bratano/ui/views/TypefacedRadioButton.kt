/*
 * A radio button whose font is named by the typefaceName attribute. The name is looked up in
 * FontsHolder first and, when that returns null, loaded from the app's assets.
 */
package ru.bralalia.bratano.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.FontsHolder

class TypefacedRadioButton : AppCompatRadioButton {

    constructor(context: Context) : super(context) {
        initTypeface(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initTypeface(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initTypeface(attrs)
    }

    private fun initTypeface(attrs: AttributeSet?) {
        val ctx = context
        // With null attrs, as from the one-argument constructor, only theme defaults are read.
        val typedArray = ctx.theme.obtainStyledAttributes(attrs, R.styleable.TypefacedRadioButton, 0, 0)
        try {
            val font = FontsHolder.getTypeface(typedArray.getString(R.styleable.TypefacedRadioButton_typefaceName)) ?: Typeface.createFromAsset(ctx.assets, typedArray.getString(R.styleable.TypefacedRadioButton_typefaceName))
            typeface = font
        } finally {
            // Recycled in finally so the typed array is released even when loading the font
            // throws.
            typedArray.recycle()
        }
    }
}
