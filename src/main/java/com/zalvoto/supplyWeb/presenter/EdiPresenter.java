package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdMessageTypeBean;
import com.zalvoto.supplyWeb.dao.ed.EdMessageTypeDao;
import com.zalvoto.supplyWeb.dao.ed.EdMessageTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerDao;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.processor.EdiProcessor;
import com.zalvoto.supplyWeb.securityvalidate.GwCommunicationSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class EdiPresenter extends ResponsePresenterImpl 
{
    /*************************************************************
     * For a buyer user, load the active buyerSuppliers of the buyer and,
     * if no buyerSupplierId parameter was given, use the first one as the default.
     * For a supplier user, the user's own buyerSupplier is used.
     * facilityId and shipToId come as ids where the value -1 means "All".
     * The previously selected form values are passed back to the screen.
     * Load EDI trading partners using buyerSupplierId, ezFacilityId and ezShipToId;
     * a facility or ship to of "All" matches trading partners that have NULL for the column.
     *******************************************************************/

    // API for retrieval of list of trading partners
    public HashMap listTPRecords(HashMap inputParams, Connection con, User user)
                          throws SupplyWebMessageException, ParseException 
    {
        HashMap outputParams = new HashMap();

        // When this page is a step of a wizard, pass the wizard information on in outputParams.
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
        if (uiWizardId != null && stepNo != null) 
        {
            try 
            {
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
                if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) 
                {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            } 
            catch (ItemNotFoundException infe) 
            {
                // ignore
                Debug.println(Debug.INFO, "ignore");
            }
        }

        // Previously selected values from the form
        Long selectedSupplierId  = ArrayUtil.getLongId("selectedBuyerSupplierId", inputParams);
        Long selectedFacilityId  = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long selectedShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        if (selectedFacilityId == null || (selectedFacilityId != null && selectedFacilityId.longValue() == -1)) 
        {
           selectedShipToId = null;
        }

        Collection messageList = null;

        boolean isBuyer = false;
        // A buyer user selects the buyer supplier from the list.
        // For supplier user, it becomes the default (the only possible) supplier id.
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) 
        {
            isBuyer = true;
        } 
        else 
        {
            // If supplier, then a supplier is selected as a default one
            selectedSupplierId = new Long(user.getEzBuyerSupplierBean().getPk());
        }
        Collection tradingPartnerList = null;
        Collection buyerSupplierList = null;
        if (isBuyer) 
        {
        	EzBuyerSupplierFilterBean bsFilterBean = new EzBuyerSupplierFilterBean();
            bsFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            bsFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            bsFilterBean.setRegistrationCompleteYn(Boolean.TRUE);
            EzBuyerSupplierDao bsDao = EzDaoFactory.getEzBuyerSupplierDao(user);
            bsDao.setOrderByBuyerSupplierNm();
            try 
            {
                buyerSupplierList = bsDao.filterLoad(bsFilterBean, con);

                // Select the first supplier from the list of buyerSupplierList
                if (selectedSupplierId == null) 
                {
                	EzBuyerSupplierBean bsBean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(buyerSupplierList);
                    selectedSupplierId  = new Long(bsBean.getPk());
                }
                else if (!containsBuyerSupplier(buyerSupplierList, selectedSupplierId)) 
                {
                    throw new SupplyWebMessageException(100223);
                }
            } 
            catch (ItemNotFoundException infe) 
            {
                outputParams.put("buyerSupplierNotFoundMessage",new Message(2006));
                return outputParams; // Skip further logic since buyer supplier must be fixed here and if no buyer supplier, it is page-stopping error.
            }
        }
        outputParams.put("selectedBuyerSupplierId", selectedSupplierId);

        // Load facility for the buyerSupplier first
        try 
        {
        	EzFacilityDao facDao = EzDaoFactory.getEzFacilityDao(user);
            facDao.setOrderByFacilityNm();
            Collection facilityBeanCollection = FacilityManager.load(facDao, selectedSupplierId, con, user);
            if (selectedFacilityId != null && selectedFacilityId.longValue() != -1 ) // -1 is the All option
            {
                outputParams.put("selectedFacilityId", selectedFacilityId);
            }
            outputParams.put("facilityList", facilityBeanCollection);
        } 
        catch (ItemNotFoundException infe) 
        {
            Debug.println(Debug.ERROR, "Could not load facilites for a buyer." + infe.getMessage());
            if (messageList == null) 
            {
                messageList = new ArrayList();
            }
            messageList.add(new Message(2013));
            outputParams.put("messageList", messageList);
            return outputParams;
        }

        // Load ship to for a facility
        if (selectedFacilityId != null && selectedFacilityId.longValue() != -1) // -1 is the All option
        {
            try 
            {
                Collection shipToBeanCollection = ShiptoManager.loadByFacilityId(selectedFacilityId, con, user);
                if (selectedShipToId != null && selectedShipToId.longValue() != -1 ) // -1 is the All option
                {
                    outputParams.put("selectedShipToId", selectedShipToId);
                }
                outputParams.put("shipToList", shipToBeanCollection);
            } 
            catch (ItemNotFoundException infe) 
            {
                Debug.println(Debug.WARNING, "Could not load shipTos for a buyer." + infe.getMessage());
                if (messageList == null) 
                {
                    messageList = new ArrayList();
                }
                messageList.add(new Message(2137));
                outputParams.put("messageList", messageList);
                return outputParams;
            }
        }

        EdTradingPartnerFilterBean tpFilterBean = new EdTradingPartnerFilterBean();
        tpFilterBean.setEzBuyerSupplierId(selectedSupplierId);
        // When the "All" option is selected, get the trading partner information
        // that has NULL for the column.
        if (selectedFacilityId != null && selectedFacilityId.longValue() != -1) // -1 is the All option
        {
            tpFilterBean.setEzFacilityId(selectedFacilityId);
        } 
        else 
        {
            tpFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        }
        if (selectedShipToId != null && selectedShipToId.longValue() != -1) // -1 is the All option
        {
            tpFilterBean.setEzShipToId(selectedShipToId);
        } 
        else 
        {
            tpFilterBean.setOpEzShipToId(FilterBeanOp.IS_NULL);
        }
        EdTradingPartnerDao tpDao = EdDaoFactory.getEdTradingPartnerDao();
        tpDao.setOrderByDescTx();
        try 
        {
            if ((isBuyer && buyerSupplierList != null) || !isBuyer) 
            {// For the buyer, if supllier list is null, skip loading the trading partner info - exception trapping is for safety
                tradingPartnerList = tpDao.filterLoad(tpFilterBean, con);
            }
        } 
        catch (ItemNotFoundException infe) 
        {
            // Ignoring the exception to show the list page.
            Debug.println(Debug.INFO, "ignore");
        }

        // Add search results
        if (tradingPartnerList != null) 
        {
            outputParams.put("tradingPartnerList", tradingPartnerList);
        }
        if (buyerSupplierList != null) 
        {
            outputParams.put("buyerSupplierList", buyerSupplierList);
        }
        return outputParams;
    }


    private static boolean containsBuyerSupplier(Collection buyerSupplierList, Long supplierId)
    {
        Iterator itr = buyerSupplierList.iterator();
        while (itr.hasNext()) 
        {
            EzBuyerSupplierBean bsBean = (EzBuyerSupplierBean) itr.next();
            if (new Long(bsBean.getPk()).equals(supplierId)) 
            {
                return true;
            }
        }
        return false;
    }

    public HashMap getX12TPRecord(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException
    {
        return getTPRecord(inputParams, con, user, "X");
    }

    public HashMap getEdifactTPRecord(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException
    {
        return getTPRecord(inputParams, con, user, "E");
    }

    public HashMap getVdaTPRecord(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException
    {
        return getTPRecord(inputParams, con, user, "V");
    }

    private HashMap getTPRecord(HashMap inputParams, Connection con, User user, String format) throws SupplyWebMessageException, ParseException
    {
        HashMap outputParams = new HashMap();

        // When this page is a step of a wizard, pass the wizard information on in outputParams.
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
        if (uiWizardId != null && stepNo != null) 
        {
            try 
            {
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
                if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) 
                {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            } catch (ItemNotFoundException infe) {
                // ignore
                Debug.println(Debug.INFO, "ignore");
            }
        }

        // Security check on the buyerSupplierId in the inputParams
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().buyerSupplierIdSecurityCheck(inputParams, user, con);
        if (!securityCheck) 
        {
            throw new SupplyWebMessageException(100223);
        }
        Long selectedTpId = null;

        // Retrieve the "mode" in hidden parameter and set it to the output parameterMap
        String mode = ArrayUtil.getString("mode", inputParams);
        if (mode != null) 
        {
            mode = mode.trim();
        }

        EdTradingPartnerBean tpBean = new EdTradingPartnerBean();
        outputParams.put("selectedBuyerSupplierId", ArrayUtil.getLong("selectedBuyerSupplierId", user.getNumberLocale(),inputParams));
        outputParams.put("selectedBuyerSupplierNm", ArrayUtil.getString("selectedBuyerSupplierNm", inputParams));
        outputParams.put("ezFacilityId", ArrayUtil.getLongId("ezFacilityId", inputParams));
        outputParams.put("ezShipToId", ArrayUtil.getLongId("ezShipToId", inputParams));
        String facilityName = ArrayUtil.getString("facilityName", inputParams);
        String shipToName = ArrayUtil.getString("shipToName", inputParams);
        if (facilityName != null) 
        {
            outputParams.put("facilityName", facilityName);
        }
        if (shipToName != null) 
        {
            outputParams.put("shipToName", shipToName);
        }

        // For the case of edit, load the trading partner record
        if ("edit".equalsIgnoreCase(mode)) 
        {
            selectedTpId = ArrayUtil.getLong("selectedTpId", user.getNumberLocale(), inputParams);
            try 
            {
                if (selectedTpId != null && selectedTpId > 0) 
                {
                    tpBean = EdDaoFactory.getEdTradingPartnerDao().load(selectedTpId, con);
                    Long supplierId = ArrayUtil.getLong("selectedBuyerSupplierId", user.getNumberLocale(), inputParams);
                    if (supplierId == null || !String.valueOf(tpBean.getEzBuyerSupplierId()).equals(supplierId.toString())) 
                    {
                        throw new SupplyWebMessageException(100223);
                    }
                }
            } 
            catch (ItemNotFoundException infe) 
            {
                throw new SupplyWebMessageException(8000);
            }
        } 
        else 
        {
            // For add, nothing to retrieve from db, so just get the tpDescr from the inputParameters 
            String tpDescr = ArrayUtil.getString("tpDescr", inputParams);
            tpBean.setDescTx(tpDescr);
        }
        // Replace " " with "&nbsp;" for html display.
        if (tpBean.getDescTx() != null) 
        {
            tpBean.setDescTx(tpBean.getDescTx().replaceAll(" ", "&nbsp;"));
        }

        if (tpBean.getInterCtlNoTx() != null) 
        {
            tpBean.setInterCtlNoTx(tpBean.getInterCtlNoTx().replaceAll(" ", "&nbsp;"));
        }

        if (tpBean.getInterSenderNm() != null) 
        {
            tpBean.setInterSenderNm(tpBean.getInterSenderNm().replaceAll(" ", "&nbsp;"));
        }

        if (tpBean.getInterRecNm() != null) 
        {
            tpBean.setInterRecNm(tpBean.getInterRecNm().replaceAll(" ", "&nbsp;"));
        }
        if (tpBean.getGsCtlNoTx() != null) 
        {
            tpBean.setGsCtlNoTx(tpBean.getGsCtlNoTx().replaceAll(" ", "&nbsp;"));
        }
        if (tpBean.getGsSenderNm() != null) 
        {
            tpBean.setGsSenderNm(tpBean.getGsSenderNm().replaceAll(" ", "&nbsp;"));
        }
        if (tpBean.getGsRecNm() != null) 
        {
            tpBean.setGsRecNm(tpBean.getGsRecNm().replaceAll(" ", "&nbsp;"));
        }
        if (tpBean.getFacilityCd() != null) 
        {
            tpBean.setFacilityCd(tpBean.getFacilityCd().replaceAll(" ", "&nbsp;"));
        }
        if (tpBean.getShipToCd() != null) 
        {
            tpBean.setShipToCd(tpBean.getShipToCd().replaceAll(" ", "&nbsp;"));
        }
        if (tpBean.getSupplierCd() != null) 
        {
            tpBean.setSupplierCd(tpBean.getSupplierCd().replaceAll(" ", "&nbsp;"));
        }

        boolean isBuyer = false;
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) 
        {
            isBuyer = true;
        }

        // Copy the input values into the trading partner bean
        String ediForm = ArrayUtil.getString("ediForm", inputParams);
        if (ediForm != null && !ediForm.equals("")) 
        {
            EdiProcessor.fillTradingPartnerBean(tpBean, inputParams, user, isBuyer);
        }

        // Load EdMessageType
        Collection docTypeList = null;
        EdMessageTypeFilterBean docTypeFilter = new EdMessageTypeFilterBean();
        if (format.equals("X")) 
        {
            docTypeFilter.addEdiStandardCd("X");
        } 
        else if (format.equals("E")) 
        {
            docTypeFilter.addEdiStandardCd("E");
        } 
        else if (format.equals("V")) 
        {
            docTypeFilter.addEdiStandardCd("V");
        }
        docTypeFilter.addEdiStandardCd("U");
        docTypeFilter.setOpEdiStandardCd(FilterBeanOp.IS_IN);
        EdMessageTypeDao messageDao = EdDaoFactory.getEdMessageTypeDao();
        messageDao.setOrderByMessageTypeSn();
        try 
        {
            docTypeList = messageDao.filterLoad(docTypeFilter, con);
        } 
        catch (ItemNotFoundException infe) 
        {
            throw new SupplyWebMessageException(8001);
        }

        // Add search results
        if (tpBean != null) 
        {
            outputParams.put("tpBean", tpBean);
        }
        if (docTypeList != null) 
        {
            outputParams.put("docTypeList", docTypeList);
        }

        // Keep the mode data in the outputParams map so that at the form, decide the selected tab
        outputParams.put("mode", mode);

        // In the case of edit, pass the trading partner id on as well
        if ("edit".equalsIgnoreCase(mode)) 
        {
            outputParams.put("edTradingPartnerId", selectedTpId);
        }

        return outputParams;
    }

    // API for retrieval of list of trading partners
    public HashMap getTPRecordsList(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException 
    {
        HashMap outputParams = new HashMap();

        // When this page is a step of a wizard, pass the wizard information on in outputParams.
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
        if (uiWizardId != null && stepNo != null) 
        {
            try 
            {
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
                if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) 
                {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            } catch (ItemNotFoundException infe) {
                // ignore
                Debug.println(Debug.INFO, "ignore");
            }
        }

        outputParams.put("selectedBuyerSupplierId", ArrayUtil.getLong("selectedBuyerSupplierId", user.getNumberLocale(),inputParams));
        outputParams.put("selectedBuyerSupplierNm", ArrayUtil.getString("selectedBuyerSupplierNm", inputParams));
        String facilityName = ArrayUtil.getString("facilityName", inputParams);
        String shipToName = ArrayUtil.getString("shipToName", inputParams);
        if (facilityName != null) 
        {
            outputParams.put("facilityName", facilityName);
        }
        if (shipToName != null) 
        {
            outputParams.put("shipToName", shipToName);
        }

        // Security check on the buyerSupplierId in the inputParams
        boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().buyerSupplierIdSecurityCheck(inputParams, user, con);
        if (!securityCheck) 
        {
            throw new SupplyWebMessageException(100223);
        }

        Collection tradingPartnerList = null;
        EdTradingPartnerFilterBean tpFilterBean = new EdTradingPartnerFilterBean();
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        if (ezFacilityId != null && ezFacilityId.longValue() != -1) // -1 is the All option
        {
            outputParams.put("ezFacilityId", ezFacilityId);
            tpFilterBean.setEzFacilityId(ezFacilityId);;
        } else 
        {
            tpFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        }
        if (ezShipToId != null && ezShipToId.longValue() != -1) // -1 is the All option
        {
            outputParams.put("ezShipToId", ezShipToId);
            tpFilterBean.setEzShipToId(ezShipToId);;
        } else 
        {
            tpFilterBean.setOpEzShipToId(FilterBeanOp.IS_NULL);
        }
        tpFilterBean.setEzBuyerSupplierId(ArrayUtil.getLong("selectedBuyerSupplierId", user.getNumberLocale(),inputParams));
        try 
        {
            tradingPartnerList = EdDaoFactory.getEdTradingPartnerDao().filterLoad(tpFilterBean, con);
        } 
        catch (ItemNotFoundException infe) 
        {
            // Trapping the exception to show the list page.
            Debug.println(Debug.INFO, "ignore");
        }

        // Make separate collections of EdTradingPartnerBean for X12, Edifact and VDA.
        // Replace " " with "&nbsp;" for the TP.descTx too.
        Collection x12TPList = new ArrayList();
        Collection edifactTPList = new ArrayList();
        Collection vdaTPList = new ArrayList();
        if (tradingPartnerList != null) 
        {
            Iterator itr = tradingPartnerList.iterator();
            while (itr.hasNext()) 
            {
                EdTradingPartnerBean edTradingPartnerBean = (EdTradingPartnerBean) itr.next();
                // Replace actual spaces " " into the &nbsp; so that it can be properly displayed as html charactors.
                if (edTradingPartnerBean.getDescTx() != null) 
                {
                    edTradingPartnerBean.setDescTx(edTradingPartnerBean.getDescTx().replaceAll(" ", "&nbsp;"));
                }
                if (edTradingPartnerBean.getEdiDocTypeCd().equals("X")) 
                {
                    x12TPList.add(edTradingPartnerBean);
                } 
                else if (edTradingPartnerBean.getEdiDocTypeCd().equals("E")) 
                {
                    edifactTPList.add(edTradingPartnerBean);
                } 
                else if (edTradingPartnerBean.getEdiDocTypeCd().equals("V")) 
                {
                    vdaTPList.add(edTradingPartnerBean);
                }
            }
        }

        // Sort each Collection
        if (x12TPList != null) 
        {
            x12TPList = CollectionUtil.sort(x12TPList, new String[] { "getDescTx" }, user.getLocale());
            outputParams.put("x12TPList", x12TPList);
        }
        if (edifactTPList != null) 
        {
            edifactTPList = CollectionUtil.sort(edifactTPList, new String[] { "getDescTx" }, user.getLocale());
            outputParams.put("edifactTPList", edifactTPList);
        }
        if (vdaTPList != null) 
        {
            vdaTPList = CollectionUtil.sort(vdaTPList, new String[] { "getDescTx" }, user.getLocale());
            outputParams.put("vdaTPList", vdaTPList);
        }

        try 
        {
            // Load the EdMessage list at once and generate a HashMap that contains id for the key
            // and the type name for the value.
	        Collection edMsgTypeList = EdDaoFactory.getEdMessageTypeDao().load(con);
	        HashMap edMsgTypeMap = new HashMap();
	        Iterator itr = edMsgTypeList.iterator();
	        while (itr.hasNext()) 
	        {
	            EdMessageTypeBean edMessageTypeBean = (EdMessageTypeBean) itr.next();
                edMsgTypeMap.put(new Long(edMessageTypeBean.getEdMessageTypeId()), TcdHolder.getText(edMessageTypeBean.getMessageTypeNmTcd().longValue(), user.getLocale()));
	        }
	        // Add search results
	        outputParams.put("edMsgTypeMap", edMsgTypeMap);
        }
        catch (ItemNotFoundException infe) 
        {
            Debug.println(Debug.INFO, "some probelm here");
            	throw new SupplyWebMessageException(8001);
        }
        return outputParams;
    }

}
