/*
 * Holds a ship-to filter. The inherited ship-to bean fields carry one value per column, and each
 * column also gets a FilterBeanOp for how to compare it and a list of further values. Callers set
 * bean values, choose operators with the setOp methods and append values with the add methods.
 * Code that reads the filter then gets them back through the getOp and get...Params methods.
 * Operators and lists belong to the instance and build up across calls until resetOps restores
 * every operator to IS_EQUAL and empties every list.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Inherits the single-valued ship-to fields. toString treats EzShipToId, a primitive long, as
 * unset at -1 and the other fields as unset at null, so one instance is both an example record and
 * a set of per-column filter settings.
 */
public class EzShipToFilterBean extends EzShipToBean {
	
	/**
	 * One operator per column, twelve in all, each starting as IS_EQUAL so an untouched column
	 * compares for equality; resetOps puts this default back.
	 */
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzAddressId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzAltContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExShipToIdTx = FilterBeanOp.IS_EQUAL;

	/**
	 * Extra comparison values per column, held in raw untyped lists created empty with the object;
	 * they grow with each add call, keep duplicates as ArrayList does, and are emptied here only
	 * by resetOps.
	 */
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzAddressId = new ArrayList();
	protected Collection colEzRecordStatusId = new ArrayList();
	protected Collection colEzAltContactId = new ArrayList();
	protected Collection colEzPrimaryContactId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colExShipToIdTx = new ArrayList();


	public void setOpEzShipToId(FilterBeanOp op) {opEzShipToId = op; }
	public FilterBeanOp getOpEzShipToId() {return opEzShipToId; }
	/**
	 * Only EzShipToId has a primitive overload; the long is boxed into a Long so this list holds
	 * objects like the other id lists, e.g. addEzShipToId(7) stores Long 7.
	 */
	public void addEzShipToId(long in) {colEzShipToId.add(new Long(in)); }
	public void addEzShipToId(Long in) {colEzShipToId.add(in); }
	/**
	 * Appends every element of the given collection in its iteration order; passing null makes
	 * addAll throw NullPointerException.
	 */
	public void addEzShipToId(Collection in) {colEzShipToId.addAll(in); }
	/**
	 * Returns the list itself, not a copy, so changes the caller makes to it show up in this
	 * filter and later add calls show up in the caller's reference.
	 */
	public Collection getEzShipToIdParams() {return colEzShipToId; }

	public void setOpEzFacilityId(FilterBeanOp op) {opEzFacilityId = op; }
	public FilterBeanOp getOpEzFacilityId() {return opEzFacilityId; }
	public void addEzFacilityId(Long in) {colEzFacilityId.add(in); }
	public void addEzFacilityId(Collection in) {colEzFacilityId.addAll(in); }
	public Collection getEzFacilityIdParams()  {return colEzFacilityId; }

	public void setOpEzAddressId(FilterBeanOp op) {opEzAddressId = op; }
	public FilterBeanOp getOpEzAddressId() {return opEzAddressId; }
	public void addEzAddressId(Long in) {colEzAddressId.add(in); }
	public void addEzAddressId(Collection in) {colEzAddressId.addAll(in); }
	public Collection getEzAddressIdParams()  {return colEzAddressId; }

	public void setOpEzRecordStatusId(FilterBeanOp op) {opEzRecordStatusId = op; }
	public FilterBeanOp getOpEzRecordStatusId() {return opEzRecordStatusId; }
	public void addEzRecordStatusId(Long in) {colEzRecordStatusId.add(in); }
	public void addEzRecordStatusId(Collection in) {colEzRecordStatusId.addAll(in); }
	public Collection getEzRecordStatusIdParams()  {return colEzRecordStatusId; }

	public void setOpEzAltContactId(FilterBeanOp op) {opEzAltContactId = op; }
	public FilterBeanOp getOpEzAltContactId() {return opEzAltContactId; }
	public void addEzAltContactId(Long in) {colEzAltContactId.add(in); }
	public void addEzAltContactId(Collection in) {colEzAltContactId.addAll(in); }
	public Collection getEzAltContactIdParams()  {return colEzAltContactId; }

	public void setOpEzPrimaryContactId(FilterBeanOp op) {opEzPrimaryContactId = op; }
	public FilterBeanOp getOpEzPrimaryContactId() {return opEzPrimaryContactId; }
	public void addEzPrimaryContactId(Long in) {colEzPrimaryContactId.add(in); }
	public void addEzPrimaryContactId(Collection in) {colEzPrimaryContactId.addAll(in); }
	public Collection getEzPrimaryContactIdParams()  {return colEzPrimaryContactId; }

	public void setOpCreateUserId(FilterBeanOp op) {opCreateUserId = op; }
	public FilterBeanOp getOpCreateUserId() {return opCreateUserId; }
	public void addCreateUserId(Long in) {colCreateUserId.add(in); }
	public void addCreateUserId(Collection in) {colCreateUserId.addAll(in); }
	public Collection getCreateUserIdParams()  {return colCreateUserId; }

	public void setOpCreateTs(FilterBeanOp op) {opCreateTs = op; }
	public FilterBeanOp getOpCreateTs() {return opCreateTs; }
	/**
	 * Timestamp columns take EzDate values instead of Long ids; the Collection overload appends
	 * whatever elements the caller passes.
	 */
	public void addCreateTs(EzDate in) {colCreateTs.add(in); }
	public void addCreateTs(Collection in) {colCreateTs.addAll(in); }
	public Collection getCreateTsParams()  {return colCreateTs; }

	public void setOpUpdateUserId(FilterBeanOp op) {opUpdateUserId = op; }
	public FilterBeanOp getOpUpdateUserId() {return opUpdateUserId; }
	public void addUpdateUserId(Long in) {colUpdateUserId.add(in); }
	public void addUpdateUserId(Collection in) {colUpdateUserId.addAll(in); }
	public Collection getUpdateUserIdParams()  {return colUpdateUserId; }

	public void setOpUpdateTs(FilterBeanOp op) {opUpdateTs = op; }
	public FilterBeanOp getOpUpdateTs() {return opUpdateTs; }
	public void addUpdateTs(EzDate in) {colUpdateTs.add(in); }
	public void addUpdateTs(Collection in) {colUpdateTs.addAll(in); }
	public Collection getUpdateTsParams()  {return colUpdateTs; }

	public void setOpShipToNm(FilterBeanOp op) {opShipToNm = op; }
	public FilterBeanOp getOpShipToNm() {return opShipToNm; }
	/**
	 * The two text columns, ShipToNm and ExShipToIdTx, take String values.
	 */
	public void addShipToNm(String in) {colShipToNm.add(in); }
	public void addShipToNm(Collection in) {colShipToNm.addAll(in); }
	public Collection getShipToNmParams()  {return colShipToNm; }

	public void setOpExShipToIdTx(FilterBeanOp op) {opExShipToIdTx = op; }
	public FilterBeanOp getOpExShipToIdTx() {return opExShipToIdTx; }
	public void addExShipToIdTx(String in) {colExShipToIdTx.add(in); }
	public void addExShipToIdTx(Collection in) {colExShipToIdTx.addAll(in); }
	public Collection getExShipToIdTxParams()  {return colExShipToIdTx; }

	/**
	 * Resets only the operator and list state declared here; the inherited bean values stay as
	 * they are, so a filter reused after this call still carries any values set on it earlier.
	 */
	public void resetOps() {
		opEzShipToId = FilterBeanOp.IS_EQUAL; colEzShipToId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL; colEzFacilityId.clear();
		opEzAddressId = FilterBeanOp.IS_EQUAL; colEzAddressId.clear();
		opEzRecordStatusId = FilterBeanOp.IS_EQUAL; colEzRecordStatusId.clear();
		opEzAltContactId = FilterBeanOp.IS_EQUAL; colEzAltContactId.clear();
		opEzPrimaryContactId = FilterBeanOp.IS_EQUAL; colEzPrimaryContactId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL; colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL; colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL; colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL; colUpdateTs.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL; colShipToNm.clear();
		opExShipToIdTx = FilterBeanOp.IS_EQUAL; colExShipToIdTx.clear();
	}

	/**
	 * Builds a one-line summary starting with "EzShipTo filter:". A column is listed when its
	 * inherited value is set or its operator is IS_NULL or IS_NOT_NULL, so a null check shows up
	 * even with no value. The extra value lists are not printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("EzShipTo filter:");
		// EzShipToId is a primitive, so -1 marks it unset in place of null; e.g. value 42 with the
		// default operator appends "EzShipToId=[42];op=[" then the IS_EQUAL op name then "], ".
		if ((EzShipToId != -1) || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EzShipToId=["); sb.append(getEzShipToId()); sb.append("];op=["); sb.append(opEzShipToId.getOpName()); sb.append("], ");}
		if ((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EzFacilityId=["); sb.append(getEzFacilityId()); sb.append("];op=["); sb.append(opEzFacilityId.getOpName()); sb.append("], ");}
		if ((EzAddressId != null) || opEzAddressId.equals(FilterBeanOp.IS_NULL) || opEzAddressId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EzAddressId=["); sb.append(getEzAddressId()); sb.append("];op=["); sb.append(opEzAddressId.getOpName()); sb.append("], ");}
		if ((EzRecordStatusId != null) || opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) || opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EzRecordStatusId=["); sb.append(getEzRecordStatusId()); sb.append("];op=["); sb.append(opEzRecordStatusId.getOpName()); sb.append("], ");}
		if ((EzAltContactId != null) || opEzAltContactId.equals(FilterBeanOp.IS_NULL) || opEzAltContactId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EzAltContactId=["); sb.append(getEzAltContactId()); sb.append("];op=["); sb.append(opEzAltContactId.getOpName()); sb.append("], ");}
		if ((EzPrimaryContactId != null) || opEzPrimaryContactId.equals(FilterBeanOp.IS_NULL) || opEzPrimaryContactId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EzPrimaryContactId=["); sb.append(getEzPrimaryContactId()); sb.append("];op=["); sb.append(opEzPrimaryContactId.getOpName()); sb.append("], ");}
		if ((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("CreateUserId=["); sb.append(getCreateUserId()); sb.append("];op=["); sb.append(opCreateUserId.getOpName()); sb.append("], ");}
		if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("CreateTs=["); sb.append(getCreateTs()); sb.append("];op=["); sb.append(opCreateTs.getOpName()); sb.append("], ");}
		if ((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("UpdateUserId=["); sb.append(getUpdateUserId()); sb.append("];op=["); sb.append(opUpdateUserId.getOpName()); sb.append("], ");}
		if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("UpdateTs=["); sb.append(getUpdateTs()); sb.append("];op=["); sb.append(opUpdateTs.getOpName()); sb.append("], ");}
		if ((ShipToNm != null) || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("ShipToNm=["); sb.append(getShipToNm()); sb.append("];op=["); sb.append(opShipToNm.getOpName()); sb.append("], ");}
		if ((ExShipToIdTx != null) || opExShipToIdTx.equals(FilterBeanOp.IS_NULL) || opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("ExShipToIdTx=["); sb.append(getExShipToIdTx()); sb.append("];op=["); sb.append(opExShipToIdTx.getOpName()); sb.append("], ");}
		// Each listed column ends with ", ", so the text closes with ", ." when any column is
		// shown, or reads just "EzShipTo filter:." when none is.
		sb.append('.');
		return sb.toString();
	}	
	

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Delegates to the inherited comparison; nothing here compares the operators or value
		// lists.
		return super.equals(obj);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Matches equals by also delegating to the inherited version, so both use the same state.
		return super.hashCode();
	}
	
}
