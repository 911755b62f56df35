/*
 * Extends the file upload bean with a comparison operator and a growing list of parameter values
 * for each of its ten fields, so one object can carry a match condition per field. A caller sets
 * an operator with a setOp method, appends values with an add method, and reads both back with
 * getOp and the matching Params getter. resetOps returns every field to equality with no values.
 * The inherited single-valued fields stay separate from the parameter lists: toString prints the
 * inherited values and never the lists.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Field values such as ScShipperHdrId are inherited from ScFileUploadBean; this class adds only
 * the filter state and reads those inherited values in toString.
 */
public class ScFileUploadFilterBean extends ScFileUploadBean {

	// The filter op for each field.
	protected FilterBeanOp opScFileUploadId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, so a field whose operator is never set keeps equality. An
	 * operator must not be null, because toString calls equals on it whenever that field's value
	 * is unset.
	 */
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFileSizeAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFileNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFileTypeTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFileContentBt = FilterBeanOp.IS_EQUAL;

	// The collected params for each field.
	protected Collection colScFileUploadId = new ArrayList();
	/**
	 * The lists are raw ArrayLists, so element types are steered only by the add overloads, and
	 * the Collection overloads accept elements of any type. Values keep their insertion order, and
	 * duplicates are allowed.
	 */
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colFileSizeAm = new ArrayList();
	protected Collection colFileNm = new ArrayList();
	protected Collection colFileTypeTx = new ArrayList();
	protected Collection colFileContentBt = new ArrayList();

	// Begin Get, Set and Add methods for ops and params

	public void setOpScFileUploadId(FilterBeanOp op)
	{
		// Replaces only the operator; values already added to colScFileUploadId are kept.
		opScFileUploadId = op;
	}
	
	public FilterBeanOp getOpScFileUploadId()
	{
		return opScFileUploadId;
	}

	public void addScFileUploadId(long in)
	{
		// primitive long is boxed before being added to the params
		Long paramObject = new Long(in);
		colScFileUploadId.add(paramObject);
	}

	public void addScFileUploadId(Long in)
	{
		colScFileUploadId.add(in);
	}

	public void addScFileUploadId(Collection in)
	{
		// Appends every element of the given collection after any earlier values; a null
		// collection makes ArrayList.addAll throw NullPointerException.
		colScFileUploadId.addAll(in);
	}

	public Collection getScFileUploadIdParams()
	{
		// Returns the live list rather than a copy, so a caller's changes to it alter this filter,
		// and a later resetOps empties the list the caller holds.
		return colScFileUploadId;
	}

	public void setOpScShipperHdrId(FilterBeanOp op)
	{
		opScShipperHdrId = op;
	}
	
	public FilterBeanOp getOpScShipperHdrId()
	{
		return opScShipperHdrId;
	}

	/**
	 * Unlike ScFileUploadId, this field has no primitive long overload; only a Long or a
	 * Collection can be added.
	 */
	public void addScShipperHdrId(Long in)
	{
		colScShipperHdrId.add(in);
	}

	public void addScShipperHdrId(Collection in)
	{
		colScShipperHdrId.addAll(in);
	}

	public Collection getScShipperHdrIdParams()
	{
		return colScShipperHdrId;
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

	public void setOpFileSizeAm(FilterBeanOp op)
	{
		opFileSizeAm = op;
	}
	
	public FilterBeanOp getOpFileSizeAm()
	{
		return opFileSizeAm;
	}

	public void addFileSizeAm(Long in)
	{
		colFileSizeAm.add(in);
	}

	public void addFileSizeAm(Collection in)
	{
		colFileSizeAm.addAll(in);
	}

	public Collection getFileSizeAmParams()
	{
		return colFileSizeAm;
	}

	public void setOpFileNm(FilterBeanOp op)
	{
		opFileNm = op;
	}
	
	public FilterBeanOp getOpFileNm()
	{
		return opFileNm;
	}

	public void addFileNm(String in)
	{
		colFileNm.add(in);
	}

	public void addFileNm(Collection in)
	{
		colFileNm.addAll(in);
	}

	public Collection getFileNmParams()
	{
		return colFileNm;
	}

	public void setOpFileTypeTx(FilterBeanOp op)
	{
		opFileTypeTx = op;
	}
	
	public FilterBeanOp getOpFileTypeTx()
	{
		return opFileTypeTx;
	}

	public void addFileTypeTx(String in)
	{
		colFileTypeTx.add(in);
	}

	public void addFileTypeTx(Collection in)
	{
		colFileTypeTx.addAll(in);
	}

	public Collection getFileTypeTxParams()
	{
		return colFileTypeTx;
	}

	public void setOpFileContentBt(FilterBeanOp op)
	{
		opFileContentBt = op;
	}
	
	public FilterBeanOp getOpFileContentBt()
	{
		return opFileContentBt;
	}

	/**
	 * File content values are collected as java.io.File objects, not as bytes.
	 */
	public void addFileContentBt(File in)
	{
		colFileContentBt.add(in);
	}

	public void addFileContentBt(Collection in)
	{
		colFileContentBt.addAll(in);
	}

	public Collection getFileContentBtParams()
	{
		return colFileContentBt;
	}


	// End Get, Set and Add methods for the ops and params

	/**
	Resets every op to IS_EQUAL and clears all collected params.
	Must be called if using a bean repeatedly as a filter.
	*/

	public void resetOps()
	{
		// Each list is cleared in place rather than replaced, so lists handed out earlier by the
		// Params getters come back empty. The inherited field values are left as they are.
		opScFileUploadId = FilterBeanOp.IS_EQUAL;
		colScFileUploadId.clear();

		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();

		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();

		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();

		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();

		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

		opFileSizeAm = FilterBeanOp.IS_EQUAL;
		colFileSizeAm.clear();

		opFileNm = FilterBeanOp.IS_EQUAL;
		colFileNm.clear();

		opFileTypeTx = FilterBeanOp.IS_EQUAL;
		colFileTypeTx.clear();

		opFileContentBt = FilterBeanOp.IS_EQUAL;
		colFileContentBt.clear();

	}

	/**
	 * Builds the "ScFileUpload filter:" prefix, then "Name=[value];op=[opName], " for each shown
	 * field, then a closing period. With every value unset and every operator IS_EQUAL, the result
	 * is just "ScFileUpload filter:.".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("ScFileUpload filter:");

		// ScFileUploadId is a primitive, so -1 marks it as unset, where the other fields use null.
		// A field filtered by IS_NULL or IS_NOT_NULL is printed even with no value.
		if ((ScFileUploadId != -1) 
		    || (opScFileUploadId.equals(FilterBeanOp.IS_NULL)) 
		    || (opScFileUploadId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ScFileUploadId=[");
			sb.append(this.getScFileUploadId());
			sb.append("];op=[");
			sb.append(opScFileUploadId.getOpName());
			sb.append("], ");
		}
		if ((ScShipperHdrId != null) 
		    || (opScShipperHdrId.equals(FilterBeanOp.IS_NULL)) 
		    || (opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ScShipperHdrId=[");
			sb.append(this.getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if ((CreateUserId != null) 
		    || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) 
		    || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("CreateUserId=[");
			sb.append(this.getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if ((CreateTs != null) 
		    || (opCreateTs.equals(FilterBeanOp.IS_NULL)) 
		    || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if ((UpdateUserId != null) 
		    || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) 
		    || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UpdateUserId=[");
			sb.append(this.getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if ((UpdateTs != null) 
		    || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) 
		    || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UpdateTs=[");
			sb.append(this.getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if ((FileSizeAm != null) 
		    || (opFileSizeAm.equals(FilterBeanOp.IS_NULL)) 
		    || (opFileSizeAm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("FileSizeAm=[");
			sb.append(this.getFileSizeAm());
			sb.append("];op=[");
			sb.append(opFileSizeAm.getOpName());
			sb.append("], ");
		}
		if ((FileNm != null) 
		    || (opFileNm.equals(FilterBeanOp.IS_NULL)) 
		    || (opFileNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("FileNm=[");
			sb.append(this.getFileNm());
			sb.append("];op=[");
			sb.append(opFileNm.getOpName());
			sb.append("], ");
		}
		if ((FileTypeTx != null) 
		    || (opFileTypeTx.equals(FilterBeanOp.IS_NULL)) 
		    || (opFileTypeTx.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("FileTypeTx=[");
			sb.append(this.getFileTypeTx());
			sb.append("];op=[");
			sb.append(opFileTypeTx.getOpName());
			sb.append("], ");
		}
		if ((FileContentBt != null) 
		    || (opFileContentBt.equals(FilterBeanOp.IS_NULL)) 
		    || (opFileContentBt.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("FileContentBt=[");
			sb.append(this.getFileContentBt());
			sb.append("];op=[");
			sb.append(opFileContentBt.getOpName());
			sb.append("], ");
		}

		// The separator after the last entry stays in place, so any result with entries ends in ",
		// .".
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Adds nothing to ScFileUploadBean's equality: this method does not compare the operators and
	 * lists declared here, and hashCode delegates the same way to stay consistent with it.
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
