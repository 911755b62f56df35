/*
 * Holds one row of thirty-two nullable values that describe an authorization. These are Long ids
 * for related records, display names, status and responsibility codes, two EzDate timestamps, cost
 * and quantity figures, and flags. The row is filled by the positional constructor or the setters,
 * then read through the getters or written out by toXml. toXml writes thirteen id tags only when
 * keys are requested, then always the nineteen descriptive tags, and passes the caller's User
 * along only for the two EzDate values. The other toXml forms and toString all call the
 * five-argument toXml, and equals and hashCode ignore field values.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PfAuthDetailViewBean implements Exportable, Serializable {

   public static final String tableName = "PF_AUTH_DETAIL_VIEW";


   /**
    * These eleven Long ids, together with ScShipperHdrId and InCurrencyId further down, make up
    * the key block that toXml writes.
    */
   protected Long PfAuthorizationId = null;
   protected Long EzBuyerSupplierId = null;
   protected Long EzBuyerId = null;
   protected Long RlDemandId = null;
   protected Long EzFacilityId = null;
   protected Long EzShipToId = null;
   protected Long PtBuyerPartMstrId = null;
   protected Long EzUserContactId = null;
   protected Long PfReasonId = null;
   protected Long PfCarrierId = null;
   protected Long EzNoteId = null;
   protected String FacilityNm = null;
   protected String ShipToNm = null;
   protected String BuyerSupplierNm = null;
   protected String AetcIdTx = null;
   protected String StatusCd = null;
   /**
    * This is an EzDate value, and toXml formats it with the User passed in, unlike the non-date
    * fields.
    */
   protected EzDate CreateTs = null;
   protected String UserNm = null;
   protected String ResponsibilityCd = null;
   protected String DockTx = null;
   /**
    * Nullable Double wrappers that toXml hands to createDataTag unconverted, so their formatting
    * is decided there.
    */
   protected Double EstimatedCostNo = null;
   protected Double ActualCostNo = null;
   protected String CarrierNm = null;
   protected EzDate RequiredTs = null;
   protected String AuthorizedByTx = null;
   protected String ReasonNm = null;
   protected String BuyerPartNoTx = null;
   /**
    * A Double, so fractional quantities fit; it is written as REQUIRED_QTY among the descriptive
    * tags.
    */
   protected Double RequiredQty = null;
   protected String PullSignalTx = null;
   /**
    * Declared after the descriptive fields, yet toXml writes it inside the key block, together
    * with InCurrencyId.
    */
   protected Long ScShipperHdrId = null;
   /**
    * Boolean wrapper with three states: true, false, or null when unset.
    */
   protected Boolean UseExistingReqYn = null;
   protected Long InCurrencyId = null;


   public PfAuthDetailViewBean() {        // default constructor
   }
   /**
    * Thirty-two positional arguments are assigned in declaration order. Adjacent parameters of the
    * same type, such as the eleven leading Longs or the two cost Doubles, can be swapped without a
    * compile error and land in the wrong fields.
    */
   public PfAuthDetailViewBean(Long PfAuthorizationId, Long EzBuyerSupplierId, Long EzBuyerId,
                          Long RlDemandId, Long EzFacilityId, Long EzShipToId,
                          Long PtBuyerPartMstrId, Long EzUserContactId, Long PfReasonId,
                          Long PfCarrierId, Long EzNoteId, String FacilityNm,
                          String ShipToNm, String BuyerSupplierNm, String AetcIdTx,
                          String StatusCd, EzDate CreateTs, String UserNm,
                          String ResponsibilityCd, String DockTx, Double EstimatedCostNo,
                          Double ActualCostNo, String CarrierNm, EzDate RequiredTs,
                          String AuthorizedByTx, String ReasonNm, String BuyerPartNoTx,
                          Double RequiredQty, String PullSignalTx, Long ScShipperHdrId,
                          Boolean UseExistingReqYn, Long InCurrencyId) {
         this.PfAuthorizationId = PfAuthorizationId;
         this.EzBuyerSupplierId = EzBuyerSupplierId;
         this.EzBuyerId = EzBuyerId;
         this.RlDemandId = RlDemandId;
         this.EzFacilityId = EzFacilityId;
         this.EzShipToId = EzShipToId;
         this.PtBuyerPartMstrId = PtBuyerPartMstrId;
         this.EzUserContactId = EzUserContactId;
         this.PfReasonId = PfReasonId;
         this.PfCarrierId = PfCarrierId;
         this.EzNoteId = EzNoteId;
         this.FacilityNm = FacilityNm;
         this.ShipToNm = ShipToNm;
         this.BuyerSupplierNm = BuyerSupplierNm;
         this.AetcIdTx = AetcIdTx;
         this.StatusCd = StatusCd;
         this.CreateTs = CreateTs;
         this.UserNm = UserNm;
         this.ResponsibilityCd = ResponsibilityCd;
         this.DockTx = DockTx;
         this.EstimatedCostNo = EstimatedCostNo;
         this.ActualCostNo = ActualCostNo;
         this.CarrierNm = CarrierNm;
         this.RequiredTs = RequiredTs;
         this.AuthorizedByTx = AuthorizedByTx;
         this.ReasonNm = ReasonNm;
         this.BuyerPartNoTx = BuyerPartNoTx;
         this.RequiredQty = RequiredQty;
         this.PullSignalTx = PullSignalTx;
         this.ScShipperHdrId = ScShipperHdrId;
         this.UseExistingReqYn = UseExistingReqYn;
         this.InCurrencyId = InCurrencyId;
   }
   // Getter Methods

    public Long getPfAuthorizationId() { return PfAuthorizationId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public Long getEzBuyerId() { return EzBuyerId; }
    public Long getRlDemandId() { return RlDemandId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Long getEzShipToId() { return EzShipToId; }
    public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
    public Long getEzUserContactId() { return EzUserContactId; }
    public Long getPfReasonId() { return PfReasonId; }
    public Long getPfCarrierId() { return PfCarrierId; }
    public Long getEzNoteId() { return EzNoteId; }
    public String getFacilityNm() { return FacilityNm; }
    public String getShipToNm() { return ShipToNm; }
    public String getBuyerSupplierNm() { return BuyerSupplierNm; }
    public String getAetcIdTx() { return AetcIdTx; }
    public String getStatusCd() { return StatusCd; }
    /**
     * Returns the stored EzDate reference itself rather than a copy.
     */
    public EzDate getCreateTs() { return CreateTs; }
    public String getUserNm() { return UserNm; }
    public String getResponsibilityCd() { return ResponsibilityCd; }
    public String getDockTx() { return DockTx; }
    public Double getEstimatedCostNo() { return EstimatedCostNo; }
    public Double getActualCostNo() { return ActualCostNo; }
    public String getCarrierNm() { return CarrierNm; }
    public EzDate getRequiredTs() { return RequiredTs; }
    public String getAuthorizedByTx() { return AuthorizedByTx; }
    public String getReasonNm() { return ReasonNm; }
    public String getBuyerPartNoTx() { return BuyerPartNoTx; }
    public Double getRequiredQty() { return RequiredQty; }
    public String getPullSignalTx() { return PullSignalTx; }
    public Long getScShipperHdrId() { return ScShipperHdrId; }
    public Boolean getUseExistingReqYn() { return UseExistingReqYn; }
    public Long getInCurrencyId() { return InCurrencyId; }
   // Setter Methods

    public void setPfAuthorizationId(Long value) { PfAuthorizationId = value; }
    public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
    public void setEzBuyerId(Long value) { EzBuyerId = value; }
    public void setRlDemandId(Long value) { RlDemandId = value; }
    public void setEzFacilityId(Long value) { EzFacilityId = value; }
    public void setEzShipToId(Long value) { EzShipToId = value; }
    public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
    public void setEzUserContactId(Long value) { EzUserContactId = value; }
    public void setPfReasonId(Long value) { PfReasonId = value; }
    public void setPfCarrierId(Long value) { PfCarrierId = value; }
    public void setEzNoteId(Long value) { EzNoteId = value; }
    public void setFacilityNm(String value) { FacilityNm = value; }
    public void setShipToNm(String value) { ShipToNm = value; }
    public void setBuyerSupplierNm(String value) { BuyerSupplierNm = value; }
    public void setAetcIdTx(String value) { AetcIdTx = value; }
    public void setStatusCd(String value) { StatusCd = value; }
    public void setCreateTs(EzDate value) { CreateTs = value; }
    public void setUserNm(String value) { UserNm = value; }
    public void setResponsibilityCd(String value) { ResponsibilityCd = value; }
    public void setDockTx(String value) { DockTx = value; }
    public void setEstimatedCostNo(Double value) { EstimatedCostNo = value; }
    public void setActualCostNo(Double value) { ActualCostNo = value; }
    public void setCarrierNm(String value) { CarrierNm = value; }
    public void setRequiredTs(EzDate value) { RequiredTs = value; }
    public void setAuthorizedByTx(String value) { AuthorizedByTx = value; }
    public void setReasonNm(String value) { ReasonNm = value; }
    public void setBuyerPartNoTx(String value) { BuyerPartNoTx = value; }
    public void setRequiredQty(Double value) { RequiredQty = value; }
    public void setPullSignalTx(String value) { PullSignalTx = value; }
    public void setScShipperHdrId(Long value) { ScShipperHdrId = value; }
    public void setUseExistingReqYn(Boolean value) { UseExistingReqYn = value; }
    public void setInCurrencyId(Long value) { InCurrencyId = value; }

   // toXml method
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	   StringBuffer sb = new StringBuffer();
	   sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	   // The key block follows field declaration order, except that SC_SHIPPER_HDR_ID and
	   // IN_CURRENCY_ID, declared last, are appended at the end of the block.
	   if (bInclKeys) {
	      sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID", getPfAuthorizationId()));
	      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
	      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
	      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
	      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
	      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
	      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
	      sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
	      sb.append(BeanUtility.createDataTag("PF_REASON_ID", getPfReasonId()));
	      sb.append(BeanUtility.createDataTag("PF_CARRIER_ID", getPfCarrierId()));
	      sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
	      sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
	      sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
	   }

	   sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
	   sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
	   sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
	   sb.append(BeanUtility.createDataTag("AETC_ID_TX", getAetcIdTx()));
	   sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
	   // Date tags use the createDataTag overload that takes the User; this line and REQUIRED_TS
	   // are the only places the user parameter is used.
	   sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
	   sb.append(BeanUtility.createDataTag("USER_NM", getUserNm()));
	   sb.append(BeanUtility.createDataTag("RESPONSIBILITY_CD", getResponsibilityCd()));
	   sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
	   sb.append(BeanUtility.createDataTag("ESTIMATED_COST_NO", getEstimatedCostNo()));
	   sb.append(BeanUtility.createDataTag("ACTUAL_COST_NO", getActualCostNo()));
	   sb.append(BeanUtility.createDataTag("CARRIER_NM", getCarrierNm()));
	   sb.append(BeanUtility.createDataTag("REQUIRED_TS", getRequiredTs(), user));
	   sb.append(BeanUtility.createDataTag("AUTHORIZED_BY_TX", getAuthorizedByTx()));
	   sb.append(BeanUtility.createDataTag("REASON_NM", getReasonNm()));
	   sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
	   sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
	   sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
	   // This is the last descriptive tag. A column added to the bean appears in the XML only if
	   // it also gets its own append here or in the key block.
	   sb.append(BeanUtility.createDataTag("USE_EXISTING_REQ_YN", getUseExistingReqYn()));

	   // The closing tag uses strTag only, matching the start tag built from the same value.
	   sb.append(BeanUtility.createXmlEndTag(strTag));

      return sb.toString();

   }
   // overloaded toXml methods
   public String toXml() {
      // Null tag, id and description with keys included, so the default form writes all thirty-two
      // values and a null User reaches the two date tags.
      return toXml(null, null, null, true, null);
   }
   public String toXml(String strTag, boolean bInclKeys, User user) {
      // Keeps the tag, key switch and User, and passes null for id and description.
      return toXml(strTag, null, null, bInclKeys, user);
   }
   public String toString() {
      // The string form is the full keyed XML fragment, so for this bean it carries all thirty-two
      // tags.
      return toXml();
   }
   public boolean equals(Object obj) {
      // Equality checks only that both objects have the same runtime class name; no field,
      // PfAuthorizationId included, takes part.
      if (obj == null || ! obj.getClass().getName().equals(getClass().getName())) {
         return false;
      }

      return true;
   }
   public int hashCode() {
      // Nothing is appended to the builder, so all instances share one hash value, which stays
      // consistent with the class-only equals.
      return new HashCodeBuilder().toHashCode();
   }


}
