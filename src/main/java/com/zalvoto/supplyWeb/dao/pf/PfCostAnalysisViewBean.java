/*
 * Holds one row of cost-analysis data as a flat bean of boxed values and turns it into an XML
 * fragment for export. Values arrive through either constructor or the setters, and are read back
 * through the getters, which toXml uses to build the output. Every field starts as null, so a
 * column that was never set stays null rather than zero or false. Equality and hashing are done by
 * reflection over the instance fields, so they track whatever fields the class declares without a
 * hand-written list.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A plain data holder with no validation or derived values; every field is read and written only
 * through the getters, setters, constructors and the reflection in equals and hashCode.
 */
public class PfCostAnalysisViewBean implements Exportable, Serializable
{
    /**
     * Being static, this constant is skipped by the reflection in equals and hashCode, so it never
     * affects whether two beans match.
     */
    public static final String tableName = "PF_COST_ANALYSIS_VIEW";
    
    /**
     * The id fields from here through EzNoteId, plus CreateUserId, UpdateUserId, EzFacilityId,
     * EzBuyerSupplierId, EzShipToId, EzBuyerId, PtBuyerPartMstrId and InCurrencyId, are the 14
     * values toXml writes only when bInclKeys is true.
     */
    protected Long PfAuthorizationId = null;
    protected Long PfReasonId = null;
    protected Long PfCarrierId = null;
    protected Long RlDemandId = null;
    protected Long ScShipperHdrId = null;
    protected Long EzNoteId = null;
    protected Long CreateUserId = null;
    /**
     * The four audit fields CreateUserId, CreateTs, UpdateUserId and UpdateTs are left out of the
     * shorter constructor, so they stay null unless the full constructor or their setters fill
     * them.
     */
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String AetcIdTx = null;
    protected EzDate RequiredTs = null;
    protected EzDate PublishTs = null;
    protected Double EstimatedCostNo = null;
    protected String ResponsibilityCd = null;
    protected String AuthorizedByTx = null;
    /**
     * Boxed so it can be null; code that unboxes the getter's result into a boolean throws a
     * NullPointerException when the value was never set.
     */
    protected Boolean UseExistingReqYn = null;
    protected Double RequiredQty = null;
    protected String StatusCd = null;
    protected Double ActualCostNo = null;
    protected String PullSignalTx = null;
    protected String DockTx = null;
    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzShipToId = null;
    protected String ExFacilityIdTx = null;
    protected String FacilityNm = null;
    protected String ExShipToIdTx = null;
    protected String ShipToNm = null;
    protected Long EzBuyerId = null;
    protected String BuyerSupplierNm = null;
    protected String ExSupplierIdTx = null;
    protected String ReasonSn = null;
    protected String ReasonNm = null;
    protected Long PtBuyerPartMstrId = null;
    protected String BarCodePartNoTx = null;
    protected String BuyerPartNoTx = null;
    protected String LoginIdTx = null;
    protected String UserNm = null;
    protected String CarrierNm = null;
    protected Long InCurrencyId = null;
    protected String CurrencySn = null;

    /**
     * Leaves all 42 fields null; a bean made this way is filled only through the setters.
     */
    public PfCostAnalysisViewBean() {}

    /**
     * Takes 38 values in field-declaration order, skipping the four audit fields. Several runs of
     * parameters share a type, such as the six leading Long ids, so swapping two arguments
     * compiles silently and stores values in the wrong fields.
     */
    public PfCostAnalysisViewBean(
        Long PfAuthorizationId, 
        Long PfReasonId, 
        Long PfCarrierId, 
        Long RlDemandId, 
        Long ScShipperHdrId, 
        Long EzNoteId, 
        String AetcIdTx, 
        EzDate RequiredTs, 
        EzDate PublishTs, 
        Double EstimatedCostNo, 
        String ResponsibilityCd, 
        String AuthorizedByTx, 
        Boolean UseExistingReqYn, 
        Double RequiredQty, 
        String StatusCd, 
        Double ActualCostNo, 
        String PullSignalTx, 
        String DockTx, 
        Long EzFacilityId, 
        Long EzBuyerSupplierId, 
        Long EzShipToId, 
        String ExFacilityIdTx, 
        String FacilityNm, 
        String ExShipToIdTx, 
        String ShipToNm, 
        Long EzBuyerId, 
        String BuyerSupplierNm, 
        String ExSupplierIdTx, 
        String ReasonSn, 
        String ReasonNm, 
        Long PtBuyerPartMstrId, 
        String BarCodePartNoTx, 
        String BuyerPartNoTx, 
        String LoginIdTx, 
        String UserNm, 
        String CarrierNm, 
        Long InCurrencyId, 
        String CurrencySn)
    {
        // Each parameter shadows the field of the same name, so the this prefix is what makes
        // these lines assign the field rather than the parameter to itself.
        this.PfAuthorizationId = PfAuthorizationId;
        this.PfReasonId = PfReasonId;
        this.PfCarrierId = PfCarrierId;
        this.RlDemandId = RlDemandId;
        this.ScShipperHdrId = ScShipperHdrId;
        this.EzNoteId = EzNoteId;
        this.AetcIdTx = AetcIdTx;
        this.RequiredTs = RequiredTs;
        this.PublishTs = PublishTs;
        this.EstimatedCostNo = EstimatedCostNo;
        this.ResponsibilityCd = ResponsibilityCd;
        this.AuthorizedByTx = AuthorizedByTx;
        this.UseExistingReqYn = UseExistingReqYn;
        this.RequiredQty = RequiredQty;
        this.StatusCd = StatusCd;
        this.ActualCostNo = ActualCostNo;
        this.PullSignalTx = PullSignalTx;
        this.DockTx = DockTx;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipToId = EzShipToId;
        this.ExFacilityIdTx = ExFacilityIdTx;
        this.FacilityNm = FacilityNm;
        this.ExShipToIdTx = ExShipToIdTx;
        this.ShipToNm = ShipToNm;
        this.EzBuyerId = EzBuyerId;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.ExSupplierIdTx = ExSupplierIdTx;
        this.ReasonSn = ReasonSn;
        this.ReasonNm = ReasonNm;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BarCodePartNoTx = BarCodePartNoTx;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.LoginIdTx = LoginIdTx;
        this.UserNm = UserNm;
        this.CarrierNm = CarrierNm;
        this.InCurrencyId = InCurrencyId;
        this.CurrencySn = CurrencySn;
    }

    /**
     * Takes all 42 fields in declaration order, the same order as the shorter constructor with the
     * four audit values inserted after EzNoteId. Adding a field means adding a parameter here in
     * the matching position.
     */
    public PfCostAnalysisViewBean(
        Long PfAuthorizationId, 
        Long PfReasonId, 
        Long PfCarrierId, 
        Long RlDemandId, 
        Long ScShipperHdrId, 
        Long EzNoteId, 
        Long CreateUserId, 
        EzDate CreateTs, 
        Long UpdateUserId, 
        EzDate UpdateTs, 
        String AetcIdTx, 
        EzDate RequiredTs, 
        EzDate PublishTs, 
        Double EstimatedCostNo, 
        String ResponsibilityCd, 
        String AuthorizedByTx, 
        Boolean UseExistingReqYn, 
        Double RequiredQty, 
        String StatusCd, 
        Double ActualCostNo, 
        String PullSignalTx, 
        String DockTx, 
        Long EzFacilityId, 
        Long EzBuyerSupplierId, 
        Long EzShipToId, 
        String ExFacilityIdTx, 
        String FacilityNm, 
        String ExShipToIdTx, 
        String ShipToNm, 
        Long EzBuyerId, 
        String BuyerSupplierNm, 
        String ExSupplierIdTx, 
        String ReasonSn, 
        String ReasonNm, 
        Long PtBuyerPartMstrId, 
        String BarCodePartNoTx, 
        String BuyerPartNoTx, 
        String LoginIdTx, 
        String UserNm, 
        String CarrierNm, 
        Long InCurrencyId, 
        String CurrencySn)
    {
        this.PfAuthorizationId = PfAuthorizationId;
        this.PfReasonId = PfReasonId;
        this.PfCarrierId = PfCarrierId;
        this.RlDemandId = RlDemandId;
        this.ScShipperHdrId = ScShipperHdrId;
        this.EzNoteId = EzNoteId;
        // These four assignments are the only difference from the shorter constructor.
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.AetcIdTx = AetcIdTx;
        this.RequiredTs = RequiredTs;
        this.PublishTs = PublishTs;
        this.EstimatedCostNo = EstimatedCostNo;
        this.ResponsibilityCd = ResponsibilityCd;
        this.AuthorizedByTx = AuthorizedByTx;
        this.UseExistingReqYn = UseExistingReqYn;
        this.RequiredQty = RequiredQty;
        this.StatusCd = StatusCd;
        this.ActualCostNo = ActualCostNo;
        this.PullSignalTx = PullSignalTx;
        this.DockTx = DockTx;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipToId = EzShipToId;
        this.ExFacilityIdTx = ExFacilityIdTx;
        this.FacilityNm = FacilityNm;
        this.ExShipToIdTx = ExShipToIdTx;
        this.ShipToNm = ShipToNm;
        this.EzBuyerId = EzBuyerId;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.ExSupplierIdTx = ExSupplierIdTx;
        this.ReasonSn = ReasonSn;
        this.ReasonNm = ReasonNm;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BarCodePartNoTx = BarCodePartNoTx;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.LoginIdTx = LoginIdTx;
        this.UserNm = UserNm;
        this.CarrierNm = CarrierNm;
        this.InCurrencyId = InCurrencyId;
        this.CurrencySn = CurrencySn;
    }

    /**
     * The getters return the stored reference unchanged. toXml reads every value through them, so
     * a subclass that overrides a getter changes the export, while equals and hashCode read the
     * fields directly and ignore such overrides.
     */
    public Long getPfAuthorizationId()
    {
        return this.PfAuthorizationId;
    }

    public Long getPfReasonId()
    {
        return this.PfReasonId;
    }

    public Long getPfCarrierId()
    {
        return this.PfCarrierId;
    }

    public Long getRlDemandId()
    {
        return this.RlDemandId;
    }

    public Long getScShipperHdrId()
    {
        return this.ScShipperHdrId;
    }

    public Long getEzNoteId()
    {
        return this.EzNoteId;
    }

    /**
     * May be null when the bean came from the shorter constructor and setCreateUserId was not
     * called; the same holds for the other three audit getters.
     */
    public Long getCreateUserId()
    {
        return this.CreateUserId;
    }

    public EzDate getCreateTs()
    {
        return this.CreateTs;
    }

    public Long getUpdateUserId()
    {
        return this.UpdateUserId;
    }

    public EzDate getUpdateTs()
    {
        return this.UpdateTs;
    }

    public String getAetcIdTx()
    {
        return this.AetcIdTx;
    }

    public EzDate getRequiredTs()
    {
        return this.RequiredTs;
    }

    public EzDate getPublishTs()
    {
        return this.PublishTs;
    }

    public Double getEstimatedCostNo()
    {
        return this.EstimatedCostNo;
    }

    public String getResponsibilityCd()
    {
        return this.ResponsibilityCd;
    }

    public String getAuthorizedByTx()
    {
        return this.AuthorizedByTx;
    }

    /**
     * Returns null when unset.
     */
    public Boolean getUseExistingReqYn()
    {
        return this.UseExistingReqYn;
    }

    /**
     * Both quantity and cost values are Double, so comparisons in equals use Double.equals, under
     * which 0.0 and -0.0 differ and NaN equals NaN.
     */
    public Double getRequiredQty()
    {
        return this.RequiredQty;
    }

    public String getStatusCd()
    {
        return this.StatusCd;
    }

    public Double getActualCostNo()
    {
        return this.ActualCostNo;
    }

    public String getPullSignalTx()
    {
        return this.PullSignalTx;
    }

    public String getDockTx()
    {
        return this.DockTx;
    }

    public Long getEzFacilityId()
    {
        return this.EzFacilityId;
    }

    public Long getEzBuyerSupplierId()
    {
        return this.EzBuyerSupplierId;
    }

    public Long getEzShipToId()
    {
        return this.EzShipToId;
    }

    public String getExFacilityIdTx()
    {
        return this.ExFacilityIdTx;
    }

    public String getFacilityNm()
    {
        return this.FacilityNm;
    }

    public String getExShipToIdTx()
    {
        return this.ExShipToIdTx;
    }

    public String getShipToNm()
    {
        return this.ShipToNm;
    }

    public Long getEzBuyerId()
    {
        return this.EzBuyerId;
    }

    public String getBuyerSupplierNm()
    {
        return this.BuyerSupplierNm;
    }

    public String getExSupplierIdTx()
    {
        return this.ExSupplierIdTx;
    }

    public String getReasonSn()
    {
        return this.ReasonSn;
    }

    public String getReasonNm()
    {
        return this.ReasonNm;
    }

    public Long getPtBuyerPartMstrId()
    {
        return this.PtBuyerPartMstrId;
    }

    public String getBarCodePartNoTx()
    {
        return this.BarCodePartNoTx;
    }

    public String getBuyerPartNoTx()
    {
        return this.BuyerPartNoTx;
    }

    public String getLoginIdTx()
    {
        return this.LoginIdTx;
    }

    public String getUserNm()
    {
        return this.UserNm;
    }

    public String getCarrierNm()
    {
        return this.CarrierNm;
    }

    public Long getInCurrencyId()
    {
        return this.InCurrencyId;
    }

    public String getCurrencySn()
    {
        return this.CurrencySn;
    }


    /**
     * The setters store the value without any check, and null is accepted. Because equals and
     * hashCode cover every field, changing a value after the bean has been put into a hashed set
     * or used as a map key leaves it in the wrong bucket.
     */
    public void setPfAuthorizationId(Long value)
    {
        this.PfAuthorizationId = value;
    }

    public void setPfReasonId(Long value)
    {
        this.PfReasonId = value;
    }

    public void setPfCarrierId(Long value)
    {
        this.PfCarrierId = value;
    }

    public void setRlDemandId(Long value)
    {
        this.RlDemandId = value;
    }

    public void setScShipperHdrId(Long value)
    {
        this.ScShipperHdrId = value;
    }

    public void setEzNoteId(Long value)
    {
        this.EzNoteId = value;
    }

    /**
     * Together with setCreateTs, setUpdateUserId and setUpdateTs, this is how the audit fields get
     * values on a bean built with the shorter constructor.
     */
    public void setCreateUserId(Long value)
    {
        this.CreateUserId = value;
    }

    public void setCreateTs(EzDate value)
    {
        this.CreateTs = value;
    }

    public void setUpdateUserId(Long value)
    {
        this.UpdateUserId = value;
    }

    public void setUpdateTs(EzDate value)
    {
        this.UpdateTs = value;
    }

    public void setAetcIdTx(String value)
    {
        this.AetcIdTx = value;
    }

    public void setRequiredTs(EzDate value)
    {
        this.RequiredTs = value;
    }

    public void setPublishTs(EzDate value)
    {
        this.PublishTs = value;
    }

    public void setEstimatedCostNo(Double value)
    {
        this.EstimatedCostNo = value;
    }

    public void setResponsibilityCd(String value)
    {
        this.ResponsibilityCd = value;
    }

    public void setAuthorizedByTx(String value)
    {
        this.AuthorizedByTx = value;
    }

    public void setUseExistingReqYn(Boolean value)
    {
        this.UseExistingReqYn = value;
    }

    public void setRequiredQty(Double value)
    {
        this.RequiredQty = value;
    }

    public void setStatusCd(String value)
    {
        this.StatusCd = value;
    }

    public void setActualCostNo(Double value)
    {
        this.ActualCostNo = value;
    }

    public void setPullSignalTx(String value)
    {
        this.PullSignalTx = value;
    }

    public void setDockTx(String value)
    {
        this.DockTx = value;
    }

    public void setEzFacilityId(Long value)
    {
        this.EzFacilityId = value;
    }

    public void setEzBuyerSupplierId(Long value)
    {
        this.EzBuyerSupplierId = value;
    }

    public void setEzShipToId(Long value)
    {
        this.EzShipToId = value;
    }

    public void setExFacilityIdTx(String value)
    {
        this.ExFacilityIdTx = value;
    }

    public void setFacilityNm(String value)
    {
        this.FacilityNm = value;
    }

    public void setExShipToIdTx(String value)
    {
        this.ExShipToIdTx = value;
    }

    public void setShipToNm(String value)
    {
        this.ShipToNm = value;
    }

    public void setEzBuyerId(Long value)
    {
        this.EzBuyerId = value;
    }

    public void setBuyerSupplierNm(String value)
    {
        this.BuyerSupplierNm = value;
    }

    public void setExSupplierIdTx(String value)
    {
        this.ExSupplierIdTx = value;
    }

    public void setReasonSn(String value)
    {
        this.ReasonSn = value;
    }

    public void setReasonNm(String value)
    {
        this.ReasonNm = value;
    }

    public void setPtBuyerPartMstrId(Long value)
    {
        this.PtBuyerPartMstrId = value;
    }

    public void setBarCodePartNoTx(String value)
    {
        this.BarCodePartNoTx = value;
    }

    public void setBuyerPartNoTx(String value)
    {
        this.BuyerPartNoTx = value;
    }

    public void setLoginIdTx(String value)
    {
        this.LoginIdTx = value;
    }

    public void setUserNm(String value)
    {
        this.UserNm = value;
    }

    public void setCarrierNm(String value)
    {
        this.CarrierNm = value;
    }

    public void setInCurrencyId(Long value)
    {
        this.InCurrencyId = value;
    }

    public void setCurrencySn(String value)
    {
        this.CurrencySn = value;
    }


    /**
     * Builds the fragment as a start tag, then the key tags when bInclKeys is true, then the
     * remaining tags, then an end tag. strId and strDescr go only into the start tag, and user
     * goes only to the four date tags. With bInclKeys true the body holds 42 data tags, one per
     * field, and with it false it holds the 28 non-key tags.
     */
    public String toXml(
          String strTag
        , String strId
        , String strDescr
        , boolean bInclKeys
        , User user)
    {
      // StringBuffer keeps appends in call order, which is the order the tags appear in the
      // output.
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // The 14 tags in this block are the only ones bInclKeys controls; every other field is
      // written no matter what.
      if( bInclKeys )
      {
            sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID", getPfAuthorizationId()));
            sb.append(BeanUtility.createDataTag("PF_REASON_ID", getPfReasonId()));
            sb.append(BeanUtility.createDataTag("PF_CARRIER_ID", getPfCarrierId()));
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
      }
            // The date tags use the createDataTag overload that also takes the user, while every
            // other tag uses a two-argument overload. The overload is chosen at compile time from
            // each getter's declared type, so changing a field's type can switch which BeanUtility
            // method formats it.
            sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
            sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
            sb.append(BeanUtility.createDataTag("AETC_ID_TX", getAetcIdTx()));
            sb.append(BeanUtility.createDataTag("REQUIRED_TS", getRequiredTs(), user));
            sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
            // Double and Boolean values go to createDataTag in their boxed form, so a null cost
            // reaches BeanUtility as null rather than as zero.
            sb.append(BeanUtility.createDataTag("ESTIMATED_COST_NO", getEstimatedCostNo()));
            sb.append(BeanUtility.createDataTag("RESPONSIBILITY_CD", getResponsibilityCd()));
            sb.append(BeanUtility.createDataTag("AUTHORIZED_BY_TX", getAuthorizedByTx()));
            sb.append(BeanUtility.createDataTag("USE_EXISTING_REQ_YN", getUseExistingReqYn()));
            sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
            sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
            sb.append(BeanUtility.createDataTag("ACTUAL_COST_NO", getActualCostNo()));
            sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
            sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
            sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", getExFacilityIdTx()));
            sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
            sb.append(BeanUtility.createDataTag("EX_SHIP_TO_ID_TX", getExShipToIdTx()));
            sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
            sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
            sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", getExSupplierIdTx()));
            sb.append(BeanUtility.createDataTag("REASON_SN", getReasonSn()));
            sb.append(BeanUtility.createDataTag("REASON_NM", getReasonNm()));
            sb.append(BeanUtility.createDataTag("BAR_CODE_PART_NO_TX", getBarCodePartNoTx()));
            sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
            sb.append(BeanUtility.createDataTag("LOGIN_ID_TX", getLoginIdTx()));
            sb.append(BeanUtility.createDataTag("USER_NM", getUserNm()));
            sb.append(BeanUtility.createDataTag("CARRIER_NM", getCarrierNm()));
            sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
      // Only strTag is passed to the end tag, which is why strId and strDescr never appear twice.
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
    }

    /**
     * Exports everything, keys included, with no tag name, id, description or user. Dates are
     * therefore formatted by the user-taking overload with a null user.
     */
    public String toXml()
    {
        return toXml(null,null,null,true,null);
    }

    /**
     * Lets callers set the tag name, key inclusion and user while leaving id and description null.
     */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        return toXml(strTag,null,null,bInclKeys,user);
    }

    /**
     * Returns the full XML with all 42 fields, so logging or concatenating the bean writes out
     * every value, ids included.
     */
    public String toString()
    {
       return toXml();
    }

    // Two instances of this class are equal when every field holds an equal value.
    public boolean equals(Object obj) 
    {
        // Classes are compared by name rather than by Class object, so a subclass instance never
        // equals a base instance.
        if ( !obj.getClass().getName().equals(this.getClass().getName()) )
            return false;

        // reflectionEquals reads every non-static, non-transient field directly and compares each
        // pair with its own equals. The EzDate fields therefore match only as far as EzDate.equals
        // allows, and two beans that differ only in tableName are impossible because the static
        // field is skipped.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    /**
     * Reflection also skips static fields here, so tableName is left out of the hash just as it is
     * left out of equals.
     */
    public int hashCode() {
      // The hash is built from every field, the same fields equals compares, which keeps
      // hashCode consistent with equals. If equals ever compares other fields, the same fields
      // must be used here or hashed collections will misbehave.
      return HashCodeBuilder.reflectionHashCode(this);
    }

}
