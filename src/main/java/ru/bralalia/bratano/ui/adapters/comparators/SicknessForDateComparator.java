/*
 * Orders sickness entries newest date first, putting entries whose date can't be parsed last.
 */
package ru.bralalia.bratano.ui.adapters.comparators;

import java.util.Comparator;

import ru.bralalia.bratano.data.SicknessShortInfo;

public class SicknessForDateComparator implements Comparator<SicknessShortInfo>
{
	public SicknessForDateComparator()
	{
		
	}
	
	@Override
	public int compare(final SicknessShortInfo lhs, final SicknessShortInfo rhs)
	{
        if (lhs.parseDate() == null || rhs.parseDate() == null) {
            if (lhs.parseDate() == null && rhs.parseDate() == null) {
                return 0;
            }
            // A null date on the left returns 1, moving that entry after the other.
            return lhs.parseDate() == null ? 1 : -1;
        }
		
		// Comparing rhs to lhs reverses natural order, so later dates come first.
		return rhs.parseDate().compareTo(lhs.parseDate());
	}
}
