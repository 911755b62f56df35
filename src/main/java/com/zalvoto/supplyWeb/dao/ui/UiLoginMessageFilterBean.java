/*
 * Turns the login message bean into a query filter: each column gets a comparison operator,
 * IS_EQUAL by default, and a list of parameter values filled by the add methods. The inherited
 * single values and the added lists are kept apart; this class only stores them and hands out its
 * lists, while toString reports the single values with their operators. resetOps restores every
 * operator and empties every list without touching the inherited values, so one filter can be
 * reused.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class UiLoginMessageFilterBean extends UiLoginMessageBean
{
	
	/**
	 * One operator per column; IS_EQUAL is both the starting value and what resetOps restores.
	 */
	protected FilterBeanOp opUiLoginMessageId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opMessageTx = FilterBeanOp.IS_EQUAL;
	
	/**
	 * One value list per column, kept as ArrayLists so duplicates and insertion order are
	 * preserved.
	 */
	protected Collection colUiLoginMessageId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colMessageTx = new ArrayList();
	
    public String toString()
    {
        StringBuffer sb = new StringBuffer("UiLoginMessage filter:");
        // A column is shown when its inherited value is set, meaning not -1 for the id and not
        // null for the others, or when its operator is IS_NULL or IS_NOT_NULL, which need no
        // value; an empty filter prints just UiLoginMessage filter:.
        if (UiLoginMessageId != -1 || opUiLoginMessageId.equals(FilterBeanOp.IS_NULL) || opUiLoginMessageId.equals(FilterBeanOp.IS_NOT_NULL))
        {            
            sb.append("UiLoginMessageId=[");
            sb.append(getUiLoginMessageId());
            sb.append("];op=[");
            sb.append(opUiLoginMessageId.getOpName());
            sb.append("], ");
        }
        // With only opCreateUserId set to IS_NULL, this column is still printed although
        // CreateUserId is null.
        if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {            
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {            
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {            
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {            
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if (MessageTx != null || opMessageTx.equals(FilterBeanOp.IS_NULL) || opMessageTx.equals(FilterBeanOp.IS_NOT_NULL))
        {            
            sb.append("MessageTx=[");
            sb.append(getMessageTx());
            sb.append("];op=[");
            sb.append(opMessageTx.getOpName());
            sb.append("], ");
        }
        sb.append('.');
        return sb.toString();
    }

    /** Determines if this object matches the given object.
     *  @param obj The object to compare this object to.
     *  @return @b true if this object and the given object are the same.
     */
    public boolean equals(Object obj)
    {return super.equals(obj);}

    /** Computes a hash code for this object.
     *  @return A hash code for this object.
     */
    public int hashCode()
    {return super.hashCode();}

	/**
	 * Any FilterBeanOp is accepted, null included; a null operator makes toString throw
	 * NullPointerException.
	 */
	public void setOpUiLoginMessageId(FilterBeanOp op)
	{
		this.opUiLoginMessageId = op;
	}
	
	public FilterBeanOp getOpUiLoginMessageId()
	{
		return opUiLoginMessageId;
	}
	
	/**
	 * Boxes the primitive so the id sits in the same list as ids added through the other
	 * overloads.
	 */
	public void addUiLoginMessageId(long in)
	{
		colUiLoginMessageId.add(new Long(in));
	}
	
	public void addUiLoginMessageId(Long in)
	{
		colUiLoginMessageId.add(in);
	}
	
	/**
	 * Appends every element of the given collection; ArrayList.addAll rejects a null collection
	 * with NullPointerException.
	 */
	public void addUiLoginMessageId(Collection in)
	{
		colUiLoginMessageId.addAll(in);
	}
	
	/**
	 * Returns the list itself, not a copy, so changes made through it change the filter, and
	 * resetOps empties it for any holder too.
	 */
	public Collection getUiLoginMessageIdParams()
	{
		return colUiLoginMessageId;
	}
	
	public void setOpCreateUserId(FilterBeanOp op)
	{
		this.opCreateUserId = op;
	}
	
	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}
	
	public void addCreateUserId(Long in)
	{
		colCreateUserId.add(in);
	}
	
	public void addCreateUserId(Collection in)
	{
		colCreateUserId.addAll(in);
	}
	
	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}
	
	public void setOpCreateTs(FilterBeanOp op)
	{
		this.opCreateTs = op;
	}
	
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}
	
	/**
	 * Timestamps are collected as EzDate objects; nothing here converts or checks them.
	 */
	public void addCreateTs(EzDate in)
	{
		colCreateTs.add(in);
	}
	
	public void addCreateTs(Collection in)
	{
		colCreateTs.addAll(in);
	}
	
	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}
	
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		this.opUpdateUserId = op;
	}
	
	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}
	
	public void addUpdateUserId(Long in)
	{
		colUpdateUserId.add(in);
	}
	
	public void addUpdateUserId(Collection in)
	{
		colUpdateUserId.addAll(in);
	}
	
	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}
	
	public void setOpUpdateTs(FilterBeanOp op)
	{
		this.opUpdateTs = op;
	}
	
	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}
	
	public void addUpdateTs(EzDate in)
	{
		colUpdateTs.add(in);
	}
	
	public void addUpdateTs(Collection in)
	{
		colUpdateTs.addAll(in);
	}
	
	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}
	
	public void setOpMessageTx(FilterBeanOp op)
	{
		this.opMessageTx = op;
	}
	
	public FilterBeanOp getOpMessageTx()
	{
		return opMessageTx;
	}
	
	/**
	 * Message texts are stored as given, with no trimming or escaping at this point.
	 */
	public void addMessageTx(String in)
	{
		colMessageTx.add(in);
	}
	
	public void addMessageTx(Collection in)
	{
		colMessageTx.addAll(in);
	}
	
	public Collection getMessageTxParams()
	{
		return colMessageTx;
	}
	
	/**
	 * Returns operators and lists to their starting state; the inherited column values, which
	 * toString reads, stay as they were.
	 */
	public void resetOps()
	{
		opUiLoginMessageId = FilterBeanOp.IS_EQUAL;
		// Lists are cleared in place rather than replaced, so references handed out by the
		// get...Params methods see them empty.
		colUiLoginMessageId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opMessageTx = FilterBeanOp.IS_EQUAL;
		colMessageTx.clear();
	}
}
