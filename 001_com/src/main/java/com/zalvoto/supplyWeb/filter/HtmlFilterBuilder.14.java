package com.zalvoto.supplyWeb.filter;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgPartDetailViewBean;
import com.zalvoto.supplyWeb.dao.pg.PgPartDetailViewDao;
import com.zalvoto.supplyWeb.dao.pg.PgPartDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPpoNumberViewBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPpoNumberViewDao;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPpoNumberViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityViewBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusActivityEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Builds HTML filter controls from SAX attribute metadata; input, conn and user must be set before
 * a handler runs.
 */
public class HtmlFilterBuilder implements FilterBuilder{
	
	private Collection messageList = new ArrayList();
	public HashMap input;
	public Connection conn;
    public User user;
	
    public void handle_ppoNumber(Attributes meta) throws SAXException, ParseException{
    	Debug.println(Debug.INFO, "start");
    	PpoMgmtPpoNumberViewFilterBean filter = new PpoMgmtPpoNumberViewFilterBean();
    	Collection ppoColl = null;
    	
    	///// ezBuyerId criteria start
    	filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));  //security
    	///// ezBuyerId criteria end
    	
        
    	///// ezBuyerSupplierId criteria start
    	Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        // For supplier users the request value is always replaced by their own supplier id, so
        // they cannot choose another supplier.
        if(user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
        	ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        // -1 is the "all" choice from the dropdown and, like a missing value, adds no criterion.
        if(ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1){
        	filter.setEzBuyerSupplierId(ezBuyerSupplierId);
        }
    	///// ezBuyerSupplierId criteria end
    	
    	///// ezFacilityId criteria start
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Collection seRstrctFacColl = null;
        // A null restriction group means the user has no facility restriction.
        if ((user.getEzUserContactBean().getSeRstrctGrpId()) != null){
        	SeRstrctFacilityViewFilterBean seRstrctFacilityViewFilterBean = new SeRstrctFacilityViewFilterBean();
        	seRstrctFacilityViewFilterBean.setSeRstrctGrpId(user.getEzUserContactBean().getSeRstrctGrpId());
        	// Only active facility restrictions count.
        	seRstrctFacilityViewFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        	try{
                            seRstrctFacColl = SeDaoFactory.getSeRstrctFacilityViewDao().filterLoad(seRstrctFacilityViewFilterBean, conn);
        	}catch(ItemNotFoundException infe){
        		Debug.println(Debug.INFO, "NO restriction groups defined");
        	}
        }
        // An empty or missing restriction list means no facility restriction; a non-empty list
        // limits the user to those facilities.
        boolean facilityRestricted = seRstrctFacColl != null && seRstrctFacColl.size() > 0;
        // A requested facility is used only when the user is unrestricted or the facility is in
        // the restriction list; an id outside the list falls through to the full IS_IN list, so
        // the request can never widen access.
        if(ezFacilityId != null && ezFacilityId.longValue() != -1
        		&& (!facilityRestricted || containsFacility(seRstrctFacColl, ezFacilityId))){
        	filter.setEzFacilityId(ezFacilityId);
        }
        else if (facilityRestricted){
	                        	Iterator seRstrctFacCollIter = seRstrctFacColl.iterator();
	                        	while(seRstrctFacCollIter.hasNext()){
	                        		SeRstrctFacilityViewBean seRstrctFacilityViewBean = (SeRstrctFacilityViewBean)seRstrctFacCollIter.next();
	                        		filter.addEzFacilityId(seRstrctFacilityViewBean.getEzFacilityId());	
	                        	}
	                        	filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
        }
    	///// ezFacilityId criteria end
    	
    	
    	///// ezShipToId criteria start
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Collection seRstrctShiptoColl = null;
        if ((user.getEzUserContactBean().getSeRstrctGrpId()) != null){
        	SeRstrctShipToFilterBean seRstrctShipToFilterBean = new SeRstrctShipToFilterBean();
        	seRstrctShipToFilterBean.setSeRstrctGrpId(user.getEzUserContactBean().getSeRstrctGrpId());
        	try{
                            seRstrctShiptoColl = SeDaoFactory.getSeRstrctShipToDao().filterLoad(seRstrctShipToFilterBean, conn);
        	}catch(ItemNotFoundException infe){
        		Debug.println(Debug.INFO, "NO restriction groups defined");
        	}
        }
        // Same rule as for facilities: no ship-to rows, or no restriction group, leaves ship-to
        // unfiltered.
        boolean shipToRestricted = seRstrctShiptoColl != null && seRstrctShiptoColl.size() > 0;
        // A requested ship-to outside the user's restriction list is ignored in favour of the
        // whole permitted list.
        if(ezShipToId != null && ezShipToId.longValue() != -1
        		&& (!shipToRestricted || containsShipTo(seRstrctShiptoColl, ezShipToId))){
        	filter.setEzShipToId(ezShipToId);
        }
        else if (shipToRestricted){
	                        	Iterator seRstrctShiptoCollItr = seRstrctShiptoColl.iterator();
	                        	while(seRstrctShiptoCollItr.hasNext()){
	                        		SeRstrctShipToBean seRstrctShipToBean = (SeRstrctShipToBean)seRstrctShiptoCollItr.next();
	                        		filter.addEzShipToId(seRstrctShipToBean.getEzShipToId());	
	                        	}
	                        	filter.setOpEzShipToId(FilterBeanOp.IS_IN);
        }
    	///// ezShipToId criteria end
    	
    	
        ///// pgHeaderId criteria start
        Long pgHeaderId = ArrayUtil.getLongId("pgHeaderId", input);
        ///// pgHeaderId criteria end
        
        ///// ptBuyerPartMstrId criteria start
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        
        // The product-group parts list is used only when no single part was chosen; a chosen part
        // always wins because the next block sets it directly.
        if (pgHeaderId != null && pgHeaderId.longValue() != -1 && (ptPartMstrId == null || ptPartMstrId.longValue() == -1) ) {
			Collection partList = new ArrayList();
			Collection pgDetailList = listPartBeansforPgHeader(pgHeaderId.longValue(), conn);
			if (pgDetailList != null) {
				Iterator itr = pgDetailList.iterator();
				while (itr.hasNext()) {
					PgPartDetailViewBean pgDetailBean = (PgPartDetailViewBean) itr.next();
					partList.add(pgDetailBean.getPtBuyerPartMstrId());
				}
			}
			// An empty product group adds no part criterion at all, so every part matches rather
			// than none.
			if (!partList.isEmpty()) {
				filter.setOpPtBuyerPartMstrId(FilterBeanOp.IS_IN);
				filter.addPtBuyerPartMstrId(partList);				
			}			
		}
        
		if(ptPartMstrId != null && ptPartMstrId.longValue() != -1 ){
			filter.setPtBuyerPartMstrId(ptPartMstrId);
		}
        ///// ptBuyerPartMstrId criteria end
		
		///// ppoStatusId criteria start
		Long ppoStatusId = ArrayUtil.getLong("ppoStatusId", user.getNumberLocale(), input); 
		// The user-facing status is a combined status/activity value; it is mapped here to a real
		// PPO status plus a set of included or excluded activities. Supplier and buyer users see
		// different status choices, so the two branches map different values.
		if(ppoStatusId != null && ppoStatusId.longValue() != -1){
			if(user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
				// Awaiting supplier acceptance: published to the supplier with no closing activity
				// recorded yet.
				if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.ACCEPTANCE_REQUIRED.getPk()))){
					filter.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk()));
					filter.setOpPpoActivityId(FilterBeanOp.IS_NOT_IN);
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_REJECTION.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CANCELLED_REJECTION.getPk()));
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.CUSTOMER_REVIEWING.getPk()))){
					filter.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
					filter.setOpPpoActivityId(FilterBeanOp.IS_NOT_IN);
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()));		
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_REJECTION.getPk()));
					
					
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.CUSTOMER_APPROVED.getPk()))){
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
				
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.CUSTOMER_CANCELLED.getPk()))){
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
				}				
			}else{
				// Buyer-side work queue: initialised by the customer or answered by the supplier,
				// and not yet rejected or approved.
				if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.APPROVAL_REQUIRED.getPk()))){
					filter.setOpPpoStatusId(FilterBeanOp.IS_IN);
					filter.addPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_INITIALISED.getPk()));
					filter.addPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
					filter.setOpPpoActivityId(FilterBeanOp.IS_NOT_IN);
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_REJECTION.getPk()));
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.SUPPLIER_REJECTED.getPk()))){
					filter.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()));
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.SUPPLIER_REVIEWING.getPk()))){
					filter.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk()));
					filter.setOpPpoActivityId(FilterBeanOp.IS_NOT_IN);
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_REJECTION.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CANCELLED_REJECTION.getPk()));
					
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.APPROVED.getPk()))){
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
				
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.CANCELLED.getPk()))){
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
				}
			}
		}
        ///// ppoStatusId criteria end
        
        Collection uniquePpoColl = new ArrayList();
        Collection tempPpoColl = new ArrayList();
        ///// load ppo coll
        try{
            PpoMgmtPpoNumberViewDao ppoMgmtPpoNumberViewDao = PpoDaoFactory.getPpoMgmtPpoNumberViewDao();
            // The de-duplication below relies on this ordering to pick one row per PPO in
            // PPO-number order.
            ppoMgmtPpoNumberViewDao.setOrderByPpoNoTx();
            ppoColl = ppoMgmtPpoNumberViewDao.filterLoad(filter, conn);
			Iterator iter = ppoColl.iterator();

			// keep only the first row for each PPO header
			while (iter.hasNext()) {
				PpoMgmtPpoNumberViewBean ppoMgmtPpoNumberViewBean = (PpoMgmtPpoNumberViewBean) iter.next();
				// Rows arrive ordered by PPO number, so the first row seen for each header id is
				// the one kept; the list lookup makes this quadratic in the row count.
				if (!tempPpoColl.contains(ppoMgmtPpoNumberViewBean.getPpoHeaderId())) {
					tempPpoColl.add(ppoMgmtPpoNumberViewBean.getPpoHeaderId());
					uniquePpoColl.add(ppoMgmtPpoNumberViewBean);
				}
			}
			ppoColl = uniquePpoColl;
    		Debug.println(Debug.INFO, "PPOs after removing duplicates=" + ppoColl.size());
            
        }catch(ItemNotFoundException infe){
            String msgStr = new Message(60074).getMessage(user.getLocale());
            createErrorTextTable(msgStr);
        }catch(Exception infe){
    		Debug.println(Debug.ERROR, "Could not load ppos");
        }
        
        Element trElement = createLabelElement(meta);
        String allYnString= meta.getValue("allYn");
        // Without the allYn option there is nothing to select, so a text cell replaces the
        // dropdown.
        if(ppoColl == null && !isAllYnOn(allYnString)){
        	Element tdElement = createTextElement(new Message(60074).getMessage(user.getLocale()));
        	trElement.appendChild(tdElement);
        	return;
        }
        /////// create select option for ppoHeaderId
        Element dataElement = createTdElement();
        trElement.appendChild(dataElement);
        Element selectElement = createSelectElement("ppoHeaderId");
        dataElement.appendChild(selectElement);
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        //
        // Adds an optional javascript string specified in the meta data
        // to the select element
        //
        if(meta.getValue("javascript") != null && 
        meta.getValue("javascript").trim().length() > 0){
        	selectElement.setAttribute("onchange", meta.getValue("javascript"));
        }
        dataElement.appendChild(selectElement);
        // Past this point only the empty select (and any "all" entry) is rendered when no PPOs
        // were loaded; the allYn flag is what lets an empty list still show a dropdown.
        if(ppoColl == null) return;
        Long ppoHeaderId = ArrayUtil.getLong("ppoHeaderId", user.getNumberLocale(), input);
        Iterator itr = ppoColl.iterator();
        while(itr.hasNext()){
        	PpoMgmtPpoNumberViewBean bean = (PpoMgmtPpoNumberViewBean)itr.next();
        	Element optionElement = createOptionElement(
        		bean.getPpoNoTx(), String.valueOf(bean.getPpoHeaderId()));
        	selectElement.appendChild(optionElement);
        	if(ppoHeaderId != null && ppoHeaderId.longValue() == bean.getPpoHeaderId().longValue()){
        		optionElement.setAttribute("SELECTED", "");
        		// The selected header id is written back into the input map with the Long as both
        		// key and value, not under the "ppoHeaderId" string key.
        		input.put(ppoHeaderId, ppoHeaderId);
        	}	
        }
    	Debug.println(Debug.INFO, "end");
    }
    /**
     * Returns the part rows for the product group ordered by buyer part number, or null when the
     * group has none.
     */
    private Collection listPartBeansforPgHeader(long pgHeaderId, Connection conn) {
		PgPartDetailViewFilterBean viewFilterBean = new PgPartDetailViewFilterBean();
		viewFilterBean.setPgHeaderId(new Long(pgHeaderId));
		try {
                    PgPartDetailViewDao pgPartDetailViewDao = PgDaoFactory.getPgPartDetailViewDao();
                    pgPartDetailViewDao.setOrderByBuyerPartNoTx();
                    Collection pgDetailList = pgPartDetailViewDao.filterLoad(viewFilterBean, conn);
                    return pgDetailList;
                }catch (ItemNotFoundException infe) {
                    return null;
		}
                
    }
    private boolean containsFacility(Collection seRstrctFacColl, Long ezFacilityId) {
    	Iterator iter = seRstrctFacColl.iterator();
    	while (iter.hasNext()) {
    		SeRstrctFacilityViewBean bean = (SeRstrctFacilityViewBean) iter.next();
    		// Ids are compared as strings so the test works whatever numeric type the bean
    		// returns; a null bean id becomes "null" and never matches.
    		if (String.valueOf(bean.getEzFacilityId()).equals(ezFacilityId.toString())) {
    			return true;
    		}
    	}
    	return false;
    }
    private boolean containsShipTo(Collection seRstrctShiptoColl, Long ezShipToId) {
    	Iterator iter = seRstrctShiptoColl.iterator();
    	while (iter.hasNext()) {
    		SeRstrctShipToBean bean = (SeRstrctShipToBean) iter.next();
    		// Same string comparison as for facilities.
    		if (String.valueOf(bean.getEzShipToId()).equals(ezShipToId.toString())) {
    			return true;
    		}
    	}
    	return false;
    }
    public Collection getMessageList(){
    	return messageList;
    }
}
