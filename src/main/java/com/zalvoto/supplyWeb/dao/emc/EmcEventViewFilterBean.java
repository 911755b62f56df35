package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
* Filter Bean for EmcEventView.
*
*/
public class EmcEventViewFilterBean extends EmcEventViewBean
{

    /////////////////////////////////////////////////////////////////////////
    // instance variables
    /////////////////////////////////////////////////////////////////////////
    protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
    /**
     * Every filter field pairs an operator with an operand collection. All operators start as
     * IS_EQUAL, and the setters accept any FilterBeanOp including null. A null operator is only
     * safe while toString does not print that field.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzControlNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVanUser = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;
    /**
     * Operand collections are raw ArrayLists created once per instance. Only clear is applied to
     * them, never reassignment, so they are never null. They keep insertion order and accept both
     * duplicates and null elements.
     */
    protected Collection colEvEmcTransTypeId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzControlNo = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colFacilityRecordStatusId = new ArrayList();
    protected Collection colBuySuppRecStatId = new ArrayList();
    protected Collection colBuyerNm = new ArrayList();
    protected Collection colSupplierNm = new ArrayList();
    protected Collection colShipFromNm = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colVanUser = new ArrayList();
    protected Collection colShipToTimeZoneSn = new ArrayList();
    protected Collection colShipFromTimeZoneSn = new ArrayList();
    protected Collection colInCurrencyId = new ArrayList();
    protected Collection colParametersTx = new ArrayList();

    /**
     * Default constructor
     */
    public EmcEventViewFilterBean()
    {
        // Superclass fields start at whatever the superclass constructor sets. This class adds
        // only operator defaults and empty operand lists.
        super();
    }

    /**
     * Sets the value operator of EvEmcTransTypeId.
     * @param op the FilterBeanOp object
     */
    public void setOpEvEmcTransTypeId(FilterBeanOp op)
    {
        opEvEmcTransTypeId = op;
    }

    /**
     * Returns the EvEmcTransTypeId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpEvEmcTransTypeId()
    {
        return opEvEmcTransTypeId;
    }

    /**
     * Adds a operand of the EvEmcTransTypeId filter.
     * @param in the Long object
     */
    public void addEvEmcTransTypeId(Long in)
    {
        // Appends one operand and does not remove duplicates, so adding the same Long twice leaves
        // two entries. A null argument is stored as a null element.
        colEvEmcTransTypeId.add(in);
    }

    /**
     * Adds a operand of the EvEmcTransTypeId filter.
     * @param in the Collection object
     */
    public void addEvEmcTransTypeId(Collection in)
    {
        // Appends every element of the given collection in its iteration order. A null collection
        // makes ArrayList.addAll throw NullPointerException. Element types are not checked, so
        // non-Long values can enter this way.
        colEvEmcTransTypeId.addAll(in);
    }

    /**
     * Returns the EvEmcTransTypeId parameter
     * @return the Collection object
     */
    public Collection getEvEmcTransTypeIdParams()
    {
        // Returns the live internal list, not a copy. Changes made by the caller alter this
        // filter, and resetOps empties what the caller holds.
        return colEvEmcTransTypeId;
    }

    /**
     * Sets the value operator of EzBuyerId.
     * @param op the FilterBeanOp object
     */
    public void setOpEzBuyerId(FilterBeanOp op)
    {
        opEzBuyerId = op;
    }

    /**
     * Returns the EzBuyerId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpEzBuyerId()
    {
        return opEzBuyerId;
    }

    /**
     * Adds a operand of the EzBuyerId filter.
     * @param in the Long object
     */
    public void addEzBuyerId(Long in)
    {
        // Duplicates and null are kept as given, the same as for every single-value add method in
        // this class.
        colEzBuyerId.add(in);
    }

    /**
     * Adds a operand of the EzBuyerId filter.
     * @param in the Collection object
     */
    public void addEzBuyerId(Collection in)
    {
        // Unchecked append. A null argument throws, and elements of any type are accepted.
        colEzBuyerId.addAll(in);
    }

    /**
     * Returns the EzBuyerId parameter
     * @return the Collection object
     */
    public Collection getEzBuyerIdParams()
    {
        // Live list. Callers share it with this filter.
        return colEzBuyerId;
    }

    /**
     * Sets the value operator of EzControlNo.
     * @param op the FilterBeanOp object
     */
    public void setOpEzControlNo(FilterBeanOp op)
    {
        opEzControlNo = op;
    }

    /**
     * Returns the EzControlNo value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpEzControlNo()
    {
        return opEzControlNo;
    }

    /**
     * Adds a operand of the EzControlNo filter.
     * @param in the Long object
     */
    public void addEzControlNo(Long in)
    {
        // Appends one Long operand without deduplication.
        colEzControlNo.add(in);
    }

    /**
     * Adds a operand of the EzControlNo filter.
     * @param in the Collection object
     */
    public void addEzControlNo(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colEzControlNo.addAll(in);
    }

    /**
     * Returns the EzControlNo parameter
     * @return the Collection object
     */
    public Collection getEzControlNoParams()
    {
        // Live list, not a copy.
        return colEzControlNo;
    }

    /**
     * Sets the value operator of EzFacilityId.
     * @param op the FilterBeanOp object
     */
    public void setOpEzFacilityId(FilterBeanOp op)
    {
        opEzFacilityId = op;
    }

    /**
     * Returns the EzFacilityId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpEzFacilityId()
    {
        return opEzFacilityId;
    }

    /**
     * Adds a operand of the EzFacilityId filter.
     * @param in the Long object
     */
    public void addEzFacilityId(Long in)
    {
        // Appends one Long operand and keeps duplicates.
        colEzFacilityId.add(in);
    }

    /**
     * Adds a operand of the EzFacilityId filter.
     * @param in the Collection object
     */
    public void addEzFacilityId(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colEzFacilityId.addAll(in);
    }

    /**
     * Returns the EzFacilityId parameter
     * @return the Collection object
     */
    public Collection getEzFacilityIdParams()
    {
        // Live list shared with the caller.
        return colEzFacilityId;
    }

    /**
     * Sets the value operator of EzShipToId.
     * @param op the FilterBeanOp object
     */
    public void setOpEzShipToId(FilterBeanOp op)
    {
        opEzShipToId = op;
    }

    /**
     * Returns the EzShipToId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpEzShipToId()
    {
        return opEzShipToId;
    }

    /**
     * Adds a operand of the EzShipToId filter.
     * @param in the Long object
     */
    public void addEzShipToId(Long in)
    {
        // Appends one Long operand and keeps duplicates.
        colEzShipToId.add(in);
    }

    /**
     * Adds a operand of the EzShipToId filter.
     * @param in the Collection object
     */
    public void addEzShipToId(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colEzShipToId.addAll(in);
    }

    /**
     * Returns the EzShipToId parameter
     * @return the Collection object
     */
    public Collection getEzShipToIdParams()
    {
        // Live list shared with the caller.
        return colEzShipToId;
    }

    /**
     * Sets the value operator of EzSupplierId.
     * @param op the FilterBeanOp object
     */
    public void setOpEzSupplierId(FilterBeanOp op)
    {
        opEzSupplierId = op;
    }

    /**
     * Returns the EzSupplierId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpEzSupplierId()
    {
        return opEzSupplierId;
    }

    /**
     * Adds a operand of the EzSupplierId filter.
     * @param in the Long object
     */
    public void addEzSupplierId(Long in)
    {
        // Appends one Long operand and keeps duplicates.
        colEzSupplierId.add(in);
    }

    /**
     * Adds a operand of the EzSupplierId filter.
     * @param in the Collection object
     */
    public void addEzSupplierId(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colEzSupplierId.addAll(in);
    }

    /**
     * Returns the EzSupplierId parameter
     * @return the Collection object
     */
    public Collection getEzSupplierIdParams()
    {
        // Live list shared with the caller.
        return colEzSupplierId;
    }

    /**
     * Sets the value operator of EzShipFromId.
     * @param op the FilterBeanOp object
     */
    public void setOpEzShipFromId(FilterBeanOp op)
    {
        opEzShipFromId = op;
    }

    /**
     * Returns the EzShipFromId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpEzShipFromId()
    {
        return opEzShipFromId;
    }

    /**
     * Adds a operand of the EzShipFromId filter.
     * @param in the Long object
     */
    public void addEzShipFromId(Long in)
    {
        // Appends one Long operand and keeps duplicates.
        colEzShipFromId.add(in);
    }

    /**
     * Adds a operand of the EzShipFromId filter.
     * @param in the Collection object
     */
    public void addEzShipFromId(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colEzShipFromId.addAll(in);
    }

    /**
     * Returns the EzShipFromId parameter
     * @return the Collection object
     */
    public Collection getEzShipFromIdParams()
    {
        // Live list shared with the caller.
        return colEzShipFromId;
    }

    /**
     * Sets the value operator of EzBuyerSupplierId.
     * @param op the FilterBeanOp object
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op)
    {
        opEzBuyerSupplierId = op;
    }

    /**
     * Returns the EzBuyerSupplierId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return opEzBuyerSupplierId;
    }

    /**
     * Adds a operand of the EzBuyerSupplierId filter.
     * @param in the Long object
     */
    public void addEzBuyerSupplierId(Long in)
    {
        // Appends one Long operand and keeps duplicates.
        colEzBuyerSupplierId.add(in);
    }

    /**
     * Adds a operand of the EzBuyerSupplierId filter.
     * @param in the Collection object
     */
    public void addEzBuyerSupplierId(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colEzBuyerSupplierId.addAll(in);
    }

    /**
     * Returns the EzBuyerSupplierId parameter
     * @return the Collection object
     */
    public Collection getEzBuyerSupplierIdParams()
    {
        // Live list shared with the caller.
        return colEzBuyerSupplierId;
    }

    /**
     * Sets the value operator of FacilityRecordStatusId.
     * @param op the FilterBeanOp object
     */
    public void setOpFacilityRecordStatusId(FilterBeanOp op)
    {
        opFacilityRecordStatusId = op;
    }

    /**
     * Returns the FacilityRecordStatusId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpFacilityRecordStatusId()
    {
        return opFacilityRecordStatusId;
    }

    /**
     * Adds a operand of the FacilityRecordStatusId filter.
     * @param in the Long object
     */
    public void addFacilityRecordStatusId(Long in)
    {
        // Appends one Long operand and keeps duplicates.
        colFacilityRecordStatusId.add(in);
    }

    /**
     * Adds a operand of the FacilityRecordStatusId filter.
     * @param in the Collection object
     */
    public void addFacilityRecordStatusId(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colFacilityRecordStatusId.addAll(in);
    }

    /**
     * Returns the FacilityRecordStatusId parameter
     * @return the Collection object
     */
    public Collection getFacilityRecordStatusIdParams()
    {
        // Live list shared with the caller.
        return colFacilityRecordStatusId;
    }

    /**
     * Sets the value operator of BuySuppRecStatId.
     * @param op the FilterBeanOp object
     */
    public void setOpBuySuppRecStatId(FilterBeanOp op)
    {
        opBuySuppRecStatId = op;
    }

    /**
     * Returns the BuySuppRecStatId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpBuySuppRecStatId()
    {
        return opBuySuppRecStatId;
    }

    /**
     * Adds a operand of the BuySuppRecStatId filter.
     * @param in the Long object
     */
    public void addBuySuppRecStatId(Long in)
    {
        // Appends one Long operand and keeps duplicates.
        colBuySuppRecStatId.add(in);
    }

    /**
     * Adds a operand of the BuySuppRecStatId filter.
     * @param in the Collection object
     */
    public void addBuySuppRecStatId(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colBuySuppRecStatId.addAll(in);
    }

    /**
     * Returns the BuySuppRecStatId parameter
     * @return the Collection object
     */
    public Collection getBuySuppRecStatIdParams()
    {
        // Live list shared with the caller.
        return colBuySuppRecStatId;
    }

    /**
     * Sets the value operator of BuyerNm.
     * @param op the FilterBeanOp object
     */
    public void setOpBuyerNm(FilterBeanOp op)
    {
        opBuyerNm = op;
    }

    /**
     * Returns the BuyerNm value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpBuyerNm()
    {
        return opBuyerNm;
    }

    /**
     * Adds a operand of the BuyerNm filter.
     * @param in the String object
     */
    public void addBuyerNm(String in)
    {
        // Name operands are Strings, stored as given with no trimming or case change, so "A" and
        // "a" are two separate entries.
        colBuyerNm.add(in);
    }

    /**
     * Adds a operand of the BuyerNm filter.
     * @param in the Collection object
     */
    public void addBuyerNm(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException, and elements of any type
        // are accepted.
        colBuyerNm.addAll(in);
    }

    /**
     * Returns the BuyerNm parameter
     * @return the Collection object
     */
    public Collection getBuyerNmParams()
    {
        // Live list shared with the caller.
        return colBuyerNm;
    }

    /**
     * Sets the value operator of SupplierNm.
     * @param op the FilterBeanOp object
     */
    public void setOpSupplierNm(FilterBeanOp op)
    {
        opSupplierNm = op;
    }

    /**
     * Returns the SupplierNm value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpSupplierNm()
    {
        return opSupplierNm;
    }

    /**
     * Adds a operand of the SupplierNm filter.
     * @param in the String object
     */
    public void addSupplierNm(String in)
    {
        // String operand stored as given, duplicates kept.
        colSupplierNm.add(in);
    }

    /**
     * Adds a operand of the SupplierNm filter.
     * @param in the Collection object
     */
    public void addSupplierNm(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colSupplierNm.addAll(in);
    }

    /**
     * Returns the SupplierNm parameter
     * @return the Collection object
     */
    public Collection getSupplierNmParams()
    {
        // Live list shared with the caller.
        return colSupplierNm;
    }

    /**
     * Sets the value operator of ShipFromNm.
     * @param op the FilterBeanOp object
     */
    public void setOpShipFromNm(FilterBeanOp op)
    {
        opShipFromNm = op;
    }

    /**
     * Returns the ShipFromNm value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpShipFromNm()
    {
        return opShipFromNm;
    }

    /**
     * Adds a operand of the ShipFromNm filter.
     * @param in the String object
     */
    public void addShipFromNm(String in)
    {
        // String operand stored as given, duplicates kept.
        colShipFromNm.add(in);
    }

    /**
     * Adds a operand of the ShipFromNm filter.
     * @param in the Collection object
     */
    public void addShipFromNm(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colShipFromNm.addAll(in);
    }

    /**
     * Returns the ShipFromNm parameter
     * @return the Collection object
     */
    public Collection getShipFromNmParams()
    {
        // Live list shared with the caller.
        return colShipFromNm;
    }

    /**
     * Sets the value operator of ShipToNm.
     * @param op the FilterBeanOp object
     */
    public void setOpShipToNm(FilterBeanOp op)
    {
        opShipToNm = op;
    }

    /**
     * Returns the ShipToNm value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpShipToNm()
    {
        return opShipToNm;
    }

    /**
     * Adds a operand of the ShipToNm filter.
     * @param in the String object
     */
    public void addShipToNm(String in)
    {
        // String operand stored as given, duplicates kept.
        colShipToNm.add(in);
    }

    /**
     * Adds a operand of the ShipToNm filter.
     * @param in the Collection object
     */
    public void addShipToNm(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colShipToNm.addAll(in);
    }

    /**
     * Returns the ShipToNm parameter
     * @return the Collection object
     */
    public Collection getShipToNmParams()
    {
        // Live list shared with the caller.
        return colShipToNm;
    }

    /**
     * Sets the value operator of FacilityNm.
     * @param op the FilterBeanOp object
     */
    public void setOpFacilityNm(FilterBeanOp op)
    {
        opFacilityNm = op;
    }

    /**
     * Returns the FacilityNm value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpFacilityNm()
    {
        return opFacilityNm;
    }

    /**
     * Adds a operand of the FacilityNm filter.
     * @param in the String object
     */
    public void addFacilityNm(String in)
    {
        // String operand stored as given, duplicates kept.
        colFacilityNm.add(in);
    }

    /**
     * Adds a operand of the FacilityNm filter.
     * @param in the Collection object
     */
    public void addFacilityNm(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colFacilityNm.addAll(in);
    }

    /**
     * Returns the FacilityNm parameter
     * @return the Collection object
     */
    public Collection getFacilityNmParams()
    {
        // Live list shared with the caller.
        return colFacilityNm;
    }

    /**
     * Sets the value operator of BuyerSupplierNm.
     * @param op the FilterBeanOp object
     */
    public void setOpBuyerSupplierNm(FilterBeanOp op)
    {
        opBuyerSupplierNm = op;
    }

    /**
     * Returns the BuyerSupplierNm value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpBuyerSupplierNm()
    {
        return opBuyerSupplierNm;
    }

    /**
     * Adds a operand of the BuyerSupplierNm filter.
     * @param in the String object
     */
    public void addBuyerSupplierNm(String in)
    {
        // String operand stored as given, duplicates kept.
        colBuyerSupplierNm.add(in);
    }

    /**
     * Adds a operand of the BuyerSupplierNm filter.
     * @param in the Collection object
     */
    public void addBuyerSupplierNm(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colBuyerSupplierNm.addAll(in);
    }

    /**
     * Returns the BuyerSupplierNm parameter
     * @return the Collection object
     */
    public Collection getBuyerSupplierNmParams()
    {
        // Live list shared with the caller.
        return colBuyerSupplierNm;
    }

    /**
     * Sets the value operator of VanUser.
     * @param op the FilterBeanOp object
     */
    public void setOpVanUser(FilterBeanOp op)
    {
        opVanUser = op;
    }

    /**
     * Returns the VanUser value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpVanUser()
    {
        return opVanUser;
    }

    /**
     * Adds a operand of the VanUser filter.
     * @param in the Boolean object
     */
    public void addVanUser(Boolean in)
    {
        // The only Boolean-typed filter. Adding both TRUE and FALSE is allowed, and adding either
        // twice keeps both copies.
        colVanUser.add(in);
    }

    /**
     * Adds a operand of the VanUser filter.
     * @param in the Collection object
     */
    public void addVanUser(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException, and non-Boolean elements
        // can enter here.
        colVanUser.addAll(in);
    }

    /**
     * Returns the VanUser parameter
     * @return the Collection object
     */
    public Collection getVanUserParams()
    {
        // Live list shared with the caller.
        return colVanUser;
    }

    /**
     * Sets the value operator of ShipToTimeZoneSn.
     * @param op the FilterBeanOp object
     */
    public void setOpShipToTimeZoneSn(FilterBeanOp op)
    {
        opShipToTimeZoneSn = op;
    }

    /**
     * Returns the ShipToTimeZoneSn value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpShipToTimeZoneSn()
    {
        return opShipToTimeZoneSn;
    }

    /**
     * Adds a operand of the ShipToTimeZoneSn filter.
     * @param in the String object
     */
    public void addShipToTimeZoneSn(String in)
    {
        // String operand stored as given, with no check on its format.
        colShipToTimeZoneSn.add(in);
    }

    /**
     * Adds a operand of the ShipToTimeZoneSn filter.
     * @param in the Collection object
     */
    public void addShipToTimeZoneSn(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colShipToTimeZoneSn.addAll(in);
    }

    /**
     * Returns the ShipToTimeZoneSn parameter
     * @return the Collection object
     */
    public Collection getShipToTimeZoneSnParams()
    {
        // Live list shared with the caller.
        return colShipToTimeZoneSn;
    }

    /**
     * Sets the value operator of ShipFromTimeZoneSn.
     * @param op the FilterBeanOp object
     */
    public void setOpShipFromTimeZoneSn(FilterBeanOp op)
    {
        opShipFromTimeZoneSn = op;
    }

    /**
     * Returns the ShipFromTimeZoneSn value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpShipFromTimeZoneSn()
    {
        return opShipFromTimeZoneSn;
    }

    /**
     * Adds a operand of the ShipFromTimeZoneSn filter.
     * @param in the String object
     */
    public void addShipFromTimeZoneSn(String in)
    {
        // String operand stored as given, with no check on its format.
        colShipFromTimeZoneSn.add(in);
    }

    /**
     * Adds a operand of the ShipFromTimeZoneSn filter.
     * @param in the Collection object
     */
    public void addShipFromTimeZoneSn(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colShipFromTimeZoneSn.addAll(in);
    }

    /**
     * Returns the ShipFromTimeZoneSn parameter
     * @return the Collection object
     */
    public Collection getShipFromTimeZoneSnParams()
    {
        // Live list shared with the caller.
        return colShipFromTimeZoneSn;
    }

    /**
     * Sets the value operator of InCurrencyId.
     * @param op the FilterBeanOp object
     */
    public void setOpInCurrencyId(FilterBeanOp op)
    {
        opInCurrencyId = op;
    }

    /**
     * Returns the InCurrencyId value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpInCurrencyId()
    {
        return opInCurrencyId;
    }

    /**
     * Adds a operand of the InCurrencyId filter.
     * @param in the Long object
     */
    public void addInCurrencyId(Long in)
    {
        // Appends one Long operand and keeps duplicates.
        colInCurrencyId.add(in);
    }

    /**
     * Adds a operand of the InCurrencyId filter.
     * @param in the Collection object
     */
    public void addInCurrencyId(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colInCurrencyId.addAll(in);
    }

    /**
     * Returns the InCurrencyId parameter
     * @return the Collection object
     */
    public Collection getInCurrencyIdParams()
    {
        // Live list shared with the caller.
        return colInCurrencyId;
    }

    /**
     * Sets the value operator of ParametersTx.
     * @param op the FilterBeanOp object
     */
    public void setOpParametersTx(FilterBeanOp op)
    {
        opParametersTx = op;
    }

    /**
     * Returns the ParametersTx value operator.
     * @return the FilterBeanOp object
     */
    public FilterBeanOp getOpParametersTx()
    {
        return opParametersTx;
    }

    /**
     * Adds a operand of the ParametersTx filter.
     * @param in the String object
     */
    public void addParametersTx(String in)
    {
        // String operand stored whole, with no parsing or length limit here.
        colParametersTx.add(in);
    }

    /**
     * Adds a operand of the ParametersTx filter.
     * @param in the Collection object
     */
    public void addParametersTx(Collection in)
    {
        // Unchecked append. A null argument throws NullPointerException.
        colParametersTx.addAll(in);
    }

    /**
     * Returns the ParametersTx parameter
     * @return the Collection object
     */
    public Collection getParametersTxParams()
    {
        // Live list shared with the caller.
        return colParametersTx;
    }

    /**
     * Reset all operand collections and set default op=IS_EQUAL.
     */
    public void resetOps()
    {
        // Each operator goes back to IS_EQUAL, the same value the field initialisers give, so a
        // reset filter matches a freshly built one in operators and operands. Values held by the
        // superclass are not touched here.
        opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
        // The collections are cleared in place rather than replaced. Any reference obtained
        // earlier from a get...Params method therefore sees the now-empty collection and stays
        // attached to this filter.
        colEvEmcTransTypeId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzControlNo = FilterBeanOp.IS_EQUAL;
        colEzControlNo.clear();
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
        opInCurrencyId = FilterBeanOp.IS_EQUAL;
        colInCurrencyId.clear();
        opParametersTx = FilterBeanOp.IS_EQUAL;
        colParametersTx.clear();
    }

    /**
     * Builds a one-line text form for logging. Only the superclass single-value fields are
     * printed, not the operand collections. A field is listed when its value is non-null, or when
     * its operator is IS_NULL or IS_NOT_NULL, because those two operators make sense without an
     * operand. With only EzBuyerId set to 5, the result is "EmcEventView
     * filter:EzBuyerId=[5];op=[<op name>], ." and every listed entry ends in ", " before the
     * closing period.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("EmcEventView filter:");
        // The null check on the value comes first, so the operator is only read when the value is
        // null. Even so, getOpName is called on the operator whenever the entry is printed, so
        // each operator must be non-null by the time toString runs.
        if ((EvEmcTransTypeId!=null)
                      || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL)
                      || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EvEmcTransTypeId=[");
            // The getter is used here although the null test reads the field directly. Both refer
            // to the same superclass property.
            sb.append(getEvEmcTransTypeId());
            sb.append("];op=[");
            sb.append(opEvEmcTransTypeId.getOpName());
            sb.append("], ");
        }
        if ((EzBuyerId!=null)
                      || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
                      || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if ((EzControlNo!=null)
                      || opEzControlNo.equals(FilterBeanOp.IS_NULL)
                      || opEzControlNo.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzControlNo=[");
            sb.append(getEzControlNo());
            sb.append("];op=[");
            sb.append(opEzControlNo.getOpName());
            sb.append("], ");
        }
        if ((EzFacilityId!=null)
                      || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
                      || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if ((EzShipToId!=null)
                      || opEzShipToId.equals(FilterBeanOp.IS_NULL)
                      || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if ((EzSupplierId!=null)
                      || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
                      || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if ((EzShipFromId!=null)
                      || opEzShipFromId.equals(FilterBeanOp.IS_NULL)
                      || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipFromId=[");
            sb.append(getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }
        if ((EzBuyerSupplierId!=null)
                      || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
                      || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if ((FacilityRecordStatusId!=null)
                      || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL)
                      || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FacilityRecordStatusId=[");
            sb.append(getFacilityRecordStatusId());
            sb.append("];op=[");
            sb.append(opFacilityRecordStatusId.getOpName());
            sb.append("], ");
        }
        if ((BuySuppRecStatId!=null)
                      || opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL)
                      || opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuySuppRecStatId=[");
            sb.append(getBuySuppRecStatId());
            sb.append("];op=[");
            sb.append(opBuySuppRecStatId.getOpName());
            sb.append("], ");
        }
        if ((BuyerNm!=null)
                      || opBuyerNm.equals(FilterBeanOp.IS_NULL)
                      || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuyerNm=[");
            sb.append(getBuyerNm());
            sb.append("];op=[");
            sb.append(opBuyerNm.getOpName());
            sb.append("], ");
        }
        if ((SupplierNm!=null)
                      || opSupplierNm.equals(FilterBeanOp.IS_NULL)
                      || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("SupplierNm=[");
            sb.append(getSupplierNm());
            sb.append("];op=[");
            sb.append(opSupplierNm.getOpName());
            sb.append("], ");
        }
        if ((ShipFromNm!=null)
                      || opShipFromNm.equals(FilterBeanOp.IS_NULL)
                      || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipFromNm=[");
            sb.append(getShipFromNm());
            sb.append("];op=[");
            sb.append(opShipFromNm.getOpName());
            sb.append("], ");
        }
        if ((ShipToNm!=null)
                      || opShipToNm.equals(FilterBeanOp.IS_NULL)
                      || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        if ((FacilityNm!=null)
                      || opFacilityNm.equals(FilterBeanOp.IS_NULL)
                      || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        if ((BuyerSupplierNm!=null)
                      || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
                      || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }
        if ((VanUser!=null)
                      || opVanUser.equals(FilterBeanOp.IS_NULL)
                      || opVanUser.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("VanUser=[");
            sb.append(getVanUser());
            sb.append("];op=[");
            sb.append(opVanUser.getOpName());
            sb.append("], ");
        }
        if ((ShipToTimeZoneSn!=null)
                      || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL)
                      || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipToTimeZoneSn=[");
            sb.append(getShipToTimeZoneSn());
            sb.append("];op=[");
            sb.append(opShipToTimeZoneSn.getOpName());
            sb.append("], ");
        }
        if ((ShipFromTimeZoneSn!=null)
                      || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL)
                      || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ShipFromTimeZoneSn=[");
            sb.append(getShipFromTimeZoneSn());
            sb.append("];op=[");
            sb.append(opShipFromTimeZoneSn.getOpName());
            sb.append("], ");
        }
        if ((InCurrencyId!=null)
                      || opInCurrencyId.equals(FilterBeanOp.IS_NULL)
                      || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("InCurrencyId=[");
            sb.append(getInCurrencyId());
            sb.append("];op=[");
            sb.append(opInCurrencyId.getOpName());
            sb.append("], ");
        }
        if ((ParametersTx!=null)
                      || opParametersTx.equals(FilterBeanOp.IS_NULL)
                      || opParametersTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("ParametersTx=[");
            sb.append(getParametersTx());
            sb.append("];op=[");
            sb.append(opParametersTx.getOpName());
            sb.append("], ");
        }
        // The trailing period is appended even when no field was printed, giving "EmcEventView
        // filter:." for an empty filter.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality is left entirely to the superclass. Operators and operand collections take no part,
     * so two filters with different operators or operands can compare equal when their superclass
     * values match.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Delegates to the superclass for the same reason as equals, which keeps the two consistent:
     * objects equal under equals get the same hash.
     */
    public int hashCode()
    {
        return super.hashCode();
    }

}
