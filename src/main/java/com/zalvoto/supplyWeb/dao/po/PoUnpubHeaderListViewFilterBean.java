/*
 * Holds filter criteria for the unpublished purchase-order header list view: each of the twelve
 * view columns gets a comparison operator and a collection of parameter values, on top of the
 * single values inherited from the view bean. Callers pick an operator with a setOp method, add
 * one value or a whole collection with the matching add method, and read both back through getOp
 * and the Params getters. resetOps puts every operator back to IS_EQUAL and empties every
 * collection, so one instance can be reused between queries. toString reports only the inherited
 * single values with their operators.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * @see PoUnpubHeaderListViewBean
 */

public class PoUnpubHeaderListViewFilterBean extends PoUnpubHeaderListViewBean {

    /**
     * Every operator field starts at IS_EQUAL, the same value resetOps restores, so a fresh filter
     * and a reset one carry the same operators.
     */
    protected FilterBeanOp opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPublishedYn = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL; 

    /**
     * Raw collections hold the parameter values per column; the add methods only append, so
     * duplicates are kept and values accumulate until resetOps clears them.
     */
    protected Collection colPoUnpubHeaderId= new ArrayList();
    protected Collection colPoTypeId= new ArrayList();
    protected Collection colEzShipToId= new ArrayList();
    protected Collection colEzBuyerSupplierId= new ArrayList();
    protected Collection colEzFacilityId= new ArrayList();
    protected Collection colEzFacilitySupplierId= new ArrayList();
	protected Collection colPoDt= new ArrayList(); 
	protected Collection colPoNoTx= new ArrayList(); 
	protected Collection colFacilityNm= new ArrayList(); 
	protected Collection colBuyerSupplierNm= new ArrayList(); 
	protected Collection colPublishedYn= new ArrayList(); 
	protected Collection colShipToNm= new ArrayList(); 

	/**
	 * The setter stores the operator as given; nothing here checks that it suits the column's
	 * value type.
	 */
	public void setOpPoUnpubHeaderId(FilterBeanOp op) {
	    opPoUnpubHeaderId = op;
	}
	
	public FilterBeanOp getOpPoUnpubHeaderId() {
	    return opPoUnpubHeaderId;
	}
	
	/**
	 * The single-value add takes a Long, but the Collection overload below accepts elements of any
	 * type, since the collections are raw.
	 */
	public void addPoUnpubHeaderId(Long in) {
	    colPoUnpubHeaderId.add(in);
	}

	/**
	 * Passing null throws NullPointerException from ArrayList.addAll, whereas the single-value add
	 * stores a null element without complaint.
	 */
	public void addPoUnpubHeaderId(Collection in) {
	    colPoUnpubHeaderId.addAll(in);
	}
	
	/**
	 * Returns the live collection itself, so a caller that changes it changes this filter's
	 * parameters too.
	 */
	public Collection getPoUnpubHeaderIdParams() {
	    return colPoUnpubHeaderId;
	}
	
	
	public void setOpPoTypeId(FilterBeanOp op) {
	    opPoTypeId = op;
	}
	
	public FilterBeanOp getOpPoTypeId() {
	    return opPoTypeId;
	}
	
	public void addPoTypeId(Long in) {
	    colPoTypeId.add(in);
	}

	public void addPoTypeId(Collection in) {
	    colPoTypeId.addAll(in);
	}
	
	public Collection getPoTypeIdParams() {
	    return colPoTypeId;
	}
	
	
	public void setOpEzShipToId(FilterBeanOp op) {
	    opEzShipToId = op;
	}
	
	public FilterBeanOp getOpEzShipToId() {
	    return opEzShipToId;
	}
	
	public void addEzShipToId(Long in) {
	    colEzShipToId.add(in);
	}

	/**
	 * addAll appends every element of the given collection in its iteration order; an empty
	 * collection leaves the parameters unchanged.
	 */
	public void addEzShipToId(Collection in) {
	    colEzShipToId.addAll(in);
	}
	
	public Collection getEzShipToIdParams() {
	    return colEzShipToId;
	}
	
	
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
	    opEzBuyerSupplierId = op;
	}
	
	public FilterBeanOp getOpEzBuyerSupplierId() {
	    return opEzBuyerSupplierId;
	}
	
	public void addEzBuyerSupplierId(Long in) {
	    colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in) {
	    colEzBuyerSupplierId.addAll(in);
	}
	
	public Collection getEzBuyerSupplierIdParams() {
	    return colEzBuyerSupplierId;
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
	
	
	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
	    opEzFacilitySupplierId = op;
	}
	
	public FilterBeanOp getOpEzFacilitySupplierId() {
	    return opEzFacilitySupplierId;
	}
	
	public void addEzFacilitySupplierId(Long in) {
	    colEzFacilitySupplierId.add(in);
	}

	public void addEzFacilitySupplierId(Collection in) {
	    colEzFacilitySupplierId.addAll(in);
	}
	
	public Collection getEzFacilitySupplierIdParams() {
	    return colEzFacilitySupplierId;
	}
	
	
	public void setOpPoDt(FilterBeanOp op) {
	    opPoDt = op;
	}
	
	public FilterBeanOp getOpPoDt() {
	    return opPoDt;
	}
	
	/**
	 * PoDt values are stored as EzDate objects, unlike the Long ids above.
	 */
	public void addPoDt(EzDate in) {
	    colPoDt.add(in);
	}
	
	public void addPoDt(Collection in) {
	    colPoDt.addAll(in);
	}
	
	public Collection getPoDtParams() {
	    return colPoDt;
	}
	
	
	public void setOpPoNoTx(FilterBeanOp op) {
	    opPoNoTx = op;
	}
	
	public FilterBeanOp getOpPoNoTx() {
	    return opPoNoTx;
	}
	
	public void addPoNoTx(String in) {
	    colPoNoTx.add(in);
	}
	
	public void addPoNoTx(Collection in) {
	    colPoNoTx.addAll(in);
	}
	
	public Collection getPoNoTxParams() {
	    return colPoNoTx;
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
	
	
	public void setOpBuyerSupplierNm(FilterBeanOp op) {
	    opBuyerSupplierNm = op;
	}
	
	public FilterBeanOp getOpBuyerSupplierNm() {
	    return opBuyerSupplierNm;
	}
	
	public void addBuyerSupplierNm(String in) {
	    colBuyerSupplierNm.add(in);
	}
	
	public void addBuyerSupplierNm(Collection in) {
	    colBuyerSupplierNm.addAll(in);
	}
	
	public Collection getBuyerSupplierNmParams() {
	    return colBuyerSupplierNm;
	}
	
	
	public void setOpPublishedYn(FilterBeanOp op) {
	    opPublishedYn = op;
	}
	
	public FilterBeanOp getOpPublishedYn() {
	    return opPublishedYn;
	}
	
	/**
	 * The PublishedYn parameter is stored as a Boolean, so callers add Boolean objects rather than
	 * text.
	 */
	public void addPublishedYn(Boolean in) {
	    colPublishedYn.add(in);
	}
	
	public void addPublishedYn(Collection in) {
	    colPublishedYn.addAll(in);
	}
	
	public Collection getPublishedYnParams() {
	    return colPublishedYn;
	}
	
	
	public void setOpShipToNm(FilterBeanOp op) {
	    opShipToNm = op;
	}
	
	public FilterBeanOp getOpShipToNm() {
	    return opShipToNm;
	}
	
	public void addShipToNm(String in) {
	    colShipToNm.add(in);
	}
	
	public void addShipToNm(Collection in) {
	    colShipToNm.addAll(in);
	}
	
	public Collection getShipToNmParams() {
	    return colShipToNm;
	}
	

	/**
	 * Reset ops for all columns
	 */
	public void resetOps() {

	    // Each column's operator and parameter list are reset as a pair; the inherited single
	    // values are left as they are, so a reset filter may still carry them.
	    opPoUnpubHeaderId = FilterBeanOp.IS_EQUAL;	
	    colPoUnpubHeaderId.clear();	
	    opPoTypeId = FilterBeanOp.IS_EQUAL;	
	    colPoTypeId.clear();	
	    opEzShipToId = FilterBeanOp.IS_EQUAL;	
	    colEzShipToId.clear();	
	    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;	
	    colEzBuyerSupplierId.clear();	
	    opEzFacilityId = FilterBeanOp.IS_EQUAL;	
	    colEzFacilityId.clear();	
	    opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;	
	    colEzFacilitySupplierId.clear();	
		opPoDt = FilterBeanOp.IS_EQUAL; 
		colPoDt.clear(); 
		opPoNoTx = FilterBeanOp.IS_EQUAL; 
		colPoNoTx.clear(); 
		opFacilityNm = FilterBeanOp.IS_EQUAL; 
		colFacilityNm.clear(); 
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL; 
		colBuyerSupplierNm.clear(); 
		opPublishedYn = FilterBeanOp.IS_EQUAL; 
		colPublishedYn.clear(); 
		opShipToNm = FilterBeanOp.IS_EQUAL; 
		colShipToNm.clear(); 
	}
	
    /**
     * Builds a readable summary starting with the view name and adding one entry per qualifying
     * column in declaration order.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PoUnpubHeaderListView filter:");
        // A column is reported when its inherited single value is set, or when its operator is
        // IS_NULL or IS_NOT_NULL, which need no value; for example a null value with op IS_NULL
        // still prints PoUnpubHeaderId=[null].
        if( PoUnpubHeaderId != null || 
            opPoUnpubHeaderId.equals(FilterBeanOp.IS_NULL) || 
            opPoUnpubHeaderId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            // Only the single value is printed, read through the inherited getter; the values
            // added to the parameter collection never appear in this text.
            sb.append("PoUnpubHeaderId=[").append(getPoUnpubHeaderId()).append("];op=[").append(opPoUnpubHeaderId.getOpName()).append("], ");
        }
        if( PoTypeId != null || 
            opPoTypeId.equals(FilterBeanOp.IS_NULL) || 
            opPoTypeId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("PoTypeId=[").append(getPoTypeId()).append("];op=[").append(opPoTypeId.getOpName()).append("], ");
        }
        if( EzShipToId != null || 
            opEzShipToId.equals(FilterBeanOp.IS_NULL) || 
            opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        }
        if( EzBuyerSupplierId != null || 
            opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || 
            opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
        }
        if( EzFacilityId != null || 
            opEzFacilityId.equals(FilterBeanOp.IS_NULL) || 
            opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
        }
        if( EzFacilitySupplierId != null || 
            opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || 
            opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzFacilitySupplierId=[").append(getEzFacilitySupplierId()).append("];op=[").append(opEzFacilitySupplierId.getOpName()).append("], ");
        }
		// Date and text columns follow the same rule; values go through
		// StringBuffer.append(Object), so a null value prints as null.
		if( PoDt != null || 
			opPoDt.equals(FilterBeanOp.IS_NULL) || 
		    opPoDt.equals(FilterBeanOp.IS_NOT_NULL) ) {
		    sb.append("PoDt=[").append(getPoDt()).append("];op=[").append(opPoDt.getOpName()).append("], ");
		}
		if( PoNoTx != null || 
			opPoNoTx.equals(FilterBeanOp.IS_NULL) || 
		    opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
		    sb.append("PoNoTx=[").append(getPoNoTx()).append("];op=[").append(opPoNoTx.getOpName()).append("], ");
		}
		if( FacilityNm != null || 
			opFacilityNm.equals(FilterBeanOp.IS_NULL) || 
		    opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
		    sb.append("FacilityNm=[").append(getFacilityNm()).append("];op=[").append(opFacilityNm.getOpName()).append("], ");
		}
		if( BuyerSupplierNm != null || 
			opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || 
		    opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
		    sb.append("BuyerSupplierNm=[").append(getBuyerSupplierNm()).append("];op=[").append(opBuyerSupplierNm.getOpName()).append("], ");
		}
		if( PublishedYn != null || 
			opPublishedYn.equals(FilterBeanOp.IS_NULL) || 
		    opPublishedYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
		    sb.append("PublishedYn=[").append(getPublishedYn()).append("];op=[").append(opPublishedYn.getOpName()).append("], ");
		}
		if( ShipToNm != null || 
			opShipToNm.equals(FilterBeanOp.IS_NULL) || 
		    opShipToNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
		    sb.append("ShipToNm=[").append(getShipToNm()).append("];op=[").append(opShipToNm.getOpName()).append("], ");
		}

        // The closing period follows the last entry's trailing comma and space, giving text like
        // "PoUnpubHeaderListView filter:PoTypeId=[3];op=[name], ."; with no qualifying column the
        // text is just the prefix and a period.
        sb.append('.');
        return sb.toString();
    }
    
    /**
     * Equality is decided wholly by the parent bean's equals; no operator or parameter collection
     * is consulted in this class.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    
    /**
     * hashCode likewise delegates to the parent, keeping it consistent with equals above.
     */
    public int hashCode() {
        return super.hashCode();
    }


}
