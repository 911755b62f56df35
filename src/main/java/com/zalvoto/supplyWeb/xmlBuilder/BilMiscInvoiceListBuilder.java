/*
 * Builds the XML document for the miscellaneous invoice list screen from one MiscInvoiceListTO,
 * which supplies both the search values echoed back and the result rows. build() adds user and
 * buyer info, then a FilterCriteria element, then a MiscInvoiceListData element. That element
 * holds one group per invoice collection on the transfer object (open, unpaid, approved, paid),
 * and a group appears only when its collection is non-null. Each group lists its rows as
 * MiscInvoice elements built by the same helper, so every status shares one row layout.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceListTO;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceListViewBean;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class BilMiscInvoiceListBuilder extends AbstractXmlBuilder {
	/**
	 * Read-only source for both the filter echo and the four invoice collections; it is set once
	 * in the constructor.
	 */
	private MiscInvoiceListTO miscInvoiceListTO;
	/**
	 * Constructor for BilMiscInvoiceListBuilder.
	 * @param miscInvoiceListTO
	 * @param inputForm
	 * @param conn
	 * @param user
	 * @throws ParseException
	 */
	public BilMiscInvoiceListBuilder( MiscInvoiceListTO miscInvoiceListTO, HashMap inputForm, Connection conn, User user ) throws ParseException {
		super( inputForm, conn, user );
		this.miscInvoiceListTO = miscInvoiceListTO;
	}

	/**
	 * @see com.zalvoto.supplyWeb.xmlBuilder.XmlBuilder#build()
	 */
	@Override
	public void build() throws SupplyWebMessageException {
		// appendChild returns the node it was given, so the cast yields the new root. The children
		// follow in call order: user, buyer, FilterCriteria, MiscInvoiceListData.
		Element root = ( Element ) doc.appendChild( doc.createElement( "MiscInvoiceListScreen" ) );
		addUserInfo( append( root, "user" ) );
		addBuyerInfo( append( root, "buyer" ) );
		buildFilterCriteria( root );
		buildListData( root );
	}

	private void buildFilterCriteria( Element root ) {
		// Localized "ALL" label from the screen's resources. It is shown for buyer supplier,
		// invoice number and invoice state when they are unset, but not for facility, ship-to or
		// ship-from, which get a null name.
		String localeAll = jspResources.getString( "/jsp/billing/miscInvoice/listInvoicesForScreen.jsp", "ALL" );
		Element parent = append( root, "FilterCriteria" );
		String name = null;
		String id = null;
      
		// An unset facility is written with id "-1" and a null name; a set facility writes its
		// name with the numeric id as the "id" attribute, e.g. id 42 gives id="42".
		if (miscInvoiceListTO.ezFacilityId == null) {
			name = null;
			id = "-1";
		}
		else
      	{
			name = miscInvoiceListTO.facilityName;
			id = miscInvoiceListTO.ezFacilityId.toString();
      	}
		append( parent, "facility_name", name ).setAttribute( "id", id );
		
		if (miscInvoiceListTO.ezShipToId == null) {
			name = null;
			id = "-1";
		}
		else
		{
			name = miscInvoiceListTO.shipToName;
			id = miscInvoiceListTO.ezShipToId.toString();
		}
		append( parent, "ship_to_name", name ).setAttribute( "id", id );
		
		if (miscInvoiceListTO.ezShipFromId == null) {
			name = null;
			id = "-1";
		}
		else
		{
			name = miscInvoiceListTO.shipFromName;
			id = miscInvoiceListTO.ezShipFromId.toString();
		}
		append( parent, "ship_from_name", name ).setAttribute( "id", id );
		
		// Unlike the three locations above, an unset buyer supplier shows the localized ALL text
		// as its name.
		if (miscInvoiceListTO.ezBuyerSupplierId == null) {
			name = localeAll;
			id = "-1";
		}
		else
		{
			name = miscInvoiceListTO.buyerSupplierName;
			id = miscInvoiceListTO.ezBuyerSupplierId.toString();
		}
		append( parent, "buyersupplier_name", name ).setAttribute( "id", id );
	
		if ( miscInvoiceListTO.invoiceNumber != null ) 
			append( parent, "invoice_number", miscInvoiceListTO.invoiceNumber );
		else
			append( parent, "invoice_number", localeAll );
         
		// State "L" is rendered the same as no state, so both "L" and null produce the ALL label;
		// any other value, e.g. "P", is echoed unchanged.
		if ((miscInvoiceListTO.invoiceState != null) && (!miscInvoiceListTO.invoiceState.equals("L")))
			append( parent, "invoice_state", miscInvoiceListTO.invoiceState );
		else
			append( parent, "invoice_state", localeAll);
         
		// The dates are passed to append exactly as the transfer object holds them, with no
		// formatting here.
		append( parent, "invoice_start_date", miscInvoiceListTO.startDate );
		append( parent, "invoice_end_date", miscInvoiceListTO.endDate );
	}

	private void buildListData( Element root ) {
		Element parent = append( root, "MiscInvoiceListData" );
		// A null collection omits its group element entirely, while an empty one still yields an
		// empty group element.
		if (miscInvoiceListTO.openInvoiceList != null)
			buildInvoice( miscInvoiceListTO.openInvoiceList, "MiscInvoiceOpenData", parent );
		if (miscInvoiceListTO.unpaidInvoiceList != null)
			buildInvoice( miscInvoiceListTO.unpaidInvoiceList, "MiscInvoiceUnpaidData", parent );
		if (miscInvoiceListTO.approvedInvoiceList != null)
			buildInvoice( miscInvoiceListTO.approvedInvoiceList, "MiscInvoiceApprovedData", parent );
		if (miscInvoiceListTO.paidInvoiceList != null)
			buildInvoice( miscInvoiceListTO.paidInvoiceList, "MiscInvoicePaidData", parent );
   	}
	
	/**
	 * Adds one group element named by invoiceStatusXMLName and a MiscInvoice child per entry.
	 * Every entry must be a BilMiscInvoiceListViewBean, or the cast throws ClassCastException. Ids
	 * are converted with XmlUtil.objectToString, while names, date, amount and currency go to
	 * append unconverted.
	 */
	private void buildInvoice(Collection coll, String invoiceStatusXMLName, Element parent)
	{
		Element collectionNode = null;
		Element itemNode = null;
		Iterator it = null;
		BilMiscInvoiceListViewBean item = null;
		collectionNode = append( parent, invoiceStatusXMLName );
		it = coll.iterator();
		while( it.hasNext() ) {
			item = (BilMiscInvoiceListViewBean) it.next();
			itemNode = append( collectionNode, "MiscInvoice" );
			append( itemNode, "facility_name", item.getFacilityNm() );
			append( itemNode, "facility_id", XmlUtil.objectToString( item.getEzFacilityId() ) );
			append( itemNode, "ship_to_name", item.getShipToNm() );
			append( itemNode, "ship_to_id", XmlUtil.objectToString( item.getEzShipToId() ) );
			append( itemNode, "ship_from_name", item.getShipFromNm() );
			append( itemNode, "ship_from_id", XmlUtil.objectToString( item.getEzShipFromId() ) );
			append( itemNode, "buyersupplier_name", item.getBuyerSupplierNm() );
			append( itemNode, "buyersupplier_id", XmlUtil.objectToString( item.getEzBuyerSupplierId() ) );
			append( itemNode, "invoice_number", item.getInvoiceNumberTx() );
			append( itemNode, "invoice_date", item.getInvoiceTs() );
			append( itemNode, "invoice_amount", item.getInvoiceAm() );
			append( itemNode, "invoice_currency", item.getCurrencySn() );
		}
	}
   
 
}
