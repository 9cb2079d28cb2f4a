/*
 * Shows one doctor's profile, trying the local Realm cache first and then the server.
 * onViewCreated loads the cached record by id and type, or builds a stub holding just those two
 * values, and wires up the toolbar, lists and adapters. onActivityCreated then draws that record
 * and requests extended info. The response is merged into the cache and reloaded into the doctor
 * field, and the screen is redrawn. When the fragment is opened from an order, the response's
 * section slots become a tappable list. A tapped slot is resolved against the cached record and
 * passes through an optional surge dialog or bottom picker before reaching the host's listener.
 * Connection events from the Otto bus either retry the request or clear the error snackbar.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;
import ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject;
import ru.bralalia.bratano.cache.realm.TimeSlotRealmObject;
import ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm;
import ru.bralalia.bratano.cache.realm.mapper.doctor.DoctorInfoToRealmMapper;
import ru.bralalia.bratano.cache.realm.mapper.doctor.slots.SectionsSlotsRealmToPresentModelMapper;
import ru.bralalia.bratano.cache.realm.mapper.doctor.slots.TimeSlotRealmToTimeSlotMapper;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.care.CreateCareSubscriptionActivity;
import ru.bralalia.bratano.ui.adapters.DoctorAchievementsRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.doctors.DoctorEducationsRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.doctors.DoctorWorkRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.schedule.SectionsSlotsAdapter;
import ru.bralalia.bratano.ui.fragments.booking.doctor.schedule.SectionsSlotsPresentModel;
import ru.bralalia.bratano.ui.fragments.booking.doctor.schedule.SelectedSectionedTimeSlotModel;
import ru.bralalia.bratano.ui.fragments.booking.doctor.search.DoctorInfoUpdater;
import ru.bralalia.bratano.ui.fragments.doctor.schedule.BottomTimeSlotPickerFragment;
import ru.bralalia.bratano.ui.fragments.order.main.Popup;
import ru.bralalia.bratano.ui.fragments.order.main.TimeSlot;
import ru.bralalia.bratano.ui.fragments.order.surge.SurgeNoticeDialogFragment;
import ru.bralalia.bratano.ui.layout_managers.DoctorAchievementsLayoutManager;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;
import ru.bralalia.bratano.ui.views.CustomSnackbar;

/**
 * <p>
 * Факрагмент для показа информации о докторе
 */

public final class BookingDoctorDetailsFragment extends AbsFragment {


    // Tag
    public static final String TAG = "BookingDoctorDetailsFragment";

    // Ключи для аргументов
    private static final String ARGUMENT_DOCTOR_ID = "ARGUMENT_DOCTOR_ID";
    private static final String ARGUMENT_DOCTOR_TYPE = "ARGUMENT_DOCTOR_TYPE";
    /**
     * Only its presence is checked, in refreshDoctorView, where it hides the care block; its value
     * is ignored. None of the factories below put it, so a caller must add it to the arguments
     * itself.
     */
    public static final String ARGUMENT_SOURCE_CARE = "ARGUMENT_SOURCE_CARE";
    private static final String ARGUMENT_SPECIALIZATION_ID = "ARGUMENT_SPECIALIZATION_ID";
    private static final String ARGUMENT_FROM_ORDER = "ARGUMENT_FROM_ORDER";

    // Константы
    private static final int OFFSET_BORDER_SCROLLING = 60;
    /**
     * Remaining collapse distance over which the toolbar title fades in. It is compared directly
     * with AppBarLayout offsets, which are in pixels, so the fade band is not density-scaled.
     */
    private static final int TOOLBAR_MAX_ELEVATION = 12;

    // Views
    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbarTitleTxt) TextView toolbarTitleTxt;
    @BindView(R.id.contentContainer) NestedScrollView contentContainer;
    @BindView(R.id.doctorPhotoImg) ImageView doctorPhotoImg;
    @BindView(R.id.doctorSpecializationTxt) TextView doctorSpecializationTxt;
    @BindView(R.id.doctorFIOTxt) TextView doctorFIOTxt;
    @BindView(R.id.doctorAchievementsContainer) ViewGroup doctorAchievementsContainer;
    @BindView(R.id.doctorAchievementsRecyclerView) RecyclerView doctorAchievementsRecyclerView;
    @BindView(R.id.docCareContainer) ViewGroup docCareContainer;
    @BindView(R.id.docCareTitleTxt) TextView docCareTitleTxt;
    @BindView(R.id.docCarePriceTxt) TextView docCarePriceTxt;
    @BindView(R.id.docCareDelimiter) View docCareDelimiter;
    @BindView(R.id.doctorDescriptionContainer) View doctorDescriptionContainer;
    @BindView(R.id.scheduleContainer) ViewGroup scheduleContainer;
    @BindView(R.id.rvDoctorSchedule) RecyclerView rvDoctorSchedule;
    @BindView(R.id.workContainer) ViewGroup workContainer;
    @BindView(R.id.workRecyclerView) RecyclerView workRecyclerView;
    @BindView(R.id.workMoreInfoTxt) TextView workMoreInfoTxt;
    @BindView(R.id.educationContainer) ViewGroup educationContainer;
    @BindView(R.id.educationsRecyclerView) RecyclerView educationsRecyclerView;
    @BindView(R.id.educationMoreInfoTxt) TextView educationMoreInfoTxt;
    @BindView(R.id.educationTextContainer) ViewGroup educationTextContainer;
    @BindView(R.id.doctorEducationTxt) TextView doctorEducationTxt;
    @BindView(R.id.aboutContainer) ViewGroup aboutContainer;
    @BindView(R.id.doctorStoryTxt) TextView doctorStoryTxt;
    @BindView(R.id.dpvProgress) View dpvProgress;

    // Адаптеры
    private DoctorAchievementsRecyclerViewAdapter doctorAchievementsAdapter;
    private final DoctorEducationsRecyclerViewAdapter doctorEducationsRecyclerViewAdapter = new DoctorEducationsRecyclerViewAdapter();
    private final DoctorWorkRecyclerViewAdapter doctorWorkRecyclerViewAdapter = new DoctorWorkRecyclerViewAdapter();

    // Данные
    private DoctorInfoRealmObject doctor;
    /**
     * Becomes true after the first successful response and is never reset. It decides whether a
     * restored connection triggers a new request or only dismisses the error.
     */
    private boolean isDoctorFromServer = false;
    /**
     * Slot held while the surge dialog is open; onSurgeAgree forwards it once the user accepts.
     */
    private TimeSlot preSurgeSelectedSlot;
    /**
     * The one error snackbar currently on screen. showError dismisses the old one before replacing
     * it.
     */
    private Snackbar sbError;
    /**
     * The latest extended-info request. It is cancelled when a new request starts and in
     * onDestroyView.
     */
    private Call<BasicDataResponse<DoctorJson>> clientDoctorExtendedCall;
    /**
     * Looked up in onViewCreated and shown or hidden by refreshDoctorView. It must be set before
     * the first refresh, which runs in onActivityCreated.
     */
    private MenuItem shareDoctorMenuItem;

    /**
     * Schedule list adapter. It is only filled by showSchedule, after a successful response when
     * the from-order flag is set.
     */
    SectionsSlotsAdapter scheduleAdapter;
    private final TimeSlotRealmToTimeSlotMapper timeSlotRealmToTimeSlotMapper = new TimeSlotRealmToTimeSlotMapper();

    // Слушатели
    Function1<TimeSlot, Unit> onTimeSlotPickedListener;

    // Состояние прокрутки
    int scrollRange = -1;


    /**
     * A null specialization leaves the key out. refreshDoctorView then uses the doctor's first
     * specialization, and showTimeSlotPicker reads 0.
     */
    public static BookingDoctorDetailsFragment newInstance(long doctorId, @Nullable Integer specializationId, String doctorType) {
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_DOCTOR_ID, doctorId);
        args.putString(ARGUMENT_DOCTOR_TYPE, doctorType);
        if (specializationId != null) args.putInt(ARGUMENT_SPECIALIZATION_ID, specializationId);

        BookingDoctorDetailsFragment fragment = new BookingDoctorDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Stores no specialization and no from-order flag, so the flag reads false: no slot list is
     * shown and picked slots are not forwarded.
     */
    public static BookingDoctorDetailsFragment newInstance(long doctorId, String doctorType) {
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_DOCTOR_ID, doctorId);
        args.putString(ARGUMENT_DOCTOR_TYPE, doctorType);

        BookingDoctorDetailsFragment fragment = new BookingDoctorDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The only factory that can set the from-order flag. That flag enables the slot list and the
     * forwarding of picked slots.
     */
    public static BookingDoctorDetailsFragment newInstance(long doctorId, @Nullable Integer specializationId, String doctorType, boolean fromOrder) {
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_DOCTOR_ID, doctorId);
        args.putString(ARGUMENT_DOCTOR_TYPE, doctorType);
        args.putBoolean(ARGUMENT_FROM_ORDER, fromOrder);
        if (specializationId != null) args.putInt(ARGUMENT_SPECIALIZATION_ID, specializationId);

        BookingDoctorDetailsFragment fragment = new BookingDoctorDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_booking_doctor_details, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // На Lollipop и выше устанавливаем цвет статус бара
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Relies on getActivity() being non-null, which holds while the view is being created.
            Window window = getActivity().getWindow();
            // Включаем флаг, без которого нельзя изменить цвет статус бара
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }

        // Загружаем информацию о докторе
        doctor = loadDoctorInfoFromCache(getArguments().getLong(ARGUMENT_DOCTOR_ID), getArguments().getString(ARGUMENT_DOCTOR_TYPE));
        // Если в кэше доктора нет, создаём заготовку по аргументам
        if (doctor == null) {
            // The stub has no name, photo or lists, so the first refresh shows a mostly empty
            // profile. It still lets requestDoctorInfo run, since that method returns early only
            // when doctor is null.
            doctor = new DoctorInfoRealmObject();
            // The id is narrowed from long to int here and in the request, so ids beyond the int
            // range wrap.
            doctor.setId((int) getArguments().getLong(ARGUMENT_DOCTOR_ID));
            doctor.setBelongType(getArguments().getString(ARGUMENT_DOCTOR_TYPE));
        }

        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_greyish_brown);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation goes through the activity, so it follows the same path as the
                // system back key.
                getActivity().onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.fragment_doctor_details);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.mi_share) {
                    shareDoctorInfo();
                    return true;
                }
                return false;
            }
        });
        // Kept so refreshDoctorView can show the share action only when a share URL exists.
        shareDoctorMenuItem = toolbar.getMenu().findItem(R.id.mi_share);

        // Следим за скроллингом appbar
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Each offset change fades the title and switches the toolbar background. The
                // background turns white once the absolute offset is more than (scroll range minus
                // toolbar height), and is transparent otherwise. With a range of 300 and a toolbar
                // of 56, offsets past -244 give white.
                if (!isTransactionAllowed()) return;
                // verticalOffset runs from 0 when expanded down to -scrollRange when fully
                // collapsed, so scrollRange + verticalOffset is the distance still left to
                // collapse.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // Анимируем появление тайтла
                if (scrollRange + verticalOffset == 0) {
                    // Полностью проскроллили до конца, показываем тайтл полностью
                    toolbarTitleTxt.setAlpha(1f);
                } else if (scrollRange + verticalOffset < OFFSET_BORDER_SCROLLING) {
                    // Linear fade within the last 60 pixels. For example, range 300 and offset
                    // -270 leave 30, giving alpha 1 - 30/60 = 0.5. A remaining distance of exactly
                    // 60 matches no branch, so alpha keeps its previous value.
                    toolbarTitleTxt.setAlpha(1 - (scrollRange + verticalOffset) / (float) OFFSET_BORDER_SCROLLING);
                } else if (scrollRange + verticalOffset > OFFSET_BORDER_SCROLLING) {
                    toolbarTitleTxt.setAlpha(0f);
                }

                // Меняем задний фон
                if (Math.abs(verticalOffset) > (scrollRange - toolbar.getMeasuredHeight())) {
                    // Collapsed
                    toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    // Expanded
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
        ToolbarElevationFactory.create(appbar, contentContainer, TOOLBAR_MAX_ELEVATION);

        // Инициализируем все вьюхи
        doctorAchievementsAdapter = new DoctorAchievementsRecyclerViewAdapter(doctor.getAchievements());
        // Starts from whatever achievements the cached record or stub holds. refreshDoctorView
        // pushes updated lists through updateData later.
        doctorAchievementsRecyclerView.setAdapter(doctorAchievementsAdapter);
        doctorAchievementsRecyclerView.setLayoutManager(new DoctorAchievementsLayoutManager());
        // Nested scrolling is turned off on each inner list so that only the outer
        // NestedScrollView scrolls, and the app bar offset listener keeps receiving the scroll.
        doctorAchievementsRecyclerView.setNestedScrollingEnabled(false);
        // With no item animator, updateData swaps items without change animations.
        doctorAchievementsRecyclerView.setItemAnimator(null);

        educationsRecyclerView.setAdapter(doctorEducationsRecyclerViewAdapter);
        educationsRecyclerView.setNestedScrollingEnabled(false);
        educationsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        workRecyclerView.setAdapter(doctorWorkRecyclerViewAdapter);
        workRecyclerView.setNestedScrollingEnabled(false);
        workRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        scheduleAdapter = new SectionsSlotsAdapter();
        // A Java implementation of a Kotlin function type. It returns null in place of Unit.
        scheduleAdapter.setOnSectionedTimeSlotClickListener(new Function1<SelectedSectionedTimeSlotModel, Unit>() {
            @Override
            public Unit invoke(SelectedSectionedTimeSlotModel model) {
                onTimeSlotClicked(model);
                return null;
            }
        });
        // The list stays empty until showSchedule supplies sections.
        rvDoctorSchedule.setAdapter(scheduleAdapter);
        rvDoctorSchedule.setLayoutManager(new LinearLayoutManager(getContext()));

        // Регистрируемся в шине событий
        OttoBus.getInstance().register(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The cached or stub data is drawn first so the screen has content during the request.
        // Both calls depend on the views, adapters and doctor set in onViewCreated.
        super.onActivityCreated(savedInstanceState);

        refreshDoctorView();
        requestDoctorInfo();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // isExecuted is true once enqueue has run. Cancelling stops a late response from touching
        // views that no longer exist; the callback then sees a cancelled call and skips its error.
        // The bus registration made at the end of onViewCreated is removed right after.
        if (clientDoctorExtendedCall != null && clientDoctorExtendedCall.isExecuted()) {
            clientDoctorExtendedCall.cancel();
        }

        // Убираем обработчик событий
        OttoBus.getInstance().unregister(this);
    }


    @OnClick(R.id.docCareContainer)
    protected void onDocCareContainerClicked() {
        // Records the click before leaving for the subscription screen.
        getAnalytic().goClick(Analytic.Screen.CHECKOUT_DOCCARE);
        CreateCareSubscriptionActivity.launch(getActivity());
    }


    @OnClick(R.id.educationMoreInfoTxt)
    protected void onEducationMoreClicked() {
        // The adapter is expanded first so that the measure inside the expand animation sees the
        // full list height. Both animations run together for 300 ms.
        doctorEducationsRecyclerViewAdapter.expand();

        startExpandEducationListAnimation(300);
        startHideEducationMoreInfoTxtAnimation(300);
    }


    @OnClick(R.id.workMoreInfoTxt)
    protected void onWorkMoreClicked() {
        // Same order as the education list: expand the adapter, then measure and animate.
        doctorWorkRecyclerViewAdapter.expand();

        startExpandWorkListAnimation(300);
        startHideWorkMoreInfoTxtAnimation(300);
    }



    @Subscribe
    public void onConnectionStateChange(ConnectionStateChangedEvent event) {
        // A restored connection dismisses the error if server data has already arrived. Otherwise
        // it retries the request. A lost connection shows a persistent offline snackbar.
        if (event.getHasConnection()) {
            if (isDoctorFromServer) {
                hideError();
            } else {
                requestDoctorInfo();
            }
        } else {
            showError(getString(R.string.you_are_not_connected_to_the_internet));
        }
    }


    private void showLoading() {
        // Clears any stale error. INVISIBLE rather than GONE keeps the content's layout in place
        // while the spinner shows.
        hideError();

        dpvProgress.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.INVISIBLE);
    }


    private void showContent() {
        dpvProgress.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }


    private void showError(String message) {
        // Dismissing first ensures that only one indefinite snackbar is shown at a time.
        hideError();

        sbError = CustomSnackbar.make(getView(), message, Snackbar.LENGTH_INDEFINITE);
        sbError.show();
    }


    private void hideError() {
        // sbError stays referenced after dismissal; isShown stops a second dismiss.
        if (sbError != null && sbError.isShown()) {
            sbError.dismiss();
        }
    }


    private void startHideEducationMoreInfoTxtAnimation(int duration) {
        // The text's height shrinks from its measured value to 0 and it is then set to GONE. With
        // GONE it takes no space even if a later layout pass recomputes its height.
        ValueAnimator va = ValueAnimator.ofInt(educationMoreInfoTxt.getMeasuredHeight(), 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = educationMoreInfoTxt.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                educationMoreInfoTxt.setLayoutParams(layoutParams);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                educationMoreInfoTxt.setVisibility(View.GONE);
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.setDuration(duration);
        va.start();
    }


    private void startHideWorkMoreInfoTxtAnimation(int duration) {
        // The same collapse as the education text: shrink the height to 0, then set GONE.
        ValueAnimator va = ValueAnimator.ofInt(workMoreInfoTxt.getMeasuredHeight(), 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = workMoreInfoTxt.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                workMoreInfoTxt.setLayoutParams(layoutParams);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                workMoreInfoTxt.setVisibility(View.GONE);
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.setDuration(duration);
        va.start();
    }


    private void startExpandEducationListAnimation(int duration) {
        // Prepare for value animator
        int curHeight = educationsRecyclerView.getMeasuredHeight();
        // Exact current width and unspecified height make the list report the height all its rows
        // need.
        educationsRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(educationsRecyclerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator va = ValueAnimator.ofInt(curHeight, educationsRecyclerView.getMeasuredHeight());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = educationsRecyclerView.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                educationsRecyclerView.setLayoutParams(layoutParams);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the animation the fixed pixel height is replaced with WRAP_CONTENT so
                // later data changes resize the list normally.
                ViewGroup.LayoutParams layoutParams = educationsRecyclerView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                educationsRecyclerView.setLayoutParams(layoutParams);
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.setDuration(duration);
        va.start();
    }


    private void startExpandWorkListAnimation(int duration) {
        // Prepare for value animator
        int curHeight = workRecyclerView.getMeasuredHeight();
        workRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(workRecyclerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator va = ValueAnimator.ofInt(curHeight, workRecyclerView.getMeasuredHeight());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = workRecyclerView.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                workRecyclerView.setLayoutParams(layoutParams);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores WRAP_CONTENT so the work list can resize after the animation.
                ViewGroup.LayoutParams layoutParams = workRecyclerView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                workRecyclerView.setLayoutParams(layoutParams);
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.setDuration(duration);
        va.start();
    }


    private DoctorInfoRealmObject loadDoctorInfoFromCache(long doctorId, String doctorType) {
        // Matches id and then (type or belongType) equal to the given type. findFirst returns null
        // when nothing matches, which onViewCreated turns into a stub.
        return getRealm()
                .where(DoctorInfoRealmObject.class)
                .equalTo("id", doctorId)
                .beginGroup()
                .equalTo("type", doctorType)
                .or()
                .equalTo("belongType", doctorType)
                .endGroup()
                .findFirst();
    }


    private void refreshDoctorView() {
        // Runs once with cached data and again after each successful response, so every branch
        // sets visibility both ways instead of assuming the layout defaults.
        if (!isTransactionAllowed()) return;

        if (doctor != null) {
            // The share action is visible exactly when the same non-empty URL check in
            // shareDoctorInfo would pass.
            shareDoctorMenuItem.setVisible(!TextUtils.isEmpty(doctor.getShareDoctorUrl()));

            // Если фото нет, рисуем заглушку 'нет фото'
            ImageRealmObject doctorImageRealmObject = doctor.getOriginImage();
            // The no_photo drawable covers both the loading state and a failed load, including a
            // doctor with no origin image.
            GlideApp.with(doctorPhotoImg)
                    .load(doctorImageRealmObject != null ? doctorImageRealmObject.getPath() : "")
                    .circleCrop()
                    .placeholder(R.drawable.no_photo)
                    .error(R.drawable.no_photo)
                    .into(doctorPhotoImg);

            // Показываем только первую специализацию
            if (doctor.getSpecialisations() != null && !doctor.getSpecialisations().isEmpty()) {
                // Only the first specialization is shown. With no specializations, the text view
                // keeps whatever it held before.
                DoctorSpecializationRealmObject specRealmObject = doctor.getSpecialisations().get(0);
                doctorSpecializationTxt.setText(specRealmObject.getName());
            }

            toolbarTitleTxt.setText(doctor.getFullName());
            doctorFIOTxt.setText(doctor.getFullName());
            // INVISIBLE rather than GONE keeps the block's space when there are no achievements.
            doctorAchievementsContainer.setVisibility(doctor.getAchievements() != null && !doctor.getAchievements().isEmpty() ?
                    View.VISIBLE :
                    View.INVISIBLE);
            // Guarded because the adapter is only created in onViewCreated.
            if (doctorAchievementsAdapter != null) doctorAchievementsAdapter.updateData(doctor.getAchievements());

            // The care block appears only when care info exists and the screen was not opened with
            // the source-care key.
            if (doctor.getBrataNoCare() != null && !doctor.getBrataNoCare().isEmpty() && !getArguments().containsKey(ARGUMENT_SOURCE_CARE)) {
                docCareContainer.setVisibility(View.VISIBLE);
                docCareDelimiter.setVisibility(View.VISIBLE);

                DocCareInfoRealmObject careRealmObject = doctor.getBrataNoCare();
                docCareTitleTxt.setText(careRealmObject.getTitle());
                docCarePriceTxt.setText(careRealmObject.getPrice());
            } else {
                docCareContainer.setVisibility(View.GONE);
                docCareDelimiter.setVisibility(View.GONE);
            }

            if (doctor.getCv() != null) {
                DoctorCvRealm doctorCvRealm = doctor.getCv();

                // Education and work sections are each hidden when their list is empty. Otherwise
                // the list is filled and its "more" link appears only when the adapter reports it
                // can expand.
                if (doctorCvRealm.isEducationsEmpty()) {
                    educationContainer.setVisibility(View.GONE);
                } else {
                    educationContainer.setVisibility(View.VISIBLE);

                    doctorEducationsRecyclerViewAdapter.setData(doctorCvRealm.getEducations());
                    educationMoreInfoTxt.setVisibility(doctorEducationsRecyclerViewAdapter.canBeExpanded() ? View.VISIBLE : View.GONE);
                }

                if (doctorCvRealm.isWorkEmpty()) {
                    workContainer.setVisibility(View.GONE);
                } else {
                    workContainer.setVisibility(View.VISIBLE);

                    doctorWorkRecyclerViewAdapter.updateData(doctorCvRealm.getWork());
                    workMoreInfoTxt.setVisibility(doctorWorkRecyclerViewAdapter.canBeExpanded() ? View.VISIBLE : View.GONE);
                }

                // The free-text education field gets its own container, hidden when the text is
                // empty.
                educationTextContainer.setVisibility(TextUtils.isEmpty(doctorCvRealm.getEducation()) ? View.GONE : View.VISIBLE);
                doctorEducationTxt.setText(doctorCvRealm.getEducation());

                // The first check guards trim() against null. The second hides text made only of
                // whitespace.
                if (!TextUtils.isEmpty(doctorCvRealm.getAboutDoctor()) && !TextUtils.isEmpty(doctorCvRealm.getAboutDoctor().trim())) {
                    aboutContainer.setVisibility(View.VISIBLE);
                    doctorStoryTxt.setText(doctorCvRealm.getAboutDoctor());
                } else {
                    aboutContainer.setVisibility(View.GONE);
                }
            } else {
                educationContainer.setVisibility(View.GONE);
                educationTextContainer.setVisibility(View.GONE);
                aboutContainer.setVisibility(View.GONE);
            }

            // Для докторов бронирования показываем расписание
            if ("booking".equals(doctor.getBelongType())) {
                // Uses the specialization passed in when present. Otherwise it takes the id of the
                // doctor's first specialization, or of a new default object when the list is
                // empty.
                int specId = getArguments().containsKey(ARGUMENT_SPECIALIZATION_ID) ?
                        getArguments().getInt(ARGUMENT_SPECIALIZATION_ID) :
                        doctor.getSpecialisations().first(new DoctorSpecializationRealmObject()).getId();
                BookingDoctorScheduleFragment doctorScheduleFragment = BookingDoctorScheduleFragment.newInstance(doctor.getId(), specId);
                // replace means each refresh rebuilds the child schedule fragment.
                // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws
                // when this refresh runs from a network callback after state was saved.
                getChildFragmentManager().beginTransaction().replace(R.id.doctor_schedule, doctorScheduleFragment).commitAllowingStateLoss();
            }
        }
    }


    private void requestDoctorInfo() {
        // doctor is never null after onViewCreated because of the stub, so in practice only the
        // transaction check can stop the request.
        if (doctor == null || !isTransactionAllowed()) return;

        // The loaded content is hidden behind the spinner until the response or failure arrives.
        showLoading();

        // Only one request is kept in flight. The older call is cancelled before it is replaced.
        if (clientDoctorExtendedCall != null && clientDoctorExtendedCall.isExecuted()) {
            clientDoctorExtendedCall.cancel();
        }
        // The request is built from the arguments, not from the doctor field, so it always asks
        // for the originally requested id and type.
        clientDoctorExtendedCall = APIService.getInstance()
                .getDocApi()
                .doctorExtended(new DoctorRequest((int) getArguments().getLong(ARGUMENT_DOCTOR_ID), getArguments().getString(ARGUMENT_DOCTOR_TYPE)));
        clientDoctorExtendedCall.enqueue(new Callback<BasicDataResponse<DoctorJson>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<DoctorJson>> call, Response<BasicDataResponse<DoctorJson>> response) {
                // Drops the response if the fragment can no longer change its views.
                if (!isTransactionAllowed()) return;

                BasicDataResponse<DoctorJson> basicDataResponse = response.body();
                // Both a successful HTTP status and a parsed body are needed. An error status or
                // empty body falls through to the error branch.
                if (response.isSuccessful() && basicDataResponse != null) {
                    DoctorJson data = basicDataResponse.getData();

                    // The JSON is mapped to a detached Realm object. DoctorInfoUpdater then merges
                    // it into the cached record, which is read again just before the merge.
                    DoctorInfoRealmObject tempDoctorInfoRealmObject = doctorJsonToRealm(data);

                    // Обновляем информацию о докторе в кэше
                    DoctorInfoUpdater doctorInfoUpdateManager = new DoctorInfoUpdater(getRealm());
                    doctorInfoUpdateManager.update(
                            loadDoctorInfoFromCache(getArguments().getLong(ARGUMENT_DOCTOR_ID), getArguments().getString(ARGUMENT_DOCTOR_TYPE)),
                            tempDoctorInfoRealmObject,
                            true
                    );

                    // Read back from the cache so doctor points at the merged stored record rather
                    // than at the temporary mapped one.
                    doctor = loadDoctorInfoFromCache(getArguments().getLong(ARGUMENT_DOCTOR_ID), getArguments().getString(ARGUMENT_DOCTOR_TYPE));

                    // При открытии из заказа показываем расписание слотов
                    if (getArguments().getBoolean(ARGUMENT_FROM_ORDER, false)) {
                        SectionsSlotsRealmToPresentModelMapper mapper = new SectionsSlotsRealmToPresentModelMapper();
                        List<SectionsSlotsPresentModel> sections = new ArrayList<>();
                        if (doctor != null && doctor.getSectionsSlots() != null) {
                            for (SectionSlotsRealmObject section : doctor.getSectionsSlots()) {
                                sections.add(mapper.map(section));
                            }
                        }
                        if (!sections.isEmpty()) {
                            BookingDoctorDetailsFragment.this.showSchedule(sections);
                        }
                    }

                    // Set before refreshing so that later connection events only hide errors
                    // instead of reloading.
                    isDoctorFromServer = true;

                    showContent();
                    refreshDoctorView();
                } else {
                    // On error the cached or stub content stays visible under the error snackbar.
                    showContent();
                    showError(APIUtils.responseError(getContext(), response).getMessage());
                }
            }


            @Override
            public void onFailure(Call<BasicDataResponse<DoctorJson>> call, Throwable t) {
                if (!isTransactionAllowed()) return;

                // A cancelled call also arrives here, for example after a newer request or on
                // destroy. No error is shown for it.
                if (!call.isCanceled()) {
                    showContent();
                    showError(getString(R.string.failed_to_load_information_about_the_doctor));
                }
            }
        });
    }


    private DoctorInfoRealmObject doctorJsonToRealm(DoctorJson data) {
        // A new mapper is created for each call.
        return new DoctorInfoToRealmMapper().map(data);
    }


    private void shareDoctorInfo() {
        // The same non-empty URL rule that controls the share action's visibility.
        if (doctor == null) return;

        if (TextUtils.isEmpty(doctor.getShareDoctorUrl())) return;

        // Sends the URL as plain text to whichever app handles ACTION_SEND; no chooser is built
        // here.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, doctor.getShareDoctorUrl());
        share.setType("text/plain");
        startActivity(share);
    }


    private void showSchedule(List<SectionsSlotsPresentModel> data) {
        // Makes the container visible but never hides it again.
        scheduleContainer.setVisibility(View.VISIBLE);
        scheduleAdapter.setData(data);
    }


    private void onTimeSlotClicked(SelectedSectionedTimeSlotModel model) {
        // The section title and slot title from the tapped model are looked up in the cached
        // record. A "slot" type is picked directly, or after the surge dialog if it has a surge. A
        // "select" type opens the picker. An empty or any other type does nothing.
        TimeSlot timeSlot = retrieveTimeSlot(model.getTitle(), model.getSlotModel().getTitle());
        if (!TextUtils.isEmpty(timeSlot.getType())) {
            switch (timeSlot.getType()) {
            case "slot": {
                if (timeSlot.getSurge() != null) {
                    preSurgeSelectedSlot = timeSlot;
                    showSurgeNoticeDialog(timeSlot.getSurge(), timeSlot.getSlotId());
                } else {
                    onTimeSlotPicked(timeSlot);
                }
                break;
            }
            case "select": {
                showTimeSlotPicker(timeSlot.getSlotId());
                break;
            }
            }
        }
    }


    @NonNull
    private TimeSlot retrieveTimeSlot(String sectionSlotsTitle, String slotTitle) {
        // Starts from an empty object, which is what reaches the mapper when doctor is null, there
        // are no sections, or no section title matches. If a section matches but no slot title
        // does, findFirst yields null and that null reaches the mapper.
        TimeSlotRealmObject timeSlot = new TimeSlotRealmObject();
        if (doctor != null && !doctor.getSectionsSlots().isEmpty()) {
            // Matching is by title, so with duplicate titles the first match wins.
            SectionSlotsRealmObject sectionSlotsRealmObject = doctor
                    .getSectionsSlots()
                    .where()
                    .equalTo("title", sectionSlotsTitle)
                    .findFirst();
            if (sectionSlotsRealmObject != null) {
                timeSlot = sectionSlotsRealmObject
                        .getSlots()
                        .where()
                        .equalTo("title", slotTitle)
                        .findFirst();
            }
        }
        return timeSlotRealmToTimeSlotMapper.map(timeSlot);
    }


    private void showSurgeNoticeDialog(Popup data, String slotId) {
        // The last argument is passed as null, and the icon URL is read without a null check on
        // getIcon().
        SurgeNoticeDialogFragment fragment = SurgeNoticeDialogFragment
                .newInstance(
                        data.getTitle(),
                        data.getPrice(),
                        data.getDescription(),
                        slotId,
                        data.getIcon().getUrl(),
                        null
                );
        // The listener's string argument is ignored. The slot remembered in preSurgeSelectedSlot
        // is forwarded instead.
        fragment.setOnAgreeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                onSurgeAgree();
                return null;
            }
        });
        // Shown through the activity's fragment manager rather than the child manager.
        fragment.show(getActivity().getSupportFragmentManager(), "SurgeNoticeDialogFragment");
    }


    private void onSurgeAgree() {
        // preSurgeSelectedSlot is only set just before the dialog opens, so this null check covers
        // an agree with no slot selected.
        if (preSurgeSelectedSlot != null) {
            onTimeSlotPicked(preSurgeSelectedSlot);
        }
    }


    private void showTimeSlotPicker(String slotId) {
        // getInt returns 0 when no specialization argument was stored.
        BottomTimeSlotPickerFragment fragment = BottomTimeSlotPickerFragment.newInstance(
                (int) getArguments().getLong(ARGUMENT_DOCTOR_ID),
                getArguments().getInt(ARGUMENT_SPECIALIZATION_ID),
                slotId
        );
        fragment.setOnTimeSlotPickListener(new Function1<TimeSlot, Unit>() {
            @Override
            public Unit invoke(TimeSlot timeSlot) {
                onTimeSlotPicked(timeSlot);
                return null;
            }
        });
        // Added over the whole activity content area through the activity's fragment manager, with
        // the open transition.
        fragment.addTo(android.R.id.content, getActivity().getSupportFragmentManager(), "BottomTimeSlotPickerFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }


    private void onTimeSlotPicked(TimeSlot timeSlot) {
        // Outside the from-order flow, a picked slot is dropped.
        if (getArguments().getBoolean(ARGUMENT_FROM_ORDER, false)) {
            if (onTimeSlotPickedListener != null) {
                onTimeSlotPickedListener.invoke(timeSlot);
            }
        }
    }


    /**
     * Set by the host. Without it, a picked slot in the from-order flow goes nowhere.
     */
    public void setOnTimeSlotPickedListener(Function1<TimeSlot, Unit> onTimeSlotPickedListener) {
        this.onTimeSlotPickedListener = onTimeSlotPickedListener;
    }


    @Override
    public void onBackPressed() {
        // The back event is recorded before the default back handling runs.
        MasterAnalytics.instance.bookingDoctorDoctorBack(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
        super.onBackPressed();
    }


    @Override
    public Analytic getAnalytic() {
        // The analytics screen depends on belongType: "booking" doctors report the booking screen
        // and all others the general doctor profile.
        return doctor != null && doctor.getBelongType() != null && doctor.getBelongType().equals("booking") ?
                new Analytic(Analytic.Screen.BOOKING_DOCTOR_DOCTOR) :
                new Analytic(Analytic.Screen.DOCTOR_PROFILE);
    }
}
