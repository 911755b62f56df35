/*
 * Builds the SQL Server SQL for the receipt-detail security view, with the same join of receipt
 * detail, receipt header, facility supplier and buyer supplier rows as the Oracle version. The
 * outer select lists the columns in the order the base class reads them. Unlike the Oracle count
 * query, the count query here gives its derived table the alias x. SQL Server needs that alias for
 * a derived table in FROM.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

public class RcReceiptDtlSecurityViewDaoSqlServer
        extends RcReceiptDtlSecurityViewDaoImpl {

    RcReceiptDtlSecurityViewDaoSqlServer(final User user) {
        super(user);
    }

    /**
     * Two spaces after the alias; this adds no locking hint, only the spacing before later
     * clauses.
     */
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        final StringBuffer sfrom = new StringBuffer(
                "select "
                        + "RC_RECEIPT_DTL_ID,RC_RECEIPT_HDR_ID,EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");

        /* Start by adding the generic security view sql */
        sfrom.append("SELECT rd.RC_RECEIPT_DTL_ID, rh.RC_RECEIPT_HDR_ID, rh.EZ_FACILITY_SUPPLIER_ID, "
                + "efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_SHIP_TO_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID "
                + "FROM RC_RECEIPT_DTL rd, RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs "
                + "WHERE rd.RC_RECEIPT_HDR_ID = rh.RC_RECEIPT_HDR_ID "
                + "AND rh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID "
                + "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID )");

        // The alias already ends in a space, and the lock strategy adds more before the WHERE or
        // ORDER BY text.
        sfrom.append(" x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        final StringBuffer sfrom = new StringBuffer(
                "select count('1') from ");
        // The derived table is aliased "x " so SQL Server accepts it, and the trailing space
        // separates it from the " where " that filterLoadCount adds.
        return sfrom.append(
                "( SELECT rd.RC_RECEIPT_DTL_ID, rh.RC_RECEIPT_HDR_ID, rh.EZ_FACILITY_SUPPLIER_ID, "
                        + "efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_SHIP_TO_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID "
                        + "FROM RC_RECEIPT_DTL rd, RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs "
                        + "WHERE rd.RC_RECEIPT_HDR_ID = rh.RC_RECEIPT_HDR_ID "
                        + "AND rh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID "
                        + "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID  "
                        + " ) x "
        );
    }
}
