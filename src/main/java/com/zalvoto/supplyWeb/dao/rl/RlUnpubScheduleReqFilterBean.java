/*
 * Turns the RlUnpubScheduleReq record bean into a query filter by adding, for each inherited
 * column, a comparison operator and a list of extra parameter values. Each operator starts as
 * IS_EQUAL and can be swapped through its setter. Callers append values through the add overloads
 * and read them back, uncopied, through the matching get...Params method. resetOps puts every
 * operator and list back to its starting state but leaves the inherited column values alone.
 * Flex-field values are kept in a separate collection through the FlexFieldBeanSupport methods.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A filter bean for RlUnpubScheduleReq.
 */

public class RlUnpubScheduleReqFilterBean extends RlUnpubScheduleReqBean implements FlexFieldBeanSupport {

    /**
     * Every operator starts as IS_EQUAL, and resetOps assigns the same default, so a change to any
     * default here must be repeated there or a reset filter will differ from a new one.
     */
    protected FilterBeanOp opRlUnpubScheduleReqId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlUnpubSchedulePartId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementTypeCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementFrequencyCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementDt = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementEndTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequirementTimeTx = FilterBeanOp.IS_EQUAL;

    /**
     * This operator and colFfValueCd belong to the FfValueCd column and are separate from
     * flxFieldColl, which holds FlexFieldValue objects for the flex-field methods.
     */
    protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

    /**
     * The lists are raw ArrayLists created once per bean and never replaced, so every add call
     * appends and duplicates are kept; only resetOps empties them.
     */
    protected Collection colRlUnpubScheduleReqId = new ArrayList();
    protected Collection colRlUnpubSchedulePartId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colRlRequirementTypeCd = new ArrayList();
    protected Collection colRlRequirementFrequencyCd = new ArrayList();
    protected Collection colRequirementQty = new ArrayList();
    protected Collection colRequirementDt = new ArrayList();
    protected Collection colRequirementEndTs = new ArrayList();
    protected Collection colPullSignalTx = new ArrayList();
    protected Collection colRequirementTimeTx = new ArrayList();

    protected Collection colFfValueCd = new ArrayList();

    public void setOpRlUnpubScheduleReqId(FilterBeanOp op) {
        this.opRlUnpubScheduleReqId = op;
    }

    public FilterBeanOp getOpRlUnpubScheduleReqId() {
        return this.opRlUnpubScheduleReqId;
    }

    /**
     * Only this column has a primitive overload, which boxes the value. The inherited id is a
     * primitive long that toString treats as unset when it equals -1L.
     */
    public void addRlUnpubScheduleReqId(long in) {
        this.colRlUnpubScheduleReqId.add(new Long(in));
    }

    /**
     * ArrayList accepts null, so a null Long is stored as an element rather than rejected.
     */
    public void addRlUnpubScheduleReqId(Long in) {
        this.colRlUnpubScheduleReqId.add(in);
    }

    /**
     * ArrayList.addAll copies the element references at call time, so later changes to the
     * caller's collection are not seen; a null argument throws NullPointerException.
     */
    public void addRlUnpubScheduleReqId(Collection in) {
        this.colRlUnpubScheduleReqId.addAll(in);
    }

    /**
     * Returns the live list, not a copy, so anything the caller adds or removes through it changes
     * this filter's parameters.
     */
    public Collection getRlUnpubScheduleReqIdParams() {
        return colRlUnpubScheduleReqId;
    }

    public void setOpRlUnpubSchedulePartId(FilterBeanOp op) {
        this.opRlUnpubSchedulePartId = op;
    }

    public FilterBeanOp getOpRlUnpubSchedulePartId() {
        return this.opRlUnpubSchedulePartId;
    }

    /**
     * Unlike the id column, this column and the other Long columns take only the boxed Long or a
     * Collection.
     */
    public void addRlUnpubSchedulePartId(Long in) {
        this.colRlUnpubSchedulePartId.add(in);
    }

    public void addRlUnpubSchedulePartId(Collection in) {
        this.colRlUnpubSchedulePartId.addAll(in);
    }

    public Collection getRlUnpubSchedulePartIdParams() {
        return colRlUnpubSchedulePartId;
    }

    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
        return this.opCreateUserId;
    }

    public void addCreateUserId(Long in) {
        this.colCreateUserId.add(in);
    }

    public void addCreateUserId(Collection in) {
        this.colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams() {
        return colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return this.opCreateTs;
    }

    /**
     * Date columns take EzDate values, while the Collection overload accepts elements of any type
     * unchecked.
     */
    public void addCreateTs(EzDate in) {
        this.colCreateTs.add(in);
    }

    public void addCreateTs(Collection in) {
        this.colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams() {
        return colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op) {
        this.opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId() {
        return this.opUpdateUserId;
    }

    public void addUpdateUserId(Long in) {
        this.colUpdateUserId.add(in);
    }

    public void addUpdateUserId(Collection in) {
        this.colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams() {
        return colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
        return this.opUpdateTs;
    }

    public void addUpdateTs(EzDate in) {
        this.colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in) {
        this.colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
        return colUpdateTs;
    }

    public void setOpRlRequirementTypeCd(FilterBeanOp op) {
        this.opRlRequirementTypeCd = op;
    }

    public FilterBeanOp getOpRlRequirementTypeCd() {
        return this.opRlRequirementTypeCd;
    }

    public void addRlRequirementTypeCd(String in) {
        this.colRlRequirementTypeCd.add(in);
    }

    public void addRlRequirementTypeCd(Collection in) {
        this.colRlRequirementTypeCd.addAll(in);
    }

    public Collection getRlRequirementTypeCdParams() {
        return colRlRequirementTypeCd;
    }

    public void setOpRlRequirementFrequencyCd(FilterBeanOp op) {
        this.opRlRequirementFrequencyCd = op;
    }

    public FilterBeanOp getOpRlRequirementFrequencyCd() {
        return this.opRlRequirementFrequencyCd;
    }

    public void addRlRequirementFrequencyCd(String in) {
        this.colRlRequirementFrequencyCd.add(in);
    }

    public void addRlRequirementFrequencyCd(Collection in) {
        this.colRlRequirementFrequencyCd.addAll(in);
    }

    public Collection getRlRequirementFrequencyCdParams() {
        return colRlRequirementFrequencyCd;
    }

    public void setOpRequirementQty(FilterBeanOp op) {
        this.opRequirementQty = op;
    }

    public FilterBeanOp getOpRequirementQty() {
        return this.opRequirementQty;
    }

    /**
     * Quantity parameters are stored as Double objects; the list does not check the element types
     * that the Collection overload brings in.
     */
    public void addRequirementQty(Double in) {
        this.colRequirementQty.add(in);
    }

    public void addRequirementQty(Collection in) {
        this.colRequirementQty.addAll(in);
    }

    public Collection getRequirementQtyParams() {
        return colRequirementQty;
    }

    public void setOpRequirementDt(FilterBeanOp op) {
        this.opRequirementDt = op;
    }

    public FilterBeanOp getOpRequirementDt() {
        return this.opRequirementDt;
    }

    public void addRequirementDt(EzDate in) {
        this.colRequirementDt.add(in);
    }

    public void addRequirementDt(Collection in) {
        this.colRequirementDt.addAll(in);
    }

    public Collection getRequirementDtParams() {
        return colRequirementDt;
    }

    public void setOpRequirementEndTs(FilterBeanOp op) {
        this.opRequirementEndTs = op;
    }

    public FilterBeanOp getOpRequirementEndTs() {
        return this.opRequirementEndTs;
    }

    public void addRequirementEndTs(EzDate in) {
        this.colRequirementEndTs.add(in);
    }

    public void addRequirementEndTs(Collection in) {
        this.colRequirementEndTs.addAll(in);
    }

    public Collection getRequirementEndTsParams() {
        return colRequirementEndTs;
    }

    public void setOpPullSignalTx(FilterBeanOp op) {
        this.opPullSignalTx = op;
    }

    public FilterBeanOp getOpPullSignalTx() {
        return this.opPullSignalTx;
    }

    public void addPullSignalTx(String in) {
        this.colPullSignalTx.add(in);
    }

    public void addPullSignalTx(Collection in) {
        this.colPullSignalTx.addAll(in);
    }

    public Collection getPullSignalTxParams() {
        return colPullSignalTx;
    }

    public void setOpRequirementTimeTx(FilterBeanOp op) {
        this.opRequirementTimeTx = op;
    }

    public FilterBeanOp getOpRequirementTimeTx() {
        return this.opRequirementTimeTx;
    }

    public void addRequirementTimeTx(String in) {
        this.colRequirementTimeTx.add(in);
    }

    public void addRequirementTimeTx(Collection in) {
        this.colRequirementTimeTx.addAll(in);
    }

    public Collection getRequirementTimeTxParams() {
        return colRequirementTimeTx;
    }

    /**
     * The flex-field column code follows the same operator-plus-list pattern as the table columns
     * above.
     */
    public void setOpFfValueCd(FilterBeanOp op) {
        this.opFfValueCd = op;
    }

    public FilterBeanOp getOpFfValueCd() {
        return this.opFfValueCd;
    }

    public void addFfValueCd(Long in) {
        this.colFfValueCd.add(in);
    }

    public void addFfValueCd(Collection in) {
        this.colFfValueCd.addAll(in);
    }

    public Collection getFfValueCdParams() {
        return colFfValueCd;
    }

    /**
     * Clears the operator and parameter state only: the inherited column values and flxFieldColl
     * keep their contents. A reused filter therefore still carries its old column values unless
     * they are reset separately.
     */
    public void resetOps() {
        this.opRlUnpubScheduleReqId = FilterBeanOp.IS_EQUAL;
        this.colRlUnpubScheduleReqId.clear();
        this.opRlUnpubSchedulePartId = FilterBeanOp.IS_EQUAL;
        this.colRlUnpubSchedulePartId.clear();
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
        this.opRlRequirementTypeCd = FilterBeanOp.IS_EQUAL;
        this.colRlRequirementTypeCd.clear();
        this.opRlRequirementFrequencyCd = FilterBeanOp.IS_EQUAL;
        this.colRlRequirementFrequencyCd.clear();
        this.opRequirementQty = FilterBeanOp.IS_EQUAL;
        this.colRequirementQty.clear();
        this.opRequirementDt = FilterBeanOp.IS_EQUAL;
        this.colRequirementDt.clear();
        this.opRequirementEndTs = FilterBeanOp.IS_EQUAL;
        this.colRequirementEndTs.clear();
        this.opPullSignalTx = FilterBeanOp.IS_EQUAL;
        this.colPullSignalTx.clear();
        this.opRequirementTimeTx = FilterBeanOp.IS_EQUAL;
        this.colRequirementTimeTx.clear();
        this.opFfValueCd = FilterBeanOp.IS_EQUAL;
        this.colFfValueCd.clear();
    }

    /**
     * A column is printed when its inherited value is set (non-null, or not -1L for the id) or
     * when its operator is IS_NULL or IS_NOT_NULL, because those operators need no value. Each
     * printed column adds "Name=[value];op=[opName], " and a final '.' follows, so a filter with
     * nothing set prints "RlUnpubScheduleReq filter:." The parameter lists and flex fields are
     * never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlUnpubScheduleReq filter:");
        // The id is primitive, so it is tested against the -1L sentinel rather than against null
        // like the other columns.
        if (this.RlUnpubScheduleReqId != -1L || opRlUnpubScheduleReqId.equals(FilterBeanOp.IS_NULL)
                || opRlUnpubScheduleReqId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlUnpubScheduleReqId=[");
            sb.append(this.getRlUnpubScheduleReqId());
            sb.append("];op=[");
            sb.append(this.opRlUnpubScheduleReqId.getOpName());
            sb.append("], ");
        }
        if (this.RlUnpubSchedulePartId != null || opRlUnpubSchedulePartId.equals(FilterBeanOp.IS_NULL)
                || opRlUnpubSchedulePartId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlUnpubSchedulePartId=[");
            sb.append(this.getRlUnpubSchedulePartId());
            sb.append("];op=[");
            sb.append(this.opRlUnpubSchedulePartId.getOpName());
            sb.append("], ");
        }
        if (this.CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL)
                || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(this.opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (this.CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL)
                || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(this.opCreateTs.getOpName());
            sb.append("], ");
        }
        if (this.UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
                || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(this.opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (this.UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL)
                || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(this.opUpdateTs.getOpName());
            sb.append("], ");
        }
        if (this.RlRequirementTypeCd != null || opRlRequirementTypeCd.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementTypeCd=[");
            sb.append(this.getRlRequirementTypeCd());
            sb.append("];op=[");
            sb.append(this.opRlRequirementTypeCd.getOpName());
            sb.append("], ");
        }
        if (this.RlRequirementFrequencyCd != null || opRlRequirementFrequencyCd.equals(FilterBeanOp.IS_NULL)
                || opRlRequirementFrequencyCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlRequirementFrequencyCd=[");
            sb.append(this.getRlRequirementFrequencyCd());
            sb.append("];op=[");
            sb.append(this.opRlRequirementFrequencyCd.getOpName());
            sb.append("], ");
        }
        if (this.RequirementQty != null || opRequirementQty.equals(FilterBeanOp.IS_NULL)
                || opRequirementQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequirementQty=[");
            sb.append(this.getRequirementQty());
            sb.append("];op=[");
            sb.append(this.opRequirementQty.getOpName());
            sb.append("], ");
        }
        if (this.RequirementDt != null || opRequirementDt.equals(FilterBeanOp.IS_NULL)
                || opRequirementDt.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequirementDt=[");
            sb.append(this.getRequirementDt());
            sb.append("];op=[");
            sb.append(this.opRequirementDt.getOpName());
            sb.append("], ");
        }
        if (this.RequirementEndTs != null || opRequirementEndTs.equals(FilterBeanOp.IS_NULL)
                || opRequirementEndTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequirementEndTs=[");
            sb.append(this.getRequirementEndTs());
            sb.append("];op=[");
            sb.append(this.opRequirementEndTs.getOpName());
            sb.append("], ");
        }
        if (this.PullSignalTx != null || opPullSignalTx.equals(FilterBeanOp.IS_NULL)
                || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PullSignalTx=[");
            sb.append(this.getPullSignalTx());
            sb.append("];op=[");
            sb.append(this.opPullSignalTx.getOpName());
            sb.append("], ");
        }
        if (this.RequirementTimeTx != null || opRequirementTimeTx.equals(FilterBeanOp.IS_NULL)
                || opRequirementTimeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequirementTimeTx=[");
            sb.append(this.getRequirementTimeTx());
            sb.append("];op=[");
            sb.append(this.opRequirementTimeTx.getOpName());
            sb.append("], ");
        }
        if (this.FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL)
                || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FfValueCd=[");
            sb.append(this.getFfValueCd());
            sb.append("];op=[");
            sb.append(this.opFfValueCd.getOpName());
            sb.append("], ");
        }
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the parent bean without adding the operators, parameter lists or flex fields
     * declared in this class.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Kept in step with equals so that both come from the parent bean.
     */
    public int hashCode() {
        return super.hashCode();
    }

    // FLEX FIELD EXTENSIONS //
    protected Collection flxFieldColl = null;

    /**
     * Returns null until addFfValue or addFfValues stores a collection, so callers must handle
     * null. When a collection is stored, the stored collection itself is returned.
     */
    @Override
    public Collection getFlexFields() {
        return flxFieldColl;
    }

    /**
     * Adds to whatever collection addFfValues(Collection) last stored, which may be one the caller
     * still holds, or to a new collection if none was stored yet.
     */
    @Override
    public void addFfValue(FlexFieldValue ffValue) {
        // The list is created lazily, so a filter without flex values keeps returning null from
        // getFlexFields.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        flxFieldColl.add(ffValue);
    }

    /**
     * Replaces the stored collection with the caller's reference and drops any values added
     * before. Passing null resets it, and the next addFfValue then starts a new list.
     */
    @Override
    public void addFfValues(Collection ffValue) {
        this.flxFieldColl = ffValue;
    }

    @Override
    public void removeFfValue(long ffCode) {
    }

    public void addFfValues(FlexFieldBeanSupport beanSupport) {
    }

    // END FLEX FIELD EXTENSIONS //
}
