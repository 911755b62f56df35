package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *
 * filter class for SeRoleBean
 *
 */
public class SeRoleFilterBean extends SeRoleBean
{
	//Constructors
	public SeRoleFilterBean ()
	{
		super ();
	}
	// parameters
	protected FilterBeanOp opSeRoleId                = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId               = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserTypeId            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs                = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId            = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs                = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRoleNmTcd               = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRoleNm                  = FilterBeanOp.IS_EQUAL;

	// columns
	protected Collection   colSeRoleId               = new ArrayList ();
	protected Collection   colEzBuyerId              = new ArrayList ();
	protected Collection   colEzSupplierId           = new ArrayList ();
	protected Collection   colEzUserTypeId           = new ArrayList ();
	protected Collection   colCreateUserId           = new ArrayList ();
	protected Collection   colCreateTs               = new ArrayList ();
	protected Collection   colUpdateUserId           = new ArrayList ();
	protected Collection   colUpdateTs               = new ArrayList ();
	protected Collection   colRoleNmTcd              = new ArrayList ();
	protected Collection   colRoleNm                 = new ArrayList ();

	//methods to set and add collection elements

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpSeRoleId (FilterBeanOp op)
	{
		opSeRoleId = op;
	}
	/**
	 * @return FilterBeanOp SeRoleId
	 */
	public FilterBeanOp getOpSeRoleId ()
	{
		return opSeRoleId;
	}
	/**
	 * @param in SeRoleId
	 */
	public void addSeRoleId (long in)
	{
		colSeRoleId.add (new Long (in));
	}
	/**
	 * @param in SeRoleId
	 */
	public void addSeRoleId (Long in)
	{
		// Nulls and duplicates are accepted as given. The list neither checks nor removes them.
		colSeRoleId.add (in);
	}

	/**
	 * @param in SeRoleId values
	 */
	public void addSeRoleId (Collection   in)
	{
		// The elements are copied in, so later changes to the caller's collection do not reach
		// this filter. A null argument throws NullPointerException.
		colSeRoleId.addAll (in);
	}

	public Collection getSeRoleIdParams ()
	{
		// This returns the live list, so a caller that changes it changes the filter.
		return colSeRoleId;
	}

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpEzBuyerId (FilterBeanOp op)
	{
		opEzBuyerId = op;
	}
	/**
	 * @return FilterBeanOp EzBuyerId
	 */
	public FilterBeanOp getOpEzBuyerId ()
	{
		return opEzBuyerId;
	}
	/**
	 * @param in EzBuyerId
	 */
	public void addEzBuyerId (Long in)
	{
		colEzBuyerId.add (in);
	}
	/**
	 * @param in EzBuyerId values
	 */
	public void addEzBuyerId (Collection   in)
	{
		colEzBuyerId.addAll (in);
	}

	public Collection getEzBuyerIdParams ()
	{
		return colEzBuyerId;
	}

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpEzSupplierId (FilterBeanOp op)
	{
		opEzSupplierId = op;
	}
	/**
	 * @return FilterBeanOp EzSupplierId
	 */
	public FilterBeanOp getOpEzSupplierId ()
	{
		return opEzSupplierId;
	}
	/**
	 * @param in EzSupplierId
	 */
	public void addEzSupplierId (Long in)
	{
		colEzSupplierId.add (in);
	}

	/**
	 * @param in EzSupplierId values
	 */
	public void addEzSupplierId (Collection   in)
	{
		colEzSupplierId.addAll (in);
	}

	public Collection getEzSupplierIdParams ()
	{
		return colEzSupplierId;
	}

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpEzUserTypeId (FilterBeanOp op)
	{
		opEzUserTypeId = op;
	}
	/**
	 * @return FilterBeanOp EzUserTypeId
	 */
	public FilterBeanOp getOpEzUserTypeId ()
	{
		return opEzUserTypeId;
	}
	/**
	 * @param in EzUserTypeId
	 */
	public void addEzUserTypeId (Long in)
	{
		colEzUserTypeId.add (in);
	}

	/**
	 * @param in EzUserTypeId values
	 */
	public void addEzUserTypeId (Collection   in)
	{
		colEzUserTypeId.addAll (in);
	}

	public Collection getEzUserTypeIdParams ()
	{
		return colEzUserTypeId;
	}

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpCreateUserId (FilterBeanOp op)
	{
		opCreateUserId = op;
	}
	/**
	 * @return FilterBeanOp CreateUserId
	 */
	public FilterBeanOp getOpCreateUserId ()
	{
		return opCreateUserId;
	}
	/**
	 * @param in CreateUserId
	 */
	public void addCreateUserId (Long in)
	{
		colCreateUserId.add (in);
	}
	/**
	 * @param in CreateUserId values
	 */
	public void addCreateUserId (Collection   in)
	{
		colCreateUserId.addAll (in);
	}

	public Collection getCreateUserIdParams ()
	{
		return colCreateUserId;
	}

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpCreateTs (FilterBeanOp op)
	{
		opCreateTs = op;
	}
	/**
	 * @return FilterBeanOp CreateTs
	 */
	public FilterBeanOp getOpCreateTs ()
	{
		return opCreateTs;
	}
	/**
	 * @param in CreateTs
	 */
	public void addCreateTs (EzDate in)
	{
		colCreateTs.add (in);
	}
	/**
	 * @param in CreateTs values
	 */
	public void addCreateTs (Collection   in)
	{
		colCreateTs.addAll (in);
	}

	public Collection getCreateTsParams ()
	{
		return colCreateTs;
	}

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpUpdateUserId (FilterBeanOp op)
	{
		opUpdateUserId = op;
	}
	/**
	 * @return FilterBeanOp UpdateUserId
	 */
	public FilterBeanOp getOpUpdateUserId ()
	{
		return opUpdateUserId;
	}
	/**
	 * @param in UpdateUserId
	 */
	public void addUpdateUserId (Long in)
	{
		colUpdateUserId.add (in);
	}
	/**
	 * @param in UpdateUserId values
	 */
	public void addUpdateUserId (Collection   in)
	{
		colUpdateUserId.addAll (in);
	}

	public Collection getUpdateUserIdParams ()
	{
		return colUpdateUserId;
	}

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpUpdateTs (FilterBeanOp op)
	{
		opUpdateTs = op;
	}
	/**
	 * @return FilterBeanOp UpdateTs
	 */
	public FilterBeanOp getOpUpdateTs ()
	{
		return opUpdateTs;
	}
	/**
	 * @param in UpdateTs
	 */
	public void addUpdateTs (EzDate in)
	{
		colUpdateTs.add (in);
	}
	/**
	 * @param in UpdateTs values
	 */
	public void addUpdateTs (Collection   in)
	{
		colUpdateTs.addAll (in);
	}

	public Collection getUpdateTsParams ()
	{
		return colUpdateTs;
	}

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpRoleNmTcd (FilterBeanOp op)
	{
		opRoleNmTcd = op;
	}
	/**
	 * @return FilterBeanOp RoleNmTcd
	 */
	public FilterBeanOp getOpRoleNmTcd ()
	{
		return opRoleNmTcd;
	}
	/**
	 * @param in RoleNmTcd
	 */
	public void addRoleNmTcd (Long in)
	{
		colRoleNmTcd.add (in);
	}

	/**
	 * @param in RoleNmTcd values
	 */
	public void addRoleNmTcd (Collection   in)
	{
		colRoleNmTcd.addAll (in);
	}

	public Collection getRoleNmTcdParams ()
	{
		return colRoleNmTcd;
	}

	//setOpCOLUMN allow changing the operator used,default is '='
	public void setOpRoleNm (FilterBeanOp op)
	{
		opRoleNm = op;
	}
	/**
	 * @return FilterBeanOp RoleNm
	 */
	public FilterBeanOp getOpRoleNm ()
	{
		return opRoleNm;
	}
	/**
	 * @param in RoleNm
	 */
	public void addRoleNm (String in)
	{
		colRoleNm.add (in);
	}

	/**
	 * @param in RoleNm values
	 */
	public void addRoleNm (Collection   in)
	{
		colRoleNm.addAll (in);
	}

	public Collection getRoleNmParams ()
	{
		return colRoleNm;
	}

	//reset opCOLUMN to default and remove all added values from value collection

	public void resetOps ()
	{
		opSeRoleId = FilterBeanOp.IS_EQUAL;
		colSeRoleId.clear ();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear ();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear ();
		opEzUserTypeId = FilterBeanOp.IS_EQUAL;
		colEzUserTypeId.clear ();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear ();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear ();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear ();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear ();
		opRoleNmTcd = FilterBeanOp.IS_EQUAL;
		colRoleNmTcd.clear ();
		opRoleNm = FilterBeanOp.IS_EQUAL;
		colRoleNm.clear ();
	}


	public String toString ()
	{
		StringBuffer sb = new StringBuffer ("SeRole filter:");
		// output SeRoleId
		if  (SeRoleId!=-1L ||
			 opSeRoleId.equals (FilterBeanOp.IS_NULL) ||
			 opSeRoleId.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("SeRoleId=["); sb.append (getSeRoleId ()); sb.append ("];");
			sb.append ("op=["); sb.append (opSeRoleId.getOpName ()); sb.append ("], ");
		}
		// output EzBuyerId
		if  (EzBuyerId !=null ||
			opEzBuyerId.equals (FilterBeanOp.IS_NULL) ||
			opEzBuyerId.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("EzBuyerId=[");
			sb.append (getEzBuyerId ());
			sb.append ("];");
			sb.append ("op=[");
			sb.append (opEzBuyerId.getOpName ());
			sb.append ("], ");
		}
		// output EzSupplierId
		if  (EzSupplierId !=null ||
			opEzSupplierId.equals (FilterBeanOp.IS_NULL) ||
			opEzSupplierId.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("EzSupplierId=[");
			sb.append (getEzSupplierId ());
			sb.append ("];");
			sb.append ("op=[");
			sb.append (opEzSupplierId.getOpName ());
			sb.append ("], ");
		}
		// output EzUserTypeId
		if  (EzUserTypeId !=null ||
			opEzUserTypeId.equals (FilterBeanOp.IS_NULL) ||
			opEzUserTypeId.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("EzUserTypeId=[");
			sb.append (getEzUserTypeId ());
			sb.append ("];");
			sb.append ("op=[");
			sb.append (opEzUserTypeId.getOpName ());
			sb.append ("], ");
		}
		// output CreateUserId
		if  (CreateUserId !=null ||
			opCreateUserId.equals (FilterBeanOp.IS_NULL) ||
			opCreateUserId.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("CreateUserId=[");
			sb.append (getCreateUserId ());
			sb.append ("];");
			sb.append ("op=[");
			sb.append (opCreateUserId.getOpName ());
			sb.append ("], ");
		}
		// output CreateTs
		if  (CreateTs !=null ||
			opCreateTs.equals (FilterBeanOp.IS_NULL) ||
			opCreateTs.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("CreateTs=[");
			sb.append (getCreateTs ());
			sb.append ("];");
			sb.append ("op=[");
			sb.append (opCreateTs.getOpName ());
			sb.append ("], ");
		}
		// output UpdateUserId
		if  (UpdateUserId !=null ||
			opUpdateUserId.equals (FilterBeanOp.IS_NULL) ||
			opUpdateUserId.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("UpdateUserId=[");
			sb.append (getUpdateUserId ());
			sb.append ("];");
			sb.append ("op=[");
			sb.append (opUpdateUserId.getOpName ());
			sb.append ("], ");
		}
		// output UpdateTs
		if  (UpdateTs !=null ||
			opUpdateTs.equals (FilterBeanOp.IS_NULL) ||
			opUpdateTs.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("UpdateTs=[");
			sb.append (getUpdateTs ());
			sb.append ("];");
			sb.append ("op=[");
			sb.append (opUpdateTs.getOpName ());
			sb.append ("], ");
		}
		// output RoleNmTcd
		if  (RoleNmTcd !=null ||
			opRoleNmTcd.equals (FilterBeanOp.IS_NULL) ||
			opRoleNmTcd.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("RoleNmTcd=[");
			sb.append (getRoleNmTcd ());
			sb.append ("];");
			sb.append ("op=[");
			sb.append (opRoleNmTcd.getOpName ());
			sb.append ("], ");
		}
		// output RoleNm
		if  (RoleNm !=null ||
			opRoleNm.equals (FilterBeanOp.IS_NULL) ||
			opRoleNm.equals (FilterBeanOp.IS_NOT_NULL))
		{
			sb.append ("RoleNm=[");
			sb.append (getRoleNm ());
			sb.append ("];");
			sb.append ("op=[");
			sb.append (opRoleNm.getOpName ());
			sb.append ("], ");
		}
		// The output always ends with ". " and a period, and may be just "SeRole filter:." when
		// nothing is set.
		sb.append ('.');
		return (sb.toString ());
	}

	/**
	 * Equality and hash come from the bean fields only, so two filters that differ only in
	 * operators or value lists are equal.
	 */
	public boolean equals (Object obj)
	{
		return (super.equals (obj));
	}
	public int hashCode ()
	{
		return super.hashCode ();
	}
}
