/*
 * Builds the response maps for the DMN detail, list and summary pages. Each public show method
 * first passes a PrDmnSecurityCheckDelegate check and throws on failure. It then reads ids and
 * dates from the request map using the user's number locale, date format and browser time zone,
 * and fetches data through WebDmnMaintenanceFacade. Finally it hands a page-specific builder to
 * handleXmlBuilder, which writes the rendered content and its mode into the output map. The input
 * map is also changed on the way, with ids, messages or syntaxNm added, so that the builders see
 * those values.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnAddViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDefectSourceBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDispositionBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnReasonBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UiSyntaxEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.DmnSummary;
import com.zalvoto.supplyWeb.problemReporting.dmn.facade.WebDmnMaintenanceFacade;
import com.zalvoto.supplyWeb.securityvalidate.PrDmnSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PrDmnBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PrDmnListBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PrDmnSummaryBuilder;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds no state of its own, so each call works only on the maps, connection and user it is given.
 */
public class DmnPresenter extends ResponsePresenterImpl {
	
	// Query Param Keys :
	public static final String PARAM_FACILITY = "ezFacilityId";
	public static final String PARAM_SHIP_TO = "ezShipToId";
	public static final String PARAM_BUYER_SUPPLIER = "ezBuyerSupplierId";
	public static final String PARAM_PART_ID = "ptPartMstrId";
	
	/**
	 * The filter keys below name request fields; showDmnList reads its dates under other literal
	 * keys.
	 */
	public static final String PARAM_RESP_AFTER_DATE = "contRespStartDate";
	public static final String PARAM_RESP_BEFORE_DATE = "contRespEndDate";
	public static final String PARAM_STATE = "state";
	
	public static final String PARAM_ISSUED_AFTER_DATE = "afterDate";
	public static final String PARAM_ISSUED_BEFORE_DATE = "beforeDate";
	
	
	/**
	 * showDmn reads this same key as a literal string to pick between a new DMN form and an
	 * existing DMN.
	 */
	public static final String PARAM_DMN_ID = "prDmnId";
	/**
	 * These output keys are filled only by handleXmlBuilder.
	 */
	public static final String KEY_HTML_CONTENT = "content";
  	public static final String KEY_REPORT_ID = "report_id";
  	public static final String KEY_MODE = "mode";
  	
  	/**
  	 * MODE_PDF is chosen when the builder delegates its content to a report, and MODE_HTML is
  	 * chosen otherwise.
  	 */
  	public static final String MODE_HTML = "html";
  	public static final String MODE_PDF = "fop";
	
    public DmnPresenter() {
		super();
	}

    //Reads a Long parameter; -1 is treated as no value.
    private Long getLong(String key, User user, HashMap params)  throws ParseException {
    	Long val;
	  	val =  ArrayUtil.getLong(key,user.getNumberLocale(),params);
	  	// For example, a submitted "-1" for ezShipToId comes back as null, so the facade receives
	  	// no filter for it rather than the id -1.
	  	if(val == null || val.longValue() == -1 ){
	  		val = null;
	  	}
  		return val;
    }
    
    /**
     * Parses a raw string with the user's locale. Null or blank input gives null instead of an
     * error, while non-blank text that fails to parse throws ParseException; "  12 " is trimmed to
     * "12" first.
     */
    private Long getLong(String valueStr, User user)  throws ParseException {
    	Long value = null;
    	NumberLocale numberLocale = user.getNumberLocale();
    	SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance(numberLocale);
    	if (valueStr != null && valueStr.trim().length()>0) {
    		value = swNumberFormatter.parseLong(valueStr.trim());
    	}
  		return value;
    }
 
    /**
     * Same rules as the Long parser above, but for quantities; it is used by loadFromString for
     * the quantity fields.
     */
    private Double getDouble(String valueStr, User user)  throws ParseException {
    	Double value = null;
    	NumberLocale numberLocale = user.getNumberLocale();
    	SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance(numberLocale);
    	if (valueStr != null && valueStr.trim().length()>0) {
    		value = swNumberFormatter.parseDouble(valueStr.trim());
    	}
  		return value;
    }
    
	/**
	 * Returns a map holding the passed-through messages and templatename plus the builder output;
	 * the DMN view comes from one of two branches chosen by prDmnId.
	 */
	public HashMap showDmn(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		HashMap output = new HashMap();
		output.put("messages", inputParams.get("messages"));
		EzTimeZoneBean tz = user.getBrowserTimeZone();
		if (ArrayUtil.getString("templatename",inputParams) != null) {
			output.put("templatename", inputParams.get("templatename"));
		    }
		PrDmnAddViewBean view = null;
		Long prDmnId = getLong("prDmnId",user, inputParams);
		// With no id (missing or -1), this is a new DMN, so the check and the view are based on
		// the parent facility, ship-to, supplier and part ids.
		if (prDmnId == null) {
			boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().
			PrDmnrSecurityCheck(inputParams, user, con);
			if (!securityCheckOK) {
				throw new SupplyWebMessageException(100223);
			}
			//Need to get some info from parent
			Long ezFacilityId = getLong("ezFacilityId",user, inputParams);
			Long ezShipToId = getLong("ezShipToId",user, inputParams);
			Long ezBuyerSupplierId = getLong("ezBuyerSupplierId", user, inputParams);
			Long ptBuyerPartMstrId = getLong("ptPartMstrId", user, inputParams);
			//are we re-displaying from an error condition
			Collection messages = (Collection) ArrayUtil.getObject("messages", inputParams);
			// Any messages collection counts as an error redisplay, even an empty one.
			boolean isErrorPg = messages != null;
			
			view = WebDmnMaintenanceFacade.initializeView(con, user, ezFacilityId, ezShipToId, 
											ezBuyerSupplierId, ptBuyerPartMstrId, isErrorPg);
		}else {
			// An existing DMN is checked by its id instead of by the parent ids.
			boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().
									PrDmnIdSecurityCheck(inputParams, user, con);
			if (!securityCheckOK) {
				throw new SupplyWebMessageException(100223);
			}
			
			view = WebDmnMaintenanceFacade.getDmnDetailView(prDmnId, con, user);
			// Copies the stored parent ids back into the request, overwriting any submitted ones,
			// so the builder finds the same keys on both branches.
			inputParams.put(PARAM_FACILITY, view.getEzFacilityId());
			inputParams.put(PARAM_BUYER_SUPPLIER, view.getEzBuyerSupplierId());
			inputParams.put(PARAM_SHIP_TO, view.getEzShipToId());
		}
			
    	//Apply values submitted with the edit form.
    	if(inputParams.get("DmnEditParms")!= null){
    		loadFromString((String)inputParams.get("DmnEditParms"), view, con, user);
    		
    		//'next' tab fields.
    		EzDate contDate = ArrayUtil.getEzDateFromDateString("contDate",inputParams,user.getEzDateFmtGroupBean(),tz);
	       	if(contDate != null){
	       		view.setContRespTs(contDate);
	       	}
    			       	
	    	EzDate corrDate = ArrayUtil.getEzDateFromDateString("corrDate",inputParams,user.getEzDateFmtGroupBean(),tz);
	        if(corrDate != null){
	        	view.setCorrRespTs(corrDate);
	        }
    	       	
    	    // Flex field values are added only for buyer users; here the parameter is a collection
    	    // object, not a string.
    	    if(inputParams.get("FlexFieldParms") != null
						&& user.getEzUserTypeBean().getEzUserTypeId() == UserTypeEnum.BUYER.getId()) {
	        	Collection ffValueColl = (Collection) ArrayUtil.getObject("FlexFieldParms",inputParams); 
	        	view.addFfValues(ffValueColl);
			}
    	}
    	// The builder receives inputParams after the changes above.
    	handleXmlBuilder(new PrDmnBuilder(view, inputParams, con, user), output, user);
    	return output;
	}
	
	/**
	 * Lists DMNs filtered by parent ids, response dates and state. A not-found result becomes a
	 * user message and an empty list instead of an error.
	 */
	public HashMap showDmnList(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().
									PrDmnrSecurityCheck(inputParams,user,con);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}
		HashMap output = new HashMap();
		EzDateFmtGroupBean dtFmt = user.getEzDateFmtGroupBean();
		EzTimeZoneBean tz = user.getBrowserTimeZone();
		Long ezFacilityId = getLong(PARAM_FACILITY,user, inputParams);
		Long ezShipToId = getLong(PARAM_SHIP_TO,user, inputParams);
		Long ezBuyerSupplierId = getLong(PARAM_BUYER_SUPPLIER, user, inputParams);
		Long ptBuyerPartMstrId  = getLong(PARAM_PART_ID, user, inputParams);
		// These dates are read from actReqAfter and actReqBefore; note the facade takes the before
		// date ahead of the after date.
		EzDate respondedAfter = ArrayUtil.getEzDateFromDateString("actReqAfter",inputParams,dtFmt,tz);
		EzDate respondedBefore = ArrayUtil.getEzDateFromDateString("actReqBefore",inputParams,dtFmt,tz);
		// The state is read directly, so it does not go through the -1-to-null rule of getLong.
		Integer stateId = ArrayUtil.getInteger(PARAM_STATE, user.getNumberLocale(),inputParams);
		
		// Starts empty so the builder still gets a list when the facade throws
		// ItemNotFoundException.
		Collection list = new ArrayList();
		try{
			list = WebDmnMaintenanceFacade.getDmnList(ezFacilityId, ezShipToId, 
									ezBuyerSupplierId, ptBuyerPartMstrId, 
									respondedBefore, respondedAfter, stateId, con, user);
		}catch(ItemNotFoundException infe){
			Debug.println(Debug.INFO, new StringBuffer().append("Error Message: ").append(infe.getMessage()).toString());
	    	// Reuses any existing messages collection or starts a new one, appends message 52007,
	    	// and stores it back so the builder call below picks it up.
	    	Collection messages = (Collection)((inputParams.get("messages")==null)?new ArrayList():inputParams.get("messages"));
	    	messages.add(new Message(52007));
	    	inputParams.put("messages", messages);
		}
		// Messages may still be null here when nothing was found missing and none were passed in.
		handleXmlBuilder(new PrDmnListBuilder((Collection)inputParams.get("messages"), list, inputParams, con, user), output, user);
        return output;	
	}
	
	/**
	 * The order validate, build, then toString is needed because the content string only exists
	 * after build. The content is always stored, and the report id is derived from that same
	 * string only for delegated output.
	 */
	private void  handleXmlBuilder(AbstractXmlBuilder xml, HashMap output, User user)
    throws SupplyWebMessageException, ParseException {
        xml.validateInputParams();
        xml.build();
        String content = xml.toString(user);
        output.put(KEY_HTML_CONTENT, content);
        if (xml.isContentDelegated()) {
            output.put(KEY_MODE, MODE_PDF);
            output.put(KEY_REPORT_ID, xml.getReportId(content));
        }
        else {
            output.put(KEY_MODE, MODE_HTML);
        }
    }

	
	/**
	 * Summarises DMNs for the parent ids within an issued-date range; it uses the same security
	 * check as the list page.
	 */
	public HashMap showDmnSummary(HashMap inputParams, Connection con, User user) 
					throws SupplyWebMessageException, ParseException {
		
		boolean securityCheckOK = PrDmnSecurityCheckDelegate.getInstance().
									PrDmnrSecurityCheck(inputParams,user,con);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}
		HashMap output = new HashMap();
		EzDateFmtGroupBean dtFmt = user.getEzDateFmtGroupBean();
		EzTimeZoneBean tz = user.getBrowserTimeZone();
		Long ezFacilityId = getLong("ezFacilityId",user, inputParams);
		Long ezShipToId = getLong("ezShipToId",user, inputParams);
		Long ezBuyerSupplierId = getLong("ezBuyerSupplierId", user, inputParams);
		Long ptBuyerPartMstrId  = getLong("ptPartMstrId", user, inputParams);
		// The issued-date filters use the user's date format and browser time zone like the other
		// pages.
		EzDate issuedAfter = ArrayUtil.getEzDateFromDateString(PARAM_ISSUED_AFTER_DATE,inputParams,dtFmt,tz);
		EzDate issuedBefore = ArrayUtil.getEzDateFromDateString(PARAM_ISSUED_BEFORE_DATE,inputParams,dtFmt,tz);
		DmnSummary summary = WebDmnMaintenanceFacade.getDmnSummary(ezFacilityId, ezShipToId, 
									ezBuyerSupplierId, ptBuyerPartMstrId, 
									issuedBefore, issuedAfter, con, user);

		// syntaxNm must be in the request before the builder is constructed, since the builder
		// receives the map.
		inputParams.put("syntaxNm", UiSyntaxEnum.DMN_VIEW_SUMMARY.getLongNm());
		handleXmlBuilder(new PrDmnSummaryBuilder(summary, inputParams, con, user), output, user);
        return output;	
	}
	
	//Fields are '~'-separated by position; the text "null" marks an empty field.
	private void loadFromString(String parms, PrDmnAddViewBean bean, Connection conn, User user) throws ParseException{
		EzDateFmtGroupBean dtFmt = user.getEzDateFmtGroupBean();
		EzTimeZoneBean tz = user.getBrowserTimeZone();
		SwNumberFormatter swnumberformatter = SwNumberFormatter.getInstance(user.getNumberLocale());
		// Fields are read by fixed index from 1 to 33. Index 0 and indices 25, 27, 31 and 32 are
		// never read, and a string with fewer than 34 parts throws ArrayIndexOutOfBoundsException.
		// Because split drops trailing empty strings, every field up to index 33 must be non-empty
		// or "null".
		String[] values = parms.split("~");
		if(!values[1].equalsIgnoreCase("null")){
			bean.setDmnIdTx(values[1]);
		}
		if(!values[2].equalsIgnoreCase("null")){
			bean.setPoNoTx(values[2]);
		}
		if(!values[3].equalsIgnoreCase("null")){
			bean.setPartRejectTagNo(values[3]);
		}
		if(!values[4].equalsIgnoreCase("null")){
			// Boolean.valueOf gives true only for "true" in any case; any other text sets false.
			bean.setWarningOnlyYn(Boolean.valueOf(values[4]));
		}
		if(!values[5].equalsIgnoreCase("null")){
			bean.setReceiptNoTx(values[5]);
		}
		if(!values[6].equalsIgnoreCase("null")){
			// Quantity parse errors propagate as ParseException, while a blank quantity sets null.
			bean.setReceivedQty(getDouble(values[6],user));
		}
		if(!values[7].equalsIgnoreCase("null")){
			// Unparseable dates are logged and skipped, leaving the bean's existing value, unlike
			// quantities, which fail the whole call.
			try{
				bean.setPartReceivedTs(EzDateFormatter.loadEzDateFromDateString(values[7],tz,dtFmt));
			}catch(ParseException swe){
				Debug.println(Debug.INFO, "ignore");
			}
		}
		if(!values[8].equalsIgnoreCase("null")){
			bean.setRejectedQty(getDouble(values[8],user));
		}
		if(!values[9].equalsIgnoreCase("null")){
			bean.setSampledQty(getDouble(values[9],user));
		}
		if(!values[10].equalsIgnoreCase("null")){
			bean.setNonConformQty(getDouble(values[10],user));
		}
		if(!values[11].equalsIgnoreCase("null")){
			bean.setPartRejectedByTx(values[11]);
		}
		if(!values[12].equalsIgnoreCase("null")){
			try{
				bean.setPartRejectedTs(EzDateFormatter.loadEzDateFromDateString(values[12],tz,dtFmt));
			}catch(ParseException swe){
				Debug.println(Debug.INFO, "ignore");
			}
		}
		if(!values[13].equalsIgnoreCase("null")){
			try{
				// The field holds a reason id, which is looked up so that both its code and its
				// description are copied. An unknown id leaves both unchanged.
				PrDmnReasonBean reason = WebDmnMaintenanceFacade.findDmnReasonBean(getLong(values[13],user), conn);
				bean.setReasonCd(reason.getReasonCd());
				bean.setReasonDescTx(reason.getReasonDescTx());
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.INFO, "ignore");
			}
		}
		if(!values[14].equalsIgnoreCase("null")){
			try{
				// Same id lookup as the reason field, for the defect source.
				PrDmnDefectSourceBean defectSrc = WebDmnMaintenanceFacade.findDmnDefectSourceBean(getLong(values[14],user), conn);
				bean.setDefectSrcCd(defectSrc.getDefectSrcCd());
				bean.setDefectSrcDescTx(defectSrc.getDefectSrcDescTx());
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.INFO, "ignore");
			}
		}
		if(!values[15].equalsIgnoreCase("null")){
			bean.setProblemDescTx(values[15]);
		}
		if(!values[16].equalsIgnoreCase("null")){
			try{
				// Same id lookup as the reason field, for the disposition.
				PrDmnDispositionBean disposition = WebDmnMaintenanceFacade.findDmnDispositionBean(getLong(values[16],user), conn);
				bean.setDispositionCd(disposition.getDispositionCd());
				bean.setDispositionDescTx(disposition.getDispositionDescTx());			
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.INFO, "ignore");
			}
		}
		if(!values[17].equalsIgnoreCase("null")){
			// Parsed directly without trimming, so surrounding spaces or bad text throw
			// ParseException.
			bean.setSupplierChargeNo(swnumberformatter.parseDouble(values[17]));
		}
		if(!values[18].equalsIgnoreCase("null")){
			bean.setDispositionNotes(values[18]);
		}
		if(!values[19].equalsIgnoreCase("null")){
			bean.setChargeDescTx(values[19]);
		}
		if(!values[20].equalsIgnoreCase("null")){
			bean.setSupplierAuthTx(values[20]);
		}
		if(!values[21].equalsIgnoreCase("null")){
			try{
				bean.setAuthorizationTs(EzDateFormatter.loadEzDateFromDateString(values[21],tz,dtFmt));
			}catch(ParseException swe){
				Debug.println(Debug.INFO, "ignore");
			}
		}
		if(!values[22].equalsIgnoreCase("null")){
			// The return authorisation number is parsed directly as well, with the same error
			// behaviour.
			bean.setReturnAuthNo(swnumberformatter.parseLong(values[22]));
		}
		if(!values[23].equalsIgnoreCase("null")){
			bean.setRetAuthPhoneTx(values[23]);
		}
		if(!values[24].equalsIgnoreCase("null")){
			bean.setRootCauseTx(values[24]);
		}
		// The due dates follow the same skip-on-bad-date rule as the other timestamps.
		if(!values[26].equalsIgnoreCase("null")){
			try{
				bean.setContRespDueTs(EzDateFormatter.loadEzDateFromDateString(values[26],tz,dtFmt));
			}catch(ParseException swe){
				Debug.println(Debug.INFO, "ignore");
			}
		}
		if(!values[28].equalsIgnoreCase("null")){
			try{
				bean.setCorrRespDueTs(EzDateFormatter.loadEzDateFromDateString(values[28],tz,dtFmt));
			}catch(ParseException swe){
				Debug.println(Debug.INFO, "ignore");
			}
		}
		if(!values[29].equalsIgnoreCase("null")){
			bean.setContActionTx(values[29]);
		}
		if(!values[30].equalsIgnoreCase("null")){
			bean.setCorrActionTx(values[30]);
		}
		// Index 33 is the highest field read, so it sets the minimum length of the split string.
		if(!values[33].equalsIgnoreCase("null")){
			try{
				bean.setCorrShipTs(EzDateFormatter.loadEzDateFromDateString(values[33],tz,dtFmt));
			}catch(ParseException swe){
				Debug.println(Debug.INFO, "ignore");
			}
		}
	}
	
}
