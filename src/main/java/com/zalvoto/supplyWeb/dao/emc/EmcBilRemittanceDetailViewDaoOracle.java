/*
 * Builds the Oracle text of the two base queries over the remittance detail view: a row select and
 * a row count. Both read the same derived table. That table inner-joins each remittance header to
 * its currency and to its buyer-supplier pair, so a header with no match in either table yields no
 * row. The row select also appends the inherited lock clause; the count does not.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * Oracle DAO class for data-store objects from store: em_bil_remittance_detail_view
 */
public class EmcBilRemittanceDetailViewDaoOracle extends EmcBilRemittanceDetailViewDaoImpl {

    /**
     * constructor for supply oracle DAO
     */
    public EmcBilRemittanceDetailViewDaoOracle(){}

    /**
     * Oracle select from method
     * @return StringBuffer select from clause
     */        
    protected StringBuffer selectFrom() {
       // The fourteen outer names must each match a column of the derived table below. Oracle
       // resolves unquoted names case-insensitively, so CREATE_TS here matches create_ts inside.
       StringBuffer sfrom = new StringBuffer
          ("select BIL_REMITTANCE_HDR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,IN_CURRENCY_ID,REMITTANCE_NUMBER_TX,CREATE_TS,REMITTANCE_TS,REMITTANCE_AM,REPUBLISHED_TS,CANCELLED_TS,CURRENCY_SN,EZ_BUYER_ID,EZ_SUPPLIER_ID");
       sfrom.append(" from (");
       // Listing the tables with commas and putting the equalities in WHERE acts as an inner join
       // on currency id and on buyer-supplier id.
       sfrom.append("SELECT hdr.BIL_REMITTANCE_HDR_ID " +
  ",hdr.EZ_BUYER_SUPPLIER_ID " +
  ",hdr.EZ_FACILITY_ID " +
  ",hdr.EZ_SHIP_TO_ID " +
  ",hdr.IN_CURRENCY_ID " +
  ",hdr.REMITTANCE_NUMBER_TX " +
  ",hdr.create_ts " +
  ",hdr.REMITTANCE_TS " +
  ",hdr.REMITTANCE_AM " +
  ",hdr.REPUBLISHED_TS " +
  ",hdr.CANCELLED_TS " +
  ",curr.CURRENCY_SN " +
  ",bs.ez_buyer_id " +
  ",bs.ez_supplier_id " +
"FROM BIL_REMITTANCE_HDR hdr " +
  ",IN_CURRENCY curr " +
  ",EZ_BUYER_SUPPLIER bs " +
"WHERE hdr.in_currency_id = curr.in_currency_id " +
"AND hdr.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID " +
") x");
       // The lock clause is appended straight after ") x" with no space between, so a non-empty
       // lock clause has to begin with whitespace.
       sfrom.append(getLockStrategy());
       return sfrom;
    }

    /**
     * Oracle select count method
     * @return StringBuffer count clause
     */
    protected StringBuffer selectCount() {
      // count('1') counts every joined row, since the literal is never null.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      // This is the same derived table as in selectFrom, given no alias, which Oracle accepts, and
      // with no lock clause. A change to the join must be made in both methods, or counts and
      // loaded rows drift apart.
      return sfrom.append(" ( SELECT hdr.BIL_REMITTANCE_HDR_ID " +
        ",hdr.EZ_BUYER_SUPPLIER_ID " +
        ",hdr.EZ_FACILITY_ID " +
        ",hdr.EZ_SHIP_TO_ID " +
        ",hdr.IN_CURRENCY_ID " +
        ",hdr.REMITTANCE_NUMBER_TX " +
        ",hdr.create_ts " +
        ",hdr.REMITTANCE_TS " +
        ",hdr.REMITTANCE_AM " +
        ",hdr.REPUBLISHED_TS " +
        ",hdr.CANCELLED_TS " +
        ",curr.CURRENCY_SN " +
        ",bs.ez_buyer_id " +
        ",bs.ez_supplier_id " +
      "FROM BIL_REMITTANCE_HDR hdr " +
        ",IN_CURRENCY curr " +
        ",EZ_BUYER_SUPPLIER bs " +
      "WHERE hdr.in_currency_id = curr.in_currency_id " +
      "AND hdr.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID " +
      ")");
    }
    
}
