/*
 * Builds the XML documents that drive barcode PDF label creation for a shipper. There are two
 * forms: one for a single-part detail or master container, and one for a mixed master container.
 * Both public methods build the same skeleton. A ShipmentNotification root holds a Shipment
 * (identification, ship date, dock, ShipTo, SoldTo, ShipFrom, Supplier and a Shipper with one
 * Item) followed by an empty OptionalPrintData block. Addresses, part records, units of measure,
 * container codes and flex field values are loaded through the given JDBC connection. A required
 * record that cannot be found ends the build with SupplyWebError code 1006. Private overloads take
 * an Object container bean and route it to the detail or master variant, so one code path serves
 * both container kinds.
 */
package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bc.BcControlBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.sc.ScMasterMixBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.BuyerContainer;
import com.zalvoto.supplyWeb.part.BuyerContainerManager;
import com.zalvoto.supplyWeb.part.SupplierContainer;
import com.zalvoto.supplyWeb.part.SupplierContainerManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.shipper.ContainerManager;
import com.zalvoto.supplyWeb.shipper.ContainerSpecificInfo;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Keeps no instance state: every call creates and returns a new Document, so one instance can be
 * reused for many labels.
 */
public class BarCodeXmlBuilder {
	private final static String LINE 	  = "Line";
	private final static String U_OF_MEA  = "UnitOfMeasure";
	/**
	 * Error code given to SupplyWebError whenever data the label needs is missing, such as an
	 * address, the buyer part or a master container's inner tare weight.
	 */
	private final static int DATABASE_INTEGRITY = 1006;

	/**
	 * Always creates the element, but adds a text node only when the value is non-null and not all
	 * whitespace. Null or blank values therefore yield an empty element such as an empty Line,
	 * which keeps its place in positional sequences. Text that is kept is written untrimmed, so "
	 * A1 " stays " A1 ".
	 */
	private static Element createSimpleElement(Document doc, String name, String value) {
		Element e = doc.createElement(name);
		if (value != null && value.trim().length() > 0) {
			e.appendChild(doc.createTextNode(value));
		}
		return e;
	}

	/**
	 * generate XML from a shipper containerized for barcode PDF file creation
	 */
	public Document generateXmlForPdfLabel(Shipper shipperObject, LineItem lineItem, Object dtlOrMstrCtnrBn,
										   BcLabelDataBean bldb, BcControlBean controlBean, BcLayoutDefinitionBean layoutBn,
										   Connection conn, User user) {
		// Unwraps a ContainerSpecificInfo into its detail bean when one is set, and otherwise into
		// its master bean. From here on the helpers treat any value that is not a detail bean as a
		// master bean.
		if (dtlOrMstrCtnrBn instanceof ContainerSpecificInfo) {
			ContainerSpecificInfo csi = (ContainerSpecificInfo) dtlOrMstrCtnrBn;
			if (csi.detailBean != null) {
				dtlOrMstrCtnrBn = csi.detailBean;
			}
			else {
				dtlOrMstrCtnrBn = csi.masterBean;
			}
		}
		else if (!(dtlOrMstrCtnrBn instanceof ScShipperDtlContainerBean) && !(dtlOrMstrCtnrBn instanceof ScShipperMstrContainerBean)) {
			// Any other argument type is rejected before any XML is built, so the casts in the
			// helper overloads cannot fail for a direct caller.
			throw new IllegalArgumentException("\"dtlOrMstrCtnrBn\" of generateXmlForPdfLabel(...) must be a ScShipperDtlContainerBean or a ScShipperMstrContainerBean");
		}
		Debug.println(Debug.INFO, "Generating XML");
		// Local to this call, so it caches at most the single order measure type looked up for
		// this line item. It maps measure type id to code.
		HashMap ptUofMList = new HashMap();

		Document doc = new XmlDocument();

		Element shipmentNotification = doc.createElement("ShipmentNotification");
		doc.appendChild(shipmentNotification);

		Element shipment = doc.createElement("Shipment");
		shipmentNotification.appendChild(shipment);

		//get Shipper ID
		Element shipmentIdentification = doc.createElement("ShipmentIdentification");
		shipment.appendChild(shipmentIdentification);
		// The shipper id from the label data bean is written again below as ShipperNumber.
		shipmentIdentification.appendChild(doc.createTextNode(bldb.getShipperIdTx()));

		// The ship timestamp is rendered in the user's browser time zone by BcDateFormatter. An
		// empty value gives an empty ShipDate element.
		shipment.appendChild(createSimpleElement(doc, "ShipDate", BcDateFormatter.toBarcodeLabelDateFormat(shipperObject.header.getShipTs(), user.getBrowserTimeZone())));

		Element dock = doc.createElement("Dock");
		shipment.appendChild(dock);
		dock.appendChild(doc.createTextNode(shipperObject.header.getDock()));

		//ShipTo
		Element shipToElement = doc.createElement("ShipTo");
		shipment.appendChild(shipToElement);

		shipToElement.appendChild(createSimpleElement(doc, "Name", shipperObject.shipto.getShipToNm()));
		try {
			// A ship-to address id with no address record is treated as a data integrity failure.
			// The stack is logged, and the whole label build stops.
			Address shipToAddress = AddressManager.getAddress(shipperObject.shipto.getEzAddressId(), user, conn);
			Element addressElement = doc.createElement("Address");
			shipToElement.appendChild(addressElement);
			addressElement.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getLine1Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getLine2Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getLine3Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			addressElement.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getCityTx()));
			addressElement.appendChild(createSimpleElement(doc, "City", shipToAddress.addressBean.getCityTx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			// State, StateAbbrev and the state Line are added only when the address has a state or
			// province name. StateAbbrev then comes from the state bean.
			if (shipToAddress.stateProvName != null) {
				addressElement.appendChild(createSimpleElement(doc, LINE, shipToAddress.stateProvName));
				addressElement.appendChild(createSimpleElement(doc, "State", shipToAddress.stateProvName));
				addressElement.appendChild(createSimpleElement(doc, "StateAbbrev", shipToAddress.stateProvinceBean.getStateProvinceSn()));
			}
			addressElement.appendChild(createSimpleElement(doc, "Country", shipToAddress.countryName));
			addressElement.appendChild(createSimpleElement(doc, "CountryAbbrev", shipToAddress.countryBean.getCountrySn()));
			addressElement.appendChild(createSimpleElement(doc, "PostalCode", shipToAddress.addressBean.getPostalCodeTx()));
			// The address format is written as its String.valueOf text.
			addressElement.appendChild(createSimpleElement(doc, "AddressFormat", String.valueOf(shipToAddress.addrFormat)));
		}
		catch (ItemNotFoundException infe) {
			Debug.printStack(
				"ItemNotFoundException trying to retrieve ship to address.  PK=" + shipperObject.shipto.getEzAddressId() + '.',
				infe);
			throw new SupplyWebError(DATABASE_INTEGRITY);
		}
		//end ship to

		// Sold To Element
		Element soldTo = doc.createElement("SoldTo");
		shipment.appendChild(soldTo);

		// The sold-to id is the external buyer id of the user's buyer.
		soldTo.appendChild(createSimpleElement(doc, "SoldToIdentification", user.getEzBuyerBean().getExBuyerIdTx()));
		// The user's external supplier id is passed through SupplierManager with the shipper's
		// facility, giving the facility-specific cross reference id. That mapped id is used for
		// both ShipFromIdentification and SupplierIdentification.
		String suppId = String.valueOf(user.getEzBuyerSupplierBean().getExSupplierIdTx());
		// facilityId is also reused below as the scope for flex field definitions.
		long facilityId = shipperObject.facility.getPk();
		suppId = SupplierManager.getSupplierExternalXrefId(facilityId, suppId);

		//Ship from
		Element shipFrom = doc.createElement("ShipFrom");
		shipment.appendChild(shipFrom);
		shipFrom.appendChild(createSimpleElement(doc, "ShipFromIdentification", suppId));
		// With no ship-from record the Name element is written empty.
		shipFrom.appendChild(createSimpleElement(doc, "Name", shipperObject.shipFrom != null ? shipperObject.shipFrom.getShipFromNm() : null));
		// The ship-from Address element is always present. It is filled only when the shipper has
		// a ship-from with an address id; otherwise it stays empty. This block uses a Zip element,
		// not PostalCode, and has no empty filler Lines.
		Element shipFromAddr = doc.createElement("Address");
		shipFrom.appendChild(shipFromAddr);
		if ((shipperObject.shipFrom != null)
			&& (shipperObject.shipFrom.getEzAddressId() != null))
		{
			try {
				Address sfAddr = AddressManager.getAddress(shipperObject.shipFrom.getEzAddressId(), user, conn);
				shipFromAddr.appendChild(createSimpleElement(doc, LINE, sfAddr.addressBean.getLine1Tx()));
				shipFromAddr.appendChild(createSimpleElement(doc, LINE, sfAddr.addressBean.getLine2Tx()));
				shipFromAddr.appendChild(createSimpleElement(doc, LINE, sfAddr.addressBean.getLine3Tx()));
				shipFromAddr.appendChild(createSimpleElement(doc, "City", sfAddr.addressBean.getCityTx()));
				if (sfAddr.stateProvName != null) {
					shipFromAddr.appendChild(createSimpleElement(doc, "State", sfAddr.stateProvName));
					shipFromAddr.appendChild(createSimpleElement(doc, "StateAbbrev", sfAddr.stateProvinceBean.getStateProvinceSn()));
				}
				shipFromAddr.appendChild(createSimpleElement(doc, "Country", sfAddr.countryName));
				shipFromAddr.appendChild(createSimpleElement(doc, "CountryAbbrev", sfAddr.countryBean.getCountrySn()));
				shipFromAddr.appendChild(createSimpleElement(doc, "AddressFormat", String.valueOf(sfAddr.addrFormat)));
				shipFromAddr.appendChild(createSimpleElement(doc, "Zip", sfAddr.addressBean.getPostalCodeTx()));
			}
			catch (ItemNotFoundException infe) {
				Debug.printStack(
					"ItemNotFoundException trying to retrieve address with pk=" + shipperObject.shipFrom.getEzAddressId() + '.',
					infe);
				throw new SupplyWebError(DATABASE_INTEGRITY);
			}
		}

		//Supplier
		Element supplierElement = doc.createElement("Supplier");
		shipment.appendChild(supplierElement);

		supplierElement.appendChild(createSimpleElement(doc, "SupplierIdentification", suppId));

		try {
			// The supplier address comes from the logged-in user's supplier record, not from the
			// shipper. It uses the same positional Line layout as the ship-to address.
			Address supplierAddress = AddressManager.getAddress(user.getEzSupplierBean().getEzAddressId(), user, conn);
			Element addressElement = doc.createElement("Address");
			supplierElement.appendChild(addressElement);
			addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.addressBean.getLine1Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.addressBean.getLine2Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.addressBean.getLine3Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.addressBean.getCityTx()));
			addressElement.appendChild(createSimpleElement(doc, "City", supplierAddress.addressBean.getCityTx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			if (supplierAddress.stateProvName != null) {
				addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.stateProvName));
				addressElement.appendChild(createSimpleElement(doc, "State", supplierAddress.stateProvName));
				addressElement.appendChild(createSimpleElement(doc, "StateAbbrev", supplierAddress.stateProvinceBean.getStateProvinceSn()));
			}
			addressElement.appendChild(createSimpleElement(doc, "Country", supplierAddress.countryName));
			addressElement.appendChild(createSimpleElement(doc, "CountryAbbrev", supplierAddress.countryBean.getCountrySn()));
			addressElement.appendChild(createSimpleElement(doc, "PostalCode", supplierAddress.addressBean.getPostalCodeTx()));
			addressElement.appendChild(createSimpleElement(doc, "AddressFormat", String.valueOf(supplierAddress.addrFormat)));
		}
		catch (ItemNotFoundException infe) {
			Debug.printStack(
				"ItemNotFoundException trying to retrieve supplier address.  PK=" + user.getEzSupplierBean().getEzAddressId() + '.',
				infe);
			throw new SupplyWebError(DATABASE_INTEGRITY);
		}

		//Shipper
		Element shipper = doc.createElement("Shipper");
		shipment.appendChild(shipper);

		shipper.appendChild(createSimpleElement(doc, "ShipperNumber", bldb.getShipperIdTx()));

		//Item
		Element item = doc.createElement("Item");
		shipper.appendChild(item);

		// Part number, description and unit of measure all come from the buyer part, so a line
		// item without one stops the build here.
		if (lineItem.getBuyerPart() == null) {
			Debug.println(Debug.ERROR, "Failed to retrieve Buyer Part master Bean for a Part on a shipper.");
			throw new SupplyWebError(DATABASE_INTEGRITY);
		}
		item.appendChild(createSimpleElement(doc, "ItemIdentification", lineItem.getBuyerPart().buyerPartMstrBean.getBuyerPartNoTx()));
		item.appendChild(createSimpleElement(doc, "BarCodeItemIdentification", lineItem.getBuyerPart().buyerPartMstrBean.getBarCodePartNoTx()));

		// A null safety flag counts as not a safety item. The SafetyPart element appears only when
		// the flag is true.
		if(lineItem.getBuyerPart().buyerPartMstrBean.getSafetyItemYn()!=null && lineItem.getBuyerPart().buyerPartMstrBean.getSafetyItemYn().booleanValue())
		{
			item.appendChild(createSimpleElement(doc, "SafetyPart", "Yes"));
		}

		// The AQP element is likewise written only for a true flag on the part cross reference.
		if(lineItem.getPartXrefBean().getAqpYn()!=null && lineItem.getPartXrefBean().getAqpYn().booleanValue())
		{
			item.appendChild(createSimpleElement(doc, "AQP", "Yes"));
		}

		//LineItem flexfield starts
		if(lineItem.getFulfilledItems()==null || lineItem.getFulfilledItems().size()==0)
		{
			try{
				lineItem.setFulfilledItems(
					FulfillmentManager.listRequirements(
						lineItem.getScShipperLineItemBean(),
						conn));
			}catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR,"Unable to retrieve flex field data. Could not load fulfillment data for lineitem."+infe.getMessage());
				lineItem.setFulfilledItems(null);
			}
		}

		// Header flex fields are added first so that their Headers element comes before Details
		// inside the same FlexFields element. When no header definitions exist this returns null,
		// and the detail call creates FlexFields itself.
		Element flexFields = createXmlHeaderFlexFields(
			doc,item, shipperObject.header.getFfValueCd(), facilityId, user, conn
		);
		// The detail flex fields use the value code of the shipper line item, while the header
		// used the shipper header's value code.
		createXmlDetailFlexFields(
			doc,item, flexFields,
			lineItem.getScShipperLineItemBean().getFfValueCd(),
			facilityId, user, conn
		);
		//LineItem flexfield ends

		//Get Supplier Part Record
		if (lineItem.getSupplierPart() == null) {
			try {
				PtPartXrefFilterBean xrefFilterBean = new PtPartXrefFilterBean();
				xrefFilterBean.setPtBuyerPartMstrId(new Long(lineItem.getBuyerPart().buyerPartMstrBean.getPk()));
				xrefFilterBean.setEzBuyerSupplierId(user.getEzBuyerSupplierBean().getEzSupplierId());
				Collection coll = PtDaoFactory.getPtPartXrefDao().filterLoad(xrefFilterBean, conn);
				PtPartXrefBean xrefBn = (PtPartXrefBean) ArrayUtil.getFirstElement(coll);

				xrefFilterBean = null;
				// The SupplierPart is attached to the line item only after its master bean is
				// loaded, so a failed load leaves the line item without a SupplierPart.
				SupplierPart supplierPart = new SupplierPart();
				supplierPart.supplierPartMstrBean =
					PtDaoFactory.getPtSupplierPartMstrDao().load(xrefBn.getPtSupplierPartMstrId(),
																 conn);
				lineItem.setSupplierPart(supplierPart);
			}
			catch (ItemNotFoundException infe) {
				// Not finding a supplier part is only a warning. The item then falls back to buyer
				// part data for its description and has no SupplierItemIdentification.
				Debug.println(Debug.WARNING, "No Vendor Part Number found. ");
			}
		}

		//Get Item Unit Wt
		double itemUnitWeight = 0.0;
		if (lineItem.getSupplierPart() != null) {
			item.appendChild(createSimpleElement(doc, "SupplierItemIdentification", lineItem.getSupplierPart().supplierPartMstrBean.getSupplierPartNoTx()));
		}

		// Unit weight is the line's net weight divided by its shipped quantity. For example, a net
		// weight of 20 over 4 shipped units gives 5. It is later multiplied by the container
		// quantity to get the item's net weight.
		itemUnitWeight = lineItem.getScShipperLineItemBean().getNetWgtNo() / lineItem.getScShipperLineItemBean().getShipQtyNo();
		item.appendChild(createSimpleElement(doc, "ItemUnitWeight", String.valueOf(itemUnitWeight)));

		//Get Desc
		if (lineItem.getSupplierPart() != null)
			item.appendChild(createSimpleElement(doc, "Description", lineItem.getSupplierPart().supplierPartMstrBean.getPartDescrTx()));
		else
			item.appendChild(createSimpleElement(doc, "Description", lineItem.getBuyerPart().buyerPartMstrBean.getPartDescrTx()));


		// An unknown order measure type id is not an error. It falls back to the code "EA", and
		// that code is cached under the id.
		if (!ptUofMList.containsKey(lineItem.getBuyerPart().buyerPartMstrBean.getEzOrderMeasureTypeId())) {
			EzOrderMeasureTypeBean meaBn = null;
			try {
				meaBn = EzDaoFactory.getEzOrderMeasureTypeDao().load(lineItem.getBuyerPart().buyerPartMstrBean.getEzOrderMeasureTypeId(), conn);
			}
			catch (ItemNotFoundException infe) {
				meaBn = new EzOrderMeasureTypeBean();
				meaBn.setOrderMeasureTypeCd("EA");
			}
			ptUofMList.put(lineItem.getBuyerPart().buyerPartMstrBean.getEzOrderMeasureTypeId(), meaBn.getOrderMeasureTypeCd());
		}

		//run through the quantity
		Element qty = doc.createElement("Quantity");
		item.appendChild(qty);
		// The unit of measure goes on the Quantity element as an attribute rather than as a child
		// element.
		qty.setAttribute(U_OF_MEA, (String) ptUofMList.get(lineItem.getBuyerPart().buyerPartMstrBean.getEzOrderMeasureTypeId()));

		// The quantity is the container's units per container, not the line's full ship quantity.
		// Double.toString gives for example "12.0", which is then passed through SwNumberFormatter
		// for the user's number locale. A null result from the formatter becomes "0".
		double partQty = getCtnrQty(dtlOrMstrCtnrBn);
		SwNumberFormatter swnf = SwNumberFormatter.getInstance(user.getNumberLocale());
		String strQty = swnf.trimFractionalZeros(Double.toString(partQty).toString(), false);
		if (strQty != null) {
			strQty = strQty.trim();
		}
		else {
			strQty = "0";
		}
		qty.appendChild(doc.createTextNode(strQty));
		item.appendChild(createSimpleElement(doc, "EngineeringChangeIdentification", lineItem.getScShipperLineItemBean().getEngineeringChangeLevelTx()));

		// One PullSignalQuantity element is written for each ReqShipper fulfillment that has a
		// pull signal. Its text is that fulfillment's ship quantity, and the signal goes in an
		// attribute. Other fulfillment types are skipped.
		if(lineItem.getFulfilledItems()!=null) {
			Iterator reqs = lineItem.getFulfilledItems().iterator();
			while(reqs.hasNext()) {
				Object fulfillmentObj  = reqs.next();
				if(fulfillmentObj instanceof ReqShipper) {
					ReqShipper reqShipper = (ReqShipper)fulfillmentObj;
					if(reqShipper.getRequirementBean().getPullSignalTx()!=null) {
						Element pullSig = doc.createElement("PullSignalQuantity");
						item.appendChild( pullSig );
						pullSig.appendChild( doc.createTextNode( String.valueOf(reqShipper.getShipQty()) ) );
						pullSig.setAttribute("PullSignal", reqShipper.getRequirementBean().getPullSignalTx());
					}
				}
			}
		}

		// DeliveryOrder and OutsideProcessCode are always written as empty elements.
		Element deliveryOrder = doc.createElement("DeliveryOrder");
		item.appendChild(deliveryOrder);

		// The PO number on the line item wins. Only when it is null is the first schedule PO among
		// the fulfilled requirements used, which may still be null and then gives an empty
		// element.
		String poNumber = null;
		if(lineItem.getScShipperLineItemBean().getPoNoTx()!=null) {
			poNumber = lineItem.getScShipperLineItemBean().getPoNoTx();
		}else{
			poNumber = getPONumberFromRequirements(lineItem);
		}
		item.appendChild(
			createSimpleElement(doc, "PurchaseOrderNumber", poNumber));
		Element outsideProcCode = doc.createElement("OutsideProcessCode");
		item.appendChild(outsideProcCode);

		Element containers = doc.createElement("Containers");
		item.appendChild(containers);
		Element container = doc.createElement("Container");
		containers.appendChild(container);

		// A null tare weight counts as 0.
		double tareWt = getTareWt(dtlOrMstrCtnrBn);
		container.appendChild(createSimpleElement(doc, "TareWeight", String.valueOf(tareWt)));

		// Each label describes exactly one container, so its Quantity is fixed at 1.
		container.appendChild(createSimpleElement(doc, "Quantity", "1"));

		// A detail container reports one container within and no inner tare. A master container
		// reports the count of its detail containers and the sum of their tare weights. A failed
		// tare sum ends the build with the integrity error.
		long containerCountWithin = 1;
		double totalContainerWithinTareWt = 0;
		if (dtlOrMstrCtnrBn instanceof ScShipperMstrContainerBean) {
			ScShipperMstrContainerBean mstrBean = (ScShipperMstrContainerBean) dtlOrMstrCtnrBn;
			containerCountWithin = ContainerManager.getContainerCountForMaster( (ScShipperMstrContainerBean) dtlOrMstrCtnrBn, conn);

			try {
				totalContainerWithinTareWt = ContainerManager.getTotalTareWeightForMaster(mstrBean.getScShipperMstrContainerId(), conn);
			}
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Try to get total detail container tare weight for a master container." + infe.getMessage());
				throw new SupplyWebError(DATABASE_INTEGRITY);
			}
		}
		container.appendChild(createSimpleElement(doc, "NumberOfContainersWithin", Long.toString(containerCountWithin).toString()));
		// WeightUofM is omitted when the container's weight type cannot be resolved.
		String containerWeightTypeStr = getContainerWeightTypeCode(dtlOrMstrCtnrBn, conn);
		if (containerWeightTypeStr != null) {
			container.appendChild(createSimpleElement(doc, "WeightUofM", containerWeightTypeStr));
		}
		if (dtlOrMstrCtnrBn instanceof ScShipperMstrContainerBean) {
			container.appendChild(createSimpleElement(doc, "ContainerType", "Master"));
		}
		else {
			container.appendChild(createSimpleElement(doc, "ContainerType", "Detail"));
		}
		//Get Container ID
		Long ctnrPk = getCtnrPk(dtlOrMstrCtnrBn);
		BuyerContainer buyCtnr = BuyerContainerManager.get(ctnrPk, conn);
		container.appendChild(createSimpleElement(doc, "ContainerIdentification", buyCtnr.ptBuyerContainerBean.getContainerCd()));

		SupplierContainer supCtnr = SupplierContainerManager.get(buyCtnr.ptBuyerContainerBean, user.getEzBuyerSupplierBean().getPk(), conn);
		if ( (supCtnr != null) && (supCtnr.ptSupplierContainerBean != null)) {
			container.appendChild(createSimpleElement(doc, "SupplierContainerIdentification", supCtnr.ptSupplierContainerBean.getEdiCd()));
		}

		//Get Lot
		if( (getLot(dtlOrMstrCtnrBn) != null) && (getLot(dtlOrMstrCtnrBn).trim().length() > 0)) {
			container.appendChild(createSimpleElement(doc, "Lot", getLot(dtlOrMstrCtnrBn)));
		}else{
			container.appendChild(createSimpleElement(doc, "Lot", lineItem.getScShipperLineItemBean().getLotNbrTx()));
		}

		//Item Total Wts
		double itemTareWt = getTareWt(dtlOrMstrCtnrBn);
		itemTareWt += totalContainerWithinTareWt;
		double itemNetWt = itemUnitWeight * partQty;
		item.appendChild(createSimpleElement(doc, "ItemTotalNetWeight", String.valueOf(itemNetWt)));
		double itemGrossWt = itemTareWt + itemNetWt;
		item.appendChild(createSimpleElement(doc, "ItemTotalGrossWeight", String.valueOf(itemGrossWt)));


		//Optional Print Data
		Element optnlPrntData = doc.createElement("OptionalPrintData");
		// OptionalPrintData is a sibling of Shipment under the root, not part of the shipment. The
		// Forwarder and Address inside it are always empty.
		shipmentNotification.appendChild(optnlPrntData);
		Element forwarder = doc.createElement("Forwarder");
		optnlPrntData.appendChild(forwarder);
		Element forwarderAddress = doc.createElement("Address");
		forwarder.appendChild(forwarderAddress);

		return doc;
	}


	/**
	 * generate XML from a mixed master container for barcode PDF file creation
	 */
	public Document generateXmlForMixedPdfLabel(Shipper shipperObject,
		ScShipperMstrContainerBean masterBean,
		ScMasterMixBean mixedBean,
		BcLabelDataBean bldb,
		BcControlBean controlBean,
		BcLayoutDefinitionBean layoutBn,
		Connection conn,
		User user)
	{
		// Mixed containers hold several parts, so the Item here has no part number, description,
		// weights, lot, pull signals or flex fields. It carries only a total quantity and the
		// container. The ship-from and supplier ids here are the user's raw external supplier id,
		// with no facility mapping. The ship-to address also has no city Line or City element.
		Debug.println(Debug.INFO, "BarCodeXmlBuilder.generateXmlForMixedPdfLabel() -- Generating XML");

		Document doc = new XmlDocument();

		Element shipmentNotification = doc.createElement("ShipmentNotification");
		doc.appendChild(shipmentNotification);

		Element shipment = doc.createElement("Shipment");
		shipmentNotification.appendChild(shipment);

		//get Shipper ID
		Element shipmentIdentification = doc.createElement("ShipmentIdentification");
		shipment.appendChild(shipmentIdentification);
		shipmentIdentification.appendChild(doc.createTextNode(bldb.getShipperIdTx()));

	shipment.appendChild(createSimpleElement(doc, "ShipDate", BcDateFormatter.toBarcodeLabelDateFormat(shipperObject.header.getShipTs(), user.getBrowserTimeZone())));

		Element dock = doc.createElement("Dock");
		shipment.appendChild(dock);
		dock.appendChild(doc.createTextNode(shipperObject.header.getDock()));

		//ShipTo
		Element shipToElement = doc.createElement("ShipTo");
		shipment.appendChild(shipToElement);

		shipToElement.appendChild(createSimpleElement(doc, "Name", shipperObject.shipto.getShipToNm()));
		try {
			Address shipToAddress = AddressManager.getAddress(shipperObject.shipto.getEzAddressId(), user, conn);
			Element addressElement = doc.createElement("Address");
			shipToElement.appendChild(addressElement);
			addressElement.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getLine1Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getLine2Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getLine3Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			// Here the state Line follows the two empty Lines directly, because this address has
			// no city entries.
			if(shipToAddress.stateProvName!=null)
			{
				addressElement.appendChild(createSimpleElement(doc, LINE, shipToAddress.stateProvName));
				addressElement.appendChild(createSimpleElement(doc, "State", shipToAddress.stateProvName));
				addressElement.appendChild(createSimpleElement(doc, "StateAbbrev", shipToAddress.stateProvinceBean.getStateProvinceSn()));
			}
			addressElement.appendChild(createSimpleElement(doc, "Country", shipToAddress.countryName));
			addressElement.appendChild(createSimpleElement(doc, "CountryAbbrev", shipToAddress.countryBean.getCountrySn()));
			addressElement.appendChild(createSimpleElement(doc, "PostalCode", shipToAddress.addressBean.getPostalCodeTx()));
			addressElement.appendChild(createSimpleElement(doc, "AddressFormat", String.valueOf(shipToAddress.addrFormat)));
		}
		catch (ItemNotFoundException infe) {
			Debug.printStack(
				"ItemNotFoundException trying to retrieve ship to address.  PK=" + shipperObject.shipto.getEzAddressId() + '.',
				infe);
			throw new SupplyWebError(DATABASE_INTEGRITY);
		}
		//end ship to

		//Sold To Element
		Element soldTo = doc.createElement("SoldTo");
		shipment.appendChild(soldTo);

		soldTo.appendChild(createSimpleElement(doc, "SoldToIdentification", user.getEzBuyerBean().getExBuyerIdTx()));

		//Ship from
		Element shipFrom = doc.createElement("ShipFrom");
		shipment.appendChild(shipFrom);
		shipFrom.appendChild(createSimpleElement(doc, "ShipFromIdentification", user.getEzBuyerSupplierBean().getExSupplierIdTx()));
		shipFrom.appendChild(createSimpleElement(doc, "Name", shipperObject.shipFrom != null ? shipperObject.shipFrom.getShipFromNm() : null));
		Element shipFromAddr = doc.createElement("Address");
		shipFrom.appendChild(shipFromAddr);
		if((shipperObject.shipFrom!=null)&&(shipperObject.shipFrom.getEzAddressId()!=null))
		{
			try {
				Address sfAddr = AddressManager.getAddress(shipperObject.shipFrom.getEzAddressId(), user, conn);
				shipFromAddr.appendChild(createSimpleElement(doc, LINE, sfAddr.addressBean.getLine1Tx()));
				shipFromAddr.appendChild(createSimpleElement(doc, LINE, sfAddr.addressBean.getLine2Tx()));
				shipFromAddr.appendChild(createSimpleElement(doc, LINE, sfAddr.addressBean.getLine3Tx()));
				shipFromAddr.appendChild(createSimpleElement(doc, "City", sfAddr.addressBean.getCityTx()));
				if(sfAddr.stateProvName!=null)
				{
					shipFromAddr.appendChild(createSimpleElement(doc, "State", sfAddr.stateProvName));
					shipFromAddr.appendChild(createSimpleElement(doc, "StateAbbrev", sfAddr.stateProvinceBean.getStateProvinceSn()));
				}
				shipFromAddr.appendChild(createSimpleElement(doc, "Country", sfAddr.countryName));
				shipFromAddr.appendChild(createSimpleElement(doc, "CountryAbbrev", sfAddr.countryBean.getCountrySn()));
				shipFromAddr.appendChild(createSimpleElement(doc, "AddressFormat", String.valueOf(sfAddr.addrFormat)));
				shipFromAddr.appendChild(createSimpleElement(doc, "Zip", sfAddr.addressBean.getPostalCodeTx()));
			}
			catch (ItemNotFoundException infe) {
				Debug.printStack(
					"ItemNotFoundException trying to retrieve address with pk=" + shipperObject.shipFrom.getEzAddressId() + '.',
					infe);
				throw new SupplyWebError(DATABASE_INTEGRITY);
			}
		}

		//Supplier
		Element supplierElement = doc.createElement("Supplier");
		shipment.appendChild(supplierElement);

		supplierElement.appendChild(createSimpleElement(doc, "SupplierIdentification", user.getEzBuyerSupplierBean().getExSupplierIdTx()));

		try {
			Address supplierAddress = AddressManager.getAddress(user.getEzSupplierBean().getEzAddressId(), user, conn);
			Element addressElement = doc.createElement("Address");
			supplierElement.appendChild(addressElement);
			addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.addressBean.getLine1Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.addressBean.getLine2Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.addressBean.getLine3Tx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.addressBean.getCityTx()));
			addressElement.appendChild(createSimpleElement(doc, "City", supplierAddress.addressBean.getCityTx()));
			addressElement.appendChild(createSimpleElement(doc, LINE, null));
			if(supplierAddress.stateProvName!=null)
			{
				addressElement.appendChild(createSimpleElement(doc, LINE, supplierAddress.stateProvName));
				addressElement.appendChild(createSimpleElement(doc, "State", supplierAddress.stateProvName));
				addressElement.appendChild(createSimpleElement(doc, "StateAbbrev", supplierAddress.stateProvinceBean.getStateProvinceSn()));
			}
			addressElement.appendChild(createSimpleElement(doc, "Country", supplierAddress.countryName));
			addressElement.appendChild(createSimpleElement(doc, "CountryAbbrev", supplierAddress.countryBean.getCountrySn()));
			addressElement.appendChild(createSimpleElement(doc, "PostalCode", supplierAddress.addressBean.getPostalCodeTx()));
			addressElement.appendChild(createSimpleElement(doc, "AddressFormat", String.valueOf(supplierAddress.addrFormat)));
		}
		catch (ItemNotFoundException infe) {
			Debug.printStack(
				"ItemNotFoundException trying to retrieve supplier address.  PK=" + user.getEzSupplierBean().getEzAddressId() + '.',
				infe);
			throw new SupplyWebError(DATABASE_INTEGRITY);
		}

		//Shipper
		Element shipper = doc.createElement("Shipper");
		shipment.appendChild(shipper);

		shipper.appendChild(createSimpleElement(doc, "ShipperNumber", bldb.getShipperIdTx()));

		//Item
		Element item = doc.createElement("Item");
		shipper.appendChild(item);

		//run through the quantity
		Element qty = doc.createElement("Quantity");
		item.appendChild(qty);

		// The quantity is the total units that ContainerManager reports for the mixed bean. It is
		// written with Double.toString only, with no locale formatting, so 24 becomes "24.0". No
		// unit of measure attribute is set.
		double ctnrQty = ContainerManager.getTotalUnitsPerForMixed(mixedBean, conn);
		qty.appendChild(doc.createTextNode(Double.toString(ctnrQty).toString()));

		Element deliveryOrder = doc.createElement("DeliveryOrder");
		item.appendChild(deliveryOrder);

		Element outsideProcCode = doc.createElement("OutsideProcessCode");
		item.appendChild(outsideProcCode);


		//Containers
		Element containers = doc.createElement("Containers");
		item.appendChild(containers);
		Element container = doc.createElement("Container");
		containers.appendChild(container);

		// Only the master's own tare weight is written, with null counted as 0.
		// NumberOfContainersWithin is fixed at 1, and the ContainerType is "Mixed".
		double tareWt = getTareWt(masterBean);
		container.appendChild(createSimpleElement(doc, "TareWeight", String.valueOf(tareWt)));

		container.appendChild(createSimpleElement(doc, "Quantity", "1"));

		container.appendChild(createSimpleElement(doc, "NumberOfContainersWithin", "1"));

		container.appendChild(createSimpleElement(doc, "ContainerType", "Mixed"));
		//Get Container ID
		Long ctnrPk = masterBean.getPtBuyerContainerId();
		BuyerContainer buyCtnr = BuyerContainerManager.get(ctnrPk, conn);
		container.appendChild(createSimpleElement(doc, "ContainerIdentification", buyCtnr.ptBuyerContainerBean.getContainerCd()));

		SupplierContainer supCtnr = SupplierContainerManager.get(buyCtnr.ptBuyerContainerBean, user.getEzBuyerSupplierBean().getPk(), conn);
		if ((supCtnr != null) && (supCtnr.ptSupplierContainerBean != null))
		{
			container.appendChild(createSimpleElement(doc, "SupplierContainerIdentification", supCtnr.ptSupplierContainerBean.getEdiCd()));
		}

		//Optional Print Data
		Element optnlPrntData = doc.createElement("OptionalPrintData");
		shipmentNotification.appendChild(optnlPrntData);
		Element forwarder = doc.createElement("Forwarder");
		optnlPrntData.appendChild(forwarder);
		Element forwarderAddress = doc.createElement("Address");
		forwarder.appendChild(forwarderAddress);
		return doc;
	}

	/**
	 * Routes detail beans to the detail overload and casts everything else to a master bean. A
	 * value of any other type would raise a ClassCastException here.
	 */
	private double getTareWt(Object ctnrBn) {
		if (ctnrBn instanceof ScShipperDtlContainerBean) {
			return getTareWt( (ScShipperDtlContainerBean) ctnrBn);
		}
		else {
			return getTareWt( (ScShipperMstrContainerBean) ctnrBn);
		}
	}

	/**
	 * A missing tare weight reads as 0, so it adds nothing to the gross weight.
	 */
	private double getTareWt(ScShipperDtlContainerBean ctnrBn) {
		if (ctnrBn.getTareWgtNo() == null) {
			return 0;
		}
		return ctnrBn.getTareWgtNo().doubleValue();
	}

	private double getTareWt(ScShipperMstrContainerBean ctnrBn) {
		if (ctnrBn.getTareWgtNo() == null) {
			return 0;
		}
		return ctnrBn.getTareWgtNo().doubleValue();
	}

	/**
	 * Same detail or master routing as getTareWt. The result may be null or blank, and the caller
	 * then falls back to the line item's lot.
	 */
	private String getLot(Object ctnrBn) {
		if (ctnrBn instanceof ScShipperDtlContainerBean) {
			return getLot( (ScShipperDtlContainerBean) ctnrBn);
		}
		else {
			return getLot( (ScShipperMstrContainerBean) ctnrBn);
		}
	}

	private String getLot(ScShipperDtlContainerBean ctnrBn) {
		return ctnrBn.getLotNbrTx();
	}

	private String getLot(ScShipperMstrContainerBean ctnrBn) {
		return ctnrBn.getLotNbrTx();
	}

	/**
	 * Resolves the container's weight type id to its short code through the weight type DAO. An id
	 * with no matching record returns null, and the caller then omits WeightUofM.
	 */
	private String getContainerWeightTypeCode(Object ctnrBn, Connection conn) {
		Long id = null;
		String ret = null;
		if (ctnrBn instanceof ScShipperDtlContainerBean) {
			id = ( (ScShipperDtlContainerBean) ctnrBn).getEzWeightTypeId();
		}
		else {
			id = ( (ScShipperMstrContainerBean) ctnrBn).getEzWeightTypeId();
		}
		try {
			EzWeightTypeBean ezWeightTypeBean = EzDaoFactory.getEzWeightTypeDao().load(id.longValue(), conn);
			ret = ezWeightTypeBean.getWeightSn();
		}
		catch (ItemNotFoundException infe) {
			ret = null;
		}
		return ret;
	}

	/**
	 * Units per container from whichever container bean is given. For a master this is the
	 * master's own figure, not a sum over its detail containers.
	 */
	private double getCtnrQty(Object ctnrBn) {
		if (ctnrBn instanceof ScShipperDtlContainerBean) {
			return getCtnrQty( (ScShipperDtlContainerBean) ctnrBn);
		}
		else {
			return getCtnrQty( (ScShipperMstrContainerBean) ctnrBn);
		}
	}

	private double getCtnrQty(ScShipperDtlContainerBean ctnrBn) {
		return ctnrBn.getUnitsPerContainer();
	}

	private double getCtnrQty(ScShipperMstrContainerBean ctnrBn) {
		return ctnrBn.getUnitsPerContainer();
	}

	/**
	 * The buyer container id, which the caller passes to BuyerContainerManager to get the
	 * container code.
	 */
	private Long getCtnrPk(Object ctnrBn) {
		if (ctnrBn instanceof ScShipperDtlContainerBean) {
			return getCtnrPk( (ScShipperDtlContainerBean) ctnrBn);
		}
		else {
			return getCtnrPk( (ScShipperMstrContainerBean) ctnrBn);
		}
	}

	private Long getCtnrPk(ScShipperDtlContainerBean ctnrBn) {
		return ctnrBn.getPtBuyerContainerId();
	}

	private Long getCtnrPk(ScShipperMstrContainerBean ctnrBn) {
		return ctnrBn.getPtBuyerContainerId();
	}


	/**
	 * Adds the shipper header flex fields under a new FlexFields element of the line item node.
	 * @return the FlexFields element, or null if no flex fields are associated
	 */
	private Element createXmlHeaderFlexFields(
		Document doc,
		Element lineItemNode,
		Long ffCdValue,
		long facilityId,
		User user,
		Connection con) {
		// Finds the flex field definitions tied to shipper headers for the facility. When none
		// exist it returns null without adding any element, and the caller's detail step then
		// creates FlexFields.
		Element flexFields = null;
		Collection ffValueBeanColl = new ArrayList();
		String relatedElementTx =
			FlexFieldRelatedElementEnum.SHIPPER.getCodeTx();
		DisplayFacade displayFacade = new DisplayFacade();
		try {
			ffValueBeanColl =
				displayFacade.coupleFlexFieldDefinition(
					new Long(facilityId), relatedElementTx, user, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No Associated Flex Fields");
			return null;
		}

		flexFields = doc.createElement("FlexFields");
		lineItemNode.appendChild(flexFields);

		Element headersElement = doc.createElement("Headers");
		flexFields.appendChild(headersElement);

		// Each definition becomes one Header element holding a localized Name and a Value. The
		// value is the first FfValueBean that matches both the definition id and the given value
		// code. With a null value code, or no match, the newly created empty FfValueBean is used
		// as it is.
		Iterator iter = ffValueBeanColl.iterator();
		while (iter.hasNext()) {
			FlexFieldValue flexFldValue = (FlexFieldValue) iter.next();
			FfValueBean ffValueBean = new FfValueBean();
			if (ffCdValue != null) {
				FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
				ffValueFilterBean.setFfDefinitionId(
					new Long(
						flexFldValue.getDefinition().getDefBean().getFfDefinitionId()));
				ffValueFilterBean.setFfValueCode(ffCdValue);

				try {
					ffValueBean =
						(FfValueBean) ArrayUtil
							.getFirstElement(
								FfDaoFactory.getFfValueDao().filterLoad(
									ffValueFilterBean,
									con));
				} catch (ItemNotFoundException ex) {
					Debug.println(Debug.INFO, "No Flex Fields Values Found");
				}
			}
			Element header = doc.createElement("Header");
			headersElement.appendChild(header);
			// The label is looked up in the flex field resource bundle by definition id and the
			// user's locale. If the lookup fails, the label stays "" and the Name element is
			// written empty.
			FlexFieldUpdatableResourceBundle flexUrb =
				new FlexFieldUpdatableResourceBundle();
			String key =
				String.valueOf(
					flexFldValue.getDefinition().getDefBean().getFfDefinitionId());
			String value = "";
			try {
				value =
					flexUrb.fetchLabel(key, user.getLocale().toString());
			} catch (IOException ex) {
				Debug.println(Debug.INFO, "Flex field label not found");
			}
			header.appendChild(createSimpleElement(doc, "Name", value));
			header.appendChild(
				createSimpleElement(doc, "Value", ffValueBean.getValueTx()));
			header = null;
		}
		return flexFields;

	}

	/**
	 * Adds the shipper line item flex fields as a Details element, creating the
	 * FlexFields element on the line item node if it does not exist yet.
	 */
	private void createXmlDetailFlexFields(
		Document doc,
		Element lineItemNode,
		Element flexFields,
		Long ffCdValue,
		long facilityId,
		User user,
		Connection con) {
		// Same pattern as the header step, but for shipper line item definitions. Unlike the
		// header step it does not return early when no definitions exist. It still ensures
		// FlexFields exists and appends an empty Details element, so the line item always ends up
		// with FlexFields containing Details.
		Collection ffValueBeanColl = new ArrayList();
		String relatedElementTx =
			FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx();
		DisplayFacade displayFacade = new DisplayFacade();
		try {
			ffValueBeanColl =
				displayFacade.coupleFlexFieldDefinition(
					new Long(facilityId), relatedElementTx, user, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No Associated Flex Fields");
		}

		// Reuses the FlexFields element from the header step when there is one, so Headers and
		// Details share a single parent.
		if (flexFields == null) {
			flexFields = doc.createElement("FlexFields");
			lineItemNode.appendChild(flexFields);
		}

		Element detailsElement = doc.createElement("Details");
		flexFields.appendChild(detailsElement);

		Iterator iter = ffValueBeanColl.iterator();
		while (iter.hasNext()) {
			FlexFieldValue flexFldValue = (FlexFieldValue) iter.next();
			FfValueBean ffValueBean = new FfValueBean();
			// The value lookup filters on this definition's id and the line item value code. The
			// first match is taken, and a failed lookup keeps the empty bean.
			if (ffCdValue != null) {
				FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
				ffValueFilterBean.setFfDefinitionId(
					new Long(
						flexFldValue.getDefinition().getDefBean().getFfDefinitionId()));
				ffValueFilterBean.setFfValueCode(ffCdValue);

				try {
					ffValueBean =
						(FfValueBean) ArrayUtil
							.getFirstElement(
									FfDaoFactory.getFfValueDao().filterLoad(
									ffValueFilterBean,
									con));
				} catch (ItemNotFoundException ex) {
					Debug.println(
						Debug.INFO,
						"No values for the flex fields ");
				}
			}
			// Each detail definition becomes one Detail element with a localized Name and a Value,
			// built the same way as a header.
			Element detail = doc.createElement("Detail");
			detailsElement.appendChild(detail);
			FlexFieldUpdatableResourceBundle flexUrb =
				new FlexFieldUpdatableResourceBundle();
			String key =
				String.valueOf(
					flexFldValue.getDefinition().getDefBean().getFfDefinitionId());
			String value = "";
			try {
				value =
					flexUrb.fetchLabel(key, user.getLocale().toString());
			} catch (IOException ex) {
				Debug.println(Debug.INFO, "Flex field label not found");
			}
			detail.appendChild(createSimpleElement(doc, "Name", value));
			detail.appendChild(
				createSimpleElement(doc, "Value", ffValueBean.getValueTx()));
			detail = null;
		}
	}

	/**
	 * get a PO number from the schedule of the first requirement fulfilled by this lineItem
	 * @param lineItem
	 * @return the PO number, or null if none is found
	 */
	private String getPONumberFromRequirements(LineItem lineItem) {
		// A null or empty fulfillment list gives null right away.
		Collection fulfilledItems = lineItem.getFulfilledItems();
		if(fulfilledItems==null){
			return null;
		}
		if(fulfilledItems.size()==0) {
			return null;
		}
		String poNumber = null;
		Iterator iter = lineItem.getFulfilledItems().iterator();
		RlScheduleBean scheduleBean = null;
		// Entries that are not ReqShipper, or have no schedule, are skipped. The first schedule
		// found ends the search, and its PO number is returned even if that number is null.
		while(iter.hasNext()) {
			Object fulfillmentObj  = iter.next();
			if(! (fulfillmentObj instanceof ReqShipper) ) {
				continue;
			}
			ReqShipper reqShipper = (ReqShipper)fulfillmentObj;
			scheduleBean = reqShipper.getScheduleBean();
			if(scheduleBean!=null) {
				poNumber = scheduleBean.getPoNoTx();
				break;
			}
		}
		return poNumber;
	}
}
