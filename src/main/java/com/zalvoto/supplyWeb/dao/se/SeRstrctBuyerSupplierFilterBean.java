package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for finds on SE_RSTRCT_BUYER_SUPPLIER: the inherited bean properties hold single values,
 * while each column also has an operator and a collection of values for multi-value finds.
 */
public class SeRstrctBuyerSupplierFilterBean extends SeRstrctBuyerSupplierBean {

    // Members which hold the op which will be used for each property during finds.
    protected FilterBeanOp opSeRstrctBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    /**
     * Every operator starts as IS_EQUAL, and resetOps returns it to that value.
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    // Members to hold collection of values which will be used during finds. Using Collections
    // allows for possible multiple values to be used in a find, i.e. IN queries.
    protected Collection colSeRstrctBuyerSupplierId = new ArrayList();
    /**
     * Collections are created once and only cleared, never replaced, so references handed out by
     * the get...Params methods stay live.
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colSeRstrctGrpId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();

    public SeRstrctBuyerSupplierFilterBean() {

    }

    /** setOpSeRstrctBuyerSupplierId
     * @param op is the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public void setOpSeRstrctBuyerSupplierId(FilterBeanOp op) {
        this.opSeRstrctBuyerSupplierId = op;
    }

    /** getOpSeRstrctBuyerSupplierId
     * @return the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public FilterBeanOp getOpSeRstrctBuyerSupplierId() {
        return opSeRstrctBuyerSupplierId;
    }

    /** addSeRstrctBuyerSupplierId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addSeRstrctBuyerSupplierId(long in) {
        // The long value is boxed so that both overloads store the same element type.
        this.colSeRstrctBuyerSupplierId.add(new Long( in));
    }

    /** addSeRstrctBuyerSupplierId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addSeRstrctBuyerSupplierId(Long in) {
        // Null is accepted as it stands and added to the collection; nothing here filters it out.
        this.colSeRstrctBuyerSupplierId.add( in);
    }

    /** addSeRstrctBuyerSupplierId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addSeRstrctBuyerSupplierId(Collection in) {
        // Elements of the given collection are copied in without a type check; a null argument
        // throws NullPointerException from addAll.
        this.colSeRstrctBuyerSupplierId.addAll(in);
    }

    /** getSeRstrctBuyerSupplierIdParams
     * @return the collection of values to be used in the find SQL statement. */
    public Collection getSeRstrctBuyerSupplierIdParams() {
        // Returns the live collection, not a copy; changes made by the caller alter this filter.
        return colSeRstrctBuyerSupplierId;
    }

    /** setOpEzBuyerSupplierId
     * @param op is the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    /** getOpEzBuyerSupplierId
     * @return the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /** addEzBuyerSupplierId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addEzBuyerSupplierId(Long in) {
        this.colEzBuyerSupplierId.add( in);
    }

    /** addEzBuyerSupplierId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addEzBuyerSupplierId(Collection in) {
        this.colEzBuyerSupplierId.addAll(in);
    }

    /** getEzBuyerSupplierIdParams
     * @return the collection of values to be used in the find SQL statement. */
    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    /** setOpSeRstrctGrpId
     * @param op is the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public void setOpSeRstrctGrpId(FilterBeanOp op) {
        this.opSeRstrctGrpId = op;
    }

    /** getOpSeRstrctGrpId
     * @return the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public FilterBeanOp getOpSeRstrctGrpId() {
        return opSeRstrctGrpId;
    }

    /** addSeRstrctGrpId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addSeRstrctGrpId(Long in) {
        this.colSeRstrctGrpId.add( in);
    }

    /** addSeRstrctGrpId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addSeRstrctGrpId(Collection in) {
        this.colSeRstrctGrpId.addAll(in);
    }

    /** getSeRstrctGrpIdParams
     * @return the collection of values to be used in the find SQL statement. */
    public Collection getSeRstrctGrpIdParams() {
        return colSeRstrctGrpId;
    }

    /** setOpCreateUserId
     * @param op is the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
    }

    /** getOpCreateUserId
     * @return the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    /** addCreateUserId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addCreateUserId(Long in) {
        this.colCreateUserId.add( in);
    }

    /** addCreateUserId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addCreateUserId(Collection in) {
        this.colCreateUserId.addAll(in);
    }

    /** getCreateUserIdParams
     * @return the collection of values to be used in the find SQL statement. */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    /** setOpCreateTs
     * @param op is the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
    }

    /** getOpCreateTs
     * @return the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /** addCreateTs
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addCreateTs(EzDate in) {
        this.colCreateTs.add( in);
    }

    /** addCreateTs
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addCreateTs(Collection in) {
        this.colCreateTs.addAll(in);
    }

    /** getCreateTsParams
     * @return the collection of values to be used in the find SQL statement. */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    /** setOpUpdateUserId
     * @param op is the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public void setOpUpdateUserId(FilterBeanOp op) {
        this.opUpdateUserId = op;
    }

    /** getOpUpdateUserId
     * @return the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    /** addUpdateUserId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addUpdateUserId(Long in) {
        this.colUpdateUserId.add( in);
    }

    /** addUpdateUserId
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addUpdateUserId(Collection in) {
        this.colUpdateUserId.addAll(in);
    }

    /** getUpdateUserIdParams
     * @return the collection of values to be used in the find SQL statement. */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    /** setOpUpdateTs
     * @param op is the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }

    /** getOpUpdateTs
     * @return the FilterOp which decides the SQL operator to use when building the find SQL statement.
     */
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    /** addUpdateTs
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addUpdateTs(EzDate in) {
        this.colUpdateTs.add( in);
    }

    /** addUpdateTs
     * @param in is the value to add to the collection of values to be used in the find SQL statement.
     */
    public void addUpdateTs(Collection in) {
        this.colUpdateTs.addAll(in);
    }

    /** getUpdateTsParams
     * @return the collection of values to be used in the find SQL statement. */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }


    /** resets all ops and params.
     */
    public void resetOps() {

        // Only operators and value collections are reset; the inherited single-value properties
        // keep their values.
        this.opSeRstrctBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colSeRstrctBuyerSupplierId.clear();
        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();
        this.opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
        this.colSeRstrctGrpId.clear();
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
   }

    /** toString retrieves a printable string of the find filter.
     *
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("SeRstrctBuyerSupplier filter:");

        // The key is a primitive, so -1 marks it as unset; the other columns use null. A property
        // is printed when it is set or when its operator is a null test, since such a test needs
        // no value.
        if (  (SeRstrctBuyerSupplierId != -1L) || ((this.opSeRstrctBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || ((this.opSeRstrctBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))) ){
            sb.append("SeRstrctBuyerSupplierId=[");
            sb.append(getSeRstrctBuyerSupplierId());
            sb.append("];op=[");
            sb.append(this.opSeRstrctBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        // Only the single-value properties are printed; values added to the collections never
        // appear in this string.
        if (  (EzBuyerSupplierId != null) || ((this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || ((this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))) ){
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (  (SeRstrctGrpId != null) || ((this.opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL)) || ((this.opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL)))) ){
            sb.append("SeRstrctGrpId=[");
            sb.append(getSeRstrctGrpId());
            sb.append("];op=[");
            sb.append(this.opSeRstrctGrpId.getOpName());
            sb.append("], ");
        }
        if (  (CreateUserId != null) || ((this.opCreateUserId.equals(FilterBeanOp.IS_NULL)) || ((this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)))) ){
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(this.opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (  (CreateTs != null) || ((this.opCreateTs.equals(FilterBeanOp.IS_NULL)) || ((this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))) ){
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(this.opCreateTs.getOpName());
            sb.append("], ");
        }
        if (  (UpdateUserId != null) || ((this.opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || ((this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)))) ){
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(this.opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (  (UpdateTs != null) || ((this.opUpdateTs.equals(FilterBeanOp.IS_NULL)) || ((this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)))) ){
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(this.opUpdateTs.getOpName());
            sb.append("], ");
        }
                
        // The trailing period follows the last ", " separator, e.g. "...op=[=], ." when a field is
        // printed.
        sb.append('.');
        return sb.toString();
    }

    /** equals returns if this filterbean instance is the same as the obj passsed in.
     * @param obj to compare a filterbean instance with.
     * @return true if the instances are the same, false otherwise.
     */
    public boolean equals(Object obj){
        // Equality ignores operators and value collections, so two filters with different
        // operators or value lists can compare equal.
        return super.equals(obj);
    }

    /**
     * hashcode implementation for this instance
     * @return the hashCode for this instance.
     */
    public int hashCode(){
        // Kept in step with equals by delegating to the same superclass.
        return super.hashCode();
    }
}
