/*
 * Holds query criteria for the user/role/restriction-group view on top of the column values
 * inherited from SeUserRoleRstrctViewBean. For each of the fourteen columns it keeps a comparison
 * operator and a list of parameter values. Callers set the operator with setOp…, add values with
 * add…, and read both back through getOp… and get…Params. resetOps returns every operator to
 * IS_EQUAL and empties every list. toString summarises only the columns that carry a value or a
 * null-test operator.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited column fields (EzUserContactId, UserNm and so on) supply the single values that
 * toString prints. The op fields here say how each column is compared.
 */
public class SeUserRoleRstrctViewFilterBean extends SeUserRoleRstrctViewBean {

	
	/**
	 * Every operator starts as IS_EQUAL, and resetOps restores that same default. A column whose
	 * operator was never set is therefore compared for equality.
	 */
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdminYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLoginAllowedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactAllowedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLoginIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPrimaryContactYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAlternateContactYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRoleNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRoleNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRstrctGrpNm = FilterBeanOp.IS_EQUAL;

	/**
	 * Each column's values sit in a raw ArrayList, so insertion order and duplicates are kept.
	 * Because the lists are untyped, the Collection overloads of add… accept elements of any type.
	 */
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colEzRecordStatusId = new ArrayList();
	protected Collection colUserNm = new ArrayList();
	protected Collection colAdminYn = new ArrayList();
	protected Collection colLoginAllowedYn = new ArrayList();
	protected Collection colContactAllowedYn = new ArrayList();
	protected Collection colLoginIdTx = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colPrimaryContactYn = new ArrayList();
	protected Collection colAlternateContactYn = new ArrayList();
	protected Collection colRoleNm = new ArrayList();
	protected Collection colRoleNmTcd = new ArrayList();
	protected Collection colRstrctGrpNm = new ArrayList();


	public void setOpEzUserContactId(FilterBeanOp op) {
		opEzUserContactId = op;
	}

	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}

	/**
	 * Appends one value to the list, including a null or a repeat. Adding 5L twice leaves two
	 * entries.
	 */
	public void addEzUserContactId(Long in) {
		colEzUserContactId.add(in);
	}

	/**
	 * Copies every element of in, in order, through ArrayList.addAll. A null collection raises
	 * NullPointerException.
	 */
	public void addEzUserContactId(Collection in) {
		colEzUserContactId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy. Changes made through it alter this filter, and resetOps
	 * later empties the very list a caller holds.
	 */
	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}

	public void setOpEzRecordStatusId(FilterBeanOp op) {
		opEzRecordStatusId = op;
	}

	public FilterBeanOp getOpEzRecordStatusId() {
		return opEzRecordStatusId;
	}

	/**
	 * Record status ids are gathered as Long values, the same as the other id columns.
	 */
	public void addEzRecordStatusId(Long in) {
		colEzRecordStatusId.add(in);
	}

	public void addEzRecordStatusId(Collection in) {
		colEzRecordStatusId.addAll(in);
	}

	public Collection getEzRecordStatusIdParams() {
		return colEzRecordStatusId;
	}

	public void setOpUserNm(FilterBeanOp op) {
		opUserNm = op;
	}

	public FilterBeanOp getOpUserNm() {
		return opUserNm;
	}

	/**
	 * Name values are collected as String, and the operator set by setOpUserNm decides how they
	 * are matched.
	 */
	public void addUserNm(String in) {
		colUserNm.add(in);
	}

	public void addUserNm(Collection in) {
		colUserNm.addAll(in);
	}

	public Collection getUserNmParams() {
		return colUserNm;
	}

	public void setOpAdminYn(FilterBeanOp op) {
		opAdminYn = op;
	}

	public FilterBeanOp getOpAdminYn() {
		return opAdminYn;
	}

	/**
	 * The Yn columns take Boolean values here, not strings, so the DAO must bind them in the form
	 * the database column expects.
	 */
	public void addAdminYn(Boolean in) {
		colAdminYn.add(in);
	}

	public void addAdminYn(Collection in) {
		colAdminYn.addAll(in);
	}

	public Collection getAdminYnParams() {
		return colAdminYn;
	}

	public void setOpLoginAllowedYn(FilterBeanOp op) {
		opLoginAllowedYn = op;
	}

	public FilterBeanOp getOpLoginAllowedYn() {
		return opLoginAllowedYn;
	}

	/**
	 * Like the other Yn columns, the login-allowed values are Boolean objects appended in call
	 * order.
	 */
	public void addLoginAllowedYn(Boolean in) {
		colLoginAllowedYn.add(in);
	}

	public void addLoginAllowedYn(Collection in) {
		colLoginAllowedYn.addAll(in);
	}

	public Collection getLoginAllowedYnParams() {
		return colLoginAllowedYn;
	}

	public void setOpContactAllowedYn(FilterBeanOp op) {
		opContactAllowedYn = op;
	}

	public FilterBeanOp getOpContactAllowedYn() {
		return opContactAllowedYn;
	}

	public void addContactAllowedYn(Boolean in) {
		colContactAllowedYn.add(in);
	}

	public void addContactAllowedYn(Collection in) {
		colContactAllowedYn.addAll(in);
	}

	public Collection getContactAllowedYnParams() {
		return colContactAllowedYn;
	}

	public void setOpLoginIdTx(FilterBeanOp op) {
		opLoginIdTx = op;
	}

	public FilterBeanOp getOpLoginIdTx() {
		return opLoginIdTx;
	}

	/**
	 * The login id is a String column and follows the same append-and-keep-duplicates rule as the
	 * other lists.
	 */
	public void addLoginIdTx(String in) {
		colLoginIdTx.add(in);
	}

	public void addLoginIdTx(Collection in) {
		colLoginIdTx.addAll(in);
	}

	public Collection getLoginIdTxParams() {
		return colLoginIdTx;
	}

	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * Buyer ids and supplier ids are kept in separate lists, each with its own operator.
	 */
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	public void setOpPrimaryContactYn(FilterBeanOp op) {
		opPrimaryContactYn = op;
	}

	public FilterBeanOp getOpPrimaryContactYn() {
		return opPrimaryContactYn;
	}

	/**
	 * The primary and alternate contact flags are independent Boolean lists, so both can be
	 * filtered at once.
	 */
	public void addPrimaryContactYn(Boolean in) {
		colPrimaryContactYn.add(in);
	}

	public void addPrimaryContactYn(Collection in) {
		colPrimaryContactYn.addAll(in);
	}

	public Collection getPrimaryContactYnParams() {
		return colPrimaryContactYn;
	}

	public void setOpAlternateContactYn(FilterBeanOp op) {
		opAlternateContactYn = op;
	}

	public FilterBeanOp getOpAlternateContactYn() {
		return opAlternateContactYn;
	}

	public void addAlternateContactYn(Boolean in) {
		colAlternateContactYn.add(in);
	}

	public void addAlternateContactYn(Collection in) {
		colAlternateContactYn.addAll(in);
	}

	public Collection getAlternateContactYnParams() {
		return colAlternateContactYn;
	}

	public void setOpRoleNm(FilterBeanOp op) {
		opRoleNm = op;
	}

	public FilterBeanOp getOpRoleNm() {
		return opRoleNm;
	}

	/**
	 * Role names are String values, while the role code column below takes Long values.
	 */
	public void addRoleNm(String in) {
		colRoleNm.add(in);
	}

	public void addRoleNm(Collection in) {
		colRoleNm.addAll(in);
	}

	public Collection getRoleNmParams() {
		return colRoleNm;
	}

	public void setOpRoleNmTcd(FilterBeanOp op) {
		opRoleNmTcd = op;
	}

	public FilterBeanOp getOpRoleNmTcd() {
		return opRoleNmTcd;
	}

	/**
	 * Unlike the name columns, ROLE_NM_TCD is collected as Long.
	 */
	public void addRoleNmTcd(Long in) {
		colRoleNmTcd.add(in);
	}

	public void addRoleNmTcd(Collection in) {
		colRoleNmTcd.addAll(in);
	}

	public Collection getRoleNmTcdParams() {
		return colRoleNmTcd;
	}

	public void setOpRstrctGrpNm(FilterBeanOp op) {
		opRstrctGrpNm = op;
	}

	public FilterBeanOp getOpRstrctGrpNm() {
		return opRstrctGrpNm;
	}

	/**
	 * The restriction group name comes from the outer-joined group table, so it can be null on
	 * rows that have no group.
	 */
	public void addRstrctGrpNm(String in) {
		colRstrctGrpNm.add(in);
	}

	public void addRstrctGrpNm(Collection in) {
		colRstrctGrpNm.addAll(in);
	}

	public Collection getRstrctGrpNmParams() {
		return colRstrctGrpNm;
	}


	/**
	 * Restores each of the fourteen operators to IS_EQUAL and clears each list in place. The
	 * inherited column values are left as they are. Because clear() empties the same instances,
	 * collections handed out earlier by get…Params are emptied as well.
	 */
	public void resetOps() {
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
		colEzRecordStatusId.clear();
		opUserNm = FilterBeanOp.IS_EQUAL;
		colUserNm.clear();
		opAdminYn = FilterBeanOp.IS_EQUAL;
		colAdminYn.clear();
		opLoginAllowedYn = FilterBeanOp.IS_EQUAL;
		colLoginAllowedYn.clear();
		opContactAllowedYn = FilterBeanOp.IS_EQUAL;
		colContactAllowedYn.clear();
		opLoginIdTx = FilterBeanOp.IS_EQUAL;
		colLoginIdTx.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opPrimaryContactYn = FilterBeanOp.IS_EQUAL;
		colPrimaryContactYn.clear();
		opAlternateContactYn = FilterBeanOp.IS_EQUAL;
		colAlternateContactYn.clear();
		opRoleNm = FilterBeanOp.IS_EQUAL;
		colRoleNm.clear();
		opRoleNmTcd = FilterBeanOp.IS_EQUAL;
		colRoleNmTcd.clear();
		opRstrctGrpNm = FilterBeanOp.IS_EQUAL;
		colRstrctGrpNm.clear();
	}

	public String toString() {

		// The buffer collects one "Name=[value];op=[opName], " entry per qualifying column. The
		// lists are never printed.
		StringBuffer sb = new StringBuffer("SeUserRoleRstrctView filter:");

		// A column is reported when its inherited field is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, since those tests need no value. For example, with
		// EzUserContactId null and the operator IS_NOT_NULL, the entry still appears.
		if (EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId=[");
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}

		if (EzRecordStatusId != null || opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) || opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzRecordStatusId=[");
			sb.append(getEzRecordStatusId());
			sb.append("];op=[");
			sb.append(opEzRecordStatusId.getOpName());
			sb.append("], ");
		}

		if (UserNm != null || opUserNm.equals(FilterBeanOp.IS_NULL) || opUserNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UserNm=[");
			sb.append(getUserNm());
			sb.append("];op=[");
			sb.append(opUserNm.getOpName());
			sb.append("], ");
		}

		// The same three-way test repeats for each column, so a non-null AdminYn is printed even
		// while its operator is still the default IS_EQUAL.
		if (AdminYn != null || opAdminYn.equals(FilterBeanOp.IS_NULL) || opAdminYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdminYn=[");
			sb.append(getAdminYn());
			sb.append("];op=[");
			sb.append(opAdminYn.getOpName());
			sb.append("], ");
		}

		if (LoginAllowedYn != null || opLoginAllowedYn.equals(FilterBeanOp.IS_NULL) || opLoginAllowedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LoginAllowedYn=[");
			sb.append(getLoginAllowedYn());
			sb.append("];op=[");
			sb.append(opLoginAllowedYn.getOpName());
			sb.append("], ");
		}

		if (ContactAllowedYn != null || opContactAllowedYn.equals(FilterBeanOp.IS_NULL) || opContactAllowedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactAllowedYn=[");
			sb.append(getContactAllowedYn());
			sb.append("];op=[");
			sb.append(opContactAllowedYn.getOpName());
			sb.append("], ");
		}

		if (LoginIdTx != null || opLoginIdTx.equals(FilterBeanOp.IS_NULL) || opLoginIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LoginIdTx=[");
			sb.append(getLoginIdTx());
			sb.append("];op=[");
			sb.append(opLoginIdTx.getOpName());
			sb.append("], ");
		}

		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if (PrimaryContactYn != null || opPrimaryContactYn.equals(FilterBeanOp.IS_NULL) || opPrimaryContactYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PrimaryContactYn=[");
			sb.append(getPrimaryContactYn());
			sb.append("];op=[");
			sb.append(opPrimaryContactYn.getOpName());
			sb.append("], ");
		}

		if (AlternateContactYn != null || opAlternateContactYn.equals(FilterBeanOp.IS_NULL) || opAlternateContactYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AlternateContactYn=[");
			sb.append(getAlternateContactYn());
			sb.append("];op=[");
			sb.append(opAlternateContactYn.getOpName());
			sb.append("], ");
		}

		// Role and restriction-group names use the same rule. A null RoleNm under IS_EQUAL leaves
		// RoleNm out of the summary entirely.
		if (RoleNm != null || opRoleNm.equals(FilterBeanOp.IS_NULL) || opRoleNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RoleNm=[");
			sb.append(getRoleNm());
			sb.append("];op=[");
			sb.append(opRoleNm.getOpName());
			sb.append("], ");
		}

		if (RoleNmTcd != null || opRoleNmTcd.equals(FilterBeanOp.IS_NULL) || opRoleNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RoleNmTcd=[");
			sb.append(getRoleNmTcd());
			sb.append("];op=[");
			sb.append(opRoleNmTcd.getOpName());
			sb.append("], ");
		}

		if (RstrctGrpNm != null || opRstrctGrpNm.equals(FilterBeanOp.IS_NULL) || opRstrctGrpNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RstrctGrpNm=[");
			sb.append(getRstrctGrpNm());
			sb.append("];op=[");
			sb.append(opRstrctGrpNm.getOpName());
			sb.append("], ");
		}

		// The period follows the last entry's ", ". With no qualifying column the result is just
		// "SeUserRoleRstrctView filter:.".
		sb.append('.');
		return(sb.toString());

	}

	/**
	 * Equality is left entirely to the parent class. This class adds no comparison of its
	 * operators or value lists of its own.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates to the parent so that hashCode stays consistent with the inherited equals.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
