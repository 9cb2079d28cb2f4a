/*
 * Single callback that receives the patient chosen from a list.
 */
package ru.bralalia.bratano.ui.adapters.listeners;

import ru.bralalia.bratano.data.Patient;

public interface RequestUserProfilePatientListItemActionListener
{
    void onPatientSelected(final Patient item);
}
