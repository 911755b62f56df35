package com.zalvoto.supplyWeb.presenter;
import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.aetc.AetcManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.shipper.ShipperHeader;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public final class ShipperPresenter extends ResponsePresenterImpl {

    private HashMap loadExistingShipperHdr(HashMap inputParams, Connection con, User user) throws SupplyWebException, ParseException {
    HashMap outputForm = new HashMap();
    String facilityName = ArrayUtil.getString("facilityName", inputParams);
    String shiptoName = ArrayUtil.getString("shiptoName", inputParams);

    ShipperHeader shipperHeader = new ShipperHeader();
    String shipperHdrIDStr = ArrayUtil.getString("shipperHdrId", inputParams);

    long shipperHdrID = -1;
    try {
        if (shipperHdrIDStr != null && shipperHdrIDStr.trim().length() > 0)
            shipperHdrID = Long.parseLong(shipperHdrIDStr);
    } catch (NumberFormatException nfe) {
        Debug.println(Debug.INFO, "ignore");
    }
    try {
        Boolean ffFailed = ArrayUtil.getYn("ffFailed", inputParams);
        DisplayFacade displayFacade = new DisplayFacade();
        Long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER.getCodeTx();
        if (ffFailed != null && ffFailed.booleanValue() == true) {
            shipperHeader.shipperHdrBean = (ScShipperHdrBean) ArrayUtil.getObject("scShipperHdrBean", inputParams);
            Collection ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, con);
            shipperHeader.shipperHdrBean.addFfValues(ffValueColl);
        } else {
            shipperHeader.shipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(shipperHdrID, con);
            if (shipperHeader.shipperHdrBean.getFlexFields() == null
                    || shipperHeader.shipperHdrBean.getFlexFields().size() <= 0) {
                try {
                    Collection ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, con);
                    shipperHeader.shipperHdrBean.addFfValues(ffValueColl);

                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "No associated Flex Fieds");
                }
            }
        }
    } catch (ItemNotFoundException infe) {
        throw new SupplyWebException(4027);
    }

    EzShipAssnBean shipAssnBean = null;
    try {
        shipAssnBean = EzDaoFactory.getEzShipAssnDao().load(shipperHeader.shipperHdrBean.getEzShipAssnId(), con);
    } catch (ItemNotFoundException infe) {
        throw new SupplyWebException(2014);
    }

    shipperHeader.facilityName = facilityName;
    shipperHeader.shiptoName = shiptoName;

    EzShipFromBean shipFromBean = null;
    EzShipToBean shiptoBean = null;
    try {
        shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(shipAssnBean.getEzShipFromId(), con);
        shipperHeader.shipfromName = shipFromBean.getShipFromNm();
        //the weight type is retrieved from the ship from
        shipperHeader.shipperHdrBean.setEzWeightTypeId(shipFromBean.getEzWeightTypeId());
    } catch (ItemNotFoundException infe) {
        throw new SupplyWebException(2007);
    }

    try {
        shiptoBean = EzDaoFactory.getEzShipToDao(user).load(shipAssnBean.getEzShipToId(), con);
    } catch (ItemNotFoundException infe) {
        throw new SupplyWebException(2007);
    }

    try {
        shipperHeader.shipFromTimezone = TimeZoneManager.loadTimeZoneFromAddressId(shipFromBean.getEzAddressId(), con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, infe.getMessage() + "Timezone record could not be found.");
        throw new SupplyWebError(2159, infe);
    }

    try {
        shipperHeader.transportationMethods = getTransportationMethodsSortedByName(con, user.getLocale());
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");
    }

    if (shipperHeader.shipperHdrBean.getScTransportationMethodId() != null) {
        try {
            shipperHeader.transportationMethodBean =
                    ScDaoFactory.getScTransportationMethodDao().load(shipperHeader.shipperHdrBean.getScTransportationMethodId().longValue(), con);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebException(2024);
        }
    }
    Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
    outputForm.put("facilityId", facilityId);

    // Gets the shipment manager for the facility; if none is found it is left null.
    try {
        shipperHeader.gttStShipmentManagerBean = getShippingManagerForFacility(con, facilityId);
    } catch (ItemNotFoundException infe) {
        shipperHeader.gttStShipmentManagerBean = null;
    }
    Long shipFromId = new Long(shipFromBean.getPk());
    Long shipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputParams);
    if (shipperHeader.gttStShipmentManagerBean != null) {
        try {
            shipperHeader.modelRouteList = getModelRoutesSortedByName(con, user, facilityId, shipFromId, shipToId);
            shipperHeader.isLongDistanceShipment = true;
        } catch (ItemNotFoundException infe) {
            shipperHeader.modelRouteList = null;
            shipperHeader.isLongDistanceShipment = false;
        }
    }
    try {
        EzBuyerPrefsBean ezBuyerPrefsBean =
                BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getEzBuyerId(), facilityId, user, con);
        shipperHeader.ezBuyerPrefsBean = ezBuyerPrefsBean;
    } catch (ItemNotFoundException infe) {
        shipperHeader.isLongDistanceShipment = false;
    }

    Collection noteLineBeans = null;

    if (shipperHeader.shipperHdrBean.getEzNoteId() != null) {
        try {
            EzNoteBean noteBean = null;
            noteBean = NoteManager.getNoteBean(shipperHeader.shipperHdrBean.getEzNoteId().longValue(), con);
            noteLineBeans = NoteManager.listNoteLineBeans(noteBean, con);
            if (noteLineBeans != null && noteLineBeans.size() > 0)
                shipperHeader.noteLineBean = (EzNoteLineBean) noteLineBeans.toArray()[0];
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebException(2025);
        }
    }

    try {
        shipperHeader.aetcResponsibilityList = AetcManager.loadAetcResponsibilityList(con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");
    }

    ScShipperDefaultsBean shipperDefaults = null;
    shipperDefaults = ShipperManager.loadScShipperDefaultsBean(shipAssnBean.getEzShipAssnId(), user, con);
    if (shipperDefaults != null) {
        if (shipperDefaults.getInTransitMinutesNo() != null) {
            shipperHeader.inTransitTime = shipperDefaults.getInTransitMinutesNo() * 1000L * 60L;
        }
        if (shipperDefaults.getInTransitHoursNo() != null) {
            shipperHeader.inTransitTime += shipperDefaults.getInTransitHoursNo() * 1000L * 60L * 60L;
        }
        if (shipperDefaults.getInTransitDaysNo() != null) {
            shipperHeader.inTransitTime += shipperDefaults.getInTransitDaysNo() * 1000L * 60L * 60L * 24L;
        }
        if (shipperHeader.inTransitTime > 0L) {
            outputForm.put("isInTransitOffsets", Boolean.TRUE);
        }
    }

    outputForm.put("shipperHeader", shipperHeader);
    outputForm.put("shipperHdrId", shipperHdrIDStr);
    outputForm.put("shipperHeaderType", "existing");

    EzFacilityBean ezFacilityBean;
    try {
        ezFacilityBean = FacilityManager.getFacilityBean(shiptoBean.getEzFacilityId(), con, user);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Couldn't find the facility; pk = " + shiptoBean.getEzFacilityId());
        throw new SupplyWebMessageException(113);
    }

    WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
    if (ezFacilityBean.getInvoiceFacilityYn()) {
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(shiptoBean.getEzFacilityId(), shipAssnBean.getEzShipToId(),
                                                                   new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()),
                                                                   new Long(user.getEzSupplierBean().getEzSupplierId()),
                                                                   new Long(shipFromBean.getPk()), con);
        outputForm.put("pageHeader", header);
    } else {
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(
                new Long(user.getEzBuyerBean().getEzBuyerId()), shiptoBean.getEzFacilityId(),
                shipAssnBean.getEzShipToId(), new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()),
                new Long(user.getEzSupplierBean().getEzSupplierId()), new Long(shipFromBean.getPk()), con);
        outputForm.put("pageHeader", header);
    }
    return outputForm;
}

	
	/*
	 * Rebuilds the shipper header screen from the request parameters
	 * instead of reloading the header from the database.
	 */

private HashMap reloadShipperHdrScreen(HashMap inputParams, Connection con, User user)
    throws SupplyWebException, ParseException {
    HashMap outputForm = new HashMap();
    String facilityName = ArrayUtil.getString("facilityName", inputParams);
    String shiptoName = ArrayUtil.getString("shiptoName", inputParams);

    ShipperHeader shipperHeader = new ShipperHeader();
    shipperHeader.shipperHdrBean = new ScShipperHdrBean();
    String shipperHdrIDStr = ArrayUtil.getString("shipperHdrId", inputParams);

    Long transportMethodId = ArrayUtil.getLong("selectedTransportID", user.getNumberLocale(), inputParams);
    Long shipAssnId = ArrayUtil.getLong("shipAssnId", user.getNumberLocale(), inputParams);

    EzShipAssnBean shipAssnBean = null;
    try {
        shipAssnBean = EzDaoFactory.getEzShipAssnDao().load(shipAssnId, con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Expected bean Not Found " + infe.getMessage());
        throw new SupplyWebError(1006, infe);
    }

    shipperHeader.facilityName = facilityName;
    shipperHeader.shiptoName = shiptoName;
    shipperHeader.shipAssnBean = shipAssnBean;

    EzShipFromBean shipFromBean = null;
    try {
        shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(shipAssnBean.getEzShipFromId(), con);
        shipperHeader.shipfromName = shipFromBean.getShipFromNm();
        //the weight type is retrieved from the ship from
        shipperHeader.shipperHdrBean.setEzWeightTypeId(shipFromBean.getEzWeightTypeId());
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Expected bean Not Found " + infe.getMessage());
        throw new SupplyWebError(1006, infe);
    }
    try {
        shipperHeader.shipFromTimezone = TimeZoneManager.loadTimeZoneFromAddressId(shipFromBean.getEzAddressId(), con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, infe.getMessage() + "Timezone record could not be found.");
        throw new SupplyWebError(2159, infe);
    }

    //Let's place the AETC responsibility info... if it is available
    try {
        shipperHeader.aetcResponsibilityList = AetcManager.loadAetcResponsibilityList(con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");
    }

    try {
        shipperHeader.transportationMethods = getTransportationMethodsSortedByName(con, user.getLocale());
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Expected bean Not Found " + infe.getMessage());
        throw new SupplyWebError(1006, infe);
    }

    if (transportMethodId != null) {
        try {
            shipperHeader.transportationMethodBean = ScDaoFactory.getScTransportationMethodDao().load(transportMethodId.longValue(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Expected bean Not Found " + infe.getMessage());
            throw new SupplyWebError(1006, infe);
        }
    }

    ScShipperDefaultsBean shipperDefaults = ShipperManager.loadScShipperDefaultsBean(shipAssnBean.getEzShipAssnId(), user, con);
    if (shipperDefaults != null) {
        if (shipperDefaults.getInTransitMinutesNo() != null) {
            shipperHeader.inTransitTime = shipperDefaults.getInTransitMinutesNo() * 1000L * 60L;
        }
        if (shipperDefaults.getInTransitHoursNo() != null) {
            shipperHeader.inTransitTime += shipperDefaults.getInTransitHoursNo() * 1000L * 60L * 60L;
        }
        if (shipperDefaults.getInTransitDaysNo() != null) {
            shipperHeader.inTransitTime += shipperDefaults.getInTransitDaysNo() * 1000L * 60L * 60L * 24L;
        }
        if (shipperHeader.inTransitTime > 0L) {
            outputForm.put("isInTransitOffsets", Boolean.TRUE);
        }
    }

    EzNoteLineBean noteLineBean = new EzNoteLineBean();
    noteLineBean.setNoteTx(ArrayUtil.getString("remarks", inputParams));
    shipperHeader.noteLineBean = noteLineBean;

    shipperHeader.shipperHdrBean.setShipperIdTx(ArrayUtil.getString("shipperNumber", inputParams));
    shipperHeader.shipperHdrBean.setTestYn(Boolean.FALSE);
    shipperHeader.shipperHdrBean.setFreightTx(ArrayUtil.getString("freight", inputParams));
    shipperHeader.shipperHdrBean.setAetcTx(ArrayUtil.getString("aetc", inputParams));
    shipperHeader.shipperHdrBean.setScacTx(ArrayUtil.getString("scac", inputParams));
    shipperHeader.shipperHdrBean.setVehicleNumberTx(ArrayUtil.getString("vehicleNo", inputParams));
    shipperHeader.shipperHdrBean.setRouteCodeTx(ArrayUtil.getString("routeCode", inputParams));
    shipperHeader.shipperHdrBean.setDock(ArrayUtil.getString("dock", inputParams));
    outputForm.put("shipperHeader", shipperHeader);
    outputForm.put("shipperHdrId", shipperHdrIDStr);
    outputForm.put("shipperHeaderType", "new");

    return outputForm;
}

    }
