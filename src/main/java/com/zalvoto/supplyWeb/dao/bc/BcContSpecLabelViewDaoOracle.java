/*
 * Supplies the Oracle select text for the base DAO. Both queries read from the same inline view,
 * which joins BC_LABEL_USAGE_DEFINITION to BC_CONT_SPEC_LABEL on the usage definition id and
 * BC_CONT_SPEC_LABEL to PT_BUYER_CONTAINER on the container id. The row query lists its seven
 * columns in the order loadCollection reads them, aliases the view x and then appends the lock
 * clause. The count query leaves the view unaliased.
 */
package com.zalvoto.supplyWeb.dao.bc;

public class BcContSpecLabelViewDaoOracle extends BcContSpecLabelViewDaoImpl {
protected StringBuffer selectFrom () {
StringBuffer sfrom = new StringBuffer ("select BC_LABEL_USAGE_DEFINITION_ID,EZ_BUYER_ID,EZ_FACILITY_ID,BC_CONT_SPEC_LABEL_ID,PT_BUYER_CONTAINER_ID,CONTAINER_CD,CONTAINER_TX" );
sfrom.append(" from (");
   sfrom.append("SELECT usage.BC_LABEL_USAGE_DEFINITION_ID, usage.EZ_BUYER_ID, usage.EZ_FACILITY_ID, spec.BC_CONT_SPEC_LABEL_ID, spec.PT_BUYER_CONTAINER_ID, cont.CONTAINER_CD, cont.CONTAINER_TX FROM BC_LABEL_USAGE_DEFINITION usage, BC_CONT_SPEC_LABEL spec, PT_BUYER_CONTAINER cont WHERE spec.BC_LABEL_USAGE_DEFINITION_ID = usage.BC_LABEL_USAGE_DEFINITION_ID AND cont.PT_BUYER_CONTAINER_ID = spec.PT_BUYER_CONTAINER_ID ) x");
   sfrom.append(getLockStrategy());
return sfrom;
}

protected StringBuffer selectCount () {
StringBuffer sfrom = new StringBuffer ("select count('1') from " );
   sfrom.append(" ");
   sfrom.append("( SELECT usage.BC_LABEL_USAGE_DEFINITION_ID, usage.EZ_BUYER_ID, usage.EZ_FACILITY_ID, spec.BC_CONT_SPEC_LABEL_ID, spec.PT_BUYER_CONTAINER_ID, cont.CONTAINER_CD, cont.CONTAINER_TX FROM BC_LABEL_USAGE_DEFINITION usage, BC_CONT_SPEC_LABEL spec, PT_BUYER_CONTAINER cont WHERE spec.BC_LABEL_USAGE_DEFINITION_ID = usage.BC_LABEL_USAGE_DEFINITION_ID AND cont.PT_BUYER_CONTAINER_ID = spec.PT_BUYER_CONTAINER_ID )");
return sfrom;
}
}
