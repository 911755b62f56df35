package com.zalvoto.supplyWeb.barcode.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionDao;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Static-only manager for layout definitions. DAO is shared by create, while the other methods
 * fetch a DAO from the factory on each call.
 */
public class BarCodeLayoutDefinitionManager {
    private static final BcLayoutDefinitionDao DAO = BcDaoFactory.getBcLayoutDefinitionDao();

    private BarCodeLayoutDefinitionManager() {}

    public static BcLayoutDefinitionBean findByPrimaryKey(long id, Connection conn) throws ItemNotFoundException {
        return BcDaoFactory.getBcLayoutDefinitionDao().load(id, conn);
    }

    /**
     * Find all <code>BcLayoutDefinitionBean</code> entries being accessed by <code>user</code>.
     * 
     * @param user  The user to retrieve all <code>BcLayoutDefinitionBean</code> entries for. Assumes either customer or supplier.
     * 
     * @return <code>BcLayoutDefinitionBean</code> entries found in the system.
     *
     * @throws ItemNotFoundException If no <code>BcLayoutDefinitionBean</code> entries were found for <code>user</code>
     */
    public static BcLayoutDefinitionBean[] findListByUser(User user, Connection conn) throws ItemNotFoundException {
        BcLayoutDefinitionFilterBean filter = new BcLayoutDefinitionFilterBean();
        // A user who is neither buyer nor supplier gets a filter with no buyer or supplier set.
        // Such a user is not restricted to one owner.
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        } else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            filter.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
        }
        BcLayoutDefinitionDao dao = BcDaoFactory.getBcLayoutDefinitionDao();
        dao.setOrderByLayoutDescrNm();

        Collection coll = dao.filterLoad(filter, conn);

        // The typed array passed to toArray lets the cast to BcLayoutDefinitionBean[] succeed.
        return (BcLayoutDefinitionBean[]) coll.toArray(new BcLayoutDefinitionBean[coll.size()]);
    }

    public static long create(BcLayoutDefinitionBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
        return DAO.create(bean, user, conn);
    }

    public static boolean store(BcLayoutDefinitionBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
        return BcDaoFactory.getBcLayoutDefinitionDao().store(bean, user, conn);
    }

    /**
     * Remove the BcLayoutDefinition with the given primary key
     * 
     * @param id The primary key of the BcLayoutDefiniton to remove
     * 
     * @param conn The connection to the database
     */
    public static boolean remove(long id, Connection conn) throws ChildRowExistsException {
        return BcDaoFactory.getBcLayoutDefinitionDao().remove(id, conn);
    }

    /**
     *  Remove a list of BcLayoutDefinition with the given primary keys
     *  
     * @param ids The primary key(s) of the Layout Definitions to remove
     * 
     * @param conn The connection to the database
     */
    public static boolean remove(long[] ids, Connection conn) throws ChildRowExistsException {
        boolean successful = true;
        int x = 0;
        // Ids are removed in batches of at most 950, which keeps each DAO call's id list bounded.
        // Example: 2000 ids give batches of 950, 950 and 100. The loop stops at the first batch
        // that returns false, and earlier batches stay removed.
        while (x < ids.length && successful) {
            Collection idColl = new ArrayList();
            while (idColl.size() < 950 && x < ids.length) {
                idColl.add(new Long(ids[x++]));
            }

            // This guard means an empty ids array makes no DAO call and returns true.
            if (idColl.size() > 0) {
                successful = BcDaoFactory.getBcLayoutDefinitionDao().remove(idColl, conn);
            }
        }

        return successful;
    }
}
