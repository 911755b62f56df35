package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Every method takes the caller's Connection, so transaction boundaries and closing the connection
 * stay with the caller.
 */
public interface KbPlannerShipToDao {

    /**
     * Loads a single KB_PLANNER_SHIP_TO bean from the database.
     */
    public KbPlannerShipToBean load(long pk, Connection con) throws ItemNotFoundException;


    /**
     * Loads all KB_PLANNER_SHIP_TO beans from the database.
     */
    public Collection load(Connection con) throws ItemNotFoundException;


    /**
     * Loads KB_PLANNER_SHIP_TO beans from the database,
     * based on filter criteria.
     */
    public Collection filterLoad(KbPlannerShipToFilterBean filterBean, Connection con) throws ItemNotFoundException;


    /**
     * Get the count of KB_PLANNER_SHIP_TO beans from the database,
     * based on filter criteria.
     */
    public long filterLoadCount(KbPlannerShipToFilterBean filterBean, Connection con) throws ItemNotFoundException;


    /**
     * Creates a KB_PLANNER_SHIP_TO bean in the database.
     */
    public long create(KbPlannerShipToBean newBean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Batch methods queue SQL on the DAO instance; nothing reaches the database until
     * executeBatch, and the queue keeps its contents until resetBatch.
     */
    public void addCreateToBatch(KbPlannerShipToBean newBean, User user);
    public void addCreateToBatchChildOf(KbPlannerShipToBean newBean, User user);

    /**
     * Adds an update of a KB_PLANNER_SHIP_TO bean to the batch.
     */
    public void addUpdateToBatch(KbPlannerShipToBean value, User user);
    /**
     * Returns the SQL queued for the batch, in the order it was added.
     */
    public Collection getBatchStrings();

    /**
     * Declares ItemAlreadyExistsException so that a duplicate key anywhere in the batch is
     * reported as a single condition.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
    public void resetBatch();

    /**
     * Returns whether a row was updated; the second form takes a filter bean that narrows which
     * rows the update applies to.
     */
    public boolean store(KbPlannerShipToBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(KbPlannerShipToBean value, KbPlannerShipToFilterBean filterBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Removes a KB_PLANNER_SHIP_TO bean from the database.
     */

    public boolean remove(long pk, Connection con) throws ChildRowExistsException;
    /**
     * Each remove form declares ChildRowExistsException for when dependent rows block the delete.
     */
    public boolean remove(KbPlannerShipToBean value, Connection con) throws ChildRowExistsException;
    public boolean remove(KbPlannerShipToFilterBean filterBean, Connection con) throws ChildRowExistsException;
    public boolean remove(Collection pkIds, Connection con) throws ChildRowExistsException;

    /**
     * Returns the orderBy String. It is the calling
     * program's responsibility to reset the orderBy string when it is
     * no longer needed. Call resetOrderBy() for this purpose.
     */
    public String getOrderBy();

    /**
     * Resets the orderBy string.
     */
    public void resetOrderBy();

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets KB_PLANNER_SHIP_TO_ID column to be sorted in ascending sequence.
     */
    public void setOrderByKbPlannerShipToId();

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets EZ_SHIP_TO_ID column to be sorted in ascending sequence.
     */
    public void setOrderByEzShipToId();

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets EZ_USER_CONTACT_ID column to be sorted in ascending sequence.
     */
    public void setOrderByEzUserContactId();

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets CREATE_USER_ID column to be sorted in ascending sequence.
     */
    public void setOrderByCreateUserId();

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets CREATE_TS column to be sorted in ascending sequence.
     */
    public void setOrderByCreateTs();

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets UPDATE_USER_ID column to be sorted in ascending sequence.
     */
    public void setOrderByUpdateUserId();

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets UPDATE_TS column to be sorted in ascending sequence.
     */
    public void setOrderByUpdateTs();


    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets KB_PLANNER_SHIP_TO_ID column to be sorted in specified order.
     */
    public void setOrderByKbPlannerShipToId(int direction);

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets EZ_SHIP_TO_ID column to be sorted in specified order.
     */
    public void setOrderByEzShipToId(int direction);

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets EZ_USER_CONTACT_ID column to be sorted in specified order.
     */
    public void setOrderByEzUserContactId(int direction);

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets CREATE_USER_ID column to be sorted in specified order.
     */
    public void setOrderByCreateUserId(int direction);

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets CREATE_TS column to be sorted in specified order.
     */
    public void setOrderByCreateTs(int direction);

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets UPDATE_USER_ID column to be sorted in specified order.
     */
    public void setOrderByUpdateUserId(int direction);

    /**
     * Allows sort order to specified.
     * Multiple orderBy clauses may be set
     * and will be appended in the order they are set.
     * Sets UPDATE_TS column to be sorted in specified order.
     */
    public void setOrderByUpdateTs(int direction);


    /**
     * Gets Start row for load operations
     * @return the start row
     */
    public int getLoadStartIndex();


    /**
     * Sets Start row for load operations
     * @param start the start row
     */
    public void setLoadStartIndex(int start);


    /**
     * Gets Max rows returned for load operations
     * @return the max rows
     */
    public int getLoadCount();


    /**
     * Sets Max rows for load operations
     * @param count the max rows
     */
    public void setLoadCount(int count);

    /**
     * The total row count of the last query, which stays set until resetLoadVariables clears it.
     */
    public int getLoadQueryCount();

    /**
     * Clears the row offset,max rows and total query count variables
     */
    public void resetLoadVariables();


}
