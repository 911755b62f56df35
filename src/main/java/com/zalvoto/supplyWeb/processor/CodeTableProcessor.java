/*
 * Adds, modifies and deletes rows of configurable code tables for the request layer. Both methods
 * run the same extra buyer check for three reason tables, look up the CodeScreen that describes
 * the table, and hand the work to CodeTableManager. addModifyCodeTable builds a value map from the
 * screen's columns and filter arguments, then creates or stores a row. deleteCodeTable parses the
 * selected ids and either removes or inactivates them depending on the screen. Results come back
 * under messageList, with the screen's own message text inserted into the chosen message, and each
 * method commits on the passed connection.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.codetable.CodeScreen;
import com.zalvoto.supplyWeb.codetable.CodeTableManager;
import com.zalvoto.supplyWeb.codetable.Column;
import com.zalvoto.supplyWeb.codetable.Filter;
import com.zalvoto.supplyWeb.securityvalidate.PrPPAPSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class CodeTableProcessor extends RequestProcessorImpl {
	
	/**
	 * Returns messageList plus, for each filter argument, its collected value as a string keyed by
	 * the filter table name. A failed security check throws 100223 and a screen that can't be
	 * loaded throws 41000.
	 */
	public HashMap addModifyCodeTable(HashMap input, Connection conn, User user) 
			throws SupplyWebMessageException ,ParseException 	{
		
		HashMap output = new HashMap();		
        HashMap value = new HashMap();
        
        String tableName = ArrayUtil.getString("tableName", input);
        String mode = ArrayUtil.getString("mode", input);
        // Piggyback security check
        if ("PrPpapReason".equalsIgnoreCase(tableName)
        		|| "PrDprReason".equalsIgnoreCase(tableName)
        		|| "PrDmnReason".equalsIgnoreCase(tableName)) {
            // Only these three tables, compared ignoring case, get the buyer check; other tables
            // go straight to the screen lookup.
            boolean securityCheckOk =
            		PrPPAPSecurityCheckDelegate
            			.getInstance()
            			.prPpapReasonBuyerSecurityCheck(
            					input, user, conn
            			);
            if (!securityCheckOk) {
                throw new SupplyWebMessageException(100223);
            }
        } // PrPpapReason
        
        CodeScreen codeScreen = null;
        try {
        		codeScreen = 
			CodeTableManager.getCodeScreen(tableName, user, conn);
		} catch (Exception io) {
			Debug.printStack("IO EXCEPTION", io);
			throw new SupplyWebMessageException(41000);
		}    
		
		
		Collection codeTableColumn = codeScreen.getColumns();
		Collection filterArgs = codeScreen.getFilterArgs();
		// Each column's field name and data type tell setValueHashMap which input entry to read
		// and how to convert it into value.
		Iterator iter = codeTableColumn.iterator();
		
		// Read fields
        while (iter.hasNext()) {
			Column column = (Column)iter.next();
			String name = column.getFieldNm();
			String type = column.getDataType();
			
			CodeTableManager.setValueHashMap(value, input, name, type, user);
			
		}
        
        iter = filterArgs.iterator();
        while (iter.hasNext()) {
			Filter filter = (Filter)iter.next();
			CodeTableManager.setValueHashMap(
				value, input, 
				filter.getFilterTableNm(), filter.getDataType(), user
			);
			// Filter values are also copied to output as strings; a missing entry becomes the text
			// "null".
			output.put(
				filter.getFilterTableNm(), 
				String.valueOf(value.get(filter.getFilterTableNm()))
			);
		}
        
        // Perform actual creation
        if (mode.equalsIgnoreCase("create")) {
	        	// Mode create, in any letter case, creates a row; any other mode is treated as an
	        	// update.
	        	try {
	        		CodeTableManager.create(codeScreen, value, user, conn);
	        		// The screen's message number supplies the table's display text, which fills
	        		// the placeholder of the result message, e.g. 40001.
	        		String nm = MessagesHolder.getMessage(
                		Integer.parseInt(codeScreen.getMessageNo())
                	);
	        		output.put(
	        			"messageList", 
	        			Message.setMessage(40001, new String[] {nm})
	        		);
	        	}
	        	catch(Exception iaee) {
	        		// A failed create is logged and reported as 40003, but the method still goes
	        		// on to the commit below.
	        		String nm = MessagesHolder.getMessage(
                		Integer.parseInt(codeScreen.getMessageNo())
                	);
	        		output.put(
	        			"messageList", 
	        			Message.setMessage(40003, new String[] {nm})
	        		);
	    			Debug.printStack("Exception", iaee);
	    		}
	        }else {             			
	        		// The key is read from the field named after the table plus Id, e.g.
	        		// PrPpapReasonId for PrPpapReason.
	        		Long pk = ArrayUtil.getLong(
	                tableName+"Id", 
	                user.getNumberLocale(),
	                input
	            );
	            try {
					CodeTableManager.store(codeScreen, pk, value, user, conn);
					String nm = MessagesHolder.getMessage(
                		Integer.parseInt(codeScreen.getMessageNo())
                	);
					output.put(
						"messageList", 
						Message.setMessage(40000, new String[] {nm})
					);
				}
	            catch(Exception infe) {
	        			String nm = MessagesHolder.getMessage(
                			Integer.parseInt(codeScreen.getMessageNo())
                		);
	        			output.put(
	        				"messageList", 
	        				Message.setMessage(40004, new String[] {nm})
	        			);
	        			// A failed store returns at once, so no commit is made for it.
	        			return output;
				}
	        }
        // Commit outside the try-catch blocks above
		try { conn.commit(); } catch (SQLException sqle) {
    		Debug.println(
    			Debug.ERROR, "Could not commit data check database"
    		);
    		output.put(
    			"messageList",
    			Message.setMessage(1014)
    		);
		}
                
		return output;
		
	}
	
	/**
	 * Deletes or inactivates the rows whose ids are listed under delete, and returns messageList.
	 */
	public HashMap deleteCodeTable(HashMap input, Connection conn, User user) throws SupplyWebMessageException {
		
		HashMap output = new HashMap();		
        
        CodeScreen codeScreen = null;
        String tableName = ArrayUtil.getString("tableName", input);
        // Piggyback security check
        if ("PrPpapReason".equalsIgnoreCase(tableName)
        		|| "PrDprReason".equalsIgnoreCase(tableName)
        		|| "PrDmnReason".equalsIgnoreCase(tableName)) {
        		boolean securityCheckOk =
        			PrPPAPSecurityCheckDelegate
        				.getInstance()
        				.prPpapReasonBuyerSecurityCheck(input, user, conn);
        		if (!securityCheckOk) {
        			throw new SupplyWebMessageException(100223);
        		}
        } // PrPpapReason
        	
		// Unlike addModifyCodeTable, a failed screen lookup is only logged here and codeScreen
		// stays null.
		try {
			codeScreen = CodeTableManager.getCodeScreen(tableName, user, conn);
		} catch(Exception io) {
			Debug.printStack("Exception", io);
		}
		
		String[] delete = ArrayUtil.getStringValues("delete", input);
		
		Collection pkColl = new java.util.ArrayList();
		// Every entry must be a numeric id; a non-numeric one throws NumberFormatException from
		// new Long before any row is touched.
		for(int i=0; i < delete.length; i++) {
			String pk = delete[i];
			pkColl.add(new Long(pk));
		} 
		
		try {
			
			// Screens that allow deletion have their rows removed (40002); the rest are only
			// inactivated (40006).
			if (codeScreen.isDeletable()) {
				CodeTableManager.remove(codeScreen, pkColl, user, conn);
				String nm = MessagesHolder.getMessage(
                	Integer.parseInt(codeScreen.getMessageNo())
                );
				output.put(
					"messageList", 
					Message.setMessage(40002, new String[] {nm})
				);
			}
			else {
				CodeTableManager.inactivate(codeScreen, pkColl, user, conn);
				String nm = MessagesHolder.getMessage(
                	Integer.parseInt(codeScreen.getMessageNo())
                );
				output.put(
					"messageList", 
					Message.setMessage(40006, new String[] {nm})
				);
			}
		}
		catch(Exception cree) {
			// Either kind of failure is reported as 40005 and logged.
			String nm = MessagesHolder.getMessage(
               	Integer.parseInt(codeScreen.getMessageNo())
           	);
			output.put(
				"messageList", 
				Message.setMessage(40005, new String[] {nm})
			);
			Debug.printStack("EXCEPTION", cree);
		}
		try {			
			// Commits whatever the outcome above; a commit failure replaces messageList with
			// 22019.
			conn.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "Could not commit data check database");
			output.put(
				"messageList",
				Message.setMessage(22019)
			);
		}

		return output;
		
	}
	

}
