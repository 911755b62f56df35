package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/*******************************************************************************
 * CLASS: SmiHistoryViewFilterBean
 ******************************************************************************/
public class SmiHistoryViewFilterBean extends SmiHistoryViewBean{

    /**
     * Every column starts with IS_EQUAL, the same value resetOps restores, so a freshly built
     * filter and a reset filter compare each column the same way.
     */
    protected FilterBeanOp opSmiPartId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opValue1Qty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opValue2Qty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCategoryTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPlannerTx = FilterBeanOp.IS_EQUAL;

    /**
     * Each column keeps a list of extra parameter values alongside its single inherited value. The
     * lists are raw, untyped ArrayLists, so anything added goes in unchecked, including nulls and
     * duplicates.
     */
    protected Collection colSmiPartId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colPartDescrTx = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colValue1Qty = new ArrayList();
    protected Collection colValue2Qty = new ArrayList();
    protected Collection colCategoryTx = new ArrayList();
    protected Collection colPlannerTx = new ArrayList();
    
    /**
    Sets the comparison operator for the SmiPartId column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpSmiPartId(FilterBeanOp op){
        opSmiPartId = op;
    }
    
    /**
    Gets the comparison operator for the SmiPartId column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpSmiPartId(){
        return opSmiPartId;
    }
    
    /**
    Add a parameter for the SmiPartId column in the SMI_HISTORY_VIEW table
    @param in Long data for the parameter.
    */
    public void addSmiPartId(Long in){
        // The value is appended unchecked. A null or a repeat is stored as given, and adding the
        // same id twice leaves two entries.
        colSmiPartId.add(in);
    }
    
    /**
    Add parameters for the SmiPartId column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addSmiPartId(Collection in){
        // addAll throws NullPointerException when the collection passed in is null. Elements are
        // copied in their iteration order, and nothing is removed that was added before.
        colSmiPartId.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the SmiPartId column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getSmiPartIdParams(){
        // This returns the live internal list, not a copy. Changes made by the caller show up in
        // this filter, and resetOps clears a list the caller still holds.
        return colSmiPartId;
    } 
    
    /**
    Sets the comparison operator for the EzFacilityId column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpEzFacilityId(FilterBeanOp op){
        opEzFacilityId = op;
    }
    
    /**
    Gets the comparison operator for the EzFacilityId column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpEzFacilityId(){
        return opEzFacilityId;
    }
    
    /**
    Add a parameter for the EzFacilityId column in the SMI_HISTORY_VIEW table
    @param in Long data for the parameter.
    */
    public void addEzFacilityId(Long in){
        colEzFacilityId.add(in);
    }
    
    /**
    Add parameters for the EzFacilityId column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addEzFacilityId(Collection in){
        colEzFacilityId.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the EzFacilityId column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getEzFacilityIdParams(){
        return colEzFacilityId;
    }

    /**
    Sets the comparison operator for the EzBuyerSupplierId column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpEzBuyerSupplierId(FilterBeanOp op){
        opEzBuyerSupplierId = op;
    }
    
    /**
    Gets the comparison operator for the EzBuyerSupplierId column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpEzBuyerSupplierId(){
        return opEzBuyerSupplierId;
    }
    
     /**
    Add a parameter for the EzBuyerSupplierId column in the SMI_HISTORY_VIEW table
    @param in Long data for the parameter.
    */
    public void addEzBuyerSupplierId(Long in){
        colEzBuyerSupplierId.add(in);
    }
    
    /**
    Add parameters for the EzBuyerSupplierId column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addEzBuyerSupplierId(Collection in){
        colEzBuyerSupplierId.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the EzBuyerSupplierId column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getEzBuyerSupplierIdParams(){
        return colEzBuyerSupplierId;
    }
    
    /**
    Sets the comparison operator for the EzSupplierId column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpEzSupplierId(FilterBeanOp op){
        opEzSupplierId = op;
    }
    
    /**
    Gets the comparison operator for the EzSupplierId column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpEzSupplierId(){
        return opEzSupplierId;
    }
    
     /**
    Add a parameter for the EzSupplierId column in the SMI_HISTORY_VIEW table
    @param in Long data for the parameter.
    */
    public void addEzSupplierId(Long in){
        colEzSupplierId.add(in);
    }
    
    /**
    Add parameters for the EzSupplierId column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addEzSupplierId(Collection in){
        colEzSupplierId.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the EzSupplierId column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getEzSupplierIdParams(){
        return colEzSupplierId;
    }

    
    /**
    Sets the comparison operator for the EzShipToId column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpEzShipToId(FilterBeanOp op){
        opEzShipToId = op;
    }
    
    /**
    Gets the comparison operator for the EzShipToId column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpEzShipToId(){
        return opEzShipToId;
    }
    
    /**
    Add a parameter for the EzShipToId column in the SMI_HISTORY_VIEW table
    @param in Long data for the parameter.
    */
    public void addEzShipToId(Long in){
        colEzShipToId.add(in);
    }
    
    /**
    Add parameters for the EzShipToId column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addEzShipToId(Collection in){
        colEzShipToId.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the EzShipToId column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getEzShipToIdParams(){
        return colEzShipToId;
    }


    /**
    Sets the comparison operator for the PtBuyerPartMstrId column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpPtBuyerPartMstrId(FilterBeanOp op){
        opPtBuyerPartMstrId = op;
    }
    
    /**
    Gets the comparison operator for the PtBuyerPartMstrId column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpPtBuyerPartMstrId(){
        return opPtBuyerPartMstrId;
    }
    
    /**
    Add a parameter for the PtBuyerPartMstrId column in the SMI_HISTORY_VIEW table
    @param in Long data for the parameter.
    */
    public void addPtBuyerPartMstrId(Long in){
        colPtBuyerPartMstrId.add(in);
    }
    
    /**
    Add parameters for the PtBuyerPartMstrId column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addPtBuyerPartMstrId(Collection in){
        colPtBuyerPartMstrId.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the PtBuyerPartMstrId column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getPtBuyerPartMstrIdParams(){
        return colPtBuyerPartMstrId;
    }
    
 
    
    /**
    Sets the comparison operator for the BuyerPartNoTx column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpBuyerPartNoTx(FilterBeanOp op){
        opBuyerPartNoTx = op;
    }
    
    /**
    Gets the comparison operator for the BuyerPartNoTx column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpBuyerPartNoTx(){
        return opBuyerPartNoTx;
    }
    
     /**
    Add a parameter for the BuyerPartNoTx column in the SMI_HISTORY_VIEW table
    @param in String data for the parameter.
    */
    public void addBuyerPartNoTx(String in){
        // String parameters are stored exactly as passed. Case and surrounding spaces are kept,
        // and an empty string is stored like any other value.
        colBuyerPartNoTx.add(in);
    }
    
    /**
    Add parameters for the BuyerPartNoTx column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addBuyerPartNoTx(Collection in){
        colBuyerPartNoTx.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the BuyerPartNoTx column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getBuyerPartNoTxParams(){
        return colBuyerPartNoTx;
    } 
    
    
    /**
    Sets the comparison operator for the PartDescrTx column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpPartDescrTx(FilterBeanOp op){
        opPartDescrTx = op;
    }
    
    /**
    Gets the comparison operator for the PartDescrTx column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpPartDescrTx(){
        return opPartDescrTx;
    }
    
     /**
    Add a parameter for the PartDescrTx column in the SMI_HISTORY_VIEW table
    @param in String data for the parameter.
    */
    public void addPartDescrTx(String in){
        colPartDescrTx.add(in);
    }
    
    /**
    Add parameters for the PartDescrTx column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addPartDescrTx(Collection in){
        colPartDescrTx.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the PartDescrTx column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getPartDescrTxParams(){
        return colPartDescrTx;
    }
    
     
    /**
    Sets the comparison operator for the FacilityNm column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpFacilityNm(FilterBeanOp op){
        opFacilityNm = op;
    }
    
    /**
    Gets the comparison operator for the FacilityNm column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpFacilityNm(){
        return opFacilityNm;
    }
    
    /**
    Add a parameter for the FacilityNm column in the SMI_HISTORY_VIEW table
    @param in String data for the parameter.
    */
    public void addFacilityNm(String in){
        colFacilityNm.add(in);
    }
    
    /**
    Add parameters for the FacilityNm column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addFacilityNm(Collection in){
        colFacilityNm.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the FacilityNm column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getFacilityNmParams(){
        return colFacilityNm;
    }
    
    
    
    /**
    Sets the comparison operator for the ShipToNm column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpShipToNm(FilterBeanOp op){
        opShipToNm = op;
    }
    
    /**
    Gets the comparison operator for the ShipToNm column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpShipToNm(){
        return opShipToNm;
    }
    
     /**
    Add a parameter for the ShipToNm column in the SMI_HISTORY_VIEW table
    @param in String data for the parameter.
    */
    public void addShipToNm(String in){
        colShipToNm.add(in);
    }
    
    /**
    Add parameters for the ShipToNm column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addShipToNm(Collection in){
        colShipToNm.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the ShipToNm column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getShipToNmParams(){
        return colShipToNm;
    }    
    
    
    /**
    Sets the comparison operator for the BuyerSupplierNm column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpBuyerSupplierNm(FilterBeanOp op){
        opBuyerSupplierNm = op;
    }
    
    /**
    Gets the comparison operator for the BuyerSupplierNm column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpBuyerSupplierNm(){
        return opBuyerSupplierNm;
    }
    
    /**
    Add a parameter for the BuyerSupplierNm column in the SMI_HISTORY_VIEW table
    @param in String data for the parameter.
    */
    public void addBuyerSupplierNm(String in){
        colBuyerSupplierNm.add(in);
    }
    
    /**
    Add parameters for the BuyerSupplierNm column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addBuyerSupplierNm(Collection in){
        colBuyerSupplierNm.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the BuyerSupplierNm column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getBuyerSupplierNmParams(){
        return colBuyerSupplierNm;
    }
    
    /**
    Sets the comparison operator for the CreateTs column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpCreateTs(FilterBeanOp op){
        opCreateTs = op;
    }
    
    /**
    Gets the comparison operator for the CreateTs column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpCreateTs(){
        return opCreateTs;
    }
    
     /**
    Add a parameter for the CreateTs column in the SMI_HISTORY_VIEW table
    @param in EzDate data for the parameter.
    */
    public void addCreateTs(EzDate in){
        // EzDate values are stored by reference, so changing the passed object afterwards also
        // changes the stored parameter.
        colCreateTs.add(in);
    }
    
    /**
    Add parameters for the CreateTs column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addCreateTs(Collection in){
        colCreateTs.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the CreateTs column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getCreateTsParams(){
        return colCreateTs;
    }
    
    /**
    Sets the comparison operator for the UpdateTs column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpUpdateTs(FilterBeanOp op){
        opUpdateTs = op;
    }
    
    /**
    Gets the comparison operator for the UpdateTs column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpUpdateTs(){
        return opUpdateTs;
    }
    
    /**
    Add a parameter for the UpdateTs column in the SMI_HISTORY_VIEW table
    @param in EzDate data for the parameter.
    */
    public void addUpdateTs(EzDate in){
        colUpdateTs.add(in);
    }
    
    /**
    Add parameters for the UpdateTs column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addUpdateTs(Collection in){
        colUpdateTs.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the UpdateTs column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getUpdateTsParams(){
        return colUpdateTs;
    }
    
    /**
    Sets the comparison operator for the Value1Qty column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpValue1Qty(FilterBeanOp op){
        opValue1Qty = op;
    }
    
    /**
    Gets the comparison operator for the Value1Qty column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpValue1Qty(){
        return opValue1Qty;
    }
    
    /**
    Add a parameter for the Value1Qty column in the SMI_HISTORY_VIEW table
    @param in Double data for the parameter.
    */
    public void addValue1Qty(Double in){
        // Double values go in as given, so NaN, infinities and null are all accepted here.
        colValue1Qty.add(in);
    }
    
    /**
    Add parameters for the Value1Qty column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addValue1Qty(Collection in){
        colValue1Qty.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the Value1Qty column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getValue1QtyParams(){
        return colValue1Qty;
    }
    
    /**
    Sets the comparison operator for the Value2Qty column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpValue2Qty(FilterBeanOp op){
        opValue2Qty = op;
    }
    
    /**
    Gets the comparison operator for the Value2Qty column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpValue2Qty(){
        return opValue2Qty;
    }
    
     /**
    Add a parameter for the Value2Qty column in the SMI_HISTORY_VIEW table
    @param in Double data for the parameter.
    */
    public void addValue2Qty(Double in){
        colValue2Qty.add(in);
    }
    
    /**
    Add parameters for the Value2Qty column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addValue2Qty(Collection in){
        colValue2Qty.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the Value2Qty column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getValue2QtyParams(){
        return colValue2Qty;
    }
    
    /**
    Sets the comparison operator for the CategoryTx column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpCategoryTx(FilterBeanOp op){
        opCategoryTx = op;
    }
    
    /**
    Gets the comparison operator for the CategoryTx column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpCategoryTx(){
        return opCategoryTx;
    }
    
    /**
    Add a parameter for the CategoryTx column in the SMI_HISTORY_VIEW table
    @param in String data for the parameter.
    */
    public void addCategoryTx(String in){
        colCategoryTx.add(in);
    }
    
    /**
    Add parameters for the CategoryTx column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addCategoryTx(Collection in){
        colCategoryTx.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the CategoryTx column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getCategoryTxParams(){
        return colCategoryTx;
    }
 
      /**
    Sets the comparison operator for the PlannerTx column in the SMI_HISTORY_VIEW table
    @param op FilterBeanOp
    */
    public void setOpPlannerTx(FilterBeanOp op){
        opPlannerTx = op;
    }
    
    /**
    Gets the comparison operator for the PlannerTx column in the SMI_HISTORY_VIEW table
    @return FilterBeanOp
    */
    public FilterBeanOp getOpPlannerTx(){
        return opPlannerTx;
    }
    
    /**
    Add a parameter for the PlannerTx column in the SMI_HISTORY_VIEW table
    @param in String data for the parameter.
    */
    public void addPlannerTx(String in){
        colPlannerTx.add(in);
    }
    
    /**
    Add parameters for the PlannerTx column in the SMI_HISTORY_VIEW table
    @param in Collection data for the parameters.
    */
    public void addPlannerTx(Collection in){
        colPlannerTx.addAll(in);
    }
    
    /**
    Gets the collection of parameters for the PlannerTx column in the SMI_HISTORY_VIEW table
    @return Collection
    */
    public Collection getPlannerTxParams(){
        return colPlannerTx;
    } 
    

    /**
    Reset all comparison operators and clear all parameters for this bean
    */
    public void resetOps(){
        // Each column is reset in two steps, putting the operator back to IS_EQUAL and emptying
        // its parameter list. Leaving out either step for a column lets that column's old filter
        // leak into the next query. The single inherited column values are not touched here and
        // keep whatever they held.
        opSmiPartId = FilterBeanOp.IS_EQUAL;
        // Clearing the list in place, rather than replacing it, means a list handed out earlier by
        // a get...Params method also becomes empty.
        colSmiPartId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();        
        opPartDescrTx = FilterBeanOp.IS_EQUAL;
        colPartDescrTx.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();    
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();    
        opValue1Qty = FilterBeanOp.IS_EQUAL;
        colValue1Qty.clear();
        opValue2Qty = FilterBeanOp.IS_EQUAL;
        colValue2Qty.clear();
        opCategoryTx = FilterBeanOp.IS_EQUAL;
        colCategoryTx.clear();
        opPlannerTx = FilterBeanOp.IS_EQUAL;
        colPlannerTx.clear();
    }
    
    
    /**
    Output the filter settings for this bean
    */
    public String toString(){
        // Only the single inherited value and the operator of each column are written out. Values
        // added to the parameter lists never appear in this text.
        StringBuffer sb = new StringBuffer("SmiHistoryView filter:");
        
        // A column is printed when it has a value, or when its operator is IS_NULL or IS_NOT_NULL,
        // since those two operators filter without any value. A null operator here throws
        // NullPointerException, because set methods accept null.
        if ((SmiPartId != null) ||
                (opSmiPartId.equals(FilterBeanOp.IS_NULL))  ||
                (opSmiPartId.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("SmiPartId=[");
            // For the IS_NULL and IS_NOT_NULL cases the value shown may be null, and StringBuffer
            // then appends the text "null".
            sb.append(getSmiPartId());
            sb.append("];op=[");
            sb.append(opSmiPartId.getOpName());
            // Every printed column ends with ", ". For example, one column prints as
            // "SmiHistoryView filter:SmiPartId=[5];op=[<op name>], ." once the final period is
            // added.
            sb.append("], ");
        }
        
        
        if ((EzFacilityId != null) ||
                (opEzFacilityId.equals(FilterBeanOp.IS_NULL))  ||
                (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        
        if ((EzBuyerSupplierId != null) ||
                (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL))  ||
                (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        
        if ((EzSupplierId != null) ||
                (opEzSupplierId.equals(FilterBeanOp.IS_NULL))  ||
                (opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        
        
        if ((EzShipToId != null) ||
                (opEzShipToId.equals(FilterBeanOp.IS_NULL))  ||
                (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        
        
        if ((PtBuyerPartMstrId != null) ||
                (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL))  ||
                (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        
        if ((BuyerPartNoTx != null) ||
                (opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL))  ||
                (opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
                
        if ((PartDescrTx != null) ||
                (opPartDescrTx.equals(FilterBeanOp.IS_NULL))  ||
                (opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("PartDescrTx=[");
            sb.append(getPartDescrTx());
            sb.append("];op=[");
            sb.append(opPartDescrTx.getOpName());
            sb.append("], ");
        }
        
        if ((FacilityNm != null) ||
                (opFacilityNm.equals(FilterBeanOp.IS_NULL))  ||
                (opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        
        if ((ShipToNm != null) ||
                (opShipToNm.equals(FilterBeanOp.IS_NULL))  ||
                (opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        
        
        if ((BuyerSupplierNm != null) ||
                (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL))  ||
                (opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }
        
        
        if ((CreateTs != null) ||
                (opCreateTs.equals(FilterBeanOp.IS_NULL))  ||
                (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if ((UpdateTs != null) ||
                (opUpdateTs.equals(FilterBeanOp.IS_NULL))  ||
                (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        
        
        if ((Value1Qty != null) ||
                (opValue1Qty.equals(FilterBeanOp.IS_NULL))  ||
                (opValue1Qty.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("Value1Qty=[");
            sb.append(getValue1Qty());
            sb.append("];op=[");
            sb.append(opValue1Qty.getOpName());
            sb.append("], ");
        }
        
        
        if ((Value2Qty != null) ||
                (opValue2Qty.equals(FilterBeanOp.IS_NULL))  ||
                (opValue2Qty.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("Value2Qty=[");
            sb.append(getValue2Qty());
            sb.append("];op=[");
            sb.append(opValue2Qty.getOpName());
            sb.append("], ");
        }       
        
        
        if ((CategoryTx != null) ||
                (opCategoryTx.equals(FilterBeanOp.IS_NULL))  ||
                (opCategoryTx.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("CategoryTx=[");
            sb.append(getCategoryTx());
            sb.append("];op=[");
            sb.append(opCategoryTx.getOpName());
            sb.append("], ");
        }      
        
        if ((PlannerTx != null) ||
                (opPlannerTx.equals(FilterBeanOp.IS_NULL))  ||
                (opPlannerTx.equals(FilterBeanOp.IS_NOT_NULL))){
            sb.append("PlannerTx=[");
            sb.append(getPlannerTx());
            sb.append("];op=[");
            sb.append(opPlannerTx.getOpName());
            sb.append("], ");
        }        
       
        // The period is appended even when no column qualified, so a filter with nothing set
        // prints "SmiHistoryView filter:.".
        sb.append('.');
        return sb.toString();
    }
    
    
    /**
    Compare two SmiHistoryViewFilterBean objects for equality
    */
    public boolean equals(Object obj){
        // Equality is fully delegated to the parent, so two filters that differ only in operators
        // or parameter lists can still be equal.
        return super.equals(obj);
    }
    
    /**
    Get a hash code for this object
    */
    public int hashCode(){
        // Delegating hashCode together with equals keeps the two consistent, so equal filters get
        // equal hash codes.
        return super.hashCode();
    }
    
}
