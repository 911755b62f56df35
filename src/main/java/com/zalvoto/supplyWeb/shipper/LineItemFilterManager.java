/*
 * Assembles the LineItemFilter objects that carry what is needed to make a shipper line item, and
 * works out what such a line item would fulfill. createLineItemFilter fills a filter from beans
 * the caller already holds and ends by computing the net weight through LineItemManager, which
 * reads the part, ship quantity and buyer-supplier already set on the filter. loadLineItemFilter
 * rebuilds a filter for an existing line item by loading the facility, buyer characteristics,
 * ship-to, shipper header, ship association, ship-from and shipper defaults by id. determineOrder
 * picks requirements or PO details by the filter's line item type, and loadBuyerCharsBean chooses
 * a buyer's characteristics for a facility.
 */
package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds line item filters and finds what a line item made from a filter fulfills.
 */
public class LineItemFilterManager {

	/**
	 * Builds the filter for a part selected on the shipper: where it ships, its keys and the
	 * shipper defaults.
	 */
	public static LineItemFilter createLineItemFilter(PtBuyerPartMstrBean buyerPartMstrBean, double shipQty,
			EzShipToBean shipToBean, EzFacilityBean facilityBean, ShipperDefaults shipperDefaults, EzShipFromBean shipFromBean,
			EzBuyerCharsBean buyerCharsBean, EzBuyerSupplierBean buyerSupplierBean, LineItemType lineItemType, String poNumber,
			String modelYear, String engLvl, User user, Connection con) {
		LineItemFilter filter = new LineItemFilter();
		filter.setBuyerPartMstrBean(buyerPartMstrBean);
		filter.setShipQty(new Double(shipQty));
		filter.setShiptoBean(shipToBean);
		filter.setFacilityBean(facilityBean);
		filter.setEzShipFromBean(shipFromBean);
		filter.setEzBuyerCharsBean(buyerCharsBean);
		filter.setEzBuyerSupplierBean(buyerSupplierBean);
		filter.setLineItemType(lineItemType);
		filter.setPoNumber(poNumber);
		filter.setModelYear(modelYear);
		filter.setEngLvl(engLvl);
		// Shipper defaults are optional; without them the test flags, the defaults bean and the
		// fallback PO number all stay unset.
		if (shipperDefaults != null) {
			filter.setShipperDefaults(shipperDefaults.shipperDefaultsBean);
			// One boolean sets two flags in two codings, "Y"/"N" and "T"/"P".
			filter.setTestYn(shipperDefaults.testYn ? "Y" : "N");
			filter.setTestOrProd(shipperDefaults.testYn ? "T" : "P");
			// A PO number given by the caller wins; the defaults' PO number fills in only when
			// none was passed.
			if (poNumber == null)
				filter.setPoNumber(shipperDefaults.poNum);
		}
		// Must run after every setter above, because calculateNetWeight reads the ship quantity,
		// buyer part and buyer-supplier bean from this filter.
		filter.setNetWeight(new Double(LineItemManager.calculateNetWeight(filter, user, con)));
		return filter;
	}

	/**
	 * Builds the filter of an existing line item from its shipper (ship-from, defaults), the
	 * facility and ship-to it ships between and the values entered for it.
	 */
	public static LineItemFilter loadLineItemFilter(Long scShipperHdrId, PtBuyerPartMstrBean buyerPartMstrBean, String engLvl,
			String modelYear, String poNumber, String poLineNumber, String pullSignal, Double cumShipQty, Double smiShipQty,
			String lotNbrTx, Long ezFacilityId, Long ezShipToId, User user, Connection con) {
		LineItemFilter filter = new LineItemFilter();
		filter.setBuyerPartMstrBean(buyerPartMstrBean);
		filter.setEngLvl(engLvl);
		filter.setModelYear(modelYear);
		filter.setPoNumber(poNumber);
		filter.setPoLineNumber(poLineNumber);
		filter.setPullSignal(pullSignal);
		filter.setCumShipQty(cumShipQty);
		filter.setSmiShipQty(smiShipQty);
		filter.setLotNbrTx(lotNbrTx);
		// The buyer-supplier comes from the user, not from a parameter, and the buyer
		// characteristics lookup below needs it.
		filter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
		// The first ItemNotFoundException ends the remaining loads, so a failed facility load also
		// leaves the ship-to, test flags, ship-from and defaults unset.
		try {
			if (ezFacilityId != null) {
				filter.setFacilityBean(EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), con));
				// Buyer characteristics need both a buyer id and a facility id, so they are loaded
				// only inside the facility branch.
				if (filter.getEzBuyerSupplierBean() != null)
					filter.setEzBuyerCharsBean(loadBuyerCharsBean(filter.getEzBuyerSupplierBean().getEzBuyerId(), ezFacilityId, con));
			}
			if (ezShipToId != null)
				filter.setShiptoBean(EzDaoFactory.getEzShipToDao(user).load(ezShipToId.longValue(), con));
			if (scShipperHdrId != null) {
				ScShipperHdrBean header = ShipperManager.getShipperHdr(scShipperHdrId, con);
				// A header with a null test flag leaves both flag fields unset rather than
				// defaulting them.
				if (header.getTestYn() != null) {
					filter.setTestYn(header.getTestYn().booleanValue() ? "Y" : "N");
					filter.setTestOrProd(header.getTestYn().booleanValue() ? "T" : "P");
				}
				if (header.getEzShipAssnId() != null) {
					EzShipAssnBean shipAssn = EzDaoFactory.getEzShipAssnDao().load(header.getEzShipAssnId().longValue(), con);
					if (shipAssn.getEzShipFromId() != null)
						filter.setEzShipFromBean(EzDaoFactory.getEzShipFromDao(user).load(shipAssn.getEzShipFromId().longValue(), con));
					// Defaults are loaded by the ship association key even when the association
					// has no ship-from.
					filter.setShipperDefaults(ShipperManager.loadScShipperDefaultsBean(shipAssn.getPk(), user, con));
				}
			}
		} catch (ItemNotFoundException infe) {
			// The partly filled filter is still returned, so callers must cope with null facility,
			// ship-to or defaults.
			Debug.println(Debug.WARNING, "Incomplete line item filter: " + infe.getMessage());
		}
		return filter;
	}

	/**
	 * What a line item made from the filter fulfills for the filter's ship quantity: the
	 * requirements (ReqShipper) of a demand line, the PO details (PODetail) of a discrete PO line,
	 * nothing for the other types.
	 */
	public static Collection determineOrder(LineItemFilter filter, User user, Connection con) throws ItemNotFoundException {
		LineItemType type = filter.getLineItemType();
		if (LineItemType.DEMAND.equals(type))
			return RequirementManager.listRequirementByQty(user, filter, filter.getShipQty(), con, false, false);
		if (LineItemType.DISCRETE_PO_WITH_FULFILLMENT.equals(type))
			return POManager.getUnfulfilledPOByQty(filter, filter.getShipQty(), con);
		// SMI, outside processing and a null type get an empty list, which createLineItems treats
		// as nothing to fulfill.
		return new ArrayList(0);
	}

	/**
	 * The characteristics a buyer uses at a facility, or the buyer-wide ones when the facility has
	 * none of its own.
	 */
	static EzBuyerCharsBean loadBuyerCharsBean(Long ezBuyerId, Long ezFacilityId, Connection con) throws ItemNotFoundException {
		EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		Collection assns = EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(filter, con);
		EzBuyerCharsAssnBean chosen = null;
		// An exact facility match wins at once; until then, the first association with no facility
		// is kept as a fallback. Example: facilities [7, null, 9] with ezFacilityId 9 picks the
		// third, and with 5 picks the second.
		for (Iterator it = assns.iterator(); it.hasNext();) {
			EzBuyerCharsAssnBean assn = (EzBuyerCharsAssnBean) it.next();
			if (ezFacilityId != null && ezFacilityId.equals(assn.getEzFacilityId())) {
				chosen = assn;
				break;
			}
			if (assn.getEzFacilityId() == null && chosen == null)
				chosen = assn;
		}
		// With no match and no facility-less association, the first association of any facility is
		// used.
		if (chosen == null)
			chosen = (EzBuyerCharsAssnBean) ArrayUtil.getFirstElement(assns);
		return EzDaoFactory.getEzBuyerCharsDao().load(chosen.getEzBuyerCharsId().longValue(), con);
	}
}
