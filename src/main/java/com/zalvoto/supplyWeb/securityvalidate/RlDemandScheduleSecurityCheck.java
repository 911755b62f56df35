/*
 * Tests whether the caller may reach the unpublished schedule named by the rlUnpubScheduleId
 * input. A filter scoped to the user's supplier id, or else the buyer id, is combined with that
 * schedule id and run through the unpublished schedule security view DAO. One or more rows allow
 * access. No rows, no supplier or buyer id, or an ItemNotFoundException deny it, each with a
 * warning logged.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class RlDemandScheduleSecurityCheck extends SecurityCheckCommand
{
	private static final long serialVersionUID = 5193625171198316531L;

	public RlDemandScheduleSecurityCheck(HashMap aInput, User aUser, Connection aConn)
	{
		super(aInput, aUser, aConn);
	}

	public boolean execute()
	{

		boolean success = true;

		RlUnpubScheduleSecurityViewFilterBean filterBean = new RlUnpubScheduleSecurityViewFilterBean();

		// A contact with a supplier id is always scoped as a supplier, even if a buyer id is also
		// present; one with neither id is denied without a query.
		if (getUser().getEzUserContactBean().getEzSupplierId() != null)
		{
			filterBean.setEzSupplierId(getUser().getEzUserContactBean().getEzSupplierId());
		}
		else if (getUser().getEzUserContactBean().getEzBuyerId() != null)
		{
			filterBean.setEzBuyerId(getUser().getEzUserContactBean().getEzBuyerId());
		}
		else
		{
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}

		filterBean.setRlUnpubScheduleId(getrlUnpubScheduleId());

		try
		{
			// The loaded collection is used only for its size and emptiness; the rows themselves
			// are not inspected.
			Collection col = RlDaoFactory.getRlUnpubScheduleSecurityViewDao(getUser()).filterLoad(
					filterBean, getConn());

			Debug.println(Debug.INFO, "Security check need to be implemented " + col.size());

			if (col.isEmpty())
			{
				Debug.println(Debug.WARNING, "Some body try to hack the system ");
				success = false;
			}

		}
		catch (ItemNotFoundException INFE)
		{
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			success = false;
		}

		// Only the empty-result and not-found paths turn the default true into false.
		return success;

	}

	public Long getrlUnpubScheduleId()
	{
		return ArrayUtil.getLongId("rlUnpubScheduleId", getInput());
	}
}
