package com.zalvoto.supplyWeb.dao.msg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
* MsgDetailDao is an interface to be implemented by the various
* classes that do database insert/update/select/delete operations on
* the MSG_DETAIL table.
*/
public interface MsgDetailDao
{

    MsgDetailBean load(
            final long key
            , final Connection con )
            throws ItemNotFoundException;

    /**
    * Retrieves all MSG_DETAIL records in the table
    */
    Collection load( final Connection con )
        throws ItemNotFoundException;

    /**
    * Retrieves MSG_DETAIL records using specified filter
    */
    Collection filterLoad(
            final MsgDetailFilterBean filter
            , final Connection con )
            throws ItemNotFoundException;

    /**
    * Returns count of MSG_DETAIL records matching specified filter
    */
    long filterLoadCount(
            final MsgDetailFilterBean filter
            , final Connection con )
            throws ItemNotFoundException;

    /**
    * Creates a new MSG_DETAIL record. The PK attribute of the
    * MsgDetailBean is ignored and a new PK is issued by the sequence
    * object. To retrieve the PK assigned to the record, call the getPk()
    * method of the MsgDetailBean passed as the parameter.
    * @param    value   a MsgDetailBean.
    * @param user The user making this request.
    * @returns The PK of the new record.
    */
    long create(
            MsgDetailBean value,
            User user,
            Connection con)
            throws ItemAlreadyExistsException;

    /**
    * Add an create statement to the batch (does not execute the statement - your client
    * code must call executeBatch())
    */
    void addCreateToBatch(MsgDetailBean value, User user);

    /**
    * Add an create statement to the batch (does not execute the statement - your client
    * code must call executeBatch()). This statement does not contain the PK and will
    * work only on details that live beneath a parent header.
    */
    void addCreateToBatchChildOf(MsgDetailBean value, User user);

    /**
    * Add an update statement to the batch (does not execute the statement - your client
    * code must call executeBatch())
    */
    void addUpdateToBatch(MsgDetailBean value, User user);

    /*
    * @return The contents of the batch
    */
    Collection getBatchStrings();

    /**
    * Executes the statements queued in the batch.
    */
    void executeBatch(Connection con)
    throws ItemAlreadyExistsException;

    /*
    * Resets the contents of the batch
    */
    void resetBatch();

    boolean store(
            MsgDetailBean value,
            User user,
            Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    boolean store(
            MsgDetailBean value,
            MsgDetailFilterBean filter,
            User user,
            Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    boolean remove(
            final long key
            , final Connection con)
        throws ChildRowExistsException;

    boolean remove(
            final MsgDetailBean value
            , final Connection con)
        throws ChildRowExistsException;

    boolean remove(
            final MsgDetailFilterBean filter
            , final Connection con)
        throws ChildRowExistsException;

    boolean remove(
            final Collection items
            , final Connection con)
        throws ChildRowExistsException;

    String getOrderBy();

    // reset the order by clause to the base empty string.
    void resetOrderBy();

    void setOrderByMsgDetailId();
    void setOrderByMsgHeaderId();
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    void setOrderByLineOrderNo();
    void setOrderByLineTx();

    void setOrderByMsgDetailId(int direction);
    void setOrderByMsgHeaderId(int direction);
    void setOrderByCreateUserId(int direction);
    void setOrderByCreateTs(int direction);
    void setOrderByUpdateUserId(int direction);
    void setOrderByUpdateTs(int direction);
    void setOrderByLineOrderNo(int direction);
    void setOrderByLineTx(int direction);

    int getLoadStartIndex();
    void setLoadStartIndex( int startIndex );

    int getLoadCount();
    void setLoadCount( int count );

    /**
    * Gets the total # of rows in previous load query after limiting
    * the range of rows returned by the query using startIndex and loadCount.
    * Used only for paging.
    * @return Total # of rows matching previous load query.
    */
    int getLoadQueryCount();
    void resetLoadVariables();
}
