/*
 * Builds the DOM document behind the single-receipt view. Its receiptMgmtDetail root holds the
 * filter criteria, user and buyer info, messages, the receipt header, header flex fields and one
 * line_item per receipt detail. validateInputParams must run before build, because build reads the
 * ids it stores in fields. build first finds the selected shipper's ship-from by loading the
 * shipper header, then its ship association, then the ship-from, and then fetches the receipt
 * header; when no header comes back it writes only message 53002 and stops. Otherwise page-header
 * addresses fill the filter criteria, and flex fields fall back to facility-level definitions when
 * a header or line carries none.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.receipt.facade.WebBrowseFacade;
import com.zalvoto.supplyWeb.receipt.to.ReceiptDetailTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptHeaderTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * This class is used to get the data for displaying a single
 * receipt for an ASN on the View Receipt page.
 */
public class ReceiptViewBuilder extends AbstractXmlBuilder
{

	/**
	 * Receipt header to show, read from "receiptHeaderId"; build and buildHeaderFlexFields each
	 * load the header with it.
	 */
	private Long rcReceiptHdrId;
	/**
	 * Messages passed in under "messageList"; build creates the list when it is null and adds
	 * message 53002 when the header cannot be loaded.
	 */
	private Collection messages;

	//Filter Criteria Params
	Long scShipperHdrId = null;
	Long facilityId = null;
	Long buyerSupplierId = null;
	Long shipToId = null;
	Long shipFromId = null;
	Long partId = null;
	/**
	 * Ids of the record chosen in the shipper table. build calls toString on the facility, ship-to
	 * and supplier ids and longValue on the shipper id without null checks, so these four
	 * parameters must be present.
	 */
	Long selectedRecordFacilityId;
	Long selectedRecordShipToId;
	Long selectedRecordBuyerSupplierId;
	Long selectedRecordShipperId;

	

	public ReceiptViewBuilder(HashMap inputParams, Connection conn, User user) throws ParseException
	{
			super(inputParams, conn, user);
	}

	/**
	 * Copies request parameters into fields for build. A null filter id later makes build omit
	 * that filter_id attribute, or the whole part or shipper element.
	 */
	public void validateInputParams() throws SupplyWebMessageException, ParseException
	{
		messages = (Collection)ArrayUtil.getObject("messageList",inputParams);

		//Filter Criteria Params
		scShipperHdrId = ArrayUtil.getLongId("scShipperHdrId", inputParams);
		facilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		buyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
		shipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
		partId = ArrayUtil.getLongId("ptPartMstrId", inputParams);


		//Receipt Header Id
		rcReceiptHdrId = ArrayUtil.getLongId("receiptHeaderId", inputParams);

		// selected record id's from shipper table
		selectedRecordShipperId				= ArrayUtil.getLongId("selectedShipperId", inputParams);
		selectedRecordFacilityId			= ArrayUtil.getLongId("selectedFacilityId", inputParams);
		selectedRecordShipToId				= ArrayUtil.getLongId("selectedShipToId", inputParams);
		selectedRecordBuyerSupplierId		= ArrayUtil.getLongId("selectedBuyerSupplierId", inputParams);
	}

	public void build() throws SupplyWebMessageException
	{
			WebBrowseFacade receiptFacade = new WebBrowseFacade(user);
			//Receipt Header Info. In case of error this will be empty.
			Element receiptMgmtDetail = doc.createElement("receiptMgmtDetail");
			doc.appendChild(receiptMgmtDetail);

			// filter_criteria is appended here, before user and buyer, but filled only after the
			// header loads, so it stays empty when the header is missing.
			Element filter_criteria = append(receiptMgmtDetail, "filter_criteria");
			addUserInfo(append(receiptMgmtDetail, "user"));
			addBuyerInfo(append(receiptMgmtDetail, "buyer"));

			EzShipAssnBean assnBean = null;
			Long selectedRecordShipFromId = null;
			// A selected shipper id of -1 skips the ship-from lookup, which leaves
			// selectedRecordShipFromId null so ship_from later gets no id or address.
			if(selectedRecordShipperId.longValue() != -1)
			{
				// The ship-from id is reached indirectly: shipper header gives the ship
				// association, and the ship association gives the ship-from.
				try
				{
					//From shipper header get shipassn and from shipassn get ship from
					//and set selected records
					ScShipperHdrBean shipBean = ScDaoFactory.getScShipperHdrDao().load(selectedRecordShipperId, conn);
					assnBean = EzDaoFactory.getEzShipAssnDao().load(shipBean.getEzShipAssnId(), conn);
					EzShipFromBean shipfromBean = EzDaoFactory.getEzShipFromDao(user).load(assnBean.getEzShipFromId(), conn);
					selectedRecordShipFromId = new Long(shipfromBean.getEzShipFromId());
				}
				catch (NumberFormatException nfe)
				{
					Debug.println(Debug.ERROR,"Invalid shipper header ID: " + scShipperHdrId);
					// On a failed lookup the ship-from id stays null and build carries on instead
					// of failing.
					assnBean = null;
				}
				catch(ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR,"Could NOT load Ship From");
					assnBean = null;
				}
			}

			// getReceiptHeaderTO returns null instead of throwing when the facade reports an
			// error.
			ReceiptHeaderTO headerTO = getReceiptHeaderTO(receiptFacade, rcReceiptHdrId, conn);
			if(headerTO == null)
			{
				//Add a message
				if(messages == null) messages = new ArrayList(1);
				messages.add(new Message(53002));
			}
			// Messages are appended before the null check so message 53002 reaches the page even
			// when the rest of the document is skipped.
			addMessages(append(receiptMgmtDetail, "messages"), messages);

			if(headerTO == null) return;

			WebPageHeaderFacade webPageHeaderFacade = new WebPageHeaderFacade(user);
			// Every address written into the filter criteria comes from this page header; the
			// ship-from id passed here may be null.
			PageHeaderStyle1 pageHeader = webPageHeaderFacade.getPageHeaderStyle1(selectedRecordFacilityId, selectedRecordShipToId,
					selectedRecordBuyerSupplierId, null, selectedRecordShipFromId, conn );


			//Filter Criteria Params
			if(partId != null)
			{
				Element partElem = append(filter_criteria, "part");
				partElem.setAttribute("filter_id",partId.toString());
			}
			if(scShipperHdrId != null)
			{
				Element shipperElem = append(filter_criteria, "shipper");
				shipperElem.setAttribute("filter_id",scShipperHdrId.toString());
			}
			// Each filter element can hold two ids: filter_id is the search filter from the
			// request, id is the record selected in the shipper table, and the address belongs to
			// the selected record.
			Element facility = append(filter_criteria, "facility");
			if(facilityId != null) facility.setAttribute("filter_id",facilityId.toString());
			facility.setAttribute("id", selectedRecordFacilityId.toString());
			facility.setAttribute("address",pageHeader.getFacilityNameAndAddress(user.getLocale()));

			Element shipTo = append(filter_criteria, "ship_to");
			if(shipToId != null)
				shipTo.setAttribute("filter_id",shipToId.toString());
			shipTo.setAttribute("id", selectedRecordShipToId.toString());
			shipTo.setAttribute("address",pageHeader.getShipToNameAndAddress(user.getLocale()));
			
			Element buyerSupplier = append(filter_criteria, "supplier");
			if(buyerSupplierId != null)
				buyerSupplier.setAttribute("filter_id",buyerSupplierId.toString());
			buyerSupplier.setAttribute("id", selectedRecordBuyerSupplierId.toString());
			buyerSupplier.setAttribute("address",pageHeader.getSupplierNameAndAddress(user.getLocale()));
			
			Element shipFrom = append(filter_criteria, "ship_from");
			if(shipFromId != null)
				shipFrom.setAttribute("filter_id",shipFromId.toString());
			// Only a resolved ship-from gets an id and address.
			if(selectedRecordShipFromId != null )
			{
				shipFrom.setAttribute("id", selectedRecordShipFromId.toString());
				shipFrom.setAttribute("address",pageHeader.getShipFromNameAndAddress(user.getLocale()));
			}


			Element header = append(receiptMgmtDetail, "header");
			append(header, "shipper_id", headerTO.getShipperNo());
			append(header, "dock", headerTO.getDock());
			append(header, "receipt_no", String.valueOf(headerTO.getReceiptId()));
			// The receipt date is rendered in the user's date format before being written as text.
			append(header, "receipt_date", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(headerTO.getReceiptDate(), user)));
			append(header, "vehicle_type", headerTO.getVehicleType());
			append(header, "trans_method", headerTO.getTransMethod());
			append(header, "vehicle_no", headerTO.getVehicleNo());
			append(header, "scac", headerTO.getScac());
			
			// Loads the receipt header again by id instead of reusing headerTO.
			buildHeaderFlexFields(receiptMgmtDetail);
			// One formatter, built from the user's number locale, formats every quantity in the
			// loop.
			SwNumberFormatter swNF = SwNumberFormatter.getInstance(user.getNumberLocale());
			//Add the line items if the header was successfully retrieved for the user
			Element line_items = append(receiptMgmtDetail, "line_items");
			for (Iterator i = headerTO.getReceiptDetails().iterator(); i.hasNext(); )
			{
					ReceiptDetailTO detail = (ReceiptDetailTO)i.next();
					Element line_item = append(line_items, "line_item");
					line_item.setAttribute("id", String.valueOf(detail.getReceiptDtlId()));
					append(line_item, "part_no", detail.getPartNo());
					append(line_item, "model_id", detail.getModelId());
					append(line_item, "eng_level", detail.getEngLevel());
					append(line_item, "pull_signal", detail.getPullSignal());
					append(line_item, "po_num", detail.getPoNum());
					// ASN and received quantities are converted to double and formatted for the
					// user's number locale.
					append(line_item, "asn_qty", swNF.format(Double.valueOf(detail.getAsnQty()).doubleValue(), true));
					append(line_item, "recv_qty", swNF.format(Double.valueOf(detail.getRecvQty()).doubleValue(), true));
					append(line_item, "reason", detail.getReason());

					// Each line_item gets its own FlexFields child.
					buildDetailFlexFields(line_item, detail);
			}
	}

	/**
	 * Appends a FlexFields element under root and fills it with the stored header flex values, or,
	 * when there are none, with the receipt flex field definitions coupled to the selected
	 * facility; if no definitions exist the FlexFields element stays empty.
	 */
	private void buildHeaderFlexFields(Element root)
	{
		Collection ffValueColl;
		
		
			Element parent = append(root,"FlexFields");
			
			WebBrowseFacade receiptFacade = new WebBrowseFacade(user);
			ReceiptHeaderTO receiptHeaderTO = getReceiptHeaderTO(receiptFacade, rcReceiptHdrId, conn);
			
			ffValueColl = receiptHeaderTO.getFlexFields();
			// A null collection and an empty one both count as no stored values and trigger the
			// definition lookup.
			if (ffValueColl == null || ffValueColl.size() <= 0)
			{
				DisplayFacade displayFacade = new DisplayFacade();
				String relatedElementTx = FlexFieldRelatedElementEnum.RECEIPT.getCodeTx();
				
				try
				{
						ffValueColl =  displayFacade.coupleFlexFieldDefinition(selectedRecordFacilityId,relatedElementTx, user, conn);
				}		
				catch(ItemNotFoundException infe)
				{
					Debug.println(Debug.INFO, "No Associated Flex Fields");
					return;
				}
			}
			appendFlexFields(parent, ffValueColl) ;		
	}

	/**
	 * Same steps as buildHeaderFlexFields for one line item, using the line's own values and the
	 * receipt-line-item definitions of the selected facility.
	 */
	private void buildDetailFlexFields( Element root, ReceiptDetailTO detail)
	{
		Collection ffValueColl;
			
			Element parent = append(root,"FlexFields");
			ffValueColl = detail.getFlexFields();
			if (ffValueColl == null || ffValueColl.size() <= 0)
			{
				DisplayFacade displayFacade = new DisplayFacade();
				String relatedElementTx = FlexFieldRelatedElementEnum.RECEIPT_LINE_ITEM.getCodeTx();
				
				try
				{
						// The lookup repeats for every line that has no stored values.
						ffValueColl =  displayFacade.coupleFlexFieldDefinition(selectedRecordFacilityId,relatedElementTx, user, conn);
				}		
				catch(ItemNotFoundException infe)
				{
					Debug.println(Debug.INFO, "No Associated Flex Fields");
					return;
				}
			} 		
			appendFlexFields(parent,ffValueColl) ;		
	}

	/**
	 * Turns a SupplyWebMessageException from the facade into a null result, which build reports as
	 * message 53002.
	 */
	protected ReceiptHeaderTO getReceiptHeaderTO(WebBrowseFacade receiptFacade, Long rcReceiptHdrId, Connection conn)
	{
		try
		{
			ReceiptHeaderTO receiptTO =  receiptFacade.getOneReceiptHeaderTO(rcReceiptHdrId, conn);
			return receiptTO;
		}
		catch(SupplyWebMessageException e)
		{
		}
		return null;
	}

}
