package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This is a custom override for the base dao filter bean
 * Object: PfAuthCurrSchDemView
 */
public class PfAuthCurrSchDemViewFilterBean extends PfAuthCurrSchDemViewBean {
    /**
     * Each field starts as IS_EQUAL; resetOps restores this same default, so the two must be kept
     * in step.
     */
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opSmiPartYn = FilterBeanOp.IS_EQUAL;


    /**
     * The collections are raw and untyped; the add methods accept any Collection, so element types
     * are enforced only by the single-value overloads.
     */
    protected Collection colRlDemandId = new ArrayList();

    protected Collection colEzShipToId = new ArrayList();

    protected Collection colEzShipFromId = new ArrayList();

    protected Collection colPtBuyerPartMstrId = new ArrayList();

    protected Collection colEzBuyerSupplierId = new ArrayList();

    protected Collection colEzFacilityId = new ArrayList();

    protected Collection colPoNoKeyTx = new ArrayList();

    protected Collection colRlScheduleId = new ArrayList();

    protected Collection colEzBuyerId = new ArrayList();

    protected Collection colEzSupplierId = new ArrayList();

    protected Collection colBuyerPartNoTx = new ArrayList();

    protected Collection colSmiPartYn = new ArrayList();


    /**
     * Setter for the comparison operator for element RlDemandId
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpRlDemandId(FilterBeanOp op) {
        opRlDemandId = op;
    }

    /**
     * Getter for the comparison operator for element RlDemandId
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    /**
     * Add a Long member to the as-yet unfilled collection of Long elements to filter on,
     * for the RlDemandId field
     * @param in An element to add to the collection
     * @return void
     */
    public void addRlDemandId(Long in) {
        // Duplicates are kept, since an ArrayList is used; adding the same id twice stores it
        // twice.
        colRlDemandId.add(in);
    }

    /**
     * Add a collection of Long elements to filter on,
     * for the RlDemandId field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addRlDemandId(Collection in) {
        // A null argument makes addAll throw NullPointerException; elements are appended, and the
        // prior contents are not replaced.
        colRlDemandId.addAll(in);
    }

    /**
     * Getter for the Collection of Longs to filter on,
     * for the RlDemandId field
     * @return Collection the collection of Long elements we are filtering on
     */
    public Collection getRlDemandIdParams() {
        // Returns the live collection, not a copy, so changes made by the caller change this
        // filter.
        return colRlDemandId;
    }

    /**
     * Setter for the comparison operator for element EzShipToId
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    /**
     * Getter for the comparison operator for element EzShipToId
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    /**
     * Add a Long member to the as-yet unfilled collection of Long elements to filter on,
     * for the EzShipToId field
     * @param in An element to add to the collection
     * @return void
     */
    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    /**
     * Add a collection of Long elements to filter on,
     * for the EzShipToId field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    /**
     * Getter for the Collection of Longs to filter on,
     * for the EzShipToId field
     * @return Collection the collection of Long elements we are filtering on
     */
    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    /**
     * Setter for the comparison operator for element EzShipFromId
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpEzShipFromId(FilterBeanOp op) {
        opEzShipFromId = op;
    }

    /**
     * Getter for the comparison operator for element EzShipFromId
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    /**
     * Add a Long member to the as-yet unfilled collection of Long elements to filter on,
     * for the EzShipFromId field
     * @param in An element to add to the collection
     * @return void
     */
    public void addEzShipFromId(Long in) {
        colEzShipFromId.add(in);
    }

    /**
     * Add a collection of Long elements to filter on,
     * for the EzShipFromId field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    }

    /**
     * Getter for the Collection of Longs to filter on,
     * for the EzShipFromId field
     * @return Collection the collection of Long elements we are filtering on
     */
    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }

    /**
     * Setter for the comparison operator for element PtBuyerPartMstrId
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }

    /**
     * Getter for the comparison operator for element PtBuyerPartMstrId
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }

    /**
     * Add a Long member to the as-yet unfilled collection of Long elements to filter on,
     * for the PtBuyerPartMstrId field
     * @param in An element to add to the collection
     * @return void
     */
    public void addPtBuyerPartMstrId(Long in) {
        colPtBuyerPartMstrId.add(in);
    }

    /**
     * Add a collection of Long elements to filter on,
     * for the PtBuyerPartMstrId field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    }

    /**
     * Getter for the Collection of Longs to filter on,
     * for the PtBuyerPartMstrId field
     * @return Collection the collection of Long elements we are filtering on
     */
    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    /**
     * Setter for the comparison operator for element EzBuyerSupplierId
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    /**
     * Getter for the comparison operator for element EzBuyerSupplierId
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /**
     * Add a Long member to the as-yet unfilled collection of Long elements to filter on,
     * for the EzBuyerSupplierId field
     * @param in An element to add to the collection
     * @return void
     */
    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    /**
     * Add a collection of Long elements to filter on,
     * for the EzBuyerSupplierId field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    /**
     * Getter for the Collection of Longs to filter on,
     * for the EzBuyerSupplierId field
     * @return Collection the collection of Long elements we are filtering on
     */
    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    /**
     * Setter for the comparison operator for element EzFacilityId
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    /**
     * Getter for the comparison operator for element EzFacilityId
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     * Add a Long member to the as-yet unfilled collection of Long elements to filter on,
     * for the EzFacilityId field
     * @param in An element to add to the collection
     * @return void
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    /**
     * Add a collection of Long elements to filter on,
     * for the EzFacilityId field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    /**
     * Getter for the Collection of Longs to filter on,
     * for the EzFacilityId field
     * @return Collection the collection of Long elements we are filtering on
     */
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    /**
     * Setter for the comparison operator for element PoNoKeyTx
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpPoNoKeyTx(FilterBeanOp op) {
        opPoNoKeyTx = op;
    }

    /**
     * Getter for the comparison operator for element PoNoKeyTx
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpPoNoKeyTx() {
        return opPoNoKeyTx;
    }

    /**
     * Add a String member to the as-yet unfilled collection of String elements to filter on,
     * for the PoNoKeyTx field
     * @param in An element to add to the collection
     * @return void
     */
    public void addPoNoKeyTx(String in) {
        // PoNoKeyTx is the first field with String values; the Long overloads above do not apply
        // to it.
        colPoNoKeyTx.add(in);
    }

    /**
     * Add a collection of String elements to filter on,
     * for the PoNoKeyTx field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addPoNoKeyTx(Collection in) {
        colPoNoKeyTx.addAll(in);
    }

    /**
     * Getter for the Collection of Strings to filter on,
     * for the PoNoKeyTx field
     * @return Collection the collection of String elements we are filtering on
     */
    public Collection getPoNoKeyTxParams() {
        return colPoNoKeyTx;
    }

    /**
     * Setter for the comparison operator for element RlScheduleId
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpRlScheduleId(FilterBeanOp op) {
        opRlScheduleId = op;
    }

    /**
     * Getter for the comparison operator for element RlScheduleId
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpRlScheduleId() {
        return opRlScheduleId;
    }

    /**
     * Add a Long member to the as-yet unfilled collection of Long elements to filter on,
     * for the RlScheduleId field
     * @param in An element to add to the collection
     * @return void
     */
    public void addRlScheduleId(Long in) {
        colRlScheduleId.add(in);
    }

    /**
     * Add a collection of Long elements to filter on,
     * for the RlScheduleId field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addRlScheduleId(Collection in) {
        colRlScheduleId.addAll(in);
    }

    /**
     * Getter for the Collection of Longs to filter on,
     * for the RlScheduleId field
     * @return Collection the collection of Long elements we are filtering on
     */
    public Collection getRlScheduleIdParams() {
        return colRlScheduleId;
    }

    /**
     * Setter for the comparison operator for element EzBuyerId
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    /**
     * Getter for the comparison operator for element EzBuyerId
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * Add a Long member to the as-yet unfilled collection of Long elements to filter on,
     * for the EzBuyerId field
     * @param in An element to add to the collection
     * @return void
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    /**
     * Add a collection of Long elements to filter on,
     * for the EzBuyerId field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    /**
     * Getter for the Collection of Longs to filter on,
     * for the EzBuyerId field
     * @return Collection the collection of Long elements we are filtering on
     */
    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    /**
     * Setter for the comparison operator for element EzSupplierId
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }

    /**
     * Getter for the comparison operator for element EzSupplierId
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    /**
     * Add a Long member to the as-yet unfilled collection of Long elements to filter on,
     * for the EzSupplierId field
     * @param in An element to add to the collection
     * @return void
     */
    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }

    /**
     * Add a collection of Long elements to filter on,
     * for the EzSupplierId field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    /**
     * Getter for the Collection of Longs to filter on,
     * for the EzSupplierId field
     * @return Collection the collection of Long elements we are filtering on
     */
    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    /**
     * Setter for the comparison operator for element BuyerPartNoTx
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpBuyerPartNoTx(FilterBeanOp op) {
        opBuyerPartNoTx = op;
    }

    /**
     * Getter for the comparison operator for element BuyerPartNoTx
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpBuyerPartNoTx() {
        return opBuyerPartNoTx;
    }

    /**
     * Add a String member to the as-yet unfilled collection of String elements to filter on,
     * for the BuyerPartNoTx field
     * @param in An element to add to the collection
     * @return void
     */
    public void addBuyerPartNoTx(String in) {
        colBuyerPartNoTx.add(in);
    }

    /**
     * Add a collection of String elements to filter on,
     * for the BuyerPartNoTx field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addBuyerPartNoTx(Collection in) {
        colBuyerPartNoTx.addAll(in);
    }

    /**
     * Getter for the Collection of Strings to filter on,
     * for the BuyerPartNoTx field
     * @return Collection the collection of String elements we are filtering on
     */
    public Collection getBuyerPartNoTxParams() {
        return colBuyerPartNoTx;
    }

    /**
     * Setter for the comparison operator for element SmiPartYn
     * @param op the FilterBeanOp to be used on the field (default is equal)
     * @return void
     */
    public void setOpSmiPartYn(FilterBeanOp op) {
        opSmiPartYn = op;
    }

    /**
     * Getter for the comparison operator for element SmiPartYn
     * @return the FilterBeanOp to be used on the field
     */
    public FilterBeanOp getOpSmiPartYn() {
        return opSmiPartYn;
    }

    /**
     * Add a Boolean member to the as-yet unfilled collection of Boolean elements to filter on,
     * for the SmiPartYn field
     * @param in An element to add to the collection
     * @return void
     */
    public void addSmiPartYn(Boolean in) {
        // SmiPartYn is collected as Boolean values, although the column name suggests a Y/N value
        // in the database.
        colSmiPartYn.add(in);
    }

    /**
     * Add a collection of Boolean elements to filter on,
     * for the SmiPartYn field
     * @param in A collection of elements to add to the existing collection for this field
     * @return void
     */
    public void addSmiPartYn(Collection in) {
        colSmiPartYn.addAll(in);
    }

    /**
     * Getter for the Collection of Booleans to filter on,
     * for the SmiPartYn field
     * @return Collection the collection of Boolean elements we are filtering on
     */
    public Collection getSmiPartYnParams() {
        return colSmiPartYn;
    }

    /**
     * reset the comparison operators and collections of filter parameters for all fields to the defaults
     */
    public void resetOps() {
        // Clears the contents of the existing collections rather than replacing them, so any
        // reference obtained through a get...Params method sees them empty after this call.
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        // Only the operators and collections are reset; the single filter values inherited from
        // the base bean are left as they are.
        colRlDemandId.clear();  

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();  

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();    

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();   

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();   

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();    

        opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
        colPoNoKeyTx.clear();   

        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        colRlScheduleId.clear();    

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();   

        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();    

        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();   

        opSmiPartYn = FilterBeanOp.IS_EQUAL;
        colSmiPartYn.clear();   
    }

    /**
     * Renders a meaningful description of the filterings in place
     * @return String the description of the filterings
     */
    public String toString() {
        // The field names in this description follow the bean properties, not the database column
        // names.
        StringBuffer sb = new StringBuffer("PfAuthCurrSchDemView filter:");

        // A field is listed when it has a value, or when its operator is IS_NULL or IS_NOT_NULL,
        // since those operators filter without needing a value.
        if ((RlDemandId != null) || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
            // Only the single value is shown; anything added to the matching collection is left
            // out of this description.
            sb.append("RlDemandId=[").append(getRlDemandId()).append("];op=[").append(opRlDemandId.getOpName()).append("], ");
        }
        if ((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        }
        if ((EzShipFromId != null) || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
        }
        if ((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId()).append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");
        }
        if ((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
        }
        if ((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
        }
        if ((PoNoKeyTx != null) || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoNoKeyTx=[").append(getPoNoKeyTx()).append("];op=[").append(opPoNoKeyTx.getOpName()).append("], ");
        }
        if ((RlScheduleId != null) || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlScheduleId=[").append(getRlScheduleId()).append("];op=[").append(opRlScheduleId.getOpName()).append("], ");
        }
        if ((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
        }
        if ((EzSupplierId != null) || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
        }
        if ((BuyerPartNoTx != null) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[").append(getBuyerPartNoTx()).append("];op=[").append(opBuyerPartNoTx.getOpName()).append("], ");
        }
        if ((SmiPartYn != null) || opSmiPartYn.equals(FilterBeanOp.IS_NULL) || opSmiPartYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SmiPartYn=[").append(getSmiPartYn()).append("];op=[").append(opSmiPartYn.getOpName()).append("], ");
        }

        // The trailing ", " of the last listed field is kept, so the result ends in ", ." whenever
        // at least one field is listed.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality relies on the base bean implementation
     * @param obj the object involved in the comparison
     * @return boolean true if equal
     */
    @Override
	public boolean equals(Object obj) {
        // Delegates to the base bean, so two filters that differ only in their operators or
        // collections can still compare equal.
        return super.equals(obj);
    }

    /**
     * Hash code relies on base object implementation
     * @return int the hashcode
     */
    @Override
	public int hashCode() {
        // Kept consistent with equals by also delegating to the base class.
        return super.hashCode();
    }


}
