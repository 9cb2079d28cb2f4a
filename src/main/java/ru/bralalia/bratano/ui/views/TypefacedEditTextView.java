/*
 * An EditText that takes its font from a typefaceName XML attribute. It first asks FontsHolder for
 * that name, and if it gets null it loads the same string as an asset path.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.utils.FontsHolder;

public class TypefacedEditTextView extends AppCompatEditText {

    /**
     * This code-only constructor reads no attributes, so no font is set here.
     */
    public TypefacedEditTextView(Context context) {
        super(context);
    }

    public TypefacedEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(context, attrs);
    }

    public TypefacedEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont(context, attrs);
    }

    private void initFont(Context context, final AttributeSet attrs) {
        // The TypedArray is recycled in finally, so it is returned even if loading the font
        // throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TypefacedEditTextView, 0, 0);
        try {
            Typeface font = FontsHolder.getTypeface(a.getString(R.styleable.TypefacedEditTextView_typefaceName));
            // The asset fallback runs only when FontsHolder has no typeface for this name.
            if (font == null) {
                font = Typeface.createFromAsset(context.getAssets(), a.getString(R.styleable.TypefacedEditTextView_typefaceName));
            }
            setTypeface(font);
        } finally {
            a.recycle();
        }
    }

}
