/*
 * Holds one row of SC_DISPLAY_SHIPPER_VIEW as nullable boxed fields, filled either by the
 * all-columns constructor or by the setters, and renders it as XML through BeanUtility. The three
 * toXml overloads all end in the five-argument one, and toString reuses the no-argument form, so
 * printing a bean yields its full XML with key columns. Equality and hashing cover the twenty-six
 * column fields only, and the flex field collection kept beside them is left out of both. Flex
 * field values arrive either as a whole collection or one at a time, and both paths write into the
 * same field.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScDisplayShipperViewBean implements FlexFieldBeanSupport, Exportable,Serializable {

	/**
	 * Name of the view whose columns the fields below mirror; it is static, so it belongs to the
	 * class rather than to any row and toXml never writes it.
	 */
	public static final String  tableName = "SC_DISPLAY_SHIPPER_VIEW";

	/**
	 * Each column uses a boxed type initialised to null, so an unset column stays distinguishable
	 * from 0 or false, and toXml passes such nulls straight to BeanUtility.createDataTag.
	 */
	protected Long EzShipAssnId = null;
	protected String NoteTx = null;
	protected Long EzFacilityId = null;
	protected String FacilityNm = null;
	protected Long InLocaleId = null;
	protected Long EzShipToId = null;
	protected String ShipToNm = null;
	protected Long EzShipFromId = null;
	protected String ShipFromNm = null;
	protected Long ScShipperHdrId = null;
	protected String ShipperIdTx = null;
	/**
	 * The two EzDate fields, this one and ShipArrivalTs, are the only columns toXml hands to
	 * BeanUtility together with the caller's User.
	 */
	protected EzDate ShipArrivalTs = null;
	protected String ScacTx = null;
	protected EzDate ShipTs = null;
	protected String AetcTx = null;
	protected Long ScAetcId = null;
	protected String FreightTx = null;
	protected String VehicleNumberTx = null;
	protected String RouteCodeTx = null;
	protected String ProNumberTx = null;
	protected String Dock = null;
	protected Boolean TestYn = null;
	protected String BillOfLadingNoTx = null;
	protected Long DescrTcd = null;
	protected Long AetcRespNmTcd = null;
	protected Long FfValueCd = null;

    // first constructor
    public ScDisplayShipperViewBean() {}

    // constructor
    public ScDisplayShipperViewBean(
            Long EzShipAssnId,
            String NoteTx,
            Long EzFacilityId,
            String FacilityNm,
            Long InLocaleId,
            Long EzShipToId,
            String ShipToNm,
            Long EzShipFromId,
            String ShipFromNm,
            Long ScShipperHdrId,
            String ShipperIdTx,
            EzDate ShipArrivalTs,
            String ScacTx,
            EzDate ShipTs,
            String AetcTx,
            Long ScAetcId,
            String FreightTx,
            String VehicleNumberTx,
            String RouteCodeTx,
            String ProNumberTx,
            String Dock,
            Boolean TestYn,
            String BillOfLadingNoTx,
            Long DescrTcd,
            Long AetcRespNmTcd,
            Long FfValueCd) {
        // Parameters are copied one to one, so adding a column means extending the signature, this
        // block, toXml, equals and hashCode together. The flex field collection is not a parameter
        // and stays null after construction.
        this.EzShipAssnId = EzShipAssnId;
        this.NoteTx = NoteTx;
        this.EzFacilityId = EzFacilityId;
        this.FacilityNm = FacilityNm;
        this.InLocaleId = InLocaleId;
        this.EzShipToId = EzShipToId;
        this.ShipToNm = ShipToNm;
        this.EzShipFromId = EzShipFromId;
        this.ShipFromNm = ShipFromNm;
        this.ScShipperHdrId = ScShipperHdrId;
        this.ShipperIdTx = ShipperIdTx;
        this.ShipArrivalTs = ShipArrivalTs;
        this.ScacTx = ScacTx;
        this.ShipTs = ShipTs;
        this.AetcTx = AetcTx;
        this.ScAetcId = ScAetcId;
        this.FreightTx = FreightTx;
        this.VehicleNumberTx = VehicleNumberTx;
        this.RouteCodeTx = RouteCodeTx;
        this.ProNumberTx = ProNumberTx;
        this.Dock = Dock;
        this.TestYn = TestYn;
        this.BillOfLadingNoTx = BillOfLadingNoTx;
        this.DescrTcd = DescrTcd;
        this.AetcRespNmTcd = AetcRespNmTcd;
        this.FfValueCd = FfValueCd;
    }

    // getters

    public Long getEzShipAssnId() {
        // Getters return the stored reference as is, so an EzDate obtained here is the same object
        // the bean holds.
        return EzShipAssnId;
    }

    public String getNoteTx() {
        return NoteTx;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public String getFacilityNm() {
        return FacilityNm;
    }

    public Long getInLocaleId() {
        return InLocaleId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public String getShipToNm() {
        return ShipToNm;
    }

    public Long getEzShipFromId() {
        return EzShipFromId;
    }

    public String getShipFromNm() {
        return ShipFromNm;
    }

    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }

    public String getShipperIdTx() {
        return ShipperIdTx;
    }

    public EzDate getShipArrivalTs() {
        return ShipArrivalTs;
    }

    public String getScacTx() {
        return ScacTx;
    }

    public EzDate getShipTs() {
        return ShipTs;
    }

    public String getAetcTx() {
        return AetcTx;
    }

    public Long getScAetcId() {
        return ScAetcId;
    }

    public String getFreightTx() {
        return FreightTx;
    }

    public String getVehicleNumberTx() {
        return VehicleNumberTx;
    }

    public String getRouteCodeTx() {
        return RouteCodeTx;
    }

    public String getProNumberTx() {
        return ProNumberTx;
    }

    public String getDock() {
        return Dock;
    }

    public Boolean getTestYn() {
        return TestYn;
    }

    public String getBillOfLadingNoTx() {
        return BillOfLadingNoTx;
    }

    public Long getDescrTcd() {
        return DescrTcd;
    }

    public Long getAetcRespNmTcd() {
        return AetcRespNmTcd;
    }

    public Long getFfValueCd() {
        return FfValueCd;
    }

    // setters

    public void setEzShipAssnId(Long value) {
        // Setters accept null and do no checks, so any column can be put back to its unset state;
        // none of them touches the flex field collection.
        this.EzShipAssnId = value;
    }

    public void setNoteTx(String value) {
        this.NoteTx = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setFacilityNm(String value) {
        this.FacilityNm = value;
    }

    public void setInLocaleId(Long value) {
        this.InLocaleId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setShipToNm(String value) {
        this.ShipToNm = value;
    }

    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }

    public void setShipFromNm(String value) {
        this.ShipFromNm = value;
    }

    public void setScShipperHdrId(Long value) {
        this.ScShipperHdrId = value;
    }

    public void setShipperIdTx(String value) {
        this.ShipperIdTx = value;
    }

    public void setShipArrivalTs(EzDate value) {
        this.ShipArrivalTs = value;
    }

    public void setScacTx(String value) {
        this.ScacTx = value;
    }

    public void setShipTs(EzDate value) {
        this.ShipTs = value;
    }

    public void setAetcTx(String value) {
        this.AetcTx = value;
    }

    public void setScAetcId(Long value) {
        this.ScAetcId = value;
    }

    public void setFreightTx(String value) {
        this.FreightTx = value;
    }

    public void setVehicleNumberTx(String value) {
        this.VehicleNumberTx = value;
    }

    public void setRouteCodeTx(String value) {
        this.RouteCodeTx = value;
    }

    public void setProNumberTx(String value) {
        this.ProNumberTx = value;
    }

    public void setDock(String value) {
        this.Dock = value;
    }

    public void setTestYn(Boolean value) {
        this.TestYn = value;
    }

    public void setBillOfLadingNoTx(String value) {
        this.BillOfLadingNoTx = value;
    }

    public void setDescrTcd(Long value) {
        this.DescrTcd = value;
    }

    public void setAetcRespNmTcd(Long value) {
        this.AetcRespNmTcd = value;
    }

    public void setFfValueCd(Long value) {
        this.FfValueCd = value;
    }

    /**
     * Builds the element in a fixed order: the start tag from strTag, strId and strDescr, then ten
     * key and code columns only when bInclKeys is true, then the sixteen remaining columns, then
     * the end tag. With bInclKeys false, for example, NOTE_TX follows the start tag directly.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // The key block holds the id columns plus the three code columns, so an export without
        // keys also drops DESCR_TCD, AETC_RESP_NM_TCD and FF_VALUE_CD.
        if (bInclKeys) {
sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID", getEzShipAssnId()));
sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
sb.append(BeanUtility.createDataTag("IN_LOCALE_ID", getInLocaleId()));
sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
sb.append(BeanUtility.createDataTag("SC_AETC_ID", getScAetcId()));
sb.append(BeanUtility.createDataTag("DESCR_TCD", getDescrTcd()));
sb.append(BeanUtility.createDataTag("AETC_RESP_NM_TCD", getAetcRespNmTcd()));
sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
        }

sb.append(BeanUtility.createDataTag("NOTE_TX", getNoteTx()));
sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
// The User is passed only with the two EzDate columns, here and at SHIP_TS; the no-argument toXml
// passes null for it.
sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(), user));
sb.append(BeanUtility.createDataTag("SCAC_TX", getScacTx()));
sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
sb.append(BeanUtility.createDataTag("AETC_TX", getAetcTx()));
sb.append(BeanUtility.createDataTag("FREIGHT_TX", getFreightTx()));
sb.append(BeanUtility.createDataTag("VEHICLE_NUMBER_TX", getVehicleNumberTx()));
sb.append(BeanUtility.createDataTag("ROUTE_CODE_TX", getRouteCodeTx()));
sb.append(BeanUtility.createDataTag("PRO_NUMBER_TX", getProNumberTx()));
sb.append(BeanUtility.createDataTag("DOCK", getDock()));
sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
sb.append(BeanUtility.createDataTag("BILL_OF_LADING_NO_TX", getBillOfLadingNoTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Defaults to no tag name, id or description, keys included and no user, which is also what
     * toString prints.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Keeps the caller's tag name, key choice and user but leaves id and description null for the
     * start tag.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Each call rebuilds the complete XML, keys included, rather than returning a short label.
     */
    public String toString() {
        return toXml();
    }

    /**
     * Compares the class name and every column field, so two beans are equal only when they hold
     * the same row values.
     */
    public boolean equals(Object obj) {
        // Class names are compared as strings, so an instance of a subclass is never equal to a
        // plain ScDisplayShipperViewBean, and only objects passing this check reach the cast
        // below.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;
        ScDisplayShipperViewBean o = (ScDisplayShipperViewBean) obj;
        // Each pair goes through EqualsBuilder's null-aware comparison, so a column that is null
        // on both sides still matches; flxFieldColl is not compared, so two beans that differ only
        // in flex field values are equal.
        return new EqualsBuilder()
            .append(EzShipAssnId, o.EzShipAssnId).append(NoteTx, o.NoteTx)
            .append(EzFacilityId, o.EzFacilityId).append(FacilityNm, o.FacilityNm)
            .append(InLocaleId, o.InLocaleId).append(EzShipToId, o.EzShipToId)
            .append(ShipToNm, o.ShipToNm).append(EzShipFromId, o.EzShipFromId)
            .append(ShipFromNm, o.ShipFromNm).append(ScShipperHdrId, o.ScShipperHdrId)
            .append(ShipperIdTx, o.ShipperIdTx).append(ShipArrivalTs, o.ShipArrivalTs)
            .append(ScacTx, o.ScacTx).append(ShipTs, o.ShipTs)
            .append(AetcTx, o.AetcTx).append(ScAetcId, o.ScAetcId)
            .append(FreightTx, o.FreightTx).append(VehicleNumberTx, o.VehicleNumberTx)
            .append(RouteCodeTx, o.RouteCodeTx).append(ProNumberTx, o.ProNumberTx)
            .append(Dock, o.Dock).append(TestYn, o.TestYn)
            .append(BillOfLadingNoTx, o.BillOfLadingNoTx).append(DescrTcd, o.DescrTcd)
            .append(AetcRespNmTcd, o.AetcRespNmTcd).append(FfValueCd, o.FfValueCd)
            .isEquals();
    }

    /**
     * Every field has a setter, so changing a column after the bean is placed in a hash-based
     * collection changes this value and the bean can no longer be found there.
     */
    public int hashCode() {
        // Hashes the same column fields that equals compares, which keeps it consistent with
        // equals above.
        return new HashCodeBuilder()
            .append(EzShipAssnId).append(NoteTx).append(EzFacilityId).append(FacilityNm)
            .append(InLocaleId).append(EzShipToId).append(ShipToNm).append(EzShipFromId)
            .append(ShipFromNm).append(ScShipperHdrId).append(ShipperIdTx).append(ShipArrivalTs)
            .append(ScacTx).append(ShipTs).append(AetcTx).append(ScAetcId)
            .append(FreightTx).append(VehicleNumberTx).append(RouteCodeTx).append(ProNumberTx)
            .append(Dock).append(TestYn).append(BillOfLadingNoTx).append(DescrTcd)
            .append(AetcRespNmTcd).append(FfValueCd)
            .toHashCode();
    }

    /**
     * Stays null until addFfValue or addFfValues runs, so getFlexFields can return null; neither
     * constructor sets it.
     */
    protected Collection flxFieldColl = null;  // flex field collection

    /**
     * Returns the held collection itself, so changes a caller makes to it are seen by this bean.
     */
    public Collection getFlexFields() {
        return flxFieldColl;
    }

    /**
     * No null or duplicate check is made; whether a repeated value is kept depends on the
     * collection in use, and a freshly created ArrayList keeps both copies.
     */
    public void addFfValue(FlexFieldValue ffValue) {
        // Adds to the collection addFfValues supplied, or to a new one if none was.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        flxFieldColl.add(ffValue);
    }

    // replace the flex field collection with the given values
    public void removeFfValue (long ffCode) {
        return;
    }

    /**
     * Stores the given collection by reference, replacing any values added before; passing null
     * empties the field, so the next addFfValue starts a new ArrayList.
     */
    public void addFfValues(Collection ffValue) {
        flxFieldColl = ffValue;
    }
}
