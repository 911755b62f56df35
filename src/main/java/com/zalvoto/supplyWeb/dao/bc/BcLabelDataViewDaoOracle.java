/*
 * Supplies the SQL text for the label-data view queries. It has a select over a derived table that
 * joins label data to its facility-supplier link, facility, buyer-supplier link, buyer and
 * supplier, and a count over the same join. The base class appends filter, security and ordering
 * clauses after this text, so the outer select exposes plain column names those clauses can use.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;

public class BcLabelDataViewDaoOracle extends BcLabelDataViewDaoImpl {

	//-------------------- constructors --------------------
	BcLabelDataViewDaoOracle(User user) {
		super(user);
	}

	protected StringBuffer selectFrom() {
		// The outer column order must match the positional reads in loadCollection; wrapping the
		// join as derived table x lets the appended WHERE and ORDER BY use bare column names.
		StringBuffer sfrom = new StringBuffer(
		"select BC_LABEL_DATA_ID,BC_LABEL_TYPE_ID,SERIAL_NO,SHIPPER_ID_TX,TEMPLATE_FILE_TX,LABEL_DATA_XML_BT,FACILITY_NM,EZ_BUYER_ID,BUYER_NM,EZ_SUPPLIER_ID,SUPPLIER_NM,EZ_FACILITY_SUPPLIER_ID,CREATE_TS"
		+ " from (");
		sfrom.append("SELECT ld.bc_label_data_id, ld.bc_label_type_id, ld.serial_no,");
		sfrom.append(" ld.shipper_id_tx, ld.template_file_tx, ld.label_data_xml_bt,");
		sfrom.append(" fac.facility_nm, buy.ez_buyer_id, buy.buyer_nm, sup.ez_supplier_id,");
		sfrom.append(" sup.supplier_nm, ld.ez_facility_supplier_id, ld.create_ts");
		sfrom.append(" FROM bc_label_data ld, ez_facility_supplier fs, ez_facility fac,");
		sfrom.append(" ez_buyer_supplier bs, ez_buyer buy, ez_supplier sup");
		sfrom.append(" WHERE ld.ez_facility_supplier_id = fs.ez_facility_supplier_id AND");
		sfrom.append(" fs.ez_facility_id = fac.ez_facility_id AND");
		sfrom.append(" fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND");
		sfrom.append(" bs.ez_buyer_id = buy.ez_buyer_id AND bs.ez_supplier_id = sup.ez_supplier_id");
		sfrom.append( " ) x");
		// The lock clause follows the alias; its default single space also separates x from a
		// WHERE appended next.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		// This counts rows of the same inner join, and the WHERE the base class appends filters
		// the derived table before counting.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		sfrom.append(" ( SELECT ld.bc_label_data_id, ld.bc_label_type_id, ld.serial_no,");
		sfrom.append(" ld.shipper_id_tx, ld.template_file_tx, ld.label_data_xml_bt,");
		sfrom.append(" fac.facility_nm, buy.ez_buyer_id, buy.buyer_nm, sup.ez_supplier_id,");
		sfrom.append(" sup.supplier_nm, ld.ez_facility_supplier_id, ld.create_ts");
		sfrom.append(" FROM bc_label_data ld, ez_facility_supplier fs, ez_facility fac,");
		sfrom.append(" ez_buyer_supplier bs, ez_buyer buy, ez_supplier sup");
		sfrom.append(" WHERE ld.ez_facility_supplier_id = fs.ez_facility_supplier_id AND");
		sfrom.append(" fs.ez_facility_id = fac.ez_facility_id AND");
		sfrom.append(" fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND");
		sfrom.append(" bs.ez_buyer_id = buy.ez_buyer_id AND bs.ez_supplier_id = sup.ez_supplier_id )");
		
		return sfrom;
	}	
	
}
