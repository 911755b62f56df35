/*
 * Carries one PPO_MGMT_LIST_PAGE_VIEW row: seven nullable Long ids, a CreateTs timestamp, and
 * RejectedCnt and OpenNoneRejectedCnt, filled through the ten-argument constructor or the setters.
 * The five-argument toXml does the rendering through BeanUtility, and the shorter overloads and
 * toString route to it with defaults.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoMgmtListPageViewBean
    implements Exportable, Serializable
{
  public static final String tableName = "PPO_MGMT_LIST_PAGE_VIEW";

  /**
   * Every field starts as null; none is primitive, so an absent value stays distinct from zero.
   */
  protected Long PpoHeaderId = null;
  protected Long PgHeaderId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long PtBuyerPartMstrId = null;
  protected Long PpoStatusId = null;
  protected EzDate CreateTs = null;
  protected Long RejectedCnt = null;
  protected Long OpenNoneRejectedCnt = null;


  public
  PpoMgmtListPageViewBean()
  {
    super();
  }

  /**
   * CreateTs sits between runs of Long parameters. Any two Longs swapped by mistake still compile,
   * so callers must keep this exact order.
   */
  public
  PpoMgmtListPageViewBean(Long PpoHeaderId, Long PgHeaderId,
    Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId,
    Long PtBuyerPartMstrId, Long PpoStatusId, EzDate CreateTs,
    Long RejectedCnt, Long OpenNoneRejectedCnt)
  {
    super();

    this.PpoHeaderId = PpoHeaderId;
    this.PgHeaderId = PgHeaderId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.PpoStatusId = PpoStatusId;
    this.CreateTs = CreateTs;
    this.RejectedCnt = RejectedCnt;
    this.OpenNoneRejectedCnt = OpenNoneRejectedCnt;
  }

  public Long getPpoHeaderId()
  {
    return PpoHeaderId;
  }
  public Long getPgHeaderId()
  {
    return PgHeaderId;
  }
  public Long getEzBuyerSupplierId()
  {
    return EzBuyerSupplierId;
  }
  public Long getEzFacilityId()
  {
    return EzFacilityId;
  }
  public Long getEzShipToId()
  {
    return EzShipToId;
  }
  public Long getPtBuyerPartMstrId()
  {
    return PtBuyerPartMstrId;
  }
  public Long getPpoStatusId()
  {
    return PpoStatusId;
  }
  public EzDate getCreateTs()
  {
    return CreateTs;
  }
  public Long getRejectedCnt()
  {
    return RejectedCnt;
  }
  public Long getOpenNoneRejectedCnt()
  {
    return OpenNoneRejectedCnt;
  }



  public void setPpoHeaderId(Long value)
  {
    this.PpoHeaderId = value;
  }
  public void setPgHeaderId(Long value)
  {
    this.PgHeaderId = value;
  }
  public void setEzBuyerSupplierId(Long value)
  {
    this.EzBuyerSupplierId = value;
  }
  public void setEzFacilityId(Long value)
  {
    this.EzFacilityId = value;
  }
  public void setEzShipToId(Long value)
  {
    this.EzShipToId = value;
  }
  public void setPtBuyerPartMstrId(Long value)
  {
    this.PtBuyerPartMstrId = value;
  }
  public void setPpoStatusId(Long value)
  {
    this.PpoStatusId = value;
  }
  public void setCreateTs(EzDate value)
  {
    this.CreateTs = value;
  }
  public void setRejectedCnt(Long value)
  {
    this.RejectedCnt = value;
  }
  public void setOpenNoneRejectedCnt(Long value)
  {
    this.OpenNoneRejectedCnt = value;
  }




  public String toXml(String strTag, String strId, String strDescr,
    boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();

    sb.append(
      BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // RejectedCnt and OpenNoneRejectedCnt are written inside this block with the ids. Setting
    // bInclKeys to false therefore drops them too and leaves CREATE_TS as the only data tag.
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
      sb.append(BeanUtility.createDataTag("PG_HEADER_ID", getPgHeaderId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", getPpoStatusId()));
      sb.append(BeanUtility.createDataTag("REJECTED_CNT", getRejectedCnt()));
      sb.append(BeanUtility.createDataTag("OPEN_NONE_REJECTED_CNT", getOpenNoneRejectedCnt()));
    }
    // The timestamp is the one tag rendered with user; the no-argument toXml passes null for it.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  public String toXml()
  {
    // Defaults: keys included, and no tag id, description or user.
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    // String conversion gives the full XML, including both count fields.
    return toXml();
  }

  public boolean
  equals(Object obj)
  {
    if (!obj.getClass().getName().equals(getClass().getName()))
    {
      return false;
    }

    return true;
  }


  public int
  hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }

}
