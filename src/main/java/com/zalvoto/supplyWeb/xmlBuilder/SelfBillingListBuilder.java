/*
 * Renders the self-billing invoice list screen. validateInputParams collects an optional message
 * list and invoice number. build() then echoes the active filters, fetches matching invoices
 * through WebBrowseFacade and writes one row per invoice. The facility, ship-to and supplier
 * filters come from inherited beans and the date range from inherited startDate and endDate; their
 * ids are what the facade query receives. A failed fetch becomes message 53002, and the screen
 * ends after the messages element.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.selfBilling.facade.WebBrowseFacade;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingListItemTO;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingListTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class SelfBillingListBuilder
	extends AbstractXmlBuilder
{
	private String invoiceNo;
	/**
	 * Messages handed in through the input map; build() may add to this list or create it.
	 */
	private Collection messages;
	public SelfBillingListBuilder ( HashMap input,
		Connection conn,
		User user
	)
	throws ParseException
	{
		super ( input, conn, user );
	}

	public void validateInputParams()
		throws SupplyWebMessageException, ParseException
	{
		super.validateInputParams();
		messages = (Collection) ArrayUtil.getObject ( "messageList", inputParams );
		invoiceNo = ArrayUtil.getString ( "invoiceNo", inputParams );	
		// An empty invoice number and the value "-1" both become null, meaning no invoice filter.
		// For example, "-1" yields no invoice element and a null number passed to the facade.
		if ( invoiceNo != null && invoiceNo.length () == 0 )
			invoiceNo = null;
		if ( invoiceNo != null && invoiceNo.equals ( "-1" ) )
			invoiceNo = null;
	}


	public void build()
		throws SupplyWebMessageException
	{
		WebBrowseFacade billFacade = new WebBrowseFacade( user);
		Element self_billing_invoice_list_screen = doc.createElement ( "self_billing_invoice_list_screen" );
		doc.appendChild ( self_billing_invoice_list_screen );
		Element filter_criteria = append ( self_billing_invoice_list_screen, "filter_criteria" );
		// Ids stay null for any filter whose bean is absent, and the facade receives them that
		// way.
		Long facilityId = null;
		Long shipToId = null;
		Long supplierId = null;
			
		addUserInfo ( append ( self_billing_invoice_list_screen, "user" ) );
		addBuyerInfo ( append ( self_billing_invoice_list_screen, "buyer" ) );
		
		// Each filter element is added only when its bean is non-null, and it carries the id and
		// name.
		if ( facilityBean != null )
		{
			Element facility = append ( filter_criteria, "facility" );
			facilityId = new Long ( facilityBean.getEzFacilityId() );
			facility.setAttribute ( "id", facilityId.toString() );
			facility.setAttribute ( "name", facilityBean.getFacilityNm() );
		}
		
		if ( shipToBean != null )
		{
			Element shipTo = append ( filter_criteria, "ship_to" );
			shipToId = new Long ( shipToBean.getEzShipToId() );
			shipTo.setAttribute ( "id", shipToId.toString() );
			shipTo.setAttribute ( "name", shipToBean.getShipToNm() );
		}
		
		if ( buyerSupplierBean != null )
		{
			Element supplier = append ( filter_criteria, "buyer_supplier" );
			supplierId = new Long ( buyerSupplierBean.getEzBuyerSupplierId() );
			supplier.setAttribute ( "id", supplierId.toString() );
			supplier.setAttribute ( "name", buyerSupplierBean.getBuyerSupplierNm() );
		}
		
		if ( invoiceNo != null )
		{
			Element invoice = append ( filter_criteria, "invoice" );
			invoice.setAttribute ( "number", invoiceNo );
		}
		
		// Unlike the other filters, start and end date elements are always present, with an empty
		// value when unset.
		Element start = append ( filter_criteria, "start_date" );
		if ( startDate != null )
			start.setAttribute ( "value", XmlUtil.objectToString ( EzDateFormatter.toUserFormatDate (startDate,user) ) );
		else
			start.setAttribute ( "value", "" );

		Element end = append ( filter_criteria, "end_date" );
		if ( endDate != null )
			end.setAttribute ( "value", XmlUtil.objectToString ( EzDateFormatter.toUserFormatDate (endDate,user) ) );
		else
			end.setAttribute ( "value", "" );
		
		// The fetch happens before messages are written, so a failure can add its message first.
		SelfBillingListTO billTO = getSelfBillingListTO(billFacade, facilityId, shipToId, supplierId);
		

		if ( billTO == null )
		{
			// The list is created on demand, with room for one entry, when none was passed in.
			if ( messages == null )
				messages = new ArrayList ( 1 );
			messages.add ( new Message ( 53002 ) );
		}

		// The messages element is appended whether or not the fetch succeeded.
		addMessages ( append ( self_billing_invoice_list_screen, "messages" ), messages );

		// Without data the screen ends here, so no self_billing_invoice_list_data element is
		// written.
		if ( billTO == null )
			return;

		Element self_billing_invoice_list_data = append ( self_billing_invoice_list_screen, "self_billing_invoice_list_data" );

		Iterator selfBillIterator = billTO.getSelfBillIterator();
		SelfBillingListItemTO item;
		while ( selfBillIterator.hasNext() )
		{			
			item = (SelfBillingListItemTO) selfBillIterator.next();
			Element self_billing_invoice = append ( self_billing_invoice_list_data, "self_billing_invoice" );
			// Each row gives id, facility, ship-to, supplier, invoice number, the date in the
			// user's format, and the amount as currency in the user's number locale.
			append ( self_billing_invoice, "self_bill_id", String.valueOf(item.getSelfBillId() ));	
			append ( self_billing_invoice, "facility_name", item.getFacilityNm() );	
			append ( self_billing_invoice, "ship_to_name", item.getShipToNm() );	
			append ( self_billing_invoice, "buyer_supplier_name", item.getSupplierNm() );	
			append ( self_billing_invoice, "invoice_number", item.getInvoiceNo() );	
			append ( self_billing_invoice, "invoice_date", EzDateFormatter.toUserFormatDate(item.getDate(),user) );	
			append ( self_billing_invoice, "invoice_amount", item.getAmount().formatCurrencyWithSymbol(user.getNumberLocale())  );	
		}
	}

	protected SelfBillingListTO getSelfBillingListTO 
	(
		WebBrowseFacade billFacade,
		Long end_business_facility_id, 
		Long end_business_ship_to_id,
		Long end_business_supplier_id
		
	)
	{
		try 
		{
			// The facade receives the supplier id before the facility and ship-to ids, plus the
			// invoice number and date range held by this builder.
			SelfBillingListTO billTO = billFacade.getSelfBillingListTO
			( 
				user,
				end_business_supplier_id,
				end_business_facility_id, 
				end_business_ship_to_id, 
				invoiceNo,
				startDate, 
				endDate, 
				conn
			);
			return billTO;
		}
		catch ( SupplyWebMessageException e )
		{
			// Any SupplyWebMessageException is turned into null, which build() reports as message
			// 53002 instead of rethrowing.
			return null;
		}
	}
}
