package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShipFrom;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.barcode.facade.WebBuyerLabelPrefFacade;
import com.zalvoto.supplyWeb.barcode.facade.WebLabelTypeFacade;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLabelUsageDefinitionManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeLayoutDefinitionManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeSupplierTemplateLayoutXrefManager;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefBean;
import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelViewFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcSuppTmpltLayoutXrefBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtContNotSpecLabelViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.part.BuyerContainerManager;
import com.zalvoto.supplyWeb.processor.BarCodeTemplateProcessor;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class BarCodeTemplatePresenter extends ResponsePresenterImpl {
  
  /**
   * Values of the "transaction" request parameter that choose the add or edit screen.
   */
  private static final String ADD = "add";
  private static final String EDIT = "edit";
  
  /**
   * Message ids raised when the customer has no usage definitions or the supplier has no layouts.
   */
  private static final int CUST_HAS_NOT_SET_UP = 3633;
  private static final int SUPP_HAS_NOT_SET_UP_LAYOUT = 3634;
  
  public HashMap editFacilityTypeTemplate(HashMap input, Connection conn, User user) throws ParseException {
    HashMap nextScreenData = new HashMap();
    
    long custId = user.getEzBuyerBean().getPk();
    String transaction = ArrayUtil.getString("transaction", input);
    nextScreenData.put("transaction", transaction);
    
    // A facility id of -1 stands for all facilities and becomes null when editing
    Long editFacId = 
      ArrayUtil.getLong("editFacId", user.getNumberLocale(), input);
    nextScreenData.put("editFacId", editFacId);

    nextScreenData.put("editFacName",
      ArrayUtil.getString("editFacName", input));
 
    if(transaction.equals(EDIT)) {
      // On edit, -1 (all facilities) becomes null, which is the form used for the usage lookup
      // below. The screen data already holds the -1 that was put above.
      editFacId =
        ((editFacId.longValue() == -1L) ? null : editFacId);
    }
    
    
    if(transaction.equals(ADD)) {
      // When adding a template, we display each facility in
      // a dropdown list.
      String addScreenFacilityDropDownIds = 
        ArrayUtil.getString("addScreenFacilityDropDownIds", input);
  
      StringTokenizer tokenizer = 
        new StringTokenizer(addScreenFacilityDropDownIds, ";");
        
      EzFacilityFilterBean facFilt = new EzFacilityFilterBean();
      while(tokenizer.hasMoreTokens()) facFilt.addEzFacilityId(new Long(tokenizer.nextToken()));
      facFilt.setOpEzFacilityId(FilterBeanOp.IS_IN);
      EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);
      dao.setOrderByFacilityNm();
      
      try {
        Collection facilities = dao.filterLoad(facFilt, conn);
        nextScreenData.put("facilityList", facilities);
      }
      catch (ItemNotFoundException infe) {
        Debug.printStack(
          "ItemNotFoundException retrieving Collection of EzFacilityBeans with pk's = "
          + tokenizer,
          infe);
          
        throw new SupplyWebError(1006);
      }
    }
        
    
    
    // All available label usage definitions are listed for
    // each facility (if editing a specific facility) or the customer (if the
    // scope is all facilities).  We populate an array with label types.
    nextScreenData.put(
      "labelTypes",
      WebLabelTypeFacade.getLabelTypesforACustomer(custId, conn));


    // load all BcLayoutDefinitionBeans as well so they can be used by the UI
    // layer in a drop-down.
    try {
      BcLayoutDefinitionBean[] layouts = BarCodeLayoutDefinitionManager.findListByUser(user, conn);
      nextScreenData.put("layoutDefs", layouts);
    }
    catch (ItemNotFoundException infe) {
      // With no layouts, the screen gets an empty array instead of null.
      nextScreenData.put("layoutDefs", new BcLayoutDefinitionBean[0]);
      
    }

    // If we are editing, populate the HashMap with the existing usage
    // definitions keyed by label type (to prepopulate the drop-down lists)
    if(transaction.equals(EDIT)) {
      HashMap usageHm = new HashMap();
            
      try {
        // Find all Label Usage Definitions for a Customer/Facility
        BcLabelUsageDefinitionBean[] usages = 
          BarCodeLabelUsageDefinitionManager.findListByCustAndFacility(custId, editFacId,  conn);
        
        // The map is keyed by label type id. If two usages share a type, the later one replaces
        // the earlier.
        for(int x = 0; x < usages.length; x++) usageHm.put(usages[x].getBcLabelTypeId(), usages[x]);
      }
      catch (ItemNotFoundException infe) { 
        // Having no usages yet is a normal state when editing; the map is simply left empty.
        Debug.println(Debug.INFO, "ignore");
      }

      nextScreenData.put("usageHm", usageHm);
    }
    else {
      nextScreenData.put("usageHm", new HashMap());
    }
    
    // Find all the available templates for this customer.
    //
    // We store a label type as the key in the hash map with an array of 
    // BcBuyerLabelPrefBean's as the value
    
    HashMap availableTemplates = new HashMap();
    BcLabelTypeEnum[] types = WebLabelTypeFacade.getLabelTypesforACustomer(custId, conn);

    for(int x = 0; x < types.length; x++) {
      Long custIdL = new Long(custId);
      try {
        BcBuyerLabelPrefBean[] prefs =
          WebBuyerLabelPrefFacade.getCustomerLabelPrefInclAllCustTemplates(custIdL, types[x], conn);
          
        // The HashMap stores the label type as the key, which is assigned an array of templates.
        availableTemplates.put(types[x], prefs);
      }
      catch(ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "ItemNotFoundException trying to retrieve bar code templates");
        // A null value marks a label type that has no templates, so each type is still present as
        // a key.
        availableTemplates.put(types[x], null);
      }
    }
    
    nextScreenData.put("availableTemplates", availableTemplates);

    // Store whether the customer has containers set up.
    boolean areContainersSetup = BuyerContainerManager.doesCustomerHaveContainersSetup(custId, conn);
    nextScreenData.put("areContainersSetup", areContainersSetup);

    return nextScreenData;
  }

  
  public HashMap listCustTemplateAssignments(HashMap input, Connection conn, User user) {
    // The incoming map is replaced, so no request parameters are read here; the result holds only
    // what this method puts in it.
    input = new HashMap();
    
    // Retrieve all of the BcLabelUsageDefViewBeans
    // store them in input (need to store the db key for
    // each item)
    
    BcLabelTypeEnum[] labelTypes = 
      WebLabelTypeFacade.getLabelTypesforACustomer(user.getEzBuyerBean().getPk(), conn);
      
    input.put("labelTypes", labelTypes);
    EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);
    dao.setOrderByFacilityNm();
      
    
    Collection facilities =
      FacilityManager.list(user, user.getEzBuyerBean(), dao, conn);
    
    // One table slot per label type for all facilities and for each facility.
    BcLabelUsageDefViewBean[] tableData = 
      new BcLabelUsageDefViewBean[(facilities.size() + 1)* labelTypes.length];
    
    int idx = 0;
    
    try {
      BcLabelUsageDefViewBean[] usages = 
        BarCodeLabelUsageDefinitionManager.findListByCust(user.getEzBuyerBean().getPk(), conn);    
      
      // Usage definitions for all facilities have no facility id; mark them with -1
      
      for(int x = 0; x < usages.length; x++) {
        // Replacing a null facility id with -1 lets the comparisons below call longValue() without
        // a null check. It also tags the all-facilities rows that the first pass picks out.
        if(usages[x].getEzFacilityId() == null) 
          usages[x].setEzFacilityId(new Long(-1L));
      }

      // First find the rows for all facilities
      for(int lt = 0; lt < labelTypes.length; lt++) {

        boolean found = false;

        for(int u = 0; u < usages.length; u++) {
          if(usages[u].getBcLabelTypeId().longValue() == labelTypes[lt].getId() &&
             usages[u].getEzFacilityId().longValue() == -1) {

            tableData[idx++] = usages[u];
            found = true;
            break;
          }
        }// each usages
        // Every label type always fills its all-facilities slot, with a placeholder when nothing
        // is assigned, so the first labelTypes.length slots are always set.
        if(!found) tableData[idx++] = getNotAssignedBean(labelTypes[lt].getId(), -1L, null);

      }// each label type

      // Build a semicolon-delimited string of all the facility pks that are not set up
      StringBuffer addScreenFacilityDropDownIds = new StringBuffer();
      boolean enableAddButton = false;
      
      // Second, find the rows for each individual facility

      Iterator facs = facilities.iterator();

      while(facs.hasNext()) {
        Facility fac = (Facility)facs.next();
        
        // Determine if this facility has usage definitions setup
        boolean foundForFacility = false;
        for(int u = 0; u < usages.length && !foundForFacility; u++) {
          // The loop stops at the first usage for this facility; one usage of any label type is
          // enough to list the facility in the table instead of the add drop-down.
          foundForFacility = usages[u].getEzFacilityId().longValue() == fac.facilityBean.getPk();
        }// for usage definitions

        // A facility with at least one usage gets a full row of label types, with placeholders for
        // the types it lacks.
        if(foundForFacility) { 
          for(int lt = 0; lt < labelTypes.length; lt++) {
            
            boolean found = false;

            for(int u = 0; u < usages.length; u++) {
              if(usages[u].getBcLabelTypeId().longValue() == labelTypes[lt].getId() &&
                 usages[u].getEzFacilityId() != null &&
                 usages[u].getEzFacilityId().longValue() == fac.facilityBean.getPk()) {

                tableData[idx++] = usages[u];
                found = true;
                break;
              }
            }// each usages
            if(!found) tableData[idx++] = 
                       getNotAssignedBean(labelTypes[lt].getId(), 
                                          fac.facilityBean.getPk(), 
                                          fac.facilityBean.getFacilityNm());
          } // each label type
        }
        else {
          // add facility to string of text.
          addScreenFacilityDropDownIds.append(fac.facilityBean.getPk());
          // Each id is followed by ';', so the string ends in a delimiter, as in "12;15;".
          // StringTokenizer on the add screen skips the empty trailing token.
          addScreenFacilityDropDownIds.append(';');
          enableAddButton = true;
        }
      }// each facility
      
      input.put("addScreenFacilityDropDownIds", addScreenFacilityDropDownIds.toString());
      input.put("enableAddButton", enableAddButton);      
      
      input.put("templateAssignments", tableData);
    }
    catch(ItemNotFoundException infe) {
      // With no usage definitions at all, there is no table, and every facility is offered for
      // adding.
      input.put("templateAssignments", null);
      input.put("enableAddButton", Boolean.TRUE);
      Iterator facs = facilities.iterator();
      StringBuffer addScreenFacilityDropDownIds = new StringBuffer();
      
      while(facs.hasNext()) {
        Facility fac = (Facility)facs.next();
        addScreenFacilityDropDownIds.append(fac.facilityBean.getPk());
        addScreenFacilityDropDownIds.append(';');
      }
      input.put("addScreenFacilityDropDownIds", addScreenFacilityDropDownIds.toString());
    }
    
    return input;
  }
  
  public HashMap updateLabelUsageDef(HashMap input, Connection conn, User user) {
    return input;
  }




  public HashMap addFacilityTypeTemplate(HashMap input, Connection conn, User user) {
    HashMap nextScreenData = new HashMap();
    long custId = user.getEzBuyerBean().getPk();
    nextScreenData.put("transaction", ArrayUtil.getString("transaction", input));
    
    EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);
    dao.setOrderByFacilityNm();

    Collection facilities = FacilityManager.list(user, user.getEzBuyerBean(), dao, conn);
    nextScreenData.put("facilityList", facilities);


    // All available label usage definitions are listed for
    // each facility (if editing a specific facility) or the customer (if the
    // scope is all facilities).  We populate an array with label types.

    BcLabelTypeEnum[] labelTypes = WebLabelTypeFacade.getLabelTypesforACustomer(custId, conn);
    nextScreenData.put("labelTypes", labelTypes);

    // Retrieve the customer's template usage definitions, keyed by label type
    HashMap usageHm = new HashMap();

    try {
      BcLabelUsageDefViewBean[] usages = 
        BarCodeLabelUsageDefinitionManager.findListByCust(custId, conn);
        
      // All of the customer's usages are keyed by label type id alone. Usages of the same type for
      // different facilities overwrite each other, and the last one wins.
      for(int x = 0; x < usages.length; x++) usageHm.put(usages[x].getBcLabelTypeId(), usages[x]);
    }
    catch(ItemNotFoundException infe) { 
      Debug.println(Debug.INFO, "ignore");
    }
    nextScreenData.put("usageHm", usageHm);

    
    // Find all the available templates for this customer.
    //
    // We store a label type as the key in the hash map with an array of 
    // BcBuyerLabelPrefBean's as the value
    
    HashMap availableTemplates = new HashMap();
    BcLabelTypeEnum[] types = WebLabelTypeFacade.getLabelTypesforACustomer(custId, conn);

    for(int x = 0; x < types.length; x++) {
      Long custIdL = new Long(custId);
      try {
        BcBuyerLabelPrefBean[] prefs =
          WebBuyerLabelPrefFacade.getCustomerLabelPrefInclAllCustTemplates(custIdL, types[x], conn);
          
        // The HashMap stores the label type as the key, which is assigned an array of templates.
        availableTemplates.put(types[x], prefs);
      }
      catch(ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "ItemNotFoundException trying to retrieve bar code templates");
        availableTemplates.put(types[x], null);
      }
    }
    
    nextScreenData.put("availableTemplates", availableTemplates);

    // Store whether the customer has containers set up.
    boolean areContainersSetup = BuyerContainerManager.doesCustomerHaveContainersSetup(custId, conn);
    nextScreenData.put("areContainersSetup", areContainersSetup);

    return nextScreenData;
  }
  
  
  // Builds a placeholder bean for a table slot that has no template
  // assigned (usage definition id -1).
  private static BcLabelUsageDefViewBean getNotAssignedBean(long labelTypeId, long facId, String facName) {
    BcLabelUsageDefViewBean bean = new BcLabelUsageDefViewBean();

    bean.setBcLabelTypeId(new Long(labelTypeId));
    bean.setBcLabelUsageDefinitionId(new Long(-1));
    bean.setBuyerNm(null);
    bean.setDispOrderNo(null);
    bean.setEzBuyerId(null);
    bean.setEzFacilityId(new Long(facId));
    bean.setFacilityNm(facName);
    bean.setTemplateFileTx(null);
    
    return bean;
  }
  
  /**
   * Creates, updates or removes the label usage definitions. A facility id
   * of -1 stands for all facilities and is stored as null.
   */

  public HashMap storeLabelUsageDef(HashMap input, Connection conn, User user) throws SupplyWebMessageException,
                                                                                ParseException {
    long custId = user.getEzBuyerBean().getPk();
    String tranType = ArrayUtil.getString("transaction", input);
    long[] labelType = ArrayUtil.getLongValues("labelTypeId", user.getNumberLocale(), input);
    String[] template = ArrayUtil.getStringValues("template", input);
    long[] usageDefId = ArrayUtil.getLongValues("usageDefId", user.getNumberLocale(), input);
    Long facId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), input);

    // -1 from the screen means all facilities and is stored as a null facility id.
    facId = ((facId.longValue() == -1L) ? null : facId);
    
    if(tranType.equals(EDIT)) {

      for(int x = 0; x < labelType.length; x++) {

        // An id of -1 comes from the placeholder bean built by getNotAssignedBean. labelType,
        // template and usageDefId are parallel arrays read at the same index, so template and
        // usageDefId must be at least as long as labelType.
        if(usageDefId[x] == -1) {
          // A template wasn't assigned to a particular label. See if we need to add a new entry.
          // If the user didn't select a template either, this is just ignored.

          if(!template[x].equals("unassigned")) {

            try {
              BcLabelUsageDefinitionBean ludBn = new BcLabelUsageDefinitionBean();
              ludBn.setBcLabelTypeId(new Long(labelType[x]));
              ludBn.setEzBuyerId(new Long(custId));
              ludBn.setEzFacilityId(facId);
              ludBn.setTemplateFileTx(template[x]);
              BarCodeLabelUsageDefinitionManager.create(ludBn, user, conn);
            }
            catch(ItemAlreadyExistsException iaee) {
              Debug.printStack("ItemAlreadyExistsException trying to add new BcLabelUsageDefinitionBean",
                               iaee);

              throw new SupplyWebMessageException(1006);
            }
          }// end if template != 'not assigned'
        }// -1 == no template in the database
        else {
          // We have an id in the usage table.  The template is 'not assigned' if the user has removed it.
          // In this case, the button press deletes the entry.  Otherwise, they might have assigned a new
          // template and we must update the beans.
          try {
            BcLabelUsageDefinitionBean ludBn = 
              BarCodeLabelUsageDefinitionManager.findByPrimaryKey(usageDefId[x], conn);

            // The row is checked to belong to the logged-in customer before it is deleted or
            // changed, since its key came from the previous screen.
            if(ludBn.getEzBuyerId() == null || ludBn.getEzBuyerId().longValue() != custId) {
              Debug.println(Debug.ERROR, "BcLabelUsageDefinitionBean does not belong to the customer.  PK=" +
                            usageDefId[x]);
              throw new SupplyWebMessageException(1006);
            }
              
            if(template[x].equals("unassigned")) {
              // See if we need to delete this entry.

              try {
                // Selecting "unassigned" for a stored row deletes it. If dependent rows still
                // exist, the error is raised instead.
                BarCodeLabelUsageDefinitionManager.remove(usageDefId[x], conn);
              }
              catch(ChildRowExistsException cree) {
                Debug.printStack("ChildRowExistsException trying to remove BcLabelUsageDefinitionBean",
                                 cree);
                throw new SupplyWebMessageException(1006);
              }
            }
            else {
              // Otherwise, the user may have selected a different template for the same label.

              if(!ludBn.getTemplateFileTx().equals(template[x])) {
                // The user changed the template, and needs to be saved.

                ludBn.setTemplateFileTx(template[x]);

                try {
                  // A store happens only when the template text changed; an unchanged selection
                  // writes nothing.
                  BarCodeLabelUsageDefinitionManager.store(ludBn, user, conn);
                }
                catch(ItemAlreadyExistsException iaee) {
                  Debug.printStack("ItemAlreadyExistsException trying to update " +
                                  "BcLabelUsageDefinitionBean.  The only change was the " +
                                  "TemplateFileTx field",
                                  iaee);
                  throw new SupplyWebMessageException(1006);
                }
              }// end if templated updated.  no other change to store.
            }// end else we're altering templates.
          }// end if we found a row in the Usage Definition table to work with.
          catch(ItemNotFoundException infe) {
            Debug.printStack("Failed to retrieve BcLabelUsageDefinitionBean using PK from previous screen.  PK=" +
                             usageDefId[x] +
                             '.',
                             infe);
            throw new SupplyWebMessageException(1006);
          }
        }// end else ( a row exists in the UsageDefinitionBean table )
      }// each label type
    }// end if editing
    
    // The flag is copied back so the next screen keeps it.
    input.put("areContainersSetup", ArrayUtil.getYn("areContainersSetup", input));
    
    return input;
  }
    
  public HashMap listSupplierShipFromLayoutAssignments(HashMap input, Connection conn, User user)
    throws SupplyWebMessageException {
      
    HashMap nextScreenData = new HashMap();
    // get available layouts
    BcLabelTypeEnum[] validLabels = 
      WebLabelTypeFacade.getLabelTypesforACustomer(user.getEzBuyerBean().getPk(), conn); 
    nextScreenData.put("validLabels", Arrays.asList(validLabels));
    
    // Add an empty "all ship froms" entry at the beginning of the list,
    // followed by all the ship froms for this supplier
    Collection shipFromList = new ArrayList();
    // A ShipFrom with an empty bean heads the list and stands for all ship froms.
    ShipFrom allShipFromObj = new ShipFrom();
    allShipFromObj.shipfromBean = new EzShipFromBean();
    shipFromList.add(allShipFromObj); 

    try {
      shipFromList.addAll(ShipFromManager.load(user.getEzSupplierBean(), conn, user));
    }
    catch(ItemNotFoundException infe) { Debug.println(Debug.INFO, "ignore"); }
    nextScreenData.put("shipFroms", shipFromList);
    
    HashMap shipFromAssignments = new HashMap();
    try {
      BcSuppTmpltLayoutXrefBean[] beans = 
        BarCodeSupplierTemplateLayoutXrefManager.findListBySupplier(user.getEzSupplierBean(), conn);
      
      for(int x = 0; x < beans.length; x++) {
        if(!shipFromAssignments.containsKey(beans[x].getEzShipFromId())) {
          // this is a new ship from
          shipFromAssignments.put(beans[x].getEzShipFromId(), new HashMap());
        }
      }      
    }
    catch(ItemNotFoundException infe) {
      // With no cross references, the ship-from list put above is replaced by null.
      nextScreenData.put("shipFroms", null);
    } 
    return nextScreenData;
  }
  
  public HashMap listSuppLayoutAssignments(HashMap input, Connection conn, User user)
    throws SupplyWebMessageException {

    HashMap nextScreenData = new HashMap();
    // get available layouts
    BcLabelTypeEnum[] validLabels = 
      WebLabelTypeFacade.getLabelTypesforACustomer(user.getEzBuyerBean().getPk(), conn); 
    nextScreenData.put("validLabels", validLabels);
    
    HashMap suppXrefBnsHM = new HashMap();
    
    BcSuppTmpltLayoutXrefBean[] suppLayoutAssignments;      

    try { suppLayoutAssignments = 
            BarCodeSupplierTemplateLayoutXrefManager.findListBySupplier(user.getEzSupplierBean(), conn);
    }
    catch(ItemNotFoundException infe) { 
      // Using an empty array lets the steps below run and produce empty maps.
      suppLayoutAssignments = new BcSuppTmpltLayoutXrefBean[0];
    }

    try {

      // Build a HashMap keyed by ship from id holding a list of the
      // usage def id's assigned to each ship from.

      for(int xrfIdx = 0; xrfIdx < suppLayoutAssignments.length; xrfIdx++) {
        if(!suppXrefBnsHM.containsKey(suppLayoutAssignments[xrfIdx].getEzShipFromId())) {
          suppXrefBnsHM.put(suppLayoutAssignments[xrfIdx].getEzShipFromId(), new ArrayList());
        }
        ((ArrayList)suppXrefBnsHM.get(suppLayoutAssignments[xrfIdx].getEzShipFromId())).add(suppLayoutAssignments[xrfIdx].getBcLabelUsageDefinitionId());
      }

      // For each ship from, load the usage definitions by their ids and
      // replace the list with a hashmap keyed by facility id holding the
      // facility name and the layouts per label type.
      Iterator xrefBnsIter = suppXrefBnsHM.keySet().iterator();

      while(xrefBnsIter.hasNext()) {
        BcLabelUsageDefViewFilterBean usgFilter = new BcLabelUsageDefViewFilterBean();
        usgFilter.setOpBcLabelUsageDefinitionId(FilterBeanOp.IS_IN);
        Object key = xrefBnsIter.next();
        Collection usgPks = (Collection)suppXrefBnsHM.get(key);

        // A single IS_IN filter loads every usage definition assigned to this ship from in one
        // query.
        usgFilter.addBcLabelUsageDefinitionId(usgPks);

        Iterator usgIter = 
          BcDaoFactory.getBcLabelUsageDefViewDao().filterLoad(usgFilter, conn).iterator();

        HashMap facHm = new HashMap();
        while(usgIter.hasNext()) {
          BcLabelUsageDefViewBean usgBn = (BcLabelUsageDefViewBean)usgIter.next();
          // The facility id may be null for usages that cover all facilities; HashMap accepts null
          // as a key.
          Long facId = usgBn.getEzFacilityId();

          // check if this is a new facility
          if(!facHm.containsKey(facId)) {
            HashMap facInfoHm = new HashMap();
            facInfoHm.put("name", usgBn.getFacilityNm());
            facHm.put(facId, facInfoHm);
          }

          // The same map holds the "name" entry and the layouts keyed by label type enum.
          HashMap ltHm = (HashMap)facHm.get(facId);

          // Look up the layout assigned for the current supplier, ship from
          // and usage def; having none is valid too
          try {
            BcSuppTmpltLayoutXrefBean suppXrfBn =
              BarCodeSupplierTemplateLayoutXrefManager.findBySuppShipFromAndUsageDef(
                user.getEzSupplierBean(),
                (Long)key,
                usgBn.getBcLabelUsageDefinitionId().longValue(),
                conn);

            BcLayoutDefinitionBean layoutBn = 
              BarCodeLayoutDefinitionManager.findByPrimaryKey(suppXrfBn.getBcLayoutDefinitionId(), conn);

            // A later usage of the same label type for the same facility replaces the layout
            // stored here.
            ltHm.put(BcLabelTypeEnum.getEnum(usgBn.getBcLabelTypeId()), layoutBn);
          }
          catch(ItemNotFoundException infe) {                    
            Debug.println(Debug.INFO,
                          "ignore");
          }
        }

        // we now have a hashmap keyed by facility id.  place it
        // as value for the calling key
        suppXrefBnsHM.put(key, facHm);

      }

    }
    catch(ItemNotFoundException infe) {
      Debug.println(Debug.INFO,
                    "ignore");
    }

    nextScreenData.put("shipFromHashMap", suppXrefBnsHM);
    
    // Retrieve the active ship froms for this supplier so we can find out
    // which ones have no assignments
    
    Collection shipFromWithAssignments = new ArrayList();
    StringBuffer shipFromWithoutAssignments = new StringBuffer();
    
    // hashmap to retrieve shipfrom nm's for displaying in the table
    HashMap shipFromNames = new HashMap();
    
    try {
      Iterator shipFromIter =
        ShipFromManager.loadActiveBeans(user.getEzSupplierBean(), conn, user).iterator();

      while(shipFromIter.hasNext()) {
        EzShipFromBean sfBn = (EzShipFromBean)shipFromIter.next();
        
        // check if the ship from is a key in the suppXrefBns hashMap
        
        if(suppXrefBnsHM.containsKey(new Long(sfBn.getPk()))) {
          if(!shipFromWithAssignments.contains(sfBn))
            shipFromWithAssignments.add(sfBn);
          shipFromNames.put(new Long(sfBn.getPk()), sfBn.getShipFromNm());
        }
        else {
          // Ship froms without assignments are joined as "id;id;" for the add screen, which
          // tokenizes them on ';'.
          shipFromWithoutAssignments.append(sfBn.getPk());
          shipFromWithoutAssignments.append(';');
        }
      }// end while through ship from list

      nextScreenData.put("shipFroms", shipFromWithAssignments);
    }
    catch(ItemNotFoundException infe) {
      nextScreenData.put("shipFroms", new ArrayList(0));
    }
    nextScreenData.put("shipFromIdsForAddScreen", shipFromWithoutAssignments.toString());
    nextScreenData.put("shipFromNames", shipFromNames);
    
    
    // Need to get the facility list for the supplier so we can create the drop down
    EzFacilityDao facDao = EzDaoFactory.getEzFacilityDao(user);
    facDao.setOrderByFacilityNm();
    
    Collection facList = 
      FacilityManager.list(user, user.getEzBuyerSupplierBean(), facDao, conn);
    nextScreenData.put("facList", facList);
    
    return nextScreenData;
  }

  public HashMap editSuppLayoutAssignments(HashMap input, Connection conn, User user) throws SupplyWebMessageException,
                                                                               ParseException {
    HashMap nextScreenData = new HashMap();
    
    String transaction = ArrayUtil.getString("transaction", input);
    nextScreenData.put("transaction", transaction);
    
    // stash the id and text values that were used to initialize the drop down
    Long shipFromId = ArrayUtil.getLong("editShipFromId", user.getNumberLocale(), input);
    nextScreenData.put("editShipFromId", shipFromId);
    nextScreenData.put("editShipFromName", ArrayUtil.getString("editShipFromName", input));

    // Get the list of available label types and the list of available layouts

    BcLabelTypeEnum[] labelTypes = 
      WebLabelTypeFacade.getLabelTypesforACustomer(user.getEzBuyerBean().getPk(), conn);
    
    nextScreenData.put("labelTypes", labelTypes);
    
    try {
      BcLayoutDefinitionBean[] layoutDefs = 
        BarCodeLayoutDefinitionManager.findListByUser(user, conn);
      
      nextScreenData.put("layoutDefs", layoutDefs);
      
    }
    catch(ItemNotFoundException infe) {
      Debug.println(Debug.INFO,
                    "Supplier tried to assign Layouts to Label Usage Definition bedfore setting up any Layouts.");
      
      // Assignments need at least one layout, so the screen stops here with a message when none
      // exist.
      throw new SupplyWebMessageException(SUPP_HAS_NOT_SET_UP_LAYOUT);
    }      
    
    try {
      // Get all the usage defs for the customer and build a hashmap keyed
      // by facility, holding the usage defs keyed by label type
      BcLabelUsageDefViewBean[] usageDefs = 
        BarCodeLabelUsageDefinitionManager.findListByCust(user.getEzBuyerBean().getPk(), conn);

      HashMap usageHm = new HashMap();
      for(int x = 0; x < usageDefs.length; x++) {
        // Usages for all facilities are grouped under a null key.
        if(!usageHm.containsKey(usageDefs[x].getEzFacilityId())) {
          usageHm.put(usageDefs[x].getEzFacilityId(), new HashMap());
        }
        
        HashMap labelTypeHM = (HashMap)usageHm.get(usageDefs[x].getEzFacilityId());
        labelTypeHM.put(BcLabelTypeEnum.getEnum(usageDefs[x].getBcLabelTypeId()), usageDefs[x]);
      }// end for all usage def
      
      nextScreenData.put("usageHm", usageHm);
    }
    catch(ItemNotFoundException infe) {
      Debug.println(Debug.INFO,
                    "Supplier retrieved ItemNotFoundException trying to retrieve a list of BcLabelUsageDefViewBeans set up by the customer");
      // Without any customer usage definitions there is nothing to assign layouts to, so the
      // screen stops with a message.
      throw new SupplyWebMessageException(CUST_HAS_NOT_SET_UP);
    }// end no label usage definitions of any facility

    
    if(transaction.equals(EDIT)) {
      try {
        // -1 (all ship froms) becomes null for the lookup. The screen data keeps the original
        // value.
        if(shipFromId != null) shipFromId = 
          ((shipFromId.longValue() == -1L) ? null : shipFromId);
        
        // Find all Layout assignments of the supplier for this ship from
        BcSuppTmpltLayoutXrefBean[] supXrefs = 
          BarCodeSupplierTemplateLayoutXrefManager.findListBySuppAndShipFromId(user.getEzSupplierBean(), shipFromId, conn);
          
        HashMap supXrefHmByUsage = new HashMap(supXrefs.length);
        HashMap supXrefHmByLayout = new HashMap(supXrefs.length);
        
        for(int x = 0; x < supXrefs.length; x++) {
          // Both maps overwrite on duplicate keys: a layout used by several usages keeps only the
          // last cross reference.
          supXrefHmByUsage.put(supXrefs[x].getBcLabelUsageDefinitionId(), supXrefs[x]);
          supXrefHmByLayout.put(supXrefs[x].getBcLayoutDefinitionId(), supXrefs[x]);
        }

        nextScreenData.put("supXrefHmByUsage", supXrefHmByUsage);
        nextScreenData.put("supXrefHmByLayout", supXrefHmByLayout);
      }
      catch(ItemNotFoundException infe) {
        nextScreenData.put("supXrefHmByUsage", new HashMap(0));
        nextScreenData.put("supXrefHmByLayout", new HashMap(0));
      }
    }// end if the user is editing a specific ship from screen  


    if(transaction.equals(ADD)) {
      // Get the active ship froms offered in the add screen
      
      String addIds = ArrayUtil.getString("shipFromIdsForAddScreen", input);
      StringTokenizer sTkn = new StringTokenizer(addIds, ";");
      EzShipFromFilterBean sfFilter = new EzShipFromFilterBean();
      // Only active ship froms are offered, even if an inactive id is in the list.
      sfFilter.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
      while(sTkn.hasMoreTokens()) 
        sfFilter.addEzShipFromId(new Long(sTkn.nextToken()));

      sfFilter.setOpEzShipFromId(FilterBeanOp.IS_IN);
      
      try {
        EzShipFromDao dao = EzDaoFactory.getEzShipFromDao(user);
        dao.setOrderByShipFromNm();
        nextScreenData.put("addDropDownBeans", dao.filterLoad(sfFilter, conn));
      }
      catch(ItemNotFoundException infe) { 
        // If no ship froms match, addDropDownBeans is not set at all.
        Debug.println(Debug.ERROR, "next screen not found");
      }
          
      // Need to ensure the hashmaps are emptied when moving from
      // edit to add
      nextScreenData.put("supXrefHmByUsage", new HashMap(0));
      nextScreenData.put("supXrefHmByLayout", new HashMap(0));
      
    }// end if the user requested add from the drop down

    return nextScreenData;
  }

  /**
   * Method editContainerSpecificTemplateList()
   *
   * Stores the label usage definitions, then loads the container-specific
   * usage definition with its selected and available containers.
   */
  public HashMap editContainerSpecificTemplateList( HashMap inputBeans, Connection conn, User user ) throws SupplyWebMessageException,
                                                                                                              ParseException {
    // Retrieve the list of attributes for the screen
    Long usageDefId = ArrayUtil.getLong("CSTemplateUsageDefId", user.getNumberLocale(), inputBeans);
    Long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputBeans);
    Long ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
    String templateFileName = ArrayUtil.getString("CSTemplateFileName", inputBeans);
    Long layoutFileId = ArrayUtil.getLong("CSTemplateLayoutId", user.getNumberLocale(), inputBeans);
    String facilityName = ArrayUtil.getString("facilityName", inputBeans);
    
    Collection availableContainers = null;
    Collection selectedContainers = null;
    Collection messageList = new ArrayList();
    Boolean newRecord = null;
    
    BcLabelUsageDefinitionBean usageDefBean = null;
    
    // -1 from the screen means "none" or "all" for these three ids and becomes null. A null
    // facility id is matched with IS_NULL below.
    if( ezFacilityId != null && ezFacilityId.longValue() == -1L ) {
      ezFacilityId = null;
    }
    if( usageDefId != null && usageDefId.longValue() == -1L ) {
      usageDefId = null;
    }
    if( layoutFileId != null && layoutFileId.longValue() == -1L ) {
      layoutFileId = null;
    }
    
    if (facilityName != null && facilityName.length() > 0) {
      inputBeans.put("facilityName", facilityName);
    } else {
      // An empty or missing name is shown as "All Facilities".
      inputBeans.put("facilityName", "All Facilities");
    }
    
    /**
     * Store the Bc Label Usage Definition first then
     * continue to edit the selected containers
     */
    BarCodeTemplateProcessor bctp = new BarCodeTemplateProcessor();
    // The usage definitions posted with the form are stored first, so the loads below see them.
    bctp.storeLabelUsageDef(inputBeans, conn, user);
    
    if( usageDefId == null ) {
      newRecord = Boolean.TRUE;
      // a new usage definition record must be created
      usageDefBean = new BcLabelUsageDefinitionBean();
      usageDefBean.setBcLabelTypeId(new Long(BcLabelTypeEnum.CONT_SPEC.getId()));
      usageDefBean.setEzBuyerId(ezBuyerId);
      usageDefBean.setEzFacilityId(ezFacilityId);
      usageDefBean.setBcLayoutDefinitionId(layoutFileId);
      usageDefBean.setTemplateFileTx(templateFileName);
      long newId = -1L;
      try {
        newId = BcDaoFactory.getBcLabelUsageDefinitionDao().create(usageDefBean, user, conn);
        usageDefId = new Long(newId);
        
        // Commit the new usage definition
        conn.commit();
      } catch( ItemAlreadyExistsException iaee ) {
        // One already exists, so load the existing one instead.
        
        try {
          usageDefBean = null;
          
          BcLabelUsageDefinitionFilterBean filter = 
            new BcLabelUsageDefinitionFilterBean();
          filter.setEzBuyerId(ezBuyerId);
          filter.setBcLabelTypeId(new Long(BcLabelTypeEnum.CONT_SPEC.getId()));
          // A null facility must be matched with IS_NULL; setting a null value would not select
          // the all-facilities row.
          if(ezFacilityId != null) filter.setEzFacilityId(ezFacilityId);
          else filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
          
          Collection coll = 
            BcDaoFactory.getBcLabelUsageDefinitionDao().filterLoad(filter, conn);
          usageDefBean = (BcLabelUsageDefinitionBean)ArrayUtil.getFirstElement(coll);
          // The first match is taken as the existing container-specific usage for this buyer and
          // facility.
          usageDefId = new Long(usageDefBean.getPk());
         } catch( ItemNotFoundException infe ) {
            Debug.println(Debug.ERROR, infe.getMessage());
            
            String[] strArr = { infe.getMessage() };
            Message msg = new Message(115, strArr);
            
            messageList.add(msg);
         }
      } catch (SQLException sqle ) {
        Debug.println(Debug.ERROR, "SQLException while saving BcLabelUsageDefinition");
          
        String[] strArr = { sqle.getMessage() };
        Message msg = new Message(3647, strArr);
          
        messageList.add(msg);
       }
      
      
      // Retrieve the list of available containers from the PtContNotSpecLabelViewBean      
      try {
        PtContNotSpecLabelViewFilterBean filter = new PtContNotSpecLabelViewFilterBean();
        filter.setEzBuyerId(ezBuyerId);
        if(ezFacilityId != null) filter.setEzFacilityId(ezFacilityId);
        else filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        
        availableContainers = PtDaoFactory.getPtContNotSpecLabelViewDao().filterLoad(filter, conn);

        filter = null;
        inputBeans.put("AvailableContainers", availableContainers);
      } catch(ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, infe.getMessage());
          
          // A null message is replaced with "" for the message arguments.
          String[] strArr = { infe.getMessage() == null ? "" : infe.getMessage() };
          Message msg = new Message(3016, strArr);
          
          messageList.add(msg);
        }
      
    } else {
      // a usage definition record exists
      newRecord = Boolean.FALSE;
      try {
        usageDefBean = BcDaoFactory.getBcLabelUsageDefinitionDao().load(usageDefId, conn);
        // A stored usage definition is used only if it belongs to the logged-in buyer.
        if(!ezBuyerId.equals(usageDefBean.getEzBuyerId())) {
          Debug.println(Debug.ERROR, "BcLabelUsageDefinitionBean does not belong to the customer.  PK=" +
                        usageDefId);
          throw new SupplyWebMessageException(1006);
        }
      } catch( ItemNotFoundException infe ) {
        Debug.println(Debug.ERROR, infe.getMessage());
        
        String[] strArr = { infe.getMessage() };
        Message msg = new Message(115, strArr);
        
        messageList.add(msg);
      }
      // Retrieve the list of containers currently selected for this buyer / facility 
      // combination   
      try {
        BcContSpecLabelViewFilterBean selectedFilter = new BcContSpecLabelViewFilterBean();
        selectedFilter.setEzBuyerId(ezBuyerId);
        if(ezFacilityId != null) selectedFilter.setEzFacilityId(ezFacilityId);
        else selectedFilter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        selectedContainers = 
          BcDaoFactory.getBcContSpecLabelViewDao().filterLoad(selectedFilter, conn);

        selectedFilter = null;
      } catch( Exception infe ) {
        Debug.println(Debug.ERROR, infe.getMessage());
        
        String[] strArr = { infe.getMessage() };
        Message msg = new Message(3648, strArr);
        
        messageList.add(msg);
      }
      // Retrieve the list of available containers from the PtContNotSpecLabelViewBean      
      try {
        PtContNotSpecLabelViewFilterBean availFilter = new PtContNotSpecLabelViewFilterBean();
        availFilter.setEzBuyerId(ezBuyerId);
        if(ezFacilityId != null) availFilter.setEzFacilityId(ezFacilityId);
        else availFilter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        availableContainers = PtDaoFactory.getPtContNotSpecLabelViewDao().filterLoad(availFilter, conn);

        availFilter = null;
      } catch( ItemNotFoundException infe ) {
        // Having no available containers is not reported; the list is simply null.
        availableContainers = null;
      }
    }
    
    if(usageDefBean != null && usageDefBean.getBcLayoutDefinitionId() != null) {
      // Retrieve the layout name using the layout pk from the
      // template.
      
      try {
        BcLayoutDefinitionBean layoutBean = 
          BcDaoFactory.getBcLayoutDefinitionDao().load(usageDefBean.getBcLayoutDefinitionId(), conn);
        inputBeans.put("layoutName", layoutBean.getLayoutDescrNm());
      } catch( ItemNotFoundException infe ) {
        Debug.println(Debug.ERROR, infe.getMessage());
        
        String[] strArr = { infe.getMessage() };
        Message msg = new Message(115, strArr);
        
        messageList.add(msg);
      }
    } else {
      // With no layout id on the usage definition, the screen shows "<default>".
      inputBeans.put("layoutName", "<default>");
    }
    
    // The message list is passed on only when something failed.
    if (messageList.size() > 0) {
      inputBeans.put("messageList", messageList);
    }

    if (ezFacilityId != null) {
      // The key is set only for a specific facility; for all facilities it is left as it came in.
      inputBeans.put("ezFacilityId", ezFacilityId);
    }

    inputBeans.put("newRecord", newRecord);
    inputBeans.put("BcLabelUsageDefBean", usageDefBean);
    inputBeans.put("selectedContainers", selectedContainers);
    inputBeans.put("availableContainers", availableContainers);
    inputBeans.put("areContainersSetup", ArrayUtil.getYn("areContainersSetup", inputBeans));
    
    return inputBeans;
  }
  

}
