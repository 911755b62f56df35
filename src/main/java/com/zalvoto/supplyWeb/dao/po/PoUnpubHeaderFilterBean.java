/*
 * Holds search criteria for PoUnpubHeader records: for each column it keeps a comparison operator
 * and a list of values to compare against. Callers choose an operator with setOpX, feed values
 * with one of the addX overloads, and whatever consumes the filter reads them back through getOpX
 * and getXParams. Every operator starts at IS_EQUAL and every list starts empty, and resetOps
 * returns all of them to that state so one instance can be reused for another search. toString
 * reports the single values inherited from the bean rather than the lists, and the flex-field
 * methods keep a separate, lazily created collection of FlexFieldValue objects for the
 * FlexFieldBeanSupport contract.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the bean, so the inherited single-value fields sit beside the operator and value-list
 * pairs declared here. The two sets are independent: an addX call only touches the list, never the
 * inherited field of the same name, and setting an inherited field leaves the list alone. Code
 * that reads one set does not see values placed in the other.
 */
public class PoUnpubHeaderFilterBean extends PoUnpubHeaderBean implements FlexFieldBeanSupport {
	
	/**
	 * Each opX field pairs with the colX list of the same column and tells how the list's values
	 * are to be compared. All start at IS_EQUAL, the same value resetOps writes back, so a column
	 * whose operator was never set compares by equality. A setter may store any FilterBeanOp,
	 * including null, but toString calls equals on the operator whenever the inherited value for
	 * that column is unset, so a null operator there makes toString throw NullPointerException.
	 */
	protected FilterBeanOp opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPurposeCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTaxExemptYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenerationDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStartDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEndDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContractNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDiscountRt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTaxCountryRt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTaxStProvRt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTaxCityRt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTotalCostAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDiscountDaysTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opNetDaysTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPaymentTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTaxIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTaxExemptIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFobPointTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFobTermsTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFobShipViaTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProjectTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPublishedYn = FilterBeanOp.IS_EQUAL;
	/**
	 * The operator for the FfValueCd column, which pairs with colFfValueCd; it has no link to the
	 * flex-field collection kept in flxFieldColl further down.
	 */
	protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

	/**
	 * Nothing is set here. The field initialisers supply the IS_EQUAL operators and the empty
	 * parameter lists, and the flex-field collection stays null until addFfValues(Collection) or
	 * addFfValue sets it.
	 */
	public PoUnpubHeaderFilterBean() {}

	/**
	 * The value list for the first column. It is a raw ArrayList, so it keeps duplicates, keeps
	 * insertion order and accepts null elements, and nothing checks element types. The typed add
	 * overloads only limit what single values go in; the Collection overload can slip in any type.
	 */
	protected Collection colPoUnpubHeaderId = new ArrayList();
	public void setOpPoUnpubHeaderId(FilterBeanOp op) { this.opPoUnpubHeaderId = op; }
	public FilterBeanOp getOpPoUnpubHeaderId() { return this.opPoUnpubHeaderId; }
	/**
	 * The only column with a primitive overload: the long is boxed before it is stored, so
	 * addPoUnpubHeaderId(42L) and addPoUnpubHeaderId(Long.valueOf(42)) leave equal elements in the
	 * list.
	 */
	public void addPoUnpubHeaderId(long in) { colPoUnpubHeaderId.add(new Long (in)); }
	/**
	 * A null Long is not rejected. ArrayList stores it as a null element, and it stays in the
	 * parameter list like any other value.
	 */
	public void addPoUnpubHeaderId(Long in) { colPoUnpubHeaderId.add(in); }
	/**
	 * addAll copies the elements of the argument into this list, so later changes to the caller's
	 * collection do not reach the filter. A null argument throws NullPointerException, and an
	 * empty one leaves the list unchanged.
	 */
	public void addPoUnpubHeaderId(Collection in) { colPoUnpubHeaderId.addAll(in); }
	/**
	 * Returns the live list, not a copy: anything a caller adds to or removes from the result
	 * changes the filter. resetOps clears this same list in place, so a reference obtained earlier
	 * is empty after a reset.
	 */
	public Collection getPoUnpubHeaderIdParams() {return this.colPoUnpubHeaderId; }

	/**
	 * Same pattern as the column above: a Long overload, a Collection overload, and a getter that
	 * hands out the live list. There is no primitive long overload here, so a caller with a
	 * primitive relies on autoboxing.
	 */
	protected Collection colEzShipToId = new ArrayList();
	public void setOpEzShipToId(FilterBeanOp op) { this.opEzShipToId = op; }
	public FilterBeanOp getOpEzShipToId() { return this.opEzShipToId; }
	public void addEzShipToId(Long in) { colEzShipToId.add(in); }
	public void addEzShipToId(Collection in) { colEzShipToId.addAll(in); }
	public Collection getEzShipToIdParams() {return this.colEzShipToId; }

	protected Collection colPoTypeId = new ArrayList();
	public void setOpPoTypeId(FilterBeanOp op) { this.opPoTypeId = op; }
	public FilterBeanOp getOpPoTypeId() { return this.opPoTypeId; }
	public void addPoTypeId(Long in) { colPoTypeId.add(in); }
	public void addPoTypeId(Collection in) { colPoTypeId.addAll(in); }
	public Collection getPoTypeIdParams() {return this.colPoTypeId; }

	protected Collection colGwDocumentTypeId = new ArrayList();
	public void setOpGwDocumentTypeId(FilterBeanOp op) { this.opGwDocumentTypeId = op; }
	public FilterBeanOp getOpGwDocumentTypeId() { return this.opGwDocumentTypeId; }
	public void addGwDocumentTypeId(Long in) { colGwDocumentTypeId.add(in); }
	public void addGwDocumentTypeId(Collection in) { colGwDocumentTypeId.addAll(in); }
	public Collection getGwDocumentTypeIdParams() {return this.colGwDocumentTypeId; }

	protected Collection colEzNoteId = new ArrayList();
	public void setOpEzNoteId(FilterBeanOp op) { this.opEzNoteId = op; }
	public FilterBeanOp getOpEzNoteId() { return this.opEzNoteId; }
	public void addEzNoteId(Long in) { colEzNoteId.add(in); }
	public void addEzNoteId(Collection in) { colEzNoteId.addAll(in); }
	public Collection getEzNoteIdParams() {return this.colEzNoteId; }

	protected Collection colEzFacilitySupplierId = new ArrayList();
	public void setOpEzFacilitySupplierId(FilterBeanOp op) { this.opEzFacilitySupplierId = op; }
	public FilterBeanOp getOpEzFacilitySupplierId() { return this.opEzFacilitySupplierId; }
	public void addEzFacilitySupplierId(Long in) { colEzFacilitySupplierId.add(in); }
	public void addEzFacilitySupplierId(Collection in) { colEzFacilitySupplierId.addAll(in); }
	public Collection getEzFacilitySupplierIdParams() {return this.colEzFacilitySupplierId; }

	protected Collection colInCurrencyId = new ArrayList();
	public void setOpInCurrencyId(FilterBeanOp op) { this.opInCurrencyId = op; }
	public FilterBeanOp getOpInCurrencyId() { return this.opInCurrencyId; }
	public void addInCurrencyId(Long in) { colInCurrencyId.add(in); }
	public void addInCurrencyId(Collection in) { colInCurrencyId.addAll(in); }
	public Collection getInCurrencyIdParams() {return this.colInCurrencyId; }

	/**
	 * The first String-valued column. Values are stored exactly as given, with no trimming or case
	 * change, so "A" and "a" stay two separate entries.
	 */
	protected Collection colPurposeCd = new ArrayList();
	public void setOpPurposeCd(FilterBeanOp op) { this.opPurposeCd = op; }
	public FilterBeanOp getOpPurposeCd() { return this.opPurposeCd; }
	public void addPurposeCd(String in) { colPurposeCd.add(in); }
	public void addPurposeCd(Collection in) { colPurposeCd.addAll(in); }
	public Collection getPurposeCdParams() {return this.colPurposeCd; }

	protected Collection colCreateUserId = new ArrayList();
	public void setOpCreateUserId(FilterBeanOp op) { this.opCreateUserId = op; }
	public FilterBeanOp getOpCreateUserId() { return this.opCreateUserId; }
	public void addCreateUserId(Long in) { colCreateUserId.add(in); }
	public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
	public Collection getCreateUserIdParams() {return this.colCreateUserId; }

	/**
	 * Holds EzDate values, which are stored by reference. If EzDate can change, altering a date
	 * object after adding it also alters the value held in the filter.
	 */
	protected Collection colCreateTs = new ArrayList();
	public void setOpCreateTs(FilterBeanOp op) { this.opCreateTs = op; }
	public FilterBeanOp getOpCreateTs() { return this.opCreateTs; }
	public void addCreateTs(EzDate in) { colCreateTs.add(in); }
	public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
	public Collection getCreateTsParams() {return this.colCreateTs; }

	protected Collection colUpdateUserId = new ArrayList();
	public void setOpUpdateUserId(FilterBeanOp op) { this.opUpdateUserId = op; }
	public FilterBeanOp getOpUpdateUserId() { return this.opUpdateUserId; }
	public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
	public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
	public Collection getUpdateUserIdParams() {return this.colUpdateUserId; }

	protected Collection colUpdateTs = new ArrayList();
	public void setOpUpdateTs(FilterBeanOp op) { this.opUpdateTs = op; }
	public FilterBeanOp getOpUpdateTs() { return this.opUpdateTs; }
	public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
	public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
	public Collection getUpdateTsParams() {return this.colUpdateTs; }

	/**
	 * Boolean-valued column. A null Boolean is stored as a null element, not treated as false.
	 */
	protected Collection colTaxExemptYn = new ArrayList();
	public void setOpTaxExemptYn(FilterBeanOp op) { this.opTaxExemptYn = op; }
	public FilterBeanOp getOpTaxExemptYn() { return this.opTaxExemptYn; }
	public void addTaxExemptYn(Boolean in) { colTaxExemptYn.add(in); }
	public void addTaxExemptYn(Collection in) { colTaxExemptYn.addAll(in); }
	public Collection getTaxExemptYnParams() {return this.colTaxExemptYn; }

	protected Collection colTestYn = new ArrayList();
	public void setOpTestYn(FilterBeanOp op) { this.opTestYn = op; }
	public FilterBeanOp getOpTestYn() { return this.opTestYn; }
	public void addTestYn(Boolean in) { colTestYn.add(in); }
	public void addTestYn(Collection in) { colTestYn.addAll(in); }
	public Collection getTestYnParams() {return this.colTestYn; }

	protected Collection colPoDt = new ArrayList();
	public void setOpPoDt(FilterBeanOp op) { this.opPoDt = op; }
	public FilterBeanOp getOpPoDt() { return this.opPoDt; }
	public void addPoDt(EzDate in) { colPoDt.add(in); }
	public void addPoDt(Collection in) { colPoDt.addAll(in); }
	public Collection getPoDtParams() {return this.colPoDt; }

	protected Collection colGenerationDt = new ArrayList();
	public void setOpGenerationDt(FilterBeanOp op) { this.opGenerationDt = op; }
	public FilterBeanOp getOpGenerationDt() { return this.opGenerationDt; }
	public void addGenerationDt(EzDate in) { colGenerationDt.add(in); }
	public void addGenerationDt(Collection in) { colGenerationDt.addAll(in); }
	public Collection getGenerationDtParams() {return this.colGenerationDt; }

	protected Collection colPoNoTx = new ArrayList();
	public void setOpPoNoTx(FilterBeanOp op) { this.opPoNoTx = op; }
	public FilterBeanOp getOpPoNoTx() { return this.opPoNoTx; }
	public void addPoNoTx(String in) { colPoNoTx.add(in); }
	public void addPoNoTx(Collection in) { colPoNoTx.addAll(in); }
	public Collection getPoNoTxParams() {return this.colPoNoTx; }

	protected Collection colOrderNo = new ArrayList();
	public void setOpOrderNo(FilterBeanOp op) { this.opOrderNo = op; }
	public FilterBeanOp getOpOrderNo() { return this.opOrderNo; }
	public void addOrderNo(String in) { colOrderNo.add(in); }
	public void addOrderNo(Collection in) { colOrderNo.addAll(in); }
	public Collection getOrderNoParams() {return this.colOrderNo; }

	protected Collection colStartDt = new ArrayList();
	public void setOpStartDt(FilterBeanOp op) { this.opStartDt = op; }
	public FilterBeanOp getOpStartDt() { return this.opStartDt; }
	public void addStartDt(EzDate in) { colStartDt.add(in); }
	public void addStartDt(Collection in) { colStartDt.addAll(in); }
	public Collection getStartDtParams() {return this.colStartDt; }

	protected Collection colEndDt = new ArrayList();
	public void setOpEndDt(FilterBeanOp op) { this.opEndDt = op; }
	public FilterBeanOp getOpEndDt() { return this.opEndDt; }
	public void addEndDt(EzDate in) { colEndDt.add(in); }
	public void addEndDt(Collection in) { colEndDt.addAll(in); }
	public Collection getEndDtParams() {return this.colEndDt; }

	protected Collection colContractNoTx = new ArrayList();
	public void setOpContractNoTx(FilterBeanOp op) { this.opContractNoTx = op; }
	public FilterBeanOp getOpContractNoTx() { return this.opContractNoTx; }
	public void addContractNoTx(String in) { colContractNoTx.add(in); }
	public void addContractNoTx(Collection in) { colContractNoTx.addAll(in); }
	public Collection getContractNoTxParams() {return this.colContractNoTx; }

	/**
	 * Double-valued column. Values keep their exact binary form, so 0.1 + 0.2 added here is not
	 * equal to 0.3 added separately.
	 */
	protected Collection colDiscountRt = new ArrayList();
	public void setOpDiscountRt(FilterBeanOp op) { this.opDiscountRt = op; }
	public FilterBeanOp getOpDiscountRt() { return this.opDiscountRt; }
	public void addDiscountRt(Double in) { colDiscountRt.add(in); }
	public void addDiscountRt(Collection in) { colDiscountRt.addAll(in); }
	public Collection getDiscountRtParams() {return this.colDiscountRt; }

	protected Collection colTaxCountryRt = new ArrayList();
	public void setOpTaxCountryRt(FilterBeanOp op) { this.opTaxCountryRt = op; }
	public FilterBeanOp getOpTaxCountryRt() { return this.opTaxCountryRt; }
	public void addTaxCountryRt(Double in) { colTaxCountryRt.add(in); }
	public void addTaxCountryRt(Collection in) { colTaxCountryRt.addAll(in); }
	public Collection getTaxCountryRtParams() {return this.colTaxCountryRt; }

	protected Collection colTaxStProvRt = new ArrayList();
	public void setOpTaxStProvRt(FilterBeanOp op) { this.opTaxStProvRt = op; }
	public FilterBeanOp getOpTaxStProvRt() { return this.opTaxStProvRt; }
	public void addTaxStProvRt(Double in) { colTaxStProvRt.add(in); }
	public void addTaxStProvRt(Collection in) { colTaxStProvRt.addAll(in); }
	public Collection getTaxStProvRtParams() {return this.colTaxStProvRt; }

	protected Collection colTaxCityRt = new ArrayList();
	public void setOpTaxCityRt(FilterBeanOp op) { this.opTaxCityRt = op; }
	public FilterBeanOp getOpTaxCityRt() { return this.opTaxCityRt; }
	public void addTaxCityRt(Double in) { colTaxCityRt.add(in); }
	public void addTaxCityRt(Collection in) { colTaxCityRt.addAll(in); }
	public Collection getTaxCityRtParams() {return this.colTaxCityRt; }

	protected Collection colTotalCostAm = new ArrayList();
	public void setOpTotalCostAm(FilterBeanOp op) { this.opTotalCostAm = op; }
	public FilterBeanOp getOpTotalCostAm() { return this.opTotalCostAm; }
	public void addTotalCostAm(Double in) { colTotalCostAm.add(in); }
	public void addTotalCostAm(Collection in) { colTotalCostAm.addAll(in); }
	public Collection getTotalCostAmParams() {return this.colTotalCostAm; }

	/**
	 * Stored as String even though the neighbouring amount and rate columns are Double, so values
	 * such as "30" go in as text.
	 */
	protected Collection colDiscountDaysTx = new ArrayList();
	public void setOpDiscountDaysTx(FilterBeanOp op) { this.opDiscountDaysTx = op; }
	public FilterBeanOp getOpDiscountDaysTx() { return this.opDiscountDaysTx; }
	public void addDiscountDaysTx(String in) { colDiscountDaysTx.add(in); }
	public void addDiscountDaysTx(Collection in) { colDiscountDaysTx.addAll(in); }
	public Collection getDiscountDaysTxParams() {return this.colDiscountDaysTx; }

	protected Collection colNetDaysTx = new ArrayList();
	public void setOpNetDaysTx(FilterBeanOp op) { this.opNetDaysTx = op; }
	public FilterBeanOp getOpNetDaysTx() { return this.opNetDaysTx; }
	public void addNetDaysTx(String in) { colNetDaysTx.add(in); }
	public void addNetDaysTx(Collection in) { colNetDaysTx.addAll(in); }
	public Collection getNetDaysTxParams() {return this.colNetDaysTx; }

	protected Collection colPaymentTx = new ArrayList();
	public void setOpPaymentTx(FilterBeanOp op) { this.opPaymentTx = op; }
	public FilterBeanOp getOpPaymentTx() { return this.opPaymentTx; }
	public void addPaymentTx(String in) { colPaymentTx.add(in); }
	public void addPaymentTx(Collection in) { colPaymentTx.addAll(in); }
	public Collection getPaymentTxParams() {return this.colPaymentTx; }

	protected Collection colReleaseTx = new ArrayList();
	public void setOpReleaseTx(FilterBeanOp op) { this.opReleaseTx = op; }
	public FilterBeanOp getOpReleaseTx() { return this.opReleaseTx; }
	public void addReleaseTx(String in) { colReleaseTx.add(in); }
	public void addReleaseTx(Collection in) { colReleaseTx.addAll(in); }
	public Collection getReleaseTxParams() {return this.colReleaseTx; }

	protected Collection colTaxIdTx = new ArrayList();
	public void setOpTaxIdTx(FilterBeanOp op) { this.opTaxIdTx = op; }
	public FilterBeanOp getOpTaxIdTx() { return this.opTaxIdTx; }
	public void addTaxIdTx(String in) { colTaxIdTx.add(in); }
	public void addTaxIdTx(Collection in) { colTaxIdTx.addAll(in); }
	public Collection getTaxIdTxParams() {return this.colTaxIdTx; }

	protected Collection colTaxExemptIdTx = new ArrayList();
	public void setOpTaxExemptIdTx(FilterBeanOp op) { this.opTaxExemptIdTx = op; }
	public FilterBeanOp getOpTaxExemptIdTx() { return this.opTaxExemptIdTx; }
	public void addTaxExemptIdTx(String in) { colTaxExemptIdTx.add(in); }
	public void addTaxExemptIdTx(Collection in) { colTaxExemptIdTx.addAll(in); }
	public Collection getTaxExemptIdTxParams() {return this.colTaxExemptIdTx; }

	protected Collection colFobPointTx = new ArrayList();
	public void setOpFobPointTx(FilterBeanOp op) { this.opFobPointTx = op; }
	public FilterBeanOp getOpFobPointTx() { return this.opFobPointTx; }
	public void addFobPointTx(String in) { colFobPointTx.add(in); }
	public void addFobPointTx(Collection in) { colFobPointTx.addAll(in); }
	public Collection getFobPointTxParams() {return this.colFobPointTx; }

	protected Collection colFobTermsTx = new ArrayList();
	public void setOpFobTermsTx(FilterBeanOp op) { this.opFobTermsTx = op; }
	public FilterBeanOp getOpFobTermsTx() { return this.opFobTermsTx; }
	public void addFobTermsTx(String in) { colFobTermsTx.add(in); }
	public void addFobTermsTx(Collection in) { colFobTermsTx.addAll(in); }
	public Collection getFobTermsTxParams() {return this.colFobTermsTx; }

	protected Collection colFobShipViaTx = new ArrayList();
	public void setOpFobShipViaTx(FilterBeanOp op) { this.opFobShipViaTx = op; }
	public FilterBeanOp getOpFobShipViaTx() { return this.opFobShipViaTx; }
	public void addFobShipViaTx(String in) { colFobShipViaTx.add(in); }
	public void addFobShipViaTx(Collection in) { colFobShipViaTx.addAll(in); }
	public Collection getFobShipViaTxParams() {return this.colFobShipViaTx; }

	protected Collection colProjectTx = new ArrayList();
	public void setOpProjectTx(FilterBeanOp op) { this.opProjectTx = op; }
	public FilterBeanOp getOpProjectTx() { return this.opProjectTx; }
	public void addProjectTx(String in) { colProjectTx.add(in); }
	public void addProjectTx(Collection in) { colProjectTx.addAll(in); }
	public Collection getProjectTxParams() {return this.colProjectTx; }

	protected Collection colContactNameTx = new ArrayList();
	public void setOpContactNameTx(FilterBeanOp op) { this.opContactNameTx = op; }
	public FilterBeanOp getOpContactNameTx() { return this.opContactNameTx; }
	public void addContactNameTx(String in) { colContactNameTx.add(in); }
	public void addContactNameTx(Collection in) { colContactNameTx.addAll(in); }
	public Collection getContactNameTxParams() {return this.colContactNameTx; }

	protected Collection colContactPhoneTx = new ArrayList();
	public void setOpContactPhoneTx(FilterBeanOp op) { this.opContactPhoneTx = op; }
	public FilterBeanOp getOpContactPhoneTx() { return this.opContactPhoneTx; }
	public void addContactPhoneTx(String in) { colContactPhoneTx.add(in); }
	public void addContactPhoneTx(Collection in) { colContactPhoneTx.addAll(in); }
	public Collection getContactPhoneTxParams() {return this.colContactPhoneTx; }

	protected Collection colContactFaxTx = new ArrayList();
	public void setOpContactFaxTx(FilterBeanOp op) { this.opContactFaxTx = op; }
	public FilterBeanOp getOpContactFaxTx() { return this.opContactFaxTx; }
	public void addContactFaxTx(String in) { colContactFaxTx.add(in); }
	public void addContactFaxTx(Collection in) { colContactFaxTx.addAll(in); }
	public Collection getContactFaxTxParams() {return this.colContactFaxTx; }

	protected Collection colContactEmailTx = new ArrayList();
	public void setOpContactEmailTx(FilterBeanOp op) { this.opContactEmailTx = op; }
	public FilterBeanOp getOpContactEmailTx() { return this.opContactEmailTx; }
	public void addContactEmailTx(String in) { colContactEmailTx.add(in); }
	public void addContactEmailTx(Collection in) { colContactEmailTx.addAll(in); }
	public Collection getContactEmailTxParams() {return this.colContactEmailTx; }

	protected Collection colPublishedYn = new ArrayList();
	public void setOpPublishedYn(FilterBeanOp op) { this.opPublishedYn = op; }
	public FilterBeanOp getOpPublishedYn() { return this.opPublishedYn; }
	public void addPublishedYn(Boolean in) { colPublishedYn.add(in); }
	public void addPublishedYn(Collection in) { colPublishedYn.addAll(in); }
	public Collection getPublishedYnParams() {return this.colPublishedYn; }

	/**
	 * A Long-valued column list, separate from flxFieldColl. Resetting it through resetOps leaves
	 * the flex-field collection untouched.
	 */
	protected Collection colFfValueCd = new ArrayList();
	public void setOpFfValueCd(FilterBeanOp op) { this.opFfValueCd = op; }
	public FilterBeanOp getOpFfValueCd() { return this.opFfValueCd; }
	public void addFfValueCd(Long in) { colFfValueCd.add(in); }
	public void addFfValueCd(Collection in) { colFfValueCd.addAll(in); }
	public Collection getFfValueCdParams() {return this.colFfValueCd; }

	/**
	 * Puts each operator back to IS_EQUAL and empties each value list, pair by pair, so the filter
	 * matches its freshly built state. It leaves the inherited single-value fields and
	 * flxFieldColl as they are, so a reused instance still carries those. Because the lists are
	 * cleared rather than replaced, any reference a caller took from getXParams stays attached to
	 * the now-empty list.
	 */
	public void resetOps() {
		opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;
		colPoUnpubHeaderId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opPoTypeId = FilterBeanOp.IS_EQUAL;
		colPoTypeId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opEzNoteId = FilterBeanOp.IS_EQUAL;
		colEzNoteId.clear();
		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opInCurrencyId = FilterBeanOp.IS_EQUAL;
		colInCurrencyId.clear();
		opPurposeCd = FilterBeanOp.IS_EQUAL;
		colPurposeCd.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opTaxExemptYn = FilterBeanOp.IS_EQUAL;
		colTaxExemptYn.clear();
		opTestYn = FilterBeanOp.IS_EQUAL;
		colTestYn.clear();
		opPoDt = FilterBeanOp.IS_EQUAL;
		colPoDt.clear();
		opGenerationDt = FilterBeanOp.IS_EQUAL;
		colGenerationDt.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opOrderNo = FilterBeanOp.IS_EQUAL;
		colOrderNo.clear();
		opStartDt = FilterBeanOp.IS_EQUAL;
		colStartDt.clear();
		opEndDt = FilterBeanOp.IS_EQUAL;
		colEndDt.clear();
		opContractNoTx = FilterBeanOp.IS_EQUAL;
		colContractNoTx.clear();
		opDiscountRt = FilterBeanOp.IS_EQUAL;
		colDiscountRt.clear();
		opTaxCountryRt = FilterBeanOp.IS_EQUAL;
		colTaxCountryRt.clear();
		opTaxStProvRt = FilterBeanOp.IS_EQUAL;
		colTaxStProvRt.clear();
		opTaxCityRt = FilterBeanOp.IS_EQUAL;
		colTaxCityRt.clear();
		opTotalCostAm = FilterBeanOp.IS_EQUAL;
		colTotalCostAm.clear();
		opDiscountDaysTx = FilterBeanOp.IS_EQUAL;
		colDiscountDaysTx.clear();
		opNetDaysTx = FilterBeanOp.IS_EQUAL;
		colNetDaysTx.clear();
		opPaymentTx = FilterBeanOp.IS_EQUAL;
		colPaymentTx.clear();
		opReleaseTx = FilterBeanOp.IS_EQUAL;
		colReleaseTx.clear();
		opTaxIdTx = FilterBeanOp.IS_EQUAL;
		colTaxIdTx.clear();
		opTaxExemptIdTx = FilterBeanOp.IS_EQUAL;
		colTaxExemptIdTx.clear();
		opFobPointTx = FilterBeanOp.IS_EQUAL;
		colFobPointTx.clear();
		opFobTermsTx = FilterBeanOp.IS_EQUAL;
		colFobTermsTx.clear();
		opFobShipViaTx = FilterBeanOp.IS_EQUAL;
		colFobShipViaTx.clear();
		opProjectTx = FilterBeanOp.IS_EQUAL;
		colProjectTx.clear();
		opContactNameTx = FilterBeanOp.IS_EQUAL;
		colContactNameTx.clear();
		opContactPhoneTx = FilterBeanOp.IS_EQUAL;
		colContactPhoneTx.clear();
		opContactFaxTx = FilterBeanOp.IS_EQUAL;
		colContactFaxTx.clear();
		opContactEmailTx = FilterBeanOp.IS_EQUAL;
		colContactEmailTx.clear();
		opPublishedYn = FilterBeanOp.IS_EQUAL;
		colPublishedYn.clear();
		opFfValueCd = FilterBeanOp.IS_EQUAL;
		colFfValueCd.clear();
	}

	/**
	 * Builds a one-line summary from the inherited single values, not from the parameter lists. A
	 * column is printed when its inherited value is set, or when its operator is IS_NULL or
	 * IS_NOT_NULL, because those two operators need no value. Each printed column adds
	 * "Name=[value];op=[opName], ".
	 */
	public String toString() {
		// The prefix carries no separator, so the first column follows the colon directly. With
		// nothing printed, the result is "PoUnpubHeader filter:." because only the final dot is
		// added.
		StringBuffer sb = new StringBuffer ("PoUnpubHeader filter:");
		// This column's inherited field is compared with -1L rather than null, so -1 marks it as
		// unset. Any other number, including 0, counts as set and is printed.
		if (PoUnpubHeaderId!= -1L 
			|| opPoUnpubHeaderId.equals(FilterBeanOp.IS_NULL)
			|| opPoUnpubHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoUnpubHeaderId=[");
			// Appends whatever the inherited getter returns through StringBuffer.append(Object),
			// which turns a null result into the text "null".
			sb.append(getPoUnpubHeaderId());
			sb.append("];op=[");
			sb.append(opPoUnpubHeaderId.getOpName());
			sb.append("], ");
		}
		// The remaining columns use null as the unset marker. Example: EzShipToId is null and
		// opEzShipToId is IS_NOT_NULL, so the block still runs and prints EzShipToId=[null]
		// followed by that operator's name.
		if (EzShipToId != null
				|| opEzShipToId.equals(FilterBeanOp.IS_NULL)
				|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (PoTypeId != null
				|| opPoTypeId.equals(FilterBeanOp.IS_NULL)
				|| opPoTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoTypeId=[");
			sb.append(getPoTypeId());
			sb.append("];op=[");
			sb.append(opPoTypeId.getOpName());
			sb.append("], ");
		}
		if (GwDocumentTypeId != null
				|| opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)
				|| opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwDocumentTypeId=[");
			sb.append(getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}
		if (EzNoteId != null
				|| opEzNoteId.equals(FilterBeanOp.IS_NULL)
				|| opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzNoteId=[");
			sb.append(getEzNoteId());
			sb.append("];op=[");
			sb.append(opEzNoteId.getOpName());
			sb.append("], ");
		}
		if (EzFacilitySupplierId != null
				|| opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if (InCurrencyId != null
				|| opInCurrencyId.equals(FilterBeanOp.IS_NULL)
				|| opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
		}
		if (PurposeCd != null
				|| opPurposeCd.equals(FilterBeanOp.IS_NULL)
				|| opPurposeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PurposeCd=[");
			sb.append(getPurposeCd());
			sb.append("];op=[");
			sb.append(opPurposeCd.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null
				|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
				|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		// Here the getter's result is an EzDate, so the text shown is whatever EzDate's own
		// toString produces for it.
		if (CreateTs != null
				|| opCreateTs.equals(FilterBeanOp.IS_NULL)
				|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null
				|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
				|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null
				|| opUpdateTs.equals(FilterBeanOp.IS_NULL)
				|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		// For a Boolean column, the block runs for TRUE and for FALSE alike, because only null
		// counts as unset.
		if (TaxExemptYn != null
				|| opTaxExemptYn.equals(FilterBeanOp.IS_NULL)
				|| opTaxExemptYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TaxExemptYn=[");
			sb.append(getTaxExemptYn());
			sb.append("];op=[");
			sb.append(opTaxExemptYn.getOpName());
			sb.append("], ");
		}
		if (TestYn != null
				|| opTestYn.equals(FilterBeanOp.IS_NULL)
				|| opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TestYn=[");
			sb.append(getTestYn());
			sb.append("];op=[");
			sb.append(opTestYn.getOpName());
			sb.append("], ");
		}
		if (PoDt != null
				|| opPoDt.equals(FilterBeanOp.IS_NULL)
				|| opPoDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoDt=[");
			sb.append(getPoDt());
			sb.append("];op=[");
			sb.append(opPoDt.getOpName());
			sb.append("], ");
		}
		if (GenerationDt != null
				|| opGenerationDt.equals(FilterBeanOp.IS_NULL)
				|| opGenerationDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GenerationDt=[");
			sb.append(getGenerationDt());
			sb.append("];op=[");
			sb.append(opGenerationDt.getOpName());
			sb.append("], ");
		}
		if (PoNoTx != null
				|| opPoNoTx.equals(FilterBeanOp.IS_NULL)
				|| opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoTx=[");
			sb.append(getPoNoTx());
			sb.append("];op=[");
			sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}
		if (OrderNo != null
				|| opOrderNo.equals(FilterBeanOp.IS_NULL)
				|| opOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OrderNo=[");
			sb.append(getOrderNo());
			sb.append("];op=[");
			sb.append(opOrderNo.getOpName());
			sb.append("], ");
		}
		if (StartDt != null
				|| opStartDt.equals(FilterBeanOp.IS_NULL)
				|| opStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StartDt=[");
			sb.append(getStartDt());
			sb.append("];op=[");
			sb.append(opStartDt.getOpName());
			sb.append("], ");
		}
		if (EndDt != null
				|| opEndDt.equals(FilterBeanOp.IS_NULL)
				|| opEndDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EndDt=[");
			sb.append(getEndDt());
			sb.append("];op=[");
			sb.append(opEndDt.getOpName());
			sb.append("], ");
		}
		if (ContractNoTx != null
				|| opContractNoTx.equals(FilterBeanOp.IS_NULL)
				|| opContractNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContractNoTx=[");
			sb.append(getContractNoTx());
			sb.append("];op=[");
			sb.append(opContractNoTx.getOpName());
			sb.append("], ");
		}
		// Double values print in Java's standard form, so a rate of 5.0 appears as [5.0] and a
		// very small one may appear in exponent form.
		if (DiscountRt != null
				|| opDiscountRt.equals(FilterBeanOp.IS_NULL)
				|| opDiscountRt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DiscountRt=[");
			sb.append(getDiscountRt());
			sb.append("];op=[");
			sb.append(opDiscountRt.getOpName());
			sb.append("], ");
		}
		if (TaxCountryRt != null
				|| opTaxCountryRt.equals(FilterBeanOp.IS_NULL)
				|| opTaxCountryRt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TaxCountryRt=[");
			sb.append(getTaxCountryRt());
			sb.append("];op=[");
			sb.append(opTaxCountryRt.getOpName());
			sb.append("], ");
		}
		if (TaxStProvRt != null
				|| opTaxStProvRt.equals(FilterBeanOp.IS_NULL)
				|| opTaxStProvRt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TaxStProvRt=[");
			sb.append(getTaxStProvRt());
			sb.append("];op=[");
			sb.append(opTaxStProvRt.getOpName());
			sb.append("], ");
		}
		if (TaxCityRt != null
				|| opTaxCityRt.equals(FilterBeanOp.IS_NULL)
				|| opTaxCityRt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TaxCityRt=[");
			sb.append(getTaxCityRt());
			sb.append("];op=[");
			sb.append(opTaxCityRt.getOpName());
			sb.append("], ");
		}
		if (TotalCostAm != null
				|| opTotalCostAm.equals(FilterBeanOp.IS_NULL)
				|| opTotalCostAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TotalCostAm=[");
			sb.append(getTotalCostAm());
			sb.append("];op=[");
			sb.append(opTotalCostAm.getOpName());
			sb.append("], ");
		}
		if (DiscountDaysTx != null
				|| opDiscountDaysTx.equals(FilterBeanOp.IS_NULL)
				|| opDiscountDaysTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DiscountDaysTx=[");
			sb.append(getDiscountDaysTx());
			sb.append("];op=[");
			sb.append(opDiscountDaysTx.getOpName());
			sb.append("], ");
		}
		if (NetDaysTx != null
				|| opNetDaysTx.equals(FilterBeanOp.IS_NULL)
				|| opNetDaysTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("NetDaysTx=[");
			sb.append(getNetDaysTx());
			sb.append("];op=[");
			sb.append(opNetDaysTx.getOpName());
			sb.append("], ");
		}
		if (PaymentTx != null
				|| opPaymentTx.equals(FilterBeanOp.IS_NULL)
				|| opPaymentTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PaymentTx=[");
			sb.append(getPaymentTx());
			sb.append("];op=[");
			sb.append(opPaymentTx.getOpName());
			sb.append("], ");
		}
		if (ReleaseTx != null
				|| opReleaseTx.equals(FilterBeanOp.IS_NULL)
				|| opReleaseTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReleaseTx=[");
			sb.append(getReleaseTx());
			sb.append("];op=[");
			sb.append(opReleaseTx.getOpName());
			sb.append("], ");
		}
		if (TaxIdTx != null
				|| opTaxIdTx.equals(FilterBeanOp.IS_NULL)
				|| opTaxIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TaxIdTx=[");
			sb.append(getTaxIdTx());
			sb.append("];op=[");
			sb.append(opTaxIdTx.getOpName());
			sb.append("], ");
		}
		if (TaxExemptIdTx != null
				|| opTaxExemptIdTx.equals(FilterBeanOp.IS_NULL)
				|| opTaxExemptIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TaxExemptIdTx=[");
			sb.append(getTaxExemptIdTx());
			sb.append("];op=[");
			sb.append(opTaxExemptIdTx.getOpName());
			sb.append("], ");
		}
		if (FobPointTx != null
				|| opFobPointTx.equals(FilterBeanOp.IS_NULL)
				|| opFobPointTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FobPointTx=[");
			sb.append(getFobPointTx());
			sb.append("];op=[");
			sb.append(opFobPointTx.getOpName());
			sb.append("], ");
		}
		if (FobTermsTx != null
				|| opFobTermsTx.equals(FilterBeanOp.IS_NULL)
				|| opFobTermsTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FobTermsTx=[");
			sb.append(getFobTermsTx());
			sb.append("];op=[");
			sb.append(opFobTermsTx.getOpName());
			sb.append("], ");
		}
		if (FobShipViaTx != null
				|| opFobShipViaTx.equals(FilterBeanOp.IS_NULL)
				|| opFobShipViaTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FobShipViaTx=[");
			sb.append(getFobShipViaTx());
			sb.append("];op=[");
			sb.append(opFobShipViaTx.getOpName());
			sb.append("], ");
		}
		if (ProjectTx != null
				|| opProjectTx.equals(FilterBeanOp.IS_NULL)
				|| opProjectTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProjectTx=[");
			sb.append(getProjectTx());
			sb.append("];op=[");
			sb.append(opProjectTx.getOpName());
			sb.append("], ");
		}
		if (ContactNameTx != null
				|| opContactNameTx.equals(FilterBeanOp.IS_NULL)
				|| opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactNameTx=[");
			sb.append(getContactNameTx());
			sb.append("];op=[");
			sb.append(opContactNameTx.getOpName());
			sb.append("], ");
		}
		if (ContactPhoneTx != null
				|| opContactPhoneTx.equals(FilterBeanOp.IS_NULL)
				|| opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactPhoneTx=[");
			sb.append(getContactPhoneTx());
			sb.append("];op=[");
			sb.append(opContactPhoneTx.getOpName());
			sb.append("], ");
		}
		if (ContactFaxTx != null
				|| opContactFaxTx.equals(FilterBeanOp.IS_NULL)
				|| opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactFaxTx=[");
			sb.append(getContactFaxTx());
			sb.append("];op=[");
			sb.append(opContactFaxTx.getOpName());
			sb.append("], ");
		}
		if (ContactEmailTx != null
				|| opContactEmailTx.equals(FilterBeanOp.IS_NULL)
				|| opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactEmailTx=[");
			sb.append(getContactEmailTx());
			sb.append("];op=[");
			sb.append(opContactEmailTx.getOpName());
			sb.append("], ");
		}
		if (PublishedYn != null
				|| opPublishedYn.equals(FilterBeanOp.IS_NULL)
				|| opPublishedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PublishedYn=[");
			sb.append(getPublishedYn());
			sb.append("];op=[");
			sb.append(opPublishedYn.getOpName());
			sb.append("], ");
		}
		// Reads the inherited FfValueCd value, not flxFieldColl, so flex-field values added
		// through addFfValue never appear in this summary.
		if (FfValueCd != null
				|| opFfValueCd.equals(FilterBeanOp.IS_NULL)
				|| opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FfValueCd=[");
			sb.append(getFfValueCd());
			sb.append("];op=[");
			sb.append(opFfValueCd.getOpName());
			sb.append("], ");
		}
		// The dot is added after the last column's trailing ", ", so a filter with one printed
		// column ends in ", .".
		sb.append('.');
		return sb.toString();
	}
		
	/**
	 * Equality goes through the inherited equals unchanged. This class adds no comparison of its
	 * own operators or value lists.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Uses the same inherited logic as equals, which keeps the two consistent with each other.
	 */
	public int hashCode() { return super.hashCode(); }
	
	/**
	 * The flex-field collection starts as null, not as an empty list, and getFlexFields returns
	 * null until addFfValue or addFfValues(Collection) has been called.
	 */
	protected Collection flxFieldColl=null;
	/**
	 * Returns the stored reference itself, which is null before any flex value has been added.
	 * Changes a caller makes to the result change the filter.
	 */
	@Override
	public Collection getFlexFields() { return this.flxFieldColl; }
	@Override
	public void addFfValue(FlexFieldValue ffValue) {
		// Creates the list on the first add only. If the collection was set to null through
		// addFfValues(Collection), the next call starts a fresh list, so a null collection does
		// not make this method fail.
		if (this.flxFieldColl == null) this.flxFieldColl = new ArrayList();
		this.flxFieldColl.add(ffValue);
	}
	/**
	 * Replaces the collection rather than adding to it: earlier values are dropped and the
	 * caller's own collection becomes the stored one. Later addFfValue calls append to that same
	 * object, and passing null sets the filter back to having no flex fields.
	 */
	@Override
	public void addFfValues(Collection ffValue) {this.flxFieldColl=ffValue;}

	@Override
	public void removeFfValue(long ffCode) {
	}

	public void addFfValues(FlexFieldBeanSupport beanSupport) {
	}
		
}
