/*
 * Orders FAQ questions by title in natural String order, placing questions without a title first.
 */
package ru.bralalia.bratano.ui.adapters.comparators;

import java.util.Comparator;

import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject;

public class FaqByTitleComparator implements Comparator<FAQQuestionRealmObject>
{
	public FaqByTitleComparator()
	{
		
	}
	
	@Override
	public int compare(final FAQQuestionRealmObject lhs, final FAQQuestionRealmObject rhs)
	{
        // A null title sorts before any non-null one and two nulls are equal, so compareTo below
        // never receives null.
        if (lhs.getTitle() == null && rhs.getTitle() == null) {
            return 0;
        } else if (lhs.getTitle() != null && rhs.getTitle() == null) {
            return 1;
        } else if (lhs.getTitle() == null && rhs.getTitle() != null) {
            return -1;
        }
		
		return lhs.getTitle().compareTo(rhs.getTitle());
	}
}
