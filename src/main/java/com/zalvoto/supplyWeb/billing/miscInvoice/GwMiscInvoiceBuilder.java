/*
 * Turns one miscellaneous invoice and the current user into an XML string for a gateway. build
 * calls createXml, which makes a SupplyWeb_data root holding a MiscellaneousInvoice element.
 * createXml fills that element first with the header from createHeader and then with the detail
 * from createDetails, and writes the tree to a StringWriter. createDetails calls
 * createDistributionDetail once per distribution bean, and two helpers turn dates and percentages
 * into text. Both fields are set once in the constructor and only read afterwards, so a builder
 * serves one invoice, and build swaps the writer's prologue for a fixed UTF-8 declaration.
 */
package com.zalvoto.supplyWeb.billing.miscInvoice;

import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvDtlDistViewBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.SwCurrency;

import java.io.IOException;
import java.io.StringWriter;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Text;

public class GwMiscInvoiceBuilder {

	  /**
	   * Supplies every invoice-level value, including the header bean that gives numbers, dates,
	   * amounts and the currency id used to format every amount.
	   */
	  private MiscInvoice miscInvoice;
	  /**
	   * Source of the buyer name and of the raw external supplier id in the header.
	   */
	  private User user;

	public GwMiscInvoiceBuilder(MiscInvoice invoice, User user){
		this.miscInvoice = invoice;
		this.user = user;
	}
	  /**
	   * Any failure in createXml is logged and rethrown as SupplyWebSystemError 53523, so callers
	   * see only that one code. This covers a null value it dereferences and also the 53524 error
	   * it raises on a write failure, since that error is caught by the Throwable clause.
	   */
	  public StringBuffer build(){


			StringWriter w = null;

			try {
				w = createXml();
			} catch (NullPointerException npe) {
				Debug.println(Debug.ERROR,
					"GwMiscInvoiceBuilder.createXml() failed!  This must be due to missing information that is required. ");
				Debug.println(Debug.ERROR,
					" ... the exception is: " + npe.toString());
				Debug.println(Debug.ERROR,
					" ... the message is: " + npe.getMessage());
				throw new SupplyWebSystemError(53523);
			}
			catch(Throwable t){
				Debug.println(Debug.ERROR,
						"GwMiscInvoiceBuilder.createXml() failed!  This must be due to missing information that is required. ");
				Debug.println(Debug.ERROR,
							" ... the exception is: " + t.toString());
				Debug.println(Debug.ERROR,
					" ... the message is: " + t.getMessage());
				throw new SupplyWebSystemError(53523);


			}


			// The writer's buffer is copied into a StringBuffer so the prologue can be replaced in
			// place before returning.
			StringBuffer sb = new StringBuffer();

			sb.append(w.getBuffer());

			w = null;  // don't need this anymore, but don't rely upon GC

			// replace the XML header written by the document

			String str = sb.toString();
			// createXml always makes SupplyWeb_data the root, so this finds where the root tag
			// starts, and everything before it is the prologue the writer produced.
			int hdrEnd = str.indexOf("<SupplyWeb_data>");
			str = null;

			// Replacing characters 0 up to hdrEnd drops that prologue and puts a fixed UTF-8
			// declaration and newline in its place, so the output header does not depend on what
			// the writer emits.
			sb.replace(0, hdrEnd, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");


			return sb;
	}


	  private StringWriter createXml() throws SupplyWebMessageException{
		XmlDocument doc=new XmlDocument();

		ElementNode supplyweb_data = (ElementNode)doc.createElement("SupplyWeb_data");
		ElementNode misc_inv = (ElementNode)doc.createElement("MiscellaneousInvoice");

		supplyweb_data.appendChild(misc_inv);

		//create header
		ElementNode node1 = this.createHeader(doc);
		// The header is attached to MiscellaneousInvoice before the details, which fixes their
		// order in the output. Attaching the root to the document between the two steps does not
		// change the tree that is written.
		misc_inv.appendChild(node1);
		node1 = null;

		doc.appendChild(supplyweb_data);

		//create details
		node1 = this.createDetails(doc);
		misc_inv.appendChild(node1);
		node1 = null;

		try {
			StringWriter out=new StringWriter();
			// Serialises the whole tree into memory. An IOException here is logged and turned into
			// error 53524, which build then reports as 53523.
			doc.write(out);

			doc = null;

			return out;
		} catch (IOException ioe) {
			Debug.println(Debug.INFO, "failed at writing out");
			throw new SupplyWebSystemError(53524);
		}

	}
	  /**
	   * Builds the header children in a fixed order: customer_name, facility_id, shipto_id,
	   * supplier_id, shipfrom_id. The buyer and supplier beans are dereferenced without null
	   * checks, so a missing one ends in build's error handling.
	   */
	  private ElementNode createHeader(XmlDocument doc) throws SupplyWebMessageException{

		ElementNode header = (ElementNode) doc.createElement("MiscellaneousInvoice_Header");

		Text txt = null;

		//create customer_name
		ElementNode customer_id = (ElementNode) doc.createElement("customer_name");

		txt = doc.createTextNode(user.getEzBuyerBean().getBuyerNm());
		customer_id.appendChild(txt);

		header.appendChild(customer_id);
		txt = null;
		customer_id = null;

		//create facility_id
		ElementNode facility_id = (ElementNode) doc.createElement("facility_id");

		// exFacilityId is written here and is also the key passed to the supplier cross-reference
		// lookup below.
		txt = doc.createTextNode(miscInvoice.exFacilityId);
		facility_id.appendChild(txt);

		header.appendChild(facility_id);
		txt = null;
		facility_id = null;

		// create shipto_id
		ElementNode shipto_id = (ElementNode) doc.createElement("shipto_id");
		txt = doc.createTextNode(miscInvoice.exShipToId);
		shipto_id.appendChild(txt);

		header.appendChild(shipto_id);
		txt = null;
		shipto_id = null;

		// create supplier_id -- if there is an xref, use it
		ElementNode supplier_id = (ElementNode) doc.createElement("supplier_id");

		String suppId = String.valueOf(user.getEzBuyerSupplierBean().getExSupplierIdTx());
		// The facility id and user are passed along with the raw supplier id so SupplierManager
		// can return a cross-reference id for that facility. Whatever it returns is what goes out
		// as supplier_id.
		suppId = SupplierManager.getSupplierExternalXrefId(miscInvoice.exFacilityId, suppId, user);
		txt = doc.createTextNode(suppId);

		 supplier_id.appendChild(txt);

		 header.appendChild(supplier_id);
		 txt = null;
		 supplier_id = null;

		// create shipfrom_id
		 ElementNode shipfrom_id = (ElementNode) doc.createElement("shipfrom_id");
		 txt = doc.createTextNode(miscInvoice.exShipFromId);
		 shipfrom_id.appendChild(txt);

		 header.appendChild(shipfrom_id);
		 txt = null;
		 shipfrom_id = null;


		  return header;

	}


	  /**
	   * Always writes purpose_code, invoice_number, invoice_date, invoice_amount, invoice_due_date
	   * and currency. It then adds the discount, tax and note elements only when their source
	   * values are non-null, and finally one distribution_detail per distribution bean. Output
	   * order follows code order, so moving a block changes the document layout.
	   */
	  private ElementNode createDetails(XmlDocument doc) throws SupplyWebMessageException{

			ElementNode detail = (ElementNode) doc.createElement("MiscellaneousInvoice_Detail");

			//create a text node and append it to the main node
			Text txt = null;
			String str = null;
			SwCurrency swCurrency=null;

			// create purpose_code
			ElementNode purpose_code = (ElementNode) doc.createElement("purpose_code");
			txt = doc.createTextNode(miscInvoice.purposeCode);
			purpose_code.appendChild(txt);

			detail.appendChild(purpose_code);
			txt = null;
			purpose_code = null;


			// create invoice_number
			ElementNode invoice_number = (ElementNode) doc.createElement("invoice_number");
			txt = doc.createTextNode(miscInvoice.invoiceHdrBean.getInvoiceNumberTx());
			invoice_number.appendChild(txt);

			detail.appendChild(invoice_number);
			txt = null;
			invoice_number = null;

			// create invoice_date
			ElementNode invoice_date = (ElementNode) doc.createElement("invoice_date");
			// Dates go through generateXmlDateTime, so the invoice and due timestamps are written
			// as UTC text. A null timestamp here throws and is handled in build.
			txt = doc.createTextNode(this.generateXmlDateTime(miscInvoice.invoiceHdrBean.getInvoiceTs()));
			invoice_date.appendChild(txt);
			detail.appendChild(invoice_date);
			txt = null;
			invoice_date = null;

			// create invoice_amount
			ElementNode invoice_amount = (ElementNode) doc.createElement("invoice_amount");

			  // Amounts are formatted through SwCurrency with the header's currency id. The same
			  // id is used for the discount, tax and distribution amounts.
			  swCurrency =
				new SwCurrency(	miscInvoice.invoiceHdrBean.getInvoiceAm(),
								miscInvoice.invoiceHdrBean.getInCurrencyId());

			str = swCurrency.formatCurrencyWithoutSymbolForGateway();

			swCurrency = null;

			txt = doc.createTextNode(str);
			invoice_amount.appendChild(txt);
			detail.appendChild(invoice_amount);
			txt = null;
			invoice_amount = null;

			// create invoice_due_date
			ElementNode invoice_due_date = (ElementNode) doc.createElement("invoice_due_date");
			txt = doc.createTextNode(this.generateXmlDateTime(miscInvoice.invoiceHdrBean.getInvoiceDueTs()));
			invoice_due_date.appendChild(txt);
			detail.appendChild(invoice_due_date);
			txt = null;
			invoice_due_date = null;

			// create currency
			ElementNode currency = (ElementNode) doc.createElement("currency");

			// The currency element takes currencyCodeTx, a field separate from the currency id
			// used to format amounts.
			txt = doc.createTextNode(miscInvoice.currencyCodeTx);
			currency.appendChild(txt);
			detail.appendChild(currency);
			txt = null;
			currency = null;

			//create discount_date
			if (miscInvoice.invoiceHdrBean.getDiscountDt() != null) {
				ElementNode discount_date = (ElementNode) doc.createElement("discount_date");

				txt = doc.createTextNode(this.generateXmlDateTime(miscInvoice.invoiceHdrBean.getDiscountDt()));
				discount_date.appendChild(txt);

				detail.appendChild(discount_date);
				txt = null;
				discount_date = null;
			}


			//create discount_percent
			if (miscInvoice.discountPercent != null) {
				// discount_percent comes from miscInvoice itself, while the discount date and
				// amount come from the header bean.
				ElementNode discount_percent = (ElementNode) doc.createElement("discount_percent");

				txt = doc.createTextNode(this.doublePercentFormatter(miscInvoice.discountPercent));
				discount_percent.appendChild(txt);

				detail.appendChild(discount_percent);
				txt = null;
				discount_percent = null;
			}

			//create discount_amount
			if (miscInvoice.invoiceHdrBean.getDiscountAm() != null) {
				ElementNode discount_amount = (ElementNode) doc.createElement("discount_amount");

				swCurrency =
					new SwCurrency(	miscInvoice.invoiceHdrBean.getDiscountAm(),
									miscInvoice.invoiceHdrBean.getInCurrencyId());

				str = swCurrency.formatCurrencyWithoutSymbolForGateway();

				swCurrency = null;

				txt = doc.createTextNode(str);
				discount_amount.appendChild(txt);

				detail.appendChild(discount_amount);
				txt = null;
				discount_amount = null;
				str = null;

				//create discount_account after discount_amount
				if (miscInvoice.discountAccountNo != null) {
					// discount_account is only considered inside the discount amount block, so an
					// account number without a discount amount is left out.
					ElementNode discount_account = (ElementNode) doc.createElement("discount_account");

					txt = doc.createTextNode(miscInvoice.discountAccountNo);
					discount_account.appendChild(txt);

					detail.appendChild(discount_account);
					txt = null;
					discount_account = null;

				}
			}

			//create tax_code
			if (miscInvoice.taxCodeTx != null) {
				// tax_code gates the whole tax group. Without it, tax_percent, tax_amount and
				// tax_account are all omitted even if their values are set.
				ElementNode tax_code = (ElementNode) doc.createElement("tax_code");

				txt = doc.createTextNode(miscInvoice.taxCodeTx);

				tax_code.appendChild(txt);

				detail.appendChild(tax_code);
				txt = null;
				tax_code = null;

				//create tax_percent after tax_code
				if (miscInvoice.invoiceHdrBean.getTaxPercentAm() != null) {
					ElementNode tax_percent = (ElementNode) doc.createElement("tax_percent");

					txt = doc.createTextNode(this.doublePercentFormatter(miscInvoice.invoiceHdrBean.getTaxPercentAm()));
					tax_percent.appendChild(txt);

					detail.appendChild(tax_percent);
					txt = null;
					tax_percent = null;
				}

				// tax_amount and tax_account are each checked on their own, so either may appear
				// without the other once a tax code exists.
				if (miscInvoice.invoiceHdrBean.getTaxAm() != null) {
					ElementNode tax_amount = (ElementNode) doc.createElement("tax_amount");

					swCurrency =
						   new SwCurrency(	miscInvoice.invoiceHdrBean.getTaxAm(),
											miscInvoice.invoiceHdrBean.getInCurrencyId());

					str = swCurrency.formatCurrencyWithoutSymbolForGateway();

					swCurrency = null;

					txt = doc.createTextNode(str);
					tax_amount.appendChild(txt);

					detail.appendChild(tax_amount);
					txt = null;
					tax_amount = null;
					str = null;
				 }

				//create tax_account after tax_amount
				if (miscInvoice.taxCodeAccountNo != null) {
					ElementNode tax_account = (ElementNode) doc.createElement("tax_account");

					txt = doc.createTextNode(miscInvoice.taxCodeAccountNo);
					tax_account.appendChild(txt);

					detail.appendChild(tax_account);
					txt = null;
					tax_account = null;
				}
			}

			//create note
			if (miscInvoice.noteStr != null) {
				// A note of up to 80 characters goes out as a single note element, and a longer
				// one is split into several.
				if (miscInvoice.noteStr.length() < 81) {
					ElementNode note = (ElementNode) doc.createElement("note");

					txt = doc.createTextNode(miscInvoice.noteStr);
					note.appendChild(txt);

					detail.appendChild(note);
					txt = null;
					note = null;
				} else {
					//multiple note, split into chunks of 80 characters
					int totalLength = miscInvoice.noteStr.length();
					int startPos = 0;
					// Each pass emits one full 80-character chunk while endPos still fits. For a
					// 200-character note, endPos 80 and 160 give chunks 0 to 80 and 80 to 160,
					// then endPos 240 ends the loop with startPos at 160.
					for (int endPos = 80;
						 endPos <= totalLength;
						 endPos += 80 ) {
						str = miscInvoice.noteStr.substring(startPos, endPos);

					   ElementNode note = (ElementNode) doc.createElement("note");

					   txt = doc.createTextNode(str);
					   note.appendChild(txt);

					   detail.appendChild(note);
						txt = null;
						note = null;
					   startPos += 80;
					}

					// remaining characters, if any
					if (totalLength-startPos > 0) {
						// The tail from startPos is written as a last, shorter note, which is
						// characters 160 to 200 in the 200-character example. A note of exactly
						// 160 characters leaves no tail, so no empty note is added.
						str = miscInvoice.noteStr.substring(startPos,
													 totalLength);

						ElementNode note = (ElementNode) doc.createElement("note");
						txt = doc.createTextNode(str);
						note.appendChild(txt);
						detail.appendChild(note);
					   txt = null;
					   note = null;
					}
				}
			}

			//create distributions
			Iterator it = this.miscInvoice.detailDistributionViewBeans.iterator();

			BilMiscInvDtlDistViewBean viewBean = null;

			// Adds one distribution_detail per bean, in the iteration order of
			// detailDistributionViewBeans and after all notes. An empty collection adds none.
			while (it.hasNext()) {
				viewBean = (BilMiscInvDtlDistViewBean) it.next();

				detail.appendChild(this.createDistributionDetail(doc, viewBean));
			}

		   return detail;
	  }

	  /**
	   * Builds dist_code, dist_amount and, only when the bean has an account number, dist_account.
	   * The amount is formatted with the invoice header's currency id, not a currency taken from
	   * the bean.
	   */
	  private ElementNode createDistributionDetail(XmlDocument doc,BilMiscInvDtlDistViewBean viewBean) {
			ElementNode distribution_detail = (ElementNode) doc.createElement("distribution_detail");

			//create a text node and append it to the main node
			Text txt = null;
			String str = null;
			SwCurrency swCurrency=null;

			// create dist_code
			ElementNode dist_code = (ElementNode) doc.createElement("dist_code");
			txt = doc.createTextNode(viewBean.getDistributionCodeIdTx());
			dist_code.appendChild(txt);

			distribution_detail.appendChild(dist_code);
			txt = null;
			dist_code = null;

			//create dist_amount
			  ElementNode dist_amount = (ElementNode) doc.createElement("dist_amount");


				  swCurrency =
					new SwCurrency(	viewBean.getDistributionAm(),
									miscInvoice.invoiceHdrBean.getInCurrencyId());

				str = swCurrency.formatCurrencyWithoutSymbolForGateway();

				swCurrency = null;

				txt = doc.createTextNode(str);
				dist_amount.appendChild(txt);
				distribution_detail.appendChild(dist_amount);
				txt = null;
				dist_amount = null;


			//create dist_account after dist_amount
				if (viewBean.getAccountNoId() != null) {

					ElementNode dist_account = (ElementNode) doc.createElement("dist_account");

					txt = doc.createTextNode(viewBean.getAccountNoId());
					dist_account.appendChild(txt);

					distribution_detail.appendChild(dist_account);
					txt = null;
					dist_code = null;
				}

		   return distribution_detail;
	}


	/**
	 * Formats with at most 6 fraction digits, a period decimal mark and no grouping separators
	 * whatever the default locale. For example, 2.5 gives "2.5", and one third gives "0.333333".
	 * A null argument throws.
	 */
	private String doublePercentFormatter (Double dbl){

		NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
		nf.setGroupingUsed(false);
		// Shorter fractions are not padded, because the minimum fraction digit count stays at the
		// number format default of zero.
		nf.setMaximumFractionDigits(6);

		return nf.format(dbl.doubleValue());
	}

	private String generateXmlDateTime(EzDate eDate){

		// The trailing Z is literal text, so the formatter is set to UTC to make the text true UTC
		// whatever the JVM default time zone is. A null EzDate throws, which is why the discount
		// date is only formatted after its null check.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.ENGLISH);
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

		// A new formatter is made on every call, so no SimpleDateFormat instance is shared between
		// calls or threads.
		return formatter.format(eDate.getDate());
	}
}
