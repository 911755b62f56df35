package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for ME_TEST_WEIGHT rows, the rating a buyer grades each metrics test in. Every
 * database call takes the caller's Connection, so the caller owns the transaction and closing it.
 */
public interface MeTestWeightDao
{
    /**
     * The rows of a buyer, by test; none throws ItemNotFoundException.
     */
    public Collection loadByEzBuyerId(long ezBuyerId, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean, stamping the create and update columns, and returns the new key.
     */
    public long create(MeTestWeightBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Stores the rating and weight of the row, stamping the update columns; returns the number of
     * rows updated.
     */
    public int update(MeTestWeightBean bean, User user, Connection connection);
}
