/*
 * Holds one EZ_WEIGHT_TYPE row: audit columns, a weight string and a weight code, keyed by a long
 * that defaults to -1. Callers fill it through the constructors or setters and read it back as
 * XML. Every toXml form and toString delegate to the five-argument toXml. Identity, for both
 * equals and hashCode, comes from the key only, so two beans with different weights but the same
 * key count as one in a set.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzWeightTypeBean implements Exportable,Serializable
{

  public static final String tableName="EZ_WEIGHT_TYPE";
  protected long EzWeightTypeId = -1L;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
	/**
	 * Written to the XML even when keys are excluded, unlike WeightNmTcd.
	 */
	protected String WeightSn = null;
  protected Long WeightNmTcd = null;

  //Default Constructor
	public EzWeightTypeBean()
	{ }

	/**
	 * Builds a keyless bean from its two descriptive values. The key stays -1 until package code
	 * sets it.
	 */
	public EzWeightTypeBean(String WeightSn, Long WeightNmTcd) {
		this.WeightSn=WeightSn;
		this.WeightNmTcd=WeightNmTcd;
	}

  /**
   * Full constructor taking every column. The three leading Long and EzDate parameters alternate,
   * so a swapped argument of the same type still compiles.
   */
  public EzWeightTypeBean(long EzWeightTypeId,
                        Long CreateUserId,
                        EzDate CreateTs,
                        Long UpdateUserId,
                        EzDate UpdateTs,
                        String WeightSn,
                        Long WeightNmTcd) {
    this.EzWeightTypeId = EzWeightTypeId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.WeightSn = WeightSn;
    this.WeightNmTcd = WeightNmTcd;
  }

  public long getPk() { return EzWeightTypeId; }
  public long getEzWeightTypeId() { return EzWeightTypeId; }
  public Long getCreateUserId() { return CreateUserId; }
  public EzDate getCreateTs() { return CreateTs; }
  public Long getUpdateUserId() { return UpdateUserId; }
  public EzDate getUpdateTs() { return UpdateTs; }
  public String getWeightSn() { return WeightSn; }
  public Long getWeightNmTcd() { return WeightNmTcd; }

	void setPk(long value) {EzWeightTypeId=value;}
  /**
   * A null Long resets the key to the same -1 that a new bean starts with.
   */
  void setEzWeightTypeId(Long value) { EzWeightTypeId=(null==value) ? -1L : value; }
	void setEzWeightTypeId(long value) { EzWeightTypeId=value; }
  public void setCreateUserId(Long value) { CreateUserId = value; }
  public void setCreateTs(EzDate value) { CreateTs = value; }
  public void setUpdateUserId(Long value) { UpdateUserId = value; }
  public void setUpdateTs(EzDate value) { UpdateTs = value; }
  public void setWeightSn(String value) { WeightSn = value; }
  public void setWeightNmTcd(Long value) { WeightNmTcd = value; }

  /**
   * The bInclKeys flag controls only the creator, updater and WEIGHT_NM_TCD tags. CREATE_TS,
   * UPDATE_TS and WEIGHT_SN are always appended, in that order, between the start and end tags.
   * The user reaches only the two timestamp tags.
   */
  public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("WEIGHT_NM_TCD", getWeightNmTcd()));
    }

    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user ));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user ));
    sb.append(BeanUtility.createDataTag("WEIGHT_SN", getWeightSn()));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString ();
  }

  @Override
  public String toXml () { return toXml(null, null, null, true, null); }

  @Override
  public String toXml (String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }

  @Override
  public String toString() { return toXml(); }

  /**
   * A key comparison after a class-name check. An unsaved bean equals any other unsaved one, since
   * both hold -1.
   */
  public boolean equals(Object obj) {
    if (obj == null || !obj.getClass().getName().equals(getClass().getName())) { return false; }
    EzWeightTypeBean bean2=(EzWeightTypeBean)obj;
    if (getEzWeightTypeId() != bean2.getEzWeightTypeId()) { return false; }
    return true;
  }

  /**
   * Built from the same single key as equals, so equal beans always share a hash code.
   */
  public int hashCode() {
    return new HashCodeBuilder().append(getEzWeightTypeId()).toHashCode();
  }


} //End Class EzWeightTypeBean
