/*
 * Declares the contract for a DAO over receipt-detail rows that include flex-field columns. It
 * covers loading all rows or the rows matching a filter bean, counting the rows that match a
 * filter, choosing sort columns, and paging through a start index and a count. Every load and
 * count call takes a JDBC Connection from the caller and may throw ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RcReceiptAllDetailViewDao extends FlexFieldDaoSupport {
    
   public Collection load(Connection conn) throws ItemNotFoundException;
    
   public Collection filterLoad(RcReceiptAllDetailViewFilterBean filter, Connection conn)
      throws ItemNotFoundException;

   /**
    * Returns a long count for the same filter bean that filterLoad takes, so the total can be
    * found without loading the rows.
    */
   public long filterLoadCount(RcReceiptAllDetailViewFilterBean filter, Connection conn)
      throws ItemNotFoundException;
   
	/**
	 * getOrderBy returns the current sort setting as a String; resetOrderBy is declared next to
	 * it.
	 */
	public String getOrderBy();
   public void resetOrderBy(); 
	/**
	 * Each of the 22 sortable columns has a no-argument setter here and a matching overload that
	 * takes an int direction below.
	 */
	public void setOrderByRcReceiptHdrId();
	public void setOrderByRcReceiptDtlId();
	public void setOrderByScShipperLineItemId();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByRecordSourceCd();
	public void setOrderByQtyReceivedAm();
	public void setOrderByQtyAcceptedAm();
	public void setOrderByQtyRejectedAm();
	public void setOrderByReasonCd();
	public void setOrderByReasonTx();
	public void setOrderByModelId();
	public void setOrderByPoNumTx();
	public void setOrderByAsnQtyAm();
	public void setOrderByPullSignalTx();
	public void setOrderByEngLevelTx();
	public void setOrderByPoLineNoTx();
	public void setOrderByCumReceivedQty();
	public void setOrderByEzFlexFieldDefnId();
	public void setOrderByFlexFieldNm();
	public void setOrderByFlexFieldDataTx();
	public void setOrderByFfValueCd();
	/**
	 * The direction overloads take a plain int; this interface defines no constants or range for
	 * that value.
	 */
	public void setOrderByRcReceiptHdrId(int direction);
	public void setOrderByRcReceiptDtlId(int direction);
	public void setOrderByScShipperLineItemId(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByRecordSourceCd(int direction);
	public void setOrderByQtyReceivedAm(int direction);
	public void setOrderByQtyAcceptedAm(int direction);
	public void setOrderByQtyRejectedAm(int direction);
	public void setOrderByReasonCd(int direction);
	public void setOrderByReasonTx(int direction);
	public void setOrderByModelId(int direction);
	public void setOrderByPoNumTx(int direction);
	public void setOrderByAsnQtyAm(int direction);
	public void setOrderByPullSignalTx(int direction);
	public void setOrderByEngLevelTx(int direction);
	public void setOrderByPoLineNoTx(int direction);
	public void setOrderByCumReceivedQty(int direction);
	public void setOrderByEzFlexFieldDefnId(int direction);
	public void setOrderByFlexFieldNm(int direction);
	public void setOrderByFlexFieldDataTx(int direction);
	public void setOrderByFfValueCd(int direction);
	/**
	 * The paging start index and count each have a getter and a setter, while getLoadQueryCount
	 * has only a getter; resetLoadVariables is declared with them.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int start);
	public int getLoadCount();
	public void setLoadCount(int count);
   public int getLoadQueryCount();
   public void resetLoadVariables();
}
