/*
 * Declares the data-access contract for rows of a part receipt view: load every row, load rows
 * matching a RcPartReceiptViewFilterBean, or count those matches, each over a Connection the
 * caller passes in. The sort order and the load window are state held on the DAO. They are set
 * through the order-by and load-index setters before a load and reset with resetOrderBy and
 * resetLoadVariables, so a reused instance keeps them across queries unless reset.
 * filterLoadWithDiscrepancy adds a quantity comparison on top of the filter.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RcPartReceiptViewDao 
{
  public  Collection load( Connection con ) throws ItemNotFoundException;
  public  Collection filterLoad( RcPartReceiptViewFilterBean filter, Connection con ) throws ItemNotFoundException;
  public  long filterLoadCount( RcPartReceiptViewFilterBean filter, Connection con ) throws ItemNotFoundException;

  /**
   * Returns the order-by text built up by the setters below; the shown filterLoadWithDiscrepancy
   * appends it to its SQL only when it is non-empty.
   */
  public  String getOrderBy( );
  public  void   resetOrderBy( );

  /**
   * Each no-argument setter chooses one view column to sort on; the int overloads below also take
   * the sort direction.
   */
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

  public  void   setOrderByRcReceiptHdrId( int direction );
  public  void   setOrderByRcReceiptDtlId( int direction );
  public  void   setOrderByEzBuyerSupplierId( int direction );
  public  void   setOrderByBuyerSupplierNm( int direction );
  public  void   setOrderByEzFacilityId( int direction );
  public  void   setOrderByFacilityNm( int direction );
  public  void   setOrderByEzShipToId( int direction );
  public  void   setOrderByShipToNm( int direction );
  public  void   setOrderByScShipperHdrId( int direction );
  public  void   setOrderByStatusCd( int direction );
  public  void   setOrderByScAsnId( int direction );
  public  void   setOrderByPtBuyerPartMstrId( int direction );
  public  void   setOrderByBuyerPartNoTx( int direction );
  public  void   setOrderByReceiptTs( int direction );
  public  void   setOrderByReceiptNoTx( int direction );
  public  void   setOrderByAsnIdTx( int direction );
  public  void   setOrderByBillOfLadingTx( int direction );
  public  void   setOrderByShipperIdTx( int direction );
  public  void   setOrderByReceiptCd( int direction );
  public  void   setOrderByQtyReceivedAm( int direction );
  public  void   setOrderByAsnQtyAm( int direction );
  public  void   setOrderByPoNumTx( int direction );
  public  void   setOrderByModelId( int direction );
  public  void   setOrderByPullSignalTx( int direction );
  public  void   setOrderByEngLevelTx( int direction );
  public  void   setOrderByEzBuyerId( int direction );
  public  void   setOrderByEzSupplierId( int direction );

  /**
   * Start index and count bound which rows a load hands back, and they stay set on the instance
   * until changed or reset.
   */
  public  int    getLoadStartIndex( );
  public  void   setLoadStartIndex( int index );
  public  int    getLoadCount( );
  public  void   setLoadCount( int count );
  public  int    getLoadQueryCount();
  public  void   resetLoadVariables( );
  
  /**
   * In RcPartReceiptViewDaoCustomImpl, true appends QTY_RECEIVED_AM != ASN_QTY_AM after the
   * filter's where clause, false appends equality, and null adds nothing; for example, ASN 10 with
   * 8 received is kept only for true.
   */
  public Collection filterLoadWithDiscrepancy( RcPartReceiptViewFilterBean filterBean, Boolean discrepancyYn, Connection con)  throws ItemNotFoundException;
  
}
