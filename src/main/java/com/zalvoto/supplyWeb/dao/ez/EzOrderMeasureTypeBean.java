package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * JavaBean class for the EZ_ORDER_MEASURE_TYPE table.
 */
public class EzOrderMeasureTypeBean implements Exportable, Serializable {

    /**
     * Table name this bean maps to.
     */
    public final static String tableName = "EZ_ORDER_MEASURE_TYPE";

	/**
	 * -1 marks a row that has no primary key yet. getPk, equals and hashCode all read this value.
	 */
	protected long EzOrderMeasureTypeId = -1;
	protected Long EzBuyerId = null;
	protected Long EzRecordStatusId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String OrderMeasureTypeCd = null;
	protected String UnitOfMeasureTx = null;

    public EzOrderMeasureTypeBean() {
    }

	/**
	 * The constructor for a new record. The key stays -1 and the audit fields stay null.
	 */
	public EzOrderMeasureTypeBean(Long EzBuyerId, Long EzRecordStatusId, String OrderMeasureTypeCd, String UnitOfMeasureTx) {
		this.EzBuyerId = EzBuyerId;
		this.EzRecordStatusId = EzRecordStatusId;
		this.OrderMeasureTypeCd = OrderMeasureTypeCd;
		this.UnitOfMeasureTx = UnitOfMeasureTx;
	}

	/**
	 * Full constructor: takes every column, including the primary key and audit fields, as read
	 * from a row.
	 */
	public EzOrderMeasureTypeBean(long EzOrderMeasureTypeId, Long EzBuyerId, Long EzRecordStatusId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String OrderMeasureTypeCd, String UnitOfMeasureTx) {
		this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
		this.EzBuyerId = EzBuyerId;
		this.EzRecordStatusId = EzRecordStatusId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.OrderMeasureTypeCd = OrderMeasureTypeCd;
		this.UnitOfMeasureTx = UnitOfMeasureTx;
	}

	/**
	 * Same value as getEzOrderMeasureTypeId. This is the key accessor shared by all beans.
	 */
	public long getPk() {
		return this.EzOrderMeasureTypeId;
	}

	public long getEzOrderMeasureTypeId() {
		return this.EzOrderMeasureTypeId;
	}

	public Long getEzBuyerId() {
		return this.EzBuyerId;
	}

	public Long getEzRecordStatusId() {
		return this.EzRecordStatusId;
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

	public String getOrderMeasureTypeCd() {
		return this.OrderMeasureTypeCd;
	}

	public String getUnitOfMeasureTx() {
		return this.UnitOfMeasureTx;
	}

	/**
	 * Package-private, so only code in this package can assign the key.
	 */
	void setPk(long value) {
        this.EzOrderMeasureTypeId = value;
    }

	/**
	 * A null key is stored as -1, the same marker a new bean starts with.
	 */
	void setEzOrderMeasureTypeId(Long value) {
        this.EzOrderMeasureTypeId = (value == null) ? -1 : value;
    }

	void setEzOrderMeasureTypeId(long value) {
        this.EzOrderMeasureTypeId = value;
    }


	public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

	public void setEzRecordStatusId(Long value) {
        this.EzRecordStatusId = value;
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

	public void setOrderMeasureTypeCd(String value) {
        this.OrderMeasureTypeCd = value;
    }

	public void setUnitOfMeasureTx(String value) {
        this.UnitOfMeasureTx = value;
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

        // The primary key is never written. The buyer and record status ids count as keys and are
        // written only with bInclKeys.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// When keys are excluded, the output has the timestamps, the type code and the unit text.
		if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
        sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
        sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
        sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
        // Dates are formatted for the given user. toXml() passes null here.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", getOrderMeasureTypeCd()));
        sb.append(BeanUtility.createDataTag("UNIT_OF_MEASURE_TX", getUnitOfMeasureTx()));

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

		EzOrderMeasureTypeBean bean2 = (EzOrderMeasureTypeBean) obj;
		// Only the primary key is compared. Beans with the same code and buyer but different keys
		// are not equal, and two unsaved beans holding -1 are equal.
		if (getEzOrderMeasureTypeId() != bean2.getEzOrderMeasureTypeId())
			return false;

		return true;
	}

	public int hashCode() {
		// Built from the key alone, matching equals.
		return (new HashCodeBuilder().append(getEzOrderMeasureTypeId()).toHashCode());
	}
}
