/*
 * Reads a parsed barcode shipper message, checks the sender's setup records, and saves one shipper
 * with its line items and containers in a single commit. completeTransaction first calls
 * validateData to fill the shipper field with supplier, facility, ship-to, ship-from, association,
 * defaults and buyer characteristics. It then fixes the shipper number and folds every master,
 * mixed and loose label into ShipperPartSummary entries in partHm, keyed by part and, per the
 * buyer's line-item index, PO or pull signal. Each summary becomes a LineItem with containers and
 * a net weight, and all rows are written on one connection. partHm reads
 * shipper.buyerCharacteristics, so validation must run before any label is processed; every
 * reported error goes through handleError, which writes a status log and throws.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerCharacteristics;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.ShipAssn;
import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScMasterMixBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.demand.RequirementFilter;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.part.BuyerContainerManager;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.PackagingManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.PartXrefManager;
import com.zalvoto.supplyWeb.part.SupplierContainerManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.shipper.ContainerManager;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.LineItemIndexEnumerator;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.MasterContainer;
import com.zalvoto.supplyWeb.shipper.MixedContainer;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 *This class in involved with receiving and processing a barcode scanned shipper.
 *The following classes are called in order to load required information:
 *<ol>
 *<li>Buyer Supplier                   (GwBuyerSupplierManager)
 *<li>Facility                         (CoreFactory)
 *<li>Facility Supplier Record         (FacilitySupplierManager)
 *<li>ShipTo record                    (ShiptoManager)
 *<li>ShipFrom record                  (ShipFromManager)
 *<li>Ship Association Record          (ShipAssnManager)
 *<li>Shipper Defaults                 (ShipperManager)
 *<li>Buyer Characteristic             (BuyerCharacteristicsManager)
 *   If all information exists, then the Shipper is created and saved to the database.
 *
 *@see  FacilitySupplier
 */

public class BarcodeCreateShipperFactory extends TransactionFactory {
    /**
     * The shipper being assembled; validateData fills its setup fields, the label steps add line
     * items and containers, and the save step reads it back to write rows.
     */
    Shipper shipper = null;
    /**
     * One ShipperPartSummary per line-item key; it is built in the constructor with a link back to
     * this factory so its get method can read the shipper's buyer characteristics.
     */
    ShipperPartHashMap partHm = null;
    XMLBarcodeCreateShipper xmlObject;
    /**
     * Label source codes passed to processSingleContainerLabels; they choose which per-summary map
     * (master, mixed or loose) receives the labels and whether the pallet count is raised.
     */
    private static final int MASTER_LABEL=1;
    private static final int MIXED_LABEL=2;
    private static final int LOOSE_LABEL=3;
    /**
     * The single key under which all loose labels of a summary are gathered in its looseHM, so
     * looseHM holds at most one entry.
     */
    private static final String LOOSE="LOOSE";
    /**
     * Status code given to a newly created shipper header.
     */
    private static final String OPEN="O";

    /**
     * The factory keeps its shared state in the partHm map; each step below borrows its own
     * connection from ConnectionPool.
     */
    public  BarcodeCreateShipperFactory (BusinessProcessor processor, Connection conn) {
        super(processor);
        partHm = new ShipperPartHashMap(this);
    }
    /**
     * Runs the whole transaction in four phases: validate setup, fix the shipper number,
     * accumulate labels per part, then build and persist line items; any SupplyWebMessageException
     * stops it, and nothing is committed unless the final phase finishes.
     */
    public void completeTransaction (XMLBarcodeCreateShipper xmlObject) throws SupplyWebMessageException {
        shipper = new Shipper();
        this.xmlObject=xmlObject;
        PtSupplierContainerBean     suppMstrCtnrInfo=null;
        PtSupplierContainerBean     suppDtlCtnrInfo=null;

        Connection conn = null;
        try {
            // This connection is used only for validation and is handed back in the finally block
            // before the shipper number is chosen.
            conn = ConnectionPool.getConnection();
            validateData(this.shipper, conn);            
        }
        catch (SupplyWebMessageException ex) {
            // Validation failures have already written their status log in handleError, so they
            // are only logged here and passed on to the caller.
            Debug.println(Debug.ERROR, ex.getMessage());
            throw (ex);
        }
        catch (Exception ex) {
            Debug.println(Debug.WARNING, ex.getClass().getName());
        }
        finally {
            ConnectionPool.returnConnection(conn);
        }        
        //  Next, if this is a new shipper get next shipper number
        //  Or, if suggested shipper number exists, then verify that it does not yet exist
        if (this.xmlObject.header.shipperNo != null && !this.xmlObject.header.shipperNo.trim().equals(""))  {
        	// Loading a shipper under the supplied number means the number is taken, which is
        	// logged as status 1517 and raised as 4035; an ItemNotFoundException means the number
        	// is free and the new header is set under it.
        	try {
                conn = ConnectionPool.getConnection();
                long supPk = this.shipper.buyerSupplierBean.getEzSupplierId().longValue();
	       		this.shipper = ShipperManager.loadShipper(supPk, this.xmlObject.header.shipperNo , conn);
                Debug.println(Debug.WARNING, "Shipper # " + this.xmlObject.header.shipperNo + " already used.  Supplier pk=" + supPk + '.');                            
                handleError(1517, this.xmlObject.header.shipperNo, 4035, null);
            }
            catch (ItemNotFoundException ex) {
                setNewShipperHeader();
            }
            finally {
                ConnectionPool.returnConnection(conn);
                conn = null;
            }
        }        
        else {
            try {
                conn = ConnectionPool.getConnection();
                // The next number is fetched for the supplier and user, then stored back into the
                // XML header, because setNewShipperHeader copies the number from there.
                xmlObject.header.shipperNo=Long.toString(ShipperManager.getNextShipperNo(this.shipper.buyerSupplierBean.getEzSupplierId().longValue(), processor.getUser(), conn));
                setNewShipperHeader();
            }
            catch (ItemNotFoundException ex) {
                Debug.println(Debug.ERROR, "Failure trying to get next shipper number");
                // Without a configured next number the shipper cannot be named, so status 1544 is
                // logged and 4035's sibling message 4036 is thrown.
                handleError(1544,"Could not retrieve next shipper number. See >Setup >Preferences.", 4036, null);
            }
            finally {
                ConnectionPool.returnConnection(conn);
                conn = null;
            }
        }
        // Each XMLBarcodeLabel holds three lists; within a set, master labels are processed before
        // mixed ones and mixed before loose ones, all feeding the same partHm.
        Iterator labelList = xmlObject.xmlLabelList.iterator();
        XMLBarcodeLabel lblSet;
        //  Process all labels, and accumulate into easily managed hashmaps
        while (labelList.hasNext()) {
        	lblSet = (XMLBarcodeLabel)labelList.next();
            try {
	        	processMasterLabels(lblSet.masterLabelList.toArray());
	            processMixedLabels(lblSet.mixedLabelList.toArray());
	            processSingleContainerLabels(lblSet.xmlDetailLabelList.toArray(),LOOSE_LABEL);
            }
            catch (SupplyWebMessageException ex) {
                // The known ids were already written as status logs by handleError; any other id
                // gets a generic 1544 status log, and in every case the exception is rethrown so
                // no rows are written.
                switch (ex.getMessageId()) {
                    case 6001:
                        // This has been handled with a status log in processSingleContainerLabels();
                        break;
                    case 4033:
                        // This has been handled with a status log in processMixedLabels();
                        break;
                    case 4034:
                        // This has already been recorded with a status log
                        break;
                    case 3225:
                        // This has been handled with a status log in processMasterLabels();                    	
                        break;
                    default:
                        Debug.println(Debug.ERROR, "Unexpected Exception processing list of labels - " + ex.getMessageId() + '/' + ex.getMessage());
                        processor.createStatusLog(1544L, "Unidentified Error during initial label processing.");
                        break;
                }
                throw ex;
            }
        }//  All labels processed, continue.

        //  Now, create line-items from one or (generally) more labels per part number
        //  And try to avoid several trips to the db to do the creations.
        Iterator partSmryLst = partHm.values().iterator();
        ShipperPartSummary sps;
        ScShipperLineItemBean linItmBn;
        LineItem linItmObj;
        try {
            conn = ConnectionPool.getConnection();
            while (partSmryLst.hasNext()) {
                sps = (ShipperPartSummary)partSmryLst.next();
                Debug.println(Debug.INFO, "----> " + sps.buyerPartNo);
                //  Load bean with common line-item elements
                linItmBn = new ScShipperLineItemBean();
                linItmObj = new LineItem();
                linItmObj.setScShipperLineItemBean(linItmBn);
                linItmObj.setBuyerPart(sps.bp);
                linItmBn.setEzOrderMeasureTypeId(sps.bp.buyerPartMstrBean.getEzOrderMeasureTypeId());
                // The line item points at the buyer part master row loaded when the summary was
                // created.
                linItmBn.setPtBuyerPartMstrId(new Long(sps.bp.buyerPartMstrBean.getPk()));
                //  Set ship quantity
                linItmBn.setShipQtyNo(Double.valueOf(sps.shipQty));
                linItmBn.setPoNoTx(sps.poNo);
                linItmBn.setPullSignalTx(sps.pullSignal);
                linItmBn.setShipQtyNo(new Double(sps.shipQty));
                // The weight type comes from the supplier part that the summary loaded in its
                // constructor.
                if (sps.sp!=null) linItmBn.setEzWeightTypeId(sps.sp.supplierPartMstrBean.getEzWeightTypeId());
                
                //Set container records
                if (this.shipper.lineItem == null) this.shipper.lineItem = new ArrayList();
                this.shipper.lineItem.add(linItmObj);
                // Container level 3 keeps detail containers only and level 4 adds master and mixed
                // containers; any other level gets line items with no container rows.
                switch (new Long(shipper.buyerCharacteristics.containerLevelBean.getPk()).intValue()) {
                    case 3:
                    case 4:
                        PtPackagingBean dfltPack=null;

                        //  Load part's packaging info, maybe create per supplier dependencies
                        dfltPack = getDefaultPackaging (this.shipper.buyerSupplierBean,sps.bp.buyerPartMstrBean,this.shipper.facility, this.shipper.shipto,conn);

                        //  Load info from container record that pertains to this part.
                        //  use buyer container information to get Supplier container.  save for later
                        try {
                            // Each buyer container id is mapped to the supplier's own container
                            // record, which provides the tare weight and weight type copied onto
                            // the container rows.
                            PtBuyerContainerBean tmp = BuyerContainerManager.get(dfltPack.getPtMstrContainerId(), conn).ptBuyerContainerBean;
                            suppMstrCtnrInfo = SupplierContainerManager.get(tmp,this.shipper.buyerSupplierBean.getPk(),conn).ptSupplierContainerBean;
                            tmp = BuyerContainerManager.get(dfltPack.getPtDtlContainerId(), conn).ptBuyerContainerBean;
                            suppDtlCtnrInfo = SupplierContainerManager.get(tmp,this.shipper.buyerSupplierBean.getPk(),conn).ptSupplierContainerBean;
                            // Both supplier containers are needed, so a null result is treated
                            // like a lookup miss and reported as status 1544 with message 1006.
                            if (suppMstrCtnrInfo == null || suppDtlCtnrInfo == null)
                                throw new ItemNotFoundException(121);
                        }
                        catch (ItemNotFoundException ctnrNF) {
                            Debug.println(Debug.ERROR, "Container not found for BuyerPart# " + sps.bp.buyerPartMstrBean.getBuyerPartNoTx() + ": " + ctnrNF.getMessage());
                            handleError(1544, "Container not found.  BuyerPart# = " + sps.bp.buyerPartMstrBean.getBuyerPartNoTx() + '.', 1006, null);
                        }

                        //  Build master-detail containers for this part/po
                        if (sps.masterHM != null) handleMasterLabelSerialNumbers(sps, linItmObj, dfltPack, suppMstrCtnrInfo, suppDtlCtnrInfo, conn);

                        if (sps.mixedHM != null) handleMixedLabelSerialNumbers(sps, linItmObj, suppMstrCtnrInfo, suppDtlCtnrInfo);

                        // All loose labels of the summary sit in one list under the LOOSE key, and
                        // each becomes a detail container with no master.
                        if (sps.looseHM != null) {
                            if (linItmObj.getDetailContainer()==null) linItmObj.setDetailContainer(new ArrayList());
                            Iterator dSnoLst = ((ArrayList)sps.looseHM.get(LOOSE)).iterator();
                            while (dSnoLst.hasNext()) {
                                LabelData lDta =(LabelData)dSnoLst.next();
                                ScShipperDtlContainerBean dtlCtnr = new ScShipperDtlContainerBean();
                                dtlCtnr.setEzWeightTypeId(suppDtlCtnrInfo.getEzWeightTypeId());
                                dtlCtnr.setTareWgtNo(suppDtlCtnrInfo.getTareWgtAm());
                                dtlCtnr.setUnitsPerContainer(new Double(lDta.qty));
                                dtlCtnr.setSerialNoTx(lDta.serialNo);
                                // Loose detail containers take the detail container id straight
                                // from the default packaging.
                                dtlCtnr.setPtBuyerContainerId(dfltPack.getPtDtlContainerId());
                                linItmObj.getDetailContainer().add(dtlCtnr);
                            }
                        }
                        break;
                    default:
                        break;
                }

                //  Get needed part xref information
                PtPartXrefBean pxrBn = null;
                try {
                    // The part cross reference links this buyer-supplier and buyer part to the
                    // supplier's part record.
                    pxrBn = PartXrefManager.getBean(this.shipper.buyerSupplierBean,sps.bp.buyerPartMstrBean, conn);
                }
                catch (ItemNotFoundException pxrNF) {
                    Debug.println(Debug.WARNING, "PartXref found. BuyerSuppler pk=" + this.shipper.buyerSupplierBean.getPk() + ". BuyerPart pk=" + sps.bp.buyerPartMstrBean.getPk() + '.');
                    handleError(1544, "Part Cross Reference not found.  BuyerPart# = " + sps.bp.buyerPartMstrBean.getBuyerPartNoTx() + '.',4060,null);
                }

                //  Get needed supplier part information
                PtSupplierPartMstrBean      supPart = null;
                try {
                    // The supplier part is loaded through the cross reference so its net weight
                    // per unit can be applied to the ship quantity.
                    supPart = PtDaoFactory.getPtSupplierPartMstrDao().load(pxrBn.getPtSupplierPartMstrId(),conn);
                }
                catch (ItemNotFoundException spNF) {
                    Debug.println(Debug.ERROR, "SupplierPart not found.  pk=" + pxrBn.getPtSupplierPartMstrId() + '.');
                    handleError(1544, "SupplierPart not found.  BuyerPart# = " + sps.bp.buyerPartMstrBean.getBuyerPartNoTx() + '.',
                                1006,null);
                }
                //  Set net wt information for all container types

                double netWt = supPart.getNetWgtAm()*linItmObj.getScShipperLineItemBean().getShipQtyNo() ;

                // Net weight is the supplier part's unit net weight times the ship quantity; for
                // example 2.5 per unit and a ship quantity of 40 give 100.0.
                linItmObj.getScShipperLineItemBean().setNetWgtNo(new Double(netWt));
            }
        }

        finally {
            ConnectionPool.returnConnection(conn);
        }
        // Persistence uses a new connection; the inner try rolls back on any exception, and the
        // outer finally returns the connection in every case.
        try  {
            conn = ConnectionPool.getConnection();
            try {

                //  Persist Shipper to database
                try  {
                    // The header is inserted first because every line item needs its primary key.
                    ShipperManager.createShipperHdr(this.shipper.header, this.shipper.scShipperDefaultsBean, processor.getUser(), conn);
                }
                catch (ItemAlreadyExistsException ex) {
                    // The number was free at the earlier check, so this means another process
                    // inserted it in between; status 1544 is logged and 4035 thrown, which
                    // triggers the rollback below.
                    Debug.println(Debug.ERROR, "ItemAlreadyExistsException trying to add shipper.  Did not exist when method was started.");
                    handleError(1544,
                                 "Shipper " + this.shipper.header.getShipperIdTx() + " was added by another procedure after it was selected by this procedure.  Re-process file.",
                                 4035,null);
                }

                // For each line item: insert the line item, then its containers, then build its
                // requirement filter.
                Iterator linItmLst = shipper.lineItem.iterator();
                while (linItmLst.hasNext()){
                    //  Persist line item
                    LineItem lineItem = (LineItem)linItmLst.next();
                    // The header's pk is available only after createShipperHdr above has run.
                    lineItem.getScShipperLineItemBean().setScShipperHdrId(new Long(shipper.header.getPk()));               
                    try  {
                        // The returned bean replaces the one held, so its pk can be written onto
                        // the container rows below.
                        lineItem.setScShipperLineItemBean(LineItemManager.createScShipperLineItemBean(lineItem.getScShipperLineItemBean(),processor.getUser(),conn));
                    }
                    catch(SupplyWebError er) {
                    	 // On a SupplyWebError the connection is rolled back and the error is
                    	 // passed on, so nothing further is saved.
                    	 try {conn.rollback();} catch (SQLException ex) {Debug.println(Debug.ERROR, ex.getMessage());}
                    	 throw er;
                    }
                    // This switch writes the containers built earlier for the same container
                    // levels; level 3 has only detail containers, each linked to the line item.
                    switch ((int)shipper.buyerCharacteristics.containerLevelBean.getScContainerLevelId()) {
                        case 3:
                            if (lineItem.getDetailContainer()!=null) {
                            	Iterator dtlLabLst = lineItem.getDetailContainer().iterator();
                            	while (dtlLabLst.hasNext()) {
                            		ScShipperDtlContainerBean dc = (ScShipperDtlContainerBean)dtlLabLst.next();
                            		dc.setScShipperLineItemId(new Long(lineItem.getScShipperLineItemBean().getPk()));
                            		ContainerManager.createDetailContainerBean(dc, processor.getUser(), conn);
                            	}
                            }
                            break;
                        // Level 4 writes plain masters with their details, then masters that carry
                        // a mixed container, then loose details.
                        case 4:
                            Iterator parentLabLst = null;
                            MasterContainer mc;
                            MixedContainer mxC;
                            ScShipperDtlContainerBean dc;
                            if (lineItem.getMasterContainer() != null) {
                                parentLabLst =lineItem.getMasterContainer().iterator();
                                while (parentLabLst.hasNext()) {
                                    mc = (MasterContainer)parentLabLst.next();
                                    // Masters that carry a mixed container are skipped here and
                                    // written by the next block, so each master row is inserted
                                    // once.
                                    if (mc.detailContainerList !=null && mc.mixedContainer == null) {
                                        long mcId = ContainerManager.createMasterContainerBean(mc.masterContainerBean, processor.getUser(), conn);
                                        Iterator dtlLabLst = mc.detailContainerList.iterator();
                                        while (dtlLabLst.hasNext()) {
                                            dc = (ScShipperDtlContainerBean)dtlLabLst.next();
                                            dc.setScShipperLineItemId(new Long(lineItem.getScShipperLineItemBean().getPk()));
                                            dc.setScShipperMstrContainerId(new Long(mcId));
                                            ContainerManager.createDetailContainerBean(dc, processor.getUser(), conn);
                                        }
                                    }
                                }
                            }
                            if (lineItem.getMixedContainer() != null) {
                                // Mixed containers are reached through the master that carries
                                // them; the mixed row is inserted first so its pk can be set on
                                // the master before the master row and its details are inserted.
                                parentLabLst =lineItem.getMasterContainer().iterator();
                                while (parentLabLst.hasNext()) {
                                    MasterContainer msC = (MasterContainer)parentLabLst.next();
                                    mxC = msC.mixedContainer;
                                    if (mxC == null) continue;
                                    long mxCId= ContainerManager.addMixedContainer(mxC, processor.getUser(), conn);
                                    msC.masterContainerBean.setScMasterMixId(new Long(mxCId));
                                    long msCId = ContainerManager.createMasterContainerBean(msC.masterContainerBean, processor.getUser(), conn);
                                    Iterator dtlLabLst = msC.detailContainerList.iterator();
                                    while (dtlLabLst.hasNext()) {
                                        dc = (ScShipperDtlContainerBean)dtlLabLst.next();
                                        dc.setScShipperLineItemId(new Long(lineItem.getScShipperLineItemBean().getPk()));
                                        dc.setScShipperMstrContainerId(new Long(msCId));
                                        ContainerManager.createDetailContainerBean(dc, processor.getUser(), conn);
                                    }
                                }
                            }
                            // Loose detail containers are linked only to the line item, with no
                            // master container id.
                            if (lineItem.getDetailContainer() != null) {
                                Iterator dtlLabLst = lineItem.getDetailContainer().iterator();
                                while (dtlLabLst.hasNext()) {
                                    dc = (ScShipperDtlContainerBean)dtlLabLst.next();
                                    dc.setScShipperLineItemId(new Long(lineItem.getScShipperLineItemBean().getPk()));
                                    ContainerManager.createDetailContainerBean(dc, processor.getUser(), conn);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    //  Build requirement filter for this line item
                    LineItemFilter  linItmFlt = new LineItemFilter();
                    RequirementFilter rf = new RequirementFilter();
                    linItmFlt.setBuyerPartMstrBean(lineItem.getBuyerPart().buyerPartMstrBean);
                    if (this.shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PO)) {
                        linItmFlt.setPoNumber(lineItem.getScShipperLineItemBean().getPoNoTx());
                    }
                    rf.lineItemFilter = linItmFlt;
                    if (this.shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PULL_SIGNAL)) {
                        rf.pullSignal = lineItem.getScShipperLineItemBean().getPullSignalTx();
                    }
                    Debug.println(Debug.INFO, "Part=" + lineItem.getBuyerPart().buyerPartMstrBean.getBuyerPartNoTx()
                                              + " PO=" + lineItem.getScShipperLineItemBean().getPoNoTx()
                                              + " PS=" + lineItem.getScShipperLineItemBean().getPullSignalTx()
                                              + " sQty"+ lineItem.getScShipperLineItemBean().getShipQtyNo());
                }
                try {
                	// A single commit covers the header, all line items and all containers, so
                	// either all of them are saved or none.
                	conn.commit();
                }
                catch (SQLException ex) {
                	// A failed commit becomes message 1003; the enclosing catch then rolls back
                	// and rethrows it unchanged.
                	throw new SupplyWebMessageException(1003,"SQLException trying .commit()", ex.getMessage());
                }
            }
            catch (Exception ex) {
                // Any failure while saving rolls back the connection; SupplyWebMessageException is
                // passed on as is, and other exceptions are wrapped as 1003 with their class name
                // and message.
                Debug.println(Debug.WARNING, ex.getMessage());
            	try{conn.rollback();}catch (SQLException ex2) {Debug.println(Debug.ERROR, "SQL Exceptoion attempting rollback: " + ex2.getClass().getName() + '-' + ex2.getMessage());}
                if (ex instanceof SupplyWebMessageException) throw (SupplyWebMessageException)ex;
                throw new SupplyWebMessageException(1003, ex.getClass().getName(), ex.getMessage());
            }
        }
        finally {
        	ConnectionPool.returnConnection(conn);
        	conn=null;
        }
    }

    /**
     * Sets the header fields of a new shipper under the number in the XML header. The header row
     * itself is written later by createShipperHdr, after every label has been checked.
     */
    private void setNewShipperHeader() {
    	if (this.shipper.header==null) this.shipper.header = new ScShipperHdrBean(); 
    	this.shipper.header.setEzSupplierId(this.shipper.buyerSupplierBean.getEzSupplierId());
        this.shipper.header.setShipperIdTx(this.xmlObject.header.shipperNo);
        this.shipper.header.setTestYn(Boolean.FALSE);
        this.shipper.header.setStatusCd(OPEN);
        this.shipper.header.setShipTs(EzDate.getCurrentDate());
        // Arrival is the current time plus the in-transit days, hours and minutes from the shipper
        // defaults; for example 2 days, 4 hours and 30 minutes give an arrival 52.5 hours after
        // the ship time.
        EzDate shpArrTS = EzDate.getCurrentDate();
        // The defaults bean is loaded in validateData, so this method must not run before
        // validation has finished.
        shpArrTS.addDays(this.shipper.scShipperDefaultsBean.getInTransitDaysNo().intValue());
        shpArrTS.addHours(this.shipper.scShipperDefaultsBean.getInTransitHoursNo().intValue());
        shpArrTS.addMinutes(this.shipper.scShipperDefaultsBean.getInTransitMinutesNo().intValue());                
        this.shipper.header.setShipArrivalTs(shpArrTS);
    }

    /**
     * This turns each master serial number collected for a part into a master container holding
     * its detail containers. It only does this at container level 4. At any other level the
     * details go into the line item's detail container list instead.
     */
    private void handleMasterLabelSerialNumbers(ShipperPartSummary sps,
                                                LineItem linItmObj,
                                                PtPackagingBean  dfltPack,
                                                PtSupplierContainerBean suppMstrCtnrInfo,
                                                PtSupplierContainerBean suppDtlCtnrInfo,
                                                Connection conn)
                                                    throws SupplyWebMessageException{
        // Keys are master serial numbers and each value is the list of LabelData for the detail
        // labels under that master.
        Iterator keys = sps.masterHM.keySet().iterator();
        while (keys.hasNext()) {
            MasterContainer ctnr = null;
            String mSno = (String)keys.next();
            //  Create proper master container entries
            if (shipper.buyerCharacteristics.containerLevelBean.getPk()==4L) {
                if (linItmObj.getMasterContainer()==null) linItmObj.setMasterContainer(new ArrayList());
                ctnr = new MasterContainer();
                ctnr.masterContainerBean = new ScShipperMstrContainerBean();
                ctnr.masterContainerBean.setPtBuyerContainerId(dfltPack.getPtMstrContainerId());

                try {
                    // The buyer container record for the master is kept on the container object; a
                    // miss logs status 1544 and throws 4034.
                    ctnr.buyerContainerBean = ContainerManager.getBuyerContainerBean(dfltPack.getPtMstrContainerId(),conn);
                }
                catch (ItemNotFoundException ex) {
                    Debug.println(Debug.WARNING, "Default Packaging not found.");
                    handleError(1544,"Cannot create shipper from bar code data.  Default packaging must be set up for part " + linItmObj.getBuyerPart().buyerPartMstrBean.getBarCodePartNoTx() + '.',4034,null);
                }


                //  Fill master container from supplier container information
                ctnr.masterContainerBean.setPtBuyerContainerId(dfltPack.getPtMstrContainerId());
                ctnr.masterContainerBean.setEzWeightTypeId(suppMstrCtnrInfo.getEzWeightTypeId());
                ctnr.masterContainerBean.setTareWgtNo(suppMstrCtnrInfo.getTareWgtAm());
                // The master records zero units, because the quantities are carried by its detail
                // containers.
                ctnr.masterContainerBean.setUnitsPerContainer(new Double(0));
                ctnr.masterContainerBean.setSerialNoTx(mSno);
                linItmObj.getMasterContainer().add(ctnr);
            }

            // Each detail label under this serial becomes one detail container row.
            Iterator dSnoLst = ((Collection)sps.masterHM.get(mSno)).iterator();
            Collection dtlRcvr = null;
            while (dSnoLst.hasNext()) {
                LabelData lDta =(LabelData)dSnoLst.next();
                //  Without a master container the details are loose
                if (ctnr==null) {
                    if (linItmObj.getDetailContainer()==null) linItmObj.setDetailContainer(new ArrayList());
                    dtlRcvr = linItmObj.getDetailContainer();
                }
                else {
                    if (ctnr.detailContainerList==null) ctnr.detailContainerList = new ArrayList();
                    dtlRcvr = ctnr.detailContainerList;
                }
                ScShipperDtlContainerBean dtlCtnr = new ScShipperDtlContainerBean();
                // The detail's buyer container id comes from the supplier container record, and
                // tare weight and weight type from the same record.
                dtlCtnr.setPtBuyerContainerId(suppDtlCtnrInfo.getPtBuyerContainerId());
                dtlCtnr.setTareWgtNo(suppDtlCtnrInfo.getTareWgtAm());
                dtlCtnr.setEzWeightTypeId(suppDtlCtnrInfo.getEzWeightTypeId());
                dtlCtnr.setUnitsPerContainer(new Double(lDta.qty));
                dtlCtnr.setSerialNoTx(lDta.serialNo);
                dtlRcvr.add(dtlCtnr);
            }
        }
    }

    /**
     * At container level 4 each mixed serial becomes a master container that carries a
     * MixedContainer sharing one ScMasterMixBean with the entry added to the line item's mixed
     * list, and the labels' details go into that master's detail list; the serial is stored on the
     * mix bean, and the master gets tare weight, weight type and zero units. At any other level
     * the details land on the line item's detail list.
     */
    private void handleMixedLabelSerialNumbers (ShipperPartSummary sps, LineItem linItmObj, PtSupplierContainerBean suppMstrCtnrInfo, PtSupplierContainerBean suppDtlCtnrInfo) {
        Iterator keys = sps.mixedHM.keySet().iterator();
        while (keys.hasNext()) {
            MixedContainer ctnr = null;
            MasterContainer mstCtnr = null;
            String mSno = (String)keys.next();
            //  Create proper master container entries
            if (shipper.buyerCharacteristics.containerLevelBean.getPk()==4L) {
                if (linItmObj.getMixedContainer()==null) linItmObj.setMixedContainer(new ArrayList());
                if (linItmObj.getMasterContainer()==null) linItmObj.setMasterContainer(new ArrayList());
                mstCtnr = new MasterContainer();
                mstCtnr.detailContainerList = new ArrayList();
                mstCtnr.masterContainerBean = new ScShipperMstrContainerBean();
                //  Fill master container from supplier container information

                mstCtnr.masterContainerBean.setTareWgtNo(suppMstrCtnrInfo.getTareWgtAm());
                mstCtnr.masterContainerBean.setEzWeightTypeId(suppMstrCtnrInfo.getEzWeightTypeId());
                mstCtnr.masterContainerBean.setUnitsPerContainer(new Double(0));
                linItmObj.getMasterContainer().add(mstCtnr);

                ctnr = new MixedContainer();
                ctnr.masterMixBean = new ScMasterMixBean();
                ctnr.masterMixBean.setSerialNoTx(mSno);
                linItmObj.getMixedContainer().add(ctnr);
                // The master's MixedContainer shares the same ScMasterMixBean object, so the
                // serial set above is what addMixedContainer saves later.
                mstCtnr.mixedContainer = new MixedContainer();
                mstCtnr.mixedContainer.masterMixBean = ctnr.masterMixBean;

            }
            Iterator dSnoLst = ((Collection)sps.mixedHM.get(mSno)).iterator();
            Collection dtlRcvr = null;
            while (dSnoLst.hasNext()) {
                LabelData lDta =(LabelData)dSnoLst.next();
                //  Without a mixed container the details are loose
                if (ctnr==null) {
                    if (linItmObj.getDetailContainer()==null) linItmObj.setDetailContainer(new ArrayList());
                    dtlRcvr = linItmObj.getDetailContainer();
                }
                else {
                    if (ctnr.detailContainer==null) ctnr.detailContainer = new ArrayList();
                    // Details go into the master's detail list because the save step walks that
                    // list for masters carrying a mixed container.
                    dtlRcvr = mstCtnr.detailContainerList;
                }
                ScShipperDtlContainerBean dtlCtnr = new ScShipperDtlContainerBean();
                dtlCtnr.setTareWgtNo(suppDtlCtnrInfo.getTareWgtAm());
                dtlCtnr.setEzWeightTypeId(suppDtlCtnrInfo.getEzWeightTypeId());
                dtlCtnr.setPtBuyerContainerId(suppDtlCtnrInfo.getPtBuyerContainerId());
                dtlCtnr.setSerialNoTx(lDta.serialNo);
                dtlCtnr.setUnitsPerContainer(new Double(lDta.qty));
                dtlRcvr.add(dtlCtnr);
            }
        }
    }

    /**
     * For each master label with a part number, its detail labels are filed under the master's
     * part, PO and pull signal, and the sum of their quantities must equal the master quantity
     * exactly; for example details of 10, 10 and 5 against a master quantity of 30 log status 1544
     * and throw 3225, which completeTransaction treats as already logged. Labels with a null part
     * number are skipped.
     */
    private void processMasterLabels (Object[] labels) throws SupplyWebMessageException{
        Debug.println(Debug.INFO, "About to process Master Labels");
        XMLBarcodeMasterLabel mstLab;
        for (int xx=0; xx<labels.length;xx++) {
            mstLab = (XMLBarcodeMasterLabel)labels[xx];
            if (mstLab.getMasterBuyer_part_no()!=null) {
	            double dtlQtyShip= processSingleContainerLabels(mstLab.xmlDetailLabelList.toArray(),MASTER_LABEL,mstLab);
	            // The master quantity is parsed from text, so a non-numeric value throws
	            // NumberFormatException here.
	            if (dtlQtyShip != Double.parseDouble(mstLab.getMasterPart_qty())) {
	                Debug.println(Debug.WARNING, "Sum of detail label quantities does not equal master label quantity");
	                handleError(1544,"Sum of detail label quantities, " + dtlQtyShip + ", does not equal master label quantity, " +
	                            mstLab.getMasterPart_qty() + ". Master Label Serial #=" + mstLab.getMasterSerial_no(), 3225,null);
	            }
            }
        }
    }

    /**
     * When the buyer allows mixed containers, each mixed label's details go through
     * processSingleContainerLabels, and each detail is filed under its own part, so one mixed
     * label can feed several summaries; otherwise the first mixed label logs status 1522 and
     * throws 4033. An empty array does nothing either way.
     */
    private void processMixedLabels (Object[] labels) throws SupplyWebMessageException {
        XMLBarcodeMixedLabel mixLab;
        for (int xx=0; xx< labels.length;xx++) {
            if (this.shipper.buyerCharacteristics.buyerCharsBean.getAllowMixedContainerYn().booleanValue()){
                mixLab = (XMLBarcodeMixedLabel)labels[xx];
                processSingleContainerLabels(mixLab.xmlDetailLabelList.toArray(),MIXED_LABEL,mixLab);
            }
            else {
                Debug.println(Debug.WARNING, "Buyer does not allow mixed skids");
                //Record error and abort.
                handleError(1522,"", 4033,null);
            }
        }
    }


    /**
     * Used for loose labels, which have no parent label.
     */
    private double processSingleContainerLabels(Object[] labels, int labelSource) throws SupplyWebMessageException {
        return processSingleContainerLabels(labels, labelSource, null);
    }

    /**
     * Adds each label's quantity to the summary for its key, then records the labels of this call
     * under the parent serial in each summary touched, and returns the total quantity of all
     * labels passed in. Master details are keyed by the master's part, PO and pull signal; mixed
     * and loose details by their own.
     */
    private double processSingleContainerLabels(Object[] labels, int labelSource, XMLBarcodeDetailLabelCollectionHolder parentLab) throws SupplyWebMessageException {
        double qtySum=0;
        ShipperPartSummary ptSum = null;
        
        HashMap parentHM = null;
        String parentSN = null;
        XMLBarcodeDetailLabel label;
        XMLBarcodeMasterLabel mstLab = null;
        XMLBarcodeMixedLabel mixLab;
        ArrayList touched = new ArrayList();
        // With no labels, no summary is touched, so a master with no details gets no masterHM
        // entry and its sum is 0.
        if (labels.length==0) return 0;
        for (int xx=0; xx<labels.length;xx++) {
            label= (XMLBarcodeDetailLabel) labels[xx];
            // The returned sum covers every label in the call, whichever summaries they fall
            // under; processMasterLabels compares it with the master quantity.
            qtySum += Double.parseDouble(label.partQty);
            if (labelSource==MASTER_LABEL) {
                mstLab = (XMLBarcodeMasterLabel)parentLab;
                ptSum = this.partHm.get(mstLab.getMasterBuyer_part_no(),mstLab.getMasterPo_no(), mstLab.getMasterPull_signal_no());
            }
            else  ptSum = this.partHm.get(label.buyerPartNo, label.poNo, label.pullSignal);
            // touched keeps each summary once, in first-seen order, so the parent entry and pallet
            // count are added once per summary.
            if (!touched.contains(ptSum)) touched.add(ptSum);

            // A summary's ship quantity grows with every label filed under it, across all master,
            // mixed and loose labels of the message.
            ptSum.shipQty += Double.parseDouble(label.partQty);
            // detailLabels buffers only this call's labels for the summary and is cleared at the
            // end of the loop below.
            if (ptSum.detailLabels==null) ptSum.detailLabels = new ArrayList();
            LabelData lbDta = new LabelData(label.serialNo, Double.parseDouble(label.partQty));
            ptSum.detailLabels.add(lbDta);
            // Only loose labels count as cartons; labels inside master or mixed containers add to
            // the pallet count instead.
            if (labelSource==LOOSE_LABEL) ptSum.ctnQty++;
        }
        // After the loop, the parent entry and pallet count are recorded on every summary
        // that the labels touched.
        Iterator touchedLst = touched.iterator();
        while (touchedLst.hasNext()) {
        ptSum = (ShipperPartSummary)touchedLst.next();
        // The label source picks which map gets the labels and which serial keys them: the master
        // serial, the mixed serial or the LOOSE key.
        switch (labelSource) {
            case MASTER_LABEL:
                if (ptSum.masterHM==null) ptSum.masterHM = new HashMap();
                parentHM=ptSum.masterHM;
                parentSN=mstLab.getMasterSerial_no();
                break;
            case MIXED_LABEL:
                mixLab = (XMLBarcodeMixedLabel)parentLab;
                if (ptSum.mixedHM==null) ptSum.mixedHM = new HashMap();
                parentHM=ptSum.mixedHM;
                parentSN=mixLab.getMixedSerial_no();
                break;
            case LOOSE_LABEL:
                if (ptSum.looseHM==null) ptSum.looseHM = new HashMap();
                parentHM=ptSum.looseHM;
                parentSN=LOOSE;
                break;
            default: Debug.println(Debug.ERROR, "Unidentified label source");
                handleError(1544,"Could not determine if label was Master, Mixed, or Loose carton",1008,null);
                break;
        }
        // One pallet is counted per parent label per touched summary; a mixed label holding parts
        // A and B adds one pallet to each of their summaries.
        if (labelSource==MASTER_LABEL || labelSource==MIXED_LABEL)  ptSum.palletQty++;
        // Loose labels from several label sets keep adding to the one LOOSE list; the first time,
        // the key is absent and the else branch stores a new list.
        if (parentSN.equals(LOOSE) && parentHM.containsKey(LOOSE)) {
            ArrayList aLst = (ArrayList)parentHM.get(LOOSE);
            aLst.addAll(ptSum.detailLabels);
            parentHM.put(LOOSE, aLst);
        }
        else {
            // The buffer is copied because it is cleared below; a non-null result from put means
            // this summary already had the serial, which logs status 1544 and throws 3230.
            if (parentHM.put(parentSN,(ArrayList)ptSum.detailLabels.clone()) != null) {
                //If hashmap already contains serial number, then not unique
                Debug.println(Debug.WARNING, "Duplicate master label serial number in file - " + parentSN + '.');
                handleError(1544,"Duplicate master label serial number in file - " + parentSN + '.', 3230,null);
            }

        }
        // Clearing the buffer makes the next call start with only its own labels.
        ptSum.detailLabels=null;
        }
        return qtySum;

    }

    /**
     * Looks up packaging by supplier, buyer part, facility and ship-to. If none exists and the
     * container level is 1, a placeholder is returned with zero amounts and container ids of -1;
     * at any other level status 1544 is logged and 4034 is thrown.
     */
    private PtPackagingBean  getDefaultPackaging (EzBuyerSupplierBean supp, PtBuyerPartMstrBean part, EzFacilityBean fac, EzShipToBean shipto, Connection conn) throws SupplyWebMessageException{
        PtPackagingBean dfltPack = null;
        try {
        	dfltPack = PackagingManager.getPackagesByKey(supp,part,fac,shipto,conn);
        }
        catch (ItemNotFoundException infe) {
            if (dfltPack==null) {
                if (this.shipper.buyerCharacteristics.containerLevelBean.getPk()==1L){
                    dfltPack = new PtPackagingBean();
                    dfltPack.setDtlUnitsContainerAm(new Double(0));
                    dfltPack.setMstrUnitsContainerAm(new Double(0));
                    dfltPack.setStdShipAm(new Double(0));
                    dfltPack.setPtDtlContainerId(new Long(-1));
                    dfltPack.setPtMstrContainerId(new Long(-1));
                }
                else {
                    Debug.println(Debug.WARNING, "Default Packaging not found. suppPk=" + supp.getPk() + ", buyerPartPk=" + part.getPk() + ", facPk=" + fac.getPk() + ", shiptoPk=" + shipto.getPk() + '.');
                    handleError(1544,
                                "Cannot create shipper from bar code data.  Default packaging must be set up for part " + part.getBuyerPartNoTx() + '.',
                                4034,null);
                }
            }
        }
        return dfltPack;
    }


    /**
     * Loads each setup record into the shipper in an order where later lookups use earlier
     * results: facility supplier needs facility and supplier, ship-to needs facility, ship
     * association needs ship-to, facility supplier and ship-from, and shipper defaults need the
     * association. A missing or inactive record goes through handleError, which throws, so the
     * first failure stops validation.
     */
    private void validateData(Shipper shipper, Connection conn) throws SupplyWebMessageException  {
        if (shipper.header==null) shipper.header = new ScShipperHdrBean();
        //Buyer Supplier
        try {
            // The buyer supplier is found from the processor's user; it must have ACTIVE record
            // status.
            shipper.buyerSupplierBean = GwBuyerSupplierManager.getBuyerSupplier(processor.getUser(),conn).buyerSupplierBean;
            if (!RecordStatusEnum.getRecordStatusEnum(shipper.buyerSupplierBean.getEzRecordStatusId()).equals(RecordStatusEnum.ACTIVE)){
                Debug.println(Debug.WARNING, "Inactive supplier.");
                handleError(12036,shipper.buyerSupplierBean.getBuyerSupplierNm(), 2004,null);
            }
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Invalid access_id - supplier does not exist");
            handleError(12036,"?", 2004,null);
        }
        //Facility

        try {
            EzFacilityBean facBn = new EzFacilityBean();
            // The facility is looked up by the external id from the XML header within the user's
            // buyer.
            facBn.setExFacilityIdTx(this.xmlObject.header.getFacilityId());
            facBn.setEzBuyerId(new Long(processor.getUser().getEzBuyerBean().getPk()));
            CoreFactory.loadFacility(facBn,processor,false, conn);
            shipper.facility = CoreFactory.loadFacility(facBn,processor, false, conn).facilityBean;
            if (!RecordStatusEnum.getRecordStatusEnum(shipper.facility.getEzRecordStatusId()).equals(RecordStatusEnum.ACTIVE)) {
                Debug.println(Debug.WARNING, "Facility  " + facBn.getExFacilityIdTx() + " is inactive.");
                handleError(12048,facBn.getExFacilityIdTx(), 2001, shipper.facility.getFacilityNm());
            }
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Invalid Facility_id - facility does not exist" );
            handleError(1515 ,this.xmlObject.header.getFacilityId(), 2001,null);
        }


        //Facility Supplier
        FacilitySupplier fs = new FacilitySupplier();
        try {
            // The link between facility and buyer supplier must exist before the ship association
            // can be loaded.
            fs = FacilitySupplierManager.load(processor.getUser(), shipper.facility, shipper.buyerSupplierBean, conn);
            shipper.facilitySupplier = fs.facilitySupplierBean;
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Facility Supplier link does not exist");
            handleError(1509, new String[]{" "," "}, 2001, "Facility Supplier link does not exist");
        }

        //ShipTo
        EzShipToBean shiptoBean = null;

        try {
            // The ship-to is looked up by its id from the header within the facility and must be
            // ACTIVE.
            shiptoBean = ShiptoManager.load(this.xmlObject.header.shipToId,shipper.facility, conn, processor.getUser());
            shipper.shipto = shiptoBean;
            if (!RecordStatusEnum.getRecordStatusEnum(shiptoBean.getEzRecordStatusId()).equals(RecordStatusEnum.ACTIVE)) {
                Debug.println(Debug.WARNING, "Inactive ShipTo");
                handleError(12043,this.xmlObject.header.shipToId, 2002,shiptoBean.getShipToNm());
            }
        }
        catch (ItemNotFoundException ex) {
            Debug.println(Debug.ERROR, "Shipto does not exist");
            handleError(1513,this.xmlObject.header.shipToId, 2002,"Shipto does not exist");
        }

        //ShipFrom
        shipper.shipAssn = new EzShipAssnBean();
        try {
            // The ship-from is looked up within the supplier; its weight type becomes the shipper
            // header's weight type.
            shipper.shipFrom = ShipFromManager.loadBean(this.xmlObject.header.getShip_fromId(), shipper.buyerSupplierBean.getEzSupplierId(), conn, processor.getUser());

            shipper.header.setEzWeightTypeId(shipper.shipFrom.getEzWeightTypeId());
            if (!RecordStatusEnum.getRecordStatusEnum(shipper.shipFrom.getEzRecordStatusId()).equals(RecordStatusEnum.ACTIVE)) {
                Debug.println(Debug.WARNING,"Inactive Ship From");
                handleError(12044,this.xmlObject.header.getShip_fromId(), 2003,null);
            }
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Invalid ShipFrom_id - ShipFrom does not exist");
            handleError(12054,this.xmlObject.header.getShip_fromId(), 2003,null);
        }

        ShipAssn sa = new ShipAssn();
        // The ship association's pk is put on the header and keys the shipper defaults used for
        // transit times.
        sa = ShipAssnManager.load(this.shipper.shipto, this.shipper.facilitySupplier, this.shipper.shipFrom, processor.getUser(), conn);
        shipper.shipAssn = sa.ezShipAssnBean;
        shipper.header.setEzShipAssnId(new Long(shipper.shipAssn.getPk()));
		this.shipper.scShipperDefaultsBean = ShipperManager.loadScShipperDefaultsBean(this.shipper.shipAssn.getEzShipAssnId(), this.processor.getUser(), conn);
        shipper.buyerCharacteristics = new BuyerCharacteristics();
        // Buyer characteristics depend on buyer and facility; the line-item index chooses the
        // partHm key and the container level chooses which containers are built.
        shipper.buyerCharacteristics.buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(shipper.buyerSupplierBean.getEzBuyerId(),new Long(shipper.facility.getPk()), conn);
        shipper.buyerCharacteristics.lineItemIndexEnumerator = LineItemIndexEnumerator.getLineItemIndexEnumerator(shipper.buyerCharacteristics.buyerCharsBean.getScLineItemIndexId());
        try {
            shipper.buyerCharacteristics.containerLevelBean = ScDaoFactory.getScContainerLevelDao().load(shipper.buyerCharacteristics.buyerCharsBean.getScContainerLevelId(),conn);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "ScContainerLevel Bean not found.  pk=" + shipper.buyerCharacteristics.buyerCharsBean.getScContainerLevelId());
            handleError(1518,"",1006,null);
        }

    }

    /**
     * Gathers everything for one line item: the buyer and supplier part, ship quantity, pallet and
     * carton counts, and the maps from master, mixed or LOOSE serial to lists of LabelData. Its
     * constructor loads the buyer part, checks the facility supplier link and loads the supplier
     * part on its own pooled connection; any miss logs a status and throws, so a summary exists
     * only with both parts loaded.
     */
    private class ShipperPartSummary {
        String buyerPartNo;
        BuyerPart bp;
        SupplierPart sp;
        String poNo;
        String pullSignal;
        double shipQty =0;
        int palletQty =0;
        int ctnQty=0;
        long netWt=0;
        long tareWt=0;
        HashMap masterHM;
        HashMap mixedHM;
        HashMap looseHM;
        ArrayList detailLabels;
        ShipperPartSummary(String bPartNo) throws SupplyWebMessageException  {
            Connection conn = null;
            try {
                conn = ConnectionPool.getConnection();
                this.buyerPartNo=bPartNo;
                PtBuyerPartMstrBean  lookupBean = new PtBuyerPartMstrBean();
                lookupBean.setBuyerPartNoTx(buyerPartNo);
                // The buyer part is looked up by part number within the processor's buyer.
                lookupBean.setEzBuyerId( new Long( BarcodeCreateShipperFactory.this.processor.getEzBuyerBean().getEzBuyerId()));
                try {
                    Long supplierId = null;
                    Long facilityId = null;
                    Long shipToId = null;
                    // Supplier, facility and ship-to are passed as null, so the lookup is by buyer
                    // and part number only.
                    this.bp = CoreFactory.loadBuyerPart(lookupBean, BarcodeCreateShipperFactory.this.processor, false, supplierId, facilityId, shipToId);
                }
                catch (ItemNotFoundException ex) {
                    Debug.println(Debug.WARNING,"BuyerPart " + buyerPartNo + " does not exist, and cannot be added by this transaction.");
                    // Message 6001 is the id completeTransaction treats as already logged when
                    // label processing fails.
                    handleError(1519,buyerPartNo,6001,null);
                }

                // The facility supplier id comes from the ship association, so validateData must
                // have completed before any summary is created.
                long facSupSeq = BarcodeCreateShipperFactory.this.shipper.shipAssn.getEzFacilitySupplierId();
                try {
                    FacilitySupplierManager.load(BarcodeCreateShipperFactory.this.processor.getUser(),facSupSeq, conn);
                }
                catch (ItemNotFoundException ex) {
                    Debug.println(Debug.ERROR, "Could not retrieve FacilitySupplierBean");
                    handleError(1544,"Could not determine relationship between Buyer's Facility and Supplier",1006,null);
                }
                try {
                    // bp is set here, since a failed buyer part lookup has already thrown through
                    // handleError.
                    this.sp = PartManager.loadSupplierPart(BarcodeCreateShipperFactory.this.shipper.buyerSupplierBean.getPk(),this.bp.buyerPartMstrBean,conn);
                    if (this.sp == null)
                        throw new ItemNotFoundException(121);
                }
                catch (ItemNotFoundException ex) {
                    Debug.println(Debug.ERROR, "SupplierPart not found for BuyerPart " + buyerPartNo + '.');
                    handleError(1544, "SupplierPart not found.  BuyerPart# = " + buyerPartNo + '.', 1006, null);
                }
            }
            finally {
                ConnectionPool.returnConnection(conn);
                conn=null;
            }

        }
    }
            /**
             * Copies the parameter array into a list for the status log (a null array gives an
             * empty list), then always throws; erMsgParm is included in the exception only when it
             * is not blank.
             */
            private void handleError(int    gwStatusCode,
                                     String[] gwParms,
                                     int erMsgId,
                                     String erMsgParm) throws SupplyWebMessageException{
                int arrListSize=gwParms==null ? 0 : gwParms.length;
                ArrayList er = new ArrayList(arrListSize);
                for (int xx=0; xx < arrListSize;xx++ ) er.add(gwParms[xx]);
                this.processor.createStatusLog(gwStatusCode, er);
                if (erMsgParm!=null && !erMsgParm.trim().equals("")) throw new SupplyWebMessageException(erMsgId, erMsgParm);
                throw new SupplyWebMessageException(erMsgId);

            }
            /**
             * Logs the status with one parameter, then always throws, adding erMsgParm to the
             * exception only when it is not blank.
             */
            private void handleError(int    gwStatusCode,
                                     String gwParm,
                                     int erMsgId,
                                     String erMsgParm) throws SupplyWebMessageException{
                this.processor.createStatusLog(gwStatusCode, gwParm);
                if (erMsgParm!=null && !erMsgParm.trim().equals("")) throw new SupplyWebMessageException(erMsgId, erMsgParm);
                throw new SupplyWebMessageException(erMsgId);
            }
        /**
         * Serial number and quantity of one scanned detail label.
         */
        private class LabelData {
            String  serialNo;
            double  qty;
            LabelData (String sNo, double qty) {
                this.serialNo=sNo;
                this.qty=qty;
            }
        }
        /**
         * Maps a line-item key to its ShipperPartSummary; get builds the key from the buyer's
         * line-item index and creates a missing summary through the factory, which holds the
         * shipper characteristics and is needed to construct the inner class. With PART_AND_PO,
         * part A100 and PO P7 give the key A100&P7; with PART_ONLY the key is A100.
         */
        private static class ShipperPartHashMap extends HashMap {
        	private final BarcodeCreateShipperFactory factory;
        	
        	ShipperPartHashMap(BarcodeCreateShipperFactory factory) {
        		super();
        		this.factory = factory;
        	}
            ShipperPartSummary get(String partNo, String poNbr, String pullSig) throws SupplyWebMessageException {
                StringBuffer hmKey = new StringBuffer(partNo);
                // PART_ONLY keeps the key as the bare part number, so all POs and pull signals of
                // a part share one line item.
                if (this.factory.shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_ONLY)) {
                    Debug.println(Debug.INFO, "do nothing case");
                }
                else if (factory.shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PO)) hmKey.append('&' + poNbr);
                else if (factory.shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PULL_SIGNAL))hmKey.append('&' + pullSig);
                ShipperPartSummary ptSum = null;
                // factory.partHm is this same map, so the lookup and the put below act on one map.
                if (factory.partHm.containsKey(hmKey.toString())) {
                    ptSum = (ShipperPartSummary)factory.partHm.get(hmKey.toString());
                }
                else {
                    // Creating a summary runs database lookups and can throw; in that case nothing
                    // is put under the key.
                    ptSum = factory.new ShipperPartSummary(partNo);
                    put(hmKey.toString(), ptSum);
                }
                return ptSum;
            }
        }
    }
