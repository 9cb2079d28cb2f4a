/*
 * Shows one day's cached calendar events in a bottom sheet, grouped under patient headers.
 * newInstance stores the day in the arguments, and onCreate reads it back. onCreateView adds an
 * events layout and an empty-state layout to the sheet's content container. onViewCreated starts
 * an asynchronous Realm query and sets up the list. Each time the results change, the listener
 * rebuilds a flat list of Patient headers and events, shows the list or the empty view, and
 * notifies onDataChangedListener. The host can call commitPeekHeight to collapse the sheet and
 * size it. The query's change listeners are removed when the view is destroyed.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import butterknife.BindView;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmUtils;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment;
import ru.bralalia.bratano.ui.fragments.calendar.all.CalendarDetailsAllFragment;

public class CalendarDetailsFragment extends BottomFragment {
    public static final String TAG = "CalendarDetailsFragment";

    /**
     * Argument key for the day string that newInstance writes and onCreate reads.
     */
    private static final String DAY = "day";

    @BindView(R.id.rvEvents)
    RecyclerView rvEvents;

    @BindView(R.id.tvEmpty)
    View tvEmpty;

    private CalendarDetailsRecyclerAdapter adapter;
    private final CalendarEventOpenDelegate calendarEventOpenDelegate = new CalendarEventOpenDelegate(this);

    /**
     * Matched as a prefix of each event's dateFrom value, so only events whose dateFrom starts
     * with this string are listed.
     */
    private String day;
    /**
     * Starts at 0 in onCreate and is applied to the behaviour in initBottomSheetBehavior and
     * commitPeekHeight.
     */
    private int peekHeight;
    /**
     * Kept so that its change listeners can be removed before a reload and in onDestroyView.
     */
    private RealmResults<CalendarEventRealm> results;
    /**
     * Reused flat list of Patient headers and events, cleared on every change. setData copies its
     * contents into the adapter's own list, so clearing it here does not empty the adapter.
     */
    private final List<Object> data = new ArrayList<>();

    private OnDataChangedListener onDataChangedListener;

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public static CalendarDetailsFragment newInstance(String day) {
        CalendarDetailsFragment fragment = new CalendarDetailsFragment();
        Bundle args = new Bundle();
        args.putString(DAY, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, day stays null and loadDataFromCache returns without querying.
        if (getArguments() != null)
            day = getArguments().getString(DAY);
        peekHeight = 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView != null) {
            final ViewGroup contentContainer = contentView.findViewById(R.id.content_container);
            // getContext() is not null-checked here. The method relies on the fragment being
            // attached.
            contentContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_bottom_fragment_background));
            final View eventsView = inflater.inflate(R.layout.fragment_calendar_details, contentContainer, false);
            final View emptyView = inflater.inflate(R.layout.fragment_calendar_details_empty, contentContainer, false);
            // Both layouts stay in the container, and the results listener switches which one is
            // visible.
            contentContainer.addView(eventsView);
            contentContainer.addView(emptyView);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The query runs before the adapter exists. The listener skips setData while adapter is
        // null.
        loadDataFromCache(day);
        shadow.setVisibility(View.VISIBLE);
        shadowView.setVisibility(View.GONE);
        if (rvEvents != null) {
            rvEvents.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CalendarDetailsRecyclerAdapter(getContext());
            adapter.setActionListener(new OnItemClickListener<CalendarEventRealm>() {
                @Override
                public void onItemClick(CalendarEventRealm item) {
                    calendarEventOpenDelegate.openEvent(item);
                }
            });
            rvEvents.setAdapter(adapter);
            // The sheet starts collapsed once the list is ready.
            collapse();
        }
    }

    @Override
    protected void initBottomSheetBehavior() {
        if (bottomSheetBehavior != null) {
            // Not hideable, so the sheet can collapse only down to the peek height and cannot be
            // dismissed by dragging.
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(peekHeight);
        }
    }

    /**
     * Only stores the value. It takes effect when initBottomSheetBehavior or commitPeekHeight next
     * runs.
     */
    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    public void commitPeekHeight(int peekHeight) {
        setPeekHeight(peekHeight);
        commitPeekHeight();
    }

    private void commitPeekHeight() {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheetBehavior.setPeekHeight(peekHeight);
        }
        if (contentContainer != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) contentContainer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            // The container is held at the peek height only when the visible view is shorter than
            // the peek. For example, with a peek of 400 and a visible list 300 tall, the height
            // becomes 400. With a list 600 tall, it falls back to WRAP_CONTENT.
            boolean isListVisible = rvEvents.getVisibility() == View.VISIBLE && peekHeight > rvEvents.getHeight();
            boolean isEmptyVisible = tvEmpty.getVisibility() == View.VISIBLE && peekHeight > tvEmpty.getHeight();
            if (isListVisible || isEmptyVisible) {
                params.height = peekHeight;
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            contentContainer.setLayoutParams(params);
        }
    }

    public void loadDataFromCache(String day) {
        if (day == null) return;
        // Removes the listener from any earlier query so that a reload does not leave two
        // listeners rebuilding the same list.
        if (results != null && results.isValid()) {
            results.removeAllChangeListeners();
        }
        Pair<String[], Sort[]> sort = RealmUtils.getCalendarEventsSort();
        final RealmQuery<CalendarEventRealm> query = getRealm()
                .where(CalendarEventRealm.class);
        // RealmUtils adds its status filter to the query before the day prefix and the sort are
        // applied.
        RealmUtils.setCalendarEventsStatusFilter(query);
        results = query
                .beginsWith("dateFrom", day)
                .sort(sort.first, sort.second)
                .findAllAsync();
        if (results != null && results.isValid()) {
            results.addChangeListener(new RealmChangeListener<RealmResults<CalendarEventRealm>>() {
                @Override
                public void onChange(RealmResults<CalendarEventRealm> realmEvents) {
                    data.clear();
                    // Works on unmanaged copies of the results, so the adapter does not hold live
                    // Realm objects.
                    List<CalendarEventRealm> events = getRealm().copyFromRealm(realmEvents);
                    Patient lastPatient = null;
                    String lastDate = null;
                    for (CalendarEventRealm event : events) {
                        String compareDate = CalendarDetailsAllFragment.COMPARE_DATE_FORMAT.format(event.getFromDate());
                        // A patient header starts a new group when the patient or the day changes
                        if (lastPatient == null
                                || event.getPatient() != null && !event.getPatient().equals(lastPatient)
                                || lastDate == null || !lastDate.equals(compareDate)) {
                            lastPatient = event.getPatient();
                            if (lastPatient != null) {
                                data.add(lastPatient);
                            }
                            lastDate = compareDate;
                        }
                        data.add(event);
                    }
                    // Views are touched only while isTransactionAllowed() returns true. Otherwise
                    // the rebuilt data is not passed on, and the listener is not called.
                    if (CalendarDetailsFragment.this.isTransactionAllowed()) {
                        if (data.isEmpty()) {
                            tvEmpty.setVisibility(View.VISIBLE);
                            rvEvents.setVisibility(View.GONE);
                        } else {
                            // On an empty result, the adapter keeps its old rows but the list is
                            // hidden.
                            if (adapter != null) {
                                adapter.setData(data);
                            }
                            tvEmpty.setVisibility(View.GONE);
                            rvEvents.setVisibility(View.VISIBLE);
                        }
                        if (onDataChangedListener != null) {
                            onDataChangedListener.dataChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public Analytic getAnalytic() {
        return new Analytic(Analytic.Screen.CALENDAR);
    }

    @Override
    public void onDestroyView() {
        // Removes the change listeners before the view is torn down, so no callback reaches the
        // released views.
        if (results != null && results.isValid()) {
            results.removeAllChangeListeners();
        }
        super.onDestroyView();
    }
}
