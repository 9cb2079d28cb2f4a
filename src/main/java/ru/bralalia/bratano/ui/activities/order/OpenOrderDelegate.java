/*
 * Picks and opens the screen that starts an order: a doctor order for a given specialization, an
 * analysis selection, or a specialization picker when no id is given. The analysis flows first
 * reset the stored nurse-operation basket in Realm and then add AnalysesSelectionFragment over the
 * activity content. openAnalysisOrder empties the basket, while openNurseOrderWithOperations
 * replaces it with one basket listing the given operation ids. Doctor orders go to an OrderOpener
 * built once from the same activity and analytics screen.
 */
package ru.bralalia.bratano.ui.activities.order;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm;
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.ui.fragments.doctor.SpecializationSelectionFragment;
import ru.bralalia.bratano.ui.fragments.order.basket.AnalysesSelectionFragment;
import ru.bralalia.bratano.ui.fragments.order.main.OrderOpener;

public class OpenOrderDelegate {

    private final OrderOpener orderOpener;
    private AppCompatActivity activity;
    private final Analytic.Screen analyticScreen;

    public OpenOrderDelegate(AppCompatActivity activity, Analytic.Screen analyticScreen) {
        this.orderOpener = new OrderOpener(activity, analyticScreen);
        this.activity = activity;
        this.analyticScreen = analyticScreen;
    }

    /**
     * A null id means no specialization is chosen yet, so a click to specialization selection is
     * logged and that fragment is shown. A non-null id equal to DOCTOR_TYPE_NURSE takes the
     * analysis path, and any other id goes to OrderOpener.
     */
    public void openOrder(Integer doctorSpecializationId){
        if (doctorSpecializationId != null) {
            // 288 is the lab (analyses) specialization
            if (doctorSpecializationId == DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE) {
                openAnalysisOrder();
            } else {
                openDoctorOrder(doctorSpecializationId);
            }
        } else {
            MasterAnalytics.instance.goClick(analyticScreen, Analytic.Screen.SPECIALIZATION_SELECTION, false);
            SpecializationSelectionFragment
                    .newInstance(927023)
                    .addTo(android.R.id.content, activity.getSupportFragmentManager(), "SpecializationSelectionFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
        }
    }

    /**
     * Writes the basket before adding the fragment, so the fragment finds the prefilled operations
     * in Realm. A null list throws in the loop before anything is written.
     */
    public void openNurseOrderWithOperations(List<Integer> operationIds) {

        prefillNurseOperationsBasket(operationIds);

        AnalysesSelectionFragment.newInstance(1068)
                .addTo(android.R.id.content, activity.getSupportFragmentManager(), "AnalysesSelectionFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }

    /**
     * Builds the basket unmanaged, outside the transaction. One transaction then deletes every
     * stored basket and inserts this one, so a single basket remains. For example, ids [5, 7, 7]
     * give one basket holding three operations, duplicates kept. An empty list stores a basket
     * with no operations.
     */
    private void prefillNurseOperationsBasket(List<Integer> operationIds) {
        Realm realm = Realm.getDefaultInstance();
        try {
            final NurseOperationBasketRealm existsBasket = new NurseOperationBasketRealm();
            existsBasket.setPrefiledNurseOperations(new RealmList<>());
            for (Integer operationId : operationIds) {
                PrefiledNurseOperationRealm prefilledOperation = new PrefiledNurseOperationRealm();
                prefilledOperation.setId(operationId);
                existsBasket.getPrefiledNurseOperations().add(prefilledOperation);
            }
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(NurseOperationBasketRealm.class);
                    realm.insert(existsBasket);
                }
            });
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Returns without opening anything when the activity is already finishing.
     */
    private void openDoctorOrder(Integer doctorSpecializationId){
        if (activity.isFinishing()) {
            return;
        }
        orderOpener.open(doctorSpecializationId);
    }

    /**
     * Uses the same finishing guard, then clears every stored basket before showing the selection,
     * so analyses start with no prefilled operations.
     */
    private void openAnalysisOrder() {
        if (activity.isFinishing()) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(NurseOperationBasketRealm.class);
                }
            });
        } finally {
            // Closed in finally so the Realm instance is released even if the transaction throws.
            // In that case the exception propagates and the fragment is never added.
            realm.close();
        }
        AnalysesSelectionFragment
                .newInstance(1068)
                .addTo(android.R.id.content, activity.getSupportFragmentManager(), "AnalysesSelectionFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }

}
