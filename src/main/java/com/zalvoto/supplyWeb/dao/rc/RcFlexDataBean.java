/*
 * Holds one row of RC_FLEX_DATA: a flex field text value tied to a flex field definition id and to
 * receipt header and detail ids, plus create and update timestamps and user ids. The numeric
 * primary key starts at -1 and can be assigned only through the package-private setters, while the
 * other columns are nullable and publicly settable. The bean renders itself as XML through the
 * BeanUtility tag helpers, and its equality and hash rest on the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RcFlexDataBean implements Exportable, Serializable
{
  public static final String tableName = "RC_FLEX_DATA";

  /**
   * Primitive key; -1 marks a bean with no key assigned, which both the default value and the null
   * branch of setRcFlexDataId(Long) produce.
   */
  protected long                           RcFlexDataId          = -1;
  protected Long                           EzFlexFieldDefnId     = null;
  protected Long                           RcReceiptHdrId        = null;
  protected Long                           RcReceiptDtlId        = null;
  protected EzDate                         CreateTs              = null;
  protected Long                           CreateUserId          = null;
  protected EzDate                         UpdateTs              = null;
  protected Long                           UpdateUserId          = null;
  protected String                         FlexFieldDataTx       = null;

  public RcFlexDataBean()
  {
  }

  /**
   * Leaves the key at -1 and the audit columns null, so a bean built here has no key until one is
   * set within the package.
   */
  public RcFlexDataBean(Long        EzFlexFieldDefnId, Long RcReceiptHdrId,
      Long RcReceiptDtlId, String FlexFieldDataTx)
  {

    this.EzFlexFieldDefnId = EzFlexFieldDefnId;
    this.RcReceiptHdrId = RcReceiptHdrId;
    this.RcReceiptDtlId = RcReceiptDtlId;
    this.FlexFieldDataTx = FlexFieldDataTx;
  }

  /**
   * Full-row constructor that sets every column, key included, in parameter order.
   */
  public RcFlexDataBean(long RcFlexDataId, Long EzFlexFieldDefnId,
      Long RcReceiptHdrId, Long RcReceiptDtlId, EzDate CreateTs, Long CreateUserId,
      EzDate UpdateTs, Long UpdateUserId, String FlexFieldDataTx)
  {
    this.RcFlexDataId = RcFlexDataId;
    this.EzFlexFieldDefnId = EzFlexFieldDefnId;
    this.RcReceiptHdrId = RcReceiptHdrId;
    this.RcReceiptDtlId = RcReceiptDtlId;
    this.CreateTs = CreateTs;
    this.CreateUserId = CreateUserId;
    this.UpdateTs = UpdateTs;
    this.UpdateUserId = UpdateUserId;
    this.FlexFieldDataTx = FlexFieldDataTx;

  }


  /**
   * Same value as getRcFlexDataId, under the generic key name.
   */
  public long getPk()
  {
    return RcFlexDataId;
  }

  public long getRcFlexDataId()
  { return RcFlexDataId; }

  public Long getEzFlexFieldDefnId()
  { return EzFlexFieldDefnId; }

  public Long getRcReceiptHdrId()
  { return RcReceiptHdrId; }

  public Long getRcReceiptDtlId()
  { return RcReceiptDtlId; }

  public EzDate getCreateTs()
  { return CreateTs; }

  public Long getCreateUserId()
  { return CreateUserId; }

  public EzDate getUpdateTs()
  { return UpdateTs; }

  public Long getUpdateUserId()
  { return UpdateUserId; }

  public String getFlexFieldDataTx()
  { return FlexFieldDataTx; }

  /**
   * Package-private like both setRcFlexDataId overloads, so only code in this package can change
   * the key that equals and hashCode depend on.
   */
  void setPk(long value)
  {
    RcFlexDataId = value;
  }

  /**
   * A null key collapses to -1 rather than failing on unboxing.
   */
  void setRcFlexDataId(Long value)
  { RcFlexDataId = ( value == null ) ? -1 : value.longValue(); }

  void setRcFlexDataId(long value)
  { RcFlexDataId = value ; }

  public void setEzFlexFieldDefnId(Long value)
  { EzFlexFieldDefnId = value; }

  public void setRcReceiptHdrId(Long value)
  { RcReceiptHdrId = value; }

  public void setRcReceiptDtlId(Long value)
  { RcReceiptDtlId = value; }

  public void setCreateTs(EzDate value)
  { CreateTs = value; }

  public void setCreateUserId(Long value)
  { CreateUserId = value; }

  public void setUpdateTs(EzDate value)
  { UpdateTs = value; }

  public void setUpdateUserId(Long value)
  { UpdateUserId = value; }

  public void setFlexFieldDataTx(String value)
  { FlexFieldDataTx = value; }


  /**
   * Writes the start tag, then the five id columns only when bInclKeys is true, then the two
   * timestamps and the text on every call, then the end tag. The user is passed on only to the
   * timestamp tags. RcFlexDataId itself is never written.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    if ( bInclKeys )
    {
      sb.append(BeanUtility.createDataTag("EZ_FLEX_FIELD_DEFN_ID", getEzFlexFieldDefnId()));
      sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
      sb.append(BeanUtility.createDataTag("RC_RECEIPT_DTL_ID", getRcReceiptDtlId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("FLEX_FIELD_DATA_TX", getFlexFieldDataTx()));

    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }


  /**
   * Uses a null tag, id and description, includes the keys, and passes no user.
   */
  public String toXml()
  {
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Printing the bean yields the full XML form with keys.
   */
  public String toString()
  {
    return toXml();
  }

  public boolean equals(Object obj)
  {
    // Quick test to see if its actually this object
    // type that we are comparing
    if (obj == null || ! obj.getClass().getName().equals(this.getClass().getName()))
      return false;

    // Equality is decided by the primary key alone
    RcFlexDataBean bean2 = (RcFlexDataBean) obj;
    // Two beans that both still hold the -1 key compare equal here.
    if ( getRcFlexDataId() != bean2.getRcFlexDataId() )
      return false;

    return true;

  }

  /**
   * Built from the key alone, so beans that are equal under equals hash alike.
   */
  public int hashCode()
  {
    return new HashCodeBuilder()
    .append( getRcFlexDataId() )
    .toHashCode();

  }
}
