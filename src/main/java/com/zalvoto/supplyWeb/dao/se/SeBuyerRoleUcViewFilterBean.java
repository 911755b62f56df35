package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class SeBuyerRoleUcViewFilterBean 
extends SeBuyerRoleUcViewBean
{

	/**
	 * Define the filter operation for  SeRoleId
	 * The default value is IS_EQUAL
	**/
	protected FilterBeanOp opSeRoleId=FilterBeanOp.IS_EQUAL;

	/**
	 * Define the filter operation for  EzBuyerId
	 * The default value is IS_EQUAL
	**/
	protected FilterBeanOp opEzBuyerId=FilterBeanOp.IS_EQUAL;

	/**
	 * Define the filter operation for  EzRoleBuyerId
	 * The default value is IS_EQUAL
	**/
	protected FilterBeanOp opEzRoleBuyerId=FilterBeanOp.IS_EQUAL;

	/**
	 * Define the filter operation for  RoleNm
	 * The default value is IS_EQUAL
	**/
	protected FilterBeanOp opRoleNm=FilterBeanOp.IS_EQUAL;

	/**
	 * Define the filter operation for  RoleNmTcd
	 * The default value is IS_EQUAL
	**/
	protected FilterBeanOp opRoleNmTcd=FilterBeanOp.IS_EQUAL;

	/**
	 * Define the filter operation for  Totalusers
	 * The default value is IS_EQUAL
	**/
	protected FilterBeanOp opTotalusers=FilterBeanOp.IS_EQUAL;
	
	
	protected Collection colSeRoleId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzRoleBuyerId = new ArrayList();
	protected Collection colRoleNm = new ArrayList();
	protected Collection colRoleNmTcd = new ArrayList();
	protected Collection colTotalusers = new ArrayList();
	
	
	

	/**
	 * Define the filter SeRoleId operation
	**/
	public void setOpSeRoleId(FilterBeanOp op)
	{
		opSeRoleId=op;
	}
	
	/**
	 * return the filter SeRoleId operation
	**/
	public FilterBeanOp getOpSeRoleId()
	{
		return opSeRoleId;
	}
	
	/**
	 * Add filter SeRoleId value(s)
	**/
	public void addSeRoleId(Long in)
	{
		colSeRoleId.add(in);
	}
	
	/**
	 * Add filter SeRoleId value(s)
	**/
	public void addSeRoleId(Collection in)
	{
		colSeRoleId.addAll(in);
	}
	
	/**
	 * Get filter SeRoleId value(s)
	**/
	public Collection getSeRoleIdParams()
	{
		return colSeRoleId;
	}
	
	
		

	/**
	 * Define the filter EzBuyerId operation
	**/
	public void setOpEzBuyerId(FilterBeanOp op)
	{
		opEzBuyerId=op;
	}
	
	/**
	 * return the filter EzBuyerId operation
	**/
	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
	}
	
	/**
	 * Add filter EzBuyerId value(s)
	**/
	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}
	
	/**
	 * Add filter EzBuyerId value(s)
	**/
	public void addEzBuyerId(Collection in)
	{
		colEzBuyerId.addAll(in);
	}
	
	/**
	 * Get filter EzBuyerId value(s)
	**/
	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}
	
	
		

	/**
	 * Define the filter EzRoleBuyerId operation
	**/
	public void setOpEzRoleBuyerId(FilterBeanOp op)
	{
		opEzRoleBuyerId=op;
	}
	
	/**
	 * return the filter EzRoleBuyerId operation
	**/
	public FilterBeanOp getOpEzRoleBuyerId()
	{
		return opEzRoleBuyerId;
	}
	
	/**
	 * Add filter EzRoleBuyerId value(s)
	**/
	public void addEzRoleBuyerId(Long in)
	{
		colEzRoleBuyerId.add(in);
	}
	
	/**
	 * Add filter EzRoleBuyerId value(s)
	**/
	public void addEzRoleBuyerId(Collection in)
	{
		colEzRoleBuyerId.addAll(in);
	}
	
	/**
	 * Get filter EzRoleBuyerId value(s)
	**/
	public Collection getEzRoleBuyerIdParams()
	{
		return colEzRoleBuyerId;
	}
	
	
		

	/**
	 * Define the filter RoleNm operation
	**/
	public void setOpRoleNm(FilterBeanOp op)
	{
		opRoleNm=op;
	}
	
	/**
	 * return the filter RoleNm operation
	**/
	public FilterBeanOp getOpRoleNm()
	{
		return opRoleNm;
	}
	
	/**
	 * Add filter RoleNm value(s)
	**/
	public void addRoleNm(String in)
	{
		colRoleNm.add(in);
	}
	
	/**
	 * Add filter RoleNm value(s)
	**/
	public void addRoleNm(Collection in)
	{
		colRoleNm.addAll(in);
	}
	
	/**
	 * Get filter RoleNm value(s)
	**/
	public Collection getRoleNmParams()
	{
		return colRoleNm;
	}
	
	
		

	/**
	 * Define the filter RoleNmTcd operation
	**/
	public void setOpRoleNmTcd(FilterBeanOp op)
	{
		opRoleNmTcd=op;
	}
	
	/**
	 * return the filter RoleNmTcd operation
	**/
	public FilterBeanOp getOpRoleNmTcd()
	{
		return opRoleNmTcd;
	}
	
	/**
	 * Add filter RoleNmTcd value(s)
	**/
	public void addRoleNmTcd(Long in)
	{
		colRoleNmTcd.add(in);
	}
	
	/**
	 * Add filter RoleNmTcd value(s)
	**/
	public void addRoleNmTcd(Collection in)
	{
		colRoleNmTcd.addAll(in);
	}
	
	/**
	 * Get filter RoleNmTcd value(s)
	**/
	public Collection getRoleNmTcdParams()
	{
		return colRoleNmTcd;
	}
	
	
		

	/**
	 * Define the filter Totalusers operation
	**/
	public void setOpTotalusers(FilterBeanOp op)
	{
		opTotalusers=op;
	}
	
	/**
	 * return the filter Totalusers operation
	**/
	public FilterBeanOp getOpTotalusers()
	{
		return opTotalusers;
	}
	
	/**
	 * Add filter Totalusers value(s)
	**/
	public void addTotalusers(Long in)
	{
		colTotalusers.add(in);
	}
	
	/**
	 * Add filter Totalusers value(s)
	**/
	public void addTotalusers(Collection in)
	{
		colTotalusers.addAll(in);
	}
	
	/**
	 * Get filter Totalusers value(s)
	**/
	public Collection getTotalusersParams()
	{
		return colTotalusers;
	}
	
	
		
	
	
	/**
	 * Reset all ops to the default value
	**/
	public void resetOps()
	{
		opSeRoleId=FilterBeanOp.IS_EQUAL;
		colSeRoleId.clear();

		opEzBuyerId=FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

		opEzRoleBuyerId=FilterBeanOp.IS_EQUAL;
		colEzRoleBuyerId.clear();

		opRoleNm=FilterBeanOp.IS_EQUAL;
		colRoleNm.clear();

		opRoleNmTcd=FilterBeanOp.IS_EQUAL;
		colRoleNmTcd.clear();

		opTotalusers=FilterBeanOp.IS_EQUAL;
		colTotalusers.clear();

		
	}
	
	/**
	 * Used for debug purpose only
	**/
	public String toString()
	{
		StringBuffer sb=new StringBuffer("SeBuyerRoleUcView filter:");
		
		if (SeRoleId!=null || opSeRoleId.equals(FilterBeanOp.IS_NULL) || opSeRoleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SeRoleId=[");
			sb.append(getSeRoleId());
			sb.append("];op=[");
			sb.append(opSeRoleId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerId!=null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (EzRoleBuyerId!=null || opEzRoleBuyerId.equals(FilterBeanOp.IS_NULL) || opEzRoleBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzRoleBuyerId=[");
			sb.append(getEzRoleBuyerId());
			sb.append("];op=[");
			sb.append(opEzRoleBuyerId.getOpName());
			sb.append("], ");
		}
		if (RoleNm!=null || opRoleNm.equals(FilterBeanOp.IS_NULL) || opRoleNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RoleNm=[");
			sb.append(getRoleNm());
			sb.append("];op=[");
			sb.append(opRoleNm.getOpName());
			sb.append("], ");
		}
		if (RoleNmTcd!=null || opRoleNmTcd.equals(FilterBeanOp.IS_NULL) || opRoleNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RoleNmTcd=[");
			sb.append(getRoleNmTcd());
			sb.append("];op=[");
			sb.append(opRoleNmTcd.getOpName());
			sb.append("], ");
		}
		if (Totalusers!=null || opTotalusers.equals(FilterBeanOp.IS_NULL) || opTotalusers.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("Totalusers=[");
			sb.append(getTotalusers());
			sb.append("];op=[");
			sb.append(opTotalusers.getOpName());
			sb.append("], ");
		}
		sb.append('.');
		return sb.toString();
	}


	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public int hashCode()
	{
		return super.hashCode();
	}
}
