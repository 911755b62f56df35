package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;

/**
 * Data access for BIL_PART_DISCOUNT rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface BilPartDiscountDao
{
    /**
     * Inserts the bean as a new row and returns the new key, which is also set on the bean.
     */
    public long create(BilPartDiscountBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Writes the bean back to its row; returns false when no row has its key.
     */
    public boolean store(BilPartDiscountBean bean, User user, Connection connection)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Deletes the row of the bean; dependent rows throw ChildRowExistsException.
     */
    public boolean remove(BilPartDiscountBean bean, Connection connection)
    throws ChildRowExistsException;
}
