/*
 * A TextInputLayout that sets fixed fonts on its floating label: bold when collapsed above the
 * field and medium when expanded as a hint. Both fonts come from FontsHolder. They are applied in
 * every constructor and again after each child is added.
 */
package ru.bralalia.bratano.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import ru.bralalia.bratano.ui.utils.FontsHolder

class TypefacedTextInputLayout : TextInputLayout {

    constructor(ctx: Context) : super(ctx) {
        initTypeface()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        initTypeface()
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(ctx, attrs, defStyleAttr) {
        initTypeface()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // Runs after super.addView, so these fonts are the last ones written when a child such as
        // the edit text is attached.
        initTypeface()
    }

    // Sets the label and hint fonts through the private fields of TextInputLayout's text helper
    private fun initTypeface() {
        val labelTypeFace = FontsHolder.getTypeface("Gilroy-Bold.ttf")
        val hintTypeFace = FontsHolder.getTypeface("Gilroy-Medium.ttf")
        // Depends on the direct superclass being TextInputLayout, since getDeclaredField searches
        // only that one class and throws if the field is absent.
        val superclass = javaClass.superclass
        val collapsingTextHelperField =
            superclass?.getDeclaredField("collapsingTextHelper")
        collapsingTextHelperField?.isAccessible = true
        val collapsingTextHelper = collapsingTextHelperField?.get(this)
        collapsingTextHelper?.let {
            val collapsedTypefaceField =
                it.javaClass.getDeclaredField("collapsedTypeface").apply {
                    isAccessible = true
                }
            collapsedTypefaceField.set(collapsingTextHelper, labelTypeFace)
        }
        collapsingTextHelper?.let {
            val expandedTypefaceField =
                it.javaClass.getDeclaredField("expandedTypeface").apply {
                    isAccessible = true
                }
            expandedTypefaceField.set(collapsingTextHelper, hintTypeFace)
        }
    }
}
