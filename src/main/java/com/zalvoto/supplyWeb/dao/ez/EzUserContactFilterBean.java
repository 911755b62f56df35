/*
 * Holds query criteria for user-contact records on top of the inherited record fields. For every
 * column it keeps a comparison operator, which starts as IS_EQUAL, and a list of extra parameter
 * values. Callers choose an operator with a setOp method and add values one at a time or in bulk.
 * Whatever consumes the filter reads them back through the getOp and Params getters, and the
 * Params getters hand out the live lists. resetOps returns every operator and list to its starting
 * state so one instance can be reused, and toString summarises the columns that carry a value or a
 * null-test operator.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adds filter state only. The single value per column still lives in the inherited fields, which
 * toString reads directly to decide what to print.
 */
public class EzUserContactFilterBean extends EzUserContactBean
{
	/**
	 * There is one operator per column, 29 in all, and each starts as IS_EQUAL. A setter may
	 * replace it with any FilterBeanOp, including null, and nothing here checks it. A null
	 * operator makes toString throw NullPointerException, either from equals or from getOpName.
	 */
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSeRoleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzAddressId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzDefaultBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzDateFmtGroupId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzThemeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInLocaleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdminYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLoginAllowedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactAllowedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLoginIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opJobTitleTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPasswordTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLoginExpireDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastLoginTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzNumberFmtGroupId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPrimaryContactYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAlternateContactYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRetryQty = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw ArrayLists, one per column, paired by name with the operators above. They keep
	 * insertion order and duplicates. Because the type is raw, the bulk add methods accept
	 * elements of any class without a compile-time check.
	 */
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colEzUserTypeId = new ArrayList();
	protected Collection colSeRoleId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colSeRstrctGrpId = new ArrayList();
	protected Collection colEzAddressId = new ArrayList();
	protected Collection colEzDefaultBuyerId = new ArrayList();
	protected Collection colEzRecordStatusId = new ArrayList();
	protected Collection colEzDateFmtGroupId = new ArrayList();
	protected Collection colEzThemeId = new ArrayList();
	protected Collection colInLocaleId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colUserNm = new ArrayList();
	protected Collection colAdminYn = new ArrayList();
	protected Collection colLoginAllowedYn = new ArrayList();
	protected Collection colContactAllowedYn = new ArrayList();
	protected Collection colLoginIdTx = new ArrayList();
	protected Collection colJobTitleTx = new ArrayList();
	protected Collection colPasswordTx = new ArrayList();
	protected Collection colLoginExpireDt = new ArrayList();
	protected Collection colLastLoginTs = new ArrayList();
	protected Collection colEzNumberFmtGroupId = new ArrayList();
	protected Collection colPrimaryContactYn = new ArrayList();
	protected Collection colAlternateContactYn = new ArrayList();
	protected Collection colRetryQty = new ArrayList();

	/**
	 * Once super() returns, the field initialisers leave every operator at IS_EQUAL and every
	 * parameter list as a new, empty ArrayList owned by this instance.
	 */
	public EzUserContactFilterBean()
	{
		super();
	}

	/**
	 * Replaces only the operator. Values already added to the list stay in place and are now
	 * paired with the new operator.
	 */
	public void setOpEzUserContactId(FilterBeanOp op)
	{
		opEzUserContactId = op;
	}

	/**
	 * Returns IS_EQUAL unless a setter changed it. It can only be null if null was passed to the
	 * setter, because both construction and resetOps assign IS_EQUAL.
	 */
	public FilterBeanOp getOpEzUserContactId()
	{
		return opEzUserContactId;
	}

	/**
	 * Only the contact id has a primitive overload. It boxes the value before storing it, so
	 * addEzUserContactId(7L) and addEzUserContactId(Long.valueOf(7)) leave equal elements in the
	 * list.
	 */
	public void addEzUserContactId(long in)
	{
		colEzUserContactId.add(new Long(in));
	}

	/**
	 * Stores the reference as given. A null argument becomes a null element rather than being
	 * skipped.
	 */
	public void addEzUserContactId(Long in)
	{
		colEzUserContactId.add(in);
	}

	/**
	 * Appends every element of the argument in its iteration order. An empty collection changes
	 * nothing, and null throws NullPointerException from ArrayList.addAll.
	 */
	public void addEzUserContactId(Collection in)
	{
		colEzUserContactId.addAll(in);
	}

	/**
	 * Returns the field itself, not a copy. Additions or a clear() by the caller change this
	 * filter, and a later resetOps empties the list the caller is holding.
	 */
	public Collection getEzUserContactIdParams()
	{
		return colEzUserContactId;
	}

	public void setOpEzUserTypeId(FilterBeanOp op)
	{
		opEzUserTypeId = op;
	}

	public FilterBeanOp getOpEzUserTypeId()
	{
		return opEzUserTypeId;
	}

	/**
	 * This and the remaining id columns take only a boxed Long. addEzUserTypeId(5L) compiles
	 * through autoboxing, but an int literal such as 5 does not, because int boxes to Integer.
	 */
	public void addEzUserTypeId(Long in)
	{
		colEzUserTypeId.add(in);
	}

	public void addEzUserTypeId(Collection in)
	{
		colEzUserTypeId.addAll(in);
	}

	public Collection getEzUserTypeIdParams()
	{
		return colEzUserTypeId;
	}

	public void setOpSeRoleId(FilterBeanOp op)
	{
		opSeRoleId = op;
	}

	public FilterBeanOp getOpSeRoleId()
	{
		return opSeRoleId;
	}

	/**
	 * Role ids follow the same add, bulk-add and live-list rules as the user type id above.
	 */
	public void addSeRoleId(Long in)
	{
		colSeRoleId.add(in);
	}

	public void addSeRoleId(Collection in)
	{
		colSeRoleId.addAll(in);
	}

	public Collection getSeRoleIdParams()
	{
		return colSeRoleId;
	}

	public void setOpEzBuyerId(FilterBeanOp op)
	{
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
	}

	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in)
	{
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}

	public void setOpEzSupplierId(FilterBeanOp op)
	{
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId()
	{
		return opEzSupplierId;
	}

	public void addEzSupplierId(Long in)
	{
		colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in)
	{
		colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams()
	{
		return colEzSupplierId;
	}

	public void setOpSeRstrctGrpId(FilterBeanOp op)
	{
		opSeRstrctGrpId = op;
	}

	public FilterBeanOp getOpSeRstrctGrpId()
	{
		return opSeRstrctGrpId;
	}

	public void addSeRstrctGrpId(Long in)
	{
		colSeRstrctGrpId.add(in);
	}

	public void addSeRstrctGrpId(Collection in)
	{
		colSeRstrctGrpId.addAll(in);
	}

	public Collection getSeRstrctGrpIdParams()
	{
		return colSeRstrctGrpId;
	}

	public void setOpEzAddressId(FilterBeanOp op)
	{
		opEzAddressId = op;
	}

	public FilterBeanOp getOpEzAddressId()
	{
		return opEzAddressId;
	}

	public void addEzAddressId(Long in)
	{
		colEzAddressId.add(in);
	}

	public void addEzAddressId(Collection in)
	{
		colEzAddressId.addAll(in);
	}

	public Collection getEzAddressIdParams()
	{
		return colEzAddressId;
	}

	public void setOpEzDefaultBuyerId(FilterBeanOp op)
	{
		opEzDefaultBuyerId = op;
	}

	public FilterBeanOp getOpEzDefaultBuyerId()
	{
		return opEzDefaultBuyerId;
	}

	public void addEzDefaultBuyerId(Long in)
	{
		colEzDefaultBuyerId.add(in);
	}

	public void addEzDefaultBuyerId(Collection in)
	{
		colEzDefaultBuyerId.addAll(in);
	}

	public Collection getEzDefaultBuyerIdParams()
	{
		return colEzDefaultBuyerId;
	}

	public void setOpEzRecordStatusId(FilterBeanOp op)
	{
		opEzRecordStatusId = op;
	}

	public FilterBeanOp getOpEzRecordStatusId()
	{
		return opEzRecordStatusId;
	}

	public void addEzRecordStatusId(Long in)
	{
		colEzRecordStatusId.add(in);
	}

	public void addEzRecordStatusId(Collection in)
	{
		colEzRecordStatusId.addAll(in);
	}

	public Collection getEzRecordStatusIdParams()
	{
		return colEzRecordStatusId;
	}

	public void setOpEzDateFmtGroupId(FilterBeanOp op)
	{
		opEzDateFmtGroupId = op;
	}

	public FilterBeanOp getOpEzDateFmtGroupId()
	{
		return opEzDateFmtGroupId;
	}

	public void addEzDateFmtGroupId(Long in)
	{
		colEzDateFmtGroupId.add(in);
	}

	public void addEzDateFmtGroupId(Collection in)
	{
		colEzDateFmtGroupId.addAll(in);
	}

	public Collection getEzDateFmtGroupIdParams()
	{
		return colEzDateFmtGroupId;
	}

	public void setOpEzThemeId(FilterBeanOp op)
	{
		opEzThemeId = op;
	}

	public FilterBeanOp getOpEzThemeId()
	{
		return opEzThemeId;
	}

	public void addEzThemeId(Long in)
	{
		colEzThemeId.add(in);
	}

	public void addEzThemeId(Collection in)
	{
		colEzThemeId.addAll(in);
	}

	public Collection getEzThemeIdParams()
	{
		return colEzThemeId;
	}

	public void setOpInLocaleId(FilterBeanOp op)
	{
		opInLocaleId = op;
	}

	public FilterBeanOp getOpInLocaleId()
	{
		return opInLocaleId;
	}

	public void addInLocaleId(Long in)
	{
		colInLocaleId.add(in);
	}

	public void addInLocaleId(Collection in)
	{
		colInLocaleId.addAll(in);
	}

	public Collection getInLocaleIdParams()
	{
		return colInLocaleId;
	}

	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}

	public void addCreateUserId(Long in)
	{
		colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in)
	{
		colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp op)
	{
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}

	/**
	 * Timestamp and date columns take EzDate values. ArrayList.add keeps the reference passed in.
	 */
	public void addCreateTs(EzDate in)
	{
		colCreateTs.add(in);
	}

	public void addCreateTs(Collection in)
	{
		colCreateTs.addAll(in);
	}

	/**
	 * As with the other Params getters, the caller gets the live list. Its elements are EzDate
	 * unless the raw bulk add brought in objects of another class.
	 */
	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp op)
	{
		opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}

	public void addUpdateUserId(Long in)
	{
		colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in)
	{
		colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp op)
	{
		opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}

	public void addUpdateTs(EzDate in)
	{
		colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in)
	{
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}

	public void setOpUserNm(FilterBeanOp op)
	{
		opUserNm = op;
	}

	public FilterBeanOp getOpUserNm()
	{
		return opUserNm;
	}

	/**
	 * Text columns store Strings exactly as given. Nothing here trims them or changes their case.
	 */
	public void addUserNm(String in)
	{
		colUserNm.add(in);
	}

	public void addUserNm(Collection in)
	{
		colUserNm.addAll(in);
	}

	public Collection getUserNmParams()
	{
		return colUserNm;
	}

	public void setOpAdminYn(FilterBeanOp op)
	{
		opAdminYn = op;
	}

	public FilterBeanOp getOpAdminYn()
	{
		return opAdminYn;
	}

	/**
	 * Yes/no columns take Boolean objects, so a null element can sit alongside TRUE and FALSE.
	 */
	public void addAdminYn(Boolean in)
	{
		colAdminYn.add(in);
	}

	public void addAdminYn(Collection in)
	{
		colAdminYn.addAll(in);
	}

	public Collection getAdminYnParams()
	{
		return colAdminYn;
	}

	public void setOpLoginAllowedYn(FilterBeanOp op)
	{
		opLoginAllowedYn = op;
	}

	public FilterBeanOp getOpLoginAllowedYn()
	{
		return opLoginAllowedYn;
	}

	public void addLoginAllowedYn(Boolean in)
	{
		colLoginAllowedYn.add(in);
	}

	public void addLoginAllowedYn(Collection in)
	{
		colLoginAllowedYn.addAll(in);
	}

	public Collection getLoginAllowedYnParams()
	{
		return colLoginAllowedYn;
	}

	public void setOpContactAllowedYn(FilterBeanOp op)
	{
		opContactAllowedYn = op;
	}

	public FilterBeanOp getOpContactAllowedYn()
	{
		return opContactAllowedYn;
	}

	public void addContactAllowedYn(Boolean in)
	{
		colContactAllowedYn.add(in);
	}

	public void addContactAllowedYn(Collection in)
	{
		colContactAllowedYn.addAll(in);
	}

	public Collection getContactAllowedYnParams()
	{
		return colContactAllowedYn;
	}

	public void setOpLoginIdTx(FilterBeanOp op)
	{
		opLoginIdTx = op;
	}

	public FilterBeanOp getOpLoginIdTx()
	{
		return opLoginIdTx;
	}

	public void addLoginIdTx(String in)
	{
		colLoginIdTx.add(in);
	}

	public void addLoginIdTx(Collection in)
	{
		colLoginIdTx.addAll(in);
	}

	public Collection getLoginIdTxParams()
	{
		return colLoginIdTx;
	}

	public void setOpJobTitleTx(FilterBeanOp op)
	{
		opJobTitleTx = op;
	}

	public FilterBeanOp getOpJobTitleTx()
	{
		return opJobTitleTx;
	}

	public void addJobTitleTx(String in)
	{
		colJobTitleTx.add(in);
	}

	public void addJobTitleTx(Collection in)
	{
		colJobTitleTx.addAll(in);
	}

	public Collection getJobTitleTxParams()
	{
		return colJobTitleTx;
	}

	public void setOpPasswordTx(FilterBeanOp op)
	{
		opPasswordTx = op;
	}

	public FilterBeanOp getOpPasswordTx()
	{
		return opPasswordTx;
	}

	public void addPasswordTx(String in)
	{
		colPasswordTx.add(in);
	}

	public void addPasswordTx(Collection in)
	{
		colPasswordTx.addAll(in);
	}

	public Collection getPasswordTxParams()
	{
		return colPasswordTx;
	}

	public void setOpLoginExpireDt(FilterBeanOp op)
	{
		opLoginExpireDt = op;
	}

	public FilterBeanOp getOpLoginExpireDt()
	{
		return opLoginExpireDt;
	}

	/**
	 * Same shape as the other EzDate columns: one reference per call, in call order.
	 */
	public void addLoginExpireDt(EzDate in)
	{
		colLoginExpireDt.add(in);
	}

	public void addLoginExpireDt(Collection in)
	{
		colLoginExpireDt.addAll(in);
	}

	public Collection getLoginExpireDtParams()
	{
		return colLoginExpireDt;
	}

	public void setOpLastLoginTs(FilterBeanOp op)
	{
		opLastLoginTs = op;
	}

	public FilterBeanOp getOpLastLoginTs()
	{
		return opLastLoginTs;
	}

	public void addLastLoginTs(EzDate in)
	{
		colLastLoginTs.add(in);
	}

	public void addLastLoginTs(Collection in)
	{
		colLastLoginTs.addAll(in);
	}

	public Collection getLastLoginTsParams()
	{
		return colLastLoginTs;
	}

	public void setOpEzNumberFmtGroupId(FilterBeanOp op)
	{
		opEzNumberFmtGroupId = op;
	}

	public FilterBeanOp getOpEzNumberFmtGroupId()
	{
		return opEzNumberFmtGroupId;
	}

	public void addEzNumberFmtGroupId(Long in)
	{
		colEzNumberFmtGroupId.add(in);
	}

	public void addEzNumberFmtGroupId(Collection in)
	{
		colEzNumberFmtGroupId.addAll(in);
	}

	public Collection getEzNumberFmtGroupIdParams()
	{
		return colEzNumberFmtGroupId;
	}

	public void setOpPrimaryContactYn(FilterBeanOp op)
	{
		opPrimaryContactYn = op;
	}

	public FilterBeanOp getOpPrimaryContactYn()
	{
		return opPrimaryContactYn;
	}

	public void addPrimaryContactYn(Boolean in)
	{
		colPrimaryContactYn.add(in);
	}

	public void addPrimaryContactYn(Collection in)
	{
		colPrimaryContactYn.addAll(in);
	}

	public Collection getPrimaryContactYnParams()
	{
		return colPrimaryContactYn;
	}

	public void setOpAlternateContactYn(FilterBeanOp op)
	{
		opAlternateContactYn = op;
	}

	public FilterBeanOp getOpAlternateContactYn()
	{
		return opAlternateContactYn;
	}

	public void addAlternateContactYn(Boolean in)
	{
		colAlternateContactYn.add(in);
	}

	public void addAlternateContactYn(Collection in)
	{
		colAlternateContactYn.addAll(in);
	}

	public Collection getAlternateContactYnParams()
	{
		return colAlternateContactYn;
	}

	public void setOpRetryQty(FilterBeanOp op)
	{
		opRetryQty = op;
	}

	public FilterBeanOp getOpRetryQty()
	{
		return opRetryQty;
	}

	/**
	 * The quantity column uses Long like the id columns, so an int argument must be written as a
	 * long literal.
	 */
	public void addRetryQty(Long in)
	{
		colRetryQty.add(in);
	}

	public void addRetryQty(Collection in)
	{
		colRetryQty.addAll(in);
	}

	public Collection getRetryQtyParams()
	{
		return colRetryQty;
	}


	/**
	 * Restores the constructed state for all 29 columns. Each operator goes back to IS_EQUAL and
	 * each list is cleared in place. The inherited single values are not touched, so record fields
	 * set earlier still appear in toString afterwards. Because the lists are cleared rather than
	 * replaced, references taken earlier from the Params getters see the empty lists.
	 */
	public void resetOps()
	{
		// Each column's operator and list are reset as a pair. A column added to this class needs
		// both lines here, or its criteria carry over between uses of the same instance.
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opEzUserTypeId = FilterBeanOp.IS_EQUAL;
		colEzUserTypeId.clear();
		opSeRoleId = FilterBeanOp.IS_EQUAL;
		colSeRoleId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
		colSeRstrctGrpId.clear();
		opEzAddressId = FilterBeanOp.IS_EQUAL;
		colEzAddressId.clear();
		opEzDefaultBuyerId = FilterBeanOp.IS_EQUAL;
		colEzDefaultBuyerId.clear();
		opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
		colEzRecordStatusId.clear();
		opEzDateFmtGroupId = FilterBeanOp.IS_EQUAL;
		colEzDateFmtGroupId.clear();
		opEzThemeId = FilterBeanOp.IS_EQUAL;
		colEzThemeId.clear();
		opInLocaleId = FilterBeanOp.IS_EQUAL;
		colInLocaleId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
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
		opJobTitleTx = FilterBeanOp.IS_EQUAL;
		colJobTitleTx.clear();
		opPasswordTx = FilterBeanOp.IS_EQUAL;
		colPasswordTx.clear();
		opLoginExpireDt = FilterBeanOp.IS_EQUAL;
		colLoginExpireDt.clear();
		opLastLoginTs = FilterBeanOp.IS_EQUAL;
		colLastLoginTs.clear();
		opEzNumberFmtGroupId = FilterBeanOp.IS_EQUAL;
		colEzNumberFmtGroupId.clear();
		opPrimaryContactYn = FilterBeanOp.IS_EQUAL;
		colPrimaryContactYn.clear();
		opAlternateContactYn = FilterBeanOp.IS_EQUAL;
		colAlternateContactYn.clear();
		opRetryQty = FilterBeanOp.IS_EQUAL;
		colRetryQty.clear();

	}

	/**
	 * Builds a one-line summary from the inherited values and the operators. The Params lists are
	 * never printed. With no value set and every operator at IS_EQUAL, the result is only the
	 * prefix and a period: "EzUserContact filter:.".
	 */
	public String toString()
	{
		// The prefix ends with a colon and no space, so the first listed column is written
		// directly after it.
		StringBuffer sb = new StringBuffer("EzUserContact filter:");
		
		// The contact id is a primitive, so -1 stands for unset here, while every other column
		// tests for null. A column is still listed when its value is unset but its operator is
		// IS_NULL or IS_NOT_NULL, because those tests need no value.
		if((EzUserContactId != -1) || opEzUserContactId.equals(FilterBeanOp.IS_NULL)
				|| opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzUserContactId=[");
			// The printed value comes through the inherited getter, while the condition above
			// reads the field directly.
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}
		
		// Every nullable column follows this pattern. For example, EzUserTypeId null with IS_NULL
		// still yields an EzUserTypeId entry. EzUserTypeId null with the default IS_EQUAL is left
		// out. EzUserTypeId 3 is printed under any operator.
		if((EzUserTypeId != null) || opEzUserTypeId.equals(FilterBeanOp.IS_NULL)
				|| opEzUserTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzUserTypeId=[");
			sb.append(getEzUserTypeId());
			sb.append("];op=[");
			sb.append(opEzUserTypeId.getOpName());
			sb.append("], ");
		}
		
		if((SeRoleId != null) || opSeRoleId.equals(FilterBeanOp.IS_NULL)
				|| opSeRoleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SeRoleId=[");
			sb.append(getSeRoleId());
			sb.append("];op=[");
			sb.append(opSeRoleId.getOpName());
			sb.append("], ");
		}
		
		if((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
				|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		
		if((EzSupplierId != null) || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		
		if((SeRstrctGrpId != null) || opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL)
				|| opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SeRstrctGrpId=[");
			sb.append(getSeRstrctGrpId());
			sb.append("];op=[");
			sb.append(opSeRstrctGrpId.getOpName());
			sb.append("], ");
		}
		
		if((EzAddressId != null) || opEzAddressId.equals(FilterBeanOp.IS_NULL)
				|| opEzAddressId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzAddressId=[");
			sb.append(getEzAddressId());
			sb.append("];op=[");
			sb.append(opEzAddressId.getOpName());
			sb.append("], ");
		}
		
		if((EzDefaultBuyerId != null) || opEzDefaultBuyerId.equals(FilterBeanOp.IS_NULL)
				|| opEzDefaultBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzDefaultBuyerId=[");
			sb.append(getEzDefaultBuyerId());
			sb.append("];op=[");
			sb.append(opEzDefaultBuyerId.getOpName());
			sb.append("], ");
		}
		
		if((EzRecordStatusId != null) || opEzRecordStatusId.equals(FilterBeanOp.IS_NULL)
				|| opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzRecordStatusId=[");
			sb.append(getEzRecordStatusId());
			sb.append("];op=[");
			sb.append(opEzRecordStatusId.getOpName());
			sb.append("], ");
		}
		
		if((EzDateFmtGroupId != null) || opEzDateFmtGroupId.equals(FilterBeanOp.IS_NULL)
				|| opEzDateFmtGroupId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzDateFmtGroupId=[");
			sb.append(getEzDateFmtGroupId());
			sb.append("];op=[");
			sb.append(opEzDateFmtGroupId.getOpName());
			sb.append("], ");
		}
		
		if((EzThemeId != null) || opEzThemeId.equals(FilterBeanOp.IS_NULL)
				|| opEzThemeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzThemeId=[");
			sb.append(getEzThemeId());
			sb.append("];op=[");
			sb.append(opEzThemeId.getOpName());
			sb.append("], ");
		}
		
		if((InLocaleId != null) || opInLocaleId.equals(FilterBeanOp.IS_NULL)
				|| opInLocaleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("InLocaleId=[");
			sb.append(getInLocaleId());
			sb.append("];op=[");
			sb.append(opInLocaleId.getOpName());
			sb.append("], ");
		}
		
		if((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL)
				|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		
		if((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL)
				|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		
		if((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
				|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		
		if((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL)
				|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		
		if((UserNm != null) || opUserNm.equals(FilterBeanOp.IS_NULL)
				|| opUserNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UserNm=[");
			sb.append(getUserNm());
			sb.append("];op=[");
			sb.append(opUserNm.getOpName());
			sb.append("], ");
		}
		
		// Boolean columns are listed when set to either TRUE or FALSE, since only null counts as
		// unset.
		if((AdminYn != null) || opAdminYn.equals(FilterBeanOp.IS_NULL)
				|| opAdminYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("AdminYn=[");
			sb.append(getAdminYn());
			sb.append("];op=[");
			sb.append(opAdminYn.getOpName());
			sb.append("], ");
		}
		
		if((LoginAllowedYn != null) || opLoginAllowedYn.equals(FilterBeanOp.IS_NULL)
				|| opLoginAllowedYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("LoginAllowedYn=[");
			sb.append(getLoginAllowedYn());
			sb.append("];op=[");
			sb.append(opLoginAllowedYn.getOpName());
			sb.append("], ");
		}
		
		if((ContactAllowedYn != null) || opContactAllowedYn.equals(FilterBeanOp.IS_NULL)
				|| opContactAllowedYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ContactAllowedYn=[");
			sb.append(getContactAllowedYn());
			sb.append("];op=[");
			sb.append(opContactAllowedYn.getOpName());
			sb.append("], ");
		}
		
		if((LoginIdTx != null) || opLoginIdTx.equals(FilterBeanOp.IS_NULL)
				|| opLoginIdTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("LoginIdTx=[");
			sb.append(getLoginIdTx());
			sb.append("];op=[");
			sb.append(opLoginIdTx.getOpName());
			sb.append("], ");
		}
		
		if((JobTitleTx != null) || opJobTitleTx.equals(FilterBeanOp.IS_NULL)
				|| opJobTitleTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("JobTitleTx=[");
			sb.append(getJobTitleTx());
			sb.append("];op=[");
			sb.append(opJobTitleTx.getOpName());
			sb.append("], ");
		}
		
		if((PasswordTx != null) || opPasswordTx.equals(FilterBeanOp.IS_NULL)
				|| opPasswordTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PasswordTx=[");
			sb.append(getPasswordTx());
			sb.append("];op=[");
			sb.append(opPasswordTx.getOpName());
			sb.append("], ");
		}
		
		if((LoginExpireDt != null) || opLoginExpireDt.equals(FilterBeanOp.IS_NULL)
				|| opLoginExpireDt.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("LoginExpireDt=[");
			sb.append(getLoginExpireDt());
			sb.append("];op=[");
			sb.append(opLoginExpireDt.getOpName());
			sb.append("], ");
		}
		
		if((LastLoginTs != null) || opLastLoginTs.equals(FilterBeanOp.IS_NULL)
				|| opLastLoginTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("LastLoginTs=[");
			sb.append(getLastLoginTs());
			sb.append("];op=[");
			sb.append(opLastLoginTs.getOpName());
			sb.append("], ");
		}
		
		if((EzNumberFmtGroupId != null) || opEzNumberFmtGroupId.equals(FilterBeanOp.IS_NULL)
				|| opEzNumberFmtGroupId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzNumberFmtGroupId=[");
			sb.append(getEzNumberFmtGroupId());
			sb.append("];op=[");
			sb.append(opEzNumberFmtGroupId.getOpName());
			sb.append("], ");
		}
		
		if((PrimaryContactYn != null) || opPrimaryContactYn.equals(FilterBeanOp.IS_NULL)
				|| opPrimaryContactYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PrimaryContactYn=[");
			sb.append(getPrimaryContactYn());
			sb.append("];op=[");
			sb.append(opPrimaryContactYn.getOpName());
			sb.append("], ");
		}
		
		if((AlternateContactYn != null) || opAlternateContactYn.equals(FilterBeanOp.IS_NULL)
				|| opAlternateContactYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("AlternateContactYn=[");
			sb.append(getAlternateContactYn());
			sb.append("];op=[");
			sb.append(opAlternateContactYn.getOpName());
			sb.append("], ");
		}
		
		if((RetryQty != null) || opRetryQty.equals(FilterBeanOp.IS_NULL)
				|| opRetryQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RetryQty=[");
			sb.append(getRetryQty());
			sb.append("];op=[");
			sb.append(opRetryQty.getOpName());
			sb.append("], ");
		}
		
		// Each entry ends with ", ", so the closing period follows a trailing comma and space, as
		// in "...], ." when at least one column is listed.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates entirely to the parent, so this method adds no comparison of operators or
	 * parameter lists. Two filters with different criteria are judged only by what the parent
	 * compares.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}
	
	/**
	 * Uses the same delegation as equals, so the two stay consistent exactly as far as the
	 * parent's pair is.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}

}
