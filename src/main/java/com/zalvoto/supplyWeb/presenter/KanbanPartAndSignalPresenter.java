package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BarCodeLabelStandardEnum;
import com.zalvoto.supplyWeb.barcode.BarCodePdfBuilder;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.barcode.KanbanLabelDataSet;
import com.zalvoto.supplyWeb.barcode.facade.WebBarCodeLayoutDefinitionFacade;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLabelUsageDefinitionManager;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.securityvalidate.KanbanSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.KanbanXmlBuilder;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class KanbanPartAndSignalPresenter extends ResponsePresenterImpl {

    private final static Long SELECT_ALL = new Long(-1l);
    private final static int DATABASE_INTEGRITY = 1006;

    private final static int NO_KANBAN_PARTS = 31000;
    private final static int KANBAN_INVENTORY_SUCCESS = 31129;
    private final static int LAYOUT_UNDEFINED_FOR_LABEL = 3629;
    private final static int LAYOUT_UNDEFINED_FOR_LABEL_SUPPLIER = 3630;

    private final static String SUPPLIER_CODES = "supplierCodes";
    private final static String CURRENT_SORT ="curSort";
    private final static String CURRENT_DIR ="curDir";
    private final static String ASC = "asc";
    private final static String SORT_BY_PART = "sortByPart";
    public final static String SORT_BY_SIGNAL = "sortBySignal";
    private final static String SORT_BY_DUE_DATE = "sortByDueDate";
    /**
     * Method printKanbanBarcodeLabels
     *
     * @param inputParams HashMap of populated form elements
     *
     * @param conn Connection object :
     *
     * @param user User object
     *
     * @return HashMap of populated form elements
     *
     * @throws SupplyWebMessageException
     */
    public HashMap printKanbanBarcodeLabels(final HashMap inputParams, final Connection conn, final User user)
    throws SupplyWebMessageException, ParseException {
        /*
         * (1) Build the label data array that will be used to generate the labels
         * (2) Validate the supplier, label usage and layout for each supplier code
         * (3) Determine the facility locale using ezFacilityId
         * (4) Generate the labels PDF
         */
        KanbanLabelDataSet[] labelData = buildLabelDataArray(inputParams, user);
        Long facId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);
        ArrayList lookedUp = new ArrayList();
        BcLabelUsageDefinitionBean usageBean = null;
        BcLayoutDefinitionBean layoutBean = null;

        for(int x = 0; x < labelData.length; x++) {
            // If this item has already been looked up we don't need to again
            if(!lookedUp.contains(labelData[x].getSupplierCode())) {
                lookedUp.add(labelData[x].getSupplierCode());

                // Get buyer supplier PK using the ezBuyerPk and the supplier supplierCode
                try {
                    BuyerSupplierManager.getEzBuyerSupplierBean(user.getEzBuyerBean().getPk(),
                                                                labelData[x].getSupplierCode(), conn, user);
                }
                catch(com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe) {
                    // The buyer and the supplierCode don't meld, or are not present in the database
                    Debug.println(Debug.STACK, "Failed to retrieve EzBuyerSupplierBean using buyer pk and SupplierCode");
                    Message msg = new Message(DATABASE_INTEGRITY);
                    inputParams.put("msg", msg.getMessage(user.getLocale()));
                    return inputParams;
                }

                // Validate That the facility is assigned a layout for the type Kanban
                try{
                    usageBean =
                        BarCodeLabelUsageDefinitionManager.findByCustFacilityLabelType(user.getEzBuyerBean().getPk(),
                                facId, BcLabelTypeEnum.KANBAN, conn);
                }
                catch(ItemNotFoundException infe) {
                    int msgId;
                    if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
                        msgId = LAYOUT_UNDEFINED_FOR_LABEL_SUPPLIER;
                    else
                        msgId = LAYOUT_UNDEFINED_FOR_LABEL;
                    String[] labelName = new String[1];
                    labelName[0] = BarCodeLabelStandardEnum.KANBAN.getName(user.getLocale());

                    Message msg = new Message(msgId, labelName);
                    inputParams.put("msg", msg.getMessage(user.getLocale()));
                    return inputParams;
                }

                if(layoutBean == null) {
                    try {
                        layoutBean = WebBarCodeLayoutDefinitionFacade.getLayoutDefinitionBean(usageBean,
                                     ShipFromId, user, conn);
                    }
                    catch (ItemNotFoundException infe) {
                        Debug.println(Debug.WARNING,
                                      "ItemNotFoundException tying to retrieve the layout assigned to a Kanban label");
                        String[] msgParms = new String[2];
                        msgParms[0] = usageBean.getTemplateFileTx();
                        msgParms[1] = BcLabelTypeEnum.KANBAN.getDescr(user);
                        Message msg = new Message(3636, msgParms);
                        inputParams.put("msg", msg.getMessage(user.getLocale()));
                        return inputParams;
                    }
                }
            }
        }
        BarCodePdfBuilder bcpb = new BarCodePdfBuilder();
        // Prepare parameters for building the PDF of barcode labels
        // The primary parameters here are
        // 1. locale (language)
        // 2. data for each label in the PDF
        // 3. the layout definition for this PDF
        // 4. the layout usage definition for this type of print request
        // 5. the customer id
        EzBuyerBean buyer = user.getEzBuyerBean();
        long customerId = buyer.getEzBuyerId();

        String facilityLocale;
        EzFacilityBean ezFacilityBean = null;
        Long inLocaleId = null;
        InLocaleBean inLocaleBean = null;

        try {
            // Obtain the locale of this facility from the EzFacilityBean
            if (facId != null) ezFacilityBean =
                    EzDaoFactory.getEzFacilityDao(user).load(facId, conn);
            if (ezFacilityBean != null) inLocaleId = ezFacilityBean.getInLocaleId();
            if (inLocaleId != null) inLocaleBean =
                    InDaoFactory.getInLocaleDao().load(inLocaleId.longValue(), conn);
            if (inLocaleBean != null) facilityLocale =
                    inLocaleBean.getLocaleSn();
            else facilityLocale = "en"; // default to English
        }
        catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe) {
            // Only option here is to use default
            Debug.println(Debug.ERROR, "Error finding facilityLocale, defaulting to English.");
            facilityLocale = "en";
        }
        long reportId = bcpb.generateKanbanLabelPdf(facilityLocale, buildLabelDataArray(inputParams,
                                                    user), layoutBean, usageBean, customerId, user);
        inputParams.put("reportId", new Long(reportId));
        return inputParams;
    }

    public HashMap adjustOnhandInventory(final HashMap input, final Connection conn, final User user)
            throws SupplyWebMessageException {
        Long kbKanbanPartId = ArrayUtil.getLongId("kbKanbanPartIdForOnhand", input);
        if(kbKanbanPartId == null) {
            throw new SupplyWebMessageException(1009);
        } else {
            boolean securityCheck =
                KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn);
            if(!securityCheck)
                throw new SupplyWebMessageException(100223);
        }

        HashMap output = new HashMap();
        // Supplier
        output.put("supplierForOnhand", ArrayUtil.getString("supplierForOnhand", input));
        output.put("facilityForOnhand", ArrayUtil.getString("facilityForOnhand", input));
        output.put("shipToForOnhand", ArrayUtil.getString("shipToForOnhand", input));
        output.put("plannerForOnhand", ArrayUtil.getString("plannerForOnhand", input));
        output.put("partForOnhand", ArrayUtil.getString("partForOnhand", input));
        output.put("kbKanbanPartIdForOnhand", kbKanbanPartId);
        output.put("ezBuyerSupplierId", ArrayUtil.getLongId("ezBuyerSupplierId", input));
        output.put("ezFacilityId", ArrayUtil.getLongId("ezFacilityId", input));
        output.put("ezShipToId", ArrayUtil.getLongId("ezShipToId", input));
        output.put("ptPartMstrId", ArrayUtil.getLongId("ptPartMstrId", input));

        output.put("planner", ArrayUtil.getString("planner", input));
        output.put("kbStatus", ArrayUtil.getLongId("kbStatus", input));
        output.put("startDate", ArrayUtil.getString("startDate", input));
        output.put("endDate", ArrayUtil.getString("endDate", input));

        Long receivedSignals = null;
        try {
            KbSignalFilterBean filterBean = new KbSignalFilterBean();
            filterBean.setKbKanbanPartId(kbKanbanPartId);
            filterBean.setKbStatusId(new Long(10003));
            receivedSignals = new Long((KbDaoFactory.getKbSignalDao().filterLoadCount(filterBean, conn)));
        }
        catch(ItemNotFoundException infe) {
            receivedSignals = new Long(0);
        }

        Double standardPack = null;
        try {
            KbKanbanPartBean bean = KbDaoFactory.getKbKanbanPartDao().load(kbKanbanPartId, conn);
            standardPack = bean.getStandardPackAm();
        }
        catch(ItemNotFoundException infe) {
            throw new SupplyWebMessageException(31127);
        }
        output.put("standardPack", standardPack);
        output.put("receivedSignals", receivedSignals);
        return output;
    }

    public HashMap viewReports(final HashMap input, final Connection conn, final User user)
            throws SupplyWebMessageException, ParseException {
        HashMap output = new HashMap();

        KbKanbanSignalsViewDao viewDao = KbDaoFactory.getKbKanbanSignalsViewDao();
        // Set the sort order
        viewDao = assignSortOrder(viewDao, input, output);
        if (input.get("messageColl") != null)
            output.put("inventoryUpdateMessages", input.get("messageColl"));
        else output.put("inventoryUpdateMessages", null);

        if (input.get("inventoryUpdateMessages") == null)
            output.put("inventoryUpdateMessages", null);
        else
            output.put("inventoryUpdateMessages", input.get("inventoryUpdateMessages"));

        // Collect user input for filter
        Long selectedSupplier = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        Long selectedFacility = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long selectedShipTo = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long selectedPart = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        String selectedPlanner = ArrayUtil.getString("planner", input);
        Long selectedStatus = ArrayUtil.getLong("kbStatus", user.getNumberLocale(), input);
        EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", input,
                           user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", input,
                         user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

        // Perform security checks on the inputs provided and if the user is not allowed to proceed then
        // throw an exception
        if (selectedSupplier != null) {
            boolean securityCheck =
                KanbanSecurityCheckDelegate.getInstance().kbBuyerSupplierSecurityCheck(input, user, conn);
            if (!securityCheck) throw new SupplyWebMessageException(100223);
        }
        if (selectedFacility != null) {
            boolean securityCheck =
                KanbanSecurityCheckDelegate.getInstance().kbFacilitySecurityCheck(input, user, conn);
            if (!securityCheck) throw new SupplyWebMessageException(100223);
        }

        // Set up filter bean with previously collected criteria
        KbKanbanSignalsViewFilterBean filter = new KbKanbanSignalsViewFilterBean();
        // This info needs to stick around after the initial run of report, hold it in HM
        output.put("ezBuyerSupplierId", selectedSupplier);
        output.put("ezFacilityId", selectedFacility);
        output.put("ezShipToId", selectedShipTo);
        output.put("ptPartMstrId", selectedPart);
        output.put("planner", selectedPlanner);
        output.put("kbStatus", selectedStatus);
        output.put("startDate", startDate);
        output.put("endDate", endDate);

        // (1) Supplier
        filter = assignSupplierSelection(selectedSupplier, filter, output, conn, user);

        // (2) Facility & Shipto
        ArrayList facilityIdArrayList = new ArrayList();
        // Assign facility filter
        if ((selectedFacility != null) && (!selectedFacility.equals(SELECT_ALL))) {
            facilityIdArrayList.add(selectedFacility);
            try {
                EzFacilityBean facBn = FacilityManager.getFacilityBean(selectedFacility, conn, user);
                output.put("selectedFacilityTx", facBn.getFacilityNm());

                output.put("exFacilityIdTx", facBn.getExFacilityIdTx());
            }
            catch(ItemNotFoundException infe) {
                Debug.println(Debug.STACK, "Failed to retrieve facility using Pk from filter selection");
                throw new SupplyWebMessageException(DATABASE_INTEGRITY);
            }
        }
        else {
            try {
                Iterator facilityIter = FacilityManager.getKanbanFacilityBeanColl(conn, user).iterator();
                EzFacilityBean bn;
                while (facilityIter.hasNext()) {
                    bn = (EzFacilityBean) facilityIter.next();
                    facilityIdArrayList.add(new Long(bn.getPk()));
                }
            }
            catch(ItemNotFoundException infe) {
                throw new SupplyWebMessageException(infe.getMessageId());
            }
        }
        // assign shipTo filter
        ArrayList shipToList;
        if ((selectedShipTo != null) && (!selectedShipTo.equals(SELECT_ALL))) {
            filter.setEzShipToId(selectedShipTo);
            try {
                EzShipToBean stbn = ShiptoManager.getEzShipToBean(selectedShipTo, conn, user);
                output.put("selectedShipToTx", stbn.getShipToNm());
                output.put("exShipToIdTx", stbn.getExShipToIdTx());
            }
            catch(ItemNotFoundException infe) {
                Debug.println(Debug.STACK, "Failed to retrieve ship to using Pk from filter selection");
                throw new SupplyWebMessageException(DATABASE_INTEGRITY);
            }
        }
        else   // Retrieve all the shipTo's associated with the selected facilities
        {
            shipToList = new ArrayList();
            try {
                for (int x = 0; x < facilityIdArrayList.size(); x++) {
                    shipToList.addAll(ShiptoManager.loadByFacilityId(
                                          ((Long)facilityIdArrayList.get(x)).longValue(),conn, user));
                }
            }
            catch(ItemNotFoundException infe) {
                // An empty list is handled below
                Debug.println(Debug.WARNING, "FacilityId with no associated ShipTo's.");
            }
            if (shipToList.size() == 0) {
                Debug.println(Debug.WARNING, "ItemNotFoundException trying to retrieve ShipTo's using list of Facility Ids");
                throw new SupplyWebMessageException(NO_KANBAN_PARTS);
            }

            filter.setOpEzShipToId(FilterBeanOp.IS_IN);
            for (int x = 0; x < shipToList.size(); x++) {
                filter.addEzShipToId(new Long(((EzShipToBean)shipToList.get(x)).getPk()));
            }
        }

        // (3) Part filter
        if ((selectedPart != null) && (!selectedPart.equals(SELECT_ALL))) {
            filter.setPtBuyerPartMstrId(selectedPart);
            PtBuyerPartMstrBean ptbn = PartManager.loadPtBuyerPartMstrBean((selectedPart), conn);
            output.put("selectedPartTx", ptbn.getBuyerPartNoTx());
        }
        // (4) Planner filter
        if ((selectedPlanner != null) && (!selectedPlanner.equals(SELECT_ALL.toString()))) {
            filter.setPlannerTx(selectedPlanner);
            output.put("selectedPlannerTx", selectedPlanner);
        }
        // (5) Status filter
        if ((selectedStatus != null) && (!selectedStatus.equals(SELECT_ALL))) {
            filter.setKbStatusId(selectedStatus);
            output.put("selectedStatusId", selectedStatus);
            output.put("selectedStatusTx", (TcdHolder.getText(KbStatusEnum.getKbStatusEnum(selectedStatus).getTcd())));
        }
        // (6) Date boundaries
        if ((startDate != null) && (endDate != null)) {
            filter.setOpDueTs(FilterBeanOp.IS_BETWEEN);
            filter.addDueTs(startDate);
            filter.addDueTs(EzDate.addHoursAndMinutes(endDate, 23, 59));
        }
        else if ((startDate != null) && (endDate == null)) {
            filter.setOpDueTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            filter.setDueTs(startDate);
        }
        else if ((startDate == null) && (endDate != null)) {
            filter.setOpDueTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            filter.setDueTs(EzDate.addHoursAndMinutes(endDate, 23, 59));
        }

        // Since there is no validation done on these dates, we add them to the output one at the end
        // Don't want them to come back wrong after the first round or be none at all
        if ((startDate) != null) {
            output.put("startDate", startDate);
        }
        if ((endDate) != null) {
            output.put("endDate", endDate);
        }

        // Call the DB
        try {
            //set paging option
            addPaging(viewDao, input, output);

            Collection signalViewColl;
            signalViewColl = viewDao.filterLoad(filter, conn);
            output.put("signalViewColl", signalViewColl);
            Integer loadQueryCount = new Integer(viewDao.getLoadQueryCount());
            output.put("loadQueryCount",loadQueryCount);
        }
        catch(ItemNotFoundException infe) {
            // Checks to see if this was just a successful inventory update from which there are no
            // signal views
            Debug.println(Debug.WARNING, "ItemNotFoundException trying to retrieve KbKanbanSignalViews");
            ArrayList arrayListMsgs = (ArrayList) output.get("inventoryUpdateMessages");
            boolean kbInventoryUpdateSuccess = false;
            if ((arrayListMsgs) != null) {
                Iterator mItr = arrayListMsgs.iterator();
                Message m;
                while (mItr.hasNext()) {
                    m = (Message) mItr.next();
                    if (m.getMessageId() == (KANBAN_INVENTORY_SUCCESS)) {kbInventoryUpdateSuccess = true; break;}
                }
            }
            if (!kbInventoryUpdateSuccess) throw new SupplyWebMessageException(NO_KANBAN_PARTS);
        }
        // Set output "selectedKbSignalString"
        String selectedKbSignalString = getSelectedKbSignalString(input, user);
        output.put("selectedKbSignalString", selectedKbSignalString);

        // Keep the buyersPrefBn auto-send-signal setting for later use.
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            try {
                EzBuyerPrefsBean buyPrefBn = (selectedFacility == null)
                    ? BuyerManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getPk(), user, conn)
                    : BuyerManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getPk(), selectedFacility.longValue(),
                                                     user, conn);
                output.put("autoSendSignals", buyPrefBn.getAutoSendSignalsYn());
            }
            catch (ItemNotFoundException normalOccurance) {
                // try bring back global preferences
                try {
                    EzBuyerPrefsBean buyPrefBn =
                        BuyerManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getPk(), user, conn);
                    output.put("autoSendSignals", buyPrefBn.getAutoSendSignalsYn());
                }
                catch (ItemNotFoundException infe) {
                    output.put("autoSendSignals", Boolean.TRUE);
                }
            }
        }
        return output;
    }

    /*
     * Returns the input unchanged.
     */
    public HashMap changeKanbanStatusToSent(final HashMap input, final Connection conn, final User user)
            throws SupplyWebMessageException {
        return input;
    }

    private static String getSelectedKbSignalString(HashMap inputParams, User user) throws ParseException {

        // Check if the signal with a PK matching any selected rows is already marked by the user via removing all current
        // signals to be printed below via comparing them on a per pk basis and adding them to an array, or removing them
        // from the array to be printed as necessary

        String selectedKbSignalString = ArrayUtil.getString("selectedKbSignalString", inputParams);

        long[] rowsSelected = ArrayUtil.getLongValues("selSignals", user.getNumberLocale(), inputParams);
        long[] signalBeanPkArr = ArrayUtil.getLongValues("signalBeanPk", user.getNumberLocale(), inputParams);
        String[] partNumberArr = ArrayUtil.getStringValues("partNumber", inputParams);
        double[] qtyArr = ArrayUtil.getDoubleValues("labelQty", user.getNumberLocale(), inputParams);
        long[] pullSignalArr = ArrayUtil.getLongValues("pullSignal", user.getNumberLocale(), inputParams);
        String[] supplierCode = ArrayUtil.getStringValues("supplierCode", inputParams);

        boolean selected = false;

        if (selectedKbSignalString != null && rowsSelected != null) {
            for (int i = 0; i < signalBeanPkArr.length; i++) {
                for (int j = 0; j < rowsSelected.length; j++) {
                    int selectedRow = new Long(rowsSelected[j]).intValue();

                    if (selectedRow == i) {
                        selected = true;
                        break;
                    }
                }
                if (selected &&
                        isRowInRange(i, signalBeanPkArr, partNumberArr, qtyArr, pullSignalArr, supplierCode) &&
                        (selectedKbSignalString.indexOf(Long.toString(signalBeanPkArr[i]) + "=") == -1)) {
                    // If we have just selected a row, and the signal does not appear in the string then add all the
                    // information for it
                    selectedKbSignalString = AddSelectedKbSignal(selectedKbSignalString, signalBeanPkArr[i],
                                             partNumberArr[i],
                                             qtyArr[i],
                                             pullSignalArr[i], supplierCode[i]);
                } else if (!selected &&
                           (selectedKbSignalString.indexOf(Long.toString(signalBeanPkArr[i]) + "=") != -1)) {
                    // If we just unselected a row, remove the information based on the pk for the signal
                    selectedKbSignalString = removeSelectedKbSignal(selectedKbSignalString, signalBeanPkArr[i]);
                }
                selected = false;
            }
        } else if (selectedKbSignalString == null && rowsSelected != null) {
            // selectedKbSignalString is empty but the newly selected rows has entries(s)
            for (int i = 0; i < rowsSelected.length; i++) {
                if (!isRowInRange(rowsSelected[i], signalBeanPkArr, partNumberArr, qtyArr, pullSignalArr,
                                  supplierCode)) {
                    continue;
                }
                int selectedRow = new Long(rowsSelected[i]).intValue();
                selectedKbSignalString = AddSelectedKbSignal(selectedKbSignalString, signalBeanPkArr[selectedRow],
                                         partNumberArr[selectedRow],
                                         qtyArr[selectedRow],
                                         pullSignalArr[selectedRow],
                                         supplierCode[selectedRow]);
            }
        } else
            // selectedKbSignalString is not empty but all rows are unselected - remove all signal.
            if (selectedKbSignalString != null && rowsSelected == null) {
                for (int i = 0; i < signalBeanPkArr.length; i++) {
                    if (selectedKbSignalString.indexOf(Long.toString(signalBeanPkArr[i]) + "=") != -1) {
                        // If we just unselected a row, remove the information based on the pk for the signal
                        selectedKbSignalString = removeSelectedKbSignal(selectedKbSignalString, signalBeanPkArr[i]);
                    }
                }
            }
        return selectedKbSignalString;
    }

    private static boolean isRowInRange(long row, long[] signalBeanPkArr, String[] partNumberArr, double[] qtyArr,
            long[] pullSignalArr, String[] supplierCode) {
        return signalBeanPkArr != null && partNumberArr != null && qtyArr != null
               && pullSignalArr != null && supplierCode != null
               && row >= 0
               && row < signalBeanPkArr.length && row < partNumberArr.length && row < qtyArr.length
               && row < pullSignalArr.length && row < supplierCode.length;
    }

    private static String AddSelectedKbSignal(String selectedKbSignalString, long signalBeanPk, String partNumber,
            double qty, long pullSignal, String supplierCode) {

        StringBuffer selectedKbSignalsStringBuffer = null;
        if (selectedKbSignalString == null) {
            selectedKbSignalsStringBuffer = new StringBuffer();
        } else {
            selectedKbSignalsStringBuffer = new StringBuffer(selectedKbSignalString);
        }

        selectedKbSignalsStringBuffer.append(signalBeanPk);
        selectedKbSignalsStringBuffer.append("=");
        selectedKbSignalsStringBuffer.append(partNumber);
        selectedKbSignalsStringBuffer.append(",");
        selectedKbSignalsStringBuffer.append(qty);
        selectedKbSignalsStringBuffer.append(",");
        selectedKbSignalsStringBuffer.append(pullSignal);
        selectedKbSignalsStringBuffer.append(",");
        selectedKbSignalsStringBuffer.append(supplierCode);
        selectedKbSignalsStringBuffer.append(";");

        return selectedKbSignalsStringBuffer.toString();
    }

    private static String removeSelectedKbSignal(String selectedKbSignalString, long signalBeanPk) {

        StringBuffer selectedKbSignalsStringBuffer = new StringBuffer(selectedKbSignalString);

        int startIndex = selectedKbSignalString.indexOf(Long.toString(signalBeanPk) + "=");
        int endIndex = selectedKbSignalString.indexOf(";", startIndex);
        selectedKbSignalsStringBuffer.delete(startIndex, endIndex);

        return selectedKbSignalsStringBuffer.toString();
    }

    private static void addPaging(KbKanbanSignalsViewDao signalsViewDao, HashMap inputForm, HashMap outputForm) {
        Integer loadCount = (Integer) inputForm.get("listSize");
        if (loadCount != null) {
            String currentPageString = ArrayUtil.getString("pageToDisplay", inputForm);
            if (currentPageString == null) {
                currentPageString = "1";
            } else if (currentPageString.trim().length() < 1) {
                currentPageString = "1";
            }

            Integer currentPageNumber = new Integer(currentPageString);

            //formula here - startIndex = (loadCount * (currentPageNumber -1)) + 1
            int startIndex = (loadCount.intValue() * (currentPageNumber.intValue() - 1)) + 1;
            signalsViewDao.setLoadStartIndex(startIndex);
            signalsViewDao.setLoadCount(loadCount);

            outputForm.put("currentPageNumber", currentPageNumber);
            outputForm.put("loadCount", loadCount);
        }
    }

    private KbKanbanSignalsViewDao assignSortOrder(KbKanbanSignalsViewDao viewDao,
            HashMap input,
            HashMap output) {
        // Set the sort order

        // sortByPart is the default sort.

        String sortField = ArrayUtil.getString(CURRENT_SORT, input);
        String sortAscDsc = ArrayUtil.getString(CURRENT_DIR, input);

        if (sortField == null) {
            sortField = SORT_BY_PART;
        }
        // 1 = ascending, 2 = descending
        int loadOrder;
        if (sortAscDsc == null || sortAscDsc.equals(ASC)) {
            sortAscDsc = ASC;
            loadOrder = 1;
        } else {
            loadOrder = 2;
        }
        if (sortField.equals(SORT_BY_PART)) {
            viewDao.setOrderByBuyerPartNoTx(loadOrder);
            // pull signal number is a secondary sort field
            viewDao.setOrderByPullSignalNo(LoadOrder.ASC);
        } else if (sortField.equals(SORT_BY_SIGNAL)) {
            viewDao.setOrderByPullSignalNo(loadOrder);
        } else if (sortField.equals(SORT_BY_DUE_DATE)) {
            viewDao.setOrderByDueTs(loadOrder);
        }

        // This info needs to stick around after the initial run of report, hold it in HM
        output.put(CURRENT_DIR, sortAscDsc);
        output.put(CURRENT_SORT, sortField);
        return viewDao;
    }

    private KbKanbanSignalsViewFilterBean assignSupplierSelection(Long selectedSupplier,
            KbKanbanSignalsViewFilterBean filter,
            HashMap output,
            Connection conn, User user)
            throws SupplyWebMessageException {
        // HashMap has key of EzBuyerSupplierBean PK and value of exSupplierId (supplierCode)
        HashMap selectedSupplierHm = new HashMap();
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            selectedSupplierHm.put(new Long(user.getEzBuyerSupplierBean().getPk()),
                                   user.getEzBuyerSupplierBean().getExSupplierIdTx());
            filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
        } else
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            // The user is a buyer.
            // If one supplier is selected
            // then
            // 1. get that EzBUyerSupplierBean
            // 2. get supplier name and exSupplierId from buy sup bean, update output.
            // 3. use EzBuyerSupplierId in filter
            if ((selectedSupplier != null) && (!selectedSupplier.equals(SELECT_ALL))) {
                try {
                    EzBuyerSupplierBean bsBn = BuyerSupplierManager.loadBean(selectedSupplier, conn, user);
                    output.put("selectedSupplierTx", bsBn.getBuyerSupplierNm());
                    selectedSupplierHm.put(selectedSupplier, bsBn.getExSupplierIdTx());
                    filter.setEzBuyerSupplierId(selectedSupplier);
                }
                catch(com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe) {
                    Debug.println(Debug.STACK, "Failed to retrieve EzBuyerSupplierBean using fk in child record.");
                    throw new SupplyWebMessageException(DATABASE_INTEGRITY);
                }
            } else {

                // If the user chose all suppliers, or if this is their first pass
                // 1. get all suppliers for buyer from DB
                // 2. collect the exSupplierId of each
                // 3. add a filterBean element for supplierId one by one, use IN operator
                filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
                try {
                    EzBuyerSupplierBean bsBn;
                    Iterator buySupBeanIter =
                        BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(),
                                user, conn).iterator();
                    while (buySupBeanIter.hasNext()) {
                        bsBn = (EzBuyerSupplierBean) buySupBeanIter.next();
                        if (!(selectedSupplierHm.containsKey(new Long(bsBn.getPk()))))
                            selectedSupplierHm.put(new Long(bsBn.getPk()), bsBn.getExSupplierIdTx());
                        filter.addEzBuyerSupplierId(new Long(bsBn.getPk()));
                    }
                }
                catch(com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe) {
                    Debug.println(Debug.STACK, "Failed to retrieve any BuyerSuppliers for a buyer.");
                    throw new SupplyWebMessageException(DATABASE_INTEGRITY);
                }
            }
        } else {
            // If NEITHER a SUPPLIER nor A BUYER
            Debug.println(Debug.STACK, "Attempting to print Kanban Signal Report.  User role is not BUYER or SUPPLIER.");
            throw new SupplyWebError(1008);
        }
        output.put(SUPPLIER_CODES, selectedSupplierHm);
        return filter;
    }

    private static KanbanLabelDataSet[] buildLabelDataArray(HashMap inputParams, User user)
    throws ParseException {
        ArrayList labelData = new ArrayList();
        String[] data = new String[4];

        // The approach used here is:
        // (1)  Call a method to get a string type containing all the signal attributes provided by the user
        // for the selected signals populated from the forwarded form inputParams.
        //the method, getSelectedKbSignalString(), takes:
        // (a) the hashmap with the user's form inputParams.
        // (b) the user object
        //(2) Loop through the string using the specific delimiters to separate each signal attributes and
        //     stores the attributes from the string into the array data,
        //
        // (3) Set the attributes of each signal for the label print

        String selectedKbSignalString = getSelectedKbSignalString(inputParams, user);
        StringTokenizer stringTokenizer = new StringTokenizer(
                (selectedKbSignalString == null) ? "" : selectedKbSignalString, ";");
        while (stringTokenizer.hasMoreTokens()) {
            String selectedKbSignal = stringTokenizer.nextToken();
            String values = selectedKbSignal.substring(selectedKbSignal.indexOf("=") + 1);
            StringTokenizer valueTokenizer = new StringTokenizer(values, ",");
            int i = 0;
            while (valueTokenizer.hasMoreTokens()) {
                String value = valueTokenizer.nextToken();
                if (i == 1) {
                    SwNumberFormatter swnf = SwNumberFormatter.getInstance(user.getNumberLocale());
                    String strQty = swnf.trimFractionalZeros(value, false);
                    if (strQty != null) {strQty = strQty.trim();} else {strQty = "0";}
                    data[i++] = strQty;
                } else {
                    data[i++] = value;
                }
            }
            labelData.add(new KanbanLabelDataSet(data[0], data[1], Long.parseLong(data[2]), data[3]));
        }
        return (KanbanLabelDataSet[]) labelData.toArray(new KanbanLabelDataSet[labelData.size()]);
    }

    /**
     * (1) Get the formInput from the method argument - inputParams
     * (2) Build the kanban XmlBuilder Object using inputParams, conn and user
     * (3) Validate the input parameters form inputParams using the builder object
     * (4) Use the builder Object to build the XML Document using the inputParams
     * (5) Call toString() to get the content of the XML document
     *
     * @param inputParams This dto object represents the input form parameters.
     *
     * @param conn This Connection object is an instance of a live DB connection.
     *
     * @param user This User object represents the aptly named user.
     *
     * @return HashMap holding the syntax name and the document content
     *
     */
    public HashMap downloadKanban(final HashMap inputParams, final Connection conn,
                                  final User user) throws SupplyWebMessageException, ParseException {
        HashMap outputParams = new HashMap();
        // Set mode to normal by default
        inputParams.put("mode", "N");
        String syntaxNm = new StringBuffer().append(ArrayUtil.getString("documentType", inputParams)).append(
                              "_").append(ArrayUtil.getString("fileFormat", inputParams)).toString();
        inputParams.put("syntaxNm", syntaxNm);
        outputParams.put("syntaxNm", syntaxNm);
        AbstractXmlBuilder builder = new KanbanXmlBuilder(inputParams, conn, user);
        builder.validateInputParams();
        builder.build();
        String content = builder.toString(user);
        outputParams.put("content", content);
        return outputParams;
    }
}
