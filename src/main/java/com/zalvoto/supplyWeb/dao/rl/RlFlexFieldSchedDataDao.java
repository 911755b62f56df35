package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/** The Dao interface for database operations on RL_FLEX_FIELD_SCHED_DATA and corresponding
 * RlFlexFieldSchedDataBean.
 */
public interface RlFlexFieldSchedDataDao {

	/**Will populate the RlFlexFieldSchedDataBean with all data elements from
	 * the view or table that map to it.
	 * @param pk The primary key of the bean to load.
	 * @param connection A connection.
	 * @return the loaded RlFlexFieldSchedDataBean.
	 * @exception ItemNotFoundException thrown if requested pk does not exist.
	 */
	public RlFlexFieldSchedDataBean load( long pk, Connection connection )
		throws ItemNotFoundException ;
	
	/**Will return all rows from the view or table that map to the
	 * RlFlexFieldSchedDataBeans in an unspecified order.
	 * <p>
	 * @param connection A connection.
	 * @return list of RlFlexFieldSchedDataBeans, or an empty collection if no underlying
	 * items in database exist.
	 */
	public Collection load( Connection connection )
		throws ItemNotFoundException ;
	
	/**Will return rows from the RL_FLEX_FIELD_SCHED_DATA view or table that match the bean filter in an unspecified order.
	 * <p>
	 * @param filter A RlFlexFieldSchedDataFilterBean with the search params set to populate the List.
	 * @param connection A connection.
	 * @return list of RlFlexFieldSchedDataBeans, or an empty collection if no underlying
	 * items in database exist.
	 */
	public Collection filterLoad( RlFlexFieldSchedDataFilterBean filter, Connection connection )
		throws ItemNotFoundException ;
	
	/**Will return the total number of rows that contain the filtered data from the view or
	 * table that map to the RlFlexFieldSchedDataBean.
	 * <p>
	 * @param filter A RlFlexFieldSchedDataFilterBean with the search params set to populate the List.
	 * @param connection A connection.
	 * @return the total number of rows in the View that contain the filtered data.
	 */
	public long filterLoadCount( RlFlexFieldSchedDataFilterBean filter, Connection connection )
		throws ItemNotFoundException ;
	
	/**Will write the RlFlexFieldSchedDataBean into a new row in the table that map
	 * to the bean.
	 * @param connection A connection.
	 * @return the new key.
	 * @exception ItemAlreadyExistsException thrown if the sql violates an index that does not allow duplcate entries.
	 */
	public long create( RlFlexFieldSchedDataBean value, User user, Connection connection )
		throws ItemAlreadyExistsException ;

	/**Will write the RlFlexFieldSchedDataBean into the RlFlexFieldSchedDataDao object to be executed
	 * as in one round trip after executeBatch is called.
	 */
	public void addCreateToBatch( RlFlexFieldSchedDataBean value, User user );
	/**Will write the RlFlexFieldSchedDataBean into the RlFlexFieldSchedDataDao object to be executed
	 * as in one round trip after executeBatch is called ONLY after the parent of the value
	 * has been added to the batch process.
	 */ 
	public void addCreateToBatchChildOf( RlFlexFieldSchedDataBean value, User user );
	/**Will write the RlFlexFieldSchedDataBean into the RlFlexFieldSchedDataDao object to be executed
	 * as in one round trip after executeBatch is called.
	 */
	public void addUpdateToBatch( RlFlexFieldSchedDataBean value, User user );
	/** Exposes the String statements that would be added to a java.sql.Statement batch process before executing
	 * the batch process.
	 * @return Collection<String> of the SQL statements.
	 */
	public Collection getBatchStrings();
	/**Executes the statements added to the batch process.
	 * @param connection A connection.
	 * @exception ItemAlreadyExistsException thrown if the sql violates an index that does not allow duplcate entries.
	 */
	public void executeBatch( Connection connection )
		throws ItemAlreadyExistsException;

	/** Resets the batch process so the Dao can be reused. */
	public void resetBatch();

	/**Will write the RlFlexFieldSchedDataBean to the row in the table that map
	 * to the bean. Uses RlFlexFieldSchedDataBean.getPk() to tell which row to update.
	 * @param connection A connection.
	 * @return true if the row was updated. False if it was not.
	 * @exception ItemAlreadyExistsException thrown if the sql violates an index that does not allow duplcate entries.
	 */
	public boolean store( RlFlexFieldSchedDataBean value, User user, Connection connection )
		throws StaleDataError, ItemAlreadyExistsException;

	/**Will update all rows in the table that map to the RlFlexFieldSchedDataBean with the matching filter.
	 * @param value A RlFlexFieldSchedDataBean with data to be updated in all rows.
	 * @param filter A RlFlexFieldSchedDataFilterBean with params set for the matching rows to the update.
	 * @param connection A connection.
	 * @exception ItemAlreadyExistsException thrown if the sql violates an index that does not allow duplcate entries.
	 */
	public boolean store( RlFlexFieldSchedDataBean value, RlFlexFieldSchedDataFilterBean filter, User user, Connection connection )
		throws StaleDataError, ItemAlreadyExistsException;

	/**Will delete a single row in the table that map to the RlFlexFieldSchedDataBean.
	 * @param key The primary key of the bean to delete.
	 * @param connection A connection.
	 * @return true if one row was deleted. False if no rows were deleted.
	 * @exception ChildRowExistsException thrown if child records exist for the row to remove.
	 */
	public boolean remove( long key, Connection connection )
		throws ChildRowExistsException;
	
	/**Will delete a single row in the table that map to the RlFlexFieldSchedDataBean.
	 * @param value A RlFlexFieldSchedDataBean with a primary key set to the row to delete.
	 * @param connection A connection.
	 * @return true if one row was deleted. False if no rows were deleted.
	 * @exception ChildRowExistsException thrown if child records exist for the row to remove.
	 */
	public boolean remove( RlFlexFieldSchedDataBean value, Connection connection )
		throws ChildRowExistsException;

	/**Will delete all rows in the table that map to the RlFlexFieldSchedDataBean with the matching filter.
	 * @param filter A RlFlexFieldSchedDataFilterBean with the search params set for the matching rows to the delete.
	 * @param connection A connection.
	 * @exception ChildRowExistsException thrown if child records exist for the rows to remove.
	 */
	public boolean remove( RlFlexFieldSchedDataFilterBean filter, Connection connection )
		throws ChildRowExistsException;

	/** Will delete all rows in the table that map to the RlFlexFieldSchedDataBean that are contained in
	 * the List of primary key Longs or RlFlexFieldSchedDataBeans.
	 * @param beans A List of primary key Longs or RlFlexFieldSchedDataBeans.
	 * @param connection A connection.
	 * @exception ChildRowExistsException thrown if child records exist for the rows to remove.
	 */
	public boolean remove( Collection beans, Connection connection )
		throws ChildRowExistsException;

	/**Used only to describe the RlFlexFieldSchedDataBean Dao mappings.
	 */
	public String getOrderBy();

	/** Will wipe any loaded orderby information. */
	public void resetOrderBy();

	/** Will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getPk().*/
	public void setOrderByRlFlexFieldSchedDataId();
	/** Will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getRlScheduleId().*/
	public void setOrderByRlScheduleId();
	/** Will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getEzFlexFieldDefnId().*/
	public void setOrderByEzFlexFieldDefnId();
	/** Will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getCreateTs().*/
	public void setOrderByCreateTs();
	/** Will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getCreateUserId().*/
	public void setOrderByCreateUserId();
	/** Will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getUpdateTs().*/
	public void setOrderByUpdateTs();
	/** Will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getUpdateUserId().*/
	public void setOrderByUpdateUserId();
	/** Will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getFlexFieldValueTx().*/
	public void setOrderByFlexFieldValueTx();

	/** If sortOrder > 0 will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getPk().
	 * If sortOrder <= 0 will set the sort order of the RlFlexFieldSchedDataBeans to the descending order of the value returned by getPk().
	 */
	public void setOrderByRlFlexFieldSchedDataId( int direction );
	/** If sortOrder > 0 will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getRlScheduleId().
	 * If sortOrder <= 0 will set the sort order of the RlFlexFieldSchedDataBeans to the descending order of the value returned by getRlScheduleId().
	 */
	public void setOrderByRlScheduleId( int direction );
	/** If sortOrder > 0 will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getEzFlexFieldDefnId().
	 * If sortOrder <= 0 will set the sort order of the RlFlexFieldSchedDataBeans to the descending order of the value returned by getEzFlexFieldDefnId().
	 */
	public void setOrderByEzFlexFieldDefnId( int direction );
	/** If sortOrder > 0 will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getCreateTs().
	 * If sortOrder <= 0 will set the sort order of the RlFlexFieldSchedDataBeans to the descending order of the value returned by getCreateTs().
	 */
	public void setOrderByCreateTs( int direction );
	/** If sortOrder > 0 will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getCreateUserId().
	 * If sortOrder <= 0 will set the sort order of the RlFlexFieldSchedDataBeans to the descending order of the value returned by getCreateUserId().
	 */
	public void setOrderByCreateUserId( int direction );
	/** If sortOrder > 0 will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getUpdateTs().
	 * If sortOrder <= 0 will set the sort order of the RlFlexFieldSchedDataBeans to the descending order of the value returned by getUpdateTs().
	 */
	public void setOrderByUpdateTs( int direction );
	/** If sortOrder > 0 will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getUpdateUserId().
	 * If sortOrder <= 0 will set the sort order of the RlFlexFieldSchedDataBeans to the descending order of the value returned by getUpdateUserId().
	 */
	public void setOrderByUpdateUserId( int direction );
	/** If sortOrder > 0 will set the sort order of the RlFlexFieldSchedDataBeans to the ascending order of the value returned by getFlexFieldValueTx().
	 * If sortOrder <= 0 will set the sort order of the RlFlexFieldSchedDataBeans to the descending order of the value returned by getFlexFieldValueTx().
	 */
	public void setOrderByFlexFieldValueTx( int direction );

	/**Will return the start index value for the load methods to start with a call to next().
	 * This is a utility method.
	 */
	public int getLoadStartIndex();

	/**Will set the starting position, using a call to next(), for the rows
	 * retrieved from the table for each load method call. Example: setting this value 
	 * to 20 will cause the first call to next() to be made on the 20th row in the result set
	 * for the RlFlexFieldSchedDataBean.
	 * Important: call resetLoadVariables() or this value will continue to be used!
	 */
	public void setLoadStartIndex( int startIndex );

	/**Will return the number of rows to load.
	 */
	public int getLoadCount();

	/**Will set the number of RlFlexFieldSchedDataBeans returned in a load method.
	 * Important: call resetLoadVariables() or this value will continue to be used!
	 */
	public void setLoadCount( int loadCount );

	/**Will return the number of RlFlexFieldSchedDataBeans from the entire query, regardless
	 * of the number of RlFlexFieldSchedDataBeans loaded into the Collection.
	 */
	public int getLoadQueryCount();

	/**Resets the load method variables (start index and number of records returned).
	 */
	public void resetLoadVariables();

}
