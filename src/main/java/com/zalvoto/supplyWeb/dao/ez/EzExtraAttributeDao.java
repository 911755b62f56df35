package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This EzExtraAttributeDao interface provides basic DAO operations for the EzExtraAttribute class.
 * <p>Any method in this DAO which supports filtering takes a EzExtraAttributeFilterBean as a parameter
 * holding filtering instructions.
 * <p>The batch methods collect statements in an internal batch, which is run by executeBatch
 * and cleared by resetBatch.
 */
public interface EzExtraAttributeDao {

	/**
	 * Loads the specified EzExtraAttributeBean from the database.
	 * @param id
	 * @param con
	 * @return loaded ezExtraAttribute
	 * @throws ItemNotFoundException
	 */
	public abstract EzExtraAttributeBean load(long id, Connection con) throws ItemNotFoundException;

	/**
	 * Loads a collection of EzExtraAttributeBeans stored in the data store, from the
	 * database.
	 * @param con
	 * @return loaded ezExtraAttributes
	 * @throws ItemNotFoundException
	 */
	public abstract Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Loads a collection of EzExtraAttributeBeans stored in the data store
	 * matching the provided filter, from the database.
	 * @param ezExtraAttributeFilter
	 * @param con
	 * @return loaded ezExtraAttributes
	 * @throws ItemNotFoundException
	 */
	public abstract Collection filterLoad(EzExtraAttributeFilterBean ezExtraAttributeFilter, Connection con) throws ItemNotFoundException;

	/**
	 * Performs a count() on a collection of EzExtraAttributeBeans stored in the data store
	 * matching the provided filter, from the database.
	 * @param ezExtraAttributeFilter
	 * @param con
	 * @return count of load 
	 * @throws ItemNotFoundException
	 */
	public abstract long filterLoadCount(EzExtraAttributeFilterBean ezExtraAttributeFilter, Connection con) throws ItemNotFoundException;

	/**
	 * Creates a new EzExtraAttribute in the Database.
	 * @param ezExtraAttribute
	 * @param auditUser
	 * @param con
	 * @throws ItemAlreadyExistsException
	 * @return id of the inserted bean
	 */
	public abstract long create(EzExtraAttributeBean ezExtraAttribute, User auditUser, Connection con)
			throws ItemAlreadyExistsException;

    //------------------ Create Batch Functionality -----------------
    /** Adds a create statement for the bean to the internal query batch.
     * 
     * @param ezExtraAttribute EzExtraAttribute to be added to the create batched queries.
     * @param auditUser audit user for the bean.
     */
    public abstract void addCreateToBatch(EzExtraAttributeBean ezExtraAttribute, User auditUser);

    /** Adds a create statement for the bean, as the child of an owner bean, to the internal query batch.
     * 
     * @param ezExtraAttribute EzExtraAttribute to be added to the create batched queries.
     * @param auditUser audit user for the bean.
     */
    public abstract void addCreateToBatchChildOf(EzExtraAttributeBean ezExtraAttribute, User auditUser);

    /** Adds an update statement for the bean to the internal query batch.
     * @param ezExtraAttribute EzExtraAttribute to be added to the (update) batched queries.
     * @param auditUser audit user for the bean.
     */
    public abstract void addUpdateToBatch(EzExtraAttributeBean ezExtraAttribute, User auditUser);

    /** Gets the internal batch sql statements in string format. */
    public abstract Collection getBatchStrings();

    /** This method will execute the internal query batch list using the connection provided.
     * @param con the database connection to use.
     * @throws ItemAlreadyExistsException
     */
    public abstract void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /** Clears the internal batch query list. */
    public abstract void resetBatch();

	//------------------ end of Batch Functionality -----------------

	/**
	 * Stores the provided EzExtraAttribute.
	 * @param ezExtraAttribute
	 * @param auditUser
	 * @param con
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 * @return boolean success status of store operation
	 */	
    public abstract boolean store(EzExtraAttributeBean ezExtraAttribute, User auditUser, Connection con) throws StaleDataError,
			ItemAlreadyExistsException;

	/** Stores the provided bean into the record identified by a filter.
	 * @param ezExtraAttributeBean bean holding the data to store.
	 * @param filter filter identifying the record.
	 * @param auditUser
	 * @param con
	 * @return boolean success status of store operation
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */	 
	public abstract boolean store(EzExtraAttributeBean ezExtraAttributeBean, EzExtraAttributeFilterBean filter, User auditUser, Connection con) throws StaleDataError,ItemAlreadyExistsException;

	/**
	 * Deletes the selected EzExtraAttributeBean from the database.
	 * @param id
	 * @param con
	 * @throws ChildRowExistsException
	 */
	public abstract boolean remove(long id, Connection con)
			throws ChildRowExistsException;
	/**
	 * Deletes the provided EzExtraAttributeBean from the database.
	 * @param ezExtraAttribute
	 * @param con
	 * @throws ChildRowExistsException
	 */
	public abstract boolean remove(EzExtraAttributeBean ezExtraAttribute, Connection con)
			throws ChildRowExistsException;
	/**
	 * Deletes records from database using the filter (eg for a delete all after filtering). 
	 * @param ezExtraAttributeFilter
	 * @param con
	 * @throws ChildRowExistsException
	 */
	public abstract boolean remove(
			EzExtraAttributeFilterBean ezExtraAttributeFilter, Connection con)
			throws ChildRowExistsException;

	/**
	 * Deletes a set of EzExtraAttributeBeans from the database.
	 * @param ids
	 * @param con
	 * @throws ChildRowExistsException
	 */
	public abstract boolean remove(Collection ids, Connection con)
			throws ChildRowExistsException;

	/** Gets the current order by statement. */
	public abstract String getOrderBy();
	
	/** Resets the order by. */ 
	public abstract void resetOrderBy();

	/** Orders loads by EzExtraAttributeId. */
	public abstract void setOrderByEzExtraAttributeId();
	
	/** Orders loads by EzExtraAttributeGroupId. */
	public abstract void setOrderByEzExtraAttributeGroupId();
	
	/** Orders loads by KeyNm. */
	public abstract void setOrderByKeyNm();
	
	/** Orders loads by ValueTx. */
	public abstract void setOrderByValueTx();
	
	/** Orders loads by CreateUserId. */
	public abstract void setOrderByCreateUserId();
	
	/** Orders loads by CreateTs. */
	public abstract void setOrderByCreateTs();
	
	/** Orders loads by UpdateUserId. */
	public abstract void setOrderByUpdateUserId();
	
	/** Orders loads by UpdateTs. */
	public abstract void setOrderByUpdateTs();
	
	/** 
	 * Orders loads by EzExtraAttributeId.
	 * @param direction The order type
	 */
	public abstract void setOrderByEzExtraAttributeId(int direction);
	
	/** 
	 * Orders loads by EzExtraAttributeGroupId.
	 * @param direction The order type
	 */
	public abstract void setOrderByEzExtraAttributeGroupId(int direction);
	
	/** 
	 * Orders loads by KeyNm.
	 * @param direction The order type
	 */
	public abstract void setOrderByKeyNm(int direction);
	
	/** 
	 * Orders loads by ValueTx.
	 * @param direction The order type
	 */
	public abstract void setOrderByValueTx(int direction);
	
	/** 
	 * Orders loads by CreateUserId.
	 * @param direction The order type
	 */
	public abstract void setOrderByCreateUserId(int direction);
	
	/** 
	 * Orders loads by CreateTs.
	 * @param direction The order type
	 */
	public abstract void setOrderByCreateTs(int direction);
	
	/** 
	 * Orders loads by UpdateUserId.
	 * @param direction The order type
	 */
	public abstract void setOrderByUpdateUserId(int direction);
	
	/** 
	 * Orders loads by UpdateTs.
	 * @param direction The order type
	 */
	public abstract void setOrderByUpdateTs(int direction);

    /** Gets the current start index of results for load queries.*/
    public abstract int getLoadStartIndex();
    /** Sets the starting index of results for load queries.*/
    public abstract void setLoadStartIndex(int pLoadStartIndex);

    /** Gets the current count of results in focus for load queries.*/
    public abstract int getLoadCount();
    /** Sets the count of results for load queries.*/
    public abstract void setLoadCount(int pLoadEntryCount);

    /** Get a count of all rows matched for the last load query.*/
    public abstract int getLoadQueryCount();
    
    /** Resets the load variables.*/
    public abstract void resetLoadVariables();
}
