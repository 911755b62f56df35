/*
 * Serves the shipping-container screens for a shipper line item. Each public method first runs
 * ScShipSecurityCheckDelegate on the request. Most then copy form values into a
 * ShipperContainerViewTO, have WebShipperContainerFacade fill that object in place, and return a
 * HashMap output form holding it with optional message lists. Several methods compare a container
 * quantity total with the line's shipQty and add a mismatch message pair when they differ.
 * checkAllowSerialNoforMasterContainer derives the allowMasterSerialNo flag from buyer
 * characteristics. getGroupedContainers loads a whole shipper, collects its distinct master
 * containers, groups the "MIX" ones by mix id and sorts the rest by part number.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.ShipperEnum;
import com.zalvoto.supplyWeb.part.BuyerContainer;
import com.zalvoto.supplyWeb.part.BuyerContainerManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.ContainerManager;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.MasterContainer;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.shipper.facade.WebShipperContainerFacade;
import com.zalvoto.supplyWeb.shipper.to.ShipperContainerViewTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class ShipperContainerPresenter extends ResponsePresenterImpl
{
	// build the container view TO from the input form params
	private ShipperContainerViewTO putFormParamsIntoTOForList(HashMap inputForm, User user)
	throws NumberFormatException, ParseException
	{
		// Variant used only by listContainers: it reads ids, names, quantity and option flags but
		// never builds masterBean or detailBean. Numeric ids are parsed with the user's number
		// locale, and a NumberFormatException thrown here is turned by every caller into
		// SupplyWebException 1011.
		ShipperContainerViewTO shipContainerViewTO = new ShipperContainerViewTO();

		shipContainerViewTO.shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.shipAssnId = ArrayUtil.getLong("shipAssnId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);
		// The form keys are spelled "shiptoId" and "shiptoName", in a different case from the
		// fields they fill, so renaming either side breaks the copy.
		shipContainerViewTO.shipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.ptBuyerPartMstrId = ArrayUtil.getLong("ptBuyerPartMstrId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.facilityName = ArrayUtil.getString("facilityName", inputForm);
		shipContainerViewTO.shipToName = ArrayUtil.getString("shiptoName", inputForm);
		shipContainerViewTO.tareWtText = ArrayUtil.getString("tareWtText", inputForm);
		shipContainerViewTO.ezWeightTypeId = ArrayUtil.getLong("ezWeightTypeId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.shipperNo = ArrayUtil.getString("shipperNo", inputForm);
		shipContainerViewTO.shipperDateStr = ArrayUtil.getString("shipperDateStr", inputForm);
		shipContainerViewTO.customerPartNo = ArrayUtil.getString("customerPartNo", inputForm);
		shipContainerViewTO.shipQtyStr = ArrayUtil.getString("shipQtyStr", inputForm);
		shipContainerViewTO.unitOfMeasureTx = ArrayUtil.getString("unitOfMeasureTx", inputForm);

		// A "shipQty" entry is preferred and parsed with the user's locale. Otherwise the code
		// falls back to shipQtyStr with Double.parseDouble, which ignores the locale: "12.5" gives
		// 12.5, but "12,5" throws. That exception is only logged, leaving shipQty unassigned by
		// this method.
		if (ArrayUtil.getObject("shipQty", inputForm) != null) {
			shipContainerViewTO.shipQty = ArrayUtil.getDouble("shipQty", user.getNumberLocale(), inputForm);
		}
		else if (shipContainerViewTO.shipQtyStr != null) {
			try {
				shipContainerViewTO.shipQty = new Double(Double.parseDouble(shipContainerViewTO.shipQtyStr));
			} catch (NumberFormatException nfe) {
				//fmt error, ignored
				Debug.println(Debug.INFO, "ignore");
			}
		}

		// Each flag below becomes true only when its form value equals "true" ignoring case, so
		// "TRUE" sets it, while "yes", "1" or an absent key leave the field at the object's
		// default.
		String str = null;
		if (ArrayUtil.getObject("allowMixed", inputForm) != null) {
			str = ArrayUtil.getString("allowMixed", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.allowMixed = true;
			}
		}
		if (ArrayUtil.getObject("partLotControlled", inputForm) != null) {
			str = ArrayUtil.getString("partLotControlled", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.partLotControlled = true;
			}
		}
		if (ArrayUtil.getObject("allowSerialNo", inputForm) != null) {
			str = ArrayUtil.getString("allowSerialNo", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.allowSerialNo = true;
			}
		}
		if (ArrayUtil.getObject("mstrPackageDefaultsExist", inputForm) != null) {
			str = ArrayUtil.getString("mstrPackageDefaultsExist", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.mstrPackageDefaultsExist = true;
			}
		}

		if (ArrayUtil.getObject("detailPackageDefaultsExist", inputForm) != null) {
			str = ArrayUtil.getString("detailPackageDefaultsExist", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.detailPackageDefaultsExist = true;
			}
		}



		return shipContainerViewTO;
	}




	// build the container view TO from the input form params
	private ShipperContainerViewTO putFormParamsIntoTO(HashMap inputForm, User user)
	throws NumberFormatException, ParseException
	{
		// Full variant used by the add and edit container methods. Beyond the list variant it
		// reads useMasterContainers and builds masterBean and detailBean from the container fields
		// sent with the form. Parse failures reach the caller, as in the list variant.
		ShipperContainerViewTO shipContainerViewTO = new ShipperContainerViewTO();

		shipContainerViewTO.shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.shipAssnId = ArrayUtil.getLong("shipAssnId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.shipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.ptBuyerPartMstrId = ArrayUtil.getLong("ptBuyerPartMstrId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.facilityName = ArrayUtil.getString("facilityName", inputForm);
		shipContainerViewTO.shipToName = ArrayUtil.getString("shiptoName", inputForm);
		shipContainerViewTO.tareWtText = ArrayUtil.getString("tareWtText", inputForm);
		shipContainerViewTO.ezWeightTypeId = ArrayUtil.getLong("ezWeightTypeId", user.getNumberLocale(), inputForm);
		shipContainerViewTO.shipperNo = ArrayUtil.getString("shipperNo", inputForm);
		shipContainerViewTO.shipperDateStr = ArrayUtil.getString("shipperDateStr", inputForm);
		shipContainerViewTO.customerPartNo = ArrayUtil.getString("customerPartNo", inputForm);
		shipContainerViewTO.shipQtyStr = ArrayUtil.getString("shipQtyStr", inputForm);
		shipContainerViewTO.unitOfMeasureTx = ArrayUtil.getString("unitOfMeasureTx", inputForm);

		if (ArrayUtil.getObject("shipQty", inputForm) != null) {
			shipContainerViewTO.shipQty = ArrayUtil.getDouble("shipQty", user.getNumberLocale(), inputForm);
		}
		else if (shipContainerViewTO.shipQtyStr != null) {
			try {
				shipContainerViewTO.shipQty = new Double(Double.parseDouble(shipContainerViewTO.shipQtyStr));
			} catch (NumberFormatException nfe) {
				//fmt error, ignored
				Debug.println(Debug.INFO, "ignore");
			}
		}

		String str = null;
		// useMasterContainers is read only here; the list variant never sets it.
		if (ArrayUtil.getObject("useMasterContainers", inputForm) != null) {
			str = ArrayUtil.getString("useMasterContainers", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.useMasterContainers = true;
			}
		}
		if (ArrayUtil.getObject("allowMixed", inputForm) != null) {
			str = ArrayUtil.getString("allowMixed", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.allowMixed = true;
			}
		}
		if (ArrayUtil.getObject("partLotControlled", inputForm) != null) {
			str = ArrayUtil.getString("partLotControlled", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.partLotControlled = true;
			}
		}
		if (ArrayUtil.getObject("allowSerialNo", inputForm) != null) {
			str = ArrayUtil.getString("allowSerialNo", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.allowSerialNo = true;
			}
		}
		if (ArrayUtil.getObject("mstrPackageDefaultsExist", inputForm) != null) {
			str = ArrayUtil.getString("mstrPackageDefaultsExist", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.mstrPackageDefaultsExist = true;
			}
		}

		if (ArrayUtil.getObject("detailPackageDefaultsExist", inputForm) != null) {
			str = ArrayUtil.getString("detailPackageDefaultsExist", inputForm);
			if (str.equalsIgnoreCase("true")) {
				shipContainerViewTO.detailPackageDefaultsExist = true;
			}
		}

		//handle view info
		if (ArrayUtil.getObject("masterContainerTareWt", inputForm) != null) {
			// masterBean is created only when "masterContainerTareWt" is present. Without a tare
			// weight every other master field in the form is ignored and masterBean is left
			// unassigned by this method.
			shipContainerViewTO.masterBean = new ScMstrContainerListViewBean();
			shipContainerViewTO.masterBean.setTareWgtNo(ArrayUtil.getDouble("masterContainerTareWt", user.getNumberLocale(), inputForm));
			if (ArrayUtil.getObject("masterContainerTypeCd", inputForm) != null)
				shipContainerViewTO.masterBean.setContainerTypeCd(ArrayUtil.getString("masterContainerTypeCd", inputForm));
			if (ArrayUtil.getObject("masterShipContainerId", inputForm) != null)
				shipContainerViewTO.masterBean.setScShipperMstrContainerId(ArrayUtil.getLong("masterShipContainerId", user.getNumberLocale(), inputForm));

			// "masterContainerId" wins over "masterContainerCode". Both are parsed as numbers into
			// the same ptBuyerContainerId, so a code value has to hold a numeric id for the parse
			// to succeed.
			if (ArrayUtil.getObject("masterContainerId", inputForm) != null)
				shipContainerViewTO.masterBean.setPtBuyerContainerId(ArrayUtil.getLong("masterContainerId", user.getNumberLocale(), inputForm));
			else if (ArrayUtil.getObject("masterContainerCode", inputForm) != null)
				shipContainerViewTO.masterBean.setPtBuyerContainerId(ArrayUtil.getLong("masterContainerCode", user.getNumberLocale(), inputForm));

			if (ArrayUtil.getObject("masterContainerCd", inputForm) != null)
				shipContainerViewTO.masterBean.setContainerCd(ArrayUtil.getString("masterContainerCd", inputForm));
			if (ArrayUtil.getObject("masterContainerUnitsPer", inputForm) != null)
				shipContainerViewTO.masterBean.setUnitsPerContainer(ArrayUtil.getDouble("masterContainerUnitsPer", user.getNumberLocale(), inputForm));
			if (ArrayUtil.getObject("masterContainerLotNo", inputForm) != null)
				shipContainerViewTO.masterBean.setLotNbrTx(ArrayUtil.getString("masterContainerLotNo", inputForm));
			if (ArrayUtil.getObject("masterContainerSerialNo", inputForm) != null)
				shipContainerViewTO.masterBean.setSerialNoTx(ArrayUtil.getString("masterContainerSerialNo", inputForm));

		}

		// detailBean follows the same rule, keyed on "detailContainerTareWt". Unlike the master
		// bean, it takes no container type or container code from the form.
		if (ArrayUtil.getObject("detailContainerTareWt", inputForm) != null) {
			shipContainerViewTO.detailBean = new ScDetailContainerListViewBean();
			shipContainerViewTO.detailBean.setTareWgtNo(ArrayUtil.getDouble("detailContainerTareWt", user.getNumberLocale(), inputForm));
			if (ArrayUtil.getObject("detailShipContainerId", inputForm) != null)
				shipContainerViewTO.detailBean.setScShipperDtlContainerId(ArrayUtil.getLong("detailShipContainerId", user.getNumberLocale(), inputForm));

			if (ArrayUtil.getObject("detailContainerId", inputForm) != null)
				shipContainerViewTO.detailBean.setPtBuyerContainerId(ArrayUtil.getLong("detailContainerId", user.getNumberLocale(), inputForm));
			else if (ArrayUtil.getObject("detailContainerCode", inputForm) != null)
				shipContainerViewTO.detailBean.setPtBuyerContainerId(ArrayUtil.getLong("detailContainerCode", user.getNumberLocale(), inputForm));

			if (ArrayUtil.getObject("detailContainerUnitsPer", inputForm) != null)
				shipContainerViewTO.detailBean.setUnitsPerContainer(ArrayUtil.getDouble("detailContainerUnitsPer", user.getNumberLocale(), inputForm));
			if (ArrayUtil.getObject("detailContainerLotNo", inputForm) != null)
				shipContainerViewTO.detailBean.setLotNbrTx(ArrayUtil.getString("detailContainerLotNo", inputForm));
			if (ArrayUtil.getObject("detailContainerSerialNo", inputForm) != null)
				shipContainerViewTO.detailBean.setSerialNoTx(ArrayUtil.getString("detailContainerSerialNo", inputForm));

		}



		return shipContainerViewTO;
	}


	/**
	 * Fills the view with serial and lot numbers for one line item and adds the
	 * allowMasterSerialNo flag.
	 */
	public HashMap listSerialAndLotNumbersForLineItem(HashMap inputForm, Connection conn, User user)
	throws SupplyWebMessageException, SupplyWebException, ParseException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		// A failed check throws before any form value is read or any facade call is made. The same
		// guard opens every public method in this class.
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();
		// Only ids and names are read here, so shipQty, the option flags and the container beans
		// stay unset for the facade call.
		ShipperContainerViewTO shipContainerViewTO = new ShipperContainerViewTO();

		// read the input form params
		try {
			shipContainerViewTO.shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.shipAssnId = ArrayUtil.getLong("shipAssnId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.shipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.ptBuyerPartMstrId = ArrayUtil.getLong("ptBuyerPartMstrId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.facilityName = ArrayUtil.getString("facilityName", inputForm);
			shipContainerViewTO.shipToName = ArrayUtil.getString("shiptoName", inputForm);


		} catch (NumberFormatException nfe) {
			// Wraps the locale parse failure so the caller sees a SupplyWebException carrying the
			// parser's message.
			throw new SupplyWebException(1011, nfe.getMessage());
		}

		WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();

		shipContainerfacade.viewSerialAndLotNumbersForLineItem(shipContainerViewTO, user, conn);
		// Uses the facilityId read from the form to pick the buyer characteristics.
		boolean allowMasterSerialNo = checkAllowSerialNoforMasterContainer(shipContainerViewTO, conn, user);
		// The flag is stored as the string "true" or "false" rather than as a Boolean.
		outputForm.put("allowMasterSerialNo", (allowMasterSerialNo == true ? "true" : "false"));

		outputForm.put("shipContainerViewTO", shipContainerViewTO);

		return outputForm;
	}



	/**
	 * Lists the line item's master and loose containers and warns when their unit total differs
	 * from shipQty.
	 */
	public HashMap listContainers(HashMap inputForm, Connection conn, User user)
	throws SupplyWebException, ParseException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();
		ShipperContainerViewTO shipContainerViewTO = null;

		// read the input form params
		try {
			// Uses the list variant, so masterBean and detailBean are not built for this call.
			shipContainerViewTO = putFormParamsIntoTOForList(inputForm, user);
		} catch (NumberFormatException nfe) {
			throw new SupplyWebException(1011, nfe.getMessage());
		}

		WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
		shipContainerfacade.listContainers(shipContainerViewTO, user, conn);

		//calculate mismatch
		double totalContainerCount = 0d;
		// Adds unitsPerContainer over the master list and the loose list filled by the facade.
		// Detail containers inside masters are counted through their master. For example, masters
		// of 10 and 10 plus one loose container of 5 give 25. Each bean must carry a non-null
		// unitsPerContainer, because doubleValue() is called on it.
		if (shipContainerViewTO.masterContainerList != null) {
			ScMstrContainerListViewBean masterViewBean = null;
			Iterator it = shipContainerViewTO.masterContainerList.iterator();
			while (it.hasNext()) {
				masterViewBean = (ScMstrContainerListViewBean) it.next();
				totalContainerCount += masterViewBean.getUnitsPerContainer().doubleValue();
			}
		}
		if (shipContainerViewTO.looseContainerList != null) {
			ScDetailContainerListViewBean looseViewBean = null;
			Iterator it = shipContainerViewTO.looseContainerList.iterator();
			while (it.hasNext()) {
				looseViewBean = (ScDetailContainerListViewBean) it.next();
				totalContainerCount += looseViewBean.getUnitsPerContainer().doubleValue();
			}
		}

		Double dl = new Double(totalContainerCount);
		String strDoubleContainer=Double.toString(totalContainerCount);
		Double DoubleContainer=Double.valueOf(strDoubleContainer.trim());
		totalContainerCount=DoubleContainer.doubleValue();

		// shipQty must have been set from "shipQty" or a parseable shipQtyStr, since doubleValue()
		// is called on it. For a total of 25 and a shipQty of 30, message 4057 is added, then 4059
		// with the parameters "25.0" (plain String.valueOf) and 30 formatted by SwNumberFormatter
		// for the user's number locale.
		if (totalContainerCount != shipContainerViewTO.shipQty.doubleValue() ) {
			Collection messageList = new ArrayList();
			String [] paramList = new String[2];
			paramList[0] = String.valueOf(totalContainerCount);
			paramList[1] = SwNumberFormatter.getInstance(user.getNumberLocale(), 5).format(shipContainerViewTO.shipQty.doubleValue());
			messageList.add(new Message(4057));
			messageList.add(new Message(4059, paramList));
			// Here the "messageList" key is added only on a mismatch, while the add and edit
			// methods always put it, with a null value when quantities agree.
			outputForm.put("messageList", messageList);
		}


		boolean allowMasterSerialNo = checkAllowSerialNoforMasterContainer(shipContainerViewTO, conn, user);
		outputForm.put("allowMasterSerialNo", (allowMasterSerialNo == true ? "true" : "false"));

		outputForm.put("shipContainerViewTO", shipContainerViewTO);

		return outputForm;
	}



	/**
	 * Prepares the view for a new master container and compares the line item's master container
	 * quantity with shipQty.
	 */
	public HashMap addMasterContainer(HashMap inputForm, Connection conn, User user)
	throws SupplyWebException, SupplyWebException, ParseException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();
		ShipperContainerViewTO shipContainerViewTO = null;

		// read the input form params
		try {
			shipContainerViewTO = putFormParamsIntoTO(inputForm, user);
		} catch (NumberFormatException nfe) {
			throw new SupplyWebException(1011, nfe.getMessage());
		}

		WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
		// The facade fills the view object in place before the quantity check below reads
		// lineItemId and shipQty from it.
		shipContainerfacade.viewNewMasterContainer(shipContainerViewTO, user, conn);

		//check qty so far
		double currentContainerShipQty = 0d;
		// The filter selects master containers by line item id only, and the facade returns their
		// summed quantity.
		ScMstrContainerListViewFilterBean masterFilter = new ScMstrContainerListViewFilterBean();
		masterFilter.setScShipperLineItemId(shipContainerViewTO.lineItemId);
		currentContainerShipQty = shipContainerfacade.countMasterContainerQtyForLineItem(masterFilter, conn);

		Collection messageList = null;
		if (currentContainerShipQty != shipContainerViewTO.shipQty.doubleValue() ) {
			messageList = new ArrayList();
			String [] paramList = new String[2];
			paramList[0] = String.valueOf(currentContainerShipQty);
			paramList[1] = SwNumberFormatter.getInstance(user.getNumberLocale(), 5).format(shipContainerViewTO.shipQty.doubleValue());
			messageList.add(new Message(4057));
			messageList.add(new Message(4059, paramList));
		}

		// Put even when null, so a caller finds the key with a null value when quantities agree.
		outputForm.put("messageList", messageList);
		boolean allowMasterSerialNo = checkAllowSerialNoforMasterContainer(shipContainerViewTO, conn, user);
		outputForm.put("allowMasterSerialNo", (allowMasterSerialNo == true ? "true" : "false"));

		outputForm.put("shipContainerViewTO", shipContainerViewTO);

		return outputForm;
	}


	/**
	 * Loads an existing master container, runs two mismatch checks and echoes the submitted master
	 * fields back.
	 */
	public HashMap editMasterContainer(HashMap inputForm, Connection conn, User user)
	throws SupplyWebException, ParseException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();
		ShipperContainerViewTO shipContainerViewTO = null;

		// read the input form params
		try {
			shipContainerViewTO = putFormParamsIntoTO(inputForm, user);
		} catch (NumberFormatException nfe) {
			throw new SupplyWebException(1011, nfe.getMessage());
		}

		//view existing master container
		WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
		shipContainerfacade.viewMasterContainer(shipContainerViewTO, user, conn);

		//check qty so far
		double currentContainerShipQty = 0d;
		ScMstrContainerListViewFilterBean masterFilter = new ScMstrContainerListViewFilterBean();
		masterFilter.setScShipperLineItemId(shipContainerViewTO.lineItemId);
		// This is the quantity across all master containers of the line item, not just the one
		// being edited.
		currentContainerShipQty = shipContainerfacade.countMasterContainerQtyForLineItem(masterFilter, conn);

		//get current units
		double thisMasterTotal = 0d;
		// thisMasterTotal sums unitsPerContainer over the detailContainerList that
		// viewMasterContainer filled for this master.
		if (shipContainerViewTO.detailContainerList != null) {
			ScDetailContainerListViewBean detailViewBean = null;
			Iterator it = shipContainerViewTO.detailContainerList.iterator();
			while (it.hasNext()) {
				detailViewBean = (ScDetailContainerListViewBean) it.next();
				thisMasterTotal += detailViewBean.getUnitsPerContainer().doubleValue();
			}
		}

		Collection messageList = null;
		//messages for mismatch
		if (currentContainerShipQty != shipContainerViewTO.shipQty.doubleValue()) {
			// The line-level pair is added only when both the all-master total and this master's
			// detail total differ from shipQty. For example, with shipQty 30, masters totalling 40
			// and this master holding 30, no message is added.
			if (thisMasterTotal != shipContainerViewTO.shipQty.doubleValue()) {
				messageList = new ArrayList();
				String [] paramList = new String[2];
				paramList[0] = String.valueOf(currentContainerShipQty);
				paramList[1] = SwNumberFormatter.getInstance(user.getNumberLocale(), 5).format(shipContainerViewTO.shipQty.doubleValue());
				messageList.add(new Message(4057));
				messageList.add(new Message(4059, paramList));
			}
		}

		//messages for mismatch
		if (thisMasterTotal !=shipContainerViewTO.masterBean.getUnitsPerContainer().doubleValue()) {
			// Message 4125 is added when this master's detail total differs from both the master's
			// unitsPerContainer and shipQty. With units 20, details 15 and shipQty 30 it is added;
			// with details 30 it is not. masterBean and its unitsPerContainer must be non-null by
			// here.
			if ( thisMasterTotal != shipContainerViewTO.shipQty.doubleValue()) {
				if (messageList == null) {
					messageList = new ArrayList();
				}
				messageList.add(new Message(4125));
			}
		}

		boolean allowMasterSerialNo = checkAllowSerialNoforMasterContainer(shipContainerViewTO, conn, user);
		outputForm.put("allowMasterSerialNo", (allowMasterSerialNo == true ? "true" : "false"));

		outputForm.put("messageList", messageList);
		outputForm.put("shipContainerViewTO", shipContainerViewTO);


		// The raw form strings are returned in mastContainerInfo, not the parsed values in
		// masterBean, so the caller gets back exactly the text that was submitted.
		String masterContainerSerialNo = ArrayUtil.getString("masterContainerSerialNo", inputForm);
		String masterContainerLotNo = ArrayUtil.getString("masterContainerLotNo", inputForm);
		String masterContainerTareWt = ArrayUtil.getString("masterContainerTareWt", inputForm);
		String masterContainerUnitsPer = ArrayUtil.getString("masterContainerUnitsPer", inputForm);
		String masterContainerCd = ArrayUtil.getString("masterContainerCd", inputForm);

		String masterContainerCode= ArrayUtil.getString("masterContainerCode", inputForm);


		HashMap mastContainerInfo = new HashMap();
		mastContainerInfo.put("masterContainerSerialNo", masterContainerSerialNo );
		mastContainerInfo.put("masterContainerLotNo", masterContainerLotNo );
		mastContainerInfo.put("masterContainerTareWt", masterContainerTareWt );
		mastContainerInfo.put("masterContainerUnitsPer", masterContainerUnitsPer );
		mastContainerInfo.put("masterContainerCd", masterContainerCd );
		mastContainerInfo.put("masterContainerCode", masterContainerCode );

		outputForm.put("mastContainerInfo", mastContainerInfo);

		return outputForm;
	}



	/**
	 * Prepares the view for a new detail container inside a master, and passes masterContainerCode
	 * through to the output.
	 */
	public HashMap addDetailContainer(HashMap inputForm, Connection conn, User user)
	throws SupplyWebMessageException, SupplyWebException, ParseException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();
		ShipperContainerViewTO shipContainerViewTO = null;

		// read the input form params
		try {
			shipContainerViewTO = putFormParamsIntoTO(inputForm, user);
		} catch (NumberFormatException nfe) {
			throw new SupplyWebException(1011, nfe.getMessage());
		}

		WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
		// The facade fills the view object in place before the quantity check below.
		shipContainerfacade.viewNewDetailContainer(shipContainerViewTO, user, conn);

		//check qty so far
		double currentContainerShipQty = 0d;
		ScMstrContainerListViewFilterBean masterFilter = new ScMstrContainerListViewFilterBean();
		masterFilter.setScShipperLineItemId(shipContainerViewTO.lineItemId);
		// The check uses the master container total for the line item, not a detail total.
		currentContainerShipQty = shipContainerfacade.countMasterContainerQtyForLineItem(masterFilter, conn);

		Collection messageList = null;
		if (currentContainerShipQty!=shipContainerViewTO.shipQty.doubleValue()) {
			messageList = new ArrayList();
			String [] paramList = new String[2];
			paramList[0] = String.valueOf(currentContainerShipQty);
			paramList[1] = SwNumberFormatter.getInstance(user.getNumberLocale(), 5).format(shipContainerViewTO.shipQty.doubleValue());
			messageList.add(new Message(4057));
			messageList.add(new Message(4059, paramList));
		}

		// Passed through as raw text, whether or not it was also parsed into masterBean.
		String masterContainerCode =ArrayUtil.getString("masterContainerCode", inputForm);
		boolean allowMasterSerialNo = checkAllowSerialNoforMasterContainer(shipContainerViewTO, conn, user);
		outputForm.put("allowMasterSerialNo", (allowMasterSerialNo == true ? "true" : "false"));

		outputForm.put("messageList", messageList);
		outputForm.put("masterContainerCode", masterContainerCode);
		outputForm.put("shipContainerViewTO", shipContainerViewTO);

		return outputForm;
	}



	/**
	 * Loads an existing detail container, runs the master-level quantity check and echoes the
	 * master fields.
	 */
	public HashMap editDetailContainer(HashMap inputForm, Connection conn, User user)
	throws SupplyWebException, ParseException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();
		ShipperContainerViewTO shipContainerViewTO = null;

		// read the input form params
		try {
			shipContainerViewTO = putFormParamsIntoTO(inputForm, user);
		} catch (NumberFormatException nfe) {
			throw new SupplyWebException(1011, nfe.getMessage());
		}

		WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
		// The facade fills the view object in place before the quantity check below.
		shipContainerfacade.viewDetailContainer(shipContainerViewTO, user, conn);

		//check qty so far
		double currentContainerShipQty = 0d;
		ScMstrContainerListViewFilterBean masterFilter = new ScMstrContainerListViewFilterBean();
		masterFilter.setScShipperLineItemId(shipContainerViewTO.lineItemId);
		currentContainerShipQty = shipContainerfacade.countMasterContainerQtyForLineItem(masterFilter, conn);

		Collection messageList = null;
		if (currentContainerShipQty != shipContainerViewTO.shipQty.doubleValue()) {
			messageList = new ArrayList();
			String [] paramList = new String[2];
			paramList[0] = String.valueOf(currentContainerShipQty);
			paramList[1] = SwNumberFormatter.getInstance(user.getNumberLocale(), 5).format(shipContainerViewTO.shipQty.doubleValue());
			messageList.add(new Message(4057));
			messageList.add(new Message(4059, paramList));
		}
		// As in editMasterContainer, the master fields go back as submitted text in
		// mastContainerInfo.
		String masterContainerSerialNo = ArrayUtil.getString("masterContainerSerialNo", inputForm);
		String masterContainerLotNo = ArrayUtil.getString("masterContainerLotNo", inputForm);
		String masterContainerTareWt = ArrayUtil.getString("masterContainerTareWt", inputForm);
		String masterContainerUnitsPer = ArrayUtil.getString("masterContainerUnitsPer", inputForm);
		String masterContainerCd = ArrayUtil.getString("masterContainerCd", inputForm);

		String masterContainerCode= ArrayUtil.getString("masterContainerCode", inputForm);


		HashMap mastContainerInfo = new HashMap();
		mastContainerInfo.put("masterContainerSerialNo", masterContainerSerialNo );
		mastContainerInfo.put("masterContainerLotNo", masterContainerLotNo );
		mastContainerInfo.put("masterContainerTareWt", masterContainerTareWt );
		mastContainerInfo.put("masterContainerUnitsPer", masterContainerUnitsPer );
		mastContainerInfo.put("masterContainerCd", masterContainerCd );
		mastContainerInfo.put("masterContainerCode", masterContainerCode );


		boolean allowMasterSerialNo = checkAllowSerialNoforMasterContainer(shipContainerViewTO, conn, user);
		outputForm.put("allowMasterSerialNo", (allowMasterSerialNo == true ? "true" : "false"));
		outputForm.put("messageList", messageList);
		outputForm.put("shipContainerViewTO", shipContainerViewTO);
		outputForm.put("mastContainerInfo", mastContainerInfo);

		return outputForm;
	}


	/**
	 * Prepares the view for a new loose container. Unlike the master and detail methods, it puts
	 * no allowMasterSerialNo entry in the output.
	 */
	public HashMap addLooseContainer(HashMap inputForm, Connection conn, User user)
	throws SupplyWebMessageException, SupplyWebException, ParseException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();
		ShipperContainerViewTO shipContainerViewTO = null;

		// read the input form params
		try {
			shipContainerViewTO = putFormParamsIntoTO(inputForm, user);
		} catch (NumberFormatException nfe) {
			throw new SupplyWebException(1011, nfe.getMessage());
		}

		WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
		// The facade fills the view object in place before the loose quantity check below.
		shipContainerfacade.viewNewLooseContainer(shipContainerViewTO, user, conn);

		//check qty so far
		double currentContainerShipQty = 0d;
		// Pairing a null master id with the IS_NULL operator restricts the sum to detail
		// containers of this line item that sit in no master, so a detail packed in a master does
		// not count here.
		ScDetailContainerListViewFilterBean detailFilter = new ScDetailContainerListViewFilterBean();
		detailFilter.setScShipperLineItemId(shipContainerViewTO.lineItemId);
		detailFilter.setScShipperMstrContainerId(null);
		detailFilter.setOpScShipperMstrContainerId(FilterBeanOp.IS_NULL);
		currentContainerShipQty = shipContainerfacade.countDetailContainerQtyForLineItem(detailFilter, conn);

		Collection messageList = null;
		if (currentContainerShipQty != shipContainerViewTO.shipQty.doubleValue()) {
			messageList = new ArrayList();
			String [] paramList = new String[2];
			paramList[0] = String.valueOf(currentContainerShipQty);
			paramList[1] = SwNumberFormatter.getInstance(user.getNumberLocale(), 5).format(shipContainerViewTO.shipQty.doubleValue());
			messageList.add(new Message(4057));
			messageList.add(new Message(4059, paramList));
		}

		outputForm.put("messageList", messageList);
		outputForm.put("shipContainerViewTO", shipContainerViewTO);

		return outputForm;
	}



	/**
	 * Loads an existing loose container and checks loose quantity against shipQty. As with
	 * addLooseContainer, no allowMasterSerialNo entry is returned.
	 */
	public HashMap editLooseContainer(HashMap inputForm, Connection conn, User user)
	throws SupplyWebMessageException, SupplyWebException, ParseException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();
		ShipperContainerViewTO shipContainerViewTO = null;

		// read the input form params
		try {

			shipContainerViewTO = putFormParamsIntoTO(inputForm, user);

		} catch (NumberFormatException nfe) {
			throw new SupplyWebException(1011, nfe.getMessage());
		}

		WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
		shipContainerfacade.viewLooseContainer(shipContainerViewTO, user, conn);

		//check qty so far
		double currentContainerShipQty = 0d;
		// Same loose-only filter as addLooseContainer: line item id plus IS_NULL on the master
		// container id.
		ScDetailContainerListViewFilterBean detailFilter = new ScDetailContainerListViewFilterBean();
		detailFilter.setScShipperLineItemId(shipContainerViewTO.lineItemId);
		detailFilter.setScShipperMstrContainerId(null);
		detailFilter.setOpScShipperMstrContainerId(FilterBeanOp.IS_NULL);
		currentContainerShipQty = shipContainerfacade.countDetailContainerQtyForLineItem(detailFilter, conn);


		Collection messageList = null;
		if (currentContainerShipQty!=shipContainerViewTO.shipQty.doubleValue()) {
			messageList = new ArrayList();
			String [] paramList = new String[2];
			paramList[0] = String.valueOf(currentContainerShipQty);
			paramList[1] = SwNumberFormatter.getInstance(user.getNumberLocale(), 5).format(shipContainerViewTO.shipQty.doubleValue());
			messageList.add(new Message(4057));
			messageList.add(new Message(4059, paramList));
		}

		outputForm.put("messageList", messageList);
		outputForm.put("shipContainerViewTO", shipContainerViewTO);

		return outputForm;
	}




	/**
	 * Fills the container view used when updating a line item and passes several form values
	 * through to the output unchanged.
	 */
	public HashMap getContainersForLineItemUpdate(HashMap inputForm, Connection conn, User user)
	throws SupplyWebMessageException, SupplyWebException, ParseException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();
		ShipperContainerViewTO shipContainerViewTO = new ShipperContainerViewTO();

		// read the input form params
		try {
			// Reads only ids here; the part id comes from "partSeq" or "ptBuyerPartMstrId", and
			// shipQty and the container beans are not read.
			shipContainerViewTO.shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.shipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputForm);
			shipContainerViewTO.ptBuyerPartMstrId = ArrayUtil.getLong("partSeq", user.getNumberLocale(), inputForm);

			// These values are copied as raw strings, so they go back to the caller without
			// parsing or checks.
			outputForm.put("applyFilter", ArrayUtil.getString("applyFilter", inputForm));
			outputForm.put("viewReq", ArrayUtil.getString("viewReq", inputForm));
			outputForm.put("reqPoId", ArrayUtil.getString("reqPoId", inputForm));

			outputForm.put("prod_yn", ArrayUtil.getString("reqPoId", inputForm));
			outputForm.put("hasContainers", ArrayUtil.getString("hasContainers", inputForm));
			outputForm.put("containerCount", ArrayUtil.getString("containerCount", inputForm));
			outputForm.put("originalShipQty", ArrayUtil.getString("originalShipQty", inputForm));

			outputForm.put("pullSignal", ArrayUtil.getString("pullSignal", inputForm));
			outputForm.put("lotNbrTx", ArrayUtil.getString("lotNbrTx", inputForm));

			// partSeq takes priority. When only ptBuyerPartMstrId is sent, it replaces the value
			// read from partSeq above.
			if (ArrayUtil.getObject("partSeq", inputForm) != null) {
				shipContainerViewTO.ptBuyerPartMstrId = ArrayUtil.getLong("partSeq", user.getNumberLocale(), inputForm);
			}
			else if (ArrayUtil.getObject("ptBuyerPartMstrId", inputForm) != null) {
				shipContainerViewTO.ptBuyerPartMstrId = ArrayUtil.getLong("ptBuyerPartMstrId", user.getNumberLocale(), inputForm);
			}

			String str = null;
			// The sort flags follow the same rule as the other flags: set only for a value of
			// "true" ignoring case.
			if (ArrayUtil.getObject("sortBySerialNo", inputForm) != null) {
				str = ArrayUtil.getString("sortBySerialNo", inputForm);
				if (str.equalsIgnoreCase("true")) {
					shipContainerViewTO.sortBySerialNo = true;
				}
			}
			if (ArrayUtil.getObject("sortByLotNo", inputForm) != null) {
				str = ArrayUtil.getString("sortByLotNo", inputForm);
				if (str.equalsIgnoreCase("true")) {
					shipContainerViewTO.sortByLotNo = true;
				}
			}


		} catch (NumberFormatException nfe) {
			throw new SupplyWebException(1011, nfe.getMessage());
		}

		WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
		// The facade reads the ids and sort flags and fills the view object in place.
		shipContainerfacade.viewContainersForLineItemUpdate(shipContainerViewTO, user, conn);

		outputForm.put("shipContainerViewTO", shipContainerViewTO);

		return outputForm;
	}


	/**
	 * Loads buyer characteristics for the user's buyer pk and the view's facilityId. Returns true
	 * only when scAsnSerialNoLevelId equals the id of ShipperEnum.BOTH_CONTAINERS. A null bean
	 * gives false, while a null level id would fail on longValue(). A SupplyWebError from the load
	 * becomes SupplyWebException 2016 with the customer id in its text.
	 */
	private boolean checkAllowSerialNoforMasterContainer(ShipperContainerViewTO shipContainerViewTO, Connection conn, User user)
	throws SupplyWebException
	{
		boolean allowMasterSerialNo = false;
		EzBuyerCharsBean buyerCharacteristics = null;
		try {
			buyerCharacteristics = BuyerCharacteristicsManager.loadEzBuyerCharsBean( new Long(user.getEzBuyerBean().getPk()),
					shipContainerViewTO.facilityId, conn);
		} catch (SupplyWebError infe) {
			throw new SupplyWebException(2016, new StringBuffer().append(" Customer Id=").append(user.getEzBuyerBean().getPk()).toString());
		}

		if (buyerCharacteristics != null) {
			if (buyerCharacteristics.getScAsnSerialNoLevelId().longValue() == ShipperEnum.BOTH_CONTAINERS.getId()) {
				allowMasterSerialNo = true;
			}
		}
		return allowMasterSerialNo;
	}

	/**
	 * Builds grouped and ungrouped mixed master containers for a whole shipper, along with its
	 * header values.
	 */
	public HashMap getGroupedContainers(HashMap inputForm, Connection conn, User user)
	throws SupplyWebMessageException
	{
		//security check
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();

		String facilityName = ArrayUtil.getString("facilityName", inputForm);
		String shiptoName = ArrayUtil.getString("shiptoName", inputForm);
		String shipperNo="";
		String shipDate="";

		String shipperHeaderIDStr = ArrayUtil.getString("shipperHdrId", inputForm);
		// A blank or absent id leaves -1. Long.parseLong ignores the user's locale, and its
		// NumberFormatException is not wrapped here.
		long shipperHeaderID = -1;
		if (shipperHeaderIDStr != null && shipperHeaderIDStr.trim().length() > 0)
			shipperHeaderID = Long.parseLong(shipperHeaderIDStr);

		Shipper shipper = null;
		try {
			// When the shipper is not found, an empty map comes back, before even the names from
			// the form are added.
			shipper = ShipperManager.loadShipper(shipperHeaderID, conn);
		}  catch (ItemNotFoundException infe) {
			return outputForm;
		}

		// shipperNo and shipDate keep their "" defaults when the shipper has no header or no value
		// for them.
		if ((shipper != null) && (shipper.header != null) && (shipper.header.getShipperIdTx() != null))
			shipperNo = shipper.header.getShipperIdTx();
		if ((shipper != null) && (shipper.header != null) && (shipper.header.getShipTs() != null)) {
			EzDate shipDt = shipper.header.getShipTs();
			// Formats the ship timestamp with the user's browser time zone, date format group and
			// locale.
			shipDate = EzDateFormatter.toUserFormatFull(shipDt, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), user.getLocale());
		}

		if (facilityName != null)
			outputForm.put("facilityName", facilityName);
		if (shiptoName != null)
			outputForm.put("shiptoName", shiptoName);
		if (shipperNo != null)
			outputForm.put("shipperNo", shipperNo);
		if (shipDate != null)
			outputForm.put("shipDate", shipDate);

		// Stored as the raw form string, which can be null when no id was sent.
		outputForm.put("shipperHdrId", shipperHeaderIDStr);


		Collection mixedUngroupedContainers = new ArrayList();
		Collection lineItems;
		try {
			// If the line items are not found, the map holds only the header values put above.
			lineItems = LineItemManager.addLineItemsToShipper(shipper, conn);
		}  catch (ItemNotFoundException infe) {
			return outputForm;
		}

		//get detail container
		DetailContainerPartList dtlContainerPart = null;
		ScShipperLineItemBean shipLineItem = null;
		Collection dtlContainerPartList = new ArrayList();
		LineItem li = null;
		// For each line item this pairs the part bean with every detail container of that line, so
		// both the part and its containers can be traced back to the master they sit in.
		if (lineItems != null) {
			Iterator lineIt = lineItems.iterator();
			while (lineIt.hasNext()) {
				li = (LineItem)lineIt.next();

				shipLineItem = li.getScShipperLineItemBean();
				dtlContainerPart = new DetailContainerPartList();
				//get the part for this line item
				dtlContainerPart.buyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(shipLineItem.getPtBuyerPartMstrId(), conn);
				//get all the detail containers for this line item
				dtlContainerPart.dtlContainerList = ContainerManager.getDetailContainerWithMasterList(shipLineItem, conn);
				dtlContainerPartList.add(dtlContainerPart);
			}
		}




		Collection allMasterContainers = null;
		HashMap hmapMixedContainers = null;
		ScShipperMstrContainerBean masterBean = null;
		MasterContainerPart masterContainerPart = null;

		// Collects each master container once, using its pk as a String key. The part attached is
		// the one from the first line item whose detail sits in that master. If lines A and B both
		// have details in master 7, one entry carrying A's part is kept. A detail whose master
		// cannot be found is logged and skipped.
		if (dtlContainerPartList != null && dtlContainerPartList.size() > 0) {
			hmapMixedContainers = new HashMap();
			allMasterContainers = new ArrayList();
			Iterator detailPartIt = dtlContainerPartList.iterator();
			ScShipperDtlContainerBean detailBean = null;
			while (detailPartIt.hasNext()) {
				dtlContainerPart = (DetailContainerPartList)detailPartIt.next();
				if (dtlContainerPart.dtlContainerList != null && dtlContainerPart.dtlContainerList.size() > 0) {
					Iterator detailIt = dtlContainerPart.dtlContainerList.iterator();
					while (detailIt.hasNext()) {
						detailBean = (ScShipperDtlContainerBean) detailIt.next();

						//get master, make sure its not a dup

						try {
							masterBean = ContainerManager.getMasterContainerBean(detailBean.getScShipperMstrContainerId(), conn);
							if (!hmapMixedContainers.containsKey(String.valueOf(masterBean.getPk()))) {
								hmapMixedContainers.put(String.valueOf(masterBean.getPk()), String.valueOf(masterBean.getPk()));
								masterContainerPart = new MasterContainerPart();
								masterContainerPart.buyerPartMstrBean = dtlContainerPart.buyerPartMstrBean;
								masterContainerPart.shipperMstrContainerBean = masterBean;
								allMasterContainers.add(masterContainerPart);
							}
						}  catch (ItemNotFoundException infe) {
							//ignore
							Debug.println(Debug.INFO, "ignore");
						}
					}
				}
			}
		}


		//OK, Now we have all the master containers. Lets go through and get the real containers
		if (hmapMixedContainers != null)
			hmapMixedContainers.clear();
		// The same map is cleared and reused, now keyed by mix id as a String, with Collections of
		// MasterContainer as values. When there were no line items it stays null and is returned
		// as null.
		Collection groupedMixedContainers = null;
		MasterContainer masterContainer = null;
		BuyerContainer buyerContainer = null;

		if (allMasterContainers != null && allMasterContainers.size() > 0) {
			Iterator allMasterIt = allMasterContainers.iterator();
			while (allMasterIt.hasNext()) {
				masterContainerPart = (MasterContainerPart)allMasterIt.next();

				//only certain kinds of containers can be grouped
				if (masterContainerPart.shipperMstrContainerBean.getContainerTypeCd().equalsIgnoreCase("MIX")) {

					// Only masters whose containerTypeCd is "MIX", compared ignoring case, reach
					// either output; any other type is dropped. containerTypeCd must be non-null.
					masterContainer = new MasterContainer();
					masterContainer.masterContainerBean = masterContainerPart.shipperMstrContainerBean;
					masterContainer.buyerPartMstrBean = masterContainerPart.buyerPartMstrBean;

					// BuyerContainerManager.get must return a container here, since its
					// ptBuyerContainerBean is read straight away.
					buyerContainer = BuyerContainerManager.get(masterContainer.masterContainerBean.getPtBuyerContainerId(), conn);
					masterContainer.buyerContainerBean = buyerContainer.ptBuyerContainerBean;



					//OK, now get this container
					if (masterContainerPart.shipperMstrContainerBean.getScMasterMixId() == null) {
						//It can be grouped,  but its not grouped,  stick it in the ungrouped list
						mixedUngroupedContainers.add(masterContainer);
					} else {
						//It is part of a mixed container
						//get the mixed container bean
						//create a group
						masterContainer.mixedContainer = ContainerManager.getMixedContainer(masterContainerPart.shipperMstrContainerBean.getScMasterMixId(), conn);
						// The first master seen for a mix id opens a new list, and later ones are
						// appended in encounter order. For example, masters 7 and 9 that both
						// carry mix id 3 end up under key "3" as [7, 9].
						if (!hmapMixedContainers.containsKey(String.valueOf(masterContainerPart.shipperMstrContainerBean.getScMasterMixId().longValue()))) {
							groupedMixedContainers = new ArrayList();
							groupedMixedContainers.add(masterContainer);
							hmapMixedContainers.put(String.valueOf(masterContainerPart.shipperMstrContainerBean.getScMasterMixId().longValue()),groupedMixedContainers);
						} else {
							groupedMixedContainers = (Collection) hmapMixedContainers.get(String.valueOf(masterContainerPart.shipperMstrContainerBean.getScMasterMixId().longValue()));
							groupedMixedContainers.add(masterContainer);
						}
					}
				}

			}
		}

		//sort the ungrouped containers by part number
		ArrayList tempArr = new ArrayList();
		// Ungrouped mixed containers are sorted by buyer part number. tempArr stays an empty list,
		// not null, when there are none.
		if (mixedUngroupedContainers != null && mixedUngroupedContainers.size()>0) {
			tempArr.addAll(mixedUngroupedContainers);
			Collections.sort(tempArr, new ContainerPartCompare());
		}

		// Output keys are "UngroupedContainers" for the sorted list and "hmapMixedContainers" for
		// the mix-id map.
		outputForm.put("UngroupedContainers", tempArr);
		outputForm.put("hmapMixedContainers", hmapMixedContainers);

		return outputForm;
	}


	/**
	 * Holder pairing one line item's part bean with that line's detail containers, used only
	 * inside getGroupedContainers.
	 */
	private class DetailContainerPartList
	{
		public PtBuyerPartMstrBean buyerPartMstrBean = null;
		/**
		 * Filled from ContainerManager.getDetailContainerWithMasterList. Its entries are read back
		 * as ScShipperDtlContainerBean.
		 */
		public Collection dtlContainerList = null;

	}



	/*
	 *         a shipper master container together with its part
	 */

	private class MasterContainerPart
	{
		/**
		 * The part comes from the first line item whose detail container sits in this master.
		 */
		public PtBuyerPartMstrBean buyerPartMstrBean = null;
		public ScShipperMstrContainerBean shipperMstrContainerBean = null;

	}


	/**
	 * used to sort the Containers by part
	 */
	private class ContainerPartCompare implements Comparator
	{
		/**
		 * Orders MasterContainer objects by buyer part number with String.compareTo, which is
		 * case-sensitive and character by character, so "A10" sorts before "A9". Both part beans
		 * and part numbers must be non-null, or the comparison throws.
		 */
		public int compare(Object a, Object b)
		{
			MasterContainer partA = (MasterContainer)a;
			MasterContainer partB = (MasterContainer)b;

			String aPartNo = partA.buyerPartMstrBean.getBuyerPartNoTx();
			String bPartNo = partB.buyerPartMstrBean.getBuyerPartNoTx();


			return aPartNo.compareTo(bPartNo);
		}
	}

}
