/*
 * Declares the data-access contract for the SE_SUB_MENU table. It covers single-row, full and
 * filtered loads with a matching row count, and inserts and updates that either run at once on a
 * caller-supplied Connection or are queued into a batch. It also covers removal by key, bean,
 * filter or collection. The order-by setters, the load start index and count, and their reset
 * methods imply state kept on the DAO instance between calls.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 *  DAO for the table SE_SUB_MENU
 */
public interface SeSubMenuDao {

    SeSubMenuBean load(long pk, Connection con) throws ItemNotFoundException;

    Collection load(Connection con) throws ItemNotFoundException;

    Collection filterLoad (SeSubMenuFilterBean filter, Connection con) throws ItemNotFoundException;

    long filterLoadCount (SeSubMenuFilterBean filter, Connection con)  throws ItemNotFoundException;

    /**
     * Returns the new row's key; the Oracle implementation also writes it into the bean with setPk
     * before the post-create event fires.
     */
    long create(SeSubMenuBean value, User user, Connection con)   throws ItemAlreadyExistsException ;

    /**
     * Queues the insert instead of running it; executeBatch then runs the queued statements, as
     * its Oracle override describes.
     */
    void addCreateToBatch(SeSubMenuBean value, User user);

    void addCreateToBatchChildOf(SeSubMenuBean value, User user);

    void addUpdateToBatch (SeSubMenuBean value, User user );

    Collection getBatchStrings();

    void executeBatch (Connection con)throws ItemAlreadyExistsException ;

    void resetBatch();

    /**
     * In the Oracle implementation, true means exactly one row was updated, and false means none
     * matched the bean's key.
     */
    boolean store(SeSubMenuBean value, User user, Connection con)    throws StaleDataError, ItemAlreadyExistsException;

    boolean store(SeSubMenuBean value, SeSubMenuFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException ;

    boolean remove(long lPK, Connection con) throws ChildRowExistsException;

    boolean remove(SeSubMenuBean value, Connection con)   throws ChildRowExistsException;

    boolean remove(SeSubMenuFilterBean filter, Connection con)   throws ChildRowExistsException;

    boolean remove(Collection coll, Connection con)   throws ChildRowExistsException;

	/**
	 * Each no-argument setter picks a sort column; the int overloads also take a direction, whose
	 * accepted values are left to the implementation.
	 */
	void 	setOrderBySeSubMenuId();

	void 	setOrderBySeMenuId();

	void 	setOrderBySeModuleId();

	void 	setOrderByCreateUserId();

	void 	setOrderByCreateTs();

	void 	setOrderByUpdateUserId();

	void 	setOrderByUpdateTs();

	void 	setOrderByAdminOnlyYn();

	void 	setOrderByUrlNm();

	void 	setOrderBySubMenuNmTcd();

	void 	setOrderBySubMenuSn();

	void 	setOrderByDispOrderNo();

	void 	setOrderBySeSubMenuId(int direction);

	void 	setOrderBySeMenuId(int direction);

	void 	setOrderBySeModuleId(int direction);

	void 	setOrderByCreateUserId(int direction);

	void 	setOrderByCreateTs(int direction);

	void 	setOrderByUpdateUserId(int direction);

	void 	setOrderByUpdateTs(int direction);

	void 	setOrderByAdminOnlyYn(int direction);

	void 	setOrderByUrlNm(int direction);

	void 	setOrderBySubMenuNmTcd(int direction);

	void 	setOrderBySubMenuSn(int direction);

	void 	setOrderByDispOrderNo(int direction);

    String getOrderBy();

    void resetOrderBy();

    int getLoadStartIndex();

    void setLoadStartIndex( int nLoadStartIndex);

    int getLoadCount();

    void setLoadCount( int nLoadCount );

    int getLoadQueryCount();

    void resetLoadVariables();
}
