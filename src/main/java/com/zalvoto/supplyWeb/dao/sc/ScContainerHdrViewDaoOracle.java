/*
 * Supplies the Oracle SQL for the base DAO. selectFrom selects eight columns, in the order
 * loadCollection reads them, from a join of shipper line items with shipper headers, buyer part
 * masters and order measure types, wrapped as subquery x and followed by the lock-strategy text.
 * selectCount counts the rows of the same join.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScContainerHdrViewDaoOracle extends ScContainerHdrViewDaoImpl {


	protected StringBuffer selectFrom() {
		StringBuffer sfrom =
			new StringBuffer(
				"select SC_SHIPPER_LINE_ITEM_ID,SHIP_QTY_NO,SC_SHIPPER_HDR_ID,SHIPPER_ID_TX,SHIP_TS,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,ORDER_MEASURE_TYPE_CD");
		sfrom.append(" from (");
		sfrom.append("SELECT sli.sc_shipper_line_item_id, sli.ship_qty_no, shdr.sc_shipper_hdr_id, shdr.shipper_id_tx, shdr.ship_ts, part.pt_buyer_part_mstr_id, part.buyer_part_no_tx," +
				" meas.ORDER_MEASURE_TYPE_CD FROM sc_shipper_line_item sli, sc_shipper_hdr shdr, pt_buyer_part_mstr part, ez_order_measure_type meas" +
				" WHERE shdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id" +
				" AND sli.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id" +
				" AND sli.ez_order_measure_type_id = meas.ez_order_measure_type_id ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Used by the filterLoadCount() method implementations.
	 * <P>
	 * @return StringBuffer count with no order by and no where clause.
	 */
	protected StringBuffer selectCount()
	{
		// The base class appends " where " and the filter conditions straight after this subquery.
		// Those conditions name the inner select's columns, which are the same columns selectFrom
		// exposes.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT sli.sc_shipper_line_item_id, sli.ship_qty_no, shdr.sc_shipper_hdr_id, shdr.shipper_id_tx, shdr.ship_ts, part.pt_buyer_part_mstr_id, part.buyer_part_no_tx," +
				" meas.ORDER_MEASURE_TYPE_CD FROM sc_shipper_line_item sli, sc_shipper_hdr shdr, pt_buyer_part_mstr part, ez_order_measure_type meas" +
				" WHERE shdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id" +
				" AND sli.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id" +
				" AND sli.ez_order_measure_type_id = meas.ez_order_measure_type_id )");
	}

}
