/*
 * Holds a filter description for PpoHeader records on top of the base header bean. For every
 * column it keeps a comparison operator and a growing list of parameter values, next to the single
 * value inherited from the base bean. Callers pick an operator with setOp..., append values with
 * add..., and read them back through getOp... and get...Params, which return the live lists.
 * resetOps puts every operator back to IS_EQUAL and empties every list, so one instance can be
 * reused for another search. toString reports the inherited single values and any null-check
 * operators, while a separate collection carries flex-field values.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the base header bean so one object carries both the parent's plain field values and, per
 * column, an operator plus a parameter list; it also implements FlexFieldBeanSupport through the
 * flex-field collection held at the bottom of the class.
 */
public class PpoHeaderFilterBean extends PpoHeaderBean implements FlexFieldBeanSupport {

  /**
   * One operator per filterable column, each starting as IS_EQUAL. resetOps returns every one of
   * them to that value, so a new column added here also needs a matching line there, a block in
   * toString and a list in the collection block below.
   */
  protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opViewUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opViewTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPpoDt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opStatusDt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opGenerationDt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPpoNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTotalCostAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDiscountRt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDiscountDaysTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTaxExemptYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTaxIdTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTaxExemptIdTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTaxCountryRt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTaxStProvRt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTaxCityRt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPaymentTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opReleaseTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opNetDaysTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPpoCommentsTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opClosedTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opAutoApproveYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opViewedYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opClosedYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRenegotiateYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPpoSourceId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzExtraAttributeGroupId = FilterBeanOp.IS_EQUAL;

  /**
   * Parameter lists, one per column and matched by name to the operators above. Each begins as an
   * empty ArrayList, and resetOps clears it in place; no method here reassigns these fields, so a
   * reference handed out by a get...Params method stays attached to this filter. The lists are raw
   * Collections and nothing checks element types: the typed add methods constrain single values,
   * but the Collection overloads accept elements of any type.
   */
  protected Collection colPpoHeaderId = new ArrayList();
  protected Collection colEzShipToId = new ArrayList();
  protected Collection colEzFacilitySupplierId = new ArrayList();
  protected Collection colInCurrencyId = new ArrayList();
  protected Collection colPoTypeId = new ArrayList();
  protected Collection colPpoStatusId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colViewUserId = new ArrayList();
  protected Collection colViewTs = new ArrayList();
  protected Collection colPpoDt = new ArrayList();
  protected Collection colStatusDt = new ArrayList();
  protected Collection colGenerationDt = new ArrayList();
  protected Collection colPpoNoTx = new ArrayList();
  protected Collection colOrderNo = new ArrayList();
  protected Collection colTotalCostAm = new ArrayList();
  protected Collection colDiscountRt = new ArrayList();
  protected Collection colDiscountDaysTx = new ArrayList();
  protected Collection colTaxExemptYn = new ArrayList();
  protected Collection colTaxIdTx = new ArrayList();
  protected Collection colTaxExemptIdTx = new ArrayList();
  protected Collection colTaxCountryRt = new ArrayList();
  protected Collection colTaxStProvRt = new ArrayList();
  protected Collection colTaxCityRt = new ArrayList();
  protected Collection colPaymentTx = new ArrayList();
  protected Collection colReleaseTx = new ArrayList();
  protected Collection colNetDaysTx = new ArrayList();
  protected Collection colPpoCommentsTx = new ArrayList();
  protected Collection colClosedTs = new ArrayList();
  protected Collection colContactNameTx = new ArrayList();
  protected Collection colContactPhoneTx = new ArrayList();
  protected Collection colContactFaxTx = new ArrayList();
  protected Collection colContactEmailTx = new ArrayList();
  protected Collection colAutoApproveYn = new ArrayList();
  protected Collection colViewedYn = new ArrayList();
  protected Collection colTestYn = new ArrayList();
  protected Collection colClosedYn = new ArrayList();
  protected Collection colRenegotiateYn = new ArrayList();
  protected Collection colPpoSourceId = new ArrayList();
  protected Collection colFfValueCd = new ArrayList();
  protected Collection colEzExtraAttributeGroupId = new ArrayList();

  /**
   * Stores the operator as given, with no check. A null passed here is accepted but later makes
   * toString throw NullPointerException when it calls equals on the operator. The same holds for
   * every setOp... method below.
   */
  public void setOpPpoHeaderId(FilterBeanOp op) {
    opPpoHeaderId = op;
  }

  /**
   * Returns the current operator, which is IS_EQUAL until a setter changes it or after resetOps
   * runs.
   */
  public FilterBeanOp getOpPpoHeaderId() {
    return opPpoHeaderId;
  }

  /**
   * Only the header id offers a primitive overload. The value is boxed into a Long before it is
   * appended, so this path always stores Long objects. Calling it twice with 42 stores two equal
   * entries, because the list keeps duplicates.
   */
  public void addPpoHeaderId(long in) {
    colPpoHeaderId.add(new Long(in));
  }

  /**
   * Appends the reference as is. A null argument becomes a null element, since ArrayList accepts
   * nulls.
   */
  public void addPpoHeaderId(Long in) {
    colPpoHeaderId.add(in);
  }

  /**
   * Copies every element of the argument into the list in its iteration order, after any values
   * already there. A null collection makes addAll throw NullPointerException, and an empty one
   * changes nothing.
   */
  public void addPpoHeaderId(Collection in) {
    colPpoHeaderId.addAll(in);
  }

  /**
   * Returns the internal list itself, not a copy. Changes a caller makes to it alter this filter,
   * and the caller sees later add calls and the clearing done by resetOps.
   */
  public Collection getPpoHeaderIdParams() {
    return colPpoHeaderId;
  }

  public void setOpEzShipToId(FilterBeanOp op) {
    opEzShipToId = op;
  }

  public FilterBeanOp getOpEzShipToId() {
    return opEzShipToId;
  }

  /**
   * Unlike the header id there is no primitive overload, so a long argument reaches this method
   * through autoboxing. Values accumulate in call order, with duplicates kept.
   */
  public void addEzShipToId(Long in) {
    colEzShipToId.add(in);
  }

  public void addEzShipToId(Collection in) {
    colEzShipToId.addAll(in);
  }

  public Collection getEzShipToIdParams() {
    return colEzShipToId;
  }

  /**
   * The operator can be changed independently of the values. Switching it to IS_NULL or
   * IS_NOT_NULL leaves any ids already collected in the list, because no setter clears the
   * matching collection.
   */
  public void setOpEzFacilitySupplierId(FilterBeanOp op) {
    opEzFacilitySupplierId = op;
  }

  public FilterBeanOp getOpEzFacilitySupplierId() {
    return opEzFacilitySupplierId;
  }

  public void addEzFacilitySupplierId(Long in) {
    colEzFacilitySupplierId.add(in);
  }

  public void addEzFacilitySupplierId(Collection in) {
    colEzFacilitySupplierId.addAll(in);
  }

  public Collection getEzFacilitySupplierIdParams() {
    return colEzFacilitySupplierId;
  }

  public void setOpInCurrencyId(FilterBeanOp op) {
    opInCurrencyId = op;
  }

  public FilterBeanOp getOpInCurrencyId() {
    return opInCurrencyId;
  }

  public void addInCurrencyId(Long in) {
    colInCurrencyId.add(in);
  }

  public void addInCurrencyId(Collection in) {
    colInCurrencyId.addAll(in);
  }

  public Collection getInCurrencyIdParams() {
    return colInCurrencyId;
  }

  public void setOpPoTypeId(FilterBeanOp op) {
    opPoTypeId = op;
  }

  public FilterBeanOp getOpPoTypeId() {
    return opPoTypeId;
  }

  public void addPoTypeId(Long in) {
    colPoTypeId.add(in);
  }

  public void addPoTypeId(Collection in) {
    colPoTypeId.addAll(in);
  }

  public Collection getPoTypeIdParams() {
    return colPoTypeId;
  }

  public void setOpPpoStatusId(FilterBeanOp op) {
    opPpoStatusId = op;
  }

  public FilterBeanOp getOpPpoStatusId() {
    return opPpoStatusId;
  }

  public void addPpoStatusId(Long in) {
    colPpoStatusId.add(in);
  }

  public void addPpoStatusId(Collection in) {
    colPpoStatusId.addAll(in);
  }

  public Collection getPpoStatusIdParams() {
    return colPpoStatusId;
  }

  public void setOpCreateUserId(FilterBeanOp op) {
    opCreateUserId = op;
  }

  public FilterBeanOp getOpCreateUserId() {
    return opCreateUserId;
  }

  public void addCreateUserId(Long in) {
    colCreateUserId.add(in);
  }

  public void addCreateUserId(Collection in) {
    colCreateUserId.addAll(in);
  }

  public Collection getCreateUserIdParams() {
    return colCreateUserId;
  }

  public void setOpCreateTs(FilterBeanOp op) {
    opCreateTs = op;
  }

  public FilterBeanOp getOpCreateTs() {
    return opCreateTs;
  }

  /**
   * Timestamp and date columns take EzDate values. The reference is stored, not a copy, so the
   * list holds the same instance the caller passed.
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

  public void setOpUpdateUserId(FilterBeanOp op) {
    opUpdateUserId = op;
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

  public void setOpUpdateTs(FilterBeanOp op) {
    opUpdateTs = op;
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

  public void setOpViewUserId(FilterBeanOp op) {
    opViewUserId = op;
  }

  public FilterBeanOp getOpViewUserId() {
    return opViewUserId;
  }

  public void addViewUserId(Long in) {
    colViewUserId.add(in);
  }

  public void addViewUserId(Collection in) {
    colViewUserId.addAll(in);
  }

  public Collection getViewUserIdParams() {
    return colViewUserId;
  }

  public void setOpViewTs(FilterBeanOp op) {
    opViewTs = op;
  }

  public FilterBeanOp getOpViewTs() {
    return opViewTs;
  }

  public void addViewTs(EzDate in) {
    colViewTs.add(in);
  }

  public void addViewTs(Collection in) {
    colViewTs.addAll(in);
  }

  public Collection getViewTsParams() {
    return colViewTs;
  }

  public void setOpPpoDt(FilterBeanOp op) {
    opPpoDt = op;
  }

  public FilterBeanOp getOpPpoDt() {
    return opPpoDt;
  }

  public void addPpoDt(EzDate in) {
    colPpoDt.add(in);
  }

  public void addPpoDt(Collection in) {
    colPpoDt.addAll(in);
  }

  public Collection getPpoDtParams() {
    return colPpoDt;
  }

  public void setOpStatusDt(FilterBeanOp op) {
    opStatusDt = op;
  }

  public FilterBeanOp getOpStatusDt() {
    return opStatusDt;
  }

  public void addStatusDt(EzDate in) {
    colStatusDt.add(in);
  }

  public void addStatusDt(Collection in) {
    colStatusDt.addAll(in);
  }

  public Collection getStatusDtParams() {
    return colStatusDt;
  }

  public void setOpGenerationDt(FilterBeanOp op) {
    opGenerationDt = op;
  }

  public FilterBeanOp getOpGenerationDt() {
    return opGenerationDt;
  }

  public void addGenerationDt(EzDate in) {
    colGenerationDt.add(in);
  }

  public void addGenerationDt(Collection in) {
    colGenerationDt.addAll(in);
  }

  public Collection getGenerationDtParams() {
    return colGenerationDt;
  }

  public void setOpPpoNoTx(FilterBeanOp op) {
    opPpoNoTx = op;
  }

  public FilterBeanOp getOpPpoNoTx() {
    return opPpoNoTx;
  }

  /**
   * Text columns take Strings. No trimming or case folding is done here, so "ABC" and "abc " are
   * kept as two distinct values.
   */
  public void addPpoNoTx(String in) {
    colPpoNoTx.add(in);
  }

  public void addPpoNoTx(Collection in) {
    colPpoNoTx.addAll(in);
  }

  public Collection getPpoNoTxParams() {
    return colPpoNoTx;
  }

  public void setOpOrderNo(FilterBeanOp op) {
    opOrderNo = op;
  }

  public FilterBeanOp getOpOrderNo() {
    return opOrderNo;
  }

  public void addOrderNo(String in) {
    colOrderNo.add(in);
  }

  public void addOrderNo(Collection in) {
    colOrderNo.addAll(in);
  }

  public Collection getOrderNoParams() {
    return colOrderNo;
  }

  public void setOpTotalCostAm(FilterBeanOp op) {
    opTotalCostAm = op;
  }

  public FilterBeanOp getOpTotalCostAm() {
    return opTotalCostAm;
  }

  /**
   * Amount and rate columns take Double objects rather than primitives. A caller with a double
   * relies on boxing, and a null argument is stored as a null element.
   */
  public void addTotalCostAm(Double in) {
    colTotalCostAm.add(in);
  }

  public void addTotalCostAm(Collection in) {
    colTotalCostAm.addAll(in);
  }

  public Collection getTotalCostAmParams() {
    return colTotalCostAm;
  }

  public void setOpDiscountRt(FilterBeanOp op) {
    opDiscountRt = op;
  }

  public FilterBeanOp getOpDiscountRt() {
    return opDiscountRt;
  }

  public void addDiscountRt(Double in) {
    colDiscountRt.add(in);
  }

  public void addDiscountRt(Collection in) {
    colDiscountRt.addAll(in);
  }

  public Collection getDiscountRtParams() {
    return colDiscountRt;
  }

  public void setOpDiscountDaysTx(FilterBeanOp op) {
    opDiscountDaysTx = op;
  }

  public FilterBeanOp getOpDiscountDaysTx() {
    return opDiscountDaysTx;
  }

  public void addDiscountDaysTx(String in) {
    colDiscountDaysTx.add(in);
  }

  public void addDiscountDaysTx(Collection in) {
    colDiscountDaysTx.addAll(in);
  }

  public Collection getDiscountDaysTxParams() {
    return colDiscountDaysTx;
  }

  public void setOpTaxExemptYn(FilterBeanOp op) {
    opTaxExemptYn = op;
  }

  public FilterBeanOp getOpTaxExemptYn() {
    return opTaxExemptYn;
  }

  /**
   * Yes/no columns take Boolean objects. Both TRUE and FALSE can be added to the same list;
   * nothing here rejects that.
   */
  public void addTaxExemptYn(Boolean in) {
    colTaxExemptYn.add(in);
  }

  public void addTaxExemptYn(Collection in) {
    colTaxExemptYn.addAll(in);
  }

  public Collection getTaxExemptYnParams() {
    return colTaxExemptYn;
  }

  public void setOpTaxIdTx(FilterBeanOp op) {
    opTaxIdTx = op;
  }

  public FilterBeanOp getOpTaxIdTx() {
    return opTaxIdTx;
  }

  public void addTaxIdTx(String in) {
    colTaxIdTx.add(in);
  }

  public void addTaxIdTx(Collection in) {
    colTaxIdTx.addAll(in);
  }

  public Collection getTaxIdTxParams() {
    return colTaxIdTx;
  }

  public void setOpTaxExemptIdTx(FilterBeanOp op) {
    opTaxExemptIdTx = op;
  }

  public FilterBeanOp getOpTaxExemptIdTx() {
    return opTaxExemptIdTx;
  }

  public void addTaxExemptIdTx(String in) {
    colTaxExemptIdTx.add(in);
  }

  public void addTaxExemptIdTx(Collection in) {
    colTaxExemptIdTx.addAll(in);
  }

  public Collection getTaxExemptIdTxParams() {
    return colTaxExemptIdTx;
  }

  public void setOpTaxCountryRt(FilterBeanOp op) {
    opTaxCountryRt = op;
  }

  public FilterBeanOp getOpTaxCountryRt() {
    return opTaxCountryRt;
  }

  public void addTaxCountryRt(Double in) {
    colTaxCountryRt.add(in);
  }

  public void addTaxCountryRt(Collection in) {
    colTaxCountryRt.addAll(in);
  }

  public Collection getTaxCountryRtParams() {
    return colTaxCountryRt;
  }

  public void setOpTaxStProvRt(FilterBeanOp op) {
    opTaxStProvRt = op;
  }

  public FilterBeanOp getOpTaxStProvRt() {
    return opTaxStProvRt;
  }

  public void addTaxStProvRt(Double in) {
    colTaxStProvRt.add(in);
  }

  public void addTaxStProvRt(Collection in) {
    colTaxStProvRt.addAll(in);
  }

  public Collection getTaxStProvRtParams() {
    return colTaxStProvRt;
  }

  public void setOpTaxCityRt(FilterBeanOp op) {
    opTaxCityRt = op;
  }

  public FilterBeanOp getOpTaxCityRt() {
    return opTaxCityRt;
  }

  public void addTaxCityRt(Double in) {
    colTaxCityRt.add(in);
  }

  public void addTaxCityRt(Collection in) {
    colTaxCityRt.addAll(in);
  }

  public Collection getTaxCityRtParams() {
    return colTaxCityRt;
  }

  public void setOpPaymentTx(FilterBeanOp op) {
    opPaymentTx = op;
  }

  public FilterBeanOp getOpPaymentTx() {
    return opPaymentTx;
  }

  public void addPaymentTx(String in) {
    colPaymentTx.add(in);
  }

  public void addPaymentTx(Collection in) {
    colPaymentTx.addAll(in);
  }

  public Collection getPaymentTxParams() {
    return colPaymentTx;
  }

  public void setOpReleaseTx(FilterBeanOp op) {
    opReleaseTx = op;
  }

  public FilterBeanOp getOpReleaseTx() {
    return opReleaseTx;
  }

  public void addReleaseTx(String in) {
    colReleaseTx.add(in);
  }

  public void addReleaseTx(Collection in) {
    colReleaseTx.addAll(in);
  }

  public Collection getReleaseTxParams() {
    return colReleaseTx;
  }

  public void setOpNetDaysTx(FilterBeanOp op) {
    opNetDaysTx = op;
  }

  public FilterBeanOp getOpNetDaysTx() {
    return opNetDaysTx;
  }

  public void addNetDaysTx(String in) {
    colNetDaysTx.add(in);
  }

  public void addNetDaysTx(Collection in) {
    colNetDaysTx.addAll(in);
  }

  public Collection getNetDaysTxParams() {
    return colNetDaysTx;
  }

  public void setOpPpoCommentsTx(FilterBeanOp op) {
    opPpoCommentsTx = op;
  }

  public FilterBeanOp getOpPpoCommentsTx() {
    return opPpoCommentsTx;
  }

  /**
   * Comment text is collected like the other text columns; nothing in this class limits its length
   * or the number of entries.
   */
  public void addPpoCommentsTx(String in) {
    colPpoCommentsTx.add(in);
  }

  public void addPpoCommentsTx(Collection in) {
    colPpoCommentsTx.addAll(in);
  }

  public Collection getPpoCommentsTxParams() {
    return colPpoCommentsTx;
  }

  public void setOpClosedTs(FilterBeanOp op) {
    opClosedTs = op;
  }

  public FilterBeanOp getOpClosedTs() {
    return opClosedTs;
  }

  public void addClosedTs(EzDate in) {
    colClosedTs.add(in);
  }

  public void addClosedTs(Collection in) {
    colClosedTs.addAll(in);
  }

  public Collection getClosedTsParams() {
    return colClosedTs;
  }

  public void setOpContactNameTx(FilterBeanOp op) {
    opContactNameTx = op;
  }

  public FilterBeanOp getOpContactNameTx() {
    return opContactNameTx;
  }

  public void addContactNameTx(String in) {
    colContactNameTx.add(in);
  }

  public void addContactNameTx(Collection in) {
    colContactNameTx.addAll(in);
  }

  public Collection getContactNameTxParams() {
    return colContactNameTx;
  }

  public void setOpContactPhoneTx(FilterBeanOp op) {
    opContactPhoneTx = op;
  }

  public FilterBeanOp getOpContactPhoneTx() {
    return opContactPhoneTx;
  }

  public void addContactPhoneTx(String in) {
    colContactPhoneTx.add(in);
  }

  public void addContactPhoneTx(Collection in) {
    colContactPhoneTx.addAll(in);
  }

  public Collection getContactPhoneTxParams() {
    return colContactPhoneTx;
  }

  public void setOpContactFaxTx(FilterBeanOp op) {
    opContactFaxTx = op;
  }

  public FilterBeanOp getOpContactFaxTx() {
    return opContactFaxTx;
  }

  public void addContactFaxTx(String in) {
    colContactFaxTx.add(in);
  }

  public void addContactFaxTx(Collection in) {
    colContactFaxTx.addAll(in);
  }

  public Collection getContactFaxTxParams() {
    return colContactFaxTx;
  }

  public void setOpContactEmailTx(FilterBeanOp op) {
    opContactEmailTx = op;
  }

  public FilterBeanOp getOpContactEmailTx() {
    return opContactEmailTx;
  }

  public void addContactEmailTx(String in) {
    colContactEmailTx.add(in);
  }

  public void addContactEmailTx(Collection in) {
    colContactEmailTx.addAll(in);
  }

  public Collection getContactEmailTxParams() {
    return colContactEmailTx;
  }

  public void setOpAutoApproveYn(FilterBeanOp op) {
    opAutoApproveYn = op;
  }

  public FilterBeanOp getOpAutoApproveYn() {
    return opAutoApproveYn;
  }

  public void addAutoApproveYn(Boolean in) {
    colAutoApproveYn.add(in);
  }

  public void addAutoApproveYn(Collection in) {
    colAutoApproveYn.addAll(in);
  }

  public Collection getAutoApproveYnParams() {
    return colAutoApproveYn;
  }

  public void setOpViewedYn(FilterBeanOp op) {
    opViewedYn = op;
  }

  public FilterBeanOp getOpViewedYn() {
    return opViewedYn;
  }

  public void addViewedYn(Boolean in) {
    colViewedYn.add(in);
  }

  public void addViewedYn(Collection in) {
    colViewedYn.addAll(in);
  }

  public Collection getViewedYnParams() {
    return colViewedYn;
  }

  public void setOpTestYn(FilterBeanOp op) {
    opTestYn = op;
  }

  public FilterBeanOp getOpTestYn() {
    return opTestYn;
  }

  public void addTestYn(Boolean in) {
    colTestYn.add(in);
  }

  public void addTestYn(Collection in) {
    colTestYn.addAll(in);
  }

  public Collection getTestYnParams() {
    return colTestYn;
  }

  public void setOpClosedYn(FilterBeanOp op) {
    opClosedYn = op;
  }

  public FilterBeanOp getOpClosedYn() {
    return opClosedYn;
  }

  public void addClosedYn(Boolean in) {
    colClosedYn.add(in);
  }

  public void addClosedYn(Collection in) {
    colClosedYn.addAll(in);
  }

  public Collection getClosedYnParams() {
    return colClosedYn;
  }

  public void setOpRenegotiateYn(FilterBeanOp op) {
    opRenegotiateYn = op;
  }

  public FilterBeanOp getOpRenegotiateYn() {
    return opRenegotiateYn;
  }

  public void addRenegotiateYn(Boolean in) {
    colRenegotiateYn.add(in);
  }

  public void addRenegotiateYn(Collection in) {
    colRenegotiateYn.addAll(in);
  }

  public Collection getRenegotiateYnParams() {
    return colRenegotiateYn;
  }

  public void setOpPpoSourceId(FilterBeanOp op) {
    opPpoSourceId = op;
  }

  public FilterBeanOp getOpPpoSourceId() {
    return opPpoSourceId;
  }

  public void addPpoSourceId(Long in) {
    colPpoSourceId.add(in);
  }

  public void addPpoSourceId(Collection in) {
    colPpoSourceId.addAll(in);
  }

  public Collection getPpoSourceIdParams() {
    return colPpoSourceId;
  }

  public void setOpFfValueCd(FilterBeanOp op) {
    opFfValueCd = op;
  }

  public FilterBeanOp getOpFfValueCd() {
    return opFfValueCd;
  }

  /**
   * This parameter list is separate from flxFieldColl. Adding a value here does not touch the
   * flex-field collection, and the flex-field methods do not touch this list.
   */
  public void addFfValueCd(Long in) {
    colFfValueCd.add(in);
  }

  public void addFfValueCd(Collection in) {
    colFfValueCd.addAll(in);
  }

  public Collection getFfValueCdParams() {
    return colFfValueCd;
  }

  public void setOpEzExtraAttributeGroupId(FilterBeanOp op) {
    opEzExtraAttributeGroupId = op;
  }

  public FilterBeanOp getOpEzExtraAttributeGroupId() {
    return opEzExtraAttributeGroupId;
  }

  public void addEzExtraAttributeGroupId(Long in) {
    colEzExtraAttributeGroupId.add(in);
  }

  public void addEzExtraAttributeGroupId(Collection in) {
    colEzExtraAttributeGroupId.addAll(in);
  }

  public Collection getEzExtraAttributeGroupIdParams() {
    return colEzExtraAttributeGroupId;
  }

  /**
   * Returns the filter to its initial state so one instance can drive another search: each
   * operator goes back to IS_EQUAL and each list is emptied in place. It leaves the inherited
   * single values and the flex-field collection untouched, so a caller that wants a fully blank
   * filter must clear those separately.
   */
  public void resetOps() {
    // Each pair resets an operator and its list together, in the same order as the field
    // declarations, which makes a column left out of this method easy to spot.
    opPpoHeaderId = FilterBeanOp.IS_EQUAL;
    colPpoHeaderId.clear();
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear();
    opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    colEzFacilitySupplierId.clear();
    opInCurrencyId = FilterBeanOp.IS_EQUAL;
    colInCurrencyId.clear();
    opPoTypeId = FilterBeanOp.IS_EQUAL;
    colPoTypeId.clear();
    opPpoStatusId = FilterBeanOp.IS_EQUAL;
    colPpoStatusId.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opViewUserId = FilterBeanOp.IS_EQUAL;
    colViewUserId.clear();
    opViewTs = FilterBeanOp.IS_EQUAL;
    colViewTs.clear();
    opPpoDt = FilterBeanOp.IS_EQUAL;
    colPpoDt.clear();
    opStatusDt = FilterBeanOp.IS_EQUAL;
    colStatusDt.clear();
    opGenerationDt = FilterBeanOp.IS_EQUAL;
    colGenerationDt.clear();
    opPpoNoTx = FilterBeanOp.IS_EQUAL;
    colPpoNoTx.clear();
    opOrderNo = FilterBeanOp.IS_EQUAL;
    colOrderNo.clear();
    opTotalCostAm = FilterBeanOp.IS_EQUAL;
    colTotalCostAm.clear();
    opDiscountRt = FilterBeanOp.IS_EQUAL;
    colDiscountRt.clear();
    opDiscountDaysTx = FilterBeanOp.IS_EQUAL;
    colDiscountDaysTx.clear();
    opTaxExemptYn = FilterBeanOp.IS_EQUAL;
    colTaxExemptYn.clear();
    opTaxIdTx = FilterBeanOp.IS_EQUAL;
    colTaxIdTx.clear();
    opTaxExemptIdTx = FilterBeanOp.IS_EQUAL;
    colTaxExemptIdTx.clear();
    opTaxCountryRt = FilterBeanOp.IS_EQUAL;
    colTaxCountryRt.clear();
    opTaxStProvRt = FilterBeanOp.IS_EQUAL;
    colTaxStProvRt.clear();
    opTaxCityRt = FilterBeanOp.IS_EQUAL;
    colTaxCityRt.clear();
    opPaymentTx = FilterBeanOp.IS_EQUAL;
    colPaymentTx.clear();
    opReleaseTx = FilterBeanOp.IS_EQUAL;
    colReleaseTx.clear();
    opNetDaysTx = FilterBeanOp.IS_EQUAL;
    colNetDaysTx.clear();
    opPpoCommentsTx = FilterBeanOp.IS_EQUAL;
    colPpoCommentsTx.clear();
    opClosedTs = FilterBeanOp.IS_EQUAL;
    colClosedTs.clear();
    opContactNameTx = FilterBeanOp.IS_EQUAL;
    colContactNameTx.clear();
    opContactPhoneTx = FilterBeanOp.IS_EQUAL;
    colContactPhoneTx.clear();
    opContactFaxTx = FilterBeanOp.IS_EQUAL;
    colContactFaxTx.clear();
    opContactEmailTx = FilterBeanOp.IS_EQUAL;
    colContactEmailTx.clear();
    opAutoApproveYn = FilterBeanOp.IS_EQUAL;
    colAutoApproveYn.clear();
    opViewedYn = FilterBeanOp.IS_EQUAL;
    colViewedYn.clear();
    opTestYn = FilterBeanOp.IS_EQUAL;
    colTestYn.clear();
    opClosedYn = FilterBeanOp.IS_EQUAL;
    colClosedYn.clear();
    opRenegotiateYn = FilterBeanOp.IS_EQUAL;
    colRenegotiateYn.clear();
    opPpoSourceId = FilterBeanOp.IS_EQUAL;
    colPpoSourceId.clear();
    opFfValueCd = FilterBeanOp.IS_EQUAL;
    colFfValueCd.clear();
    // This is the last pair; the flex-field collection declared further down is not part of this
    // reset.
    opEzExtraAttributeGroupId = FilterBeanOp.IS_EQUAL;
    colEzExtraAttributeGroupId.clear();
  }

  /**
   * Builds a one-line summary from the inherited single values and the operators, not from the
   * parameter lists, so values added through the add... methods never appear in it. A column is
   * listed when its inherited value is set, or when its operator is IS_NULL or IS_NOT_NULL, since
   * a null check matters even with no value.
   */
  public String toString() {
    // The first entry follows this prefix directly, with no space or separator in between.
    StringBuffer sb = new StringBuffer("PpoHeader filter:");

    // The header id is tested against -1 rather than null, so -1 marks it as unset and any other
    // value, including 0, is printed. For example, with the id at 7 and the operator left at
    // IS_EQUAL, the output gains "PpoHeaderId=[7];op=[" followed by the operator's name and "], ".
    if (PpoHeaderId != -1 || (opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PpoHeaderId=[");
      // The value is read back through the inherited getter, so what prints is whatever that
      // getter returns.
      sb.append(getPpoHeaderId());
      sb.append("];op=[");
      sb.append(opPpoHeaderId.getOpName());
      sb.append("], ");
    }
    // From here on, every column uses a null test on the inherited field, so an unset field is
    // skipped unless its operator is a null check. With EzShipToId unset and its operator set to
    // IS_NULL, the entry still prints, showing the getter's result next to the operator's name.
    if (EzShipToId != null || (opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzShipToId=[");
      sb.append(getEzShipToId());
      sb.append("];op=[");
      sb.append(opEzShipToId.getOpName());
      sb.append("], ");
    }
    if (EzFacilitySupplierId != null
        || (opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzFacilitySupplierId=[");
      sb.append(getEzFacilitySupplierId());
      sb.append("];op=[");
      sb.append(opEzFacilitySupplierId.getOpName());
      sb.append("], ");
    }
    if (InCurrencyId != null || (opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("InCurrencyId=[");
      sb.append(getInCurrencyId());
      sb.append("];op=[");
      sb.append(opInCurrencyId.getOpName());
      sb.append("], ");
    }
    if (PoTypeId != null || (opPoTypeId.equals(FilterBeanOp.IS_NULL) || opPoTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PoTypeId=[");
      sb.append(getPoTypeId());
      sb.append("];op=[");
      sb.append(opPoTypeId.getOpName());
      sb.append("], ");
    }
    if (PpoStatusId != null || (opPpoStatusId.equals(FilterBeanOp.IS_NULL) || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PpoStatusId=[");
      sb.append(getPpoStatusId());
      sb.append("];op=[");
      sb.append(opPpoStatusId.getOpName());
      sb.append("], ");
    }
    if (CreateUserId != null || (opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }
    // Timestamp entries such as CreateTs print whenever the inherited value is present, whatever
    // operator is set; the operator appears only as its name from getOpName.
    if (CreateTs != null || (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }
    if (UpdateUserId != null || (opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }
    if (UpdateTs != null || (opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }
    if (ViewUserId != null || (opViewUserId.equals(FilterBeanOp.IS_NULL) || opViewUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ViewUserId=[");
      sb.append(getViewUserId());
      sb.append("];op=[");
      sb.append(opViewUserId.getOpName());
      sb.append("], ");
    }
    if (ViewTs != null || (opViewTs.equals(FilterBeanOp.IS_NULL) || opViewTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ViewTs=[");
      sb.append(getViewTs());
      sb.append("];op=[");
      sb.append(opViewTs.getOpName());
      sb.append("], ");
    }
    // Date values are turned into text by StringBuffer.append, which uses the object's own string
    // conversion.
    if (PpoDt != null || (opPpoDt.equals(FilterBeanOp.IS_NULL) || opPpoDt.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PpoDt=[");
      sb.append(getPpoDt());
      sb.append("];op=[");
      sb.append(opPpoDt.getOpName());
      sb.append("], ");
    }
    if (StatusDt != null || (opStatusDt.equals(FilterBeanOp.IS_NULL) || opStatusDt.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("StatusDt=[");
      sb.append(getStatusDt());
      sb.append("];op=[");
      sb.append(opStatusDt.getOpName());
      sb.append("], ");
    }
    if (GenerationDt != null || (opGenerationDt.equals(FilterBeanOp.IS_NULL) || opGenerationDt.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("GenerationDt=[");
      sb.append(getGenerationDt());
      sb.append("];op=[");
      sb.append(opGenerationDt.getOpName());
      sb.append("], ");
    }
    if (PpoNoTx != null || (opPpoNoTx.equals(FilterBeanOp.IS_NULL) || opPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PpoNoTx=[");
      sb.append(getPpoNoTx());
      sb.append("];op=[");
      sb.append(opPpoNoTx.getOpName());
      sb.append("], ");
    }
    if (OrderNo != null || (opOrderNo.equals(FilterBeanOp.IS_NULL) || opOrderNo.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("OrderNo=[");
      sb.append(getOrderNo());
      sb.append("];op=[");
      sb.append(opOrderNo.getOpName());
      sb.append("], ");
    }
    if (TotalCostAm != null || (opTotalCostAm.equals(FilterBeanOp.IS_NULL) || opTotalCostAm.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("TotalCostAm=[");
      sb.append(getTotalCostAm());
      sb.append("];op=[");
      sb.append(opTotalCostAm.getOpName());
      sb.append("], ");
    }
    if (DiscountRt != null || (opDiscountRt.equals(FilterBeanOp.IS_NULL) || opDiscountRt.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("DiscountRt=[");
      sb.append(getDiscountRt());
      sb.append("];op=[");
      sb.append(opDiscountRt.getOpName());
      sb.append("], ");
    }
    if (DiscountDaysTx != null
        || (opDiscountDaysTx.equals(FilterBeanOp.IS_NULL) || opDiscountDaysTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("DiscountDaysTx=[");
      sb.append(getDiscountDaysTx());
      sb.append("];op=[");
      sb.append(opDiscountDaysTx.getOpName());
      sb.append("], ");
    }
    // A Boolean FALSE is non-null, so it prints just like TRUE; only a null value hides the entry
    // when the operator is not a null check.
    if (TaxExemptYn != null || (opTaxExemptYn.equals(FilterBeanOp.IS_NULL) || opTaxExemptYn.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("TaxExemptYn=[");
      sb.append(getTaxExemptYn());
      sb.append("];op=[");
      sb.append(opTaxExemptYn.getOpName());
      sb.append("], ");
    }
    if (TaxIdTx != null || (opTaxIdTx.equals(FilterBeanOp.IS_NULL) || opTaxIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("TaxIdTx=[");
      sb.append(getTaxIdTx());
      sb.append("];op=[");
      sb.append(opTaxIdTx.getOpName());
      sb.append("], ");
    }
    if (TaxExemptIdTx != null || (opTaxExemptIdTx.equals(FilterBeanOp.IS_NULL) || opTaxExemptIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("TaxExemptIdTx=[");
      sb.append(getTaxExemptIdTx());
      sb.append("];op=[");
      sb.append(opTaxExemptIdTx.getOpName());
      sb.append("], ");
    }
    if (TaxCountryRt != null || (opTaxCountryRt.equals(FilterBeanOp.IS_NULL) || opTaxCountryRt.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("TaxCountryRt=[");
      sb.append(getTaxCountryRt());
      sb.append("];op=[");
      sb.append(opTaxCountryRt.getOpName());
      sb.append("], ");
    }
    if (TaxStProvRt != null || (opTaxStProvRt.equals(FilterBeanOp.IS_NULL) || opTaxStProvRt.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("TaxStProvRt=[");
      sb.append(getTaxStProvRt());
      sb.append("];op=[");
      sb.append(opTaxStProvRt.getOpName());
      sb.append("], ");
    }
    if (TaxCityRt != null || (opTaxCityRt.equals(FilterBeanOp.IS_NULL) || opTaxCityRt.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("TaxCityRt=[");
      sb.append(getTaxCityRt());
      sb.append("];op=[");
      sb.append(opTaxCityRt.getOpName());
      sb.append("], ");
    }
    if (PaymentTx != null || (opPaymentTx.equals(FilterBeanOp.IS_NULL) || opPaymentTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PaymentTx=[");
      sb.append(getPaymentTx());
      sb.append("];op=[");
      sb.append(opPaymentTx.getOpName());
      sb.append("], ");
    }
    if (ReleaseTx != null || (opReleaseTx.equals(FilterBeanOp.IS_NULL) || opReleaseTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ReleaseTx=[");
      sb.append(getReleaseTx());
      sb.append("];op=[");
      sb.append(opReleaseTx.getOpName());
      sb.append("], ");
    }
    if (NetDaysTx != null || (opNetDaysTx.equals(FilterBeanOp.IS_NULL) || opNetDaysTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("NetDaysTx=[");
      sb.append(getNetDaysTx());
      sb.append("];op=[");
      sb.append(opNetDaysTx.getOpName());
      sb.append("], ");
    }
    if (PpoCommentsTx != null
        || (opPpoCommentsTx.equals(FilterBeanOp.IS_NULL) || opPpoCommentsTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PpoCommentsTx=[");
      sb.append(getPpoCommentsTx());
      sb.append("];op=[");
      sb.append(opPpoCommentsTx.getOpName());
      sb.append("], ");
    }
    if (ClosedTs != null || (opClosedTs.equals(FilterBeanOp.IS_NULL) || opClosedTs.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ClosedTs=[");
      sb.append(getClosedTs());
      sb.append("];op=[");
      sb.append(opClosedTs.getOpName());
      sb.append("], ");
    }
    if (ContactNameTx != null
        || (opContactNameTx.equals(FilterBeanOp.IS_NULL) || opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ContactNameTx=[");
      sb.append(getContactNameTx());
      sb.append("];op=[");
      sb.append(opContactNameTx.getOpName());
      sb.append("], ");
    }
    if (ContactPhoneTx != null
        || (opContactPhoneTx.equals(FilterBeanOp.IS_NULL) || opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ContactPhoneTx=[");
      sb.append(getContactPhoneTx());
      sb.append("];op=[");
      sb.append(opContactPhoneTx.getOpName());
      sb.append("], ");
    }
    if (ContactFaxTx != null || (opContactFaxTx.equals(FilterBeanOp.IS_NULL) || opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ContactFaxTx=[");
      sb.append(getContactFaxTx());
      sb.append("];op=[");
      sb.append(opContactFaxTx.getOpName());
      sb.append("], ");
    }
    if (ContactEmailTx != null
        || (opContactEmailTx.equals(FilterBeanOp.IS_NULL) || opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ContactEmailTx=[");
      sb.append(getContactEmailTx());
      sb.append("];op=[");
      sb.append(opContactEmailTx.getOpName());
      sb.append("], ");
    }
    if (AutoApproveYn != null
        || (opAutoApproveYn.equals(FilterBeanOp.IS_NULL) || opAutoApproveYn.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("AutoApproveYn=[");
      sb.append(getAutoApproveYn());
      sb.append("];op=[");
      sb.append(opAutoApproveYn.getOpName());
      sb.append("], ");
    }
    if (ViewedYn != null || (opViewedYn.equals(FilterBeanOp.IS_NULL) || opViewedYn.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ViewedYn=[");
      sb.append(getViewedYn());
      sb.append("];op=[");
      sb.append(opViewedYn.getOpName());
      sb.append("], ");
    }
    if (TestYn != null || (opTestYn.equals(FilterBeanOp.IS_NULL) || opTestYn.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("TestYn=[");
      sb.append(getTestYn());
      sb.append("];op=[");
      sb.append(opTestYn.getOpName());
      sb.append("], ");
    }
    if (ClosedYn != null || (opClosedYn.equals(FilterBeanOp.IS_NULL) || opClosedYn.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("ClosedYn=[");
      sb.append(getClosedYn());
      sb.append("];op=[");
      sb.append(opClosedYn.getOpName());
      sb.append("], ");
    }
    if (RenegotiateYn != null
        || (opRenegotiateYn.equals(FilterBeanOp.IS_NULL) || opRenegotiateYn.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("RenegotiateYn=[");
      sb.append(getRenegotiateYn());
      sb.append("];op=[");
      sb.append(opRenegotiateYn.getOpName());
      sb.append("], ");
    }
    if (PpoSourceId != null || (opPpoSourceId.equals(FilterBeanOp.IS_NULL) || opPpoSourceId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("PpoSourceId=[");
      sb.append(getPpoSourceId());
      sb.append("];op=[");
      sb.append(opPpoSourceId.getOpName());
      sb.append("], ");
    }
    // FfValueCd here is the inherited single value, not the flex-field collection, which toString
    // never prints.
    if (FfValueCd != null || (opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("FfValueCd=[");
      sb.append(getFfValueCd());
      sb.append("];op=[");
      sb.append(opFfValueCd.getOpName());
      sb.append("], ");
    }
    if (EzExtraAttributeGroupId != null
        || (opEzExtraAttributeGroupId.equals(FilterBeanOp.IS_NULL) || opEzExtraAttributeGroupId.equals(FilterBeanOp.IS_NOT_NULL))) {
      sb.append("EzExtraAttributeGroupId=[");
      sb.append(getEzExtraAttributeGroupId());
      sb.append("];op=[");
      sb.append(opEzExtraAttributeGroupId.getOpName());
      sb.append("], ");
    }
    // Closes the summary with a period placed straight after the last ", ". A filter with nothing
    // set therefore yields "PpoHeader filter:.", and a filter with one entry ends in ", .".
    sb.append('.');

    return sb.toString();
  }

  /**
   * Defers entirely to the superclass, so nothing declared in this class (operators, parameter
   * lists or flex fields) is added to the comparison. Two filters with different operators compare
   * however the superclass decides.
   */
  @Override
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  /**
   * Matches equals by delegating to the superclass, which keeps equal filters hashing alike.
   * Changing one of the two methods without the other would break hash-based collections.
   */
  @Override
  public int hashCode() {
    return super.hashCode();
  }

  /**
   * Flex-field values for this filter. The field starts as null rather than an empty list, so
   * getFlexFields returns null until addFfValue or addFfValues runs, and callers must handle that
   * case.
   */
  protected Collection flxFieldColl = null;

  /**
   * Returns the stored reference directly: null, an internally created list, or the very
   * collection last passed to addFfValues.
   */
  @Override
  public Collection getFlexFields() {
    return flxFieldColl;
  }

  /**
   * Appends one value and creates the list lazily on first use; duplicates and null values are
   * accepted.
   */
  @Override
  public void addFfValue(FlexFieldValue ffValue) {
    // This null check is what lets the first add succeed after construction, and again after
    // addFfValues(null) has put the field back to null.
    if (flxFieldColl == null) {
      flxFieldColl = new ArrayList();
    }
    flxFieldColl.add(ffValue);
  }

  @Override
  public void addFfValues(Collection ffValue) {
    // Replaces rather than merges. Earlier values are dropped and the caller's collection becomes
    // the internal one, so later addFfValue calls add into it and throw
    // UnsupportedOperationException if it is unmodifiable. Passing null returns the field to its
    // initial null state.
    flxFieldColl = ffValue;
  }

  @Override
  public void removeFfValue(long ffCode) {
  }

  public void addFfValues(FlexFieldBeanSupport beanSupport) {
  }
}
