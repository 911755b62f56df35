package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.util.Collection;

/**
 * Data access for SMI_PART rows. Callers pass in the connection, so the caller decides the
 * transaction scope.
 */
public interface SmiPartDao {

    public SmiPartBean load(long key, java.sql.Connection con) throws ItemNotFoundException;

    public Collection load(java.sql.Connection con) throws ItemNotFoundException;

    public Collection filterLoad(SmiPartFilterBean filter, java.sql.Connection con) throws ItemNotFoundException;

    /**
     * Counts the rows that filterLoad would match for the same filter.
     */
    public long filterLoadCount(SmiPartFilterBean filter, java.sql.Connection con) throws ItemNotFoundException;

    public long create(SmiPartBean bean, User user, java.sql.Connection con) throws ItemAlreadyExistsException;

    /**
     * The batch methods only queue statements. Nothing reaches the database until executeBatch
     * runs, and resetBatch discards the queue.
     */
    public void addCreateToBatch(SmiPartBean bean, User user);

    public void addCreateToBatchChildOf(SmiPartBean bean, User user);

    public void addUpdateToBatch(SmiPartBean bean, User user);

    /**
     * Returns the statements queued since the last resetBatch.
     */
    public Collection getBatchStrings();

    public void executeBatch(java.sql.Connection con) throws ItemAlreadyExistsException;

    public void resetBatch();

    public boolean store(SmiPartBean bean, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * The filter bean decides which rows this update applies to. The bean supplies the values.
     */
    public boolean store(SmiPartBean bean, SmiPartFilterBean filterBean, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException;

    public boolean remove(long key, java.sql.Connection con) throws ChildRowExistsException;

    public boolean remove(SmiPartBean bean, java.sql.Connection con) throws ChildRowExistsException;

    /**
     * Deletes every row that matches the filter, not just a single record.
     */
    public boolean remove(SmiPartFilterBean filter, java.sql.Connection con) throws ChildRowExistsException;

    public boolean remove(Collection beans, java.sql.Connection con) throws ChildRowExistsException;

    public String getOrderBy();
    public void resetOrderBy();

    /**
     * These setters choose the sort column for later loads. resetOrderBy clears any order already
     * set.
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
     * The index overload places the column at the given position among several sort keys.
     */
    public void setOrderBySmiPartId(int index);
    public void setOrderByRlDemandId(int index);
    public void setOrderByCreateUserId(int index);
    public void setOrderByCreateTs(int index);
    public void setOrderByUpdateUserId(int index);
    public void setOrderByUpdateTs(int index);
    public void setOrderBySmiMinLevelQty(int index);
    public void setOrderBySmiMaxLevelQty(int index);
    public void setOrderByPlannerTx(int index);
    public void setOrderByAvgDailyRelQty(int index);
    public void setOrderByAvgDailyUsgQty(int index);
    public void setOrderByOnHandQty(int index);
    public void setOrderByBuildOutYn(int index);
    public void setOrderByLastDateAdrCalcTs(int index);
    public void setOrderByCumUnderrunQty(int index);
    public void setOrderByLastDateCurCalcTs(int index);
    public void setOrderByActiveYn(int index);
    public void setOrderBySatProdYn(int index);
    public void setOrderBySunProdYn(int index);
    public void setOrderByInTransitDaysNo(int index);
    public void setOrderByModelYearTx(int index);
    public void setOrderByPoNoTx(int index);
    public void setOrderByEngLevelTx(int index);

    /**
     * The start index and load count limit which page of rows a load returns. resetLoadVariables
     * returns them to their defaults.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();

    public void setLoadCount(int loadCount);

    /**
     * Gives the total number of matching rows recorded by the last paged load.
     */
    public int getLoadQueryCount();

    public void resetLoadVariables();

}
