/*
 * Decides whether the current user may work with one supplier part given by numeric id. validate
 * throws SupplyWebSecurityException 100223 on denial, and execute returns the result as a boolean.
 * Only supplier users pass. Id -1 is accepted without a lookup; otherwise the part loaded through
 * PartManager must exist, and its master bean's supplier id must equal the pk of the user's
 * supplier bean.
 */
package com.zalvoto.supplyWeb.securityvalidate.account;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.SupplyWebSecurityException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class SupplierPartSecurityCheck extends SecurityCheckCommand {
	private long supplierPartId;

	public SupplierPartSecurityCheck(long supplierPartId, Map input,
			User user, Connection conn) {
		super(input instanceof HashMap ? (HashMap) input : new HashMap(input),
				user, conn);
		this.supplierPartId = supplierPartId;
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
	 * Проверяет доступ поставщика к детали поставщика: пользователь должен
	 * быть поставщиком, а деталь - принадлежать его поставщику.
	 * 
	 * @throws SupplyWebSecurityException
	 */
	private void validate() throws SupplyWebSecurityException {
		// тип пользователя 
		if (!UserUtil.isSupplier(getUser()))
			throw new SupplyWebSecurityException(100223);
		// новая запись всегда прокатит. 
		if (supplierPartId == -1) return;
		
								
		SupplierPart part = PartManager.loadSupplierPart(supplierPartId, getConn());
		if (part == null) { throw new SupplyWebSecurityException(100223); }
		// The user side is getPk of the supplier bean here, while PartXrefSecurityCheck uses
		// getEzSupplierId on that bean.
		if (getUser().getEzSupplierBean().getPk() == part.supplierPartMstrBean.getEzSupplierId().longValue()) return;

        throw new SupplyWebSecurityException(100223);

	}
}
