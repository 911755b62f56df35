package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

import java.sql.Connection;

/**
 * Data access for MP_ALI_REQUIREMENT rows. Every database call takes the caller's Connection, so the
 * caller owns the transaction and closing it.
 */
public interface MpAliRequirementDao
{
    /**
     * Deletes the rows matching the filter; returns true when at least one row went.
     */
    public boolean remove(MpAliRequirementFilterBean filter, Connection connection)
    throws ChildRowExistsException;
}
