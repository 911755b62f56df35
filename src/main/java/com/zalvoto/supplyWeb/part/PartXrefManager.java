package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Access to the part cross references between buyer suppliers and buyer parts.
 */
public class PartXrefManager {

	/**
	 * Loads the cross reference of a buyer supplier and a buyer part.
	 */
	public static PtPartXrefBean getBean(EzBuyerSupplierBean buyerSupplierBean, PtBuyerPartMstrBean buyerPartMstrBean,
			Connection con) throws ItemNotFoundException {
		return PartManager.loadPartXrefBean(buyerSupplierBean.getPk(), buyerPartMstrBean.getPk(), con);
	}
}
