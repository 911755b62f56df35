/*
 * Carries one shipper as public fields with no logic of their own, filled by ShipperManager:
 * loadShipper sets the header, the ship association with its parties and the line items, and
 * loadCompleteShipper adds the buyer data, defaults, lookups and containers.
 */
package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.account.BuyerCharacteristics;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRespBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodBean;
import java.util.Collection;

/**
 * A shipper (advance ship notice) with its header, the parties and settings it ships under, and its line items.
 */
public class Shipper implements java.io.Serializable {

	public ScShipperHdrBean header;
	/**
	 * Holds LineItem objects; the loaders set it to an empty list, not null, when no line items
	 * are found.
	 */
	public Collection lineItem;
	/**
	 * Set, like facility and facilitySupplier, through the ship association's facility supplier,
	 * so all three stay null when that association names none.
	 */
	public EzBuyerSupplierBean buyerSupplierBean;
	/**
	 * Loaded only by loadCompleteShipper, and only when both buyerSupplierBean and facility are
	 * set.
	 */
	public BuyerCharacteristics buyerCharacteristics;
	public EzBuyerPrefsBean buyerPrefsBean;
	public EzFacilityBean facility;
	public EzFacilitySupplierBean facilitySupplier;
	public EzShipToBean shipto;
	public EzShipFromBean shipFrom;
	public EzShipAssnBean shipAssn;
	/**
	 * May be a new unsaved bean, with an id not above zero, when the ship association has no
	 * stored defaults.
	 */
	public ScShipperDefaultsBean scShipperDefaultsBean;
	public ScTransportationMethodBean transportationMethod;
	public EzWeightTypeBean weightType;
	public EzNoteBean note;
	public ScAetcRespBean aetcRespBean;
	public ScAsnBean scAsnBean;
	public String asnId;
	public EzTimeZoneBean shipFromTimezone;
	public EzTimeZoneBean shipToTimezone;
	public GttStShipmentManagerBean gttStShipmentManagerBean;
	public boolean vanShipper;
}
