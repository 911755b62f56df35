package com.zalvoto.supplyWeb.processor;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppXrefUniqueIdViewDao;
import com.zalvoto.supplyWeb.dao.ez.EzSuppXrefUniqueIdViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefDao;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ErrorUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class BuyerProcessor extends RequestProcessorImpl {

    public HashMap saveSupplierCrossReference(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
        if(!securityCheckOk){
            throw  new SupplyWebMessageException(100223);
        }

        HashMap output = new HashMap();
        String selectedSupplierIdTx = ArrayUtil.getString("selectedSupplierIdTx", inputParams);
        EzSupplierXrefDao dao = EzDaoFactory.getEzSupplierXrefDao();
        String fromScreen = ArrayUtil.getString("fromScreen", inputParams);
        if (fromScreen != null && fromScreen.equalsIgnoreCase("Add")) {
        try {
            EzSupplierXrefFilterBean filterBean = new EzSupplierXrefFilterBean();
            filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            filterBean.setInternalSupplierIdTx(selectedSupplierIdTx);
            dao.filterLoad(filterBean, conn);
            filterBean = null;
            Collection msgList = new ArrayList();
            String[] paramList = {selectedSupplierIdTx};

            Message msg = new Message(2341, paramList);
            msgList.add(msg);
            output.put("messageList", msgList);
            inputParams.put("messageList", msgList);
            return inputParams;

        } catch (ItemNotFoundException infe) {
              Debug.println(Debug.INFO,
                    "Save a new supplier xref, this is not a duplicate of an existing");
        }

       }
        if (selectedSupplierIdTx != null) {
            try {
                EzSupplierXrefFilterBean filterBean = new EzSupplierXrefFilterBean();
                filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
                filterBean.setInternalSupplierIdTx(selectedSupplierIdTx);
                dao.remove(filterBean, conn);
                filterBean = null;
            } catch (ChildRowExistsException cree) {
                Debug.println(Debug.ERROR,
                              "Unable to delete entries from EzSupplierXref for customer:"
                              + user.getEzBuyerBean().getPk()
                              + " with Internal SupplierId="
                              +
                        selectedSupplierIdTx
                              + "  Error="
                              + cree.getMessage());
                throw new SupplyWebMessageException(4250);

            }
        }

        dao.resetLoadVariables();
        dao.resetBatch();

        EzSupplierXrefBean bean = new EzSupplierXrefBean(); //instantiate only 1 xref bean, change values on it as needed


        bean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        bean.setInternalSupplierIdTx(selectedSupplierIdTx);

        Long facilityCount = ArrayUtil.getLongId("facilityCount", inputParams);
        long loopCount = 1;
        long facSuploopCount = 1;
        try {
            HashMap facSupList = new HashMap();
            for (; facSuploopCount < facilityCount + 1; facSuploopCount++) {
                //Get the facilityID and Supplier ID and store it as HashMap

                String facilityIdStr = new StringBuffer().append("facilityId").append(String.valueOf(facSuploopCount)).toString();
                String externalSupplierId = ArrayUtil.getString(
                new StringBuffer().append("externalSuppIdTx").
                append(facSuploopCount).toString(), inputParams);
                Long facilityId = ArrayUtil.getLongId(facilityIdStr, inputParams);
                facSupList.put(facilityId, externalSupplierId);
            }

            for (; loopCount < facilityCount + 1; loopCount++) {
                String externalSupplierId = ArrayUtil.getString("externalSuppIdTx" + loopCount,
                                                                inputParams);
                String facilityIdStr = new StringBuffer().append("facilityId").append(String.valueOf(loopCount)).toString();
                Long facilityId = ArrayUtil.getLongId(facilityIdStr,
                        inputParams);
                Collection msgList = new ArrayList();
                //Check duplicate external supplier ID

                if (externalSupplierId != null) {
                    bean.setExternalSupplierIdTx(externalSupplierId);
                    bean.setEzFacilityId(facilityId);
                    EzSupplierXrefFilterBean filBean = new EzSupplierXrefFilterBean();
                    filBean.setExternalSupplierIdTx(externalSupplierId);

                    try {
                        Collection list = dao.filterLoad(filBean, conn);
                        if (list != null && list.size() > 0) {
                            Message msg = new Message(2342);
                            msgList.add(msg);
                            output.put("messageList", msgList);
                            output.put("facSupList", facSupList);
                            output.put("ErrorOccured", "true");
                            inputParams.put("messageList", msgList);
                            inputParams.put("facSupList", facSupList);
                            inputParams.put("ErrorOccured", "true");
                            inputParams.remove("screenMode");
                            inputParams.put("screenMode", "edit");
                            return inputParams;
                        }


                    } catch (ItemNotFoundException e) {
                          Debug.println(Debug.INFO, "Record not exists");
                    }
                     EzSuppXrefUniqueIdViewDao dao1 = EzDaoFactory.getEzSuppXrefUniqueIdViewDao();
                     EzSuppXrefUniqueIdViewFilterBean filterBean = new EzSuppXrefUniqueIdViewFilterBean();
                     filterBean.setInternalSupplierIdTx(externalSupplierId);
                     try {

                    Collection list = dao1.filterLoad(filterBean, conn);

                    if (list != null && list.size() > 0) {
                        String[] paramList = {externalSupplierId};
                        Message msg = new Message(2343, paramList);
                        msgList.add(msg);
                        output.put("messageList", msgList);
                        output.put("facSupList", facSupList);
                        output.put("ErrorOccured", "true");
                        output.put("selectedSupplierIdTx", selectedSupplierIdTx);
                        inputParams.put("messageList", msgList);
                        inputParams.put("facSupList", facSupList);
                        inputParams.put("ErrorOccured", "true");
                        inputParams.remove("screenMode");
                        inputParams.put("screenMode", "edit");
                        return inputParams;

                    }
                } catch (ItemNotFoundException e) {
                     Debug.println(Debug.INFO, "Record not exists");
                }
                dao.addCreateToBatch(bean, user);
            }
            }
            dao.executeBatch(conn);
        }
        catch (ItemAlreadyExistsException infe) {
            Debug.println(Debug.ERROR,
                          "Unable to save entries to EzSupplierXref for customer:"
                          + user.getEzBuyerBean().getPk()
                          + " Error="
                          + infe.getMessage());
            throw new SupplyWebMessageException(4251);
        }
        try {
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR,
                          "Unable to save entries to EzSupplierXref for customer:"
                          + user.getEzBuyerBean().getPk()
                          + " Error="
                          + sqle.getMessage());
            throw new SupplyWebMessageException(4251);
        }
        inputParams.remove("screenMode");
        inputParams.put("screenMode", "edit");
        return output;

    }

    public HashMap insertFacility(HashMap inputParams, Connection con, User user) throws
            SupplyWebMessageException, ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
        if(!securityCheckOk){
            throw  new SupplyWebMessageException(100223);
        }

        try {
            HashMap outputParams = new HashMap();
            EzFacilityBean ezFacilityBean = new EzFacilityBean();

            String facilityNm = ArrayUtil.getString("facilityNm", inputParams);
            String exFacilityIdTx = ArrayUtil.getString("exFacilityIdTx", inputParams);
            Boolean invoiceFacilityYn = ArrayUtil.getYn("invoiceFacilityYn", inputParams);
            Long contactid = ArrayUtil.getLong("contactname", user.getNumberLocale(), inputParams);
            Long inCurrencyId = ArrayUtil.getLong("currencyId", user.getNumberLocale(), inputParams);
            Long inLocaleId = ArrayUtil.getLong("localeId", user.getNumberLocale(), inputParams);

            if(invoiceFacilityYn == null)
            {
                invoiceFacilityYn = Boolean.FALSE;
            }

            if(inLocaleId!=null&&inLocaleId.longValue() == -1)
             {
                 inLocaleId = null;
             }

            ezFacilityBean.setFacilityNm(facilityNm);
            ezFacilityBean.setExFacilityIdTx(exFacilityIdTx);
            ezFacilityBean.setInvoiceFacilityYn(invoiceFacilityYn);
            ezFacilityBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            ezFacilityBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            ezFacilityBean.setInCurrencyId(inCurrencyId);
            ezFacilityBean.setInLocaleId(inLocaleId);

            Long aetcNo = null; // not setting any aetc unless the buyer is set up to get one
            if(user.getEzBuyerBean().getAetcEnabledYn() ||user.getEzBuyerBean().getPfEnabledYn())
            {
              aetcNo = ArrayUtil.getLong("aetc", user.getNumberLocale(), inputParams);
              if(aetcNo!=null)
              {
                  ezFacilityBean.setLastAetcNo(aetcNo);
              }
            }


            if (contactid != null && contactid.longValue() == -1) {
                ezFacilityBean.setEzPrimaryContactId(null);
            } else {
                ezFacilityBean.setEzPrimaryContactId(contactid);
            }

            String line1Tx = ArrayUtil.getString("line1Tx", inputParams);

            // An address is only created when the form supplies a first address line
            if (line1Tx != null) {
                String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
                String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
                String cityTx = ArrayUtil.getString("cityTx", inputParams);
                String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
                Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
                Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
                Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);

                EzAddressBean ezAddressBean = new EzAddressBean();
                ezAddressBean.setLine1Tx(line1Tx);
                ezAddressBean.setLine2Tx(line2Tx);
                ezAddressBean.setLine3Tx(line3Tx);
                ezAddressBean.setCityTx(cityTx);
                ezAddressBean.setPostalCodeTx(postalCodeTx);
                ezAddressBean.setEzCountryId(ezCountryId);
                ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
                ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

                try {
                    long ezAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, con);
                    ezFacilityBean.setEzAddressId(new Long(ezAddressId));
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "Address already exists.");
                    throw new SupplyWebMessageException(2138);
                }
            }
            Collection messageList = null;
            /**
             * catch item not found. if item not found then
             * create facility else restore the facility
             */
            try {

                EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
                ezFacilityFilterBean.setExFacilityIdTx(exFacilityIdTx.toUpperCase());
                ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
                Collection temp = EzDaoFactory.getEzFacilityDao(user).filterLoad(ezFacilityFilterBean, con);
                EzFacilityBean restoreEzFacilityBean = (EzFacilityBean) ArrayUtil.getFirstElement(temp);

                if (restoreEzFacilityBean.getEzRecordStatusId().longValue() != RecordStatusEnum.INACTIVE.getId()) {
                    Debug.println(Debug.ERROR, "There is already a facilty with that facility id.  It's active so just go edit it.");
                    throw new SupplyWebMessageException(2139, ezFacilityBean.getExFacilityIdTx());
                } else {
                    Debug.println(Debug.INFO, "Restoring facility.");
                    restoreEzFacilityBean.setFacilityNm(facilityNm);
                    restoreEzFacilityBean.setInvoiceFacilityYn(invoiceFacilityYn);
                    restoreEzFacilityBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                    restoreEzFacilityBean.setEzAddressId(ezFacilityBean.getEzAddressId());
                    try {

                        EzDaoFactory.getEzFacilityDao(user).store(restoreEzFacilityBean, user, con);

                    } catch (SupplyWebSystemError e) {
                        if (ErrorUtil.isAkException(e)) {
                            Debug.println(Debug.ERROR, "How is there an item already exists when I'm updating that Item?");
                            throw new SupplyWebMessageException(RecordStatusEnum.ACTIVE.getId());
                        } else {
                            throw e;
                        }

                    } catch (ItemAlreadyExistsException e) {
                        throw new SupplyWebMessageException(RecordStatusEnum.ACTIVE.getId());
                    }
                    messageList = Message.setMessage(2158);

                }
            } catch (ItemNotFoundException infe) {
                try {
                    if(ezFacilityBean.getLastAetcNo()==null)
                    {
                      ezFacilityBean.setLastAetcNo(new Long(1));
                    }


                    EzDaoFactory.getEzFacilityDao(user).create(ezFacilityBean, user, con);
                    messageList = Message.setMessage(2050);
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "There is already a facilty with that facility id.");
                    throw new SupplyWebMessageException(2139, ezFacilityBean.getExFacilityIdTx());
                }
            }

            outputParams.put("messageList", messageList);
            con.commit();
            return outputParams;

        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }

    }

    public HashMap updateFacility(HashMap inputParams, Connection con, User user) throws
            SupplyWebMessageException, ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
        if(!securityCheckOk){
            throw  new SupplyWebMessageException(100223);
        }


        try {
            HashMap outputParams = new HashMap();

            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            EzFacilityBean ezFacilityBean = null;
            if (ezFacilityId == null) {
                Debug.println(Debug.ERROR, "Missing ezFacilityId from the form");
                throw new SupplyWebMessageException(1009);
            } else {
                try {
                    ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId, con);
                    //Security check here.  This prevents someone from changing the ezFacilityId in the browser.
                    if (ezFacilityBean.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId()) {
                        throw new SupplyWebMessageException(100223);
                    }

                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't find the facility");
                    throw new SupplyWebMessageException(2001);
                }
            }

            String facilityNm = ArrayUtil.getString("facilityNm", inputParams);
            String exFacilityIdTx = ArrayUtil.getString("exFacilityIdTx", inputParams);
            Boolean invoiceFacilityYn = ArrayUtil.getYn("invoiceFacilityYn",inputParams);
            Long contactid = ArrayUtil.getLong("contactname", user.getNumberLocale(), inputParams);
            Long inCurrencyId  = ArrayUtil.getLong("currencyId", user.getNumberLocale(), inputParams);
            Long inLocaleId = ArrayUtil.getLong("localeId", user.getNumberLocale(), inputParams);

            if(invoiceFacilityYn == null)
            {
                invoiceFacilityYn = Boolean.FALSE;
            }
             if(inLocaleId!=null&&inLocaleId.longValue() == -1)
             {
                 inLocaleId = null;
             }

            ezFacilityBean.setFacilityNm(facilityNm);
            ezFacilityBean.setExFacilityIdTx(exFacilityIdTx);
            ezFacilityBean.setInvoiceFacilityYn(invoiceFacilityYn);
            ezFacilityBean.setInCurrencyId(inCurrencyId);
            ezFacilityBean.setInLocaleId(inLocaleId);
            Long aetcNo = null; // not setting any aetc unless the buyer is set up to get one
            if(user.getEzBuyerBean().getAetcEnabledYn()|| user.getEzBuyerBean().getPfEnabledYn())
            {
              aetcNo = ArrayUtil.getLong("aetc", user.getNumberLocale(), inputParams);
              if(aetcNo!=null)
              {
                  ezFacilityBean.setLastAetcNo(aetcNo);
              }
            }

            if(contactid != null && contactid.longValue() == -1)
            {
                ezFacilityBean.setEzPrimaryContactId(null); // In order to set null for primary contact
            }else
            {
              ezFacilityBean.setEzPrimaryContactId(contactid);
            }
            Long ezAddressId = ArrayUtil.getLong("ezAddressId", user.getNumberLocale(), inputParams);
            String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
            String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
            String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
            String cityTx = ArrayUtil.getString("cityTx", inputParams);
            String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
            Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
            Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
            Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);

            EzAddressBean ezAddressBean = new EzAddressBean();
            if (ezAddressId != null) {
                //The address being updated must be the one attached to this facility.
                if (!ezAddressId.equals(ezFacilityBean.getEzAddressId())) {
                    throw new SupplyWebMessageException(100223);
                }
                try {


                    ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezAddressId, con);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't find the address to update it");
                    throw new SupplyWebMessageException(2015);
                }
            }

            ezAddressBean.setLine1Tx(line1Tx);
            ezAddressBean.setLine2Tx(line2Tx);
            ezAddressBean.setLine3Tx(line3Tx);
            ezAddressBean.setCityTx(cityTx);
            ezAddressBean.setPostalCodeTx(postalCodeTx);
            ezAddressBean.setEzCountryId(ezCountryId);
            ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
            ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

            if (ezAddressId == null) {
                if (line1Tx != null) {
                    try {
                        long tempAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean, user, con);
                        ezFacilityBean.setEzAddressId(new Long(tempAddressId));
                    } catch (ItemAlreadyExistsException iaee) {
                        Debug.println(Debug.ERROR, "Address already exists.");
                        throw new SupplyWebMessageException(2138);
                    }
                }
            } else {

                try {
                    EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, con);
                } catch (SupplyWebSystemError swse) {
                    Debug.println(Debug.ERROR, "Address couldn't be updated.");
                    throw new SupplyWebMessageException(2140);
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "Address already exists.");
                    throw new SupplyWebMessageException(2138);
                }

            }

            try {
                EzDaoFactory.getEzFacilityDao(user).store(ezFacilityBean, user, con);
            } catch (SupplyWebSystemError e) {
                Debug.println(Debug.ERROR, "There is already a facilty with that facility id.");
                throw new SupplyWebMessageException(2139, ezFacilityBean.getExFacilityIdTx());
            } catch (ItemAlreadyExistsException e) {
                Debug.println(Debug.ERROR, "There is already a facilty with that facility id.");
                throw new SupplyWebMessageException(2139, ezFacilityBean.getExFacilityIdTx());
            }

            Collection messageList = Message.setMessage(2060);
            outputParams.put("messageList", messageList);
            con.commit();

            return outputParams;

        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }

    }


}
