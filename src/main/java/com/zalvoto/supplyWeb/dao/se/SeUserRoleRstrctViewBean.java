/*
 * Holds one row of the SE_USER_ROLE_RSTRCT_VIEW as a mutable bean whose fields are all nullable
 * wrappers, filled either by the full constructor or by setters. The bean renders itself as XML
 * through BeanUtility. All three toXml overloads funnel into the five-argument form, and toString
 * reuses the zero-argument form, so it always includes the key columns. Equality here is
 * class-only: any two instances compare equal and share one hash code, whatever their field
 * values.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeUserRoleRstrctViewBean implements Exportable, Serializable {

	public static final String tableName = "SE_USER_ROLE_RSTRCT_VIEW";
	
// --- Persisted fields --------------------------------------------------------

	protected Long EzUserContactId = null;
	/**
	 * Each field starts at null and has no primitive counterpart, so an unset column stays
	 * distinguishable from 0 or false. No field is treated as a primary key, and there is no
	 * getPk.
	 */
	protected Long EzRecordStatusId = null;
	protected String UserNm = null;
	protected Boolean AdminYn = null;
	protected Boolean LoginAllowedYn = null;
	protected Boolean ContactAllowedYn = null;
	protected String LoginIdTx = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;
	protected Boolean PrimaryContactYn = null;
	protected Boolean AlternateContactYn = null;
	protected String RoleNm = null;
	protected Long RoleNmTcd = null;
	protected String RstrctGrpNm = null;
	
// --- Constructors and Initialization -----------------------------------------
	
	public SeUserRoleRstrctViewBean() {
	}// SeUserRoleRstrctViewBean
	
	/**
	 * Copies each argument into the same-named field with no checks, so nulls pass straight
	 * through. The fourteen values must arrive in exactly this order. Several neighbours share a
	 * type, such as the three Booleans after UserNm, so a swap still compiles and silently stores
	 * values in the wrong columns.
	 */
	public SeUserRoleRstrctViewBean(Long EzUserContactId, Long EzRecordStatusId, String UserNm, Boolean AdminYn, Boolean LoginAllowedYn, Boolean ContactAllowedYn, String LoginIdTx, Long EzBuyerId, Long EzSupplierId, Boolean PrimaryContactYn, Boolean AlternateContactYn, String RoleNm, Long RoleNmTcd, String RstrctGrpNm) {
		this.EzUserContactId = EzUserContactId;
		this.EzRecordStatusId = EzRecordStatusId;
		this.UserNm = UserNm;
		this.AdminYn = AdminYn;
		this.LoginAllowedYn = LoginAllowedYn;
		this.ContactAllowedYn = ContactAllowedYn;
		this.LoginIdTx = LoginIdTx;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.PrimaryContactYn = PrimaryContactYn;
		this.AlternateContactYn = AlternateContactYn;
		this.RoleNm = RoleNm;
		this.RoleNmTcd = RoleNmTcd;
		this.RstrctGrpNm = RstrctGrpNm;
	}// SeUserRoleRstrctViewBean

// --- Persistence Methods -----------------------------------------------------

	public Long getEzUserContactId() {
		return EzUserContactId;
	}// getEzUserContactId
	
	public Long getEzRecordStatusId() {
		return EzRecordStatusId;
	}// getEzRecordStatusId
	
	public String getUserNm() {
		return UserNm;
	}// getUserNm
	
	public Boolean getAdminYn() {
		return AdminYn;
	}// getAdminYn
	
	public Boolean getLoginAllowedYn() {
		return LoginAllowedYn;
	}// getLoginAllowedYn
	
	public Boolean getContactAllowedYn() {
		return ContactAllowedYn;
	}// getContactAllowedYn
	
	public String getLoginIdTx() {
		return LoginIdTx;
	}// getLoginIdTx
	
	public Long getEzBuyerId() {
		return EzBuyerId;
	}// getEzBuyerId
	
	public Long getEzSupplierId() {
		return EzSupplierId;
	}// getEzSupplierId
	
	public Boolean getPrimaryContactYn() {
		return PrimaryContactYn;
	}// getPrimaryContactYn
	
	public Boolean getAlternateContactYn() {
		return AlternateContactYn;
	}// getAlternateContactYn
	
	public String getRoleNm() {
		return RoleNm;
	}// getRoleNm
	
	public Long getRoleNmTcd() {
		return RoleNmTcd;
	}// getRoleNmTcd
	
	public String getRstrctGrpNm() {
		return RstrctGrpNm;
	}// getRstrctGrpNm
	
	public void setEzUserContactId(Long val) {
		EzUserContactId = val;
	}// setEzUserContactId
	
	public void setEzRecordStatusId(Long val) {
		EzRecordStatusId = val;
	}// setEzRecordStatusId
	
	public void setUserNm(String val) {
		UserNm = val;
	}// setUserNm
	
	public void setAdminYn(Boolean val) {
		AdminYn = val;
	}// setAdminYn
	
	public void setLoginAllowedYn(Boolean val) {
		LoginAllowedYn = val;
	}// setLoginAllowedYn
	
	public void setContactAllowedYn(Boolean val) {
		ContactAllowedYn = val;
	}// setContactAllowedYn
	
	public void setLoginIdTx(String val) {
		LoginIdTx = val;
	}// setLoginIdTx
	
	public void setEzBuyerId(Long val) {
		EzBuyerId = val;
	}// setEzBuyerId
	
	public void setEzSupplierId(Long val) {
		EzSupplierId = val;
	}// setEzSupplierId
	
	public void setPrimaryContactYn(Boolean val) {
		PrimaryContactYn = val;
	}// setPrimaryContactYn
	
	public void setAlternateContactYn(Boolean val) {
		AlternateContactYn = val;
	}// setAlternateContactYn
	
	public void setRoleNm(String val) {
		RoleNm = val;
	}// setRoleNm
	
	public void setRoleNmTcd(Long val) {
		RoleNmTcd = val;
	}// setRoleNmTcd
	
	public void setRstrctGrpNm(String val) {
		RstrctGrpNm = val;
	}// setRstrctGrpNm
	
// --- Exportable Methods ------------------------------------------------------

	public String toXml(String sTag, String sId, String sClass, boolean bIncludeKeys,
		User user) {
		// Output order is fixed: the start tag, then the five id and code columns only when
		// bIncludeKeys is true, then the nine remaining columns, then the end tag. For example,
		// with bIncludeKeys false, ROLE_NM_TCD and the EZ_* ids are left out, but ROLE_NM and
		// RSTRCT_GRP_NM still appear.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(sTag, sId, sClass));
		// The key group holds numeric ids and the role code, so a caller building a display-only
		// export can pass false and get just the readable names and flags.
		if (bIncludeKeys) {
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
			sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("ROLE_NM_TCD", getRoleNmTcd()));
		}
		// None of these columns is an EzDate, so no createDataTag call here is handed the user
		// argument.
		sb.append(BeanUtility.createDataTag("USER_NM", getUserNm()));
		sb.append(BeanUtility.createDataTag("ADMIN_YN", getAdminYn()));
		sb.append(BeanUtility.createDataTag("LOGIN_ALLOWED_YN", getLoginAllowedYn()));
		sb.append(BeanUtility.createDataTag("CONTACT_ALLOWED_YN", getContactAllowedYn()));
		sb.append(BeanUtility.createDataTag("LOGIN_ID_TX", getLoginIdTx()));
		sb.append(BeanUtility.createDataTag("PRIMARY_CONTACT_YN", getPrimaryContactYn()));
		sb.append(BeanUtility.createDataTag("ALTERNATE_CONTACT_YN", getAlternateContactYn()));
		sb.append(BeanUtility.createDataTag("ROLE_NM", getRoleNm()));
		sb.append(BeanUtility.createDataTag("RSTRCT_GRP_NM", getRstrctGrpNm()));
		// The end tag is built from the same sTag as the start tag, so the two always pair up,
		// including when sTag is null as in the no-argument form.
		sb.append(BeanUtility.createXmlEndTag(sTag));

		return sb.toString();
	}// toXml (5)
	
	
	/**
	 * Uses no tag name, id or class attribute and no user, and includes the key columns.
	 */
	public String toXml() {
		return(toXml(null, null, null, true, null));
	}// toXml (0)

	
	/**
	 * Leaves out the id and class attributes of the start tag and keeps the caller's tag, key
	 * choice and user.
	 */
	public String toXml(String sTag, boolean bIncludeKeys,
		User user) {
		return(toXml(sTag, null, null, bIncludeKeys, user));
	}// toXml (3)

// --- Other Methods -----------------------------------------------------------

	public String toString() {
		// Logging an instance prints the full XML, key columns included.
		return(toXml());
	}// toString

	/**
	 * Only the runtime class names are compared; no field is read. Two beans for different users
	 * therefore compare equal: a bean with EzUserContactId 1 equals one with 2. A HashSet of these
	 * beans keeps only one, and map keys built from them collapse into a single entry.
	 */
	public boolean equals(Object obj) {
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return(false);
		}// if
		
		return(true);
	}// equals

	/**
	 * Nothing is appended to the builder, so every instance returns the builder's fixed starting
	 * value. This matches equals treating all instances as equal.
	 */
	public int hashCode() {
		return(new HashCodeBuilder().toHashCode());
	}// hashCode

	
}// SeUserRoleRstrctViewBean
