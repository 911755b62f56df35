/*
 * Holds filter criteria for the role-module view. For each of six columns it keeps an operator,
 * starting at IS_EQUAL, and a list of parameter values, next to the single column values inherited
 * from SeRoleModuleViewBean. Callers set operators and add values, which are read back through the
 * getOp and Params getters. resetOps restores every operator and empties every list so one
 * instance can be reused for another search. toString looks only at the inherited values and the
 * operators, and equality is left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class SeRoleModuleViewFilterBean extends SeRoleModuleViewBean
{
	/**
	 * Holds one comparison operator per column. Each is non-null after construction unless a
	 * setter is given null, and toString calls equals on each one, so a null operator makes
	 * toString throw NullPointerException.
	 */
	protected FilterBeanOp	opSeModuleCatId;
	protected FilterBeanOp	opModuleCatNmTcd;
	protected FilterBeanOp	opEzUserTypeId;
	protected FilterBeanOp	opSeModuleId;
	protected FilterBeanOp	opModuleNmTcd;
	protected FilterBeanOp	opSeRoleId;

	/**
	 * Untyped value lists, created once here and only cleared afterwards, so a list returned by a
	 * Params getter stays the one the filter holds.
	 */
	protected Collection	colSeModuleCatId;
	protected Collection	colModuleCatNmTcd;
	protected Collection	colEzUserTypeId;
	protected Collection	colSeModuleId;
	protected Collection	colModuleNmTcd;
	protected Collection	colSeRoleId;


	public SeRoleModuleViewFilterBean()
	{
		super();
		opSeModuleCatId 	= FilterBeanOp.IS_EQUAL;
		opModuleCatNmTcd 	= FilterBeanOp.IS_EQUAL;
		opEzUserTypeId 	= FilterBeanOp.IS_EQUAL;
		opSeModuleId 	= FilterBeanOp.IS_EQUAL;
		opModuleNmTcd 	= FilterBeanOp.IS_EQUAL;
		opSeRoleId 	= FilterBeanOp.IS_EQUAL;

		colSeModuleCatId = new ArrayList();
		colModuleCatNmTcd = new ArrayList();
		colEzUserTypeId = new ArrayList();
		colSeModuleId = new ArrayList();
		colModuleNmTcd = new ArrayList();
		colSeRoleId = new ArrayList();
	}


	public void setOpSeModuleCatId(FilterBeanOp op)
	{
		opSeModuleCatId = op;
	}

	public FilterBeanOp getOpSeModuleCatId()
	{
		return opSeModuleCatId;
	}

	/**
	 * Appends one value; an ArrayList keeps duplicates and nulls, so adding the same id twice
	 * leaves two entries.
	 */
	public void addSeModuleCatId(Long in)
	{
		colSeModuleCatId.add(in);
	}

	/**
	 * Adds every element of the given collection in its iteration order; a null argument throws
	 * NullPointerException from addAll.
	 */
	public void addSeModuleCatId(Collection in)
	{
		colSeModuleCatId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy, so changes made by the caller change the filter.
	 */
	public Collection getSeModuleCatIdParams()
	{
		return colSeModuleCatId;
	}

	public void setOpModuleCatNmTcd(FilterBeanOp op)
	{
		opModuleCatNmTcd = op;
	}

	public FilterBeanOp getOpModuleCatNmTcd()
	{
		return opModuleCatNmTcd;
	}

	public void addModuleCatNmTcd(Long in)
	{
		colModuleCatNmTcd.add(in);
	}

	public void addModuleCatNmTcd(Collection in)
	{
		colModuleCatNmTcd.addAll(in);
	}

	public Collection getModuleCatNmTcdParams()
	{
		return colModuleCatNmTcd;
	}

	public void setOpEzUserTypeId(FilterBeanOp op)
	{
		opEzUserTypeId = op;
	}

	public FilterBeanOp getOpEzUserTypeId()
	{
		return opEzUserTypeId;
	}

	public void addEzUserTypeId(Long in)
	{
		colEzUserTypeId.add(in);
	}

	public void addEzUserTypeId(Collection in)
	{
		colEzUserTypeId.addAll(in);
	}

	public Collection getEzUserTypeIdParams()
	{
		return colEzUserTypeId;
	}

	public void setOpSeModuleId(FilterBeanOp op)
	{
		opSeModuleId = op;
	}

	public FilterBeanOp getOpSeModuleId()
	{
		return opSeModuleId;
	}

	public void addSeModuleId(Long in)
	{
		colSeModuleId.add(in);
	}

	public void addSeModuleId(Collection in)
	{
		colSeModuleId.addAll(in);
	}

	public Collection getSeModuleIdParams()
	{
		return colSeModuleId;
	}

	public void setOpModuleNmTcd(FilterBeanOp op)
	{
		opModuleNmTcd = op;
	}

	public FilterBeanOp getOpModuleNmTcd()
	{
		return opModuleNmTcd;
	}

	public void addModuleNmTcd(Long in)
	{
		colModuleNmTcd.add(in);
	}

	public void addModuleNmTcd(Collection in)
	{
		colModuleNmTcd.addAll(in);
	}

	public Collection getModuleNmTcdParams()
	{
		return colModuleNmTcd;
	}

	public void setOpSeRoleId(FilterBeanOp op)
	{
		opSeRoleId = op;
	}

	public FilterBeanOp getOpSeRoleId()
	{
		return opSeRoleId;
	}

	public void addSeRoleId(Long in)
	{
		colSeRoleId.add(in);
	}

	public void addSeRoleId(Collection in)
	{
		colSeRoleId.addAll(in);
	}

	public Collection getSeRoleIdParams()
	{
		return colSeRoleId;
	}


	/**
	 * Undoes every setOp and add call; the inherited single values are left as they are.
	 */
	public void resetOps()
	{
		opSeModuleCatId 	= FilterBeanOp.IS_EQUAL;
		colSeModuleCatId.clear();
		opModuleCatNmTcd 	= FilterBeanOp.IS_EQUAL;
		colModuleCatNmTcd.clear();
		opEzUserTypeId 	= FilterBeanOp.IS_EQUAL;
		colEzUserTypeId.clear();
		opSeModuleId 	= FilterBeanOp.IS_EQUAL;
		colSeModuleId.clear();
		opModuleNmTcd 	= FilterBeanOp.IS_EQUAL;
		colModuleNmTcd.clear();
		opSeRoleId 	= FilterBeanOp.IS_EQUAL;
		colSeRoleId.clear();
	}
	
	
	/**
	 * Lists only columns that have a value or an IS_NULL or IS_NOT_NULL operator. For example,
	 * with only SeRoleId non-null and its getter returning 7, the text is "SeRoleModuleView
	 * filter:SeRoleId=[7];op=[", then the operator name, then "], .". Value lists never appear.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("SeRoleModuleView filter:");

		// The null-test operators are shown even without a value because they have nothing to
		// compare against.
		if ((SeModuleCatId!=null) || opSeModuleCatId.equals(FilterBeanOp.IS_NULL) || opSeModuleCatId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SeModuleCatId=[");
			sb.append(getSeModuleCatId());
			sb.append("];op=[");
			sb.append(opSeModuleCatId.getOpName());
			sb.append("], ");
		}

		if ((ModuleCatNmTcd!=null) || opModuleCatNmTcd.equals(FilterBeanOp.IS_NULL) || opModuleCatNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ModuleCatNmTcd=[");
			sb.append(getModuleCatNmTcd());
			sb.append("];op=[");
			sb.append(opModuleCatNmTcd.getOpName());
			sb.append("], ");
		}

		if ((EzUserTypeId!=null) || opEzUserTypeId.equals(FilterBeanOp.IS_NULL) || opEzUserTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzUserTypeId=[");
			sb.append(getEzUserTypeId());
			sb.append("];op=[");
			sb.append(opEzUserTypeId.getOpName());
			sb.append("], ");
		}

		if ((SeModuleId!=null) || opSeModuleId.equals(FilterBeanOp.IS_NULL) || opSeModuleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SeModuleId=[");
			sb.append(getSeModuleId());
			sb.append("];op=[");
			sb.append(opSeModuleId.getOpName());
			sb.append("], ");
		}

		if ((ModuleNmTcd!=null) || opModuleNmTcd.equals(FilterBeanOp.IS_NULL) || opModuleNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ModuleNmTcd=[");
			sb.append(getModuleNmTcd());
			sb.append("];op=[");
			sb.append(opModuleNmTcd.getOpName());
			sb.append("], ");
		}

		if ((SeRoleId!=null) || opSeRoleId.equals(FilterBeanOp.IS_NULL) || opSeRoleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SeRoleId=[");
			sb.append(getSeRoleId());
			sb.append("];op=[");
			sb.append(opSeRoleId.getOpName());
			sb.append("], ");
		}

		// Always appended, so a filter with nothing to show still prints "SeRoleModuleView
		// filter:.".
		sb.append('.');
		return sb.toString();
	}

	
	/**
	 * Operators and value lists play no part here; the comparison is whatever the superclass
	 * defines.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	
	/**
	 * Kept consistent with equals by delegating the same way.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}
}
