/*
 * Determines whether the caller may access the advance shipping notice named by the asnId input.
 * execute sets the notice id on a filter first, then scopes it to the user's supplier id, or else
 * the buyer id. It queries the notice security view through the shipping DAO factory on the given
 * connection. One or more returned rows grant access, and every refusal logs a warning.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScAsnSecurityViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class ScASNSecurityCheck extends SecurityCheckCommand
{
	private static final long serialVersionUID = 9105008809290924358L;

	public ScASNSecurityCheck(HashMap aInput, User aUser, Connection aConn)
	{
		super(aInput, aUser, aConn);
	}

	public boolean execute()
	{

		boolean success = true;

		ScAsnSecurityViewFilterBean filterBean = new ScAsnSecurityViewFilterBean();

		// Setting the id before the scope does not change the outcome, because the early return
		// below discards the bean when the user has no supplier or buyer id.
		filterBean.setScAsnId(getScASNId());

		// As in the other checks, a supplier id outranks a buyer id, and a contact with neither is
		// refused.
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

		try
		{
			// An empty collection and an ItemNotFoundException are treated the same way: both deny
			// access.
			Collection col = ScDaoFactory.getScAsnSecurityViewDao(getUser()).filterLoad(filterBean,
					getConn());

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

	public Long getScASNId()
	{
		// The id is read under the input key asnId.
		return ArrayUtil.getLongId("asnId", getInput());
	}
}
