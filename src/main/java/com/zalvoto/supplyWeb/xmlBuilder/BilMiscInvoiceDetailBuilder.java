/*
 * Builds the XML document for a miscellaneous invoice detail screen from a view transfer object,
 * using the document, connection, user and append helpers inherited from AbstractXmlBuilder. build
 * writes one root element and fills it in a fixed order: header flex fields, line-item flex
 * fields, user and buyer information, then the invoice data with its distribution lines. Flex
 * field values come from the invoice beans when present, otherwise from the flex field definitions
 * for the invoice's facility; when none are found the lookup failure is only logged. Currency
 * amounts carry the invoice currency's symbol, formatted in the user's number locale.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.AccountInfoFacade;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvDtlDistViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class BilMiscInvoiceDetailBuilder extends AbstractXmlBuilder
{
	/**
	 * Invoice being rendered; each build step reads its header bean, detail beans or derived
	 * texts.
	 */
	private MiscInvoiceViewTO miscInvoiceViewTO = null;

	public BilMiscInvoiceDetailBuilder(MiscInvoiceViewTO miscInvoiceViewTO, HashMap inputForm, Connection conn, User user) throws ParseException
	{
		super(inputForm, conn, user);
		this.miscInvoiceViewTO = miscInvoiceViewTO;
	}

	public void build() throws SupplyWebMessageException
	{
		// The root is appended directly to the document, and a DOM document accepts only one root
		// element, so build is to be called once per builder.
		Element root  = (Element)doc.appendChild(doc.createElement("MiscInvoiceDetailScreen"));
		buildHeaderFlexFields(root);
		buildDetailFlexFields(root);
		addUserInfo(append(root,"user"));
		addBuyerInfo(append(root,"buyer"));
		buildData(root);
	}

	/**
	 * Writes header flex fields under FlexFields; a null collection on the header bean means
	 * values were not loaded, so definitions for the facility are fetched instead.
	 */
	private void buildHeaderFlexFields(Element root) {
		Element parent = append(root,"FlexFields");
		MiscInvoiceViewTO miscInvoiceViewTO = this.miscInvoiceViewTO;
		Long ezFacilityId = miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzFacilityId();
		String relatedElementTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE.getCodeTx();
		Collection ffValColl = null;
		
		if (miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getFlexFields() == null) {
			DisplayFacade displayFacade = new DisplayFacade();
			try {
				ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
			} catch (ItemNotFoundException infe) {
				// A facility without header flex fields is not an error; ffValColl stays null and
				// appendFlexFields receives null.
				Debug.println(Debug.INFO,"No flex Fields Associated with " + ezFacilityId + " for MISCELLANEOUS_INVOICE_HEADER document");
			}

		}else {
			ffValColl = miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getFlexFields();
		}

		appendFlexFields(parent,ffValColl);
	}

	/**
	 * Reads flex fields from the first distribution bean only; later beans are not visited, and
	 * with no beans DetailFlexFields stays empty.
	 */
	private void buildDetailFlexFields(Element root) {
		Iterator it = miscInvoiceViewTO.miscInvoice.detailDistributionViewBeans.iterator();
		BilMiscInvDtlDistViewBean bean = null;	
		Element parent = append(root,"DetailFlexFields");
		MiscInvoiceViewTO miscInvoiceViewTO = this.miscInvoiceViewTO;
		Long ezFacilityId = miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzFacilityId();
		String relatedElementTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE_LINE_ITEM.getCodeTx();
					
		if (it.hasNext()){
			bean = (BilMiscInvDtlDistViewBean)it.next();
			Collection ffDetailValColl = bean.getFlexFields();
			
			// As for the header, null means not loaded, so line-item definitions for the facility
			// are fetched; on ItemNotFoundException null is passed on.
			if (ffDetailValColl == null) {
				DisplayFacade displayFacade = new DisplayFacade();
				try {
					ffDetailValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO,"No flex Fields Associated with " + ezFacilityId + " for MISCELLANEOUS_INVOICE_LINE_ITEM document");
				}

			}

			appendFlexFields(parent,ffDetailValColl);
		}
	}

	/**
	 * Writes the filter address block and the MiscInvoiceData element; the invoice amount must be
	 * non-null, since it is both formatted and unboxed to start the total.
	 */
	private void buildData(Element root)
	{
		Element filter = null;
		Element header = null;
		Element distItem = null;
		Element distList = null;
		double total = 0;
		Long inCurrencyId = miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInCurrencyId();
		
		// filter crit
		filter = append(root,"FilterCriteria");
		AccountInfoFacade facade = new AccountInfoFacade(user);
		// The address block is built from the facility, ship-to, buyer-supplier and ship-from ids
		// of the header, with null in the remaining position.
		facade.buildAddressXml(filter,miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzFacilityId(),miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzShipToId(),miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzBuyerSupplierId(),null,miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzShipFromId(),conn);
		
		// data
		header = append(root,"MiscInvoiceData");
		

		append(header,"invoice_number",miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceNumberTx());
		append(header,"invoice_date",miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceTs());
		append(header,"due_date",miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceDueTs());
		append(header,"invoice_amount",formatAmount(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceAm(),inCurrencyId));
		append(header,"invoice_currency",miscInvoiceViewTO.miscInvoice.currencyCodeTx);
	
		// Tax is added only when present: an amount of 100.00 with tax 8.25 gives 108.25, and
		// without tax the total stays 100.00.
		total = miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceAm().doubleValue();
		
		if (miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getTaxAm()!= null){
			total = total + miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getTaxAm().doubleValue();
		}
		
		append(header,"invoice_total",formatAmount(new Double(total),inCurrencyId));
		
	
		// Optional header values are written only when set, so their elements are absent, not
		// empty, when the value is missing.
		if (miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getDiscountDt()!= null){
			append(header,"discount_date",miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getDiscountDt());
		}
		
		if (miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getDiscountAm()!= null){
			append(header,"discount_amount",formatAmount(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getDiscountAm(),inCurrencyId));
		}
			
		if (miscInvoiceViewTO.miscInvoice.discountPercent!= null){
			// The discount percentage is written as a plain number, without the
			// currency symbol.
			append(header,"discount_percent",String.valueOf(miscInvoiceViewTO.miscInvoice.discountPercent));
		}
		
		if (miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getTaxAm()!= null){
			append(header,"tax_amount",formatAmount(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getTaxAm(),inCurrencyId));
		}
			
		if (miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getTaxPercentAm()!= null){
			// The tax percentage is written as a plain number, not with the currency formatting of the amounts.
			append(header,"tax_percent",String.valueOf(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getTaxPercentAm()));
		}
		
		if (miscInvoiceViewTO.miscInvoice.taxCodeTx!= null){
			append(header,"tax_code",miscInvoiceViewTO.miscInvoice.taxCodeTx);
		}
		
		// Notes are appended unconditionally, unlike the optional fields above.
		append(header,"notes",miscInvoiceViewTO.miscInvoice.noteStr);
		
		// detail
		Iterator it = miscInvoiceViewTO.miscInvoice.detailDistributionViewBeans.iterator();
		BilMiscInvDtlDistViewBean bean = null;	

		distList = append(header,"DistributionList");
		
		// Each distribution bean becomes one DistributionItem in iterator order; an invoice with
		// no beans yields an empty DistributionList.
		while (it.hasNext()){
			bean = (BilMiscInvDtlDistViewBean) it.next();
			distItem = append(distList,"DistributionItem");
			append(distItem,"dist_code",bean.getDistributionCodeIdTx());
			append(distItem,"dist_amount",formatAmount(bean.getDistributionAm(),inCurrencyId));
		}
	}

	/**
	 * All currency amounts written above pass through here with the invoice currency id and the
	 * user's number locale.
	 */
	private String formatAmount(Number amount, Long currencyId){
		return formatCurrencyWithSymbol(amount, currencyId, user.getNumberLocale());
	}
}
