package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;

/**
 * A container type defined by a buyer.
 */
public class BuyerContainer implements java.io.Serializable {

	/** the buyer container row */
	public PtBuyerContainerBean ptBuyerContainerBean;
}
