package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerDao;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.GwCommunicationSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/*
 * Handles the EDI trading partner maintenance requests (X12, Edifact and VDA)
 * and saves the trading partner data to the DB.
 */
public class EdiProcessor extends RequestProcessorImpl {

    /**
     * Method to set the values taken from the webpage (such as Interchange ID etc) into the TP bean
     */
    public static void fillTradingPartnerBean(EdTradingPartnerBean tpBean, HashMap inputForm, User user, boolean isBuyer) throws ParseException
    {
        String sTemp = null;
        String jspForm = ArrayUtil.getString("ediForm", inputForm);
        String mode = ArrayUtil.getString("mode", inputForm);
        sTemp = ArrayUtil.getString("tpDescr", inputForm);
        tpBean.setDescTx(sTemp);
        sTemp = ArrayUtil.getString("FacilityCd", inputForm);
        if(sTemp != null && sTemp.trim().length() > 0)
        {
            tpBean.setFacilityCd(sTemp);
        }
        sTemp = ArrayUtil.getString("ShipToCd", inputForm);
        if(sTemp != null && sTemp.trim().length() > 0)
        {
            tpBean.setShipToCd(sTemp);
        }
        sTemp = ArrayUtil.getString("SupplierCd", inputForm);
        if(sTemp != null && sTemp.trim().length() > 0)
        {
            tpBean.setSupplierCd(sTemp);
        }

        // Facility and ship to IDs; -1 means none selected.
        Long selectedFacilityId = ArrayUtil.getLongId("ezFacilityId", inputForm);
        if (selectedFacilityId != null && selectedFacilityId.longValue() != -1L)
            tpBean.setEzFacilityId(selectedFacilityId);
        Long selectedShipToId = ArrayUtil.getLongId("ezShipToId", inputForm);
        if (selectedShipToId != null && selectedShipToId.longValue() != -1L)
            tpBean.setEzShipToId(selectedShipToId);

        if (jspForm.equalsIgnoreCase("X12"))
        {
            // fill specific ANSI fields
            if(mode.equalsIgnoreCase("new"))
            {
                tpBean.setEdiDocTypeCd("X");
            }
            sTemp = ArrayUtil.getString("ISAControlNumber", inputForm);
            tpBean.setInterCtlNoTx(sTemp);

            sTemp = ArrayUtil.getString("ISASenderID", inputForm);
            tpBean.setInterSenderNm(sTemp);

            sTemp = ArrayUtil.getString("ISASenderIDQual", inputForm);
            tpBean.setInterSenderId(sTemp);

            sTemp = ArrayUtil.getString("ISAReceiverID", inputForm);
            tpBean.setInterRecNm(sTemp);

            sTemp = ArrayUtil.getString("ISAReceiverIDQual", inputForm);
            tpBean.setInterRecId(sTemp);
            sTemp = ArrayUtil.getString("GSControlNumber", inputForm);
            tpBean.setGsCtlNoTx(sTemp);

            sTemp = ArrayUtil.getString("GSSenderID", inputForm);
            tpBean.setGsSenderNm(sTemp);

            sTemp = ArrayUtil.getString("GSReceiverID", inputForm);
            tpBean.setGsRecNm(sTemp);

            Long edMessageTypeId = ArrayUtil.getLong("docType", user.getNumberLocale(), inputForm);
            tpBean.setEdMessageTypeId(edMessageTypeId);

            sTemp = ArrayUtil.getString("GSVersion", inputForm);
            tpBean.setGsStdVerTx(sTemp);
        }
        else if (jspForm.equalsIgnoreCase("Edifact"))
        {
            //fill specific Edifact fields
            if (mode.equalsIgnoreCase("new"))
            {
                tpBean.setEdiDocTypeCd("E");
            }
            sTemp = ArrayUtil.getString("UNBControlNumber", inputForm);
            tpBean.setInterCtlNoTx(sTemp);

            sTemp = ArrayUtil.getString("UNBSenderID", inputForm);
            tpBean.setInterSenderNm(sTemp);

            sTemp = ArrayUtil.getString("SenderIDQual", inputForm);
            tpBean.setInterSenderId(sTemp);

            sTemp = ArrayUtil.getString("SenderRRAddr", inputForm);
            tpBean.setUnbSenderRevRouteNm(sTemp);

            sTemp = ArrayUtil.getString("UNBReceiverID", inputForm);
            tpBean.setInterRecNm(sTemp);

            sTemp = ArrayUtil.getString("ReceiverIDQual", inputForm);
            tpBean.setInterRecId(sTemp);

            sTemp = ArrayUtil.getString("ReceiverRouteAddr", inputForm);
            tpBean.setUnbRecRouteNm(sTemp);

            sTemp = ArrayUtil.getString("ReceiverPwd", inputForm);
            tpBean.setUnbRecPwdTx(sTemp);

            sTemp = ArrayUtil.getString("ReceiverPwdQual", inputForm);
            tpBean.setUnbRecPwdId(sTemp);

            sTemp = ArrayUtil.getString("AppRef", inputForm);
            tpBean.setUnbAppReferenceTx(sTemp);

            sTemp = ArrayUtil.getString("CommID", inputForm);
            tpBean.setUnbCommAgreementTx(sTemp);

            Long edMessageTypeId = ArrayUtil.getLong("docType", user.getNumberLocale(), inputForm);
            tpBean.setEdMessageTypeId(edMessageTypeId);
        }
        else if (jspForm.equalsIgnoreCase("VDA"))
        {
            sTemp = ArrayUtil.getString("vdatpname", inputForm);
            tpBean.setDescTx(sTemp);

            if (mode.equalsIgnoreCase("new"))
            {
                tpBean.setEdiDocTypeCd("V");
            }
            sTemp = ArrayUtil.getString("transmissionnumber", inputForm);
            tpBean.setInterCtlNoTx(sTemp);

            sTemp = ArrayUtil.getString("customercode", inputForm);
            tpBean.setInterSenderNm(sTemp);

            sTemp = ArrayUtil.getString("suppliercode", inputForm);
            tpBean.setInterRecNm(sTemp);

            Long edMessageTypeId = ArrayUtil.getLong("docType", user.getNumberLocale(), inputForm);
            tpBean.setEdMessageTypeId(edMessageTypeId);
        }
    }
    /**
     * Process VDA Trading Partner CRUD operations.
     * @param inputForm information from the form for the record to update.
     * The map must contain an "ediForm" entry, a "mode" entry and a "docType" entry.
     * mode and ediForm denote the type and form of update to perform (edit or new of a
     * VDA, X12, or Edifact record). The docType value specifies the message type of the record.
     * @param con the database connection
     * @param user the current user
     * @throws SupplyWebMessageException on any error that should be shown to the user
     */
    public HashMap newUpdateVdaRecord(HashMap inputForm, Connection con, User user) throws SupplyWebMessageException, ParseException {

        return newUpdateX12Record(inputForm, con, user);
    }


    /**
     * Process EDIFACT Trading Partner CRUD operations.
     * @param inputForm information from the form for the record to update.
     * The map must contain an "ediForm" entry, a "mode" entry and a "docType" entry.
     * mode and ediForm denote the type and form of update to perform (edit or new of a
     * VDA, X12, or Edifact record). The docType value specifies the message type of the record.
     * @param con the database connection
     * @param user the current user
     * @throws SupplyWebMessageException on any error that should be shown to the user
     */
    public HashMap newUpdateEdifactRecord(HashMap inputForm, Connection con, User user) throws SupplyWebMessageException, ParseException {

        return newUpdateX12Record(inputForm, con, user);
    }

    /**
     * Process new Trading Partner (EDI) CRUD operations.
     * @param inputForm information from the form for the record to update.
     * The map must contain an "ediForm" entry, a "mode" entry and a "docType" entry.
     * mode and ediForm denote the type and form of update to perform (edit or new of a
     * VDA, X12, or Edifact record). The docType value specifies the message type of the record.
     * @param con the database connection
     * @param user the current user
     * @throws SupplyWebMessageException on any error that should be shown to the user
     */
    public HashMap newUpdateX12Record(HashMap inputForm, Connection con, User user) throws SupplyWebMessageException, ParseException {

        HashMap outputForm = new HashMap();
        Collection messageList = new ArrayList();
        Message msg = null;

        // buyers create customer records, others supplier records
        boolean isBuyer = false;
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
            isBuyer = true;

        // get mode: edit, new
        String mode = ArrayUtil.getString("mode", inputForm);
        if (mode != null)
        {
            mode.trim();
        }

        Long selectedBuyerSupplierId = null;
        Long edTradingPartnerId = null;
        Long docTypeId = null;


        try
        {
            selectedBuyerSupplierId = ArrayUtil.getLong("selectedBuyerSupplierId", user.getNumberLocale(), inputForm);
        } catch (Exception e)
        {
            throw new SupplyWebMessageException(1009);
        }
	        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().buyerSupplierIdSecurityCheck(inputForm, user,con);
	        if(!securityCheck)
	        {
	           throw new SupplyWebMessageException(100223);
	        }

        try
        {
            EzDaoFactory.getEzBuyerSupplierDao(user).load(selectedBuyerSupplierId.longValue(), con);
        } catch (ItemNotFoundException infe)
        {
            throw new SupplyWebMessageException(2006);
        }

        if (mode.equalsIgnoreCase("edit"))
        {
            // load values from DB for Trading Partner ID
            try
            {
                edTradingPartnerId = ArrayUtil.getLong("edTradingPartnerId", user.getNumberLocale(), inputForm);
            } catch (Exception e)
            {
                throw new SupplyWebMessageException(8000);
            }
        }

        // get jsp form parameter: X12, Edifact or VDA
        String jspForm = ArrayUtil.getString("ediForm", inputForm);
        if (jspForm != null)
        {
            jspForm.trim();
        }

        EdTradingPartnerBean tpBean = null;
        EdTradingPartnerDao tpDao = EdDaoFactory.getEdTradingPartnerDao();

        if (mode.equalsIgnoreCase("edit"))
        {
            try
            {
                tpBean = tpDao.load(edTradingPartnerId, con);
            } catch (Exception e)
            {
                throw new SupplyWebMessageException(8000);
            }
            // the record must be one of the selected buyer-supplier
            if (!selectedBuyerSupplierId.equals(tpBean.getEzBuyerSupplierId()))
            {
                throw new SupplyWebMessageException(100223);
            }
        }
        else if (mode.equalsIgnoreCase("new"))
        {
            // create new record
            tpBean = new EdTradingPartnerBean();
            tpBean.setSupplyWebGeneratedYn(Boolean.FALSE);
            tpBean.setEzBuyerSupplierId(selectedBuyerSupplierId);
            if (isBuyer)
                tpBean.setRecTypeCd("C");
            else
                tpBean.setRecTypeCd("S");

            try
            {
                docTypeId = ArrayUtil.getLong("docType", user.getNumberLocale(), inputForm);
                tpBean.setEdMessageTypeId(docTypeId);
            } catch (Exception e)
            {
                throw new SupplyWebMessageException(1009);
            }
        }

        // write changes to the trading partner bean, replacing non-ASCII chars with spaces
        fillTradingPartnerBean(tpBean, inputForm, user, isBuyer);
        if (tpBean.getDescTx() != null)
            tpBean.setDescTx(tpBean.getDescTx().replaceAll("[^,\\p{ASCII}]", " "));
        if (tpBean.getInterCtlNoTx() != null)
            tpBean.setInterCtlNoTx(tpBean.getInterCtlNoTx().replaceAll("[^,\\p{ASCII}]", " "));
        if (tpBean.getInterSenderNm() != null)
            tpBean.setInterSenderNm(tpBean.getInterSenderNm().replaceAll("[^,\\p{ASCII}]", " "));
        if (tpBean.getInterRecNm() != null)
            tpBean.setInterRecNm(tpBean.getInterRecNm().replaceAll("[^,\\p{ASCII}]", " "));
        if (tpBean.getGsCtlNoTx() != null)
            tpBean.setGsCtlNoTx(tpBean.getGsCtlNoTx().replaceAll("[^,\\p{ASCII}]", " "));

        if (tpBean.getGsSenderNm() != null)
            tpBean.setGsSenderNm(tpBean.getGsSenderNm().replaceAll("[^,\\p{ASCII}]", " "));
        if (tpBean.getGsRecNm() != null)
            tpBean.setGsRecNm(tpBean.getGsRecNm().replaceAll("[^,\\p{ASCII}]", " "));

        if (tpBean.getFacilityCd() != null)
            tpBean.setFacilityCd(tpBean.getFacilityCd().replaceAll("[^,\\p{ASCII}]", " "));
        if (tpBean.getShipToCd() != null)
            tpBean.setShipToCd(tpBean.getShipToCd().replaceAll("[^,\\p{ASCII}]", " "));
        if (tpBean.getSupplierCd() != null)
            tpBean.setSupplierCd(tpBean.getSupplierCd().replaceAll("[^,\\p{ASCII}]", " "));

        // attempt storing to DB, catch any exceptions
        if (mode.equalsIgnoreCase("edit"))
        {
            try
            {
                tpDao.store(tpBean, user, con);
            } catch (StaleDataError sde)
            {
                Debug.println(Debug.INFO, "stale trading partner data");
                msg = new Message(8004);
                messageList.add(msg);
                outputForm.put("messageList", messageList);
                return outputForm;
            } catch (ItemAlreadyExistsException iaee)
            {
                Debug.println(Debug.WARNING, iaee.getMessage());
                msg = new Message(8002);
                messageList.add(msg);
                outputForm.put("messageList", messageList);
                return outputForm;
            }

        } else if (mode.equalsIgnoreCase("new"))
        {
            try
            {
                tpDao.create(tpBean, user, con);
            }
            catch (ItemAlreadyExistsException infe)
            {
                msg = new Message(8002);
                messageList.add(msg);
                outputForm.put("messageList", messageList);
                return outputForm;
            }
        }

        // commit changes to the db
        try {
            con.commit();
            msg = new Message(8006);
            messageList.add(msg);
        } catch (SQLException sqle) {
            if (mode.equalsIgnoreCase("edit")) {
                msg = new Message(8004);
            }
            else if (mode.equalsIgnoreCase("new")) {
                msg = new Message(8007);
            }
            messageList.add(msg);
        }

        // set outputs
        outputForm.put("messageList", messageList);

        return outputForm;
    }


    /**
     * Delete the selected Trading Partner records.
     * @param inputForm The selected Trading Partner ID to delete.
     * The input map must contain an "deleteTp" item containing the ED_TRADING_PARTNER_IDs to
     * delete, and the "selectedBuyerSupplierId" whose records they are.
     * @param con the database connection
     * @param user the current user
     * @throws SupplyWebException on any error that the user should be notified about
     */
    public HashMap deleteTpRecord(HashMap inputForm, Connection con, User user) throws SupplyWebException, ParseException {

        HashMap outputForm = new HashMap();
        Collection messageList = new ArrayList();
        Message msg = null;

        long[] tradingPartnerIds = ArrayUtil.getLongValues("deleteTp", user.getNumberLocale(), inputForm);

        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().buyerSupplierIdSecurityCheck(inputForm, user, con);
        if (!securityCheck)
        {
            throw new SupplyWebMessageException(100223);
        }

        // Create IS IN filter bean for removal of the selected records of the selected buyer-supplier
        EdTradingPartnerFilterBean edTradingPartnerFilterBean = new EdTradingPartnerFilterBean();
        edTradingPartnerFilterBean.setEzBuyerSupplierId(ArrayUtil.getLongId("selectedBuyerSupplierId", inputForm));
        edTradingPartnerFilterBean.setOpEdTradingPartnerId(FilterBeanOp.IS_IN);

        for (int i = 0; i < tradingPartnerIds.length; i++) {
            edTradingPartnerFilterBean.addEdTradingPartnerId(new Long(tradingPartnerIds[i]));
        }

        try {
            EdDaoFactory.getEdTradingPartnerDao().remove(edTradingPartnerFilterBean, con);
            con.commit();
            msg = new Message(8005);
            messageList.add(msg);
        } catch (ChildRowExistsException cre) {
            msg = new Message(8003);
            messageList.add(msg);
        } catch (SQLException sqlE) {
            msg = new Message(8003);
            messageList.add(msg);
        }

        outputForm.put("messageList", messageList);

        return outputForm;
    }
}
