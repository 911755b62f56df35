package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <br><b>Description:</b>
 * Filter class for PgPartDetail.
 */
public class PgPartDetailViewFilterBean
extends
PgPartDetailViewBean
{
		/**
		 * Every operator starts as IS_EQUAL; resetOps puts it back to that value.
		 */
		protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

		protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

		protected FilterBeanOp opPgDetailId = FilterBeanOp.IS_EQUAL;

		protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;

		/**
		 * These collections hold extra values besides the single inherited field. Both are passed
		 * to the where clause under the same operator.
		 */
		protected Collection colPtBuyerPartMstrId = new ArrayList();
		protected Collection colBuyerPartNoTx = new ArrayList();
		protected Collection colPgDetailId = new ArrayList();
		protected Collection colPgHeaderId = new ArrayList();
		
		/* ----------------------- PtBuyerPartMstrId --------------------- */

	/**
		Sets the operator for PtBuyerPartMstrId.
		
		@param op (=,!=,>,>=,etc...)
	*/
	public void setOpPtBuyerPartMstrId(FilterBeanOp op)
	{
		opPtBuyerPartMstrId = op;
	}
	
   /**
    ** Fetches the PtBuyerPartMstrId filter operator.
    */
	public FilterBeanOp getOpPtBuyerPartMstrId()
	{
		return opPtBuyerPartMstrId;
	}

	/**
	 * Adds a PtBuyerPartMstrId value to the filter params.
	 *
	 * @param in 	Long value of PtBuyerPartMstrId filter field.
	 */
    public void addPtBuyerPartMstrId(Long in)
    {
		colPtBuyerPartMstrId.add(in);
    }

	public void addPtBuyerPartMstrId(Collection in)
    {
    	// Adds all elements as they are, duplicates and nulls included, with no check.
    	colPtBuyerPartMstrId.addAll(in);
   	}
   	
	/**
	 * Fetches the value of PtBuyerPartMstrId filter field.
	 *
	 * @return Collection of Long values.
	 */
   public Collection getPtBuyerPartMstrIdParams()
   {
   	return colPtBuyerPartMstrId;
   }

	/* ----------------------- BuyerPartNoTx --------------------- */

	/**
		Sets the operator for BuyerPartNoTx.
		
		@param op (=,!=,>,>=,etc...)
	*/
	public void setOpBuyerPartNoTx(FilterBeanOp op)
	{
		opBuyerPartNoTx = op;
	}
	
   /**
    ** Fetches the BuyerPartNoTx filter operator.
    */
	public FilterBeanOp getOpBuyerPartNoTx()
	{
		return opBuyerPartNoTx;
	}

	/**
	 * Adds a BuyerPartNoTx value to the filter params.
	 *
	 * @param in 	String value of BuyerPartNoTx filter field.
	 */
    public void addBuyerPartNoTx(String in)
    {
		colBuyerPartNoTx.add(in);
    }

	public void addBuyerPartNoTx(Collection in)
    {
    	colBuyerPartNoTx.addAll(in);
   	}
   	
	/**
	 * Fetches the value of BuyerPartNoTx filter field.
	 *
	 * @return Collection of String values.
	 */
   public Collection getBuyerPartNoTxParams()
   {
   	return colBuyerPartNoTx;
   }

	/* ----------------------- PgDetailId --------------------- */

	/**
		Sets the operator for PgDetailId.
		
		@param op (=,!=,>,>=,etc...)
	*/
	public void setOpPgDetailId(FilterBeanOp op)
	{
		opPgDetailId = op;
	}
	
   /**
    ** Fetches the PgDetailId filter operator.
    */
	public FilterBeanOp getOpPgDetailId()
	{
		return opPgDetailId;
	}

	/**
	 * Adds a PgDetailId value to the filter params.
	 *
	 * @param in 	Long value of PgDetailId filter field.
	 */
    public void addPgDetailId(Long in)
    {
		colPgDetailId.add(in);
    }

	public void addPgDetailId(Collection in)
    {
    	colPgDetailId.addAll(in);
   	}
   	
	/**
	 * Fetches the value of PgDetailId filter field.
	 *
	 * @return Collection of Long values.
	 */
   public Collection getPgDetailIdParams()
   {
   	return colPgDetailId;
   }

	/* ----------------------- PgHeaderId --------------------- */

	/**
		Sets the operator for PgHeaderId.
		
		@param op (=,!=,>,>=,etc...)
	*/
	public void setOpPgHeaderId(FilterBeanOp op)
	{
		opPgHeaderId = op;
	}
	
   /**
    ** Fetches the PgHeaderId filter operator.
    */
	public FilterBeanOp getOpPgHeaderId()
	{
		return opPgHeaderId;
	}

	/**
	 * Adds a PgHeaderId value to the filter params.
	 *
	 * @param in 	Long value of PgHeaderId filter field.
	 */
    public void addPgHeaderId(Long in)
    {
		colPgHeaderId.add(in);
    }

	public void addPgHeaderId(Collection in)
    {
    	colPgHeaderId.addAll(in);
   	}
   	
	/**
	 * Fetches the value of PgHeaderId filter field.
	 *
	 * @return Collection of Long values.
	 */
   public Collection getPgHeaderIdParams()
   {
   	return colPgHeaderId;
   }

	/** Resets all operators to the default equal, and clears all params for this bean. */
	public void resetOps()
	{
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();

		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();

		opPgDetailId = FilterBeanOp.IS_EQUAL;
		colPgDetailId.clear();

		opPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgHeaderId.clear();
		
	}

	/** Returns a string representation of the fields in this class. */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("PgPartDetailView filter:");

		// A field is shown when it has a value or its operator needs no value (IS_NULL or
		// IS_NOT_NULL). Collection params are never shown.
		if (PtBuyerPartMstrId != null ||
		     opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
		     opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (BuyerPartNoTx != null ||
		     opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) ||
		     opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if (PgDetailId != null ||
		     opPgDetailId.equals(FilterBeanOp.IS_NULL) ||
		     opPgDetailId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PgDetailId=[");
			sb.append(getPgDetailId());
			sb.append("];op=[");
			sb.append(opPgDetailId.getOpName());
			sb.append("], ");
		}
		if (PgHeaderId != null ||
		     opPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
		     opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PgHeaderId=[");
			sb.append(getPgHeaderId());
			sb.append("];op=[");
			sb.append(opPgHeaderId.getOpName());
			sb.append("], ");
		}

		sb.append('.');
      return sb.toString();
	}
	
	/**
	 * Delegates to the bean, so operators and collection params play no part in equality or
	 * hashing.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public int hashCode()
	{
		return super.hashCode();
	}
	
}
