/*
 * A card-style RelativeLayout that inflates its own layout, binds four child views through
 * ButterKnife and attaches a swipe touch listener. The listener's callbacks answer false to
 * canDismiss and hide the view in onDismiss. Callers fill the card through init, which loads an
 * icon with Glide into iconImg and sets the title text; badgeTxt and goImg are bound but not set
 * here.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.settings.glide.GlideApp;

/**
 * CoordinatorLayout uses MoveUpwardBehavior for this view whenever it is a direct child and no
 * other behavior is given.
 */
@CoordinatorLayout.DefaultBehavior(MoveUpwardBehavior.class)
public class ActiveOrderInformationView extends RelativeLayout {

    @BindView(R.id.iconImg) AppCompatImageView iconImg;
    @BindView(R.id.titleTxt) TypefacedTextView titleTxt;
    @BindView(R.id.badgeTxt) TypefacedTextView badgeTxt;
    @BindView(R.id.goImg) AppCompatImageView goImg;

    public ActiveOrderInformationView(Context context) {
        // Delegates with null attributes, so code and XML creation share one setup path.
        this(context, null);
    }

    public ActiveOrderInformationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflation must come before binding: the binding looks up children by id and throws if a
        // required one is absent.
        inflate(getContext(), R.layout.view_active_consultation, this);
        ButterKnife.bind(this);

        SwipeDismissTouchListener touchListener =
                new SwipeDismissTouchListener(this, null, new SwipeDismissTouchListener.DismissCallbacks() {
                    @Override
                    public boolean canDismiss(Object token) {
                        return false;
                    }

                    @Override
                    public void onDismiss(View view, Object token) {
                        view.setVisibility(GONE);
                    }
                });
        setOnTouchListener(touchListener);

    }

    public void init(String iconUrl, String title) {
        // The same gray drawable shows while the image loads and if loading fails.
        GlideApp.with(iconImg)
                .load(iconUrl)
                .centerCrop()
                .roundCorners(8, getContext())
                .placeholder(R.drawable.gray_8dp)
                .error(R.drawable.gray_8dp)
                .into(iconImg);

        titleTxt.setText(title);
    }

}
