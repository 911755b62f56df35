package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface HlTopicScreenDao
{

	HlTopicScreenBean load(long hlTopicScreenId, 
							   Connection con) throws ItemNotFoundException;
	
	Collection load(Connection con) throws ItemNotFoundException;
	
	Collection filterLoad(HlTopicScreenFilterBean filterBean, 
							  Connection con) throws ItemNotFoundException;
	
	long filterLoadCount(HlTopicScreenFilterBean filterBean, 
								 Connection con) throws ItemNotFoundException;
	
	long create(HlTopicScreenBean value, User user, 
				Connection con) throws ItemAlreadyExistsException;
	
	void addCreateToBatch(HlTopicScreenBean value, User user );

	void addCreateToBatchChildOf(HlTopicScreenBean value, User user );

	void addUpdateToBatch(HlTopicScreenBean value, User user );

	Collection getBatchStrings();

	void executeBatch(Connection con) throws ItemAlreadyExistsException;

	void resetBatch();

	boolean store(HlTopicScreenBean value, User user, 
				  Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	boolean store(HlTopicScreenBean value, HlTopicScreenFilterBean filter,
				  User user, 
				  Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	/*	remove a single HL Screen record */
	boolean remove(long HlTopicScreenId, 
				   Connection con) throws ChildRowExistsException;

	/*	remove a single HL Screen record */
	boolean remove(HlTopicScreenBean value, 
				   Connection con) throws ChildRowExistsException;
		
	/*	remove a collection of HL Screen records */
	boolean remove(HlTopicScreenFilterBean filter, 
				   Connection con) throws ChildRowExistsException;
	
	/*	remove collection of HL Screen beans */
	boolean remove(Collection values, 
				   Connection con) throws ChildRowExistsException;
	
    /**
     * Get the fields by which the results should be sorted. Can be null.
     * The text also indicates the direction of sort i.e. ascending or descending.
     */
    String getOrderBy();
    
    /**
     * Reset all orderBy flags.
     */
    void resetOrderBy();
	
	void setOrderByHlTopicScreenId();
	void setOrderByHlTopicId();
	void setOrderByHlScreenId();

	void setOrderByHlTopicScreenId(int direction);	
	void setOrderByHlTopicId(int direction);	
	void setOrderByHlScreenId(int direction);	

	int getLoadStartIndex();
	void setLoadStartIndex(int val);
	int getLoadCount();
	void setLoadCount(int val);
    /**
     * Retrieve the number of rows that the last load returned.
     * <p>
     * The value returned by this method will be the same as the
     * List.size() method for the returned collection unless the following is true:
     * <ul>
     * <li>the load start index was set, and</li>
     * <li>the load start index > 0</li>
     * </ul> 
     * @return number of rows actually returned after called the load method
     */
    int getLoadQueryCount();
    void resetLoadVariables();
}
