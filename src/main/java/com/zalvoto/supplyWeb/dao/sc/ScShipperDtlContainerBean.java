/*
 * Holds one row of the SC_SHIPPER_DTL_CONTAINER table as a serializable bean: a primitive long
 * primary key plus nullable foreign-key, audit, quantity and text columns. Callers fill it through
 * one of two constructors or the setters, read it back through the getters, and render it with
 * toXml. Every toXml overload funnels into the five-argument version, which appends BeanUtility
 * tags in a fixed order. Identity rests on the primary key alone: equals and hashCode both read
 * only ScShipperDtlContainerId, so they agree with each other whatever the other fields hold.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScShipperDtlContainerBean implements Exportable, Serializable
{
  // The name of the associated table.
  public final static String tableName = "SC_SHIPPER_DTL_CONTAINER";

  /**
   * CONSTRUCTORS
   */
  public ScShipperDtlContainerBean()
  {
  }

  /**
   * Sets the ten foreign-key, quantity and text columns only. The id keeps its initial -1, and the
   * create and update user ids and timestamps stay null, as the field initializers leave them.
   */
  public ScShipperDtlContainerBean(
    Long                  inScShipperLineItemId,
    Long                  inPtBuyerContainerId,
    Long                  inEzWeightTypeId,
    Long                  inScShipperMstrContainerId,
    Long                  inBcLabelDataId,
    Double                inUnitsPerContainer,
    Double                inTareWgtNo,
    String                inSerialNoTx,
    String                inLotNbrTx,
    String                inLotLocationTx)
  {
    this.ScShipperLineItemId              = inScShipperLineItemId;
    this.PtBuyerContainerId               = inPtBuyerContainerId;
    this.EzWeightTypeId                   = inEzWeightTypeId;
    this.ScShipperMstrContainerId         = inScShipperMstrContainerId;
    this.BcLabelDataId                    = inBcLabelDataId;
    this.UnitsPerContainer                = inUnitsPerContainer;
    this.TareWgtNo                        = inTareWgtNo;
    this.SerialNoTx                       = inSerialNoTx;
    this.LotNbrTx                         = inLotNbrTx;
    this.LotLocationTx                    = inLotLocationTx;
  }

  /**
   * Sets all fifteen fields, the primary key included. The key arrives as a primitive long, so
   * this path never stores a null id and never maps anything to -1.
   */
  public ScShipperDtlContainerBean(
    long                  inScShipperDtlContainerId,
    Long                  inScShipperLineItemId,
    Long                  inPtBuyerContainerId,
    Long                  inEzWeightTypeId,
    Long                  inScShipperMstrContainerId,
    Long                  inBcLabelDataId,
    Long                  inCreateUserId,
    EzDate                inCreateTs,
    Long                  inUpdateUserId,
    EzDate                inUpdateTs,
    Double                inUnitsPerContainer,
    Double                inTareWgtNo,
    String                inSerialNoTx,
    String                inLotNbrTx,
    String                inLotLocationTx)
  {
    this.ScShipperDtlContainerId          = inScShipperDtlContainerId;
    this.ScShipperLineItemId              = inScShipperLineItemId;
    this.PtBuyerContainerId               = inPtBuyerContainerId;
    this.EzWeightTypeId                   = inEzWeightTypeId;
    this.ScShipperMstrContainerId         = inScShipperMstrContainerId;
    this.BcLabelDataId                    = inBcLabelDataId;
    this.CreateUserId                     = inCreateUserId;
    this.CreateTs                         = inCreateTs;
    this.UpdateUserId                     = inUpdateUserId;
    this.UpdateTs                         = inUpdateTs;
    this.UnitsPerContainer                = inUnitsPerContainer;
    this.TareWgtNo                        = inTareWgtNo;
    this.SerialNoTx                       = inSerialNoTx;
    this.LotNbrTx                         = inLotNbrTx;
    this.LotLocationTx                    = inLotLocationTx;
  }

  /**
   * Returns the same primitive as getScShipperDtlContainerId, so a bean that never had an id set
   * reports -1 here.
   */
  public long getPk()
  {
    return ScShipperDtlContainerId;
  }

  /**
   * ACCESSORS
   */
  public long getScShipperDtlContainerId(){ return ScShipperDtlContainerId; }
  /**
   * The foreign-key getters return a Long that is null when the column was never set, so assigning
   * one to a primitive long unboxes and throws NullPointerException in that case.
   */
  public  Long /*FK*/   getScShipperLineItemId(){ return ScShipperLineItemId; }
  public  Long /*FK*/   getPtBuyerContainerId(){ return PtBuyerContainerId; }
  public  Long /*FK*/   getEzWeightTypeId(){ return EzWeightTypeId; }
  public  Long /*FK*/   getScShipperMstrContainerId(){ return ScShipperMstrContainerId; }
  public  Long /*FK*/   getBcLabelDataId(){ return BcLabelDataId; }
  public  Long          getCreateUserId(){ return CreateUserId; }
  public  EzDate        getCreateTs(){ return CreateTs; }
  public  Long          getUpdateUserId(){ return UpdateUserId; }
  public  EzDate        getUpdateTs(){ return UpdateTs; }
  public  Double        getUnitsPerContainer(){ return UnitsPerContainer; }
  public  Double        getTareWgtNo(){ return TareWgtNo; }
  public  String        getSerialNoTx(){ return SerialNoTx; }
  public  String        getLotNbrTx(){ return LotNbrTx; }
  public  String        getLotLocationTx(){ return LotLocationTx; }

  /**
   * MUTATORS
   */
  void setPk( long value )
  {
    // setPk and both setScShipperDtlContainerId overloads write the same field and are
    // package-private, so only classes in com.zalvoto.supplyWeb.dao.sc can change a bean's
    // identity.
    this.ScShipperDtlContainerId = value;
  }

  void setScShipperDtlContainerId( Long value )
  {
    // A null Long becomes -1, the value a new bean starts with. For example, a bean with id 42
    // given null here then equals every other bean that has no id.
    this.ScShipperDtlContainerId = ( value == null ? -1 : value.longValue() );
  }

  void setScShipperDtlContainerId( long value )
  {
    this.ScShipperDtlContainerId = value;
  }
  /**
   * Unlike the id setters these are public and store the argument as given, null included; none of
   * them changes equals or hashCode.
   */
  public void setScShipperLineItemId( Long value ){ this.ScShipperLineItemId = value; }
  public void setPtBuyerContainerId( Long value ){ this.PtBuyerContainerId = value; }
  public void setEzWeightTypeId( Long value ){ this.EzWeightTypeId = value; }
  public void setScShipperMstrContainerId( Long value ){ this.ScShipperMstrContainerId = value; }
  public void setBcLabelDataId( Long value ){ this.BcLabelDataId = value; }
  public void setCreateUserId( Long value ){ this.CreateUserId = value; }
  public void setCreateTs( EzDate value ){ this.CreateTs = value; }
  public void setUpdateUserId( Long value ){ this.UpdateUserId = value; }
  public void setUpdateTs( EzDate value ){ this.UpdateTs = value; }
  public void setUnitsPerContainer( Double value ){ this.UnitsPerContainer = value; }
  public void setTareWgtNo( Double value ){ this.TareWgtNo = value; }
  public void setSerialNoTx( String value ){ this.SerialNoTx = value; }
  public void setLotNbrTx( String value ){ this.LotNbrTx = value; }
  public void setLotLocationTx( String value ){ this.LotLocationTx = value; }

  /**
   * TO-XML
   */
  public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
  {
    // The append order below fixes the element order of the output: start tag, the optional key
    // tags, the data tags, then the end tag.
    StringBuffer doc = new StringBuffer();
    doc.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );

    // With bInclKeys false the seven id tags are skipped, while the timestamp, quantity and text
    // tags below are written in every case. BC_LABEL_DATA_ID comes first here even though its
    // field is declared fifth, and the primary key is written in neither branch.
    if( bInclKeys )
    {
      doc.append( BeanUtility.createDataTag( "BC_LABEL_DATA_ID", getBcLabelDataId() ) );
      doc.append( BeanUtility.createDataTag( "SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId() ) );
      doc.append( BeanUtility.createDataTag( "PT_BUYER_CONTAINER_ID", getPtBuyerContainerId() ) );
      doc.append( BeanUtility.createDataTag( "EZ_WEIGHT_TYPE_ID", getEzWeightTypeId() ) );
      doc.append( BeanUtility.createDataTag( "SC_SHIPPER_MSTR_CONTAINER_ID", getScShipperMstrContainerId() ) );
      doc.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
      doc.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
    }

    // Only the two EzDate columns pass the user to createDataTag; the Double and String columns
    // use the overloads without it.
    doc.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
    doc.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
    doc.append( BeanUtility.createDataTag( "UNITS_PER_CONTAINER", getUnitsPerContainer() ) );
    doc.append( BeanUtility.createDataTag( "TARE_WGT_NO", getTareWgtNo() ) );
    doc.append( BeanUtility.createDataTag( "SERIAL_NO_TX", getSerialNoTx() ) );
    doc.append( BeanUtility.createDataTag( "LOT_NBR_TX", getLotNbrTx() ) );
    doc.append( BeanUtility.createDataTag( "LOT_LOCATION_TX", getLotLocationTx() ) );

    // The end tag uses the same strTag as the start tag, so toXml() passes null to both calls.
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
   * String concatenation and logging of this bean therefore produce the full XML, key tags
   * included.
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

    ScShipperDtlContainerBean castBean = (ScShipperDtlContainerBean)obj;

    // Second, are the PKs equal?
    //
    if( this.getScShipperDtlContainerId() != castBean.getScShipperDtlContainerId() ){ return false; }

    // Reaching here means both ids match, including both being -1, so two beans that never got an
    // id compare equal whatever their other fields hold.
    return true;
  }

  /**
   * Hash code based on the primary key.
   */
  public int hashCode()
  {
    // HashCodeBuilder starts at 17 and multiplies by 37. For the long it folds the high and low
    // halves together, so id -1 folds to 0 and hashes to 629, and id 5 hashes to 634.
    return 
      new HashCodeBuilder()
        .append( this.getScShipperDtlContainerId() )
        .toHashCode();
  }

  /**
   * -1 marks a bean with no id; the short constructor and setScShipperDtlContainerId(null) both
   * leave this value.
   */
  protected long ScShipperDtlContainerId = -1;
  /**
   * The remaining columns are wrapper or reference types defaulting to null, so an unset column
   * reaches createDataTag as null rather than as zero.
   */
  protected Long ScShipperLineItemId          = null;
  protected Long PtBuyerContainerId           = null;
  protected Long EzWeightTypeId               = null;
  protected Long ScShipperMstrContainerId     = null;
  protected Long BcLabelDataId                = null;
  protected Long CreateUserId                 = null;
  protected EzDate CreateTs                   = null;
  protected Long UpdateUserId                 = null;
  protected EzDate UpdateTs                   = null;
  protected Double UnitsPerContainer          = null;
  protected Double TareWgtNo                  = null;
  protected String SerialNoTx                 = null;
  protected String LotNbrTx                   = null;
  protected String LotLocationTx              = null;

} // END
