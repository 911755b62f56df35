/*
 * Builds filters over the release demand views from caller-set criteria and loads the matching
 * demand rows for a user. The caller sets fields through the package-level setters first. Each
 * list method then rebuilds its filter from the current field values, so one instance can be
 * reused across calls. Supplier users are scoped to their own buyer-supplier link in all four list
 * methods, while other users get either the chosen supplier or their buyer's suppliers.
 * listDemandWithReqs loads demand rows, then loads their requirement rows in blocks, keeps only
 * rows that have requirements, can apply a percentage net-change threshold, and drops repeated
 * schedules. listPDFDemandWithReqs does similar work from a single view whose rows already carry
 * requirement columns.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqPdfViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqPdfViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqPdfViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementDao;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.CommitmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.ProfileTimer;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Helper class --- Release product line demand filter bean */

class DemandFilter implements Serializable
  {
  /**
   * Each id filter uses -1 to mean not set. The list methods add a restriction for a field only
   * when it differs from -1, except buyerSupplierId, where -1 widens the search to the buyer's
   * suppliers instead.
   */
  private long buyerSupplierId = -1;
  private long facilityId = -1;
  private long shipToId = -1;
  private long shipFromId = -1;
  private long buyerPartId = -1;
  /**
   * The percentage threshold is kept as text. Null and the literal string "null" both turn
   * net-change filtering off. Any other value is parsed with Double.parseDouble at each
   * comparison, so non-numeric text throws NumberFormatException once a row reaches a threshold
   * test.
   */
  private String netChange = null;
  private EzDate publishDate = null;
  /**
   * OPEN and FULFILLED each add an open-quantity test against 0 in the requirement-based methods.
   * Any other value adds no open-quantity test.
   */
  private FulfillmentEnum fulfillmentEnum = FulfillmentEnum.OPEN;
  /**
   * ALL leaves the requirement type unrestricted. Any other value filters requirements by its id
   * in listDemandWithReqs and listPDFDemandWithReqs.
   */
  private RequirementTypeEnum requirementType = RequirementTypeEnum.ALL;
  private GwDocTypeEnum documentType = GwDocTypeEnum.ALL_DOCUMENTS;

  /**
   * Get a list of release product line demand and requirements which meets filters
   * @param user User Id request has originate from
   * @param docType GwDocTypeEnum for document type (directive, SBO, SBO to PO Only, ALL)
   * @param commitment CommitmentEnum indicating if only accepted or rejected requirements
   * should be included in the demand list.
   * @return Collection The items are type RlFilterDemandReqViewBean, or null if no demand was found
   */

  public Collection listDemandWithReqs(User user, GwDocTypeEnum docType,
    CommitmentEnum commitment, boolean includeZeroRequirements, Connection conn) throws ItemNotFoundException
    {
    // These boxed copies hold the values pushed into the filter beans. Each stays null when its
    // filter is not applied, for example AcceptedYn when the commitment is neither ACCEPTED nor
    // REJECTED.
    Long ezBuyerId = null;
    Long ezBuyerSupplierId = null;
    Long gwDocumentTypeId = null;
    Long rlRequirementTypeId = null;
    Long ptBuyerPartMstrId = null;
    Long ezFacilityId = null;
    Long ezShipToId = null;
    Long ezShipFromId = null;
    Boolean AcceptedYn = null;

    // The same requirement DAO instance serves every block below, which is why its ordering is
    // reset at the start of each block's load.
    RlRequirementDao daoRlRequirementTable = RlDaoFactory.getRlRequirementDao();

    // Create the rl_filter_demand_view load filter

    RlFilterDemandReqViewDao daoRlFilterDemandReqView =
      RlDaoFactory.getRlFilterDemandReqViewDao(user);

    RlFilterDemandReqViewFilterBean fbRlFilterDemandReqView;
    fbRlFilterDemandReqView = new RlFilterDemandReqViewFilterBean();
    // Suppliers are limited to their own buyer-supplier link, whatever buyerSupplierId holds.
    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
      {
      ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
      fbRlFilterDemandReqView.setEzBuyerSupplierId(ezBuyerSupplierId);
      }
    else
      {
      // With no supplier chosen, a buyer user sees demand for each of its active supplier links,
      // matched with an IS_IN list of their keys.
      if (buyerSupplierId == -1)
        {
        // Set buyer filter to all suppliers as none is specified
	  try 
	  {
        EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
        ezBuyerSupplierFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
//show only active
        ezBuyerSupplierFilterBean.setEzRecordStatusId( new Long(1));
        // If this lookup throws ItemNotFoundException, the catch below switches to a buyer-wide
        // filter instead of the supplier-link list.
        java.util.Collection col= ReleaseManager.getEzBuyerSupplierBeans(ezBuyerSupplierFilterBean,user,conn);
        java.util.Iterator i = col.iterator();
        fbRlFilterDemandReqView.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
        while(i.hasNext())
        {
            EzBuyerSupplierBean ezBean =(EzBuyerSupplierBean)i.next();
            // Each active link's primary key becomes one entry in the IS_IN list for the view's
            // buyer-supplier column.
            fbRlFilterDemandReqView.addEzBuyerSupplierId(new Long(ezBean.getPk()));
        }
	  } 
		catch  (  ItemNotFoundException infe)
		{
	        // In this fallback the view is restricted by the buyer's own key rather than by
	        // supplier links.
	        ezBuyerId = new Long(user.getEzBuyerBean().getPk());
	        fbRlFilterDemandReqView.setEzBuyerId(ezBuyerId);			 
		}
        }
      else
        {
        // A buyer user who picked one supplier is restricted to that single buyer-supplier link.
        ezBuyerSupplierId = new Long(buyerSupplierId);
        fbRlFilterDemandReqView.setEzBuyerSupplierId(ezBuyerSupplierId);
        }
      }

    // restrict to the given facility, or for a supplier to its active facilities
    if (facilityId != -1)
      {
      ezFacilityId = new Long(facilityId);
      fbRlFilterDemandReqView.setEzFacilityId(ezFacilityId);
      }
    else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
      {
      // A facility qualifies only when both its facility-supplier link and the facility record
      // itself are active.
      Collection ezFacilityBeanAuthorizedList = new ArrayList();
      EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();

      if (ezBuyerSupplierId != null)
        {
        try
          {
          // get the list of all EZ_FACILITY_SUPPLIER
          EzFacilitySupplierFilterBean fltBean = new EzFacilitySupplierFilterBean();

          fltBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));

          // This loads every facility-supplier link for the supplier regardless of status. The
          // status test is applied per link in the loop.
          Collection ezFacilitySupplierBeanList =
            EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(fltBean, conn);

          Iterator it = ezFacilitySupplierBeanList.iterator();
          EzFacilityBean ezFacilityBean = null;
          while (it.hasNext())
            {
            EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) it.next();
            // Only get active Ez_Facilities
            if (ezFacilitySupplierBean.getEzRecordStatusId().equals(new Long(RecordStatusEnum.ACTIVE.getId())))
              {
              try
                {
                // get the information from the data store for this particular ezFacility bean
                ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).
                  load(ezFacilitySupplierBean.getEzFacilityId(), conn);
                // if the record is active then use it
                if (ezFacilityBean.getEzRecordStatusId().equals(new Long(RecordStatusEnum.ACTIVE.getId())))
                  {
                  ezFacilityBeanAuthorizedList.add(ezFacilityBean);
                  }
                }
              catch (ItemNotFoundException e)
                {
                // A link whose facility cannot be loaded is logged with the link's own key and
                // skipped, and the remaining links are still processed.
                Debug.println(Debug.ERROR, "Facility Id not found. id=" + ezFacilitySupplierBean.getPk());
                }
              }
            }
          }
        catch (ItemNotFoundException e)
          {
                //this is ok, just means there are no facilites for this user
          Debug.println(Debug.WARNING, "No Facilities were found for ezBuyerSupplierId: " + ezBuyerSupplierId);
          }
        }

      // If no facility qualified, this loop adds nothing and the query carries no facility
      // restriction. The supplier is then scoped only by its buyer-supplier link.
      Iterator ezFacilityBeanAuthorizedListIter = ezFacilityBeanAuthorizedList.iterator();
      while (ezFacilityBeanAuthorizedListIter.hasNext())
        {
        EzFacilityBean ezFacilityBean = (EzFacilityBean) ezFacilityBeanAuthorizedListIter.next();
        Debug.println(Debug.INFO, "Authorized Fcilities-->" + ezFacilityBean.getFacilityNm());
        fbRlFilterDemandReqView.addEzFacilityId(new Long(ezFacilityBean.getEzFacilityId()));
        fbRlFilterDemandReqView.setOpEzFacilityId(FilterBeanOp.IS_IN);
        }
      }

    if (shipToId != -1)
      {
      ezShipToId = new Long(shipToId);
      fbRlFilterDemandReqView.setEzShipToId(ezShipToId);
      }

    if (shipFromId != -1)
      {
      ezShipFromId = new Long(shipFromId);
      fbRlFilterDemandReqView.setEzShipFromId(ezShipFromId);
      }

    if (buyerPartId != -1)
      {
      ptBuyerPartMstrId = new Long(buyerPartId);
      fbRlFilterDemandReqView.setPtBuyerPartMstrId(ptBuyerPartMstrId);
      }

    // ALL_DOCUMENTS means no document-type restriction. Any other value filters the view by its
    // id.
    if (!docType.equals(GwDocTypeEnum.ALL_DOCUMENTS))
      {
      gwDocumentTypeId = new Long(docType.getId());
      fbRlFilterDemandReqView.setGwDocumentTypeId(gwDocumentTypeId);
      }

    if (publishDate != null)
      {
      // set publish date filter bean
      fbRlFilterDemandReqView.setPublishTs(publishDate);
      // Rows published on or after publishDate pass. A null publishDate leaves publication time
      // unrestricted.
      fbRlFilterDemandReqView.setOpPublishTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
      }

    // run the load with the filter bean
    Collection col_RlFilterDemandReqView = null;
    // Load the demand, then load the requirements for the loaded demand in blocks

long index=0,index2=0;
// The timer brackets only the demand view load. The requirement loads below are not included.
ProfileTimer profTimer = new ProfileTimer();

profTimer.start("daoRlFilterDemandReqView.filterLoad()");
      // With a net-change threshold set, the demand and schedule orderings are requested before
      // the part, PO, model-year and engineering-level orderings that every call requests.
      if (netChange != null && !netChange.equals("null"))
      {
    daoRlFilterDemandReqView.setOrderByRlDemandId();
    daoRlFilterDemandReqView.setOrderByRlScheduleId();
      }
          
    daoRlFilterDemandReqView.setOrderByBuyerPartNoTx(); 
    daoRlFilterDemandReqView.setOrderByPoNoKeyTx();
    daoRlFilterDemandReqView.setOrderByModelYearKeyTx();
    daoRlFilterDemandReqView.setOrderByEngLevelKeyTx();
    col_RlFilterDemandReqView = daoRlFilterDemandReqView.filterLoad(fbRlFilterDemandReqView, conn);

profTimer.stop();

Collection filtered_RlFilterDemandReqView=new ArrayList();
Collection filterNetChangeDemandList=new ArrayList();

// When there are no demand rows the method returns null rather than an empty collection, and all
// requirement loads are skipped.
if (col_RlFilterDemandReqView == null || col_RlFilterDemandReqView.size()==0)
   return null;

// The demand rows are split into blocks so that each requirement query carries a bounded IN list.
// See splitByGroup for the block sizes.
Collection Two_FiftyItems=splitByGroup(col_RlFilterDemandReqView);
ArrayList allRL_RequirementItems=new ArrayList();

         Iterator Two_FiftyIter=Two_FiftyItems.iterator();
         while (Two_FiftyIter.hasNext())
              {
              Collection block=(Collection)Two_FiftyIter.next();
              	// A fresh requirement filter is built per block. Demand ids and schedule ids go
              	// into separate IN lists, so a loaded requirement may pair one row's demand with
              	// another row's schedule. The exact pairing is checked later, when rows are
              	// matched.
              	RlRequirementFilterBean requirementFilterBean = new RlRequirementFilterBean ();
                if (netChange != null && !netChange.equals("null"))
                {
                    Iterator demandReqViewItem=block.iterator();
                    while (demandReqViewItem.hasNext())
                    {
                    RlFilterDemandReqViewBean filterDemandReqViewBean=(RlFilterDemandReqViewBean)demandReqViewItem.next();                
             	requirementFilterBean.addRlDemandId(filterDemandReqViewBean.getRlDemandId());
                        requirementFilterBean.addRlScheduleId(filterDemandReqViewBean.getCurrentRlScheduleId());
                        // Under net change the previous schedule is loaded too, so that old and
                        // new quantities for the same period can be compared later. A row with no
                        // previous schedule adds only its current one.
                        if (filterDemandReqViewBean.getPreviousRlScheduleId() != null)
                             requirementFilterBean.addRlScheduleId(filterDemandReqViewBean.getPreviousRlScheduleId());
                    }
                 requirementFilterBean.setOpRlDemandId(FilterBeanOp.IS_IN);
                 requirementFilterBean.setOpRlScheduleId(FilterBeanOp.IS_IN);
                }
                else
                {
                    Iterator demandReqViewItem=block.iterator();
                    while (demandReqViewItem.hasNext())
                    {
                    RlFilterDemandReqViewBean filterDemandReqViewBean=(RlFilterDemandReqViewBean)demandReqViewItem.next();                
             	requirementFilterBean.addRlDemandId(filterDemandReqViewBean.getRlDemandId());
                        requirementFilterBean.addRlScheduleId(filterDemandReqViewBean.getCurrentRlScheduleId());
                    }
                 requirementFilterBean.setOpRlDemandId(FilterBeanOp.IS_IN);
                 requirementFilterBean.setOpRlScheduleId(FilterBeanOp.IS_IN);
                }
                        

               if (fulfillmentEnum.equals(FulfillmentEnum.OPEN))
                {
                // only get items where the open_qty > greater than 0
                 requirementFilterBean.setOpenQty (new Double (0));
                 requirementFilterBean.setOpOpenQty (FilterBeanOp.IS_GREATER_THAN);
                }
               else if (fulfillmentEnum.equals(FulfillmentEnum.FULFILLED))
                {
                // only get items where the open_qty is 0 or less
                 requirementFilterBean.setOpenQty (new Double (0));
                 requirementFilterBean.setOpOpenQty (FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
                }
        

              // Unless zero requirements are wanted, only rows with a required quantity above 0
              // are loaded. This also drops negative quantities, whereas listPDFDemandWithReqs
              // uses a not-equal test.
              if (!includeZeroRequirements)
               {
                requirementFilterBean.setRequiredQty (new Double (0));
                requirementFilterBean.setOpRequiredQty (FilterBeanOp.IS_GREATER_THAN);
               }

            	// Set the requirement type

              if (!requirementType.equals(RequirementTypeEnum.ALL))
                {
                rlRequirementTypeId = new Long(requirementType.getId());
                requirementFilterBean.setRlRequirementTypeId(rlRequirementTypeId);
                }  

              // ACCEPTED and REJECTED filter on the accepted flag. Any other commitment value
              // loads requirements regardless of acceptance.
              if (commitment.equals(CommitmentEnum.ACCEPTED))
                {
                AcceptedYn=Boolean.TRUE;
                requirementFilterBean.setAcceptedYn (AcceptedYn);
                }
              else if (commitment.equals(CommitmentEnum.REJECTED))
               {
                AcceptedYn=Boolean.FALSE;
                requirementFilterBean.setAcceptedYn (AcceptedYn);
                }

              try
              {
              	            	
		// Ordering is reset for each block because the same DAO serves every block. The demand and
		// schedule ordering is then requested again only under net change.
		daoRlRequirementTable.resetOrderBy();
                if (netChange != null && !netChange.equals("null"))
                {
    	         daoRlRequirementTable.setOrderByRlDemandId();
    	         daoRlRequirementTable.setOrderByRlScheduleId();
                }
		// Requirements from all blocks accumulate in one list, which every later matching step
		// scans in full.
		allRL_RequirementItems.addAll(daoRlRequirementTable.filterLoad (requirementFilterBean, conn));
	      }
	      catch(ItemNotFoundException e)
	      {
	      	// A block with no requirements is logged and skipped. Its demand rows then find
	      	// nothing in the match below and are dropped.
	      	Debug.println( Debug.WARNING, "no requirement rows return for these rl_demand_IDs.");
	      }
}
long counter = 0;
boolean matched;

 // get all records which match the following filters:
                  //(rl_requirement.rl_demand_Id = rl_filter_demand_req_view.rl_demand_id and
	          //rl_requirement.rl_schedule_id = rl_filter_demand_req_view.rl_schedule_id)

Iterator col_RL=col_RlFilterDemandReqView.iterator();
   // A demand row is kept only if at least one loaded requirement has the same demand id and
   // schedule id. Rows keep their load order, and the cost grows with rows times requirements.
   while (col_RL.hasNext())
      {
        RlFilterDemandReqViewBean tmprlFilterDemandReqViewBean=(RlFilterDemandReqViewBean)col_RL.next();
        matched=false;
        Iterator all=allRL_RequirementItems.iterator();
        while (all.hasNext())
        {
          RlRequirementBean tempRlReqBean=(RlRequirementBean) all.next();
       	  // Ids are compared through longValue, so equal ids held in distinct Long objects still
       	  // match.
       	  if ((tmprlFilterDemandReqViewBean.getRlDemandId().longValue() == tempRlReqBean.getRlDemandId().longValue() &&
	       tmprlFilterDemandReqViewBean.getRlScheduleId().longValue() == tempRlReqBean.getRlScheduleId().longValue()))
                  {
                   matched=true;
                   break;
                   }
              
            }
          if (matched)
                  filtered_RlFilterDemandReqView.add(tmprlFilterDemandReqViewBean);                  
       }
         
         // Net-change filtering runs in two passes over the matched rows, both appending to
         // filterNetChangeDemandList. The first pass compares previous-schedule periods with
         // current ones. The second catches current periods that have no previous counterpart. A
         // row can be appended by both passes and is deduplicated afterwards.
         if (netChange != null && !netChange.equals("null")) 
         {
              	 double change=0;
                 boolean addFlag=false,matchCurrent=false;
                 EzDate reqStartDate = null,reqEndDate = null;
                 RlRequirementBean tmpRlReqBean = null;
                 RlRequirementBean tmp_2RlReqBean = null;
              	 counter =0;
                 Iterator k=filtered_RlFilterDemandReqView.iterator();
                 while (k.hasNext())
                 {        
              		RlFilterDemandReqViewBean tempRlFilterDmdReqViewBn=(RlFilterDemandReqViewBean)k.next();
                        if (tempRlFilterDmdReqViewBn.getPreviousRlScheduleId() == null)              	
                        {
                             // A row with no previous schedule has nothing to compare against. It
                             // passes only when the threshold is 100 or less. The threshold is
                             // parsed as a decimal, the same as in the comparison below.
                             if (Double.parseDouble(netChange) <= 100)
                                filterNetChangeDemandList.add(tempRlFilterDmdReqViewBn);
                        }
                        else
                        {
                           // Per-row state is reset so one row's result never carries into the
                           // next.
                           counter=0;
                           reqStartDate = null;
                           reqEndDate = null;
                           addFlag=false;
                           matchCurrent=false;
                // In this outer scan, each requirement of this demand on the previous schedule
                // with a known quantity is one previous period to compare.
                for (index=0;index<allRL_RequirementItems.size();index++)
                {
                    tmpRlReqBean=(RlRequirementBean) allRL_RequirementItems.get((int)index);
                    counter++;                    
	       	 if (tempRlFilterDmdReqViewBn.getRlDemandId().longValue() == tmpRlReqBean.getRlDemandId().longValue() &&
                          tempRlFilterDmdReqViewBn.getPreviousRlScheduleId().longValue() == tmpRlReqBean.getRlScheduleId().longValue() && tmpRlReqBean.getRequiredQty() != null)
                         {                    
                             reqStartDate = tmpRlReqBean.getStartTs();
                             reqEndDate = tmpRlReqBean.getEndTs();
                             // The inner scan looks for the current-schedule requirement of the
                             // same demand whose start and end both equal the previous period's,
                             // and stops at the first one found.
                             for (index2=0;index2<allRL_RequirementItems.size();index2++)
                             {
                              counter ++;
                              tmp_2RlReqBean=(RlRequirementBean) allRL_RequirementItems.get((int)index2);
        	               if ((tempRlFilterDmdReqViewBn.getRlDemandId().longValue() == tmp_2RlReqBean.getRlDemandId().longValue() &&
                                   tempRlFilterDmdReqViewBn.getCurrentRlScheduleId().longValue() == tmp_2RlReqBean.getRlScheduleId().longValue() && 
                                   tmp_2RlReqBean.getStartTs().isEqual(reqStartDate,true) &&  tmp_2RlReqBean.getEndTs().isEqual(reqEndDate,true)))
                                  { 
                                     matchCurrent = true; 
                                     break;
                                  } 
                             }
                             if (matchCurrent)
                             {   
                               double PreouseQty = tmpRlReqBean.getRequiredQty();
                               double CurrentQty = tmp_2RlReqBean.getRequiredQty();
                               matchCurrent=false;
                                // The percentage is (current - previous) / previous * 100. For
                                // example, a previous quantity of 200 and a current quantity of
                                // 250 give 25.0, and that row is kept when the threshold is 25 or
                                // lower. When the previous quantity is 0, any nonzero current
                                // quantity counts as an unlimited change.
                                if (PreouseQty!=0)
                               {
                               double temp1 = (CurrentQty - PreouseQty);
                               double temp2 = (temp1/PreouseQty); 
                               
                               change = temp2*100;
                               }
                               else
                               {
                               change = (CurrentQty == 0) ? 0 : Double.POSITIVE_INFINITY;
                               }
                                // The absolute change is compared. With a threshold of 10, a
                                // previous 200 and a current 215 give 7.5, so this period does not
                                // qualify. A current 180 gives -10.0, which does qualify.
                                if (Math.abs(change) >= Double.parseDouble(netChange))
                                   addFlag=true; 
                              }
                              else
                              {
                               // A previous period with no same-dated current period passes only
                               // when the threshold is 100 or less, so a threshold of 150 never
                               // keeps a row on these grounds.
                               if (Double.parseDouble(netChange) <= 100)
                                  addFlag=true;                                 
                              }
                            
                         }
                         
                } 
                
                  // One qualifying period is enough. addFlag is never cleared during this row's
                  // scan, and the row is appended once.
                  if (addFlag)
                  {                
                    filterNetChangeDemandList.add(tempRlFilterDmdReqViewBn);                   
                  } 
                }
              }
              
                 // The second pass looks for current periods that have no same-dated period on the
                 // previous schedule. Rows without a previous schedule are appended again here,
                 // which only produces duplicates that are removed below.
                 Iterator k1=filtered_RlFilterDemandReqView.iterator();
                 while (k1.hasNext())
                 {        
              		RlFilterDemandReqViewBean tempRlFilterDmdReqViewBn=(RlFilterDemandReqViewBean)k1.next();
                        if (tempRlFilterDmdReqViewBn.getPreviousRlScheduleId() == null)
                        {
                             if (Double.parseDouble(netChange) <= 100)
                              filterNetChangeDemandList.add(tempRlFilterDmdReqViewBn);
                        }
                        else
                        {
                           counter = 0;
                           reqStartDate = null;
                           reqEndDate = null;
                           addFlag=false;
                           matchCurrent=false;
                for (index=0;index<allRL_RequirementItems.size();index++)
                {
                    tmpRlReqBean=(RlRequirementBean) allRL_RequirementItems.get((int)index);
                    counter++;                    
	       	 // Each current-schedule requirement with a known quantity is checked for a same-dated
	       	 // requirement of the same demand on the previous schedule.
	       	 if (tempRlFilterDmdReqViewBn.getRlDemandId().longValue() == tmpRlReqBean.getRlDemandId().longValue() &&
                          tempRlFilterDmdReqViewBn.getCurrentRlScheduleId().longValue() == tmpRlReqBean.getRlScheduleId().longValue() && tmpRlReqBean.getRequiredQty() != null)
                         {                    
                             reqStartDate = tmpRlReqBean.getStartTs();
                             reqEndDate = tmpRlReqBean.getEndTs();
                             for (index2=0;index2<allRL_RequirementItems.size();index2++)
                             {
                              counter ++;
                              tmp_2RlReqBean=(RlRequirementBean) allRL_RequirementItems.get((int)index2);
        	               if ((tempRlFilterDmdReqViewBn.getRlDemandId().longValue() == tmp_2RlReqBean.getRlDemandId().longValue() &&
                                   tempRlFilterDmdReqViewBn.getPreviousRlScheduleId().longValue() == tmp_2RlReqBean.getRlScheduleId().longValue() && 
                                    tmp_2RlReqBean.getStartTs().isEqual(reqStartDate,true) &&  tmp_2RlReqBean.getEndTs().isEqual(reqEndDate,true)))
                                  { 
                                     matchCurrent = true; 
                                     break;
                                  } 
                             }
                             // A current period with no previous counterpart keeps the row when
                             // the threshold is 100 or less. Periods that do have a counterpart
                             // were already judged by the first pass.
                             if (!matchCurrent)
                             {
                               if (Double.parseDouble(netChange) <= 100)
                                  addFlag=true;
                              }
                             matchCurrent=false;
                            
                         }
                         
                } 
                // A row kept by both passes appears twice at this point. Rows added only here come
                // after all rows from the first pass.
                if (addFlag)
                  {                
                    filterNetChangeDemandList.add(tempRlFilterDmdReqViewBn);                  
                  } 
                }
                   }
         }
         else
         {
                //no netchage selected
                 filterNetChangeDemandList.addAll(filtered_RlFilterDemandReqView);
         }

    // don't present duplicate schedules
    Collection demandViewList = new ArrayList(filterNetChangeDemandList.size());

    // The first row seen for each schedule id is kept and later ones are dropped, preserving
    // order. Under net change, a row's position comes from the pass that first appended it. The
    // scan is quadratic in the number of rows.
    Iterator k = filterNetChangeDemandList.iterator();
    while (k.hasNext())
      {
      RlFilterDemandReqViewBean tempDemandViewBean = (RlFilterDemandReqViewBean) k.next();
      boolean duplicate = false;
      Iterator i = demandViewList.iterator();
      while (i.hasNext())
        {
        RlFilterDemandReqViewBean tempDemandViewBean2 = (RlFilterDemandReqViewBean) i.next();
        if (tempDemandViewBean.getRlScheduleId().longValue()==tempDemandViewBean2.getRlScheduleId().longValue())
          {
          duplicate = true;
          break;
          }
        }
      if (!duplicate)
        {
        demandViewList.add(tempDemandViewBean);
        }
      }
    
    // When rows were loaded but none survived, this returns an empty collection rather than the
    // null of the early exit.
    return demandViewList;
    }
    
/**
 * Groups rows for the blocked requirement loads, keeping input order. Fewer than 300 rows come
 * back as one block that is the input collection itself. Otherwise rows are copied into new lists,
 * and a new block is opened once the current one has grown past 300: 300 rows give one block of
 * 300, and 700 rows give blocks of 301, 301 and 98.
 */
private Collection splitByGroup(Collection largeResults)
{
    Collection splits=new ArrayList();
    if(largeResults.size() < 300)
    {
        splits.add(largeResults);
        return(splits);
    }
    
    Collection element=new ArrayList(300);
    splits.add(element);
    java.util.Iterator i=largeResults.iterator();
    while(i.hasNext())
    {
        if(element.size()>300)
        {
            element=new ArrayList(300);
            splits.add(element);
        }
        Object o=i.next();
        element.add(o);
    } 
    return(splits);
}


  /**
   * Loads demand view rows with the same scope, facility, ship, part, document-type and publish
   * filters as listDemandWithReqs. No requirements are loaded, no fulfillment, requirement-type or
   * net-change test is applied, and repeated schedules are not removed. A non-supplier user with
   * no chosen supplier is filtered by buyer id rather than by active supplier links.
   */
  public Collection listDemandOnly( User user,GwDocTypeEnum docType,
    CommitmentEnum commitment, Connection conn) throws ItemNotFoundException
    {

    // Create the rl_filter_demand_view load filter
    RlFilterDemandReqViewFilterBean filter = new RlFilterDemandReqViewFilterBean();

    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
      {
      filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
      }
    else if (buyerSupplierId == -1)
      {
      filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
      }
    else
      {
      filter.setEzBuyerSupplierId(new Long(buyerSupplierId));
      }

    // restrict to the given facility, or for a supplier to its active facilities
    if (facilityId != -1)
      {
      filter.setEzFacilityId(new Long(facilityId));
      }
    else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
      {
      // This uses the same active facility selection as listDemandWithReqs: both the link and the
      // facility must be active, and an empty result leaves facilities unrestricted.
      Collection ezFacilityBeanAuthorizedList = new ArrayList();
      EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
      Long ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());

      if (ezBuyerSupplierId != null)
        {
        try
          {
          // get the list of all EZ_FACILITY_SUPPLIER
          EzFacilitySupplierFilterBean fltBean = new EzFacilitySupplierFilterBean();

          fltBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));

          Collection ezFacilitySupplierBeanList =
            EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(fltBean, conn);

          Iterator it = ezFacilitySupplierBeanList.iterator();
          EzFacilityBean ezFacilityBean = null;
          while (it.hasNext())
            {
            EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) it.next();
            // Only get active Ez_Facilities
            if (ezFacilitySupplierBean.getEzRecordStatusId().equals(new Long(RecordStatusEnum.ACTIVE.getId())))
              {
              try
                {
                // get the information from the data store for this particular ezFacility bean
                ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).
                  load(ezFacilitySupplierBean.getEzFacilityId(), conn);

                // if the record is active then use it
                if (ezFacilityBean.getEzRecordStatusId().equals(new Long(RecordStatusEnum.ACTIVE.getId())))
                  {
                  ezFacilityBeanAuthorizedList.add(ezFacilityBean);
                  }
                }
              catch (ItemNotFoundException e)
                {
                Debug.println(Debug.ERROR, "Facility Id not found. id=" + ezFacilitySupplierBean.getPk());
                }
              }
            }
          }
        catch (ItemNotFoundException e)
          {
                //this is ok, just means there are no facilites for this user
          Debug.println(Debug.WARNING, "No Facilities were found for ezBuyerSupplierId: " + ezBuyerSupplierId);
          }
        }

      Iterator ezFacilityBeanAuthorizedListIter = ezFacilityBeanAuthorizedList.iterator();
      while (ezFacilityBeanAuthorizedListIter.hasNext())
        {
        EzFacilityBean ezFacilityBean = (EzFacilityBean) ezFacilityBeanAuthorizedListIter.next();
        Debug.println(Debug.INFO, "Authorized Fcilities-->" + ezFacilityBean.getFacilityNm());
        filter.addEzFacilityId(new Long(ezFacilityBean.getEzFacilityId()));
	filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
        }
      }

    if (shipToId != -1)
      {
      filter.setEzShipToId(new Long(shipToId));
      }

    if (shipFromId != -1)
      {
      filter.setEzShipFromId(new Long(shipFromId));
      }

    if (buyerPartId != -1)
      {
      filter.setPtBuyerPartMstrId(new Long(buyerPartId));
      }

    if (!docType.equals(GwDocTypeEnum.ALL_DOCUMENTS))
      {
      filter.setGwDocumentTypeId(new Long(docType.getId()));
      }

    if (publishDate != null)
      {
      // set publish date filter beans
      filter.setPublishTs(publishDate);
      filter.setOpPublishTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
      }

    // run the load with the filter bean
    RlFilterDemandReqViewDao demandViewDao = RlDaoFactory.getRlFilterDemandReqViewDao(user);
    
    demandViewDao.setOrderByBuyerPartNoTx();
    demandViewDao.setOrderByPoNoKeyTx();
    demandViewDao.setOrderByModelYearKeyTx();
    demandViewDao.setOrderByEngLevelKeyTx();
    
    // The DAO result is returned as is. There is no null-on-empty conversion and no deduplication.
    Collection demandList = demandViewDao.filterLoad(filter, conn);

    return demandList;
    }

  /**
   * Get a list of release product line demand which meets filters
   * @param user User Id request has originate from
   * @param docType GwDocTypeEnum for document type (directive, SBO, SBO to PO Only, ALL)
   * @param commitment CommitmentEnum, not applied by this method
   * @return Collection The items are type RlFilterDemandViewBean
   */

  public Collection listDemand( User user,GwDocTypeEnum docType,
    CommitmentEnum commitment, Connection conn) throws ItemNotFoundException
    {

    // Create the rl_filter_demand_view load filter
    RlFilterDemandViewFilterBean filter = new RlFilterDemandViewFilterBean();

    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
      {
      filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
      }
    else if (buyerSupplierId == -1)
      {
      filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
      }
    else
      {
      filter.setEzBuyerSupplierId(new Long(buyerSupplierId));
      }

    // Supplier scoping matches the other methods, but facilities are restricted only when
    // facilityId is set. No authorized-facility list is built for suppliers here.
    if (facilityId != -1)
      {
      filter.setEzFacilityId(new Long(facilityId));
      }

    if (shipToId != -1)
      {
      filter.setEzShipToId(new Long(shipToId));
      }

    if (shipFromId != -1)
      {
      filter.setEzShipFromId(new Long(shipFromId));
      }

    if (buyerPartId != -1)
      {
      filter.setPtBuyerPartMstrId(new Long(buyerPartId));
      }

    if (!docType.equals(GwDocTypeEnum.ALL_DOCUMENTS))
      {
      filter.setGwDocumentTypeId(new Long(docType.getId()));
      }

    if (publishDate != null)
      {
      // set publish date filter beans
      filter.setPublishTs(publishDate);
      filter.setOpPublishTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
      }

    // run the load with the filter bean
    RlFilterDemandViewDao demandViewDao = RlDaoFactory.getRlFilterDemandViewDao(user);
    
    // These are the same four orderings the other loads request, in the same order.
    demandViewDao.setOrderByBuyerPartNoTx();
    demandViewDao.setOrderByPoNoKeyTx();
    demandViewDao.setOrderByModelYearKeyTx();
    demandViewDao.setOrderByEngLevelKeyTx();
    Collection demandList = demandViewDao.filterLoad(filter, conn);

    return demandList;
    }

  /**
   * This variant does one load from a view whose rows already carry requirement fields.
   * Requirement type, commitment, zero-quantity and fulfillment tests go straight into that view
   * filter, with no separate requirement query. Facilities are restricted only when facilityId is
   * set.
   */
  public Collection listPDFDemandWithReqs(User user, GwDocTypeEnum docType,
    CommitmentEnum commitment, boolean includeZeroRequirements, Connection conn) throws ItemNotFoundException
    {

    // Create the rl_filter_demand_view load filter

    RlFilterDemandReqPdfViewDao daoRlFilterDemandReqPdfView =
      RlDaoFactory.getRlFilterDemandReqPdfViewDao(user);

    RlFilterDemandReqPdfViewFilterBean fbRlFilterDemandReqPdfView;

    fbRlFilterDemandReqPdfView = new RlFilterDemandReqPdfViewFilterBean();

    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
      {
      fbRlFilterDemandReqPdfView.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
      }
    else if (buyerSupplierId == -1)
      {
      fbRlFilterDemandReqPdfView.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      }
    else
      {
      fbRlFilterDemandReqPdfView.setEzBuyerSupplierId(new Long(buyerSupplierId));
      }

    if (facilityId != -1)
      {
      fbRlFilterDemandReqPdfView.setEzFacilityId(new Long(facilityId));
      }

    if (shipToId != -1)
      {
      fbRlFilterDemandReqPdfView.setEzShipToId(new Long(shipToId));
      }

    if (shipFromId != -1)
      {
      fbRlFilterDemandReqPdfView.setEzShipFromId(new Long(shipFromId));
      }

    if (buyerPartId != -1)
      {
      fbRlFilterDemandReqPdfView.setPtBuyerPartMstrId(new Long(buyerPartId));
      }
    // Set the requirement type
    if (!requirementType.equals(RequirementTypeEnum.ALL))
      {
      fbRlFilterDemandReqPdfView.setRlRequirementTypeId(new Long(requirementType.getId()));
      }
    // Set the document type
    if (!docType.equals(GwDocTypeEnum.ALL_DOCUMENTS))
      {
      fbRlFilterDemandReqPdfView.setGwDocumentTypeId(new Long(docType.getId()));
      }
    // Set the commitment type

    if (commitment.equals(CommitmentEnum.ACCEPTED))
      {
      fbRlFilterDemandReqPdfView.setAcceptedYn(Boolean.TRUE);
      }
    if (commitment.equals(CommitmentEnum.REJECTED))
      {
      fbRlFilterDemandReqPdfView.setAcceptedYn(Boolean.FALSE);
      }

    //Set the publish time filter
    if (publishDate != null)
      {
      // set publish date filter beans
      fbRlFilterDemandReqPdfView.setPublishTs(publishDate);
      fbRlFilterDemandReqPdfView.setOpPublishTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
      }

    if (!includeZeroRequirements)
      {
      // add this filter if you only want items with a required_qty != 0
      fbRlFilterDemandReqPdfView.setRequiredQty(new Double(0));
      fbRlFilterDemandReqPdfView.setOpRequiredQty( FilterBeanOp.IS_NOT_EQUAL );
      }

    // for any other fulfillment get both open and fulfilled items
    if (fulfillmentEnum.equals(FulfillmentEnum.OPEN))
      {
      // only get items where the open_qty > greater than 0
      fbRlFilterDemandReqPdfView.setOpenQty(new Double(0));
      fbRlFilterDemandReqPdfView.setOpOpenQty( FilterBeanOp.IS_GREATER_THAN );
      }
    else if (fulfillmentEnum.equals(FulfillmentEnum.FULFILLED))
      {
      // only get items where the open_qty is 0 or less
      fbRlFilterDemandReqPdfView.setOpenQty(new Double(0));
      fbRlFilterDemandReqPdfView.setOpOpenQty( FilterBeanOp.IS_LESS_THAN_OR_EQUAL );
      }

      //run the load with the filter bean
ProfileTimer profTimer = new ProfileTimer();

profTimer.start("daoRlFilterDemandReqPdfView.filterLoad()");

    Collection col = daoRlFilterDemandReqPdfView.filterLoad(fbRlFilterDemandReqPdfView, conn);

profTimer.stop();
      
    // The list is sized to the loaded rows, the most the net-change step can keep.
    Collection filterNetChangeDemandList = new ArrayList(col.size());

    // Here each row's own required quantity is compared with one previous-schedule requirement
    // fetched per row, so every row with a previous schedule costs one extra query.
    if (netChange != null && !netChange.equals("null")) 
    {
    Collection col2=null;
    double change=0;
    Iterator k=col.iterator();
    while (k.hasNext())
      {
        RlFilterDemandReqPdfViewBean rlFilterDemandReqViewBean=(RlFilterDemandReqPdfViewBean)k.next();            
        if (rlFilterDemandReqViewBean.getPreviousRlScheduleId() != null)
        {
             RlRequirementFilterBean rlRequirementFilterBean=new RlRequirementFilterBean();

             // The previous schedule's requirement is looked up by exact start and end, so only
             // the same period is compared.
             rlRequirementFilterBean.setRlScheduleId( rlFilterDemandReqViewBean.getPreviousRlScheduleId());  
             rlRequirementFilterBean.setStartTs(rlFilterDemandReqViewBean.getReqStartDate() );
             rlRequirementFilterBean.setEndTs(rlFilterDemandReqViewBean.getReqEndDate() );
             try { 
             col2=RlDaoFactory.getRlRequirementDao().filterLoad(rlRequirementFilterBean, conn);
             // Only the first loaded requirement is compared, even if several share the schedule
             // and dates.
             RlRequirementBean rlRequirementBean=(RlRequirementBean)col2.iterator().next();                                
                 // A previous requirement with no quantity leaves the row out entirely.
                 if (rlRequirementBean.getRequiredQty() != null)
                 {
                 double PreouseQty = rlRequirementBean.getRequiredQty();                        
                 double CurrentQty = rlFilterDemandReqViewBean.getRequiredQty();
                 if (PreouseQty!=0)
                 {
                 double temp1 = (CurrentQty - PreouseQty);
                 double temp2 = (temp1/PreouseQty);  
                 // This is the same percentage formula as above. For example, a previous quantity
                 // of 40 and a current quantity of 30 give -25.0. When the previous quantity is 0,
                 // any nonzero current quantity counts as an unlimited change.
                 change = new Double(temp2*100+"");      
                 }
                 else
                 {
                 change = (CurrentQty == 0) ? 0 : Double.POSITIVE_INFINITY;
                 }
                 // With a threshold of 20, both 40 to 30 (-25.0) and 40 to 50 (25.0) keep the row,
                 // while 40 to 44 (10.0) does not.
                 if ( Math.abs(change) >= Double.parseDouble(netChange))
                 filterNetChangeDemandList.add(rlFilterDemandReqViewBean);
                 }
             }
             catch (ItemNotFoundException infe) 
             {
                // When no previous requirement is found for the period, the row is kept regardless
                // of the threshold.
                filterNetChangeDemandList.add(rlFilterDemandReqViewBean);
             }
        }
        else
          {
            // Rows without a previous schedule are kept whatever the threshold, unlike the
            // 100-or-less rule in listDemandWithReqs.
            filterNetChangeDemandList.add(rlFilterDemandReqViewBean);
          }
       }
     }
    else
    {
        filterNetChangeDemandList.addAll(col);
    }

    // don't present duplicate schedules
    Collection demandViewList = new ArrayList(filterNetChangeDemandList.size());

    // This is the same first-wins deduplication by schedule id as in listDemandWithReqs, keeping
    // load order.
    Iterator k = filterNetChangeDemandList.iterator();
    while (k.hasNext())
      {
      RlFilterDemandReqPdfViewBean tempDemandViewBean = (RlFilterDemandReqPdfViewBean) k.next();
      boolean duplicate = false;
      Iterator i = demandViewList.iterator();
      while (i.hasNext())
        {
        RlFilterDemandReqPdfViewBean tempDemandViewBean2 = (RlFilterDemandReqPdfViewBean) i.next();
        if (tempDemandViewBean.getRlScheduleId().longValue()==tempDemandViewBean2.getRlScheduleId().longValue())
          {
          duplicate = true;
          break;
          }
        }
      if (!duplicate)
        {
        demandViewList.add(tempDemandViewBean);
        }
      }
    
    return demandViewList;
    }




  /**
   * These package-level setters store filter values for the next list call. Passing -1 removes an
   * id restriction again, and no value is validated.
   */
  void setBuyerSupplierId ( long id )
    {
    buyerSupplierId = id;
    }

  long getBuyerSupplierId()
    {
    return buyerSupplierId;
    }

  void setFacilityId ( long id )
    {
    facilityId = id;
    }

  long getFacilityId()
    {
    return facilityId;
    }

  void setShipToId ( long id )
    {
    shipToId = id;
    }

  long getShipToId()
    {
    return shipToId;
    }

  void setShipFromId ( long id )
    {
    shipFromId = id;
    }

  long getShipFromId()
    {
    return shipFromId;
    }

  /**
   * setDocumentType and setDocType write the same field, and getDocumentType and getDocType read
   * it.
   */
  void setDocumentType (GwDocTypeEnum documentType)
    {
  this.documentType=documentType;
    }

  GwDocTypeEnum getDocumentType()
    {
    return documentType;
    }

  void setRequirementTypeEnum (RequirementTypeEnum requirementType)
    {
  this.requirementType=requirementType;
    }

  RequirementTypeEnum getRequirementType()
    {
     return requirementType;
    }

  void setDocType (GwDocTypeEnum docType)
    {
  this.documentType=docType;
    }

  GwDocTypeEnum getDocType()
    {
    return documentType;
    }

  void setBuyerPartId ( long id )
    {
    buyerPartId = id;
    }

  long getBuyerPartId()
    {
    return buyerPartId;
    }

  void setPublishDate ( EzDate pubDate )
    {
    publishDate = pubDate;
    }

  EzDate getPublishDate()
    {
    return publishDate;
    }

  /**
   * A null value here would make the requirement-based list methods throw, since they call equals
   * on this field.
   */
  void setFulfillment ( FulfillmentEnum fulfillmentEnum )
    {
    this.fulfillmentEnum = fulfillmentEnum;
    }

  FulfillmentEnum getFulfillment()
    {
    return fulfillmentEnum;
    }
    
/**
 * Passing null or "null" turns net-change filtering off for the next call. Any other text must
 * parse as a number once a row reaches a threshold comparison.
 */
void setNetChange(String id)
    {
    netChange = id;
    }
    
String  getNetChange()
    {
       return netChange;
    }

  }
