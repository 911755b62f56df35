/*
 * Checks the caller's right to a blanket purchase-order header. It puts the poBlanketHeaderId
 * input, together with the user's supplier or buyer id, into the same filter bean and DAO that the
 * detail check uses, keyed here by header id. At least one returned row means true. An empty
 * collection, a contact with no supplier or buyer id, or an ItemNotFoundException each mean false,
 * with a warning logged.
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

public class RlDemandPoBlanketHdrSecurityCheck extends SecurityCheckCommand
{
	private static final long serialVersionUID = -186629660118966736L;

	public RlDemandPoBlanketHdrSecurityCheck(HashMap aInput, User aUser, Connection aConn)
	{
		super(aInput, aUser, aConn);
	}

	public boolean execute()
	{

		boolean success = true;

		PoBlanketDtlSecurityViewFilterBean filterBean = new PoBlanketDtlSecurityViewFilterBean();

		// Supplier scope takes precedence over buyer scope; a contact with neither never reaches
		// the query.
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

		// Set after the scope, so the query is bounded by both the header id and the user's
		// supplier or buyer id.
		filterBean.setPoBlanketHeaderId(getpoBlanketHeaderId());

		try
		{
			Collection col = RlDaoFactory.getPoBlanketDtlSecurityViewDao(getUser()).filterLoad(
					filterBean, getConn());

			Debug.println(Debug.INFO, "Security check need to be implemented " + col.size());

			// Any non-empty result passes; the row count matters only to the INFO log line above.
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

	public Long getpoBlanketHeaderId()
	{
		return ArrayUtil.getLongId("poBlanketHeaderId", getInput());
	}
}
