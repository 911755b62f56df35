/*
 * Carries the header of an imported material release as plain properties with no validation or
 * trimming, except the test-flag setter, which turns text into a three-state Boolean. The release
 * date is held twice, as text and as EzDate, in fields that no setter links, so a caller filling
 * the header sets both. Accessor names are spelled differently from the e-kanban header, for
 * example getEz_Release_date here and getEzRelease_date there, so code serving both kinds of
 * header must use each class's own accessors.
 */
package com.zalvoto.supplyWeb.release.materialRelease.to;

import com.zalvoto.supplyWeb.util.EzDate;

/**
 * Header of an imported material release as received: facility, ship-to (with its address),
 * supplier, release number and date, purpose and test flag.
 * The release date is kept both as received text and as parsed <code>EzDate</code>.
 */
public class MaterialReleaseHdrTO implements java.io.Serializable {

    private String facility_id = null;
    /**
     * The header has an order number of its own, and MaterialReleasePartDetailTO has another;
     * nothing in either class relates the two.
     */
    private String po_number = null;
    private String purpose_code = null;
    private String release_date = null;
    /**
     * Independent of release_date: setRelease_date does not touch it, and setEz_Release_date does
     * not touch the text.
     */
    private EzDate ez_Release_date = null;
    private String release_no = null;
    private String replacement_code = null;
    private String ship_delivery_code = null;
    /**
     * The ship-to address is kept as separate text fields (three lines, city, state, postal code,
     * country and time zone), each set on its own, with no check that together they form a
     * complete address.
     */
    private String ship_to_address_Line1 = null;
    private String ship_to_address_Line2 = null;
    private String ship_to_address_Line3 = null;
    private String ship_to_address_City = null;
    private String ship_to_address_State = null;
    private String ship_to_address_Postalcode = null;
    private String ship_to_address_Country = null;
    private String ship_to_address_Timezone = null;
    private String ship_to_id = null;
    private String ship_to_name = null;
    private String supplier_id = null;
    private String supplier_name = null;
    /**
     * Both time zones, supplier and ship-to, are held as text; nothing in this class parses or
     * checks them.
     */
    private String supplier_timezone = null;
    /**
     * Stays null until setTest_yn runs with a non-null argument, so null here means the document
     * gave no flag.
     */
    private Boolean test_yn = null;

    public String getFacility_id() {
        return facility_id;
    }

    /**
     * Like every setter in this class except setTest_yn, stores the argument as given, null and
     * surrounding blanks included.
     */
    public void setFacility_id(String facility_id) {
        this.facility_id = facility_id;
    }

    public String getPo_number() {
        return po_number;
    }

    public void setPo_number(String po_number) {
        this.po_number = po_number;
    }

    public String getPurpose_code() {
        return purpose_code;
    }

    public void setPurpose_code(String purpose_code) {
        this.purpose_code = purpose_code;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public EzDate getEz_Release_date() {
        return ez_Release_date;
    }

    public void setEz_Release_date(EzDate ez_Release_date) {
        this.ez_Release_date = ez_Release_date;
    }

    public String getRelease_no() {
        return release_no;
    }

    public void setRelease_no(String release_no) {
        this.release_no = release_no;
    }

    public String getReplacement_code() {
        return replacement_code;
    }

    public void setReplacement_code(String replacement_code) {
        this.replacement_code = replacement_code;
    }

    public String getShip_delivery_code() {
        return ship_delivery_code;
    }

    public void setShip_delivery_code(String ship_delivery_code) {
        this.ship_delivery_code = ship_delivery_code;
    }

    public String getShip_to_address_Line1() {
        return ship_to_address_Line1;
    }

    public void setShip_to_address_Line1(String ship_to_address_Line1) {
        this.ship_to_address_Line1 = ship_to_address_Line1;
    }

    public String getShip_to_address_Line2() {
        return ship_to_address_Line2;
    }

    public void setShip_to_address_Line2(String ship_to_address_Line2) {
        this.ship_to_address_Line2 = ship_to_address_Line2;
    }

    public String getShip_to_address_Line3() {
        return ship_to_address_Line3;
    }

    public void setShip_to_address_Line3(String ship_to_address_Line3) {
        this.ship_to_address_Line3 = ship_to_address_Line3;
    }

    public String getShip_to_address_City() {
        return ship_to_address_City;
    }

    public void setShip_to_address_City(String ship_to_address_City) {
        this.ship_to_address_City = ship_to_address_City;
    }

    public String getShip_to_address_State() {
        return ship_to_address_State;
    }

    public void setShip_to_address_State(String ship_to_address_State) {
        this.ship_to_address_State = ship_to_address_State;
    }

    public String getShip_to_address_Postalcode() {
        return ship_to_address_Postalcode;
    }

    public void setShip_to_address_Postalcode(String ship_to_address_Postalcode) {
        this.ship_to_address_Postalcode = ship_to_address_Postalcode;
    }

    public String getShip_to_address_Country() {
        return ship_to_address_Country;
    }

    public void setShip_to_address_Country(String ship_to_address_Country) {
        this.ship_to_address_Country = ship_to_address_Country;
    }

    public String getShip_to_address_Timezone() {
        return ship_to_address_Timezone;
    }

    public void setShip_to_address_Timezone(String ship_to_address_Timezone) {
        this.ship_to_address_Timezone = ship_to_address_Timezone;
    }

    public String getShip_to_id() {
        return ship_to_id;
    }

    public void setShip_to_id(String ship_to_id) {
        this.ship_to_id = ship_to_id;
    }

    public String getShip_to_name() {
        return ship_to_name;
    }

    public void setShip_to_name(String ship_to_name) {
        this.ship_to_name = ship_to_name;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_timezone() {
        return supplier_timezone;
    }

    public void setSupplier_timezone(String supplier_timezone) {
        this.supplier_timezone = supplier_timezone;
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
        // The trimmed text is compared, ignoring case, with "Y" and "true": " Y" gives true, "n"
        // or "1" gives false, and null gives null rather than false.
        this.test_yn = test_yn == null ? null
            : Boolean.valueOf("Y".equalsIgnoreCase(test_yn.trim()) || "true".equalsIgnoreCase(test_yn.trim()));
    }

}
