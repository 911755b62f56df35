package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 *	<STRONG>Filter</STRONG> bean class used to filter results from
 *	data Load methods in Dao classes.
 */
public class SeRstrctShipFromViewFilterBean extends SeRstrctShipFromViewBean
{
	/** 
         *      Data member which holds a FilterBeanOp.
	 *	Used to specify the operation to be applied to
	 *	the SeRstrctShipFromId field
	 */
	protected FilterBeanOp opSeRstrctShipFromId = FilterBeanOp.IS_EQUAL;

	/** 
         *      Data member which holds a FilterBeanOp.
	 *	Used to specify the operation to be applied to
	 *	the EzShipFromId field
	 */
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

	/** 
         *      Data member which holds a FilterBeanOp.
	 *	Used to specify the operation to be applied to
	 *	the SeRstrctGrpId field
	 */
	protected FilterBeanOp opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;

	/** 
         *      Data member which holds a FilterBeanOp.
	 *	Used to specify the operation to be applied to
	 *	the EzSupplierId field
	 */
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	/** 
         *      Data member which holds a FilterBeanOp.
	 *	Used to specify the operation to be applied to
	 *	the EzRecordStatusId field
	 */
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;

	/** 
         *      Data member which holds a FilterBeanOp.
	 *	Used to specify the operation to be applied to
	 *	the ShipFromNm field
	 */
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;


	/** 
         *      Data member which holds a params for  
	 *	the SeRstrctShipFromId field
	 */
	protected Collection colSeRstrctShipFromId = new ArrayList();

	/** 
         *      Data member which holds a params for  
	 *	the EzShipFromId field
	 */
	protected Collection colEzShipFromId = new ArrayList();

	/** 
         *      Data member which holds a params for  
	 *	the SeRstrctGrpId field
	 */
	protected Collection colSeRstrctGrpId = new ArrayList();

	/** 
         *      Data member which holds a params for  
	 *	the EzSupplierId field
	 */
	protected Collection colEzSupplierId = new ArrayList();

	/** 
         *      Data member which holds a params for  
	 *	the EzRecordStatusId field
	 */
	protected Collection colEzRecordStatusId = new ArrayList();

	/** 
         *      Data member which holds a params for  
	 *	the ShipFromNm field
	 */
	protected Collection colShipFromNm = new ArrayList();


	/**
	 *      Setter method for opSeRstrctShipFromId
	 */
	public void setOpSeRstrctShipFromId(FilterBeanOp op)
	{
		// The op is stored as given with no check; a null op makes toString throw
		// NullPointerException when it calls equals on it.
		opSeRstrctShipFromId = op;
	}

	/**
	 *      Getter method for opSeRstrctShipFromId
	 */
	public FilterBeanOp getOpSeRstrctShipFromId()
	{
		return this.opSeRstrctShipFromId;
	}

	/**
	 *      Adds a value to the opSeRstrctShipFromId collection parameters colSeRstrctShipFromId
	 */
	public void addSeRstrctShipFromId(Long in)
	{
		// Values are appended, so adding the same id twice keeps both copies; duplicates are not
		// removed.
		colSeRstrctShipFromId.add(in);
	}

	/**
	 *      Add a collection of values to the opSeRstrctShipFromId parameters collection
	 */
	public void addSeRstrctShipFromId(Collection in)
	{
		// addAll copies the elements of the given collection into this list; a null argument
		// throws NullPointerException.
		colSeRstrctShipFromId.addAll(in);
	}


	/**
	 *      Getter method for SeRstrctShipFromId parameters collection
	 */
	public Collection getSeRstrctShipFromIdParams()
	{
		// Returns the live list rather than a copy, so changes the caller makes to it change this
		// filter.
		return colSeRstrctShipFromId;
	}

	/**
	 *      Setter method for opEzShipFromId
	 */
	public void setOpEzShipFromId(FilterBeanOp op)
	{
		opEzShipFromId = op;
	}

	/**
	 *      Getter method for opEzShipFromId
	 */
	public FilterBeanOp getOpEzShipFromId()
	{
		return this.opEzShipFromId;
	}

	/**
	 *      Adds a value to the opEzShipFromId collection parameters colEzShipFromId
	 */
	public void addEzShipFromId(Long in)
	{
		colEzShipFromId.add(in);
	}

	/**
	 *      Add a collection of values to the opEzShipFromId parameters collection
	 */
	public void addEzShipFromId(Collection in)
	{
		colEzShipFromId.addAll(in);
	}


	/**
	 *      Getter method for EzShipFromId parameters collection
	 */
	public Collection getEzShipFromIdParams()
	{
		return colEzShipFromId;
	}

	/**
	 *      Setter method for opSeRstrctGrpId
	 */
	public void setOpSeRstrctGrpId(FilterBeanOp op)
	{
		opSeRstrctGrpId = op;
	}

	/**
	 *      Getter method for opSeRstrctGrpId
	 */
	public FilterBeanOp getOpSeRstrctGrpId()
	{
		return this.opSeRstrctGrpId;
	}

	/**
	 *      Adds a value to the opSeRstrctGrpId collection parameters colSeRstrctGrpId
	 */
	public void addSeRstrctGrpId(Long in)
	{
		colSeRstrctGrpId.add(in);
	}

	/**
	 *      Add a collection of values to the opSeRstrctGrpId parameters collection
	 */
	public void addSeRstrctGrpId(Collection in)
	{
		colSeRstrctGrpId.addAll(in);
	}


	/**
	 *      Getter method for SeRstrctGrpId parameters collection
	 */
	public Collection getSeRstrctGrpIdParams()
	{
		return colSeRstrctGrpId;
	}

	/**
	 *      Setter method for opEzSupplierId
	 */
	public void setOpEzSupplierId(FilterBeanOp op)
	{
		opEzSupplierId = op;
	}

	/**
	 *      Getter method for opEzSupplierId
	 */
	public FilterBeanOp getOpEzSupplierId()
	{
		return this.opEzSupplierId;
	}

	/**
	 *      Adds a value to the opEzSupplierId collection parameters colEzSupplierId
	 */
	public void addEzSupplierId(Long in)
	{
		colEzSupplierId.add(in);
	}

	/**
	 *      Add a collection of values to the opEzSupplierId parameters collection
	 */
	public void addEzSupplierId(Collection in)
	{
		colEzSupplierId.addAll(in);
	}


	/**
	 *      Getter method for EzSupplierId parameters collection
	 */
	public Collection getEzSupplierIdParams()
	{
		return colEzSupplierId;
	}

	/**
	 *      Setter method for opEzRecordStatusId
	 */
	public void setOpEzRecordStatusId(FilterBeanOp op)
	{
		opEzRecordStatusId = op;
	}

	/**
	 *      Getter method for opEzRecordStatusId
	 */
	public FilterBeanOp getOpEzRecordStatusId()
	{
		return this.opEzRecordStatusId;
	}

	/**
	 *      Adds a value to the opEzRecordStatusId collection parameters colEzRecordStatusId
	 */
	public void addEzRecordStatusId(Long in)
	{
		colEzRecordStatusId.add(in);
	}

	/**
	 *      Add a collection of values to the opEzRecordStatusId parameters collection
	 */
	public void addEzRecordStatusId(Collection in)
	{
		colEzRecordStatusId.addAll(in);
	}


	/**
	 *      Getter method for EzRecordStatusId parameters collection
	 */
	public Collection getEzRecordStatusIdParams()
	{
		return colEzRecordStatusId;
	}

	/**
	 *      Setter method for opShipFromNm
	 */
	public void setOpShipFromNm(FilterBeanOp op)
	{
		opShipFromNm = op;
	}

	/**
	 *      Getter method for opShipFromNm
	 */
	public FilterBeanOp getOpShipFromNm()
	{
		return this.opShipFromNm;
	}

	/**
	 *      Adds a value to the opShipFromNm collection parameters colShipFromNm
	 */
	public void addShipFromNm(String in)
	{
		// Name params are held as String values, while every other params collection in this class
		// holds Long ids.
		colShipFromNm.add(in);
	}

	/**
	 *      Add a collection of values to the opShipFromNm parameters collection
	 */
	public void addShipFromNm(Collection in)
	{
		colShipFromNm.addAll(in);
	}


	/**
	 *      Getter method for ShipFromNm parameters collection
	 */
	public Collection getShipFromNmParams()
	{
		return colShipFromNm;
	}


	/**
	 *      Reset the operations for this Filter Bean.
	 */
	public void resetOps()
	{
		// Each operator goes back to IS_EQUAL, the same default as the field initialisers, and
		// each params collection is emptied; the field values inherited from the bean are left
		// unchanged.
		opSeRstrctShipFromId = FilterBeanOp.IS_EQUAL;
		colSeRstrctShipFromId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
		colSeRstrctGrpId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
		colEzRecordStatusId.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
	}

	/**
	 *      Returns the filter parameters in a string form for error reporting purposes.
	 */
	public String toString()
	{
		// With only ShipFromNm set to "A" and its default op, the result is "SeRstrctShipFromView
		// filter:ShipFromNm=[A];op=[" followed by the IS_EQUAL op name and "], .".
		StringBuffer sb = new StringBuffer("SeRstrctShipFromView filter:");

		// A field is listed when its value is set, or when its op is IS_NULL or IS_NOT_NULL,
		// because those ops test the column without needing a value; the params collections never
		// appear in this text.
		if ( (this.SeRstrctShipFromId != null) || this.opSeRstrctShipFromId.equals(FilterBeanOp.IS_NULL) || this.opSeRstrctShipFromId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("SeRstrctShipFromId=[");
			sb.append(this.getSeRstrctShipFromId());
			sb.append("];op=[");
			sb.append(this.opSeRstrctShipFromId.getOpName());
			sb.append("], ");
		}

		if ( (this.EzShipFromId != null) || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) || this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EzShipFromId=[");
			sb.append(this.getEzShipFromId());
			sb.append("];op=[");
			sb.append(this.opEzShipFromId.getOpName());
			sb.append("], ");
		}

		if ( (this.SeRstrctGrpId != null) || this.opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL) || this.opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("SeRstrctGrpId=[");
			sb.append(this.getSeRstrctGrpId());
			sb.append("];op=[");
			sb.append(this.opSeRstrctGrpId.getOpName());
			sb.append("], ");
		}

		if ( (this.EzSupplierId != null) || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if ( (this.EzRecordStatusId != null) || this.opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) || this.opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EzRecordStatusId=[");
			sb.append(this.getEzRecordStatusId());
			sb.append("];op=[");
			sb.append(this.opEzRecordStatusId.getOpName());
			sb.append("], ");
		}

		if ( (this.ShipFromNm != null) || this.opShipFromNm.equals(FilterBeanOp.IS_NULL) || this.opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("ShipFromNm=[");
			sb.append(this.getShipFromNm());
			sb.append("];op=[");
			sb.append(this.opShipFromNm.getOpName());
			sb.append("], ");
		}

		// The full stop closes the text even when no field is listed, which gives
		// "SeRstrctShipFromView filter:.".
		sb.append('.');

		return sb.toString();
	}

	/**
	 *      equals method.
	 */
	public boolean equals(Object obj)
	{
		// Operators and params collections take no part in equality here; only the superclass
		// decides.
		return super.equals(obj);
	}

	/**
	 *      Hashcode method.
	 */
	public int hashCode()
	{
		// Delegates to the superclass so that hashCode stays consistent with equals above.
		return super.hashCode();
	}
}
