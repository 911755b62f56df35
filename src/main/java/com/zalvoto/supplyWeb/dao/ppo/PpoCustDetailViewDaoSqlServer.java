/*
 * Builds the SQL Server form of the same customer purchase-order detail view by overriding the
 * superclass query builders. selectFrom selects 39 flattened columns from a derived table x, which
 * inner-joins the detail, header, part, facility, facility-supplier, buyer-supplier and ship-to
 * tables. selectCount counts the rows of that derived table. getLockStrategy is overridden, so the
 * text selectFrom appends after x adds no locking clause.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoCustDetailViewDaoSqlServer extends PpoCustDetailViewDaoImpl {

	/**
	 * Returns only two spaces, so selectFrom ends in whitespace after the alias. Anything later
	 * appended to the returned buffer is still kept apart from x.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * Each outer column must match a column or alias of the derived table. For example,
	 * D_REQUIRE_DT is d.order_require_dt, and EZ_SUPPLIER_ID is ebs.ez_supplier_id, which is
	 * aliased without AS.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select PPO_DETAIL_ID,PPO_HEADER_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_ORDER_MEASURE_TYPE_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID,PPO_STATUS_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,D_PPO_LINE_NO_TX,D_ORDER_QTY_AM,D_UNIT_PRICE_AM,D_PRICE_UNIT_OF_MSR_TX,D_STATUS_DT,D_REQUIRE_DT,D_BACKORDER_DT,D_BACKORDER_QTY_AM,D_ORDER_UNIT_OF_MSR_TX,ENG_LVL_TX,DOCK_TX,DISPLAY_ONLY_YN,EXTENDED_PRICE_AM,H_TEST_YN,H_VIEWED_YN,H_CLOSED_YN,H_PPO_NO_TX,H_ORDER_NO,H_CREATE_TS,BP_BUYER_PART_NO_TX,F_DESCR,BUYER_SUPPLIER_NM,SHIP_TO_NM,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,IN_CURRENCY_ID");
		sfrom.append(" from (");
		// The comma joins with equality predicates act as inner joins. A detail line is dropped if
		// its header, part master, ship-to, facility-supplier, facility or buyer-supplier row is
		// missing. This text must stay identical to the copy in selectCount so that counts and
		// rows agree.
		sfrom.append(
				"SELECT h.status_dt as D_STATUS_DT, d.order_require_dt as D_REQUIRE_DT, d.PPO_DETAIL_ID, d.PPO_HEADER_ID, d.PT_BUYER_PART_MSTR_ID, efs.EZ_FACILITY_SUPPLIER_ID, ef.ez_facility_id, bp.EZ_ORDER_MEASURE_TYPE_ID, est.EZ_SHIP_TO_ID, ef.EZ_BUYER_ID, ebs.ez_buyer_supplier_id, ebs.ez_supplier_id ez_supplier_id, d.PPO_LINE_NO_TX as ")
				.append(
						"D_PPO_LINE_NO_TX, d.order_qty_am as D_ORDER_QTY_AM, d.unit_price_am as D_UNIT_PRICE_AM, d.PRICE_UNIT_OF_MSR_TX as D_PRICE_UNIT_OF_MSR_TX, d.backorder_dt as D_BACKORDER_DT, d.backorder_qty_am as D_BACKORDER_QTY_AM, d.order_unit_of_msr_tx as ")
				.append(
						"D_ORDER_UNIT_OF_MSR_TX, d.eng_lvl_tx, d.dock_tx, d.DISPLAY_ONLY_YN, d.EXTENDED_PRICE_AM, h.PPO_STATUS_ID, h.test_yn as H_TEST_YN, h.viewed_yn as H_VIEWED_YN, h.closed_yn as ")
				.append(
						"H_CLOSED_YN, h.ppo_no_tx as H_PPO_NO_TX, h.order_no as H_ORDER_NO, h.create_ts as H_CREATE_TS, bp.BUYER_PART_NO_TX as ")
				.append(
						"BP_BUYER_PART_NO_TX, ef.facility_nm as F_DESCR, ebs.buyer_supplier_nm as BUYER_SUPPLIER_NM, est.ship_to_nm as SHIP_TO_NM, h.contact_name_tx as CONTACT_NAME_TX, H.CONTACT_PHONE_TX AS CONTACT_PHONE_TX, H.CONTACT_FAX_TX AS CONTACT_FAX_TX, H.CONTACT_EMAIL_TX AS CONTACT_EMAIL_TX, h.in_currency_id ")
				.append(
						"FROM PPO_DETAIL d, PPO_HEADER h, EZ_Facility_Supplier efs, PT_BUYER_PART_MSTR bp, EZ_Facility ef, EZ_Buyer_Supplier ebs, EZ_Ship_To est ")
				.append(
						"WHERE d.ppo_header_id = h.ppo_header_id AND d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID AND h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND efs.EZ_FACILITY_ID = ef.ez_facility_id ")
				.append(
						"AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id AND efs.ez_facility_supplier_id = h.ez_facility_supplier_id ) x ");
		// Adds only the whitespace from the override above, so no lock hint follows the derived
		// table.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Counts rows of the same derived table that selectFrom reads, without the outer column list
	 * or the lock text.
	 */
	protected StringBuffer selectCount() {
		// count('1') counts every row, because the literal is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires a derived table in FROM to have an alias, which is why this copy
		// ends with x, unlike the Oracle one.
		return sfrom.append("( SELECT h.status_dt as D_STATUS_DT, d.order_require_dt as D_REQUIRE_DT, d.PPO_DETAIL_ID, d.PPO_HEADER_ID, d.PT_BUYER_PART_MSTR_ID, efs.EZ_FACILITY_SUPPLIER_ID, ef.ez_facility_id, bp.EZ_ORDER_MEASURE_TYPE_ID, est.EZ_SHIP_TO_ID, ef.EZ_BUYER_ID, ebs.ez_buyer_supplier_id, ebs.ez_supplier_id ez_supplier_id, d.PPO_LINE_NO_TX as ")
				.append(
						"D_PPO_LINE_NO_TX, d.order_qty_am as D_ORDER_QTY_AM, d.unit_price_am as D_UNIT_PRICE_AM, d.PRICE_UNIT_OF_MSR_TX as D_PRICE_UNIT_OF_MSR_TX, d.backorder_dt as D_BACKORDER_DT, d.backorder_qty_am as D_BACKORDER_QTY_AM, d.order_unit_of_msr_tx as ")
				.append(
						"D_ORDER_UNIT_OF_MSR_TX, d.eng_lvl_tx, d.dock_tx, d.DISPLAY_ONLY_YN, d.EXTENDED_PRICE_AM, h.PPO_STATUS_ID, h.test_yn as H_TEST_YN, h.viewed_yn as H_VIEWED_YN, h.closed_yn as ")
				.append(
						"H_CLOSED_YN, h.ppo_no_tx as H_PPO_NO_TX, h.order_no as H_ORDER_NO, h.create_ts as H_CREATE_TS, bp.BUYER_PART_NO_TX as ")
				.append(
						"BP_BUYER_PART_NO_TX, ef.facility_nm as F_DESCR, ebs.buyer_supplier_nm as BUYER_SUPPLIER_NM, est.ship_to_nm as SHIP_TO_NM, h.contact_name_tx as CONTACT_NAME_TX, H.CONTACT_PHONE_TX AS CONTACT_PHONE_TX, H.CONTACT_FAX_TX AS CONTACT_FAX_TX, H.CONTACT_EMAIL_TX AS CONTACT_EMAIL_TX, h.in_currency_id ")
				.append(
						"FROM PPO_DETAIL d, PPO_HEADER h, EZ_Facility_Supplier efs, PT_BUYER_PART_MSTR bp, EZ_Facility ef, EZ_Buyer_Supplier ebs, EZ_Ship_To est ")
				.append(
						"WHERE d.ppo_header_id = h.ppo_header_id AND d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID AND h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND efs.EZ_FACILITY_ID = ef.ez_facility_id ")
				.append("AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id AND efs.ez_facility_supplier_id = h.ez_facility_supplier_id   ) x ");
	}
}
