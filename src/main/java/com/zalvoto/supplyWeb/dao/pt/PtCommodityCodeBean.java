/*
 * Holds one row of the PT_COMMODITY_CODE table as a serializable bean: a numeric primary key,
 * audit user ids and timestamps, a code string and a text-code id. Callers fill it through the
 * constructors or setters. The toXml overloads all funnel into the five-argument form, which
 * writes each column through BeanUtility. Equality and hash code rest on the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtCommodityCodeBean implements Exportable, Serializable
{
	/**
	 * Name of the table whose columns the fields and XML tag names mirror.
	 */
	public static final String tableName = "PT_COMMODITY_CODE";

	// Primary key column(s)
	protected long PtCommodityCodeId = -1;

	// Non-Key column(s)
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String CommodityCodeCd = null;
	protected Long CommodityCodeTxTcd = null;

	public PtCommodityCodeBean()
	{
	}

	/**
	 * Sets only the two data columns, so the key stays at -1 and the audit ids and timestamps stay
	 * null until set.
	 */
	public PtCommodityCodeBean(String CommodityCodeCd, Long CommodityCodeTxTcd)
	{
		this.CommodityCodeCd = CommodityCodeCd;
		this.CommodityCodeTxTcd = CommodityCodeTxTcd;
	}

	public PtCommodityCodeBean(long PtCommodityCodeId,
			Long CreateUserId, 
			EzDate CreateTs,   
			Long UpdateUserId, 
			EzDate UpdateTs,
			String CommodityCodeCd, 
			Long CommodityCodeTxTcd)
	{
		this.PtCommodityCodeId = PtCommodityCodeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.CommodityCodeCd = CommodityCodeCd;
		this.CommodityCodeTxTcd = CommodityCodeTxTcd;
	}
	/**
	 * Returns the same value as getPtCommodityCodeId, under a common name for the primary key.
	 */
	public long getPk() { return PtCommodityCodeId; }

	// This section contains the getX methods
	public long getPtCommodityCodeId() { return PtCommodityCodeId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public String getCommodityCodeCd() { return CommodityCodeCd; }
	public Long getCommodityCodeTxTcd() { return CommodityCodeTxTcd; }

	// This section contains the setX methods
	void setPk(long value) { PtCommodityCodeId = value; }
	/**
	 * Null maps to -1, the field's starting value, because the primitive key cannot hold null. The
	 * key setters are package-private, so only code in this package can change the id.
	 */
	void setPtCommodityCodeId(Long value) { PtCommodityCodeId = (value == null ? -1 : value); }
	void setPtCommodityCodeId(long value) { PtCommodityCodeId = value; }

	public void setCreateUserId(Long value) { CreateUserId = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setUpdateUserId(Long value) { UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { UpdateTs = value; }
	public void setCommodityCodeCd(String value) { CommodityCodeCd = value; }
	public void setCommodityCodeTxTcd(Long value) { CommodityCodeTxTcd = value; }

	// Export the bean data as XML
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false, the three id-valued columns are left out and only the two
		// timestamps and the code string are written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("COMMODITY_CODE_TX_TCD", getCommodityCodeTxTcd()));
		}
		// Timestamps are the only values passed the user argument, through the date form of
		// createDataTag.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("COMMODITY_CODE_CD", getCommodityCodeCd()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml()
	{
		// bInclKeys == true, user == null
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Printing the bean yields the full XML with the id columns included.
	 */
	public String toString()
	{
		return toXml();
	}

    /**
     * Two beans are equal when their class names match and their keys match, whatever the other
     * columns hold. For example, two beans both still at key -1 compare equal. Because the check
     * compares exact class names, a subclass instance never equals a base instance.
     */
    public boolean equals(Object obj)
    {
        // class check
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        // field comparison
        PtCommodityCodeBean bean2 = (PtCommodityCodeBean) obj;

		if (getPtCommodityCodeId() != bean2.getPtCommodityCodeId())
			return false;

        return true;
    }

	/**
	 * Hashes only the key, so beans that are equal under equals share a hash code.
	 */
	public int hashCode()
	{
    	return new HashCodeBuilder()
    		.append(getPtCommodityCodeId())
    		.toHashCode();
	}
}
