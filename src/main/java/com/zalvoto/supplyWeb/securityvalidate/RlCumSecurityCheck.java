/*
 * Decides whether the current user may reach the demand named by the rlDemandId input. execute
 * limits a filter to the user's supplier id, or to the buyer id if there is no supplier id, and
 * adds the demand id. It then loads matching rows from the demand security view through the DAO
 * factory. Any returned row grants access.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class RlCumSecurityCheck extends SecurityCheckCommand
{
	private static final long serialVersionUID = -3082359255628546879L;

	public RlCumSecurityCheck(HashMap aInput, User aUser, Connection aConn)
	{
		super(aInput, aUser, aConn);
	}

	public boolean execute()
	{

		boolean success = true;

		RlDemandSecurityViewFilterBean filterBean = new RlDemandSecurityViewFilterBean();

		// The supplier id wins when both ids are set, so such a contact is checked only as a
		// supplier; a contact with neither id is rejected before any query runs.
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

		filterBean.setRlDemandId(getrlDemandId());

		try
		{
			// An empty result and an ItemNotFoundException both give false; any runtime exception
			// passes up to the caller.
			Collection col = RlDaoFactory.getRlDemandSecurityViewDao(getUser()).filterLoad(filterBean, getConn());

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

		return success;

	}

	public Long getrlDemandId()
	{
		return ArrayUtil.getLongId("rlDemandId", getInput());
	}
}
