/*
 * Builds a Schedule view for one release schedule by loading its schedule row, buyer and supplier
 * part rows, flex fields, first note line, sibling releases for the same demand, and a filtered
 * list of requirements with running totals. A buyer's characteristics and preferences decide
 * whether the schedule is still inside its response window, which sets the reject flag. The rest
 * of the class is thin static wrappers around the schedule and demand-schedule DAOs. Every call
 * takes the caller's JDBC Connection.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementDao;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleDao;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.CommitmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Static-only helper; the private constructor blocks instances.
 */
public class ScheduleManager {
  
  private ScheduleManager(){
    // static class should not be instantiated
  }
  
  public static RlScheduleBean getScheduleBean(
    long pk, Connection conn) throws ItemNotFoundException {
    return RlDaoFactory.getRlScheduleDao().load(pk, conn);
  }



  public static Long getScheduleIdForDemand(
      Long demandId,
      Connection conn
      ) throws ItemNotFoundException{
        RlDemandScheduleFilterBean dsBean = new RlDemandScheduleFilterBean();
        dsBean.setRlDemandId( demandId );
        dsBean.setTopPeckingOrderYn( Boolean.TRUE );
        // Takes the first row of the demand-schedule lookup filtered to the top pecking-order
        // entry and returns its current schedule id.
        return ( (RlDemandScheduleBean)RlDaoFactory.getRlDemandScheduleDao().filterLoad( dsBean, conn ).iterator().next() ).getCurrentRlScheduleId();
      }


public static Schedule loadSchedule(
      Long buyerPartId,
      Long supplierPartId,
      Long demandId,
      Long scheduleId,
      GwDocTypeEnum docType,
      RequirementTypeEnum reqType,
      CommitmentEnum commitmentid,
      FulfillmentEnum fulfillment,
      EzDate publishDate,
      Long facilityId,
      User user,
      Connection conn
      ) throws ItemNotFoundException{
        long buyerId = 0;
        Collection col = null;
        
        EzBuyerCharsBean ezBuyerCharsBean = null;

        Schedule schedule = new Schedule();
        RlScheduleDao scheduleDao = RlDaoFactory.getRlScheduleDao();
        // This DAO instance is reused for the release query below, so the descending schedule-id
        // order also applies to releaseCol.
        scheduleDao.setOrderByRlScheduleId( LoadOrder.DESC );
        RlScheduleBean scheduleBean = scheduleDao.load( scheduleId, conn );
        schedule.rlScheduleBean = scheduleBean;
        schedule.ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load( buyerPartId, conn );
        // The supplier part is optional; with a null id ptSupplierPartMstrBean is simply not set.
        if(supplierPartId !=null)
           schedule.ptSupplierPartMstrBean = PtDaoFactory.getPtSupplierPartMstrDao().load( supplierPartId, conn );
        
        // get the EzBuyerBean associated with the user
        buyerId = user.getEzBuyerBean().getPk();
        
        ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(buyerId), facilityId, conn);
        // The response-window check runs only when the buyer's characteristics carry a
        // ship-schedule commit code.
        if( ezBuyerCharsBean.getShipSchedCommitCd() != null ){
        
    		EzBuyerPrefsBean ezBuyerPrefsBean=null;
    		int days=0;
    		int hours=0;
    
    		try{
    		  ezBuyerPrefsBean = BuyerManager.getEzBuyerPrefsBean(buyerId,facilityId.longValue(),user,conn);
    		} catch(ItemNotFoundException e) {
                Debug.println(Debug.WARNING,"no EzBuyerPrefsBean ");
                // Without preferences the schedule is marked as not rejectable and the window
                // check is skipped.
                schedule.rejectFlag=false;
    		}	  	
    		
    		if(ezBuyerPrefsBean!=null) {
			
				// Missing day or hour limits count as zero.
				if(ezBuyerPrefsBean.getShipSchedRespDaysNo()!=null)
					days=ezBuyerPrefsBean.getShipSchedRespDaysNo().intValue();
				
				if(ezBuyerPrefsBean.getShipSchedRespHrsNo()!=null)
					hours=ezBuyerPrefsBean.getShipSchedRespHrsNo().intValue();
    			
				EzDate publishdate = scheduleBean.getPublishTs();
				EzDate today  = EzDate.getCurrentDate();
    			
				// Within fewer days than the limit the schedule can still be rejected. On the
				// limit day the hour-of-day gap decides. With a limit of 2 days and 4 hours,
				// published at hour 10 and now hour 13 two days later, 13 - 10 = 3 <= 4, so
				// rejectFlag is true. At hour 15 the gap is 5 and the flag is false.
				int daysDifference = today.getDayDifference(publishdate);
				
				if(daysDifference<days)
				   schedule.rejectFlag=true;
				else if(daysDifference == days){
				    if(today.getHours()-publishdate.getHours() <= hours)
				  	  schedule.rejectFlag=true;
				    else
				  	  schedule.rejectFlag=false;
				}else
				  schedule.rejectFlag=false;
    		}
        }
        
        // Flex-field definitions are attached only when the schedule has no values yet. Only
        // material releases and shipping schedules have a related element code, so other document
        // types skip this.
        if( schedule.rlScheduleBean.getFlexFields() == null ){
          DisplayFacade displayFacade =  new DisplayFacade();
        	String relatedElementTx =null;
        	if(docType.getId() == GwDocTypeEnum.MATERIAL_RELEASE.getId() ){
        	  relatedElementTx =FlexFieldRelatedElementEnum.MATERIAL_RELEASE.getCodeTx() ;
        	}else if(docType.getId() == GwDocTypeEnum.SHIPPING_SCHEDULE.getId() ){
        	  relatedElementTx =FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE.getCodeTx() ;
        	}
            if(relatedElementTx != null){
              try{
                  Collection ffValueColl  = displayFacade.coupleFlexFieldDefinition(
                                                          facilityId,
                                                          relatedElementTx, user,conn);
                  schedule.rlScheduleBean.addFfValues(ffValueColl);
              }catch(ItemNotFoundException infe){
                Debug.println(Debug.INFO,"No associated Flex Fields");
              }
            }
        }
        
        // Only the first line of the schedule's note is kept. A missing note is logged and leaves
        // ezNoteLineBean null.
        if(scheduleBean.getEzNoteId()!=null){
         /*****************************************************
         *  get the note for this schedule from Note table    *
         ******************************************************/
        EzNoteLineBean ezNoteLineBean = null;
        Note notes = null;
        try{
          notes = NoteManager.getNote( scheduleBean.getEzNoteId().longValue() , conn); 
          Collection ezNoteLineBeans = notes.noteLineBeans;
          ezNoteLineBean = (EzNoteLineBean)ezNoteLineBeans.iterator().next();
        }
        catch(ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"no item found ");
        }
        schedule.ezNoteLineBean = ezNoteLineBean;
        }
              
        /*****************************************
        *  get the releases for this demand      *
        ******************************************/
        RlScheduleFilterBean rlScheduleBean = new RlScheduleFilterBean();
        rlScheduleBean.setRlDemandId( demandId );
        // Without a document type, releases of every type for the demand are returned.
        if(docType != null)
          rlScheduleBean.setGwDocumentTypeId(new Long( docType.getId() ));
       
        Collection releaseCol = scheduleDao.filterLoadWithoutFlexFields(rlScheduleBean, conn);
        schedule.releaseCol = releaseCol;
        
      
        RlRequirementFilterBean filter = new RlRequirementFilterBean();
        // ALL adds no type restriction. Any non-ALL commitment other than ACCEPTED filters to
        // unaccepted requirements.
        if (!reqType.equals(RequirementTypeEnum.ALL) )
          filter.setRlRequirementTypeId(new Long(reqType.getId()));
            
        if (!commitmentid.equals(CommitmentEnum.ALL) ) {
            if (commitmentid.equals(CommitmentEnum.ACCEPTED) )
            filter.setAcceptedYn(Boolean.TRUE);
              else
            filter.setAcceptedYn(Boolean.FALSE);
        }
     
        try{  
          // The kanban-part lookup is used only as a test. If it returns without
          // ItemNotFoundException, requirements are limited to those whose open quantity is not
          // zero. Otherwise the filter stays unchanged.
          KbKanbanPartFilterBean kbPartFilter = new KbKanbanPartFilterBean();
          kbPartFilter.setPtBuyerPartMstrId(buyerPartId);
          KbDaoFactory.getKbKanbanPartDao().filterLoad (kbPartFilter,conn);
          filter.setOpenQty(new Double(0.0));
          filter.setOpOpenQty(FilterBeanOp.IS_NOT_EQUAL);
        }catch(ItemNotFoundException infe){
          Debug.println(Debug.INFO, "Not a Kanban Part"); 
        }
        
        filter.setRlScheduleId(scheduleId);
        RlRequirementDao requirementDao = RlDaoFactory.getRlRequirementDao();
        requirementDao.setOrderByStartTs();
        
        // If no requirement matches, col stays null and the totals and requirementCol on the
        // schedule are left unset.
        try{
           col = requirementDao.filterLoad( filter, conn );
        }catch(ItemNotFoundException infe) {
          Debug.println(Debug.INFO,"No requirement for this schedule");
        }
        
        if( col != null ) {
           Collection requirementCol = new ArrayList( col.size() );
           double sumAllRequirement =0;
           double sumRejectRequirement =0;
           double sumOfOpenQty = 0;
            
           Iterator i = col.iterator();
           while( i.hasNext() ) {
            RlRequirementBean rlRequirementBean = (RlRequirementBean)i.next();
            Requirement requirement = new Requirement(rlRequirementBean);
            
            // The reject and total counts cover every loaded requirement, not just those that pass
            // the fulfillment filter below.
            if (rlRequirementBean.getAcceptedYn().equals(Boolean.FALSE) )
              sumRejectRequirement =sumRejectRequirement + 1;
            
            sumAllRequirement =sumAllRequirement + 1;
            double reqQty = rlRequirementBean.getRequiredQty();
            double openQty = rlRequirementBean.getOpenQty();
            sumOfOpenQty = sumOfOpenQty + openQty;
            
            // The shipped quantity comes from a separate query per requirement.
            requirement.sumFulfillmentQty = RequirementManager.getShipperQty(  
                           new Long(rlRequirementBean.getRlRequirementId() ),
                           conn);
            
            // A negative open quantity (over-shipment) is shown as zero due. An open quantity of
            // -3 gives dueQty 0.
            if(openQty < 0)
              requirement.dueQty = 0;
            else
              requirement.dueQty =openQty;
            
            if (fulfillment.equals(FulfillmentEnum.ALL)) {
              requirementCol.add(requirement);
            } 
            else if ( (fulfillment.equals(FulfillmentEnum.OPEN)) ){
              // OPEN keeps requirements with a non-zero required quantity and something still
              // open. FULFILLED keeps those with open quantity at or below zero, so a requirement
              // of 5 with open -3 is fulfilled. A zero required quantity appears only under ALL.
              if ((reqQty != 0) && (openQty > 0))  
                 requirementCol.add(requirement); 
            }
            else if ( (fulfillment.equals(FulfillmentEnum.FULFILLED)) ) {
             if ((reqQty != 0) && (openQty <= 0))  
               requirementCol.add(requirement);
            }
          }
          
          schedule.sumAllRequirement =sumAllRequirement;
          schedule.sumRejectRequirement =sumRejectRequirement;
          schedule.requirementCol =requirementCol;
          schedule.sumOpenQuantity = sumOfOpenQty;
        }
        return schedule;
      }
      
      
  public static void storeRlScheduleBean(
    RlScheduleBean rlScheduleBean, 
    Connection conn,
    User user) throws ItemAlreadyExistsException {
    // Passes the user to the DAO along with the bean.
    RlDaoFactory.getRlScheduleDao().store(rlScheduleBean,user,conn);
  }
  
}
