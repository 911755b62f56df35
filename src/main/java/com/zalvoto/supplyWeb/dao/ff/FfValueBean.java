/*
 * Holds one FF_VALUE row: a reference to a definition, a numeric value code, a text value and
 * audit columns. The long key starts at -1 and only package code can change it. The toXml
 * overloads and toString share one builder. equals and hashCode agree by using just the key.
 */
package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class FfValueBean implements Exportable,Serializable
{

  public static final String tableName="FF_VALUE";
  protected long FfValueId = -1L;
  /**
   * Reference to the owning definition's key. It is a nullable Long, unlike the long key of a
   * definition bean.
   */
  protected Long FfDefinitionId = null;
  protected Long FfValueCode = null;
  protected String ValueTx = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;

  //Default Constructor
	public FfValueBean()
	{ }

	/**
	 * Creates a keyless value row from its definition reference, code and text. Audit fields stay
	 * null.
	 */
	public FfValueBean(Long FfDefinitionId, Long FfValueCode, String ValueTx) {
		this.FfDefinitionId=FfDefinitionId;
		this.FfValueCode=FfValueCode;
		this.ValueTx=ValueTx;
	}


  /**
   * Rebuilds a full row. The key is stored as passed, so -1 here still means no key.
   */
  public FfValueBean(long FfValueId,
                        Long FfDefinitionId,
                        Long FfValueCode,
                        String ValueTx,
                        Long CreateUserId,
                        EzDate CreateTs,
                        Long UpdateUserId,
                        EzDate UpdateTs) {
    this.FfValueId = FfValueId;
    this.FfDefinitionId = FfDefinitionId;
    this.FfValueCode = FfValueCode;
    this.ValueTx = ValueTx;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
  }

  public long getPk() { return FfValueId; }
  public long getFfValueId() { return FfValueId; }
  public Long getFfDefinitionId() { return FfDefinitionId; }
  public Long getFfValueCode() { return FfValueCode; }
  public String getValueTx() { return ValueTx; }
  public Long getCreateUserId() { return CreateUserId; }
  public EzDate getCreateTs() { return CreateTs; }
  public Long getUpdateUserId() { return UpdateUserId; }
  public EzDate getUpdateTs() { return UpdateTs; }

	/**
	 * All three write FfValueId. The Long form maps null to -1, matching the field's starting
	 * value.
	 */
	void setPk(long value) {FfValueId=value;}
  void setFfValueId(Long value) { FfValueId=(null==value) ? -1L : value; }
	void setFfValueId(long value) { FfValueId=value; }
  public void setFfDefinitionId(Long value) { FfDefinitionId = value; }
  public void setFfValueCode(Long value) { FfValueCode = value; }
  public void setValueTx(String value) { ValueTx = value; }
  public void setCreateUserId(Long value) { CreateUserId = value; }
  public void setCreateTs(EzDate value) { CreateTs = value; }
  public void setUpdateUserId(Long value) { UpdateUserId = value; }
  public void setUpdateTs(EzDate value) { UpdateTs = value; }

  /**
   * The definition reference, value code, creator and updater appear only when bInclKeys is true.
   * VALUE_TX and both timestamps are always present. For example, toXml("v", false, u) yields a
   * "v" element with VALUE_TX, CREATE_TS and UPDATE_TS, and u reaches only the timestamps.
   */
  public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("FF_DEFINITION_ID", getFfDefinitionId()));
      sb.append(BeanUtility.createDataTag("FF_VALUE_CODE", getFfValueCode()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }

    sb.append(BeanUtility.createDataTag("VALUE_TX", getValueTx()));
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user ));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user ));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString ();
  }

  /**
   * Delegates with no tag, id or description, keys on and no user. toString relies on it.
   */
  @Override
  public String toXml () { return toXml(null, null, null, true, null); }

  @Override
  public String toXml (String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }

  @Override
  public String toString() { return toXml(); }

  /**
   * Two beans with the same key are equal even if their text or definition differ. Two unsaved
   * beans are equal through the shared -1.
   */
  public boolean equals(Object obj) {
    if (obj == null || !obj.getClass().getName().equals(getClass().getName())) { return false; }
    FfValueBean bean2=(FfValueBean)obj;
    if (getFfValueId() != bean2.getFfValueId()) { return false; }
    return true;
  }

  /**
   * Consistent with equals because both use the key alone.
   */
  public int hashCode() {
    return new HashCodeBuilder().append(getFfValueId()).toHashCode();
  }


} //End Class FfValueBean
