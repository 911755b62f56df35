package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.part.BuyerContainer;

/**
 * A detail (inner) container of a shipper line item.
 */
public class DetailContainer implements java.io.Serializable {

	public ScShipperDtlContainerBean scShipperDtlContainerBean;
	public BuyerContainer buyerContainer;
	public int totalParts;
}
