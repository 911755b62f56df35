package com.zalvoto.supplyWeb.emc;

import java.util.Collection;
import java.util.Iterator;

public class EmcJspUtil {

	// true when every trans type in the list has a display entry
	public static boolean checkCategoryForSelectAll(Collection emcTransTypeList) {
		int count = 0;
		if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
			Iterator iterator = emcTransTypeList.iterator();
			while (iterator.hasNext()) {
				EmcTransType emcTransType = (EmcTransType) iterator.next();
				if (emcTransType.emcTransTypeDisplay == null) {
					count = count + 1;
				}

			}
		}
		if (count == 0) {
			return true;
		}
		return false;
	}
}
