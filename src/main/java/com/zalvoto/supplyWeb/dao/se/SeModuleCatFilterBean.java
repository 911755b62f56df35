package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class SeModuleCatFilterBean extends SeModuleCatBean
{

	protected FilterBeanOp opSeModuleCatId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSeModuleTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDispOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModuleCatNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModuleCatSn = FilterBeanOp.IS_EQUAL;

	protected Collection colSeModuleCatId = new ArrayList();
	protected Collection colEzUserTypeId = new ArrayList();
	protected Collection colSeModuleTypeId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colDispOrderNo = new ArrayList();
	protected Collection colModuleCatNmTcd = new ArrayList();
	protected Collection colModuleCatSn = new ArrayList();

	public SeModuleCatFilterBean()
	{
	}

	/**
	 * Set the algorithm to be used when searching for pk = SeModuleCatId.
	 *
	 * @param op - the comparison operation.
	 */
	public void setOpSeModuleCatId(FilterBeanOp op)
	{
		this.opSeModuleCatId = op;
	}

	/**
	 * Get the algorithm being used for pk = SeModuleCatId.
	 *
	 * @return com.zalvoto.supplyWeb.datastore.FilterBeanOp - the comparison operation.
	 */
	public FilterBeanOp getOpSeModuleCatId()
	{
		return opSeModuleCatId;
	}

    /**
     * Add an SeModuleCatId to the list of params.
     */
    public void addSeModuleCatId(long in)
	{
        colSeModuleCatId.add(new Long(in));
    }

    /**
     * Add an SeModuleCatId to the list of params.
     */
    public void addSeModuleCatId(Long in)
	{
        colSeModuleCatId.add(in);
    }

    /**
     * Add a collection of SeModuleCatId params.
     */
    public void addSeModuleCatId(Collection in)
	{
        colSeModuleCatId.addAll(in);
    }

    /**
     * Get the collection of SeModuleCatId params.
     */
    public Collection getSeModuleCatIdParams()
	{
        return colSeModuleCatId;
    }

    /**
     * Set the algorithm to be used when searching for EzUserTypeId.
     */
	public void setOpEzUserTypeId(FilterBeanOp op)
	{
		this.opEzUserTypeId = op;
	}

	/**
	 * Get the algorithm being used for EzUserTypeId.
	 */
	public FilterBeanOp getOpEzUserTypeId()
	{
		return opEzUserTypeId;
	}

	/**
	 * Add an EzUserTypeId to the list of params.
	 */
	public void addEzUserTypeId(Long in)
	{
		colEzUserTypeId.add(in);
	}

	/**
	 * Add a collection of EzUserTypeId params.
	 */
	public void addEzUserTypeId(Collection in)
	{
		colEzUserTypeId.addAll(in);
	}

	/**
	 * Get the collection of EzUserTypeId params.
	 */
	public Collection getEzUserTypeIdParams()
	{
		return colEzUserTypeId;
	}

	/**
	 * Set the algorithm to be used when searching for SeModuleTypeId.
	 */
	public void setOpSeModuleTypeId(FilterBeanOp op)
	{
		this.opSeModuleTypeId = op;
	}

	/**
	 * Get the algorithm being used for SeModuleTypeId.
	 */
	public FilterBeanOp getOpSeModuleTypeId()
	{
		return opSeModuleTypeId;
	}

	/**
	 * Add an SeModuleTypeId to the list of params.
	 */
	public void addSeModuleTypeId(Long in)
	{
		colSeModuleTypeId.add(in);
	}

	/**
	 * Add a collection of SeModuleTypeId params.
	 */
	public void addSeModuleTypeId(Collection in)
	{
		colSeModuleTypeId.addAll(in);
	}

	/**
	 * Get the collection of SeModuleTypeId params.
	 */
	public Collection getSeModuleTypeIdParams()
	{
		return colSeModuleTypeId;
	}

	/**
	 * Set the algorithm for the CreateUserId.
	 */
	public void setOpCreateUserId(FilterBeanOp op)
	{
		this.opCreateUserId = op;
	}

	/**
	 * Get the algorithm being used CreateUserId.
	 */
	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}

	/**
	 * Add a CreateUserId to the list of params.
	 */
	public void addCreateUserId(Long in)
	{
		colCreateUserId.add(in);
	}

	/**
	 * Add a collection of CreateUserId params.
	 */
	public void addCreateUserId(Collection in)
	{
		colCreateUserId.addAll(in);
	}

	/**
	 * Get the collection of CreateUserId params.
	 */
	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}

	/**
	 * Set the algorithm for the CreateTs.
	 */
	public void setOpCreateTs(FilterBeanOp op)
	{
		this.opCreateTs = op;
	}

	/**
	 * Get the algorithm being used CreateTs.
	 */
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}

	/**
	 * Add a CreateTs to the list of params.
	 */
	public void addCreateTs(EzDate in)
	{
		colCreateTs.add(in);
	}

	/**
	 * Add a collection of CreateTs params.
	 */
	public void addCreateTs(Collection in)
	{
		colCreateTs.addAll(in);
	}

	/**
	 * Get the collection of CreateTs params.
	 */
	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}

	/**
	 * Set the algorithm for the UpdateUserId.
	 */
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		this.opUpdateUserId = op;
	}

	/**
	 * Get the algorithm being used UpdateUserId.
	 */
	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}

	/**
	 * Add a UpdateUserId to the list of params.
	 */
	public void addUpdateUserId(Long in)
	{
		colUpdateUserId.add(in);
	}

	/**
	 * Add a collection of UpdateUserId params.
	 */
	public void addUpdateUserId(Collection in)
	{
		colUpdateUserId.addAll(in);
	}

	/**
	 * Get the collection of UpdateUserId params.
	 */
	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}

	/**
	 * Set the algorithm for the UpdateTs.
	 */
	public void setOpUpdateTs(FilterBeanOp op)
	{
		this.opUpdateTs = op;
	}

	/**
	 * Get the algorithm being used UpdateTs.
	 */
	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}

	/**
	 * Add a UpdateTs to the list of params.
	 */
	public void addUpdateTs(EzDate in)
	{
		colUpdateTs.add(in);
	}

	/**
	 * Add a collection of UpdateTs params.
	 */
	public void addUpdateTs(Collection in)
	{
		colUpdateTs.addAll(in);
	}

	/**
	 * Get the collection of UpdateTs params.
	 */
	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}

	/**
	 * Set the algorithm for the DispOrderNo.
	 */
	public void setOpDispOrderNo(FilterBeanOp op)
	{
		this.opDispOrderNo = op;
	}

	/**
	 * Get the algorithm being used DispOrderNo.
	 */
	public FilterBeanOp getOpDispOrderNo()
	{
		return opDispOrderNo;
	}

	/**
	 * Add a DispOrderNo to the list of params.
	 */
	public void addDispOrderNo(Long in)
	{
		colDispOrderNo.add(in);
	}

	/**
	 * Add a collection of DispOrderNo params.
	 */
	public void addDispOrderNo(Collection in)
	{
		colDispOrderNo.addAll(in);
	}

	/**
	 * Get the collection of DispOrderNo params.
	 */
	public Collection getDispOrderNoParams()
	{
		return colDispOrderNo;
	}

	/**
	 * Set the algorithm for the ModuleCatNmTcd.
	 */
	public void setOpModuleCatNmTcd(FilterBeanOp op)
	{
		this.opModuleCatNmTcd = op;
	}

	/**
	 * Get the algorithm being used ModuleCatNmTcd.
	 */
	public FilterBeanOp getOpModuleCatNmTcd()
	{
		return opModuleCatNmTcd;
	}

	/**
	 * Add a ModuleCatNmTcd to the list of params.
	 */
	public void addModuleCatNmTcd(Long in)
	{
		colModuleCatNmTcd.add(in);
	}

	/**
	 * Add a collection of ModuleCatNmTcd params.
	 */
	public void addModuleCatNmTcd(Collection in)
	{
		colModuleCatNmTcd.addAll(in);
	}

	/**
	 * Get the collection of ModuleCatNmTcd params.
	 */
	public Collection getModuleCatNmTcdParams()
	{
		return colModuleCatNmTcd;
	}

	/**
	 * Set the algorithm for the ModuleCatSn.
	 */
	public void setOpModuleCatSn(FilterBeanOp op)
	{
		this.opModuleCatSn = op;
	}

	/**
	 * Get the algorithm being used ModuleCatSn.
	 */
	public FilterBeanOp getOpModuleCatSn()
	{
		return opModuleCatSn;
	}

	/**
	 * Add a ModuleCatSn to the list of params.
	 */
	public void addModuleCatSn(String in)
	{
		colModuleCatSn.add(in);
	}

	/**
	 * Add a collection of ModuleCatSn params.
	 */
	public void addModuleCatSn(Collection in)
	{
		colModuleCatSn.addAll(in);
	}

	/**
	 * Get the collection of ModuleCatSn params.
	 */
	public Collection getModuleCatSnParams()
	{
		return colModuleCatSn;
	}

	/**
	 * Reset all the comparison operations to IS_EQUAL and
	 * clear all the collected params.
	 */
	public void resetOps()
	{
		opSeModuleCatId = FilterBeanOp.IS_EQUAL;
		colSeModuleCatId.clear();
		opEzUserTypeId = FilterBeanOp.IS_EQUAL;
		colEzUserTypeId.clear();
		opSeModuleTypeId = FilterBeanOp.IS_EQUAL;
		colSeModuleTypeId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opDispOrderNo = FilterBeanOp.IS_EQUAL;
		colDispOrderNo.clear();
		opModuleCatNmTcd = FilterBeanOp.IS_EQUAL;
		colModuleCatNmTcd.clear();
		opModuleCatSn = FilterBeanOp.IS_EQUAL;
		colModuleCatSn.clear();

	}

	/**
	 * Dump the contents of this instance to a String.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("SeModuleCat filter:");

		if (SeModuleCatId != -1 ||
			opSeModuleCatId.equals(FilterBeanOp.IS_NULL) ||
			opSeModuleCatId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SeModuleCatId=[");
			sb.append(getSeModuleCatId());
			sb.append("];op=[");
			sb.append(opSeModuleCatId.getOpName());
			sb.append("], ");
		}
		if (EzUserTypeId != null ||
			opEzUserTypeId.equals(FilterBeanOp.IS_NULL) ||
			opEzUserTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzUserTypeId=[");
			sb.append(getEzUserTypeId());
			sb.append("];op=[");
			sb.append(opEzUserTypeId.getOpName());
			sb.append("], ");
		}
		if (SeModuleTypeId != null ||
			opSeModuleTypeId.equals(FilterBeanOp.IS_NULL) ||
			opSeModuleTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SeModuleTypeId=[");
			sb.append(getSeModuleTypeId());
			sb.append("];op=[");
			sb.append(opSeModuleTypeId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null ||
			opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
			opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (CreateTs != null ||
			opCreateTs.equals(FilterBeanOp.IS_NULL) ||
			opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null ||
			opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
			opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null ||
			opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
			opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (DispOrderNo != null ||
			opDispOrderNo.equals(FilterBeanOp.IS_NULL) ||
			opDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DispOrderNo=[");
			sb.append(getDispOrderNo());
			sb.append("];op=[");
			sb.append(opDispOrderNo.getOpName());
			sb.append("], ");
		}
		if (ModuleCatNmTcd != null ||
			opModuleCatNmTcd.equals(FilterBeanOp.IS_NULL) ||
			opModuleCatNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ModuleCatNmTcd=[");
			sb.append(getModuleCatNmTcd());
			sb.append("];op=[");
			sb.append(opModuleCatNmTcd.getOpName());
			sb.append("], ");
		}
		if (ModuleCatSn != null ||
			opModuleCatSn.equals(FilterBeanOp.IS_NULL) ||
			opModuleCatSn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ModuleCatSn=[");
			sb.append(getModuleCatSn());
			sb.append("];op=[");
			sb.append(opModuleCatSn.getOpName());
			sb.append("], ");
		}

		sb.append('.');
		return sb.toString();
	}

	/**
	 * Indicate whether some other object is "equal to" this one.
	 *
	 * @param   obj   the reference object with which to compare.
	 * @return  <code>true</code> if this object is the same as the obj
	 *          argument; <code>false</code> otherwise.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * Returns a hash code value for the object. This method is
	 * supported for the benefit of hashtables such as those provided by
	 * <code>java.util.Hashtable</code>.
	 *
	 * @return  a hash code value for this object.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}
}
