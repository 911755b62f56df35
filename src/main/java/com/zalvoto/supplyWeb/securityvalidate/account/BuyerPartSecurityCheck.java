/*
 * Checks that the buyer part master record named in the request input belongs to the current
 * user's buyer. The id is read from the input map under the key held in partMstrIdPar. That key
 * defaults to ptBuyerPartMstrId and can be changed with the setter before execute is called.
 */
package com.zalvoto.supplyWeb.securityvalidate.account;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.HashMap;

public class BuyerPartSecurityCheck extends SecurityCheckCommand {
	private static final long serialVersionUID = 1676873091661467715L;

	public BuyerPartSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	public boolean execute() {
		// A missing id denies access, while -1 is accepted without any database lookup.
		if (getBuyerPartMstrId() == null) {
			return false;
		}
		if (getBuyerPartMstrId().longValue() == -1) {
			return true;
		}
		try {
			PtBuyerPartMstrBean part = PtDaoFactory.getPtBuyerPartMstrDao()
					.load(getBuyerPartMstrId(), getConn());
			return (part.getEzBuyerId().longValue() == getUser()
					.getEzBuyerBean().getEzBuyerId());
		} catch (ItemNotFoundException infe) {
			// A record that is not found is denied here, with only a warning in the debug log,
			// instead of the exception being passed on.
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}

	}

	private Long getBuyerPartMstrId() {
		return ArrayUtil.getLongId(getPartMstrIdPar(), getInput());
	}

	/**
	 * @return the partMstrIdPar
	 */
	public String getPartMstrIdPar() {
		return partMstrIdPar;
	}

	/**
	 * @param partMstrIdPar
	 *            the partMstrIdPar to set
	 */
	public void setPartMstrIdPar(String partMstrIdPar) {
		this.partMstrIdPar = partMstrIdPar;
	}

	private String partMstrIdPar = "ptBuyerPartMstrId";

}// end BuyerPartSecurityCheck
