/*
 * Declares the data-access operations for the HL_TABLE table. It covers loading one row by key,
 * all rows or filtered rows, inserting and updating either at once or through a queued batch,
 * removing rows, and setting ordering and paging. Methods that take a Connection run against the
 * caller's connection. The batch, ordering and paging methods take none; they queue or configure
 * work that later calls carry out.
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
 * An implementation of this interface will support basic CRUD (Create Retrieve Update Delete ) operations on the HL_TABLE table/schema object. The
 * implementation may be RDBMS flavor specific,storage location independent or anywhere in between.
 */
public interface HlTableDao
    {

    //////////////////////////////////////////
    //////////////////////////////////////////
    ////////////////////////////////////////// Start Retrieve Operations
    /*
    Non-filtered Load with no PK is only on one-to-one parents
    Load with PK is a given
    Filtered methods are not implied, always add custom-filtered load method manually(load+method name)
    */
    public HlTableBean load(final long pkforLoad, final Connection con) throws ItemNotFoundException;

    public Collection load(final Connection con) throws ItemNotFoundException;

    ////////////////////////////////////////// Filter Methods           
    public Collection filterLoad(final HlTableFilterBean filter, final Connection con) throws ItemNotFoundException;

    /**
     * Takes the same filter bean as filterLoad and returns a count as a long instead of the rows
     * themselves.
     */
    public long filterLoadCount(final HlTableFilterBean filter, final Connection con) throws ItemNotFoundException;

    /////////////////////////////////////////// End Retrieve Operations                 
    //////////////////////////////////////////
    //////////////////////////////////////////
    //////////////////////////////////////////////
    //////////////////////////////////////////////
    ////////////////////////////////////////////// Start Modify Operations           

    public long create(final HlTableBean bean, final User user, final Connection con) throws ItemAlreadyExistsException;

    /**
     * Queues an insert instead of running it; executeBatch sends the queue to the database, and
     * getBatchStrings exposes the queued entries.
     */
    public void addCreateToBatch(final HlTableBean bean, final User user);

    public void addCreateToBatchChildOf(final HlTableBean bean, final User user);

    public void addUpdateToBatch(final HlTableBean bean, final User user);

    public Collection getBatchStrings();

    /**
     * Runs whatever the addCreateToBatch, addCreateToBatchChildOf and addUpdateToBatch calls have
     * queued, using the given connection; a duplicate key is reported as
     * ItemAlreadyExistsException.
     */
    public void executeBatch(final Connection con) throws ItemAlreadyExistsException;

    /**
     * Discards queued batch entries so a later executeBatch does not include them.
     */
    public void resetBatch();

    /**
     * In the Oracle implementation this rewrites every column of the row with the bean's id, and
     * returns true only when exactly one row changed.
     */
    public boolean store(final HlTableBean bean, final User user, final Connection con) throws StaleDataError, ItemAlreadyExistsException;

    public boolean store(final HlTableBean bean, final HlTableFilterBean filter, final User user, final Connection con) throws StaleDataError,
                                                                                                                              ItemAlreadyExistsException;

    /**
     * Rows can be removed by primary key, by a bean, by filter criteria or by a collection of
     * keys; each overload returns a boolean and may throw ChildRowExistsException.
     */
    public boolean remove(final long key, final Connection con) throws ChildRowExistsException;

    public boolean remove(final HlTableBean bean, final Connection con) throws ChildRowExistsException;

    public boolean remove(final HlTableFilterBean filter, final Connection con) throws ChildRowExistsException;

    public boolean remove(final Collection keys, final Connection con) throws ChildRowExistsException;

    ////////////////////////////////////////////// End Modify Operations             
    ////////////////////////////////////////////// 
    ///////////////////////////////////////////////
    ///////////////////////////////////////////////
    ////////////////////////////////////////////// Start Utility Operations          

    public String getOrderBy();

    /**
     * Undoes the choices made through the setOrderBy methods; getOrderBy returns the current
     * ordering as a String.
     */
    public void resetOrderBy();

    public void setOrderByHlTableId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByHlTableTitleTcd();

    /**
     * Each overload with an int direction picks the same column as its no-argument twin, with the
     * direction the implementation assigns to that int.
     */
    public void setOrderByHlTableId(int direction);

    public void setOrderByCreateUserId(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByUpdateUserId(int direction);

    public void setOrderByUpdateTs(int direction);

    public void setOrderByHlTableTitleTcd(int direction);

    /**
     * Start index and count are plain int settings read and written here; resetLoadVariables
     * resets them together with getLoadQueryCount's value.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(final int startIndex);

    public int getLoadCount();

    public void setLoadCount(final int count);

    public int getLoadQueryCount();

    public void resetLoadVariables();

    /////////////////////////////////////////// End Utility Operations
    //////////////////////////////////////////// 

    }
