/*
 * Decides whether the current user may work with one buyer part given by numeric id. validate
 * throws SupplyWebSecurityException with code 100223 on any denial, and execute turns that into
 * true or false. The user must be a supplier. Id -1 passes without a lookup; otherwise the part is
 * loaded through PartManager, must exist, and its master bean's buyer id must equal the id of the
 * user's buyer bean.
 */
package com.zalvoto.supplyWeb.securityvalidate.account;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.SupplyWebSecurityException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class BuyerPartBySupplierSecurityCheck extends SecurityCheckCommand {
	private long buyerPartId;

	public BuyerPartBySupplierSecurityCheck(long buyerPartId, Map input,
			User user, Connection conn) {
		// A HashMap argument is passed on as is, so the check shares the caller's map; any other
		// Map is copied into a new HashMap.
		super(input instanceof HashMap ? (HashMap) input : new HashMap(input),
				user, conn);
		this.buyerPartId = buyerPartId;
	}

	public boolean execute() {
		try {
			validate();
			return true;
		} catch (SupplyWebSecurityException se) {
			return false;
		}
	}
	
	/**
	 * Проверяет доступ поставщика к закупочной детали: пользователь должен
	 * быть поставщиком, а деталь - принадлежать покупателю пользователя.
	 * 
	 * @throws SupplyWebSecurityException
	 */
	private void validate() throws SupplyWebSecurityException {
		// тип пользователя 
		if (!UserUtil.isSupplier(getUser()))
			throw new SupplyWebSecurityException(100223);
		// новая запись всегда прокатит. 
		if (buyerPartId == -1) return;
		
								
		BuyerPart part = PartManager.loadBuyerPart(buyerPartId, getConn());
		if (part == null) { throw new SupplyWebSecurityException(100223); }
		if (getUser().getEzBuyerBean().getEzBuyerId() == part.buyerPartMstrBean.getEzBuyerId().longValue()) return;

        throw new SupplyWebSecurityException(100223);

	}
}
