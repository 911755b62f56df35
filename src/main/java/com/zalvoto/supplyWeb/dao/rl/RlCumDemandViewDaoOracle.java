/*
 * Supplies the two SQL heads the base DAO builds on: a select of the 13 view columns over an
 * inline join of RL_DEMAND with PT_BUYER_PART_MSTR and EZ_BUYER_SUPPLIER, and a row count over the
 * same join.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumDemandViewDaoOracle extends RlCumDemandViewDaoImpl {
	RlCumDemandViewDaoOracle(User user)
    {
        super(user);
    }

    /**
	 * Return a StringBuffer containing the select statement over the view's
	 * subquery, followed by the lock strategy, ready for a where clause.
	 *
	 * @return a <code>StringBuffer</code> value
	 */
	protected StringBuffer selectFrom()	{		
		StringBuffer sfrom;

		// The outer column list must stay in the order loadCollection reads columns, 1 to 13.
		sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,RL_DEMAND_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,SMI_PART_YN");
		sfrom.append(" from (");
		sfrom.append("SELECT ptbpm.pt_buyer_part_mstr_id ,ptbpm.buyer_part_no_tx ,ptbpm.part_descr_tx ,ezbs.ez_buyer_supplier_id ,ezbs.ez_buyer_id ,ezbs.ez_supplier_id ,rld.ez_facility_id ,rld.ez_ship_to_id ,rld.rl_demand_id ,rld.model_year_key_tx ,rld.po_no_key_tx ,rld.eng_level_key_tx ,rld.SMI_PART_YN FROM RL_DEMAND rld, PT_BUYER_PART_MSTR ptbpm, EZ_BUYER_SUPPLIER ezbs WHERE rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id ) x");


		// The base lock strategy is a single space, which separates the alias x from the WHERE or
		// order by that the caller appends.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		StringBuffer sfrom;
		sfrom = new StringBuffer("select count('1') from ");
		// The count runs over the same join, so for the same where text it counts the rows
		// filterLoad would return.
		sfrom.append(" ( SELECT ptbpm.pt_buyer_part_mstr_id ,ptbpm.buyer_part_no_tx ,ptbpm.part_descr_tx ,ezbs.ez_buyer_supplier_id ,ezbs.ez_buyer_id ,ezbs.ez_supplier_id ,rld.ez_facility_id ,rld.ez_ship_to_id ,rld.rl_demand_id ,rld.model_year_key_tx ,rld.po_no_key_tx ,rld.eng_level_key_tx ,rld.SMI_PART_YN FROM RL_DEMAND rld, PT_BUYER_PART_MSTR ptbpm, EZ_BUYER_SUPPLIER ezbs WHERE rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id )");

		return sfrom;
	}
}
