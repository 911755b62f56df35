/*
 * Holds search criteria for definition rows: for each of fourteen columns it keeps a FilterBeanOp,
 * which starts at IS_EQUAL, and a list of values to compare against. The single-value fields
 * inherited from FfDefinitionBean sit next to these lists. Callers pick an operator with setOpXxx,
 * add values with addXxx, and a load routine then reads them back through getOpXxx and
 * getXxxParams. resetOps returns every operator and list to its starting state so the same
 * instance can be reused for another query. toString reports the inherited single values with
 * their operators, not the value lists.
 */
package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * FfDefinitionFilterBean is a specialist FfDefinitionBean that provides
 * filtering facility with a filter operator and a collection of filter
 * values for each field.
 */
public class FfDefinitionFilterBean extends FfDefinitionBean {

    /**
     * Each operator starts at IS_EQUAL and stays there until its setter or resetOps changes it, so
     * an untouched column always has a non-null operator for toString and resetOps to read.
     */
    protected FilterBeanOp opFfDefinitionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRelatedElementCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCodeCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLengthMinNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLengthMaxNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDisplayOrderNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMandatoryYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opActiveYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    /**
     * Raw ArrayLists that accept any element type, including null. They keep insertion order and
     * duplicates: adding 4 twice leaves two entries of 4.
     */
    protected Collection colFfDefinitionId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colRelatedElementCd = new ArrayList();
    protected Collection colCodeCd = new ArrayList();
    protected Collection colLengthMinNo = new ArrayList();
    protected Collection colLengthMaxNo = new ArrayList();
    protected Collection colDisplayOrderNo = new ArrayList();
    protected Collection colMandatoryYn = new ArrayList();
    protected Collection colActiveYn = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();

    /**
     * The operator is stored separately from colFfDefinitionId. Setting it neither adds nor clears
     * values, and adding values leaves it as it is.
     */
    public void setOpFfDefinitionId(FilterBeanOp op) {
        this.opFfDefinitionId = op;
    }

    public FilterBeanOp getOpFfDefinitionId() {
        return this.opFfDefinitionId;
    }

    /**
     * This primitive overload boxes the argument into a Long before adding it. A long can never be
     * null, so a null filter value needs the Long overload.
     */
    public void addFfDefinitionId(long in) {
        colFfDefinitionId.add(new Long(in));
    }

    /**
     * To pass a null filter argument then do <code>filterBean.addXXX((Long) null);</code>
     * @param in
     */
    public void addFfDefinitionId(Long in) {
        // A null argument is stored as a real element, so the list grows by one null entry rather
        // than staying as it was.
        colFfDefinitionId.add(in);
    }

    public void addFfDefinitionId(Collection in) {
        // Appends every element of the argument to the existing values and keeps anything added
        // earlier. Passing a null collection makes ArrayList.addAll throw NullPointerException.
        colFfDefinitionId.addAll(in);
    }

    public Collection getFfDefinitionIdParams() {
        // Returns the field's own list, not a copy, so anything the caller adds or removes changes
        // this filter. The list is empty, never null, until values are added.
        return this.colFfDefinitionId;
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return this.opEzFacilityId;
    }

    /**
     * Unlike FfDefinitionId, this column has only the boxed overload, so callers holding a
     * primitive long rely on autoboxing to call it.
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return this.colEzFacilityId;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return this.opEzBuyerId;
    }

    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return this.colEzBuyerId;
    }

    public void setOpRelatedElementCd(FilterBeanOp op) {
        this.opRelatedElementCd = op;
    }

    public FilterBeanOp getOpRelatedElementCd() {
        return this.opRelatedElementCd;
    }

    /**
     * Code columns take Strings. A null String is added as a null element, the same as the Long
     * overloads.
     */
    public void addRelatedElementCd(String in) {
        colRelatedElementCd.add(in);
    }

    public void addRelatedElementCd(Collection in) {
        colRelatedElementCd.addAll(in);
    }

    public Collection getRelatedElementCdParams() {
        return this.colRelatedElementCd;
    }

    public void setOpCodeCd(FilterBeanOp op) {
        this.opCodeCd = op;
    }

    public FilterBeanOp getOpCodeCd() {
        return this.opCodeCd;
    }

    public void addCodeCd(String in) {
        colCodeCd.add(in);
    }

    public void addCodeCd(Collection in) {
        colCodeCd.addAll(in);
    }

    public Collection getCodeCdParams() {
        return this.colCodeCd;
    }

    public void setOpLengthMinNo(FilterBeanOp op) {
        this.opLengthMinNo = op;
    }

    public FilterBeanOp getOpLengthMinNo() {
        return this.opLengthMinNo;
    }

    public void addLengthMinNo(Long in) {
        colLengthMinNo.add(in);
    }

    public void addLengthMinNo(Collection in) {
        colLengthMinNo.addAll(in);
    }

    public Collection getLengthMinNoParams() {
        return this.colLengthMinNo;
    }

    public void setOpLengthMaxNo(FilterBeanOp op) {
        this.opLengthMaxNo = op;
    }

    public FilterBeanOp getOpLengthMaxNo() {
        return this.opLengthMaxNo;
    }

    public void addLengthMaxNo(Long in) {
        colLengthMaxNo.add(in);
    }

    public void addLengthMaxNo(Collection in) {
        colLengthMaxNo.addAll(in);
    }

    public Collection getLengthMaxNoParams() {
        return this.colLengthMaxNo;
    }

    public void setOpDisplayOrderNo(FilterBeanOp op) {
        this.opDisplayOrderNo = op;
    }

    public FilterBeanOp getOpDisplayOrderNo() {
        return this.opDisplayOrderNo;
    }

    public void addDisplayOrderNo(Long in) {
        colDisplayOrderNo.add(in);
    }

    public void addDisplayOrderNo(Collection in) {
        colDisplayOrderNo.addAll(in);
    }

    public Collection getDisplayOrderNoParams() {
        return this.colDisplayOrderNo;
    }

    public void setOpMandatoryYn(FilterBeanOp op) {
        this.opMandatoryYn = op;
    }

    public FilterBeanOp getOpMandatoryYn() {
        return this.opMandatoryYn;
    }

    /**
     * Yes/no columns collect Boolean values. Boolean.TRUE, Boolean.FALSE and null can all sit in
     * the list together.
     */
    public void addMandatoryYn(Boolean in) {
        colMandatoryYn.add(in);
    }

    public void addMandatoryYn(Collection in) {
        colMandatoryYn.addAll(in);
    }

    public Collection getMandatoryYnParams() {
        return this.colMandatoryYn;
    }

    public void setOpActiveYn(FilterBeanOp op) {
        this.opActiveYn = op;
    }

    public FilterBeanOp getOpActiveYn() {
        return this.opActiveYn;
    }

    public void addActiveYn(Boolean in) {
        colActiveYn.add(in);
    }

    public void addActiveYn(Collection in) {
        colActiveYn.addAll(in);
    }

    public Collection getActiveYnParams() {
        return this.colActiveYn;
    }

    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
        return this.opCreateUserId;
    }

    public void addCreateUserId(Long in) {
        colCreateUserId.add(in);
    }

    public void addCreateUserId(Collection in) {
        colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams() {
        return this.colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return this.opCreateTs;
    }

    /**
     * Timestamp columns collect EzDate values, and the same op-plus-list pattern applies.
     */
    public void addCreateTs(EzDate in) {
        colCreateTs.add(in);
    }

    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams() {
        return this.colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op) {
        this.opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId() {
        return this.opUpdateUserId;
    }

    public void addUpdateUserId(Long in) {
        colUpdateUserId.add(in);
    }

    public void addUpdateUserId(Collection in) {
        colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams() {
        return this.colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
        return this.opUpdateTs;
    }

    public void addUpdateTs(EzDate in) {
        colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in) {
        colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
        // Like the other params getters, this hands out the live list that resetOps will later
        // empty.
        return this.colUpdateTs;
    }

    /**
     * Resets every filter operator to IS_EQUAL and clears all filter values.
     */
    public void resetOps() {

        // Every list is cleared in place rather than replaced. A reference obtained earlier from a
        // getXxxParams method therefore shows the empty list afterwards.
        opFfDefinitionId = FilterBeanOp.IS_EQUAL;
        colFfDefinitionId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opRelatedElementCd = FilterBeanOp.IS_EQUAL;
        colRelatedElementCd.clear();
        opCodeCd = FilterBeanOp.IS_EQUAL;
        colCodeCd.clear();
        opLengthMinNo = FilterBeanOp.IS_EQUAL;
        colLengthMinNo.clear();
        opLengthMaxNo = FilterBeanOp.IS_EQUAL;
        colLengthMaxNo.clear();
        opDisplayOrderNo = FilterBeanOp.IS_EQUAL;
        colDisplayOrderNo.clear();
        opMandatoryYn = FilterBeanOp.IS_EQUAL;
        colMandatoryYn.clear();
        opActiveYn = FilterBeanOp.IS_EQUAL;
        colActiveYn.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
    }

    public String toString() {
        // The buffer starts with a fixed label. Each printed column then appends
        // "Name=[value];op=[opName], ".
        StringBuffer sb = new StringBuffer("FfDefinition filter:");

        // Only fields that are set (not the default), or whose filter operator
        // is IS_NULL or IS_NOT_NULL, are printed.
        if ((FfDefinitionId != -1) || (opFfDefinitionId.equals(FilterBeanOp.IS_NULL))
                || (opFfDefinitionId.equals(FilterBeanOp.IS_NOT_NULL))) {
            // FfDefinitionId is tested against -1 instead of null, which fits a primitive field.
            // With FfDefinitionId at -1 and opFfDefinitionId set to IS_NULL, the entry is still
            // printed and shows the value -1.
            sb.append("FfDefinitionId=[");
            sb.append(getFfDefinitionId());
            sb.append("];op=[");
            sb.append(opFfDefinitionId.getOpName());
            sb.append("], ");
        }

        // Boxed columns are printed when their inherited value is non-null, or when the operator
        // is IS_NULL or IS_NOT_NULL. For example, EzFacilityId 7 with IS_EQUAL prints
        // "EzFacilityId=[7];op=[" followed by IS_EQUAL's op name and "], ".
        if ((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL))
                || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }

        if ((EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL))
                || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }

        // The getter's value is appended through StringBuffer.append(Object), so a null value
        // reached through the IS_NULL branch prints as "null".
        if ((RelatedElementCd != null) || (opRelatedElementCd.equals(FilterBeanOp.IS_NULL))
                || (opRelatedElementCd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RelatedElementCd=[");
            sb.append(getRelatedElementCd());
            sb.append("];op=[");
            sb.append(opRelatedElementCd.getOpName());
            sb.append("], ");
        }

        if ((CodeCd != null) || (opCodeCd.equals(FilterBeanOp.IS_NULL))
                || (opCodeCd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CodeCd=[");
            sb.append(getCodeCd());
            sb.append("];op=[");
            sb.append(opCodeCd.getOpName());
            sb.append("], ");
        }

        if ((LengthMinNo != null) || (opLengthMinNo.equals(FilterBeanOp.IS_NULL))
                || (opLengthMinNo.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("LengthMinNo=[");
            sb.append(getLengthMinNo());
            sb.append("];op=[");
            sb.append(opLengthMinNo.getOpName());
            sb.append("], ");
        }

        if ((LengthMaxNo != null) || (opLengthMaxNo.equals(FilterBeanOp.IS_NULL))
                || (opLengthMaxNo.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("LengthMaxNo=[");
            sb.append(getLengthMaxNo());
            sb.append("];op=[");
            sb.append(opLengthMaxNo.getOpName());
            sb.append("], ");
        }

        if ((DisplayOrderNo != null) || (opDisplayOrderNo.equals(FilterBeanOp.IS_NULL))
                || (opDisplayOrderNo.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("DisplayOrderNo=[");
            sb.append(getDisplayOrderNo());
            sb.append("];op=[");
            sb.append(opDisplayOrderNo.getOpName());
            sb.append("], ");
        }

        // Boolean columns follow the same rule. A Boolean.FALSE value counts as set because only
        // null is excluded.
        if ((MandatoryYn != null) || (opMandatoryYn.equals(FilterBeanOp.IS_NULL))
                || (opMandatoryYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("MandatoryYn=[");
            sb.append(getMandatoryYn());
            sb.append("];op=[");
            sb.append(opMandatoryYn.getOpName());
            sb.append("], ");
        }

        if ((ActiveYn != null) || (opActiveYn.equals(FilterBeanOp.IS_NULL))
                || (opActiveYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ActiveYn=[");
            sb.append(getActiveYn());
            sb.append("];op=[");
            sb.append(opActiveYn.getOpName());
            sb.append("], ");
        }

        if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL))
                || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        // Timestamps are appended through the EzDate object's own toString.
        if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL))
                || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL))
                || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL))
                || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        // The period is appended after the last entry, so a non-empty result ends with ", ." and a
        // filter with nothing set prints "FfDefinition filter:.".
        sb.append('.');

        return sb.toString();
    }

    public boolean equals(Object obj) {
        // Equality is left to FfDefinitionBean; nothing in this method compares the operators or
        // value lists.
        return super.equals(obj);
    }

    /**
     * The hash is the parent's, which keeps it consistent with equals above.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
