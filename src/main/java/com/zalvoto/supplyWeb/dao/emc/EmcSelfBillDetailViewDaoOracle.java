/*
 * Builds the Oracle SQL for reading self-bill invoice headers with their currency short name and
 * buyer and supplier ids, and for counting the same rows. Both methods put one inner join of the
 * header, currency, facility, ship-to and buyer-supplier tables in a derived table. selectFrom
 * names its sixteen columns and appends the inherited lock strategy; selectCount adds nothing
 * after its subquery.
 */
package com.zalvoto.supplyWeb.dao.emc;

/** 
 * Oracle specific variant of the self bill detail view DAO.<p>
 *
 * @see com.zalvoto.supplyWeb.dao.emc.EmcSelfBillDetailViewDaoImpl
  */
 
 public class EmcSelfBillDetailViewDaoOracle extends EmcSelfBillDetailViewDaoImpl {
 	/**
 	 * The outer column list repeats the inner names unqualified, so a column added to one list
 	 * must be added to the other; create_ts still matches CREATE_TS because unquoted identifiers
 	 * ignore case.
 	 */
 	protected StringBuffer selectFrom(){
			StringBuffer sfrom=new StringBuffer("select BIL_SELF_BILL_INVOICE_HDR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,INVOICE_NUMBER_TX,TOTAL_AM,CREATE_TS,INVOICE_TS,DUE_TS,REPUBLISHED_TS,CANCELLED_TS,CURRENCY_SN,EZ_BUYER_ID,EZ_SUPPLIER_ID");
			sfrom.append(" from (");
			sfrom.append("SELECT hdr.BIL_SELF_BILL_INVOICE_HDR_ID ");
			sfrom.append(",hdr.EZ_BUYER_SUPPLIER_ID ");
			sfrom.append(",hdr.EZ_FACILITY_ID ");
			sfrom.append(",hdr.EZ_SHIP_TO_ID ");
			sfrom.append(",hdr.EZ_SHIP_FROM_ID ");
			sfrom.append(",hdr.IN_CURRENCY_ID ");
			sfrom.append(",hdr.INVOICE_NUMBER_TX ");
			sfrom.append(",hdr.TOTAL_AM ");
			sfrom.append(",hdr.create_ts ");
			sfrom.append(",hdr.INVOICE_TS ");
			sfrom.append(",hdr.DUE_TS ");
			sfrom.append(",hdr.REPUBLISHED_TS ");
			sfrom.append(",hdr.CANCELLED_TS ");
			sfrom.append(",curr.currency_sn ");
			sfrom.append(",bs.ez_buyer_id ");
			sfrom.append(",bs.ez_supplier_id ");
			sfrom.append("FROM BIL_SELF_BILL_INVOICE_HDR hdr ");
			sfrom.append(",IN_CURRENCY curr ");
			sfrom.append(",EZ_FACILITY fac ");
			sfrom.append(",EZ_SHIP_TO st ");
			sfrom.append(",EZ_BUYER_SUPPLIER bs ");
			sfrom.append("WHERE curr.in_currency_id = hdr.in_currency_id ");
			// Facility and ship-to supply no columns but still filter: a header with no matching
			// facility or ship-to row is dropped, here and in the count.
			sfrom.append("AND fac.ez_facility_id = hdr.ez_facility_id ");
			sfrom.append("AND st.ez_ship_to_id = hdr.ez_ship_to_id ");
			sfrom.append("AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id ");
			sfrom.append(") x");
			// This is appended right after the alias with no space, so any non-empty lock text
			// must start with its own whitespace.
			sfrom.append(this.getLockStrategy());
			return sfrom;
	}

		protected StringBuffer selectCount(){
			// Repeats the join of selectFrom without an alias, so the total matches the rows
			// selectFrom returns only while the two stay identical.
			StringBuffer sfrom=new StringBuffer("select count('1') from ");			
			return sfrom.append(" ( SELECT hdr.BIL_SELF_BILL_INVOICE_HDR_ID ,hdr.EZ_BUYER_SUPPLIER_ID ,hdr.EZ_FACILITY_ID ,hdr.EZ_SHIP_TO_ID ,hdr.EZ_SHIP_FROM_ID ,hdr.IN_CURRENCY_ID ,hdr.INVOICE_NUMBER_TX ,hdr.TOTAL_AM ,hdr.create_ts ,hdr.INVOICE_TS ,hdr.DUE_TS ,hdr.REPUBLISHED_TS ,hdr.CANCELLED_TS ,curr.currency_sn ,bs.ez_buyer_id ,bs.ez_supplier_id FROM BIL_SELF_BILL_INVOICE_HDR hdr ,IN_CURRENCY curr ,EZ_FACILITY fac ,EZ_SHIP_TO st ,EZ_BUYER_SUPPLIER bs WHERE curr.in_currency_id = hdr.in_currency_id AND fac.ez_facility_id = hdr.ez_facility_id AND st.ez_ship_to_id = hdr.ez_ship_to_id AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id )");			
	}
 }
