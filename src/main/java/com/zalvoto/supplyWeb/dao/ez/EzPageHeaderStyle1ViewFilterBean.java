/*
 * Holds filter criteria for the EzPageHeaderStyle1View bean it extends: the inherited property
 * values, plus, for each of the 49 properties, a FilterBeanOp comparison operator and a list of
 * extra parameter values. Callers choose an operator with setOpX and add values with addX.
 * Whatever reads the filter later gets them back through getOpX and getXParams; this class never
 * combines an operator with its values itself. Every operator starts as IS_EQUAL and every list
 * starts empty, and resetOps restores exactly that state without touching the inherited values, so
 * one instance can be reused between queries. toString reports only properties whose inherited
 * value is non-null or whose operator is IS_NULL or IS_NOT_NULL, while equals and hashCode defer
 * entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for <code>EzPageHeaderStyle1View</code>.
 */
public class EzPageHeaderStyle1ViewFilterBean
    extends EzPageHeaderStyle1ViewBean
{
	/** Filter op for property <code>EzFacilityId</code>. */ 
    protected FilterBeanOp opEzFacilityId    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacNm</code>. */ 
    protected FilterBeanOp opFacNm    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacLine1Tx</code>. */ 
    protected FilterBeanOp opFacLine1Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacLine2Tx</code>. */ 
    protected FilterBeanOp opFacLine2Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacLine3Tx</code>. */ 
    protected FilterBeanOp opFacLine3Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacCityTx</code>. */ 
    protected FilterBeanOp opFacCityTx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacPostalCodeTx</code>. */ 
    protected FilterBeanOp opFacPostalCodeTx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacStateTcd</code>. */ 
    protected FilterBeanOp opFacStateTcd    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacStateProvinceSn</code>. */ 
    protected FilterBeanOp opFacStateProvinceSn    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacCountryTcd</code>. */ 
    protected FilterBeanOp opFacCountryTcd    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacCountrySn</code>. */ 
    protected FilterBeanOp opFacCountrySn    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>FacCountryAddrFormatNo</code>. */ 
    protected FilterBeanOp opFacCountryAddrFormatNo    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>EzShipToId</code>. */ 
    protected FilterBeanOp opEzShipToId    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoNm</code>. */ 
    protected FilterBeanOp opStoNm    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoLine1Tx</code>. */ 
    protected FilterBeanOp opStoLine1Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoLine2Tx</code>. */ 
    protected FilterBeanOp opStoLine2Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoLine3Tx</code>. */ 
    protected FilterBeanOp opStoLine3Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoCityTx</code>. */ 
    protected FilterBeanOp opStoCityTx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoPostalCodeTx</code>. */ 
    protected FilterBeanOp opStoPostalCodeTx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoStateTcd</code>. */ 
    protected FilterBeanOp opStoStateTcd    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoStateProvinceSn</code>. */ 
    protected FilterBeanOp opStoStateProvinceSn    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoCountryTcd</code>. */ 
    protected FilterBeanOp opStoCountryTcd    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoCountrySn</code>. */ 
    protected FilterBeanOp opStoCountrySn    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>StoCountryAddrFormatNo</code>. */ 
    protected FilterBeanOp opStoCountryAddrFormatNo    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>EzSupplierId</code>. */ 
    protected FilterBeanOp opEzSupplierId    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>EzBuyerSupplierId</code>. */ 
    protected FilterBeanOp opEzBuyerSupplierId    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupNm</code>. */ 
    protected FilterBeanOp opSupNm    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupLine1Tx</code>. */ 
    protected FilterBeanOp opSupLine1Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupLine2Tx</code>. */ 
    protected FilterBeanOp opSupLine2Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupLine3Tx</code>. */ 
    protected FilterBeanOp opSupLine3Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupCityTx</code>. */ 
    protected FilterBeanOp opSupCityTx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupPostalCodeTx</code>. */ 
    protected FilterBeanOp opSupPostalCodeTx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupStateTcd</code>. */ 
    protected FilterBeanOp opSupStateTcd    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupStateProvinceSn</code>. */ 
    protected FilterBeanOp opSupStateProvinceSn    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupCountryTcd</code>. */ 
    protected FilterBeanOp opSupCountryTcd    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupCountrySn</code>. */ 
    protected FilterBeanOp opSupCountrySn    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SupCountryAddrFormatNo</code>. */ 
    protected FilterBeanOp opSupCountryAddrFormatNo    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>EzShipFromId</code>. */ 
    protected FilterBeanOp opEzShipFromId    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromNm</code>. */ 
    protected FilterBeanOp opSfromNm    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromLine1Tx</code>. */ 
    protected FilterBeanOp opSfromLine1Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromLine2Tx</code>. */ 
    protected FilterBeanOp opSfromLine2Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromLine3Tx</code>. */ 
    protected FilterBeanOp opSfromLine3Tx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromCityTx</code>. */ 
    protected FilterBeanOp opSfromCityTx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromPostalCodeTx</code>. */ 
    protected FilterBeanOp opSfromPostalCodeTx    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromStateTcd</code>. */ 
    protected FilterBeanOp opSfromStateTcd    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromStateProvinceSn</code>. */ 
    protected FilterBeanOp opSfromStateProvinceSn    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromCountryTcd</code>. */ 
    protected FilterBeanOp opSfromCountryTcd    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromCountrySn</code>. */ 
    protected FilterBeanOp opSfromCountrySn    =    FilterBeanOp.IS_EQUAL;
    /** Filter op for property <code>SfromCountryAddrFormatNo</code>. */ 
    protected FilterBeanOp opSfromCountryAddrFormatNo    =    FilterBeanOp.IS_EQUAL;

	/**
	 * Each col list collects the extra values for one property. As raw ArrayLists they keep
	 * insertion order and duplicates and accept elements of any type. The lists are created once
	 * here and never reassigned: the addX methods append to them and resetOps empties them, so a
	 * reference obtained from getXParams stays bound to the same list for the bean's whole life.
	 */
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colFacNm = new ArrayList();
	protected Collection colFacLine1Tx = new ArrayList();
	protected Collection colFacLine2Tx = new ArrayList();
	protected Collection colFacLine3Tx = new ArrayList();
	protected Collection colFacCityTx = new ArrayList();
	protected Collection colFacPostalCodeTx = new ArrayList();
	/**
	 * This list belongs to a Tcd property but is declared like all the others. Only the
	 * single-value adder limits input to Long, while the Collection adder lets elements of any
	 * type through.
	 */
	protected Collection colFacStateTcd = new ArrayList();
	protected Collection colFacStateProvinceSn = new ArrayList();
	protected Collection colFacCountryTcd = new ArrayList();
	protected Collection colFacCountrySn = new ArrayList();
	protected Collection colFacCountryAddrFormatNo = new ArrayList();
	/**
	 * colEzShipToId starts the Sto group, which repeats the Fac layout: an id followed by Nm,
	 * Line1Tx to Line3Tx, CityTx, PostalCodeTx, StateTcd, StateProvinceSn, CountryTcd, CountrySn
	 * and CountryAddrFormatNo.
	 */
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colStoNm = new ArrayList();
	protected Collection colStoLine1Tx = new ArrayList();
	protected Collection colStoLine2Tx = new ArrayList();
	protected Collection colStoLine3Tx = new ArrayList();
	protected Collection colStoCityTx = new ArrayList();
	protected Collection colStoPostalCodeTx = new ArrayList();
	protected Collection colStoStateTcd = new ArrayList();
	protected Collection colStoStateProvinceSn = new ArrayList();
	protected Collection colStoCountryTcd = new ArrayList();
	protected Collection colStoCountrySn = new ArrayList();
	protected Collection colStoCountryAddrFormatNo = new ArrayList();
	/**
	 * The Sup group is the only one with two leading id lists, colEzSupplierId and
	 * colEzBuyerSupplierId, which gives it 13 properties against 12 in each of the other three
	 * groups.
	 */
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colSupNm = new ArrayList();
	protected Collection colSupLine1Tx = new ArrayList();
	protected Collection colSupLine2Tx = new ArrayList();
	protected Collection colSupLine3Tx = new ArrayList();
	protected Collection colSupCityTx = new ArrayList();
	protected Collection colSupPostalCodeTx = new ArrayList();
	protected Collection colSupStateTcd = new ArrayList();
	protected Collection colSupStateProvinceSn = new ArrayList();
	protected Collection colSupCountryTcd = new ArrayList();
	protected Collection colSupCountrySn = new ArrayList();
	protected Collection colSupCountryAddrFormatNo = new ArrayList();
	/**
	 * colEzShipFromId begins the Sfrom group, the last of the four; resetOps and toString visit
	 * the properties in this same declaration order.
	 */
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colSfromNm = new ArrayList();
	protected Collection colSfromLine1Tx = new ArrayList();
	protected Collection colSfromLine2Tx = new ArrayList();
	protected Collection colSfromLine3Tx = new ArrayList();
	protected Collection colSfromCityTx = new ArrayList();
	protected Collection colSfromPostalCodeTx = new ArrayList();
	protected Collection colSfromStateTcd = new ArrayList();
	protected Collection colSfromStateProvinceSn = new ArrayList();
	protected Collection colSfromCountryTcd = new ArrayList();
	protected Collection colSfromCountrySn = new ArrayList();
	protected Collection colSfromCountryAddrFormatNo = new ArrayList();

    /**
	 * Default constructor.
	 */
    public EzPageHeaderStyle1ViewFilterBean() {
        // Field initializers for the op and col fields run only after this call returns, so while
        // the superclass constructor runs, every operator and list declared here is still null.
        super();
    }
    public void setOpEzFacilityId(FilterBeanOp op) {
        // Replaces the operator for EzFacilityId with whatever is passed, without validation, and
        // it stays in force until the next call or resetOps. Null is accepted here, but toString
        // then throws NullPointerException because it calls methods on this operator.
        this.opEzFacilityId = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpEzFacilityId() {
        // Yields IS_EQUAL for a new or reset bean, and otherwise the exact instance last passed to
        // setOpEzFacilityId.
        return this.opEzFacilityId;
    }
    public void addEzFacilityId(Long in) {
        // Appends rather than replaces: calling addEzFacilityId(5L) twice leaves [5, 5], since the
        // ArrayList keeps duplicates. A null Long is stored as a null element.
        this.colEzFacilityId.add(in);
    }
    public void addEzFacilityId(Collection in) {
        // Appends every element of in, in its iteration order, after the existing entries. An
        // empty collection changes nothing, and a null collection throws NullPointerException from
        // ArrayList.addAll. Because the parameter is raw, elements that are not Long are accepted
        // too.
        this.colEzFacilityId.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getEzFacilityIdParams() {
        // Returns the live list, not a copy: changes a caller makes to it alter this filter, and
        // after resetOps the same reference reads as empty.
        return this.colEzFacilityId;
    }
    public void setOpFacNm(FilterBeanOp op) {
        // The operator is kept apart from colFacNm and from the inherited FacNm value, and nothing
        // here checks that they fit together, for instance that IS_NULL is not combined with
        // collected values.
        this.opFacNm = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacNm() {
        return this.opFacNm;
    }
    public void addFacNm(String in) {
        // Strings are stored as given, with no trimming or case change, so "abc" and "ABC " become
        // two separate entries.
        this.colFacNm.add(in);
    }
    public void addFacNm(Collection in) {
        this.colFacNm.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacNmParams() {
        // The returned list is the field itself, so any add or remove made through it shows up in
        // later getFacNmParams calls and in whatever reads the filter.
        return this.colFacNm;
    }
    public void setOpFacLine1Tx(FilterBeanOp op) {
        this.opFacLine1Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacLine1Tx() {
        return this.opFacLine1Tx;
    }
    public void addFacLine1Tx(String in) {
        // Successive calls build the list in call order: addFacLine1Tx("A") followed by
        // addFacLine1Tx of a list holding "B" and "C" gives [A, B, C].
        this.colFacLine1Tx.add(in);
    }
    public void addFacLine1Tx(Collection in) {
        // Both overloads can be mixed freely; the collection's elements land after any single
        // values added earlier.
        this.colFacLine1Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacLine1TxParams() {
        return this.colFacLine1Tx;
    }
    public void setOpFacLine2Tx(FilterBeanOp op) {
        // Only the operator changes here; values already in colFacLine2Tx remain and still come
        // back from getFacLine2TxParams.
        this.opFacLine2Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacLine2Tx() {
        return this.opFacLine2Tx;
    }
    public void addFacLine2Tx(String in) {
        this.colFacLine2Tx.add(in);
    }
    public void addFacLine2Tx(Collection in) {
        // The raw Collection parameter skips the String check that addFacLine2Tx(String) gets from
        // its signature, so mixed element types can end up in colFacLine2Tx.
        this.colFacLine2Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacLine2TxParams() {
        return this.colFacLine2Tx;
    }
    public void setOpFacLine3Tx(FilterBeanOp op) {
        this.opFacLine3Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacLine3Tx() {
        // Hands back the operator reference itself. Code in this class tests operators with equals
        // against the FilterBeanOp constants, as toString does for IS_NULL and IS_NOT_NULL.
        return this.opFacLine3Tx;
    }
    public void addFacLine3Tx(String in) {
        // A null argument is stored as a null element and counts toward the list's size, so one
        // null add on a fresh bean leaves a list of size 1.
        this.colFacLine3Tx.add(in);
    }
    public void addFacLine3Tx(Collection in) {
        this.colFacLine3Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacLine3TxParams() {
        return this.colFacLine3Tx;
    }
    public void setOpFacCityTx(FilterBeanOp op) {
        // Repeated calls keep only the last operator; unlike values, operators are not
        // accumulated.
        this.opFacCityTx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacCityTx() {
        return this.opFacCityTx;
    }
    public void addFacCityTx(String in) {
        this.colFacCityTx.add(in);
    }
    public void addFacCityTx(Collection in) {
        // Within this class the list only grows through the two adders, and only resetOps empties
        // it, which also resets every other property at the same time.
        this.colFacCityTx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacCityTxParams() {
        return this.colFacCityTx;
    }
    public void setOpFacPostalCodeTx(FilterBeanOp op) {
        this.opFacPostalCodeTx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacPostalCodeTx() {
        return this.opFacPostalCodeTx;
    }
    public void addFacPostalCodeTx(String in) {
        // Values stay as String, so "01234" and "1234" remain distinct entries and leading zeros
        // are not lost.
        this.colFacPostalCodeTx.add(in);
    }
    public void addFacPostalCodeTx(Collection in) {
        this.colFacPostalCodeTx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacPostalCodeTxParams() {
        // An empty list here means no parameter values were added since construction or the last
        // resetOps, unless a caller removed them through this reference.
        return this.colFacPostalCodeTx;
    }
    public void setOpFacStateTcd(FilterBeanOp op) {
        this.opFacStateTcd = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacStateTcd() {
        return this.opFacStateTcd;
    }
    public void addFacStateTcd(Long in) {
        // The Tcd properties take Long values, while their Sn counterparts such as
        // FacStateProvinceSn take String.
        this.colFacStateTcd.add(in);
    }
    public void addFacStateTcd(Collection in) {
        this.colFacStateTcd.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacStateTcdParams() {
        // Elements come back in insertion order as the Long objects that were added, plus whatever
        // any Collection call appended.
        return this.colFacStateTcd;
    }
    public void setOpFacStateProvinceSn(FilterBeanOp op) {
        // This operator has no effect on FacStateTcd; each of the two state properties keeps its
        // own operator and list.
        this.opFacStateProvinceSn = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacStateProvinceSn() {
        return this.opFacStateProvinceSn;
    }
    public void addFacStateProvinceSn(String in) {
        this.colFacStateProvinceSn.add(in);
    }
    public void addFacStateProvinceSn(Collection in) {
        this.colFacStateProvinceSn.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacStateProvinceSnParams() {
        return this.colFacStateProvinceSn;
    }
    public void setOpFacCountryTcd(FilterBeanOp op) {
        this.opFacCountryTcd = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacCountryTcd() {
        return this.opFacCountryTcd;
    }
    public void addFacCountryTcd(Long in) {
        // The parameter is Long, so an int literal such as 3 does not autobox to it and callers
        // must write 3L.
        this.colFacCountryTcd.add(in);
    }
    public void addFacCountryTcd(Collection in) {
        this.colFacCountryTcd.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacCountryTcdParams() {
        return this.colFacCountryTcd;
    }
    public void setOpFacCountrySn(FilterBeanOp op) {
        this.opFacCountrySn = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacCountrySn() {
        // Defaults to IS_EQUAL like every operator here, whether the property holds a String or a
        // Long.
        return this.opFacCountrySn;
    }
    public void addFacCountrySn(String in) {
        this.colFacCountrySn.add(in);
    }
    public void addFacCountrySn(Collection in) {
        // Adding a collection whose values are already present in colFacCountrySn duplicates them;
        // nothing here removes repeats.
        this.colFacCountrySn.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacCountrySnParams() {
        return this.colFacCountrySn;
    }
    public void setOpFacCountryAddrFormatNo(FilterBeanOp op) {
        // FacCountryAddrFormatNo is the last Fac property and follows the same set, get and add
        // pattern, with Long values.
        this.opFacCountryAddrFormatNo = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpFacCountryAddrFormatNo() {
        return this.opFacCountryAddrFormatNo;
    }
    public void addFacCountryAddrFormatNo(Long in) {
        // Takes a Long; this property closes the Fac group in every ordered sequence here,
        // including resetOps and toString.
        this.colFacCountryAddrFormatNo.add(in);
    }
    public void addFacCountryAddrFormatNo(Collection in) {
        this.colFacCountryAddrFormatNo.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getFacCountryAddrFormatNoParams() {
        return this.colFacCountryAddrFormatNo;
    }
    public void setOpEzShipToId(FilterBeanOp op) {
        // Sets the operator for the id that opens the Sto group; like the Fac id, its values are
        // Long.
        this.opEzShipToId = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpEzShipToId() {
        return this.opEzShipToId;
    }
    public void addEzShipToId(Long in) {
        this.colEzShipToId.add(in);
    }
    public void addEzShipToId(Collection in) {
        // Any Collection works here. For a Set, the Set's own iteration order becomes the order in
        // colEzShipToId.
        this.colEzShipToId.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getEzShipToIdParams() {
        // Each call returns the same list object, so two callers holding it see each other's
        // changes.
        return this.colEzShipToId;
    }
    public void setOpStoNm(FilterBeanOp op) {
        // Setting an operator alone does not make this property appear in toString; only IS_NULL,
        // IS_NOT_NULL or a non-null inherited StoNm does that.
        this.opStoNm = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoNm() {
        return this.opStoNm;
    }
    public void addStoNm(String in) {
        // Appends one String; for example, addStoNm("x") on a fresh bean gives getStoNmParams() a
        // size of 1.
        this.colStoNm.add(in);
    }
    public void addStoNm(Collection in) {
        this.colStoNm.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoNmParams() {
        return this.colStoNm;
    }
    public void setOpStoLine1Tx(FilterBeanOp op) {
        // Each of the three line properties in a group has its own operator, so StoLine1Tx can use
        // one operator while StoLine2Tx keeps IS_EQUAL.
        this.opStoLine1Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoLine1Tx() {
        return this.opStoLine1Tx;
    }
    public void addStoLine1Tx(String in) {
        this.colStoLine1Tx.add(in);
    }
    public void addStoLine1Tx(Collection in) {
        // The elements are copied into colStoLine1Tx during addAll, so adding to or removing from
        // the passed collection afterwards does not change this list.
        this.colStoLine1Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoLine1TxParams() {
        return this.colStoLine1Tx;
    }
    public void setOpStoLine2Tx(FilterBeanOp op) {
        this.opStoLine2Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoLine2Tx() {
        return this.opStoLine2Tx;
    }
    public void addStoLine2Tx(String in) {
        this.colStoLine2Tx.add(in);
    }
    public void addStoLine2Tx(Collection in) {
        // Null elements inside the collection are copied over like any other element and later
        // come back from getStoLine2TxParams.
        this.colStoLine2Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoLine2TxParams() {
        return this.colStoLine2Tx;
    }
    public void setOpStoLine3Tx(FilterBeanOp op) {
        this.opStoLine3Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoLine3Tx() {
        // Never null on a new or reset bean; it becomes null only if setOpStoLine3Tx(null) was
        // called.
        return this.opStoLine3Tx;
    }
    public void addStoLine3Tx(String in) {
        this.colStoLine3Tx.add(in);
    }
    public void addStoLine3Tx(Collection in) {
        this.colStoLine3Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoLine3TxParams() {
        return this.colStoLine3Tx;
    }
    public void setOpStoCityTx(FilterBeanOp op) {
        // The StoCityTx operator is independent of the Fac and Sup city operators; changing one
        // group never touches another.
        this.opStoCityTx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoCityTx() {
        return this.opStoCityTx;
    }
    public void addStoCityTx(String in) {
        this.colStoCityTx.add(in);
    }
    public void addStoCityTx(Collection in) {
        // After resetOps this list is empty again, whatever this method appended before.
        this.colStoCityTx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoCityTxParams() {
        return this.colStoCityTx;
    }
    public void setOpStoPostalCodeTx(FilterBeanOp op) {
        this.opStoPostalCodeTx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoPostalCodeTx() {
        return this.opStoPostalCodeTx;
    }
    public void addStoPostalCodeTx(String in) {
        // Postal values are not normalised: "AB1 2CD" and "AB12CD" are stored as two entries.
        this.colStoPostalCodeTx.add(in);
    }
    public void addStoPostalCodeTx(Collection in) {
        this.colStoPostalCodeTx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoPostalCodeTxParams() {
        return this.colStoPostalCodeTx;
    }
    public void setOpStoStateTcd(FilterBeanOp op) {
        this.opStoStateTcd = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoStateTcd() {
        return this.opStoStateTcd;
    }
    public void addStoStateTcd(Long in) {
        // Takes a Long, like the Fac state code; passing a String requires the Collection
        // overload, which does not check types.
        this.colStoStateTcd.add(in);
    }
    public void addStoStateTcd(Collection in) {
        this.colStoStateTcd.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoStateTcdParams() {
        return this.colStoStateTcd;
    }
    public void setOpStoStateProvinceSn(FilterBeanOp op) {
        this.opStoStateProvinceSn = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoStateProvinceSn() {
        return this.opStoStateProvinceSn;
    }
    public void addStoStateProvinceSn(String in) {
        // The Sn properties take String input, unlike the Long-typed StoStateTcd next to it.
        this.colStoStateProvinceSn.add(in);
    }
    public void addStoStateProvinceSn(Collection in) {
        this.colStoStateProvinceSn.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoStateProvinceSnParams() {
        return this.colStoStateProvinceSn;
    }
    public void setOpStoCountryTcd(FilterBeanOp op) {
        // A fresh bean compares StoCountryTcd with IS_EQUAL until this is called.
        this.opStoCountryTcd = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoCountryTcd() {
        return this.opStoCountryTcd;
    }
    public void addStoCountryTcd(Long in) {
        // Boxed Long values are stored by reference; equal values added twice, such as 44L and
        // 44L, remain two entries.
        this.colStoCountryTcd.add(in);
    }
    public void addStoCountryTcd(Collection in) {
        this.colStoCountryTcd.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoCountryTcdParams() {
        return this.colStoCountryTcd;
    }
    public void setOpStoCountrySn(FilterBeanOp op) {
        this.opStoCountrySn = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoCountrySn() {
        return this.opStoCountrySn;
    }
    public void addStoCountrySn(String in) {
        // Appends one String value to colStoCountrySn, after anything added earlier.
        this.colStoCountrySn.add(in);
    }
    public void addStoCountrySn(Collection in) {
        this.colStoCountrySn.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoCountrySnParams() {
        return this.colStoCountrySn;
    }
    public void setOpStoCountryAddrFormatNo(FilterBeanOp op) {
        this.opStoCountryAddrFormatNo = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpStoCountryAddrFormatNo() {
        return this.opStoCountryAddrFormatNo;
    }
    public void addStoCountryAddrFormatNo(Long in) {
        // Long input for the last Sto property; its list is cleared by resetOps in the same step
        // that restores opStoCountryAddrFormatNo.
        this.colStoCountryAddrFormatNo.add(in);
    }
    public void addStoCountryAddrFormatNo(Collection in) {
        this.colStoCountryAddrFormatNo.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getStoCountryAddrFormatNoParams() {
        return this.colStoCountryAddrFormatNo;
    }
    public void setOpEzSupplierId(FilterBeanOp op) {
        // Sets the operator for EzSupplierId alone; EzBuyerSupplierId keeps its own operator.
        this.opEzSupplierId = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpEzSupplierId() {
        return this.opEzSupplierId;
    }
    public void addEzSupplierId(Long in) {
        this.colEzSupplierId.add(in);
    }
    public void addEzSupplierId(Collection in) {
        // Appends every element after the existing ones. A call with an empty list is a no-op, and
        // a null argument throws NullPointerException.
        this.colEzSupplierId.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getEzSupplierIdParams() {
        return this.colEzSupplierId;
    }
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        // EzBuyerSupplierId is filtered independently of EzSupplierId, so the two ids can carry
        // different operators at the same time.
        this.opEzBuyerSupplierId = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return this.opEzBuyerSupplierId;
    }
    public void addEzBuyerSupplierId(Long in) {
        // Stores a Long in colEzBuyerSupplierId; adding 9L to this list leaves colEzSupplierId
        // unchanged.
        this.colEzBuyerSupplierId.add(in);
    }
    public void addEzBuyerSupplierId(Collection in) {
        this.colEzBuyerSupplierId.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getEzBuyerSupplierIdParams() {
        // Returns the live list for EzBuyerSupplierId, distinct from the one getEzSupplierIdParams
        // returns.
        return this.colEzBuyerSupplierId;
    }
    public void setOpSupNm(FilterBeanOp op) {
        this.opSupNm = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupNm() {
        return this.opSupNm;
    }
    public void addSupNm(String in) {
        // Each call adds exactly one element, so three calls with the same name give a list of
        // size 3.
        this.colSupNm.add(in);
    }
    public void addSupNm(Collection in) {
        this.colSupNm.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupNmParams() {
        return this.colSupNm;
    }
    public void setOpSupLine1Tx(FilterBeanOp op) {
        this.opSupLine1Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupLine1Tx() {
        return this.opSupLine1Tx;
    }
    public void addSupLine1Tx(String in) {
        // Appends one String; nothing checks it against the values of SupLine2Tx or SupLine3Tx.
        this.colSupLine1Tx.add(in);
    }
    public void addSupLine1Tx(Collection in) {
        this.colSupLine1Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupLine1TxParams() {
        return this.colSupLine1Tx;
    }
    public void setOpSupLine2Tx(FilterBeanOp op) {
        this.opSupLine2Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupLine2Tx() {
        return this.opSupLine2Tx;
    }
    public void addSupLine2Tx(String in) {
        // Single String add. Use the Collection overload to append several values in one call
        // while keeping their order.
        this.colSupLine2Tx.add(in);
    }
    public void addSupLine2Tx(Collection in) {
        this.colSupLine2Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupLine2TxParams() {
        return this.colSupLine2Tx;
    }
    public void setOpSupLine3Tx(FilterBeanOp op) {
        this.opSupLine3Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupLine3Tx() {
        // Returns the current SupLine3Tx operator, IS_EQUAL unless set since construction or the
        // last resetOps.
        return this.opSupLine3Tx;
    }
    public void addSupLine3Tx(String in) {
        this.colSupLine3Tx.add(in);
    }
    public void addSupLine3Tx(Collection in) {
        this.colSupLine3Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupLine3TxParams() {
        return this.colSupLine3Tx;
    }
    public void setOpSupCityTx(FilterBeanOp op) {
        this.opSupCityTx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupCityTx() {
        return this.opSupCityTx;
    }
    public void addSupCityTx(String in) {
        // Appends one city string to colSupCityTx; empty strings are stored like any other value.
        this.colSupCityTx.add(in);
    }
    public void addSupCityTx(Collection in) {
        this.colSupCityTx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupCityTxParams() {
        return this.colSupCityTx;
    }
    public void setOpSupPostalCodeTx(FilterBeanOp op) {
        this.opSupPostalCodeTx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupPostalCodeTx() {
        return this.opSupPostalCodeTx;
    }
    public void addSupPostalCodeTx(String in) {
        // Keeps the postal value as a String exactly as passed, including spaces and letters.
        this.colSupPostalCodeTx.add(in);
    }
    public void addSupPostalCodeTx(Collection in) {
        this.colSupPostalCodeTx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupPostalCodeTxParams() {
        return this.colSupPostalCodeTx;
    }
    public void setOpSupStateTcd(FilterBeanOp op) {
        this.opSupStateTcd = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupStateTcd() {
        return this.opSupStateTcd;
    }
    public void addSupStateTcd(Long in) {
        // Long input, matching the Tcd properties of the Fac and Sto groups.
        this.colSupStateTcd.add(in);
    }
    public void addSupStateTcd(Collection in) {
        this.colSupStateTcd.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupStateTcdParams() {
        return this.colSupStateTcd;
    }
    public void setOpSupStateProvinceSn(FilterBeanOp op) {
        this.opSupStateProvinceSn = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupStateProvinceSn() {
        return this.opSupStateProvinceSn;
    }
    public void addSupStateProvinceSn(String in) {
        // Appends one String state or province value; duplicates are kept.
        this.colSupStateProvinceSn.add(in);
    }
    public void addSupStateProvinceSn(Collection in) {
        this.colSupStateProvinceSn.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupStateProvinceSnParams() {
        return this.colSupStateProvinceSn;
    }
    public void setOpSupCountryTcd(FilterBeanOp op) {
        this.opSupCountryTcd = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupCountryTcd() {
        // Returns whichever operator is currently set for SupCountryTcd, with no copy made.
        return this.opSupCountryTcd;
    }
    public void addSupCountryTcd(Long in) {
        this.colSupCountryTcd.add(in);
    }
    public void addSupCountryTcd(Collection in) {
        this.colSupCountryTcd.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupCountryTcdParams() {
        return this.colSupCountryTcd;
    }
    public void setOpSupCountrySn(FilterBeanOp op) {
        this.opSupCountrySn = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupCountrySn() {
        return this.opSupCountrySn;
    }
    public void addSupCountrySn(String in) {
        this.colSupCountrySn.add(in);
    }
    public void addSupCountrySn(Collection in) {
        // Appends the collection's elements in iteration order after existing entries; type checks
        // are skipped because the parameter is raw.
        this.colSupCountrySn.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupCountrySnParams() {
        return this.colSupCountrySn;
    }
    public void setOpSupCountryAddrFormatNo(FilterBeanOp op) {
        this.opSupCountryAddrFormatNo = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSupCountryAddrFormatNo() {
        return this.opSupCountryAddrFormatNo;
    }
    public void addSupCountryAddrFormatNo(Long in) {
        // Takes a Long; this is the last of the 13 Sup properties.
        this.colSupCountryAddrFormatNo.add(in);
    }
    public void addSupCountryAddrFormatNo(Collection in) {
        this.colSupCountryAddrFormatNo.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSupCountryAddrFormatNoParams() {
        // Live list for the last Sup property; clearing it through this reference empties the
        // filter's own values too.
        return this.colSupCountryAddrFormatNo;
    }
    public void setOpEzShipFromId(FilterBeanOp op) {
        // Sets the operator for the id that opens the Sfrom group; values for this id are Long.
        this.opEzShipFromId = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpEzShipFromId() {
        return this.opEzShipFromId;
    }
    public void addEzShipFromId(Long in) {
        this.colEzShipFromId.add(in);
    }
    public void addEzShipFromId(Collection in) {
        // Appends all elements of in. A null argument throws NullPointerException from
        // ArrayList.addAll before anything is added.
        this.colEzShipFromId.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getEzShipFromIdParams() {
        return this.colEzShipFromId;
    }
    public void setOpSfromNm(FilterBeanOp op) {
        this.opSfromNm = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromNm() {
        return this.opSfromNm;
    }
    public void addSfromNm(String in) {
        // Appends one String to colSfromNm; a null is stored as a null element.
        this.colSfromNm.add(in);
    }
    public void addSfromNm(Collection in) {
        this.colSfromNm.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromNmParams() {
        return this.colSfromNm;
    }
    public void setOpSfromLine1Tx(FilterBeanOp op) {
        this.opSfromLine1Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromLine1Tx() {
        return this.opSfromLine1Tx;
    }
    public void addSfromLine1Tx(String in) {
        // Appends one String. For example, addSfromLine1Tx("x") followed by addSfromLine1Tx("y")
        // gives [x, y].
        this.colSfromLine1Tx.add(in);
    }
    public void addSfromLine1Tx(Collection in) {
        this.colSfromLine1Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromLine1TxParams() {
        return this.colSfromLine1Tx;
    }
    public void setOpSfromLine2Tx(FilterBeanOp op) {
        this.opSfromLine2Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromLine2Tx() {
        return this.opSfromLine2Tx;
    }
    public void addSfromLine2Tx(String in) {
        // Single String add; Line2Tx values are kept apart from Line1Tx and Line3Tx values.
        this.colSfromLine2Tx.add(in);
    }
    public void addSfromLine2Tx(Collection in) {
        this.colSfromLine2Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromLine2TxParams() {
        return this.colSfromLine2Tx;
    }
    public void setOpSfromLine3Tx(FilterBeanOp op) {
        this.opSfromLine3Tx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromLine3Tx() {
        return this.opSfromLine3Tx;
    }
    public void addSfromLine3Tx(String in) {
        this.colSfromLine3Tx.add(in);
    }
    public void addSfromLine3Tx(Collection in) {
        // Appends the elements of in after earlier values; an empty collection leaves the list as
        // it was.
        this.colSfromLine3Tx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromLine3TxParams() {
        return this.colSfromLine3Tx;
    }
    public void setOpSfromCityTx(FilterBeanOp op) {
        this.opSfromCityTx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromCityTx() {
        // Returns the operator instance set for SfromCityTx, or IS_EQUAL if none was set.
        return this.opSfromCityTx;
    }
    public void addSfromCityTx(String in) {
        this.colSfromCityTx.add(in);
    }
    public void addSfromCityTx(Collection in) {
        this.colSfromCityTx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromCityTxParams() {
        return this.colSfromCityTx;
    }
    public void setOpSfromPostalCodeTx(FilterBeanOp op) {
        this.opSfromPostalCodeTx = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromPostalCodeTx() {
        return this.opSfromPostalCodeTx;
    }
    public void addSfromPostalCodeTx(String in) {
        // Keeps the postal value as a String, so formatting differences produce distinct entries.
        this.colSfromPostalCodeTx.add(in);
    }
    public void addSfromPostalCodeTx(Collection in) {
        this.colSfromPostalCodeTx.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromPostalCodeTxParams() {
        return this.colSfromPostalCodeTx;
    }
    public void setOpSfromStateTcd(FilterBeanOp op) {
        this.opSfromStateTcd = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromStateTcd() {
        return this.opSfromStateTcd;
    }
    public void addSfromStateTcd(Long in) {
        // Long input, the same as the state codes of the other three groups.
        this.colSfromStateTcd.add(in);
    }
    public void addSfromStateTcd(Collection in) {
        this.colSfromStateTcd.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromStateTcdParams() {
        return this.colSfromStateTcd;
    }
    public void setOpSfromStateProvinceSn(FilterBeanOp op) {
        this.opSfromStateProvinceSn = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromStateProvinceSn() {
        return this.opSfromStateProvinceSn;
    }
    public void addSfromStateProvinceSn(String in) {
        // Appends one String; the value is not compared with SfromStateTcd.
        this.colSfromStateProvinceSn.add(in);
    }
    public void addSfromStateProvinceSn(Collection in) {
        this.colSfromStateProvinceSn.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromStateProvinceSnParams() {
        return this.colSfromStateProvinceSn;
    }
    public void setOpSfromCountryTcd(FilterBeanOp op) {
        this.opSfromCountryTcd = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromCountryTcd() {
        return this.opSfromCountryTcd;
    }
    public void addSfromCountryTcd(Long in) {
        // Takes a Long, so an int such as 1 must be written 1L to match this overload.
        this.colSfromCountryTcd.add(in);
    }
    public void addSfromCountryTcd(Collection in) {
        this.colSfromCountryTcd.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromCountryTcdParams() {
        return this.colSfromCountryTcd;
    }
    public void setOpSfromCountrySn(FilterBeanOp op) {
        this.opSfromCountrySn = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromCountrySn() {
        return this.opSfromCountrySn;
    }
    public void addSfromCountrySn(String in) {
        this.colSfromCountrySn.add(in);
    }
    public void addSfromCountrySn(Collection in) {
        // Appends every element of in; duplicates of existing values remain.
        this.colSfromCountrySn.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromCountrySnParams() {
        return this.colSfromCountrySn;
    }
    public void setOpSfromCountryAddrFormatNo(FilterBeanOp op) {
        this.opSfromCountryAddrFormatNo = op;
    }
    /**
     * 
     * @return filter operator set on this property
     */
    public FilterBeanOp getOpSfromCountryAddrFormatNo() {
        return this.opSfromCountryAddrFormatNo;
    }
    public void addSfromCountryAddrFormatNo(Long in) {
        // Long input for the final property declared in this class.
        this.colSfromCountryAddrFormatNo.add(in);
    }
    public void addSfromCountryAddrFormatNo(Collection in) {
        this.colSfromCountryAddrFormatNo.addAll(in);
    }
    /**
     * 
     * @return parameter values collected for this property
     */
    public Collection getSfromCountryAddrFormatNoParams() {
        // Live list for the final property; resetOps clears it last, in its final step.
        return this.colSfromCountryAddrFormatNo;
    }

    /** Reset all filter operators to defaults and clear collected parameter values. */
    public void resetOps() {
    	// Each operator returns to IS_EQUAL, the value its field initializer gives, and each list
    	// is cleared in place rather than replaced, so references previously returned by
    	// getXParams now read as empty. The inherited property values are not reset here, so
    	// toString can still report them afterwards.
    	opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
    	opFacNm = FilterBeanOp.IS_EQUAL;
		this.colFacNm.clear();
    	opFacLine1Tx = FilterBeanOp.IS_EQUAL;
		this.colFacLine1Tx.clear();
    	opFacLine2Tx = FilterBeanOp.IS_EQUAL;
		this.colFacLine2Tx.clear();
    	opFacLine3Tx = FilterBeanOp.IS_EQUAL;
		this.colFacLine3Tx.clear();
    	opFacCityTx = FilterBeanOp.IS_EQUAL;
		this.colFacCityTx.clear();
    	opFacPostalCodeTx = FilterBeanOp.IS_EQUAL;
		this.colFacPostalCodeTx.clear();
    	opFacStateTcd = FilterBeanOp.IS_EQUAL;
		this.colFacStateTcd.clear();
    	opFacStateProvinceSn = FilterBeanOp.IS_EQUAL;
		this.colFacStateProvinceSn.clear();
    	opFacCountryTcd = FilterBeanOp.IS_EQUAL;
		this.colFacCountryTcd.clear();
    	opFacCountrySn = FilterBeanOp.IS_EQUAL;
		this.colFacCountrySn.clear();
    	opFacCountryAddrFormatNo = FilterBeanOp.IS_EQUAL;
		this.colFacCountryAddrFormatNo.clear();
    	// The Sto pairs follow in declaration order. Any property left out of this sequence would
    	// carry its old operator and values into the next use of the bean.
    	opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
    	opStoNm = FilterBeanOp.IS_EQUAL;
		this.colStoNm.clear();
    	opStoLine1Tx = FilterBeanOp.IS_EQUAL;
		this.colStoLine1Tx.clear();
    	opStoLine2Tx = FilterBeanOp.IS_EQUAL;
		this.colStoLine2Tx.clear();
    	opStoLine3Tx = FilterBeanOp.IS_EQUAL;
		this.colStoLine3Tx.clear();
    	opStoCityTx = FilterBeanOp.IS_EQUAL;
		this.colStoCityTx.clear();
    	opStoPostalCodeTx = FilterBeanOp.IS_EQUAL;
		this.colStoPostalCodeTx.clear();
    	opStoStateTcd = FilterBeanOp.IS_EQUAL;
		this.colStoStateTcd.clear();
    	opStoStateProvinceSn = FilterBeanOp.IS_EQUAL;
		this.colStoStateProvinceSn.clear();
    	opStoCountryTcd = FilterBeanOp.IS_EQUAL;
		this.colStoCountryTcd.clear();
    	opStoCountrySn = FilterBeanOp.IS_EQUAL;
		this.colStoCountrySn.clear();
    	opStoCountryAddrFormatNo = FilterBeanOp.IS_EQUAL;
		this.colStoCountryAddrFormatNo.clear();
    	// Both Sup ids, EzSupplierId and EzBuyerSupplierId, are reset, each with its own operator
    	// and list.
    	opEzSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
    	opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
    	opSupNm = FilterBeanOp.IS_EQUAL;
		this.colSupNm.clear();
    	opSupLine1Tx = FilterBeanOp.IS_EQUAL;
		this.colSupLine1Tx.clear();
    	opSupLine2Tx = FilterBeanOp.IS_EQUAL;
		this.colSupLine2Tx.clear();
    	opSupLine3Tx = FilterBeanOp.IS_EQUAL;
		this.colSupLine3Tx.clear();
    	opSupCityTx = FilterBeanOp.IS_EQUAL;
		this.colSupCityTx.clear();
    	opSupPostalCodeTx = FilterBeanOp.IS_EQUAL;
		this.colSupPostalCodeTx.clear();
    	opSupStateTcd = FilterBeanOp.IS_EQUAL;
		this.colSupStateTcd.clear();
    	opSupStateProvinceSn = FilterBeanOp.IS_EQUAL;
		this.colSupStateProvinceSn.clear();
    	opSupCountryTcd = FilterBeanOp.IS_EQUAL;
		this.colSupCountryTcd.clear();
    	opSupCountrySn = FilterBeanOp.IS_EQUAL;
		this.colSupCountrySn.clear();
    	opSupCountryAddrFormatNo = FilterBeanOp.IS_EQUAL;
		this.colSupCountryAddrFormatNo.clear();
    	// The Sfrom group resets last, in the same order as its field declarations.
    	opEzShipFromId = FilterBeanOp.IS_EQUAL;
		this.colEzShipFromId.clear();
    	opSfromNm = FilterBeanOp.IS_EQUAL;
		this.colSfromNm.clear();
    	opSfromLine1Tx = FilterBeanOp.IS_EQUAL;
		this.colSfromLine1Tx.clear();
    	opSfromLine2Tx = FilterBeanOp.IS_EQUAL;
		this.colSfromLine2Tx.clear();
    	opSfromLine3Tx = FilterBeanOp.IS_EQUAL;
		this.colSfromLine3Tx.clear();
    	opSfromCityTx = FilterBeanOp.IS_EQUAL;
		this.colSfromCityTx.clear();
    	opSfromPostalCodeTx = FilterBeanOp.IS_EQUAL;
		this.colSfromPostalCodeTx.clear();
    	opSfromStateTcd = FilterBeanOp.IS_EQUAL;
		this.colSfromStateTcd.clear();
    	opSfromStateProvinceSn = FilterBeanOp.IS_EQUAL;
		this.colSfromStateProvinceSn.clear();
    	opSfromCountryTcd = FilterBeanOp.IS_EQUAL;
		this.colSfromCountryTcd.clear();
    	opSfromCountrySn = FilterBeanOp.IS_EQUAL;
		this.colSfromCountrySn.clear();
    	opSfromCountryAddrFormatNo = FilterBeanOp.IS_EQUAL;
		// After this last clear, all 49 lists are empty and all 49 operators equal IS_EQUAL.
		this.colSfromCountryAddrFormatNo.clear();
    }
	/** Get a string representation of the object's state. */
    public String toString() {
        // The prefix is always written. If no inherited value is non-null and no operator is
        // IS_NULL or IS_NOT_NULL, the whole result is "EzPageHeaderStyle1View filter:.".
        StringBuffer sb = new StringBuffer("EzPageHeaderStyle1View filter:");
        // A property is printed when its inherited value is non-null, or when its operator is
        // IS_NULL or IS_NOT_NULL, which need no value. With EzFacilityId null and the operator
        // still IS_EQUAL, nothing is added. The col lists are never printed. A null operator
        // throws NullPointerException either at equals here or, when the value is non-null and the
        // test short-circuits, at getOpName on the next line.
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	// The value is read through getEzFacilityId rather than the field. If that returns 7,
        	// the entry reads EzFacilityId=[7];op=[...] with the operator's getOpName result
        	// inside the brackets. Every entry ends in ", ", including the last.
        	sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
        }
        // With FacNm null but opFacNm set to IS_NULL, the entry still appears, and StringBuffer
        // writes the null getter result as the text null, giving FacNm=[null].
        if (FacNm != null || opFacNm.equals(FilterBeanOp.IS_NULL) || opFacNm.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacNm=[").append(getFacNm()).append("];op=[").append(opFacNm.getOpName()).append("], ");
        }
        if (FacLine1Tx != null || opFacLine1Tx.equals(FilterBeanOp.IS_NULL) || opFacLine1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacLine1Tx=[").append(getFacLine1Tx()).append("];op=[").append(opFacLine1Tx.getOpName()).append("], ");
        }
        if (FacLine2Tx != null || opFacLine2Tx.equals(FilterBeanOp.IS_NULL) || opFacLine2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacLine2Tx=[").append(getFacLine2Tx()).append("];op=[").append(opFacLine2Tx.getOpName()).append("], ");
        }
        if (FacLine3Tx != null || opFacLine3Tx.equals(FilterBeanOp.IS_NULL) || opFacLine3Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacLine3Tx=[").append(getFacLine3Tx()).append("];op=[").append(opFacLine3Tx.getOpName()).append("], ");
        }
        if (FacCityTx != null || opFacCityTx.equals(FilterBeanOp.IS_NULL) || opFacCityTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacCityTx=[").append(getFacCityTx()).append("];op=[").append(opFacCityTx.getOpName()).append("], ");
        }
        if (FacPostalCodeTx != null || opFacPostalCodeTx.equals(FilterBeanOp.IS_NULL) || opFacPostalCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacPostalCodeTx=[").append(getFacPostalCodeTx()).append("];op=[").append(opFacPostalCodeTx.getOpName()).append("], ");
        }
        // A Long code prints in decimal through StringBuffer.append, so a value of 12 shows as
        // FacStateTcd=[12].
        if (FacStateTcd != null || opFacStateTcd.equals(FilterBeanOp.IS_NULL) || opFacStateTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacStateTcd=[").append(getFacStateTcd()).append("];op=[").append(opFacStateTcd.getOpName()).append("], ");
        }
        if (FacStateProvinceSn != null || opFacStateProvinceSn.equals(FilterBeanOp.IS_NULL) || opFacStateProvinceSn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacStateProvinceSn=[").append(getFacStateProvinceSn()).append("];op=[").append(opFacStateProvinceSn.getOpName()).append("], ");
        }
        if (FacCountryTcd != null || opFacCountryTcd.equals(FilterBeanOp.IS_NULL) || opFacCountryTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacCountryTcd=[").append(getFacCountryTcd()).append("];op=[").append(opFacCountryTcd.getOpName()).append("], ");
        }
        if (FacCountrySn != null || opFacCountrySn.equals(FilterBeanOp.IS_NULL) || opFacCountrySn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacCountrySn=[").append(getFacCountrySn()).append("];op=[").append(opFacCountrySn.getOpName()).append("], ");
        }
        if (FacCountryAddrFormatNo != null || opFacCountryAddrFormatNo.equals(FilterBeanOp.IS_NULL) || opFacCountryAddrFormatNo.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("FacCountryAddrFormatNo=[").append(getFacCountryAddrFormatNo()).append("];op=[").append(opFacCountryAddrFormatNo.getOpName()).append("], ");
        }
        // The Sto entries follow the Fac entries, matching the order in which the fields are
        // declared.
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        }
        // Only the inherited StoNm and the operator are checked; values added with addStoNm never
        // make this entry appear.
        if (StoNm != null || opStoNm.equals(FilterBeanOp.IS_NULL) || opStoNm.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoNm=[").append(getStoNm()).append("];op=[").append(opStoNm.getOpName()).append("], ");
        }
        if (StoLine1Tx != null || opStoLine1Tx.equals(FilterBeanOp.IS_NULL) || opStoLine1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoLine1Tx=[").append(getStoLine1Tx()).append("];op=[").append(opStoLine1Tx.getOpName()).append("], ");
        }
        if (StoLine2Tx != null || opStoLine2Tx.equals(FilterBeanOp.IS_NULL) || opStoLine2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoLine2Tx=[").append(getStoLine2Tx()).append("];op=[").append(opStoLine2Tx.getOpName()).append("], ");
        }
        if (StoLine3Tx != null || opStoLine3Tx.equals(FilterBeanOp.IS_NULL) || opStoLine3Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoLine3Tx=[").append(getStoLine3Tx()).append("];op=[").append(opStoLine3Tx.getOpName()).append("], ");
        }
        if (StoCityTx != null || opStoCityTx.equals(FilterBeanOp.IS_NULL) || opStoCityTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoCityTx=[").append(getStoCityTx()).append("];op=[").append(opStoCityTx.getOpName()).append("], ");
        }
        if (StoPostalCodeTx != null || opStoPostalCodeTx.equals(FilterBeanOp.IS_NULL) || opStoPostalCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoPostalCodeTx=[").append(getStoPostalCodeTx()).append("];op=[").append(opStoPostalCodeTx.getOpName()).append("], ");
        }
        if (StoStateTcd != null || opStoStateTcd.equals(FilterBeanOp.IS_NULL) || opStoStateTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoStateTcd=[").append(getStoStateTcd()).append("];op=[").append(opStoStateTcd.getOpName()).append("], ");
        }
        if (StoStateProvinceSn != null || opStoStateProvinceSn.equals(FilterBeanOp.IS_NULL) || opStoStateProvinceSn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoStateProvinceSn=[").append(getStoStateProvinceSn()).append("];op=[").append(opStoStateProvinceSn.getOpName()).append("], ");
        }
        if (StoCountryTcd != null || opStoCountryTcd.equals(FilterBeanOp.IS_NULL) || opStoCountryTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoCountryTcd=[").append(getStoCountryTcd()).append("];op=[").append(opStoCountryTcd.getOpName()).append("], ");
        }
        if (StoCountrySn != null || opStoCountrySn.equals(FilterBeanOp.IS_NULL) || opStoCountrySn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoCountrySn=[").append(getStoCountrySn()).append("];op=[").append(opStoCountrySn.getOpName()).append("], ");
        }
        if (StoCountryAddrFormatNo != null || opStoCountryAddrFormatNo.equals(FilterBeanOp.IS_NULL) || opStoCountryAddrFormatNo.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("StoCountryAddrFormatNo=[").append(getStoCountryAddrFormatNo()).append("];op=[").append(opStoCountryAddrFormatNo.getOpName()).append("], ");
        }
        // EzSupplierId and EzBuyerSupplierId are tested separately, so either one can appear
        // without the other.
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
        }
        if (SupNm != null || opSupNm.equals(FilterBeanOp.IS_NULL) || opSupNm.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupNm=[").append(getSupNm()).append("];op=[").append(opSupNm.getOpName()).append("], ");
        }
        if (SupLine1Tx != null || opSupLine1Tx.equals(FilterBeanOp.IS_NULL) || opSupLine1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupLine1Tx=[").append(getSupLine1Tx()).append("];op=[").append(opSupLine1Tx.getOpName()).append("], ");
        }
        if (SupLine2Tx != null || opSupLine2Tx.equals(FilterBeanOp.IS_NULL) || opSupLine2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupLine2Tx=[").append(getSupLine2Tx()).append("];op=[").append(opSupLine2Tx.getOpName()).append("], ");
        }
        if (SupLine3Tx != null || opSupLine3Tx.equals(FilterBeanOp.IS_NULL) || opSupLine3Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupLine3Tx=[").append(getSupLine3Tx()).append("];op=[").append(opSupLine3Tx.getOpName()).append("], ");
        }
        if (SupCityTx != null || opSupCityTx.equals(FilterBeanOp.IS_NULL) || opSupCityTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupCityTx=[").append(getSupCityTx()).append("];op=[").append(opSupCityTx.getOpName()).append("], ");
        }
        if (SupPostalCodeTx != null || opSupPostalCodeTx.equals(FilterBeanOp.IS_NULL) || opSupPostalCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupPostalCodeTx=[").append(getSupPostalCodeTx()).append("];op=[").append(opSupPostalCodeTx.getOpName()).append("], ");
        }
        if (SupStateTcd != null || opSupStateTcd.equals(FilterBeanOp.IS_NULL) || opSupStateTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupStateTcd=[").append(getSupStateTcd()).append("];op=[").append(opSupStateTcd.getOpName()).append("], ");
        }
        if (SupStateProvinceSn != null || opSupStateProvinceSn.equals(FilterBeanOp.IS_NULL) || opSupStateProvinceSn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupStateProvinceSn=[").append(getSupStateProvinceSn()).append("];op=[").append(opSupStateProvinceSn.getOpName()).append("], ");
        }
        if (SupCountryTcd != null || opSupCountryTcd.equals(FilterBeanOp.IS_NULL) || opSupCountryTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupCountryTcd=[").append(getSupCountryTcd()).append("];op=[").append(opSupCountryTcd.getOpName()).append("], ");
        }
        if (SupCountrySn != null || opSupCountrySn.equals(FilterBeanOp.IS_NULL) || opSupCountrySn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupCountrySn=[").append(getSupCountrySn()).append("];op=[").append(opSupCountrySn.getOpName()).append("], ");
        }
        if (SupCountryAddrFormatNo != null || opSupCountryAddrFormatNo.equals(FilterBeanOp.IS_NULL) || opSupCountryAddrFormatNo.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SupCountryAddrFormatNo=[").append(getSupCountryAddrFormatNo()).append("];op=[").append(opSupCountryAddrFormatNo.getOpName()).append("], ");
        }
        // The Sfrom entries come last, in the same order resetOps uses.
        if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
        }
        if (SfromNm != null || opSfromNm.equals(FilterBeanOp.IS_NULL) || opSfromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromNm=[").append(getSfromNm()).append("];op=[").append(opSfromNm.getOpName()).append("], ");
        }
        if (SfromLine1Tx != null || opSfromLine1Tx.equals(FilterBeanOp.IS_NULL) || opSfromLine1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromLine1Tx=[").append(getSfromLine1Tx()).append("];op=[").append(opSfromLine1Tx.getOpName()).append("], ");
        }
        if (SfromLine2Tx != null || opSfromLine2Tx.equals(FilterBeanOp.IS_NULL) || opSfromLine2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromLine2Tx=[").append(getSfromLine2Tx()).append("];op=[").append(opSfromLine2Tx.getOpName()).append("], ");
        }
        if (SfromLine3Tx != null || opSfromLine3Tx.equals(FilterBeanOp.IS_NULL) || opSfromLine3Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromLine3Tx=[").append(getSfromLine3Tx()).append("];op=[").append(opSfromLine3Tx.getOpName()).append("], ");
        }
        if (SfromCityTx != null || opSfromCityTx.equals(FilterBeanOp.IS_NULL) || opSfromCityTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromCityTx=[").append(getSfromCityTx()).append("];op=[").append(opSfromCityTx.getOpName()).append("], ");
        }
        if (SfromPostalCodeTx != null || opSfromPostalCodeTx.equals(FilterBeanOp.IS_NULL) || opSfromPostalCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromPostalCodeTx=[").append(getSfromPostalCodeTx()).append("];op=[").append(opSfromPostalCodeTx.getOpName()).append("], ");
        }
        if (SfromStateTcd != null || opSfromStateTcd.equals(FilterBeanOp.IS_NULL) || opSfromStateTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromStateTcd=[").append(getSfromStateTcd()).append("];op=[").append(opSfromStateTcd.getOpName()).append("], ");
        }
        if (SfromStateProvinceSn != null || opSfromStateProvinceSn.equals(FilterBeanOp.IS_NULL) || opSfromStateProvinceSn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromStateProvinceSn=[").append(getSfromStateProvinceSn()).append("];op=[").append(opSfromStateProvinceSn.getOpName()).append("], ");
        }
        if (SfromCountryTcd != null || opSfromCountryTcd.equals(FilterBeanOp.IS_NULL) || opSfromCountryTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromCountryTcd=[").append(getSfromCountryTcd()).append("];op=[").append(opSfromCountryTcd.getOpName()).append("], ");
        }
        if (SfromCountrySn != null || opSfromCountrySn.equals(FilterBeanOp.IS_NULL) || opSfromCountrySn.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromCountrySn=[").append(getSfromCountrySn()).append("];op=[").append(opSfromCountrySn.getOpName()).append("], ");
        }
        // The final property check. Every entry written before it, including this one, ends with
        // ", ".
        if (SfromCountryAddrFormatNo != null || opSfromCountryAddrFormatNo.equals(FilterBeanOp.IS_NULL) || opSfromCountryAddrFormatNo.equals(FilterBeanOp.IS_NOT_NULL)) {
        	sb.append("SfromCountryAddrFormatNo=[").append(getSfromCountryAddrFormatNo()).append("];op=[").append(opSfromCountryAddrFormatNo.getOpName()).append("], ");
        }
        // The closing '.' is appended unconditionally, so output with entries ends in ", ." and
        // output without entries ends in ":.".
        sb.append('.');
        return sb.toString();
    }
    
    /**
     * Delegates wholly to the superclass, so the operators and parameter lists declared here play
     * no part in this override; the result is whatever the superclass decides.
     */
    @Override
    public boolean equals(Object obj) {
    	return super.equals(obj);
    }
    
    /**
     * Matches equals by also deferring to the superclass, so the equals and hashCode pair here
     * stays exactly as consistent as the superclass pair.
     */
    @Override
    public int hashCode() {
    	return super.hashCode();
    }
}
