/*
 * Approves access to an unpublished purchase-order header identified by the poUnpubHeaderId input.
 * The user's supplier id, or else the buyer id, and that header id go into a filter for the
 * unpublished header security view. A non-empty result from filterLoad on the caller's connection
 * means true. An empty result, a user with neither id, or an ItemNotFoundException means false,
 * with a warning logged.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.PoUnpubHeaderSecurityViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class RlDemandUnpubHdrSecurityCheck extends SecurityCheckCommand
{
	private static final long serialVersionUID = 5148980333035714217L;

	public RlDemandUnpubHdrSecurityCheck(HashMap aInput, User aUser, Connection aConn)
	{
		super(aInput, aUser, aConn);
	}

	public boolean execute()
	{

		boolean success = true;

		PoUnpubHeaderSecurityViewFilterBean filterBean = new PoUnpubHeaderSecurityViewFilterBean();

		// The supplier id takes priority; a buyer id is consulted only when it is absent, and
		// lacking both ends the check with false.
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

		filterBean.setPoUnpubHeaderId(getpoUnpubHeaderId());

		try
		{
			// The filter holds both the scope and the header id, so a row comes back only when the
			// view returns one for that combination.
			Collection col = RlDaoFactory.getPoUnpubHeaderSecurityViewDao(getUser()).filterLoad(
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

		// True survives only a non-empty load without an ItemNotFoundException.
		return success;

	}

	public Long getpoUnpubHeaderId()
	{
		return ArrayUtil.getLongId("poUnpubHeaderId", getInput());
	}
}
