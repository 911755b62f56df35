/*
 * Supplies the Oracle SQL for the view DAO by overriding the two query builders inherited from
 * PoBlanketDetailViewDaoImpl. selectFrom wraps a five-table join in a derived table x and selects
 * its fifteen columns by bare name. selectCount counts the rows of its own copy of that join.
 */
package com.zalvoto.supplyWeb.dao.po;

public class PoBlanketDetailViewDaoOracle extends PoBlanketDetailViewDaoImpl
{

    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select PO_BLANKET_DETAIL_ID,EZ_NOTE_ID,MODEL_ID_TX,PRICE_UNIT_OF_MSR_TX,TAX_EXEMPT_YN," +
"ORDER_UNIT_OF_MSR_TX,DOCK_TX,CONTRACT_QUANTITY_AM,STATUS_TX_TCD,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX," +
"PT_SUPPLIER_PART_MSTR_ID,SUPPLIER_PART_NO_TX,FF_VALUE_CD");      
        sfrom.append(" from (");
        // The (+) on the supplier side is the Oracle outer-join marker, so a cross-reference row
        // with no matching supplier part still yields a row, with null supplier id and number. The
        // other joins are inner: a detail with no matching buyer part, cross-reference or status
        // is dropped, and a buyer part with two cross-reference rows yields two rows.
        sfrom.append("select pobd.PO_BLANKET_DETAIL_ID, pobd.EZ_NOTE_ID, pobd.MODEL_ID_TX, pobd.PRICE_UNIT_OF_MSR_TX, pobd" + 
".TAX_EXEMPT_YN, pobd.ORDER_UNIT_OF_MSR_TX, pobd.DOCK_TX, pobd.CONTRACT_QUANTITY_AM, pos.STATUS_TX_TCD, ptbpm.PT_BUYER_PA" + 
"RT_MSTR_ID, ptbpm.BUYER_PART_NO_TX, ptbpm.PART_DESCR_TX, ptspm.PT_SUPPLIER_PART_MSTR_ID, ptspm.SUPPLIER_PART_NO_TX, pob" + 
"d.FF_VALUE_CD from PO_BLANKET_DETAIL pobd, PO_STATUS pos, PT_BUYER_PART_MSTR ptbpm, PT_PART_XREF ptpx, PT_SUPPLIER_PART" + 
"_MSTR ptspm where pobd.PT_BUYER_PART_MSTR_ID = ptbpm.PT_BUYER_PART_MSTR_ID and ptbpm.PT_BUYER_PART_MSTR_ID = ptpx.PT_BU" + 
"YER_PART_MSTR_ID and ptpx.PT_SUPPLIER_PART_MSTR_ID = ptspm.PT_SUPPLIER_PART_MSTR_ID(+) and pobd.PO_STATUS_ID = pos.PO_S" + 
"TATUS_ID )" + 
" x");
        // Whatever getLockStrategy returns is appended after the alias x.
        sfrom.append(getLockStrategy());
        return sfrom;           
    }
    
   
    /**
     * Writes the inner join out again instead of sharing it with selectFrom, so a change to the
     * joins must be made in both places for counts to match loaded rows. No lock strategy is
     * appended here.
     */
    protected StringBuffer selectCount()
    {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
             return sfrom.append(" ( select pobd.PO_BLANKET_DETAIL_ID, pobd.EZ_NOTE_ID, pobd.MODEL_ID_TX, pobd.PRICE_UNIT_OF_MSR_TX, pob" + 
"d.TAX_EXEMPT_YN, pobd.ORDER_UNIT_OF_MSR_TX, pobd.DOCK_TX, pobd.CONTRACT_QUANTITY_AM, pos.STATUS_TX_TCD, ptbpm.PT_BUYER_P" + 
"ART_MSTR_ID, ptbpm.BUYER_PART_NO_TX, ptbpm.PART_DESCR_TX, ptspm.PT_SUPPLIER_PART_MSTR_ID, ptspm.SUPPLIER_PART_NO_TX, po" + 
"bd.FF_VALUE_CD from PO_BLANKET_DETAIL pobd, PO_STATUS pos, PT_BUYER_PART_MSTR ptbpm, PT_PART_XREF ptpx, PT_SUPPLIER_PAR" + 
"T_MSTR ptspm where pobd.PT_BUYER_PART_MSTR_ID = ptbpm.PT_BUYER_PART_MSTR_ID and ptbpm.PT_BUYER_PART_MSTR_ID = ptpx.PT_B" + 
"UYER_PART_MSTR_ID and ptpx.PT_SUPPLIER_PART_MSTR_ID = ptspm.PT_SUPPLIER_PART_MSTR_ID(+) and pobd.PO_STATUS_ID = pos.PO" + 
"_STATUS_ID )" );
                    
    }
}
