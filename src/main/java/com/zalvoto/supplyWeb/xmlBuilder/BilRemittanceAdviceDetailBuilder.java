/*
 * Builds the XML document for the remittance advice detail screen. The sections come in this
 * order: header flex field values, line item flex field definitions, per-row line item flex field
 * values, user and buyer info, then the remittance data. Where a flex field collection is null, it
 * is fetched through DisplayFacade.coupleFlexFieldDefinition for ffFacility. An
 * ItemNotFoundException from that lookup is only logged, and the collection is passed on as null.
 * The remittance data treats the view beans as joined rows: the first row supplies the filter and
 * header, rows are grouped into Invoice elements by invoice id, and rows with a detail id add line
 * items carrying their own flex fields.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.AccountInfoFacade;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceAdviceView;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceDetailViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.NumberLocaleManager;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Element;

public class BilRemittanceAdviceDetailBuilder extends AbstractXmlBuilder {
	private RemittanceAdviceView view;
	/**
	 * Header flex field values. If null at build time, the looked-up collection is stored back
	 * here, so a later build reuses it instead of looking it up again.
	 */
	private Collection ffValColl;
	/**
	 * Facility id passed to every flex field definition lookup in this class.
	 */
	private Long ffFacility;
	
	/**
	 * Constructor for BilRemittanceAdviceDetailBuilder.
	 * @param view
	 * @param ffValColl
	 * @param ffFacility
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @throws ParseException
	 */
	public BilRemittanceAdviceDetailBuilder( RemittanceAdviceView view, Collection ffValColl, Long ffFacility, HashMap inputParams, Connection conn, User user ) throws ParseException {
		super( inputParams, conn, user );
		this.view = view;
		this.ffValColl = ffValColl;
		this.ffFacility = ffFacility;
	}

	/**
	 * @see com.zalvoto.supplyWeb.xmlBuilder.XmlBuilder#build()
	 */
	@Override
	public void build() throws SupplyWebMessageException {
		Element root = doc.createElement( "RemittanceAdviceDetailScreen" );
		
		doc.appendChild(root);
		
		// The three flex field sections are appended before the user and buyer elements, so they
		// come first under the root.
		buildHeaderFlexFields( root );
		buildDetailFlexFieldsDef( root );
		buildDetailFlexFields( root );
		
		addUserInfo( append( root, "user" ) );
		addBuyerInfo( append( root, "buyer" ) );

		buildRemittanceData( root );
	}
	
	private void buildHeaderFlexFields( Element root ) {
		Element parent = append( root, "FlexFields" );
		// The lookup runs only when the constructor received null; a non-null collection is used
		// as given.
		if (ffValColl == null) {
			DisplayFacade displayFacade = new DisplayFacade();
			String relatedElementTx = FlexFieldRelatedElementEnum.REMITTANCE_HEADER.getCodeTx();
			try {
				ffValColl =displayFacade.coupleFlexFieldDefinition(ffFacility, relatedElementTx, user, conn);
			} catch (ItemNotFoundException infe) {
				// After this log, ffValColl is still null and is handed to appendFlexFields
				// unchanged.
				Debug.println(Debug.INFO, new StringBuffer("No flex Fields Associated with ").append(ffFacility).append(" for DPR_HEADER document").toString());
			}
		}
      appendFlexFields(parent,ffValColl);
   }

	/**
	 * Appends one flex field set per view bean under a single DetailFlexFields element, including
	 * rows with no invoice or detail id. Each bean whose own flex fields are null triggers a
	 * separate definition lookup.
	 */
	private void buildDetailFlexFields( Element root ) {
		Element parent = append( root, "DetailFlexFields" );
		Collection viewBeans = view.getRemittanceAdvice().getViewBeans();
		Iterator i = viewBeans.iterator();
		while ( i.hasNext() ) {
			BilRemittanceDetailViewBean viewBean = (BilRemittanceDetailViewBean) i.next();
			Collection bilRemittanceDetailColl = viewBean.getFlexFields();

			if (bilRemittanceDetailColl == null) {
				DisplayFacade displayFacade = new DisplayFacade();
				String relatedElementTx = FlexFieldRelatedElementEnum.REMITTANCE_LINE_ITEM.getCodeTx();
				try {
					bilRemittanceDetailColl =displayFacade.coupleFlexFieldDefinition(ffFacility, relatedElementTx, user, conn);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, new StringBuffer("No flex Fields Associated with ").append(ffFacility).append(" for DPR_HEADER document").toString());
				}
			}
			
			appendFlexFields(parent,bilRemittanceDetailColl);
		}
	}

	/**
	 * Always looks up the line item definitions for ffFacility, whatever the view beans carry, and
	 * writes them with appendFlexFieldsDef rather than appendFlexFields.
	 */
	private void buildDetailFlexFieldsDef( Element root ) {
		Element parent = append( root, "DetailFlexFieldsDef" );

        DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.REMITTANCE_LINE_ITEM.getCodeTx();
		Collection bilRemittanceDetailColl = null;
		try {
			bilRemittanceDetailColl =displayFacade.coupleFlexFieldDefinition(ffFacility, relatedElementTx, user, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, new StringBuffer("No flex Fields Associated with ").append(ffFacility).toString());
		}

		appendFlexFieldsDef(parent,bilRemittanceDetailColl);
	}

	/**
	 * Overload used per line item: it appends the flex fields directly into the given element,
	 * here an InvoiceLineItem, with no wrapper element.
	 */
	private void buildDetailFlexFields( Element root, BilRemittanceDetailViewBean viewBean ) {
		Collection bilRemittanceDetailColl = viewBean.getFlexFields();
		
		if (bilRemittanceDetailColl == null) {
			DisplayFacade displayFacade = new DisplayFacade();
			String relatedElementTx = FlexFieldRelatedElementEnum.REMITTANCE_LINE_ITEM.getCodeTx();
			
			try {
				bilRemittanceDetailColl =displayFacade.coupleFlexFieldDefinition(ffFacility, relatedElementTx, user, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, new StringBuffer("No flex Fields Associated with ").append(ffFacility).append(" for DPR_HEADER document").toString());
			}
		}
		
		appendFlexFields(root,bilRemittanceDetailColl);
	}

	private void buildRemittanceData( Element root ) {
		Collection viewBeans = view.getRemittanceAdvice().getViewBeans();
      	// Formatter in the user's number locale, used only for the remittance amount and the
      	// quantity; money values on invoices and lines go through formatAmount.
      	SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance( NumberLocaleManager.getInstance().getNumberLocale(user) );
		Element filter = null;
		Element header = null;
		Iterator i;
		Element invoice;
		// Maps invoice id to its Invoice element, so several rows of one invoice share a single
		// element. For rows (inv 7, dtl 1), (inv 7, dtl 2) and (inv 8, no dtl), this gives two
		// Invoice elements: the first with two line items, the second with none.
		Map invoices = new HashMap();
		
		i = viewBeans.iterator();
		while ( i.hasNext() ) {
			BilRemittanceDetailViewBean viewBean = (BilRemittanceDetailViewBean) i.next();
			Long currencyId = viewBean.getInCurrencyId();
			Long invId;
			
			// Only the first row feeds the address filter; the facility, ship-to and buyer
			// supplier of later rows are not shown.
			if ( filter == null ) {
				filter = append( root, "FilterCriteria" );
				AccountInfoFacade facade = new AccountInfoFacade( user );
				facade.buildAddressXml( filter, viewBean.getEzFacilityId(), viewBean.getEzShipToId(), viewBean.getEzBuyerSupplierId(), null, null, conn );
			}

			// The header is likewise taken from the first row, and it is set before any Invoice is
			// appended to it below.
			if ( header == null ) {
				header = append( root, "RemittanceAdviceData" );
				append( header, "remittance_header_id", XmlUtil.objectToString( viewBean.getBilRemittanceHdrId() ) );
				append( header, "remittance_number", viewBean.getRemittanceNumberTx() );
				append( header, "remittance_date", viewBean.getRemittanceTs() );
				append( header, "remittance_amount", swNumberFormatter.format( viewBean.getRemittanceAm().doubleValue(), true ) );
				append( header, "remittance_currency", viewBean.getCurrencySn() );
			}

			// A row without an invoice id contributes nothing beyond the filter and header it may
			// create on the first pass.
			invId = viewBean.getBilRemittanceInvId();
			if ( invId == null ) {
				continue;
			}
			invoice = (Element) invoices.get( invId );
            if ( invoice == null ) {
            	invoice = append( header, "Invoice" );
				invoices.put( invId, invoice );
				append( invoice, "invoice_number", viewBean.getInvoiceNumberTx() );
				append( invoice, "invoice_date", viewBean.getInvoiceTs() );
				// The currency comes from the row that first creates this invoice, and it is also
				// used for that row's line amounts.
				append( invoice, "gross_amount", formatAmount( viewBean.getInvoiceGrossAm(), currencyId ) );
				append( invoice, "discount", formatAmount( viewBean.getInvoiceDiscountAm(), currencyId ) );
				append( invoice, "net_amount", formatAmount( viewBean.getInvoiceNetAm(), currencyId ) );
 			}
			// A row with an invoice id but no detail id only creates or reuses the Invoice
			// element.
			if ( viewBean.getBilRemittanceInvDtlId() == null ) {
				continue;
			}

			{
				Element invDetail = append( invoice, "InvoiceLineItem" );
				// The buyer's part number is preferred; the external part reference is used only
				// when it is null.
				if (viewBean.getBuyerPartNoTx() != null) {
					append( invDetail, "part_number", viewBean.getBuyerPartNoTx() );
				} else {
					append( invDetail, "part_number", viewBean.getExtPartRef() );
				}
				append( invDetail, "purchase_order_number", viewBean.getPoNoTx() );
				append( invDetail, "quantity", swNumberFormatter.format( viewBean.getPartQty().doubleValue(), true ) );
				append( invDetail, "extended_price", formatAmount( viewBean.getPartExtendedPriceAm(), currencyId ) );

				buildDetailFlexFields(invDetail, viewBean);
			}
		}
     }
      
	/**
	 * Formats a money value with the currency's symbol in the user's number locale, through the
	 * inherited formatCurrencyWithSymbol.
	 */
	private String formatAmount( Number amount, Long currencyId ) {
		return formatCurrencyWithSymbol( amount, currencyId, user.getNumberLocale() );
	}
}
