package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Used to filter results from HlTableTermDao within a data store.
 * Opposed to HlTableTermBean, This object has equivilents for each persistent field;ie, fields which are
 * of the same name as fields within HlTableTermBean, but are of Collection type.  These fields are
 * not persistent within the data store.  FilterBeanOp objecs are also supplied on a field basis,
 * ie, there will be one for each Filter Collection member.
 * <p>
 * The purpose of this object is to filter on any number, combination, or ranges of values from
 * the data store.
 *
 */
public class HlTableTermFilterBean extends HlTableTermBean 
{

	// filter operations for each field (defaults)
	protected FilterBeanOp opHlTableTermId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every field defaults to an equality test until a caller sets another operation.
	 */
	protected FilterBeanOp opHlTableId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlTermId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;

	// filter field parameter collections.
	protected Collection colHlTableTermId = new ArrayList();
	/**
	 * A field with an empty collection adds no parameters; values can be added one at a time or as
	 * a whole collection.
	 */
	protected Collection colHlTableId = new ArrayList();
	protected Collection colHlTermId = new ArrayList();
	protected Collection colOrderNo = new ArrayList();


	public HlTableTermFilterBean()
    {
      super();
    }

	public void setOpHlTableTermId( FilterBeanOp op ){opHlTableTermId = op;}
	public FilterBeanOp getOpHlTableTermId(){return opHlTableTermId;}
	/**
	 * The long is boxed so that the collection only ever holds Long objects.
	 */
	public void addHlTableTermId( long in ){colHlTableTermId.add( new Long(in) );}
	public void addHlTableTermId( Long in ){colHlTableTermId.add( in );}
	public void addHlTableTermId( Collection in ){colHlTableTermId.addAll( in );}
  	/**
  	 * The live collection is returned, so changes made by the caller affect this filter.
  	 */
  	public Collection getHlTableTermIdParams(){return colHlTableTermId;}

	public void setOpHlTableId( FilterBeanOp op ){opHlTableId = op;}
	public FilterBeanOp getOpHlTableId(){return opHlTableId;}
	public void addHlTableId( Long in ){colHlTableId.add( in );}
	public void addHlTableId( Collection in ){colHlTableId.addAll( in );}
  	public Collection getHlTableIdParams(){return colHlTableId;}

	public void setOpHlTermId( FilterBeanOp op ){opHlTermId = op;}
	public FilterBeanOp getOpHlTermId(){return opHlTermId;}
	public void addHlTermId( Long in ){colHlTermId.add( in );}
	public void addHlTermId( Collection in ){colHlTermId.addAll( in );}
  	public Collection getHlTermIdParams(){return colHlTermId;}

	public void setOpOrderNo( FilterBeanOp op ){opOrderNo = op;}
	public FilterBeanOp getOpOrderNo(){return opOrderNo;}
	public void addOrderNo( Long in ){colOrderNo.add( in );}
	public void addOrderNo( Collection in ){colOrderNo.addAll( in );}
  	public Collection getOrderNoParams(){return colOrderNo;}
	

	/**
	 * Sets every operation back to IS_EQUAL and empties every parameter collection. Values
	 * inherited from the bean are not cleared.
	 */
	public void resetOps()
	{
		opHlTableTermId = FilterBeanOp.IS_EQUAL;
		colHlTableTermId.clear();

		opHlTableId = FilterBeanOp.IS_EQUAL;
		colHlTableId.clear();

		opHlTermId = FilterBeanOp.IS_EQUAL;
		colHlTermId.clear();

		opOrderNo = FilterBeanOp.IS_EQUAL;
		colOrderNo.clear();
	}

public String toString()
	{
		final StringBuffer sb = new StringBuffer( "HlTableTerm filter:"  );

		// A field is printed when it holds a value (-1 means unset for the key, null for the other
		// fields) or when its operation is a null test, which needs no value.
		if(HlTableTermId != -1 ||
		   opHlTableTermId.equals(FilterBeanOp.IS_NULL) ||
		   opHlTableTermId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
	  		sb.append( "HlTableTermId=[" );
	  		sb.append( getHlTableTermId() );
	  		sb.append( "];op=[" );
	  		sb.append( opHlTableTermId.getOpName() );
	  		sb.append( "], " );
	  	}
		if(HlTableId != null ||
		   opHlTableId.equals(FilterBeanOp.IS_NULL) ||
		   opHlTableId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
	  		sb.append( "HlTableId=[" );
	  		sb.append( getHlTableId() );
	  		sb.append( "];op=[" );
	  		sb.append( opHlTableId.getOpName() );
	  		sb.append( "], " );
	  	}
		if(HlTermId != null ||
		   opHlTermId.equals(FilterBeanOp.IS_NULL) ||
		   opHlTermId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
	  		sb.append( "HlTermId=[" );
	  		sb.append( getHlTermId() );
	  		sb.append( "];op=[" );
	  		sb.append( opHlTermId.getOpName() );
	  		sb.append( "], " );
	  	}
		if(OrderNo != null ||
		   opOrderNo.equals(FilterBeanOp.IS_NULL) ||
		   opOrderNo.equals(FilterBeanOp.IS_NOT_NULL) )
		{
	  		sb.append( "OrderNo=[" );
	  		sb.append( getOrderNo() );
	  		sb.append( "];op=[" );
	  		sb.append( opOrderNo.getOpName() );
	  		sb.append( "], " );
	  	}
	  	
  		sb.append( '.' );
  		return sb.toString();
  	}
  	
  	/**
  	 * Equality and hashing come only from the bean, so two filters with different operations or
  	 * parameters can still be equal.
  	 */
  	public boolean equals(Object obj) 
	{
		return super.equals(obj);
	}
	
	public int hashCode(){return super.hashCode();}	

  	
}
