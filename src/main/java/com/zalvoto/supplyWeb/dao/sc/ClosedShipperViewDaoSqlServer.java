/*
 * Supplies the SQL Server form of the same two queries, which the inherited load methods extend
 * with where and order-by clauses.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ClosedShipperViewDaoSqlServer extends ClosedShipperViewDaoImpl
{

	/**
	 * Overrides the inherited single-space lock text with two spaces; selectFrom appends it right
	 * after the derived table alias.
	 */
	public String getLockStrategy(){
		return "  ";
	}
	/**
	 * Returns the SQL common to the load methods
	 * @return Common Sql
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select SC_ASN_ID,ASN_ID_TX,SC_SHIPPER_HDR_ID,EZ_SHIP_ASSN_ID,SHIPPER_ID_TX,SHIP_TS,PUBLISH_TS,STATUS_CD,RC_RECEIPT_HDR_ID,RECEIPT_NO_TX");
		sfrom.append(" from (");
		// The ANSI left join keeps shippers that have no receipt header, giving null receipt
		// columns, while the comma join to SC_ASN stays an inner join.
		sfrom.append("SELECT asn.SC_ASN_ID, asn.ASN_ID_TX, shpr.SC_SHIPPER_HDR_ID, shpr.ez_SHIP_ASSN_ID, shpr.SHIPPER_ID_TX, shpr.SHIP_TS, shpr.PUBLISH_TS, shpr.STATUS_CD, rcpt.RC_RECEIPT_HDR_ID, rcpt.RECEIPT_NO_TX FROM SC_SHIPPER_HDR shpr left join RC_RECEIPT_HDR rcpt on rcpt.SC_SHIPPER_HDR_ID = shpr.SC_SHIPPER_HDR_ID, SC_ASN asn WHERE shpr.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The derived table is aliased x, as SQL Server requires for a subquery in from; the
		// caller then appends " where " and the filter conditions.
		return sfrom.append("( SELECT asn.SC_ASN_ID, asn.ASN_ID_TX, shpr.SC_SHIPPER_HDR_ID, shpr.ez_SHIP_ASSN_ID, shpr.SHIPPER_ID_TX, shpr.SHIP_TS, shpr.PUBLISH_TS, shpr.STATUS_CD, rcpt.RC_RECEIPT_HDR_ID, rcpt.RECEIPT_NO_TX FROM SC_SHIPPER_HDR shpr left join RC_RECEIPT_HDR rcpt on rcpt.SC_SHIPPER_HDR_ID = shpr.SC_SHIPPER_HDR_ID, SC_ASN asn WHERE shpr.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID   ) x ");
	}

}
