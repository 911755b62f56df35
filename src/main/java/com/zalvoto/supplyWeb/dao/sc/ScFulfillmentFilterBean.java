package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** Provides filter capabilities for ScFulfillmentBean.
 *  Each field has an "op" (defaulting to "IS EQUAL") holding the operator
 *  for the query, and a collection of values which can be filled through
 *  the plural add methods when multiple values are to be queried.
 */
public class ScFulfillmentFilterBean extends ScFulfillmentBean {

    /**
     * Every operator starts as IS_EQUAL, and resetOps restores that value.
     */
    protected FilterBeanOp opScFulfillmentId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoDetailId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrigReqQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrigShipDeliveryCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrigTestYn = FilterBeanOp.IS_EQUAL;

    /**
     * The collections are raw types, so the plural add methods accept elements of any type. Only
     * the single-value add methods restrict what goes in.
     */
    protected Collection colScFulfillmentId = new ArrayList();
    protected Collection colRlRequirementId = new ArrayList();
    protected Collection colPoDetailId = new ArrayList();
    protected Collection colScShipperLineItemId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colFulfillmentQtyNo = new ArrayList();
    protected Collection colOrigReqQty = new ArrayList();
    protected Collection colOrigShipDeliveryCd = new ArrayList();
    protected Collection colOrigTestYn = new ArrayList();

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpScFulfillmentId(FilterBeanOp op) {
        // A null operator is stored as given. toString then fails on it, so pass a FilterBeanOp
        // constant.
        opScFulfillmentId = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpScFulfillmentId() {
        return opScFulfillmentId;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addScFulfillmentId(long in) {
        // Only ScFulfillmentId has a primitive overload, because its scalar field is a primitive
        // long. The value is boxed before being stored, so the collection only ever holds Long
        // objects here.
        colScFulfillmentId.add(new Long(in));
    }
    public void addScFulfillmentId(Long in) {
        // A null argument is stored as a null element; nothing is checked. Duplicate values are
        // kept.
        colScFulfillmentId.add(in);
    }
    public void addScFulfillmentId(Collection in) {
        // Every element is appended, duplicates included. Passing a null collection throws
        // NullPointerException from ArrayList.addAll.
        colScFulfillmentId.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getScFulfillmentIdParams() {
        // The live collection is returned, not a copy. Adding to or clearing it changes the filter
        // directly.
        return colScFulfillmentId;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpRlRequirementId(FilterBeanOp op) {
        opRlRequirementId = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpRlRequirementId() {
        return opRlRequirementId;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addRlRequirementId(Long in) {
        colRlRequirementId.add(in);
    }
    public void addRlRequirementId(Collection in) {
        colRlRequirementId.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getRlRequirementIdParams() {
        return colRlRequirementId;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpPoDetailId(FilterBeanOp op) {
        opPoDetailId = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpPoDetailId() {
        return opPoDetailId;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addPoDetailId(Long in) {
        colPoDetailId.add(in);
    }
    public void addPoDetailId(Collection in) {
        colPoDetailId.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getPoDetailIdParams() {
        return colPoDetailId;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpScShipperLineItemId(FilterBeanOp op) {
        opScShipperLineItemId = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpScShipperLineItemId() {
        return opScShipperLineItemId;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addScShipperLineItemId(Long in) {
        colScShipperLineItemId.add(in);
    }
    public void addScShipperLineItemId(Collection in) {
        colScShipperLineItemId.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getScShipperLineItemIdParams() {
        return colScShipperLineItemId;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpCreateUserId() {
        return opCreateUserId;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }
    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addCreateTs(EzDate in) {
        // Timestamp filters accumulate EzDate values, not java.util.Date.
        colCreateTs.add(in);
    }
    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpUpdateUserId(FilterBeanOp op) {
        opUpdateUserId = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpUpdateUserId() {
        return opUpdateUserId;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }
    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpUpdateTs(FilterBeanOp op) {
        opUpdateTs = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }
    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpFulfillmentQtyNo(FilterBeanOp op) {
        opFulfillmentQtyNo = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpFulfillmentQtyNo() {
        return opFulfillmentQtyNo;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addFulfillmentQtyNo(Double in) {
        // Quantity filters hold Double objects, so equality comparisons follow floating-point
        // values.
        colFulfillmentQtyNo.add(in);
    }
    public void addFulfillmentQtyNo(Collection in) {
        colFulfillmentQtyNo.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getFulfillmentQtyNoParams() {
        return colFulfillmentQtyNo;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpOrigReqQty(FilterBeanOp op) {
        opOrigReqQty = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpOrigReqQty() {
        return opOrigReqQty;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addOrigReqQty(Double in) {
        colOrigReqQty.add(in);
    }
    public void addOrigReqQty(Collection in) {
        colOrigReqQty.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getOrigReqQtyParams() {
        return colOrigReqQty;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpOrigShipDeliveryCd(FilterBeanOp op) {
        opOrigShipDeliveryCd = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpOrigShipDeliveryCd() {
        return opOrigShipDeliveryCd;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addOrigShipDeliveryCd(String in) {
        colOrigShipDeliveryCd.add(in);
    }
    public void addOrigShipDeliveryCd(Collection in) {
        colOrigShipDeliveryCd.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getOrigShipDeliveryCdParams() {
        return colOrigShipDeliveryCd;
    }

    /** sets the operator for the value which will be
     *  added to the data-access "where" clause.
     *  @param op the desired filter operation.
     */
    public void setOpOrigTestYn(FilterBeanOp op) {
        opOrigTestYn = op;
    }
    /** returns the currently set operation for the identified argument
     */
    public FilterBeanOp getOpOrigTestYn() {
        return opOrigTestYn;
    }

    /** add the provided value to the appropriate collection holding
     *  values which will be appended to the data-access clause.
     *  @param in the value to add to the collection.
     */
    public void addOrigTestYn(Boolean in) {
        // Stored as a Boolean object. A null element stays in the collection as null.
        colOrigTestYn.add(in);
    }
    public void addOrigTestYn(Collection in) {
        colOrigTestYn.addAll(in);
    }
    /** returns the currently declared parameters.
     *  @return the visible Collection.
     */
    public Collection getOrigTestYnParams() {
        return colOrigTestYn;
    }

	/** reset all op values to "IS EQUAL" and clear the Collections
     *  used to accumulate arguments.
     */
    public void resetOps() {
        // The collections are cleared in place rather than replaced, so a collection obtained
        // earlier from a get...Params method stays linked to this bean and becomes empty. Scalar
        // values held by the superclass are left untouched.
        opScFulfillmentId = FilterBeanOp.IS_EQUAL;
        colScFulfillmentId.clear();
        opRlRequirementId = FilterBeanOp.IS_EQUAL;
        colRlRequirementId.clear();
        opPoDetailId = FilterBeanOp.IS_EQUAL;
        colPoDetailId.clear();
        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opFulfillmentQtyNo = FilterBeanOp.IS_EQUAL;
        colFulfillmentQtyNo.clear();
        opOrigReqQty = FilterBeanOp.IS_EQUAL;
        colOrigReqQty.clear();
        opOrigShipDeliveryCd = FilterBeanOp.IS_EQUAL;
        colOrigShipDeliveryCd.clear();
        opOrigTestYn = FilterBeanOp.IS_EQUAL;
        colOrigTestYn.clear();
    }

    /** returns a String reporting all the filterable arguments.
     */
    public String toString() {
        // Only fields that have a scalar value set, or whose operator is IS_NULL or IS_NOT_NULL,
        // are reported. Values added through the plural add methods never appear here. The text
        // always ends in ", ." when at least one field is listed. With nothing set, the result is
        // just "ScFulfillment filter:.".
        StringBuffer sb = new StringBuffer("ScFulfillment filter:");
        // ScFulfillmentId is a primitive long, so "not set" is the sentinel -1L rather than null.
        // Every other field is tested against null instead.
        if(ScFulfillmentId != -1L
                || opScFulfillmentId.equals(FilterBeanOp.IS_NULL)
                || opScFulfillmentId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScFulfillmentId=[");
            // The getter's single value is printed, not the accumulated collection.
            sb.append(getScFulfillmentId());
            sb.append("];op=[");
            sb.append(opScFulfillmentId.getOpName());
            sb.append("], ");
        }
        if(RlRequirementId != null
                || opRlRequirementId.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementId=[");
            sb.append(getRlRequirementId());
            sb.append("];op=[");
            sb.append(opRlRequirementId.getOpName());
            sb.append("], ");
        }
        if(PoDetailId != null
                || opPoDetailId.equals(FilterBeanOp.IS_NULL)
                || opPoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoDetailId=[");
            sb.append(getPoDetailId());
            sb.append("];op=[");
            sb.append(opPoDetailId.getOpName());
            sb.append("], ");
        }
        if(ScShipperLineItemId != null
                || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL)
                || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperLineItemId=[");
            sb.append(getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(opScShipperLineItemId.getOpName());
            sb.append("], ");
        }
        if(CreateUserId != null
                || opCreateUserId.equals(FilterBeanOp.IS_NULL)
                || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if(CreateTs != null
                || opCreateTs.equals(FilterBeanOp.IS_NULL)
                || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if(UpdateUserId != null
                || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
                || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if(UpdateTs != null
                || opUpdateTs.equals(FilterBeanOp.IS_NULL)
                || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if(FulfillmentQtyNo != null
                || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NULL)
                || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FulfillmentQtyNo=[");
            sb.append(getFulfillmentQtyNo());
            sb.append("];op=[");
            sb.append(opFulfillmentQtyNo.getOpName());
            sb.append("], ");
        }
        if(OrigReqQty != null
                || opOrigReqQty.equals(FilterBeanOp.IS_NULL)
                || opOrigReqQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrigReqQty=[");
            sb.append(getOrigReqQty());
            sb.append("];op=[");
            sb.append(opOrigReqQty.getOpName());
            sb.append("], ");
        }
        if(OrigShipDeliveryCd != null
                || opOrigShipDeliveryCd.equals(FilterBeanOp.IS_NULL)
                || opOrigShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrigShipDeliveryCd=[");
            sb.append(getOrigShipDeliveryCd());
            sb.append("];op=[");
            sb.append(opOrigShipDeliveryCd.getOpName());
            sb.append("], ");
        }
        if(OrigTestYn != null
                || opOrigTestYn.equals(FilterBeanOp.IS_NULL)
                || opOrigTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("OrigTestYn=[");
            sb.append(getOrigTestYn());
            sb.append("];op=[");
            sb.append(opOrigTestYn.getOpName());
            sb.append("], ");
        }
        // A '.' is appended even after the trailing ", " of the last field listed.
        sb.append('.');
        return sb.toString();
    }
    /**
     * Equality and hash code come from the superclass alone. Two filters that differ only in
     * operators or accumulated values may compare equal.
     */
    public boolean equals(Object obj) {return super.equals(obj);}
    public int hashCode() { return super.hashCode();}
}
