/*
 * Holds, for each filterable column of a PPO header mapping, a comparison operator and a list of
 * extra match values, on top of the single values kept by the inherited bean. Each column has a
 * set/get pair for its operator, add methods that append one value or a whole collection, and a
 * getter that returns the live list. resetOps puts every operator back to IS_EQUAL and empties
 * every list, but leaves the inherited single values as they are. toString reports only the
 * inherited values and operators, not the lists, and equality is the inherited equality.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * toString reads inherited fields such as PpoHeaderMapId and PoHeaderId directly: PpoHeaderMapId
 * is a primitive where -1 means unset, while the other columns use null for unset.
 */
public class PpoHeaderMappingFilterBean extends PpoHeaderMappingBean {

    /**
     * Every operator starts as IS_EQUAL, and resetOps sets it back to IS_EQUAL, so changing a
     * default here also needs the same change in resetOps.
     */
    protected FilterBeanOp opPpoHeaderMapId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRevisionCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRevisionTx = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw lists with no element type. The single-value add methods limit what goes in,
     * but the Collection overloads accept elements of any type, so code reading a list cannot rely
     * on Long, EzDate or String without checking.
     */
    protected Collection colPpoHeaderMapId = new ArrayList();
    protected Collection colPoHeaderId = new ArrayList();
    protected Collection colPpoHeaderId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colRevisionCd = new ArrayList();
    protected Collection colRevisionTx = new ArrayList();

    public void setOpPpoHeaderMapId(FilterBeanOp op) {
        this.opPpoHeaderMapId = op;
    }

    public FilterBeanOp getOpPpoHeaderMapId() {
        return opPpoHeaderMapId;
    }

    /**
     * Boxes the primitive so the list holds Long objects, the same as the Long overload; no other
     * column has a primitive overload.
     */
    public void addPpoHeaderMapId(long in) {
        colPpoHeaderMapId.add(new Long(in));
    }

    public void addPpoHeaderMapId(Long in) {
        colPpoHeaderMapId.add(in);
    }

    /**
     * addAll appends elements in the iteration order of the given collection and keeps duplicates;
     * a null argument throws NullPointerException.
     */
    public void addPpoHeaderMapId(Collection in) {
        colPpoHeaderMapId.addAll(in);
    }

    /**
     * Returns the field itself, not a copy, so adding to or clearing the returned collection
     * changes this filter.
     */
    public Collection getPpoHeaderMapIdParams() {
        return colPpoHeaderMapId;
    }

    public void setOpPoHeaderId(FilterBeanOp op) {
        this.opPoHeaderId = op;
    }

    public FilterBeanOp getOpPoHeaderId() {
        return opPoHeaderId;
    }

    public void addPoHeaderId(Long in) {
        colPoHeaderId.add(in);
    }

    public void addPoHeaderId(Collection in) {
        colPoHeaderId.addAll(in);
    }

    public Collection getPoHeaderIdParams() {
        return colPoHeaderId;
    }

    public void setOpPpoHeaderId(FilterBeanOp op) {
        this.opPpoHeaderId = op;
    }

    public FilterBeanOp getOpPpoHeaderId() {
        return opPpoHeaderId;
    }

    public void addPpoHeaderId(Long in) {
        colPpoHeaderId.add(in);
    }

    public void addPpoHeaderId(Collection in) {
        colPpoHeaderId.addAll(in);
    }

    public Collection getPpoHeaderIdParams() {
        return colPpoHeaderId;
    }

    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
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
        this.opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     * Timestamp columns take EzDate values rather than Long.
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
        this.opUpdateUserId = op;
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
        this.opUpdateTs = op;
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

    public void setOpRevisionCd(FilterBeanOp op) {
        this.opRevisionCd = op;
    }

    public FilterBeanOp getOpRevisionCd() {
        return opRevisionCd;
    }

    /**
     * Text columns take String values.
     */
    public void addRevisionCd(String in) {
        colRevisionCd.add(in);
    }

    public void addRevisionCd(Collection in) {
        colRevisionCd.addAll(in);
    }

    public Collection getRevisionCdParams() {
        return colRevisionCd;
    }

    public void setOpRevisionTx(FilterBeanOp op) {
        this.opRevisionTx = op;
    }

    public FilterBeanOp getOpRevisionTx() {
        return opRevisionTx;
    }

    public void addRevisionTx(String in) {
        colRevisionTx.add(in);
    }

    public void addRevisionTx(Collection in) {
        colRevisionTx.addAll(in);
    }

    public Collection getRevisionTxParams() {
        return colRevisionTx;
    }

    /**
     * Clears the lists in place instead of replacing them, so any collection obtained earlier
     * through a Params getter also becomes empty.
     */
    public void resetOps() {
        opPpoHeaderMapId = FilterBeanOp.IS_EQUAL;
        colPpoHeaderMapId.clear();
        opPoHeaderId = FilterBeanOp.IS_EQUAL;
        colPoHeaderId.clear();
        opPpoHeaderId = FilterBeanOp.IS_EQUAL;
        colPpoHeaderId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opRevisionCd = FilterBeanOp.IS_EQUAL;
        colRevisionCd.clear();
        opRevisionTx = FilterBeanOp.IS_EQUAL;
        colRevisionTx.clear();
    }

    /**
     * Builds "PpoHeaderMapping filter:" followed by one "Name=[value];op=[opName], " entry for
     * each reported column, then a final '.'. For example, with only PoHeaderId set, one entry
     * appears and the string ends with ", .". The extra-value lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer().append("PpoHeaderMapping filter:");
        // A column is reported when its inherited value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL, since those operators need no value. In the second case the entry prints
        // the unset value.
        if (-1L != PpoHeaderMapId || opPpoHeaderMapId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderMapId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoHeaderMapId=[");
            sb.append(getPpoHeaderMapId());
            sb.append("];op=[");
            sb.append(opPpoHeaderMapId.getOpName());
            sb.append("], ");
        }
        if (null != PoHeaderId || opPoHeaderId.equals(FilterBeanOp.IS_NULL) || opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PoHeaderId=[");
            sb.append(getPoHeaderId());
            sb.append("];op=[");
            sb.append(opPoHeaderId.getOpName());
            sb.append("], ");
        }
        if (null != PpoHeaderId || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoHeaderId=[");
            sb.append(getPpoHeaderId());
            sb.append("];op=[");
            sb.append(opPpoHeaderId.getOpName());
            sb.append("], ");
        }
        if (null != CreateUserId || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (null != CreateTs || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (null != UpdateUserId || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (null != UpdateTs || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if (null != RevisionCd || opRevisionCd.equals(FilterBeanOp.IS_NULL) || opRevisionCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RevisionCd=[");
            sb.append(getRevisionCd());
            sb.append("];op=[");
            sb.append(opRevisionCd.getOpName());
            sb.append("], ");
        }
        if (null != RevisionTx || opRevisionTx.equals(FilterBeanOp.IS_NULL) || opRevisionTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RevisionTx=[");
            sb.append(getRevisionTx());
            sb.append("];op=[");
            sb.append(opRevisionTx.getOpName());
            sb.append("], ");
        }
        // When no column is reported, the result is "PpoHeaderMapping filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the inherited equality, so two filters with different operators or lists can
     * still compare equal; hashCode delegates the same way to stay consistent with it.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
