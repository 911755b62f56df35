package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserContact;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class BuyerPresenter extends ResponsePresenterImpl {
    
    
    /*
     * This method checks if the buyer supplier has a trading partner,
     * a VAN host profile and a host doc format, and so
     * is qualified to become a van user.
     */
    public Boolean validateSupplierForQualificationToBeAVanUser(EzBuyerSupplierBean ezBuyerSupplierBean, User user, Connection con) {
        Boolean allowedToBeVanUser = Boolean.FALSE;
        //Sanity check: Buyer Supplier needs to be formed first
        if (ezBuyerSupplierBean != null && ezBuyerSupplierBean.getPk() != -1) {
            
            //Check trading partner exists for buyer supplier
            EdTradingPartnerFilterBean edTradingPartnerFilterBean;
            try {
                edTradingPartnerFilterBean = new EdTradingPartnerFilterBean();
                edTradingPartnerFilterBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getPk()));
                EdDaoFactory.getEdTradingPartnerDao().filterLoad(edTradingPartnerFilterBean, con);
            }
                catch(ItemNotFoundException infe) {
                //Exit if no trading partner exists
                Debug.println(Debug.INFO, "buyer supplier doesn't have trading partner defined.");
                return allowedToBeVanUser;
            }
            
            //Check if host profile exists
            GwHostProfileFilterBean gwHostProfileFilterBean;
            Collection gwHostProfileBeanList = null;
            try {
                gwHostProfileFilterBean = new GwHostProfileFilterBean();
                //Host profiles are looked up by the ez buyer id
                gwHostProfileFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
                gwHostProfileFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
                
                gwHostProfileBeanList = GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, con);
                // The loaded list is narrowed in place to VAN protocol profiles, so the size check
                // below and the id list built later only see VAN profiles.
                GwHostProtocolTypeEnum.VAN.filter(gwHostProfileBeanList);
                // An empty result after filtering is routed to the same exit as "no profile
                // found", so both cases return FALSE.
                if (gwHostProfileBeanList.size() == 0)
                    throw new ItemNotFoundException();
            }
                catch(ItemNotFoundException infe) {
                //Exit if buyer doesn't have a VAN host profile defined
                Debug.println(Debug.INFO, "buyer supplier doesn't have host profile defined.");
                return allowedToBeVanUser;
            }
            
            //Check if host doc format exists
            GwHostDocFmtFilterBean gwHostDocFmtFilterBean;
            try {
                gwHostDocFmtFilterBean = new GwHostDocFmtFilterBean();
                
                Collection gwHostProfileIdList = new ArrayList();
                //Convert the gwHostProfileBean to Id
                Iterator gwHostProfileBeanListIter = gwHostProfileBeanList.iterator();
                while(gwHostProfileBeanListIter.hasNext()) {
                    GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) gwHostProfileBeanListIter.next();
                    gwHostProfileIdList.add(new Long(gwHostProfileBean.getPk()));
                }
                
                // The doc format query matches any of the buyer's VAN host profiles, so one doc
                // format on any of them is enough.
                gwHostDocFmtFilterBean.addGwHostProfileId(gwHostProfileIdList);
                gwHostDocFmtFilterBean.setOpGwHostProfileId(FilterBeanOp.IS_IN);
                
                GwDaoFactory.getGwHostDocFmtDao().filterLoad(gwHostDocFmtFilterBean, con);
                allowedToBeVanUser = Boolean.TRUE;
            }
                catch(ItemNotFoundException infe) {
                //Exit if buyer doesn't have host doc fmt defined
                Debug.println(Debug.INFO, "buyer supplier doesn't have document profile defined.");
                return allowedToBeVanUser;
            }
        }
        return allowedToBeVanUser;
    }
    
    /*
     * This method checks if supplier has a user associated with it
     */
    public Boolean doesSupplierHaveUserAttached(EzSupplierBean ezSupplierBean, User user, Connection con) {
        if (ezSupplierBean != null && ezSupplierBean.getPk() != -1) {
            try {
                EzUserContactFilterBean ezUserContactFilterBean;
                ezUserContactFilterBean = new EzUserContactFilterBean();
                ezUserContactFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));
                ezUserContactFilterBean.setLoginAllowedYn(Boolean.TRUE);
                EzDaoFactory.getEzUserContactDao().filterLoad(ezUserContactFilterBean, con);
            }
                catch(ItemNotFoundException infe) {
                //There are no users setup for this supplier
                Debug.println(Debug.INFO, "There are no user's setup for this supplier");
                return Boolean.FALSE;
            }
        }
        else {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
    
    /**
     * Builds the data for the buyer supplier form. Only buyers may call it, and a buyer supplier
     * id belonging to another buyer is refused with the same error as the role check.
     */
    public HashMap showBuyerSupplierAddUpdateDeleteForm(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        //security check
        boolean securityCheckOk;
        
        securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
        if (!securityCheckOk)
            throw new SupplyWebMessageException(100223);
        
        HashMap outputParams = new HashMap();
        
        //WIZARD
        //get wizard data
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
        // Wizard data is optional; a missing wizard is ignored so the form still loads outside a
        // wizard.
        if (uiWizardId != null && stepNo != null) {
            try {
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
                if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            }
                catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "ignore");
            }
        }
        
        
        //get the input params
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        
        //create a new BuyerSupplierBean
        EzBuyerSupplierBean ezBuyerSupplierBean = new EzBuyerSupplierBean();
        
        //if it isnt null then based on the id we need to load data
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
            //load the buyer supplier
            try {
                ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(),con);
                
                //here lets do a bit of validation, if its not the same as the users buyerId then throw an exception
                if (ezBuyerSupplierBean.getEzBuyerId().longValue() != user.getEzBuyerBean().getEzBuyerId())
                    throw new SupplyWebMessageException(100223);
            }
                catch(ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "couldn't find an buyer supplier for id: "+ezBuyerSupplierId);
                throw new SupplyWebMessageException(2131, ezBuyerSupplierId.toString());
            }
        }
        //Supplier
        //Load supplier from db
        Supplier supplier = loadSupplier(inputParams, ezBuyerSupplierBean, user, con);
        EzSupplierBean ezSupplierBean = supplier.supplierBean;
        Address address = supplier.address;
        
        outputParams.put("ezSupplierBean",ezSupplierBean);
        outputParams.put("address", address);
        
        //Disallow user to modify the supplier is supplier has a user attached
        Boolean doesSupplierHaveUserAttached = doesSupplierHaveUserAttached(ezSupplierBean, user, con);
        outputParams.put("doesSupplierHaveUserAttached", doesSupplierHaveUserAttached);
        
        //Validate for OPN
        Boolean allowedToBeOPUser = validateBuyerSupplierForOP(ezBuyerSupplierBean, user, con);
        outputParams.put("allowedToBeOPUser", allowedToBeOPUser);
        
        //Validate for VAN
        Boolean allowedToBeVanUser = validateSupplierForQualificationToBeAVanUser(ezBuyerSupplierBean, user, con);
        outputParams.put("allowedToBeVanUser", allowedToBeVanUser);
        
        //Load Vanuser if allowed
        if (allowedToBeVanUser != null && allowedToBeVanUser.booleanValue() == Boolean.TRUE) {
            Collection userContactList = loadUserContactList(ezSupplierBean, con);
            outputParams.put("userContactList", userContactList);
        }
        
        //EzStateProvince
        if (address != null && address.addressBean != null  && address.addressBean.getEzStateProvinceId() != null) {
            try {
                EzStateProvinceFilterBean ezStateProvinceFilterBean;
                Collection ezStateProvinceBeanList;
                
                //Get the selected state
                EzStateProvinceBean ezStateProvinceBean = EzDaoFactory.getEzStateProvinceDao().load(address.addressBean.getEzStateProvinceId(), con);
                
                //EzStateProvinceFilterBean
                ezStateProvinceFilterBean = new EzStateProvinceFilterBean();
                ezStateProvinceFilterBean.setEzCountryId(ezStateProvinceBean.getEzCountryId());
                
                //Get states belonging to the country
                ezStateProvinceBeanList = EzDaoFactory.getEzStateProvinceDao().filterLoad(ezStateProvinceFilterBean, con);
                //set new stuff
                outputParams.put("ezStateProvinceBeanList", ezStateProvinceBeanList);
            }catch(ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't find ezStateProvince. Id = "+address.addressBean.getEzStateProvinceId());
                throw new SupplyWebError(1006, infe);
            }
        }
        
        // ezBuyerSupplier count check
        EzBuyerBean ezBuyerBean = user.getEzBuyerBean();
        Boolean allowMoreBuyerSupplierRecordsToBeAdded = null;
        // More buyer suppliers may be added only while the potential count is strictly below the
        // limit; a limit of 5 with 5 potential suppliers gives FALSE.
        if(ezBuyerBean.getSupplierLimitNo() > BuyerSupplierManager.getPotentialSupplierCount(ezBuyerBean,user, con)){
            allowMoreBuyerSupplierRecordsToBeAdded = Boolean.TRUE;
        }else{
            allowMoreBuyerSupplierRecordsToBeAdded = Boolean.FALSE;
        }
        
        outputParams.put("allowMoreBuyerSupplierRecordsToBeAdded", allowMoreBuyerSupplierRecordsToBeAdded);
        
        // all active facilities of the buyer not bound to a buyer supplier
        Collection allEzFacilityBeanList = new ArrayList();
        try {
            EzFacilityFilterBean ezFacilityFilterBean;
            ezFacilityFilterBean = new EzFacilityFilterBean();
            ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
            ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            allEzFacilityBeanList = EzDaoFactory.getEzFacilityDao(user).filterLoad(ezFacilityFilterBean, con);
        }
            catch(ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Couldn't find any unauthorized facilities. buyerId: "+user.getEzUserContactBean().getEzBuyerId());
        }
        
        // facilities authorized for this buyer supplier
        Collection ezFacilityBeanAuthorizedList = new ArrayList();
        // An id of -1 still passes this check; the bean then keeps its default id and the lookup
        // normally ends in the ItemNotFoundException branch with an empty authorized list.
        if (ezBuyerSupplierId != null) {
            try {
                EzFacilitySupplierFilterBean  fltBean = new EzFacilitySupplierFilterBean();
                fltBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
                Collection ezFacilitySupplierBeanList = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(fltBean, con);
                Iterator it = ezFacilitySupplierBeanList.iterator();
                while (it.hasNext()) {
                    EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) it.next();
                    if(ezFacilitySupplierBean.getEzRecordStatusId().equals(new Long(RecordStatusEnum.ACTIVE.getId()))){
                        try{
                            EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilitySupplierBean.getEzFacilityId(), con);
                            // A facility is listed as authorized only while both the link and the
                            // facility are active and the facility is not tied directly to a buyer
                            // supplier, which matches the buyer-wide query above.
                            if(ezFacilityBean.getEzRecordStatusId().equals(new Long(RecordStatusEnum.ACTIVE.getId()))
                                && ezFacilityBean.getEzBuyerSupplierId() == null)
                                ezFacilityBeanAuthorizedList.add(ezFacilityBean);
                        }
                        catch(ItemNotFoundException iex){
                            Debug.println(Debug.ERROR, "Facility Id not found. id="+ ezFacilitySupplierBean.getPk());
                        }
                    }
                }
            }
            catch(ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "No Facilities were found for ezBuyerSupplierId: "+ezBuyerSupplierId );
            }
        }
        // This is the same collection object as the buyer-wide facility list, not a copy, so the
        // removals below change that list too.
        Collection ezFacilityBeanUnauthorizedList = allEzFacilityBeanList;
        if(ezFacilityBeanUnauthorizedList!=null && ezFacilityBeanAuthorizedList!=null){
            Iterator i = ezFacilityBeanAuthorizedList.iterator();
            while(i.hasNext()){
                EzFacilityBean tempBean = (EzFacilityBean)i.next();
                if(ezFacilityBeanUnauthorizedList.contains(tempBean)){
                    // Removal relies on the facility bean's equals; authorized beans are loaded
                    // separately, so a bean is dropped from the unauthorized list only if it
                    // compares equal to the one from the buyer-wide query.
                    ezFacilityBeanUnauthorizedList.remove(tempBean);
                }
            }
        }
        
        //apply name and external id if they were passed in
        String buyerSupplierNm = ArrayUtil.getString("buyerSupplierNm", inputParams);
        // The external id is applied only together with a name, so a posted external id without a
        // name is ignored.
        if (buyerSupplierNm != null) {
            String exSupplierIdTx = ArrayUtil.getString("exSupplierIdTx", inputParams);
            
            //apply values
            ezBuyerSupplierBean.setBuyerSupplierNm(buyerSupplierNm);
            ezBuyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
        }
        
        //never send the registration key to the form
        ezBuyerSupplierBean.setRegistrationKeyTx("");
        
        
        outputParams.put("ezBuyerSupplierBean", ezBuyerSupplierBean);
        outputParams.put("ezFacilityBeanAuthorizedList", ezFacilityBeanAuthorizedList);
        outputParams.put("ezFacilityBeanUnauthorizedList", ezFacilityBeanUnauthorizedList);
        
        
        //get country beans
        try {
            EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
            Collection ezCountryBeanList = ezCountryDao.load(con); //ok no filter for all of them
            
            //sort them
            ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList, user.getLocale());
            
            outputParams.put("ezCountryBeanList", ezCountryBeanList);
            
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Item not found on Country");
            // Countries and time zones are required for the form; finding none is reported as an
            // error instead of rendering empty choices.
            throw new SupplyWebMessageException(2008);
        }
        //get timezone beans
        try {
            EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
            Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con); //ok no filter, send all
            
            //sort them
            ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
            
            outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
            
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Item not found on Timezone");
            throw new SupplyWebMessageException(2010);
        }
        return outputParams;
    }
    
    
    /*
     * Load the Vansuser, and the corresponding contact method and
     * GWEmailDocFmt since the contact method and GWEmailDocFmt are the one
     * that pertain to / auth the Vanuser
     */
    private Collection loadUserContactList(EzSupplierBean ezSupplierBean, Connection con) {
        Collection ezUserContactBeanList;
        if (ezSupplierBean != null && ezSupplierBean.getPk() != -1) {
            try {
                EzUserContactFilterBean ezUserContactFilterBean;
                ezUserContactFilterBean = new EzUserContactFilterBean();
                //Vanusers are active contacts without login
                ezUserContactFilterBean.setLoginAllowedYn(Boolean.FALSE);
                ezUserContactFilterBean.setContactAllowedYn(Boolean.TRUE);
                
                ezUserContactFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));
                ezUserContactFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                ezUserContactBeanList = EzDaoFactory.getEzUserContactDao().filterLoad(ezUserContactFilterBean, con);
            }
                catch(ItemNotFoundException infe) {
                //There are no VanUsers setup for this supplier
                Debug.println(Debug.INFO, "Couldn't find any contact for the supplier. id = "+ezSupplierBean.getPk());
                ezUserContactBeanList = null;
                return null;
            }
        }
        else return null;
        
        Collection userContactList = new ArrayList();
        Iterator ezUserContactBeanListIter = ezUserContactBeanList.iterator();
        
        while(ezUserContactBeanListIter.hasNext()) {
            EzUserContactBean ezUserContactBean = (EzUserContactBean) ezUserContactBeanListIter.next();
            try {
                GwEmailDocFmtFilterBean gwEmailDocFmtFilterBean;
                gwEmailDocFmtFilterBean = new GwEmailDocFmtFilterBean();
                // The doc format id is fixed; only email doc formats of that id with attachments
                // on and auto notify off count for a van user.
                gwEmailDocFmtFilterBean.setGwDocFmtId(new Long(10230L));
                gwEmailDocFmtFilterBean.setAttachmentYn(Boolean.TRUE);
                gwEmailDocFmtFilterBean.setAutoNotifyYn(Boolean.FALSE);
                gwEmailDocFmtFilterBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
                
                Collection tempGwEmailDocFmtBeanList = GwDaoFactory.getGwEmailDocFmtDao().filterLoad(gwEmailDocFmtFilterBean, con);
                //Only one vanuser should have correspond with one gw_email
                GwEmailDocFmtBean gwEmailDocFmtBean = (GwEmailDocFmtBean)tempGwEmailDocFmtBeanList.iterator().next();
                
                EzContactInfoFilterBean ezContactInfoFilterBean;
                ezContactInfoFilterBean = new EzContactInfoFilterBean();
                ezContactInfoFilterBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
                ezContactInfoFilterBean.setEzContactMethodId(new Long(ContactMethodEnum.WORKEMAIL.getId()));
                
                Collection tempEzContactInfoBeanList = EzDaoFactory.getEzContactInfoDao().filterLoad(ezContactInfoFilterBean, con);
                //Only one vanuser should have correspond with one contact info
                EzContactInfoBean ezContactInfoBean = (EzContactInfoBean)tempEzContactInfoBeanList.iterator().next();
                
                //All pieces have been found
                UserContact userContact = new UserContact();
                // The password is blanked on the bean handed to the form, so the page never
                // receives it.
                ezUserContactBean.setPasswordTx("");
                userContact.userContactBean = ezUserContactBean;
                userContact.gwEmailDocFmtBean = gwEmailDocFmtBean;
                userContact.ezContactInfoBean = ezContactInfoBean;
                userContactList.add(userContact);
            }
                catch(ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "Couldn't find either the gw_emailDocFmt or the ez contact info for ezUserContactId = "+ezUserContactBean.getPk());
            }
        }
        // Callers get null rather than an empty list both when no contacts exist and when none of
        // them had both pieces, so the form must treat null as "no van users".
        if (userContactList.size() == 0) {
            userContactList = null;
        }
        
        return userContactList;
    }
    
    
    
}
