/*
 * Saves or deletes XSL/XML stylesheets, sending each request to one of two stores. When the
 * category is "gateway" the remote GatewayDelegate service gets the request. Otherwise the request
 * goes through a facade over the updatable XML resource bundle for the given language. Owner users
 * act on a buyer and supplier chosen in the input, while other users are bound to their own buyer
 * id. Sheets in the "barcode" category also get their barcode entry flags written or removed
 * alongside the sheet. Both handlers change the input map and return it, so the stylesheet screen
 * can reload with its selection keys reset.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundleFacade;

import java.io.File;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.HashMap;

public class StylesheetProcessor extends RequestProcessorImpl {
  /**
   * Saves an xsl/xml stylesheet
   * Calls StylesheetProcessor.saveStylesheet(HashMap, Connection, User)
   */
  public static HashMap saveOwnerStylesheet(HashMap pInput, Connection pDbConnection, User pUser)
    throws SupplyWebException {
    return saveStylesheet(pInput, pDbConnection, pUser);
  }

  /**
   * Saves an xsl/xml stylesheet
   * Used by method saveOwnerStylesheet()
   */
  public static HashMap saveStylesheet(HashMap pInput, Connection pDbConnection, User pUser)
    throws SupplyWebException {

    // Selects the add branch (TRUE) or the update branch (FALSE) further down.
    Boolean isNewStylesheet = ArrayUtil.getYn("isNewStylesheet", pInput);
    File uploadFile = ArrayUtil.getFile("fileName", pInput);
    String category = ArrayUtil.getString("category", pInput);
    String languageSn = ArrayUtil.getString("languageSn", pInput);
    String sheetName = ArrayUtil.getString("sheetName", pInput);
    String xslOrXmlType = ArrayUtil.getString("xslOrXmlType", pInput);
    String customName = ArrayUtil.getString("customName", pInput);
    Boolean isBcDetail = null;
    // Any non-null value under the key sets the flag TRUE and a missing key sets it FALSE, so the
    // value itself is never examined; the same rule holds for the four flags below.
    if (ArrayUtil.getObject("enableBarcodeDetail", pInput) != null) {
      isBcDetail = Boolean.TRUE;
    } else {
      isBcDetail = Boolean.FALSE;
    }
    Boolean isBcMaster = null;
    if (ArrayUtil.getObject("enableBarcodeMaster", pInput) != null) {
      isBcMaster = Boolean.TRUE;
    } else {
      isBcMaster = Boolean.FALSE;
    }
    Boolean isBcMixed = null;
    if (ArrayUtil.getObject("enableBarcodeMixed", pInput) != null) {
      isBcMixed = Boolean.TRUE;
    } else {
      isBcMixed = Boolean.FALSE;
    }
    Boolean isBcKanban = null;
    if (ArrayUtil.getObject("enableBarcodeKanban", pInput) != null) {
      isBcKanban = Boolean.TRUE;
    } else {
      isBcKanban = Boolean.FALSE;
    }
    Boolean isBcContSpec = null;
    if (ArrayUtil.getObject("enableBarcodeContSpec", pInput) != null) {
      isBcContSpec = Boolean.TRUE;
    } else {
      isBcContSpec = Boolean.FALSE;
    }

    Long customerId = null;
    Long ezSupplierId = null;
    // Set from the user type and read again in the non-gateway branches to choose between custom
    // and original sheets.
    boolean isOwner = false;
    // owner work on ezBuyerId
    if (pUser.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
      isOwner = true;
      customerId = ArrayUtil.getLongId("ezBuyerId", pInput);
      ezSupplierId = ArrayUtil.getLongId("ezSupplierId", pInput);
    } else {
      customerId = new Long(pUser.getEzBuyerBean().getEzBuyerId());
    }

    // The bundle is resolved per languageSn, so a sheet is saved for one language only.
    UpdatableXmlResourceBundle uxrb = UpdatableXmlResourceBundle.getInstance(languageSn);
    UpdatableXmlResourceBundleFacade facade = new UpdatableXmlResourceBundleFacade(uxrb);
    GatewayDelegate gateway = GatewayDelegate.getInstance();

    String fileAsString = null;

    // A new sheet must come with an upload, but an update may omit it and leave fileAsString null.
    if (isNewStylesheet && uploadFile == null) {
      throw new SupplyWebMessageException(9810);
    }

    //you can upload an xsl as well as omitting the upload if updating an existing one
    if (uploadFile != null) {
      // Any failure while reading the upload is reported with the same message 9810 as a missing
      // upload.
      try {
        fileAsString = facade.getUploadedStylesheet(uploadFile);
      }
      catch (Exception e) {
        Debug.println(Debug.ERROR, e.getMessage());
        throw new SupplyWebMessageException(9810);
      }
    }
    if (isNewStylesheet) {
      // Category matching ignores case; gateway sheets are handed to the remote service with the
      // resolved ids, and a RemoteException becomes message 9808 with category and custom name as
      // its variables.
      if (category.equalsIgnoreCase("gateway")) {
        try {
          gateway.addStylesheet(languageSn,
                                xslOrXmlType,
                                customName,
                                category,
                                customerId,
                                ezSupplierId,
                                fileAsString);
        }
        catch (RemoteException e) {
          Debug.println(Debug.ERROR, e.getMessage());
          String[] varArray = {category, customName};
          throw new SupplyWebMessageException(9808, varArray);
        }
      } // end if-gateway
      else {
        // owner logic
        if (isOwner) {
          // if customer and/or supplier selected
          if ((customerId != null && customerId.longValue() != -1) || (ezSupplierId != null && ezSupplierId.longValue() != -1)) {
            if (customerId == null) {
              customerId = new Long(-1);
            }
            if (ezSupplierId == null) {
              ezSupplierId = new Long(-1);
            }
            facade.addCustomXml(xslOrXmlType, customName, category, customerId, ezSupplierId, fileAsString);
            // Barcode entries are keyed by customer id, so they are written only when a real buyer
            // (not -1) was chosen.
            if (category.equalsIgnoreCase("barcode") && customerId.longValue() != -1) {
              facade.addCustomBarcodeXmlEntries(customName,
                                                customerId,
                                                isBcDetail,
                                                isBcMaster,
                                                isBcMixed,
                                                isBcKanban,
                                                isBcContSpec);
            }
          } // if no customer selected
          else {
            // With neither a buyer nor a supplier selected, the owner edits the original sheet and
            // its barcode entries.
            facade.addOriginalXml(xslOrXmlType, customName, category, fileAsString);
            if (category.equalsIgnoreCase("barcode")) {
              facade.addOriginalBarcodeXmlEntries(customName,
                                                  isBcDetail,
                                                  isBcMaster,
                                                  isBcMixed,
                                                  isBcKanban,
                                                  isBcContSpec);
            }
          }
        } // if-owner
        else {
          // Non-owners always add a custom sheet for their own buyer, with ezSupplierId left null.
          facade.addCustomXml(xslOrXmlType, customName, category, customerId, ezSupplierId, fileAsString);
          if (category.equalsIgnoreCase("barcode")) {
            facade.addCustomBarcodeXmlEntries(customName,
                                              customerId,
                                              isBcDetail,
                                              isBcMaster,
                                              isBcMixed,
                                              isBcKanban,
                                              isBcContSpec);
          }
        }
      } // else (non gateway)
    } // if-new stylesheet
    else {
      // The update path mirrors the add path but passes sheetName to name the existing sheet; a
      // gateway failure here becomes message 9809.
      if (category.equalsIgnoreCase("gateway")) {
        try {
          gateway.updateStylesheet(languageSn,
                                   xslOrXmlType,
                                   customName,
                                   category,
                                   customerId,
                                   ezSupplierId,
                                   fileAsString,
                                   sheetName);
        }
        catch (RemoteException e) {
          Debug.println(Debug.ERROR, e.getMessage());
          String[] varArray = {category, customName};
          throw new SupplyWebMessageException(9809, varArray);
        }
      } // end if-gateway
      else {
        // owner
        if (isOwner) {
          // if customer and/or supplier selected
          if ((customerId != null && customerId.longValue() != -1) || (ezSupplierId != null && ezSupplierId.longValue() != -1)) {
            // Only customerId is set to -1 in this branch, so ezSupplierId can reach
            // updateCustomXml as null when only a buyer was chosen.
            if (customerId == null) {
              customerId = new Long(-1);
            }
            facade.updateCustomXml(xslOrXmlType,
                                   customName,
                                   category,
                                   customerId,
                                   ezSupplierId,
                                   fileAsString,
                                   sheetName);
            if (category.equalsIgnoreCase("barcode") && customerId.longValue() != -1) {
              facade.updateCustomBarcodeXmlEntries(customName,
                                                   customerId,
                                                   isBcDetail,
                                                   isBcMaster,
                                                   isBcMixed,
                                                   isBcKanban,
                                                   isBcContSpec);
            }
          }
          else {
            // Owner update with no buyer or supplier selected rewrites the original sheet named by
            // sheetName.
            facade.updateOriginalXml(xslOrXmlType, customName, category, fileAsString, sheetName);
            if (category.equalsIgnoreCase("barcode")) {
              facade.updateOriginalBarcodeXmlEntries(customName,
                                                     isBcDetail,
                                                     isBcMaster,
                                                     isBcMixed,
                                                     isBcKanban,
                                                     isBcContSpec);
            }
          }
        } // if-owner
        else {
          // Non-owner update of the custom sheet tied to the user's own buyer id.
          facade.updateCustomXml(xslOrXmlType, customName, category, customerId, ezSupplierId, fileAsString, sheetName);
          if (category.equalsIgnoreCase("barcode")) {
            facade.updateCustomBarcodeXmlEntries(customName,
                                                 customerId,
                                                 isBcDetail,
                                                 isBcMaster,
                                                 isBcMixed,
                                                 isBcKanban,
                                                 isBcContSpec);
          }
        } // not-owner
      } // not-gateway
    } // if update

    // replace selected customer ID
    // needed for owner stylesheet screen
    if (pInput.get("ezBuyerId") != null) {
      pInput.remove("ezBuyerId");
      pInput.put("ezBuyerId", customerId);
    }
    if (pInput.get("ezSupplierId") != null) {
      pInput.remove("ezSupplierId");
      pInput.put("ezSupplierId", ezSupplierId);
    }
    // just in case reload the original sheet
    if (pInput.get("sheetCustomYn") == null) {
      // sheetCustomYn is filled in only when absent, while sheetKey and sheetName below are set to
      // "-1" whatever they held, so no sheet is preselected on reload.
      pInput.put("sheetCustomYn", "Y");
    }
    if (pInput.get("sheetKey") != null) {
      pInput.remove("sheetKey");
    }
    pInput.put("sheetKey", "-1");
    if (pInput.get("sheetName") != null) {
      pInput.remove("sheetName");
    }
    pInput.put("sheetName", "-1");
    // The caller gets back the same map instance it passed in, now changed.
    return pInput;
  }

  /**
   * Deletes xsl/xml stylesheets
   * Calls StylesheetProcessor.deleteStylesheet(HashMap, Connection, User)
   */
  public static HashMap deleteOwnerStylesheet(HashMap pInput, Connection pDbConnection, User pUser)
    throws SupplyWebException {
    return deleteStylesheet(pInput, pDbConnection, pUser);
  }

  /**
   * Deletes xsl/xml stylesheets
   * Used by method deleteOwnerStylesheet()
   */
  public static HashMap deleteStylesheet(HashMap pInput, Connection pDbConnection, User pUser)
    throws SupplyWebException {
    String languageSn = ArrayUtil.getString("languageSn", pInput);
    String category = ArrayUtil.getString("category", pInput);
    UpdatableXmlResourceBundle uxrb = UpdatableXmlResourceBundle.getInstance(languageSn);
    UpdatableXmlResourceBundleFacade facade = new UpdatableXmlResourceBundleFacade(uxrb);
    // isCustom stays null for owners and is TRUE for all other users, who also get their own buyer
    // id.
    Boolean isCustom = null;
    Long customerId = null;
    // different logic for owner
    // customer variable will be ignored
    boolean isOwner = false;
    if (pUser.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
      isOwner = true;
    }
    else {
      customerId = new Long(pUser.getEzBuyerBean().getEzBuyerId());
      isCustom = Boolean.TRUE;
    }
    GatewayDelegate gateway = null;
    // The gateway instance is fetched only for the gateway category, the only branch that uses it.
    if (category.equalsIgnoreCase("gateway")) {
      gateway = GatewayDelegate.getInstance();
    }
    // Each key in toDelete is deleted in turn; a gateway failure throws out of the loop, and keys
    // handled before it stay deleted.
    String[] toDeleteArray = ArrayUtil.getStringValues("toDelete", pInput);
    for (int i = 0; i < toDeleteArray.length; i++) {
      String key = toDeleteArray[i];
      if (category.equalsIgnoreCase("gateway")) {
        try {
          gateway.deleteStylesheet(languageSn, isCustom, key);
        }
        catch (RemoteException e) {
          Debug.println(Debug.ERROR, e.getMessage());
          // The text after the last dot goes into message 9811; for example, key "a.b.label"
          // yields "label".
          int secondDot = key.lastIndexOf(".");
          String customName = key.substring(secondDot + 1, key.length());
          String[] varArray = {category, customName};
          throw new SupplyWebMessageException(9811, varArray);
        }
      } // end gateway
      else {
        // Owners delete by key through deleteXml; other users go through the custom delete because
        // their isCustom is TRUE.
        if (isOwner) {
          facade.deleteXml(key);
        }
        else {
          if (isCustom) {
            facade.deleteCustomXml(key);
          }
          else {
            facade.deleteOriginalXml(key);
          }
        }
        if (category.equalsIgnoreCase("barcode")) {
          // owner logic
          if (isOwner) {
            // The barcode name is the text after the first ".xsl."; "x.xsl.shipLabel" gives
            // "shipLabel". If the marker is absent, indexOf gives -1 and the substring starts at
            // index 4.
            int xslIndex = key.indexOf(".xsl.");
            String name = key.substring(xslIndex + 5, key.length());
            facade.deleteBarcodeXmlEntries(name);
          }
          else {
            // if not owner - standard logic
            int secondDot = key.lastIndexOf(".");
            String customName = key.substring(secondDot + 1, key.length());
            if (isCustom) {
              facade.deleteCustomBarcodeXmlEntries(customName, customerId);
            }
            else {
              facade.deleteOriginalBarcodeXmlEntries(customName);
            }
          }
        }
      }
    }

    // reset parameters for reloading original (non custom) stylesheet
    if (pInput.get("sheetKey") == null) {
      pInput.put("sheetKey", "-1");
    }
    return pInput;
  }
}
