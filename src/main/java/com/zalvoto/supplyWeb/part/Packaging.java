package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;

/**
 * Packaging of a part for one supplier, facility and ship-to, with the containers it names.
 */
public class Packaging implements java.io.Serializable {

	/** the packaging row */
	public PtPackagingBean packagingBean;

	/** the facility of the packaging, when it names one */
	public EzFacilityBean facility;

	/** the ship-to of the packaging, when it names one */
	public EzShipToBean shipto;

	/** the detail (inner) container */
	public BuyerContainer detailContainer;

	/** the master (outer) container */
	public BuyerContainer masterContainer;
}
