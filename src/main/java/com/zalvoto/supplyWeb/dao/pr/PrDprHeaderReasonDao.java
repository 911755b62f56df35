package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for PR_DPR_HEADER_REASON rows, the reasons given on a DPR. Every database call takes
 * the caller's Connection, so the caller owns the transaction and closing it.
 */
public interface PrDprHeaderReasonDao
{
    /**
     * The rows whose DPR and reason equal those set on the filter (unset: any); none throws
     * ItemNotFoundException.
     */
    public Collection filterLoad(PrDprHeaderReasonBean filter, Connection connection)
    throws ItemNotFoundException;

    /**
     * Inserts the bean, stamping the create columns, and returns the new key.
     */
    public long create(PrDprHeaderReasonBean bean, User user, Connection connection)
    throws ItemAlreadyExistsException;

    /**
     * Deletes the reasons of a DPR; returns the number deleted.
     */
    public int removeByPrDprHeaderId(long prDprHeaderId, Connection connection);
}
