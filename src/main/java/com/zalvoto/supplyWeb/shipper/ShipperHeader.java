/*
 * Holds no logic: every member is a public field that callers read and assign directly, nothing
 * checks that a chosen bean such as transportationMethodBean is one of its list, and unlike
 * Shipper the class is not Serializable.
 */
package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodBean;
import java.util.Collection;

/**
 * The header part of a shipper being entered, with the lists and names the header screen shows.
 */
public class ShipperHeader {

	public ScShipperHdrBean shipperHdrBean;
	public EzShipAssnBean shipAssnBean;
	public EzBuyerPrefsBean ezBuyerPrefsBean;
	public EzNoteLineBean noteLineBean;
	public String facilityName;
	public String shiptoName;
	public String shipfromName;
	public EzTimeZoneBean shipFromTimezone;
	public ScTransportationMethodBean transportationMethodBean;
	public Collection transportationMethods;
	public Collection aetcResponsibilityList;
	public GttStShipmentManagerBean gttStShipmentManagerBean;
	public GttStModelRouteBean gttStModelRouteBean;
	public Collection modelRouteList;
	public boolean isLongDistanceShipment;
	public long inTransitTime;
}
