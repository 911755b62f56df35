/*
 * Filters EZ_NOTE queries, reusing the EzNoteBean fields as single values and adding, for each of
 * the five columns, a FilterBeanOp and a list of extra values. Every operator starts as IS_EQUAL
 * and every list empty; setOpX replaces an operator, addX appends values with order and duplicates
 * kept, and resetOps restores that starting state. toString reports only columns whose bean value
 * is set or whose operator is IS_NULL or IS_NOT_NULL. equals and hashCode defer to EzNoteBean, so
 * neither operators nor lists are consulted.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzNoteFilterBean
extends EzNoteBean {
    /**
     * toString dereferences these operators without a null check, so each must stay non-null.
     */
    protected FilterBeanOp opEzNoteId;
    protected FilterBeanOp opCreateUserId;
    protected FilterBeanOp opCreateTs;
    protected FilterBeanOp opUpdateUserId;
    protected FilterBeanOp opUpdateTs;
    /**
     * Raw ArrayList-backed collections, so insertion order and duplicates are retained and the
     * Collection overloads accept elements of any type.
     */
    protected Collection colEzNoteId;
    protected Collection colCreateUserId;
    protected Collection colCreateTs;
    protected Collection colUpdateUserId;
    protected Collection colUpdateTs;
    
    public EzNoteFilterBean() {
        this.opEzNoteId = FilterBeanOp.IS_EQUAL;
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colEzNoteId = new ArrayList();
        this.colCreateUserId = new ArrayList();
        this.colCreateTs = new ArrayList();
        this.colUpdateUserId = new ArrayList();
        this.colUpdateTs = new ArrayList();
    }
    
    public void setOpEzNoteId(final FilterBeanOp op) {
        this.opEzNoteId = op;
    }
    
    public FilterBeanOp getOpEzNoteId() {
        return this.opEzNoteId;
    }
    
    /**
     * Only EzNoteId has a primitive overload; the long is boxed before it is stored.
     */
    public void addEzNoteId(final long in) {
        this.colEzNoteId.add(new Long(in));
    }
    
    public void addEzNoteId(final Long in) {
        this.colEzNoteId.add(in);
    }
    
    /**
     * addAll appends the elements in iteration order; a null argument throws NullPointerException
     * from ArrayList.
     */
    public void addEzNoteId(final Collection in) {
        this.colEzNoteId.addAll(in);
    }
    
    /**
     * Returns the live list rather than a copy, so a caller's changes to it change this filter.
     */
    public Collection getEzNoteIdParams() {
        return this.colEzNoteId;
    }
    
    public void setOpCreateUserId(final FilterBeanOp op) {
        this.opCreateUserId = op;
    }
    
    public FilterBeanOp getOpCreateUserId() {
        return this.opCreateUserId;
    }
    
    public void addCreateUserId(final Long in) {
        this.colCreateUserId.add(in);
    }
    
    public void addCreateUserId(final Collection in) {
        this.colCreateUserId.addAll(in);
    }
    
    public Collection getCreateUserIdParams() {
        return this.colCreateUserId;
    }
    
    public void setOpCreateTs(final FilterBeanOp op) {
        this.opCreateTs = op;
    }
    
    public FilterBeanOp getOpCreateTs() {
        return this.opCreateTs;
    }
    
    public void addCreateTs(final EzDate in) {
        this.colCreateTs.add(in);
    }
    
    public void addCreateTs(final Collection in) {
        this.colCreateTs.addAll(in);
    }
    
    public Collection getCreateTsParams() {
        return this.colCreateTs;
    }
    
    public void setOpUpdateUserId(final FilterBeanOp op) {
        this.opUpdateUserId = op;
    }
    
    public FilterBeanOp getOpUpdateUserId() {
        return this.opUpdateUserId;
    }
    
    public void addUpdateUserId(final Long in) {
        this.colUpdateUserId.add(in);
    }
    
    public void addUpdateUserId(final Collection in) {
        this.colUpdateUserId.addAll(in);
    }
    
    public Collection getUpdateUserIdParams() {
        return this.colUpdateUserId;
    }
    
    public void setOpUpdateTs(final FilterBeanOp op) {
        this.opUpdateTs = op;
    }
    
    public FilterBeanOp getOpUpdateTs() {
        return this.opUpdateTs;
    }
    
    public void addUpdateTs(final EzDate in) {
        this.colUpdateTs.add(in);
    }
    
    public void addUpdateTs(final Collection in) {
        this.colUpdateTs.addAll(in);
    }
    
    public Collection getUpdateTsParams() {
        return this.colUpdateTs;
    }
    
    /**
     * Restores every operator to IS_EQUAL and empties every list, but leaves inherited fields such
     * as EzNoteId as they are, so toString may still report them.
     */
    public void resetOps() {
        this.opEzNoteId = FilterBeanOp.IS_EQUAL;
        this.colEzNoteId.clear();
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
    }
    
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("EzNote filter:");
        // EzNoteId counts as set when it is not -1, the other fields when not null; IS_NULL and
        // IS_NOT_NULL need no value, so they show a column on their own. EzNoteId 5 with the
        // default operator gives "EzNote filter:EzNoteId=[5];op=[" plus IS_EQUAL's name and "], ."
        // The value lists are never printed.
        if (this.EzNoteId != -1L || this.opEzNoteId.equals(FilterBeanOp.IS_NULL) || this.opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzNoteId=[");
            sb.append(this.getEzNoteId());
            sb.append("];op=[");
            sb.append(this.opEzNoteId.getOpName());
            sb.append("], ");
        }
        if (this.CreateUserId != null || this.opCreateUserId.equals(FilterBeanOp.IS_NULL) || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(this.opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (this.CreateTs != null || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(this.opCreateTs.getOpName());
            sb.append("], ");
        }
        if (this.UpdateUserId != null || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(this.opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (this.UpdateTs != null || this.opUpdateTs.equals(FilterBeanOp.IS_NULL) || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(this.opUpdateTs.getOpName());
            sb.append("], ");
        }
        // The period follows the last ", " separator; a filter with nothing to report prints
        // "EzNote filter:.".
        sb.append('.');
        return sb.toString();
    }
    
    /**
     * Operators and value lists are not consulted; equality is whatever EzNoteBean decides.
     */
    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }
    
    /**
     * Kept consistent with equals by deferring to the same superclass.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
