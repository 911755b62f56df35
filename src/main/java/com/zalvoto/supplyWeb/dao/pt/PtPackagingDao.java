package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.util.Collection;

/** Dao operation definitions on the PT_PACKAGING table. **/ 
public interface PtPackagingDao 
{
	/** Load a specific PtPackagingBean based on the primary key */
	PtPackagingBean load(long ptPackagingId, Connection con ) 
		throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	/** Load all PtPackagingBean based on the default order by clause.  */
	Collection load( Connection con) 
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	/** Load a group PtPackagingBean's that match the filter clause conditions. */
	Collection filterLoad(PtPackagingFilterBean filter, Connection con) 
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	/** Load the count of PtPackagingBean's that match the filter clause conditions. */
	long filterLoadCount(PtPackagingFilterBean filter, Connection con) 
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	/** Create a new PtPackagingBean entry. */
	long create( PtPackagingBean obj, User user, Connection con ) 
		throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	/** Add the create for new PtPackagingBean to the batch. */
	void addCreateToBatch( PtPackagingBean obj, User user );
	/** Add the create for new PtPackagingBean to the batch with the parent id.*/
	void addCreateToBatchChildOf( PtPackagingBean obj, User user );

			
	/** Add the update of PtPackagingBean to the batch. */
	void addUpdateToBatch( PtPackagingBean obj, User user );
	/** Get a list of the statements in the batch.*/
	Collection getBatchStrings();
	/** execute the batch.*/
	void executeBatch( Connection con ) 
		throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	/** Reset the batch (clear it out) */
	void resetBatch();
	
	/** Store a specific PtPackagingBean in the database. */
	boolean store(PtPackagingBean obj, User user, Connection con) 
   	throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	/** Store a collection of PtPackagingBean's in the database based on the filter.*/
	boolean store(PtPackagingBean obj, PtPackagingFilterBean filter, User user, Connection con) 
		throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
		
	/** Delete a specific PtPackagingBean in the database based on the primary key */
	boolean remove(long ptPackagingId,  Connection con) 
		throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	/** Delete a specific PtPackagingBean in the database based on the primary key value in the PtPackagingBean*/
	boolean remove(PtPackagingBean obj, Connection con) 
		throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	/** Delete a collection of PtPackagingBean's in the database based on filter conditions*/
	boolean remove(PtPackagingFilterBean filter, Connection con) 
		throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	/** Delete a collection of PtPackagingBean's in the database based on the Collection of PtPackagingBean's*/
	boolean remove(Collection list, Connection con) 
		throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
		
	/** Get the order by clause field names in a comma delimited list */
	String getOrderBy();
	
	/** Reset the order by to the table default. */
	void resetOrderBy( );

	/** Order the load by the PtPackagingId **/
	void setOrderByPtPackagingId(); 
	/** Order the load by the EzBuyerSupplierId **/
	void setOrderByEzBuyerSupplierId(); 
	/** Order the load by the PtBuyerPartMstrId **/
	void setOrderByPtBuyerPartMstrId(); 
	/** Order the load by the EzFacilityId **/
	void setOrderByEzFacilityId(); 
	/** Order the load by the EzShipToId **/
	void setOrderByEzShipToId(); 
	/** Order the load by the PtDtlContainerId **/
	void setOrderByPtDtlContainerId(); 
	/** Order the load by the PtMstrContainerId **/
	void setOrderByPtMstrContainerId(); 
	/** Order the load by the CreateUserId **/
	void setOrderByCreateUserId(); 
	/** Order the load by the CreateTs **/
	void setOrderByCreateTs(); 
	/** Order the load by the UpdateUserId **/
	void setOrderByUpdateUserId(); 
	/** Order the load by the UpdateTs **/
	void setOrderByUpdateTs(); 
	/** Order the load by the DtlUnitsContainerAm **/
	void setOrderByDtlUnitsContainerAm(); 
	/** Order the load by the MstrUnitsContainerAm **/
	void setOrderByMstrUnitsContainerAm(); 
	/** Order the load by the StdShipAm **/
	void setOrderByStdShipAm(); 

	/** Order the load by the PtPackagingId **/
	void setOrderByPtPackagingId(int direction); 
	/** Order the load by the EzBuyerSupplierId **/
	void setOrderByEzBuyerSupplierId(int direction); 
	/** Order the load by the PtBuyerPartMstrId **/
	void setOrderByPtBuyerPartMstrId(int direction); 
	/** Order the load by the EzFacilityId **/
	void setOrderByEzFacilityId(int direction); 
	/** Order the load by the EzShipToId **/
	void setOrderByEzShipToId(int direction); 
	/** Order the load by the PtDtlContainerId **/
	void setOrderByPtDtlContainerId(int direction); 
	/** Order the load by the PtMstrContainerId **/
	void setOrderByPtMstrContainerId(int direction); 
	/** Order the load by the CreateUserId **/
	void setOrderByCreateUserId(int direction); 
	/** Order the load by the CreateTs **/
	void setOrderByCreateTs(int direction); 
	/** Order the load by the UpdateUserId **/
	void setOrderByUpdateUserId(int direction); 
	/** Order the load by the UpdateTs **/
	void setOrderByUpdateTs(int direction); 
	/** Order the load by the DtlUnitsContainerAm **/
	void setOrderByDtlUnitsContainerAm(int direction); 
	/** Order the load by the MstrUnitsContainerAm **/
	void setOrderByMstrUnitsContainerAm(int direction); 
	/** Order the load by the StdShipAm **/
	void setOrderByStdShipAm(int direction); 

	/** Get the start index of the row to load from.*/
	int getLoadStartIndex();
	/** Set the start index of the row to load from.*/
	void setLoadStartIndex( int startIndex );
	/** Get the maximum number of rows to load from starting at the start index.*/
	int getLoadCount();
	/** Set the maximum number of rows to load from starting at the start index.*/
	void setLoadCount( int count );
	/** Get the last select query count value. */
	int getLoadQueryCount();
	
	/** Reset the load start index and count to the default values. */
	void resetLoadVariables();

	 	
}
