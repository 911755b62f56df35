/*
 * Reads host profiles and their document formats through the GwDaoFactory DAOs, and passes writes
 * to the GatewayDelegate singleton. Each read builds a filter bean keyed by a buyer, supplier or
 * host-profile primary key and runs it on the caller's Connection. Most list methods then pick
 * profiles in memory by send/receive code and throw ItemNotFoundException when none are left. The
 * add, update and delete methods take a User instead of a Connection. Every method is static and
 * no state is kept between calls.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Has no fields, so calls need no set-up and can come in any order; every read runs on the
 * Connection the caller passes.
 */
public class HostManager {
	
	/**
	 * List all the host beans for a given Buyer whose send/receive code is not "U".
	 * @param ezBuyerBean the buyer
	 * @param conn the connection
	 * @return the matching host beans
	 * @throws ItemNotFoundException if no host bean matches
	 */
	
	 public static Collection listAllActiveCustomerHostBeans(EzBuyerBean ezBuyerBean, Connection conn) throws ItemNotFoundException  {
		 GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
		 // Only the buyer id is set on the filter, so the loop below picks out profiles by
		 // send/receive code.
		 gwHostProfileFilterBean.setEzBuyerId(new Long(ezBuyerBean.getPk()));

		 Collection<GwHostProfileBean>  gwHostProfileBeanList = GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, conn);
		 Collection activeGwHostBeanList = new ArrayList();
		 for (Iterator iter = gwHostProfileBeanList.iterator(); iter.hasNext();) {
			GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) iter.next();
			// The code must be non-null, since equalsIgnoreCase is called on it. The match ignores
			// case, so both "U" and "u" are left out.
			if(!gwHostProfileBean.getSendRecCd().equalsIgnoreCase("U")) {
				activeGwHostBeanList.add(gwHostProfileBean);
			}
		 }
		 // An empty result is thrown rather than returned, so callers must catch
		 // ItemNotFoundException to handle a buyer with no matching hosts.
		 if (activeGwHostBeanList.size() == 0 ) {
		 		throw new ItemNotFoundException();
		 } else {
			return activeGwHostBeanList;
		 }
		
	 }

	/**
		 * List all the host beans for a given Supplier whose send/receive code is not "U".
		 * @param ezSupplierBean the supplier
		 * @param conn the connection
		 * @return the matching host beans
		 * @throws ItemNotFoundException if no host bean matches
		 */
		
		 public static Collection listAllActiveSupplierHostBeans(EzSupplierBean ezSupplierBean, Connection conn) throws ItemNotFoundException  {
			 GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
			 // Same steps as the buyer version, keyed by supplier id instead.
			 gwHostProfileFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));

			 Collection<GwHostProfileBean>  gwHostProfileBeanList = GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, conn);

			 Collection activeGwHostBeanList = new ArrayList();
			 for (Iterator iter = gwHostProfileBeanList.iterator(); iter.hasNext();) {
			 GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) iter.next();
			 if(!gwHostProfileBean.getSendRecCd().equalsIgnoreCase("U")) {
				activeGwHostBeanList.add(gwHostProfileBean);
			 }
			 }
			 if (activeGwHostBeanList.size() == 0 ) {
						throw new ItemNotFoundException();
			 } else {
			 return activeGwHostBeanList;
			 }
		 
		 }
	

	/**
	 * Return a collection of DocumentFormat objects that are associated
	 * with the host profile.
	 * @param hostProfileBean the host from which to obtain formats
	 * @param conn the connection
	 * @return the collection of DocumentFormat objects associated with the host
	 * @throws ItemNotFoundException
	 */
	public static Collection getDocFormats(GwHostProfileBean hostProfileBean, Connection conn) throws ItemNotFoundException {
		GwHostDocFmtFilterBean filterBean = new GwHostDocFmtFilterBean();
		// Loads the links between this host profile and its document formats.
		filterBean.setGwHostProfileId(new Long(hostProfileBean.getPk()));
		Collection<GwHostDocFmtBean> hostDocFmtBeans = GwDaoFactory.getGwHostDocFmtDao().filterLoad(filterBean, conn);
		
		Collection docFormats =new ArrayList();	
		
		// The filter is not used after the load above.
		filterBean = null;
		for (Iterator<GwHostDocFmtBean> iter = hostDocFmtBeans.iterator(); iter.hasNext();) {
			GwHostDocFmtBean hostDocFmtBean = iter.next();
			DocumentFormat documentFormat = new DocumentFormat();
			// The format bean has to be loaded first, because the type and file-format loads below
			// take their ids from it. Each link costs three loads, so four links mean twelve. If
			// any load throws ItemNotFoundException, it leaves the method and no partial list is
			// returned.
			documentFormat.docFmtBean=GwDaoFactory.getGwDocFmtDao().load(hostDocFmtBean.getGwDocFmtId().longValue(), conn);
			documentFormat.docTypeBean=GwDaoFactory.getGwDocumentTypeDao().load(documentFormat.docFmtBean.getGwDocumentTypeId().longValue(), conn);
			documentFormat.fileFmtBean=GwDaoFactory.getGwFileFmtDao().load(documentFormat.docFmtBean.getGwFileFmtId().longValue(), conn);
			docFormats.add(documentFormat);
		}
		
		// No size check is made here, so the method adds no exception of its own when a host has
		// no format links.
		return docFormats;
	}

/**
 * Does the same load as getGwHostProfileBean.
 */
public static GwHostProfileBean get(long gwHostProfileId, Connection conn) throws ItemNotFoundException {
	return GwDaoFactory.getGwHostProfileDao().load(gwHostProfileId, conn);
}


/**
 * No Connection is passed; the delegate does the delete, and ChildRowExistsException from it
 * reaches the caller.
 */
public static void delete(GwHostProfileBean hostProfileBean, User user) throws ChildRowExistsException, SupplyWebMessageException {
	 GatewayDelegate.getInstance().deleteHostProfile(hostProfileBean,user);
}


public static void updateHostProfile(GwHostProfileBean profileBean, User user) throws ItemAlreadyExistsException, SupplyWebMessageException {
	GatewayDelegate.getInstance().updateHostProfile(profileBean,user);
	
}


public static GwHostProfileBean getGwHostProfileBean(long gwHostProfileId, Connection conn) throws ItemNotFoundException {
	return GwDaoFactory.getGwHostProfileDao().load(gwHostProfileId, conn);
}

/**
 * Returns the bean the delegate hands back, not the argument.
 */
public static GwHostProfileBean addHostProfile(GwHostProfileBean profileBean, User user)
throws ItemAlreadyExistsException, SupplyWebMessageException {
	return GatewayDelegate.getInstance().addHostProfile(profileBean,user);
		
}


public static Collection listGwHostProfileBean(User user, Connection con) throws ItemNotFoundException {
	GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
	// The owner (neither id) gets the host profiles of every buyer and supplier.
	if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
		// Buyers are limited to their own buyer id.
		gwHostProfileFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
	} else if(user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
		// Suppliers are limited to their own supplier id.
		gwHostProfileFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));	
	}
	// The code "B" is set for every user type, so only profiles with that code are asked for.
	gwHostProfileFilterBean.setSendRecCd("B");
		 
	// The DAO result is returned as is, with no in-memory filter and no empty check in this
	// method.
	return GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, con);
}

/**
 * Leaves out code "C" where listAllActiveSupplierHostBeans leaves out "U". For profiles with codes
 * S, B, U and C, this returns S, B and U, while the active version returns S, B and C.
 */
public static Collection listAllSupplierHostBeans(EzSupplierBean ezSupplierBean, Connection conn) throws ItemNotFoundException {
	 GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
	 gwHostProfileFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));

	 Collection<GwHostProfileBean>  gwHostProfileBeanList = GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, conn);

	 Collection activeGwHostBeanList = new ArrayList();
	 for (Iterator iter = gwHostProfileBeanList.iterator(); iter.hasNext();) {
	 GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) iter.next();
	 // A null code throws NullPointerException here; the match ignores case.
	 if(!gwHostProfileBean.getSendRecCd().equalsIgnoreCase("C")) {
		activeGwHostBeanList.add(gwHostProfileBean);
	 }
	 }
	 if (activeGwHostBeanList.size() == 0 ) {
				throw new ItemNotFoundException();
	 } else {
	 return activeGwHostBeanList;
	 }
 
}



/**
 * The buyer version of listAllSupplierHostBeans, leaving out code "C".
 */
public static Collection listAllCustomerHostBeans(EzBuyerBean ezBuyerBean, Connection conn) throws ItemNotFoundException {
	 GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
	 gwHostProfileFilterBean.setEzBuyerId(new Long(ezBuyerBean.getPk()));

	 Collection<GwHostProfileBean>  gwHostProfileBeanList = GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, conn);
	 Collection activeGwHostBeanList = new ArrayList();
	 for (Iterator iter = gwHostProfileBeanList.iterator(); iter.hasNext();) {
		GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) iter.next();
		if(!gwHostProfileBean.getSendRecCd().equalsIgnoreCase("C")) {
			activeGwHostBeanList.add(gwHostProfileBean);
		}
	 }
	 if (activeGwHostBeanList.size() == 0 ) {
	 		throw new ItemNotFoundException();
	 } else {
		return activeGwHostBeanList;
	 }
	
 
}



/**
 * Unlike the other reads, the caller supplies the DAO instead of it coming from GwDaoFactory.
 */
public static Collection listSendHostBeans(EzBuyerBean ezBuyerBean, GwHostProfileDao gwHostProfileDao, Connection conn) throws ItemNotFoundException {
	
	GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
	gwHostProfileFilterBean.setEzBuyerId(new Long(ezBuyerBean.getPk()));
	Collection gwHostProfileBeanList = gwHostProfileDao.filterLoad(gwHostProfileFilterBean, conn);
	Collection sendGwHostProfileBeanList = new ArrayList();
	for (Iterator iter = gwHostProfileBeanList.iterator(); iter.hasNext();) {
		GwHostProfileBean hostBean = (GwHostProfileBean) iter.next();
		// Keeps a profile only when its code is exactly "S" or "B" and its host name is not "BUS".
		// Calling equals on the literal means a null code or name just fails the test. For
		// example, (S, "BUS") is dropped, (B, "X") is kept, and (s, "X") is dropped because the
		// match is case-sensitive.
		if(("S".equals(hostBean.getSendRecCd()) || "B".equals(hostBean.getSendRecCd())) && !("BUS".equals(hostBean.getHostNm()))  ){
			sendGwHostProfileBeanList.add(hostBean);
		}
	}
	if (sendGwHostProfileBeanList.size() == 0 ) {
		throw new ItemNotFoundException();
	} else {
		return sendGwHostProfileBeanList;
	}
}



/**
 * The supplier version of listSendHostBeans, without the host-name test.
 */
public static Collection listSendHostBeans(EzSupplierBean ezSupplierBean, GwHostProfileDao gwHostProfileDao, Connection conn) throws ItemNotFoundException {
	GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
	gwHostProfileFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));
	Collection gwHostProfileBeanList = gwHostProfileDao.filterLoad(gwHostProfileFilterBean, conn);
	Collection sendGwHostProfileBeanList = new ArrayList();
	for (Iterator iter = gwHostProfileBeanList.iterator(); iter.hasNext();) {
		GwHostProfileBean hostBean = (GwHostProfileBean) iter.next();
		// Only the codes "S" and "B" are kept, matched exactly and case-sensitively.
		if("S".equals(hostBean.getSendRecCd()) || "B".equals(hostBean.getSendRecCd())){
			sendGwHostProfileBeanList.add(hostBean);
		}
	}
	// As in the other list methods, having no sending host is signalled by ItemNotFoundException,
	// not by an empty collection.
	if (sendGwHostProfileBeanList.size() == 0 ) {
		throw new ItemNotFoundException();
	} else {
		return sendGwHostProfileBeanList;
	}
}

}
