package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Database access object interface for the table EZ_BUYER.
 * 
 */
public interface EzBuyerDao {

	/**
	 * Finds the bean with the specified key values.
	 * 
	 * @param pkEzBuyerId
	 * @param externalConnection
	 * @return EzBuyer, if the row exists. null, if the row does not exist.
	 * @throws ItemNotFoundException
	 */
    public EzBuyerBean load(long pkEzBuyerId, Connection externalConnection) 
        throws ItemNotFoundException;
    
    /**
     * Loads all the beans of this type, settings for loading defined previously.
     * @param connection transaction state object for this batch request.
     * @return Collection of EzBuyer
     */
    public Collection load(Connection connection) throws ItemNotFoundException;

    /**
     * Locates and loads set of rows matching filter criteria given, settings for loading
     * may be defined previously.
     * @param targetEzBuyerFilter pattern to search for 
     * @param connection transaction state object for this batch request.
     */
    public Collection filterLoad(EzBuyerFilterBean targetEzBuyerFilter, Connection connection)
        throws ItemNotFoundException;

	/**
	 * Counts the rows matching filter criteria given, settings for loading
     * may be defined previously.
	 * @param targetEzBuyerFilter pattern to search for 
	 * @param connection transaction state object for this batch request.
	 */
	public long filterLoadCount(EzBuyerFilterBean targetEzBuyerFilter, Connection connection)
	    throws ItemNotFoundException;

    
    /**
     * Stores the specified bean with an insert into the database.
     * @param ezBuyerToCreate definition to be inserted in database.
     * @param user user object of action principal.
     * @param externalConnection connection object for transaction processing control  
     * @return long value of the key of the row created if successful. 
     */
    public long create(
        EzBuyerBean ezBuyerToCreate,
		User user, Connection externalConnection) 
        throws ItemAlreadyExistsException;

	/**
	 * Adds the row insert to the set of batched statements.
	 * @param ezBuyerToCreate definition to be inserted in database.
	 * @param user user object of action principal.
	 */
	public void addCreateToBatch(EzBuyerBean ezBuyerToCreate, User user);
	
	/**
	 * Adds the row insert for a child object (instance of EzBuyer) to the set of batched statements.
	 * @param ezBuyerToCreate definition to be inserted in database.
	 * @param user user object of action principal.
	 */
	public void addCreateToBatchChildOf(EzBuyerBean ezBuyerToCreate, User user);
	
	/**
	 * Adds one update statement to the list of batched statements.
	 * @param newEzBuyerDefinition Bean definition of the row and key value
	 * @param user user object of action principal.
	 */
    public void addUpdateToBatch(EzBuyerBean newEzBuyerDefinition, User user);
	
    /**
     * Returns a list of the SQL statements added to this batch
     * @return Collection of String SQL statements
     */
    public Collection getBatchStrings();

    /**
     * Executes all statements added to this batch in order, resetting the
     * batch to an empty state.
     * @param connection database transaction control object
     */
    public void executeBatch(Connection connection) throws ItemAlreadyExistsException;
    
    /**
     * Resets internal batch structure and state
     */
    public void resetBatch();

	/**
	 * Stores a record regardless of the data returned by <i>load</i>. Insert if is nonExisting, otherwise update.
	 * @param newEzBuyerDefinition a new EzBuyer.
	 * @param user user object of action principal.
	 * @param externalConnection connection state object for transaction processing control.
	 */
    public boolean store(  EzBuyerBean newEzBuyerDefinition, User user, Connection externalConnection) 
    	throws StaleDataError, ItemAlreadyExistsException;
       
	/**
	 * Stores a record regardless of the data returned by <i>load</i>, using the filter
	 * bean as a pattern (where clause) and the bean bean as a set of values (update clause)
	 * Insert if is non-existing, otherwise update.
	 * @param updateValuesEzBuyerBean a new EzBuyer.
	 * @param filterPatternEzBuyerFilterBean a EzBuyer record containing the where clause pattern to used
	 * @param user user object of action principal.
	 * @param externalConnection connection state object for transaction processing control.
	 */
    public boolean store( EzBuyerBean updateValuesEzBuyerBean, EzBuyerFilterBean filterPatternEzBuyerFilterBean, User user, Connection externalConnection) 
    	throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Deletes the specified bean from the database.
     * @param pkEzBuyerId unique key of row to be deleted from database.
     * @param externalConnection transaction connection object for transaction processing control  
     * @return boolean indicating successful deletion or not.
     */
    public boolean remove(long pkEzBuyerId, Connection externalConnection)
        throws ChildRowExistsException;

    /**
     * Deletes the specified bean from the table with the keys given.
     * @param toRemove bean containing the primary keys.
     * @param connection transaction state object.
     * @return boolean indicating successful deletion or not.
     */
     public boolean remove(EzBuyerBean toRemove, Connection connection)
        throws ChildRowExistsException;

	/**
	 * Deletes the set of rows matching the filter bean pattern from the EzBuyer table.
	 * @param targetEzBuyerToDeleteFilter filter pattern of EzBuyer to delete from data store.
	 * @param connection transaction state object.
	 * @return boolean indicating successful deletion or not.
	 */
     public boolean remove(EzBuyerFilterBean targetEzBuyerToDeleteFilter, Connection connection)
        throws ChildRowExistsException;

     /**
      * Removes the specified collection of EzBuyers
      * @param colEzBuyers Collection of EzBuyers to remove.
      * @param connection database transaction control object
      */
     public boolean remove(Collection colEzBuyers, Connection connection)
         throws ChildRowExistsException;

    /**
     * Returns the defined order by clause.
     * @return String containing the defined order by clause.
     */
    public String getOrderBy();

   /**
    * Removes all order by columns except the last in the sequence
    */
    public void resetOrderBy();
    
    /**
     * Sets the ordering mechanism to column: EZ_BUYER_ID.
     * @see EzBuyer#setEzBuyerId
     */
    
    public void setOrderByEzBuyerId();
    
    /**
     * Sets the ordering mechanism to column: EZ_RECORD_STATUS_ID.
     * @see EzBuyer#setEzRecordStatusId
     */
    
    public void setOrderByEzRecordStatusId();
    
    /**
     * Sets the ordering mechanism to column: EZ_ADDRESS_ID.
     * @see EzBuyer#setEzAddressId
     */
    
    public void setOrderByEzAddressId();
    
    /**
     * Sets the ordering mechanism to column: CREATE_USER_ID.
     * @see EzBuyer#setCreateUserId
     */
    
    public void setOrderByCreateUserId();
    
    /**
     * Sets the ordering mechanism to column: CREATE_TS.
     * @see EzBuyer#setCreateTs
     */
    
    public void setOrderByCreateTs();
    
    /**
     * Sets the ordering mechanism to column: UPDATE_USER_ID.
     * @see EzBuyer#setUpdateUserId
     */
    
    public void setOrderByUpdateUserId();
    
    /**
     * Sets the ordering mechanism to column: UPDATE_TS.
     * @see EzBuyer#setUpdateTs
     */
    
    public void setOrderByUpdateTs();
    
    /**
     * Sets the ordering mechanism to column: BUYER_NM.
     * @see EzBuyer#setBuyerNm
     */
    
    public void setOrderByBuyerNm();
    
    /**
     * Sets the ordering mechanism to column: EX_BUYER_ID_TX.
     * @see EzBuyer#setExBuyerIdTx
     */
    
    public void setOrderByExBuyerIdTx();
    
    /**
     * Sets the ordering mechanism to column: STATUS_CD.
     * @see EzBuyer#setStatusCd
     */
    
    public void setOrderByStatusCd();
    
    /**
     * Sets the ordering mechanism to column: RECEIPT_ENABLED_YN.
     * @see EzBuyer#setReceiptEnabledYn
     */
    
    public void setOrderByReceiptEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: SUPPLIER_LIMIT_NO.
     * @see EzBuyer#setSupplierLimitNo
     */
    
    public void setOrderBySupplierLimitNo();
    
    /**
     * Sets the ordering mechanism to column: PSSWD_EXP_DAYS_NO.
     * @see EzBuyer#setPsswdExpDaysNo
     */
    
    public void setOrderByPsswdExpDaysNo();
    
    /**
     * Sets the ordering mechanism to column: AETC_ENABLED_YN.
     * @see EzBuyer#setAetcEnabledYn
     */
    
    public void setOrderByAetcEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: METRICS_ENABLED_YN.
     * @see EzBuyer#setMetricsEnabledYn
     */
    
    public void setOrderByMetricsEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: PPM_ENABLED_YN.
     * @see EzBuyer#setPpmEnabledYn
     */
    
    public void setOrderByPpmEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: VAN_ENABLED_YN.
     * @see EzBuyer#setVanEnabledYn
     */
    
    public void setOrderByVanEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: PF_ENABLED_YN.
     * @see EzBuyer#setPfEnabledYn
     */
    
    public void setOrderByPfEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: KANBAN_ENABLED_YN.
     * @see EzBuyer#setKanbanEnabledYn
     */
    
    public void setOrderByKanbanEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: SELF_BILLING_ENABLED_YN.
     * @see EzBuyer#setSelfBillingEnabledYn
     */
    
    public void setOrderBySelfBillingEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: MISC_INVOICE_ENABLED_YN.
     * @see EzBuyer#setMiscInvoiceEnabledYn
     */
    
    public void setOrderByMiscInvoiceEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: REMITTANCE_ENABLED_YN.
     * @see EzBuyer#setRemittanceEnabledYn
     */
    
    public void setOrderByRemittanceEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: SMI_ENABLED_YN.
     * @see EzBuyer#setSmiEnabledYn
     */
    
    public void setOrderBySmiEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: DPR_ENABLED_YN.
     * @see EzBuyer#setDprEnabledYn
     */
    
    public void setOrderByDprEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: DMN_ENABLED_YN.
     * @see EzBuyer#setDmnEnabledYn
     */
    
    public void setOrderByDmnEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: PPAP_ENABLED_YN.
     * @see EzBuyer#setPpapEnabledYn
     */
    
    public void setOrderByPpapEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: GTT_ENABLED_YN.
     * @see EzBuyer#setGttEnabledYn
     */
    
    public void setOrderByGttEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: OUTSIDE_PROCESSING_YN.
     * @see EzBuyer#setOutsideProcessingYn
     */
    
    public void setOrderByOutsideProcessingYn();
    
    /**
     * Sets the ordering mechanism to column: DPO_ENABLED_YN.
     * @see EzBuyer#setDpoEnabledYn
     */
    
    public void setOrderByDpoEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: BPO_ENABLED_YN.
     * @see EzBuyer#setBpoEnabledYn
     */
    
    public void setOrderByBpoEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: PPO_ENABLED_YN.
     * @see EzBuyer#setPpoEnabledYn
     */
    
    public void setOrderByPpoEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: RELEASE_ENABLED_YN.
     * @see EzBuyer#setReleaseEnabledYn
     */
    
    public void setOrderByReleaseEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: SHIPPING_ENABLED_YN.
     * @see EzBuyer#setShippingEnabledYn
     */
    
    public void setOrderByShippingEnabledYn();
    
    /**
     * Sets the ordering mechanism to column: INVOICE_ENABLED_YN.
     * @see EzBuyer#setInvoiceEnabledYn
     */
    
    public void setOrderByInvoiceEnabledYn();
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByEzBuyerId(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByEzRecordStatusId(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByEzAddressId(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByCreateUserId(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByCreateTs(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByUpdateUserId(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByUpdateTs(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByBuyerNm(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByExBuyerIdTx(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByStatusCd(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByReceiptEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderBySupplierLimitNo(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByPsswdExpDaysNo(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByAetcEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByMetricsEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByPpmEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByVanEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByPfEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByKanbanEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderBySelfBillingEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByMiscInvoiceEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByRemittanceEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderBySmiEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByDprEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByDmnEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByPpapEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByGttEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByOutsideProcessingYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByDpoEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByBpoEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByPpoEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByReleaseEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByShippingEnabledYn(int direction);
    
	/**
	 * Sets the column for the first order by column.
	 * The default behavior is to have no default order by column.
	 * @param direction
	 */
    
    public void setOrderByInvoiceEnabledYn(int direction);
    
	/**
	 * Returns the start index of the first row for loading.
	 * Allows offseted row loading, abstracting what a
	 * row position means.
	 * @return int start index of the first row to load
	 */
	public int getLoadStartIndex();
	
	/**
	 * Sets the start index of the first row for loading.
	 * Allows offseted row loading, abstracting what a
	 * row position means.
	 */
	public void setLoadStartIndex(int loadStartIndex);
	
	/**
	 * Constrains the set of data loaded to the given size.
	 * @return int maximum number of records to return, 0 means all
	 */
	public int getLoadCount();
	
	/**
	 * Constrains the set of data loaded to the given size.
	 * @param loadCount int, number of records to return, 0 means no constraint
	 */
	public void setLoadCount(int loadCount);
	
	/**
	 * Returns a count of the number of records filtered.
	 * @return int represents the number of records matching
	 * the filter settings.
	 */
	public int getLoadQueryCount();

	/**
	 * Resets parameters for a particular load query to the defaults.
	 */
	public void resetLoadVariables();
}
