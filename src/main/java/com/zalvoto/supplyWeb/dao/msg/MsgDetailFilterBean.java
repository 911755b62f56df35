package com.zalvoto.supplyWeb.dao.msg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Business object class for MSG_DETAIL used for filtering.
 */
public class MsgDetailFilterBean extends MsgDetailBean
{

    // Operators for filtering specific columns on MSG_DETAIL column name=MSG_DETAIL_ID  field ref=MsgDetailId
	protected FilterBeanOp opMsgDetailId;					// default operator
    protected Collection colMsgDetailId;

    // Operators for filtering specific columns on MSG_DETAIL column name=MSG_HEADER_ID  field ref=MsgHeaderId
	protected FilterBeanOp opMsgHeaderId;					// default operator
    protected Collection colMsgHeaderId;

    // Operators for filtering specific columns on MSG_DETAIL column name=CREATE_USER_ID  field ref=CreateUserId
	protected FilterBeanOp opCreateUserId;					// default operator
    protected Collection colCreateUserId;

    // Operators for filtering specific columns on MSG_DETAIL column name=CREATE_TS  field ref=CreateTs
	protected FilterBeanOp opCreateTs;					// default operator
    protected Collection colCreateTs;

    // Operators for filtering specific columns on MSG_DETAIL column name=UPDATE_USER_ID  field ref=UpdateUserId
	protected FilterBeanOp opUpdateUserId;					// default operator
    protected Collection colUpdateUserId;

    // Operators for filtering specific columns on MSG_DETAIL column name=UPDATE_TS  field ref=UpdateTs
	protected FilterBeanOp opUpdateTs;					// default operator
    protected Collection colUpdateTs;

    // Operators for filtering specific columns on MSG_DETAIL column name=LINE_ORDER_NO  field ref=LineOrderNo
	protected FilterBeanOp opLineOrderNo;					// default operator
    protected Collection colLineOrderNo;

    // Operators for filtering specific columns on MSG_DETAIL column name=LINE_TX  field ref=LineTx
	protected FilterBeanOp opLineTx;					// default operator
    protected Collection colLineTx;


    public MsgDetailFilterBean()
    {
	        super();

			opMsgDetailId = FilterBeanOp.IS_EQUAL;					// default operator
	        colMsgDetailId = new ArrayList();
			opMsgHeaderId = FilterBeanOp.IS_EQUAL;					// default operator
	        colMsgHeaderId = new ArrayList();
			opCreateUserId = FilterBeanOp.IS_EQUAL;					// default operator
	        colCreateUserId = new ArrayList();
			opCreateTs = FilterBeanOp.IS_EQUAL;					// default operator
	        colCreateTs = new ArrayList();
			opUpdateUserId = FilterBeanOp.IS_EQUAL;					// default operator
	        colUpdateUserId = new ArrayList();
			opUpdateTs = FilterBeanOp.IS_EQUAL;					// default operator
	        colUpdateTs = new ArrayList();
			opLineOrderNo = FilterBeanOp.IS_EQUAL;					// default operator
	        colLineOrderNo = new ArrayList();
			opLineTx = FilterBeanOp.IS_EQUAL;					// default operator
	        colLineTx = new ArrayList();
    }

	// access methods for field MsgDetailId		column name=MSG_DETAIL_ID  field ref=MsgDetailId	
	public void setOpMsgDetailId(FilterBeanOp op)
	{
		opMsgDetailId = op;
	}

	public FilterBeanOp getOpMsgDetailId()
	{
		return opMsgDetailId ;
	}

    public void addMsgDetailId(long in)
    {
        this.colMsgDetailId.add(new Long(in));
    }

    public void addMsgDetailId(Long in)
    {
        this.colMsgDetailId.add(in);
    }

    public void addMsgDetailId(Collection in)
    {
        this.colMsgDetailId.addAll(in);
    }

	public Collection getMsgDetailIdParams() { return this.colMsgDetailId; }

	// access methods for field MsgHeaderId		column name=MSG_HEADER_ID  field ref=MsgHeaderId	
	public void setOpMsgHeaderId(FilterBeanOp op)
	{
		opMsgHeaderId = op;
	}

	public FilterBeanOp getOpMsgHeaderId()
	{
		return opMsgHeaderId ;
	}

    public void addMsgHeaderId(Long in)
    {
        this.colMsgHeaderId.add(in);
    }

    public void addMsgHeaderId(Collection in)
    {
        this.colMsgHeaderId.addAll(in);
    }

	public Collection getMsgHeaderIdParams() { return this.colMsgHeaderId; }

	// access methods for field CreateUserId		column name=CREATE_USER_ID  field ref=CreateUserId	
	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId ;
	}

    public void addCreateUserId(Long in)
    {
        this.colCreateUserId.add(in);
    }

    public void addCreateUserId(Collection in)
    {
        this.colCreateUserId.addAll(in);
    }

	public Collection getCreateUserIdParams() { return this.colCreateUserId; }

	// access methods for field CreateTs		column name=CREATE_TS  field ref=CreateTs	
	public void setOpCreateTs(FilterBeanOp op)
	{
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs ;
	}

    public void addCreateTs(EzDate in)
    {
        this.colCreateTs.add(in);
    }

    public void addCreateTs(Collection in)
    {
        this.colCreateTs.addAll(in);
    }

	public Collection getCreateTsParams() { return this.colCreateTs; }

	// access methods for field UpdateUserId		column name=UPDATE_USER_ID  field ref=UpdateUserId	
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId ;
	}

    public void addUpdateUserId(Long in)
    {
        this.colUpdateUserId.add(in);
    }

    public void addUpdateUserId(Collection in)
    {
        this.colUpdateUserId.addAll(in);
    }

	public Collection getUpdateUserIdParams() { return this.colUpdateUserId; }

	// access methods for field UpdateTs		column name=UPDATE_TS  field ref=UpdateTs	
	public void setOpUpdateTs(FilterBeanOp op)
	{
		opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs ;
	}

    public void addUpdateTs(EzDate in)
    {
        this.colUpdateTs.add(in);
    }

    public void addUpdateTs(Collection in)
    {
        this.colUpdateTs.addAll(in);
    }

	public Collection getUpdateTsParams() { return this.colUpdateTs; }

	// access methods for field LineOrderNo		column name=LINE_ORDER_NO  field ref=LineOrderNo	
	public void setOpLineOrderNo(FilterBeanOp op)
	{
		opLineOrderNo = op;
	}

	public FilterBeanOp getOpLineOrderNo()
	{
		return opLineOrderNo ;
	}

    public void addLineOrderNo(Long in)
    {
        this.colLineOrderNo.add(in);
    }

    public void addLineOrderNo(Collection in)
    {
        this.colLineOrderNo.addAll(in);
    }

	public Collection getLineOrderNoParams() { return this.colLineOrderNo; }

	// access methods for field LineTx		column name=LINE_TX  field ref=LineTx	
	public void setOpLineTx(FilterBeanOp op)
	{
		opLineTx = op;
	}

	public FilterBeanOp getOpLineTx()
	{
		return opLineTx ;
	}

    public void addLineTx(String in)
    {
        this.colLineTx.add(in);
    }

    public void addLineTx(Collection in)
    {
        this.colLineTx.addAll(in);
    }

	public Collection getLineTxParams() { return this.colLineTx; }
	
    
    public void resetOps()
    {
			opMsgDetailId = FilterBeanOp.IS_EQUAL;					// default operator
	        colMsgDetailId.clear();
			opMsgHeaderId = FilterBeanOp.IS_EQUAL;					// default operator
	        colMsgHeaderId.clear();
			opCreateUserId = FilterBeanOp.IS_EQUAL;					// default operator
	        colCreateUserId.clear();
			opCreateTs = FilterBeanOp.IS_EQUAL;					// default operator
	        colCreateTs.clear();
			opUpdateUserId = FilterBeanOp.IS_EQUAL;					// default operator
	        colUpdateUserId.clear();
			opUpdateTs = FilterBeanOp.IS_EQUAL;					// default operator
	        colUpdateTs.clear();
			opLineOrderNo = FilterBeanOp.IS_EQUAL;					// default operator
	        colLineOrderNo.clear();
			opLineTx = FilterBeanOp.IS_EQUAL;					// default operator
	        colLineTx.clear();
    }

    /**
     * Return a variable list of filter bean values.
     * @return  Variable list of filter bean values.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("MsgDetail filter:");
 	    

		if (this.MsgDetailId != -1 ||
				opMsgDetailId.equals(FilterBeanOp.IS_NULL) ||
				opMsgDetailId.equals(FilterBeanOp.IS_NOT_NULL))	
		{
			sb.append("MsgDetailId=[");
			sb.append(getMsgDetailId());								
			sb.append("];op=[");
			sb.append(opMsgDetailId.getOpName());					
			sb.append("], ");
		}

		if (this.MsgHeaderId != null ||
				opMsgHeaderId.equals(FilterBeanOp.IS_NULL) ||
				opMsgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))	
		{
			sb.append("MsgHeaderId=[");
			sb.append(getMsgHeaderId());								
			sb.append("];op=[");
			sb.append(opMsgHeaderId.getOpName());					
			sb.append("], ");
		}

		if (this.CreateUserId != null ||
				opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
				opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))	
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());								
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());					
			sb.append("], ");
		}

		if (this.CreateTs != null ||
				opCreateTs.equals(FilterBeanOp.IS_NULL) ||
				opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))	
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());								
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());					
			sb.append("], ");
		}

		if (this.UpdateUserId != null ||
				opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
				opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))	
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());								
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());					
			sb.append("], ");
		}

		if (this.UpdateTs != null ||
				opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
				opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))	
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());								
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());					
			sb.append("], ");
		}

		if (this.LineOrderNo != null ||
				opLineOrderNo.equals(FilterBeanOp.IS_NULL) ||
				opLineOrderNo.equals(FilterBeanOp.IS_NOT_NULL))	
		{
			sb.append("LineOrderNo=[");
			sb.append(getLineOrderNo());								
			sb.append("];op=[");
			sb.append(opLineOrderNo.getOpName());					
			sb.append("], ");
		}

		if (this.LineTx != null ||
				opLineTx.equals(FilterBeanOp.IS_NULL) ||
				opLineTx.equals(FilterBeanOp.IS_NOT_NULL))	
		{
			sb.append("LineTx=[");
			sb.append(getLineTx());								
			sb.append("];op=[");
			sb.append(opLineTx.getOpName());					
			sb.append("], ");
		}


 		sb.append('.');
        return sb.toString();
    }

	public boolean equals( Object obj)
	{
		return super.equals(obj);
	}

	public int hashCode()
	{
		return super.hashCode();
	}



}
