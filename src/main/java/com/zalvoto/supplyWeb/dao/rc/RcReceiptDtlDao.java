/*
 * Declares the operations on receipt detail rows, each database call taking a Connection from the
 * caller: loading by id, all rows or a filter, counting filtered rows, and creating, storing and
 * removing rows. Creates and updates can also be queued without a connection and then run together
 * by executeBatch, with getBatchStrings exposing what is queued and resetBatch emptying it. Sort
 * order and paging are set through setters before a load and have their own reset methods.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RcReceiptDtlDao extends FlexFieldDaoSupport{

   /**
    * A missing row is signalled through ItemNotFoundException.
    */
   public RcReceiptDtlBean load(long rcReceiptDtlId, Connection con) throws ItemNotFoundException;
    
	public Collection load(Connection con) throws ItemNotFoundException;

	public Collection filterLoad(RcReceiptDtlFilterBean filter, Connection con) throws ItemNotFoundException;
	
	/**
	 * Takes the same filter bean as filterLoad and returns the count as a long, which can be
	 * paired with the paging setters below.
	 */
	public long filterLoadCount(RcReceiptDtlFilterBean filter, Connection con) throws ItemNotFoundException;
    
	/**
	 * Writes one row at once on the given connection and returns a long; a duplicate is reported
	 * through ItemAlreadyExistsException.
	 */
	public long create(RcReceiptDtlBean bean, User user, Connection con) throws ItemAlreadyExistsException;
	
	/**
	 * The batch methods take no Connection: entries are only queued here, each with its user, and
	 * the connection is supplied once to executeBatch.
	 */
	public void addCreateToBatch(RcReceiptDtlBean bean, User user);
	
	public void addCreateToBatchChildOf(RcReceiptDtlBean bean, User user);
	    
	public void addUpdateToBatch(RcReceiptDtlBean bean, User user);
	    
	public Collection getBatchStrings();

	/**
	 * Runs every entry queued by the addCreateToBatch, addCreateToBatchChildOf and
	 * addUpdateToBatch methods on the one connection passed in.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	
	public void resetBatch();
	
	/**
	 * Both store forms return a boolean and declare StaleDataError beside
	 * ItemAlreadyExistsException, so callers must handle both.
	 */
	public boolean store(RcReceiptDtlBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Differs from the first form only by the added filter bean.
	 */
	public boolean store(RcReceiptDtlBean bean, RcReceiptDtlFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * The four remove overloads select rows by id, bean, filter or a collection; each returns a
	 * boolean and reports dependent rows through ChildRowExistsException.
	 */
	public boolean remove(long rcReceiptDtlId, Connection con) throws ChildRowExistsException;
	
	public boolean remove(RcReceiptDtlBean bean, Connection con) throws ChildRowExistsException;
	
	public boolean remove(RcReceiptDtlFilterBean filter, Connection con) throws ChildRowExistsException;
	
	public boolean remove(Collection RcReceiptDtls, Connection con) throws ChildRowExistsException;
	
	public String getOrderBy();
	
	public void resetOrderBy();
    	        
	/**
	 * Each no-argument setter orders by one column, and getOrderBy returns the resulting text.
	 */
	public void setOrderByRcReceiptDtlId();        
        
	public void setOrderByRcReceiptHdrId();        
        
	public void setOrderByScShipperLineItemId();        
        
	public void setOrderByPtBuyerPartMstrId();        
        
	public void setOrderByCreateTs();        
        
	public void setOrderByCreateUserId();        
        
	public void setOrderByUpdateTs();        
        
	public void setOrderByUpdateUserId();        
        
	public void setOrderByRecordSourceCd();        
        
	public void setOrderByQtyReceivedAm();        
        
	public void setOrderByQtyAcceptedAm();        
        
	public void setOrderByQtyRejectedAm();        
        
	public void setOrderByReasonCd();        
        
	public void setOrderByReasonTx();        
        
	public void setOrderByModelId();        
        
	public void setOrderByPoNumTx();        
        
	public void setOrderByAsnQtyAm();        
        
	public void setOrderByDockTx();        
        
	public void setOrderByBuyerPartNoTx();        
        
	public void setOrderBySupplierPartNoTx();        
        
	public void setOrderByPullSignalTx();        
        
	public void setOrderByEngLevelTx();        
        
	public void setOrderByPoLineNoTx();        
        
	public void setOrderByCumReceivedQty();        
        
	public void setOrderByFfValueCd();        

	/**
	 * Same columns as the no-argument setters, in the same order, each with an int direction.
	 */
	public void setOrderByRcReceiptDtlId(int direction);        
        
	public void setOrderByRcReceiptHdrId(int direction);        
        
	public void setOrderByScShipperLineItemId(int direction);        
        
	public void setOrderByPtBuyerPartMstrId(int direction);        
        
	public void setOrderByCreateTs(int direction);        
        
	public void setOrderByCreateUserId(int direction);        
        
	public void setOrderByUpdateTs(int direction);        
        
	public void setOrderByUpdateUserId(int direction);        
        
	public void setOrderByRecordSourceCd(int direction);        
        
	public void setOrderByQtyReceivedAm(int direction);        
        
	public void setOrderByQtyAcceptedAm(int direction);        
        
	public void setOrderByQtyRejectedAm(int direction);        
        
	public void setOrderByReasonCd(int direction);        
        
	public void setOrderByReasonTx(int direction);        
        
	public void setOrderByModelId(int direction);        
        
	public void setOrderByPoNumTx(int direction);        
        
	public void setOrderByAsnQtyAm(int direction);        
        
	public void setOrderByDockTx(int direction);        
        
	public void setOrderByBuyerPartNoTx(int direction);        
        
	public void setOrderBySupplierPartNoTx(int direction);        
        
	public void setOrderByPullSignalTx(int direction);        
        
	public void setOrderByEngLevelTx(int direction);        
        
	public void setOrderByPoLineNoTx(int direction);        
        
	public void setOrderByCumReceivedQty(int direction);        
        
	public void setOrderByFfValueCd(int direction);        

	/**
	 * The start index and count limit which slice of rows a load returns; resetLoadVariables
	 * clears them.
	 */
	public int getLoadStartIndex();
	
	public void setLoadStartIndex(int startIndex);
	
	public int getLoadCount();
	
	public void setLoadCount(int count);
	
	/**
	 * Separate from getLoadCount and has no matching setter.
	 */
	public int getLoadQueryCount();
		
	public void resetLoadVariables();
	
	
}
