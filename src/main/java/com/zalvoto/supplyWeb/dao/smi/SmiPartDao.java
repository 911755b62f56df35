/*
 * Declares the data-access contract for SMI part rows. It covers loading by key, in full or
 * through a filter with a matching count. It also covers creating rows at once or queued in a
 * batch, storing, and removing by key, bean, filter or collection. Every call that touches the
 * database takes a java.sql.Connection from the caller. Sort order, the load window and the batch
 * are set, read back and cleared through methods on the same object rather than passed into each
 * load.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.util.Collection;

public interface SmiPartDao {

    public SmiPartBean load(long key, java.sql.Connection con) throws ItemNotFoundException;

    public Collection load(java.sql.Connection con) throws ItemNotFoundException;

    /**
     * filterLoad and filterLoadCount take the same filter bean, so a caller can fetch matching
     * rows and their total for one filter.
     */
    public Collection filterLoad(SmiPartFilterBean filter, java.sql.Connection con) throws ItemNotFoundException;

    public long filterLoadCount(SmiPartFilterBean filter, java.sql.Connection con) throws ItemNotFoundException;

    /**
     * Writes the bean on the given connection and returns a long; a clash with an existing row is
     * declared as ItemAlreadyExistsException.
     */
    public long create(SmiPartBean bean, User user, java.sql.Connection con) throws ItemAlreadyExistsException;

    /**
     * The batch methods take only a bean and a user, with no connection. The queued work runs
     * later through executeBatch on a connection the caller supplies. getBatchStrings returns it
     * as a collection and resetBatch clears it.
     */
    public void addCreateToBatch(SmiPartBean bean, User user);

    public void addCreateToBatchChildOf(SmiPartBean bean, User user);

    public void addUpdateToBatch(SmiPartBean bean, User user);

    public Collection getBatchStrings();

    public void executeBatch(java.sql.Connection con) throws ItemAlreadyExistsException;

    public void resetBatch();

    /**
     * Both store overloads return a boolean and declare StaleDataError as well as
     * ItemAlreadyExistsException; the second also takes a filter bean alongside the bean being
     * written.
     */
    public boolean store(SmiPartBean bean, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(SmiPartBean bean, SmiPartFilterBean filterBean, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * The four remove overloads select rows by key, bean, filter or collection of beans, each
     * returning a boolean and declaring ChildRowExistsException.
     */
    public boolean remove(long key, java.sql.Connection con) throws ChildRowExistsException;

    public boolean remove(SmiPartBean bean, java.sql.Connection con) throws ChildRowExistsException;

    public boolean remove(SmiPartFilterBean filter, java.sql.Connection con) throws ChildRowExistsException;

    public boolean remove(Collection beans, java.sql.Connection con) throws ChildRowExistsException;

    /**
     * getOrderBy returns the current ordering as a String, and resetOrderBy clears it.
     */
    public String getOrderBy();
    public void resetOrderBy();

    /**
     * There is one no-argument order setter per SMI_PART column that can be sorted on.
     */
    public void setOrderBySmiPartId();
    public void setOrderByRlDemandId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderBySmiMinLevelQty();
    public void setOrderBySmiMaxLevelQty();
    public void setOrderByPlannerTx();
    public void setOrderByAvgDailyRelQty();
    public void setOrderByAvgDailyUsgQty();
    public void setOrderByOnHandQty();
    public void setOrderByBuildOutYn();
    public void setOrderByLastDateAdrCalcTs();
    public void setOrderByCumUnderrunQty();
    public void setOrderByLastDateCurCalcTs();
    public void setOrderByActiveYn();
    public void setOrderBySatProdYn();
    public void setOrderBySunProdYn();
    public void setOrderByInTransitDaysNo();
    public void setOrderByModelYearTx();
    public void setOrderByPoNoTx();
    public void setOrderByEngLevelTx();

    /**
     * These overloads take an int direction; the declarations place no limit on which int values
     * are passed.
     */
    public void setOrderBySmiPartId(int direction);
    public void setOrderByRlDemandId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderBySmiMinLevelQty(int direction);
    public void setOrderBySmiMaxLevelQty(int direction);
    public void setOrderByPlannerTx(int direction);
    public void setOrderByAvgDailyRelQty(int direction);
    public void setOrderByAvgDailyUsgQty(int direction);
    public void setOrderByOnHandQty(int direction);
    public void setOrderByBuildOutYn(int direction);
    public void setOrderByLastDateAdrCalcTs(int direction);
    public void setOrderByCumUnderrunQty(int direction);
    public void setOrderByLastDateCurCalcTs(int direction);
    public void setOrderByActiveYn(int direction);
    public void setOrderBySatProdYn(int direction);
    public void setOrderBySunProdYn(int direction);
    public void setOrderByInTransitDaysNo(int direction);
    public void setOrderByModelYearTx(int direction);
    public void setOrderByPoNoTx(int direction);
    public void setOrderByEngLevelTx(int direction);

    /**
     * The start index and load count are set and read as ints.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();

    public void setLoadCount(int loadCount);

    /**
     * getLoadQueryCount has no setter, so its value can only come from the implementing class.
     */
    public int getLoadQueryCount();

    /**
     * resetLoadVariables is the reset counterpart for these load settings, as resetOrderBy and
     * resetBatch are for ordering and batching.
     */
    public void resetLoadVariables();

}
