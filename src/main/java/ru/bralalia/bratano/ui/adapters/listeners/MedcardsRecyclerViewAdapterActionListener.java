/*
 * Callbacks for picking a patient's card or requesting a new one.
 */
package ru.bralalia.bratano.ui.adapters.listeners;

import ru.bralalia.bratano.data.Patient;

public interface MedcardsRecyclerViewAdapterActionListener
{
    void onMedcardSelected(final Patient item);
    void onAddMedcardClicked();
}
