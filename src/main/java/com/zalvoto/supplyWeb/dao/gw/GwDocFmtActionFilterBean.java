/*
 * Holds query criteria for GW doc-format action rows on top of the inherited single-row bean. For
 * each column it keeps a FilterBeanOp, which starts as IS_EQUAL, and a list of parameter values.
 * Callers set an operator and add values per column, and query code reads them back through the
 * getOp and Params accessors. resetOps puts every column back to IS_EQUAL with an empty list, so
 * one instance can be reused for a new query. toString reads the inherited column values and the
 * operators, and equality is left to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class GwDocFmtActionFilterBean extends GwDocFmtActionBean {
    /**
     * One comparison operator per column. In this class it changes only through its setter or
     * through resetOps.
     */
    protected FilterBeanOp opGwDocFmtActionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwFileActionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwDocFmtId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUserTypeCd = FilterBeanOp.IS_EQUAL;
    /**
     * Values gathered per column by the add methods. Because these are ArrayLists, values keep
     * insertion order and duplicates are kept. The raw Collection type lets the Collection
     * overloads add elements of any type.
     */
    protected Collection colGwDocFmtActionId = new ArrayList();
    protected Collection colGwFileActionId = new ArrayList();
    protected Collection colGwDocFmtId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colUserTypeCd = new ArrayList();

    public void setOpGwDocFmtActionId(FilterBeanOp op) {
        opGwDocFmtActionId = op;
    }
    public FilterBeanOp getOpGwDocFmtActionId() {
        return opGwDocFmtActionId;
    }
    /**
     * Boxes the primitive id. Only this column has a primitive overload; the other columns accept
     * a Long or a Collection.
     */
    public void addGwDocFmtActionId(long in) {
        colGwDocFmtActionId.add(new Long(in));
    }
    public void addGwDocFmtActionId(Long in) {
        colGwDocFmtActionId.add(in);
    }
    /**
     * Appends every element of the argument in its iteration order. A null argument makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addGwDocFmtActionId(Collection in) {
        colGwDocFmtActionId.addAll(in);
    }
    /**
     * Returns the live list, not a copy. Changes the caller makes alter this filter, and a later
     * resetOps empties the list the caller holds.
     */
    public Collection getGwDocFmtActionIdParams() {
        return colGwDocFmtActionId;
    }

    public void setOpGwFileActionId(FilterBeanOp op) {
        opGwFileActionId = op;
    }
    public FilterBeanOp getOpGwFileActionId() {
        return opGwFileActionId;
    }
    public void addGwFileActionId(Long in) {
        colGwFileActionId.add(in);
    }
    public void addGwFileActionId(Collection in) {
        colGwFileActionId.addAll(in);
    }
    public Collection getGwFileActionIdParams() {
        return colGwFileActionId;
    }

    public void setOpGwDocFmtId(FilterBeanOp op) {
        opGwDocFmtId = op;
    }
    public FilterBeanOp getOpGwDocFmtId() {
        return opGwDocFmtId;
    }
    public void addGwDocFmtId(Long in) {
        colGwDocFmtId.add(in);
    }
    public void addGwDocFmtId(Collection in) {
        colGwDocFmtId.addAll(in);
    }
    public Collection getGwDocFmtIdParams() {
        return colGwDocFmtId;
    }

    public void setOpCreateUserId(FilterBeanOp op) {
        opCreateUserId = op;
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
        opCreateTs = op;
    }
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }
    /**
     * Timestamp criteria are EzDate values, but the Collection overload does not check its element
     * types.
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
        opUpdateUserId = op;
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
        opUpdateTs = op;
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

    public void setOpUserTypeCd(FilterBeanOp op) {
        opUserTypeCd = op;
    }
    public FilterBeanOp getOpUserTypeCd() {
        return opUserTypeCd;
    }
    public void addUserTypeCd(Long in) {
        colUserTypeCd.add(in);
    }
    public void addUserTypeCd(Collection in) {
        colUserTypeCd.addAll(in);
    }
    public Collection getUserTypeCdParams() {
        return colUserTypeCd;
    }

    /**
     * Clears only the operators and lists declared in this class and leaves the inherited column
     * values as they are. A column whose inherited value is still set keeps appearing in toString.
     */
    public void resetOps () {
        opGwDocFmtActionId = FilterBeanOp.IS_EQUAL;
        colGwDocFmtActionId.clear();

        opGwFileActionId = FilterBeanOp.IS_EQUAL;
        colGwFileActionId.clear();

        opGwDocFmtId = FilterBeanOp.IS_EQUAL;
        colGwDocFmtId.clear();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();

        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();

        opUserTypeCd = FilterBeanOp.IS_EQUAL;
        colUserTypeCd.clear();
    }

    /**
    * @return a human-readable string representation of the object
    */
    public String toString() {
        // Neither the parameter lists nor any count of them appear in this text, only the
        // inherited values and the operators.
        StringBuffer sb = new StringBuffer("GwDocFmtAction filter:");

        // A column is listed when its inherited value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL, since those need no value. This id is a primitive, so -1 stands for unset.
        // For example, with the id at -1 and op IS_EQUAL the column is skipped, but with op
        // IS_NOT_NULL it is listed anyway.
        if (GwDocFmtActionId != -1  ||  opGwDocFmtActionId.equals(FilterBeanOp.IS_NULL)
                    ||  opGwDocFmtActionId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwDocFmtActionId=[").append(getGwDocFmtActionId()).append("];");
            sb.append("op=[").append(opGwDocFmtActionId.getOpName()).append("], ");
        }
        // The object-typed columns use null as the unset marker instead of -1.
        if (GwFileActionId != null  ||  opGwFileActionId.equals(FilterBeanOp.IS_NULL)
                    ||  opGwFileActionId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwFileActionId=[").append(getGwFileActionId()).append("];");
            sb.append("op=[").append(opGwFileActionId.getOpName()).append("], ");
        }
        if (GwDocFmtId != null  ||  opGwDocFmtId.equals(FilterBeanOp.IS_NULL)
                    ||  opGwDocFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("GwDocFmtId=[").append(getGwDocFmtId()).append("];");
            sb.append("op=[").append(opGwDocFmtId.getOpName()).append("], ");
        }
        if (CreateUserId != null  ||  opCreateUserId.equals(FilterBeanOp.IS_NULL)
                    ||  opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[").append(getCreateUserId()).append("];");
            sb.append("op=[").append(opCreateUserId.getOpName()).append("], ");
        }
        if (CreateTs != null  ||  opCreateTs.equals(FilterBeanOp.IS_NULL)
                    ||  opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[").append(getCreateTs()).append("];");
            sb.append("op=[").append(opCreateTs.getOpName()).append("], ");
        }
        if (UpdateUserId != null  ||  opUpdateUserId.equals(FilterBeanOp.IS_NULL)
                    ||  opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];");
            sb.append("op=[").append(opUpdateUserId.getOpName()).append("], ");
        }
        if (UpdateTs != null  ||  opUpdateTs.equals(FilterBeanOp.IS_NULL)
                    ||  opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[").append(getUpdateTs()).append("];");
            sb.append("op=[").append(opUpdateTs.getOpName()).append("], ");
        }
        if (UserTypeCd != null  ||  opUserTypeCd.equals(FilterBeanOp.IS_NULL)
                    ||  opUserTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UserTypeCd=[").append(getUserTypeCd()).append("];");
            sb.append("op=[").append(opUserTypeCd.getOpName()).append("], ");
        }
        // necessary in case all the fields are empty
        sb.append('.');

        return sb.toString();
    }

    /**
    * @see java.lang.Object#equals(java.lang.Object)
    */
    public boolean equals(Object obj) {
        // Delegates to the parent bean, so this override compares none of the operators or
        // parameter lists declared here.
        return super.equals(obj);
    }

    /**
    * @see java.lang.Object#hashCode()
    */
    public int hashCode() {
        // Delegates the same way as equals, which keeps the two consistent.
        return super.hashCode();
    }

}
