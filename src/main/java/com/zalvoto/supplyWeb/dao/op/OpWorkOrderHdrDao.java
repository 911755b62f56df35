package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for OP_WORK_ORDER_HDR rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface OpWorkOrderHdrDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(OpWorkOrderHdrFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    // -------- Load Order -----------------------------------
    public void setOrderByWorkOrderNoTx();
    public void setOrderByWorkOrderNoTx(int direction);

    /**
     * Inserts the bean as a new row and returns its new key (also set on the bean).
     */
    public long create(OpWorkOrderHdrBean aBean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Updates the row of the bean; true if exactly one row was updated.
     */
    public boolean store(OpWorkOrderHdrBean aBean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Deletes the row with the key; throws ChildRowExistsException when other rows still refer to it.
     */
    public boolean remove(long keyValue, Connection con) throws ChildRowExistsException;
}
