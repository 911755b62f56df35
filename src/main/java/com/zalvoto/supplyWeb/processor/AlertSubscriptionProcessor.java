/*
 * Saves one user's alert subscriptions from a submitted form. The target user's id is read from
 * the request, the caller's right to view or edit that user is checked, and the user's current
 * subscriptions are listed by category. Each event type's form checkbox is then compared with its
 * existing subscription: checked types with no subscription are inserted, and unchecked types that
 * have one are deleted. Subscribing or unsubscribing a rejected event also adds or removes the
 * matching accepted event. All changes share the caller's connection and are committed once at the
 * end.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.ContactManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionBean;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEventTypeBean;
import com.zalvoto.supplyWeb.dao.ev.EvPgToleranceBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderBean;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.EventCategory;
import com.zalvoto.supplyWeb.event.EventManager;
import com.zalvoto.supplyWeb.event.EventType;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.account.EzUserContactSecurityDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class AlertSubscriptionProcessor extends RequestProcessorImpl {
	/**
	 * Tries to load a user.  Or returns the user.
	 * 
	 * @param ezUserContactId
	 * @param user
	 * @param conn
	 * @return
	 */
	private User loadUser(long ezUserContactId, User user, Connection conn) {
		// Returns the passed-in user when the id is the caller's own, which saves a load. It also
		// returns the passed-in user when the contact or user cannot be loaded, so the rest of the
		// request then runs against that user.
		if (ezUserContactId == user.getEzUserContactBean().getEzUserContactId())
			return user;
		try {
			EzUserContactBean ezUserContactBean = EzDaoFactory.getEzUserContactDao().load(ezUserContactId, conn);
			return UserManager.loadUser(ezUserContactBean, "", conn);
		} catch (ItemNotFoundException itemNotFound) {
			Debug.println(Debug.ERROR, "Couldn't load user = " + ezUserContactId);
			return user;
		} catch (SupplyWebMessageException supplyWebMessage) {
			Debug.println(Debug.ERROR, "Couldn't load user = " + ezUserContactId);
			return user;
		}
	}
	/**
	 * Insert an alert subscription bean into the database.
	 * 
	 * @param eventTypeBean
	 * @param ezContactInfoBean
	 * @param thisUser
	 * @param user
	 * @param con
	 * @return
	 * @throws ItemAlreadyExistsException
	 */
	private EvAlertSubscriptionBean insertAlertSubscriptionBean(EvEventTypeBean eventTypeBean, EzContactInfoBean ezContactInfoBean, User thisUser, User user, Connection con) throws ItemAlreadyExistsException {
		// thisUser is the subscriber whose rows are written; user is the acting user handed to
		// EventManager.
		Debug.println(Debug.INFO, "Inserting a subscription for contact " + thisUser.getEzUserContactBean().getEzUserContactId() + " to event type " + eventTypeBean.getEvEventTypeId());
		EvAlertSubscriptionBean alertSubscriptionBean = new EvAlertSubscriptionBean();
		alertSubscriptionBean.setEzUserContactId(new Long(thisUser.getEzUserContactBean().getEzUserContactId()));
		alertSubscriptionBean.setEzContactInfoId(new Long(ezContactInfoBean.getEzContactInfoId()));
		alertSubscriptionBean.setEvEventTypeId(new Long(eventTypeBean.getEvEventTypeId()));
		
		// The returned bean is the one passed here; the caller reads its getPk() afterwards to
		// link tolerance rows.
		EventManager.addAlertSubscription(alertSubscriptionBean, user, con);
		
		if((eventTypeBean.getEvEventTypeId() == EventTypeEnum.REQUIREMENT_REJECTED.getEventTypeId() ||
				eventTypeBean.getEvEventTypeId() == EventTypeEnum.SCHEDULE_REJECTED.getEventTypeId())) {
			
			// The outer condition ensures that one of the two branches below always runs, so the 0
			// is always replaced before use.
			long evEventTypeId = 0;
			if(eventTypeBean.getEvEventTypeId() == EventTypeEnum.REQUIREMENT_REJECTED.getEventTypeId()) 
			{	
				evEventTypeId = EventTypeEnum.REQUIREMENT_ACCEPTED.getEventTypeId();
				
			} else if(eventTypeBean.getEvEventTypeId() == EventTypeEnum.SCHEDULE_REJECTED.getEventTypeId())
			{
				evEventTypeId = EventTypeEnum.SCHEDULE_ACCEPTED.getEventTypeId();
			}
			
			// The paired accepted subscription uses the same contact info as the rejected one.
			EventManager.addAlertSubscription(evEventTypeId, user, ezContactInfoBean, con);
			
		}
		
		return alertSubscriptionBean;
	}
	/**
	 * Remove an alert subscription bean from the database.
	 * 
	 * @param eventType
	 * @param ezContactInfoBean
	 * @param thisUser
	 * @param con
	 * @throws ChildRowExistsException
	 */
	private void deleteAlertSubscriptionBean(EventType eventType, EzContactInfoBean ezContactInfoBean, User thisUser, Connection con) throws ChildRowExistsException {
		Debug.println(Debug.INFO, "Deleting a subscription for contact " + thisUser.getEzUserContactBean().getEzUserContactId() + " to subscription id " + eventType.alertSubscriptionBean.getEvAlertSubscriptionId());
		
		// The tolerance rows, where the event type has them, are deleted before the subscription
		// row, since they refer to it by evAlertSubscriptionId.
		if (eventType.isProductGroupOrToleranceSetup) {
			EventManager.deleteTolerance(eventType.alertSubscriptionBean.getEvAlertSubscriptionId(),con);
		}
		EventManager.deleteAlertSubscription(eventType.alertSubscriptionBean, con);
		//If a user is no longer subscribed to a event, reset alertSubscriptionBean to null.
		eventType.alertSubscriptionBean = null;
		//For accepted event, is a Parent Event of the rejected event in ui, 
		//if its rejected event is also deleted, need to delete this event in db.
		if(eventType.eventTypeBean.getEvEventTypeId() == EventTypeEnum.REQUIREMENT_REJECTED.getEventTypeId() ||
				eventType.eventTypeBean.getEvEventTypeId() == EventTypeEnum.SCHEDULE_REJECTED.getEventTypeId())
		{
			
			// As in insertAlertSubscriptionBean, one branch always runs, so the paired accepted
			// type id is never left at 0.
			long event_type_id = 0;
			
			if(eventType.eventTypeBean.getEvEventTypeId() == EventTypeEnum.REQUIREMENT_REJECTED.getEventTypeId()) 
			{	
			    event_type_id = EventTypeEnum.REQUIREMENT_ACCEPTED.getEventTypeId();
				
			} else if (eventType.eventTypeBean.getEvEventTypeId() == EventTypeEnum.SCHEDULE_REJECTED.getEventTypeId())
			{   
			    event_type_id = EventTypeEnum.SCHEDULE_ACCEPTED.getEventTypeId();
			}
			
		    // Removes the paired accepted subscription by type id, contact info and subscriber,
		    // since no EventType object for it is at hand here.
		    EventManager.deleteAlertSubscription(event_type_id, ezContactInfoBean, thisUser, con);	
			
		}
	}
	/**
	 * Updates alert subscriptions with new values.
	 * 
	 * @param requestParameters
	 * @param con
	 * @param user
	 * @return
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap saveAlertSubscriptions(HashMap requestParameters, Connection con, User user) throws SupplyWebMessageException, ParseException {

		HashMap returnParameters = new HashMap();
		
		// The target user's primary key, parsed with the acting user's number locale; a badly
		// formatted value throws ParseException.
		Long userPk = ArrayUtil.getLong("subscriptionUser", user.getNumberLocale(), requestParameters);
	
		// The permission check runs before anything is loaded or written for the target user.
		EzUserContactSecurityDelegate.getInstance().checkViewEdit(requestParameters, user, con, userPk);
		
		User thisUser = null;
		if (user.getEzUserContactBean().getPk() == userPk.longValue())
			thisUser = user;
		else 
			thisUser = loadUser(userPk.longValue(), user, con);
		
		Collection eventCategoryList = null;
		try {
			// Each EventCategory holds EventType objects whose alertSubscriptionBean is non-null
			// exactly when the user is already subscribed; the loop below relies on that.
			eventCategoryList = EventManager.listAlertSubscriptions(thisUser, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Exception throught to be impossible.  User doesn't have any access to alertSubscriptions.");
			throw new SupplyWebError(1006, infe);
		}
		
		EzContactInfoBean ezContactInfoBean = null;
		try {
			// Every subscription created in this request is tied to the subscriber's work email
			// contact.
			ezContactInfoBean = ContactManager.getContactInfoBean(thisUser, ContactMethodEnum.WORKEMAIL, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't load the user's contact info bean.");
			throw new SupplyWebError(1006, infe);
		}
		
		Collection pgHeaderBeanList = null;
		try {
			PgHeaderFilterBean pgHeaderFilterBean = new PgHeaderFilterBean();
			pgHeaderFilterBean.setEzUserContactId(new Long(thisUser.getEzUserContactBean().getPk()));
			// The subscriber's product groups, which are used below to attach tolerance rows to
			// new subscriptions.
			pgHeaderBeanList = PgDaoFactory.getPgHeaderDao().filterLoad(pgHeaderFilterBean, con);
			pgHeaderFilterBean = null;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Exception thought to be impossible. This user doesn't have any premium freight groups.");
			throw new SupplyWebError(1006, infe);
		}
		
		Iterator categoryIterator = eventCategoryList.iterator();
		while (categoryIterator.hasNext()) {
			EventCategory eventCategory = (EventCategory)categoryIterator.next();
			
			if (eventCategory.eventTypes == null) continue;
			
			Iterator eventTypeIterator = eventCategory.eventTypes.iterator();
			while (eventTypeIterator.hasNext()) {
				EventType eventType = (EventType)eventTypeIterator.next();
				
				// A type counts as subscribed when the request has any non-null value under
				// "eventType" plus its id, e.g. key eventType7 for type 7, as sent for a checked
				// box.
				boolean subscribed = (requestParameters.get("eventType" + eventType.eventTypeBean.getEvEventTypeId()) != null);
				// Checked types that already have a subscription, and unchecked types that have
				// none, are left as they are.
				if (subscribed && eventType.alertSubscriptionBean == null) {
					try {
						eventType.alertSubscriptionBean = insertAlertSubscriptionBean(eventType.eventTypeBean, ezContactInfoBean, thisUser, user, con);
						//会再有些事件的时候，需要subscribe到一些默认的
						if (pgHeaderBeanList.size() == 1) {
							try {
								EvPgToleranceBean evPgToleranceBean = new EvPgToleranceBean();
								evPgToleranceBean.setEvAlertSubscriptionId(new Long(eventType.alertSubscriptionBean.getPk()));
								evPgToleranceBean.setPgHeaderId(new Long(((PgHeaderBean)pgHeaderBeanList.iterator().next()).getPgHeaderId()));
								EvDaoFactory.getEvPgToleranceDao().create(evPgToleranceBean, thisUser, con);
							} catch (ItemAlreadyExistsException iaee) {
								Debug.println(Debug.ERROR, "Exception throught to be impossible.  Tried to create an evPgTolerance record for a new alertsubscription, but it says that the evPgTolerance already exists.");
								throw new SupplyWebError(1006, iaee);
							}
						}
						else if (eventType.eventTypeBean.getPk() == EventTypeEnum.PART_CREATED.getEventTypeId()) {
							PgHeaderBean pgHeaderBean = null;
							Iterator pgHeaderBeanListIter = pgHeaderBeanList.iterator(); 
							while (pgHeaderBeanListIter.hasNext()) {
								pgHeaderBean = (PgHeaderBean)pgHeaderBeanListIter.next();
								// If no name matches, the loop ends on the last group and that
								// group is used.
								if (pgHeaderBean.getProductGroupNm().equals(MessagesHolder.getMessage(25010, user.getLocale())))
									break;
							}
							EvPgToleranceBean evPgToleranceBean = new EvPgToleranceBean();
							evPgToleranceBean.setEvAlertSubscriptionId(new Long(eventType.alertSubscriptionBean.getPk()));
							evPgToleranceBean.setPgHeaderId(new Long(pgHeaderBean.getPgHeaderId()));
							EvDaoFactory.getEvPgToleranceDao().create(evPgToleranceBean, thisUser, con);
						}
					} catch (ItemAlreadyExistsException iaee) {
						Debug.println(Debug.WARNING, "Exception thought to be impossible.  Tried to insert alert, but user is already subscribed.");
						Debug.printStack("Error", iaee);
					}
					
					
				} else if (!subscribed && eventType.alertSubscriptionBean != null) {
						try {
							// Deletion also clears eventType.alertSubscriptionBean and any
							// tolerance rows.
							deleteAlertSubscriptionBean(eventType, ezContactInfoBean, thisUser, con);
						} catch (ChildRowExistsException cre) {
							Debug.println(Debug.ERROR, "Couldn't remove it for some reason.");
							Debug.printStack("Error", cre);
							// Throwing here skips the commit below, so no change from this request
							// is committed.
							throw new SupplyWebMessageException(1);
						}
				}
			}
		}
		try {
			// The only commit; every insert and delete above stays pending on this connection
			// until here.
			con.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "Unable to commit data to the database.");
			throw new SupplyWebMessageException(1);
		}
		
		returnParameters.put("messageList", Message.setMessage(27000));
		return returnParameters;

	}
}
