package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/** Provide SC_LINE_ITEM_INDEX object persistence to database;
    communicate with a SC_LINE_ITEM_INDEX bean.

*/
public interface ScLineItemIndexDao
{
    /** Load the SC_LINE_ITEM_INDEX object by scLineItemIndexId.
        @param	scLineItemIndexId	ScLineItemIndex obj.
        @param	con	JDBC connection to perform db operation
        @return	SC_LINE_ITEM_INDEX bean obj
        @exception	ItemNotFoundException	if SC_LINE_ITEM_INDEX is not found
    */
    public ScLineItemIndexBean load(long scLineItemIndexId, Connection con)
            throws ItemNotFoundException;

    /** Load every entry of this table.
        @param	con	JDBC connection to perform db operation
        @return	Collection of ScLineItemIndexBean
        @exception	ItemNotFoundException	if SC_LINE_ITEM_INDEX is not found
    */
    public Collection load(Connection con)
            throws ItemNotFoundException;


    /** Use this to load with a filter bean; filters must be
        set before using.
        @param filter	ScLineItemIndexFilterBean obj such as ScLineItemIndexFilterBean
        @param con	JDBC connection to perform db operation
        @return		 collection list of ScLineItemIndexBean
        @exception	ItemNotFoundException
        @see	ScLineItemIndexFilterBean
    */
    public Collection filterLoad(ScLineItemIndexFilterBean filter, Connection con)
    		throws ItemNotFoundException;
    
    /** Get record count for the filter bean.
    	@param filter	ScLineItemIndexFilterBean obj such as ScLineItemIndexFilterBean
    	@param con	JDBC connection to perform db operation
    	@return 	The number of records for the filter bean.
    */
   	public long filterLoadCount(ScLineItemIndexFilterBean filter, Connection con)
   		throws ItemNotFoundException;

    /**
        Create a SC_LINE_ITEM_INDEX record based on the
        specified bean.

        @return SC_LINE_ITEM_INDEX ID of the record inserted.

        @exception	ItemAlreadyExistsException	if SC_LINE_ITEM_INDEX already exists
    */
    public long create(ScLineItemIndexBean bean, User user, Connection con)
            throws ItemAlreadyExistsException;

    /** Function to use when the primary key is to be included with the
		SQL insert.
	*/
	public void addCreateToBatch(ScLineItemIndexBean bean, User user);

    /**
        Assign a primary key to the bean; use this to make sure
        a parent object stored before its child objects
		are stored (necessary with prepared statements).
    */
    public void addCreateToBatchChildOf(ScLineItemIndexBean bean, User user);

	
	/** Add update statement to batch.
	*/
	public void addUpdateToBatch(ScLineItemIndexBean bean, User user);

	/** For debug purposes, return the strings in the batch. */
	public Collection getBatchStrings();

	/** Batch execute. */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	
	/** Reset the batch. */
	public void resetBatch();


	
    /**
        Store the information contained in this bean into the database.
        If optimistic locking has been enabled for this bean, use
        the updateTimestamp of this bean to ensure that the data being
        overwritten in the database corresponds to the data that was
        loaded into this bean. If not, throw a StaleDataError.

		@return whether the store was successful.
        @exception	ItemAlreadyExistsException
        @exception	StaleDataError
    */
    public boolean store(ScLineItemIndexBean bean, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
        Update form's fields which are not empty to the database.

        @param	updated_fields	bean to update to the database. It may
                            only contain fields identical to original one
        @param  filter		bean, it must declare opearation of every field:
            				FilterBeanOp.IS_NULL:		field not input
                            FilterBeanOp.IS_NOT_NULL:	field is input
							FilterBeanOp.IS_EQUAL:	field is checked and not changed
		@param	current_user	ID of user making this update
		@param	con	Connection to database
        @return true if the record is found in the data base and can be udpated.
        @exception	ItemAlreadyExistsException
        @exception	StaleDataError
    */

    public boolean store(ScLineItemIndexBean updated_fields, ScLineItemIndexFilterBean filter,
            User current_user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;
    
    
    
    /**
    	Delete the information contained in this bean from the database.

        @param	scLineItemIndexId	SC_LINE_ITEM_INDEX's ID of database rec must not be empty
        @param  con        Connection to the database
		@return whether the delete was successful.
        @exception ChildRowExistsException if a child row exists in some table
    */
    public boolean remove(long scLineItemIndexId, Connection con)
    	throws ChildRowExistsException;


    /**
    	Delete the information contained in this bean from the database.

        @param	bean	SC_LINE_ITEM_INDEX object, try to delete its coresponding record in the database
        @param  con        Connection to the database
		@return whether the delete was successful.
        @exception ChildRowExistsException if a child row exists in some table
    */
	public boolean remove(ScLineItemIndexBean bean, Connection con)
    	throws ChildRowExistsException;
	
	
    /**
    	Delete all rows which matchs filter bean.

        @param	filter		bean, it must declare opearation of every field:
            				FilterBeanOp.IS_NULL:		field not input
                            FilterBeanOp.IS_NOT_NULL:	field is input
							FilterBeanOp.IS_EQUAL:	field is checked and not changed
		@param	con    Connection to database
        @return true if anything deleted.
        @exception	ChildRowExistsException
		
    */
	
    public boolean remove(ScLineItemIndexFilterBean filter, 
            Connection con)
            								throws ChildRowExistsException;

    /**
    	Call remove every item in the collection of SC_LINE_ITEM_INDEX base.

        This function requires a valid database connection con where the
        database trasaction could be commited and rollback.

        @param	items	A collection of SC_LINE_ITEM_INDEX base.
        @param	con		A valid connection where the database trasaction
                        could be commit and rollback.
        @return	everything is fine
        @exception	ChildRowExistsException if a child row exists in some table
    */
    public boolean remove(Collection items, Connection con)
    	throws ChildRowExistsException;

	/** Get ORDER BY clause.
        @return		ORDER by clause.
    */
    public String getOrderBy();


    /** Reset ORDER BY clause. */
    public void resetOrderBy();


    /** Set ORDER BY scLineItemIndexId ascending. */
    public void setOrderByScLineItemIndexId();

    /** Set ORDER BY lineItemIndexTxTcd ascending. */
    public void setOrderByLineItemIndexTxTcd();

    /** Set ORDER BY createUserId ascending. */
    public void setOrderByCreateUserId();

    /** Set ORDER BY createTs ascending. */
    public void setOrderByCreateTs();

    /** Set ORDER BY updateUserId ascending. */
    public void setOrderByUpdateUserId();

    /** Set ORDER BY updateTs ascending. */
    public void setOrderByUpdateTs();

    /** Set ORDER BY scLineItemIndexId.
     	@param direction 0 for none, 1 for ascending, 2 for descending.
    */
    public void setOrderByScLineItemIndexId(int direction);

    /** Set ORDER BY lineItemIndexTxTcd.
     	@param direction 0 for none, 1 for ascending, 2 for descending.
    */
    public void setOrderByLineItemIndexTxTcd(int direction);

    /** Set ORDER BY createUserId.
     	@param direction 0 for none, 1 for ascending, 2 for descending.
    */
    public void setOrderByCreateUserId(int direction);

    /** Set ORDER BY createTs.
     	@param direction 0 for none, 1 for ascending, 2 for descending.
    */
    public void setOrderByCreateTs(int direction);

    /** Set ORDER BY updateUserId.
     	@param direction 0 for none, 1 for ascending, 2 for descending.
    */
    public void setOrderByUpdateUserId(int direction);

    /** Set ORDER BY updateTs.
     	@param direction 0 for none, 1 for ascending, 2 for descending.
    */
    public void setOrderByUpdateTs(int direction);

	/** Get the start index to get rows. */
	public int getLoadStartIndex();
	
	/** Set the start index to get rows. 
	 * 	@param startIndex to get rows. 
	*/
	public void setLoadStartIndex(int startIndex);

	/** Get the number to get rows. */
	public int getLoadCount();

	/** Set the number to get rows. 
	 * @param count number to get rows. 
	*/
	public void setLoadCount(int count);
	
	/** Get the number of rows from last query.
	 * @return number of rows from last query.
	 */
	public int getLoadQueryCount(); 

	/** Reset load variables .
	*/
	public void resetLoadVariables();
}
