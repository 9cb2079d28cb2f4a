/*
 * A clickable pill with two states inflated from item_pill_filter: an empty state showing only the
 * title, and a filled state showing title and value together. setTitle writes the title into both
 * states, and setValue picks the state from whether the value is empty, so passing null or an
 * empty string switches back to the empty state.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bralalia.bratano.R;

public final class PillFilterItemView extends LinearLayout {

    @BindView(R.id.filled_layout)
    ViewGroup vgFilled;

    @BindView(R.id.filled_title)
    TextView tvTitle;

    @BindView(R.id.filled_info)
    TextView tvValue;

    @BindView(R.id.empty_title)
    TextView tvEmptyTitle;

    public PillFilterItemView(Context context) {
        super(context);
        init();
    }

    public PillFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PillFilterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_pill_filter, this, true);
        // Makes the whole pill clickable, so it receives taps itself.
        setClickable(true);
        // Binds after inflation, because the four fields are looked up among the inflated
        // children.
        ButterKnife.bind(this, this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvEmptyTitle.setText(title);
    }

    /**
     * null and "" both count as empty: the filled group is hidden and the empty title shown. Any
     * other value, e.g. "5 km", shows the filled group instead. The text is stored either way.
     */
    public void setValue(String value) {
        vgFilled.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
        tvEmptyTitle.setVisibility(TextUtils.isEmpty(value) ? VISIBLE : GONE);
        tvValue.setText(value);
    }
}
