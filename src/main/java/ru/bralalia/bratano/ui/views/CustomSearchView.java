/*
 * Restyles the AppCompat SearchView by reaching into its inflated children by id: the query field
 * search_src_text, the bar search_bar, and the frames search_edit_frame and search_plate. When
 * built with an AttributeSet, init reads the CustomSearchView attributes one group at a time and
 * passes each value to the matching public setter, so XML styling and runtime calls share the same
 * code. Each init step obtains and recycles its own TypedArray and prints any exception instead of
 * rethrowing it, so one bad attribute does not stop the rest. The cursor tint replaces TextView's
 * private cursor drawables through reflection.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

import ru.bralalia.bratano.R;

public class CustomSearchView extends SearchView {

    /**
     * Names of private fields in TextView and its editor object, looked up by setCursorColor
     * through reflection; if a field is absent the lookup throws and the tint is skipped.
     */
    private static final String CURSOR_DRAWABLE_FIELD = "mCursorDrawable";
    private static final String CURSOR_DRAWABLE_RES_FIELD = "mCursorDrawableRes";
    private static final String CURSOR_EDITOR_FIELD = "mEditor";

    /**
     * Applies no attribute styling: this constructor does not call init, so text color, size,
     * background, cursor, padding and margin keep SearchView's own look.
     */
    public CustomSearchView(Context context) {
        super(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Order matters: initBackgroundColor runs before initBackground, so a searchBackground
     * drawable, when given, replaces the color on search_bar. initBackgroundColor always runs and
     * defaults to white, so the frame and plate backgrounds are always cleared on this path.
     */
    private void init(Context context, AttributeSet attrs) {
        initFont(context, attrs);
        initTextColor(context, attrs);
        initTextSize(context, attrs);
        initBackgroundColor(context, attrs);
        initBackground(context, attrs);
        initCursorColor(context, attrs);
        initPadding(context, attrs);
        initRightMargin();
    }

    /**
     * fontName is a path relative to the app's assets. A missing or unreadable asset makes
     * createFromAsset throw; the exception is printed and the current typeface stays.
     */
    public void setFont(String fontName) {
        try {
            ((AutoCompleteTextView) findViewById(R.id.search_src_text))
                    .setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFont(Typeface font) {
        try {
            ((AutoCompleteTextView) findViewById(R.id.search_src_text)).setTypeface(font);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try block here, so an absent or mistyped search_src_text reaches the caller as
     * an exception; during init, initTextColor catches and prints it.
     */
    public void setTextColor(int color) {
        ((AutoCompleteTextView) findViewById(R.id.search_src_text)).setTextColor(color);
    }

    /**
     * size is in raw pixels. COMPLEX_UNIT_PX stops a second density conversion, so a 16sp
     * dimension that getDimension returns as 48 px on a 3x screen stays 48 px.
     */
    public void setTextSize(float size) {
        ((AutoCompleteTextView) findViewById(R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Colors the inner search_bar; this view's own background is not changed by this call.
     */
    @Override
    public void setBackgroundColor(int color) {
        findViewById(R.id.search_bar).setBackgroundColor(color);

        // Убираем стандартные дроуэблы, чтобы цвет был однородным.
        findViewById(R.id.search_edit_frame).setBackground(null);
        findViewById(R.id.search_plate).setBackground(null);
    }

    @Override
    public void setBackground(Drawable drawable) {
        findViewById(R.id.search_bar).setBackground(drawable);

        // Убираем стандартные дроуэблы, чтобы дроуэбл был на весь фон однородным.
        findViewById(R.id.search_edit_frame).setBackground(null);
        findViewById(R.id.search_plate).setBackground(null);
    }

    /**
     * Pads the inner search_bar, moving the query field and icons inside it; this view's own
     * padding is not changed by this call.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        View bar = findViewById(R.id.search_bar);
        bar.setPadding(left, top, right, bottom);
    }

    /**
     * Reads the cursor drawable resource id from TextView, fetches its private editor object, then
     * installs two fresh copies of that drawable tinted with SRC_IN, which keeps each drawable's
     * shape and paints it solid in the given color. A null searchText skips everything; any
     * reflection failure is printed and the cursor keeps its previous look.
     */
    public void setCursorColor(@ColorInt int color) {
        SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) findViewById(R.id.search_src_text);
        if (searchText != null) {
            try {
                Field mCursorDrawableResField = TextView.class.getDeclaredField(CURSOR_DRAWABLE_RES_FIELD);
                mCursorDrawableResField.setAccessible(true);
                int mCursorDrawableRes = mCursorDrawableResField.getInt(searchText);

                Field mEditorField = TextView.class.getDeclaredField(CURSOR_EDITOR_FIELD);
                mEditorField.setAccessible(true);
                Object editor = mEditorField.get(searchText);

                Field mCursorDrawableField = editor.getClass().getDeclaredField(CURSOR_DRAWABLE_FIELD);
                mCursorDrawableField.setAccessible(true);
                // Two separate drawable instances are loaded so each carries its own color filter;
                // the editor field receives an array of two.
                Drawable[] cursorDrawables = new Drawable[2];
                cursorDrawables[0] = searchText.getContext().getResources().getDrawable(mCursorDrawableRes);
                cursorDrawables[1] = searchText.getContext().getResources().getDrawable(mCursorDrawableRes);
                cursorDrawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
                cursorDrawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
                mCursorDrawableField.set(editor, cursorDrawables);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * searchTypeface holds an asset path; when it is unset nothing changes. Font loading errors
     * are printed and the remaining init steps still run.
     */
    private void initFont(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSearchView, 0, 0);
        try {
            final String fontPath = attributes.getString(R.styleable.CustomSearchView_searchTypeface);
            if (fontPath != null) {
                setFont(Typeface.createFromAsset(context.getAssets(), fontPath));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

    private void initTextColor(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSearchView, 0, 0);
        try {
            final int color = attributes.getColor(R.styleable.CustomSearchView_searchTextColor, Color.BLACK);
            setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

    private void initTextSize(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSearchView, 0, 0);
        try {
            // Falls back to R.dimen.default_text_size. Both values come back in pixels, matching
            // the unit setTextSize uses.
            final float size = attributes.getDimension(R.styleable.CustomSearchView_searchTextSize, context.getResources().getDimension(R.dimen.default_text_size));
            setTextSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

    private void initBackgroundColor(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSearchView, 0, 0);
        try {
            final int backgroundColor = attributes.getColor(R.styleable.CustomSearchView_searchBackgroundColor, Color.WHITE);
            setBackgroundColor(backgroundColor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

    private void initBackground(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSearchView, 0, 0);
        try {
            final Drawable background = attributes.getDrawable(R.styleable.CustomSearchView_searchBackground);
            if (background != null) {
                setBackground(background);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

    private void initCursorColor(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSearchView, 0, 0);
        try {
            // An unset searchCursorColor falls back to the app's colorAccent.
            final int cursorColor = attributes.getColor(R.styleable.CustomSearchView_searchCursorColor, ContextCompat.getColor(context, R.color.colorAccent));
            setCursorColor(cursorColor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

    private void initPadding(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomSearchView, 0, 0);
        try {
            // Each side defaults to 0 and is truncated to int, e.g. 12.7 px becomes 12. Head goes
            // to top and Trailing goes to right in the setPadding call.
            int left = (int) attributes.getDimension(R.styleable.CustomSearchView_searchLeftPadding, 0);
            int top = (int) attributes.getDimension(R.styleable.CustomSearchView_searchHeadPadding, 0);
            int right = (int) attributes.getDimension(R.styleable.CustomSearchView_searchTrailingPadding, 0);
            int bottom = (int) attributes.getDimension(R.styleable.CustomSearchView_searchBottomPadding, 0);
            setPadding(left, top, right, bottom);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

    /**
     * The cast assumes search_edit_frame sits in a LinearLayout; it throws otherwise, and this
     * step has no try block, so the exception reaches the constructor's caller. Setting the params
     * again applies the zeroed right margin on the next layout.
     */
    private void initRightMargin() {
        View searchEditFrame = findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
        frameParams.rightMargin = 0;
        searchEditFrame.setLayoutParams(frameParams);
    }
}
