/*
 * Holds search criteria built on PoHeaderBean: the inherited per-column value slots, plus one
 * comparison operator and one list of extra values for each column. Callers choose operators with
 * the setOp methods and add values with the add methods, and the getOp and get...Params methods
 * hand them back. Every operator starts as IS_EQUAL and every list starts empty, and resetOps
 * restores that state without touching inherited values or flex fields. toString shows only
 * inherited values with their operators, and equals and hashCode defer to the parent. Flex field
 * values are kept in a separate collection that starts as null.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every column repeats one pattern: an op field, a col list, setOp and getOp, one or more add
 * overloads, and a get...Params accessor. A new column needs all of these, plus matching lines in
 * resetOps and toString, to behave like the others.
 */
public class PoHeaderFilterBean extends PoHeaderBean implements FlexFieldBeanSupport {


   /**
    * Every operator starts at IS_EQUAL, and resetOps assigns the same default. Changing a starting
    * value here without changing resetOps would make a new filter and a reset filter differ.
    */
   protected FilterBeanOp opPoHeaderId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipToId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPoTypeId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzNoteId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzFacilitySupplierId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opInCurrencyId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateUserId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateTs=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateUserId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateTs=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTaxExemptYn=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTestYn=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opViewedYn=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opClosedYn=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPoDt=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opGenerationDt=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPoNoTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opOrderNo=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opDiscountRt=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTaxCountryRt=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTaxStProvRt=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTaxCityRt=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTotalCostAm=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opDiscountDaysTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opNetDaysTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPaymentTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opReleaseTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTaxIdTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTaxExemptIdTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opClosedTs=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opContactNameTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opContactPhoneTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opContactFaxTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opContactEmailTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opFfValueCd=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzExtraAttributeGroupId=FilterBeanOp.IS_EQUAL;

   /**
    * These lists hold values beyond the single inherited one. They are raw ArrayLists, so they
    * keep insertion order and duplicates and accept null from the single-value add methods. The
    * Collection overloads take elements of any type, so the typed overloads only narrow what a
    * single add accepts.
    */
   protected Collection colPoHeaderId=new ArrayList();
   protected Collection colEzShipToId=new ArrayList();
   protected Collection colPoTypeId=new ArrayList();
   protected Collection colEzNoteId=new ArrayList();
   protected Collection colEzFacilitySupplierId=new ArrayList();
   protected Collection colInCurrencyId=new ArrayList();
   protected Collection colCreateUserId=new ArrayList();
   protected Collection colCreateTs=new ArrayList();
   protected Collection colUpdateUserId=new ArrayList();
   protected Collection colUpdateTs=new ArrayList();
   protected Collection colTaxExemptYn=new ArrayList();
   protected Collection colTestYn=new ArrayList();
   protected Collection colViewedYn=new ArrayList();
   protected Collection colClosedYn=new ArrayList();
   protected Collection colPoDt=new ArrayList();
   protected Collection colGenerationDt=new ArrayList();
   protected Collection colPoNoTx=new ArrayList();
   protected Collection colOrderNo=new ArrayList();
   protected Collection colDiscountRt=new ArrayList();
   protected Collection colTaxCountryRt=new ArrayList();
   protected Collection colTaxStProvRt=new ArrayList();
   protected Collection colTaxCityRt=new ArrayList();
   protected Collection colTotalCostAm=new ArrayList();
   protected Collection colDiscountDaysTx=new ArrayList();
   protected Collection colNetDaysTx=new ArrayList();
   protected Collection colPaymentTx=new ArrayList();
   protected Collection colReleaseTx=new ArrayList();
   protected Collection colTaxIdTx=new ArrayList();
   protected Collection colTaxExemptIdTx=new ArrayList();
   protected Collection colClosedTs=new ArrayList();
   protected Collection colContactNameTx=new ArrayList();
   protected Collection colContactPhoneTx=new ArrayList();
   protected Collection colContactFaxTx=new ArrayList();
   protected Collection colContactEmailTx=new ArrayList();
   protected Collection colFfValueCd=new ArrayList();
   protected Collection colEzExtraAttributeGroupId=new ArrayList();

   /**
    * Stores the given operator as is. A null stored here makes toString throw
    * NullPointerException, because toString calls equals or getOpName on it whether or not a value
    * is set.
    */
   public void setOpPoHeaderId(
      FilterBeanOp op) {opPoHeaderId=op;}
   /**
    * Returns IS_EQUAL until setOpPoHeaderId is called, and again after resetOps.
    */
   public FilterBeanOp getOpPoHeaderId() {return opPoHeaderId;}
   /**
    * Only this column has a primitive overload. It boxes with new Long, so each call adds a
    * separate Long object, which list equality still matches by value.
    */
   public void addPoHeaderId(long in) {colPoHeaderId.add(
                                 new Long(in));}
   /**
    * A null argument is appended as a null element, since ArrayList accepts nulls.
    */
   public void addPoHeaderId(Long in) {colPoHeaderId.add(in);}
   /**
    * Appends the elements in the argument's iteration order without checking their type. A null
    * collection makes addAll throw NullPointerException.
    */
   public void addPoHeaderId(Collection in) {colPoHeaderId.addAll(in);}
   /**
    * Returns the live list, not a copy. Changes a caller makes to it change this filter, and a
    * later resetOps empties the list the caller still holds.
    */
   public Collection getPoHeaderIdParams() {return colPoHeaderId;}

   /**
    * From here on, columns offer only the boxed and Collection add overloads. A primitive long
    * argument still compiles, because autoboxing selects the Long overload.
    */
   public void setOpEzShipToId(
      FilterBeanOp op) {opEzShipToId=op;}
   public FilterBeanOp getOpEzShipToId() {return opEzShipToId;}
   public void addEzShipToId(Long in) {colEzShipToId.add(in);}
   public void addEzShipToId(Collection in) {colEzShipToId.addAll(in);}
   public Collection getEzShipToIdParams() {return colEzShipToId;}

   public void setOpPoTypeId(
      FilterBeanOp op) {opPoTypeId=op;}
   public FilterBeanOp getOpPoTypeId() {return opPoTypeId;}
   public void addPoTypeId(Long in) {colPoTypeId.add(in);}
   public void addPoTypeId(Collection in) {colPoTypeId.addAll(in);}
   public Collection getPoTypeIdParams() {return colPoTypeId;}

   public void setOpEzNoteId(
      FilterBeanOp op) {opEzNoteId=op;}
   public FilterBeanOp getOpEzNoteId() {return opEzNoteId;}
   public void addEzNoteId(Long in) {colEzNoteId.add(in);}
   public void addEzNoteId(Collection in) {colEzNoteId.addAll(in);}
   public Collection getEzNoteIdParams() {return colEzNoteId;}

   public void setOpEzFacilitySupplierId(
      FilterBeanOp op) {opEzFacilitySupplierId=op;}
   public FilterBeanOp getOpEzFacilitySupplierId() {return opEzFacilitySupplierId;}
   public void addEzFacilitySupplierId(Long in) {colEzFacilitySupplierId.add(in);}
   public void addEzFacilitySupplierId(Collection in) {colEzFacilitySupplierId.addAll(in);}
   public Collection getEzFacilitySupplierIdParams() {return colEzFacilitySupplierId;}

   public void setOpInCurrencyId(
      FilterBeanOp op) {opInCurrencyId=op;}
   public FilterBeanOp getOpInCurrencyId() {return opInCurrencyId;}
   public void addInCurrencyId(Long in) {colInCurrencyId.add(in);}
   public void addInCurrencyId(Collection in) {colInCurrencyId.addAll(in);}
   public Collection getInCurrencyIdParams() {return colInCurrencyId;}

   public void setOpCreateUserId(
      FilterBeanOp op) {opCreateUserId=op;}
   public FilterBeanOp getOpCreateUserId() {return opCreateUserId;}
   public void addCreateUserId(Long in) {colCreateUserId.add(in);}
   public void addCreateUserId(Collection in) {colCreateUserId.addAll(in);}
   public Collection getCreateUserIdParams() {return colCreateUserId;}

   public void setOpCreateTs(
      FilterBeanOp op) {opCreateTs=op;}
   public FilterBeanOp getOpCreateTs() {return opCreateTs;}
   /**
    * Date columns hold EzDate values. The list keeps each reference as given, so it does not take
    * a snapshot of the date at the time of the add.
    */
   public void addCreateTs(EzDate in) {colCreateTs.add(in);}
   public void addCreateTs(Collection in) {colCreateTs.addAll(in);}
   public Collection getCreateTsParams() {return colCreateTs;}

   public void setOpUpdateUserId(
      FilterBeanOp op) {opUpdateUserId=op;}
   public FilterBeanOp getOpUpdateUserId() {return opUpdateUserId;}
   public void addUpdateUserId(Long in) {colUpdateUserId.add(in);}
   public void addUpdateUserId(Collection in) {colUpdateUserId.addAll(in);}
   public Collection getUpdateUserIdParams() {return colUpdateUserId;}

   public void setOpUpdateTs(
      FilterBeanOp op) {opUpdateTs=op;}
   public FilterBeanOp getOpUpdateTs() {return opUpdateTs;}
   public void addUpdateTs(EzDate in) {colUpdateTs.add(in);}
   public void addUpdateTs(Collection in) {colUpdateTs.addAll(in);}
   public Collection getUpdateTsParams() {return colUpdateTs;}

   public void setOpTaxExemptYn(
      FilterBeanOp op) {opTaxExemptYn=op;}
   public FilterBeanOp getOpTaxExemptYn() {return opTaxExemptYn;}
   /**
    * Flag columns take Boolean. Adding TRUE twice keeps two entries, and adding TRUE then FALSE
    * keeps both, because the list never removes duplicates.
    */
   public void addTaxExemptYn(Boolean in) {colTaxExemptYn.add(in);}
   public void addTaxExemptYn(Collection in) {colTaxExemptYn.addAll(in);}
   public Collection getTaxExemptYnParams() {return colTaxExemptYn;}

   public void setOpTestYn(
      FilterBeanOp op) {opTestYn=op;}
   public FilterBeanOp getOpTestYn() {return opTestYn;}
   public void addTestYn(Boolean in) {colTestYn.add(in);}
   public void addTestYn(Collection in) {colTestYn.addAll(in);}
   public Collection getTestYnParams() {return colTestYn;}

   public void setOpViewedYn(
      FilterBeanOp op) {opViewedYn=op;}
   public FilterBeanOp getOpViewedYn() {return opViewedYn;}
   public void addViewedYn(Boolean in) {colViewedYn.add(in);}
   public void addViewedYn(Collection in) {colViewedYn.addAll(in);}
   public Collection getViewedYnParams() {return colViewedYn;}

   public void setOpClosedYn(
      FilterBeanOp op) {opClosedYn=op;}
   public FilterBeanOp getOpClosedYn() {return opClosedYn;}
   public void addClosedYn(Boolean in) {colClosedYn.add(in);}
   public void addClosedYn(Collection in) {colClosedYn.addAll(in);}
   public Collection getClosedYnParams() {return colClosedYn;}

   public void setOpPoDt(
      FilterBeanOp op) {opPoDt=op;}
   public FilterBeanOp getOpPoDt() {return opPoDt;}
   /**
    * Several dates can be collected here. They stay in add order, because nothing in this class
    * sorts them.
    */
   public void addPoDt(EzDate in) {colPoDt.add(in);}
   public void addPoDt(Collection in) {colPoDt.addAll(in);}
   public Collection getPoDtParams() {return colPoDt;}

   public void setOpGenerationDt(
      FilterBeanOp op) {opGenerationDt=op;}
   public FilterBeanOp getOpGenerationDt() {return opGenerationDt;}
   public void addGenerationDt(EzDate in) {colGenerationDt.add(in);}
   public void addGenerationDt(Collection in) {colGenerationDt.addAll(in);}
   public Collection getGenerationDtParams() {return colGenerationDt;}

   public void setOpPoNoTx(
      FilterBeanOp op) {opPoNoTx=op;}
   public FilterBeanOp getOpPoNoTx() {return opPoNoTx;}
   /**
    * Text columns store String values exactly as given. Nothing here trims them, changes their
    * case or handles wildcards.
    */
   public void addPoNoTx(String in) {colPoNoTx.add(in);}
   public void addPoNoTx(Collection in) {colPoNoTx.addAll(in);}
   public Collection getPoNoTxParams() {return colPoNoTx;}

   public void setOpOrderNo(
      FilterBeanOp op) {opOrderNo=op;}
   public FilterBeanOp getOpOrderNo() {return opOrderNo;}
   /**
    * OrderNo is held as text like PoNoTx, so "0012" and "12" become two distinct entries.
    */
   public void addOrderNo(String in) {colOrderNo.add(in);}
   public void addOrderNo(Collection in) {colOrderNo.addAll(in);}
   public Collection getOrderNoParams() {return colOrderNo;}

   public void setOpDiscountRt(
      FilterBeanOp op) {opDiscountRt=op;}
   public FilterBeanOp getOpDiscountRt() {return opDiscountRt;}
   /**
    * Rate and amount columns take Double. A rate given as 0.07 is stored as the nearest binary
    * double, not as an exact decimal.
    */
   public void addDiscountRt(Double in) {colDiscountRt.add(in);}
   public void addDiscountRt(Collection in) {colDiscountRt.addAll(in);}
   public Collection getDiscountRtParams() {return colDiscountRt;}

   public void setOpTaxCountryRt(
      FilterBeanOp op) {opTaxCountryRt=op;}
   public FilterBeanOp getOpTaxCountryRt() {return opTaxCountryRt;}
   public void addTaxCountryRt(Double in) {colTaxCountryRt.add(in);}
   public void addTaxCountryRt(Collection in) {colTaxCountryRt.addAll(in);}
   public Collection getTaxCountryRtParams() {return colTaxCountryRt;}

   public void setOpTaxStProvRt(
      FilterBeanOp op) {opTaxStProvRt=op;}
   public FilterBeanOp getOpTaxStProvRt() {return opTaxStProvRt;}
   public void addTaxStProvRt(Double in) {colTaxStProvRt.add(in);}
   public void addTaxStProvRt(Collection in) {colTaxStProvRt.addAll(in);}
   public Collection getTaxStProvRtParams() {return colTaxStProvRt;}

   public void setOpTaxCityRt(
      FilterBeanOp op) {opTaxCityRt=op;}
   public FilterBeanOp getOpTaxCityRt() {return opTaxCityRt;}
   public void addTaxCityRt(Double in) {colTaxCityRt.add(in);}
   public void addTaxCityRt(Collection in) {colTaxCityRt.addAll(in);}
   public Collection getTaxCityRtParams() {return colTaxCityRt;}

   public void setOpTotalCostAm(
      FilterBeanOp op) {opTotalCostAm=op;}
   public FilterBeanOp getOpTotalCostAm() {return opTotalCostAm;}
   public void addTotalCostAm(Double in) {colTotalCostAm.add(in);}
   public void addTotalCostAm(Collection in) {colTotalCostAm.addAll(in);}
   public Collection getTotalCostAmParams() {return colTotalCostAm;}

   public void setOpDiscountDaysTx(
      FilterBeanOp op) {opDiscountDaysTx=op;}
   public FilterBeanOp getOpDiscountDaysTx() {return opDiscountDaysTx;}
   /**
    * Day counts here are Strings, not numbers, so "30" and "030" are kept as different values.
    */
   public void addDiscountDaysTx(String in) {colDiscountDaysTx.add(in);}
   public void addDiscountDaysTx(Collection in) {colDiscountDaysTx.addAll(in);}
   public Collection getDiscountDaysTxParams() {return colDiscountDaysTx;}

   public void setOpNetDaysTx(
      FilterBeanOp op) {opNetDaysTx=op;}
   public FilterBeanOp getOpNetDaysTx() {return opNetDaysTx;}
   public void addNetDaysTx(String in) {colNetDaysTx.add(in);}
   public void addNetDaysTx(Collection in) {colNetDaysTx.addAll(in);}
   public Collection getNetDaysTxParams() {return colNetDaysTx;}

   public void setOpPaymentTx(
      FilterBeanOp op) {opPaymentTx=op;}
   public FilterBeanOp getOpPaymentTx() {return opPaymentTx;}
   public void addPaymentTx(String in) {colPaymentTx.add(in);}
   public void addPaymentTx(Collection in) {colPaymentTx.addAll(in);}
   public Collection getPaymentTxParams() {return colPaymentTx;}

   public void setOpReleaseTx(
      FilterBeanOp op) {opReleaseTx=op;}
   public FilterBeanOp getOpReleaseTx() {return opReleaseTx;}
   public void addReleaseTx(String in) {colReleaseTx.add(in);}
   public void addReleaseTx(Collection in) {colReleaseTx.addAll(in);}
   public Collection getReleaseTxParams() {return colReleaseTx;}

   public void setOpTaxIdTx(
      FilterBeanOp op) {opTaxIdTx=op;}
   public FilterBeanOp getOpTaxIdTx() {return opTaxIdTx;}
   public void addTaxIdTx(String in) {colTaxIdTx.add(in);}
   public void addTaxIdTx(Collection in) {colTaxIdTx.addAll(in);}
   public Collection getTaxIdTxParams() {return colTaxIdTx;}

   public void setOpTaxExemptIdTx(
      FilterBeanOp op) {opTaxExemptIdTx=op;}
   public FilterBeanOp getOpTaxExemptIdTx() {return opTaxExemptIdTx;}
   public void addTaxExemptIdTx(String in) {colTaxExemptIdTx.add(in);}
   public void addTaxExemptIdTx(Collection in) {colTaxExemptIdTx.addAll(in);}
   public Collection getTaxExemptIdTxParams() {return colTaxExemptIdTx;}

   public void setOpClosedTs(
      FilterBeanOp op) {opClosedTs=op;}
   public FilterBeanOp getOpClosedTs() {return opClosedTs;}
   /**
    * Same handling as the other EzDate columns: references are stored in add order.
    */
   public void addClosedTs(EzDate in) {colClosedTs.add(in);}
   public void addClosedTs(Collection in) {colClosedTs.addAll(in);}
   public Collection getClosedTsParams() {return colClosedTs;}

   public void setOpContactNameTx(
      FilterBeanOp op) {opContactNameTx=op;}
   public FilterBeanOp getOpContactNameTx() {return opContactNameTx;}
   public void addContactNameTx(String in) {colContactNameTx.add(in);}
   public void addContactNameTx(Collection in) {colContactNameTx.addAll(in);}
   public Collection getContactNameTxParams() {return colContactNameTx;}

   public void setOpContactPhoneTx(
      FilterBeanOp op) {opContactPhoneTx=op;}
   public FilterBeanOp getOpContactPhoneTx() {return opContactPhoneTx;}
   public void addContactPhoneTx(String in) {colContactPhoneTx.add(in);}
   public void addContactPhoneTx(Collection in) {colContactPhoneTx.addAll(in);}
   public Collection getContactPhoneTxParams() {return colContactPhoneTx;}

   public void setOpContactFaxTx(
      FilterBeanOp op) {opContactFaxTx=op;}
   public FilterBeanOp getOpContactFaxTx() {return opContactFaxTx;}
   public void addContactFaxTx(String in) {colContactFaxTx.add(in);}
   public void addContactFaxTx(Collection in) {colContactFaxTx.addAll(in);}
   public Collection getContactFaxTxParams() {return colContactFaxTx;}

   public void setOpContactEmailTx(
      FilterBeanOp op) {opContactEmailTx=op;}
   public FilterBeanOp getOpContactEmailTx() {return opContactEmailTx;}
   public void addContactEmailTx(String in) {colContactEmailTx.add(in);}
   public void addContactEmailTx(Collection in) {colContactEmailTx.addAll(in);}
   public Collection getContactEmailTxParams() {return colContactEmailTx;}

   public void setOpFfValueCd(
      FilterBeanOp op) {opFfValueCd=op;}
   public FilterBeanOp getOpFfValueCd() {return opFfValueCd;}
   /**
    * FfValueCd is a Long value list of its own. Adding here leaves flxFieldColl unchanged, and the
    * FlexFieldValue methods below never touch this list.
    */
   public void addFfValueCd(Long in) {colFfValueCd.add(in);}
   public void addFfValueCd(Collection in) {colFfValueCd.addAll(in);}
   public Collection getFfValueCdParams() {return colFfValueCd;}

   public void setOpEzExtraAttributeGroupId(
      FilterBeanOp op) {opEzExtraAttributeGroupId=op;}
   public FilterBeanOp getOpEzExtraAttributeGroupId() {return opEzExtraAttributeGroupId;}
   public void addEzExtraAttributeGroupId(Long in) {colEzExtraAttributeGroupId.add(in);}
   public void addEzExtraAttributeGroupId(Collection in) {colEzExtraAttributeGroupId.addAll(in);}
   public Collection getEzExtraAttributeGroupIdParams() {return colEzExtraAttributeGroupId;}

   /**
    * Puts every column back to IS_EQUAL with an empty list, in field order. Lists are cleared in
    * place rather than replaced, so lists already handed out by get...Params see the emptying. The
    * inherited values and flxFieldColl are not reset, so a reused filter still carries them into
    * toString and the flex field methods.
    */
   public void resetOps() {

     opPoHeaderId=FilterBeanOp.IS_EQUAL;
     colPoHeaderId.clear();
     opEzShipToId=FilterBeanOp.IS_EQUAL;
     colEzShipToId.clear();
     opPoTypeId=FilterBeanOp.IS_EQUAL;
     colPoTypeId.clear();
     opEzNoteId=FilterBeanOp.IS_EQUAL;
     colEzNoteId.clear();
     opEzFacilitySupplierId=FilterBeanOp.IS_EQUAL;
     colEzFacilitySupplierId.clear();
     opInCurrencyId=FilterBeanOp.IS_EQUAL;
     colInCurrencyId.clear();
     opCreateUserId=FilterBeanOp.IS_EQUAL;
     colCreateUserId.clear();
     opCreateTs=FilterBeanOp.IS_EQUAL;
     colCreateTs.clear();
     opUpdateUserId=FilterBeanOp.IS_EQUAL;
     colUpdateUserId.clear();
     opUpdateTs=FilterBeanOp.IS_EQUAL;
     colUpdateTs.clear();
     opTaxExemptYn=FilterBeanOp.IS_EQUAL;
     colTaxExemptYn.clear();
     opTestYn=FilterBeanOp.IS_EQUAL;
     colTestYn.clear();
     opViewedYn=FilterBeanOp.IS_EQUAL;
     colViewedYn.clear();
     opClosedYn=FilterBeanOp.IS_EQUAL;
     colClosedYn.clear();
     opPoDt=FilterBeanOp.IS_EQUAL;
     colPoDt.clear();
     opGenerationDt=FilterBeanOp.IS_EQUAL;
     colGenerationDt.clear();
     opPoNoTx=FilterBeanOp.IS_EQUAL;
     colPoNoTx.clear();
     opOrderNo=FilterBeanOp.IS_EQUAL;
     colOrderNo.clear();
     opDiscountRt=FilterBeanOp.IS_EQUAL;
     colDiscountRt.clear();
     opTaxCountryRt=FilterBeanOp.IS_EQUAL;
     colTaxCountryRt.clear();
     opTaxStProvRt=FilterBeanOp.IS_EQUAL;
     colTaxStProvRt.clear();
     opTaxCityRt=FilterBeanOp.IS_EQUAL;
     colTaxCityRt.clear();
     opTotalCostAm=FilterBeanOp.IS_EQUAL;
     colTotalCostAm.clear();
     opDiscountDaysTx=FilterBeanOp.IS_EQUAL;
     colDiscountDaysTx.clear();
     opNetDaysTx=FilterBeanOp.IS_EQUAL;
     colNetDaysTx.clear();
     opPaymentTx=FilterBeanOp.IS_EQUAL;
     colPaymentTx.clear();
     opReleaseTx=FilterBeanOp.IS_EQUAL;
     colReleaseTx.clear();
     opTaxIdTx=FilterBeanOp.IS_EQUAL;
     colTaxIdTx.clear();
     opTaxExemptIdTx=FilterBeanOp.IS_EQUAL;
     colTaxExemptIdTx.clear();
     opClosedTs=FilterBeanOp.IS_EQUAL;
     colClosedTs.clear();
     opContactNameTx=FilterBeanOp.IS_EQUAL;
     colContactNameTx.clear();
     opContactPhoneTx=FilterBeanOp.IS_EQUAL;
     colContactPhoneTx.clear();
     opContactFaxTx=FilterBeanOp.IS_EQUAL;
     colContactFaxTx.clear();
     opContactEmailTx=FilterBeanOp.IS_EQUAL;
     colContactEmailTx.clear();
     opFfValueCd=FilterBeanOp.IS_EQUAL;
     colFfValueCd.clear();
     opEzExtraAttributeGroupId=FilterBeanOp.IS_EQUAL;
     // This is the last column. A column added to the class also needs its operator and list reset
     // here, or values from an earlier search stay in place.
     colEzExtraAttributeGroupId.clear();
   }

   /**
    * Builds one line: "PoHeader filter:", then an entry Name=[value];op=[opName], for each
    * qualifying column in field order, and then a period. A column qualifies when its inherited
    * value is set, or when its operator is IS_NULL or IS_NOT_NULL, since those two operators need
    * no value. The extra-value lists are never printed. For example, if only EzNoteId is set and
    * getEzNoteId returns 7, the output is "PoHeader filter:EzNoteId=[7];op=[" followed by the
    * IS_EQUAL op name and "], .".
    */
   public String toString() {
         StringBuffer sb=new StringBuffer();
         sb.append("PoHeader filter:");
         // PoHeaderId is the only primitive column, so -1 means no value here, where the other
         // columns test for null. An id of exactly -1 is therefore hidden unless the operator is
         // IS_NULL or IS_NOT_NULL, and when shown for that reason it prints as -1.
         if (PoHeaderId!=-1 || opPoHeaderId.equals(
                         FilterBeanOp.IS_NULL) ||
                     opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("PoHeaderId=[");
             sb.append(getPoHeaderId());
             sb.append("];op=[");
            sb.append(opPoHeaderId.getOpName());
            sb.append("], ");
         }
         // The test reads the inherited field directly, but the printed text comes from the
         // getter. An overriding getter changes what is shown, but not whether the entry appears.
         if (EzShipToId!=null || opEzShipToId.equals(
                         FilterBeanOp.IS_NULL) ||
                     opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("EzShipToId=[");
             // When the entry appears only because of IS_NULL or IS_NOT_NULL and getEzShipToId
             // returns null, StringBuffer appends the text null, giving EzShipToId=[null].
             sb.append(getEzShipToId());
             sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
         }
         if (PoTypeId!=null || opPoTypeId.equals(
                         FilterBeanOp.IS_NULL) ||
                     opPoTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("PoTypeId=[");
             sb.append(getPoTypeId());
             sb.append("];op=[");
            sb.append(opPoTypeId.getOpName());
            sb.append("], ");
         }
         if (EzNoteId!=null || opEzNoteId.equals(
                         FilterBeanOp.IS_NULL) ||
                     opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("EzNoteId=[");
             sb.append(getEzNoteId());
             sb.append("];op=[");
            sb.append(opEzNoteId.getOpName());
            sb.append("], ");
         }
         if (EzFacilitySupplierId!=null || opEzFacilitySupplierId.equals(
                         FilterBeanOp.IS_NULL) ||
                     opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("EzFacilitySupplierId=[");
             sb.append(getEzFacilitySupplierId());
             sb.append("];op=[");
            sb.append(opEzFacilitySupplierId.getOpName());
            sb.append("], ");
         }
         if (InCurrencyId!=null || opInCurrencyId.equals(
                         FilterBeanOp.IS_NULL) ||
                     opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("InCurrencyId=[");
             sb.append(getInCurrencyId());
             sb.append("];op=[");
            sb.append(opInCurrencyId.getOpName());
            sb.append("], ");
         }
         if (CreateUserId!=null || opCreateUserId.equals(
                         FilterBeanOp.IS_NULL) ||
                     opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("CreateUserId=[");
             sb.append(getCreateUserId());
             sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
         }
         if (CreateTs!=null || opCreateTs.equals(
                         FilterBeanOp.IS_NULL) ||
                     opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("CreateTs=[");
             sb.append(getCreateTs());
             sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
         }
         if (UpdateUserId!=null || opUpdateUserId.equals(
                         FilterBeanOp.IS_NULL) ||
                     opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("UpdateUserId=[");
             sb.append(getUpdateUserId());
             sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
         }
         if (UpdateTs!=null || opUpdateTs.equals(
                         FilterBeanOp.IS_NULL) ||
                     opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("UpdateTs=[");
             sb.append(getUpdateTs());
             sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
         }
         // For flag columns only null hides the entry. Boolean.FALSE counts as set and is printed
         // like TRUE.
         if (TaxExemptYn!=null || opTaxExemptYn.equals(
                         FilterBeanOp.IS_NULL) ||
                     opTaxExemptYn.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("TaxExemptYn=[");
             sb.append(getTaxExemptYn());
             sb.append("];op=[");
            sb.append(opTaxExemptYn.getOpName());
            sb.append("], ");
         }
         if (TestYn!=null || opTestYn.equals(
                         FilterBeanOp.IS_NULL) ||
                     opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("TestYn=[");
             sb.append(getTestYn());
             sb.append("];op=[");
            sb.append(opTestYn.getOpName());
            sb.append("], ");
         }
         if (ViewedYn!=null || opViewedYn.equals(
                         FilterBeanOp.IS_NULL) ||
                     opViewedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("ViewedYn=[");
             sb.append(getViewedYn());
             sb.append("];op=[");
            sb.append(opViewedYn.getOpName());
            sb.append("], ");
         }
         if (ClosedYn!=null || opClosedYn.equals(
                         FilterBeanOp.IS_NULL) ||
                     opClosedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("ClosedYn=[");
             sb.append(getClosedYn());
             sb.append("];op=[");
            sb.append(opClosedYn.getOpName());
            sb.append("], ");
         }
         if (PoDt!=null || opPoDt.equals(
                         FilterBeanOp.IS_NULL) ||
                     opPoDt.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("PoDt=[");
             sb.append(getPoDt());
             sb.append("];op=[");
            sb.append(opPoDt.getOpName());
            sb.append("], ");
         }
         if (GenerationDt!=null || opGenerationDt.equals(
                         FilterBeanOp.IS_NULL) ||
                     opGenerationDt.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("GenerationDt=[");
             sb.append(getGenerationDt());
             sb.append("];op=[");
            sb.append(opGenerationDt.getOpName());
            sb.append("], ");
         }
         if (PoNoTx!=null || opPoNoTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("PoNoTx=[");
             sb.append(getPoNoTx());
             sb.append("];op=[");
            sb.append(opPoNoTx.getOpName());
            sb.append("], ");
         }
         if (OrderNo!=null || opOrderNo.equals(
                         FilterBeanOp.IS_NULL) ||
                     opOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("OrderNo=[");
             sb.append(getOrderNo());
             sb.append("];op=[");
            sb.append(opOrderNo.getOpName());
            sb.append("], ");
         }
         // A rate of 0.0 is a non-null Double, so it counts as set and is listed.
         if (DiscountRt!=null || opDiscountRt.equals(
                         FilterBeanOp.IS_NULL) ||
                     opDiscountRt.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("DiscountRt=[");
             sb.append(getDiscountRt());
             sb.append("];op=[");
            sb.append(opDiscountRt.getOpName());
            sb.append("], ");
         }
         if (TaxCountryRt!=null || opTaxCountryRt.equals(
                         FilterBeanOp.IS_NULL) ||
                     opTaxCountryRt.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("TaxCountryRt=[");
             sb.append(getTaxCountryRt());
             sb.append("];op=[");
            sb.append(opTaxCountryRt.getOpName());
            sb.append("], ");
         }
         if (TaxStProvRt!=null || opTaxStProvRt.equals(
                         FilterBeanOp.IS_NULL) ||
                     opTaxStProvRt.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("TaxStProvRt=[");
             sb.append(getTaxStProvRt());
             sb.append("];op=[");
            sb.append(opTaxStProvRt.getOpName());
            sb.append("], ");
         }
         if (TaxCityRt!=null || opTaxCityRt.equals(
                         FilterBeanOp.IS_NULL) ||
                     opTaxCityRt.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("TaxCityRt=[");
             sb.append(getTaxCityRt());
             sb.append("];op=[");
            sb.append(opTaxCityRt.getOpName());
            sb.append("], ");
         }
         if (TotalCostAm!=null || opTotalCostAm.equals(
                         FilterBeanOp.IS_NULL) ||
                     opTotalCostAm.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("TotalCostAm=[");
             sb.append(getTotalCostAm());
             sb.append("];op=[");
            sb.append(opTotalCostAm.getOpName());
            sb.append("], ");
         }
         if (DiscountDaysTx!=null || opDiscountDaysTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opDiscountDaysTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("DiscountDaysTx=[");
             sb.append(getDiscountDaysTx());
             sb.append("];op=[");
            sb.append(opDiscountDaysTx.getOpName());
            sb.append("], ");
         }
         if (NetDaysTx!=null || opNetDaysTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opNetDaysTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("NetDaysTx=[");
             sb.append(getNetDaysTx());
             sb.append("];op=[");
            sb.append(opNetDaysTx.getOpName());
            sb.append("], ");
         }
         if (PaymentTx!=null || opPaymentTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opPaymentTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("PaymentTx=[");
             sb.append(getPaymentTx());
             sb.append("];op=[");
            sb.append(opPaymentTx.getOpName());
            sb.append("], ");
         }
         if (ReleaseTx!=null || opReleaseTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opReleaseTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("ReleaseTx=[");
             sb.append(getReleaseTx());
             sb.append("];op=[");
            sb.append(opReleaseTx.getOpName());
            sb.append("], ");
         }
         if (TaxIdTx!=null || opTaxIdTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opTaxIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("TaxIdTx=[");
             sb.append(getTaxIdTx());
             sb.append("];op=[");
            sb.append(opTaxIdTx.getOpName());
            sb.append("], ");
         }
         if (TaxExemptIdTx!=null || opTaxExemptIdTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opTaxExemptIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("TaxExemptIdTx=[");
             sb.append(getTaxExemptIdTx());
             sb.append("];op=[");
            sb.append(opTaxExemptIdTx.getOpName());
            sb.append("], ");
         }
         if (ClosedTs!=null || opClosedTs.equals(
                         FilterBeanOp.IS_NULL) ||
                     opClosedTs.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("ClosedTs=[");
             sb.append(getClosedTs());
             sb.append("];op=[");
            sb.append(opClosedTs.getOpName());
            sb.append("], ");
         }
         if (ContactNameTx!=null || opContactNameTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("ContactNameTx=[");
             sb.append(getContactNameTx());
             sb.append("];op=[");
            sb.append(opContactNameTx.getOpName());
            sb.append("], ");
         }
         if (ContactPhoneTx!=null || opContactPhoneTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("ContactPhoneTx=[");
             sb.append(getContactPhoneTx());
             sb.append("];op=[");
            sb.append(opContactPhoneTx.getOpName());
            sb.append("], ");
         }
         if (ContactFaxTx!=null || opContactFaxTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("ContactFaxTx=[");
             sb.append(getContactFaxTx());
             sb.append("];op=[");
            sb.append(opContactFaxTx.getOpName());
            sb.append("], ");
         }
         if (ContactEmailTx!=null || opContactEmailTx.equals(
                         FilterBeanOp.IS_NULL) ||
                     opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("ContactEmailTx=[");
             sb.append(getContactEmailTx());
             sb.append("];op=[");
            sb.append(opContactEmailTx.getOpName());
            sb.append("], ");
         }
         if (FfValueCd!=null || opFfValueCd.equals(
                         FilterBeanOp.IS_NULL) ||
                     opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("FfValueCd=[");
             sb.append(getFfValueCd());
             sb.append("];op=[");
            sb.append(opFfValueCd.getOpName());
            sb.append("], ");
         }
         if (EzExtraAttributeGroupId!=null || opEzExtraAttributeGroupId.equals(
                         FilterBeanOp.IS_NULL) ||
                     opEzExtraAttributeGroupId.equals(FilterBeanOp.IS_NOT_NULL)) {
             sb.append("EzExtraAttributeGroupId=[");
             sb.append(getEzExtraAttributeGroupId());
             sb.append("];op=[");
            sb.append(opEzExtraAttributeGroupId.getOpName());
            sb.append("], ");
         }
         // The period is appended even when no column qualified. An empty filter prints "PoHeader
         // filter:.", and a non-empty one ends in ", .".
         sb.append('.');

         return sb.toString();
   }

   /**
    * Compares only what PoHeaderBean.equals checks. Nothing in this override adds the operators,
    * lists or flex fields declared in this class.
    */
   @Override
   public boolean equals(Object obj) {

       return super.equals(obj);
   }

   /**
    * Uses the same delegation as equals so that equal objects keep equal hash codes. If equals
    * starts comparing this class's fields, this method must change with it.
    */
   @Override
   public int hashCode() {

       return super.hashCode();
   }


	/**
	 * Stays null until addFfValue or addFfValues(Collection) sets it. getFlexFields can therefore
	 * return null, and callers have to handle that case. resetOps does not clear it.
	 */
	protected Collection flxFieldColl=null;

	/**
	 * Returns the stored collection itself. This is the same object the caller passed to
	 * addFfValues(Collection), or the list addFfValue made.
	 */
	public Collection getFlexFields() {
		return flxFieldColl;
	}
	/**
	 * Appends to whatever collection addFfValues(Collection) stored, or to a new list while the
	 * field is still null.
	 */
	public void addFfValue(FlexFieldValue ffValue) {
		// The list is only created on the first add, so a filter that never gets flex values keeps
		// null. If addFfValues stored a collection that rejects additions, such as an unmodifiable
		// one, the add below throws.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		flxFieldColl.add(ffValue);
	}
	/**
	 * Replaces the collection instead of merging into it. Values added earlier through addFfValue
	 * are dropped from this bean. Passing null resets the field, so the next addFfValue starts a
	 * new list.
	 */
	public void addFfValues(Collection ffValue) {
		// The caller's collection is kept by reference, so later changes made by either the caller
		// or addFfValue show up on both sides.
		flxFieldColl=ffValue;
	}
	@Override
	public void removeFfValue(long ffCode) {
	}

	public void addFfValues(FlexFieldBeanSupport beanSupport) {
	}


}
