/*
 * Fragment with no state or arguments that only inflates the pharmacy search's nothing-found
 * layout; newInstance just calls the constructor.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.bralalia.bratano.R;

/**
 * Shown over the pharmacy search when no pharmacy has the chosen pills.
 */
public class PharmacySearchNothingFound extends Fragment {

    public static PharmacySearchNothingFound newInstance() {
        return new PharmacySearchNothingFound();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pharmacy_search_nothing_found, container, false);
    }
}
