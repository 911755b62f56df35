/*
 * Lets a caller describe a query filter over RlUnpubSchedule rows by pairing each filterable
 * column with a comparison operator and a list of parameter values, on top of the single row
 * values this class inherits. Every operator starts as IS_EQUAL and every value list starts empty.
 * A caller sets operators with the setOp methods and appends values with the add methods. The
 * values are read back through the getOp and Params getters. resetOps returns the operators and
 * lists to those defaults so one instance can be reused, while toString reports only the inherited
 * values and operators, never the lists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/************************************************
 *
 * The filter bean for the RlUnpubSchedule table.
 *
 ************************************************/

public class RlUnpubScheduleFilterBean extends RlUnpubScheduleBean {

    /**
     * One operator per filterable column, all defaulting to IS_EQUAL; resetOps assigns the same
     * default, so a new default must be changed in both places to keep fresh and reset filters
     * alike.
     */
    protected FilterBeanOp opRlUnpubScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReleaseTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPurposeCodeTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReplacementCodeTx = FilterBeanOp.IS_EQUAL;

    /**
     * Declared as raw Collection, so the element type in each ArrayList constructor is not
     * enforced; the add(Collection) overloads use addAll and can put elements of any type into any
     * list, and duplicates and nulls are kept.
     */
    protected Collection colRlUnpubScheduleId = new ArrayList<Long>();
    protected Collection colEzBuyerSupplierId = new ArrayList<Long>();
    protected Collection colEzFacilityId      = new ArrayList<Long>();
    protected Collection colEzShipToId        = new ArrayList<Long>();
    protected Collection colGwDocumentTypeId  = new ArrayList<Long>();
    protected Collection colEzTimeZoneId      = new ArrayList<Long>();
    protected Collection colReleaseNoTx      = new ArrayList<String>();
    protected Collection colShipDeliveryCd   = new ArrayList<String>();
    protected Collection colPoNoTx           = new ArrayList<String>();
    /**
     * Holds Boolean values, unlike the other lists, which hold Long, String or EzDate values as
     * their add methods show.
     */
    protected Collection colTestYn           = new ArrayList<Boolean>();
    protected Collection colPurposeCodeTx    = new ArrayList<String>();
    protected Collection colReplacementCodeTx = new ArrayList<String>();
    protected Collection colCreateUserId      = new ArrayList<Long>();
    /**
     * The timestamp lists (create, update, release) hold EzDate objects added through addCreateTs,
     * addUpdateTs and addReleaseTs.
     */
    protected Collection colCreateTs         = new ArrayList<EzDate>();
    protected Collection colUpdateUserId      = new ArrayList<Long>();
    protected Collection colUpdateTs         = new ArrayList<EzDate>();
    protected Collection colReleaseTs        = new ArrayList<EzDate>();


    // RlUnpubScheduleId
    public void setOpRlUnpubScheduleId(FilterBeanOp op)  { opRlUnpubScheduleId = op; }
    /**
     * Returns the operator currently paired with the schedule id column; IS_EQUAL unless
     * setOpRlUnpubScheduleId or resetOps changed it.
     */
    public FilterBeanOp getOpRlUnpubScheduleId()         { return opRlUnpubScheduleId; }
    /**
     * Only the schedule id column has a primitive overload; it boxes the value with new Long, so
     * addRlUnpubScheduleId(7) and addRlUnpubScheduleId(Long.valueOf(7)) leave equal elements in
     * the list.
     */
    public void addRlUnpubScheduleId(long in)            { colRlUnpubScheduleId.add(new Long(in)); }
    public void addRlUnpubScheduleId(Long in)            { colRlUnpubScheduleId.add(in); }
    /**
     * Appends every element of the given collection after any earlier values; passing null makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addRlUnpubScheduleId(Collection in)      { colRlUnpubScheduleId.addAll(in); }
    /**
     * Returns the field itself rather than a copy, so changes made through the returned collection
     * alter this filter, and a later resetOps empties a collection already handed out.
     */
    public Collection getRlUnpubScheduleIdParams()       { return colRlUnpubScheduleId; }

    // EzBuyerSupplierId
    public void setOpEzBuyerSupplierId(FilterBeanOp op)     { opEzBuyerSupplierId = op; }
    public FilterBeanOp getOpEzBuyerSupplierId()            { return opEzBuyerSupplierId; }
    /**
     * A null Long is accepted and stored as an element, because ArrayList permits null.
     */
    public void addEzBuyerSupplierId(Long in)               { colEzBuyerSupplierId.add(in); }
    public void addEzBuyerSupplierId(Collection in)         { colEzBuyerSupplierId.addAll(in); }
    public Collection getEzBuyerSupplierIdParams()          { return colEzBuyerSupplierId; }

    // EzFacilityId
    public void setOpEzFacilityId(FilterBeanOp op)     		{ opEzFacilityId = op; }
    public FilterBeanOp getOpEzFacilityId()            		{ return opEzFacilityId; }
    public void addEzFacilityId(Long in)               		{ colEzFacilityId.add(in); }
    public void addEzFacilityId(Collection in)         		{ colEzFacilityId.addAll(in); }
    public Collection getEzFacilityIdParams()          		{ return colEzFacilityId; }

    // EzShipToId
    public void setOpEzShipToId(FilterBeanOp op)     		{ opEzShipToId = op; }
    public FilterBeanOp getOpEzShipToId()            		{ return opEzShipToId; }
    public void addEzShipToId(Long in)               		{ colEzShipToId.add(in); }
    public void addEzShipToId(Collection in)         		{ colEzShipToId.addAll(in); }
    public Collection getEzShipToIdParams()          		{ return colEzShipToId; }

    // GwDocumentTypeId
    public void setOpGwDocumentTypeId(FilterBeanOp op)     		{ opGwDocumentTypeId = op; }
    public FilterBeanOp getOpGwDocumentTypeId()            		{ return opGwDocumentTypeId; }
    public void addGwDocumentTypeId(Long in)               		{ colGwDocumentTypeId.add(in); }
    public void addGwDocumentTypeId(Collection in)         		{ colGwDocumentTypeId.addAll(in); }
    public Collection getGwDocumentTypeIdParams()          		{ return colGwDocumentTypeId; }

    // EzTimeZoneId
    public void setOpEzTimeZoneId(FilterBeanOp op)     		{ opEzTimeZoneId = op; }
    public FilterBeanOp getOpEzTimeZoneId()            		{ return opEzTimeZoneId; }
    public void addEzTimeZoneId(Long in)               		{ colEzTimeZoneId.add(in); }
    public void addEzTimeZoneId(Collection in)         		{ colEzTimeZoneId.addAll(in); }
    public Collection getEzTimeZoneIdParams()          		{ return colEzTimeZoneId; }

    // ReleaseNoTx
    public void setOpReleaseNoTx(FilterBeanOp op)     		{ opReleaseNoTx = op; }
    public FilterBeanOp getOpReleaseNoTx()            		{ return opReleaseNoTx; }
    /**
     * Release numbers are kept as Strings in the order added; adding the same text twice leaves
     * two entries.
     */
    public void addReleaseNoTx(String in)               		{ colReleaseNoTx.add(in); }
    public void addReleaseNoTx(Collection in)           		{ colReleaseNoTx.addAll(in); }
    public Collection getReleaseNoTxParams()          		{ return colReleaseNoTx; }

    // ShipDeliveryCd
    public void setOpShipDeliveryCd(FilterBeanOp op)     		{ opShipDeliveryCd = op; }
    public FilterBeanOp getOpShipDeliveryCd()            		{ return opShipDeliveryCd; }
    public void addShipDeliveryCd(String in)               		{ colShipDeliveryCd.add(in); }
    public void addShipDeliveryCd(Collection in)           		{ colShipDeliveryCd.addAll(in); }
    public Collection getShipDeliveryCdParams()          		{ return colShipDeliveryCd; }

    // PoNoTx
    public void setOpPoNoTx(FilterBeanOp op)     		{ opPoNoTx = op; }
    public FilterBeanOp getOpPoNoTx()            		{ return opPoNoTx; }
    public void addPoNoTx(String in)               		{ colPoNoTx.add(in); }
    public void addPoNoTx(Collection in)           		{ colPoNoTx.addAll(in); }
    public Collection getPoNoTxParams()          		{ return colPoNoTx; }

    // TestYn
    public void setOpTestYn(FilterBeanOp op)     		{ opTestYn = op; }
    public FilterBeanOp getOpTestYn()            		{ return opTestYn; }
    /**
     * Adds a single Boolean; addTestYn(Collection) below can mix other element types into the same
     * list.
     */
    public void addTestYn(Boolean in)               		{ colTestYn.add(in); }
    public void addTestYn(Collection in)            		{ colTestYn.addAll(in); }
    public Collection getTestYnParams()          		{ return colTestYn; }

    // PurposeCodeTx
    public void setOpPurposeCodeTx(FilterBeanOp op)     		{ opPurposeCodeTx = op; }
    public FilterBeanOp getOpPurposeCodeTx()            		{ return opPurposeCodeTx; }
    public void addPurposeCodeTx(String in)               		{ colPurposeCodeTx.add(in); }
    public void addPurposeCodeTx(Collection in)           		{ colPurposeCodeTx.addAll(in); }
    public Collection getPurposeCodeTxParams()          		{ return colPurposeCodeTx; }

    // ReplacementCodeTx
    public void setOpReplacementCodeTx(FilterBeanOp op)     		{ opReplacementCodeTx = op; }
    public FilterBeanOp getOpReplacementCodeTx()            		{ return opReplacementCodeTx; }
    public void addReplacementCodeTx(String in)               		{ colReplacementCodeTx.add(in); }
    public void addReplacementCodeTx(Collection in)           		{ colReplacementCodeTx.addAll(in); }
    public Collection getReplacementCodeTxParams()          		{ return colReplacementCodeTx; }

    // CreateUserId
    public void setOpCreateUserId(FilterBeanOp op)     		{ opCreateUserId = op; }
    public FilterBeanOp getOpCreateUserId()            		{ return opCreateUserId; }
    /**
     * Creator and updater ids are stored as Long values, like the other id columns.
     */
    public void addCreateUserId(Long in)               		{ colCreateUserId.add(in); }
    public void addCreateUserId(Collection in)         		{ colCreateUserId.addAll(in); }
    public Collection getCreateUserIdParams()          		{ return colCreateUserId; }

    // CreateTs
    public void setOpCreateTs(FilterBeanOp op)     		{ opCreateTs = op; }
    public FilterBeanOp getOpCreateTs()            		{ return opCreateTs; }
    /**
     * Stores the EzDate reference as given; this method makes no copy of it.
     */
    public void addCreateTs(EzDate in)               		{ colCreateTs.add(in); }
    public void addCreateTs(Collection in)           	{ colCreateTs.addAll(in); }
    public Collection getCreateTsParams()          		{ return colCreateTs; }

    // UpdateUserId
    public void setOpUpdateUserId(FilterBeanOp op)     		{ opUpdateUserId = op; }
    public FilterBeanOp getOpUpdateUserId()            		{ return opUpdateUserId; }
    public void addUpdateUserId(Long in)               		{ colUpdateUserId.add(in); }
    public void addUpdateUserId(Collection in)         		{ colUpdateUserId.addAll(in); }
    public Collection getUpdateUserIdParams()          		{ return colUpdateUserId; }

    // UpdateTs
    public void setOpUpdateTs(FilterBeanOp op)     		{ opUpdateTs = op; }
    public FilterBeanOp getOpUpdateTs()            		{ return opUpdateTs; }
    public void addUpdateTs(EzDate in)               		{ colUpdateTs.add(in); }
    public void addUpdateTs(Collection in)           	{ colUpdateTs.addAll(in); }
    public Collection getUpdateTsParams()          		{ return colUpdateTs; }

    // ReleaseTs
    public void setOpReleaseTs(FilterBeanOp op)     		{ opReleaseTs = op; }
    public FilterBeanOp getOpReleaseTs()            		{ return opReleaseTs; }
    /**
     * Release timestamps go into colReleaseTs, which toString never prints even when it has
     * entries.
     */
    public void addReleaseTs(EzDate in)               		{ colReleaseTs.add(in); }
    public void addReleaseTs(Collection in)           	{ colReleaseTs.addAll(in); }
    public Collection getReleaseTsParams()          		{ return colReleaseTs; }

    /**
     * Resets all operators to IS_EQUAL and clears all parameter collections.
     */
    public void resetOps()
    {
        // Clears each list in place instead of assigning a new ArrayList, so references returned
        // earlier by the Params getters see the emptied list; the inherited single row values are
        // left untouched.
        opRlUnpubScheduleId      = FilterBeanOp.IS_EQUAL;
        colRlUnpubScheduleId.clear();
        opEzBuyerSupplierId   = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzFacilityId        = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId          = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opGwDocumentTypeId    = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear();
        opEzTimeZoneId        = FilterBeanOp.IS_EQUAL;
        colEzTimeZoneId.clear();
        // Audit columns are reset the same way as the key columns: operator back to IS_EQUAL, list
        // emptied.
        opCreateUserId   		  = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
       	opCreateTs   			  = FilterBeanOp.IS_EQUAL;
       	colCreateTs.clear();
       	opUpdateUserId   		  = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
       	opUpdateTs   			  = FilterBeanOp.IS_EQUAL;
       	colUpdateTs.clear();
       	opReleaseNoTx   		  = FilterBeanOp.IS_EQUAL;
        colReleaseNoTx.clear();
        opReleaseTs   			 = FilterBeanOp.IS_EQUAL;
        colReleaseTs.clear();
        opShipDeliveryCd   		 = FilterBeanOp.IS_EQUAL;
        colShipDeliveryCd.clear();
        opPoNoTx   		 = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear();
        opTestYn   		 = FilterBeanOp.IS_EQUAL;
        colTestYn.clear();
        opPurposeCodeTx   		 = FilterBeanOp.IS_EQUAL;
        colPurposeCodeTx.clear();
        // The replacement code pair is reset last; all seventeen operator and list pairs declared
        // above are covered.
        opReplacementCodeTx   		 = FilterBeanOp.IS_EQUAL;
        colReplacementCodeTx.clear();

    }

    /**
     * Builds a one-line description from the inherited single values and the operators only,
     * skipping any column that has no value and whose operator is not IS_NULL or IS_NOT_NULL,
     * since those two operators need no value.
     */
    public String toString()
    {
        // StringBuffer is the synchronized builder; each column that qualifies adds its own
        // "Name=[value];op=[opName], " fragment after this prefix.
        StringBuffer sb = new StringBuffer("RlUnpubSchedule filter:");
        // The schedule id is a primitive long, so -1L serves as its unset marker instead of null.
        // Example: with the id set to 42 and the operator left as IS_EQUAL, this block adds
        // "RlUnpubScheduleId=[42];op=[" followed by IS_EQUAL's name and "], ".
        if (RlUnpubScheduleId != -1L ||
            opRlUnpubScheduleId.equals(FilterBeanOp.IS_NULL) ||
            opRlUnpubScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("RlUnpubScheduleId=[");
            sb.append(getRlUnpubScheduleId());
            sb.append("];op=[");
            sb.append(opRlUnpubScheduleId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        // The remaining columns are object values, so null is their unset marker. A null value
        // still prints, as "null", when the operator is IS_NULL or IS_NOT_NULL.
        if (EzBuyerSupplierId != null ||
            opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
            opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("]");
            sb.append(", ");
        }
        if (EzFacilityId != null ||
                opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
                opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("EzFacilityId=[");
        sb.append(getEzFacilityId());
        sb.append("];op=[");
        sb.append(opEzFacilityId.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (EzShipToId != null ||
                opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
                opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("EzShipToId=[");
        sb.append(getEzShipToId());
        sb.append("];op=[");
        sb.append(opEzShipToId.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (GwDocumentTypeId != null ||
                opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) ||
                opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("GwDocumentTypeId=[");
        sb.append(getGwDocumentTypeId());
        sb.append("];op=[");
        sb.append(opGwDocumentTypeId.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (EzTimeZoneId != null ||
                opEzTimeZoneId.equals(FilterBeanOp.IS_NULL) ||
                opEzTimeZoneId.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("EzTimeZoneId=[");
        sb.append(getEzTimeZoneId());
        sb.append("];op=[");
        sb.append(opEzTimeZoneId.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        // From here the columns print in a different order from their field declarations: the
        // audit columns come before the release, delivery, purchase order, test and code columns.
        if (CreateUserId != null ||
                opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
                opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("CreateUserId=[");
        sb.append(getCreateUserId());
        sb.append("];op=[");
        sb.append(opCreateUserId.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (CreateTs != null ||
                opCreateTs.equals(FilterBeanOp.IS_NULL) ||
                opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("CreateTs=[");
        sb.append(getCreateTs());
        sb.append("];op=[");
        sb.append(opCreateTs.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (UpdateUserId != null ||
                opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
                opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("UpdateUserId=[");
        sb.append(getUpdateUserId());
        sb.append("];op=[");
        sb.append(opUpdateUserId.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (UpdateTs != null ||
                opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
                opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("UpdateTs=[");
        sb.append(getUpdateTs());
        sb.append("];op=[");
        sb.append(opUpdateTs.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        // Release number, release timestamp, delivery code and purchase order follow the same
        // value-or-null-operator test as above.
        if (ReleaseNoTx != null ||
                opReleaseNoTx.equals(FilterBeanOp.IS_NULL) ||
                opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("ReleaseNoTx=[");
        sb.append(getReleaseNoTx());
        sb.append("];op=[");
        sb.append(opReleaseNoTx.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (ReleaseTs != null ||
                opReleaseTs.equals(FilterBeanOp.IS_NULL) ||
                opReleaseTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("ReleaseTs=[");
        sb.append(getReleaseTs());
        sb.append("];op=[");
        sb.append(opReleaseTs.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (ShipDeliveryCd != null ||
                opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) ||
                opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("ShipDeliveryCd=[");
        sb.append(getShipDeliveryCd());
        sb.append("];op=[");
        sb.append(opShipDeliveryCd.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (PoNoTx != null ||
                opPoNoTx.equals(FilterBeanOp.IS_NULL) ||
                opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("PoNoTx=[");
        sb.append(getPoNoTx());
        sb.append("];op=[");
        sb.append(opPoNoTx.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        // TestYn is a Boolean object in this check, so only null counts as unset; false prints as
        // "false".
        if (TestYn != null ||
                opTestYn.equals(FilterBeanOp.IS_NULL) ||
                opTestYn.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("TestYn=[");
        sb.append(getTestYn());
        sb.append("];op=[");
        sb.append(opTestYn.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (PurposeCodeTx != null ||
                opPurposeCodeTx.equals(FilterBeanOp.IS_NULL) ||
                opPurposeCodeTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("PurposeCodeTx=[");
        sb.append(getPurposeCodeTx());
        sb.append("];op=[");
        sb.append(opPurposeCodeTx.getOpName());
        sb.append("]");
        sb.append(", ");
        }
        if (ReplacementCodeTx != null ||
                opReplacementCodeTx.equals(FilterBeanOp.IS_NULL) ||
                opReplacementCodeTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
        sb.append("ReplacementCodeTx=[");
        sb.append(getReplacementCodeTx());
        sb.append("];op=[");
        sb.append(opReplacementCodeTx.getOpName());
        sb.append("]");
        sb.append(", ");
        }

        // Always closes with a period after the trailing ", " of the last fragment, so a filter
        // with nothing set yields "RlUnpubSchedule filter:.".
        sb.append('.');

        return sb.toString();
    }

    /**
     * Delegates to the superclass, so the operators and value lists declared here are never
     * compared.
     */
    public boolean equals(Object obj)  {
        return super.equals(obj);
    }
        
    /**
     * Matches equals by also delegating, which keeps the equals and hashCode contract as long as
     * the superclass keeps it.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
