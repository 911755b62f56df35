/*
 * Builds the SQL Server text for reading label data as a flat view. selectFrom gives the row query
 * and selectCount the matching count query, and both wrap the same join of bc_label_data with the
 * facility-supplier, facility, buyer-supplier, buyer and supplier tables in a derived table.
 * getLockStrategy supplies the text placed after that derived table in the row query.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Overrides only the three methods that return SQL text; every other behaviour comes from
 * BcLabelDataViewDaoImpl.
 */
public class BcLabelDataViewDaoSqlServer extends BcLabelDataViewDaoImpl {
	
	/**
	 * Package-private, so only classes in this package can create it; the user goes unchanged to
	 * the parent constructor.
	 */
	BcLabelDataViewDaoSqlServer(User u) {
		super(u);
	}
	
	/**
	 * Returns only whitespace, so selectFrom adds no locking hint after the alias x, just two
	 * spaces.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	/**
	 * The outer select names the 13 inner columns in the same order, so the result always has
	 * these 13 columns whatever text is later added after the returned buffer.
	 */
	protected StringBuffer selectFrom() {
		
		/* 
		 * The view is built as a derived table joining the label data to its facility, buyer and supplier.
		 */
		StringBuffer sfrom = new StringBuffer("select BC_LABEL_DATA_ID");
		sfrom.append(",BC_LABEL_TYPE_ID");
		sfrom.append(",SERIAL_NO");
		sfrom.append(",SHIPPER_ID_TX");
		sfrom.append(",TEMPLATE_FILE_TX");
		sfrom.append(",LABEL_DATA_XML_BT");
		sfrom.append(",FACILITY_NM");
		sfrom.append(",EZ_BUYER_ID");
		sfrom.append(",BUYER_NM");
		sfrom.append(",EZ_SUPPLIER_ID");
		sfrom.append(",SUPPLIER_NM");
		sfrom.append(",EZ_FACILITY_SUPPLIER_ID");
		sfrom.append(",CREATE_TS");
		sfrom.append(" from (");
		sfrom.append("SELECT ld.bc_label_data_id ");					// bc_label_data
		sfrom.append(",ld.bc_label_type_id ");
		sfrom.append(",ld.serial_no ");
		sfrom.append(",ld.shipper_id_tx ");
		sfrom.append(",ld.template_file_tx ");
		sfrom.append(",ld.label_data_xml_bt ");
		sfrom.append(",fac.facility_nm ");								// ez_facility
		sfrom.append(",buy.ez_buyer_id ");								// ez_buyer
		sfrom.append(",buy.buyer_nm ");									// ez_buyer
		sfrom.append(",sup.ez_supplier_id ");							// ez_supplier
		sfrom.append(",sup.supplier_nm ");								// ez_supplier
		sfrom.append(",ld.ez_facility_supplier_id ");					// ez_facility_supplier
		sfrom.append(",ld.create_ts ");

		sfrom.append("FROM bc_label_data ld ");
		
		sfrom.append(",ez_facility_supplier fs ");
		sfrom.append(",ez_facility fac ");
		
		sfrom.append(",ez_buyer_supplier bs ");
		sfrom.append(",ez_buyer buy ");
		sfrom.append(",ez_supplier sup ");

		// The joins are a comma list with equality tests in WHERE, so they act as inner joins: a
		// label row missing any one of its facility-supplier, facility, buyer-supplier, buyer or
		// supplier rows is left out of the view.
		sfrom.append("WHERE ld.ez_facility_supplier_id = fs.ez_facility_supplier_id ");
		sfrom.append("AND fs.ez_facility_id = fac.ez_facility_id ");
		sfrom.append("AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
		sfrom.append("AND bs.ez_buyer_id = buy.ez_buyer_id ");
		sfrom.append("AND bs.ez_supplier_id = sup.ez_supplier_id ");
		// SQL Server requires an alias on a derived table; x is that alias, and the lock-strategy
		// text follows it.
		sfrom.append(") x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	/**
	 * Repeats the inner query of selectFrom so the count covers the same rows, and count('1')
	 * counts every row because the literal is never null. No lock-strategy text is appended here,
	 * and any change to the joins or columns in selectFrom has to be copied here to keep the two
	 * queries in step.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("( SELECT ld.bc_label_data_id ");					// bc_label_data
		sfrom.append(",ld.bc_label_type_id ");
		sfrom.append(",ld.serial_no ");
		sfrom.append(",ld.shipper_id_tx ");
		sfrom.append(",ld.template_file_tx ");
		sfrom.append(",ld.label_data_xml_bt ");
		sfrom.append(",fac.facility_nm ");								// ez_facility
		sfrom.append(",buy.ez_buyer_id ");								// ez_buyer
		sfrom.append(",buy.buyer_nm ");									// ez_buyer
		sfrom.append(",sup.ez_supplier_id ");							// ez_supplier
		sfrom.append(",sup.supplier_nm ");								// ez_supplier
		sfrom.append(",ld.ez_facility_supplier_id ");					// ez_facility_supplier
		sfrom.append(",ld.create_ts ");

		sfrom.append("FROM bc_label_data ld ");
		
		sfrom.append(",ez_facility_supplier fs ");
		sfrom.append(",ez_facility fac ");
		
		sfrom.append(",ez_buyer_supplier bs ");
		sfrom.append(",ez_buyer buy ");
		sfrom.append(",ez_supplier sup ");

		sfrom.append("WHERE ld.ez_facility_supplier_id = fs.ez_facility_supplier_id ");
		sfrom.append("AND fs.ez_facility_id = fac.ez_facility_id ");
		sfrom.append("AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
		sfrom.append("AND bs.ez_buyer_id = buy.ez_buyer_id ");
		sfrom.append("AND bs.ez_supplier_id = sup.ez_supplier_id ");
		sfrom.append("  ) x ");
		return sfrom;
	}
}
