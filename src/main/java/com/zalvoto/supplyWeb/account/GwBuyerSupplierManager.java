/*
 * Static helpers that load buyer-supplier relationship records and buyer records through DAOs from
 * EzDaoFactory and GwDaoFactory, and wrap raw beans in Buyer or BuyerSupplier holders by setting
 * their bean field directly. A relationship can be found by the ids a User carries, by a customer
 * sequence plus an external supplier id, by a registration id, by a supplier id, by a file log's
 * name, or by primary key. Every method works on the caller's Connection and neither opens nor
 * closes it, so connection and transaction lifetime stay with the caller. The buyer-supplier DAO
 * is always fetched for a specific User, while the buyer and file-log DAOs are not.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwEmailNotificationManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no state; every member is static, and results reach Buyer and BuyerSupplier by assigning
 * their bean fields directly.
 */
public class GwBuyerSupplierManager {
    
    /**
     * Retrieve the db record that contains info about the buyer of the given user.
     * @param buyerUser
     * @param con
     * @return Buyer
     * @throws ItemNotFoundException
     */
    public static Buyer getBuyer(User buyerUser, Connection con) throws ItemNotFoundException {
        Buyer buyer = new Buyer();
        // The key is the buyer id held in the user's own buyer bean; the Buyer returned carries
        // the row loaded here rather than that bean.
        buyer.buyerBean = EzDaoFactory.getEzBuyerDao().load(buyerUser.getEzBuyerBean().getEzBuyerId(), con);
        return buyer;
    }
    
    public static BuyerSupplier getBuyerSupplier(User user, Connection con) throws ItemNotFoundException {
        BuyerSupplier bs = new BuyerSupplier();
        // Both the DAO and the primary key come from the same user, whose buyer-supplier bean
        // supplies the id to load.
        bs.buyerSupplierBean = EzDaoFactory.
            getEzBuyerSupplierDao(user).
            load(user.getEzBuyerSupplierBean().getEzBuyerSupplierId(), con);
        return bs;
    }

    public static BuyerSupplier getBuyerSupplier(long customerSeq, String baseAppSupplierId, Connection connection, User user) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {
        // Boxes the primitive and delegates to the Long overload, which builds the filter query.
        return getBuyerSupplier(new Long(customerSeq), baseAppSupplierId, connection, user);
    }
    
    /**
     * Retrieve the db record that contains info about the buyer-supplier relationship
     * wh. the customerSeq and baseAppSupplierId. These two identify the EzBuyerSupplierBean.
     * 
     * @param customerSeq
     * @param baseAppSupplierId
     * @param connection
     * @param user
     * @return BuyerSupplier
     * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
     */
    public static BuyerSupplier getBuyerSupplier(Long customerSeq, String baseAppSupplierId, Connection connection, User user) throws ItemNotFoundException {
        BuyerSupplier bs = new BuyerSupplier();
        // Goes through a filter query rather than a primary-key load, so if several rows match,
        // only the first one filterLoad returns is kept.
        bs.buyerSupplierBean = getEzBuyerSupplierBean(customerSeq, baseAppSupplierId, connection, user);
        return bs;
    }
    
    /**
     * Retrieve the db record using access id.
     * 
     * @param accessId
     * @param connection
     * @param user
     * @return BuyerSupplier
     * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
     */
    public static BuyerSupplier getBuyerSupplier(String accessId, Connection connection, User user) throws ItemNotFoundException {
        BuyerSupplier bs = new BuyerSupplier();
        bs.buyerSupplierBean = getEzBuyerSupplierBean(accessId, connection, user);
        return bs;
    }
    
    public static EzBuyerSupplierBean getEzBuyerSupplierBean(long customerSeq, String baseAppSupplierId, Connection connection, User user) throws ItemNotFoundException {
        // Same boxing delegation as the BuyerSupplier overload above.
        return getEzBuyerSupplierBean(new Long(customerSeq), baseAppSupplierId, connection, user);
    }
    
    public static EzBuyerSupplierBean getEzBuyerSupplierBean(Long customerSeq, String baseAppSupplierId, Connection connection, User user) throws ItemNotFoundException {
        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        
        //try to retrieve record wh. the customerSeq and
        //the baseAppSupplierId match
        filterBean.setEzBuyerId(customerSeq);
        // The customer sequence is placed in the buyer-id field, so the two are matched as one
        // key; the external supplier id then narrows to one relationship of that buyer, e.g. 42
        // and "S-100" select the row with buyer id 42 and external supplier id S-100.
        filterBean.setExSupplierIdTx(baseAppSupplierId);
        
        // filterLoad returns a collection; only its first element is returned as the single match.
        EzBuyerSupplierBean bean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filterBean, connection));
        filterBean = null;
        return bean;
    }
    
    public static EzBuyerSupplierBean getEzBuyerSupplierBean(String accessId, Connection connection, User user) throws ItemNotFoundException {
        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        
        // The access id is matched against the registration id column, the only condition on this
        // filter.
        filterBean.setRegistrationIdTx(accessId);
        
        EzBuyerSupplierBean bean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filterBean, connection));
        filterBean = null;
        return bean;
    }
    
    public static EzBuyerSupplierBean getEzBuyerSupplierBeanByDuns(long dunsListId, String baseAppSupplierId, Connection connection, User user) throws ItemNotFoundException {
        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        // The DUNS list id is used as the supplier-id condition and combined with the external
        // supplier id to pick one relationship.
        filterBean.setEzSupplierId(new Long(dunsListId));
        filterBean.setExSupplierIdTx(baseAppSupplierId);
        
        EzBuyerSupplierBean bean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filterBean, connection));
        filterBean = null;
        return bean;
    }
    
    public static EzBuyerSupplierBean getEzBuyerSupplierBeanByGwFileLogId(long gwFileLogId, String baseAppSupplierId, Connection conn, 
                                                                   User user) 
        throws ItemNotFoundException {
        
        // The file log row is loaded first because the external supplier id is derived from its
        // stored file name.
        GwFileLogBean fileLogBean = GwDaoFactory.getGwFileLogDao().load(gwFileLogId, conn);
        
        // getBaseAppId turns the file name into the external supplier id; this is the only field
        // set on the filter below.
        String exSupplierIdTx = GwEmailNotificationManager.getBaseAppId(fileLogBean.getSupplyWebFileNm());
        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        filterBean.setExSupplierIdTx(exSupplierIdTx);
        
        // Unlike the other filter lookups, this takes iterator().next() directly, so an empty
        // result throws NoSuchElementException instead of going through ArrayUtil.getFirstElement.
        EzBuyerSupplierBean buyerSupplierBean = (EzBuyerSupplierBean) EzDaoFactory.
                                                getEzBuyerSupplierDao(user).filterLoad(filterBean, conn).iterator().next();
        filterBean = null;
        return buyerSupplierBean;
    }
    
    public static BuyerSupplier load(long buySupId, Connection con, User user) throws ItemNotFoundException {
            BuyerSupplier bs = new BuyerSupplier();            
            // Primary-key load; an absent id surfaces as the declared ItemNotFoundException.
            bs.buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(buySupId, con);
            return bs;
    }
    
    public static Collection filterLoad(EzBuyerSupplierFilterBean buySupFilterBean, Connection connection, User user) throws ItemNotFoundException {
        // Passes the caller's filter through unchanged, with whatever ordering the freshly fetched
        // DAO uses.
        return EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(buySupFilterBean, connection);
    }
    
    public static long createEzBuyerSupplierBean(EzBuyerSupplierBean supBean,
        User user, Connection connection) throws ItemAlreadyExistsException{
        // Returns the long that the DAO's create reports; a duplicate surfaces as
        // ItemAlreadyExistsException.
        return EzDaoFactory.getEzBuyerSupplierDao(user).create( supBean, user, connection );
    }

    public static Buyer getBuyer(EzBuyerSupplierBean buySupBean, Connection con) throws ItemNotFoundException {
        Buyer buyer = new Buyer();
        // Follows the relationship back to its buyer through the buyer id stored on the
        // relationship bean.
        buyer.buyerBean = EzDaoFactory.getEzBuyerDao().load(buySupBean.getEzBuyerId(), con);
        return buyer;
    }
    
    public static Collection listBuyerSupplierBeans(
        Connection connection, User buyerUser) throws ItemNotFoundException{
          
        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        // Only relationships whose registration-complete flag is true are listed; no buyer id is
        // set, so which buyer's rows come back depends on the DAO fetched for buyerUser.
        filterBean.setRegistrationCompleteYn( Boolean.TRUE );
          
        EzBuyerSupplierDao buyerSupplierDAO = EzDaoFactory.getEzBuyerSupplierDao( buyerUser );
        // Ordering is set on the DAO instance before filterLoad is called, so the list comes back
        // sorted by external supplier id.
        buyerSupplierDAO.setOrderByExSupplierIdTx();
          
        return buyerSupplierDAO.filterLoad( filterBean, connection );
    }
    
    public static Collection listBuyerSuppliers(Connection connection, User buyerUser) throws ItemNotFoundException {
        // Each bean is wrapped in iteration order, keeping the DAO's ordering by external supplier
        // id; the ArrayList is presized to the bean count.
        Collection buyerSupplierBeans = listBuyerSupplierBeans( connection, buyerUser );

        // Create a collection of BuyerSupplier helper objects
        Collection buyerSuppliers = new ArrayList( buyerSupplierBeans.size() );
        BuyerSupplier buyerSupplier = null;
        Iterator i = buyerSupplierBeans.iterator();
        while( i.hasNext() ) {
            buyerSupplier = new BuyerSupplier();
            buyerSupplier.buyerSupplierBean = (EzBuyerSupplierBean) i.next();
            buyerSuppliers.add( buyerSupplier );
        }
          
        return buyerSuppliers;
    }
    
    /**
     * returns a collection of BuyerSupplier objects
     *
     * @param buySupId
     * @param connection
     * @param user
     * @return a collection of BuyerSupplier objects
     * @throws SupplyWebError if the buyer-supplier record is not found
     */
    public static Collection listContacts(String buySupId, Connection connection, User user) {
        
        long bsPk = 0L;
        // Surrounding whitespace is trimmed first, so " 17 " parses to 17; a non-numeric id throws
        // NumberFormatException before any database access.
        bsPk = Long.parseLong(buySupId.trim());

        Collection bsColl = new ArrayList();
        try {
            EzBuyerSupplierDao bsDao = EzDaoFactory.getEzBuyerSupplierDao(user);
            BuyerSupplier buySup = new BuyerSupplier();
            buySup.buyerSupplierBean = bsDao.load(bsPk, connection);
            // On success the collection always holds exactly one BuyerSupplier, the record with
            // that key.
            bsColl.add(buySup);
            return bsColl;
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            // The checked ItemNotFoundException is logged and turned into SupplyWebError 2001,
            // which this method declares no throws clause for.
            throw new SupplyWebError(2001);
        }
        
    }
    
    public static long getSupplierLimit(long buyerPk, Connection connection) throws SupplyWebSystemError{
        EzBuyerBean buyer;
        try{
            buyer = EzDaoFactory.getEzBuyerDao().load(buyerPk, connection);
        } catch(ItemNotFoundException e){
            // system error: buyer pk was NOT found...
            Debug.println(Debug.ERROR, "this should NEVER happen: buyerPk is not found: "+buyerPk);
            // A missing buyer is reported as system error 1006 with the lookup failure kept as the
            // cause.
            throw new SupplyWebSystemError(1006, e);
        }
        
        // The limit is read straight from the buyer row; no existing suppliers are counted here.
        long count = buyer.getSupplierLimitNo();
        Debug.println(Debug.INFO, "registered and ACTIVE supplier limit: "+count);
        return count;
    }
    
    public static Collection listBuyerSupplierBeans(
        EzBuyerBean buyerBean, User buyerUser, Connection conn) 
        throws ItemNotFoundException{
          
        EzBuyerSupplierFilterBean filterBean = new EzBuyerSupplierFilterBean();
        // Filters by buyer id only, with no registration-complete condition, so unlike the other
        // listBuyerSupplierBeans this also returns relationships whose registration is not
        // complete.
        filterBean.setEzBuyerId(new Long(buyerBean.getEzBuyerId()));
        
        EzBuyerSupplierDao buyerSupplierDAO = EzDaoFactory.getEzBuyerSupplierDao( buyerUser );
        // Same ordering as the other list method, set before the query runs.
        buyerSupplierDAO.setOrderByExSupplierIdTx();
          
        return buyerSupplierDAO.filterLoad( filterBean, conn );
    }
}
