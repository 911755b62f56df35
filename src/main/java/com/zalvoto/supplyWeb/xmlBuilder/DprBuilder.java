/*
 * Builds a DOM document that describes one DPR for display. validateInputParams reads the
 * prDprHeaderId input, loads the DPR view through WebManageDprFacade, and caches the user's
 * browser time zone and date format. build then adds user, buyer, header, flex field, reason,
 * claim, detail and activity log sections under a single dpr root. Every date is shown in the
 * user's time zone and format. The header step must run before the claim step, because it stores
 * the currency short name in currencySn, and each claim and the claim total repeat that value.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.AccountInfoFacade;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrActivityLogViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimDetailViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
import com.zalvoto.supplyWeb.problemReporting.dpr.facade.WebManageDprFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
* Constructs XML document for a DPR Display
*/

public class DprBuilder extends AbstractXmlBuilder {

    /**
     * Loaded DPR view. It stays null until validateInputParams succeeds, and every build step
     * dereferences it.
     */
    private DPR dprBO;
    /**
     * Time zone and date format used for every date field. validateInputParams reads them from the
     * user again before any building starts.
     */
    EzTimeZoneBean tz = user.getBrowserTimeZone();
    EzDateFmtGroupBean fmt = user.getEzDateFmtGroupBean();
    /**
     * Currency short name of the DPR. buildDprHeader fills it and buildClaimCodes reads it. It
     * keeps its empty default when the header has no currency id or the currency lookup finds
     * nothing.
     */
    String currencySn = "";


    public DprBuilder(HashMap inputParams, Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
    }

    /**
     * Runs the base validation, then loads the DPR named by the prDprHeaderId input. A header that
     * cannot be found is turned into a SupplyWebMessageException with message 50007 instead of an
     * ItemNotFoundException.
     */
    public void validateInputParams() throws SupplyWebMessageException, ParseException {
        super.validateInputParams();

        tz = user.getBrowserTimeZone();
        fmt = user.getEzDateFmtGroupBean();
        try {
            Long pk = ArrayUtil.getLongId("prDprHeaderId", inputParams);
            dprBO = new WebManageDprFacade().loadDprView(conn, user, pk);
        } catch (ItemNotFoundException e) {
            throw new SupplyWebMessageException(50007);
        }
    }


    /**
     * Adds each section in a fixed order under a new dpr root. buildDprHeader must come before
     * buildClaimCodes so that currencySn is already set when the claims are written.
     */
    public void build() throws SupplyWebMessageException {

        Element dpr = doc.createElement("dpr");
        doc.appendChild(dpr);

        addUserInfo(append(dpr, "user"));
        addBuyerInfo(append(dpr, "buyer"));
        buildDprHeader(dpr);
        buildHeaderFlexFields(dpr);
        buildReasonCodes(dpr);
        buildClaimCodes(dpr);
        buildDprData(dpr);
        buildActivityLog(dpr);
    }

    /**
     * Writes the dprHeader element. Its pk attribute holds the header primary key,
     * AccountInfoFacade adds the address data, and the part, order, quantity, date and receipt
     * fields follow.
     */
    private void buildDprHeader(Element root) throws SupplyWebMessageException {
        AccountInfoFacade aiFacade = new AccountInfoFacade(user);

        Element hdr = append(root, "dprHeader");
        PrDprHeaderBean dprBean = dprBO.getDprHeaderBean();
        hdr.setAttribute("pk",Long.toString(dprBean.getPrDprHeaderId()));

        aiFacade.buildAddressXml(hdr, dprBO.getEzFacilityId(), dprBean.getEzShipToId(), dprBean.getEzBuyerSupplierId(), null, null, conn);
        append(hdr, "partNumber", dprBO.getPartNumber());
        // The currency is looked up only when the header has a currency id. If that id loads
        // nothing, the error is logged and currencySn keeps its previous value.
        if (dprBO.getDprHeaderBean().getInCurrencyId() != null){
            try{
                InCurrencyBean inCurrencyBean =  InDaoFactory.getInCurrencyDao().load(dprBO.getDprHeaderBean().getInCurrencyId().longValue(), conn);
                currencySn =  inCurrencyBean.getCurrencySn();

            } catch (ItemNotFoundException infe){
                Debug.println(Debug.ERROR, "Should not happen");
            }
        }
        append(hdr, "partDescription", dprBO.getPartDescription());
        append(hdr, "dprIdTx", dprBean.getDprIdTx());
        append(hdr, "poNoTx", dprBean.getPoNoTx());
        append(hdr, "requiredDate", EzDateFormatter.toUserFormatDate(dprBean.getExpectedTs(), tz, fmt));
        
        // A null expected quantity is written as an empty element instead of being passed to
        // append.
        if (dprBean.getExpectedQty()!= null ){
        	append(hdr, "requiredQty", dprBean.getExpectedQty() );
        }else{
        	append(hdr, "requiredQty", ""); 
        }
        append(hdr, "dprIssueDate", EzDateFormatter.toUserFormatDate(dprBean.getDprEntryTs(), tz, fmt));
        append(hdr, "dprStatus", dprBO.getStatus());
        // Received quantity is turned into text here, and null gives an empty string.
        append(hdr, "receivedQty", dprBean.getReceivedQty() != null ? dprBean.getReceivedQty().toString() : "");
        append(hdr, "receivedDate", EzDateFormatter.toUserFormatDate(dprBean.getReceivedTs(), tz, fmt));
        append(hdr, "receiptNo", dprBean.getReceiptNoTx());
        append(hdr, "asnId", dprBean.getAsnIdTx());
        append(hdr, "releaseNo", dprBean.getReleaseNoTx());
        append(hdr, "smiMinLevelQty", dprBean.getSmiMinLevelQty());
        append(hdr, "smiMaxLevelQty", dprBean.getSmiMaxLevelQty());
        // A missing total amount is shown as 0, so the totalClaimAmount element is always present.
        if (dprBean.getTotalAmt()!= null){
            append(hdr, "totalClaimAmount", dprBean.getTotalAmt());
        }else{
            append(hdr, "totalClaimAmount", "0");
        }
        // Written after the lookup above, so it holds either the header's currency or the empty
        // default.
        append(hdr, "currencySn", currencySn);
    }


    /**
     * Puts the header flex fields under a FlexFields element. When the header bean has none, the
     * facility's flex field definitions for DPR_HEADER are used instead. If none exist, an info
     * message is logged and null is passed on to appendFlexFields.
     */
    private void buildHeaderFlexFields(Element root)
    {
        Element parent = append(root, "FlexFields");

        Collection ffValueColl = dprBO.getDprHeaderBean().getFlexFields();
        if (ffValueColl == null) {
            DisplayFacade displayFacade = new DisplayFacade();
            Long ezFacilityId = dprBO.getEzFacilityId();
            String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
            try {
                ffValueColl = displayFacade.
                                coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, new StringBuffer(
                              "No flex Fields Associated with ").append(ezFacilityId)
                              .append(" for DPR_HEADER document").toString());
            }
        }
        appendFlexFields(parent, ffValueColl);
    }

    /**
     * Adds one reasonCode element per reason directly under the root and adds up their demerit
     * counts. For reasons with 3 and 5 demerits, totalDemerits is 8. With a null collection,
     * neither the entries nor the total are written. An empty collection gives a total of 0.
     */
    private void buildReasonCodes(Element root) throws SupplyWebMessageException {
        long totalDemerits = 0;
        Collection reasonColl = dprBO.getDprReason();
        if (reasonColl != null){
            Iterator i = reasonColl.iterator();
            while (i.hasNext()) {
                Element dtl = append(root, "reasonCode");
                PrDprReasonBean reasonBean = (PrDprReasonBean) i.next();
                totalDemerits = totalDemerits + reasonBean.getDemeritsNo();
                append(dtl, "reasonCd", reasonBean.getReasonCd());
                append(dtl, "reasonDescTx", reasonBean.getReasonDescTx());
                append(dtl, "demeritsNo", reasonBean.getDemeritsNo());
            }

            append(root, "totalDemerits", new Long (totalDemerits));
        }
    }


    /**
     * Adds one claimCode element per claim directly under the root and keeps a double running sum.
     * Claims of 10.5 and 4.25 give a totalSubChrgAmount of 14.75. Each claim and the total carry
     * the currencySn set by buildDprHeader. A null collection writes nothing at all.
     */
    private void buildClaimCodes(Element root) throws SupplyWebMessageException {
        Collection claimColl = dprBO.getDprClaims();
        double totalSubChrgAmount = 0;
        if (claimColl != null){
            Iterator i = claimColl.iterator();
            while (i.hasNext()) {
                Element dtl = append(root, "claimCode");
                PrDprClaimDetailViewBean claimBean = (PrDprClaimDetailViewBean) i.next();
                append(dtl, "claimCd", claimBean.getClaimCd());
                append(dtl, "claimDescTx", claimBean.getClaimCdDesc());
                append(dtl, "claimAmount", claimBean.getClaimAmt());
                totalSubChrgAmount = totalSubChrgAmount + claimBean.getClaimAmt();
                append(dtl, "currencySn", currencySn);
            }

            append(root, "totalSubChrgAmount", new Double (totalSubChrgAmount));
            append(root, "currencySn", currencySn);

        }
    }


    /**
     * Writes the customer remarks, supplier contact, corrective remarks and response fields into a
     * single dprDetail element.
     */
    private void buildDprData(Element root) throws SupplyWebMessageException 
    {
          Element dtl = append(root, "dprDetail");
          PrDprHeaderBean dprBean = dprBO.getDprHeaderBean();
          append(dtl, "customerRemarks", dprBean.getCustomerRemarksTx());
          append(dtl, "contactName", dprBean.getSupplierContactNmTx());
          append(dtl, "contactPhone", dprBean.getSupplierContactPhoneTx());

          // Only Boolean.TRUE gives "true". A null or false flag is written as "false".
          if (dprBean.getResponseReqYn() != null && dprBean.getResponseReqYn().equals(Boolean.TRUE)){
              append(dtl, "responseRequired", "true");
          } else {
                append(dtl, "responseRequired", "false");
          }

        // Contact, response due and response timestamps are formatted with the cached user time
        // zone and format.
        append(dtl, "contactDate", EzDateFormatter.toUserFormatDate(dprBean.getSupplierContactTs(), tz, fmt));
        append(dtl, "responseDueDate", EzDateFormatter.toUserFormatDate(dprBean.getCorrRespDueTs(), tz, fmt));
          append(dtl, "correctiveRemarks", dprBean.getCorrectiveRemarksTx());
          append(dtl, "responseDate", EzDateFormatter.toUserFormatDate(dprBean.getContRespTs(), tz, fmt));

    }


    /**
     * Adds one activityLog element per log entry, each with its formatted timestamp, activity name
     * and responsible party. Nothing is written when the log is null.
     */
    private void buildActivityLog(Element root) throws SupplyWebMessageException {
        if (dprBO.getActivityLog() != null){
            Iterator i = dprBO.getActivityLog() .iterator();
            while (i.hasNext()) {
                PrActivityLogViewBean palBean = (PrActivityLogViewBean) i.next();

                Element dtl = append(root, "activityLog");
                append(dtl, "activityDate", EzDateFormatter.toUserFormatDate(palBean.getActivityTs(), tz, fmt));
                append(dtl, "action", palBean.getActivityNm());
                append(dtl, "responsibleParty", palBean.getResponsiblePartyTx());
            }
        }
    }


}
