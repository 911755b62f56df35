/*
 * Holds query criteria for PPO_STATUS on top of the inherited PpoStatusBean fields. Each column
 * gets a FilterBeanOp, defaulting to IS_EQUAL, and a list of extra parameter values. The add
 * methods append to these lists, the get...Params methods hand them back, and resetOps restores
 * the defaults. toString reports only the columns whose inherited value is set or whose operator
 * is IS_NULL or IS_NOT_NULL, and equality and hashing are the inherited ones.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class  PpoStatusFilterBean extends PpoStatusBean

{
	/**
	 * Every operator starts as IS_EQUAL, which resetOps also restores.
	 */
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusSn = FilterBeanOp.IS_EQUAL;

	/**
	 * These are ArrayLists, so values keep insertion order, and duplicates or nulls are kept
	 * exactly as added.
	 */
	protected Collection colPpoStatusId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colStatusTcd = new ArrayList();
	protected Collection colStatusSn = new ArrayList();

	public void setOpPpoStatusId(FilterBeanOp op)
	{
		opPpoStatusId = op;
	}
	public FilterBeanOp getOpPpoStatusId()
	{
		return opPpoStatusId;
	}
    /**
     * Boxes the primitive id. Only PpoStatusId has a primitive overload; the other columns take
     * boxed or object values.
     */
    public void addPpoStatusId( long in)
    {
        this.colPpoStatusId.add(new Long(in));
    }
	public void addPpoStatusId( Long in)
	{
		this.colPpoStatusId.add(in);
	}    
	/**
	 * Passing null throws NullPointerException from ArrayList.addAll; an empty collection changes
	 * nothing.
	 */
	public void addPpoStatusId( Collection in)
	{
		colPpoStatusId.addAll(in);
	}
	/**
	 * Returns the live list, not a copy, so any change the caller makes alters this filter.
	 */
	public Collection getPpoStatusIdParams()
	{
		return colPpoStatusId;
	}    
	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	} 
	public void addCreateUserId( Long in)
	{
		colCreateUserId.add(in);
	}  
	 public void addCreateUserId( Collection in)
	{
		colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}     
	public void setOpCreateTs(FilterBeanOp op)
	{
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	} 
	public void addCreateTs( EzDate in)
	{
		colCreateTs.add(in);
	}
	public void addCreateTs( Collection in)
	{
		colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}     
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	} 
	public void addUpdateUserId( Long in)
	{
		colUpdateUserId.add(in);
	}  
	 public void addUpdateUserId( Collection in)
	{
		colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}     
	public void setOpUpdateTs(FilterBeanOp op)
	{
		opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	} 
	public void addUpdateTs( EzDate in)
	{
		colUpdateTs.add(in);
	}
	public void addUpdateTs( Collection in)
	{
		colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}     
	public void setOpStatusTcd(FilterBeanOp op)
	{
		opStatusTcd = op;
	}
	public FilterBeanOp getOpStatusTcd()
	{
		return opStatusTcd;
	} 
	public void addStatusTcd( Long in)
	{
		colStatusTcd.add(in);
	}  
	 public void addStatusTcd( Collection in)
	{
		colStatusTcd.addAll(in);
	}
	public Collection getStatusTcdParams()
	{
		return colStatusTcd;
	}     
	public void setOpStatusSn(FilterBeanOp op)
	{
		opStatusSn = op;
	}
	public FilterBeanOp getOpStatusSn()
	{
		return opStatusSn;
	} 
	public void addStatusSn( String in)
	{
		colStatusSn.add(in);
	}  
	 public void addStatusSn( Collection in)
	{
		colStatusSn.addAll(in);
	}
	public Collection getStatusSnParams()
	{
		return colStatusSn;
	}     


	/**
	 * Resets operators and clears the parameter lists but leaves the inherited column values
	 * alone, so a reused filter still matches on any value set earlier.
	 */
	public void resetOps() {
		this.opPpoStatusId = FilterBeanOp.IS_EQUAL;
		this.colPpoStatusId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
		this.opStatusTcd = FilterBeanOp.IS_EQUAL;
		this.colStatusTcd.clear();
		this.opStatusSn = FilterBeanOp.IS_EQUAL;
		this.colStatusSn.clear();
	}
	
	
	/**
	 * Builds a one-line description; for example, with only StatusSn set to A and every operator
	 * at its default, the result is PpoStatus filter:StatusSn=[A];op=[the IS_EQUAL name], .
	 */
	public String toString() {
		StringBuffer  sb = new StringBuffer ("PpoStatus filter:");
		// PpoStatusId counts as unset at -1 instead of null; an IS_NULL or IS_NOT_NULL operator
		// shows the column even when its value is unset.
		if((PpoStatusId != -1 || opPpoStatusId.equals(FilterBeanOp.IS_NULL)) || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PpoStatusId=[" );
			sb.append(getPpoStatusId());
			sb.append("];op=[");
			sb.append( opPpoStatusId.getOpName());
			sb.append("], ");
		}
		
		if((CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL)) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateUserId=[" );
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append( opCreateUserId.getOpName());
			sb.append("], ");
		}
		
		if((CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL)) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateTs=[" );
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append( opCreateTs.getOpName());
			sb.append("], ");
		}
		
		if((UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateUserId=[" );
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append( opUpdateUserId.getOpName());
			sb.append("], ");
		}
		
		if((UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL)) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateTs=[" );
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append( opUpdateTs.getOpName());
			sb.append("], ");
		}
		
		if((StatusTcd != null || opStatusTcd.equals(FilterBeanOp.IS_NULL)) || opStatusTcd.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("StatusTcd=[" );
			sb.append(getStatusTcd());
			sb.append("];op=[");
			sb.append( opStatusTcd.getOpName());
			sb.append("], ");
		}
		
		if((StatusSn != null || opStatusSn.equals(FilterBeanOp.IS_NULL)) || opStatusSn.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("StatusSn=[" );
			sb.append(getStatusSn());
			sb.append("];op=[");
			sb.append( opStatusSn.getOpName());
			sb.append("], ");
		}
		

		// The period is appended even when no column qualified, which gives PpoStatus filter:. on
		// its own.
		sb.append('.');
		return sb.toString();	
	}

	/**
	 * Operators and parameter lists are not compared here; the result is whatever PpoStatusBean
	 * decides.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}
}
