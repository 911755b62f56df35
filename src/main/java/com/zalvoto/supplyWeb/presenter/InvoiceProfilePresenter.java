/*
 * Builds the data maps for the buyer's and the supplier's billing-profile screens. One view method
 * per side gathers every stored profile list, and each addEdit method prepares one record plus the
 * pick lists its form needs. Every public method reads request values from inputParams through
 * ArrayUtil, runs a billing security check with a buyer or supplier id briefly added to that map,
 * loads beans through an InvoiceProfileManager created for that call, and returns a new HashMap
 * whose keys the page reads. Most lookups that find nothing are logged and leave their value null,
 * sometimes adding a Message under a per-list key instead of failing. Apart from a failed security
 * check, only missing country, time-zone, facility, ship-to, ship-from or address records become a
 * SupplyWebMessageException. The private facilityList, shipToList and shipFromList helpers supply
 * the shared drop-down lists; the first two are sorted by name ignoring case.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerSupplierPartViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartDiscountBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxExemptBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfListViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean;
import com.zalvoto.supplyWeb.dao.bil.BilTermsSaleBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.BillingSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CurrencyManager;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.prodInvoice.manager.InvoiceProfileManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Declares no fields of its own, so each call works only on its arguments and on objects it
 * creates, and nothing carries over from one call to the next through this class.
 */
public class InvoiceProfilePresenter extends ResponsePresenterImpl {

  /**
   * Gathers the four lists on the buyer's invoice-profile page: tax qualifiers, tax codes, tax
   * exemptions and billing information. Each list has its own try block, so one missing list does
   * not stop the others. The output key for a missing list is still written, with null, and a
   * Message is added under that list's own message key. tabNum is echoed into output before
   * anything else, so it is present whenever the method returns normally.
   */
  public HashMap viewCustomerInvoiceProfile(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    HashMap output = new HashMap();
    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();

    Collection bilTaxQualifierCollection = null;
    Collection bilTaxCodeCollection = null;
    Collection bilTaxExemptCollection = null;
    Collection bilCustBilinfoCollection = null;
    String tabNum = null;

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    output.put("tabNum", tabNum);

    //******Security check for IBP******
    inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
    // The buyer id is put into inputParams only because the delegate receives the whole map. When
    // the check returns false, the exception is thrown before the remove below runs, so in that
    // case the key stays in the caller's map.
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    // Once the check passes, removing the key leaves the map holding only the caller's own entries
    // again.
    inputParams.remove("ezBuyerId");

    //########Get the Collection of BilTaxQualifierBean ##########
    try {
      // If this throws ItemNotFoundException, the assignment never happens, so the variable is
      // still null inside the catch and the INFO log line always prints null there.
      bilTaxQualifierCollection = invoiceProfileManager.getBilTaxQualifierCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Tax Qualifier");
      Debug.println(Debug.INFO, "bilTaxQualifierCollection-->" + bilTaxQualifierCollection);
      Collection taxQualifierMessage = null;
      // A message collection the caller already placed in inputParams under the same key is reused
      // and appended to in place, so earlier messages reach the page along with Message(90035).
      // Otherwise a new list is created that holds only this one message.
      if (ArrayUtil.getObject("taxQualifierMessage", inputParams) == null) {
        taxQualifierMessage = new ArrayList();
      } else {
        taxQualifierMessage =
            (Collection) ArrayUtil.getObject("taxQualifierMessage", inputParams);
      }
      taxQualifierMessage.add(new Message(90035));
      output.put("taxQualifierMessage", taxQualifierMessage);
    }

    // Kept outside the try so the key exists in every outcome: the loaded collection on success,
    // null after the catch.
    output.put("bilTaxQualifierCollection", bilTaxQualifierCollection);

    //########Get the Collection of BilTaxCodeBean ##########
    try {
      // Follows the same pattern as the qualifier block, with its own message key taxCodeMessage
      // and Message(90036). A failure here does not affect the qualifier result already in output.
      bilTaxCodeCollection = invoiceProfileManager.getBilTaxCodeCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Tax Code");
      Debug.println(Debug.INFO, "bilTaxCodeCollection-->" + bilTaxCodeCollection);
      Collection taxCodeMessage = null;
      if (ArrayUtil.getObject("taxCodeMessage", inputParams) == null) {
        taxCodeMessage = new ArrayList();
      } else {
        taxCodeMessage = (Collection) ArrayUtil.getObject("taxCodeMessage", inputParams);
      }
      taxCodeMessage.add(new Message(90036));
      output.put("taxCodeMessage", taxCodeMessage);
    }
    output.put("bilTaxCodeCollection", bilTaxCodeCollection);

    //########Get the Collection of BilTaxExemptBean ##########
    try {
      // Exemptions follow the same pattern, using taxExemptMessage and Message(90037).
      bilTaxExemptCollection = invoiceProfileManager.getBilTaxExemptCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Tax Exempt");
      Debug.println(Debug.INFO, "bilTaxExemptCollection-->" + bilTaxExemptCollection);
      Collection taxExemptMessage = null;
      if (ArrayUtil.getObject("taxExemptMessage", inputParams) == null) {
        taxExemptMessage = new ArrayList();
      } else {
        taxExemptMessage = (Collection) ArrayUtil.getObject("taxExemptMessage", inputParams);
      }
      taxExemptMessage.add(new Message(90037));
      output.put("taxExemptMessage", taxExemptMessage);
    }
    output.put("bilTaxExemptCollection", bilTaxExemptCollection);

    //########Get the Collection of BilBuyerProfileBean ##########
    try {
      // The billing-information list comes from getBillInfoCollection and is exposed under
      // bilCustBilinfoCollection. Its failure message, Message(90038), goes under
      // billingInfoMessage.
      bilCustBilinfoCollection = invoiceProfileManager.getBillInfoCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Billing Information");
      Debug.println(Debug.INFO, "bilCustBilinfoCollection-->" + bilCustBilinfoCollection);
      Collection billingInfoMessage = null;
      if (ArrayUtil.getObject("billingInfoMessage", inputParams) == null) {
        billingInfoMessage = new ArrayList();
      } else {
        billingInfoMessage = (Collection) ArrayUtil.getObject("billingInfoMessage", inputParams);
      }
      billingInfoMessage.add(new Message(90038));
      output.put("billingInfoMessage", billingInfoMessage);
    }
    output.put("bilCustBilinfoCollection", bilCustBilinfoCollection);

    return output;
  }


  /**
   * Prepares the add/edit form for one buyer tax qualifier. Without a biltaxQualifierId, no lookup
   * is made and the bean in output is null. With one, the stored bean is loaded. taxQualifierFlag
   * and tabNum are echoed back unchanged. The request values are read first, then the security
   * check runs before any data is loaded.
   */
  public HashMap addEditCustomerTaxQualifier(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    HashMap output = new HashMap();
    Long biltaxQualifierId = ArrayUtil.getLongId("biltaxQualifierId", inputParams);
    String taxQualifierFlag = ArrayUtil.getString("taxQualifierFlag", inputParams);
    String tabNum = null;

    tabNum = ArrayUtil.getString("tabNum", inputParams);

    //******Security check for IBP******
    inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezBuyerId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilTaxQualifierBean bilTaxQualifierBean = null;

    //########Get the BilTaxQualifierBean ##########
    try {
      // A null id skips the lookup. A not-found id is only logged. Both cases end with null under
      // bilTaxQualifierBean.
      if (biltaxQualifierId != null) {
        bilTaxQualifierBean =
            invoiceProfileManager.getBilTaxQualifierBean(biltaxQualifierId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }
    output.put("bilTaxQualifierBean", bilTaxQualifierBean);
    output.put("taxQualifierFlag", taxQualifierFlag);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the add/edit form for one buyer tax code. Besides the optional stored bean, it
   * supplies two choice lists: the buyer's facilities and the tax qualifiers. Either list can be
   * null without the method failing.
   */
  public HashMap addEditCustomerTaxCode(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    HashMap output = new HashMap();
    Long biltaxCodeId = ArrayUtil.getLongId("biltaxCodeId", inputParams);
    String taxCodeFlag = ArrayUtil.getString("taxCodeFlag", inputParams);
    String tabNum = null;

    tabNum = ArrayUtil.getString("tabNum", inputParams);

    //******Security check for IBP******
    inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezBuyerId");

    Collection taxQualifierList = null;
    // Loaded only after the security check has passed. facilityList itself logs and returns null
    // when the manager finds no facilities.
    Collection facilityList = facilityList(conn, user);
    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilTaxCodeBean bilTaxCodeBean = null;

    //########Get the BilTaxCodeBean ##########
    try {
      if (biltaxCodeId != null) {
        bilTaxCodeBean = invoiceProfileManager.getBilTaxCodeBean(biltaxCodeId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }
    //########Get the Collection of BilTaxQualifierBean ##########
    try {
      // Unlike the view page, no Message is added when no qualifiers exist; taxQualifierList is
      // simply null in output.
      taxQualifierList = invoiceProfileManager.getBilTaxQualifierCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Could not retrieve qualifier list");
    }

    output.put("taxQualifierList", taxQualifierList);
    output.put("facilityList", facilityList);
    output.put("bilTaxCodeBean", bilTaxCodeBean);
    output.put("taxCodeFlag", taxCodeFlag);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the tax-exemption form, which shows tax qualifiers and tax codes split into available
   * and exempted lists. refFlag chooses where the split comes from. When refFlag is Y (any case),
   * it comes from the selections posted in the request. Otherwise it comes from the stored
   * exemption. Every posted field is echoed back so the form can show it again.
   */
  public HashMap addEditCustomerTaxExempt(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException, ParseException {

    HashMap output = new HashMap();
    Long biltaxExemptId = ArrayUtil.getLongId("biltaxExemptId", inputParams);
    String taxExemptFlag = ArrayUtil.getString("taxExemptFlag", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long facilityId = null;
    String taxExemptTx = "";
    String[] selExemptedTaxQualifiers = null;
    String[] selExemptedTaxCodes = null;
    String cmtTx = "";

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    // The facility comes from the request parameter named facility, not facilityId. It may be
    // replaced further down by the stored exemption's facility.
    facilityId = ArrayUtil.getLongId("facility", inputParams);
    taxExemptTx = ArrayUtil.getString("taxExemptIdTx", inputParams);
    // getStringValues returns the multi-valued selections. They are used only in the refFlag Y
    // branches below.
    selExemptedTaxQualifiers =
        ArrayUtil.getStringValues("exemptedTaxQualifiers", inputParams);
    selExemptedTaxCodes = ArrayUtil.getStringValues("exemptedTaxCodes", inputParams);
    cmtTx = ArrayUtil.getString("comments", inputParams);

    //******Security check for IBP******
    inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezBuyerId");

    Collection shipToList = null;
    Collection facilityList = facilityList(conn, user);

    Collection availableTaxQualifiersColl = null;
    Collection exemptedTaxQualifiersColl = null;

    Collection availableTaxCodesColl = null;
    Collection exemptedTaxCodesColl = null;

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilTaxExemptBean bilTaxExemptBean = null;

    //########Get the BilTaxExemptBean ##########
    try {
      if (biltaxExemptId != null) {
        bilTaxExemptBean = invoiceProfileManager.getBilTaxExemptBean(biltaxExemptId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }
    // The stored exemption's facility replaces the posted one only when refFlag came back null
    // from ArrayUtil.getString. When refFlag has any value, the posted facility is kept. Example:
    // editing an exemption saved with facility 12 while the request says 15 gives 12 when refFlag
    // is null and 15 when it is Y.
    if (bilTaxExemptBean != null && bilTaxExemptBean.getEzFacilityId() != null
        && refFlag == null) {
      facilityId = bilTaxExemptBean.getEzFacilityId();
    }
    // Built after the facility is settled, so the ship-to list belongs to the same facility the
    // tax-code lists below use. A null facilityId yields a null list without a query.
    shipToList = shipToList(facilityId, conn, user);

    //########Get the Collection of BilTaxQualifierBean ##########
    try {
      // With refFlag Y, the available qualifiers are those not in the posted
      // selExemptedTaxQualifiers. In every other case, including null, they are derived from the
      // stored exemption id, which is null for a new record. Each of the four lookups has its own
      // try block, so a failure leaves only its own collection null.
      if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
        availableTaxQualifiersColl =
            invoiceProfileManager.getNotSelectedTaxQualifiers(selExemptedTaxQualifiers, conn,
                user);
      } else
        availableTaxQualifiersColl =
            invoiceProfileManager.getAvailableTaxQualifierCollection(biltaxExemptId, conn,
                user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Could not find any Available Tax Qualifiers");
    }

    try {
      // This mirrors the available-qualifier lookup: the posted selection, or the stored
      // exemption, provides the exempted side.
      if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
        exemptedTaxQualifiersColl =
            invoiceProfileManager.getSelectedTaxQualifiers(selExemptedTaxQualifiers, conn,
                user);
      } else
        exemptedTaxQualifiersColl =
            invoiceProfileManager.getExemptedTaxQualifierCollection(biltaxExemptId, conn,
                user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Could not find any Exempted Tax Qualifiers");
    }

    //########Get the Collection of BilTaxCodeBean ##########
    try {
      // Tax codes also depend on facilityId, so both paths receive the facility settled above. In
      // the stored path, the exempted-code call further down is the only one of the two that takes
      // no facility.
      if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
        availableTaxCodesColl =
            invoiceProfileManager.getNotSelectedTaxCodes(facilityId, selExemptedTaxCodes,
                conn, user);
      } else
        availableTaxCodesColl =
            invoiceProfileManager.getAvailableTaxCodeCollection(facilityId, biltaxExemptId,
                conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Could not find any Available Tax Codes");
    }

    try {
      // With refFlag Y, the exempted codes are the posted selExemptedTaxCodes filtered by
      // facility. Otherwise they are the codes stored on the exemption.
      if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
        exemptedTaxCodesColl =
            invoiceProfileManager.getSelectedTaxCodes(facilityId, selExemptedTaxCodes, conn,
                user);
      } else
        exemptedTaxCodesColl =
            invoiceProfileManager.getExemptedTaxCodeCollection(biltaxExemptId, conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Could not find any Exempted Tax Codes");
    }

    output.put("shipToList", shipToList);
    output.put("facilityList", facilityList);
    output.put("bilTaxExemptBean", bilTaxExemptBean);
    output.put("taxExemptFlag", taxExemptFlag);
    output.put("availableTaxQualifiersColl", availableTaxQualifiersColl);
    output.put("exemptedTaxQualifiersColl", exemptedTaxQualifiersColl);
    output.put("availableTaxCodesColl", availableTaxCodesColl);
    output.put("exemptedTaxCodesColl", exemptedTaxCodesColl);
    // refFlag and facilityId are echoed as they stand after the override logic, so the page gets
    // the facility actually used for the lists.
    output.put("refFlag", refFlag);
    output.put("facilityId", facilityId);
    output.put("taxExemptTx", taxExemptTx);
    output.put("cmtTx", cmtTx);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the buyer billing-information form. It combines the stored profile, its bill-to
   * address, the country and time-zone lists, and eight address field values. Those values come
   * from the request unless a copy flag asks for the chosen facility's or ship-to's address. The
   * facility and ship-to choices also drive the ship-to drop-down list.
   */
  public HashMap addEditCustomerBillingInfo(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    HashMap output = new HashMap();
    Long bilprofileId = ArrayUtil.getLongId("bilprofileId", inputParams);
    String billingInfoFlag = ArrayUtil.getString("billingInfoFlag", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long facilityId = null;
    Long shipToId = null;
    String taxTx = "";
    Long selAddressId = null;
    String line1 = null;
    String line2 = null;
    String line3 = null;
    String city = null;
    Long selEzCountryId = null;
    Long selEzStateProvinceId = null;
    String postalCode = null;
    Long selEzTimeZoneId = null;
    String shipToAddAsBillToAdd = "";
    String facilityAddAsBillToAdd = "";

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    facilityId = ArrayUtil.getLongId("facility", inputParams);
    shipToId = ArrayUtil.getLongId("shipTo", inputParams);
    taxTx = ArrayUtil.getString("taxIdTx", inputParams);
    // These are the address values as posted. They go back to the page unchanged unless one of the
    // copy blocks below overwrites them.
    selAddressId = ArrayUtil.getLongId("addressid", inputParams);
    line1 = ArrayUtil.getString("line1Tx", inputParams);
    line2 = ArrayUtil.getString("line2Tx", inputParams);
    line3 = ArrayUtil.getString("line3Tx", inputParams);
    city = ArrayUtil.getString("cityTx", inputParams);
    selEzCountryId = ArrayUtil.getLongId("ezCountryId", inputParams);
    selEzStateProvinceId = ArrayUtil.getLongId("ezStateProvinceId", inputParams);
    postalCode = ArrayUtil.getString("postalCodeTx", inputParams);
    selEzTimeZoneId = ArrayUtil.getLongId("ezTimeZoneId", inputParams);
    shipToAddAsBillToAdd = ArrayUtil.getString("shipToAddAsBillToAdd", inputParams);
    facilityAddAsBillToAdd = ArrayUtil.getString("facilityAddAsBillToAdd", inputParams);

    //******Security check for IBP******
    inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezBuyerId");

    // An id of -1 counts as no selection. The matching copy flag is cleared, so the copy blocks
    // below run only for a real id. Example: facility -1 with facilityAddAsBillToAdd set ends with
    // that flag null, and null is what output returns for it.
    if (facilityId == null || facilityId.longValue() == -1) {
      facilityAddAsBillToAdd = null;
    }
    if (shipToId == null || shipToId.longValue() == -1) {
      shipToAddAsBillToAdd = null;
    }

    Collection shipToList = null;
    Collection facilityList = facilityList(conn, user);

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilBuyerProfileBean bilBuyerProfileBean = null;

    //########Get the BilBuyerProfileBean ##########
    try {
      if (bilprofileId != null) {
        bilBuyerProfileBean =
            invoiceProfileManager.getBilBuyerProfileBean(bilprofileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }

    // The stored profile's facility replaces the posted one only when refFlag is null. A posted
    // facility of -1 is not null, so shipToList still receives it and queries with it.
    if (bilBuyerProfileBean != null && bilBuyerProfileBean.getEzFacilityId() != null
        && refFlag == null) {
      facilityId = bilBuyerProfileBean.getEzFacilityId();
    }
    shipToList = shipToList(facilityId, conn, user);
    // Starts as an empty Address, so output always holds a non-null object, even for a new profile
    // or when the stored bill-to address is missing. Only a profile with a bill-to address id
    // triggers the load.
    Address address = new Address();
//  Get Address

    try {
      if (bilBuyerProfileBean != null && bilBuyerProfileBean.getBillToAddressId() != null) {
        address = AddressManager.getAddress(bilBuyerProfileBean.getBillToAddressId(), user, conn);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Can't find the Address Information.");
    }

//  Get ezCountryBeanList
    output.put("address", address);
    // Country and time-zone lists are required. Unlike the lookups above, an empty result throws
    // SupplyWebMessageException(2008) or (2010), and the partly filled output is discarded. Both
    // lists are sorted by name for the user's locale.
    try {
      Collection ezCountryBeanList = EzDaoFactory.getEzCountryDao().load(conn);
      ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList, user.getLocale());
      output.put("ezCountryBeanList", ezCountryBeanList);
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Country");
      throw new SupplyWebMessageException(2008);
    }
    //  Get ezTimeZoneBeanList
    try {
      Collection ezTimeZoneBeanList = EzDaoFactory.getEzTimeZoneDao().load(conn);
      ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
      output.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Timezone");
      throw new SupplyWebMessageException(2010);
    }

    // Copies the chosen facility's address into the eight address variables, replacing the posted
    // values. A missing facility throws 2022. A facility whose address id is set but not found
    // throws 2015. A facility with no address id leaves the posted values in place.
    if (facilityAddAsBillToAdd != null && facilityId != null && facilityId.longValue() != -1) {
      EzFacilityBean ezFacilityBean = null;
      try {
        ezFacilityBean =
            EzDaoFactory.getEzFacilityDao(user).load(facilityId, conn);
        if (ezFacilityBean != null && ezFacilityBean.getEzAddressId() != null) {
          try {
            Address facilityAddress = new Address();
            facilityAddress =
                AddressManager.getAddress(ezFacilityBean.getEzAddressId(), user, conn);
            line1 = facilityAddress.addressBean.getLine1Tx();
            line2 = facilityAddress.addressBean.getLine2Tx();
            line3 = facilityAddress.addressBean.getLine3Tx();
            city = facilityAddress.addressBean.getCityTx();
            selEzCountryId = facilityAddress.addressBean.getEzCountryId();
            selEzStateProvinceId = facilityAddress.addressBean.getEzStateProvinceId();
            postalCode = facilityAddress.addressBean.getPostalCodeTx();
            selEzTimeZoneId = facilityAddress.addressBean.getEzTimeZoneId();
          } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "No address found by id " + ezFacilityBean.getEzAddressId());
            throw new SupplyWebMessageException(2015);
          }
        }
      } catch (ItemNotFoundException e) {
        Debug.println(Debug.ERROR, "No facility found by id = " + facilityId);
        throw new SupplyWebMessageException(2022);
      }
    }

    // Runs after the facility block. When both copy flags survive, the ship-to address overwrites
    // the facility address. Example: facility 7 and ship-to 30 both selected with both flags set
    // gives lines, city, country, state, postal code and time zone from ship-to 30. A missing
    // ship-to throws 2137.
    if (shipToAddAsBillToAdd != null && shipToId != null && shipToId.longValue() != -1) {
      EzShipToBean ezShipToBean = null;
      try {
        ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(shipToId, conn);
        if (ezShipToBean != null && ezShipToBean.getEzAddressId() != null) {
          try {
            Address shipToAddress = new Address();
            shipToAddress = AddressManager.getAddress(ezShipToBean.getEzAddressId(), user, conn);
            line1 = shipToAddress.addressBean.getLine1Tx();
            line2 = shipToAddress.addressBean.getLine2Tx();
            line3 = shipToAddress.addressBean.getLine3Tx();
            city = shipToAddress.addressBean.getCityTx();
            selEzCountryId = shipToAddress.addressBean.getEzCountryId();
            selEzStateProvinceId = shipToAddress.addressBean.getEzStateProvinceId();
            postalCode = shipToAddress.addressBean.getPostalCodeTx();
            selEzTimeZoneId = shipToAddress.addressBean.getEzTimeZoneId();
          } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "No address found by id " + ezShipToBean.getEzAddressId());
            throw new SupplyWebMessageException(2015);
          }
        }
      } catch (ItemNotFoundException e) {
        Debug.println(Debug.ERROR, "Couldn't find the shipto bean for id: " + shipToId);
        throw new SupplyWebMessageException(2137);
      }
    }

    // Output carries the stored address object and the separate field values side by side. The
    // field values reflect the request or a copied address, never the stored bill-to address.
    output.put("shipToList", shipToList);
    output.put("facilityList", facilityList);
    output.put("bilBuyerProfileBean", bilBuyerProfileBean);
    output.put("billingInfoFlag", billingInfoFlag);
    output.put("refFlag", refFlag);
    output.put("facilityId", facilityId);
    output.put("shipToId", shipToId);
    output.put("taxTx", taxTx);
    output.put("selAddressId", selAddressId);
    output.put("line1", line1);
    output.put("line2", line2);
    output.put("line3", line3);
    output.put("city", city);
    output.put("selEzCountryId", selEzCountryId);
    output.put("selEzStateProvinceId", selEzStateProvinceId);
    output.put("postalCode", postalCode);
    output.put("selEzTimeZoneId", selEzTimeZoneId);
    output.put("shipToAddAsBillToAdd", shipToAddAsBillToAdd);
    output.put("facilityAddAsBillToAdd", facilityAddAsBillToAdd);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Loads the facilities of the user's buyer. When the manager reports none, it logs a warning and
   * returns null.
   */
  private Collection facilityList(Connection conn, User user) {
    FacilityManager facilitymgr = new FacilityManager();

    Collection colFacility = null;

    try {
      colFacility = FacilityManager.list(user, user.getEzBuyerBean(), conn);
    } catch (ItemNotFoundException ife) {
      Debug.println(Debug.WARNING, ife.getMessage());
    }

    // Sorts in place and needs the manager to return an ArrayList because of the cast. A list with
    // zero or one element is returned untouched, without the cast.
    if (colFacility != null && colFacility.size() > 1) {
      Collections.sort((ArrayList) colFacility, new Comparator() {
        public int compare(Object o1, Object o2) {

          Facility b1 = (Facility) o1;
          Facility b2 = (Facility) o2;

          // Compares names ignoring case, so "alpha" sorts before "Beta". Collections.sort is
          // stable, so facilities with equal names keep the manager's order.
          return b1.getName().compareToIgnoreCase(b2.getName());

        }
      });
    }

    return colFacility;
  }

  /**
   * Returns the ship-tos of one facility, sorted by ship-to name ignoring case. For a null
   * facilityId it returns null without querying. A not-found result is logged as a warning and
   * also gives null.
   */
  private Collection shipToList(Long facilityId, Connection conn, User user) {
    ShiptoManager shiptoManager = new ShiptoManager();
    Collection colShipTo = null;
    if (facilityId != null) {
      try {
        colShipTo = ShiptoManager.loadByFacilityId(facilityId, conn, user);
      } catch (ItemNotFoundException ife) {
        Debug.println(Debug.WARNING, ife.getMessage());
      }
    }

    if (colShipTo != null && colShipTo.size() > 1) {
      // The same ArrayList requirement as the facility sort applies. Ship-to names that differ
      // only in case keep their loaded order.
      Collections.sort((ArrayList) colShipTo, new Comparator() {
        public int compare(Object o1, Object o2) {

          EzShipToBean b1 = (EzShipToBean) o1;
          EzShipToBean b2 = (EzShipToBean) o2;

          return b1.getShipToNm().compareToIgnoreCase(b2.getShipToNm());

        }
      });
    }
    return colShipTo;
  }

  /**
   * Loads the active ship-from records of the user's supplier bean, unsorted. Returns null when
   * none are found. Only the supplier-side forms call it.
   */
  private Collection shipFromList(Connection conn, User user) {
    ShipFromManager shipFromManager = new ShipFromManager();
    Collection colShipFrom = null;
    try {
      colShipFrom = ShipFromManager.loadActiveBeans(user.getEzSupplierBean(), conn, user);
    } catch (ItemNotFoundException ife) {
      Debug.println(Debug.WARNING, ife.getMessage());
    }
    return colShipFrom;
  }

  /**
   * Gathers the supplier's invoice-profile page: available and valid tax codes, billing
   * information, handling, shipping, discount, surcharge, tax profiles and terms of sale. It then
   * adds the data for the parts discount and parts tax sections. Each list is loaded on its own,
   * and a missing one adds a Message under its own key. The tax-profile list is condensed so that
   * one row covers each ship-from/facility/ship-to combination.
   */
  public HashMap viewSupplierInvoiceProfile(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    HashMap output = new HashMap();
    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();

    Collection availableTaxCodesColl = null;
    Collection validTaxCodesColl = null;
    Collection bilSuppBilinfoCollection = null;
    Collection bilHandlingProfileCollection = null;
    Collection bilShippingProfileCollection = null;
    Collection bilInvDiscountCollection = null;
    Collection bilInvSurchargeCollection = null;
    Collection bilTaxProfileCollection = null;
    Collection bilInvTermsOfSaleCollection = null;
    String tabNum = null;

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    output.put("tabNum", tabNum);

    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    //########Get the Collection of available tax codes ##########
    try {
      // Available and valid tax codes are two separate lookups needing only the user and
      // connection. Their failure messages, Message(90036) and Message(90074), go under separate
      // keys.
      availableTaxCodesColl =
          invoiceProfileManager.getSupplierAvailableTaxCodeCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Available Tax Codes");
      Debug.println(Debug.INFO, "availableTaxCodesColl-->" + availableTaxCodesColl);
      Collection availableTaxCodesMessage = null;
      if (ArrayUtil.getObject("availableTaxCodesMessage", inputParams) == null) {
        availableTaxCodesMessage = new ArrayList();
      } else {
        availableTaxCodesMessage =
            (Collection) ArrayUtil.getObject("availableTaxCodesMessage", inputParams);
      }
      availableTaxCodesMessage.add(new Message(90036));
      output.put("availableTaxCodesMessage", availableTaxCodesMessage);
    }
    output.put("availableTaxCodesColl", availableTaxCodesColl);

    try {
      validTaxCodesColl = invoiceProfileManager.getSupplierValidTaxCodeCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Valid Tax Codes");
      Debug.println(Debug.INFO, "validTaxCodesColl-->" + validTaxCodesColl);
      Collection validTaxCodesMessage = null;
      if (ArrayUtil.getObject("validTaxCodesMessage", inputParams) == null) {
        validTaxCodesMessage = new ArrayList();
      } else {
        validTaxCodesMessage =
            (Collection) ArrayUtil.getObject("validTaxCodesMessage", inputParams);
      }
      validTaxCodesMessage.add(new Message(90074));
      output.put("validTaxCodesMessage", validTaxCodesMessage);
    }

    output.put("validTaxCodesColl", validTaxCodesColl);
    //########Get the Collection of bilSupplierBilinfoBean ##########
    try {
      // Supplier billing information; its failure message goes under suppBilInfoMessage.
      bilSuppBilinfoCollection = invoiceProfileManager.getSuppBillInfoCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Billing Information");
      Debug.println(Debug.INFO, "bilSuppBilinfoCollection-->" + bilSuppBilinfoCollection);
      Collection suppBilInfoMessage = null;
      if (ArrayUtil.getObject("suppBilInfoMessage", inputParams) == null) {
        suppBilInfoMessage = new ArrayList();
      } else {
        suppBilInfoMessage =
            (Collection) ArrayUtil.getObject("suppBilInfoMessage", inputParams);
      }
      suppBilInfoMessage.add(new Message(90065));
      output.put("suppBilInfoMessage", suppBilInfoMessage);
    }
    output.put("bilSuppBilinfoCollection", bilSuppBilinfoCollection);
    //########Get the Collection of bilHandlingProfileBean ##########
    try {
      // The handling and shipping cost lists follow the same pattern, each with its own message
      // key and code.
      bilHandlingProfileCollection = invoiceProfileManager.getBilHandlingProfileCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Handling Costs");
      Debug.println(Debug.INFO, "bilHandlingProfileCollection-->" + bilHandlingProfileCollection);
      Collection handlingProfMessage = null;
      if (ArrayUtil.getObject("handlingProfMessage", inputParams) == null) {
        handlingProfMessage = new ArrayList();
      } else {
        handlingProfMessage =
            (Collection) ArrayUtil.getObject("handlingProfMessage", inputParams);
      }
      handlingProfMessage.add(new Message(90066));
      output.put("handlingProfMessage", handlingProfMessage);
    }
    output.put("bilHandlingProfileCollection", bilHandlingProfileCollection);

    //########Get the Collection of bilShippingProfileBean ##########
    try {
      bilShippingProfileCollection = invoiceProfileManager.getBilShippingProfileCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Shipping Costs");
      Debug.println(Debug.INFO, "bilShippingProfileCollection-->" + bilShippingProfileCollection);
      Collection shippingProfMessage = null;
      if (ArrayUtil.getObject("shippingProfMessage", inputParams) == null) {
        shippingProfMessage = new ArrayList();
      } else {
        shippingProfMessage =
            (Collection) ArrayUtil.getObject("shippingProfMessage", inputParams);
      }
      shippingProfMessage.add(new Message(90067));
      output.put("shippingProfMessage", shippingProfMessage);
    }
    output.put("bilShippingProfileCollection", bilShippingProfileCollection);
    //########Get the Collection of bilInvDiscountBean ##########
    try {
      // The invoice discount and surcharge lists likewise use their own message keys.
      bilInvDiscountCollection = invoiceProfileManager.getBilInvDiscountCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Invoice Discount");
      Debug.println(Debug.INFO, "bilInvDiscountCollection-->" + bilInvDiscountCollection);
      Collection invDiscountMessage = null;
      if (ArrayUtil.getObject("invDiscountMessage", inputParams) == null) {
        invDiscountMessage = new ArrayList();
      } else {
        invDiscountMessage =
            (Collection) ArrayUtil.getObject("invDiscountMessage", inputParams);
      }
      invDiscountMessage.add(new Message(90068));
      output.put("invDiscountMessage", invDiscountMessage);
    }
    output.put("bilInvDiscountCollection", bilInvDiscountCollection);

    //########Get the Collection of bilInvSurchargeBean ##########
    try {
      bilInvSurchargeCollection = invoiceProfileManager.getBilInvSurchargeCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Invoice Surcharge");
      Debug.println(Debug.INFO, "bilInvSurchargeCollection-->" + bilInvSurchargeCollection);
      Collection invSurchargeMessage = null;
      if (ArrayUtil.getObject("invSurchargeMessage", inputParams) == null) {
        invSurchargeMessage = new ArrayList();
      } else {
        invSurchargeMessage =
            (Collection) ArrayUtil.getObject("invSurchargeMessage", inputParams);
      }
      invSurchargeMessage.add(new Message(90069));
      output.put("invSurchargeMessage", invSurchargeMessage);
    }
    output.put("bilInvSurchargeCollection", bilInvSurchargeCollection);

    //########Get the Collection of bilTaxProfileBean ##########
    try {
      bilTaxProfileCollection = invoiceProfileManager.getBilTaxProfileCollection(conn, user);

      // Merge consecutive rows with the same ship-from/facility/ship-to into one,
      // joining their tax codes
      Collection newCol = new ArrayList();
      // lastBean collects the row currently being merged. lastKey starts as an empty string, which
      // never equals a real key because every key contains three colons, so the first row always
      // opens a new group.
      BilTaxProfListViewBean lastBean = null;
      String lastKey = "";

      for (Iterator iter = bilTaxProfileCollection.iterator(); iter.hasNext();) {
        BilTaxProfListViewBean viewBean = (BilTaxProfListViewBean) iter.next();
        // A null id becomes the text "null" in the key, so two rows that both lack a facility
        // still count as the same combination. Example: ship-from 1, no facility, ship-to 4 gives
        // "1:null:4:".
        String viewKey = viewBean.getEzShipFromId() + ":"
            + viewBean.getEzFacilityId() + ":"
            + viewBean.getEzShipToId() + ":";

        if (lastKey.equalsIgnoreCase(viewKey)) {
          // The first bean of a run is changed in place, and its tax-code text grows with each
          // later row, e.g. "A" then "A, B". The later beans of the run are dropped.
          lastBean
              .setTaxCodeIdTx(lastBean.getTaxCodeIdTx() + ", "
                  + viewBean.getTaxCodeIdTx());
        } else {
          if (lastBean != null) {
            newCol.add(lastBean);
          }
          lastBean = viewBean;
          lastKey = viewKey;
        }
      }
      // Adds the last open group. Without this step, the final combination would be missing from
      // the result.
      if (lastBean != null) {
        newCol.add(lastBean);
      }

      // The merged rows replace the contents of the manager's own collection rather than a new
      // reference, so that collection must accept clear and addAll. Only adjacent rows merge: rows
      // (1,2,3,A), (1,2,3,B), (1,2,4,C), (1,2,3,D) become "A, B", "C" and "D". The result
      // therefore depends on the order the manager returns.
      bilTaxProfileCollection.clear();
      bilTaxProfileCollection.addAll(newCol);
    } catch (ItemNotFoundException infe) {
      // When the lookup throws, the merge is skipped entirely and null is put under
      // bilTaxProfileCollection.
      Debug.println(Debug.ERROR, "Could not find any Invoice Tax");
      Debug.println(Debug.INFO, "bilTaxProfileCollection-->" + bilTaxProfileCollection);
      Collection taxProfMessage = null;
      if (ArrayUtil.getObject("taxProfMessage", inputParams) == null) {
        taxProfMessage = new ArrayList();
      } else {
        taxProfMessage =
            (Collection) ArrayUtil.getObject("taxProfMessage", inputParams);
      }
      taxProfMessage.add(new Message(90070));
      output.put("taxProfMessage", taxProfMessage);
    }
    output.put("bilTaxProfileCollection", bilTaxProfileCollection);

    //########Get the Collection of bilTermsSaleBean ##########
    try {
      bilInvTermsOfSaleCollection = invoiceProfileManager.getBilInvTermsOfSaleCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Terms of Sale");
      Debug.println(Debug.INFO, "bilInvTermsOfSaleCollection-->" + bilInvTermsOfSaleCollection);
      Collection termsOfSaleMessage = null;
      if (ArrayUtil.getObject("termsOfSaleMessage", inputParams) == null) {
        termsOfSaleMessage = new ArrayList();
      } else {
        termsOfSaleMessage =
            (Collection) ArrayUtil.getObject("termsOfSaleMessage", inputParams);
      }
      termsOfSaleMessage.add(new Message(90071));
      output.put("termsOfSaleMessage", termsOfSaleMessage);
    }
    output.put("bilInvTermsOfSaleCollection", bilInvTermsOfSaleCollection);

    // Parts Discount and Parts Tax

    Long buyerPartId = ArrayUtil.getLongId("buyerPartId", inputParams);
    // buyerPartId may be null. It is passed to the parts discount lookup below as it stands,
    // without the default that the parts tax section gets.
    output.put("buyerPartId", buyerPartId);
    Collection ptBuyerPartMstrColl = null;

    try {
      // The parts list and the ship-from list both report failure under the same key, message.
      // Each reads that key from inputParams, not from output. So if both fail and the caller
      // supplied no message collection, output ends up with a list holding only Message(90714).
      // With a caller collection, both messages are added to it.
      ptBuyerPartMstrColl = invoiceProfileManager.getBuyerPartsForBillingProfile(user, conn);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "ptBuyerPartMstrColl-->" + ptBuyerPartMstrColl);
      Collection message = null;
      if (ArrayUtil.getObject("message", inputParams) == null) {
        message = new ArrayList();
      } else {
        message =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      message.add(new Message(90715));
      output.put("message", message);
    }
    output.put("ptBuyerPartMstrColl", ptBuyerPartMstrColl);
    Collection ezShipFromColl = null;
    try {
      ezShipFromColl = invoiceProfileManager.loadShipFrom(user, conn);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "ezShipFromColl-->" + ezShipFromColl);
      Collection message = null;
      if (ArrayUtil.getObject("message", inputParams) == null) {
        message = new ArrayList();
      } else {
        message =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      message.add(new Message(90714));
      output.put("message", message);
    }
    output.put("ezShipFromColl", ezShipFromColl);


    Collection billPartDiscountColl = null;

    //********* Parts Discount */
    Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
    output.put("ezShipFromId", ezShipFromId);
    Debug.println(Debug.INFO, "ezShipFromId-->" + ezShipFromId);
    try {
      // Loads the discount rows for the selected part and ship-from. Failures go under
      // partsDiscountMessage with Message(90713).
      billPartDiscountColl =
          invoiceProfileManager.getBilPartDiscount(buyerPartId, ezShipFromId,
              user, conn);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "billPartDiscountColl-->" + billPartDiscountColl);
      Collection partsDiscountMessage = null;
      if (ArrayUtil.getObject("partsDiscountMessage", inputParams) == null) {
        partsDiscountMessage = new ArrayList();
      } else {
        partsDiscountMessage =
            (Collection) ArrayUtil.getObject("partsDiscountMessage", inputParams);
      }
      partsDiscountMessage.add(new Message(90713));
      output.put("partsDiscountMessage", partsDiscountMessage);
    }
    output.put("billPartDiscountColl", billPartDiscountColl);


//        **** Parts Tax */
    Collection billPartTaxColl = null;
    Long buyerPartId1 = null;

    buyerPartId1 = ArrayUtil.getLongId("buyerPartId1", inputParams);
    // With no posted buyerPartId1, the first part in the loaded list is chosen; the loop stops
    // after one element. An empty or null parts list leaves buyerPartId1 null.
    if (buyerPartId1 == null && ptBuyerPartMstrColl != null) {
      for (Iterator buyerPartIdIter = ptBuyerPartMstrColl.iterator(); buyerPartIdIter
          .hasNext();) {
        BilBuyerSupplierPartViewBean bilBuyerSupplierPartViewBean = (BilBuyerSupplierPartViewBean) buyerPartIdIter
            .next();
        buyerPartId1 = bilBuyerSupplierPartViewBean.getPtBuyerPartMstrId();
        break;
      }
    }
    output.put("buyerPartId1", buyerPartId1);
    // The ship-from for the parts tax section gets no default and may stay null.
    Long ezShipFromId1 = ArrayUtil.getLongId("ezShipFromId1", inputParams);
    output.put("ezShipFromId1", ezShipFromId1);
    Debug.println(Debug.INFO, "ezShipFromId1-->" + ezShipFromId1);

    try {
      // Queried with the possibly defaulted part, so on first display the tax rows shown belong to
      // the first listed part.
      billPartTaxColl =
          invoiceProfileManager.getBilPartTaxCollection(buyerPartId1,
              ezShipFromId1, user, conn);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "billPartTaxColl-->" + billPartTaxColl);
      Collection partTaxMessage = null;
      if (ArrayUtil.getObject("partTaxMessage", inputParams) == null) {
        partTaxMessage = new ArrayList();
      } else {
        partTaxMessage =
            (Collection) ArrayUtil.getObject("partTaxMessage", inputParams);
      }
      partTaxMessage.add(new Message(90077));
      output.put("partTaxMessage", partTaxMessage);
    }
    output.put("billPartTaxColl", billPartTaxColl);

    return output;
  }


  /**
   * Prepares the supplier billing-information form. It has a remit-to address and an inquiry
   * address, each with eight field values. A copy flag can fill both addresses at once from the
   * chosen ship-from's address or from the supplier's own address. It also supplies the ship-from
   * and currency choice lists and the country and time-zone lists.
   */
  public HashMap addEditSupplierBillingInfo(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    HashMap output = new HashMap();
    Long bilprofileId = ArrayUtil.getLongId("bilprofileId", inputParams);
    String billingInfoFlag = ArrayUtil.getString("billingInfoFlag", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long shipFromId = null;
    String taxTx = "";
    Long currencyId = null;
    Long selRemitToAddressId = null;
    String remitToLine1 = null;
    String remitToLine2 = null;
    String remitToLine3 = null;
    String remitToCity = null;
    Long selRemitToCountryId = null;
    Long selRemitToStateProvinceId = null;
    String remitToPostalCode = null;
    Long selRemitToTimeZoneId = null;
    Long selInquiryAddressId = null;
    String inquiryLine1 = null;
    String inquiryLine2 = null;
    String inquiryLine3 = null;
    String inquiryCity = null;
    Long selInquiryCountryId = null;
    Long selInquiryStateProvinceId = null;
    String inquiryPostalCode = null;
    Long selInquiryTimeZoneId = null;
    String shipFromAddAsRemitAddAndInqAdd = "";
    String supplierAddAsRemitAddAndInqAdd = "";

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    shipFromId = ArrayUtil.getLongId("shipFrom", inputParams);
    taxTx = ArrayUtil.getString("taxIdTx", inputParams);
    currencyId = ArrayUtil.getLongId("currency", inputParams);
    selRemitToAddressId = ArrayUtil.getLongId("remitToAddressId", inputParams);
    remitToLine1 = ArrayUtil.getString("remitToLine1Tx", inputParams);
    remitToLine2 = ArrayUtil.getString("remitToLine2Tx", inputParams);
    remitToLine3 = ArrayUtil.getString("remitToLine3Tx", inputParams);
    remitToCity = ArrayUtil.getString("remitToCityTx", inputParams);
    selRemitToCountryId = ArrayUtil.getLongId("remitToEzCountryId", inputParams);
    selRemitToStateProvinceId = ArrayUtil.getLongId("remitToEzStateProvinceId", inputParams);
    remitToPostalCode = ArrayUtil.getString("remitToPostalCodeTx", inputParams);
    selRemitToTimeZoneId = ArrayUtil.getLongId("remitToEzTimeZoneId", inputParams);
    selInquiryAddressId = ArrayUtil.getLongId("inquiryAddressId", inputParams);
    inquiryLine1 = ArrayUtil.getString("inquiryLine1Tx", inputParams);
    inquiryLine2 = ArrayUtil.getString("inquiryLine2Tx", inputParams);
    inquiryLine3 = ArrayUtil.getString("inquiryLine3Tx", inputParams);
    inquiryCity = ArrayUtil.getString("inquiryCityTx", inputParams);
    selInquiryCountryId = ArrayUtil.getLongId("inquiryEzCountryId", inputParams);
    selInquiryStateProvinceId = ArrayUtil.getLongId("inquiryEzStateProvinceId", inputParams);
    inquiryPostalCode = ArrayUtil.getString("inquiryPostalCodeTx", inputParams);
    selInquiryTimeZoneId = ArrayUtil.getLongId("inquiryEzTimeZoneId", inputParams);
    shipFromAddAsRemitAddAndInqAdd = ArrayUtil.getString("shipFromAddAsRemitAddAndInqAdd", inputParams);
    supplierAddAsRemitAddAndInqAdd = ArrayUtil.getString("supplierAddAsRemitAddAndInqAdd", inputParams);

    Debug.println(Debug.INFO, "shipFromAddAsRemitAddAndInqAdd->" + shipFromAddAsRemitAddAndInqAdd);
    Debug.println(Debug.INFO, "supplierAddAsRemitAddAndInqAdd->" + supplierAddAsRemitAddAndInqAdd);
    // The two copy flags and the currency are written to output before the security check. This
    // output is returned only if the check passes.
    output.put("shipFromAddAsRemitAddAndInqAdd", shipFromAddAsRemitAddAndInqAdd);
    output.put("supplierAddAsRemitAddAndInqAdd", supplierAddAsRemitAddAndInqAdd);
    output.put("currency", currencyId);

    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilSupplierProfileBean bilSupplierProfileBean = null;

    //########Get the bilSupplierProfileBean ##########
    if (bilprofileId != null) {
      // Unlike the other single-record loads in this class, this call is not wrapped in an
      // ItemNotFoundException catch.
      bilSupplierProfileBean =
          invoiceProfileManager.getBilSupplierProfileBeanByID(bilprofileId, conn, user);
    }
    Collection shipFromList = shipFromList(conn, user);
    Collection inCurrencyColl = null;

    try {

      // Currencies are sorted by name for the user's locale. An empty result is only logged, so
      // inCurrencyColl is null and the page is still built.
      inCurrencyColl = CurrencyManager.getCurrencyCollectionSortedByName(user.getLocale(), conn);
    } catch (ItemNotFoundException infee) {
      Debug.println(Debug.ERROR, "No Currency available!!");
    }

    output.put("inCurrencyColl", inCurrencyColl);

    //****************** Address Manager Code Start **********************

    Address remitToAddress = new Address();

    // Each address defaults to an empty Address and is loaded only when the stored profile has the
    // matching id. A missing address is logged, and the empty object is kept.
    try {
      if (bilSupplierProfileBean != null && bilSupplierProfileBean.getRemitToAddressId() != null) {
        remitToAddress =
            AddressManager.getAddress(bilSupplierProfileBean.getRemitToAddressId(),
                user, conn);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Can't find the Remit To Address Information.");
    }
    output.put("remitToAddress", remitToAddress);


    Address inquiryAddress = new Address();

    try {
      if (bilSupplierProfileBean != null && bilSupplierProfileBean.getInquiryAddressId() != null) {
        inquiryAddress =
            AddressManager.getAddress(bilSupplierProfileBean.getInquiryAddressId(), user, conn);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Can't find the Inquiry Address Information.");
    }

    output.put("inquiryAddress", inquiryAddress);

    //****************** Address Manager Code End **********************


    //  Get ezCountryBeanList
    try {
      // As on the buyer form, a missing country or time-zone list aborts the whole method with
      // 2008 or 2010.
      Collection ezCountryBeanList = EzDaoFactory.getEzCountryDao().load(conn);
      ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList, user.getLocale());
      output.put("ezCountryBeanList", ezCountryBeanList);
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Country");
      throw new SupplyWebMessageException(2008);    }

    //  Get ezTimeZoneBeanList
    try {
      Collection ezTimeZoneBeanList = EzDaoFactory.getEzTimeZoneDao().load(conn);
      ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
      output.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Timezone");
      throw new SupplyWebMessageException(2010);
    }

    // For getting Ship From Address
    if (shipFromAddAsRemitAddAndInqAdd != null && shipFromId != null && shipFromId.longValue() != -1) {
      EzShipFromBean ezShipFromBean = null;
      try {
        ezShipFromBean = EzDaoFactory.getEzShipFromDao(user).load(shipFromId, conn);
        if (ezShipFromBean != null && ezShipFromBean.getEzAddressId() != null) {
          try {
            Address shipFromAddress = new Address();
            shipFromAddress =
                AddressManager.getAddress(ezShipFromBean.getEzAddressId(), user, conn);

            remitToLine1 = shipFromAddress.addressBean.getLine1Tx();
            remitToLine2 = shipFromAddress.addressBean.getLine2Tx();
            remitToLine3 = shipFromAddress.addressBean.getLine3Tx();
            remitToCity = shipFromAddress.addressBean.getCityTx();
            selRemitToCountryId = shipFromAddress.addressBean.getEzCountryId();
            selRemitToStateProvinceId = shipFromAddress.addressBean.getEzStateProvinceId();
            remitToPostalCode = shipFromAddress.addressBean.getPostalCodeTx();
            selRemitToTimeZoneId = shipFromAddress.addressBean.getEzTimeZoneId();

            inquiryLine1 = shipFromAddress.addressBean.getLine1Tx();
            inquiryLine2 = shipFromAddress.addressBean.getLine2Tx();
            inquiryLine3 = shipFromAddress.addressBean.getLine3Tx();
            inquiryCity = shipFromAddress.addressBean.getCityTx();
            selInquiryCountryId = shipFromAddress.addressBean.getEzCountryId();
            selInquiryStateProvinceId = shipFromAddress.addressBean.getEzStateProvinceId();
            inquiryPostalCode = shipFromAddress.addressBean.getPostalCodeTx();
            selInquiryTimeZoneId = shipFromAddress.addressBean.getEzTimeZoneId();

          } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "No address found by id " + ezShipFromBean.getEzAddressId());
            throw new SupplyWebMessageException(2015);
          }
        }
      } catch (ItemNotFoundException e) {
        Debug.println(Debug.ERROR, "Couldn't find the shipFrom bean for id: " + shipFromId);
        throw new SupplyWebMessageException(2007);
      }
    }

    // For getting Supplier Address
    if (supplierAddAsRemitAddAndInqAdd != null && user.getEzSupplierBean().getEzAddressId() != null) {

      try {
        Address supplierAddress = new Address();
        supplierAddress =
            AddressManager.getAddress(user.getEzSupplierBean().getEzAddressId(), user, conn);

        remitToLine1 = supplierAddress.addressBean.getLine1Tx();
        remitToLine2 = supplierAddress.addressBean.getLine2Tx();
        remitToLine3 = supplierAddress.addressBean.getLine3Tx();
        remitToCity = supplierAddress.addressBean.getCityTx();
        selRemitToCountryId = supplierAddress.addressBean.getEzCountryId();
        selRemitToStateProvinceId = supplierAddress.addressBean.getEzStateProvinceId();
        remitToPostalCode = supplierAddress.addressBean.getPostalCodeTx();
        selRemitToTimeZoneId = supplierAddress.addressBean.getEzTimeZoneId();

        inquiryLine1 = supplierAddress.addressBean.getLine1Tx();
        inquiryLine2 = supplierAddress.addressBean.getLine2Tx();
        inquiryLine3 = supplierAddress.addressBean.getLine3Tx();
        inquiryCity = supplierAddress.addressBean.getCityTx();
        selInquiryCountryId = supplierAddress.addressBean.getEzCountryId();
        selInquiryStateProvinceId = supplierAddress.addressBean.getEzStateProvinceId();
        inquiryPostalCode = supplierAddress.addressBean.getPostalCodeTx();
        selInquiryTimeZoneId = supplierAddress.addressBean.getEzTimeZoneId();

      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Couldn't find the addressBean");
        throw new SupplyWebMessageException(2015);
      }
    }

    output.put("bilSupplierProfileBean", bilSupplierProfileBean);
    output.put("billingInfoFlag", billingInfoFlag);
    output.put("refFlag", refFlag);
    output.put("shipFromList", shipFromList);
    output.put("shipFromId", shipFromId);
    output.put("taxTx", taxTx);
    output.put("selRemitToAddressId", selRemitToAddressId);
    output.put("remitToLine1", remitToLine1);
    output.put("remitToLine2", remitToLine2);
    output.put("remitToLine3", remitToLine3);
    output.put("remitToCity", remitToCity);
    output.put("selRemitToCountryId", selRemitToCountryId);
    output.put("selRemitToStateProvinceId", selRemitToStateProvinceId);
    output.put("remitToPostalCode", remitToPostalCode);
    output.put("selRemitToTimeZoneId", selRemitToTimeZoneId);
    output.put("selInquiryAddressId", selInquiryAddressId);
    output.put("inquiryLine1", inquiryLine1);
    output.put("inquiryLine2", inquiryLine2);
    output.put("inquiryLine3", inquiryLine3);
    output.put("inquiryCity", inquiryCity);
    output.put("selInquiryCountryId", selInquiryCountryId);
    output.put("selInquiryStateProvinceId", selInquiryStateProvinceId);
    output.put("inquiryPostalCode", inquiryPostalCode);
    output.put("selInquiryTimeZoneId", selInquiryTimeZoneId);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the handling-cost form: ship-from, facility and ship-to choices, the valid tax codes,
   * and the taxes already attached to an existing handling profile. The posted fee and selections
   * are echoed back. The ship-from and facility lists are queried before the security check, and
   * the ship-to list only after it.
   */
  public HashMap addEditHandlingCost(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException, ParseException {

    HashMap output = new HashMap();
    Long bilhandlingProfileId = ArrayUtil.getLongId("bilhandlingProfileId", inputParams);
    String handlingProfileFlag = ArrayUtil.getString("handlingProfileFlag", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long shipFromId = null;
    Long facilityId = null;
    Long shipToId = null;

    Double handlingFee = 0.00;

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    shipFromId = ArrayUtil.getLongId("shipFrom", inputParams);
    facilityId = ArrayUtil.getLongId("facility", inputParams);
    shipToId = ArrayUtil.getLongId("shipTo", inputParams);
    // The fee is parsed using the user's number locale, not a fixed format. The 0.00 set above is
    // always replaced by this result.
    handlingFee = ArrayUtil.getDouble("handlingFeeAm", user.getNumberLocale(), inputParams);

    Collection shipFromList = shipFromList(conn, user);
    Collection shipToList = null;
    Collection facilityList = facilityList(conn, user);

    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilHandlingProfileBean bilHandlingProfileBean = null;

    //########Get the BilHandlingProfileBean ##########
    try {
      if (bilhandlingProfileId != null) {
        bilHandlingProfileBean =
            invoiceProfileManager.getBilHandlingProfileBean(bilhandlingProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }

    // The stored profile's facility replaces the posted one only when refFlag is null, and the
    // ship-to list is then built for that facility.
    if (bilHandlingProfileBean != null && bilHandlingProfileBean.getEzFacilityId() != null
        && refFlag == null) {
      facilityId = bilHandlingProfileBean.getEzFacilityId();
    }

    shipToList = shipToList(facilityId, conn, user);
    Collection validTaxCodesColl = null;
    //########Get the Collection of valid tax codes ##########


    try {
      validTaxCodesColl = invoiceProfileManager.getSupplierValidTaxCodeCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Valid Tax Codes");
      Debug.println(Debug.INFO, "validTaxCodesColl-->" + validTaxCodesColl);
      Collection validTaxCodesMessage = null;
      // The failure message is read from the generic message key in inputParams but written under
      // validTaxCodesMessage. The selected-tax block below does the same. So if both fail and the
      // caller supplied a message collection, both output keys point to that one collection, which
      // then holds two Message(90036) entries.
      if (ArrayUtil.getObject("message", inputParams) == null) {
        validTaxCodesMessage = new ArrayList();
      } else {
        validTaxCodesMessage =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      validTaxCodesMessage.add(new Message(90036));
      output.put("validTaxCodesMessage", validTaxCodesMessage);
    }


    Collection selHandlingTaxColl = null;
    //########Get the Collection of SelHandlingBilTaxProfileBean ##########


    try {
      // Only an existing profile has attached taxes. For a new one, the lookup is skipped and
      // selHandlingTaxColl is null, with no message.
      if (bilhandlingProfileId != null) {
        selHandlingTaxColl =
            invoiceProfileManager.getHandlingProfTaxCollection(
                bilhandlingProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any selected Handling Taxes");
      Debug.println(Debug.INFO, "selHandlingTaxColl-->" + selHandlingTaxColl);
      Collection selHandlingTaxMessage = null;
      if (ArrayUtil.getObject("message", inputParams) == null) {
        selHandlingTaxMessage = new ArrayList();
      } else {
        selHandlingTaxMessage =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      selHandlingTaxMessage.add(new Message(90036));
      output.put("selHandlingTaxMessage", selHandlingTaxMessage);
    }


    output.put("selHandlingTaxColl", selHandlingTaxColl);

    output.put("validTaxCodesColl", validTaxCodesColl);
    output.put("facilityList", facilityList);
    output.put("shipToList", shipToList);
    output.put("shipFromList", shipFromList);
    output.put("bilHandlingProfileBean", bilHandlingProfileBean);
    output.put("handlingProfileFlag", handlingProfileFlag);
    output.put("refFlag", refFlag);
    output.put("facilityId", facilityId);
    output.put("shipFromId", shipFromId);
    output.put("shipToId", shipToId);
    output.put("handlingFee", handlingFee);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the shipping-cost form. It has the same steps and the same shared message key
   * behaviour as the handling-cost form, with the shipping profile, shipping fee and shipping
   * taxes in their place.
   */
  public HashMap addEditShippingCost(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException, ParseException {

    HashMap output = new HashMap();
    Long bilshippingProfileId = ArrayUtil.getLongId("bilshippingProfileId", inputParams);
    String shippingProfileFlag = ArrayUtil.getString("shippingProfileFlag", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long shipFromId = null;
    Long facilityId = null;
    Long shipToId = null;

    Double shippingFee = 0.00;

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    shipFromId = ArrayUtil.getLongId("shipFrom", inputParams);
    facilityId = ArrayUtil.getLongId("facility", inputParams);
    shipToId = ArrayUtil.getLongId("shipTo", inputParams);
    // Parsed with the user's number locale; this value, not the stored profile's fee, is what goes
    // back under shippingFee.
    shippingFee = ArrayUtil.getDouble("shippingFeeAm", user.getNumberLocale(), inputParams);

    Collection shipFromList = shipFromList(conn, user);
    Collection shipToList = null;
    Collection facilityList = facilityList(conn, user);


    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilShippingProfileBean bilShippingProfileBean = null;

    //########Get the BilShippingProfileBean ##########
    try {
      if (bilshippingProfileId != null) {
        bilShippingProfileBean =
            invoiceProfileManager.getBilShippingProfileBean(bilshippingProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }

    // The facility override and the ship-to list follow the same rule as the handling-cost form.
    if (bilShippingProfileBean != null && bilShippingProfileBean.getEzFacilityId() != null
        && refFlag == null) {
      facilityId = bilShippingProfileBean.getEzFacilityId();
    }

    shipToList = shipToList(facilityId, conn, user);
    Collection validTaxCodesColl = null;
    //########Get the Collection of valid tax codes ##########


    try {
      validTaxCodesColl = invoiceProfileManager.getSupplierValidTaxCodeCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Valid Tax Codes");
      Debug.println(Debug.INFO, "validTaxCodesColl-->" + validTaxCodesColl);
      Collection validTaxCodesMessage = null;
      if (ArrayUtil.getObject("message", inputParams) == null) {
        validTaxCodesMessage = new ArrayList();
      } else {
        validTaxCodesMessage =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      validTaxCodesMessage.add(new Message(90036));
      output.put("validTaxCodesMessage", validTaxCodesMessage);
    }


    Collection selShippingTaxColl = null;
    //########Get the Collection of SelShippingBilTaxProfileBean ##########


    try {
      if (bilshippingProfileId != null) {
        // Selected shipping taxes are loaded only for an existing profile id.
        selShippingTaxColl =
            invoiceProfileManager.getShippingProfTaxCollection(
                bilshippingProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any selected Shipping Taxes");
      Debug.println(Debug.INFO, "selShippingTaxColl-->" + selShippingTaxColl);
      Collection selShippingTaxMessage = null;
      if (ArrayUtil.getObject("message", inputParams) == null) {
        selShippingTaxMessage = new ArrayList();
      } else {
        selShippingTaxMessage =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      selShippingTaxMessage.add(new Message(90036));
      output.put("selShippingTaxMessage", selShippingTaxMessage);
    }


    output.put("selShippingTaxColl", selShippingTaxColl);

    output.put("validTaxCodesColl", validTaxCodesColl);
    output.put("facilityList", facilityList);
    output.put("shipToList", shipToList);
    output.put("shipFromList", shipFromList);
    output.put("bilShippingProfileBean", bilShippingProfileBean);
    output.put("shippingProfileFlag", shippingProfileFlag);
    output.put("refFlag", refFlag);
    output.put("facilityId", facilityId);
    output.put("shipFromId", shipFromId);
    output.put("shipToId", shipToId);
    output.put("shippingFee", shippingFee);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the invoice discount form: stored discount profile, the three location choice lists,
   * and the posted PO, discount percent and comments echoed back. No tax-code lists are involved.
   */
  public HashMap addEditInvDiscount(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException, ParseException {

    HashMap output = new HashMap();
    Long bildiscountProfileId = ArrayUtil.getLongId("bildiscountProfileId", inputParams);
    String invDiscountFlag = ArrayUtil.getString("invDiscountFlag", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long shipFromId = null;
    Long facilityId = null;
    Long shipToId = null;
    String po = null;
    Double discPct = 0.00;
    String cmmts = null;

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    shipFromId = ArrayUtil.getLongId("shipFrom", inputParams);
    facilityId = ArrayUtil.getLongId("facility", inputParams);
    shipToId = ArrayUtil.getLongId("shipTo", inputParams);
    po = ArrayUtil.getString("PO", inputParams);
    // The discount percent is parsed with the user's number locale, just like the fee amounts.
    discPct = ArrayUtil.getDouble("discountPct", user.getNumberLocale(), inputParams);
    cmmts = ArrayUtil.getString("comments", inputParams);

    Collection shipFromList = shipFromList(conn, user);
    Collection shipToList = null;
    Collection facilityList = facilityList(conn, user);


    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilDiscountProfileBean bilDiscountProfileBean = null;

    //########Get the BilDiscountProfileBean ##########
    try {
      if (bildiscountProfileId != null) {
        bilDiscountProfileBean =
            invoiceProfileManager.getBilDiscountProfileBean(bildiscountProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }

    // The stored profile's facility is used only when refFlag is null, so a posted facility choice
    // survives whenever refFlag has a value.
    if (bilDiscountProfileBean != null && bilDiscountProfileBean.getEzFacilityId() != null
        && refFlag == null) {
      facilityId = bilDiscountProfileBean.getEzFacilityId();
    }

    shipToList = shipToList(facilityId, conn, user);

    output.put("facilityList", facilityList);
    output.put("shipToList", shipToList);
    output.put("shipFromList", shipFromList);
    output.put("bilDiscountProfileBean", bilDiscountProfileBean);
    output.put("invDiscountFlag", invDiscountFlag);
    output.put("refFlag", refFlag);
    output.put("facilityId", facilityId);
    output.put("shipFromId", shipFromId);
    output.put("shipToId", shipToId);
    output.put("po", po);
    output.put("discPct", discPct);
    output.put("cmmts", cmmts);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the invoice surcharge form. It mirrors the discount form, with a surcharge amount in
   * place of the discount percent.
   */
  public HashMap addEditInvSurcharge(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException, ParseException {

    HashMap output = new HashMap();
    Long bilsurchargeProfileId = ArrayUtil.getLongId("bilsurchargeProfileId", inputParams);
    String invSurchargeFlag = ArrayUtil.getString("invSurchargeFlag", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long shipFromId = null;
    Long facilityId = null;
    Long shipToId = null;
    String po = null;
    Double srchgAmt = 0.00;
    String cmmts = null;

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    shipFromId = ArrayUtil.getLongId("shipFrom", inputParams);
    facilityId = ArrayUtil.getLongId("facility", inputParams);
    shipToId = ArrayUtil.getLongId("shipTo", inputParams);
    po = ArrayUtil.getString("PO", inputParams);
    srchgAmt = ArrayUtil.getDouble("surchargeAmt", user.getNumberLocale(), inputParams);
    cmmts = ArrayUtil.getString("comments", inputParams);

    Collection shipFromList = shipFromList(conn, user);
    Collection shipToList = null;
    Collection facilityList = facilityList(conn, user);


    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilSurchargeProfileBean bilSurchargeProfileBean = null;

    //########Get the BilSurchargeProfileBean ##########
    try {
      if (bilsurchargeProfileId != null) {
        bilSurchargeProfileBean =
            invoiceProfileManager.getBilSurchargeProfileBean(bilsurchargeProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }

    // Same facility override as the discount form; the ship-to list follows the resulting
    // facility.
    if (bilSurchargeProfileBean != null && bilSurchargeProfileBean.getEzFacilityId() != null
        && refFlag == null) {
      facilityId = bilSurchargeProfileBean.getEzFacilityId();
    }

    shipToList = shipToList(facilityId, conn, user);

    output.put("facilityList", facilityList);
    output.put("shipToList", shipToList);
    output.put("shipFromList", shipFromList);
    output.put("bilSurchargeProfileBean", bilSurchargeProfileBean);
    output.put("invSurchargeFlag", invSurchargeFlag);
    output.put("refFlag", refFlag);
    output.put("facilityId", facilityId);
    output.put("shipFromId", shipFromId);
    output.put("shipToId", shipToId);
    output.put("po", po);
    output.put("srchgAmt", srchgAmt);
    output.put("cmmts", cmmts);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the invoice tax-profile form: location choice lists, valid tax codes, and the tax
   * codes attached to an existing tax profile. Both tax lookups report failures using the shared
   * message key, as in the handling form.
   */
  public HashMap addEditInvTax(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    HashMap output = new HashMap();
    Long bilTaxProfileId = ArrayUtil.getLongId("bilTaxProfileId", inputParams);
    String invTaxProfileFlag = ArrayUtil.getString("invTaxProfileFlag", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long shipFromId = null;
    Long facilityId = null;
    Long shipToId = null;

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    shipFromId = ArrayUtil.getLongId("shipFrom", inputParams);
    facilityId = ArrayUtil.getLongId("facility", inputParams);
    shipToId = ArrayUtil.getLongId("shipTo", inputParams);

    Collection shipFromList = shipFromList(conn, user);
    Collection shipToList = null;
    Collection facilityList = facilityList(conn, user);


    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilTaxProfileBean bilTaxProfileBean = null;

    //########Get the BilTaxProfileBean ##########
    try {
      if (bilTaxProfileId != null) {
        bilTaxProfileBean = invoiceProfileManager.getBilTaxProfileBean(bilTaxProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }

    // A stored facility overrides the posted one only when refFlag is null; the ship-to list is
    // then built for it.
    if (bilTaxProfileBean != null && bilTaxProfileBean.getEzFacilityId() != null
        && refFlag == null) {
      facilityId = bilTaxProfileBean.getEzFacilityId();
    }

    shipToList = shipToList(facilityId, conn, user);
    Collection validTaxCodesColl = null;
    //########Get the Collection of valid tax codes ##########
    try {
      validTaxCodesColl = invoiceProfileManager.getSupplierValidTaxCodeCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Valid Tax Codes");
      Debug.println(Debug.INFO, "validTaxCodesColl-->" + validTaxCodesColl);
      Collection validTaxCodesMessage = null;
      if (ArrayUtil.getObject("message", inputParams) == null) {
        validTaxCodesMessage = new ArrayList();
      } else {
        validTaxCodesMessage =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      validTaxCodesMessage.add(new Message(90036));
      output.put("validTaxCodesMessage", validTaxCodesMessage);
    }


    Collection selInvoiceTaxColl = null;
    //########Get the Collection of SelBilTaxProfileBean ##########
    try {
      // A new profile, with a null id, gets no selected taxes and no message.
      if (bilTaxProfileId != null) {
        selInvoiceTaxColl =
            invoiceProfileManager.getInvoiceProfTaxCollection(bilTaxProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any selected Invoice Taxes");
      Debug.println(Debug.INFO, "selInvoiceTaxColl-->" + selInvoiceTaxColl);
      Collection selInvoiceTaxMessage = null;
      if (ArrayUtil.getObject("message", inputParams) == null) {
        selInvoiceTaxMessage = new ArrayList();
      } else {
        selInvoiceTaxMessage =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      selInvoiceTaxMessage.add(new Message(90036));
      output.put("selInvoiceTaxMessage", selInvoiceTaxMessage);
    }
    output.put("selInvoiceTaxColl", selInvoiceTaxColl);

    output.put("validTaxCodesColl", validTaxCodesColl);
    output.put("facilityList", facilityList);
    output.put("shipToList", shipToList);
    output.put("shipFromList", shipFromList);
    output.put("bilTaxProfileBean", bilTaxProfileBean);
    output.put("invTaxProfileFlag", invTaxProfileFlag);
    output.put("refFlag", refFlag);
    output.put("facilityId", facilityId);
    output.put("shipFromId", shipFromId);
    output.put("shipToId", shipToId);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the parts tax form for one buyer part. It adds the part's number and description to
   * the usual location lists, valid tax codes and attached taxes. The posted part, ship-from,
   * taxable flag and part detail text are echoed back.
   */
  public HashMap addEditPartsTax(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException, ParseException {

    HashMap output = new HashMap();
    String supplierPartDetail1 = null;
    supplierPartDetail1 = ArrayUtil.getString("supplierPartDetail1", inputParams);
    Debug.println(Debug.INFO, "supplierPartDetail1-->" + supplierPartDetail1);

    Long bilPartTaxProfileId = ArrayUtil.getLongId("bilPartTaxProfileId", inputParams);
    String partsTaxFlag = ArrayUtil.getString("partsTaxFlag", inputParams);
    Long ezShipFromId1 = ArrayUtil.getLongId("ezShipFromId1", inputParams);
    Long buyerPartId1 = ArrayUtil.getLongId("buyerPartId1", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long shipFromId = null;
    Long facilityId = null;
    Long shipToId = null;
    String taxableYn = "Y";

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    shipFromId = ArrayUtil.getLongId("shipFrom", inputParams);
    facilityId = ArrayUtil.getLongId("facility", inputParams);
    shipToId = ArrayUtil.getLongId("shipTo", inputParams);
    // The "Y" set above is always replaced by this read, so the form gets whatever the request
    // carried.
    taxableYn = ArrayUtil.getString("taxableYn", inputParams);

    Collection shipFromList = shipFromList(conn, user);
    Collection shipToList = null;
    Collection facilityList = facilityList(conn, user);


    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilPartTaxProfileBean bilPartTaxProfileBean = null;

    // for getting the existing customer PartInfo
    HashMap partInfo = new HashMap();
    // partInfo starts as an empty map, so when the part is not found both output values below are
    // null rather than failing on a null map.
    try {

      partInfo = invoiceProfileManager.getCustomerPartInfo(buyerPartId1, conn, user);
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "part not found");
    }

    output.put("buyerPartNoTx", partInfo.get("buyerPartNoTx"));
    output.put("buyerPartDesc", partInfo.get("buyerPartDesc"));

    // for getting the existing customer PartInfo ends here

    //########Get the BilPartTaxProfileBean ##########
    try {
      if (bilPartTaxProfileId != null) {
        bilPartTaxProfileBean =
            invoiceProfileManager.getBilPartTaxProfileBean(bilPartTaxProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }

    // As on the other supplier forms, the stored facility is taken only when refFlag is null.
    if (bilPartTaxProfileBean != null && bilPartTaxProfileBean.getEzFacilityId() != null
        && refFlag == null) {
      facilityId = bilPartTaxProfileBean.getEzFacilityId();
    }

    shipToList = shipToList(facilityId, conn, user);
    Collection validTaxCodesColl = null;
    //########Get the Collection of valid tax codes ##########
    try {
      validTaxCodesColl = invoiceProfileManager.getSupplierValidTaxCodeCollection(conn, user);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any Valid Tax Codes");
      Debug.println(Debug.INFO, "validTaxCodesColl-->" + validTaxCodesColl);
      Collection validTaxCodesMessage = null;
      if (ArrayUtil.getObject("message", inputParams) == null) {
        validTaxCodesMessage = new ArrayList();
      } else {
        validTaxCodesMessage =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      validTaxCodesMessage.add(new Message(90036));
      output.put("validTaxCodesMessage", validTaxCodesMessage);
    }


    Collection selPartTaxColl = null;
    //########Get the Collection of selPartTaxColl ##########


    try {
      // The attached taxes come from the part tax profile id; a new profile gets null. Failures go
      // under selHandlingTaxMessage, the same output key the handling-cost form uses.
      if (bilPartTaxProfileId != null) {
        selPartTaxColl = invoiceProfileManager.getPartTaxCollection(bilPartTaxProfileId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not find any selected Handling Taxes");
      Debug.println(Debug.INFO, "selPartTaxColl-->" + selPartTaxColl);
      Collection selHandlingTaxMessage = null;
      if (ArrayUtil.getObject("message", inputParams) == null) {
        selHandlingTaxMessage = new ArrayList();
      } else {
        selHandlingTaxMessage =
            (Collection) ArrayUtil.getObject("message", inputParams);
      }
      selHandlingTaxMessage.add(new Message(90036));
      output.put("selHandlingTaxMessage", selHandlingTaxMessage);
    }


    output.put("selPartTaxColl", selPartTaxColl);

    output.put("validTaxCodesColl", validTaxCodesColl);
    output.put("facilityList", facilityList);
    output.put("shipToList", shipToList);
    output.put("shipFromList", shipFromList);
    output.put("bilPartTaxProfileBean", bilPartTaxProfileBean);
    output.put("partsTaxFlag", partsTaxFlag);
    output.put("refFlag", refFlag);
    output.put("facilityId", facilityId);
    output.put("shipFromId", shipFromId);
    output.put("ezShipFromId1", ezShipFromId1);
    output.put("shipToId", shipToId);
    output.put("taxableYn", taxableYn);
    output.put("buyerPartId1", buyerPartId1);
    output.put("supplierPartDetail1", supplierPartDetail1);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the parts discount form for one buyer part and ship-from. It turns the stored
   * discount rows into a full tier list and reloads the parts and ship-from choice lists. The
   * posted detail texts are echoed back for display.
   */
  public HashMap addEditPartsDiscount(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException {

    HashMap output = new HashMap();
    Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
    Long buyerPartId = ArrayUtil.getLongId("buyerPartId", inputParams);
    String supplierPartDetail = ArrayUtil.getString("supplierPartDetail", inputParams);
    String buyerPartDetail = ArrayUtil.getString("buyerPartDetail", inputParams);
    String shipFromDetail = ArrayUtil.getString("shipFromDetail", inputParams);

    Debug.println(Debug.INFO, "supplierPartDetail-->" + supplierPartDetail);
    Debug.println(Debug.INFO, "buyerPartId-->" + buyerPartId);
    Debug.println(Debug.INFO, "ezShipFromId-->" + ezShipFromId);


    String tabNum = null;

    tabNum = ArrayUtil.getString("tabNum", inputParams);

    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();

    Collection billPartDiscountColl = null;
    Collection ptBuyerPartMstrColl = null;
    Collection ezShipFromColl = null;

    try {

      billPartDiscountColl =
          invoiceProfileManager.getBilPartDiscount(buyerPartId, ezShipFromId, user, conn);

      // At least five tiers are shown; missing tiers are filled with empty beans
      long highestTier = 5;
      // Finds the largest tier id present; it never drops below five. Example: stored tiers 2 and
      // 7 give highestTier 7, while tiers 1 and 3 keep it at 5.
      for (Iterator i = billPartDiscountColl.iterator(); i.hasNext();) {
        BilPartDiscountBean bean = (BilPartDiscountBean) i.next();
        if (bean.getTierId() > highestTier) {
          highestTier = bean.getTierId();
        }
      }

      // The list holds exactly highestTier beans, in tier order from 1 upward; the int cast only
      // sets the initial capacity.
      List partDiscounts = new ArrayList((int) highestTier);
      for (long i = 1; i <= highestTier; i++) {
        BilPartDiscountBean bean = null;
        // Scans the stored rows for each tier, and the first row with a matching tier wins. Stored
        // tier ids below 1 never match and are left out. With stored tiers 2 and 7, the result has
        // seven beans: tiers 2 and 7 from storage and the other five new beans with only a tier id
        // set.
        for (Iterator beanIterator = billPartDiscountColl.iterator(); beanIterator.hasNext();) {
          BilPartDiscountBean fromDbBean = (BilPartDiscountBean) beanIterator.next();
          if (i == fromDbBean.getTierId().longValue()) {
            bean = fromDbBean;
            break;
          }
        }
        if (bean == null) {
          bean = new BilPartDiscountBean();
          bean.setTierId(new Long(i));
        }
        partDiscounts.add(bean);
      }
      // The padded list replaces the stored collection under billPartDiscountColl.
      billPartDiscountColl = partDiscounts;
      // These loads share the try with the discount lookup. If getBilPartDiscount throws, they
      // never run, so the discount list, parts list and ship-from list are all null in output.
      // Unlike the view page, no Message is added.
      ptBuyerPartMstrColl = invoiceProfileManager.getBuyerPartsForBillingProfile(user, conn);
      ezShipFromColl = invoiceProfileManager.loadShipFrom(user, conn);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "billPartDiscountColl-->" + billPartDiscountColl);
    }
    output.put("billPartDiscountColl", billPartDiscountColl);
    output.put("supplierPartDetail", supplierPartDetail);
    output.put("buyerPartDetail", buyerPartDetail);
    output.put("shipFromDetail", shipFromDetail);
    output.put("ezShipFromId", ezShipFromId);
    output.put("buyerPartId", buyerPartId);
    output.put("ptBuyerPartMstrColl", ptBuyerPartMstrColl);
    output.put("ezShipFromColl", ezShipFromColl);
    output.put("tabNum", tabNum);

    return output;
  }


  /**
   * Prepares the terms-of-sale form: stored terms, the three location choice lists, and the posted
   * discount percent, discount days and net days echoed back.
   */
  public HashMap addEditTermsOfSale(HashMap inputParams, Connection conn, User user)
      throws SupplyWebMessageException, ParseException {

    HashMap output = new HashMap();
    Long biltermsSaleId = ArrayUtil.getLongId("biltermsSaleId", inputParams);
    String termsSaleFlag = ArrayUtil.getString("termsSaleFlag", inputParams);
    String tabNum = null;
    String refFlag = "";
    Long shipFromId = null;
    Long facilityId = null;
    Long shipToId = null;
    Double discPct = 0.00;
    Long discDaysDue = null;
    Long daysDue = null;

    tabNum = ArrayUtil.getString("tabNum", inputParams);
    refFlag = ArrayUtil.getString("refFlag", inputParams);
    shipFromId = ArrayUtil.getLongId("shipFrom", inputParams);
    facilityId = ArrayUtil.getLongId("facility", inputParams);
    shipToId = ArrayUtil.getLongId("shipTo", inputParams);
    discPct = ArrayUtil.getDouble("discountPct", user.getNumberLocale(), inputParams);
    // Both day counts are read with getLongId, the same reader used for record ids.
    discDaysDue = ArrayUtil.getLongId("discountDaysDue", inputParams);
    daysDue = ArrayUtil.getLongId("netDaysDue", inputParams);

    Collection shipFromList = shipFromList(conn, user);
    Collection shipToList = null;
    Collection facilityList = facilityList(conn, user);


    //******Security check for invoice bill profile******
    inputParams.put("ezSupplierId", new Long(user.getEzUserContactBean().getEzSupplierId()
        .longValue()));
    boolean securityCheck =
        BillingSecurityCheckDelegate.getInstance().billingSupplierSecurityCheck(inputParams, user,
            conn);
    if (!securityCheck)
      throw new SupplyWebMessageException(100223);
    inputParams.remove("ezSupplierId");

    InvoiceProfileManager invoiceProfileManager = new InvoiceProfileManager();
    BilTermsSaleBean bilTermsSaleBean = null;

    //########Get the BilTermsSaleBean ##########
    try {
      if (biltermsSaleId != null) {
        bilTermsSaleBean = invoiceProfileManager.getBilTermsSaleBean(biltermsSaleId, conn, user);
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Thought to be impossible");
    }

    // The stored terms' facility replaces the posted one only when refFlag is null, and the
    // ship-to list below is built for the resulting facility.
    if (bilTermsSaleBean != null && bilTermsSaleBean.getEzFacilityId() != null && refFlag == null) {
      facilityId = bilTermsSaleBean.getEzFacilityId();
    }

    shipToList = shipToList(facilityId, conn, user);

    output.put("facilityList", facilityList);
    output.put("shipToList", shipToList);
    output.put("shipFromList", shipFromList);
    output.put("bilTermsSaleBean", bilTermsSaleBean);
    output.put("termsSaleFlag", termsSaleFlag);
    output.put("refFlag", refFlag);
    output.put("facilityId", facilityId);
    output.put("shipFromId", shipFromId);
    output.put("shipToId", shipToId);
    output.put("discPct", discPct);
    output.put("discDaysDue", discDaysDue);
    output.put("daysDue", daysDue);
    output.put("tabNum", tabNum);

    return output;
  }
}
