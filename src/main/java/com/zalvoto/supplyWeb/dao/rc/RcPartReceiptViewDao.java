package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads rows of the part receipt view through a caller-supplied JDBC connection. Ordering and
 * paging state is held in the DAO between calls.
 */
public interface RcPartReceiptViewDao 
{
  public  Collection load( Connection con ) throws ItemNotFoundException;
  public  Collection filterLoad( RcPartReceiptViewFilterBean filter, Connection con ) throws ItemNotFoundException;
  /**
   * Counts the rows the filter matches, which lets callers size pages before loading them.
   */
  public  long filterLoadCount( RcPartReceiptViewFilterBean filter, Connection con ) throws ItemNotFoundException;

  /**
   * The order-by text this DAO holds, which filterLoadWithDiscrepancy appends to its query when it
   * is not empty.
   */
  public  String getOrderBy( );
  public  void   resetOrderBy( );

  public  void   setOrderByRcReceiptHdrId( );
  public  void   setOrderByRcReceiptDtlId( );
  public  void   setOrderByEzBuyerSupplierId( );
  public  void   setOrderByBuyerSupplierNm( );
  public  void   setOrderByEzFacilityId( );
  public  void   setOrderByFacilityNm( );
  public  void   setOrderByEzShipToId( );
  public  void   setOrderByShipToNm( );
  public  void   setOrderByScShipperHdrId( );
  public  void   setOrderByStatusCd( );
  public  void   setOrderByScAsnId( );
  public  void   setOrderByPtBuyerPartMstrId( );
  public  void   setOrderByBuyerPartNoTx( );
  public  void   setOrderByReceiptTs( );
  public  void   setOrderByReceiptNoTx( );
  public  void   setOrderByAsnIdTx( );
  public  void   setOrderByBillOfLadingTx( );
  public  void   setOrderByShipperIdTx( );
  public  void   setOrderByReceiptCd( );
  public  void   setOrderByQtyReceivedAm( );
  public  void   setOrderByAsnQtyAm( );
  public  void   setOrderByPoNumTx( );
  public  void   setOrderByModelId( );
  public  void   setOrderByPullSignalTx( );
  public  void   setOrderByEngLevelTx( );
  public  void   setOrderByEzBuyerId( );
  public  void   setOrderByEzSupplierId( );

  /**
   * The position argument selects where this column goes among the sort keys.
   */
  public  void   setOrderByRcReceiptHdrId( int position );
  public  void   setOrderByRcReceiptDtlId( int position );
  public  void   setOrderByEzBuyerSupplierId( int position );
  public  void   setOrderByBuyerSupplierNm( int position );
  public  void   setOrderByEzFacilityId( int position );
  public  void   setOrderByFacilityNm( int position );
  public  void   setOrderByEzShipToId( int position );
  public  void   setOrderByShipToNm( int position );
  public  void   setOrderByScShipperHdrId( int position );
  public  void   setOrderByStatusCd( int position );
  public  void   setOrderByScAsnId( int position );
  public  void   setOrderByPtBuyerPartMstrId( int position );
  public  void   setOrderByBuyerPartNoTx( int position );
  public  void   setOrderByReceiptTs( int position );
  public  void   setOrderByReceiptNoTx( int position );
  public  void   setOrderByAsnIdTx( int position );
  public  void   setOrderByBillOfLadingTx( int position );
  public  void   setOrderByShipperIdTx( int position );
  public  void   setOrderByReceiptCd( int position );
  public  void   setOrderByQtyReceivedAm( int position );
  public  void   setOrderByAsnQtyAm( int position );
  public  void   setOrderByPoNumTx( int position );
  public  void   setOrderByModelId( int position );
  public  void   setOrderByPullSignalTx( int position );
  public  void   setOrderByEngLevelTx( int position );
  public  void   setOrderByEzBuyerId( int position );
  public  void   setOrderByEzSupplierId( int position );

  /**
   * Start index and count bound the rows a load returns; resetLoadVariables clears them.
   */
  public  int    getLoadStartIndex( );
  public  void   setLoadStartIndex( int index );
  public  int    getLoadCount( );
  public  void   setLoadCount( int count );
  public  int    getLoadQueryCount();
  public  void   resetLoadVariables( );
  
  /**
   * A null discrepancyYn adds no quantity check, so the result matches what filterLoad selects for
   * the same filter.
   */
  public Collection filterLoadWithDiscrepancy( RcPartReceiptViewFilterBean filterBean, Boolean discrepancyYn, Connection con)  throws ItemNotFoundException;
  
}
