/*
 * Declares the operations a purchase-order detail-adjustment store offers: loading by id, all rows
 * or a filter, with a matching count; single create, store and remove; a batch queue; and sort and
 * paging settings. Every method that reads or writes rows takes a Connection from the caller,
 * while the batch-queue, order-by and paging setters take none.
 * PoDaoFactory.getPoDetailAdjustmentDao builds a new implementation on each call, so one caller's
 * settings are not seen by another's object.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoDetailAdjustmentDao
{
    /**
     * ItemNotFoundException is checked, so every caller must handle or declare it.
     */
    public PoDetailAdjustmentBean load(long poDetailAdjustId, Connection connection)
        throws ItemNotFoundException;
    
    public Collection load(Connection connection)
        throws ItemNotFoundException;
    
    public Collection filterLoad(PoDetailAdjustmentFilterBean filter, Connection connection)
        throws ItemNotFoundException;

    /**
     * Takes the same filter type as filterLoad so a count can be paired with a filtered load. It
     * returns a long.
     */
    public long filterLoadCount(PoDetailAdjustmentFilterBean filter, Connection connection)
        throws ItemNotFoundException;

    /**
     * Needs the acting User as well as the bean, and returns a long.
     */
    public long create(PoDetailAdjustmentBean poDetailAdjustmentBean, User user,
                       Connection connection)
        throws ItemAlreadyExistsException;
    
    /**
     * Only executeBatch among the batch methods receives a Connection; the add methods take just a
     * bean and a User.
     */
    public void addCreateToBatch(PoDetailAdjustmentBean poDetailAdjustmentBean, User user);
    public void addCreateToBatchChildOf(PoDetailAdjustmentBean poDetailAdjustmentBean, 
                                        User user);
    public void addUpdateToBatch(PoDetailAdjustmentBean poDetailAdjustmentBean, User user);
    /**
     * Returns a raw Collection, so element types are not checked at compile time.
     */
    public Collection getBatchStrings();
    public void executeBatch(Connection connection)
        throws ItemAlreadyExistsException;
    public void resetBatch();
    
    public boolean store(PoDetailAdjustmentBean poDetailAdjustmentBean, User user, 
                         Connection connection) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Same as the first store, plus a filter bean.
     */
    public boolean store(PoDetailAdjustmentBean poDetailAdjustmentBean,
                         PoDetailAdjustmentFilterBean filter, User user, Connection connection) 
        throws StaleDataError, ItemAlreadyExistsException;
    
    /**
     * Four remove overloads: by id, by bean, by filter, or by a raw Collection of beans. All can
     * throw ChildRowExistsException.
     */
    public boolean remove(long poDetailAdjustmentId, Connection connection) 
        throws ChildRowExistsException;

    public boolean remove(PoDetailAdjustmentBean poDetailAdjustmentBean, Connection connection) 
        throws ChildRowExistsException;

    public boolean remove(PoDetailAdjustmentFilterBean filter, Connection connection)
        throws ChildRowExistsException;

    public boolean remove(Collection beans, Connection connection)
        throws ChildRowExistsException;
    
    /**
     * Each column has a no-argument setter and one taking an int direction. The valid direction
     * values are not defined here.
     */
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByPoDetailAdjustmentId();
    public void setOrderByPoDetailId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByAdjustCd();
    public void setOrderByAdjustAm();
    public void setOrderByAdjustTx();
    public void setOrderByPoDetailAdjustmentId(int direction);
    public void setOrderByPoDetailId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByAdjustCd(int direction);
    public void setOrderByAdjustAm(int direction);
    public void setOrderByAdjustTx(int direction);
    
    /**
     * Paging settings kept on the object; getLoadQueryCount is a separate value from getLoadCount.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
