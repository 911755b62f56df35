/*
 * Extends the over-fulfillment view bean with per-column filter criteria: each of the six columns
 * has a comparison operator, defaulting to IS_EQUAL, and a list of extra values. Callers set
 * single values on the inherited bean fields, choose operators with the setOp methods and add
 * multi-value parameters with the add methods. A DAO then reads them back through the getOp and
 * Params accessors. resetOps returns every operator and list to its starting state, while the
 * inherited values are left untouched.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/** ScOverFulfillViewFilterBean

 */

public class ScOverFulfillViewFilterBean		extends ScOverFulfillViewBean
{

    /**
     * Operators start as IS_EQUAL, so a column whose value is set but whose operator is never
     * chosen is compared for equality.
     */
    protected FilterBeanOp opRlDemandId			= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId			= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScFulfillmentId			= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlRequirementId			= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFulfillmentQtyNo			= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrigReqQty			= FilterBeanOp.IS_EQUAL;
    /**
     * Value lists are created empty with the bean and kept for its lifetime; resetOps clears them
     * rather than replacing them, so any reference a caller holds still points at the live list.
     */
    protected Collection colRlDemandId		= new ArrayList();
    protected Collection colScShipperLineItemId		= new ArrayList();
    protected Collection colScFulfillmentId		= new ArrayList();
    protected Collection colRlRequirementId		= new ArrayList();
    protected Collection colFulfillmentQtyNo		= new ArrayList();
    protected Collection colOrigReqQty		= new ArrayList();

    /**
     * setOpRlDemandId
     */
    public void setOpRlDemandId( FilterBeanOp op )
	{
		opRlDemandId = op;
	}

    /**
     * getOpRlDemandId
     */
	public FilterBeanOp getOpRlDemandId()
	{
		return opRlDemandId;
	}

    /**
     * addRlDemandId
     */
	public void addRlDemandId( Long in )
	{
		// Adds one value; nulls and duplicates are stored as given, since the list does no
		// checking.
		this.colRlDemandId.add(in);
	}

    /**
     * addRlDemandId
     */
	public void addRlDemandId( Collection in )
	{
		// Copies every element of the given collection; passing null throws NullPointerException
		// from ArrayList.addAll.
		this.colRlDemandId.addAll(in);
	}

    /**
     * getRlDemandIdParams
     */
	public Collection getRlDemandIdParams()
	{
		// Returns the list itself, not a copy, so changes the caller makes to it alter this
		// filter.
		return this.colRlDemandId;
	}


    /**
     * setOpScShipperLineItemId
     */
    public void setOpScShipperLineItemId( FilterBeanOp op )
	{
		opScShipperLineItemId = op;
	}

    /**
     * getOpScShipperLineItemId
     */
	public FilterBeanOp getOpScShipperLineItemId()
	{
		return opScShipperLineItemId;
	}

    /**
     * addScShipperLineItemId
     */
	public void addScShipperLineItemId( Long in )
	{
		this.colScShipperLineItemId.add(in);
	}

    /**
     * addScShipperLineItemId
     */
	public void addScShipperLineItemId( Collection in )
	{
		this.colScShipperLineItemId.addAll(in);
	}

    /**
     * getScShipperLineItemIdParams
     */
	public Collection getScShipperLineItemIdParams()
	{
		return this.colScShipperLineItemId;
	}


    /**
     * setOpScFulfillmentId
     */
    public void setOpScFulfillmentId( FilterBeanOp op )
	{
		opScFulfillmentId = op;
	}

    /**
     * getOpScFulfillmentId
     */
	public FilterBeanOp getOpScFulfillmentId()
	{
		return opScFulfillmentId;
	}

    /**
     * addScFulfillmentId
     */
	public void addScFulfillmentId( Long in )
	{
		this.colScFulfillmentId.add(in);
	}

    /**
     * addScFulfillmentId
     */
	public void addScFulfillmentId( Collection in )
	{
		this.colScFulfillmentId.addAll(in);
	}

    /**
     * getScFulfillmentIdParams
     */
	public Collection getScFulfillmentIdParams()
	{
		return this.colScFulfillmentId;
	}


    /**
     * setOpRlRequirementId
     */
    public void setOpRlRequirementId( FilterBeanOp op )
	{
		opRlRequirementId = op;
	}

    /**
     * getOpRlRequirementId
     */
	public FilterBeanOp getOpRlRequirementId()
	{
		return opRlRequirementId;
	}

    /**
     * addRlRequirementId
     */
	public void addRlRequirementId( Long in )
	{
		this.colRlRequirementId.add(in);
	}

    /**
     * addRlRequirementId
     */
	public void addRlRequirementId( Collection in )
	{
		this.colRlRequirementId.addAll(in);
	}

    /**
     * getRlRequirementIdParams
     */
	public Collection getRlRequirementIdParams()
	{
		return this.colRlRequirementId;
	}


    /**
     * setOpFulfillmentQtyNo
     */
    public void setOpFulfillmentQtyNo( FilterBeanOp op )
	{
		opFulfillmentQtyNo = op;
	}

    /**
     * getOpFulfillmentQtyNo
     */
	public FilterBeanOp getOpFulfillmentQtyNo()
	{
		return opFulfillmentQtyNo;
	}

    /**
     * addFulfillmentQtyNo
     */
	public void addFulfillmentQtyNo( Long in )
	{
		this.colFulfillmentQtyNo.add(in);
	}

    /**
     * addFulfillmentQtyNo
     */
	public void addFulfillmentQtyNo( Collection in )
	{
		this.colFulfillmentQtyNo.addAll(in);
	}

    /**
     * getFulfillmentQtyNoParams
     */
	public Collection getFulfillmentQtyNoParams()
	{
		return this.colFulfillmentQtyNo;
	}


    /**
     * setOpOrigReqQty
     */
    public void setOpOrigReqQty( FilterBeanOp op )
	{
		opOrigReqQty = op;
	}

    /**
     * getOpOrigReqQty
     */
	public FilterBeanOp getOpOrigReqQty()
	{
		return opOrigReqQty;
	}

    /**
     * addOrigReqQty
     */
	public void addOrigReqQty( Double in )
	{
		// Quantity values here are Double, unlike the Long values taken by the other single-value
		// adders.
		this.colOrigReqQty.add(in);
	}

    /**
     * addOrigReqQty
     */
	public void addOrigReqQty( Collection in )
	{
		this.colOrigReqQty.addAll(in);
	}

    /**
     * getOrigReqQtyParams
     */
	public Collection getOrigReqQtyParams()
	{
		return this.colOrigReqQty;
	}


    /**
     * resetOps
     */
	public void resetOps()
	{
		 // Only the operators and value lists are reset; the inherited column values keep whatever
		 // was set on the bean.
		 opRlDemandId			= FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		 opScShipperLineItemId			= FilterBeanOp.IS_EQUAL;
		colScShipperLineItemId.clear();
		 opScFulfillmentId			= FilterBeanOp.IS_EQUAL;
		colScFulfillmentId.clear();
		 opRlRequirementId			= FilterBeanOp.IS_EQUAL;
		colRlRequirementId.clear();
		 opFulfillmentQtyNo			= FilterBeanOp.IS_EQUAL;
		colFulfillmentQtyNo.clear();
		 opOrigReqQty			= FilterBeanOp.IS_EQUAL;
		colOrigReqQty.clear();
	}
	
    public String toString()
	{
    	// A column is listed when its inherited value is set or its operator is IS_NULL or
    	// IS_NOT_NULL, since those operators need no value; for example a null RlDemandId with op
    	// IS_NULL still appends RlDemandId=[null] and that operator's name. The value lists never
    	// appear.
    	StringBuffer sb = new StringBuffer("ScOverFulfillView filter:");

    	if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
    	{
    		sb.append("RlDemandId=[");
    		sb.append(getRlDemandId());
    		sb.append("];op=[");
    		sb.append(opRlDemandId.getOpName());
    		sb.append("], ");
    	}
    	if (ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL))
    	{
    		sb.append("ScShipperLineItemId=[");
    		sb.append(getScShipperLineItemId());
    		sb.append("];op=[");
    		sb.append(opScShipperLineItemId.getOpName());
    		sb.append("], ");
    	}
    	if (ScFulfillmentId != null || opScFulfillmentId.equals(FilterBeanOp.IS_NULL) || opScFulfillmentId.equals(FilterBeanOp.IS_NOT_NULL))
    	{
    		sb.append("ScFulfillmentId=[");
    		sb.append(getScFulfillmentId());
    		sb.append("];op=[");
    		sb.append(opScFulfillmentId.getOpName());
    		sb.append("], ");
    	}
    	if (RlRequirementId != null || opRlRequirementId.equals(FilterBeanOp.IS_NULL) || opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL))
    	{
    		sb.append("RlRequirementId=[");
    		sb.append(getRlRequirementId());
    		sb.append("];op=[");
    		sb.append(opRlRequirementId.getOpName());
    		sb.append("], ");
    	}
    	if (FulfillmentQtyNo != null || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NULL) || opFulfillmentQtyNo.equals(FilterBeanOp.IS_NOT_NULL))
    	{
    		sb.append("FulfillmentQtyNo=[");
    		sb.append(getFulfillmentQtyNo());
    		sb.append("];op=[");
    		sb.append(opFulfillmentQtyNo.getOpName());
    		sb.append("], ");
    	}
    	if (OrigReqQty != null || opOrigReqQty.equals(FilterBeanOp.IS_NULL) || opOrigReqQty.equals(FilterBeanOp.IS_NOT_NULL))
    	{
    		sb.append("OrigReqQty=[");
    		sb.append(getOrigReqQty());
    		sb.append("];op=[");
    		sb.append(opOrigReqQty.getOpName());
    		sb.append("], ");
    	}
    	// The closing period is always appended, so a filter with nothing set prints as
    	// "ScOverFulfillView filter:.".
    	sb.append('.');
    	return sb.toString();
	}

	/** equals
	 */
	public boolean equals( Object obj )
	{
		// Equality is decided by the inherited bean alone, so two filters that differ only in
		// operators or value lists compare equal.
		return (super.equals(obj));
	}

    public int hashCode()
	{
		// Delegates to the superclass to stay consistent with equals.
		return super.hashCode();
	}

}
