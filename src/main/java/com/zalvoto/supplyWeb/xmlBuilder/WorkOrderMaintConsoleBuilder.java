/*
 * Renders the work order maintenance console as an XML document under a WOMaintConsole root. It
 * writes user, buyer and message sections, then a FilterCriteria block that echoes the filter and
 * picks the tab to show. After that it writes one WorkOrder element per listed order, the three
 * counts, and paging data. The constructor only stores its inputs, and build writes into the
 * inherited document in a fixed order, with validateInputParams running after the messages section
 * is already written. Each row's issuing ship-from name is looked up through the facade while rows
 * are written.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLstViewBean;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderFilterTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class WorkOrderMaintConsoleBuilder extends AbstractXmlBuilder
{
 
    /**
     * Paired by position with colorCodeList, so the nth color flag belongs to the nth work order.
     * Both must have the same size for any row to be written.
     */
    private Collection workOrderList;
    private WorkOrderFilterTO workOrderFilterTOObject;
    private Long tabId;
    
 
    private Collection messages         = null;
    /**
     * These three counts are written as text into wrkOrdrNos, and only when the work order list is
     * rendered.
     */
    private long stgWrkOrdrCnt;
    private long pubWrkOrdrCnt;
    private long cmpWrkOrdrCnt;
    private Collection colorCodeList = null;
    /**
     * loadCount and loadQueryCount are passed with currentPageNumber to XmlUtil.addPagingInfo at
     * the end of build.
     */
    private Integer loadCount;
    private Integer loadQueryCount;
    private Integer currentPageNumber;    
    
    public WorkOrderMaintConsoleBuilder(Collection workOrderList,WorkOrderFilterTO workOrderFilterTOObject,Long tabId,long stgWrkOrdrCnt,
                                  long pubWrkOrdrCnt,long cmpWrkOrdrCnt,Collection colorCodeList,HashMap inputParams,Integer loadCount,Integer loadQueryCount, Integer currentPageNumber,Connection conn,User user) 
                                  throws ParseException
    {
       // The ParseException in the throws clause can only come from this superclass call, since
       // the assignments below just store references.
       super(inputParams,conn,user);
       this.workOrderList                   = workOrderList;
       this.workOrderFilterTOObject         = workOrderFilterTOObject;
       this.tabId                           = tabId;
       this.stgWrkOrdrCnt                   = stgWrkOrdrCnt;
       this.pubWrkOrdrCnt                   = pubWrkOrdrCnt;
       this.cmpWrkOrdrCnt                   = cmpWrkOrdrCnt;
       this.colorCodeList                   = colorCodeList;
       this.loadCount                       = loadCount ;
       this.loadQueryCount                  = loadQueryCount ;
       this.currentPageNumber               = currentPageNumber ;
    }

 
 
     /**
      * Runs the base validation, then takes the messages collection from inputParams under the key
      * messages.
      */
     public void validateInputParams() throws SupplyWebMessageException,ParseException
     {
         super.validateInputParams();
         messages         = (Collection)ArrayUtil.getObject("messages",inputParams);
         
     }
     

    public void build() throws SupplyWebMessageException 
    {
            Element root = (Element) doc.appendChild(doc.createElement("WOMaintConsole"));
            addUserInfo(append(root, "user"));
            addBuyerInfo(append(root, "buyer"));
            // Messages are written from the field's current value, before validateInputParams is
            // called further down.
            addMessages(append(root, "messages"),messages);
            Message msg  = null;
            // This loop only logs each message in the user's locale and adds nothing to the
            // document.
            if(messages!=null && messages.size()>0)
            {
               Iterator messageListItr = messages.iterator();
               while(messageListItr.hasNext())
               {
                    msg = (Message)messageListItr.next();
                    Debug.println(Debug.INFO,"messages->"+ msg.getMessage(user.getLocale()));
               }
            }
           
            // A ParseException is logged and swallowed so that the header and list are still
            // built. A SupplyWebMessageException propagates out of build.
            try{
                 validateInputParams();
              
               }
             catch(ParseException pe)
               {
                    Debug.println(Debug.ERROR,"Not a proper Number ");
                   
               }
            buildHeader(root);
            buildWorkOrderList(root);
            XmlUtil.addPagingInfo(doc,root,user,loadCount,currentPageNumber,loadQueryCount);
    }
    
    /**
     * Each filter criterion becomes an element holding the display text, with its id in an id
     * attribute. For the two dates, the text is the raw value and the id is that date formatted
     * for the user.
     */
    private void buildHeader(Element root) throws SupplyWebMessageException
    {
        Element parent = append(root, "FilterCriteria");
        
        append(parent, "facility",workOrderFilterTOObject.getIssuingFacilityName()).setAttribute("id",String.valueOf(workOrderFilterTOObject.getIssuingFacilityId()));
        append(parent, "shipFrom",workOrderFilterTOObject.getIssuingShipFromName()).setAttribute("id",String.valueOf(workOrderFilterTOObject.getIssuingShipFromId()));
        append(parent, "part",workOrderFilterTOObject.getPartNumber()).setAttribute("id",String.valueOf(workOrderFilterTOObject.getPartId()));
        append(parent, "process",workOrderFilterTOObject.getProcessName()).setAttribute("id",String.valueOf(workOrderFilterTOObject.getProcessId()));
        append(parent, "workOrderId",workOrderFilterTOObject.getWorkOrderNumber()).setAttribute("id",String.valueOf(workOrderFilterTOObject.getWorkOrderId()));
        append(parent, "shipperId",workOrderFilterTOObject.getShipperId()).setAttribute("id",workOrderFilterTOObject.getShipperId());
        append(parent, "status",workOrderFilterTOObject.getStatus()).setAttribute("id",String.valueOf(workOrderFilterTOObject.getStatusId()));


        append(parent, "dateFrom",workOrderFilterTOObject.getDateFrom()).setAttribute("id",XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(workOrderFilterTOObject.getDateFrom(),user)));
        append(parent, "dateTo",workOrderFilterTOObject.getDateTo()).setAttribute("id",XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(workOrderFilterTOObject.getDateTo(),user)));
        
        
        append(parent, "tabId", tabId);
        // dispTab chooses the tab to show. A status id of -1 defers to tabId, while 0, 1 or 2
        // selects that tab regardless of tabId. For example, status 1 with tabId 0 gives 1, and
        // status -1 with tabId 2 gives 2. Any other status, or -1 with a tabId outside 0 to 2,
        // leaves dispTab null. With status -1, a null tabId throws NullPointerException at
        // longValue.
        String dispTab = null;
        if(workOrderFilterTOObject.getStatusId() == -1)
        {
           if(tabId.longValue() == 0)
            {
                dispTab = "0";
            }
            else if(tabId.longValue() == 1)
            {
                dispTab = "1";
            }
            else if(tabId.longValue() == 2)
            {
                dispTab = "2";
            }     
            
        }      else if(workOrderFilterTOObject.getStatusId() == 0)
        {
            dispTab = "0";
        }
        else if(workOrderFilterTOObject.getStatusId() == 1)
        {
            dispTab = "1";
        }
        else if(workOrderFilterTOObject.getStatusId() == 2)
        {
            dispTab = "2";
        }
        append(parent, "dispTab", dispTab);  
    }    
    


    /**
     * Rows are written only when both lists exist and have equal size. Otherwise workOrderList
     * stays empty and the wrkOrdrNos counts are omitted.
     */
    private void buildWorkOrderList(Element root)
    {
        Element child= null;
        Element parent = append(root, "workOrderList");
        Element orderNos = null;
        OpWorkOrderLstViewBean opWorkOrderLstViewBean = null;
        // A new facade is created per call and used for one ship-to name lookup per written row.
        WebWorkOrderFacade workOrderFacade = new WebWorkOrderFacade();

        if(workOrderList!=null && colorCodeList!=null && workOrderList.size()==colorCodeList.size())
        {
                Iterator workOrderListItr = workOrderList.iterator();
                Iterator colorCodeListItr = colorCodeList.iterator();
                while(workOrderListItr.hasNext()  && colorCodeListItr.hasNext())
                {    
                        opWorkOrderLstViewBean = (OpWorkOrderLstViewBean)workOrderListItr.next();
                        String colorFlag = (String)colorCodeListItr.next();
                        
                        // A pair with a null order or a null color flag is skipped. Both iterators
                        // have already advanced, so later pairs stay aligned.
                        if(opWorkOrderLstViewBean!=null && colorFlag!=null)
                        {
                            child= append(parent, "WorkOrder");
                            append(child, "colorFlag",colorFlag);
                            appendId(child, "issuingFacilityId",opWorkOrderLstViewBean.getIssuingFacilityId());
                            append(child, "issuingFacility",opWorkOrderLstViewBean.getIssuingFacilityNm());
                            appendId(child,"issuingShipFromId",opWorkOrderLstViewBean.getIssuingShipFromId());
                            // Unlike the other names, the issuing ship-from name is fetched by id
                            // through the facade, using the builder's connection and user.
                            append(child,"issuingShipFrom",workOrderFacade.getShipToName(opWorkOrderLstViewBean.getIssuingShipFromId(),conn,user));
                            appendId(child,"contractorShipToId",opWorkOrderLstViewBean.getContractorShipToId());
                            append(child,"contractorShipTo",opWorkOrderLstViewBean.getContractorShipToNm());
                            appendId(child,"destinationFacilityId",opWorkOrderLstViewBean.getDestinationFacilityId());
                            append(child,"destinationFacility",opWorkOrderLstViewBean.getDestinationFacilityNm());
                            appendId(child,"destinationShipToId",opWorkOrderLstViewBean.getDestinationShipToId());
                            append(child,"destinationShipTo",opWorkOrderLstViewBean.getShipToNm());
                            append(child,"workOrderId",opWorkOrderLstViewBean.getWorkOrderNoTx());
                            append(child,"part",opWorkOrderLstViewBean.getBuyerPartNoTx());
                            append(child,"processCode",opWorkOrderLstViewBean.getProcessCd());
                            append(child,"process",opWorkOrderLstViewBean.getProcessTx());
                            appendId(child,"workOrderHdrId",opWorkOrderLstViewBean.getOpWorkOrderHdrId());
                            append(child,"statusCd",opWorkOrderLstViewBean.getStatusCd());
                            
                        }
                }
                // The counts go under root as a sibling of workOrderList. They are written even
                // when every pair was skipped.
                orderNos = append(root, "wrkOrdrNos");
                append(orderNos, "stgWrkOrdrCnt",String.valueOf(stgWrkOrdrCnt));
                append(orderNos, "pubWrkOrdrCnt",String.valueOf(pubWrkOrdrCnt));
                append(orderNos, "cmpWrkOrdrCnt",String.valueOf(cmpWrkOrdrCnt));
        }
            
    }
}
