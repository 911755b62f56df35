/*
 * Holds query filter criteria for mailing-address view rows. It extends the view bean, so each
 * column carries three things: an inherited single value, a FilterBeanOp that defaults to
 * IS_EQUAL, and an ArrayList of extra values. Callers set operators with setOpX, add values with
 * addX, and read both back through getOpX and getXParams. resetOps restores all operators and
 * empties all lists. toString reports only the inherited single values with their operators, and
 * equals and hashCode defer wholly to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Java bean for filter values of EzMailingAddressViewBean objects.
 * <P>The superclass of this class declares the column properties filtered here.
 * @see com.zalvoto.supplyWeb.dao.ez.EzMailingAddressViewBean
 */
public class EzMailingAddressViewFilterBean extends EzMailingAddressViewBean {
//    COLUMN Filter Predicate
    protected FilterBeanOp opEzAddressId = FilterBeanOp.IS_EQUAL;
    /**
     * Each operator is set independently, and a new filter or a resetOps call puts every one back
     * to IS_EQUAL. Nothing here checks that an operator suits its column's type.
     */
    protected FilterBeanOp opEzStateProvinceId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzCountryId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLine1Tx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLine2Tx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLine3Tx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCityTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPostalCodeTx = FilterBeanOp.IS_EQUAL;
    /**
     * The value list for this column takes Long through its single-value adder, while the matching
     * short-name column StateProvinceSn takes String.
     */
    protected FilterBeanOp opStateProvinceNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStateProvinceSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCountryNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCountrySn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCountryAddrFormatNo = FilterBeanOp.IS_EQUAL;
// end of column parameters
    
//    COLUMN Filter values
    protected Collection colEzAddressId = new ArrayList();
    /**
     * The value lists start empty and grow with each add call until resetOps. Being ArrayLists,
     * they keep insertion order and duplicates, so adding 5 twice stores [5, 5].
     */
    protected Collection colEzStateProvinceId = new ArrayList();
    protected Collection colEzCountryId = new ArrayList();
    protected Collection colEzTimeZoneId = new ArrayList();
    protected Collection colLine1Tx = new ArrayList();
    protected Collection colLine2Tx = new ArrayList();
    protected Collection colLine3Tx = new ArrayList();
    protected Collection colCityTx = new ArrayList();
    protected Collection colPostalCodeTx = new ArrayList();
    protected Collection colStateProvinceNmTcd = new ArrayList();
    protected Collection colStateProvinceSn = new ArrayList();
    protected Collection colCountryNmTcd = new ArrayList();
    protected Collection colCountrySn = new ArrayList();
    protected Collection colCountryAddrFormatNo = new ArrayList();
// end of column values

// ----------------------------------------------------------------------
//    Support operators for each column
// ----------------------------------------------------------------------
    public void setOpEzAddressId( FilterBeanOp op ) { opEzAddressId = op; }
    /**
     * Returns the current operator, which is IS_EQUAL unless setOpEzAddressId changed it after
     * construction or the last resetOps.
     */
    public FilterBeanOp getOpEzAddressId() { return opEzAddressId; }
    /**
     * Appends one id to the list. For example, addEzAddressId(5L) then addEzAddressId(7L) leaves
     * [5, 7]. A null is stored like any other element.
     */
    public void addEzAddressId( Long value ) {
        colEzAddressId.add(value); }
    /**
     * Appends every element of values in iteration order. ArrayList.addAll throws
     * NullPointerException when values is null. The raw Collection lets elements of any type in,
     * not only Long.
     */
    public void addEzAddressId( Collection values ) {
        colEzAddressId.addAll(values); }
    /**
     * Returns the field itself rather than a copy, so a caller's changes to it alter this filter,
     * and a later resetOps empties a list the caller still holds.
     */
    public Collection getEzAddressIdParams() { return colEzAddressId; }
    public void setOpEzStateProvinceId( FilterBeanOp op ) { opEzStateProvinceId = op; }
    public FilterBeanOp getOpEzStateProvinceId() { return opEzStateProvinceId; }
    /**
     * Same pattern as the address-id adders: the single form appends one Long, and the collection
     * form appends all elements unchecked.
     */
    public void addEzStateProvinceId( Long value ) {
        colEzStateProvinceId.add(value); }
    public void addEzStateProvinceId( Collection values ) {
        colEzStateProvinceId.addAll(values); }
    public Collection getEzStateProvinceIdParams() { return colEzStateProvinceId; }
    public void setOpEzCountryId( FilterBeanOp op ) { opEzCountryId = op; }
    public FilterBeanOp getOpEzCountryId() { return opEzCountryId; }
    public void addEzCountryId( Long value ) {
        colEzCountryId.add(value); }
    public void addEzCountryId( Collection values ) {
        colEzCountryId.addAll(values); }
    public Collection getEzCountryIdParams() { return colEzCountryId; }
    /**
     * Time-zone id filters follow the same operator, adder and live-list pattern as the other id
     * columns.
     */
    public void setOpEzTimeZoneId( FilterBeanOp op ) { opEzTimeZoneId = op; }
    public FilterBeanOp getOpEzTimeZoneId() { return opEzTimeZoneId; }
    public void addEzTimeZoneId( Long value ) {
        colEzTimeZoneId.add(value); }
    public void addEzTimeZoneId( Collection values ) {
        colEzTimeZoneId.addAll(values); }
    public Collection getEzTimeZoneIdParams() { return colEzTimeZoneId; }
    public void setOpLine1Tx( FilterBeanOp op ) { opLine1Tx = op; }
    public FilterBeanOp getOpLine1Tx() { return opLine1Tx; }
    /**
     * The text columns Line1Tx to PostalCodeTx accept String values. The lists hold the strings
     * exactly as given; nothing here trims or changes case.
     */
    public void addLine1Tx( String value ) {
        colLine1Tx.add(value); }
    public void addLine1Tx( Collection values ) {
        colLine1Tx.addAll(values); }
    public Collection getLine1TxParams() { return colLine1Tx; }
    public void setOpLine2Tx( FilterBeanOp op ) { opLine2Tx = op; }
    public FilterBeanOp getOpLine2Tx() { return opLine2Tx; }
    public void addLine2Tx( String value ) {
        colLine2Tx.add(value); }
    public void addLine2Tx( Collection values ) {
        colLine2Tx.addAll(values); }
    public Collection getLine2TxParams() { return colLine2Tx; }
    public void setOpLine3Tx( FilterBeanOp op ) { opLine3Tx = op; }
    public FilterBeanOp getOpLine3Tx() { return opLine3Tx; }
    public void addLine3Tx( String value ) {
        colLine3Tx.add(value); }
    public void addLine3Tx( Collection values ) {
        colLine3Tx.addAll(values); }
    public Collection getLine3TxParams() { return colLine3Tx; }
    public void setOpCityTx( FilterBeanOp op ) { opCityTx = op; }
    public FilterBeanOp getOpCityTx() { return opCityTx; }
    public void addCityTx( String value ) {
        colCityTx.add(value); }
    public void addCityTx( Collection values ) {
        colCityTx.addAll(values); }
    public Collection getCityTxParams() { return colCityTx; }
    /**
     * Postal codes are kept as String, so a code with leading zeros survives unchanged in the
     * list.
     */
    public void setOpPostalCodeTx( FilterBeanOp op ) { opPostalCodeTx = op; }
    public FilterBeanOp getOpPostalCodeTx() { return opPostalCodeTx; }
    public void addPostalCodeTx( String value ) {
        colPostalCodeTx.add(value); }
    public void addPostalCodeTx( Collection values ) {
        colPostalCodeTx.addAll(values); }
    public Collection getPostalCodeTxParams() { return colPostalCodeTx; }
    public void setOpStateProvinceNmTcd( FilterBeanOp op ) { opStateProvinceNmTcd = op; }
    public FilterBeanOp getOpStateProvinceNmTcd() { return opStateProvinceNmTcd; }
    /**
     * Unlike the neighbouring text columns, the single-value adder for this column takes Long.
     */
    public void addStateProvinceNmTcd( Long value ) {
        colStateProvinceNmTcd.add(value); }
    public void addStateProvinceNmTcd( Collection values ) {
        colStateProvinceNmTcd.addAll(values); }
    public Collection getStateProvinceNmTcdParams() { return colStateProvinceNmTcd; }
    public void setOpStateProvinceSn( FilterBeanOp op ) { opStateProvinceSn = op; }
    public FilterBeanOp getOpStateProvinceSn() { return opStateProvinceSn; }
    /**
     * The short-name columns take String, while their name-code counterparts take Long.
     */
    public void addStateProvinceSn( String value ) {
        colStateProvinceSn.add(value); }
    public void addStateProvinceSn( Collection values ) {
        colStateProvinceSn.addAll(values); }
    public Collection getStateProvinceSnParams() { return colStateProvinceSn; }
    public void setOpCountryNmTcd( FilterBeanOp op ) { opCountryNmTcd = op; }
    public FilterBeanOp getOpCountryNmTcd() { return opCountryNmTcd; }
    /**
     * The country name-code adder takes Long, matching the state-province name code.
     */
    public void addCountryNmTcd( Long value ) {
        colCountryNmTcd.add(value); }
    public void addCountryNmTcd( Collection values ) {
        colCountryNmTcd.addAll(values); }
    public Collection getCountryNmTcdParams() { return colCountryNmTcd; }
    public void setOpCountrySn( FilterBeanOp op ) { opCountrySn = op; }
    public FilterBeanOp getOpCountrySn() { return opCountrySn; }
    public void addCountrySn( String value ) {
        colCountrySn.add(value); }
    public void addCountrySn( Collection values ) {
        colCountrySn.addAll(values); }
    public Collection getCountrySnParams() { return colCountrySn; }
    public void setOpCountryAddrFormatNo( FilterBeanOp op ) { opCountryAddrFormatNo = op; }
    public FilterBeanOp getOpCountryAddrFormatNo() { return opCountryAddrFormatNo; }
    /**
     * Address-format numbers are added as Long, the same as the id columns.
     */
    public void addCountryAddrFormatNo( Long value ) {
        colCountryAddrFormatNo.add(value); }
    public void addCountryAddrFormatNo( Collection values ) {
        colCountryAddrFormatNo.addAll(values); }
    public Collection getCountryAddrFormatNoParams() { return colCountryAddrFormatNo; }
// end of support operators
    
	/** Resets all the filter ops and filter values.
	 */
	public void resetOps() {
	    // Rebinds each operator to IS_EQUAL and clears each list in place rather than replacing
	    // it, so lists obtained earlier through getXParams are emptied too. The inherited single
	    // column values, such as EzAddressId, are left as they are.
	    opEzAddressId = FilterBeanOp.IS_EQUAL;
	    colEzAddressId.clear();
	    opEzStateProvinceId = FilterBeanOp.IS_EQUAL;
	    colEzStateProvinceId.clear();
	    opEzCountryId = FilterBeanOp.IS_EQUAL;
	    colEzCountryId.clear();
	    opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
	    colEzTimeZoneId.clear();
	    opLine1Tx = FilterBeanOp.IS_EQUAL;
	    colLine1Tx.clear();
	    opLine2Tx = FilterBeanOp.IS_EQUAL;
	    colLine2Tx.clear();
	    opLine3Tx = FilterBeanOp.IS_EQUAL;
	    colLine3Tx.clear();
	    opCityTx = FilterBeanOp.IS_EQUAL;
	    colCityTx.clear();
	    opPostalCodeTx = FilterBeanOp.IS_EQUAL;
	    colPostalCodeTx.clear();
	    opStateProvinceNmTcd = FilterBeanOp.IS_EQUAL;
	    colStateProvinceNmTcd.clear();
	    opStateProvinceSn = FilterBeanOp.IS_EQUAL;
	    colStateProvinceSn.clear();
	    opCountryNmTcd = FilterBeanOp.IS_EQUAL;
	    colCountryNmTcd.clear();
	    opCountrySn = FilterBeanOp.IS_EQUAL;
	    colCountrySn.clear();
	    opCountryAddrFormatNo = FilterBeanOp.IS_EQUAL;
	    colCountryAddrFormatNo.clear();
	}
    
	/** Constructs a String that represents this filter object.
	 * @return  a String representation of this bean.
	 */
	public String toString() {
		// The text starts with a fixed label, then adds one bracketed entry per qualifying column,
		// in the same column order as the fields.
		StringBuffer sb = new StringBuffer("EzMailingAddressView filter:");
		// A column is reported when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, which need no value. For example, a null EzAddressId with
		// operator IS_EQUAL and a filled colEzAddressId is left out entirely, because the lists
		// are never printed.
		if (EzAddressId!=null || opEzAddressId.equals(FilterBeanOp.IS_NULL) || opEzAddressId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzAddressId=[");
    		// Appends whatever getEzAddressId returns. A null object appended to a StringBuffer
    		// shows as "null", as happens when only an IS_NULL or IS_NOT_NULL operator made the
    		// column qualify.
    		sb.append(getEzAddressId());
			// Uses getOpName for a readable operator label rather than the operator object's own
			// toString.
			sb.append("];op=[").append(opEzAddressId.getOpName());
			sb.append("], " );
		}
		if (EzStateProvinceId!=null || opEzStateProvinceId.equals(FilterBeanOp.IS_NULL) || opEzStateProvinceId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzStateProvinceId=[");
    		sb.append(getEzStateProvinceId());
			sb.append("];op=[").append(opEzStateProvinceId.getOpName());
			sb.append("], " );
		}
		if (EzCountryId!=null || opEzCountryId.equals(FilterBeanOp.IS_NULL) || opEzCountryId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzCountryId=[");
    		sb.append(getEzCountryId());
			sb.append("];op=[").append(opEzCountryId.getOpName());
			sb.append("], " );
		}
		if (EzTimeZoneId!=null || opEzTimeZoneId.equals(FilterBeanOp.IS_NULL) || opEzTimeZoneId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzTimeZoneId=[");
    		sb.append(getEzTimeZoneId());
			sb.append("];op=[").append(opEzTimeZoneId.getOpName());
			sb.append("], " );
		}
		// The text columns use the same rule: a set value, or a null-test operator, makes the
		// column appear.
		if (Line1Tx!=null || opLine1Tx.equals(FilterBeanOp.IS_NULL) || opLine1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("Line1Tx=[");
    		sb.append(getLine1Tx());
			sb.append("];op=[").append(opLine1Tx.getOpName());
			sb.append("], " );
		}
		if (Line2Tx!=null || opLine2Tx.equals(FilterBeanOp.IS_NULL) || opLine2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("Line2Tx=[");
    		sb.append(getLine2Tx());
			sb.append("];op=[").append(opLine2Tx.getOpName());
			sb.append("], " );
		}
		if (Line3Tx!=null || opLine3Tx.equals(FilterBeanOp.IS_NULL) || opLine3Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("Line3Tx=[");
    		sb.append(getLine3Tx());
			sb.append("];op=[").append(opLine3Tx.getOpName());
			sb.append("], " );
		}
		if (CityTx!=null || opCityTx.equals(FilterBeanOp.IS_NULL) || opCityTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CityTx=[");
    		sb.append(getCityTx());
			sb.append("];op=[").append(opCityTx.getOpName());
			sb.append("], " );
		}
		if (PostalCodeTx!=null || opPostalCodeTx.equals(FilterBeanOp.IS_NULL) || opPostalCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PostalCodeTx=[");
    		sb.append(getPostalCodeTx());
			sb.append("];op=[").append(opPostalCodeTx.getOpName());
			sb.append("], " );
		}
		if (StateProvinceNmTcd!=null || opStateProvinceNmTcd.equals(FilterBeanOp.IS_NULL) || opStateProvinceNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StateProvinceNmTcd=[");
    		sb.append(getStateProvinceNmTcd());
			sb.append("];op=[").append(opStateProvinceNmTcd.getOpName());
			sb.append("], " );
		}
		if (StateProvinceSn!=null || opStateProvinceSn.equals(FilterBeanOp.IS_NULL) || opStateProvinceSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StateProvinceSn=[");
    		sb.append(getStateProvinceSn());
			sb.append("];op=[").append(opStateProvinceSn.getOpName());
			sb.append("], " );
		}
		if (CountryNmTcd!=null || opCountryNmTcd.equals(FilterBeanOp.IS_NULL) || opCountryNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CountryNmTcd=[");
    		sb.append(getCountryNmTcd());
			sb.append("];op=[").append(opCountryNmTcd.getOpName());
			sb.append("], " );
		}
		if (CountrySn!=null || opCountrySn.equals(FilterBeanOp.IS_NULL) || opCountrySn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CountrySn=[");
    		sb.append(getCountrySn());
			sb.append("];op=[").append(opCountrySn.getOpName());
			sb.append("], " );
		}
		if (CountryAddrFormatNo!=null || opCountryAddrFormatNo.equals(FilterBeanOp.IS_NULL) || opCountryAddrFormatNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CountryAddrFormatNo=[");
    		sb.append(getCountryAddrFormatNo());
			sb.append("];op=[").append(opCountryAddrFormatNo.getOpName());
			sb.append("], " );
		}
		// The final period follows the last ", " separator, so the text ends in ", ." when any
		// column was reported. With no qualifying column it is just the label followed by ".".
		sb.append('.');
		return sb.toString();
	}


    /** Returns true if the specified object is equal to this instance.
     * Delegates to the superclass comparison.
     * @param obj The object to compare to this one.
     */
    public boolean equals(Object obj) {
        // The operators and value lists declared in this class play no part in this comparison, so
        // two filters that differ only in them may compare equal.
        return super.equals(obj);
    }


    /** @return a hash code value for this object
     */
    public int hashCode() {
            // Delegating exactly as equals does keeps the two methods consistent, and, like
            // equals, it ignores this class's operators and lists.
            return super.hashCode();
    }
}
