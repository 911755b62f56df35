/*
 * Holds search criteria for file-format rows: for each of eight columns it keeps a FilterBeanOp
 * comparison operator and a list of parameter values, beside the single value that column inherits
 * from GwFileFmtBean. Callers set an operator with setOp…, add values with the add… overloads, and
 * read both back through getOp… and get…Params. resetOps returns every operator to IS_EQUAL and
 * empties every list, so one instance can be reused for a new search. toString prints a column
 * when its inherited value is set or its operator is a null test.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class GwFileFmtFilterBean extends GwFileFmtBean {

	/**
	 * Every operator starts as IS_EQUAL, and resetOps restores exactly this default, so the two
	 * places must be kept in step when a column is added.
	 */
	protected FilterBeanOp opGwFileFmtId = 	FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateUserId = 	FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateTs = 	FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateUserId = 	FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateTs = 	FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opVanAcceptableYn = 	FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opFileFormatCd = 	FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opFileFormatNmTcd = 	FilterBeanOp.IS_EQUAL; 
	
	/**
	 * Raw lists with no element type: each one holds whatever the add… overloads put in, such as
	 * Long, EzDate, Boolean or String. Duplicates and insertion order are kept, since these are
	 * ArrayLists.
	 */
	protected Collection  colGwFileFmtId = 	new ArrayList();
	protected Collection  colCreateUserId = 	new ArrayList();
	protected Collection  colCreateTs = 	new ArrayList();
	protected Collection  colUpdateUserId = 	new ArrayList();
	protected Collection  colUpdateTs = 	new ArrayList();
	protected Collection  colVanAcceptableYn = 	new ArrayList();
	protected Collection  colFileFormatCd = 	new ArrayList();
	protected Collection  colFileFormatNmTcd = 	new ArrayList();
	
	// --------------------------------------------------------------
	// property GwFileFmtId
	// --------------------------------------------------------------
	public void setOpGwFileFmtId(FilterBeanOp op) {
		this.opGwFileFmtId = op;
	}
	
	public FilterBeanOp getOpGwFileFmtId() {
		return opGwFileFmtId;
	}
	

	/**
	 * Boxes the primitive so the untyped list only ever holds objects; the result is the same as
	 * calling the Long overload.
	 */
	public void addGwFileFmtId(long in) {
		colGwFileFmtId.add( new Long(in ));
	}
	
	public void addGwFileFmtId(Long in) {
		// A null argument is stored as an element, because ArrayList accepts nulls.
		colGwFileFmtId.add( in );
	}
	

	public void addGwFileFmtId(Collection in) {
		// Appends every element of the given collection without checking its type; passing null
		// throws NullPointerException from addAll.
		colGwFileFmtId.addAll( in );
	}
	public Collection getGwFileFmtIdParams() {
		// Returns the field's own list, not a copy, so changes made by the caller alter this
		// filter. The list is also emptied in place by resetOps.
		return colGwFileFmtId;
	}
	
	// --------------------------------------------------------------
	// property CreateUserId
	// --------------------------------------------------------------
	public void setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
	}
	
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}
	

	public void addCreateUserId(Long in) {
		colCreateUserId.add( in );
	}
	

	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll( in );
	}
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}
	
	// --------------------------------------------------------------
	// property CreateTs
	// --------------------------------------------------------------
	public void setOpCreateTs(FilterBeanOp op) {
		this.opCreateTs = op;
	}
	
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	

	/**
	 * Stores the EzDate object itself; the same object is shared with the caller.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add( in );
	}
	

	public void addCreateTs(Collection in) {
		colCreateTs.addAll( in );
	}
	public Collection getCreateTsParams() {
		return colCreateTs;
	}
	
	// --------------------------------------------------------------
	// property UpdateUserId
	// --------------------------------------------------------------
	public void setOpUpdateUserId(FilterBeanOp op) {
		this.opUpdateUserId = op;
	}
	
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}
	

	public void addUpdateUserId(Long in) {
		colUpdateUserId.add( in );
	}
	

	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll( in );
	}
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}
	
	// --------------------------------------------------------------
	// property UpdateTs
	// --------------------------------------------------------------
	public void setOpUpdateTs(FilterBeanOp op) {
		this.opUpdateTs = op;
	}
	
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}
	

	public void addUpdateTs(EzDate in) {
		colUpdateTs.add( in );
	}
	

	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll( in );
	}
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}
	
	// --------------------------------------------------------------
	// property VanAcceptableYn
	// --------------------------------------------------------------
	public void setOpVanAcceptableYn(FilterBeanOp op) {
		this.opVanAcceptableYn = op;
	}
	
	public FilterBeanOp getOpVanAcceptableYn() {
		return opVanAcceptableYn;
	}
	

	/**
	 * The yes/no column takes Boolean values here, not strings.
	 */
	public void addVanAcceptableYn(Boolean in) {
		colVanAcceptableYn.add( in );
	}
	

	public void addVanAcceptableYn(Collection in) {
		colVanAcceptableYn.addAll( in );
	}
	public Collection getVanAcceptableYnParams() {
		return colVanAcceptableYn;
	}
	
	// --------------------------------------------------------------
	// property FileFormatCd
	// --------------------------------------------------------------
	public void setOpFileFormatCd(FilterBeanOp op) {
		this.opFileFormatCd = op;
	}
	
	public FilterBeanOp getOpFileFormatCd() {
		return opFileFormatCd;
	}
	

	/**
	 * The file format code is kept as a String, unlike the Long-valued id columns.
	 */
	public void addFileFormatCd(String in) {
		colFileFormatCd.add( in );
	}
	

	public void addFileFormatCd(Collection in) {
		colFileFormatCd.addAll( in );
	}
	public Collection getFileFormatCdParams() {
		return colFileFormatCd;
	}
	
	// --------------------------------------------------------------
	// property FileFormatNmTcd
	// --------------------------------------------------------------
	public void setOpFileFormatNmTcd(FilterBeanOp op) {
		this.opFileFormatNmTcd = op;
	}
	
	public FilterBeanOp getOpFileFormatNmTcd() {
		return opFileFormatNmTcd;
	}
	

	/**
	 * The FileFormatNmTcd column takes Long values.
	 */
	public void addFileFormatNmTcd(Long in) {
		colFileFormatNmTcd.add( in );
	}
	

	public void addFileFormatNmTcd(Collection in) {
		colFileFormatNmTcd.addAll( in );
	}
	public Collection getFileFormatNmTcdParams() {
		return colFileFormatNmTcd;
	}
	

	// --------------------------------------------------------------
	// reset all ops to default and clear collections
	// --------------------------------------------------------------
	public void resetOps() {
		// Only operators and parameter lists are reset; values inherited from GwFileFmtBean stay
		// as they were, so toString can still print them afterwards. The lists are cleared in
		// place, so any list reference handed out earlier becomes empty too.
		opGwFileFmtId = 	FilterBeanOp.IS_EQUAL; 
		colGwFileFmtId.clear();
		opCreateUserId = 	FilterBeanOp.IS_EQUAL; 
		colCreateUserId.clear();
		opCreateTs = 	FilterBeanOp.IS_EQUAL; 
		colCreateTs.clear();
		opUpdateUserId = 	FilterBeanOp.IS_EQUAL; 
		colUpdateUserId.clear();
		opUpdateTs = 	FilterBeanOp.IS_EQUAL; 
		colUpdateTs.clear();
		opVanAcceptableYn = 	FilterBeanOp.IS_EQUAL; 
		colVanAcceptableYn.clear();
		opFileFormatCd = 	FilterBeanOp.IS_EQUAL; 
		colFileFormatCd.clear();
		opFileFormatNmTcd = 	FilterBeanOp.IS_EQUAL; 
		colFileFormatNmTcd.clear();
		
	}

	
	// --------------------------------------------------------------
	// toString
	// --------------------------------------------------------------
	public String toString() { 
		// The prefix is always present, even when no column qualifies, which gives "GwFileFmt
		// filter:." for a filter with nothing set.
		StringBuffer sb = new StringBuffer("GwFileFmt filter:"); 
		
		// GwFileFmtId is a primitive, so -1 marks it as unset; the other columns use null. IS_NULL
		// and IS_NOT_NULL are printed even with no value. For example, an id of -1 with IS_NULL
		// still prints "GwFileFmtId=[-1];op=[" followed by that operator's name.
		if (GwFileFmtId != -1 || 
			opGwFileFmtId.equals(FilterBeanOp.IS_NULL)                        || opGwFileFmtId.equals(FilterBeanOp.IS_NOT_NULL))
			{ sb.append("GwFileFmtId=[")
				.append(getGwFileFmtId())
				.append("];op=[")
				.append(opGwFileFmtId.getOpName()).append("], ");}
		// Only the inherited single value is printed; the extra values in the col… lists never
		// appear in this output.
		if (CreateUserId != null ||
			opCreateUserId.equals(FilterBeanOp.IS_NULL)                        || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
			{ sb.append("CreateUserId=[")
				.append(getCreateUserId())
				.append("];op=[")
				.append(opCreateUserId.getOpName()).append("], ");}
		if (CreateTs != null ||
			opCreateTs.equals(FilterBeanOp.IS_NULL)                        || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
			{ sb.append("CreateTs=[")
				.append(getCreateTs())
				.append("];op=[")
				.append(opCreateTs.getOpName()).append("], ");}
		if (UpdateUserId != null ||
			opUpdateUserId.equals(FilterBeanOp.IS_NULL)                        || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
			{ sb.append("UpdateUserId=[")
				.append(getUpdateUserId())
				.append("];op=[")
				.append(opUpdateUserId.getOpName()).append("], ");}
		if (UpdateTs != null ||
			opUpdateTs.equals(FilterBeanOp.IS_NULL)                        || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
			{ sb.append("UpdateTs=[")
				.append(getUpdateTs())
				.append("];op=[")
				.append(opUpdateTs.getOpName()).append("], ");}
		if (VanAcceptableYn != null ||
			opVanAcceptableYn.equals(FilterBeanOp.IS_NULL)                        || opVanAcceptableYn.equals(FilterBeanOp.IS_NOT_NULL))
			{ sb.append("VanAcceptableYn=[")
				.append(getVanAcceptableYn())
				.append("];op=[")
				.append(opVanAcceptableYn.getOpName()).append("], ");}
		if (FileFormatCd != null ||
			opFileFormatCd.equals(FilterBeanOp.IS_NULL)                        || opFileFormatCd.equals(FilterBeanOp.IS_NOT_NULL))
			{ sb.append("FileFormatCd=[")
				.append(getFileFormatCd())
				.append("];op=[")
				.append(opFileFormatCd.getOpName()).append("], ");}
		if (FileFormatNmTcd != null ||
			opFileFormatNmTcd.equals(FilterBeanOp.IS_NULL)                        || opFileFormatNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
			{ sb.append("FileFormatNmTcd=[")
				.append(getFileFormatNmTcd())
				.append("];op=[")
				.append(opFileFormatNmTcd.getOpName()).append("], ");}

		// Closes the text after the trailing ", " of the last printed column. For example, only
		// CreateUserId 5 with IS_EQUAL gives "GwFileFmt filter:CreateUserId=[5];op=[" + the
		// operator name + "], .".
		sb.append('.');
		return sb.toString();
	} 
	/**
	 * Equality comes wholly from the superclass, so two filters whose inherited values match
	 * compare equal even when their operators or parameter lists differ.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Delegates to the superclass in the same way as equals, so hash codes stay consistent with
	 * it.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
