/*
 * Holds query criteria for requirement-frequency rows on top of the inherited single-value bean.
 * For each of seven columns it keeps a comparison operator and a list of extra values to compare
 * against. Callers set an operator and add values, and the data-access code reads them back
 * through the getOp... and get...Params methods. Those methods return the live lists, so changes
 * made through them show in the filter. resetOps puts every operator back to IS_EQUAL and empties
 * every list so one instance can be reused, while the inherited column values stay as they were.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class RlRequirementFrequencyFilterBean extends RlRequirementFrequencyBean
{
	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores.
	 */
	protected FilterBeanOp			opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp			opCreateUserId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp			opCreateTs = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp			opUpdateUserId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp			opUpdateTs = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp			opRequirementFrequencyNmTcd = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp			opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw ArrayLists, so values added through the Collection overloads are not
	 * type-checked, duplicates are kept, and insertion order is preserved.
	 */
	protected Collection		colRlRequirementFrequencyId = new ArrayList();

	protected Collection		colCreateUserId = new ArrayList();

	protected Collection		colCreateTs = new ArrayList();

	protected Collection		colUpdateUserId = new ArrayList();

	protected Collection		colUpdateTs = new ArrayList();

	protected Collection		colRequirementFrequencyNmTcd = new ArrayList();

	protected Collection		colRequirementFrequencySn = new ArrayList();

	public void setOpRlRequirementFrequencyId(FilterBeanOp op)
	{
		opRlRequirementFrequencyId = op;
	}

	public FilterBeanOp getOpRlRequirementFrequencyId()
	{
		return opRlRequirementFrequencyId;
	}

	/**
	 * The primitive overload boxes the value, so addRlRequirementFrequencyId(7) and
	 * addRlRequirementFrequencyId(Long.valueOf(7)) leave equal Long values in the list.
	 */
	public void addRlRequirementFrequencyId(long in)
	{
		colRlRequirementFrequencyId.add(new Long(in));
	}

	public void addRlRequirementFrequencyId(Long in)
	{
		colRlRequirementFrequencyId.add(in);
	}

	/**
	 * Appends every element of the given collection in its iteration order; a null argument throws
	 * NullPointerException from addAll.
	 */
	public void addRlRequirementFrequencyId(Collection in)
	{
		colRlRequirementFrequencyId.addAll(in);
	}

	/**
	 * Returns the list itself, not a copy, so a caller that clears it or adds to it changes this
	 * filter.
	 */
	public Collection getRlRequirementFrequencyIdParams()
	{
		return colRlRequirementFrequencyId;
	}

	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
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
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}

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
		opUpdateUserId = op;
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
		opUpdateTs = op;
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

	public void setOpRequirementFrequencyNmTcd(FilterBeanOp op)
	{
		opRequirementFrequencyNmTcd = op;
	}

	public FilterBeanOp getOpRequirementFrequencyNmTcd()
	{
		return opRequirementFrequencyNmTcd;
	}

	public void addRequirementFrequencyNmTcd(Long in)
	{
		colRequirementFrequencyNmTcd.add(in);
	}

	public void addRequirementFrequencyNmTcd(Collection in)
	{
		colRequirementFrequencyNmTcd.addAll(in);
	}

	public Collection getRequirementFrequencyNmTcdParams()
	{
		return colRequirementFrequencyNmTcd;
	}

	public void setOpRequirementFrequencySn(FilterBeanOp op)
	{
		opRequirementFrequencySn = op;
	}

	public FilterBeanOp getOpRequirementFrequencySn()
	{
		return opRequirementFrequencySn;
	}

	public void addRequirementFrequencySn(String in)
	{
		colRequirementFrequencySn.add(in);
	}

	public void addRequirementFrequencySn(Collection in)
	{
		colRequirementFrequencySn.addAll(in);
	}

	public Collection getRequirementFrequencySnParams()
	{
		return colRequirementFrequencySn;
	}

	/**
	 * Only operators and value lists are reset; the inherited single values such as CreateUserId
	 * are left untouched, so toString may still report them afterwards.
	 */
	public void resetOps()
	{
		opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
		colRlRequirementFrequencyId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opRequirementFrequencyNmTcd = FilterBeanOp.IS_EQUAL;
		colRequirementFrequencyNmTcd.clear();
		opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
		colRequirementFrequencySn.clear();
	}

	/**
	 * A column appears only when its inherited single value is set (the id is not -1, any other
	 * field not null) or when its operator is IS_NULL or IS_NOT_NULL, which need no value; the
	 * added value lists are never printed. Each entry ends with ", " and a final '.' is added, so
	 * if only getRlRequirementFrequencyId returns 5 the text is "RlRequirementFrequency
	 * filter:RlRequirementFrequencyId=[5];op=[" plus the operator name plus "], .".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("RlRequirementFrequency filter:");

		// The id is tested against -1 instead of null; with an IS_NULL or IS_NOT_NULL operator the
		// entry is printed even when the id is -1.
		if ((RlRequirementFrequencyId != -1) || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL) || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlRequirementFrequencyId=[").append(getRlRequirementFrequencyId()).append("];op=[").append(opRlRequirementFrequencyId.getOpName()).append("], ");
		}

		if ((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
		}

		if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
		}

		if ((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
		}

		if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
		}

		if ((RequirementFrequencyNmTcd != null) || opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NULL) || opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RequirementFrequencyNmTcd=[").append(getRequirementFrequencyNmTcd()).append("];op=[").append(opRequirementFrequencyNmTcd.getOpName()).append("], ");
		}

		if ((RequirementFrequencySn != null) || opRequirementFrequencySn.equals(FilterBeanOp.IS_NULL) || opRequirementFrequencySn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RequirementFrequencySn=[").append(getRequirementFrequencySn()).append("];op=[").append(opRequirementFrequencySn.getOpName()).append("], ");
		}

		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the inherited comparison, so the operators and value lists declared here play
	 * no part in equality, and hashCode stays consistent with it by delegating the same way.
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
