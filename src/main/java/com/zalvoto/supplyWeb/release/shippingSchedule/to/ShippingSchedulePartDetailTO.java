/*
 * Carries one part line of an imported shipping schedule: plain properties for part, order,
 * contact, cum, fabrication, material and last-shipment data, plus two collections filled by add
 * methods. Dates are held twice, as received text and as EzDate, with separate setters that do not
 * update each other. Quantities start at -1 rather than null. Flex elements are turned into
 * FlexFieldValue objects only when getFlexFieldColl is called, and each call builds a new
 * collection.
 */
package com.zalvoto.supplyWeb.release.shippingSchedule.to;

import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.release.commonRelease.to.FlexDataTO;
import com.zalvoto.supplyWeb.release.commonRelease.to.RequirementDetailTO;
import com.zalvoto.supplyWeb.util.EzDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * One part of an imported shipping schedule as received: part and order data, contact,
 * cum, fabrication and material authorisations, last shipment, flex elements
 * and requirements. Dates are kept as received text and as parsed <code>EzDate</code>.
 */
public class ShippingSchedulePartDetailTO implements java.io.Serializable {

    private String buyer_part_no = null;
    private String buyer_part_desc = null;
    private String po_number = null;
    /**
     * The line number is text, not a number, so leading zeros or letters are kept as received.
     */
    private String po_line_num = null;
    private String model_year = null;
    private String engineering_level = null;
    private String part_rel_status = null;
    private String unit_of_measure = null;
    private String dock_code = null;
    /**
     * These yes/no flags stay raw strings, unlike the header's test flag, so callers compare the
     * text themselves.
     */
    private String aqp_yn = null;
    private String safety_yn = null;
    private String contact_name = null;
    private String contact_phone = null;
    private String contact_fax = null;
    private String contact_email = null;
    /**
     * Received text of the cum start date; ez_Cum_start_date holds the parsed value and must be
     * set on its own.
     */
    private String cum_start_date = null;
    private EzDate ez_Cum_start_date = null;
    // quantities the document does not give stay -1, which the release managers read as "not given"
    private Double cum_received_qty = new Double(-1);
    private Double cum_required_qty = new Double(-1);
    private Double cum_shipped_qty = new Double(-1);
    private String fab_start_date = null;
    private EzDate ez_Fab_start_date = null;
    private Double fab_cum_qty = new Double(-1);
    /**
     * The material authorisation start date as text, paired with ez_Material_start_date and
     * material_cum_qty; all three are set independently.
     */
    private String material_start_date = null;
    private EzDate ez_Material_start_date = null;
    private Double material_cum_qty = new Double(-1);
    private String last_ship_date = null;
    private EzDate ez_Last_ship_date = null;
    /**
     * Kept as received text alongside the last ship date and quantity.
     */
    private String last_ship_notice = null;
    /**
     * Like the cum quantities, this stays -1 until a setter runs.
     */
    private Double last_ship_qty = new Double(-1);

    public String getBuyer_part_no() {
        return buyer_part_no;
    }

    public void setBuyer_part_no(String buyer_part_no) {
        this.buyer_part_no = buyer_part_no;
    }

    public String getBuyer_part_desc() {
        return buyer_part_desc;
    }

    public void setBuyer_part_desc(String buyer_part_desc) {
        this.buyer_part_desc = buyer_part_desc;
    }

    public String getPo_number() {
        return po_number;
    }

    public void setPo_number(String po_number) {
        this.po_number = po_number;
    }

    public String getPo_line_num() {
        return po_line_num;
    }

    public void setPo_line_num(String po_line_num) {
        this.po_line_num = po_line_num;
    }

    public String getModel_year() {
        return model_year;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    public String getEngineering_level() {
        return engineering_level;
    }

    public void setEngineering_level(String engineering_level) {
        this.engineering_level = engineering_level;
    }

    public String getPart_rel_status() {
        return part_rel_status;
    }

    public void setPart_rel_status(String part_rel_status) {
        this.part_rel_status = part_rel_status;
    }

    public String getUnit_of_measure() {
        return unit_of_measure;
    }

    public void setUnit_of_measure(String unit_of_measure) {
        this.unit_of_measure = unit_of_measure;
    }

    public String getDock_code() {
        return dock_code;
    }

    public void setDock_code(String dock_code) {
        this.dock_code = dock_code;
    }

    public String getAqp_yn() {
        return aqp_yn;
    }

    public void setAqp_yn(String aqp_yn) {
        this.aqp_yn = aqp_yn;
    }

    public String getSafety_yn() {
        return safety_yn;
    }

    public void setSafety_yn(String safety_yn) {
        this.safety_yn = safety_yn;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getContact_fax() {
        return contact_fax;
    }

    public void setContact_fax(String contact_fax) {
        this.contact_fax = contact_fax;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getCum_start_date() {
        return cum_start_date;
    }

    public void setCum_start_date(String cum_start_date) {
        this.cum_start_date = cum_start_date;
    }

    public EzDate getEz_Cum_start_date() {
        return ez_Cum_start_date;
    }

    public void setEz_Cum_start_date(EzDate ez_Cum_start_date) {
        this.ez_Cum_start_date = ez_Cum_start_date;
    }

    /**
     * Returns the stored Double, which is -1 when never set, so unboxing only fails if a setter
     * stored null.
     */
    public Double getCum_received_qty() {
        return cum_received_qty;
    }

    /**
     * Stores the value as passed. Passing null replaces the -1 default, so the getter then returns
     * null, not -1.
     */
    public void setCum_received_qty(Double cum_received_qty) {
        this.cum_received_qty = cum_received_qty;
    }

    public Double getCum_required_qty() {
        return cum_required_qty;
    }

    public void setCum_required_qty(Double cum_required_qty) {
        this.cum_required_qty = cum_required_qty;
    }

    public Double getCum_shipped_qty() {
        return cum_shipped_qty;
    }

    public void setCum_shipped_qty(Double cum_shipped_qty) {
        this.cum_shipped_qty = cum_shipped_qty;
    }

    public String getFab_start_date() {
        return fab_start_date;
    }

    public void setFab_start_date(String fab_start_date) {
        this.fab_start_date = fab_start_date;
    }

    public EzDate getEz_Fab_start_date() {
        return ez_Fab_start_date;
    }

    public void setEz_Fab_start_date(EzDate ez_Fab_start_date) {
        this.ez_Fab_start_date = ez_Fab_start_date;
    }

    public Double getFab_cum_qty() {
        return fab_cum_qty;
    }

    public void setFab_cum_qty(Double fab_cum_qty) {
        this.fab_cum_qty = fab_cum_qty;
    }

    public String getMaterial_start_date() {
        return material_start_date;
    }

    public void setMaterial_start_date(String material_start_date) {
        this.material_start_date = material_start_date;
    }

    public EzDate getEz_Material_start_date() {
        return ez_Material_start_date;
    }

    public void setEz_Material_start_date(EzDate ez_Material_start_date) {
        this.ez_Material_start_date = ez_Material_start_date;
    }

    public Double getMaterial_cum_qty() {
        return material_cum_qty;
    }

    public void setMaterial_cum_qty(Double material_cum_qty) {
        this.material_cum_qty = material_cum_qty;
    }

    public String getLast_ship_date() {
        return last_ship_date;
    }

    public void setLast_ship_date(String last_ship_date) {
        this.last_ship_date = last_ship_date;
    }

    public EzDate getEz_Last_ship_date() {
        return ez_Last_ship_date;
    }

    public void setEz_Last_ship_date(EzDate ez_Last_ship_date) {
        this.ez_Last_ship_date = ez_Last_ship_date;
    }

    public String getLast_ship_notice() {
        return last_ship_notice;
    }

    public void setLast_ship_notice(String last_ship_notice) {
        this.last_ship_notice = last_ship_notice;
    }

    public Double getLast_ship_qty() {
        return last_ship_qty;
    }

    public void setLast_ship_qty(Double last_ship_qty) {
        this.last_ship_qty = last_ship_qty;
    }

    /** <code>FlexDataTO</code>s of the part, null until the first one is added. */
    private Collection flexDataList = null;

    /** <code>RequirementDetailTO</code>s of the part. */
    private Collection requirementList = new ArrayList();

    /**
     * Adds a flex element of the part.
     * @param flexData the flex element
     */
    public void addFlexData(FlexDataTO flexData) {
        // Created on the first add, so that getFlexFieldColl can tell a part without flex elements
        // (null) from one with some.
        if (flexDataList == null) {
            flexDataList = new ArrayList();
        }
        // Keeps insertion order and duplicates. flexData must not be null, because
        // getFlexFieldColl calls its getters.
        flexDataList.add(flexData);
    }

    /**
     * Returns the part's flex elements as <code>FlexFieldValue</code>s, the form the
     * schedule bean stores; null when the part has none.
     * @return a collection of <code>FlexFieldValue</code>s or null
     */
    public Collection getFlexFieldColl() {
        // A part that never had addFlexData called returns null, not an empty collection, so
        // callers must check for null.
        if (flexDataList == null) {
            return null;
        }
        // A new collection is built on each call, so changing it does not change flexDataList. Two
        // flex elements give a collection of two FlexFieldValues in the same order.
        Collection values = new ArrayList(flexDataList.size());
        Iterator iter = flexDataList.iterator();
        while (iter.hasNext()) {
            // The cast holds because addFlexData is the only way entries get in, and it takes a
            // FlexDataTO.
            FlexDataTO flexData = (FlexDataTO) iter.next();
            // Each value is built from the element's name and value, with true as the third
            // argument for every element.
            values.add(new FlexFieldValue(flexData.getName(), flexData.getValue(), true));
        }
        return values;
    }

    /**
     * Adds a requirement of the part.
     * @param requirement the requirement
     */
    public void addRequirementDetail(RequirementDetailTO requirement) {
        // Appends in arrival order and keeps duplicates. Unlike the flex list, requirementList
        // starts as an empty ArrayList, so no null check is needed.
        requirementList.add(requirement);
    }

    /**
     * @return the <code>RequirementDetailTO</code>s of the part, in the order received
     */
    public Collection getRequirementList() {
        // Returns the live list, not a copy: adding to or clearing the returned collection changes
        // the part itself. A part with no requirements gives an empty collection, never null.
        return requirementList;
    }

}
