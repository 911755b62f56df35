package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Provides utility functionality for the Buyer domain objects and access to
 * the data access objects.
 */

public class BuyerSupplierManager {

    /**
     * Returns a fully instantiated buyer.
     *
     * @param user
     * @param con
     *            A valid database connection
     * @throws ItemNotFoundException
     *             if no buyer is found in the datastore
     */
    public static Buyer getBuyer(User user, Connection con)
            throws ItemNotFoundException {
        Buyer buyer = new Buyer();
        // The buyer is located by the id on the user's buyer bean. A user without that bean fails
        // with a NullPointerException.
        buyer.buyerBean = EzDaoFactory.getEzBuyerDao().load(
                user.getEzBuyerBean().getEzBuyerId(), con);
        return buyer;
    }

    /**
     * Returns a fully instantiated BuyerSupplier.
     *
     * @param user
     * @param con
     *            A valid database connection
     * @throws ItemNotFoundException
     *             if no buyer supplier is found in the datastore
     */
    public static BuyerSupplier getBuyerSupplier(User user, Connection con)
            throws ItemNotFoundException {
        BuyerSupplier bs = new BuyerSupplier();
        // Unlike getBuyer, the DAO is chosen per user, and the id comes from the user's buyer
        // supplier bean.
        bs.buyerSupplierBean = EzDaoFactory
                .getEzBuyerSupplierDao(user).load(
                        user.getEzBuyerSupplierBean().getEzBuyerSupplierId(),
                        con);
        return bs;
    }

    /**
     * Returns a fully instantiated BuyerSupplier.
     *
     * @param customerSeq
     *            the buyer id
     * @param connection
     *            A valid database connection
     * @throws ItemNotFoundException
     *             if no buyer supplier is found in the datastore
     */
    public static BuyerSupplier getBuyerSupplier(long customerSeq,
            String baseAppSupplierId, Connection connection, User user)
            throws ItemNotFoundException {
        // The primitive id is boxed and delegated to the Long overload, so both overloads share
        // one lookup.
        return getBuyerSupplier(new Long(customerSeq), baseAppSupplierId,
                connection, user);

    }

    /**
     * Returns a fully instantiated BuyerSupplier.
     *
     * @param customerSeq
     *            the buyer id
     * @param connection
     *            A valid database connection
     * @throws ItemNotFoundException
     *             if no buyer supplier is found in the datastore
     */
    public static BuyerSupplier getBuyerSupplier(Long customerSeq,
            String baseAppSupplierId, Connection connection, User user)
            throws ItemNotFoundException {
        BuyerSupplier bs = new BuyerSupplier();
        bs.buyerSupplierBean = getEzBuyerSupplierBean(customerSeq,
                baseAppSupplierId, connection, user);
        return bs;

    }

    /**
     * For application base's new account screens, uniquely identifies a buyer
     * supplier.
     *
     * @throws ItemNotFoundException
     *             if no buyer supplier is found in the datastore
     */
    @SuppressWarnings("unused")
    public static EzBuyerSupplierBean getEzBuyerSupplierBean(
            long customerSeq, String baseAppSupplierId,
            Connection connection, User user) throws ItemNotFoundException {
        return getEzBuyerSupplierBean(new Long(customerSeq),
                baseAppSupplierId, connection, user);

    }

    /**
     * For application base's new account screens, uniquely identifies a buyer
     * supplier.
     *
     * @throws ItemNotFoundException
     *             if no buyer supplier is found in the datastore
     */
    public static EzBuyerSupplierBean getEzBuyerSupplierBean(
            Long customerSeq, String baseAppSupplierId,
            Connection connection, User user) throws ItemNotFoundException {

        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        filterBean.setEzBuyerId(customerSeq);
        filterBean.setExSupplierIdTx(baseAppSupplierId);

        // Only the first match is returned. When several rows share the buyer id and external
        // supplier id, which one wins depends on the DAO's ordering.
        EzBuyerSupplierBean bean = (EzBuyerSupplierBean) ArrayUtil
                .getFirstElement(EzDaoFactory.getEzBuyerSupplierDao(user)
                        .filterLoad(filterBean, connection));
        // Clearing the local reference has no effect on the returned bean. The filter bean becomes
        // unreachable when the method returns either way.
        filterBean = null; // do Final cleanup
        return bean;

    }

    /**
     * For application base's new account screens, uniquely identifies a buyer
     * supplier.
     *
     * @throws ItemNotFoundException
     *             if no buyer supplier is found in the datastore
     */
    public static EzBuyerSupplierBean getEzBuyerSupplierBean(EzBuyerBean buyer,
            EzSupplierBean supp, Connection connection, User user)
            throws ItemNotFoundException {
        // The arguments are checked before any lookup, so a null buyer or supplier fails fast with
        // IllegalArgumentException rather than a NullPointerException from getPk.
        if (buyer == null) {
            throw new IllegalArgumentException("BuyerSupplierManager."
                    + "getEzBuyerSupplierBean(...).  required parameter, "
                    + "EzBuyerBean is null");
        }
        if (supp == null) {
            throw new IllegalArgumentException("BuyerSupplierManager."
                    + "getEzBuyerSupplierBean(...).  required parameter, "
                    + "EzSupplierBean is null");
        }

        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        filterBean.setEzBuyerId(new Long(buyer.getPk()));
        filterBean.setEzSupplierId(new Long(supp.getPk()));

        EzBuyerSupplierBean bean = (EzBuyerSupplierBean) ArrayUtil
                .getFirstElement(EzDaoFactory.getEzBuyerSupplierDao(user)
                        .filterLoad(filterBean, connection));
        filterBean = null; // do Final cleanup
        return bean;
    }

    /**
     * For application base's new account screens, loads a Buyer Supplier using
     * the Dunns list id.
     *
     * @throws ItemNotFoundException
     *             if no buyer supplier is found in the datastore
     */
    public static EzBuyerSupplierBean getEzBuyerSupplierBeanByDuns(
            long dunsListId, String baseAppSupplierId, Connection connection,
            User user) throws ItemNotFoundException {

        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        // The DUNS list id is matched against the supplier id column, together with the external
        // supplier id.
        filterBean.setEzSupplierId(new Long(dunsListId));
        filterBean.setExSupplierIdTx(baseAppSupplierId);

        EzBuyerSupplierBean bean = (EzBuyerSupplierBean) ArrayUtil
                .getFirstElement(EzDaoFactory.getEzBuyerSupplierDao(user)
                        .filterLoad(filterBean, connection));
        filterBean = null; // do Final cleanup
        return bean;
    }

    /**
     * Returns a fully instantiated BuyerSupplier.
     *
     * @param accessId
     *            the registration id of the buyer supplier
     * @param connection
     *            A valid database connection
     * @throws ItemNotFoundException
     *             if no buyer supplier is found in the datastore
     */
    @SuppressWarnings("unused")
    public static BuyerSupplier getBuyerSupplier(String accessId,
            Connection connection, User user) throws ItemNotFoundException {
        BuyerSupplier bs = new BuyerSupplier();
        bs.buyerSupplierBean = getEzBuyerSupplierBean(accessId, connection,
                user);
        return bs;

    }

    /**
     * For identifying buyer suppliers based on the Registration ID Tx, which is
     * used only in legacy code using access IDs.
     */
    @SuppressWarnings("unused")
    public static EzBuyerSupplierBean getEzBuyerSupplierBean(String accessId,
            Connection connection, User user) throws ItemNotFoundException {

        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        // The lookup is by registration id only, with no buyer restriction. The first matching row
        // is returned if several buyers share the value.
        filterBean.setRegistrationIdTx(accessId);

        EzBuyerSupplierBean bean = (EzBuyerSupplierBean) ArrayUtil
                .getFirstElement(EzDaoFactory.getEzBuyerSupplierDao(user)
                        .filterLoad(filterBean, connection));
        filterBean = null; // do Final cleanup
        return bean;

    }

    /**
     * Factory method.
     *
     * @param buySupId
     *            A valid buyer Supplier database id
     * @param con
     *            A valid database connection
     * @throws ItemNotFoundException
     *             if no buyer is found in the datastore
     */
    public static BuyerSupplier load(long buySupId, Connection con, User user)
            throws ItemNotFoundException {
        BuyerSupplier bs = new BuyerSupplier();
        bs.buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
                buySupId, con);
        return bs;
    }

    /**
     * Data load, no writing into any bean
     *
     * @param buySupId
     *            A valid buyer Supplier database id
     * @param con
     *            A valid database connection
     * @throws ItemNotFoundException
     *             if no buyer is found in the datastore
     */
    public static EzBuyerSupplierBean loadBean(long buySupId, Connection con,
            User user) throws ItemNotFoundException {
        return EzDaoFactory.getEzBuyerSupplierDao(user).load(buySupId, con);
    }

    /**
     * Method for loading all buyersuppliers matching the filter criteria
     *
     * @param buySupFilterBean
     *            representing the filter criteria
     * @param connection
     *            to the database
     * @return a Collection of BuyerSupplierBeans that match the criteria
     *         provided by the filterbean
     * @throws ItemNotFoundException
     */
    @SuppressWarnings("rawtypes")
    public static Collection filterLoad(
            EzBuyerSupplierFilterBean buySupFilterBean, Connection connection,
            User user) throws ItemNotFoundException {

        // The filter bean is passed through unchanged, and not-found is reported by the DAO's
        // exception.
        return EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(
                buySupFilterBean, connection);

    }

    /**
     * Creates a new EzBuyerSupplier in the database, use only when no more
     * attributes set on Buyer Supplier. The connection must already be started.
     * Callers must CLOSE CONNECTION.
     */
    public static long createEzBuyerSupplierBean(EzBuyerSupplierBean supBean,
            User user, Connection connection) throws ItemAlreadyExistsException {
        // No commit is done here. The caller owns the transaction and must commit and close the
        // connection.
        return EzDaoFactory.getEzBuyerSupplierDao(user).create(supBean, user,
                connection);
    }

    /**
     * Stores a the BuyerSupplier, use this method only when DONE setting
     * attributes and need to to connection control
     *
     * @param bean
     *            The existing EzBuyerSupplier object
     * @param user
     * @param connection
     *            The connection must already be started
     * @throws ItemAlreadyExistsException
     *             when the item already exists in the db
     * @return boolean true if successfully stores the BuyerSupplier
     */
    @SuppressWarnings("unused")
    public static boolean updateBuyerSupplier(EzBuyerSupplierBean bean,
            User user, Connection connection) throws ItemAlreadyExistsException {
        // No commit is done here either. The store is only durable once the caller commits.
        return EzDaoFactory.getEzBuyerSupplierDao(user).store(bean, user,
                connection);
    }

    /**
     * Stores the BuyerSupplier
     *
     * @param bean
     *            The existing EzBuyerSupplier object
     * @throws ItemAlreadyExistsException
     *             when the item already exists in the db
     * @return boolean true if successfully stores the BuyerSupplier
     */
    @SuppressWarnings("unused")
    public static boolean updateBuyerSupplier(
            EzBuyerSupplierFilterBean bean, User user, Connection connection)
            throws ItemAlreadyExistsException {
        return EzDaoFactory.getEzBuyerSupplierDao(user).store(bean, user,
                connection);
    }

    /**
     * update LastSupplierLogonTs of the buyersupplier and commit
     *
     * @param user
     *            the current user
     * @param con
     *            the passed in connection to the database
     * @return boolean, success of failure
     */
    public static boolean updateLastLoginDt(User user, Connection con)
            throws ItemAlreadyExistsException {
        EzBuyerSupplierBean bsb = new EzBuyerSupplierBean();
        // Only the logon timestamp is set on a fresh bean before store. Which row the DAO updates,
        // and how it treats the unset fields, is determined by the DAO and the user passed in.
        bsb.setLastSupplierLogonTs(EzDate.getCurrentDate());
        boolean flag = EzDaoFactory.getEzBuyerSupplierDao(user).store(bsb,
                user, con);

        // This method commits the caller's connection itself. Any earlier uncommitted work on the
        // same connection is committed along with it.
        try {
            con.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.WARNING,
                    "Could not commit BuyerSupplier last log-on to database");
        }
        return flag;
    }

    /**
     * Returns the buyer instance related to the ezBuyerSupplierBean if it
     * exists else throws an ItemNotFoundException.
     *
     * @param buySupBean
     *            The existing EzBuyerSupplierBean object
     * @return the associated Buyer
     * @throws ItemNotFoundException
     *             if no related Buyer can be found
     */
    public static Buyer getBuyer(final EzBuyerSupplierBean buySupBean,
            final Connection con) throws ItemNotFoundException {

        Buyer b = new Buyer();
        // getEzBuyerId is unboxed, so a buyer supplier bean with no buyer id throws a
        // NullPointerException here.
        b.buyerBean = EzDaoFactory.getEzBuyerDao().load(
                buySupBean.getEzBuyerId().longValue(), con);
        return b;
    }

    /**
     * Finds all active Buyer Suppliers of a buyer, ordered by buyer supplier
     * name.
     *
     * @param buyerBean
     *            The buyer bean
     * @return Collection of EzBuyerSupplierBeans
     * @throws ItemNotFoundException
     */
    @SuppressWarnings("rawtypes")
    public static Collection loadAllActiveBuyerSuppliers(
            EzBuyerBean buyerBean, Connection con, User user)
            throws ItemNotFoundException {

        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        filterBean.setEzBuyerId(new Long(buyerBean.getPk()));
        // The status literal 1 is the same one used by the other active lookups in this class.
        filterBean.setEzRecordStatusId(new Long(1L));

        EzBuyerSupplierDao dao = EzDaoFactory.getEzBuyerSupplierDao(user);
        // The ordering is set on the DAO instance before filterLoad. It depends on
        // getEzBuyerSupplierDao handing back the same instance used for the load.
        dao.setOrderByBuyerSupplierNm();
        return dao.filterLoad(filterBean, con);

    }

    /**
     * Method for loading all registered suppliers under a particular customer:
     * ACTIVE buyer suppliers whose supplier id is not null.
     *
     * @param buyerBean
     *            A fully instantiated buyer business object
     * @return Collection of EzBuyerSupplierBeans
     * @throws ItemNotFoundException
     */
    @SuppressWarnings("rawtypes")
    public static Collection loadRegisteredBuyerSuppliers(
            final EzBuyerBean buyerBean, final Connection con, User user)
            throws ItemNotFoundException {
        // must be ACTIVE
        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        filterBean.addEzBuyerId(new Long(buyerBean.getPk()));
        filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
        filterBean.addEzRecordStatusId(new Long(1L));
        filterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);

        // Registered is NOT NULL
        filterBean.setOpEzSupplierId(FilterBeanOp.IS_NOT_NULL);

        return EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filterBean,
                con);
    }

    /**
     * Method for listing suppliers registered to your customer as
     * BuyerSupplier objects.
     *
     * @return Collection of BuyerSuppliers
     * @throws ItemNotFoundException
     */
    public static Collection listRegisteredBuyerSuppliers(
            final EzBuyerBean buyerBean, final Connection connection,
            final User user) throws ItemNotFoundException {
        Collection buySupBeans = null;
        Collection buySupColl = new ArrayList();
        // An ItemNotFoundException from the load propagates to the caller. The sibling list
        // methods instead log it and return null.
        buySupBeans = loadRegisteredBuyerSuppliers(buyerBean, connection, user);
        Iterator i = buySupBeans.iterator();

        BuyerSupplier buySup = null;
        while (i.hasNext()) {
            buySup = new BuyerSupplier();
            buySup.buyerSupplierBean = (EzBuyerSupplierBean) i.next();
            buySupColl.add(buySup);
        }
        return buySupColl;
    }

    /**
     * Method for loading the unregistered suppliers, must be marked ACTIVE and
     * Supplier ID null.
     *
     * @param buyerBean
     *            A fully instantiated buyer business object
     * @return Collection of EzBuyerSupplierBeans
     * @throws ItemNotFoundException
     */
    @SuppressWarnings("rawtypes")
    public static Collection loadUnRegisteredBuyerSuppliers(
            final EzBuyerBean buyerBean, final Connection con, User user)
            throws ItemNotFoundException {
        // must be ACTIVE
        // Registered is NULL
        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        filterBean.addEzBuyerId(new Long(buyerBean.getPk()));
        filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
        filterBean.addEzRecordStatusId(new Long(1L));
        filterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);
        // This is the complement of the registered lookup: the same buyer and status, with
        // supplier id null.
        filterBean.setOpEzSupplierId(FilterBeanOp.IS_NULL);

        return EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filterBean,
                con);
    }

    /**
     * Method for listing all unregistered suppliers under a particular customer
     *
     * @return Collection of BuyerSuppliers, or null if none are found
     */
    public static Collection listUnRegisteredBuyerSuppliers(
            final EzBuyerBean buyerBean, final Connection connection, User user) {
        Collection supplierBeans = null;
        Collection suppliers = new ArrayList();
        BuyerSupplier bs = null;
        try {
            supplierBeans = loadUnRegisteredBuyerSuppliers(buyerBean,
                    connection, user);
            Iterator i = supplierBeans.iterator();
            while (i.hasNext()) {
                bs = new BuyerSupplier();
                bs.buyerSupplierBean = (EzBuyerSupplierBean) i.next();
                suppliers.add(bs);
            }

        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, infe.getMessage());
            return null;
        }

        return suppliers;
    }

    /**
     * Method for listing suppliers that have not logged on
     *
     * @return Collection of BuyerSuppliers, or null if none are found
     */
    public static Collection listBuyerSuppliersNotlogged(
            final EzBuyerBean buyerBean, final Connection connection,
            final User user) {
        Collection buyerSupplierBeans = null;
        Collection BuyerSuppliers = new ArrayList();
        BuyerSupplier buyerSupplier = null;

        try {
            buyerSupplierBeans = EzDaoFactory.getEzBuyerSupplierDao(user)
                    .loadSuppliersNotLogged(buyerBean, connection);
            // marshall buyer suppliers
            Iterator i = buyerSupplierBeans.iterator();
            while (i.hasNext()) {
                buyerSupplier = new BuyerSupplier();
                buyerSupplier.buyerSupplierBean = (EzBuyerSupplierBean) i
                        .next();
                BuyerSuppliers.add(buyerSupplier);
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, infe.getMessage());
            return null;
        }

        return BuyerSuppliers;

    }

    /**
     * Finds all active Buyer Suppliers of a buyer that logged on within the
     * last 7 days.
     *
     * @param buyerBean
     *            The buyer bean
     * @return Collection of EzBuyerSupplierBeans
     * @throws ItemNotFoundException
     */
    @SuppressWarnings("rawtypes")
    public static Collection loadSuppliersLogged(final EzBuyerBean buyerBean,
            final Connection con, User user) throws ItemNotFoundException {

        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        filterBean.addEzBuyerId(new Long(buyerBean.getPk()));
        filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
        filterBean.addEzRecordStatusId(new Long(1L));
        filterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);
        // Check the last logged to less 7 days
        EzDate ezSysdate = EzDate.getCurrentDate();
        // subtractDays is called on the value returned by getCurrentDate, and the adjusted value
        // is then used as the filter bound.
        ezSysdate.subtractDays(7);
        filterBean.addLastSupplierLogonTs(ezSysdate);
        filterBean.setOpLastSupplierLogonTs(FilterBeanOp.IS_GREATER_THAN);

        return EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filterBean,
                con);

    }

    public static Collection listSuppliersLogged(final EzBuyerBean buyerBean,
            final Connection connection, User user) {
        Collection buyerSupplierBeans = null;
        Collection buyerSuppliers = new ArrayList();
        BuyerSupplier buyerSupplier = null;
        try {
            buyerSupplierBeans = loadSuppliersLogged(buyerBean, connection,
                    user);
            Iterator i = buyerSupplierBeans.iterator();
            while (i.hasNext()) {
                buyerSupplier = new BuyerSupplier();
                buyerSupplier.buyerSupplierBean = (EzBuyerSupplierBean) i
                        .next();
                buyerSuppliers.add(buyerSupplier);
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, infe.getMessage());
            return null;
        }

        return buyerSuppliers;
    }

    /**
     * Fetches all BuyerSuppliers that are associated to a Part.
     *
     * @param ptBuyerPartMstrId
     *            the buyer part master id
     * @throws ItemNotFoundException
     */
    @SuppressWarnings("rawtypes")
    public static Collection loadBuyerSuppliersForAPart(
            final Long ptBuyerPartMstrId, boolean isActiveBuyerSupplier,
            Connection con, User user) throws ItemNotFoundException {
        // search the Part Xref by ptBuyerPartMstrId, get
        // EzbuyerSupplierId(Collection);
        // filter the buyer supplier.
        Collection partList = null;
        PtPartXrefFilterBean partFilter = new PtPartXrefFilterBean();
        partFilter.setPtBuyerPartMstrId(ptBuyerPartMstrId);
        // If the part has no cross-reference rows and the DAO signals that with
        // ItemNotFoundException, the method propagates it. The buyer supplier query below is never
        // reached.
        partList = PtDaoFactory.getPtPartXrefDao().filterLoad(partFilter, con);

        // The ids are gathered in an ArrayList, so a supplier cross-referenced more than once
        // appears repeatedly in the IN list. The resulting rows are still one per buyer supplier.
        Collection buyerSupplierIdList = new ArrayList();
        PtPartXrefBean partBean = null;
        Iterator partIt = partList.iterator();
        while (partIt.hasNext()) {
            partBean = (PtPartXrefBean) partIt.next();
            buyerSupplierIdList.add(partBean.getEzBuyerSupplierId());
        }

        Collection buyerSupplierBeanList = null;
        EzBuyerSupplierFilterBean bsFilter = new EzBuyerSupplierFilterBean();
        bsFilter.addEzBuyerSupplierId(buyerSupplierIdList);
        bsFilter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

        // Record status 1 is used when active suppliers are wanted and record status 2 otherwise.
        // No other status is ever queried here.
        if (isActiveBuyerSupplier) { // active supplier
            bsFilter.setEzRecordStatusId(new Long(1));
        } else {
            bsFilter.setEzRecordStatusId(new Long(2));
        }

        EzBuyerSupplierDao dao = EzDaoFactory.getEzBuyerSupplierDao(user);
        dao.setOrderByBuyerSupplierNm();

        buyerSupplierBeanList = dao.filterLoad(bsFilter, con);

        return buyerSupplierBeanList;
    }

    /**
     * Method for listing all suppliers of a buyer with unviewed messages.
     *
     * @param buyerId
     *            the unique database identifier of the buyer.
     *
     */
    public static Collection listSuppliersWithUnviewedMsgs(final long buyerId,
            final Connection connection, User user) {
        Collection suppliers = new ArrayList();
        Collection facilitySupplierBeans = null;
        EzBuyerBean customerBean = null; // mandatory attribute
        EzBuyerDao customerDao = EzDaoFactory.getEzBuyerDao();

        // A missing buyer is turned into an unchecked SupplyWebError, so the method declares no
        // checked exceptions.
        try {
            customerBean = customerDao.load(buyerId, connection);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            throw new SupplyWebError(2001, infe);

        }
        EzBuyerSupplierDao supdao = EzDaoFactory.getEzBuyerSupplierDao(user);

        try {
            facilitySupplierBeans = EzDaoFactory.getEzFacilitySupplierDao(user)
                    .loadByUnviewedMsgs(customerBean, connection);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            throw new SupplyWebError(2001, infe);
        }

        Iterator i = facilitySupplierBeans.iterator();
        EzFacilitySupplierBean facsupBean = null;
        BuyerSupplier buyerSupplier = null;
        while (i.hasNext()) {
            facsupBean = (EzFacilitySupplierBean) i.next();
            buyerSupplier = new BuyerSupplier();
            // A null buyer supplier id on a facility-supplier row would throw a
            // NullPointerException at longValue.
            Long supSeq = facsupBean.getEzBuyerSupplierId();
            // Each facility-supplier row triggers its own load. A single dangling buyer supplier
            // id aborts the whole list with SupplyWebError instead of skipping that row.
            try {
                buyerSupplier.buyerSupplierBean = supdao
                        .load(supSeq.longValue(), connection);

            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(2001, infe);
            }
            // marshall supplier records with unviewed message
            suppliers.add(buyerSupplier);
        }
        return suppliers;
    }

    public static Collection listBuyerSupplierBeans(final Connection connection, User user)
            throws ItemNotFoundException {

        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        // The only restriction is a completed registration, so buyer suppliers of every buyer are
        // returned.
        filterBean.setRegistrationCompleteYn(Boolean.TRUE);

        EzBuyerSupplierDao buyerSupplierDAO = EzDaoFactory
                .getEzBuyerSupplierDao(user);
        buyerSupplierDAO.setOrderByBuyerSupplierNm();
        return buyerSupplierDAO.filterLoad(filterBean, connection);

    }
    public static Collection listBuyerSuppliers(final Connection connection, User user)
            throws ItemNotFoundException {

        final Collection buyerSupplierBeans = listBuyerSupplierBeans(connection, user);
        // The ArrayList is sized from the bean count, since the result holds exactly one wrapper
        // per bean.
        final Collection buyerSuppliers = new ArrayList(buyerSupplierBeans.size());
        BuyerSupplier buyerSupplier = null;
        final Iterator i = buyerSupplierBeans.iterator();
        while (i.hasNext()) {
            buyerSupplier = new BuyerSupplier();
            buyerSupplier.buyerSupplierBean = (EzBuyerSupplierBean) i.next();
            buyerSuppliers.add(buyerSupplier);
        }
        return buyerSuppliers;
    }

    /**
     * Method for listing all contacts under a particular buyer supplier.
     *
     * @param buySupId
     *            the unique identifier of the buyer supplier.
     *
     * @return a Collection holding the BuyerSupplier; throws SupplyWebError if
     *         it is not found.
     */
    public static Collection listContacts(String buySupId,
            Connection connection, User user) {
        long bsPk = 0;
        // A non-numeric id throws NumberFormatException before any database access. Surrounding
        // whitespace is tolerated because of the trim.
        bsPk = Long.parseLong(buySupId.trim());
        Collection bsColl = new ArrayList();
        try {

            EzBuyerSupplierDao bsDao = EzDaoFactory
                    .getEzBuyerSupplierDao(user);
            BuyerSupplier buySup = new BuyerSupplier();
            buySup.buyerSupplierBean = bsDao.load(bsPk,
                    connection);
            // The result always holds exactly one BuyerSupplier. A missing one is reported by
            // throwing, never by returning an empty collection.
            bsColl.add(buySup);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            throw new SupplyWebError(2001, infe);

        }
        return bsColl;

    }

    /**
     * get the count of the potential suppliers: the active buyer suppliers of
     * the buyer whose registrationIdTx is not null.
     *
     * @param ezBuyerBean
     *            - the bean representing the buyer
     * @param user
     *            - the user
     * @param con
     *            - the connection to the database
     */
    @SuppressWarnings("rawtypes")
    public static long getPotentialSupplierCount(EzBuyerBean ezBuyerBean,
            User user, Connection con) {
        EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();

        ezBuyerSupplierFilterBean.setEzBuyerId(new Long(ezBuyerBean
                .getEzBuyerId()));

        // As in loadRegisteredBuyerSuppliers, an operator without a value becomes a NOT NULL test,
        // here on the registration id.
        ezBuyerSupplierFilterBean
                .setOpRegistrationIdTx(FilterBeanOp.IS_NOT_NULL);
        ezBuyerSupplierFilterBean.setEzRecordStatusId(new Long(
                RecordStatusEnum.ACTIVE.getId()));

        long count = 0;
        try {

            Collection ezBuyerSupplierBeanList = EzDaoFactory
                    .getEzBuyerSupplierDao(user).filterLoad(
                            ezBuyerSupplierFilterBean, con);

            // The count is taken from the size of the fully loaded collection, so every matching
            // row is fetched just to be counted.
            count = ezBuyerSupplierBeanList.size();
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING,
                    "the buyer doesn't have any suppliers.");
        }

        return count;
    }

    /**
     * get the supplier limit of this Buyer.
     *
     * @param buyerPk
     *            the buyer id
     * @return the supplier limit number
     */
    public static long getSupplierLimit(final long buyerPk,
            final Connection connection) throws SupplyWebSystemError {
        EzBuyerBean buyer = null;
        try {
            buyer = EzDaoFactory.getEzBuyerDao().load(buyerPk, connection);
        } catch (ItemNotFoundException e) {
            // this should never happen....
            Debug.println(
                    Debug.ERROR,
                    "this should NEVER happen: buyerPk is not found: "
                            + buyerPk);
            // A missing buyer is reported as a SupplyWebSystemError rather than an
            // ItemNotFoundException. Callers are expected to pass an existing buyer pk.
            throw new SupplyWebSystemError(1006, e);
        }

        // The limit is read from the buyer row. Nothing here compares it with
        // getPotentialSupplierCount.
        long count = buyer.getSupplierLimitNo();
        Debug.println(Debug.INFO,
                "registered and ACTIVE supplier limit: " + count);
        return count;
    }

    // get all suppliers base on the user's facilities
    /**
     * Load active BuyerSupplier list, filtered by the user's facilities and
     * the user's allowed BuyerSupplier or Supplier list.
     *
     * @param buyerBean
     * @param user
     * @param conn
     * @return Collection - of Buyer Supplier Beans
     * @throws ItemNotFoundException
     */
    @SuppressWarnings("rawtypes")
    public static Collection listBuyerSupplierBeans(EzBuyerBean buyerBean,
            User user, Connection conn) throws ItemNotFoundException {
        Collection ezBuyerSupplierList = new ArrayList();
        // if the user is allowed to access more than one facility
        if (user.getEzFacilityPkList() != null
                && user.getEzFacilityPkList().length > 0) {
            long[] facilityList = user.getEzFacilityPkList();
            EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
            // A TreeSet removes duplicate buyer supplier ids when the same supplier is linked to
            // several facilities. This keeps the later IN list free of repeats. It relies on the
            // ids being mutually comparable Longs.
            TreeSet buyerSupplierIdList = new TreeSet();
            Collection col = null;
            TreeSet allowedSupplierIdList = new TreeSet();

            try {
                if (user.getEzBuyerSupplierPkList() != null
                        && user.getEzBuyerSupplierPkList().length > 0) {
                    long[] allowedSuppliers = user.getEzBuyerSupplierPkList();
                    for (int j = 0; j < allowedSuppliers.length; j++) {
                        Long allowedSupplierId = new Long(allowedSuppliers[j]);
                        allowedSupplierIdList.add(allowedSupplierId);
                    }
                }
                for (int i = 0; i < facilityList.length; i++) {
                    Long facilityId = new Long(facilityList[i]);
                    // The same filter bean is reused for every facility. Both fields are
                    // overwritten on each pass, so nothing carries over from the previous
                    // facility.
                    ezFacilitySupplierFilterBean.setEzFacilityId(facilityId);
                    ezFacilitySupplierFilterBean
                            .setEzRecordStatusId(new Long(1));
                    try {

                        col = EzDaoFactory.getEzFacilitySupplierDao(user)
                                .filterLoad(ezFacilitySupplierFilterBean,
                                        conn);
                    } catch (ItemNotFoundException infe) {
                        Debug.println(Debug.INFO, "Buyer has no suppliers.");
                        continue;
                    }
                    Iterator itr = col.iterator();
                    while (itr.hasNext()) {
                        EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) itr
                                .next();
                        // check if the user has permission to access more than
                        // one Buyer Supplier

                        if (!allowedSupplierIdList.isEmpty()) {

                            if (allowedSupplierIdList
                                    .contains(ezFacilitySupplierBean
                                            .getEzBuyerSupplierId())) {
                                buyerSupplierIdList
                                        .add(ezFacilitySupplierBean
                                                .getEzBuyerSupplierId());
                            }
                        } else
                            buyerSupplierIdList.add(ezFacilitySupplierBean
                                    .getEzBuyerSupplierId());
                    }// end while

                }// end for

            } catch (Exception e) {
                Debug.println(Debug.INFO, "Buyer has no suppliers.");
                throw new ItemNotFoundException();
            }
            try {

                // must be ACTIVE
                EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
                filterBean.setEzBuyerId(new Long(buyerBean.getEzBuyerId()));

                filterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE
                        .getId()));

                // The id restriction is applied when at least one id was gathered. If none was
                // gathered, an empty list is returned without querying.
                if (buyerSupplierIdList != null
                        && buyerSupplierIdList.size() > 0) {
                    filterBean.addEzBuyerSupplierId(buyerSupplierIdList);
                    filterBean
                            .setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

                } else {
                    return ezBuyerSupplierList;
                }
                EzBuyerSupplierDao buyerSupplierDAO = EzDaoFactory
                        .getEzBuyerSupplierDao(user);
                buyerSupplierDAO.setOrderByBuyerSupplierNm();
                ezBuyerSupplierList = buyerSupplierDAO.filterLoad(
                        filterBean, conn);

            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "Buyer has no suppliers.");

            }

            // The list is empty rather than absent when the final lookup finds nothing, because
            // the catch above only logs.
            return ezBuyerSupplierList;

        } // end if
        else {
            // must be ACTIVE
            EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
            filterBean.setEzBuyerId(new Long(buyerBean.getEzBuyerId()));
            filterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE
                    .getId()));
            // In this branch the restriction is on supplier id, not buyer supplier id. An empty or
            // null supplier pk list leaves every active buyer supplier of the buyer visible.
            if (user.getEzSupplierPkList() != null
                    && user.getEzSupplierPkList().length > 0) {
                long[] allowedSupplierPkList = user.getEzSupplierPkList();
                Collection allowedSupplierPkListColl = new ArrayList();

                for (int j = 0; j < allowedSupplierPkList.length; j++) {
                    Long allowedSupplierId = new Long(
                            allowedSupplierPkList[j]);
                    allowedSupplierPkListColl.add(allowedSupplierId);
                }
                filterBean.addEzSupplierId(allowedSupplierPkListColl);
                filterBean.setOpEzSupplierId(FilterBeanOp.IS_IN);
            }

            EzBuyerSupplierDao buyerSupplierDAO = EzDaoFactory
                    .getEzBuyerSupplierDao(user);
            buyerSupplierDAO.setOrderByBuyerSupplierNm();
            return buyerSupplierDAO.filterLoad(filterBean, conn);
        }
    }

    // if facilityId is passed
    /**
     * Load active BuyerSupplier list of the given facility, additional filter
     * criteria includes user's BuyerSupplier list.
     *
     * @param buyerBean
     * @param user
     * @param conn
     * @param facilityId
     * @return Collection - of Buyer Supplier Beans
     * @throws ItemNotFoundException
     */
    @SuppressWarnings("rawtypes")
    public static Collection listBuyerSupplierBeans(EzBuyerBean buyerBean,
            User user, Connection conn, Long facilityId)
            throws ItemNotFoundException {

        EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
        TreeSet buyerSupplierIdList = new TreeSet();
        Collection col = null;
        Collection ezBuyerSupplierList = new ArrayList();
        TreeSet allowedSupplierIdList = new TreeSet();

        if (user.getEzFacilityPkList() != null
                && user.getEzFacilityPkList().length > 0) {
            try {
                if (user.getEzBuyerSupplierPkList() != null
                        && user.getEzBuyerSupplierPkList().length > 0) {
                    long[] allowedSuppliers = user.getEzBuyerSupplierPkList();
                    for (int j = 0; j < allowedSuppliers.length; j++) {
                        Long allowedSupplierId = new Long(allowedSuppliers[j]);
                        allowedSupplierIdList.add(allowedSupplierId);
                    }
                }

                ezFacilitySupplierFilterBean.setEzFacilityId(facilityId);
                ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(1));

                col = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(
                        ezFacilitySupplierFilterBean, conn);
                Iterator itr = col.iterator();
                while (itr.hasNext()) {
                    EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) itr
                            .next();
                    // check if the user has permission to access more than one
                    // Buyer Supplier

                    if (!allowedSupplierIdList.isEmpty()) {

                        if (allowedSupplierIdList
                                .contains(ezFacilitySupplierBean
                                        .getEzBuyerSupplierId())) {
                            buyerSupplierIdList.add(ezFacilitySupplierBean
                                    .getEzBuyerSupplierId());
                        }
                    } else
                        buyerSupplierIdList.add(ezFacilitySupplierBean
                                .getEzBuyerSupplierId());
                }// end while

                // must be ACTIVE
                EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
                filterBean.setEzBuyerId(new Long(buyerBean.getEzBuyerId()));

                filterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE
                        .getId()));
                // filtering based on the Buyer suppliers that the user has
                // access to
                filterBean.addEzBuyerSupplierId(buyerSupplierIdList);
                filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

                EzBuyerSupplierDao buyerSupplierDAO = EzDaoFactory
                        .getEzBuyerSupplierDao(user);
                buyerSupplierDAO.setOrderByBuyerSupplierNm();
                ezBuyerSupplierList = buyerSupplierDAO.filterLoad(filterBean,
                        conn);
                return ezBuyerSupplierList;
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "Buyer has no suppliers.");
                throw new ItemNotFoundException();
            }

        } else {
            try {
                if (user.getEzBuyerSupplierPkList() != null
                        && user.getEzBuyerSupplierPkList().length > 0) {
                    long[] allowedSuppliers = user.getEzBuyerSupplierPkList();
                    for (int j = 0; j < allowedSuppliers.length; j++) {
                        Long allowedSupplierId = new Long(allowedSuppliers[j]);
                        allowedSupplierIdList.add(allowedSupplierId);
                    }
                }
                ezFacilitySupplierFilterBean.setEzFacilityId(facilityId);
                ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(1));
                col = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(
                        ezFacilitySupplierFilterBean, conn);
                Iterator itr = col.iterator();
                while (itr.hasNext()) {
                    EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) itr
                            .next();
                    // check if the user has permission to access more than one
                    // Buyer Supplier
                    if (!allowedSupplierIdList.isEmpty()) {
                        if (allowedSupplierIdList
                                .contains(ezFacilitySupplierBean
                                        .getEzBuyerSupplierId())) {
                            buyerSupplierIdList.add(ezFacilitySupplierBean
                                    .getEzBuyerSupplierId());
                        }
                    } else
                        buyerSupplierIdList.add(ezFacilitySupplierBean
                                .getEzBuyerSupplierId());
                }// end while
                EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
                filterBean.setEzBuyerId(new Long(buyerBean.getEzBuyerId()));

                filterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE
                        .getId()));

                // The IS_IN filter is added even when buyerSupplierIdList is empty. Unlike the
                // no-facility overload, an empty id set is passed to the DAO as it stands rather
                // than dropping the id restriction.
                filterBean.addEzBuyerSupplierId(buyerSupplierIdList);
                filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

                EzBuyerSupplierDao buyerSupplierDAO = EzDaoFactory
                        .getEzBuyerSupplierDao(user);
                buyerSupplierDAO.setOrderByBuyerSupplierNm();
                ezBuyerSupplierList = buyerSupplierDAO.filterLoad(filterBean,
                        conn);

                return ezBuyerSupplierList;
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "Buyer has no suppliers.");
                throw new ItemNotFoundException();
            }
        }
    }

}
