/*
 * Holds one row of the KB_KANBAN_PART_LIST_VIEW columns in nullable wrapper fields and renders it
 * as XML through BeanUtility for the Exportable contract. Rows are filled either by the all-args
 * constructor or by the no-arg constructor followed by setters. The getters feed the five-argument
 * toXml, and the shorter toXml overloads and toString all delegate to it. The bInclKeys flag
 * splits the columns into an optional block of twelve Long columns and a block of text, flag and
 * pack-size columns that is always written. Equality compares every field by reflection while the
 * hash is constant, so equal beans always hash alike.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The KbKanbanPartListView entity bean
 */
public class KbKanbanPartListViewBean implements Exportable, Serializable {

	/**
	 * Static name of the table or view; being static, it takes no part in the reflective equals
	 * below.
	 */
	public static final String tableName = "KB_KANBAN_PART_LIST_VIEW";

	/**
	 * Every column field starts as null, so a bean built with the no-arg constructor exports and
	 * compares as an all-null row until setters fill it.
	 */
	protected Long KbKanbanPartId = null; // KB_KANBAN_PART_ID

	protected String PlannerTx = null; // PLANNER_TX
	protected Long EzShipToId = null; // EZ_SHIP_TO_ID
	protected Long EzFacilityId = null; // EZ_FACILITY_ID
	protected Long EzBuyerSupplierId = null; // EZ_BUYER_SUPPLIER_ID
	protected Long PtBuyerPartMstrId = null; // PT_BUYER_PART_MSTR_ID
	protected String BuyerPartNoTx = null; // BUYER_PART_NO_TX
	protected Long EzBuyerId = null; // EZ_BUYER_ID
	protected String FacilityNm = null; // FACILITY_NM
	protected String ShipToNm = null; // SHIP_TO_NM
	protected String BuyerSupplierNm = null; // BUYER_SUPPLIER_NM
	protected Boolean ActiveYn = null; // ACTIVE_YN
	protected Long PullLoopSizeAm = null; // PULL_LOOP_SIZE_AM
	protected Double StandardPackAm = null; // STANDARD_PACK_AM
	protected Long MinimumSignalAm = null; // MINIMUM_SIGNAL_AM
	/**
	 * Lead time is held as three separate counts of days, hours and minutes; nothing here combines
	 * or normalises them, so each is exported and compared on its own.
	 */
	protected Long LeadTimeDaysNo = null; // LEAD_TIME_DAYS_NO
	protected Long LeadTimeHoursNo = null; // LEAD_TIME_HOURS_NO
	protected Long LeadTimeMinutesNo = null; // LEAD_TIME_MINUTES_NO
	protected Long DaysOfWeekCdNo = null; // DAYS_OF_WEEK_CD_NO
	protected String PoNoTx = null; // PO_NO_TX
	protected String ModelYearTx = null; // MODEL_YEAR_TX
	protected String EngLevelTx = null; // ENG_LEVEL_TX

	/**
	 * No-arg constructor for code that populates the bean through setters; it leaves every column
	 * null.
	 */
	public KbKanbanPartListViewBean()
	{}

	/**
	 * All-args constructor
	 */
	public KbKanbanPartListViewBean(
		Long KbKanbanPartId,
				String PlannerTx,
		Long EzShipToId,
		Long EzFacilityId,
		Long EzBuyerSupplierId,
		Long PtBuyerPartMstrId,
		String BuyerPartNoTx,
		Long EzBuyerId,
				String FacilityNm,
				String ShipToNm,
				String BuyerSupplierNm,
				Boolean ActiveYn,
		Long PullLoopSizeAm,
		Double StandardPackAm,
		Long MinimumSignalAm,
		Long LeadTimeDaysNo,
		Long LeadTimeHoursNo,
		Long LeadTimeMinutesNo,
		Long DaysOfWeekCdNo,
				String PoNoTx,
				String ModelYearTx,
				String EngLevelTx
	)
	{
	  	// Arguments come in the same order as the field declarations, so callers must pass all 22
	  	// values positionally in that order; swapping two Long arguments still compiles and stores
	  	// ids in the wrong columns.
	  	this.KbKanbanPartId = KbKanbanPartId; // KB_KANBAN_PART_ID
  		this.PlannerTx = PlannerTx; // PLANNER_TX
		this.EzShipToId = EzShipToId; // EZ_SHIP_TO_ID
		this.EzFacilityId = EzFacilityId; // EZ_FACILITY_ID
		this.EzBuyerSupplierId = EzBuyerSupplierId; // EZ_BUYER_SUPPLIER_ID
		this.PtBuyerPartMstrId = PtBuyerPartMstrId; // PT_BUYER_PART_MSTR_ID
		this.BuyerPartNoTx = BuyerPartNoTx; // BUYER_PART_NO_TX
		this.EzBuyerId = EzBuyerId; // EZ_BUYER_ID
		   this.FacilityNm = FacilityNm;
		   this.ShipToNm = ShipToNm;
		   this.BuyerSupplierNm = BuyerSupplierNm;
		   this.ActiveYn = ActiveYn;
		this.PullLoopSizeAm = PullLoopSizeAm; // PULL_LOOP_SIZE_AM
		this.StandardPackAm = StandardPackAm; // STANDARD_PACK_AM
		this.MinimumSignalAm = MinimumSignalAm; // MINIMUM_SIGNAL_AM
		this.LeadTimeDaysNo = LeadTimeDaysNo; // LEAD_TIME_DAYS_NO
		this.LeadTimeHoursNo = LeadTimeHoursNo; // LEAD_TIME_HOURS_NO
		this.LeadTimeMinutesNo = LeadTimeMinutesNo; // LEAD_TIME_MINUTES_NO
		this.DaysOfWeekCdNo = DaysOfWeekCdNo; // DAYS_OF_WEEK_CD_NO
	   this.PoNoTx = PoNoTx;
	   this.ModelYearTx = ModelYearTx;
	   this.EngLevelTx = EngLevelTx;
	}

	// Getters
	public Long getKbKanbanPartId() { return KbKanbanPartId; }
		public String getPlannerTx() { return PlannerTx; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public String getBuyerPartNoTx() { return BuyerPartNoTx; }
	public Long getEzBuyerId() { return EzBuyerId; }
		   public String getFacilityNm() { return FacilityNm; }
		   public String getShipToNm() { return ShipToNm; }
		   public String getBuyerSupplierNm() { return BuyerSupplierNm; }
		   public Boolean getActiveYn() { return ActiveYn; }
	public Long getPullLoopSizeAm() { return PullLoopSizeAm; }
	public Double getStandardPackAm() { return StandardPackAm; }
	public Long getMinimumSignalAm() { return MinimumSignalAm; }
	public Long getLeadTimeDaysNo() { return LeadTimeDaysNo; }
	public Long getLeadTimeHoursNo() { return LeadTimeHoursNo; }
	public Long getLeadTimeMinutesNo() { return LeadTimeMinutesNo; }
	public Long getDaysOfWeekCdNo() { return DaysOfWeekCdNo; }
	   public String getPoNoTx() { return PoNoTx; }
	   public String getModelYearTx() { return ModelYearTx; }
	   public String getEngLevelTx() { return EngLevelTx; }

	// Setters
	public void setKbKanbanPartId( Long value ) { this.KbKanbanPartId = value; }
		public void setPlannerTx( String value ) { this.PlannerTx = value; }
	public void setEzShipToId( Long value ) { this.EzShipToId = value; }
	public void setEzFacilityId( Long value ) { this.EzFacilityId = value; }
	public void setEzBuyerSupplierId( Long value ) { this.EzBuyerSupplierId = value; }
	public void setPtBuyerPartMstrId( Long value ) { this.PtBuyerPartMstrId = value; }
	public void setBuyerPartNoTx( String value ) { this.BuyerPartNoTx = value; }
	public void setEzBuyerId( Long value ) { this.EzBuyerId = value; }
		   public void setFacilityNm( String value ) { this.FacilityNm = value; }
		   public void setShipToNm( String value ) { this.ShipToNm = value; }
		   public void setBuyerSupplierNm( String value ) { this.BuyerSupplierNm = value; }
		   public void setActiveYn( Boolean value ) { this.ActiveYn = value; }
	public void setPullLoopSizeAm( Long value ) { this.PullLoopSizeAm = value; }
	public void setStandardPackAm( Double value ) { this.StandardPackAm = value; }
	public void setMinimumSignalAm( Long value ) { this.MinimumSignalAm = value; }
	public void setLeadTimeDaysNo( Long value ) { this.LeadTimeDaysNo = value; }
	public void setLeadTimeHoursNo( Long value ) { this.LeadTimeHoursNo = value; }
	public void setLeadTimeMinutesNo( Long value ) { this.LeadTimeMinutesNo = value; }
	public void setDaysOfWeekCdNo( Long value ) { this.DaysOfWeekCdNo = value; }
		   public void setPoNoTx( String value ) { this.PoNoTx = value; }
		   public void setModelYearTx( String value ) { this.ModelYearTx = value; }
		   public void setEngLevelTx( String value ) { this.EngLevelTx = value; }

    /**
     * Builds the XML by appending, in order, the start tag, the optional key block, the ten
     * always-written columns and the end tag; the result depends only on the arguments and the
     * current field values.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

    	// strTag, strId and strDescr go straight to BeanUtility, so the handling of the nulls that
    	// the overloads below pass is left to it.
    	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // When bInclKeys is true, the twelve Long columns are written first, covering the ids and
        // the loop, signal, lead time and day code amounts; when it is false, none of them appear,
        // not even the amounts that are not ids.
        if(bInclKeys) {
        	sb.append(BeanUtility.createDataTag("KB_KANBAN_PART_ID", getKbKanbanPartId()));
	        sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
	        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
	        sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
	        sb.append(BeanUtility.createDataTag("PULL_LOOP_SIZE_AM", getPullLoopSizeAm()));
	        sb.append(BeanUtility.createDataTag("MINIMUM_SIGNAL_AM", getMinimumSignalAm()));
	        sb.append(BeanUtility.createDataTag("LEAD_TIME_DAYS_NO", getLeadTimeDaysNo()));
	        sb.append(BeanUtility.createDataTag("LEAD_TIME_HOURS_NO", getLeadTimeHoursNo()));
	        sb.append(BeanUtility.createDataTag("LEAD_TIME_MINUTES_NO", getLeadTimeMinutesNo()));
	        sb.append(BeanUtility.createDataTag("DAYS_OF_WEEK_CD_NO", getDaysOfWeekCdNo()));
		}

        // Written whatever bInclKeys is: the nine String and Boolean columns plus
        // STANDARD_PACK_AM, so a call with bInclKeys false still yields ten data tags.
        sb.append(BeanUtility.createDataTag("PLANNER_TX", getPlannerTx()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
	    sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
	    sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
	    sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
	    sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));
	    sb.append(BeanUtility.createDataTag("STANDARD_PACK_AM", getStandardPackAm()));
	    sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
	    sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX", getModelYearTx()));
	    sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));

        // The end tag uses the same strTag as the start tag, so the element stays balanced.
        sb.append(BeanUtility.createXmlEndTag(strTag));
          return sb.toString();
    }

    /**
     * Default export with no tag name, id or description and keys included, for example yielding
     * the start tag, all twelve key tags, the ten other tags and the end tag, 22 data tags in all.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Convenience overload that sets only the element name and the key flag, leaving id and
     * description null.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns the full XML with keys, so logging a bean prints every column.
     */
    public String toString() {
        return toXml();
     }

    /**
     * Compares runtime class names and then every field value, so two instances of this bean are
     * equal only when all their columns match. A null argument returns false.
     */
    public boolean equals(Object obj) {
         // Comparing class names rather than using instanceof means a subclass instance never
         // equals a plain bean, even when every field matches.
         if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        // reflectionEquals walks the fields through reflection and skips static ones such as
        // tableName, so a newly added column field becomes part of equality without any edit here.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    /**
     * An empty HashCodeBuilder gives the same value for every instance. That is consistent with
     * equals above, though every bean falls into the same hash bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
