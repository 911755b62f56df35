/*
 * Holds one PPO_HISTORY row as a mutable bean and renders it as XML through BeanUtility. Only the
 * primitive PpoHistoryId defines identity: equals, hashCode and getPk all read it. The other
 * fields are nullable wrappers that a caller fills through the constructors or setters. The
 * five-argument toXml does all the rendering, and the shorter toXml overloads and toString hand it
 * default arguments.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoHistoryBean
    implements Exportable, Serializable
{
  public static final String tableName = "PPO_HISTORY";

  /**
   * The key starts at -1, while every other field starts as null; setPpoHistoryId(Long) also
   * stores -1 when given null.
   */
  protected long PpoHistoryId = -1;
  protected Long PpoHeaderId = null;
  protected Long PpoStatusId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Double TotalCostAm = null;
  protected String PpoCommentsTx = null;


  public
  PpoHistoryBean()
  {
    super();
  }

  /**
   * Leaves the key at -1 and the user and timestamp fields null, so only PpoHeaderId, PpoStatusId,
   * TotalCostAm and PpoCommentsTx are set.
   */
  public
  PpoHistoryBean(Long PpoHeaderId, Long PpoStatusId, Double TotalCostAm, String PpoCommentsTx)
  {
    super();

    this.PpoHeaderId = PpoHeaderId;
    this.PpoStatusId = PpoStatusId;
    this.TotalCostAm = TotalCostAm;
    this.PpoCommentsTx = PpoCommentsTx;
  }

  public
  PpoHistoryBean(long PpoHistoryId, Long PpoHeaderId, Long PpoStatusId,
    Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs,
    Double TotalCostAm, String PpoCommentsTx)
  {
    super();

    this.PpoHistoryId = PpoHistoryId;
    this.PpoHeaderId = PpoHeaderId;
    this.PpoStatusId = PpoStatusId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.TotalCostAm = TotalCostAm;
    this.PpoCommentsTx = PpoCommentsTx;
  }

  public long
  getPk()
  {
       return PpoHistoryId;
  }

  public long getPpoHistoryId()
  {
    return PpoHistoryId;
  }
  public Long getPpoHeaderId()
  {
    return PpoHeaderId;
  }
  public Long getPpoStatusId()
  {
    return PpoStatusId;
  }
  public Long getCreateUserId()
  {
    return CreateUserId;
  }
  public EzDate getCreateTs()
  {
    return CreateTs;
  }
  public Long getUpdateUserId()
  {
    return UpdateUserId;
  }
  public EzDate getUpdateTs()
  {
    return UpdateTs;
  }
  public Double getTotalCostAm()
  {
    return TotalCostAm;
  }
  public String getPpoCommentsTx()
  {
    return PpoCommentsTx;
  }



  /**
   * Package-private, like both setPpoHistoryId overloads, so only classes in this package can
   * change the key that equals and hashCode depend on.
   */
  void
  setPk(long value)
  {
    PpoHistoryId = value;
  }
  /**
   * A null value maps to -1, the same value the field starts with.
   */
  void setPpoHistoryId(Long value)
  {
    this.PpoHistoryId =
      (value == null) ? -1 : value.longValue();
  }
  void setPpoHistoryId(long value)
  {
    PpoHistoryId = value;
  }
  public void setPpoHeaderId(Long value)
  {
    this.PpoHeaderId = value;
  }
  public void setPpoStatusId(Long value)
  {
    this.PpoStatusId = value;
  }
  public void setCreateUserId(Long value)
  {
    this.CreateUserId = value;
  }
  public void setCreateTs(EzDate value)
  {
    this.CreateTs = value;
  }
  public void setUpdateUserId(Long value)
  {
    this.UpdateUserId = value;
  }
  public void setUpdateTs(EzDate value)
  {
    this.UpdateTs = value;
  }
  public void setTotalCostAm(Double value)
  {
    this.TotalCostAm = value;
  }
  public void setPpoCommentsTx(String value)
  {
    this.PpoCommentsTx = value;
  }



  public String toXml(String strTag, String strId, String strDescr,
    boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();

    // Output order is fixed: the start tag, then the four id tags only when bInclKeys is true,
    // then timestamps, cost and comments, then the end tag. The two timestamp tags are the only
    // ones that also receive user.
    sb.append(
      BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
      sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", getPpoStatusId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("TOTAL_COST_AM", getTotalCostAm()));
    sb.append(BeanUtility.createDataTag("PPO_COMMENTS_TX", getPpoCommentsTx()));
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  public String toXml()
  {
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Printing or logging a bean therefore yields its full XML, keys included.
   */
  public String toString()
  {
    return toXml();
  }

  public boolean
  equals(Object obj)
  {
    PpoHistoryBean bean2;

    // The class names are compared, so a subclass instance never equals a plain PpoHistoryBean; a
    // null obj throws NullPointerException here.
    if (!obj.getClass().getName().equals(getClass().getName()))
    {
      return false;
    }

    bean2 = (PpoHistoryBean) obj;

    // Only the key is compared, so two beans that both still hold -1 are equal whatever their
    // other fields hold.
    if (this.getPpoHistoryId() !=
      bean2.getPpoHistoryId())
    {
      return false;
    }

    return true;
  }


  public int
  hashCode()
  {
    // Uses the same single field as equals. With the builder's default seeds of 17 and 37, an id
    // of -1 folds to 0 because its high and low halves cancel, giving 17 * 37 + 0 = 629.
    return new HashCodeBuilder().append(getPpoHistoryId()).toHashCode();
  }

}
