/*
 * Gives SQL Server the same self-bill header query and row count as the Oracle variant.
 * getLockStrategy is overridden to return only whitespace, so selectFrom, which appends it after
 * the derived table, adds no locking clause. selectCount never calls it.
 */
package com.zalvoto.supplyWeb.dao.emc;

/** 
 * SQL Server specific variant of the self bill detail view DAO.<p>
 *
 * @see com.zalvoto.supplyWeb.dao.emc.EmcSelfBillDetailViewDaoImpl
  */
 
 public class EmcSelfBillDetailViewDaoSqlServer extends EmcSelfBillDetailViewDaoImpl {
 	public String getLockStrategy(){
 		return "  ";
 	}
 	protected StringBuffer selectFrom(){
			StringBuffer sfrom=new StringBuffer("select BIL_SELF_BILL_INVOICE_HDR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,INVOICE_NUMBER_TX,TOTAL_AM,CREATE_TS,INVOICE_TS,DUE_TS,REPUBLISHED_TS,CANCELLED_TS,CURRENCY_SN,EZ_BUYER_ID,EZ_SUPPLIER_ID");
			sfrom.append(" from (");
			sfrom.append("SELECT hdr.BIL_SELF_BILL_INVOICE_HDR_ID, hdr.EZ_BUYER_SUPPLIER_ID, hdr.EZ_FACILITY_ID, hdr.EZ_SHIP_TO_ID, hdr.EZ_SHIP_FROM_ID, hdr.IN_CURRENCY_ID, hdr.INVOICE_NUMBER_TX, hdr.TOTAL_AM, hdr.create_ts, " );
			sfrom.append("hdr.INVOICE_TS, hdr.DUE_TS, hdr.REPUBLISHED_TS, hdr.CANCELLED_TS, curr.currency_sn, bs.ez_buyer_id, bs.ez_supplier_id ");
			sfrom.append("FROM BIL_SELF_BILL_INVOICE_HDR hdr, IN_CURRENCY curr, EZ_FACILITY fac, EZ_SHIP_TO st, EZ_BUYER_SUPPLIER bs ");
			sfrom.append("WHERE curr.in_currency_id = hdr.in_currency_id ");
			sfrom.append("AND fac.ez_facility_id = hdr.ez_facility_id ");
			sfrom.append("AND st.ez_ship_to_id = hdr.ez_ship_to_id ");
			sfrom.append("AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id ");
			// The trailing space keeps the alias apart from whatever getLockStrategy returns,
			// including a subclass override.
			sfrom.append(") x ");
			sfrom.append(this.getLockStrategy());
			
			return sfrom;
	}

		protected StringBuffer selectCount(){
			StringBuffer sfrom=new StringBuffer("select count('1') from ");			
			// SQL Server rejects a derived table without an alias, so this count ends with ") x",
			// while the Oracle count has no alias.
			sfrom.append("( SELECT hdr.BIL_SELF_BILL_INVOICE_HDR_ID, hdr.EZ_BUYER_SUPPLIER_ID, hdr.EZ_FACILITY_ID, hdr.EZ_SHIP_TO_ID, hdr.EZ_SHIP_FROM_ID, hdr.IN_CURRENCY_ID, hdr.INVOICE_NUMBER_TX, " );
			sfrom.append("hdr.TOTAL_AM, hdr.create_ts, hdr.INVOICE_TS, hdr.DUE_TS, hdr.REPUBLISHED_TS, hdr.CANCELLED_TS," );
			sfrom.append(" curr.currency_sn, bs.ez_buyer_id, bs.ez_supplier_id " );
			sfrom.append("FROM BIL_SELF_BILL_INVOICE_HDR hdr, IN_CURRENCY curr, EZ_FACILITY fac, EZ_SHIP_TO st, EZ_BUYER_SUPPLIER bs " );
			sfrom.append("WHERE curr.in_currency_id = hdr.in_currency_id " );
			sfrom.append("AND fac.ez_facility_id = hdr.ez_facility_id " );
			sfrom.append("AND st.ez_ship_to_id = hdr.ez_ship_to_id " );
			// The joins and filters must match the inner query of selectFrom exactly, or the count
			// will differ from the number of rows that method returns.
			sfrom.append("AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id   ) x ");
			return sfrom;							
	}
 }
