/*
 * Turns request parameters into a ppapPage XML document for one PPAP. validateInputParams must run
 * before build. It resolves the ppap field from one of three sources, in this order: a Ppap object
 * already in the parameters, an encoded ppapData string (which also gathers header and per-line
 * flex field values), or a stored record found by ppapHeaderId. It fails with message 121 when
 * none of them yields a PPAP. build then runs a security check on that PPAP and writes user,
 * buyer, PPAP content, header flex fields and tab flags under one root element. Header flex values
 * that validation stores in inputParams under FlexFieldParms are read back by
 * buildHeaderFlexFields.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.Ppap;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.PpapDiscrepancyDtl;
import com.zalvoto.supplyWeb.problemReporting.ppap.facade.WebPpapMaintenanceFacade;
import com.zalvoto.supplyWeb.securityvalidate.PrPPAPSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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

/**
 *  Builds a Xml representing the ppapPage for a given ppap.
 */
public class PpapBuilder extends AbstractXmlBuilder {

	/**
	 * Assigned only in validateInputParams; build, buildHeaderFlexFields and the security check
	 * all dereference it, so validation must have run first.
	 */
	private Ppap ppap;
	private Collection messages = null;

	public PpapBuilder(HashMap inputParams, Connection conn, User user) throws ParseException {
		super(inputParams, conn, user);
	}

    /**
     * Validate and pull information from the inputParams that this builder knows about.
     * @throws ParseException
     */
	public void validateInputParams() throws SupplyWebMessageException, ParseException {
		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
		super.validateInputParams();

		// May stay null when the caller supplied no messages; it is passed to addMessages as is.
		messages = (Collection) ArrayUtil.getObject("messages",inputParams);

		ppap = (Ppap) ArrayUtil.getObject("ppap", inputParams);
		if (ppap == null) {
			String ppapData = ArrayUtil.getString("ppapData", inputParams);
			if (ppapData != null) {
				// Decoding path: the PPAP comes from submitted form data, so its flex field values
				// must also be rebuilt from the request rather than loaded.
				ppap = facade.decodePpap(ppapData, conn);

				//Show flex fields for PPAP detail items and header
				DisplayFacade displayFacade = new DisplayFacade();
				Long ezFacilityId = ppap.bean.getEzFacilityId();
				// Puts the header flex collection back into inputParams so that
				// buildHeaderFlexFields, called later from build, finds it under FlexFieldParms.
				inputParams.put("FlexFieldParms", displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx(), user, conn));

				try {
					//Show flex fields for PPAP detail items
					String detailRelatedElementTx = FlexFieldRelatedElementEnum.PPAP_LINE_ITEM.getCodeTx();
					Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, detailRelatedElementTx, user, conn);
					// i is the 1-based position of the detail line in discrepancyDetails, so
					// request keys look like ff_<i>_<definitionId>; for example, the second line's
					// value for definition 42 is read from ff_2_42.
					int i = 1;
					for (Iterator iter = ppap.discrepancyDetails.iterator(); iter.hasNext(); ) {
						PpapDiscrepancyDtl ppapDtl = (PpapDiscrepancyDtl) iter.next();

						HashMap ffDtlMap = new HashMap();

						for (Iterator ffIter = ffDefColl.iterator(); ffIter.hasNext(); ) {
							FlexFieldValue ffValue = (FlexFieldValue) ffIter.next();
			    			String key = new StringBuffer().append("ff_").append(i).append("_").append(ffValue.getDefinition().getDefBean().getFfDefinitionId()).toString();
			    			String value = ArrayUtil.getString(key,inputParams);
							// The per-line map is keyed by the definition id alone, so each line's
							// values reach getFlexFieldCollections in the same shape as header
							// parameters.
							ffDtlMap.put(new StringBuffer().append(ffValue.getDefinition().getDefBean().getFfDefinitionId()).append("").toString(), value);
						}
						ppapDtl.bean.addFfValues(displayFacade.getFlexFieldCollections(ffDtlMap, ezFacilityId, detailRelatedElementTx, user, conn));
						i++;
					}
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "No detail flex fields associated with PPAP");
				}
			}
		}

		// Last source: load by id. A missing id and an unknown id both end in message 121.
		if (ppap == null) {
			Long ppapId = ArrayUtil.getLongId("ppapHeaderId", inputParams);
			if (ppapId == null) {
				throw new SupplyWebMessageException(121);
			} else {
				try {
					ppap = facade.getPpap(ppapId, conn);
				} catch (ItemNotFoundException infe) {
					throw new SupplyWebMessageException(121);
				}
			}
		}

	} // end of validating input parameters


    public void build() throws SupplyWebMessageException {

		// The check runs before any element is created, so a refused user gets message 100223 and
		// no partial document.
		boolean securityCheckOk = PrPPAPSecurityCheckDelegate.getInstance().prPPAPSecurityCheck(ppap, user, conn);

		if (!securityCheckOk)
			throw new SupplyWebMessageException(100223);

		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
		try {
			Element page   = doc.createElement("ppapPage");
			doc.appendChild(page);

			addUserInfo(append(page,"user"));
			addBuyerInfo(append(page, "buyer"));

			// Delegated content gets only the PPAP under a "ppap" element, without messages;
			// otherwise the facade writes the full page content directly under page.
			if (isContentDelegated())
				facade.buildPpapXml(append(page,"ppap"), ppap, conn);
			else {
				addMessages(append(page,"messages"), messages);
				facade.buildPpapPageXml(page, ppap, conn);
			}

			buildHeaderFlexFields(page);

			buildTab(page);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(121);
		}
	} // end of build()

	/**
	 * Picks header flex values in this order: request-built FlexFieldParms, then values already on
	 * the PPAP bean, then the facility's bare header definitions. An empty request collection
	 * counts as absent.
	 */
	private void buildHeaderFlexFields(Element page) {

		Element parent = append(page,"FlexFields");
		Collection ffValueColl = (Collection) ArrayUtil.getObject("FlexFieldParms", inputParams);
		if (ffValueColl == null || ffValueColl.size() <= 0) {
			ffValueColl = ppap.bean.getFlexFields();
			// Fall back to the facility's header flex field definitions
			if (ffValueColl == null) {
				DisplayFacade displayFacade = new DisplayFacade();
				String relatedElementTx = FlexFieldRelatedElementEnum.PPAP_HEADER.getCodeTx();
				try {
					ffValueColl = displayFacade.coupleFlexFieldDefinition(ppap.bean.getEzFacilityId(), relatedElementTx,user, conn);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "No Associated Flex Fields");
				}
			}
		}
		// ffValueColl can still be null here when the PPAP bean has none and the definition lookup
		// throws.
		appendFlexFields(parent, ffValueColl);
	} // end of buildHeaderFlexFields

	/**
	 * Both tab elements are always written; each gets value="show" only when its parameter equals
	 * "show" ignoring case, so an absent or other value leaves the element without an attribute.
	 */
	private void buildTab(Element page){
		String showDiscrepancyTab = ArrayUtil.getString("showDiscrepancyTab",inputParams);
		Element showDiscrepancyTabEle = append(page,"ShowDiscrepancyTab");
		page.appendChild(showDiscrepancyTabEle);
		if (showDiscrepancyTab != null && showDiscrepancyTab.equalsIgnoreCase("show")){
			showDiscrepancyTabEle.setAttribute("value","show");
		}

		String showReasonTab = ArrayUtil.getString("showReasonTab", inputParams);
		Element showReasonTabEle = append(page, "ShowReasonTab");
		page.appendChild(showReasonTabEle);
		if (showReasonTab != null && showReasonTab.equalsIgnoreCase("show")){
			showReasonTabEle.setAttribute("value", "show");
		}
	}
}
