/*
 * Serves the PPAP screens. showList and showEdit set the UI syntax name and a default mode, then
 * pass an XML builder to showXml, which validates, builds and renders it and picks either "fop" or
 * "html" output. showAddReasons and showEditDiscrepancy take a Ppap object from the input map,
 * encode it for the page, and pass flex field collections through. showEditDiscrepancy also
 * applies any edits the user submitted to the selected discrepancy line.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UiSyntaxEnum;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.Ppap;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.PpapDiscrepancyDtl;
import com.zalvoto.supplyWeb.problemReporting.ppap.facade.WebPpapMaintenanceFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PpapBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PpapListBuilder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public class PpapPresenter extends ResponsePresenterImpl
{

    public HashMap showList(HashMap inputParams, Connection con, User user)
            throws SupplyWebMessageException, ParseException
    {
        // syntaxNm is always overwritten, but mode is only defaulted to "html" when the caller
        // sent none, so a caller's mode is kept for the builder.
        inputParams.put("syntaxNm", UiSyntaxEnum.PPAP_VIEW_LIST.getLongNm());
        if (!inputParams.containsKey("mode")) inputParams.put("mode", "html");
        AbstractXmlBuilder xml = new PpapListBuilder(inputParams, con, user);
        return showXml(xml, user);
    }

    public HashMap showEdit(HashMap inputParams, Connection con, User user)
            throws SupplyWebMessageException, ParseException
    {
        inputParams.put("syntaxNm", UiSyntaxEnum.PPAP_VIEW.getLongNm());
        if (!inputParams.containsKey("mode")) inputParams.put("mode", "html");
        AbstractXmlBuilder xml = new PpapBuilder(inputParams, con, user);
        return showXml(xml, user);
    }

    /**
     * The steps must run in this order: validate, then build, then render. The report id is
     * derived from the rendered content string.
     */
    private HashMap showXml(AbstractXmlBuilder xml, User user) throws SupplyWebMessageException, ParseException {
        HashMap output = new HashMap();
        xml.validateInputParams();
        xml.build();
        String content = xml.toString(user);
        output.put("content", content);
        // The output mode comes from the builder's delegation flag, not from the mode given in the
        // input.
        if (xml.isContentDelegated()) {
            output.put("mode", "fop");
            output.put("reportId", xml.getReportId(content));
        } else {
            output.put("mode", "html");
        }
        return output;
    }

    public HashMap showAddReasons(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
        HashMap output = new HashMap();
        WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
        // The Ppap object is taken from the input map as it stands and is both encoded and passed
        // back under "ppap".
        Ppap ppap = (Ppap) ArrayUtil.getObject("ppap", inputParams);
        output.put("ppapData", facade.encodePpap(ppap));
        try {
            output.put("reasonCodes", facade.listReasonCodesToAdd(ppap, con));
        } catch (SupplyWebException swe) {
            // A facade failure while listing reason codes is logged with the PPAP key and surfaced
            // to the user as message 51019.
            Debug.println(Debug.ERROR, "No reason codes found for ppap pk=" + ppap.bean.getPk());
            throw new SupplyWebMessageException(51019);
        }

        // pass the FlexFieldParms through from the input
        Collection  ffValueColl =(Collection)ArrayUtil.getObject("FlexFieldParms",inputParams);
        output.put("FlexFieldParms", ffValueColl);

        output.put("ppap", ppap);
        return output;
    }

    public HashMap showEditDiscrepancy(HashMap inputParams, Connection con, User user) throws ParseException {
        HashMap output = new HashMap();
        WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
        Ppap ppap = (Ppap) ArrayUtil.getObject("ppap", inputParams);
        // The position is parsed with the user's number locale. For example, -1 becomes null
        // before it is handed to getDiscrepancyDtl.
        Integer pos = ArrayUtil.getInteger("ppapDiscDtlPos", user.getNumberLocale(), inputParams);
        if (pos != null && pos.intValue() < 0) pos = null;  // a negative position is treated as no position
        output.put("ppapData", facade.encodePpap(ppap));
        output.put("ppapDiscDtlPos", pos);

        //Pass the FlexField 'header' values from the input through.
        Collection  ffValueColl =(Collection)ArrayUtil.getObject("FlexFieldParms",inputParams);
        output.put("FlexFieldParms", ffValueColl);

        PpapDiscrepancyDtl ppapDiscrepancyDtl = facade.getDiscrepancyDtl(ppap, pos);

        //If the ppapDiscrepancyDtl.bean.getFlexFields() is null initialise and sets it with blank values.
        if(ppapDiscrepancyDtl.bean.getFlexFields()==null){
        	// Blank flex field values are coupled from the definitions for the PPAP's facility and
        	// the PPAP line item element. When none exist, this is only logged and the flex fields
        	// stay null.
        	try 
			{
			    DisplayFacade displayFacade = new DisplayFacade();
			    ppapDiscrepancyDtl.bean.addFfValues(displayFacade.coupleFlexFieldDefinition(ppap.bean.getEzFacilityId(),
					                                FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx(), user, con));
			} 
			catch (ItemNotFoundException infe) 
			{
			    Debug.println(Debug.INFO, "No associated Flex Fields for PPAP Line Item");
			}
        }
        
        // Edits are applied only when "edit" is exactly "Y". Each field is overwritten only when
        // supplied, so absent fields keep their current values.
        if (ArrayUtil.getString("edit", inputParams) != null && ArrayUtil.getString("edit", inputParams).equals("Y"))
        {
            if (ArrayUtil.getString("item", inputParams) !=null) ppapDiscrepancyDtl.bean.setItemTx(ArrayUtil.getString("item", inputParams));
            if (ArrayUtil.getString("required", inputParams) !=null) ppapDiscrepancyDtl.bean.setRequiredAttributeTx(ArrayUtil.getString("required", inputParams));
            if (ArrayUtil.getString("actual", inputParams) !=null) ppapDiscrepancyDtl.bean.setActualAttributeTx(ArrayUtil.getString("actual", inputParams));
            // "entry" must already be an EzDate object in the map; it is cast, not parsed.
            EzDate entry = (EzDate) ArrayUtil.getObject("entry", inputParams);
            if (entry != null) ppapDiscrepancyDtl.bean.setDiscrepancyEntryTs(entry);
            //add the flex fields for Discrepancy Line Items entered by the user.
            Collection ffDtlColl=(Collection)ArrayUtil.getObject("FlexFieldDetailParms", inputParams);
            if(ffDtlColl!=null){
                // Values the user entered are added after any blank defaults coupled above.
                ppapDiscrepancyDtl.bean.addFfValues(ffDtlColl);
            }
        }

        // The first visit snapshots the bean's flex fields, taken after the edits above are
        // applied. Later visits pass the input's copy through unchanged.
        if(ArrayUtil.getObject("originalFfDtlColl", inputParams)!=null){
         	//set the original flex fields as is from the input.
            output.put("originalFfDtlColl",(Collection)ArrayUtil.getObject("originalFfDtlColl", inputParams));
        } else {
            output.put("originalFfDtlColl",ppapDiscrepancyDtl.bean.getFlexFields());
        }

        output.put("ppapDiscDtl", ppapDiscrepancyDtl);

        output.put("ppap", ppap);

        // The message list is passed through as given and may be null.
        output.put("messageList", inputParams.get("messageList"));
        return output;
    }
}
