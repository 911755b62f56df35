package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.DmnSummary;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

import org.w3c.dom.Element;

/**
 * The purpose of the class is to build an XML file:
 * to be passed on to the Pr Summary chart pages.
 * 
 */
public class PrDmnSummaryBuilder extends AbstractXmlBuilder {
  
  private DmnSummary summary;

  /**
   * Constructor for PrDmnSummaryBuilder Object
   * @param summary -the summary data (a DmnSummary object) to be placed in the XML doc
   * @param inputParams - the HashMap containing all the input parameters
   * @param conn - the JDBC Connection
   * @param user - the User
   * @throws ParseException  
   */  
  public PrDmnSummaryBuilder(DmnSummary summary,
      HashMap inputParams, Connection conn, User user) throws ParseException {    
    super(inputParams, conn, user);
    this.summary = summary;
  } //end of constructor
  
  
  /**
   * The build method is the core of this class
   * It actually builds the XML file and calls to populate it
   *
   */   
  public void build() throws SupplyWebMessageException {   
    // Create the root element
    Element root = (Element) doc.appendChild(doc.createElement("RootElement"));
    addUserInfo(append(root, "user"));
    addBuyerInfo(append(root, "buyer"));      
    try {
      // A bad number in the inputs is only logged and the summary is still built, so
      // FilterCriteria may be partly filled or hold only the node itself.
      buildFilterCriteria(root);
    } catch (ParseException pe) {
      Debug.println(Debug.ERROR, "Not a proper Number" + pe);
    }
    buildSummary(root);
  } //end of build()  

  
  
  private void buildFilterCriteria(Element root) throws ParseException {
    Element parent = append(root, "FilterCriteria");
    WebPageHeaderFacade webPageHeaderFacade = new WebPageHeaderFacade(user);
    // The header resolves display names from the raw id parameters, supplying the names used below
    // when the matching bean is null.
    PageHeaderStyle1 header = webPageHeaderFacade.getPageHeaderStyle1(
        ArrayUtil.getLongId("ezFacilityId", inputParams),
        ArrayUtil.getLongId("ezShipToId", inputParams),
        ArrayUtil.getLongId("ezBuyerSupplierId", inputParams),
        null, null, conn);
    String name; 
    String id;
    if (facilityBean != null) {
      name = facilityBean.getFacilityNm();      
      id = Long.toString(facilityBean.getEzFacilityId());
    } else {
      // With no facility bean the name comes from the header, but the id is still -1.
      name = header.getFacilityName(user.getLocale());
      id = "-1";
    }    
    append(parent, "Facility", name).setAttribute("id", id);
    if (shipToBean != null) {
      name = shipToBean.getShipToNm();    
      id = Long.toString(shipToBean.getEzShipToId());
    } else {
      name = header.getShipToName(user.getLocale());
      id = "-1";
    }    
    append(parent, "ShipTo", name).setAttribute("id", id);
    if (buyerSupplierBean != null) {
      name = buyerSupplierBean.getBuyerSupplierNm();    
      id = Long.toString(buyerSupplierBean.getEzBuyerSupplierId());
    } else {
      name = header.getSupplierName(user.getLocale());
      id = "-1";
    }    
    append(parent, "Supplier", name).setAttribute("buyer-supplier-id", id);
    if (buyerPartMstrBean != null) {
      name = buyerPartMstrBean.getBuyerPartNoTx();    
      id = Long.toString(buyerPartMstrBean.getPtBuyerPartMstrId());
    } else {
      // The part has no header name, so it falls back to the "All" resource label.
      name = jspResources.getString(urbSrc, "All");     
      id = "-1";
    }
      
    append(parent, "Part", name).setAttribute("id", id);
    EzDateFmtGroupBean dtFmt = user.getEzDateFmtGroupBean();
    EzTimeZoneBean tz = user.getBrowserTimeZone();
    // These dates are appended even when parsing returns null, unlike the list builder, which
    // writes empty elements.
    append(parent, "IssuedAfter", ArrayUtil.getEzDateFromDateString("afterDate",inputParams,dtFmt,tz));
    append(parent, "IssuedBefore", ArrayUtil.getEzDateFromDateString("beforeDate",inputParams,dtFmt,tz));
  } //end of buildFilterCriteria()
    

  private void buildSummary(Element root) {
    Element parent = append(root, "Summary");
    // The issued count is written as a Double, while the other counts are written as integer
    // strings.
    append(parent, "Issued", new Double(summary.getIssuedQty()));
    
    Element node = append(parent, "LateResponses");
    append(node, "Containment", Integer.toString(summary.getLateContainmentResponses()));
    append(node, "Corrective", Integer.toString(summary.getLateCorrectiveResponses()));
    
    node = append(parent, "RejectedResponses");
    append(node, "Containment", Integer.toString(summary.getRejectedContainmentResponses()));
    append(node, "Corrective", Integer.toString(summary.getRejectedCorrectiveResponses()));
    
  } //end of buildSummary()

} //end of class
