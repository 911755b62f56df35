package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
* This Interface represents the base data access object for the RcCustHdrView table.
* Base methods for the business logic tier that interacts with the
* data store.  This interface uses hooks to allow specific implementations
* for each supported database vendor.
*/
public interface RcCustHdrViewDao {
	/**
	* Load all RcCustHdrView database rows.
	*
	*@return Collection    Collection of RcCustHdrViewBean objects
	*/
   public Collection load(Connection conn)
		throws ItemNotFoundException;

	/**
	* Load RcCustHdrView database rows matching the filter criteria.
	*
	* @param filterBean	The filter parameters to apply.
	*@return Collection    Collection of RcCustHdrViewBean objects
	*/
  public Collection filterLoad(RcCustHdrViewFilterBean filterBean, Connection conn)
		throws ItemNotFoundException;

	/**
	* Count RcCustHdrView database rows matching the filter criteria.
	*
	* @param filterBean	The filter parameters to apply.
	*@return count of matching rows.
	*/
  public long filterLoadCount(RcCustHdrViewFilterBean filterBean, Connection conn)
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
   * the EzFacilityId attribute
   */
  public void setOrderByEzFacilityId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzBuyerSupplierId attribute
   */
  public void setOrderByEzBuyerSupplierId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzBuyerId attribute
   */
  public void setOrderByEzBuyerId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzShipToId attribute
   */
  public void setOrderByEzShipToId();

  /**
   * Set the String used in the ORDER BY clause for
   * the EzSupplierId attribute
   */
  public void setOrderByEzSupplierId();

  /**
   * Set the String used in the ORDER BY clause for
   * the ReceiptTs attribute
   */
  public void setOrderByReceiptTs();

  /**
   * Set the String used in the ORDER BY clause for
   * the ShipmentTs attribute
   */
  public void setOrderByShipmentTs();

  /**
   * Set the String used in the ORDER BY clause for
   * the PublishTs attribute
   */
  public void setOrderByPublishTs();

  /**
   * Set the String used in the ORDER BY clause for
   * the ReceiptNoTx attribute
   */
  public void setOrderByReceiptNoTx();

  /**
   * Set the String used in the ORDER BY clause for
   * the ReasonCd attribute
   */
  public void setOrderByReasonCd();

  /**
   * Set the String used in the ORDER BY clause for
   * the ReasonTx attribute
   */
  public void setOrderByReasonTx();

  /**
   * Set the String used in the ORDER BY clause for
   * the AsnCreateTs attribute
   */
  public void setOrderByAsnCreateTs();

  /**
   * Set the String used in the ORDER BY clause for
   * the VehicleNoTx attribute
   */
  public void setOrderByVehicleNoTx();

  /**
   * Set the String used in the ORDER BY clause for
   * the ShipperIdTx attribute
   */
  public void setOrderByShipperIdTx();

  /**
   * Set the String used in the ORDER BY clause for
   * the AcceptRejectCd attribute
   */
  public void setOrderByAcceptRejectCd();

  /**
   * Set the String used in the ORDER BY clause for
   * the ScacTx attribute
   */
  public void setOrderByScacTx();

  /**
   * Set the String used in the ORDER BY clause for
   * the VehicleTypeTx attribute
   */
  public void setOrderByVehicleTypeTx();

  /**
   * Set the String used in the ORDER BY clause for
   * the TransportationMethodTx attribute
   */
  public void setOrderByTransportationMethodTx();

  /**
   * Set the String used in the ORDER BY clause for
   * the FacilityNm attribute
   */
  public void setOrderByFacilityNm();

  /**
   * Set the String used in the ORDER BY clause for
   * the BuyerSupplierNm attribute
   */
  public void setOrderByBuyerSupplierNm();

  /**
   * Set the String used in the ORDER BY clause for
   * the ShipToNm attribute
   */
  public void setOrderByShipToNm();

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
   * the EzFacilityId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByEzFacilityId(int direction);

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
   * the EzBuyerId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByEzBuyerId(int direction);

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
   * the EzSupplierId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByEzSupplierId(int direction);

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
   * the ShipmentTs attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByShipmentTs(int direction);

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
   * the ReceiptNoTx attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByReceiptNoTx(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the ReasonCd attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByReasonCd(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the ReasonTx attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByReasonTx(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the AsnCreateTs attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByAsnCreateTs(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the VehicleNoTx attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByVehicleNoTx(int direction);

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
   * the AcceptRejectCd attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByAcceptRejectCd(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the ScacTx attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByScacTx(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the VehicleTypeTx attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByVehicleTypeTx(int direction);

  /**
   * Set the String used in the ORDER BY clause for
   * the TransportationMethodTx attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByTransportationMethodTx(int direction);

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
   * the BuyerSupplierNm attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByBuyerSupplierNm(int direction);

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
   * the PtBuyerPartMstrId attribute
   *
   * @param direction identifies which element of the 
   *                              ORDER BY clause to use (primary, 
   *                              secondary, etc.)
   */
  public void setOrderByPtBuyerPartMstrId(int direction);

  
	/**
	 * Start index and count limit which rows a load returns; how they are applied is up to the
	 * implementation.
	 */
	public int getLoadStartIndex();
  public void setLoadStartIndex(int startIndex);
  public int getLoadCount();
  /**
   * These values are kept on the DAO between calls, so resetLoadVariables should be called before
   * a DAO is reused for another query.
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
