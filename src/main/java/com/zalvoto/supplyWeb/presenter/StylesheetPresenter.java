package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierDao;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundleFacade;
import com.zalvoto.supplyWeb.util.XmlResourceBundleItem;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Presenter for listing, showing and retrieving stylesheets. Owner users may
 * filter by buyer and supplier; buyer users are bound to their own buyer.
 */
public class StylesheetPresenter extends ResponsePresenterImpl {

  private static final String BARCODE = "barcode";
  private static final String GATEWAY = "gateway";
  private static final String REPORT = "report";
  private static final String SHIPPING = "shipping";

  /**
   * Called when the filtering widget is operated in the Stylesheet page
   * 
   * @param inputParams category, languageSn, sheetName, ezBuyerId, ezSupplierId and sheetType:
   *        selected sheet type which can be "Original", "Custom", or "All"
   * @param conn DataSource connection to be used throughout the transaction
   * @param user User who's performing this request
   */
  public HashMap showFilter(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    String category = ArrayUtil.getString("category", inputParams);
    String languageSn =
        ArrayUtil.getString("languageSn", inputParams);
    String sheetName =
        ArrayUtil.getString("sheetName", inputParams);
    Collection messageList = new ArrayList();
    Message msg = null;
    Collection buyerColl = null;
    Collection supplierColl = null;
    HashMap outputParams = new HashMap();
    Long ezBuyerId = null;
    Long ezSupplierId = null;
    
    // Only owners may choose a buyer and supplier; every other user type is tied to its own buyer,
    // so any ezBuyerId in the request is ignored for them.
    if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
      ezBuyerId = ArrayUtil.getLongId("ezBuyerId", inputParams);
      if (ezBuyerId != null) {
        outputParams.put("selectedBuyerId", ezBuyerId);
      }
      
      ezSupplierId = ArrayUtil.getLongId("ezSupplierId", inputParams);
      if (ezSupplierId != null) {
        outputParams.put("selectedSupplierId", ezSupplierId);
      }

      try {
        EzBuyerDao buyerDao =
            EzDaoFactory.getEzBuyerDao();
        buyerDao.setOrderByBuyerNm();
        buyerColl = buyerDao.load(conn);
        outputParams.put("buyerColl", buyerColl);
        
        EzSupplierDao suppDao =
            EzDaoFactory.getEzSupplierDao();
        suppDao.setOrderBySupplierNm();
        supplierColl = suppDao.load(conn);
        outputParams.put("supplierColl", supplierColl);
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "No buyers or suppliers in the system yet!");
      }
    } else {
      // Buyer users shall be bound by the buyer id.
      ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
    }
    
    String sheetType = ArrayUtil.getString("sheetType", inputParams);
    // A missing or empty sheet type falls back to "All"; the comparisons below ignore case.
    if (sheetType == null || sheetType.length() == 0) {
      sheetType = "All";
    }

    // Without a chosen language, the user's own locale decides which resource bundle is read.
    if (languageSn == null) {
      languageSn = user.getLocaleBean().getLocaleSn();
    }

    Collection categoryList = new ArrayList(4);
    categoryList.add(BARCODE);
    categoryList.add(GATEWAY);
    categoryList.add(REPORT);
    categoryList.add(SHIPPING);

    Collection stylesheetList = null;
    Collection customSheetList = null;
    Collection gatewayList = null; // gateway stylesheets list
    UpdatableXmlResourceBundle uxrb =
        UpdatableXmlResourceBundle.getInstance(languageSn);
    UpdatableXmlResourceBundleFacade facade =
        new UpdatableXmlResourceBundleFacade(uxrb);
    // The filter starts with type 2 and -1 for both customer and supplier ids; the ids are
    // overwritten below only when a real buyer or supplier is chosen.
    XmlResourceBundleItem xmlResourceBundleFilterItem =
        new XmlResourceBundleItem(null, null, null, 2, 
            null, false, false, 
            -1L,
            -1L);

    GatewayDelegate gateway = GatewayDelegate.getInstance();

    // If no category value is selected, the stylesheets of the barcode
    // category are listed. Otherwise the stylesheets are listed based on the
    // selected category value.
    if (category == null) {

      // default to barcode
      xmlResourceBundleFilterItem.setCategory(BARCODE);
      if (sheetType.equalsIgnoreCase("all")
          || sheetType.equalsIgnoreCase("Original")) {
        stylesheetList =
          facade.getOriginalXmlsByFilter(xmlResourceBundleFilterItem, false);
      }
      if (sheetType.equalsIgnoreCase("all")
          || sheetType.equalsIgnoreCase("Custom")) {
        // -1 is the "all" marker from the filter widget, so it is never set as a customer filter;
        // the filter item is shared, so ids set here stay on it for the customized lookup.
        if (ezBuyerId != null && ezBuyerId != -1) {
          xmlResourceBundleFilterItem.setCustomerId(ezBuyerId);
        }
        if (ezSupplierId != null && ezSupplierId != -1) {
          xmlResourceBundleFilterItem.setSupplierId(ezSupplierId);
        }
        // This flag stays set on the shared filter item, which is why the original lookup has to
        // come before the customized one.
        xmlResourceBundleFilterItem.setIsCustomized(true);
        customSheetList =
          facade.getCustomizedXmlsByFilter(xmlResourceBundleFilterItem, false);

        // If there are no originals, the customized list itself becomes the result list, so the
        // same collection object is returned.
        if (customSheetList != null && customSheetList.size() > 0) {
          if (stylesheetList == null) {
            stylesheetList = customSheetList;
          } else {
            // Originals and customized sheets are merged into one list without removing
            // duplicates.
            stylesheetList.addAll(customSheetList);
          }
        }
      }

    } else {
      xmlResourceBundleFilterItem.setCategory(category);

      if (sheetType.equalsIgnoreCase("all")
          || sheetType.equalsIgnoreCase("Original")) {
        stylesheetList =
          facade.getOriginalXmlsByFilter(xmlResourceBundleFilterItem, false);

        // for gateway category, also get the gateway stylesheets which are
        // not customized.
        if (category.equalsIgnoreCase(GATEWAY)) {

          // The non-customized gateway sheets are fetched with the filter as it stands before the
          // customer and supplier ids are set.
          try {
            // get the list of gateway stylesheets
            gatewayList =
                gateway.getStylesheetByFilter(languageSn, Boolean.FALSE,
                    xmlResourceBundleFilterItem, Boolean.FALSE);

            if (gatewayList != null && gatewayList.size() > 0) {
              // merge gateway stylesheets list with others
              if (stylesheetList == null) {
                stylesheetList = new ArrayList();
              }
              stylesheetList.addAll(gatewayList);
            }

          } catch (RemoteException e) {
            Debug.println(Debug.ERROR,
                "RMI exception=" + e.getMessage());
            String[] varArray = {category};
            msg =
                new Message(9803,
                    varArray);
            messageList.add(msg);
          }
        }

      }

      if (sheetType.equalsIgnoreCase("all")
          || sheetType.equalsIgnoreCase("Custom")) {
        if (ezBuyerId != null && ezBuyerId != -1) {
          xmlResourceBundleFilterItem.setCustomerId(ezBuyerId);
        }
        if (ezSupplierId != null && ezSupplierId != -1) {
          xmlResourceBundleFilterItem.setSupplierId(ezSupplierId);
        }
        xmlResourceBundleFilterItem.setIsCustomized(true);
        customSheetList =
          facade.getCustomizedXmlsByFilter(xmlResourceBundleFilterItem, false);

        if (customSheetList != null && customSheetList.size() > 0) {
          if (stylesheetList == null) {
            stylesheetList = customSheetList;
          } else {
            stylesheetList.addAll(customSheetList);
          }
        }

        // merge customized gateway stylesheets along with other types of
        // stylesheets
        if (category.equalsIgnoreCase(GATEWAY)) {

          // By this point the filter holds the customized flag and any buyer or supplier ids, so
          // the gateway is asked for the matching customized sheets.
          try {
            // get the list of customized gateway stylesheets
            gatewayList =
                gateway.getStylesheetByFilter(languageSn, Boolean.TRUE,
                    xmlResourceBundleFilterItem, Boolean.FALSE);

            if (gatewayList != null && gatewayList.size() > 0) {
              // merge this gateway stylesheets list with others
              if (stylesheetList == null) {
                stylesheetList = new ArrayList();
              }
              stylesheetList.addAll(gatewayList);
            }

          } catch (RemoteException e) {
            Debug.println(Debug.ERROR,
                "RMI exception=" + e.getMessage());
            String[] varArray = {category};
            msg =
                new Message(
                    9804,
                    varArray);
            messageList.add(msg);
          }
        }

      }
    }

    if (stylesheetList != null) {
      // Sorting is skipped for an empty list; the sorted result replaces the merged list.
      if (stylesheetList.size() > 0) {
        stylesheetList = facade.sortByStylesheetName(stylesheetList);
      }
    }

    if (messageList != null && messageList.size() > 0) {
      outputParams.put("messageList", messageList);
    }

    
    outputParams.put("sheetType", sheetType);
    // category is echoed as received and may be null even though barcode sheets were listed.
    outputParams.put("category", category);
    outputParams.put("languageSn", languageSn);
    outputParams.put("sheetName", sheetName);
    outputParams.put("categoryList", categoryList);
    outputParams.put("localeBeanColl", loadLocaleList(conn));
    outputParams.put("stylesheetList", stylesheetList);
    return outputParams;
  }
  
  /**
   * Gets a list of stylesheets, given the category and languageSn, or a single stylesheet, given
   * the sheetKey. This is called when a request to view the list is made
   * 
   * @param inputParams ezBuyerId, ezSupplierId, category, languageTcd, languageSn, sheetName,
   *        sheetKey, sheetCustomYn, sheetType
   * @param conn DataSource connection to be used throughout the transaction
   * @param user User who's performing this request
   */
  public HashMap showList(HashMap inputParams,
                          Connection conn, User user)
      throws SupplyWebMessageException {

    String category = ArrayUtil.getString("category", inputParams);
    Long languageTcd =
        ArrayUtil.getLongId("languageTcd", inputParams);
    String languageSn =
        ArrayUtil.getString("languageSn", inputParams);
    String sheetName =
        ArrayUtil.getString("sheetName", inputParams);
    String sheetKey = ArrayUtil.getString("sheetKey", inputParams);
    Boolean isCustom =
        ArrayUtil.getYn("sheetCustomYn", inputParams);
    Collection messageList = new ArrayList();
    Message msg = null;
    HashMap outputParams = new HashMap();

    Collection buyerColl = null;
    HashMap customerBeanHashmap = null;
    Collection supplierColl = null;
    HashMap supplierBeanHashmap = null;

    Long ezBuyerId = null;
    Long ezSupplierId = null;
    
    if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
      ezBuyerId = ArrayUtil.getLongId("ezBuyerId", inputParams);
      ezSupplierId = ArrayUtil.getLongId("ezSupplierId", inputParams);
      
      // A concrete buyer shows its name; -1 or no buyer loads all buyers, keyed by primary key,
      // for the filter widget and reports -1 as the chosen id.
      if (ezBuyerId != null && ezBuyerId != -1) {

        try {
          EzBuyerBean bean =
              BuyerManager.getEzBuyerBean(ezBuyerId, conn);
          outputParams.put("customerName", bean
              .getBuyerNm());
          outputParams.put("ezBuyerId", ezBuyerId);
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, infe.getMessage());
          }
        } else {
          // Make a list of customers which can be manipulated via the filter widget.
          try {
            EzBuyerDao buyerDao =
                EzDaoFactory.getEzBuyerDao();
            buyerDao.setOrderByBuyerNm();
            buyerColl = buyerDao.load(conn);
            Iterator it = buyerColl.iterator();
            customerBeanHashmap = new HashMap();
            while(it.hasNext()) {
              EzBuyerBean bean = (EzBuyerBean)it.next();
              customerBeanHashmap.put(new Long(bean.getPk()), bean);
            }
            outputParams.put("customerBeanHashmap", customerBeanHashmap);
            outputParams.put("ezBuyerId", new Long(-1));
          } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "No buyers in the system yet!");
          }
        }
        
        // Suppliers follow the same rule: a concrete id shows its name, -1 or none loads the full
        // map and reports -1.
        if (ezSupplierId != null && ezSupplierId != -1) {

          try {
            EzSupplierBean bean =
                EzDaoFactory.getEzSupplierDao().load(ezSupplierId, conn);
            outputParams.put("supplierName", bean.getSupplierNm());
            outputParams.put("ezSupplierId", ezSupplierId);
            } catch (ItemNotFoundException infe) {
              Debug.println(Debug.ERROR, infe.getMessage());
            }
          } else {
        // Make a list of suppliers which can be manipulated via the filter widget.
            try {
            EzSupplierDao supplierDao =
              EzDaoFactory.getEzSupplierDao();
            supplierDao.setOrderBySupplierNm();
            supplierColl = supplierDao.load(conn);
            Iterator it = supplierColl.iterator();
            supplierBeanHashmap = new HashMap();
            while(it.hasNext()) {
              EzSupplierBean bean = (EzSupplierBean)it.next();
              supplierBeanHashmap.put(new Long(bean.getPk()), bean);
            }
            outputParams.put("supplierBeanHashmap", supplierBeanHashmap);
            outputParams.put("ezSupplierId", new Long(-1));
            } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "No suppliers in the system yet!");
          }
        }
    } else {
      // Buyer user
      ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
    }

    String sheetType =
        ArrayUtil.getString("sheetType", inputParams);

    Collection originalStylesheetList = null;
    Collection customStylesheetList = null;
    UpdatableXmlResourceBundle uxrb =
        UpdatableXmlResourceBundle.getInstance(languageSn);
    UpdatableXmlResourceBundleFacade facade =
        new UpdatableXmlResourceBundleFacade(uxrb);
    XmlResourceBundleItem xmlSingleItem = null;
    XmlResourceBundleItem xmlResourceBundleFilterItem =
        new XmlResourceBundleItem(null, null, null, 2, 
            null, false, false, 
            -1L,
            -1L);

    GatewayDelegate gateway = GatewayDelegate.getInstance();
    Collection gatewayList = null; // gateway stylesheets list

    // A sheetKey of "-1" means list the whole category; any other value fetches one stylesheet.
    // sheetKey and sheetType must be present here, or a NullPointerException follows.
    if (sheetKey.equals("-1")) {

      xmlResourceBundleFilterItem.setCategory(category);
      if (sheetType.equalsIgnoreCase("all")
          || sheetType.equalsIgnoreCase("Original")) {
        originalStylesheetList =
          facade.getOriginalXmlsByFilter(xmlResourceBundleFilterItem, false);

        // for gateway category, also get the gateway stylesheets which are
        // not customized.
        if (category.equalsIgnoreCase(GATEWAY)) {

          try {
            // get the list of gateway stylesheets
            gatewayList =
                gateway.getStylesheetByFilter(languageSn, Boolean.FALSE,
                    xmlResourceBundleFilterItem, Boolean.FALSE);

            if (gatewayList != null && gatewayList.size() > 0) {
              // merge gateway stylesheets list with others
              if (originalStylesheetList == null) {
                originalStylesheetList = new ArrayList();
              }
              originalStylesheetList.addAll(gatewayList);
            }

          } catch (RemoteException e) {
            Debug.println(Debug.ERROR,
                "RMI exception=" + e.getMessage());
            String[] varArray = {category};
            msg =
                new Message(9803,
                    varArray);
            messageList.add(msg);
          }
        }

      }
      if (sheetType.equalsIgnoreCase("all")
          || sheetType.equalsIgnoreCase("Custom")) {
        // When listing, only the buyer narrows the customized sheets; the supplier id is
        // deliberately left at -1.
        if (ezBuyerId != null && ezBuyerId != -1) {
          xmlResourceBundleFilterItem.setCustomerId(ezBuyerId);
        }
        // no supplier needed.
        xmlResourceBundleFilterItem.setIsCustomized(true);
        customStylesheetList =
          facade.getCustomizedXmlsByFilter(xmlResourceBundleFilterItem, false);

        if (customStylesheetList != null && customStylesheetList.size() > 0) {
          if (originalStylesheetList == null) {
            originalStylesheetList = customStylesheetList;
          } else {
            originalStylesheetList.addAll(customStylesheetList);
          }
        }

        // merge customized gateway stylesheets along with other types of
        // stylesheets
        if (category.equalsIgnoreCase(GATEWAY)) {

          try {
            // get the list of customized gateway stylesheets
            gatewayList =
                gateway.getStylesheetByFilter(languageSn, Boolean.TRUE,
                    xmlResourceBundleFilterItem, Boolean.FALSE);

            if (gatewayList != null && gatewayList.size() > 0) {
              // merge this gateway stylesheets list with others
              if (originalStylesheetList == null) {
                originalStylesheetList = new ArrayList();
              }
              originalStylesheetList.addAll(gatewayList);
            }

          } catch (RemoteException e) {
            Debug.println(Debug.ERROR,
                "RMI exception=" + e.getMessage());
            String[] varArray = {category};
            msg =
                new Message(
                    9804,
                    varArray);
            messageList.add(msg);
          }
        }

      }
      // After a full listing the name is reset to "-1" so no single sheet is shown as selected.
      sheetName = "-1";
    } else {
      // A missing sheetCustomYn counts as not custom, so the original sheet is fetched.
      if (isCustom != null && isCustom.booleanValue()) {
        // get a single Custom XML
        if (category.equalsIgnoreCase(GATEWAY)) {
          try {
            // If the gateway fails, the list stays null, no "stylesheetList" is put in the output,
            // and only message 9806 reports the failure.
            xmlSingleItem =
                gateway.getStylesheetByKey(languageSn, sheetKey, ezBuyerId, ezSupplierId,
                    Boolean.FALSE);
            originalStylesheetList = new ArrayList();
            originalStylesheetList.add(xmlSingleItem);

          } catch (RemoteException e) {

            int secondDot = sheetKey.lastIndexOf(".");
            String name =
                sheetKey.substring(secondDot + 1, sheetKey
                    .length());

            String[] varArray = {category, name};
            msg =
                new Message(
                    9806,
                    varArray);
            messageList.add(msg);
          }

        } else {
          originalStylesheetList =
            facade.getCustomizedXmlByKey(sheetKey, ezBuyerId, ezSupplierId);
        }

      } else {
        // get a single Original XML
        if (category.equalsIgnoreCase(GATEWAY)) {
          try {
            xmlSingleItem =
              gateway.getStylesheetByKey(languageSn, sheetKey, null,
                  null, Boolean.FALSE);
            originalStylesheetList = new ArrayList();
            originalStylesheetList.add(xmlSingleItem);

          } catch (RemoteException e) {

            int secondDot = sheetKey.lastIndexOf(".");
            String name =
                sheetKey.substring(secondDot + 1, sheetKey
                    .length());

            String[] varArray = {category, name};
            msg =
                new Message(
                    9805,
                    varArray);
            messageList.add(msg);
          }

        } else {
          originalStylesheetList = facade.getOriginalXmlByKey(sheetKey);
        }

      }
    }

    if (originalStylesheetList != null) {
      // Only lists with more than one element are sorted; a single result is passed on as it is.
      if (originalStylesheetList.size() > 1) {
        originalStylesheetList =
          facade.sortByStylesheetName(originalStylesheetList);
      }
      outputParams.put("stylesheetList", originalStylesheetList);
    }

    if (messageList != null && messageList.size() > 0) {
      outputParams.put("messageList", messageList);
    }
    
    // sheetType is put under both "type" and "sheetType" so either key can be read by the page.
    outputParams.put("type", sheetType);
    outputParams.put("category", category);
    outputParams.put("languageTcd", languageTcd);
    outputParams.put("languageSn", languageSn);
    outputParams.put("sheetType", sheetType);
    outputParams.put("sheetName", sheetName);
    outputParams.put("sheetKey", sheetKey);

    return outputParams;
  }

  /**
   * Prepares the Stylesheet Detail page for adding a new stylesheet
   * 
   * @param inputParams sheetKey, category, languageSn, languageTcd
   * @param conn DataSource connection to be used throughout the transaction
   * @param user User who's performing this request
   */
  public HashMap addStylesheet(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    HashMap outputParams = new HashMap();
    outputParams.put("sheetKey",
        ArrayUtil.getString("sheetKey", inputParams));
    outputParams.put("category",
        ArrayUtil.getString("category", inputParams));
    outputParams.put("languageSn",
        ArrayUtil.getString("languageSn", inputParams));
    outputParams.put("languageTcd",
        ArrayUtil.getLongId("languageTcd", inputParams));
    // New stylesheets always start as customized with sheet type "ALL"; the keys and language are
    // copied unchanged from the request.
    outputParams.put("isCustomized", "true");
    outputParams.put("sheetType", "ALL");
    outputParams.put("isNewStylesheet", Boolean.TRUE);

    return outputParams;
  }

  /**
   * Prepares the Stylesheet Detail page for an owner user adding a new stylesheet, including the
   * buyer, supplier, category and locale lists
   * 
   * @param inputParams sheetKey, category, languageSn, languageTcd
   * @param conn DataSource connection to be used throughout the transaction
   * @param user User who's performing this request
   */
  public HashMap addStylesheetForOwner(HashMap inputParams,
      Connection conn, User user) throws SupplyWebMessageException {
    
    HashMap outputParams = new HashMap();

    // load all the buyer and supplier list for drop box

    Collection buyerColl = null;
    // Missing buyers or suppliers are only logged, so the add page still opens without those
    // drop-downs.
    try {
      EzBuyerDao buyerDao =
          EzDaoFactory.getEzBuyerDao();
      buyerDao.setOrderByBuyerNm();
      buyerColl = buyerDao.load(conn);
      outputParams.put("buyerColl", buyerColl);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "No buyers in the system yet!");
    }

    Collection supplierColl = null;
    try {
      EzSupplierDao supplierDao = 
          EzDaoFactory.getEzSupplierDao();
        supplierDao.setOrderBySupplierNm();
        supplierColl = supplierDao.load(conn);
        outputParams.put("supplierColl", supplierColl);
        } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "No suppliers in the system yet!");
    }

    Collection categoryList = new ArrayList(4);
    categoryList.add(BARCODE);
    categoryList.add(GATEWAY);
    categoryList.add(REPORT);
    categoryList.add(SHIPPING);
    outputParams.put("categoryList", categoryList);
    outputParams.put("localeBeanColl", loadLocaleList(conn));

    outputParams.put("sheetKey",
        ArrayUtil.getString("sheetKey", inputParams));
    outputParams.put("category",
            ArrayUtil.getString("category", inputParams));
    outputParams.put("languageSn",
        ArrayUtil.getString("languageSn", inputParams));
    outputParams.put("languageTcd",
        ArrayUtil.getLongId("languageTcd", inputParams));
    outputParams.put("sheetType", "ALL");
    outputParams.put("isNewStylesheet", Boolean.TRUE);

    return outputParams;
  }

  /**
   * Retrieves the content of one stylesheet, with escape characters removed, together with its
   * name and file extension
   * 
   * @param inputParams sheetKey, selectedSheetKey, category, languageSn, isCustomized, ezBuyerId,
   *        ezSupplierId
   * @param conn DataSource connection to be used throughout the transaction
   * @param user User who's performing this request
   */
  public HashMap retrieveStylesheet(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    String languageSn = ArrayUtil.getString("languageSn", inputParams);

    String sheetKey = ArrayUtil.getString("sheetKey", inputParams);
    String selectedSheetKey =
        ArrayUtil.getString("selectedSheetKey", inputParams);

    String isCustomized = ArrayUtil.getString("isCustomized", inputParams);

    String category = ArrayUtil.getString("category", inputParams);
    
    Long ezBuyerId = null;
    if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
      ezBuyerId = ArrayUtil.getLongId("ezBuyerId", inputParams);
    } else {
      ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
    }

    Long ezSupplierId = ArrayUtil.getLongId("ezSupplierId", inputParams);

    UpdatableXmlResourceBundle uxrb =
        UpdatableXmlResourceBundle.getInstance(languageSn);
    UpdatableXmlResourceBundleFacade facade =
        new UpdatableXmlResourceBundleFacade(uxrb);

    GatewayDelegate gateway = GatewayDelegate.getInstance();
    XmlResourceBundleItem xslStylesheetItem = null;
    Collection coll = null;

    if (category.equalsIgnoreCase(GATEWAY)) {
      try {
        if (isCustomized.equalsIgnoreCase("true")) {
          xslStylesheetItem =
            gateway.getStylesheetByKey(languageSn, selectedSheetKey, ezBuyerId,
                ezSupplierId, Boolean.TRUE);
        } else {
          xslStylesheetItem =
            gateway.getStylesheetByKey(languageSn, selectedSheetKey, null,
                null, Boolean.TRUE);
        }

      } catch (RemoteException e) {
        // The displayed name is the part of the key after its last dot, e.g. "gateway.xsl.order"
        // gives "order"; a key with no dot gives the whole key.
        int secondDot = selectedSheetKey.lastIndexOf(".");
        String name =
            selectedSheetKey.substring(secondDot + 1, selectedSheetKey.length());

        String[] varArray = {category, name};
        // Unlike the list methods, a gateway failure here is not collected as a message but ends
        // the request with an exception.
        throw new SupplyWebMessageException(9807,
            varArray);

      }

    } else {
      if (isCustomized.equalsIgnoreCase("true")) {
        coll =
          facade.getCustomizedXmlByKey(selectedSheetKey, ezBuyerId, ezSupplierId);
      } else {
        coll = facade.getOriginalXmlByKey(selectedSheetKey);
      }

      // There must be only one stylesheet for a given languageSn and a given key
      if (coll == null || coll.size() == 0) {
        throw new SupplyWebMessageException(0);
      }
      xslStylesheetItem = (XmlResourceBundleItem) ArrayUtil.getFirstElement(coll);
    }

    String stylesheet = xslStylesheetItem.getValue();
    String slashEscapeCharRemovedXmlStylesheet =
        removeEscapeChars(stylesheet);
    String stylesheetName = xslStylesheetItem.getName();

    // type 1 is XML, type 2 is XSL
    String fileExtension = null;
    // Type 1 maps to "xml" and type 2 to "xsl"; any other type gets an empty extension rather than
    // an error.
    if (xslStylesheetItem.getType()==1) {
      fileExtension = "xml";
    } else if (xslStylesheetItem.getType()==2) {
      fileExtension = "xsl";
    } else {
      fileExtension = "";
    }

    HashMap outputParams = new HashMap();
    outputParams.put("stylesheet", slashEscapeCharRemovedXmlStylesheet);
    outputParams.put("stylesheetName", stylesheetName);
    outputParams.put("fileExtension", fileExtension);
    outputParams.put("sheetKey", sheetKey);
    outputParams.put("selectedSheetKey", selectedSheetKey);

    return outputParams;
  }

  /**
   * Shows the Stylesheet Detail page, either for adding a new stylesheet or for editing an
   * existing one, depending on the mode
   * 
   * @param inputParams mode and the parameters of the chosen action
   * @param conn DataSource connection to be used throughout the transaction
   * @param user User who's performing this request
   */
  public HashMap showDetail(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    String mode =
        ArrayUtil.getString("mode", inputParams);

    // mode must be present; anything other than "add", in any case, opens the edit view.
    if (mode.equalsIgnoreCase("add")) {
      return addStylesheet(inputParams, conn, user);
    } else {
      return showForEditDetail(inputParams, conn, user);
    }
  }

  /**
   * Shows the Stylesheet Detail page for owner users, either for adding a new stylesheet or for
   * editing an existing one, depending on the mode
   * 
   * @param inputParams mode and the parameters of the chosen action
   * @param conn DataSource connection to be used throughout the transaction
   * @param user User who's performing this request
   */
  public HashMap showOwnerDetail(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    String mode =
        ArrayUtil.getString("mode", inputParams);

    if (mode.equalsIgnoreCase("add")) {
      return addStylesheetForOwner(inputParams, conn, user);
    } else {
      return showForEditDetail(inputParams, conn, user);
    }
  }

  /**
   * Retrieves content of one stylesheet which will be displayed in Stylesheet Detail page
   * 
   * @param inputParams sheetKey, selectedSheetKey, category, sheetName, isCustomized, languageTcd,
   *        languageSn, sheetType, ezBuyerId, ezSupplierId, selectedBuyerId, selectedSupplierId
   * @param conn DataSource connection to be used throughout the transaction
   * @param user User who's performing this request
   */
  public HashMap showForEditDetail(HashMap inputParams,
                                   Connection conn, User user)
      throws SupplyWebMessageException {

    String category = ArrayUtil.getString("category", inputParams);
    Long languageTcd =
        ArrayUtil.getLongId("languageTcd", inputParams);
    String languageSn =
        ArrayUtil.getString("languageSn", inputParams);
    String sheetName =
        ArrayUtil.getString("sheetName", inputParams);
    String isCustomized =
        ArrayUtil.getString("isCustomized", inputParams);

    String sheetType =
        ArrayUtil.getString("sheetType", inputParams);

    HashMap outputParams = new HashMap();

    String sheetKey = ArrayUtil.getString("sheetKey", inputParams);
    
    Long selectedBuyerId = ArrayUtil.getLongId("selectedBuyerId", inputParams);
    if (selectedBuyerId != null) {
      outputParams.put("selectedBuyerId", selectedBuyerId);
    }
    
    Long selectedSupplierId = ArrayUtil.getLongId("selectedSupplierId", inputParams);
    if (selectedSupplierId != null) {
      outputParams.put("selectedSupplierId", selectedSupplierId);
    }
   
    Long ezSupplierId = ArrayUtil.getLongId("ezSupplierId", inputParams);

    String selectedSheetKey =
        ArrayUtil.getString("selectedSheetKey", inputParams);

    UpdatableXmlResourceBundle uxrb =
        UpdatableXmlResourceBundle.getInstance(languageSn);
    UpdatableXmlResourceBundleFacade facade =
        new UpdatableXmlResourceBundleFacade(uxrb);

    Long ezBuyerId = null;
    if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
      ezBuyerId = ArrayUtil.getLongId("ezBuyerId", inputParams);
    } else {
      // Buyer user
      ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
    }

    GatewayDelegate gateway = null;
    XmlResourceBundleItem xslStylesheetItem = null;
    Collection coll = null;

    if (category.equalsIgnoreCase(GATEWAY)) {
      gateway = GatewayDelegate.getInstance();
      // For gateway lookups the -1 "no selection" marker is turned into null, since the gateway is
      // called with null buyer and supplier when none applies.
      if (ezBuyerId != null && ezBuyerId == -1) {
        ezBuyerId = null;
      }
      if (ezSupplierId != null && ezSupplierId == -1) {
        ezSupplierId = null;
      }
      try {
        if (isCustomized.equalsIgnoreCase("true")) {
          xslStylesheetItem =
            gateway.getStylesheetByKey(languageSn, selectedSheetKey, ezBuyerId,
                ezSupplierId, Boolean.FALSE);
        } else {
          xslStylesheetItem =
            gateway.getStylesheetByKey(languageSn, selectedSheetKey, null,
                null, Boolean.FALSE);
        }
      } catch (RemoteException e) {
        int secondDot = selectedSheetKey.lastIndexOf(".");
        String name =
            selectedSheetKey.substring(secondDot + 1, selectedSheetKey.length());

        String[] varArray = {category, name};
        throw new SupplyWebMessageException(9807,
            varArray);

      }

    } else {
      if (isCustomized.equalsIgnoreCase("true")) {
        coll =
          facade.getCustomizedXmlByKey(selectedSheetKey, ezBuyerId, ezSupplierId);
      } else {
        coll = facade.getOriginalXmlByKey(selectedSheetKey);
      }

      // If category is barcode then only, and only then check and display
      // Barcode format drop-down boxes.
      // The part of the key after its first 11 characters ("barcode.xsl")
      // is used as suffix to look up the related barcode XML entries.
      if (category.equalsIgnoreCase(BARCODE)) {
        String keySuffix = "";
        // The suffix is everything after the first 11 characters of the selected key, so
        // "barcode.xsl.label" yields ".label". A key shorter than 11 characters makes substring
        // throw.
        keySuffix = selectedSheetKey.substring(11, selectedSheetKey.length());
        // Only barcode sheets get the barcode entry keys; the lookup uses the buyer id as it
        // stands after the owner/buyer branch above, so -1 or null picks the original entries.
        putBarCodeEntriesInHashMap(outputParams, keySuffix, ezBuyerId, facade);
      }

      xslStylesheetItem = (XmlResourceBundleItem) ArrayUtil.getFirstElement(coll);
    }

    outputParams.put("isCustomized", isCustomized);
    outputParams.put("category", category);
    outputParams.put("languageTcd", languageTcd);
    outputParams.put("xslStylesheetItem", xslStylesheetItem);
    outputParams.put("languageSn", languageSn);
    if (sheetName != null) {
      outputParams.put("sheetName", sheetName);
    }
    outputParams.put("sheetKey", sheetKey);
    outputParams.put("selectedSheetKey", selectedSheetKey);
    outputParams.put("sheetType", sheetType);
    outputParams.put("isNewStylesheet", Boolean.FALSE);

    // For owners, a buyer or supplier id that does not resolve is an error (2000), whereas the
    // list page only logs it.
    if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
    
      outputParams.put("ezBuyerId", ezBuyerId);
      if (ezBuyerId != null && ezBuyerId != -1) {
        try {
          EzBuyerBean buyerBean =
              BuyerManager.getEzBuyerBean(ezBuyerId, conn);
          outputParams.put("customerName", buyerBean.getBuyerNm());
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, " Customer not found. Pk=" + ezBuyerId
              + " Msg=" + infe.getMessage());
          throw new SupplyWebMessageException(2000);
        }
      }
    
      outputParams.put("ezSupplierId", ezSupplierId);
      if (ezSupplierId != null && ezSupplierId != -1) {
        try {
          EzSupplierBean suppBean =
              EzDaoFactory.getEzSupplierDao().load(ezSupplierId, conn);
          outputParams.put("supplierName", suppBean.getSupplierNm());
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, " Supplier not found. Pk=" + ezSupplierId
              + " Msg=" + infe.getMessage());
          throw new SupplyWebMessageException(2000);
        }
      }
    }
    return outputParams;
  }

  /*
   * Puts the keys of the barcode XML entries which exist for the given key suffix into the output
   * map, using the customized entries if a buyer is given and the original ones otherwise.
   */
  private void putBarCodeEntriesInHashMap(HashMap output, String keySuffix,
      Long ezBuyerId,
      UpdatableXmlResourceBundleFacade facade) throws SupplyWebMessageException {
    // check if this key exists
    // 1) barcode.xml.detail<suffix>,
    // 2) barcode.xml.master<suffix>,
    // 3) barcode.xml.mixed<suffix>
    // 4) barcode.xml.kanban<suffix>
    // 5) barcode.xml.specific<suffix>

    long customerId = -1;
    if (ezBuyerId != null) {
      customerId = ezBuyerId.longValue();
    }

    String barcodeDetailXmlKey =
        "barcode.xml.detail" + keySuffix;
    Collection barcodeDetailXmlList = null;
    // A customer id of -1, whether passed in or defaulted from a null buyer id, selects the
    // original entry; any other id selects that buyer's customized entry with no supplier (-1).
    if (customerId != -1) {
      barcodeDetailXmlList =
        facade.getCustomizedXmlByKey(barcodeDetailXmlKey, ezBuyerId, -1L);
    } else {
      // get it from the original
      barcodeDetailXmlList = facade.getOriginalXmlByKey(barcodeDetailXmlKey);
    }

    if (barcodeDetailXmlList != null && barcodeDetailXmlList.size() > 0) {
      // The output key is set only when at least one entry exists, so the page can test for the
      // key's presence to decide which format boxes to show.
      output.put("barcodeDetailKey", barcodeDetailXmlKey);
    }

    String barcodeMasterXmlKey =
        "barcode.xml.master" + keySuffix;
    Collection barcodeMasterXmlList = null;
    if (customerId != -1) {
      barcodeMasterXmlList =
        facade.getCustomizedXmlByKey(barcodeMasterXmlKey, ezBuyerId, -1L);
    } else {
      // get it from the original
      barcodeMasterXmlList = facade.getOriginalXmlByKey(barcodeMasterXmlKey);
    }

    if (barcodeMasterXmlList != null && barcodeMasterXmlList.size() > 0) {
      output.put("barcodeMasterKey", barcodeMasterXmlKey);
    }

    String barcodeMixedXmlKey =
        "barcode.xml.mixed" + keySuffix;
    Collection barcodeMixedXmlList = null;
    if (customerId != -1) {
      barcodeMixedXmlList =
        facade.getCustomizedXmlByKey(barcodeMixedXmlKey, ezBuyerId, -1L);
    } else {
      // get it from the original
      barcodeMixedXmlList = facade.getOriginalXmlByKey(barcodeMixedXmlKey);
    }

    if (barcodeMixedXmlList != null && barcodeMixedXmlList.size() > 0) {
      output.put("barcodeMixedKey", barcodeMixedXmlKey);
    }

    String barcodeKanbanXmlKey =
        "barcode.xml.kanban" + keySuffix;
    Collection barcodeKanbanXmlList = null;
    if (customerId != -1) {
      barcodeKanbanXmlList =
        facade.getCustomizedXmlByKey(barcodeKanbanXmlKey, ezBuyerId, -1L);
    } else {
      // get it from the original
      barcodeKanbanXmlList = facade.getOriginalXmlByKey(barcodeKanbanXmlKey);
    }

    if (barcodeKanbanXmlList != null && barcodeKanbanXmlList.size() > 0) {
      output.put("barcodeKanbanKey", barcodeKanbanXmlKey);
    }

    String barcodeContSpecXmlKey =
        "barcode.xml.specific" + keySuffix;
    Collection barcodeContSpecXmlList = null;
    if (customerId != -1) {
      barcodeContSpecXmlList =
        facade.getCustomizedXmlByKey(barcodeContSpecXmlKey, ezBuyerId, -1L);
    } else {
      // get it from the original
      barcodeContSpecXmlList =
        facade.getOriginalXmlByKey(barcodeContSpecXmlKey);
    }

    if (barcodeContSpecXmlList != null && barcodeContSpecXmlList.size() > 0) {
      output.put("barcodeContSpecKey", barcodeContSpecXmlKey);
    }

  }

  /**
   * Loads the list of locales
   * 
   * @param conn DataSource connection to be used throughout the transaction
   * @return a collection of locale beans, or null if none could be loaded
   */
  private Collection loadLocaleList(Connection conn) {

    Collection localeBeanColl;
    try {
      localeBeanColl = InDaoFactory.getInLocaleDao().load(conn);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not load IN_LOCALE");
      // A missing locale table is only logged; callers then put null under "localeBeanColl".
      localeBeanColl = null;
    }
    return localeBeanColl;
  }

  /**
   * This method removes the escape characters ('\') from xmlAsString, which is a stylesheet. A
   * single backslash is removed, and a double backslash is turned into one single backslash.
   * 
   * @param xmlAsString a stylesheet
   * @return a new XML string obtained by removing escape characters from <code>
   * xmlAsString</code>
   */
  private String removeEscapeChars(String xmlAsString) {
    // Works on a copy in a StringBuffer, so the returned string is new and the argument is left
    // untouched; a null argument is not handled here.
    StringBuffer inBuf = new StringBuffer(xmlAsString);
    // edit all the occurrences of '\'
    int ptr = 0;
    while (ptr < inBuf.length()) {
      // A backslash is dropped and the scan stays at the same index, so the character that
      // followed it is checked next. If that character is also a backslash it is kept and skipped,
      // so "\\\\" becomes "\\", "\\n" becomes "n", and a trailing lone backslash is simply
      // removed.
      if (inBuf.charAt(ptr) == '\\') {
        inBuf.deleteCharAt(ptr);
        // if the removed character was the only one backslash, then there is nothing to bother;
        // otherwise the following backslash is kept
        if (ptr < inBuf.length() && inBuf.charAt(ptr) == '\\')
          ++ptr;
      } else
        ++ptr;
    }

    return inBuf.toString();
  }

}
