/*
 * Builds the Oracle SQL for the receipt-detail security view: a derived table joining receipt
 * detail to receipt header, facility supplier and buyer supplier rows, wrapped in an outer select.
 * The outer column list follows the order the base class reads the columns in. The count query
 * wraps the same join, and the base class adds the WHERE clause to both.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

public class RcReceiptDtlSecurityViewDaoOracle
        extends RcReceiptDtlSecurityViewDaoImpl {

    RcReceiptDtlSecurityViewDaoOracle(final User user) {
        super(user);
    }

    protected StringBuffer selectFrom() {
        final StringBuffer sfrom = new StringBuffer(
                "select "
                        + "RC_RECEIPT_DTL_ID,RC_RECEIPT_HDR_ID,EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        // The join is nested as a derived table, so filter and order columns can use the plain
        // outer column names.
        sfrom.append(" from (");

        /* Start by adding the generic security view sql */
        sfrom.append("SELECT rd.RC_RECEIPT_DTL_ID, rh.RC_RECEIPT_HDR_ID, rh.EZ_FACILITY_SUPPLIER_ID, "
                + "efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_SHIP_TO_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID "
                + "FROM RC_RECEIPT_DTL rd, RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs "
                + "WHERE rd.RC_RECEIPT_HDR_ID = rh.RC_RECEIPT_HDR_ID "
                + "AND rh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID "
                + "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID )");

        // The lock strategy adds a trailing space after the alias, which keeps the "WHERE " or "
        // order by " added by load from running into "x".
        sfrom.append(" x");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        final StringBuffer sfrom = new StringBuffer(
                "select count('1') from ");
        // The derived table here has no alias; filterLoadCount adds " where " and the filter
        // conditions after the closing parenthesis.
        return sfrom.append(
                " ( SELECT rd.RC_RECEIPT_DTL_ID, rh.RC_RECEIPT_HDR_ID, rh.EZ_FACILITY_SUPPLIER_ID, "
                        + "efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_SHIP_TO_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID "
                        + "FROM RC_RECEIPT_DTL rd, RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs "
                        + "WHERE rd.RC_RECEIPT_HDR_ID = rh.RC_RECEIPT_HDR_ID "
                        + "AND rh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID "
                        + "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID )"
        );
    }
}
