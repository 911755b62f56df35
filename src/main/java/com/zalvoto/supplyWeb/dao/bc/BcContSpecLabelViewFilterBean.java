package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents the filter for a row in the BC_CONT_SPEC_LABEL_VIEW table.
 * <p>
 * There are Ops for each column of the table to help specify filters on this bean's
 * columns.
 */
 public class BcContSpecLabelViewFilterBean extends BcContSpecLabelViewBean {

    /**
     * Every column starts as IS_EQUAL; resetOps puts each one back to IS_EQUAL, so the defaults
     * here and there must stay in step.
     */
    protected FilterBeanOp opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBcContSpecLabelId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerTx = FilterBeanOp.IS_EQUAL;

    public BcContSpecLabelViewFilterBean() {

    }
  
    /**
     * Values gathered for a multi-value match on BcLabelUsageDefinitionId; it is separate from the
     * single value held in the parent bean and starts empty.
     */
    protected Collection colBcLabelUsageDefinitionId = new ArrayList();

    /**
     * Set the Op for the BcLabelUsageDefinitionId
     */
    public void setOpBcLabelUsageDefinitionId( FilterBeanOp op ) { opBcLabelUsageDefinitionId = op; }

    /**
     * Get the Op for the BcLabelUsageDefinitionId
     */
    public FilterBeanOp getOpBcLabelUsageDefinitionId() { return opBcLabelUsageDefinitionId; }

    /**
     * Add a BcLabelUsageDefinitionId to the ArrayList of BcLabelUsageDefinitionId's that we will select by.
     */
    public void addBcLabelUsageDefinitionId( Long in ) { colBcLabelUsageDefinitionId.add( in ); }
    
    /**
     * Add a Collection of BcLabelUsageDefinitionId(s) to the ArrayList of BcLabelUsageDefinitionId's that we will select by.
     */
    public void addBcLabelUsageDefinitionId( Collection in ) { colBcLabelUsageDefinitionId.addAll( in ); }

    /**
     * Returns the live collection, not a copy, so callers that add to or clear it change this
     * filter.
     */
    public Collection getBcLabelUsageDefinitionIdParams() { return colBcLabelUsageDefinitionId; }

    /**
     * Values gathered for a multi-value match on EzBuyerId; it starts empty and resetOps empties
     * it.
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * Set the Op for the EzBuyerId
     */
    public void setOpEzBuyerId( FilterBeanOp op ) { opEzBuyerId = op; }

    /**
     * Get the Op for the EzBuyerId
     */
    public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }

    /**
     * Add a EzBuyerId to the ArrayList of EzBuyerId's that we will select by.
     */
    public void addEzBuyerId( Long in ) { colEzBuyerId.add( in ); }
    
    /**
     * Add a Collection of EzBuyerId(s) to the ArrayList of EzBuyerId's that we will select by.
     */
    public void addEzBuyerId( Collection in ) { colEzBuyerId.addAll( in ); }

    /**
     * Returns the live collection; changes made by the caller show up in this filter.
     */
    public Collection getEzBuyerIdParams() { return colEzBuyerId; }

    /**
     * Values gathered for a multi-value match on EzFacilityId; it starts empty and resetOps
     * empties it.
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * Set the Op for the EzFacilityId
     */
    public void setOpEzFacilityId( FilterBeanOp op ) { opEzFacilityId = op; }

    /**
     * Get the Op for the EzFacilityId
     */
    public FilterBeanOp getOpEzFacilityId() { return opEzFacilityId; }

    /**
     * Add a EzFacilityId to the ArrayList of EzFacilityId's that we will select by.
     */
    public void addEzFacilityId( Long in ) { colEzFacilityId.add( in ); }
    
    /**
     * Add a Collection of EzFacilityId(s) to the ArrayList of EzFacilityId's that we will select by.
     */
    public void addEzFacilityId( Collection in ) { colEzFacilityId.addAll( in ); }

    /**
     * Returns the live collection; changes made by the caller show up in this filter.
     */
    public Collection getEzFacilityIdParams() { return colEzFacilityId; }

    /**
     * Values gathered for a multi-value match on BcContSpecLabelId; it starts empty and resetOps
     * empties it.
     */
    protected Collection colBcContSpecLabelId = new ArrayList();

    /**
     * Set the Op for the BcContSpecLabelId
     */
    public void setOpBcContSpecLabelId( FilterBeanOp op ) { opBcContSpecLabelId = op; }

    /**
     * Get the Op for the BcContSpecLabelId
     */
    public FilterBeanOp getOpBcContSpecLabelId() { return opBcContSpecLabelId; }

    /**
     * Add a BcContSpecLabelId to the ArrayList of BcContSpecLabelId's that we will select by.
     */
    public void addBcContSpecLabelId( Long in ) { colBcContSpecLabelId.add( in ); }
    
    /**
     * Add a Collection of BcContSpecLabelId(s) to the ArrayList of BcContSpecLabelId's that we will select by.
     */
    public void addBcContSpecLabelId( Collection in ) { colBcContSpecLabelId.addAll( in ); }

    /**
     * Returns the live collection; changes made by the caller show up in this filter.
     */
    public Collection getBcContSpecLabelIdParams() { return colBcContSpecLabelId; }

    /**
     * Values gathered for a multi-value match on PtBuyerContainerId; it starts empty and resetOps
     * empties it.
     */
    protected Collection colPtBuyerContainerId = new ArrayList();

    /**
     * Set the Op for the PtBuyerContainerId
     */
    public void setOpPtBuyerContainerId( FilterBeanOp op ) { opPtBuyerContainerId = op; }

    /**
     * Get the Op for the PtBuyerContainerId
     */
    public FilterBeanOp getOpPtBuyerContainerId() { return opPtBuyerContainerId; }

    /**
     * Add a PtBuyerContainerId to the ArrayList of PtBuyerContainerId's that we will select by.
     */
    public void addPtBuyerContainerId( Long in ) { colPtBuyerContainerId.add( in ); }
    
    /**
     * Add a Collection of PtBuyerContainerId(s) to the ArrayList of PtBuyerContainerId's that we will select by.
     */
    public void addPtBuyerContainerId( Collection in ) { colPtBuyerContainerId.addAll( in ); }

    /**
     * Returns the live collection; changes made by the caller show up in this filter.
     */
    public Collection getPtBuyerContainerIdParams() { return colPtBuyerContainerId; }

    /**
     * String values gathered for ContainerCd; unlike the id columns, this list holds String, not
     * Long.
     */
    protected Collection colContainerCd = new ArrayList();

    /**
     * Set the Op for the ContainerCd
     */
    public void setOpContainerCd( FilterBeanOp op ) { opContainerCd = op; }

    /**
     * Get the Op for the ContainerCd
     */
    public FilterBeanOp getOpContainerCd() { return opContainerCd; }

    /**
     * Add a ContainerCd to the ArrayList of ContainerCd's that we will select by.
     */
    public void addContainerCd( String in ) { colContainerCd.add( in ); }
    
    /**
     * Add a Collection of ContainerCd(s) to the ArrayList of ContainerCd's that we will select by.
     */
    public void addContainerCd( Collection in ) { colContainerCd.addAll( in ); }

    /**
     * Returns the live collection; changes made by the caller show up in this filter.
     */
    public Collection getContainerCdParams() { return colContainerCd; }

    /**
     * String values gathered for ContainerTx; it starts empty and resetOps empties it.
     */
    protected Collection colContainerTx = new ArrayList();

    /**
     * Set the Op for the ContainerTx
     */
    public void setOpContainerTx( FilterBeanOp op ) { opContainerTx = op; }

    /**
     * Get the Op for the ContainerTx
     */
    public FilterBeanOp getOpContainerTx() { return opContainerTx; }

    /**
     * Add a ContainerTx to the ArrayList of ContainerTx's that we will select by.
     */
    public void addContainerTx( String in ) { colContainerTx.add( in ); }
    
    /**
     * Add a Collection of ContainerTx(s) to the ArrayList of ContainerTx's that we will select by.
     */
    public void addContainerTx( Collection in ) { colContainerTx.addAll( in ); }

    /**
     * Returns the live collection; changes made by the caller show up in this filter.
     */
    public Collection getContainerTxParams() { return colContainerTx; }

  
    /**
     * Puts every Op back to IS_EQUAL and empties every value collection. The single column values
     * inherited from the parent bean are left as they are.
     */
    public void resetOps() {
        opBcLabelUsageDefinitionId = FilterBeanOp.IS_EQUAL ;
        colBcLabelUsageDefinitionId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL ;
        colEzBuyerId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL ;
        colEzFacilityId.clear();
        opBcContSpecLabelId = FilterBeanOp.IS_EQUAL ;
        colBcContSpecLabelId.clear();
        opPtBuyerContainerId = FilterBeanOp.IS_EQUAL ;
        colPtBuyerContainerId.clear();
        opContainerCd = FilterBeanOp.IS_EQUAL ;
        colContainerCd.clear();
        opContainerTx = FilterBeanOp.IS_EQUAL ;
        colContainerTx.clear();

    }

    /**
     * Lists only the columns that take part in the filter: those with a value set, or whose Op is
     * IS_NULL or IS_NOT_NULL, since those two Ops need no value. The collected value lists are not
     * printed.
     */
    public String toString() {

        StringBuffer sb = new StringBuffer("BcContSpecLabelView filter:");

        // IS_NULL and IS_NOT_NULL are listed even when the value is null, so the printed value may
        // be "null".
        if (BcLabelUsageDefinitionId != null ||
            opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NULL) ||
            opBcLabelUsageDefinitionId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcLabelUsageDefinitionId=[").append(getBcLabelUsageDefinitionId()).append("]");
            sb.append(";op=[").append(opBcLabelUsageDefinitionId.getOpName()).append("], ");
        }

        if (EzBuyerId != null ||
            opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
            opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[").append(getEzBuyerId()).append("]");
            sb.append(";op=[").append(opEzBuyerId.getOpName()).append("], ");
        }

        if (EzFacilityId != null ||
            opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
            opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[").append(getEzFacilityId()).append("]");
            sb.append(";op=[").append(opEzFacilityId.getOpName()).append("], ");
        }

        if (BcContSpecLabelId != null ||
            opBcContSpecLabelId.equals(FilterBeanOp.IS_NULL) ||
            opBcContSpecLabelId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BcContSpecLabelId=[").append(getBcContSpecLabelId()).append("]");
            sb.append(";op=[").append(opBcContSpecLabelId.getOpName()).append("], ");
        }

        if (PtBuyerContainerId != null ||
            opPtBuyerContainerId.equals(FilterBeanOp.IS_NULL) ||
            opPtBuyerContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerContainerId=[").append(getPtBuyerContainerId()).append("]");
            sb.append(";op=[").append(opPtBuyerContainerId.getOpName()).append("], ");
        }

        if (ContainerCd != null ||
            opContainerCd.equals(FilterBeanOp.IS_NULL) ||
            opContainerCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContainerCd=[").append(getContainerCd()).append("]");
            sb.append(";op=[").append(opContainerCd.getOpName()).append("], ");
        }

        if (ContainerTx != null ||
            opContainerTx.equals(FilterBeanOp.IS_NULL) ||
            opContainerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContainerTx=[").append(getContainerTx()).append("]");
            sb.append(";op=[").append(opContainerTx.getOpName()).append("], ");
        }

        // The trailing period follows the last ", " separator, so a filter with one column set
        // prints something like "...op=[x], ."
        sb.append('.');
        return sb.toString();
    }

    //
    // equals and hashCode are delegated to the parent bean
    //

    public boolean equals(Object obj) {
        // Only the parent bean's state is compared, so two filters that differ only in Ops or
        // value lists count as equal.
        return super.equals( obj );
    }

    public int hashCode() {
        return super.hashCode();
    }
    
}
