package com.zalvoto.supplyWeb.security;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctGrpBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctGrpFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctUcViewDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctUcViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is used to manage restrictions when an object in the system goes missing.
 */

public class RestrictionGroupManager{
  
  //general purpose methods
  
  /**
   * This returns a collection of SeRstrctUcViewBean for the given user.
   * @param userContactBean
   * @param conn
   * @param user
   */
  public static Collection listRestrictionGroups(EzUserContactBean userContactBean,
                      Connection conn,
                      User user) throws ItemNotFoundException{
  
    Debug.println(Debug.INFO, "Entering");
    
    //new collection created to insert into
    Collection restrictionGroupCollection = null;

    //get the dao for selecting on an se_rstrct_uc_view
    SeRstrctUcViewDao dao = SeDaoFactory.getSeRstrctUcViewDao();
    SeRstrctUcViewFilterBean filterBean = new SeRstrctUcViewFilterBean();
  
    //determine if its a buyer,supplier, owner, and then set value to the filter
    if (userContactBean.getEzUserTypeId().intValue() == 2){
      filterBean.setEzBuyerId(userContactBean.getEzBuyerId());
    }
    else if (userContactBean.getEzUserTypeId().intValue() == 3){
      filterBean.setEzSupplierId(userContactBean.getEzSupplierId());
    }
    else{
      Debug.println(Debug.INFO,"Must be Owner");
    }
  
    //load the collection
    try{
      // A failed load is rethrown as a new ItemNotFoundException, so the cause is only recorded in
      // the log.
      restrictionGroupCollection = dao.filterLoad(filterBean,conn);
    }
    catch(ItemNotFoundException infe){
      Debug.println(Debug.ERROR,"Could not load Restriction Groups");
      throw new ItemNotFoundException();
    }
  
    Debug.println(Debug.INFO, "Leaving");
    //send the collection back
    return restrictionGroupCollection;
  }
  

  /**
   * This returns a collection of objects based on which objects in the se_rstrct_grp they were in.
   * @param rstrctGrpBean
   * @param restrictionGroupType
   * @param conn
   * @param user
   */
  public static Collection listSelectedRestrictionGroup(SeRstrctGrpBean rstrctGrpBean,
                            String restrictionGroupType,
                            Connection conn,
                            User user) throws ItemNotFoundException{
  
    Debug.println(Debug.INFO, "Entering");

    //new collection created to insert into    
    Collection rgCollection = null;
    // The "Facilities", "Ship Tos" and "Ship Froms" branches fall through to the common return at
    // the end. The buyer and supplier branches return early. An unknown type returns null.
    Collection tempCollection = new ArrayList();
    
    //determine the restriction type, then build the appropriate collection
    //if you create anymore restriction types, be sure to add to this list
    if (restrictionGroupType.equalsIgnoreCase("Buyer_Suppliers")){
      //buyer suppliers were used to restrict, get the se_rstrct_bu_sa objects
      SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao = SeDaoFactory.getSeRstrctBuyerSupplierDao();
      SeRstrctBuyerSupplierFilterBean rstrctBuyerSupplierFilterBean = new SeRstrctBuyerSupplierFilterBean();
      // Only the rows of this one restriction group are selected. The buyer-supplier, buyer and
      // supplier branches all read the same se_rstrct_bu_sa rows and differ only in what they
      // resolve each row to.
      rstrctBuyerSupplierFilterBean.setSeRstrctGrpId(new Long(rstrctGrpBean.getSeRstrctGrpId()));
      rstrctBuyerSupplierFilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);
      try{
        tempCollection =rstrctBuyerSupplierDao.filterLoad(rstrctBuyerSupplierFilterBean, conn);
        rgCollection = new ArrayList();
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Could not load Buyer-Supplier Restriction Group");
        throw new ItemNotFoundException();
      }
      
      //using the buyer-supplier id, get the ezbuyersupplierbeans
      for(Iterator i = tempCollection.iterator(); i.hasNext();){
        //use the user object passed in, so that the user has appropriate linked objects
        //set up the ez beans needed
        EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
        SeRstrctBuyerSupplierBean rstrctBuyerSupplierBean =(SeRstrctBuyerSupplierBean)i.next();
        EzBuyerSupplierBean buyerSupplierBean = null;
        
        //try to load the buyer-supplier
        try{
          // Any row that points to a missing buyer-supplier aborts the whole listing with
          // ItemNotFoundException.
          buyerSupplierBean = buyerSupplierDao.load(rstrctBuyerSupplierBean.getEzBuyerSupplierId().longValue(),conn);
        }
        catch(ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load Buyer-Supplier");
          throw new ItemNotFoundException();
        }
        
        //add the buyer-supplier to the list
        rgCollection.add(buyerSupplierBean);
      }
      
      //now we have a collection that is what we wanted, send it back
      return rgCollection;
    }
    else if (restrictionGroupType.equalsIgnoreCase("Buyers")){
    //buyer supplier were used to restrict, so take the buyer-supplier ids we get and figure out the buyer objects
      SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao = SeDaoFactory.getSeRstrctBuyerSupplierDao();
    
      //get the buyer suppliers in the list
      SeRstrctBuyerSupplierFilterBean rstrctBuyerSupplierFilterBean = new SeRstrctBuyerSupplierFilterBean();
      rstrctBuyerSupplierFilterBean.setSeRstrctGrpId(new Long(rstrctGrpBean.getSeRstrctGrpId()));
      rstrctBuyerSupplierFilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);
      try{
        tempCollection = rstrctBuyerSupplierDao.filterLoad(rstrctBuyerSupplierFilterBean, conn);
        rgCollection = new ArrayList();
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Could not load Buyer-Supplier Restriction Group");
        throw new ItemNotFoundException();
      }
      
      //figure out the buyers in the list of buyer-suppliers
      for(Iterator i = tempCollection.iterator(); i.hasNext();){
        //use the user object passed in, so that the user has appropriate linked objects
        //set up the necessary objects to do with this
        EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
        SeRstrctBuyerSupplierBean rstrctBuyerSupplierBean =(SeRstrctBuyerSupplierBean)i.next();
        EzBuyerSupplierBean buyerSupplierBean = null;
        EzBuyerBean buyerBean = null;
        
        try{
          buyerSupplierBean = buyerSupplierDao.load(rstrctBuyerSupplierBean.getEzBuyerSupplierId().longValue(),conn);
        }
        catch(ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load Buyer-Supplier");
          throw new ItemNotFoundException();
        }
        
        //grab the buyer from the buyer-supplier
        EzBuyerDao buyerDao = EzDaoFactory.getEzBuyerDao();
        try{
          buyerBean = buyerDao.load(buyerSupplierBean.getEzBuyerId().longValue(),conn);
        }
        catch(ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load Buyer");
          throw new ItemNotFoundException();
        }
       
        // Buyers are not de-duplicated, so a buyer linked through two buyer-suppliers in the group
        // appears twice.
        rgCollection.add(buyerBean);
      }
  
      return rgCollection;
    }
    else if (restrictionGroupType.equalsIgnoreCase("Suppliers")){
      SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao = SeDaoFactory.getSeRstrctBuyerSupplierDao();
      
      //get the table of buyer-suppliers we need to restrict on
      SeRstrctBuyerSupplierFilterBean rstrctBuyerSupplierFilterBean = new SeRstrctBuyerSupplierFilterBean();
      rstrctBuyerSupplierFilterBean.setSeRstrctGrpId(new Long(rstrctGrpBean.getSeRstrctGrpId()));
      rstrctBuyerSupplierFilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);
      try{
        tempCollection = rstrctBuyerSupplierDao.filterLoad(rstrctBuyerSupplierFilterBean, conn);
        rgCollection = new ArrayList();
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Could not load Buyer-Supplier Restriction Group");
        throw new ItemNotFoundException();
      }
      
      //get the suppliers of the buyer suppliers we got
      for(Iterator i = tempCollection.iterator(); i.hasNext();){
        //use the user objec passed in, so that the user has appropriate linked objects
        //create the appropriate daos and beans to do the work.
        EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
        SeRstrctBuyerSupplierBean rstrctBuyerSupplierBean =(SeRstrctBuyerSupplierBean)i.next();
        EzBuyerSupplierBean buyerSupplierBean = null;
        EzSupplierBean supplierBean = null;
        
        try{
          buyerSupplierBean = buyerSupplierDao.load(rstrctBuyerSupplierBean.getEzBuyerSupplierId().longValue(),conn);
        }
        catch(ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load Buyer-Supplier");
          throw new ItemNotFoundException();
        }
        
        EzSupplierDao supplierDao = EzDaoFactory.getEzSupplierDao();
        try{
          // Suppliers are not de-duplicated either. With two buyer-suppliers sharing one supplier,
          // that supplier appears twice.
          supplierBean = supplierDao.load(buyerSupplierBean.getEzSupplierId().longValue(),conn);
        }
        catch(ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load Supplier");
          throw new ItemNotFoundException();
        }
        
        //add the supplier to our collection
        rgCollection.add(supplierBean);
      }
      return rgCollection;
    }
    else if (restrictionGroupType.equalsIgnoreCase("Facilities")){
      SeRstrctFacilityDao rstrctFacilitydao = SeDaoFactory.getSeRstrctFacilityDao();
      
      SeRstrctFacilityFilterBean rstrctFacilityfilterBean = new SeRstrctFacilityFilterBean();
      rstrctFacilityfilterBean.setSeRstrctGrpId(new Long(rstrctGrpBean.getSeRstrctGrpId()));
      rstrctFacilityfilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);
      try{
        tempCollection = rstrctFacilitydao.filterLoad(rstrctFacilityfilterBean, conn);
        rgCollection = new ArrayList();
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Coulld not load Facility Restriction Group");
        throw new ItemNotFoundException();
      }
      
      //find all of the facilities in this restriction group
      EzFacilityBean facilityBean=null;
      for(Iterator i = tempCollection.iterator(); i.hasNext();){
        EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user);
        SeRstrctFacilityBean rstrctFacilityBean =(SeRstrctFacilityBean)i.next();
        try{
          // facilityBean is declared outside the loop, but it is reassigned on every pass before
          // it is added.
          facilityBean = facilityDao.load(rstrctFacilityBean.getEzFacilityId(),conn);
        }
        catch (ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load facility");
          throw new ItemNotFoundException();
        }
        //if we got a facility, then add to return collection
        rgCollection.add(facilityBean);
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Ship Tos")){
      SeRstrctShipToDao rstrctShipTodao = SeDaoFactory.getSeRstrctShipToDao();

      SeRstrctShipToFilterBean rstrctShipTofilterBean = new SeRstrctShipToFilterBean();
      rstrctShipTofilterBean.setSeRstrctGrpId(new Long(rstrctGrpBean.getSeRstrctGrpId()));
      rstrctShipTofilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);
      try{
        tempCollection = rstrctShipTodao.filterLoad(rstrctShipTofilterBean, conn);
        rgCollection = new ArrayList();
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Coulld not load ShipTo Restriction Group");
        throw new ItemNotFoundException();
      }
      
      EzShipToBean shipToBean=null;
      for(Iterator i = tempCollection.iterator(); i.hasNext();){
        EzShipToDao shipToDao = EzDaoFactory.getEzShipToDao(user);
        SeRstrctShipToBean rstrctShipToBean =(SeRstrctShipToBean)i.next();
        try{
          shipToBean = shipToDao.load(rstrctShipToBean.getEzShipToId(),conn);
        }
        catch (ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load Ship To");
          throw new ItemNotFoundException();
        }
        rgCollection.add(shipToBean);
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Ship Froms")){
      SeRstrctShipFromDao rstrctShipFromdao = SeDaoFactory.getSeRstrctShipFromDao();

      SeRstrctShipFromFilterBean rstrctShipFromfilterBean = new SeRstrctShipFromFilterBean();
      rstrctShipFromfilterBean.setSeRstrctGrpId(new Long(rstrctGrpBean.getSeRstrctGrpId()));
      rstrctShipFromfilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);
      try{
        tempCollection = rstrctShipFromdao.filterLoad(rstrctShipFromfilterBean, conn);
        rgCollection = new ArrayList();
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Coulld not load ShipFrom Restriction Group");
        throw new ItemNotFoundException();
      }
    
      EzShipFromBean shipFromBean = null;
      for(Iterator i = tempCollection.iterator(); i.hasNext();){
        EzShipFromDao shipFromDao = EzDaoFactory.getEzShipFromDao(user);
        SeRstrctShipFromBean rstrctShipFromBean =(SeRstrctShipFromBean)i.next();
        try{
          shipFromBean = shipFromDao.load(rstrctShipFromBean.getEzShipFromId(),conn);
        }
        catch (ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load Ship From");
          throw new ItemNotFoundException();
        }
        rgCollection.add(shipFromBean);
      }
    }
   
    Debug.println(Debug.INFO, "Leaving");
    return rgCollection;
  }

  /**
   * This returns a collection of objects based on which objects were active into which existing restriction groups could be attached.
   * @param rstrctGrpBean : existing restriction group for which we are restricting things
   * @param rgCollectionSelected : collection of objects already selected by an existing restriction group  
   * @param restrictionGroupType : string that is used to determine which kind of objects we are looking for*
   * @param conn
   * @param user
   */
  public static Collection listAvailableRestrictionGroup(SeRstrctGrpBean rstrctGrpBean, 
                              Collection rgCollectionSelected,
                              String restrictionGroupType,
                              Connection conn,
                              User user)throws ItemNotFoundException{

    Debug.println(Debug.INFO, "Entering");
    Collection rgCollection=null;

    //go find the objects to send back
    if (restrictionGroupType.equalsIgnoreCase("Buyer_Suppliers")){
      //if they were filtering on the buyer supplier dimension of the matrix, then return all Buyer_Suppliers
      //  This is an easy one
      try{
        // Every active buyer-supplier for the user's buyer is a candidate in this branch.
        rgCollection = BuyerSupplierManager.loadAllActiveBuyerSuppliers(user.getEzBuyerBean(),conn,user);
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Could not retrieve list of Buyers");
        throw new ItemNotFoundException();
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Buyers")){
    //if they were filtering on the buyer dimension of the matrix, then return all buyers
      // buyers who are suppliers, will come up here, maybe the logged in supplier is
      // looking at restrictions from the buyer side of the dimension.
      
      // they could be owner buyer or supplier
      try{
        rgCollection = BuyerManager.listBuyerBeansBySupplier(user.getEzUserContactBean().getEzSupplierId(),conn,user);
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Could not retrieve list of Buyers");
        throw new ItemNotFoundException();
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Suppliers")){
    //if they were filtering on the supplier dimension of the matrix, then return all suppliers
      // suppliers who are buyers will also come up here, maybe the logged in buyer 
      // is looking at restrictions from the supplier side of the dimension.
      
      try{
        rgCollection = SupplierManager.listSupplierBeansByBuyer(user.getEzUserContactBean().getEzBuyerId(),conn,user);
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Could not retrieve list of Suppliers");
        throw new ItemNotFoundException();
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Facilities")){
      
      // Only user types 2 and 3 get facility or ship-to candidates. Any other type leaves
      // rgCollection null, and a non-null selected list then throws NullPointerException at
      // contains.
      if (user.getEzUserContactBean().getEzUserTypeId().intValue() == 2){
        //if buyer is looking at restrictions on the facility dimension
        rgCollection = getBuyerFacilityCollection(conn,user);
      }
      else if (user.getEzUserContactBean().getEzUserTypeId().intValue() == 3){
        //if supplier is looking at restrictions on the facility dimension
        rgCollection = getSupplierFacilityCollection(rstrctGrpBean,conn,user);
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Ship Tos")){
      if (user.getEzUserContactBean().getEzUserTypeId().intValue() == 2){
        //if buyer is looking at restrictions on the ship to dimension
        
        rgCollection = getBuyerShipToCollection(rstrctGrpBean,conn,user);
      
      }
      else if (user.getEzUserContactBean().getEzUserTypeId().intValue() == 3){
        //if supplier is looking at restrictions on the ship to dimension
        rgCollection = getSupplierShipToCollection(rstrctGrpBean,conn,user);  
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Ship Froms")){
      EzShipFromDao shipFromDao = EzDaoFactory.getEzShipFromDao(user);
      EzShipFromFilterBean shipFromFilterBean = new EzShipFromFilterBean();
      // Ship-froms are limited to the logged-in supplier and to active records.
      shipFromFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
      shipFromFilterBean.setOpEzSupplierId(FilterBeanOp.IS_EQUAL);
      shipFromFilterBean.setEzRecordStatusId((new Long(RecordStatusEnum.ACTIVE.getId())));
      shipFromFilterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);
    
      try{
        rgCollection = shipFromDao.filterLoad(shipFromFilterBean,conn);
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Could Not Load Ship From's");
        throw new ItemNotFoundException();
      }
    }

    //if there is a list of selected object, remove them from the list of available objects
    if (rgCollectionSelected != null){
      // Entries that are already selected are taken out of the candidates. This relies on equals
      // of the bean types, and remove drops only one occurrence of each.
      for(Iterator i=rgCollectionSelected.iterator();i.hasNext();){
        Object o=i.next();
        if (rgCollection.contains(o)){
          rgCollection.remove(o);
        }
      }
    }
  
    Debug.println(Debug.INFO, "Leaving");
    return rgCollection;
  }
  

  //helper methods for listAvailableRestrictionGroup
  
  /** determine which facilities are available for buyers to attach to buyersuppliers or buyers.
   * @param conn
   * @param user
   */
  private static Collection getBuyerFacilityCollection(Connection conn, User user)throws ItemNotFoundException
  {
    Debug.println(Debug.INFO, "Entering");
    
    //this method is used when a buyer is looking at the facilities
    //from the facility dimension of the matrix
    //all of the active facilities attached to that buyer and to no buyer-supplier will be returned
  
    //declare a collection, which will be filled and returns
    Collection facilityCollection = null;
    Collection tempFacilityColleciton = null;
    
    //create dao's and beans needed to do complete the work of this method
    EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user);
    EzFacilityFilterBean facilityFilterBean = new EzFacilityFilterBean();

    //find facilities owned by the buyer, where buyer-supplier is NULL
    facilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
    // The facilities returned are the buyer's own active ones that have no buyer-supplier
    // attached.
    facilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
    facilityFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
    facilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    facilityFilterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);
    try{
      tempFacilityColleciton = facilityDao.filterLoad(facilityFilterBean,conn);
      facilityCollection = new ArrayList();
    }
    catch(ItemNotFoundException infe){
      Debug.println(Debug.ERROR,"Could not load Facilities");
      throw new ItemNotFoundException();
    }
    
    //found the facilities, now insert into the collection, ensuring no duplicates are inserted.
    for(Iterator i= tempFacilityColleciton.iterator(); i.hasNext();){
      EzFacilityBean facilityBean =(EzFacilityBean)i.next();
      if (!facilityCollection.contains(facilityBean)){
        facilityCollection.add(facilityBean);
      }
    }
    
    
    Debug.println(Debug.INFO, "Leaving");
    return facilityCollection;
  }
  
  /** determine which facilities are available for suppliers to attach to buyersuppliers or suppliers.
   * @param conn
   * @param rstrctGrpBean
   * @param user
   */
  private static Collection getSupplierFacilityCollection(SeRstrctGrpBean rstrctGrpBean,Connection conn, User user)
                                throws ItemNotFoundException{
      
      Debug.println(Debug.INFO, "Entering");
      //this method is used when a supplier is looking at the facilities
      //from the facility dimension of the matrix
      //all of the facilities attached to that supplier, and the facilities attached to that supplier's buyers
      //will be returned, because the logged in supplier should own those facilities via facilitySuppliers 
      //on the same matrix line.
      
      //first determine if we have already selected some buyers, if so, get the buyerIds
      Collection tempBuyerCollection = null;
      // If the group has no buyers, or they cannot be loaded, all facilities are listed.
      try{
        tempBuyerCollection = listSelectedRestrictionGroup(rstrctGrpBean,"Buyers",conn,user);
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.INFO,"No buyers selected for restriction group");
      }
      
      //create a collection in which we'll put any facilities we find
      Collection supplierCollection = null;
  
      //determine if we have already received a buyer id or not
      if (tempBuyerCollection == null || tempBuyerCollection.isEmpty()){
        //no buyer ids were passed in, no buyer dimension was used to filter yet
        Collection buyerSupplierCollection= null;
        
        EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
        EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
        //only get the active BuyerSuppliers, because we don't want to restrict to inactive stuff
        buyerSupplierFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
        buyerSupplierFilterBean.setOpEzSupplierId(FilterBeanOp.IS_EQUAL);
        buyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        buyerSupplierFilterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);
        try{
          buyerSupplierCollection=buyerSupplierDao.filterLoad(buyerSupplierFilterBean,conn);
          supplierCollection = new ArrayList();
        }
        catch(ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load Buyer Supplier");
          throw new ItemNotFoundException();
        }
  
        //found the buyer suppliers, now put any facilities 
        //attached to the buyer-suppliers, that are active
        //because an active buyersupplier cannot be attached to an inactive facility.
        //from the facility filter bean, and onto the collection, being certain not to duplicate.
        Collection tempFacilityCollection = null;
        for (Iterator i=buyerSupplierCollection.iterator();i.hasNext();){
          tempFacilityCollection = new ArrayList();
          EzBuyerSupplierBean buyerSupplierBean=(EzBuyerSupplierBean)i.next();
            try{
            tempFacilityCollection = FacilityManager.load(buyerSupplierBean,conn,user);
          }
          catch(ItemNotFoundException infe){
            Debug.println(Debug.ERROR,"could Not Load Facilities");
            throw new ItemNotFoundException();
          }
          //fill the supplier collection with unique active facility objects
          for (Iterator it = tempFacilityCollection.iterator(); it.hasNext();){
            EzFacilityBean facilityBean =(EzFacilityBean)it.next();
            // Only active facilities are kept. Two facilities reached through different
            // buyer-suppliers are merged by equals.
            if (facilityBean.getEzRecordStatusId().intValue() == (RecordStatusEnum.ACTIVE.getId())){
              if (!supplierCollection.contains(facilityBean)){
                supplierCollection.add(facilityBean);
              }
            }
          }
        }
      }
      else
      {
        supplierCollection = new ArrayList();
        //buyer ids were passed in, meaning that the buyer dimension of the matrix is involved
        //for the buyers we have been given, find all of the buyer-suppliers 
        //that also contain the supplier that owns us  
    
        Collection buyerSupplierCollection= null;
        for(Iterator itr = tempBuyerCollection.iterator(); itr.hasNext();){
          //take a buyer and find buyer suppliers
          EzBuyerBean buyerBean =(EzBuyerBean)itr.next();
          
          EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
          EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
          //only get the active BuyerSuppliers, 
          //because we don't want to restrict to inactive stuff
          buyerSupplierFilterBean.setEzBuyerId(new Long(buyerBean.getEzBuyerId()));
          buyerSupplierFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
          buyerSupplierFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
          buyerSupplierFilterBean.setOpEzSupplierId(FilterBeanOp.IS_EQUAL);
          buyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
          buyerSupplierFilterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);
          try{
            buyerSupplierCollection=buyerSupplierDao.filterLoad(buyerSupplierFilterBean,conn);
          }
          catch(ItemNotFoundException infe){
            Debug.println(Debug.ERROR,"Could not load Buyer Supplier");
            throw new ItemNotFoundException();
          }
          
          //for these buyer suppliers, find facilities attached to them.
          Collection tempFacilityCollection = null;
          for (Iterator i=buyerSupplierCollection.iterator();i.hasNext();){
            tempFacilityCollection = new ArrayList();
            EzBuyerSupplierBean buyerSupplierBean=(EzBuyerSupplierBean)i.next();
              try{
              tempFacilityCollection = FacilityManager.load(buyerSupplierBean,conn,user);
            }
            catch(ItemNotFoundException infe){
              Debug.println(Debug.ERROR,"could Not Load Facilities");
              throw new ItemNotFoundException();
            }
            //found some facilities filtered to the selected buyers and logged in supplier
            for (Iterator it = tempFacilityCollection.iterator(); it.hasNext();){
              //take them from that temp collection and put them in our supplier collection
              EzFacilityBean facilityBean =(EzFacilityBean)it.next();
              if (facilityBean.getEzRecordStatusId().intValue() == (RecordStatusEnum.ACTIVE.getId())){
                if (!supplierCollection.contains(facilityBean)){
                  supplierCollection.add(facilityBean);
                }
              }
            }
          }
        }
      }
      
      Debug.println(Debug.INFO, "Leaving");
      //send back the collection with all of the facilities available
      return supplierCollection;
    }
           
  /** determine which shipTos are available for buyers to attach to buyersuppliers or buyers.
   * @param rstrctGrpBean
   * @param conn
   * @param user
   */
  private static Collection getBuyerShipToCollection(SeRstrctGrpBean rstrctGrpBean,Connection conn, User user)
            throws ItemNotFoundException
    {
      
    Debug.println(Debug.INFO, "Entering");
    
    //this method is used when a buyer is looking at the ship tos of facilities
    //from the facility dimension of the matrix
    //all of the ships attached to facilities, that the logged in buyer owns, will be returned

    //determine if we have already selected some facilities, if so, get the facilityIds
    Collection tempFacilityCollection = null;
    // The "Facilities" branch of listSelectedRestrictionGroup returns an empty list when the group
    // has no facilities, so this yields no ship-tos rather than a NullPointerException.
    tempFacilityCollection = listSelectedRestrictionGroup(rstrctGrpBean,"Facilities",conn,user);
    
    //create a collection in which to put the ShipTos
    Collection tempShipToCollection = new ArrayList();
    Collection shipToCollection = new ArrayList();
    
    EzFacilityBean facilityBean=null;
  
    //for every facility in the list given, find the ship tos active and attached to it
    for(Iterator i = tempFacilityCollection.iterator(); i.hasNext();){
      tempShipToCollection = new ArrayList();
      facilityBean=(EzFacilityBean)i.next();
      try{
        EzShipToFilterBean filterBean = new EzShipToFilterBean();
        filterBean.setEzFacilityId(new Long(facilityBean.getPk()));
        // No operator is set for the facility id here, unlike the IS_EQUAL filters elsewhere, so
        // the DAO's default comparison applies.
        tempShipToCollection = EzDaoFactory.getEzShipToDao(user).filterLoad(filterBean,conn);
        filterBean = null;
      }
      catch (ItemNotFoundException infe){
        //could not find shipTos for this facility, doesn't mean that we couldn't find some for others
        //so don't throw an error
        Debug.println(Debug.WARNING,"Could not load shiptos for facility id = "+facilityBean.getPk());
      }
        
      //found at least one ship to attached to this facility, and available to us as buyers
      //if it is Active, then put in our Ship To Collection so long as we don't already have a copy
      for(Iterator it=tempShipToCollection.iterator(); it.hasNext();){
        EzShipToBean shipToBean = (EzShipToBean)it.next();
        // Only active ship-tos are offered. Duplicates across facilities are skipped by equals.
        if (shipToBean.getEzRecordStatusId().intValue() == (RecordStatusEnum.ACTIVE.getId())){
          if (!shipToCollection.contains(shipToBean)){
            shipToCollection.add(shipToBean);
          }
        }
      }
    }
  
    //return the big collection of shipTos
    Debug.println(Debug.INFO, "Leaving");
    return shipToCollection;
  }

  /** determine which shipTos are available for suppliers to attach to buyersuppliers or suppliers.
   * @param rstrctGrpBean
   * @param conn
   * @param user
   */
  private static Collection getSupplierShipToCollection(SeRstrctGrpBean rstrctGrpBean, Connection conn, User user)
              throws ItemNotFoundException{
      
    Debug.println(Debug.INFO, "Entering");
    //this method is used when a supplier is looking at the ship tos of facilities
    //from the facility dimension of the matrix
    //all of the ships attached to facilities, that the logged in supplier owns, will be returned
      
    //first determine if we have already selected some facilities, if so, get the facilityIds
    Collection tempFacilityCollection = null;
    tempFacilityCollection = listSelectedRestrictionGroup(rstrctGrpBean,"Facilities",conn,user);
    
    //create a collection in which to put the shipTos
    Collection tempShipToCollection = new ArrayList();
    Collection shipToCollection = new ArrayList();
    EzFacilityBean facilityBean=null;
    
    //for every facility in the list given, find the ship tos active and attached to it
    for(Iterator it = tempFacilityCollection.iterator(); it.hasNext();){
      tempShipToCollection = new ArrayList();
      facilityBean=(EzFacilityBean)it.next();
      try{
        EzShipToFilterBean filterBean = new EzShipToFilterBean();
        filterBean.setEzFacilityId(new Long(facilityBean.getPk()));
        tempShipToCollection = EzDaoFactory.getEzShipToDao(user).filterLoad(filterBean,conn);
        filterBean = null;
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.WARNING,"Could not load shiptos for facility id = "+facilityBean.getPk());
      }
            
      //found at least one ship to attached to this facility, and owend by us as suppliers
      //if it is Active, then put in our Ship To Collection so long as we don't already have a copy
      for(Iterator itr=tempShipToCollection.iterator(); itr.hasNext();){
        EzShipToBean shipToBean = (EzShipToBean)itr.next();
        if (shipToBean.getEzRecordStatusId().intValue() == (RecordStatusEnum.ACTIVE.getId())){
          if (!shipToCollection.contains(shipToBean)){
            shipToCollection.add(shipToBean);
          }
        }
      }
    }
      
    //return the big collection of shipTos
    //if it is null, then throw a not found exception
    //in normal conditions if the collection is null
    //restriction group must not have been entered, so pass through as nothing found
    if (shipToCollection == null || shipToCollection.size() == 0){
      Debug.println(Debug.ERROR,"Couldn't find any shiptos for any of the facilities.");
      throw new ItemNotFoundException();
    }
    else{
      Debug.println(Debug.INFO, "Leaving");
      return shipToCollection;
    }
  }
  
  
  //all of the delete methods
  
  public static void verifyFacilityRestrictions(Long restrictionGroupId, Connection conn, User user)
                                       throws ItemNotFoundException{
    
    Debug.println(Debug.INFO, "Entering");
    
    //create a collection to put all of the buyer suppliers currently in the se_rstrct_bu_sa
    //for which we are going to verify facility restrictions
    Collection buyerSupplierRGCollection = null;
    
    //get the existing Buyer-Supplier entires in the se_rstrct_bu_sa
    //who match this restriction group in the filter
    
    SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao = SeDaoFactory.getSeRstrctBuyerSupplierDao();
    SeRstrctBuyerSupplierFilterBean rstrctBuyerSupplierFB = new SeRstrctBuyerSupplierFilterBean();
    rstrctBuyerSupplierFB.setSeRstrctGrpId(restrictionGroupId);
    rstrctBuyerSupplierFB.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);
    try{
      buyerSupplierRGCollection = rstrctBuyerSupplierDao.filterLoad(rstrctBuyerSupplierFB,conn);
    }
    catch(ItemNotFoundException infe){
      //couldn't load restrictions for this restiction group
      //meaning, someone deleted the restriction before we were able to do this
      //no need to make an exception
      Debug.println(Debug.INFO,"Could not load Buyer-Supplier Restriction Group");
    }

    //iterate through the collection of rows in se_rstrct_bu_sa
    //getting unique buyer suppliers from the list
    Collection buyerSupplierCollection = new ArrayList();
    if (buyerSupplierRGCollection != null){
      for( Iterator i = buyerSupplierRGCollection.iterator();i.hasNext();){
        SeRstrctBuyerSupplierBean rstrctBuyerSupplierBean= (SeRstrctBuyerSupplierBean)i.next();
        // The buyer-suppliers are loaded so they can be de-duplicated by equals. A missing one
        // aborts the verification with ItemNotFoundException.
        EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
        EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
        //by getting the buyer supplier, we'll be sure we have all of them uniquely
        try{
          buyerSupplierBean = buyerSupplierDao.load(rstrctBuyerSupplierBean.getEzBuyerSupplierId().longValue(),conn);
          if(!buyerSupplierCollection.contains(buyerSupplierBean)){
            buyerSupplierCollection.add(buyerSupplierBean);
          }
        }
        catch(ItemNotFoundException infe){
          Debug.println(Debug.ERROR,"Could not load buyer-supplier");
          throw new ItemNotFoundException();
        }
      }
    }

    //entering buyerSupplierRGCollection is null under 2 conditions
    //buyer/supplier was deleted, no problem, parents, ship to's and facilities of buyer/supplier were removed
    //all who used to be in the restriction group, then buyer/suppplier was deleted
    //restrict was modified to a blank state, then facilityRG will be empty
    
    // when we get here, using the tempBuyerSupplierCollection, get the list of facilities owned by those suppliers
    Collection tempFacilitySupplierCollection = new ArrayList();
    Collection facilitySupplierCollection = new ArrayList();
        
    for(Iterator it=buyerSupplierCollection.iterator();it.hasNext();){
      
      EzBuyerSupplierBean buyerSupplierBean = (EzBuyerSupplierBean)it.next();
      EzFacilitySupplierDao facilitySupplierDao = EzDaoFactory.getEzFacilitySupplierDao(user);
      try{
        //get facilities attached to that buyersupplier
        //we don't care if they are active, because we may be deleting a supplierparent
        //or a facility may have had problems with it
        EzFacilitySupplierFilterBean fltBean = new EzFacilitySupplierFilterBean();
        // No record-status filter is set, so inactive facility-supplier links still keep a
        // facility restriction valid.
        fltBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
        tempFacilitySupplierCollection = facilitySupplierDao.filterLoad(fltBean,conn);
        
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Could not load Facility Supplier");
        throw new ItemNotFoundException();
      }
      //make a mega collection of all fac sup beans found attached to the buyer-suppliers
      for(Iterator itr = tempFacilitySupplierCollection.iterator(); itr.hasNext();){
        // we have a list of fac sup beans
        //add them to the mega collection if they are not already there
        EzFacilitySupplierBean facilitySupplierBean =(EzFacilitySupplierBean)itr.next();
        if(!facilitySupplierCollection.contains(facilitySupplierBean)){
          facilitySupplierCollection.add(facilitySupplierBean);
        } 
      }
    }
    //created a mega collection of all of the fac sup beans attached to the buyer-suppiers
    
    // get all of the facities in the se_rstrct_fac table for the passed restriction group
    Collection facilityRGCollection = null;
    //iterate through the collection of rows in se_rstrct__fac
    //if the buyer and supplier link to the passed facilitySupplier
    //then the link is valid, otherwise remove the link.
    SeRstrctFacilityDao rstrctFacilityDao = SeDaoFactory.getSeRstrctFacilityDao();
    SeRstrctFacilityFilterBean rstrctFacilityFB = new SeRstrctFacilityFilterBean();
    rstrctFacilityFB.setSeRstrctGrpId(restrictionGroupId);
    rstrctFacilityFB.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);
    try{
      // An empty or failed load leaves facilityRGCollection null. The removal pass is skipped, and
      // null is passed on to the ship-to check.
      facilityRGCollection = rstrctFacilityDao.filterLoad(rstrctFacilityFB,conn);
    }
    catch(ItemNotFoundException infe){
      //couldn't load the facilities for the specified restriction group
      //this should never happen survivable
      Debug.println(Debug.INFO,"Could Not Facility resctriction group");
    }

    if (facilityRGCollection != null){
      //if we have some buyer-suppliers from above
      //and there are facility-Restictions for the restriction group
      Collection facilityRGCollectionDelete = new ArrayList();
      //if a facility-restriction does not have a valid buyer-supplier attached
      //via the facSupCollection that we got above, then it is not still available
      //and must be removed

      for(Iterator i = facilityRGCollection.iterator();i.hasNext();){
        // go through the facilities in the restriction group
        SeRstrctFacilityBean rstrctFacilityBean =(SeRstrctFacilityBean)i.next();
        
        boolean found = false;
        // we start false, and see if we can prove true
        
        //go through the facility Supplier collection from above
        //if the restriction facility id matches a facility id in the list
        // then the fac supplier is still tied to the facility
        for (Iterator i1 = facilitySupplierCollection.iterator();i1.hasNext();){
          EzFacilitySupplierBean facilitySupplierBean = (EzFacilitySupplierBean)i1.next();
          //see if we can prove the restriction's facility id matches any from the above collection
          //if we can prove it
          if(facilitySupplierBean.getEzFacilityId().longValue() == (rstrctFacilityBean.getEzFacilityId().longValue())){
            found = true;
          }
        }
        // A facility restriction survives only when some facility-supplier of the group's
        // buyer-suppliers points at its facility. With no buyer-supplier rows in the group,
        // facilitySupplierCollection is empty and every facility restriction row is removed.
        if (!found){
          //we found a facility that was in the restriction group, but not connected to the above mega collection
          //it must be removed
          SeRstrctFacilityDao rstrctFacDao = SeDaoFactory.getSeRstrctFacilityDao();
          try{
            rstrctFacDao.remove(rstrctFacilityBean,conn);
            // Only rows that were actually removed are recorded here. A row whose removal hit
            // ChildRowExistsException stays in facilityRGCollection and so keeps its ship-tos in
            // the next check.
            facilityRGCollectionDelete.add(rstrctFacilityBean);
          }
          catch(ChildRowExistsException cree){
            Debug.println(Debug.ERROR,"Could not delete Facility Restriction Group");
          }
        }
      }
      //now remove the deleted objects from the facilityRGCollection since we deleted those from the database
      for(Iterator i3 = facilityRGCollectionDelete.iterator();i3.hasNext();){
        SeRstrctFacilityBean rstrctFacilityBean = (SeRstrctFacilityBean)i3.next();
        if(facilityRGCollection.contains(rstrctFacilityBean)){
          facilityRGCollection.remove(rstrctFacilityBean);
        }
      }
    }
    
    //verify shipTo's before leaving, to clean up.
    verifyShipToRestrictions(restrictionGroupId,facilityRGCollection,conn,user);
    
    Debug.println(Debug.INFO, "Leaving");
    
  }  
  
  public static void verifyShipToRestrictions(Long restrictionGroupId, Collection facilityRGCollection,Connection conn, User user)
                                       throws ItemNotFoundException{
  
    Debug.println(Debug.INFO, "Entering");
    //if shipto's were in the original restriction group
    //and a facility that was restricted, is deleted, all of the shiptos attached 
    //to that facility need to have their restrictions deleted as well.

    //most one to many relationships like facility to shipTo, do not allow for deletion
    //of the one if the many exist, unfortunately that restriction was not in place here

    //collections that will be used in the following methods
    Collection shipToCollection = new ArrayList();
    Collection shipToTempCollection = new ArrayList();
    //acquire the facilities for the restriciton group
    //these facilities were collected from verifyFacilityRestrictions, BEFORE
    //the collection was filled in for any others that may have been deleted.
    //so if you just deleted a facility, it will NOT be in this collection
    if (facilityRGCollection != null){
      for( Iterator i = facilityRGCollection.iterator();i.hasNext();){
        //use the above found facilities to find any of the shiptos
        //they owned as suppliers, or are available to them as buyers
        SeRstrctFacilityBean rstrctFacilityBean= (SeRstrctFacilityBean)i.next();
        EzShipToDao shipToDao = EzDaoFactory.getEzShipToDao(user);
  
        EzShipToFilterBean shipToFB = new EzShipToFilterBean();
        shipToFB.setEzFacilityId(rstrctFacilityBean.getEzFacilityId());
        shipToFB.setOpEzFacilityId(FilterBeanOp.IS_EQUAL);
        try{
          // If this load throws, shipToTempCollection keeps the previous facility's result, and
          // those ship-tos are added again here. The contains check keeps them from being
          // duplicated.
          shipToTempCollection = shipToDao.filterLoad(shipToFB,conn);
        }
        catch(ItemNotFoundException infe){
          //should never happen, restriction groups should never point to non-existant anything
          Debug.println(Debug.ERROR,"Could not load Ship To");
        }
        //get each ship to once and only once
        //store in the shipToCollection
        for(Iterator it = shipToTempCollection.iterator(); it.hasNext();){
          EzShipToBean shipToBean = (EzShipToBean)it.next();
          if (!shipToCollection.contains(shipToBean)){
            shipToCollection.add(shipToBean);
          }
        }
      }
    }
  
    //do the thing we came here for, and check the shipTorestrictions for any that need removed.
    Collection shipToRGCollection = null;
    //iterate through the collection of rows in se_rstrct__shipTo
    //if the buyer and supplier link to the passed shipToId from the fesTORestriction
    //then the link is valid, otherwise remove the link.
    SeRstrctShipToDao rstrctShipToDao = SeDaoFactory.getSeRstrctShipToDao();
    SeRstrctShipToFilterBean rstrctShipToFB = new SeRstrctShipToFilterBean();
    rstrctShipToFB.setSeRstrctGrpId(restrictionGroupId);
    rstrctShipToFB.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);
    try{
      shipToRGCollection = rstrctShipToDao.filterLoad(rstrctShipToFB,conn);
    }
    catch(ItemNotFoundException infe){
      //no ship to restrictions for this restriction group
      Debug.println(Debug.INFO,"Could Not load Ship To resctriction group");
    }
  
    if (shipToRGCollection != null){
      for(Iterator i = shipToRGCollection.iterator(); i.hasNext();){
        SeRstrctShipToBean rstrctShipToBean = (SeRstrctShipToBean)i.next();
        //reset for the found variable
        boolean found = false;
        for (Iterator i2 = shipToCollection.iterator();i2.hasNext();){
          //take shiptos and prove it is or isn't in the collection
          EzShipToBean shipToBean = (EzShipToBean)i2.next();
          // Ship-to ids are compared as primitive longs, so a match depends on value and not on
          // object identity. A restriction row whose ship-to id is absent from shipToCollection is
          // deleted.
          if (shipToBean.getEzShipToId()==rstrctShipToBean.getEzShipToId().longValue()){
            found=true;
          }
        }
        if (!found){
          SeRstrctShipToDao rstrctSTDao = SeDaoFactory.getSeRstrctShipToDao();
          try{
            rstrctSTDao.remove(rstrctShipToBean,conn);
          }
          catch(ChildRowExistsException cree){
            Debug.println(Debug.ERROR,"Could not delete Ship To Restriction Group");
          }
        }
      }
    }
    Debug.println(Debug.INFO, "Leaving");
  }
  
  
  /**
   * This method will remove the links in the restriction group tables also. It will
   * find all of the restriction groups that the deleted ezbuyersupplierbean was in and 
   * it will call verifyFacilityRestrictions on each of the related restriction groups.
   * Only the id of the ezBuyerSupplierBean is used.
   */
  public static void cleanRestrictionGroups(EzBuyerSupplierBean ezBuyerSupplierBean, Connection con, User user){
    Collection seRstrctBuyerSupplierBeanList = null;

    //loop over the restrictions buyer supplier bridge list and delete the
    //rows of all of the restriction groups associated with this buyer supplier bean
    try{
      //first find the rows in se_rstrct_bu_sa that were directly associated with this bu sa
      SeRstrctBuyerSupplierFilterBean seRstrctBuyerSupplierFilterBean = new SeRstrctBuyerSupplierFilterBean();
      seRstrctBuyerSupplierFilterBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
      seRstrctBuyerSupplierBeanList = SeDaoFactory.getSeRstrctBuyerSupplierDao().filterLoad(seRstrctBuyerSupplierFilterBean,con);

      //now do the delete on all of those found
      SeDaoFactory.getSeRstrctBuyerSupplierDao().remove(seRstrctBuyerSupplierFilterBean,con);
    }
    catch(ItemNotFoundException infe){
      //if there weren't any, it is not a big deal
      Debug.println(Debug.INFO,"There weren't any restriction groups with buyer supplier id="+ezBuyerSupplierBean.getPk()+" in it.");

      // this isn't a big deal, so just return without doing anything
      return;
    }
    catch(ChildRowExistsException cree){
      Debug.println(Debug.INFO,"Couldn't delete because child record exists.");
      //we have a child record issue
      throw new SupplyWebError(1006,cree);
    }

    //get the big hash map set up, so that we get all of the restriction groups
    HashMap restrictionGroupIdHashMap = new HashMap();

    //now go over the list and get all of the unique restriction group beans that were associated
    //with this buyer supplier bean, loosely, restrictions to revisit
    SeRstrctBuyerSupplierBean seRstrctBuyerSupplierBean = null;
    for(Iterator i = seRstrctBuyerSupplierBeanList.iterator();i.hasNext();){
      seRstrctBuyerSupplierBean = (SeRstrctBuyerSupplierBean)i.next();

      //insert the restiction group into the hash map (this will cleanly store unique ids)
      restrictionGroupIdHashMap.put(seRstrctBuyerSupplierBean.getSeRstrctGrpId()+"",seRstrctBuyerSupplierBean);
    }

    //unique restriction group beans are in the hash map, so iterate over them
    //and call verifyFacilityRestrictions to clean up each restriction group
    //this was the point of this exercise
    for(Iterator i = restrictionGroupIdHashMap.values().iterator();i.hasNext();){
      seRstrctBuyerSupplierBean = (SeRstrctBuyerSupplierBean)i.next();
      try{
        // Each affected group is re-verified, and a failure in one group is logged without
        // stopping the others.
        verifyFacilityRestrictions(seRstrctBuyerSupplierBean.getSeRstrctGrpId(),con,user);
      }
      catch(ItemNotFoundException infe){
        //again, need not not bubble the exception
        Debug.println(Debug.WARNING,"Couldn't delete a restriction group for some reason.");
      }
    }
    return;
  }

  
  /**
   * Method to clean up the restriction_group_group tables that will be called when a facility
   * gets deleted.  It will also call verifyShipTo on each of the ship to's to make sure that 
   * all restriction_group_group links get removed.
   */
  public static void cleanRestrictionGroups(EzFacilityBean ezFacilityBean, Connection con, User user) throws SupplyWebMessageException{
    // A null supplier id selects groups through the se_rstrct_fac rows that contain this facility,
    // rather than through the supplier's own groups.
    cleanRestrictionGroups(ezFacilityBean,null,con,user);  
  }
  
  /**
   * If you call this method with a supplier id, it will take the restriction groups of that
   * supplier, remove the rows with this facility from them, and then call verifyShipToRestrictions
   * on each of those restriction groups.
   *  
   * If you call it without a supplier id, it will do the same for the restrictions that contain the facility
   */
  public static void cleanRestrictionGroups(EzFacilityBean ezFacilityBean, Long ezSupplierId, Connection con, User user) throws SupplyWebMessageException{
    
    Collection seRstrctGrpIdList = null;
    if(ezSupplierId != null){
      //when we have a supplier id, use the restriction groups of that supplier
      try{
        SeRstrctGrpFilterBean seRstrctGrpFilterBean = new SeRstrctGrpFilterBean();
        seRstrctGrpFilterBean.setEzSupplierId(ezSupplierId);

        Collection seRstrctGrpBeanList = SeDaoFactory.getSeRstrctGrpDao().filterLoad(seRstrctGrpFilterBean,con);
        seRstrctGrpIdList = new ArrayList();

        for(Iterator i = seRstrctGrpBeanList.iterator();i.hasNext();){
          SeRstrctGrpBean seRstrctGrpBean =(SeRstrctGrpBean)i.next();
          seRstrctGrpIdList.add(new Long(seRstrctGrpBean.getPk()));
        }
      }
      catch(ItemNotFoundException infe){
        //if we don't get anything, that is ok, some people just don't use the restrictions
        //so lets keep moving along and not make a stink about it
        Debug.println(Debug.WARNING,"Couldn't find any restriction group beans for supplier_id = "+ezSupplierId);
        // When the supplier has no restriction groups, nothing is removed or verified.
        return;
      }
    }
    else{
      
      try{
        //grab a list of the restrictions in se_rstrct_fac that have this facility in them
        SeRstrctFacilityFilterBean seRstrctFacilityFilterBean = new SeRstrctFacilityFilterBean();
        seRstrctFacilityFilterBean.setEzFacilityId(new Long(ezFacilityBean.getPk()));
        Collection seRstrctFacilityBeanList = SeDaoFactory.getSeRstrctFacilityDao().filterLoad(seRstrctFacilityFilterBean,con);
        seRstrctGrpIdList = new ArrayList();
        
        for(Iterator i = seRstrctFacilityBeanList.iterator();i.hasNext();){
          SeRstrctFacilityBean seRstrctFacilityBean = (SeRstrctFacilityBean)i.next();
          // The restriction group id of each se_rstrct_fac row is collected. The
          // IS_IN removal below and the per-group verification both depend on these values.
          seRstrctGrpIdList.add(seRstrctFacilityBean.getSeRstrctGrpId());
        }
      }
      catch(ItemNotFoundException infe){
        //if we don't get anything, that is ok, some people just don't use the restrictions
        //so lets keep moving along and not make a stink about it
        Debug.println(Debug.WARNING,"Couldn't find any restrictions for facility id = "+ezFacilityBean.getPk());
        return;
      }
    }

    try{
      //get rid of any of that facility from any of the restriction groups
      SeRstrctFacilityFilterBean seRstrctFacilityFilterBean = new SeRstrctFacilityFilterBean();
      seRstrctFacilityFilterBean.setEzFacilityId(new Long(ezFacilityBean.getPk()));
      // This combines the facility id with the IS_IN list of group ids, so only this facility's
      // rows inside the collected groups are deleted.
      seRstrctFacilityFilterBean.addSeRstrctGrpId(seRstrctGrpIdList);
      seRstrctFacilityFilterBean.setOpSeRstrctGrpId(FilterBeanOp.IS_IN);
      SeDaoFactory.getSeRstrctFacilityDao().remove(seRstrctFacilityFilterBean,con);
    }
    catch(ChildRowExistsException cree){
      Debug.println(Debug.ERROR,"Couldn't remove the restrictions because child record exists.");
      //if we couldn't remove them due to a childrow existing, show an alert box to the user
      //only when on the web and used by the web
      throw new SupplyWebMessageException(1);
    }
    
    //now that we have removed the facility from all of the restrictions
    //go ahead and check the restrictions to see if there is anything else in the database that
    //needs to be deleted also.
    for(Iterator i = seRstrctGrpIdList.iterator(); i.hasNext();){
      
      //verifyShipToRestrictions takes a collection of SeRstrctFacilityBeans for the restriction group
      Long seRstrctGrpId = (Long)i.next();
      try{
        SeRstrctFacilityFilterBean seRstrctFacilityFilterBean = new SeRstrctFacilityFilterBean();
        seRstrctFacilityFilterBean.setSeRstrctGrpId(seRstrctGrpId);
        // The group's facility rows are loaded again after the delete, so verifyShipToRestrictions
        // sees the remaining facilities and drops ship-tos that belonged only to the deleted
        // facility. If the group has no facility rows left, the ItemNotFoundException skips
        // verification for that group.
        Collection seRstrctFacilityBeanList = 
          SeDaoFactory.getSeRstrctFacilityDao().filterLoad(seRstrctFacilityFilterBean,con);

        verifyShipToRestrictions(seRstrctGrpId,seRstrctFacilityBeanList,con,user);
      }
      catch(ItemNotFoundException infe){
        //I hate to say it again, but it is not a big deal if for some reason we couldn't delete something
        //don't make an alert for this.
        Debug.println(Debug.WARNING,"Couldn't delete a restriction group for some reason.");
      }
    }
    
    return;  
  }

  /**
   * Clean up all of the restrictions that point to this ship to.
   */
  public static void cleanRestrictionGroups(EzShipToBean ezShipToBean, Connection con, User user){
    //just delete all of them that are attached to this guy
    //verifyShipToRestriction only removes one for which there
    //is a problem with the intersection of buyer-supplier and facility
    //we know for a fact we are deleting this one, so don't bother verifying it.

    //just delete it
    //remove the found restriction groups from the database
    try{
      SeRstrctShipToFilterBean seRstrctShipToFilterBean = new SeRstrctShipToFilterBean();
      seRstrctShipToFilterBean.setEzShipToId(new Long(ezShipToBean.getPk()));
      // Every restriction row for this ship-to is deleted in every group, without verification. A
      // child-row conflict is only logged.
      SeDaoFactory.getSeRstrctShipToDao().remove(seRstrctShipToFilterBean,con);
    }
    catch(ChildRowExistsException cree){
      //was unable to delete the ship to's restriction group
      Debug.println(Debug.WARNING,"Couldn't delete a restriction group for shipto for some reason.");
    }

    return;
  }
  
  /**
   * Clean up all of the restrictions that point to this ship from.
   */
  public static void cleanRestrictionGroups(EzShipFromBean ezShipFromBean, Connection con, User user){  
    //just delete all of them that are attached to this guy
    //disregard the restriction groups for which there is a problem with the intersection
    //we know for a fact we are deleting this one, so don't bother verifying it.

    //just delete it
    //remove the found restriction groups from the database
    try{
      SeRstrctShipFromFilterBean seRstrctShipFromFilterBean = new SeRstrctShipFromFilterBean();
      seRstrctShipFromFilterBean.setEzShipFromId(new Long(ezShipFromBean.getPk()));
      // Every restriction row for this ship-from is deleted across all groups. A child-row
      // conflict is only logged.
      SeDaoFactory.getSeRstrctShipFromDao().remove(seRstrctShipFromFilterBean,con);
    }
    catch(ChildRowExistsException cree){
      //was unable to delete the shipfrom's restriction group
      Debug.println(Debug.WARNING,"Couldn't delete a restriction group for shipFrom for some reason.");
    }

    return;
  }
  
  //all of the delete methods from the actual item
  
  /**
   * used to completely delete a restriction_group entry, with all associated link rows
   * @param conn
   * @param restrictionGroupId
   * @param restrictionGroupType
   * @param user
   */
  public static void deleteSpecificRestrictionGroup(Long restrictionGroupId,
                            String restrictionGroupType,
                            Connection conn,
                            User user){
  
    Debug.println(Debug.INFO, "Entering");

    // A type of "Suppliers" is handled together with "Buyers". The type is compared
    // case-insensitively, and a null type throws NullPointerException.
    if (restrictionGroupType.equalsIgnoreCase("Buyer_Suppliers")){
      SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao = SeDaoFactory.getSeRstrctBuyerSupplierDao();
      SeRstrctBuyerSupplierFilterBean rstrctBuyerSupplierFilterBean = new SeRstrctBuyerSupplierFilterBean();
      rstrctBuyerSupplierFilterBean.setSeRstrctGrpId(restrictionGroupId);
      try{
        rstrctBuyerSupplierDao.remove(rstrctBuyerSupplierFilterBean,conn);
        Debug.println(Debug.ERROR,"Buyer Supplier Restiction group was deleted");
      }
      catch(ChildRowExistsException cree){
        Debug.println(Debug.ERROR,"Could not delete Buyer Supplier Restiction");
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Buyers") || restrictionGroupType.equalsIgnoreCase("Suppliers")){
      SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao = SeDaoFactory.getSeRstrctBuyerSupplierDao();
      SeRstrctBuyerSupplierFilterBean rstrctBuyerSupplierFilterBean = new SeRstrctBuyerSupplierFilterBean();
      rstrctBuyerSupplierFilterBean.setSeRstrctGrpId(restrictionGroupId);
      try{
        rstrctBuyerSupplierDao.remove(rstrctBuyerSupplierFilterBean,conn);
        // Removing the buyer-supplier rows first means verifyFacilityRestrictions finds no
        // buyer-suppliers. It then drops every facility restriction in the group, and after that
        // its ship-tos.
        verifyFacilityRestrictions(restrictionGroupId,conn,user);
      }
      catch(ChildRowExistsException cree){
        Debug.println(Debug.ERROR,"Could not delete Buyer Supplier Restiction");
      }
      catch(ItemNotFoundException infe){
        Debug.println(Debug.ERROR,"Could not verify facility restrictions");
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Facilities")){
      SeRstrctFacilityDao rstrctFacilityDao = SeDaoFactory.getSeRstrctFacilityDao();
      SeRstrctFacilityFilterBean rstrctFacilityFilterBean = new SeRstrctFacilityFilterBean();
      rstrctFacilityFilterBean.setSeRstrctGrpId(restrictionGroupId);
      try{
        rstrctFacilityDao.remove(rstrctFacilityFilterBean,conn);
        //if you just deleted one facility
        //see if there are any ship tos to delete also
        //if the rstrctfacilityrg collection returned is null
        //the restriction group was entirely deleted
        Collection facilityRGCollection = null;
        // The load variables on the DAO are reset before it is reused for a load after the remove.
        rstrctFacilityDao.resetLoadVariables();
        try{
          // The same filter is loaded after the remove, so normally nothing matches and the
          // collection stays null. verifyShipToRestrictions then treats no ship-to as valid and
          // clears the group's ship-to rows.
          facilityRGCollection = rstrctFacilityDao.filterLoad(rstrctFacilityFilterBean,conn);
        }
        catch(ItemNotFoundException infe){
          //unable to load any facilities for the specified restriction group
          // this is not a problem, and should be ignored.
          //this is what would happen if the restriction was modified to nothing
          //or if the restriction group never did have anything
          Debug.println(Debug.ERROR,"Could Not Load Facility restrictions");
        }
        try{
          verifyShipToRestrictions(restrictionGroupId,facilityRGCollection,conn,user);
        }
        catch(ItemNotFoundException infe){
          //unable to find shiptos for the list of facilities
          Debug.println(Debug.ERROR,"ShipTo Restrictions could not be verified");
        }
      }
      catch(ChildRowExistsException cree){
        Debug.println(Debug.ERROR,"Could not delete Facility Restiction");
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Ship Tos")){
      SeRstrctShipToDao rstrctShipToDao = SeDaoFactory.getSeRstrctShipToDao();
      SeRstrctShipToFilterBean rstrctShipToFilterBean = new SeRstrctShipToFilterBean();
      rstrctShipToFilterBean.setSeRstrctGrpId(restrictionGroupId);
      try{
        rstrctShipToDao.remove(rstrctShipToFilterBean,conn);
      }
      catch(ChildRowExistsException cree){
        Debug.println(Debug.ERROR,"Could not delete Ship Tos Restiction");
      }
    }
    else if (restrictionGroupType.equalsIgnoreCase("Ship Froms")){
      SeRstrctShipFromDao rstrctShipFromDao = SeDaoFactory.getSeRstrctShipFromDao();
      SeRstrctShipFromFilterBean rstrctShipFromFilterBean = new SeRstrctShipFromFilterBean();
      rstrctShipFromFilterBean.setSeRstrctGrpId(restrictionGroupId);
      try{
        rstrctShipFromDao.remove(rstrctShipFromFilterBean,conn);
      }
      catch(ChildRowExistsException cree){
        Debug.println(Debug.ERROR,"Could not delete Buyer Supplier Restiction");
      }
    }
    
    Debug.println(Debug.INFO, "Leaving");
  }
  
}
