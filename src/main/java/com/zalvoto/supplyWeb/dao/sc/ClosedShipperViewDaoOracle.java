/*
 * Supplies the Oracle SQL that the inherited load, filterLoad and filterLoadCount methods extend
 * with where and order-by clauses; both queries read one join of shipper headers, ASNs and receipt
 * headers.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ClosedShipperViewDaoOracle extends ClosedShipperViewDaoImpl
{

	/**
	 * Returns the SQL common to the load methods
	 * @return Common Sql
	 */
	protected StringBuffer selectFrom()
	{
		// Keep these ten columns in this order, because loadCollection reads them by position 1
		// through 10.
		StringBuffer sfrom = new StringBuffer("select SC_ASN_ID,ASN_ID_TX,SC_SHIPPER_HDR_ID,EZ_SHIP_ASSN_ID,SHIPPER_ID_TX,SHIP_TS,PUBLISH_TS,STATUS_CD,RC_RECEIPT_HDR_ID,RECEIPT_NO_TX");
		sfrom.append(" from (");
		// The (+) is Oracle's outer join syntax, so a shipper with no receipt header still gives a
		// row with null receipt columns.
		sfrom.append("SELECT asn.SC_ASN_ID , asn.ASN_ID_TX , shpr.SC_SHIPPER_HDR_ID , shpr.ez_SHIP_ASSN_ID , shpr.SHIPPER_ID_TX , shpr.SHIP_TS , shpr.PUBLISH_TS , shpr.STATUS_CD , rcpt.RC_RECEIPT_HDR_ID , rcpt.RECEIPT_NO_TX FROM SC_SHIPPER_HDR shpr, SC_ASN asn, RC_RECEIPT_HDR rcpt WHERE shpr.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID AND rcpt.SC_SHIPPER_HDR_ID(+) = shpr.SC_SHIPPER_HDR_ID ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT asn.SC_ASN_ID , asn.ASN_ID_TX , shpr.SC_SHIPPER_HDR_ID , shpr.ez_SHIP_ASSN_ID , shpr.SHIPPER_ID_TX , shpr.SHIP_TS , shpr.PUBLISH_TS , shpr.STATUS_CD , rcpt.RC_RECEIPT_HDR_ID , rcpt.RECEIPT_NO_TX FROM SC_SHIPPER_HDR shpr, SC_ASN asn, RC_RECEIPT_HDR rcpt WHERE shpr.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID AND rcpt.SC_SHIPPER_HDR_ID(+) = shpr.SC_SHIPPER_HDR_ID )");
	}

}
