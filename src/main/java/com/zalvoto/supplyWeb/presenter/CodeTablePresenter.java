/*
 * Prepares models for code table maintenance screens: generateCodeScreen for the listing and
 * createEditCodeTable for one row's edit form. Both resolve the screen definition for the
 * requested table through CodeTableManager and then walk its filters. Filters loaded from request
 * input are parsed into a value map, which in the listing also drives the row query, while filters
 * loaded from the user take their value from the user object. Each method fills and returns a new
 * map. Filter and column values are stored as strings via String.valueOf, so a missing value
 * appears as "null".
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.codetable.CodeScreen;
import com.zalvoto.supplyWeb.codetable.CodeTableManager;
import com.zalvoto.supplyWeb.codetable.Column;
import com.zalvoto.supplyWeb.codetable.Filter;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.securityvalidate.PrPPAPSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.Reflection;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class CodeTablePresenter extends ResponsePresenterImpl {

	/**
	 * Creates new CodeTablePresenter
	 */
	public CodeTablePresenter() {
	
	}

	/**
	 * Output keys include codeScreen, tableName, one entry per filter table name, a display name
	 * per displayed filter and the loaded rows under "beans". currencySn is added only for the
	 * PrDprClaim table.
	 */
	public HashMap generateCodeScreen(
			HashMap input,Connection conn,User user)
			throws IOException, SupplyWebMessageException, ParseException {

		HashMap outputParams = new HashMap();
		
		String tableName = ArrayUtil.getString("tableName", input);
		Long facilityId = ArrayUtil.getLong("EzFacility", user.getNumberLocale(), input);
		String currencySn = "";
		
		if(tableName.equals("PrDprClaim")){
			// A facility of -1 and an absent facility both fetch the currency without a facility.
			if(facilityId != null && facilityId.longValue() != -1)
				currencySn = DprManager.getCurrency(facilityId, conn, user);
			else
				currencySn = DprManager.getCurrency(null,conn, user);
			outputParams.put("currencySn", currencySn);
		}
		
		CodeScreen codeScreen = CodeTableManager.getCodeScreen(tableName, user, conn);
		outputParams.put("codeScreen", codeScreen);
		outputParams.put("tableName", tableName);
		
		Collection filterArgs = codeScreen.getFilterArgs();
		Iterator iter;
		Filter filter;
		HashMap valueHashMap = new HashMap();
		
		// Put all filters into primitive String Objects 
		for(iter = filterArgs.iterator(); iter.hasNext();)
		{
			filter = (Filter)iter.next();
			
			// Check if filter value from user object
			if(!filter.getLoadFrom().equalsIgnoreCase("user"))	
			{
				// Only input-loaded filters are added to valueHashMap, so only they constrain the
				// rows loaded for "beans".
				CodeTableManager.setValueHashMap(valueHashMap, input, filter.getFilterTableNm(), filter.getDataType(), user);
				
				outputParams.put(filter.getFilterTableNm(), String.valueOf(valueHashMap.get(filter.getFilterTableNm())));
			}
			else
			{
				// Get the filter value from user object
				try
				{
					outputParams.put(filter.getFilterTableNm(), CodeTableManager.getFilterArgValueFromUser(user,filter.getDaoFactoryPackage(),filter.getFilterTableNm(),filter.getDataType()));
				}
				catch(Exception ex)
				{
					Debug.printStack("Exception",ex);
					throw new SupplyWebMessageException(1000);
				}
			}
			
			// Load the filter table
			if(filter.getDisplayYn())
			{
				// For display filters loaded from the user, the id is absent from valueHashMap, so
				// it is taken from the value read from the user object.
				Object idValue = valueHashMap.containsKey(filter.getFilterTableNm()) ? valueHashMap.get(filter.getFilterTableNm()) : outputParams.get(filter.getFilterTableNm());
				// A value that is not a Long, such as the string form stored in outputParams for
				// input filters, gives a null id and so no display name.
				Long id = (idValue instanceof Long) ? (Long)idValue : null;
				Object fltObject;
				
				try
				{
					if (id == null) {
						// Without an id there is nothing to look up, so no display name is shown.
					} else if (id.equals(new Long(-1))) {
						// An id of -1 stands for all values and is shown as "ALL" under the
						// filter's display header.
						outputParams.put(filter.getDisplayHeader(), "ALL");
					} else {
						fltObject = CodeTableManager.load(filter.getFilterTableNm(), filter.getDaoFactoryPackage(), filter.getDaoFactory(), id, filter.getUserYn(), user,conn);
						// The display name is read by reflection; for example, a header "Facility"
						// calls getFacilityNm on the loaded row.
						String name = (String)Reflection.invokeMethod(fltObject, "get" + filter.getDisplayHeader() + "Nm");
						outputParams.put(filter.getDisplayHeader(), name);
					}
				}
				catch(Exception ex)
				{
					Debug.printStack("Exception", ex);
					throw new SupplyWebMessageException(1000);
				}
			}
		}
		
		try
		{
			outputParams.put("beans", CodeTableManager.load(codeScreen, valueHashMap, user,conn));
		}
		catch(ItemNotFoundException e)
		{
			// When no rows exist, "beans" is left out and message 40008 is added. It names the
			// screen by its definition's message number, resolved in the user's locale.
			String nm = MessagesHolder.getMessage(Integer.parseInt(codeScreen.getMessageNo()), user.getLocale());
		    outputParams.put("messageList",Message.setMessage(
						40008, new String[]{nm}));
		}
		catch(Throwable e)
		{
			// Any other failure while loading rows becomes message 1000.
			Debug.printStack("Throwable", e);
			throw new SupplyWebMessageException(1000);
		}
		
		return outputParams;
	}

	/**
	 * Returns a new map holding the screen definition, mode, currency short name and the row id
	 * under tableName+"Id". It also holds one string per column and filter, and the stored row
	 * under "codeBean" when an id was given.
	 */
	public HashMap createEditCodeTable(
			HashMap input,Connection conn,User user)
			throws IOException, SupplyWebMessageException, ParseException {

		HashMap outputParams = new HashMap();
		
		String tableName = ArrayUtil.getString("tableName", input);
		String mode = ArrayUtil.getString("mode", input);
		String currencySn = ArrayUtil.getString("currencySn", input);
		
		// Security check for buyers
		if (("OpCode".equalsIgnoreCase(tableName)) || ("PrPpapReason".equalsIgnoreCase(tableName)) || ("PrDprReason".equalsIgnoreCase(tableName)) || ("PrDmnReason".equalsIgnoreCase(tableName)) || ("PrDprReason".equalsIgnoreCase(tableName)) || ("PrDprClaim".equalsIgnoreCase(tableName))) {
	        // Only the listed tables, matched ignoring case, require this buyer security check,
	        // and it runs before anything is loaded; failure is message 100223.
	        boolean securityCheckOk = PrPPAPSecurityCheckDelegate.getInstance().prPpapReasonBuyerSecurityCheck(input, user, conn);
	        if (!securityCheckOk) {
	        	throw new SupplyWebMessageException(100223);
	        }
		}
		
		// Load the screen definition and the primary key of the edited row
		CodeScreen codeScreen = CodeTableManager.getCodeScreen(tableName, user, conn);
		// The row id is read from the input key formed by the table name plus "Id", parsed with
		// the user's number locale.
		Long pk = ArrayUtil.getLong(tableName+"Id", user.getNumberLocale(), input);
		
		outputParams.put("codeScreen", codeScreen);
		outputParams.put("tableName", tableName);
		outputParams.put("mode", mode);
		outputParams.put("currencySn", currencySn);
		outputParams.put(tableName+"Id", pk);
		
		Collection filterArgs = codeScreen.getFilterArgs();
		Iterator iter;
		Filter filter;
		HashMap valueHashMap = new HashMap();
		Collection codeTableColumn = codeScreen.getColumns();
		
		// Put columns into HashMap
		for(iter = codeTableColumn.iterator();iter.hasNext();){
			Column column = (Column)iter.next();
			String name = column.getFieldNm();
			String type = column.getDataType();
			// Each column value from the input is parsed by its declared data type and echoed back
			// as a string under the column's field name.
			CodeTableManager.setValueHashMap(valueHashMap, input, name , type, user);
			outputParams.put(name, String.valueOf(valueHashMap.get(name)));
		}
		
		// Put all filters into primitive String Objects 
		for(iter = filterArgs.iterator(); iter.hasNext();){
			filter = (Filter)iter.next();
			
			// Check if filter value from user object
			if(!filter.getLoadFrom().equalsIgnoreCase("user"))	
			{
				CodeTableManager.setValueHashMap(valueHashMap, input, filter.getFilterTableNm(), filter.getDataType(), user);
				
				outputParams.put(filter.getFilterTableNm(), String.valueOf(valueHashMap.get(filter.getFilterTableNm())));
			}
			else
			{
				// Get the filter value from user object
				try
				{
					outputParams.put(filter.getFilterTableNm(), CodeTableManager.getFilterArgValueFromUser(user,filter.getDaoFactoryPackage(),filter.getFilterTableNm(),filter.getDataType()));
				}
				catch(Exception ex)
				{
					Debug.printStack("Exception",ex);
					throw new SupplyWebMessageException(1000);
				}
			}
		}
		
		// Without an id no row is loaded and "codeBean" is absent.
		if(pk != null){
			try
			{
				outputParams.put("codeBean", CodeTableManager.load(tableName, codeScreen.getDaoPackage(), codeScreen.getDaoFactory(), pk, false, user, conn));
			}
			catch(Exception ie)
			{
				// A failed row load is swallowed and logged at INFO level, so the result simply
				// lacks "codeBean".
				Debug.println(Debug.INFO, "ignore");
			}
		}
		
		return outputParams;
	}
}
