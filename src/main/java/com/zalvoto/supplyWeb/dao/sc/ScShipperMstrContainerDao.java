/*
 * Declares the data-access operations for shipper master container records: loads by key, loads of
 * all rows and filtered loads with counts, creates, stores, removes, and a few queries keyed by
 * line item or shipper header. Every database call takes its Connection from the caller, so
 * transaction scope and closing the connection stay with the caller. Batch, sort-order and paging
 * methods take no Connection and return nothing, so an implementation keeps what they set on the
 * DAO object between calls. Later loads or executeBatch then read that state.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * The custom implementation reads the sort text as an instance field, so settings made through one
 * call affect every later load on the same object.
 */
public interface ScShipperMstrContainerDao {

    public ScShipperMstrContainerBean load(long primaryKey, Connection con) throws ItemNotFoundException;

    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(ScShipperMstrContainerFilterBean filter, Connection con) throws ItemNotFoundException;

    public long filterLoadCount(ScShipperMstrContainerFilterBean filter, Connection con) throws ItemNotFoundException;

    public long create(ScShipperMstrContainerBean bean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Queued creates and updates take no connection; they wait on the object until executeBatch is
     * given one. getBatchStrings exposes what has been queued as a Collection.
     */
    public void addCreateToBatch(ScShipperMstrContainerBean bean, User user);

    public void addCreateToBatchChildOf(ScShipperMstrContainerBean bean, User user);

    public void addUpdateToBatch(ScShipperMstrContainerBean bean, User user);

    public Collection getBatchStrings();

    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    public void resetBatch();

    public boolean store(ScShipperMstrContainerBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(ScShipperMstrContainerBean bean, ScShipperMstrContainerFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * remove is overloaded by primary key, single bean, filter and bean collection. Each overload
     * may throw ChildRowExistsException and reports its outcome as a boolean.
     */
    public boolean remove(long primaryKey, Connection con) throws ChildRowExistsException;

    public boolean remove(ScShipperMstrContainerBean bean, Connection con) throws ChildRowExistsException;

    public boolean remove(ScShipperMstrContainerFilterBean filter, Connection con) throws ChildRowExistsException;

    public boolean remove(Collection beanList, Connection con) throws ChildRowExistsException;

    /**
     * In the custom line-item load this text is appended verbatim right after the WHERE clause, so
     * it must be either empty or a complete ordering clause.
     */
    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByScShipperMstrContainerId();

    public void setOrderByBcLabelDataId();

    public void setOrderByPtBuyerContainerId();

    public void setOrderByEzWeightTypeId();

    public void setOrderByScMasterMixId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByUnitsPerContainer();

    public void setOrderByContainerTypeCd();

    public void setOrderByTareWgtNo();

    public void setOrderBySerialNoTx();

    public void setOrderByLotNbrTx();

    public void setOrderByLotLocationTx();

    /**
     * These overloads add a direction argument to the column choices above; how the int is read is
     * left to the implementation.
     */
    public void setOrderByScShipperMstrContainerId(int direction);

    public void setOrderByBcLabelDataId(int direction);

    public void setOrderByPtBuyerContainerId(int direction);

    public void setOrderByEzWeightTypeId(int direction);

    public void setOrderByScMasterMixId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByUnitsPerContainer(int direction);

    public void setOrderByContainerTypeCd(int direction);

    public void setOrderByTareWgtNo(int direction);

    public void setOrderBySerialNoTx(int direction);

    public void setOrderByLotNbrTx(int direction);

    public void setOrderByLotLocationTx(int direction);


    /**
     * Paging settings are, like the sort order, instance state rather than load arguments, so they
     * stay on the object from one load to the next.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int startIndex);

    public int getLoadCount();

    public void setLoadCount(int count);

    public int getLoadQueryCount();

    public void resetLoadVariables();

    // custom methods

    public Collection load(ScShipperLineItemBean line, Connection con) throws ItemNotFoundException;

    /**
     * Counts distinct master containers linked through detail containers to the given line item
     * whose serial number is set.
     */
    public long countContainersWithSerialNumbersForLineItem(long sc_shipper_line_id, Connection con);

    /**
     * Counts distinct label data ids rather than containers. Two containers sharing one label
     * count as 1, and containers with no label are not counted.
     */
    public long countContainersWithBcLabelDataForLineItem(long sc_shipper_line_id, Connection con);

    /**
     * Counts distinct MIX-type master containers linked through detail containers to any line item
     * of the given header.
     */
    public long countContainersForGrouping(ScShipperHdrBean scShipperHdr, Connection con);

}
