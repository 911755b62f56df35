/*
 * Holds search criteria for SC_TRANSPORTATION_METHOD rows on top of the inherited bean fields. For
 * each of nine columns it keeps a comparison operator, starting as IS_EQUAL, and a list of further
 * values filled through the add methods. Callers set single values with the inherited setters,
 * pick operators with the setOp methods and fill the lists, and whatever builds the query reads
 * them back through the getOp and Params getters. resetOps puts operators and lists back to their
 * starting state so one instance can be reused, and toString sums up the columns currently in
 * play.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Data filter bean for SC_TRANSPORTATION_METHOD
 */

public class ScTransportationMethodFilterBean extends ScTransportationMethodBean {

	/**
	 * Every operator starts as IS_EQUAL, so a column whose operator is never set keeps equality as
	 * its comparison.
	 */
	protected FilterBeanOp opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScVehicleTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTransMethodCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDescrTcd = FilterBeanOp.IS_EQUAL;
	/**
	 * Each list starts empty and is never reassigned, so the Params getters never return null;
	 * ArrayList keeps insertion order and duplicates, so adding the same value twice stores it
	 * twice.
	 */
	protected Collection colScTransportationMethodId = new ArrayList();
	protected Collection colScVehicleTypeId = new ArrayList();
	protected Collection colEzRecordStatusId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colTransMethodCd = new ArrayList();
	protected Collection colDescrTcd = new ArrayList();

	/**
	 * The operator is replaced outright and null is accepted here, but toString calls equals and
	 * getOpName on it, so a null operator makes toString throw NullPointerException.
	 */
	public void setOpScTransportationMethodId(FilterBeanOp op) {
		opScTransportationMethodId = op;
	}
	public FilterBeanOp getOpScTransportationMethodId() {
		return opScTransportationMethodId;
	}
	/**
	 * Boxes the primitive into a Long, so the list holds Long objects whichever overload is used;
	 * this is the only column with a primitive overload.
	 */
	public void addScTransportationMethodId(long in) {
		colScTransportationMethodId.add(new Long(in));
	}
	public void addScTransportationMethodId(Long in) {
		colScTransportationMethodId.add(in);
	}
	/**
	 * Appends every element in the collection's iteration order without checking their types;
	 * ArrayList.addAll throws NullPointerException for a null argument.
	 */
	public void addScTransportationMethodId(Collection in) {
		colScTransportationMethodId.addAll(in);
	}
	/**
	 * Returns the live list rather than a copy, so a caller's changes alter this filter, and a
	 * later resetOps empties a list the caller may still hold.
	 */
	public Collection getScTransportationMethodIdParams() {
		return colScTransportationMethodId;
	}
	public void setOpScVehicleTypeId(FilterBeanOp op) {
		opScVehicleTypeId = op;
	}
	public FilterBeanOp getOpScVehicleTypeId() {
		return opScVehicleTypeId;
	}
	public void addScVehicleTypeId(Long in) {
		colScVehicleTypeId.add(in);
	}
	public void addScVehicleTypeId(Collection in) {
		colScVehicleTypeId.addAll(in);
	}
	public Collection getScVehicleTypeIdParams() {
		return colScVehicleTypeId;
	}
	public void setOpEzRecordStatusId(FilterBeanOp op) {
		opEzRecordStatusId = op;
	}
	public FilterBeanOp getOpEzRecordStatusId() {
		return opEzRecordStatusId;
	}
	public void addEzRecordStatusId(Long in) {
		colEzRecordStatusId.add(in);
	}
	public void addEzRecordStatusId(Collection in) {
		colEzRecordStatusId.addAll(in);
	}
	public Collection getEzRecordStatusIdParams() {
		return colEzRecordStatusId;
	}
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams() {
		return colCreateTs;
	}
	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}
	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}
	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}
	public void setOpTransMethodCd(FilterBeanOp op) {
		opTransMethodCd = op;
	}
	public FilterBeanOp getOpTransMethodCd() {
		return opTransMethodCd;
	}
	/**
	 * TransMethodCd collects String values, while the DescrTcd list below takes Long values.
	 */
	public void addTransMethodCd(String in) {
		colTransMethodCd.add(in);
	}
	public void addTransMethodCd(Collection in) {
		colTransMethodCd.addAll(in);
	}
	public Collection getTransMethodCdParams() {
		return colTransMethodCd;
	}
	public void setOpDescrTcd(FilterBeanOp op) {
		opDescrTcd = op;
	}
	public FilterBeanOp getOpDescrTcd() {
		return opDescrTcd;
	}
	public void addDescrTcd(Long in) {
		colDescrTcd.add(in);
	}
	public void addDescrTcd(Collection in) {
		colDescrTcd.addAll(in);
	}
	public Collection getDescrTcdParams() {
		return colDescrTcd;
	}

	/**
	 * Resets every operator to IS_EQUAL and clears all collected parameters.
	 */
	public void resetOps() {
		// Only operators and lists are reset; the single values inherited from the bean keep
		// whatever was set, so a reused filter still shows them in toString.
		opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
			colScTransportationMethodId.clear();
		opScVehicleTypeId = FilterBeanOp.IS_EQUAL;
			colScVehicleTypeId.clear();
		opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
			colEzRecordStatusId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
			colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
			colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
			colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
			colUpdateTs.clear();
		opTransMethodCd = FilterBeanOp.IS_EQUAL;
			colTransMethodCd.clear();
		opDescrTcd = FilterBeanOp.IS_EQUAL;
			colDescrTcd.clear();
	}

	public String toString() {
		// Adds one fragment per column in a fixed order; a column appears when its single value is
		// set or its operator is IS_NULL or IS_NOT_NULL, which need no value. The lists are never
		// printed. With nothing set and default operators the result is just the prefix and a
		// final period, "ScTransportationMethod filter:."
		StringBuffer sb = new StringBuffer("ScTransportationMethod filter:");
		// The key is tested against -1L rather than null, so -1L counts as unset here; every other
		// column tests for null.
		if (ScTransportationMethodId != -1L
				|| opScTransportationMethodId.equals(FilterBeanOp.IS_NULL)
				|| opScTransportationMethodId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScTransportationMethodId=[").append(getScTransportationMethodId());
			sb.append("];op=[").append(opScTransportationMethodId.getOpName()).append("], ");
		}
		if (ScVehicleTypeId != null
				|| opScVehicleTypeId.equals(FilterBeanOp.IS_NULL)
				|| opScVehicleTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScVehicleTypeId=[").append(getScVehicleTypeId());
			sb.append("];op=[").append(opScVehicleTypeId.getOpName()).append("], ");
		}
		if (EzRecordStatusId != null
				|| opEzRecordStatusId.equals(FilterBeanOp.IS_NULL)
				|| opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzRecordStatusId=[").append(getEzRecordStatusId());
			sb.append("];op=[").append(opEzRecordStatusId.getOpName()).append("], ");
		}
		if (CreateUserId != null
				|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
				|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[").append(getCreateUserId());
			sb.append("];op=[").append(opCreateUserId.getOpName()).append("], ");
		}
		if (CreateTs != null
				|| opCreateTs.equals(FilterBeanOp.IS_NULL)
				|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[").append(getCreateTs());
			sb.append("];op=[").append(opCreateTs.getOpName()).append("], ");
		}
		if (UpdateUserId != null
				|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
				|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[").append(getUpdateUserId());
			sb.append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
		}
		if (UpdateTs != null
				|| opUpdateTs.equals(FilterBeanOp.IS_NULL)
				|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[").append(getUpdateTs());
			sb.append("];op=[").append(opUpdateTs.getOpName()).append("], ");
		}
		if (TransMethodCd != null
				|| opTransMethodCd.equals(FilterBeanOp.IS_NULL)
				|| opTransMethodCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TransMethodCd=[").append(getTransMethodCd());
			sb.append("];op=[").append(opTransMethodCd.getOpName()).append("], ");
		}
		if (DescrTcd != null
				|| opDescrTcd.equals(FilterBeanOp.IS_NULL)
				|| opDescrTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DescrTcd=[").append(getDescrTcd());
			sb.append("];op=[").append(opDescrTcd.getOpName()).append("], ");
		}
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Both methods delegate to the superclass and do not read the operator and list fields
	 * declared here, so filters that differ only in those get whatever result the superclass
	 * gives.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}

}
