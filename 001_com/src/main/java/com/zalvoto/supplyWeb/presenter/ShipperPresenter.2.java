package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerPrefs;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.aetc.AetcManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public final class ShipperPresenter extends ResponsePresenterImpl {

    /**
	 * Builds the filter criteria for the open shipper view: the list of
	 * facilities and the active ship-tos of the selected facility (or of all
	 * facilities when none is selected).
	 * 
	 * @param inputParams the request parameters
	 * @param con the database connection
	 * @param user the logged in user
	 * @return HashMap outputParams
	 * @exception com.zalvoto.supplyWeb.util.SupplyWebMessageException
	 */
    public HashMap showOpenFilter(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        HashMap outputParams = new HashMap();
        //Filter by facility.
        boolean pseudoflag = true;
        // With the pseudo flag set, the facility list is built through FacilityManager.list for
        // the buyer-supplier. A null result skips the facility and ship-to criteria entirely, and
        // an empty map is returned.
        Collection facilityList = FacilityManager.list(user, user.getEzBuyerSupplierBean(), pseudoflag, con);
        Collection facilityIds = null;
        if (facilityList != null) {
            outputParams.put("facilityList", sortFacilityListByFacilityNm(facilityList));
            //Get the facility ids and put them in a collection
            facilityIds = new ArrayList();
            Iterator iter = facilityList.iterator();
            while (iter.hasNext()) {
                Facility fac = (Facility) iter.next();
                // The ids are collected for the IS_IN ship-to filter used when no facility id was
                // given.
                facilityIds.add(new Long(fac.facilityBean.getEzFacilityId()));
            }
            EzFacilityBean ezFacilityBean = null;
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            // -1 stands for no facility selected; fall back to the first one
            if (ezFacilityId == null || ezFacilityId.longValue() == -1L) {
                Facility facility = (Facility) ArrayUtil.getFirstElement(facilityList);
                ezFacilityBean = facility.facilityBean;
            } else {
                try {
                    EzFacilityDao ezFacilityDAO = EzDaoFactory.getEzFacilityDao(user);
                    ezFacilityBean = ezFacilityDAO.load(ezFacilityId, con);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't find the facility.  id = " + ezFacilityId.toString());
                    // An unknown facility id is shown to the user as message 113 rather than
                    // raised as a system error.
                    throw new SupplyWebMessageException(113);
                }
                //stuff the facility item in the request.
                outputParams.put("ezFacilityId", ezFacilityId.toString());
            }
            //Filter by Shipto
            try {
                EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
                // A facility id of -1 still lands here, so the ship-to filter uses the first
                // facility chosen above. Only a missing id widens the filter to the ship-tos of
                // every listed facility.
                if (ezFacilityId != null) {
                    ezShipToFilterBean.setEzFacilityId(new Long(ezFacilityBean.getPk()));
                } else {
                    ezShipToFilterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);
                    ezShipToFilterBean.addEzFacilityId(facilityIds);
                }
                // Only active ship-tos are offered as filter choices. Having none is normal and
                // leaves "ezShipToBeanList" out of the output.
                ezShipToFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                Collection ezShipToBeanList = EzDaoFactory.getEzShipToDao(user).filterLoad(ezShipToFilterBean, con);
                outputParams.put("ezShipToBeanList", sortShiptoListByShipToNm(ezShipToBeanList));
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "No ship tos available for this facility.");
            }
        }
        return outputParams;
    }

    /**
	 * Builds the filter criteria for the closed shipper view:
	 * <p> 
	 * <li> By Ship-to
	 * <li> By Ship-from
	 * <p>
	 * @param inputParams the request parameters
	 * @param con the database connection
	 * @param user the logged in user
	 * @return HashMap outputParams
	 * @exception com.zalvoto.supplyWeb.util.SupplyWebMessageException
	 */
    public HashMap showClosedFilter(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        HashMap outputParams = new HashMap();
        //Filter by facility.
        boolean pseudoflag = true;
        Collection facilityList = null;
        facilityList = FacilityManager.list(user, user.getEzBuyerSupplierBean(), pseudoflag, con);
        EzShipToFilterBean filter = null;
        Collection ezShipToBeanList = null;
        if (facilityList != null) {
            outputParams.put("facilityList", sortFacilityListByFacilityNm(facilityList));
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            EzFacilityBean ezFacilityBean = null;
            // Unlike the open filter, only a missing id falls back to the first facility here. A
            // -1 is loaded as a real id.
            if (ezFacilityId == null) {
                Facility facility = (Facility) ArrayUtil.getFirstElement(facilityList);
                ezFacilityBean = facility.facilityBean;
            } else {
                try {
                    EzFacilityDao ezFacilityDAO = EzDaoFactory.getEzFacilityDao(user);
                    ezFacilityBean = ezFacilityDAO.load(ezFacilityId, con);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't find the faciltiy.  id = " + ezFacilityId);
                    throw new SupplyWebMessageException(113);
                }
                //stuff the facility item in the request.
                outputParams.put("ezFacilityId", ezFacilityId.toString());
            }
            //Filter by Shipto
            try {
                filter = new EzShipToFilterBean();
                filter.setEzFacilityId(new Long(ezFacilityBean.getPk()));
                filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                ezShipToBeanList = EzDaoFactory.getEzShipToDao(user).filterLoad(filter, con);
                outputParams.put("ezShipToBeanList", sortShiptoListByShipToNm(ezShipToBeanList));
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "No ship tos available for this facility.");
            }
        }
        //Find the list of ship-froms.
        try {
            EzShipFromFilterBean filter1 = new EzShipFromFilterBean();
            filter1.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
            filter1.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            Collection ezShipFromBeanList = EzDaoFactory.getEzShipFromDao(user).filterLoad(filter1, con);
            outputParams.put("ezShipFromBeanList", sortShipfromListByShipFromNm(ezShipFromBeanList));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "Couldn't find any ship froms");
        }
        String ezShipFromId = ArrayUtil.getString("ezShipFromId", inputParams);
        // The selected ship-from id is echoed back so the view can keep the selection. It is null
        // when the parameter is absent.
        outputParams.put("ezShipFromId", ezShipFromId);
        return outputParams;
    }

    /**
	 * This is the method that gets the shipper list based on the criteria 
	 * entered in the view layer.  if all the criteria are not present than 
	 * all shippers that could match the criteria are returned.  This
	 * method inserts the shipperList and the facility bean into the 
	 * inputParams hashmap.
	 * 
	 * @param inputParams The input parameters
	 * @param con the database connection
	 * @param user the logged in user
	 * @return HashMap
	 * @exception com.zalvoto.supplyWeb.util.SupplyWebMessageException
	 */
    public HashMap getShipperList(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        // The shipper security check runs before any parameters are read or loaded. A failed check
        // stops the request with message 100223.
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        EzDate ezStartDate = ArrayUtil.getEzDateFromDateString("sdate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate ezEndDate = ArrayUtil.getEzDateFromDateString("edate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        if (ezEndDate != null) {
            // The end bound is moved one day forward so shippers on the entered end day itself are
            // covered. For example, an entered end of day D becomes day D+1.
            ezEndDate.addDays(1);
        }
        Facility facility;
        Shipto shipto;
        try {
            if (ezFacilityId != null && ezFacilityId.longValue() != -1L) {
                facility = FacilityManager.load(ezFacilityId.longValue(), con, user);
            } else {
                facility = null;
            }
            // Both keys are always written back into inputParams, even as null, so the view can
            // tell "no facility or ship-to selected" from a missing key. A value of -1 means none
            // was selected.
            inputParams.put("facility", facility);
            if (ezShipToId != null && ezShipToId.longValue() != -1L) {
                shipto = ShiptoManager.load(ezShipToId.longValue(), con, user);
            } else {
                shipto = null;
            }
            inputParams.put("shipTo", shipto);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the shipto or facility bean.");
            // A facility or ship-to id that does not resolve is a system error (1006), not a user
            // message. By this point the ids have passed the security check.
            throw new SupplyWebError(1006, infe);
        }
        try {
            EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
            FacilitySupplier facilitySupplier;
            if (facility == null) {
                facilitySupplier = null;
            } else {
                facilitySupplier = FacilitySupplierManager.load(user, facility.facilityBean, ezBuyerSupplierBean, con);
            }
            EzShipAssnFilterBean ezShipAssnFilterBean = new EzShipAssnFilterBean();
            // A chosen ship-to overrides the user's own ship-to list. The list is used only when
            // nothing is chosen. An empty or null list leaves ship-to unrestricted.
            if (shipto != null) {
                ezShipAssnFilterBean.setEzShipToId(new Long(shipto.shiptoBean.getEzShipToId()));
            } else if ((user.getEzShipToPkList() != null) && (user.getEzShipToPkList().length > 0)) {
                // A single id is set as a plain equality match. Two or more ids switch the
                // operator to IS_IN and are added one by one.
                if (user.getEzShipToPkList().length == 1) {
                    ezShipAssnFilterBean.setEzShipToId(new Long(user.getEzShipToPkList()[0]));
                } else {
                    ezShipAssnFilterBean.setOpEzShipToId(FilterBeanOp.IS_IN);
                    for (int i = 0; i < user.getEzShipToPkList().length; i++) {
                        ezShipAssnFilterBean.addEzShipToId(new Long(user.getEzShipToPkList()[i]));
                    }
                }
            }
            // Without a selected facility, the search is limited to the buyer-supplier's facility
            // suppliers across all of the buyer's facilities. The facility list comes from the
            // buyer's outside-processing flag, not from the pseudo flag used by the filter views.
            if (facilitySupplier == null) {
                // No facility selected: match the facility suppliers of all the buyer's facilities
                EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user);
                EzBuyerBean ezBuyerBean = user.getEzBuyerBean();
                Collection facs = FacilityManager.list(user, ezBuyerBean, facilityDao, ezBuyerBean.getOutsideProcessingYn().booleanValue(), con);
                EzFacilitySupplierBean facSup;
                Facility fac;
                EzFacilitySupplierFilterBean facSupFilter;
                Iterator i = facs.iterator();
                while (i.hasNext()) {
                    fac = (Facility) i.next();
                    try {
                        facSupFilter = new EzFacilitySupplierFilterBean();
                        facSupFilter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
                        facSupFilter.setEzFacilityId(new Long(fac.facilityBean.getPk()));
                        // Only the first facility supplier the filter returns is used for each
                        // facility. A facility with none throws ItemNotFoundException, which is
                        // logged so the loop moves on to the next facility.
                        facSup = (EzFacilitySupplierBean) EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(facSupFilter, con).iterator().next();
                        ezShipAssnFilterBean.addEzFacilitySupplierId(new Long(facSup.getPk()));
                    } catch (ItemNotFoundException e) {
                        Debug.println(Debug.WARNING, "nothing for facility " + fac.facilityBean.getPk());
                    }
                }
                // The operator is set after the loop has added all the facility supplier ids, so
                // the IS_IN match covers every id collected above.
                ezShipAssnFilterBean.setOpEzFacilitySupplierId(FilterBeanOp.IS_IN);
            } else {
                ezShipAssnFilterBean.setEzFacilitySupplierId(new Long(facilitySupplier.facilitySupplierBean.getPk()));
            }
            // The user's ship-from list limits results the same way: a single id is an equality
            // match, more than one becomes IS_IN, and a null or empty list adds no restriction.
            if ((user.getEzShipFromPkList() != null) && (user.getEzShipFromPkList().length > 0)) {
                if (user.getEzShipFromPkList().length == 1) {
                    ezShipAssnFilterBean.setEzShipFromId(new Long(user.getEzShipFromPkList()[0]));
                } else {
                    ezShipAssnFilterBean.setOpEzShipFromId(FilterBeanOp.IS_IN);
                    for (int i = 0; i < user.getEzShipFromPkList().length; i++) {
                        ezShipAssnFilterBean.addEzShipFromId(new Long(user.getEzShipFromPkList()[i]));
                    }
                }
            }
            if ((user.getEzShipFromPkList() != null) && (user.getEzShipFromPkList().length > 0)) {
                if (user.getEzShipFromPkList().length == 1) {
                    ezShipAssnFilterBean.setEzShipFromId(new Long(user.getEzShipFromPkList()[0]));
                } else {
                    ezShipAssnFilterBean.setOpEzShipFromId(FilterBeanOp.IS_IN);
                    for (int i = 0; i < user.getEzShipFromPkList().length; i++) {
                        ezShipAssnFilterBean.addEzShipFromId(new Long(user.getEzShipFromPkList()[i]));
                    }
                }
            }
            Collection shipperList = ShipperManager.getShipperList(ezShipAssnFilterBean, "O", ezStartDate, ezEndDate, con, user);
            // Newest shippers first
            Collections.sort((ArrayList) shipperList, new Comparator() {

                public int compare(Object o1, Object o2) {
                    Shipper s1 = (Shipper) o1;
                    Shipper s2 = (Shipper) o2;
                    // Negating compareTo gives descending order by create timestamp, so the newest
                    // shipper comes first. Every shipper header must have a non-null create
                    // timestamp or the sort throws.
                    return -1 * (s1.header.getCreateTs().compareTo(s2.header.getCreateTs()));
                }
            });
            inputParams.put("ShipperList", shipperList);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find ");
            throw new SupplyWebError(1006, infe);
        }
        //If a message was put in the top level hashmap, wrap it in a message list.
        Message message = (Message) inputParams.get("message");
        if (message != null) {
            Collection messageList = new ArrayList();
            messageList.add(message);
            inputParams.put("messageList", messageList);
        }
        // The same map that came in is returned, now holding "facility", "shipTo", "ShipperList"
        // and possibly "messageList".
        return inputParams;
    }

    public HashMap getShipper(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        // The same security check as the list view guards the detail view.
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        HashMap outputParams = new HashMap();
        EzBuyerSupplierBean ezBuyerSupplierBean;
        EzSupplierBean ezSupplierBean;
        // Supplier users always see their own buyer-supplier and supplier. Other users name the
        // buyer-supplier through the "buyerSupplierId" request parameter, and the supplier is
        // loaded from it.
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
            ezSupplierBean = user.getEzSupplierBean();
        } else {
            Long ezBuyerSupplierId = ArrayUtil.getLong("buyerSupplierId", user.getNumberLocale(), inputParams);
            try {
                ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), con);
                ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId().longValue(), con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't find buyer supplier or buyer");
                throw new SupplyWebError(1006, infe);
            }
        }
        outputParams.put("ezBuyerSupplierBean", ezBuyerSupplierBean);
        Long ezSupplierEzAddressId = ezSupplierBean.getEzAddressId();
        // A supplier with no address id simply gets no "SupplierAddress" entry. An address id that
        // does not resolve is an error.
        if (ezSupplierEzAddressId != null) {
            try {
                Address supplierAddress = AddressManager.getAddress(ezSupplierEzAddressId, user, con);
                outputParams.put("SupplierAddress", supplierAddress);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(1006, infe);
            }
        }
        String ezFacilityId = ArrayUtil.getString("facilityId", inputParams);
        if (ezFacilityId != null) {
            try {
                Facility facility = FacilityManager.load(Long.parseLong(ezFacilityId), con, user);
                outputParams.put("Facility", facility);
                Long ezFacilityEzAddressId = facility.facilityBean.getEzAddressId();
                if (ezFacilityEzAddressId != null) {
                    Address facilityAddress = AddressManager.getAddress(ezFacilityEzAddressId, user, con);
                    outputParams.put("facilityAddress", facilityAddress);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(1006, infe);
            }
        }
        String fromAetc = ArrayUtil.getString("fromAetc", inputParams);
        if (fromAetc != null) {
            outputParams.put("fromAetc", fromAetc);
        }
        String fromEmc = ArrayUtil.getString("emc", inputParams);
        if (fromEmc != null) {
            outputParams.put("emc", fromEmc);
        }
        try {
            BuyerPrefs buyerPrefs = new BuyerPrefs();
            buyerPrefs.buyerPrefsBean = BuyerManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getPk(), Long.parseLong(ezFacilityId), user, con);
            outputParams.put("buyerPrefs", buyerPrefs);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "No buyer prefs found for buyer id " + user.getEzBuyerBean().getPk() + ", facility id " + ezFacilityId);
        }
        try {
            Address buyerAddress = AddressManager.getAddress(user.getEzBuyerBean().getEzAddressId(), user, con);
            outputParams.put("buyerAddress", buyerAddress);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the buyer's address.");
            throw new SupplyWebError(1006, infe);
        }
        String ezShipToId = ArrayUtil.getString("shiptoId", inputParams);
        // An empty "shiptoId" string is treated the same as an absent one, and no ship-to is
        // loaded.
        if ((ezShipToId != null) && (!ezShipToId.equals(""))) {
            try {
                Shipto shipto = ShiptoManager.load(Long.parseLong(ezShipToId), con, user);
                outputParams.put("shipto", shipto);
                Long ezShipToEzAddressId = shipto.shiptoBean.getEzAddressId();
                if (ezShipToEzAddressId != null) {
                    Address shiptoAddress = AddressManager.getAddress(ezShipToEzAddressId, user, con);
                    outputParams.put("shiptoAddress", shiptoAddress);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(1006, infe);
            }
        }
        Long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
        // The shipper header id is the one parameter this view cannot do without, so its absence
        // is a system error (5001).
        if (shipperHdrId == null) {
            Debug.println(Debug.WARNING, "Could not locate the shipperHdrId");
            throw new SupplyWebSystemError(5001);
        }
        Shipper shipper;
        try {
            shipper = ShipperManager.loadCompleteShipper(shipperHdrId, user, con, null);
            // Null line item lists and null fulfilled-item lists are replaced with empty lists, so
            // the view and extractLineItemData can iterate them without null checks.
            if (shipper.lineItem != null) {
                Iterator i = shipper.lineItem.iterator();
                while (i.hasNext()) {
                    LineItem lineItem = (LineItem) i.next();
                    if (lineItem.getFulfilledItems() == null) {
                        lineItem.setFulfilledItems(new ArrayList(0));
                    }
                }
            } else {
                shipper.lineItem = new ArrayList(0);
            }
            outputParams.put("Shipper", shipper);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            throw new SupplyWebError(4027, infe);
        }
        // This runs after the line item lists are normalised above, so it always sees non-null
        // collections.
        extractLineItemData(outputParams, shipper);
        try {
            Long shipfromEzAddressId = shipper.shipFrom.getEzAddressId();
            if (shipfromEzAddressId != null) {
                Address shipFromAddress = AddressManager.getAddress(shipfromEzAddressId, user, con);
                outputParams.put("ShipfromAddress", shipFromAddress);
                // The ship-from address also provides the shipper's ship-from time zone. With no
                // address id, shipFromTimezone keeps whatever the load left in it.
                shipper.shipFromTimezone = shipFromAddress.timezoneBean;
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            throw new SupplyWebError(1006, infe);
        }
        // Note lines are loaded only when the header has a note id. A note id that does not
        // resolve is an error.
        if (shipper.header.getEzNoteId() != null) {
            try {
                outputParams.put("ShipperHdrNoteLineList", NoteManager.listNoteLineBeans(shipper.note, con));
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(1006, infe);
            }
        }
        // An AETC responsibility id that does not resolve is tolerated, and aetcRespBean stays as
        // loaded.
        if (shipper.header.getScAetcRespId() != null) {
            try {
                shipper.aetcRespBean = AetcManager.loadAetcResponsibilityBean(shipper.header.getScAetcRespId(), con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "Couldn't find any aetc repsonses.  This is very possible.");
            }
        }
        // Each container list is optional. When none are found, the list's key is simply left out
        // of the output.
        try {
            outputParams.put("DetailContainerList", ShipperManager.getDetailContainerList(shipper.header, con));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No detail containers found");
        }
        try {
            outputParams.put("MasterContainerList", ShipperManager.getMasterContainerList(shipper.header, con));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No master containers found");
        }
        try {
            outputParams.put("LooseContainerList", ShipperManager.getLooseContainerList(shipper.header, con));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No loose containers found");
        }
        try {
            outputParams.put("LooseContainerList", ShipperManager.getLooseContainerList(shipper.header, con));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No loose containers found");
        }
        // Attached files are looked up only for a positive header id.
        if ((shipperHdrId != null) && (shipperHdrId.longValue() > 0L)) {
            setSupplierAttachedFiles(shipperHdrId, con, outputParams);
        }
        return outputParams;
    }
}
