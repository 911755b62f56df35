package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the EMC event product group tolerance view: rows load either all at once or
 * through a filter bean, with a chosen sort order and an optional paging window. Every call runs
 * on the connection the caller passes in and does not open one of its own.
 */
public interface EmcEventProdGrpTolpcViewDao {
	/**
	 * Load all data
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * Load data via filter conditions
	 */
	public Collection filterLoad(EmcEventProdGrpTolpcViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**
	 * Returns the number of rows the same filter would load, so a caller can size pages before
	 * fetching; it uses the same filter bean type as filterLoad.
	 */
	public long filterLoadCount(EmcEventProdGrpTolpcViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**
	 * Returns the sort clause built up by the setOrderBy methods; resetOrderBy clears it so a
	 * reused instance does not carry one query's sort into the next.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	/**
	 * order by the <font class="bdcOptional">ev_emc_trans_type_id</font> column in ascending order.
	 */
	public void setOrderByEvEmcTransTypeId();
	/**
	 * order by the <font class="bdcOptional">ez_buyer_id</font> column in ascending order.
	 */
	public void setOrderByEzBuyerId();
	/**
	 * order by the <font class="bdcOptional">ez_facility_id</font> column in ascending order.
	 */
	public void setOrderByEzFacilityId();
	/**
	 * order by the <font class="bdcOptional">ez_ship_to_id</font> column in ascending order.
	 */
	public void setOrderByEzShipToId();
	/**
	 * order by the <font class="bdcOptional">ez_supplier_id</font> column in ascending order.
	 */
	public void setOrderByEzSupplierId();
	/**
	 * order by the <font class="bdcOptional">ez_ship_from_id</font> column in ascending order.
	 */
	public void setOrderByEzShipFromId();
	/**
	 * order by the <font class="bdcOptional">ez_buyer_supplier_id</font> column in ascending order.
	 */
	public void setOrderByEzBuyerSupplierId();
	/**
	 * order by the <font class="bdcOptional">facility_record_status_id</font> column in ascending order.
	 */
	public void setOrderByFacilityRecordStatusId();
	/**
	 * order by the <font class="bdcOptional">buy_supp_rec_stat_id</font> column in ascending order.
	 */
	public void setOrderByBuySuppRecStatId();
	/**
	 * order by the <font class="bdcOptional">ez_user_contact_id</font> column in ascending order.
	 */
	public void setOrderByEzUserContactId();
	/**
	 * order by the <font class="bdcOptional">tol_pg_header_id</font> column in ascending order.
	 */
	public void setOrderByTolPgHeaderId();
	/**
	 * order by the <font class="bdcOptional">pgd_pg_header_id</font> column in ascending order.
	 */
	public void setOrderByPgdPgHeaderId();
	/**
	 * order by the <font class="bdcOptional">buyer_nm</font> column in ascending order.
	 */
	public void setOrderByBuyerNm();
	/**
	 * order by the <font class="bdcOptional">supplier_nm</font> column in ascending order.
	 */
	public void setOrderBySupplierNm();
	/**
	 * order by the <font class="bdcOptional">ship_from_nm</font> column in ascending order.
	 */
	public void setOrderByShipFromNm();
	/**
	 * order by the <font class="bdcOptional">ship_to_nm</font> column in ascending order.
	 */
	public void setOrderByShipToNm();
	/**
	 * order by the <font class="bdcOptional">facility_nm</font> column in ascending order.
	 */
	public void setOrderByFacilityNm();
	/**
	 * order by the <font class="bdcOptional">buyer_supplier_nm</font> column in ascending order.
	 */
	public void setOrderByBuyerSupplierNm();
	/**
	 * order by the <font class="bdcOptional">van_user</font> column in ascending order.
	 */
	public void setOrderByVanUser();
	/**
	 * order by the <font class="bdcOptional">ship_to_time_zone_sn</font> column in ascending order.
	 */
	public void setOrderByShipToTimeZoneSn();
	/**
	 * order by the <font class="bdcOptional">ship_from_time_zone_sn</font> column in ascending order.
	 */
	public void setOrderByShipFromTimeZoneSn();
	/**
	 * order by the <font class="bdcOptional">parameters_tx</font> column in ascending order.
	 */
	public void setOrderByParametersTx();
	/**
	 * order by the <font class="bdcOptional">ev_emc_trans_type_id</font> column in DESC or ASC order.
	 */
	public void setOrderByEvEmcTransTypeId(int direction);
	/**
	 * order by the <font class="bdcOptional">ez_buyer_id</font> column in DESC or ASC order.
	 */
	public void setOrderByEzBuyerId(int direction);
	/**
	 * order by the <font class="bdcOptional">ez_facility_id</font> column in DESC or ASC order.
	 */
	public void setOrderByEzFacilityId(int direction);
	/**
	 * order by the <font class="bdcOptional">ez_ship_to_id</font> column in DESC or ASC order.
	 */
	public void setOrderByEzShipToId(int direction);
	/**
	 * order by the <font class="bdcOptional">ez_supplier_id</font> column in DESC or ASC order.
	 */
	public void setOrderByEzSupplierId(int direction);
	/**
	 * order by the <font class="bdcOptional">ez_ship_from_id</font> column in DESC or ASC order.
	 */
	public void setOrderByEzShipFromId(int direction);
	/**
	 * order by the <font class="bdcOptional">ez_buyer_supplier_id</font> column in DESC or ASC order.
	 */
	public void setOrderByEzBuyerSupplierId(int direction);
	/**
	 * order by the <font class="bdcOptional">facility_record_status_id</font> column in DESC or ASC order.
	 */
	public void setOrderByFacilityRecordStatusId(int direction);
	/**
	 * order by the <font class="bdcOptional">buy_supp_rec_stat_id</font> column in DESC or ASC order.
	 */
	public void setOrderByBuySuppRecStatId(int direction);
	/**
	 * order by the <font class="bdcOptional">ez_user_contact_id</font> column in DESC or ASC order.
	 */
	public void setOrderByEzUserContactId(int direction);
	/**
	 * order by the <font class="bdcOptional">tol_pg_header_id</font> column in DESC or ASC order.
	 */
	public void setOrderByTolPgHeaderId(int direction);
	/**
	 * order by the <font class="bdcOptional">pgd_pg_header_id</font> column in DESC or ASC order.
	 */
	public void setOrderByPgdPgHeaderId(int direction);
	/**
	 * order by the <font class="bdcOptional">buyer_nm</font> column in DESC or ASC order.
	 */
	public void setOrderByBuyerNm(int direction);
	/**
	 * order by the <font class="bdcOptional">supplier_nm</font> column in DESC or ASC order.
	 */
	public void setOrderBySupplierNm(int direction);
	/**
	 * order by the <font class="bdcOptional">ship_from_nm</font> column in DESC or ASC order.
	 */
	public void setOrderByShipFromNm(int direction);
	/**
	 * order by the <font class="bdcOptional">ship_to_nm</font> column in DESC or ASC order.
	 */
	public void setOrderByShipToNm(int direction);
	/**
	 * order by the <font class="bdcOptional">facility_nm</font> column in DESC or ASC order.
	 */
	public void setOrderByFacilityNm(int direction);
	/**
	 * order by the <font class="bdcOptional">buyer_supplier_nm</font> column in DESC or ASC order.
	 */
	public void setOrderByBuyerSupplierNm(int direction);
	/**
	 * order by the <font class="bdcOptional">van_user</font> column in DESC or ASC order.
	 */
	public void setOrderByVanUser(int direction);
	/**
	 * order by the <font class="bdcOptional">ship_to_time_zone_sn</font> column in DESC or ASC order.
	 */
	public void setOrderByShipToTimeZoneSn(int direction);
	/**
	 * order by the <font class="bdcOptional">ship_from_time_zone_sn</font> column in DESC or ASC order.
	 */
	public void setOrderByShipFromTimeZoneSn(int direction);
	/**
	 * order by the <font class="bdcOptional">parameters_tx</font> column in DESC or ASC order.
	 */
	public void setOrderByParametersTx(int direction);
	/**
	 * The start index and count set the window of rows a load returns, which is how callers page
	 * through large results.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	/**
	 * Reports the row count recorded by the most recent load, separate from the count window set
	 * for paging.
	 */
	public int getLoadQueryCount();
	/**
	 * Clears the paging settings so a later load is not limited by an earlier window; call it
	 * between unrelated queries on the same instance.
	 */
	public void resetLoadVariables();
}
