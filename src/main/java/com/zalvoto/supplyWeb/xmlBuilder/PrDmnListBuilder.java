/*
 * Builds an XML DOM document for the problem-record list page. The constructor stores the message
 * collection, the record list and a resource bundle for the user's locale. build() then adds user,
 * buyer, Messages, FilterCriteria and Dmns sections under a DmnList root, in that order. The
 * Messages element is kept in a field because buildList adds per-record lookup failures to it, so
 * buildMessages must run before buildList. Each record becomes a Dmn element carrying its list
 * fields, an Add/View/Edit label from getCurrentStatus, and milestone statuses taken from a record
 * fetched through the maintenance facade.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnListViewBean;
import com.zalvoto.supplyWeb.model.swEnum.DmnStateEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.Dmn;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.DmnStatus;
import com.zalvoto.supplyWeb.problemReporting.dmn.facade.WebDmnMaintenanceFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ExceptionUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * The purpose of the class is to build an XML file to be passed on to 
 * the DMN list (the list of all problem records).
 * 
 */
public class PrDmnListBuilder extends AbstractXmlBuilder {
  
  //-----Instance Attributes-----
  private Collection messages;
  /**
   * buildList casts every element to PrDmnListViewBean; a null list leaves the Dmns element empty.
   */
  private Collection list;
  private UpdatableResourceBundle urb;  
  /**
   * Bundle source used for every label lookup in this class, such as "All" and the state keys.
   */
  private String labelSrc = "chart.chartLabels";
  /**
   * Set by buildMessages and read again in buildList, so it must be assigned before records are
   * processed.
   */
  private Element messagesNode; 

  /**
   * Constructor for PrDmnListBuilder Object
   * 
   * @param messages:  the collection of successes and/or error messages.
   * @param list:  the list of problems (DMNs); each element in this collection should
   *               be an instance of PrDmnListViewBean.
   * @param inputParams: the HashMap containing all the input parameters
   * @param conn: The JDBC connection
   * @param user: The User user
   * @throws ParseException
   *
   */  
  public PrDmnListBuilder(Collection messages, Collection list,
      HashMap inputParams, Connection conn, User user) throws ParseException {
    
    super(inputParams, conn, user);
    this.messages = messages;
    this.list = list;    
    // The bundle is resolved once, for the user's locale, and reused by buildFilterCriteria.
    urb = UpdatableResourceBundle.getInstance(user.getLocale());    
    
  } //end of constructor
  

  
  /**
   * The build method is the core of this class
   * It actually builds the XML file and calls to populate it
   *
   */   
  public void build() {
    // Create the root element
    Element root = (Element) doc.appendChild(doc.createElement("DmnList"));
    
    addUserInfo(append(root, "user"));
    addBuyerInfo(append(root, "buyer"));
    // Must come before buildList, which adds error messages to the node created here.
    buildMessages(root);
    buildFilterCriteria(root);
    buildList(root);
  } //end of build()
    
  
  
  private void buildMessages(Element root) {
    messagesNode = append(root, "Messages");
    // A null collection still yields an empty Messages element.
    if (messages != null) {
      Iterator i = messages.iterator();
      while (i.hasNext()) {
        Message msg = (Message) i.next();
        // Each message is rendered in the user's locale.
        append(messagesNode, "message", msg.getMessage(user.getLocale()));
      }
    } 
  } //end of buildMessages()
  
  

  private void buildFilterCriteria(Element root) {
    Element parent = append(root, "FilterCriteria");
    String name;
    String id;
    // For each filter, a missing bean means no filter: the element holds the localized "All" label
    // and id -1.
    if (facilityBean != null) {
      name = facilityBean.getFacilityNm();      
      id = Long.toString(facilityBean.getEzFacilityId());
    } else {
      name = urb.getString(labelSrc, "All");    
      id = "-1";
    }    
    append(parent, "Facility", name).setAttribute("id", id);
    if (shipToBean != null) {
      name = shipToBean.getShipToNm();    
      id = Long.toString(shipToBean.getEzShipToId());
    } else {
      name = urb.getString(labelSrc, "All");    
      id = "-1";
    }    
    append(parent, "ShipTo", name).setAttribute("id", id);
    if (buyerSupplierBean != null) {
      name = buyerSupplierBean.getBuyerSupplierNm();    
      id = Long.toString(buyerSupplierBean.getEzBuyerSupplierId());
    } else {
      name = urb.getString(labelSrc, "All");    
      id = "-1";
    }    
    // Supplier uses a buyer-supplier-id attribute rather than id.
    append(parent, "Supplier", name).setAttribute("buyer-supplier-id", id);
    if (buyerPartMstrBean != null) {
      name = buyerPartMstrBean.getBuyerPartNoTx();    
      id = Long.toString(buyerPartMstrBean.getPtBuyerPartMstrId());
    } else {
      name = urb.getString(labelSrc, "All");    
      id = "-1";
    }
        
    append(parent, "Part", name).setAttribute("id", id);
    EzDateFmtGroupBean dtFmt = user.getEzDateFmtGroupBean();
    EzTimeZoneBean tz = user.getBrowserTimeZone();
    
    // The date is parsed again for the append; when parsing gives null, an empty element is still
    // written so RespondedAfter is always present.
    if (ArrayUtil.getEzDateFromDateString("actReqAfter",inputParams,dtFmt,tz )  !=null) {    
    append(parent, "RespondedAfter", ArrayUtil.getEzDateFromDateString("actReqAfter",inputParams,dtFmt,tz ));
    } else {
      append(parent, "RespondedAfter", "");
    }
    
    if (ArrayUtil.getEzDateFromDateString("actReqBefore",inputParams,dtFmt,tz ) !=null) {    
    append(parent, "RespondedBefore", ArrayUtil.getEzDateFromDateString("actReqBefore",inputParams,dtFmt,tz ));
    } else {
      append(parent, "RespondedBefore", "");
    }
    
    try {
      // The state is parsed with the user's number locale; on ParseException the error is only
      // logged at INFO and no State element is added at all.
      Integer stateId = ArrayUtil.getInteger("state", user.getNumberLocale(), inputParams);
    
      // A missing state or -1 means no state filter, giving an empty State with id -1.
      if (stateId != null && stateId.intValue() != -1) {      
        String State = "";
        
        // Maps the state id to a bundle key; an id matching none of the three states leaves the
        // key as the empty string.
        if (DmnStateEnum.findDmnStateEnumById(stateId.longValue()).getId() == DmnStateEnum.CLOSED.getId()) {
          State = "closed";
        } else if (DmnStateEnum.findDmnStateEnumById(stateId.longValue()).getId() == DmnStateEnum.RESPONSEREQUIRED.getId()) {
          State = "responserequired";
        } else if (DmnStateEnum.findDmnStateEnumById(stateId.longValue()).getId() == DmnStateEnum.UNPUBLISHED.getId()) {
          State = "unpublished";
        }
      
      String strState = urb.getString(labelSrc,State);
      
      // The id attribute keeps the raw number while the text is the localized label.
      append(parent, "State", strState).setAttribute("id", stateId.toString());
      
      } else {
        append(parent, "State", "").setAttribute("id", "-1");
      }
    } catch (ParseException pex) {
      Debug.println(Debug.INFO, "Problem getting the stateId: " + pex.getMessage());
    }
  } //end of buildFilterCriteria()
  

  
  private void buildList(Element root) { 
    Element parent = append(root, "Dmns");    
    if (list != null) {    
      Iterator i = list.iterator();
      while (i.hasNext()) {
        
        PrDmnListViewBean view = (PrDmnListViewBean) i.next();
        Long dmnId = view.getPrDmnId();        
        Element dmnNode = append(parent, "Dmn");
        dmnNode.setAttribute("id", dmnId.toString());
        // This closed flag comes from the list row alone: it is "true" only when the activity is
        // CORR_ACCP.
        dmnNode.setAttribute("closed", view.getPrActivityId().longValue() == PrActivityEnum.CORR_ACCP.getId() ? "true" : "false");
        append(dmnNode, "DmnUserId", view.getDmnIdTx());
        append(dmnNode, "Facility", view.getFacilityNm());
        append(dmnNode, "ShipTo", view.getShipToNm());
        append(dmnNode, "Supplier", view.getSupplierNm());
        append(dmnNode, "Part", view.getBuyerPartNoTx());
        // The label depends on both the activity and the user type; see getCurrentStatus.
        append(dmnNode, "CurrentStatus", getCurrentStatus(view.getPrActivityId().longValue(), user.getUserTypeEnum()));
         
        //add the DMN state information
        Element stateNode = append(dmnNode, "State");
        try {
          // One facade call per row, so the lookup work grows with the list size.
          Dmn dmn = WebDmnMaintenanceFacade.getDmn(dmnId, conn, user);
          // The closed attribute is set only when true and is otherwise absent.
          if (dmn.isClosed()) {
            stateNode.setAttribute("closed", "true");
          }
 
          append(stateNode, "DmnIssued").setAttribute("status", getStatus(dmn.getIssued()));
          append(stateNode, "ContainmentRespReceived").setAttribute("status", getStatus(dmn.getContainmentRespReceived()));
          append(stateNode, "ContainmentRespApproved").setAttribute("status", getStatus(dmn.getContainmentRespApproved()));
          append(stateNode, "CorrectiveRespReceived").setAttribute("status", getStatus(dmn.getCorrectiveRespReceived()));
          append(stateNode, "CorrectiveRespApproved").setAttribute("status", getStatus(dmn.getCorrectiveRespApproved()));
        } catch (SupplyWebMessageException e) {
          // A failure on one record is logged and reported under Messages in the user's locale.
          // The State element keeps any children already added, and the loop goes on to the next
          // record.
          Debug.println(Debug.ERROR, "Problem getting the DMN state information: " + e.getMessage());
          append(messagesNode, "message", ExceptionUtil.getMessage(e, user.getLocale()));
        }
        
      } //end of while loop
    } //end of if statement

  } //end of buildList()


  /**
   * Get the status of a date
   */
   private String getStatus(DmnStatus status) {
    // Turns a numeric code into a status keyword; 0 gives an empty string and any code outside 0–4
    // gives "unknown", for example 4 gives "donelate".
    switch (status.getStatus()) {
      case 0: return "";
      case 1: return "late";
      case 2: return "ontime";
      case 3: return "doneontime";
      case 4: return "donelate";
      default: return "unknown";
    }
  } //end of getStatus()
  

  
  
  /**
   * Get the current status of a problem
   * (this will determine whether the user can edit the problem or not)
   * @param activityId - the problem activity
   * @param userType - the type of user (e.g., buyer, supplier)
   * 
   */  
  private String getCurrentStatus(long activityId, UserTypeEnum userType) {
    
    // Buyers get Add only for CREATED. PUBLISHED, CORR_ACCP, CONT_RJCT and CORR_RJCT give View,
    // and any other activity gives Edit, so CONT_ACCP is Edit for a buyer.
    if (UserTypeEnum.BUYER.equals(userType)) {
      if (activityId == PrActivityEnum.CREATED.getId()) {
        return "Add";
      } else if (activityId == PrActivityEnum.PUBLISHED.getId()) {
        return "View";
      } else if (activityId == PrActivityEnum.CORR_ACCP.getId()) {
        return "View";
      } else if (activityId == PrActivityEnum.CONT_RJCT.getId()) {
        return "View";
      } else if (activityId == PrActivityEnum.CORR_RJCT.getId()) {
        return "View";
      } else {
        return "Edit";
      }
    } else if (UserTypeEnum.SUPPLIER.equals(userType)) {
      // Suppliers get Edit for PUBLISHED, CONT_ACCP, CONT_RJCT and CORR_RJCT, and View otherwise,
      // so a CREATED record is View for a supplier.
      if (activityId == PrActivityEnum.PUBLISHED.getId()) {
        return "Edit";        
      } else if (activityId == PrActivityEnum.CONT_ACCP.getId()) {
        return "Edit";                
      } else if (activityId == PrActivityEnum.CONT_RJCT.getId()) {
          return "Edit";                 
      } else if (activityId == PrActivityEnum.CORR_RJCT.getId()) {
          return "Edit";                 
      } else {
        return "View";                
      } 
    } 
    // Any user type other than buyer or supplier gets View.
    return "View";
    
  } //end of getCurrentStatus() 
  
} //end of class
