/*
 * Orders patients alphabetically by fullName, ignoring case, so "anna" and "Anna" compare equal.
 */
package ru.bralalia.bratano.ui.adapters.comparators

import java.util.Comparator
import ru.bralalia.bratano.data.Patient

class PatientsComparator: Comparator<Patient> {

    override fun compare(o1: Patient, o2: Patient): Int = o1.fullName.compareTo(o2.fullName, ignoreCase = true)
}
