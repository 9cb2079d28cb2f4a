/*
 * Shows the signed-in user's profile: photo, name and phone in a toolbar, with tabs for addresses,
 * payments and care pages in a pager. The user info comes from the application's account handler
 * and is replaced when the edit activity returns RESULT_OK. A toolbar action opens a bottom-sheet
 * menu whose items launch editing, open language selection or start a logout request. A successful
 * logout calls Logouter and moves to registration. While the view exists the status bar is tinted,
 * and onDestroyView restores the previous colour and cancels a started logout call.
 */
package ru.bralalia.bratano.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.registration.LogoutResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.ui.activities.EditUserProfileActivity;
import ru.bralalia.bratano.ui.activities.registration.RegistrationActivity;
import ru.bralalia.bratano.ui.adapters.AppFragmentPagerAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.language.LanguageSelectionFragment;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.impl.BottomSheetFragmentMenu;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;
import ru.bralalia.bratano.ui.fragments.profile.ProfileAddressesFragment;
import ru.bralalia.bratano.ui.fragments.profile.ProfileCareFragment;
import ru.bralalia.bratano.ui.fragments.profile.ProfilePaymentsFragment;
import ru.bralalia.bratano.ui.fragments.utils.FragmentUtilsKt;
import ru.bralalia.bratano.ui.utils.PhoneNumberFormatter;
import ru.bralalia.bratano.utils.Logouter;

public class UserProfileFragment extends AbsFragment implements ViewPager.OnPageChangeListener {

    public static final String TAG = "UserProfileFragment";
    /**
     * Request code that onActivityResult matches to recognise the edit activity's result.
     */
    private final static int EDIT_PROFILE_ACTIVITY_REQUEST_CODE = 101;
    /**
     * Ids of the bottom-sheet items. The menu listener switches on these, so they must stay
     * distinct.
     */
    private static final int MORE_MENU_ITEM_EDIT = 1;
    private static final int MORE_MENU_ITEM_APP_LANGUAGE = 2;
    private static final int MORE_MENU_ITEM_LOGOUT = 3;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.userPhotoImg) ImageView userPhotoImg;
    @BindView(R.id.userPhoneTxt) TextView toolbarPhoneTxt;
    @BindView(R.id.userFioTxt) TextView userFioTxt;
    @BindView(R.id.toolbarsTabs) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;

    private UserInfo userInfo;
    private AppFragmentPagerAdapter appFragmentPagerAdapter;
    private BottomSheetFragmentMenu moreMenu;

    /**
     * Held so that a newer logout or the destruction of the view can cancel the pending request.
     */
    private Call<BasicDataResponse<LogoutResponse>> callLogout;
    /**
     * Colour read from the window by changeStatusBarColor before each change. It is 0 until the
     * first change, and below API 21 it stays 0.
     */
    private int prevStatusBarColor = 0;

    public UserProfileFragment() {
    }

    public static UserProfileFragment newInstance() {
        Bundle args = new Bundle();
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached user info. Edits update this copy, not the account handler.
        userInfo = ((BralaLiaApplication) getActivity().getApplication()).getAccountHandler().getUserInfo();

        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.inflateMenu(R.menu.fragment_user_profile);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only the toolbar's mi_edit item is handled, and it opens the bottom sheet. Other
                // items return false.
                switch (menuItem.getItemId()) {
                    case R.id.mi_edit:
                        moreMenu.show();
                        return true;
                }

                return false;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // The child fragment manager ties the tab fragments to this fragment. Tab order follows
        // the addFragment calls.
        appFragmentPagerAdapter = new AppFragmentPagerAdapter(getChildFragmentManager());
        appFragmentPagerAdapter.addFragment(ProfileAddressesFragment.newInstance(), getString(R.string.addresses));
        appFragmentPagerAdapter.addFragment(ProfilePaymentsFragment.newInstance(), getString(R.string.payment));
        appFragmentPagerAdapter.addFragment(ProfileCareFragment.newInstance(), getString(R.string.doc_plus_care));
        viewPager.setAdapter(appFragmentPagerAdapter);
        // Fragment menu

        moreMenu = new BottomSheetFragmentMenu()
                .with(getActivity().getSupportFragmentManager())
                .menuItem(new MenuItemInfo(MORE_MENU_ITEM_EDIT)
                        .text(getString(R.string.edit))
                        .backgroundDrawable(R.drawable.blue_btn_background)
                        .textColor(R.color.colorAccent)
                )
                .menuItem(new MenuItemInfo(MORE_MENU_ITEM_APP_LANGUAGE)
                        .text(getString(R.string.app_language))
                        .backgroundDrawable(R.drawable.blue_btn_background)
                        .textColor(R.color.colorAccent)
                )
                .menuItem(new MenuItemInfo(MORE_MENU_ITEM_LOGOUT)
                        .text(getString(R.string.to_exit))
                        .backgroundDrawable(R.drawable.red_btn_background)
                        .textColor(R.color.light_red)
                );

        // This listener is removed in onDestroyView, so the menu no longer calls back into a
        // destroyed view.
        moreMenu.addOnMenuItemSelectedListener(new OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(int itemId) {
                switch (itemId) {
                    case MORE_MENU_ITEM_EDIT:
                        MasterAnalytics.instance.profileEditClick();
                        // The edit screen gets the current user info. Its result comes back
                        // through onActivityResult with this request code.
                        EditUserProfileActivity.launchForResult(UserProfileFragment.this, EDIT_PROFILE_ACTIVITY_REQUEST_CODE, userInfo);
                        break;

                    case MORE_MENU_ITEM_APP_LANGUAGE:
                        // Language selection is opened over the whole activity content under a
                        // fixed tag, using the fragment manager that holds this fragment.
                        FragmentUtilsKt.open(
                                LanguageSelectionFragment.newInstance(true),
                                getFragmentManager(),
                                android.R.id.content,
                                "LanguageSelectionFragment",
                                FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                        );
                        break;

                    case MORE_MENU_ITEM_LOGOUT:
                        logout();
                        break;
                }
            }
        });

        // The current colour is saved into prevStatusBarColor before the tint is applied, so
        // onDestroyView can restore it.
        changeStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorDarkAccent));
        // The tabs take their titles from the titles given to addFragment.
        tabLayout.setupWithViewPager(viewPager);

        updateUserInfoView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The page listener is attached only between onStart and onStop, and its callbacks do
        // nothing.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        moreMenu.removeAllOnMenuItemSelectedListeners();
        // Only a call that has been executed is cancelled. An unset call is skipped.
        if (callLogout != null && callLogout.isExecuted()) {
            callLogout.cancel();
        }

        // The argument is evaluated before changeStatusBarColor overwrites prevStatusBarColor, so
        // the saved colour is the one applied. For example, an original colour A is saved when the
        // accent is set, then A is passed here and restored.
        changeStatusBarColor(prevStatusBarColor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case EDIT_PROFILE_ACTIVITY_REQUEST_CODE:
                // On RESULT_OK, data is dereferenced and its EXTRA_USER_INFO replaces the cached
                // info. Any other result leaves the view unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    userInfo = data.getParcelableExtra("EXTRA_USER_INFO");
                    updateUserInfoView();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void updateUserInfoView() {
        // The phone is written only when present, so a null phone leaves the previous text shown.
        userFioTxt.setText(userInfo.generateFullName());
        if (userInfo.getPhone() != null) {
            // Formatting is delegated to PhoneNumberFormatter with a mask of digit groups.
            String formattedPhone = PhoneNumberFormatter.format(userInfo.getPhone(), "+[0] [000] [000] [00] [00]");
            toolbarPhoneTxt.setText(formattedPhone);
        }

        // Glide loads the photo URL asynchronously into the image view, tied to this fragment's
        // context.
        Glide
                .with(getContext())
                .load(userInfo.getUserPhotoUrl())
                .into(userPhotoImg);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        //Nothing to do
    }

    @Override
    public void onPageSelected(int i) {
        //Nothing to do
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        //Nothing to do
    }

    private void logout() {
        // A previous logout request that is still live is cancelled first, so only the newest
        // response can act.
        if (callLogout != null && !callLogout.isCanceled()) {
            callLogout.cancel();
        }

        callLogout = APIService.getInstance().getDocApi().logout();
        callLogout.enqueue(new Callback<BasicDataResponse<LogoutResponse>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<LogoutResponse>> call, Response<BasicDataResponse<LogoutResponse>> response) {
                // Only a 2xx response logs out locally and opens registration, then finishes the
                // host activity so the user cannot return to the profile.
                if (response.isSuccessful()) {
                    Logouter.getInstance().logout();
                    RegistrationActivity.launch(getContext());
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<LogoutResponse>> call, Throwable t) {
                call.isCanceled();
            }
        });
    }

    private void changeStatusBarColor(int color) {
        // Status bar colour exists from Lollipop on. Older devices skip this, so nothing is saved
        // or changed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            prevStatusBarColor = window.getStatusBarColor();
            // This flag is needed for the window to draw the status bar background in the given
            // colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void onBackPressed() {
        // Logs the back navigation before the base class handles it.
        getAnalytic().goBack();
        super.onBackPressed();
    }

    @Override
    public Analytic getAnalytic() {
        // A fresh Analytic for the PROFILE screen is built on each call.
        return new Analytic(Analytic.Screen.PROFILE);
    }
}
