package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean representing RL_CUM_REQUIRED_HISTORY.
 *
 */
public class RlCumRequiredHistoryBean implements Exportable,Serializable
{

    /**
     * Name of the table this bean mirrors; toXml writes its columns under their table names.
     */
    public static final String tableName = "RL_CUM_REQUIRED_HISTORY";

    /**
     * The primary key is a primitive, and -1 marks a bean that holds no key. The null-taking
     * setter also maps null to -1.
     */
    protected long RlCumRequiredHistoryId = -1;
    protected Long RlScheduleId = null;
    protected Long CreateUserId = null;
    protected EzDate DataPublishDt = null;
    protected String ReleaseNoTx = null;
    
    protected Double CumRequiredQty = null;
    protected EzDate CreateTs = null;
    protected String DataPublishMethod = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected EzDate CumResetDt = null;
    /**
     * This is a Double here, while the view bean holds the same column as a Long.
     */
    protected Double CumRequiredAdjustmentNetQt = null;

	public RlCumRequiredHistoryBean()
	{
	}

	/**
	 * Builds a row with no key and no audit fields. The id stays -1, and the create and update
	 * user and timestamps stay null.
	 */
	public RlCumRequiredHistoryBean(Long RlScheduleId, EzDate DataPublishDt, String ReleaseNoTx, Double CumRequiredQty,
	                                String DataPublishMethod, EzDate CumResetDt, Double CumRequiredAdjustmentNetQt)
	{
	    this.RlScheduleId = RlScheduleId;
	    this.DataPublishDt = DataPublishDt;
	    this.ReleaseNoTx = ReleaseNoTx;
	    this.CumRequiredQty = CumRequiredQty;
	    this.DataPublishMethod = DataPublishMethod;
	    this.CumResetDt = CumResetDt;
	    this.CumRequiredAdjustmentNetQt = CumRequiredAdjustmentNetQt;
	}

	/**
	 * Fills every column, including the key and the audit fields. The arguments are positional,
	 * and several share a type, so order matters.
	 */
	public RlCumRequiredHistoryBean(long RlCumRequiredHistoryId, Long RlScheduleId, Long CreateUserId, EzDate DataPublishDt, String ReleaseNoTx, Double CumRequiredQty, 
	                                EzDate CreateTs, String DataPublishMethod, Long UpdateUserId, EzDate UpdateTs, EzDate CumResetDt, 
	                                Double CumRequiredAdjustmentNetQt)
	{
		this.RlCumRequiredHistoryId = RlCumRequiredHistoryId;
		this.RlScheduleId = RlScheduleId;
		this.CreateUserId = CreateUserId;
		this.DataPublishDt = DataPublishDt;
		this.ReleaseNoTx = ReleaseNoTx;
		this.CumRequiredQty = CumRequiredQty;
		this.CreateTs = CreateTs;
		this.DataPublishMethod = DataPublishMethod;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.CumResetDt = CumResetDt;
		this.CumRequiredAdjustmentNetQt = CumRequiredAdjustmentNetQt;
	}

	/**
	 * Gets RlCumRequiredHistoryId...
	 * @return the RlCumRequiredHistoryId
	 */
	public long getPk() { return RlCumRequiredHistoryId; }
	/**
	 * Returns the same value as getPk.
	 */
	public long getRlCumRequiredHistoryId()
	{
		return RlCumRequiredHistoryId;
	}
	/**
	 * Gets RlScheduleId...
	 * @return the RlScheduleId
	 */
	public Long getRlScheduleId()
	{
		return RlScheduleId;
	}
	/**
	 * Gets CreateUserId...
	 * @return the CreateUserId
	 */
	public Long getCreateUserId()
	{
		return CreateUserId;
	}
	/**
	 * Gets DataPublishDt...
	 * @return the DataPublishDt
	 */
	public EzDate getDataPublishDt()
	{
		return DataPublishDt;
	}
	/**
	 * Gets ReleaseNoTx...
	 * @return the ReleaseNoTx
	 */
	public String getReleaseNoTx()
	{
		return ReleaseNoTx;
	}
	/**
	 * Gets CumRequiredQty...
	 * @return the CumRequiredQty
	 */
	public Double getCumRequiredQty()
	{
		return CumRequiredQty;
	}
	/**
	 * Gets CreateTs...
	 * @return the CreateTs
	 */
	public EzDate getCreateTs()
	{
		return CreateTs;
	}
	/**
	 * Gets DataPublishMethod...
	 * @return the DataPublishMethod
	 */
	public String getDataPublishMethod()
	{
		return DataPublishMethod;
	}
	/**
	 * Gets UpdateUserId...
	 * @return the UpdateUserId
	 */
	public Long getUpdateUserId()
	{
		return UpdateUserId;
	}
	/**
	 * Gets UpdateTs...
	 * @return the UpdateTs
	 */
	public EzDate getUpdateTs()
	{
		return UpdateTs;
	}
	/**
	 * Gets CumResetDt...
	 * @return the CumResetDt
	 */
	public EzDate getCumResetDt()
	{
		return CumResetDt;
	}
	/**
	 * Gets CumRequiredAdjustmentNetQt...
	 * @return the CumRequiredAdjustmentNetQt
	 */
	public Double getCumRequiredAdjustmentNetQt()
	{
		return CumRequiredAdjustmentNetQt;
	}

	/**
	 * Sets RlCumRequiredHistoryId to the given value.
	 * @param value the value to which the RlCumRequiredHistoryId should be set.
	 */
	void setPk(long value) { this.RlCumRequiredHistoryId = value; }
	/**
	 * Package-private so that only code in this package assigns keys. A null argument is stored as
	 * -1, the same value as the no-key default.
	 */
	void setRlCumRequiredHistoryId(Long value)
	{
		this.RlCumRequiredHistoryId = value == null ? -1 : value.longValue();
	}
	void setRlCumRequiredHistoryId(long value)
	{
		this.RlCumRequiredHistoryId = value;
	}

	/**
	 * Sets RlScheduleId to the given value.
	 * @param value the value to which the RlScheduleId should be set.
	 */
	public void setRlScheduleId(Long value)
	{
		this.RlScheduleId = value;
	}

	/**
	 * Sets CreateUserId to the given value.
	 * @param value the value to which the CreateUserId should be set.
	 */
	public void setCreateUserId(Long value)
	{
		this.CreateUserId = value;
	}

	/**
	 * Sets DataPublishDt to the given value.
	 * @param value the value to which the DataPublishDt should be set.
	 */
	public void setDataPublishDt(EzDate value)
	{
		this.DataPublishDt = value;
	}

	/**
	 * Sets ReleaseNoTx to the given value.
	 * @param value the value to which the ReleaseNoTx should be set.
	 */
	public void setReleaseNoTx(String value)
	{
		this.ReleaseNoTx = value;
	}

	/**
	 * Sets CumRequiredQty to the given value.
	 * @param value the value to which the CumRequiredQty should be set.
	 */
	public void setCumRequiredQty(Double value)
	{
		this.CumRequiredQty = value;
	}

	/**
	 * Sets CreateTs to the given value.
	 * @param value the value to which the CreateTs should be set.
	 */
	public void setCreateTs(EzDate value)
	{
		this.CreateTs = value;
	}

	/**
	 * Sets DataPublishMethod to the given value.
	 * @param value the value to which the DataPublishMethod should be set.
	 */
	public void setDataPublishMethod(String value)
	{
		this.DataPublishMethod = value;
	}

	/**
	 * Sets UpdateUserId to the given value.
	 * @param value the value to which the UpdateUserId should be set.
	 */
	public void setUpdateUserId(Long value)
	{
		this.UpdateUserId = value;
	}

	/**
	 * Sets UpdateTs to the given value.
	 * @param value the value to which the UpdateTs should be set.
	 */
	public void setUpdateTs(EzDate value)
	{
		this.UpdateTs = value;
	}

	/**
	 * Sets CumResetDt to the given value.
	 * @param value the value to which the CumResetDt should be set.
	 */
	public void setCumResetDt(EzDate value)
	{
		this.CumResetDt = value;
	}

	/**
	 * Sets CumRequiredAdjustmentNetQt to the given value.
	 * @param value the value to which the CumRequiredAdjustmentNetQt should be set.
	 */
	public void setCumRequiredAdjustmentNetQt(Double value)
	{
		this.CumRequiredAdjustmentNetQt = value;
	}

	/**
	 * Writes one XML record for the row. The primary key is never written, even when bInclKeys is
	 * true. That flag adds only the schedule id and the two user ids. The user is passed to every
	 * date and timestamp tag.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
	  	StringBuffer sb = new StringBuffer();

	  	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
	  	// These three id columns appear only when keys are requested. All columns after this block
	  	// are always written.
	  	if (bInclKeys)
	  	{
	  	    sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", this.getRlScheduleId()));
	  	    sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
	  	    sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
	  	}

	  	sb.append(BeanUtility.createDataTag("DATA_PUBLISH_DT", this.getDataPublishDt(), user));
	  	sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", this.getReleaseNoTx()));
	  	sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", this.getCumRequiredQty()));
	  	sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
	  	sb.append(BeanUtility.createDataTag("DATA_PUBLISH_METHOD", this.getDataPublishMethod()));
	  	sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
	  	sb.append(BeanUtility.createDataTag("CUM_RESET_DT", this.getCumResetDt(), user));
	  	sb.append(BeanUtility.createDataTag("CUM_REQUIRED_ADJUSTMENT_NET_QT", this.getCumRequiredAdjustmentNetQt()));
		
	  	// Closes the element with the same tag name used to open it.
	  	sb.append(BeanUtility.createXmlEndTag(strTag));

	  	return sb.toString();
	  }

	  /**
	   * Writes the full record, including the optional id columns, with null tag, id, description
	   * and user.
	   */
	  public String toXml()
	  {
	  	return this.toXml(null, null, null, true, null);
	  }
  
	  /**
	   * Shorthand for the full form with no id and no description.
	   */
	  public String toXml(String strTag, boolean bInclKeys, User user)
	  {
	  	return this.toXml(strTag, null, null, bInclKeys, user);
	  }
  
	  /**
	   * The string form is the complete XML with keys.
	   */
	  public String toString()
	  {
	  	return this.toXml();
	  }
  
	  /**
	   * Compares the class name first, then the primary key only, so rows with different data but
	   * the same id are equal. Two beans that both hold the no-key value -1 are also equal.
	   */
	  public boolean equals(Object obj)
	  {
	  	if(!obj.getClass().getName().equals(this.getClass().getName()))
	  		return false;
  
	  	// The cast is valid here because the class names were matched just above.
	  	RlCumRequiredHistoryBean oid = (RlCumRequiredHistoryBean)obj;

	  	// Check if any key fields are unequal and return false
		if(this.getRlCumRequiredHistoryId() != oid.getRlCumRequiredHistoryId())
			return false;

	  	return true;
	  }
  
	  /**
	   * Built from the primary key alone, so it agrees with equals. Beans that still hold -1 all
	   * share one hash. A bean whose key is set after it goes into a hash collection will no
	   * longer be found there.
	   */
	  public int hashCode()
	  {
	  	return new HashCodeBuilder().append(this.getRlCumRequiredHistoryId()).toHashCode();
	  }


}
