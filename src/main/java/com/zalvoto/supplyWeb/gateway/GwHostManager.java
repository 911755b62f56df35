package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleDao;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 *
 * This class defines utility method to access the Gateway host tables.
 *
 */
public class GwHostManager
{

    /**
     * Method to retrieve host profiles for the Buyer.
     *
     * @param buyerBean is the  <code>EzBuyerBean</code> to which the send hosts is to
     * returned.
     * @return a collection of <code>GwHostProfileBean</code> that match the search
     * criteria. Method returns a empty collection if does not find any entry
     * matching the indicated id.
     * @param conn is a valid <code>Connection</code>.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
    public static Collection get(EzBuyerBean buyerBean, Connection conn)
            throws ItemNotFoundException {
        // Hosts are matched on the buyer's primary key alone, so every send/receive code is
        // returned, including "U" and "C" rows.
        GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
        GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
        filterBean.setEzBuyerId(new Long(buyerBean.getPk()));
        return dao.filterLoad(filterBean, conn);
    }
    
    /**
     * Method to retrieve send host profiles for the Buyer.
     *
     * @param buyerBean is the  <code>EzBuyerBean</code> to which the send hosts is to
     * returned.
     * @return a collection of   <code>GwHostProfileBean</code>s that have the sendRecCd = "S" or sendRecCd = "B"
     * @param conn is a valid <code>Connection</code>.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
    public static Collection listSendHostBeans(EzBuyerBean buyerBean, Connection conn)
    	throws ItemNotFoundException {
            // A new DAO is fetched from the factory on each call; use the overload that takes a
            // DAO to share one across calls.
            GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
            return listSendHostBeans(buyerBean, dao, conn);
    }


     /**
             * Method to retrieve All Active Host profiles for the Customer.
             *
             * @param buyerBean is the  <code>EzBuyerBean</code> to which the send hosts is to
             * returned.
             * @return a collection of <code>GwHostProfileBean</code> that have the 
             * sendRecCd != U
             * @param conn is a valid <code>Connection</code>.
             * @throws ItemNotFoundException exception is thrown if no items are found.
             */
            public static Collection listAllActiveCustomerHostBeans(EzBuyerBean buyerBean, Connection conn)
                throws ItemNotFoundException {
                    // Same buyer-key query as get(EzBuyerBean, Connection), narrowed afterwards in
                    // memory rather than in the filter bean.
                    GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
                    GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
                    filterBean.setEzBuyerId(new Long(buyerBean.getPk()));
					Collection  hostBeans = dao.filterLoad(filterBean, conn);
					Collection activeHostBeans = new ArrayList();
					Iterator iter = hostBeans.iterator();
					while (iter.hasNext())
					{
						GwHostProfileBean hostBean = (GwHostProfileBean)iter.next();
						// Only "U" is dropped, in any case, so "S", "R", "B" and "C" all count as
						// active here; a null sendRecCd throws NullPointerException.
						if (!hostBean.getSendRecCd().equalsIgnoreCase("U"))
							activeHostBeans.add(hostBean);
					} 
					// Unlike get(), an empty result is reported as ItemNotFoundException, so
					// callers must catch it rather than test for an empty collection.
					if (activeHostBeans.size() == 0)
						throw new ItemNotFoundException();
                    return activeHostBeans;
            }
            
    /**
		 * Method to retrieve All Active Host profiles for the Supplier.
		 *
		 * @param supplierBean is the  <code>EzSupplierBean</code> to which the send hosts is to
		 * returned.
		 * @return a collection of   <code>GwHostProfileBean</code>s that have the sendRecCd != U
		 * @param conn is a valid <code>Connection</code>.
		 * @throws ItemNotFoundException exception is thrown if no items are found.
		 */
		public static Collection listAllActiveSupplierHostBeans(EzSupplierBean supplierBean, Connection conn)
			throws ItemNotFoundException {
				// Supplier twin of listAllActiveCustomerHostBeans; keep the two filters in step
				// when changing either.
				GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
				GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
				filterBean.setEzSupplierId(new Long(supplierBean.getPk()));
				Collection  hostBeans = dao.filterLoad(filterBean, conn);
				Collection activeHostBeans = new ArrayList();
				Iterator iter = hostBeans.iterator();
				while (iter.hasNext())
				{
					GwHostProfileBean hostBean = (GwHostProfileBean)iter.next();
					// Case-insensitive test, so both "u" and "U" are excluded; a null code throws
					// NullPointerException.
					if (!hostBean.getSendRecCd().equalsIgnoreCase("U"))
						activeHostBeans.add(hostBean);
				} 
				// Throws when all rows are "U" as well as when the query returns nothing.
				if (activeHostBeans.size() == 0)
					throw new ItemNotFoundException();
				return activeHostBeans;
		}
			
	/**
	 * Method to retrieve send host profiles for the Buyer.
	 *
	 * @param buyerBean is the  <code>EzBuyerBean</code> to which the send hosts is to
	 * returned.
	 * @return a collection of   <code>GwHostProfileBean</code>s that have the sendRecCd = "S" or sendRecCd = "B"
	 * @param dao is a <code>GwHostProfileDao</code> to access the Gw host
	 * @param conn is a valid <code>Connection</code>.
	 * @throws ItemNotFoundException exception is thrown if no items are found.
	 */
	public static Collection listSendHostBeans(EzBuyerBean buyerBean, GwHostProfileDao dao, Connection conn)
	throws ItemNotFoundException {
			// The DAO is passed in so a caller can reuse one instance, or supply its own, for
			// several lookups.
			GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
			filterBean.setEzBuyerId(new Long(buyerBean.getPk()));
			Collection  hostBeans = dao.filterLoad(filterBean, conn);
			Collection sendHostBeans = new ArrayList();
			Iterator iter = hostBeans.iterator();
			while (iter.hasNext())
			{
				GwHostProfileBean hostBean = (GwHostProfileBean)iter.next();
				// The constant is on the left, so a null code is skipped instead of throwing; the
				// match is case-sensitive, so "s" or "b" is not a send host.
				if ("S".equals(hostBean.getSendRecCd()) || "B".equals(hostBean.getSendRecCd()))
					sendHostBeans.add(hostBean);
			} 
			// A buyer whose hosts are all receive-only ends up here and gets
			// ItemNotFoundException, not an empty list.
			if (sendHostBeans.size() == 0)
				throw new ItemNotFoundException();
			return sendHostBeans;
	}

    /**
     * Method to retrieve send host profiles for the Supplier.
     *
     * @param supplierBean is the  <code>EzSupplierBean</code> to which the send hosts is to
     * returned.
     * @return a collection of  <code>GwHostProfileBean</code>s that have the sendRecCd = "S" or sendRecCd = "B"
     * @param conn is a valid <code>Connection</code>.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
     public static Collection listSendHostBeans(EzSupplierBean supplierBean, Connection conn)
     	throws ItemNotFoundException
     {
     	GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
     	return listSendHostBeans(supplierBean, dao, conn);
     }

		/**
		 * Supplier version of the send-host filter; same "S"/"B" rule and the same exception on an
		 * empty result.
		 */
		public static Collection listSendHostBeans(EzSupplierBean supplierBean, GwHostProfileDao dao, Connection conn)
                throws ItemNotFoundException {
                        GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
                        filterBean.setEzSupplierId(new Long(supplierBean.getPk()));
                        Collection  hostBeans = dao.filterLoad(filterBean, conn);
                        Collection sendHostBeans = new ArrayList();
                        Iterator iter = hostBeans.iterator();
                        while (iter.hasNext())
                        {    GwHostProfileBean hostBean = (GwHostProfileBean)iter.next();
                                 // A case-sensitive, null-tolerant match, unlike the
                                 // equalsIgnoreCase tests in the "active" listings.
                                 if ("S".equals(hostBean.getSendRecCd()) || "B".equals(hostBean.getSendRecCd())) {
                                            sendHostBeans.add(hostBean);
                                    }
                        }
                        if (sendHostBeans.size() == 0) {
                        throw new ItemNotFoundException();
                    }
                        return sendHostBeans;
        }
	
    /**
     * Method to retrieve receive host profiles for the Buyer.
     *
     * @param buyerBean is the  <code>EzBuyerBean</code> to which the receive hosts is to
     * returned.
     * @return a collection of   <code>GwHostProfileBean</code>s that have the sendRecCd = "R" or sendRecCd = "B"
     * @param conn is a valid <code>Connection</code>.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
    public static Collection listReceiveHostBeans(EzBuyerBean buyerBean, Connection conn)
        throws ItemNotFoundException {
                GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
                return listReceiveHostBeans(buyerBean, dao, conn);
    }

	/**
	 * "B" hosts appear in both the send and receive lists, so one host may be returned by both
	 * methods.
	 */
	public static Collection listReceiveHostBeans(EzBuyerBean buyerBean, GwHostProfileDao dao, Connection conn)
    		throws ItemNotFoundException {
        	GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
            filterBean.setEzBuyerId(new Long(buyerBean.getPk()));
            Collection  hostBeans = dao.filterLoad(filterBean, conn);
            Collection receiveHostBeans = new ArrayList();
            Iterator iter = hostBeans.iterator();
            while (iter.hasNext())
            {
            	GwHostProfileBean hostBean = (GwHostProfileBean)iter.next();
                // A null code is skipped rather than throwing, because the literal is the receiver
                // of equals.
                if ("R".equals(hostBean.getSendRecCd()) || "B".equals(hostBean.getSendRecCd()))
                        receiveHostBeans.add(hostBean);
            }
			if (receiveHostBeans.size() == 0)
				throw new ItemNotFoundException();
            return receiveHostBeans;
	}

        /**
         * Same as listReceiveHostBeans for a buyer, restricted to hosts whose protocol type is
         * VAN.
         */
        public static Collection listReceiveHostVanBeans(EzBuyerBean buyerBean, Connection conn)
            throws ItemNotFoundException {
            GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
            return listReceiveHostVanBeans(buyerBean, dao, conn);
       }

       public static Collection listReceiveHostVanBeans(EzBuyerBean buyerBean, GwHostProfileDao dao, Connection conn)
                    throws ItemNotFoundException {
            GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
            filterBean.setEzBuyerId(new Long(buyerBean.getPk()));
            // The collection returned by the DAO is narrowed in place by the enum filter below, so
            // it must be modifiable.
            Collection  hostBeans = dao.filterLoad(filterBean, conn);

            // filter out any non-VAN types
            GwHostProtocolTypeEnum.VAN.filter(hostBeans);

            // The VAN filter runs first and the send/receive test second; the final list is hosts
            // that are both VAN and "R" or "B".
            Collection receiveHostBeans = new ArrayList();
            Iterator iter = hostBeans.iterator();
            while (iter.hasNext())
            {
                GwHostProfileBean hostBean = (GwHostProfileBean)iter.next();
                if ("R".equals(hostBean.getSendRecCd()) || "B".equals(hostBean.getSendRecCd()))
                    receiveHostBeans.add(hostBean);
            }
            // Also thrown when the buyer has receive hosts but none of them are VAN.
            if (receiveHostBeans.size() == 0)
                throw new ItemNotFoundException();

            return receiveHostBeans;
    }

    /**
     * Method to retrieve receive host profiles for the Supplier.
     *
     * @param supplierBean is the  <code>EzSupplierBean</code> to which the receive hosts is to
     * returned.
     * @return a collection of   <code>GwHostProfileBean</code>s that have the sendRecCd = "R" or sendRecCd = "B"
     * @param conn is a valid <code>Connection</code>.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
     public static Collection listReceiveHostBeans(EzSupplierBean supplierBean, Connection conn)
               throws ItemNotFoundException {
     	GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
     	return listReceiveHostBeans(supplierBean, dao, conn);
    }
    
    /**
     * Supplier receive-host filter; keeps the "R"/"B" rule the same as the buyer version.
     */
    public static Collection listReceiveHostBeans(EzSupplierBean supplierBean, GwHostProfileDao dao, Connection conn)
            throws ItemNotFoundException {
    	GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
        filterBean.setEzSupplierId(new Long(supplierBean.getPk()));
        Collection  hostBeans = dao.filterLoad(filterBean, conn);
        Collection receiveHostBeans = new ArrayList();
        Iterator iter = hostBeans.iterator();
        while (iter.hasNext())
        {
        	GwHostProfileBean hostBean = (GwHostProfileBean)iter.next();
            if ("R".equals(hostBean.getSendRecCd()) || "B".equals(hostBean.getSendRecCd()))
                    receiveHostBeans.add(hostBean);
        }
        if (receiveHostBeans.size() == 0)
            throw new ItemNotFoundException();
        return receiveHostBeans;

    }

    /**
     * Method to retrieve host profiles for the Supplier.
     *
     * @param supplierBean is the  <code>EzSupplierBean</code> to which the send hosts is to
     * returned.
     * @return a collection of   <code>GwHostProfileBean</code>s that match the search
     * criteria. Method returns a empty collection if does not find any entry
     * matching the indicated id.
     * @param conn is a valid <code>Connection</code>.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
    public static Collection get(EzSupplierBean supplierBean, Connection conn)
                throws ItemNotFoundException {
        // No send/receive filtering is applied; all of the supplier's host profiles are returned.
        GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
        GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
        filterBean.setEzSupplierId(new Long(supplierBean.getPk()));
        return dao.filterLoad(filterBean, conn);
    }

    /**
     * Method to retrieve host Schedule Beans for the GwHostProfile.
     *
     * @param profileBean is the  <code>GwHostProfileBean</code> to which the schedules is to
     * returned.
     * @return a collection of   <code>GwScheduleBean</code>s that match the search
     * criteria. Method returns a empty collection if does not find any entry
     * matching the indicated id.
     * @param conn is a valid <code>Connection</code>.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
    public static Collection getSchedules(GwHostProfileBean profileBean, Connection conn)
        throws ItemNotFoundException
    {
        GwScheduleDao dao = GwDaoFactory.getGwScheduleDao();
        GwScheduleFilterBean filterBean = new GwScheduleFilterBean();
        // Schedules are keyed by the host profile's primary key, so the profile must already be
        // stored.
        filterBean.setGwHostProfileId(new Long(profileBean.getPk()));
        return dao.filterLoad(filterBean, conn);
    }

    /**
     * Method to retrieve list of <code>Host</code> objects in the supply web system
     * The <code>GwHostProfileBean</code> can be obtained from the <code>Host</code> object.
     *
     * @return a collection of <code>Host</code> objects.
     * @param conn is a valid <code>Connection</code>.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
    public static Collection list(Connection conn)
        throws ItemNotFoundException {

    	// variables to be used in the method
        GwHostProfileDao gwHostProfileDao = GwDaoFactory.getGwHostProfileDao();
        // The value assigned here is replaced by the load below before it is ever read.
        Collection beans = null;
        Collection hosts = new ArrayList();

        // load data from database
        beans = gwHostProfileDao.load(conn);

        // create the host objects. NB: document will not be set
        Iterator iter = beans.iterator();
        while (iter.hasNext()) {
            // Only hostProfileBean is set on each Host; document formats are not loaded, so call
            // getDocFormats for those.
            Host host = new Host();
    		host.hostProfileBean = (GwHostProfileBean)iter.next();
    		hosts.add(host);
    	}

        // return the result
        return hosts;
    }

    /**
     * Method to retrieve list of <code>DocumentFomat</code> objects for the Host
     * The <code>GwDocFmtBean</code>, <code>GwDocumentTypeBean</code>
     * and <code>GwFileFmtBean</code> can be obtained from the <code>DocumentFormat</code> object.
     *
     * @param hostProfileBean is the  <code>GwHostProfileBean</code> to which the document formats is to
     * be returned.
     *
     * @return a collection of  <code>DocumentFomat</code>s.
     * Method returns a empty collection if does not find any entry matching the indicated id.
     * @param conn is a valid <code>Connection</code> - used to access the database.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
    public static Collection getDocFormats(GwHostProfileBean hostProfileBean, Connection conn)
        throws ItemNotFoundException {

        // get the host document format bean list
        GwHostDocFmtDao  hostDocFmtDao = GwDaoFactory.getGwHostDocFmtDao();
        GwHostDocFmtFilterBean filterBean = new GwHostDocFmtFilterBean();
        filterBean.setGwHostProfileId(new Long(hostProfileBean.getPk()));
        Collection hostDocFmtBeans = hostDocFmtDao.filterLoad(filterBean, conn);
        // Cleared once the filter has been used; nothing later in the method reads it.
        filterBean = null;

        // interrogate the document format bean list and create an array of document formats
        Collection docFormats = new ArrayList();
        GwDocFmtDao docFmtDao = GwDaoFactory.getGwDocFmtDao();
        GwDocumentTypeDao docTypeDao = GwDaoFactory.getGwDocumentTypeDao();
        GwFileFmtDao fileFmtDao = GwDaoFactory.getGwFileFmtDao();
        Iterator iter = hostDocFmtBeans.iterator();
        while (iter.hasNext()) {
            GwHostDocFmtBean hostDocFmtBean = (GwHostDocFmtBean)iter.next();
            DocumentFormat documentFormat = new DocumentFormat();
            // Three extra lookups run for each host/document-format link, so a host with n formats
            // costs 1 + 3n DAO calls; a missing row aborts the whole list with
            // ItemNotFoundException.
            GwDocFmtBean docFmtBean = docFmtDao.load(hostDocFmtBean.getGwDocFmtId().longValue(),conn);
            documentFormat.docFmtBean = docFmtBean;
            // The document type and file format ids come from the doc format row, not from the
            // host link row.
            documentFormat.docTypeBean = docTypeDao.load(docFmtBean.getGwDocumentTypeId().longValue(),conn);
            documentFormat.fileFmtBean = fileFmtDao.load(docFmtBean.getGwFileFmtId().longValue(),conn);
            docFormats.add(documentFormat);
        }

        return docFormats;
    }

    /**
     * Loads a single profile by primary key and throws if that id has no row.
     */
    public static GwHostProfileBean getGwHostProfileBean(long gwHostProfileId, Connection conn)
		throws ItemNotFoundException
	{
		GwHostProfileDao gwHostProfileDao = GwDaoFactory.getGwHostProfileDao();
		return gwHostProfileDao.load(gwHostProfileId , conn);
	}

	public static void addHostProfile(GwHostProfileBean profileBean, User user, Connection connection)
		throws ItemAlreadyExistsException
	{
		GwHostProfileDao gwHostProfileDao = GwDaoFactory.getGwHostProfileDao();
		// Create and store both take the user, presumably for audit columns; a clash is reported
		// as ItemAlreadyExistsException.
		gwHostProfileDao.create(profileBean, user, connection);
	}

	public static void updateHostProfile(GwHostProfileBean profileBean, User user, Connection connection)
		throws ItemAlreadyExistsException
	{
		GwHostProfileDao gwHostProfileDao = GwDaoFactory.getGwHostProfileDao();
		gwHostProfileDao.store(profileBean, user, connection);
	}

	public static void delete(GwHostProfileBean hostProfileBean, Connection connection)
		throws ChildRowExistsException
    {
        try
        {
	        GwHostProfileDao hostProfileDao = GwDaoFactory.getGwHostProfileDao();
	        // Only the primary key of the bean is used. Removal fails with ChildRowExistsException
	        // while dependent rows still reference the profile.
	        hostProfileDao.remove(hostProfileBean.getPk(), connection);
		}
        catch (ChildRowExistsException cre)
        {
            // The exception is passed to the caller unchanged.
            throw cre;
        }
    }

    /**
     * Method to retrieve list of <code>GwHostProfileBean</code> objects for the Host
     * with the auto export flag set to true.
     *
     * @return a collection of <code>GwHostProfileBean</code>s - empty collection if there are no hosts
     *
     * @param conn is a valid <code>Connection</code> - used to access the database.
     * @throws ItemNotFoundException exception is thrown if no items are found.
     */
    public static Collection listAutoExportHosts(Connection conn)
        throws ItemNotFoundException
    {
        GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
        // Auto-export selection is done by the DAO rather than by a filter here.
        return dao.loadAutoExportHosts(conn);

    }

    /**
     		 * Method to retrieve All Active Host profiles for the Supplier.
     		 *
     		 * @param supplierBean is the  <code>EzSupplierBean</code> to which the send hosts is to
     		 * returned.
     		 * @return a collection of   <code>GwHostProfileBean</code>s that have the sendRecCd != C
     		 * @param conn is a valid <code>Connection</code>.
     		 * @throws ItemNotFoundException exception is thrown if no items are found.
     		 */
     		public static Collection listAllSupplierHostBeans(EzSupplierBean supplierBean, Connection conn)
     			throws ItemNotFoundException {
     		        GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
     		        GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
     		        filterBean.setEzSupplierId(new Long(supplierBean.getPk()));
     				Collection  hostBeans = dao.filterLoad(filterBean, conn);
     				Collection activeHostBeans = new ArrayList();
     				Iterator iter = hostBeans.iterator();
     				while (iter.hasNext())
     				{
     					GwHostProfileBean hostBean = (GwHostProfileBean)iter.next();
     					// These "all" listings drop only "C" hosts; "U" hosts are kept, unlike the
     					// "active" listings, which drop "U".
     					if (!hostBean.getSendRecCd().equalsIgnoreCase("C"))
     						activeHostBeans.add(hostBean);
     				} 
     				// Thrown both when the supplier has no hosts and when every host is "C".
     				if (activeHostBeans.size() == 0)
     					throw new ItemNotFoundException();
     		        return activeHostBeans;
     		}
     		
     	   /**
     		         * Method to retrieve All Active Host profiles for the Customer.
     		         *
     		         * @param buyerBean is the  <code>EzBuyerBean</code> to which the send hosts is to
     		         * returned.
     		         * @return a collection of <code>GwHostProfileBean</code> that have the 
     		         * sendRecCd != C
     		         * @param conn is a valid <code>Connection</code>.
     		         * @throws ItemNotFoundException exception is thrown if no items are found.
     		         */
     		        public static Collection listAllCustomerHostBeans(EzBuyerBean buyerBean, Connection conn)
     		            throws ItemNotFoundException {
     		                GwHostProfileDao dao = GwDaoFactory.getGwHostProfileDao();
     		                GwHostProfileFilterBean filterBean = new GwHostProfileFilterBean();
     		                filterBean.setEzBuyerId(new Long(buyerBean.getPk()));
     						Collection  hostBeans = dao.filterLoad(filterBean, conn);
     						Collection activeHostBeans = new ArrayList();
     						Iterator iter = hostBeans.iterator();
     						while (iter.hasNext())
     						{
     							GwHostProfileBean hostBean = (GwHostProfileBean)iter.next();
     							// Buyer twin of the "C" exclusion in listAllSupplierHostBeans; a
     							// null code throws NullPointerException.
     							if (!hostBean.getSendRecCd().equalsIgnoreCase("C"))
     								activeHostBeans.add(hostBean);
     						} 
     						if (activeHostBeans.size() == 0)
     							throw new ItemNotFoundException();
     		                return activeHostBeans;
     		        }

    /**
    * List all Hosts for a Buyer or Supplier and SendRecCd = B
    * @param loggedOnUser
    * @param con
    * @throws ItemNotFoundException
    * @return a collection of  <code>GwHostProfileBean</code>, or null for other user types
    */
    public static Collection listGwHostProfileBean(User loggedOnUser, java.sql.Connection con)
        throws ItemNotFoundException {
    	GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
    	// User types are told apart by comparing the type bean's primary key with the enum ids;
    	// user types other than buyer and supplier return null rather than throwing.
    	if  (loggedOnUser.getEzUserTypeBean().getPk() == UserTypeEnum.BUYER.getId())
    		filter.setEzBuyerId(new Long(loggedOnUser.getEzBuyerBean().getPk()));
    	else if (loggedOnUser.getEzUserTypeBean().getPk() == UserTypeEnum.SUPPLIER.getId())
    		   filter.setEzSupplierId(new Long(loggedOnUser.getEzSupplierBean().getPk()));
    	       else
    		 return null;
    	// Only an exact "B" matches in this query; "S"-only or "R"-only hosts are not returned.
    	filter.setSendRecCd("B");

    	return 	GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con);
    }
}
