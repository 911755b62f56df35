package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/** Bean that implements a filter for the PtContNotSpecLabelView view.  A little
 *  know/see Db implementation done here. 
 */
public class PtContNotSpecLabelViewFilterBean extends PtContNotSpecLabelViewBean 
{
    // Ops
    protected FilterBeanOp opEzBuyerId          = FilterBeanOp.IS_EQUAL;
    /**
     * Each field has its own operator, and all of them start at IS_EQUAL so an unset filter
     * compares by equality.
     */
    protected FilterBeanOp opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerCd        = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerTx        = FilterBeanOp.IS_EQUAL;

	// Collections for IN clauses
    protected Collection colEzBuyerId           = new ArrayList();
    /**
     * These collections hold the values for IN clauses; they are created empty and only grow
     * through the add methods until resetOps clears them.
     */
    protected Collection colPtBuyerContainerId  = new ArrayList();
    protected Collection colEzFacilityId        = new ArrayList();
    protected Collection colContainerCd         = new ArrayList();
    protected Collection colContainerTx         = new ArrayList();

    // Various setters
    /** sets the operator that will be used on the EzBuyerId select **/
	public void setOpEzBuyerId( FilterBeanOp op ) {	opEzBuyerId = op; }
	/** gets the operator used on the EzBuyerId filter select **/
	public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }
	/** Adds search parameters for EzBuyerId **/
    public void addEzBuyerId( Long in )
	{ colEzBuyerId.add( in ); }
	/** Adds search parameters for EzBuyerId **/
    public void addEzBuyerId( Collection in )
	{ colEzBuyerId.addAll( in ); }
	/** Gets EzBuyerId search parameters **/
    public Collection getEzBuyerIdParams()
	{ return colEzBuyerId; }
	/** sets the operator that will be used on the PtBuyerContainerId select **/
	public void setOpPtBuyerContainerId( FilterBeanOp op ) {	opPtBuyerContainerId = op; }
	/** gets the operator used on the PtBuyerContainerId filter select **/
	public FilterBeanOp getOpPtBuyerContainerId() { return opPtBuyerContainerId; }
	/** Adds search parameters for PtBuyerContainerId **/
    public void addPtBuyerContainerId( Long in )
	{ colPtBuyerContainerId.add( in ); }
	/** Adds search parameters for PtBuyerContainerId **/
    public void addPtBuyerContainerId( Collection in )
	{ colPtBuyerContainerId.addAll( in ); }
	/** Gets PtBuyerContainerId search parameters **/
    public Collection getPtBuyerContainerIdParams()
	{ return colPtBuyerContainerId; }
	/** sets the operator that will be used on the EzFacilityId select **/
	public void setOpEzFacilityId( FilterBeanOp op ) {	opEzFacilityId = op; }
	/** gets the operator used on the EzFacilityId filter select **/
	public FilterBeanOp getOpEzFacilityId() { return opEzFacilityId; }
	/** Adds search parameters for EzFacilityId **/
    public void addEzFacilityId( Long in )
	{ colEzFacilityId.add( in ); }
	/** Adds search parameters for EzFacilityId **/
    public void addEzFacilityId( Collection in )
	{ colEzFacilityId.addAll( in ); }
	/** Gets EzFacilityId search parameters **/
    public Collection getEzFacilityIdParams()
	{ return colEzFacilityId; }
	/** sets the operator that will be used on the ContainerCd select **/
	public void setOpContainerCd( FilterBeanOp op ) {	opContainerCd = op; }
	/** gets the operator used on the ContainerCd filter select **/
	public FilterBeanOp getOpContainerCd() { return opContainerCd; }
	/** Adds search parameters for ContainerCd **/
    public void addContainerCd( String in )
	{ colContainerCd.add( in ); }
	/** Adds search parameters for ContainerCd **/
    public void addContainerCd( Collection in )
	{ colContainerCd.addAll( in ); }
	/** Gets ContainerCd search parameters **/
    public Collection getContainerCdParams()
	{ return colContainerCd; }
	/** sets the operator that will be used on the ContainerTx select **/
	public void setOpContainerTx( FilterBeanOp op ) {	opContainerTx = op; }
	/** gets the operator used on the ContainerTx filter select **/
	public FilterBeanOp getOpContainerTx() { return opContainerTx; }
	/** Adds search parameters for ContainerTx **/
    public void addContainerTx( String in )
	{ colContainerTx.add( in ); }
	/** Adds search parameters for ContainerTx **/
    public void addContainerTx( Collection in )
	{ colContainerTx.addAll( in ); }
	/** Gets ContainerTx search parameters **/
    public Collection getContainerTxParams()
	{ return colContainerTx; }

	
    /** Clears out all filter collections and reset ops to IS_EQUAL */
    public void resetOps()
    { 
    	// Every field's operator and collection are reset together, so no value left over from an
    	// earlier filter carries into the next search.
    	opEzBuyerId = FilterBeanOp.IS_EQUAL;
    	colEzBuyerId.clear();
    	opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
    	colPtBuyerContainerId.clear();
    	opEzFacilityId = FilterBeanOp.IS_EQUAL;
    	colEzFacilityId.clear();
    	opContainerCd = FilterBeanOp.IS_EQUAL;
    	colContainerCd.clear();
    	opContainerTx = FilterBeanOp.IS_EQUAL;
    	colContainerTx.clear();
    } 
					    
    public String toString()
    {
        StringBuffer sb = new StringBuffer("PtContNotSpecLabelView filter:");
        // A field is listed when it has a value, or when its operator is IS_NULL or IS_NOT_NULL,
        // since those operators apply even with a null value. For example, a null EzBuyerId with
        // IS_NULL prints "EzBuyerId=[null];op=[...]".
        if( EzBuyerId != null || 
        		opEzBuyerId.equals( FilterBeanOp.IS_NULL ) || 
        		opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
        	sb.append( "EzBuyerId=[");
     		sb.append(getEzBuyerId());
       		sb.append( "];op=[");
       		sb.append(opEzBuyerId.getOpName());
       		sb.append( "], ");
        }
        		
        // Same rule as for EzBuyerId: shown if set, or if the operator tests for null.
        if( PtBuyerContainerId != null || 
        		opPtBuyerContainerId.equals( FilterBeanOp.IS_NULL ) || 
        		opPtBuyerContainerId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
        	sb.append( "PtBuyerContainerId=[");
     		sb.append(getPtBuyerContainerId());
       		sb.append( "];op=[");
       		sb.append(opPtBuyerContainerId.getOpName());
       		sb.append( "], ");
        }
        		
        // Same rule as for EzBuyerId: shown if set, or if the operator tests for null.
        if( EzFacilityId != null || 
        		opEzFacilityId.equals( FilterBeanOp.IS_NULL ) || 
        		opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
        	sb.append( "EzFacilityId=[");
     		sb.append(getEzFacilityId());
       		sb.append( "];op=[");
       		sb.append(opEzFacilityId.getOpName());
       		sb.append( "], ");
        }
        		
        // Same rule as for EzBuyerId: shown if set, or if the operator tests for null.
        if( ContainerCd != null || 
        		opContainerCd.equals( FilterBeanOp.IS_NULL ) || 
        		opContainerCd.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
        	sb.append( "ContainerCd=[");
     		sb.append(getContainerCd());
       		sb.append( "];op=[");
       		sb.append(opContainerCd.getOpName());
       		sb.append( "], ");
        }
        		
        // Same rule as for EzBuyerId: shown if set, or if the operator tests for null.
        if( ContainerTx != null || 
        		opContainerTx.equals( FilterBeanOp.IS_NULL ) || 
        		opContainerTx.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
        	sb.append( "ContainerTx=[");
     		sb.append(getContainerTx());
       		sb.append( "];op=[");
       		sb.append(opContainerTx.getOpName());
       		sb.append( "], ");
        }
        		
        // The trailing period ends the text even when no field was added, giving
        // "PtContNotSpecLabelView filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality is the parent bean's, so two filters with the same values but different operators
     * or IN collections count as equal.
     */
    public boolean equals( Object obj )
    {
        return super.equals( obj );
    }
    
    /**
     * Kept in step with equals by delegating to the parent as well.
     */
    public int hashCode()
    {
        return super.hashCode();
    }
}
