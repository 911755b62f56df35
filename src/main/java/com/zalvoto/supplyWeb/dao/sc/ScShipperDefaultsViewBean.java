/*
 * Holds one row of the shipper defaults view: the same settings as the table bean, without its key
 * and audit fields, plus ship-from, supplier and ship-to ids and two names. The all-field
 * constructor or the public setters fill it, and toXml writes it out through BeanUtility, with a
 * flag deciding whether the id and count columns appear; toString returns that same XML. equals
 * looks only at the class name and hashCode appends nothing, so both ignore the data the bean
 * carries.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScShipperDefaultsViewBean implements Exportable, Serializable {

    /**
     * Public constant naming the view paired with this bean; it differs from the table bean's name
     * only by its suffix.
     */
    public static final String tableName = "SC_SHIPPER_DEFAULTS_VIEW";
    /**
     * Unlike the table bean there is no primitive key field and no getPk; every field is a
     * nullable wrapper or string that starts as null.
     */
    protected Long EzShipAssnId = null;
    protected Long EzShipFromId = null;
    protected Long EzFacilitySupplierId = null;
    protected Long EzShipToId = null;
    protected String FacilityNm = null;
    protected String ShipToNm = null;
    protected Long InTransitDaysNo = null;
    protected Long InTransitHoursNo = null;
    protected Long InTransitMinutesNo = null;
    protected String ScScacTx = null;
    protected Long ShipCoverageDaysNo = null;
    protected Long DisplayReqDaysNo = null;
    protected String FreightTx = null;
    protected String RouteCodeTx = null;
    protected String ReqFrequencyTx = null;
    protected String Dock = null;
    protected Boolean InclWeekendsForCoverageYn = null;

    /**
     * Leaves every field null for filling through the setters.
     */
    public ScShipperDefaultsViewBean() {
    }

    /**
     * Takes every field in the order they are declared, so a complete view row is built in one
     * call; unlike the table bean there is no shorter form.
     */
    public ScShipperDefaultsViewBean(
            final Long EzShipAssnId,
            final Long EzShipFromId,
            final Long EzFacilitySupplierId,
            final Long EzShipToId,
            final String FacilityNm,
            final String ShipToNm,
            final Long InTransitDaysNo,
            final Long InTransitHoursNo,
            final Long InTransitMinutesNo,
            final String ScScacTx,
            final Long ShipCoverageDaysNo,
            final Long DisplayReqDaysNo,
            final String FreightTx,
            final String RouteCodeTx,
            final String ReqFrequencyTx,
            final String Dock,
            final Boolean InclWeekendsForCoverageYn) {
        this.EzShipAssnId = EzShipAssnId;
        this.EzShipFromId = EzShipFromId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzShipToId = EzShipToId;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.InTransitDaysNo = InTransitDaysNo;
        this.InTransitHoursNo = InTransitHoursNo;
        this.InTransitMinutesNo = InTransitMinutesNo;
        this.ScScacTx = ScScacTx;
        this.ShipCoverageDaysNo = ShipCoverageDaysNo;
        this.DisplayReqDaysNo = DisplayReqDaysNo;
        this.FreightTx = FreightTx;
        this.RouteCodeTx = RouteCodeTx;
        this.ReqFrequencyTx = ReqFrequencyTx;
        this.Dock = Dock;
        this.InclWeekendsForCoverageYn = InclWeekendsForCoverageYn;
    }

    public Long getEzShipAssnId() {
        return this.EzShipAssnId;
    }

    public Long getEzShipFromId() {
        return this.EzShipFromId;
    }

    public Long getEzFacilitySupplierId() {
        return this.EzFacilitySupplierId;
    }

    public Long getEzShipToId() {
        return this.EzShipToId;
    }

    public String getFacilityNm() {
        return this.FacilityNm;
    }

    public String getShipToNm() {
        return this.ShipToNm;
    }

    public Long getInTransitDaysNo() {
        return this.InTransitDaysNo;
    }

    public Long getInTransitHoursNo() {
        return this.InTransitHoursNo;
    }

    public Long getInTransitMinutesNo() {
        return this.InTransitMinutesNo;
    }

    public String getScScacTx() {
        return this.ScScacTx;
    }

    public Long getShipCoverageDaysNo() {
        return this.ShipCoverageDaysNo;
    }

    public Long getDisplayReqDaysNo() {
        return this.DisplayReqDaysNo;
    }

    public String getFreightTx() {
        return this.FreightTx;
    }

    public String getRouteCodeTx() {
        return this.RouteCodeTx;
    }

    public String getReqFrequencyTx() {
        return this.ReqFrequencyTx;
    }

    public String getDock() {
        return this.Dock;
    }

    public Boolean getInclWeekendsForCoverageYn() {
        return this.InclWeekendsForCoverageYn;
    }

    /**
     * Every setter here is public, including those for the id fields, whereas the table bean keeps
     * its key setters package-private.
     */
    public void setEzShipAssnId(Long value) {
        this.EzShipAssnId = value;
    }

    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }

    public void setEzFacilitySupplierId(Long value) {
        this.EzFacilitySupplierId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setFacilityNm(String value) {
        this.FacilityNm = value;
    }

    public void setShipToNm(String value) {
        this.ShipToNm = value;
    }

    public void setInTransitDaysNo(Long value) {
        this.InTransitDaysNo = value;
    }

    public void setInTransitHoursNo(Long value) {
        this.InTransitHoursNo = value;
    }

    public void setInTransitMinutesNo(Long value) {
        this.InTransitMinutesNo = value;
    }

    public void setScScacTx(String value) {
        this.ScScacTx = value;
    }

    public void setShipCoverageDaysNo(Long value) {
        this.ShipCoverageDaysNo = value;
    }

    public void setDisplayReqDaysNo(Long value) {
        this.DisplayReqDaysNo = value;
    }

    public void setFreightTx(String value) {
        this.FreightTx = value;
    }

    public void setRouteCodeTx(String value) {
        this.RouteCodeTx = value;
    }

    public void setReqFrequencyTx(String value) {
        this.ReqFrequencyTx = value;
    }

    public void setDock(String value) {
        this.Dock = value;
    }

    public void setInclWeekendsForCoverageYn(Boolean value) {
        this.InclWeekendsForCoverageYn = value;
    }

    /**
     * Appends a start tag, the data tags in a fixed order and the end tag to one buffer. With
     * bInclKeys false, the four ids and the transit, coverage and display counts are dropped,
     * while the two names and the text and weekend fields are always written. There are no
     * timestamp fields, and none of the data tags here is given the user.
     */
    public String toXml(final String strTag, final String strId, final String strDescr, final boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID", this.getEzShipAssnId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_DAYS_NO", this.getInTransitDaysNo()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_HOURS_NO", this.getInTransitHoursNo()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_MINUTES_NO", this.getInTransitMinutesNo()));
            sb.append(BeanUtility.createDataTag("SHIP_COVERAGE_DAYS_NO", this.getShipCoverageDaysNo()));
            sb.append(BeanUtility.createDataTag("DISPLAY_REQ_DAYS_NO", this.getDisplayReqDaysNo()));
        }

        // Names come before the text fields, so the element order differs from the table bean,
        // which writes its timestamps first.
        sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
        sb.append(BeanUtility.createDataTag("SC_SCAC_TX", this.getScScacTx()));
        sb.append(BeanUtility.createDataTag("FREIGHT_TX", this.getFreightTx()));
        sb.append(BeanUtility.createDataTag("ROUTE_CODE_TX", this.getRouteCodeTx()));
        sb.append(BeanUtility.createDataTag("REQ_FREQUENCY_TX", this.getReqFrequencyTx()));
        sb.append(BeanUtility.createDataTag("DOCK", this.getDock()));
        sb.append(BeanUtility.createDataTag("INCL_WEEKENDS_FOR_COVERAGE_YN", this.getInclWeekendsForCoverageYn()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Full export with key columns; tag, id, description and user all go to BeanUtility as null.
     */
    public String toXml() {
        return this.toXml(null, null, null, true, null);
    }

    /**
     * Sets the element name and the key choice, leaving id and description null.
     */
    public String toXml(final String strTag, final boolean bInclKeys, User user) {
        return this.toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Printing a view bean yields its full XML, key columns included.
     */
    public String toString() {
        return this.toXml();
    }

    /**
     * Compares only class names and reads no field, so any two instances of exactly this class are
     * equal, and an instance of a subclass never is.
     */
    public boolean equals(Object obj) {
        if (!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        return true;
    }

    /**
     * Appends nothing to the builder, so every instance gets the same hash, which keeps hashCode
     * consistent with equals above.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
