/*
 * Issues unique flex field value codes by inserting an empty FfValueCodeBean row and returning the
 * primary key that insert assigns; each call consumes one row.
 */
package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfValueCodeBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

import java.sql.Connection;

/**
 * Get the next unique code from the flex field value code table.
 *
 */
public class FlexFieldUniqueCdPool {

	public FlexFieldUniqueCdPool() {/* do nothing */}

	public long getNextCd(final User user, final Connection conn) {
		try {
			final FfValueCodeBean bean = new FfValueCodeBean();
			FfDaoFactory.getFfValueCodeDao().create(bean, user, conn);
			final long nextValue = bean.getPk();
			return nextValue;
		} catch (final ItemAlreadyExistsException e) {
			// The duplicate-key case is rethrown as SupplyWebError 1006, which the method's
			// signature shows is unchecked.
			Debug.printStack("This should never happen, the only unique value in FfValueCode is the primary key", e);
			throw new SupplyWebError(1006, e);
		}
	}

}
