/*
 * Provides static helpers over the host document format DAO and the view joining host profiles to
 * host document formats. Each works on the caller's connection: load, create, store or remove a
 * host format record, or list the host profiles or host formats tied to a document format, scoped
 * to the user's buyer or supplier. The two scoped list methods reduce view rows to distinct ids in
 * a HashSet and then load each referenced record one at a time. Their results therefore follow
 * HashSet iteration order, not view order. listHostDocFmtBeans returns the view rows for a host
 * profile and document type directly.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.HostDocumentFormat;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/*
 *  manager
 */
public class HostDocumentFormatManager {
    /* 
    * retrieve by id
    */
    public static GwHostDocFmtBean get(long gwHostDocFmtId, Connection conn)
            throws ItemNotFoundException {
        GwHostDocFmtDao dao = GwDaoFactory.getGwHostDocFmtDao();
        // An ItemNotFoundException from load reaches the caller unchanged.
        return dao.load(gwHostDocFmtId, conn);
    }

    /**
     * Create GwHostDocFmtBean
     */
    public static long addGwHostDocFmt(GwHostDocFmtBean gwHostDocFmtBean, User user,
            Connection connection) throws ItemAlreadyExistsException {
        GwHostDocFmtDao gwHostDocFmtDao = GwDaoFactory.getGwHostDocFmtDao();
        // The long returned by the DAO's create call is handed back unchanged.
        return gwHostDocFmtDao.create(gwHostDocFmtBean, user, connection);
    }

    /**
     * @throws ItemAlreadyExistsException 
     * 
     */
    public static void updateGwHostDocFmt(GwHostDocFmtBean gwHostDocFmtBean, User user,
            Connection connection) throws ItemAlreadyExistsException {
        GwHostDocFmtDao gwHostDocFmtDao = GwDaoFactory.getGwHostDocFmtDao();
        // An ItemAlreadyExistsException from store propagates to the caller.
        gwHostDocFmtDao.store(gwHostDocFmtBean, user, connection);
    }

    public static void deleteGwHostDocFmt(GwHostDocFmtBean gwHostDocFmtBean, Connection connection)
            throws ChildRowExistsException {
        // The catch rethrows the same exception, so the behaviour matches a direct remove call.
        // Only the bean's primary key is used.
        try {
            GwHostDocFmtDao gwHostDocFmtDao = GwDaoFactory.getGwHostDocFmtDao();
            gwHostDocFmtDao.remove(gwHostDocFmtBean.getPk(), connection);
        } catch (ChildRowExistsException cre) {
            throw cre;
        }
    }

    /**
     * 
     * @param gwDocFmtBean
     * @param user
     * @param con
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listGwHostProfileBean(GwDocFmtBean gwDocFmtBean, User user,
            Connection con) throws ItemNotFoundException {
        Collection hostProfiles;
        try {
            GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
            // getEzUserTypeBean is read without a null check, so the user's type bean must already
            // be set. A buyer is scoped by buyer id and a supplier by supplier id. Any other type
            // sets neither, so only the document format limits the rows.
            if (user.getEzUserTypeBean().getPk() == UserTypeEnum.BUYER.getId()) {
                gwHpHostDocFmtViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            } else if (user.getEzUserTypeBean().getPk() == UserTypeEnum.SUPPLIER.getId()) {
                gwHpHostDocFmtViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean()
                        .getPk()));
            }
            gwHpHostDocFmtViewFilterBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
            GwHpHostDocFmtViewDao dao = GwDaoFactory.getGwHpHostDocFmtViewDao();
            // All rows share one document format id, and the HashSet below drops row order anyway.
            dao.setOrderByGwDocFmtId();
            hostProfiles = dao.filterLoad(gwHpHostDocFmtViewFilterBean, con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "could not load host profiles");
            hostProfiles = new ArrayList();
        }
        HashSet uniqueHostProfiles = new HashSet();
        Iterator i = hostProfiles.iterator();
        while (i.hasNext()) {
            GwHpHostDocFmtViewBean gwHpHostDocFmtViewBean = (GwHpHostDocFmtViewBean) i.next();
            uniqueHostProfiles.add(gwHpHostDocFmtViewBean.getGwHostProfileId());
        }
        // The same collection is cleared and refilled with host profile beans, so it must accept
        // clear and add.
        hostProfiles.clear();
        i = uniqueHostProfiles.iterator();
        while (i.hasNext()) {
            Long id = (Long) i.next();

            // Each distinct profile id is loaded once, and a missing profile throws
            // ItemNotFoundException out of the method.
            hostProfiles.add(GwDaoFactory.getGwHostProfileDao().load(id.longValue(), con));
        }
        return hostProfiles;
    }

    /**
     * get HostDocumentFormat
     * @param gwDocFmtBean, a document format object
     * @param user
     * @param con, db connection
     * @return result, a collection of HostDocumentFormat
     */
    public static Collection listHostDocumentFormat(GwDocFmtBean gwDocFmtBean, User user,
            Connection con) throws ItemNotFoundException {
        GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
        // The user is scoped the same way as in listGwHostProfileBean.
        if (user.getEzUserTypeBean().getPk() == UserTypeEnum.BUYER.getId()) {
            gwHpHostDocFmtViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        } else if (user.getEzUserTypeBean().getPk() == UserTypeEnum.SUPPLIER.getId()) {
            gwHpHostDocFmtViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
        }
        gwHpHostDocFmtViewFilterBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
        // No catch surrounds this call, so an ItemNotFoundException from the view propagates,
        // unlike in listGwHostProfileBean.
        Collection hostDocFmtViewBeans = GwDaoFactory.getGwHpHostDocFmtViewDao().filterLoad(
            gwHpHostDocFmtViewFilterBean, con);
        HashSet uniqueHostDocFmt = new HashSet();
        Iterator i = hostDocFmtViewBeans.iterator();
        while (i.hasNext()) {
            GwHpHostDocFmtViewBean gwHpHostDocFmtViewBean = (GwHpHostDocFmtViewBean) i.next();
            uniqueHostDocFmt.add(gwHpHostDocFmtViewBean.getGwHostDocFmtId());
        }
        // The view rows are no longer needed once their host format ids are gathered.
        hostDocFmtViewBeans.clear();
        hostDocFmtViewBeans = null;
        Collection hostDocFmtColl = new ArrayList(uniqueHostDocFmt.size());
        i = uniqueHostDocFmt.iterator();
        while (i.hasNext()) {
            Long id = (Long) i.next();
            HostDocumentFormat hostDocumentFormat = new HostDocumentFormat();
            // Each HostDocumentFormat pairs a host format with the profile named by its
            // gwHostProfileId. A null profile id would throw NullPointerException on longValue.
            hostDocumentFormat.hostDocFmtBean = GwDaoFactory.getGwHostDocFmtDao().load(id, con);
            hostDocumentFormat.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(
                hostDocumentFormat.hostDocFmtBean.getGwHostProfileId().longValue(), con);
            hostDocFmtColl.add(hostDocumentFormat);
        }
        return hostDocFmtColl;
    }

    /**
     * 
     * @param hostBean
     * @param docTypeId
     * @param con
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listHostDocFmtBeans(GwHostProfileBean hostBean, Long docTypeId,
            Connection con) throws ItemNotFoundException {
        GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
        // Filters the view by the profile's primary key and the given document type id.
        gwHpHostDocFmtViewFilterBean.setGwHostProfileId(new Long(hostBean.getPk()));
        gwHpHostDocFmtViewFilterBean.setGwDocumentTypeId(docTypeId);
        Collection hostDocFmtViewBeans = GwDaoFactory.getGwHpHostDocFmtViewDao().filterLoad(
            gwHpHostDocFmtViewFilterBean, con);
        // Returns the raw view beans, not HostDocumentFormat objects.
        return hostDocFmtViewBeans;
    }
}
