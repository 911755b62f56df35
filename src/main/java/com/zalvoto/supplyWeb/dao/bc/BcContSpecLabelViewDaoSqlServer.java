/*
 * Supplies the SQL Server select text for the base DAO. It uses the same three-table join as a
 * derived table aliased x in both the row and the count query, since SQL Server requires an alias
 * for a derived table in FROM. getLockStrategy is overridden to return two spaces, which
 * selectFrom appends after the alias, so the filter's where clause follows directly.
 */
package com.zalvoto.supplyWeb.dao.bc;

public class BcContSpecLabelViewDaoSqlServer extends BcContSpecLabelViewDaoImpl {
public String getLockStrategy() {
return "  ";
}

protected StringBuffer selectFrom() {
StringBuffer sfrom = new StringBuffer ("select BC_LABEL_USAGE_DEFINITION_ID,EZ_BUYER_ID,EZ_FACILITY_ID,BC_CONT_SPEC_LABEL_ID,PT_BUYER_CONTAINER_ID,CONTAINER_CD,CONTAINER_TX" );
sfrom.append(" from (");
   sfrom.append("SELECT usage.BC_LABEL_USAGE_DEFINITION_ID, usage.EZ_BUYER_ID, usage.EZ_FACILITY_ID, spec.BC_CONT_SPEC_LABEL_ID, spec.PT_BUYER_CONTAINER_ID, cont.CONTAINER_CD, cont.CONTAINER_TX FROM BC_LABEL_USAGE_DEFINITION usage, BC_CONT_SPEC_LABEL spec, PT_BUYER_CONTAINER cont WHERE spec.BC_LABEL_USAGE_DEFINITION_ID = usage.BC_LABEL_USAGE_DEFINITION_ID AND cont.PT_BUYER_CONTAINER_ID = spec.PT_BUYER_CONTAINER_ID ) x ");
   sfrom.append(getLockStrategy());
   return sfrom;
 }

 protected StringBuffer selectCount() {
   StringBuffer sfrom = new StringBuffer("select count('1') from ");
   return sfrom.append("( SELECT usage.BC_LABEL_USAGE_DEFINITION_ID, usage.EZ_BUYER_ID, usage.EZ_FACILITY_ID, spec.BC_CONT_SPEC_LABEL_ID, spec.PT_BUYER_CONTAINER_ID, cont.CONTAINER_CD, cont.CONTAINER_TX FROM BC_LABEL_USAGE_DEFINITION usage, BC_CONT_SPEC_LABEL spec, PT_BUYER_CONTAINER cont WHERE spec.BC_LABEL_USAGE_DEFINITION_ID = usage.BC_LABEL_USAGE_DEFINITION_ID AND cont.PT_BUYER_CONTAINER_ID = spec.PT_BUYER_CONTAINER_ID   ) x ");
 }


}
