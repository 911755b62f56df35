package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public  interface SeModuleDao
{
	// Loader methods.
	SeModuleBean load(long seModuleId, Connection con) throws ItemNotFoundException;

	Collection load (Connection con) throws ItemNotFoundException;

	Collection filterLoad(SeModuleFilterBean filterBean, Connection con) throws ItemNotFoundException;
	
	/**
     * Counts the records matching the passed filter.
     */
    long filterLoadCount(SeModuleFilterBean filter, Connection con) throws ItemNotFoundException;

	// Create
	long create(SeModuleBean bean, User user, Connection con) throws ItemAlreadyExistsException;

	// Batch methods.
	public void addCreateToBatch(SeModuleBean bean, User user);

	public void addCreateToBatchChildOf(SeModuleBean bean, User user);
	
	public void addUpdateToBatch(SeModuleBean bean, User user);

	public Collection getBatchStrings();

	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	public void resetBatch();
	
	/**
     * Stores the passed bean.
     */
    boolean store(SeModuleBean bean, User user, Connection con)
                                        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Stores the passed bean using the passed filter.
     */
    boolean store(SeModuleBean bean, SeModuleFilterBean filter, User user, Connection con)
                                        throws StaleDataError, ItemAlreadyExistsException;

	// Remove methods.
	public boolean remove(long seModuleId, Connection con) throws ChildRowExistsException;

	public boolean remove(SeModuleBean SeModuleBean, Connection con) throws ChildRowExistsException;

	public boolean remove(SeModuleFilterBean filter, Connection con) throws ChildRowExistsException;

	public boolean remove(Collection beans, Connection con)throws ChildRowExistsException;

	
	// OrderBy methods
	
	 /** Get current sort ordering string. */
    String getOrderBy();

	/** Reset sort order. */
    void resetOrderBy();

	/** Sort by this field. */
    void setOrderBySeModuleId();

	/** Sort by this field. */
    void setOrderBySeModuleCatId();

	/** Sort by this field. */
    void setOrderByCreateUserId();

	/** Sort by this field. */
    void setOrderByCreateTs();

	/** Sort by this field. */
    void setOrderByUpdateUserId();

	/** Sort by this field. */
    void setOrderByUpdateTs();

	/** Sort by this field. */
    void setOrderByDispOrderNo();

	/** Sort by this field. */
    void setOrderByModuleNmTcd();

	/** Sort by this field. */
    void setOrderByModuleSn();
	
	// Force a special sort order.
    void setOrderBySeModuleId(int direction);

    void setOrderBySeModuleCatId(int direction);

    void setOrderByCreateUserId(int direction);

    void setOrderByCreateTs(int direction);

    void setOrderByUpdateUserId(int direction);

    void setOrderByUpdateTs(int direction);

    void setOrderByDispOrderNo(int direction);

    void setOrderByModuleNmTcd(int direction);

    void setOrderByModuleSn(int direction);
    
    /**
     * Get the number of records to be skipped before starting the load operation.
     *
     * @return int - the number of records to be skipped.
     */
    int	getLoadStartIndex();

    /**
     * Set the number of records to be skipped before starting the load operation.
     *
     * @param start - the number of records to be skipped.
     */
    void setLoadStartIndex(int start);

    /**
     * Get the maximum number of records to be loaded.
     *
     * @return int - the maximum number of records to be loaded.
     */
    int getLoadCount();

    /**
     * Set the maximum number of records to be loaded.
     *
     * @param loadCount - the maximum number of records to be loaded.
     */
    void setLoadCount(int loadCount);

    int getLoadQueryCount();

    /**
     * Resets the loadStartIndex, loadCount and loadQueryCount.
     */
    void resetLoadVariables();
    
}
