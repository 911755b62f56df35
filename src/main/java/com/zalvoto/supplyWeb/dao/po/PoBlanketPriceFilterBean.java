/*
 * Turns the price bean into a query filter. For each of its nine columns it keeps the inherited
 * bean value, a comparison op and a list of extra parameter values. Ops start as IS_EQUAL and
 * lists start empty; the setOp and add methods change them. The get...Params methods hand back the
 * live lists, so edits made through a returned list change the filter itself. resetOps restores
 * every op and list to that start state but leaves the inherited column values alone.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PoBlanketPriceFilterBean extends PoBlanketPriceBean
{
	// ops
	protected FilterBeanOp opPoBlanketPriceId    = FilterBeanOp.IS_EQUAL;
	/**
	 * Every op below starts as IS_EQUAL, the same value resetOps restores, so a column whose op is
	 * never set keeps the equality op.
	 */
	protected FilterBeanOp opPoBlanketDetailId    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitPriceAm    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEffectiveDt    = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExpirationDt    = FilterBeanOp.IS_EQUAL;

	// params
	protected Collection colPoBlanketPriceId    = new ArrayList();
	/**
	 * Each list is created once here and afterwards only appended to or cleared, never replaced,
	 * so a list reference taken from a get...Params method stays tied to this filter, even across
	 * resetOps.
	 */
	protected Collection colPoBlanketDetailId    = new ArrayList();
	protected Collection colCreateUserId    = new ArrayList();
	protected Collection colCreateTs    = new ArrayList();
	protected Collection colUpdateUserId    = new ArrayList();
	protected Collection colUpdateTs    = new ArrayList();
	protected Collection colUnitPriceAm    = new ArrayList();
	protected Collection colEffectiveDt    = new ArrayList();
	protected Collection colExpirationDt    = new ArrayList();

	// behavior methods
	public void setOpPoBlanketPriceId(FilterBeanOp op)
	{
		this.opPoBlanketPriceId = op;
	}
	public FilterBeanOp getOpPoBlanketPriceId()
	{
		return this.opPoBlanketPriceId;
	}
	/**
	 * Boxes the primitive into a Long before storing it; this is the only column with a primitive
	 * overload, and the others take object values or a Collection.
	 */
	public void addPoBlanketPriceId(long in)
	{
		this.colPoBlanketPriceId.add(new Long(in));
	}
	public void addPoBlanketPriceId(Long in)
	{
		// A null argument is stored as an element, and duplicates are kept because the backing
		// list is an ArrayList.
		this.colPoBlanketPriceId.add(in);
	}
	public void addPoBlanketPriceId(Collection in)
	{
		// Appends every element of in, in its iteration order; a null collection makes addAll
		// throw NullPointerException and nothing is added.
		this.colPoBlanketPriceId.addAll(in);
	}
	public Collection getPoBlanketPriceIdParams()
	{
		// Returns this filter's own list rather than a copy, so clearing or adding through it
		// changes the parameters for this column directly.
		return this.colPoBlanketPriceId;
	}
	public void setOpPoBlanketDetailId(FilterBeanOp op)
	{
		this.opPoBlanketDetailId = op;
	}
	public FilterBeanOp getOpPoBlanketDetailId()
	{
		return this.opPoBlanketDetailId;
	}
	public void addPoBlanketDetailId(Long in)
	{
		this.colPoBlanketDetailId.add(in);
	}
	public void addPoBlanketDetailId(Collection in)
	{
		this.colPoBlanketDetailId.addAll(in);
	}
	public Collection getPoBlanketDetailIdParams()
	{
		return this.colPoBlanketDetailId;
	}
	public void setOpCreateUserId(FilterBeanOp op)
	{
		this.opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId()
	{
		return this.opCreateUserId;
	}
	public void addCreateUserId(Long in)
	{
		this.colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in)
	{
		this.colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams()
	{
		return this.colCreateUserId;
	}
	public void setOpCreateTs(FilterBeanOp op)
	{
		this.opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs()
	{
		return this.opCreateTs;
	}
	public void addCreateTs(EzDate in)
	{
		this.colCreateTs.add(in);
	}
	public void addCreateTs(Collection in)
	{
		this.colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams()
	{
		return this.colCreateTs;
	}
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		this.opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId()
	{
		return this.opUpdateUserId;
	}
	public void addUpdateUserId(Long in)
	{
		this.colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in)
	{
		this.colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams()
	{
		return this.colUpdateUserId;
	}
	public void setOpUpdateTs(FilterBeanOp op)
	{
		this.opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs()
	{
		return this.opUpdateTs;
	}
	public void addUpdateTs(EzDate in)
	{
		this.colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in)
	{
		this.colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams()
	{
		return this.colUpdateTs;
	}
	public void setOpUnitPriceAm(FilterBeanOp op)
	{
		this.opUnitPriceAm = op;
	}
	public FilterBeanOp getOpUnitPriceAm()
	{
		return this.opUnitPriceAm;
	}
	public void addUnitPriceAm(Double in)
	{
		this.colUnitPriceAm.add(in);
	}
	public void addUnitPriceAm(Collection in)
	{
		this.colUnitPriceAm.addAll(in);
	}
	public Collection getUnitPriceAmParams()
	{
		return this.colUnitPriceAm;
	}
	public void setOpEffectiveDt(FilterBeanOp op)
	{
		this.opEffectiveDt = op;
	}
	public FilterBeanOp getOpEffectiveDt()
	{
		return this.opEffectiveDt;
	}
	public void addEffectiveDt(EzDate in)
	{
		this.colEffectiveDt.add(in);
	}
	public void addEffectiveDt(Collection in)
	{
		this.colEffectiveDt.addAll(in);
	}
	public Collection getEffectiveDtParams()
	{
		return this.colEffectiveDt;
	}
	public void setOpExpirationDt(FilterBeanOp op)
	{
		this.opExpirationDt = op;
	}
	public FilterBeanOp getOpExpirationDt()
	{
		return this.opExpirationDt;
	}
	public void addExpirationDt(EzDate in)
	{
		this.colExpirationDt.add(in);
	}
	public void addExpirationDt(Collection in)
	{
		this.colExpirationDt.addAll(in);
	}
	public Collection getExpirationDtParams()
	{
		return this.colExpirationDt;
	}

	// utility methods
	// resets ops to default (equals) and clears the params
	public void resetOps()
	{
		// Each op and its list are reset as a pair. Inherited column values such as
		// PoBlanketPriceId are left as they are, so they still appear in toString after a reset.
		this.opPoBlanketPriceId = FilterBeanOp.IS_EQUAL;
		this.colPoBlanketPriceId.clear();
		this.opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
		this.colPoBlanketDetailId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
		this.opUnitPriceAm = FilterBeanOp.IS_EQUAL;
		this.colUnitPriceAm.clear();
		this.opEffectiveDt = FilterBeanOp.IS_EQUAL;
		this.colEffectiveDt.clear();
		this.opExpirationDt = FilterBeanOp.IS_EQUAL;
		this.colExpirationDt.clear();
	}

	public String toString()
	{
		// Adds one segment per column, but only when the inherited value differs from its default
		// or the op is IS_NULL or IS_NOT_NULL, so a null test on an unset column is still listed.
		// With PoBlanketPriceId 7, op IS_EQUAL and every other value null, the result is
		// "PoBlanketPrice filter:PoBlanketPriceId=[7];op=[...], ." where the op text comes from
		// getOpName. Parameter lists are never printed.
		StringBuffer sb = new StringBuffer("PoBlanketPrice filter:");
		// exclude default value from list
		if ((this.PoBlanketPriceId != -1) ||
				(this.opPoBlanketPriceId.equals(FilterBeanOp.IS_NULL)) ||
				(this.opPoBlanketPriceId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			// The id uses -1 as its unset marker while the other columns use null; the test reads
			// the field directly but the printed value comes from the getter.
			sb.append("PoBlanketPriceId=[").append(this.getPoBlanketPriceId());
			sb.append("];op=[").append(this.opPoBlanketPriceId.getOpName()).append("], ");
		}
		// exclude default (nil) value from list
		if ((this.PoBlanketDetailId != null) ||
				(this.opPoBlanketDetailId.equals(FilterBeanOp.IS_NULL)) ||
				(this.opPoBlanketDetailId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PoBlanketDetailId=[").append(this.getPoBlanketDetailId());
			sb.append("];op=[").append(this.opPoBlanketDetailId.getOpName()).append("], ");
		}
		// exclude default (nil) value from list
		if ((this.CreateUserId != null) ||
				(this.opCreateUserId.equals(FilterBeanOp.IS_NULL)) ||
				(this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("CreateUserId=[").append(this.getCreateUserId());
			sb.append("];op=[").append(this.opCreateUserId.getOpName()).append("], ");
		}
		// exclude default (nil) value from list
		if ((this.CreateTs != null) ||
				(this.opCreateTs.equals(FilterBeanOp.IS_NULL)) ||
				(this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("CreateTs=[").append(this.getCreateTs());
			sb.append("];op=[").append(this.opCreateTs.getOpName()).append("], ");
		}
		// exclude default (nil) value from list
		if ((this.UpdateUserId != null) ||
				(this.opUpdateUserId.equals(FilterBeanOp.IS_NULL)) ||
				(this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UpdateUserId=[").append(this.getUpdateUserId());
			sb.append("];op=[").append(this.opUpdateUserId.getOpName()).append("], ");
		}
		// exclude default (nil) value from list
		if ((this.UpdateTs != null) ||
				(this.opUpdateTs.equals(FilterBeanOp.IS_NULL)) ||
				(this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UpdateTs=[").append(this.getUpdateTs());
			sb.append("];op=[").append(this.opUpdateTs.getOpName()).append("], ");
		}
		// exclude default (nil) value from list
		if ((this.UnitPriceAm != null) ||
				(this.opUnitPriceAm.equals(FilterBeanOp.IS_NULL)) ||
				(this.opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UnitPriceAm=[").append(this.getUnitPriceAm());
			sb.append("];op=[").append(this.opUnitPriceAm.getOpName()).append("], ");
		}
		// exclude default (nil) value from list
		if ((this.EffectiveDt != null) ||
				(this.opEffectiveDt.equals(FilterBeanOp.IS_NULL)) ||
				(this.opEffectiveDt.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EffectiveDt=[").append(this.getEffectiveDt());
			sb.append("];op=[").append(this.opEffectiveDt.getOpName()).append("], ");
		}
		// exclude default (nil) value from list
		if ((this.ExpirationDt != null) ||
				(this.opExpirationDt.equals(FilterBeanOp.IS_NULL)) ||
				(this.opExpirationDt.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ExpirationDt=[").append(this.getExpirationDt());
			sb.append("];op=[").append(this.opExpirationDt.getOpName()).append("], ");
		}
		// Every listed column ends with ", ", so the text ends in ", ." when any column was listed
		// and in ":." when none was.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the bean, so ops and parameter lists play no part in equality: two filters with
	 * the same column values but different ops compare equal.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * Ignores ops and parameter lists in the same way equals does, so equal filters produce equal
	 * hashes.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}
}  // PoBlanketPriceFilterBean
