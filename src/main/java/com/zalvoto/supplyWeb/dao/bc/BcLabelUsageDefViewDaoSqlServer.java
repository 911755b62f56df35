package com.zalvoto.supplyWeb.dao.bc;

/**
 * A concrete implementation of BcLabelUsageDefViewDao, designed
 * for use with SqlServer.
 */
public class BcLabelUsageDefViewDaoSqlServer extends BcLabelUsageDefViewDaoImpl
{
    
    /**
     * Overrides the base separator with two spaces; the caller only relies on whitespace.
     */
    public String getLockStrategy() {
		return "  ";
	}

    /**
     * This method creates the base select from stored in the StringBuffer (sql) variable.
     *
     * @return The base select from
     */
	protected  StringBuffer selectFrom() {
        
		
        StringBuffer sfrom=new StringBuffer("select BC_LABEL_USAGE_DEFINITION_ID,EZ_BUYER_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_ID,TEMPLATE_FILE_TX,BUYER_NM,FACILITY_NM,DISP_ORDER_NO");
        sfrom.append(" from (");
	// The derived table has to have the alias x, since SQL Server rejects an unnamed subquery in
	// FROM.
	sfrom.append("SELECT lud.bc_label_usage_definition_id, lud.ez_buyer_id, lud.bc_label_type_id, lud.ez_facility_id, lud.template_file_tx, buy.buyer_nm, fac.facility_nm, lt.disp_order_no FROM bc_label_usage_definition lud, ez_buyer buy, ez_facility fac, bc_label_type lt WHERE lud.bc_label_type_id = lt.bc_label_type_id AND lud.ez_buyer_id = buy.ez_buyer_id AND (lud.ez_facility_id = fac.ez_facility_id OR lud.ez_facility_id IS NULL AND fac.ez_buyer_id = buy.ez_buyer_id) ) x ");
	
	// This adds whitespace only, separating the alias from any later where or order by text.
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

	// Carries the same x alias as selectFrom, which SQL Server requires for the counted subquery.
	sfrom.append ("( SELECT lud.bc_label_usage_definition_id, lud.ez_buyer_id, lud.bc_label_type_id, lud.ez_facility_id, lud.template_file_tx, buy.buyer_nm, fac.facility_nm, lt.disp_order_no FROM bc_label_usage_definition lud, ez_buyer buy, ez_facility fac, bc_label_type lt WHERE lud.bc_label_type_id = lt.bc_label_type_id AND lud.ez_buyer_id = buy.ez_buyer_id AND (lud.ez_facility_id = fac.ez_facility_id OR lud.ez_facility_id IS NULL AND fac.ez_buyer_id = buy.ez_buyer_id)   ) x ");
        return (sfrom);

      }
     
}
