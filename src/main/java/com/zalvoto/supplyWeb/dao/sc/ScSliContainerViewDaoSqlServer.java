/*
 * Supplies the SQL Server SQL for the container view, using the same derived-table query as the
 * Oracle variant. selectFrom selects seven outer columns from a DISTINCT join aliased x, and
 * selectCount counts its rows for filterLoadCount. Unlike the Oracle form, the count's derived
 * table also carries the alias x, which SQL Server requires. getLockStrategy returns two spaces
 * instead of one.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScSliContainerViewDaoSqlServer extends ScSliContainerViewDaoImpl {
    /**
     * Only whitespace is appended after the derived table, so the select gets no extra clause and
     * " where " can follow.
     */
    @Override
    public String getLockStrategy() {
        return ("  ");
	}

    @Override
    protected StringBuffer selectFrom()
    {
        // The outer column order fixes positions 1 to 7 read by loadCollection.
        StringBuffer sfrom = 
                new StringBuffer("select SC_SHIPPER_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,SC_SHIPPER_MSTR_CONTAINER_ID,MSTR_CONTAINER_TYPE_CD,MSTR_SERIAL_NO_TX,SC_MASTER_MIX_ID,MIX_SERIAL_NO_TX");
        sfrom.append(" from (");
        // DISTINCT drops the duplicate rows produced when several detail containers join one line
        // item to the same master container. Because the joins are inner joins, a line item with
        // no detail container yields no row.
        sfrom.append( "SELECT DISTINCT "+
                      "sli.SC_SHIPPER_HDR_ID, "+
                      "sli.SC_SHIPPER_LINE_ITEM_ID, "+
                      "smc.SC_SHIPPER_MSTR_CONTAINER_ID, "+
                      "smc.CONTAINER_TYPE_CD AS MSTR_CONTAINER_TYPE_CD, "+
                      "smc.SERIAL_NO_TX AS MSTR_SERIAL_NO_TX, "+
                      "smc.SC_MASTER_MIX_ID, "+
                      "(SELECT SERIAL_NO_TX FROM SC_MASTER_MIX smm WHERE " +
                       "smm.sc_master_mix_id = smc.sc_master_mix_id) AS MIX_SERIAL_NO_TX "+

                      "FROM "+
                      "SC_SHIPPER_LINE_ITEM sli, "+
                      "SC_SHIPPER_DTL_CONTAINER sdc, "+
                      "SC_SHIPPER_MSTR_CONTAINER smc "+

                      "WHERE sli.SC_SHIPPER_LINE_ITEM_ID =" +
                       " sdc.SC_SHIPPER_LINE_ITEM_ID "+
                      "AND sdc.SC_SHIPPER_MSTR_CONTAINER_ID = " + 
                       "smc.SC_SHIPPER_MSTR_CONTAINER_ID "+

                      ") x ");
        sfrom.append(this.getLockStrategy());
        return(sfrom);
    }
    
    @Override
    protected StringBuffer selectCount() {
        // SQL Server requires the derived-table alias x. The inner query must stay identical to
        // selectFrom's so the count matches the rows a filtered load reads.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return(
                sfrom.append("( " + 
                        "SELECT DISTINCT " + 
                        "sli.SC_SHIPPER_HDR_ID, " + 
                        "sli.SC_SHIPPER_LINE_ITEM_ID, " + 
                        "smc.SC_SHIPPER_MSTR_CONTAINER_ID, " + 
                        "smc.CONTAINER_TYPE_CD AS MSTR_CONTAINER_TYPE_CD, " + 
                        "smc.SERIAL_NO_TX AS MSTR_SERIAL_NO_TX, " + 
                        "smc.SC_MASTER_MIX_ID, " + 
                        "(SELECT SERIAL_NO_TX FROM SC_MASTER_MIX smm WHERE " +
                          "smm.sc_master_mix_id = smc.sc_master_mix_id) " +
                          "AS MIX_SERIAL_NO_TX " + 
                        
                        "FROM " + 
                        "SC_SHIPPER_LINE_ITEM sli, " + 
                        "SC_SHIPPER_DTL_CONTAINER sdc, " + 
                        "SC_SHIPPER_MSTR_CONTAINER smc " + 
                        
                        "WHERE sli.SC_SHIPPER_LINE_ITEM_ID = sdc.SC_SHIPPER_LINE_ITEM_ID " + 
                        "AND sdc.SC_SHIPPER_MSTR_CONTAINER_ID = " + 
                         "smc.SC_SHIPPER_MSTR_CONTAINER_ID   " +
                         ") x "));    }
    
}
