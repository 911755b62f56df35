package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This class is designed to handle CRUD operations on the RL_FLEX_FIELD_REQ_DATA table
 */
public interface RlFlexFieldReqDataDao {
	
	/**
	 * Loads a row from the RlFlexFieldReqData table
	 */
	public abstract RlFlexFieldReqDataBean load(long pk, Connection con) throws ItemNotFoundException ;

	/**
	 * Loads all the rows from the RlFlexFieldReqData table
	 */
	public abstract Collection load(Connection con) throws ItemNotFoundException ;

	/**
	 * Loads all the rows from the RlFlexFieldReqData table that match filter criteria
	 */
	public abstract Collection filterLoad(RlFlexFieldReqDataFilterBean filter, Connection con) throws ItemNotFoundException ;

	/**
	 * Returns the number of rows in the RlFlexFieldReqData table that would be
	 * returned by filterLoad(RlFlexFieldReqDataFilterBean filter, Connection con)
	 */
	public abstract long filterLoadCount(RlFlexFieldReqDataFilterBean filter, Connection con) throws ItemNotFoundException ;

	/**
	 * Stores a row in the RlFlexFieldReqData table
	 * @return the primary key of the new RlFlexFieldReqData row
	 */
	public abstract long create(RlFlexFieldReqDataBean value, User user, Connection con) throws ItemAlreadyExistsException;
	/**
	 * Adds the insert of a row in the RlFlexFieldReqData table to the batch
	 */
	public abstract void addCreateToBatch(RlFlexFieldReqDataBean value, User user);
	/**
	 * Adds the insert of a row in the RL_FLEX_FIELD_REQ_DATA table to the batch,
	 * linked to the parent RL_REQUIREMENT row created earlier in the batch
	 */
	public abstract void addCreateToBatchChildOf(RlFlexFieldReqDataBean value, User user);
	/**
	 * Adds the update of an existing row in RL_FLEX_FIELD_REQ_DATA to the batch
	 */
	public abstract void addUpdateToBatch(RlFlexFieldReqDataBean value, User user) ;
	/**
	 * Gets a List of Strings representing the sql statements that were
	 * added to the batch.
	 */
	public abstract Collection getBatchStrings() ;
	/**
	 * Executes a batch of SQL statements against the database table 
	 * RL_FLEX_FIELD_REQ_DATA
	 */
	public abstract void executeBatch(Connection con) throws ItemAlreadyExistsException ;
	/**
	 * Resets (clears) the addCreate and the addUpdate batch
	 */
	public abstract void resetBatch() ;
	/**
	 * Updates an existing row in RL_FLEX_FIELD_REQ_DATA
	 */
	public abstract boolean store(RlFlexFieldReqDataBean value, User user, Connection con) 
	throws StaleDataError, ItemAlreadyExistsException ;
	/**
	 * Updates an existing row in RL_FLEX_FIELD_REQ_DATA which meets the filter criteria
	 */
	public abstract boolean store(RlFlexFieldReqDataBean value, RlFlexFieldReqDataFilterBean filter, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException ;
	/**
	 * Removes a row in RL_FLEX_FIELD_REQ_DATA
	 * that matches the pk provided
	 */
	public abstract boolean remove(long pk, Connection con) throws ChildRowExistsException;
	/**
	 * Removes the row in RL_FLEX_FIELD_REQ_DATA
	 * that matches the bean provided
	 */
	public abstract boolean remove(RlFlexFieldReqDataBean value, Connection con) throws ChildRowExistsException ;
	/**
	 * Removes all the rows in RL_FLEX_FIELD_REQ_DATA
	 * that match the filter criteria provided
	 */
	public abstract boolean remove(RlFlexFieldReqDataFilterBean filter, Connection con) throws ChildRowExistsException ;
	/**
	 * Removes all the rows in RL_FLEX_FIELD_REQ_DATA
	 * that match the values provided
	 */
	public abstract boolean remove(Collection values, Connection con) throws ChildRowExistsException ;

	/**
	 * This method returns the String used as the 'order by' statement when
	 * querying RL_FLEX_FIELD_REQ_DATA
	 * @return String
	 */
	public abstract String getOrderBy();
	
	/**
	 * This method resets the order by statement back to default.
	 *
	 */
	public abstract void resetOrderBy();
	
	/**
	 * This method sets order by as RL_FLEX_FIELD_REQ_DATA_ID
	 */
	public abstract void setOrderByRlFlexFieldReqDataId();
	/**
	 * This method sets order by as RL_REQUIREMENT_ID
	 */
	public abstract void setOrderByRlRequirementId();
	/**
	 * This method sets order by as EZ_FLEX_FIELD_DEFN_ID
	 */
	public abstract void setOrderByEzFlexFieldDefnId();
	/**
	 * This method sets order by as CREATE_TS
	 */
	public abstract void setOrderByCreateTs();
	/**
	 * This method sets order by as CREATE_USER_ID
	 */
	public abstract void setOrderByCreateUserId();
	/**
	 * This method sets order by as UPDATE_TS
	 */
	public abstract void setOrderByUpdateTs();
	/**
	 * This method sets order by as UPDATE_USER_ID
	 */
	public abstract void setOrderByUpdateUserId();
	/**
	 * This method sets order by as FLEX_FIELD_DATA_TX
	 */
	public abstract void setOrderByFlexFieldDataTx();
	/**
	 * This method sets order by as RL_FLEX_FIELD_REQ_DATA_ID in the given order
	 */
	public abstract void setOrderByRlFlexFieldReqDataId(int direction);
	/**
	 * This method sets order by as RL_REQUIREMENT_ID in the given order
	 */
	public abstract void setOrderByRlRequirementId(int direction);
	/**
	 * This method sets order by as EZ_FLEX_FIELD_DEFN_ID in the given order
	 */
	public abstract void setOrderByEzFlexFieldDefnId(int direction);
	/**
	 * This method sets order by as CREATE_TS in the given order
	 */
	public abstract void setOrderByCreateTs(int direction);
	/**
	 * This method sets order by as CREATE_USER_ID in the given order
	 */
	public abstract void setOrderByCreateUserId(int direction);
	/**
	 * This method sets order by as UPDATE_TS in the given order
	 */
	public abstract void setOrderByUpdateTs(int direction);
	/**
	 * This method sets order by as UPDATE_USER_ID in the given order
	 */
	public abstract void setOrderByUpdateUserId(int direction);
	/**
	 * This method sets order by as FLEX_FIELD_DATA_TX in the given order
	 */
	public abstract void setOrderByFlexFieldDataTx(int direction);
	
	/**
	 * Paging window for the load methods: the start index of the first row returned; only the
	 * abstract accessors are declared here, so the range and default come from the implementation.
	 */
	public abstract int getLoadStartIndex();
	public abstract void setLoadStartIndex(int startIndex);
	/**
	 * Maximum number of rows a paged load returns, used together with the start index.
	 */
	public abstract int getLoadCount();
	public abstract void setLoadCount(int count);
	
	/**
	 * Count reported by the last paged query; resetLoadVariables clears the start index, count and
	 * this value so the next load is not paged by leftovers.
	 */
	public abstract int getLoadQueryCount();
	public abstract void resetLoadVariables();
}
