package com.zalvoto.supplyWeb.dao.ez;

/**
 * Supplier X-ref View
 * 
 * Defines: 	The EZ_SUPPLIER_XREF_VIEW data access object.
 */
public class EzSupplierXrefViewDaoOracle extends EzSupplierXrefViewDaoImpl{
	
	/**
	 * The data comes from a join over multiple tables, wrapped in a subquery so that
	 * filter conditions apply to the joined result.
	 */
    protected StringBuffer selectFrom()
    {
        // Select-list order is the order in which loadCollection reads columns by index.
        StringBuffer sfrom = new StringBuffer(
			"select EZ_SUPPLIER_XREF_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EXTERNAL_SUPPLIER_ID_TX,INTERNAL_SUPPLIER_ID_TX,EX_FACILITY_ID_TX,FACILITY_NM"
    		);
        sfrom.append(" from (");
    	// The join is wrapped as the subquery x so that the outer where and order by can use the
    	// joined column names unqualified.
    	sfrom.append(
			"SELECT xref.EZ_SUPPLIER_XREF_ID , fac.EZ_BUYER_ID, fac.EZ_FACILITY_ID , xref.EXTERNAL_SUPPLIER_ID_TX, xref.INTERNAL_SUPPLIER_ID_TX, fac.ex_facility_id_tx, fac.facility_nm FROM EZ_SUPPLIER_XREF xref, EZ_FACILITY fac WHERE fac.ez_buyer_id = xref.ez_buyer_id AND fac.EZ_FACILITY_ID = xref.EZ_FACILITY_ID ) x"
		);
        // Lock text goes after the alias and before the where clause added by filterLoad.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    protected StringBuffer selectCount()
    {
        // This uses the same join as selectFrom, so counts agree with the rows filterLoad returns.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(
        	" ( SELECT xref.EZ_SUPPLIER_XREF_ID , fac.EZ_BUYER_ID, fac.EZ_FACILITY_ID , xref.EXTERNAL_SUPPLIER_ID_TX, xref.INTERNAL_SUPPLIER_ID_TX, fac.ex_facility_id_tx, fac.facility_nm FROM EZ_SUPPLIER_XREF xref, EZ_FACILITY fac WHERE fac.ez_buyer_id = xref.ez_buyer_id AND fac.EZ_FACILITY_ID = xref.EZ_FACILITY_ID )"
        );
    }
    

}
