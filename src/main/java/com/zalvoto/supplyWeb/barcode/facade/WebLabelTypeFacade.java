/*
 * Decides which barcode label types a customer may use, and maps each label type to the folder
 * holding its XML templates and to the stylesheet directory. getLabelTypesforACustomer starts from
 * the full enum list and drops KANBAN and MIXED when the buyer's settings do not allow them. It
 * reads the buyer, characteristics-association and characteristics rows through the given
 * connection. getAvailableTemplatesForAType calls getTemplateLocation to turn a type into a folder
 * name, then selects matching barcode entries from the English resource bundle. All members are
 * static and the class keeps no mutable state of its own.
 */
package com.zalvoto.supplyWeb.barcode.facade;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerCharsAssn;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.XmlResourceBundleItem;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Web-specific helpers around the barcode label type enumeration: which label
 * types a customer may use, and where their templates and stylesheets live.
 */

public class WebLabelTypeFacade{
  /**
   * Error code given to SupplyWebError whenever a row that another row points to cannot be loaded.
   */
  private static final int DATABASE_INTEGRITY =1006;

  /**
   * Relative path to the stylesheets used for the labels; it ends with a slash.
   */
  private static final String BASE_PATH = "../../reportService/stylesheet/labels/";

  /**
   * Only static members; the class is never instantiated.
   */
  private WebLabelTypeFacade(){
  }

  /**
   * Returns the label types usable by the customer with the given id, in enum list order. A
   * customer id with no buyer yields the whole list, while a buyer whose associations or
   * characteristics rows are missing raises SupplyWebError.
   */
  public static BcLabelTypeEnum[] getLabelTypesforACustomer(long custId, Connection conn){
    Buyer buyer;
    try{
      buyer = BuyerManager.getBuyer(custId, conn);
    }catch(ItemNotFoundException infe){
      return BcLabelTypeEnum.getList();//buyer not found
    }
    try{
      BuyerManager.loadBuyerCharsAssn(buyer, conn);
    }catch(ItemNotFoundException infe){
      Debug.printStack("ItemNotFoundException trying to retrieve BuyerCharsAssn for a Customer.  PK="+custId, infe);
      throw new SupplyWebError(DATABASE_INTEGRITY);
    }
    // Excluded types are set to null in this array and counted, then compacted out after the loop.
    BcLabelTypeEnum[] origArray = BcLabelTypeEnum.getList();
    int removedCount = 0;
    for(int x=0; x<origArray.length; x++){
      if(origArray[x].equals(BcLabelTypeEnum.KANBAN)){
        if(buyer.buyerBean.getKanbanEnabledYn().equals(Boolean.FALSE)){
          origArray[x] = null;
          ++removedCount;
        }
      }else if(origArray[x].equals(BcLabelTypeEnum.MIXED)){
        // Default characteristics are loaded lazily and stored on the buyer object, so later reads
        // of buyerChars on this buyer reuse them.
        if(buyer.buyerCharsAssnDefault.buyerChars == null){
          try{
            buyer.buyerCharsAssnDefault.buyerChars =
              BuyerCharacteristicsManager.getBuyerCharacteristics(buyer.buyerCharsAssnDefault.buyerCharsAssnBean.getEzBuyerId(), conn);
          }catch(ItemNotFoundException infe){
            Debug.printStack("ItemNotFoundException running BuyerCharacteristicsManager.getBuyerCharacteristics(...)", infe);
            throw new SupplyWebError(DATABASE_INTEGRITY);
          }
        }
        // MIXED stays if the default characteristics allow mixed containers or any
        // facility-specific association does; the loop stops at the first facility that allows it.
        boolean foundMixed = buyer.buyerCharsAssnDefault.buyerChars.buyerCharsBean.getAllowMixedContainerYn();
        if(buyer.buyerCharsAssnFacilityHashMap != null){
          Iterator facCharAssn = buyer.buyerCharsAssnFacilityHashMap.values().iterator();
          while(facCharAssn.hasNext() && !foundMixed){
            BuyerCharsAssn bca = (BuyerCharsAssn)facCharAssn.next();
            Long charId = bca.buyerCharsAssnBean.getEzBuyerCharsId();
            try{
              EzBuyerCharsBean bcBn = EzDaoFactory.getEzBuyerCharsDao().load(charId.longValue(), conn);
              foundMixed = bcBn.getAllowMixedContainerYn();
            }catch(ItemNotFoundException infe){
              Debug.printStack("Failed to retrieve EzBuyerCharsBean using fk from EzBuyerCharsAssnBean. id="+charId+'.', infe);
              throw new SupplyWebError(DATABASE_INTEGRITY);
            }
          }
        }
        if(!foundMixed){
          origArray[x] = null;
          ++removedCount;
        }
      }
    }
    if(removedCount != 0){
      // Copies the non-null entries in their order; e.g. five types with KANBAN and MIXED removed
      // give a three-element array.
      BcLabelTypeEnum[] newArray = new BcLabelTypeEnum[origArray.length-removedCount];
      int y = 0;
      for(int x=0; x<origArray.length; x++){
        if(origArray[x] != null){
          newArray[y++] = origArray[x];
        }
      }
      return newArray;
    }else{
      return origArray;
    }
  }

  /**
   * Returns the sorted names of barcode templates for the type, or null when the type has no
   * template folder; a customerId of zero or less includes templates of every customer.
   */
  public static String[] getAvailableTemplatesForAType(BcLabelTypeEnum type, long customerId){
    UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance("en");
    String folder;
    try{
      folder = getTemplateLocation(type);
      Debug.println(Debug.INFO, "Label template location = "+folder);
    }catch(IllegalArgumentException iae){
      return null;
    }
    ArrayList xmls = urb.getCategoryXmls("barcode", false);
    int cnt = xmls.size();
    // TreeSet sorts the names and keeps one copy of a name found in several entries.
    TreeSet templateNameSet = new TreeSet();
    for(int i=0; i<cnt; i++){
      XmlResourceBundleItem xml = (XmlResourceBundleItem)xmls.get(i);
      String xmlkey = xml.getResourceBundleKey();
      // Only keys under the type's folder qualify, e.g. barcode.xml.kanban. for KANBAN; the
      // trailing dot keeps one folder from matching a longer folder name with the same start.
      if(xmlkey.startsWith("barcode.xml."+folder+".")){
        long xmlCustomerId = xml.getCustomerId();
        if(xmlCustomerId == -1 || customerId <=0 || xmlCustomerId == customerId){
          //available because of no customer specified by xmls key
          //OR no customer was requested so display list with customer specified by the xmls key
          //OR found the matching templates for the requested customer
          templateNameSet.add(xml.getName());
        }
      }
    }
    int templateCnt = templateNameSet.size();
    String[] templateNames = new String[templateCnt];
    Iterator itr = templateNameSet.iterator();
    for(int i=0; itr.hasNext(); i++){
      templateNames[i] = (String)itr.next();
    }
    return templateNames;
  }

  /**
   * Maps the five label types that have template folders to their folder names; any other type is
   * logged and rejected with IllegalArgumentException.
   */
  public static String getTemplateLocation(BcLabelTypeEnum type){
    String folderName = null;
    if(type.equals(BcLabelTypeEnum.DETAIL)){
      folderName = "detail";
    }else if(type.equals(BcLabelTypeEnum.KANBAN)){
      folderName = "kanban";
    }else if(type.equals(BcLabelTypeEnum.MASTER)){
      folderName = "master";
    }else if(type.equals(BcLabelTypeEnum.MIXED)){
      folderName = "mixed";
    }else if(type.equals(BcLabelTypeEnum.CONT_SPEC)){
      folderName = "specific";
    }else{
      Debug.println(Debug.ERROR,
          "Folder containing the template .XMLs for label type "+type.getDescr(null)+" has not been defined in "+
          "WebLabelTypeFacade.getAvailableTemplatesForAType(...)");
      throw new IllegalArgumentException();
    }
    return folderName;
  }

  public static File getStylesheetLocation(){
    StringBuffer folderName = new StringBuffer(BASE_PATH);
    // Drops the trailing slash of BASE_PATH, so the File names
    // ../../reportService/stylesheet/labels, resolved against the working directory.
    folderName.setLength(folderName.length()-1);
    return new File(folderName.toString());
  }
}
