/*
 * Restricts one part cross reference, named in the input under xrefID, to the buyer or supplier on
 * the buyer supplier link it points to. validate lets a null id or -1 through as a new record.
 * Otherwise it loads the cross reference and then its link, and compares the user's company id
 * with the matching side. execute converts the outcome to a boolean.
 */
package com.zalvoto.supplyWeb.securityvalidate.account;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.SupplyWebSecurityException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class PartXrefSecurityCheck extends SecurityCheckCommand {
	private String xrefFieldName = "xrefID";

	public PartXrefSecurityCheck(Map input, User user, Connection conn) {
		super(input instanceof HashMap? (HashMap)input : new HashMap(input), user, conn);
	}

	public boolean execute() {
		try {
			validate();
			return true;
		} catch (SupplyWebSecurityException se) {
			return false;
		}
	}

	private Long getXrefId() {
		// Returns null when the key is absent, so that validate treats the request as a new
		// record.
		if (getInput().get(xrefFieldName) == null) return null;
		return ArrayUtil.getLongId(xrefFieldName, getInput());
	}

	private void validate() throws SupplyWebSecurityException {
		Long xrefId = getXrefId();

		// null = new record - allowed
		if (xrefId == null)
			return;
		if (xrefId.longValue() == -1)
			return;

		EzBuyerSupplierBean buyerSupplier;
		try {
			PtPartXrefBean xref = PartManager.getPartXrefBean(xrefId, getConn());
			buyerSupplier = EzDaoFactory.getEzBuyerSupplierDao(getUser())
					.load(xref.getEzBuyerSupplierId().longValue(), getConn());
		} catch (ItemNotFoundException e) {
			// record with this id not found - access denied
			throw new SupplyWebSecurityException(100223);
		}

		if (UserUtil.isBuyer(getUser())) {
			if (getUser().getEzBuyerBean().getEzBuyerId() == buyerSupplier
					.getEzBuyerId()
					.longValue())
				return;
		} else if (UserUtil.isSupplier(getUser())) {
			// The supplier side of the link may be empty, and then a supplier user is denied.
			if (buyerSupplier.getEzSupplierId() != null
					&& getUser().getEzSupplierBean().getEzSupplierId() == buyerSupplier
							.getEzSupplierId().longValue())
				return;
		}

		// Also reached by users who are neither buyers nor suppliers, for example owners.
		throw new SupplyWebSecurityException(100223);
	}

}
