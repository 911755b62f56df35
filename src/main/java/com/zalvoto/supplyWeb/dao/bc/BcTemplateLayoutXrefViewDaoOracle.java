/*
 * Supplies the Oracle-form SQL for the parent DAO. selectFrom wraps a join of the xref, supplier,
 * ship-from, label usage definition, facility and buyer tables in a derived table named x, then
 * selects its twelve columns in the order loadCollection reads them. selectCount counts rows over
 * the same join. The filter and order-by text the parent appends therefore refers to the derived
 * table's column names.
 */
package com.zalvoto.supplyWeb.dao.bc;

public class BcTemplateLayoutXrefViewDaoOracle extends BcTemplateLayoutXrefViewDaoImpl {

    /**
     * Return a select clause to pull all columns from table
     * in a database specific form
     */
    protected StringBuffer selectFrom() {
        // This outer column order is the order loadCollection reads by index, from 1 through 12.
        StringBuffer sfrom = new StringBuffer(
        "select " +
            "BC_SUPP_TMPLT_LAYOUT_XREF_ID,BC_LABEL_USAGE_DEFINITION_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,SUPPLIER_NM,SHIP_FROM_NM,FACILITY_NM," +
            "EZ_BUYER_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_ID,TEMPLATE_FILE_TX,BUYER_NM" );
            
        sfrom.append(" from (");
        // The (+) marks are Oracle outer joins, so a label usage definition without a buyer or
        // facility still yields a row with null BUYER_NM or FACILITY_NM. Supplier, ship-from and
        // label usage definition are inner joins, so xref rows lacking any of them are dropped.
        sfrom.append("select " + 
            "xrf.bc_supp_tmplt_layout_xref_id " +
            ",xrf.bc_label_usage_definition_id " +
            ",xrf.ez_supplier_id " +
            ",xrf.ez_ship_from_id " +
            ",sup.supplier_nm " +
            ",sf.ship_from_nm " +
            ",fac.facility_nm " +
            ",lud.ez_buyer_id " +
            ",lud.bc_label_type_id " +
            ",lud.ez_facility_id " +
            ",lud.template_file_tx " +
            ",buy.buyer_nm " +
        "from " + 
            "bc_supp_tmplt_layout_xref xrf " +
            ",ez_supplier sup " +
            ",ez_ship_from sf " +
            ",ez_facility fac " +
            ",ez_buyer buy " +
            ",bc_label_usage_definition lud " +
        "where " +
            "xrf.ez_supplier_id = sup.ez_supplier_id " +
            "and xrf.ez_ship_from_id = sf.ez_ship_from_id " +
            "and xrf.bc_label_usage_definition_id = lud.bc_label_usage_definition_id " +
            "and lud.ez_buyer_id = buy.ez_buyer_id(+) " +
            "and lud.ez_facility_id = fac.ez_facility_id(+) " +
        ") x" );
        // The lock strategy text goes after the derived table's alias, before any where clause the
        // parent appends.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // count('1') counts every row, because the literal is never null. The inner query matches
        // selectFrom's, so filtered counts agree with filterLoad. No lock strategy is appended
        // here.
        StringBuffer sfrom = new StringBuffer( "select count('1') from ");
        
        return sfrom.append( " ( select " + 
            "xrf.bc_supp_tmplt_layout_xref_id " +
            ",xrf.bc_label_usage_definition_id " +
            ",xrf.ez_supplier_id " +
            ",xrf.ez_ship_from_id " +
            ",sup.supplier_nm " +
            ",sf.ship_from_nm " +
            ",fac.facility_nm " +
            ",lud.ez_buyer_id " +
            ",lud.bc_label_type_id " +
            ",lud.ez_facility_id " +
            ",lud.template_file_tx " +
            ",buy.buyer_nm " +
        "from " + 
            "bc_supp_tmplt_layout_xref xrf " +
            ",ez_supplier sup " +
            ",ez_ship_from sf " +
            ",ez_facility fac " +
            ",ez_buyer buy " +
            ",bc_label_usage_definition lud " +
        "where " +
            "xrf.ez_supplier_id = sup.ez_supplier_id " +
            "and xrf.ez_ship_from_id = sf.ez_ship_from_id " +
            "and xrf.bc_label_usage_definition_id = lud.bc_label_usage_definition_id " +
            "and lud.ez_buyer_id = buy.ez_buyer_id(+) " +
            "and lud.ez_facility_id = fac.ez_facility_id(+) " +
            ")" );

          }
}
