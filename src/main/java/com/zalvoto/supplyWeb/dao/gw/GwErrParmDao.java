/*
 * Declares the data access contract for GwErrParm rows: loading one row by id, all rows, or rows
 * matching a GwErrParmFilterBean, plus creating, storing and removing rows. Each method that
 * touches the database takes the caller's Connection, while the batch add methods take none.
 * Batched creates and updates are therefore collected first and passed to a connection only in
 * executeBatch, and resetBatch clears them. Sort order and paging settings are held as state on
 * the DAO through the order-by and load-variable methods.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface GwErrParmDao {

   public GwErrParmBean load( long id, Connection con ) throws ItemNotFoundException;
   public Collection load( Connection con ) throws ItemNotFoundException;

   public Collection filterLoad( GwErrParmFilterBean filter, Connection con ) throws ItemNotFoundException;
   /**
    * Takes the same filter type as filterLoad but returns a long number instead of a collection of
    * beans.
    */
   public long filterLoadCount( GwErrParmFilterBean filter, Connection con ) throws ItemNotFoundException;

   public long create( GwErrParmBean bean, User user, Connection con ) throws ItemAlreadyExistsException;

   public void addCreateToBatch( GwErrParmBean bean, User user );               

   public void addCreateToBatchChildOf( GwErrParmBean bean, User user );        

   public void addUpdateToBatch( GwErrParmBean bean, User user );

   public Collection getBatchStrings();

   public void executeBatch( Connection con ) throws ItemAlreadyExistsException;

   public void resetBatch();

   /**
    * Both store overloads report their outcome as a boolean and may throw StaleDataError or
    * ItemAlreadyExistsException; the second also takes a GwErrParmFilterBean.
    */
   public boolean store( GwErrParmBean bean, User user, Connection con )
         throws StaleDataError, ItemAlreadyExistsException;
   public boolean store( GwErrParmBean bean, GwErrParmFilterBean filter, User user, Connection con )
         throws StaleDataError, ItemAlreadyExistsException;


   /**
    * The four remove overloads select rows by id, by bean, by filter or by a collection of items,
    * and each may throw ChildRowExistsException.
    */
   public boolean remove( long gwErrParmId, Connection con )       throws ChildRowExistsException;
   public boolean remove( GwErrParmBean bean, Connection con )       throws ChildRowExistsException;
   public boolean remove( GwErrParmFilterBean filter, Connection con ) throws ChildRowExistsException;
   public boolean remove( Collection items, Connection con )          throws ChildRowExistsException;


   public String getOrderBy();
   public void resetOrderBy();

   public void setOrderByGwErrParmId();
   public void setOrderByGwStatusLogId();
   public void setOrderByCreateUserId();
   public void setOrderByCreateTs();
   public void setOrderByUpdateUserId();
   public void setOrderByUpdateTs();
   public void setOrderByValueTx();
   public void setOrderByOrderNo();

   /**
    * Each sortable column has a no-argument setter and one that takes an int direction.
    */
   public void setOrderByGwErrParmId( int direction );
   public void setOrderByGwStatusLogId( int direction );
   public void setOrderByCreateUserId( int direction );
   public void setOrderByCreateTs( int direction );
   public void setOrderByUpdateUserId( int direction );
   public void setOrderByUpdateTs( int direction );
   public void setOrderByValueTx( int direction );
   public void setOrderByOrderNo( int direction );
   public int getLoadStartIndex();
   public void setLoadStartIndex(int loadStartIndex);
   public int getLoadCount();
   public void setLoadCount(int loadCount);
   public int getLoadQueryCount();
   public void resetLoadVariables();
}
