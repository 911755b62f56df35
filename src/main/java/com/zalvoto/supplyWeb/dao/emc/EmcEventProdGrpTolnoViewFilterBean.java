/*
 * Holds the query criteria for filtering EmcEventProdGrpTolnoView rows. The inherited bean
 * supplies one value per column, and this subclass pairs each of its 22 columns with a comparison
 * operator and a list of extra parameter values. Callers pick an operator with a setOp method and
 * fill values with the add overloads. The getOp and Params getters then expose both to the code
 * that consumes the filter. Every operator starts as IS_EQUAL and every list starts empty;
 * resetOps returns all 22 pairs to that state but leaves the inherited column values alone.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean so one object carries both the single column values (inherited fields such
 * as EzBuyerId, read by toString) and the filter settings declared here. No constructor is
 * declared, so the field initializers below set up the defaults.
 */
public class EmcEventProdGrpTolnoViewFilterBean extends EmcEventProdGrpTolnoViewBean {

    /**
     * One operator per column, each defaulting to IS_EQUAL. If one is set to null, toString throws
     * NullPointerException, because it calls equals on each of them.
     */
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
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVanUser = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;
    /**
     * One list of parameter values per column, each a raw ArrayList, so duplicates are kept and
     * insertion order is preserved. The lists are created once here and afterwards only cleared,
     * never replaced, so a reference obtained from a getParams method stays tied to this filter.
     */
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
    protected Collection colBuyerNm = new ArrayList();
    protected Collection colSupplierNm = new ArrayList();
    protected Collection colShipFromNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colVanUser = new ArrayList();
    protected Collection colShipToTimeZoneSn = new ArrayList();
    protected Collection colShipFromTimeZoneSn = new ArrayList();
    protected Collection colParametersTx = new ArrayList();

    
    /**
     * Stores the operator exactly as given, with no check. toString later compares it against
     * IS_NULL and IS_NOT_NULL.
     */
    public void setOpEvEmcTransTypeId( FilterBeanOp op ) {
        this.opEvEmcTransTypeId = op;
    }

    
    public FilterBeanOp getOpEvEmcTransTypeId() {
        return this.opEvEmcTransTypeId;
    }

    
    /**
     * Appends one Long to the EvEmcTransTypeId list; a null argument is stored as a null element,
     * since ArrayList accepts nulls.
     */
    public void addEvEmcTransTypeId( Long in ) {
        colEvEmcTransTypeId.add(in);
    }

    
    /**
     * Appends every element of in, in its iteration order; a null collection makes
     * ArrayList.addAll throw NullPointerException. Because the list is raw, this overload accepts
     * elements of any type, even though the single-value overload takes only Long.
     */
    public void addEvEmcTransTypeId( Collection in ) {
        colEvEmcTransTypeId.addAll(in);
    }

    
    /**
     * Returns the live list rather than a copy, so changes the caller makes show up in this filter
     * and are wiped by resetOps.
     */
    public Collection getEvEmcTransTypeIdParams() {
        return this.colEvEmcTransTypeId;
    }


    /**
     * The same operator, add and getter pattern repeats for each column below. Only the element
     * type taken by the single-value add changes: Long for the id columns.
     */
    public void setOpEzBuyerId( FilterBeanOp op ) {
        this.opEzBuyerId = op;
    }

    
    public FilterBeanOp getOpEzBuyerId() {
        return this.opEzBuyerId;
    }

    
    /**
     * For example, calling addEzBuyerId(5L) twice leaves two entries in the list, because no
     * duplicate check is made.
     */
    public void addEzBuyerId( Long in ) {
        colEzBuyerId.add(in);
    }

    
    public void addEzBuyerId( Collection in ) {
        colEzBuyerId.addAll(in);
    }

    
    public Collection getEzBuyerIdParams() {
        return this.colEzBuyerId;
    }


    public void setOpEzFacilityId( FilterBeanOp op ) {
        this.opEzFacilityId = op;
    }

    
    public FilterBeanOp getOpEzFacilityId() {
        return this.opEzFacilityId;
    }

    
    public void addEzFacilityId( Long in ) {
        colEzFacilityId.add(in);
    }

    
    public void addEzFacilityId( Collection in ) {
        colEzFacilityId.addAll(in);
    }

    
    /**
     * Like every getParams method, this returns an empty list, not null, when nothing has been
     * added.
     */
    public Collection getEzFacilityIdParams() {
        return this.colEzFacilityId;
    }


    public void setOpEzShipToId( FilterBeanOp op ) {
        this.opEzShipToId = op;
    }

    
    public FilterBeanOp getOpEzShipToId() {
        return this.opEzShipToId;
    }

    
    public void addEzShipToId( Long in ) {
        colEzShipToId.add(in);
    }

    
    public void addEzShipToId( Collection in ) {
        colEzShipToId.addAll(in);
    }

    
    public Collection getEzShipToIdParams() {
        return this.colEzShipToId;
    }


    public void setOpEzSupplierId( FilterBeanOp op ) {
        this.opEzSupplierId = op;
    }

    
    public FilterBeanOp getOpEzSupplierId() {
        return this.opEzSupplierId;
    }

    
    public void addEzSupplierId( Long in ) {
        colEzSupplierId.add(in);
    }

    
    public void addEzSupplierId( Collection in ) {
        colEzSupplierId.addAll(in);
    }

    
    public Collection getEzSupplierIdParams() {
        return this.colEzSupplierId;
    }


    public void setOpEzShipFromId( FilterBeanOp op ) {
        this.opEzShipFromId = op;
    }

    
    public FilterBeanOp getOpEzShipFromId() {
        return this.opEzShipFromId;
    }

    
    public void addEzShipFromId( Long in ) {
        colEzShipFromId.add(in);
    }

    
    public void addEzShipFromId( Collection in ) {
        colEzShipFromId.addAll(in);
    }

    
    public Collection getEzShipFromIdParams() {
        return this.colEzShipFromId;
    }


    public void setOpEzBuyerSupplierId( FilterBeanOp op ) {
        this.opEzBuyerSupplierId = op;
    }

    
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return this.opEzBuyerSupplierId;
    }

    
    /**
     * EzBuyerSupplierId has its own operator and list, separate from EzBuyerId and EzSupplierId,
     * so adding to one never changes the others.
     */
    public void addEzBuyerSupplierId( Long in ) {
        colEzBuyerSupplierId.add(in);
    }

    
    public void addEzBuyerSupplierId( Collection in ) {
        colEzBuyerSupplierId.addAll(in);
    }

    
    public Collection getEzBuyerSupplierIdParams() {
        return this.colEzBuyerSupplierId;
    }


    public void setOpFacilityRecordStatusId( FilterBeanOp op ) {
        this.opFacilityRecordStatusId = op;
    }

    
    public FilterBeanOp getOpFacilityRecordStatusId() {
        return this.opFacilityRecordStatusId;
    }

    
    public void addFacilityRecordStatusId( Long in ) {
        colFacilityRecordStatusId.add(in);
    }

    
    public void addFacilityRecordStatusId( Collection in ) {
        colFacilityRecordStatusId.addAll(in);
    }

    
    public Collection getFacilityRecordStatusIdParams() {
        return this.colFacilityRecordStatusId;
    }


    public void setOpBuySuppRecStatId( FilterBeanOp op ) {
        this.opBuySuppRecStatId = op;
    }

    
    public FilterBeanOp getOpBuySuppRecStatId() {
        return this.opBuySuppRecStatId;
    }

    
    public void addBuySuppRecStatId( Long in ) {
        colBuySuppRecStatId.add(in);
    }

    
    public void addBuySuppRecStatId( Collection in ) {
        colBuySuppRecStatId.addAll(in);
    }

    
    public Collection getBuySuppRecStatIdParams() {
        return this.colBuySuppRecStatId;
    }


    public void setOpEzUserContactId( FilterBeanOp op ) {
        this.opEzUserContactId = op;
    }

    
    public FilterBeanOp getOpEzUserContactId() {
        return this.opEzUserContactId;
    }

    
    public void addEzUserContactId( Long in ) {
        colEzUserContactId.add(in);
    }

    
    public void addEzUserContactId( Collection in ) {
        colEzUserContactId.addAll(in);
    }

    
    public Collection getEzUserContactIdParams() {
        return this.colEzUserContactId;
    }


    public void setOpTolPgHeaderId( FilterBeanOp op ) {
        this.opTolPgHeaderId = op;
    }

    
    public FilterBeanOp getOpTolPgHeaderId() {
        return this.opTolPgHeaderId;
    }

    
    /**
     * Kept apart from PgdPgHeaderId below; each has its own operator and list, so constraining one
     * leaves the other at its default.
     */
    public void addTolPgHeaderId( Long in ) {
        colTolPgHeaderId.add(in);
    }

    
    public void addTolPgHeaderId( Collection in ) {
        colTolPgHeaderId.addAll(in);
    }

    
    public Collection getTolPgHeaderIdParams() {
        return this.colTolPgHeaderId;
    }


    public void setOpPgdPgHeaderId( FilterBeanOp op ) {
        this.opPgdPgHeaderId = op;
    }

    
    public FilterBeanOp getOpPgdPgHeaderId() {
        return this.opPgdPgHeaderId;
    }

    
    public void addPgdPgHeaderId( Long in ) {
        colPgdPgHeaderId.add(in);
    }

    
    public void addPgdPgHeaderId( Collection in ) {
        colPgdPgHeaderId.addAll(in);
    }

    
    public Collection getPgdPgHeaderIdParams() {
        return this.colPgdPgHeaderId;
    }


    public void setOpBuyerNm( FilterBeanOp op ) {
        this.opBuyerNm = op;
    }

    
    public FilterBeanOp getOpBuyerNm() {
        return this.opBuyerNm;
    }

    
    /**
     * The name columns take String in their single-value add. From here through BuyerSupplierNm
     * the lists hold String elements when filled through these overloads.
     */
    public void addBuyerNm( String in ) {
        colBuyerNm.add(in);
    }

    
    public void addBuyerNm( Collection in ) {
        colBuyerNm.addAll(in);
    }

    
    public Collection getBuyerNmParams() {
        return this.colBuyerNm;
    }


    public void setOpSupplierNm( FilterBeanOp op ) {
        this.opSupplierNm = op;
    }

    
    public FilterBeanOp getOpSupplierNm() {
        return this.opSupplierNm;
    }

    
    public void addSupplierNm( String in ) {
        colSupplierNm.add(in);
    }

    
    public void addSupplierNm( Collection in ) {
        colSupplierNm.addAll(in);
    }

    
    public Collection getSupplierNmParams() {
        return this.colSupplierNm;
    }


    public void setOpShipFromNm( FilterBeanOp op ) {
        this.opShipFromNm = op;
    }

    
    public FilterBeanOp getOpShipFromNm() {
        return this.opShipFromNm;
    }

    
    public void addShipFromNm( String in ) {
        colShipFromNm.add(in);
    }

    
    public void addShipFromNm( Collection in ) {
        colShipFromNm.addAll(in);
    }

    
    public Collection getShipFromNmParams() {
        return this.colShipFromNm;
    }


    public void setOpShipToNm( FilterBeanOp op ) {
        this.opShipToNm = op;
    }

    
    public FilterBeanOp getOpShipToNm() {
        return this.opShipToNm;
    }

    
    public void addShipToNm( String in ) {
        colShipToNm.add(in);
    }

    
    public void addShipToNm( Collection in ) {
        colShipToNm.addAll(in);
    }

    
    public Collection getShipToNmParams() {
        return this.colShipToNm;
    }


    public void setOpFacilityNm( FilterBeanOp op ) {
        this.opFacilityNm = op;
    }

    
    public FilterBeanOp getOpFacilityNm() {
        return this.opFacilityNm;
    }

    
    public void addFacilityNm( String in ) {
        colFacilityNm.add(in);
    }

    
    public void addFacilityNm( Collection in ) {
        colFacilityNm.addAll(in);
    }

    
    public Collection getFacilityNmParams() {
        return this.colFacilityNm;
    }


    public void setOpBuyerSupplierNm( FilterBeanOp op ) {
        this.opBuyerSupplierNm = op;
    }

    
    public FilterBeanOp getOpBuyerSupplierNm() {
        return this.opBuyerSupplierNm;
    }

    
    public void addBuyerSupplierNm( String in ) {
        colBuyerSupplierNm.add(in);
    }

    
    public void addBuyerSupplierNm( Collection in ) {
        colBuyerSupplierNm.addAll(in);
    }

    
    public Collection getBuyerSupplierNmParams() {
        return this.colBuyerSupplierNm;
    }


    public void setOpVanUser( FilterBeanOp op ) {
        this.opVanUser = op;
    }

    
    public FilterBeanOp getOpVanUser() {
        return this.opVanUser;
    }

    
    /**
     * VanUser is the one column whose single-value add takes Boolean. The raw list still accepts
     * any element through the Collection overload.
     */
    public void addVanUser( Boolean in ) {
        colVanUser.add(in);
    }

    
    public void addVanUser( Collection in ) {
        colVanUser.addAll(in);
    }

    
    public Collection getVanUserParams() {
        return this.colVanUser;
    }


    public void setOpShipToTimeZoneSn( FilterBeanOp op ) {
        this.opShipToTimeZoneSn = op;
    }

    
    public FilterBeanOp getOpShipToTimeZoneSn() {
        return this.opShipToTimeZoneSn;
    }

    
    /**
     * The two time-zone columns take String values, like the name columns.
     */
    public void addShipToTimeZoneSn( String in ) {
        colShipToTimeZoneSn.add(in);
    }

    
    public void addShipToTimeZoneSn( Collection in ) {
        colShipToTimeZoneSn.addAll(in);
    }

    
    public Collection getShipToTimeZoneSnParams() {
        return this.colShipToTimeZoneSn;
    }


    public void setOpShipFromTimeZoneSn( FilterBeanOp op ) {
        this.opShipFromTimeZoneSn = op;
    }

    
    public FilterBeanOp getOpShipFromTimeZoneSn() {
        return this.opShipFromTimeZoneSn;
    }

    
    public void addShipFromTimeZoneSn( String in ) {
        colShipFromTimeZoneSn.add(in);
    }

    
    public void addShipFromTimeZoneSn( Collection in ) {
        colShipFromTimeZoneSn.addAll(in);
    }

    
    public Collection getShipFromTimeZoneSnParams() {
        return this.colShipFromTimeZoneSn;
    }


    /**
     * ParametersTx is the last column pair. Each pair is written out by hand, so a new column
     * needs its own op field, list, accessors and entries in resetOps and toString.
     */
    public void setOpParametersTx( FilterBeanOp op ) {
        this.opParametersTx = op;
    }

    
    public FilterBeanOp getOpParametersTx() {
        return this.opParametersTx;
    }

    
    public void addParametersTx( String in ) {
        colParametersTx.add(in);
    }

    
    public void addParametersTx( Collection in ) {
        colParametersTx.addAll(in);
    }

    
    public Collection getParametersTxParams() {
        return this.colParametersTx;
    }

    
    /**
     * Restores all 22 operators to IS_EQUAL and empties all 22 lists in place, so list references
     * held by callers become empty too. The inherited single column values are not touched, so
     * after a reset toString can still report a set column, now with the IS_EQUAL operator.
     */
    public void resetOps() {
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
        opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
        colShipFromTimeZoneSn.clear();
        opParametersTx = FilterBeanOp.IS_EQUAL;
        colParametersTx.clear();
    }

    
    /**
     * Builds a one-line description that lists each column whose inherited value is set, or whose
     * operator is IS_NULL or IS_NOT_NULL, since those two operators need no value. The parameter
     * lists are not printed. Each entry reads Name=[value];op=[opName] followed by a comma and a
     * space, and a final period closes the text.
     */
    public String toString() {
        // If no column qualifies, the result is just this prefix followed by a period.
        StringBuffer sb = new StringBuffer( "EmcEventProdGrpTolnoView filter:" );

        // The test reads the inherited field directly, but the printed value comes from the
        // getter. For example, with EvEmcTransTypeId set to 7 and the default operator, this
        // appends EvEmcTransTypeId=[7];op=[, then whatever IS_EQUAL.getOpName() returns, then ],
        // and a space.
        if ( this.EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcTransTypeId=[");
            sb.append(getEvEmcTransTypeId());
            sb.append("];op=[");
            sb.append(opEvEmcTransTypeId.getOpName());
            sb.append("], ");
        }

        // An IS_NULL or IS_NOT_NULL operator prints the entry even when EzBuyerId is null. If the
        // getter then returns null, StringBuffer.append writes the text null, giving
        // EzBuyerId=[null] with the operator's name.
        if ( this.EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }

        if ( this.EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }

        if ( this.EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }

        if ( this.EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }

        if ( this.EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[");
            sb.append(getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }

        if ( this.EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        if ( this.FacilityRecordStatusId != null || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL) || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityRecordStatusId=[");
            sb.append(getFacilityRecordStatusId());
            sb.append("];op=[");
            sb.append(opFacilityRecordStatusId.getOpName());
            sb.append("], ");
        }

        if ( this.BuySuppRecStatId != null || opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL) || opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuySuppRecStatId=[");
            sb.append(getBuySuppRecStatId());
            sb.append("];op=[");
            sb.append(opBuySuppRecStatId.getOpName());
            sb.append("], ");
        }

        if ( this.EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzUserContactId=[");
            sb.append(getEzUserContactId());
            sb.append("];op=[");
            sb.append(opEzUserContactId.getOpName());
            sb.append("], ");
        }

        if ( this.TolPgHeaderId != null || opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) || opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TolPgHeaderId=[");
            sb.append(getTolPgHeaderId());
            sb.append("];op=[");
            sb.append(opTolPgHeaderId.getOpName());
            sb.append("], ");
        }

        if ( this.PgdPgHeaderId != null || opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PgdPgHeaderId=[");
            sb.append(getPgdPgHeaderId());
            sb.append("];op=[");
            sb.append(opPgdPgHeaderId.getOpName());
            sb.append("], ");
        }

        // The name columns use the same three-way test, and their String values are appended
        // without quotes.
        if ( this.BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNm=[");
            sb.append(getBuyerNm());
            sb.append("];op=[");
            sb.append(opBuyerNm.getOpName());
            sb.append("], ");
        }

        if ( this.SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierNm=[");
            sb.append(getSupplierNm());
            sb.append("];op=[");
            sb.append(opSupplierNm.getOpName());
            sb.append("], ");
        }

        if ( this.ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipFromNm=[");
            sb.append(getShipFromNm());
            sb.append("];op=[");
            sb.append(opShipFromNm.getOpName());
            sb.append("], ");
        }

        if ( this.ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }

        if ( this.FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }

        if ( this.BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }

        // When VanUser is set, a Boolean value prints as true or false inside the brackets.
        if ( this.VanUser != null || opVanUser.equals(FilterBeanOp.IS_NULL) || opVanUser.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VanUser=[");
            sb.append(getVanUser());
            sb.append("];op=[");
            sb.append(opVanUser.getOpName());
            sb.append("], ");
        }

        if ( this.ShipToTimeZoneSn != null || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToTimeZoneSn=[");
            sb.append(getShipToTimeZoneSn());
            sb.append("];op=[");
            sb.append(opShipToTimeZoneSn.getOpName());
            sb.append("], ");
        }

        if ( this.ShipFromTimeZoneSn != null || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipFromTimeZoneSn=[");
            sb.append(getShipFromTimeZoneSn());
            sb.append("];op=[");
            sb.append(opShipFromTimeZoneSn.getOpName());
            sb.append("], ");
        }

        if ( this.ParametersTx != null || opParametersTx.equals(FilterBeanOp.IS_NULL) || opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ParametersTx=[");
            sb.append(getParametersTx());
            sb.append("];op=[");
            sb.append(opParametersTx.getOpName());
            sb.append("], ");
        }

        // Comes after the last entry's trailing comma and space, so a result with one entry ends
        // with "], ." as its final characters.
        sb.append( '.' );

        // The buffer is local to this call, so each toString builds a fresh string from the
        // current field and operator state.
        return sb.toString();
    }
    
    /**
     * Delegates to the superclass, so the operators and parameter lists declared here play no part
     * in this comparison. Two filters that differ only in operators or lists compare however the
     * superclass compares them.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    
    /**
     * Also delegates to the superclass, so hashCode agrees with equals whenever the superclass
     * pair agrees, and the filter settings never affect the hash.
     */
    public int hashCode() {
        return super.hashCode();
    }
    
}
