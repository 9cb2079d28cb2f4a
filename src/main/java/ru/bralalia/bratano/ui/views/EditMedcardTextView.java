/*
 * A row of icon, title and text inflated into a RelativeLayout and filled once in the constructor
 * from the medcardIcon, medcardTitle and medcardText attributes. After construction only the text
 * line changes, through setText.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ru.bralalia.bratano.R;

public class EditMedcardTextView extends RelativeLayout {

    private AppCompatImageView iconImg;
    private TextView titleTxt;
    private TextView textTxt;

    /**
     * The only constructor takes an AttributeSet, as during layout inflation. initViews runs first
     * because the attribute values are written into the children it looks up. Unset attributes
     * give null, which clears the icon and leaves the title or text empty.
     */
    public EditMedcardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EditMedcardTextView, 0, 0);
        try {
            final Drawable iconDrawable = attributes.getDrawable(R.styleable.EditMedcardTextView_medcardIcon);
            final String title = attributes.getString(R.styleable.EditMedcardTextView_medcardTitle);
            final String text = attributes.getString(R.styleable.EditMedcardTextView_medcardText);

            iconImg.setImageDrawable(iconDrawable);
            titleTxt.setText(title);
            textTxt.setText(text);

        } finally {
            attributes.recycle();
        }
    }

    public void setText(String text) {
        textTxt.setText(text);
    }

    /**
     * Each field stays null if its id is missing from view_edit_medcard_text_view, and the first
     * use of that field then throws.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_edit_medcard_text_view, this);

        iconImg = findViewById(R.id.view_edit_medcard_text_view_img_icon);
        titleTxt = findViewById(R.id.view_edit_medcard_text_view_txt_title);
        textTxt = findViewById(R.id.view_edit_medcard_text_view_txt_text);
    }
}
