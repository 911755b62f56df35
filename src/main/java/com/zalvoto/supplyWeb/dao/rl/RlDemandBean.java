package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* RlDemandBean is a JavaBean that encapsulates all of the data that corresponds
* to a single row in a table.
<pre>
 The schema info is as follows:
 Table name = RL_DEMAND
 Column RL_DEMAND_ID is primary key (order number 1)
</pre>
 */
@SuppressWarnings("serial")
public class RlDemandBean implements Exportable, Serializable {

    /**
     * Table name used for persistence. It must match the RL_DEMAND schema named in the class
     * comment.
     */
    public static final String tableName = "RL_DEMAND";
    // Primary Key(s)
    protected long RlDemandId = -1L;
    // Other fields
    protected Long PtBuyerPartMstrId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String ModelYearKeyTx = null;
    protected String PoNoKeyTx = null;
    protected String EngLevelKeyTx = null;
    protected Double CumRequiredPriorQty = null;
    protected Double CumReceivedQty = null;
    protected EzDate CumStartDt = null;
    /** The timestamp when the last receipt occurred */
    protected EzDate LastReceiptTs = null;
    /** The quantity of the most recent received transaction */
    protected Double LastReceiptQty = null;
    protected String LastReceiptNoTx = null;
    protected Double CumMaterialQty = null;
    protected EzDate CumMaterialDt = null;
    protected Double CumFabQty = null;
    protected EzDate CumFabDt = null;
    protected Boolean SmiPartYn = null;
    protected Double CumShippedQty = null;
    protected String CumMatReleaseNoTx = null;
    protected String CumFabReleaseNoTx = null;

    /**
    * Blank constructor - sets default values.
    */
    public RlDemandBean() {
    }

    /**
    * Additional constructor which initializes key data members
    *
    * Does not set the Primary Key(s) or CreateUserId, CreateTs,
    * UpdateUserId and UpdateTs
    * @param PtBuyerPartMstrId
    * @param EzBuyerSupplierId
    * @param EzFacilityId
    * @param EzShipToId
    * @param EzShipFromId
    * @param ModelYearKeyTx
    * @param PoNoKeyTx
    * @param EngLevelKeyTx
    * @param CumRequiredPriorQty
    * @param CumReceivedQty
    * @param CumStartDt
    * @param LastReceiptTs
    * @param LastReceiptQty
    * @param LastReceiptNoTx
    * @param CumMaterialQty
    * @param CumMaterialDt
    * @param CumFabQty
    * @param CumFabDt
    * @param SmiPartYn
    * @param CumShippedQty
    * @param CumMatReleaseNoTx
    * @param CumFabReleaseNoTx
    */
    public RlDemandBean(Long PtBuyerPartMstrId, Long EzBuyerSupplierId, Long EzFacilityId, 
                                            Long EzShipToId, Long EzShipFromId, String ModelYearKeyTx, String PoNoKeyTx, 
                                            String EngLevelKeyTx, Double CumRequiredPriorQty, Double CumReceivedQty, 
                                            EzDate CumStartDt, EzDate LastReceiptTs, Double LastReceiptQty, 
                                            String LastReceiptNoTx, Double CumMaterialQty, EzDate CumMaterialDt, 
                                            Double CumFabQty, EzDate CumFabDt, Boolean SmiPartYn, Double CumShippedQty, 
                                            String CumMatReleaseNoTx, String CumFabReleaseNoTx) {
        // The primary key keeps its -1 default and the create and update audit fields stay null.
        // Only the full constructor sets those.
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.ModelYearKeyTx = ModelYearKeyTx;
        this.PoNoKeyTx = PoNoKeyTx;
        this.EngLevelKeyTx = EngLevelKeyTx;
        this.CumRequiredPriorQty = CumRequiredPriorQty;
        this.CumReceivedQty = CumReceivedQty;
        this.CumStartDt = CumStartDt;
        this.LastReceiptTs = LastReceiptTs;
        this.LastReceiptQty = LastReceiptQty;
        this.LastReceiptNoTx = LastReceiptNoTx;
        this.CumMaterialQty = CumMaterialQty;
        this.CumMaterialDt = CumMaterialDt;
        this.CumFabQty = CumFabQty;
        this.CumFabDt = CumFabDt;
        this.SmiPartYn = SmiPartYn;
        this.CumShippedQty = CumShippedQty;
        this.CumMatReleaseNoTx = CumMatReleaseNoTx;
        this.CumFabReleaseNoTx = CumFabReleaseNoTx;
    }

    /**
    * "Full"  version of the constructor - note that all data members can be set
    * @param RlDemandId
    * @param PtBuyerPartMstrId
    * @param EzBuyerSupplierId
    * @param EzFacilityId
    * @param EzShipToId
    * @param EzShipFromId
    * @param CreateUserId
    * @param CreateTs
    * @param UpdateUserId
    * @param UpdateTs
    * @param ModelYearKeyTx
    * @param PoNoKeyTx
    * @param EngLevelKeyTx
    * @param CumRequiredPriorQty
    * @param CumReceivedQty
    * @param CumStartDt
    * @param LastReceiptTs
    * @param LastReceiptQty
    * @param LastReceiptNoTx
    * @param CumMaterialQty
    * @param CumMaterialDt
    * @param CumFabQty
    * @param CumFabDt
    * @param SmiPartYn
    * @param CumShippedQty
    * @param CumMatReleaseNoTx
    * @param CumFabReleaseNoTx
    */
    public RlDemandBean(long RlDemandId, Long PtBuyerPartMstrId, Long EzBuyerSupplierId, 
                                            Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long CreateUserId, 
                                            EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String ModelYearKeyTx, 
                                            String PoNoKeyTx, String EngLevelKeyTx, Double CumRequiredPriorQty, 
                                            Double CumReceivedQty, EzDate CumStartDt, EzDate LastReceiptTs, 
                                            Double LastReceiptQty, String LastReceiptNoTx, Double CumMaterialQty, 
                                            EzDate CumMaterialDt, Double CumFabQty, EzDate CumFabDt, Boolean SmiPartYn, 
                                            Double CumShippedQty, String CumMatReleaseNoTx, String CumFabReleaseNoTx) {
        // Every column, the key included, is assigned here, so this constructor can rebuild a bean
        // exactly as a complete stored row.
        this.RlDemandId = RlDemandId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ModelYearKeyTx = ModelYearKeyTx;
        this.PoNoKeyTx = PoNoKeyTx;
        this.EngLevelKeyTx = EngLevelKeyTx;
        this.CumRequiredPriorQty = CumRequiredPriorQty;
        this.CumReceivedQty = CumReceivedQty;
        this.CumStartDt = CumStartDt;
        this.LastReceiptTs = LastReceiptTs;
        this.LastReceiptQty = LastReceiptQty;
        this.LastReceiptNoTx = LastReceiptNoTx;
        this.CumMaterialQty = CumMaterialQty;
        this.CumMaterialDt = CumMaterialDt;
        this.CumFabQty = CumFabQty;
        this.CumFabDt = CumFabDt;
        this.SmiPartYn = SmiPartYn;
        this.CumShippedQty = CumShippedQty;
        this.CumMatReleaseNoTx = CumMatReleaseNoTx;
        this.CumFabReleaseNoTx = CumFabReleaseNoTx;
    }

    /**
     * Returns the same value as getRlDemandId. It gives the primary key under a common name that
     * does not depend on the table.
     */
    public long getPk() {
        return RlDemandId;
    }

    public long getRlDemandId() {
        return RlDemandId;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getEzShipFromId() {
        return EzShipFromId;
    }

    public Long getCreateUserId() {
        return CreateUserId;
    }

    public EzDate getCreateTs() {
        return CreateTs;
    }

    public Long getUpdateUserId() {
        return UpdateUserId;
    }

    public EzDate getUpdateTs() {
        return UpdateTs;
    }

    public String getModelYearKeyTx() {
        return ModelYearKeyTx;
    }

    public String getPoNoKeyTx() {
        return PoNoKeyTx;
    }

    public String getEngLevelKeyTx() {
        return EngLevelKeyTx;
    }

    public Double getCumRequiredPriorQty() {
        return CumRequiredPriorQty;
    }

    public Double getCumReceivedQty() {
        return CumReceivedQty;
    }

    public EzDate getCumStartDt() {
        return CumStartDt;
    }

    public EzDate getLastReceiptTs() {
        return LastReceiptTs;
    }

    public Double getLastReceiptQty() {
        return LastReceiptQty;
    }

    public String getLastReceiptNoTx() {
        return LastReceiptNoTx;
    }

    public Double getCumMaterialQty() {
        return CumMaterialQty;
    }

    public EzDate getCumMaterialDt() {
        return CumMaterialDt;
    }

    public Double getCumFabQty() {
        return CumFabQty;
    }

    public EzDate getCumFabDt() {
        return CumFabDt;
    }

    public Boolean getSmiPartYn() {
        return SmiPartYn;
    }

    public Double getCumShippedQty() {
        return CumShippedQty;
    }

    public String getCumMatReleaseNoTx() {
        return CumMatReleaseNoTx;
    }

    public String getCumFabReleaseNoTx() {
        return CumFabReleaseNoTx;
    }

    /**
     * The key setters are package-private, so only code in this package can assign or change the
     * primary key. Callers elsewhere must use the full constructor.
     */
    void setPk(long value) {
        this.RlDemandId = value;
    }

    void setRlDemandId(Long value) {
        // A null key falls back to -1, the same value as a newly built bean with no key set, so
        // null and "not yet assigned" cannot be told apart afterwards.
        this.RlDemandId = value == null ? -1L : value.longValue();
    }

    void setRlDemandId(long value) {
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

    public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }

    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

    public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }

    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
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

    public void setCumRequiredPriorQty(Double value) {
        this.CumRequiredPriorQty = value;
    }

    public void setCumReceivedQty(Double value) {
        this.CumReceivedQty = value;
    }

    public void setCumStartDt(EzDate value) {
        this.CumStartDt = value;
    }

    public void setLastReceiptTs(EzDate value) {
        this.LastReceiptTs = value;
    }

    public void setLastReceiptQty(Double value) {
        this.LastReceiptQty = value;
    }

    public void setLastReceiptNoTx(String value) {
        this.LastReceiptNoTx = value;
    }

    public void setCumMaterialQty(Double value) {
        this.CumMaterialQty = value;
    }

    public void setCumMaterialDt(EzDate value) {
        this.CumMaterialDt = value;
    }

    public void setCumFabQty(Double value) {
        this.CumFabQty = value;
    }

    public void setCumFabDt(EzDate value) {
        this.CumFabDt = value;
    }

    public void setSmiPartYn(Boolean value) {
        this.SmiPartYn = value;
    }

    public void setCumShippedQty(Double value) {
        this.CumShippedQty = value;
    }

    public void setCumMatReleaseNoTx(String value) {
        this.CumMatReleaseNoTx = value;
    }

    public void setCumFabReleaseNoTx(String value) {
        this.CumFabReleaseNoTx = value;
    }

    /**
    * Returns an XML string representation wrapped in strTag.
    * Foreign keys and user ids are included only when bInclKeys is true.
    * @return An XML formatted <strTag>...</strTag> pair
    * @param strTag
    * @param strId
    * @param strDescr
    * @param bInclKeys - true if the foreign keys and user ids are to be included
    * @param user - The currently logged-in user
    */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // StringBuffer synchronizes each append, but the buffer is local to this call, so that
        // locking has no effect here.
        StringBuffer sb = new StringBuffer();

        // The start tag is built from strTag, strId and strDescr, and the end tag from strTag
        // alone. Both must get the same strTag or the output will not pair up.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // When bInclKeys is false, the foreign keys and user ids are left out, but the timestamps
        // and all data columns are still written. RL_DEMAND_ID itself is never written on either
        // path.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // Date and timestamp fields take the user, while numbers, strings and flags do not. When
        // the no-argument toXml is used, the user passed here is null.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
        sb.append(BeanUtility.createDataTag("CUM_REQUIRED_PRIOR_QTY", getCumRequiredPriorQty()));
        sb.append(BeanUtility.createDataTag("CUM_RECEIVED_QTY", getCumReceivedQty()));
        sb.append(BeanUtility.createDataTag("CUM_START_DT", getCumStartDt(), user));
        sb.append(BeanUtility.createDataTag("LAST_RECEIPT_TS", getLastReceiptTs(), user));
        sb.append(BeanUtility.createDataTag("LAST_RECEIPT_QTY", getLastReceiptQty()));
        sb.append(BeanUtility.createDataTag("LAST_RECEIPT_NO_TX", getLastReceiptNoTx()));
        sb.append(BeanUtility.createDataTag("CUM_MATERIAL_QTY", getCumMaterialQty()));
        sb.append(BeanUtility.createDataTag("CUM_MATERIAL_DT", getCumMaterialDt(), user));
        sb.append(BeanUtility.createDataTag("CUM_FAB_QTY", getCumFabQty()));
        sb.append(BeanUtility.createDataTag("CUM_FAB_DT", getCumFabDt(), user));
        sb.append(BeanUtility.createDataTag("SMI_PART_YN", getSmiPartYn()));
        sb.append(BeanUtility.createDataTag("CUM_SHIPPED_QTY", getCumShippedQty()));
        sb.append(BeanUtility.createDataTag("CUM_MAT_RELEASE_NO_TX", getCumMatReleaseNoTx()));
        sb.append(BeanUtility.createDataTag("CUM_FAB_RELEASE_NO_TX", getCumFabReleaseNoTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
    * Returns an XML string representation with no tag, id or description given
    * and with the foreign keys and user ids included.
    * @return An XML formatted string
    */
    public String toXml() {
        // Includes keys and passes null for the tag, id, description and user. The result
        // therefore depends on how BeanUtility handles a null tag and a null user.
        return toXml(null, null, null, true, null);
    }

    /**
    * Returns an XML string representation wrapped in strTag, with no id or description.
    * @return An XML formatted <strTag>...</strTag> pair
    * @param strTag
    * @param bInclKeys - true if the foreign keys and user ids are to be included
    * @param user - The currently logged-in user
    */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
    * Return an XML representation of this object surrounded by appropriate tags
    * @return An XML representation of this object surrounded by appropriate tags
    */
    public String toString() {
        // toString writes out the whole row, keys included, so any logging or string concatenation
        // of the bean builds the full XML each time.
        return toXml();
    }

    /**
    * This method provides an implementation of the <b>equals</b> comparison
    * for objects of this type that is sufficient for most uses, but not all.
    * Feel free to override this method in case it does not meet your needs.
    * @param obj - The object to which this object will be compared.
    * @return If the specified object is not null, an instance of this class,
    *         and the primary key of this object matches the primary key of the
    *         object for comparison, return true, otherwise return false.
    */
    public boolean equals(Object obj) {
        if (obj == null)
                return false;

        // Classes are compared by name, not with instanceof, so a subclass instance never equals
        // an RlDemandBean even when both hold the same RlDemandId.
        if (!obj.getClass().getName().equals(getClass().getName()))
                return false;

        RlDemandBean bean2 = (RlDemandBean) obj;

        // Equality rests only on the primary key, so two unsaved beans both holding the default -1
        // are equal even when every other field differs. Keep hashCode on the same key or beans
        // will misbehave in hash sets and maps.
        if (getRlDemandId() != bean2.getRlDemandId())
                return false;

        return true;
    }

    /**
    * This method provides an implementation of the <b>hashCode</b> method for
    * objects of this type that is sufficient for most uses, but not all.
    * Feel free to override this method in case it does not meet your needs.
    * @return An integer which is the hash value of the primary key object.
    */
    public int hashCode() {
        // Hashes the primitive long key, matching equals. A bean whose key changes through setPk
        // or setRlDemandId after it is put in a hash set or map can no longer be found there.
        return new HashCodeBuilder().append(getRlDemandId()).toHashCode();
    }
}
