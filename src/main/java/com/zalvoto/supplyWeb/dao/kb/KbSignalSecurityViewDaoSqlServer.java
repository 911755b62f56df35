/*
 * Supplies the query text for the shared DAO logic. It uses the same join of signal, kanban part
 * and ship-to as a derived table, so the outer WHERE and ORDER BY built by the base class can use
 * the five bare column names.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

public class KbSignalSecurityViewDaoSqlServer
extends KbSignalSecurityViewDaoImpl {

	KbSignalSecurityViewDaoSqlServer( User user ) {
		super( user );
	}

    /**
     * Two spaces replace the base class's single space after the derived table.
     */
    public String getLockStrategy() { return "  "; }


	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer(
		"select KB_SIGNAL_ID,KB_KANBAN_PART_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID"
		);
		sfrom.append( " from (");
		// The five selected columns must stay in this order, because loadCollection reads them by
		// position.
		sfrom.append("select sig.KB_SIGNAL_ID, sig.KB_KANBAN_PART_ID , kbpart.EZ_BUYER_SUPPLIER_ID, shpto.EZ_SHIP_TO_ID, shpto.EZ_FACILITY_ID from kb_signal sig, kb_kanban_part kbpart, EZ_SHIP_TO shpto where sig.KB_KANBAN_PART_ID = kbpart.KB_KANBAN_PART_ID and kbpart.EZ_SHIP_TO_ID = shpto.EZ_SHIP_TO_ID ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
  protected StringBuffer selectCount(){
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // Unlike the Oracle version, the count's derived table is also aliased x, as in selectFrom.
    return sfrom.append("( select sig.KB_SIGNAL_ID, sig.KB_KANBAN_PART_ID , kbpart.EZ_BUYER_SUPPLIER_ID, shpto.EZ_SHIP_TO_ID, shpto.EZ_FACILITY_ID from kb_signal sig, kb_kanban_part kbpart, EZ_SHIP_TO shpto where sig.KB_KANBAN_PART_ID = kbpart.KB_KANBAN_PART_ID and kbpart.EZ_SHIP_TO_ID = shpto.EZ_SHIP_TO_ID   ) x ");
  }
}
