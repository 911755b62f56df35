package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for OP_WORK_ORDER_LINE_ITEM rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface OpWorkOrderLineItemDao
{
    /**
     * Counts the rows matching the filter.
     */
    public long filterLoadCount(OpWorkOrderLineItemFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Loads the rows matching the filter; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(OpWorkOrderLineItemFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean as a new row and returns its new key (also set on the bean).
     */
    public long create(OpWorkOrderLineItemBean aBean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Updates the row of the bean; true if exactly one row was updated.
     */
    public boolean store(OpWorkOrderLineItemBean aBean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Deletes the row with the key; throws ChildRowExistsException when other rows still refer to it.
     */
    public boolean remove(long keyValue, Connection con) throws ChildRowExistsException;
}
