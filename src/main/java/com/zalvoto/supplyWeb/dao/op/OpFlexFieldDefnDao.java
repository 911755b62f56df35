package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for OP_FLEX_FIELD_DEFN rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface OpFlexFieldDefnDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(OpFlexFieldDefnFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean as a new row and returns the new key, which is also set on the bean.
     */
    public long create(OpFlexFieldDefnBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * The batch methods queue work without touching the database; executeBatch sends the queued
     * inserts and updates, and resetBatch discards them.
     */
    public void addCreateToBatch(OpFlexFieldDefnBean bean, User user);

    public void addUpdateToBatch(OpFlexFieldDefnBean bean, User user);

    public void executeBatch(Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Deletes the row with the given key; returns false when no row has it.
     */
    public boolean remove(long pkValue, Connection connection)
    throws ChildRowExistsException;
}
