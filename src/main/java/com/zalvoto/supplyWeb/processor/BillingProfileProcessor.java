package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.BillingProfile;
import com.zalvoto.supplyWeb.billing.miscInvoice.facade.WebBillingProfileFacade;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.BillingProfileListTO;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.BillingProfileViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilBillingProfileBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *  This class processes billing profile requests for SupplyWeb. 
 */
public class BillingProfileProcessor extends RequestProcessorImpl {
  
  /**
   * This method takes parameters from a request and 
   * puts them into the BillingProfileViewTO.  
   * 
   * @param inputForm
   * @param user
   * @return BillingProfileViewTO user data transfer object
   * @throws NumberFormatException
   * @throws ParseException
   */
  private BillingProfileViewTO putFormParamsIntoTO(HashMap inputForm, User user) throws NumberFormatException, ParseException {
    
    BillingProfileViewTO billingProfileViewTO = new BillingProfileViewTO();
    
    //put in request parameters
    //set into new BillingProfileViewTO
    billingProfileViewTO.billingProfile = new BillingProfile();
    billingProfileViewTO.billingProfile.profileBean = new BilBillingProfileBean();
    
    // The profile id is read only when the request carries it, so a new profile leaves
    // bilBillingProfileBeanId unset.
    if(ArrayUtil.getObject("bilBillingProfileId", inputForm) != null) {
      billingProfileViewTO.billingProfile.bilBillingProfileBeanId = ArrayUtil.getLong("bilBillingProfileId", user.getNumberLocale(), inputForm);
    }
    
    Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);    
    // -1 means no facility was chosen; the bean field is then left null, which
    // validateCombinations relies on.
    if (facilityId.longValue() != -1) {
      billingProfileViewTO.billingProfile.profileBean.setEzFacilityId(facilityId);
    }
    
    Long shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(), inputForm);
    // -1 means no ship-to was chosen, leaving the field null so a missing ship-to never fails the
    // combination check.
    if (shipToId.longValue() != -1) {      
      billingProfileViewTO.billingProfile.profileBean.setEzShipToId(shipToId);
    }
    
    Long shipFromId = ArrayUtil.getLong("shipFromId", user.getNumberLocale(), inputForm);
    // -1 means no ship-from was chosen; the field stays null rather than holding -1.
    if (shipFromId.longValue() != -1) {
      billingProfileViewTO.billingProfile.profileBean.setEzShipFromId(shipFromId);
    }
    
    // Tax code and currency are copied as read, with no -1 check, so a -1 sent here is stored as
    // is.
    billingProfileViewTO.billingProfile.profileBean.setBilTaxCodeId(ArrayUtil.getLong("taxCodeId", user.getNumberLocale(), inputForm));
    billingProfileViewTO.billingProfile.profileBean.setInCurrencyId(ArrayUtil.getLong("currencyId", user.getNumberLocale(), inputForm));
    
    // Discount and due-date values are optional; an absent key leaves the bean field unset instead
    // of parsing a missing value.
    if(ArrayUtil.getObject("miscInvoiceDiscountPct", inputForm) != null) {
      billingProfileViewTO.billingProfile.profileBean.setDiscountPercentAm(ArrayUtil.getDouble("miscInvoiceDiscountPct", user.getNumberLocale(), inputForm));
    }
    
    if(ArrayUtil.getObject("miscInvoiceDiscountDaysNo", inputForm) != null) {
      billingProfileViewTO.billingProfile.profileBean.setDiscountDaysQty(ArrayUtil.getLong("miscInvoiceDiscountDaysNo", user.getNumberLocale(), inputForm));
    }
    
    if(ArrayUtil.getObject("miscInvoiceDueDateDaysNo", inputForm) != null) {
      billingProfileViewTO.billingProfile.profileBean.setDueDateDaysQty(ArrayUtil.getLong("miscInvoiceDueDateDaysNo", user.getNumberLocale(), inputForm));
    }
    
    return billingProfileViewTO;
  }//end putFormParamsIntoTO

  /**
   * This method is used to SAVE changes made to a billing profile.  It updates the table with the
   * billing profile data found in the request parameters.
   * 
   * @param inputForm - request parameters
   * @param conn - db connection
   * @param user - user object with user info (like company memberships, user id, etc)
   * 
   * @return request parameters
   * 
   * @throws SupplyWebException 
   * @throws ParseException 
   */     
  public HashMap saveBillingProfile(HashMap inputForm, Connection conn, User user) throws SupplyWebException, ParseException {
    
    BillingProfileViewTO billingProfileViewTO = null;
    
    //put relevant request parameters into variables
    try {
      billingProfileViewTO = putFormParamsIntoTO(inputForm, user);
    } catch (NumberFormatException nfe) {
     // A number the user's locale cannot parse becomes error 1011, carrying the parser's message.
     throw new SupplyWebException(1011, nfe.getMessage());
    }
    
    //check for valid combinations of facility and ship to
    boolean isOkCombination = validateCombinations(billingProfileViewTO);
    
    // A ship-to without a facility stops the save before any database call, so nothing is written
    // or committed.
    if (!isOkCombination) {
      ArrayList arr = new ArrayList();
      arr.add(new Message(54000));
      arr.add(new Message(54007));
      // On failure the form map gets both the general failure message and the combination message,
      // and the TO is still returned so the page can redisplay the entered values.
      inputForm.put("messageList", arr);
    }
    else {
      
      //create a BillingProfileFacade
      WebBillingProfileFacade billingProfileFacade = new WebBillingProfileFacade();
      
      //update the db with updated billing profile data
      billingProfileFacade.saveBillingProfile(billingProfileViewTO, user, conn);
      
      //commit changes
      try {
        // The facade writes on the caller's connection; nothing is permanent until this commit
        // succeeds.
        conn.commit();
        //return messages saying changes were committed
        inputForm.put("messageList", Message.setMessage(54003));
      }
      catch (java.sql.SQLException sqle) {
        Debug.println(Debug.ERROR, "Could not save billing profile. Commit failed. SQLException=" + sqle.getMessage());
        // A failed commit is thrown as error 54000 rather than reported in messageList, so no TO
        // is put in the map.
        throw new SupplyWebException(54000);
      }
      
    }//end if
    
    //put bean in the map to be displayed
    inputForm.put("billingProfileViewTO", billingProfileViewTO);
    
    return inputForm;
  }//end saveBillingProfile
   
  /**
   * Create a new billing profile
   * 
   * @param inputForm
   * @param conn
   * @param user
   * @return input params HashMap 
   * @throws SupplyWebException
   * @throws ParseException
   */
  public HashMap saveNewBillingProfile(HashMap inputForm, Connection conn, User user)
  throws SupplyWebException, ParseException {
    
    BillingProfileViewTO billingProfileViewTO = null;
    ArrayList messageList = new ArrayList(); 
    //put relevant request parameters into variables
    try { 
      billingProfileViewTO = putFormParamsIntoTO(inputForm, user);
    } catch (NumberFormatException nfe) {
      throw new SupplyWebException(1011, nfe.getMessage());
    }
    
    //check for valid combinations of facility and ship to
    boolean isOkCombination = validateCombinations(billingProfileViewTO);
    
    // Unlike saveBillingProfile, every outcome here is reported through messageList; only a parse
    // failure throws.
    if (!isOkCombination) {
      messageList.add(new Message(54000));
      messageList.add(new Message(54007));
    }
    else {
    
      //create a BillingProfileFacade
      WebBillingProfileFacade billingProfileFacade = new WebBillingProfileFacade();
      
      try {
        //save the new billing profile
        billingProfileFacade.saveNewBillingProfile(billingProfileViewTO, user, conn);
        
        //commit changes
        try {
          conn.commit();
          //return messages saying changes were committed
          messageList.add(new Message(54004));
        } catch (SQLException sqle) {
          Debug.println(Debug.ERROR, "Could not save new billing profile. Commit failed. SQLException=" + sqle.getMessage());
          // A failed commit is reported as message 54001 instead of thrown, so the caller still
          // gets the form map.
          messageList.add(new Message(54001));  
        }
      } catch (ItemAlreadyExistsException iaee) {
        Debug.println(Debug.ERROR, "Could not save new billing profile. " + iaee.getMessage());
        //The combination of facility, shipTo, and shipFrom for this profile is not new, 
        //therefore it already exists.
        messageList.add(new Message(54006));
        //inform user that the update failed.
        messageList.add(new Message(54001));
      }//end inner try 
   }//end if else
    
    //message list in the map to be displayed
    inputForm.put("messageList", messageList);
    //Billing profile TO is also put into map.
    inputForm.put("billingProfileViewTO", billingProfileViewTO);
    return inputForm;
  }//end saveNewBillingProfile
  
  /**
   * Deletes the billing profile.
   * 
   * @param inputForm
   * @param conn
   * @param user
   * @return messageList HashMap
   */
  public HashMap deleteBillingProfile(HashMap inputForm, Connection conn, User user)
  throws SupplyWebException {
    
    BillingProfileListTO billingProfileListTO = new BillingProfileListTO();
    
    //put relevant request parameters into variables
    try {
      // deleteProfile holds the ids checked on the list page; they are passed to the facade as
      // strings.
      billingProfileListTO.profileDeleteList = ArrayUtil.getStringValues("deleteProfile", inputForm);
    } catch (NumberFormatException nfe) {
      throw new SupplyWebException(1011, nfe.getMessage());
    }
    
    //create a BillingProfileFacade
    WebBillingProfileFacade billingProfileFacade = new WebBillingProfileFacade();
    
    //delete the selected billing profiles
    billingProfileFacade.deleteBillingProfile(billingProfileListTO, user, conn);
    
    //commit changes
    try { 
      conn.commit();
      //return messages saying changes were committed
      inputForm.put("messageList",  Message.setMessage(54005));
    } catch (SQLException sqle) {
      Debug.println(Debug.ERROR, "Could not delete billing profile. Commit failed. SQLException=" + sqle.getMessage());
      // A failed commit throws 54002, so the list TO is not put in the map.
      throw new SupplyWebException(54002);  
    }
    
    //billingProfileListTO is also put into map.
    inputForm.put("billingProfileListTO", billingProfileListTO);
    return inputForm;
  }//end deleteBillingProfile
  
  /**
   * Validates that the facility and ship to have a valid combination (i.e.
   * ship to cannot be chosen without a facility).
   * 
   * @param billingProfileListTO
   * @return boolean true if the combination is valid in the profile, otherwise false
   */
  private boolean validateCombinations(BillingProfileViewTO billingProfileListTO) {
    
    //if facility is null and shipTo is not null
    if(billingProfileListTO.billingProfile.profileBean.getEzFacilityId() == null && 
       billingProfileListTO.billingProfile.profileBean.getEzShipToId() != null) {
      return false;    
    }
    return true;
    
  } //end validateCombinations
  
}
