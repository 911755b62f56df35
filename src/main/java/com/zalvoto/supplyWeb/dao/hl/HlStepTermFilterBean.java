package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The filter extends the bean. Inherited fields hold the single comparison value, the op fields
 * choose the operator, and the collections hold values for an IN list.
 */
public class HlStepTermFilterBean extends HlStepTermBean
{
	/**
	 * Every operator starts as IS_EQUAL, and resetOps puts it back to IS_EQUAL.
	 */
	protected FilterBeanOp opHlStepTermId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opHlStepId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opHlTermId = FilterBeanOp.IS_EQUAL; 

	/**
	 * Each IN-list collection starts empty and is owned by this filter.
	 */
	protected Collection colHlStepTermId = new ArrayList(); 
	protected Collection colHlStepId = new ArrayList(); 
	protected Collection colHlTermId = new ArrayList(); 

	public HlStepTermFilterBean()
	{
		super();
	}

	/**
	 * Set the comparison operator to use for the HlStepTermId attribute.
	 * @param op operator to use in querying the database.
	 */
	public void setOpHlStepTermId(FilterBeanOp op)
	{
		this.opHlStepTermId = op;
	}

	/**
	 * Returns the comparison operator to use for querying the database on this key.
	 */
	public FilterBeanOp getOpHlStepTermId( )
	{
		return opHlStepTermId;
	}

	/**
	 * Add's an argument for queries on the HlStepTermId attribute. 
	 * These multiple arguments are used in the WHERE HlStepTermId IN ( )' clause.
	 * For example: "SELECT... FROM .....WHERE HlStepTermId IN ('val', 'val2',...)
	 */
	public void addHlStepTermId(long  in)
	{
		// The primitive is boxed so the collection holds Long values, like the Long overload does.
		colHlStepTermId.add(new Long(in));
	}

	/**
	 * Add's an argument for queries on the HlStepTermId attribute. 
	 * These multiple arguments are used in the WHERE HlStepTermId IN ( )' clause.
	 * For example: "SELECT... FROM .....WHERE HlStepTermId IN ('val', 'val2',...)
	 */
	public void addHlStepTermId(Long  in)
	{
		colHlStepTermId.add(in);
	}

	/**
	 * Add a collection of arguments for queries on the HlStepTermId attribute. 	*.
	 * For example: "... WHERE HlStepTermId IN ('val3', 'val4',...)
	 */
	public void addHlStepTermId(Collection  in)
	{
		// Elements are copied in, not the collection itself. Later changes to the argument do not
		// reach this filter.
		colHlStepTermId.addAll(in);
	}

	/**
	 * Return the collection of arguments for queries on the HlStepTermId attribute. 	*.
	 * For example: "... WHERE HlStepTermId IN ('val3', 'val4',...)
	 */
	public Collection getHlStepTermIdParams()
	{
		// The live collection is returned, so changes made by the caller alter this filter's IN
		// list.
		return colHlStepTermId;
	}

	/**
	 * Set the comparison operator to use for the HlStepId attribute.
	 * @param op operator to use in querying the database.
	 */
	public void setOpHlStepId(FilterBeanOp op)
	{
		this.opHlStepId = op;
	}

	/**
	 * Returns the comparison operator to use for querying the database on this key.
	 */
	public FilterBeanOp getOpHlStepId( )
	{
		return opHlStepId;
	}

	/**
	 * Add's an argument for queries on the HlStepId attribute. 
	 * These multiple arguments are used in the WHERE HlStepId IN ( )' clause.
	 * For example: "SELECT... FROM .....WHERE HlStepId IN ('val', 'val2',...)
	 */
	public void addHlStepId(Long  in)
	{
		// A null argument is stored as an element, since add does not check for it.
		colHlStepId.add(in);
	}

	/**
	 * Add a collection of arguments for queries on the HlStepId attribute. 	*.
	 * For example: "... WHERE HlStepId IN ('val3', 'val4',...)
	 */
	public void addHlStepId(Collection  in)
	{
		colHlStepId.addAll(in);
	}

	/**
	 * Return the collection of arguments for queries on the HlStepId attribute. 	*.
	 * For example: "... WHERE HlStepId IN ('val3', 'val4',...)
	 */
	public Collection getHlStepIdParams()
	{
		// The live collection is returned, so changes made by the caller alter this filter.
		return colHlStepId;
	}

	/**
	 * Set the comparison operator to use for the HlTermId attribute.
	 * @param op operator to use in querying the database.
	 */
	public void setOpHlTermId(FilterBeanOp op)
	{
		this.opHlTermId = op;
	}

	/**
	 * Returns the comparison operator to use for querying the database on this key.
	 */
	public FilterBeanOp getOpHlTermId( )
	{
		return opHlTermId;
	}

	/**
	 * Add's an argument for queries on the HlTermId attribute. 
	 * These multiple arguments are used in the WHERE HlTermId IN ( )' clause.
	 * For example: "SELECT... FROM .....WHERE HlTermId IN ('val', 'val2',...)
	 */
	public void addHlTermId(Long  in)
	{
		colHlTermId.add(in);
	}

	/**
	 * Add a collection of arguments for queries on the HlTermId attribute. 	*.
	 * For example: "... WHERE HlTermId IN ('val3', 'val4',...)
	 */
	public void addHlTermId(Collection  in)
	{
		colHlTermId.addAll(in);
	}

	/**
	 * Return the collection of arguments for queries on the HlTermId attribute. 	*.
	 * For example: "... WHERE HlTermId IN ('val3', 'val4',...)
	 */
	public Collection getHlTermIdParams()
	{
		// The live collection is returned, so changes made by the caller alter this filter.
		return colHlTermId;
	}

	/**
	 * Set all comparison operators to their default value of "equal to".
	 */
	public void resetOps()
	{
		// IN lists are cleared along with the operators. The inherited field values are left as
		// they are.
		opHlStepTermId = FilterBeanOp.IS_EQUAL;
		colHlStepTermId.clear();
		opHlStepId = FilterBeanOp.IS_EQUAL;
		colHlStepId.clear();
		opHlTermId = FilterBeanOp.IS_EQUAL;
		colHlTermId.clear();
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer("HlStepTerm filter:");
		// HlStepTermId uses -1 to mean not set, while the other two fields use null. IS_NULL and
		// IS_NOT_NULL are printed even when no value is set, because they need none.
		if (HlStepTermId != -1 || opHlStepTermId.equals(FilterBeanOp.IS_NULL) || opHlStepTermId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("HlStepTermId=[");
			sb.append(getHlStepTermId());
			sb.append("];op=[");
			sb.append (opHlStepTermId.getOpName());
			sb.append("], ");
		}
		if (HlStepId != null || opHlStepId.equals(FilterBeanOp.IS_NULL) || opHlStepId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("HlStepId=[");
			sb.append(getHlStepId());
			sb.append("];op=[");
			sb.append (opHlStepId.getOpName());
			sb.append("], ");
		}
		if (HlTermId != null || opHlTermId.equals(FilterBeanOp.IS_NULL) || opHlTermId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("HlTermId=[");
			sb.append(getHlTermId());
			sb.append("];op=[");
			sb.append (opHlTermId.getOpName());
			sb.append("], ");
		}
		// The output always ends with a period, even when no field is printed.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * This delegates to the bean, so this class compares neither operators nor IN lists.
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
