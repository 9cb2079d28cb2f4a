/*
 * Two things run fitText: a text watcher, and changes of width. fitText measures the current line
 * with a copy of the view's paint. It steps down one pixel at a time from the starting size until
 * the line fits or the floor is reached. The starting size is read once, when the view is built,
 * so every fit starts from it and a shorter text can regain the full size.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input whose text shrinks, down to half of its initial size, so that the whole line fits its
 * width; it grows back as the text gets shorter. The hint is fitted while the field is empty.
 * Every change of size is reported in pixels to the size change listener.
 */
public class AutoSizeEditText extends AppCompatEditText {

    private static final float MIN_SIZE_RATIO = 0.5f;
    private static final float SIZE_STEP_PX = 1f;

    /**
     * Captured after the superclass constructor has applied XML and style sizes; the setTextSize
     * calls made by fitText never change it.
     */
    private float maxTextSize;
    /**
     * Measuring on a copy keeps trial sizes off the paint the view draws with.
     */
    private final TextPaint measurePaint = new TextPaint();
    private SizeChangeListener sizeChangeListener;

    public AutoSizeEditText(Context context) {
        super(context);
        init();
    }

    public AutoSizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoSizeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxTextSize = getTextSize();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fitText();
            }
        });
    }

    public void setSizeChangeListener(SizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The watcher is added after the superclass constructor sets any XML text. That text is
        // therefore first fitted here, when the width changes from 0 at the first layout.
        if (w != oldw) {
            fitText();
        }
    }

    private void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return;
        }
        CharSequence text = getText() != null && getText().length() > 0 ? getText() : getHint();
        String line = text != null ? text.toString() : "";
        float minTextSize = maxTextSize * MIN_SIZE_RATIO;
        float size = maxTextSize;
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // With a 40px starting size the floor is 20px. A line too wide at 40px is retried at 39,
        // 38 and so on. The loop stops at the first size that fits, or at 20px, where the text may
        // still be wider than the field.
        while (size > minTextSize && measurePaint.measureText(line) > width) {
            size = Math.max(minTextSize, size - SIZE_STEP_PX);
            measurePaint.setTextSize(size);
        }
        // Skipping an unchanged size avoids a needless re-layout and a repeated report to the
        // listener.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            if (sizeChangeListener != null) {
                sizeChangeListener.onSizeChanged(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    public interface SizeChangeListener {
        void onSizeChanged(int unit, float size);
    }
}
