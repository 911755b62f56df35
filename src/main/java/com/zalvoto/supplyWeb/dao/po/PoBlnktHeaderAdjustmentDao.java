/*
 * Declares the data-access operations for blanket-header adjustment rows, each taking a
 * caller-supplied JDBC Connection where it touches the database. It covers single and filtered
 * loads, a count, create, store and remove, plus a batch queue and setters for ordering and
 * paging.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

 public interface PoBlnktHeaderAdjustmentDao {

     PoBlnktHeaderAdjustmentBean load(long PoBlnktHeaderAdjustmentId, Connection con) throws ItemNotFoundException;

     Collection load(Connection con) throws ItemNotFoundException;

     /**
      * filterLoad and filterLoadCount take the filter bean that pairs per-column operators with
      * values, and both may throw ItemNotFoundException.
      */
     Collection filterLoad(PoBlnktHeaderAdjustmentFilterBean filterBean, Connection con) throws ItemNotFoundException;

     long filterLoadCount(PoBlnktHeaderAdjustmentFilterBean filterBean, Connection con) throws ItemNotFoundException;

     long create(PoBlnktHeaderAdjustmentBean bean, User user, Connection con) throws ItemAlreadyExistsException;

     /**
      * None of the add...ToBatch methods takes a Connection. executeBatch is the only batch method
      * that receives one, and resetBatch takes no arguments.
      */
     void addCreateToBatch (PoBlnktHeaderAdjustmentBean bean, User user);

     void addCreateToBatchChildOf (PoBlnktHeaderAdjustmentBean bean, User user);

     void addUpdateToBatch (PoBlnktHeaderAdjustmentBean bean, User user);

     Collection getBatchStrings ();

     void executeBatch (Connection con) throws ItemAlreadyExistsException;

     void resetBatch ();

     /**
      * Both store overloads declare StaleDataError and ItemAlreadyExistsException, and the second
      * one also takes a filter bean.
      */
     boolean store(PoBlnktHeaderAdjustmentBean bean, User user, Connection con	) throws  StaleDataError, ItemAlreadyExistsException;

     boolean store(PoBlnktHeaderAdjustmentBean bean, PoBlnktHeaderAdjustmentFilterBean filterBean, User user, Connection con	) throws  StaleDataError, ItemAlreadyExistsException;

     /**
      * Rows can be removed by id, by bean, by filter or by a collection of beans, and every
      * overload declares ChildRowExistsException.
      */
     boolean remove(long PoBlnktHeaderAdjustmentId, Connection con) throws ChildRowExistsException;

     boolean remove(PoBlnktHeaderAdjustmentBean bean, Connection con) throws ChildRowExistsException;

     boolean remove(PoBlnktHeaderAdjustmentFilterBean filterBean, Connection con) throws ChildRowExistsException;

     boolean remove(Collection beans, Connection con) throws ChildRowExistsException;

     public String getOrderBy() ;

     public void resetOrderBy();

	public void setOrderByPoBlnktHeaderAdjustmentId();

	public void setOrderByPoBlanketHeaderId();

	public void setOrderByCreateUserId();

	public void setOrderByCreateTs();

	public void setOrderByUpdateUserId();

	public void setOrderByUpdateTs();

	public void setOrderByAdjustAm();

	public void setOrderByAdjustCd();

	public void setOrderByAdjustTx();


	/**
	 * These overloads repeat the nine setters above, each with an int direction argument added.
	 */
	public void setOrderByPoBlnktHeaderAdjustmentId(int direction);

	public void setOrderByPoBlanketHeaderId(int direction);

	public void setOrderByCreateUserId(int direction);

	public void setOrderByCreateTs(int direction);

	public void setOrderByUpdateUserId(int direction);

	public void setOrderByUpdateTs(int direction);

	public void setOrderByAdjustAm(int direction);

	public void setOrderByAdjustCd(int direction);

	public void setOrderByAdjustTx(int direction);


      /**
       * Start index and count each have a getter and a setter. getLoadQueryCount has no setter
       * here, and resetLoadVariables takes no arguments.
       */
      int getLoadStartIndex();

      void setLoadStartIndex(int _loadStartIndex);

      int getLoadCount();

      void setLoadCount(int _loadCount);

      int getLoadQueryCount()	;

      void resetLoadVariables() ;

}
