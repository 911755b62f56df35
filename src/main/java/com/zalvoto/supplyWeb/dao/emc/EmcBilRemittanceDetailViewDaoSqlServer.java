/*
 * Builds the SQL Server text of the row select and row count over the remittance detail view,
 * using the same inner-join derived table as the Oracle variant. The lock clause is overridden to
 * two spaces, so the row select carries no locking hint and only gains trailing whitespace. Both
 * queries name the derived table x.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * Sqlserver DAO class for data-store objects from store: em_bil_remittance_detail_view
 */
public class EmcBilRemittanceDetailViewDaoSqlServer extends EmcBilRemittanceDetailViewDaoImpl {

    /**
     * constructor for supply sqlserver DAO
     */
    public EmcBilRemittanceDetailViewDaoSqlServer() {}

    /**
     * get lock strategy
     * @return blank lock clause
     */
    public String getLockStrategy() { return "  "; }

    /**
     * Sqlserver select from method
     * @return StringBuffer select from clause
     */        
    protected StringBuffer selectFrom() {
        // The outer list must keep the same fourteen names as the inner select. A column added
        // only to the inner query stays out of the result until it is listed here too.
        StringBuffer sfrom = new StringBuffer
          ("select BIL_REMITTANCE_HDR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,IN_CURRENCY_ID,REMITTANCE_NUMBER_TX,CREATE_TS,REMITTANCE_TS,REMITTANCE_AM,REPUBLISHED_TS,CANCELLED_TS,CURRENCY_SN,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
        // Each column fragment opens with ", ", and the last column and the last table end with a
        // space. Without that space, FROM and WHERE would run into the preceding token when the
        // pieces are joined.
        sfrom.append("SELECT hdr.BIL_REMITTANCE_HDR_ID" +
        ", hdr.EZ_BUYER_SUPPLIER_ID" +
        ", hdr.EZ_FACILITY_ID" +
        ", hdr.EZ_SHIP_TO_ID" +
        ", hdr.IN_CURRENCY_ID" +
        ", hdr.REMITTANCE_NUMBER_TX" +
        ", hdr.create_ts" +
        ", hdr.REMITTANCE_TS" +
        ", hdr.REMITTANCE_AM" +
        ", hdr.REPUBLISHED_TS" +
        ", hdr.CANCELLED_TS" +
        ", curr.CURRENCY_SN" +
        ", bs.ez_buyer_id" +
        ", bs.ez_supplier_id " +
        "FROM BIL_REMITTANCE_HDR hdr" +
        ", IN_CURRENCY curr" +
        ", EZ_BUYER_SUPPLIER bs " +
        "WHERE hdr.in_currency_id = curr.in_currency_id " +
        "AND hdr.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID ) x ");
        // This resolves to the override above, so the query ends with ") x " followed by two
        // spaces.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * SqlServer select count method
     * @return StringBuffer count clause
     */        
    protected StringBuffer selectCount() {
        // count('1') counts every joined row, whatever nulls its columns hold.
        StringBuffer sfrom = new StringBuffer ("select count('1') from ");
        // SQL Server rejects a derived table without an alias, hence the trailing x. The inner
        // query must stay identical to the one in selectFrom, so that the count matches the rows
        // that query returns.
        return sfrom.append("( SELECT hdr.BIL_REMITTANCE_HDR_ID" +
        ", hdr.EZ_BUYER_SUPPLIER_ID" +
        ", hdr.EZ_FACILITY_ID" +
        ", hdr.EZ_SHIP_TO_ID" +
        ", hdr.IN_CURRENCY_ID" +
        ", hdr.REMITTANCE_NUMBER_TX" +
        ", hdr.create_ts" +
        ", hdr.REMITTANCE_TS" +
        ", hdr.REMITTANCE_AM" +
        ", hdr.REPUBLISHED_TS" +
        ", hdr.CANCELLED_TS" +
        ", curr.CURRENCY_SN" +
        ", bs.ez_buyer_id" +
        ", bs.ez_supplier_id " +
        "FROM BIL_REMITTANCE_HDR hdr" +
        ", IN_CURRENCY curr" +
        ", EZ_BUYER_SUPPLIER bs " +
        "WHERE hdr.in_currency_id = curr.in_currency_id " +
        "AND hdr.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID   " +
        ") x ");
    }
}
