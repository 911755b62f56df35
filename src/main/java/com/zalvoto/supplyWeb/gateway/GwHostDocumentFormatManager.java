/*
 * Static helpers that get DAOs from GwDaoFactory and run them on a JDBC Connection the caller
 * supplies, to load, create, update and delete host document format rows and to query the host
 * profile / host doc fmt view. The two user-scoped list methods narrow the view by the user's
 * buyer or supplier id and a document format id. They collapse the view rows to distinct ids with
 * a HashSet, then load each id again as a full bean. No state is kept between calls, and the
 * caller owns the connection and any transaction on it.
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

/**
 * Loads, stores and lists host document formats, i.e. the binding of gw
 * host profiles to document formats.
 **/

public class GwHostDocumentFormatManager {

	/**
	 * Loads one row by its primary key; when no row matches, the DAO's ItemNotFoundException
	 * reaches the caller.
	 */
	public static GwHostDocFmtBean get(long gwHostDocFmtId, Connection conn) throws ItemNotFoundException {
	    GwHostDocFmtDao dao = GwDaoFactory.getGwHostDocFmtDao();
	    return dao.load(gwHostDocFmtId, conn);
	}
	
	/**
	 * @param gwHostDocFmtBean
	 * @return new gwHostDocFmtId
	 * @throws ItemAlreadyExistsException
	 */
	public static long addGwHostDocFmt(GwHostDocFmtBean gwHostDocFmtBean, User user, Connection connection) throws ItemAlreadyExistsException {

		GwHostDocFmtDao gwHostDocFmtDao = GwDaoFactory.getGwHostDocFmtDao();
		// The id handed back is whatever the DAO's create returns for the new row.
		return gwHostDocFmtDao.create(gwHostDocFmtBean, user, connection);

	}

	public static void updateGwHostDocFmt(GwHostDocFmtBean gwHostDocFmtBean, User user, Connection connection) throws ItemAlreadyExistsException {

		GwHostDocFmtDao gwHostDocFmtDao = GwDaoFactory.getGwHostDocFmtDao();
		// Writes the bean's current values through the DAO; ItemAlreadyExistsException from the
		// DAO is passed on to the caller.
		gwHostDocFmtDao.store(gwHostDocFmtBean, user, connection);
	}

	public static void deleteGwHostDocFmt(GwHostDocFmtBean gwHostDocFmtBean, Connection connection) throws ChildRowExistsException {

		try {
			GwHostDocFmtDao gwHostDocFmtDao = GwDaoFactory.getGwHostDocFmtDao();
			// Removal uses only the bean's primary key. A ChildRowExistsException from the DAO
			// reaches the caller through the catch below.
			gwHostDocFmtDao.remove(gwHostDocFmtBean.getPk(), connection);
		}
		catch (ChildRowExistsException cre) {

			throw cre;
		}

	}

	public static Collection listGwHostProfileBean(GwDocFmtBean gwDocFmtBean, User user, Connection con) throws ItemNotFoundException {
		Collection hostProfiles;
		try {
			GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
			// Buyers are filtered by their buyer id and suppliers by their supplier id. A user of
			// any other type gets no owner filter, so only the document format id narrows the
			// view.
			if (user.getEzUserTypeBean().getPk() == UserTypeEnum.BUYER.getId()) {
				gwHpHostDocFmtViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			} else if (user.getEzUserTypeBean().getPk() == UserTypeEnum.SUPPLIER.getId()) {
				gwHpHostDocFmtViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
			}
			gwHpHostDocFmtViewFilterBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
			GwHpHostDocFmtViewDao dao = GwDaoFactory.getGwHpHostDocFmtViewDao();
			dao.setOrderByGwDocFmtId();
			hostProfiles = dao.filterLoad(gwHpHostDocFmtViewFilterBean, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "could not load host profiles");
			hostProfiles = new ArrayList();
		}
		// eliminate dupes
		HashSet uniqueHostProfiles = new HashSet();
		// The view can hold several rows per host profile. For example, one profile bound through
		// two host doc fmts gives two rows with the same profile id, and the set keeps it once.
		for(Iterator viewIterator = hostProfiles.iterator() ; viewIterator.hasNext() ; ) {
			GwHpHostDocFmtViewBean gwHpHostDocFmtViewBean = (GwHpHostDocFmtViewBean)viewIterator.next();
			uniqueHostProfiles.add(gwHpHostDocFmtViewBean.getGwHostProfileId());
		}

		//now load the actual objects so we end up with a list
		hostProfiles.clear();
		// Result order follows HashSet iteration, not the order requested from the view.
		for (Iterator idIterator = uniqueHostProfiles.iterator() ; idIterator.hasNext() ; ) {
			Long id = (Long)idIterator.next();
			// Each distinct id costs one more load. A profile id with no row makes
			// ItemNotFoundException leave this method.
			hostProfiles.add(GwDaoFactory.getGwHostProfileDao().load(id.longValue(), con));
		}
		return hostProfiles;
		
	}
	
	/**
	 * Unlike listGwHostProfileBean, a filterLoad ItemNotFoundException is not caught here, so it
	 * reaches the caller.
	 */
	public static Collection listHostDocumentFormat(GwDocFmtBean gwDocFmtBean, User user, Connection con) throws ItemNotFoundException {
		//we look for records in the host profile / host doc fmt view
		//but return actual host doc fmt objects
		
		GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
		if (user.getEzUserTypeBean().getPk() == UserTypeEnum.BUYER.getId()) {
		    gwHpHostDocFmtViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		}
		else if (user.getEzUserTypeBean().getPk() == UserTypeEnum.SUPPLIER.getId()) {
		    gwHpHostDocFmtViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
		}
		gwHpHostDocFmtViewFilterBean.setGwDocFmtId(new Long(gwDocFmtBean.getGwDocFmtId()));
		Collection hostDocFmtViewBeans = GwDaoFactory.getGwHpHostDocFmtViewDao().filterLoad(gwHpHostDocFmtViewFilterBean, con);
		
		//eliminate dupe host doc fmts from view beans
		HashSet uniqueHostDocFmt  = new HashSet();
		for(Iterator viewIterator = hostDocFmtViewBeans.iterator() ; viewIterator.hasNext() ; ) {
			GwHpHostDocFmtViewBean gwHpHostDocFmtViewBean = (GwHpHostDocFmtViewBean)viewIterator.next();
			// Rows are collapsed by host doc fmt id, so a format seen through several view rows
			// yields one result.
			uniqueHostDocFmt.add(gwHpHostDocFmtViewBean.getGwHostDocFmtId());
		}
		
		hostDocFmtViewBeans.clear();
		hostDocFmtViewBeans = null;
		
		//convert to hostdocf object list
		Collection hostDocFmtColl = new ArrayList(uniqueHostDocFmt.size());
		for (Iterator idIterator = uniqueHostDocFmt.iterator() ; idIterator.hasNext() ; ) {
			Long id = (Long)idIterator.next();
			HostDocumentFormat hostDocumentFormat = new HostDocumentFormat();
			hostDocumentFormat.hostDocFmtBean = GwDaoFactory.getGwHostDocFmtDao().load(id, con);
			// The profile is loaded through the id stored on the loaded format, which pairs each
			// format with its own host profile in the result.
			hostDocumentFormat.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(hostDocumentFormat.hostDocFmtBean.getGwHostProfileId().longValue(), con);
			hostDocFmtColl.add(hostDocumentFormat);
		}
		return hostDocFmtColl;
	}

    /**
     * Loads the host profile / host doc fmt view rows for the given host and document type.
     * @param hostBean
     * @param docTypeId
     * @param con
     * @return the matching view beans
     * @throws ItemNotFoundException
     */
    public static Collection listHostDocFmtBeans(GwHostProfileBean hostBean, Long docTypeId, Connection con) throws ItemNotFoundException{
        GwHpHostDocFmtViewFilterBean gwHpHostDocFmtViewFilterBean = new GwHpHostDocFmtViewFilterBean();
        // Filters only by host profile and document type, with no user scoping and no
        // de-duplication, so the raw view rows are returned.
        gwHpHostDocFmtViewFilterBean.setGwHostProfileId(new Long(hostBean.getPk()));
        gwHpHostDocFmtViewFilterBean.setGwDocumentTypeId(docTypeId);
        Collection hostDocFmtViewBeans = GwDaoFactory.getGwHpHostDocFmtViewDao().filterLoad(gwHpHostDocFmtViewFilterBean, con);
        
        return hostDocFmtViewBeans;
        
    }

}
