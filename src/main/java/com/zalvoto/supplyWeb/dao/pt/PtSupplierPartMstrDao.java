/*
 * Declares the data-access contract for PtSupplierPartMstr rows, where each database call uses a
 * Connection supplied by the caller. Rows can be read by id, all at once, or through a
 * PtSupplierPartMstrFilterBean that also has a matching count call. Writes are either single
 * create, store and remove calls or queued batch operations that executeBatch runs. Order-by
 * setters and load start and count accessors let a caller choose sorting and paging, and
 * resetOrderBy and resetLoadVariables are declared to go with them.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PtSupplierPartMstrDao {

	/**
	 * Declares ItemNotFoundException for a lookup by id, and the Connection belongs to the caller.
	 */
	PtSupplierPartMstrBean load (long ptSupplierPartMstrId, Connection connection) throws ItemNotFoundException;

    Collection load (Connection connection) throws ItemNotFoundException;
		
	Collection filterLoad (PtSupplierPartMstrFilterBean fillInFilterBean, Connection connection) throws ItemNotFoundException;

	/**
	 * Takes the same filter bean as filterLoad, so a caller can learn the total before it pages
	 * through results.
	 */
	long filterLoadCount (PtSupplierPartMstrFilterBean fillInFilterBean, Connection connection) throws ItemNotFoundException;

	long create(PtSupplierPartMstrBean fillInBean, User user, Connection connection) throws ItemAlreadyExistsException;

	/**
	 * The batch-building methods take no Connection; only executeBatch receives one, and
	 * getBatchStrings and resetBatch work on the queued work without a database.
	 */
	void addCreateToBatch(PtSupplierPartMstrBean fillInBean, User user);

	void addCreateToBatchChildOf(PtSupplierPartMstrBean parentBean, User user);

	void addUpdateToBatch(PtSupplierPartMstrBean fillInBean, User user);

	Collection getBatchStrings();

	void executeBatch(Connection buyerConnection) throws ItemAlreadyExistsException;

	void resetBatch();

	/**
	 * The second overload also takes a filter bean; both overloads declare StaleDataError and
	 * ItemAlreadyExistsException and return a boolean.
	 */
	boolean store(PtSupplierPartMstrBean fillInBean, User user, Connection buyerConnection) throws StaleDataError, ItemAlreadyExistsException;

	boolean store(PtSupplierPartMstrBean fillInBean, PtSupplierPartMstrFilterBean fillinFilterBean, User user, Connection buyerConnection) throws StaleDataError, ItemAlreadyExistsException;

    boolean remove(long ptSupplierPartMstrId, Connection buyerConnection) throws ChildRowExistsException;
        
	boolean remove(PtSupplierPartMstrBean fillInBean, Connection buyerConnection) throws ChildRowExistsException;
        
    boolean remove(PtSupplierPartMstrFilterBean PtSupplierPartMstrBean, Connection buyerConnection) throws ChildRowExistsException;

	/**
	 * Each remove overload declares ChildRowExistsException, so any of them can fail when
	 * dependent rows exist.
	 */
	boolean remove (Collection toDelete, Connection buyerConnection) throws ChildRowExistsException;

	String getOrderBy();

    void resetOrderBy();

	void setOrderByPtSupplierPartMstrId(); 
    void setOrderByEzSupplierId(); 
    void setOrderByEzWeightTypeId(); 
    void setOrderByCreateUserId(); 
    void setOrderByCreateTs(); 
    void setOrderByUpdateUserId(); 
    void setOrderByUpdateTs(); 
    void setOrderByNetWgtAm(); 
    void setOrderBySupplierPartNoTx(); 
    void setOrderByPartDescrTx(); 
    void setOrderByBuyerMaintainsTableYn(); 

    /**
     * These overloads take an int direction, while the matching no-argument setters above leave
     * the direction to the implementation.
     */
    void setOrderByPtSupplierPartMstrId(int direction); 
    void setOrderByEzSupplierId(int direction); 
    void setOrderByEzWeightTypeId(int direction); 
    void setOrderByCreateUserId(int direction); 
    void setOrderByCreateTs(int direction); 
    void setOrderByUpdateUserId(int direction); 
    void setOrderByUpdateTs(int direction); 
    void setOrderByNetWgtAm(int direction); 
    void setOrderBySupplierPartNoTx(int direction); 
    void setOrderByPartDescrTx(int direction); 
    void setOrderByBuyerMaintainsTableYn(int direction); 


    /**
     * The load start index and load count form the paging window; getLoadQueryCount has no setter,
     * and resetLoadVariables is the declared way to reset these values.
     */
    int getLoadStartIndex();

    void setLoadStartIndex(int loadStartIndex);

    int getLoadCount();

    void setLoadCount(int loadCount);

    int getLoadQueryCount();
    
    void resetLoadVariables();


}
