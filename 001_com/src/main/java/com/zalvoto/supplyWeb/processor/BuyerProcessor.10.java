package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

public class BuyerProcessor extends RequestProcessorImpl
{
 /**
   * Function is called to update the Buyer and Buyer Address tables in the
   * database
   * @param inputParams
   * @param con
   * @param user
   * @exception SupplyWebMessageException
   * @throws ParseException
   */
  public HashMap updateEzBuyerAndAddress(HashMap inputParams,Connection con, User user)
              throws SupplyWebMessageException, ParseException
  {
    HashMap outputParams = new HashMap();
    Long psswdExpDaysNo    = ArrayUtil.getLong( "expdays", user.getNumberLocale(), inputParams);
    Long contactid         = ArrayUtil.getLong( "contactname" , user.getNumberLocale(), inputParams);
    Long addressid         = ArrayUtil.getLong( "addressid" , user.getNumberLocale(), inputParams);
    String line1Tx         = ArrayUtil.getString("line1Tx", inputParams);
    String line2Tx         = ArrayUtil.getString("line2Tx", inputParams);
    String line3Tx         = ArrayUtil.getString("line3Tx", inputParams);
    String cityTx          = ArrayUtil.getString("cityTx", inputParams);
    String postalCodeTx    = ArrayUtil.getString("postalCodeTx", inputParams);
    Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
    Long ezCountryId       = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
    Long ezTimeZoneId      = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);

    // check the security for the user and the address
    // checks user authorization for the operation
    SetupSecurityCheckDelegate.getInstance().buyerAddressSecurityCheck(addressid, user , con );

    EzBuyerBean ezBuyerBean=null;
    try
    {
      ezBuyerBean = EzDaoFactory.getEzBuyerDao().load( user.getEzBuyerBean().getEzBuyerId()  , con);
    }catch(ItemNotFoundException infe){
      Debug.println(Debug.INFO,"Can't find the buyer information.");
    }

    Collection messageList=null;
    long tempAddressId=0;
    // create the new adress record and store the new address id
    if (addressid==null)
    {
      EzAddressBean ezAddressBean = new EzAddressBean();
      ezAddressBean.setLine1Tx(line1Tx);
      ezAddressBean.setLine2Tx(line2Tx);
      ezAddressBean.setLine3Tx(line3Tx);
      ezAddressBean.setCityTx(cityTx);
      ezAddressBean.setPostalCodeTx(postalCodeTx);
      ezAddressBean.setEzCountryId(ezCountryId);
      ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
      ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
      try
      {
        tempAddressId=EzDaoFactory.getEzAddressDao().create( ezAddressBean, user , con);
        ezBuyerBean.setEzAddressId(new Long(tempAddressId));
        messageList=Message.setMessage(2164);
      } catch (ItemAlreadyExistsException iaee) {
         Debug.println(Debug.ERROR,"Address already exists.");
         throw new SupplyWebMessageException(2138);
      }
    }
    else
    {
      try
      {
        // when the user input the address field, save the change
        // to the address table.
        EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(addressid ,  con) ;
        if (line1Tx!=null)
        {
          ezAddressBean.setLine1Tx(line1Tx);
          ezAddressBean.setLine2Tx(line2Tx);
          ezAddressBean.setLine3Tx(line3Tx);
          ezAddressBean.setCityTx(cityTx);
          ezAddressBean.setPostalCodeTx(postalCodeTx);
          ezAddressBean.setEzCountryId(ezCountryId);
          ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
          ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
          try
          {
            EzDaoFactory.getEzAddressDao().store( ezAddressBean, user ,con);
          } catch (ItemAlreadyExistsException iaee) {
             Debug.println(Debug.WARNING,iaee.getMessage());
          }
        }// end of if blockline1Tx!=null
      }catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO,"No item found for address"+addressid);
      } catch (StaleDataError e) {
        Debug.println(Debug.ERROR,"can't update the address addres id = "+addressid);
      }
    }// end of if addressid==null else block

    // update the buyer information, Password expiration days,
    // Administered user's login expiration days,
    // and buyer's primary contact
    ezBuyerBean.setPsswdExpDaysNo(psswdExpDaysNo);
    // update administer user for this buyer
    UserManager.updateLoginExpireDtForAdministeredUsers(psswdExpDaysNo, user , con);
    // update primary contact user for this buyer
    saveCustomerPrimaryContactUser(contactid, user, con);

    // store the modification
    try
    {
      EzDaoFactory.getEzBuyerDao().store(ezBuyerBean ,user,  con);
    } catch (ItemAlreadyExistsException e) {
       Debug.printStack("Couldn't store buyerBean.  Exception throught to be impossible", e);
    }
    messageList=Message.setMessage(2166);
    try
    {
       con.commit();
    }
    catch (java.sql.SQLException sqle)
    { Debug.println(Debug.ERROR, "Couldn't commit.");
      throw new SupplyWebError(1006, sqle);
    }
    outputParams.put("messageList",messageList);
    return(outputParams);
  }  // end of updateEzBuyerAndAddress

  /**
   * Get the primary contact user of this customer(buyer) and save it
   * @param contactid         	the selected contact
   * @param user           		user Bean
   * @param conn           		Connection
   */
  private void  saveCustomerPrimaryContactUser( Long contactid, User user, Connection conn )
                                             throws SupplyWebMessageException
  {
    Collection userCollection= null;
    EzUserContactDao dao      = EzDaoFactory.getEzUserContactDao();
    EzUserContactFilterBean filterBean = new EzUserContactFilterBean();
    filterBean.setEzBuyerId( new Long(user.getEzBuyerBean().getPk()) );
    try
      { userCollection= dao.filterLoad( filterBean, conn); }
    catch (ItemNotFoundException infe)
    { Debug.println( Debug.INFO, "No users for buyer? Error="+infe.getMessage());
      throw new SupplyWebMessageException( 13029);
    }

    Iterator contactIt = userCollection.iterator();
    while ( contactIt.hasNext())
    { EzUserContactBean contactBean = (EzUserContactBean) contactIt.next();
      if( contactid!= null && contactid.longValue()!=-1)
      {
      	if( contactBean.getPk() == contactid.longValue() )
        {
          contactBean.setPrimaryContactYn( Boolean.TRUE);
        }
        else
        {
          contactBean.setPrimaryContactYn(Boolean.FALSE);
        }
      }
      else
      {
      	//no contact selected: nobody is the primary contact
      	contactBean.setPrimaryContactYn( Boolean.FALSE );
      }
      dao.addUpdateToBatch(contactBean, user);
    }

    try
    { dao.executeBatch(conn);
      // save successfully
    }
    catch (ItemAlreadyExistsException iaee)
    { throw new SupplyWebMessageException( 33200 ); }
  }  // end of saveCustomerPrimaryContactUser


  public HashMap saveSelectedSupplier( HashMap inputParams, Connection con, User user)
                       throws SupplyWebMessageException, ParseException
  {
    HashMap outputParams = new HashMap();
    Long    ezBuyerPrefId= ArrayUtil.getLong( "ezBuyerPrefId", user.getNumberLocale(), inputParams);
    Long    ezfacilityId= ArrayUtil.getLong( "ezfacilityId",user.getNumberLocale(), inputParams);
    outputParams.put("ezBuyerPrefId", ezBuyerPrefId);
    outputParams.put("ezFacilityId", ezfacilityId);
    String  screenNm    = ArrayUtil.getString( "screenNm", inputParams );
    Long                        ezFacilityId = ArrayUtil.getLong( "ezFacilityId",user.getNumberLocale(), inputParams);
    String[] ezBuyerSupplierIds = ArrayUtil.getStringValues( "ezBuyerSupplierId", inputParams);
    EzFacilityFilterBean        ezFacilityFilterBean;
    Collection                  ezFacilityBeanList = null;
    EzFacilityBean              ezFacilityBean;
    outputParams.put("ezFacilityId",ezFacilityId);
    EzFacilitySupplierFilterBean     ezFacilitySupplierFilterBean =new EzFacilitySupplierFilterBean();

    if((ezFacilityId==null) && (ezfacilityId ==null))
    {
    	return outputParams;
    }

    if(ezFacilityId!=null && ezFacilityId.longValue()!=-1)
    {
      ezFacilitySupplierFilterBean.setEzFacilityId(new Long(ezFacilityId.longValue()));
    }
    else if(ezfacilityId!=null && ezfacilityId.longValue()!=-1)
    {
      ezFacilitySupplierFilterBean.setEzFacilityId(new Long(ezfacilityId.longValue()));
    }
    else
    {
      try
      {
      	  ezFacilityFilterBean   = new EzFacilityFilterBean();
          ezFacilityFilterBean.setEzBuyerId( user.getEzUserContactBean().getEzBuyerId());
          ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
          ezFacilityBeanList =  EzDaoFactory.getEzFacilityDao(user).filterLoad( ezFacilityFilterBean, con);

          TreeSet ezFacilityIdList = new TreeSet();
          for( Iterator i = ezFacilityBeanList.iterator(); i.hasNext();)
          { ezFacilityBean = (EzFacilityBean)i.next();
            ezFacilityIdList.add(new Long(ezFacilityBean.getEzFacilityId()));
          }
          ezFacilitySupplierFilterBean.addEzFacilityId(ezFacilityIdList);

          ezFacilitySupplierFilterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);
      }
      catch (ItemNotFoundException e)
      { Debug.println(Debug.WARNING, "No facilities found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId()); }
    }

    ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    updateFacilitySupplier(ezFacilitySupplierFilterBean, Boolean.FALSE, screenNm, con, user,inputParams);

    if(ezBuyerSupplierIds!=null)
    {
      int                         numEzBuyerSupplierIds = ezBuyerSupplierIds.length;
      TreeSet ezBuyerSupplierIdList       = new TreeSet();

      for(int i=0;i<numEzBuyerSupplierIds;i++)
      {
        ezBuyerSupplierIdList.add(new Long(ezBuyerSupplierIds[i]));
      }

      ezFacilitySupplierFilterBean.addEzBuyerSupplierId(ezBuyerSupplierIdList);
      ezFacilitySupplierFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

      updateFacilitySupplier(ezFacilitySupplierFilterBean, Boolean.TRUE, screenNm, con, user,inputParams);
    }

    updateBuyerPrefs(ezBuyerPrefId, screenNm, con, user);

    try
    {
      con.commit();
      Collection messageList=null;
      if(screenNm.equalsIgnoreCase("dprResponseRequired"))
      {
        messageList=Message.setMessage(2190);
     }
     else if(screenNm.equalsIgnoreCase("dprAutoGenerate"))
     {
        messageList=Message.setMessage(2191);
     }
     else if(screenNm.equalsIgnoreCase("dmnAutoGenerate"))
     {
        messageList=Message.setMessage(2192);
     }
     else if(screenNm.equalsIgnoreCase("dmnContainmentResponseRequired"))
     {
        messageList=Message.setMessage(2193);
     }
     else if(screenNm.equalsIgnoreCase("dmnCorrectiveResponseRequired"))
     {
        messageList=Message.setMessage(2194);
     }
     outputParams.put("messageList", messageList);
     return(outputParams);
    }
    catch (java.sql.SQLException sqle)
    { Debug.println(Debug.ERROR, "Couldn't commit.");
      throw new SupplyWebError(1006, sqle);
    }
  }

  public HashMap saveReason( HashMap inputParams, Connection con, User user)
                       throws SupplyWebMessageException, ParseException
  {
    HashMap outputParams  = new HashMap();

    Long    ezBuyerPrefId = ArrayUtil.getLong(  "ezBuyerPrefId", user.getNumberLocale(), inputParams );
    Long    ereason       = ArrayUtil.getLong(  "ereason", user.getNumberLocale(), inputParams );
    Long    lreason       = ArrayUtil.getLong(  "lreason", user.getNumberLocale(), inputParams );
    Long    oreason       = ArrayUtil.getLong(  "oreason", user.getNumberLocale(), inputParams );
    Long    ureason       = ArrayUtil.getLong(  "ureason", user.getNumberLocale(), inputParams );
    Long    bmin          = ArrayUtil.getLong(  "bmin", user.getNumberLocale(), inputParams );
    Long    omax          = ArrayUtil.getLong(  "omax", user.getNumberLocale(), inputParams );

    try
    {
      EzBuyerPrefsBean ezBuyerPrefsBean = EzDaoFactory.getEzBuyerPrefsDao(user).load(ezBuyerPrefId, con );

      // Early Dpr
      if (ereason.longValue() != -1)
        ezBuyerPrefsBean.setEarlyDprReasonId(ereason);
      else
        ezBuyerPrefsBean.setEarlyDprReasonId(null);

      // Late Dpr
      if (lreason.longValue() != -1)
        ezBuyerPrefsBean.setLateDprReasonId(lreason);
      else
        ezBuyerPrefsBean.setLateDprReasonId(null);

      // Over Dpr
      if (oreason.longValue() != -1)
        ezBuyerPrefsBean.setOverDprReasonId(oreason);
      else
        ezBuyerPrefsBean.setOverDprReasonId(null);

      // Under Dpr
      if (ureason.longValue() != -1)
        ezBuyerPrefsBean.setUnderDprReasonId(ureason);
      else
        ezBuyerPrefsBean.setUnderDprReasonId(null);

      // Below Minimum Dpr
      if (bmin.longValue() != -1)
        ezBuyerPrefsBean.setBelowMinDprReasonId(bmin);
      else
        ezBuyerPrefsBean.setBelowMinDprReasonId(null);

      // Above Maximum Dpr
      if (omax.longValue() != -1)
        ezBuyerPrefsBean.setAboveMaxDprReasonId(omax);
      else
        ezBuyerPrefsBean.setAboveMaxDprReasonId(null);

      updateBuyerPrefsBean(ezBuyerPrefsBean, con, user);
    }
    catch (ItemNotFoundException e)
      { Debug.println(Debug.WARNING, "No buyer preference found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId());}

    try
    {
      con.commit();
      Collection messageList=null;
      messageList=Message.setMessage(2197);
      outputParams.put("messageList", messageList);
      return(outputParams);
    }
    catch (java.sql.SQLException sqle)
    { Debug.println(Debug.ERROR, "Couldn't commit.");
      throw new SupplyWebError(1006, sqle);
    }
  }

  public void updateFacilitySupplier( EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean, Boolean isChecked,
                                      String screenNm, Connection con, User user, HashMap inputParams)
                                      throws SupplyWebMessageException
  {
    EzDate dprGenDate=null;
    try
    {
      Collection ezFacilitySupplierBeanList =  EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad( ezFacilitySupplierFilterBean, con);
      EzFacilitySupplierBean ezFacilitySupplierBean ;
      for(Iterator i = ezFacilitySupplierBeanList.iterator();i.hasNext();)
      {
        ezFacilitySupplierBean = (EzFacilitySupplierBean)i.next();
        if(screenNm.equalsIgnoreCase("dprResponseRequired"))
        {
          ezFacilitySupplierBean.setDprRespReqYn(isChecked);
        }
        else if(screenNm.equalsIgnoreCase("dprAutoGenerate"))
        {
          ezFacilitySupplierBean.setDprAutoGenYn(isChecked);
          if (isChecked)  //set the Auto-Generated Date for the DPR record
          {
          	 dprGenDate = ArrayUtil.getEzDateFromDateString(ezFacilitySupplierBean.getEzBuyerSupplierId()+ "_dprGenDate",
                    inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone() );
             ezFacilitySupplierBean.setAutoGenDprDate(dprGenDate);
          }
          else {
          	 ezFacilitySupplierBean.setAutoGenDprDate(null);
          }
        }
        else if(screenNm.equalsIgnoreCase("dmnAutoGenerate"))
        {
          ezFacilitySupplierBean.setDmnAutoGenYn(isChecked);
        }
        else if(screenNm.equalsIgnoreCase("dmnContainmentResponseRequired"))
        {
          ezFacilitySupplierBean.setDmnContRespReqYn(isChecked);
        }
        else if(screenNm.equalsIgnoreCase("dmnCorrectiveResponseRequired"))
        {
          ezFacilitySupplierBean.setDmnCorrRespReqYn(isChecked);
        }
        try
        {
          EzDaoFactory.getEzFacilitySupplierDao(user).store( ezFacilitySupplierBean, user, con);
        }
        catch (ItemAlreadyExistsException e)
        {
          Debug.println(Debug.ERROR,"There is already a facilitySupplier with that facilitySupplier id.");
          throw new SupplyWebMessageException(
          2195,
          Long.toString(ezFacilitySupplierBean.getEzFacilitySupplierId()) );
        }
      }
    }
    catch (ItemNotFoundException e)
    {
      Debug.println(Debug.WARNING, "No facility supplier found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId());
    }
  }

  public void updateBuyerPrefs( Long ezBuyerPrefId, String screenNm, Connection con, User user)
                                throws SupplyWebMessageException
  {
    try
    {

       EzBuyerPrefsBean ezBuyerPrefsBean = EzDaoFactory.getEzBuyerPrefsDao(user).load(ezBuyerPrefId, con );

       if(screenNm.equalsIgnoreCase("dprResponseRequired"))
       {
         ezBuyerPrefsBean.setDprRespReqCd("S");
       }
       else if(screenNm.equalsIgnoreCase("dprAutoGenerate"))
       {
         ezBuyerPrefsBean.setAutoGenDprCd("S");
       }
       else if(screenNm.equalsIgnoreCase("dmnAutoGenerate"))
       {
         ezBuyerPrefsBean.setAutoGenDmnCd("S");
       }
       else if(screenNm.equalsIgnoreCase("dmnContainmentResponseRequired"))
       {
         ezBuyerPrefsBean.setDmnContRespReqCd("S");
       }
       else if(screenNm.equalsIgnoreCase("dmnCorrectiveResponseRequired"))
       {
         ezBuyerPrefsBean.setDmnCorrRespReqCd("S");
       }
       try
       {
         EzDaoFactory.getEzBuyerPrefsDao(user).store(ezBuyerPrefsBean, user, con);
       }
       catch (ItemAlreadyExistsException e)
       {
         Debug.println(Debug.ERROR,"There is already a preference with that preference id.");
         throw new SupplyWebMessageException(
                2196,
                ezBuyerPrefId.toString() );
       }
    }
    catch (ItemNotFoundException e)
      { Debug.println(Debug.WARNING, "No facilitie supplier found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId()); }
  }

  /**
   * Function is called to update Buyer Preference Table in database
   * @param ezBuyerPrefsBean
   * @param con
   * @param user
   * @throws SupplyWebMessageException
   */
  public void updateBuyerPrefsBean(EzBuyerPrefsBean ezBuyerPrefsBean, Connection con, User user)
                               throws SupplyWebMessageException
  {   try
        {
          EzDaoFactory.getEzBuyerPrefsDao(user).store(ezBuyerPrefsBean, user, con);
        }
      catch (ItemAlreadyExistsException e)
        {
          Debug.println(Debug.ERROR,"There is already a preference with that preference id.");
          throw new SupplyWebMessageException(
               2196,
               Long.toString(ezBuyerPrefsBean.getPk()) );
        } // end of catch
  } // end of updateBuyerPrefsBean

  /**
   * This method returns the list of supplier forthe facility id.
   * @param facilityId
   * @param ezBuyerSupplierId
   * @param user
   * @param con
   * @return Collection
   * @throws ItemNotFoundException
   */
  public static Collection getFacilitySupplierList(Long facilityId, Long ezBuyerSupplierId, User user, Connection con)
                                        throws  ItemNotFoundException
  {
  	Collection col = null;

    EzFacilitySupplierFilterBean     ezFacilitySupplierFilterBean =new EzFacilitySupplierFilterBean();

    if(facilityId!=null && facilityId.longValue()!=-1)
    {
      ezFacilitySupplierFilterBean.setEzFacilityId(facilityId);
    }
    else
    {
      try
      {
        EzFacilityFilterBean   ezFacilityFilterBean   = new EzFacilityFilterBean();
        ezFacilityFilterBean.setEzBuyerId( user.getEzUserContactBean().getEzBuyerId());
        ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        Collection ezFacilityBeanList =  EzDaoFactory.getEzFacilityDao(user).filterLoad( ezFacilityFilterBean, con);
        EzFacilityBean              ezFacilityBean;
        TreeSet ezFacilityIdList = new TreeSet();
        for( Iterator i = ezFacilityBeanList.iterator(); i.hasNext();)
        { ezFacilityBean = (EzFacilityBean)i.next();
          ezFacilityIdList.add(new Long(ezFacilityBean.getEzFacilityId()));
        }

        ezFacilitySupplierFilterBean.addEzFacilityId(ezFacilityIdList);

        ezFacilitySupplierFilterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);

      }
      catch (ItemNotFoundException e)
      { Debug.println(Debug.WARNING, "No facilities found for buyer id: "+ user.getEzUserContactBean().getEzBuyerId()); }
    }

    ezFacilitySupplierFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
    ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

    col = getEzFacilitySupplierBeans(ezFacilitySupplierFilterBean, user, con);

    return col;

  }
}
