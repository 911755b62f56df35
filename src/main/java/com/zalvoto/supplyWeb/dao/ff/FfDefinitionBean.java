/*
 * Holds one FF_DEFINITION row: the facility and buyer it belongs to, its element and code strings,
 * length bounds, a display position, mandatory and active flags, and audit columns. The long key
 * defaults to -1 and can be assigned only from this package. The shorter constructor fills the
 * descriptive columns, and the longer one rebuilds a complete row. XML output goes through the
 * five-argument toXml, which every other toXml form and toString reach. Equality and hashing both
 * use the key alone.
 */
package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class FfDefinitionBean implements Exportable,Serializable
{

  public static final String tableName="FF_DEFINITION";
  /**
   * -1 until a key is assigned. Equality and hashing depend only on this value.
   */
  protected long FfDefinitionId = -1L;
  /**
   * Facility and buyer references stay as nullable Long values. Nothing here ties them to another
   * bean.
   */
  protected Long EzFacilityId = null;
  protected Long EzBuyerId = null;
  protected String RelatedElementCd = null;
  protected String CodeCd = null;
  /**
   * The bounds and display position are nullable Long values and are written to the XML only when
   * keys are included.
   */
  protected Long LengthMinNo = null;
  protected Long LengthMaxNo = null;
  protected Long DisplayOrderNo = null;
  /**
   * Boolean objects, so each flag can be true, false or null. Null is passed to the XML tag as it
   * is, not turned into false.
   */
  protected Boolean MandatoryYn = null;
  protected Boolean ActiveYn = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;

  //Default Constructor
	public FfDefinitionBean()
	{ }

	/**
	 * Sets the nine descriptive columns and leaves the key at -1 and all audit fields null. Six
	 * Long parameters appear here, several of them adjacent, so passing LengthMaxNo where
	 * LengthMinNo belongs still compiles.
	 */
	public FfDefinitionBean(Long EzFacilityId, Long EzBuyerId, String RelatedElementCd, String CodeCd, Long LengthMinNo, Long LengthMaxNo,
	                  Long DisplayOrderNo, Boolean MandatoryYn, Boolean ActiveYn) {
		this.EzFacilityId=EzFacilityId;
		this.EzBuyerId=EzBuyerId;
		this.RelatedElementCd=RelatedElementCd;
		this.CodeCd=CodeCd;
		this.LengthMinNo=LengthMinNo;
		this.LengthMaxNo=LengthMaxNo;
		this.DisplayOrderNo=DisplayOrderNo;
		this.MandatoryYn=MandatoryYn;
		this.ActiveYn=ActiveYn;
	}


  /**
   * Positional constructor for a full row, in the same order as the fields. Every value is stored
   * as given, including a key of -1.
   */
  public FfDefinitionBean(long FfDefinitionId,
                        Long EzFacilityId,
                        Long EzBuyerId,
                        String RelatedElementCd,
                        String CodeCd,
                        Long LengthMinNo,
                        Long LengthMaxNo,
                        Long DisplayOrderNo,
                        Boolean MandatoryYn,
                        Boolean ActiveYn,
                        Long CreateUserId,
                        EzDate CreateTs,
                        Long UpdateUserId,
                        EzDate UpdateTs) {
    this.FfDefinitionId = FfDefinitionId;
    this.EzFacilityId = EzFacilityId;
    this.EzBuyerId = EzBuyerId;
    this.RelatedElementCd = RelatedElementCd;
    this.CodeCd = CodeCd;
    this.LengthMinNo = LengthMinNo;
    this.LengthMaxNo = LengthMaxNo;
    this.DisplayOrderNo = DisplayOrderNo;
    this.MandatoryYn = MandatoryYn;
    this.ActiveYn = ActiveYn;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
  }

  public long getPk() { return FfDefinitionId; }
  public long getFfDefinitionId() { return FfDefinitionId; }
  public Long getEzFacilityId() { return EzFacilityId; }
  public Long getEzBuyerId() { return EzBuyerId; }
  public String getRelatedElementCd() { return RelatedElementCd; }
  public String getCodeCd() { return CodeCd; }
  public Long getLengthMinNo() { return LengthMinNo; }
  public Long getLengthMaxNo() { return LengthMaxNo; }
  public Long getDisplayOrderNo() { return DisplayOrderNo; }
  public Boolean getMandatoryYn() { return MandatoryYn; }
  public Boolean getActiveYn() { return ActiveYn; }
  public Long getCreateUserId() { return CreateUserId; }
  public EzDate getCreateTs() { return CreateTs; }
  public Long getUpdateUserId() { return UpdateUserId; }
  public EzDate getUpdateTs() { return UpdateTs; }

	/**
	 * setPk and both setFfDefinitionId overloads write the same key field. The Long overload maps
	 * null to -1.
	 */
	void setPk(long value) {FfDefinitionId=value;}
  void setFfDefinitionId(Long value) { FfDefinitionId=(null==value) ? -1L : value; }
	void setFfDefinitionId(long value) { FfDefinitionId=value; }
  public void setEzFacilityId(Long value) { EzFacilityId = value; }
  public void setEzBuyerId(Long value) { EzBuyerId = value; }
  public void setRelatedElementCd(String value) { RelatedElementCd = value; }
  public void setCodeCd(String value) { CodeCd = value; }
  public void setLengthMinNo(Long value) { LengthMinNo = value; }
  public void setLengthMaxNo(Long value) { LengthMaxNo = value; }
  public void setDisplayOrderNo(Long value) { DisplayOrderNo = value; }
  public void setMandatoryYn(Boolean value) { MandatoryYn = value; }
  public void setActiveYn(Boolean value) { ActiveYn = value; }
  public void setCreateUserId(Long value) { CreateUserId = value; }
  public void setCreateTs(EzDate value) { CreateTs = value; }
  public void setUpdateUserId(Long value) { UpdateUserId = value; }
  public void setUpdateTs(EzDate value) { UpdateTs = value; }

  /**
   * Inside the bInclKeys block come the facility, buyer, the two length bounds, display order,
   * creator and updater. After it, the element code, code, both flags and both timestamps are
   * always written. Only the timestamp tags receive the user. The definition's own key is not
   * emitted.
   */
  public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("LENGTH_MIN_NO", getLengthMinNo()));
      sb.append(BeanUtility.createDataTag("LENGTH_MAX_NO", getLengthMaxNo()));
      sb.append(BeanUtility.createDataTag("DISPLAY_ORDER_NO", getDisplayOrderNo()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }

    sb.append(BeanUtility.createDataTag("RELATED_ELEMENT_CD", getRelatedElementCd()));
    sb.append(BeanUtility.createDataTag("CODE_CD", getCodeCd()));
    sb.append(BeanUtility.createDataTag("MANDATORY_YN", getMandatoryYn()));
    sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user ));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user ));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString ();
  }

  /**
   * Shorthand with every key included, no tag, id or description, and no user.
   */
  @Override
  public String toXml () { return toXml(null, null, null, true, null); }

  @Override
  public String toXml (String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }

  @Override
  public String toString() { return toXml(); }

  /**
   * Compares class names, then keys. All other columns are ignored, so an edited copy still equals
   * the row it came from.
   */
  public boolean equals(Object obj) {
    if (obj == null || !obj.getClass().getName().equals(getClass().getName())) { return false; }
    FfDefinitionBean bean2=(FfDefinitionBean)obj;
    if (getFfDefinitionId() != bean2.getFfDefinitionId()) { return false; }
    return true;
  }

  /**
   * Hashes the one field equals compares.
   */
  public int hashCode() {
    return new HashCodeBuilder().append(getFfDefinitionId()).toHashCode();
  }


} //End Class FfDefinitionBean
