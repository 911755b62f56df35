/*
 * Holds query criteria for rows of the label usage definition view. It inherits the single-value
 * fields of the view bean and adds two things for each column: a comparison operator and a list of
 * extra values. Callers set a value on the parent bean or add values here, then choose an operator
 * with the matching setOp method. Each column's operator and value list are read back through its
 * getOp and Params getters. resetOps returns every operator and list to its starting state without
 * touching the inherited values, so one instance can be reused for another search.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/** Filter bean for the database view BC_LABEL_USAGE_DEF_VIEW.
 */

public class BcLabelUsageDefViewFilterBean extends BcLabelUsageDefViewBean {
    /* ---------------------------------------------------------------------
     * For each bean var there is an 'op' var named by prepending 'op' (e.g. opEzBuyerId)
     * and a collection of filter values named by prepending 'col'.
     * 'op' are sql operations such as 'LESS_THAN','IN', etc.
	 */
    /** Default is FilterBeanOp.IS_EQUAL */
    protected FilterBeanOp opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
    /** Default is FilterBeanOp.IS_EQUAL */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    /** Default is FilterBeanOp.IS_EQUAL */
    protected FilterBeanOp opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
    /** Default is FilterBeanOp.IS_EQUAL */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    /** Default is FilterBeanOp.IS_EQUAL */
    protected FilterBeanOp opTemplateFileTx = FilterBeanOp.IS_EQUAL;
    /** Default is FilterBeanOp.IS_EQUAL */
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
    /** Default is FilterBeanOp.IS_EQUAL */
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    /** Default is FilterBeanOp.IS_EQUAL */
    protected FilterBeanOp opDispOrderNo = FilterBeanOp.IS_EQUAL;
    /** BcLabelUsageDefinitionId values to filter on. */
    protected Collection colBcLabelUsageDefinitionId = new ArrayList();
    /** EzBuyerId values to filter on. */
    protected Collection colEzBuyerId = new ArrayList();
    /** BcLabelTypeId values to filter on. */
    protected Collection colBcLabelTypeId = new ArrayList();
    /** EzFacilityId values to filter on. */
    protected Collection colEzFacilityId = new ArrayList();
    /** TemplateFileTx values to filter on. */
    protected Collection colTemplateFileTx = new ArrayList();
    /** BuyerNm values to filter on. */
    protected Collection colBuyerNm = new ArrayList();
    /** FacilityNm values to filter on. */
    protected Collection colFacilityNm = new ArrayList();
    /** DispOrderNo values to filter on. */
    protected Collection colDispOrderNo = new ArrayList();

    /**
     * Accepts any operator, including null. A null op makes toString throw a NullPointerException
     * whenever BcLabelUsageDefinitionId is also null, because that test calls equals on the op.
     */
    public void setOpBcLabelUsageDefinitionId(FilterBeanOp op) {
        opBcLabelUsageDefinitionId = op;
    }

    public FilterBeanOp getOpBcLabelUsageDefinitionId() {
        return opBcLabelUsageDefinitionId;
    }

    /**
     * Appends one value to the list kept alongside the single inherited BcLabelUsageDefinitionId
     * value. The list is a plain ArrayList, so duplicates and null are kept exactly as given.
     */
    public void addBcLabelUsageDefinitionId(Long in) {
        colBcLabelUsageDefinitionId.add(in);
    }

    /**
     * Copies every element of in onto the end of the list. An empty collection leaves the list
     * unchanged, and passing null throws NullPointerException from addAll.
     */
    public void addBcLabelUsageDefinitionId(Collection in) {
        colBcLabelUsageDefinitionId.addAll(in);
    }

    /**
     * Returns the live list the add methods fill, not a copy. Anything the caller adds or removes
     * through it changes this filter until resetOps clears it.
     */
    public Collection getBcLabelUsageDefinitionIdParams() {
        return colBcLabelUsageDefinitionId;
    }

    /**
     * Same pattern as the BcLabelUsageDefinitionId members, here for EzBuyerId: operator setter,
     * one-value add, bulk add and live list getter.
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpBcLabelTypeId(FilterBeanOp op) {
        opBcLabelTypeId = op;
    }

    public FilterBeanOp getOpBcLabelTypeId() {
        return opBcLabelTypeId;
    }

    public void addBcLabelTypeId(Long in) {
        colBcLabelTypeId.add(in);
    }

    public void addBcLabelTypeId(Collection in) {
        colBcLabelTypeId.addAll(in);
    }

    public Collection getBcLabelTypeIdParams() {
        return colBcLabelTypeId;
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    public void setOpTemplateFileTx(FilterBeanOp op) {
        opTemplateFileTx = op;
    }

    public FilterBeanOp getOpTemplateFileTx() {
        return opTemplateFileTx;
    }

    /**
     * TemplateFileTx holds String values. The bulk add below takes a raw Collection, so its
     * element types are not checked here.
     */
    public void addTemplateFileTx(String in) {
        colTemplateFileTx.add(in);
    }

    public void addTemplateFileTx(Collection in) {
        colTemplateFileTx.addAll(in);
    }

    public Collection getTemplateFileTxParams() {
        return colTemplateFileTx;
    }

    public void setOpBuyerNm(FilterBeanOp op) {
        opBuyerNm = op;
    }

    public FilterBeanOp getOpBuyerNm() {
        return opBuyerNm;
    }

    public void addBuyerNm(String in) {
        colBuyerNm.add(in);
    }

    public void addBuyerNm(Collection in) {
        colBuyerNm.addAll(in);
    }

    public Collection getBuyerNmParams() {
        return colBuyerNm;
    }

    public void setOpFacilityNm(FilterBeanOp op) {
        opFacilityNm = op;
    }

    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }

    public void setOpDispOrderNo(FilterBeanOp op) {
        opDispOrderNo = op;
    }

    public FilterBeanOp getOpDispOrderNo() {
        return opDispOrderNo;
    }

    /**
     * DispOrderNo takes Long values like the id columns, though its bulk add accepts any
     * Collection.
     */
    public void addDispOrderNo(Long in) {
        colDispOrderNo.add(in);
    }

    public void addDispOrderNo(Collection in) {
        colDispOrderNo.addAll(in);
    }

    public Collection getDispOrderNoParams() {
        return colDispOrderNo;
    }

    /** This method will reset the operations of all the filter vars back to their default
     * and clear the collected filter values. Will NOT change the bean var values.
     */
    public void resetOps() {
        // Each operator goes back to IS_EQUAL, matching the field initializers. Each list is
        // emptied in place with clear, so references already obtained from the Params getters now
        // see an empty list.
        opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
        colBcLabelUsageDefinitionId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
        colBcLabelTypeId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opTemplateFileTx = FilterBeanOp.IS_EQUAL;
        colTemplateFileTx.clear();
        opBuyerNm = FilterBeanOp.IS_EQUAL;
        colBuyerNm.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opDispOrderNo = FilterBeanOp.IS_EQUAL;
        colDispOrderNo.clear();
    }

    /** Will return a String with the var=value pairs for the filter bean values that are set
     * or whose op is IS_NULL/IS_NOT_NULL.*/
    public String toString() {
        // The header text is always written, so a filter with no qualifying column yields just the
        // header followed by a period.
        StringBuffer sb = new StringBuffer("BcLabelUsageDefView filter:");
        // A column is shown when its inherited value is set, or when its op is IS_NULL or
        // IS_NOT_NULL, since those test the column without needing a value. The Params lists never
        // appear in the output.
        if (BcLabelUsageDefinitionId != null
                || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NULL)
                || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelUsageDefinitionId=[");
            sb.append(getBcLabelUsageDefinitionId());
            sb.append("];op=[");
            sb.append(opBcLabelUsageDefinitionId.getOpName());
            sb.append("], ");
        }
        // Example: with EzBuyerId set to 7, every other value null and all ops at their defaults,
        // the result is the header, then EzBuyerId=[7];op=[ followed by the IS_EQUAL op name and
        // "], ", and finally a period.
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (BcLabelTypeId != null || opBcLabelTypeId.equals(FilterBeanOp.IS_NULL) || opBcLabelTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelTypeId=[");
            sb.append(getBcLabelTypeId());
            sb.append("];op=[");
            sb.append(opBcLabelTypeId.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (TemplateFileTx != null || opTemplateFileTx.equals(FilterBeanOp.IS_NULL) || opTemplateFileTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TemplateFileTx=[");
            sb.append(getTemplateFileTx());
            sb.append("];op=[");
            sb.append(opTemplateFileTx.getOpName());
            sb.append("], ");
        }
        if (BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNm=[");
            sb.append(getBuyerNm());
            sb.append("];op=[");
            sb.append(opBuyerNm.getOpName());
            sb.append("], ");
        }
        if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        // DispOrderNo is the last column written. Every column that is shown, including this one,
        // leaves a comma and space before the closing period.
        if (DispOrderNo != null || opDispOrderNo.equals(FilterBeanOp.IS_NULL) || opDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DispOrderNo=[");
            sb.append(getDispOrderNo());
            sb.append("];op=[");
            sb.append(opDispOrderNo.getOpName());
            sb.append("], ");
        }
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the parent bean; none of this class's op or col fields is read here.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Stays consistent with equals by delegating to the same parent implementation.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
