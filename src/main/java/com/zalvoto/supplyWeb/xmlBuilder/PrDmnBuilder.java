/*
 * Builds an XML document rooted at a Dmn element that describes one problem report, using a
 * PrDmnAddViewBean plus lookups through the database connection. build() appends one section after
 * another. Each private builder reads the view bean, the facility, ship-to, buyer-supplier and
 * part beans held by the superclass, and the shared timeZone and dateFmt fields, so every date is
 * rendered in the user's browser time zone and date format. The messages node is kept in a field
 * so later sections can add localized warnings to it, which makes buildMessages a required
 * predecessor of buildSelectionData. Several lookups that find nothing leave their section empty
 * instead of failing the whole build.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserContactManager;
import com.zalvoto.supplyWeb.account.facade.AccountInfoFacade;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pr.PrActivityLogViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnAddViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.CodeDescriptionPair;
import com.zalvoto.supplyWeb.problemReporting.dmn.facade.WebDmnMaintenanceFacade;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Each instance renders a single view bean, given at construction, into the inherited doc.
 */
public class PrDmnBuilder extends AbstractXmlBuilder {
	/**
	 * Set by buildMessages and written to later by the populate methods; it is null until build()
	 * reaches buildMessages.
	 */
	private Element messagesNode;
	private PrDmnAddViewBean view;
	/**
	 * Java runs these initializers right after super(...) returns, so they read whatever user the
	 * superclass constructor stored; both are reused for every date this builder formats.
	 */
	private EzTimeZoneBean timeZone = user.getBrowserTimeZone();
	private EzDateFmtGroupBean dateFmt = user.getEzDateFmtGroupBean();

	/**
	 * Stores the view bean only; no populate method may run before build() has created
	 * messagesNode.
	 */
	public PrDmnBuilder(PrDmnAddViewBean viewBean, HashMap inputParams, Connection conn, User user) throws ParseException {
		super(inputParams, conn, user);
		view = viewBean;
		messagesNode = null;
	}

	/**
	 * Adds no checks beyond those of the superclass.
	 */
	public void validateInputParams() throws SupplyWebMessageException, ParseException {
		super.validateInputParams();
	}

	/**
	 * Sections appear in the output in the order called here. buildMessages must stay ahead of
	 * buildSelectionData, because the selection lookups append their failure messages into the
	 * node it creates.
	 */
	public void build() throws SupplyWebMessageException {
		Element root = (Element)doc.appendChild(doc.createElement("Dmn"));
		addUserInfo(append(root, "user"));
		addBuyerInfo(append(root, "buyer"));
		buildMessages(root);
		buildFilterCriteria(root);

		buildShippingInfo(root);
		buildPartInfo(root);
		buildHeaderInfo(root);
		buildHeaderFlexFields(root);
		buildProbDesc(root);
		buildDisposition(root);
		buildSupplierInfo(root);
		buildActionInfo(root);
		buildHistory(root);
		buildSelectionData(root);
	}

	private void buildMessages(Element root) {
		messagesNode = append(root, "messages");
		// The messages entry of the input map is optional, and the messages element is written
		// empty when it is absent; each entry must be a Message and is rendered in the user's
		// locale.
		Collection messages = (Collection)inputParams.get("messages");
		if (messages != null) {
			Iterator i = messages.iterator();
			while (i.hasNext()) {
				Message msg = (Message)i.next();
				append(messagesNode, "message", msg.getMessage(user.getLocale()));
			}
		}
	}

	/**
	 * Echoes the current filter. For each of facility, ship-to, supplier and part, the element
	 * carries the bean's name and id, or no name and id -1 when that bean is not set; the supplier
	 * id goes in a buyer-supplier-id attribute instead of id.
	 */
	private void buildFilterCriteria(Element root) {
		String name;
		String id;

		Element parent = append(root, "FilterCriteria");

		if (facilityBean != null) {
			name = facilityBean.getFacilityNm();
			id = Long.toString(facilityBean.getEzFacilityId());
		} else {
			name = null;
			id = "-1";
		}
		append(parent, "Facility", name).setAttribute("id", id);

		if (shipToBean != null) {
			name = shipToBean.getShipToNm();
			id = Long.toString(shipToBean.getEzShipToId());
		} else {
			name = null;
			id = "-1";
		}
		append(parent, "ShipTo", name).setAttribute("id", id);

		if (buyerSupplierBean != null) {
			name = buyerSupplierBean.getBuyerSupplierNm();
			id = Long.toString(buyerSupplierBean.getEzBuyerSupplierId());
		} else {
			name = null;
			id = "-1";
		}
		append(parent, "Supplier", name).setAttribute("buyer-supplier-id", id);

		if (buyerPartMstrBean != null) {
			name = buyerPartMstrBean.getBuyerPartNoTx();
			id = Long.toString(buyerPartMstrBean.getPtBuyerPartMstrId());
		} else {
			name = null;
			id = "-1";
		}
		append(parent, "Part", name).setAttribute("id", id);
	}

	/**
	 * Delegates the address markup to the account facade, keyed by the view's facility, ship-to
	 * and buyer-supplier ids.
	 */
	private void buildShippingInfo(Element root) {
		AccountInfoFacade aiFacade = new AccountInfoFacade(user);
		Element shipInfo = append(root, "ShippingInformation");
		aiFacade.buildAddressXml(shipInfo, view.getEzFacilityId(),
				view.getEzShipToId(), view.getEzBuyerSupplierId(), null, null, conn);
	}

	/**
	 * A null part number or description becomes an empty string, so the attribute and element are
	 * always written.
	 */
	private void buildPartInfo(Element root) {
		Element parent = append(root, "Part");
		parent.setAttribute("id", (view.getBuyerPartNoTx() != null) ? view.getBuyerPartNoTx() : "");
		append(parent, "Description", (view.getPartDescrTx() != null) ? view.getPartDescrTx() : "");
	}

	/**
	 * Dates are converted to the user's format and time zone. A null date, like a null rejected,
	 * sampled or non-conforming quantity, yields an empty element. WarningOnly defaults to false
	 * when unset.
	 */
	private void buildHeaderInfo(Element root) {
		Element parent = append(root, "HeaderInformation");
		parent.setAttribute("dmn-id", (view.getPrDmnId() != null) ? view.getPrDmnId().toString() : "");
		append(parent, "DmnUserId", view.getDmnIdTx());
		append(parent, "PoNumber", view.getPoNoTx());
		append(parent, "RejectTagNumber", view.getPartRejectTagNo());
		append(parent, "WarningOnly", (view.getWarningOnlyYn() != null) ? view.getWarningOnlyYn().toString() : "false");
		append(parent, "ReceiptNumber", view.getReceiptNoTx());
		appendQty(parent, "ReceivedQuantity", view.getReceivedQty());
		append(parent, "ReceivedDate", (view.getPartReceivedTs() != null) ? EzDateFormatter.toUserFormatDate(
				view.getPartReceivedTs(), timeZone, dateFmt) : "");
		if (view.getRejectedQty() != null)
			appendQty(parent, "RejectedQuantity", view.getRejectedQty());
		else
			append(parent, "RejectedQuantity", "");
		if (view.getSampledQty() != null)
			appendQty(parent, "QuantitySampled", view.getSampledQty());
		else
			append(parent, "QuantitySampled", "");
		if (view.getNonConformQty() != null)
			appendQty(parent, "QuantityNonConforming", view.getNonConformQty());
		else
			append(parent, "QuantityNonConforming", "");

		append(parent, "RejectedBy", view.getPartRejectedByTx());
		append(parent, "RejectedDate", (view.getPartRejectedTs() != null) ? EzDateFormatter.toUserFormatDate(
				view.getPartRejectedTs(), timeZone, dateFmt) : "");
		append(parent, "ReasonCode", view.getReasonCd());
		append(parent, "SourceOfDefect", view.getDefectSrcCd());
	}

	/**
	 * Flex field values already on the view are used as they are; otherwise the header definitions
	 * configured for the view's facility are fetched.
	 */
	private void buildHeaderFlexFields(Element root) {
		Element parent = append(root, "FlexFields");
		Collection ffValueColl = new ArrayList();
		ffValueColl = view.getFlexFields();
		if (ffValueColl == null) {
			DisplayFacade displayFacade = new DisplayFacade();
			Long ezFacilityId = view.getEzFacilityId();
			String relatedElementTx = FlexFieldRelatedElementEnum.DMN_HEADER.getCodeTx();
			// Finding no definitions for the facility is not treated as an error: it is logged at
			// info level and ffValueColl stays null when passed on.
			try {
				ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No flex Fields Associated with " + ezFacilityId + " for DPR_HEADER document");
			}
		}
		appendFlexFields(parent, ffValueColl);
	}

	private void buildProbDesc(Element root) {
		append(root, "ProblemDescription", view.getProblemDescTx());
	}

	/**
	 * SupplierCharge is written whether or not a charge number exists, and both branches set the
	 * currency attribute, empty when no currency is set.
	 */
	private void buildDisposition(Element root) {
		Element parent = append(root, "Disposition");
		append(parent, "Description", view.getDispositionCd());
		if (view.getSupplierChargeNo() != null)
			append(parent, "SupplierCharge", view.getSupplierChargeNo()).setAttribute("currency", (view.getCurrencySn() != null) ? view.getCurrencySn() : "");
		else
			append(parent, "SupplierCharge", "").setAttribute("currency", (view.getCurrencySn() != null) ? view.getCurrencySn() : "");
		append(parent, "Notes", view.getDispositionNotes());
		append(parent, "ChargeDescription", view.getChargeDescTx());
	}

	private void buildSupplierInfo(Element root) {
		Element parent = append(root, "SupplierInformation");
		append(parent, "SupplierAuthorization", view.getSupplierAuthTx());
		append(parent, "Phone", view.getRetAuthPhoneTx());
		append(parent, "ReturnAuthorizationNumber", (view.getReturnAuthNo() != null) ? view.getReturnAuthNo().toString() : "");
		append(parent, "AuthorizationDate", (view.getAuthorizationTs() != null) ? EzDateFormatter.toUserFormatDate(
				view.getAuthorizationTs(), timeZone, dateFmt) : "");
	}

	/**
	 * Combines three sources: the response-required code, the activity log through hasActivity,
	 * and a customer template looked up by facility and buyer.
	 */
	private void buildActionInfo(Element root) {
		Element parent = append(root, "ActionInformation");
		boolean contReq = false;
		boolean corrReq = false;
		String responseReqCd = view.getResponseReqCd();
		// "3" = both responses, "1" = containment only, "2" = corrective only
		if ("3".equals(responseReqCd)) {
			contReq = true;
			corrReq = true;
		} else if ("1".equals(responseReqCd)) {
			contReq = true;
		} else if ("2".equals(responseReqCd)) {
			corrReq = true;
		}
		// Determine details of containment status
		String contStatus = "None";
		// Accepted is checked after Rejected, so it wins when both are logged: a DMN with both
		// CONT_RJCT and CONT_ACCP activities reports Accepted. Without a DMN id hasActivity
		// returns false and the status stays None.
		if (hasActivity(view.getPrDmnId(), PrActivityEnum.CONT_RJCT.getId(), conn)) {
			contStatus = "Rejected";
		}
		if (hasActivity(view.getPrDmnId(), PrActivityEnum.CONT_ACCP.getId(), conn)) {
			contStatus = "Accepted";
		}
		// Determine details of correction status
		String corrStatus = "None";
		// Same precedence as containment, so CORR_ACCP overrides CORR_RJCT.
		if (hasActivity(view.getPrDmnId(), PrActivityEnum.CORR_RJCT.getId(), conn)) {
			corrStatus = "Rejected";
		}
		if (hasActivity(view.getPrDmnId(), PrActivityEnum.CORR_ACCP.getId(), conn)) {
			corrStatus = "Accepted";
		}

		append(parent, "RootCause", view.getRootCauseTx());
		append(parent, "ContainmentResponseRequired", (contReq)? "true" : "false");
		append(parent, "CorrectiveResponseRequired", (corrReq)? "true" : "false");
		append(parent, "ContainmentResponseDue", (view.getContRespDueTs() != null) ? EzDateFormatter.toUserFormatDate(
				view.getContRespDueTs(), timeZone, dateFmt) : "");

		append(parent, "CorrectiveResponseDue", (view.getCorrRespDueTs() != null) ? EzDateFormatter.toUserFormatDate(
				view.getCorrRespDueTs(), timeZone, dateFmt) : "");
		append(parent, "ContainmentAction", (view.getContActionTx() != null) ? view.getContActionTx() : "");
		append(parent, "CorrectiveAction", (view.getCorrActionTx() != null) ? view.getCorrActionTx() : "");
		append(parent, "ContainmentStatus", contStatus);
		append(parent, "CorrectiveStatus", corrStatus);
		// Add date fields
		append(parent, "ContainmentDate",
				(view.getContRespTs() != null) ? EzDateFormatter.toUserFormatDate(view.getContRespTs(), timeZone, dateFmt) : ""); 
		append(parent, "CorrectiveDate",
				(view.getCorrRespTs() != null) ? EzDateFormatter.toUserFormatDate(view.getCorrRespTs(), timeZone, dateFmt) : "");
		append(parent, "FirstCorrectedShipmentDate",
				(view.getCorrShipTs() != null) ? EzDateFormatter.toUserFormatDate(view.getCorrShipTs(), timeZone, dateFmt) : "");
		// Customer template
		PrFileUploadBean template = null;

		// A failed template lookup is only logged; the CustomerTemplate element is then left out
		// while the rest of the section is still built.
		try {
			template = WebDmnMaintenanceFacade.getDmnTemplate(facilityBean.getEzFacilityId(),
					buyerSupplierBean.getEzBuyerId(), user, conn);
		} catch(SupplyWebMessageException e) {
			Debug.println(Debug.WARNING, "Error getting the customer template: " + e.getMessage());
		}
		if (template != null) {
			Element tFile = append(parent, "CustomerTemplate", template.getFileNm());
            tFile.setAttribute("id", String.valueOf(template.getPk()));
            // The download link points at the upload's file content by its upload id, with the
            // file type used as the extension in the path.
            tFile.setAttribute("location", "../download/temp." + template.getFileTypeTx() +
                    "?t=prFileUpload&c=fileContentBt&pk=" + String.valueOf(template.getPrFileUploadId()));

		}
		// Customer files go to "File1" elements, supplier files to "File" elements
		Element attached = append(parent, "AttachedFiles");
		// A DMN with no id has no attached files, so AttachedFiles is left empty and the method
		// ends here.
		if (view.getPrDmnId() == null) {
			return;
		}
		// An ItemNotFoundException or IOException stops the loop and is logged with a stack trace;
		// file elements appended before it remain in the output.
		try {
			Collection files = WebDmnMaintenanceFacade.getAttachedFiles(view.getPrDmnId(), conn);
			if (files != null) {
				EzUserContactBean userContactBean = new EzUserContactBean();
				// Uploader user types compared against below; a file whose uploader has any other
				// type gets no element at all.
				long supplierBuyerAdmin=3;
				long customerSuperAdmin=2;
				Iterator i = files.iterator();
				while(i.hasNext()) {
					PrFileUploadBean file = (PrFileUploadBean)i.next();
					long userId = file.getUpdateUserId();
					// Looks up the contact of the user who last updated each file, one lookup per
					// file.
					userContactBean = UserContactManager.getUserContactBean(userId,conn);
					long userTypeId= userContactBean.getEzUserTypeId();
					if(userTypeId==customerSuperAdmin){
						Element aFile = append(attached, "File1", file.getFileNm());
						aFile.setAttribute("id", String.valueOf(file.getPk()));
						aFile.setAttribute("location", "../download/temp." + file.getFileTypeTx() +
								"?t=prFileUpload&c=fileContentBt&pk=" + String.valueOf(file.getPrFileUploadId()));
						aFile.setAttribute("createdate", EzDateFormatter.toUserFormatDate(
								file.getCreateTs(),timeZone,dateFmt));

					}
					if(userTypeId==supplierBuyerAdmin){
						Element aFile = append(attached, "File", file.getFileNm());
						aFile.setAttribute("id", String.valueOf(file.getPk()));
						aFile.setAttribute("location", "../download/temp." + file.getFileTypeTx() +
								"?t=prFileUpload&c=fileContentBt&pk=" + String.valueOf(file.getPrFileUploadId()));
						aFile.setAttribute("createdate", EzDateFormatter.toUserFormatDate(
								file.getCreateTs(),timeZone,dateFmt));
					}

				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.printStack("files not found ", infe);
		} catch (IOException ioe) {
			Debug.printStack("not handling files", ioe);
		}
	}

	/**
	 * Lists one Entry per activity log row, each with the formatted date, the activity name and
	 * the responsible party. Without a DMN id, or when the lookup finds nothing, History stays
	 * empty.
	 */
	private void buildHistory(Element root) {
		Element parent = append(root, "History");
		if (view.getPrDmnId() == null) {
			return;
		}
		Collection history;
		try {
			history = WebDmnMaintenanceFacade.getHistory(view.getPrDmnId(), conn);
			if (history != null) {
				Iterator i = history.iterator();
				while (i.hasNext()) {
					PrActivityLogViewBean hist = (PrActivityLogViewBean)i.next();
					Element entry = append(parent, "Entry");
					append(entry, "Date", EzDateFormatter.toUserFormatDate(
							 hist.getActivityTs(), timeZone, dateFmt));
					append(entry, "Action", hist.getActivityNm());
					append(entry, "Responsible", hist.getResponsiblePartyTx());
				}
			}
		} catch (ItemNotFoundException infe) {
			// Leave the history node empty if nothing found.
		}
	}

	/**
	 * Fills the three selection lists. Each one catches its own lookup failure, so one missing
	 * list does not prevent the others.
	 */
	private void buildSelectionData(Element root) {
		Element parent = append(root, "SelectionData");
		populateReasonCodes(parent);
		populateDefectSrcs(parent);
		populateDispositions(parent);
	}

	/**
	 * Writes each pair as an item element whose text is the description and whose id and code
	 * attributes carry the rest; every element of items must be a CodeDescriptionPair.
	 */
	private void addCodeDescPairs(Element parent, Collection items) {
		Iterator i = items.iterator();
		while (i.hasNext()) {
			CodeDescriptionPair pair = (CodeDescriptionPair)i.next();
			Element item = append(parent, "item", pair.getDescription());
			item.setAttribute("id", String.valueOf(pair.getId()));
			item.setAttribute("code", pair.getCode());
		}
   	}

	/**
	 * parent is rebound to the new ReasonCodes element. When the buyer and facility have no reason
	 * codes, the list stays empty and a localized message is added to messagesNode, which
	 * buildMessages must already have created.
	 */
	private void populateReasonCodes(Element parent) {
		parent = append(parent, "ReasonCodes");
		Collection items;
		try {
			items = WebDmnMaintenanceFacade.getReasonCodes(
					buyerSupplierBean.getEzBuyerId(), facilityBean.getEzFacilityId(), conn);
			addCodeDescPairs(parent, items);
		} catch (ItemNotFoundException infe) {
			append(messagesNode, "message", new Message(52018).getMessage(user.getLocale()));
		}
	}

	/**
	 * Same pattern as populateReasonCodes, keyed by the same buyer and facility ids, with its own
	 * message when no defect sources exist.
	 */
	private void populateDefectSrcs(Element parent) {
		parent = append(parent, "DefectSources");
		Collection items;
		try {
			items = WebDmnMaintenanceFacade.getDefectSourceCodes(
					buyerSupplierBean.getEzBuyerId(), facilityBean.getEzFacilityId(), conn);
			addCodeDescPairs(parent, items);
		} catch (ItemNotFoundException infe) {
			append(messagesNode, "message", new Message(52019).getMessage(user.getLocale()));
		}
	}

	/**
	 * Same pattern again for dispositions; a failed lookup leaves Dispositions empty and adds its
	 * own message.
	 */
	private void populateDispositions(Element parent) {
		parent = append(parent, "Dispositions");
		Collection items;
		try {
			items = WebDmnMaintenanceFacade.getDispositions(
					buyerSupplierBean.getEzBuyerId(), facilityBean.getEzFacilityId(), conn);
			addCodeDescPairs(parent, items);
		} catch (ItemNotFoundException infe) {
			append(messagesNode, "message", new Message(52020).getMessage(user.getLocale()));
		}
	}

	/**
	 * Returns false for a DMN with no id without querying; otherwise asks the facade whether the
	 * log holds the given activity, boxing the activity id as a Long.
	 */
	private boolean hasActivity(Long prDmnId, long prActivityId, Connection conn) {
		if (prDmnId == null) {
			return false;
		}
		return WebDmnMaintenanceFacade.hasActivity(prDmnId, new Long(prActivityId), conn);
	}
}
