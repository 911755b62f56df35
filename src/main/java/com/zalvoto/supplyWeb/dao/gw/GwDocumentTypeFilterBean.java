/*
 * Holds query criteria for the GwDocumentType columns on top of the inherited single-value bean,
 * pairing each column with a comparison operator and a list of parameter values. Callers pick an
 * operator with a setOp method and append values with the add overloads. They read both back
 * through the getOp methods and the get...Params accessors, which hand out the live lists.
 * resetOps returns every column to IS_EQUAL with no values, so one instance can be reused between
 * queries, and toString reports only columns whose inherited value is set or whose operator tests
 * for null.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** Filter criteria for GwDocumentType: a comparison operator and a collection of parameter values per column. */
public class GwDocumentTypeFilterBean extends GwDocumentTypeBean {

	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores, so a column whose
	 * operator was never set compares by equality. Nothing here stops a setter from storing null,
	 * and a null operator makes toString throw a NullPointerException when it calls equals on it.
	 */
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRegeneratableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opImportableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerExportableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSellerExportableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opMappableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDisplayableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSchedulableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDemandYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVanExportableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDemandPeckingOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCustomerExportableUiYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierExportableUiYn = FilterBeanOp.IS_EQUAL;

	/**
	 * Parameter lists start empty and are ArrayLists, so values keep insertion order and
	 * duplicates are kept: adding 5 twice leaves two entries. The raw Collection type means the
	 * list itself enforces no element type; only the typed add overloads do.
	 */
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colDocumentTypeNmTcd = new ArrayList();
	protected Collection colDocumentTypeSn = new ArrayList();
	protected Collection colRegeneratableYn = new ArrayList();
	protected Collection colImportableYn = new ArrayList();
	protected Collection colBuyerExportableYn = new ArrayList();
	protected Collection colSellerExportableYn = new ArrayList();
	protected Collection colMappableYn = new ArrayList();
	protected Collection colDisplayableYn = new ArrayList();
	protected Collection colSchedulableYn = new ArrayList();
	protected Collection colDemandYn = new ArrayList();
	protected Collection colVanExportableYn = new ArrayList();
	protected Collection colDemandPeckingOrderNo = new ArrayList();
	protected Collection colCustomerExportableUiYn = new ArrayList();
	protected Collection colSupplierExportableUiYn = new ArrayList();

	/**
	 * Replaces the operator for this column outright and leaves the parameter list as it is, so
	 * changing the operator after adding values reuses those values with the new comparison.
	 */
	public void setOpGwDocumentTypeId(FilterBeanOp in) {
		opGwDocumentTypeId = in;
	}

	public FilterBeanOp getOpGwDocumentTypeId() {
		return opGwDocumentTypeId;
	}

	/**
	 * The only primitive overload in the class. The long is boxed into a new Long before storage,
	 * so addGwDocumentTypeId(7) and addGwDocumentTypeId(Long.valueOf(7)) leave equal elements in
	 * the list.
	 */
	public void addGwDocumentTypeId(long in) {
		colGwDocumentTypeId.add(new Long(in));
	}

	/**
	 * Stores the reference as given, null included, since ArrayList accepts null elements.
	 */
	public void addGwDocumentTypeId(Long in) {
		colGwDocumentTypeId.add(in);
	}

	/**
	 * Appends every element of the argument in its iteration order without checking element types.
	 * A null argument makes ArrayList.addAll throw a NullPointerException, and an empty one
	 * changes nothing.
	 */
	public void addGwDocumentTypeId(Collection in) {
		colGwDocumentTypeId.addAll(in);
	}

	/**
	 * Returns the field itself rather than a copy. A caller that adds to or clears the returned
	 * collection changes this filter's criteria directly, and later add calls show up in a
	 * collection obtained earlier.
	 */
	public Collection getGwDocumentTypeIdParams() {
		return colGwDocumentTypeId;
	}

	public void setOpCreateUserId(FilterBeanOp in) {
		opCreateUserId = in;
	}

	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	/**
	 * User id columns take boxed Long values only; unlike the id column there is no primitive
	 * overload, so a long argument is autoboxed by the compiler instead.
	 */
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp in) {
		opCreateTs = in;
	}

	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * Timestamp criteria are EzDate objects, added to the list by reference as ArrayList.add does.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}

	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp in) {
		opUpdateUserId = in;
	}

	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp in) {
		opUpdateTs = in;
	}

	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	public void setOpDocumentTypeNmTcd(FilterBeanOp in) {
		opDocumentTypeNmTcd = in;
	}

	public FilterBeanOp getOpDocumentTypeNmTcd() {
		return opDocumentTypeNmTcd;
	}

	public void addDocumentTypeNmTcd(Long in) {
		colDocumentTypeNmTcd.add(in);
	}

	public void addDocumentTypeNmTcd(Collection in) {
		colDocumentTypeNmTcd.addAll(in);
	}

	public Collection getDocumentTypeNmTcdParams() {
		return colDocumentTypeNmTcd;
	}

	public void setOpDocumentTypeSn(FilterBeanOp in) {
		opDocumentTypeSn = in;
	}

	public FilterBeanOp getOpDocumentTypeSn() {
		return opDocumentTypeSn;
	}

	/**
	 * DocumentTypeSn is the only String-valued column, and values are stored as given, with no
	 * trimming or case change here.
	 */
	public void addDocumentTypeSn(String in) {
		colDocumentTypeSn.add(in);
	}

	public void addDocumentTypeSn(Collection in) {
		colDocumentTypeSn.addAll(in);
	}

	public Collection getDocumentTypeSnParams() {
		return colDocumentTypeSn;
	}

	public void setOpRegeneratableYn(FilterBeanOp in) {
		opRegeneratableYn = in;
	}

	public FilterBeanOp getOpRegeneratableYn() {
		return opRegeneratableYn;
	}

	/**
	 * The Yn columns take Boolean values. Adding both Boolean.TRUE and Boolean.FALSE to the same
	 * column is allowed, and both are kept.
	 */
	public void addRegeneratableYn(Boolean in) {
		colRegeneratableYn.add(in);
	}

	public void addRegeneratableYn(Collection in) {
		colRegeneratableYn.addAll(in);
	}

	public Collection getRegeneratableYnParams() {
		return colRegeneratableYn;
	}

	public void setOpImportableYn(FilterBeanOp in) {
		opImportableYn = in;
	}

	public FilterBeanOp getOpImportableYn() {
		return opImportableYn;
	}

	public void addImportableYn(Boolean in) {
		colImportableYn.add(in);
	}

	public void addImportableYn(Collection in) {
		colImportableYn.addAll(in);
	}

	public Collection getImportableYnParams() {
		return colImportableYn;
	}

	public void setOpBuyerExportableYn(FilterBeanOp in) {
		opBuyerExportableYn = in;
	}

	public FilterBeanOp getOpBuyerExportableYn() {
		return opBuyerExportableYn;
	}

	public void addBuyerExportableYn(Boolean in) {
		colBuyerExportableYn.add(in);
	}

	public void addBuyerExportableYn(Collection in) {
		colBuyerExportableYn.addAll(in);
	}

	public Collection getBuyerExportableYnParams() {
		return colBuyerExportableYn;
	}

	public void setOpSellerExportableYn(FilterBeanOp in) {
		opSellerExportableYn = in;
	}

	public FilterBeanOp getOpSellerExportableYn() {
		return opSellerExportableYn;
	}

	public void addSellerExportableYn(Boolean in) {
		colSellerExportableYn.add(in);
	}

	public void addSellerExportableYn(Collection in) {
		colSellerExportableYn.addAll(in);
	}

	public Collection getSellerExportableYnParams() {
		return colSellerExportableYn;
	}

	public void setOpMappableYn(FilterBeanOp in) {
		opMappableYn = in;
	}

	public FilterBeanOp getOpMappableYn() {
		return opMappableYn;
	}

	public void addMappableYn(Boolean in) {
		colMappableYn.add(in);
	}

	public void addMappableYn(Collection in) {
		colMappableYn.addAll(in);
	}

	public Collection getMappableYnParams() {
		return colMappableYn;
	}

	public void setOpDisplayableYn(FilterBeanOp in) {
		opDisplayableYn = in;
	}

	public FilterBeanOp getOpDisplayableYn() {
		return opDisplayableYn;
	}

	public void addDisplayableYn(Boolean in) {
		colDisplayableYn.add(in);
	}

	public void addDisplayableYn(Collection in) {
		colDisplayableYn.addAll(in);
	}

	public Collection getDisplayableYnParams() {
		return colDisplayableYn;
	}

	public void setOpSchedulableYn(FilterBeanOp in) {
		opSchedulableYn = in;
	}

	public FilterBeanOp getOpSchedulableYn() {
		return opSchedulableYn;
	}

	public void addSchedulableYn(Boolean in) {
		colSchedulableYn.add(in);
	}

	public void addSchedulableYn(Collection in) {
		colSchedulableYn.addAll(in);
	}

	public Collection getSchedulableYnParams() {
		return colSchedulableYn;
	}

	public void setOpDemandYn(FilterBeanOp in) {
		opDemandYn = in;
	}

	public FilterBeanOp getOpDemandYn() {
		return opDemandYn;
	}

	public void addDemandYn(Boolean in) {
		colDemandYn.add(in);
	}

	public void addDemandYn(Collection in) {
		colDemandYn.addAll(in);
	}

	public Collection getDemandYnParams() {
		return colDemandYn;
	}

	public void setOpVanExportableYn(FilterBeanOp in) {
		opVanExportableYn = in;
	}

	public FilterBeanOp getOpVanExportableYn() {
		return opVanExportableYn;
	}

	public void addVanExportableYn(Boolean in) {
		colVanExportableYn.add(in);
	}

	public void addVanExportableYn(Collection in) {
		colVanExportableYn.addAll(in);
	}

	public Collection getVanExportableYnParams() {
		return colVanExportableYn;
	}

	public void setOpDemandPeckingOrderNo(FilterBeanOp in) {
		opDemandPeckingOrderNo = in;
	}

	public FilterBeanOp getOpDemandPeckingOrderNo() {
		return opDemandPeckingOrderNo;
	}

	/**
	 * Like the user id and DocumentTypeNmTcd columns, DemandPeckingOrderNo takes Long values.
	 */
	public void addDemandPeckingOrderNo(Long in) {
		colDemandPeckingOrderNo.add(in);
	}

	public void addDemandPeckingOrderNo(Collection in) {
		colDemandPeckingOrderNo.addAll(in);
	}

	public Collection getDemandPeckingOrderNoParams() {
		return colDemandPeckingOrderNo;
	}

	public void setOpCustomerExportableUiYn(FilterBeanOp in) {
		opCustomerExportableUiYn = in;
	}

	public FilterBeanOp getOpCustomerExportableUiYn() {
		return opCustomerExportableUiYn;
	}

	public void addCustomerExportableUiYn(Boolean in) {
		colCustomerExportableUiYn.add(in);
	}

	public void addCustomerExportableUiYn(Collection in) {
		colCustomerExportableUiYn.addAll(in);
	}

	public Collection getCustomerExportableUiYnParams() {
		return colCustomerExportableUiYn;
	}

	public void setOpSupplierExportableUiYn(FilterBeanOp in) {
		opSupplierExportableUiYn = in;
	}

	public FilterBeanOp getOpSupplierExportableUiYn() {
		return opSupplierExportableUiYn;
	}

	public void addSupplierExportableUiYn(Boolean in) {
		colSupplierExportableUiYn.add(in);
	}

	public void addSupplierExportableUiYn(Collection in) {
		colSupplierExportableUiYn.addAll(in);
	}

	public Collection getSupplierExportableUiYnParams() {
		return colSupplierExportableUiYn;
	}

	/**
	 * Clears criteria column by column, setting each operator back to IS_EQUAL and emptying each
	 * parameter list in place with clear. Collections returned earlier by the Params getters are
	 * therefore emptied too rather than replaced. Values held in the inherited bean fields are not
	 * touched, so toString can still list columns after a reset.
	 */
	public void resetOps() {
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
		colDocumentTypeNmTcd.clear();
		opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
		colDocumentTypeSn.clear();
		opRegeneratableYn = FilterBeanOp.IS_EQUAL;
		colRegeneratableYn.clear();
		opImportableYn = FilterBeanOp.IS_EQUAL;
		colImportableYn.clear();
		opBuyerExportableYn = FilterBeanOp.IS_EQUAL;
		colBuyerExportableYn.clear();
		opSellerExportableYn = FilterBeanOp.IS_EQUAL;
		colSellerExportableYn.clear();
		opMappableYn = FilterBeanOp.IS_EQUAL;
		colMappableYn.clear();
		opDisplayableYn = FilterBeanOp.IS_EQUAL;
		colDisplayableYn.clear();
		opSchedulableYn = FilterBeanOp.IS_EQUAL;
		colSchedulableYn.clear();
		opDemandYn = FilterBeanOp.IS_EQUAL;
		colDemandYn.clear();
		opVanExportableYn = FilterBeanOp.IS_EQUAL;
		colVanExportableYn.clear();
		opDemandPeckingOrderNo = FilterBeanOp.IS_EQUAL;
		colDemandPeckingOrderNo.clear();
		opCustomerExportableUiYn = FilterBeanOp.IS_EQUAL;
		colCustomerExportableUiYn.clear();
		opSupplierExportableUiYn = FilterBeanOp.IS_EQUAL;
		colSupplierExportableUiYn.clear();
	}

	/**
	 * Builds a one-line description starting with the fixed prefix. For each column in declaration
	 * order it prints the inherited bean value, fetched through its getter, and the operator name
	 * from getOpName. The parameter lists are never printed. A column is skipped when its value is
	 * unset and its operator is not a null test.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("GwDocumentType filter:");

		// The id is compared with -1 rather than null, so -1 counts as unset here, while every
		// other column treats null as unset. An id of -1 with the IS_NULL operator is still
		// printed, because null tests need no value. With IS_EQUAL and id -1 the entry is left
		// out.
		if(GwDocumentTypeId != -1 || (opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("GwDocumentTypeId=[");
			sb.append(getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}

		// From here on each column counts as set when its inherited value is non-null. For
		// example, if CreateUserId is set and its getter yields 42 under the default operator, the
		// entry is CreateUserId=[42];op=[ followed by the name getOpName returns for IS_EQUAL and
		// then "], ".
		if(CreateUserId != null || (opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}

		if(CreateTs != null || (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}

		if(UpdateUserId != null || (opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}

		if(UpdateTs != null || (opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}

		if(DocumentTypeNmTcd != null || (opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL) || opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("DocumentTypeNmTcd=[");
			sb.append(getDocumentTypeNmTcd());
			sb.append("];op=[");
			sb.append(opDocumentTypeNmTcd.getOpName());
			sb.append("], ");
		}

		if(DocumentTypeSn != null || (opDocumentTypeSn.equals(FilterBeanOp.IS_NULL) || opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("DocumentTypeSn=[");
			sb.append(getDocumentTypeSn());
			sb.append("];op=[");
			sb.append(opDocumentTypeSn.getOpName());
			sb.append("], ");
		}

		// Boolean columns follow the same rule, so a Yn column holding Boolean.FALSE is still
		// printed. Only null skips it, and only when the operator is not a null test.
		if(RegeneratableYn != null || (opRegeneratableYn.equals(FilterBeanOp.IS_NULL) || opRegeneratableYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("RegeneratableYn=[");
			sb.append(getRegeneratableYn());
			sb.append("];op=[");
			sb.append(opRegeneratableYn.getOpName());
			sb.append("], ");
		}

		if(ImportableYn != null || (opImportableYn.equals(FilterBeanOp.IS_NULL) || opImportableYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("ImportableYn=[");
			sb.append(getImportableYn());
			sb.append("];op=[");
			sb.append(opImportableYn.getOpName());
			sb.append("], ");
		}

		if(BuyerExportableYn != null || (opBuyerExportableYn.equals(FilterBeanOp.IS_NULL) || opBuyerExportableYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("BuyerExportableYn=[");
			sb.append(getBuyerExportableYn());
			sb.append("];op=[");
			sb.append(opBuyerExportableYn.getOpName());
			sb.append("], ");
		}

		if(SellerExportableYn != null || (opSellerExportableYn.equals(FilterBeanOp.IS_NULL) || opSellerExportableYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("SellerExportableYn=[");
			sb.append(getSellerExportableYn());
			sb.append("];op=[");
			sb.append(opSellerExportableYn.getOpName());
			sb.append("], ");
		}

		if(MappableYn != null || (opMappableYn.equals(FilterBeanOp.IS_NULL) || opMappableYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("MappableYn=[");
			sb.append(getMappableYn());
			sb.append("];op=[");
			sb.append(opMappableYn.getOpName());
			sb.append("], ");
		}

		if(DisplayableYn != null || (opDisplayableYn.equals(FilterBeanOp.IS_NULL) || opDisplayableYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("DisplayableYn=[");
			sb.append(getDisplayableYn());
			sb.append("];op=[");
			sb.append(opDisplayableYn.getOpName());
			sb.append("], ");
		}

		if(SchedulableYn != null || (opSchedulableYn.equals(FilterBeanOp.IS_NULL) || opSchedulableYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("SchedulableYn=[");
			sb.append(getSchedulableYn());
			sb.append("];op=[");
			sb.append(opSchedulableYn.getOpName());
			sb.append("], ");
		}

		if(DemandYn != null || (opDemandYn.equals(FilterBeanOp.IS_NULL) || opDemandYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("DemandYn=[");
			sb.append(getDemandYn());
			sb.append("];op=[");
			sb.append(opDemandYn.getOpName());
			sb.append("], ");
		}

		if(VanExportableYn != null || (opVanExportableYn.equals(FilterBeanOp.IS_NULL) || opVanExportableYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("VanExportableYn=[");
			sb.append(getVanExportableYn());
			sb.append("];op=[");
			sb.append(opVanExportableYn.getOpName());
			sb.append("], ");
		}

		// A DemandPeckingOrderNo of 0 is still printed, since only null marks this column as
		// unset, unlike the id column, where -1 is the unset marker.
		if(DemandPeckingOrderNo != null || (opDemandPeckingOrderNo.equals(FilterBeanOp.IS_NULL) || opDemandPeckingOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("DemandPeckingOrderNo=[");
			sb.append(getDemandPeckingOrderNo());
			sb.append("];op=[");
			sb.append(opDemandPeckingOrderNo.getOpName());
			sb.append("], ");
		}

		if(CustomerExportableUiYn != null || (opCustomerExportableUiYn.equals(FilterBeanOp.IS_NULL) || opCustomerExportableUiYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("CustomerExportableUiYn=[");
			sb.append(getCustomerExportableUiYn());
			sb.append("];op=[");
			sb.append(opCustomerExportableUiYn.getOpName());
			sb.append("], ");
		}

		if(SupplierExportableUiYn != null || (opSupplierExportableUiYn.equals(FilterBeanOp.IS_NULL) || opSupplierExportableUiYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
			sb.append("SupplierExportableUiYn=[");
			sb.append(getSupplierExportableUiYn());
			sb.append("];op=[");
			sb.append(opSupplierExportableUiYn.getOpName());
			sb.append("], ");
		}

		// Every entry ends with a comma and a space, so the period follows the last one directly,
		// giving text ending in ", .". With no entries the result is the prefix plus the period,
		// "GwDocumentType filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the inherited equals without looking at operators or parameter lists, so this
	 * class adds no comparison of filter criteria of its own.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates as equals does, keeping the two consistent. Operators and parameter lists do not
	 * feed into the hash here.
	 */
	public int hashCode() {
		return super.hashCode();
	}


}
