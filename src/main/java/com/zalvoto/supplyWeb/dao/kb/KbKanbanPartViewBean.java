/*
 * Holds one row of KB_KANBAN_PART_VIEW, mixing Long id columns with String columns such as
 * EX_FACILITY_ID_TX and the part's pack, signal, loop and order attributes. It renders the row as
 * XML through BeanUtility for the Exportable contract. Values arrive through the all-args
 * constructor or setters and leave through getters, which toXml reads; the shorter overloads and
 * toString delegate to the five-argument toXml. The bInclKeys flag toggles a block of seven Long
 * columns, while the String columns and the other attributes are always written. Identity rests on
 * the kanban part id alone, since both equals and hashCode use only that field.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The KbKanbanPartView entity bean
 */
public class KbKanbanPartViewBean implements Exportable, Serializable {

	/**
	 * Static name of the view; not a column and not part of equality.
	 */
	public static final String tableName = "KB_KANBAN_PART_VIEW";

	/**
	 * Fields are declared in column order rather than grouped by key, and the constructor and the
	 * key block below follow this same order.
	 */
	protected Long EzShipToId = null; // EZ_SHIP_TO_ID
	protected Long EzBuyerSupplierId = null; // EZ_BUYER_SUPPLIER_ID
	protected Long PtBuyerPartMstrId = null; // PT_BUYER_PART_MSTR_ID

	protected String BuyerPartNoTx = null; // BUYER_PART_NO_TX
	/**
	 * The only field that equals and hashCode read, so it alone decides which beans count as the
	 * same kanban part.
	 */
	protected Long KbKanbanPartId = null; // KB_KANBAN_PART_ID
	/**
	 * Text-typed facility, ship-to and supplier columns are written outside the key block, so they
	 * appear even when bInclKeys is false, unlike the Long EZ_ ids.
	 */
	protected String ExFacilityIdTx = null; // EX_FACILITY_ID_TX
	protected String ExShipToIdTx = null; // EX_SHIP_TO_ID_TX
	protected Long EzBuyerId = null; // EZ_BUYER_ID
	protected String ExSupplierIdTx = null; // EX_SUPPLIER_ID_TX
	protected String UnitOfMeasureTx = null; // UNIT_OF_MEASURE_TX
	protected Double StandardPackAm = null; // STANDARD_PACK_AM
	protected Long MinimumSignalAm = null; // MINIMUM_SIGNAL_AM
	protected Long PullLoopSizeAm = null; // PULL_LOOP_SIZE_AM
	protected Boolean ActiveYn = null; // ACTIVE_YN
	protected String PoNoTx = null; // PO_NO_TX
	protected String ModelYearTx = null; // MODEL_YEAR_TX
	protected String EngLevelTx = null; // ENG_LEVEL_TX

	/**
	 * No-arg constructor for setter-based population; every column stays null until set.
	 */
	public KbKanbanPartViewBean()
	{}

	/**
	 * All-args constructor
	 */
	public KbKanbanPartViewBean(
		Long EzShipToId,
		Long EzBuyerSupplierId,
		Long PtBuyerPartMstrId,
		String BuyerPartNoTx,
		Long KbKanbanPartId,
		String ExFacilityIdTx,
		String ExShipToIdTx,
		Long EzBuyerId,
		String ExSupplierIdTx,
		String UnitOfMeasureTx,
		Double StandardPackAm,
		Long MinimumSignalAm,
		Long PullLoopSizeAm,
			Boolean ActiveYn,
		String PoNoTx,
			String ModelYearTx,
			String EngLevelTx
	)
	{
		// The constructor takes 17 positional values in field order; the first argument is the
		// ship-to id, and the kanban part id comes fifth.
		this.EzShipToId = EzShipToId; // EZ_SHIP_TO_ID
		this.EzBuyerSupplierId = EzBuyerSupplierId; // EZ_BUYER_SUPPLIER_ID
		this.PtBuyerPartMstrId = PtBuyerPartMstrId; // PT_BUYER_PART_MSTR_ID
		this.BuyerPartNoTx = BuyerPartNoTx; // BUYER_PART_NO_TX
  		this.KbKanbanPartId = KbKanbanPartId; // KB_KANBAN_PART_ID
  		this.ExFacilityIdTx = ExFacilityIdTx; // EX_FACILITY_ID_TX
  		this.ExShipToIdTx = ExShipToIdTx; // EX_SHIP_TO_ID_TX
		this.EzBuyerId = EzBuyerId; // EZ_BUYER_ID
  		this.ExSupplierIdTx = ExSupplierIdTx; // EX_SUPPLIER_ID_TX
  		this.UnitOfMeasureTx = UnitOfMeasureTx; // UNIT_OF_MEASURE_TX
		this.StandardPackAm = StandardPackAm; // STANDARD_PACK_AM
		this.MinimumSignalAm = MinimumSignalAm; // MINIMUM_SIGNAL_AM
		this.PullLoopSizeAm = PullLoopSizeAm; // PULL_LOOP_SIZE_AM
		   this.ActiveYn = ActiveYn;
		this.PoNoTx = PoNoTx;
		   this.ModelYearTx = ModelYearTx;
		   this.EngLevelTx = EngLevelTx;
	}

	// Getters
	public Long getEzShipToId() { return EzShipToId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public String getBuyerPartNoTx() { return BuyerPartNoTx; }
	public Long getKbKanbanPartId() { return KbKanbanPartId; }
	public String getExFacilityIdTx() { return ExFacilityIdTx; }
	public String getExShipToIdTx() { return ExShipToIdTx; }
	public Long getEzBuyerId() { return EzBuyerId; }
	public String getExSupplierIdTx() { return ExSupplierIdTx; }
	public String getUnitOfMeasureTx() { return UnitOfMeasureTx; }
	public Double getStandardPackAm() { return StandardPackAm; }
	public Long getMinimumSignalAm() { return MinimumSignalAm; }
	public Long getPullLoopSizeAm() { return PullLoopSizeAm; }
	   public Boolean getActiveYn() { return ActiveYn; }
	public String getPoNoTx() { return PoNoTx; }
	   public String getModelYearTx() { return ModelYearTx; }
	   public String getEngLevelTx() { return EngLevelTx; }

	// Setters
	public void setEzShipToId( Long value ) { this.EzShipToId = value; }
	public void setEzBuyerSupplierId( Long value ) { this.EzBuyerSupplierId = value; }
	public void setPtBuyerPartMstrId( Long value ) { this.PtBuyerPartMstrId = value; }
	public void setBuyerPartNoTx( String value ) { this.BuyerPartNoTx = value; }
	public void setKbKanbanPartId( Long value ) { this.KbKanbanPartId = value; }
	public void setExFacilityIdTx( String value ) { this.ExFacilityIdTx = value; }
	public void setExShipToIdTx( String value ) { this.ExShipToIdTx = value; }
	public void setEzBuyerId( Long value ) { this.EzBuyerId = value; }
	public void setExSupplierIdTx( String value ) { this.ExSupplierIdTx = value; }
	public void setUnitOfMeasureTx( String value ) { this.UnitOfMeasureTx = value; }
	public void setStandardPackAm( Double value ) { this.StandardPackAm = value; }
	public void setMinimumSignalAm( Long value ) { this.MinimumSignalAm = value; }
	public void setPullLoopSizeAm( Long value ) { this.PullLoopSizeAm = value; }
	   public void setActiveYn( Boolean value ) { this.ActiveYn = value; }
	public void setPoNoTx( String value ) { this.PoNoTx = value; }
	   public void setModelYearTx( String value ) { this.ModelYearTx = value; }
	   public void setEngLevelTx( String value ) { this.EngLevelTx = value; }

    /**
     * Appends the start tag, the optional seven key tags, the ten always-written tags and the end
     * tag, in that order.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

    	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // With keys, the seven Long columns are written, including MINIMUM_SIGNAL_AM and
        // PULL_LOOP_SIZE_AM; STANDARD_PACK_AM, a Double, stays in the always-written block.
        if(bInclKeys) {
        	sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
	        sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
	        sb.append(BeanUtility.createDataTag("KB_KANBAN_PART_ID", getKbKanbanPartId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
	        sb.append(BeanUtility.createDataTag("MINIMUM_SIGNAL_AM", getMinimumSignalAm()));
	        sb.append(BeanUtility.createDataTag("PULL_LOOP_SIZE_AM", getPullLoopSizeAm()));
		}

        // These ten tags are written in every case, so a call with bInclKeys false yields an
        // element holding only them.
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
	    sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", getExFacilityIdTx()));
	    sb.append(BeanUtility.createDataTag("EX_SHIP_TO_ID_TX", getExShipToIdTx()));
	    sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", getExSupplierIdTx()));
	    sb.append(BeanUtility.createDataTag("UNIT_OF_MEASURE_TX", getUnitOfMeasureTx()));
	    sb.append(BeanUtility.createDataTag("STANDARD_PACK_AM", getStandardPackAm()));
	    sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));
	    sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
	    sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX", getModelYearTx()));
	    sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));

        sb.append(BeanUtility.createXmlEndTag(strTag));
          return sb.toString();
    }

    public String toXml() {
        // Default export with keys included, producing all 17 data tags.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
        return toXml();
     }

    /**
     * Compares runtime class names and the kanban part id. A null argument is not equal.
     */
    public boolean equals(Object obj) {
         // Class names are compared instead of using instanceof, so subclass instances are never
         // equal; the cast on the next line relies on this check.
         if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        // Only KbKanbanPartId is compared, null-safely: two beans with the same id are equal
        // however their other columns differ, and two beans with null ids are equal too.
        return new EqualsBuilder().append(KbKanbanPartId, ((KbKanbanPartViewBean) obj).KbKanbanPartId).isEquals();
    }

    /**
     * Derived from the kanban part id, consistent with equals above.
     */
    public int hashCode() {
        // The hash comes from the same single field, so beans that are equal by id hash alike;
        // changing the id of a bean already in a hash set leaves it in the wrong bucket.
        return new HashCodeBuilder().append(KbKanbanPartId).toHashCode();
    }
}
