package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for the SMI_PART table. Identity is the SmiPartId key alone, so two beans with
 * different quantities but the same key compare equal and hash alike.
 */
public class SmiPartBean implements Exportable , Serializable
	{
	public static final String tableName = "SMI_PART";

	/**
	 * Primitive key where -1 marks a row not yet given a key. The short constructor and the
	 * null-taking setter both leave or reset it to -1.
	 */
	protected long SmiPartId = -1;
	protected Long RlDemandId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Double SmiMinLevelQty = null;
	protected Double SmiMaxLevelQty = null;
	protected String PlannerTx = null;
	protected Double AvgDailyRelQty = null;
	protected Double AvgDailyUsgQty = null;
	protected Double OnHandQty = null;
	protected Boolean BuildOutYn = null;
	protected EzDate LastDateAdrCalcTs = null;
	protected Double CumUnderrunQty = null;
	protected EzDate LastDateCurCalcTs = null;
	protected Boolean ActiveYn = null;
	protected Boolean SatProdYn = null;
	protected Boolean SunProdYn = null;
	protected Long InTransitDaysNo = null;
	protected String ModelYearTx = null;
	protected String PoNoTx = null;
	protected String EngLevelTx = null;

	public SmiPartBean ()
		{
		}

	/**
	 * Constructor for a new row: key, creator, updater and both timestamps are not taken, so the
	 * key stays -1 and those fields stay null.
	 */
	public SmiPartBean ( Long RlDemandId, Double SmiMinLevelQty, Double SmiMaxLevelQty, String PlannerTx, Double AvgDailyRelQty, Double AvgDailyUsgQty, Double OnHandQty, Boolean BuildOutYn, EzDate LastDateAdrCalcTs, Double CumUnderrunQty, EzDate LastDateCurCalcTs, Boolean ActiveYn, Boolean SatProdYn, Boolean SunProdYn, Long InTransitDaysNo, String ModelYearTx, String PoNoTx, String EngLevelTx )
		{
		this.RlDemandId = RlDemandId;
		this.SmiMinLevelQty = SmiMinLevelQty;
		this.SmiMaxLevelQty = SmiMaxLevelQty;
		this.PlannerTx = PlannerTx;
		this.AvgDailyRelQty = AvgDailyRelQty;
		this.AvgDailyUsgQty = AvgDailyUsgQty;
		this.OnHandQty = OnHandQty;
		this.BuildOutYn = BuildOutYn;
		this.LastDateAdrCalcTs = LastDateAdrCalcTs;
		this.CumUnderrunQty = CumUnderrunQty;
		this.LastDateCurCalcTs = LastDateCurCalcTs;
		this.ActiveYn = ActiveYn;
		this.SatProdYn = SatProdYn;
		this.SunProdYn = SunProdYn;
		this.InTransitDaysNo = InTransitDaysNo;
		this.ModelYearTx = ModelYearTx;
		this.PoNoTx = PoNoTx;
		this.EngLevelTx = EngLevelTx;
		}
	/**
	 * Full constructor for a row that already exists. The arguments follow the column order of the
	 * fields above, and many share a type, so a swapped argument still compiles.
	 */
	public SmiPartBean (long SmiPartId, Long RlDemandId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Double SmiMinLevelQty, Double SmiMaxLevelQty, String PlannerTx, Double AvgDailyRelQty, Double AvgDailyUsgQty, Double OnHandQty, Boolean BuildOutYn, EzDate LastDateAdrCalcTs, Double CumUnderrunQty, EzDate LastDateCurCalcTs, Boolean ActiveYn, Boolean SatProdYn, Boolean SunProdYn, Long InTransitDaysNo, String ModelYearTx, String PoNoTx, String EngLevelTx )
		{
		this.SmiPartId = SmiPartId;
		this.RlDemandId = RlDemandId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.SmiMinLevelQty = SmiMinLevelQty;
		this.SmiMaxLevelQty = SmiMaxLevelQty;
		this.PlannerTx = PlannerTx;
		this.AvgDailyRelQty = AvgDailyRelQty;
		this.AvgDailyUsgQty = AvgDailyUsgQty;
		this.OnHandQty = OnHandQty;
		this.BuildOutYn = BuildOutYn;
		this.LastDateAdrCalcTs = LastDateAdrCalcTs;
		this.CumUnderrunQty = CumUnderrunQty;
		this.LastDateCurCalcTs = LastDateCurCalcTs;
		this.ActiveYn = ActiveYn;
		this.SatProdYn = SatProdYn;
		this.SunProdYn = SunProdYn;
		this.InTransitDaysNo = InTransitDaysNo;
		this.ModelYearTx = ModelYearTx;
		this.PoNoTx = PoNoTx;
		this.EngLevelTx = EngLevelTx;
		}

	//------------------------------------------------------------------------
	/**
	* Get the primary key value.
	*/
	public long getPk ()
		{
		return this.SmiPartId;
		}
	/**
	* Get the primary key value
	*/
	public long getSmiPartId ()
		{
		return this.SmiPartId;
		}
	/**
	* Get the value for SMI_PART.RL_DEMAND_ID
	*/
	public Long getRlDemandId ()
		{
		return this.RlDemandId;
		}
	/**
	* Get the value for SMI_PART.CREATE_USER_ID
	*/
	public Long getCreateUserId ()
		{
		return this.CreateUserId;
		}
	/**
	* Get the value for SMI_PART.CREATE_TS
	*/
	public EzDate getCreateTs ()
		{
		return this.CreateTs;
		}
	/**
	* Get the value for SMI_PART.UPDATE_USER_ID
	*/
	public Long getUpdateUserId ()
		{
		return this.UpdateUserId;
		}
	/**
	* Get the value for SMI_PART.UPDATE_TS
	*/
	public EzDate getUpdateTs ()
		{
		return this.UpdateTs;
		}
	/**
	* Get the value for SMI_PART.SMI_MIN_LEVEL_QTY
	*/
	public Double getSmiMinLevelQty ()
		{
		return this.SmiMinLevelQty;
		}
	/**
	* Get the value for SMI_PART.SMI_MAX_LEVEL_QTY
	*/
	public Double getSmiMaxLevelQty ()
		{
		return this.SmiMaxLevelQty;
		}
	/**
	* Get the value for SMI_PART.PLANNER_TX
	*/
	public String getPlannerTx ()
		{
		return this.PlannerTx;
		}
	/**
	* Get the value for SMI_PART.AVG_DAILY_REL_QTY
	*/
	public Double getAvgDailyRelQty ()
		{
		return this.AvgDailyRelQty;
		}
	/**
	* Get the value for SMI_PART.AVG_DAILY_USG_QTY
	*/
	public Double getAvgDailyUsgQty ()
		{
		return this.AvgDailyUsgQty;
		}
	/**
	* Get the value for SMI_PART.ON_HAND_QTY
	*/
	public Double getOnHandQty ()
		{
		return this.OnHandQty;
		}
	/**
	* Get the value for SMI_PART.BUILD_OUT_YN
	*/
	public Boolean getBuildOutYn ()
		{
		return this.BuildOutYn;
		}
	/**
	* Get the value for SMI_PART.LAST_DATE_ADR_CALC_TS
	*/
	public EzDate getLastDateAdrCalcTs ()
		{
		return this.LastDateAdrCalcTs;
		}
	/**
	* Get the value for SMI_PART.CUM_UNDERRUN_QTY
	*/
	public Double getCumUnderrunQty ()
		{
		return this.CumUnderrunQty;
		}
	/**
	* Get the value for SMI_PART.LAST_DATE_CUR_CALC_TS
	*/
	public EzDate getLastDateCurCalcTs ()
		{
		return this.LastDateCurCalcTs;
		}
	/**
	* Get the value for SMI_PART.ACTIVE_YN
	*/
	public Boolean getActiveYn ()
		{
		return this.ActiveYn;
		}
	/**
	* Get the value for SMI_PART.SAT_PROD_YN
	*/
	public Boolean getSatProdYn ()
		{
		return this.SatProdYn;
		}
	/**
	* Get the value for SMI_PART.SUN_PROD_YN
	*/
	public Boolean getSunProdYn ()
		{
		return this.SunProdYn;
		}
	/**
	* Get the value for SMI_PART.IN_TRANSIT_DAYS_NO
	*/
	public Long getInTransitDaysNo ()
		{
		return this.InTransitDaysNo;
		}
	/**
	* Get the value for SMI_PART.MODEL_YEAR_TX
	*/
	public String getModelYearTx ()
		{
		return this.ModelYearTx;
		}
	/**
	* Get the value for SMI_PART.PO_NO_TX
	*/
	public String getPoNoTx ()
		{
		return this.PoNoTx;
		}
	/**
	* Get the value for SMI_PART.ENG_LEVEL_TX
	*/
	public String getEngLevelTx ()
		{
		return this.EngLevelTx;
		}

	//------------------------------------------------------------------------
	/**
	* Set the primary key value.
	*/
	void setPk (long lPk)
		{
		this.SmiPartId = lPk;
		}
	/**
	* Set the primary key value; null resets it to -1.
	*/
	void setSmiPartId (Long SmiPartId)
		{
		// A null key becomes -1, the same value a new bean starts with, so a cleared key cannot be
		// told apart from one never set.
		this.SmiPartId = SmiPartId == null ? -1 : SmiPartId.longValue();
		}
	/**
	* Set the value for SMI_PART.SMI_PART_ID
	*/
	void setSmiPartId (long SmiPartId)
		{
		this.SmiPartId = SmiPartId;
		}
	/**
	* Set the value for SMI_PART.RL_DEMAND_ID
	*/
	public void setRlDemandId (Long RlDemandId)
		{
		this.RlDemandId = RlDemandId;
		}
	/**
	* Set the value for SMI_PART.CREATE_USER_ID
	*/
	public void setCreateUserId (Long CreateUserId)
		{
		this.CreateUserId = CreateUserId;
		}
	/**
	* Set the value for SMI_PART.CREATE_TS
	*/
	public void setCreateTs (EzDate CreateTs)
		{
		this.CreateTs = CreateTs;
		}
	/**
	* Set the value for SMI_PART.UPDATE_USER_ID
	*/
	public void setUpdateUserId (Long UpdateUserId)
		{
		this.UpdateUserId = UpdateUserId;
		}
	/**
	* Set the value for SMI_PART.UPDATE_TS
	*/
	public void setUpdateTs (EzDate UpdateTs)
		{
		this.UpdateTs = UpdateTs;
		}
	/**
	* Set the value for SMI_PART.SMI_MIN_LEVEL_QTY
	*/
	public void setSmiMinLevelQty (Double SmiMinLevelQty)
		{
		this.SmiMinLevelQty = SmiMinLevelQty;
		}
	/**
	* Set the value for SMI_PART.SMI_MAX_LEVEL_QTY
	*/
	public void setSmiMaxLevelQty (Double SmiMaxLevelQty)
		{
		this.SmiMaxLevelQty = SmiMaxLevelQty;
		}
	/**
	* Set the value for SMI_PART.PLANNER_TX
	*/
	public void setPlannerTx (String PlannerTx)
		{
		this.PlannerTx = PlannerTx;
		}
	/**
	* Set the value for SMI_PART.AVG_DAILY_REL_QTY
	*/
	public void setAvgDailyRelQty (Double AvgDailyRelQty)
		{
		this.AvgDailyRelQty = AvgDailyRelQty;
		}
	/**
	* Set the value for SMI_PART.AVG_DAILY_USG_QTY
	*/
	public void setAvgDailyUsgQty (Double AvgDailyUsgQty)
		{
		this.AvgDailyUsgQty = AvgDailyUsgQty;
		}
	/**
	* Set the value for SMI_PART.ON_HAND_QTY
	*/
	public void setOnHandQty (Double OnHandQty)
		{
		this.OnHandQty = OnHandQty;
		}
	/**
	* Set the value for SMI_PART.BUILD_OUT_YN
	*/
	public void setBuildOutYn (Boolean BuildOutYn)
		{
		this.BuildOutYn = BuildOutYn;
		}
	/**
	* Set the value for SMI_PART.LAST_DATE_ADR_CALC_TS
	*/
	public void setLastDateAdrCalcTs (EzDate LastDateAdrCalcTs)
		{
		this.LastDateAdrCalcTs = LastDateAdrCalcTs;
		}
	/**
	* Set the value for SMI_PART.CUM_UNDERRUN_QTY
	*/
	public void setCumUnderrunQty (Double CumUnderrunQty)
		{
		this.CumUnderrunQty = CumUnderrunQty;
		}
	/**
	* Set the value for SMI_PART.LAST_DATE_CUR_CALC_TS
	*/
	public void setLastDateCurCalcTs (EzDate LastDateCurCalcTs)
		{
		this.LastDateCurCalcTs = LastDateCurCalcTs;
		}
	/**
	* Set the value for SMI_PART.ACTIVE_YN
	*/
	public void setActiveYn (Boolean ActiveYn)
		{
		this.ActiveYn = ActiveYn;
		}
	/**
	* Set the value for SMI_PART.SAT_PROD_YN
	*/
	public void setSatProdYn (Boolean SatProdYn)
		{
		this.SatProdYn = SatProdYn;
		}
	/**
	* Set the value for SMI_PART.SUN_PROD_YN
	*/
	public void setSunProdYn (Boolean SunProdYn)
		{
		this.SunProdYn = SunProdYn;
		}
	/**
	* Set the value for SMI_PART.IN_TRANSIT_DAYS_NO
	*/
	public void setInTransitDaysNo (Long InTransitDaysNo)
		{
		this.InTransitDaysNo = InTransitDaysNo;
		}
	/**
	* Set the value for SMI_PART.MODEL_YEAR_TX
	*/
	public void setModelYearTx (String ModelYearTx)
		{
		this.ModelYearTx = ModelYearTx;
		}
	/**
	* Set the value for SMI_PART.PO_NO_TX
	*/
	public void setPoNoTx (String PoNoTx)
		{
		this.PoNoTx = PoNoTx;
		}
	/**
	* Set the value for SMI_PART.ENG_LEVEL_TX
	*/
	public void setEngLevelTx (String EngLevelTx)
		{
		this.EngLevelTx = EngLevelTx;
		}

	/**
	 * Builds the XML for this row: a start tag, one data tag per column, then the end tag. Columns
	 * are written in a fixed order, which is what any reader of this output sees.
	 */
	public String toXml ( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
		{
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
		// Only id-like columns sit behind bInclKeys, and IN_TRANSIT_DAYS_NO is grouped with them,
		// so a call with false leaves it out. SMI_PART_ID itself is never written, even when
		// bInclKeys is true.
		if ( bInclKeys )
			{
	sb.append( BeanUtility.createDataTag( "RL_DEMAND_ID", getRlDemandId() ) );
	sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
	sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
	sb.append( BeanUtility.createDataTag( "IN_TRANSIT_DAYS_NO", getInTransitDaysNo() ) );
			}
		// Date columns pass the user along to the date tag, while the other columns do not take a
		// user. A null user reaches them from the no-argument toXml.
		sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
		sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
	sb.append( BeanUtility.createDataTag( "SMI_MIN_LEVEL_QTY", getSmiMinLevelQty() ) );
	sb.append( BeanUtility.createDataTag( "SMI_MAX_LEVEL_QTY", getSmiMaxLevelQty() ) );
	sb.append( BeanUtility.createDataTag( "PLANNER_TX", getPlannerTx() ) );
	sb.append( BeanUtility.createDataTag( "AVG_DAILY_REL_QTY", getAvgDailyRelQty() ) );
	sb.append( BeanUtility.createDataTag( "AVG_DAILY_USG_QTY", getAvgDailyUsgQty() ) );
	sb.append( BeanUtility.createDataTag( "ON_HAND_QTY", getOnHandQty() ) );
	sb.append( BeanUtility.createDataTag( "BUILD_OUT_YN", getBuildOutYn() ) );
		sb.append( BeanUtility.createDataTag( "LAST_DATE_ADR_CALC_TS", getLastDateAdrCalcTs(), user ) );
	sb.append( BeanUtility.createDataTag( "CUM_UNDERRUN_QTY", getCumUnderrunQty() ) );
		sb.append( BeanUtility.createDataTag( "LAST_DATE_CUR_CALC_TS", getLastDateCurCalcTs(), user ) );
	sb.append( BeanUtility.createDataTag( "ACTIVE_YN", getActiveYn() ) );
	sb.append( BeanUtility.createDataTag( "SAT_PROD_YN", getSatProdYn() ) );
	sb.append( BeanUtility.createDataTag( "SUN_PROD_YN", getSunProdYn() ) );
	sb.append( BeanUtility.createDataTag( "MODEL_YEAR_TX", getModelYearTx() ) );
	sb.append( BeanUtility.createDataTag( "PO_NO_TX", getPoNoTx() ) );
	sb.append( BeanUtility.createDataTag( "ENG_LEVEL_TX", getEngLevelTx() ) );
		sb.append( BeanUtility.createXmlEndTag( strTag ) );
		return sb.toString();
		}
	
	/**
	 * Default export: null tag, id and description, keys included, and no user.
	 */
	public String toXml ()
		{
		return toXml ( null, null, null, true, (User) null );
		}
	public String toXml ( String strTag, boolean bInclKeys, User user )
		{
		return toXml ( strTag, null, null, bInclKeys, user );
		}
	/**
	 * toString gives the full XML, so logging or string concatenation builds the whole document
	 * each time.
	 */
	public String toString ()
		{
		return toXml();
		}
	
	/**
	 * Classes are compared by name, so a subclass never equals this class. A null obj throws
	 * NullPointerException here instead of returning false. Two unsaved beans both hold -1 and
	 * therefore compare equal.
	 */
	public boolean equals ( Object obj )
		{
		if ( !obj.getClass().getName().equals( this.getClass().getName() ) )
			return false;
		SmiPartBean other = (SmiPartBean) obj;
		if ( this.getSmiPartId() != other.getSmiPartId() )
			return false;
		return true;
		}

	public int hashCode ()
		{
		// Hashes only the key, to stay consistent with equals. Changing the key while the bean is
		// in a hash set or map strands it there.
		return new HashCodeBuilder()
			.append ( this.getSmiPartId() )
			.toHashCode();
		}
	}
