/*
 * Shows all cached calendar events in one list, grouped by day and patient, and refreshes them
 * from the server. onViewCreated starts an async, filtered and sorted Realm query, then requests
 * all events from the API. The query's change listener rebuilds the shared data list with initDate
 * and then insertCurrentDateEmptyEvent, switches between the empty view and the list, and posts a
 * scroll to today. A successful server reply replaces every stored CalendarEventRealm in one
 * transaction, which fires that listener again. onDestroyView detaches the listener and cancels
 * the request.
 */
package ru.bralalia.bratano.ui.fragments.calendar.all;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.data.calendar.CalendarEventJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm;
import ru.bralalia.bratano.cache.realm.mapper.calendar.CalendarEventToRealmMapper;
import ru.bralalia.bratano.cache.realm.utils.RealmUtils;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.calendar.CalendarEventOpenDelegate;
import ru.bralalia.bratano.ui.views.CustomSnackbar;
import ru.bralalia.bratano.utils.DateUtils;
import ru.bralalia.bratano.utils.RxUtils;

public class CalendarDetailsAllFragment extends AbsFragment {

    public static final String TAG = "CalendarDetailsAllFragment";

    public static AbsFragment newInstance() {
        return new CalendarDetailsAllFragment();
    }

    @BindView(R.id.rvEvents)
    RecyclerView rvEvents;

    @BindView(R.id.ablAppbar)
    AppBarLayout ablAppbar;

    @BindView(R.id.tToolbar)
    Toolbar toolbar;

    @BindView(R.id.rlEmpty)
    View rlEmpty;

    @BindView(R.id.flContentContainer)
    ViewGroup flContentContainer;

    /**
     * Day key shared with the adapter: events, headers and the today marker are compared as
     * yyyy-MM-dd strings, so any two times on the same day in the default time zone match.
     */
    public static final SimpleDateFormat COMPARE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);

    private CalendarDetailsStickyHeaderAdapter adapter;
    private RealmResults<CalendarEventRealm> results;

    /**
     * Index of the last row dated today, or of the inserted today marker; -1 means there is
     * nothing to scroll to. Only initDate and insertCurrentDateEmptyEvent write it.
     */
    private int positionCurrentDate = -1;
    /**
     * Index of the first row of today, which is its Patient row when there is one, or -1; the
     * scroll delegate jumps here when today's rows don't fit on screen.
     */
    private int firstPositionCurrentDate = -1;
    /**
     * Count of today's Patient and event rows; 0 makes insertCurrentDateEmptyEvent add the today
     * marker.
     */
    private int currentDateItemsNumber = 0;
    private final CalendarEventOpenDelegate calendarEventOpenDelegate = new CalendarEventOpenDelegate(this);
    /**
     * Rows handed to the adapter: Patient rows, CalendarEventRealm rows and at most one String
     * today marker, rebuilt in place on every Realm change.
     */
    private final List<Object> data = new LinkedList<>();
    private ResourcesManager resourcesManager = AndroidResourcesManager.create(this);
    private Disposable disposableServerRequest;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root holds both the content layout and the empty-state layout; the change listener
        // later shows one and hides the other.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_calendar_details_all, container, false);

        View content = inflater.inflate(R.layout.fragment_calendar_details_all_content, rootView, false);
        View empty = inflater.inflate(R.layout.fragment_calendar_details_all_empty, rootView, false);
        rootView.addView(content);
        rootView.addView(empty);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new CalendarDetailsStickyHeaderAdapter(getContext());

        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_greyish_brown);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        rvEvents.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        rvEvents.setLayoutManager(linearLayoutManager);
        rvEvents.setAdapter(adapter);
        adapter.setActionListener(new OnItemClickListener<CalendarEventRealm>() {
            @Override
            public void onItemClick(CalendarEventRealm calendarEventRealm) {
                calendarEventOpenDelegate.openEvent(calendarEventRealm);
            }
        });

        RecyclerView.ItemDecoration itemDecoration = new StickyHeaderDecoration(adapter);
        rvEvents.addItemDecoration(itemDecoration);

        // The cache query runs first, so its listener is registered before the server write that
        // replaces the stored events can fire it.
        loadDataFromCache();

        loadDataFromServer();
    }

    private void loadDataFromServer() {
        Consumer<List<CalendarEventRealm>> success = new Consumer<List<CalendarEventRealm>>() {
            @Override
            public void accept(final List<CalendarEventRealm> response) throws Exception {
                getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Deleting every row before the copy makes the table match the server
                        // list, so events the server no longer returns disappear. Both steps share
                        // one transaction, so the listener never sees an empty table in between.
                        realm.delete(CalendarEventRealm.class);
                        realm.copyToRealmOrUpdate(response);
                    }
                });
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The message appears only while no rows are shown, so a failed refresh leaves
                // cached rows on screen silently; the null check covers the binding's unbind,
                // which clears flContentContainer.
                if (flContentContainer != null && data.isEmpty()) {
                    CustomSnackbar.make(flContentContainer, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show();
                }
            }
        };

        disposableServerRequest = APIService.getInstance().getDocApi().getAllCalendarEvents()
                .map(new Function<BasicDataResponse<List<CalendarEventJson>>, List<CalendarEventRealm>>() {
                    @Override
                    public List<CalendarEventRealm> apply(BasicDataResponse<List<CalendarEventJson>> response) throws Exception {
                        // A response not marked as successful becomes an error, so the error
                        // consumer runs and the cache is left as it was.
                        if (response.isSuccess()) {
                            List<CalendarEventRealm> data = new LinkedList<>();

                            for (CalendarEventJson calendarEventJson : response.getData()) {
                                data.add(new CalendarEventToRealmMapper().map(calendarEventJson));
                            }

                            return data;
                        }

                        throw new Exception();
                    }
                })
                .compose(RxUtils.applyIOSingleScheduler())
                .subscribe(success, error);
    }

    private void loadDataFromCache() {
        Pair<String[], Sort[]> sorts = RealmUtils.getCalendarEventsSort();

        RealmQuery<CalendarEventRealm> query = getRealm().where(CalendarEventRealm.class);
        RealmUtils.setCalendarEventsStatusFilter(query);

        // initDate groups only consecutive rows, so this sort decides which events share a Patient
        // row and a day header.
        results = query
                .sort(sorts.first, sorts.second)
                .findAllAsync();
        // findAllAsync returns at once and fills the results later; the listener fires when the
        // first load finishes and again after each change.
        if (results != null) {
            results.addChangeListener(new RealmChangeListener<RealmResults<CalendarEventRealm>>() {
                @Override
                public void onChange(RealmResults<CalendarEventRealm> results) {
                    // The order matters: insertCurrentDateEmptyEvent reads the
                    // currentDateItemsNumber that initDate has just set.
                    initDate(results);
                    insertCurrentDateEmptyEvent();

//                    Visibility
                    if (isTransactionAllowed()) {
                        // An empty result stays empty after the marker step, because
                        // getIndexOfObjectBeforeToday returns -1 for an empty list. In that case
                        // the adapter keeps its old rows behind the hidden list.
                        if (data.isEmpty()) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rvEvents.setVisibility(View.GONE);
                        } else {
                            if (adapter != null) {
                                adapter.setData(data);
                            }
                            rlEmpty.setVisibility(View.GONE);
                            rvEvents.setVisibility(View.VISIBLE);
                        }

                        // Posting delays the scroll until the list has taken the new rows; the
                        // delegate reads the three today fields when the Runnable runs, not when
                        // it is posted.
                        rvEvents.post(new Runnable() {
                            @Override
                            public void run() {
                                ScrollToPositionDelegate delegate = new ScrollToPositionDelegate(positionCurrentDate, firstPositionCurrentDate, currentDateItemsNumber);
                                if (isTransactionAllowed()) {
                                    delegate.setPosition(rvEvents);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (results != null) {
            // Removing the listener stops later Realm changes from reaching views that are gone,
            // and disposing drops a server reply that arrives after this point.
            results.removeAllChangeListeners();
        }
        if (disposableServerRequest != null && !disposableServerRequest.isDisposed()) {
            disposableServerRequest.dispose();
        }

        super.onDestroyView();
    }

    @Override
    public void onBackPressed() {
        getAnalytic().goBack();
        super.onBackPressed();
    }

    @Override
    public Analytic getAnalytic() {
        return new Analytic(Analytic.Screen.CALENDAR_EVENTS);
    }

    private void initDate(RealmResults<CalendarEventRealm> results) {
        // Walks the sorted events once, adding a Patient row before an event whenever the patient
        // or the day changes, and records where today's rows sit. Example: two events of patient A
        // today give [A, E1, E2], with firstPositionCurrentDate 0, positionCurrentDate 2 and
        // currentDateItemsNumber 3.
        String todayFormatted = COMPARE_DATE_FORMAT.format(new Date());

        data.clear();
        List<CalendarEventRealm> copyFromRealm = getRealm().copyFromRealm(results);
        Patient prevPatient = null;
        String prevDate = null;
        currentDateItemsNumber = 0;
        firstPositionCurrentDate = -1;

        for (CalendarEventRealm calendarEventRealm : copyFromRealm) {
            String eventDate = COMPARE_DATE_FORMAT.format(calendarEventRealm.getFromDate());
            // A null prevPatient counts as a change, so after an event without a patient the next
            // event always opens a new group; an event without a patient that follows one with a
            // patient opens a group only on a new day.
            boolean isPersonChange = prevPatient == null || (calendarEventRealm.getPatient() != null && !calendarEventRealm.getPatient().equals(prevPatient));
            boolean isDateChange = prevDate == null || !prevDate.equals(eventDate);
            boolean isEventForPatient = isPersonChange || isDateChange;

            if (isEventForPatient) {
                prevPatient = calendarEventRealm.getPatient();
                if (prevPatient != null) {
                    data.add(prevPatient);
                }

                if (eventDate.equals(todayFormatted)) {
                    if (firstPositionCurrentDate == -1) {
                        // If a Patient row was just added, today starts at that row; otherwise it
                        // starts at the event about to be added at index data.size().
                        firstPositionCurrentDate = prevPatient != null ? data.size() - 1 : data.size();
                    }
                    if (prevPatient != null) {
                        currentDateItemsNumber++;
                    }
                }
                prevDate = eventDate;
            }
            data.add(calendarEventRealm);

            if (eventDate.equals(todayFormatted)) {
                // Each later event of today overwrites this, so it ends on the last one.
                positionCurrentDate = data.size() - 1;
                currentDateItemsNumber++;
            }
        }
    }

    /**
     * If the current date is not available among the events, insert the element "current date"
     */
    private void insertCurrentDateEmptyEvent() {
        // Runs only when initDate found no row for today. Today is reduced to a day through the
        // same yyyy-MM-dd pattern that is used for the event days it is compared with.
        if (currentDateItemsNumber == 0) {
            String todayFormatted = COMPARE_DATE_FORMAT.format(new Date());
            Date todayParsed = DateUtils.parseDate(todayFormatted, COMPARE_DATE_FORMAT.toPattern());
            if (todayParsed != null) {
                int indexOfObjectBeforeToday = getIndexOfObjectBeforeToday(todayParsed);
                // Inserting the marker shifts later rows by one. firstPositionCurrentDate stays
                // -1, so the scroll delegate only brings this row into view.
                if (indexOfObjectBeforeToday >= 0) {
                    // The helper returns the marker position: 0 puts it before everything,
                    // otherwise it goes right after the found row.
                    positionCurrentDate = indexOfObjectBeforeToday;
                    data.add(positionCurrentDate, todayFormatted);
                }
            }
        }
    }


    /**
     * The day checks find a gap only when events run from later to earlier dates. Returns the
     * position for the today marker: 0 when the first event is already before today, the row after
     * the last later event at a gap, and size when no event is before today, so the marker is
     * appended. Returns -1 for an empty list, and nothing is inserted.
     */
    private int getIndexOfObjectBeforeToday(Date todayParsed) {
        Date prevDate = null;
        Date currentDate;
        Object prevObject = null;
        Object currentObject;

        // Only event rows are compared. Patient and String rows are skipped and never become
        // prevObject, so a nonzero result always lands just after an event.
        for (int i = 0; i < data.size(); i++) {
            currentObject = data.get(i);
            if (currentObject instanceof CalendarEventRealm) {
                CalendarEventRealm event = (CalendarEventRealm) currentObject;
                // Each event's start is cut to its day by formatting and reparsing with the same
                // pattern, so the comparisons are by whole days.
                currentDate = DateUtils.parseDate(DateUtils.formatDate(resourcesManager, event.getFromDate(), COMPARE_DATE_FORMAT.toPattern()), COMPARE_DATE_FORMAT.toPattern());
                boolean isCurrentDayBetween = prevDate != null
                        && currentDate != null
                        && prevDate.compareTo(todayParsed) > 0
                        && currentDate.compareTo(todayParsed) < 0;
                boolean isLastEvent = prevDate == null
                        && currentDate != null
                        && currentDate.compareTo(todayParsed) < 0;

                if (isCurrentDayBetween || isLastEvent) {
                    // Example: in [P1, E1 in two days, P2, E2 yesterday], E2 closes the gap;
                    // indexOf(E1) is 1, so the marker goes at index 2, ahead of P2.
                    return prevObject != null ? data.indexOf(prevObject) + 1 : 0;
                }

                prevObject = currentObject;
                prevDate = currentDate;
            }
        }
        return data.isEmpty() ? -1 : data.size();
    }
}
