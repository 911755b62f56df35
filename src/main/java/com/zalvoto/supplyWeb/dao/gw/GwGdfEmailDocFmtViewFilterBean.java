/*
 * Collects search criteria for rows of the email document format view. For each column it keeps a
 * comparison operator, starting at IS_EQUAL, and a growable list of extra values, alongside the
 * single value per column held in the inherited view bean. Callers set operators with the setOp
 * methods, append values with the add overloads, and read them back through the getOp and Params
 * accessors; the Params accessors hand out the live lists. resetOps returns every operator to
 * IS_EQUAL and empties every list but leaves the inherited single values alone. toString reports
 * only inherited values and operators, and equality is the superclass's.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Subclass of the view bean, so an instance carries both the inherited single values, which
 * toString reports, and the per-column operators and value lists declared below. The two are
 * independent and nothing here keeps them in step.
 */
public class GwGdfEmailDocFmtViewFilterBean extends GwGdfEmailDocFmtViewBean {
	/**
	 * One operator per column, each starting at IS_EQUAL. A null stored in any of these makes
	 * toString throw NullPointerException for that column whatever its inherited value: a null
	 * value leads to the equals call on the operator, and a non-null value leads to getOpName.
	 */
	protected FilterBeanOp opEzContactInfoId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwEmailDocFmtId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocFmtId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwFileFmtId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactInfoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGedfAutoNotifyYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGedfAttachmentYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGedfNotifySuccessStatusYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGedfNotifyFailureStatusYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGedfNotificationEffectDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGdtDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGdtDocumentTypeSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGdtRegeneratableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGdtImportableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGdtBuyerExportableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGdtSellerExportableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGdtMappableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGdtDisplayableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGdtSchedulableYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDemandYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGffFileFormatCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGffFileFormatNmTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * Extra values per column, each a fresh ArrayList owned by this instance. The lists keep
	 * insertion order and duplicates, and accept null elements. They are raw, so nothing checks
	 * element types.
	 */
	protected Collection colEzContactInfoId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colGwEmailDocFmtId = new ArrayList();
	protected Collection colGwDocFmtId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colGwFileFmtId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colContactInfoTx = new ArrayList();
	protected Collection colGedfAutoNotifyYn = new ArrayList();
	protected Collection colGedfAttachmentYn = new ArrayList();
	protected Collection colGedfNotifySuccessStatusYn = new ArrayList();
	protected Collection colGedfNotifyFailureStatusYn = new ArrayList();
	protected Collection colGedfNotificationEffectDate = new ArrayList();
	protected Collection colGdtDocumentTypeNmTcd = new ArrayList();
	protected Collection colGdtDocumentTypeSn = new ArrayList();
	protected Collection colGdtRegeneratableYn = new ArrayList();
	protected Collection colGdtImportableYn = new ArrayList();
	protected Collection colGdtBuyerExportableYn = new ArrayList();
	protected Collection colGdtSellerExportableYn = new ArrayList();
	protected Collection colGdtMappableYn = new ArrayList();
	protected Collection colGdtDisplayableYn = new ArrayList();
	protected Collection colGdtSchedulableYn = new ArrayList();
	protected Collection colDemandYn = new ArrayList();
	protected Collection colGffFileFormatCd = new ArrayList();
	protected Collection colGffFileFormatNmTcd = new ArrayList();

	/**
	 * All operators and lists are already set by the field initializers, so a new instance has
	 * every operator at IS_EQUAL and every list empty.
	 */
	public GwGdfEmailDocFmtViewFilterBean() {
	}

	/**
	 * Stores the operator as given, with no check that it suits the number of values in
	 * colEzContactInfoId.
	 */
	public void setOpEzContactInfoId( FilterBeanOp in ) {
		opEzContactInfoId = in;
	}

	/**
	 * Returns IS_EQUAL until setOpEzContactInfoId is called, and again after resetOps.
	 */
	public FilterBeanOp getOpEzContactInfoId() {
		return opEzContactInfoId;
	}

	/**
	 * Appends one id, duplicates and null included. Passing a bare null literal to
	 * addEzContactInfoId does not compile, because both overloads accept it and neither is more
	 * specific, so a cast is needed.
	 */
	public void addEzContactInfoId( Long in ) {
		colEzContactInfoId.add( in );
	}

	/**
	 * Appends the argument's elements in its iteration order, and an empty argument leaves the
	 * list unchanged. A null argument makes ArrayList.addAll throw NullPointerException. The
	 * elements are not checked against the Long type the single add takes.
	 */
	public void addEzContactInfoId( Collection in ) {
		colEzContactInfoId.addAll( in );
	}

	/**
	 * Returns the live list rather than a copy, so anything the caller adds or removes changes
	 * this filter. A later resetOps also empties a list the caller still holds.
	 */
	public Collection getEzContactInfoIdParams() {
		return colEzContactInfoId;
	}

	/**
	 * Each further column repeats the same five members: setter and getter for its operator, a
	 * single-value add, a bulk add and the live list accessor. Only the value type of the single
	 * add differs by column.
	 */
	public void setOpEzUserContactId( FilterBeanOp in ) {
		opEzUserContactId = in;
	}

	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}

	/**
	 * Calling addEzUserContactId(7L) twice leaves the list as [7, 7], since nothing removes
	 * duplicates.
	 */
	public void addEzUserContactId( Long in ) {
		colEzUserContactId.add( in );
	}

	/**
	 * Adding [3, 4] after a single add of 7 gives [7, 3, 4], because addAll appends after the
	 * existing entries.
	 */
	public void addEzUserContactId( Collection in ) {
		colEzUserContactId.addAll( in );
	}

	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}

	/**
	 * Replacing the operator leaves values already in colGwEmailDocFmtId untouched. Only one
	 * operator is stored per column, not one per value.
	 */
	public void setOpGwEmailDocFmtId( FilterBeanOp in ) {
		opGwEmailDocFmtId = in;
	}

	public FilterBeanOp getOpGwEmailDocFmtId() {
		return opGwEmailDocFmtId;
	}

	/**
	 * Single ids and bulk collections go into the same list, so a filter can mix values supplied
	 * through both overloads.
	 */
	public void addGwEmailDocFmtId( Long in ) {
		colGwEmailDocFmtId.add( in );
	}

	public void addGwEmailDocFmtId( Collection in ) {
		colGwEmailDocFmtId.addAll( in );
	}

	public Collection getGwEmailDocFmtIdParams() {
		return colGwEmailDocFmtId;
	}

	public void setOpGwDocFmtId( FilterBeanOp in ) {
		opGwDocFmtId = in;
	}

	public FilterBeanOp getOpGwDocFmtId() {
		return opGwDocFmtId;
	}

	public void addGwDocFmtId( Long in ) {
		colGwDocFmtId.add( in );
	}

	public void addGwDocFmtId( Collection in ) {
		colGwDocFmtId.addAll( in );
	}

	/**
	 * Returns the same list object on every call, so two callers holding it share it.
	 */
	public Collection getGwDocFmtIdParams() {
		return colGwDocFmtId;
	}

	public void setOpGwDocumentTypeId( FilterBeanOp in ) {
		opGwDocumentTypeId = in;
	}

	public FilterBeanOp getOpGwDocumentTypeId() {
		return opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId( Long in ) {
		colGwDocumentTypeId.add( in );
	}

	public void addGwDocumentTypeId( Collection in ) {
		colGwDocumentTypeId.addAll( in );
	}

	public Collection getGwDocumentTypeIdParams() {
		return colGwDocumentTypeId;
	}

	public void setOpGwFileFmtId( FilterBeanOp in ) {
		opGwFileFmtId = in;
	}

	public FilterBeanOp getOpGwFileFmtId() {
		return opGwFileFmtId;
	}

	public void addGwFileFmtId( Long in ) {
		colGwFileFmtId.add( in );
	}

	public void addGwFileFmtId( Collection in ) {
		colGwFileFmtId.addAll( in );
	}

	public Collection getGwFileFmtIdParams() {
		return colGwFileFmtId;
	}

	/**
	 * Setting this operator does not touch colEzBuyerId. Changing the operator and adding values
	 * are separate steps and can come in either order.
	 */
	public void setOpEzBuyerId( FilterBeanOp in ) {
		opEzBuyerId = in;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	public void addEzBuyerId( Long in ) {
		colEzBuyerId.add( in );
	}

	public void addEzBuyerId( Collection in ) {
		colEzBuyerId.addAll( in );
	}

	/**
	 * The list stays empty until an add call, so a caller can check isEmpty on it to see whether
	 * any buyer id was supplied.
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	public void setOpEzSupplierId( FilterBeanOp in ) {
		opEzSupplierId = in;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	public void addEzSupplierId( Long in ) {
		colEzSupplierId.add( in );
	}

	public void addEzSupplierId( Collection in ) {
		colEzSupplierId.addAll( in );
	}

	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	public void setOpContactInfoTx( FilterBeanOp in ) {
		opContactInfoTx = in;
	}

	public FilterBeanOp getOpContactInfoTx() {
		return opContactInfoTx;
	}

	/**
	 * ContactInfoTx values are Strings stored exactly as given. An empty string is kept as its own
	 * entry, and no trimming or case folding happens here.
	 */
	public void addContactInfoTx( String in ) {
		colContactInfoTx.add( in );
	}

	public void addContactInfoTx( Collection in ) {
		colContactInfoTx.addAll( in );
	}

	public Collection getContactInfoTxParams() {
		return colContactInfoTx;
	}

	public void setOpGedfAutoNotifyYn( FilterBeanOp in ) {
		opGedfAutoNotifyYn = in;
	}

	public FilterBeanOp getOpGedfAutoNotifyYn() {
		return opGedfAutoNotifyYn;
	}

	/**
	 * Flag columns take Boolean values, and one list can hold TRUE, FALSE and null together. For
	 * example, two single adds of TRUE and FALSE give [TRUE, FALSE].
	 */
	public void addGedfAutoNotifyYn( Boolean in ) {
		colGedfAutoNotifyYn.add( in );
	}

	public void addGedfAutoNotifyYn( Collection in ) {
		colGedfAutoNotifyYn.addAll( in );
	}

	public Collection getGedfAutoNotifyYnParams() {
		return colGedfAutoNotifyYn;
	}

	public void setOpGedfAttachmentYn( FilterBeanOp in ) {
		opGedfAttachmentYn = in;
	}

	public FilterBeanOp getOpGedfAttachmentYn() {
		return opGedfAttachmentYn;
	}

	/**
	 * The bulk add copies the argument's element references into this list. Later changes to the
	 * argument collection itself do not reach this list.
	 */
	public void addGedfAttachmentYn( Boolean in ) {
		colGedfAttachmentYn.add( in );
	}

	public void addGedfAttachmentYn( Collection in ) {
		colGedfAttachmentYn.addAll( in );
	}

	public Collection getGedfAttachmentYnParams() {
		return colGedfAttachmentYn;
	}

	public void setOpGedfNotifySuccessStatusYn( FilterBeanOp in ) {
		opGedfNotifySuccessStatusYn = in;
	}

	public FilterBeanOp getOpGedfNotifySuccessStatusYn() {
		return opGedfNotifySuccessStatusYn;
	}

	public void addGedfNotifySuccessStatusYn( Boolean in ) {
		colGedfNotifySuccessStatusYn.add( in );
	}

	public void addGedfNotifySuccessStatusYn( Collection in ) {
		colGedfNotifySuccessStatusYn.addAll( in );
	}

	public Collection getGedfNotifySuccessStatusYnParams() {
		return colGedfNotifySuccessStatusYn;
	}

	public void setOpGedfNotifyFailureStatusYn( FilterBeanOp in ) {
		opGedfNotifyFailureStatusYn = in;
	}

	public FilterBeanOp getOpGedfNotifyFailureStatusYn() {
		return opGedfNotifyFailureStatusYn;
	}

	public void addGedfNotifyFailureStatusYn( Boolean in ) {
		colGedfNotifyFailureStatusYn.add( in );
	}

	public void addGedfNotifyFailureStatusYn( Collection in ) {
		colGedfNotifyFailureStatusYn.addAll( in );
	}

	public Collection getGedfNotifyFailureStatusYnParams() {
		return colGedfNotifyFailureStatusYn;
	}

	public void setOpGedfNotificationEffectDate( FilterBeanOp in ) {
		opGedfNotificationEffectDate = in;
	}

	public FilterBeanOp getOpGedfNotificationEffectDate() {
		return opGedfNotificationEffectDate;
	}

	/**
	 * Date values are EzDate objects that ArrayList stores by reference, not copies. A date object
	 * changed after adding is changed in this filter too.
	 */
	public void addGedfNotificationEffectDate( EzDate in ) {
		colGedfNotificationEffectDate.add( in );
	}

	public void addGedfNotificationEffectDate( Collection in ) {
		colGedfNotificationEffectDate.addAll( in );
	}

	public Collection getGedfNotificationEffectDateParams() {
		return colGedfNotificationEffectDate;
	}

	public void setOpGdtDocumentTypeNmTcd( FilterBeanOp in ) {
		opGdtDocumentTypeNmTcd = in;
	}

	public FilterBeanOp getOpGdtDocumentTypeNmTcd() {
		return opGdtDocumentTypeNmTcd;
	}

	/**
	 * This column's values are Long, unlike the String-valued column that follows.
	 */
	public void addGdtDocumentTypeNmTcd( Long in ) {
		colGdtDocumentTypeNmTcd.add( in );
	}

	public void addGdtDocumentTypeNmTcd( Collection in ) {
		colGdtDocumentTypeNmTcd.addAll( in );
	}

	public Collection getGdtDocumentTypeNmTcdParams() {
		return colGdtDocumentTypeNmTcd;
	}

	public void setOpGdtDocumentTypeSn( FilterBeanOp in ) {
		opGdtDocumentTypeSn = in;
	}

	public FilterBeanOp getOpGdtDocumentTypeSn() {
		return opGdtDocumentTypeSn;
	}

	/**
	 * Unlike the NmTcd column above, which takes Long, this column's single add takes a String.
	 */
	public void addGdtDocumentTypeSn( String in ) {
		colGdtDocumentTypeSn.add( in );
	}

	public void addGdtDocumentTypeSn( Collection in ) {
		colGdtDocumentTypeSn.addAll( in );
	}

	public Collection getGdtDocumentTypeSnParams() {
		return colGdtDocumentTypeSn;
	}

	public void setOpGdtRegeneratableYn( FilterBeanOp in ) {
		opGdtRegeneratableYn = in;
	}

	public FilterBeanOp getOpGdtRegeneratableYn() {
		return opGdtRegeneratableYn;
	}

	public void addGdtRegeneratableYn( Boolean in ) {
		colGdtRegeneratableYn.add( in );
	}

	public void addGdtRegeneratableYn( Collection in ) {
		colGdtRegeneratableYn.addAll( in );
	}

	public Collection getGdtRegeneratableYnParams() {
		return colGdtRegeneratableYn;
	}

	public void setOpGdtImportableYn( FilterBeanOp in ) {
		opGdtImportableYn = in;
	}

	public FilterBeanOp getOpGdtImportableYn() {
		return opGdtImportableYn;
	}

	public void addGdtImportableYn( Boolean in ) {
		colGdtImportableYn.add( in );
	}

	public void addGdtImportableYn( Collection in ) {
		colGdtImportableYn.addAll( in );
	}

	public Collection getGdtImportableYnParams() {
		return colGdtImportableYn;
	}

	public void setOpGdtBuyerExportableYn( FilterBeanOp in ) {
		opGdtBuyerExportableYn = in;
	}

	public FilterBeanOp getOpGdtBuyerExportableYn() {
		return opGdtBuyerExportableYn;
	}

	public void addGdtBuyerExportableYn( Boolean in ) {
		colGdtBuyerExportableYn.add( in );
	}

	public void addGdtBuyerExportableYn( Collection in ) {
		colGdtBuyerExportableYn.addAll( in );
	}

	public Collection getGdtBuyerExportableYnParams() {
		return colGdtBuyerExportableYn;
	}

	public void setOpGdtSellerExportableYn( FilterBeanOp in ) {
		opGdtSellerExportableYn = in;
	}

	public FilterBeanOp getOpGdtSellerExportableYn() {
		return opGdtSellerExportableYn;
	}

	public void addGdtSellerExportableYn( Boolean in ) {
		colGdtSellerExportableYn.add( in );
	}

	public void addGdtSellerExportableYn( Collection in ) {
		colGdtSellerExportableYn.addAll( in );
	}

	public Collection getGdtSellerExportableYnParams() {
		return colGdtSellerExportableYn;
	}

	public void setOpGdtMappableYn( FilterBeanOp in ) {
		opGdtMappableYn = in;
	}

	public FilterBeanOp getOpGdtMappableYn() {
		return opGdtMappableYn;
	}

	public void addGdtMappableYn( Boolean in ) {
		colGdtMappableYn.add( in );
	}

	public void addGdtMappableYn( Collection in ) {
		colGdtMappableYn.addAll( in );
	}

	public Collection getGdtMappableYnParams() {
		return colGdtMappableYn;
	}

	public void setOpGdtDisplayableYn( FilterBeanOp in ) {
		opGdtDisplayableYn = in;
	}

	public FilterBeanOp getOpGdtDisplayableYn() {
		return opGdtDisplayableYn;
	}

	public void addGdtDisplayableYn( Boolean in ) {
		colGdtDisplayableYn.add( in );
	}

	public void addGdtDisplayableYn( Collection in ) {
		colGdtDisplayableYn.addAll( in );
	}

	public Collection getGdtDisplayableYnParams() {
		return colGdtDisplayableYn;
	}

	public void setOpGdtSchedulableYn( FilterBeanOp in ) {
		opGdtSchedulableYn = in;
	}

	public FilterBeanOp getOpGdtSchedulableYn() {
		return opGdtSchedulableYn;
	}

	public void addGdtSchedulableYn( Boolean in ) {
		colGdtSchedulableYn.add( in );
	}

	public void addGdtSchedulableYn( Collection in ) {
		colGdtSchedulableYn.addAll( in );
	}

	public Collection getGdtSchedulableYnParams() {
		return colGdtSchedulableYn;
	}

	/**
	 * DemandYn has no Gdt or Gedf prefix but follows the same Boolean flag pattern.
	 */
	public void setOpDemandYn( FilterBeanOp in ) {
		opDemandYn = in;
	}

	public FilterBeanOp getOpDemandYn() {
		return opDemandYn;
	}

	public void addDemandYn( Boolean in ) {
		colDemandYn.add( in );
	}

	public void addDemandYn( Collection in ) {
		colDemandYn.addAll( in );
	}

	public Collection getDemandYnParams() {
		return colDemandYn;
	}

	public void setOpGffFileFormatCd( FilterBeanOp in ) {
		opGffFileFormatCd = in;
	}

	public FilterBeanOp getOpGffFileFormatCd() {
		return opGffFileFormatCd;
	}

	/**
	 * File format code values are Strings, while the next column takes Long, so pick the overload
	 * that matches the column.
	 */
	public void addGffFileFormatCd( String in ) {
		colGffFileFormatCd.add( in );
	}

	public void addGffFileFormatCd( Collection in ) {
		colGffFileFormatCd.addAll( in );
	}

	public Collection getGffFileFormatCdParams() {
		return colGffFileFormatCd;
	}

	public void setOpGffFileFormatNmTcd( FilterBeanOp in ) {
		opGffFileFormatNmTcd = in;
	}

	public FilterBeanOp getOpGffFileFormatNmTcd() {
		return opGffFileFormatNmTcd;
	}

	public void addGffFileFormatNmTcd( Long in ) {
		colGffFileFormatNmTcd.add( in );
	}

	public void addGffFileFormatNmTcd( Collection in ) {
		colGffFileFormatNmTcd.addAll( in );
	}

	/**
	 * Like every accessor of this kind, it hands out the internal list, and resetOps clears that
	 * same object.
	 */
	public Collection getGffFileFormatNmTcdParams() {
		return colGffFileFormatNmTcd;
	}

	/**
	 * Restores each of the twenty-six columns to its starting state, with the operator back to
	 * IS_EQUAL and the list cleared, even though the name mentions only operators. Inherited
	 * single values are not touched, so toString can still list columns after a reset. Lists are
	 * cleared in place, so lists returned earlier by the Params accessors become empty too.
	 */
	public void resetOps() {
		// Pairs run in field declaration order. A new column needs both of its lines here, or its
		// state will survive a reset.
		opEzContactInfoId = FilterBeanOp.IS_EQUAL;
		colEzContactInfoId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opGwEmailDocFmtId = FilterBeanOp.IS_EQUAL;
		colGwEmailDocFmtId.clear();
		opGwDocFmtId = FilterBeanOp.IS_EQUAL;
		colGwDocFmtId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opGwFileFmtId = FilterBeanOp.IS_EQUAL;
		colGwFileFmtId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opContactInfoTx = FilterBeanOp.IS_EQUAL;
		colContactInfoTx.clear();
		opGedfAutoNotifyYn = FilterBeanOp.IS_EQUAL;
		colGedfAutoNotifyYn.clear();
		opGedfAttachmentYn = FilterBeanOp.IS_EQUAL;
		colGedfAttachmentYn.clear();
		opGedfNotifySuccessStatusYn = FilterBeanOp.IS_EQUAL;
		colGedfNotifySuccessStatusYn.clear();
		opGedfNotifyFailureStatusYn = FilterBeanOp.IS_EQUAL;
		colGedfNotifyFailureStatusYn.clear();
		opGedfNotificationEffectDate = FilterBeanOp.IS_EQUAL;
		colGedfNotificationEffectDate.clear();
		opGdtDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
		colGdtDocumentTypeNmTcd.clear();
		opGdtDocumentTypeSn = FilterBeanOp.IS_EQUAL;
		colGdtDocumentTypeSn.clear();
		opGdtRegeneratableYn = FilterBeanOp.IS_EQUAL;
		colGdtRegeneratableYn.clear();
		opGdtImportableYn = FilterBeanOp.IS_EQUAL;
		colGdtImportableYn.clear();
		opGdtBuyerExportableYn = FilterBeanOp.IS_EQUAL;
		colGdtBuyerExportableYn.clear();
		opGdtSellerExportableYn = FilterBeanOp.IS_EQUAL;
		colGdtSellerExportableYn.clear();
		opGdtMappableYn = FilterBeanOp.IS_EQUAL;
		colGdtMappableYn.clear();
		opGdtDisplayableYn = FilterBeanOp.IS_EQUAL;
		colGdtDisplayableYn.clear();
		opGdtSchedulableYn = FilterBeanOp.IS_EQUAL;
		colGdtSchedulableYn.clear();
		opDemandYn = FilterBeanOp.IS_EQUAL;
		colDemandYn.clear();
		opGffFileFormatCd = FilterBeanOp.IS_EQUAL;
		colGffFileFormatCd.clear();
		opGffFileFormatNmTcd = FilterBeanOp.IS_EQUAL;
		colGffFileFormatNmTcd.clear();
	}

	/**
	 * Builds a one-line description from the inherited single values and the operators. The value
	 * lists declared in this class are never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer( "GwGdfEmailDocFmtView filter:" );
		// A column appears when its inherited value is non-null, or when its operator is IS_NULL
		// or IS_NOT_NULL, which need no value. With only EzBuyerId set to 5 under the default
		// operator, the result is the header, then EzBuyerId=[5];op=[, the operator's getOpName
		// text, then ], and a final period.
		if ( EzContactInfoId != null || opEzContactInfoId.equals( FilterBeanOp.IS_NULL ) || opEzContactInfoId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzContactInfoId=[" ).append( getEzContactInfoId() ).append( "];op=[" ).append( opEzContactInfoId.getOpName() ).append( "], " );
		}
		if ( EzUserContactId != null || opEzUserContactId.equals( FilterBeanOp.IS_NULL ) || opEzUserContactId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzUserContactId=[" ).append( getEzUserContactId() ).append( "];op=[" ).append( opEzUserContactId.getOpName() ).append( "], " );
		}
		if ( GwEmailDocFmtId != null || opGwEmailDocFmtId.equals( FilterBeanOp.IS_NULL ) || opGwEmailDocFmtId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GwEmailDocFmtId=[" ).append( getGwEmailDocFmtId() ).append( "];op=[" ).append( opGwEmailDocFmtId.getOpName() ).append( "], " );
		}
		if ( GwDocFmtId != null || opGwDocFmtId.equals( FilterBeanOp.IS_NULL ) || opGwDocFmtId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GwDocFmtId=[" ).append( getGwDocFmtId() ).append( "];op=[" ).append( opGwDocFmtId.getOpName() ).append( "], " );
		}
		if ( GwDocumentTypeId != null || opGwDocumentTypeId.equals( FilterBeanOp.IS_NULL ) || opGwDocumentTypeId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GwDocumentTypeId=[" ).append( getGwDocumentTypeId() ).append( "];op=[" ).append( opGwDocumentTypeId.getOpName() ).append( "], " );
		}
		if ( GwFileFmtId != null || opGwFileFmtId.equals( FilterBeanOp.IS_NULL ) || opGwFileFmtId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GwFileFmtId=[" ).append( getGwFileFmtId() ).append( "];op=[" ).append( opGwFileFmtId.getOpName() ).append( "], " );
		}
		if ( EzBuyerId != null || opEzBuyerId.equals( FilterBeanOp.IS_NULL ) || opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzBuyerId=[" ).append( getEzBuyerId() ).append( "];op=[" ).append( opEzBuyerId.getOpName() ).append( "], " );
		}
		if ( EzSupplierId != null || opEzSupplierId.equals( FilterBeanOp.IS_NULL ) || opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzSupplierId=[" ).append( getEzSupplierId() ).append( "];op=[" ).append( opEzSupplierId.getOpName() ).append( "], " );
		}
		// The text is printed as its getter returns it. Commas or brackets inside it are not
		// escaped, so they can blur the boundaries between entries.
		if ( ContactInfoTx != null || opContactInfoTx.equals( FilterBeanOp.IS_NULL ) || opContactInfoTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "ContactInfoTx=[" ).append( getContactInfoTx() ).append( "];op=[" ).append( opContactInfoTx.getOpName() ).append( "], " );
		}
		if ( GedfAutoNotifyYn != null || opGedfAutoNotifyYn.equals( FilterBeanOp.IS_NULL ) || opGedfAutoNotifyYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GedfAutoNotifyYn=[" ).append( getGedfAutoNotifyYn() ).append( "];op=[" ).append( opGedfAutoNotifyYn.getOpName() ).append( "], " );
		}
		if ( GedfAttachmentYn != null || opGedfAttachmentYn.equals( FilterBeanOp.IS_NULL ) || opGedfAttachmentYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GedfAttachmentYn=[" ).append( getGedfAttachmentYn() ).append( "];op=[" ).append( opGedfAttachmentYn.getOpName() ).append( "], " );
		}
		if ( GedfNotifySuccessStatusYn != null || opGedfNotifySuccessStatusYn.equals( FilterBeanOp.IS_NULL ) || opGedfNotifySuccessStatusYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GedfNotifySuccessStatusYn=[" ).append( getGedfNotifySuccessStatusYn() ).append( "];op=[" ).append( opGedfNotifySuccessStatusYn.getOpName() ).append( "], " );
		}
		if ( GedfNotifyFailureStatusYn != null || opGedfNotifyFailureStatusYn.equals( FilterBeanOp.IS_NULL ) || opGedfNotifyFailureStatusYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GedfNotifyFailureStatusYn=[" ).append( getGedfNotifyFailureStatusYn() ).append( "];op=[" ).append( opGedfNotifyFailureStatusYn.getOpName() ).append( "], " );
		}
		// StringBuffer.append(Object) prints the date through the object's own toString, or the
		// word null when the getter returns null.
		if ( GedfNotificationEffectDate != null || opGedfNotificationEffectDate.equals( FilterBeanOp.IS_NULL ) || opGedfNotificationEffectDate.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GedfNotificationEffectDate=[" ).append( getGedfNotificationEffectDate() ).append( "];op=[" ).append( opGedfNotificationEffectDate.getOpName() ).append( "], " );
		}
		if ( GdtDocumentTypeNmTcd != null || opGdtDocumentTypeNmTcd.equals( FilterBeanOp.IS_NULL ) || opGdtDocumentTypeNmTcd.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GdtDocumentTypeNmTcd=[" ).append( getGdtDocumentTypeNmTcd() ).append( "];op=[" ).append( opGdtDocumentTypeNmTcd.getOpName() ).append( "], " );
		}
		if ( GdtDocumentTypeSn != null || opGdtDocumentTypeSn.equals( FilterBeanOp.IS_NULL ) || opGdtDocumentTypeSn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GdtDocumentTypeSn=[" ).append( getGdtDocumentTypeSn() ).append( "];op=[" ).append( opGdtDocumentTypeSn.getOpName() ).append( "], " );
		}
		if ( GdtRegeneratableYn != null || opGdtRegeneratableYn.equals( FilterBeanOp.IS_NULL ) || opGdtRegeneratableYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GdtRegeneratableYn=[" ).append( getGdtRegeneratableYn() ).append( "];op=[" ).append( opGdtRegeneratableYn.getOpName() ).append( "], " );
		}
		if ( GdtImportableYn != null || opGdtImportableYn.equals( FilterBeanOp.IS_NULL ) || opGdtImportableYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GdtImportableYn=[" ).append( getGdtImportableYn() ).append( "];op=[" ).append( opGdtImportableYn.getOpName() ).append( "], " );
		}
		if ( GdtBuyerExportableYn != null || opGdtBuyerExportableYn.equals( FilterBeanOp.IS_NULL ) || opGdtBuyerExportableYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GdtBuyerExportableYn=[" ).append( getGdtBuyerExportableYn() ).append( "];op=[" ).append( opGdtBuyerExportableYn.getOpName() ).append( "], " );
		}
		if ( GdtSellerExportableYn != null || opGdtSellerExportableYn.equals( FilterBeanOp.IS_NULL ) || opGdtSellerExportableYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GdtSellerExportableYn=[" ).append( getGdtSellerExportableYn() ).append( "];op=[" ).append( opGdtSellerExportableYn.getOpName() ).append( "], " );
		}
		if ( GdtMappableYn != null || opGdtMappableYn.equals( FilterBeanOp.IS_NULL ) || opGdtMappableYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GdtMappableYn=[" ).append( getGdtMappableYn() ).append( "];op=[" ).append( opGdtMappableYn.getOpName() ).append( "], " );
		}
		if ( GdtDisplayableYn != null || opGdtDisplayableYn.equals( FilterBeanOp.IS_NULL ) || opGdtDisplayableYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GdtDisplayableYn=[" ).append( getGdtDisplayableYn() ).append( "];op=[" ).append( opGdtDisplayableYn.getOpName() ).append( "], " );
		}
		if ( GdtSchedulableYn != null || opGdtSchedulableYn.equals( FilterBeanOp.IS_NULL ) || opGdtSchedulableYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GdtSchedulableYn=[" ).append( getGdtSchedulableYn() ).append( "];op=[" ).append( opGdtSchedulableYn.getOpName() ).append( "], " );
		}
		if ( DemandYn != null || opDemandYn.equals( FilterBeanOp.IS_NULL ) || opDemandYn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "DemandYn=[" ).append( getDemandYn() ).append( "];op=[" ).append( opDemandYn.getOpName() ).append( "], " );
		}
		if ( GffFileFormatCd != null || opGffFileFormatCd.equals( FilterBeanOp.IS_NULL ) || opGffFileFormatCd.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GffFileFormatCd=[" ).append( getGffFileFormatCd() ).append( "];op=[" ).append( opGffFileFormatCd.getOpName() ).append( "], " );
		}
		if ( GffFileFormatNmTcd != null || opGffFileFormatNmTcd.equals( FilterBeanOp.IS_NULL ) || opGffFileFormatNmTcd.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "GffFileFormatNmTcd=[" ).append( getGffFileFormatNmTcd() ).append( "];op=[" ).append( opGffFileFormatNmTcd.getOpName() ).append( "], " );
		}
		// The closing period is appended unconditionally. Every included column ends with a comma
		// and a space, so the output ends with ", ." when any column appears, and with the header
		// followed directly by "." when none do.
		sb.append( '.' );
		return sb.toString();
	}

	/**
	 * Delegates to the superclass and adds no comparison of the operators or value lists declared
	 * in this class.
	 */
	public boolean equals( Object obj ) {
		return super.equals( obj );
	}

	/**
	 * Also delegated, which keeps hashCode consistent with equals above.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
