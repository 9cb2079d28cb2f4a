package ru.bralalia.bratano.ui.fragments.order.service_information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.bralalia.bratano.ui.fragments.base.AbsFragment;

/**
 * Inflates the layout that a subclass names, and requires each subclass to report whether its
 * loader is hidden.
 */
public abstract class ServiceInformationBaseFragment extends AbsFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutId(), container, false);
    }

    abstract int layoutId();

    abstract boolean isHideLoader();
}
