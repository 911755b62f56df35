/*
 * Builds Oracle SQL text for receipt lines entered without a shipper line. Both builders wrap one
 * join of receipt header, receipt detail, facility-supplier and facility in a derived table,
 * keeping only detail rows whose SC_SHIPPER_LINE_ITEM_ID is null. The column select ends with the
 * inherited lock text; the count has none.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

public class RcReceiptWithoutAsnViewDaoOracle extends RcReceiptWithoutAsnViewDaoImpl
{
	RcReceiptWithoutAsnViewDaoOracle(User user)
	{
		super(user);
	}

	protected StringBuffer selectFrom()
	{
        // The outer column list repeats the inner select list by name, so a column added to or
        // renamed in the inner query must also change here.
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,RECEIPT_NO_TX,SHIPPER_ID_TX,CREATE_TS,ASN_CREATE_TS,RECEIPT_TS,SHIPMENT_TS,PUBLISH_TS,RC_RECEIPT_HDR_ID,QTY_RECEIVED_AM,ENG_LEVEL_TX,MODEL_ID,PO_NUM_TX");

        sfrom.append(" from (");
       
        sfrom.append("SELECT f.EZ_BUYER_ID, fs.EZ_FACILITY_ID, rh.EZ_SHIP_TO_ID, fs.EZ_BUYER_SUPPLIER_ID, rd.PT_BUYER_PART_MSTR_ID, rh.RECEIPT_NO_TX, rh.SHIPPER_ID_TX, rh.CREATE_TS, rh.ASN_CREATE_TS, rh.RECEIPT_TS, rh.SHIPMENT_TS, rh.PUBLISH_TS, rh.RC_RECEIPT_HDR_ID, rd.QTY_RECEIVED_AM, rd.ENG_LEVEL_TX, rd.MODEL_ID, rd.PO_NUM_TX FROM RC_RECEIPT_HDR rh, RC_RECEIPT_DTL rd, EZ_FACILITY_SUPPLIER fs, EZ_FACILITY f WHERE " +
                "rd.SC_SHIPPER_LINE_ITEM_ID is null and rd.RC_RECEIPT_HDR_ID = rh.RC_RECEIPT_HDR_ID and rh.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID and fs.EZ_FACILITY_ID = f.EZ_FACILITY_ID ");
        sfrom.append(") x");        
        
        // getLockStrategy is not overridden in this class, so the superclass text is appended
        // straight after the alias x.
        sfrom.append(getLockStrategy() );
		
        return sfrom;
	}

	protected StringBuffer selectCount()
	{
        // The derived table is left unnamed here, which Oracle accepts. Its inner query must stay
        // identical to the one in selectFrom so the count covers the same rows.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" ( SELECT f.EZ_BUYER_ID, fs.EZ_FACILITY_ID, rh.EZ_SHIP_TO_ID, fs.EZ_BUYER_SUPPLIER_ID, rd.PT_BUYER_PART_MSTR_ID, rh.RECEIPT_NO_TX, rh.SHIPPER_ID_TX, rh.CREATE_TS, rh.ASN_CREATE_TS, rh.RECEIPT_TS, rh.SHIPMENT_TS, rh.PUBLISH_TS, rh.RC_RECEIPT_HDR_ID, rd.QTY_RECEIVED_AM, rd.ENG_LEVEL_TX, rd.MODEL_ID, rd.PO_NUM_TX FROM RC_RECEIPT_HDR rh, RC_RECEIPT_DTL rd, EZ_FACILITY_SUPPLIER fs, EZ_FACILITY f WHERE " +
           "rd.SC_SHIPPER_LINE_ITEM_ID is null and rd.RC_RECEIPT_HDR_ID = rh.RC_RECEIPT_HDR_ID and rh.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID and fs.EZ_FACILITY_ID = f.EZ_FACILITY_ID )");
     }
}
