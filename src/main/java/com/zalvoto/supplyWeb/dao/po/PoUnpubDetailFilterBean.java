/*
 * Holds search criteria for PoUnpubDetail rows as 27 pairs of an operator field and a list of
 * parameter values. Each pair starts as IS_EQUAL with an empty list. Callers pick an operator with
 * a setOp method, add values with the add overloads, and read both back through getOp and
 * get...Params. resetOps puts every pair back to that starting state. toString looks only at the
 * single values inherited from PoUnpubDetailBean and at the operators. A separate flex-field value
 * list is created lazily, or replaced as a whole.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the row bean, so a filter also carries one inherited value per column; toString, equals
 * and hashCode work from those values. The operator and list fields declared here are extra state
 * that only the accessors and resetOps touch.
 */
public class PoUnpubDetailFilterBean extends PoUnpubDetailBean implements FlexFieldBeanSupport {
    /**
     * Every operator starts as IS_EQUAL, and resetOps assigns the same constant again. A freshly
     * built filter and a reset filter therefore hold the same operators.
     */
    protected FilterBeanOp opPoUnpubDetailId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opNewPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opNewPartDescTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderQtyAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTaxExemptYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequireDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceEffDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceExpDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBackorderDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBackorderQtyAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEngLvlTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opModelIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
    
    /**
     * Parameter lists are raw ArrayLists, so they keep insertion order, accept duplicates and
     * nulls, and have no size limit. Adding 5 twice leaves two entries. Each list is created once,
     * and only cleared in place afterwards.
     */
    protected Collection colPoUnpubDetailId = new ArrayList();
    protected Collection colPoUnpubHeaderId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colEzNoteId = new ArrayList();
    protected Collection colNewPartNoTx = new ArrayList();
    protected Collection colNewPartDescTx = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colPoLineNoTx = new ArrayList();
    protected Collection colOrderQtyAm = new ArrayList();
    protected Collection colUnitPriceAm = new ArrayList();
    protected Collection colPriceUnitOfMsrTx = new ArrayList();
    protected Collection colTaxExemptYn = new ArrayList();
    protected Collection colRequireDt = new ArrayList();
    protected Collection colPriceEffDt = new ArrayList();
    protected Collection colPriceExpDt = new ArrayList();
    protected Collection colBackorderDt = new ArrayList();
    protected Collection colBackorderQtyAm = new ArrayList();
    protected Collection colOrderUnitOfMsrTx = new ArrayList();
    protected Collection colEngLvlTx = new ArrayList();
    protected Collection colDockTx = new ArrayList();
    protected Collection colModelIdTx = new ArrayList();
    protected Collection colExtendedPriceAm = new ArrayList();
    protected Collection colDisplayOnlyYn = new ArrayList();
    protected Collection colFfValueCd = new ArrayList();
    

    
    /**
     * Only calls the parent constructor, because the field initializers above have already set
     * every operator and list.
     */
    public PoUnpubDetailFilterBean() {
       super();
   }

    /**
     * Stores the operator as given, with no null check. toString calls equals on this operator
     * whenever the inherited value is -1, so a null operator there makes toString throw
     * NullPointerException.
     */
    public void setOpPoUnpubDetailId(FilterBeanOp op){
        opPoUnpubDetailId = op;
    }
    
    public FilterBeanOp getOpPoUnpubDetailId(){
        return opPoUnpubDetailId;
    }
    /**
     * The only column with a primitive overload. The long is boxed, so addPoUnpubDetailId(42L)
     * stores Long 42, the same element the Long overload would add.
     */
    public void addPoUnpubDetailId(long in){
        colPoUnpubDetailId.add(new Long(in));
    }

    public void addPoUnpubDetailId(Long in){
        colPoUnpubDetailId.add(in);
    }

    /**
     * Copies the elements of the argument into this list. Later changes to the argument are not
     * seen here, and a null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addPoUnpubDetailId(Collection in){
        colPoUnpubDetailId.addAll(in);
    }    
    
    /**
     * Returns the internal list itself, not a copy. Changes made by the caller change the filter,
     * and a later resetOps empties a list the caller still holds.
     */
    public Collection getPoUnpubDetailIdParams(){
        return colPoUnpubDetailId;
    }  

    /**
     * The header-id column takes Long values only. Passing a primitive long goes through
     * auto-boxing to the Long overload.
     */
    public void setOpPoUnpubHeaderId(FilterBeanOp op){
        opPoUnpubHeaderId = op;
    }
    
    public FilterBeanOp getOpPoUnpubHeaderId(){
        return opPoUnpubHeaderId;
    }
    public void addPoUnpubHeaderId(Long in){
        colPoUnpubHeaderId.add(in);
    }

    public void addPoUnpubHeaderId(Collection in){
        colPoUnpubHeaderId.addAll(in);
    }    
    
    public Collection getPoUnpubHeaderIdParams(){
        return colPoUnpubHeaderId;
    }  

    public void setOpPtBuyerPartMstrId(FilterBeanOp op){
        opPtBuyerPartMstrId = op;
    }
    
    public FilterBeanOp getOpPtBuyerPartMstrId(){
        return opPtBuyerPartMstrId;
    }
    /**
     * A null Long is accepted and stored like any other element, so the list can hold null
     * entries.
     */
    public void addPtBuyerPartMstrId(Long in){
        colPtBuyerPartMstrId.add(in);
    }

    public void addPtBuyerPartMstrId(Collection in){
        colPtBuyerPartMstrId.addAll(in);
    }    
    
    public Collection getPtBuyerPartMstrIdParams(){
        return colPtBuyerPartMstrId;
    }  

    /**
     * Same operator and list pattern; elements added through either overload are appended after
     * those already present.
     */
    public void setOpEzNoteId(FilterBeanOp op){
        opEzNoteId = op;
    }
    
    public FilterBeanOp getOpEzNoteId(){
        return opEzNoteId;
    }
    public void addEzNoteId(Long in){
        colEzNoteId.add(in);
    }

    public void addEzNoteId(Collection in){
        colEzNoteId.addAll(in);
    }    
    
    public Collection getEzNoteIdParams(){
        return colEzNoteId;
    }  

    public void setOpNewPartNoTx(FilterBeanOp op){
        opNewPartNoTx = op;
    }
    
    public FilterBeanOp getOpNewPartNoTx(){
        return opNewPartNoTx;
    }
    /**
     * String columns store text exactly as given, with no trimming or case change. Searching for
     * "AB" and "ab" means two separate entries.
     */
    public void addNewPartNoTx(String in){
        colNewPartNoTx.add(in);
    }

    public void addNewPartNoTx(Collection in){
        colNewPartNoTx.addAll(in);
    }    
    
    public Collection getNewPartNoTxParams(){
        return colNewPartNoTx;
    }  

    public void setOpNewPartDescTx(FilterBeanOp op){
        opNewPartDescTx = op;
    }
    
    public FilterBeanOp getOpNewPartDescTx(){
        return opNewPartDescTx;
    }
    public void addNewPartDescTx(String in){
        colNewPartDescTx.add(in);
    }

    public void addNewPartDescTx(Collection in){
        colNewPartDescTx.addAll(in);
    }    
    
    public Collection getNewPartDescTxParams(){
        return colNewPartDescTx;
    }  

    public void setOpCreateUserId(FilterBeanOp op){
        opCreateUserId = op;
    }
    
    public FilterBeanOp getOpCreateUserId(){
        return opCreateUserId;
    }
    /**
     * User-id columns hold Long values. The create and update user columns have separate operators
     * and lists, so each can be set on its own.
     */
    public void addCreateUserId(Long in){
        colCreateUserId.add(in);
    }

    public void addCreateUserId(Collection in){
        colCreateUserId.addAll(in);
    }    
    
    public Collection getCreateUserIdParams(){
        return colCreateUserId;
    }  

    public void setOpCreateTs(FilterBeanOp op){
        opCreateTs = op;
    }
    
    public FilterBeanOp getOpCreateTs(){
        return opCreateTs;
    }
    /**
     * Timestamp columns take EzDate values. The Collection overload accepts any objects, so the
     * element type depends on the caller.
     */
    public void addCreateTs(EzDate in){
        colCreateTs.add(in);
    }

    public void addCreateTs(Collection in){
        colCreateTs.addAll(in);
    }    
    
    public Collection getCreateTsParams(){
        return colCreateTs;
    }  

    public void setOpUpdateUserId(FilterBeanOp op){
        opUpdateUserId = op;
    }
    
    public FilterBeanOp getOpUpdateUserId(){
        return opUpdateUserId;
    }
    public void addUpdateUserId(Long in){
        colUpdateUserId.add(in);
    }

    public void addUpdateUserId(Collection in){
        colUpdateUserId.addAll(in);
    }    
    
    public Collection getUpdateUserIdParams(){
        return colUpdateUserId;
    }  

    public void setOpUpdateTs(FilterBeanOp op){
        opUpdateTs = op;
    }
    
    public FilterBeanOp getOpUpdateTs(){
        return opUpdateTs;
    }
    /**
     * The update timestamp has its own operator, separate from the create timestamp. A range on
     * one needs no setting on the other.
     */
    public void addUpdateTs(EzDate in){
        colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in){
        colUpdateTs.addAll(in);
    }    
    
    public Collection getUpdateTsParams(){
        return colUpdateTs;
    }  

    public void setOpPoLineNoTx(FilterBeanOp op){
        opPoLineNoTx = op;
    }
    
    public FilterBeanOp getOpPoLineNoTx(){
        return opPoLineNoTx;
    }
    /**
     * The line number is held as text, so its values are Strings even though line numbers look
     * numeric.
     */
    public void addPoLineNoTx(String in){
        colPoLineNoTx.add(in);
    }

    public void addPoLineNoTx(Collection in){
        colPoLineNoTx.addAll(in);
    }    
    
    public Collection getPoLineNoTxParams(){
        return colPoLineNoTx;
    }  

    public void setOpOrderQtyAm(FilterBeanOp op){
        opOrderQtyAm = op;
    }
    
    public FilterBeanOp getOpOrderQtyAm(){
        return opOrderQtyAm;
    }
    /**
     * Amount columns take Double. Values are kept boxed, and the list does not compare or round
     * them.
     */
    public void addOrderQtyAm(Double in){
        colOrderQtyAm.add(in);
    }

    public void addOrderQtyAm(Collection in){
        colOrderQtyAm.addAll(in);
    }    
    
    public Collection getOrderQtyAmParams(){
        return colOrderQtyAm;
    }  

    public void setOpUnitPriceAm(FilterBeanOp op){
        opUnitPriceAm = op;
    }
    
    public FilterBeanOp getOpUnitPriceAm(){
        return opUnitPriceAm;
    }
    /**
     * Unit price values are Doubles, independent of the order quantity and extended price lists.
     */
    public void addUnitPriceAm(Double in){
        colUnitPriceAm.add(in);
    }

    public void addUnitPriceAm(Collection in){
        colUnitPriceAm.addAll(in);
    }    
    
    public Collection getUnitPriceAmParams(){
        return colUnitPriceAm;
    }  

    public void setOpPriceUnitOfMsrTx(FilterBeanOp op){
        opPriceUnitOfMsrTx = op;
    }
    
    public FilterBeanOp getOpPriceUnitOfMsrTx(){
        return opPriceUnitOfMsrTx;
    }
    /**
     * The price unit of measure is text and has its own list, separate from the order unit of
     * measure.
     */
    public void addPriceUnitOfMsrTx(String in){
        colPriceUnitOfMsrTx.add(in);
    }

    public void addPriceUnitOfMsrTx(Collection in){
        colPriceUnitOfMsrTx.addAll(in);
    }    
    
    public Collection getPriceUnitOfMsrTxParams(){
        return colPriceUnitOfMsrTx;
    }  

    public void setOpTaxExemptYn(FilterBeanOp op){
        opTaxExemptYn = op;
    }
    
    public FilterBeanOp getOpTaxExemptYn(){
        return opTaxExemptYn;
    }
    /**
     * Yes/no columns take Boolean, so a list can hold TRUE, FALSE, both, or null.
     */
    public void addTaxExemptYn(Boolean in){
        colTaxExemptYn.add(in);
    }

    public void addTaxExemptYn(Collection in){
        colTaxExemptYn.addAll(in);
    }    
    
    public Collection getTaxExemptYnParams(){
        return colTaxExemptYn;
    }  

    public void setOpRequireDt(FilterBeanOp op){
        opRequireDt = op;
    }
    
    public FilterBeanOp getOpRequireDt(){
        return opRequireDt;
    }
    /**
     * The date columns here take EzDate. A lower and an upper bound would both go into the same
     * list, with one operator shared by all entries.
     */
    public void addRequireDt(EzDate in){
        colRequireDt.add(in);
    }

    public void addRequireDt(Collection in){
        colRequireDt.addAll(in);
    }    
    
    public Collection getRequireDtParams(){
        return colRequireDt;
    }  

    public void setOpPriceEffDt(FilterBeanOp op){
        opPriceEffDt = op;
    }
    
    public FilterBeanOp getOpPriceEffDt(){
        return opPriceEffDt;
    }
    public void addPriceEffDt(EzDate in){
        colPriceEffDt.add(in);
    }

    public void addPriceEffDt(Collection in){
        colPriceEffDt.addAll(in);
    }    
    
    public Collection getPriceEffDtParams(){
        return colPriceEffDt;
    }  

    public void setOpPriceExpDt(FilterBeanOp op){
        opPriceExpDt = op;
    }
    
    public FilterBeanOp getOpPriceExpDt(){
        return opPriceExpDt;
    }
    /**
     * The price expiry date is independent of the price effective date. Each keeps its own
     * operator and list.
     */
    public void addPriceExpDt(EzDate in){
        colPriceExpDt.add(in);
    }

    public void addPriceExpDt(Collection in){
        colPriceExpDt.addAll(in);
    }    
    
    public Collection getPriceExpDtParams(){
        return colPriceExpDt;
    }  

    public void setOpBackorderDt(FilterBeanOp op){
        opBackorderDt = op;
    }
    
    public FilterBeanOp getOpBackorderDt(){
        return opBackorderDt;
    }
    public void addBackorderDt(EzDate in){
        colBackorderDt.add(in);
    }

    public void addBackorderDt(Collection in){
        colBackorderDt.addAll(in);
    }    
    
    public Collection getBackorderDtParams(){
        return colBackorderDt;
    }  

    public void setOpBackorderQtyAm(FilterBeanOp op){
        opBackorderQtyAm = op;
    }
    
    public FilterBeanOp getOpBackorderQtyAm(){
        return opBackorderQtyAm;
    }
    /**
     * Backorder quantity is a Double column, separate from the backorder date column above.
     */
    public void addBackorderQtyAm(Double in){
        colBackorderQtyAm.add(in);
    }

    public void addBackorderQtyAm(Collection in){
        colBackorderQtyAm.addAll(in);
    }    
    
    public Collection getBackorderQtyAmParams(){
        return colBackorderQtyAm;
    }  

    public void setOpOrderUnitOfMsrTx(FilterBeanOp op){
        opOrderUnitOfMsrTx = op;
    }
    
    public FilterBeanOp getOpOrderUnitOfMsrTx(){
        return opOrderUnitOfMsrTx;
    }
    /**
     * Order unit of measure text, with its own list.
     */
    public void addOrderUnitOfMsrTx(String in){
        colOrderUnitOfMsrTx.add(in);
    }

    public void addOrderUnitOfMsrTx(Collection in){
        colOrderUnitOfMsrTx.addAll(in);
    }    
    
    public Collection getOrderUnitOfMsrTxParams(){
        return colOrderUnitOfMsrTx;
    }  

    public void setOpEngLvlTx(FilterBeanOp op){
        opEngLvlTx = op;
    }
    
    public FilterBeanOp getOpEngLvlTx(){
        return opEngLvlTx;
    }
    public void addEngLvlTx(String in){
        colEngLvlTx.add(in);
    }

    public void addEngLvlTx(Collection in){
        colEngLvlTx.addAll(in);
    }    
    
    public Collection getEngLvlTxParams(){
        return colEngLvlTx;
    }  

    public void setOpDockTx(FilterBeanOp op){
        opDockTx = op;
    }
    
    public FilterBeanOp getOpDockTx(){
        return opDockTx;
    }
    /**
     * Dock values are Strings, appended in call order.
     */
    public void addDockTx(String in){
        colDockTx.add(in);
    }

    public void addDockTx(Collection in){
        colDockTx.addAll(in);
    }    
    
    public Collection getDockTxParams(){
        return colDockTx;
    }  

    public void setOpModelIdTx(FilterBeanOp op){
        opModelIdTx = op;
    }
    
    public FilterBeanOp getOpModelIdTx(){
        return opModelIdTx;
    }
    public void addModelIdTx(String in){
        colModelIdTx.add(in);
    }

    public void addModelIdTx(Collection in){
        colModelIdTx.addAll(in);
    }    
    
    public Collection getModelIdTxParams(){
        return colModelIdTx;
    }  

    public void setOpExtendedPriceAm(FilterBeanOp op){
        opExtendedPriceAm = op;
    }
    
    public FilterBeanOp getOpExtendedPriceAm(){
        return opExtendedPriceAm;
    }
    /**
     * Extended price is another Double column; its list is unaffected by the unit price and
     * quantity lists.
     */
    public void addExtendedPriceAm(Double in){
        colExtendedPriceAm.add(in);
    }

    public void addExtendedPriceAm(Collection in){
        colExtendedPriceAm.addAll(in);
    }    
    
    public Collection getExtendedPriceAmParams(){
        return colExtendedPriceAm;
    }  

    public void setOpDisplayOnlyYn(FilterBeanOp op){
        opDisplayOnlyYn = op;
    }
    
    public FilterBeanOp getOpDisplayOnlyYn(){
        return opDisplayOnlyYn;
    }
    /**
     * The display-only flag takes Boolean, like the tax-exempt column.
     */
    public void addDisplayOnlyYn(Boolean in){
        colDisplayOnlyYn.add(in);
    }

    public void addDisplayOnlyYn(Collection in){
        colDisplayOnlyYn.addAll(in);
    }    
    
    public Collection getDisplayOnlyYnParams(){
        return colDisplayOnlyYn;
    }  

    /**
     * FfValueCd has its own operator and Long list, separate from the FlexFieldValue objects held
     * in flxFieldColl below.
     */
    public void setOpFfValueCd(FilterBeanOp op) {
        opFfValueCd = op;
    }
    
    public FilterBeanOp getOpFfValueCd() {
        return opFfValueCd;
    }
    
    public void addFfValueCd(Long in) {
        colFfValueCd.add(in);
    }

    public void addFfValueCd(Collection in) {
        colFfValueCd.addAll(in);
    }
    
    /**
     * Returns the live list, like the other get...Params methods.
     */
    public Collection getFfValueCdParams() {
        return colFfValueCd;
    }

    /**
     * Resets all 27 operators to IS_EQUAL and clears all 27 lists in place. Inherited single
     * values and flxFieldColl are left untouched. Clearing in place keeps the same list objects,
     * so references handed out earlier now see empty lists.
     */
    public void resetOps(){
      opPoUnpubDetailId = FilterBeanOp.IS_EQUAL;
      colPoUnpubDetailId.clear();
      opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;
      colPoUnpubHeaderId.clear();
      opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
      colPtBuyerPartMstrId.clear();
      opEzNoteId = FilterBeanOp.IS_EQUAL;
      colEzNoteId.clear();
      opNewPartNoTx = FilterBeanOp.IS_EQUAL;
      colNewPartNoTx.clear();
      opNewPartDescTx = FilterBeanOp.IS_EQUAL;
      colNewPartDescTx.clear();
      opCreateUserId = FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opUpdateUserId = FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opUpdateTs = FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
      opPoLineNoTx = FilterBeanOp.IS_EQUAL;
      colPoLineNoTx.clear();
      opOrderQtyAm = FilterBeanOp.IS_EQUAL;
      colOrderQtyAm.clear();
      opUnitPriceAm = FilterBeanOp.IS_EQUAL;
      colUnitPriceAm.clear();
      opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
      colPriceUnitOfMsrTx.clear();
      opTaxExemptYn = FilterBeanOp.IS_EQUAL;
      colTaxExemptYn.clear();
      opRequireDt = FilterBeanOp.IS_EQUAL;
      colRequireDt.clear();
      opPriceEffDt = FilterBeanOp.IS_EQUAL;
      colPriceEffDt.clear();
      opPriceExpDt = FilterBeanOp.IS_EQUAL;
      colPriceExpDt.clear();
      opBackorderDt = FilterBeanOp.IS_EQUAL;
      colBackorderDt.clear();
      opBackorderQtyAm = FilterBeanOp.IS_EQUAL;
      colBackorderQtyAm.clear();
      opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
      colOrderUnitOfMsrTx.clear();
      opEngLvlTx = FilterBeanOp.IS_EQUAL;
      colEngLvlTx.clear();
      opDockTx = FilterBeanOp.IS_EQUAL;
      colDockTx.clear();
      opModelIdTx = FilterBeanOp.IS_EQUAL;
      colModelIdTx.clear();
      opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
      colExtendedPriceAm.clear();
      opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
      colDisplayOnlyYn.clear();
      opFfValueCd = FilterBeanOp.IS_EQUAL;
      colFfValueCd.clear();
    }

    /**
     * Output starts with the label, then one "Name=[value];op=[opName], " entry per column that is
     * printed, then a final period. It reads the inherited single values, so entries added only
     * through the add methods never appear here.
     */
    public String toString(){
       StringBuffer sb = new StringBuffer("PoUnpubDetail filter:");

       // This id is a primitive long with -1 standing for unset; the other columns use null for
       // unset. An id of 7 with IS_EQUAL prints "PoUnpubDetailId=[7];op=[" plus the operator name,
       // then "], ". An id of -1 is printed only when the operator is IS_NULL or IS_NOT_NULL.
       if (PoUnpubDetailId != -1L || opPoUnpubDetailId.equals(FilterBeanOp.IS_NULL) || opPoUnpubDetailId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("PoUnpubDetailId=[").append(getPoUnpubDetailId()).append("];op=[").append(opPoUnpubDetailId.getOpName()).append("], ");
       }
       // A column is printed when its value is set, or when the operator needs no value. So a null
       // header id with IS_NOT_NULL still prints, showing the value as null.
       if (PoUnpubHeaderId != null || opPoUnpubHeaderId.equals(FilterBeanOp.IS_NULL) || opPoUnpubHeaderId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("PoUnpubHeaderId=[").append(getPoUnpubHeaderId()).append("];op=[").append(opPoUnpubHeaderId.getOpName()).append("], ");
       }
       if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId()).append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");
       }
       if (EzNoteId != null || opEzNoteId.equals(FilterBeanOp.IS_NULL) || opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("EzNoteId=[").append(getEzNoteId()).append("];op=[").append(opEzNoteId.getOpName()).append("], ");
       }
       if (NewPartNoTx != null || opNewPartNoTx.equals(FilterBeanOp.IS_NULL) || opNewPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("NewPartNoTx=[").append(getNewPartNoTx()).append("];op=[").append(opNewPartNoTx.getOpName()).append("], ");
       }
       if (NewPartDescTx != null || opNewPartDescTx.equals(FilterBeanOp.IS_NULL) || opNewPartDescTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("NewPartDescTx=[").append(getNewPartDescTx()).append("];op=[").append(opNewPartDescTx.getOpName()).append("], ");
       }
       if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
       }
       if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
       }
       if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
       }
       if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
       }
       if (PoLineNoTx != null || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("PoLineNoTx=[").append(getPoLineNoTx()).append("];op=[").append(opPoLineNoTx.getOpName()).append("], ");
       }
       if (OrderQtyAm != null || opOrderQtyAm.equals(FilterBeanOp.IS_NULL) || opOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("OrderQtyAm=[").append(getOrderQtyAm()).append("];op=[").append(opOrderQtyAm.getOpName()).append("], ");
       }
       if (UnitPriceAm != null || opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("UnitPriceAm=[").append(getUnitPriceAm()).append("];op=[").append(opUnitPriceAm.getOpName()).append("], ");
       }
       if (PriceUnitOfMsrTx != null || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("PriceUnitOfMsrTx=[").append(getPriceUnitOfMsrTx()).append("];op=[").append(opPriceUnitOfMsrTx.getOpName()).append("], ");
       }
       if (TaxExemptYn != null || opTaxExemptYn.equals(FilterBeanOp.IS_NULL) || opTaxExemptYn.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("TaxExemptYn=[").append(getTaxExemptYn()).append("];op=[").append(opTaxExemptYn.getOpName()).append("], ");
       }
       if (RequireDt != null || opRequireDt.equals(FilterBeanOp.IS_NULL) || opRequireDt.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("RequireDt=[").append(getRequireDt()).append("];op=[").append(opRequireDt.getOpName()).append("], ");
       }
       if (PriceEffDt != null || opPriceEffDt.equals(FilterBeanOp.IS_NULL) || opPriceEffDt.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("PriceEffDt=[").append(getPriceEffDt()).append("];op=[").append(opPriceEffDt.getOpName()).append("], ");
       }
       if (PriceExpDt != null || opPriceExpDt.equals(FilterBeanOp.IS_NULL) || opPriceExpDt.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("PriceExpDt=[").append(getPriceExpDt()).append("];op=[").append(opPriceExpDt.getOpName()).append("], ");
       }
       if (BackorderDt != null || opBackorderDt.equals(FilterBeanOp.IS_NULL) || opBackorderDt.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("BackorderDt=[").append(getBackorderDt()).append("];op=[").append(opBackorderDt.getOpName()).append("], ");
       }
       if (BackorderQtyAm != null || opBackorderQtyAm.equals(FilterBeanOp.IS_NULL) || opBackorderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("BackorderQtyAm=[").append(getBackorderQtyAm()).append("];op=[").append(opBackorderQtyAm.getOpName()).append("], ");
       }
       if (OrderUnitOfMsrTx != null || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("OrderUnitOfMsrTx=[").append(getOrderUnitOfMsrTx()).append("];op=[").append(opOrderUnitOfMsrTx.getOpName()).append("], ");
       }
       if (EngLvlTx != null || opEngLvlTx.equals(FilterBeanOp.IS_NULL) || opEngLvlTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("EngLvlTx=[").append(getEngLvlTx()).append("];op=[").append(opEngLvlTx.getOpName()).append("], ");
       }
       if (DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("DockTx=[").append(getDockTx()).append("];op=[").append(opDockTx.getOpName()).append("], ");
       }
       if (ModelIdTx != null || opModelIdTx.equals(FilterBeanOp.IS_NULL) || opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("ModelIdTx=[").append(getModelIdTx()).append("];op=[").append(opModelIdTx.getOpName()).append("], ");
       }
       if (ExtendedPriceAm != null || opExtendedPriceAm.equals(FilterBeanOp.IS_NULL) || opExtendedPriceAm.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("ExtendedPriceAm=[").append(getExtendedPriceAm()).append("];op=[").append(opExtendedPriceAm.getOpName()).append("], ");
       }
       if (DisplayOnlyYn != null || opDisplayOnlyYn.equals(FilterBeanOp.IS_NULL) || opDisplayOnlyYn.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("DisplayOnlyYn=[").append(getDisplayOnlyYn()).append("];op=[").append(opDisplayOnlyYn.getOpName()).append("], ");
       }
       // FfValueCd follows the same rule. Its inherited value and operator are printed, not the
       // flex-field list.
       if (FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
         sb.append("FfValueCd=[").append(getFfValueCd()).append("];op=[").append(opFfValueCd.getOpName()).append("], ");
       }

       // The period follows the trailing separator of the last entry. A filter with nothing set
       // prints just the label followed by the period.
       sb.append('.');

       return sb.toString();
   }

    /**
     * Delegates to the parent, so operators and parameter lists play no part. Two filters with the
     * same inherited values but different operators compare equal.
     */
    public boolean equals(Object obj){
       return super.equals(obj);
    }

    /**
     * Matches equals by using only the parent's hash.
     */
    public int hashCode(){

       return super.hashCode();
    }

    /**
     * Stays null until addFfValue or addFfValues(Collection) sets it, so getFlexFields can return
     * null. The list is kept apart from the column criteria, and resetOps does not clear it.
     */
    protected Collection flxFieldColl = null;
    /**
     * Get all of the values of the flex fields in this Bean
     * note that this DOES NOT return details of which field is present
     */
    public Collection getFlexFields() {
        // Returns the internal reference, so callers share and can change the same list.
        return flxFieldColl;
    }
    /**
     * Add a single value to the collection of flex fields in this bean
     * @param ffValue A flex field value for this bean
     */
    public void addFfValue(FlexFieldValue ffValue) {
        // Creates the list on the first add, so adding after construction or after a null
        // replacement works without any setup.
        if (flxFieldColl == null) {
            flxFieldColl = new ArrayList();
        }
        flxFieldColl.add(ffValue);
    }
    /**
     * Replace the collection of flex fields in this bean with the given one
     * @param ffValue The flex field values for this bean
     */
    public void addFfValues(Collection ffValue) {
        // Keeps the caller's collection by reference, with no copy. Later addFfValue calls append
        // into that same object, and passing null brings back the empty, lazily created state.
        flxFieldColl = ffValue;
    }

    public void removeFfValue(long ffCode) {
    }

    public void addFfValues(FlexFieldBeanSupport beanSupport) {
    }
}
