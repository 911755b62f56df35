/*
 * Builds and runs one summary query over receipt details, joining receipt headers, suppliers,
 * facilities, ship-to locations and parts, and returns the rows that loadCollection builds from
 * the result. filterLoadSpecial assembles the SQL text in a fixed order: select list, from list,
 * filter conditions, join predicates, date/PO/receipt-type conditions, GROUP BY, HAVING, then the
 * inherited orderBy text. The filter bean feeds both the WHERE and HAVING builders and is then
 * used again by bindWhereVariables. Calls to customSetOrderByBuyerPartNoTx change the shared
 * orderBy field, so they only take effect if made before filterLoadSpecial.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.MultiTableBatchDaoFactory;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

/**
 * Abstract, so callers obtain a concrete subclass; it adds a grouped query on top of the inherited
 * DAO helpers (utility, orderBy, loadCollection, bindWhereVariables).
 */
public abstract class RcPartReceiptSumViewDaoCustomImpl extends RcPartReceiptSumViewDaoImpl  {

	/**
	 * Package-private, so only classes in this package can build instances.
	 */
	RcPartReceiptSumViewDaoCustomImpl(User user) {
        super(user);
    }
			
	/**
	 * Loads the part receipt summary, grouped by supplier, facility, ship-to and part.
	 */
    public Collection filterLoadSpecial( RcPartReceiptSumViewFilterBean filterBean, EzDate startDate, EzDate endDate,
										String poNumber, String receiptType, Connection con ) throws ItemNotFoundException {

        // Passed unchanged to bindWhereVariables; this query supplies no security arguments.
        long [] securityArgs = null;
        int dBtype = MultiTableBatchDaoFactory.getDbType();
        StringBuffer sql = new StringBuffer("select bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm,");
        sql.append(" f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id, ");
        // Database type 1 uses DECODE, the others a CASE expression
        if ( dBtype == 1 ){
        	// Each detail row counts 1 when the ASN quantity differs from the received quantity,
        	// else 0. For example, rows (10,10), (5,4) and (7,0) give DISCREPANCY_AM 2,
        	// SUM_ASN_QTY_AM 22 and SUM_QTY_RECEIVED_AM 14.
        	sql.append("SUM(DECODE(rd.ASN_QTY_AM, rd.QTY_RECEIVED_AM, 0, 1)) as DISCREPANCY_AM, ");
        }
        else{
        	sql.append("sum(CASE rd.ASN_QTY_AM when rd.QTY_RECEIVED_AM then 0 else 1 end) as DISCREPANCY_AM, ");
        }
        sql.append("SUM(rd.ASN_QTY_AM) as SUM_ASN_QTY_AM, ");
        sql.append("SUM(rd.QTY_RECEIVED_AM) as SUM_QTY_RECEIVED_AM, ");
        sql.append("MAX(rh.RECEIPT_TS) as MAX_RECEIPT_TS ");

        sql.append(" from RC_RECEIPT_DTL rd, RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER fs, ");
		sql.append("\tEZ_BUYER_SUPPLIER bs, pt_buyer_part_mstr pt, EZ_SHIP_TO st, EZ_FACILITY f ");
        if ( dBtype == 2 ){
            // The lock text goes after the table list and before WHERE, and only when the database
            // type is 2.
            sql.append(getLockStrategy()); // From DAO Impl
        }
        sql.append(" where ");

        // Build the SQL statement...
        myBuildWhere(filterBean, sql);

        // Join predicates come after the filter conditions, tying every detail row to its header,
        // facility-supplier link, supplier, facility, ship-to and part.
        sql.append(" AND fs.ez_facility_supplier_id = rh.ez_facility_supplier_id  AND ");
        sql.append("fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND ");
        sql.append("fs.ez_facility_id = f.ez_facility_id AND ");
        sql.append("f.ez_facility_id = st.ez_facility_id AND ");
        sql.append("rh.ez_ship_to_id = st.ez_ship_to_id AND ");
        sql.append("rd.rc_receipt_hdr_id = rh.rc_receipt_hdr_id AND ");
        sql.append("rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id ");
        
        // Both date bounds are inclusive, and each value is written into the SQL text as a literal
        // rather than bound as a parameter.
        if ( startDate != null ){
            sql.append(" AND rh.RECEIPT_TS >= " + utility.formatSQLText(startDate, false) );
        }
        if ( endDate != null ){
            sql.append(" AND rh.RECEIPT_TS <= " + utility.formatSQLText(endDate, false) );
        }
        if ( poNumber != null && poNumber.length() > 0 ){
            sql.append(" AND rd.PO_NUM_TX = " + utility.formatSQLText(poNumber, false) );
        }
        if ( receiptType != null && receiptType.length() > 0 ){
            // Single quotes are doubled so the value stays inside the literal, e.g. O'K becomes
            // 'O''K'.
            sql.append(" AND rh.RECEIPT_CD = '" + receiptType.replace("'", "''") + "'");
        }
        // Every non-aggregated column in the select list appears here, so each output row is one
        // supplier, facility, ship-to and part combination.
        sql.append(" GROUP BY bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, ");
        sql.append(" st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id");
        
        // Note: this is called AFTER the group by clause...
        myBuildHaving(filterBean, sql, dBtype);

        // Append the Order By clause if any information is available...
        if (orderBy.length() > 0 ) {
            // orderBy already starts with " order by " once anything has been appended, so it can
            // be concatenated directly after HAVING.
            sql.append(orderBy);
        }

        // Execution...
        PreparedStatement stmt = null;
        try {
            try {
                // The statement is scroll-insensitive and read-only; a prepare failure is logged
                // with the full SQL and rethrown as an unchecked SupplyWebSystemError with code
                // 1000.
                stmt = con.prepareStatement( sql.toString(),
											 ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY );
            }
            catch ( SQLException e ) {
 					Debug.println( Debug.ERROR, "SQLException=" +  e.getMessage() + ". stmt=" +
								   sql.toString() );
					throw new SupplyWebSystemError( 1000, e );
            }

            // A copy of the SQL receives whatever text bindWhereVariables returns, so the SQL log
            // line shows the statement together with its bound values.
            StringBuffer strDebug = new StringBuffer(sql.toString() );
            // Create the buffer for debug...and then bind the variables...
            strDebug.append( bindWhereVariables( filterBean, stmt, sql, securityArgs ) );

            Debug.println( Debug.SQL, strDebug.toString() );

            // The part that actually executes the statement...
    		ResultSet rSet = null;
            try{
                // The return inside try still runs the outer finally, so the statement is closed
                // after loadCollection has read the rows; per JDBC, closing a statement also
                // closes its result set.
                rSet = stmt.executeQuery();
                Collection aList = loadCollection(rSet);

                return(aList);
            }
            catch ( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" +  e.getMessage() + ". stmt=" +
                                strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally {
            // Runs whether the query succeeded or threw; stmt is null only if prepareStatement
            // failed.
            if (stmt != null) utility.closeStatement(stmt);
        }

	}


    /** Only builds the 'where' (proper) part of the sql statement from the filter values...
	 */
    private void myBuildWhere( RcPartReceiptSumViewFilterBean aFilterBean, StringBuffer mySQLWhere ) {
	// Each criterion is passed twice, once as a single value and once as its Params variant, both
	// with the same operator; the buffer itself is also passed to prepWhere.
	mySQLWhere.append(utility.prepWhere("upper(bs.BUYER_SUPPLIER_NM)", aFilterBean.getBuyerSupplierNm(), mySQLWhere, aFilterBean.getOpBuyerSupplierNm()));
	mySQLWhere.append(utility.prepWhere("upper(bs.BUYER_SUPPLIER_NM)", aFilterBean.getBuyerSupplierNmParams(), mySQLWhere, aFilterBean.getOpBuyerSupplierNm()));
	mySQLWhere.append(utility.prepWhere("bs.EZ_BUYER_SUPPLIER_ID", aFilterBean.getEzBuyerSupplierId(), mySQLWhere, aFilterBean.getOpEzBuyerSupplierId()));
	mySQLWhere.append(utility.prepWhere("bs.EZ_BUYER_SUPPLIER_ID", aFilterBean.getEzBuyerSupplierIdParams(), mySQLWhere, aFilterBean.getOpEzBuyerSupplierId()));
	mySQLWhere.append(utility.prepWhere("upper(f.FACILITY_NM)", aFilterBean.getFacilityNm(), mySQLWhere, aFilterBean.getOpFacilityNm()));
	mySQLWhere.append(utility.prepWhere("upper(f.FACILITY_NM)", aFilterBean.getFacilityNmParams(), mySQLWhere, aFilterBean.getOpFacilityNm()));
	mySQLWhere.append(utility.prepWhere("f.EZ_FACILITY_ID", aFilterBean.getEzFacilityId(), mySQLWhere, aFilterBean.getOpEzFacilityId()));
	mySQLWhere.append(utility.prepWhere("f.EZ_FACILITY_ID", aFilterBean.getEzFacilityIdParams(), mySQLWhere, aFilterBean.getOpEzFacilityId()));
	mySQLWhere.append(utility.prepWhere("upper(st.SHIP_TO_NM)", aFilterBean.getShipToNm(), mySQLWhere, aFilterBean.getOpShipToNm()));
	mySQLWhere.append(utility.prepWhere("upper(st.SHIP_TO_NM)", aFilterBean.getShipToNmParams(), mySQLWhere, aFilterBean.getOpShipToNm()));
	mySQLWhere.append(utility.prepWhere("st.EZ_SHIP_TO_ID", aFilterBean.getEzShipToId(), mySQLWhere, aFilterBean.getOpEzShipToId()));
	mySQLWhere.append(utility.prepWhere("st.EZ_SHIP_TO_ID", aFilterBean.getEzShipToIdParams(), mySQLWhere, aFilterBean.getOpEzShipToId()));
	mySQLWhere.append(utility.prepWhere("upper(pt.BUYER_PART_NO_TX)", aFilterBean.getBuyerPartNoTx(), mySQLWhere, aFilterBean.getOpBuyerPartNoTx()));
	mySQLWhere.append(utility.prepWhere("upper(pt.BUYER_PART_NO_TX)", aFilterBean.getBuyerPartNoTxParams(), mySQLWhere, aFilterBean.getOpBuyerPartNoTx()));
	mySQLWhere.append(utility.prepWhere("upper(pt.PART_DESCR_TX)", aFilterBean.getPartDescrTx(), mySQLWhere, aFilterBean.getOpPartDescrTx()));
	mySQLWhere.append(utility.prepWhere("upper(pt.PART_DESCR_TX)", aFilterBean.getPartDescrTxParams(), mySQLWhere, aFilterBean.getOpPartDescrTx()));
	mySQLWhere.append(utility.prepWhere("pt.PT_BUYER_PART_MSTR_ID", aFilterBean.getPtBuyerPartMstrId(), mySQLWhere, aFilterBean.getOpPtBuyerPartMstrId()));
	mySQLWhere.append(utility.prepWhere("pt.PT_BUYER_PART_MSTR_ID", aFilterBean.getPtBuyerPartMstrIdParams(), mySQLWhere, aFilterBean.getOpPtBuyerPartMstrId()));
}

	/**
	 * Appends one sort key to the shared orderBy field. For example, ("pt.BUYER_PART_NO_TX",
	 * "String", ascending) on an empty field gives " order by upper(pt.BUYER_PART_NO_TX)", and a
	 * later non-string descending key adds ", col DESC".
	 */
	private void myAppendToOrderBy( String orderByAppend, String strType, int direction ) {
		//Set the order by...
			// If not yet on anything, then go ahead and set...
			if ( orderBy.length() > 0 ){
				orderBy = orderBy + ", ";
			}
			else{
				// We can't have an order by without this in front...
				orderBy = " order by ";
			}

			// Only the exact type name "String" wraps the column in upper(), making that sort
			// case-insensitive.
			boolean bString = strType.equals("String");
			if ( bString ) orderBy = orderBy + "upper(";

			orderBy = orderBy + orderByAppend;
			if ( bString ) orderBy = orderBy + ")";

			// Direction 2 sorts descending
			if ( LoadOrder.DESC == direction ) orderBy = orderBy + " DESC";
	}

	/** Additionally builds the 'having' (proper) part of the sql statement...
	 */
	private void myBuildHaving( RcPartReceiptSumViewFilterBean aFilterBean, StringBuffer outerWhere, int dBtype ) {
		// The expression must match the select list's DISCREPANCY_AM expression for the same
		// database type, because HAVING cannot refer to the select alias.
		if ( dBtype == 1 ){
			outerWhere.append(utility.prepHaving(" having SUM(DECODE(rd.ASN_QTY_AM, rd.QTY_RECEIVED_AM, 0, 1))", aFilterBean.getDiscrepancyAm(), outerWhere, aFilterBean.getOpDiscrepancyAm()));
			outerWhere.append(utility.prepHaving(" having SUM(DECODE(rd.ASN_QTY_AM, rd.QTY_RECEIVED_AM, 0, 1))", aFilterBean.getDiscrepancyAmParams(), outerWhere, aFilterBean.getOpDiscrepancyAm()));
		}
		else{
			outerWhere.append(utility.prepHaving(" having sum(CASE rd.ASN_QTY_AM when rd.QTY_RECEIVED_AM then 0 else 1 end)", aFilterBean.getDiscrepancyAm(), outerWhere, aFilterBean.getOpDiscrepancyAm()));
			outerWhere.append(utility.prepHaving(" having sum(CASE rd.ASN_QTY_AM when rd.QTY_RECEIVED_AM then 0 else 1 end)", aFilterBean.getDiscrepancyAmParams(), outerWhere, aFilterBean.getOpDiscrepancyAm()));
		}
		// The summed quantities and the latest receipt time are aggregates too; prepHaving joins
		// a condition with " and " once the having clause has begun
		outerWhere.append(utility.prepHaving(myHavingStart(outerWhere) + "SUM(rd.ASN_QTY_AM)", aFilterBean.getSumAsnQtyAm(), outerWhere, aFilterBean.getOpSumAsnQtyAm()));
		outerWhere.append(utility.prepHaving(myHavingStart(outerWhere) + "SUM(rd.ASN_QTY_AM)", aFilterBean.getSumAsnQtyAmParams(), outerWhere, aFilterBean.getOpSumAsnQtyAm()));
		outerWhere.append(utility.prepHaving(myHavingStart(outerWhere) + "SUM(rd.QTY_RECEIVED_AM)", aFilterBean.getSumQtyReceivedAm(), outerWhere, aFilterBean.getOpSumQtyReceivedAm()));
		outerWhere.append(utility.prepHaving(myHavingStart(outerWhere) + "SUM(rd.QTY_RECEIVED_AM)", aFilterBean.getSumQtyReceivedAmParams(), outerWhere, aFilterBean.getOpSumQtyReceivedAm()));
		outerWhere.append(utility.prepHaving(myHavingStart(outerWhere) + "MAX(rh.RECEIPT_TS)", aFilterBean.getMaxReceiptTs(), outerWhere, aFilterBean.getOpMaxReceiptTs()));
		outerWhere.append(utility.prepHaving(myHavingStart(outerWhere) + "MAX(rh.RECEIPT_TS)", aFilterBean.getMaxReceiptTsParams(), outerWhere, aFilterBean.getOpMaxReceiptTs()));
	}

	/** " having " before the first condition of the having clause, nothing before the later ones
	 */
	private String myHavingStart( StringBuffer sql ) {
		// Returns "" when "having" occurs anywhere past the first character of the buffer, and "
		// having " otherwise; the built SQL never starts with that word.
		return sql.indexOf("having") > 0 ? "" : " having ";
	}

	/**
	 * Passes direction 1, so DESC is appended only if LoadOrder.DESC equals 1; repeated calls add
	 * the same key again.
	 */
	public void customSetOrderByBuyerPartNoTx() {
		myAppendToOrderBy("pt.BUYER_PART_NO_TX", "String", 1 );
 	}

}
