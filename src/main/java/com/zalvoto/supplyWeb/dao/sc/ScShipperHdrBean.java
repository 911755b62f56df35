/*
 * Holds one row of the SC_SHIPPER_HDR table as a serializable bean, together with an in-memory
 * collection of FlexFieldValue objects that is not one of its columns. Column data enters through
 * the two constructors or the setters and leaves through the getters or toXml. Every toXml
 * overload ends in the five-argument version, which appends BeanUtility tags in a fixed order.
 * equals and hashCode read only ScShipperHdrId, so the other twenty-nine columns and the flex
 * collection play no part in identity. addFfValue creates the flex collection lazily, addFfValues
 * replaces it outright, and getFlexFields hands back that same object.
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

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScShipperHdrBean implements FlexFieldBeanSupport, Exportable, Serializable
{
  // The name of the associated table.
  public final static String tableName = "SC_SHIPPER_HDR";

  /**
   * CONSTRUCTORS
   */
  public ScShipperHdrBean()
  {
  }

  /**
   * Sets the twenty-five non-key, non-audit columns. The id keeps its initial -1, the create and
   * update user ids and timestamps stay null, and flxFieldColl stays null even though FfValueCd is
   * stored here as an ordinary column.
   */
  public ScShipperHdrBean(
    Long                  inEzSupplierId,
    Long                  inEzShipAssnId,
    Long                  inScTransportationMethodId,
    Long                  inEzWeightTypeId,
    Long                  inEzNoteId,
    Long                  inScAetcRespId,
    Boolean               inTestYn,
    String                inStatusCd,
    String                inShipperIdTx,
    EzDate                inShipArrivalTs,
    String                inScacTx,
    EzDate                inShipTs,
    String                inAetcTx,
    String                inFreightTx,
    String                inVehicleNumberTx,
    String                inVehicleInitialTx,
    String                inRouteCodeTx,
    EzDate                inPublishTs,
    String                inShippingLocCd,
    String                inProNumberTx,
    Double                inGrossWgtNo,
    String                inCarrierDescrTx,
    String                inDock,
    String                inBillOfLadingNoTx,
    Long                  inFfValueCd)
  {
    this.EzSupplierId                     = inEzSupplierId;
    this.EzShipAssnId                     = inEzShipAssnId;
    this.ScTransportationMethodId         = inScTransportationMethodId;
    this.EzWeightTypeId                   = inEzWeightTypeId;
    this.EzNoteId                         = inEzNoteId;
    this.ScAetcRespId                     = inScAetcRespId;
    this.TestYn                           = inTestYn;
    this.StatusCd                         = inStatusCd;
    this.ShipperIdTx                      = inShipperIdTx;
    this.ShipArrivalTs                    = inShipArrivalTs;
    this.ScacTx                           = inScacTx;
    this.ShipTs                           = inShipTs;
    this.AetcTx                           = inAetcTx;
    this.FreightTx                        = inFreightTx;
    this.VehicleNumberTx                  = inVehicleNumberTx;
    this.VehicleInitialTx                 = inVehicleInitialTx;
    this.RouteCodeTx                      = inRouteCodeTx;
    this.PublishTs                        = inPublishTs;
    this.ShippingLocCd                    = inShippingLocCd;
    this.ProNumberTx                      = inProNumberTx;
    this.GrossWgtNo                       = inGrossWgtNo;
    this.CarrierDescrTx                   = inCarrierDescrTx;
    this.Dock                             = inDock;
    this.BillOfLadingNoTx                 = inBillOfLadingNoTx;
    this.FfValueCd                        = inFfValueCd;
  }

  /**
   * Constructor for a row that already has an id. It sets every column, including the primary key
   * and the audit fields. It does not set the flex field collection, which stays null until
   * addFfValues or addFfValue is called.
   */
  public ScShipperHdrBean(
    long                  inScShipperHdrId,
    Long                  inEzSupplierId,
    Long                  inEzShipAssnId,
    Long                  inScTransportationMethodId,
    Long                  inEzWeightTypeId,
    Long                  inEzNoteId,
    Long                  inScAetcRespId,
    Long                  inCreateUserId,
    EzDate                inCreateTs,
    Long                  inUpdateUserId,
    EzDate                inUpdateTs,
    Boolean               inTestYn,
    String                inStatusCd,
    String                inShipperIdTx,
    EzDate                inShipArrivalTs,
    String                inScacTx,
    EzDate                inShipTs,
    String                inAetcTx,
    String                inFreightTx,
    String                inVehicleNumberTx,
    String                inVehicleInitialTx,
    String                inRouteCodeTx,
    EzDate                inPublishTs,
    String                inShippingLocCd,
    String                inProNumberTx,
    Double                inGrossWgtNo,
    String                inCarrierDescrTx,
    String                inDock,
    String                inBillOfLadingNoTx,
    Long                  inFfValueCd)
  {
    // The id arrives as a primitive long, so this path cannot map null to -1 the way
    // setScShipperHdrId(Long) does. A caller holding a null Long fails with NullPointerException
    // while unboxing, before this constructor runs.
    this.ScShipperHdrId                   = inScShipperHdrId;
    this.EzSupplierId                     = inEzSupplierId;
    this.EzShipAssnId                     = inEzShipAssnId;
    this.ScTransportationMethodId         = inScTransportationMethodId;
    this.EzWeightTypeId                   = inEzWeightTypeId;
    this.EzNoteId                         = inEzNoteId;
    this.ScAetcRespId                     = inScAetcRespId;
    this.CreateUserId                     = inCreateUserId;
    this.CreateTs                         = inCreateTs;
    this.UpdateUserId                     = inUpdateUserId;
    this.UpdateTs                         = inUpdateTs;
    this.TestYn                           = inTestYn;
    this.StatusCd                         = inStatusCd;
    this.ShipperIdTx                      = inShipperIdTx;
    this.ShipArrivalTs                    = inShipArrivalTs;
    this.ScacTx                           = inScacTx;
    this.ShipTs                           = inShipTs;
    this.AetcTx                           = inAetcTx;
    this.FreightTx                        = inFreightTx;
    this.VehicleNumberTx                  = inVehicleNumberTx;
    this.VehicleInitialTx                 = inVehicleInitialTx;
    this.RouteCodeTx                      = inRouteCodeTx;
    this.PublishTs                        = inPublishTs;
    this.ShippingLocCd                    = inShippingLocCd;
    this.ProNumberTx                      = inProNumberTx;
    this.GrossWgtNo                       = inGrossWgtNo;
    this.CarrierDescrTx                   = inCarrierDescrTx;
    this.Dock                             = inDock;
    this.BillOfLadingNoTx                 = inBillOfLadingNoTx;
    this.FfValueCd                        = inFfValueCd;
  }

  /**
   * Returns the same primitive as getScShipperHdrId, so a bean built with the short constructor
   * reports -1.
   */
  public long getPk()
  {
    return ScShipperHdrId;
  }

  /**
   * ACCESSORS
   */
  public long getScShipperHdrId(){ return ScShipperHdrId; }
  /**
   * These foreign-key getters return null for an unset column; assigning the result to a primitive
   * long unboxes it and throws NullPointerException on null.
   */
  public  Long /*FK*/   getEzSupplierId(){ return EzSupplierId; }
  public  Long /*FK*/   getEzShipAssnId(){ return EzShipAssnId; }
  public  Long /*FK*/   getScTransportationMethodId(){ return ScTransportationMethodId; }
  public  Long /*FK*/   getEzWeightTypeId(){ return EzWeightTypeId; }
  public  Long /*FK*/   getEzNoteId(){ return EzNoteId; }
  public  Long /*FK*/   getScAetcRespId(){ return ScAetcRespId; }
  public  Long          getCreateUserId(){ return CreateUserId; }
  public  EzDate        getCreateTs(){ return CreateTs; }
  public  Long          getUpdateUserId(){ return UpdateUserId; }
  public  EzDate        getUpdateTs(){ return UpdateTs; }
  /**
   * TestYn is a Boolean with three states: true, false and null when never set. A test such as if(
   * getTestYn() ) therefore throws NullPointerException on an unset bean.
   */
  public  Boolean       getTestYn(){ return TestYn; }
  public  String        getStatusCd(){ return StatusCd; }
  public  String        getShipperIdTx(){ return ShipperIdTx; }
  public  EzDate        getShipArrivalTs(){ return ShipArrivalTs; }
  public  String        getScacTx(){ return ScacTx; }
  public  EzDate        getShipTs(){ return ShipTs; }
  public  String        getAetcTx(){ return AetcTx; }
  public  String        getFreightTx(){ return FreightTx; }
  public  String        getVehicleNumberTx(){ return VehicleNumberTx; }
  public  String        getVehicleInitialTx(){ return VehicleInitialTx; }
  public  String        getRouteCodeTx(){ return RouteCodeTx; }
  public  EzDate        getPublishTs(){ return PublishTs; }
  public  String        getShippingLocCd(){ return ShippingLocCd; }
  public  String        getProNumberTx(){ return ProNumberTx; }
  public  Double        getGrossWgtNo(){ return GrossWgtNo; }
  public  String        getCarrierDescrTx(){ return CarrierDescrTx; }
  public  String        getDock(){ return Dock; }
  public  String        getBillOfLadingNoTx(){ return BillOfLadingNoTx; }
  /**
   * FfValueCd is a plain column value; nothing in this class reads or writes flxFieldColl from it
   * or updates it from the flex methods.
   */
  public  Long          getFfValueCd(){ return FfValueCd; }

  /**
   * MUTATORS
   */
  void setPk( long value )
  {
    // setPk and both setScShipperHdrId overloads write the same field and are package-private, so
    // only classes in com.zalvoto.supplyWeb.dao.sc can change a bean's identity.
    this.ScShipperHdrId = value;
  }

  void setScShipperHdrId( Long value )
  {
    // A null Long becomes -1, the starting value. For example, a bean with id 42 given null here
    // then equals every other bean without an id.
    this.ScShipperHdrId = ( value == null ? -1 : value.longValue() );
  }

  void setScShipperHdrId( long value )
  {
    this.ScShipperHdrId = value;
  }
  /**
   * These public setters store the argument as given, null included, and none of them affects
   * equals or hashCode.
   */
  public void setEzSupplierId( Long value ){ this.EzSupplierId = value; }
  public void setEzShipAssnId( Long value ){ this.EzShipAssnId = value; }
  public void setScTransportationMethodId( Long value ){ this.ScTransportationMethodId = value; }
  public void setEzWeightTypeId( Long value ){ this.EzWeightTypeId = value; }
  public void setEzNoteId( Long value ){ this.EzNoteId = value; }
  public void setScAetcRespId( Long value ){ this.ScAetcRespId = value; }
  public void setCreateUserId( Long value ){ this.CreateUserId = value; }
  public void setCreateTs( EzDate value ){ this.CreateTs = value; }
  public void setUpdateUserId( Long value ){ this.UpdateUserId = value; }
  public void setUpdateTs( EzDate value ){ this.UpdateTs = value; }
  public void setTestYn( Boolean value ){ this.TestYn = value; }
  public void setStatusCd( String value ){ this.StatusCd = value; }
  public void setShipperIdTx( String value ){ this.ShipperIdTx = value; }
  public void setShipArrivalTs( EzDate value ){ this.ShipArrivalTs = value; }
  public void setScacTx( String value ){ this.ScacTx = value; }
  public void setShipTs( EzDate value ){ this.ShipTs = value; }
  public void setAetcTx( String value ){ this.AetcTx = value; }
  public void setFreightTx( String value ){ this.FreightTx = value; }
  public void setVehicleNumberTx( String value ){ this.VehicleNumberTx = value; }
  public void setVehicleInitialTx( String value ){ this.VehicleInitialTx = value; }
  public void setRouteCodeTx( String value ){ this.RouteCodeTx = value; }
  public void setPublishTs( EzDate value ){ this.PublishTs = value; }
  public void setShippingLocCd( String value ){ this.ShippingLocCd = value; }
  public void setProNumberTx( String value ){ this.ProNumberTx = value; }
  public void setGrossWgtNo( Double value ){ this.GrossWgtNo = value; }
  public void setCarrierDescrTx( String value ){ this.CarrierDescrTx = value; }
  public void setDock( String value ){ this.Dock = value; }
  public void setBillOfLadingNoTx( String value ){ this.BillOfLadingNoTx = value; }
  public void setFfValueCd( Long value ){ this.FfValueCd = value; }

  /**
   * TO-XML
   */
  public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
  {
    // The append order below fixes the element order of the output: start tag, optional key tags,
    // data tags, then end tag.
    StringBuffer doc = new StringBuffer();
    doc.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );

    // The keys branch writes nine tags: the six foreign keys, the two user ids and FF_VALUE_CD,
    // which lacks the FK marker on its getter but is still grouped here. With bInclKeys false all
    // nine are skipped, and the primary key is written in neither branch.
    if( bInclKeys )
    {
      doc.append( BeanUtility.createDataTag( "EZ_SUPPLIER_ID", getEzSupplierId() ) );
      doc.append( BeanUtility.createDataTag( "EZ_SHIP_ASSN_ID", getEzShipAssnId() ) );
      doc.append( BeanUtility.createDataTag( "SC_TRANSPORTATION_METHOD_ID", getScTransportationMethodId() ) );
      doc.append( BeanUtility.createDataTag( "EZ_WEIGHT_TYPE_ID", getEzWeightTypeId() ) );
      doc.append( BeanUtility.createDataTag( "EZ_NOTE_ID", getEzNoteId() ) );
      doc.append( BeanUtility.createDataTag( "SC_AETC_RESP_ID", getScAetcRespId() ) );
      doc.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
      doc.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
      doc.append( BeanUtility.createDataTag( "FF_VALUE_CD", getFfValueCd() ) );
    }

    // These twenty tags are written whatever bInclKeys is. Only the five EzDate columns,
    // CREATE_TS, UPDATE_TS, SHIP_ARRIVAL_TS, SHIP_TS and PUBLISH_TS, pass the user through to
    // createDataTag.
    doc.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
    doc.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
    doc.append( BeanUtility.createDataTag( "TEST_YN", getTestYn() ) );
    doc.append( BeanUtility.createDataTag( "STATUS_CD", getStatusCd() ) );
    doc.append( BeanUtility.createDataTag( "SHIPPER_ID_TX", getShipperIdTx() ) );
    doc.append( BeanUtility.createDataTag( "SHIP_ARRIVAL_TS", getShipArrivalTs(), user ) );
    doc.append( BeanUtility.createDataTag( "SCAC_TX", getScacTx() ) );
    doc.append( BeanUtility.createDataTag( "SHIP_TS", getShipTs(), user ) );
    doc.append( BeanUtility.createDataTag( "AETC_TX", getAetcTx() ) );
    doc.append( BeanUtility.createDataTag( "FREIGHT_TX", getFreightTx() ) );
    doc.append( BeanUtility.createDataTag( "VEHICLE_NUMBER_TX", getVehicleNumberTx() ) );
    doc.append( BeanUtility.createDataTag( "VEHICLE_INITIAL_TX", getVehicleInitialTx() ) );
    doc.append( BeanUtility.createDataTag( "ROUTE_CODE_TX", getRouteCodeTx() ) );
    doc.append( BeanUtility.createDataTag( "PUBLISH_TS", getPublishTs(), user ) );
    doc.append( BeanUtility.createDataTag( "SHIPPING_LOC_CD", getShippingLocCd() ) );
    doc.append( BeanUtility.createDataTag( "PRO_NUMBER_TX", getProNumberTx() ) );
    doc.append( BeanUtility.createDataTag( "GROSS_WGT_NO", getGrossWgtNo() ) );
    doc.append( BeanUtility.createDataTag( "CARRIER_DESCR_TX", getCarrierDescrTx() ) );
    doc.append( BeanUtility.createDataTag( "DOCK", getDock() ) );
    // The FlexFieldValue entries in flxFieldColl are not appended, so the XML carries FF_VALUE_CD
    // at most and never the flex values themselves.
    doc.append( BeanUtility.createDataTag( "BILL_OF_LADING_NO_TX", getBillOfLadingNoTx() ) );

    // The end tag reuses strTag, so toXml() passes null to both the start-tag and end-tag calls.
    doc.append( BeanUtility.createXmlEndTag( strTag ) );

    return doc.toString();
  }

  /**
   * Uses a null tag, id, description and user, and always includes the key tags.
   */
  public String toXml()
  {
    return toXml( null, null, null, true, null );
  }

  /**
   * Passes null for the id and description attributes of the start tag and keeps the caller's tag,
   * key choice and user.
   */
  public String toXml( String strTag, boolean bInclKeys, User user )
  {
    return toXml( strTag, null, null, bInclKeys, user );
  }

  /**
   * String concatenation and logging of this bean therefore produce the full XML with all nine key
   * tags.
   */
  public String toString()
  {
    return toXml();
  }

  /**
   * Two beans are equal when they are of the same class and have the
   * same primary key.
   */
  public boolean equals( Object obj )
  {
    // First, are we dealing with the same class?
    //
    if( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) )
    {
      // Only an exact class-name match passes, so null or an instance of a subclass is never equal
      // to this bean.
      return false;
    }

    ScShipperHdrBean castBean = (ScShipperHdrBean)obj;

    // Second, are the PKs equal?
    //
    if( this.getScShipperHdrId() != castBean.getScShipperHdrId() ){ return false; }

    // Reaching here means both ids match, including both being -1, so two beans with no id compare
    // equal even when every column and flex value differs.
    return true;
  }

  /**
   * Hash code based on the primary key.
   */
  public int hashCode()
  {
    // HashCodeBuilder starts at 17 and multiplies by 37, folding the long's two halves together:
    // id -1 folds to 0 and gives 629, and id 5 gives 634. Changing the id through the
    // package-private setters changes this value, so a bean held in a HashSet should not have its
    // id changed.
    return 
      new HashCodeBuilder()
        .append( this.getScShipperHdrId() )
        .toHashCode();
  }

  /**
   * -1 marks a bean without an id; the short constructor and setScShipperHdrId(null) both leave
   * this value.
   */
  protected long ScShipperHdrId = -1;
  /**
   * Every remaining column is a wrapper or reference type defaulting to null, so an unset column
   * reaches createDataTag as null rather than as zero or false.
   */
  protected Long EzSupplierId             = null;
  protected Long EzShipAssnId             = null;
  protected Long ScTransportationMethodId = null;
  protected Long EzWeightTypeId           = null;
  protected Long EzNoteId                 = null;
  protected Long ScAetcRespId             = null;
  protected Long CreateUserId             = null;
  protected EzDate CreateTs               = null;
  protected Long UpdateUserId             = null;
  protected EzDate UpdateTs               = null;
  protected Boolean TestYn                = null;
  protected String StatusCd               = null;
  protected String ShipperIdTx            = null;
  protected EzDate ShipArrivalTs          = null;
  protected String ScacTx                 = null;
  protected EzDate ShipTs                 = null;
  protected String AetcTx                 = null;
  protected String FreightTx              = null;
  protected String VehicleNumberTx        = null;
  protected String VehicleInitialTx       = null;
  protected String RouteCodeTx            = null;
  protected EzDate PublishTs              = null;
  protected String ShippingLocCd          = null;
  protected String ProNumberTx            = null;
  protected Double GrossWgtNo             = null;
  protected String CarrierDescrTx         = null;
  protected String Dock                   = null;
  protected String BillOfLadingNoTx       = null;
  protected Long FfValueCd                = null;

  /*
  FLEX FIELD SUPPORT
  */
  protected Collection flxFieldColl = null;

  /**
   * Returns the stored reference itself, not a copy, and null until addFfValue or addFfValues has
   * run. Changes the caller makes to it change this bean's flex values.
   */
  public Collection getFlexFields()
  {
    return flxFieldColl;
  }
  
  /**
   * When addFfValues stored a caller's collection, this adds into that same object, so the caller
   * sees the new entry too.
   */
  public void addFfValue( FlexFieldValue ffValue )
  {
    // Adds to whatever collection addFfValues last stored, creating an empty one first if none
    // has been set.
    if( flxFieldColl == null ){ flxFieldColl = new ArrayList(); }
    flxFieldColl.add( ffValue );
  }
  
  /**
   * Stores the given reference without copying, discarding any earlier collection. Passing null
   * resets the bean, so the next addFfValue starts a new ArrayList.
   */
  public void addFfValues( Collection ffValue )
  {
    this.flxFieldColl = ffValue;
  }

  public void removeFfValue( long ffCode )
  {
      // Not implemented; does nothing.
  }

} // END
