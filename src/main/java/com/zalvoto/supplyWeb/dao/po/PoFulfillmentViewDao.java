package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * <p>Title: PoFulfillmentView.java</p>
 * <p>Description: Data Access Object (DAO) interface class that retrieves information from the DataStore.</p>
 */

public interface PoFulfillmentViewDao {

    /**
     * <p>Returns a collection of PoFulfillmentView object that matches
     * the primary key criteria provided.</p>
     * @throws ItemNotFoundException if no records are found based on primary key criteria
     * @throws SupplyWebSystemError a <code>DAOSystemException</code> is thrown if DAO encounters
     * a <code>java.sql.SQLException</code> resulting from a SQL statement
     * @param <code>Connection</code> input JDBC connection to the DB
     * @return <code>Collection</code> a collection of PoFulfillmentView objects found based on primary key criteria
     */
    Collection load(Connection con) throws ItemNotFoundException;

    /**
     * <p>Returns a collection of PoFulfillmentView object that matches
     * the criteria provided.</p>
     * @throws ItemNotFoundException if no records are found based on the criteria
     * @throws SupplyWebSystemError a <code>DAOSystemException</code> is thrown if DAO encounters
     * a <code>java.sql.SQLException</code> resulting from a SQL statement
     * @param <code>PoFulfillmentViewFilterBean</code> input filter bean containing
     * the criteria used for the search
     * @param <code>Connection</code> input JDBC connection to the DB
     * @return <code>Collection</code> a collection of PoFulfillmentView object found based on the criteria
     */
    Collection filterLoad(PoFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Returns the number of matching rows for the filter criteria, with no paging or ordering
	 * applied.
	 */
	long filterLoadCount(PoFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Returns the string the represents the <code>orderBy</code>.
     * @return  <code>String</code> value representing the order by
     */
    String getOrderBy();

    /**
     * Resets the <code>orderBy</code>.
     */
    void resetOrderBy();

    /**
     * Sets the order by clause by po_detail_id.
     */
    void setOrderByPoDetailId();
    /**
     * Sets the order by clause by po_header_id.
     */
    void setOrderByPoHeaderId();
    /**
     * Sets the order by clause by pt_buyer_part_mstr_id.
     */
    void setOrderByPtBuyerPartMstrId();
    /**
     * Sets the order by clause by ez_facility_supplier_id.
     */
    void setOrderByEzFacilitySupplierId();
    /**
     * Sets the order by clause by ez_facility_id.
     */
    void setOrderByEzFacilityId();
    /**
     * Sets the order by clause by ez_order_measure_type_id.
     */
    void setOrderByEzOrderMeasureTypeId();
    /**
     * Sets the order by clause by ez_ship_to_id.
     */
    void setOrderByEzShipToId();
    /**
     * Sets the order by clause by ez_buyer_id.
     */
    void setOrderByEzBuyerId();
    /**
     * Sets the order by clause by po_status_id.
     */
    void setOrderByPoStatusId();
    /**
     * Sets the order by clause by ez_buyer_supplier_id.
     */
    void setOrderByEzBuyerSupplierId();
    /**
     * Sets the order by clause by ez_supplier_id.
     */
    void setOrderByEzSupplierId();
    /**
     * Sets the order by clause by ez_ship_from_id.
     */
    void setOrderByEzShipFromId();
    /**
     * Sets the order by clause by pt_supplier_part_mstr_id.
     */
    void setOrderByPtSupplierPartMstrId();
    /**
     * Sets the order by clause by d_po_line_no_tx.
     */
    void setOrderByDPoLineNoTx();
    /**
     * Sets the order by clause by d_order_qty_am.
     */
    void setOrderByDOrderQtyAm();
    /**
     * Sets the order by clause by d_unit_price_am.
     */
    void setOrderByDUnitPriceAm();
    /**
     * Sets the order by clause by d_price_unit_of_msr_tx.
     */
    void setOrderByDPriceUnitOfMsrTx();
    /**
     * Sets the order by clause by d_status_dt.
     */
    void setOrderByDStatusDt();
    /**
     * Sets the order by clause by d_require_dt.
     */
    void setOrderByDRequireDt();
    /**
     * Sets the order by clause by d_backorder_dt.
     */
    void setOrderByDBackorderDt();
    /**
     * Sets the order by clause by d_backorder_qty_am.
     */
    void setOrderByDBackorderQtyAm();
    /**
     * Sets the order by clause by d_order_unit_of_msr_tx.
     */
    void setOrderByDOrderUnitOfMsrTx();
    /**
     * Sets the order by clause by eng_lvl_tx.
     */
    void setOrderByEngLvlTx();
    /**
     * Sets the order by clause by dock_tx.
     */
    void setOrderByDockTx();
    /**
     * Sets the order by clause by model_id_tx.
     */
    void setOrderByModelIdTx();
    /**
     * Sets the order by clause by h_test_yn.
     */
    void setOrderByHTestYn();
    /**
     * Sets the order by clause by h_viewed_yn.
     */
    void setOrderByHViewedYn();
    /**
     * Sets the order by clause by h_closed_yn.
     */
    void setOrderByHClosedYn();
    /**
     * Sets the order by clause by h_po_dt.
     */
    void setOrderByHPoDt();
    /**
     * Sets the order by clause by h_po_no_tx.
     */
    void setOrderByHPoNoTx();
    /**
     * Sets the order by clause by h_order_no.
     */
    void setOrderByHOrderNo();
    /**
     * Sets the order by clause by h_create_ts.
     */
    void setOrderByHCreateTs();
    /**
     * Sets the order by clause by bp_buyer_part_no_tx.
     */
    void setOrderByBpBuyerPartNoTx();
    /**
     * Sets the order by clause by supplier_part_no_tx.
     */
    void setOrderBySupplierPartNoTx();
    /**
     * Sets the order by clause by f_descr.
     */
    void setOrderByFDescr();
    /**
     * Sets the order by clause by buyer_supplier_nm.
     */
    void setOrderByBuyerSupplierNm();
    /**
     * Sets the order by clause by ship_to_nm.
     */
    void setOrderByShipToNm();
    /**
     * Sets the order by clause by Contact Name.
     */
    void setOrderByContactNameTx();
    /**
     * Sets the order by clause by contact phone.
     */
    void setOrderByContactPhoneTx();
    /**
     * Sets the order by clause by contact fax.
     */
    void setOrderByContactFaxTx();
    /**
     * Sets the order by clause by contact_email_tx.
     */
    void setOrderByContactEmailTx();
	/**
	 * Sets the order by clause by total fulfilment qty
	 */
	void setOrderByTotalFulfillmentQtyNo();
	/**
	 * Sets the order by clause by currency id
	 */
	void setOrderByInCurrencyId();

    /**
     * Sets the order by clause by PoDetailId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByPoDetailId(int direction);
    /**
     * Sets the order by clause by PoHeaderId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByPoHeaderId(int direction);
    /**
     * Sets the order by clause by PtBuyerPartMstrId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByPtBuyerPartMstrId(int direction);
    /**
     * Sets the order by clause by EzFacilitySupplierId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByEzFacilitySupplierId(int direction);
    /**
     * Sets the order by clause by EzFacilityId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByEzFacilityId(int direction);
    /**
     * Sets the order by clause by EzOrderMeasureTypeId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByEzOrderMeasureTypeId(int direction);
    /**
     * Sets the order by clause by EzShipToId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByEzShipToId(int direction);
    /**
     * Sets the order by clause by EzBuyerId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByEzBuyerId(int direction);
    /**
     * Sets the order by clause by PoStatusId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByPoStatusId(int direction);
    /**
     * Sets the order by clause by EzBuyerSupplierId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByEzBuyerSupplierId(int direction);
    /**
     * Sets the order by clause by EzSupplierId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByEzSupplierId(int direction);
    /**
     * Sets the order by clause by EzShipFromId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByEzShipFromId(int direction);
    /**
     * Sets the order by clause by PtSupplierPartMstrId
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByPtSupplierPartMstrId(int direction);
    /**
     * Sets the order by clause by DPoLineNoTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDPoLineNoTx(int direction);
    /**
     * Sets the order by clause by DOrderQtyAm
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDOrderQtyAm(int direction);
    /**
     * Sets the order by clause by DUnitPriceAm
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDUnitPriceAm(int direction);
    /**
     * Sets the order by clause by DPriceUnitOfMsrTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDPriceUnitOfMsrTx(int direction);
    /**
     * Sets the order by clause by DStatusDt
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDStatusDt(int direction);
    /**
     * Sets the order by clause by DRequireDt
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDRequireDt(int direction);
    /**
     * Sets the order by clause by DBackorderDt
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDBackorderDt(int direction);
    /**
     * Sets the order by clause by DBackorderQtyAm
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDBackorderQtyAm(int direction);
    /**
     * Sets the order by clause by DOrderUnitOfMsrTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDOrderUnitOfMsrTx(int direction);
    /**
     * Sets the order by clause by EngLvlTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByEngLvlTx(int direction);
    /**
     * Sets the order by clause by DockTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByDockTx(int direction);
    /**
     * Sets the order by clause by ModelIdTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByModelIdTx(int direction);
    /**
     * Sets the order by clause by HTestYn
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByHTestYn(int direction);
    /**
     * Sets the order by clause by HViewedYn
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByHViewedYn(int direction);
    /**
     * Sets the order by clause by HClosedYn
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByHClosedYn(int direction);
    /**
     * Sets the order by clause by HPoDt
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByHPoDt(int direction);
    /**
     * Sets the order by clause by HPoNoTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByHPoNoTx(int direction);
    /**
     * Sets the order by clause by HOrderNo
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByHOrderNo(int direction);
    /**
     * Sets the order by clause by HCreateTs
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByHCreateTs(int direction);
    /**
     * Sets the order by clause by BpBuyerPartNoTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByBpBuyerPartNoTx(int direction);
    /**
     * Sets the order by clause by SupplierPartNoTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderBySupplierPartNoTx(int direction);
    /**
     * Sets the order by clause by FDescr
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByFDescr(int direction);
    /**
     * Sets the order by clause by BuyerSupplierNm
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByBuyerSupplierNm(int direction);
    /**
     * Sets the order by clause by ShipToNm
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByShipToNm(int direction);
    /**
     * Sets the order by clause by ContactNameTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByContactNameTx(int direction);
    /**
     * Sets the order by clause by ContactPhoneTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByContactPhoneTx(int direction);
    /**
     * Sets the order by clause by ContactFaxTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByContactFaxTx(int direction);
    /**
     * Sets the order by clause by ContactEmailTx
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    void setOrderByContactEmailTx(int direction);
	/**
	 * Sets the order by clause by total fulfilment qty
	 * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
	 */
	void setOrderByTotalFulfillmentQtyNo(int direction);
	/**
	 * Sets the order by clause by currency id
	 * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
	 */
	void setOrderByInCurrencyId(int direction);

    /**
     * Returns the int representing the next record to read from the first .
     * @return  <code>int</code> loadStartIndex representing the loadStartIndex
     */
    int getLoadStartIndex();

    /**
     * Sets the <code>loadStartIndex</code> for the next query.
     * For example, set to 1 to start at the beginning of the result set; set to 2 to skip the first row
     */
    void setLoadStartIndex(int loadStartIndex);

    /**
     * Returns the int representing the number of records to return .
     * @return  <code>int</code> loadCount representing the loadStartIndex
     */
    int getLoadCount();

    /**
     * Sets the <code>loadCount</code>.
     * @param <code>loadCount</code> number of records to return in a query for this instance
     */
    void setLoadCount(int loadCount);

    /**
     * Returns the int representing the total number of rows returned by the query.
     * @return  <code>int</code> loadQueryCount
     */
    int getLoadQueryCount();

    /**
     * Sets the loadStartIndex loadCount and loadQueryCount back to 1, 0, and 0
     * effectively turning off SmartLoad
     */
    void resetLoadVariables();

    /**
     * <p>Returns a collection of PoFulfillmentView object that matches
     * the criteria provided.</p>
     * @throws ItemNotFoundException if no records are found based on the criteria
     * @throws SupplyWebSystemError a <code>DAOSystemException</code> is thrown if DAO encounters
     * a <code>java.sql.SQLException</code> resulting from a SQL statement
     * @param <code>PoFulfillmentViewFilterBean</code> input filter bean containing
     * the criteria used for the search
     * @param <code>Connection</code> input JDBC connection to the DB
     * @return <code>Collection</code> a collection of PoFulfillmentView object found based on the criteria
     */
	public Collection filterLoadUnFulfilled(PoFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException;

}
