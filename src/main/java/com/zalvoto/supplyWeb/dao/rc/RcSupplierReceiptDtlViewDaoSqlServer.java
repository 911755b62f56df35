/*
 * Builds the SQL Server SQL text for the same supplier receipt detail view as the Oracle variant
 * by overriding its parent DAO's query builders. The inner join text matches the Oracle one, but
 * here the row count gives its derived table the alias x, and the lock strategy is replaced with
 * blank text. A change to the inner select must be copied to selectCount to keep counts and rows
 * consistent.
 */
package com.zalvoto.supplyWeb.dao.rc;

public class RcSupplierReceiptDtlViewDaoSqlServer extends
        RcSupplierReceiptDtlViewDaoImpl
{
    /**
     * Returns two spaces, so appending it to a statement adds only whitespace and never a locking
     * clause.
     */
    @Override
    public String getLockStrategy()
    {
        return "  ";        
    }
    
    /**
     * The 19 outer column names, counted by the 5, 10 and 15 markers, must match the aliases or
     * column names of the inner select, and rows return their columns in this order.
     */
    protected StringBuffer selectFrom()
    {
	StringBuffer sfrom = new StringBuffer(
		"select RC_RECEIPT_HDR_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,SC_SHIPPER_HDR_ID,"	/*
																													 * 5
																													 */
			+ "EZ_SHIP_TO_ID,RC_RECEIPT_DTL_ID,SC_SHIPPER_LINE_ITEM_ID,RH_PUBLISH_TS,RH_CREATE_TS,"	/*
																									 * 10
																									 */
			+ "RH_RECEIPT_TS,RH_SHIPPER_ID_TX,RH_SHIPMENT_TS,RD_QTY_RECEIVED_AM,RD_QTY_REJECTED_AM,"/*
																									 * 15
																									 */
			+ "RD_ASN_QTY_AM,RD_BUYER_PART_NO_TX,FACILITY_NM,SHIP_TO_NM");
	// The trailing space after x keeps the appended lock strategy separate from the alias,
	// although the strategy returned here is only blank text.
	sfrom
		.append(" from (")
		.append(
			"SELECT rh.RC_RECEIPT_HDR_ID, est.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_FACILITY_SUPPLIER_ID, rh.SC_SHIPPER_HDR_ID, rh.EZ_SHIP_TO_ID, rd.RC_RECEIPT_DTL_ID, rd.SC_SHIPPER_LINE_ITEM_ID, rh.PUBLISH_TS as RH_PUBLISH_TS, rh.CREATE_TS as RH_CREATE_TS, rh.RECEIPT_TS as RH_RECEIPT_TS, rh.SHIPPER_ID_TX as RH_SHIPPER_ID_TX, rh.SHIPMENT_TS as RH_SHIPMENT_TS, rd.QTY_RECEIVED_AM as RD_QTY_RECEIVED_AM, rd.QTY_REJECTED_AM as RD_QTY_REJECTED_AM, rd.ASN_QTY_AM as RD_ASN_QTY_AM, rd.buyer_part_no_tx as RD_BUYER_PART_NO_TX, ef.facility_nm, est.ship_to_nm")
		.append(" FROM RC_RECEIPT_HDR rh, RC_RECEIPT_DTL rd, ez_Facility ef, ez_Ship_To est, ez_facility_supplier efs")
		.append(" WHERE rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id AND efs.ez_facility_supplier_id = rh.EZ_FACILITY_SUPPLIER_ID AND rh.EZ_SHIP_TO_ID = est.ez_ship_to_id AND est.EZ_FACILITY_ID = ef.ez_facility_id ) x ")
		.append(getLockStrategy());
	return sfrom;
    }


    /**
     * Returns a single count over the same joined rows that selectFrom reads.
     */
    protected StringBuffer selectCount()
    {
	StringBuffer sfrom = new StringBuffer("select count('1') from ");        
        // The derived table needs the alias x, because SQL Server rejects a subquery in FROM that
        // has no alias.
        return sfrom.append("( SELECT rh.RC_RECEIPT_HDR_ID, est.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_FACILITY_SUPPLIER_ID, rh.SC_SHIPPER_HDR_ID, rh.EZ_SHIP_TO_ID, rd.RC_RECEIPT_DTL_ID, rd.SC_SHIPPER_LINE_ITEM_ID, rh.PUBLISH_TS as RH_PUBLISH_TS, rh.CREATE_TS as RH_CREATE_TS, rh.RECEIPT_TS as RH_RECEIPT_TS, rh.SHIPPER_ID_TX as RH_SHIPPER_ID_TX, rh.SHIPMENT_TS as RH_SHIPMENT_TS, rd.QTY_RECEIVED_AM as RD_QTY_RECEIVED_AM, rd.QTY_REJECTED_AM as RD_QTY_REJECTED_AM, rd.ASN_QTY_AM as RD_ASN_QTY_AM, rd.buyer_part_no_tx as RD_BUYER_PART_NO_TX, ef.facility_nm, est.ship_to_nm" +
        		" FROM RC_RECEIPT_HDR rh, RC_RECEIPT_DTL rd, ez_Facility ef, ez_Ship_To est, ez_facility_supplier efs" +
        		" WHERE rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id AND efs.ez_facility_supplier_id = rh.EZ_FACILITY_SUPPLIER_ID AND rh.EZ_SHIP_TO_ID = est.ez_ship_to_id AND est.EZ_FACILITY_ID = ef.ez_facility_id   ) x ");
    }

}
