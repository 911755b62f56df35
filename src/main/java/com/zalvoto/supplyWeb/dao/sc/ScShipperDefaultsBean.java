/*
 * Holds one row of shipper default settings as a mutable serializable bean, keyed by a primitive
 * long id and carrying nullable references, audit stamps, transit and coverage counts and text
 * settings. Either constructor fills the fields, public setters change the non-key fields, and
 * only code in this package can assign the key. toXml turns the bean into a tagged string through
 * BeanUtility, with a flag deciding whether the id and count columns appear, and toString reuses
 * that output. equals and hashCode both rest on the key alone, so two beans with the same id count
 * as the same row whatever their other fields hold.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScShipperDefaultsBean implements Exportable, Serializable {

    /**
     * Public constant naming the table paired with this bean, readable without an instance.
     */
    public static final String tableName = "SC_SHIPPER_DEFAULTS";

    /**
     * Key of the row, starting at -1; the Long setter also stores -1 when given null, so a bean
     * from the no-argument or short constructor holds -1 until a key is assigned.
     */
    protected long ScShipperDefaultsId = -1;
    /**
     * Every other field is a nullable wrapper or reference, so null stands for a value never set,
     * and the getters hand it back unchanged.
     */
    protected Long EzShipAssnId = null;
    protected Long ScTransportationMethodId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String ScScacTx = null;
    protected Long ShipCoverageDaysNo = null;
    protected Long InTransitDaysNo = null;
    protected Long InTransitHoursNo = null;
    protected Long InTransitMinutesNo = null;
    protected Long DisplayReqDaysNo = null;
    protected String FreightTx = null;
    protected String RouteCodeTx = null;
    protected String ReqFrequencyTx = null;
    protected String Dock = null;
    protected Boolean InclWeekendsForCoverageYn = null;

    /**
     * Leaves every field at its default, key -1 and everything else null, for filling through the
     * setters.
     */
    public ScShipperDefaultsBean() {
    }

    /**
     * Builds a bean from the settings alone: the key stays -1 and the create and update user ids
     * and timestamps stay null until a setter supplies them.
     */
    public ScShipperDefaultsBean(
            final Long EzShipAssnId,
            final Long ScTransportationMethodId,
            final String ScScacTx,
            final Long ShipCoverageDaysNo,
            final Long InTransitDaysNo,
            final Long InTransitHoursNo,
            final Long InTransitMinutesNo,
            final Long DisplayReqDaysNo,
            final String FreightTx,
            final String RouteCodeTx,
            final String ReqFrequencyTx,
            final String Dock,
            final Boolean InclWeekendsForCoverageYn) {
        this.EzShipAssnId = EzShipAssnId;
        this.ScTransportationMethodId = ScTransportationMethodId;
        this.ScScacTx = ScScacTx;
        this.ShipCoverageDaysNo = ShipCoverageDaysNo;
        this.InTransitDaysNo = InTransitDaysNo;
        this.InTransitHoursNo = InTransitHoursNo;
        this.InTransitMinutesNo = InTransitMinutesNo;
        this.DisplayReqDaysNo = DisplayReqDaysNo;
        this.FreightTx = FreightTx;
        this.RouteCodeTx = RouteCodeTx;
        this.ReqFrequencyTx = ReqFrequencyTx;
        this.Dock = Dock;
        this.InclWeekendsForCoverageYn = InclWeekendsForCoverageYn;
    }

    /**
     * Fills every field, including the key and the audit values, for a bean that mirrors a
     * complete row.
     */
    public ScShipperDefaultsBean(
            final long ScShipperDefaultsId,
            final Long EzShipAssnId,
            final Long ScTransportationMethodId,
            final Long CreateUserId,
            final EzDate CreateTs,
            final Long UpdateUserId,
            final EzDate UpdateTs,
            final String ScScacTx,
            final Long ShipCoverageDaysNo,
            final Long InTransitDaysNo,
            final Long InTransitHoursNo,
            final Long InTransitMinutesNo,
            final Long DisplayReqDaysNo,
            final String FreightTx,
            final String RouteCodeTx,
            final String ReqFrequencyTx,
            final String Dock,
            final Boolean InclWeekendsForCoverageYn) {
        this.ScShipperDefaultsId = ScShipperDefaultsId;
        this.EzShipAssnId = EzShipAssnId;
        this.ScTransportationMethodId = ScTransportationMethodId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ScScacTx = ScScacTx;
        this.ShipCoverageDaysNo = ShipCoverageDaysNo;
        this.InTransitDaysNo = InTransitDaysNo;
        this.InTransitHoursNo = InTransitHoursNo;
        this.InTransitMinutesNo = InTransitMinutesNo;
        this.DisplayReqDaysNo = DisplayReqDaysNo;
        this.FreightTx = FreightTx;
        this.RouteCodeTx = RouteCodeTx;
        this.ReqFrequencyTx = ReqFrequencyTx;
        this.Dock = Dock;
        this.InclWeekendsForCoverageYn = InclWeekendsForCoverageYn;
    }

    /**
     * Returns the same field as getScShipperDefaultsId, giving the key under a generic name.
     */
    public long getPk() {
        return this.ScShipperDefaultsId;
    }

    public long getScShipperDefaultsId() {
        return this.ScShipperDefaultsId;
    }

    public Long getEzShipAssnId() {
        return this.EzShipAssnId;
    }

    public Long getScTransportationMethodId() {
        return this.ScTransportationMethodId;
    }

    public Long getCreateUserId() {
        return this.CreateUserId;
    }

    public EzDate getCreateTs() {
        return this.CreateTs;
    }

    public Long getUpdateUserId() {
        return this.UpdateUserId;
    }

    public EzDate getUpdateTs() {
        return this.UpdateTs;
    }

    public String getScScacTx() {
        return this.ScScacTx;
    }

    public Long getShipCoverageDaysNo() {
        return this.ShipCoverageDaysNo;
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
     * Package-private like both id setters, so code outside this package can read the key but not
     * change it; all three write the same field.
     */
    void setPk(long value) {
        this.ScShipperDefaultsId = value;
    }

    /**
     * Maps a null key to -1, the value the field starts with, so a bean given null reads back the
     * same as one never given a key.
     */
    void setScShipperDefaultsId(Long value) {
        this.ScShipperDefaultsId = (value == null ? -1 : value.longValue());
    }

    void setScShipperDefaultsId(long value) {
        this.ScShipperDefaultsId = value;
    }

    public void setEzShipAssnId(Long value) {
        this.EzShipAssnId = value;
    }

    public void setScTransportationMethodId(Long value) {
        this.ScTransportationMethodId = value;
    }

    public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }

    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

    public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }

    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

    public void setScScacTx(String value) {
        this.ScScacTx = value;
    }

    public void setShipCoverageDaysNo(Long value) {
        this.ShipCoverageDaysNo = value;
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
     * Builds the XML by appending a start tag, the data tags in a fixed order and the matching end
     * tag to one buffer; the key field itself is never written.
     */
    public String toXml(final String strTag, final String strId, final String strDescr, final boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // With bInclKeys false, the referenced ids, the user ids and all day, hour and minute
        // counts are left out, while the timestamps and text fields are always written.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID", this.getEzShipAssnId()));
            sb.append(BeanUtility.createDataTag("SC_TRANSPORTATION_METHOD_ID", this.getScTransportationMethodId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("SHIP_COVERAGE_DAYS_NO", this.getShipCoverageDaysNo()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_DAYS_NO", this.getInTransitDaysNo()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_HOURS_NO", this.getInTransitHoursNo()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_MINUTES_NO", this.getInTransitMinutesNo()));
            sb.append(BeanUtility.createDataTag("DISPLAY_REQ_DAYS_NO", this.getDisplayReqDaysNo()));
        }

        // Only the two timestamp tags use the overload that takes the user; through the
        // no-argument toXml that user is null.
        sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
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
     * Full export with the key columns, passing tag, id, description and user to BeanUtility as
     * null.
     */
    public String toXml() {
        return this.toXml(null, null, null, true, null);
    }

    /**
     * Sets the element name and the key choice but leaves id and description null.
     */
    public String toXml(final String strTag, final boolean bInclKeys, User user) {
        return this.toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Printing or logging a bean therefore yields its full XML with key columns rather than a
     * short summary.
     */
    public String toString() {
        return this.toXml();
    }

    /**
     * Compares class names, not Class objects, so an instance of a subclass is never equal to a
     * plain bean; after that only the key is checked.
     */
    public boolean equals(Object obj) {
        if (!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        ScShipperDefaultsBean bean2 = (ScShipperDefaultsBean) obj;

        // Only the key decides equality: two beans from the short constructor both hold -1 and so
        // compare equal even when every setting differs.
        if (this.getScShipperDefaultsId() != bean2.getScShipperDefaultsId()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the key alone, matching equals, so beans that are equal by key share a hash code in
     * sets and maps.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getScShipperDefaultsId())
                .toHashCode();
    }
}
