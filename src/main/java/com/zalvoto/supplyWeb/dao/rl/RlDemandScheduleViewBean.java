/*
 * Holds one row of RL_DEMAND_SCHEDULE_VIEW as twenty-five nullable wrapper fields. The fields are
 * filled through the all-fields constructor or one by one through setters, and read back through
 * matching getters. The toXml overloads render the row as an element whose child data tags are
 * named after the upper-case column names. The eleven Long fields form a key group that the caller
 * may leave out. toString reuses the key-including XML, and equals and hashCode both run over all
 * twenty-five fields, so two beans match only when every value matches.
 */
package com.zalvoto.supplyWeb.dao.rl;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlDemandScheduleViewBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {

    /**
     * Public constant holding the view name this bean mirrors. Nothing in this class reads it;
     * being static, it can be used without creating an instance.
     */
    public static final String tableName  = "RL_DEMAND_SCHEDULE_VIEW";


    //------------------------- CLASS DATA MEMBERS --------------------------
    // -- Object attributes start here

    protected Long RlDemandScheduleId = null;
    /**
     * Every attribute is a protected wrapper type that starts at null, so an unset value stays
     * distinct from zero or false. Subclasses and classes in this package can reach the fields
     * directly, bypassing the setters.
     */
    protected Long GwDocumentTypeId = null;
    protected Long CurrentRlScheduleId = null;
    protected Long PreviousRlScheduleId = null;
    /**
     * TopPeckingOrderYn sits among the id fields here, but toXml writes it outside the key group,
     * so it is kept even when keys are left out.
     */
    protected Boolean TopPeckingOrderYn = null;
    protected Long RlDemandId = null;
    protected Long PtBuyerPartMstrId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    /**
     * The three KeyTx strings and DocumentTypeSn are the only text fields; none are trimmed or
     * checked, so an empty string is stored as given.
     */
    protected String ModelYearKeyTx = null;
    protected String PoNoKeyTx = null;
    protected String EngLevelKeyTx = null;
    protected String DocumentTypeSn = null;
    /**
     * The nine flags from here to VanExportableYn each hold true, false or null when never set.
     * Callers that unbox them into boolean must handle null or get a NullPointerException.
     */
    protected Boolean RegeneratableYn = null;
    protected Boolean ImportableYn = null;
    protected Boolean BuyerExportableYn = null;
    protected Boolean SellerExportableYn = null;
    protected Boolean MappableYn = null;
    protected Boolean DisplayableYn = null;
    protected Boolean SchedulableYn = null;
    protected Boolean DemandYn = null;
    protected Boolean VanExportableYn = null;
    /**
     * DemandPeckingOrderNo is declared last, but toXml emits it as the final key tag, ahead of
     * every non-key field.
     */
    protected Long DemandPeckingOrderNo = null;
    // -- Object attributes end here

    //------------------------- CONSTRUCTORS --------------------------
    public RlDemandScheduleViewBean() { }

    /**
     * Assigns all twenty-five fields positionally in declaration order and accepts null for any
     * argument. Most neighbouring parameters share a type, so swapping two Long or Boolean
     * arguments compiles without error and stores the values in the wrong fields.
     */
    public RlDemandScheduleViewBean(Long RlDemandScheduleId, Long GwDocumentTypeId, Long CurrentRlScheduleId, Long PreviousRlScheduleId, Boolean TopPeckingOrderYn, Long RlDemandId, Long PtBuyerPartMstrId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, String ModelYearKeyTx, String PoNoKeyTx, String EngLevelKeyTx, String DocumentTypeSn, Boolean RegeneratableYn, Boolean ImportableYn, Boolean BuyerExportableYn, Boolean SellerExportableYn, Boolean MappableYn, Boolean DisplayableYn, Boolean SchedulableYn, Boolean DemandYn, Boolean VanExportableYn, Long DemandPeckingOrderNo) {
        this.RlDemandScheduleId = RlDemandScheduleId ;
        this.GwDocumentTypeId = GwDocumentTypeId ;
        this.CurrentRlScheduleId = CurrentRlScheduleId ;
        this.PreviousRlScheduleId = PreviousRlScheduleId ;
        this.TopPeckingOrderYn = TopPeckingOrderYn ;
        this.RlDemandId = RlDemandId ;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId ;
        this.EzBuyerSupplierId = EzBuyerSupplierId ;
        this.EzFacilityId = EzFacilityId ;
        this.EzShipToId = EzShipToId ;
        this.EzShipFromId = EzShipFromId ;
        this.ModelYearKeyTx = ModelYearKeyTx ;
        this.PoNoKeyTx = PoNoKeyTx ;
        this.EngLevelKeyTx = EngLevelKeyTx ;
        this.DocumentTypeSn = DocumentTypeSn ;
        this.RegeneratableYn = RegeneratableYn ;
        this.ImportableYn = ImportableYn ;
        this.BuyerExportableYn = BuyerExportableYn ;
        this.SellerExportableYn = SellerExportableYn ;
        this.MappableYn = MappableYn ;
        this.DisplayableYn = DisplayableYn ;
        this.SchedulableYn = SchedulableYn ;
        this.DemandYn = DemandYn ;
        this.VanExportableYn = VanExportableYn ;
        this.DemandPeckingOrderNo = DemandPeckingOrderNo ;
    }

    //------------------------- CLASS GET METHODS --------------------------

    public Long getRlDemandScheduleId() {
        return this.RlDemandScheduleId;
    }

    public Long getGwDocumentTypeId() {
        return this.GwDocumentTypeId;
    }

    public Long getCurrentRlScheduleId() {
        return this.CurrentRlScheduleId;
    }

    public Long getPreviousRlScheduleId() {
        return this.PreviousRlScheduleId;
    }

    public Boolean getTopPeckingOrderYn() {
        return this.TopPeckingOrderYn;
    }

    public Long getRlDemandId() {
        return this.RlDemandId;
    }

    public Long getPtBuyerPartMstrId() {
        return this.PtBuyerPartMstrId;
    }

    public Long getEzBuyerSupplierId() {
        return this.EzBuyerSupplierId;
    }

    public Long getEzFacilityId() {
        return this.EzFacilityId;
    }

    public Long getEzShipToId() {
        return this.EzShipToId;
    }

    public Long getEzShipFromId() {
        return this.EzShipFromId;
    }

    public String getModelYearKeyTx() {
        return this.ModelYearKeyTx;
    }

    public String getPoNoKeyTx() {
        return this.PoNoKeyTx;
    }

    public String getEngLevelKeyTx() {
        return this.EngLevelKeyTx;
    }

    public String getDocumentTypeSn() {
        return this.DocumentTypeSn;
    }

    public Boolean getRegeneratableYn() {
        return this.RegeneratableYn;
    }

    public Boolean getImportableYn() {
        return this.ImportableYn;
    }

    public Boolean getBuyerExportableYn() {
        return this.BuyerExportableYn;
    }

    public Boolean getSellerExportableYn() {
        return this.SellerExportableYn;
    }

    public Boolean getMappableYn() {
        return this.MappableYn;
    }

    public Boolean getDisplayableYn() {
        return this.DisplayableYn;
    }

    public Boolean getSchedulableYn() {
        return this.SchedulableYn;
    }

    public Boolean getDemandYn() {
        return this.DemandYn;
    }

    public Boolean getVanExportableYn() {
        return this.VanExportableYn;
    }

    public Long getDemandPeckingOrderNo() {
        return this.DemandPeckingOrderNo;
    }

    //----------------------- CLASS SET METHODS ----------------------------

    public void setRlDemandScheduleId(Long value) {
        // Setters store the value with no checks, so null clears a field. The new value takes part
        // in equals and hashCode at once, so changing a bean already held in a hash-based
        // collection leaves it filed under its old hash.
        this.RlDemandScheduleId = value;
    }

    public void setGwDocumentTypeId(Long value) {
        this.GwDocumentTypeId = value;
    }

    public void setCurrentRlScheduleId(Long value) {
        this.CurrentRlScheduleId = value;
    }

    public void setPreviousRlScheduleId(Long value) {
        this.PreviousRlScheduleId = value;
    }

    public void setTopPeckingOrderYn(Boolean value) {
        this.TopPeckingOrderYn = value;
    }

    public void setRlDemandId(Long value) {
        this.RlDemandId = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }

    public void setModelYearKeyTx(String value) {
        this.ModelYearKeyTx = value;
    }

    public void setPoNoKeyTx(String value) {
        this.PoNoKeyTx = value;
    }

    public void setEngLevelKeyTx(String value) {
        this.EngLevelKeyTx = value;
    }

    public void setDocumentTypeSn(String value) {
        this.DocumentTypeSn = value;
    }

    public void setRegeneratableYn(Boolean value) {
        this.RegeneratableYn = value;
    }

    public void setImportableYn(Boolean value) {
        this.ImportableYn = value;
    }

    public void setBuyerExportableYn(Boolean value) {
        this.BuyerExportableYn = value;
    }

    public void setSellerExportableYn(Boolean value) {
        this.SellerExportableYn = value;
    }

    public void setMappableYn(Boolean value) {
        this.MappableYn = value;
    }

    public void setDisplayableYn(Boolean value) {
        this.DisplayableYn = value;
    }

    public void setSchedulableYn(Boolean value) {
        this.SchedulableYn = value;
    }

    public void setDemandYn(Boolean value) {
        this.DemandYn = value;
    }

    public void setVanExportableYn(Boolean value) {
        this.VanExportableYn = value;
    }

    public void setDemandPeckingOrderNo(Long value) {
        this.DemandPeckingOrderNo = value;
    }

    //----------------------- OBJECT UTILITY METHODS ----------------------------

    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {

        // Builds the element in one buffer: the start tag, the optional key tags, the fourteen
        // non-key tags, then the end tag. Output order follows the append order below, not the
        // field declaration order.
        StringBuffer sb = new StringBuffer();

        // strId and strDescr are used only for the start tag; the shorter overloads pass null for
        // both.
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(strTag, strId, strDescr) );

        // With bInclKeys true, all eleven Long fields are written in this order. With false, the
        // element holds only the ten Boolean and four String fields; for example, toXml("row",
        // false, u) yields a start tag, fourteen data tags and an end tag.
        if ( bInclKeys ) {
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("RL_DEMAND_SCHEDULE_ID", this.getRlDemandScheduleId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", this.getGwDocumentTypeId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID", this.getCurrentRlScheduleId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("PREVIOUS_RL_SCHEDULE_ID", this.getPreviousRlScheduleId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()) );
            // The pecking order number is grouped with the ids, so leaving out keys also leaves it
            // out, while TOP_PECKING_ORDER_YN below is still written.
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("DEMAND_PECKING_ORDER_NO", this.getDemandPeckingOrderNo()) );
        }

        // Every non-key field is passed to createDataTag whether or not it is null, so null
        // handling rests with that helper.
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("TOP_PECKING_ORDER_YN", this.getTopPeckingOrderYn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", this.getModelYearKeyTx()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("PO_NO_KEY_TX", this.getPoNoKeyTx()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", this.getEngLevelKeyTx()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("DOCUMENT_TYPE_SN", this.getDocumentTypeSn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("REGENERATABLE_YN", this.getRegeneratableYn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("IMPORTABLE_YN", this.getImportableYn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("BUYER_EXPORTABLE_YN", this.getBuyerExportableYn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SELLER_EXPORTABLE_YN", this.getSellerExportableYn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("MAPPABLE_YN", this.getMappableYn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("DISPLAYABLE_YN", this.getDisplayableYn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SCHEDULABLE_YN", this.getSchedulableYn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("DEMAND_YN", this.getDemandYn()) );
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("VAN_EXPORTABLE_YN", this.getVanExportableYn()) );

        // The end tag uses the same strTag as the start tag, which keeps the element balanced for
        // whatever tag the caller passes.
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(strTag) );

        return sb.toString();
    }

    public String toXml() {
        // Full form: keys included, with tag, id and description all null, so the element's name
        // comes from what BeanUtility does with a null tag.
        return toXml((String)null, (String)null, (String)null, true, (com.zalvoto.supplyWeb.account.User )null);
    }

    public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
        // Keeps the caller's tag and key choice but leaves id and description null.
        return toXml(strTag, (String)null, (String)null, bInclKeys, user);
    }

    public String toString() {
        // toString is the key-including XML, so printing a bean shows all twenty-five values and
        // builds a fresh string on each call.
        return toXml();
    }

    public boolean equals(Object obj) {
        // Compares runtime class names rather than using instanceof, so a subclass instance never
        // equals a plain bean, even with identical fields. Null returns false before the cast is
        // reached.
        if ( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) ) return false;
        RlDemandScheduleViewBean other = (RlDemandScheduleViewBean) obj;
        // EqualsBuilder compares each of the twenty-five fields with equals, treating two nulls as
        // equal and a null against a value as unequal. A single differing field makes the result
        // false.
        return new EqualsBuilder()
            .append(this.RlDemandScheduleId, other.RlDemandScheduleId)
            .append(this.GwDocumentTypeId, other.GwDocumentTypeId)
            .append(this.CurrentRlScheduleId, other.CurrentRlScheduleId)
            .append(this.PreviousRlScheduleId, other.PreviousRlScheduleId)
            .append(this.TopPeckingOrderYn, other.TopPeckingOrderYn)
            .append(this.RlDemandId, other.RlDemandId)
            .append(this.PtBuyerPartMstrId, other.PtBuyerPartMstrId)
            .append(this.EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(this.EzFacilityId, other.EzFacilityId)
            .append(this.EzShipToId, other.EzShipToId)
            .append(this.EzShipFromId, other.EzShipFromId)
            .append(this.ModelYearKeyTx, other.ModelYearKeyTx)
            .append(this.PoNoKeyTx, other.PoNoKeyTx)
            .append(this.EngLevelKeyTx, other.EngLevelKeyTx)
            .append(this.DocumentTypeSn, other.DocumentTypeSn)
            .append(this.RegeneratableYn, other.RegeneratableYn)
            .append(this.ImportableYn, other.ImportableYn)
            .append(this.BuyerExportableYn, other.BuyerExportableYn)
            .append(this.SellerExportableYn, other.SellerExportableYn)
            .append(this.MappableYn, other.MappableYn)
            .append(this.DisplayableYn, other.DisplayableYn)
            .append(this.SchedulableYn, other.SchedulableYn)
            .append(this.DemandYn, other.DemandYn)
            .append(this.VanExportableYn, other.VanExportableYn)
            .append(this.DemandPeckingOrderNo, other.DemandPeckingOrderNo)
            .isEquals();
    }

    public int hashCode() {
        // Hashes the same twenty-five fields that equals compares, so beans that are equal always
        // share a hash code. The combined value depends on the order of the appends, which mirrors
        // the order used in equals.
        HashCodeBuilder hcBuilder = new HashCodeBuilder();
        hcBuilder.append(this.RlDemandScheduleId).append(this.GwDocumentTypeId).append(this.CurrentRlScheduleId)
            .append(this.PreviousRlScheduleId).append(this.TopPeckingOrderYn).append(this.RlDemandId)
            .append(this.PtBuyerPartMstrId).append(this.EzBuyerSupplierId).append(this.EzFacilityId)
            .append(this.EzShipToId).append(this.EzShipFromId).append(this.ModelYearKeyTx)
            .append(this.PoNoKeyTx).append(this.EngLevelKeyTx).append(this.DocumentTypeSn)
            .append(this.RegeneratableYn).append(this.ImportableYn).append(this.BuyerExportableYn)
            .append(this.SellerExportableYn).append(this.MappableYn).append(this.DisplayableYn)
            .append(this.SchedulableYn).append(this.DemandYn).append(this.VanExportableYn)
            .append(this.DemandPeckingOrderNo);
        return hcBuilder.toHashCode();
    }

}
