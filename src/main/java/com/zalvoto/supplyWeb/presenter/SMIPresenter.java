/*
 * Turns SMI requests into response maps for the presentation layer. Each public handler writes a
 * syntaxNm, and usually a mode, into the caller's request map, then passes that map to an XML
 * builder or to SMIPartSetupFacade. Builder paths run through showXml for on-screen output or
 * through a download helper. Each helper calls validateInputParams, build and toString(user) in
 * that order and stores the text under content. The request map is shared state: handlers change
 * it before the builder is constructed, so each builder reads the syntax and mode chosen here.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.model.swEnum.UiSyntaxEnum;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.facade.SMIPartSetupFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SMIConsoleBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SMIIntransitDataBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SMIPartSummaryXMLBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SMIPartUsageXMLBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SMISuggestedQtyDetailBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SmiPartHistoryBuilder;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Each handler takes a request map, a connection and a user, and returns a HashMap keyed by
 * strings such as content, mode and filename. Handlers that catch InvalidSMIRequestException
 * return null in its place.
 */
public class SMIPresenter extends ResponsePresenterImpl {

	public HashMap showConsole(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

		Debug.println(Debug.INFO, "Here");

		// syntaxNm is written before the builder is built so the builder finds it in the map, and
		// it overwrites any syntaxNm the caller sent.
		inputParams.put("syntaxNm", UiSyntaxEnum.SMI_CONSOLE_VIEW.getLongNm());

		//If there is no mode specifed, assume that the response should be HTML
		if (!inputParams.containsKey("mode")) {
			inputParams.put("mode", "html");
		}

		try {
			return showXml(new SMIConsoleBuilder(inputParams, conn, user), user);

		} catch (InvalidSMIRequestException isre) {
			// An invalid SMI request gives null rather than a response map, so callers must be
			// ready for null.
			return null;
		}
	}


	/**
	 * Validation comes before build, and build before toString, because the content is rendered
	 * from the built record set. The mode in the returned map comes from isContentDelegated, not
	 * from the mode in the request.
	 */
	private static HashMap showXml(AbstractXmlBuilder xml, User user) throws SupplyWebMessageException, ParseException {
		
		Debug.println(Debug.INFO, "Here");
		
		HashMap output = new HashMap();

		//	validate the input params
		xml.validateInputParams();

		//	build the xml record set
		xml.build();

		//	generate the output
		String content = xml.toString(user);

		//	create a presenter domain representing this output
		output.put("content", content);
		// Delegated content gets mode fop and a reportId the builder derives from the rendered
		// content string. Otherwise mode is html, whatever the request asked for.
		if (xml.isContentDelegated()) {
			Debug.println(Debug.INFO, "pdf output");
			output.put("mode", "fop");
			output.put("reportId", xml.getReportId(content));
		} else {
			Debug.println(Debug.INFO, "html output");
			output.put("mode", "html");
		}

		return output;

	}


	public HashMap downloadSmiConsole(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

		Debug.println(Debug.INFO, "Here");

		// fileFormat must be present, since the file name is built from it. For example, XLS gives
		// SmiConsole.xls and csv gives SmiConsole.csv.
		String fileFormat = ArrayUtil.getString("fileFormat", inputParams);
		String fileName =   new StringBuffer().append("SmiConsole").append(".").append(fileFormat.toLowerCase()).toString();
		// Matching ignores case. Any format other than XLS, CSV or XML sets no syntaxNm, so
		// whatever the request map already holds stays, while the file name still takes that
		// extension.
		if (fileFormat.equalsIgnoreCase("XLS"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_CONSOLE_XLS.getLongNm());
		else if (fileFormat.equalsIgnoreCase("CSV"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_CONSOLE_CSV.getLongNm());
		else if (fileFormat.equalsIgnoreCase("XML"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_CONSOLE_XML.getLongNm());
		// listSize is stored as the string 20 before the builder is constructed, so the console
		// builder reads this value in place of any value the caller sent.
		inputParams.put("listSize","20");

		try {
			//	Set to download mode
			inputParams.put("mode", "download");
			// The download mode is set in the request before construction, and showDownload also
			// writes download into the output map.
			return showDownload(new SMIConsoleBuilder(inputParams, conn, user), user, fileName);

		} catch (InvalidSMIRequestException isre) {
			return null;
		}
	}

	public HashMap downloadSmiHistory(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

		Debug.println(Debug.INFO, "Here");

		String fileFormat = ArrayUtil.getString("fileFormat", inputParams);
		String fileName =   new StringBuffer().append("SmiHistory").append(".").append(fileFormat.toLowerCase()).toString();

		if (fileFormat.equalsIgnoreCase("XLS"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_HISTORY_XLS.getLongNm());
		else if (fileFormat.equalsIgnoreCase("CSV"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_HISTORY_CSV.getLongNm());
		else if (fileFormat.equalsIgnoreCase("XML"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_HISTORY_XML.getLongNm());

		//	Set to download mode
		inputParams.put("mode", "download");

		// There is no InvalidSMIRequestException handler here, unlike the console download, so
		// whatever the history builder throws reaches the caller.
		return showDownload(new SmiPartHistoryBuilder(inputParams, conn, user), user, fileName);

	}


	public HashMap downloadSmiUsage(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

		Debug.println(Debug.INFO, "Here");

		String fileFormat = ArrayUtil.getString("fileFormat", inputParams);
		String fileName =   new StringBuffer().append("SmiUsage").append(".").append(fileFormat.toLowerCase()).toString();

		if (fileFormat.equalsIgnoreCase("XLS"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_USAGE_XLS.getLongNm());
		else if (fileFormat.equalsIgnoreCase("CSV"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_USAGE_CSV.getLongNm());
		else if (fileFormat.equalsIgnoreCase("XML"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_USAGE_XML.getLongNm());

		//	Set to download mode
		inputParams.put("mode", "download");

		// The usage and summary builders take the user before the connection, the reverse of the
		// console and history builders.
		return showUsageDownload(new SMIPartUsageXMLBuilder(inputParams, user, conn), user, fileName);

	}
	
	public HashMap downloadSmiSummary(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

		Debug.println(Debug.INFO, "Here");

		String fileFormat = ArrayUtil.getString("fileFormat", inputParams);
		String fileName =   new StringBuffer().append("SmiSummary").append(".").append(fileFormat.toLowerCase()).toString();

		if (fileFormat.equalsIgnoreCase("XLS"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_SUMMARY_XLS.getLongNm());
		else if (fileFormat.equalsIgnoreCase("CSV"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_SUMMARY_CSV.getLongNm());
		else if (fileFormat.equalsIgnoreCase("XML"))
			inputParams.put("syntaxNm", UiSyntaxEnum.SMI_SUMMARY_XML.getLongNm());

		//	Set to download mode
		
		inputParams.put("mode", "download");

		return showSummaryDownload(new SMIPartSummaryXMLBuilder(inputParams, user, conn), user, fileName);

	}

	/**
	 * Same validate, build and toString order as showXml, but mode is always download and filename
	 * holds the name the caller computed. No delegation check is made, so no reportId is added.
	 */
	private static HashMap showDownload(AbstractXmlBuilder xml, User user, String fileName) throws SupplyWebMessageException, ParseException {

		Debug.println(Debug.INFO, "Here");

		HashMap output = new HashMap();

		//	validate the input params
		xml.validateInputParams();

		//	build the xml record set
		xml.build();

		//	generate the output
		String content = xml.toString(user);

		output.put("filename", fileName);
		output.put("content", content);
		output.put("mode", "download");

		return output;

	}

	/**
	 * Same sequence and output keys as showDownload, typed to the usage builder.
	 */
	private static HashMap showUsageDownload(SMIPartUsageXMLBuilder xml, User user, String fileName) throws SupplyWebMessageException, ParseException {

		Debug.println(Debug.INFO, "Here");

		HashMap output = new HashMap();

		//	validate the input params
		xml.validateInputParams();

		//	build the xml record set
		xml.build();

		//	generate the output
		String content = xml.toString(user);

		output.put("filename", fileName);
		output.put("content", content);
		output.put("mode", "download");

		return output;

	}
	
	/**
	 * Same sequence and output keys as showDownload, typed to the summary builder.
	 */
	private static HashMap showSummaryDownload(SMIPartSummaryXMLBuilder xml, User user, String fileName) throws SupplyWebMessageException, ParseException {

		Debug.println(Debug.INFO, "Here");

		HashMap output = new HashMap();

		//	validate the input params
		xml.validateInputParams();

		//	build the xml record set
		xml.build();

		//	generate the output
		String content = xml.toString(user);

		output.put("filename", fileName);
		output.put("content", content);
		output.put("mode", "download");

		return output;

	}


	/**
	 * Returns a new empty map without reading the request, the connection or the user.
	 */
	public HashMap showSummary(HashMap input, Connection conn, User user) {

		Debug.println(Debug.INFO, "Here");

		HashMap output = new HashMap();

		return output;
	}

	/**
	 * Returns a new empty map without reading the request, the connection or the user.
	 */
	public HashMap showUsage(HashMap input, Connection conn, User user) {

		Debug.println(Debug.INFO, "Here");

		HashMap output = new HashMap();

		return output;
	}

	public HashMap showInTransit(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		
		Debug.println(Debug.INFO, "Here");
		
		// Same flow as showConsole but with the in-transit syntax and builder. A null return again
		// means the request was rejected as invalid.
		inputParams.put("syntaxNm", UiSyntaxEnum.SMI_INTRANSIT_DATA.getLongNm());

		//If there is no mode specifed, assume that the response should be HTML
		if (!inputParams.containsKey("mode")) {
			inputParams.put("mode", "html");
		}

		try {
			return showXml(new SMIIntransitDataBuilder(inputParams, conn, user), user);

		} catch (InvalidSMIRequestException isre) {
			return null;
		}

	}

	public HashMap showPartDetails(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		
		Debug.println(Debug.INFO, "Here");
		
		// calcMeth is parsed with the user's number locale, so grouping and decimal symbols follow
		// the user's settings.
		int calcMethod = ArrayUtil.getInteger("calcMeth", user.getNumberLocale(), input);

		// A value of 1 picks the first detail syntax and 2 picks the second. Any other number,
		// such as 0 or 3, falls back to the first.
		switch (calcMethod) {
			case 1:
				input.put("syntaxNm", UiSyntaxEnum.SMI_CALC1_DETAIL.getLongNm());
				break;

			case 2:
				input.put("syntaxNm", UiSyntaxEnum.SMI_CALC2_DETAIL.getLongNm());
				break;

			default:
				//	By default show the first type
				input.put("syntaxNm", UiSyntaxEnum.SMI_CALC1_DETAIL.getLongNm());
				break;
		}

		//If there is no mode specifed, assume that the response should be HTML
		if (!input.containsKey("mode")) {
			input.put("mode", "html");
		}

		try {
			return showXml(new SMISuggestedQtyDetailBuilder(input, conn, user), user);

		} catch (InvalidSMIRequestException isre) {
			return null;
		}

	}

	
	/**
	 * Passes the request map straight to the facade's static method, without setting a syntax or a
	 * mode.
	 */
	public static HashMap getPartEditDetails(HashMap smiRequestTable, Connection databaseConnection, User applicationUser) throws SupplyWebMessageException, ParseException {
		
		Debug.println(Debug.INFO, "Here");
		
		HashMap partDetailsTable = SMIPartSetupFacade.getPartEditDetails(smiRequestTable, databaseConnection, applicationUser);

		return(partDetailsTable);
	}
	
	/**
	 * These static handlers skip showXml. The builder's applyTransformation produces the whole
	 * response map, so its keys come from the builder rather than from this class.
	 */
	public static HashMap getPartSummaryDetails(HashMap requestTable, Connection databaseConnection, User applicationUser) throws SupplyWebMessageException, ParseException {
		
		Debug.println(Debug.INFO, "Here");
		
		requestTable.put("syntaxNm", UiSyntaxEnum.SMI_PART_SUMMARY.getLongNm());

		//If there is no mode specifed, assume that the response should be HTML
		if (!requestTable.containsKey("mode")) {
			requestTable.put("mode", "html");
		}

		// The summary builder takes the user before the connection.
		SMIPartSummaryXMLBuilder xmlBuilder = new SMIPartSummaryXMLBuilder(requestTable, applicationUser, databaseConnection);
		HashMap responseTable = xmlBuilder.applyTransformation();
		return responseTable;
	}
	
	public static HashMap getPartUsageDetails(HashMap smiRequestTable, Connection databaseConnection, User applicationUser) throws SupplyWebMessageException, ParseException {
		
		Debug.println(Debug.INFO, "Here");
		
		smiRequestTable.put("syntaxNm", UiSyntaxEnum.SMI_PART_USAGE.getLongNm());

		//If there is no mode specifed, assume that the response should be HTML
		if (!smiRequestTable.containsKey("mode")) {
			smiRequestTable.put("mode", "html");
		}

		SMIPartUsageXMLBuilder xmlBuilder = new SMIPartUsageXMLBuilder(smiRequestTable, applicationUser, databaseConnection);
		HashMap responseTable = xmlBuilder.applyTransformation();
		return responseTable;
	}
	
	public static HashMap getPartsListDetails(HashMap smiRequestTable, Connection databaseConnection, User applicationUser) throws SupplyWebMessageException, ParseException {
		
		Debug.println(Debug.INFO, "Here");
		
		// The parts list uses a facade instance, while the edit and creation details call static
		// facade methods.
		SMIPartSetupFacade facade = new SMIPartSetupFacade();
		
		String mode = ArrayUtil.getString("mode", smiRequestTable);
		// mode is set to html only when getString yields null for it. Any non-null value the
		// caller sent is kept.
		if(mode == null) {
			smiRequestTable.put("mode", "html");
		}
		
		HashMap responseTable = facade.getPartsListDetails(smiRequestTable, databaseConnection, applicationUser);
		return(responseTable);
	}
	
	public static HashMap getPartCreationDetails(HashMap smiRequestTable, Connection databaseConnection, User applicationUser) throws SupplyWebMessageException, ParseException {
		
		Debug.println(Debug.INFO, "Here");
		
		// Passes the request map through unchanged, as getPartEditDetails does, so the facade
		// decides the syntax and the mode.
		HashMap responseTable = SMIPartSetupFacade.getPartCreationDetails(smiRequestTable, databaseConnection, applicationUser);

		return(responseTable);
	}
	
	public HashMap showPartHistory(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		
		Debug.println(Debug.INFO, "Here");
		
		inputParams.put("syntaxNm", UiSyntaxEnum.SMI_PART_HIST_CUST.getLongNm());

		//If there is no mode specifed, assume that the response should be HTML
		if (!inputParams.containsKey("mode")) {
			inputParams.put("mode", "html");
		}

		// Same builder as the history download, but with the customer history syntax and showXml's
		// on-screen output. There is no InvalidSMIRequestException catch, so builder errors reach
		// the caller.
		AbstractXmlBuilder builder = new SmiPartHistoryBuilder(inputParams, conn, user);

		return showXml(builder, user);
	}
}
