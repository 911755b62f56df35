/*
 * Extends the template layout xref bean into a query filter: each of nine columns gets a
 * FilterBeanOp, which defaults to IS_EQUAL, and a list of extra values, alongside the single value
 * inherited from the bean. Callers set the inherited value, choose an op and add any further
 * values. The getters then hand these to whatever builds the query. resetOps returns every op to
 * IS_EQUAL and empties every list, but it leaves the inherited values untouched. toString reports
 * only the columns that have a value or a null-test op, and equals and hashCode defer wholly to
 * the superclass.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class BcSuppTmpltLayoutXrefFilterBean extends BcSuppTmpltLayoutXrefBean {
	/**
	 * Each op pairs with the inherited field and the col list of the same column name; IS_EQUAL is
	 * also the value that resetOps restores.
	 */
	protected FilterBeanOp opBcSuppTmpltLayoutXrefId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBcLayoutDefinitionId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Plain ArrayLists, so duplicates and null elements are kept in insertion order; passing a
	 * null Collection to an add overload makes ArrayList.addAll throw NullPointerException.
	 */
	protected Collection colBcSuppTmpltLayoutXrefId = new ArrayList();
	protected Collection colBcLabelUsageDefinitionId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colBcLayoutDefinitionId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	
	public void setOpBcSuppTmpltLayoutXrefId(FilterBeanOp op){
		this.opBcSuppTmpltLayoutXrefId = op;
	}
	public FilterBeanOp getOpBcSuppTmpltLayoutXrefId(){ return this.opBcSuppTmpltLayoutXrefId; }
	/**
	 * Only this column has a primitive long overload; it boxes the value before storing it, so the
	 * list holds only Long objects.
	 */
	public void addBcSuppTmpltLayoutXrefId(long in){ colBcSuppTmpltLayoutXrefId.add(new Long(in)); }
	public void addBcSuppTmpltLayoutXrefId(Long in){ colBcSuppTmpltLayoutXrefId.add(in); }
	public void addBcSuppTmpltLayoutXrefId(Collection in){ colBcSuppTmpltLayoutXrefId.addAll(in); }
	/**
	 * Returns the live list rather than a copy, so a caller that changes it changes this filter,
	 * and a later resetOps empties the list the caller holds.
	 */
	public Collection getBcSuppTmpltLayoutXrefIdParams(){ return colBcSuppTmpltLayoutXrefId; }


	public void setOpBcLabelUsageDefinitionId(FilterBeanOp op){
		this.opBcLabelUsageDefinitionId = op;
	}
	public FilterBeanOp getOpBcLabelUsageDefinitionId(){ return this.opBcLabelUsageDefinitionId; }
	
	/**
	 * The remaining id columns accept only Long or a Collection, and a null Long is stored as a
	 * null element.
	 */
	public void addBcLabelUsageDefinitionId(Long in){ colBcLabelUsageDefinitionId.add(in); }
	public void addBcLabelUsageDefinitionId(Collection in){ colBcLabelUsageDefinitionId.addAll(in); }
	public Collection getBcLabelUsageDefinitionIdParams(){ return colBcLabelUsageDefinitionId; }

	public void setOpEzShipFromId(FilterBeanOp op){
		this.opEzShipFromId = op;
	}
	public FilterBeanOp getOpEzShipFromId(){ return this.opEzShipFromId; }
	
	public void addEzShipFromId(Long in){ colEzShipFromId.add(in); }
	public void addEzShipFromId(Collection in){ colEzShipFromId.addAll(in); }
	public Collection getEzShipFromIdParams(){ return colEzShipFromId; }

	public void setOpEzSupplierId(FilterBeanOp op){
		this.opEzSupplierId = op;
	}
	public FilterBeanOp getOpEzSupplierId(){ return this.opEzSupplierId; }
	
	public void addEzSupplierId(Long in){ colEzSupplierId.add(in); }
	public void addEzSupplierId(Collection in){ colEzSupplierId.addAll(in); }
	public Collection getEzSupplierIdParams(){ return colEzSupplierId; }

	public void setOpBcLayoutDefinitionId(FilterBeanOp op){
		this.opBcLayoutDefinitionId = op;
	}
	public FilterBeanOp getOpBcLayoutDefinitionId(){ return this.opBcLayoutDefinitionId; }
	
	public void addBcLayoutDefinitionId(Long in){ colBcLayoutDefinitionId.add(in); }
	public void addBcLayoutDefinitionId(Collection in){ colBcLayoutDefinitionId.addAll(in); }
	public Collection getBcLayoutDefinitionIdParams(){ return colBcLayoutDefinitionId; }

	public void setOpCreateTs(FilterBeanOp op){
		this.opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs(){ return this.opCreateTs; }
	
	/**
	 * The timestamp columns collect EzDate values, not Longs.
	 */
	public void addCreateTs(EzDate in){ colCreateTs.add(in); }
	public void addCreateTs(Collection in){ colCreateTs.addAll(in); }
	public Collection getCreateTsParams(){ return colCreateTs; }

	public void setOpCreateUserId(FilterBeanOp op){
		this.opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId(){ return this.opCreateUserId; }
	
	public void addCreateUserId(Long in){ colCreateUserId.add(in); }
	public void addCreateUserId(Collection in){ colCreateUserId.addAll(in); }
	public Collection getCreateUserIdParams(){ return colCreateUserId; }

	public void setOpUpdateTs(FilterBeanOp op){
		this.opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs(){ return this.opUpdateTs; }
	
	public void addUpdateTs(EzDate in){ colUpdateTs.add(in); }
	public void addUpdateTs(Collection in){ colUpdateTs.addAll(in); }
	public Collection getUpdateTsParams(){ return colUpdateTs; }

	public void setOpUpdateUserId(FilterBeanOp op){
		this.opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId(){ return this.opUpdateUserId; }
	
	public void addUpdateUserId(Long in){ colUpdateUserId.add(in); }
	public void addUpdateUserId(Collection in){ colUpdateUserId.addAll(in); }
	public Collection getUpdateUserIdParams(){ return colUpdateUserId; }

    /**
     * Clears only the op and list state of each column; values set through the inherited setters
     * survive, so toString still reports them afterwards, now paired with IS_EQUAL.
     */
    public void resetOps() {
    	opBcSuppTmpltLayoutXrefId = FilterBeanOp.IS_EQUAL;
		colBcSuppTmpltLayoutXrefId.clear();
		opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
		colBcLabelUsageDefinitionId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opBcLayoutDefinitionId = FilterBeanOp.IS_EQUAL;
		colBcLayoutDefinitionId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
	}
	
	/**
	 * Output starts with the fixed prefix and lists each qualifying column as name=[value];op=[op
	 * name] followed by ", ". For example, an id of 5 with every other value null and every op at
	 * IS_EQUAL gives the prefix, then "BcSuppTmpltLayoutXrefId=[5];op=[", the op name, "], " and a
	 * final '.'. The col lists never appear in the output.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("BcSuppTmpltLayoutXref filter:");

		// The id is tested against -1 instead of null, so -1 counts as unset here; the IS_NULL and
		// IS_NOT_NULL checks still print the column when no value is set.
		if(BcSuppTmpltLayoutXrefId != -1 || opBcSuppTmpltLayoutXrefId.equals(FilterBeanOp.IS_NULL) || opBcSuppTmpltLayoutXrefId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BcSuppTmpltLayoutXrefId=[");
			sb.append(getBcSuppTmpltLayoutXrefId());
			sb.append("];op=[");
			sb.append(opBcSuppTmpltLayoutXrefId.getOpName());
			sb.append("], ");
		}

		// The object-typed columns count as set when they are non-null, so a column with only list
		// values and a null field is omitted.
		if(BcLabelUsageDefinitionId != null || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NULL) || opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BcLabelUsageDefinitionId=[");
			sb.append(getBcLabelUsageDefinitionId());
			sb.append("];op=[");
			sb.append(opBcLabelUsageDefinitionId.getOpName());
			sb.append("], ");
		}

		if(EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}

		if(EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if(BcLayoutDefinitionId != null || opBcLayoutDefinitionId.equals(FilterBeanOp.IS_NULL) || opBcLayoutDefinitionId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BcLayoutDefinitionId=[");
			sb.append(getBcLayoutDefinitionId());
			sb.append("];op=[");
			sb.append(opBcLayoutDefinitionId.getOpName());
			sb.append("], ");
		}

		// The timestamp value is printed through string conversion of whatever getCreateTs
		// returns.
		if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}

		if(CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}

		if(UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}

		if(UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}

		// The last entry keeps its trailing ", ", so the text ends in ", ." whenever at least one
		// column is printed, or in ":." when none is.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * No op or list field is consulted here, so equality rests entirely on the superclass's
	 * comparison.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Mirrors equals by delegating to the superclass, which keeps the two consistent.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
