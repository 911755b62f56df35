/*
 * Builds SQL Server query text over a derived table that joins each supplier to its user contacts
 * flagged as primary and adds four contact-info columns through left outer joins, one per contact
 * method id. selectFrom wraps that derived table in an explicit column list and appends the lock
 * strategy text. selectCount wraps the same inner query in a row count. The inner query is written
 * out twice, so a change to one copy has to be made in the other for counts to match loaded rows.
 */
package com.zalvoto.supplyWeb.dao.ez;

/**
 * DAO class providing read/search access to the database view EzSupplierContactView
 * on table(s): ez_supplier, ez_user_contact, ez_contact_info
 * @see EzSupplierContactViewBean
 */
public class EzSupplierContactViewDaoSqlServer extends EzSupplierContactViewDaoImpl {
	/**
   * Default constructor
   */
  public EzSupplierContactViewDaoSqlServer() {
    super();
  }
	/**
   * Override to specify an empty lock strategy
   * @return A blank lock strategy
   */
  public String getLockStrategy() {
  	// The blank text is appended straight after the derived-table alias in selectFrom, so no table
  	// hint follows the alias.
  	return "  ";
  }
	
  /**
   * Get the input-set from the database based on where criteria definition. Not accounting
   * for any ordering or limits
   * @return The select statement
   */
	protected StringBuffer selectFrom() {
    // Every column named here must be produced by an alias in the inner select, or the statement
    // fails.
    StringBuffer sfrom = new StringBuffer("select EZ_SUPPLIER_ID,SUPPLIER_NM,EZ_PRIMARY_CONTACT_ID,USER_NM,EZ_RECORD_STATUS_ID,CONTACT_ALLOWED_YN,SUPPLIER_PRIM_CONT_EMAIL,SUPPLIER_PRIM_CONT_PHONE,SUPPLIER_PRIM_CONT_FAX,SUPPLIER_PRIM_CONT_MOBILE");
    sfrom.append(" from (");

    // Left outer joins keep a primary contact that has no info row for a method, giving null in
    // that column. A contact with two info rows for one method yields two result rows.
    sfrom.append("SELECT s.ez_supplier_id, s.supplier_nm, euc.EZ_USER_CONTACT_ID as EZ_PRIMARY_CONTACT_ID, euc.USER_NM as USER_NM, " + 
    		"euc.EZ_RECORD_STATUS_ID as EZ_RECORD_STATUS_ID, euc.CONTACT_ALLOWED_YN as CONTACT_ALLOWED_YN, " + 
    		"ci1.contact_info_tx as supplier_prim_cont_email, ci2.contact_info_tx as supplier_prim_cont_phone, ci3.contact_info_tx as supplier_prim_cont_fax, " +
    		"ci4.contact_info_tx as supplier_prim_cont_mobile " + 
    		"FROM ez_supplier s, ez_user_contact euc " + 
    		"left outer join ez_contact_info ci1 on euc.ez_user_contact_id = ci1.ez_user_contact_id and (ci1.ez_contact_method_id = 6 or ci1.ez_contact_method_id = null) " + 
    		"left outer join ez_contact_info ci2 on euc.ez_user_contact_id = ci2.ez_user_contact_id and (ci2.ez_contact_method_id = 1 or ci2.ez_contact_method_id = null) " + 
    		"left outer join ez_contact_info ci3 on euc.ez_user_contact_id = ci3.ez_user_contact_id and (ci3.ez_contact_method_id = 5 or ci3.ez_contact_method_id = null) " + 
    		"left outer join ez_contact_info ci4 on euc.ez_user_contact_id = ci4.ez_user_contact_id and (ci4.ez_contact_method_id = 3 or ci4.ez_contact_method_id = null) " + 
    		"where s.ez_supplier_id = euc.ez_supplier_id and euc.PRIMARY_CONTACT_YN = 'Y' " +
    		") x ");
    // The buffer ends with the alias and lock text, so any filter, order or limit text follows it.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Get the count of records in the input set
   * @return The count statement
   */
	protected StringBuffer selectCount() {
    // count('1') counts every row, because a constant is never null.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");

    // Unlike selectFrom, no lock strategy text is appended here.
    return sfrom.append("( " +
      "SELECT s.ez_supplier_id, s.supplier_nm, euc.EZ_USER_CONTACT_ID as EZ_PRIMARY_CONTACT_ID, euc.USER_NM as USER_NM, " + 
  		"euc.EZ_RECORD_STATUS_ID as EZ_RECORD_STATUS_ID, euc.CONTACT_ALLOWED_YN as CONTACT_ALLOWED_YN, " + 
  		"ci1.contact_info_tx as supplier_prim_cont_email, ci2.contact_info_tx as supplier_prim_cont_phone, ci3.contact_info_tx as supplier_prim_cont_fax, " +
  		"ci4.contact_info_tx as supplier_prim_cont_mobile " + 
  		"FROM ez_supplier s, ez_user_contact euc " + 
  		"left outer join ez_contact_info ci1 on euc.ez_user_contact_id = ci1.ez_user_contact_id and (ci1.ez_contact_method_id = 6 or ci1.ez_contact_method_id = null) " + 
  		"left outer join ez_contact_info ci2 on euc.ez_user_contact_id = ci2.ez_user_contact_id and (ci2.ez_contact_method_id = 1 or ci2.ez_contact_method_id = null) " + 
  		"left outer join ez_contact_info ci3 on euc.ez_user_contact_id = ci3.ez_user_contact_id and (ci3.ez_contact_method_id = 5 or ci3.ez_contact_method_id = null) " + 
  		"left outer join ez_contact_info ci4 on euc.ez_user_contact_id = ci4.ez_user_contact_id and (ci4.ez_contact_method_id = 3 or ci4.ez_contact_method_id = null) " + 
  		"where s.ez_supplier_id = euc.ez_supplier_id and euc.PRIMARY_CONTACT_YN = 'Y' " + 
  		"  ) x ");
  }
}
