package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessParamBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.DocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.HostManager;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.GwCommunicationSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is responsible for processing actions related to a user's
 * computer profile
 * 
 */

public class ComputerProfileProcessor extends RequestProcessorImpl {

    /**
     * The default document format id used for the default email.
     */
    public static final long defaultDocFmtId = 10230;

    /**
     * Adds a new SupplyWeb host profile
     * 
     * @param inputParams
     *            parameters describing the new supply web profile
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws Exception
     */
    public HashMap saveNewProfile(HashMap inputParams, Connection con, User user)
            throws Exception, ParseException {

        String userid = ArrayUtil.getString("userid", inputParams);
        String FTPPwd = SupplyWebSecurity.encryptString(ArrayUtil.getString("FTPPwd", inputParams));
        String opsyscd = ArrayUtil.getString("opsyscd", inputParams);
        String hostnm = ArrayUtil.getString("hostnm", inputParams);
        String ipaddresstx = ArrayUtil.getString("ipaddresstx", inputParams);

        Long portno = ArrayUtil.getLong("portno", user.getNumberLocale(), inputParams);
        Long timeZoneId = ArrayUtil.getLong("timeZoneId", user.getNumberLocale(), inputParams);
        Long gwHostProtocolId = ArrayUtil.getLong("gwHostProtocolId", user.getNumberLocale(),
                inputParams);

        String busLogicalIdExtension = ArrayUtil.getString("logicalIdExtension", inputParams);

        GwHostProfileBean gwHostProfileBean = new GwHostProfileBean();

        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            Long buyerId = user.getEzUserContactBean().getEzBuyerId();
            gwHostProfileBean.setEzBuyerId(buyerId);
        } else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            // the owner's profiles belong to no buyer or supplier (as the gateway's bus host)
            Long supplierId = new Long(user.getEzSupplierBean().getPk());
            gwHostProfileBean.setEzSupplierId(supplierId);
        }

        gwHostProfileBean.setUserIdTx(userid);
        gwHostProfileBean.setPasswordTx(FTPPwd);
        gwHostProfileBean.setOpSysCd(opsyscd);
        gwHostProfileBean.setHostNm(hostnm);
        gwHostProfileBean.setEzTimeZoneId(timeZoneId);
        gwHostProfileBean.setIpAddressTx(ipaddresstx);
        gwHostProfileBean.setPortNo(portno);
        gwHostProfileBean.setTransferModeCd("ASCII");
        gwHostProfileBean.setSendRecCd("B");
        gwHostProfileBean.setGwHostProtocolId(gwHostProtocolId);
        gwHostProfileBean.setBusLogicalIdExtension(busLogicalIdExtension);

        try {
            HostManager.addHostProfile(gwHostProfileBean, user);
            con.commit();
        } catch (ItemAlreadyExistsException e) {
            Debug.println(Debug.ERROR, "could not add the new profile");
            throw new SupplyWebSystemError(1014, e);
        }

        HashMap outputParams = new HashMap();

        outputParams.put("messageList", Message.setMessage(11000));

        return outputParams;
    }

    /**
     * Updates a host profile
     * 
     * @param inputParams
     *            parametes describing the new host profile
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap saveUpdateProfile(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException,
            ParseException {

        Long supplierId = null;
        Long buyerId = null;

        if (user.getEzUserContactBean().getEzBuyerId() != null)
            buyerId = user.getEzUserContactBean().getEzBuyerId();
        else if (user.getEzSupplierBean() != null)
            supplierId = new Long(user.getEzSupplierBean().getPk());

        long hostProfileId = Long.parseLong(ArrayUtil.getString("hostProfileId", inputParams));
        String userid = ArrayUtil.getString("userid", inputParams);
        String FTPPwd = SupplyWebSecurity.encryptString(ArrayUtil.getString("FTPPwd", inputParams));
        String opsyscd = ArrayUtil.getString("opsyscd", inputParams);
        String hostnm = ArrayUtil.getString("hostnm", inputParams);
        String ipaddresstx = ArrayUtil.getString("ipaddresstx", inputParams);
        Long portno = ArrayUtil.getLong("portno", user.getNumberLocale(), inputParams);
        Long timeZoneId = ArrayUtil.getLong("timeZoneId", user.getNumberLocale(), inputParams);
        Long gwHostProtocolId = ArrayUtil.getLong("gwHostProtocolId", user.getNumberLocale(),
                inputParams);

        String busLogicalIdExtension = ArrayUtil.getString("logicalIdExtension", inputParams);

        GwHostProfileBean profileBean = null;

        // check security
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                .gwHostProfileSecurityCheck(inputParams, user, con);

        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        try {
            profileBean = HostManager.get(hostProfileId, con);
        } catch (ItemNotFoundException infe) {
            profileBean = null;
        }

        // the owner keeps the profile's buyer or supplier
        if (!user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
            profileBean.setEzBuyerId(buyerId);
            profileBean.setEzSupplierId(supplierId);
        }
        profileBean.setUserIdTx(userid);
        profileBean.setPasswordTx(FTPPwd);
        profileBean.setOpSysCd(opsyscd);
        profileBean.setHostNm(hostnm);
        profileBean.setIpAddressTx(ipaddresstx);
        profileBean.setPortNo(portno);
        profileBean.setEzTimeZoneId(timeZoneId);
        profileBean.setGwHostProtocolId(gwHostProtocolId);
        profileBean.setBusLogicalIdExtension(busLogicalIdExtension);

        try {
            HostManager.updateHostProfile(profileBean, user);
            con.commit();
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        } catch (ItemAlreadyExistsException iae) {
            Debug.println(Debug.INFO, "ignore");
        }

        HashMap outputParams = new HashMap();
        outputParams.put("messageList", Message.setMessage(11001));

        return outputParams;
    }

    /**
     * Updates the default email that is used when sending purchase orders
     * 
     * @param inputParams
     *            parameters describing the default email
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws Exception
     */
    public HashMap updateDefaultEmail(HashMap inputParams, Connection con, User user)
            throws Exception, ParseException {

        Long contactname = ArrayUtil.getLong("contactname", user.getNumberLocale(), inputParams);

        String notifySuccessStatusYn = ArrayUtil.getString("notifySuccessStatusYn", inputParams);

        String notifyFailureStatusYn = ArrayUtil.getString("notifyFailureStatusYn", inputParams);

        Boolean notifySuccessStatus;
        if (notifySuccessStatusYn != null && notifySuccessStatusYn.equalsIgnoreCase("yes"))
            notifySuccessStatus = Boolean.TRUE;
        else
            notifySuccessStatus = Boolean.FALSE;

        Boolean notifyFailureStatus;
        if (notifyFailureStatusYn != null && notifyFailureStatusYn.equalsIgnoreCase("yes"))
            notifyFailureStatus = Boolean.TRUE;
        else
            notifyFailureStatus = Boolean.FALSE;

        Collection gwGdfEmailDocFmtViewBeanList;

        try {

            GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean = new GwGdfEmailDocFmtViewFilterBean();
            gwGdfEmailDocFmtViewFilterBean.setGwDocFmtId(new Long(defaultDocFmtId));
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                Long buyerId = user.getEzUserContactBean().getEzBuyerId();
                gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(buyerId);
            } else {
                Long supplierId = new Long(user.getEzSupplierBean().getPk());
                gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(supplierId);
            }

            gwGdfEmailDocFmtViewBeanList = GwDaoFactory.getGwGdfEmailDocFmtViewDao()
                    .filterLoad(gwGdfEmailDocFmtViewFilterBean, con);

        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, infe.getMessage());
            gwGdfEmailDocFmtViewBeanList = null;
        }

        if (gwGdfEmailDocFmtViewBeanList == null) {
            long ezContactInfoId = getContactInfoId(contactname, con);

            /*
             * The email address is created here so that it applies to single
             * host and multiple host profiles. AutoNotifyYn is always set when
             * an email address is added.
             */
            GwEmailDocFmtBean gwEmailDocFmtBean = new GwEmailDocFmtBean();
            gwEmailDocFmtBean.setAutoNotifyYn(Boolean.TRUE);
            gwEmailDocFmtBean.setAttachmentYn(Boolean.TRUE);
            gwEmailDocFmtBean.setNotifySuccessStatusYn(notifySuccessStatus);
            gwEmailDocFmtBean.setNotifyFailureStatusYn(notifyFailureStatus);
            gwEmailDocFmtBean.setEzUserContactId(contactname);
            gwEmailDocFmtBean.setEzContactInfoId(new Long(ezContactInfoId));
            gwEmailDocFmtBean.setGwDocFmtId(new Long(defaultDocFmtId));

            try {
                addGwEmailDocFmt(gwEmailDocFmtBean, user, con);
            } catch (Exception e) {
                Debug.println(Debug.ERROR, "could not add the email");
            }

        }
        // It exists,
        else {
            Iterator i = gwGdfEmailDocFmtViewBeanList.iterator();
            while (i.hasNext()) {

                GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean = (GwGdfEmailDocFmtViewBean) i
                        .next();

                GwEmailDocFmtBean gwEmailDocFmtBean;
                try {
                    gwEmailDocFmtBean = GwDaoFactory.getGwEmailDocFmtDao().load(
                            gwGdfEmailDocFmtViewBean.getGwEmailDocFmtId(), con);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "GwEmailDocFmt not found for pk = "
                            + gwGdfEmailDocFmtViewBean.getGwEmailDocFmtId().longValue());
                    throw new SupplyWebSystemError(1006, infe);
                }

                if (contactname == null)
                    continue;

                // if there is -1 as a contact name in the selector then delete
                if (contactname.longValue() == -1) {
                    long pkValue = gwEmailDocFmtBean.getGwEmailDocFmtId();
                    try {
                        removeGwEmailDocFmt(pkValue, con);
                    } catch (Exception e) {
                        Debug.println(Debug.ERROR, "could not update the contact name");
                    }
                } else {
                    gwEmailDocFmtBean.setEzUserContactId(contactname);

                    long ezContactInfoId = getContactInfoId(contactname, con);

                    gwEmailDocFmtBean.setEzContactInfoId(new Long(ezContactInfoId));
                    gwEmailDocFmtBean.setNotifySuccessStatusYn(notifySuccessStatus);
                    gwEmailDocFmtBean.setNotifyFailureStatusYn(notifyFailureStatus);

                    try {
                        updateGwEmailDocFmt(gwEmailDocFmtBean, user, con);
                    } catch (Exception e) {
                        Debug.println(Debug.ERROR, "could not update the contact name");
                    }
                }

            }

        }
        
        try {
            con.commit();
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        }

        HashMap outputParams = new HashMap();
        if (contactname != null && contactname.longValue() != -1)
            outputParams.put("messageList", Message.setMessage(11013));
        return outputParams;
    }

    /**
     * remove the informaiton from the table GW_EMAIL_DOC_FMT
     * 
     * @param connection
     * @param pkValue
     * @throws ChildRowExistsException
     */
    private static void removeGwEmailDocFmt(long pkValue, Connection connection)
            throws ChildRowExistsException {
        GwEmailDocFmtDao gwEmailDocFmtDao = GwDaoFactory.getGwEmailDocFmtDao();
        gwEmailDocFmtDao.remove(pkValue, connection);
    }

    /**
     * * This is used to insert the row in table GW_EMAIL_DOC_FMT.
     * 
     * @param gwEmailDocFmtBean
     * @param connection
     * @throws ItemAlreadyExistsException
     */
    private static long addGwEmailDocFmt(GwEmailDocFmtBean gwEmailDocFmtBean, User user,
            Connection connection) throws ItemAlreadyExistsException {
        GwEmailDocFmtDao gwEmailDocFmtDao = GwDaoFactory.getGwEmailDocFmtDao();
        return gwEmailDocFmtDao.create(gwEmailDocFmtBean, user, connection);
    }

    /**
     * This is used to update the row in the table GW_EMAIL_DOC_FMT.
     * 
     * @param gwEmailDocFmtBean
     * @param connection
     * @throws ItemAlreadyExistsException
     */
    private static void updateGwEmailDocFmt(GwEmailDocFmtBean gwEmailDocFmtBean, User user,
            Connection connection) throws ItemAlreadyExistsException {
        GwEmailDocFmtDao gwEmailDocFmtDao = GwDaoFactory.getGwEmailDocFmtDao();
        gwEmailDocFmtDao.store(gwEmailDocFmtBean, user, connection);
    }

    /**
     * * Deletes a host profile from the db
     * 
     * @param input
     *            passed parameters
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws Exception
     */
    public HashMap deleteProfile(HashMap input, Connection con, User user) throws Exception,
            ParseException {
        long hostProfileId = ArrayUtil.getLong("hostProfileId", user.getNumberLocale(), input);

        // check security
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                .gwHostProfileSecurityCheck(input, user, con);

        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        GwHostProfileBean gwHostProfileBean = HostManager.get(hostProfileId, con);

        try {
            HostManager.delete(gwHostProfileBean, user);
            con.commit();
        } catch (ChildRowExistsException e) {
            throw new SupplyWebMessageException(11022);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        } catch (SupplyWebSystemError e) {
            throw new SupplyWebMessageException(11022);
        }

        HashMap output = new HashMap();
        output.put("messageList", Message.setMessage(11005));
        output.put("hostProfileId", null);

        return output;
    }

    /**
     * Add a remote process to a host profile
     * 
     * @param formParams
     *            parameters for processing the request
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws SupplyWebMessageException
     */
    public HashMap addRemoteProcess(HashMap formParams, Connection con, User user)
            throws SupplyWebMessageException {

        String gwHostProfileId = ArrayUtil.getString("gwHostProfileId", formParams);
        String scriptNm = ArrayUtil.getString("scriptNm", formParams);
        String triggerFileNm = ArrayUtil.getString("triggerFileNm", formParams);

        // check security
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                .gwHostProfileSecurityCheck(formParams, user, con);

        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        Boolean preProcessYn;
        if (ArrayUtil.getString("preProcessYn", formParams) == null)
            preProcessYn = Boolean.FALSE;
        else
            preProcessYn = Boolean.TRUE;

        GwRemoteProcessBean gwRemoteProcessBean = new GwRemoteProcessBean(
                new Long(gwHostProfileId), scriptNm, triggerFileNm, preProcessYn);

        try {
            GwDaoFactory.getGwRemoteProcessDao().create(gwRemoteProcessBean, user, con);
            con.commit();
        } catch (ItemAlreadyExistsException e) {
            addToMessageList(formParams, new Message(11007));
            throw new SupplyWebMessageException(11007);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        }

        return formParams;
    }

    /**
     * Updates a remote process
     * 
     * @param formParams
     *            parameters for processing the request
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws SupplyWebMessageException
     */
    public HashMap updateRemoteProcess(HashMap formParams, Connection con, User user)
            throws SupplyWebMessageException {

        String gwRemoteProcessId = ArrayUtil.getString("gwRemoteProcessId", formParams);
        String scriptNm = ArrayUtil.getString("scriptNm", formParams);
        String triggerFileNm = ArrayUtil.getString("triggerFileNm", formParams);

        // check security
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                .gwRemoteProcessSecurityCheck(formParams, user, con);

        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        // Boolean value
        Boolean preProcessYn;
        if (ArrayUtil.getString("preProcessYn", formParams) == null)
            preProcessYn = Boolean.FALSE;
        else
            preProcessYn = Boolean.TRUE;

        try {
            GwRemoteProcessBean gwRemoteProcessBean = GwDaoFactory.getGwRemoteProcessDao().load(
                    Long.parseLong(gwRemoteProcessId), con);

            gwRemoteProcessBean.setScriptNm(scriptNm);
            gwRemoteProcessBean.setTriggerFileNm(triggerFileNm);
            gwRemoteProcessBean.setPreProcessYn(preProcessYn);

            try {
                GwDaoFactory.getGwRemoteProcessDao().store(gwRemoteProcessBean, user, con);
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.INFO, "ignore");
            }
            con.commit();
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "ComputerProfileProcessor.updateRemoteProcess() could not "
                    + "resolve GwRemoteProcessId: " + gwRemoteProcessId);
            throw new SupplyWebSystemError(1006, e);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        }

        return formParams;
    }

    /**
     * Deletes a remote process
     * 
     * @param formParams
     *            parameters for processing the request
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws SupplyWebMessageException
     */
    public HashMap deleteRemoteProcess(HashMap formParams, Connection con, User user)
            throws SupplyWebMessageException {

        String gwRemoteProcessId = ArrayUtil.getString("gwRemoteProcessId", formParams);

        // check security
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                .gwRemoteProcessSecurityCheck(formParams, user, con);

        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        try {
            GwDaoFactory.getGwRemoteProcessDao().remove(Long.parseLong(gwRemoteProcessId), con);
            con.commit();
        } catch (ChildRowExistsException e) {
            Debug.println(Debug.ERROR, "ComputerProfileProcessor.deleteRemoteProcess() could not"
                    + " delete RemoteProcess: " + gwRemoteProcessId + ", a child exists.");
            throw new SupplyWebSystemError(1006, e);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        }

        return formParams;
    }

    /**
     * Adds a remote process parameters to a host profile remote process
     * 
     * @param formParams
     *            parameters for processing the request
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws SupplyWebMessageException
     */
    public HashMap addRemoteProcessParam(HashMap formParams, Connection con, User user)
            throws SupplyWebMessageException {

        String gwRemoteProcessId = ArrayUtil.getString("gwRemoteProcessId", formParams);
        String paramNm = ArrayUtil.getString("paramNm", formParams);
        String paramValueTx = ArrayUtil.getString("paramValueTx", formParams);

        // check security
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                .gwRemoteProcessSecurityCheck(formParams, user, con);

        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        // to ensure that the parent RemoteProcess exists
        try {
            GwDaoFactory.getGwRemoteProcessDao().load(Long.parseLong(gwRemoteProcessId), con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "ComputerProfileProcessor.addRemoteProcessParam() could "
                    + "not resolve GwRemoteProcessBean: " + gwRemoteProcessId);
            throw new SupplyWebSystemError(11010, e);
        }

        // creating remote process parameter bean
        GwRemoteProcessParamBean gwRemoteProcessParamBean = new GwRemoteProcessParamBean(
                new Long(gwRemoteProcessId), paramNm, paramValueTx);

        // creating in db
        try {
            GwDaoFactory.getGwRemoteProcessParamDao().create(gwRemoteProcessParamBean, user, con);
            con.commit();
        } catch (ItemAlreadyExistsException e) {
            addToMessageList(formParams, new Message(11008));
            throw new SupplyWebMessageException(11008);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        }

        return formParams;
    }

    /**
     * Updates remote process parameters
     * 
     * @param formParams
     *            parameters for processing the request
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws SupplyWebMessageException
     */
    public HashMap updateRemoteProcessParam(HashMap formParams, Connection con, User user)
            throws SupplyWebMessageException {

        String gwRemoteProcessParamId = ArrayUtil.getString("gwRemoteProcessParamId", formParams);
        String gwRemoteProcessId = ArrayUtil.getString("gwRemoteProcessId", formParams);
        String paramNm = ArrayUtil.getString("paramNm", formParams);
        String paramValueTx = ArrayUtil.getString("paramValueTx", formParams);

        // check security
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                .gwRemoteProcessSecurityCheck(formParams, user, con);

        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        try {
            GwRemoteProcessParamBean gwRemoteProcessParamBean = GwDaoFactory
                    .getGwRemoteProcessParamDao().load(Long.parseLong(gwRemoteProcessParamId), con);

            if (!String.valueOf(gwRemoteProcessParamBean.getGwRemoteProcessId()).equals(
                    gwRemoteProcessId)) {
                throw new SupplyWebMessageException(100223);
            }

            gwRemoteProcessParamBean.setParamNm(paramNm);
            gwRemoteProcessParamBean.setParamValueTx(paramValueTx);

            try {
                GwDaoFactory.getGwRemoteProcessParamDao().store(gwRemoteProcessParamBean, user, con);
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.INFO, "ignore");
            }
            con.commit();
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR,
                    "ComputerProfileProcessor.updateRemoteProcessParam() could not "
                            + "resolve GwRemoteProcessParamBean: " + gwRemoteProcessParamId);
            throw new SupplyWebSystemError(1006, e);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        }

        return formParams;
    }

    /**
     * Deletes remote process parameters
     * 
     * @param formParams
     *            parameters for processing the request
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws SupplyWebMessageException
     */
    public HashMap deleteRemoteProcessParam(HashMap formParams, Connection con, User user)
            throws SupplyWebMessageException {

        String gwRemoteProcessParamId = ArrayUtil.getString("gwRemoteProcessParamId", formParams);
        String gwRemoteProcessId = ArrayUtil.getString("gwRemoteProcessId", formParams);

        // check security
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                .gwRemoteProcessSecurityCheck(formParams, user, con);

        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        try {
            GwRemoteProcessParamBean gwRemoteProcessParamBean = GwDaoFactory
                    .getGwRemoteProcessParamDao().load(Long.parseLong(gwRemoteProcessParamId), con);
            if (!String.valueOf(gwRemoteProcessParamBean.getGwRemoteProcessId()).equals(
                    gwRemoteProcessId)) {
                throw new SupplyWebMessageException(100223);
            }
            GwDaoFactory.getGwRemoteProcessParamDao()
                    .remove(Long.parseLong(gwRemoteProcessParamId), con);
            con.commit();
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR,
                    "ComputerProfileProcessor.deleteRemoteProcessParam() could not "
                            + "resolve GwRemoteProcessParamBean: " + gwRemoteProcessParamId);
            throw new SupplyWebSystemError(1006, e);
        } catch (ChildRowExistsException e) {
            Debug.println(Debug.ERROR,
                    "ComputerProfileProcessor.deleteRemoteProcessParam() could not "
                            + "delete GwRemoteProcessParamBean: " + gwRemoteProcessParamId);
            throw new SupplyWebSystemError(1006, e);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        }

        return formParams;
    }

    /**
     * Checks whether another email doc fmt row already exists for the given
     * contact and doc fmt
     * 
     * @param gwEmailDocFmtId
     * @param gwDocFmtId
     * @param ezusercontactid
     * @param con
     * @return true if the first matching row has a different id than gwEmailDocFmtId
     */
    private static boolean isAlternateKeyExist(Long gwEmailDocFmtId, long gwDocFmtId,
            Long ezusercontactid, Connection con) {
        GwEmailDocFmtFilterBean gwEmailDocFmtFilterBean = new GwEmailDocFmtFilterBean();
        gwEmailDocFmtFilterBean.setEzUserContactId(ezusercontactid);
        gwEmailDocFmtFilterBean.setGwDocFmtId(new Long(gwDocFmtId));
        GwEmailDocFmtDao dao = GwDaoFactory.getGwEmailDocFmtDao();

        try {
            Collection col = dao.filterLoad(gwEmailDocFmtFilterBean, con);
            Iterator i = col.iterator();
            if (i.hasNext()) {
                GwEmailDocFmtBean gwEmailDocFmtBean = (GwEmailDocFmtBean) i.next();
                if (gwEmailDocFmtId.longValue() != gwEmailDocFmtBean.getGwEmailDocFmtId())
                    return true;
            }
            return false;
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "go ahead insert a record.");
            return false;
        }
    }

    /**
     * static method used to get the work email contact info id of a user contact
     * 
     * @param ezUserContactId
     * @param con
     * @return the contact info id, or -1 if there is none
     */
    private static long getContactInfoId(Long ezUserContactId, Connection con) {
        if (ezUserContactId != null && ezUserContactId.longValue() != -1L) {
            // find out ezcontactinfo id for that contact.
            try {
                EzContactInfoFilterBean ezContactInfoFilterBean = new EzContactInfoFilterBean();

                ezContactInfoFilterBean.setEzUserContactId(ezUserContactId);
                ezContactInfoFilterBean.setEzContactMethodId(new Long(
                        ContactMethodEnum.WORKEMAIL.getId()));
                Collection col = EzDaoFactory.getEzContactInfoDao().filterLoad(
                        ezContactInfoFilterBean, con);
                long ret = ((EzContactInfoBean) col.iterator().next()).getEzContactInfoId();
                return ret;
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "could not locate data that should be there.");
                return -1;
            }
        } else
            return -1L;

    }

    private Long[] loadGwEmailDocFmtIdArray(HashMap formParams, User user) throws ParseException {
        Debug.println(Debug.INFO, "start");
        //need this iterated set of fields
        Long emailCount = ArrayUtil.getLong("emailCount", user.getNumberLocale(), formParams);
        Long[] gwEmailDocFmtIdArray;

        if (emailCount != null) {
            //this +1 is to store -1 (corresponds to ignored)
            gwEmailDocFmtIdArray = new Long[(int) emailCount.longValue() + 1];

            for (int i = 0; i < (int) emailCount.longValue() + 1; i++) {
                //containers for the passed parameters
                String gwEmailDocFmtIdStr = "gwEmailDocFmtId" + i;

                Long gwEmailDocFmtId = ArrayUtil.getLong(gwEmailDocFmtIdStr, user.getNumberLocale(),
                        formParams);
                if (gwEmailDocFmtId == null)
                    gwEmailDocFmtId = new Long("-1");

                gwEmailDocFmtIdArray[i] = gwEmailDocFmtId;
            }
        } else {
            Debug.println(Debug.INFO, "didn't find emailCount.");
            gwEmailDocFmtIdArray = new Long[0];
        }

        Debug.println(Debug.INFO, "returning gwEmailDocFmtIdArray with "
                + gwEmailDocFmtIdArray.length + " elements");
        Debug.println(Debug.INFO, "end");

        return gwEmailDocFmtIdArray;

    }

    private Long[] loadEzUserContactIdArray(HashMap inputParams, User user) throws ParseException {
        //this method should be expecting [0..emailCount]
        Long emailCount = ArrayUtil.getLong("emailCount", user.getNumberLocale(), inputParams);
        Long[] ezUserContactIdArray;
        if (emailCount != null) {
            //this +1 is to store -1 (corresponds to ignored)
            ezUserContactIdArray = new Long[(int) emailCount.longValue() + 1];
            for (int i = 0; i < (int) emailCount.longValue() + 1; i++) {
                //containers for the passed parameters
                String ezUserContactIdStr = "ezUserContactId" + i;
                Long ezUserContactId = ArrayUtil.getLong(ezUserContactIdStr,
                        user.getNumberLocale(), inputParams);
                Debug.println(Debug.INFO, ezUserContactIdStr + " = " + ezUserContactId);
                if (ezUserContactId == null)
                    ezUserContactId = new Long("-1");
                Debug.println(Debug.INFO, "Added " + ezUserContactId + " to the list of emails");
                ezUserContactIdArray[i] = ezUserContactId;

            }
        } else {
            ezUserContactIdArray = new Long[0];
        }

        return ezUserContactIdArray;

    }

    /**
     * Adds a document type and file format to a host's profile
     * 
     * @param formParams
     *            passed in parameters from the front end
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap addDocumentProfile(HashMap formParams, Connection con, User user)
            throws SupplyWebMessageException, ParseException {
        /* logic:
         * 1) if an existing host profile was selected, create the GwHostDocFmt row.
         * 2) If this is not a van, then add any emails.
         */
        Debug.println(Debug.INFO, "start");

        try {
            EzTimeZoneBean timeZone = user.getBrowserTimeZone();
            EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();

            Long gwDocumentTypeId = ArrayUtil.getLong("gwDocumentTypeId", user.getNumberLocale(),
                    formParams);
            Long gwFileFmtId = ArrayUtil.getLong("gwFileFmtId", user.getNumberLocale(), formParams);
            String vanhost = ArrayUtil.getString("vanhost", formParams);

            Long[] ezUserContactIdArray = loadEzUserContactIdArray(formParams, user);

            String attachFileYn = ArrayUtil.getString("attachFileYn", formParams);

            EzDate notificationEffectiveDate = ArrayUtil.getEzDateFromDateString(
                    "notificationEffectiveDate", formParams, dateFmt, timeZone);

            // -1 if none is selected, otherwise the pk of the desired host profile
            Long gwHostProfileId = ArrayUtil.getLong("gwHostProfileId", user.getNumberLocale(),
                    formParams);

            GwDocumentTypeBean gwDocumentTypeBean = null;
            GwFileFmtBean gwFileFmtBean = null;
            GwDocFmtBean gwDocFmtBean = null;
            try {
                gwDocumentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load(
                        gwDocumentTypeId.longValue(), con);
                gwFileFmtBean = GwDaoFactory.getGwFileFmtDao().load(gwFileFmtId.longValue(), con);
                gwDocFmtBean = DocumentFormatManager.getDocFmtBean(gwFileFmtId, gwDocumentTypeId,
                        con);
            } catch (ItemNotFoundException e) {
                if (gwDocumentTypeBean == null) {
                    Debug.println(Debug.ERROR, "could not locate gwDocumentTypeBean "
                            + gwDocumentTypeId);
                }
                if (gwFileFmtBean == null) {
                    Debug.println(Debug.ERROR, "could not locate gwFileFmtBean " + gwFileFmtId);
                }
                if (gwDocFmtBean == null) {
                    Debug.println(Debug.ERROR, "could not locate gwDocFmtBean");
                    throw new SupplyWebMessageException(11014);
                }
                throw new SupplyWebMessageException(1009);
            }

            /*--------------------------------------------------------------------------------
             *  host profile handling
             *--------------------------------------------------------------------------------*/
            if (gwHostProfileId.longValue() == -1) {
                Debug.println(Debug.INFO, "no gwHostProfileId was selected.");
            }
            // else the user selected a host profile, so create this one 
            else {
                try {
                    GwHostDocFmtBean gwHostDocFmtBean = new GwHostDocFmtBean(new Long(
                            gwDocFmtBean.getGwDocFmtId()), gwHostProfileId, Boolean.TRUE);
                    GwDaoFactory.getGwHostDocFmtDao().create(gwHostDocFmtBean, user, con);
                    Debug.println(Debug.INFO, "sucessfully created gwHostDocFmt");
                } catch (ItemAlreadyExistsException e) {
                    Debug.println(Debug.WARNING,
                            "ItemAlreadyExistsException caught.  I assume there's a db constraint.  I guess this is ok.");
                }
            }

            /*--------------------------------------------------------------------------------
             *  email handling
             *--------------------------------------------------------------------------------*/
            if (vanhost.compareTo("false") == 0) {
                boolean attachFile;
                if (attachFileYn != null && attachFileYn.equalsIgnoreCase("yes"))
                    attachFile = true;
                else
                    attachFile = false;

                for (int i = 0; i < ezUserContactIdArray.length; i++) {
                    if (ezUserContactIdArray[i] == null
                            || ezUserContactIdArray[i].longValue() == -1) {
                        continue; //don't do anything
                    } else {
                        long ezContactInfoId = getContactInfoId(ezUserContactIdArray[i], con);

                        /*
                         * This is -1 when there is no email for the selected contact 
                         * on the screen that called this one.  This is done on purpose.
                         * If there isn't an email supplied for the contact,
                         * this particular email does not get added.
                         */
                        if (ezContactInfoId != -1) {
                            try {
                                Boolean notifySuccessStatus = Boolean.TRUE;
                                Boolean notifyFailureStatus = Boolean.TRUE;
                                // have a row ezContactInfoId row, crate email doc fmt now
                                GwEmailDocFmtBean gwEmailDocFmtBean = new GwEmailDocFmtBean(
                                        ezUserContactIdArray[i], new Long(ezContactInfoId),
                                        new Long(gwDocFmtBean.getGwDocFmtId()), Boolean.TRUE,
                                        Boolean.valueOf(attachFile), notifySuccessStatus,
                                        notifyFailureStatus, notificationEffectiveDate);
                                GwDaoFactory.getGwEmailDocFmtDao().create(gwEmailDocFmtBean, user,
                                        con);
                                Debug.println(Debug.INFO,
                                        "sucessfully created gwEmailDocFmt for ezContactInfoId = "
                                                + ezContactInfoId);
                            } catch (ItemAlreadyExistsException e) {
                                Debug
                                        .println(
                                                Debug.WARNING,
                                                "ItemAlreadyExistsException caught.  I assume there's a db constraint.  I guess this is ok.");
                            }
                        } else {
                            Debug.println(Debug.INFO, "ignoring ezContactInfoId = "
                                    + ezContactInfoId);
                        }
                    }
                }
            }

            con.commit();
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        }

        formParams.put("messageList", Message.setMessage(11003));
        Debug.println(Debug.INFO, "end");
        return formParams;
    }

    /**
     * Updates the document profile to use with host
     * 
     * @param formParams
     *            passed parameters describing document profile
     * @param user
     *            the logged in user
     * @return parameters made available to the front end
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap updateDocumentProfile(HashMap formParams, Connection con, User user)
            throws SupplyWebMessageException, ParseException {

        Debug.println(Debug.INFO, "start");

        try {

            EzTimeZoneBean timeZone = user.getBrowserTimeZone();
            EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();

            Long gwFileFmtId = ArrayUtil.getLong("gwFileFmtId", user.getNumberLocale(), formParams);
            Long gwDocumentTypeId = ArrayUtil.getLong("gwDocumentTypeId", user.getNumberLocale(),
                    formParams);
            Long gwHostDocFmtId = ArrayUtil.getLong("gwHostDocFmtId", user.getNumberLocale(),
                    formParams);
            Long gwHostProfileId = ArrayUtil.getLong("gwHostProfileId", user.getNumberLocale(),
                    formParams);

            String vanhost = ArrayUtil.getString("vanhost", formParams);

            EzDate notificationEffectiveDate = ArrayUtil.getEzDateFromDateString(
                    "notificationEffectiveDate", formParams, dateFmt, timeZone);

            // check security
            boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                    .gwHostProfileSecurityCheck(formParams, user, con)
                    && GwCommunicationSecurityCheckDelegate.getInstance()
                            .gwHostDocFmtSecurityCheck(formParams, user, con)
                    && GwCommunicationSecurityCheckDelegate.getInstance()
                            .gwEmailDocFmtSecurityCheck(formParams, user, con);

            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }

            // The following arrays (from the form fields) may have '-1' values which
            // mean the corresponding emails are ignored
            Long[] gwEmailDocFmtIdArray = loadGwEmailDocFmtIdArray(formParams, user);

            Long[] ezUserContactIdArray = loadEzUserContactIdArray(formParams, user);

            GwDocFmtBean gwDocFmtBean;
            try {
                gwDocFmtBean = DocumentFormatManager.getDocFmtBean(gwFileFmtId, gwDocumentTypeId,
                        con);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "could not remove host doc fmts.");
                throw new SupplyWebSystemError(1006, e);
            }

            insertOrUpdateHostInformation(gwDocFmtBean, gwHostProfileId, gwHostDocFmtId, user, con);

            /*--------------------------------------------------------------------------------
             * email handling
             *--------------------------------------------------------------------------------*/
            String attachFileYn = ArrayUtil.getString("attachFileYn", formParams);
            Boolean attachFile;
            if (attachFileYn != null && attachFileYn.equalsIgnoreCase("yes"))
                attachFile = Boolean.TRUE;
            else
                attachFile = Boolean.FALSE;

            //setting notification, success and accept status always to true

            Boolean notifySuccessStatus = Boolean.TRUE;
            Boolean notifyFailureStatus = Boolean.TRUE;

            insertOrUpdateEmailInformation(notifySuccessStatus, notifyFailureStatus,
                    notificationEffectiveDate, attachFile, gwDocFmtBean, gwEmailDocFmtIdArray,
                    ezUserContactIdArray, vanhost, user, con);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            Debug.printStack("SQLException:", e);
            throw new SupplyWebMessageException(1);
        }

        formParams.put("messageList", Message.setMessage(11004));

        Debug.println(Debug.INFO, "end");
        return formParams;
    }

    /**
     * This method is used to update the email part of a document profile.
     * 
     * Logic 1) if this is not a van, then for each contact: if the contact has
     * an email and an existing email doc fmt id, the row is updated; if it has
     * an email but no existing row, a row is inserted; if it has no email, the
     * existing row is removed. NOTE: there can be more entries than what appear
     * on screen. This will happen when the user added a contact name in a
     * separate screen after initially setting up their screen to add. In this
     * case, these will exist in the ezUserContactIdArray, but not be
     * represented on screen.
     * 
     * @param notifySuccessStatus
     * @param notifyFailureStatus
     * @param notificationEffectiveDate
     * @param attachFile
     * @param gwDocFmtBean
     * @param gwEmailDocFmtIdArray
     * @param ezUserContactIdArray
     * @param vanhost
     * @param user
     * @param con
     * @throws SupplyWebMessageException
     * @throws SQLException
     */
    private void insertOrUpdateEmailInformation(Boolean notifySuccessStatus,
            Boolean notifyFailureStatus, EzDate notificationEffectiveDate, Boolean attachFile,
            GwDocFmtBean gwDocFmtBean, Long[] gwEmailDocFmtIdArray, Long[] ezUserContactIdArray,
            String vanhost, User user, Connection con) throws SupplyWebMessageException,
            SQLException {
        Debug.println(Debug.INFO, "start");
        //Logic 1) if this is not a van, then add emails.

        //TODO: this might be changed to a boolean
        if (vanhost.compareTo("false") != 0) {
            Debug.println(Debug.INFO,
                    "this is a van.  There shouldn't be any emails to update.");
            return;
        }

        try {
            // At this point, emails are dealt with.
            // 1) insert (or update if gwEmailDocFmtIdArray[i] is set) the ezUserContactIdArray[i]
            // 2) remove (if gwEmailDocFmtIdArray[i] is not null) when the contact has no email
            for (int i = 0; i < ezUserContactIdArray.length; i++) {

                long ezContactInfoId = getContactInfoId(ezUserContactIdArray[i], con);

                // no email for this contact
                if (ezContactInfoId == -1) {
                    // If there is a gwEmailDocFmtIdArray[i] then this is a sign to remove it
                    if (gwEmailDocFmtIdArray[i] != null) {
                        try {
                            GwDaoFactory.getGwEmailDocFmtDao().remove(gwEmailDocFmtIdArray[i], con);
                        } catch (ChildRowExistsException cree) {
                            Debug
                                    .println(Debug.ERROR,
                                            "ChildRowExistsException thrown while trying to delete from GW_EMAIL_DOC_FMT.");
                            throw new SupplyWebCriticalError(1006, cree);
                        }
                    }
                } else {
                    // if the gwEmailDocFmtIdArray[i] is set, then this is an existing row so update it
                    if (gwEmailDocFmtIdArray[i] != null && gwEmailDocFmtIdArray[i].longValue() != -1) {
                        // check for the duplicated records. 
                        if (isAlternateKeyExist(gwEmailDocFmtIdArray[i], gwDocFmtBean
                                .getGwDocFmtId(), ezUserContactIdArray[i], con)) {
                            con.rollback();
                            Debug.println(Debug.ERROR, " Can't insert duplicated row into the table.");
                            throw new SupplyWebMessageException(11019);
                        }

                        GwEmailDocFmtBean gwEmailDocFmtBean = GwDaoFactory.getGwEmailDocFmtDao()
                                .load(gwEmailDocFmtIdArray[i], con);
                        // These fields can be editied on-screen, so only set these:
                        gwEmailDocFmtBean.setAttachmentYn(attachFile);
                        gwEmailDocFmtBean.setAutoNotifyYn(Boolean.TRUE);
                        gwEmailDocFmtBean.setNotifySuccessStatusYn(notifySuccessStatus);
                        gwEmailDocFmtBean.setNotifyFailureStatusYn(notifyFailureStatus);
                        gwEmailDocFmtBean.setNotificationEffectDate(notificationEffectiveDate);
                        // these fields cannot change, but just in case
                        gwEmailDocFmtBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
                        gwEmailDocFmtBean.setEzUserContactId(ezUserContactIdArray[i]);
                        gwEmailDocFmtBean.setEzContactInfoId(new Long(ezContactInfoId));
                        //update the changes to the db
                        GwDaoFactory.getGwEmailDocFmtDao().store(gwEmailDocFmtBean, user, con);
                    }
                    // => insert the email address
                    else {
                        // if the gwEmailDocFmtIdArray[i] is not set, then this is new so insert it
                        GwEmailDocFmtBean gwEmailDocFmtBean = new GwEmailDocFmtBean(
                                ezUserContactIdArray[i], new Long(ezContactInfoId), new Long(
                                        gwDocFmtBean.getGwDocFmtId()), Boolean.TRUE, attachFile,
                                notifySuccessStatus, notifyFailureStatus, notificationEffectiveDate);
                        // keep the id of the new row in the array
                        gwEmailDocFmtIdArray[i] = new Long(GwDaoFactory.getGwEmailDocFmtDao()
                                .create(gwEmailDocFmtBean, user, con));
                    }
                }
            }
        } catch (ItemAlreadyExistsException e) {
            Debug.println(Debug.ERROR, "could not locate data that should be there.");
            Debug.printStack("ItemAlreadyExistsException:", e);
            throw new SupplyWebMessageException(113);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "could not locate data that should be there.");
            Debug.printStack("ItemAlreadyExistsException:", e);
            throw new SupplyWebMessageException(113);
        }

        con.commit();
        Debug.println(Debug.INFO, "end");
    }

    /**
     * This method will update the host information.
     * 
     * There are 4 possibilites:
     *  1) nothing to do - nothing was desired.
     *  2) removal of existing host & doc fmt row.
     *  3) modify the existing host & doc fmt row.
     *  4) add a new host & doc fmt row.
     * @param gwDocFmtBean
     * @param gwHostProfileId
     * @param gwHostDocFmtId
     * @param user
     * @param con
     * @throws SupplyWebSystemError
     * @throws SQLException
     * @throws SupplyWebMessageException
     */
    private static void insertOrUpdateHostInformation(GwDocFmtBean gwDocFmtBean,
            Long gwHostProfileId, Long gwHostDocFmtId, User user, Connection con)
            throws SupplyWebSystemError, SQLException, SupplyWebMessageException {

        if (gwHostProfileId.intValue() == -1 && gwHostDocFmtId == null) {
            Debug.println(Debug.INFO, "nothing to do for the host profile - nothing was desired.");
        }
        // nothing was selected, but there is a row, so it was de-selected; delete it
        else if (gwHostProfileId.intValue() == -1 && gwHostDocFmtId != null) {
            try {
                GwDaoFactory.getGwHostDocFmtDao().remove(gwHostDocFmtId, con);
            } catch (ChildRowExistsException e) {
                // this is unexpected
                Debug.println(Debug.ERROR, "could not remove host doc fmt: "
                        + gwHostDocFmtId.longValue());
                throw new SupplyWebSystemError(1006, e);
            }
        }
        // desired, but there is no existing row.  Create it. 
        else if (gwHostDocFmtId == null) {
            //profile was selected, but none was set before, so add it
            try {
                GwHostDocFmtBean gwHostDocFmtBean = new GwHostDocFmtBean();
                gwHostDocFmtBean.setAutoExportYn(Boolean.TRUE);
                gwHostDocFmtBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
                gwHostDocFmtBean.setGwHostProfileId(gwHostProfileId);
                GwDaoFactory.getGwHostDocFmtDao().create(gwHostDocFmtBean, user, con);
            } catch (ItemAlreadyExistsException e) {
                Debug.println(Debug.ERROR, "could not add host doc fmt for host profile: "
                        + gwHostProfileId.longValue());
                throw new SupplyWebSystemError(1006, e);
            }
        }
        // this must be an update.  Update the row.  Note the host doc fmt row exists.
        else {
            //have to load it just in case something else happened (stalled data)
            try {
                GwHostDocFmtBean gwHostDocFmtBean = GwDaoFactory.getGwHostDocFmtDao().load(
                        gwHostDocFmtId, con);
                // these fields aren't editable on-screen, but set the data just incase
                gwHostDocFmtBean.setAutoExportYn(Boolean.TRUE);
                gwHostDocFmtBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
                gwHostDocFmtBean.setGwHostProfileId(gwHostProfileId);

                try {
                    GwDaoFactory.getGwHostDocFmtDao().store(gwHostDocFmtBean, user, con);
                } catch (ItemAlreadyExistsException iaee) {
                    //logic - gwHostDocFmtBean is not updated anymore.  
                    Debug.println(Debug.WARNING, iaee.getMessage());
                }
                con.commit();
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "stale data.");
                throw new SupplyWebMessageException(113);
            }
        }
    }

    /**
     * Deletes a document profile
     * 
     * @param formParams
     *            passed parameters
     * @param con
     *            a valid connection
     * @param user
     *            the logged in user
     * @return parameters provided to the front end
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap deleteDocumentProfile(HashMap formParams, Connection con, User user)
            throws SupplyWebMessageException, ParseException {

        try {

            Long gwHostDocFmtId = ArrayUtil.getLong("gwHostDocFmtId", user.getNumberLocale(),
                    formParams);

            // check security
            boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance()
                    .gwHostDocFmtSecurityCheck(formParams, user, con)
                    && GwCommunicationSecurityCheckDelegate.getInstance()
                            .gwEmailDocFmtSecurityCheck(formParams, user, con);

            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }

            try {
                if (gwHostDocFmtId != null)
                    GwDaoFactory.getGwHostDocFmtDao().remove(gwHostDocFmtId, con);
            } catch (ChildRowExistsException e) {
                Debug.println(Debug.WARNING, "could not remove host doc fmts.");
            }

            //the corresponding emails
            Long[] gwEmailDocFmtIdArray = loadGwEmailDocFmtIdArray(formParams, user);

            try {
                for (int i = 0; i < gwEmailDocFmtIdArray.length; i++) {
                    if (gwEmailDocFmtIdArray[i] == null || gwEmailDocFmtIdArray[i].longValue() == -1) {
                        continue;
                    } else {
                        // remove the email from the table
                        GwDaoFactory.getGwEmailDocFmtDao().remove(gwEmailDocFmtIdArray[i], con);
                    }
                }
            } catch (ChildRowExistsException e) {
                Debug.println(Debug.WARNING, "could not remove email doc fmts.");
            }

            con.commit();
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "could not handle transaction");
            throw new SupplyWebMessageException(1);
        }

        formParams.put("messageList", Message.setMessage(11006));

        return formParams;
    }

    private void addToMessageList(HashMap outputParams, Message m) {
        Collection messageList;
        if (outputParams.containsKey("messageList")) {
            messageList = (Collection) outputParams.get("messageList");
        } else {
            messageList = new ArrayList();
        }
        messageList.add(m);
        outputParams.put("messageList", messageList);
    }
}
