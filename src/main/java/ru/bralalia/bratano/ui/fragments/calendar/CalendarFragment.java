/*
 * Shows a month calendar with event markers and a details panel for the picked day, both fed from
 * cached CalendarEventRealm rows. onViewCreated reads the start date and wires the calendar's
 * listeners. Each onStart does two things: updateEventCalendar turns the cached rows into markers
 * off the main thread and then opens the picked day through showEvents, and fetchEvents downloads
 * all events, replaces the cache and rebuilds the markers. measuredRunnable sizes the details
 * panel to the space left below the calendar, and it is reposted whenever the slider measures a
 * new page or the panel's data changes. onDestroyView disposes both subscriptions and cancels the
 * request.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.data.calendar.CalendarEventJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm;
import ru.bralalia.bratano.cache.realm.mapper.calendar.CalendarEventToRealmMapper;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.NotifyBadgeEvent;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.calendar.all.CalendarDetailsAllFragment;
import ru.bralalia.bratano.ui.views.CustomSnackbar;
import ru.bralalia.bratano.ui.views.calendar.Event;
import ru.bralalia.bratano.ui.views.calendar.EventCalendar;
import ru.bralalia.bratano.utils.DateUtils;

public class CalendarFragment extends AbsFragment {

    public static final String FRAGMENT_TAG = "CalendarFragment";

    /**
     * Key for the initial date in epoch milliseconds; when the key is absent, onViewCreated falls
     * back to the current time.
     */
    public static final String ARGUMENT_DATE = "arg_date";

    @BindView(R.id.llEventCalendar)
    EventCalendar llEventCalendar;
    @BindView(R.id.clContainer)
    CoordinatorLayout clContainer;

    /**
     * Day whose events the details panel shows; it starts from ARGUMENT_DATE, is replaced on each
     * tap, and is reopened after every marker refresh.
     */
    private LocalDate pickedDate;
    /**
     * Subscription that builds markers from the cache; it is disposed before each restart and in
     * onDestroyView, so a stale result cannot overwrite a newer one or reach destroyed views.
     */
    private Disposable disposableEventUpdate;
    /**
     * Subscription that maps server events to Realm objects; it is disposed in the same way as
     * disposableEventUpdate.
     */
    private Disposable disposableRealmEventUpdate;
    /**
     * Details panel, created by the first showEvents call and reused after that; measuredRunnable
     * does nothing while it is null.
     */
    private CalendarDetailsFragment fragment;
    private final CalendarEventToRealmMapper calendarEventToRealmMapper = new CalendarEventToRealmMapper();

    /**
     * The date is stored as a millisecond argument so that onViewCreated can read it back.
     */
    public static CalendarFragment newInstance(long date) {
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_DATE, date);
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires arguments set through newInstance; the millisecond value is turned into a
        // LocalDate in the default time zone.
        pickedDate = new LocalDate(getArguments().getLong(ARGUMENT_DATE, DateTimeUtils.currentTimeMillis()));

        // The slider reports when it has measured a different page; the runnable is posted rather
        // than run directly, so the heights are read after the current layout pass.
        if (llEventCalendar.getVpCalendarSlider() != null) {
            llEventCalendar.getVpCalendarSlider().setOnMeasuredListener(new OnMeasuredListener() {
                @Override
                public void measured() {
                    llEventCalendar.getVpCalendarSlider().post(measuredRunnable);
                }
            });
        }

        llEventCalendar.setInitialDate(pickedDate);
        llEventCalendar.setOnMonthChangedListener(new EventCalendar.OnMonthChangedListener() {
            @Override
            public void onMonthChanged(LocalDate date) {
            }

            @Override
            public void onNextMonthPicked(LocalDate date) {
                MasterAnalytics.instance.calendarNextMonthClick();
            }

            @Override
            public void onPreviousMonthPicked(LocalDate date) {
                MasterAnalytics.instance.calendarPrevMonthClick();
            }
        });
        llEventCalendar.setOnEventListClickedListener(new EventCalendar.OnEventListClickedListener() {
            @Override
            public void onEventListClicked() {
                getAnalytic().goClick(Analytic.Screen.CALENDAR_EVENTS);
                CalendarDetailsAllFragment.newInstance().addTo(android.R.id.content,
                        getActivity().getSupportFragmentManager(),
                        "CalendarDetailsAllFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                        true);
            }
        });
        // A tap records analytics, stores the day so later marker refreshes reopen it, and loads
        // that day into the details panel.
        llEventCalendar.setOnDatePickedListener(new EventCalendar.OnDatePickedListener() {
            @Override
            public void onDatePicked(LocalDate date) {
                MasterAnalytics.instance.calendarDateClick();
                pickedDate = date;
                showEvents(date);
            }
        });

        llEventCalendar.setPickedDate(pickedDate);
    }

    /**
     * The first call creates the details fragment for the date formatted with
     * DATE_TIME_FORMATTER_DATE, hooks its data-change callback and adds it into clContainer
     * through the child fragment manager; later calls only make that same fragment reload from
     * cache for the new date.
     */
    private void showEvents(LocalDate date) {
        if (fragment == null) {
            fragment = CalendarDetailsFragment.newInstance(DateUtils.DATE_TIME_FORMATTER_DATE.print(date));
            fragment.setOnDataChangedListener(new OnDataChangedListener() {
                @Override
                public void dataChanged() {
                    // When the panel's data changes, its peek height is recomputed; this is
                    // skipped when the calendar has no slider.
                    if (llEventCalendar.getVpCalendarSlider() == null) return;
                    llEventCalendar.getVpCalendarSlider().post(measuredRunnable);
                }
            });
            fragment.addTo(R.id.clContainer, getChildFragmentManager(), "CalendarDetailsFragment", FragmentTransaction.TRANSIT_NONE, false);

        } else {
            fragment.loadDataFromCache(DateUtils.DATE_TIME_FORMATTER_DATE.print(date));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opening the calendar clears its bottom-menu badge.
        removeBottomMenuNotificationBadge();
    }

    private void removeBottomMenuNotificationBadge() {
        // Posts on the Otto bus so the menu hides the calendar badge, and stores the flag as false
        // so the badge stays off.
        OttoBus.getInstance().post(new NotifyBadgeEvent(R.id.action_calendar, false));
        ApplicationSettings.setHasCalendarEvent(getContext(), false);
    }

    /**
     * Gives the details panel the room left under the calendar: with clContainer 1600 px tall and
     * the calendar 900 px tall, commitPeekHeight receives 700. It is skipped until the panel
     * exists and whenever isTransactionAllowed returns false.
     */
    private final Runnable measuredRunnable = new Runnable() {
        @Override
        public void run() {
            if (fragment == null) return;
            if (!isTransactionAllowed()) return;
            int height = clContainer.getHeight() - llEventCalendar.getHeight();
            fragment.commitPeekHeight(height);
        }
    };


    /**
     * Request for all events that is in flight; fetchEvents replaces it, and both fetchEvents and
     * onDestroyView cancel it.
     */
    private Call<BasicDataResponse<List<CalendarEventJson>>> mFetchEventCall;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start: cached markers appear first, then the network refresh replaces the
        // cache and redraws them.
        initEventCalendar();
    }

    private void initEventCalendar() {
        updateEventCalendar();
        fetchEvents();
    }

    private void updateEventCalendar() {
        if (disposableEventUpdate != null && !disposableEventUpdate.isDisposed()) {
            disposableEventUpdate.dispose();
        }

        // copyFromRealm makes unmanaged copies, because the computation thread below cannot read
        // Realm objects that belong to this thread.
        final List<CalendarEventRealm> calendarEvents = getRealm().copyFromRealm(getRealm().where(CalendarEventRealm.class).findAll());

        disposableEventUpdate = Single.create(new SingleOnSubscribe<List<Event>>() {
            @Override
            public void subscribe(SingleEmitter<List<Event>> emitter) throws Exception {
                // A HashSet keeps one marker per distinct Event under Event's equals, so duplicate
                // events collapse into one; an empty cache yields an empty list.
                Set<Event> events = new HashSet<>();
                for (CalendarEventRealm calendarEventRealm : calendarEvents) {
                    // dateFrom must match DATE_TIME_FORMATTER_FULL and color must be accepted by
                    // Color.parseColor; a bad value throws here, goes to the error consumer, and
                    // setEvents is not called.
                    events.add(
                            new Event(
                                    DateUtils.DATE_TIME_FORMATTER_FULL.parseDateTime(calendarEventRealm.getDateFrom()).toLocalDate(),
                                    Color.parseColor(calendarEventRealm.getColor()),
                                    calendarEventRealm.getType()
                            ));
                }
                emitter.onSuccess(new ArrayList<>(events));
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Event>>() {
                    @Override
                    public void accept(List<Event> events) throws Exception {
                        llEventCalendar.setEvents(events);
                        // Reopens the picked day once the markers are set; on the first pass this
                        // creates the details fragment.
                        showEvents(pickedDate);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * The JSON is mapped on a computation thread, and the Realm write and marker refresh then run
     * on the main thread.
     */
    private void updateCalendarEventsInRealm(final List<CalendarEventJson> newEvents) {
        if (disposableRealmEventUpdate != null && !disposableRealmEventUpdate.isDisposed()) {
            disposableRealmEventUpdate.dispose();
        }

        disposableRealmEventUpdate = Single.create(new SingleOnSubscribe<List<CalendarEventRealm>>() {
            @Override
            public void subscribe(SingleEmitter<List<CalendarEventRealm>> emitter) throws Exception {
                List<CalendarEventRealm> calendarEventRealms = new ArrayList<>();
                for (CalendarEventJson eventJson : newEvents) {
                    calendarEventRealms.add(calendarEventToRealmMapper.map(eventJson));
                }
                emitter.onSuccess(calendarEventRealms);

            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CalendarEventRealm>>() {
                    @Override
                    public void accept(final List<CalendarEventRealm> calendarEventRealms) throws Exception {
                        getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Deleting and then inserting in one transaction makes this a full
                                // replace, so events missing from the response leave the cache,
                                // and an empty list empties it.
                                realm.delete(CalendarEventRealm.class);
                                realm.copyToRealmOrUpdate(calendarEventRealms);
                            }
                        });
                        // Rebuilds the markers from the cache that was just written.
                        updateEventCalendar();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions deliver on the main thread and touch views, so they are disposed
        // before the views are torn down.
        if (disposableEventUpdate != null && !disposableEventUpdate.isDisposed()) {
            disposableEventUpdate.dispose();
        }
        if (disposableRealmEventUpdate != null && !disposableRealmEventUpdate.isDisposed()) {
            disposableRealmEventUpdate.dispose();
        }
        super.onDestroyView();
        // A cancelled call is reported through onFailure, whose isCanceled check keeps it silent.
        if (mFetchEventCall != null && !mFetchEventCall.isCanceled()) {
            mFetchEventCall.cancel();
        }
    }

    private void fetchEvents() {
        // Only one request runs at a time; the previous one is cancelled before a new one is
        // created.
        if (mFetchEventCall != null && !mFetchEventCall.isCanceled()) {
            mFetchEventCall.cancel();
        }
        mFetchEventCall = APIService.getInstance()
                .getDocApi()
                .calendarAllEvents();
        if (mFetchEventCall != null) {
            mFetchEventCall.enqueue(new Callback<BasicDataResponse<List<CalendarEventJson>>>() {
                @Override
                public void onResponse(Call<BasicDataResponse<List<CalendarEventJson>>> call, Response<BasicDataResponse<List<CalendarEventJson>>> response) {
                    // On success, a null body or null data changes nothing; otherwise the cache is
                    // replaced.
                    if (response.isSuccessful()) {
                        BasicDataResponse<List<CalendarEventJson>> body = response.body();
                        if (body == null) return;
                        if (body.getData() != null) {
                            updateCalendarEventsInRealm(body.getData());
                        }
                    } else {
                        // An error shows a snackbar only while isTransactionAllowed holds and the
                        // cache is empty; if the cache holds events, the stored markers stay on
                        // screen without a message.
                        if (!isTransactionAllowed()) return;
                        if (getRealm().where(CalendarEventRealm.class).count() > 0) return;
                        if (clContainer != null) {
                            CustomSnackbar.make(clContainer, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BasicDataResponse<List<CalendarEventJson>>> call, Throwable t) {
                    // Cancelled calls also arrive here and are ignored, so leaving the screen or
                    // refetching shows no error.
                    if (!call.isCanceled()) {
                        if (!isTransactionAllowed()) return;
                        if (getRealm().where(CalendarEventRealm.class).count() > 0) return;
                        if (clContainer != null) {
                            CustomSnackbar.make(clContainer, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show();
                        }
                    }
                }
            });
        }
    }

    @Override
    public Analytic getAnalytic() {
        // Builds a new Analytic for the calendar screen on every call.
        return new Analytic(Analytic.Screen.CALENDAR);
    }
}
