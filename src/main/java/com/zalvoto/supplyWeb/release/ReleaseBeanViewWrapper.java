/*
 * Presents either of two release-demand view beans through one read-only interface and renders
 * them as XML. The constructor stores the bean in one of two fields, and every getter and toXml
 * variant checks whether the requirement/PDF bean is set, then either forwards to the demand view
 * bean or reads the requirement bean. For the requirement bean, XML is built here by bean1Xml. Its
 * order-measure code and unit text are resolved through a caller-supplied map keyed by id, with a
 * database load on the stored connection when the id is not in the map.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqPdfViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewBean;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.FullDateEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class ReleaseBeanViewWrapper implements Exportable, Serializable {
	
	/**
	 * Any bean that is not an RlFilterDemandReqPdfViewBean is cast to RlFilterDemandViewBean, so a
	 * bean of another type throws ClassCastException here. The map and connection are kept by
	 * reference and used later only for requirement beans, when order measures are resolved.
	 */
	public ReleaseBeanViewWrapper(Object bean, HashMap hmOrderMeasure, Connection conn) {
		if (bean instanceof RlFilterDemandReqPdfViewBean) {
			this.reqPdfBean = (RlFilterDemandReqPdfViewBean)bean;
		} else {
			this.demandViewBean = (RlFilterDemandViewBean)bean;
		}
		this.hmOrderMeasure = hmOrderMeasure;
		this.conn = conn;
	}
	
	/**
	 * Set only for requirement/PDF beans; its nullness is the switch every accessor tests, so
	 * demandViewBean is read only while this stays null.
	 */
	private RlFilterDemandReqPdfViewBean reqPdfBean = null;
	private RlFilterDemandViewBean demandViewBean = null;
	/**
	 * Expected to map Long order-measure ids to EzOrderMeasureTypeBean; an id missing from it is
	 * loaded from the database instead.
	 */
	private HashMap hmOrderMeasure;
	private Connection conn;

	/**
	 * Tries the supplied map first and queries the database only on a miss. A loaded bean is not
	 * put into the map, so each later miss for the same id repeats the query.
	 */
	private EzOrderMeasureTypeBean getOrderMeasure(Long lOrderMeasureId) {
		EzOrderMeasureTypeBean b = (EzOrderMeasureTypeBean)hmOrderMeasure.get(lOrderMeasureId);
		if (null == b) {
			try {
				// Not in the supplied map, load it from the database
				b = EzDaoFactory.getEzOrderMeasureTypeDao().load(lOrderMeasureId, conn);
			} catch (ItemNotFoundException ex) {
				// A missing row is logged and replaced by an empty bean rather than thrown, so
				// callers still get an object to read the code and unit text from.
				Debug.println(Debug.ERROR, "Unexpected RI failure -- EzOrderMeasureTypeId " + lOrderMeasureId + " not found.");
				b = new EzOrderMeasureTypeBean();
			}
		}
		return b;
	}

	// Escapes a value for use inside a double-quoted XML attribute
	private static String escapeXmlAttr(Object value) {
		// String.valueOf turns a null value into the text "null" rather than failing.
		String s = String.valueOf(value);
		// The ampersand is replaced first so the entities added by the later steps are not escaped
		// again: "<" ends as "&lt;", not "&amp;lt;". Single quotes are left alone, which is enough
		// because the only caller places the result between double quotes.
		s = s.replace("&", "&amp;");
		s = s.replace("<", "&lt;");
		s = s.replace(">", "&gt;");
		s = s.replace("\"", "&quot;");
		return s;
	}

	/**
	 * Like each accessor below, reads from the requirement bean when it is set and from the demand
	 * view bean otherwise.
	 */
	public java.lang.Long getEzBuyerSupplierId() {
		if (null == reqPdfBean) {
			return demandViewBean.getEzBuyerSupplierId();
		} else {
			return reqPdfBean.getEzBuyerSupplierId();
		}
	}
	
	public java.lang.Long getEzSupplierId() {
		if (null == reqPdfBean) {
			return demandViewBean.getEzSupplierId();
		} else {
			return reqPdfBean.getEzSupplierId();			
		}		
	}
	
	public java.lang.Long getEzBuyerId() {
		if (null == reqPdfBean) {
			return demandViewBean.getEzBuyerId();
		} else {
			return reqPdfBean.getEzBuyerId();
		}
	}
	
	public java.lang.String getBuyerSupplierNm() {
		if (null == reqPdfBean) {
			return demandViewBean.getBuyerSupplierNm();
		} else {
			return reqPdfBean.getBuyerSupplierNm();
		}
	}
	
	
	public java.lang.String getBuyerNm() {
		if (null == reqPdfBean) {
			return demandViewBean.getBuyerNm();
		} else {
			return reqPdfBean.getBuyerNm();
		}
	}
	

	public String getBuyerPartNoTx() {
		if (null == reqPdfBean) {
			return demandViewBean.getBuyerPartNoTx();
		} else {
			return reqPdfBean.getBuyerPartNoTx();
		}
	}
	
	public String getFacilityNm() {
		if (null == reqPdfBean) {
			return demandViewBean.getFacilityNm();
		} else {
			return reqPdfBean.getFacilityNm();
		}
	}
	
	
	public String getShipToNm() {
		if (null == reqPdfBean) {
			return demandViewBean.getShipToNm();
		} else {
			return reqPdfBean.getShipToNm();
		}
	}

	public String getShipFromNm() {
		if (null == reqPdfBean) {
			return demandViewBean.getShipFromNm();
		} else {
			return reqPdfBean.getShipFromNm();
		}
	}

	public String getPoNoKeyTx() {
		if (null == reqPdfBean) {
			return demandViewBean.getPoNoKeyTx();
		} else {
			return reqPdfBean.getPoNoKeyTx();
		}
	}

	public String getEngLevelKeyTx() {
		if (null == reqPdfBean) {
			return demandViewBean.getEngLevelKeyTx();
		} else {
			return reqPdfBean.getEngLevelKeyTx();
		}
	}

	public String getModelYearKeyTx() {
		if (null == reqPdfBean) {
			return demandViewBean.getModelYearKeyTx();
		} else {
			return reqPdfBean.getModelYearKeyTx();
		}
	}

	public java.lang.Long getRlDemandId() {
		if (null == reqPdfBean) {
			return demandViewBean.getRlDemandId();
		} else {
			return reqPdfBean.getRlDemandId();
		}	
	}

	
	/**
	 * For a requirement bean, strId and strDescr are not used; the XML comes from bean1Xml with
	 * the given tag, key flag and user.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys,
							User user) {
		if (null == reqPdfBean) {
			return demandViewBean.toXml(strTag, strId, strDescr, bInclKeys, user);
		} else {
			return bean1Xml(strTag, bInclKeys, user);			
		}
	}

	/**
	 * For a requirement bean this renders with a null tag, keys included and a null user, so the
	 * date tags get no user and the document type name uses the default locale.
	 */
	public String toXml() {
		if (null == reqPdfBean) {
			return demandViewBean.toXml();
		} else {
			return bean1Xml(null, true, null);
		}
	}

	
	/**
	 * Only the requirement bean carries a requirement id; for a wrapped demand view bean this
	 * returns null every time.
	 */
	public java.lang.Long getRlRequirementId() {
		if (reqPdfBean != null) {
			return reqPdfBean.getRlRequirementId();
		} else {
			return null;			
		}		
	}
	
	/**
	 * Same dispatch as the five-argument variant, without the id and description arguments.
	 */
	public String toXml(String strTagIn, boolean bInclKeys, User user) {
		if (null == reqPdfBean) {
			return demandViewBean.toXml(strTagIn, bInclKeys, user);
		} else {
			return bean1Xml(strTagIn, bInclKeys, user);
		}		
	}
	
	/**
	 * Builds the element for a requirement bean by appending one data tag per field, in a fixed
	 * order, between start and end tags named strTagIn. Id columns are written only when bInclKeys
	 * is true; text, quantity and date columns always follow. Date and timestamp tags receive the
	 * user for formatting, and GENERATION_TS and BUYER_LAST_SHIP_TS are limited to the date part.
	 * Every caller reaches this only when reqPdfBean is non-null.
	 */
	private String bean1Xml(String strTagIn, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTagIn));

		// With bInclKeys false the output goes straight from the start tag to MODEL_YEAR_KEY_TX.
		if (bInclKeys) {
			sb.append( BeanUtility.createDataTag("RL_DEMAND_ID", reqPdfBean.getRlDemandId()) );

			sb.append( BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", reqPdfBean.getEzBuyerSupplierId()) );

			sb.append( BeanUtility.createDataTag("RL_SCHEDULE_ID", reqPdfBean.getRlScheduleId()) );
				
			sb.append( BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", reqPdfBean.getGwDocumentTypeId()) );

			sb.append( BeanUtility.createDataTag("RL_REQUIREMENT_ID", reqPdfBean.getRlRequirementId()) );

			sb.append( BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID", reqPdfBean.getRlRequirementTypeId()) );

			sb.append( BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", reqPdfBean.getRlRequirementFrequencyId()) );
		
			sb.append( BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", reqPdfBean.getPtBuyerPartMstrId()) );

			sb.append( BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID", reqPdfBean.getPtSupplierPartMstrId()) );

			sb.append( BeanUtility.createDataTag("RL_DEMAND_SCHEDULE_ID", reqPdfBean.getRlDemandScheduleId()) );

			sb.append( BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID", reqPdfBean.getCurrentRlScheduleId()) );

			sb.append( BeanUtility.createDataTag("PREVIOUS_RL_SCHEDULE_ID", reqPdfBean.getPreviousRlScheduleId()) );

			sb.append( BeanUtility.createDataTag("EZ_SUPPLIER_ID", reqPdfBean.getEzSupplierId()) );

			sb.append( BeanUtility.createDataTag("EZ_BUYER_ID", reqPdfBean.getEzBuyerId()) );

			sb.append( BeanUtility.createDataTag("EZ_FACILITY_ID", reqPdfBean.getEzFacilityId()) );

			sb.append( BeanUtility.createDataTag("EZ_SHIP_TO_ID", reqPdfBean.getEzShipToId()) );

			sb.append( BeanUtility.createDataTag("EZ_SHIP_FROM_ID", reqPdfBean.getEzShipFromId()) );

			sb.append( BeanUtility.createDataTag("RL_SCHEDULE_NOTE_ID", reqPdfBean.getRlScheduleNoteId()) );

			sb.append( BeanUtility.createDataTag("ST_ADDRESS_ID", reqPdfBean.getStAddressId()) );

			sb.append( BeanUtility.createDataTag("FAC_ADDRESS_ID", reqPdfBean.getFacAddressId()) );

			sb.append( BeanUtility.createDataTag("SF_ADDRESS_ID", reqPdfBean.getSfAddressId()) );
			
			// This raw id is the same one resolved later into ORDER_MEASURE_TYPE_CD and
			// UNIT_OF_MEASURE_TX.
			sb.append( BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", reqPdfBean.getEzOrderMeasureTypeId()));
		}

		sb.append( BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", reqPdfBean.getModelYearKeyTx()) );

		sb.append( BeanUtility.createDataTag("PO_NO_KEY_TX", reqPdfBean.getPoNoKeyTx()) );

		sb.append( BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", reqPdfBean.getEngLevelKeyTx()) );

		sb.append( BeanUtility.createDataTag("ACCEPTED_YN", reqPdfBean.getAcceptedYn()) );

		sb.append( BeanUtility.createDataTag("MANUAL_YN", reqPdfBean.getManualYn()) );

		sb.append( BeanUtility.createDataTag("SHIP_TO_NM", reqPdfBean.getShipToNm()) );

		sb.append( BeanUtility.createDataTag("EX_SHIP_TO_ID_TX", reqPdfBean.getExShipToIdTx()) );

		sb.append( BeanUtility.createDataTag("EX_SHIP_FROM_ID_TX", reqPdfBean.getExShipFromIdTx()) );

		sb.append( BeanUtility.createDataTag("SHIP_FROM_NM", reqPdfBean.getShipFromNm()) );

		sb.append( BeanUtility.createDataTag("BUYER_PART_NO_TX", reqPdfBean.getBuyerPartNoTx()) );

		sb.append( BeanUtility.createDataTag("PART_DESCR_TX", reqPdfBean.getPartDescrTx()) );

		sb.append( BeanUtility.createDataTag("DOCK_TX", reqPdfBean.getDockTx()) );

		sb.append( BeanUtility.createDataTag("RELEASE_NO_TX", reqPdfBean.getReleaseNoTx()) );

		sb.append( BeanUtility.createDataTag("ENG_LEVEL_TX", reqPdfBean.getEngLevelTx()) );

		sb.append( BeanUtility.createDataTag("PO_NO_TX", reqPdfBean.getPoNoTx()) );

		sb.append( BeanUtility.createDataTag("PO_LINE_NO_TX", reqPdfBean.getPoLineNoTx()) );

		sb.append( BeanUtility.createDataTag("MODEL_YEAR_TX", reqPdfBean.getModelYearTx()) );

		sb.append( BeanUtility.createDataTag("SHIP_DELIVERY_CD", reqPdfBean.getShipDeliveryCd()) );

		sb.append( BeanUtility.createDataTag("TEST_OR_PRODUCTION", reqPdfBean.getTestOrProduction()) );

		sb.append( BeanUtility.createDataTag("TEST_YN", reqPdfBean.getTestYn()) );

		// The publish time is formatted with the user and keeps its time part, unlike
		// GENERATION_TS below.
		sb.append( BeanUtility.createDataTag("PUBLISH_TS", reqPdfBean.getPublishTs(), user) );

		sb.append( BeanUtility.createDataTag("GENERATION_TS", reqPdfBean.getGenerationTs(), user, FullDateEnum.DATE_ONLY) );

		sb.append( BeanUtility.createDataTag("PART_RELEASE_STATUS_CD", reqPdfBean.getPartReleaseStatusCd()) );

		sb.append( BeanUtility.createDataTag("BUYER_MAT_QTY", reqPdfBean.getBuyerMatQty()) );

		sb.append( BeanUtility.createDataTag("BUYER_FAB_QTY", reqPdfBean.getBuyerFabQty()) );

		sb.append( BeanUtility.createDataTag("BUYER_MAT_START_DT", reqPdfBean.getBuyerMatStartDt(), user) );

		sb.append( BeanUtility.createDataTag("BUYER_FAB_START_DT", reqPdfBean.getBuyerFabStartDt(), user) );

		sb.append( BeanUtility.createDataTag("CONTACT_NAME_TX", reqPdfBean.getContactNameTx()) );

		sb.append( BeanUtility.createDataTag("CONTACT_PHONE_TX", reqPdfBean.getContactPhoneTx()) );

		sb.append( BeanUtility.createDataTag("CONTACT_FAX_TX", reqPdfBean.getContactFaxTx()) );

		sb.append( BeanUtility.createDataTag("CONTACT_EMAIL_TX", reqPdfBean.getContactEmailTx()) );

		sb.append( BeanUtility.createDataTag("BUYER_CUM_PRIOR_NO", reqPdfBean.getBuyerCumPriorNo()) );

		sb.append( BeanUtility.createDataTag("BUYER_CUM_YTD_NO", reqPdfBean.getBuyerCumYtdNo()) );

		sb.append( BeanUtility.createDataTag("BUYER_CUM_START_DT", reqPdfBean.getBuyerCumStartDt(), user) );

		sb.append( BeanUtility.createDataTag("BUYER_LAST_SHIPPER_ID_TX", reqPdfBean.getBuyerLastShipperIdTx()) );

		sb.append( BeanUtility.createDataTag("BUYER_LAST_SHIP_QTY", reqPdfBean.getBuyerLastShipQty()) );

		sb.append( BeanUtility.createDataTag("BUYER_LAST_SHIP_TS", reqPdfBean.getBuyerLastShipTs(), user, FullDateEnum.DATE_ONLY) );

		sb.append( BeanUtility.createDataTag("REQ_START_DATE", reqPdfBean.getReqStartDate(), user) );

		sb.append( BeanUtility.createDataTag("REQ_END_DATE", reqPdfBean.getReqEndDate(), user) );

		sb.append( BeanUtility.createDataTag("REQUIRED_QTY", reqPdfBean.getRequiredQty()) );

		sb.append( BeanUtility.createDataTag("PULL_SIGNAL_TX", reqPdfBean.getPullSignalTx()) );

		sb.append( BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", reqPdfBean.getSupplierPartNoTx()) );

		sb.append( BeanUtility.createDataTag("BUYER_SUPPLIER_NM", reqPdfBean.getBuyerSupplierNm()) );

		sb.append( BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", reqPdfBean.getExSupplierIdTx()) );

		sb.append( BeanUtility.createDataTag("BUYER_NM", reqPdfBean.getBuyerNm()) );

		sb.append( BeanUtility.createDataTag("FACILITY_NM", reqPdfBean.getFacilityNm()) );

		sb.append( BeanUtility.createDataTag("EX_FACILITY_ID_TX", reqPdfBean.getExFacilityIdTx()) );
		
		sb.append( BeanUtility.createDataTag("DEMAND_YN", reqPdfBean.getDemandYn()) );
		
		// The document type name is looked up as localized text for the user's locale, or the
		// default locale when no user is given, so this line needs a non-null name code.
		sb.append( BeanUtility.createDataTag("DOCUMENT_TYPE_NM", TcdHolder.getText(reqPdfBean.getDocumentTypeNmTcd().longValue(), null == user ? java.util.Locale.getDefault() : user.getLocale())));

		sb.append( BeanUtility.createDataTag("DOCUMENT_TYPE_SN", reqPdfBean.getDocumentTypeSn()));

		sb.append( BeanUtility.createDataTag("CURRENT_PREVIOUS_IND", reqPdfBean.getCurrentPreviousInd()));

		sb.append( BeanUtility.createDataTag("TOTAL_FULFILLMENT_QTY", reqPdfBean.getTotalFulfillmentQty()));
		
		// Both this tag and the next go through getOrderMeasure, so an id absent from the supplied
		// map costs two database loads for one element.
		sb.append( BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", getOrderMeasureTypeCd()));

		sb.append( BeanUtility.createDataTag("UNIT_OF_MEASURE_TX", getUnitOfMeasureTx()));

		// Flex fields are optional: a null or empty collection adds nothing to the element.
		Collection ffValueColl = reqPdfBean.getFlexFields();
		if(ffValueColl != null && ffValueColl.size() > 0){
			//create the flexfield xml
			Iterator ffValueIter = ffValueColl.iterator();
			// Each value gets its own FlexFields wrapper, so three values produce three sibling
			// FlexFields elements holding one FlexField each.
			while(ffValueIter.hasNext()){
				FlexFieldValue ffValue = (FlexFieldValue)ffValueIter.next(); 
				sb.append(BeanUtility.createXmlStartTag("FlexFields"));
				// Name and value are written by hand as attributes, so both pass through
				// escapeXmlAttr; the name is the code of the field's definition bean.
				sb.append("<FlexField name=\"" + escapeXmlAttr(ffValue.getDefinition().getDefBean().getCodeCd()) + "\" value=\"" + escapeXmlAttr(ffValue.getValue()) + "\"/>");
				sb.append(BeanUtility.createXmlEndTag("FlexFields"));
			}
		}

		// The end tag uses the same strTagIn as the start tag so the element stays balanced.
		sb.append( BeanUtility.createXmlEndTag(strTagIn) );

		return sb.toString();
	}

	public java.lang.Long getStAddressId() {
		if (null == reqPdfBean) {
			return demandViewBean.getStAddressId();
		} else {
			return reqPdfBean.getStAddressId();
		}
	}
	
	public java.lang.Long getFacAddressId() {
		if (null == reqPdfBean) {
			return demandViewBean.getFacAddressId();
		} else {
			return reqPdfBean.getFacAddressId();
		}
	}

	public java.lang.Long getSfAddressId() {
		if (null == reqPdfBean) {
			return demandViewBean.getSfAddressId();
		} else {
			return reqPdfBean.getSfAddressId();
		}
	}

	public java.lang.Long getRlScheduleId() {
		if (null == reqPdfBean) {
			return demandViewBean.getRlScheduleId();
		} else {
			return reqPdfBean.getRlScheduleId();
		}		
	}

	/**
	 * The requirement bean stores only the order-measure id, so its code is resolved through the
	 * map or the database.
	 */
	public String getOrderMeasureTypeCd() {
		if (null == reqPdfBean) {
			return demandViewBean.getOrderMeasureTypeCd();
		} else {
			return getOrderMeasure(reqPdfBean.getEzOrderMeasureTypeId()).getOrderMeasureTypeCd();			
		}
	}
	
	/**
	 * Resolved like the order-measure code; an id with no database row yields the unit text of an
	 * empty bean.
	 */
	public String getUnitOfMeasureTx() {
		if (null == reqPdfBean) {
			return demandViewBean.getUnitOfMeasureTx();
		} else {
			return getOrderMeasure(reqPdfBean.getEzOrderMeasureTypeId()).getUnitOfMeasureTx();
		}
	}


}
