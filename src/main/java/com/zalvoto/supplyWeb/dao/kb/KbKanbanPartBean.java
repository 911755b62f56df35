package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbKanbanPartBean implements Exportable, Serializable {
	
	/**
	 * The corresponding database table name, used for making SQL statements. 
	 */
	public static final String tableName = "KB_KANBAN_PART";
	
	/**
	 * The primitive PK uses -1 to mean unset; a new bean, the constructor without the PK, and
	 * setKbKanbanPartId(null) all leave -1.
	 */
	protected long KbKanbanPartId	= -1;
	protected Long EzShipToId	= null;
	protected Long EzBuyerSupplierId	= null;
	protected Long PtBuyerPartMstrId	= null;
	protected Long CreateUserId	= null;
	protected EzDate CreateTs	= null;
	protected Long UpdateUserId	= null;
	protected EzDate UpdateTs	= null;
	protected Long PullLoopSizeAm	= null;
	protected Double StandardPackAm	= null;
	protected Long MinimumSignalAm	= null;
	protected Boolean ActiveYn	= null;
	protected Long LeadTimeDaysNo	= null;
	protected Long LeadTimeHoursNo	= null;
	protected Long LeadTimeMinutesNo	= null;
	protected String PlannerTx	= null;
	protected Long DaysOfWeekCdNo	= null;
	protected String PoNoTx	= null;
	protected String ModelYearTx	= null;
	protected String EngLevelTx	= null;

	/**
	 * Default constructor.
	 */	
	public KbKanbanPartBean() {
		super();		
	}
	

	
	
	/**
	 * Constructor, setting all fields except the PK and the create/update fields.
	 */	
	public KbKanbanPartBean(Long EzShipToId , Long EzBuyerSupplierId , Long PtBuyerPartMstrId , Long PullLoopSizeAm , Double StandardPackAm , Long MinimumSignalAm , Boolean ActiveYn , Long LeadTimeDaysNo , Long LeadTimeHoursNo , Long LeadTimeMinutesNo , String PlannerTx , Long DaysOfWeekCdNo , String PoNoTx , String ModelYearTx , String EngLevelTx) {
		this.EzShipToId = EzShipToId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PullLoopSizeAm = PullLoopSizeAm;
		this.StandardPackAm = StandardPackAm;
		this.MinimumSignalAm = MinimumSignalAm;
		this.ActiveYn = ActiveYn;
		this.LeadTimeDaysNo = LeadTimeDaysNo;
		this.LeadTimeHoursNo = LeadTimeHoursNo;
		this.LeadTimeMinutesNo = LeadTimeMinutesNo;
		this.PlannerTx = PlannerTx;
		this.DaysOfWeekCdNo = DaysOfWeekCdNo;
		this.PoNoTx = PoNoTx;
		this.ModelYearTx = ModelYearTx;
		this.EngLevelTx = EngLevelTx;
	}
	
	/**
	 * Constructor, setting all fields including the PK.
	 */	
	public KbKanbanPartBean(
		long KbKanbanPartId, 
		Long EzShipToId , Long EzBuyerSupplierId , Long PtBuyerPartMstrId , Long CreateUserId , EzDate CreateTs , Long UpdateUserId , EzDate UpdateTs , Long PullLoopSizeAm , Double StandardPackAm , Long MinimumSignalAm , Boolean ActiveYn , Long LeadTimeDaysNo , Long LeadTimeHoursNo , Long LeadTimeMinutesNo , String PlannerTx , Long DaysOfWeekCdNo , String PoNoTx , String ModelYearTx , String EngLevelTx
	) {
			
		this.KbKanbanPartId = KbKanbanPartId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.PullLoopSizeAm = PullLoopSizeAm;
		this.StandardPackAm = StandardPackAm;
		this.MinimumSignalAm = MinimumSignalAm;
		this.ActiveYn = ActiveYn;
		this.LeadTimeDaysNo = LeadTimeDaysNo;
		this.LeadTimeHoursNo = LeadTimeHoursNo;
		this.LeadTimeMinutesNo = LeadTimeMinutesNo;
		this.PlannerTx = PlannerTx;
		this.DaysOfWeekCdNo = DaysOfWeekCdNo;
		this.PoNoTx = PoNoTx;
		this.ModelYearTx = ModelYearTx;
		this.EngLevelTx = EngLevelTx;
	}

	/**
	 * Return the PK.
	 *
	 * @return unique PK
	 */	
	public long getPk(){
		// This returns the same field as getKbKanbanPartId, so the two can never differ.
		return KbKanbanPartId;
	}

    public long getKbKanbanPartId() {
    	return KbKanbanPartId;
    }
    
    
    public Long getEzShipToId() {
    	return EzShipToId;
    }
    
    
    public Long getEzBuyerSupplierId() {
    	return EzBuyerSupplierId;
    }
    
    
    public Long getPtBuyerPartMstrId() {
    	return PtBuyerPartMstrId;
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
    
    
    public Long getPullLoopSizeAm() {
    	return PullLoopSizeAm;
    }
    
    
    public Double getStandardPackAm() {
    	return StandardPackAm;
    }
    
    
    public Long getMinimumSignalAm() {
    	return MinimumSignalAm;
    }
    
    
    public Boolean getActiveYn() {
    	return ActiveYn;
    }
    
    
    public Long getLeadTimeDaysNo() {
    	return LeadTimeDaysNo;
    }
    
    
    public Long getLeadTimeHoursNo() {
    	return LeadTimeHoursNo;
    }
    
    
    public Long getLeadTimeMinutesNo() {
    	return LeadTimeMinutesNo;
    }
    
    
    public String getPlannerTx() {
    	return PlannerTx;
    }
    
    
    public Long getDaysOfWeekCdNo() {
    	return DaysOfWeekCdNo;
    }
    
    
    public String getPoNoTx() {
    	return PoNoTx;
    }
    
    
    public String getModelYearTx() {
    	return ModelYearTx;
    }
    
    
    public String getEngLevelTx() {
    	return EngLevelTx;
    }
    
    
	/**
	 * Set the PK (package-private to prevent updates from outside).
	 *
	 * @param newVal the new value for the PK.
	 */	
	void setPk(long newVal) {
		this.KbKanbanPartId = newVal;
	}

	/**
	 * Set the PK; null is stored as -1.
	 *
	 * @param val the new value for the PK.
	 */	
    void setKbKanbanPartId(Long val) {
    	// Null is stored as -1, so a null PK and an unset one cannot be told apart afterwards.
    	KbKanbanPartId = (val == null ? -1 : val.longValue());
    }

    /**
     * This overload takes a primitive long and keeps it as given, -1 included.
     */
    void setKbKanbanPartId(long val) {
    	KbKanbanPartId = val;
    }
    
    
    public void setEzShipToId(Long val) {
    	EzShipToId = val;
    }
    
    
    public void setEzBuyerSupplierId(Long val) {
    	EzBuyerSupplierId = val;
    }
    
    
    public void setPtBuyerPartMstrId(Long val) {
    	PtBuyerPartMstrId = val;
    }
    
    
    public void setCreateUserId(Long val) {
    	CreateUserId = val;
    }
    
    
    public void setCreateTs(EzDate val) {
    	CreateTs = val;
    }
    
    
    public void setUpdateUserId(Long val) {
    	UpdateUserId = val;
    }
    
    
    public void setUpdateTs(EzDate val) {
    	UpdateTs = val;
    }
    
    
    public void setPullLoopSizeAm(Long val) {
    	PullLoopSizeAm = val;
    }
    
    
    public void setStandardPackAm(Double val) {
    	StandardPackAm = val;
    }
    
    
    public void setMinimumSignalAm(Long val) {
    	MinimumSignalAm = val;
    }
    
    
    public void setActiveYn(Boolean val) {
    	ActiveYn = val;
    }
    
    
    public void setLeadTimeDaysNo(Long val) {
    	LeadTimeDaysNo = val;
    }
    
    
    public void setLeadTimeHoursNo(Long val) {
    	LeadTimeHoursNo = val;
    }
    
    
    public void setLeadTimeMinutesNo(Long val) {
    	LeadTimeMinutesNo = val;
    }
    
    
    public void setPlannerTx(String val) {
    	PlannerTx = val;
    }
    
    
    public void setDaysOfWeekCdNo(Long val) {
    	DaysOfWeekCdNo = val;
    }
    
    
    public void setPoNoTx(String val) {
    	PoNoTx = val;
    }
    
    
    public void setModelYearTx(String val) {
    	ModelYearTx = val;
    }
    
    
    public void setEngLevelTx(String val) {
    	EngLevelTx = val;
    }
    
    
	/**
	 * Return a String containing an XML representation of the bean.
	 * 
	 * @param strTag
	 *            the XML tag to use, set to null for default tag name
	 * @param strId
	 *            the XML id attribute to use, set to null to ignore
	 * @param strDescr
	 *            the XML description attribute value, set to null to ignore
	 * @return String XML representation of the bean.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag (strTag, strId, strDescr));
	
		// The key block also holds the user ids, loop size, minimum signal, lead times and
		// day-of-week code, all of which are skipped when bInclKeys is false. KB_KANBAN_PART_ID is
		// never written, even when keys are included.
		if (bInclKeys){
		sb.append(BeanUtility.createDataTag ("EZ_SHIP_TO_ID", getEzShipToId()));
		sb.append(BeanUtility.createDataTag ("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
		sb.append(BeanUtility.createDataTag ("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
		sb.append(BeanUtility.createDataTag ("CREATE_USER_ID", getCreateUserId()));
		sb.append(BeanUtility.createDataTag ("UPDATE_USER_ID", getUpdateUserId()));
		sb.append(BeanUtility.createDataTag ("PULL_LOOP_SIZE_AM", getPullLoopSizeAm()));
		sb.append(BeanUtility.createDataTag ("MINIMUM_SIGNAL_AM", getMinimumSignalAm()));
		sb.append(BeanUtility.createDataTag ("LEAD_TIME_DAYS_NO", getLeadTimeDaysNo()));
		sb.append(BeanUtility.createDataTag ("LEAD_TIME_HOURS_NO", getLeadTimeHoursNo()));
		sb.append(BeanUtility.createDataTag ("LEAD_TIME_MINUTES_NO", getLeadTimeMinutesNo()));
		sb.append(BeanUtility.createDataTag ("DAYS_OF_WEEK_CD_NO", getDaysOfWeekCdNo()));
		}
		// CREATE_TS and UPDATE_TS take the user, as the view bean's timestamps do; toXml() passes
		// a null user.
		sb.append(BeanUtility.createDataTag ("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag ("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag ("STANDARD_PACK_AM", getStandardPackAm()));
		sb.append(BeanUtility.createDataTag ("ACTIVE_YN", getActiveYn()));
		sb.append(BeanUtility.createDataTag ("PLANNER_TX", getPlannerTx()));
		sb.append(BeanUtility.createDataTag ("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag ("MODEL_YEAR_TX", getModelYearTx()));
		sb.append(BeanUtility.createDataTag ("ENG_LEVEL_TX", getEngLevelTx()));
		sb.append(BeanUtility.createXmlEndTag (strTag));
			
		return sb.toString();
	}
	
	/**
	 * Return a String containing an XML representation of the bean.
	 * 
	 * @return String XML representation of the bean.
	 */
    public String toXml () { 
       // Defaults: no tag, id or description, keys included, null user.
       return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) { 
        return toXml(strTag, null, null, bInclKeys, user);
     }

	/**
	 * Return a String containing an XML representation of the bean.
	 * 
	 * @return String XML representation of the bean.
	 */
    public String toString (){
        return toXml();
    }
    
 	/**
	 * Compare if two objects are equal. 
	 * Two objects are considered equal if they are represent records from the same table and they have the same value for the PK field.
	 * 
	 * @param obj the object to compare to "this".
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		// Class names are compared, not Class objects, so a same-named class loaded by another
		// loader passes; a subclass never does.
		if (! obj.getClass().getName().equals(getClass().getName()))
			return false;

		KbKanbanPartBean tmp = (KbKanbanPartBean)obj;
		// Only the PK is compared. Two unsaved beans both hold -1, so they count as equal even if
		// every other field differs.
		if (getKbKanbanPartId() != tmp.getKbKanbanPartId())
			return false;	
	  
		return true;
	}
    
    public int hashCode() {
    	// The hash uses the PK alone, matching equals. Changing the PK through setPk or
    	// setKbKanbanPartId while the bean sits in a HashSet or HashMap leaves it in the wrong
    	// bucket.
    	return new HashCodeBuilder().append(getKbKanbanPartId()).toHashCode();
 	}
}
