package com.zalvoto.supplyWeb.productgroup;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserContactManager;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvPgToleranceBean;
import com.zalvoto.supplyWeb.dao.ev.EvPgToleranceDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgDetailBean;
import com.zalvoto.supplyWeb.dao.pg.PgDetailDao;
import com.zalvoto.supplyWeb.dao.pg.PgDetailFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderBean;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderDao;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgPartDetailViewBean;
import com.zalvoto.supplyWeb.dao.pg.PgPartDetailViewDao;
import com.zalvoto.supplyWeb.dao.pg.PgPartDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgToleranceAlertViewBean;
import com.zalvoto.supplyWeb.dao.pg.PgToleranceEmcViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartsNotinpgViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartsNotinpgViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartsNotinpgViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartsNotinpgViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.release.ReleaseManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This is a Facade to loading product group details and available parts
 */
public class PGManager {
    
    /**
     * This method returns the Available Parts PgHeaderId for a user contact, used to load Available
     * Part beans
     * 
     * @param ezUserContactId
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static long getAvailablePartsPgId(long ezUserContactId, Connection conn) throws ItemNotFoundException {

        // Delegates to the header DAO; an ItemNotFoundException from the DAO propagates to the
        // caller.
        return PgDaoFactory.getPgHeaderDao().getAvailablePartsHeaderId(ezUserContactId, conn);
    }

    /**
     * This method deletes all Tolerances for an ev_pg
     * 
     * @param pgToleranceList
     * @param conn
     */
    public static void deleteEMCTolerances (Collection pgToleranceList, Connection conn){
        
        // Each element is cast to PgToleranceEmcViewBean, so a list holding any other bean type
        // fails with ClassCastException.
        Iterator iter = pgToleranceList.iterator();
        
        while (iter.hasNext()) {
            PgToleranceEmcViewBean pgToleranceEmcViewBean = (PgToleranceEmcViewBean) iter.next();
            EvPgToleranceDao evPgToleranceDao = EvDaoFactory.getEvPgToleranceDao();
            Long evPgToleranceId = pgToleranceEmcViewBean.getEvPgToleranceId();
            try {
                // A row that still has children is logged and skipped, so the loop keeps deleting
                // the remaining tolerances.
                evPgToleranceDao.remove(evPgToleranceId, conn);
            } catch (ChildRowExistsException cre) {
                Debug.println(Debug.ERROR, "could not delete a tolerance row: ");
            }
        }
    }
  
    /**
     * This method deletes all Tolerance alerts for an ev_pg
     * 
     * @param pgToleranceList
     * @param conn
     */
    public static void deleteAlertTolerances (Collection pgToleranceList, Connection conn){
        
        // Each element is cast to PgToleranceAlertViewBean; mixing in EMC view beans fails with
        // ClassCastException.
        Iterator iter = pgToleranceList.iterator();
        
        while (iter.hasNext()) {
            PgToleranceAlertViewBean pgToleranceAlertViewBean = (PgToleranceAlertViewBean) iter.next();
            EvPgToleranceDao evPgToleranceDao = EvDaoFactory.getEvPgToleranceDao();
            Long evPgToleranceId = pgToleranceAlertViewBean.getEvPgToleranceId();
            try {
                // A failed delete caused by child rows is logged and skipped, so one blocked row
                // does not stop the rest.
                evPgToleranceDao.remove(evPgToleranceId, conn);
            } catch (ChildRowExistsException cre) {
                Debug.println(Debug.ERROR, "could not delete a tolerance row: ");
            }
        }
    }
  
    /**
     * This method creates an EvPgToleranceBean for the User
     * 
     * @param evPgToleranceBean
     * @param user
     * @param conn
     * @return evPgToleranceBeanId
     * @throws ItemAlreadyExistsException
     */
    public static long createEvPgToleranceBean (EvPgToleranceBean evPgToleranceBean, User user, Connection conn) throws ItemAlreadyExistsException{

        EvPgToleranceDao evPgToleranceDao = EvDaoFactory.getEvPgToleranceDao();
        return evPgToleranceDao.create(evPgToleranceBean, user, conn);
    }
    
    /**
     * This method lists all product groups for a user contact except
     * the Available Parts group, each with its detail beans.
     * Groups without details are skipped.
     * 
     * @param ezUserContactId long id of user contact
     * @param connection connection
     * @return set of product ProductGroup objects
     * @throws ItemNotFoundException
     */
    public static Collection listUserProductGroups(long ezUserContactId, Connection connection)
            throws ItemNotFoundException {
        
        PgHeaderFilterBean pgHeaderFltBean = new PgHeaderFilterBean();
        pgHeaderFltBean.setEzUserContactId(new Long(ezUserContactId));
        // The name filter combined with IS_NOT_EQUAL excludes the Available Parts group in the
        // query itself.
        pgHeaderFltBean.setProductGroupNm("Available Parts");
        pgHeaderFltBean.setOpProductGroupNm(FilterBeanOp.IS_NOT_EQUAL);
        Collection productGroups = new ArrayList();

        Collection headers = PgDaoFactory.getPgHeaderDao().filterLoad(pgHeaderFltBean, connection);

        Iterator iter = headers.iterator();
        while (iter.hasNext()) {
            PgHeaderBean pgHeaderBean = (PgHeaderBean) iter.next();

            try {

                PgDetailFilterBean filterBean = new PgDetailFilterBean();
                filterBean.setPgHeaderId(new Long(pgHeaderBean.getPk()));
                // A header with no details throws here, so that group is logged and left out, not
                // returned with an empty detail list.
                Collection detailBeans = PgDaoFactory.getPgDetailDao().filterLoad(filterBean, connection);
                filterBean = null;
                ProductGroup prodGroup = new ProductGroup();
                prodGroup.pgHeaderBean = pgHeaderBean;
                prodGroup.pgDetail = detailBeans;

                productGroups.add(prodGroup);
            } catch (ItemNotFoundException iae) {
                Debug.println(Debug.WARNING,
                        "Detail Not Found for header id " + pgHeaderBean.getPgHeaderId());
            }

        }

        return productGroups;
    }
    /**
     * This method lists all product groups for a user contact except
     * the Available Parts group, each with its detail beans.
     * 
     * @param ezUserContactId long id of user contact
     * @param connection connection
     * @return set of product ProductGroup objects
     * @throws ItemNotFoundException if a group has no details or only Available Parts exists
     */
    public static Collection listProductGroups(long ezUserContactId, Connection connection)
            throws ItemNotFoundException {
        
        PgHeaderFilterBean pgHeaderFltBean = new PgHeaderFilterBean();
        pgHeaderFltBean.setEzUserContactId(new Long(ezUserContactId));
        Collection headers = PgDaoFactory.getPgHeaderDao().filterLoad(pgHeaderFltBean, connection);

        Collection productGroups = new ArrayList();
        Iterator iter = headers.iterator();
        while (iter.hasNext()) {
            PgHeaderBean pgHeaderBean = (PgHeaderBean) iter.next();
            // Available Parts is excluded here with a case-insensitive match, unlike the
            // filter-based exclusion in listUserProductGroups.
            if (pgHeaderBean.getProductGroupNm().equalsIgnoreCase("Available Parts")){
                continue;
            }
            try {

                PgDetailFilterBean filterBean = new PgDetailFilterBean();
                filterBean.setPgHeaderId(new Long(pgHeaderBean.getPk()));
                Collection detailBeans = PgDaoFactory.getPgDetailDao().filterLoad(filterBean, connection);
                filterBean = null;
                ProductGroup prodGroup = new ProductGroup();
                prodGroup.pgHeaderBean = pgHeaderBean;
                prodGroup.pgDetail = detailBeans;

                productGroups.add(prodGroup);
            } catch (ItemNotFoundException iae) {
                Debug.println(Debug.WARNING,
                        "Detail Not Found for header id " + pgHeaderBean.getPgHeaderId());
                // Unlike listUserProductGroups, one group without details aborts the whole
                // listing.
                throw new ItemNotFoundException();
            }

        }
        // An empty result means the contact owns only the Available Parts group, or no groups at
        // all; callers get ItemNotFoundException instead of an empty collection.
        if (productGroups.size() == 0){
            Debug.println(Debug.WARNING,
            "Only AvailableParts - product group found for this user");
            throw new ItemNotFoundException();
        }
        return productGroups;
    }
    /**
     * This method lists all part sequence ids in the product groups of a user contact
     * 
     * @param ezUserContactBean user contact
     * @param connection connection
     * @return collection of buyer part master ids
     * @throws ItemNotFoundException
     */
    public static Collection listPartIdsInProductGroups( EzUserContactBean ezUserContactBean, Connection connection) throws ItemNotFoundException{

        PgHeaderFilterBean pgHeaderFltBean = new PgHeaderFilterBean();
        pgHeaderFltBean.setEzUserContactId(new Long(ezUserContactBean.getEzUserContactId()));
        PgHeaderDao headerDao = PgDaoFactory.getPgHeaderDao();
        PgHeaderFilterBean filterBean = new PgHeaderFilterBean();
        // Only this filter is used for the query; it is keyed by getPk(), while the unused filter
        // above is keyed by getEzUserContactId().
        filterBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
        Collection headers = headerDao.filterLoad(filterBean, connection);
        filterBean = null;
        Collection pgPartIdColl = new ArrayList();
        // One filter bean is reused for every header; its header id is overwritten on each pass.
        PgDetailFilterBean dtlFilterBean = new PgDetailFilterBean();
        Iterator headerIter = headers.iterator();
        while (headerIter.hasNext()) {
            Collection detailBeans = null;
            PgHeaderBean pgHeaderBean = (PgHeaderBean) headerIter.next();
            try {
                dtlFilterBean.setPgHeaderId(new Long(pgHeaderBean.getPk()));
                detailBeans = PgDaoFactory.getPgDetailDao().filterLoad(dtlFilterBean, connection);

                Iterator detailBeanIter = detailBeans.iterator();
                while (detailBeanIter.hasNext()) {
                    PgDetailBean detailBean = (PgDetailBean)detailBeanIter.next();
                    // The Available Parts group is not excluded, so its parts are collected too; a
                    // part id appears once per group that holds it.
                    pgPartIdColl.add(detailBean.getPtBuyerPartMstrId());
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING,
                        "Detail Not Found for header id " + pgHeaderBean.getPk());
            }
        }
        dtlFilterBean = null;
        return pgPartIdColl;
    }
    /**
     * given a valid user this method will return a collection of PgPartDetailViewBeans
     * as per available parts
     * 
     * @param user
     * @param conn
     * @return Collection of PgPartDetailViewBeans
     * @throws ItemNotFoundException
     */
    public static Collection listAvailablePartBeans(User user, Connection conn) throws ItemNotFoundException {
        
        long availablePartsHeaderId = -1;
        availablePartsHeaderId = getAvailablePartsPgId(user.getEzUserContactBean().getPk(), conn);
             
        PgPartDetailViewFilterBean ptFilt = new PgPartDetailViewFilterBean();
        PgPartDetailViewDao ptDao  = PgDaoFactory.getPgPartDetailViewDao();
        // The ordering is set on the DAO instance, so it applies to the filterLoad call that
        // follows.
        ptDao.setOrderByBuyerPartNoTx();
        ptFilt.setPgHeaderId(new Long(availablePartsHeaderId));
        Collection partBeans = ptDao.filterLoad(ptFilt, conn);
        
        return partBeans;
    }
    /**
     * creates a collection holding one PgPartDetailViewBean per
     * buyerPartMstrId found in the given records
     * 
     * @param ptPartViewBeans
     * @return
     */
    public static Collection getUniqueParts(Collection ptPartViewBeans) {
        

        Collection ptPartViewBeanColl = new ArrayList();

        Iterator partIter = ptPartViewBeans.iterator();
        HashMap partMap = new HashMap();
        while (partIter.hasNext()) {
            PgPartDetailViewBean partViewBean = (PgPartDetailViewBean) partIter.next();
            // The first bean for each part master id wins and input order is kept, so [A1, B, A2]
            // yields [A1, B].
            if (!partMap.containsKey(partViewBean.getPtBuyerPartMstrId())) {
                partMap.put(partViewBean.getPtBuyerPartMstrId(), partViewBean);
                ptPartViewBeanColl.add(partViewBean);
            }
        }
        return  ptPartViewBeanColl;
    }
    
    
    /**
     * Given the header_id of the new product group adds to it all the parts not added to current product groups.
     * 
     * @param ezUserContactId long id of user contact
     * @param pgHeaderId
     * @param user
     * @param conn connection
     * @throws ItemNotFoundException
     */
	public static void createAvailablePartDetails(long ezUserContactId,
			long pgHeaderId, User user, Connection conn)
			throws ItemNotFoundException {
		// An unauthenticated contact is handled as a buyer even when no user type is set; a user
		// that is neither buyer nor supplier gets no details.
		if (user.getEzUserContactBean() != null
				&& user.getEzUserContactBean().getPk() == UserManager.UNAUTHENTICATED_USER
						.getId()) {
			createBuyerAvailablePartDetails(ezUserContactId, pgHeaderId, user,
					conn);
		} else if (user.getUserTypeEnum() != null
				&& user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			createBuyerAvailablePartDetails(ezUserContactId, pgHeaderId, user,
					conn);
		} else if (user.getUserTypeEnum() != null
				&& user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			createSupplierAvailablePartDetails(ezUserContactId, pgHeaderId,
					user, conn);
		}
	}

	/**
	 * Adds the buyer's parts not yet in any product group of the contact
	 * to the given product group
	 * 
	 * @param ezUserContactId
	 * @param pgHeaderId
	 * @param user
	 * @param conn
	 */
   private static void createBuyerAvailablePartDetails (long ezUserContactId, long pgHeaderId, User user, Connection conn) {
        
        Collection availablePartList = null;
        PtBuyerPartsNotinpgViewFilterBean filterBean  = new PtBuyerPartsNotinpgViewFilterBean();
        filterBean.setEzUserContactId(new Long(ezUserContactId));
        filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));

        try {
            availablePartList = PtDaoFactory.getPtBuyerPartsNotinpgViewDao().filterLoad(filterBean, conn);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, " Cannot find any parts to store to 'Available Parts' PG. User contact=" + ezUserContactId + " Buyer Id=" + user.getEzBuyerBean().getPk());
            return;
        }
        
        Iterator partListIt = availablePartList.iterator();
        
        PtBuyerPartsNotinpgViewBean ptBean = null;
        
        // A single detail bean is reused and mutated for every part. This is correct only if
        // addCreateToBatch captures the values at the time it is called.
        PgDetailBean pgDetailBean = new PgDetailBean();
        pgDetailBean.setPgHeaderId(new Long(pgHeaderId));
        PgDetailDao pgDetailDao = PgDaoFactory.getPgDetailDao();
        
        while (partListIt.hasNext()) {
            ptBean = (PtBuyerPartsNotinpgViewBean)partListIt.next();
            pgDetailBean.setPtBuyerPartMstrId(ptBean.getPtBuyerPartMstrId());
           
            // Rows are only queued here; nothing reaches the database until executeBatch.
            pgDetailDao.addCreateToBatch(pgDetailBean, user);
        }
        
        try {
            pgDetailDao.executeBatch (conn);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, " Error creating new Product Group details. User contact=" + ezUserContactId + " Buyer Id=" + user.getEzBuyerBean().getPk());
        }
    }
	/**
	 * Adds the supplier's parts not yet in any product group of the contact
	 * to the given product group
	 * 
	 * @param ezUserContactId
	 * @param pgHeaderId
	 * @param user
	 * @param conn
	 */
	private static void createSupplierAvailablePartDetails(
			long ezUserContactId, long pgHeaderId, User user, Connection conn) {

		Collection availablePartList = null;
		PtSupplierPartsNotinpgViewFilterBean filterBean = new PtSupplierPartsNotinpgViewFilterBean();
		filterBean.setEzUserContactId(new Long(ezUserContactId));
		// This needs a supplier bean on the user. Only the part master id is copied from the view
		// into each detail.
		filterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));

		try {
			availablePartList = PtDaoFactory.getPtSupplierPartsNotinpgViewDao()
					.filterLoad(filterBean, conn);
		} catch (ItemNotFoundException infe) {
			Debug
					.println(Debug.INFO,
							" Cannot find any parts to store to 'Available Parts' PG. User contact="
									+ ezUserContactId + " Supplier Id="
									+ user.getEzSupplierBean().getPk());
			return;
		}

		Iterator partListIt = availablePartList.iterator();

		PtSupplierPartsNotinpgViewBean ptBean = null;

		// The same single bean is reused for every batched create, as in the buyer variant.
		PgDetailBean pgDetailBean = new PgDetailBean();
		pgDetailBean.setPgHeaderId(new Long(pgHeaderId));
		PgDetailDao pgDetailDao = PgDaoFactory.getPgDetailDao();

		while (partListIt.hasNext()) {
			ptBean = (PtSupplierPartsNotinpgViewBean) partListIt.next();
			pgDetailBean.setPtBuyerPartMstrId(ptBean.getPtBuyerPartMstrId());
			pgDetailDao.addCreateToBatch(pgDetailBean, user);
		}

		try {
			pgDetailDao.executeBatch(conn);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug
					.ERROR, " Error creating new Product Group details. User contact="
					+ ezUserContactId
					+ " Supplier Id="
					+ user.getEzSupplierBean().getPk());
		}
	}
    
    /**
     * 
     * This does just that .. load parts per buyer
     * 
     * @param user
     * @param conn
     * @return HashMap of PtPartViewBeans keyed by buyer part master id
     * @throws ItemNotFoundException
     */
    public static HashMap listAllBuyerPartBeans(User user, Connection conn) throws ItemNotFoundException {
        
        Collection partBeans = null;
        HashMap buyerPart = null;
        // Any user type other than BUYER or SUPPLIER leaves partBeans null, which is reported as
        // ItemNotFoundException.
        if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
            partBeans = ReleaseManager.getBuyerPartListAsView(user.getEzBuyerBean(),user, conn);
        }
        else if(user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
            partBeans = ReleaseManager.getBuyerPartListAsView(user.getEzBuyerSupplierBean(),user, conn);
        }
        if (partBeans == null) {
            throw new ItemNotFoundException();
        }
        
        Iterator iter = partBeans.iterator();
        buyerPart = new HashMap();
        while(iter.hasNext()){
            PtPartViewBean partBean = (PtPartViewBean)iter.next();
            // Keys are buyer part master ids; when an id repeats, the last bean replaces the
            // earlier ones.
            buyerPart.put((partBean.getPtBuyerPartMstrId()),partBean);
        }
        
        return buyerPart;
    }
    
    /**
     * @param pgHeaderId
     * @param conn
     * @return the part detail view beans of the group, or null if none found
     */
    public static Collection listPartBeansforPgHeader(long pgHeaderId, Connection conn) {
        PgPartDetailViewFilterBean viewFilterBean = new PgPartDetailViewFilterBean();
        viewFilterBean.setPgHeaderId(new Long(pgHeaderId));
        
        try {
            PgPartDetailViewDao pgPartDetailViewDao = PgDaoFactory.getPgPartDetailViewDao();
            pgPartDetailViewDao.setOrderByBuyerPartNoTx();
            
            return pgPartDetailViewDao.filterLoad(viewFilterBean, conn);
        }
        catch (ItemNotFoundException infe) {
            // "No rows" is reported as null, not as an empty collection; callers must check for
            // null.
            return null;
        }
    }
    
    /**
     * Get PgHeaderBean using its Primary Key
     * 
     * @param hdrId
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static PgHeaderBean getPgHeaderBean (Long hdrId, Connection conn) throws ItemNotFoundException  {
        
        PgHeaderDao hdrDao = PgDaoFactory.getPgHeaderDao();
        return hdrDao.load(hdrId, conn);
    }

    /**
     * Create a new Product Group using the PgHeaderBean passed to it
     * 
     * @param hdrBean
     * @param user
     * @param conn
     * @return pk of the new group
     * @throws ItemAlreadyExistsException
     */
    public static long createPgHeaderBean (PgHeaderBean hdrBean, User user, Connection conn) throws ItemAlreadyExistsException {
        
         PgHeaderDao hdrDao = PgDaoFactory.getPgHeaderDao();
         return hdrDao.create(hdrBean, user, conn);
    }
    
    /**
     * Set all Detail Beans for a particualar Master Bean to Available Parts 
     * Product Group
     * 
     * @param pgHeaderId
     * @param user
     * @param conn
     */
    public static void movePgDetailBeansToAvailableParts (long pgHeaderId, User user, Connection conn) {

        long availablePartsHeaderId = -1;
        try {
            availablePartsHeaderId = getAvailablePartsPgId(user.getEzUserContactBean().getPk(), conn);
        }
        catch (ItemNotFoundException infe) {

            Debug.println(Debug.ERROR, " Cannot find Available Parts PG for user contact=" + user.getEzUserContactBean().getPk());
            return;
        }

        // Ids below 1 are treated as not found, as well as the not-found exception itself.
        if (availablePartsHeaderId < 1) {

            Debug.println(Debug.ERROR, " Cannot find Available Parts PG for user contact=" + user.getEzUserContactBean().getPk());
            return;
        }

        PgDetailDao detailDao = PgDaoFactory.getPgDetailDao();
        PgDetailBean detailBean = new PgDetailBean();
        PgDetailFilterBean filterBean = new PgDetailFilterBean();
        detailBean.setPgHeaderId(new Long(availablePartsHeaderId));
        filterBean.setPgHeaderId(new Long(pgHeaderId));

        try {
            // This bulk update moves every detail row matching the filter (the old header) to the
            // Available Parts header in a single store call.
            detailDao.store(detailBean, filterBean, user, conn);
        }
        catch (ItemAlreadyExistsException iaee) {

            Debug.println(Debug.ERROR, "Cannot change User Product Group PgHeaderId=" + pgHeaderId + " to the Available Parts PG Id=" + availablePartsHeaderId + " for user contact=" + user.getEzUserContactBean().getPk());
        }
    }
    /**
     * Create details for a PgHeaderBean
     * 
     * @param hdrBean
     * @param partseq
     * @param user
     * @param conn
     */
    public static void createPgDetailBeans_old (PgHeaderBean hdrBean, Object[] partseq, User user, Connection conn) {
        
        PgDetailDao detailDao = PgDaoFactory.getPgDetailDao();
        
        // Each part id must be a String holding a decimal long; anything else throws
        // ClassCastException or NumberFormatException.
        for (int i = 0; i < partseq.length; i++) {

            PgDetailBean detBean = new PgDetailBean();
            detBean.setPgHeaderId(new Long(hdrBean.getPgHeaderId()));
            String partSeq = (String)partseq[i];
            detBean.setPtBuyerPartMstrId(new Long(Long.parseLong(partSeq)));
            try {
                detailDao.create(detBean, user, conn);
            }
            catch (ItemAlreadyExistsException iae) {
                Debug.println(Debug.WARNING, "ignoring create failure");
            }
        }
    }
    
    /**
     * Create Detail Beans
     * Move Part Beans from Available Parts Product Group for the User to a new Group
     * 
     * @param hdrBean
     * @param partseq
     * @param user
     * @param conn
     * @throws SupplyWebMessageException
     */
    public static void createPgDetailBeans(PgHeaderBean hdrBean, Object[] partseq, User user, Connection conn) throws SupplyWebMessageException {
        
        long availablePartsHeaderId = -1;
        try {
            availablePartsHeaderId = getAvailablePartsPgId(user.getEzUserContactBean().getPk(), conn);
        }
        catch (ItemNotFoundException infe) {

            Debug.println(Debug.ERROR, " Cannot find Available Parts PG for user contact=" + user.getEzUserContactBean().getPk());
            // When the Available Parts group is missing, the method silently does nothing and the
            // caller still proceeds.
            return;
        }
        
        PgDetailDao detailDao = PgDaoFactory.getPgDetailDao();
        PgDetailBean detBean = null;
        PgDetailFilterBean filterBean = new PgDetailFilterBean();
        String partSeq = null;
        Collection coll = null;
        
        // filterBean is reused: each pass sets both the part id and the Available Parts header id
        // before loading.
        for (int i = 0; i < partseq.length; i++) {

            partSeq = (String) partseq[i];
            filterBean.setPtBuyerPartMstrId(new Long(Long.parseLong(partSeq)));
            filterBean.setPgHeaderId(new Long(availablePartsHeaderId));
            try {
                coll = detailDao.filterLoad(filterBean, conn);
                detBean = (PgDetailBean) ArrayUtil.getFirstElement(coll);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "PgDetailBean not found");
                // A part that is not in Available Parts aborts the loop, but parts already moved
                // in earlier passes stay moved.
                throw new SupplyWebMessageException(25014);
            }

            detBean.setPgHeaderId(new Long(hdrBean.getPgHeaderId()));
            
            try {
                // The filter selects the row by its old Available Parts header, so the store moves
                // exactly that part to the new header.
                detailDao.store(detBean, filterBean, user, conn);
            }
            catch (ItemAlreadyExistsException iae) {
                Debug.println(Debug.WARNING, "ignore");
            }
            catch (StaleDataError sde) {
                Debug.println(Debug.WARNING, "ignore");
            }   
        }
    }
    
    /**
     * Given its Primary Key will delete a Product Group
     * 
     * @param hdrBeanId
     * @param conn
     * @throws ChildRowExistsException
     */
    public static void deletePgHeaderBean (Long hdrBeanId, Connection conn) throws ChildRowExistsException {
        
        PgHeaderDao hdrDao = PgDaoFactory.getPgHeaderDao();

        hdrDao.remove(hdrBeanId.longValue(), conn);
    }
    
    /**
     * get user contacts for this Buyer or Supplier, without the logged on user
     * 
     * @param user
     * @param conn
     * @return
     */
    public static Collection listUserContacts(User user, Connection conn) {
        
        try {
            Collection userBeans;
            
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                userBeans = UserContactManager.listBeans(user.getEzBuyerBean(), conn);
            }
            else {
                // supplier,buyer_supplier
                userBeans = UserContactManager.listBeans(user.getEzSupplierBean(), conn);
            }
            // NEVER EVER include logged on user
            userBeans.remove(user.getEzUserContactBean());
            return userBeans;
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "No Users found");
            // Returns null, not an empty collection, when no contacts are found;
            // getProductHdrBeansForBuyer handles both cases.
            return null;
        }
    }
    
    /**
     * Get all Product Groups associated with a Buyer or Buyer/Supplier
     * 
     * @param user
     * @param conn
     * @return
     */
    public static Collection getProductHdrBeansForBuyer(User user, Connection conn) {
        
        Collection userBeans = listUserContacts(user, conn);
        
        if (userBeans == null || userBeans.size() == 0) {
            return new ArrayList();
        }
        else {
            Collection prodGroups = new ArrayList();
            Iterator userIter = userBeans.iterator();
            
            while (userIter.hasNext()) {
                EzUserContactBean userContactBean = (EzUserContactBean) userIter.next();
                
                try {
                    // Contacts with no groups, or with a group lacking details, throw here and are
                    // skipped entirely.
                    Collection pgGroupColl = listProductGroups(userContactBean.getEzUserContactId(), conn);
                    Iterator iter = pgGroupColl.iterator();
                    
                    while (iter.hasNext()) {
                        
                        ProductGroup pgroup = (ProductGroup) iter.next();
                        prodGroups.add(pgroup.pgHeaderBean);
                    }
                }
                catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "ignore");
                }
            }
            return prodGroups;
        }
    }
    
    /**
     * Build a Collection of all Product Groups for this contact
     * 
     * @param userContactId
     * @param conn
     * @return 
     * @throws ItemNotFoundException
     */
    public static Collection getProductHdrBeans(long userContactId, Connection conn) throws ItemNotFoundException {
        
        Collection pgroup = new ArrayList();
        // Propagates ItemNotFoundException when the contact has only Available Parts or a group
        // has no details.
        Collection pgGroupColl = listProductGroups(userContactId, conn);
        
        Iterator iter = pgGroupColl.iterator();
        
        while (iter.hasNext()) {
            ProductGroup productGroup = (ProductGroup) iter.next();
            pgroup.add(productGroup.pgHeaderBean);
        }
        
        return pgroup;
    }
    
    /**
     * Given a seq of parts check for discrepancy from parts available for this user
     * 
     * @param partSeqColl
     * @param user
     * @param conn
     * @return
     */
    public static Collection checkDiscrepancy(Collection partSeqColl, User user, Connection conn) {
        
        Collection pgGroup;
        try {
            pgGroup = listProductGroups(user.getEzUserContactBean().getEzUserContactId(), conn);
        }
        catch (ItemNotFoundException infe) {
            // A contact with no usable groups yields an empty result rather than an error.
            return new ArrayList();
        }
        
        Collection prodGroups = new ArrayList();
        Iterator iter = pgGroup.iterator();
        
        while (iter.hasNext()) {
            ProductGroup pgroup = (ProductGroup) iter.next();
            Collection detailBeans = new ArrayList();
            
            Iterator detailIter = pgroup.pgDetail.iterator();
            
            while (detailIter.hasNext()) {
                PgDetailBean detailBean = (PgDetailBean) detailIter.next();
                
                // Membership is tested with contains(), so partSeqColl must hold values of the
                // same type and equality as getPtBuyerPartMstrId().
                if (partSeqColl.contains(detailBean.getPtBuyerPartMstrId())) {
                    
                    PgDetail pgDetail = new PgDetail();
                    pgDetail.pgDetailBean = detailBean;
                    PtPartViewFilterBean partViewFltBean = new PtPartViewFilterBean();
                    partViewFltBean.setPtBuyerPartMstrId(detailBean.getPtBuyerPartMstrId());
                    
                    try {
                        // Only the first matching part view is kept; if the load fails,
                        // partViewBean stays unset but the detail is still added.
                        pgDetail.partViewBean = (PtPartViewBean) PtDaoFactory.getPtPartViewDao()
                                .filterLoad(partViewFltBean, conn).iterator().next();
                    }
                    catch (ItemNotFoundException infe) {
                        Debug.println(Debug.WARNING, "ignoring part load failure");
                    }
                    detailBeans.add(pgDetail);
                }
            }
            // Only groups that hold at least one of the given parts are returned.
            if (detailBeans.size() > 0) {
                
                ProductGroup prodGrp = new ProductGroup();
                prodGrp.pgHeaderBean = pgroup.pgHeaderBean;
                prodGrp.pgDetail = detailBeans;
                prodGroups.add(prodGrp);
            }
        }
        return prodGroups;
    }
    
    /**
     * save a copy of new product group from discrepancy fixer
     */
    public static void saveCopy(Collection partSeqColl, Collection partSeqRemove, PgHeaderBean headerBean, User user, Connection conn) throws ItemNotFoundException,
                                                                                                                                             SupplyWebMessageException {
        
        // read first from available parts pg
        long availablePartsHeaderId = -1;
        try {
            availablePartsHeaderId = PgDaoFactory.getPgHeaderDao().getAvailablePartsHeaderId(user.getEzUserContactBean().getPk(), conn);
        }
        catch (ItemNotFoundException infe) {

            Debug.println(Debug.ERROR, " Cannot find Available Parts PG for user contact=" + user.getEzUserContactBean().getPk());
            return;
        }

        if (availablePartsHeaderId < 1) {

            Debug.println(Debug.ERROR, " Cannot find Available Parts PG for user contact=" + user.getEzUserContactBean().getPk());
            return;
        }
        
        PgDetailDao detailDao = PgDaoFactory.getPgDetailDao();
        PgHeaderDao headerDao = PgDaoFactory.getPgHeaderDao();
        
        // This throws, before any change is made, when the contact has only the Available Parts
        // group.
        Collection pgGroup = listProductGroups(user.getEzUserContactBean().getEzUserContactId(), conn);
        Iterator iter = pgGroup.iterator();
        PgDetailFilterBean pgDetailFilterBean = new PgDetailFilterBean();
        while (iter.hasNext()) {
            
            ProductGroup pgroup = (ProductGroup) iter.next();
            PgHeaderBean pgHeaderBean = pgroup.pgHeaderBean;
            Iterator detailIter = pgroup.pgDetail.iterator();
            
            while (detailIter.hasNext()) {
                PgDetailBean detailBean = (PgDetailBean) detailIter.next();
                
                if (partSeqRemove.contains(detailBean.getPtBuyerPartMstrId())) {
                    
                    // change pointer of this part group to Available Parts - this will
                    // effectively remove
                    // it from current group
                    detailBean.setPgHeaderId(new Long(availablePartsHeaderId));
                    
                    try {
                        // Re-pointing a detail to Available Parts is how a part leaves its group;
                        // stale or duplicate failures are only logged.
                        detailDao.store(detailBean, user, conn);
                    }
                    catch (StaleDataError sde) {
                        Debug.println(Debug.WARNING, "ignoring storing failure");
                    }
                    catch (ItemAlreadyExistsException iaee) {
                        Debug.println(Debug.WARNING, iaee.getMessage());
                    }
                }
            }

            try {
                pgDetailFilterBean.setPgHeaderId(new Long(pgHeaderBean.getPk()));
                // The load is used only as an emptiness probe; ItemNotFoundException means the
                // group is now empty.
                detailDao.filterLoad(pgDetailFilterBean, conn);
            }
            catch (ItemNotFoundException infe) {
                /*
                 * if there are no longer any parts in this group remove it
                 */
                try {
                    // Empty groups are deleted, so removing all parts of a group also deletes its
                    // header.
                    headerDao.remove(pgHeaderBean, conn);
                }
                catch (ChildRowExistsException cre) {
                    Debug.println(Debug.WARNING, "ignoring removal error");
                }
            }
        }
        
        // 1.create the header
        long hdrId;
        try {
            hdrId = createPgHeaderBean(headerBean, user, conn);
        }
        catch (ItemAlreadyExistsException infe) {
            // If the create fails, no part is moved and nothing is committed here.
            Debug.println(Debug.WARNING, "Cannot create new Product Group header");
            throw new ItemNotFoundException();
        }
        
        // 2.read it back out
        try {
            headerBean = getPgHeaderBean(new Long(hdrId), conn);
        }
        catch (ItemNotFoundException infe) {

            Debug.println(Debug.INFO, "ignore");
        }
        
        // 3.create all details for this header
        try {
            // Parts are moved out of Available Parts, so the removals above must run first for
            // parts that were taken out of other groups.
            createPgDetailBeans(headerBean, partSeqColl.toArray(), user, conn);
        }
        catch (SupplyWebMessageException swme) {
            Debug.println(Debug.WARNING, "Exception in createPgDetailBeans()");
            // Rethrown before the commit, so nothing done above is committed here.
            throw swme;
        }
        
        // 4.commit transaction
        try {
            // This commits every change on the connection made in this method. A commit failure
            // reaches the caller as the product group save message.
            conn.commit();
        }
        catch (SQLException sqle) {
            Debug.printStack("commit failed", sqle);
            throw new SupplyWebMessageException(25013);
        }

        pgDetailFilterBean = null;
    }
}
