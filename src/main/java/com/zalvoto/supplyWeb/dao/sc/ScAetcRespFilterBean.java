package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Description for the <strong>SC_AETC_RESP</strong> filter table.
**/
public class ScAetcRespFilterBean extends ScAetcRespBean
{
	/**
	 * Every field filters with IS_EQUAL until its op is changed. resetOps restores the same
	 * defaults.
	 */
	protected FilterBeanOp opScAetcRespId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetcRespSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetcRespNmTcd = FilterBeanOp.IS_EQUAL;
	/**
	 * Each collection holds the values to match for one column. Adding a value never removes
	 * earlier ones, and duplicates are kept.
	 */
	protected Collection colScAetcRespId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAetcRespSn = new ArrayList();
	protected Collection colAetcRespNmTcd = new ArrayList();

	public ScAetcRespFilterBean()
	{
	}

	/**
	* Set the op used in the scAetcRespId filter.
	*/
	public void setOpScAetcRespId(FilterBeanOp op)
	{
		opScAetcRespId = op;
	}

	/**
	* Return the op used in the scAetcRespId filter.
	*/
	public FilterBeanOp getOpScAetcRespId()
	{
		return opScAetcRespId;
	}

	/**
	* Add a scAetcRespId filter value.
	* @param in the long parameter for a filter.
	* @see #setOpScAetcRespId
	*/
	public void addScAetcRespId(long in)
	{
		// The primitive value is boxed so this collection holds only Long objects, like the Long
		// overload.
		colScAetcRespId.add(new Long(in));
	}

	/**
	* Add a scAetcRespId filter value.
	* @param in the Long parameter for a filter.
	* @see #setOpScAetcRespId
	*/
	public void addScAetcRespId(Long in)
	{
		colScAetcRespId.add(in);
	}

	/**
	* Add a collection of scAetcRespId filter value.
	* @param in the collection of Long parameters for a filter.
	* @see #setOpScAetcRespId
	*/
	public void addScAetcRespId(Collection in)
	{
		// addAll throws NullPointerException on a null collection. The elements must match the
		// column type, because the raw Collection does not check them.
		colScAetcRespId.addAll(in);
	}

	/**
	* Return the scAetcRespId parameter collection
	*/
	public Collection getScAetcRespIdParams()
	{
		// This returns the live collection, so changes the caller makes alter the filter.
		return colScAetcRespId;
	}

	/**
	* Set the op used in the createUserId filter.
	*/
	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
	}

	/**
	* Return the op used in the createUserId filter.
	*/
	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}

	/**
	* Add a createUserId filter value.
	* @param in the Long parameter for a filter.
	* @see #setOpCreateUserId
	*/
	public void addCreateUserId(Long in)
	{
		colCreateUserId.add(in);
	}

	/**
	* Add a collection of createUserId filter value.
	* @param in the collection of Long parameters for a filter.
	* @see #setOpCreateUserId
	*/
	public void addCreateUserId(Collection in)
	{
		colCreateUserId.addAll(in);
	}

	/**
	* Return the createUserId parameter collection
	*/
	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}

	/**
	* Set the op used in the createTs filter.
	*/
	public void setOpCreateTs(FilterBeanOp op)
	{
		opCreateTs = op;
	}

	/**
	* Return the op used in the createTs filter.
	*/
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}

	/**
	* Add a createTs filter value.
	* @param in the EzDate parameter for a filter.
	* @see #setOpCreateTs
	*/
	public void addCreateTs(EzDate in)
	{
		colCreateTs.add(in);
	}

	/**
	* Add a collection of createTs filter value.
	* @param in the collection of EzDate parameters for a filter.
	* @see #setOpCreateTs
	*/
	public void addCreateTs(Collection in)
	{
		colCreateTs.addAll(in);
	}

	/**
	* Return the createTs parameter collection
	*/
	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}

	/**
	* Set the op used in the updateUserId filter.
	*/
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		opUpdateUserId = op;
	}

	/**
	* Return the op used in the updateUserId filter.
	*/
	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}

	/**
	* Add a updateUserId filter value.
	* @param in the Long parameter for a filter.
	* @see #setOpUpdateUserId
	*/
	public void addUpdateUserId(Long in)
	{
		colUpdateUserId.add(in);
	}

	/**
	* Add a collection of updateUserId filter value.
	* @param in the collection of Long parameters for a filter.
	* @see #setOpUpdateUserId
	*/
	public void addUpdateUserId(Collection in)
	{
		colUpdateUserId.addAll(in);
	}

	/**
	* Return the updateUserId parameter collection
	*/
	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}

	/**
	* Set the op used in the updateTs filter.
	*/
	public void setOpUpdateTs(FilterBeanOp op)
	{
		opUpdateTs = op;
	}

	/**
	* Return the op used in the updateTs filter.
	*/
	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}

	/**
	* Add a updateTs filter value.
	* @param in the EzDate parameter for a filter.
	* @see #setOpUpdateTs
	*/
	public void addUpdateTs(EzDate in)
	{
		colUpdateTs.add(in);
	}

	/**
	* Add a collection of updateTs filter value.
	* @param in the collection of EzDate parameters for a filter.
	* @see #setOpUpdateTs
	*/
	public void addUpdateTs(Collection in)
	{
		colUpdateTs.addAll(in);
	}

	/**
	* Return the updateTs parameter collection
	*/
	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}

	/**
	* Set the op used in the aetcRespSn filter.
	*/
	public void setOpAetcRespSn(FilterBeanOp op)
	{
		opAetcRespSn = op;
	}

	/**
	* Return the op used in the aetcRespSn filter.
	*/
	public FilterBeanOp getOpAetcRespSn()
	{
		return opAetcRespSn;
	}

	/**
	* Add a aetcRespSn filter value.
	* @param in the String parameter for a filter.
	* @see #setOpAetcRespSn
	*/
	public void addAetcRespSn(String in)
	{
		colAetcRespSn.add(in);
	}

	/**
	* Add a collection of aetcRespSn filter value.
	* @param in the collection of String parameters for a filter.
	* @see #setOpAetcRespSn
	*/
	public void addAetcRespSn(Collection in)
	{
		colAetcRespSn.addAll(in);
	}

	/**
	* Return the aetcRespSn parameter collection
	*/
	public Collection getAetcRespSnParams()
	{
		return colAetcRespSn;
	}

	/**
	* Set the op used in the aetcRespNmTcd filter.
	*/
	public void setOpAetcRespNmTcd(FilterBeanOp op)
	{
		opAetcRespNmTcd = op;
	}

	/**
	* Return the op used in the aetcRespNmTcd filter.
	*/
	public FilterBeanOp getOpAetcRespNmTcd()
	{
		return opAetcRespNmTcd;
	}

	/**
	* Add a aetcRespNmTcd filter value.
	* @param in the Long parameter for a filter.
	* @see #setOpAetcRespNmTcd
	*/
	public void addAetcRespNmTcd(Long in)
	{
		colAetcRespNmTcd.add(in);
	}

	/**
	* Add a collection of aetcRespNmTcd filter value.
	* @param in the collection of Long parameters for a filter.
	* @see #setOpAetcRespNmTcd
	*/
	public void addAetcRespNmTcd(Collection in)
	{
		colAetcRespNmTcd.addAll(in);
	}

	/**
	* Return the aetcRespNmTcd parameter collection
	*/
	public Collection getAetcRespNmTcdParams()
	{
		return colAetcRespNmTcd;
	}

	/**
	* resets all filter operations and clears all filter values
	*/
	public void resetOps()
	{
		opScAetcRespId = FilterBeanOp.IS_EQUAL;
		colScAetcRespId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opAetcRespSn = FilterBeanOp.IS_EQUAL;
		colAetcRespSn.clear();
		opAetcRespNmTcd = FilterBeanOp.IS_EQUAL;
		colAetcRespNmTcd.clear();
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer("ScAetcResp filter:");
		// -1 marks the id as unset. An IS_NULL or IS_NOT_NULL op is still shown, because those ops
		// take no value.
		if ((ScAetcRespId != -1) || (opScAetcRespId.equals(FilterBeanOp.IS_NULL) || opScAetcRespId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ScAetcRespId=[");
			sb.append(getScAetcRespId());
			sb.append("];op=[");
			sb.append(opScAetcRespId.getOpName());
			sb.append("], ");
		}
		// A null field counts as unset, except under the null-testing ops.
		if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if ((AetcRespSn != null) || (opAetcRespSn.equals(FilterBeanOp.IS_NULL) || opAetcRespSn.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("AetcRespSn=[");
			sb.append(getAetcRespSn());
			sb.append("];op=[");
			sb.append(opAetcRespSn.getOpName());
			sb.append("], ");
		}
		if ((AetcRespNmTcd != null) || (opAetcRespNmTcd.equals(FilterBeanOp.IS_NULL) || opAetcRespNmTcd.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("AetcRespNmTcd=[");
			sb.append(getAetcRespNmTcd());
			sb.append("];op=[");
			sb.append(opAetcRespNmTcd.getOpName());
			sb.append("], ");
		}

		// The trailing period is appended even when no field is set, giving "ScAetcResp filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Only the bean fields take part. Two filters with different ops or value collections can
	 * compare equal.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * This stays consistent with equals by using the same bean-only state.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}
}
