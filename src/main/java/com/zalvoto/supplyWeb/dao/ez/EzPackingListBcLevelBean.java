package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * JavaBean class for the EZ_PACKING_LIST_BC_LEVEL table.
 */
public class EzPackingListBcLevelBean implements Exportable, Serializable {

    /**
     * Table name this bean maps to.
     */
    public final static String tableName = "EZ_PACKING_LIST_BC_LEVEL";

	/**
	 * -1 marks a row that has no primary key yet. getPk, equals and hashCode all read this value.
	 */
	protected long EzPackingListBcLevelId = -1;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long PackingListBcLevelNmTcd = null;
	protected String PackingListBcLevelSn = null;

    public EzPackingListBcLevelBean() {
    }

	/**
	 * The constructor for a new record. The key stays -1 and the audit fields stay null.
	 */
	public EzPackingListBcLevelBean(Long PackingListBcLevelNmTcd, String PackingListBcLevelSn) {
		this.PackingListBcLevelNmTcd = PackingListBcLevelNmTcd;
		this.PackingListBcLevelSn = PackingListBcLevelSn;
	}

	/**
	 * Full constructor: takes every column, including the primary key and audit fields, as read
	 * from a row.
	 */
	public EzPackingListBcLevelBean(long EzPackingListBcLevelId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long PackingListBcLevelNmTcd, String PackingListBcLevelSn) {
		this.EzPackingListBcLevelId = EzPackingListBcLevelId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.PackingListBcLevelNmTcd = PackingListBcLevelNmTcd;
		this.PackingListBcLevelSn = PackingListBcLevelSn;
	}

	/**
	 * Same value as getEzPackingListBcLevelId. This is the key accessor shared by all beans.
	 */
	public long getPk() {
		return this.EzPackingListBcLevelId;
	}

	public long getEzPackingListBcLevelId() {
		return this.EzPackingListBcLevelId;
	}

	public Long getCreateUserId() {
		return this.CreateUserId;
	}

	public EzDate getCreateTs() {
		return this.CreateTs;
	}

	public Long getUpdateUserId() {
		return this.UpdateUserId;
	}

	public EzDate getUpdateTs() {
		return this.UpdateTs;
	}

	public Long getPackingListBcLevelNmTcd() {
		return this.PackingListBcLevelNmTcd;
	}

	public String getPackingListBcLevelSn() {
		return this.PackingListBcLevelSn;
	}

	/**
	 * Package-private, so only code in this package can assign the key.
	 */
	void setPk(long value) {
        this.EzPackingListBcLevelId = value;
    }

	/**
	 * A null key is stored as -1, the same marker a new bean starts with.
	 */
	void setEzPackingListBcLevelId(Long value) {
        this.EzPackingListBcLevelId = (value == null) ? -1 : value;
    }

	void setEzPackingListBcLevelId(long value) {
        this.EzPackingListBcLevelId = value;
    }


	public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }

	public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

	public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }

	public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

	public void setPackingListBcLevelNmTcd(Long value) {
        this.PackingListBcLevelNmTcd = value;
    }

	public void setPackingListBcLevelSn(String value) {
        this.PackingListBcLevelSn = value;
    }

    /**
     * Transform the bean to an XML string.  The caller can specify the name
     * of the outer tag and an optional ID for the data, and whether some keys
     * are to be included in the XML.
     *
     * @param strTag name of the outer XML tag
     * @param strId id of the data
     * @param strDescr descriptive name
     * @param bInclKeys if true, tags are added for the key fields
     * @param user the user for correct date formatting
     */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        // The primary key is never written. PACKING_LIST_BC_LEVEL_NM_TCD counts as a key and is
        // written only with bInclKeys.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// When keys are excluded, the output has only the timestamps and PACKING_LIST_BC_LEVEL_SN.
		if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
        sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        sb.append(BeanUtility.createDataTag("PACKING_LIST_BC_LEVEL_NM_TCD", getPackingListBcLevelNmTcd()));
		}
        // Dates are formatted for the given user. toXml() passes null here.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("PACKING_LIST_BC_LEVEL_SN", getPackingListBcLevelSn()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Transform the bean to an XML string.  Keys are included.
     * No tag name is specified for the XML data, and no special ID is
     * assigned to the data.
     *
     * @return an XML representation of the data.
     */
    public String toXml() {
        // Passes a null tag, id and description, includes keys and passes no user for date
        // formatting.
        return toXml(null, null, null, true, null);
    }

    /**
     * Transform the bean to an XML string.  Keys can be optionally included.
     * No special ID is assigned to the data.
     *
     * @param strTag name of the outer XML tag
     * @param bInclKeys if true, the key fields are included
     * @param user the user for correct date formatting
     * @return an XML representation of the data.
     */
	@Override
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * String representation of the bean
     */
    public String toString() {
        // Shows the full XML with keys included.
        return toXml();
    }

	public boolean equals(Object obj) {
		// Class names are compared, not instanceof, so a subclass instance never equals a bean of
		// this class.
		if (obj.getClass().getName().equals(getClass().getName()) == false)
			return false;

		EzPackingListBcLevelBean bean2 = (EzPackingListBcLevelBean) obj;
		// Only the primary key is compared. Two unsaved beans holding -1 are equal whatever their
		// other fields.
		if (getEzPackingListBcLevelId() != bean2.getEzPackingListBcLevelId())
			return false;

		return true;
	}

	public int hashCode() {
		// Built from the key alone, matching equals.
		return (new HashCodeBuilder().append(getEzPackingListBcLevelId()).toHashCode());
	}
}
