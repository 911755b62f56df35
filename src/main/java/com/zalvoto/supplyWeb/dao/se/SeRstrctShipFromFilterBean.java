/*
 * Describes a query on SE_RSTRCT_SHIP_FROM: the bean fields it inherits hold single match values,
 * and each column also gets a FilterBeanOp and a collection of further values. Each operator
 * starts as IS_EQUAL and each collection starts empty; the setOp and add methods change them, and
 * the Params getters expose the live collections. resetOps restores that starting state, toString
 * lists only the columns that take part, and equals and hashCode ignore the operators and
 * collections.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class SeRstrctShipFromFilterBean
		extends SeRstrctShipFromBean {
	/**
	 * IS_EQUAL is the default for each column and is also what resetOps restores.
	 */
	protected FilterBeanOp 	opSeRstrctShipFromId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp 	opEzShipFromId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp 	opSeRstrctGrpId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp 	opCreateUserId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp 	opCreateTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp 	opUpdateUserId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp 	opUpdateTs=FilterBeanOp.IS_EQUAL;

	/**
	 * ArrayList keeps insertion order and duplicates, so adding the same value twice stores it
	 * twice.
	 */
	protected Collection colSeRstrctShipFromId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colSeRstrctGrpId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();

	public SeRstrctShipFromFilterBean() {
		super();
	}

       /**
        * The operator should not be null, because toString calls equals on every operator.
        */
       public void setOpSeRstrctShipFromId(FilterBeanOp op) {
          opSeRstrctShipFromId=op;
       }
       public FilterBeanOp getOpSeRstrctShipFromId() {
        	return opSeRstrctShipFromId;
       }
	/**
	 * Boxes the primitive so the collection holds Long values like the other overload.
	 */
	public void addSeRstrctShipFromId(long in) {
			this.colSeRstrctShipFromId.add(new Long(in));
	}
	public void addSeRstrctShipFromId(Long in) {
		this.colSeRstrctShipFromId.add(in);
	}
	/**
	 * addAll copies the elements present at call time; passing a null collection throws
	 * NullPointerException.
	 */
	public void addSeRstrctShipFromId(Collection in) {
		this.colSeRstrctShipFromId.addAll(in);
	}
	/**
	 * Returns the live list rather than a copy, so changes the caller makes to it change this
	 * filter.
	 */
	public Collection getSeRstrctShipFromIdParams() {
		return colSeRstrctShipFromId;
	}

	public void setOpEzShipFromId(FilterBeanOp op) {
		   opEzShipFromId=op;
	}
	public FilterBeanOp getOpEzShipFromId() {
		 return opEzShipFromId;
	}

	/**
	 * Unlike the key column, this column has no primitive-long overload, so callers pass a Long or
	 * a collection.
	 */
	public void addEzShipFromId(Long in) {
		this.colEzShipFromId.add(in);
	}
	public void addEzShipFromId(Collection in) {
		this.colEzShipFromId.addAll(in);
	}
	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}

	public void setOpSeRstrctGrpId(FilterBeanOp op) {
		   opSeRstrctGrpId=op;
	}
	public FilterBeanOp getOpSeRstrctGrpId() {
		 return opSeRstrctGrpId;
	}

	public void addSeRstrctGrpId(Long in) {
		this.colSeRstrctGrpId.add(in);
	}
	public void addSeRstrctGrpId(Collection in) {
		this.colSeRstrctGrpId.addAll(in);
	}
	public Collection getSeRstrctGrpIdParams() {
		return colSeRstrctGrpId;
	}

	public void setOpCreateUserId(FilterBeanOp op) {
		   opCreateUserId=op;
	}
	public FilterBeanOp getOpCreateUserId() {
		 return opCreateUserId;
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
		   opCreateTs=op;
	}
	public FilterBeanOp getOpCreateTs() {
		 return opCreateTs;
	}

	/**
	 * Dates are stored as given, and collections passed to the overload below are not checked for
	 * EzDate elements.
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
		   opUpdateUserId=op;
	}
	public FilterBeanOp getOpUpdateUserId() {
		 return opUpdateUserId;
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
		   opUpdateTs=op;
	}
	public FilterBeanOp getOpUpdateTs() {
		 return opUpdateTs;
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

	/**
	 * Reset all filter attributes.
	 */
	public void resetOps() {
		// Clears only operators and value collections; the inherited single values such as
		// EzShipFromId keep whatever was set.
		this.opSeRstrctShipFromId=FilterBeanOp.IS_EQUAL;
		this.colSeRstrctShipFromId.clear();
		this.opEzShipFromId=FilterBeanOp.IS_EQUAL;
		this.colEzShipFromId.clear();
		this.opSeRstrctGrpId=FilterBeanOp.IS_EQUAL;
		this.colSeRstrctGrpId.clear();
		this.opCreateUserId=FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opCreateTs=FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opUpdateUserId=FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opUpdateTs=FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
	}

	public String toString() {
			StringBuffer sb = new StringBuffer("SeRstrctShipFrom filter:");
			// The key is a primitive, so -1 marks it as unset; IS_NULL and IS_NOT_NULL need no
			// value, so those operators print the column even when it is unset.
			if (SeRstrctShipFromId!=-1 ||
				  opSeRstrctShipFromId.equals(FilterBeanOp.IS_NULL) ||
				  opSeRstrctShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
				// With only SeRstrctShipFromId set to 7, the result reads "SeRstrctShipFrom
				// filter:SeRstrctShipFromId=[7];op=[" plus the operator name and "], ." at the
				// end.
				sb.append("SeRstrctShipFromId=["+this.getSeRstrctShipFromId()
					+"];op=["+this.opSeRstrctShipFromId.getOpName() + "], ");
			}
			// For object fields, null means unset and leaves the column out unless its operator is
			// IS_NULL or IS_NOT_NULL.
			if (EzShipFromId!=null ||
				  opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
				  opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("EzShipFromId=["+this.getEzShipFromId()
					+"];op=["+this.opEzShipFromId.getOpName() + "], ");
			}
			if (SeRstrctGrpId!=null ||
				  opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL) ||
				  opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("SeRstrctGrpId=["+this.getSeRstrctGrpId()
					+"];op=["+this.opSeRstrctGrpId.getOpName() + "], ");
			}
			if (CreateUserId!=null ||
				  opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
				  opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("CreateUserId=["+this.getCreateUserId()
					+"];op=["+this.opCreateUserId.getOpName() + "], ");
			}
			if (CreateTs!=null ||
				  opCreateTs.equals(FilterBeanOp.IS_NULL) ||
				  opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("CreateTs=["+this.getCreateTs()
					+"];op=["+this.opCreateTs.getOpName() + "], ");
			}
			if (UpdateUserId!=null ||
				  opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
				  opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("UpdateUserId=["+this.getUpdateUserId()
					+"];op=["+this.opUpdateUserId.getOpName() + "], ");
			}
			if (UpdateTs!=null ||
				  opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
				  opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
				sb.append("UpdateTs=["+this.getUpdateTs()
					+"];op=["+this.opUpdateTs.getOpName() + "], ");
			}
			// The period follows the last ", " separator, or follows the prefix directly when no
			// column qualifies.
			sb.append('.');
			return sb.toString();
	}

	/**
	 * Delegates to the bean's equality, so two filters with the same field values but different
	 * operators or collections compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		// keep consistent with use of equals()
		return super.hashCode();
	}

}
