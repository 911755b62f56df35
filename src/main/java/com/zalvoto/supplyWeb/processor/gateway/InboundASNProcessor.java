/*
 * Turns one inbound ASN XML file into shipper records. processXMLFile parses the file into
 * xmlInboundASN, and endTransaction then works from that object on one pooled connection while the
 * buyer-supplier row is locked. A header purpose code of "original" creates shipper defaults, a
 * shipper header, line items with their fulfillment and containers, and an ASN row. Any other
 * purpose code cancels the matching shipper and its ASN. All inserts and deletes share the
 * connection, which is committed only when every step has succeeded. Fields carry state between
 * the steps: the create-or-cancel status, a reusable parameter list for status logs, and a map of
 * master serial numbers used to detect mixed containers.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerCharacteristics;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.WeightTypeManager;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoHdrDetailViewBean;
import com.zalvoto.supplyWeb.dao.po.PoHdrDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScMasterMixBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiPartBean;
import com.zalvoto.supplyWeb.dao.smi.SmiPartFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.AsnStoreFailedEvent;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.shipper.ContainerManager;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.LineItemIndexEnumerator;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.shipper.asn.GwASNManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CalendarUtility;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public class InboundASNProcessor extends BusinessProcessor {

	/**
	 * Parsed document filled by processXMLFile. Every later step reads its header and detail
	 * sections from here, so processXMLFile must run before endTransaction.
	 */
	private XMLInboundASN	xmlInboundASN						= null;
	/**
	 * Reusable parameter list for createStatusLog. Each caller clears it before adding its own
	 * values, so its content only ever describes the latest status log entry.
	 */
	private ArrayList		errors								= new ArrayList();
	/**
	 * Last status code passed to createStatusLog. It stays -1 until a step sets one.
	 */
	private long			statusCd							= -1;
	/**
	 * Log record of the file being processed. It is set at the start of endTransaction and serves
	 * as the key in results and as the source of the original file name.
	 */
	private GwFileLogBean	fileLogBean;
	/**
	 * Holds "C" when the header purpose code is "original" and "D" otherwise. loadRequiredEntities
	 * sets it, endTransaction branches on it, and createShipperHeader stores it as the header
	 * status.
	 */
	private String			status								= null;
	/**
	 * Maps a master container serial number to the first master container bean created with it. It
	 * lives as long as this processor, so a serial repeated across consignments of the same ASN is
	 * treated as a mixed container.
	 */
	private HashMap			masterSerialNoHashMap				= new HashMap();
	
	/**
	 * Texts compared with the localized container level names. The comparisons are
	 * case-insensitive except for the Detail check in createMasterDetailContainers.
	 */
	private static final String			DETAIL					= "Detail";
	private static final String			MASTERMIX				= "Master/Mix";
	private static final String			ALL						= "Both (Master/Mix and Detail)";
	private static final String			NONE					= "None";
	/**
	 * Container type codes stored on master container rows: plain master, or part of a mix.
	 */
	private static final String			MASTER					= "MSR";
	private static final String			MIX						= "MIX";

	public InboundASNProcessor(User user) {
		super(user);
	}

	public String getTransactionName() {
		return "InboundAsn";
	}

	public boolean isExport() {
		return true;
	}

    public void processXMLFile(GwFileLogBean file) {
        debug("Entering SupplyWebXMLReader.", 200, Debug.INFO);
        // The reader fills the object passed to loadXMLObject through the inbound ASN factory. A
        // fresh XMLInboundASN is created for each file, so nothing from an earlier file survives
        // in the header or detail sections.
        SupplyWebXMLReader eXMLReader = new SupplyWebXMLReader(this, file, new XMLInboundASNFactory());
        xmlInboundASN = new XMLInboundASN();
        try {
            eXMLReader.loadXMLObject(xmlInboundASN);
        } catch (Exception e) {
            // Any exception from parsing is handed to readerFailure together with the file.
            readerFailure(e, file);
        }
    }

	public String getProcessorModule() {
		return "InboundASNProcessor";
	}

	/**
	 * Stores the file's ASN in one transaction. It loads the referenced entities, locks the
	 * buyer-supplier pair, then creates or cancels depending on status. Each failure type has its
	 * own handler, and in every case the lock is released and the connection returned.
	 */
	public void endTransaction(GwFileLogBean fileName) {

		Debug.println(Debug.INFO, "Entering");

		debug("InboundASN XMLObject created.", 200, Debug.INFO);
		fileLogBean = fileName;

		Shipper shipper = new Shipper();
		// Marks the shipper as one arriving through the gateway and tags it with the ASN number
		// from the header.
		shipper.vanShipper = true;
		shipper.asnId = xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue();
		Connection conn = null;
		BuyerSupplier buyerSupplierLock = null;
		try {
			conn = ConnectionPool.getConnection();

			// Must run first. It sets the buyer-supplier bean whose id is locked below and sets
			// status. It also fills facility, ship-to, ship-from, ship association, buyer
			// characteristics and the optional transportation method on the shipper.
			loadRequiredEntities(shipper, conn);
			
	        buyerSupplierLock = GwBuyerSupplierManager.load(
	                getEzBuyerSupplierBean().getEzBuyerSupplierId(), conn,
	                getUser());
			
			// The lock is taken only after loading, because the buyer-supplier id is known only
			// then. The finally block unlocks only when this load returned a bean.
			buyerSupplierLock.lock(getUser());

			debug("Loading Required Entities complete.", 300, Debug.INFO);

			// Creation order matters. The header copies carrier values from the defaults, the line
			// items need the header's generated id, and the ASN row needs the complete shipper.
			if (status.equalsIgnoreCase("C")) {
				createUpdateShipperDefaults(shipper, conn);
				debug("Shipper Defaults complete.", 300, Debug.INFO);

				createShipperHeader(shipper, conn);
				debug("Shipper Header complete.", 300, Debug.INFO);

				createShipperLineItems(shipper, conn);
				debug("Shipper LineItems complete.", 300, Debug.INFO);

				// The ASN row is created from the filled shipper, with the original file name of
				// the log record.
				GwASNManager.createInboundAsn(shipper, fileLogBean.getOriginalFileNm(), getUser(), conn);
				debug("ASN complete.", 300, Debug.INFO);

				// On success, status 12027 is logged with code "00" and two parameters: the ASN
				// number and the shipper number.
				statusCd = 12027;
				errors.clear();
				errors.add(xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue());
				errors.add(xmlInboundASN.xmlInboundASNHeader.getShipperValue());
				createStatusLog(statusCd, "00", errors);

			}
			else {
				// Cancellation needs an existing shipper with this shipper number for the
				// supplier. shipperExists also puts that header on the shipper, and its key then
				// finds the ASN row.
				if (shipperExists(shipper, conn)) {
					ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
					asnFilterBean.setScShipperHdrId(new Long(shipper.header.getPk()));
					Collection asnBeanColl = ScDaoFactory.getScAsnDao().filterLoad(asnFilterBean, conn);
					asnFilterBean = null;
					// Only the first ASN row found for the header is cancelled. The shipper and
					// its line items are removed after the ASN is cancelled.
					ScAsnBean asnBean = (ScAsnBean) ArrayUtil.getFirstElement(asnBeanColl);
					GwASNManager.cancelInboundAsn(asnBean, fileLogBean.getOriginalFileNm(), xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue(), getUser(), conn);
					cancelShipper(shipper, conn);
					debug("ASN:  " + xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue() + " for ShipperNo:  "
							+ xmlInboundASN.xmlInboundASNHeader.getShipperValue() + " has been cancelled.", 500, Debug.INFO);
					// Status 12028 is logged with the ASN number and shipper number once both the
					// ASN and the shipper are cancelled.
					statusCd = 12028;
					errors.clear();
					errors.add(xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue());
					errors.add(xmlInboundASN.xmlInboundASNHeader.getShipperValue());
					createStatusLog(statusCd, "00", errors);
				}
				else {
					// There is nothing to cancel. Raising this sends control to the handler below,
					// which rolls back, reports the ASN as not created and raises an alert.
					throw new SupplyWebMessageException(0);
				}
			}
			// The commit runs only after every step above has finished. Any exception thrown
			// before it skips the commit, and the file is marked as successful in results only
			// here.
			conn.commit();
			results.put(fileLogBean, new Boolean(true));

			debug("Data committed to database", 100, Debug.INFO);
		}
		catch (SupplyWebMessageException eme) {
			// Message exceptions roll back every insert made so far. A failed rollback is only
			// logged.
			try {
				conn.rollback();
			}
			catch (SQLException sqle) {
				debug("Connection could not rollback", 500, Debug.ERROR);
			}
			// A second shipperExists query picks the log text. Only when no shipper with this
			// number exists is an alert raised through processAlerts.
			if (shipperExists(shipper, conn)) {
				debug("ASN:  " + xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue() + " for ShipperNo:  "
						+ xmlInboundASN.xmlInboundASNHeader.getShipperValue() + " created but NOT exported -"
						+ xmlInboundASN.xmlInboundASNHeader.getShip_noticeDate() + " "
						+ xmlInboundASN.xmlInboundASNHeader.getShip_noticeTime() + ".", 500, Debug.ERROR);
			}
			else {
				debug("ASN:  " + xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue() + " for ShipperNo:  "
						+ xmlInboundASN.xmlInboundASNHeader.getShipperValue() + " not created - "
						+ xmlInboundASN.xmlInboundASNHeader.getShip_noticeDate() + " "
						+ xmlInboundASN.xmlInboundASNHeader.getShip_noticeTime() + ".", 500, Debug.ERROR);
				processAlerts(shipper.facility.getEzFacilityId(), shipper.shipto.getEzShipToId());
			}
		}
		catch (ItemNotFoundException infe) {
			// Not-found failures that escape the steps are logged and alerted. The connection is
			// returned in the finally block.
			debug("ASN:  " + xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue() + " for ShipperNo:  "
					+ xmlInboundASN.xmlInboundASNHeader.getShipperValue() + " not created.", 500, Debug.ERROR);
			processAlerts(shipper.facility.getEzFacilityId(), shipper.shipto.getEzShipToId());
		}
		catch (SQLException sqle) {
			// SQL failures raise the alert first and then roll back. A failed rollback is only
			// logged.
			debug("ASN:  " + xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue() + " for ShipperNo:  "
					+ xmlInboundASN.xmlInboundASNHeader.getShipperValue() + " not created.", 500, Debug.ERROR);
			processAlerts(shipper.facility.getEzFacilityId(), shipper.shipto.getEzShipToId());
			try {
				conn.rollback();
			}
			catch (SQLException sqle1) {
				debug("Connection could not rollback", 500, Debug.ERROR);
			}
		}
		catch (ItemAlreadyExistsException iaee) {
			// Duplicate-insert failures that escape the steps are alerted and logged.
			processAlerts(shipper.facility.getEzFacilityId(), shipper.shipto.getEzShipToId());
			debug("ASN:  " + xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue() + " for ShipperNo:  "
					+ xmlInboundASN.xmlInboundASNHeader.getShipperValue() + " not created.", 500, Debug.ERROR);
		}
		catch (SupplyWebSystemError ese) { // e.g. a failed GTT check
			// checkForGTT raises this after logging status 11770 or 11771. Here the file is also
			// marked as failed in results.
			debug("ASN:  " + xmlInboundASN.xmlInboundASNHeader.getShip_noticeValue() + " for ShipperNo:  "
					+ xmlInboundASN.xmlInboundASNHeader.getShipperValue() + " not created.", 500, Debug.ERROR);
			processAlerts(shipper.facility.getEzFacilityId(), shipper.shipto.getEzShipToId());
			results.put(fileLogBean, new Boolean(false));
		}
		finally {
            // The nested finally returns the connection to the pool even if unlock throws.
            try {
                if(buyerSupplierLock != null){
                    buyerSupplierLock.unlock(getUser());
                }                
            } finally {
                ConnectionPool.returnConnection(conn);
            }
		}
		Debug.println(Debug.INFO, "Leaving");
	}
	
	/**
	 * Fills the filter from the host profile that sent the file. A supplier id is used if the
	 * profile has one; otherwise the buyer id is used, together with a condition that the supplier
	 * id is present.
	 */
	private void setBuyerOrSupplierId(EzBuyerSupplierFilterBean buyerSupplierFB, Connection conn) throws ItemNotFoundException {
		GwHostProfileBean hpBn = null;
		try {
			// The host profile id comes from the file log record, so fileLogBean must already be
			// set, which endTransaction does before loading.
			hpBn = GwDaoFactory.getGwHostProfileDao().load(fileLogBean.getFromHostProfileId().longValue(), conn);
			if(hpBn.getEzSupplierId() != null){
				buyerSupplierFB.setEzSupplierId(hpBn.getEzSupplierId());
			} else if(hpBn.getEzBuyerId() != null){
				buyerSupplierFB.setEzBuyerId(hpBn.getEzBuyerId());
				buyerSupplierFB.setOpEzSupplierId(FilterBeanOp.IS_NOT_NULL);
			} else {
				debug("Unable to get supplier id and buyer id.", 500, Debug.ERROR);
				throw new ItemNotFoundException();
			}
		}
		catch(Exception e){
			debug("Unable to get data from GwFileLog or GwHostProfile", 500, Debug.ERROR);
		}
	}

	/**
	 * Resolves everything the shipper needs before any insert. The buyer-supplier row is chosen by
	 * the caller's buyer or the sending host profile, by the supplier id translated to its
	 * internal cross-reference for the destination facility, and by active status. The first match
	 * wins. Failures here become SupplyWebMessageException with code 0, 2001 or 5001.
	 */
	private void loadRequiredEntities(Shipper shipper, Connection conn) throws SupplyWebMessageException {
		/*
		 ** Load the Supplier, Buyer and BuyerSupplier and
		 ** related entity
		 */
		try {

			EzBuyerSupplierFilterBean buyerSupplierFB = new EzBuyerSupplierFilterBean();
            // A user with a buyer restricts the search to that buyer and to rows that have a
            // supplier.
            if (getUser().getEzBuyerBean() != null) {
                buyerSupplierFB.setEzBuyerId(new Long(
                        getUser().getEzBuyerBean().getEzBuyerId()));
                buyerSupplierFB.setOpEzSupplierId(FilterBeanOp.IS_NOT_NULL);
            } else {
                setBuyerOrSupplierId(buyerSupplierFB, conn);
            }	
			// The external supplier id from the XML is set first, so that getExSupplierIdTx can
			// feed the cross-reference lookup. It is then replaced by the internal value.
			buyerSupplierFB.setExSupplierIdTx(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getSupplierId());
			
            String intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(xmlInboundASN.
            	    xmlInboundASNHeader.xmlInboundASNTo.getFacilityId(),
                    buyerSupplierFB.getExSupplierIdTx(),
                    getUser());
            
			buyerSupplierFB.setExSupplierIdTx(intSupplierIdTx);
			// Only active buyer-supplier rows are considered. When several match, the first one
			// returned is used for every later lookup.
			buyerSupplierFB.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());

			Collection buyerSupplierBeanCollection = EzDaoFactory.getEzBuyerSupplierDao(getUser()).filterLoad(buyerSupplierFB, conn);

			setEzBuyerSupplierBean((EzBuyerSupplierBean) ArrayUtil.getFirstElement(buyerSupplierBeanCollection));

			// The supplier is loaded once for this processor and again for the user, so both views
			// of the supplier are filled from the same id.
			setEzSupplierBean(EzDaoFactory.getEzSupplierDao().load(getEzBuyerSupplierBean().getEzSupplierId(), conn));
			
			shipper.buyerSupplierBean = getEzBuyerSupplierBean();
			getUser().setEzBuyerSupplierBean(getEzBuyerSupplierBean());
			getUser().setEzSupplierBean(EzDaoFactory.getEzSupplierDao().load(getEzBuyerSupplierBean().getEzSupplierId(), conn));

		}
		catch (ItemNotFoundException infe) {
			debug("Supplier not found:  " + xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getSupplierId(), 500, Debug.ERROR);
			// A missing supplier marks the file as failed in results before the abort with code 0.
			results.put(fileLogBean, new Boolean(false));
			throw new SupplyWebMessageException(0);
		}

		try {
            // A buyer already set on the processor is kept. Otherwise it is loaded from the
            // buyer-supplier row.
            if (getEzBuyerBean() == null) {
                setEzBuyerBean(EzDaoFactory.getEzBuyerDao()
                        .load(getEzBuyerSupplierBean().getEzBuyerId(), conn));
            }			
			getUser().setEzBuyerBean(getEzBuyerBean());
			// The user is given the date format group with id 1 before any dates are handled.
			getUser().setEzDateFmtGroupBean(
					EzDaoFactory.getEzDateFmtGroupDao().load(1L, conn));

		}
		catch (ItemNotFoundException infe) {
			debug("Buyer not found for supplier:  " + xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getSupplierId(), 500, Debug.ERROR);
			results.put(fileLogBean, new Boolean(false));
			throw new SupplyWebMessageException(0);
		}
		
		
		// Any purpose code other than "original" (in any case) is treated as a cancellation. For
		// example, "ORIGINAL" gives "C", and "replace" gives "D".
		if (xmlInboundASN.xmlInboundASNHeader.getPurpose_codeValue().equalsIgnoreCase("original")) {
			status = "C";
		}
		else {
			status = "D";
		}

		// Must come before the characteristics lookup, which needs the shipper.facility set here.
		shipAssnExistCreate(shipper, conn);

		/*
		 ** Load, and set the Buyer Characteristics values
		 */
		try {
			shipper.buyerCharacteristics = new BuyerCharacteristics();
			// Characteristics are looked up per buyer and facility. A missing row, or a system
			// error while loading it, aborts with code 5001.
			shipper.buyerCharacteristics.buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(getEzBuyerSupplierBean().getEzBuyerId(), new Long(shipper.facility.getEzFacilityId()), conn);

			// Two container levels are loaded. The ASN serial number level drives the serial
			// checks in the container methods, and the container level drives which container
			// methods run at all.
			shipper.buyerCharacteristics.asnSerialNoLevelBean = ScDaoFactory.getScContainerLevelDao().load(shipper.buyerCharacteristics.buyerCharsBean.getScAsnSerialNoLevelId(), conn);
			shipper.buyerCharacteristics.containerLevelBean = ScDaoFactory.getScContainerLevelDao().load(shipper.buyerCharacteristics.buyerCharsBean.getScContainerLevelId(), conn);
			// The line item index decides which key pair (part with pull signal, or part with PO)
			// is named in the 6020 status logs.
			shipper.buyerCharacteristics.lineItemIndexEnumerator = LineItemIndexEnumerator.getLineItemIndexEnumerator(shipper.buyerCharacteristics.buyerCharsBean.getScLineItemIndexId());
		}
		catch (ItemNotFoundException infe) {
			debug("No Buyer Characteristics setup", 500, Debug.ERROR);
			throw new SupplyWebMessageException(5001);
		}
		catch (SupplyWebSystemError ese) {
			debug("No Buyer Characteristics setup", 500, Debug.ERROR);

			throw new SupplyWebMessageException(5001);
		}

		// The transportation method is looked up only when the carrier section, its method and its
		// vehicle type are all present. A miss is only logged and leaves the method unset, which
		// createUpdateShipperDefaults then skips.
		if ((xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier != null) && (xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier.getTransMeth() != null) && (xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier.getVehicleType() != null)) {
			try {
				shipper.transportationMethod = ShipperManager.loadScTransportationMethodBean(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier.getTransMeth(), xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier.getVehicleType(), conn);
			}
			catch (ItemNotFoundException infe) {
				debug("No Transportation Method and Vehicle type found.", 100, Debug.INFO);
			}
		}
	}

	/**
	 * Looks up the shipper by shipper number and supplier. On a hit it also stores the first
	 * header found on shipper.header, which cancellation relies on. It returns false only when the
	 * lookup throws ItemNotFoundException.
	 */
	private boolean shipperExists(Shipper shipper, Connection conn) {
		boolean flag = true;
		ScShipperHdrFilterBean shipperHeaderFB = new ScShipperHdrFilterBean();
		shipperHeaderFB.setShipperIdTx(xmlInboundASN.xmlInboundASNHeader.getShipperValue());
		shipperHeaderFB.setEzSupplierId(getEzBuyerSupplierBean().getEzSupplierId());

		try {
			Collection shipperHdrColl = ScDaoFactory.getScShipperHdrDao().filterLoad(shipperHeaderFB, conn);
			shipper.header = (ScShipperHdrBean) ArrayUtil.getFirstElement(shipperHdrColl);
		}
		catch (ItemNotFoundException infe) {
			debug("Shipper:  " + xmlInboundASN.xmlInboundASNHeader.getShipperValue() + " not found.", 100, Debug.INFO);
			flag = false;
		}
		return flag;
	}

	/**
	 * Resolves the facility, the facility-supplier link, the ship-to and the ship-from, and
	 * creates the ship-from and the ship association when they are missing. A missing facility,
	 * link or ship-to aborts with code 2001; failed creates abort with code 0.
	 */
	private void shipAssnExistCreate(Shipper shipper, Connection conn) throws SupplyWebMessageException {
		try {
			// The facility is found by the destination facility id for this buyer, so
			// getEzBuyerBean must already be set.
			shipper.facility = FacilityManager.getFacilityBean(getEzBuyerBean(), xmlInboundASN.xmlInboundASNHeader.xmlInboundASNTo.getFacilityId(), conn, getUser());
		}
		catch (ItemNotFoundException infe) {
			debug("Invalid Facility_id - facility does not exist.", 500, Debug.ERROR);
			throw new SupplyWebMessageException(2001);
		}

		FacilitySupplier facilitySupplier = new FacilitySupplier();
		try {
			facilitySupplier = FacilitySupplierManager.load(getUser(), shipper.facility, getEzBuyerSupplierBean(), conn);
		}
		catch (ItemNotFoundException infe) {
			debug("Facility Supplier link does not exist.", 500, Debug.ERROR);
			throw new SupplyWebMessageException(2001);
		}

		// Only the facility-supplier bean is kept on the shipper. Its id is part of the ship
		// association key below.
		shipper.facilitySupplier = facilitySupplier.facilitySupplierBean;

		try {
			EzShipToFilterBean shipToFB = new EzShipToFilterBean();
			shipToFB.setEzFacilityId(new Long(shipper.facility.getEzFacilityId()));
			// The ship-to is matched by its external id within the facility. Its address supplies
			// the ship-to time zone.
			shipToFB.setExShipToIdTx(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNTo.getShip_toId());
			Collection shipToCollection = EzDaoFactory.getEzShipToDao(getUser()).filterLoad(shipToFB, conn);

			shipper.shipto = (EzShipToBean) ArrayUtil.getFirstElement(shipToCollection);

			shipper.shipToTimezone = TimeZoneManager.loadTimeZoneFromAddressId(shipper.shipto.getEzAddressId(), conn);
		}
		catch (ItemNotFoundException infe) {
			debug("Invalid ShipTo_id - ShipTo does not exist", 500, Debug.ERROR);
			throw new SupplyWebMessageException(2001);
		}

		try {
			// An explicit ship-from location is looked up directly. Without one, the supplier id
			// is tried as the ship-from id.
			if (xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getShip_from_location() != null) {
				shipper.shipFrom = ShipFromManager.loadBean(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getShip_from_location(), getEzBuyerSupplierBean().getEzSupplierId(), conn, getUser());
			}
			else {
				try {
					shipper.shipFrom = ShipFromManager.loadBean(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getSupplierId(), getEzBuyerSupplierBean().getEzSupplierId(), conn, getUser());
				}
				catch (ItemNotFoundException infe) {
					// Fallback scan over all of the supplier's ship-froms. The first one that
					// already has a ship association to this facility-supplier and ship-to is put
					// on the shipper.
					EzShipFromFilterBean filterBean = new EzShipFromFilterBean();
					filterBean.setEzSupplierId(new Long(getEzSupplierBean().getPk()));
					Collection shipFromCollection = EzDaoFactory.getEzShipFromDao(getUser()).filterLoad(filterBean, conn);
					filterBean = null;
					EzShipFromBean shipFromBean = null;
					for (Iterator i = shipFromCollection.iterator(); i.hasNext();) {
						shipFromBean = (EzShipFromBean) i.next();
						try {
							EzShipAssnFilterBean filter = new EzShipAssnFilterBean();
							filter.setEzFacilitySupplierId(new Long(shipper.facilitySupplier.getEzFacilitySupplierId()));
							filter.setEzShipFromId(new Long(shipFromBean.getEzShipFromId()));
							filter.setEzShipToId(new Long(shipper.shipto.getEzShipToId()));
							EzDaoFactory.getEzShipAssnDao().filterLoad(filter, conn);
							shipper.shipFrom = shipFromBean;
						}
						catch (ItemNotFoundException infe1) {
							Debug.println(Debug.INFO, "not found");
							continue;
						}
						break;
					}
					// Rethrowing sends control to the outer handler below, which builds and
					// inserts a new ship-from and replaces shipper.shipFrom.
					throw infe;
				}
			}
		}
		catch (ItemNotFoundException infe) {
			// For a new ship-from with a location, both the id and the name are the location.
			// Without a location, the id is the supplier id and the name is prefixed, so supplier
			// id 4711 gives the name SF4711.
			String exShipFromId = null;
			String shipFromNm = null;
			if (xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getShip_from_location() != null) {
				exShipFromId = xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getShip_from_location();
				shipFromNm = xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getShip_from_location();
			}
			else {
				exShipFromId = xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getSupplierId();
				shipFromNm = "SF" + exShipFromId;
			}

			EzShipFromBean shipFromBean = new EzShipFromBean();
			shipFromBean.setExShipFromIdTx(exShipFromId);
			shipFromBean.setShipFromNm(shipFromNm);
			shipFromBean.setEzSupplierId(getEzBuyerSupplierBean().getEzSupplierId());

			EzWeightTypeBean weightTypeBean = null;
			EzWeightTypeFilterBean weightTypeFB = new EzWeightTypeFilterBean();
			// The weight unit from the header is uppercased before the lookup, so "lb" matches
			// "LB". A miss is only logged.
			weightTypeFB.setWeightSn(xmlInboundASN.xmlInboundASNHeader.getWeightUnit_of_measure().toUpperCase());
			try {
				Collection weightTypeBeanCollection = EzDaoFactory.getEzWeightTypeDao().filterLoad(weightTypeFB, conn);
				weightTypeBean = (EzWeightTypeBean) ArrayUtil.getFirstElement(weightTypeBeanCollection);
			}
			catch (ItemNotFoundException infe1) {
				debug("Could not load weight type:  " + xmlInboundASN.xmlInboundASNHeader.getWeightUnit_of_measure().toUpperCase(), 300, Debug.ERROR);
			}
			shipFromBean.setEzWeightTypeId(new Long(weightTypeBean.getEzWeightTypeId()));
			shipFromBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

			try {
				// The supplier's address bean is loaded and passed to create. The new ship-from
				// then takes that bean's address id.
				EzAddressBean addressBean = EzDaoFactory.getEzAddressDao().load(getEzSupplierBean().getEzAddressId(), conn);
				EzDaoFactory.getEzAddressDao().create(addressBean, getUser(), conn);
				shipFromBean.setEzAddressId(new Long(addressBean.getEzAddressId()));
			}
			catch (ItemNotFoundException infe1) {
				debug("Address from Ship From not found.", 500, Debug.ERROR);
			}
			catch (ItemAlreadyExistsException iaee) {
				debug("Address from Ship From not created.", 500, Debug.ERROR);
			}
			try {
				// The new ship-from is inserted for the resolved supplier and becomes the
				// shipper's ship-from. A duplicate aborts with code 0.
				EzDaoFactory.getEzShipFromDao(getUser()).create(shipFromBean, getUser(), conn);
				shipper.shipFrom = shipFromBean;
			}
			catch (ItemAlreadyExistsException iaee) {
				debug("ShipFrom " + xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom.getShip_from_location() + " not created.", 500, Debug.ERROR);
				throw new SupplyWebMessageException(0);
			}
		}

		try {
			// The ship-from time zone is taken from the supplier's address. createShipperHeader
			// uses it for the publish time. A miss is only logged.
			shipper.shipFromTimezone = TimeZoneManager.loadTimeZoneFromAddressId(getEzSupplierBean().getEzAddressId(), conn);
		}
		catch (ItemNotFoundException infe) {
			debug("ShipFrom TimeZone not loaded", 500, Debug.ERROR);
		}

		// Finds the ship association for the facility-supplier, ship-from and ship-to. When none
		// exists, one is created with those three ids; a duplicate on create aborts with code 0.
		try {
			EzShipAssnFilterBean filter = new EzShipAssnFilterBean();
			filter.setEzFacilitySupplierId(new Long(shipper.facilitySupplier.getEzFacilitySupplierId()));
			filter.setEzShipFromId(new Long(shipper.shipFrom.getEzShipFromId()));
			filter.setEzShipToId(new Long(shipper.shipto.getEzShipToId()));
			Collection shipAssnColl = EzDaoFactory.getEzShipAssnDao().filterLoad(filter, conn);
			shipper.shipAssn = (EzShipAssnBean) ArrayUtil.getFirstElement(shipAssnColl);
		}
		catch (ItemNotFoundException infe) {
			EzShipAssnBean shipAssnBean = new EzShipAssnBean();
			shipAssnBean.setEzFacilitySupplierId(new Long(shipper.facilitySupplier.getEzFacilitySupplierId()));
			shipAssnBean.setEzShipFromId(new Long(shipper.shipFrom.getEzShipFromId()));
			shipAssnBean.setEzShipToId(new Long(shipper.shipto.getEzShipToId()));
			try {

				EzDaoFactory.getEzShipAssnDao().create(shipAssnBean, getUser(), conn);
				shipper.shipAssn = shipAssnBean;
			}
			catch (ItemAlreadyExistsException iaee) {
				debug("Ship Assn not created", 500, Debug.ERROR);
				throw new SupplyWebMessageException(0);
			}
		}
	}

	/**
	 * Loads the shipper defaults for the ship association, or starts new ones, and overlays values
	 * from the ASN. It then updates or inserts them. createShipperHeader later copies route,
	 * freight, dock, scac and transportation method from this bean.
	 */
	private void createUpdateShipperDefaults(Shipper shipper, Connection conn) {
		// True when defaults already existed. It selects update instead of insert at the end.
		boolean flag = true;
		//check for old shipper defaults
		shipper.scShipperDefaultsBean = ShipperManager.loadScShipperDefaultsBean(shipper.shipAssn.getEzShipAssnId(), getUser(), conn);
		// When no defaults exist, a new bean is started and flag turns false. In either case the
		// display days are set to 30 only when they are absent.
		if (shipper.scShipperDefaultsBean == null) {
			shipper.scShipperDefaultsBean = new ScShipperDefaultsBean();
			flag = false;
		}
		
		//set required default data
		if (shipper.scShipperDefaultsBean.getDisplayReqDaysNo() == null)
			shipper.scShipperDefaultsBean.setDisplayReqDaysNo(new Long(30));
		// The transportation method is overwritten only when loadRequiredEntities found one.
		// Otherwise any stored method is kept.
		if (shipper.transportationMethod != null)
			shipper.scShipperDefaultsBean.setScTransportationMethodId(new Long(shipper.transportationMethod.getScTransportationMethodId()));
		// With a carrier section, scac, freight and route code are overwritten from it. Without
		// one, the stored values stay.
		if (xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier != null) {
			shipper.scShipperDefaultsBean.setScScacTx(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier.getScac());
			shipper.scShipperDefaultsBean.setFreightTx(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier.getFreight());
			shipper.scShipperDefaultsBean.setRouteCodeTx(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier.getRoute_code());
		}
		// The dock is always overwritten from the destination section.
		shipper.scShipperDefaultsBean.setDock(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNTo.getDock());


		//calculate the In Transit times
		if (xmlInboundASN.xmlInboundASNHeader.getExpected_arrivalDate() != null && xmlInboundASN.xmlInboundASNHeader.getExpected_arrivalTime() != null) {
			
			//get the dates
			SimpleDateFormat format  = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
			// Both Date values start at the current time. A string that fails to parse is only
			// logged, and its Date keeps that starting value.
			Date sdate = new Date();
			Date edate = new Date();
			
			// The expected arrival and the departure are each joined as date, space, time,
			// matching the yyyy-MM-dd HH:mm pattern above.
			String date1 = xmlInboundASN.xmlInboundASNHeader.getExpected_arrivalDate() + " " + xmlInboundASN.xmlInboundASNHeader.getExpected_arrivalTime();
			String date2 =  xmlInboundASN.xmlInboundASNHeader.getDepartureDate() + " " + xmlInboundASN.xmlInboundASNHeader.getDepartureTime();
			
			try {
				sdate = format.parse(date1);
				edate = format.parse(date2);
			} catch (ParseException pe) {
				Debug.println(Debug.ERROR, "Error format Dates:  "+pe.getMessage());
			}


			//calculate the "differance" or in transit time
			long diff = CalendarUtility.compareDates(sdate,edate);
			// The breakdown treats diff as seconds. For example, 93784 gives 0 years, 1 day
			// (86400), 2 hours (7200) and 3 minutes (180), and the remaining 4 seconds are
			// dropped. Whole 365-day years are removed before the days are counted, and the years
			// are not stored.
			long years = diff / (365*24*60*60);
			long days = (diff - (years*365*24*60*60))/ (24*60*60);
			long hours = (diff - ((years*365*24*60*60)+(days*24*60*60)))/ (60*60);
			long minutes = (diff - ((years*365*24*60*60)+(days*24*60*60)+(hours*60*60)))/60;
			
			shipper.scShipperDefaultsBean.setInTransitDaysNo(new Long(days));
			shipper.scShipperDefaultsBean.setInTransitHoursNo(new Long(hours));
			shipper.scShipperDefaultsBean.setInTransitMinutesNo(new Long(minutes));
		}
		
		// Existing defaults are updated and new ones are inserted. A duplicate on either is only
		// logged.
		if(flag) {
			try {
				ShipperManager.updateDefaults(shipper.scShipperDefaultsBean, getUser(), conn);
				debug("Shipper Defaults updated in database.", 300, Debug.INFO);
			}
			catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.WARNING, iaee.getMessage());
			}
		}
		else {
			try {
				ShipperManager.createShipperDefaults(shipper.scShipperDefaultsBean, getUser(), conn);
			}
			catch (ItemAlreadyExistsException iaee) {
				debug("Shipper Defaults inserted in database.", 300, Debug.INFO);
			}
		}
	}

    /**
     * Builds and inserts the shipper header from the ASN header and the defaults, after the GTT
     * route check. Dates use time zones from the ASN when given and from addresses otherwise. A
     * missing time zone only logs, and leaves the remaining date fields of that block unset.
     */
    private void createShipperHeader(Shipper shipper, Connection conn) throws SupplyWebMessageException {

        shipper.header = new ScShipperHdrBean();

        shipper.header.setEzSupplierId(getEzBuyerSupplierBean()
                .getEzSupplierId());
        // The header is tied to the ship association and takes the ship-from's weight type.
        shipper.header.setEzShipAssnId(new Long(shipper.shipAssn
                .getEzShipAssnId()));
        shipper.header.setEzWeightTypeId(shipper.shipFrom.getEzWeightTypeId());
        shipper.header.setShipperIdTx(xmlInboundASN.xmlInboundASNHeader
                .getShipperValue());
        // Holds "C" here, because only the creation path calls this method.
        shipper.header.setStatusCd(status);

        shipper.header.setBillOfLadingNoTx(xmlInboundASN.xmlInboundASNHeader
                .getBill_of_lading_noValue());

        // Only the value "test", in any case, marks the shipper as test. searchPurchaseOrders and
        // generateLineItemFilter carry this flag into their lookups.
        if (xmlInboundASN.xmlInboundASNHeader.getTest_or_prodValue()
                .equalsIgnoreCase("test")) {
            shipper.header.setTestYn(Boolean.TRUE);
        } else {
            shipper.header.setTestYn(Boolean.FALSE);
        }

        try {

            EzTimeZoneBean timeZone;
            // The departure time zone is the ASN abbreviation if one is given, and otherwise the
            // zone of the ship-from address.
            if (xmlInboundASN.xmlInboundASNHeader.getDepartureTimezone() != null) {
                timeZone = TimeZoneManager
                        .loadTimeZoneBeanUsingAbbr(
                                xmlInboundASN.xmlInboundASNHeader.getDepartureTimezone(),
                                conn);
            } else {
                timeZone = TimeZoneManager.loadTimeZoneFromAddressId(
                        shipper.shipFrom.getEzAddressId(), conn);
            }
            
            // Without a departure date, the ship time is the current date.
            if (xmlInboundASN.xmlInboundASNHeader.getDepartureDate() != null) {
                EzDate shipmentDate = getEzDate(
                        xmlInboundASN.xmlInboundASNHeader.getDepartureDate(),
                        xmlInboundASN.xmlInboundASNHeader.getDepartureTime(),
                        timeZone);
                shipper.header.setShipTs(shipmentDate);
            } else {
                shipper.header.setShipTs(EzDate.getCurrentDate());
            }

            EzDate shipArrivalDate;
            // Without an expected arrival, the arrival is now plus the in-transit days, hours and
            // minutes from the defaults. For 1 day, 2 hours and 3 minutes, that is 26 hours 3
            // minutes after now.
            if (xmlInboundASN.xmlInboundASNHeader.getExpected_arrivalDate() == null) {
                shipArrivalDate = EzDate.getCurrentDate();
                if (shipper.scShipperDefaultsBean.getInTransitDaysNo() != null)
                    shipArrivalDate.addDays(shipper.scShipperDefaultsBean
                            .getInTransitDaysNo().intValue());
                if (shipper.scShipperDefaultsBean.getInTransitHoursNo() != null)
                    shipArrivalDate.addHours(shipper.scShipperDefaultsBean
                            .getInTransitHoursNo().intValue());
                if (shipper.scShipperDefaultsBean.getInTransitMinutesNo() != null)
                    shipArrivalDate.addMinutes(shipper.scShipperDefaultsBean
                            .getInTransitMinutesNo().intValue());
            } else {
                // With an expected arrival, its own zone abbreviation, uppercased, is used if
                // given; otherwise the departure zone is used.
                if (xmlInboundASN.xmlInboundASNHeader
                        .getExpected_arrivalTimezone() != null) {
                    EzTimeZoneBean timeZoneBean = TimeZoneManager
                            .loadTimeZoneBeanUsingAbbr(xmlInboundASN.xmlInboundASNHeader
                                    .getExpected_arrivalTimezone()
                                    .toUpperCase(), conn);
                    shipArrivalDate = getEzDate(
                            xmlInboundASN.xmlInboundASNHeader
                                    .getExpected_arrivalDate(),
                            xmlInboundASN.xmlInboundASNHeader
                                    .getExpected_arrivalTime(), timeZoneBean);
                } else {
                    shipArrivalDate = getEzDate(
                            xmlInboundASN.xmlInboundASNHeader
                                    .getExpected_arrivalDate(),
                            xmlInboundASN.xmlInboundASNHeader
                                    .getExpected_arrivalTime(), timeZone);
                }
            }
            shipper.header.setShipArrivalTs(shipArrivalDate);

            // The publish time is the notice date and time in the ship-from zone loaded from the
            // supplier's address.
            EzDate publishTs = getEzDate(xmlInboundASN.xmlInboundASNHeader
                    .getShip_noticeDate(),
                    xmlInboundASN.xmlInboundASNHeader.getShip_noticeTime(),
                    shipper.shipFromTimezone);
            shipper.header.setPublishTs(publishTs);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Could not get Time Zone Bean");
        }

        // Carrier values come from the defaults, which createUpdateShipperDefaults has just filled
        // from the ASN.
        shipper.header.setRouteCodeTx(shipper.scShipperDefaultsBean
                .getRouteCodeTx());
        shipper.header.setFreightTx(shipper.scShipperDefaultsBean.getFreightTx());
        shipper.header.setDock(shipper.scShipperDefaultsBean.getDock());
        shipper.header.setScacTx(shipper.scShipperDefaultsBean.getScScacTx());
        shipper.header
                .setScTransportationMethodId(shipper.scShipperDefaultsBean
                        .getScTransportationMethodId());
        // The shipping location code is taken from the ship-from section of the ASN, and the
        // carrier section adds aetc, pro number and vehicle details when present.
        shipper.header
                .setShippingLocCd(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNFrom
                        .getShip_location_code());

        if (xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier != null) {
            shipper.header
                    .setAetcTx(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier
                            .getAetc());
            shipper.header
                    .setProNumberTx(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier
                            .getProNum());
            shipper.header
                    .setVehicleNumberTx(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier
                            .getVehicleNo());
            shipper.header
                    .setVehicleInitialTx(xmlInboundASN.xmlInboundASNHeader.xmlInboundASNCarrier
                            .getVehicleType());
        }

        // Runs before the insert, so a route match can replace the arrival time. A missing or
        // unknown route raises SupplyWebSystemError and stops the header insert.
        checkForGTT(shipper, conn);

        //notes
        if (xmlInboundASN.xmlInboundASNHeader.getRemarksValue() != null) {
            // Remarks become a note with a single line numbered 1, linked to the header by note
            // id. A duplicate is only logged, and the header then has no note.
            EzNoteBean ezNoteBean = new EzNoteBean();
            try {
                NoteManager.createNote(ezNoteBean, getUser(), conn);

                EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
                ezNoteLineBean.setEzNoteId(new Long(ezNoteBean.getEzNoteId()));
                ezNoteLineBean.setNoteLineNo(new Long(1));
                ezNoteLineBean.setNoteTx(xmlInboundASN.xmlInboundASNHeader
                        .getRemarksValue());

                NoteManager.createNoteLine(ezNoteLineBean, getUser(), conn);

                shipper.header.setEzNoteId(new Long(ezNoteBean.getEzNoteId()));
            } catch (ItemAlreadyExistsException iaee) {
                debug("Error inserting notes into database.", 500, Debug.SQL);
            }
        }

        // Flex field info for shipper header
        if (xmlInboundASN.xmlInboundASNHeader.getFlexDataList() != null) {
            // Header flex values are built with true as the third argument and validated for the
            // facility as shipper fields. An invalid set aborts with code 6001; valid values are
            // attached before the insert.
            Collection flexFieldValueColl = new ArrayList();
            XMLFlexData xMLFlexData;
            for (Iterator iter = xmlInboundASN.xmlInboundASNHeader
                    .getFlexDataList().iterator(); iter.hasNext();) {
                xMLFlexData = (XMLFlexData) iter.next();
                FlexFieldValue flexFieldValue = new FlexFieldValue(
                        xMLFlexData.getName(), xMLFlexData.getValue(), true);
                flexFieldValueColl.add(flexFieldValue);
            }
            HashMap validateFlexMap = validateFlexFields(new Long(shipper.facility
                    .getPk()), flexFieldValueColl,
                    FlexFieldRelatedElementEnum.SHIPPER.getCodeTx(), "", conn);
            Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
            Collection ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");
            if (!isvalid.booleanValue()) {
                debug("Flex Field validation failed", 200, Debug.SQL);
                throw new SupplyWebMessageException(6001);
            }
            Debug.println(Debug.INFO, "Shipper Header ff First");
            if (ffHdrColl != null && ffHdrColl.size() > 0) {
                Debug.println(Debug.INFO,
                        "The flex fields are validated, now start inserting them");
                shipper.header.addFfValues(ffHdrColl);
            }
        }
        // Any failure to insert the header, duplicate or otherwise, becomes code 6001.
        try {
            ShipperManager.createShipperHdr(shipper.header, getUser(), conn);
        } catch (ItemAlreadyExistsException iaee) {
            debug("Error inserting shipper header into database.", 500,
                    Debug.SQL);
            throw new SupplyWebMessageException(6001);
        } catch (Exception e) {
            debug("Error inserting shipper header into database.", 500,
                    Debug.SQL);
            throw new SupplyWebMessageException(6001);
        }
    }

	/**
	 * Creates one or more line items per consignment. Each consignment needs a buyer part and is
	 * matched against PO details, an smi part or requirements, in that order of precedence. It is
	 * then inserted once per pull signal, fulfilled, and given containers according to the buyer's
	 * container level. A missing buyer part skips the consignment but fails the whole call after
	 * the loop; unmatched demand fails at once after logging status 6020.
	 */
	private void createShipperLineItems(Shipper shipper, Connection conn) throws SupplyWebMessageException {
		shipper.lineItem = new ArrayList();

		PtBuyerPartMstrFilterBean buyerPartMstrFB = null;
		BuyerPart buyerPart;
		SmiPartBean smiPart;
		RlDemandBean rlDemandBean = null;

		Collection purchaseOrderDetails;
		Collection requirements = null;
		Collection buyerPartMstrCollection;
		Collection ezOrderMeasureTypeBeanCollection;
		Collection ezWeightTypeCollection;

		LineItem lineItem;
		
		// Set when a consignment's buyer part is missing. It is checked after the loop, so later
		// consignments are still attempted before the failure.
		boolean errorFlag = false;
		
		// Container level name in the default locale. It is compared with the level constants to
		// decide which container methods run.
		String levelNm = TcdHolder.getText(shipper.buyerCharacteristics.containerLevelBean.getLevelNmTcd().longValue(), DbLocaleHelper.getInstance().getDefaultLocale());

		XMLInboundASNConsignment xmlInboundASNConsignment;

		for (Iterator it = xmlInboundASN.xmlInboundASNDetail.consignmentCollection.iterator(); it.hasNext();) {
			xmlInboundASNConsignment = (XMLInboundASNConsignment) it.next();
			/*
			 ** begin the load of lineItem
			 */
			// load required LineItem entities, starting with the buyer part

			buyerPart = new BuyerPart();

			try {
				buyerPartMstrFB = new PtBuyerPartMstrFilterBean();
				// The buyer part is matched by the line's buyer part number within the buyer. The
				// first match is used.
				buyerPartMstrFB.setEzBuyerId(getEzBuyerSupplierBean().getEzBuyerId());
				buyerPartMstrFB.setBuyerPartNoTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIBuyerPart());
				buyerPartMstrCollection = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(buyerPartMstrFB, conn);
				buyerPart.buyerPartMstrBean = (PtBuyerPartMstrBean) ArrayUtil.getFirstElement(buyerPartMstrCollection);
			}
			catch (ItemNotFoundException infe) {
				debug("Buyer part not found.", 500, Debug.ERROR);
				errorFlag = true;
				continue;
			}

			//verify quantities
			if (!levelNm.equalsIgnoreCase(NONE) && 
					(xmlInboundASNConsignment.xmlInboundASNLineItemMasterContainer != null || xmlInboundASNConsignment.looseContainerCollection != null))
				try {
					// Only reached when the container level is not None and containers are
					// present. In this class validateQty only logs a mismatch.
					validateQty(xmlInboundASNConsignment);
				} catch (SupplyWebMessageException eme) {
					continue;
				}
			
			//Begin the "try and load" a fulfillable demand
			try {
				// The demand lookup may fail. Without a demand, neither an smi part nor
				// requirements are searched.
				rlDemandBean = searchRlDemand(shipper, buyerPart, xmlInboundASNConsignment, conn);
			} catch (ItemNotFoundException e) {
				rlDemandBean = null;
				Debug.println(Debug.INFO, "No rlDemandBean found for part #: " + buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
			} 
			
			smiPart = null;
			if(rlDemandBean != null) {
				try { //see if there is an smi associated to this rl demand
					smiPart = searchSmiPart(rlDemandBean, conn);
				} catch (ItemNotFoundException e) {
					smiPart = null;
					Debug.println(Debug.INFO, "No smi found for part #: " + buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
				} 
			}
			
			requirements = null;
			if(rlDemandBean != null) 
				//Searching requirements, if found they'll be put into an array list
				try {
					// searchRequirements returns null for smi demands, and also when every relaxed
					// search in getRequirements finds nothing.
					requirements = searchRequirements(rlDemandBean, shipper, buyerPart, xmlInboundASNConsignment, conn);
				} catch (ItemNotFoundException infe) {
					requirements = null;
					debug("No requirements:  part-" + buyerPart.buyerPartMstrBean.getBuyerPartNoTx() 
							+ ", pull signal-" + xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPullSignal() 
							+ ", po number- " + xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO(), 500, Debug.ERROR);
					// The error parameters name the key pair and its values. For example, with
					// PART_AND_PO, part P1 and no PO, the list is "part and purchase order
					// number", "P1", "purchase order", "not available".
					statusCd = 6020;
					errors.clear();
					if (shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PULL_SIGNAL))
						errors.add("part and pull signal");
					else if (shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PO))
						errors.add("part and purchase order number");
					errors.add(buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
					if (shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PULL_SIGNAL)) {
						errors.add("pull signal");
						if (xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPullSignal() == null)
							errors.add("not available");
						else
							errors.add(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPullSignal());
					}
					if (shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PO)) {
						errors.add("purchase order");
						if (xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO() == null)
							errors.add("not available");
						else
							errors.add(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO());
					}
					createStatusLog(statusCd, "AA", errors);
					results.put(fileLogBean, new Boolean(false));
					throw new SupplyWebMessageException(0);
				}

			
			purchaseOrderDetails = null; //list of purchase details matching this part,Supplier,ShipTo, and Facility
			try {
				// PO details are searched for every consignment, whether or not a demand was
				// found. A miss only leaves them null.
				purchaseOrderDetails = searchPurchaseOrders(shipper, buyerPart, xmlInboundASNConsignment, conn);
			}
			catch (ItemNotFoundException infe) {
				purchaseOrderDetails = null;
				Debug.println(Debug.INFO, "No purchase orders found for part #: " + buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
			}
			
			// A consignment with no PO details, no smi part and no requirements stops the whole
			// ASN. It logs status 6020 with the same parameters as above and marks the file as
			// failed.
			if(smiPart == null && requirements == null && purchaseOrderDetails == null) {
				debug("No requirements:  part-" + buyerPart.buyerPartMstrBean.getBuyerPartNoTx() 
				+ ", pull signal-" + xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPullSignal() 
				+ ", po number- " + xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO(), 500, Debug.ERROR);
				statusCd = 6020;
				errors.clear();
				if (shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PULL_SIGNAL))
					errors.add("part and pull signal");
				else if (shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PO))
					errors.add("part and purchase order number");
				errors.add(buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
				if (shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PULL_SIGNAL)) {
					errors.add("pull signal");
					if (xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPullSignal() == null)
						errors.add("not available");
					else
						errors.add(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPullSignal());
				}
				if (shipper.buyerCharacteristics.lineItemIndexEnumerator.equals(LineItemIndexEnumerator.PART_AND_PO)) {
					errors.add("purchase order");
					if (xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO() == null)
						errors.add("not available");
					else
						errors.add(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO());
				}
				createStatusLog(statusCd, "AA", errors);
				results.put(fileLogBean, new Boolean(false));
				throw new SupplyWebMessageException(0);
			}
				
			
			lineItem = new LineItem();

			lineItem.setScShipperLineItemBean(new ScShipperLineItemBean());

			// The header id exists only after createShipperHeader has inserted the header.
			lineItem.getScShipperLineItemBean().setScShipperHdrId(new Long(shipper.header.getScShipperHdrId()));
			lineItem.getScShipperLineItemBean().setPtBuyerPartMstrId(new Long(buyerPart.buyerPartMstrBean.getPtBuyerPartMstrId()));

			lineItem.setBuyerPart(buyerPart);

			EzWeightTypeFilterBean ezWeightTypeFilterBean = new EzWeightTypeFilterBean();
			// The weight unit comes from the line item, with LB as the fallback when it is not
			// found.
			ezWeightTypeFilterBean.setWeightSn(xmlInboundASNConsignment.xmlInboundASNLineItem.getWeightUnit_of_measure());
			ezWeightTypeCollection = null;
			try {
				ezWeightTypeCollection = WeightTypeManager.getEzWeightTypeCollection(ezWeightTypeFilterBean, conn);
			}
			catch (ItemNotFoundException infe) {
				debug("Weight type not found.  Using default of LB.", 500, Debug.ERROR);
				ezWeightTypeFilterBean = new EzWeightTypeFilterBean();
				ezWeightTypeFilterBean.setWeightSn("LB");
				try {
					ezWeightTypeCollection = WeightTypeManager.getEzWeightTypeCollection(ezWeightTypeFilterBean, conn);
				}
				catch (ItemNotFoundException infe1) {
					debug("Weight type not found for default of LB.  Not possible.", 500, Debug.ERROR);
				}
			}

			// The first weight type found supplies both the stored id and the bean kept on the
			// line item.
			EzWeightTypeBean ezWeightTypeBean = (EzWeightTypeBean) ArrayUtil.getFirstElement(ezWeightTypeCollection);
			lineItem.getScShipperLineItemBean().setEzWeightTypeId(new Long(ezWeightTypeBean.getEzWeightTypeId()));
			lineItem.setEzWeightTypeBean(ezWeightTypeBean);

			//Load the OrderMeasureType ID
			try {
				// The order measure type is looked up by code for this buyer. If none is found,
				// the part's default measure type id is used.
				EzOrderMeasureTypeFilterBean orderMeasureTypeFB = new EzOrderMeasureTypeFilterBean();
				orderMeasureTypeFB.setOrderMeasureTypeCd(xmlInboundASNConsignment.xmlInboundASNLineItem.getQuantityUnit_of_measure());
				orderMeasureTypeFB.setEzBuyerId(getEzBuyerSupplierBean().getEzBuyerId());
				ezOrderMeasureTypeBeanCollection = EzDaoFactory.getEzOrderMeasureTypeDao().filterLoad(orderMeasureTypeFB, conn);
				EzOrderMeasureTypeBean orderMeasureTypeBean = (EzOrderMeasureTypeBean) ArrayUtil.getFirstElement(ezOrderMeasureTypeBeanCollection);
				lineItem.getScShipperLineItemBean().setEzOrderMeasureTypeId(new Long(orderMeasureTypeBean.getEzOrderMeasureTypeId()));
				lineItem.getBuyerPart().unitOfMeasure = orderMeasureTypeBean;
			}
			catch (ItemNotFoundException infe) { //fall back to the part's default measure type
				debug("Measure type not found using part default measurement.", 200, Debug.INFO);
				lineItem.getScShipperLineItemBean().setEzOrderMeasureTypeId(buyerPart.buyerPartMstrBean.getEzOrderMeasureTypeId());
				try {
					lineItem.getBuyerPart().unitOfMeasure = EzDaoFactory.getEzOrderMeasureTypeDao().load(buyerPart.buyerPartMstrBean.getEzOrderMeasureTypeId(), conn);
				}
				catch (ItemNotFoundException infe1) {
					Debug.println(Debug.ERROR, "thought to be impossible");
				}
			}

			//Fill out the rest of the scShipperLineItem
			lineItem.getScShipperLineItemBean().setShipQtyNo(new Double(xmlInboundASNConsignment.xmlInboundASNLineItem.getQuantityShipped()));

			// The cumulative shipped quantity is optional and is set only when present.
			if (xmlInboundASNConsignment.xmlInboundASNLineItem.getQuantityCumShipped() != null) {
				lineItem.getScShipperLineItemBean().setCumShipQty(new Double(xmlInboundASNConsignment.xmlInboundASNLineItem.getQuantityCumShipped()));
			}

			lineItem.getScShipperLineItemBean().setEngineeringChangeLevelTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getEngineering_level());
			lineItem.getScShipperLineItemBean().setModelIdTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getModel_year());
			lineItem.getScShipperLineItemBean().setLineFeedTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getLineFeed());
			lineItem.getScShipperLineItemBean().setReleaseTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getRelease());
			lineItem.getScShipperLineItemBean().setReserveLineFeedTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getReserveLineFeed());
			lineItem.getScShipperLineItemBean().setLotNbrTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getLotNo());

			//optional value, may be missing
			try {
				// A missing net weight reaches new Double(null), and the resulting
				// NullPointerException is what skips the field.
				lineItem.getScShipperLineItemBean().setNetWgtNo(new Double(xmlInboundASNConsignment.xmlInboundASNLineItem.getWeightNet()));
			}
			catch (NullPointerException npe) {
				debug("Net Weight not set.", 100, Debug.WARNING);
			}

			// For the PO number, the line's LIPO value wins and keeps a PO line only when one is
			// given. Without LIPO, both the number and the line come from the PO fields.
			if (xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO() == null) {
				lineItem.getScShipperLineItemBean().setPoNoTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getPoNo());
				lineItem.getScShipperLineItemBean().setPoLineNoTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getPoLine_no());
			}
			else {
				lineItem.getScShipperLineItemBean().setPoNoTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO());
				if (xmlInboundASNConsignment.xmlInboundASNLineItem.getPoLine_no() != null) {
					lineItem.getScShipperLineItemBean().setPoLineNoTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getPoLine_no());
				}
			}
			// Line remarks become a one-line note linked by note id, as for the header.
			if (xmlInboundASNConsignment.xmlInboundASNLineItem.getRemarks() != null) {
				EzNoteBean ezNoteBean = new EzNoteBean();
				try {
					NoteManager.createNote(ezNoteBean, getUser(), conn);

					EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
					ezNoteLineBean.setEzNoteId(new Long(ezNoteBean.getEzNoteId()));
					ezNoteLineBean.setNoteLineNo(new Long(1));
					ezNoteLineBean.setNoteTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getRemarks());

					NoteManager.createNoteLine(ezNoteLineBean, getUser(), conn);

					lineItem.getScShipperLineItemBean().setEzNoteId(new Long(ezNoteBean.getEzNoteId()));
				}
				catch (ItemAlreadyExistsException iaee) {
					debug("Error inserting notes into database.", 500, Debug.SQL);
				}
			}
			// Without a pull signal list, one is built holding the single LIPullSignal value,
			// possibly null, so the loop below runs once.
			if (xmlInboundASNConsignment.xmlInboundASNLineItem.pullSignalCollection == null) {
				Collection pullSignalCollection = new ArrayList(1);
				XMLInboundASNLineItemPullSignal xps = new XMLInboundASNLineItemPullSignal();
				xps.setPull_signalValue(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPullSignal());
				pullSignalCollection.add(xps);
				xmlInboundASNConsignment.xmlInboundASNLineItem.pullSignalCollection = pullSignalCollection;
			}
			XMLInboundASNLineItemPullSignal xmlInoundASNLineItemPullSignal;

			// For each pull signal the same LineItem and bean are reused: the demand link is set,
			// the pull signal text is replaced and a new row is inserted. shipper.lineItem
			// receives the same object once per signal.
			for (Iterator i = xmlInboundASNConsignment.xmlInboundASNLineItem.pullSignalCollection.iterator(); i.hasNext();) {
				xmlInoundASNLineItemPullSignal = (XMLInboundASNLineItemPullSignal) i.next();
				
				// Link precedence: PO details carry no demand link, an smi part links the smi and
				// its demand, and requirements link the demand and schedule of the first
				// requirement.
				if(purchaseOrderDetails != null) {
					Debug.println(Debug.INFO, "basing line item on discrete purchase order detail(s)");
				}
				else if(smiPart != null) {
					Debug.println(Debug.INFO, "basing line item on smi");
					lineItem.getScShipperLineItemBean().setSmiPartId(new Long(smiPart.getSmiPartId()));
					lineItem.getScShipperLineItemBean().setRlDemandId(smiPart.getRlDemandId());
				}
				else if(requirements != null) {
					Debug.println(Debug.INFO, "basing line item on requirement(s)");
					ReqShipper reqShipper = (ReqShipper)requirements.iterator().next();
					lineItem.getScShipperLineItemBean().setRlDemandId(new Long(reqShipper.getDemandBean().getPk()));
					lineItem.getScShipperLineItemBean().setRlScheduleId(new Long(reqShipper.getScheduleBean().getPk()));
				}
				
				lineItem.getScShipperLineItemBean().setPullSignalTx(xmlInoundASNLineItemPullSignal.getPullSignal());

				try {
					// A duplicate line item aborts with code 6000.
					ScDaoFactory.getScShipperLineItemDao().create(lineItem.getScShipperLineItemBean(), getUser(), conn);
				}
				catch (ItemAlreadyExistsException iaee) {
					debug("Duplicate lineItem for part #:  " + buyerPart.buyerPartMstrBean.getBuyerPartNoTx(), 500, Debug.ERROR);
					throw new SupplyWebMessageException(6000);
				}

                // Flex field info for shipper line item
				if(xmlInboundASNConsignment.xmlInboundASNLineItem.getFlexDataList() != null) {
					// Line item flex values are built with false where the header used true, and
					// are validated as shipper line item fields. A failure aborts with code 6001.
					Collection flexFieldValueColl = new ArrayList();
					XMLFlexData xMLFlexData;
					for(Iterator iter = xmlInboundASNConsignment.xmlInboundASNLineItem.getFlexDataList().iterator(); iter.hasNext();) {
						xMLFlexData = (XMLFlexData)iter.next();
						FlexFieldValue flexFieldValue = new FlexFieldValue(xMLFlexData.getName(), xMLFlexData.getValue(), false);
						flexFieldValueColl.add(flexFieldValue);
					}
					HashMap validateFlexMap= validateFlexFields(new Long(shipper.facility.getPk()), flexFieldValueColl, "", FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx(), conn);
					Boolean isvalid = (Boolean) validateFlexMap.get("isValid");
					Collection ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");
					if (!isvalid.booleanValue()) {
						debug("Flex Field validation failed", 200, Debug.SQL);
						throw new SupplyWebMessageException(6001);
					}
					Debug.println(Debug.INFO, "Shipper Header ff First");
					if (ffDtlColl != null && ffDtlColl.size() > 0) {
						Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them");
						lineItem.getScShipperLineItemBean().addFfValues(ffDtlColl);
                     }
                }

				// The line item is added to the shipper only after its row and flex values are
				// set. Fulfillment and containers below use the generated line item id.
				shipper.lineItem.add(lineItem);

				debug("LineItem created for part:  " + lineItem.getBuyerPart().buyerPartMstrBean.getBuyerPartNoTx(), 200, Debug.INFO);

				/*
				 * fulfill the demand and assign the fulfilled items to the line item container
				 */
				if(purchaseOrderDetails != null) {
					Debug.println(Debug.INFO, "fulfilling purchase orders");
					// PO details are fulfilled with false and requirements with true as the fourth
					// argument. A duplicate during fulfillment is only logged, and it leaves the
					// fulfilled items unset.
					try {
						FulfillmentManager.fulfill(shipper.buyerCharacteristics.buyerCharsBean, lineItem.getScShipperLineItemBean(), purchaseOrderDetails, false, getUser(), conn);
						lineItem.setFulfilledItems(purchaseOrderDetails);
					}
					catch (ItemAlreadyExistsException iaee) {
						debug("Error fulfilling purchase orders for part #:  " + buyerPart.buyerPartMstrBean.getBuyerPartNoTx(), 500, Debug.SQL);
					}
				}
				else if(smiPart != null) {
					// The smi path records nothing beyond the links set above.
					Debug.println(Debug.INFO, "fulfilling smi");
					
				}
				else if(requirements != null) {
					Debug.println(Debug.INFO, "fulfilling requirements");
					try {
						FulfillmentManager.fulfill(shipper.buyerCharacteristics.buyerCharsBean, lineItem.getScShipperLineItemBean(), requirements, true, getUser(), conn);
						lineItem.setFulfilledItems(requirements);
					}
					catch (ItemAlreadyExistsException iaee) {
						debug("Error fulfilling requirements for part #:  " + buyerPart.buyerPartMstrBean.getBuyerPartNoTx(), 500, Debug.SQL);
					}
				}

				// Containers are created only when the level is not None. Loose containers are
				// created for Detail or Both, and master and detail containers in every such case.
				if (!levelNm.equalsIgnoreCase(NONE)) {
					if (levelNm.equalsIgnoreCase(DETAIL) || levelNm.equalsIgnoreCase(ALL)) {
						createLooseContainers(xmlInboundASNConsignment, shipper, lineItem, conn);
					}
					
					createMasterDetailContainers(xmlInboundASNConsignment, shipper, lineItem, conn);
				}
			}
		}
		// Deferred failure for missing buyer parts. The caller then rolls back everything inserted
		// above.
		if (errorFlag) {
			throw new SupplyWebMessageException(0);
		}

	}

	
	/**
	 * Loads PO header-detail view rows for the facility, buyer-supplier, ship-to and part. The
	 * filter also uses the line's PO number (LIPO first, then PoNo) and the header's test flag,
	 * and excludes display-only rows. getPurchaseOrders then narrows the rows and sizes them to
	 * the quantity.
	 */
	private Collection searchPurchaseOrders(Shipper shipper, BuyerPart buyerPart, XMLInboundASNConsignment xmlInboundASNConsignment, Connection conn) throws ItemNotFoundException {
		PoHdrDetailViewFilterBean filter = new PoHdrDetailViewFilterBean();
		filter.setEzFacilityId(new Long(shipper.facility.getPk()));
		filter.setEzBuyerSupplierId(new Long(getEzBuyerSupplierBean().getPk()));
		filter.setEzShipToId(new Long(shipper.shipto.getPk()));
		filter.setPtBuyerPartMstrId(new Long(buyerPart.buyerPartMstrBean.getPk()));
		
		Debug.println(Debug.INFO, "LIPO:" + xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO());
		Debug.println(Debug.INFO, "PONO:" + xmlInboundASNConsignment.xmlInboundASNLineItem.getPoNo());
		// When neither PO field is given, the PO number does not narrow the search.
		if(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO() != null) {
			filter.setHPoNoTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO());
		} else if(xmlInboundASNConsignment.xmlInboundASNLineItem.getPoNo() != null) {
			filter.setHPoNoTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getPoNo());
		}
		
		if(shipper.header.getTestYn() == Boolean.TRUE) {
			filter.setHTestYn(Boolean.TRUE);
		} else {
			filter.setHTestYn(Boolean.FALSE);
		}
		filter.setDisplayOnlyYn(Boolean.FALSE);
		
		Collection tempDetails = PoDaoFactory.getPoHdrDetailViewDao().filterLoad(filter, conn);
		Collection details = getPurchaseOrders(tempDetails, xmlInboundASNConsignment, conn);
		return details;
	}
	
	/**
	 * Finds the first demand for the facility, buyer-supplier, ship-to and part. PO number, model
	 * year and engineering level are added as keys only when the buyer characteristics enable each
	 * one, so a disabled key never narrows the match.
	 */
	private RlDemandBean searchRlDemand(Shipper shipper, BuyerPart buyerPart, XMLInboundASNConsignment xmlInboundASNConsignment, Connection conn) throws ItemNotFoundException {
		RlDemandFilterBean demandFilter = new RlDemandFilterBean();

		demandFilter.setEzFacilityId(new Long(shipper.facility.getPk()));

		demandFilter.setEzBuyerSupplierId(new Long(getEzBuyerSupplierBean().getPk()));
		demandFilter.setEzShipToId(new Long(shipper.shipto.getPk()));
		demandFilter.setPtBuyerPartMstrId(new Long(buyerPart.buyerPartMstrBean.getPk()));
		Debug.println(Debug.INFO, "LIPO:" + xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO());
		Debug.println(Debug.INFO, "PONO:" + xmlInboundASNConsignment.xmlInboundASNLineItem.getPoNo());
		if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyPoNoYn()) {
			if(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO() != null) {
				demandFilter.setPoNoKeyTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getLIPO());
			} else if(xmlInboundASNConsignment.xmlInboundASNLineItem.getPoNo() != null) {
				demandFilter.setPoNoKeyTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getPoNo());
			}
		}
		Debug.println(Debug.INFO, "MY:" + xmlInboundASNConsignment.xmlInboundASNLineItem.getModel_year());
		if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyModelIdYn())
			demandFilter.setModelYearKeyTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getModel_year());
		Debug.println(Debug.INFO, "EL:" + xmlInboundASNConsignment.xmlInboundASNLineItem.getEngineering_level());
		if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyEngChngLvlYn())
			demandFilter.setEngLevelKeyTx(xmlInboundASNConsignment.xmlInboundASNLineItem.getEngineering_level());

		Collection demandColl = RlDaoFactory.getRlDemandDao().filterLoad(demandFilter, conn);
		RlDemandBean demandBean = (RlDemandBean) ArrayUtil.getFirstElement(demandColl);
		return demandBean;
	}

	/**
	 * Returns the first active smi part linked to the demand.
	 */
	private SmiPartBean searchSmiPart(RlDemandBean demandBean, Connection conn) throws ItemNotFoundException {
		SmiPartFilterBean filter = new SmiPartFilterBean();
		filter.setRlDemandId(new Long(demandBean.getRlDemandId()));
		filter.setActiveYn(Boolean.TRUE);
		SmiPartBean smiPart = (SmiPartBean)SmiDaoFactory.getSmiPartDao().filterLoad(filter, conn).iterator().next();
		return smiPart;
	}
	
	/**
	 * Smi demands get no requirements: null is returned without searching.
	 */
	private Collection searchRequirements(RlDemandBean demandBean, Shipper shipper, BuyerPart buyerPart, XMLInboundASNConsignment xmlInboundASNConsignment, Connection conn) throws ItemNotFoundException {
		Collection requirements = null;
		if(!demandBean.getSmiPartYn()) {
			requirements = getRequirements(xmlInboundASNConsignment, shipper, buyerPart, conn);
		}
		return requirements;
	}
	
	/**
	 * Sums the container quantities and compares them with the shipped quantity, only logging a
	 * difference. For example, loose 2 × 50 = 100 plus detail 3 × 10 = 30 gives 130, which matches
	 * a shipped quantity of 130.
	 */
	private void validateQty(XMLInboundASNConsignment xmlInboundASNConsignment)  throws SupplyWebMessageException {
		double shipQty, containerQty, detailTemp, looseTemp;
		containerQty = 0.0;
		
		shipQty = new Double(xmlInboundASNConsignment.xmlInboundASNLineItem.getQuantityShipped());
			
		if(xmlInboundASNConsignment.looseContainerCollection != null) {
				for(Iterator looseIterator = xmlInboundASNConsignment.looseContainerCollection.iterator(); looseIterator.hasNext(); ) {
					XMLInboundASNLineItemDetailLooseContainer lc = (XMLInboundASNLineItemDetailLooseContainer)looseIterator.next();
					looseTemp = new Double(lc.getLooseContainerQty()) * new Double(lc.getLooseContainerPartsPer());
					containerQty +=looseTemp;
				}
		}
		
		if(xmlInboundASNConsignment.xmlInboundASNLineItemMasterContainer != null && xmlInboundASNConsignment.xmlInboundASNLineItemMasterContainer.detailContainerCollection != null) {
			Iterator m, c;
			// Every master's detail groups add quantity times parts per to the same total as the
			// loose containers.
			for(m= xmlInboundASNConsignment.masterContainerCollection.iterator(); m.hasNext(); ) {
				XMLInboundASNLineItemMasterContainer mc = (XMLInboundASNLineItemMasterContainer)m.next();
				for(c = mc.detailContainerCollection.iterator(); c.hasNext();) {
					XMLInboundASNLineItemDetailLooseContainer dc = (XMLInboundASNLineItemDetailLooseContainer)c.next();
					detailTemp = new Double(dc.getDetailContainerQty()) * new Double(dc.getDetailContainerPartsPer());
					containerQty +=detailTemp;
				}
			}
		}
			
		if(shipQty != containerQty)
			debug("Ship qty (" + shipQty + ") does not equal container qty(" + containerQty + ")." , 500, Debug.ERROR);
	}

	/**
	 * Asks for requirements that cover the shipped quantity, relaxing the filter after each miss.
	 * The first attempt uses all keys, the second drops the ship-from, and the third also drops
	 * engineering level, PO number and PO line. It returns null when all three attempts find
	 * nothing.
	 */
	private Collection getRequirements(XMLInboundASNConsignment xiac, Shipper shipper, BuyerPart buyerPart, Connection conn) throws ItemNotFoundException {

		LineItemFilter lFilter = generateLineItemFilter(xiac, shipper, buyerPart);

		Collection collection = null;
		double qty = Double.parseDouble(xiac.xmlInboundASNLineItem.getQuantityShipped());

		try {
			collection = RequirementManager.listRequirementByQty(getUser(), lFilter, qty, conn, false, false);
		}
		catch (ItemNotFoundException infe) { // no match, retry without the ship from
			// The filter object is changed in place, so each retry keeps the relaxations of the
			// earlier ones.
			lFilter.setEzShipFromBean(null);
			debug("No requirements found trying with no shipfrom", 200, Debug.INFO);
			try {
				collection = RequirementManager.listRequirementByQty(getUser(), lFilter, qty, conn, false, false);
			}
			catch (ItemNotFoundException infe1) { // still no match, retry without engineering level and PO keys
				lFilter.setEngLvl(null);
				lFilter.setPoNumber(null);
				lFilter.setPoLineNumber(null);
				try {
					collection = RequirementManager.listRequirementByQty(getUser(), lFilter, qty, conn, false, false);
				}
				catch (ItemNotFoundException infe2) { //means no matches of anykind
					Debug.println(Debug.INFO, "no requirements found to fulfill.");
				}
			}
		}

		return collection;
	}
	
	/**
	 * Narrows the PO rows by the line's engineering level and model year, whichever are given, and
	 * falls back to all rows when the result is empty. For example, rows with levels A, B and A
	 * and a line level of A keep two rows; a level of C keeps none, so all three are used. The
	 * rows are then sized to the shipped quantity, and a null result raises ItemNotFoundException.
	 */
	private Collection getPurchaseOrders(Collection tempDetails, XMLInboundASNConsignment xiac, Connection conn) throws ItemNotFoundException {
		//First filters by engineering level/model year, if none found uses the original collection. 
		Collection filteredCollection  = null;
		if (xiac.xmlInboundASNLineItem.getEngineering_level() != null && xiac.xmlInboundASNLineItem.getModel_year() != null) {
			filteredCollection = findPoWithEngLevelAndModelYear(tempDetails, xiac.xmlInboundASNLineItem.getEngineering_level() , xiac.xmlInboundASNLineItem.getModel_year() );
		}
		else if (xiac.xmlInboundASNLineItem.getEngineering_level() != null) {
			filteredCollection = findPoWithEngLevel(tempDetails, xiac.xmlInboundASNLineItem.getEngineering_level() );
		}
		else if (xiac.xmlInboundASNLineItem.getModel_year() != null) {
			filteredCollection = findPoWithModelYear(tempDetails, xiac.xmlInboundASNLineItem.getModel_year() );
		}
		
		if (filteredCollection == null || filteredCollection.size() == 0) {
			filteredCollection = tempDetails;
		}
		
		Double qty = new Double(xiac.xmlInboundASNLineItem.getQuantityShipped());
		Collection poDetailBeans = POManager.getUnFulfilledPOQtyFromViewBeans(filteredCollection, qty, conn);
		if (poDetailBeans == null) {
			Debug.println(Debug.INFO, "No PoDetail records were updated for fulfillment.");
			throw new ItemNotFoundException();
		}
		
		return poDetailBeans;
	}
	/**
	 * Keeps rows whose engineering level and model id both equal the given values exactly. Rows
	 * missing either value are dropped.
	 */
	private Collection findPoWithEngLevelAndModelYear(Collection tempDetails, String engLevel, String modelYr) {
		Iterator it = tempDetails.iterator();
		Collection coll = new ArrayList();
		PoHdrDetailViewBean viewBean = null;
		while(it.hasNext()) {
			viewBean = (PoHdrDetailViewBean)it.next();
			if (viewBean.getEngLvlTx() != null && viewBean.getModelIdTx() != null
					&& viewBean.getEngLvlTx().equals(engLevel) 
					&& viewBean.getModelIdTx().equals(modelYr)) {
				coll.add(viewBean);
			}
		}
		return coll;
	}
	/**
	 * Keeps rows whose engineering level equals the given one exactly. Rows without a level are
	 * dropped.
	 */
	private Collection findPoWithEngLevel(Collection tempDetails, String engLevel) {
		Iterator it = tempDetails.iterator();
		Collection coll = new ArrayList();
		PoHdrDetailViewBean viewBean = null;
		while(it.hasNext()) {
			viewBean = (PoHdrDetailViewBean)it.next();
			if (viewBean.getEngLvlTx() != null 
				&& viewBean.getEngLvlTx().equals(engLevel) ) {
				coll.add(viewBean);
			}
		}
		return coll;
	}
	/**
	 * Keeps rows whose model id equals the given year exactly. Rows without a model id are
	 * dropped.
	 */
	private Collection findPoWithModelYear(Collection tempDetails, String modelYr) {
		Iterator it = tempDetails.iterator();
		Collection coll = new ArrayList();
		PoHdrDetailViewBean viewBean = null;
		while(it.hasNext()) {
			viewBean = (PoHdrDetailViewBean)it.next();
			if (viewBean.getModelIdTx() != null 
				&& viewBean.getModelIdTx().equals(modelYr)) {
				coll.add(viewBean);
			}
		}
		return coll;
	}
	
	/**
	 * Builds the requirement filter from the part, the defaults, the optional keys enabled by the
	 * buyer characteristics, the quantity and the net weight. It also uses the shipper's facility,
	 * buyer-supplier, ship-to and ship-from. getRequirements clears the ship-from, engineering
	 * level and PO fields on its retries.
	 */
	private LineItemFilter generateLineItemFilter(XMLInboundASNConsignment xiac, Shipper shipper, BuyerPart buyerPart) {

		LineItemFilter lFilter = new LineItemFilter();
		lFilter.setBuyerPartMstrBean(buyerPart.buyerPartMstrBean);

		// using the info in the shipper defaults to set some of the filter
		lFilter.setShipperDefaults(shipper.scShipperDefaultsBean);

		if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyEngChngLvlYn() && (xiac.xmlInboundASNLineItem.getEngineering_level() != null)){
			lFilter.setEngLvl( xiac.xmlInboundASNLineItem.getEngineering_level());
		}

		if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyModelIdYn() && ( xiac.xmlInboundASNLineItem.getModel_year() != null) ){
			lFilter.setModelYear(xiac.xmlInboundASNLineItem.getModel_year());
		}

		// The PO key prefers LIPO over PoNo and is used only when the buyer characteristics enable
		// it.
		if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyPoNoYn()){
			if(xiac.xmlInboundASNLineItem.getLIPO() != null)
				lFilter.setPoNumber(xiac.xmlInboundASNLineItem.getLIPO());
			else if(xiac.xmlInboundASNLineItem.getPoNo() != null)
				lFilter.setPoNumber(xiac.xmlInboundASNLineItem.getPoNo());
		}

		lFilter.setShipQty( new Double(xiac.xmlInboundASNLineItem.getQuantityShipped()));

		// The net weight is set only when present, so a missing weight does not constrain the
		// requirement search.
		if(xiac.xmlInboundASNLineItem.getWeightNet() != null) 
			lFilter.setNetWeight(new Double(xiac.xmlInboundASNLineItem.getWeightNet()));


		lFilter.setFacilityBean(shipper.facility);
		
		lFilter.setEzBuyerSupplierBean(shipper.buyerSupplierBean);
		lFilter.setShiptoBean(shipper.shipto);
		lFilter.setEzShipFromBean(shipper.shipFrom);
		// The test flag is passed as "Y" or "N" text, taken from the header.
		if(shipper.header.getTestYn() == Boolean.TRUE) lFilter.setTestYn("Y");
		else lFilter.setTestYn("N");
 
		if(xiac.xmlInboundASNLineItem.getLIPullSignal() != null)
			lFilter.setPullSignal(xiac.xmlInboundASNLineItem.getLIPullSignal());

		return lFilter;
	}
	
	/**
	 * Inserts detail container rows with no master for the consignment's loose containers. The
	 * serial number check here uses the ASN serial level, not the container level the caller used
	 * to decide whether to run this method.
	 */
	private void createLooseContainers(XMLInboundASNConsignment xmlInboundASNConsignment, Shipper shipper, LineItem lineItem, Connection conn) throws SupplyWebMessageException {
		if(xmlInboundASNConsignment.looseContainerCollection == null)
			return;
		XMLInboundASNLineItemDetailLooseContainer lc;
		PtBuyerContainerFilterBean ptBuyerContainerFilterBean = null;
		Collection buyerContainerCollection;
		PtBuyerContainerBean ptBuyerContainerBean;
		ScShipperDtlContainerBean bean;
		String levelNm = TcdHolder.getText(shipper.buyerCharacteristics.asnSerialNoLevelBean.getLevelNmTcd().longValue(), DbLocaleHelper.getInstance().getDefaultLocale());
		
		for(Iterator i = xmlInboundASNConsignment.looseContainerCollection.iterator(); i.hasNext();) {	
			lc = (XMLInboundASNLineItemDetailLooseContainer)i.next();
			ptBuyerContainerFilterBean = new PtBuyerContainerFilterBean();
			ptBuyerContainerFilterBean.setEzBuyerId(getEzBuyerSupplierBean().getEzBuyerId());
			ptBuyerContainerFilterBean.setContainerCd(lc.getLooseContainerId());
			try {
				// An unknown buyer container code aborts with code 6000.
				buyerContainerCollection = ContainerManager.getPtBuyerContainerBean(ptBuyerContainerFilterBean, conn);
			}
			catch (ItemNotFoundException infe) {
				debug("Buyer container does not exist - " + lc.getLooseContainerId(), 500, Debug.ERROR);
				throw new SupplyWebMessageException(6000);
			}
			ptBuyerContainerBean = (PtBuyerContainerBean) ArrayUtil.getFirstElement(buyerContainerCollection);
			
			if(levelNm.equalsIgnoreCase(DETAIL) || levelNm.equalsIgnoreCase(ALL)) {

				if(lc.containerCollection == null)
					debug("Buyer requires serial number for loose containers.", 300, Debug.WARNING);
				//presently nothing more can be done with this 
			}
			bean = new ScShipperDtlContainerBean();
			
			// One bean per loose container group carries the line item, container type, units per
			// container and weight type into every insert below.
			bean.setScShipperLineItemId(new Long(lineItem.getScShipperLineItemBean().getScShipperLineItemId()));
			bean.setPtBuyerContainerId(new Long(ptBuyerContainerBean.getPtBuyerContainerId()));
			bean.setUnitsPerContainer(new Double(lc.getLooseContainerPartsPer()));
			bean.setEzWeightTypeId(lineItem.getScShipperLineItemBean().getEzWeightTypeId());
			try {
				// A missing tare weight reaches new Double(null), and the NullPointerException
				// skips the field.
				bean.setTareWgtNo(new Double(lc.getWeightTare()));
			}
			catch (NullPointerException npe) {
				debug("Tare Weight not set.", 100, Debug.WARNING);		
			}
			Iterator c;
			// Without serial numbers, the same bean is inserted once per container, so a quantity
			// of "3" gives three rows.
			if(lc.containerCollection == null) {
				int lcqty = new Integer(lc.getLooseContainerQty()).intValue();
					for(int z=0; z<lcqty; z++) {
						ContainerManager.createDetailContainerBean(bean, getUser(), conn);	
					}
				

				debug("Loose containers created without serial numbers.", 200, Debug.INFO);
				continue;
			}
			
			// With serial numbers, one row is inserted per serial, whatever the stated quantity.
			for(c = lc.containerCollection.iterator(); c.hasNext();) {
				XMLInboundASNLineItemContainer xmlInboundASNLineItemContainer = (XMLInboundASNLineItemContainer) c.next();
				bean.setSerialNoTx(xmlInboundASNLineItemContainer.getContainerSerialNo());
				if(xmlInboundASNLineItemContainer.getContainerLotNo() != null)
					bean.setLotNbrTx(xmlInboundASNLineItemContainer.getContainerLotNo());

				ContainerManager.createDetailContainerBean(bean, getUser(), conn);

				debug("Loose container created with serial numbers.", 100, Debug.INFO);
			}
		}
	}
		
	/**
	 * Inserts master containers and their detail containers, unless the ASN serial level is
	 * exactly "Detail" (case-sensitive). Each master starts with zero units. After its details it
	 * is updated with the sum of quantity times parts per; for example, 4 × 25 plus 2 × 10 gives
	 * 120.
	 */
	private void createMasterDetailContainers(XMLInboundASNConsignment xmlInboundASNConsignment, Shipper shipper, LineItem lineItem, Connection conn) throws SupplyWebMessageException {
		if(xmlInboundASNConsignment.xmlInboundASNLineItemMasterContainer == null)
			return;
		PtBuyerContainerFilterBean filter;
		PtBuyerContainerFilterBean dfilter;
		Collection buyerContainerMasterCollection;
		Collection buyerContainerDetailCollection;
		PtBuyerContainerBean ptBuyerContainerMasterBean;
		PtBuyerContainerBean ptBuyerContainerDetailBean;

		ScShipperMstrContainerBean masterContainerBean;
		ScShipperDtlContainerBean bean;
		ScShipperMstrContainerBean mcBean;
		double unitsPer = 0;
		double qty;
		int dcqty;
		boolean isMixed = false;

		String levelNm = TcdHolder.getText(shipper.buyerCharacteristics.asnSerialNoLevelBean.getLevelNmTcd().longValue(), DbLocaleHelper.getInstance().getDefaultLocale());

		if(!levelNm.equals(DETAIL)) {
			for(Iterator m= xmlInboundASNConsignment.masterContainerCollection.iterator(); m.hasNext(); ) {
				XMLInboundASNLineItemMasterContainer mc = (XMLInboundASNLineItemMasterContainer)m.next();
				isMixed = false;
				masterContainerBean = new ScShipperMstrContainerBean();
				if(mc.getMasterContainerSerialNo() != null){
					// A serial seen before in this processor marks a mix. The earlier master is
					// converted to MIX through createMixedContainer, and this master shares its
					// mix id. For consignments A and B that both use serial S1, A's master starts
					// as MSR and becomes MIX when B is processed.
					if(masterSerialNoHashMap.containsKey(mc.getMasterContainerSerialNo())) { //is this a mixed container
						mcBean = (ScShipperMstrContainerBean) masterSerialNoHashMap.get(mc.getMasterContainerSerialNo());
						createMixedContainer(mcBean, conn);
						masterContainerBean.setScMasterMixId(mcBean.getScMasterMixId());
						isMixed = true;
					} else {  //nope, not a mixed container
						// On the first sighting the bean is remembered before the insert, so a
						// later master with the same serial finds the same object, including the
						// id the insert assigns.
						masterSerialNoHashMap.put(mc.getMasterContainerSerialNo(), masterContainerBean);
					}
				}
				unitsPer = 0;
				   filter = new PtBuyerContainerFilterBean();
				   filter.setEzBuyerId(shipper.buyerSupplierBean.getEzBuyerId());
				   filter.setContainerCd(mc.getMasterContainerId());
				   try {
					   buyerContainerMasterCollection = ContainerManager.getPtBuyerContainerBean(filter, conn);
				   }
				   catch (ItemNotFoundException infe) {
					   debug("Buyer container does not exist - " + mc.getMasterContainerId(), 500, Debug.ERROR);
					   errors.clear();
					   errors.add(mc.getMasterContainerId());
					   // Logs status 12055 with the container code before aborting with code 6000.
					   createStatusLog(12055, "AA", errors);
					   throw new SupplyWebMessageException(6000);
				   }
				   ptBuyerContainerMasterBean = (PtBuyerContainerBean) ArrayUtil.getFirstElement(buyerContainerMasterCollection);
				   
				   // Missing master serial numbers are only warned about.
				   if(levelNm.equalsIgnoreCase(MASTERMIX) || levelNm.equalsIgnoreCase(ALL)) {
					   if(mc.getMasterContainerSerialNo() == null) {
						   debug("Buyer requires serial number for master containers.", 200, Debug.WARNING);
					   }
				   }
				masterContainerBean.setPtBuyerContainerId(new Long(ptBuyerContainerMasterBean.getPtBuyerContainerId()));
				masterContainerBean.setEzWeightTypeId(lineItem.getScShipperLineItemBean().getEzWeightTypeId());
				// Zero for now; the real count is written after the details below.
				masterContainerBean.setUnitsPerContainer(new Double(0));
				if(isMixed) {
					masterContainerBean.setSerialNoTx(mc.getMasterContainerSerialNo());
					masterContainerBean.setContainerTypeCd(MIX);
				} else {
					masterContainerBean.setSerialNoTx(mc.getMasterContainerSerialNo());
					masterContainerBean.setContainerTypeCd(MASTER);
				}
				if(mc.getLotNo() != null) {
					masterContainerBean.setLotNbrTx(mc.getLotNo());
				}
				try {
				   masterContainerBean.setTareWgtNo(new Double(mc.getWeightTare()));
				}
				catch (NullPointerException npe) {
				   debug("Tare Weight not set.", 100, Debug.WARNING);
				}
				// Inserted before the details, which need its generated id.
				ContainerManager.createMasterContainerBean(masterContainerBean, getUser(), conn);
				debug("Master container created.", 200, Debug.INFO);
				
				// store the detail containers
				for(Iterator z = mc.detailContainerCollection.iterator(); z.hasNext(); ) {
					XMLInboundASNLineItemDetailLooseContainer dc = (XMLInboundASNLineItemDetailLooseContainer)z.next();					   
				   dfilter = new PtBuyerContainerFilterBean();
				   // Detail containers are looked up by code within the buyer, and an unknown code
				   // aborts with code 6000.
				   dfilter.setEzBuyerId(getEzBuyerSupplierBean().getEzBuyerId());
				   dfilter.setContainerCd(dc.getDetailContainerId());
				   try {
					   buyerContainerDetailCollection = ContainerManager.getPtBuyerContainerBean(dfilter, conn);
				   }
				   catch (ItemNotFoundException infe) {
					   debug("Buyer container does not exist - " + dc.getDetailContainerId(), 500, Debug.ERROR);
					   throw new SupplyWebMessageException(6000);
				   }
				   ptBuyerContainerDetailBean = (PtBuyerContainerBean) ArrayUtil.getFirstElement(buyerContainerDetailCollection);
					   
				   if(levelNm.equalsIgnoreCase(DETAIL) || levelNm.equalsIgnoreCase(ALL)) {
					   if(dc.containerCollection == null) {
						   debug("Buyer requires serial number for detail containers.", 200, Debug.WARNING);
						}
				   }

				   bean = new ScShipperDtlContainerBean();
				   bean.setScShipperLineItemId(new Long(lineItem.getScShipperLineItemBean().getScShipperLineItemId()));
				   bean.setPtBuyerContainerId(new Long(ptBuyerContainerDetailBean.getPtBuyerContainerId()));
				   bean.setUnitsPerContainer(new Double(dc.getDetailContainerPartsPer()));
				   // Each detail row is tied to the master inserted above.
				   bean.setScShipperMstrContainerId(new Long(masterContainerBean.getScShipperMstrContainerId()));
				   bean.setEzWeightTypeId(lineItem.getScShipperLineItemBean().getEzWeightTypeId());
				   try {
				     bean.setTareWgtNo(new Double(dc.getWeightTare())); 
				   }
				   catch (NullPointerException npe) {
				    debug("Tare Weight not set.", 200, Debug.WARNING);
				   }
				   // Each detail group adds quantity times parts per to the master's units.
				   qty = new Double(dc.getDetailContainerQty()).doubleValue() * new Double(dc.getDetailContainerPartsPer()).doubleValue();
				   unitsPer = unitsPer + qty;
				   Iterator c;
				   // The bean is new for each detail group, so the rows inserted without serials
				   // carry no serial number.
				   if(dc.containerCollection == null) {
						
						dcqty = new Integer(dc.getDetailContainerQty()).intValue();
						for(int zz=0; zz<dcqty; zz++) 
						     ContainerManager.createDetailContainerBean(bean, getUser(), conn);	

					   debug("Detail container created without serial numbers.", 200, Debug.INFO);
					   continue;
				   }
				   // With serials, each row gets its serial and its lot, and the lot is set even
				   // when it is null.
				   for(c = dc.containerCollection.iterator(); c.hasNext();) {
                        XMLInboundASNLineItemContainer xmlInboundASNLineItemContainer = (XMLInboundASNLineItemContainer) c.next();
					   bean.setSerialNoTx(xmlInboundASNLineItemContainer.getContainerSerialNo());
					   bean.setLotNbrTx(xmlInboundASNLineItemContainer.getContainerLotNo());
										
					   ContainerManager.createDetailContainerBean(bean, getUser(), conn);
					   debug("Detail container created wit serial numbers.", 200, Debug.INFO);
				   }
			   }
			   // Stores the summed units on the master row.
			   masterContainerBean.setUnitsPerContainer(new Double(unitsPer));
			   ContainerManager.updateMasterContainerBean(masterContainerBean, getUser(), conn);
			}	
		}
	}
		
	/**
	 * Makes sure the stored master container belongs to a mix. A set mix id that loads is left
	 * alone. A missing id, or one that fails to load, gets a new mix row, and the master is
	 * switched to MIX and updated.
	 */
	private void createMixedContainer(ScShipperMstrContainerBean shipperMasterContainerBean,  Connection conn) {
		try { //does this master container already have a mix id?
			if(shipperMasterContainerBean.getScMasterMixId() == null)
				throw new ItemNotFoundException();
			ScDaoFactory.getScMasterMixDao().load(shipperMasterContainerBean.getScMasterMixId(), conn);
			Debug.println(Debug.INFO, "A Mixed container was already created for this master container");
		} catch (ItemNotFoundException infe) {
			// if none found create a new Mixed container
			ScMasterMixBean masterMixBean = new ScMasterMixBean();
			Debug.println(Debug.INFO, "A Mixed container did not exist, creating one now for this master container");
			try {
				ScDaoFactory.getScMasterMixDao().create(masterMixBean, getUser(), conn);
				shipperMasterContainerBean.setContainerTypeCd(MIX);
				shipperMasterContainerBean.setScMasterMixId(new Long(masterMixBean.getScMasterMixId()));
				ContainerManager.updateMasterContainerBean(shipperMasterContainerBean, getUser(), conn);
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Creaintg a Mixed container that already exists was not expected");
			}
		}
	}
	
	/**
	 * Removes the shipper found by shipper number and supplier. Every line item is deleted through
	 * LineItemManager with the buyer characteristics, and then shipper.header, as set by
	 * shipperExists, is removed. Any not-found, child-row or line item failure becomes code 0.
	 */
	private ScShipperHdrBean cancelShipper(Shipper shipper, Connection conn) throws SupplyWebMessageException {

		/*
		 ** Load the shipper header, and all lineItems
		 */
		ScShipperHdrFilterBean shipperHeaderFB = new ScShipperHdrFilterBean();
		shipperHeaderFB.setShipperIdTx(xmlInboundASN.xmlInboundASNHeader.getShipperValue());
		shipperHeaderFB.setEzSupplierId(getEzBuyerSupplierBean().getEzSupplierId());

		try {
			Collection shipperHdrCollection = ScDaoFactory.getScShipperHdrDao().filterLoad(shipperHeaderFB, conn);
			ScShipperHdrBean shipperHeaderBean = (ScShipperHdrBean) ArrayUtil.getFirstElement(shipperHdrCollection);

			ScShipperLineItemFilterBean shipperLineItemFB = new ScShipperLineItemFilterBean();
			shipperLineItemFB.setScShipperHdrId(new Long(shipperHeaderBean.getScShipperHdrId()));

			Collection shipperLineItemCollBean = ScDaoFactory.getScShipperLineItemDao().filterLoad(shipperLineItemFB, conn);

			for (Iterator i = shipperLineItemCollBean.iterator(); i.hasNext();) {
				ScShipperLineItemBean shipperLineItemBean = (ScShipperLineItemBean) i.next();
				// Line items are deleted before the header, so the header has no child rows when
				// it is removed.
				LineItemManager.deleteLineItem(shipper.buyerCharacteristics.buyerCharsBean, new Long(shipperLineItemBean.getScShipperLineItemId()), getUser(), conn);
			}

			ScDaoFactory.getScShipperHdrDao().remove(shipper.header, conn);
			return shipper.header; // return the cancelled object
		}
		catch (ItemNotFoundException infe) {
			debug("Shipper:  " + xmlInboundASN.xmlInboundASNHeader.getShipperValue() + " not found.", 100, Debug.INFO);
			throw new SupplyWebMessageException(0);
		}
		catch (ChildRowExistsException cree) {
			throw new SupplyWebMessageException(0);
		}
		catch (SupplyWebException ee) {
			debug("Line Items could not be deleted for shipper:  " + xmlInboundASN.xmlInboundASNHeader.getShipperValue(), 500, Debug.ERROR);
			throw new SupplyWebMessageException(0);
		}
	}

	/**
	 * Parses an ASN date and optional time into an EzDate in the given zone. A blank date gives
	 * null, and a parse failure gives code 1017 with the text that failed.
	 */
	private static EzDate getEzDate(String date, String time, EzTimeZoneBean timezone) throws SupplyWebMessageException {
		if (date == null || date.trim().equals("")) {
			return null;
		}
		SimpleDateFormat DATE_FMT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		Date javaDate;
		try {
			if (time == null) {
				DATE_FMT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
				javaDate = DATE_FMT.parse(date);

			}
			else {
				// True when the time has at most one colon, so "08:30" becomes "08:30:00" while
				// "08:30:15" is unchanged.
				if (time.indexOf(':') == time.lastIndexOf(':')) {
					time = time + ":00";
				}

				// With a zone name, the zone's short display name is appended to the text.
				// Daylight time is chosen from the current moment, not from the parsed date.
				if (timezone.getTimeZoneSn() != null && timezone.getTimeZoneSn().length() > 0) {
					DATE_FMT = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss,z", Locale.ENGLISH);
					TimeZone tz = TimeZone.getTimeZone(timezone.getTimeZoneSn());
					GregorianCalendar cal = new GregorianCalendar(tz);
					String tzZZZ = tz.getDisplayName((tz.inDaylightTime(cal.getTime())), TimeZone.SHORT , Locale.ENGLISH ) ;
					javaDate = DATE_FMT.parse(date + "," + time + "," + tzZZZ);

				}
				else {
					// With no zone name, the text is parsed without a zone, and the zone bean is
					// applied only when building the EzDate.
					DATE_FMT = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss", Locale.ENGLISH);
					javaDate = DATE_FMT.parse(date + "," + time);
				}
			}
		}
		catch (ParseException pe) {
			Debug.println(Debug.ERROR, "DemandFactory.parseStringToDate(String) caught ParseException.  String being parsed=" + date + ',' + time + ".  Exception: " + pe.getMessage());
			throw new SupplyWebMessageException(1017, date + "," + time);
		}
		//if no time the date defaults to noon
		EzDate ezDate = new EzDate(javaDate, timezone);
		// A date without a time is moved forward 12 hours after being parsed.
		if (time == null) {
			ezDate.addHours(12);
		}
		return ezDate;
	}

	/**
	 * Raises an AsnStoreFailedEvent for the buyer, supplier, facility, ship-to, shipper number and
	 * external supplier id through a batch logger. Without buyer, supplier and buyer-supplier
	 * beans it only logs.
	 */
	private void processAlerts(long ezFacilityId, long ezShipToId) {
		AbstractEventLogger logger = new BatchEventLogger();
		if (getEzBuyerBean() == null || getEzSupplierBean() == null || getEzBuyerSupplierBean() == null) {
			Debug.println(Debug.ERROR, "InboundASNProcessor.processAlerts(): unable to process alerts.");
			return;
		}
		Event event = new AsnStoreFailedEvent(getEzBuyerBean().getPk(), getEzSupplierBean().getPk(), ezFacilityId, ezShipToId, xmlInboundASN.xmlInboundASNHeader.getShipperValue(), getEzBuyerSupplierBean().getExSupplierIdTx());
		logger.addEvent(event);
		logger.submit();
	}
	/**
	 * Checks the route code against GTT model routes. The check runs only when the buyer has GTT
	 * enabled, the facility has a shipment manager, and long-distance shipment definitions and
	 * routes exist for this combination; otherwise it returns without change. A null route code
	 * then logs status 11770 and an unmatched one logs 11771 with the code, both raising
	 * SupplyWebSystemError(6001). A match may set the arrival.
	 */
	private void checkForGTT(Shipper shipper, Connection conn) throws SupplyWebMessageException {
		if( getEzBuyerBean().getGttEnabledYn() == false) {
			return; //feature not enabled by this buyer.
		}
		Debug.println(Debug.INFO, "Buyer is enabled for GTT.");

		getGTTShipmentManager(shipper, conn);
		if( shipper.gttStShipmentManagerBean == null ) { 
			return; // no GTT shipment manager defined, so continue as normal.
		}
		Collection shipDefBeanList = null;
		try {
			shipDefBeanList = getLongDistanceShipments( shipper.facility.getPk(), 
					shipper.shipFrom.getPk(), 
					shipper.shipto.getPk(), shipper.buyerSupplierBean.getPk(),
					conn) ;
		} 
		catch (ItemNotFoundException infe) {
			debug("Buyer has no long distance shipments setup for this Supplier/ShipFrom/Facility/ShipTo combination.", 500, Debug.INFO);
			return;
		}

		Debug.println(Debug.INFO, "At least one GTT long distance shipment was found." );
		
		//Now get the model routes for this facility, based on each long distance shipment found.
		GttStShipmentDefinitionBean gttStShipDefBean;
		Iterator it = shipDefBeanList.iterator();
		
		GttStModelRouteFilterBean gttStModelRouteFilterBean = new GttStModelRouteFilterBean();
		// One definition is matched by its id; several are matched by an IS_IN list of their ids.
		if( shipDefBeanList.size() == 1) {
			gttStShipDefBean = (GttStShipmentDefinitionBean)  ArrayUtil.getFirstElement(shipDefBeanList);
			gttStModelRouteFilterBean.setGttStShipmentDefinitionId(new Long( gttStShipDefBean.getPk()));
		}
		else {
			gttStModelRouteFilterBean.setOpGttStShipmentDefinitionId(FilterBeanOp.IS_IN);
			while (it.hasNext()) {
				gttStShipDefBean = (GttStShipmentDefinitionBean) it.next();
				gttStModelRouteFilterBean.addGttStShipmentDefinitionId(new Long( gttStShipDefBean.getPk()));
			}
		}

		Collection modelRouteList  = null ;
		try {
			modelRouteList = GttDaoFactory.getGttStModelRouteDao().filterLoad(gttStModelRouteFilterBean, conn);
		}
		catch (ItemNotFoundException infe) {
			debug("Buyer has no GTT routes setup for this Supplier/ShipFrom/Facility/ShipTo combination.", 500, Debug.INFO);
			return;
		}
		
		// The route code on the header was copied from the defaults, which took it from the ASN
		// carrier section.
		if( shipper.header.getRouteCodeTx() == null ){
			debug("Mandatory GTT Route Code was not published.", 500, Debug.INFO);
			statusCd = 11770;
			errors.clear();
			createStatusLog(statusCd, "AA", errors);
			throw new SupplyWebSystemError(6001); //means problem with published data.
		}
		
		Debug.println(Debug.INFO, "The route code provided is: RouteCode=" + shipper.header.getRouteCodeTx() );
		Iterator modelIt = modelRouteList.iterator();
		GttStModelRouteBean  bean = null;
		// Exact, case-sensitive name match. bean is reset on each miss, so it is null after a full
		// loop without a match.
		while (modelIt.hasNext() ) {
			bean = (GttStModelRouteBean) modelIt.next();
			if( bean.getModelRouteNm().equals(shipper.header.getRouteCodeTx())){
				break;
				
			}
			bean = null;
		}
		
		// A matched route may replace the arrival time set earlier in createShipperHeader.
		if( bean != null){ //then a GTT Model Route was found that matched the route code
			Debug.println(Debug.INFO, "A valid GTT Route Code was found. RouteCode=" + shipper.header.getRouteCodeTx() );
			setGTTExpectedArrival(bean, shipper);
			return;
		}
		
		Debug.println(Debug.INFO, "An invalid GTT Route Code was found. RouteCode=" + shipper.header.getRouteCodeTx() );
		// means an invalid route code was provided
		statusCd = 11771;
		errors.clear();
		errors.add(shipper.header.getRouteCodeTx());
		createStatusLog(statusCd, "AA", errors);
		throw new SupplyWebSystemError(6001); //means problem with published data.
	}
	
	/**
	 * Returns the shipment definitions for the facility, ship-from, ship-to and buyer-supplier.
	 * When there are none, ItemNotFoundException is raised.
	 */
	private Collection getLongDistanceShipments(long facilityId, long shipFromId,  
			long shipToId, long ezBuyerSupplierId,
			Connection conn)
		throws ItemNotFoundException
	{
		GttStShipmentDefinitionFilterBean gttStShipDefFilterBean = new GttStShipmentDefinitionFilterBean();


		gttStShipDefFilterBean.setEzFacilityId( new Long (facilityId ) );
		gttStShipDefFilterBean.setEzShipFromId( new Long(shipFromId)); 
		gttStShipDefFilterBean.setEzShipToId(new Long(shipToId)); 
		gttStShipDefFilterBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));

		return GttDaoFactory.getGttStShipmentDefinitionDao().filterLoad(gttStShipDefFilterBean, conn);
	   
	}

	/**
	 * Puts the shipment manager of the facility's first cross-reference on the shipper, or null
	 * when either lookup fails.
	 */
	private void getGTTShipmentManager(Shipper shipper, Connection conn)
	{
		//first get the shipment manager for this facility.
		GttStShpmgrFacXrefFilterBean gttStShpmgrFacXrefFilterBean = new GttStShpmgrFacXrefFilterBean();
		gttStShpmgrFacXrefFilterBean.setEzFacilityId( new Long (shipper.facility.getEzFacilityId() ) );
		try {
			Collection ezFacilityBeanColl = GttDaoFactory.getGttStShpmgrFacXrefDao().filterLoad(gttStShpmgrFacXrefFilterBean, conn);
			GttStShpmgrFacXrefBean gttStShpmgrFacXrefBean  = (GttStShpmgrFacXrefBean) ArrayUtil.getFirstElement(ezFacilityBeanColl);
			shipper.gttStShipmentManagerBean = GttDaoFactory.getGttStShipmentManagerDao().load(gttStShpmgrFacXrefBean.getGttStShipmentManagerId(), conn);
			Debug.println(Debug.INFO, "Got GTT shipment manager for this facility. Shipmgr=" + shipper.gttStShipmentManagerBean.getShipmentManagerNm() );
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No GTT shipment manager for this facility. ");
			shipper.gttStShipmentManagerBean = null;
		}
	}
	
	/**
	 * Sets the arrival from the route's total transit time only when the ASN gave no expected
	 * arrival. For example, 2 days and 5 hours give now plus 53 hours.
	 */
	private void setGTTExpectedArrival( GttStModelRouteBean rBean, Shipper shipper){
		EzDate shipArrivalDate;
		if(rBean == null ){
			Debug.println(Debug.ERROR, "Can't set expected arrival because a null GttStModelRouteBean was detected. ");
			return;
		}
        if (xmlInboundASN.xmlInboundASNHeader.getExpected_arrivalDate() != null) {
        	//an expected arrival given in the ASN takes precedence
        	return;
        }

        shipArrivalDate = EzDate.getCurrentDate();
        if (rBean.getTotalInTransitDaysNo() != null)
            shipArrivalDate.addDays(rBean.getTotalInTransitDaysNo()
                    .intValue());
        if (rBean.getTotalInTransitHoursNo() != null)
            shipArrivalDate.addHours(rBean.getTotalInTransitHoursNo()
                    .intValue());

        shipper.header.setShipArrivalTs(shipArrivalDate);
	}

}
