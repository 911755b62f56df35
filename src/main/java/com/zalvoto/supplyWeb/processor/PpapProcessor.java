/*
 * Serves the PPAP maintenance screen: each public method takes the request map, a database
 * connection and the user, and returns a map for redisplay that usually holds the PPAP under
 * "ppap" plus messages. Most actions rebuild the PPAP by decoding the "ppapData" request value,
 * then run a PrPPAPSecurityCheckDelegate check before changing anything, and delegate the work to
 * WebPpapMaintenanceFacade. delete, create, update and publish end in a commit or rollback on the
 * connection; the reason and discrepancy actions make no commit or rollback call themselves.
 * Header and line-item flex field values are gathered through DisplayFacade, with each discrepancy
 * row's values read from request keys numbered by the row's position. publish also exports the
 * committed PPAP as XML through the gateway.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.Ppap;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.PpapDiscrepancyDtl;
import com.zalvoto.supplyWeb.problemReporting.ppap.facade.WebPpapMaintenanceFacade;
import com.zalvoto.supplyWeb.securityvalidate.PrPPAPSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PpapExportBuilder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Every action that fails its security check throws SupplyWebMessageException 100223, except
 * cancelDiscrepancy, which reports that message id in its returned map instead.
 */
public class PpapProcessor extends RequestProcessorImpl {

	/**
	 * Deletes the PPAPs whose ids came in the "openPpapId" and "publishedPpapId" lists, open ones
	 * first, in one transaction. A SupplyWebException from the facade rolls back and is rethrown
	 * as message 51010; a SQLException from commit or rollback also ends as 51010.
	 */
	public HashMap delete(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);

			//collect check boxes that have been checked for deletion
		long openPpapIds[] = ArrayUtil.getLongValues("openPpapId", user.getNumberLocale(), inputParams);
		long publishedPpapIds[] = ArrayUtil.getLongValues("publishedPpapId", user.getNumberLocale(), inputParams);

		HashMap output = new HashMap();

		//security check
		boolean securityCheckOk = PrPPAPSecurityCheckDelegate.getInstance().prPpapDeleteSecurityCheck(inputParams, user, con);

		// The check runs on the raw request before any deletion, so a refused request leaves the
		// database untouched.
		if (securityCheckOk == false) {
			throw new SupplyWebMessageException(100223);
		}

		try {
			try {
				if (openPpapIds != null) {
					facade.deletePpaps(openPpapIds, con);
				}
				if (publishedPpapIds != null) {
					facade.deletePpaps(publishedPpapIds, con);
				}

				// When both lists are null the commit still runs and message 51012 is reported in
				// place of the success message 51002.
				if ((openPpapIds == null) && (publishedPpapIds == null)) {
					getMessages(output).add(new Message(51012));
				} else {
					getMessages(output).add(new Message(51002));
				}

				// The commit comes after both delete calls, so a facade failure in the second list
				// also rolls back the first.
				con.commit();

			} catch (SupplyWebException swe) {
				Debug.println(Debug.ERROR, swe.getMessage());
				Debug.printStack(swe.getMessage(),swe);
				con.rollback();
				throw new SupplyWebMessageException(51010);
			}
		} catch (SQLException sqle) {
			Debug.println(Debug.SQL, "Database transaction error.");
			throw new SupplyWebMessageException(51010);
		}
		return output;
	}

	
	/**
	 * Creates a PPAP for the facility, ship-to, supplier and part ids in the request and stores
	 * the facade's result under "ppap". Only the supplier, facility and ship-to ids feed the
	 * security check; the part id goes only to the facade.
	 */
	public HashMap create(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
		Long facilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		Long shipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
		Long supplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);	
		Long partId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);	
		
		HashMap output = new HashMap();

		//security check
		boolean securityCheckOk = PrPPAPSecurityCheckDelegate.getInstance().prPPAPSecurityCheck(supplierId, facilityId, shipToId, user ,con);
		
		if (securityCheckOk == false) {
			throw new SupplyWebMessageException(100223);
		}

		// SupplyWebMessageException is caught first, so it is rolled back and rethrown with its
		// own message; any other SupplyWebException becomes the general message 51003.
		try {
			try {
				output.put("ppap", facade.createPpap(facilityId, shipToId, supplierId, partId, con));				
				
				con.commit();
			} catch (SupplyWebMessageException swme) {
				con.rollback();//added to rollback the work
				throw swme;//let this flow into the servlet to give a decent error	
			} catch (SupplyWebException swe) {
				Debug.println(Debug.ERROR, swe.getMessage());
				Debug.printStack(swe.getMessage(),swe);
				con.rollback();
				throw new SupplyWebMessageException(51003);
			}
		} catch (SQLException sqle) {
			Debug.println(Debug.SQL, "Database transaction error.");
			throw new SupplyWebMessageException(51003);
		}
		
		return output;
	}


	/**
	 * Applies the submitted header through updateHeader, validates the header flex fields, and
	 * only when validation yields no messages saves with updatePpap and commits. Facade errors are
	 * returned as messages after a rollback, not thrown; a SQLException becomes 51003.
	 */
	public HashMap update(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
		
		try {
			Ppap ppap = updateHeader(facade, inputParams, con, user);
											
			HashMap output = new HashMap(1);
			output.put("ppap", ppap);
			
			//append flex field error
			DisplayFacade displayFacade = new DisplayFacade();
			String relatedElementTx = FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx();
				Long ezFacilityId = ppap.bean.getEzFacilityId();
			Collection msgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId,
				relatedElementTx, user, con);
			// Validation messages are added to the request map's message list, not output's, and
			// the early return skips updatePpap; the request map also holds the "FlexFieldParms"
			// entry that updateHeader put there.
			if (msgColl != null && msgColl.size() > 0) {
				Iterator iter = msgColl.iterator();
				while (iter.hasNext()) {
					Message myMsg = (Message) iter.next();
					getMessages(inputParams).add(myMsg);
				}
				con.rollback();
				return output;
			}
			
			try {
								
				facade.updatePpap(ppap, con);
				getMessages(output).add(new Message(51000));
				
				con.commit();
				
				
			} catch (SupplyWebException swe) {
				Debug.println(Debug.ERROR, swe.getMessage());
				getMessages(output).add(new Message(swe.getMessageId()));
				if (swe.getMessageList() != null) {
					getMessages(output).addAll(swe.getMessageList());
				}
				con.rollback();
			}
			
			return output;
		} catch (SQLException sqle) {
			Debug.println(Debug.SQL, "Database transaction error.");
			throw new SupplyWebMessageException(51003);			
		}
	}
	
	
	/**
	 * Wrapper for actions that only need the PPAP rebuilt from the form: it creates its own facade
	 * and returns a fresh map with the result under "ppap".
	 */
	private HashMap updateHeader(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);		
		
		HashMap output = new HashMap(1);
		output.put("ppap", updateHeader(facade, inputParams, con, user));
		
		return output;
	}
	
	
	/**
	 * Decodes the PPAP from "ppapData", checks security, parses the header fields with the user's
	 * date format, browser time zone and number locale, and hands them with the header flex fields
	 * to facade.updateHeader. It then reloads each discrepancy detail's flex field values from the
	 * request and returns the PPAP; nothing is committed here.
	 */
	private Ppap updateHeader(WebPpapMaintenanceFacade facade, HashMap inputParams, Connection con, User user) 
				throws SupplyWebMessageException, ParseException {
		Ppap ppap = facade.decodePpap(ArrayUtil.getString("ppapData", inputParams), con);
		
		boolean securityCheckOk = PrPPAPSecurityCheckDelegate.getInstance().prPPAPSecurityCheck(ppap, user, con);
		if (securityCheckOk == false) {
			throw new SupplyWebMessageException(100223);
		}
		
		EzDateFmtGroupBean fmt = user.getEzDateFmtGroupBean();
		EzTimeZoneBean tz = user.getBrowserTimeZone();
	
		String ppapId = ArrayUtil.getString("ppapId", inputParams);
		EzDate issueDate = ArrayUtil.getEzDateFromDateString("ppapIssuedDate", inputParams, fmt, tz);		
		String checkedBy = ArrayUtil.getString("ppapCheckedBy", inputParams);
		Long decisionId = ArrayUtil.getLong("ppapDecisionId",user.getNumberLocale(), inputParams);
		String decisionBy = ArrayUtil.getString("ppapDecisionBy", inputParams);
		EzDate decisionDate = ArrayUtil.getEzDateFromDateString("ppapDecisionDate", inputParams, fmt, tz);		
		String poNumber = ArrayUtil.getString("ppapPoNumber", inputParams);
		String rcptNumber = ArrayUtil.getString("ppapReceiptNumber", inputParams);
		EzDate rcptDate = ArrayUtil.getEzDateFromDateString("ppapReceiptDate", inputParams, fmt, tz);
		Double rcptQty = ArrayUtil.getDouble("ppapReceiptQty", user.getNumberLocale(), inputParams);
		Double sampleQty = ArrayUtil.getDouble("ppapSampleQty", user.getNumberLocale(), inputParams);
		EzDate dueDate = ArrayUtil.getEzDateFromDateString("ppapDueDate", inputParams, fmt, tz);		
		String engLevel = ArrayUtil.getString("ppapEngLevel", inputParams);
		EzDate blueprintDate = ArrayUtil.getEzDateFromDateString("ppapBlueprintDate", inputParams, fmt, tz);		
		String notes = ArrayUtil.getString("ppapNotes", inputParams);
		
		Long ezFacilityId = ppap.bean.getEzFacilityId();
		DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx();
		Collection ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, 
			relatedElementTx, user, con);

		//save flexfields in case data validation fails
		inputParams.put("FlexFieldParms", ffValueColl); 
			
		// The flex field collection is already stored in the request map at this point, so it is
		// still there if this call throws.
		facade.updateHeader(ppap, ppapId, issueDate, checkedBy, decisionId, decisionBy, decisionDate, poNumber, 
				rcptNumber, rcptDate, rcptQty, sampleQty, dueDate, engLevel, blueprintDate, notes, ffValueColl);


		// An ItemNotFoundException anywhere in this block is logged at INFO and ends the detail
		// pass; details handled before it keep the values added to them.
		try {
			String detailRelatedElementTx = FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx();
			Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,
				detailRelatedElementTx, user, con);
		
			// Rows are numbered from 1 in the request keys, so i starts at 1 and advances once per
			// detail in list order.
			int i = 1;
			Iterator iter = ppap.discrepancyDetails.iterator();
			while (iter.hasNext()) {
				PpapDiscrepancyDtl ppapDtl = (PpapDiscrepancyDtl)iter.next();
			
				HashMap ffDtlMap = new HashMap();
				Iterator ffIter = ffDefColl.iterator();
				while (ffIter.hasNext()) {
					FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
					// For the second detail and definition id 15 the key is "ff_2_15"; its value
					// is stored under "15", so ffDtlMap is shaped like a request map keyed by
					// definition id for getFlexFieldCollections.
					String key = "ff_" + i + "_" + ffValue.getDefinition().getDefBean().getFfDefinitionId();
					String value = ArrayUtil.getString(key, inputParams);
					ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", value);
						
				}
				ppapDtl.bean.addFfValues(displayFacade.getFlexFieldCollections(ffDtlMap, ezFacilityId, 
					detailRelatedElementTx, user, con));
						
				i++;
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No detail flex fields associated with PPAP");
		}
		
		return ppap;
	}


	/**
	 * Follows the same path as update but calls publishPpap and reports 51001. A facade error
	 * rolls back and returns at once, so no export is attempted; a SQLException becomes 51004.
	 */
	public HashMap publish(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
		
		try {
			Ppap ppap = updateHeader(facade, inputParams, con, user);
										
			HashMap output = new HashMap(1);
			output.put("ppap", ppap);
			
			//append flex field error
			DisplayFacade displayFacade = new DisplayFacade();
			String relatedElementTx = FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx();
				Long ezFacilityId = ppap.bean.getEzFacilityId();
			Collection msgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId,
				relatedElementTx, user, con);
			if (msgColl != null && msgColl.size() > 0) {
				Iterator iter = msgColl.iterator();
				while (iter.hasNext()) {
					Message myMsg = (Message) iter.next();
					getMessages(inputParams).add(myMsg);
				}
				con.rollback();
				return output;
			}

			try {
				facade.publishPpap(ppap, con);
				
				getMessages(output).add(new Message(51001));

				con.commit();

			} catch (SupplyWebException swe) {
				Debug.println(Debug.ERROR, swe.getMessage());
				getMessages(output).add(new Message(swe.getMessageId()));
				if (swe.getMessageList() != null) {
					getMessages(output).addAll(swe.getMessageList());
				}
				con.rollback();
				return output;
			}
			
			//export XML
			//errors creating xml should not cause the transaction to rollback
			try {
				// build() runs before toString(user), which yields the XML text sent to the
				// gateway together with the PPAP's buyer-supplier id.
				AbstractXmlBuilder builder  = new PpapExportBuilder(ppap, inputParams, con, user);
				builder.build();
				String content = builder.toString(user);
				GatewayDelegate.getInstance().publishPpap(content, ppap.bean.getEzBuyerSupplierId(), user);
			} catch (SupplyWebMessageException swme) {
				// A SupplyWebMessageException here is only printed, so the method still returns
				// output with the publish message.
				swme.printStackTrace();
			} catch (ParseException pe) {
				Debug.printStack("ParseException creating XML: " + pe.getMessage(), pe);
				// The commit has already happened, so a ParseException reaches the caller while
				// the published state stays saved.
				throw pe;
			} 
														
			return output;
		} catch (SQLException sqle) {
			Debug.println(Debug.SQL, "Database transaction error.");
			throw new SupplyWebMessageException(51004);			
		}
	}
	
	
	/**
	 * Keeps the user's header edits via updateHeader and asks the page to show the reason tab.
	 */
	public HashMap addReasons(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		HashMap output= updateHeader(inputParams, con, user);
		output.put("showReasonTab", "show");
		return output;
	}	

	
	/**
	 * Adds reject details for the selected reason ids. The PPAP is decoded directly rather than
	 * through updateHeader, so header inputs are not applied; the header flex fields are returned
	 * in output under "FlexFieldParms" instead of being stored in the request map.
	 */
	public HashMap updateReasons(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
		Ppap ppap = facade.decodePpap(ArrayUtil.getString("ppapData", inputParams), con);		

		boolean securityCheckOk = PrPPAPSecurityCheckDelegate.getInstance().prPPAPSecurityCheck(ppap, user, con);
		if (securityCheckOk == false) {
			throw new SupplyWebMessageException(100223);
		}
		
		long[] reasonIds = ArrayUtil.getLongValues("ppapReasonId", user.getNumberLocale(), inputParams);
		
		HashMap output  = new HashMap();
		output.put("ppap", ppap);
					
		//add code to handle FF
		DisplayFacade displayfacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx();
			Long ezFacilityId = ppap.bean.getEzFacilityId();
		output.put("FlexFieldParms", displayfacade.getFlexFieldCollections(inputParams, ezFacilityId, 
			relatedElementTx, user, con));		
		
		String detailRelatedElementTx = FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx();
		// With no reason ids nothing is added and no 51015 message is reported, though the flex
		// field pass and the reason tab flag still follow.
		if (reasonIds != null) {
			facade.addRejectDtls(ppap, reasonIds);
			getMessages(output).add(new Message(51015));
		}	
		//try to handle FF
		try {
			// Same per-row pass as in updateHeader: for row i and definition id d the value comes
			// from "ff_i_d" and is added to that detail.
			DisplayFacade displayFacade = new DisplayFacade();
			Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,
				detailRelatedElementTx, user, con);
			
			int i = 1;
			Iterator iter = ppap.discrepancyDetails.iterator();
			while (iter.hasNext()) {
				PpapDiscrepancyDtl ppapDtl = (PpapDiscrepancyDtl)iter.next();
					
				HashMap ffDtlMap = new HashMap();
				Iterator ffIter = ffDefColl.iterator();
				while (ffIter.hasNext()) {
					FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
					String key = "ff_" + i + "_" + ffValue.getDefinition().getDefBean().getFfDefinitionId();
					String value = ArrayUtil.getString(key, inputParams);
					ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", value);
						
				}
				ppapDtl.bean.addFfValues(displayFacade.getFlexFieldCollections(ffDtlMap, ezFacilityId, 
					detailRelatedElementTx, user, con));
						
				i++;
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No detail flex fields associated with PPAP");
		}
		output.put("showReasonTab", "show");
		return output;
	}	

		
	/**
	 * Applies the header edits, removes the reject detail named by "ppapReasonId", and reports
	 * 51013 without checking the outcome of the removal.
	 */
	public HashMap removeReason(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);			
		Ppap ppap = updateHeader(facade, inputParams, con, user);
											
		HashMap output  = new HashMap();
		output.put("ppap", ppap);
				
		facade.removeRejectDtl(ppap, ArrayUtil.getLong("ppapReasonId", user.getNumberLocale(), inputParams));
		getMessages(output).add(new Message(51013));
				
		
		//handle FF data (in case there is data entered in PPAP details)
		DisplayFacade displayFacade = new DisplayFacade();
		String detailRelatedElementTx = FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx();
		Long ezFacilityId = ppap.bean.getEzFacilityId();
		// The detail flex field pass runs again after the removal, over ppap.discrepancyDetails as
		// it stands at that moment.
		try {
			Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,
				detailRelatedElementTx, user, con);
			
			int i = 1;
			Iterator iter = ppap.discrepancyDetails.iterator();
			while (iter.hasNext()) {
				PpapDiscrepancyDtl ppapDtl = (PpapDiscrepancyDtl)iter.next();
					
				HashMap ffDtlMap = new HashMap();
				Iterator ffIter = ffDefColl.iterator();
				while (ffIter.hasNext()) {
					FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
					String key = "ff_" + i + "_" + ffValue.getDefinition().getDefBean().getFfDefinitionId();
					String value = ArrayUtil.getString(key, inputParams);
					ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", value);
						
				}
				ppapDtl.bean.addFfValues(displayFacade.getFlexFieldCollections(ffDtlMap, ezFacilityId, 
					detailRelatedElementTx, user, con));
						
				i++;					
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No detail flex fields associated with PPAP");
		}
		output.put("showReasonTab", "show");
		return output;
	}	
	
	
	/**
	 * The position -1 stored here reaches updateDiscrepancy, which turns any negative position
	 * into null so the facade creates a new detail.
	 */
	public HashMap addDiscrepancy(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		HashMap output = updateHeader(inputParams, con, user);
		output.put("ppapDiscDtlPos", new Integer(-1)); //record must be added to the end of the list
		
		return output;
	}
	
	
	/**
	 * The position is copied unparsed from the request, so the page reopens the detail the user
	 * picked.
	 */
	public HashMap editDiscrepancy(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		HashMap output = updateHeader(inputParams, con, user);
		output.put("ppapDiscDtlPos", inputParams.get("ppapDiscDtlPos"));
		output.put("showDiscrepancyTab", "show");
		return output;
	}
	
	/**
	 * Saves one edited or new discrepancy detail. It reloads every row's flex fields from "ff_"
	 * keys, builds the detail's pre-edit values from "ffo_" keys, validates the edited detail's
	 * flex fields, and on success passes the position, item, required and actual values, entry
	 * date and flex fields to updateDiscrepancyDtl and reports 51016.
	 */
	public HashMap updateDiscrepancy(HashMap inputParams, Connection con, User user) throws ParseException, SupplyWebMessageException{
		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);			
		Ppap ppap  = facade.decodePpap(ArrayUtil.getString("ppapData", inputParams), con);			
		Collection originalFfDtlColl = null;
		
		boolean securityCheckOk = PrPPAPSecurityCheckDelegate.getInstance().prPPAPSecurityCheck(ppap, user, con);
		if (securityCheckOk == false) {
			throw new SupplyWebMessageException(100223);
		}
	
 		//handle FF data (in case there is data entered in PPAP details)
	
		//handle for ff data validation
		try {
			DisplayFacade displayFacade = new DisplayFacade();
			Long ezFacilityId = ppap.bean.getEzFacilityId();
			String detailRelatedElementTx = FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx();
			Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,
				detailRelatedElementTx, user, con);
				
			int i = 1;	
			Iterator iter = ppap.discrepancyDetails.iterator();
			while (iter.hasNext()) {
				PpapDiscrepancyDtl ppapDtl = (PpapDiscrepancyDtl)iter.next();
				
				HashMap ffDtlMap = new HashMap();
				Iterator ffIter = ffDefColl.iterator();
				while (ffIter.hasNext()) {
					FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
					String key = "ff_" + i + "_" + ffValue.getDefinition().getDefBean().getFfDefinitionId();
					String value = ArrayUtil.getString(key, inputParams);
					ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", value);
				}
				ppapDtl.bean.addFfValues(displayFacade.getFlexFieldCollections(ffDtlMap, ezFacilityId, 
					detailRelatedElementTx, user, con));
					
				i++;
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No detail flex fields associated with PPAP");
		}
		//end to handle for ff data validation
	
		try {
			DisplayFacade displayFacade = new DisplayFacade();
			Long ezFacilityId = ppap.bean.getEzFacilityId();
			String detailRelatedElementTx = FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx();
			Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,
				detailRelatedElementTx, user, con);
					
			HashMap ffDtlMap = new HashMap();
			Iterator ffIter = ffDefColl.iterator();
			while (ffIter.hasNext()) {
				FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
				// For definition id 15 the key is "ffo_15", and the value is stored under "15";
				// the result holds the detail's values as they were before editing.
				String key = "ffo_" + ffValue.getDefinition().getDefBean().getFfDefinitionId();
				String value = ArrayUtil.getString(key, inputParams);
				ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", value);							
			}
			originalFfDtlColl = displayFacade.getFlexFieldCollections(ffDtlMap, ezFacilityId, 
				detailRelatedElementTx, user, con);
					
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No detail flex fields associated with PPAP");
		}
		
		EzDateFmtGroupBean fmt = user.getEzDateFmtGroupBean();
		EzTimeZoneBean tz = user.getBrowserTimeZone();
		
		HashMap output = new HashMap();
		
		Integer pos = ArrayUtil.getInteger("ppapDiscDtlPos", user.getNumberLocale(), inputParams);
		String item = ArrayUtil.getString("ppapDiscItem", inputParams);
		String required = ArrayUtil.getString("ppapDiscRequired", inputParams);
		String actual = ArrayUtil.getString("ppapDiscActual", inputParams);	
		EzDate entry = ArrayUtil.getEzDateFromDateString("ppapDiscDate", inputParams, fmt, tz);
		
		DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx();
		Long ezFacilityId = ppap.bean.getEzFacilityId();
		output.put("FlexFieldParms", displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, 
			relatedElementTx, user, con));		
		
		String detailRelatedElementTx = FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx();
		// The detail flex field values come from the request map itself rather than a built map,
		// so the edit form's own inputs are used.
		Collection ffValueDetailColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, 
			detailRelatedElementTx, user, con);			
			
		Collection ffDtlMsgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId,
			detailRelatedElementTx, user, con);
			
		// On any validation message the request map is filled with the PPAP, the entered values
		// (null required or actual become ""), edit "Y" and both detail collections, and exception
		// 1502 carries the messages, so nothing reaches updateDiscrepancyDtl.
		if (ffDtlMsgColl != null && ffDtlMsgColl.size() > 0) {
			
			inputParams.put("FlexFieldParms", displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, 
				relatedElementTx, user, con)); 
			inputParams.put("ppap", ppap);
			inputParams.put("messageList", ffDtlMsgColl);
			inputParams.put("FlexFieldDetailParms", ffValueDetailColl);
			inputParams.put("edit", "Y");
			inputParams.put("item", item);
			inputParams.put("required", (required == null) ? "" : required);
			inputParams.put("actual", (actual == null) ? "" : actual);
			inputParams.put("entry", entry);
			inputParams.put("originalFfDtlColl", originalFfDtlColl);
			throw new SupplyWebMessageException(1502, ffDtlMsgColl);
		}			
	
		// Example: -1 from addDiscrepancy becomes null and creates a detail; 0 or more names the
		// list position to update; a missing position stays null.
		if (pos != null && pos.intValue() < 0) {
			pos = null;//pass null to create
		}

		facade.updateDiscrepancyDtl(ppap, pos, item, required, actual, entry, ffValueDetailColl);

		output.put("ppap", ppap);
		output.put("showDiscrepancyTab", "show");
							
		getMessages(output).add(new Message(51016));
		return output;
	}
	
	
	/**
	 * Applies the header edits, reloads each row's detail flex fields, then removes the detail at
	 * "ppapDiscDtlPos"; message 51014 is added before the removal runs.
	 */
	public HashMap removeDiscrepancy(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);			
		Ppap ppap = updateHeader(facade, inputParams, con, user);
											
		HashMap output  = new HashMap();
		output.put("ppap", ppap);
				
		getMessages(output).add(new Message(51014));

		
		//handle FF data (in case there is data entered in PPAP details)
		try {
			
			DisplayFacade displayFacade = new DisplayFacade();
			Long ezFacilityId = ppap.bean.getEzFacilityId();
			String detailRelatedElementTx = FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx();
			Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,
				detailRelatedElementTx, user, con);
				
			int i = 1;	
			Iterator iter = ppap.discrepancyDetails.iterator();
			while (iter.hasNext()) {
				PpapDiscrepancyDtl ppapDtl = (PpapDiscrepancyDtl)iter.next();
				
				HashMap ffDtlMap = new HashMap();
				Iterator ffIter = ffDefColl.iterator();
				while (ffIter.hasNext()) {
					FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
					String key = "ff_" + i + "_" + ffValue.getDefinition().getDefBean().getFfDefinitionId();
					String value = ArrayUtil.getString(key, inputParams);
					ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", value);
					
				}
				ppapDtl.bean.addFfValues(displayFacade.getFlexFieldCollections(ffDtlMap, ezFacilityId, 
					detailRelatedElementTx, user, con));
					
				i++;					
		
			}
			
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No detail flex fields associated with PPAP");
		}
		
		// Removes the detail by its list position, after the detail loop above has matched each
		// row's "ff_" inputs by the position it was submitted with.
		facade.removeDiscrepancyDtl(ppap, ArrayUtil.getInteger("ppapDiscDtlPos", user.getNumberLocale(), inputParams));
		
		output.put("showDiscrepancyTab", "show");									
		return output;
	}


	/**
	 * Restores the pre-edit flex field values of the detail at "ppapDiscDtlPos" and returns the
	 * request map itself as the result. It declares no checked exceptions: a refused security
	 * check is reported as message 100223 in the returned map.
	 */
	public HashMap cancelDiscrepancy(HashMap inputParams, Connection con, User user) {
		//put show Parm
		inputParams.put("showDiscrepancyTab", "show");
		
		try {
			int pos = ArrayUtil.getLongId("ppapDiscDtlPos", inputParams).intValue();
			Collection originalFfDtlColl = null;
			
			WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
			Ppap ppap  = facade.decodePpap(ArrayUtil.getString("ppapData", inputParams), con);
			
			boolean securityCheckOk = PrPPAPSecurityCheckDelegate.getInstance().prPPAPSecurityCheck(ppap, user, con);
			if (securityCheckOk == false) {
				getMessages(inputParams).add(new Message(100223));
				return inputParams;
			}
	 		
			//restore the original FF data of the detail when Cancel button is pushed
			try {
				DisplayFacade displayFacade = new DisplayFacade();
				Long ezFacilityId = ppap.bean.getEzFacilityId();
				String relatedElementTx = FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx();
				String detailRelatedElementTx = FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx();
				inputParams.put("FlexFieldParms", displayFacade.getFlexFieldCollections(inputParams, ezFacilityId,
					relatedElementTx, user, con));
					
				Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,
					detailRelatedElementTx, user, con);							
				HashMap ffDtlMap = new HashMap();
				Iterator ffIter = ffDefColl.iterator();
				while (ffIter.hasNext()) {
					FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
					String key = "ffo_" + ffValue.getDefinition().getDefBean().getFfDefinitionId();
					String value = ArrayUtil.getString(key, inputParams);
					ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", value);							
				}
				originalFfDtlColl = displayFacade.getFlexFieldCollections(ffDtlMap, ezFacilityId, detailRelatedElementTx, user, con);
					
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No detail flex fields associated with PPAP");
			}
								
			// Here positions are counted from 0, unlike the "ff_" row numbers: pos 2 gives the
			// third detail the original values; a pos past the end changes no detail.
			int i = 0;
			Iterator ppapDtlIter = ppap.discrepancyDetails.iterator();
			while (ppapDtlIter.hasNext()) {
				PpapDiscrepancyDtl ppapDiscrepancyDtl = (PpapDiscrepancyDtl)ppapDtlIter.next();
				if (i == pos) {		
					ppapDiscrepancyDtl.bean.addFfValues(originalFfDtlColl);
					break;
				}
				i++;  
			}
			inputParams.put("ppap", ppap);
				
		} catch (NullPointerException npe) {
			Debug.println(Debug.INFO, "New Discrepancy Detail");
		}
		return inputParams;
	}
}
