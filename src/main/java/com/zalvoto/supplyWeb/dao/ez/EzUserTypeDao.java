package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

    public interface EzUserTypeDao {
        public EzUserTypeBean load(long ezUserTypeId, Connection con)  throws ItemNotFoundException;
		
		public Collection load(Connection con)  throws ItemNotFoundException;
		
        public Collection filterLoad(EzUserTypeFilterBean filter, Connection con)  throws ItemNotFoundException;
        
        public long filterLoadCount(EzUserTypeFilterBean filter, Connection con)  throws ItemNotFoundException;

        public long create(EzUserTypeBean value, User user,Connection con) throws ItemAlreadyExistsException;
        
        public void addCreateToBatch(EzUserTypeBean value, User user);
        
        public void addCreateToBatchChildOf(EzUserTypeBean value, User user);
        
        public void addUpdateToBatch(EzUserTypeBean value, User user);
        
        public Collection getBatchStrings();	        
        
        public void executeBatch(Connection con) throws ItemAlreadyExistsException;
        
        public void resetBatch();
        
        public boolean store(EzUserTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
        /**
        * Update a data bean in the database
        * @return true if updated row, false otherwise
        * @throws StaleDataError if optimistic locking and out of date data.
        * @throws ItemAlreadyExistsException if Primary key exists
        */
        public boolean store(EzUserTypeBean value, EzUserTypeFilterBean matchFilter, User user,Connection con) throws StaleDataError, ItemAlreadyExistsException;
        
        public boolean remove(long ezUserTypeId,Connection con) throws ChildRowExistsException;

        public boolean remove(EzUserTypeBean value,Connection con) throws ChildRowExistsException ;
                            
        public boolean remove(EzUserTypeFilterBean matchFilter,Connection con) throws ChildRowExistsException ;
        
        public boolean remove(Collection values,Connection con) throws ChildRowExistsException;
        
        /**
        * Return the order by value
        * @return order by clause eg "order by BUYER_ID"
        */
        public String getOrderBy();
        /*
        * Unset the orderBy value
        */
        public void resetOrderBy();
        /**
        * Set Order By value to EzUserTypeId
        */
        public void setOrderByEzUserTypeId();
        /**
        * Set Order By value to CreateUserId
        */
        public void setOrderByCreateUserId();
        /**
        * Set Order By value to CreateTs
        */
        public void setOrderByCreateTs();
        /**
        * Set Order By value to UpdateUserId
        */
        public void setOrderByUpdateUserId();
        /**
        * Set Order By value to UpdateTs
        */
        public void setOrderByUpdateTs();
        /**
        * Set Order By value to UserTypeNmTcd
        */
        public void setOrderByUserTypeNmTcd();
        /**
        * Set Order By value to EzUserTypeId and direction
        * @param direction sort direction
        */
        public void setOrderByEzUserTypeId(int direction);
        /**
        * Set Order By value to CreateUserId and direction
        * @param direction sort direction
        */
        public void setOrderByCreateUserId(int direction);
        /**
        * Set Order By value to CreateTs and direction
        * @param direction sort direction
        */
        public void setOrderByCreateTs(int direction);
        /**
        * Set Order By value to UpdateUserId and direction
        * @param direction sort direction
        */
        public void setOrderByUpdateUserId(int direction);
        /**
        * Set Order By value to UpdateTs and direction
        * @param direction sort direction
        */
        public void setOrderByUpdateTs(int direction);
        /**
        * Set Order By value to UserTypeNmTcd and direction
        * @param direction sort direction
        */
        public void setOrderByUserTypeNmTcd(int direction);
        
        /**
        * Return the load start value
        * @return start offset
        */
        public int getLoadStartIndex();
        /*
        * Set the load start index
        */
        public void setLoadStartIndex(int startIndex);
        /*
        * Return nbr of data rows to fetch during load
        */
        public int getLoadCount();
        /*
        * Set nbr of data rows to fetch during load
        */
        public void setLoadCount(int count);
        /**
        * Return nbr of data rows fetched in the last filterLoad() 
        * @return nbr of SQL data rows in current query
        */
        public int getLoadQueryCount();
        
        /**
        * Resets all of the load variables
        */
        public void resetLoadVariables();
                                 
    }
