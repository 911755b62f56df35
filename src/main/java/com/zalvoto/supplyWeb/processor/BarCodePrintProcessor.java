/*
 * Reprints barcode labels as PDFs and purges stored label data, each working from a request map
 * and a JDBC connection. reprintProcess combines the label ids posted for the current page with a
 * semicolon-separated string of ids from earlier pages. For each label it loads the data, builds a
 * template resource key and resolves the facility locale. It then calls printBarCodeFiles once per
 * label and collects one report id per label. printBarCodeFiles groups labels by data receiver XSL
 * key, merging their XML into one DOM per key, and builds one PDF per group. purgeHistory gathers
 * ids the same way, clears them from shipper container rows, deletes the label data and commits;
 * in both paths users who are neither admin nor owner must first pass the label id security check.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BarCodePdfBuilder;
import com.zalvoto.supplyWeb.barcode.BarCodePrint;
import com.zalvoto.supplyWeb.barcode.BarCodeTemplateParser;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.barcode.facade.WebLabelTypeFacade;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLabelDataManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerDao;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerDao;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.BcLabelDataSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JDOMUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class is a request processor for barcode reprint and barcode history purge.
 **/
public class BarCodePrintProcessor extends RequestProcessorImpl {

    /**
     * Error ids carried by SupplyWebError: DATABASE_INTEGRITY when a batch update or delete
     * reports a key or child-row conflict, COMMIT_FAILED when the removal or commit throws
     * SQLException.
     */
    private static final int DATABASE_INTEGRITY = 1006;
    private static final int COMMIT_FAILED = 1014;
    public final static String DOCTYPE = "BC Label";

    /**
     * Mutable static shared by every instance; init overwrites it for the whole class.
     */
    public static String BARCODE_XML_FILE_LOCATION = "barcodemapping.xml";

    /**
     * Replaces the shared mapping file name with the given value, as is, including null.
     */
    public static void init(String barcodeXmlFileLocation) {
        BARCODE_XML_FILE_LOCATION = barcodeXmlFileLocation; // set the XML mapping file name for the barcode mappings
    }

    /**
     * Returns a map holding either "report_id", a long array aligned index for index with the
     * combined id list, or "messageList" on the first failure, in which case the ids of earlier
     * labels are not returned.
     */
    public HashMap reprintProcess(HashMap input, Connection conn, User user) {
        HashMap output = new HashMap();
        // Admins and owners skip the label ownership check entirely.
        if (!UserUtil.isAdmin(user) && !UserUtil.isOwner(user)) {
            boolean securityCheckOK = false;
            try {
                // Any exception from the check is logged and leaves securityCheckOK false, so it
                // is handled as a denial with message 100223.
                securityCheckOK = BcLabelDataSecurityCheckDelegate.getInstance().BcLabelDataIdSecurityCheck(input, user, conn);
            }
            catch (Exception e) {
                Debug.println(Debug.ERROR, "Error checking Bar Code Label Data ids");
            }
            if (!securityCheckOK) {
                output.put("messageList", Message.setMessage(100223));
                return output;
            }
        }
        // Retrieve the label ids selected on the current page
        String[] printSelCurPg = ArrayUtil.getStringValues("print", input);
        // A missing "print" value becomes an empty array so that the length and arraycopy below
        // work.
        printSelCurPg = (printSelCurPg == null) ? new String[0] : printSelCurPg;

        // Retrieve all the possible values for the 'selectedLabelsString' string which is a combination of all selected labels from previous pages.
        String selectedLabelsString = ArrayUtil.getString("selectedLabelsString", input);
        selectedLabelsString = (selectedLabelsString == null) ? "" : selectedLabelsString;
        StringTokenizer selLblTknStr = new StringTokenizer(selectedLabelsString, ";");
        // countTokens is read before any token is consumed, so the array is sized exactly;
        // StringTokenizer skips empty tokens, so ";;" adds nothing. Example: print {"5","7"} plus
        // "9;12" gives {"5","7","9","12"}. Duplicates are kept, so an id present in both sources
        // is printed twice.
        String[] print = new String[printSelCurPg.length + selLblTknStr.countTokens()];
        System.arraycopy(printSelCurPg, 0, print, 0, printSelCurPg.length);
        int arrIdx = printSelCurPg.length;
        while (selLblTknStr.hasMoreTokens()) {
            print[arrIdx++] = selLblTknStr.nextToken(); // append the ids selected on previous pages
        }
        int numLabels = print.length;

        // Collect every label to be reprinted
        Collection bcPrintCollection = new ArrayList();
        // One report id per label, stored at the same index as its id in print.
        long[] reptIdList = new long[numLabels];

        // Each id goes through Long.parseLong; a non-numeric id throws NumberFormatException,
        // which this loop does not catch.
        for (int x = 0; x < numLabels; x++) {
            BarCodePrint barCodePrint = new BarCodePrint();
            // 2. For each print array element, retrieve the template file name (i.e. create labels [2] component)
            Debug.println(Debug.INFO, "Getting BC_Label_Data");
            try {
                barCodePrint.bcLabelDataBean = BarCodeLabelDataManager.findByPk(Long.parseLong(print[x]), conn);
                barCodePrint.bcLabelTypeEnum = BcLabelTypeEnum.getEnum(barCodePrint.bcLabelDataBean.getBcLabelTypeId());
                String barcodeTemplateFileName = barCodePrint.bcLabelDataBean.getTemplateFileTx();
                String templateLocation = WebLabelTypeFacade.getTemplateLocation(barCodePrint.bcLabelTypeEnum);
                // The ".xml" suffix is stripped so the name fits a resource key; for example
                // "shipLbl.xml" with location "std" gives "barcode.xml.std.shipLbl".
                if (barcodeTemplateFileName.endsWith(".xml")) barcodeTemplateFileName = barcodeTemplateFileName.substring(0, barcodeTemplateFileName.length() - 4);
                barCodePrint.templateFile = new StringBuffer().append("barcode.xml.").append(templateLocation).append(".").append(barcodeTemplateFileName).toString();
            }
            catch (ItemNotFoundException infe) {
                // A single missing label aborts the whole request with message 3102.
                Debug.println(Debug.ERROR, "Bar Code Label Data Not Found");
                output.put("messageList", Message.setMessage(3102));
                return output;
            }
            bcPrintCollection.add(barCodePrint);  // 3. For each print array element, add the above to a collection
            String facilityLocale = null;
            // To find the locale, we have to navigate through the following beans: BcLabelDataBean.getEzFacilitySupplierId() >> EzFacilitySupplierBean.getEzFacilityId() >> EzFacilityBean.getInLocaleId() >> InLocaleBean.getLocaleSn()
            try { // 4. For each print array element, find the facility data
                // Find Facility Supplier associated to the BC Label Data
                Long ezFacilitySupplierId = barCodePrint.bcLabelDataBean.getEzFacilitySupplierId();
                // Each link of the locale chain is loaded only when the previous one produced a
                // value; any null link ends in the "en" default.
                EzFacilitySupplierBean ezFacilitySupplierBean = null;
                EzFacilityBean ezFacilityBean = null;
                Long inLocaleId = null;
                InLocaleBean inLocaleBean = null;
                if (ezFacilitySupplierId != null) ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ezFacilitySupplierId, conn);
                // Find Facility associated to the Facility Supplier
                Long facilityId = (ezFacilitySupplierBean != null) ? ezFacilitySupplierBean.getEzFacilityId() : null;
                if (facilityId != null) ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(facilityId, conn);
                // Find Facility locale id associates to the Facility
                if (ezFacilityBean != null) inLocaleId = ezFacilityBean.getInLocaleId();
                // Find Locale associated to the locale id
                if (inLocaleId != null) inLocaleBean = InDaoFactory.getInLocaleDao().load(inLocaleId.longValue(), conn);
                // Set the facility locale
                if (inLocaleBean != null) facilityLocale = inLocaleBean.getLocaleSn();
                else facilityLocale = "en";
            }
            catch (ItemNotFoundException infe) {
                // A row missing anywhere in the chain also falls back to "en" instead of failing
                // the reprint.
                Debug.println(Debug.ERROR, "Error finding facilityLocale, defaulting to English.");
                facilityLocale = "en";
            }
            // Each label is passed alone, so every call sees a single data receiver key and
            // returns exactly one id; labels are never merged into one PDF on this path.
            Collection tempBarCodeCollection = new ArrayList();
            // 5. For each print array element, pass data into PDF Builder method
            tempBarCodeCollection.add(barCodePrint);
            Debug.println(Debug.INFO, "Starting Bar Code Print Process");
            long[] tempReptIdList = null;
            try {
                tempReptIdList = printBarCodeFiles(facilityLocale, tempBarCodeCollection, conn, user);
            }
            catch (SupplyWebMessageException eme) {
                Debug.println(Debug.ERROR, "Error Reprinting Bar Code Files");
                output.put("messageList", Message.setMessage(eme.getMessageId()));
                return output;
            }
            // Only element 0 is taken, which matches the single-label collection passed above.
            reptIdList[x] = tempReptIdList[0];
        }
        output.put("report_id", reptIdList);
        return output;
    }

    /**
     * For each print it strips ".xml", resolves the key through the "en" bundle for the customer,
     * and parses that template to get its data receiver XSL key. The first label for a key stores
     * its parsed XML and its templateFile; later labels with that key are merged into the stored
     * document. Returns one PDF id per distinct key, in HashMap iteration order rather than input
     * order.
     */
    public long[] printBarCodeFiles(String facilityLocale, Collection bcPrintCollection, Connection conn, User user) throws SupplyWebMessageException {
        HashMap docFiles = new HashMap(); //Key=>data receiver XSL resource key, Value=>DOM Document containing list of labels
        HashMap tmpltFiles = new HashMap(); //Key=>data receiver XSL resource key, Value=>Resource for PDF xml template file
        EzBuyerBean buyer = user.getEzBuyerBean();
        // an owner reprinting has no buyer of its own: the templates' common entries apply
        long customerId = (buyer == null) ? -1 : buyer.getEzBuyerId();

        // 1. for each collection item found in BCPrintCollection
        for(Iterator i = bcPrintCollection.iterator(); i.hasNext();) {
            BarCodePrint bcPrint = (BarCodePrint)i.next();
            String templateXmlRBKey = bcPrint.templateFile;
            if(templateXmlRBKey.endsWith(".xml")) templateXmlRBKey = templateXmlRBKey.substring(0, templateXmlRBKey.length()-4);
            // The bundle is always the "en" one whatever facilityLocale is; the locale only
            // reaches the PDF builder.
            UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance("en");
            // Maps the template key to the customer-specific template resource, or to common
            // entries when customerId is -1.
            templateXmlRBKey = urb.getString(templateXmlRBKey, customerId);
            BarCodeTemplateParser bctp = new BarCodeTemplateParser(templateXmlRBKey);
            String dataReceiverXslRBKey = bctp.getDataReceiverXslRBKey();
            Document doc = null;
            if(docFiles.containsKey(dataReceiverXslRBKey)) {
                // labels sharing the same data receiver are merged into one document
                doc = (Document)docFiles.get(dataReceiverXslRBKey);
                // The merged document is stored back under the same key, replacing the previous
                // entry.
                docFiles.put(dataReceiverXslRBKey, mergeLabelXml(doc, bcPrint.bcLabelDataBean.getLabelDataXmlBt()));
            } else {
                String beanData = bcPrint.bcLabelDataBean.getLabelDataXmlBt();
                doc = JDOMUtil.transformStringToXmlDocument(beanData);
                docFiles.put(dataReceiverXslRBKey,doc);
                // The stored template is the label's original templateFile, not the resolved key,
                // and is taken from the first label seen for this key.
                tmpltFiles.put(dataReceiverXslRBKey, bcPrint.templateFile);
            }
        }

        Iterator hmKeys = docFiles.keySet().iterator();
        // Strategy: Loop Through the Document list, create a PDF file from each source document.
        long[] pdfId = new long[docFiles.values().size()]; //pdf id (or REPT_ID) for each set of labels created
        int x = 0; // pdf id array index
        while (hmKeys.hasNext()) {
            Object key = hmKeys.next();
            Document xmlDoc = (Document)docFiles.get(key); //get a list of labels
            String templateFile = (String)tmpltFiles.get(key); //get the relative XMLTemplate filename
            BarCodePdfBuilder bcpb = new BarCodePdfBuilder();
            // Every group is built with the same locale, customer id and user.
            pdfId[x++] = bcpb.generateLabelPdf(facilityLocale, xmlDoc, templateFile, customerId, user);
        }
        return pdfId;
    }

    /**
     * Owner entry point; delegates to purgeHistory unchanged.
     */
    public HashMap purgeHistoryOwner(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        return purgeHistory(input, conn, user);
    }

    /**
     * Customer entry point; delegates to purgeHistory unchanged.
     */
    public HashMap purgeHistoryCust(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        return purgeHistory(input, conn, user);
    }

    /**
     * Returns an empty map on success and reports every failure by throwing; unlike
     * reprintProcess, exceptions from the security check propagate to the caller.
     */
    public HashMap purgeHistory(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        HashMap nextScreenData = new HashMap();

        if (!UserUtil.isAdmin(user) && !UserUtil.isOwner(user)) {
            boolean securityCheckOK =
            BcLabelDataSecurityCheckDelegate.getInstance().BcLabelDataIdSecurityCheck(input, user, conn);

            if (!securityCheckOK) {
                throw new SupplyWebMessageException(100223);
            }
        }

        // Ids from "print" are parsed with the user's number locale, while ids from
        // selectedLabelsString below go through new Long with no locale.
        long[] selectedRecPksPart1 = ArrayUtil.getLongValues("print", user.getNumberLocale(), input);
        selectedRecPksPart1 = (selectedRecPksPart1 == null) ? new long[0] : selectedRecPksPart1;

        ScShipperDtlContainerFilterBean dtlFilt = new ScShipperDtlContainerFilterBean();
        // IS_IN makes each filter match rows whose label id is any of the ids added below.
        dtlFilt.setOpBcLabelDataId(FilterBeanOp.IS_IN);

        ScShipperMstrContainerFilterBean mstFilt = new ScShipperMstrContainerFilterBean();
        mstFilt.setOpBcLabelDataId(FilterBeanOp.IS_IN);

        for (int x=0; x<selectedRecPksPart1.length; x++) {
            // The same ids are added to both filters so detail and master rows are cleared alike.
            dtlFilt.addBcLabelDataId(new Long(selectedRecPksPart1[x]));
            mstFilt.addBcLabelDataId(new Long(selectedRecPksPart1[x]));
        }

        String selectedLabelsString = ArrayUtil.getString("selectedLabelsString", input);
        selectedLabelsString = (selectedLabelsString == null) ? "" : selectedLabelsString;

        StringTokenizer moreIds = new StringTokenizer(selectedLabelsString, ";");
        // Sized exactly from countTokens before the tokens are consumed, as in reprintProcess.
        long[] selectedRecPks = new long[selectedRecPksPart1.length + moreIds.countTokens()];
        System.arraycopy(selectedRecPksPart1, 0, selectedRecPks, 0, selectedRecPksPart1.length);
        int arrIdx = selectedRecPksPart1.length;

        Long labelDataId;
        while (moreIds.hasMoreTokens()) {
            // A non-numeric token throws NumberFormatException, which propagates out of the
            // method.
            labelDataId = new Long(moreIds.nextToken());
            selectedRecPks[arrIdx++] = labelDataId.longValue();

            dtlFilt.addBcLabelDataId(labelDataId);
            mstFilt.addBcLabelDataId(labelDataId);
        }

        ScShipperDtlContainerDao dtlDao = ScDaoFactory.getScShipperDtlContainerDao();
        ScShipperMstrContainerDao mstDao = ScDaoFactory.getScShipperMstrContainerDao();

        // detach the label data from the shipper containers before deleting it
        try  {
            // Loads every detail container row that references one of the selected labels.
            Iterator dtlIter = dtlDao.filterLoad(dtlFilt, conn).iterator();
            ScShipperDtlContainerBean bn;

            while (dtlIter.hasNext()) {
                bn = (ScShipperDtlContainerBean)dtlIter.next();

                // Clearing the reference is what lets the delete below succeed without child-row
                // conflicts.
                bn.setBcLabelDataId(null);
                dtlDao.addUpdateToBatch(bn, user);
            }

            try  {
                // The batch runs only after every bean has been queued; a duplicate-key report
                // becomes a DATABASE_INTEGRITY error.
                dtlDao.executeBatch(conn);
            }
            catch(ItemAlreadyExistsException iaee)  {
                Debug.printStack("ItemAlreadyExistsException trying to update ScShipperDtlContainerBean with null BcLabelDataId", iaee);
                throw new SupplyWebError(DATABASE_INTEGRITY);
            }
        }
        catch (ItemNotFoundException infe)  {
            // ItemNotFoundException from the load or the batch means there are no referencing
            // rows, so the purge continues.
            Debug.println(Debug.INFO, "ignore");
        }

        try  {
            // Same detach step for master container rows, done after the detail rows.
            Iterator mstIter = mstDao.filterLoad(mstFilt, conn).iterator();
            ScShipperMstrContainerBean bn;

            while (mstIter.hasNext()) {
                bn = (ScShipperMstrContainerBean)mstIter.next();

                bn.setBcLabelDataId(null);
                mstDao.addUpdateToBatch(bn, user);
            }

            try  {
                mstDao.executeBatch(conn);
            }
            catch(ItemAlreadyExistsException iaee)  {
                Debug.printStack("ItemAlreadyExistsException trying to update ScShipperMstrContainerBean with null BcLabelDataId", iaee);
                throw new SupplyWebError(DATABASE_INTEGRITY);
            }
        }
        catch (ItemNotFoundException infe)  {
            Debug.println(Debug.INFO, "ignore");
        }

        try  {
            // Deletes all combined ids and then commits, so the container updates and the deletes
            // are committed together, and only if removal succeeds.
            BarCodeLabelDataManager.remove(selectedRecPks, conn);
            conn.commit();
        }
        catch (ChildRowExistsException cree)  {
            // Means rows still reference a label even after both detach steps.
            Debug.printStack("ChildRowExistsException trying to delete BcLabelDataId records.  Child Rows should have been deleted earlier in the method", cree);
            throw new SupplyWebError(DATABASE_INTEGRITY);
        }
        catch(SQLException sqle)  {
            Debug.printStack("SQLException trying to commit in BarCodePrintProcessor.purgeHistory(...)", sqle);
            throw new SupplyWebError(COMMIT_FAILED);
        }

        return nextScreenData;
    }

    /**
     * Parses one label's XML and reads the text of its first ShipperNumber. If doc already holds a
     * ShipperNumber with equal text, that label's first Item is appended under that
     * ShipperNumber's parent. Otherwise its first Shipment is appended under doc's first
     * ShipmentNotification. Example: doc holds shipper "S1"; a label for "S1" adds an Item to that
     * shipper, and a label for "S2" adds a new Shipment.
     */
    private Document mergeLabelXml(Document doc, String xmlAsString) {
        // Logs the complete label XML at info level.
        Debug.println(Debug.INFO, new StringBuffer().append("41457-mergeLabelXML: ").append(xmlAsString).toString());
        Document snglLbl = JDOMUtil.transformStringToXmlDocument(xmlAsString);
        Node shpNbrNode = snglLbl.getElementsByTagName("ShipperNumber").item(0);
        // The first child of ShipperNumber must be a text node; its value is the shipper number.
        String newSN = shpNbrNode.getChildNodes().item(0).getNodeValue();
        // an item of an already present shipper is appended to that shipper
        for(int x = 0; x < doc.getElementsByTagName("ShipperNumber").getLength();x++) {
            Node docShprNbrNode = doc.getElementsByTagName("ShipperNumber").item(x);
            String sn = docShprNbrNode.getChildNodes().item(0).getNodeValue();
            if(sn.equals(newSN)) {
                Node shipperNode = docShprNbrNode.getParentNode();
                doc = XmlUtil.appendNodeTree(shipperNode, snglLbl.getElementsByTagName("Item").item(0), doc);
                return doc;
            }
        }
        // otherwise the whole shipment is appended
        Node baseNode = doc.getElementsByTagName("ShipmentNotification").item(0);
        // Reached only when no shipper in doc matches the label's shipper number.
        doc = XmlUtil.appendNodeTree(baseNode, snglLbl.getElementsByTagName("Shipment").item(0), doc);
        return doc;
    }
}
