package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.barcode.facade.WebBuyerLabelPrefFacade;
import com.zalvoto.supplyWeb.barcode.manager.BuyerLabelPrefManager;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class processes barcode buyer label preference requests for SupplyWeb. 
 */
public class BuyerLabelPrefProcessor extends RequestProcessorImpl{
  /**
   * error code for a database integrity failure 
   */
  private static final int DATABASE_INTEGRITY = 1006;
  
  /**
   * Constants used in passing values 
   */
  public static final String CUSTOMER_LIST = "customerList";
  /**
   * Request key for the chosen buyer; -1 means none chosen.
   */
  public static final String BUYER_ID = "buyerId";
  
  
 
 /**
  * reads EzBuyer table and return all buyers in a list 
  */
  public HashMap editBuyerConfig (HashMap input, Connection conn, User user)
    throws SupplyWebMessageException
  {
    HashMap data = new HashMap();
    
    try{
      data.put(CUSTOMER_LIST, BuyerManager.listBuyerBeansOrderedByName(conn));
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "ItemNotFoundException trying to retrieve all EzBuyerBeans");
      Debug.printStack("ItemNotFoundException trying to retrieve all EzBuyerBeans", infe);
      
      throw new SupplyWebMessageException(2201);
    } 
      
    return data;
  }//end editBuyerconfig
  
  
  /**
   * Returns the input parameters unchanged.
   */
  public HashMap listCustLabelTypes (HashMap input, Connection conn, User user)
      throws SupplyWebMessageException
  {
    return input;
  }//end listLabelTypes  
  
  
  /**
   * Returns the input parameters unchanged.
   */
  public HashMap editTemplateAuthorizations (HashMap input, Connection conn, User user) {
    return input;
  }//end editTemplateAuthorizations
  
  
  
  /**
   * Takes list of file names to use, from the check boxes, and new key new
   * label type.  Deletes and inserts the necessary changes.
   */
  public HashMap updateCustLabelTypes (HashMap input, Connection conn, User user)
    throws SupplyWebMessageException, ParseException
  {
    long labelTypeId = ArrayUtil.getLong("labelTypeId", user.getNumberLocale(), input);
    Long custId = ArrayUtil.getLong(BUYER_ID, user.getNumberLocale(), input);
    //custId will be -1 if no buyer is selected, and should be set to null for queries
    custId = (custId.longValue() == -1? null: custId);
    String[] newFileNames = ArrayUtil.getStringValues("selCheckBox", input);
    // With no boxes checked the array is empty, so every previous template is deleted below.
    if (newFileNames == null) {
      newFileNames = new String[0];  
    }//end if
    HashMap prevTemplates;
    
    //get the previous file names from the database and store them in prevTemplates
    try { 
      BcBuyerLabelPrefBean[] prevBeans = WebBuyerLabelPrefFacade.getCustomerLabelPref(
          custId, BcLabelTypeEnum.getEnum(labelTypeId), conn);
      // Previous templates are keyed by file name, so the add loop can skip names already stored.
      prevTemplates = new HashMap(prevBeans.length);
      //put the previous templateTx's in a HashMap for lookup
      for (int x = 0; x < prevBeans.length; x++) {
        prevTemplates.put(prevBeans[x].getTemplateFileTx(), prevBeans[x]);
      }//end for
      //IMPORTANT: enumerate the previous file names and add the ones not 
      //found in newFileNames to a list.  This must be done BEFORE the 
      //addition loop! 
      //check against new list to find ones to delete
      List checkedTemplates = Arrays.asList(newFileNames);
      //iterate over previously saved file names and remove any that are
      //not on the new list
      Iterator prevTemplateFiles = prevTemplates.keySet().iterator();
      //list of primary keys to delete
      ArrayList pksTodelete = new ArrayList();
      while(prevTemplateFiles.hasNext()) {
        String fileName = (String)prevTemplateFiles.next();
        // Example: stored {a, b} and checked {b, c} delete a here and leave b for the add loop to
        // skip.
        if (!checkedTemplates.contains(fileName)) {
          //add to list of ones to delete
          BcBuyerLabelPrefBean bean = (BcBuyerLabelPrefBean)prevTemplates.get(fileName);
          pksTodelete.add(bean.getPk());
        }//end if
      }//end while
      //delete the primary keys to remove from the db
      if(pksTodelete.size() > 0) {
        //have to manually convert Longs to long primitives
        Long[] dltArrL = (Long[])pksTodelete.toArray(new Long[pksTodelete.size()]);
        // BuyerLabelPrefManager.remove takes primitive longs, so the Long keys are unboxed one by
        // one.
        long[] dltArr = new long[pksTodelete.size()];
        for (int x = 0; x < dltArrL.length; x++) {
          dltArr[x] = dltArrL[x].longValue();
        }//end for
        BuyerLabelPrefManager.remove(dltArr, conn);
      }//end if   
    } catch (ItemNotFoundException infe) {
      //there are no templates previously saved for the given type and customer
      //if there are no previous beans then prevTemplates will be empty
      //    Will be added anyway in the next section since prevTemplates won't have them
      prevTemplates = new HashMap(0);
    } 
    //add file names on the new list that aren't on the old
    for (int x = 0; x < newFileNames.length; x++) {
      // Only names not yet stored are created, so a name stays as a single row when saved again.
      if (!prevTemplates.containsKey(newFileNames[x])) {
        //add bean to the db
        BcBuyerLabelPrefBean newBean = new BcBuyerLabelPrefBean();
        newBean.setBcLabelTypeId(new Long(labelTypeId));
        newBean.setEzBuyerId(custId);
        newBean.setTemplateFileTx(newFileNames[x]);
        try { 
          BuyerLabelPrefManager.create(newBean, user, conn);
        } catch(ItemAlreadyExistsException iaee) {
          Debug.printStack("ItemAlreadyExistsException trying to create new BcBuyerLabelPrefBean",
           iaee);
          // A duplicate here means the stored rows changed since they were read; it is raised as
          // error 1006 and the commit is skipped.
          throw new SupplyWebMessageException(DATABASE_INTEGRITY);
        }//end try 
      }//end if
    }//end for
    try { 
      conn.commit();
    } catch (SQLException sqle) {
      // A failed commit is logged and raised as error 1006, so the caller does not report success.
      Debug.println(Debug.WARNING, "SQLException trying to commit to BC_BUYER_LABEL_PREF.  " + sqle.getMessage());
      throw new SupplyWebMessageException(DATABASE_INTEGRITY);
    }//end try
    return input;
  }//end updateCustLabelTypes
  
}
