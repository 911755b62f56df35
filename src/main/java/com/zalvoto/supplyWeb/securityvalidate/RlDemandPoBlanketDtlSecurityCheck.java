/*
 * Grants access to a blanket purchase-order detail only when the blanket detail security view
 * returns at least one row for the poBlanketDetailId input. That row must fall within the caller's
 * supplier or buyer scope. execute fills a filter bean, runs filterLoad on the caller's
 * connection, and logs a warning before returning false on an empty result or an
 * ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.PoBlanketDtlSecurityViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class RlDemandPoBlanketDtlSecurityCheck extends SecurityCheckCommand
{
	private static final long serialVersionUID = 628534138202371664L;

	public RlDemandPoBlanketDtlSecurityCheck(HashMap aInput, User aUser, Connection aConn)
	{
		super(aInput, aUser, aConn);
	}

	public boolean execute()
	{

		boolean success = true;

		PoBlanketDtlSecurityViewFilterBean filterBean = new PoBlanketDtlSecurityViewFilterBean();

		// The supplier id is tried first, so the buyer id is used only for contacts that lack one;
		// with neither, the method returns false without querying.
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

		filterBean.setPoBlanketDetailId(getpoBlanketDetailId());

		try
		{
			// The factory is handed the user, and the filter carries both scope and id. For
			// example, supplier 7 with detail 42 passes only if the view returns a row for that
			// pair.
			Collection col = RlDaoFactory.getPoBlanketDtlSecurityViewDao(getUser()).filterLoad(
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

		// Stays true only when at least one row came back and no ItemNotFoundException was raised.
		return success;

	}

	public Long getpoBlanketDetailId()
	{
		return ArrayUtil.getLongId("poBlanketDetailId", getInput());
	}
}
