/*
 * Holds filter criteria for the EvEventParamProdGrpView row bean. Each of the 26 columns inherited
 * from the parent gets two extra things here: a comparison operator, which starts at IS_EQUAL, and
 * a list of extra values that callers fill with the add methods and read back through the matching
 * get...Params methods. The single compared value for each column stays in the inherited parent
 * fields. resetOps puts every operator back to IS_EQUAL and empties every list, toString describes
 * the columns that carry a value or a null-test operator, and equals and hashCode defer to the
 * parent. All of this state is plain mutable fields with no synchronization.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean so a filter carries the same per-column fields as a row. Those inherited
 * fields (EvEmcTransId, EzBuyerId and so on) hold the single value that toString reports, and this
 * subclass adds only an operator and a value list per column.
 */
public class EvEventParamProdGrpViewFilterBean extends EvEventParamProdGrpViewBean {

	/**
	 * One operator per column, 26 in all, declared in the same column order as the lists below and
	 * as the blocks in resetOps and toString. Each starts at IS_EQUAL, and resetOps sets it back
	 * there. A setter accepts null, but toString calls equals on every operator, so a null
	 * operator makes toString throw NullPointerException.
	 */
	protected FilterBeanOp opEvEmcTransId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEmcTransSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVanUser = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDataTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcParamTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEmcParamSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;

	/**
	 * One extra-value list per column, in the same order as the operators. Each is a raw
	 * ArrayList, so it keeps insertion order, keeps duplicates and accepts null elements. The
	 * Collection overloads do not check element types. Nothing in this class reassigns these
	 * fields, and resetOps only clears them, so references handed out by get...Params stay tied to
	 * this filter.
	 */
	protected Collection colEvEmcTransId = new ArrayList(); 
	protected Collection colEvEmcTransTypeId = new ArrayList(); 
	protected Collection colEzBuyerId = new ArrayList(); 
	protected Collection colEzFacilityId = new ArrayList(); 
	protected Collection colEzShipToId = new ArrayList(); 
	protected Collection colEzSupplierId = new ArrayList(); 
	protected Collection colEzShipFromId = new ArrayList(); 
	protected Collection colEzBuyerSupplierId = new ArrayList(); 
	protected Collection colFacilityRecordStatusId = new ArrayList(); 
	protected Collection colBuySuppRecStatId = new ArrayList(); 
	protected Collection colEzUserContactId = new ArrayList(); 
	protected Collection colTolPgHeaderId = new ArrayList(); 
	protected Collection colPgdPgHeaderId = new ArrayList(); 
	/**
	 * From here down, the single-value add methods of the Sn, Nm, time zone and DataTx lists take
	 * String. The Id lists above take Long.
	 */
	protected Collection colEmcTransSn = new ArrayList(); 
	protected Collection colBuyerNm = new ArrayList(); 
	protected Collection colSupplierNm = new ArrayList(); 
	protected Collection colShipFromNm = new ArrayList(); 
	protected Collection colShipToNm = new ArrayList(); 
	protected Collection colFacilityNm = new ArrayList(); 
	protected Collection colBuyerSupplierNm = new ArrayList(); 
	/**
	 * This is the only list whose single-value add takes Boolean.
	 */
	protected Collection colVanUser = new ArrayList(); 
	protected Collection colShipToTimeZoneSn = new ArrayList(); 
	protected Collection colDataTx = new ArrayList(); 
	protected Collection colEvEmcParamTypeId = new ArrayList(); 
	protected Collection colEmcParamSn = new ArrayList(); 
	protected Collection colShipFromTimeZoneSn = new ArrayList(); 

	
    /**
     * Replaces the operator for EvEmcTransId; nothing checks the value, and a later resetOps
     * restores IS_EQUAL.
     */
    public void setOpEvEmcTransId(FilterBeanOp op) {
        opEvEmcTransId = op;
    }
    /**
     * Returns IS_EQUAL until a setter changes it.
     */
    public FilterBeanOp getOpEvEmcTransId() {
        return opEvEmcTransId;
    }
    
    /**
     * Appends one value to the end of the list. Adding the same Long twice stores it twice, and a
     * null argument is stored as a null element.
     */
    public void addEvEmcTransId(Long in) {
        colEvEmcTransId.add(in);
    }
    
    /**
     * Appends every element of the given collection in its iteration order. Passing null throws
     * NullPointerException from ArrayList.addAll, and an empty collection leaves the list as it
     * was.
     */
    public void addEvEmcTransId(Collection in) {
        colEvEmcTransId.addAll(in);
    }

    /**
     * Returns the live list, not a copy, so a caller that adds to or clears the result changes
     * this filter. For example, addEvEmcTransId(5L) followed by addEvEmcTransId(Arrays.asList(5L,
     * 7L)) leaves [5, 5, 7] here.
     */
    public Collection getEvEmcTransIdParams() {
        return colEvEmcTransId;
    }

    /**
     * Same operator, Long value and list pattern as EvEmcTransId, here for EvEmcTransTypeId. The
     * later groups repeat it column by column.
     */
    public void setOpEvEmcTransTypeId(FilterBeanOp op) {
        opEvEmcTransTypeId = op;
    }
    public FilterBeanOp getOpEvEmcTransTypeId() {
        return opEvEmcTransTypeId;
    }
    
    public void addEvEmcTransTypeId(Long in) {
        colEvEmcTransTypeId.add(in);
    }
    
    public void addEvEmcTransTypeId(Collection in) {
        colEvEmcTransTypeId.addAll(in);
    }

    public Collection getEvEmcTransTypeIdParams() {
        return colEvEmcTransTypeId;
    }

    /**
     * EzBuyerId group: the operator lives in opEzBuyerId and the extra values in colEzBuyerId.
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }
    
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }
    
    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    /**
     * Live list again: resetOps empties this same object, so a reference kept by a caller becomes
     * empty too.
     */
    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }
    
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }
    
    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    /**
     * The EzShipToId operator is independent of the EzShipFromId operator further down; setting
     * one does not touch the other.
     */
    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }
    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }
    
    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }
    
    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }
    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }
    
    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }
    
    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    public void setOpEzShipFromId(FilterBeanOp op) {
        opEzShipFromId = op;
    }
    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }
    
    public void addEzShipFromId(Long in) {
        colEzShipFromId.add(in);
    }
    
    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    }

    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }

    /**
     * EzBuyerSupplierId group, with the same Long values and the same IS_EQUAL default.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }
    
    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }
    
    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    /**
     * FacilityRecordStatusId and BuySuppRecStatId each keep their own operator and list.
     */
    public void setOpFacilityRecordStatusId(FilterBeanOp op) {
        opFacilityRecordStatusId = op;
    }
    public FilterBeanOp getOpFacilityRecordStatusId() {
        return opFacilityRecordStatusId;
    }
    
    public void addFacilityRecordStatusId(Long in) {
        colFacilityRecordStatusId.add(in);
    }
    
    public void addFacilityRecordStatusId(Collection in) {
        colFacilityRecordStatusId.addAll(in);
    }

    public Collection getFacilityRecordStatusIdParams() {
        return colFacilityRecordStatusId;
    }

    public void setOpBuySuppRecStatId(FilterBeanOp op) {
        opBuySuppRecStatId = op;
    }
    public FilterBeanOp getOpBuySuppRecStatId() {
        return opBuySuppRecStatId;
    }
    
    public void addBuySuppRecStatId(Long in) {
        colBuySuppRecStatId.add(in);
    }
    
    public void addBuySuppRecStatId(Collection in) {
        colBuySuppRecStatId.addAll(in);
    }

    public Collection getBuySuppRecStatIdParams() {
        return colBuySuppRecStatId;
    }

    /**
     * EzUserContactId group, with a Long single add and a raw Collection add.
     */
    public void setOpEzUserContactId(FilterBeanOp op) {
        opEzUserContactId = op;
    }
    public FilterBeanOp getOpEzUserContactId() {
        return opEzUserContactId;
    }
    
    public void addEzUserContactId(Long in) {
        colEzUserContactId.add(in);
    }
    
    public void addEzUserContactId(Collection in) {
        colEzUserContactId.addAll(in);
    }

    public Collection getEzUserContactIdParams() {
        return colEzUserContactId;
    }

    /**
     * TolPgHeaderId and PgdPgHeaderId are separate columns, each with its own operator and list.
     */
    public void setOpTolPgHeaderId(FilterBeanOp op) {
        opTolPgHeaderId = op;
    }
    public FilterBeanOp getOpTolPgHeaderId() {
        return opTolPgHeaderId;
    }
    
    public void addTolPgHeaderId(Long in) {
        colTolPgHeaderId.add(in);
    }
    
    public void addTolPgHeaderId(Collection in) {
        colTolPgHeaderId.addAll(in);
    }

    public Collection getTolPgHeaderIdParams() {
        return colTolPgHeaderId;
    }

    public void setOpPgdPgHeaderId(FilterBeanOp op) {
        opPgdPgHeaderId = op;
    }
    public FilterBeanOp getOpPgdPgHeaderId() {
        return opPgdPgHeaderId;
    }
    
    public void addPgdPgHeaderId(Long in) {
        colPgdPgHeaderId.add(in);
    }
    
    public void addPgdPgHeaderId(Collection in) {
        colPgdPgHeaderId.addAll(in);
    }

    public Collection getPgdPgHeaderIdParams() {
        return colPgdPgHeaderId;
    }

    /**
     * EmcTransSn is the first column whose single-value add takes a String rather than a Long.
     */
    public void setOpEmcTransSn(FilterBeanOp op) {
        opEmcTransSn = op;
    }
    public FilterBeanOp getOpEmcTransSn() {
        return opEmcTransSn;
    }
    
    /**
     * Stores the String exactly as given, with no trimming or case change. An empty string is kept
     * as an element, and so is null.
     */
    public void addEmcTransSn(String in) {
        colEmcTransSn.add(in);
    }
    
    /**
     * Because the list is raw, this overload also accepts collections of non-String elements
     * without complaint.
     */
    public void addEmcTransSn(Collection in) {
        colEmcTransSn.addAll(in);
    }

    public Collection getEmcTransSnParams() {
        return colEmcTransSn;
    }

    /**
     * Name columns follow: BuyerNm, SupplierNm, ShipFromNm, ShipToNm, FacilityNm and
     * BuyerSupplierNm, each with a String add.
     */
    public void setOpBuyerNm(FilterBeanOp op) {
        opBuyerNm = op;
    }
    public FilterBeanOp getOpBuyerNm() {
        return opBuyerNm;
    }
    
    public void addBuyerNm(String in) {
        colBuyerNm.add(in);
    }
    
    public void addBuyerNm(Collection in) {
        colBuyerNm.addAll(in);
    }

    /**
     * Returns the same list object on every call, so two callers share and can see each other's
     * changes.
     */
    public Collection getBuyerNmParams() {
        return colBuyerNm;
    }

    public void setOpSupplierNm(FilterBeanOp op) {
        opSupplierNm = op;
    }
    public FilterBeanOp getOpSupplierNm() {
        return opSupplierNm;
    }
    
    public void addSupplierNm(String in) {
        colSupplierNm.add(in);
    }
    
    public void addSupplierNm(Collection in) {
        colSupplierNm.addAll(in);
    }

    public Collection getSupplierNmParams() {
        return colSupplierNm;
    }

    public void setOpShipFromNm(FilterBeanOp op) {
        opShipFromNm = op;
    }
    public FilterBeanOp getOpShipFromNm() {
        return opShipFromNm;
    }
    
    public void addShipFromNm(String in) {
        colShipFromNm.add(in);
    }
    
    public void addShipFromNm(Collection in) {
        colShipFromNm.addAll(in);
    }

    public Collection getShipFromNmParams() {
        return colShipFromNm;
    }

    public void setOpShipToNm(FilterBeanOp op) {
        opShipToNm = op;
    }
    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }
    
    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }
    
    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams() {
        return colShipToNm;
    }

    public void setOpFacilityNm(FilterBeanOp op) {
        opFacilityNm = op;
    }
    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }
    
    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }
    
    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }

    public void setOpBuyerSupplierNm(FilterBeanOp op) {
        opBuyerSupplierNm = op;
    }
    public FilterBeanOp getOpBuyerSupplierNm() {
        return opBuyerSupplierNm;
    }
    
    public void addBuyerSupplierNm(String in) {
        colBuyerSupplierNm.add(in);
    }
    
    public void addBuyerSupplierNm(Collection in) {
        colBuyerSupplierNm.addAll(in);
    }

    public Collection getBuyerSupplierNmParams() {
        return colBuyerSupplierNm;
    }

    /**
     * VanUser group: its operator, like every other, defaults to IS_EQUAL.
     */
    public void setOpVanUser(FilterBeanOp op) {
        opVanUser = op;
    }
    public FilterBeanOp getOpVanUser() {
        return opVanUser;
    }
    
    /**
     * Both Boolean.TRUE and Boolean.FALSE can be listed, and a repeated value is kept twice.
     */
    public void addVanUser(Boolean in) {
        colVanUser.add(in);
    }
    
    public void addVanUser(Collection in) {
        colVanUser.addAll(in);
    }

    public Collection getVanUserParams() {
        return colVanUser;
    }

    /**
     * The ShipToTimeZoneSn and ShipFromTimeZoneSn groups are separate, with String values.
     */
    public void setOpShipToTimeZoneSn(FilterBeanOp op) {
        opShipToTimeZoneSn = op;
    }
    public FilterBeanOp getOpShipToTimeZoneSn() {
        return opShipToTimeZoneSn;
    }
    
    public void addShipToTimeZoneSn(String in) {
        colShipToTimeZoneSn.add(in);
    }
    
    public void addShipToTimeZoneSn(Collection in) {
        colShipToTimeZoneSn.addAll(in);
    }

    public Collection getShipToTimeZoneSnParams() {
        return colShipToTimeZoneSn;
    }

    /**
     * DataTx group: String values, an IS_EQUAL default and a live list.
     */
    public void setOpDataTx(FilterBeanOp op) {
        opDataTx = op;
    }
    public FilterBeanOp getOpDataTx() {
        return opDataTx;
    }
    
    public void addDataTx(String in) {
        colDataTx.add(in);
    }
    
    public void addDataTx(Collection in) {
        colDataTx.addAll(in);
    }

    public Collection getDataTxParams() {
        return colDataTx;
    }

    /**
     * EvEmcParamTypeId group, a Long column like the other Id columns.
     */
    public void setOpEvEmcParamTypeId(FilterBeanOp op) {
        opEvEmcParamTypeId = op;
    }
    public FilterBeanOp getOpEvEmcParamTypeId() {
        return opEvEmcParamTypeId;
    }
    
    public void addEvEmcParamTypeId(Long in) {
        colEvEmcParamTypeId.add(in);
    }
    
    public void addEvEmcParamTypeId(Collection in) {
        colEvEmcParamTypeId.addAll(in);
    }

    public Collection getEvEmcParamTypeIdParams() {
        return colEvEmcParamTypeId;
    }

    /**
     * EmcParamSn group, with String values.
     */
    public void setOpEmcParamSn(FilterBeanOp op) {
        opEmcParamSn = op;
    }
    public FilterBeanOp getOpEmcParamSn() {
        return opEmcParamSn;
    }
    
    public void addEmcParamSn(String in) {
        colEmcParamSn.add(in);
    }
    
    public void addEmcParamSn(Collection in) {
        colEmcParamSn.addAll(in);
    }

    public Collection getEmcParamSnParams() {
        return colEmcParamSn;
    }

    /**
     * Last column group, matching the last operator and list fields and the last blocks of
     * resetOps and toString.
     */
    public void setOpShipFromTimeZoneSn(FilterBeanOp op) {
        opShipFromTimeZoneSn = op;
    }
    public FilterBeanOp getOpShipFromTimeZoneSn() {
        return opShipFromTimeZoneSn;
    }
    
    public void addShipFromTimeZoneSn(String in) {
        colShipFromTimeZoneSn.add(in);
    }
    
    public void addShipFromTimeZoneSn(Collection in) {
        colShipFromTimeZoneSn.addAll(in);
    }

    public Collection getShipFromTimeZoneSnParams() {
        return colShipFromTimeZoneSn;
    }

    /**
     * Restores every operator to IS_EQUAL and empties every list, one column after another, so one
     * instance can be reused for a new set of criteria. The single values in the inherited parent
     * fields are not touched here, so after a reset toString still reports any column whose value
     * is set. The lists are cleared in place, not replaced, which also empties any collection a
     * caller got earlier from get...Params.
     */
    public void resetOps() {
		opEvEmcTransId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransId.clear();
		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
		colFacilityRecordStatusId.clear();
		opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
		colBuySuppRecStatId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
		colTolPgHeaderId.clear();
		opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgdPgHeaderId.clear();
		opEmcTransSn = FilterBeanOp.IS_EQUAL;
		colEmcTransSn.clear();
		opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opVanUser = FilterBeanOp.IS_EQUAL;
		colVanUser.clear();
		opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
		colShipToTimeZoneSn.clear();
		opDataTx = FilterBeanOp.IS_EQUAL;
		colDataTx.clear();
		opEvEmcParamTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcParamTypeId.clear();
		opEmcParamSn = FilterBeanOp.IS_EQUAL;
		colEmcParamSn.clear();
		opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
		colShipFromTimeZoneSn.clear();
    }

    /**
     * Builds a one-line description. It starts with a fixed prefix, adds one
     * "Name=[value];op=[opName], " entry per qualifying column in declaration order, and ends with
     * '.'. A column qualifies when its inherited value is non-null, or when its operator is
     * IS_NULL or IS_NOT_NULL, since those two operators describe the column without needing a
     * value. The extra-value lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EvEventParamProdGrpView filter:");
        // Example: if only EzBuyerId is set, to 42, under the default operator, the output is the
        // prefix, then "EzBuyerId=[42];op=[" followed by IS_EQUAL's getOpName(), then "], ." With
        // no values set and no null-test operators, the output is the prefix followed straight by
        // '.'.
        if (this.EvEmcTransId!=null ||
		    opEvEmcTransId.equals(FilterBeanOp.IS_NULL) ||
		    opEvEmcTransId.equals(FilterBeanOp.IS_NOT_NULL)) {
            // The null check reads the field, but the printed value comes from the getter. An
            // IS_NULL column with no value therefore shows as "EvEmcTransId=[null]", because
            // StringBuffer appends a null reference as the text null.
            sb.append("EvEmcTransId=[").append(this.getEvEmcTransId()).append(']');
			sb.append(";op=[");
			// getOpName gives the readable label of the operator. The operator's own toString is
			// not used here.
			sb.append(opEvEmcTransId.getOpName());
			sb.append("], ");
        }
        if (this.EvEmcTransTypeId!=null ||
		    opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) ||
		    opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcTransTypeId=[").append(this.getEvEmcTransTypeId()).append(']');
			sb.append(";op=[");
			sb.append(opEvEmcTransTypeId.getOpName());
			sb.append("], ");
        }
        // An EzBuyerId entry appears under IS_NOT_NULL even when EzBuyerId itself is null.
        if (this.EzBuyerId!=null ||
		    opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
		    opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[").append(this.getEzBuyerId()).append(']');
			sb.append(";op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
        }
        if (this.EzFacilityId!=null ||
		    opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
		    opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[").append(this.getEzFacilityId()).append(']');
			sb.append(";op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
        }
        if (this.EzShipToId!=null ||
		    opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
		    opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[").append(this.getEzShipToId()).append(']');
			sb.append(";op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
        }
        if (this.EzSupplierId!=null ||
		    opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
		    opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[").append(this.getEzSupplierId()).append(']');
			sb.append(";op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
        }
        if (this.EzShipFromId!=null ||
		    opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
		    opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[").append(this.getEzShipFromId()).append(']');
			sb.append(";op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
        }
        if (this.EzBuyerSupplierId!=null ||
		    opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
		    opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[").append(this.getEzBuyerSupplierId()).append(']');
			sb.append(";op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
        }
        if (this.FacilityRecordStatusId!=null ||
		    opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
		    opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityRecordStatusId=[").append(this.getFacilityRecordStatusId()).append(']');
			sb.append(";op=[");
			sb.append(opFacilityRecordStatusId.getOpName());
			sb.append("], ");
        }
        if (this.BuySuppRecStatId!=null ||
		    opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL) ||
		    opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuySuppRecStatId=[").append(this.getBuySuppRecStatId()).append(']');
			sb.append(";op=[");
			sb.append(opBuySuppRecStatId.getOpName());
			sb.append("], ");
        }
        if (this.EzUserContactId!=null ||
		    opEzUserContactId.equals(FilterBeanOp.IS_NULL) ||
		    opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzUserContactId=[").append(this.getEzUserContactId()).append(']');
			sb.append(";op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
        }
        if (this.TolPgHeaderId!=null ||
		    opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
		    opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TolPgHeaderId=[").append(this.getTolPgHeaderId()).append(']');
			sb.append(";op=[");
			sb.append(opTolPgHeaderId.getOpName());
			sb.append("], ");
        }
        if (this.PgdPgHeaderId!=null ||
		    opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
		    opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PgdPgHeaderId=[").append(this.getPgdPgHeaderId()).append(']');
			sb.append(";op=[");
			sb.append(opPgdPgHeaderId.getOpName());
			sb.append("], ");
        }
        // From this column on, the values are the String-valued columns, but they are printed the
        // same way.
        if (this.EmcTransSn!=null ||
		    opEmcTransSn.equals(FilterBeanOp.IS_NULL) ||
		    opEmcTransSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EmcTransSn=[").append(this.getEmcTransSn()).append(']');
			sb.append(";op=[");
			sb.append(opEmcTransSn.getOpName());
			sb.append("], ");
        }
        if (this.BuyerNm!=null ||
		    opBuyerNm.equals(FilterBeanOp.IS_NULL) ||
		    opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNm=[").append(this.getBuyerNm()).append(']');
			sb.append(";op=[");
			sb.append(opBuyerNm.getOpName());
			sb.append("], ");
        }
        if (this.SupplierNm!=null ||
		    opSupplierNm.equals(FilterBeanOp.IS_NULL) ||
		    opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierNm=[").append(this.getSupplierNm()).append(']');
			sb.append(";op=[");
			sb.append(opSupplierNm.getOpName());
			sb.append("], ");
        }
        if (this.ShipFromNm!=null ||
		    opShipFromNm.equals(FilterBeanOp.IS_NULL) ||
		    opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipFromNm=[").append(this.getShipFromNm()).append(']');
			sb.append(";op=[");
			sb.append(opShipFromNm.getOpName());
			sb.append("], ");
        }
        if (this.ShipToNm!=null ||
		    opShipToNm.equals(FilterBeanOp.IS_NULL) ||
		    opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[").append(this.getShipToNm()).append(']');
			sb.append(";op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
        }
        if (this.FacilityNm!=null ||
		    opFacilityNm.equals(FilterBeanOp.IS_NULL) ||
		    opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[").append(this.getFacilityNm()).append(']');
			sb.append(";op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
        }
        if (this.BuyerSupplierNm!=null ||
		    opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) ||
		    opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[").append(this.getBuyerSupplierNm()).append(']');
			sb.append(";op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
        }
        // VanUser follows the same rule: it is printed when its inherited value is non-null or its
        // operator tests for null.
        if (this.VanUser!=null ||
		    opVanUser.equals(FilterBeanOp.IS_NULL) ||
		    opVanUser.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VanUser=[").append(this.getVanUser()).append(']');
			sb.append(";op=[");
			sb.append(opVanUser.getOpName());
			sb.append("], ");
        }
        if (this.ShipToTimeZoneSn!=null ||
		    opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL) ||
		    opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToTimeZoneSn=[").append(this.getShipToTimeZoneSn()).append(']');
			sb.append(";op=[");
			sb.append(opShipToTimeZoneSn.getOpName());
			sb.append("], ");
        }
        if (this.DataTx!=null ||
		    opDataTx.equals(FilterBeanOp.IS_NULL) ||
		    opDataTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DataTx=[").append(this.getDataTx()).append(']');
			sb.append(";op=[");
			sb.append(opDataTx.getOpName());
			sb.append("], ");
        }
        if (this.EvEmcParamTypeId!=null ||
		    opEvEmcParamTypeId.equals(FilterBeanOp.IS_NULL) ||
		    opEvEmcParamTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcParamTypeId=[").append(this.getEvEmcParamTypeId()).append(']');
			sb.append(";op=[");
			sb.append(opEvEmcParamTypeId.getOpName());
			sb.append("], ");
        }
        if (this.EmcParamSn!=null ||
		    opEmcParamSn.equals(FilterBeanOp.IS_NULL) ||
		    opEmcParamSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EmcParamSn=[").append(this.getEmcParamSn()).append(']');
			sb.append(";op=[");
			sb.append(opEmcParamSn.getOpName());
			sb.append("], ");
        }
        // Last column block; after it, each entry printed has left a trailing ", " before the
        // final '.'.
        if (this.ShipFromTimeZoneSn!=null ||
		    opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL) ||
		    opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipFromTimeZoneSn=[").append(this.getShipFromTimeZoneSn()).append(']');
			sb.append(";op=[");
			sb.append(opShipFromTimeZoneSn.getOpName());
			sb.append("], ");
        }

		// Because every entry ends in ", ", a non-empty description ends in ", ." rather than just
		// '.'.
		sb.append('.');		
		return sb.toString();
	}
	
	/**
	 * Operators and value lists are not consulted here, so equality is whatever the parent's
	 * equals decides from its own state. Two filters that differ only in an operator or a list can
	 * therefore compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	/**
	 * Defers to the parent in the same way as equals, which keeps the two consistent: filters that
	 * equals treats as equal get the same hash code.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
