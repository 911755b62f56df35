/*
 * Holds query criteria for calculation-method rows on top of the inherited single-value fields.
 * Each of the seven columns gets a comparison operator, defaulting to IS_EQUAL, and a list of
 * extra values. Callers set operators and add values, and a DAO reads them back through the getOp
 * and Params getters. resetOps returns the operators and lists to their starting state so one
 * instance can be reused. toString reports only the inherited values and the operators, and
 * equality is left entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class SmiCalcMethFilterBean  extends com.zalvoto.supplyWeb.dao.smi.SmiCalcMethBean {

	/**
	 * One operator per column; IS_EQUAL is also the value resetOps restores, so changing a default
	 * here means changing it there too.
	 */
	protected FilterBeanOp opSmiCalcMethId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opMethNmTcd = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opMethSn = FilterBeanOp.IS_EQUAL; 

	/**
	 * These are raw, untyped lists, so the add(Collection) overloads accept elements of any type,
	 * and nothing checks that they match the column's type.
	 */
	protected Collection colSmiCalcMethId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colMethNmTcd = new ArrayList();
	protected Collection colMethSn = new ArrayList();

    public void setOpSmiCalcMethId(FilterBeanOp op) {
        this.opSmiCalcMethId = op;
    }

    public FilterBeanOp getOpSmiCalcMethId() {
        return this.opSmiCalcMethId ;
    }
	
    /**
     * Boxes the primitive so the list holds Long objects, the same element type the Long overload
     * adds.
     */
    public void addSmiCalcMethId(long in) {
        this.colSmiCalcMethId.add(new Long(in));
    }

    public void addSmiCalcMethId(Long in) {
        this.colSmiCalcMethId.add(in);
    }

    /**
     * Appends every element of the given collection and keeps duplicates, so adding the same id
     * twice leaves it in the list twice.
     */
    public void addSmiCalcMethId(Collection in) {
		this.colSmiCalcMethId.addAll(in);
    }

    /**
     * Returns the live list rather than a copy, so anything the caller adds or removes changes
     * this filter, and a later resetOps empties the list the caller is holding.
     */
    public Collection getSmiCalcMethIdParams() {
		return this.colSmiCalcMethId;
    }

    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId() {
        return this.opCreateUserId ;
    }
	
    public void addCreateUserId(Long in) {
        this.colCreateUserId.add(in);
    }

    public void addCreateUserId(Collection in) {
		this.colCreateUserId.addAll(in);
    }

    public Collection getCreateUserIdParams() {
		return this.colCreateUserId;
    }

    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return this.opCreateTs ;
    }
	
    public void addCreateTs(EzDate in) {
        this.colCreateTs.add(in);
    }

    public void addCreateTs(Collection in) {
		this.colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams() {
		return this.colCreateTs;
    }

    public void setOpUpdateUserId(FilterBeanOp op) {
        this.opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId() {
        return this.opUpdateUserId ;
    }
	
    public void addUpdateUserId(Long in) {
        this.colUpdateUserId.add(in);
    }

    public void addUpdateUserId(Collection in) {
		this.colUpdateUserId.addAll(in);
    }

    public Collection getUpdateUserIdParams() {
		return this.colUpdateUserId;
    }

    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs() {
        return this.opUpdateTs ;
    }
	
    public void addUpdateTs(EzDate in) {
        this.colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in) {
		this.colUpdateTs.addAll(in);
    }

    public Collection getUpdateTsParams() {
		return this.colUpdateTs;
    }

    public void setOpMethNmTcd(FilterBeanOp op) {
        this.opMethNmTcd = op;
    }

    public FilterBeanOp getOpMethNmTcd() {
        return this.opMethNmTcd ;
    }
	
    public void addMethNmTcd(Long in) {
        this.colMethNmTcd.add(in);
    }

    public void addMethNmTcd(Collection in) {
		this.colMethNmTcd.addAll(in);
    }

    public Collection getMethNmTcdParams() {
		return this.colMethNmTcd;
    }

    public void setOpMethSn(FilterBeanOp op) {
        this.opMethSn = op;
    }

    public FilterBeanOp getOpMethSn() {
        return this.opMethSn ;
    }
	
    public void addMethSn(String in) {
        this.colMethSn.add(in);
    }

    public void addMethSn(Collection in) {
		this.colMethSn.addAll(in);
    }

    public Collection getMethSnParams() {
		return this.colMethSn;
    }

	/**
	 * Restores every operator to IS_EQUAL and empties every value list, but leaves the inherited
	 * single values untouched, so toString and anything else reading those fields still sees them.
	 */
	public void resetOps() {
		this.opSmiCalcMethId = FilterBeanOp.IS_EQUAL;
		this.colSmiCalcMethId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
		this.opMethNmTcd = FilterBeanOp.IS_EQUAL;
		this.colMethNmTcd.clear();
		this.opMethSn = FilterBeanOp.IS_EQUAL;
		this.colMethSn.clear();
	}

	/**
	 * Lists only columns that carry a value or whose operator needs none, and never prints the
	 * value lists. With every inherited field unset and opMethSn set to IS_NULL, the result is
	 * SmiCalcMeth filter:MethSn=[...];op=[...], . with the getter's value and the getOpName text
	 * in the brackets.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("SmiCalcMeth filter:");
		// The id is a primitive, so -1 stands for unset here, where the other columns test for
		// null. IS_NULL and IS_NOT_NULL still print, because they compare without a value.
		if (this.SmiCalcMethId != -1L || this.opSmiCalcMethId.equals(FilterBeanOp.IS_NULL) || this.opSmiCalcMethId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SmiCalcMethId=[");
			sb.append(this.getSmiCalcMethId());
			sb.append("];op=[");
			sb.append(this.opSmiCalcMethId.getOpName());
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
		if (this.MethNmTcd != null || this.opMethNmTcd.equals(FilterBeanOp.IS_NULL) || this.opMethNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("MethNmTcd=[");
			sb.append(this.getMethNmTcd());
			sb.append("];op=[");
			sb.append(this.opMethNmTcd.getOpName());
			sb.append("], ");
		}
		if (this.MethSn != null || this.opMethSn.equals(FilterBeanOp.IS_NULL) || this.opMethSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("MethSn=[");
			sb.append(this.getMethSn());
			sb.append("];op=[");
			sb.append(this.opMethSn.getOpName());
			sb.append("], ");
		}
		// Closes with a period even when nothing was appended, giving SmiCalcMeth filter:. for an
		// empty filter.
		sb.append('.');
		return sb.toString();
	}

        /**
         * Delegates to the superclass, so two filters with different operators or value lists can
         * still compare equal; hashCode does the same to stay consistent with it.
         */
        public boolean equals(Object obj) {
                return super.equals(obj);
        }

        public int hashCode() {
                return super.hashCode();
        }
}
