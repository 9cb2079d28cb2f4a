/*
 * Sorts doctor records alphabetically by full name, ignoring case.
 */
package ru.bralalia.bratano.ui.adapters.comparators;

import java.util.Comparator;

import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;

public class DoctorsRealmComparator implements Comparator<DoctorInfoRealmObject>
{
	@Override
	public int compare(final DoctorInfoRealmObject doctor1, final DoctorInfoRealmObject doctor2)
	{
		// Both names must be non-null; names differing only in case compare as equal.
		return doctor1.getFullName().compareToIgnoreCase(doctor2.getFullName());
	}
}
