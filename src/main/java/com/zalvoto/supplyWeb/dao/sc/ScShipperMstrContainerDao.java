package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for SC_SHIPPER_MSTR_CONTAINER rows; every call that touches the database takes the
 * caller's Connection, so transaction scope and closing the connection stay with the caller.
 */
public interface ScShipperMstrContainerDao {

    public ScShipperMstrContainerBean load(long primaryKey, Connection con) throws ItemNotFoundException;

    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(ScShipperMstrContainerFilterBean filter, Connection con) throws ItemNotFoundException;

    public long filterLoadCount(ScShipperMstrContainerFilterBean filter, Connection con) throws ItemNotFoundException;

    public long create(ScShipperMstrContainerBean bean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Queues an insert without running it; nothing reaches the database until executeBatch is
     * called with a connection.
     */
    public void addCreateToBatch(ScShipperMstrContainerBean bean, User user);

    public void addCreateToBatchChildOf(ScShipperMstrContainerBean bean, User user);

    public void addUpdateToBatch(ScShipperMstrContainerBean bean, User user);

    public Collection getBatchStrings();

    /**
     * Runs every statement queued by the addCreateToBatch, addCreateToBatchChildOf and
     * addUpdateToBatch methods on the given connection.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    public void resetBatch();

    /**
     * The StaleDataError in the signature signals a row changed since it was loaded.
     */
    public boolean store(ScShipperMstrContainerBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(ScShipperMstrContainerBean bean, ScShipperMstrContainerFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * A ChildRowExistsException is declared when dependent rows still reference the container.
     */
    public boolean remove(long primaryKey, Connection con) throws ChildRowExistsException;

    public boolean remove(ScShipperMstrContainerBean bean, Connection con) throws ChildRowExistsException;

    public boolean remove(ScShipperMstrContainerFilterBean filter, Connection con) throws ChildRowExistsException;

    public boolean remove(Collection beanList, Connection con) throws ChildRowExistsException;

    /**
     * The order-by text held here is appended verbatim to the custom load query, so it must begin
     * with its own ORDER BY keyword and spacing.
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

    public void setOrderByScShipperMstrContainerId(int sortOrder);

    public void setOrderByBcLabelDataId(int sortOrder);

    public void setOrderByPtBuyerContainerId(int sortOrder);

    public void setOrderByEzWeightTypeId(int sortOrder);

    public void setOrderByScMasterMixId(int sortOrder);

    public void setOrderByCreateUserId(int sortOrder);

    public void setOrderByCreateTs(int sortOrder);

    public void setOrderByUpdateUserId(int sortOrder);

    public void setOrderByUpdateTs(int sortOrder);

    public void setOrderByUnitsPerContainer(int sortOrder);

    public void setOrderByContainerTypeCd(int sortOrder);

    public void setOrderByTareWgtNo(int sortOrder);

    public void setOrderBySerialNoTx(int sortOrder);

    public void setOrderByLotNbrTx(int sortOrder);

    public void setOrderByLotLocationTx(int sortOrder);


    /**
     * Start index and count belong to the DAO instance rather than a single call, so
     * resetLoadVariables is needed before reusing the DAO for an unpaged load.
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
     * Counts only containers linked to the line through SC_SHIPPER_DTL_CONTAINER that carry a
     * serial number.
     */
    public long countContainersWithSerialNumbersForLineItem(long sc_shipper_line_id, Connection con);

    public long countContainersWithBcLabelDataForLineItem(long sc_shipper_line_id, Connection con);

    /**
     * Counts distinct MIX-type containers reached through detail rows of any line item on the
     * header.
     */
    public long countContainersForGrouping(ScShipperHdrBean scShipperHdr, Connection con);

}
