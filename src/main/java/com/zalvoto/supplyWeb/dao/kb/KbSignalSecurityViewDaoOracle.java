/*
 * Supplies the query text for the shared DAO logic: kb_signal joined to kb_kanban_part by part id,
 * and the part joined to EZ_SHIP_TO by ship-to id. The join is wrapped in a derived table so the
 * outer WHERE and ORDER BY can use the five bare column names.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

public class KbSignalSecurityViewDaoOracle
extends KbSignalSecurityViewDaoImpl {
	

	KbSignalSecurityViewDaoOracle( User user ) {
		super( user );
	}


	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
		"select KB_SIGNAL_ID,KB_KANBAN_PART_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID"
		);
		sfrom.append( " from (");
		// The derived table is aliased x and is followed by the inherited getLockStrategy() text.
		sfrom.append("select sig.KB_SIGNAL_ID, sig.KB_KANBAN_PART_ID , kbpart.EZ_BUYER_SUPPLIER_ID, shpto.EZ_SHIP_TO_ID, shpto.EZ_FACILITY_ID from kb_signal sig, kb_kanban_part kbpart, EZ_SHIP_TO shpto where sig.KB_KANBAN_PART_ID = kbpart.KB_KANBAN_PART_ID and kbpart.EZ_SHIP_TO_ID = shpto.EZ_SHIP_TO_ID ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
  protected StringBuffer selectCount(){
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // Counts rows of the same join that selectFrom reads, so the filter and security text added
    // afterwards applies to both in the same way.
    return sfrom.append(" ( select sig.KB_SIGNAL_ID, sig.KB_KANBAN_PART_ID , kbpart.EZ_BUYER_SUPPLIER_ID, shpto.EZ_SHIP_TO_ID, shpto.EZ_FACILITY_ID from kb_signal sig, kb_kanban_part kbpart, EZ_SHIP_TO shpto where sig.KB_KANBAN_PART_ID = kbpart.KB_KANBAN_PART_ID and kbpart.EZ_SHIP_TO_ID = shpto.EZ_SHIP_TO_ID )");
  }
}
