package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for MP_DEFECT rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface MpDefectDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(MpDefectFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean, stamping the create and update columns, and returns the new key; a
     * defect of the same buyer supplier, part, facility, ship-to and time throws
     * ItemAlreadyExistsException.
     */
    public long create(MpDefectBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Writes the bean back to its row; returns false when no row has its key.
     */
    public boolean store(MpDefectBean bean, User user, Connection connection)
    throws StaleDataError, ItemAlreadyExistsException;
}
