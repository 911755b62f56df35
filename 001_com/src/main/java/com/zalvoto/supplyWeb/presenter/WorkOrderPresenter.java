package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public class WorkOrderPresenter extends ResponsePresenterImpl
{

    /**
     * Builds the work order header view data, loading facilities, ship-to
     * locations, parts and processes and collecting them into a result map.
     */
    public HashMap showWorkOrderHeader(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException
    {
        // Each failed lookup below puts its message under "messageColl" and replaces any earlier
        // one, so only the last failure's message is returned. A "messageColl" passed in through
        // inputParams replaces them all at the end.
        HashMap output = new HashMap();
        WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();

        Long issuingFacility = ArrayUtil.getLong("issuingFacility", user.getNumberLocale(), inputParams);
        Long destFacility = ArrayUtil.getLong("destFacility", user.getNumberLocale(), inputParams);

        Collection ezFacilityBeanColl = null;
        Collection ezShipFromBeanColl = null;
        Collection ezShipToBeanColl = null;

        try
        {
            // If this throws ItemNotFoundException, control jumps to the outer catch with message
            // 61000. The facility list stays null and neither facility is defaulted, so a missing
            // facility stays null in the output.
            ezFacilityBeanColl = webWorkOrderFacade.loadFacility(inputParams, conn, user);
            // With no issuing facility in the request, the first facility returned by loadFacility
            // becomes the default. The parts, processes and buyer preferences below are all scoped
            // to this value.
            if (issuingFacility == null)
            {
                EzFacilityBean ezFacilityBean = (EzFacilityBean)ezFacilityBeanColl.iterator().next();
                issuingFacility = new Long(ezFacilityBean.getEzFacilityId());
                try
                {
                    ezShipFromBeanColl = webWorkOrderFacade.loadShipTo(inputParams, conn, user, issuingFacility);
                }
                catch (ItemNotFoundException e)
                {
                    Collection messageColl = Message.setMessage(61001);
                    output.put("messageColl", messageColl);
                }
            }
            if (issuingFacility != null)
            {
                try
                {
                    ezShipFromBeanColl = webWorkOrderFacade.loadShipTo(inputParams, conn, user, issuingFacility);
                }
                catch (ItemNotFoundException e)
                {
                    Collection messageColl = Message.setMessage(61001);
                    output.put("messageColl", messageColl);
                }
            }
            // The destination facility defaults to the same first facility, so an empty request
            // ends up with issuing and destination set to one facility.
            if (destFacility == null)
            {
                EzFacilityBean ezFacilityBean = (EzFacilityBean)ezFacilityBeanColl.iterator().next();
                destFacility = new Long(ezFacilityBean.getEzFacilityId());
                try
                {
                    ezShipToBeanColl = webWorkOrderFacade.loadShipTo(inputParams, conn, user, destFacility);
                }
                catch (ItemNotFoundException e)
                {
                    Collection messageColl = Message.setMessage(61004);
                    output.put("messageColl", messageColl);
                }
            }
        }
        catch (ItemNotFoundException e)
        {
            Collection messageColl = Message.setMessage(61000);
            output.put("messageColl", messageColl);
        }
        // This sits outside the outer try, so it still runs after a facility-load failure whenever
        // the request supplied destFacility.
        if (destFacility != null)
        {
            try
            {
                ezShipToBeanColl = webWorkOrderFacade.loadShipTo(inputParams, conn, user, destFacility);
            }
            catch (ItemNotFoundException e)
            {
                Collection messageColl = Message.setMessage(61004);
                output.put("messageColl", messageColl);
            }
        }
        // The part and process lookups run even when issuingFacility is still null, which happens
        // if facility loading failed and none was given.
        Collection ptBuyerPartMstrBeanColl = null;
        try
        {
            ptBuyerPartMstrBeanColl = webWorkOrderFacade.loadPart(inputParams, conn, user, issuingFacility);
        }
        catch (ItemNotFoundException e)
        {
            Collection messageColl = Message.setMessage(61002);
            output.put("messageColl", messageColl);
        }
        Collection opProcessColl = null;
        try
        {
            opProcessColl = webWorkOrderFacade.loadProcess(inputParams, conn, user, issuingFacility);
        }
        catch (ItemNotFoundException e)
        {
            Collection messageColl = Message.setMessage(61003);
            output.put("messageColl", messageColl);
        }

        output.put("ezShipToBeanColl", ezShipToBeanColl);
        output.put("ezFacilityBeanColl", ezFacilityBeanColl);
        output.put("ezShipFromBeanColl", ezShipFromBeanColl);
        output.put("ptBuyerPartMstrBeanColl", ptBuyerPartMstrBeanColl);
        output.put("opProcessColl", opProcessColl);
        output.put("destFacility", destFacility);
        output.put("issuingFacility", issuingFacility);
        // The remaining request values are echoed back parsed with the user's number locale, so
        // the view can re-fill its fields. A missing key gives whatever ArrayUtil returns for it.
        output.put("issuingShipFrom", ArrayUtil.getLong("issuingShipFrom", user.getNumberLocale(), inputParams));
        output.put("part", ArrayUtil.getLong("part", user.getNumberLocale(), inputParams));
        output.put("process", ArrayUtil.getLong("process", user.getNumberLocale(), inputParams));
        output.put("destShipTo", ArrayUtil.getLong("destShipTo", user.getNumberLocale(), inputParams));
        output.put("shipperId", ArrayUtil.getString("shipperId", inputParams));
        output.put("workOrderId", ArrayUtil.getString("workOrderId", inputParams));
        output.put("issueDate", ArrayUtil.getString("issueDate", inputParams));
        output.put("qtyIssued", ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams));

        EzBuyerPrefsBean currentEzBuyerPrefsBean = null;

        try
        {
            currentEzBuyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getEzBuyerId(), issuingFacility, user, conn);
            output.put("currentEzBuyerPrefsBean", currentEzBuyerPrefsBean);
            // Only when the request has no workOrderId does the buyer's current work order number
            // from preferences replace the null put above. A value the user entered always wins.
            if (ArrayUtil.getString("workOrderId", inputParams) == null)
            {
                if (currentEzBuyerPrefsBean != null && currentEzBuyerPrefsBean.getCurrentWorkOrderNo() != null)
                {
                    output.put("workOrderId", currentEzBuyerPrefsBean.getCurrentWorkOrderNo().toString());
                }
            }
        }
        catch (ItemNotFoundException e)
        {
            // A missing preferences record is not an error for the view. It only leaves
            // currentEzBuyerPrefsBean out and the work order id unset.
            Debug.println(Debug.INFO, "Unable to load Work Order Number from EzBuyerPrefsBean");
        }

        // Messages carried in from an earlier step take priority over any produced here.
        if (inputParams.get("messageColl") != null)
        {
            output.put("messageColl", inputParams.get("messageColl"));
        }
        return output;
    }
}
