/*
 * Provides static helpers over the email document format DAO, each working on a connection the
 * caller supplies: load one record by id, list the records for a document format, and create,
 * store or remove a record. listEmailDocumentFormat first reads a view filtered to the user's
 * buyer or supplier and to one document format. It then cuts those rows down to distinct email
 * format ids, keeping first-seen order, and pairs each record with its user contact record. No
 * state is kept between calls, and every method fetches its DAO from the factory on the spot.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserTypeManager;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.EmailDocumentFormat;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 *  manager
 */
public class EmailDocumentFormatManager {
    /* 
	 * retrieve by id
	 */
    public static GwEmailDocFmtBean get(long gwEmailDocFmtId, Connection conn) throws ItemNotFoundException {
        GwEmailDocFmtDao dao = GwDaoFactory.getGwEmailDocFmtDao();
        // An ItemNotFoundException from the DAO's load reaches the caller unchanged.
        return dao.load(gwEmailDocFmtId, conn);
    }

    public static Collection getEmailhostDocFormats(GwDocFmtBean docFmtBean, Connection conn)
            throws ItemNotFoundException {
        GwEmailDocFmtFilterBean fbGwEmailDocFmt = new GwEmailDocFmtFilterBean();
        // The document format's primary key is used as the document format id filter value.
        fbGwEmailDocFmt.setGwDocFmtId(new Long(docFmtBean.getPk()));
        // The DAO's filterLoad result is returned as is, and its ItemNotFoundException passes
        // straight through.
        return GwDaoFactory.getGwEmailDocFmtDao().filterLoad(fbGwEmailDocFmt, conn);
    }

    /**
     * Create GwEmailDocFmtBean
     */
    public static long addGwEmailDocFmt(GwEmailDocFmtBean gwEmailDocFmtBean, User user,
            Connection connection) throws ItemAlreadyExistsException {
        GwEmailDocFmtDao gwEmailDocFmtDao = GwDaoFactory.getGwEmailDocFmtDao();
        // The long returned by the DAO's create call is handed back to the caller unchanged.
        return gwEmailDocFmtDao.create(gwEmailDocFmtBean, user, connection);
    }

    public static void updateGwEmailDocFmt(GwEmailDocFmtBean gwEmailDocFmtBean, User user,
            Connection connection) throws ItemAlreadyExistsException {
        GwEmailDocFmtDao gwEmailDocFmtDao = GwDaoFactory.getGwEmailDocFmtDao();
        gwEmailDocFmtDao.store(gwEmailDocFmtBean, user, connection);
    }

    public static void deleteEmailDocFmt(GwEmailDocFmtBean gwEmailDocFmtBean,
            Connection connection) throws ChildRowExistsException {
        GwEmailDocFmtDao gwEmailDocFmtDao = GwDaoFactory.getGwEmailDocFmtDao();
        // Only the bean's primary key reaches the DAO, and a ChildRowExistsException from remove
        // propagates to the caller.
        gwEmailDocFmtDao.remove(gwEmailDocFmtBean.getPk(), connection);
    }

    /**
     * get EmailDocumentFormat
     * @param gwDocFmtBean, a document format object
     * @param user
     * @param con, db connection
     * @return result, a collection of EmailDocumentFormat
     */
    public static Collection listEmailDocumentFormat(GwDocFmtBean gwDocFmtBean, User user,
            Connection con) throws ItemNotFoundException {
        GwGdfEmailDocFmtViewFilterBean filter = new GwGdfEmailDocFmtViewFilterBean();
        // The user type bean is loaded lazily from the contact's type id and set on the passed
        // user, so it is in place before getUserTypeEnum is read below and later calls reuse it.
        if (user.getEzUserTypeBean() == null) {
            user.setEzUserTypeBean(UserTypeManager.getBean(
                user.getEzUserContactBean().getEzUserTypeId(), con));
        }
        // Buyers see rows carrying their buyer id and no supplier. Every other user type sees rows
        // carrying its supplier id and no buyer.
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            filter.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            filter.setOpEzSupplierId(FilterBeanOp.IS_NULL);
        } else {
            filter.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
            filter.setOpEzBuyerId(FilterBeanOp.IS_NULL);
        }
        filter.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
        GwGdfEmailDocFmtViewDao dao = GwDaoFactory.getGwGdfEmailDocFmtViewDao();
        // Rows come back ordered by email format id, and the second pass below keeps that order in
        // the result.
        dao.setOrderByGwEmailDocFmtId();
        Collection emailNotificationViewBeans = dao.filterLoad(filter, con);
        // The first pass gathers the distinct ids so the result list can be sized to match.
        HashSet uniqueEmailDocFmt = new HashSet();
        Iterator i = emailNotificationViewBeans.iterator();
        while (i.hasNext()) {
            GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean = (GwGdfEmailDocFmtViewBean) i.next();
            uniqueEmailDocFmt.add(gwGdfEmailDocFmtViewBean.getGwEmailDocFmtId());
        }
        Collection emailDocFmtColl = new ArrayList(uniqueEmailDocFmt.size());
        i = emailNotificationViewBeans.iterator();
        while (i.hasNext()) {
            GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean = (GwGdfEmailDocFmtViewBean) i.next();
            Long id = gwGdfEmailDocFmtViewBean.getGwEmailDocFmtId();
            // remove returns true only the first time an id turns up, so each format is loaded
            // once. For example, rows with ids 7, 7, 9 yield two entries, 7 and then 9.
            if (uniqueEmailDocFmt.remove(id)) {
                EmailDocumentFormat emailDocumentFormat = new EmailDocumentFormat();
                // Two loads run for each distinct id, and an ItemNotFoundException from either one
                // aborts the whole listing.
                emailDocumentFormat.emailDocFmtBean = GwDaoFactory.getGwEmailDocFmtDao().load(id,
                    con);
                emailDocumentFormat.userContactBean = EzDaoFactory.getEzUserContactDao().load(
                    emailDocumentFormat.emailDocFmtBean.getEzUserContactId(), con);
                emailDocFmtColl.add(emailDocumentFormat);
            }
        }
        return emailDocFmtColl;
    }
}
