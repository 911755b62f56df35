package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

//Interface file to be used in the creation of  dao beans
public interface PfReasonDao {

	//Loads the bean for a particular primary key
	public PfReasonBean load(long _pfReasonId, Connection con) throws ItemNotFoundException;  

	//Loads all beans based on the current sort 
	public Collection load(Connection con) throws ItemNotFoundException;  

	//Loads all beans based on the current filter and sort
	public Collection filterLoad(PfReasonFilterBean filter, Connection con) throws ItemNotFoundException;
	
	//Return the count of the number of beans stored in the database based on the current filter
	public long filterLoadCount(PfReasonFilterBean filter, Connection con) throws ItemNotFoundException;

	//Creates the database record for the passed bean
	public long create(PfReasonBean _PfReasonBean, User user, Connection con) throws ItemAlreadyExistsException;
	//adds a insert statement with the bean properties to the collection of batch SQL 
	public void addCreateToBatch(PfReasonBean _PfReasonBean, User user);
	//adds a insert statement with the bean properties to the collection of batch SQL but ignores items that should not be inserted but are involved in a parent/child relationship 
	public void addCreateToBatchChildOf(PfReasonBean _PfReasonBean, User user);
	//adds an update statement for the specific bean properties to the collection of batch SQL
	public void addUpdateToBatch(PfReasonBean _PfReasonBean, User user);
	//Returns the SQL strings that will be executed as part of a batch  
	public Collection getBatchStrings(); 
	//Executes the collected sql as a batch 
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	//Removes all collected SQL for processing as a batch  
	public void resetBatch();
	//Stores the bean properties to the correct database record
	public boolean store(PfReasonBean _pfReasonBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	//Stores the bean properties to the correct database record but uses where clause from filter instead of primary key value
	public boolean store(PfReasonBean _pfReasonBean, PfReasonFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	//Removes the bean properties to the correct database record for the specified primary key
	public boolean remove(long _pfReasonId, Connection con) throws ChildRowExistsException;
	//Removes the database record that has the primary key values that match the passed bean properties 
	public boolean remove(PfReasonBean _pfReasonBean, Connection con) throws ChildRowExistsException;
	//Removes all beans as filtered by PfReasonFilterBean
	public boolean remove(PfReasonFilterBean filter, Connection con) throws ChildRowExistsException;
	//Removes all beans that are loaded in the collection
	public boolean remove(Collection _Items, Connection con) throws ChildRowExistsException;

	public String getOrderBy();
	
	//Resets the custom order by
	public void resetOrderBy();	 

	//Sort by the given column
	public void setOrderByPfReasonId();

	public void setOrderByEzBuyerId();

	public void setOrderByCreateUserId();

	public void setOrderByCreateTs();

	public void setOrderByUpdateUserId();

	public void setOrderByUpdateTs();

	public void setOrderByReasonSn();

	public void setOrderByReasonNm();

	//Set the sort order to ascending or descending.
	public void setOrderByPfReasonId(int direction);

	//Set the sort order to ascending or descending.
	public void setOrderByEzBuyerId(int direction);

	//Set the sort order to ascending or descending.
	public void setOrderByCreateUserId(int direction);

	//Set the sort order to ascending or descending.
	public void setOrderByCreateTs(int direction);

	//Set the sort order to ascending or descending.
	public void setOrderByUpdateUserId(int direction);

	//Set the sort order to ascending or descending.
	public void setOrderByUpdateTs(int direction);

	//Set the sort order to ascending or descending.
	public void setOrderByReasonSn(int direction);

	//Set the sort order to ascending or descending.
	public void setOrderByReasonNm(int direction);

	// Paging controls for load queries
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();

	
}
