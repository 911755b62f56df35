package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
* This Interface represents the base data access object for the RcCustomerReceiptDtlView table.
* Base methods for the business logic tier that interacts with the
* data store.  This interface uses hooks to allow specific implementations
* for each supported database vendor.
*/
public interface RcCustomerReceiptDtlViewDao {
	/**
	* Load all RcCustomerReceiptDtlView database rows.
	*
	*@return Collection    Collection of RcCustomerReceiptDtlViewBean objects
	*/
   public Collection load(Connection conn)
		throws ItemNotFoundException;

	/**
	* Load RcCustomerReceiptDtlView database rows matching the filter criteria.
	*
	* @param filterBean	The filter parameters to apply.
	*@return Collection    Collection of RcCustomerReceiptDtlViewBean objects
	*/
  public Collection filterLoad(RcCustomerReceiptDtlViewFilterBean filterBean, Connection conn)
		throws ItemNotFoundException;

	/**
	* Count RcCustomerReceiptDtlView database rows matching the filter criteria.
	*
	* @param filterBean	The filter parameters to apply.
	*@return count of matching rows.
	*/
  public long filterLoadCount(RcCustomerReceiptDtlViewFilterBean filterBean, Connection conn)
		throws ItemNotFoundException;

  /**
   * Get the String used in the ORDER BY clause
   */
  public String getOrderBy();

  /**
   * Reset the ORDER BY clause to blank
   */
  public void resetOrderBy();

  /**
   * Set the String used in the ORDER BY clause for
   * the RcReceiptHdrId attribute
   */
  public void setOrderByRcReceiptHdrId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzFacilityId attribute
   */
  public void setOrderByEzFacilityId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzFacilitySupplierId attribute
   */
  public void setOrderByEzFacilitySupplierId();

  /**
   * Set the String used in the ORDER BY clause for
   * the ScShipperHdrId attribute
   */
  public void setOrderByScShipperHdrId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzShipToId attribute
   */
  public void setOrderByEzShipToId();

  /**
   * Set the String used in the ORDER BY clause for
   * the RcReceiptDtlId attribute
   */
  public void setOrderByRcReceiptDtlId();

  /**
   * Set the String used in the ORDER BY clause for
   * the ScShipperLineItemId attribute
   */
  public void setOrderByScShipperLineItemId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzBuyerId attribute
   */
  public void setOrderByEzBuyerId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzBuyerSupplierId attribute
   */
  public void setOrderByEzBuyerSupplierId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzSupplierId attribute
   */
  public void setOrderByEzSupplierId();

  /**
   * Set the String used in the ORDER BY clause for
   * the PublishTs attribute
   */
  public void setOrderByPublishTs();

  /**
   * Set the String used in the ORDER BY clause for
   * the CreateTs attribute
   */
  public void setOrderByCreateTs();

  /**
   * Set the String used in the ORDER BY clause for
   * the ReceiptTs attribute
   */
  public void setOrderByReceiptTs();

  /**
   * Set the String used in the ORDER BY clause for
   * the ShipperIdTx attribute
   */
  public void setOrderByShipperIdTx();

  /**
   * Set the String used in the ORDER BY clause for
   * the ShipmentTs attribute
   */
  public void setOrderByShipmentTs();

  /**
   * Set the String used in the ORDER BY clause for
   * the QtyReceivedAm attribute
   */
  public void setOrderByQtyReceivedAm();

  /**
   * Set the String used in the ORDER BY clause for
   * the QtyRejectedAm attribute
   */
  public void setOrderByQtyRejectedAm();

  /**
   * Set the String used in the ORDER BY clause for
   * the AsnQtyAm attribute
   */
  public void setOrderByAsnQtyAm();

  /**
   * Set the String used in the ORDER BY clause for
   * the BuyerPartNoTx attribute
   */
  public void setOrderByBuyerPartNoTx();

  /**
   * Set the String used in the ORDER BY clause for
   * the FacilityNm attribute
   */
  public void setOrderByFacilityNm();

  /**
   * Set the String used in the ORDER BY clause for
   * the ShipToNm attribute
   */
  public void setOrderByShipToNm();

  /**
   * Set the String used in the ORDER BY clause for
   * the BuyerSupplierNm attribute
   */
  public void setOrderByBuyerSupplierNm();

  /**
   * Set the String used in the ORDER BY clause for
   * the PtBuyerPartMstrId attribute
   */
  public void setOrderByPtBuyerPartMstrId();

  // The setOrderBy methods above set the 0 element (primary elemet).
  // This method allows the subsequent elements (secondary, et. al.)
  // to be set.
  /**
   * Set the String used in the ORDER BY clause for
   * the RcReceiptHdrId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByRcReceiptHdrId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the EzFacilityId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByEzFacilityId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the EzFacilitySupplierId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByEzFacilitySupplierId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the ScShipperHdrId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByScShipperHdrId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the EzShipToId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByEzShipToId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the RcReceiptDtlId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByRcReceiptDtlId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the ScShipperLineItemId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByScShipperLineItemId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the EzBuyerId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByEzBuyerId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the EzBuyerSupplierId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByEzBuyerSupplierId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the EzSupplierId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByEzSupplierId(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the PublishTs attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByPublishTs(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the CreateTs attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByCreateTs(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the ReceiptTs attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByReceiptTs(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the ShipperIdTx attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByShipperIdTx(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the ShipmentTs attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByShipmentTs(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the QtyReceivedAm attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByQtyReceivedAm(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the QtyRejectedAm attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByQtyRejectedAm(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the AsnQtyAm attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByAsnQtyAm(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the BuyerPartNoTx attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByBuyerPartNoTx(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the FacilityNm attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByFacilityNm(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the ShipToNm attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByShipToNm(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the BuyerSupplierNm attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByBuyerSupplierNm(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the PtBuyerPartMstrId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByPtBuyerPartMstrId(int direction);

  
	/**
	 * Start index and count set the window of rows a load returns; they are held on the DAO until
	 * reset.
	 */
	public int getLoadStartIndex();
  public void setLoadStartIndex(int startIndex);
  public int getLoadCount();
  /**
   * getLoadQueryCount reports on the most recent load, so read it before the DAO runs another
   * query.
   */
  public void setLoadCount(int count);
  /**
   * get the number of records selected by the last load.
   *
   * @return the number of records selected by the last load statement
   */
  public int getLoadQueryCount();
  /**
   * reset all member variables used by load 
   */
  public void resetLoadVariables();
}
