package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: PoDetailMappingView.java</p>
 * <p>Description: Filter Bean containing values to narrow the search criteria for "x" and "op" variables. 
 * These values represents the the criteria on a search. To narrow the search criteria or apply 
 * the conditional operator between the table column and the criteria values, this filter bean is
 * sent to PoDetailMappingViewDao.filterLoad as a parameter.</p>
 */
public class PoDetailMappingViewFilterBean extends PoDetailMappingViewBean {

	// PoDetailId
	protected FilterBeanOp opPoDetailId = FilterBeanOp.IS_EQUAL;
	/**
	 * Values in this collection are bound in addition to the single PoDetailId value, all using
	 * opPoDetailId.
	 */
	protected Collection colPoDetailId = new ArrayList();

	// PpoStatusId
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;
	/**
	 * Shares opPpoStatusId with the single PpoStatusId value.
	 */
	protected Collection colPpoStatusId = new ArrayList();

	// PpoHeaderId
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	/**
	 * Shares opPpoHeaderId with the single PpoHeaderId value.
	 */
	protected Collection colPpoHeaderId = new ArrayList();



    /**
     * Sets operator type to be applied to the PoDetailId.
     * Do not pass null
     * @param <code>FilterBeanOp</code> operator type enumeration that should be applied to the PoDetailId
     */
    public void setOpPoDetailId( FilterBeanOp op ) {
        // A null operator breaks toString, which calls equals on it.
        this.opPoDetailId = op;
    }

    /**
     * Gets operator type to be applied to the PoDetailId
     * @return <code>FilterBeanOp</code> operator type enumeration that should be applied to the PoDetailId
     */
    public FilterBeanOp getOpPoDetailId( ) {
        return opPoDetailId;
    }

    /**
     * Will populate a collection with <code>Long</code> object.
     * @param <code>Long</code> input filter value
     */
    public void addPoDetailId( Long in ) {
        // Duplicates are kept; the collection is a list and does not check for repeats.
        colPoDetailId.add(in);
    }

    /**
     * Will populate a collection with <code>Long</code> object.
     * @param <code>Collection</code> input Collection of filter values
     */
    public void addPoDetailId(Collection in) {
        // A null collection makes addAll throw a NullPointerException.
        colPoDetailId.addAll(in);
    }

    /**
     * Gets collection of <code>Long</code> objects.
     * @return <code>Collection</code> collection of filter values
     */
    public Collection getPoDetailIdParams() {
        // The live collection is returned, so changes by the caller alter this filter.
        return colPoDetailId;
    }
    /**
     * Sets operator type to be applied to the PpoStatusId.
     * Do not pass null
     * @param <code>FilterBeanOp</code> operator type enumeration that should be applied to the PpoStatusId
     */
    public void setOpPpoStatusId( FilterBeanOp op ) {
        // A null operator breaks toString, which calls equals on it.
        this.opPpoStatusId = op;
    }

    /**
     * Gets operator type to be applied to the PpoStatusId
     * @return <code>FilterBeanOp</code> operator type enumeration that should be applied to the PpoStatusId
     */
    public FilterBeanOp getOpPpoStatusId( ) {
        return opPpoStatusId;
    }

    /**
     * Will populate a collection with <code>Long</code> object.
     * @param <code>Long</code> input filter value
     */
    public void addPpoStatusId( Long in ) {
        colPpoStatusId.add(in);
    }

    /**
     * Will populate a collection with <code>Long</code> object.
     * @param <code>Collection</code> input Collection of filter values
     */
    public void addPpoStatusId(Collection in) {
        // A null collection makes addAll throw a NullPointerException.
        colPpoStatusId.addAll(in);
    }

    /**
     * Gets collection of <code>Long</code> objects.
     * @return <code>Collection</code> collection of filter values
     */
    public Collection getPpoStatusIdParams() {
        // The live collection is returned, so changes by the caller alter this filter.
        return colPpoStatusId;
    }
    /**
     * Sets operator type to be applied to the PpoHeaderId.
     * Do not pass null
     * @param <code>FilterBeanOp</code> operator type enumeration that should be applied to the PpoHeaderId
     */
    public void setOpPpoHeaderId( FilterBeanOp op ) {
        // A null operator breaks toString, which calls equals on it.
        this.opPpoHeaderId = op;
    }

    /**
     * Gets operator type to be applied to the PpoHeaderId
     * @return <code>FilterBeanOp</code> operator type enumeration that should be applied to the PpoHeaderId
     */
    public FilterBeanOp getOpPpoHeaderId( ) {
        return opPpoHeaderId;
    }

    /**
     * Will populate a collection with <code>Long</code> object.
     * @param <code>Long</code> input filter value
     */
    public void addPpoHeaderId( Long in ) {
        colPpoHeaderId.add(in);
    }

    /**
     * Will populate a collection with <code>Long</code> object.
     * @param <code>Collection</code> input Collection of filter values
     */
    public void addPpoHeaderId(Collection in) {
        // A null collection makes addAll throw a NullPointerException.
        colPpoHeaderId.addAll(in);
    }

    /**
     * Gets collection of <code>Long</code> objects.
     * @return <code>Collection</code> collection of filter values
     */
    public Collection getPpoHeaderIdParams() {
        // The live collection is returned, so changes by the caller alter this filter.
        return colPpoHeaderId;
    }

    /**
     * Sets all member <code>FilterBeanOp</code> to be IS_EQUAL and clears the value collections.
     */
    public void resetOps() {
		// The single values inherited from the bean are not cleared here, so they still apply to
		// the next search.
		opPoDetailId = FilterBeanOp.IS_EQUAL;
		colPoDetailId.clear();
		opPpoStatusId = FilterBeanOp.IS_EQUAL;
		colPpoStatusId.clear();
		opPpoHeaderId = FilterBeanOp.IS_EQUAL;
		colPpoHeaderId.clear();
    }

    /**
     * Returns <code>String</code> that represents the <code>PoDetailMappingViewFilterBean</code> object.
     * @return <code>String</code> string representation of the <code>PoDetailMappingViewFilterBean</code>
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PoDetailMappingView filter:");
		// IS_NULL and IS_NOT_NULL need no value, so the field is shown for them even when its
		// value is null; values held only in the collection are never shown.
		if (PoDetailId != null || opPoDetailId.equals( FilterBeanOp.IS_NULL ) || opPoDetailId.equals( FilterBeanOp.IS_NOT_NULL )) {
			sb.append( "PoDetailId=[" );
			sb.append( getPoDetailId() );
			sb.append( "];op=[" );
			sb.append( opPoDetailId.getOpName() );
			sb.append( "], " );
		}
		if (PpoStatusId != null || opPpoStatusId.equals( FilterBeanOp.IS_NULL ) || opPpoStatusId.equals( FilterBeanOp.IS_NOT_NULL )) {
			sb.append( "PpoStatusId=[" );
			sb.append( getPpoStatusId() );
			sb.append( "];op=[" );
			sb.append( opPpoStatusId.getOpName() );
			sb.append( "], " );
		}
		if (PpoHeaderId != null || opPpoHeaderId.equals( FilterBeanOp.IS_NULL ) || opPpoHeaderId.equals( FilterBeanOp.IS_NOT_NULL )) {
			sb.append( "PpoHeaderId=[" );
			sb.append( getPpoHeaderId() );
			sb.append( "];op=[" );
			sb.append( opPpoHeaderId.getOpName() );
			sb.append( "], " );
		}

        sb.append( '.' );
        return sb.toString();
    }
    
    /**
	 * Compares using the equality of {@link PoDetailMappingViewBean}.
	 * @param <code>obj</code> Object which should be compared with this object.
	 * @return <code>true</code> if this object is equal to <code>obj</code>; 
	 *  <code>false</code> otherwise.
	 */
	public boolean equals(Object obj) {
		// Compares only what the parent bean compares; operators and value collections play no
		// part, so two filters with different criteria may be equal.
		return super.equals(obj);
	}

	/**
	 * Kept in step with equals so equal filters share a hash code.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
