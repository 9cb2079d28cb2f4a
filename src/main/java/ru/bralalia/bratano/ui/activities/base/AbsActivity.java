/*
 * Base activity that applies a stored locale to its context, tints the status bar, posts
 * connectivity changes on the Otto bus while the activity is started, and routes back presses and
 * back-stack pops to fragments. The connectivity receiver reads the ConnectivityManager fetched in
 * onCreate. It is registered in onStart and unregistered in onStop, so events flow only between
 * those calls. A back-stack listener compares the entry count with the last one it saw, and on a
 * pop calls onShow on the fragment now visible. A flag records whether fragment transactions may
 * be committed: it is set in onCreate and onResumeFragments and cleared in onSaveInstanceState.
 */
package ru.bralalia.bratano.ui.activities.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.mvp.ContextDelegate;
import ru.bralalia.bratano.mvp.ContextDelegateFactory;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.base.BackPressedListener;
import ru.bralalia.bratano.ui.fragments.base.FragmentTransactionAllowable;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.utils.localization.LocalizationUtils;

public abstract class AbsActivity extends AppCompatActivity implements FragmentTransactionAllowable {

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any non-null intent triggers a fresh check, so the event carries the current state
            // rather than anything read from the broadcast extras.
            if (intent != null) {
                boolean hasConnection = hasConnection();
                OttoBus.getInstance().post(new ConnectionStateChangedEvent(hasConnection));
            }
        }

        private boolean hasConnection() {
            boolean hasConnection = false;
            // If onCreate has not yet stored the manager, the check reports no connection.
            if (connectivityManager != null) {
                android.net.NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // Only the CONNECTED state counts; a network that is still connecting is reported
                // as offline.
                hasConnection = activeNetwork != null && activeNetwork.getState().equals(android.net.NetworkInfo.State.CONNECTED);
            }
            return hasConnection;
        }
    };

    private ConnectivityManager connectivityManager;

    private boolean mIsFragmentTransactionsAllowed;

    @Override
    protected void onResumeFragments() {
        // Cleared by onSaveInstanceState and restored here before fragments resume, so fragments
        // resuming in super can see that commits are allowed again.
        mIsFragmentTransactionsAllowed = true;
        super.onResumeFragments();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Once the state is saved, a commit would not be part of it, so callers of
        // isTransactionAllowed are told to hold off.
        mIsFragmentTransactionsAllowed = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        ContextDelegate contextDelegate = ContextDelegateFactory.create(newBase);
        // The locale is applied to the base context before super receives it, so every resource
        // this activity later loads uses that language.
        super.attachBaseContext(LocalizationUtils.changeLanguage(contextDelegate, LocalizationUtils.locale(contextDelegate)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsFragmentTransactionsAllowed = true;
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removed again in onDestroy, so the listener does not outlive the activity.
        getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);

        setStatusBarColor();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private final FragmentManager.OnBackStackChangedListener onBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            int backStackCount = getBackStackCount();
            // Only pops trigger onShow: for example, a count going from 2 to 1 calls onShow, while
            // a push from 1 to 2 only records the new count.
            if (lastBackStackCount > backStackCount) {
                Fragment fragment = getActiveFragment();
                if (fragment != null) {
                    final boolean isAbsFragment = fragment instanceof AbsFragment;
                    if (isAbsFragment) {
                        ((AbsFragment)fragment).onShow();
                    }
                }
                // No tagged back stack entry on top: fall back to the last AbsFragment present
                else {
                    // This fallback also covers a pop down to zero entries, where
                    // getActiveFragment always returns null.
                    AbsFragment absFragment = getExistingFragment();
                    if (absFragment != null) {
                        absFragment.onShow();
                    }
                }
            }
            // Updated on every change, pushes included, so the next comparison is against the
            // latest count.
            lastBackStackCount = backStackCount;
        }
    };

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().removeOnBackStackChangedListener(onBackStackChangedListener);
        super.onDestroy();
    }

    @Override
    public boolean isTransactionAllowed() {
        return mIsFragmentTransactionsAllowed;
    }

    /**
     * Starts at 0, so the first push can never look like a pop.
     */
    private int lastBackStackCount = 0;

    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.displayShadow);
    }

    protected void setStatusBarColor() {
        // The status bar colour can only be set from Lollipop on; older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityUtils.setStatusBarColor(this, getStatusBarColor());
        }
    }

    /**
     * @return Current number of back stack entries.
     */
    public int getBackStackCount() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        return (fragmentManager != null) ? fragmentManager.getBackStackEntryCount() : 0;
    }

    /**
     * @return active Fragment or null if not found.
     */
    public Fragment getActiveFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            return null;
        }

        final int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount == 0) {
            return null;
        }

        // The top entry is the last index. Its name is used as a fragment tag, so this finds a
        // fragment only when the back-stack entry was added under the same name as the fragment's
        // tag.
        final FragmentManager.BackStackEntry topBackStackEntry = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1);

        final String activeFragmentTag = topBackStackEntry.getName();
        return (activeFragmentTag != null) ? fragmentManager.findFragmentByTag(activeFragmentTag) : null;
    }

    /**
     * @return existing fragment or null if not found
     */
    public AbsFragment getExistingFragment() {
        AbsFragment absFragment = null;
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null && !fragments.isEmpty()) {
                // Each match overwrites the previous one, so the result is the last AbsFragment in
                // getFragments order, or null when there is none.
                for (Fragment f : fragments) {
                    if (f instanceof AbsFragment) {
                        absFragment = (AbsFragment) f;
                    }
                }
            }
        }
        return absFragment;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getActiveFragment();
        if (fragment == null) {
            fragment = getExistingFragment();
        }
        // A fragment that implements BackPressedListener takes over the back press completely; all
        // other cases get the default handling.
        if (fragment != null && fragment instanceof BackPressedListener) {
            ((BackPressedListener) fragment).onBackPressed();
        }
        else {
            backPress();
        }
    }

    /**
     * Calls the framework handler directly, bypassing the override above, so a listening fragment
     * can fall back to the default behaviour without recursion.
     */
    public void backPress() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors the registration in onStart.
        unregisterReceiver(broadcastReceiver);
    }

}
