package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

public interface EvAlertMailQueueDao {

/** 
 * Loads the row of the EV_ALERT_MAIL_QUEUE table corresponding to the primary key 
 */
	public EvAlertMailQueueBean load (long pkEvAlertMailQueueId, Connection con) throws ItemNotFoundException;

/** 
 * Loads all rows from EV_ALERT_MAIL_QUEUE table.  
 */
	public Collection load (Connection con) throws ItemNotFoundException;

/** 
 * Loads all rows from EV_ALERT_MAIL_QUEUE table based on the filter 
 */
	public Collection filterLoad (EvAlertMailQueueFilterBean filter, Connection con) throws ItemNotFoundException;

/** 
 * Returns row count based on the filter 
 */
	public long filterLoadCount (EvAlertMailQueueFilterBean filter, Connection con) throws ItemNotFoundException;

/** 
 * Saves one row into the EV_ALERT_MAIL_QUEUE table.
 * @return the assigned EV_ALERT_MAIL_QUEUE_ID number
 */
	public long create (EvAlertMailQueueBean value, User user, Connection con) throws ItemAlreadyExistsException, IOException;

/** 
 * Adds the following row to the processing batch.  Use executeBatch to process
 */
	public void addCreateToBatch (EvAlertMailQueueBean value, User user);

/** 
 * Adds the following row to the processing batch.  Use executeBatch to process
 */
	public void addCreateToBatchChildOf (EvAlertMailQueueBean value, User user);

/** 
 * Adds the following row to the processing batch.  Use executeBatch to process
 */
	public void addUpdateToBatch (EvAlertMailQueueBean value, User user);

/** 
 * Returns the contents of the batch as a <code>Collection</code> Contains the sql statements which will be processed on execution
 */
	public Collection getBatchStrings();  

/** 
 * Executes the current batch of updates on EV_ALERT_MAIL_QUEUE
 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException; 

/** 
 * Clears the batch.
 */
	public void resetBatch(); 


/** 
 * Updates a row in the EV_ALERT_MAIL_QUEUE table.
 */
	public boolean store (EvAlertMailQueueBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException, IOException;

/** 
 * Updates rows in the EV_ALERT_MAIL_QUEUE table for the specified filter.
 */
	public boolean store (EvAlertMailQueueBean value, EvAlertMailQueueFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

/** 
 * Deletes a row from the EV_ALERT_MAIL_QUEUE table.
 */
	public boolean remove (long pkEvAlertMailQueueId, Connection con) throws ChildRowExistsException;

/** 
 * Deletes a row from the EV_ALERT_MAIL_QUEUE table.
 */
	public boolean remove (EvAlertMailQueueBean value, Connection con) throws ChildRowExistsException;

/** 
 * Deletes rows from the EV_ALERT_MAIL_QUEUE table.
 */
	public boolean remove (EvAlertMailQueueFilterBean filter, Connection con) throws ChildRowExistsException;

/** 
 * Deletes multiple rows from the EV_ALERT_MAIL_QUEUE table.
 */
	public boolean remove (Collection values, Connection con) throws ChildRowExistsException;
	
	public String getOrderBy();
	
	public void resetOrderBy();
	
	public void setOrderByEvAlertMailQueueId();

	public void setOrderByEzUserContactId();

	public void setOrderByCreateUserId();

	public void setOrderByCreateTs();

	public void setOrderByUpdateUserId();

	public void setOrderByUpdateTs();

	public void setOrderBySentCd();

	public void setOrderByFailureCountNo();

	public void setOrderByEmailAddrTx();

	public void setOrderBySubjectTx();

	public void setOrderByLastSendAttemptTs();

	public void setOrderByBodyTextBt();

	public void setOrderByAttachedFile();

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByEvAlertMailQueueId(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByEzUserContactId(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByCreateUserId(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByCreateTs(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByUpdateUserId(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByUpdateTs(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderBySentCd(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByFailureCountNo(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByEmailAddrTx(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderBySubjectTx(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByLastSendAttemptTs(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByBodyTextBt(int direction);

/** 
 * Sets the order by fields for the load methods.
 * @param direction the order by option - ASC or DESC.  Defaults to ASC.
 */
	public void setOrderByAttachedFile(int direction);

//	Load Collection set up information and methods	
	
	public int getLoadStartIndex();

/** 
 * Sets the starting index row for a filtered load on the EV_ALERT_MAIL_QUEUE table
 */
	public void setLoadStartIndex(int i);

	public int getLoadCount();

	/** 
 * Sets the the number of rows to return (maximum) for a filtered load on the EV_ALERT_MAIL_QUEUE table
 */
	public void setLoadCount(int i);

	/** 
 * Returns the number of rows returned in the last filtered condition load on the EV_ALERT_MAIL_QUEUE table
 */
	public int getLoadQueryCount();

	/** 
 * Resets the start and count variables.  Resets the query count to zero.
 */
	public void resetLoadVariables();

/** 
 * Loads at most the given number of rows from the EV_ALERT_MAIL_QUEUE table based on the filter
 */
	public Collection filterLoad (EvAlertMailQueueDao dao, String rowsToRetrieve, EvAlertMailQueueFilterBean filter, Connection con) throws ItemNotFoundException;

}
