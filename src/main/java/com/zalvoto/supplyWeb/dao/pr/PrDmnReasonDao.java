package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for PR_DMN_REASON rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface PrDmnReasonDao
{
    /**
     * Loads the row with the given key; an unknown key throws ItemNotFoundException.
     */
    public PrDmnReasonBean load(long pkValue, Connection connection)
    throws ItemNotFoundException;

    /**
     * The rows matching the filter, in the order set by setOrderBy...; none throws ItemNotFoundException.
     */
    public Collection filterLoad(PrDmnReasonFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /** Inserts the row; returns its new key. */
    public long create(PrDmnReasonBean value, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /** Updates the row of the bean's key; false when there is none. */
    public boolean store(PrDmnReasonBean value, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /** Deletes the rows of the given keys (Long). */
    public boolean remove(Collection pks, Connection connection)
    throws ChildRowExistsException;

    /** Orders the loads by reason code. */
    public void setOrderByReasonCd();
}
