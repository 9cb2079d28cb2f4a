/*
 * Shows the details of one nurse operation in a bottom sheet: its title, description, execution
 * time and preparation notes. The operation id comes from the arguments, and the row is read from
 * Realm in onActivityCreated. If there is no row or no description, the sheet hides. Each
 * section's title, text and divider are shown or removed together, depending on whether its text
 * is empty. When the view is destroyed, an AnalysesBasketChangedEvent is posted on the Otto bus.
 */
package ru.bralalia.bratano.ui.fragments.order.basket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.order.basket.AnalysesBasketChangedEvent;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;

public class AnalysesAboutFragment extends BottomFragment {
    public static final String TAG = "AnalysesAboutFragment";

    /**
     * Bundle key for the operation id. A missing value is read back as -1.
     */
    public static final String ARG_ANALYSES = "arg_analyses";

    private static final int TOOLBAR_MAX_ELEVATION = 12;

    @BindView(R.id.scrollView)
    NestedScrollView vNestedScrollView;
    @BindView(R.id.name)
    TextView vName;
    @BindView(R.id.tvDescriptionTitle)
    TextView tvDescriptionTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.vDescriptionDivider)
    View vDescriptionDivider;
    @BindView(R.id.tvExecutionTimeTitle)
    TextView tvExecutionTimeTitle;
    @BindView(R.id.execution_time)
    TextView vExecutionTime;
    @BindView(R.id.vExecutionTimeDivider)
    View vExecutionTimeDivider;
    @BindView(R.id.tvPreparationTitle)
    TextView tvPreparationTitle;
    @BindView(R.id.prepare_research)
    TextView vPrepareForReseach;

    /**
     * Declared to return Fragment, so callers needing the concrete type must cast.
     */
    public static Fragment newInstance(int analysesId) {
        Bundle args = new Bundle();
        args.putInt(ARG_ANALYSES, analysesId);

        Fragment fragment = new AnalysesAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_analyses_about, container, false);

        return addContentView(contentView, root);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View contentView = getContentView();

        // Sets the peek height to the content's measured height once, after the first layout in
        // which the content view exists. The listener then removes itself.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View contentView = getContentView();

                if (contentView != null) {
                    if (getBottomSheetBehavior() != null) {
                        getBottomSheetBehavior().setPeekHeight(contentView.getMeasuredHeight());
                    }

                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Hands the app bar, the nested scroll view and the limit of 12 to
        // ToolbarElevationFactory.
        ToolbarElevationFactory.create(view.findViewById(R.id.appbar), vNestedScrollView, TOOLBAR_MAX_ELEVATION);

        collapse();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Content is loaded on first creation and when the fragment is restored from saved state.
        analyses();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Posted whenever the view is destroyed, whether the sheet was closed or the view is being
        // re-created.
        OttoBus.getInstance().post(new AnalysesBasketChangedEvent());
    }

    private void analyses() {
        // Without an argument the id is -1; a failed lookup then leads to hide().
        int analysesId = getArguments().getInt(ARG_ANALYSES, -1);

        NurseOperationRealm nurseOperation = getRealm().where(NurseOperationRealm.class)
                .equalTo("id", analysesId)
                .findFirst();

        // Both the operation and its description are required. An operation with a title but no
        // description hides the sheet instead of showing just the name.
        if (nurseOperation != null && nurseOperation.getDescription() != null) {
            NurseOperationDescriptionRealm operationDescription = nurseOperation.getDescription();

            // Имя
            setName(nurseOperation.getTitle());
            // Описание
            setDescription(operationDescription.getText());
            // Время выполнения
            setExecutionTime(operationDescription.getTime());
            // Подготовка
            setPreparation(operationDescription.getPreparation());
        } else {
            hide();
        }
    }

    private void setName(String name) {
        setViewsVisibility(name, vName);

        vName.setText(name);
    }

    private void setDescription(String description) {
        setViewsVisibility(description, tvDescriptionTitle, tvDescription, vDescriptionDivider);

        tvDescription.setText(description);
    }

    private void setExecutionTime(String executionTime) {
        // Order of views does not matter: all of them get the same visibility.
        setViewsVisibility(executionTime, tvExecutionTimeTitle, vExecutionTimeDivider, vExecutionTime);

        vExecutionTime.setText(executionTime);
    }

    private void setPreparation(String preparation) {
        // Preparation has no divider, so only its title and text are toggled.
        setViewsVisibility(preparation, vPrepareForReseach, tvPreparationTitle);

        vPrepareForReseach.setText(preparation);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, a null preparation makes both
     * vPrepareForReseach and tvPreparationTitle GONE, while any non-empty text makes them VISIBLE.
     * The text itself is still set afterwards, even when hidden.
     */
    private void setViewsVisibility(String text, View... views) {
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;

        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    @OnClick(R.id.btn_close)
    public void onCloseClick(View sender) {
        hide();
    }
}
