package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierContainerBean;

/**
 * A supplier's data (tare weight, EDI code) for a buyer's container type.
 */
public class SupplierContainer {

	/** the supplier container row */
	public PtSupplierContainerBean ptSupplierContainerBean;

	/** the buyer container the supplier data belongs to */
	public PtBuyerContainerBean ptBuyerContainerBean;
}
