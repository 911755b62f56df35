package com.zalvoto.supplyWeb.ppo.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailMappingFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderMappingFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHistoryBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHistoryFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoNegotiateActivityBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoNegotiateActivityFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.dpo.to.DpoDetailTO;
import com.zalvoto.supplyWeb.dpo.to.DpoTO;
import com.zalvoto.supplyWeb.model.swEnum.PoStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.branerix.supplyWeb.ppo.manager.PpoManager;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoScheduleStatusTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class GwPpoManager {

	public static void storePPo(PpoTO ppoHeaderTO, String purposeCode, User user, Connection conn) throws ItemAlreadyExistsException, ItemNotFoundException {

		// The header must be stored first, because storePpoHeader stamps the header key onto each
		// line item before the details are written.
		storePpoHeader(ppoHeaderTO, purposeCode, user, conn);
		storePpoDetails(ppoHeaderTO, user, conn);
		
		// Auto-accept runs only after header and details exist, since it stores both again and
		// reads their primary keys.
		if (PpoManager.isAutoAcceptOn(ppoHeaderTO.getHeaderBean().getEzFacilitySupplierId(), conn, user)){
			supplierAutoAcceptPpo(ppoHeaderTO, user, conn);
		}
	}
	/**
	 * Stores ppo header elements form the value object 
	 * into the entity beans 
	 *
	 * @param ppoHeaderTO PpoTO object
	 * @param purposeCode String
	 * @param user User
	 * @param conn Connection
	 * @throws ItemAlreadyExistsException
	 * @throws ItemNotFoundException
	 */
	public static void storePpoHeader(PpoTO ppoHeaderTO, String purposeCode, User user, Connection conn) throws ItemAlreadyExistsException, ItemNotFoundException {
		//If we are replacing, must delete first
		if (purposeCode.equals("05") && ppoHeaderTO.getHeaderBean().getPpoHeaderId() != -1) {
			// Replacing drops the stored header and every child row first, so the header is
			// created again below rather than updated.
			deletePpo(ppoHeaderTO.getHeaderBean().getPpoHeaderId(), conn);
		}

		ppoHeaderTO.getHeaderBean().addFfValues(ppoHeaderTO.getHdrFlexFldColl());

		// Set PPO header status accordingly
		if (purposeCode.equals("01") && ppoHeaderTO.getHeaderBean().getPpoHeaderId() != -1) {
			// An empty or null line-item list on a change cancels every stored line. The header
			// status is left as supplied in that case.
			if (ppoHeaderTO.getLineItems() == null || ppoHeaderTO.getLineItems().size() == 0) {
				// No line items means cancel all line items
				cancelAllLineItems(ppoHeaderTO.getHeaderBean().getPpoHeaderId(), user, conn);
			}
			else {
				// Check whether all stored line items not in this change are finished
				if (allLineItemsFinished(ppoHeaderTO.getHeaderBean().getPpoHeaderId(), ppoHeaderTO.getLineItems(), conn)) {
					ppoHeaderTO.getHeaderBean().setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_CANCELLED.getPk()));
				}
				else {
					ppoHeaderTO.getHeaderBean().setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk()));
				}
			}
		}

		//Update an existing entry, otherwise insert a new one
		if (ppoHeaderTO.getHeaderBean().getPpoHeaderId() != -1 && !purposeCode.equals("05") ) {
			// An existing id is updated in place unless the purpose is "05"; a replace always
			// reaches create, because deletePpo has already removed the old row.
			PpoDaoFactory.getPpoHeaderDao().store(ppoHeaderTO.getHeaderBean(), user, conn);
		}
		else {
			PpoDaoFactory.getPpoHeaderDao().create(ppoHeaderTO.getHeaderBean(), user, conn);
		}
		// Whenever we publish a PPO, we will allow create of a history record
		PpoHistoryBean historyBean = new PpoHistoryBean();
		// getPk is read only after store or create, so the history row points at the header's
		// current key.
		historyBean.setPpoHeaderId(new Long(ppoHeaderTO.getHeaderBean().getPk()));
		historyBean.setPpoStatusId(ppoHeaderTO.getHeaderBean().getPpoStatusId());
		historyBean.setTotalCostAm(ppoHeaderTO.getHeaderBean().getTotalCostAm());
		historyBean.setPpoCommentsTx(ppoHeaderTO.getHeaderBean().getPpoCommentsTx());
		PpoDaoFactory.getPpoHistoryDao().create(historyBean, user, conn);

		//Add order level adjustments, if any
		deleteAdjustments(ppoHeaderTO.getHeaderBean().getPk(), -1, conn);
		Iterator adjustmentIter = ppoHeaderTO.getAdjustments().iterator();
		while (adjustmentIter.hasNext()) {
			PpoAdjustmentBean adjust = (PpoAdjustmentBean)adjustmentIter.next();
			adjust.setPpoHeaderId(new Long(ppoHeaderTO.getHeaderBean().getPk()));
			PpoDaoFactory.getPpoAdjustmentDao().create(adjust, user, conn);
		}

		// Each line item gets the header key here so that storePpoDetails, which runs next, writes
		// details under it. After a replace this is the newly created key.
		Iterator detailIter = ppoHeaderTO.getLineItems() == null ? new ArrayList().iterator() : ppoHeaderTO.getLineItems().iterator();
		while (detailIter.hasNext()) {
			PpoDetailTO detail = (PpoDetailTO)detailIter.next();
			detail.getDetailBean().setPpoHeaderId(new Long(ppoHeaderTO.getHeaderBean().getPk()));
		}
	}

	public static void storePpoDetails(PpoTO ppoHeaderTO, User user, Connection conn) throws ItemAlreadyExistsException {
	    // detCount is the 1-based position of the line in the list. It matches the detail
	    // flex-field values tagged for that line, so the first line takes values whose detail
	    // count is 1.
	    int detCount = 1;

		Iterator detailIter = ppoHeaderTO.getLineItems() == null ? new ArrayList().iterator() : ppoHeaderTO.getLineItems().iterator();
		while (detailIter.hasNext()) {

			PpoDetailTO ppoDetailTO = (PpoDetailTO) detailIter.next();

			// Find line item specific flex fields.
			Collection dtlFlexFieldColl = null;
			// When there are no detail flex fields at all, no flex values are added to any line.
			if (ppoHeaderTO.getDtlFlexFldColl() != null) {
				dtlFlexFieldColl = new ArrayList();
				Iterator flexIter = ppoHeaderTO.getDtlFlexFldColl().iterator();
				while (flexIter.hasNext()) {
					FlexFieldValue flexFieldValue = (FlexFieldValue) flexIter.next();
					if (flexFieldValue.getDetCount() == detCount) {
						dtlFlexFieldColl.add(flexFieldValue);
					}
				}
			ppoDetailTO.getDetailBean().addFfValues(dtlFlexFieldColl);
			}

			// A key of -1 marks a line that has not been stored yet, so it is created; any other
			// key is updated.
			if (ppoDetailTO.getDetailBean().getPk() == -1) {
				PpoDaoFactory.getPpoDetailDao().create(ppoDetailTO.getDetailBean(), user, conn);
			} else {
				PpoDaoFactory.getPpoDetailDao().store(ppoDetailTO.getDetailBean(), user, conn);
			}
			//Add line level adjustments, if any
			deleteAdjustments(-1, ppoDetailTO.getDetailBean().getPk(), conn);
			Iterator adjustmentIter = ppoDetailTO.getAdjustments().iterator();
			while (adjustmentIter.hasNext()) {
				PpoAdjustmentBean adjust = (PpoAdjustmentBean)adjustmentIter.next();
				adjust.setPpoDetailId(new Long(ppoDetailTO.getDetailBean().getPk()));
				PpoDaoFactory.getPpoAdjustmentDao().create(adjust, user, conn);
			}
			//Add schedule records, if any
			Iterator scheduleIter = ppoDetailTO.getSchedules().iterator();
			PpoDeliverScheduleBean existingDeliverScheduleBean = null;
			while (scheduleIter.hasNext()) {
				PpoDeliverScheduleBean schedule = (PpoDeliverScheduleBean)scheduleIter.next();
				schedule.setPpoDetailId(new Long(ppoDetailTO.getDetailBean().getPk()));
				schedule.setDeliverDt(schedule.getDeliverDt());
				schedule.setDeliverQtyAm(schedule.getDeliverQtyAm());
				//for ppo creation case
				if(ppoDetailTO.getDetailBean().getPk() == -1){
					PpoDaoFactory.getPpoDeliverScheduleDao().create(schedule, user, conn);
				}
				//for ppo amended
				else {
					// For an existing detail, the schedule with the same refer id is updated with
					// the new price, date and quantity. If none matches, the incoming schedule is
					// created instead.
					try {
						existingDeliverScheduleBean = getExistingSchedule(ppoDetailTO.getDetailBean().getPpoDetailId(), schedule.getReferId(), user, conn);
						existingDeliverScheduleBean.setUnitPrice(schedule.getUnitPrice());
						existingDeliverScheduleBean.setDeliverDt(schedule.getDeliverDt());
						existingDeliverScheduleBean.setDeliverQtyAm(schedule.getDeliverQtyAm());
						PpoDaoFactory.getPpoDeliverScheduleDao().store(existingDeliverScheduleBean, user, conn);
					}
					catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "Schedule not found for existing ppo detail, adding new one");
						PpoDaoFactory.getPpoDeliverScheduleDao().create(schedule, user, conn);
					}
				}
			}

			// Every stored line gets a new negotiate activity row that records its current
			// activity, quantity, price, required date and note.
			PpoNegotiateActivityBean ppoNegotiateActivityBean = new PpoNegotiateActivityBean();
			ppoNegotiateActivityBean.setPpoActivityId(ppoDetailTO.getDetailBean().getPpoActivityId());
			ppoNegotiateActivityBean.setPpoDetailId(new Long(ppoDetailTO.getDetailBean().getPk()));
			ppoNegotiateActivityBean.setPtBuyerPartMstrId(ppoDetailTO.getDetailBean().getPtBuyerPartMstrId());
			ppoNegotiateActivityBean.setOrderQtyAm(ppoDetailTO.getDetailBean().getOrderQtyAm());
			ppoNegotiateActivityBean.setUnitPriceAm(ppoDetailTO.getDetailBean().getUnitPriceAm());
			// A status code of -1 is written here, unlike the cancel path, which writes the
			// customer-cancelled status.
			ppoNegotiateActivityBean.setStatusTxTcd(new Long(-1));
			ppoNegotiateActivityBean.setOrderRequireDt(ppoDetailTO.getDetailBean().getOrderRequireDt());
			ppoNegotiateActivityBean.setNegotiateCommentsTx(ppoDetailTO.getNote());
			ppoNegotiateActivityBean.setStatusDt(EzDate.getCurrentDate());
			PpoDaoFactory.getPpoNegotiateActivityDao().create(ppoNegotiateActivityBean, user, conn);
			// Increment at the end of the loop so the next line matches the next flex-field group.
			detCount++;
		}
	}
	
	/**
	 * If the supplier is set up to automatically approve buyer ppos then change the status 
	 * to supplier published and mark all line items as supplier accepted
	 * @param ppoTo
	 * @param user
	 * @param conn
	 */
	
  private static void supplierAutoAcceptPpo(PpoTO ppoTo, User user, Connection conn) {
  	// An ItemAlreadyExistsException stops the auto-accept part way. It is only logged, so rows
  	// already written through this connection stay as they are.
  	try{
			PpoHeaderBean hdrBean = ppoTo.getHeaderBean();
			// The header moves to supplier published, and every line below moves to supplier
			// accepted.
			hdrBean.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
			PpoDaoFactory.getPpoHeaderDao().store(hdrBean, user, conn);

			// Whenever we publish a PPO, we will allow create of a history record
    	PpoHistoryBean historyBean = new PpoHistoryBean();
    	historyBean.setPpoHeaderId(new Long(ppoTo.getHeaderBean().getPk()));
    	historyBean.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
    	historyBean.setTotalCostAm(ppoTo.getHeaderBean().getTotalCostAm());
    	PpoDaoFactory.getPpoHistoryDao().create(historyBean, user, conn);
    	
    	// update PPO detail line items to be supplier accepted. 
    	Iterator detailIter = ppoTo.getLineItems() == null ? new ArrayList().iterator() : ppoTo.getLineItems().iterator();
    	while (detailIter.hasNext()) {
    		PpoDetailTO detailTo = (PpoDetailTO)detailIter.next();
    		PpoDetailBean dtlBean = detailTo.getDetailBean();
    		// Each detail is stored with the accepted activity before its negotiate activity row
    		// is created, so both reflect the same state.
    		dtlBean.setPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_ACCEPTED.getPk()));
    		PpoDaoFactory.getPpoDetailDao().store(dtlBean, user, conn);
  			PpoNegotiateActivityBean ppoNegotiateActivityBean = new PpoNegotiateActivityBean();
  			ppoNegotiateActivityBean.setPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_ACCEPTED.getPk()));
  			ppoNegotiateActivityBean.setPpoDetailId(new Long(detailTo.getDetailBean().getPk()));
  			ppoNegotiateActivityBean.setPtBuyerPartMstrId(detailTo.getDetailBean().getPtBuyerPartMstrId());
  			ppoNegotiateActivityBean.setOrderQtyAm(detailTo.getDetailBean().getOrderQtyAm());
  			ppoNegotiateActivityBean.setUnitPriceAm(detailTo.getDetailBean().getUnitPriceAm());
  			ppoNegotiateActivityBean.setStatusTxTcd(new Long(-1));
  			ppoNegotiateActivityBean.setOrderRequireDt(detailTo.getDetailBean().getOrderRequireDt());
  			ppoNegotiateActivityBean.setStatusDt(EzDate.getCurrentDate());
  			PpoDaoFactory.getPpoNegotiateActivityDao().create(ppoNegotiateActivityBean, user, conn);
    	}
  	} catch (ItemAlreadyExistsException iaee) {
  		Debug.println(Debug.WARNING, "Unable to perform the supplierAutoAccept because something already existed" + iaee.getMessage());
  	}
  }

	public static EzAddressBean loadAddressBean(long pk, Connection conn)
	throws ItemNotFoundException{
		
		return EzDaoFactory.getEzAddressDao().load(pk, conn);
		
	}

	public static long createSupplierPart(PtSupplierPartMstrBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
		return PtDaoFactory.getPtSupplierPartMstrDao().create(bean, user, conn);
	}
	
	public static void storeSupplierPart(PtSupplierPartMstrBean bean, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException {
		PtDaoFactory.getPtSupplierPartMstrDao().store(bean, user, conn);
	}
	
	public static Collection getPartXrefCollection(PtPartXrefFilterBean bean, Connection conn) throws ItemNotFoundException {
		return PtDaoFactory.getPtPartXrefDao().filterLoad(bean, conn);
	}
	
	public static void storePartXref(PtPartXrefBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
		PtDaoFactory.getPtPartXrefDao().store(bean, user, conn);
	}
	
	/**
	 * 
	 * Loads the existing PPO header for the given facility supplier, ship to 
	 * and PO number from the database.
	 * 
	 * @param facilitySupplierId the facilitySupplierId
	 * @param shipToId the shipToId
	 * @param poNumber the PO number
	 * @param user - user
	 * @param conn database connection
	 * @return headerBean PPO header which is already in database
	 * @throws ItemNotFoundException
	 * 
	 */	
	public static PpoHeaderBean getExistingHeader(Long facilitySupplierId, Long shipToId, String poNumber, User user, Connection conn) throws ItemNotFoundException {
		
		PpoHeaderBean headerBean = null;

		PpoHeaderFilterBean filterBean = new PpoHeaderFilterBean();
		filterBean.setEzFacilitySupplierId(facilitySupplierId);
		filterBean.setEzShipToId(shipToId);
		filterBean.setPpoNoTx(poNumber);

		// The filter matches on facility supplier, ship-to and PO number, and the first row
		// returned is used.
		Collection headerBeans = PpoDaoFactory.getPpoHeaderDao().filterLoad(filterBean, conn);

		Iterator headerIter = headerBeans.iterator();
		headerBean = (PpoHeaderBean)headerIter.next();

		return headerBean;
	}
	
	/**
	 * 
	 * Loads the existing PPO detail for the given header and line number 
	 * from the database.
	 * 
	 * @param ppoHeaderId
	 * @param lineNumber
	 * @param user - user
	 * @param conn database connection
	 * @return detailBean PPO detail which is already in database
	 * @throws ItemNotFoundException
	 * 
	 */	
	public static PpoDetailBean getExistingDetail(long ppoHeaderId, String lineNumber, User user, Connection conn) throws ItemNotFoundException {
		
		PpoDetailBean detailBean = null;

		PpoDetailFilterBean filterBean = new PpoDetailFilterBean();
		filterBean.setPpoHeaderId(new Long(ppoHeaderId));
		filterBean.setPpoLineNoTx(lineNumber);

		// Lookup by header and line number; the first matching detail is used.
		Collection detailBeans = PpoDaoFactory.getPpoDetailDao().filterLoad(filterBean, conn);

		Iterator detailIter = detailBeans.iterator();
		detailBean = (PpoDetailBean)detailIter.next();

		return detailBean;
	}
	/**
	 * Loads the existing delivery schedule for the given detail and reference id 
	 * from the database.
	 * 
	 * @param ppoDetailId Ppo Detail ID
	 * @param refId
	 * @param user - user
	 * @param conn database connection
	 * @return scheduleBean delivery schedule which is already in database
	 * @throws ItemNotFoundException
	 * 
	 */	
	public static PpoDeliverScheduleBean getExistingSchedule(long ppoDetailId, String refId, User user, Connection conn) throws ItemNotFoundException {
		
		PpoDeliverScheduleBean scheduleBean = null;

		PpoDeliverScheduleFilterBean filterBean = new PpoDeliverScheduleFilterBean();
		filterBean.setPpoDetailId(new Long(ppoDetailId));
		filterBean.setReferId(refId);

		// Lookup by detail and refer id; the first matching schedule is used. storePpoDetails
		// relies on ItemNotFoundException here to decide whether to create a new schedule.
		Collection detailBeans = PpoDaoFactory.getPpoDeliverScheduleDao().filterLoad(filterBean, conn);

		Iterator scheduleIter = detailBeans.iterator();
		scheduleBean = (PpoDeliverScheduleBean)scheduleIter.next();

		return scheduleBean;
	}
	
	/**
	 * Loads the supplier part for the given supplier and supplier part number.
	 * 
	 * @param supplierId supplier Id
	 * @param supplierPart Supplier Part Number
	 * @param user - user
	 * @param conn database connection
	 * @return the first matching supplier part
	 * @throws ItemNotFoundException
	 * 
	 */	
	public static PtSupplierPartMstrBean getSupplierPartBean(Long supplierId, String supplierPart, User user, Connection conn) throws ItemNotFoundException {
		
		PtSupplierPartMstrFilterBean filter = new PtSupplierPartMstrFilterBean();
		filter.setEzSupplierId(supplierId);
		filter.setSupplierPartNoTx(supplierPart);
		
		Collection beans = PtDaoFactory.getPtSupplierPartMstrDao().filterLoad(filter, conn);
		
		// Only the first supplier part matching the supplier and part number is returned.
		return (PtSupplierPartMstrBean)ArrayUtil.getFirstElement(beans);
	}
	
	/**
	 * Deletes a PPO header together with its details and all associated records
	 * @param ppoHeaderId - the header to be deleted
	 * @param conn - Connection
	 */
	public static void deletePpo(long ppoHeaderId, Connection conn) {
		// Children are removed before their parents: adjustments, schedules, mappings and
		// negotiate activities go before each detail, then header adjustments, mappings and
		// history go before the header itself.
		try {
			// Read all details for this header
		  PpoDetailFilterBean dtlFilter = new PpoDetailFilterBean();
		  dtlFilter.setPpoHeaderId(new Long(ppoHeaderId));
		  Collection dtlBeans = loadDetailsOrEmpty(dtlFilter, conn);
		  Iterator iter = dtlBeans.iterator();
		  while (iter.hasNext()) {
		  	PpoDetailBean dtlBean = (PpoDetailBean)iter.next();
		  	// For each one, delete associated adjustments and schedules
		  	deleteAdjustments(-1, dtlBean.getPpoDetailId(), conn);
		  	deleteSchedules(dtlBean.getPpoDetailId(), conn);
		  	// Delete associated mappings and negotiate activities
				PpoDetailMappingFilterBean dmFilter = new PpoDetailMappingFilterBean();
				dmFilter.setPpoDetailId(new Long(dtlBean.getPpoDetailId()));
				PpoDaoFactory.getPpoDetailMappingDao().remove(dmFilter, conn);

				PpoNegotiateActivityFilterBean naFilter = new PpoNegotiateActivityFilterBean();
				naFilter.setPpoDetailId(new Long(dtlBean.getPpoDetailId()));
				PpoDaoFactory.getPpoNegotiateActivityDao().remove(naFilter, conn);
				// Now, delete the detail
		  	PpoDaoFactory.getPpoDetailDao().remove(dtlBean.getPpoDetailId(), conn);
		  }

		  // Delete header adjustments, mappings, and history
		  deleteAdjustments(ppoHeaderId, -1, conn);

		  PpoHeaderMappingFilterBean hmFilter = new PpoHeaderMappingFilterBean();
		  hmFilter.setPpoHeaderId(new Long(ppoHeaderId));
		  PpoDaoFactory.getPpoHeaderMappingDao().remove(hmFilter, conn);

		  PpoHistoryFilterBean hFilter = new PpoHistoryFilterBean();
		  hFilter.setPpoHeaderId(new Long(ppoHeaderId));
		  PpoDaoFactory.getPpoHistoryDao().remove(hFilter, conn);

		  // Now, delete the header.
		  PpoDaoFactory.getPpoHeaderDao().remove(ppoHeaderId, conn);
		}
		catch (ItemNotFoundException infe) {
			// Should not occur
			Debug.println(Debug.WARNING, "deletePpo: could not find PPO details with key " + ppoHeaderId);
		}
		catch (ChildRowExistsException cre) {
			Debug.println(Debug.INFO, "ChildRowExistsException should never occur here");
		}
	}

	/**
	 * Loads the details matching the filter, or an empty collection when the header has none.
	 */
	private static Collection loadDetailsOrEmpty(PpoDetailFilterBean dtlFilter, Connection conn) throws ItemNotFoundException {
		try {
			return PpoDaoFactory.getPpoDetailDao().filterLoad(dtlFilter, conn);
		}
		catch (ItemNotFoundException infe) {
			return new ArrayList();
		}
	}

	/**
	 * Convenience function to delete adjustments for an order or line item
	 * @param ppoHeaderId - header whose adjustments will be deleted
	 * @param ppoDetailId - -OR- detail whose adjustments will be deleted.
	 * @param conn - Connection
	 */
	public static void deleteAdjustments(long ppoHeaderId, long ppoDetailId, Connection conn) {
		// -1 means "not part of the filter". Passing a header id with a -1 detail id removes
		// order-level adjustments; the reverse removes line-level ones.
		try {
			PpoAdjustmentFilterBean adjFilter = new PpoAdjustmentFilterBean();
			if (ppoHeaderId != -1) {
				adjFilter.setPpoHeaderId(new Long(ppoHeaderId));
			}
			if (ppoDetailId != -1) {
				adjFilter.setPpoDetailId(new Long(ppoDetailId));
			}
			// If both ids are -1, the filter carries no criteria. The rows removed then depend on
			// how the DAO handles an empty filter.
			PpoDaoFactory.getPpoAdjustmentDao().remove(adjFilter, conn);
		}
		catch (ChildRowExistsException infe) {
			Debug.println(Debug.INFO, "ChildRowExistsException should not occur here");
		}
	}

	/**
	 * Convenience function to delete schedule records for a line item
	 * @param ppoDetailId - id of the detail whose schedules will be deleted
	 * @param conn current Connection
	 */
	public static void deleteSchedules(long ppoDetailId, Connection conn) {
		try {
			PpoDeliverScheduleFilterBean dsFilter = new PpoDeliverScheduleFilterBean();
			dsFilter.setPpoDetailId(new Long(ppoDetailId));
			PpoDaoFactory.getPpoDeliverScheduleDao().remove(dsFilter, conn);
		}
		catch (ChildRowExistsException infe) {
			Debug.println(Debug.INFO, "ChildRowExistsException should not occur here");
		}
	}

	  /**
	   * When a PPO is revised by the buyer and no line items exist,
	   * we interpret that as cancelling the PPO.  So, cancel all line items.
	   *
	   * @param ppoHeaderId long
	   * @param user User
	   * @param conn Connection
	   */
	  private static void cancelAllLineItems(long ppoHeaderId, User user, Connection conn) {
	    PpoDetailFilterBean filterBean = new PpoDetailFilterBean();
	    filterBean.setPpoHeaderId(new Long(ppoHeaderId));

	    try {
	      Collection detailBeans = PpoDaoFactory.getPpoDetailDao().filterLoad(filterBean,
	          conn);

	      PpoDetailBean detailBean = null;
	      Iterator detailIter = detailBeans.iterator();
	      while (detailIter.hasNext()) {
	        detailBean = (PpoDetailBean) detailIter.next();
	    		// Every stored line is marked customer cancelled and written back before its
	    		// negotiate activity row is recorded.
	    		detailBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
	    		PpoDaoFactory.getPpoDetailDao().store(detailBean, user, conn);

	    		PpoNegotiateActivityBean ppoNegotiateActivityBean = new PpoNegotiateActivityBean();
	    		ppoNegotiateActivityBean.setPpoActivityId(detailBean.getPpoActivityId());
	    		ppoNegotiateActivityBean.setPpoDetailId(new Long(detailBean.getPk()));
	    		ppoNegotiateActivityBean.setPtBuyerPartMstrId(detailBean.getPtBuyerPartMstrId());
	    		ppoNegotiateActivityBean.setOrderQtyAm(detailBean.getOrderQtyAm());
	    		ppoNegotiateActivityBean.setUnitPriceAm(detailBean.getUnitPriceAm());
	    		// Unlike the other negotiate rows, this status code carries the customer-cancelled
	    		// header status key.
	    		ppoNegotiateActivityBean.setStatusTxTcd(new Long(ProposedPOStatusEnum.CUSTOMER_CANCELLED.getPk()));
	    		ppoNegotiateActivityBean.setOrderRequireDt(detailBean.getOrderRequireDt());
	    		ppoNegotiateActivityBean.setStatusDt(EzDate.getCurrentDate());
	    		PpoDaoFactory.getPpoNegotiateActivityDao().create(ppoNegotiateActivityBean, user, conn);
	      }
	    }
	    catch (ItemNotFoundException infe) {
	      // If no lines were found, something is messed up
	      Debug.println(Debug.WARNING, "No line items found for PPO Header " +
	                    ppoHeaderId + "...should not occur");
	    }
	    catch (ItemAlreadyExistsException iae) {
	      // Totally shouldn't happen...means NegotiateActivity exists.
	      Debug.println(Debug.WARNING, "Negotiate Activity already exists?  Impossible! " +
	                    iae.getMessage());
	    }
	  }

	  /**
	   * Before we publish a PO change, see whether all stored line items that
	   * are not part of the change are in a finished state (approved or
	   * cancelled).  In this case, we cancel the PO.  Otherwise the PO is
	   * published.
	   *
	   * @param ppoHeaderId long
	   * @param lineItems Collection of PpoDetailTO in this change
	   * @param conn Connection
	   */
	  private static boolean allLineItemsFinished(long ppoHeaderId, Collection lineItems, Connection conn) {
	    boolean allFinished = true;

	    PpoDetailFilterBean filterBean = new PpoDetailFilterBean();
	    filterBean.setPpoHeaderId(new Long(ppoHeaderId));
	    filterBean.setOpPpoDetailId( FilterBeanOp.IS_NOT_IN ); // exclude the lines in this change
	    Iterator lineItemIter = lineItems.iterator();
	    while (lineItemIter.hasNext()) {
	    	PpoDetailTO bean = (PpoDetailTO)lineItemIter.next();
	    	filterBean.addPpoDetailId(new Long(bean.getDetailBean().getPpoDetailId()));
	    }
	    try {
	      Collection lines = PpoDaoFactory.getPpoDetailDao().filterLoad(filterBean,
	          conn);
	      Iterator lineIter = lines.iterator();
	      while (lineIter.hasNext()) {
	      	PpoDetailBean bean = (PpoDetailBean)lineIter.next();
	      	// A line counts as finished only in one of these six approved or cancelled activity
	      	// states. Any other state keeps the order open.
	      	if (bean.getPpoActivityId().longValue() != ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() &&
	      	    bean.getPpoActivityId().longValue() != ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk() &&
	      	    bean.getPpoActivityId().longValue() != ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk() &&
	      	    bean.getPpoActivityId().longValue() != ProposedPOActivityEnum.CANCELLED_REJECTION.getPk() &&
	      	    bean.getPpoActivityId().longValue() != ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() &&
	      	    bean.getPpoActivityId().longValue() != ProposedPOActivityEnum.APPROVED_REJECTION.getPk()) {
	      		allFinished = false;
	      	}
	      }
	    }
	    catch (ItemNotFoundException infe) {
	    	// Having no remaining lines outside the change counts as all finished, so the caller
	    	// cancels the order.
	    	allFinished = true; // No lines that are awaiting actions means we are all finished
	    }
	    return allFinished;
	  }

	  public static void ppoHeaderFromPoHeader(PpoTO ppoTo, DpoTO dpoTo)
	    {

	        // Builds a fresh proposed header from the PO header. Its id is not set here, and the
	        // PO header key goes into the transfer object's primary key instead.
	        PpoHeaderBean ppoBean = new PpoHeaderBean();
	        ppoBean.setContactEmailTx(dpoTo.poHeaderBean.getContactEmailTx());
	        ppoBean.setContactFaxTx(dpoTo.poHeaderBean.getContactFaxTx());
	        ppoBean.setContactNameTx(dpoTo.poHeaderBean.getContactNameTx());
	        ppoBean.setContactPhoneTx(dpoTo.poHeaderBean.getContactPhoneTx());
	        ppoBean.setCreateTs(dpoTo.poHeaderBean.getCreateTs());
	        ppoBean.setDiscountDaysTx(dpoTo.poHeaderBean.getDiscountDaysTx());
	        ppoBean.setDiscountRt(dpoTo.poHeaderBean.getDiscountRt());
	        ppoBean.setEzFacilitySupplierId(dpoTo.poHeaderBean.getEzFacilitySupplierId());
	        ppoBean.setEzShipToId(dpoTo.poHeaderBean.getEzShipToId());
	        ppoBean.setGenerationDt(dpoTo.poHeaderBean.getGenerationDt());
	        ppoBean.setInCurrencyId(dpoTo.poHeaderBean.getInCurrencyId());
	        ppoBean.setNetDaysTx(dpoTo.poHeaderBean.getNetDaysTx());
	        ppoBean.setOrderNo(dpoTo.poHeaderBean.getOrderNo());
	        ppoBean.setPaymentTx(dpoTo.poHeaderBean.getPaymentTx());

	        ppoBean.setPoTypeId(dpoTo.poHeaderBean.getPoTypeId());
	        ppoBean.setPpoDt(dpoTo.poHeaderBean.getPoDt());
	        ppoBean.setPpoNoTx(dpoTo.poHeaderBean.getPoNoTx());
	        ppoBean.setReleaseTx(dpoTo.poHeaderBean.getReleaseTx());
	        ppoBean.setTaxCityRt(dpoTo.poHeaderBean.getTaxCityRt());
	        ppoBean.setTaxCountryRt(dpoTo.poHeaderBean.getTaxCountryRt());
	        ppoBean.setTaxExemptIdTx(dpoTo.poHeaderBean.getTaxExemptIdTx());
	        ppoBean.setTaxExemptYn(dpoTo.poHeaderBean.getTaxExemptYn());
	        ppoBean.setTaxIdTx(dpoTo.poHeaderBean.getTaxIdTx());
	        ppoBean.setTaxStProvRt(dpoTo.poHeaderBean.getTaxStProvRt());
	        ppoBean.setTestYn(dpoTo.poHeaderBean.getTestYn());
	        ppoBean.setTotalCostAm(dpoTo.poHeaderBean.getTotalCostAm());
	        // Extra attributes are copied entry by entry into the new bean's own map.
	        ppoBean.getExtraAttributes().putAll(dpoTo.poHeaderBean.getExtraAttributes());

	    ppoTo.setHeaderBean(ppoBean);
	    ppoTo.setPrimaryKeyId(new Long(dpoTo.poHeaderBean.getPoHeaderId()));

	    ppoTo.setFacilityName(dpoTo.facilityBean.getFacilityNm());
	    // Numeric ids are turned into strings for the transfer object, for example a facility id
	    // of 42 becomes "42".
	    ppoTo.setFacilityId(String.valueOf(dpoTo.facilityBean.getEzFacilityId()));
	    ppoTo.setExFacilityIdTx(dpoTo.facilityBean.getExFacilityIdTx());

	    ppoTo.setShipToName(dpoTo.shipToBean.getShipToNm());
	    ppoTo.setShipToId(String.valueOf(dpoTo.shipToBean.getEzShipToId()));
	    ppoTo.setExShipToIdTx(dpoTo.shipToBean.getExShipToIdTx());

	    ppoTo.setSupplierName(dpoTo.buyerSupplierBean.getBuyerSupplierNm());
	    ppoTo.setSupplierId(String.valueOf(dpoTo.buyerSupplierBean.getEzSupplierId()));
	    ppoTo.setExSupplierIdTx(dpoTo.buyerSupplierBean.getExSupplierIdTx());
	    ppoTo.setBuyerSupplierId(new Long(dpoTo.buyerSupplierBean.getEzBuyerSupplierId()));
	    
	    ppoTo.setCurrencySn(dpoTo.getCurrency());
	}

	public static PpoDetailTO ppoDetailFromPoDetail(DpoDetailTO poDetailTo)
	{
		PpoDetailTO detailTo = new PpoDetailTO();
		
		PpoDetailBean ppoBean = new PpoDetailBean();
		ppoBean.setBackorderDt(poDetailTo.getDetailBean().getBackorderDt());
		ppoBean.setBackorderQtyAm(poDetailTo.getDetailBean().getBackorderQtyAm());
		ppoBean.setCreateTs(poDetailTo.getDetailBean().getCreateTs());
		ppoBean.setDockTx(poDetailTo.getDetailBean().getDockTx());
		ppoBean.setEngLvlTx(poDetailTo.getDetailBean().getEngLvlTx());
		ppoBean.setExtendedPriceAm(poDetailTo.getDetailBean().getExtendedPriceAm());
		// The PO model id is copied into the model year field.
		ppoBean.setModelYearTx(poDetailTo.getDetailBean().getModelIdTx());
		ppoBean.setOrderQtyAm(poDetailTo.getDetailBean().getOrderQtyAm());
		ppoBean.setOrderRequireDt(poDetailTo.getDetailBean().getRequireDt());
		ppoBean.setOrderUnitOfMsrTx(poDetailTo.getDetailBean().getOrderUnitOfMsrTx());
		// A rejected or cancelled PO line maps to customer cancelled; every other PO status maps
		// to customer approved.
		if(poDetailTo.getDetailBean().getPoStatusId().longValue() == PoStatusEnum.REJECTED.getId()
				|| poDetailTo.getDetailBean().getPoStatusId().longValue() == PoStatusEnum.CANCELED.getId()){
			ppoBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
		}else{
		  ppoBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
		}
		ppoBean.setPpoLineNoTx(poDetailTo.getDetailBean().getPoLineNoTx());
		ppoBean.setPriceEffDt(poDetailTo.getDetailBean().getPriceEffDt());
		ppoBean.setPriceExpDt(poDetailTo.getDetailBean().getPriceExpDt());
		ppoBean.setPriceUnitOfMsrTx(poDetailTo.getDetailBean().getPriceUnitOfMsrTx());
		ppoBean.setPtBuyerPartMstrId(poDetailTo.getDetailBean().getPtBuyerPartMstrId());
		ppoBean.setTaxExemptYn(poDetailTo.getDetailBean().getTaxExemptYn());
		ppoBean.setUnitPriceAm(poDetailTo.getDetailBean().getUnitPriceAm());
		detailTo.setDetailBean(ppoBean);
		detailTo.setCurrentPartNumber(poDetailTo.getBuyerPartMstrBean().getBuyerPartNoTx());
		detailTo.setPartDesc(poDetailTo.getBuyerPartMstrBean().getPartDescrTx());
		// The supplier part number is set only when the PO line has one, so the transfer object
		// keeps its own default otherwise.
		if(poDetailTo.getSupplierPartNo() != null){
		  detailTo.setSupplierPartNumber(poDetailTo.getSupplierPartNo());
		}
		return detailTo;
	}

	public static PpoScheduleStatusTO ppoScheduleFromPoDetail(DpoDetailTO poDetailTo)
	{
		PpoScheduleStatusTO scheduleStatus = new PpoScheduleStatusTO();
		
		PpoDeliverScheduleBean schedBean = new PpoDeliverScheduleBean();
		schedBean.setDeliverDt(poDetailTo.getDetailBean().getRequireDt());
		schedBean.setDeliverQtyAm(poDetailTo.getDetailBean().getOrderQtyAm());
		// The PO schedule number becomes the refer id, which storePpoDetails later uses to match
		// existing schedules.
		schedBean.setReferId(poDetailTo.getDetailBean().getPoScheduleNoTx());
		schedBean.setUnitPrice(poDetailTo.getDetailBean().getUnitPriceAm());		
		scheduleStatus.setScheduleBean(schedBean);
		scheduleStatus.setScheduleStatusCode(poDetailTo.getStatus());
		
		
		return scheduleStatus;
	}
}
