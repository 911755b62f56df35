/*
 * Holds the filter settings for a PtSupplierContainer query on top of the inherited column values.
 * Each column gets one FilterBeanOp, which defaults to IS_EQUAL, and one list of extra values.
 * Callers set operators through the setOp methods and append values through the add overloads,
 * then read them back through the getOp and Params getters. resetOps returns the operators and
 * lists to their starting state. toString prints only the columns that carry a value or a
 * null-test operator.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column pairs an inherited bean value with an operator field and a value list declared here;
 * the equals and hashCode overrides at the end ignore both added kinds of field.
 */
public class PtSupplierContainerFilterBean extends PtSupplierContainerBean {

    /**
     * Every operator starts as IS_EQUAL, and resetOps puts that default back, so a column whose
     * operator is never set keeps equality.
     */
    protected FilterBeanOp opPtSupplierContainerId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzWeightTypeId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opTareWgtAm = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEdiCd = FilterBeanOp.IS_EQUAL;

	/**
	 * The lists are raw Collections, so the Collection overloads of the add methods let elements
	 * of any type in; only the single-value overloads hold each column to one element type.
	 */
	protected Collection colPtSupplierContainerId = new ArrayList();

	protected Collection colEzBuyerSupplierId = new ArrayList();

	protected Collection colPtBuyerContainerId = new ArrayList();

	protected Collection colEzWeightTypeId = new ArrayList();

	protected Collection colCreateUserId = new ArrayList();

	protected Collection colCreateTs = new ArrayList();

	protected Collection colUpdateUserId = new ArrayList();

	protected Collection colUpdateTs = new ArrayList();

	protected Collection colTareWgtAm = new ArrayList();

	protected Collection colEdiCd = new ArrayList();

    public void setOpPtSupplierContainerId(FilterBeanOp op) {
        this.opPtSupplierContainerId = op;
    }

    public FilterBeanOp getOpPtSupplierContainerId() {
        return opPtSupplierContainerId;
    }

    /**
     * Only this column has a primitive overload; it boxes the value, so
     * addPtSupplierContainerId(7) stores the Long 7, the same as the Long overload does.
     */
    public void addPtSupplierContainerId(long in) {
        colPtSupplierContainerId.add(new Long(in));
    }

    public void addPtSupplierContainerId(Long in) {
        colPtSupplierContainerId.add(in);
    }

    /**
     * addAll appends without checking, so adding the same values twice keeps the duplicates; a
     * null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addPtSupplierContainerId(Collection in) {
        colPtSupplierContainerId.addAll(in);
    }
    
    /**
     * Returns the live list, not a copy, so a caller's changes go straight into this filter and
     * resetOps also empties any reference a caller still holds.
     */
    public Collection getPtSupplierContainerIdParams() {
        return colPtSupplierContainerId;
    }




    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /**
     * A null Long is stored as an element because ArrayList accepts nulls.
     */
    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }
    
    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }




    public void setOpPtBuyerContainerId(FilterBeanOp op) {
        this.opPtBuyerContainerId = op;
    }

    public FilterBeanOp getOpPtBuyerContainerId() {
        return opPtBuyerContainerId;
    }

    public void addPtBuyerContainerId(Long in) {
        colPtBuyerContainerId.add(in);
    }

    public void addPtBuyerContainerId(Collection in) {
        colPtBuyerContainerId.addAll(in);
    }
    
    public Collection getPtBuyerContainerIdParams() {
        return colPtBuyerContainerId;
    }




    public void setOpEzWeightTypeId(FilterBeanOp op) {
        this.opEzWeightTypeId = op;
    }

    public FilterBeanOp getOpEzWeightTypeId() {
        return opEzWeightTypeId;
    }

    public void addEzWeightTypeId(Long in) {
        colEzWeightTypeId.add(in);
    }

    public void addEzWeightTypeId(Collection in) {
        colEzWeightTypeId.addAll(in);
    }
    
    public Collection getEzWeightTypeIdParams() {
        return colEzWeightTypeId;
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
     * Timestamp values are kept as EzDate objects, unlike the Long id columns.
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




    public void setOpTareWgtAm(FilterBeanOp op) {
        this.opTareWgtAm = op;
    }

    public FilterBeanOp getOpTareWgtAm() {
        return opTareWgtAm;
    }

    /**
     * Tare weight values are Double, the only floating-point column in this filter.
     */
    public void addTareWgtAm(Double in) {
        colTareWgtAm.add(in);
    }

    public void addTareWgtAm(Collection in) {
        colTareWgtAm.addAll(in);
    }
    
    public Collection getTareWgtAmParams() {
        return colTareWgtAm;
    }




    public void setOpEdiCd(FilterBeanOp op) {
        this.opEdiCd = op;
    }

    public FilterBeanOp getOpEdiCd() {
        return opEdiCd;
    }

    /**
     * EDI code values are Strings, the only text column in this filter.
     */
    public void addEdiCd(String in) {
        colEdiCd.add(in);
    }

    public void addEdiCd(Collection in) {
        colEdiCd.addAll(in);
    }
    
    public Collection getEdiCdParams() {
        return colEdiCd;
    }




    /**
     * Clears only the state this class adds: each operator goes back to IS_EQUAL and each value
     * list is emptied. Inherited column values stay as they are, so a reused filter still carries
     * them.
     */
    public void resetOps() {
        
        opPtSupplierContainerId = FilterBeanOp.IS_EQUAL;
		colPtSupplierContainerId.clear();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

        opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
		colPtBuyerContainerId.clear();

        opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
		colEzWeightTypeId.clear();

        opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();

        opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();

        opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();

        opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

        opTareWgtAm = FilterBeanOp.IS_EQUAL;
		colTareWgtAm.clear();

        opEdiCd = FilterBeanOp.IS_EQUAL;
		colEdiCd.clear();

    }

    /**
     * Lists a column when its inherited value is set or its operator is IS_NULL or IS_NOT_NULL,
     * since those two operators need no value; the extra value lists never appear in the output.
     */
    public String toString() {
	
        StringBuffer sb = new StringBuffer();
        sb.append("PtSupplierContainer filter:");

		// -1 marks an unset id
		if ((this.PtSupplierContainerId != -1L) || opPtSupplierContainerId.equals(FilterBeanOp.IS_NULL) || opPtSupplierContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			// Example: with the id set to 42 and the default operator, this appends
			// PtSupplierContainerId=[42];op=[ followed by the operator name and "], ".
			sb.append("PtSupplierContainerId=[");
			sb.append(this.getPtSupplierContainerId() );
			sb.append("];op=[");
			sb.append(opPtSupplierContainerId.getOpName());
			sb.append("], ");
		
		}

		// The remaining columns are object references, so null rather than -1 marks them as unset.
		if ((this.EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId() );
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		
		}

		if ((this.PtBuyerContainerId != null) || opPtBuyerContainerId.equals(FilterBeanOp.IS_NULL) || opPtBuyerContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerContainerId=[");
			sb.append(this.getPtBuyerContainerId() );
			sb.append("];op=[");
			sb.append(opPtBuyerContainerId.getOpName());
			sb.append("], ");
		
		}

		if ((this.EzWeightTypeId != null) || opEzWeightTypeId.equals(FilterBeanOp.IS_NULL) || opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzWeightTypeId=[");
			sb.append(this.getEzWeightTypeId() );
			sb.append("];op=[");
			sb.append(opEzWeightTypeId.getOpName());
			sb.append("], ");
		
		}

		if ((this.CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(this.getCreateUserId() );
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		
		}

		if ((this.CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs() );
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		
		}

		if ((this.UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(this.getUpdateUserId() );
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		
		}

		if ((this.UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(this.getUpdateTs() );
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		
		}

		if ((this.TareWgtAm != null) || opTareWgtAm.equals(FilterBeanOp.IS_NULL) || opTareWgtAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TareWgtAm=[");
			sb.append(this.getTareWgtAm() );
			sb.append("];op=[");
			sb.append(opTareWgtAm.getOpName());
			sb.append("], ");
		
		}

		if ((this.EdiCd != null) || opEdiCd.equals(FilterBeanOp.IS_NULL) || opEdiCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EdiCd=[");
			sb.append(this.getEdiCd() );
			sb.append("];op=[");
			sb.append(opEdiCd.getOpName());
			sb.append("], ");
		
		}

		// The separator after the last listed column stays in place, so output ends in ", ." and a
		// filter with nothing set prints only "PtSupplierContainer filter:.".
		sb.append('.');
        return sb.toString();
        
    }

    /**
     * Equality and the hash come only from the superclass, so two filters that differ only in
     * operators or value lists compare equal; keep the two overrides in step.
     */
    public boolean equals(Object comparisonItem) {
         return super.equals(comparisonItem);
    }

    public int hashCode() {
        return super.hashCode();
    }

}
