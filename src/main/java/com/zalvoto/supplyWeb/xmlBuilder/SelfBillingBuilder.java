/*
 * Renders one self-billing invoice as a DOM screen document. validateInputParams must run first:
 * it reads selfBillHeaderId, which build() passes to WebBrowseFacade to load the SelfBillingTO
 * into the billTO field. From that object build() writes header flex fields, four addresses,
 * invoice detail values and one shipper element per shipper, each with its own taxes and line-item
 * flex fields. Flex fields carried by the loaded object are used as they are; when absent,
 * definitions are fetched through DisplayFacade for the facility. Dates and money follow the
 * user's date format and number locale.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.to.AddressTO;
import com.zalvoto.supplyWeb.billing.selfBilling.facade.WebBrowseFacade;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingTO;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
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

public class SelfBillingBuilder
	extends AbstractXmlBuilder
{
	/**
	 * Set by validateInputParams; build() loads the invoice with it.
	 */
	private Long selfBillHeaderId;
	/**
	 * Filled in by build() and then read by buildHeaderFlexFields, so it stays null until build()
	 * has loaded it.
	 */
	private SelfBillingTO billTO;
	public SelfBillingBuilder ( HashMap input,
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
		// Parsed from the input map only after the superclass step has run.
		selfBillHeaderId = ArrayUtil.getLongId ( "selfBillHeaderId", inputParams );
	}


	public void build()
		throws SupplyWebMessageException
	{
		WebBrowseFacade billFacade = new WebBrowseFacade( user);
		// Loading must come first, because every later step, including buildHeaderFlexFields,
		// reads billTO.
		billTO = billFacade.getSelfBillingTO(selfBillHeaderId, conn);
		billFacade = null;
		Element screen = doc.createElement ( "self_billing_invoice_detail_screen" );
		// Runs before any other child is appended, so FlexFields is the screen's first child.
		buildHeaderFlexFields(screen);
		
		doc.appendChild ( screen );
		// The four address containers and shippers are created empty here to fix their place ahead
		// of user and buyer, and are filled further down.
		Element facility = append ( screen, "facility"  );
		Element ship_to = append ( screen, "ship_to" );
		Element supplier = append ( screen, "supplier" );
		Element ship_from = append ( screen, "ship_from" );
		Element shippers = append ( screen, "shippers" );
			
		addUserInfo ( append ( screen, "user" ) );
		addBuyerInfo ( append ( screen, "buyer" ) );

		screen.setAttribute(  "self_bill_header_id", Long.toString(billTO.getSelfBillId()) );
		// Detail values are appended straight onto the screen, after user and buyer, not inside a
		// wrapper element.
		createDetailSection(screen, billTO);
		
		
		// If the page header returns null for a key, populateAddress still writes every child,
		// with empty text.
		AddressTO address = billTO.getPageHeader().getAddressTO("facility");
		populateAddress(facility, address );
		
		
		address = billTO.getPageHeader().getAddressTO("shipTo");
		populateAddress(ship_to, address);
		
		address = billTO.getPageHeader().getAddressTO("buyerSupplier");
		populateAddress(supplier, address);
		
		address = billTO.getPageHeader().getAddressTO("shipFrom");
		populateAddress(ship_from, address);
		
		//Loop through the shipper objects of the self biling header and 
		//create shipper elements inside shipper collection 
		
		Iterator iShipper = billTO.getShipperIterator();
		// Shipper elements follow the iterator's order; with no shippers the shippers element
		// stays empty.
		while ( iShipper.hasNext() )
		{
			SelfBillingTO.Shipper shipper = (SelfBillingTO.Shipper) iShipper.next();
			createShipperElement(shippers, shipper);
		}
	
	}
	
	/** This method is used for creating the Header flex_fields DOM node
	 *  @param Element root
	 */
	private void buildHeaderFlexFields(Element root) {
		Element parent = append(root, "FlexFields");
		SelfBillingTO selfBillingTo = billTO;
		// The facility id picks which flex field definitions apply when the invoice carries none.
		Long ezFacilityId = selfBillingTo.getEzFacilityId();
		String relatedElementTx = FlexFieldRelatedElementEnum.SELF_BILLING_INVOICES_HEADER.getCodeTx();
		Collection ffValColl = null;
		
		// Flex fields stored on the invoice win. Only when that list is null is the definition
		// table queried, using the facility id and the header related element code.
		if (selfBillingTo.getFlexFields() == null) {  
			// need to get flexfileds from Flexfield Definition table
			DisplayFacade displayFacade = new DisplayFacade();
			try {
				ffValColl =  displayFacade.coupleFlexFieldDefinition(ezFacilityId,
					 relatedElementTx, user, conn);
			} catch (ItemNotFoundException infe) {
				// A missing definition is logged at INFO and not rethrown, which leaves ffValColl
				// null.
				Debug.println(Debug.INFO,"No flex Fields Associated with "+ezFacilityId+
				" for SELF_BILLING_INVOICES_HEADER document");
			}
		} else {
			// flexfiels available in to
			ffValColl = selfBillingTo.getFlexFields();
		}
		
		// The FlexFields element is appended in every case here, unlike the shipper level, where
		// it depends on a non-null collection.
		appendFlexFields(parent, ffValColl);
	}

	private void populateAddress(Element parent, AddressTO address )
	{
		// A null address still yields all twelve children, in this order, each with empty text, so
		// the XML shape never varies. format is the address format turned into text with
		// String.valueOf.
		append(parent,  "name", address == null ? "" : address.getName() );
		append(parent,  "line1", address == null ? "" : address.getLine1() );
		append(parent,  "line2", address == null ? "" : address.getLine2() );
		append(parent,  "line3", address == null ? "" : address.getLine3() );
		append(parent,  "city", address == null ? "" : address.getCity() );
		append(parent,  "stateProvince", address == null ? "" : address.getState() );
		append(parent,  "postalCode", address == null ? "" : address.getPostalCode() );
		append(parent,  "country", address == null ? "" :  address.getCountry());
		append(parent,  "phone", address == null ? "" : address.getPhone() );
		append(parent,  "stateProvinceName", address == null ? "" : address.getStateName() );
		append(parent,  "countryName", address == null ? "" :  address.getCountryName());
		append(parent,  "format", address == null ? "" : String.valueOf( address.getAddrFormat())  );
	}
	
	/**
	 * This method is used to create Detail section of screen 
	 * @param Element parent
	 * @param SelfBillingTO billTO
	 */  
	private void createDetailSection (Element parent, SelfBillingTO billTO) {
	
		// Dates use the user's date format. Net amount, surcharge, total and tax use
		// formatCurrencyWithSymbol with the user's number locale.
		append(parent,  "invoice_no", billTO.getInvoiceNo());
		append(parent,  "invoice_date", 
						EzDateFormatter.toUserFormatDate(billTO.getInvoiceDate(), user));
		append(parent,  "due_date", 
						EzDateFormatter.toUserFormatDate(billTO.getDueDate(), user));
		append(parent,  "net_amount", 
						billTO.getAmount().formatCurrencyWithSymbol(user.getNumberLocale()));
		append(parent,  "surcharge", 
						billTO.getSurcharge().formatCurrencyWithSymbol(user.getNumberLocale()));
		append(parent,  "total_amount", 
						billTO.getTotal().formatCurrencyWithSymbol(user.getNumberLocale()));
		append(parent,  "tax_id", billTO.getTaxCode());
		append(parent,  "tax_amount",
						billTO.getTax().formatCurrencyWithSymbol(user.getNumberLocale()));					
						
	}
	
	/** This method is used to create a shipper element 
	 * @param Element shippers
	 * @param  SelfBillingTO.Shipper  shipper
	 */
	
	private void createShipperElement(Element shippers, 
		SelfBillingTO.Shipper shipper) {
		
		// Each shipper element lists number, date, part, quantity, unit of measure, PO, unit price
		// and total, followed by optional taxes and flex fields.
		Element shipperElement = append(shippers, "shipper");
		append(shipperElement, "shipper_number", shipper.getShipperNo());
		append(shipperElement, "shipper_date", 
				EzDateFormatter.toUserFormatDate(shipper.getShipperDate(), user));
		append(shipperElement, "part_number", shipper.getPartNo()); 
		// The quantity is boxed into a Double for appendQty.
		appendQty(shipperElement, "quantity", new Double( shipper.getQuantity()));
		append(shipperElement, "unit_of_measure", shipper.getUnitOfMeasure());
		append(shipperElement, "po_number", shipper.getPoNumber());
		append(shipperElement, "unit_price", 
			shipper.getUnitPrice().formatCurrencyWithSymbol(user.getNumberLocale()));
		append(shipperElement, "total_amount", 
			shipper.getTotalAmount().formatCurrencyWithSymbol(user.getNumberLocale()));
				
		// Loop through the tax object inside a shipper and create a tax element 
		// under taxes list as a child of shipper element
		
		SelfBillingTO.Shipper.Tax tax;
		Iterator taxIterator = shipper.getTaxIterator();
		// The taxes wrapper is added only when at least one tax exists, so a shipper without taxes
		// has no taxes element.
		if ( taxIterator.hasNext() )
		{
			Element taxesElement = append ( shipperElement, "taxes" );
			while ( taxIterator.hasNext() )
			{
				tax = (SelfBillingTO.Shipper.Tax) taxIterator.next();
				createShipperTaxElement ( taxesElement, tax);
				
			}
		}


		long ezFacilityId = shipper.getEzFacilityId();
		Collection ffDetailValColl = shipper.getFlexFields();
	
		// Same fallback as the header, but keyed by the shipper's own facility id and the
		// line-item related element code.
		if (ffDetailValColl == null) {  
			// need to get flexfileds from Flexfield Definition table
			DisplayFacade displayFacade = new DisplayFacade();
			try {
				ffDetailValColl =  displayFacade.coupleFlexFieldDefinition 
				(new Long(ezFacilityId), FlexFieldRelatedElementEnum.SELF_BILLING_INVOICES_LINE_ITEM.getCodeTx(),user, conn);
			} catch (ItemNotFoundException infe) {
				// Not-found is logged and swallowed, which leaves the collection null.
				Debug.println(Debug.INFO,"No flex Fields Associated with "+ezFacilityId+" for SELF_BILLING_INVOICES_HEADER document"); 
			}
		}		
		// Unlike the header, FlexFields is left out when no collection was found.
		if ( ffDetailValColl != null)  { 			
				Element parent = append ( shipperElement, "FlexFields" );
				appendFlexFields( parent, ffDetailValColl);
			}
		
	}
		
		/**
		 * This method is used to create shipper tax element 
		 * @param  Element parent
		 * @param  SelfBillingTO.Shipper.Tax tax
		 */
		
		 private void createShipperTaxElement ( Element parent,
			SelfBillingTO.Shipper.Tax tax
		) {
		 	Element taxElement = append ( parent, "tax" );
			append ( taxElement, "code", tax.getCode() );
			append ( taxElement, "taxable_amount", 
				tax.getTaxableAmount().formatCurrencyWithSymbol(user.getNumberLocale()) );
			// Percent is written with String.valueOf, so it is not locale-formatted, unlike
			// taxable_amount and amount.
			append ( taxElement, "percent", String.valueOf(tax.getPercent()) );
			append ( taxElement, "amount", 
				tax.getAmount().formatCurrencyWithSymbol(user.getNumberLocale()) );
		}


}
