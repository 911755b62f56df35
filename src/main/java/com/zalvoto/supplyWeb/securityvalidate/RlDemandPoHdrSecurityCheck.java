/*
 * Verifies that the caller may see the purchase-order header named by the poHeaderId input.
 * execute builds a header security view filter from the user's supplier id, or else the buyer id,
 * plus that header id. It loads rows through the DAO factory on the given connection and grants
 * access when at least one comes back. Every refusal path logs a warning.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.PoHeaderSecurityViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class RlDemandPoHdrSecurityCheck extends SecurityCheckCommand
{
	private static final long serialVersionUID = -4354485025664410821L;

	public RlDemandPoHdrSecurityCheck(HashMap aInput, User aUser, Connection aConn)
	{
		super(aInput, aUser, aConn);
	}

	public boolean execute()
	{

		boolean success = true;

		PoHeaderSecurityViewFilterBean filterBean = new PoHeaderSecurityViewFilterBean();

		// Supplier id first, buyer id second; a contact with neither id fails immediately, since
		// there would be nothing to scope the query by.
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

		filterBean.setPoHeaderId(getpoHeaderId());

		try
		{
			// The DAO comes from the factory per user, and the query runs on the caller's
			// connection rather than opening a new one.
			Collection col = RlDaoFactory.getPoHeaderSecurityViewDao(getUser()).filterLoad(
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

		// False after an empty result or an ItemNotFoundException, true otherwise.
		return success;

	}

	public Long getpoHeaderId()
	{
		return ArrayUtil.getLongId("poHeaderId", getInput());
	}
}
