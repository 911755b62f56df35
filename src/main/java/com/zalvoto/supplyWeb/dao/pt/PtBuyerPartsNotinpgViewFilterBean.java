/*
 * Holds search criteria for the rows. The inherited bean fields hold one value per column, and
 * this class adds, for each of the four columns, an operator and a collection of further values.
 * The DAO's where-building and binding methods read each column's value, collection and operator,
 * and that one operator serves both the value and the collection. resetOps puts every operator
 * back to IS_EQUAL and empties the collections, but leaves the inherited single values as they
 * are, so values set through the inherited setters carry over to the next search.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PtBuyerPartsNotinpgViewFilterBean extends PtBuyerPartsNotinpgViewBean
{

	/**
	 * Each operator applies to its column's single value and to its collection alike.
	 */
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

	/**
	 * Extra values per column; the Params getters hand out these same lists, so a caller's changes
	 * to them reach the filter.
	 */
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();



	public void setOpPtBuyerPartMstrId(FilterBeanOp op) 
	{
		opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId() 
	{
		return opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId( Long in )
	{
		colPtBuyerPartMstrId.add(in);
	}
	/**
	 * addAll copies the given elements in; a null collection throws NullPointerException.
	 */
	public void addPtBuyerPartMstrId( Collection in )
	{
		colPtBuyerPartMstrId.addAll(in);
	}
	public Collection getPtBuyerPartMstrIdParams() 
	{
		return colPtBuyerPartMstrId;
	}

	public void setOpBuyerPartNoTx(FilterBeanOp op) 
	{
		opBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBuyerPartNoTx() 
	{
		return opBuyerPartNoTx;
	}

	public void addBuyerPartNoTx( String in )
	{
		colBuyerPartNoTx.add(in);
	}
	public void addBuyerPartNoTx( Collection in )
	{
		colBuyerPartNoTx.addAll(in);
	}
	public Collection getBuyerPartNoTxParams() 
	{
		return colBuyerPartNoTx;
	}

	public void setOpEzUserContactId(FilterBeanOp op) 
	{
		opEzUserContactId = op;
	}

	public FilterBeanOp getOpEzUserContactId() 
	{
		return opEzUserContactId;
	}

	public void addEzUserContactId( Long in )
	{
		colEzUserContactId.add(in);
	}
	public void addEzUserContactId( Collection in )
	{
		colEzUserContactId.addAll(in);
	}
	public Collection getEzUserContactIdParams() 
	{
		return colEzUserContactId;
	}

	public void setOpEzBuyerId(FilterBeanOp op) 
	{
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() 
	{
		return opEzBuyerId;
	}

	public void addEzBuyerId( Long in )
	{
		colEzBuyerId.add(in);
	}
	public void addEzBuyerId( Collection in )
	{
		colEzBuyerId.addAll(in);
	}
	public Collection getEzBuyerIdParams() 
	{
		return colEzBuyerId;
	}



	/**
	* Set the operators and parameters back to the defaults for this fiter bean.
	* This method allows the fiter bean to be reused for consecutive calls by
	* resetting the values to the default values.
	*
	* The default op for every field is FilterBeanOp.IS_EQUAL.
	*/
	public void resetOps() 
	{

		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

	}

	/**
	 * A column is listed when its single value is set, or when its operator is IS_NULL or
	 * IS_NOT_NULL, which need no value; collection values are not shown. Each entry ends with ", "
	 * and the whole text ends with ".".
	 */
	public String toString() 
	{

		StringBuffer sb = new StringBuffer( "PtBuyerPartsNotinpgView filter:" );

		if( (PtBuyerPartMstrId != null) 
			|| opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NULL )
			|| opPtBuyerPartMstrId.equals( FilterBeanOp.IS_NOT_NULL )
			) {
			sb.append( "PtBuyerPartMstrId=[" );
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append( "], " );
		}
		if( (BuyerPartNoTx != null) 
			|| opBuyerPartNoTx.equals( FilterBeanOp.IS_NULL )
			|| opBuyerPartNoTx.equals( FilterBeanOp.IS_NOT_NULL )
			) {
			sb.append( "BuyerPartNoTx=[" );
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append( "], " );
		}
		if( (EzUserContactId != null) 
			|| opEzUserContactId.equals( FilterBeanOp.IS_NULL )
			|| opEzUserContactId.equals( FilterBeanOp.IS_NOT_NULL )
			) {
			sb.append( "EzUserContactId=[" );
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append( "], " );
		}
		if( (EzBuyerId != null) 
			|| opEzBuyerId.equals( FilterBeanOp.IS_NULL )
			|| opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL )
			) {
			sb.append( "EzBuyerId=[" );
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append( "], " );
		}

       	sb.append( '.' );
        return sb.toString();
    }

	/**
	 * Operators and collections play no part in equality or in hashCode, which both come from the
	 * superclass alone.
	 */
	public boolean equals(Object obj)
	{
		return super.equals( obj );
	}

	public int hashCode() 
	{
		return super.hashCode();
	}

}
