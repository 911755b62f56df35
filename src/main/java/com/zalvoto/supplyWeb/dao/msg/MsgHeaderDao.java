package com.zalvoto.supplyWeb.dao.msg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for database access object for MSG_HEADER
 */
public interface MsgHeaderDao
{

	/**
	 * Load a single item from MSG_HEADER table.
	 * @param	msgHeaderId sought MsgHeader object
	 * @param con				Connection to load from
	 * @exception	ItemNotFoundException	Thrown if MSG_HEADER id not found
	 * @return		The loaded msgHeader.
	 */
	MsgHeaderBean load( long msgHeaderId, Connection con) throws ItemNotFoundException;

	/**
	 * Load all items from MSG_HEADER table.
	 * @param con				Connection to load from
	 * @exception	ItemNotFoundException if no items found
	 * @return		list of matching items
	 */
	Collection load( Connection con) throws ItemNotFoundException;
    
	/**
	 * Filter load of MSG_HEADER table. Note that setLoadStartIndex and setLoadCount()'s may have been
	 * previously used so the caller should reset as appropriate to load the full list required.
	 * @param	filter		Supplies the parameter data.
	 * @param con				Connection to load from
	 * @return		list of matching items
	 * @exception	ItemNotFoundException if no data match.
	 */
	Collection  filterLoad(MsgHeaderFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Filter load count of MSG_HEADER table
	 * @param filter         Supplies the parameter data. This is the Filter bean that contains the search parameters to be used
	 * in the load statement.
	 * @param con				Connection to load from
	 * @return		total number of items matching parameters in the filter bean.
	 * @exception ItemNotFoundException
	 */
    long filterLoadCount(MsgHeaderFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Create a row in MSG_HEADER table with supplied data.
     * @param	value The business object to be inserted into MSG_HEADER table
     * @param user				User for event generation.
     * @param con				Connection to store from
     * @exception	ItemAlreadyExistsException if insert would contravene table unique constraint.
     * @return		new pk for item created.
     */
    long create(MsgHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Create a row in MSG_HEADER table with supplied data as part of a batch statement.
     *
     * @param value         The business object to be inserted into MSG_HEADER table.
     * @param user          The user doing the update.
     */
    void addCreateToBatch(MsgHeaderBean value, User user);

    /**
     * Create a row in MSG_HEADER table as a child row requiring a parent's PK value
     * when embedding in batch.
     *
     * @param value         The business object to be inserted into MSG_HEADER table.
     * @param user          The user doing the update.
     */
    void addCreateToBatchChildOf(MsgHeaderBean value, User user);

    /**
     * Update a row in MSG_HEADER table with supplied data as part of a batch statement.
     * @param value         The business object to be updated in MSG_HEADER table.
     * @param user          The user doing the update.
     */
    void addUpdateToBatch(MsgHeaderBean value, User user);

	/**
	 * Get the current batch statement strings added for the object
	 * @return		Collection of batch element Strings in the object
	 */
	public Collection getBatchStrings();


    /**
     * Run all batch statements that have been built up.
     * @param con			Connection to store from
     * @throws ItemAlreadyExistsException if insert would contravene table unique constraint and the error code is recognised.
     */
    void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /**
   	 * Reset the current batch statement strings added, so it can be re-used
   	 */
   	public void resetBatch();

    /**
	 * Store an item into MSG_HEADER table.
	 * @param value				Data to be loaded.
     * @param user				User for event generation.
	 * @param con				Connection to store from
	 * @return		true if stored okay.
	 * @exception	StaleDataError if compareTs is enabled and the compare failed, 
	 *				SupplyWebSystemError  if database or data error.
	 * @exception	ItemAlreadyExistsException if update to record would result in 
	 *				Unique constraint primary/alternate key violation.	 
	 */
	boolean store(MsgHeaderBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Stores the MsgHeaderBean data into all rows that satisfy the search criteria of the filter.
	 * @param 	value					Data to be loaded
	 * @param 	filter					SQL parameters for load
	 * @param 	user					User for event generation.
	 * @param	con						Connection to load from
	 * @return 	true if store okay.
	 * @exception StaleDataError				SupplyWebSystemError 	if database or data error.
	 * @exception ItemAlreadyExistsException	if update to record would result in 
	 * 											Unique constraint primary/alternate key violation.
     **/
     boolean store( MsgHeaderBean value, MsgHeaderFilterBean filter, User user, Connection con)
     	throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Physically delete the single item in MSG_HEADER table with specified key.
	 * @param msgHeaderId primary key identifying item under glass
	 * @param con			Connection to remove from
	 * @return		true if deleted okay.
	 * @exception	ChildRowExistsException	if db has reference via FK constraints.
	 * @exception	SupplyWebSystemError  if database or data error.
	 */
	boolean remove(long msgHeaderId, Connection con) throws ChildRowExistsException;

	/**
	 * Physically delete the item in MSG_HEADER table represented by businessObject ref.
	 * @param 	value obj under glass
	 * @param 	con			Connection to remove from
	 * @return		true if deleted okay.
	 * @exception	ChildRowExistsException	if db has reference via FK constraints.
	 * @exception	SupplyWebSystemError  if database or data error.
	 */
    boolean remove( MsgHeaderBean value, Connection con)
   		throws ChildRowExistsException;

	/**
	 * Physically delete items in MSG_HEADER table that fulfil filter ref.
	 * @param 	filter obj under glass for matching
	 * @param 	con			Connection to remove from
	 * @return		true if deleted okay.
	 * @exception	ChildRowExistsException	if db has reference via FK constraints.
	 * @exception	SupplyWebSystemError  if database or data error.	 
	 */
   boolean remove( MsgHeaderFilterBean filter, Connection con)
	 	throws ChildRowExistsException;


    /**
	 * Removes all the MsgHeaderBeans identified by the given keys.
	 * @param msgHeaderIds				primary key collection identifying items to be removed
	 * @param con				Connection to remove against
	 * @return 	true if removed okay.
	 * @exception	ChildRowExistsException	if db has reference via FK constraints.
	 * @exception	SupplyWebSystemError  if database or data error.	 
	 */
    boolean remove( Collection msgHeaderIds, Connection con)
    			throws ChildRowExistsException;

	/**
	 * Return ORDER BY CLAUSE for load statement
	 * @return		String containing SQL ORDER BY statement.
	 */
	public String getOrderBy();

	/**
	 * Reset the order by clause for load statement
	 */
	public void resetOrderBy();



	/**
	 * Add ORDER BY optimisation clause for load statement for field MsgHeaderId
	 * using "natural" SQL ordering
	 */
	public void setOrderByMsgHeaderId();

	/**
	 * Add ORDER BY optimisation clause for load statement for field EzFacilitySupplierId
	 * using "natural" SQL ordering
	 */
	public void setOrderByEzFacilitySupplierId();

	/**
	 * Add ORDER BY optimisation clause for load statement for field CreateUserId
	 * using "natural" SQL ordering
	 */
	public void setOrderByCreateUserId();

	/**
	 * Add ORDER BY optimisation clause for load statement for field CreateTs
	 * using "natural" SQL ordering
	 */
	public void setOrderByCreateTs();

	/**
	 * Add ORDER BY optimisation clause for load statement for field UpdateUserId
	 * using "natural" SQL ordering
	 */
	public void setOrderByUpdateUserId();

	/**
	 * Add ORDER BY optimisation clause for load statement for field UpdateTs
	 * using "natural" SQL ordering
	 */
	public void setOrderByUpdateTs();

	/**
	 * Add ORDER BY optimisation clause for load statement for field CreationDate
	 * using "natural" SQL ordering
	 */
	public void setOrderByCreationDate();

	/**
	 * Add ORDER BY optimisation clause for load statement for field PublicationDate
	 * using "natural" SQL ordering
	 */
	public void setOrderByPublicationDate();

	/**
	 * Add ORDER BY optimisation clause for load statement for field ExpirationDate
	 * using "natural" SQL ordering
	 */
	public void setOrderByExpirationDate();

	/**
	 * Add ORDER BY optimisation clause for load statement for field TypeId
	 * using "natural" SQL ordering
	 */
	public void setOrderByTypeId();

	/**
	 * Add ORDER BY optimisation clause for load statement for field Subject
	 * using "natural" SQL ordering
	 */
	public void setOrderBySubject();

	/**
	 * Add ORDER BY optimisation clause for load statement for field RemovalRequestDate
	 * using "natural" SQL ordering
	 */
	public void setOrderByRemovalRequestDate();

	/**
	 * Add ORDER BY optimisation clause for load statement for field MailRead
	 * using "natural" SQL ordering
	 */
	public void setOrderByMailRead();

	/**
	 * Add ORDER BY optimisation clause for load statement for field MsgHeaderId
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByMsgHeaderId(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field EzFacilitySupplierId
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByEzFacilitySupplierId(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field CreateUserId
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByCreateUserId(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field CreateTs
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByCreateTs(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field UpdateUserId
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByUpdateUserId(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field UpdateTs
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByUpdateTs(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field CreationDate
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByCreationDate(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field PublicationDate
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByPublicationDate(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field ExpirationDate
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByExpirationDate(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field TypeId
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByTypeId(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field Subject
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderBySubject(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field RemovalRequestDate
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByRemovalRequestDate(int direction);

	/**
	 * Add ORDER BY optimisation clause for load statement for field MailRead
	 * @param 	direction 1==asc, 0==dsc
	 */
	public void setOrderByMailRead(int direction);

    /**
     * Return the start index position in rows for the next load query
     * @return		start index in rows for the load query
     */
	public int getLoadStartIndex();

	/**
	 * Set the start index position in rows before executing a load statement.
	 */
	public void setLoadStartIndex(int startIndex);

	/**
	 * Return the number of rows that will be loaded
	 * @return		total number of items that will be loaded by the load query
	 */
	public int getLoadCount();

	/**
	* Set the number of rows to be loaded before executing a load statement.
	*/
	public void setLoadCount(int count);

	/**
	 * Return the number of rows available to the load query.
	 * useful for pagination....
	 * @return		total number of items available for the load query
	 */
	public int getLoadQueryCount();

    /**
	 * Resets internal state data for load pagination.
     */
    public void resetLoadVariables();


}
