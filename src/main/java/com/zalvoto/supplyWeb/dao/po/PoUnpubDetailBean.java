/*
 * Holds one row of PO_UNPUB_DETAIL as a mutable bean: a long id that is -1 until assigned, Long
 * links to a header row, a buyer part and a note, audit user ids and timestamps, and line columns
 * for quantities, prices, units of measure, dates and flags. Alongside the columns it carries a
 * collection of flex field values that takes no part in the constructors, the XML output, equals
 * or hashCode. The five-argument toXml writes the columns, and the shorter toXml overloads and
 * toString route into it. Identity rests on the id alone.
 */
package com.zalvoto.supplyWeb.dao.po;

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

public class PoUnpubDetailBean implements FlexFieldBeanSupport, Exportable, Serializable {
    /**
	 * Table name
	 */
    public static final String tableName = "PO_UNPUB_DETAIL";

    /**
	 * Primary Key accessor
	 */
    public long getPk() {
        return PoUnpubDetailId;
    }

    /**
	 * @hibernate.property
	 * @hibernate.column name="PO_UNPUB_DETAIL_ID"
	 * @hibernate.id generator-class="native"
	 */
    public long getPoUnpubDetailId() {
        return PoUnpubDetailId;
    }

    /**
     * -1 is the unassigned marker; getPk and getPoUnpubDetailId both return this field, so they
     * always agree.
     */
    protected long PoUnpubDetailId = -1;

    /**
	 * @hibernate.property
	 * @hibernate.column name="PO_UNPUB_HEADER_ID"
	 */
    public Long getPoUnpubHeaderId() {
        return PoUnpubHeaderId;
    }

    /**
     * Boxed, so it can be null; toXml writes it, like the other Long link and user id columns
     * here, only when bInclKeys is true.
     */
    protected Long PoUnpubHeaderId = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="PT_BUYER_PART_MSTR_ID"
	 */
    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    protected Long PtBuyerPartMstrId = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="EZ_NOTE_ID"
	 */
    public Long getEzNoteId() {
        return EzNoteId;
    }

    protected Long EzNoteId = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="NEW_PART_NO_TX"
	 */
    public String getNewPartNoTx() {
        return NewPartNoTx;
    }

    /**
     * Unlike the Long link columns, this and NewPartDescTx are written by toXml whatever bInclKeys
     * holds.
     */
    protected String NewPartNoTx = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="NEW_PART_DESC_TX"
	 */
    public String getNewPartDescTx() {
        return NewPartDescTx;
    }

    protected String NewPartDescTx = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="CREATE_USER_ID"
	 */
    public Long getCreateUserId() {
        return CreateUserId;
    }

    protected Long CreateUserId = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="CREATE_TS"
	 */
    public EzDate getCreateTs() {
        return CreateTs;
    }

    protected EzDate CreateTs = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="UPDATE_USER_ID"
	 */
    public Long getUpdateUserId() {
        return UpdateUserId;
    }

    protected Long UpdateUserId = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="UPDATE_TS"
	 */
    public EzDate getUpdateTs() {
        return UpdateTs;
    }

    protected EzDate UpdateTs = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="PO_LINE_NO_TX"
	 */
    public String getPoLineNoTx() {
        return PoLineNoTx;
    }

    protected String PoLineNoTx = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="ORDER_QTY_AM"
	 */
    public Double getOrderQtyAm() {
        return OrderQtyAm;
    }

    /**
     * OrderQtyAm, UnitPriceAm and ExtendedPriceAm are stored independently; nothing in this bean
     * derives one from the others, so setting a quantity or price leaves ExtendedPriceAm
     * unchanged.
     */
    protected Double OrderQtyAm = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="UNIT_PRICE_AM"
	 */
    public Double getUnitPriceAm() {
        return UnitPriceAm;
    }

    protected Double UnitPriceAm = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="PRICE_UNIT_OF_MSR_TX"
	 */
    public String getPriceUnitOfMsrTx() {
        return PriceUnitOfMsrTx;
    }

    protected String PriceUnitOfMsrTx = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="TAX_EXEMPT_YN"
	 */
    public Boolean getTaxExemptYn() {
        return TaxExemptYn;
    }

    /**
     * Boxed Boolean, so null stays distinct from false; the same holds for DisplayOnlyYn.
     */
    protected Boolean TaxExemptYn = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="REQUIRE_DT"
	 */
    public EzDate getRequireDt() {
        return RequireDt;
    }

    /**
     * Each EzDate column here, like the two timestamps, is handed the user when toXml writes it.
     */
    protected EzDate RequireDt = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="PRICE_EFF_DT"
	 */
    public EzDate getPriceEffDt() {
        return PriceEffDt;
    }

    /**
     * PriceEffDt and PriceExpDt are stored as given; nothing in this bean checks their order.
     */
    protected EzDate PriceEffDt = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="PRICE_EXP_DT"
	 */
    public EzDate getPriceExpDt() {
        return PriceExpDt;
    }

    protected EzDate PriceExpDt = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="BACKORDER_DT"
	 */
    public EzDate getBackorderDt() {
        return BackorderDt;
    }

    protected EzDate BackorderDt = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="BACKORDER_QTY_AM"
	 */
    public Double getBackorderQtyAm() {
        return BackorderQtyAm;
    }

    protected Double BackorderQtyAm = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="ORDER_UNIT_OF_MSR_TX"
	 */
    public String getOrderUnitOfMsrTx() {
        return OrderUnitOfMsrTx;
    }

    protected String OrderUnitOfMsrTx = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="ENG_LVL_TX"
	 */
    public String getEngLvlTx() {
        return EngLvlTx;
    }

    protected String EngLvlTx = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="DOCK_TX"
	 */
    public String getDockTx() {
        return DockTx;
    }

    protected String DockTx = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="MODEL_ID_TX"
	 */
    public String getModelIdTx() {
        return ModelIdTx;
    }

    protected String ModelIdTx = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="EXTENDED_PRICE_AM"
	 */
    public Double getExtendedPriceAm() {
        return ExtendedPriceAm;
    }

    protected Double ExtendedPriceAm = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="DISPLAY_ONLY_YN"
	 */
    public Boolean getDisplayOnlyYn() {
        return DisplayOnlyYn;
    }

    protected Boolean DisplayOnlyYn = null;

    /**
	 * @hibernate.property
	 * @hibernate.column name="FF_VALUE_CD"
	 */
    public Long getFfValueCd() {
        return FfValueCd;
    }

    /**
     * A Long column written only under bInclKeys; nothing in this bean ties it to the flex field
     * collection held in flxFieldColl.
     */
    protected Long FfValueCd = null;

    /**
	 * No-Parameter Constructor
	 */
    public PoUnpubDetailBean() {
        super();
    }

    /**
	 * 
	 * Optional Fields Constructor
	 * 
	 */
    public PoUnpubDetailBean(Long PoUnpubHeaderId, Long PtBuyerPartMstrId, Long EzNoteId, String NewPartNoTx, String NewPartDescTx, String PoLineNoTx, Double OrderQtyAm, Double UnitPriceAm, String PriceUnitOfMsrTx, Boolean TaxExemptYn, EzDate RequireDt, EzDate PriceEffDt, EzDate PriceExpDt, EzDate BackorderDt, Double BackorderQtyAm, String OrderUnitOfMsrTx, String EngLvlTx, String DockTx, String ModelIdTx, Double ExtendedPriceAm, Boolean DisplayOnlyYn, Long FfValueCd) {
        // Sets every column except the id and the four audit columns, so the id stays -1, the user
        // ids and timestamps stay null, and no flex field collection exists yet.
        this.PoUnpubHeaderId = PoUnpubHeaderId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzNoteId = EzNoteId;
        this.NewPartNoTx = NewPartNoTx;
        this.NewPartDescTx = NewPartDescTx;
        this.PoLineNoTx = PoLineNoTx;
        this.OrderQtyAm = OrderQtyAm;
        this.UnitPriceAm = UnitPriceAm;
        this.PriceUnitOfMsrTx = PriceUnitOfMsrTx;
        this.TaxExemptYn = TaxExemptYn;
        this.RequireDt = RequireDt;
        this.PriceEffDt = PriceEffDt;
        this.PriceExpDt = PriceExpDt;
        this.BackorderDt = BackorderDt;
        this.BackorderQtyAm = BackorderQtyAm;
        this.OrderUnitOfMsrTx = OrderUnitOfMsrTx;
        this.EngLvlTx = EngLvlTx;
        this.DockTx = DockTx;
        this.ModelIdTx = ModelIdTx;
        this.ExtendedPriceAm = ExtendedPriceAm;
        this.DisplayOnlyYn = DisplayOnlyYn;
        this.FfValueCd = FfValueCd;
    }

    /**
	 * 
	 * Full Constructor
	 * 
	 */
    public PoUnpubDetailBean(long PoUnpubDetailId, Long PoUnpubHeaderId, Long PtBuyerPartMstrId, Long EzNoteId, String NewPartNoTx, String NewPartDescTx, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String PoLineNoTx, Double OrderQtyAm, Double UnitPriceAm, String PriceUnitOfMsrTx, Boolean TaxExemptYn, EzDate RequireDt, EzDate PriceEffDt, EzDate PriceExpDt, EzDate BackorderDt, Double BackorderQtyAm, String OrderUnitOfMsrTx, String EngLvlTx, String DockTx, String ModelIdTx, Double ExtendedPriceAm, Boolean DisplayOnlyYn, Long FfValueCd) {
        // Argument order follows the getter declarations; runs of same-typed neighbours (three
        // Longs, four EzDates, several Strings and Doubles) mean swapped arguments compile without
        // error, so check positions when adding or reordering columns.
        this.PoUnpubDetailId = PoUnpubDetailId;
        this.PoUnpubHeaderId = PoUnpubHeaderId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzNoteId = EzNoteId;
        this.NewPartNoTx = NewPartNoTx;
        this.NewPartDescTx = NewPartDescTx;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.PoLineNoTx = PoLineNoTx;
        this.OrderQtyAm = OrderQtyAm;
        this.UnitPriceAm = UnitPriceAm;
        this.PriceUnitOfMsrTx = PriceUnitOfMsrTx;
        this.TaxExemptYn = TaxExemptYn;
        this.RequireDt = RequireDt;
        this.PriceEffDt = PriceEffDt;
        this.PriceExpDt = PriceExpDt;
        this.BackorderDt = BackorderDt;
        this.BackorderQtyAm = BackorderQtyAm;
        this.OrderUnitOfMsrTx = OrderUnitOfMsrTx;
        this.EngLvlTx = EngLvlTx;
        this.DockTx = DockTx;
        this.ModelIdTx = ModelIdTx;
        this.ExtendedPriceAm = ExtendedPriceAm;
        this.DisplayOnlyYn = DisplayOnlyYn;
        this.FfValueCd = FfValueCd;
    }

    /**
	 * Primary Key Setter
	 */
    void setPk(long value) {
        // Package-private, as are both setPoUnpubDetailId overloads, so only classes in this
        // package can change the id that equals and hashCode use.
        this.PoUnpubDetailId = value;
    }

    void setPoUnpubDetailId(Long value) {
        // A null Long maps to -1, the same marker a bean built without an id holds.
        this.PoUnpubDetailId = (value == null) ? -1L : value.longValue();
    }

    void setPoUnpubDetailId(long value) {
        this.PoUnpubDetailId = value;
    }

    public void setPoUnpubHeaderId(Long value) {
        this.PoUnpubHeaderId = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
    }

    public void setEzNoteId(Long value) {
        this.EzNoteId = value;
    }

    public void setNewPartNoTx(String value) {
        this.NewPartNoTx = value;
    }

    public void setNewPartDescTx(String value) {
        this.NewPartDescTx = value;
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

    public void setPoLineNoTx(String value) {
        this.PoLineNoTx = value;
    }

    public void setOrderQtyAm(Double value) {
        this.OrderQtyAm = value;
    }

    public void setUnitPriceAm(Double value) {
        this.UnitPriceAm = value;
    }

    public void setPriceUnitOfMsrTx(String value) {
        this.PriceUnitOfMsrTx = value;
    }

    public void setTaxExemptYn(Boolean value) {
        this.TaxExemptYn = value;
    }

    public void setRequireDt(EzDate value) {
        this.RequireDt = value;
    }

    public void setPriceEffDt(EzDate value) {
        this.PriceEffDt = value;
    }

    public void setPriceExpDt(EzDate value) {
        this.PriceExpDt = value;
    }

    public void setBackorderDt(EzDate value) {
        this.BackorderDt = value;
    }

    public void setBackorderQtyAm(Double value) {
        this.BackorderQtyAm = value;
    }

    public void setOrderUnitOfMsrTx(String value) {
        this.OrderUnitOfMsrTx = value;
    }

    public void setEngLvlTx(String value) {
        this.EngLvlTx = value;
    }

    public void setDockTx(String value) {
        this.DockTx = value;
    }

    public void setModelIdTx(String value) {
        this.ModelIdTx = value;
    }

    public void setExtendedPriceAm(Double value) {
        this.ExtendedPriceAm = value;
    }

    public void setDisplayOnlyYn(Boolean value) {
        this.DisplayOnlyYn = value;
    }

    public void setFfValueCd(Long value) {
        this.FfValueCd = value;
    }

    /**
	 * 
	 * XML generator
	 * 
	 */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        // The start and end tags both use strTag, so the wrapper stays balanced for any value,
        // including the null the shorter overloads pass.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // bInclKeys gates six Long columns: header, buyer part, note, both user ids and FfValueCd.
        // The detail's own id and the flex field collection are written in neither case.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PO_UNPUB_HEADER_ID", this.getPoUnpubHeaderId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", this.getEzNoteId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("FF_VALUE_CD", this.getFfValueCd()));
        }
        sb.append(BeanUtility.createDataTag("NEW_PART_NO_TX", this.getNewPartNoTx()));
        sb.append(BeanUtility.createDataTag("NEW_PART_DESC_TX", this.getNewPartDescTx()));
        // Six date columns are handed the user (CREATE_TS, UPDATE_TS, REQUIRE_DT, PRICE_EFF_DT,
        // PRICE_EXP_DT, BACKORDER_DT); every other column is written without it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX", this.getPoLineNoTx()));
        sb.append(BeanUtility.createDataTag("ORDER_QTY_AM", this.getOrderQtyAm()));
        sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", this.getUnitPriceAm()));
        sb.append(BeanUtility.createDataTag("PRICE_UNIT_OF_MSR_TX", this.getPriceUnitOfMsrTx()));
        // Boolean columns go through the same createDataTag call as text and numbers, so a null
        // flag reaches it as null.
        sb.append(BeanUtility.createDataTag("TAX_EXEMPT_YN", this.getTaxExemptYn()));
        sb.append(BeanUtility.createDataTag("REQUIRE_DT", this.getRequireDt(), user));
        sb.append(BeanUtility.createDataTag("PRICE_EFF_DT", this.getPriceEffDt(), user));
        sb.append(BeanUtility.createDataTag("PRICE_EXP_DT", this.getPriceExpDt(), user));
        sb.append(BeanUtility.createDataTag("BACKORDER_DT", this.getBackorderDt(), user));
        sb.append(BeanUtility.createDataTag("BACKORDER_QTY_AM", this.getBackorderQtyAm()));
        sb.append(BeanUtility.createDataTag("ORDER_UNIT_OF_MSR_TX", this.getOrderUnitOfMsrTx()));
        sb.append(BeanUtility.createDataTag("ENG_LVL_TX", this.getEngLvlTx()));
        sb.append(BeanUtility.createDataTag("DOCK_TX", this.getDockTx()));
        sb.append(BeanUtility.createDataTag("MODEL_ID_TX", this.getModelIdTx()));
        sb.append(BeanUtility.createDataTag("EXTENDED_PRICE_AM", this.getExtendedPriceAm()));
        sb.append(BeanUtility.createDataTag("DISPLAY_ONLY_YN", this.getDisplayOnlyYn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
	 * 
	 * Full XML Generator
	 * 
	 */
    public String toXml() {
        // bInclKeys is true here, so every column except the id appears, with a null tag, id
        // attribute, description and user.
        return toXml(null, null, null, true, null);
    }

    /**
	 * 
	 * XML Generator
	 * 
	 */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
	 * 
	 * Generate XML - standard routine
	 * 
	 */
    public String toString() {
        // Printing or logging a bean therefore builds its full XML.
        return toXml();
    }

    /**
	 * 
	 * Standard Equal
	 * 
	 */
    public boolean equals(Object obj) {
        // Null gives false, and matching on class name means a subclass instance never equals a
        // base instance with the same id.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        PoUnpubDetailBean testObj = (PoUnpubDetailBean) obj;

        // Only the id counts; the line columns and flex fields are ignored, and two beans both
        // still at -1 compare equal.
        if (this.getPoUnpubDetailId() != testObj.getPoUnpubDetailId())
            return false;

        return true;
    }

    /**
	 * 
	 * Standard hashCode
	 * 
	 */
    public int hashCode() {
        // HashCodeBuilder starts at 17, multiplies by 37 and adds the long folded to an int: id
        // 100 gives 629+100 = 729, and -1 folds to 0, giving 629.
        return new HashCodeBuilder().append(this.getPoUnpubDetailId()).toHashCode();
    }

    /**
     * Null until addFfValue or addFfValues installs a collection. Beans built by either
     * constructor start with no collection.
     */
    protected Collection flxFieldColl = null;

    public Collection getFlexFields() {
        // Returns the stored reference itself: null before any collection is installed, and
        // afterwards the same collection the bean adds into, so changes made through it show up in
        // the bean.
        return this.flxFieldColl;
    }

    public void addFfValue(FlexFieldValue ffValue) {
        // Adds into whatever collection addFfValues last installed, or into a new list if none is
        // installed yet.
        if (this.flxFieldColl == null) this.flxFieldColl = new ArrayList();
        // If addFfValues installed a collection the caller still holds, the value lands in that
        // caller's collection too; an unmodifiable collection throws UnsupportedOperationException
        // here.
        this.flxFieldColl.add(ffValue);
    }

    // Replaces the whole flex field collection
    public void addFfValues(java.util.Collection ffValue) {
        // The reference is stored, not copied, so later changes by the caller show through
        // getFlexFields; passing null returns the bean to the no-collection state, and the next
        // addFfValue starts a new list.
        this.flxFieldColl = ffValue;
    }

    public void removeFfValue(long ffCode) {
    }
}
