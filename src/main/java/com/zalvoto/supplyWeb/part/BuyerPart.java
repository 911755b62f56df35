package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;

/**
 * A buyer's part: the part master row with its unit of measure and, when loaded, its packaging.
 */
public class BuyerPart implements java.io.Serializable {

	/** the buyer part master row */
	public PtBuyerPartMstrBean buyerPartMstrBean;

	/** the order unit of measure of the part, loaded on request */
	public EzOrderMeasureTypeBean unitOfMeasure;

	/** the packaging of the part for one supplier, facility and ship-to, loaded on request */
	public Packaging packaging;
}
