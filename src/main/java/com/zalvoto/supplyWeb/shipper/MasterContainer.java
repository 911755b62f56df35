package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import java.util.Collection;

/**
 * A master (outer) container of a shipper line item, with the detail containers it holds.
 */
public class MasterContainer implements java.io.Serializable {

	public ScShipperMstrContainerBean masterContainerBean;
	public PtBuyerContainerBean buyerContainerBean;
	public PtBuyerPartMstrBean buyerPartMstrBean;
	public MixedContainer mixedContainer;
	public Collection detailContainerList;
	public int totalParts;
}
