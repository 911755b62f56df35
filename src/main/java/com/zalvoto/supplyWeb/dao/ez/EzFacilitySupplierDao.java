package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.util.Collection;

/**
 * Dao interface for type EZ_FACILITY_SUPPLIER
 * Provides all database requests for the database table EZ_FACILITY_SUPPLIER.
 */

public interface EzFacilitySupplierDao {

//--------------------------------------------------
// load Methods
//--------------------------------------------------

	/**
	 * Retrieves Facility Supplier from the database where pk =  primary key value
	 */
	 public EzFacilitySupplierBean load(long pk, java.sql.Connection con)
	 	throws ItemNotFoundException;

	/**
	 * Queries all rows in EZ_FACILITY_SUPPLIER
	 */
	 public Collection load(java.sql.Connection con)
		throws ItemNotFoundException;
		
	/**
	  * Queries all EzFacilitySupplier(s) from ez_facility_supplier that match the filter bean
	  */
	 public Collection filterLoad(EzFacilitySupplierFilterBean value, java.sql.Connection con)
		throws ItemNotFoundException;
		
	/**
	  * Counts all EzFacilitySupplier(s) in ez_facility_supplier that match the filter bean
	  */
	 public long filterLoadCount(EzFacilitySupplierFilterBean value, java.sql.Connection con)
		throws ItemNotFoundException;
		
	/**
	  * Inserts an EzFacilitySupplier to Database immediately.
	  */
	 public long create(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con)
			throws ItemAlreadyExistsException;

	/**
	  * Add a EzFacilitySupplierBean  Insert to the current batch.
	  */
	 public void addCreateToBatch(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user);

	/**
	  * Add a EzFacilitySupplierBean child-of Insert to the current batch.
	  */
	 public void addCreateToBatchChildOf(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user);

	/**
	  * Add a EzFacilitySupplierBean  Update to the current batch.
	  */
	 public void addUpdateToBatch(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user);
	 
	/**
	  * Gets the SQL strings of the current batch.
	  */
	 public Collection getBatchStrings();
	 
	/**
	  * Runs all inserts and updates in the current batch.
	  */
	 public void executeBatch(java.sql.Connection con)
	 	throws ItemAlreadyExistsException;
	 
	/**
	  * Resets the current set of batched items.
	  */
	 public void resetBatch();
	 
	/**
	  * Update an EzFacilitySupplier in Database immediately to match the values represented by the bean.
	  */
	 public boolean store(EzFacilitySupplierBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con)
                    throws StaleDataError,ItemAlreadyExistsException;
            
	 /**
	   * Update all EzFacilitySupplier in Database immediately that match the filter to have the values represented by the bean.
	   */
	  public boolean store(EzFacilitySupplierBean value, EzFacilitySupplierFilterBean filter, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con)
                     throws StaleDataError,ItemAlreadyExistsException;

	/**
	  * Delete a EzFacilitySupplier from Database immediately
	  */
	 public boolean remove(long pk, java.sql.Connection con)
                    throws ChildRowExistsException;
            
	/**
	  * Delete a EzFacilitySupplier from Database immediately where matching row == value
	  */
	 public boolean remove(EzFacilitySupplierBean value, java.sql.Connection con)
                    throws ChildRowExistsException;
                    
	/**
	  * Delete EzFacilitySupplier(s) from Database immediately where rows match the filter
	  */	 	 	
	 public boolean remove(EzFacilitySupplierFilterBean filter, java.sql.Connection con)
	 				throws ChildRowExistsException;

	/**
	  * Delete EzFacilitySupplier(s) from Database immediately where matching row == value
	  * in Collection of EzFacilitySupplierBean or EzFacilitySupplierFilterBean(s)
	  */
	 public boolean remove(Collection valueCollection, java.sql.Connection con)
                    throws ChildRowExistsException;

//--------------------------------------------------
// Property Ordering Methods
//--------------------------------------------------
	    /**
		 * Returns the current orderBy string.
		 */	
	public String getOrderBy();

	    /**
		 * Resets the orderBy to its default.
		 */	
	public void resetOrderBy();

    /**
     * Orders by EZ_FACILITY_SUPPLIER_ID
     */
    public void setOrderByEzFacilitySupplierId();

    /**
     * Orders by EZ_FACILITY_ID
     */
    public void setOrderByEzFacilityId();

    /**
     * Orders by EZ_BUYER_SUPPLIER_ID
     */
    public void setOrderByEzBuyerSupplierId();

    /**
     * Orders by EZ_RECORD_STATUS_ID
     */
    public void setOrderByEzRecordStatusId();

    /**
     * Orders by CREATE_USER_ID
     */
    public void setOrderByCreateUserId();

    /**
     * Orders by CREATE_TS
     */
    public void setOrderByCreateTs();

    /**
     * Orders by UPDATE_USER_ID
     */
    public void setOrderByUpdateUserId();

    /**
     * Orders by UPDATE_TS
     */
    public void setOrderByUpdateTs();

    /**
     * Orders by DMN_CONT_RESP_REQ_YN
     */
    public void setOrderByDmnContRespReqYn();

    /**
     * Orders by DMN_CORR_RESP_REQ_YN
     */
    public void setOrderByDmnCorrRespReqYn();

    /**
     * Orders by DPR_RESP_REQ_YN
     */
    public void setOrderByDprRespReqYn();

    /**
     * Orders by DMN_AUTO_GEN_YN
     */
    public void setOrderByDmnAutoGenYn();

    /**
     * Orders by DPR_AUTO_GEN_YN
     */
    public void setOrderByDprAutoGenYn();

    /**
     * Orders by AUTO_GEN_DPR_DATE
     */
    public void setOrderByAutoGenDprDate();

    /**
     * Orders by EZ_FACILITY_SUPPLIER_ID
     * position: the position of the column in the order by clause
     */
    public void setOrderByEzFacilitySupplierId(int direction);

    /**
     * Orders by EZ_FACILITY_ID
     * position: the position of the column in the order by clause
     */
    public void setOrderByEzFacilityId(int direction);

    /**
     * Orders by EZ_BUYER_SUPPLIER_ID
     * position: the position of the column in the order by clause
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
     * Orders by EZ_RECORD_STATUS_ID
     * position: the position of the column in the order by clause
     */
    public void setOrderByEzRecordStatusId(int direction);

    /**
     * Orders by CREATE_USER_ID
     * position: the position of the column in the order by clause
     */
    public void setOrderByCreateUserId(int direction);

    /**
     * Orders by CREATE_TS
     * position: the position of the column in the order by clause
     */
    public void setOrderByCreateTs(int direction);

    /**
     * Orders by UPDATE_USER_ID
     * position: the position of the column in the order by clause
     */
    public void setOrderByUpdateUserId(int direction);

    /**
     * Orders by UPDATE_TS
     * position: the position of the column in the order by clause
     */
    public void setOrderByUpdateTs(int direction);

    /**
     * Orders by DMN_CONT_RESP_REQ_YN
     * position: the position of the column in the order by clause
     */
    public void setOrderByDmnContRespReqYn(int direction);

    /**
     * Orders by DMN_CORR_RESP_REQ_YN
     * position: the position of the column in the order by clause
     */
    public void setOrderByDmnCorrRespReqYn(int direction);

    /**
     * Orders by DPR_RESP_REQ_YN
     * position: the position of the column in the order by clause
     */
    public void setOrderByDprRespReqYn(int direction);

    /**
     * Orders by DMN_AUTO_GEN_YN
     * position: the position of the column in the order by clause
     */
    public void setOrderByDmnAutoGenYn(int direction);

    /**
     * Orders by AUTO_GEN_DPR_DATE
     * position: the position of the column in the order by clause
     */
    public void setOrderByAutoGenDprDate(int direction);

    /**
     * Orders by DPR_AUTO_GEN_YN
     * position: the position of the column in the order by clause
     */
    public void setOrderByDprAutoGenYn(int direction);
   
//--------------------------------------------------
// Load by partition Methods
//--------------------------------------------------

	    /**
		 * Returns the index of the starting row of the last result set returned for collection load.
		 */	
	public int getLoadStartIndex();

	    /**
		 * Sets the index of the starting row to return for collection load.
		 */	
	public void setLoadStartIndex(int startIndex);

	    /**
		 * Returns the count of rows to return in the last result set returned for collection load.
		 */	
	public int getLoadCount();

	    /**
		 * Sets the count of rows to return for collection load.
		 */	
	public void setLoadCount(int numberOfRows);

	    /**
		 * Returns the count of rows in the last unpartitioned result set.
		 */	
	public int getLoadQueryCount();

	    /**
		 * Resets the partition variables to their default values.
		 */	
	public void resetLoadVariables();
	 
//--------------------------------------------------
//  Custom Methods
//--------------------------------------------------

    /**
     * Queries all active rows in EZ_FACILITY_SUPPLIER of the buyer that have unread messages.
     * @param value the buyer to search by
     * @return Collection of EzFacilitySupplierBean(s)
     */
    public Collection loadByUnviewedMsgs(EzBuyerBean value, java.sql.Connection con)
    throws ItemNotFoundException;

}
