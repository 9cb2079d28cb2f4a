// Stands in for JCropImageView (com.github.jimcoven.view, not served): an image view that crops its image to fill it.
package com.github.jimcoven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JCropImageView extends ImageView {

    public JCropImageView(Context context) {
        this(context, null);
    }

    public JCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
