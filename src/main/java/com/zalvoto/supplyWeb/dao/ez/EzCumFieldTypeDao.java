/*
 * Declares data access for EzCumFieldType rows, where every database call takes a JDBC Connection
 * from the caller. It covers loading by key, loading all rows, and loading and counting through an
 * EzCumFieldTypeFilterBean, plus single and batched writes, stores and removals. Sort order and
 * paging are set on the DAO object itself rather than passed with each load. Batched work is
 * queued without a connection and needs executeBatch to be given one.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzCumFieldTypeDao  {

       /**
        * The key is a primitive long, so a null key cannot be passed.
        */
       public abstract EzCumFieldTypeBean load (long key, 
                   Connection conn) throws ItemNotFoundException;
                   
       public abstract Collection load (Connection conn) throws ItemNotFoundException;
            
       public abstract Collection filterLoad(EzCumFieldTypeFilterBean filter, 
                   Connection conn) throws ItemNotFoundException;
            
       public abstract long filterLoadCount(EzCumFieldTypeFilterBean filter, 
                   Connection conn) throws ItemNotFoundException;
                     
       /**
        * Declares ItemAlreadyExistsException, the same checked exception that executeBatch
        * declares for batched work.
        */
       public abstract long create(EzCumFieldTypeBean bean, User user,
           Connection conn) throws  ItemAlreadyExistsException;
       
       /**
        * None of the add-to-batch methods takes a Connection; executeBatch is the only batch
        * method that does.
        */
       public abstract void addCreateToBatch( EzCumFieldTypeBean bean, User user );

       public abstract void  addCreateToBatchChildOf(EzCumFieldTypeBean bean, User user);

       public abstract void  addUpdateToBatch( EzCumFieldTypeBean bean , User user);
    
       public abstract Collection getBatchStrings( );

       public abstract void executeBatch( 
              Connection conn )
                    throws  ItemAlreadyExistsException;
       
       public abstract void resetBatch();
                   
       /**
        * Declares StaleDataError alongside ItemAlreadyExistsException and returns a boolean rather
        * than a count.
        */
       public abstract boolean store(EzCumFieldTypeBean bean, User user, 
                   Connection conn) 
                    throws StaleDataError, ItemAlreadyExistsException;

       /**
        * This overload also takes an EzCumFieldTypeFilterBean, the same filter type that the load
        * and remove methods accept.
        */
       public abstract boolean store(EzCumFieldTypeBean bean, EzCumFieldTypeFilterBean filter, User user, 
                   Connection conn) 
                    throws StaleDataError, ItemAlreadyExistsException;
            
       /**
        * The four remove overloads take a key, a bean, a filter or a collection, and each declares
        * ChildRowExistsException and returns a boolean.
        */
       public abstract boolean remove( long key, 
                   Connection conn ) throws ChildRowExistsException;
            
       public abstract boolean remove(EzCumFieldTypeBean bean, 
                   Connection conn ) throws ChildRowExistsException;
            
       public abstract boolean remove(EzCumFieldTypeFilterBean filter, 
                   Connection conn ) throws ChildRowExistsException;
            
       public abstract boolean remove(Collection items, 
                   Connection conn ) throws ChildRowExistsException;
			
       public abstract String getOrderBy();

       public abstract void resetOrderBy();
            
       public abstract void setOrderByEzCumFieldTypeId();
	
       public abstract void setOrderByGwDocumentTypeId();
	
       public abstract void setOrderByCreateUserId();
	
       public abstract void setOrderByCreateTs();
	
       public abstract void setOrderByUpdateUserId();
	
       public abstract void setOrderByUpdateTs();
	
       public abstract void setOrderByCumFieldTypeSn();
	
       public abstract void setOrderByCumFieldTypeTxTcd();
	
       /**
        * Each setOrderBy column method also has an overload that takes an int direction.
        */
       public abstract void setOrderByEzCumFieldTypeId(int direction);
	
       public abstract void setOrderByGwDocumentTypeId(int direction);
	
       public abstract void setOrderByCreateUserId(int direction);
	
       public abstract void setOrderByCreateTs(int direction);
	
       public abstract void setOrderByUpdateUserId(int direction);
	
       public abstract void setOrderByUpdateTs(int direction);
	
       public abstract void setOrderByCumFieldTypeSn(int direction);
	
       public abstract void setOrderByCumFieldTypeTxTcd(int direction);
	
       /**
        * Paging state for loads is a start index and a count, each with its own getter and setter.
        */
       public abstract int getLoadStartIndex();
       public abstract void setLoadStartIndex(int index);
       
       public abstract int getLoadCount();
       public abstract void setLoadCount(int index);
       
       public abstract int getLoadQueryCount();
       
       public abstract void resetLoadVariables();
    
}
