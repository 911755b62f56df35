package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO class for table EvEmcDisplayArea
 */
public interface EvEmcDisplayAreaDao {
    /**
     * Loads the data for the given primary key value
     */
    public EvEmcDisplayAreaBean load(long key, Connection con) throws ItemNotFoundException;

    /**
     * Load all rows
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     * Load completes rows for the given filter bean
     */
    public Collection filterLoad(EvEmcDisplayAreaFilterBean value, Connection con) throws ItemNotFoundException;

    /**
     * returns the number of rows that fill the given filter bean
     */
    public long filterLoadCount(EvEmcDisplayAreaFilterBean value, Connection con) throws ItemNotFoundException;

    /**
     * Inserts the given EvEmcDisplayAreaBean into the datastore <br>
     * Returns the pk in the populated value parameter. <br>
     * Returns the pk as a long <br>
     * 
     * @throws ItemAlreadyExistsException throws this excpetion if the data you tried to add has a unique restraint on it and is
     *             already in the database.
     */
    public long create(EvEmcDisplayAreaBean value, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * adds all of the sql strings for the given value parameter <br>
     * to a collection (batch collection) ready to be executed against the database <br>
     */
    public void addCreateToBatch(EvEmcDisplayAreaBean value, User user);

    public void addCreateToBatchChildOf(EvEmcDisplayAreaBean value, User user);

    /**
     * adds all of the sql strings for the given value parameter <br>
     * to a collection (batch collection) ready to be executed against the database <br>
     */
    public void addUpdateToBatch(EvEmcDisplayAreaBean value, User user);

    /**
     * Returns the list of strings that make up the batch strings collection
     */
    public Collection getBatchStrings();

    /**
     * execute the SQL statements on the client connection
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /**
     * Resets the batch ready for the next time that it is used.
     */
    public void resetBatch();

    /**
     * stores the EvEmcDisplayAreaBean into the datastore<br>
     * The value.pk field is used to find the record to update.
     * return true if the store succeeded and false if no row was found to store.
     */
    public boolean store(EvEmcDisplayAreaBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * stores the EvEmcDisplayAreaBean into the datastore<br>
     * The filter values is used to find the record to update.
     * return true if the store succeeded and false if no row was found to store.
     */
    public boolean store(EvEmcDisplayAreaBean value, EvEmcDisplayAreaFilterBean updateFilter, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * removes the row with the given key value<br>
     * return true if the remove succeeded and false if no row was found to delete.
     */
    public boolean remove(long key, Connection con) throws ChildRowExistsException;

    /**
     * removes the row for the given EvEmcDisplayAreaBean<br>
     * return true if the remove succeeded and false if no row was found to delete.
     */
    public boolean remove(EvEmcDisplayAreaBean value, Connection con) throws ChildRowExistsException;

    /**
     * removes the row for the given filter Bean<br>
     * return true if the remove succeeded and false if no row was found to delete.
     */
    public boolean remove(EvEmcDisplayAreaFilterBean filter, Connection con) throws ChildRowExistsException;

    /**
     * removes all of the rows with the pk values that are included in the given collection.
     */
    public boolean remove(Collection values, Connection con) throws ChildRowExistsException;

    /**
     * returns the current value of the order by sql statement.
     */
    public String getOrderBy();

    /**
     * resets the order by statement
     */
    public void resetOrderBy();

    /**
     * sets the table to order by the fiels EV_EMC_DISPLAY_AREA_ID
     */
    public void setOrderByEvEmcDisplayAreaId();

    /**
     * sets the table to order by the fiels CREATE_USER_ID
     */
    public void setOrderByCreateUserId();

    /**
     * sets the table to order by the fiels CREATE_TS
     */
    public void setOrderByCreateTs();

    /**
     * sets the table to order by the fiels UPDATE_USER_ID
     */
    public void setOrderByUpdateUserId();

    /**
     * sets the table to order by the fiels UPDATE_TS
     */
    public void setOrderByUpdateTs();

    /**
     * sets the table to order by the fiels DISPLAY_AREA_NM_TCD
     */
    public void setOrderByDisplayAreaNmTcd();

    /**
     * sets the table to order by the fiels DISPLAY_AREA_SN
     */
    public void setOrderByDisplayAreaSn();

    /**
     * sets the table to order by the fiels EV_EMC_DISPLAY_AREA_ID
     */
    public void setOrderByEvEmcDisplayAreaId(int direction);

    /**
     * sets the table to order by the fiels CREATE_USER_ID
     */
    public void setOrderByCreateUserId(int direction);

    /**
     * sets the table to order by the fiels CREATE_TS
     */
    public void setOrderByCreateTs(int direction);

    /**
     * sets the table to order by the fiels UPDATE_USER_ID
     */
    public void setOrderByUpdateUserId(int direction);

    /**
     * sets the table to order by the fiels UPDATE_TS
     */
    public void setOrderByUpdateTs(int direction);

    /**
     * sets the table to order by the fiels DISPLAY_AREA_NM_TCD
     */
    public void setOrderByDisplayAreaNmTcd(int direction);

    /**
     * sets the table to order by the fiels DISPLAY_AREA_SN
     */
    public void setOrderByDisplayAreaSn(int direction);

    /**
     * Returns the starting point to load data
     */
    public int getLoadStartIndex();

    /**
     * sets the starting point to load data.
     */
    public void setLoadStartIndex(int loadStartIndex);

    /**
     * Returns the number of rows to read
     */
    public int getLoadCount();

    /**
     * sets the number of rows to load each time
     */
    public void setLoadCount(int loadCount);

    /**
     * gets the number of rows to be loaded for the last query performed
     */
    public int getLoadQueryCount();

    /**
     * Resets the db load attributes to there defaults
     */
    public void resetLoadVariables();
}
