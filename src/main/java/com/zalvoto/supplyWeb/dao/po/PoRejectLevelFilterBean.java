/*
 * Holds the criteria for a query on PO_REJECT_LEVEL. For each of six columns it keeps a comparison
 * operator, which starts as IS_EQUAL, and a list of parameter values built up through add methods.
 * The lists grow until resetOps clears them and resets every operator. The getters return the live
 * lists rather than copies. toString describes the single field values inherited from
 * PoRejectLevelBean alongside each operator, and equals and hashCode are those of that bean.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
A wrapper/advisor class that represents a filter to apply to
<code>PoRejectLevelDao</code>'s <code>find()</code> method.
<p><b>Example:</b><br>
<p>To find PoRejectLevel having
the PoRejectLevelId <code>X</code>, create a <code>PoRejectLevelFilterBean</code> bean and
add a <code>PoRejectLevelId</code> value <code>X</code>.
*/
public class PoRejectLevelFilterBean
	extends PoRejectLevelBean
	{
	// Operation codes for each of the columns in this table.

	protected FilterBeanOp opPoRejectLevelId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator field starts as IS_EQUAL, and resetOps sets it back to IS_EQUAL.
	 */
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRejectLevelTx = FilterBeanOp.IS_EQUAL;
 

	// Collections that hold the parameters for the filter.  There is
	// one collection for each of the columns.

	protected Collection colPoRejectLevelId = new ArrayList();
	/**
	 * One value list per column. The class only adds to these lists, and resetOps is its only way
	 * to empty them.
	 */
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colRejectLevelTx = new ArrayList();

	public void setOpPoRejectLevelId( final FilterBeanOp op )
		{
		opPoRejectLevelId = op;
		}

	public FilterBeanOp getOpPoRejectLevelId()
		{
		return opPoRejectLevelId;
		}

	/**
	 * Boxes the primitive id into a Long, so both single-value overloads store the same type.
	 */
	public void addPoRejectLevelId( final long in )
		{
		colPoRejectLevelId.add( new Long( in ) );
		}

	public void addPoRejectLevelId( final Long in )
		{
		colPoRejectLevelId.add( in );
		}

	/**
	 * Appends every element of in through addAll without checking types; passing a null collection
	 * throws NullPointerException.
	 */
	public void addPoRejectLevelId( final Collection in )
		{
		colPoRejectLevelId.addAll( in );
		}

	/**
	 * Returns the live list, so a caller's changes to it alter the filter.
	 */
	public Collection getPoRejectLevelIdParams()
		{
		return colPoRejectLevelId;
		}

	public void setOpCreateUserId( final FilterBeanOp op )
		{
		opCreateUserId = op;
		}

	public FilterBeanOp getOpCreateUserId()
		{
		return opCreateUserId;
		}

	/**
	 * There is no primitive overload here; a null Long is stored as given, since ArrayList accepts
	 * null.
	 */
	public void addCreateUserId( final Long in )
		{
		colCreateUserId.add( in );
		}

	public void addCreateUserId( final Collection in )
		{
		colCreateUserId.addAll( in );
		}

	public Collection getCreateUserIdParams()
		{
		return colCreateUserId;
		}

	public void setOpCreateTs( final FilterBeanOp op )
		{
		opCreateTs = op;
		}

	public FilterBeanOp getOpCreateTs()
		{
		return opCreateTs;
		}

	/**
	 * Timestamp parameters are kept as EzDate objects.
	 */
	public void addCreateTs( final EzDate in )
		{
		colCreateTs.add( in );
		}

	public void addCreateTs( final Collection in )
		{
		colCreateTs.addAll( in );
		}

	public Collection getCreateTsParams()
		{
		return colCreateTs;
		}

	public void setOpUpdateUserId( final FilterBeanOp op )
		{
		opUpdateUserId = op;
		}

	public FilterBeanOp getOpUpdateUserId()
		{
		return opUpdateUserId;
		}

	public void addUpdateUserId( final Long in )
		{
		colUpdateUserId.add( in );
		}

	public void addUpdateUserId( final Collection in )
		{
		colUpdateUserId.addAll( in );
		}

	public Collection getUpdateUserIdParams()
		{
		return colUpdateUserId;
		}

	public void setOpUpdateTs( final FilterBeanOp op )
		{
		opUpdateTs = op;
		}

	public FilterBeanOp getOpUpdateTs()
		{
		return opUpdateTs;
		}

	public void addUpdateTs( final EzDate in )
		{
		colUpdateTs.add( in );
		}

	public void addUpdateTs( final Collection in )
		{
		colUpdateTs.addAll( in );
		}

	public Collection getUpdateTsParams()
		{
		return colUpdateTs;
		}

	public void setOpRejectLevelTx( final FilterBeanOp op )
		{
		opRejectLevelTx = op;
		}

	public FilterBeanOp getOpRejectLevelTx()
		{
		return opRejectLevelTx;
		}

	/**
	 * Text parameters are stored unchanged as Strings.
	 */
	public void addRejectLevelTx( final String in )
		{
		colRejectLevelTx.add( in );
		}

	public void addRejectLevelTx( final Collection in )
		{
		colRejectLevelTx.addAll( in );
		}

	public Collection getRejectLevelTxParams()
		{
		return colRejectLevelTx;
		}

	/**
	* Clears the filter entirely and resets each column operation back to
	* IS_EQUAL.
	*/
	public void resetOps()
		{
		// Afterwards no parameters remain. The inherited single-value fields that toString reports
		// are left untouched.
		opPoRejectLevelId = FilterBeanOp.IS_EQUAL;
		colPoRejectLevelId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opRejectLevelTx = FilterBeanOp.IS_EQUAL;
		colRejectLevelTx.clear();
		}

	public String toString()
		{
		StringBuffer sb = new StringBuffer( "PoRejectLevel filter:" );
			// A column is listed when its inherited field is set (-1 means an unset id, null an
			// unset object) or when its operator is IS_NULL or IS_NOT_NULL, which need no value.
			// For example, with only opUpdateTs set to IS_NULL the output reads "PoRejectLevel
			// filter:UpdateTs=[null];op=[" followed by that operator's name and "], .".
			if ( (PoRejectLevelId!=-1)
					|| (opPoRejectLevelId.equals(FilterBeanOp.IS_NULL))
					|| (opPoRejectLevelId.equals(FilterBeanOp.IS_NOT_NULL))
				)
			{
			sb.append( "PoRejectLevelId=[" ).append( getPoRejectLevelId() ).append( "];op=[" ).append( opPoRejectLevelId.getOpName()).append( "], ");
			}
 if ((CreateUserId!=null)
					|| (opCreateUserId.equals(FilterBeanOp.IS_NULL))
					|| (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
				)
			{
			sb.append( "CreateUserId=[" ).append( getCreateUserId() ).append( "];op=[" ).append( opCreateUserId.getOpName()).append( "], ");
			}
 if ((CreateTs!=null)
					|| (opCreateTs.equals(FilterBeanOp.IS_NULL))
					|| (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
				)
			{
			sb.append( "CreateTs=[" ).append( getCreateTs() ).append( "];op=[" ).append( opCreateTs.getOpName()).append( "], ");
			}
 if ((UpdateUserId!=null)
					|| (opUpdateUserId.equals(FilterBeanOp.IS_NULL))
					|| (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
				)
			{
			sb.append( "UpdateUserId=[" ).append( getUpdateUserId() ).append( "];op=[" ).append( opUpdateUserId.getOpName()).append( "], ");
			}
 if ((UpdateTs!=null)
					|| (opUpdateTs.equals(FilterBeanOp.IS_NULL))
					|| (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
				)
			{
			sb.append( "UpdateTs=[" ).append( getUpdateTs() ).append( "];op=[" ).append( opUpdateTs.getOpName()).append( "], ");
			}
 if ((RejectLevelTx!=null)
					|| (opRejectLevelTx.equals(FilterBeanOp.IS_NULL))
					|| (opRejectLevelTx.equals(FilterBeanOp.IS_NOT_NULL))
				)
			{
			sb.append( "RejectLevelTx=[" ).append( getRejectLevelTx() ).append( "];op=[" ).append( opRejectLevelTx.getOpName()).append( "], ");
			}
		
			// The closing period follows the last entry's ", " separator, or directly follows the
			// title when no column is listed.
			sb.append( '.' );
		return sb.toString();
		}


	/**
	* Equality is that of the underlying bean; the filter operations and
	* parameters are not compared.
	*/
	public boolean equals( Object obj )
		{
		return super.equals( obj );
		}


	/**
	* The hashcode of this bean is the same as the hash code of the bean by simply
	* ignoring any filter query directives on the columns in this table.
	*/
	public int hashCode()
		{
		return super.hashCode();
		}

	}
