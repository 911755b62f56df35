/*
 * Checks access to a demand through the same demand security view and filter as
 * RlCumSecurityCheck, but reads the id under the input key demandid. execute scopes the filter to
 * the user's supplier id, or else the buyer id, and sets the demand id. It then loads rows on the
 * caller's connection, and grants access only when at least one row is returned.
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

public class RlDemandSecurityCheck extends SecurityCheckCommand
{
	private static final long serialVersionUID = 6801206995586634556L;

	public RlDemandSecurityCheck(HashMap aInput, User aUser, Connection aConn)
	{
		super(aInput, aUser, aConn);
	}

	public boolean execute()
	{

		boolean success = true;

		RlDemandSecurityViewFilterBean filterBean = new RlDemandSecurityViewFilterBean();

		// Supplier scope is chosen over buyer scope whenever both are set, and having neither
		// rejects the user outright.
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

		filterBean.setRlDemandId(getdemandid());

		try
		{
			// Both the empty collection and an ItemNotFoundException lead to false, so either
			// signal from the DAO for "no match" denies access.
			Collection col = RlDaoFactory.getRlDemandSecurityViewDao(getUser()).filterLoad(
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

		return success;

	}

	/**
	 * Reads the demand id from the input map under the key demandid.
	 */
	public Long getdemandid()
	{
		return ArrayUtil.getLongId("demandid", getInput());
	}
}
