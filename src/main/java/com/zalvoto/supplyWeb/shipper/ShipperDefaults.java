package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;

/**
 * Shipper defaults of a ship association, with the values entered beside them.
 */
public class ShipperDefaults {

	public ScShipperDefaultsBean shipperDefaultsBean;
	public String poNum;
	public String modelYear;
	public String engineeringLevel;
	public boolean testYn;
}
