/*
 * Extends the ship-from bean with a filter description for each column: an operator, defaulting to
 * IS_EQUAL, paired with a growable list of parameter values. Callers set operators and append
 * values through the paired setOp and add methods, then read them back through the getOp and
 * get…Params accessors. The single-value fields inherited from EzShipFromBean stay available
 * alongside these lists. resetOps returns every column to IS_EQUAL with an empty list, so one
 * instance can describe a new filter. toString reports the inherited values with their operators,
 * while equals and hashCode are left entirely to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds thirteen operator fields and thirteen value lists, one pair per column; no pair shares
 * state with another, so changing one column's operator or values leaves the rest untouched.
 */
public class EzShipFromFilterBean extends EzShipFromBean
{
  //Definitions
  protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzAddressId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzAltContactId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opExShipFromIdTx = FilterBeanOp.IS_EQUAL;

  //Predicate collections
  protected Collection colEzShipFromId = new ArrayList();
  protected Collection colEzSupplierId = new ArrayList();
  protected Collection colEzAddressId = new ArrayList();
  protected Collection colEzWeightTypeId = new ArrayList();
  protected Collection colEzRecordStatusId = new ArrayList();
  protected Collection colEzPrimaryContactId = new ArrayList();
  protected Collection colEzAltContactId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colShipFromNm = new ArrayList();
  protected Collection colExShipFromIdTx = new ArrayList();

  //Predicate manipulation methods: EzShipFrom
  public void setOpEzShipFromId(FilterBeanOp op) {this.opEzShipFromId = op;}
  public FilterBeanOp getOpEzShipFromId(){return this.opEzShipFromId;}
  /**
   * Only the ship-from id has a primitive overload, and it boxes the value into a Long, matching
   * what the boxed overload stores. Adding 7 twice stores two entries, because the list does not
   * drop duplicates.
   */
  public void addEzShipFromId(long in){this.colEzShipFromId.add(new Long(in));}
  public void addEzShipFromId(Long in){this.colEzShipFromId.add(in);}
  /**
   * Appends every element of the given collection in its iteration order with no type check, since
   * the list is raw; passing null makes ArrayList.addAll throw NullPointerException.
   */
  public void addEzShipFromId(Collection in){this.colEzShipFromId.addAll(in);}
  /**
   * Returns the live list rather than a copy, so a caller that adds to or clears the returned
   * collection changes this filter directly; each get…Params accessor below behaves the same way.
   */
  public Collection getEzShipFromIdParams(){return this.colEzShipFromId;}

  //Predicate manipulation methods: EzSupplier
  public void setOpEzSupplierId(FilterBeanOp op) {this.opEzSupplierId = op;}
  public FilterBeanOp getOpEzSupplierId(){return this.opEzSupplierId;}
  /**
   * From here on the id columns accept only a boxed Long, so a null argument is stored as a null
   * element rather than rejected.
   */
  public void addEzSupplierId(Long in){this.colEzSupplierId.add(in);}
  public void addEzSupplierId(Collection in){this.colEzSupplierId.addAll(in);}
  public Collection getEzSupplierIdParams(){return this.colEzSupplierId;}

  //Predicate manipulation methods: EzAddress
  public void setOpEzAddressId(FilterBeanOp op) {this.opEzAddressId = op;}
  public FilterBeanOp getOpEzAddressId(){return this.opEzAddressId;}
  public void addEzAddressId(Long in){this.colEzAddressId.add(in);}
  public void addEzAddressId(Collection in){this.colEzAddressId.addAll(in);}
  public Collection getEzAddressIdParams(){return this.colEzAddressId;}

  //Predicate manipulation methods: EzWeightType
  public void setOpEzWeightTypeId(FilterBeanOp op) {this.opEzWeightTypeId = op;}
  public FilterBeanOp getOpEzWeightTypeId(){return this.opEzWeightTypeId;}
  public void addEzWeightTypeId(Long in){this.colEzWeightTypeId.add(in);}
  public void addEzWeightTypeId(Collection in){this.colEzWeightTypeId.addAll(in);}
  public Collection getEzWeightTypeIdParams(){return this.colEzWeightTypeId;}

  //Predicate manipulation methods: EzRecordStatus
  public void setOpEzRecordStatusId(FilterBeanOp op) {this.opEzRecordStatusId = op;}
  public FilterBeanOp getOpEzRecordStatusId(){return this.opEzRecordStatusId;}
  public void addEzRecordStatusId(Long in){this.colEzRecordStatusId.add(in);}
  public void addEzRecordStatusId(Collection in){this.colEzRecordStatusId.addAll(in);}
  public Collection getEzRecordStatusIdParams(){return this.colEzRecordStatusId;}

  //Predicate manipulation methods: EzPrimaryContact
  public void setOpEzPrimaryContactId(FilterBeanOp op) {this.opEzPrimaryContactId = op;}
  public FilterBeanOp getOpEzPrimaryContactId(){return this.opEzPrimaryContactId;}
  public void addEzPrimaryContactId(Long in){this.colEzPrimaryContactId.add(in);}
  public void addEzPrimaryContactId(Collection in){this.colEzPrimaryContactId.addAll(in);}
  public Collection getEzPrimaryContactIdParams(){return this.colEzPrimaryContactId;}

  //Predicate manipulation methods: EzAltContact
  public void setOpEzAltContactId(FilterBeanOp op) {this.opEzAltContactId = op;}
  public FilterBeanOp getOpEzAltContactId(){return this.opEzAltContactId;}
  public void addEzAltContactId(Long in){this.colEzAltContactId.add(in);}
  public void addEzAltContactId(Collection in){this.colEzAltContactId.addAll(in);}
  public Collection getEzAltContactIdParams(){return this.colEzAltContactId;}

  //Predicate manipulation methods: CreateUserId
  public void setOpCreateUserId(FilterBeanOp op) {this.opCreateUserId = op;}
  public FilterBeanOp getOpCreateUserId(){return this.opCreateUserId;}
  public void addCreateUserId(Long in){this.colCreateUserId.add(in);}
  public void addCreateUserId(Collection in){this.colCreateUserId.addAll(in);}
  public Collection getCreateUserIdParams(){return this.colCreateUserId;}

  //Predicate manipulation methods: CreateTs
  public void setOpCreateTs(FilterBeanOp op) {this.opCreateTs = op;}
  public FilterBeanOp getOpCreateTs(){return this.opCreateTs;}
  /**
   * Both timestamp columns take EzDate values instead of Long; their lists are still raw, so the
   * Collection overload can mix in other types.
   */
  public void addCreateTs(EzDate in){this.colCreateTs.add(in);}
  public void addCreateTs(Collection in){this.colCreateTs.addAll(in);}
  public Collection getCreateTsParams(){return this.colCreateTs;}

  //Predicate manipulation methods: UpdateUserId
  public void setOpUpdateUserId(FilterBeanOp op) {this.opUpdateUserId = op;}
  public FilterBeanOp getOpUpdateUserId(){return this.opUpdateUserId;}
  public void addUpdateUserId(Long in){this.colUpdateUserId.add(in);}
  public void addUpdateUserId(Collection in){this.colUpdateUserId.addAll(in);}
  public Collection getUpdateUserIdParams(){return this.colUpdateUserId;}

  //Predicate manipulation methods: UpdateTs
  public void setOpUpdateTs(FilterBeanOp op) {this.opUpdateTs = op;}
  public FilterBeanOp getOpUpdateTs(){return this.opUpdateTs;}
  public void addUpdateTs(EzDate in){this.colUpdateTs.add(in);}
  public void addUpdateTs(Collection in){this.colUpdateTs.addAll(in);}
  public Collection getUpdateTsParams(){return this.colUpdateTs;}

  //Predicate manipulation methods: ShipFromNm
  public void setOpShipFromNm(FilterBeanOp op) {this.opShipFromNm = op;}
  public FilterBeanOp getOpShipFromNm(){return this.opShipFromNm;}
  /**
   * ShipFromNm and ExShipFromIdTx take String values. As with every column, each call appends, so
   * replacing the values means clearing the list first, for example through resetOps.
   */
  public void addShipFromNm(String in){this.colShipFromNm.add(in);}
  public void addShipFromNm(Collection in){this.colShipFromNm.addAll(in);}
  public Collection getShipFromNmParams(){return this.colShipFromNm;}

  //Predicate manipulation methods: ExShipFromIdTx
  public void setOpExShipFromIdTx(FilterBeanOp op) {this.opExShipFromIdTx = op;}
  public FilterBeanOp getOpExShipFromIdTx(){return this.opExShipFromIdTx;}
  public void addExShipFromIdTx(String in){this.colExShipFromIdTx.add(in);}
  public void addExShipFromIdTx(Collection in){this.colExShipFromIdTx.addAll(in);}
  public Collection getExShipFromIdTxParams(){return this.colExShipFromIdTx;}


  //Utilities
  public void resetOps()
  {
    // Resets operators and value lists together for all thirteen columns, but leaves the inherited
    // single-value fields as they are, so toString still reports values set on the parent bean
    // after this call. Lists are cleared in place, so a collection obtained earlier from a
    // get…Params method also becomes empty.
    this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
    this.colEzShipFromId.clear();
    this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
    this.colEzSupplierId.clear();
    this.opEzAddressId = FilterBeanOp.IS_EQUAL;
    this.colEzAddressId.clear();
    this.opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
    this.colEzWeightTypeId.clear();
    this.opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
    this.colEzRecordStatusId.clear();
    this.opEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
    this.colEzPrimaryContactId.clear();
    this.opEzAltContactId = FilterBeanOp.IS_EQUAL;
    this.colEzAltContactId.clear();
    this.opCreateUserId = FilterBeanOp.IS_EQUAL;
    this.colCreateUserId.clear();
    this.opCreateTs = FilterBeanOp.IS_EQUAL;
    this.colCreateTs.clear();
    this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
    this.colUpdateUserId.clear();
    this.opUpdateTs = FilterBeanOp.IS_EQUAL;
    this.colUpdateTs.clear();
    this.opShipFromNm = FilterBeanOp.IS_EQUAL;
    this.colShipFromNm.clear();
    this.opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
    this.colExShipFromIdTx.clear();

  }


  //to String
  public String toString()
  {
    // Builds the summary from the inherited single values, not from the value lists, so values
    // added only through the add methods never appear here. A column is reported when its
    // inherited value is set, or when its operator is IS_NULL or IS_NOT_NULL, since those
    // operators need no value.
    StringBuffer sb = new StringBuffer("EzShipFrom filter:");

    //EzShipFromId testing
    if( EzShipFromId != -1  ||  opEzShipFromId.equals(FilterBeanOp.IS_NULL)
      || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      // The ship-from id is a primitive that counts as unset at -1, while every other column
      // counts as unset at null. For example, id 42 with the default operator appends
      // EzShipFromId=[42];op=[, then the operator's getOpName text, then ], . An id left at -1
      // with IS_NULL is still reported, as EzShipFromId=[-1].
      sb.append("EzShipFromId=[");
      sb.append(this.getEzShipFromId());
      sb.append("];op=[");
      sb.append(opEzShipFromId.getOpName());
      sb.append("], ");
    }
    //EzSupplierId testing
    if( EzSupplierId != null  ||  opEzSupplierId.equals(FilterBeanOp.IS_NULL)
      || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("EzSupplierId=[");
      sb.append(this.getEzSupplierId());
      sb.append("];op=[");
      sb.append(opEzSupplierId.getOpName());
      sb.append("], ");
    }
    //EzAddressId testing
    if( EzAddressId != null  ||  opEzAddressId.equals(FilterBeanOp.IS_NULL)
      || opEzAddressId.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("EzAddressId=[");
      sb.append(this.getEzAddressId());
      sb.append("];op=[");
      sb.append(opEzAddressId.getOpName());
      sb.append("], ");
    }
    //EzWeightTypeId testing
    if( EzWeightTypeId != null  ||  opEzWeightTypeId.equals(FilterBeanOp.IS_NULL)
      || opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("EzWeightTypeId=[");
      sb.append(this.getEzWeightTypeId());
      sb.append("];op=[");
      sb.append(opEzWeightTypeId.getOpName());
      sb.append("], ");
    }
    //EzRecordStatusId testing
    if( EzRecordStatusId != null  ||  opEzRecordStatusId.equals(FilterBeanOp.IS_NULL)
      || opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("EzRecordStatusId=[");
      sb.append(this.getEzRecordStatusId());
      sb.append("];op=[");
      sb.append(opEzRecordStatusId.getOpName());
      sb.append("], ");
    }
    //EzPrimaryContactId testing
    if( EzPrimaryContactId != null  ||  opEzPrimaryContactId.equals(FilterBeanOp.IS_NULL)
      || opEzPrimaryContactId.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("EzPrimaryContactId=[");
      sb.append(this.getEzPrimaryContactId());
      sb.append("];op=[");
      sb.append(opEzPrimaryContactId.getOpName());
      sb.append("], ");
    }
    //EzAltContactId testing
    if( EzAltContactId != null  ||  opEzAltContactId.equals(FilterBeanOp.IS_NULL)
      || opEzAltContactId.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("EzAltContactId=[");
      sb.append(this.getEzAltContactId());
      sb.append("];op=[");
      sb.append(opEzAltContactId.getOpName());
      sb.append("], ");
    }
    //CreateUserId testing
    if( CreateUserId != null  ||  opCreateUserId.equals(FilterBeanOp.IS_NULL)
      || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("CreateUserId=[");
      sb.append(this.getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }
    //CreateTs testing
    if( CreateTs != null  ||  opCreateTs.equals(FilterBeanOp.IS_NULL)
      || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("CreateTs=[");
      sb.append(this.getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }
    //UpdateUserId testing
    if( UpdateUserId != null  ||  opUpdateUserId.equals(FilterBeanOp.IS_NULL)
      || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("UpdateUserId=[");
      sb.append(this.getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }
    //UpdateTs testing
    if( UpdateTs != null  ||  opUpdateTs.equals(FilterBeanOp.IS_NULL)
      || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("UpdateTs=[");
      sb.append(this.getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }
    //ShipFromNm testing
    if( ShipFromNm != null  ||  opShipFromNm.equals(FilterBeanOp.IS_NULL)
      || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("ShipFromNm=[");
      sb.append(this.getShipFromNm());
      sb.append("];op=[");
      sb.append(opShipFromNm.getOpName());
      sb.append("], ");
    }
    //ExShipFromIdTx testing
    if( ExShipFromIdTx != null  ||  opExShipFromIdTx.equals(FilterBeanOp.IS_NULL)
      || opExShipFromIdTx.equals(FilterBeanOp.IS_NOT_NULL) )
    {
      sb.append("ExShipFromIdTx=[");
      sb.append(this.getExShipFromIdTx());
      sb.append("];op=[");
      sb.append(opExShipFromIdTx.getOpName());
      sb.append("], ");
    }

    // Every reported entry ends with a comma and a space, so the result closes with ", ." when any
    // column is reported, and reads "EzShipFrom filter:." when none is.
    sb.append('.');

    return sb.toString();
  }


  /**
   * Delegates entirely to EzShipFromBean; this class adds no comparison of its operators or value
   * lists.
   */
  public boolean equals(Object obj)
  {
    return super.equals(obj);
  }

  /**
   * Delegated for the same reason, which keeps it consistent with equals above: no operator or
   * list contributes to the hash.
   */
  public int hashCode()
  {
    return super.hashCode();
  }

}
