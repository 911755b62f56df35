package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface BcLabelTypeDao {
    /**
     * The method to load a single row into a bean given the pk
       @param pk primary key of row to load
       @param con Active name Connection
       @return BcLabelTypeBean
       @throws ItemNotFoundException if no row can be found
    */
    public BcLabelTypeBean load(long pk, Connection con) throws ItemNotFoundException;

    /**
     * The method to load multiple rows and return then as a Collection of BcLabelTypeBeans.
     * Consider the total number of rows you expect to load before using this method.
    
       @param con Active name Connection
       @return Collection (BcLabelTypeBean elements)
       @throws ItemNotFoundException if no row can be found
    */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     * The method to load multiple rows based on field values in the filter.
     * The filter allows you to not only specify values, but to apply 
     * comparison operators to the fields.
       @param filterbean filter holding the values and operators
       @param con Active name Connection
       @return Collection (BcLabelTypeBean elements)
       @throws ItemNotFoundException if no row can be found
    */
    public Collection filterLoad(BcLabelTypeFilterBean filterbean, Connection con) throws ItemNotFoundException;

    /**
     * simply returns the query count
    
       @param filterbean filter holding the values and operators
       @param con Active name Connection
       @return Count of rows in database that match filter
       @throws ItemNotFoundException if no row can be found
    */
    public long filterLoadCount(BcLabelTypeFilterBean filterbean, Connection con) throws ItemNotFoundException;
    /**
	   The method to create a single row using the data in a bean.
	   @param newBean The BcLabelType to create
	   @param user User executing the operation
	   @param con Active name Connection
	   @return Primary key of new row
       @throws ItemAlreadyExistsException
    */
	public long create(BcLabelTypeBean newBean, User user, Connection con)throws ItemAlreadyExistsException;
    /**
	   The method to add a create one row request into a batch
	   @param newBean BcLabelTypeBean
	   @param user User executing the operation
    */
    public void addCreateToBatch(BcLabelTypeBean newBean, User user);

    /**
       The method to add create one row request into the batch based on the primary key of the parent table
       @param newBean The BcLabelType to create
       @param user User executing the operation
    */
    public void addCreateToBatchChildOf(BcLabelTypeBean newBean, User user);

	/**
	   The method to add a store one row request into a batch
	   @param updBean BcLabelTypeBean
	   @param user User executing the operation
    */
	public void addUpdateToBatch(BcLabelTypeBean updBean, User user);

    /**
       The method to get all the SQL statements which are contained in the batch
       @return Collection (String elements)
    */
    public Collection getBatchStrings();
    /**
       The method to execute a batch of statements.
       Databases can implement this statement in different ways. 
       @param con Active named Connection
       @throws ItemAlreadyExistsException
    */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
    /**
       The method to reset a batch of statements to their default state
    */
    public void resetBatch();
    /**
	   The method to update a single row using the data in a bean.
	   @param updBean BcLabelType
	   @param user User executing the operation
	   @param con Active name Connection
	   @return boolean to indicate success of store operation (true = success, false=failure) 
       @throws StaleDataError if Stale Data Check fails
    */
	public boolean store(BcLabelTypeBean updBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    /**
	   The method to update a single row using the data in a bean with a stale data filter.
       If the stale data filter is provided, it will be used in the SQL Where Clause. If there is a stale data error,
		the filter will be used to identify the actual reason for the failure.
	   @param updBean BcLabelType
       @param staleDataFilter BcLabelTypeFilterBean
	   @param user User executing the operation
	   @param con Active name Connection
	   @return boolean to indicate success of store operation (true = success, false=failure) 
       @throws StaleDataError if Stale Data Check fails
    */
	public boolean store(BcLabelTypeBean updBean, BcLabelTypeFilterBean staleDataFilter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    /**
	   The method to delete a row using the data in a bean for select criteria
	   @param id Supply the pK for this table where there is a matching row in the database
	   @param con Active name Connection
	   @return boolean to indicate success of delete operation (true = success, false=failure) 
       @throws ChildRowExistsException
     */
	public boolean remove(long id, Connection con)throws ChildRowExistsException;
    /**
	   The method to delete multiple row using the data in a bean for select criteria
	   @param row Supply all non null fields in this table as criteria.
	   @param con Active name Connection
	   @return boolean to indicate success of delete operation (true = success, false=failure) 
       @throws ChildRowExistsException
     */
	public boolean remove(BcLabelTypeBean row, Connection con)throws ChildRowExistsException;
    /**
	   The method to delete multiple row using the data in a filter for select criteria
	   @param row Supply all non null fields in this table as criteria.
	   @param con Active name Connection
	   @return boolean to indicate success of delete operation (true = success, false=failure) 
       @throws ChildRowExistsException
     */
	public boolean remove(BcLabelTypeFilterBean row, Connection con)throws ChildRowExistsException;
    /**
	   The method to delete multiple rows from BcLabelType based on multiple pks
	   @param pk_ids A collection of pks
	   @param con Active name Connection
	   @return boolean to indicate success of delete operation (true = success, false=failure) 
       @throws ChildRowExistsException
    */
    public boolean remove(Collection pk_ids, Connection con)throws ChildRowExistsException;
    /**
	   The method to return the order by clause for SQL statements generated by this class
    */	
    public String getOrderBy();
    /**
	   The method to reset the order by list to an empty collection
    */
    public void resetOrderBy();
    /**
	   The method to set the orderBy clause for BC_LABEL_TYPE_ID
    */
	public void setOrderByBcLabelTypeId();
    /**
	   The method to set the orderBy clause for CREATE_USER_ID
    */
	public void setOrderByCreateUserId();
    /**
	   The method to set the orderBy clause for CREATE_TS
    */
	public void setOrderByCreateTs();
    /**
	   The method to set the orderBy clause for UPDATE_USER_ID
    */
	public void setOrderByUpdateUserId();
    /**
	   The method to set the orderBy clause for UPDATE_TS
    */
	public void setOrderByUpdateTs();
    /**
	   The method to set the orderBy clause for DISP_ORDER_NO
    */
	public void setOrderByDispOrderNo();
    /**
	   The method to set the orderBy clause for LABEL_TYPE_SN
    */
	public void setOrderByLabelTypeSn();
    /**
	   The method to set the orderBy clause for LABEL_TYPE_TCD
    */
	public void setOrderByLabelTypeTcd();
    /**
	   The method to set the orderBy clause for position BC_LABEL_TYPE_ID
    */
	public void setOrderByBcLabelTypeId(int direction);
    /**
	   The method to set the orderBy clause for position CREATE_USER_ID
    */
	public void setOrderByCreateUserId(int direction);
    /**
	   The method to set the orderBy clause for position CREATE_TS
    */
	public void setOrderByCreateTs(int direction);
    /**
	   The method to set the orderBy clause for position UPDATE_USER_ID
    */
	public void setOrderByUpdateUserId(int direction);
    /**
	   The method to set the orderBy clause for position UPDATE_TS
    */
	public void setOrderByUpdateTs(int direction);
    /**
	   The method to set the orderBy clause for position DISP_ORDER_NO
    */
	public void setOrderByDispOrderNo(int direction);
    /**
	   The method to set the orderBy clause for position LABEL_TYPE_SN
    */
	public void setOrderByLabelTypeSn(int direction);
    /**
	   The method to set the orderBy clause for position LABEL_TYPE_TCD
    */
	public void setOrderByLabelTypeTcd(int direction);
	/**
		The method to return the starting point for a load()
	*/
	public int getLoadStartIndex();
	/**
		The method to set the starting point
		@param start where to start loading
	*/
	public void setLoadStartIndex(int start);
	/**
		The method to return the batch, segment, or page size for a load
	*/
	public int getLoadCount();
	/**
		The method to set the number of records to load starting at getLoadStartIndex()
		@param count how many records to load
	*/
	public void setLoadCount(int count);
	/**
		This method returns the highest index, or count, of a database query  
		where the number of rows returned is uncertain.
		It is useful if you are loading the results in segments
	*/
	public int getLoadQueryCount();
	
	/**
		This method clears the values of StartIndex, getLoadCount, and LoadQueryCount
	*/
	 public void resetLoadVariables();
}
