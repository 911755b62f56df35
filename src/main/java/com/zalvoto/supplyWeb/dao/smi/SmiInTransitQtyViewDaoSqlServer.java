/*
 * Builds the SQL Server SQL text for the same in-transit view of shipped, unreceived SMI part
 * lines. It joins part, demand, shipper header and line, ship association and ship-from name, and
 * drops lines found in receipt details. The lock strategy is overridden to return only blanks, so
 * selectFrom appends no locking clause. selectFrom exposes the join as derived table x under an
 * outer column list, and selectCount counts its rows. Both methods carry their own copy of the
 * join, so the two must be kept in step.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;

public class SmiInTransitQtyViewDaoSqlServer extends SmiInTransitQtyViewDaoImpl {

	/**
	 * Package-private, so instances come only from code in this package; the user goes straight to
	 * the parent.
	 */
	SmiInTransitQtyViewDaoSqlServer(User user) {
		super(user);
	}
	
	/**
	 * Two spaces instead of a locking clause: selectFrom still appends this value, so returning
	 * blanks keeps the query valid without adding any lock hint.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom() {
		// Outer columns follow this order, with STATUS_CD last, not the inner order, so readers by
		// position must use this sequence.
		StringBuffer sfrom = new StringBuffer("select " +
				"SMI_PART_ID," +
				"RL_DEMAND_ID," +
				"PT_BUYER_PART_MSTR_ID," +
				"EZ_BUYER_SUPPLIER_ID," +
				"EZ_FACILITY_ID," +
				"EZ_SHIP_TO_ID," +
				"EZ_SHIP_FROM_ID," +
				"MODEL_YEAR_KEY_TX," +
				"PO_NO_KEY_TX," +
				"SMI_PART_YN," +

				"ENG_LEVEL_KEY_TX," +
				
				"SC_SHIPPER_HDR_ID," +
				"SHIP_ARRIVAL_TS," +
				"BILL_OF_LADING_NO_TX," +
				"SHIPPER_ID_TX," +
				"SHIP_TS," +
				"SHIP_QTY_NO," +
				"PO_NO_TX," +
				"SHIP_FROM_NM," +
				"STATUS_CD");
				sfrom.append(" from (");
				
				// Line items with a receipt-detail row are left out; the subquery's IS NOT NULL
				// guard matters because one NULL in a NOT IN list would make the test unknown for
				// every line.
				sfrom.append("SELECT smi.SMI_PART_ID, " +
						"smi.RL_DEMAND_ID, " +
						"dmd.PT_BUYER_PART_MSTR_ID, " +
						"dmd.EZ_BUYER_SUPPLIER_ID, " +
						"dmd.EZ_FACILITY_ID, " +
						"sa.EZ_SHIP_TO_ID, " +
						"sa.EZ_SHIP_FROM_ID, " +
						"dmd.MODEL_YEAR_KEY_TX, " +
						"dmd.PO_NO_KEY_TX, " +
						"dmd.smi_part_yn, " +
						"dmd.ENG_LEVEL_KEY_TX, " +
						
						"shd.sc_shipper_hdr_id, " +
						"shd.SHIP_ARRIVAL_TS, " +
						"shd.BILL_OF_LADING_NO_TX, " +
						"shd.SHIPPER_ID_TX, " +
						"shd.SHIP_TS, " +
						"shd.STATUS_CD, " +
						"sli.ship_qty_no, " +
						"sli.PO_NO_TX, " +
						"sf.SHIP_FROM_NM " +
						"FROM " +
						"SMI_PART smi, " +
						"SC_SHIPPER_LINE_ITEM sli, " +
						"SC_SHIPPER_HDR shd, " +
						"RL_DEMAND dmd, " +
						"EZ_SHIP_FROM sf, " +
						"EZ_SHIP_ASSN sa " +
						"WHERE smi.RL_DEMAND_ID = dmd.rl_demand_id " +
						"AND smi.smi_part_id = sli.smi_part_id " +
						"AND sli.sc_shipper_hdr_id = shd.sc_shipper_hdr_id " +
						"and sli.sc_shipper_line_item_id not in (select sc_shipper_line_item_id " +
						"from RC_RECEIPT_DTL where sc_shipper_line_item_id is not null) " +
						"AND shd.EZ_SHIP_ASSN_ID = sa.EZ_SHIP_ASSN_ID " +
						"AND sf.EZ_SHIP_FROM_ID = sa.EZ_SHIP_FROM_ID ) x ");
				// The alias is followed by a space and then the two blanks from getLockStrategy,
				// so nothing runs into x.
				sfrom.append(getLockStrategy());
				return sfrom;
	}

	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");	
		// SQL Server requires every derived table to be named, hence the alias x here; count('1')
		// counts every row because the literal is never null.
		return sfrom.append("( SELECT smi.SMI_PART_ID, " +
				"smi.RL_DEMAND_ID, " +
				"dmd.PT_BUYER_PART_MSTR_ID, " +
				"dmd.EZ_BUYER_SUPPLIER_ID, " +
				"dmd.EZ_FACILITY_ID, " +
				"sa.EZ_SHIP_TO_ID, " +
				"sa.EZ_SHIP_FROM_ID, " +
				"dmd.MODEL_YEAR_KEY_TX, " +
				"dmd.PO_NO_KEY_TX, " +
				"dmd.smi_part_yn, " +
				"dmd.ENG_LEVEL_KEY_TX, " +
				
				"shd.sc_shipper_hdr_id, " +
				"shd.SHIP_ARRIVAL_TS, " +
				"shd.BILL_OF_LADING_NO_TX, " +
				"shd.SHIPPER_ID_TX, " +
				"shd.SHIP_TS, " +
				"shd.STATUS_CD, " +
				"sli.ship_qty_no, " +
				"sli.PO_NO_TX, " +
				"sf.SHIP_FROM_NM " +
				"FROM " +
				"SMI_PART smi, " +
				"SC_SHIPPER_LINE_ITEM sli, " +
				"SC_SHIPPER_HDR shd, " +
				"RL_DEMAND dmd, " +
				"EZ_SHIP_FROM sf, " +
				"EZ_SHIP_ASSN sa " +
				"WHERE smi.RL_DEMAND_ID = dmd.rl_demand_id " +
				"AND smi.smi_part_id = sli.smi_part_id " +
				"AND sli.sc_shipper_hdr_id = shd.sc_shipper_hdr_id " +
				"and sli.sc_shipper_line_item_id not in (select sc_shipper_line_item_id " +
				"from RC_RECEIPT_DTL where sc_shipper_line_item_id is not null) " +
				"AND shd.EZ_SHIP_ASSN_ID = sa.EZ_SHIP_ASSN_ID " +
				"AND sf.EZ_SHIP_FROM_ID = sa.EZ_SHIP_FROM_ID " +
				"  ) x ");
	}

}
