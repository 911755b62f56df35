package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter class for ScShipperDefaultsView.  Reference fields are included to allow
 * searching on a range of different values.
 */

public class ScShipperDefaultsViewFilterBean extends ScShipperDefaultsViewBean {

    /**
     * Every operator starts as IS_EQUAL, so a property only given a value or a parameter list is
     * matched by equality unless its operator is set. The same default is restored by resetOps.
     */
    protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScScacTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipCoverageDaysNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDisplayReqDaysNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFreightTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRouteCodeTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReqFrequencyTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDock = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInclWeekendsForCoverageYn = FilterBeanOp.IS_EQUAL;

    /**
     * Each parameter list starts empty and only grows through the add methods. Duplicates and null
     * elements are kept as given, because ArrayList accepts both.
     */
    protected Collection colEzShipAssnId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colEzFacilitySupplierId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colInTransitDaysNo = new ArrayList();
    protected Collection colInTransitHoursNo = new ArrayList();
    protected Collection colInTransitMinutesNo = new ArrayList();
    protected Collection colScScacTx = new ArrayList();
    protected Collection colShipCoverageDaysNo = new ArrayList();
    protected Collection colDisplayReqDaysNo = new ArrayList();
    protected Collection colFreightTx = new ArrayList();
    protected Collection colRouteCodeTx = new ArrayList();
    protected Collection colReqFrequencyTx = new ArrayList();
    protected Collection colDock = new ArrayList();
    protected Collection colInclWeekendsForCoverageYn = new ArrayList();

    /**
     * Set the comparison operator for the EzShipAssnId property
     */
    public void setOpEzShipAssnId(FilterBeanOp op) {
        // The operator must not be null. toString calls equals on it whenever the inherited value
        // is null, so a null operator would throw there.
        opEzShipAssnId = op;
    }

    /**
     * Get the comparison operator for the EzShipAssnId property
     */
    public FilterBeanOp getOpEzShipAssnId() {
        return opEzShipAssnId;
    }

    /**
     * Set an individual match criteria for the EzShipAssnId property.
     * @param in The value to match
     */
    public void addEzShipAssnId(Long in) {
        // Appends to the list rather than replacing it. Calling this twice with 7 leaves two
        // entries of 7.
        colEzShipAssnId.add(in);
    }

    /**
     * Set a collection of match criteria for the EzShipAssnId property.
     * @param in The values to match
     */
    public void addEzShipAssnId(Collection in) {
        // Copies the elements of the given collection into this filter's list, so later changes to
        // that collection do not reach the filter. A null collection throws NullPointerException
        // from ArrayList.addAll.
        colEzShipAssnId.addAll(in);
    }

    /**
     * Get the collection of matching EzShipAssnId values
     * @return Collection the collection of values
     */
    public Collection getEzShipAssnIdParams() {
        // Returns the filter's own list, not a copy. Adding to or clearing the result changes this
        // filter's criteria.
        return colEzShipAssnId;
    }

    /**
     * Set the comparison operator for the EzShipFromId property
     */
    public void setOpEzShipFromId(FilterBeanOp op) {
        // Must not be null, for the same toString reason as the EzShipAssnId operator.
        opEzShipFromId = op;
    }

    /**
     * Get the comparison operator for the EzShipFromId property
     */
    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    /**
     * Set an individual match criteria for the EzShipFromId property.
     * @param in The value to match
     */
    public void addEzShipFromId(Long in) {
        // Accumulates. Duplicates and null elements are kept.
        colEzShipFromId.add(in);
    }

    /**
     * Set a collection of match criteria for the EzShipFromId property.
     * @param in The values to match
     */
    public void addEzShipFromId(Collection in) {
        // A null collection throws NullPointerException. Elements are copied into the filter's own
        // list.
        colEzShipFromId.addAll(in);
    }

    /**
     * Get the collection of matching EzShipFromId values
     * @return Collection the collection of values
     */
    public Collection getEzShipFromIdParams() {
        // This is the live list, so callers share it with the filter.
        return colEzShipFromId;
    }

    /**
     * Set the comparison operator for the EzFacilitySupplierId property
     */
    public void setOpEzFacilitySupplierId(FilterBeanOp op) {
        opEzFacilitySupplierId = op;
    }

    /**
     * Get the comparison operator for the EzFacilitySupplierId property
     */
    public FilterBeanOp getOpEzFacilitySupplierId() {
        return opEzFacilitySupplierId;
    }

    /**
     * Set an individual match criteria for the EzFacilitySupplierId property.
     * @param in The value to match
     */
    public void addEzFacilitySupplierId(Long in) {
        // Accumulates. Duplicates and null elements are kept.
        colEzFacilitySupplierId.add(in);
    }

    /**
     * Set a collection of match criteria for the EzFacilitySupplierId property.
     * @param in The values to match
     */
    public void addEzFacilitySupplierId(Collection in) {
        // A null collection throws NullPointerException. Elements are copied in.
        colEzFacilitySupplierId.addAll(in);
    }

    /**
     * Get the collection of matching EzFacilitySupplierId values
     * @return Collection the collection of values
     */
    public Collection getEzFacilitySupplierIdParams() {
        // Returns the live list, not a copy.
        return colEzFacilitySupplierId;
    }

    /**
     * Set the comparison operator for the EzShipToId property
     */
    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    /**
     * Get the comparison operator for the EzShipToId property
     */
    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    /**
     * Set an individual match criteria for the EzShipToId property.
     * @param in The value to match
     */
    public void addEzShipToId(Long in) {
        // Accumulates. Duplicates and null elements are kept.
        colEzShipToId.add(in);
    }

    /**
     * Set a collection of match criteria for the EzShipToId property.
     * @param in The values to match
     */
    public void addEzShipToId(Collection in) {
        // A null collection throws NullPointerException.
        colEzShipToId.addAll(in);
    }

    /**
     * Get the collection of matching EzShipToId values
     * @return Collection the collection of values
     */
    public Collection getEzShipToIdParams() {
        // Returns the live list, not a copy.
        return colEzShipToId;
    }

    /**
     * Set the comparison operator for the FacilityNm property
     */
    public void setOpFacilityNm(FilterBeanOp op) {
        opFacilityNm = op;
    }

    /**
     * Get the comparison operator for the FacilityNm property
     */
    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }

    /**
     * Set an individual match criteria for the FacilityNm property.
     * @param in The value to match
     */
    public void addFacilityNm(String in) {
        // The string is stored as given. No trimming or case change happens here.
        colFacilityNm.add(in);
    }

    /**
     * Set a collection of match criteria for the FacilityNm property.
     * @param in The values to match
     */
    public void addFacilityNm(Collection in) {
        // A null collection throws NullPointerException.
        colFacilityNm.addAll(in);
    }

    /**
     * Get the collection of matching FacilityNm values
     * @return Collection the collection of values
     */
    public Collection getFacilityNmParams() {
        // Returns the live list, not a copy.
        return colFacilityNm;
    }

    /**
     * Set the comparison operator for the ShipToNm property
     */
    public void setOpShipToNm(FilterBeanOp op) {
        opShipToNm = op;
    }

    /**
     * Get the comparison operator for the ShipToNm property
     */
    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }

    /**
     * Set an individual match criteria for the ShipToNm property.
     * @param in The value to match
     */
    public void addShipToNm(String in) {
        // The string is stored as given. No trimming or case change happens here.
        colShipToNm.add(in);
    }

    /**
     * Set a collection of match criteria for the ShipToNm property.
     * @param in The values to match
     */
    public void addShipToNm(Collection in) {
        // A null collection throws NullPointerException.
        colShipToNm.addAll(in);
    }

    /**
     * Get the collection of matching ShipToNm values
     * @return Collection the collection of values
     */
    public Collection getShipToNmParams() {
        // Returns the live list, not a copy.
        return colShipToNm;
    }

    /**
     * Set the comparison operator for the InTransitDaysNo property
     */
    public void setOpInTransitDaysNo(FilterBeanOp op) {
        opInTransitDaysNo = op;
    }

    /**
     * Get the comparison operator for the InTransitDaysNo property
     */
    public FilterBeanOp getOpInTransitDaysNo() {
        return opInTransitDaysNo;
    }

    /**
     * Set an individual match criteria for the InTransitDaysNo property.
     * @param in The value to match
     */
    public void addInTransitDaysNo(Long in) {
        // Accumulates. Duplicates and null elements are kept.
        colInTransitDaysNo.add(in);
    }

    /**
     * Set a collection of match criteria for the InTransitDaysNo property.
     * @param in The values to match
     */
    public void addInTransitDaysNo(Collection in) {
        // A null collection throws NullPointerException.
        colInTransitDaysNo.addAll(in);
    }

    /**
     * Get the collection of matching InTransitDaysNo values
     * @return Collection the collection of values
     */
    public Collection getInTransitDaysNoParams() {
        // Returns the live list, not a copy.
        return colInTransitDaysNo;
    }

    /**
     * Set the comparison operator for the InTransitHoursNo property
     */
    public void setOpInTransitHoursNo(FilterBeanOp op) {
        opInTransitHoursNo = op;
    }

    /**
     * Get the comparison operator for the InTransitHoursNo property
     */
    public FilterBeanOp getOpInTransitHoursNo() {
        return opInTransitHoursNo;
    }

    /**
     * Set an individual match criteria for the InTransitHoursNo property.
     * @param in The value to match
     */
    public void addInTransitHoursNo(Long in) {
        // Accumulates. Duplicates and null elements are kept.
        colInTransitHoursNo.add(in);
    }

    /**
     * Set a collection of match criteria for the InTransitHoursNo property.
     * @param in The values to match
     */
    public void addInTransitHoursNo(Collection in) {
        // A null collection throws NullPointerException.
        colInTransitHoursNo.addAll(in);
    }

    /**
     * Get the collection of matching InTransitHoursNo values
     * @return Collection the collection of values
     */
    public Collection getInTransitHoursNoParams() {
        // Returns the live list, not a copy.
        return colInTransitHoursNo;
    }

    /**
     * Set the comparison operator for the InTransitMinutesNo property
     */
    public void setOpInTransitMinutesNo(FilterBeanOp op) {
        opInTransitMinutesNo = op;
    }

    /**
     * Get the comparison operator for the InTransitMinutesNo property
     */
    public FilterBeanOp getOpInTransitMinutesNo() {
        return opInTransitMinutesNo;
    }

    /**
     * Set an individual match criteria for the InTransitMinutesNo property.
     * @param in The value to match
     */
    public void addInTransitMinutesNo(Long in) {
        // Accumulates. Duplicates and null elements are kept.
        colInTransitMinutesNo.add(in);
    }

    /**
     * Set a collection of match criteria for the InTransitMinutesNo property.
     * @param in The values to match
     */
    public void addInTransitMinutesNo(Collection in) {
        // A null collection throws NullPointerException.
        colInTransitMinutesNo.addAll(in);
    }

    /**
     * Get the collection of matching InTransitMinutesNo values
     * @return Collection the collection of values
     */
    public Collection getInTransitMinutesNoParams() {
        // Returns the live list, not a copy.
        return colInTransitMinutesNo;
    }

    /**
     * Set the comparison operator for the ScScacTx property
     */
    public void setOpScScacTx(FilterBeanOp op) {
        opScScacTx = op;
    }

    /**
     * Get the comparison operator for the ScScacTx property
     */
    public FilterBeanOp getOpScScacTx() {
        return opScScacTx;
    }

    /**
     * Set an individual match criteria for the ScScacTx property.
     * @param in The value to match
     */
    public void addScScacTx(String in) {
        // The string is stored as given.
        colScScacTx.add(in);
    }

    /**
     * Set a collection of match criteria for the ScScacTx property.
     * @param in The values to match
     */
    public void addScScacTx(Collection in) {
        // A null collection throws NullPointerException.
        colScScacTx.addAll(in);
    }

    /**
     * Get the collection of matching ScScacTx values
     * @return Collection the collection of values
     */
    public Collection getScScacTxParams() {
        // Returns the live list, not a copy.
        return colScScacTx;
    }

    /**
     * Set the comparison operator for the ShipCoverageDaysNo property
     */
    public void setOpShipCoverageDaysNo(FilterBeanOp op) {
        opShipCoverageDaysNo = op;
    }

    /**
     * Get the comparison operator for the ShipCoverageDaysNo property
     */
    public FilterBeanOp getOpShipCoverageDaysNo() {
        return opShipCoverageDaysNo;
    }

    /**
     * Set an individual match criteria for the ShipCoverageDaysNo property.
     * @param in The value to match
     */
    public void addShipCoverageDaysNo(Long in) {
        // Accumulates. Duplicates and null elements are kept.
        colShipCoverageDaysNo.add(in);
    }

    /**
     * Set a collection of match criteria for the ShipCoverageDaysNo property.
     * @param in The values to match
     */
    public void addShipCoverageDaysNo(Collection in) {
        // A null collection throws NullPointerException.
        colShipCoverageDaysNo.addAll(in);
    }

    /**
     * Get the collection of matching ShipCoverageDaysNo values
     * @return Collection the collection of values
     */
    public Collection getShipCoverageDaysNoParams() {
        // Returns the live list, not a copy.
        return colShipCoverageDaysNo;
    }

    /**
     * Set the comparison operator for the DisplayReqDaysNo property
     */
    public void setOpDisplayReqDaysNo(FilterBeanOp op) {
        opDisplayReqDaysNo = op;
    }

    /**
     * Get the comparison operator for the DisplayReqDaysNo property
     */
    public FilterBeanOp getOpDisplayReqDaysNo() {
        return opDisplayReqDaysNo;
    }

    /**
     * Set an individual match criteria for the DisplayReqDaysNo property.
     * @param in The value to match
     */
    public void addDisplayReqDaysNo(Long in) {
        // Accumulates. Duplicates and null elements are kept.
        colDisplayReqDaysNo.add(in);
    }

    /**
     * Set a collection of match criteria for the DisplayReqDaysNo property.
     * @param in The values to match
     */
    public void addDisplayReqDaysNo(Collection in) {
        // A null collection throws NullPointerException.
        colDisplayReqDaysNo.addAll(in);
    }

    /**
     * Get the collection of matching DisplayReqDaysNo values
     * @return Collection the collection of values
     */
    public Collection getDisplayReqDaysNoParams() {
        // Returns the live list, not a copy.
        return colDisplayReqDaysNo;
    }

    /**
     * Set the comparison operator for the FreightTx property
     */
    public void setOpFreightTx(FilterBeanOp op) {
        opFreightTx = op;
    }

    /**
     * Get the comparison operator for the FreightTx property
     */
    public FilterBeanOp getOpFreightTx() {
        return opFreightTx;
    }

    /**
     * Set an individual match criteria for the FreightTx property.
     * @param in The value to match
     */
    public void addFreightTx(String in) {
        // The string is stored as given.
        colFreightTx.add(in);
    }

    /**
     * Set a collection of match criteria for the FreightTx property.
     * @param in The values to match
     */
    public void addFreightTx(Collection in) {
        // A null collection throws NullPointerException.
        colFreightTx.addAll(in);
    }

    /**
     * Get the collection of matching FreightTx values
     * @return Collection the collection of values
     */
    public Collection getFreightTxParams() {
        // Returns the live list, not a copy.
        return colFreightTx;
    }

    /**
     * Set the comparison operator for the RouteCodeTx property
     */
    public void setOpRouteCodeTx(FilterBeanOp op) {
        opRouteCodeTx = op;
    }

    /**
     * Get the comparison operator for the RouteCodeTx property
     */
    public FilterBeanOp getOpRouteCodeTx() {
        return opRouteCodeTx;
    }

    /**
     * Set an individual match criteria for the RouteCodeTx property.
     * @param in The value to match
     */
    public void addRouteCodeTx(String in) {
        // The string is stored as given.
        colRouteCodeTx.add(in);
    }

    /**
     * Set a collection of match criteria for the RouteCodeTx property.
     * @param in The values to match
     */
    public void addRouteCodeTx(Collection in) {
        // A null collection throws NullPointerException.
        colRouteCodeTx.addAll(in);
    }

    /**
     * Get the collection of matching RouteCodeTx values
     * @return Collection the collection of values
     */
    public Collection getRouteCodeTxParams() {
        // Returns the live list, not a copy.
        return colRouteCodeTx;
    }

    /**
     * Set the comparison operator for the ReqFrequencyTx property
     */
    public void setOpReqFrequencyTx(FilterBeanOp op) {
        opReqFrequencyTx = op;
    }

    /**
     * Get the comparison operator for the ReqFrequencyTx property
     */
    public FilterBeanOp getOpReqFrequencyTx() {
        return opReqFrequencyTx;
    }

    /**
     * Set an individual match criteria for the ReqFrequencyTx property.
     * @param in The value to match
     */
    public void addReqFrequencyTx(String in) {
        // The string is stored as given.
        colReqFrequencyTx.add(in);
    }

    /**
     * Set a collection of match criteria for the ReqFrequencyTx property.
     * @param in The values to match
     */
    public void addReqFrequencyTx(Collection in) {
        // A null collection throws NullPointerException.
        colReqFrequencyTx.addAll(in);
    }

    /**
     * Get the collection of matching ReqFrequencyTx values
     * @return Collection the collection of values
     */
    public Collection getReqFrequencyTxParams() {
        // Returns the live list, not a copy.
        return colReqFrequencyTx;
    }

    /**
     * Set the comparison operator for the Dock property
     */
    public void setOpDock(FilterBeanOp op) {
        opDock = op;
    }

    /**
     * Get the comparison operator for the Dock property
     */
    public FilterBeanOp getOpDock() {
        return opDock;
    }

    /**
     * Set an individual match criteria for the Dock property.
     * @param in The value to match
     */
    public void addDock(String in) {
        // The string is stored as given.
        colDock.add(in);
    }

    /**
     * Set a collection of match criteria for the Dock property.
     * @param in The values to match
     */
    public void addDock(Collection in) {
        // A null collection throws NullPointerException.
        colDock.addAll(in);
    }

    /**
     * Get the collection of matching Dock values
     * @return Collection the collection of values
     */
    public Collection getDockParams() {
        // Returns the live list, not a copy.
        return colDock;
    }

    /**
     * Set the comparison operator for the InclWeekendsForCoverageYn property
     */
    public void setOpInclWeekendsForCoverageYn(FilterBeanOp op) {
        opInclWeekendsForCoverageYn = op;
    }

    /**
     * Get the comparison operator for the InclWeekendsForCoverageYn property
     */
    public FilterBeanOp getOpInclWeekendsForCoverageYn() {
        return opInclWeekendsForCoverageYn;
    }

    /**
     * Set an individual match criteria for the InclWeekendsForCoverageYn property.
     * @param in The value to match
     */
    public void addInclWeekendsForCoverageYn(Boolean in) {
        // A null Boolean is kept as an element, just as true and false are.
        colInclWeekendsForCoverageYn.add(in);
    }

    /**
     * Set a collection of match criteria for the InclWeekendsForCoverageYn property.
     * @param in The values to match
     */
    public void addInclWeekendsForCoverageYn(Collection in) {
        // A null collection throws NullPointerException.
        colInclWeekendsForCoverageYn.addAll(in);
    }

    /**
     * Get the collection of matching InclWeekendsForCoverageYn values
     * @return Collection the collection of values
     */
    public Collection getInclWeekendsForCoverageYnParams() {
        // Returns the live list, not a copy.
        return colInclWeekendsForCoverageYn;
    }

    /**
     * Puts every operator back to IS_EQUAL and empties every parameter list in place. The
     * inherited single values are left untouched, so a value set through the parent bean still
     * shows in toString after a reset. Lists already handed out by the Params getters are the same
     * objects, so they are emptied too.
     */
    public void resetOps() {
        opEzShipAssnId = FilterBeanOp.IS_EQUAL;
        colEzShipAssnId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
        colEzFacilitySupplierId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
        colInTransitDaysNo.clear();
        opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
        colInTransitHoursNo.clear();
        opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;
        colInTransitMinutesNo.clear();
        opScScacTx = FilterBeanOp.IS_EQUAL;
        colScScacTx.clear();
        opShipCoverageDaysNo = FilterBeanOp.IS_EQUAL;
        colShipCoverageDaysNo.clear();
        opDisplayReqDaysNo = FilterBeanOp.IS_EQUAL;
        colDisplayReqDaysNo.clear();
        opFreightTx = FilterBeanOp.IS_EQUAL;
        colFreightTx.clear();
        opRouteCodeTx = FilterBeanOp.IS_EQUAL;
        colRouteCodeTx.clear();
        opReqFrequencyTx = FilterBeanOp.IS_EQUAL;
        colReqFrequencyTx.clear();
        opDock = FilterBeanOp.IS_EQUAL;
        colDock.clear();
        opInclWeekendsForCoverageYn = FilterBeanOp.IS_EQUAL;
        colInclWeekendsForCoverageYn.clear();
    }

    /**
     * Provide a string representation of the class
     * @return The string representation
     */
    public String toString() {
        // Only the inherited single values and the operators are printed here. The parameter lists
        // filled by the add methods never appear in this text.
        StringBuffer sb = new StringBuffer("ScShipperDefaultsView filter:");

        // A property is printed when its value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL, since those operators need no value. For example, a null value with IS_NULL
        // prints as "EzShipAssnId=[null];op=[...], ". A null value with the default IS_EQUAL
        // prints nothing.
        if (EzShipAssnId != null || opEzShipAssnId.equals(FilterBeanOp.IS_NULL) || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipAssnId=[");
            sb.append(this.getEzShipAssnId());
            sb.append("];op=[");
            sb.append(this.opEzShipAssnId.getOpName());
            sb.append("], ");
        }
        // The same rule applies here: print only when a value is present or the operator tests for
        // null.
        if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[");
            sb.append(this.getEzShipFromId());
            sb.append("];op=[");
            sb.append(this.opEzShipFromId.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilitySupplierId=[");
            sb.append(this.getEzFacilitySupplierId());
            sb.append("];op=[");
            sb.append(this.opEzFacilitySupplierId.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(this.getEzShipToId());
            sb.append("];op=[");
            sb.append(this.opEzShipToId.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(this.getFacilityNm());
            sb.append("];op=[");
            sb.append(this.opFacilityNm.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(this.getShipToNm());
            sb.append("];op=[");
            sb.append(this.opShipToNm.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (InTransitDaysNo != null || opInTransitDaysNo.equals(FilterBeanOp.IS_NULL) || opInTransitDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InTransitDaysNo=[");
            sb.append(this.getInTransitDaysNo());
            sb.append("];op=[");
            sb.append(this.opInTransitDaysNo.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (InTransitHoursNo != null || opInTransitHoursNo.equals(FilterBeanOp.IS_NULL) || opInTransitHoursNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InTransitHoursNo=[");
            sb.append(this.getInTransitHoursNo());
            sb.append("];op=[");
            sb.append(this.opInTransitHoursNo.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (InTransitMinutesNo != null || opInTransitMinutesNo.equals(FilterBeanOp.IS_NULL) || opInTransitMinutesNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InTransitMinutesNo=[");
            sb.append(this.getInTransitMinutesNo());
            sb.append("];op=[");
            sb.append(this.opInTransitMinutesNo.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (ScScacTx != null || opScScacTx.equals(FilterBeanOp.IS_NULL) || opScScacTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScScacTx=[");
            sb.append(this.getScScacTx());
            sb.append("];op=[");
            sb.append(this.opScScacTx.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (ShipCoverageDaysNo != null || opShipCoverageDaysNo.equals(FilterBeanOp.IS_NULL) || opShipCoverageDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipCoverageDaysNo=[");
            sb.append(this.getShipCoverageDaysNo());
            sb.append("];op=[");
            sb.append(this.opShipCoverageDaysNo.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (DisplayReqDaysNo != null || opDisplayReqDaysNo.equals(FilterBeanOp.IS_NULL) || opDisplayReqDaysNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DisplayReqDaysNo=[");
            sb.append(this.getDisplayReqDaysNo());
            sb.append("];op=[");
            sb.append(this.opDisplayReqDaysNo.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (FreightTx != null || opFreightTx.equals(FilterBeanOp.IS_NULL) || opFreightTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FreightTx=[");
            sb.append(this.getFreightTx());
            sb.append("];op=[");
            sb.append(this.opFreightTx.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (RouteCodeTx != null || opRouteCodeTx.equals(FilterBeanOp.IS_NULL) || opRouteCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RouteCodeTx=[");
            sb.append(this.getRouteCodeTx());
            sb.append("];op=[");
            sb.append(this.opRouteCodeTx.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (ReqFrequencyTx != null || opReqFrequencyTx.equals(FilterBeanOp.IS_NULL) || opReqFrequencyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ReqFrequencyTx=[");
            sb.append(this.getReqFrequencyTx());
            sb.append("];op=[");
            sb.append(this.opReqFrequencyTx.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (Dock != null || opDock.equals(FilterBeanOp.IS_NULL) || opDock.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("Dock=[");
            sb.append(this.getDock());
            sb.append("];op=[");
            sb.append(this.opDock.getOpName());
            sb.append("], ");
        }
        // Printed only with a value, or with a null-testing operator.
        if (InclWeekendsForCoverageYn != null || opInclWeekendsForCoverageYn.equals(FilterBeanOp.IS_NULL) || opInclWeekendsForCoverageYn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InclWeekendsForCoverageYn=[");
            sb.append(this.getInclWeekendsForCoverageYn());
            sb.append("];op=[");
            sb.append(this.opInclWeekendsForCoverageYn.getOpName());
            sb.append("], ");
        }
        // Every printed entry ends in ", ", so a filter with one entry ends in ", ." and one with
        // none is just the header followed by ".".
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates to the parent bean. Nothing this method itself adds compares the operators or the
     * parameter lists declared in this class.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Kept consistent with equals by delegating to the parent in the same way.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
