package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvAlertMailQueueBean;
import com.zalvoto.supplyWeb.dao.ev.EvAlertMailQueueDao;
import com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionBean;
import com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionDao;
import com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEventBean;
import com.zalvoto.supplyWeb.dao.ev.EvEventCatBean;
import com.zalvoto.supplyWeb.dao.ev.EvEventCatDao;
import com.zalvoto.supplyWeb.dao.ev.EvEventCatFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvEventTypeBean;
import com.zalvoto.supplyWeb.dao.ev.EvEventTypeDao;
import com.zalvoto.supplyWeb.dao.ev.EvEventTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvPgToleranceFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Maintains the alert subscriptions of users (EV_ALERT_SUBSCRIPTION) and their
 * product group tolerances (EV_PG_TOLERANCE), and lists the alert event
 * categories and types a user can subscribe to, and queues the alert mails
 * (EV_ALERT_MAIL_QUEUE) of a logged event to its subscribers.
 */
public class EventManager {

    /**
     * Stores a new subscription; its pk is set on the bean.
     */
    public static long addAlertSubscription(EvAlertSubscriptionBean alertSubscriptionBean, User user,
                                            Connection con) throws ItemAlreadyExistsException {
        return EvDaoFactory.getEvAlertSubscriptionDao().create(alertSubscriptionBean, user, con);
    }

    /**
     * Subscribes the contact of a contact info (its work e-mail) to an event type.
     *
     * @param evEventTypeId the event type
     * @param user the user making the change
     * @param ezContactInfoBean the contact info the alerts are sent to
     * @param con a valid <code>Connection</code>
     * @return the id of the new subscription
     */
    public static long addAlertSubscription(long evEventTypeId, User user, EzContactInfoBean ezContactInfoBean,
                                            Connection con) throws ItemAlreadyExistsException {
        EvAlertSubscriptionBean bean = new EvAlertSubscriptionBean();
        bean.setEzUserContactId(ezContactInfoBean.getEzUserContactId());
        bean.setEzContactInfoId(new Long(ezContactInfoBean.getPk()));
        bean.setEvEventTypeId(new Long(evEventTypeId));
        return addAlertSubscription(bean, user, con);
    }

    /**
     * Removes a subscription.
     */
    public static boolean deleteAlertSubscription(EvAlertSubscriptionBean alertSubscriptionBean, Connection con)
        throws ChildRowExistsException {
        return EvDaoFactory.getEvAlertSubscriptionDao().remove(alertSubscriptionBean, con);
    }

    /**
     * Removes the subscriptions of a user's contact info to an event type.
     */
    public static boolean deleteAlertSubscription(long evEventTypeId, EzContactInfoBean ezContactInfoBean,
                                                  User user, Connection con) throws ChildRowExistsException {
        EvAlertSubscriptionFilterBean filter = new EvAlertSubscriptionFilterBean();
        filter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
        filter.setEzContactInfoId(new Long(ezContactInfoBean.getPk()));
        filter.setEvEventTypeId(new Long(evEventTypeId));
        return EvDaoFactory.getEvAlertSubscriptionDao().remove(filter, con);
    }

    /**
     * Removes the product group tolerances of a subscription.
     */
    public static boolean deleteTolerance(long evAlertSubscriptionId, Connection con)
        throws ChildRowExistsException {
        EvPgToleranceFilterBean filter = new EvPgToleranceFilterBean();
        filter.setEvAlertSubscriptionId(new Long(evAlertSubscriptionId));
        return EvDaoFactory.getEvPgToleranceDao().remove(filter, con);
    }

    /**
     * Lists the alert event categories a user can subscribe to, by the user's
     * type (buyer or supplier) and in that type's display order, each with its
     * alert event types and the user's subscription to each type.
     *
     * @param user the user whose subscriptions are listed
     * @param con a valid <code>Connection</code>
     * @return a collection of <code>EventCategory</code>s
     * @throws ItemNotFoundException when no category is open to alerts for the user
     * @throws SupplyWebMessageException never for now; kept for the callers
     */
    public static Collection listAlertSubscriptions(User user, Connection con)
        throws ItemNotFoundException, SupplyWebMessageException {
        boolean buyer = UserTypeEnum.BUYER.equals(user.getUserTypeEnum());

        EvEventCatDao catDao = EvDaoFactory.getEvEventCatDao();
        EvEventCatFilterBean catFilter = new EvEventCatFilterBean();
        if (buyer) {
            catFilter.setBuyerAlertYn(Boolean.TRUE);
            catDao.setOrderByBuyerDispOrderNo();
        } else {
            catFilter.setSupplierAlertYn(Boolean.TRUE);
            catDao.setOrderBySupplierDispOrderNo();
        }
        Collection categoryBeans = catDao.filterLoad(catFilter, con);

        HashMap subscriptions = new HashMap();
        EvAlertSubscriptionDao subscriptionDao = EvDaoFactory.getEvAlertSubscriptionDao();
        EvAlertSubscriptionFilterBean subscriptionFilter = new EvAlertSubscriptionFilterBean();
        subscriptionFilter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
        try {
            Iterator iter = subscriptionDao.filterLoad(subscriptionFilter, con).iterator();
            while (iter.hasNext()) {
                EvAlertSubscriptionBean bean = (EvAlertSubscriptionBean) iter.next();
                subscriptions.put(bean.getEvEventTypeId(), bean);
            }
        } catch (ItemNotFoundException infe) {
            // the user has no subscriptions yet
        }

        Collection categories = new ArrayList(categoryBeans.size());
        Iterator catIter = categoryBeans.iterator();
        while (catIter.hasNext()) {
            EventCategory category = new EventCategory();
            category.eventCategoryBean = (EvEventCatBean) catIter.next();
            categories.add(category);

            EvEventTypeDao typeDao = EvDaoFactory.getEvEventTypeDao();
            EvEventTypeFilterBean typeFilter = new EvEventTypeFilterBean();
            typeFilter.setEvEventCatId(new Long(category.eventCategoryBean.getPk()));
            if (buyer) {
                typeFilter.setBuyerAlertYn(Boolean.TRUE);
                typeDao.setOrderByBuyerDispOrderNo();
            } else {
                typeFilter.setSupplierAlertYn(Boolean.TRUE);
                typeDao.setOrderBySupplierDispOrderNo();
            }
            Collection typeBeans;
            try {
                typeBeans = typeDao.filterLoad(typeFilter, con);
            } catch (ItemNotFoundException infe) {
                continue;
            }
            category.eventTypes = new ArrayList(typeBeans.size());
            Iterator typeIter = typeBeans.iterator();
            while (typeIter.hasNext()) {
                EventType eventType = new EventType();
                eventType.eventTypeBean = (EvEventTypeBean) typeIter.next();
                eventType.alertSubscriptionBean = (EvAlertSubscriptionBean)
                    subscriptions.get(new Long(eventType.eventTypeBean.getEvEventTypeId()));
                if (eventType.alertSubscriptionBean != null) {
                    eventType.isProductGroupOrToleranceSetup =
                        hasTolerance(eventType.alertSubscriptionBean.getPk(), con);
                }
                category.eventTypes.add(eventType);
            }
        }
        if (categories.isEmpty()) {
            Debug.println(Debug.WARNING, "no alert categories for user " + user.getEzUserContactBean().getPk());
            throw new ItemNotFoundException();
        }
        return categories;
    }

    /**
     * Queues an alert mail (EV_ALERT_MAIL_QUEUE, not yet sent) to the address of each
     * subscription to the event's type whose contact works for the event's supplier, or, for
     * a buyer contact, for the event's buyer.
     *
     * @param eventBean the event just written
     * @param subject the subject of the mails
     * @param body the text of the mails
     * @param user the user the event is logged for
     * @param con a valid <code>Connection</code>
     * @return the number of mails queued
     */
    public static int queueAlertMails(EvEventBean eventBean, String subject, String body, User user,
                                      Connection con) throws ItemAlreadyExistsException, IOException {
        EvAlertSubscriptionFilterBean filter = new EvAlertSubscriptionFilterBean();
        filter.setEvEventTypeId(eventBean.getEvEventTypeId());
        Collection subscriptions;
        try {
            subscriptions = EvDaoFactory.getEvAlertSubscriptionDao().filterLoad(filter, con);
        } catch (ItemNotFoundException infe) {
            return 0;
        }
        EvAlertMailQueueDao queueDao = EvDaoFactory.getEvAlertMailQueueDao();
        int queued = 0;
        Iterator iter = subscriptions.iterator();
        while (iter.hasNext()) {
            EvAlertSubscriptionBean subscription = (EvAlertSubscriptionBean) iter.next();
            EzUserContactBean contact;
            EzContactInfoBean contactInfo;
            try {
                contact = EzDaoFactory.getEzUserContactDao().load(subscription.getEzUserContactId().longValue(), con);
                contactInfo = EzDaoFactory.getEzContactInfoDao().load(subscription.getEzContactInfoId().longValue(), con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "no contact for alert subscription " + subscription.getPk());
                continue;
            }
            boolean party = contact.getEzSupplierId() != null
                ? contact.getEzSupplierId().equals(eventBean.getEzSupplierId())
                : contact.getEzBuyerId() != null && contact.getEzBuyerId().equals(eventBean.getEzBuyerId());
            if (!party) {
                continue;
            }
            EvAlertMailQueueBean mail = new EvAlertMailQueueBean();
            mail.setEzUserContactId(subscription.getEzUserContactId());
            mail.setSentCd("N");
            mail.setFailureCountNo(new Long(0));
            mail.setEmailAddrTx(contactInfo.getContactInfoTx());
            mail.setSubjectTx(subject);
            mail.setBodyTextBt(body);
            queueDao.create(mail, user, con);
            queued++;
        }
        return queued;
    }

    private static boolean hasTolerance(long evAlertSubscriptionId, Connection con) {
        EvPgToleranceFilterBean filter = new EvPgToleranceFilterBean();
        filter.setEvAlertSubscriptionId(new Long(evAlertSubscriptionId));
        try {
            return EvDaoFactory.getEvPgToleranceDao().filterLoadCount(filter, con) > 0;
        } catch (ItemNotFoundException infe) {
            return false;
        }
    }
}
