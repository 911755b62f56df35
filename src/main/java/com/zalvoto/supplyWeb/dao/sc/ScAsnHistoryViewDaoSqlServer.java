/*
 * Builds the SQL Server text for listing shipments with their latest advance ship notice and
 * latest receipt, and for counting those rows. Both methods wrap the same inner join as the
 * derived table x, so the count agrees with the rows listed only while the two copies stay
 * identical. The lock text from getLockStrategy is appended only to the listing query.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScAsnHistoryViewDaoSqlServer extends ScAsnHistoryViewDaoImpl {

    /**
     * Package-private, so only classes in this package can create one; the user goes straight to
     * the parent constructor.
     */
    ScAsnHistoryViewDaoSqlServer(User user) {
        super(user);
    }

    /**
     * Returns two spaces and no lock hint, so appending it after the alias x adds only whitespace
     * to the query.
     */
    @Override
    public String getLockStrategy() {
        return "  ";
    }

    /**
     * Returns a StringBuffer holding the outer select of twenty columns over the derived table,
     * ending with the lock text and no WHERE clause.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select SC_ASN_ID," 
                    + "ASN_ID_TX,SC_SHIPPER_HDR_ID,SHIPPER_ID_TX,SHIP_TS,PUBLISH_TS,"
                    + "STATUS_CD,RC_RECEIPT_HDR_ID,RECEIPT_NO_TX,"
                    + "EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,"
                    + "EZ_SHIP_FROM_ID,SHIP_FROM_NM,EZ_BUYER_SUPPLIER_ID,"
                    + "EZ_SUPPLIER_ID,EZ_BUYER_ID,BUYER_SUPPLIER_NM,BILL_OF_LADING_NO_TX" );
        // Wrapping the join as derived table x lets the outer select name its columns without
        // table prefixes.
        sfrom.append( " from (" );
        // The MAX subqueries keep one row per shipper: with ASN ids 5 and 7 on one shipper, only 7
        // passes. The receipt test also accepts a null id, so a shipper with no receipt is still
        // listed with empty receipt columns.
        sfrom.append( "SELECT asn.SC_ASN_ID , asn.ASN_ID_TX , shpr.SC_SHIPPER_HDR_ID , " 
                + "shpr.SHIPPER_ID_TX , shpr.SHIP_TS , shpr.PUBLISH_TS , " 
                + "shpr.STATUS_CD , rcpt.RC_RECEIPT_HDR_ID , rcpt.RECEIPT_NO_TX , "
                + "f.ez_facility_id , f.facility_nm , st.ez_ship_to_id , st.ship_to_nm , " 
                + "sf.ez_ship_from_id , sf.ship_from_nm , bs.ez_buyer_supplier_id , " 
                + "bs.ez_supplier_id , bs.ez_buyer_id , bs.buyer_supplier_nm , shpr.BILL_OF_LADING_NO_TX "
                + "FROM SC_SHIPPER_HDR shpr left outer join RC_RECEIPT_HDR rcpt " 
                + "on shpr.SC_SHIPPER_HDR_ID = rcpt.SC_SHIPPER_HDR_ID , " 
                + "SC_ASN asn, EZ_SHIP_ASSN sass, EZ_FACILITY f, EZ_SHIP_TO st, " 
                + "EZ_SHIP_FROM sf, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs " 
                + "WHERE shpr.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID AND "
                + "asn.SC_ASN_ID = (SELECT MAX(a.SC_ASN_ID) FROM SC_ASN a "
                + "WHERE a.SC_SHIPPER_HDR_ID = shpr.SC_SHIPPER_HDR_ID) AND (rcpt.RC_RECEIPT_HDR_ID "
                + "= (SELECT MAX(a.RC_RECEIPT_HDR_ID) FROM RC_RECEIPT_HDR a WHERE a.SC_SHIPPER_HDR_ID = "
                + "shpr.SC_SHIPPER_HDR_ID) OR (rcpt.RC_RECEIPT_HDR_ID IS NULL)) AND " 
                + "shpr.ez_ship_assn_id = sass.ez_ship_assn_id AND " 
                + "sass.ez_ship_to_id = st.ez_ship_to_id AND "
                + "sass.ez_ship_from_id = sf.ez_ship_from_id AND "
                + "sass.ez_facility_supplier_id = fs.ez_facility_supplier_id AND "
                + "fs.ez_facility_id = f.ez_facility_id AND "
                + "fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ) x " );
        // Must come after the alias x, since it is appended as the query's last text.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }
    
    /**
     * Counts rows of the same inner join that selectFrom lists, without the outer column list or
     * lock text; count('1') counts every row because the literal is never null.
     */
    @Override
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from "); 
        sfrom.append("( SELECT asn.SC_ASN_ID , asn.ASN_ID_TX , shpr.SC_SHIPPER_HDR_ID , "
                + "shpr.SHIPPER_ID_TX , shpr.SHIP_TS , shpr.PUBLISH_TS , "
                + "shpr.STATUS_CD , rcpt.RC_RECEIPT_HDR_ID , rcpt.RECEIPT_NO_TX , "
                + "f.ez_facility_id , f.facility_nm , st.ez_ship_to_id , st.ship_to_nm , "
                + "sf.ez_ship_from_id , sf.ship_from_nm , bs.ez_buyer_supplier_id , "
                + "bs.ez_supplier_id , bs.ez_buyer_id , bs.buyer_supplier_nm , shpr.BILL_OF_LADING_NO_TX "
                + "FROM SC_SHIPPER_HDR shpr left outer join RC_RECEIPT_HDR rcpt "
                + "on shpr.SC_SHIPPER_HDR_ID = rcpt.SC_SHIPPER_HDR_ID , "
                + "SC_ASN asn, EZ_SHIP_ASSN sass, EZ_FACILITY f, EZ_SHIP_TO st, "
                + "EZ_SHIP_FROM sf, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs " 
                + "WHERE shpr.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID AND "
                + "asn.SC_ASN_ID = (SELECT MAX(a.SC_ASN_ID) FROM SC_ASN a "
                + "WHERE a.SC_SHIPPER_HDR_ID = shpr.SC_SHIPPER_HDR_ID) AND (rcpt.RC_RECEIPT_HDR_ID "
                + "= (SELECT MAX(a.RC_RECEIPT_HDR_ID) FROM RC_RECEIPT_HDR a WHERE a.SC_SHIPPER_HDR_ID = "
                + "shpr.SC_SHIPPER_HDR_ID) OR (rcpt.RC_RECEIPT_HDR_ID IS NULL)) AND " 
                + "shpr.ez_ship_assn_id = sass.ez_ship_assn_id AND " 
                + "sass.ez_ship_to_id = st.ez_ship_to_id AND "
                + "sass.ez_ship_from_id = sf.ez_ship_from_id AND "
                + "sass.ez_facility_supplier_id = fs.ez_facility_supplier_id AND "
                + "fs.ez_facility_id = f.ez_facility_id AND "
                + "fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id   ) x ");
        return sfrom;
    }
}
