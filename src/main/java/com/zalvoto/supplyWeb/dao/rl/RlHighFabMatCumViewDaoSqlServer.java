/*
 * Builds the SQL Server SQL text for the same cumulative fabrication and material demand view that
 * the Oracle variant describes. It uses the same inner join and the same 22 outer columns. It
 * differs in two ways: the derived table in the count query is aliased, and the lock-strategy text
 * is overridden to whitespace only. selectFrom and selectCount both return buffers that stay open
 * for callers to append where and order clauses.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlHighFabMatCumViewDaoSqlServer extends RlHighFabMatCumViewDaoImpl {

	/**
	 * The constructor is package-private and hands the user to the parent unchanged.
	 */
	RlHighFabMatCumViewDaoSqlServer (User user) {
		super(user);
	}

  /**
   * Only whitespace is returned, so selectFrom appends no locking clause after the derived table.
   */
  public String getLockStrategy() {
    return "  ";
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,CUM_FAB_QTY,CUM_MATERIAL_QTY,CUM_FAB_DT,CUM_MATERIAL_DT,CUM_MAT_RELEASE_NO_TX,CUM_FAB_RELEASE_NO_TX,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM");
    sfrom.append(" from (");
// This is the same inner query as the Oracle variant: required joins through WHERE, an optional
// ship-from, and rows kept when at least one cumulative quantity is non-null. Here ") x " ends
// with a space, so the appended text does not run into the alias.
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
") x ");

    // With the override above, this adds only two spaces.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * SQL Server requires an alias on a derived table in FROM, so this count query names it x. The
   * Oracle variant omits the alias.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
return sfrom.append("( select fac.EZ_FACILITY_ID, fac.FACILITY_NM, "+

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
"  ) x ");

  }
}
