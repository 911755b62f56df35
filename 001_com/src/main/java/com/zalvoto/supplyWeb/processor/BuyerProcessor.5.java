package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class BuyerProcessor extends RequestProcessorImpl {

  private Long insertUpdateSupplierInfo( HashMap inputParams, EzBuyerSupplierBean ezBuyerSupplierBean, User user, Connection con) throws SupplyWebMessageException, ParseException
  {
    Long ezSupplierId = ezBuyerSupplierBean.getEzSupplierId();
    String exDunsNoTx = ArrayUtil.getString("exDunsNoTx", inputParams);
    if(ezBuyerSupplierBean.getVanUserYn() != null && ezBuyerSupplierBean.getVanUserYn().booleanValue() && exDunsNoTx != null)
    {
      EzSupplierBean ezSupplierBean = new EzSupplierBean();
      ezSupplierBean.setExDunsNoTx(exDunsNoTx);
      ezSupplierBean.setSupplierNm(ezBuyerSupplierBean.getBuyerSupplierNm());

      try
      {
        if(ezBuyerSupplierBean.getEzSupplierId() != null)
        {
          //There's an existing supplier record.
          //so let's make sure the address and dunsNumber match.
          ezSupplierBean = (EzSupplierBean)EzDaoFactory.getEzSupplierDao().load(
            ezBuyerSupplierBean.getEzSupplierId().longValue(), con);
        }
        else
        {
          //look for a supplier with this duns number.
          EzSupplierFilterBean ezSupplierFilterBean = new EzSupplierFilterBean();
          ezSupplierFilterBean.setExDunsNoTx(exDunsNoTx);
          ezSupplierBean = (EzSupplierBean)EzDaoFactory.getEzSupplierDao()
                           .filterLoad(ezSupplierFilterBean, con).iterator().next();
        }


        long ezAddressId = insertUpdateAddress(inputParams, user, con);
        ezSupplierBean.setExDunsNoTx(exDunsNoTx);
        ezSupplierBean.setSupplierNm(ezBuyerSupplierBean.getBuyerSupplierNm());
        if(ezAddressId != -1) //valid address id
        {
          ezSupplierBean.setEzAddressId(new Long(ezAddressId));
        }

        //store this into the supplier record.
        try
        {
          EzDaoFactory.getEzSupplierDao().store(ezSupplierBean,user,con);
        }
        catch(ItemAlreadyExistsException iaee)
        {
          Debug.println(Debug.WARNING, iaee.getMessage());
        }
      }
      catch(ItemNotFoundException infe)
      {
        long ezAddressId = insertUpdateAddress(inputParams, user, con);

        ezSupplierBean.setEzAddressId(new Long(ezAddressId));
        ezSupplierBean.setReconcileYn(Boolean.FALSE); //not reconciled yet
        try
        {
          //create the supplier
          ezSupplierId = new Long(EzDaoFactory.getEzSupplierDao().create(
            ezSupplierBean,user,con));
          //create the supplier prefs.
          insertDefaultSupplierPrefs(ezSupplierId.longValue(), user, con);

          //set the supplierId of the buyerSupplierBean
          ezBuyerSupplierBean.setEzSupplierId(ezSupplierId);
        }
        catch (ItemAlreadyExistsException iaee)
        {
          Debug.println(Debug.ERROR, "the duns number already exists.  Please try a different one.");
          throw new SupplyWebMessageException(1);
        }

        try
        {
          ezSupplierBean = (EzSupplierBean)EzDaoFactory.getEzSupplierDao().load(
            ezSupplierId.longValue(), con);
        }
        catch(ItemNotFoundException infe1)
        {
          Debug.println(Debug.ERROR, "Couldn't load the supplier even though it was just added.");
          throw new SupplyWebMessageException(1);
        }
      }
      //update the contact info
      updateSupplierContactInformation(ezSupplierBean, inputParams, user, con);
    }
    return ezSupplierId;
  }

  private void updateSupplierContactInformation(
    EzSupplierBean ezSupplierBean, HashMap inputParams, User user, Connection con)
    throws SupplyWebMessageException, ParseException
  {

    /* go through each of hte contacts */
    Long numberOfContacts = ArrayUtil.getLong("numberOfContacts", user.getNumberLocale(), inputParams);
    if(numberOfContacts == null)
    {
      Debug.println(Debug.ERROR, "There should have been a number of contacts listed.");
      throw new SupplyWebMessageException(1);
    }
    for(int currentContactIndex = 0; currentContactIndex < numberOfContacts.longValue(); currentContactIndex++)
    {
      String userNm = ArrayUtil.getString("userNm"+currentContactIndex, inputParams);
      String emailTx = ArrayUtil.getString("emailTx"+currentContactIndex, inputParams);
      Long ezUserContactId = ArrayUtil.getLong("ezUserContactId"+currentContactIndex,
        user.getNumberLocale(), inputParams);
      Long gwEmailDocFmtId = ArrayUtil.getLong("gwEmailDocFmtId"+currentContactIndex,
        user.getNumberLocale(), inputParams);
      Long ezContactInfoId = ArrayUtil.getLong("ezContactInfoId"+currentContactIndex,
         user.getNumberLocale(), inputParams);

      EzUserContactBean ezUserContactBean = null;
      EzContactInfoBean ezContactInfoBean = null;
      if(ezUserContactId != null)
      {
        if(userNm == null || emailTx == null)
        {
          //we want to unselect this user.
          try
          {
            ezUserContactBean = (EzUserContactBean)EzDaoFactory.
              getEzUserContactDao().load(ezUserContactId, con);
            ezUserContactBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
            EzDaoFactory.getEzUserContactDao().store(ezUserContactBean, user, con);
          }
          catch(ItemAlreadyExistsException iaee)
          {
            Debug.println(Debug.WARNING, iaee.getMessage());
          }
          catch(ItemNotFoundException infe)
          {
            Debug.println(Debug.ERROR, "Couldn't find the ezUserContactBean. id = "+
              ezUserContactId.longValue());
          }
          catch(SupplyWebError ee)
          {
            Debug.println(Debug.ERROR, "Couldn't update the ezUserContactBean. id = "+
              ezUserContactId.longValue());
            continue;
          }
        }
        else
        {
          //ok, we have a name and an email and we have an ezUserContactId
          //so we'll do some updates


          //***********************************get the gwEmailDocFmtBean*****************************************
          //can't be null
          if(gwEmailDocFmtId == null)
          {
            Debug.println(Debug.ERROR, "the gwEmailDocFmtId was null, but shouldn't have been.");
            throw new SupplyWebMessageException(1);
          }
          //**************************************get the ezContactInfoBean**********************************************
          //can't be nul
          if(ezContactInfoId == null)
          {
            Debug.println(Debug.ERROR, "the ezContactInfoId was null, but shouldn't have been.");
            throw new SupplyWebMessageException(1);
          }
          //***********************get the ezUserContactBean******************************************
          try
          {
            ezUserContactBean = (EzUserContactBean)EzDaoFactory.
              getEzUserContactDao().load(ezUserContactId, con);
            ezUserContactBean.setUserNm(userNm);
            EzDaoFactory.getEzUserContactDao().store(ezUserContactBean, user, con);
          }
          catch(ItemAlreadyExistsException iaee)
          {
            Debug.println(Debug.WARNING, iaee.getMessage());
          }
          catch(ItemNotFoundException infe)
          {
            Debug.println(Debug.ERROR, "Couldn't find the usercontactid = "+ezUserContactId);
            throw new SupplyWebMessageException(1);
          }
          catch(SupplyWebSystemError ee)
          {
            Debug.println(Debug.ERROR, "Couldn't update the ezUserContactBean. id = "+
              ezUserContactId.longValue());
            continue;
          }

          //***************************update the ezContactInfoBean*********************************************
          try
          {
            ezContactInfoBean = (EzContactInfoBean)EzDaoFactory.getEzContactInfoDao().
              load(ezContactInfoId, con);
            ezContactInfoBean.setContactInfoTx(emailTx);
            EzDaoFactory.getEzContactInfoDao().store(ezContactInfoBean, user, con);
          }
          catch(ItemAlreadyExistsException iaee)
          {
            Debug.println(Debug.WARNING, iaee.getMessage());
          }
          catch(ItemNotFoundException infe)
          {
            Debug.println(Debug.ERROR, "Couldn't find the ezContactInfo. Id = "+ezContactInfoId);
            continue;
          }
          catch(SupplyWebSystemError ee)
          {
            Debug.println(Debug.ERROR, "Couldn't update the ContactInfoBean. id = "+
              ezContactInfoId.longValue());
            continue;
          }
        }
      }
      else if(userNm != null && emailTx != null)
      {
        /*
        **If we will make it here, it's a brand new user.
        */

        //*******************************create the ezUserContactBean*********************************************
        ezUserContactBean = new EzUserContactBean();
        ezUserContactBean.setUserNm(userNm);
        ezUserContactBean.setAdminYn(Boolean.FALSE); //assign equal number of rights to all of
                                                     //these users.
        ezUserContactBean.setContactAllowedYn(Boolean.TRUE); //ok to contact
        ezUserContactBean.setEzDateFmtGroupId(new Long(1)); //can you turn on multiple date format groups?
        ezUserContactBean.setLoginAllowedYn(Boolean.FALSE); //they can't log in.
        ezUserContactBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId())); //status is active
        ezUserContactBean.setEzSupplierId(new Long(ezSupplierBean.getPk())); //supplierId
        ezUserContactBean.setEzThemeId(new Long(1)); //what does the themeId do?
        ezUserContactBean.setEzUserTypeId(new Long(UserTypeEnum.SUPPLIER.getId()));
                                                                                          //usertype is supplier
        ezUserContactBean.setEzNumberFmtGroupId(new Long(1));//what is the numberFmtGroupId?
        ezUserContactBean.setPrimaryContactYn(Boolean.FALSE);
       //can't be both primary and alternate, can add both later
       ezUserContactBean.setAlternateContactYn(Boolean.FALSE);

        //if no locale is set, use the current user's locale.

        if (ezUserContactBean.getInLocaleId() == null)
        {
            ezUserContactBean.setInLocaleId(new Long(user.getLocaleBean().getPk()));
        }
        try
        {
          ezUserContactId = new Long(EzDaoFactory.getEzUserContactDao().create(
            ezUserContactBean, user, con));
        }
        catch(ItemAlreadyExistsException iaee)
        {
          Debug.println(Debug.ERROR, "Couldn't create the ezUserContactBean");
          continue;
        }
        catch(Exception e)
        {
          Debug.println(Debug.ERROR, "Couldn't create the ezUserContactBean");
          continue;
        }

        //************************create the ezContactInfoBean***************************************
        ezContactInfoBean = new EzContactInfoBean();
        ezContactInfoBean.setContactInfoTx(emailTx);
        ezContactInfoBean.setEzContactMethodId(new Long(ContactMethodEnum.WORKEMAIL.getId()));
        ezContactInfoBean.setEzUserContactId(ezUserContactId);

        try
        {
          ezContactInfoId = new Long(EzDaoFactory.getEzContactInfoDao()
            .create(ezContactInfoBean, user, con));
        }
        catch(ItemAlreadyExistsException iaee)
        {
          Debug.println(Debug.ERROR, "Couldn't insert into the ezContactInfo table.");
          throw new SupplyWebMessageException(1);
        }

        //************************setup gw defaults*************************************************
        GwEmailDocFmtBean gwEmailDocFmtBean = new GwEmailDocFmtBean();
        gwEmailDocFmtBean.setAttachmentYn(Boolean.TRUE);
        gwEmailDocFmtBean.setAutoNotifyYn(Boolean.FALSE);
        gwEmailDocFmtBean.setEzContactInfoId(ezContactInfoId);

        gwEmailDocFmtBean.setGwDocFmtId(new Long(10230)); //very icky - need to provide a value
                                                          // here.

        gwEmailDocFmtBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
        try
        {
          GwDaoFactory.getGwEmailDocFmtDao().create(gwEmailDocFmtBean, user, con);
        }
        catch(ItemAlreadyExistsException iaee)
        {
          Debug.println(Debug.WARNING, "Couldn't insert gwEmailDocFmt record.");
          throw new SupplyWebMessageException(1);
        }
      }
    }
    return;
  }

  private long insertUpdateAddress(HashMap inputParams, User user, Connection con) throws ParseException
  {
    long ezAddressId = -1;
    Long ezAddressIdFromForm = ArrayUtil.getLong("ezAddressIdFromForm", user.getNumberLocale(), inputParams);
    String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
    String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
    String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
    String cityTx = ArrayUtil.getString("cityTx", inputParams);
    Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
    String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
    Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
    Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);




    EzAddressBean ezAddressBean = new EzAddressBean();
    if(ezAddressIdFromForm != null)
    {
       try
       {
        ezAddressBean = (EzAddressBean) EzDaoFactory.getEzAddressDao().load(ezAddressIdFromForm,
                                                                                 con);
       }
       catch(ItemNotFoundException infe)
       {
          Debug.println(Debug.ERROR, "Couldn't find the address.  id = "+ezAddressIdFromForm);
          throw new SupplyWebError(1006, infe);
       }
    }
    ezAddressBean.setLine1Tx(line1Tx);
    ezAddressBean.setLine2Tx(line2Tx);
    ezAddressBean.setLine3Tx(line3Tx);
    ezAddressBean.setCityTx(cityTx);
    ezAddressBean.setEzCountryId(ezCountryId);
    ezAddressBean.setPostalCodeTx(postalCodeTx);
    ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
    ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

    if(ezAddressIdFromForm == null)
    {
      try
      {
        ezAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, con);
      }
      catch(ItemAlreadyExistsException iaee)
      {
        Debug.println(Debug.ERROR, "This shouldn't happen.");
        throw new SupplyWebError(1006,iaee);
      }
    }
    else
    {
      try
      {
        EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, con);
      }
      catch(ItemAlreadyExistsException iaee)
      {
        Debug.println(Debug.WARNING, iaee.getMessage());
      }
      ezAddressId = ezAddressIdFromForm.longValue();
    }
    return ezAddressId;
  }

  private void insertDefaultSupplierPrefs(long ezSupplierId, User user, Connection con)
  {
    EzSupplierPrefsBean ezSupplierPrefsBean = new EzSupplierPrefsBean();
    ezSupplierPrefsBean.setEzSupplierId(new Long(ezSupplierId));
    ezSupplierPrefsBean.setLastShipperNo(new Long(1));

    try
    {
      EzDaoFactory.getEzSupplierPrefsDao().create(ezSupplierPrefsBean, user, con);
    }
    catch(ItemAlreadyExistsException iaee)
    {
      Debug.println(Debug.ERROR, "couldn't create the supplier prefs");
      throw new SupplyWebError(1006, iaee);
    }
  }

  private void checkDunsNumber(String exDunsNoTx, Long ezBuyerSupplierId, User user, Connection con) throws SupplyWebMessageException
  {
    //get the supplier with that duns number
    EzSupplierBean ezSupplierBean = null;
    try
    {
      EzSupplierFilterBean ezSupplierFilterBean = new EzSupplierFilterBean();
      ezSupplierFilterBean.setExDunsNoTx(exDunsNoTx);
      Collection temp = EzDaoFactory.getEzSupplierDao().filterLoad(ezSupplierFilterBean, con);
      ezSupplierBean = (EzSupplierBean)ArrayUtil.getFirstElement(temp);
     }
    catch(ItemNotFoundException infe)
    {
      //nothing to worry about. We've got a new duns number.
      Debug.println(Debug.INFO, "No supplier record exists with the exDunsNoTx = "+exDunsNoTx);
    }

    if(ezSupplierBean != null)     //they are in use
    {
      try
      {
        EzBuyerSupplierBean ezBuyerSupplierBean =
          (EzBuyerSupplierBean)EzDaoFactory.getEzBuyerSupplierDao(user).
          load(ezBuyerSupplierId.longValue(), con);

        EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
        ezBuyerSupplierFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));
        ezBuyerSupplierFilterBean.setEzBuyerId(ezBuyerSupplierBean.getEzBuyerId());

        Collection ezBuyerSupplierBeanList = EzDaoFactory.getEzBuyerSupplierDao(user).
          filterLoad(ezBuyerSupplierFilterBean, con);
        Iterator ezBuyerSupplierBeanListIterator = ezBuyerSupplierBeanList.iterator();
        while(ezBuyerSupplierBeanListIterator.hasNext())
        {
          EzBuyerSupplierBean tempEzBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierBeanListIterator.next();
          if(tempEzBuyerSupplierBean.getEzBuyerId().longValue() ==
            ezBuyerSupplierBean.getEzBuyerId().longValue() &&
            tempEzBuyerSupplierBean.getPk() != ezBuyerSupplierBean.getPk())
          {
            //this supplier is already listed under this buyer.
            //so, the duns number is already in use.
            Debug.println(Debug.WARNING, "The Duns number is already in use.  Contact SupplyWeb Support for help.");
            throw new SupplyWebMessageException(2174);
          }
        }
      }
      catch(ItemNotFoundException infe)
      {
        //ignore
        Debug.println(Debug.INFO, "ignore");
      }
    }
    return;
  }
}
