package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for the PPO header security view, with one operator and one parameter collection per
 * column. Each operator starts as IS_EQUAL and each collection starts empty.
 */
public class PpoHeaderSecurityViewFilterBean extends PpoHeaderSecurityViewBean
{

    protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * Parameter collections are created once and never replaced; resetOps clears them in place, so
     * references handed out by the get...Params methods stay live.
     */
    protected Collection colPpoHeaderId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();

    /**
     * set the filter op for PpoHeaderId
     * @param op the filter op to use
     */
    public void setOpPpoHeaderId( FilterBeanOp op )
    {
        opPpoHeaderId = op;
    }
    /**
     * get the filter op for PpoHeaderId
     * @return the filter op for PpoHeaderId
     */
    public FilterBeanOp getOpPpoHeaderId()
    {
        return( opPpoHeaderId );
    }
	/**
	 * add a PpoHeaderId Type 'Long' parameter for the filter operation
     * (use getOpPpoHeaderId() to see which operation will be used)
     * @param in the object to add
     */
	public void addPpoHeaderId( Long in )
	{
		colPpoHeaderId.add( in );
	}

    /**
	 * add PpoHeaderId parameters for the filter operation
     * (use getOpPpoHeaderId() to see which operation will be used)
     * @param in the collection of instances of 'Long' to add
     */
	public void addPpoHeaderId( Collection in )
	{
		colPpoHeaderId.addAll( in );
	}

    /**
     * get the current collection of PpoHeaderId filter parameters
     * @return the collection of PpoHeaderId filter parameters
     */
    public Collection getPpoHeaderIdParams()
    {
        return( colPpoHeaderId );
    }

    /**
     * set the filter op for EzShipToId
     * @param op the filter op to use
     */
    public void setOpEzShipToId( FilterBeanOp op )
    {
        opEzShipToId = op;
    }
    /**
     * get the filter op for EzShipToId
     * @return the filter op for EzShipToId
     */
    public FilterBeanOp getOpEzShipToId()
    {
        return( opEzShipToId );
    }
	/**
	 * add a EzShipToId Type 'Long' parameter for the filter operation
     * (use getOpEzShipToId() to see which operation will be used)
     * @param in the object to add
     */
	public void addEzShipToId( Long in )
	{
		colEzShipToId.add( in );
	}

    /**
	 * add EzShipToId parameters for the filter operation
     * (use getOpEzShipToId() to see which operation will be used)
     * @param in the collection of instances of 'Long' to add
     */
	public void addEzShipToId( Collection in )
	{
		colEzShipToId.addAll( in );
	}

    /**
     * get the current collection of EzShipToId filter parameters
     * @return the collection of EzShipToId filter parameters
     */
    public Collection getEzShipToIdParams()
    {
        return( colEzShipToId );
    }

    /**
     * set the filter op for EzFacilityId
     * @param op the filter op to use
     */
    public void setOpEzFacilityId( FilterBeanOp op )
    {
        opEzFacilityId = op;
    }
    /**
     * get the filter op for EzFacilityId
     * @return the filter op for EzFacilityId
     */
    public FilterBeanOp getOpEzFacilityId()
    {
        return( opEzFacilityId );
    }
	/**
	 * add a EzFacilityId Type 'Long' parameter for the filter operation
     * (use getOpEzFacilityId() to see which operation will be used)
     * @param in the object to add
     */
	public void addEzFacilityId( Long in )
	{
		colEzFacilityId.add( in );
	}

    /**
	 * add EzFacilityId parameters for the filter operation
     * (use getOpEzFacilityId() to see which operation will be used)
     * @param in the collection of instances of 'Long' to add
     */
	public void addEzFacilityId( Collection in )
	{
		colEzFacilityId.addAll( in );
	}

    /**
     * get the current collection of EzFacilityId filter parameters
     * @return the collection of EzFacilityId filter parameters
     */
    public Collection getEzFacilityIdParams()
    {
        return( colEzFacilityId );
    }

    /**
     * set the filter op for EzBuyerSupplierId
     * @param op the filter op to use
     */
    public void setOpEzBuyerSupplierId( FilterBeanOp op )
    {
        opEzBuyerSupplierId = op;
    }
    /**
     * get the filter op for EzBuyerSupplierId
     * @return the filter op for EzBuyerSupplierId
     */
    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return( opEzBuyerSupplierId );
    }
	/**
	 * add a EzBuyerSupplierId Type 'Long' parameter for the filter operation
     * (use getOpEzBuyerSupplierId() to see which operation will be used)
     * @param in the object to add
     */
	public void addEzBuyerSupplierId( Long in )
	{
		colEzBuyerSupplierId.add( in );
	}

    /**
	 * add EzBuyerSupplierId parameters for the filter operation
     * (use getOpEzBuyerSupplierId() to see which operation will be used)
     * @param in the collection of instances of 'Long' to add
     */
	public void addEzBuyerSupplierId( Collection in )
	{
		colEzBuyerSupplierId.addAll( in );
	}

    /**
     * get the current collection of EzBuyerSupplierId filter parameters
     * @return the collection of EzBuyerSupplierId filter parameters
     */
    public Collection getEzBuyerSupplierIdParams()
    {
        return( colEzBuyerSupplierId );
    }

    /**
     * set the filter op for EzFacilitySupplierId
     * @param op the filter op to use
     */
    public void setOpEzFacilitySupplierId( FilterBeanOp op )
    {
        opEzFacilitySupplierId = op;
    }
    /**
     * get the filter op for EzFacilitySupplierId
     * @return the filter op for EzFacilitySupplierId
     */
    public FilterBeanOp getOpEzFacilitySupplierId()
    {
        return( opEzFacilitySupplierId );
    }
	/**
	 * add a EzFacilitySupplierId Type 'Long' parameter for the filter operation
     * (use getOpEzFacilitySupplierId() to see which operation will be used)
     * @param in the object to add
     */
	public void addEzFacilitySupplierId( Long in )
	{
		colEzFacilitySupplierId.add( in );
	}

    /**
	 * add EzFacilitySupplierId parameters for the filter operation
     * (use getOpEzFacilitySupplierId() to see which operation will be used)
     * @param in the collection of instances of 'Long' to add
     */
	public void addEzFacilitySupplierId( Collection in )
	{
		colEzFacilitySupplierId.addAll( in );
	}

    /**
     * get the current collection of EzFacilitySupplierId filter parameters
     * @return the collection of EzFacilitySupplierId filter parameters
     */
    public Collection getEzFacilitySupplierIdParams()
    {
        return( colEzFacilitySupplierId );
    }

    /**
     * set the filter op for EzBuyerId
     * @param op the filter op to use
     */
    public void setOpEzBuyerId( FilterBeanOp op )
    {
        opEzBuyerId = op;
    }
    /**
     * get the filter op for EzBuyerId
     * @return the filter op for EzBuyerId
     */
    public FilterBeanOp getOpEzBuyerId()
    {
        return( opEzBuyerId );
    }
	/**
	 * add a EzBuyerId Type 'Long' parameter for the filter operation
     * (use getOpEzBuyerId() to see which operation will be used)
     * @param in the object to add
     */
	public void addEzBuyerId( Long in )
	{
		colEzBuyerId.add( in );
	}

    /**
	 * add EzBuyerId parameters for the filter operation
     * (use getOpEzBuyerId() to see which operation will be used)
     * @param in the collection of instances of 'Long' to add
     */
	public void addEzBuyerId( Collection in )
	{
		colEzBuyerId.addAll( in );
	}

    /**
     * get the current collection of EzBuyerId filter parameters
     * @return the collection of EzBuyerId filter parameters
     */
    public Collection getEzBuyerIdParams()
    {
        return( colEzBuyerId );
    }

    /**
     * set the filter op for EzSupplierId
     * @param op the filter op to use
     */
    public void setOpEzSupplierId( FilterBeanOp op )
    {
        opEzSupplierId = op;
    }
    /**
     * get the filter op for EzSupplierId
     * @return the filter op for EzSupplierId
     */
    public FilterBeanOp getOpEzSupplierId()
    {
        return( opEzSupplierId );
    }
	/**
	 * add a EzSupplierId Type 'Long' parameter for the filter operation
     * (use getOpEzSupplierId() to see which operation will be used)
     * @param in the object to add
     */
	public void addEzSupplierId( Long in )
	{
		colEzSupplierId.add( in );
	}

    /**
	 * add EzSupplierId parameters for the filter operation
     * (use getOpEzSupplierId() to see which operation will be used)
     * @param in the collection of instances of 'Long' to add
     */
	public void addEzSupplierId( Collection in )
	{
		colEzSupplierId.addAll( in );
	}

    /**
     * get the current collection of EzSupplierId filter parameters
     * @return the collection of EzSupplierId filter parameters
     */
    public Collection getEzSupplierIdParams()
    {
        return( colEzSupplierId );
    }

    /**
     * resets the filter ops to their default
     */
    public void resetOps()
    {
        opPpoHeaderId = FilterBeanOp.IS_EQUAL;
        colPpoHeaderId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
    }

    /**
     * Returns a String describing the current filter condition
     * @return a String describing the current filter condition
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer( "PpoHeaderSecurityView filter:" );

        // IS_NULL and IS_NOT_NULL need no value, so the column is listed even when its value is
        // null and prints as "null".
        if( ( PpoHeaderId != null ) || opPpoHeaderId.equals( FilterBeanOp.IS_NULL ) || opPpoHeaderId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
    		sb.append( "PpoHeaderId=[" );
    		sb.append( getPpoHeaderId());
            sb.append( "];op=[" );
            sb.append( opPpoHeaderId.getOpName() );
    		sb.append( "], " );
        }

        if( ( EzShipToId != null ) || opEzShipToId.equals( FilterBeanOp.IS_NULL ) || opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
    		sb.append( "EzShipToId=[" );
    		sb.append( getEzShipToId());
            sb.append( "];op=[" );
            sb.append( opEzShipToId.getOpName() );
    		sb.append( "], " );
        }

        if( ( EzFacilityId != null ) || opEzFacilityId.equals( FilterBeanOp.IS_NULL ) || opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
    		sb.append( "EzFacilityId=[" );
    		sb.append( getEzFacilityId());
            sb.append( "];op=[" );
            sb.append( opEzFacilityId.getOpName() );
    		sb.append( "], " );
        }

        if( ( EzBuyerSupplierId != null ) || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NULL ) || opEzBuyerSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
    		sb.append( "EzBuyerSupplierId=[" );
    		sb.append( getEzBuyerSupplierId());
            sb.append( "];op=[" );
            sb.append( opEzBuyerSupplierId.getOpName() );
    		sb.append( "], " );
        }

        if( ( EzFacilitySupplierId != null ) || opEzFacilitySupplierId.equals( FilterBeanOp.IS_NULL ) || opEzFacilitySupplierId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
    		sb.append( "EzFacilitySupplierId=[" );
    		sb.append( getEzFacilitySupplierId());
            sb.append( "];op=[" );
            sb.append( opEzFacilitySupplierId.getOpName() );
    		sb.append( "], " );
        }

        if( ( EzBuyerId != null ) || opEzBuyerId.equals( FilterBeanOp.IS_NULL ) || opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
    		sb.append( "EzBuyerId=[" );
    		sb.append( getEzBuyerId());
            sb.append( "];op=[" );
            sb.append( opEzBuyerId.getOpName() );
    		sb.append( "], " );
        }

        if( ( EzSupplierId != null ) || opEzSupplierId.equals( FilterBeanOp.IS_NULL ) || opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) )
        {
    		sb.append( "EzSupplierId=[" );
    		sb.append( getEzSupplierId());
            sb.append( "];op=[" );
            sb.append( opEzSupplierId.getOpName() );
    		sb.append( "], " );
        }

		// Ends the text with a period, which follows the trailing ", " of the last listed column.
		sb.append( '.' );
        return( sb.toString() );
	}

    /**
     * Equality and hash come from the bean alone, so two filters with different operators or
     * parameter collections can still compare equal.
     */
    public boolean equals( Object obj )
    {
        return( super.equals( obj ) );
    }
    public int hashCode()
    {
        return( super.hashCode() );
    }

}
