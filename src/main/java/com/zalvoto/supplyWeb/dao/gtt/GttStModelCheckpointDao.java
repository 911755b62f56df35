package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_ST_MODEL_CHECKPOINT rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttStModelCheckpointDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttStModelCheckpointFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Counts the rows matching the filter.
     */
    public long filterLoadCount(GttStModelCheckpointFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * The batch methods queue work without touching the database; executeBatch sends the queued
     * inserts and updates, and resetBatch discards them.
     */
    public void addCreateToBatch(GttStModelCheckpointBean bean, User user);

    public void addUpdateToBatch(GttStModelCheckpointBean bean, User user);

    public void executeBatch(Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; dependent rows throw ChildRowExistsException.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;

    /**
     * Deletes the row of the bean; dependent rows throw ChildRowExistsException.
     */
    public boolean remove(GttStModelCheckpointBean bean, Connection connection)
    throws ChildRowExistsException;

    // -------- Load Order -----------------------------------
    public void setOrderByOrderNo();
    public void setOrderByOrderNo(int direction);
}
