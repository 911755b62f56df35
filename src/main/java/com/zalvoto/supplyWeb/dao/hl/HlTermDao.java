/*
 * Declares the data-access contract for the HL_TERM table: single, full and filtered loads, a
 * filtered count, creates, stores, removes, queued batch inserts and updates, and per-DAO ordering
 * and paging settings. Each database call takes the caller's Connection, so the caller decides
 * transaction scope. The Oracle implementation in this document creates rows from a sequence and
 * fires pre- and post-event hooks around store and create.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * HlTermDao provides Create, Read, Update & Delete operations on the
 * HL_TERM table.
 */
public interface HlTermDao {

    public HlTermBean load(final long pk, final Connection con) throws ItemNotFoundException;

    /**
     * Load all HlTermBean beans. 
     * @param con The connection to use for this load operation.
     * @return A Collection of HlTermBean objects.
     * @throws ItemNotFoundException
     */
    public Collection load(final Connection con) throws ItemNotFoundException;

    /**
     * Load all HlTermBean beans that match the passed filter bean. 
     * @param filter HlTermFilterBean containing filter specification.
     * @param con The connection to use for this load operation.
     * @return A Collection of HlTermBean objects.
     * @throws ItemNotFoundException
     */
    public Collection filterLoad(
            final HlTermFilterBean filter, final Connection con)
                    throws ItemNotFoundException;

    /**
     * The Oracle implementation counts with "select count('1') from HL_TERM", so the result is a
     * row count rather than loaded beans.
     */
    public long filterLoadCount(
            final HlTermFilterBean filter, final Connection con)
                    throws ItemNotFoundException;

    /**
     * In the Oracle implementation, create and update user and time are stamped on the bean, the
     * row is inserted with HL_TERM_SEQ.NEXTVAL, and CURRVAL is read in the same session to set and
     * return the new key; Oracle error code 1 becomes ItemAlreadyExistsException.
     */
    public long create(
            final HlTermBean value, final User user, final Connection con)
                    throws ItemAlreadyExistsException;

    /**
     * The add...ToBatch methods take no connection; the statements are only queued until
     * executeBatch runs them on con.
     */
    public void addCreateToBatch(final HlTermBean value, final User user);

    public void addCreateToBatchChildOf(final HlTermBean value, final User user);

    public void addUpdateToBatch(final HlTermBean value, final User user);

    public Collection getBatchStrings();

    /**
     * In the Oracle implementation, a failed batch logs the statement whose index equals the
     * number of update counts returned, and a message containing ORA-00001 becomes
     * ItemAlreadyExistsException.
     */
    public void executeBatch(final Connection con)
            throws ItemAlreadyExistsException;

    public void resetBatch();

    /**
     * In the Oracle implementation, every non-key column is updated by HL_TERM_ID after the update
     * user and time are stamped on the bean; true, and the post-update event, come only when
     * exactly one row changed.
     */
    public boolean store(
            final HlTermBean value, final User user, final Connection con)
                    throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(
            final HlTermBean value,
            final HlTermFilterBean filter,
            final User user,
            final Connection con)
                    throws StaleDataError, ItemAlreadyExistsException;

    public boolean remove(final long pk, final Connection con)
            throws ChildRowExistsException;

    public boolean remove(final HlTermBean value, final Connection con)
            throws ChildRowExistsException;

    public boolean remove(
            final HlTermFilterBean filter, final Connection con)
                    throws ChildRowExistsException;

    public boolean remove(final Collection values, final Connection con)
            throws ChildRowExistsException;

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByHlTermId();

    public void setOrderByHlRecordStatusId();

    public void setOrderByHlUserTypeId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByHlTermTitleTcd();

    public void setOrderByHlTermTcd();

    public void setOrderByHlTermId(final int order);

    public void setOrderByHlRecordStatusId(final int order);

    public void setOrderByHlUserTypeId(final int order);

    public void setOrderByCreateUserId(final int order);

    public void setOrderByCreateTs(final int order);

    public void setOrderByUpdateUserId(final int order);

    public void setOrderByUpdateTs(final int order);

    public void setOrderByHlTermTitleTcd(final int order);

    public void setOrderByHlTermTcd(final int order);

    public int getLoadStartIndex();

    public void setLoadStartIndex(final int startIndex);

    public int getLoadCount();

    public void setLoadCount(final int count);

    public int getLoadQueryCount();

    public void resetLoadVariables();
}
