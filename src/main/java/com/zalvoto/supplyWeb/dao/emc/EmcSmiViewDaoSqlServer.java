/*
 * Supplies the SQL Server text for the same SMI part listing as the Oracle variant: smi_part rows
 * joined to demand, buyer-supplier and buyer part, limited to demands with SMI_PART_YN = 'Y'.
 * selectFrom and selectCount share one subquery, and getLockStrategy is overridden to return only
 * whitespace.
 */
package com.zalvoto.supplyWeb.dao.emc;

/** SQL Server implementation for accessing SMI view records.
 */
public class EmcSmiViewDaoSqlServer extends EmcSmiViewDaoImpl{

        /**
         * Two spaces, so the append at the end of selectFrom contributes no clause.
         */
        public String getLockStrategy() {
		return "  ";
	}

/**
	 *  Create the select statement
	 *  @return a StringBuffer that contains the select statement
	 */
	protected StringBuffer selectFrom() {
		// The outer names must stay aligned with the 20 columns appended below. A column added in
		// one place also needs adding to the subquery in selectCount.
		StringBuffer sfrom = new StringBuffer("select SMI_PART_ID,RL_DEMAND_ID,SMI_MIN_LEVEL_QTY,SMI_MAX_LEVEL_QTY,PLANNER_TX,AVG_DAILY_REL_QTY,AVG_DAILY_USG_QTY,ON_HAND_QTY,BUILD_OUT_YN,LAST_DATE_ADR_CALC_TS,CUM_UNDERRUN_QTY,LAST_DATE_CUR_CALC_TS,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,PART_DESCR_TX,PT_BUYER_PART_MSTR_ID");
		sfrom.append(" from (");
		// Here each fragment leads with its comma and has no trailing space. Only the last column
		// fragment carries the space that separates it from FROM.
		sfrom.append("SELECT spt.SMI_PART_ID"); 
		sfrom.append(", spt.RL_DEMAND_ID");
		sfrom.append(", spt.SMI_MIN_LEVEL_QTY");
		sfrom.append(", spt.SMI_MAX_LEVEL_QTY");
		sfrom.append(", spt.PLANNER_TX");
		sfrom.append(", spt.AVG_DAILY_REL_QTY");
		sfrom.append(", spt.AVG_DAILY_USG_QTY");
		sfrom.append(", spt.ON_HAND_QTY");
		sfrom.append(", spt.BUILD_OUT_YN");
		sfrom.append(", spt.LAST_DATE_ADR_CALC_TS");
		sfrom.append(", spt.CUM_UNDERRUN_QTY");
		sfrom.append(", spt.LAST_DATE_CUR_CALC_TS");
		sfrom.append(", dmd.EZ_FACILITY_ID");
		sfrom.append(", dmd.EZ_SHIP_TO_ID");
		sfrom.append(", dmd.ez_ship_from_id");
		sfrom.append(", bs.ez_buyer_id");
		sfrom.append(", bs.ez_supplier_id");
                sfrom.append(", bs.ez_buyer_supplier_id");
		sfrom.append(", pt.part_descr_tx");
		sfrom.append(", pt.pt_buyer_part_mstr_id ");
		// These are comma joins with every condition in WHERE, so they act as inner joins. A
		// demand lacking a buyer-supplier or part row yields no SMI row.
		sfrom.append("FROM smi_part spt, rl_demand dmd, ez_buyer_supplier bs, pt_buyer_part_mstr pt ");
		sfrom.append("WHERE dmd.rl_demand_id = spt.rl_demand_id ");
		sfrom.append("AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id ");
		sfrom.append("AND pt.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
		sfrom.append("AND dmd.SMI_PART_YN = 'Y' ) x ");


		// The subquery already ends in " x ", so the blank from getLockStrategy only pads the
		// statement.
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}
	/**
	 *  Create the count statement.
	 *
	 *  @return a StringBuffer that contains the count statement
	 */
	protected StringBuffer selectCount() {
                StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server needs the alias x on this derived table. count('1') yields the number of
		// joined rows, or 0 when none match.
		return sfrom.append( "( SELECT spt.SMI_PART_ID, spt.RL_DEMAND_ID, spt.SMI_MIN_LEVEL_QTY, spt.SMI_MAX_LEVEL_QTY"
				   + ", spt.PLANNER_TX, spt.AVG_DAILY_REL_QTY, spt.AVG_DAILY_USG_QTY, spt.ON_HAND_QTY"
				   + ", spt.BUILD_OUT_YN, spt.LAST_DATE_ADR_CALC_TS, spt.CUM_UNDERRUN_QTY"
				   + ", spt.LAST_DATE_CUR_CALC_TS, dmd.EZ_FACILITY_ID"
				   + ", dmd.EZ_SHIP_TO_ID"
				   + ", dmd.ez_ship_from_id"
				   + ", bs.ez_buyer_id"
				   + ", bs.ez_supplier_id"
                                   + ", bs.ez_buyer_supplier_id"
				   + ", pt.part_descr_tx"
				   + ", pt.pt_buyer_part_mstr_id "
				   + "FROM smi_part spt, rl_demand dmd, ez_buyer_supplier bs, pt_buyer_part_mstr pt "
				   + "WHERE dmd.rl_demand_id = spt.rl_demand_id "
				   + "AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id "
				   + "AND pt.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id "
				   + "AND dmd.SMI_PART_YN = 'Y'   ) x " );
	}
}
