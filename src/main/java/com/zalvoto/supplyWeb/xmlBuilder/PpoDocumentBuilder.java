/*
 * Turns a single PPO transfer object into an XML document with a header section, adjustments, flex
 * fields and one row per line item. build appends user and buyer info, validates the input, then
 * writes the header, which includes the header-level adjustments and flex fields, and then the
 * detail rows. Money amounts in the header adjustments and in the detail prices are formatted with
 * the currency id taken from the header bean and the user's number locale. Flex fields come from
 * the bean when it already holds them; otherwise they are looked up through DisplayFacade for the
 * PPO's facility.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderHistoryViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Title: PpoDocumentBuilder <br>
 * Description: Builds an XML Document containing data for a ppo <br>
 * 
 */

public class PpoDocumentBuilder extends AbstractXmlBuilder
{

	/**
	 * Request parameters; the only value read from them here is the PO number.
	 */
	HashMap input;
	/**
	 * Source of every value written to the document; the header bean inside it also supplies the
	 * currency id used for every amount.
	 */
	PpoTO ppoTo;

	/**
	 * Purpose : Constuct the xmlbuilder object
	 * 
	 * @param ppoTo -
	 *            PPO object with ppo header and detail bean and other
	 *            information
	 * @param input -
	 *            request input parameters
	 * @param conn -
	 *            database connection
	 * @param user -
	 *            user who is logged in and session information
	 * @throws ParseException
	 */
	public PpoDocumentBuilder( PpoTO ppoTo, HashMap input, Connection conn, User user )
			throws ParseException
	{
		super(input, conn, user);
		this.input = input;
		this.ppoTo = ppoTo;
	}

	/**
	 * Purpose : Build the ppo document with its header and details
	 * 
	 * @throws SupplyWebMessageException
	 */
	public void build() throws SupplyWebMessageException
	{
		// User and buyer nodes are written before validation, so they survive a later
		// ParseException.
		Element root = (Element) doc.appendChild(doc.createElement("PpoDocument"));

		addUserInfo(append(root, "user"));
		addBuyerInfo(append(root, "buyer"));
		try
		{

			// A ParseException from validation or either build step stops the rest and is only
			// logged below, leaving a partial document.
			validateInputParams();

			buildHeader(root);

			buildDetails(root);

		}
		catch (ParseException pe)
		{
			Debug.println(Debug.ERROR, "Parse Exception occurred while building xml: " + pe.getMessage());
		}

	}

	/**
	 * Writes the PpoHeader node. The facility id from ppoTo is also the key for the flex field
	 * lookup.
	 */
	private void buildHeader( Element root ) throws SupplyWebMessageException, ParseException
	{
		PpoHeaderBean headerBean = ppoTo.getHeaderBean();

		Element parent = append(root, "PpoHeader");
		// The PO number is read from the request input, not from the PPO beans.
		String poNumber = ArrayUtil.getString("poNumber", input);
		append(parent, "poNumber", poNumber);
		append(parent, "supplier", ppoTo.getSupplierName()).setAttribute("id", ppoTo.getSupplierId());
		append(parent, "facility", ppoTo.getFacilityName()).setAttribute("id", ppoTo.getFacilityId());
		append(parent, "shipTo", ppoTo.getShipToName()).setAttribute("id", ppoTo.getShipToId());
		// The currency id comes from the header bean and must be present, since toString is called
		// on it.
		append(parent, "currency", ppoTo.getCurrencySn()).setAttribute("id",
				headerBean.getInCurrencyId().toString());

		append(parent, "ppoNumber", headerBean.getPpoNoTx());
		append(parent, "ppoDate", headerBean.getPpoDt());
		append(parent, "releaseNumber", headerBean.getReleaseTx());
		append(parent, "orderNumber", headerBean.getOrderNo());
		append(parent, "generationDate", headerBean.getGenerationDt());
		append(parent, "contactName", headerBean.getContactNameTx());
		append(parent, "phoneNumber", headerBean.getContactPhoneTx());
		append(parent, "taxId", headerBean.getTaxIdTx());
		append(parent, "taxExemptYn", headerBean.getTaxExemptYn());
		append(parent, "taxExemptId", headerBean.getTaxExemptIdTx());
		append(parent, "stateTax", headerBean.getTaxStProvRt());
		append(parent, "cityTax", headerBean.getTaxCityRt());
		append(parent, "countryTax", headerBean.getTaxCountryRt());
		append(parent, "methodOfPayment", headerBean.getPaymentTx());
		append(parent, "termsDiscAmt", headerBean.getDiscountRt());
		append(parent, "termsDiscDays", headerBean.getDiscountDaysTx());
		append(parent, "supplierAcceptYn", headerBean.getAutoApproveYn());
		append(parent, "notes", headerBean.getPpoCommentsTx());

		// Header flex fields go inside PpoHeader, before the adjustments.
		buildHeaderFlexFields(parent, headerBean, new Long(ppoTo.getFacilityId()));

		// build the dom for the Adjustments
		if (ppoTo.getAdjustments() != null && ppoTo.getAdjustments().size() > 0)
		{
			// The PpoAdjustments node appears only when at least one header adjustment exists; a
			// null or empty collection adds nothing.
			Element child = append(parent, "PpoAdjustments");
			PpoAdjustmentBean adjBean;
			Element grandChild;
			// get each adjustments from the adjustment collection and set it in
			// the DOM
			for (Iterator iter = ppoTo.getAdjustments().iterator(); iter.hasNext();)
			{
				adjBean = (PpoAdjustmentBean)iter.next();
				grandChild = append(child, "AdjustmentRow");
				append(grandChild, "type", adjBean.getAdjustCd());
				append(grandChild, "description", adjBean.getAdjustTx());
				// The amount is formatted without a currency symbol, using the header's currency
				// id and the user's number locale, so it matches the detail prices.
				append(grandChild, "amount", formatCurrencyWithoutSymbol(adjBean.getAdjustAm(), ppoTo
						.getHeaderBean().getInCurrencyId().longValue(), user.getNumberLocale()));
			}
		}
	}

	/**
	 * Adds a FlexFields node under the header. The values are the bean's own flex fields, or, when
	 * it has none, the definitions found for this facility and the PPO_HEADER element type.
	 */
	private void buildHeaderFlexFields( Element root, PpoHeaderBean hdrBean, Long ezFacilityId )
	{
		Element parent = append(root, "FlexFields");
		String relatedElementTx = FlexFieldRelatedElementEnum.PPO_HEADER.getCodeTx();
		Collection ffValColl = null;

		if (hdrBean.getFlexFields() == null)
		{
			DisplayFacade displayFacade = new DisplayFacade();
			try
			{
				// The lookup needs the builder's user and connection. If it throws
				// ItemNotFoundException, the collection stays null.
				ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user,
						conn);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "No flex Fields Associated with " + ezFacilityId
						+ " for PPO_HEADER document");
			}
		}
		else
		{
			ffValColl = hdrBean.getFlexFields();
		}

		// Runs in every case, so a FlexFields node is always added, even when no values were
		// found.
		appendFlexFields(parent, ffValColl);
	}

	/**
	 * Adds one PpoDetailRow per line item. No PpoDetails node is added when the line items are
	 * null or empty.
	 */
	private void buildDetails( Element root ) throws SupplyWebMessageException
	{
		// build the dom for the PPO line Items
		if (ppoTo.getLineItems() != null && ppoTo.getLineItems().size() > 0)
		{
			Element parent = append(root, "PpoDetails");

			PpoDetailBean detailBean;
			Element child;
			PpoDetailTO detailTo;

			// get each line item from the line items collection and set it in
			// the DOM
			for (Iterator iter = ppoTo.getLineItems().iterator(); iter.hasNext();)
			{
				detailTo = (PpoDetailTO)iter.next();
				detailBean = detailTo.getDetailBean();

				child = append(parent, "PpoDetailRow");

				append(child, "englevel", detailBean.getEngLvlTx());
				append(child, "backorder", detailBean.getBackorderQtyAm());
				append(child, "backorderdate", detailBean.getBackorderDt());
				append(child, "taxexempt", detailBean.getTaxExemptYn());
				append(child, "modelyear", detailBean.getModelYearTx());
				append(child, "priceefficientdate", detailBean.getPriceEffDt());
				append(child, "notes", detailTo.getNote());
				append(child, "dockcode", detailBean.getDockTx());
				append(child, "priceexpdate", detailBean.getPriceExpDt());
				append(child, "priceUofM", detailBean.getPriceUnitOfMsrTx());

				// build the dom for the negotiate activity
				if (detailTo.getNegotiateActivity() != null)
				{
					Iterator iternotes = detailTo.getNegotiateActivity().iterator();
					PpoHeaderHistoryViewBean ppoNegotiateActivityBean = null;
					while (iternotes.hasNext())
					{
						ppoNegotiateActivityBean = (PpoHeaderHistoryViewBean)iternotes.next();
						if (ppoNegotiateActivityBean.getNegotiateCommentsTx() != null)
						{
							append(child, "detailnotes", ppoNegotiateActivityBean.getNegotiateCommentsTx());
						}
					}
				}

				// build the dom for the adjustments
				if (detailTo.getAdjustments() != null)
				{
					PpoAdjustmentBean adjBean;
					Iterator iteradj = detailTo.getAdjustments().iterator();
					while (iteradj.hasNext())
					{
						adjBean = (PpoAdjustmentBean)iteradj.next();
						append(child, "adjAmount", adjBean.getAdjustAm());
						append(child, "adjcode", adjBean.getAdjustCd());
						append(child, "adjText", adjBean.getAdjustTx());
					}
				}

				// Line-level flex fields are nested under DetailFlexFields within the row and use
				// the PPO_LINE_ITEM element type.
				buildDetailFlexFields(child, detailBean, new Long(ppoTo.getFacilityId()));

				append(child, "lineNumber", detailBean.getPpoLineNoTx());
				// The row carries the current customer part number as text and the buyer part id
				// as an attribute, which must be non-null.
				append(child, "customerPart", detailTo.getCurrentPartNumber()).setAttribute("id",
						detailBean.getPtBuyerPartMstrId().toString());
				append(child, "customerPartDesc", detailTo.getPartDesc());
				append(child, "supplierPart", detailTo.getSupplierPartNumber());
				append(child, "requiredDate", detailBean.getOrderRequireDt());
				append(child, "quantity", detailBean.getOrderQtyAm());
				append(child, "unitOfMeasure", detailBean.getOrderUnitOfMsrTx());
				// Unit price is formatted with the header currency, the same way as the header
				// adjustment amounts.
				append(child, "unitPrice", formatCurrencyWithoutSymbol(detailBean.getUnitPriceAm(), ppoTo
						.getHeaderBean().getInCurrencyId().longValue(), user.getNumberLocale()));
				// Extended price is computed as quantity times unit price in double arithmetic
				// before formatting; for example, 4 × 2.5 gives 10.0. Both quantity and unit price
				// must be non-null.
				append(
						child,
						"extendedPrice",
						formatCurrencyWithoutSymbol(new Double(detailBean.getOrderQtyAm().doubleValue()
								* detailBean.getUnitPriceAm().doubleValue()), ppoTo
								.getHeaderBean().getInCurrencyId().longValue(), user.getNumberLocale()));

			}
		}

	}

	/**
	 * Mirrors buildHeaderFlexFields for a single line item: the bean's own flex fields are used
	 * when present, otherwise definitions are looked up by facility.
	 */
	private void buildDetailFlexFields( Element parent, PpoDetailBean dtlBean, Long ezFacilityId )
	{
		Element child = append(parent, "DetailFlexFields");
		String relatedElementTx = FlexFieldRelatedElementEnum.PPO_LINE_ITEM.getCodeTx();
		Collection ffValColl = null;

		if (dtlBean.getFlexFields() == null)
		{
			DisplayFacade displayFacade = new DisplayFacade();
			try
			{
				ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user,
						conn);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "No flex Fields Associated with " + ezFacilityId
						+ " for PPO_HEADER document");
			}
		}
		else
		{
			ffValColl = dtlBean.getFlexFields();
		}
		// The DetailFlexFields node is always appended, even when no flex field values were found.
		appendFlexFields(child, ffValColl);

	}
}
