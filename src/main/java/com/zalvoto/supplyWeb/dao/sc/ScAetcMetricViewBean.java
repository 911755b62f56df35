package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Database View Table Bean class for SC_AETC_METRIC_VIEW. <p>
 * <br> The following methods are implemented in ScAetcMetricViewBean Class:
 * <ul>
 * <li> public ScAetcMetricViewBean ( Long ScShipperHdrId, Long ScAetcId, Long EzBuyerId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long ScAetcRespId, Long ScAetcStatusId, EzDate ShipTs, String AetcTx, String StatusCd, String AetcRespSn, Long AetcRespNmTcd, Long AetcStatusNmTcd, String AetcStatusSn, Double SupplierExcessCostAmt, Double BuyerApprovedCostAmt, EzDate CreateTs, EzDate UpdateTs, String BuyerSupplierNm, String FacilityNm, String ShipToNm, Long EzShipFromId, String ShipFromNm, String ShipperIdTx, Long InCurrencyId ) // Constructor <br><br> </li>
 * <li>Long getScShipperHdrId() <br><br> </li>
 * <li>Long getScAetcId() <br><br> </li>
 * <li>Long getEzBuyerId() <br><br> </li>
 * <li>Long getEzBuyerSupplierId() <br><br> </li>
 * <li>Long getEzFacilityId() <br><br> </li>
 * <li>Long getEzShipToId() <br><br> </li>
 * <li>Long getScAetcRespId() <br><br> </li>
 * <li>Long getScAetcStatusId() <br><br> </li>
 * <li>EzDate getShipTs() <br><br> </li>
 * <li>String getAetcTx() <br><br> </li>
 * <li>String getStatusCd() <br><br> </li>
 * <li>String getAetcRespSn() <br><br> </li>
 * <li>Long getAetcRespNmTcd() <br><br> </li>
 * <li>Long getAetcStatusNmTcd() <br><br> </li>
 * <li>String getAetcStatusSn() <br><br> </li>
 * <li>Double getSupplierExcessCostAmt() <br><br> </li>
 * <li>Double getBuyerApprovedCostAmt() <br><br> </li>
 * <li>EzDate getCreateTs() <br><br> </li>
 * <li>EzDate getUpdateTs() <br><br> </li>
 * <li>String getBuyerSupplierNm() <br><br> </li>
 * <li>String getFacilityNm() <br><br> </li>
 * <li>String getShipToNm() <br><br> </li>
 * <li>Long getEzShipFromId() <br><br> </li>
 * <li>String getShipFromNm() <br><br> </li>
 * <li>String getShipperIdTx() <br><br> </li>
 * <li>Long getInCurrencyId() <br><br> </li>
 * <li>void setScShipperHdrId( Long value ) <br><br> </li>
 * <li>void setScAetcId( Long value ) <br><br> </li>
 * <li>void setEzBuyerId( Long value ) <br><br> </li>
 * <li>void setEzBuyerSupplierId( Long value ) <br><br> </li>
 * <li>void setEzFacilityId( Long value ) <br><br> </li>
 * <li>void setEzShipToId( Long value ) <br><br> </li>
 * <li>void setScAetcRespId( Long value ) <br><br> </li>
 * <li>void setScAetcStatusId( Long value ) <br><br> </li>
 * <li>void setShipTs( EzDate value ) <br><br> </li>
 * <li>void setAetcTx( String value ) <br><br> </li>
 * <li>void setStatusCd( String value ) <br><br> </li>
 * <li>void setAetcRespSn( String value ) <br><br> </li>
 * <li>void setAetcRespNmTcd( Long value ) <br><br> </li>
 * <li>void setAetcStatusNmTcd( Long value ) <br><br> </li>
 * <li>void setAetcStatusSn( String value ) <br><br> </li>
 * <li>void setSupplierExcessCostAmt( Double value ) <br><br> </li>
 * <li>void setBuyerApprovedCostAmt( Double value ) <br><br> </li>
 * <li>void setCreateTs( EzDate value ) <br><br> </li>
 * <li>void setUpdateTs( EzDate value ) <br><br> </li>
 * <li>void setBuyerSupplierNm( String value ) <br><br> </li>
 * <li>void setFacilityNm( String value ) <br><br> </li>
 * <li>void setShipToNm( String value ) <br><br> </li>
 * <li>void setEzShipFromId( Long value ) <br><br> </li>
 * <li>void setShipFromNm( String value ) <br><br> </li>
 * <li>void setShipperIdTx( String value ) <br><br> </li>
 * <li>void setInCurrencyId( Long value ) <br><br> </li>
 * <li>String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user  ) <br><br> </li>
 * <li>String toXml() <br><br> </li>
 * <li>String toXml( String strTag, boolean bInclKeys, User user  ) <br><br> </li>
 * <li>String toString() <br><br> </li>
 * <li>boolean equals( Object obj ) <br><br> </li>
 * <li>int hashCode() <br><br> </li>
 * </ul>
 */
public class ScAetcMetricViewBean implements Exportable, Serializable
{

/**
 * Name of the database view this bean mirrors. Each field below holds one column of that view, and
 * the comment above each field gives the column name.
 */
public static final String tableName = "SC_AETC_METRIC_VIEW";
   // Constructor 
   public ScAetcMetricViewBean() {
   }

   /**
    * Each argument is stored as given, with no null check and no conversion. A null argument
    * leaves that column null, the same as a bean built with the no-argument constructor.
    */
   public ScAetcMetricViewBean( Long ScShipperHdrId, Long ScAetcId, Long EzBuyerId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, 
                                Long ScAetcRespId, Long ScAetcStatusId, EzDate ShipTs, String AetcTx, String StatusCd, 
                                String AetcRespSn, Long AetcRespNmTcd, Long AetcStatusNmTcd, String AetcStatusSn, Double SupplierExcessCostAmt,
                                Double BuyerApprovedCostAmt, EzDate CreateTs, EzDate UpdateTs, String BuyerSupplierNm, String FacilityNm,
                                String ShipToNm, Long EzShipFromId, String ShipFromNm, String ShipperIdTx, 
                                Long InCurrencyId ) {
      // The assignments follow the parameter order. The Id, Tcd and currency arguments are mixed
      // with text and amounts, so a call must pass values in exactly this order.
      this.ScShipperHdrId = ScShipperHdrId;
      this.ScAetcId = ScAetcId;
      this.EzBuyerId = EzBuyerId;
      this.EzBuyerSupplierId = EzBuyerSupplierId;
      this.EzFacilityId = EzFacilityId;
      this.EzShipToId = EzShipToId;
      this.ScAetcRespId = ScAetcRespId;
      this.ScAetcStatusId = ScAetcStatusId;
      this.ShipTs = ShipTs;
      this.AetcTx = AetcTx;
      this.StatusCd = StatusCd;
      this.AetcRespSn = AetcRespSn;
      this.AetcRespNmTcd = AetcRespNmTcd;
      this.AetcStatusNmTcd = AetcStatusNmTcd;
      this.AetcStatusSn = AetcStatusSn;
      this.SupplierExcessCostAmt = SupplierExcessCostAmt;
      this.BuyerApprovedCostAmt = BuyerApprovedCostAmt;
      this.CreateTs = CreateTs;
      this.UpdateTs = UpdateTs;
      this.BuyerSupplierNm = BuyerSupplierNm;
      this.FacilityNm = FacilityNm;
      this.ShipToNm = ShipToNm;
      this.EzShipFromId = EzShipFromId;
      this.ShipFromNm = ShipFromNm;
      this.ShipperIdTx = ShipperIdTx;
      this.InCurrencyId = InCurrencyId;
   }

   // SC_SHIPPER_HDR_ID
   protected Long ScShipperHdrId = null;

   // SC_AETC_ID
   protected Long ScAetcId = null;

   // EZ_BUYER_ID
   protected Long EzBuyerId = null;

   // EZ_BUYER_SUPPLIER_ID
   protected Long EzBuyerSupplierId = null;

   // EZ_FACILITY_ID
   protected Long EzFacilityId = null;

   // EZ_SHIP_TO_ID
   protected Long EzShipToId = null;

   // SC_AETC_RESP_ID
   protected Long ScAetcRespId = null;

   // SC_AETC_STATUS_ID
   protected Long ScAetcStatusId = null;

   // SHIP_TS
   protected EzDate ShipTs = null;

   // AETC_TX
   protected String AetcTx = null;

   // STATUS_CD
   protected String StatusCd = null;

   // AETC_RESP_SN
   protected String AetcRespSn = null;

   // AETC_RESP_NM_TCD
   protected Long AetcRespNmTcd = null;

   // AETC_STATUS_NM_TCD
   protected Long AetcStatusNmTcd = null;

   // AETC_STATUS_SN
   protected String AetcStatusSn = null;

   // SUPPLIER_EXCESS_COST_AMT
   protected Double SupplierExcessCostAmt = null;

   // BUYER_APPROVED_COST_AMT
   protected Double BuyerApprovedCostAmt = null;

   // CREATE_TS
   protected EzDate CreateTs = null;

   // UPDATE_TS
   protected EzDate UpdateTs = null;

   // BUYER_SUPPLIER_NM
   protected String BuyerSupplierNm = null;

   // FACILITY_NM
   protected String FacilityNm = null;

   // SHIP_TO_NM
   protected String ShipToNm = null;

   // EZ_SHIP_FROM_ID
   protected Long EzShipFromId = null;

   // SHIP_FROM_NM
   protected String ShipFromNm = null;

   // SHIPPER_ID_TX
   protected String ShipperIdTx = null;

   // IN_CURRENCY_ID
   protected Long InCurrencyId = null;

   // Getters for the attributes in this Bean
   public Long getScShipperHdrId() {
      return( ScShipperHdrId );
   }
   public Long getScAetcId() {
      return( ScAetcId );
   }
   public Long getEzBuyerId() {
      return( EzBuyerId );
   }
   public Long getEzBuyerSupplierId() {
      return( EzBuyerSupplierId );
   }
   public Long getEzFacilityId() {
      return( EzFacilityId );
   }
   public Long getEzShipToId() {
      return( EzShipToId );
   }
   public Long getScAetcRespId() {
      return( ScAetcRespId );
   }
   public Long getScAetcStatusId() {
      return( ScAetcStatusId );
   }
   public EzDate getShipTs() {
      return( ShipTs );
   }
   public String getAetcTx() {
      return( AetcTx );
   }
   public String getStatusCd() {
      return( StatusCd );
   }
   public String getAetcRespSn() {
      return( AetcRespSn );
   }
   public Long getAetcRespNmTcd() {
      return( AetcRespNmTcd );
   }
   public Long getAetcStatusNmTcd() {
      return( AetcStatusNmTcd );
   }
   public String getAetcStatusSn() {
      return( AetcStatusSn );
   }
   public Double getSupplierExcessCostAmt() {
      return( SupplierExcessCostAmt );
   }
   public Double getBuyerApprovedCostAmt() {
      return( BuyerApprovedCostAmt );
   }
   public EzDate getCreateTs() {
      return( CreateTs );
   }
   public EzDate getUpdateTs() {
      return( UpdateTs );
   }
   public String getBuyerSupplierNm() {
      return( BuyerSupplierNm );
   }
   public String getFacilityNm() {
      return( FacilityNm );
   }
   public String getShipToNm() {
      return( ShipToNm );
   }
   public Long getEzShipFromId() {
      return( EzShipFromId );
   }
   public String getShipFromNm() {
      return( ShipFromNm );
   }
   public String getShipperIdTx() {
      return( ShipperIdTx );
   }
   public Long getInCurrencyId() {
      return( InCurrencyId );
   }

   // Setters for the attributes in this Bean
   public void setScShipperHdrId( Long value ) {
      ScShipperHdrId = value;
   }
   public void setScAetcId( Long value ) {
      ScAetcId = value;
   }
   public void setEzBuyerId( Long value ) {
      EzBuyerId = value;
   }
   public void setEzBuyerSupplierId( Long value ) {
      EzBuyerSupplierId = value;
   }
   public void setEzFacilityId( Long value ) {
      EzFacilityId = value;
   }
   public void setEzShipToId( Long value ) {
      EzShipToId = value;
   }
   public void setScAetcRespId( Long value ) {
      ScAetcRespId = value;
   }
   public void setScAetcStatusId( Long value ) {
      ScAetcStatusId = value;
   }
   public void setShipTs( EzDate value ) {
      ShipTs = value;
   }
   public void setAetcTx( String value ) {
      AetcTx = value;
   }
   public void setStatusCd( String value ) {
      StatusCd = value;
   }
   public void setAetcRespSn( String value ) {
      AetcRespSn = value;
   }
   public void setAetcRespNmTcd( Long value ) {
      AetcRespNmTcd = value;
   }
   public void setAetcStatusNmTcd( Long value ) {
      AetcStatusNmTcd = value;
   }
   public void setAetcStatusSn( String value ) {
      AetcStatusSn = value;
   }
   public void setSupplierExcessCostAmt( Double value ) {
      SupplierExcessCostAmt = value;
   }
   public void setBuyerApprovedCostAmt( Double value ) {
      BuyerApprovedCostAmt = value;
   }
   public void setCreateTs( EzDate value ) {
      CreateTs = value;
   }
   public void setUpdateTs( EzDate value ) {
      UpdateTs = value;
   }
   public void setBuyerSupplierNm( String value ) {
      BuyerSupplierNm = value;
   }
   public void setFacilityNm( String value ) {
      FacilityNm = value;
   }
   public void setShipToNm( String value ) {
      ShipToNm = value;
   }
   public void setEzShipFromId( Long value ) {
      EzShipFromId = value;
   }
   public void setShipFromNm( String value ) {
      ShipFromNm = value;
   }
   public void setShipperIdTx( String value ) {
      ShipperIdTx = value;
   }
   public void setInCurrencyId( Long value ) {
      InCurrencyId = value;
   }

   /**
    * <br>It creates an XML string based on the current property values.  
    *
    * @param  strTag - XML tag   
    * @param  strId - id for XML     
    * @param  strDescr - description for XML tag   
    * @param  bInclKeys - if true - it includes key properties in XML tag.   
    * @param  user - Used for additional information      
    * @return String XML object.
    */
   public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user  ) {
      // Sections are appended in a fixed order: start tag, optional key columns, data columns, end
      // tag. Changing that order changes the XML that callers read.
      StringBuffer sb = new StringBuffer();
      // The tag, id and description go straight to BeanUtility. Whatever it does with null values
      // is what the no-argument toXml produces.
      sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
      // Key columns are the Id, Tcd and currency columns. When bInclKeys is false they are left
      // out completely, not written as empty tags.
      if (bInclKeys) {
         sb.append( BeanUtility.createDataTag( "SC_SHIPPER_HDR_ID", getScShipperHdrId() ) );
         sb.append( BeanUtility.createDataTag( "SC_AETC_ID", getScAetcId() ) );
         sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID", getEzBuyerId() ) );
         sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId() ) );
         sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId() ) );
         sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId() ) );
         sb.append( BeanUtility.createDataTag( "SC_AETC_RESP_ID", getScAetcRespId() ) );
         sb.append( BeanUtility.createDataTag( "SC_AETC_STATUS_ID", getScAetcStatusId() ) );
         sb.append( BeanUtility.createDataTag( "AETC_RESP_NM_TCD", getAetcRespNmTcd() ) );
         sb.append( BeanUtility.createDataTag( "AETC_STATUS_NM_TCD", getAetcStatusNmTcd() ) );
         // EZ_SHIP_FROM_ID counts as a key here. SHIP_FROM_NM is written below in the data
         // section, so a keyless export still has the name but not the id.
         sb.append( BeanUtility.createDataTag( "EZ_SHIP_FROM_ID", getEzShipFromId() ) );
         sb.append( BeanUtility.createDataTag( "IN_CURRENCY_ID", getInCurrencyId() ) );
      }

      // The three timestamp columns are the only ones passed the user. Other columns are written
      // without it.
      sb.append( BeanUtility.createDataTag( "SHIP_TS", getShipTs(), user ) );
      sb.append( BeanUtility.createDataTag( "AETC_TX", getAetcTx() ) );
      sb.append( BeanUtility.createDataTag( "STATUS_CD", getStatusCd() ) );
      sb.append( BeanUtility.createDataTag( "AETC_RESP_SN", getAetcRespSn() ) );
      sb.append( BeanUtility.createDataTag( "AETC_STATUS_SN", getAetcStatusSn() ) );
      // The cost amounts are passed as Double objects and may be null. No rounding or currency
      // formatting happens here, even though IN_CURRENCY_ID is exported only as a key.
      sb.append( BeanUtility.createDataTag( "SUPPLIER_EXCESS_COST_AMT", getSupplierExcessCostAmt() ) );
      sb.append( BeanUtility.createDataTag( "BUYER_APPROVED_COST_AMT", getBuyerApprovedCostAmt() ) );
      sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
      sb.append( BeanUtility.createDataTag( "BUYER_SUPPLIER_NM", getBuyerSupplierNm() ) );
      sb.append( BeanUtility.createDataTag( "FACILITY_NM", getFacilityNm() ) );
      sb.append( BeanUtility.createDataTag( "SHIP_TO_NM", getShipToNm() ) );
      sb.append( BeanUtility.createDataTag( "SHIP_FROM_NM", getShipFromNm() ) );
      sb.append( BeanUtility.createDataTag( "SHIPPER_ID_TX", getShipperIdTx() ) );
      // The end tag uses the same strTag as the start tag, so the two always match.
      sb.append( BeanUtility.createXmlEndTag( strTag ) );
      return( sb.toString() );
   }

   public String toXml() {
      // This form writes every column, keys included. It passes null for tag, id, description and
      // user, so timestamps are written without user-specific context.
      return( toXml( null, null, null, true, null) );
   }

   public String toXml( String strTag, boolean bInclKeys, User user  ) {
      // Shorthand for the full form with no id or description.
      return( toXml( strTag, null, null, bInclKeys, user ) );
   }

   public String toString() {
      // toString returns the full XML with keys. Logging this bean therefore writes every column
      // value, including ids and cost amounts.
      return( toXml() );
   }

   public boolean equals( Object obj ) {
      // The runtime class names must match and every column value must be equal. Instances of a
      // subclass are not equal to instances of this class.
      if ( obj instanceof ScAetcMetricViewBean && obj.getClass().getName().equals( this.getClass().getName() ) ) {
            ScAetcMetricViewBean other = (ScAetcMetricViewBean) obj;
            return( new EqualsBuilder()
               .append( ScShipperHdrId, other.ScShipperHdrId ).append( ScAetcId, other.ScAetcId )
               .append( EzBuyerId, other.EzBuyerId ).append( EzBuyerSupplierId, other.EzBuyerSupplierId )
               .append( EzFacilityId, other.EzFacilityId ).append( EzShipToId, other.EzShipToId )
               .append( ScAetcRespId, other.ScAetcRespId ).append( ScAetcStatusId, other.ScAetcStatusId )
               .append( ShipTs, other.ShipTs ).append( AetcTx, other.AetcTx ).append( StatusCd, other.StatusCd )
               .append( AetcRespSn, other.AetcRespSn ).append( AetcRespNmTcd, other.AetcRespNmTcd )
               .append( AetcStatusNmTcd, other.AetcStatusNmTcd ).append( AetcStatusSn, other.AetcStatusSn )
               .append( SupplierExcessCostAmt, other.SupplierExcessCostAmt )
               .append( BuyerApprovedCostAmt, other.BuyerApprovedCostAmt )
               .append( CreateTs, other.CreateTs ).append( UpdateTs, other.UpdateTs )
               .append( BuyerSupplierNm, other.BuyerSupplierNm ).append( FacilityNm, other.FacilityNm )
               .append( ShipToNm, other.ShipToNm ).append( EzShipFromId, other.EzShipFromId )
               .append( ShipFromNm, other.ShipFromNm ).append( ShipperIdTx, other.ShipperIdTx )
               .append( InCurrencyId, other.InCurrencyId ).isEquals() );
      } 
      
      return( false );
   }
   
   public int hashCode() {
      // Every column is appended to the builder. This matches equals, which compares every column.
      return( new HashCodeBuilder()
         .append( ScShipperHdrId ).append( ScAetcId ).append( EzBuyerId ).append( EzBuyerSupplierId )
         .append( EzFacilityId ).append( EzShipToId ).append( ScAetcRespId ).append( ScAetcStatusId )
         .append( ShipTs ).append( AetcTx ).append( StatusCd ).append( AetcRespSn ).append( AetcRespNmTcd )
         .append( AetcStatusNmTcd ).append( AetcStatusSn ).append( SupplierExcessCostAmt )
         .append( BuyerApprovedCostAmt ).append( CreateTs ).append( UpdateTs ).append( BuyerSupplierNm )
         .append( FacilityNm ).append( ShipToNm ).append( EzShipFromId ).append( ShipFromNm )
         .append( ShipperIdTx ).append( InCurrencyId ).toHashCode() );
   }
   
   
}
