/*
 * Handles owner administration requests: each public method reads values from the request map,
 * uses the connection and user it is given, and returns an output map or null. The save methods
 * create a record when the posted id is -1 and update it otherwise. They and the delete methods
 * work through a new OwnerFacade and commit the connection only after the facade call returns.
 * Their outcome goes under the key "messageColl". The remaining methods rewrite the debug level
 * string, queue an email, and unlock gateway hosts loaded by id.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.mail.client.MailDelegate;
import com.zalvoto.mail.service.Email;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.owner.facade.OwnerFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Request handlers that share the signature (input map, connection, user) and return a HashMap of
 * output values.
 */
public class OwnerProcessor extends RequestProcessorImpl {


	/**
	 * Flips one debug category and writes back the whole level string; it returns null, so the
	 * caller gets no output values.
	 */
	public HashMap setDebugLevels(HashMap inputParams, Connection con, User user) {
		String levels= Debug.getDebugLevels();
		// Each flag starts from whether its name appears anywhere in the current level string, so
		// categories not named in the request keep their state.
		boolean info_on = (levels.lastIndexOf("INFO") == -1)?false: true;
		boolean warning_on = (levels.lastIndexOf("WARNING") == -1)?false: true;
		boolean error_on = (levels.lastIndexOf("ERROR") == -1)?false: true;
		boolean sql_on = (levels.lastIndexOf("SQL") == -1)?false: true;
		boolean profile_timer_on = (levels.lastIndexOf("PROFILE_TIMER") == -1)?false: true;
		boolean stack_on = (levels.lastIndexOf("STACK") == -1)?false: true;
		boolean gateway_on = (levels.lastIndexOf("GATEWAY") == -1)?false: true;
		boolean emc_on = (levels.lastIndexOf("EMC") == -1)?false: true;

		// The request value is a category name followed by a suffix, such as "SQL_OFF" or
		// "GATEWAY_ON"; only the first branch whose prefix matches is applied.
		String newLevel = ArrayUtil.getString("level", inputParams);

		if (newLevel.startsWith("INFO")) {
			// Any ending other than "ON" switches the category off, not only an explicit "OFF".
			info_on = (newLevel.endsWith("ON"))? true: false;
		} else if (newLevel.startsWith("WARNING")) {
			warning_on = (newLevel.endsWith("ON"))? true: false;
		} else if (newLevel.startsWith("ERROR")) {
			error_on = (newLevel.endsWith("ON"))? true: false;
		} else if (newLevel.startsWith("SQL")) {
			sql_on = (newLevel.endsWith("ON"))? true: false;
		} else if (newLevel.startsWith("PROFILE_TIMER")) {
			profile_timer_on = (newLevel.endsWith("ON"))? true: false;
		} else if (newLevel.startsWith("STACK")) {
			stack_on = (newLevel.endsWith("ON"))? true: false;
		} else if (newLevel.startsWith("GATEWAY")) {
			gateway_on = (newLevel.endsWith("ON"))? true: false;
		} else if (newLevel.startsWith("EMC")) {
			emc_on = (newLevel.endsWith("ON"))? true: false;
		}

		// Rebuilds the string in a fixed order, joining names with " + ". For example, current
		// "INFO + SQL" with request "SQL_OFF" becomes "INFO", and with "ERROR_ON" it becomes "INFO
		// + ERROR + SQL".
		levels="";
		if (info_on) {
			levels = levels + "INFO";
		}

		if (warning_on) {
			// The empty check keeps a leading " + " off when INFO is off and this is the first
			// name added.
			levels = (levels.length() == 0) ? "WARNING" : levels + " + WARNING";
		}

		if (error_on) {
			levels = (levels.length() == 0) ? "ERROR" : levels + " + ERROR";
		}

		if (sql_on) {
			levels = (levels.length() == 0) ? "SQL" : levels + " + SQL";
		}

		if (profile_timer_on) {
			levels = (levels.length() == 0) ? "PROFILE_TIMER" : levels + " + PROFILE_TIMER";
		}

		if (stack_on) {
			levels = (levels.length() == 0) ? "STACK" : levels + " + STACK";
		}

		if (gateway_on) {
			levels = (levels.length() == 0) ? "GATEWAY" : levels + " + GATEWAY";
		}

		if (emc_on) {
			levels = (levels.length() == 0) ? "EMC" : levels + " + EMC";
		}

		Debug.setDebugLevels(levels);

		return null;
	}


/**
 * sends an email
 * @return HashMap
 */
public HashMap sendEmail(HashMap inputParams, Connection con, User user)
{
	// Without a recipient nothing is queued and null is returned; subject and message are passed
	// on as read, even if absent.
	String to = ArrayUtil.getString("to",inputParams);
	if (to==null) return null;

	String subject = ArrayUtil.getString("subject",inputParams);
	String message = ArrayUtil.getString("message",inputParams);

    Email email = new Email(to, subject, message);
    // The mail is only placed on the delegate's queue here, so the confirmation below does not
    // mean it was delivered.
    MailDelegate.getInstance().addEmailToQueue(email);

	HashMap outputParams = new HashMap();
	// Message 20003 is looked up in the user's locale and returned for display.
	String confirmationMessage = MessagesHolder.getMessage(20003, user.getLocale());
	outputParams.put("confirmationMessage", confirmationMessage);
	return outputParams;
}

	/**
	 * saves a login message
	 */
	public HashMap saveLoginMessage(HashMap input, Connection conn, User user) throws ParseException {
		HashMap output = new HashMap();
		String message = ArrayUtil.getString("message", input);
		// The id is parsed with the user's number locale; -1 selects create and any other value
		// selects update of that row.
		Long uiLoginMessageId = ArrayUtil.getLong("uiLoginMessageId", user.getNumberLocale(), input);
		OwnerFacade facade = new OwnerFacade();
		if (uiLoginMessageId.longValue() == -1) {
			try {
				facade.createLoginMessage(message, user, conn);
				// Commit runs only when the facade call returns normally; on a caught exception
				// the method skips the commit and returns the failure message.
				conn.commit();
				output.put("messageColl", Message.setMessage(600));
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Error creating Login Message");
				output.put("messageColl", Message.setMessage(603));
			} catch (SQLException sqle) {
				Debug.println(Debug.ERROR, "Error creating Login Message");
				output.put("messageColl", Message.setMessage(603));
			}
		} else {
			try {
				facade.updateUiLoginMessageBean(uiLoginMessageId, message, conn, user);
				conn.commit();
				output.put("messageColl", Message.setMessage(601));
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Error updating Login Message");
				output.put("messageColl", Message.setMessage(604));
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Error updating Login Message");
				output.put("messageColl", Message.setMessage(604));
			} catch (SQLException sqle) {
				Debug.println(Debug.ERROR, "Error updating Login Message");
				output.put("messageColl", Message.setMessage(604));
			}
		}

		return output;
	}

	/**
	 * saves the login news
	 */
	public HashMap saveLoginNews(HashMap input, Connection conn, User user) throws ParseException {
		HashMap output = new HashMap();
		// The date text is parsed with the user's date format group and browser time zone; a bad
		// value throws ParseException out of the method before anything is saved.
		EzDate newsDate = ArrayUtil.getEzDateFromDateString("newsDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		String title = ArrayUtil.getString("titleNews", input);
		String url = ArrayUtil.getString("newsUrl", input);
		Long uiLoginNewsId = ArrayUtil.getLong("uiLoginNewsId", user.getNumberLocale(), input);
		OwnerFacade facade = new OwnerFacade();
		// Same create-or-update rule as the login message, with 606/609 for create and 607/610 for
		// update.
		if (uiLoginNewsId.longValue() == -1) {
			try {
				facade.createLoginNews(newsDate, title, url, user, conn);
				conn.commit();
				output.put("messageColl", Message.setMessage(606));
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Error creating Login News");
				output.put("messageColl", Message.setMessage(609));
			} catch (SQLException sqle) {
				Debug.println(Debug.ERROR, "Error creating Login News");
				output.put("messageColl", Message.setMessage(609));
			}
		} else {
			try {
				facade.updateUiLoginNewsBean(uiLoginNewsId, newsDate, title, url, conn, user);
				conn.commit();
				output.put("messageColl", Message.setMessage(607));
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Error updating Login News");
				output.put("messageColl", Message.setMessage(610));
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Error updating Login News");
				output.put("messageColl", Message.setMessage(610));
			} catch (SQLException sqle) {
				Debug.println(Debug.ERROR, "Error updating Login News");
				output.put("messageColl", Message.setMessage(610));
			}
		}

		return output;
	}

	/**
	 * saves the login link
	 */
	public HashMap saveLoginLink(HashMap input, Connection conn, User user) throws ParseException {
		HashMap output = new HashMap();
		String title = ArrayUtil.getString("titleLink", input);
		String url = ArrayUtil.getString("linkUrl", input);
		Long uiLoginLinkId = ArrayUtil.getLong("uiLoginLinkId", user.getNumberLocale(), input);
		OwnerFacade facade = new OwnerFacade();
		// Same create-or-update rule again, with 612/615 for create and 613/616 for update.
		if (uiLoginLinkId.longValue() == -1) {
			try {
				facade.createLoginLink(title, url, user, conn);
				conn.commit();
				output.put("messageColl", Message.setMessage(612));
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Error creating Login Link");
				output.put("messageColl", Message.setMessage(615));
			} catch (SQLException sqle) {
				Debug.println(Debug.ERROR, "Error creating Login Link");
				output.put("messageColl", Message.setMessage(615));
			}
		} else {
			try {
				facade.updateUiLoginLinkBean(uiLoginLinkId, title, url, conn, user);
				conn.commit();
				output.put("messageColl", Message.setMessage(613));
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Error updating Login Link");
				output.put("messageColl", Message.setMessage(616));
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Error updating Login Link");
				output.put("messageColl", Message.setMessage(616));
			} catch (SQLException sqle) {
				Debug.println(Debug.ERROR, "Error updating Login Link");
				output.put("messageColl", Message.setMessage(616));
			}
		}

		return output;
	}

	/**
	 * deletes the login news
	 */
	public HashMap deleteLoginNews(HashMap input, Connection conn, User user) throws ParseException {
		HashMap output = new HashMap();
		// All selected ids are read as one array and deleted in a single facade call, then
		// committed together.
		long[] deleteNews = ArrayUtil.getLongValues("deleteNews", user.getNumberLocale(), input);
		OwnerFacade facade = new OwnerFacade();
		try {
			facade.deleteLoginNews(deleteNews, conn);
			conn.commit();
			output.put("messageColl", Message.setMessage(608));
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.ERROR, "Could not delete Login News!");
			output.put("messageColl", Message.setMessage(611));
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "Could not delete Login News!");
			output.put("messageColl", Message.setMessage(611));
		}
		return output;
	}

	/**
	 * deletes the login messages
	 */
	public HashMap deleteLoginMessages(HashMap input, Connection conn, User user) throws ParseException {
		HashMap output = new HashMap();
		// Deletes every selected message id in one facade call; 602 is set on success and 605 on
		// either failure.
		long[] deleteMessages = ArrayUtil.getLongValues("deleteMessages", user.getNumberLocale(), input);
		OwnerFacade facade = new OwnerFacade();
		try {
			facade.deleteLoginMessages(deleteMessages, conn);
			conn.commit();
			output.put("messageColl", Message.setMessage(602));
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.ERROR, "Could not delete Login Messages!");
			output.put("messageColl", Message.setMessage(605));
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "Could not delete Login Messages!");
			output.put("messageColl", Message.setMessage(605));
		}
		return output;
	}

	/**
	 * deletes the login links
	 */
	public HashMap deleteLoginLinks(HashMap input, Connection conn, User user) throws ParseException {
		HashMap output = new HashMap();
		// Deletes every selected link id in one facade call; 614 is set on success and 617 on
		// either failure.
		long[] deleteLinks = ArrayUtil.getLongValues("deleteLinks", user.getNumberLocale(), input);
		OwnerFacade facade = new OwnerFacade();
		try {
			facade.deleteLoginLinks(deleteLinks, conn);
			conn.commit();
			output.put("messageColl", Message.setMessage(614));
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.ERROR, "Could not delete Login Links!");
			output.put("messageColl", Message.setMessage(617));
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "Could not delete Login Links!");
			output.put("messageColl", Message.setMessage(617));
		}
		return output;
	}


	/**
	 * unlock gateway hosts
	 */
	public HashMap unlockGatewayHost(HashMap input, Connection conn, User user) {
		HashMap output = new HashMap();
		// Several host profile ids can be posted under the same key; a missing key leaves the
		// collection empty and skips the unlock call.
		String[] gwHostProfileIds = ArrayUtil.getStringValues("gwHostProfileId", input);
		Collection hostColl = new ArrayList();
		// Kept outside the loop so the catch block can log the id that failed to load.
		String gwHostProfileId = "";
		try {
			if (gwHostProfileIds != null) {
				for (int x=0; x<gwHostProfileIds.length; x++) {
					gwHostProfileId = gwHostProfileIds[x];
					Host host = new Host();
					// Each id is converted to a long and its profile loaded into a fresh Host,
					// which holds it in the field hostProfileBean.
					host.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load((new Long(gwHostProfileId)).longValue(), conn);
					hostColl.add(host);
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Could not load GwHostProfileBean for pk:  " + gwHostProfileId);
			output.put("messageColl", Message.setMessage(621));
		}
		if ((hostColl.size() > 0) && (!hostColl.isEmpty())) {
			GatewayDelegate gatewayDelegate = GatewayDelegate.getInstance();
			try {
				// All collected hosts go to the gateway delegate in one call.
				gatewayDelegate.unlockGatewayHost(hostColl);
			} catch (SupplyWebMessageException ex) {
				Debug.println(Debug.ERROR, "Could not unlock host:  " + ex.getMessage());
				// Load and unlock failures both set message 621; the check below then leaves it in
				// place.
				output.put("messageColl", Message.setMessage(621));
			}
		}
		// report success only when no error message was set
		if (!output.containsKey("messageColl")) {
			output.put("messageColl", Message.setMessage(622));
		}
		return output;
	}

}
