/*
 * Turns the GwRemoteProcess bean into a query filter. For each column it holds one FilterBeanOp,
 * which defaults to IS_EQUAL, and an ArrayList of extra match values, alongside the single value
 * inherited from the bean. Callers set an op with setOpX and add values with addX, and readers get
 * them back through getOpX and getXParams. resetOps returns every op to IS_EQUAL and empties every
 * list but leaves the inherited values as they are. toString reports only inherited values and
 * ops; equals and hashCode are those of the parent bean.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class GwRemoteProcessFilterBean extends GwRemoteProcessBean
{

	/**
	 * Each op field pairs with the col list of the same column below. resetOps restores all nine
	 * ops to IS_EQUAL.
	 */
	protected FilterBeanOp opGwRemoteProcessId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwHostProfileId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScriptNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTriggerFileNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPreProcessYn = FilterBeanOp.IS_EQUAL;

	/**
	 * Lists keep values in call order, with duplicates and nulls kept as ArrayList allows. This
	 * class only clears them and never replaces them, so a reference from a getXParams call stays
	 * tied to this filter.
	 */
	protected Collection colGwRemoteProcessId = new ArrayList();
	protected Collection colGwHostProfileId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colScriptNm = new ArrayList();
	protected Collection colTriggerFileNm = new ArrayList();
	protected Collection colPreProcessYn = new ArrayList();

	public GwRemoteProcessFilterBean()
		{};

	public void setOpGwRemoteProcessId(FilterBeanOp op)
	{
		opGwRemoteProcessId = op;
	}
	public FilterBeanOp getOpGwRemoteProcessId()
	{
		return(opGwRemoteProcessId);
	}
	/**
	 * This overload boxes the primitive; GwRemoteProcessId is the only column that takes a
	 * primitive long.
	 */
	public void addGwRemoteProcessId(long in)
	{
		colGwRemoteProcessId.add(new Long(in));
	}
	public void addGwRemoteProcessId(Long in)
	{
		colGwRemoteProcessId.add(in);
	}
	/**
	 * Adds every element of in. A null collection throws NullPointerException from
	 * ArrayList.addAll.
	 */
	public void addGwRemoteProcessId(Collection in)
	{
		colGwRemoteProcessId.addAll(in);
	}
	/**
	 * Returns the live list, not a copy, so changes the caller makes alter this filter.
	 */
	public Collection getGwRemoteProcessIdParams()
	{
		return(colGwRemoteProcessId);
	}

	public void setOpGwHostProfileId(FilterBeanOp op)
	{
		opGwHostProfileId = op;
	}
	public FilterBeanOp getOpGwHostProfileId()
	{
		return(opGwHostProfileId);
	}
	public void addGwHostProfileId(Long in)
	{
		colGwHostProfileId.add(in);
	}
	public void addGwHostProfileId(Collection in)
	{
		colGwHostProfileId.addAll(in);
	}
	public Collection getGwHostProfileIdParams()
	{
		return(colGwHostProfileId);
	}

	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId()
	{
		return(opCreateUserId);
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
		return(colCreateUserId);
	}

	public void setOpCreateTs(FilterBeanOp op)
	{
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs()
	{
		return(opCreateTs);
	}
	/**
	 * Timestamp columns take EzDate values, the id columns Long, and the name columns String.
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
		return(colCreateTs);
	}

	public void setOpUpdateUserId(FilterBeanOp op)
	{
		opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId()
	{
		return(opUpdateUserId);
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
		return(colUpdateUserId);
	}

	public void setOpUpdateTs(FilterBeanOp op)
	{
		opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs()
	{
		return(opUpdateTs);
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
		return(colUpdateTs);
	}

	public void setOpScriptNm(FilterBeanOp op)
	{
		opScriptNm = op;
	}
	public FilterBeanOp getOpScriptNm()
	{
		return(opScriptNm);
	}
	public void addScriptNm(String in)
	{
		colScriptNm.add(in);
	}
	public void addScriptNm(Collection in)
	{
		colScriptNm.addAll(in);
	}
	public Collection getScriptNmParams()
	{
		return(colScriptNm);
	}

	public void setOpTriggerFileNm(FilterBeanOp op)
	{
		opTriggerFileNm = op;
	}
	public FilterBeanOp getOpTriggerFileNm()
	{
		return(opTriggerFileNm);
	}
	public void addTriggerFileNm(String in)
	{
		colTriggerFileNm.add(in);
	}
	public void addTriggerFileNm(Collection in)
	{
		colTriggerFileNm.addAll(in);
	}
	public Collection getTriggerFileNmParams()
	{
		return(colTriggerFileNm);
	}

	public void setOpPreProcessYn(FilterBeanOp op)
	{
		opPreProcessYn = op;
	}
	public FilterBeanOp getOpPreProcessYn()
	{
		return(opPreProcessYn);
	}
	/**
	 * PreProcessYn values are Boolean here.
	 */
	public void addPreProcessYn(Boolean in)
	{
		colPreProcessYn.add(in);
	}
	public void addPreProcessYn(Collection in)
	{
		colPreProcessYn.addAll(in);
	}
	public Collection getPreProcessYnParams()
	{
		return(colPreProcessYn);
	}

	/**
	 * Resets ops and lists for all nine columns but not the inherited single values. A filter
	 * reused after this call still carries those values into toString and into anything else that
	 * reads them.
	 */
	public void resetOps()
	{
		opGwRemoteProcessId = FilterBeanOp.IS_EQUAL;
		colGwRemoteProcessId.clear();
		opGwHostProfileId = FilterBeanOp.IS_EQUAL;
		colGwHostProfileId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opScriptNm = FilterBeanOp.IS_EQUAL;
		colScriptNm.clear();
		opTriggerFileNm = FilterBeanOp.IS_EQUAL;
		colTriggerFileNm.clear();
		opPreProcessYn = FilterBeanOp.IS_EQUAL;
		colPreProcessYn.clear();
	}

	/**
	 * Describes each column whose inherited value is set, or whose op is IS_NULL or IS_NOT_NULL
	 * even when no value is set; list contents are never shown. GwRemoteProcessId counts as set
	 * when it is not -1, and the others count as set when not null. For example, with only
	 * ScriptNm set to run.sh and its op unchanged, the text is GwRemoteProcess
	 * filter:ScriptNm=[run.sh];op=[X], . where X is the op name of IS_EQUAL. With nothing set, it
	 * is just the prefix and a period.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("GwRemoteProcess filter:");

		if(GwRemoteProcessId != -1 || opGwRemoteProcessId.equals(FilterBeanOp.IS_NULL) ||
			opGwRemoteProcessId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("GwRemoteProcessId=[");
			sb.append(getGwRemoteProcessId());
			sb.append("];op=[");
			sb.append(opGwRemoteProcessId.getOpName());
			sb.append("], ");
		}
		if(GwHostProfileId != null || opGwHostProfileId.equals(FilterBeanOp.IS_NULL) ||
			opGwHostProfileId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("GwHostProfileId=[");
			sb.append(getGwHostProfileId());
			sb.append("];op=[");
			sb.append(opGwHostProfileId.getOpName());
			sb.append("], ");
		}
		if(CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
			opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) ||
			opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if(UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
			opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if(UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
			opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if(ScriptNm != null || opScriptNm.equals(FilterBeanOp.IS_NULL) ||
			opScriptNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ScriptNm=[");
			sb.append(getScriptNm());
			sb.append("];op=[");
			sb.append(opScriptNm.getOpName());
			sb.append("], ");
		}
		if(TriggerFileNm != null || opTriggerFileNm.equals(FilterBeanOp.IS_NULL) ||
			opTriggerFileNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("TriggerFileNm=[");
			sb.append(getTriggerFileNm());
			sb.append("];op=[");
			sb.append(opTriggerFileNm.getOpName());
			sb.append("], ");
		}
		if(PreProcessYn != null || opPreProcessYn.equals(FilterBeanOp.IS_NULL) ||
			opPreProcessYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PreProcessYn=[");
			sb.append(getPreProcessYn());
			sb.append("];op=[");
			sb.append(opPreProcessYn.getOpName());
			sb.append("], ");
		}

		// The period follows the comma and space left by the last listed column.
		sb.append('.');

		return(sb.toString());
	}

	/**
	 * Both methods delegate to the parent bean, and this class adds no comparison or hashing of
	 * its ops or lists.
	 */
	public boolean equals(Object obj)
	{
		return(super.equals(obj));
	}

	public int hashCode()
	{
		return(super.hashCode());
	}
}
