package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface KbStatusDao    
{ 
    /**
     * loads and returns KbStatusBean for the specified primary key value.
     * 
     * @param pk - unique key value for KbStatus
     * @return - KbStatus
     * @throws ItemNotFoundException - there is no record in the database with matching keys.
     */
    public KbStatusBean load( long pk, Connection con ) throws ItemNotFoundException;

    
    /**
     * Returns all records in the database mapped to beans.
     * 
     * @param con - an optional connection to the database.
     * @return a collection of KbStatusBean
     */
    public Collection load( Connection con )  throws ItemNotFoundException;

    
    /**
     * Retrieves the data as a Collection of KbStatusBean objects. This method requires a filter object with one or more criteria to create the
     * appropriate SQL to load data.
     * 
     * @param filter - used to restrict the scope of rows that are retrieved.
     * @param con - an optional connection to the database.
     * @return a collection of KbStatusBean
     */
    public Collection filterLoad( KbStatusFilterBean filter, Connection con ) throws ItemNotFoundException;

    
    /**
     * Returns a count of the rows matching the filter.
     * 
     * @param filter - used to restrict the scope of rows that are counted.
     * @param con - an optional connection to the database.
     * @return number of rows matching the filter.
     * @throws ItemNotFoundException - thrown if no rows are found matching the load parameters specified.
     */
    public long filterLoadCount( KbStatusFilterBean filter, Connection con )
            throws ItemNotFoundException;


    /**
     * inserts a new row into the table and returns index of newly created record.<br>
     * all fields except index are stored.
     * 
     * @param value - KbStatus - bean representing the record to copy to the database.
     * @return the index of the newly created record or -1 if the value object could not be successfully created.
     * @throws ItemAlreadyExistsException - a record with matching unique keys already exists.
     */
    public long create( KbStatusBean value, User user, Connection conToUse ) 
        throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException ;

    public void addCreateToBatch( KbStatusBean value , User user );

    public void addCreateToBatchChildOf( KbStatusBean value , User user );

    public void addUpdateToBatch( KbStatusBean value , User user );

    public Collection getBatchStrings();

    public void executeBatch( Connection con )
            throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

    public void resetBatch();

    
    /**
     * updates the record associated with the unique identifying columns in KbStatusBean. All fields except keys will be stored.
     * 
     * @param value - KbStatus - bean representing the record to be updated in the database.
     * @throws StaleDataError - thrown if the record in the database has been updated since it was retrieved for update.
     */
    public boolean store( KbStatusBean value, User user, Connection con ) 
        throws StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException ;

    
    /**
     * updates the record associated with the unique identifying columns in KbStatusBean. All fields except keys will be stored.
     * 
     * @param value - KbStatus - bean representing the record to be updated in the database.
     * @throws StaleDataError - thrown if the record in the database has been updated since it was retrieved for update.
     */
    public boolean store( KbStatusBean value, KbStatusFilterBean filter, User user, Connection con ) 
        throws StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException ;

    
    /**
     * removes the record matching the primary keys from the database.
     * 
     * @param pk - unique key value for KbStatus
     * @throws ChildRowExistsException - thrown if a key constraint violation occurs ( i.e. if permitting this operation would leave an orphaned
     *         record in a bean contained in this aggregate lifecycle ) .
     */
    public boolean remove( long pk, Connection con ) 
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException ;


    /**
     * removes the records represented by value from the database. 
     * 
     * @param value - bean representing the record to remove.
     * @throws ChildRowExistsException - thrown if a key constraint violation occurs ( i.e. if permitting this operation would leave an orphaned
     *         record in a bean contained in this aggregate lifecycle ) .
     */
    public boolean remove( KbStatusBean value, Connection con )
            throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
    
    /**
     * removes the records in the database that match the filter. 
     * 
     * @param filter - expresses criteria that will be used to load records to remove. ( conditions expressed in this filter are 
     * used to construct a 'delete...where'-sql update ).
     * @throws ChildRowExistsException - thrown if a key constraint violation occurs ( i.e. if permitting this operation would leave an orphaned
     *         record in a bean contained in this aggregate lifecycle ) .
     */
    public boolean remove( KbStatusFilterBean filter, Connection con )
            throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

    
    /**
     * removes the records in the database contained in the Collection parameter. 
     * 
     * @param beans - a Collection containing KbStatusBean beans used to construct and 
     * execute the required 'delete...where'-sql update ).
     * @throws ChildRowExistsException - thrown if a key constraint violation occurs ( i.e. if permitting this operation would leave an orphaned
     *         record in a bean contained in this aggregate lifecycle ) .
     */
    public boolean remove( Collection beans, Connection con )
            throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;


    /**
     * Getter and setter methods for order by fields.
     */
    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByKbStatusId();

    public void setOrderByCreateUserId();

    public void setOrderByCreateTs();

    public void setOrderByUpdateUserId();

    public void setOrderByUpdateTs();

    public void setOrderByKbStatusSn();

    public void setOrderByStatusTcd();


    public void setOrderByKbStatusId( int direction );

    public void setOrderByCreateUserId( int direction );

    public void setOrderByCreateTs( int direction );

    public void setOrderByUpdateUserId( int direction );

    public void setOrderByUpdateTs( int direction );

    public void setOrderByKbStatusSn( int direction );

    public void setOrderByStatusTcd( int direction );


    /**
     * Getter and setter methods for internal incremental row loading variables.
     */
    public int getLoadStartIndex();


    public void setLoadStartIndex( int loadStartIndex );


    public int getLoadCount();


    public void setLoadCount( int loadCount );


    public int getLoadQueryCount();


    public void resetLoadVariables();

}
