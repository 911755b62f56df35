/*
 * Holds the header of an imported e-kanban signal as plain properties with no validation, so each
 * value stays as a caller set it. The text release date and its EzDate form are separate fields
 * that no setter keeps in step, so whoever fills the header sets both. Only the test flag is
 * converted on the way in, from text to a three-state Boolean.
 */
package com.zalvoto.supplyWeb.release.eKanbanSignal.to;

import com.zalvoto.supplyWeb.util.EzDate;

/**
 * Header of an imported e-kanban signal as received. The release date is kept both
 * as received text and as parsed <code>EzDate</code>.
 */
public class EKanbanSignalHdrTO implements java.io.Serializable {

    private String facility_id = null;
    private String ship_to_id = null;
    private String supplier_id = null;
    private String purpose_code = null;
    private String release_no = null;
    private String release_date = null;
    /**
     * Changed only through its own setter; setRelease_date leaves it as it was.
     */
    private EzDate ezRelease_date = null;
    private String ship_delivery_code = null;
    /**
     * A Boolean object rather than a primitive, so a header that gave no test flag can be told
     * apart from one marked production.
     */
    private Boolean test_yn = null;

    public String getFacility_id() {
        return facility_id;
    }

    public void setFacility_id(String facility_id) {
        this.facility_id = facility_id;
    }

    public String getShip_to_id() {
        return ship_to_id;
    }

    public void setShip_to_id(String ship_to_id) {
        this.ship_to_id = ship_to_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getPurpose_code() {
        return purpose_code;
    }

    public void setPurpose_code(String purpose_code) {
        this.purpose_code = purpose_code;
    }

    public String getRelease_no() {
        return release_no;
    }

    public void setRelease_no(String release_no) {
        this.release_no = release_no;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public EzDate getEzRelease_date() {
        return ezRelease_date;
    }

    public void setEzRelease_date(EzDate ezRelease_date) {
        this.ezRelease_date = ezRelease_date;
    }

    public String getShip_delivery_code() {
        return ship_delivery_code;
    }

    public void setShip_delivery_code(String ship_delivery_code) {
        this.ship_delivery_code = ship_delivery_code;
    }

    /**
     * @return true for a test document, false for production, null when not given
     */
    public Boolean getTest_yn() {
        return test_yn;
    }

    /**
     * @param test_yn "Y" (or "true") for a test document
     */
    public void setTest_yn(String test_yn) {
        // Trims, then ignores case, so " y " and "TRUE" give true, while any other text, such as
        // "N" or "yes", gives false; only a null argument leaves the flag null.
        this.test_yn = test_yn == null ? null
            : Boolean.valueOf("Y".equalsIgnoreCase(test_yn.trim()) || "true".equalsIgnoreCase(test_yn.trim()));
    }

}
