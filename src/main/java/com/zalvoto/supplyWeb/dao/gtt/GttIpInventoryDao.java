package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for GTT_IP_INVENTORY rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface GttIpInventoryDao
{
    /**
     * Loads the rows matching the filter, honouring the order and the load window set on this
     * DAO; no match throws ItemNotFoundException.
     */
    public Collection filterLoad(GttIpInventoryFilterBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * The batch methods queue work without touching the database; executeBatch sends the queued
     * inserts and updates, and resetBatch discards them.
     */
    public void addCreateToBatch(GttIpInventoryBean bean, User user);

    public void addUpdateToBatch(GttIpInventoryBean bean, User user);

    public void executeBatch(Connection connection)
    throws ItemAlreadyExistsException;
}
