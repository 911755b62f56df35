/*
 * Gives the SQL Server query text for the view. Both the row query and the count query read from a
 * derived table that joins EZ_SUPPLIER_XREF and EZ_FACILITY on buyer id and facility id. The base
 * class then appends its where and order by text to these queries.
 */
package com.zalvoto.supplyWeb.dao.ez;

/**
 * Supplier X-ref View
 * 
 * Defines: 	The EZ_SUPPLIER_XREF_VIEW data access object.
 */
public class EzSupplierXrefViewDaoSqlServer extends EzSupplierXrefViewDaoImpl{
	
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer(
			"select EZ_SUPPLIER_XREF_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EXTERNAL_SUPPLIER_ID_TX,INTERNAL_SUPPLIER_ID_TX,EX_FACILITY_ID_TX,FACILITY_NM"
    		);
    	sfrom.append(" from (");
    	sfrom.append(
			"SELECT xref.EZ_SUPPLIER_XREF_ID , fac.EZ_BUYER_ID, fac.EZ_FACILITY_ID , xref.EXTERNAL_SUPPLIER_ID_TX, xref.INTERNAL_SUPPLIER_ID_TX, fac.ex_facility_id_tx, fac.facility_nm FROM EZ_SUPPLIER_XREF xref, EZ_FACILITY fac WHERE fac.ez_buyer_id = xref.ez_buyer_id AND fac.EZ_FACILITY_ID = xref.EZ_FACILITY_ID ) x "
		);
    	sfrom.append(getLockStrategy());
        return sfrom; 
    }
    /**
     * Counts over the same join as selectFrom with alias x. The base class appends a where clause
     * to it but no order by.
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(
        	"( SELECT xref.EZ_SUPPLIER_XREF_ID , fac.EZ_BUYER_ID, fac.EZ_FACILITY_ID , xref.EXTERNAL_SUPPLIER_ID_TX, xref.INTERNAL_SUPPLIER_ID_TX, fac.ex_facility_id_tx, fac.facility_nm FROM EZ_SUPPLIER_XREF xref, EZ_FACILITY fac WHERE fac.ez_buyer_id = xref.ez_buyer_id AND fac.EZ_FACILITY_ID = xref.EZ_FACILITY_ID   ) x "
		);
    }

	
    /**
     * Appended by selectFrom after the derived-table alias; it adds only whitespace.
     */
    public String getLockStrategy(){
    	return "  ";
    }
    
}
