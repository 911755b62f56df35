/*
 * Builds the SQL Server form of the same two queries. It writes the supplier outer join as an ANSI
 * left join in place of the Oracle (+) marker, and it overrides the lock strategy with blank text.
 */
package com.zalvoto.supplyWeb.dao.po;

public class PoBlanketDetailViewDaoSqlServer extends PoBlanketDetailViewDaoImpl 
{
    /**
     * Two spaces, so the getLockStrategy text that selectFrom appends adds only whitespace to the
     * query.
     */
    public String getLockStrategy() {
        return "  ";              //default for MSSQL
    }
    
    public PoBlanketDetailViewDaoSqlServer() {
        super();
    }

    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select PO_BLANKET_DETAIL_ID,EZ_NOTE_ID,MODEL_ID_TX,PRICE_UNIT_OF_MSR_TX,TAX_EXEMPT_YN," +
"ORDER_UNIT_OF_MSR_TX,DOCK_TX,CONTRACT_QUANTITY_AM,STATUS_TX_TCD,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX," +
"PT_SUPPLIER_PART_MSTR_ID,SUPPLIER_PART_NO_TX,FF_VALUE_CD");      
        sfrom.append(" from (");
        // The left join binds only to ptpx, the table just before it, because the comma-separated
        // tables are not in scope of its on clause. So the on condition may reference only ptpx
        // and ptspm, and the other join conditions stay in the where clause.
        sfrom.append("SELECT pobd.PO_BLANKET_DETAIL_ID, pobd.EZ_NOTE_ID, pobd.MODEL_ID_TX, pobd.PRICE_UNIT_OF_MSR_TX, pobd" + 
".TAX_EXEMPT_YN, pobd.ORDER_UNIT_OF_MSR_TX, pobd.DOCK_TX, pobd.CONTRACT_QUANTITY_AM, pos.STATUS_TX_TCD, ptbpm.PT_BUYER_" + 
"PART_MSTR_ID, ptbpm.BUYER_PART_NO_TX, ptbpm.PART_DESCR_TX, ptspm.PT_SUPPLIER_PART_MSTR_ID, ptspm.SUPPLIER_PART_NO_TX, " + 
"pobd.FF_VALUE_CD FROM PO_BLANKET_DETAIL pobd, PO_STATUS pos, PT_BUYER_PART_MSTR ptbpm, PT_PART_XREF ptpx left join PT_" + 
"SUPPLIER_PART_MSTR ptspm on ptpx.PT_SUPPLIER_PART_MSTR_ID = ptspm.PT_SUPPLIER_PART_MSTR_ID WHERE pobd.PT_BUYER_PART_MST" + 
"R_ID = ptbpm.PT_BUYER_PART_MSTR_ID AND ptbpm.PT_BUYER_PART_MSTR_ID = ptpx.PT_BUYER_PART_MSTR_ID AND pobd.PO_STATUS_ID = " + 
"pos.PO_STATUS_ID ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;           
    }
    
    protected StringBuffer selectCount()
    {
       StringBuffer sfrom = new StringBuffer("select count('1') from ");
             // SQL Server requires an alias on a derived table, so the trailing x is needed even
             // though nothing refers to it. This inner query is a separate copy of the one in
             // selectFrom and must be changed along with it.
             return sfrom.append("( SELECT pobd.PO_BLANKET_DETAIL_ID, pobd.EZ_NOTE_ID, pobd.MODEL_ID_TX, pobd.PRICE_UNIT_OF_MSR_TX, pobd.TA" + 
"X_EXEMPT_YN, pobd.ORDER_UNIT_OF_MSR_TX, pobd.DOCK_TX, pobd.CONTRACT_QUANTITY_AM, pos.STATUS_TX_TCD, ptbpm.PT_BUYER_PART_" + 
"MSTR_ID, ptbpm.BUYER_PART_NO_TX, ptbpm.PART_DESCR_TX, ptspm.PT_SUPPLIER_PART_MSTR_ID, ptspm.SUPPLIER_PART_NO_TX, pobd.F" + 
"F_VALUE_CD FROM PO_BLANKET_DETAIL pobd, PO_STATUS pos, PT_BUYER_PART_MSTR ptbpm, PT_PART_XREF ptpx left join PT_SUPPLIER" + 
"_PART_MSTR ptspm on ptpx.PT_SUPPLIER_PART_MSTR_ID = ptspm.PT_SUPPLIER_PART_MSTR_ID WHERE pobd.PT_BUYER_PART_MSTR_ID = " + 
"ptbpm.PT_BUYER_PART_MSTR_ID AND ptbpm.PT_BUYER_PART_MSTR_ID = ptpx.PT_BUYER_PART_MSTR_ID AND pobd.PO_STATUS_ID = pos.PO_" + 
"STATUS_ID   ) x ");
                    
    }
}
