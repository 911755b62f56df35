/*
 * Holds one row of PPO_NEGOTIATE_ACTIVITY: a primitive key, foreign-key ids, audit user/timestamp
 * columns and the negotiated quantity, price, dates, status code and comments. Callers fill it
 * through one of the three constructors or the setters and read it back through the getters. toXml
 * serialises the row through BeanUtility, and a flag decides whether id columns appear. toString,
 * equals and hashCode all build on that: the text form is the XML, and identity rests on
 * PpoNegotiateId alone.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Entity class mapped to database table PPO_NEGOTIATE_ACTIVITY
 */
public class PpoNegotiateActivityBean implements Exportable, Serializable {

	// table name
	static public final String tableName = "PPO_NEGOTIATE_ACTIVITY";


	// SQL columns
	
	protected long PpoNegotiateId = -1;
	/**
	 * Every column except the key is a wrapper type, so null means the value was never set or
	 * loaded. The key instead starts at -1, which marks a bean not yet tied to a stored row.
	 */
	protected Long PpoDetailId = null;
	protected Long PpoActivityId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected EzDate StatusDt = null;
	protected Double OrderQtyAm = null;
	protected Double UnitPriceAm = null;
	protected EzDate OrderRequireDt = null;
	protected Long StatusTxTcd = null;
	protected String NegotiateCommentsTx = null;
	

	// constructors
	
	/**
	 * Constructs an empty entity
	 */	
	public PpoNegotiateActivityBean() {
	}
	
	/**
	 * Constructs a new entity with selected columns
	 */	
	public PpoNegotiateActivityBean(
			Long PpoDetailId,
			Long PpoActivityId,
			Long PtBuyerPartMstrId,
			EzDate StatusDt,
			Double OrderQtyAm,
			Double UnitPriceAm,
			EzDate OrderRequireDt,
			Long StatusTxTcd,
			String NegotiateCommentsTx
			) {
		// This selected-columns constructor leaves PpoNegotiateId at -1 and the four audit columns
		// (create/update user and timestamp) null, so those must be set separately.
		this.PpoDetailId = PpoDetailId;
		this.PpoActivityId = PpoActivityId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.StatusDt = StatusDt;
		this.OrderQtyAm = OrderQtyAm;
		this.UnitPriceAm = UnitPriceAm;
		this.OrderRequireDt = OrderRequireDt;
		this.StatusTxTcd = StatusTxTcd;
		this.NegotiateCommentsTx = NegotiateCommentsTx;
	}
	
	/**
	 * Constructs a new entity with all columns
	 */	
	public PpoNegotiateActivityBean(
			long PpoNegotiateId,
			Long PpoDetailId,
			Long PpoActivityId,
			Long PtBuyerPartMstrId,
			Long CreateUserId,
			EzDate CreateTs,
			Long UpdateUserId,
			EzDate UpdateTs,
			EzDate StatusDt,
			Double OrderQtyAm,
			Double UnitPriceAm,
			EzDate OrderRequireDt,
			Long StatusTxTcd,
			String NegotiateCommentsTx
			) {
		// Parameters follow the field declaration order, so positional callers must keep that
		// order, e.g. the fifth argument is CreateUserId.
		this.PpoNegotiateId = PpoNegotiateId;
		this.PpoDetailId = PpoDetailId;
		this.PpoActivityId = PpoActivityId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.StatusDt = StatusDt;
		this.OrderQtyAm = OrderQtyAm;
		this.UnitPriceAm = UnitPriceAm;
		this.OrderRequireDt = OrderRequireDt;
		this.StatusTxTcd = StatusTxTcd;
		this.NegotiateCommentsTx = NegotiateCommentsTx;
	}

	
	// getter/setter methods
	
	public long getPk() {return PpoNegotiateId;}
	/**
	 * getPk and getPpoNegotiateId read the same field, so either can be used as the row key.
	 */
	public long getPpoNegotiateId() {return PpoNegotiateId;}
	public Long getPpoDetailId() {return PpoDetailId;}
	public Long getPpoActivityId() {return PpoActivityId;}
	public Long getPtBuyerPartMstrId() {return PtBuyerPartMstrId;}
	public Long getCreateUserId() {return CreateUserId;}
	public EzDate getCreateTs() {return CreateTs;}
	public Long getUpdateUserId() {return UpdateUserId;}
	public EzDate getUpdateTs() {return UpdateTs;}
	public EzDate getStatusDt() {return StatusDt;}
	public Double getOrderQtyAm() {return OrderQtyAm;}
	public Double getUnitPriceAm() {return UnitPriceAm;}
	public EzDate getOrderRequireDt() {return OrderRequireDt;}
	public Long getStatusTxTcd() {return StatusTxTcd;}
	public String getNegotiateCommentsTx() {return NegotiateCommentsTx;}

	/**
	 * setPk and the long overload of setPpoNegotiateId write the same field; being
	 * package-private, only code in this package can assign the key.
	 */
	void setPk(long value) { this.PpoNegotiateId = value; }
	/**
	 * Null becomes -1, the same value as a fresh bean, so setPpoNegotiateId((Long) null) makes
	 * getPk() return -1. A long literal such as 5L binds to the primitive overload instead.
	 */
	void setPpoNegotiateId(Long value) { this.PpoNegotiateId = value==null ? -1 : value; }
	void setPpoNegotiateId(long value) { this.PpoNegotiateId = value; }
	/**
	 * Public setters store the value as given, null included, with no checks.
	 */
	public void setPpoDetailId(Long value) { this.PpoDetailId = value; }
	public void setPpoActivityId(Long value) { this.PpoActivityId = value; }
	public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId = value; }
	public void setCreateUserId(Long value) { this.CreateUserId = value; }
	public void setCreateTs(EzDate value) { this.CreateTs = value; }
	public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
	public void setStatusDt(EzDate value) { this.StatusDt = value; }
	public void setOrderQtyAm(Double value) { this.OrderQtyAm = value; }
	public void setUnitPriceAm(Double value) { this.UnitPriceAm = value; }
	public void setOrderRequireDt(EzDate value) { this.OrderRequireDt = value; }
	public void setStatusTxTcd(Long value) { this.StatusTxTcd = value; }
	public void setNegotiateCommentsTx(String value) { this.NegotiateCommentsTx = value; }

	
	// generate entity's xml representation
	
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		// The start tag comes from strTag, strId and strDescr, any of which the shorter overloads
		// pass as null.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Only the id columns and STATUS_TX_TCD depend on bInclKeys; PpoNegotiateId itself is
		// never written in either mode.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PPO_DETAIL_ID", getPpoDetailId()));
			sb.append(BeanUtility.createDataTag("PPO_ACTIVITY_ID", getPpoActivityId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("STATUS_TX_TCD", getStatusTxTcd()));
		}
		// Date columns pass the user on to createDataTag, which the numeric and text columns do
		// not.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("STATUS_DT", getStatusDt(), user));
		sb.append(BeanUtility.createDataTag("ORDER_QTY_AM", getOrderQtyAm()));
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", getUnitPriceAm()));
		sb.append(BeanUtility.createDataTag("ORDER_REQUIRE_DT", getOrderRequireDt(), user));
		sb.append(BeanUtility.createDataTag("NEGOTIATE_COMMENTS_TX", getNegotiateCommentsTx()));
		// The closing tag is built from the same strTag as the opening one.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	
	public String toXml() {
		// Passes no tag, id, description or user, and includes the key columns.
		return toXml(null,null,null,true,null);		
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag,null,null,bInclKeys,user);
	}
	
	public String toString() {
		// The text form is the whole XML document, so each log call or string concatenation builds
		// it in full.
		return toXml();
	}

	public boolean equals(Object obj) {
		// Matching on class name instead of instanceof means a subclass instance never equals a
		// plain instance, in either direction.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()) ) return false;

		PpoNegotiateActivityBean bean2 = (PpoNegotiateActivityBean) obj;
		// Only the key is compared, so two beans still at -1 are equal whatever their other
		// columns hold.
		if (this.getPpoNegotiateId() != bean2.getPpoNegotiateId()) return false;
		return true;
	}
	
	public int hashCode() {
		// Only the key is hashed, which keeps hashCode consistent with equals.
		return new HashCodeBuilder()
			 .append(this.getPpoNegotiateId())		 
			 .toHashCode();
	}



}
