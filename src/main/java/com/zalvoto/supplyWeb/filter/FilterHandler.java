/*
 * Extends the SAX ContentHandler with the same handle_, start_ and end_ callbacks FilterBuilder
 * declares, minus getHtml and getMessageList. One object can thus be given to a SAX parser and
 * also route each element to its own method. A SAX parser calls only the ContentHandler methods,
 * so these callbacks run only when code such as an implementation's startElement or endElement
 * calls them. The two interfaces share no supertype. A class implementing both satisfies both sets
 * of declarations, whose names match.
 */
package com.zalvoto.supplyWeb.filter;

import java.text.ParseException;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public interface FilterHandler extends ContentHandler {
	
	/**
	 * Declares only SAXException, the only checked exception ContentHandler callbacks such as
	 * startElement throw, so it can be called from there without a catch.
	 */
	public abstract void handle_subheader( Attributes attributes ) throws SAXException;

	public abstract void start_table( Attributes attributes ) throws SAXException;

	/**
	 * Takes no attributes, matching SAX endElement, which receives none.
	 */
	public abstract void end_table() throws SAXException;

	public abstract void handle_est_cost_below( Attributes attributes )
			throws SAXException;

	/**
	 * Also declares ParseException, which startElement cannot throw, so a startElement that calls
	 * this must catch ParseException, for example by wrapping it in a SAXException.
	 */
	public abstract void handle_facility( Attributes attributes )
			throws SAXException, ParseException;

	/**
	 * Pairs by name with end_html; the interface checks neither nesting nor that each start is
	 * closed.
	 */
	public abstract void start_html( Attributes attributes )
			throws SAXException;

	public abstract void end_html() throws SAXException;

	public abstract void handle_title( Attributes attributes )
			throws SAXException;

	public abstract void start_form( Attributes attributes )
			throws SAXException;

	public abstract void end_form() throws SAXException;

	public abstract void handle_part( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_est_cost_over( Attributes attributes )
			throws SAXException;

	public abstract void handle_expeditor( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_end_date( Attributes attributes )
			throws SAXException;

	public abstract void handle_shipto( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_button( Attributes attributes )
			throws SAXException;

	public abstract void handle_help( Attributes attributes )
			throws SAXException;

	/** Filter has started. */
	public abstract void start_filter(Attributes attributes)
			throws SAXException;

	/** All filters for this action have been processed. */
	public abstract void end_filter() throws SAXException;

	/**
	 * <reason order="1" label="<%=labelCom.get("SCHACCDES")%>"
	 * location="request" name="reason"> <option value=""><%="
	 * "+labelCom.get("SRCHDESC")+
	 * ":"%></option> <int_datastore profilefieldref="dropshipreason"
	 * searchfield="dropshipreason" listfield="dropshipreason" staticset=""
	 * errormsg="<%=labelCom.get(" BADDROPSHIPREAS " )+ ": "%>"/> </reason>
	 */
	public abstract void handle_reason(Attributes attributes)
			throws SAXException, ParseException;

	/**
	 * <supplier order="2" label="SUPP" only="<%=onlyDefaultSupplier%>
	 * location="request" name="from">
	 * <int_datastore profilefieldref="supplier" searchfield="supplier"
	 * listfield="supplier" staticset="" errormsg=" "/> </supplier>
	 */
	public abstract void handle_supplier(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void start_head(Attributes attributes)
			throws SAXException;

	public abstract void end_head() throws SAXException;

	public abstract void handle_start_date(Attributes attributes)
			throws SAXException;

	/**
	 * As in the other handle_ methods, these Attributes may be the parser's own object, valid only
	 * during the current startElement call; copy values out before storing them.
	 */
	public abstract void handle_hidden(Attributes attributes)
			throws SAXException;

	/*
	 * <codeTable order="5" little="<%=labelCom.get("REQUESTTYPE")%>"
	 * location="request" name="requestedaction" packagedata="dataShowRelease"
	 * packagename="requestedaction" pkglingcol="packagelng" pkgname="packages"
	 * relativepath="mmm" trancode=""/>
	 */
	public abstract void handle_codeTable(Attributes attributes)
			throws SAXException;

	public abstract void handle_script(Attributes attributes) throws SAXException;

	public abstract void handle_jsp_include( Attributes attributes )
			throws SAXException;

	/*
	 * <pfdock order="8" label="<%=labelCom.get("PFDOCK")%>" location="request"
	 * name="pfdock"> <int_datastore profilefieldref="supplier"
	 * searchfield="supplier" listfield="pfdock" staticset=""
	 * errormsg="<%=labelCom.get(" BADPULLSIGDOCK " )+": "%>"/> </pfdock>
	 */
	public abstract void handle_pfdock( Attributes attributes )
			throws SAXException, ParseException;

	/*
	 * <carrier order="5" label="<%=labelCom.get("CARR ")%>" location="request"
	 * name="carrier"> <int_datastore profilefieldref="carrier"
	 * searchfield="carrier" listfield="carrier" staticset=""
	 * errormsg="<%=labelCom.get(" BADCARR " )+": "%>"/> </carrier>
	 */
	public abstract void handle_carrier( Attributes attributes )
			throws SAXException, ParseException;

	/*
	 * <authorizedby order="11" label="<%=labelCom.get("AUTHORIZEDBY")%>"
	 * location="request" name="authorizedby"> <empty_person/> </authorizedby>
	 */
	public abstract void handle_authorizedby( Attributes attributes )
			throws SAXException;

	/**
	 * Declares ParseException, like handle_shipfrom below, so a startElement caller must catch it.
	 */
	public abstract void handle_asn( Attributes attributes )
			throws SAXException, ParseException;

	/*
	 * <shipfrom order="2" label="<%=labelCom.get("SUPP")%>" only="<%=buyerId%>"
	 * location="request" to="supplier" name="supplier"> <int_datastore
	 * profilefieldref="supplier" searchfield="supplier" listfield="supplier"
	 * staticset=""
	 * errormsg="<%=labelCom.get("BADSUPPLIER")+": "+moreData%
	 * >"/> </shipfrom>
	 */
	public abstract void handle_shipfrom( Attributes attributes )
			throws SAXException, ParseException;

	/**
	 * Declares only SAXException, as does every callback from here through handle_planner, so
	 * these can be called straight from startElement.
	 */
	public abstract void handle_quantity( Attributes attributes )
			throws SAXException;

	public abstract void handle_required_date( Attributes attributes )
			throws SAXException;

	public abstract void handle_pullsignal( Attributes attributes )
			throws SAXException;

	public abstract void handle_addasnewreq( Attributes attributes )
			throws SAXException;

	public abstract void handle_pfcreatedock( Attributes attributes )
			throws SAXException;

	public abstract void handle_optionList( Attributes attributes )
			throws SAXException;

	public abstract void start_body( Attributes attributes )
			throws SAXException;

	public abstract void handle_planner( Attributes attributes )
			throws SAXException;

	/*
	 * <kbstatus order="11" label="<%=labelCom.get("KBSTATUS")%>" location="top"
	 * name="status"> <option value=""><%=moreData%></option> <data_array> <data
	 * value="P"><%=labelCom.get("FDSTATP")%></data> <data value="R"><%=
	 * labelCom.get("RELEASED") %></data> <data value="X">
	 * <%=labelCom.get("FDSTATBOTH")%></data> </data_array> </kbstatus>
	 */
	public abstract void handle_kbstatus( Attributes attributes )
			throws SAXException, ParseException;

	/*
	 * <miscInvoiceNo order="8" label="<%=labelCom.get("KBMISCINVOICENO")%>"
	 * location="action" name="miscInvoiceNo"> <empty_MiscInvoiceNo/>
	 * </miscInvoiceNo>
	 */
	public abstract void handle_miscInvoiceNo( Attributes attributes )
			throws SAXException, ParseException;

	/**
	 * With end_html, end_head, end_form, end_table and end_filter, this is one of the only methods
	 * here without parameters.
	 */
	public abstract void end_body() throws SAXException;

	public abstract void handle_input_text( Attributes attributes )
			throws SAXException;

	public abstract void handle_remittance( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_selfBillingInvoiceNo( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_shipper( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_opprocess( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_checkpoint( Attributes attributes )
			throws SAXException, ParseException;

	/**
	 * Declares only SAXException, unlike the shipper, checkpoint and shipStat callbacks around it.
	 */
	public abstract void handle_includeCompletedShipments( Attributes attributes )
			throws SAXException;

	public abstract void handle_shipStat( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_workorder( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_process( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_workOrderStat( Attributes attributes )
			throws SAXException, ParseException;

	/**
	 * Only SAXException here while handle_shipper also declares ParseException, so a startElement
	 * reaching both needs a catch only around handle_shipper.
	 */
	public abstract void handle_shipperId( Attributes attributes )
			throws SAXException;

	public abstract void handle_processStat( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_operation( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_op_part( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_processPart( Attributes attributes )
			throws SAXException, ParseException;

	public abstract void handle_woreceive( Attributes attributes )
			throws SAXException, ParseException;

	/**
	 * Every callback from here to the end declares ParseException, so a dispatcher calling them
	 * from startElement must catch it for each.
	 */
	public abstract void handle_invoiceStat(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_invoiceStatCust(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_invoiceType(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_modelYear(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_poNumber(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_engineeringLevel(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_cumReset_date(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_adjustment_amount(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_adjustment_desc(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_documentType(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_billProdInvoiceNo(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_purchaseorderNo(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_invoiceDate(Attributes attributes)
			throws SAXException, ParseException;
	
	public abstract void handle_productGroup(Attributes attributes)
			throws SAXException, ParseException;
			
	public abstract void handle_ppoStatus(Attributes attributes)
			throws SAXException, ParseException;
			
	/**
	 * The last callback; a new element kind needs its method declared here and in FilterBuilder,
	 * since the two interfaces are not linked and nothing keeps them in step.
	 */
	public abstract void handle_ppoNumber(Attributes attributes)
			throws SAXException, ParseException;

}
