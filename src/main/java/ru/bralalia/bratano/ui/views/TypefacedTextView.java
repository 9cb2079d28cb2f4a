/*
 * A TextView that sets its font from a typefaceName attribute at construction: FontsHolder first,
 * then an asset path with the same string. setFont lets code change the font later, but it uses
 * only FontsHolder.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.utils.FontsHolder;

public class TypefacedTextView extends AppCompatTextView {

    public TypefacedTextView(Context context) {
        super(context);
        // Unlike the EditText version, this constructor also runs font setup, with null
        // attributes.
        initFont(context, null);
    }

    public TypefacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(context, attrs);
    }

    public TypefacedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont(context, attrs);
    }

    /**
     * There is no asset fallback here, and any exception is swallowed, so a failed lookup leaves
     * the current typeface as it was.
     */
    public void setFont(String path) {
        try {
            Typeface typeface = FontsHolder.getTypeface(path);
            setTypeface(typeface);
        } catch (Exception e) {
        }
    }

    private void initFont(Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TypefacedTextView, 0, 0);
        try {
            // The attribute value is used as a FontsHolder key and, failing that, as an asset
            // path. For example, if the holder returns null for a name, createFromAsset loads that
            // same string from assets.
            Typeface font = FontsHolder.getTypeface(a.getString(R.styleable.TypefacedTextView_typefaceName));
            if (font == null) {
                font = Typeface.createFromAsset(context.getAssets(), a.getString(R.styleable.TypefacedTextView_typefaceName));
            }
            setTypeface(font);
        } finally {
            // Recycling in finally returns the TypedArray even when the font cannot be loaded.
            a.recycle();
        }
    }

}
