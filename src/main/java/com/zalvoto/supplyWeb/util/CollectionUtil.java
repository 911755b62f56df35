package com.zalvoto.supplyWeb.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

/**
 * a general utility class.
 * <BR><BR>
 * For now, it has methods to sort collections in different ways.
 */
public class CollectionUtil
{
	/**
	 * Produces a new collection, which is the sorted copy of an initial 
	 * collection.  The copy is a new ArrayList that receives the contents 
	 * of the input collection, sorted with an SWComparator built from the
	 * given method names and locale.
	 * @param collectionToBeSorted Collection
	 * @param methodNameList String[]
	 * @param locale Locale
	 * @return sortedCollection Collection
	 */
	public static Collection sort(
		Collection collectionToBeSorted, 
		String[] methodNameList,
		Locale locale)
	{
		// The input is copied first, so the caller's collection is never reordered and need not be
		// a List.
		ArrayList arrayListToBeSorted = new ArrayList(collectionToBeSorted);

		SWComparator objectCompare = new SWComparator(methodNameList, locale);
		// Collections.sort is stable, so elements the comparator treats as equal keep their input
		// order.
		Collections.sort(arrayListToBeSorted, objectCompare);

		return arrayListToBeSorted;
	}
}
