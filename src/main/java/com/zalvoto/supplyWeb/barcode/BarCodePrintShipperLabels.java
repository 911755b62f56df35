/*
 * Builds bar-code label data for a shipper's containers that have no label yet, saves it, and
 * sends it to printing. The report ids come back to the caller in the input map. createBCLabels
 * sets the order of steps. It loads line items and their detail, master and mixed containers,
 * fills in missing shipper associations, and looks up the facility's label templates. It can then
 * move containers that match a container-specific definition into their own list, write one
 * label-data record per unlabelled container, and commit once. The template beans, the using*
 * flags, the facade and buyerSupplierId are instance state set early in createBCLabels and read by
 * the later save and serial-number steps, so those steps depend on that call order.
 */
package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.facade.WebBarCodeControlFacade;
import com.zalvoto.supplyWeb.barcode.facade.WebLabelTypeFacade;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeControlManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLabelDataManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLabelUsageDefinitionManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLayoutDefinitionManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeSupplierTemplateLayoutXrefManager;
import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelBean;
import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcControlBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcSuppTmpltLayoutXrefBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScMasterMixBean;
import com.zalvoto.supplyWeb.dao.sc.ScMasterMixDao;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerDao;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerDao;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.processor.BarCodePrintProcessor;
import com.zalvoto.supplyWeb.shipper.ContainerManager;
import com.zalvoto.supplyWeb.shipper.ContainerSpecificInfo;
import com.zalvoto.supplyWeb.shipper.DetailContainer;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.MasterContainer;
import com.zalvoto.supplyWeb.shipper.MixedContainer;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UnitOfMeasure;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BarCodePrintShipperLabels {
	/**
	 * Message ids passed to SupplyWebMessageException or SupplyWebError when a step fails. Other
	 * ids in this class are written inline as literal numbers.
	 */
	private static final int DATABASE_INTEGRITY = 1006;
	private static final int COMMIT_FAILURE = 1014;
	private static final int NEXT_SERIAL_NO_FAILURE = 3109;
	private static final int TEMPLATE_NOT_ASSIGNED_TO_TYPE = 3635;
	private static final int NO_UNPRINTED_LABELS_FOR_SHIPPER = 3638;

	/**
	 * Label usage definitions for the shipper's buyer and facility. loadBarCodeTemplateRecords
	 * fills them, and the save methods read them for the template file name and the layout lookup.
	 * masterTemplate and mixedTemplate are only reassigned when their flag is on.
	 */
	BcLabelUsageDefinitionBean detailTemplate = null;
	BcLabelUsageDefinitionBean masterTemplate = null;
	BcLabelUsageDefinitionBean mixedTemplate = null;
	BcLabelUsageDefinitionBean containerSpecificTemplate = null;
	/**
	 * getSerialNumber calls through this field, so every save path needs createBCLabels to have
	 * set it first.
	 */
	WebBarCodeControlFacade facade = null; 
	
	/**
	 * usingMixedContainers comes from the buyer characteristics. usingMasterContainers is on for
	 * any container level id other than 3. usingContainerSpecific is on only when a
	 * container-specific template is found for the facility.
	 */
	boolean usingMixedContainers   = false; 
	boolean usingMasterContainers  = false; 
	boolean usingContainerSpecific = false;
	
	/**
	 * Buyer-supplier id used as a filter in both part cross-reference lookups. It is set from the
	 * user at the start of createBCLabels.
	 */
	Long buyerSupplierId = null;

	public BarCodePrintShipperLabels() {
		super();
	}
	
	/**
	 * Runs the whole label job for one shipper. It reads "facilityLocale" from input and, on
	 * success, puts the positive report ids under "report_id" as a long[]. If no label produced a
	 * positive report id, it throws NO_UNPRINTED_LABELS_FOR_SHIPPER instead of writing the key.
	 */
	public void createBCLabels(HashMap input, Shipper shipper, Connection conn, User user) throws SupplyWebMessageException{
		facade = new WebBarCodeControlFacade();
		// The user's buyer-supplier bean must be present. Copying it onto the shipper means
		// loadShipperInfoIfMissing skips its own buyer-supplier lookup.
		buyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
		shipper.buyerSupplierBean = user.getEzBuyerSupplierBean();
		
		/*
		 *  First we need to make sure all of our labels and assoc'd beans are ready to 
		 *  be processed.
		 */
		EzBuyerCharsBean buyerCharsBean = shipper.buyerCharacteristics.buyerCharsBean;
		this.usingMixedContainers = buyerCharsBean.getAllowMixedContainerYn();
		
		// Resets the two derived flags so values from an earlier call on the same instance don't
		// carry over. usingContainerSpecific is set again by loadBarCodeTemplateRecords.
		this.usingMasterContainers  = false;
		this.usingContainerSpecific = false;
		
		// longValue() is called directly, so the container level id must be non-null. Any value
		// other than 3 turns master containers on.
		if (buyerCharsBean.getScContainerLevelId().longValue() != 3){
			this.usingMasterContainers = true;
		}
		
		// Must run first: it can populate shipper.lineItem, which loadPartXrefRecords and every
		// later step iterate.
		loadLineItems(shipper, this.usingMixedContainers, this.usingMasterContainers, conn);
		
		// Only line items whose buyer part is already loaded get a cross-reference here. Those
		// without one get their buyer part and supplier part in saveContainerRecordsToDB.
		loadPartXrefRecords(shipper, conn);
		
		// The template lookup reads shipper.facility, so the shipper info is filled in first.
		loadShipperInfoIfMissing(shipper, conn, user);
		
		// Reads shipper.buyerSupplierBean and shipper.facility, and decides
		// usingContainerSpecific, which the check below depends on.
		loadBarCodeTemplateRecords(shipper, conn);
		
		// Runs before saving so that moved containers are labelled once with the
		// container-specific template and not again under their regular type.
		if (this.usingContainerSpecific == true){
			// Moves containers with a container-specific label definition into each line item's container-specific list.
			separateContainerSpecificLabels(shipper, this.usingMixedContainers, this.usingMasterContainers, this.containerSpecificTemplate, conn);
		}
		
		// Shipper info was filled in before the template lookup above.
		
		Collection bcPrintObjectsList =	saveContainerRecordsToDB(shipper, conn, user);
		// Collects only usable report ids. The zero and negative entries that printLabels may
		// return are left out.
		ArrayList  reportIdList       = new ArrayList();
		
		if (bcPrintObjectsList != null){
			// HashMap.get returns null when the key is absent, and that null locale is passed on
			// to the print processor unchanged.
			String facilityLocale = (String) input.get("facilityLocale");
			long[] reportId = printLabels(facilityLocale, bcPrintObjectsList, conn, user);
			
			// Keeps ids greater than zero. For example, a returned array {12, 0, 15} leaves the
			// list holding 12 and 15.
			for (int x = 0; x < reportId.length; x++){
				if (reportId[x] > 0){
					reportIdList.add(new Long(reportId[x]));
				}
			}
		}
		
		// The list is empty when no container needed a new label (printLabels then returns an
		// empty array) or when every returned id was zero or negative.
		if (reportIdList.size() == 0){
			//Nothing to print, since all user-requested labels were marked as already having been printed.  Throw message.
			Debug.println(Debug.INFO, "Print labels from shipper, but there are no unprinted labels.");
			throw new SupplyWebMessageException(NO_UNPRINTED_LABELS_FOR_SHIPPER);
		} else {
			// Unboxes the list into a primitive array, in the same order, for the "report_id"
			// entry.
			long[] reptIdArr = new long[reportIdList.size()];
			int x = 0; 
			for(Iterator i = reportIdList.iterator(); i.hasNext();){
				reptIdArr[x++] = ((Long) i.next()).longValue();
			}
			input.put("report_id", reptIdArr);
		}
	}
	
	/**
	 * Looks up one usage definition per label type, keyed by the shipper's buyer id, facility pk
	 * and label type. The detail template is always required. Master and mixed templates are
	 * required only when their flag is on. A missing container-specific template just turns that
	 * feature off.
	 */
	private void loadBarCodeTemplateRecords(Shipper shipper, Connection conn) throws SupplyWebMessageException {
		try { //Required.
			this.detailTemplate = 
				BarCodeLabelUsageDefinitionManager.findByCustFacilityLabelType(
					shipper.buyerSupplierBean.getEzBuyerId(), shipper.facility.getPk(), BcLabelTypeEnum.DETAIL, conn);
		} catch (ItemNotFoundException infe){
			//Can't print if there's no detail-level template assigned to the facility:
			Debug.println(Debug.WARNING,
				"ItemNotFoundException thrown by method BarCodeLabelUsageDefinitionManager.findByCustFacilityLabelType(...)");
			throw new SupplyWebMessageException(TEMPLATE_NOT_ASSIGNED_TO_TYPE);
		}
			
		// Despite being optional in general, a missing master template fails the call whenever
		// usingMasterContainers is true.
		try { //Optional, if master containers are used.
			if (this.usingMasterContainers){
				this.masterTemplate =
					BarCodeLabelUsageDefinitionManager.findByCustFacilityLabelType(
						shipper.buyerSupplierBean.getEzBuyerId(), shipper.facility.getPk(), BcLabelTypeEnum.MASTER, conn);				
			}
		} catch (ItemNotFoundException infe){
			//Can't print if master containers are used, but there's no master-level template assigned to the facility:
			Debug.println(Debug.WARNING,
				"ItemNotFoundException thrown by method BarCodeLabelUsageDefinitionManager.findByCustFacilityLabelType(...)");
			throw new SupplyWebMessageException(TEMPLATE_NOT_ASSIGNED_TO_TYPE);
		}
		try { //Optional, if mixed containers are used.
			// With mixed containers on, a missing mixed template fails the call with the same
			// message as the other required types.
			if (this.usingMixedContainers){
				this.mixedTemplate =
					BarCodeLabelUsageDefinitionManager.findByCustFacilityLabelType(
						shipper.buyerSupplierBean.getEzBuyerId(), shipper.facility.getPk(), BcLabelTypeEnum.MIXED, conn);
			}
		} catch (ItemNotFoundException infe){
			//Can't print if mixed containers are used, but there's no mixed-level template assigned to the facility:
			Debug.println(Debug.WARNING,
				"ItemNotFoundException thrown by method BarCodeLabelUsageDefinitionManager.findByCustFacilityLabelType(...)");
			throw new SupplyWebMessageException(TEMPLATE_NOT_ASSIGNED_TO_TYPE);
		}
		// Queried on every call, whatever the other flags say. The outcome alone decides
		// usingContainerSpecific.
		try { //Optional, if the user wants labels printed for container specific cases.
			this.containerSpecificTemplate =
				BarCodeLabelUsageDefinitionManager.findByCustFacilityLabelType(
					shipper.buyerSupplierBean.getEzBuyerId(), shipper.facility.getPk(), BcLabelTypeEnum.CONT_SPEC, conn);
			this.usingContainerSpecific = true;
		} catch (ItemNotFoundException infe){
			//No container-specific template; container-specific labels are not used.
			this.usingContainerSpecific = false;
		}
		
	}
	
	/**
	 * Loads the shipper's line items if they are absent, then each line item's detail containers
	 * (required) and master containers (when enabled). With mixed containers on, masters that
	 * carry a mix id are moved out of the master list into a per-line-item list of masters paired
	 * with their mixed-container bean.
	 */
	private void loadLineItems(Shipper shipper, boolean usingMixedContainers, boolean usingMasterContainers, Connection conn) throws SupplyWebMessageException {
		// A null or empty list triggers the load. A shipper with no line items in the database
		// ends the call with message 4009.
		if ((shipper.lineItem == null)||
			((shipper.lineItem != null)&&
			 (shipper.lineItem.size()==0))) {
			try {
				LineItemManager.addLineItemsToShipper(shipper, conn);
			} catch (ItemNotFoundException infe){
				Debug.println(Debug.ERROR, "No LineItems Exists for this shipper");
				throw new SupplyWebMessageException(4009);
			}
		}
		
		Collection masterWithMixedContainerList = new ArrayList();
		Collection detailList = null;
		Collection masterList = null;
		// The same two maps are passed to ContainerManager for every line item in the loop, so
		// whatever it keeps in them is shared across this shipper's line items.
		HashMap hmDetail = new HashMap();
		HashMap hmMaster = new HashMap();		
		for (Iterator i = shipper.lineItem.iterator(); i.hasNext();) {
			LineItem li = (LineItem) i.next();
			// A fresh list per line item, so paired masters never leak from one line item into the
			// next.
			masterWithMixedContainerList = new ArrayList();
			detailList = li.getDetailContainer();
			if ((detailList == null)||
				((detailList != null)&&
				 (detailList.size()==0))) {
				// A line item with no detail containers aborts the whole shipper with message
				// 3010, even if other line items have containers.
				try { //Containers are virtually useless without data from detailList (packs per container, etc.)
					li.setDetailContainer(
						ContainerManager.getCompleteDetailContainersForLineItem(li, hmDetail, conn));
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.ERROR, "No Containers Exist to print.");
					throw new SupplyWebMessageException(3010);
				}
			}
			
			//Master containers are optional:
			boolean haveMasterContainers = false;
			// haveMasterContainers becomes true only when masters are loaded by this call. A line
			// item that already holds masters leaves it false, and the mixed split below is then
			// skipped for that line item.
			if (usingMasterContainers){
				masterList = li.getMasterContainer();
				if ((masterList == null)||
					((masterList != null)&&
					 (masterList.size()==0))) {
					try {
						li.setMasterContainer(
							ContainerManager.getCompleteMasterContainers(li, hmMaster, conn));
						haveMasterContainers = true;
					} catch (ItemNotFoundException infe){
						Debug.println(Debug.WARNING, "There are no master containers");
					}
				}
			}
			
			//Masters that belong to a mixed container are moved to a separate list:
			if ((usingMixedContainers)&&
				(haveMasterContainers)){
				for (Iterator masterIt = li.getMasterContainer().iterator(); masterIt.hasNext();){
					MasterContainer masterContainer = (MasterContainer) masterIt.next();
					// A non-null mix id marks the master as part of a mixed container. The new
					// wrapper shares the same master bean object, so later writes to it reach the
					// original bean too.
					if (masterContainer.masterContainerBean.getScMasterMixId()!=null){
						try {
							ScMasterMixBean mixedBean =
								ContainerManager.getMixedContainerBean(masterContainer.masterContainerBean.getScMasterMixId(), conn);
							MasterContainer masterWithMixedContainer = new MasterContainer();
							masterWithMixedContainer.masterContainerBean = masterContainer.masterContainerBean;
							masterWithMixedContainer.mixedContainer = new MixedContainer();
							masterWithMixedContainer.mixedContainer.masterMixBean = mixedBean;
							masterWithMixedContainerList.add(masterWithMixedContainer);
							
							// Iterator.remove lets the master list shrink during iteration without
							// a ConcurrentModificationException. The moved master no longer gets a
							// regular master label.
							masterIt.remove(); //Move from list under masters to masters w/ mixed container.
						} catch (ItemNotFoundException infe){
							Debug.println(Debug.WARNING, "There are no mixed containers");
						}
					}
				}
			}
			// Set only when at least one master moved, so a line item without mixed masters keeps
			// whatever list it had before, possibly null.
			if (masterWithMixedContainerList.size()>0){
				li.setMasterWithMixedContainer(masterWithMixedContainerList);
			}
		}
		hmDetail = null;
		hmMaster = null;		
	}
	
	/**
	 * Loads the part cross-reference record for each line item.
	 * @param shipper
	 * @param conn
	 */
	private void loadPartXrefRecords(Shipper shipper, Connection conn) {
		// The one filter bean is reused for every line item. Only the buyer part id changes, and
		// the buyer-supplier id stays fixed from createBCLabels.
		long ptBuyerPartMstrId = -1;
		PtPartXrefBean xrefBean = null;
		PtPartXrefFilterBean filterBean = new PtPartXrefFilterBean();
		filterBean.setEzBuyerSupplierId(this.buyerSupplierId);
		Collection coll = null;
		for (Iterator i = shipper.lineItem.iterator(); i.hasNext();){
			LineItem li = (LineItem) i.next();
			if (li.getBuyerPart() == null){
				continue; //The buyer part is loaded later, in saveContainerRecordsToDB.
			}
			ptBuyerPartMstrId = li.getBuyerPart().buyerPartMstrBean.getPk();
			filterBean.setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
			try {
				coll = PtDaoFactory.getPtPartXrefDao().filterLoad(filterBean, conn);
				// Takes the first cross-reference from the filtered result as the line item's
				// record.
				xrefBean = (PtPartXrefBean) ArrayUtil.getFirstElement(coll);
				li.setPartXrefBean(xrefBean);
			} catch (ItemNotFoundException infe){
				Debug.println(Debug.ERROR, infe.getMessage());
			}
		}
	}
	
	/**
	 * Moves the detail, master and mixed containers whose buyer container id has a container-specific
	 * label definition into each line item's list of container-specific labels.
	 * @param shipper
	 * @param usingMixedContainers
	 * @param usingMasterContainers
	 * @param containerSpecificTemplate
	 * @param conn
	 * @throws SupplyWebMessageException
	 */
	private void separateContainerSpecificLabels(Shipper shipper, boolean usingMixedContainers, boolean usingMasterContainers, BcLabelUsageDefinitionBean containerSpecificTemplate, Connection conn) throws SupplyWebMessageException {
		Collection contSpecParts = null;
		// Loads the part entries attached to the container-specific usage definition. If there are
		// none, the method returns and every container keeps its regular label type.
		try {
			BcContSpecLabelFilterBean filterBean = new BcContSpecLabelFilterBean();
			filterBean.setBcLabelUsageDefinitionId(new Long(containerSpecificTemplate.getBcLabelUsageDefinitionId()));
			contSpecParts = BarCodeManager.loadContainerSpecificParts(filterBean, conn);
			filterBean = null;
		} catch (ItemNotFoundException infe){
			//The user defined a container-specific bar code template, but there are no part entries.
			Debug.println(Debug.ERROR, "User defined a container specific bar code template, but no part entries exist!");
			return;
		}
		
		Collection detailContainers = null;
		Collection masterContainers = null;
		Collection masterContainersWithMixed = null;
		
		//...now, we prepare to go lookin for part number matches.
		for (Iterator lineIt = shipper.lineItem.iterator(); lineIt.hasNext();){
			LineItem li = (LineItem) lineIt.next();
			
			detailContainers = li.getDetailContainer();
			if ((detailContainers != null)&&
				(detailContainers.size()) > 0){
				moveDetailContainersToSpecific(detailContainers, contSpecParts, li);
			}
			
			if (usingMasterContainers){
				masterContainers = li.getMasterContainer();
				if ((masterContainers != null)&&
					(masterContainers.size()) > 0){
					moveMasterContainersToSpecific(masterContainers, contSpecParts, li);
				}
			}
			
			if (usingMixedContainers){
				masterContainersWithMixed = li.getMasterWithMixedContainer();
				if ((masterContainersWithMixed != null)&&
					(masterContainersWithMixed.size()) > 0){
					moveMixedContainersToSpecific(masterContainersWithMixed, contSpecParts, li);
				}
			}
		}
	}

	/**
	 * Matches each detail container to the container-specific entries by buyer container id. A
	 * matched container becomes a ContainerSpecificInfo counting one container and copies its tare
	 * weight, units per container, lot and serial from the detail bean. Any match replaces the
	 * line item's container-specific list with the new one. Both ids are unboxed with longValue(),
	 * so neither may be null.
	 */
	private void moveDetailContainersToSpecific(Collection detailList, Collection contSpecPartsList, LineItem li) {
		DetailContainer detail  = null;
		ContainerSpecificInfo specInfo = null;
		BcContSpecLabelBean spec = null;
		Iterator detailIt = detailList.iterator();
		Collection containerSpecificLabels = null;
		while (detailIt.hasNext()){
			detail = (DetailContainer) detailIt.next();
			// Only the first spec entry matching a container id is used; the container is then
			// removed once.
			Iterator specificIt = contSpecPartsList.iterator();
			while (specificIt.hasNext()){
				spec = (BcContSpecLabelBean) specificIt.next();
				if (detail.scShipperDtlContainerBean.getPtBuyerContainerId().longValue()
				    == spec.getPtBuyerContainerId().longValue()){
				    
					specInfo = new ContainerSpecificInfo();
					specInfo.bcLabelUsageDefinitionId = spec.getBcLabelUsageDefinitionId();
					specInfo.detailBean = detail.scShipperDtlContainerBean;
					specInfo.tareWt = detail.scShipperDtlContainerBean.getTareWgtNo();
					specInfo.numberOfContainers = 1;
					specInfo.ptBuyerContainerId = detail.scShipperDtlContainerBean.getPtBuyerContainerId();
					specInfo.unitsPer = detail.scShipperDtlContainerBean.getUnitsPerContainer().longValue();
					specInfo.lotNo = detail.scShipperDtlContainerBean.getLotNbrTx();
					specInfo.serialNo = detail.scShipperDtlContainerBean.getSerialNoTx();
					if (containerSpecificLabels == null){
						containerSpecificLabels = new ArrayList();
					}
					containerSpecificLabels.add(specInfo);
					// Taking the container out of the detail list stops saveDetailRecordsToDB from
					// also giving it a regular detail label.
					detailIt.remove();
					break;
				}				
			}
		}
		if (containerSpecificLabels != null){
			li.setContainerSpecificLabels(containerSpecificLabels);
		}
	}

	/**
	 * Same matching as for detail containers, but on master beans. Matches are removed from the
	 * line item's master list, and the new entries are merged with any container-specific entries
	 * already on the line item.
	 */
	private void moveMasterContainersToSpecific(Collection masterList, Collection contSpecPartsList, LineItem li) {
		MasterContainer master  = null;
		ContainerSpecificInfo specInfo = null;
		BcContSpecLabelBean spec = null;
		Iterator masterIt = masterList.iterator();
		Collection containerSpecificLabels = null;
		while (masterIt.hasNext()){
			master = (MasterContainer) masterIt.next();
			Iterator specificIt = contSpecPartsList.iterator();
			while (specificIt.hasNext()){
				spec = (BcContSpecLabelBean) specificIt.next();
				if (master.masterContainerBean.getPtBuyerContainerId().longValue()
				    == spec.getPtBuyerContainerId().longValue()){
					specInfo = new ContainerSpecificInfo();
					specInfo.bcLabelUsageDefinitionId = spec.getBcLabelUsageDefinitionId();
					specInfo.masterBean = master.masterContainerBean;
					specInfo.tareWt = master.masterContainerBean.getTareWgtNo();
					specInfo.numberOfContainers = 1;
					specInfo.ptBuyerContainerId = master.masterContainerBean.getPtBuyerContainerId();
					specInfo.unitsPer = master.masterContainerBean.getUnitsPerContainer().longValue();
					specInfo.lotNo = master.masterContainerBean.getLotNbrTx();
					specInfo.serialNo = master.masterContainerBean.getSerialNoTx();
					if (containerSpecificLabels == null){
						containerSpecificLabels = new ArrayList();
					}
					containerSpecificLabels.add(specInfo);
					masterIt.remove();
					break;
				}				
			}
		}
		if (containerSpecificLabels != null){
			// Existing entries are appended after the new ones and the combined list is set back.
			// Already-listed detail entries are kept, not overwritten.
			Collection specLabels = li.getContainerSpecificLabels();
			if ((specLabels != null)&&
				(specLabels.size() > 0)){
				containerSpecificLabels.addAll(specLabels);
			}
			li.setContainerSpecificLabels(containerSpecificLabels);
		}

	}

	/**
	 * Matches masters that belong to mixed containers. The entry carries both the master bean and
	 * the mix bean, and that tells the save step to use the mixed label generator and to store on
	 * the mix bean.
	 */
	private void moveMixedContainersToSpecific(Collection masterWithMixedList, Collection contSpecPartsList, LineItem li) {
		MasterContainer master  = null;
		ContainerSpecificInfo specInfo = null;
		BcContSpecLabelBean spec = null;
		Iterator masterMixedIt = masterWithMixedList.iterator();
		Collection containerSpecificLabels = null;
		while (masterMixedIt.hasNext()){
			master = (MasterContainer) masterMixedIt.next();
			Iterator specificIt = contSpecPartsList.iterator();
			while (specificIt.hasNext()){
				spec = (BcContSpecLabelBean) specificIt.next();
				if (master.masterContainerBean.getPtBuyerContainerId().longValue()
				    == spec.getPtBuyerContainerId().longValue()){
				    
					specInfo = new ContainerSpecificInfo();
					specInfo.bcLabelUsageDefinitionId = spec.getBcLabelUsageDefinitionId();
					specInfo.masterBean = master.masterContainerBean;
					specInfo.mixBean = master.mixedContainer.masterMixBean;
					specInfo.tareWt = master.masterContainerBean.getTareWgtNo();
					specInfo.numberOfContainers = 1;
					specInfo.ptBuyerContainerId = master.masterContainerBean.getPtBuyerContainerId();
					// Units per container is fixed at 1 and lot is cleared, because a mixed
					// container carries no single part quantity or lot. The serial comes from the
					// mix bean, not the master.
					specInfo.unitsPer = 1;
					specInfo.lotNo = null;
					specInfo.serialNo = master.mixedContainer.masterMixBean.getSerialNoTx();
					if (containerSpecificLabels == null){
						containerSpecificLabels = new ArrayList();
					}
					containerSpecificLabels.add(specInfo);
					masterMixedIt.remove();
					break;
				}				
			}
		}
		if (containerSpecificLabels != null){
			Collection specLabels = li.getContainerSpecificLabels();
			if ((specLabels != null)&&
				(specLabels.size() > 0)){
				containerSpecificLabels.addAll(specLabels);
			}
			li.setContainerSpecificLabels(containerSpecificLabels);
		}
	}


	/**
	 * Fills each shipper association only when it is still null, so values already set by the
	 * caller are kept. It covers the buyer-supplier bean, facility, ship association, ship-from
	 * and ship-to. A failed lookup in the first block maps to DATABASE_INTEGRITY, and the later
	 * lookups each have their own message id.
	 */
	public void loadShipperInfoIfMissing(Shipper shipper, Connection conn, User user) throws SupplyWebMessageException {
		try {
			if (shipper.buyerSupplierBean == null){
				EzSupplierBean suppBn = null;
				
				// The supplier comes from the user when present. Otherwise it is loaded by the
				// supplier id on the shipper header.
				if (user.getEzSupplierBean() != null){ 
					suppBn = user.getEzSupplierBean();
				} else {
					suppBn = SupplierManager.loadSupplierBean(shipper.header.getEzSupplierId(), conn, user);
				}
				shipper.buyerSupplierBean = BuyerSupplierManager.getEzBuyerSupplierBean(user.getEzBuyerBean(), suppBn, conn, user);
			}
			
			if (shipper.facility == null){
				// The facility is reached in three steps: ship association from the header, then
				// its facility-supplier, then that record's facility id.
				EzShipAssnBean saBn = ShipAssnManager.load(shipper.header, conn).ezShipAssnBean;
				EzFacilitySupplierBean facSupBn = FacilitySupplierManager.load(user, saBn.getEzFacilitySupplierId().longValue(), conn).facilitySupplierBean;
				shipper.facility = FacilityManager.load(facSupBn.getEzFacilityId().longValue(), conn, user).facilityBean;
			}
		} catch (ItemNotFoundException infe){
			Debug.printStack("ItemNotFoundException trying to retrieve a Bean related to an existing shipper header. (EzSupplierBean, EzBuyerSupplierBean, EzShipAssnBean, EzFacilitySupplierBean, or EzFacilityBean)", infe);
			throw new SupplyWebMessageException(DATABASE_INTEGRITY);
		}
			
		// Loaded separately so the ship-from and ship-to lookups below always have a ship
		// association to read ids from. A missing one ends the call with message 2014.
		if (shipper.shipAssn == null){
			try {
				shipper.shipAssn = ShipAssnManager.load(shipper.header, conn).ezShipAssnBean;
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "There is no Ship Associations");
				throw new SupplyWebMessageException(2014);
			}			
		}
		
		if (shipper.shipFrom == null){
			try {
				// Looks up the ship-from by the ship association's id. If it isn't found, the call
				// ends with message 2007.
				ShipFromManager.load(shipper.shipAssn.getEzShipFromId().longValue(), conn, user);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Ship From does not exists");
				throw new SupplyWebMessageException(2007);
			}
		}
		if (shipper.shipto == null){
			try {
				// Ship-to is found through the ship association's ship-to id. If it isn't found,
				// the call ends with message 2002.
				shipper.shipto = ShiptoManager.getEzShipToBean(shipper.shipAssn.getEzShipToId(), conn, user);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Shipto does not exists");
				throw new SupplyWebMessageException(2002);
			}
		}
	}

	/**
	 * Saves label data for the unprinted detail, master, container-specific and mixed containers
	 * and returns the BarCodePrint objects to print.
	 * NOTE THAT *NO* CONTAINERS (master, detail, or mixed) MAY BE UPDATED AFTER THIS COMES BACK OR BEFORE NEW ONES ARE SAVED TO DB!
	 * @param shipper
	 * @param conn
	 * @param user
	 * @return
	 * @throws SupplyWebMessageException
	 */
	public Collection saveContainerRecordsToDB(Shipper shipper, Connection conn, User user) throws SupplyWebMessageException{
		// For each line item, it loads any missing buyer or supplier part, fetches the control
		// bean that issues serial numbers, and saves detail, master and container-specific labels
		// in that order. Mixed masters from all line items are gathered and saved once after the
		// loop, one label per mix id. Everything is committed once at the end.
		Collection bcPrintCollection = new ArrayList();
		Collection masterWithMixedContainersForAllLineItems = new ArrayList();
		
		BcControlBean controlBean = null;
		Collection masterContainers;
		
		for (Iterator lineIt = shipper.lineItem.iterator(); lineIt.hasNext();){
			LineItem li = (LineItem) lineIt.next();
			
			// The buyer part is loaded from the line item's part master id. A null result ends the
			// call with message 6001.
			if (li.getBuyerPart() == null) {
				li.setBuyerPart(PartManager.loadBuyerPart(
					li.getScShipperLineItemBean().getPtBuyerPartMstrId(), conn));
				
				if (li.getBuyerPart() == null){
					Debug.println(Debug.ERROR, "Failed to retrieve Buyer Part master Bean for a Part on a shipper");
					throw new SupplyWebMessageException(6001);
				}
			}
			
			//The xref lookup needs the buyer-supplier id, so it goes through the dao.
			if (li.getSupplierPart() == null) {
				// The supplier part is built from the first cross-reference for this buyer part
				// and buyer-supplier. If none is found, the line item keeps a null supplier part
				// and processing continues.
				try {
					PtPartXrefFilterBean xrefFilterBean = new PtPartXrefFilterBean();
					xrefFilterBean.setPtBuyerPartMstrId(
						new Long(li.getBuyerPart().buyerPartMstrBean.getPk()));
					xrefFilterBean.setEzBuyerSupplierId(buyerSupplierId);
					Collection ptPartXrefCollection =
						PtDaoFactory.getPtPartXrefDao().filterLoad(xrefFilterBean, conn);
					PtPartXrefBean xrefBn =
						(PtPartXrefBean) ArrayUtil.getFirstElement(ptPartXrefCollection);
					
					SupplierPart supplierPart = new SupplierPart();
					supplierPart.supplierPartMstrBean =
						PtDaoFactory.getPtSupplierPartMstrDao().load(xrefBn.getPtSupplierPartMstrId(), conn);
					li.setSupplierPart(supplierPart);
				} catch (ItemNotFoundException infe){
					PtPartXrefBean xrefBn = null;
				}
			}
			
			try {
				// Looked up again for each line item, always for the user's buyer and supplier. A
				// missing control record ends the call with NEXT_SERIAL_NO_FAILURE before any
				// label for that line item is made.
				controlBean = BarCodeControlManager.findByBuyerSupplier(user.getEzBuyerBean(), user.getEzSupplierBean(), conn, user);
			} catch (ItemNotFoundException infe){
				//Can't print if there's no master controlBean:
				Debug.println(Debug.WARNING, "ItemNotFoundException trying to retrieve BcControlBean");
				throw new SupplyWebMessageException(NEXT_SERIAL_NO_FAILURE);
			}
			
			// The order of these calls fixes the order of labels in the returned collection and
			// the order in which serial numbers are drawn.
			if (li.getDetailContainer() != null) {
				bcPrintCollection.addAll(
					saveDetailRecordsToDB(li, shipper, controlBean, user, conn));
			}
			
			if (usingMasterContainers){
				masterContainers = li.getMasterContainer();
				if ((masterContainers != null)&&
					(masterContainers.size() > 0)){
					bcPrintCollection.addAll(
						saveMasterRecordsToDB(li, shipper, controlBean, user, conn));
				}
			}
			
			// The container-specific list is non-null only when separateContainerSpecificLabels
			// found matches for this line item.
			if (usingContainerSpecific      == true &&
				li.getContainerSpecificLabels() != null){
				bcPrintCollection.addAll(
				    saveContainerSpecificRecordsToDB(li, shipper, controlBean, user, conn));
			}
			
			if ((usingMixedContainers)&&
				(li.getMasterWithMixedContainer()) !=null ){
				//Collected here and saved once after the loop.
				masterWithMixedContainersForAllLineItems.addAll(li.getMasterWithMixedContainer());
			}
		}
		
		//Mixed containers are processed once for all line items.
		if (masterWithMixedContainersForAllLineItems.size()>0){
			//Keep one entry per mixed container.
			HashMap hmap = new HashMap();
			// Dedupes by mix id. Two line items listing masters with mix id 40 put the first in
			// the map, while the second's master bean gets serial "0" stored. Only one mixed label
			// is then made for id 40. HashMap.values() returns the kept entries in hash order, not
			// input order.
			for(Iterator mixIt =
				masterWithMixedContainersForAllLineItems.iterator();
				mixIt.hasNext();){
				MasterContainer masterWithMixed =
					(MasterContainer) mixIt.next();
				if (!hmap.containsKey(
					masterWithMixed.masterContainerBean.getScMasterMixId())){
					hmap.put(masterWithMixed.masterContainerBean.getScMasterMixId(),
					         masterWithMixed);
				} else { //This is duplicate mixed container info.
						 //Need to set the masterContainerBean.serialNo to "0" so it
						 //doesn't print another label.
					try {
						// Stored straight away rather than batched. The change goes into the same
						// uncommitted work as the label records.
						masterWithMixed.masterContainerBean.setSerialNoTx("0");
						ScDaoFactory.getScShipperMstrContainerDao().store(
							masterWithMixed.masterContainerBean, user, conn);
					} catch (ItemAlreadyExistsException iaee){
						Debug.println(Debug.ERROR, 
							new StringBuffer()
								.append("Error trying to store default 0 value for serial number to master container (marked as mixed).")
								.append(iaee.getMessage()).toString());
 						throw new SupplyWebMessageException(COMMIT_FAILURE);
					}
				}
			}
			bcPrintCollection.addAll(saveMixedContainerRecordsToDB(
				hmap.values(), shipper, controlBean, user, conn));
		}
		
		try {
			// One commit covers every label-data create, batch update and store made above. No
			// rollback is issued here on any failure path.
			conn.commit();
			return bcPrintCollection;
		} catch (SQLException sqle){
			Debug.printStack("Failure trying to commit in BarCodePrintShipperLabels.saveContainerRecordsToDB(...)", sqle);
			throw new SupplyWebMessageException(COMMIT_FAILURE);
		}
	}

	/**
	 * Hands all collected label objects to the print processor in one call. An empty collection
	 * returns an empty array without creating a processor. A message exception is rethrown as an
	 * unchecked SupplyWebError with the same message id.
	 */
	private long[] printLabels(String facilityLocale, Collection bcPrintCollection, Connection conn, User user){
		if (bcPrintCollection.size() > 0){
			try{
				BarCodePrintProcessor bcpp = new BarCodePrintProcessor();
				long[] reportId = bcpp.printBarCodeFiles(facilityLocale, bcPrintCollection, conn, user);
				return reportId;
			} catch (SupplyWebMessageException eme) {
				Debug.println(Debug.ERROR, "Error Reprinting Bar Code Files");
				throw new SupplyWebError(eme.getMessageId());
			}
		} else {
			return (new long[0]);
		}
	}
	
	
	
	
	/**
	 * Creates one label-data record per detail container of the line item that has no label data
	 * id yet. It builds the label XML, adds layout, serial number and extra copies, stores the
	 * record, then batches the container update with the new id and serial. The layout bean is
	 * looked up before anything else, so a missing layout fails the call even when no container
	 * needs a label.
	 */
	private Collection saveDetailRecordsToDB(LineItem lineItem, Shipper shipper, BcControlBean controlBean, User user, Connection conn) throws SupplyWebMessageException{
		BarCodePrint barCodePrint = new BarCodePrint();
		BarCodeXmlBuilder bcxb = new BarCodeXmlBuilder();
		Collection bcPrintList = new ArrayList();
		
		BcLayoutDefinitionBean layoutBn = getLayoutBean(shipper, this.detailTemplate, BcLabelTypeEnum.DETAIL, conn, user);
		if (lineItem.getDetailContainer() != null) {
			Iterator detailContainerIter = lineItem.getDetailContainer().iterator();
			ScShipperDtlContainerDao dao = ScDaoFactory.getScShipperDtlContainerDao();
			boolean doUpdate = false;
			
			EzBuyerBean buyer = user.getEzBuyerBean();
			long customerId = buyer.getEzBuyerId();
			
			long detailSNcount = 0;
			
			//Count detail containers to get an exact Serial Number requirement.
			Iterator detailSNcountIt = lineItem.getDetailContainer().iterator();
			// Counts only unlabelled containers. With 3 detail containers of which 1 already has
			// label data, detailSNcount is 2, and that range is passed on both serial draws below.
			while (detailSNcountIt.hasNext()){
				DetailContainer dC = (DetailContainer) detailSNcountIt.next();
				if (dC.scShipperDtlContainerBean.getBcLabelDataId()==null){
					detailSNcount += 1;
				}
			}
			
			detailSNcountIt = null;
			
			DetailContainer detailContainer;
			while (detailContainerIter.hasNext()){
				detailContainer = (DetailContainer) detailContainerIter.next();
				ScShipperDtlContainerBean detailBean = detailContainer.scShipperDtlContainerBean;
				// Containers that already have label data are skipped, so running the job again
				// doesn't make a second label for them.
				if (detailBean.getBcLabelDataId() == null){
					BcLabelDataBean bldb = new BcLabelDataBean();
					bldb.setBcLabelTypeId(new Long(BcLabelTypeEnum.DETAIL.getId()));
					bldb.setShipperIdTx(shipper.header.getShipperIdTx());
					
					// Order matters: the serial number is inserted before the extra copies are
					// cloned, so every copy carries the same SerialNumber element.
					Document labelData = bcxb.generateXmlForPdfLabel(shipper, lineItem, detailBean, bldb, controlBean, layoutBn, conn, user);
					labelData = appendLayoutSection(labelData, layoutBn, this.detailTemplate, barCodePrint, BcLabelTypeEnum.DETAIL, customerId);
					
					long serialNo = getSerialNumber(detailSNcount, controlBean, user, conn);
					bldb.setSerialNo(new Long(serialNo));
					labelData = insertSerialNumber(labelData, serialNo);
					
					try {
						// A labels-per-pack amount of 3 runs x = 1 and 2, adding two clones for
						// three Container elements in total. An amount of 1 or less adds none.
						for(int x = 1; x < layoutBn.getLabelsPerPackAm().intValue(); x++){
							labelData = insertExtraLabel(labelData);
						}
						bldb.setLabelDataXmlBt(XmlUtil.transformXmlDocumentToString(labelData));
						bldb.setEzFacilitySupplierId(new Long(shipper.facilitySupplier.getEzFacilitySupplierId()));
						bldb.setTemplateFileTx(this.detailTemplate.getTemplateFileTx());
						
						// The label-data row is created right away, but the container rows are
						// only updated when the batch runs after the loop.
						long labelDataBnId = BarCodeLabelDataManager.create(bldb, conn, user);
						detailBean.setBcLabelDataId(new Long(labelDataBnId));
						detailBean.setSerialNoTx(String.valueOf(serialNo));
						dao.addUpdateToBatch(detailBean, user);
						doUpdate = true;
						
						//Now to build our return object.
						BarCodePrint bcp = new BarCodePrint();
						bcp.bcLabelDataBean = bldb;
						bcp.bcLabelTypeEnum = BcLabelTypeEnum.DETAIL;
						String templateName = this.detailTemplate.getTemplateFileTx();
						// Strips a trailing ".xml". For example, "Pallet.xml" becomes "Pallet",
						// giving "barcode.xml.<template location>.Pallet" for the printer.
						if (templateName.endsWith(".xml")){
							templateName = templateName.substring(0, templateName.length() - 4);
						}
						bcp.templateFile = new StringBuffer().append("barcode.xml.").append(WebLabelTypeFacade.getTemplateLocation(BcLabelTypeEnum.DETAIL)).append(".").append(templateName).toString();
						bcPrintList.add(bcp);
						
					} catch (IOException ioe){
						Debug.printStack("IOException trying to put label data XML into BcLabelDataBean", ioe);
						throw new SupplyWebError(0);
					} catch (ItemAlreadyExistsException iaee){
						Debug.printStack("ItemAlreadyExistsException trying to create a BcLabelDataBean", iaee);
						throw new SupplyWebError(DATABASE_INTEGRITY);
					}
				}
			}
			// The batch runs only if at least one container was added to it.
			if (doUpdate){
				try {
					dao.executeBatch(conn);
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.ERROR, "ItemAlreadyExistsException executing batch update to ScShipperDtlContainer");
					throw new SupplyWebError(DATABASE_INTEGRITY);
				}
			}
		}
		return bcPrintList;
	}
	
	/**
	 * Follows the same pattern as saveDetailRecordsToDB, but for the line item's master
	 * containers: master template, MASTER label type, and a batch update of master beans.
	 * Containers with label data are skipped, and the count of unlabelled masters is the range for
	 * every serial draw.
	 */
	private Collection saveMasterRecordsToDB(LineItem lineItem, Shipper shipper, BcControlBean controlBean, User user, Connection conn) throws SupplyWebMessageException{
		BarCodePrint barCodePrint = new BarCodePrint();
		BarCodeXmlBuilder bcxb = new BarCodeXmlBuilder();
		Collection bcPrintList = new ArrayList();
		
		BcLayoutDefinitionBean layoutBn = getLayoutBean(shipper, this.masterTemplate, BcLabelTypeEnum.MASTER, conn, user);
		EzBuyerBean buyer = user.getEzBuyerBean();
		long customerId = buyer.getEzBuyerId();

		if (lineItem.getDetailContainer() != null) {
			Iterator masterContainerIter = lineItem.getMasterContainer().iterator();
			ScShipperMstrContainerDao dao = ScDaoFactory.getScShipperMstrContainerDao();
			boolean doUpdate = false;
			long masterSNcount = 0;
			
			//Count master containers to get an exact Serial Number requirement.
			Iterator masterSNcountIt = lineItem.getMasterContainer().iterator();
			while (masterSNcountIt.hasNext()){
				MasterContainer mC  = (MasterContainer) masterSNcountIt.next();
				if (mC.masterContainerBean.getBcLabelDataId()==null){
					masterSNcount += 1;
				}
			}
			
			masterSNcountIt = null;
			
			MasterContainer masterContainer;
			while (masterContainerIter.hasNext()){
				masterContainer = (MasterContainer) masterContainerIter.next();
				ScShipperMstrContainerBean masterBean = masterContainer.masterContainerBean;
				// A master that already has a label data id is skipped, as with detail containers.
				if (masterBean.getBcLabelDataId() == null){
					BcLabelDataBean bldb = new BcLabelDataBean();
					bldb.setBcLabelTypeId(new Long(BcLabelTypeEnum.MASTER.getId()));
					bldb.setShipperIdTx(shipper.header.getShipperIdTx());
					
					Document labelData = bcxb.generateXmlForPdfLabel(shipper, lineItem, masterBean, bldb, controlBean, layoutBn, conn, user);
					labelData = appendLayoutSection(labelData, layoutBn, this.masterTemplate, barCodePrint, BcLabelTypeEnum.MASTER, customerId);
					
					long serialNo = getSerialNumber(masterSNcount, controlBean, user, conn);
					bldb.setSerialNo(new Long(serialNo));
					labelData = insertSerialNumber(labelData, serialNo);
					
					try {
						for(int x = 1; x < layoutBn.getLabelsPerPackAm().intValue(); x++){
							labelData = insertExtraLabel(labelData);
						}
						bldb.setLabelDataXmlBt(XmlUtil.transformXmlDocumentToString(labelData));
						bldb.setEzFacilitySupplierId(new Long(shipper.facilitySupplier.getEzFacilitySupplierId()));
						bldb.setTemplateFileTx(this.masterTemplate.getTemplateFileTx());
						
						long labelDataBnId = BarCodeLabelDataManager.create(bldb, conn, user);
						masterBean.setBcLabelDataId(new Long(labelDataBnId));
						masterBean.setSerialNoTx(String.valueOf(serialNo));
						dao.addUpdateToBatch(masterBean, user);
						doUpdate = true;
						
						//Now to build our return object. 
						BarCodePrint bcp = new BarCodePrint();
						bcp.bcLabelDataBean = bldb;
						bcp.bcLabelTypeEnum = BcLabelTypeEnum.MASTER;
						String templateName = this.masterTemplate.getTemplateFileTx();
						if (templateName.endsWith(".xml")){
							templateName = templateName.substring(0, templateName.length() - 4);
						}
						bcp.templateFile = new StringBuffer().append("barcode.xml.").append(WebLabelTypeFacade.getTemplateLocation(BcLabelTypeEnum.MASTER)).append(".").append(templateName).toString();
						bcPrintList.add(bcp);
						
					} catch (IOException ioe){
						Debug.printStack("IOException trying to put label data XML into BcLabelDataBean", ioe);
						throw new SupplyWebError(0);
					} catch (ItemAlreadyExistsException iaee){
						Debug.printStack("ItemAlreadyExistsException trying to create a BcLabelDataBean", iaee);
						throw new SupplyWebError(DATABASE_INTEGRITY);
					}
				}
			}
			if (doUpdate){
				try {
					dao.executeBatch(conn);
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.ERROR, "ItemAlreadyExistsException executing batch update to ScShipperDtlContainer");
					throw new SupplyWebError(DATABASE_INTEGRITY);
				}
			}
		}
		return bcPrintList;
	}
	
	/**
	 * Receives the deduped masters, one per mix id, from saveContainerRecordsToDB. Each unlabelled
	 * mix bean gets a label built from both its master and mix beans. Mix-bean updates are
	 * batched, while each paired master's serial is set to "0" and stored immediately.
	 */
	private Collection saveMixedContainerRecordsToDB(Collection masterWithMixedContainers, Shipper shipper, BcControlBean controlBean, User user, Connection conn) throws SupplyWebMessageException{
		BarCodePrint barCodePrint = new BarCodePrint();
		BarCodeXmlBuilder bcxb = new BarCodeXmlBuilder();
		Collection bcPrintList = new ArrayList();
		
		BcLayoutDefinitionBean layoutBn = getLayoutBean(shipper, this.mixedTemplate, BcLabelTypeEnum.MIXED, conn, user);


		Iterator mixedIter = masterWithMixedContainers.iterator();
		ScMasterMixDao dao = ScDaoFactory.getScMasterMixDao();
		boolean doUpdate = false;
		
		EzBuyerBean buyer = user.getEzBuyerBean();
		long customerId = buyer.getEzBuyerId();

		long mixedSNcount = 0;
		
		//Count mixed containers to get an exact Serial Number requirement.
		Iterator mixedSNcountIt = masterWithMixedContainers.iterator();
		while (mixedSNcountIt.hasNext()){
			MasterContainer mixC = (MasterContainer) mixedSNcountIt.next();
			// "Already labelled" is judged on the mix bean, not the master bean, because the mixed
			// label belongs to the mix record.
			if (mixC.mixedContainer.masterMixBean.getBcLabelDataId()==null){
				mixedSNcount+=1;
			}
		}

		mixedSNcountIt = null;

		MasterContainer masterWithMixed;
		while (mixedIter.hasNext()){
			masterWithMixed = (MasterContainer) mixedIter.next();
			ScMasterMixBean mixedBean = masterWithMixed.mixedContainer.masterMixBean;
			if (mixedBean.getBcLabelDataId() == null){
				BcLabelDataBean bldb = new BcLabelDataBean();
				bldb.setBcLabelTypeId(new Long(BcLabelTypeEnum.MIXED.getId()));
				bldb.setShipperIdTx(shipper.header.getShipperIdTx());
				
				Document labelData = bcxb.generateXmlForMixedPdfLabel(shipper, masterWithMixed.masterContainerBean, mixedBean, bldb, controlBean, layoutBn, conn, user);
				labelData = appendLayoutSection(labelData, layoutBn, this.mixedTemplate, barCodePrint, BcLabelTypeEnum.MIXED, customerId);
				
				long serialNo = getSerialNumber(mixedSNcount, controlBean, user, conn);
				bldb.setSerialNo(new Long(serialNo));
				labelData = insertSerialNumber(labelData, serialNo);
				
				try {
					for(int x = 1; x < layoutBn.getLabelsPerPackAm().intValue(); x++){
						labelData = insertExtraLabel(labelData);
					}
					bldb.setLabelDataXmlBt(XmlUtil.transformXmlDocumentToString(labelData));
					bldb.setEzFacilitySupplierId(new Long(shipper.facilitySupplier.getEzFacilitySupplierId()));
					bldb.setTemplateFileTx(this.mixedTemplate.getTemplateFileTx());
					
					long labelDataBnId = BarCodeLabelDataManager.create(bldb, conn, user);
					mixedBean.setBcLabelDataId(new Long(labelDataBnId));
					mixedBean.setSerialNoTx(String.valueOf(serialNo));
					dao.addUpdateToBatch(mixedBean, user);
					doUpdate = true;
					
					//Now to build our return object.
					BarCodePrint bcp = new BarCodePrint();
					bcp.bcLabelDataBean = bldb;
					bcp.bcLabelTypeEnum = BcLabelTypeEnum.MIXED;
					String templateName = this.mixedTemplate.getTemplateFileTx();
					if (templateName.endsWith(".xml")){
						templateName = templateName.substring(0, templateName.length() - 4);
					}
					bcp.templateFile = new StringBuffer().append("barcode.xml.").append(WebLabelTypeFacade.getTemplateLocation(BcLabelTypeEnum.MIXED)).append(".").append(templateName).toString();
					bcPrintList.add(bcp);
					
					//Now to set the masterContainerBean.serialNo to "0" so it doesn't print another label.
					masterWithMixed.masterContainerBean.setSerialNoTx("0");
					// A direct store, separate from the mix-bean batch, so the master row changes
					// even if the later batch fails.
					ScDaoFactory.getScShipperMstrContainerDao().store(masterWithMixed.masterContainerBean, user, conn);
				} catch (IOException ioe){
					Debug.printStack("IOException trying to put label data XML into BcLabelDataBean", ioe);
					throw new SupplyWebError(0);
				} catch (ItemAlreadyExistsException iaee){
					Debug.printStack("ItemAlreadyExistsException trying to create a BcLabelDataBean", iaee);
					throw new SupplyWebError(DATABASE_INTEGRITY);
				}
			}
		}
		if (doUpdate){
			try {
				dao.executeBatch(conn);
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "ItemAlreadyExistsException executing batch update to ScMasterMix");
				throw new SupplyWebError(DATABASE_INTEGRITY);
			}
		}
		return bcPrintList;
	}
	
	/**
	 * Labels each container-specific entry whose owning bean has no label data id. It uses the
	 * mixed XML generator when the entry has a mix bean and the regular one otherwise. Each record
	 * is stored immediately through saveContSpecRecord rather than batched.
	 */
	private Collection saveContainerSpecificRecordsToDB(LineItem lineItem, Shipper shipper, BcControlBean controlBean, User user, Connection conn) throws SupplyWebMessageException{
		BarCodePrint barCodePrint = new BarCodePrint();
		BarCodeXmlBuilder bcxb = new BarCodeXmlBuilder();
		Collection bcPrintList = new ArrayList();
		
		BcLayoutDefinitionBean layoutBn = getLayoutBean(shipper, this.containerSpecificTemplate, BcLabelTypeEnum.CONT_SPEC, conn, user);
		if (lineItem.getContainerSpecificLabels() != null) {
			Iterator containerSpecIter = lineItem.getContainerSpecificLabels().iterator();
			
			EzBuyerBean buyer = user.getEzBuyerBean();
			long customerId = buyer.getEzBuyerId();
			
			long csSNcount = 0;
			
			//Count container-specific cases to get an exact Serial Number requirement.
			Iterator csSNcountIt = lineItem.getContainerSpecificLabels().iterator();
			while (csSNcountIt.hasNext()){
				ContainerSpecificInfo csC = (ContainerSpecificInfo) csSNcountIt.next();
				// "Already printed" is decided by the same bean precedence that
				// setContSpecBcLabelId and saveContSpecRecord use.
				if (!hasContSpecBeenPrintedAlready(csC)){
					csSNcount += 1;
				}
			}
			
			csSNcountIt = null;
			
			ContainerSpecificInfo contSpec;
			while (containerSpecIter.hasNext()){
				contSpec = (ContainerSpecificInfo) containerSpecIter.next();
				if (!hasContSpecBeenPrintedAlready(contSpec)){
					BcLabelDataBean bldb = new BcLabelDataBean();
					bldb.setBcLabelTypeId(new Long(BcLabelTypeEnum.CONT_SPEC.getId()));
					bldb.setShipperIdTx(shipper.header.getShipperIdTx());
					
					Document labelData;
					if (contSpec.mixBean != null){ //mixed container
						labelData = bcxb.generateXmlForMixedPdfLabel(shipper, contSpec.masterBean, contSpec.mixBean, bldb, controlBean, layoutBn, conn, user);
					} else { //either master or detail container
						labelData = bcxb.generateXmlForPdfLabel(shipper, lineItem, contSpec, bldb, controlBean, layoutBn, conn, user);
					}
					labelData = appendLayoutSection(labelData, layoutBn, this.containerSpecificTemplate, barCodePrint, BcLabelTypeEnum.CONT_SPEC, customerId);
					
					long serialNo = getSerialNumber(csSNcount, controlBean, user, conn);
					bldb.setSerialNo(new Long(serialNo));
					labelData = insertSerialNumber(labelData, serialNo);
					
					try {
						for(int x = 1; x < layoutBn.getLabelsPerPackAm().intValue(); x++){
							labelData = insertExtraLabel(labelData);
						}
						bldb.setLabelDataXmlBt(XmlUtil.transformXmlDocumentToString(labelData));
						bldb.setEzFacilitySupplierId(new Long(shipper.facilitySupplier.getEzFacilitySupplierId()));
						bldb.setTemplateFileTx(this.containerSpecificTemplate.getTemplateFileTx());
						
						long labelDataBnId = BarCodeLabelDataManager.create(bldb, conn, user);
						// The id is set on the same bean object that saveContSpecRecord passes to
						// store in the next step.
						setContSpecBcLabelId(contSpec, new Long(labelDataBnId));
						contSpec.serialNo = String.valueOf(serialNo);
						
						try {
							saveContSpecRecord(contSpec, user, conn); //Saves to either detail, master, or mixed.
						} catch (ItemAlreadyExistsException iaee){
							Debug.println(Debug.ERROR, "ItemAlreadyExistsException saving new container-specific records to database.");
							throw new SupplyWebError(DATABASE_INTEGRITY);
						}
						
						//Now to build our return object.
						BarCodePrint bcp = new BarCodePrint();
						bcp.bcLabelDataBean = bldb;
						bcp.bcLabelTypeEnum = BcLabelTypeEnum.CONT_SPEC;
						String templateName = this.containerSpecificTemplate.getTemplateFileTx();
						if (templateName.endsWith(".xml")){
							templateName = templateName.substring(0, templateName.length() - 4);
						}
						bcp.templateFile = new StringBuffer().append("barcode.xml.").append(WebLabelTypeFacade.getTemplateLocation(BcLabelTypeEnum.CONT_SPEC)).append(".").append(templateName).toString();
						bcPrintList.add(bcp);
						
					} catch (IOException ioe){
						Debug.printStack("IOException trying to put label data XML into BcLabelDataBean for container-specific", ioe);
						throw new SupplyWebError(0);
					} catch (ItemAlreadyExistsException iaee){
						Debug.printStack("ItemAlreadyExistsException trying to create a BcLabelDataBean for container-specific", iaee);
						throw new SupplyWebError(DATABASE_INTEGRITY);
					}
				}
			}
		}
		return bcPrintList;
	}
	
	/**
	 * Finds the page layout for a template. It loads shipper.shipFrom first if it is missing, then
	 * gets the supplier/ship-from/usage-definition cross-reference, then the layout definition it
	 * points to. fileNbr records which step was reached so the catch can report it.
	 */
	private BcLayoutDefinitionBean getLayoutBean(Shipper shipper, BcLabelUsageDefinitionBean usageDef, BcLabelTypeEnum labelType, Connection conn, User user) throws SupplyWebMessageException{
		BcLayoutDefinitionBean layoutDef = null;
		int fileNbr = -1;
		try {
			if (shipper.shipFrom == null){
				fileNbr = 1; 
				EzShipAssnBean shpAssnBn = ShipAssnManager.getShipAssnBean(shipper.header.getEzShipAssnId(), conn);
				fileNbr = 2;
				shipper.shipFrom = ShipFromManager.load(shpAssnBn.getEzShipFromId().longValue(), conn, user);
			}
			fileNbr = 3;
			BcSuppTmpltLayoutXrefBean bstlxb = BarCodeSupplierTemplateLayoutXrefManager.findBySuppShipFromAndUsageDef(user.getEzSupplierBean(), shipper.shipFrom.getPk(), usageDef.getPk(), conn);
			fileNbr = 4;
			layoutDef = BarCodeLayoutDefinitionManager.findByPrimaryKey(bstlxb.getBcLayoutDefinitionId(), conn);
		} catch (ItemNotFoundException infe){
			String bn = null;
			// Traces by step: 1 sets bn to "EzShipAssnBean" and falls into case 2, where the name
			// is kept. Step 2 names "EzShipFromBean". Step 4 falls to the "BcLayoutDefinitionBean"
			// default name. Those three end with DATABASE_INTEGRITY, step 3 throws message 3636
			// naming the template and label type, and any other value returns layoutDef, which is
			// still null.
			switch (fileNbr){
				case 1: bn = "EzShipAssnBean";
				case 2: if (bn == null) bn = "EzShipFromBean";
						break;
				case 3: Debug.println(Debug.WARNING, "ItemNotFoundException trying BarCodeSupplierTemplateLayoutXrefManager.findBySuppShipFromUsageDefAndLabelType(...)"); 
						throw new SupplyWebMessageException(3636, usageDef.getTemplateFileTx(), labelType.getDescr(user)); 
				case 4: break;
				default: return layoutDef;
			}
			if (bn == null) bn = "BcLayoutDefinitionBean";
			Debug.printStack(new StringBuffer().append("ItemNotFoundException trying to retrieve ").append(bn).toString(), infe);
			throw new SupplyWebMessageException(DATABASE_INTEGRITY);
		}
		return layoutDef;
	}
	
	/**
	 * Appends a SerialNumber element to the first Container element, whose text is the
	 * whole-number form of sn. For example, 1042 becomes "1042". The document must hold at least
	 * one Container element.
	 */
	private Document insertSerialNumber(Document labelData, double sn){
		Node baseElement = labelData.getElementsByTagName("Container").item(0);
		
		Element serialElement = labelData.createElement("SerialNumber");
		baseElement.appendChild(serialElement);

		serialElement.appendChild(labelData.createTextNode(Long.toString((long) sn)));
		return labelData;
	}
	
	/**
	 * Deep-clones the first Container element and appends it to the first Containers element. Each
	 * call copies the first one, so all copies match it, serial number included.
	 */
	private Document insertExtraLabel(Document labelData){
		Node containersElement = labelData.getElementsByTagName("Containers").item(0);
		Node firstContainerElement = labelData.getElementsByTagName("Container").item(0);
		
		Node newContainerElement = firstContainerElement.cloneNode(true);
		containersElement.appendChild(newContainerElement);
				
		return labelData;
	}

	
	/**
	 * Adds a layout element under ShipmentNotification with page size and one instance element per
	 * label slot, with every value suffixed by the unit abbreviation. Label width and height come
	 * from the data-receiver stylesheet named in the template. As a side effect,
	 * barCodePrint.templateFile is set to the template text loaded from the resource bundle.
	 */
	private Document appendLayoutSection(Document labelData, BcLayoutDefinitionBean layoutDef, BcLabelUsageDefinitionBean usageDef, BarCodePrint barCodePrint, BcLabelTypeEnum labelType, long customerId){
		String umAbbr;
		UnitOfMeasure um;
		
		try {
			// The unit must exist, since every size below is written in it. A lookup failure is
			// turned into an unchecked DATABASE_INTEGRITY error.
			um = UnitOfMeasure.getUnitOfMeasure(layoutDef.getDimensionUnitOfMeasureNo());
		} catch (ItemNotFoundException infe){
			Debug.printStack("UnitOfMeasure not found for BcLayoutDefinitionBean.getDimensionUnitOfMeasureNo()=" + layoutDef.getDimensionUnitOfMeasureNo() + '.', infe);
			throw new SupplyWebError(DATABASE_INTEGRITY);
		}
		
		umAbbr = um.getAbbr();

		Node baseElement = labelData.getElementsByTagName("ShipmentNotification").item(0);

		Element layout = labelData.createElement("layout");
		baseElement.appendChild(layout);
		layout.setAttribute("page-width", new StringBuffer().append(layoutDef.getLayoutWidthNo()).append(umAbbr).toString());
		layout.setAttribute("page-height", new StringBuffer().append(layoutDef.getLayoutHeightNo()).append(umAbbr).toString());


		String templateName = usageDef.getTemplateFileTx();
		if (templateName.endsWith(".xml")){
			templateName = templateName.substring(0, templateName.length() - 4);
		}
		// Resource bundle key of the form "barcode.xml.<template location>.<template name>", the
		// same form the save methods use.
		String templateXmlString = new StringBuffer().append("barcode.xml.").append(WebLabelTypeFacade.getTemplateLocation(labelType)).append(".").append(templateName).toString();
		if (templateXmlString.endsWith(".xml")){
			templateXmlString = templateXmlString.substring(0, templateXmlString.length() - 4);
		}
		
		// The bundle is always opened for "en", whatever the facility locale. Each lookup also
		// passes the buyer id.
		UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance("en");
		barCodePrint.templateFile = urb.getString(templateXmlString, customerId);
		BarCodeTemplateParser bctp = new BarCodeTemplateParser(barCodePrint.templateFile);
		String receiverXslRBKey = bctp.getDataReceiverXslRBKey();
		
		String receiverXslString = urb.getString(receiverXslRBKey, customerId);
		BarCodeDataReceiverParser bcdrb = new BarCodeDataReceiverParser(receiverXslString);
		
		double labelHeight = bcdrb.getLabelHeight();
		double labelWidth = bcdrb.getLabelWidth();
		UnitOfMeasure styleSheetUM = bcdrb.getUnitOfMeasure();
		
		// Converts the stylesheet's label size into the layout's unit, so offsets and sizes are
		// added in the same unit.
		if (!styleSheetUM.equals(um)){
			labelWidth = UnitOfMeasure.convertUofM(labelWidth, styleSheetUM, um);
			labelHeight = UnitOfMeasure.convertUofM(labelHeight, styleSheetUM, um);
		}

		double rowOffset;
		double colOffset = layoutDef.getOffsetToColumn1No();
		long rowsPerPage = layoutDef.getLabelPerColumnNo();
		long colsPerPage = layoutDef.getLabelPerRowNo();

		// Slots are laid out column by column. With row 1 offset 0.5, column 1 offset 0.25, row
		// gap 0.25, column gap 0.5, a label 1.0 high and 4.0 wide, and 3 rows by 2 columns, the
		// tops are 0.5, 1.75 and 3.0. The lefts are 0.25 for the first column and 4.75 for the
		// second.
		for (int colCount = 0; colCount < colsPerPage; colCount++){
			rowOffset = layoutDef.getOffsetToRow1No();
			for (int rowCount = 0; rowCount < rowsPerPage; rowCount++){
				Element instance = labelData.createElement("instance");
				instance.setAttribute("top", new StringBuffer().append(rowOffset).append(umAbbr).toString());
				instance.setAttribute("left", new StringBuffer().append(colOffset).append(umAbbr).toString());
				layout.appendChild(instance);
				// When the gap is null the offset doesn't move, so every slot in that column gets
				// the same top. A null column gap likewise leaves all columns at the same left.
				if (layoutDef.getBlankSpaceBetweenRowsNo() != null){
					rowOffset += (layoutDef.getBlankSpaceBetweenRowsNo() + labelHeight);
				}
			}
			if (layoutDef.getBlankSpaceBetweenColumnsNo() != null){
				colOffset += (layoutDef.getBlankSpaceBetweenColumnsNo() + labelWidth);
			}
		}
		return labelData;
	}

	/**
	 * Gets the next available serial number from bc_control for the given range.
	 * @param range
	 * @param controlBean
	 * @param user
	 * @param conn
	 * @return the next available serial number
	 */
	private long getSerialNumber(long range, BcControlBean controlBean, User user, Connection conn){
		try {	
			// range is the count of labels the calling method still needs, and the same count is
			// passed on each draw. An ItemNotFoundException for the control record's pk is turned
			// into an unchecked DATABASE_INTEGRITY error.
			return facade.getNextBcSerialNo(range, controlBean.getPk(), user, conn);
		} catch (ItemNotFoundException infe){
			Debug.printStack(new StringBuffer().append("ItemNotFoundException trying to retrieve BcControlBean using pk=").append(controlBean.getPk()).append('.').toString(), infe);
			throw new SupplyWebError(DATABASE_INTEGRITY);
		}
	}
	
	
	/**
	 * An entry counts as printed when its owning bean has a label data id. The owner is the detail
	 * bean if present, otherwise the mix bean when one is set, otherwise the master bean. An entry
	 * with neither detail nor master bean counts as not printed.
	 */
	private boolean hasContSpecBeenPrintedAlready(ContainerSpecificInfo contSpec){
		boolean ret = false;
		if (contSpec.detailBean != null){
			if (contSpec.detailBean.getBcLabelDataId() != null){
				ret = true;
			} else {
				ret = false;
			}
		} else if (contSpec.masterBean != null){
			if (contSpec.mixBean != null){
				if (contSpec.mixBean.getBcLabelDataId() != null){
					ret = true;
				} else {
					ret = false;
				}
			} else {
				if (contSpec.masterBean.getBcLabelDataId() != null){
					ret = true;
				} else {
					ret = false;
				}
			}
		}		
		return ret;
	}
	
	/**
	 * Uses the same owner precedence as hasContSpecBeanPrintedAlready, so the entry reads as
	 * printed once this has run.
	 */
	private void setContSpecBcLabelId(ContainerSpecificInfo contSpec, Long labelDataBnId){
		if (contSpec.detailBean != null){
			contSpec.detailBean.setBcLabelDataId(labelDataBnId);
		} else if (contSpec.masterBean != null){
			if (contSpec.mixBean != null){
				contSpec.mixBean.setBcLabelDataId(labelDataBnId);
			} else {
				contSpec.masterBean.setBcLabelDataId(labelDataBnId);
			}
		}
	}

	/**
	 * Stores the serial number on the detail, mixed or master bean the label belongs to.
	 * @param contSpec
	 * @param user
	 * @param conn
	 * @throws ItemAlreadyExistsException
	 */
	private void saveContSpecRecord(ContainerSpecificInfo contSpec, User user, Connection conn) throws ItemAlreadyExistsException{
		// The serial number is written as text and each store happens immediately. An entry with
		// none of the three beans is left unsaved without error.
		if (contSpec.detailBean != null){
			contSpec.detailBean.setSerialNoTx(contSpec.serialNo);
			ScDaoFactory.getScShipperDtlContainerDao().store(contSpec.detailBean, user, conn);
		} else if (contSpec.mixBean != null){ //Checked before master, since mixed entries also carry a master bean.
			contSpec.mixBean.setSerialNoTx(contSpec.serialNo);
			ScDaoFactory.getScMasterMixDao().store(contSpec.mixBean, user, conn);
		} else if (contSpec.masterBean != null){
			contSpec.masterBean.setSerialNoTx(contSpec.serialNo);
			ScDaoFactory.getScShipperMstrContainerDao().store(contSpec.masterBean, user, conn);
		}
	}	
}
