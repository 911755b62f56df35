/*
 * Builds the Oracle SQL text for a read-only view of demand rows that carry a cumulative
 * fabrication or cumulative material quantity. Each demand row is joined to its facility, ship-to,
 * buyer part master and buyer-supplier, and to its ship-from where there is one. selectFrom wraps
 * that join in a derived table aliased x, selects its 22 columns by name, and appends the
 * lock-strategy text. selectCount wraps the same inner query in a row count. Both return the
 * buffer still open, so callers can append further SQL.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlHighFabMatCumViewDaoOracle extends RlHighFabMatCumViewDaoImpl {

	/**
	 * The constructor is package-private, so only code in this package can create the object. It
	 * passes the user straight to the parent.
	 */
	RlHighFabMatCumViewDaoOracle (User user) {
		super(user);
	}

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,CUM_FAB_QTY,CUM_MATERIAL_QTY,CUM_FAB_DT,CUM_MATERIAL_DT,CUM_MAT_RELEASE_NO_TX,CUM_FAB_RELEASE_NO_TX,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM");
    // Selecting from a derived table lets later clauses use plain column names such as
    // RL_DEMAND_ID without table aliases.
    sfrom.append(" from (");
// The WHERE equalities act as inner joins, so a demand row with no matching facility, ship-to,
// part or buyer-supplier is dropped. The left outer join keeps a row whose ship-from is missing
// and returns its ship-from columns as null. A row stays if either quantity is set: for example,
// CUM_FAB_QTY null with CUM_MATERIAL_QTY 5 is kept, and both null is dropped.
sfrom.append("select fac.EZ_FACILITY_ID, fac.FACILITY_NM, "+

"ship_to.EZ_SHIP_TO_ID, dmnd.RL_DEMAND_ID, SHIP_TO_NM, ship_from.EZ_SHIP_FROM_ID, ship_from.SHIP_FROM_NM, "+

"ptmstr.PT_BUYER_PART_MSTR_ID, ptmstr.BUYER_PART_NO_TX, ptmstr.PART_DESCR_TX, dmnd.MODEL_YEAR_KEY_TX, dmnd.PO_NO_KEY_TX, "+
"dmnd.ENG_LEVEL_KEY_TX, dmnd.CUM_FAB_QTY, dmnd.CUM_MATERIAL_QTY, "+
"dmnd.CUM_FAB_DT, dmnd.CUM_MATERIAL_DT, dmnd.CUM_MAT_RELEASE_NO_TX, dmnd.CUM_FAB_RELEASE_NO_TX, buyer_sup.EZ_BUYER_ID, buyer_sup.EZ_BUYER_SUPPLIER_ID, buyer_sup.BUYER_SUPPLIER_NM"+
" FROM"+
" EZ_FACILITY fac, EZ_SHIP_TO ship_to,"+
" PT_BUYER_PART_MSTR ptmstr, EZ_BUYER_SUPPLIER buyer_sup,"+
 " RL_DEMAND dmnd left outer join EZ_SHIP_FROM ship_from on dmnd.EZ_SHIP_FROM_ID = ship_from.EZ_SHIP_FROM_ID"+
" WHERE"+
" dmnd.EZ_FACILITY_ID = fac.EZ_FACILITY_ID"+
" and dmnd.EZ_SHIP_TO_ID = ship_to.EZ_SHIP_TO_ID"+
" and dmnd.PT_BUYER_PART_MSTR_ID = ptmstr.PT_BUYER_PART_MSTR_ID"+
" and dmnd.EZ_BUYER_SUPPLIER_ID = buyer_sup.EZ_BUYER_SUPPLIER_ID"+
" AND (( dmnd.CUM_FAB_QTY IS NOT NULL ) OR ( dmnd.CUM_MATERIAL_QTY IS NOT NULL )) "+
") x");

    // This text follows ") x" with no space between them, so whatever it returns must supply its
    // own leading space.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * The inner query must stay identical to the one in selectFrom, or the counts will not match the
   * loaded rows. No alias and no lock text are added here.
   */
  protected StringBuffer selectCount() {
    // count('1') counts every row, because the literal is never null.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
return sfrom.append(" ( select fac.EZ_FACILITY_ID, fac.FACILITY_NM, "+

"ship_to.EZ_SHIP_TO_ID, dmnd.RL_DEMAND_ID, SHIP_TO_NM, ship_from.EZ_SHIP_FROM_ID, ship_from.SHIP_FROM_NM, "+

"ptmstr.PT_BUYER_PART_MSTR_ID, ptmstr.BUYER_PART_NO_TX, ptmstr.PART_DESCR_TX, dmnd.MODEL_YEAR_KEY_TX, dmnd.PO_NO_KEY_TX, "+
"dmnd.ENG_LEVEL_KEY_TX, dmnd.CUM_FAB_QTY, dmnd.CUM_MATERIAL_QTY, "+
"dmnd.CUM_FAB_DT, dmnd.CUM_MATERIAL_DT, dmnd.CUM_MAT_RELEASE_NO_TX, dmnd.CUM_FAB_RELEASE_NO_TX, buyer_sup.EZ_BUYER_ID, buyer_sup.EZ_BUYER_SUPPLIER_ID, buyer_sup.BUYER_SUPPLIER_NM"+
" FROM"+
" EZ_FACILITY fac, EZ_SHIP_TO ship_to,"+
" PT_BUYER_PART_MSTR ptmstr, EZ_BUYER_SUPPLIER buyer_sup,"+
 " RL_DEMAND dmnd left outer join EZ_SHIP_FROM ship_from on dmnd.EZ_SHIP_FROM_ID = ship_from.EZ_SHIP_FROM_ID"+
" WHERE"+
" dmnd.EZ_FACILITY_ID = fac.EZ_FACILITY_ID"+
" and dmnd.EZ_SHIP_TO_ID = ship_to.EZ_SHIP_TO_ID"+
" and dmnd.PT_BUYER_PART_MSTR_ID = ptmstr.PT_BUYER_PART_MSTR_ID"+
" and dmnd.EZ_BUYER_SUPPLIER_ID = buyer_sup.EZ_BUYER_SUPPLIER_ID"+
" AND (( dmnd.CUM_FAB_QTY IS NOT NULL ) OR ( dmnd.CUM_MATERIAL_QTY IS NOT NULL )) "+
")");

  }

}
