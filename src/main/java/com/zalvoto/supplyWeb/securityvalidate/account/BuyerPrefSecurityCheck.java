/*
 * Allows a buyer user to act on one buyer preferences record named in the request input under the
 * key in buyerPrefPar, which defaults to ezBuyerPrefId. Non-buyers and a missing id are refused,
 * and -1 passes without a lookup. Otherwise the record loaded through BuyerManager must carry the
 * same buyer id as the user's contact bean.
 */
package com.zalvoto.supplyWeb.securityvalidate.account;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.HashMap;

public class BuyerPrefSecurityCheck extends SecurityCheckCommand {
	// constructor
	public BuyerPrefSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}
	public boolean execute() {
		if (!UserUtil.isBuyer(getUser())) {	return false;}
		if (getBuyerPrefId() == null) {return false;}
		if (getBuyerPrefId().longValue() == -1) {return true;}
		try {
			EzBuyerPrefsBean bean = BuyerManager.getEzBuyerPrefsBean(getBuyerPrefId().longValue(), getUser(), getConn());
			// The user's buyer id is taken from the contact bean here, not from getEzBuyerBean as
			// in the part checks.
			return (bean.getEzBuyerId().longValue() == getUser().getEzUserContactBean().getEzBuyerId().longValue());
		} catch (ItemNotFoundException infe) {
			// An id with no record is a denial that leaves only a warning in the debug log.
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}
		
	}
	private Long getBuyerPrefId(){	
		return ArrayUtil.getLongId(getBuyerPrefPar(), getInput());
	}
	/**
	 * @return the buyerPrefPar
	 */
	public String getBuyerPrefPar() {return buyerPrefPar;}
	/**
	 * @param buyerPrefPar the buyerPrefPar to set
	 */
	public void setBuyerPrefPar(String buyerPrefPar) {
		this.buyerPrefPar = buyerPrefPar;
	}
	private String buyerPrefPar = "ezBuyerPrefId";
	private static final long serialVersionUID = 1715677786194797772L;
}// end class
