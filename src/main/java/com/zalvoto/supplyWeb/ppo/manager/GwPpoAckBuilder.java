/*
 * Turns a proposed purchase order transfer object into a purchase order acknowledgement XML
 * document for the gateway interface and returns it as text. build drives createXml, which puts a
 * header element and then one detail element per line item under a SupplyWeb_Data root. The header
 * also carries order-level adjustments and, when the lookups succeed, BUS routing areas; each
 * detail carries line adjustments and delivery schedules. Line status is computed before that
 * line's schedules because createDetail stores an all-schedules-accepted flag on the line item,
 * and both schedule writers read it. Any failure during construction leaves build as a
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.ppo.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderHistoryViewBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.bus.BusManager;
import com.zalvoto.supplyWeb.gateway.bus.BusMessageHeader;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoScheduleStatusTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URI;
import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Element;

/**
*GwPpoAckBuilder builds the ppo acknowledge xml
*from a Ppo object for the interface with Gateway
**/
public class GwPpoAckBuilder {

	  /**
	   * Source of all header, line, adjustment and schedule data; createDetail also writes the
	   * all-schedules-accepted flag back onto these line items, so the caller's objects are
	   * changed by build.
	   */
	  private PpoTO ppoTo;
	  /**
	   * Acknowledgement number written to poack_number; when null the element is still emitted but
	   * without a value attribute.
	   */
	  private String poAckTx;
	  /**
	   * User and connection are only used in createHeader to load the facility-supplier and
	   * buyer-supplier records and the gateway host profiles; the connection is used as given and
	   * is not closed here.
	   */
	  private User user;
	  private Connection connection;
	
	  public GwPpoAckBuilder( PpoTO ppoTo, String poAckTx, User user, Connection conn )
	  {
	    this.ppoTo = ppoTo;
	    this.poAckTx = poAckTx;
	    this.user = user;
	    this.connection = conn;
	  }
	  /**
	   * Builds a fresh document on every call and returns it with a fixed UTF-8 XML declaration in
	   * front of the root element. Failures are wrapped as SupplyWebSystemError 53523; because the
	   * second catch takes any Throwable, the 53524 error thrown by createXml for a write failure
	   * also reaches the caller rewrapped as 53523.
	   */
	  public StringBuffer build()
	  {
	    StringWriter stringWriter = null;
	    try
	    { 
	      stringWriter = createXml();
	    }
	    catch( NullPointerException npe )
	    {
	      // Header or line fields that are dereferenced without a null check, such as the test
	      // flag, the unit price or the schedule quantity, surface here as a NullPointerException.
	      Debug.println( Debug.ERROR, "GwPpoAckBuilder.createXml() failed!  This must be due to missing information that is required. " ); 
	      Debug.printStack( "", npe);
	      throw new SupplyWebSystemError( 53523, npe );
	    }
	    catch( Throwable t )
	    {
	      Debug.println( Debug.ERROR, "GwPpoAckBuilder.createXml() failed!  This must be due to missing information that is required. " ); 
	      Debug.printStack( "", t);
	      throw new SupplyWebSystemError( 53523, t );
	    }
	    StringBuffer sb = new StringBuffer( );
	    // The serialized text is copied into a StringBuffer so that its prefix can be replaced in
	    // place.
	    sb.append( stringWriter.getBuffer() );
	    stringWriter = null;
	    String content = sb.toString();
	    // Everything before the root element's start tag is swapped for the fixed declaration;
	    // e.g. with serialized text whose first 40 characters come before <SupplyWeb_Data>,
	    // replaceEnd is 40 and characters 0 to 39 become the declaration and a newline.
	    int replaceEnd = content.indexOf( "<SupplyWeb_Data>" );
	    content = null;
	    sb.replace( 0, replaceEnd, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" );
	    return sb;
	  }
	  
	  /**
	   * Assembles the tree top down. The header is built first, so PO_Header comes before the
	   * PO_Detail elements, and the details follow the iteration order of the line item
	   * collection. The serialized string goes into a StringWriter only so that build can read its
	   * buffer.
	   */
	  private StringWriter createXml( ) throws SupplyWebMessageException
	  {
	    XmlDocument doc = new XmlDocument();
	    Element supplyweb_data = doc.createElement("SupplyWeb_Data");
	    Element po_Ack = doc.createElement("POAcknowledge");
	    createHeader(doc,po_Ack);
	    // An empty line item collection yields an acknowledgement with only a header; a null
	    // collection throws a NullPointerException, which build reports as error 53523.
	    Iterator iter = ppoTo.getLineItems().iterator();
	    while( iter.hasNext() )
	    {
	      PpoDetailTO ppoDetail = (PpoDetailTO) iter.next();
	      createDetail( doc, po_Ack, ppoDetail );
	    }
	    supplyweb_data.appendChild(po_Ack);
	    doc.appendChild(supplyweb_data);
	   
	    try
	    {
	      StringWriter writer = new StringWriter();
	      writer.write( XmlUtil.transformXmlDocumentToString( doc ) );
	      return writer;
	    }
	    catch( IOException e )
	    {
	      Debug.println( Debug.INFO, "failed at writing out" );
	      // The IOException is not attached, so only the error code identifies a write failure.
	      throw new SupplyWebSystemError( 53524 );
	    }
	       
	  }
	  
	  /**
	   * Fills PO_Header in a fixed element order. Most optional fields are still emitted as empty
	   * elements with no value attribute when their source is null, so the receiver always sees
	   * the same element set. The PO type, PO date and test flag are dereferenced directly and
	   * must be present. Adjustments and the BUS areas are appended after the contact fields, and
	   * the finished header joins the acknowledgement only at the end.
	   */
	  private void createHeader( XmlDocument doc, Element po_Ack ) throws SupplyWebMessageException
	  {
	    PpoHeaderBean headerBean = ppoTo.getHeaderBean();
	    Element header = doc.createElement("PO_Header");
	    Element purposeCode = doc.createElement("purpose_code");
	    // The purpose code is the constant 00 whatever the order's state.
	    purposeCode.setAttribute("value", "00" );
	    header.appendChild(purposeCode);
	    Element facility = doc.createElement("facility_id");
	    facility.setAttribute("value", ppoTo.getExFacilityIdTx() );
	    header.appendChild(facility);
	    Element facilityDesc = doc.createElement("facility_description");
	    facilityDesc.setAttribute("value", ppoTo.getFacilityName() );
	    header.appendChild(facilityDesc);
	    Element shipTo = doc.createElement("ship_to_id");
	    shipTo.setAttribute("value", ppoTo.getExShipToIdTx() );
	    header.appendChild(shipTo);
	    Element shipToDesc = doc.createElement("ship_to_description");
	    shipToDesc.setAttribute("value", ppoTo.getShipToName() );
	    header.appendChild(shipToDesc);
	    Element supplier = doc.createElement("supplier_id");
	    supplier.setAttribute("value", ppoTo.getExSupplierIdTx() );
	    header.appendChild(supplier);
	    Element supplierDesc = doc.createElement("supplier_description");
	    supplierDesc.setAttribute("value", ppoTo.getSupplierName() );
	    header.appendChild(supplierDesc);
	    Element poackNum =doc.createElement("poack_number");
	    if( poAckTx != null ) {
	      poackNum.setAttribute("value", poAckTx );
	    }
	    header.appendChild(poackNum);
	    Element poackDate = doc.createElement("poack_date");
	    // The acknowledgement date is the current date at build time, not a stored value.
	    poackDate.setAttribute("value", EzDate.getCurrentDate().toString());
	    header.appendChild(poackDate);
	    Element poType = doc.createElement("po_type");
	    // The PO type and the PPO date below are converted with toString and have no null check;
	    // the PO number is passed through as is.
	    poType.setAttribute("value", headerBean.getPoTypeId().toString() );
	    header.appendChild(poType);
	    Element poNumber = doc.createElement("po_number");
	    poNumber.setAttribute("value", headerBean.getPpoNoTx() );
	    header.appendChild(poNumber);
	    Element poDate = doc.createElement("po_date");
	    poDate.setAttribute("value", headerBean.getPpoDt().toString() );
	    header.appendChild(poDate);
	    Element statusCode = doc.createElement("po_status");
	    // A null status id leaves an empty value. Otherwise only the customer-cancelled status
	    // maps to C and every other status id maps to A; e.g. a status id equal to
	    // CUSTOMER_CANCELLED's key gives C, any other gives A.
	    String statusCodeStr = "";
	    long statusId = 0L; 
	    if( headerBean.getPpoStatusId() != null ) {
	      statusId = headerBean.getPpoStatusId().longValue();
	      if( statusId ==  ProposedPOStatusEnum.CUSTOMER_CANCELLED.getPk() ){
	        statusCodeStr = "C";
	      }
	      else {
	        statusCodeStr = "A";
	      }
	    }

	    statusCode.setAttribute("value", statusCodeStr );
	    header.appendChild(statusCode);
	    Element relNum = doc.createElement("release_no");
	    if( headerBean.getReleaseTx() != null ) {
	      relNum.setAttribute("value", headerBean.getReleaseTx() );
	    }
	    header.appendChild(relNum);
	    Element orderNum = doc.createElement("order_no");
	    if( headerBean.getOrderNo() != null ) {
	      orderNum.setAttribute("value", headerBean.getOrderNo() );
	    }
	    header.appendChild(orderNum);
	    Element totalCost = doc.createElement("total_cost");
	    if( headerBean.getTotalCostAm() != null ) {
	      totalCost.setAttribute("value", headerBean.getTotalCostAm().toString() );
	    }
	    header.appendChild(totalCost);
	    Element testYN = doc.createElement("test_yn");
	    // Unlike the header tax-exempt flag below, the test flag has no null check; a null Boolean
	    // throws, and build reports error 53523.
	    testYN.setAttribute("value", headerBean.getTestYn().booleanValue() ? "Y":"N" );
	    header.appendChild(testYN);
	    Element currencyName = doc.createElement("currency");
	    currencyName.setAttribute("value", ppoTo.getCurrencySn() );
	    header.appendChild(currencyName);
	    Element paymentMethod = doc.createElement("payment_method");
	    if( headerBean.getPaymentTx() != null ) {
	      paymentMethod.setAttribute("value", headerBean.getPaymentTx() );
	    }
	    header.appendChild(paymentMethod);
	    Element discountDays = doc.createElement("discount_days");
	    if( headerBean.getDiscountDaysTx() != null ) {
	      discountDays.setAttribute("value", headerBean.getDiscountDaysTx() );
	    }
	    header.appendChild(discountDays);
	    Element netDays = doc.createElement("net_days");
	    if( headerBean.getNetDaysTx() != null ) {
	      netDays.setAttribute("value", headerBean.getNetDaysTx() );
	    }
	    header.appendChild(netDays);
	    Element taxExemptFlag = doc.createElement("tax_exempt_flag");
	    if( headerBean.getTaxExemptYn() != null ) {
	      taxExemptFlag.setAttribute("value", headerBean.getTaxExemptYn().booleanValue() ? "Y":"N" );
	    }
	    header.appendChild(taxExemptFlag);
	    Element taxId = doc.createElement("tax_id");
	    if( headerBean.getTaxIdTx() != null ) {
	      taxId.setAttribute("value", headerBean.getTaxIdTx() );
	    }
	    header.appendChild(taxId);
	    Element contactName = doc.createElement("contact_name");
	    if( headerBean.getContactNameTx() != null ) {
	      contactName.setAttribute("value", headerBean.getContactNameTx() );
	    }
	    header.appendChild(contactName);
	    Element contactPhone = doc.createElement("contact_phone");
	    if( headerBean.getContactPhoneTx() != null ) {
	      contactPhone.setAttribute("value", headerBean.getContactPhoneTx() );
	    }
	    header.appendChild(contactPhone);
	    Element contactFax = doc.createElement("contact_fax");
	    if( headerBean.getContactFaxTx() != null ) {
	      contactFax.setAttribute("value", headerBean.getContactFaxTx() );
	    }
	    header.appendChild(contactFax);
	    Element contactEmail = doc.createElement("contact_email");
	    if( headerBean.getContactEmailTx() != null ) {
	      contactEmail.setAttribute("value", headerBean.getContactEmailTx() );
	    }
	    header.appendChild(contactEmail);
	    
	    // Header-level adjustments go inside PO_Header after the contact fields, one adjustment
	    // element each in collection order; a null collection skips them.
	    if( ppoTo.getAdjustments() != null )
	    {
	      Iterator iter = ppoTo.getAdjustments().iterator();
	      while( iter.hasNext() )
	      {
	        PpoAdjustmentBean adjBean = (PpoAdjustmentBean) iter.next();
	        createAdjustment(doc, header, adjBean );
	      }    	
	    }
	    
	    if( ppoTo.getHeaderBean() != null )
	    {
	      // The sender logical id carried in the header's extra attributes is echoed back as
	      // originator_id, converted with String.valueOf so that any non-string value is written
	      // in its string form.
	      Map extraAttributes = ppoTo.getHeaderBean().getExtraAttributes();
	      Object tmp = extraAttributes.get( BusMessageHeader.FROM_LOGICAL_ID.getName() );
	      if( tmp != null )
	      {
		//add the sender's logical id as originator_id
	        String originatingId = String.valueOf( tmp );
		Element e = doc.createElement( "originator_id" );
		e.setAttribute( "value", originatingId );
	        header.appendChild(e);
	      }
	    }
	    else
	    {
              Debug.println( Debug.WARNING, "ppoTo.headerBean is null.  If this PPO ack is sent to a BUS host it will fail because we need the headerBean to add some BUS specific information to the XML." );
	    }
	    
	    
	    // Our own logical id is found by walking from the facility-supplier to the buyer-supplier
	    // and then to that buyer's gateway host profiles; any null link along the way leaves it
	    // null, and the ApplicationArea is then omitted.
	    URI ourLogicalId = null;
	    Long ezFacilitySupplierId = ppoTo.getHeaderBean().getEzFacilitySupplierId();
	    if( ezFacilitySupplierId != null )
	    {
	      try
	      {
	        EzFacilitySupplierBean fs = EzDaoFactory.getEzFacilitySupplierDao( user ).load( ezFacilitySupplierId, connection );
	        if( fs.getEzBuyerSupplierId() != null )
	        {
	          EzBuyerSupplierBean bs = EzDaoFactory.getEzBuyerSupplierDao( user ).load( fs.getEzBuyerSupplierId(), connection );
	          if( bs.getEzBuyerId() != null )
	          {
 	            GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
	            filter.setEzBuyerId( bs.getEzBuyerId() );
	            filter.setOpEzBuyerId( FilterBeanOp.IS_EQUAL );
 	            // Hosts are loaded by exact buyer id match and then passed through the BUS
 	            // protocol filter; when more than one remains, the first element returned by
 	            // ArrayUtil is used.
 	            Collection hosts = GwDaoFactory.getGwHostProfileDao().filterLoad( filter, connection );
	            GwHostProtocolTypeEnum.BUS.filter( hosts );
 	            if( hosts.size() > 0 )
	            {
     	              GwHostProfileBean host = ( GwHostProfileBean ) ArrayUtil.getFirstElement( hosts );
	              // The URI comes from BusManager for the chosen host; only its string form is
	              // written below.
	              ourLogicalId = BusManager.getInstance().getLogicalIdUri( host );
		    }
		  }
	        }
	      }
	      catch( ItemNotFoundException e )
	      {
	        // A missing facility-supplier or buyer-supplier record is only logged, and the
	        // acknowledgement is still built without an ApplicationArea.
	        Debug.printStack( "This isn't expected to ever occur.  As a result the ApplicationArea won't be correctly populated for this outbound BUS document", e );
	      }
	    }
	    
	    if( ourLogicalId != null )
	    {
	      // ApplicationArea/Sender/LogicalID carries our logical id as a text node rather than the
	      // value attribute used by the other header fields.
	      Element aa = doc.createElement( "ApplicationArea" );
	      Element sender = doc.createElement( "Sender" );
	      Element id = doc.createElement( "LogicalID" );
	      id.appendChild( doc.createTextNode( ourLogicalId.toString() ) );
	      sender.appendChild( id );
	      aa.appendChild( sender );
	      header.appendChild( aa );
	    }
	    
	    // The sender logical id and reference id are trimmed before testing, so whitespace-only
	    // values count as absent.
	    String senderLogicalId = ( String ) ppoTo.getHeaderBean().getExtraAttributes().get( BusMessageHeader.FROM_LOGICAL_ID.getName() );
	    if( senderLogicalId != null )
	    {
	      senderLogicalId = senderLogicalId.trim();
	    }
	    String senderReferenceId = ( String ) ppoTo.getHeaderBean().getExtraAttributes().get( BusMessageHeader.SENDER_REFERENCE_ID.getName() ); //trim it
	    if( senderReferenceId != null )
	    {
	      senderReferenceId = senderReferenceId.trim();
	    }
	    // OriginalApplicationArea is emitted when either id is non-blank, and each child only for
	    // its own non-blank id; e.g. a logical id of three spaces and a reference id of " R7 "
	    // yield a Sender holding just ReferenceID R7.
	    if( ( senderLogicalId != null && senderLogicalId.length() > 0 ) 
	        ||
	        ( senderReferenceId != null && senderReferenceId.length() > 0 )
	      )
	    {
	      Element oaa = doc.createElement( "OriginalApplicationArea" );
	      Element sender = doc.createElement( "Sender" );
	      if( senderLogicalId != null && senderLogicalId.length() > 0 )
	      {
		Element tmp = doc.createElement( "LogicalID" );
	        tmp.appendChild( doc.createTextNode( senderLogicalId ) );
	        sender.appendChild( tmp );
	      }
	      if( senderReferenceId != null && senderReferenceId.length() > 0 )
	      {
		Element tmp = doc.createElement( "ReferenceID" );
		tmp.appendChild( doc.createTextNode( senderReferenceId ) );
		sender.appendChild( tmp );
	      }
	      oaa.appendChild( sender );
	      header.appendChild( oaa );
	    }
	    
	    // Attached last so the header is complete before it joins the acknowledgement; createXml
	    // calls this method before adding details, which keeps PO_Header first.
	    po_Ack.appendChild(header);
	  }
	  

	  /**
	   * Writes one adjustment with amount, code and text into the given parent, which is PO_Header
	   * for order-level adjustments and PO_Detail for line-level ones. The amount is converted
	   * with toString and has no null check.
	   */
	  private void createAdjustment( XmlDocument doc,Element po_Header, PpoAdjustmentBean adjBean ) throws SupplyWebMessageException
	  {
	    Element adjustment = doc.createElement("adjustment");
	    Element amount = doc.createElement("amount");
	    amount.setAttribute("value", adjBean.getAdjustAm().toString() );
	    adjustment.appendChild(amount);
	    Element code = doc.createElement("code");
	    code.setAttribute("value", adjBean.getAdjustCd() );
	    adjustment.appendChild(code);
	    Element atext = doc.createElement("text");
	    atext.setAttribute("value", adjBean.getAdjustTx() );
	    adjustment.appendChild(atext);
	    po_Header.appendChild(adjustment);   	
	  }
	  

	  /**
	   * Writes one PO_Detail for a line item and, as a side effect, records on the line item
	   * whether its schedules are accepted. That flag must be set here before the schedule writers
	   * run at the end of this method, because they derive each schedule status from it.
	   */
	  private void createDetail( XmlDocument doc,Element po_Ack, PpoDetailTO detailTo ) throws SupplyWebMessageException
	  {
	    // Order quantity, unit price and schedule amounts go through the XML number formatter,
	    // while extended price and backorder quantity use plain toString.
	    SwNumberFormatter swNumberFormatter = SwNumberFormatter.getXmlInstance();
	    PpoDetailBean detailBean = detailTo.getDetailBean();
	    Element detail = doc.createElement("PO_Detail");
	    Element lineNo = doc.createElement("po_line_no");
	    lineNo.setAttribute("value", detailBean.getPpoLineNoTx() );
	    detail.appendChild(lineNo);
	    Element partNo = doc.createElement("cust_part_no");
	    partNo.setAttribute("value", detailTo.getCurrentPartNumber() );
	    detail.appendChild(partNo);
	    Element partDesc = doc.createElement("cust_part_desc");
	    if( detailTo.getPartDesc() != null ) {
	      partDesc.setAttribute("value", detailTo.getPartDesc() );
	    }
	    detail.appendChild(partDesc);
	    
	    Element suppPartNo = doc.createElement("vendor_part_no");
	    if( detailTo.getSupplierPartNumber() != null ) {
	      suppPartNo.setAttribute("value", detailTo.getSupplierPartNumber() );
	    }
	    detail.appendChild(suppPartNo);
	    Element poStatus = doc.createElement("po_status");
	    // Any of the three cancelled activities marks the line C and its schedules as not
	    // accepted.
	    if( detailBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk() ||
	        detailBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk() ||
	        detailBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.CANCELLED_REJECTION.getPk() ) {
	      poStatus.setAttribute("value", "C" );
	      detailTo.setAllSchedulesAccepted( false );
	    }
	    else if( detailBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() ||
	             detailBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() ||
	             detailBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.APPROVED_REJECTION.getPk() ) {
	      // For the three approved activities the line is A unless the negotiation history shows a
	      // supplier rejection that the customer then approved.
	      String status = "A";
	      // a supplier rejection later approved by the customer marks the line as changed
	      if( detailTo.getNegotiateActivity() != null && detailTo.getNegotiateActivity().size() > 0 ){
	        // The history is scanned once. After a SUPPLIER_REJECTED entry, the following entries
	        // are read ahead with the same iterator, and the first matching pattern ends the scan
	        // with C. The patterns are rejected-published-approved, rejected-approved, and
	        // rejected-changed-published-approved, where approved means any of the three approved
	        // activities. Reaching the end of the history mid-pattern stops the scan and keeps A.
	        Iterator it  = detailTo.getNegotiateActivity().iterator();
	        while( it.hasNext() ) {
	          PpoHeaderHistoryViewBean ppoHeaderHistoryViewBean = (PpoHeaderHistoryViewBean)it.next();
	          if( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()) {
	            if( !it.hasNext() ) break;
	            ppoHeaderHistoryViewBean = (PpoHeaderHistoryViewBean)it.next();
	            if( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.SUPPLIER_PUBLISHED.getPk()) {
	              if( !it.hasNext() ) break;
	              ppoHeaderHistoryViewBean = (PpoHeaderHistoryViewBean)it.next();
                      // e.g. the history SUPPLIER_REJECTED, SUPPLIER_PUBLISHED, CUSTOMER_APPROVED
                      // reaches here on its third entry and sets C.
                      if( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() ||
        	              ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() ||
                              ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.APPROVED_REJECTION.getPk() ) {
        	        status = "C";
        	        break;
        	      }
	            }
	            else if( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() != ProposedPOActivityEnum.SUPPLIER_CHANGED.getPk() ) {
        	      // Reached when the entry right after the rejection is neither published nor
        	      // changed; that entry must itself be an approval to set C.
        	      if( ( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() ) ||
		          ( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() ) ||
		          ( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.APPROVED_REJECTION.getPk() ) ) {
        	        status = "C";
        	        break;
        	      }
        	    } else {
        	      // After SUPPLIER_CHANGED, a publish and then an approval must follow; e.g.
        	      // REJECTED, CHANGED, PUBLISHED, APPROVED_ACCEPTANCE gives C.
        	      if( !it.hasNext() ) break;
        	      ppoHeaderHistoryViewBean = (PpoHeaderHistoryViewBean)it.next();
		      if( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.SUPPLIER_PUBLISHED.getPk()) {
			if( !it.hasNext() ) break;
			ppoHeaderHistoryViewBean = (PpoHeaderHistoryViewBean)it.next();
			if( ( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() ) ||
			    ( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() ) ||
			    ( ppoHeaderHistoryViewBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.APPROVED_REJECTION.getPk() ) ) {
			  status = "C";
			  break;
			}
	              }
                    }
                  }
                }
	      }
	      // The line status and the accepted flag are set together, so the schedules written below
	      // match the line.
	      if( status.equalsIgnoreCase( "A" ) ){
	        poStatus.setAttribute("value", "A" );
	        detailTo.setAllSchedulesAccepted( true );
	      }
	      else{	
	        poStatus.setAttribute("value", "C" );
	        detailTo.setAllSchedulesAccepted( false );
	      }	
	    }
	    // For any activity outside the cancelled and approved groups, po_status has no value
	    // attribute and the accepted flag keeps whatever value the line item already held.
	    detail.appendChild(poStatus);
	    Element orderQty = doc.createElement("quantity");
	    if( detailBean.getOrderQtyAm() != null ) {
	      orderQty.setAttribute("value", swNumberFormatter.format( detailBean.getOrderQtyAm().doubleValue()) );
	    }
	    detail.appendChild(orderQty);
	    Element orderUom = doc.createElement("order_uofm");
	    if( detailBean.getOrderUnitOfMsrTx() != null ) {
	      orderUom.setAttribute("value", detailBean.getOrderUnitOfMsrTx() );
	    }
	    detail.appendChild(orderUom);
	    Element unitPrice = doc.createElement("unit_price");
	    // Unit price has no null check, unlike quantity; a missing price fails the whole build.
	    unitPrice.setAttribute("value", swNumberFormatter.format( detailBean.getUnitPriceAm().doubleValue()) );
	    detail.appendChild(unitPrice);
	    Element priceUom = doc.createElement("price_uofm");
	    if( detailBean.getPriceUnitOfMsrTx() != null ) {
	      priceUom.setAttribute("value", detailBean.getPriceUnitOfMsrTx() );
	    }
	    detail.appendChild(priceUom);
	    Element extPrice = doc.createElement("extended_price");
	    if( detailBean.getExtendedPriceAm() != null ) {
	      extPrice.setAttribute("value", detailBean.getExtendedPriceAm().toString() );
	    }
	    detail.appendChild(extPrice);
	    Element reqDate = doc.createElement("requirement_date");
	    if( detailBean.getOrderRequireDt() != null ) {
	      reqDate.setAttribute("value", detailBean.getOrderRequireDt().toString() );
	    }
	    detail.appendChild(reqDate);
	    Element priceEffDate = doc.createElement("price_eff_date");
	    if( detailBean.getPriceEffDt() != null ) {
	      priceEffDate.setAttribute("value", detailBean.getPriceEffDt().toString() );
	    }
	    detail.appendChild(priceEffDate);
	    Element priceExpDate = doc.createElement("price_exp_date");
	    if( detailBean.getPriceExpDt() != null ) {
	      priceExpDate.setAttribute("value", detailBean.getPriceExpDt().toString() );
	    }
	    detail.appendChild(priceExpDate);
	    Element modelYr = doc.createElement("model_year");
	    if( detailBean.getModelYearTx() != null ) {
	      modelYr.setAttribute("value", detailBean.getModelYearTx() );
	    }
	    detail.appendChild(modelYr);
	    Element dockCode = doc.createElement("dock_code");
	    if( detailBean.getDockTx() != null ) {
	      dockCode.setAttribute("value", detailBean.getDockTx() );
	    }
	    detail.appendChild(dockCode);
	    Element engLevel = doc.createElement("engineering_level");
	    if( detailBean.getEngLvlTx() != null ) {
	      engLevel.setAttribute("value", detailBean.getEngLvlTx() );
	    }
	    detail.appendChild(engLevel);
	    Element taxExempt = doc.createElement("tax_exempt_flag");
	    taxExempt.setAttribute("value", detailBean.getTaxExemptYn().booleanValue() ? "Y":"N" );
	    detail.appendChild(taxExempt);
	    // Backorder elements appear only when a backorder quantity exists, unlike the optional
	    // fields above, which are always emitted; the backorder date is then emitted empty if it
	    // is null.
	    if( detailBean.getBackorderQtyAm() != null ) {
	      Element backOrderQty = doc.createElement("backorder_qty");
	      backOrderQty.setAttribute("value", detailBean.getBackorderQtyAm().toString() );
	      detail.appendChild(backOrderQty);
	      Element backOrderDate = doc.createElement("backorder_date");
	      if( detailBean.getBackorderDt() != null ) {
	        backOrderDate.setAttribute("value", detailBean.getBackorderDt().toString() );
	      }
	      detail.appendChild(backOrderDate);
	    }
	    // Line adjustments follow the backorder elements inside PO_Detail, one per entry in
	    // collection order.
	    if(detailTo.getAdjustments() != null )
	    {
	      Iterator iter = detailTo.getAdjustments().iterator();
	      while( iter.hasNext() )
	      {
	        PpoAdjustmentBean adjBean = (PpoAdjustmentBean) iter.next();
	        createAdjustment(doc,detail,adjBean);
	      }    	
	    }
	    
	    // gateway schedule statuses take precedence over the stored schedules
	    if( detailTo.getScheduleStatuses() != null && detailTo.getScheduleStatuses().size( ) > 0 ) {
	      // A non-empty gateway status list replaces the stored schedules entirely; an empty or
	      // null list falls back to the stored schedules, and when both are null no schedule
	      // element is written.
	      Iterator iter = detailTo.getScheduleStatuses().iterator();
	      while( iter.hasNext() ) {
	        PpoScheduleStatusTO scheduleStatus = (PpoScheduleStatusTO)iter.next();
	        createScheduleFromGatewayDPO( doc, detail, scheduleStatus, detailTo );
	      }
          } else if( detailTo.getSchedules() != null ) {  
	      Iterator iter = detailTo.getSchedules().iterator();
	      while( iter.hasNext() ) {
	        PpoDeliverScheduleBean schBean = (PpoDeliverScheduleBean) iter.next();
	        createSchedule(doc, detail, schBean, detailTo );
	      }    	
	    }
	    po_Ack.appendChild(detail);
	  }
	  
	  
	  /**
	   * Writes one schedule from a gateway schedule status, using the delivery schedule bean it
	   * wraps for quantity, date, price and reference. The status starts from the line's accepted
	   * flag and is then overridden by the gateway code when that code is recognised.
	   */
	  private void createScheduleFromGatewayDPO( XmlDocument doc,Element po_detail, PpoScheduleStatusTO scheduleStatus, PpoDetailTO detailTo ) throws SupplyWebMessageException
	  {
	    PpoDeliverScheduleBean schBean = scheduleStatus.getScheduleBean();
	    Element schedule = doc.createElement("schedule");
	    SwNumberFormatter swNumberFormatter = SwNumberFormatter.getXmlInstance();
	    Element poStatus = doc.createElement("sched_status");
	    String scheduleStatusCode = null;
	    if( detailTo.isAllSchedulesAccepted() ) {
		scheduleStatusCode = "A";
	    } else {
		scheduleStatusCode = "C";
	    } 
	    // Codes compare case-insensitively: Cancel and Closed give C, Open gives A, and any other
	    // non-empty code keeps the line default; e.g. flag true with code CLOSED gives C, and flag
	    // false with code open gives A.
	    if( scheduleStatus.getScheduleStatusCode() != null && scheduleStatus.getScheduleStatusCode().length() > 0 ) {
	      if( scheduleStatus.getScheduleStatusCode().equalsIgnoreCase("Cancel") ) {
	        scheduleStatusCode = "C";
	      } else 
	      if( scheduleStatus.getScheduleStatusCode().equalsIgnoreCase("Closed") ) {
	        scheduleStatusCode = "C";
	      } else 
	      if( scheduleStatus.getScheduleStatusCode().equalsIgnoreCase("Open") ) {
	        scheduleStatusCode = "A";
	      }	
	    }
	    poStatus.setAttribute("value", scheduleStatusCode );
	    schedule.appendChild(poStatus);
	    
	    Element qty = doc.createElement("sched_quantity");
	    // Quantity and delivery date are required here; unit price and reference are optional and
	    // are emitted as empty elements when null.
	    qty.setAttribute("value", swNumberFormatter.format(schBean.getDeliverQtyAm().doubleValue()));
	    schedule.appendChild(qty);
	    
	    Element sdate = doc.createElement("sched_date");
	    sdate.setAttribute("value", schBean.getDeliverDt().toString() );
	    schedule.appendChild(sdate);
	    
	    Element unitPrice = doc.createElement("sched_unitPrice");
	    if( schBean.getUnitPrice() != null )
	    {
	      unitPrice.setAttribute("value", swNumberFormatter.format(schBean.getUnitPrice().doubleValue()));
	    }
	    schedule.appendChild(unitPrice);  
	    
	    Element refno = doc.createElement("sched_refno");
	    if( schBean.getReferId() != null )
	    {
	      refno.setAttribute("value", schBean.getReferId() );
	    }
	    schedule.appendChild(refno);  
	    
	    po_detail.appendChild(schedule);
	    
	  }
	  
	  /**
	   * Writes one stored delivery schedule with the same element layout as
	   * createScheduleFromGatewayDPO, but its status comes only from the accepted flag that
	   * createDetail set. A line with an activity outside both groups therefore uses whatever flag
	   * value the line item already held.
	   */
	  private void createSchedule( XmlDocument doc,Element po_detail, PpoDeliverScheduleBean schBean, PpoDetailTO detailTo ) throws SupplyWebMessageException
	  {
	    Element schedule = doc.createElement("schedule");
	    SwNumberFormatter swNumberFormatter = SwNumberFormatter.getXmlInstance();
	    Element poStatus = doc.createElement("sched_status");
	    if( detailTo.isAllSchedulesAccepted() ) {
	      poStatus.setAttribute("value", "A");
	    } else {
	      poStatus.setAttribute("value", "C");
	    }
	    schedule.appendChild(poStatus);
	    
	    Element qty = doc.createElement("sched_quantity");
	    // Quantity and date have no null checks; a missing value fails the build with error 53523.
	    qty.setAttribute("value", swNumberFormatter.format(schBean.getDeliverQtyAm().doubleValue()));
	    schedule.appendChild(qty);
	    
	    Element sdate = doc.createElement("sched_date");
	    sdate.setAttribute("value", schBean.getDeliverDt().toString() );
	    schedule.appendChild(sdate);
	    
	    Element unitPrice = doc.createElement("sched_unitPrice");
	    if( schBean.getUnitPrice() != null )
	    {
	      unitPrice.setAttribute("value", swNumberFormatter.format(schBean.getUnitPrice().doubleValue()));
	    }
	    schedule.appendChild(unitPrice);  
	    
	    Element refno = doc.createElement("sched_refno");
	    if( schBean.getReferId() != null )
	    {
	      refno.setAttribute("value", schBean.getReferId() );
	    }
	    schedule.appendChild(refno);  
	    
	    po_detail.appendChild(schedule);
	    
	  }

}
