package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserContactManager;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.EventCategory;
import com.zalvoto.supplyWeb.event.EventManager;
import com.zalvoto.supplyWeb.event.EventType;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.account.EzUserContactSecurityDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ScreenValues;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class AlertSubscriptionPresenter extends ResponsePresenterImpl {

	/**
	 * Builds the output for the alert subscription screen. The map always holds any "message"
	 * passed in, but "users", "subscriptionUser" and "subscriptions" are only added when each step
	 * succeeds, so the screen must cope with any of them being absent.
	 */
	public HashMap listAlertSubscriptions(HashMap inputParams, Connection con, User user)
		throws SupplyWebMessageException, ParseException
	{
		// inputParams
		//	message - message text
		//	screenValues - this is used to populate the screen from submitted values
		//	evAlertSubscriptionId - if saving, the alert subscription being saved; it is left as loaded
		//	subscriptionUser [optional ;.. if not supplied then the currently logged on user is used] -
		//									a String with the ezUserContactId of a user allowed to log on to website

		HashMap outputParams = new HashMap();
		if (inputParams.containsKey("message")) {
			outputParams.put("message", inputParams.get("message"));
		}

		// if logged on user has admin access, then a list of users who are contacts is passed - for them to select who to subscribe
		if (user.getEzUserContactBean().getAdminYn() == true) {
			Collection users;
			try
			{
				users = UserContactManager.listUserContactBeans(user, con);
				Debug.println(Debug.INFO, "adding list of users.");
				outputParams.put("users", users);
			}
			catch(ItemNotFoundException itemNotFound)
			{
				// EzUserContact table is empty! serious problem
				Debug.println(Debug.WARNING, "There aren't any users set up for contacts.");
				// Returning here leaves "users", "subscriptionUser" and "subscriptions" out of the
				// output, so an admin with no contacts gets an empty alert screen.
				return outputParams;
			}
			catch (SupplyWebMessageException eme)
			{
				throw eme;
			}
		}

		// who are we setting up alerts for?
		Long userPk = ArrayUtil.getLong("subscriptionUser", user.getNumberLocale(), inputParams);
		// The security check runs before any branch on userPk, so it also covers the case where
		// userPk is null and the logged-on user is used.
		EzUserContactSecurityDelegate.getInstance().checkViewEdit(inputParams, user, con, userPk);

		User thisUser;
		if (userPk == null) {
			thisUser = user;
			Debug.println(Debug.INFO, "Selecting self as user for alerts.");
			// check permission to log on to website
			if (thisUser.getEzUserContactBean().getContactAllowedYn() == false) {
				// user isn't allowed to subscribe to their own alerts as they have no permission to log on
				Debug.println(Debug.INFO, "User is not able to setup alerts for himself.");
				return outputParams;
			}
		} else if (user.getEzUserContactBean().getPk() == userPk.longValue()) {
			thisUser = user;
		} else {
			try {
				EzUserContactBean contactBean = EzDaoFactory.getEzUserContactDao().load(userPk, con);
				// A user loaded this way is still subject to the admin check above; only the
				// logged-on user's admin flag decides whether "users" is offered.
				thisUser = UserManager.loadUser(contactBean, "", con);
			} catch (ItemNotFoundException infe) {
				Debug.printStack("ItemNotFoundException:", infe);
				Debug.println(Debug.ERROR, "Couldn't load the user = " + userPk);
				return outputParams;
			} catch (SupplyWebMessageException eme) {
				Debug.printStack("SupplyWebMessageException:", eme);
				Debug.println(Debug.ERROR, "Couldn't load the user = " + userPk);
				return outputParams;
			}
		}
		outputParams.put("subscriptionUser", thisUser);

		// the following populates the table of alerts
		// if reached here then we can offer for alerts
		Collection subscriptionEventCategoryList;
		try
		{
			subscriptionEventCategoryList = EventManager.listAlertSubscriptions(thisUser, con);
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Exception thought to be impossible.  User doesn't have access to any alerts.  ezUserContactId = " + thisUser.getEzUserContactBean().getPk());
			return outputParams;
		}
		catch(SupplyWebMessageException eme)
		{
			throw eme;
		}

		Collection pgHeaderBeanList;
		try
		{
			PgHeaderFilterBean filterBean = new PgHeaderFilterBean();
			filterBean.setEzUserContactId(new Long(thisUser.getEzUserContactBean().getPk()));
			pgHeaderBeanList = PgDaoFactory.getPgHeaderDao().filterLoad(filterBean, con);
			filterBean = null;
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Exception thought to be impossible.  User doesn't have any product groups setup.  ezUserContactId = " + thisUser.getEzUserContactBean().getPk());
			return outputParams;
		}

		// make sure the product group and alert category combination is set up for category/eventype list
		rectifyProductGroupOrAlertSetup(pgHeaderBeanList, subscriptionEventCategoryList);

		String screenValuesString = ArrayUtil.getString("screenValues", inputParams);
		// Screen values are present only when the form was resubmitted. In that case the ticked
		// checkboxes override the loaded subscriptions, except the one whose id was just saved.
		if (screenValuesString != null) {
			Long evAlertSubscriptionId = ArrayUtil.getLong("evAlertSubscriptionId", user.getNumberLocale(), inputParams);
			ScreenValues screenValues = new ScreenValues(screenValuesString);
			rectifySubscribedAlerts(screenValues, subscriptionEventCategoryList, evAlertSubscriptionId);
		}

		outputParams.put("subscriptions", subscriptionEventCategoryList);

		return outputParams;
	}

	// this rectifies the set up of already subscribed alerts
	private void rectifySubscribedAlerts(ScreenValues screenValues, Collection subscriptionEventCategoryList, Long evAlertSubscriptionId) {
		EventCategory eventCategory;
		Collection eventTypeList;
		Iterator eventTypeListIter;
		EventType eventType;

		Iterator subscriptionEventCategoryListIter = subscriptionEventCategoryList.iterator();
		while(subscriptionEventCategoryListIter.hasNext()) {
			eventCategory = (EventCategory)subscriptionEventCategoryListIter.next();
			eventTypeList = eventCategory.eventTypes;

			if (eventTypeList == null) {continue;}

			eventTypeListIter = eventTypeList.iterator();
			while(eventTypeListIter.hasNext()) {
				eventType = (EventType)eventTypeListIter.next();

				// if this eventType item is for the evAlertSubscriptionId passed then we just continue because we had to save this.
				if (evAlertSubscriptionId != null &&
				    eventType.alertSubscriptionBean != null &&
				    evAlertSubscriptionId.longValue() == eventType.alertSubscriptionBean.getPk()) {
					continue;
				}

				if (screenValues.getString("eventType" + eventType.eventTypeBean.getPk()) == null) {
					eventType.alertSubscriptionBean = null;
				} else {
					eventType.alertSubscriptionBean = new EvAlertSubscriptionBean();
				}
			}
		}
	}

	/**
	 * Marks an event type as ready to offer even when it has no setup flag. PART_CREATED always
	 * qualifies. Other types qualify only when they need no tolerance type and the user has
	 * exactly one product group, because in that case the group is unambiguous. With zero or two
	 * or more groups the flag is left false.
	 */
	private void rectifyProductGroupOrAlertSetup(Collection pgHeaderBeanList, Collection subscriptionEventCategoryList) {
		EventCategory eventCategory;
		Collection eventTypeList;
		Iterator eventTypeListIter;
		EventType eventType;

		Iterator subscriptionEventCategoryListIter = subscriptionEventCategoryList.iterator();
		while(subscriptionEventCategoryListIter.hasNext()) {
			eventCategory = (EventCategory)subscriptionEventCategoryListIter.next();
			eventTypeList = eventCategory.eventTypes;

			if (eventTypeList == null) {continue;}

			eventTypeListIter = eventTypeList.iterator();
			while(eventTypeListIter.hasNext()) {
				eventType = (EventType)eventTypeListIter.next();
				if (eventType.isProductGroupOrToleranceSetup == false) {
					if (eventType.eventTypeBean.getEvEventTypeId() == EventTypeEnum.PART_CREATED.getEventTypeId()) {
						eventType.isProductGroupOrToleranceSetup = true;
					} else if (eventType.eventTypeBean.getEvPgToleranceTypeId() == null && pgHeaderBeanList.size() == 1) {
						eventType.isProductGroupOrToleranceSetup = true;
					}
				}
			}
		}
	}
}
