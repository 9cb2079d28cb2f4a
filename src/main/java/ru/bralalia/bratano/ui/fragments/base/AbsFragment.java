/*
 * Base fragment that attaches itself to a container with add or replace transactions, binds its
 * views with ButterKnife, opens Realm on demand and styles the status bar. Transactions go through
 * only when the fragment is not yet added and the manager has not saved its state. After the host
 * activity is created, the fragment remembers the host when it implements
 * FragmentTransactionAllowable and applies the status bar color. Each resume runs onShow, which
 * re-applies that color and reports the screen through Analytic. onDestroyView releases the view
 * bindings and the Realm opened by getRealm.
 */
package ru.bralalia.bratano.ui.fragments.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.realm.Realm;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.utils.ActivityUtils;

public abstract class AbsFragment extends Fragment implements FragmentTransactionAllowable,BackPressedListener {
    /**
     * Set in onViewCreated and released in onDestroyView; it stays null if a subclass overrides
     * onViewCreated without calling super.
     */
    private Unbinder unbinder;
    /**
     * Opened lazily by getRealm and closed in onDestroyView, so a Realm taken from this fragment
     * must not be used after its view is destroyed.
     */
    private Realm realm;
    /**
     * Holds the host activity only when it implements the interface; while null,
     * isTransactionAllowed returns false.
     */
    private FragmentTransactionAllowable transactionAllowable;

    public void replace(int container, FragmentManager fragmentManager,String transactionTag, Integer transition, boolean addToBackStack){
        // Does nothing when this instance is already added, since one fragment instance can be
        // attached only once, or when state is saved, where a plain commit would throw
        // IllegalStateException.
        if(!isAdded() && !fragmentManager.isStateSaved()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // A null transition falls back to TRANSIT_NONE, so callers can pass null for no
            // animation.
            fragmentTransaction.setTransition(transition == null ? FragmentTransaction.TRANSIT_NONE : transition);
            fragmentTransaction.replace(container, this, transactionTag);
            // The same tag names the back stack entry, so popping by that name undoes this
            // replace.
            if(addToBackStack)fragmentTransaction.addToBackStack(transactionTag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Same guards as the tagged overload, but with no tag and no back stack entry, so Back cannot
     * undo this replace.
     */
    public void replace(int container, FragmentManager fragmentManager,Integer transition){
        if(!isAdded() && !fragmentManager.isStateSaved()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(transition == null?FragmentTransaction.TRANSIT_NONE:transition);
            fragmentTransaction.replace(container,this);
            fragmentTransaction.commit();
        }
    }

    public void replace(int container, FragmentManager fragmentManager){
        if(!isAdded() && !fragmentManager.isStateSaved()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            fragmentTransaction.replace(container,this);
            fragmentTransaction.commit();
        }
    }

    /**
     * Adds on top of the container's current fragments instead of replacing them; the guards,
     * transition default and tag handling match replace.
     */
    public void addTo(int container, FragmentManager fragmentManager,String transactionTag, Integer transition, boolean addToBackStack){
        if(!isAdded() && !fragmentManager.isStateSaved()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(transition == null?FragmentTransaction.TRANSIT_NONE:transition);
            fragmentTransaction.add(container,this,transactionTag);
            if(addToBackStack)fragmentTransaction.addToBackStack(transactionTag);
            fragmentTransaction.commit();
        }
    }

    public void addTo(int container, FragmentManager fragmentManager,Integer transition){
        if(!isAdded() && !fragmentManager.isStateSaved()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(transition == null?FragmentTransaction.TRANSIT_NONE:transition);
            fragmentTransaction.add(container,this);
            fragmentTransaction.commit();
        }
    }

    public void addTo(int container, FragmentManager fragmentManager){
        if(!isAdded() && !fragmentManager.isStateSaved()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            fragmentTransaction.add(container,this);
            fragmentTransaction.commit();
        }
    }

    /**
     * Unlike add and replace, this requires the fragment to be added; while state is saved it
     * skips the removal instead of throwing.
     */
    public void removeFrom() {
        FragmentManager fragmentManager = getFragmentManager();
        if(isAdded() && !fragmentManager.isStateSaved()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
        }
    }

    /**
     * commitAllowingStateLoss does not throw after state is saved, but the removal can be lost if
     * the activity is later restored from that state.
     */
    public void removeFromAllowingStateLoss() {
        FragmentManager fragmentManager = getFragmentManager();
        if(isAdded() && fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            fragmentTransaction.remove(this);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read only here, so isTransactionAllowed stays false until the activity has been created.
        if(getActivity() instanceof FragmentTransactionAllowable){
            transactionAllowable = (FragmentTransactionAllowable)getActivity();
        }

        updateStatusBarColor();
    }

    @ColorInt
    protected int getStatusBarColor(){
        FragmentActivity activity = getActivity();
        return activity !=null ? ContextCompat.getColor(activity,R.color.displayShadow):Color.TRANSPARENT;
    }

    protected void updateStatusBarColor(){
        // Below Lollipop the status bar color is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityUtils.setStatusBarColor(getActivity(), getStatusBarColor());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Does not call super; a subclass overriding this must call super to get its bindings and
        // the unbinder that onDestroyView releases.
        unbinder = ButterKnife.bind(this,view);
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    /**
     * Public, so callers can run the same show logic outside onResume.
     */
    public void resume(){
        onShow();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so subclasses must not touch them after
        // this point.
        if(unbinder!=null)unbinder.unbind();
        // A failure while closing Realm is swallowed so it does not abort view teardown.
        try{
            if(realm!=null)realm.close();
        }catch (Exception ex){};

    }

    @Override
    public boolean isTransactionAllowed() {
        // All three must hold: attached, host implementing the interface, and the host itself
        // allowing transactions.
        return isAdded() && transactionAllowable !=null && transactionAllowable.isTransactionAllowed();
    }

    public Realm getRealm() {
        // Reopens after onDestroyView closed the previous instance, so a recreated view gets a
        // fresh Realm.
        if(realm ==null || realm.isClosed()){
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    @Override
    public void onBackPressed() {
        Activity activity = getActivity();
        if (activity != null) {
            // AbsActivity hosts use their own backPress handling; other activities get the
            // framework default.
            if( activity instanceof AbsActivity ){
                ((AbsActivity) activity).backPress();
            }
            else activity.onBackPressed();
        }
    }

    /**
     * Runs on every resume: the status bar color is applied again, then the screen is reported.
     */
    public void onShow(){
        updateStatusBarColor();
        showScreen();
    }

    protected void showScreen(){
        getAnalytic().showSreen();
    }

    /**
     * Returns a new Analytic on each call; subclasses can override to supply another.
     */
    public Analytic getAnalytic() {
        return new Analytic();
    }
}
