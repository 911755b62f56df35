package com.zalvoto.supplyWeb.dao.bc;

/**
 * A concrete implementation of BcLabelUsageDefViewDao, designed
 * for use with Oracle.
 */
public class BcLabelUsageDefViewDaoOracle extends BcLabelUsageDefViewDaoImpl
{
    /**
     * This method creates the base select from stored in the StringBuffer (sql) variable.
     *
     * @return The base select from
     */
	protected  StringBuffer selectFrom() {

        // The outer select fixes column order and exposes upper-case names for the where and order
        // by clauses.
        StringBuffer sfrom=new StringBuffer("select BC_LABEL_USAGE_DEFINITION_ID,EZ_BUYER_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_ID,TEMPLATE_FILE_TX,BUYER_NM,FACILITY_NM,DISP_ORDER_NO");
        sfrom.append(" from (");
	// A row without a facility matches every facility of its buyer, so one definition can show up
	// once per facility.
	sfrom.append("SELECT lud.bc_label_usage_definition_id ,lud.ez_buyer_id ,lud.bc_label_type_id ,lud.ez_facility_id ,lud.template_file_tx ,buy.buyer_nm ,fac.facility_nm ,lt.disp_order_no FROM bc_label_usage_definition lud ,ez_buyer buy ,ez_facility fac ,bc_label_type lt WHERE lud.bc_label_type_id = lt.bc_label_type_id AND lud.ez_buyer_id = buy.ez_buyer_id AND (lud.ez_facility_id = fac.ez_facility_id OR lud.ez_facility_id IS NULL AND fac.ez_buyer_id = buy.ez_buyer_id) ) x");
	
	
        // Appended after the alias so that ordering text added later stays separated from it.
        sfrom.append( getLockStrategy());
        return sfrom;
    }

      /**
     * This method creates the count base select from (using the current filter) stored in the StringBuffer (sql) variable.
     *
     * @return The base select count from
     */
     protected  StringBuffer selectCount()
      {

        StringBuffer sfrom=new StringBuffer("select count('1') from ");

	// No alias is given here, unlike selectFrom, so the where clause that follows must not refer
	// to one.
	sfrom.append (" ( SELECT lud.bc_label_usage_definition_id ,lud.ez_buyer_id ,lud.bc_label_type_id ,lud.ez_facility_id ,lud.template_file_tx ,buy.buyer_nm ,fac.facility_nm ,lt.disp_order_no FROM bc_label_usage_definition lud ,ez_buyer buy ,ez_facility fac ,bc_label_type lt WHERE lud.bc_label_type_id = lt.bc_label_type_id AND lud.ez_buyer_id = buy.ez_buyer_id AND (lud.ez_facility_id = fac.ez_facility_id OR lud.ez_facility_id IS NULL AND fac.ez_buyer_id = buy.ez_buyer_id) )");
        return (sfrom);

      }
      
}
