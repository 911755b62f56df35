/*
 * Holds one row of the BC_LABEL_DATA table. The row has a key, a label type and facility-supplier
 * reference, audit timestamps and user ids, a serial number, a shipper id, a template file name
 * and a label-data text column. A bean built with the creation constructor has no key (-1) and
 * null audit fields. Only package-private setters can assign the key later, while the retrieval
 * constructor fills everything from a stored row. toXml serialises the row through BeanUtility,
 * and equals and hashCode use the key alone.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Object representation of the BC_LABEL_DATA table.
 */
@SuppressWarnings("serial")
public class BcLabelDataBean implements Exportable, Serializable {

    public static final String tableName = "BC_LABEL_DATA";
	
	/**
	 * Primary key. -1 means no key is assigned yet, which is the start value and also what
	 * setBcLabelDataId(Long) stores for null.
	 */
	protected long BcLabelDataId = -1L;
	protected Long BcLabelTypeId = null;
	protected Long EzFacilitySupplierId = null;
	protected EzDate CreateTs = null;
	protected Long CreateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long UpdateUserId = null;
	/**
	 * Numeric here. BcLabelDataViewBean holds its serial number as a String instead.
	 */
	protected Long SerialNo = null;
	protected String ShipperIdTx = null;
	protected String TemplateFileTx = null;
	/**
	 * Held as a plain String and passed to createDataTag like the other text columns.
	 */
	protected String LabelDataXmlBt = null;

    /**
     * No-arg constructor.
     */
    public BcLabelDataBean() { }

    /**
     * Creation constructor.
	 * @param BcLabelTypeId
	 * @param EzFacilitySupplierId
	 * @param SerialNo
	 * @param ShipperIdTx
	 * @param TemplateFileTx
	 * @param LabelDataXmlBt
     */
    public BcLabelDataBean (
        Long BcLabelTypeId,
        Long EzFacilitySupplierId,
        Long SerialNo,
        String ShipperIdTx,
        String TemplateFileTx,
        String LabelDataXmlBt) {
		this.BcLabelTypeId = BcLabelTypeId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.SerialNo = SerialNo;
		this.ShipperIdTx = ShipperIdTx;
		this.TemplateFileTx = TemplateFileTx;
		this.LabelDataXmlBt = LabelDataXmlBt;
     }

    /**
     * Retrieval constructor.
	 * @param BcLabelDataId
	 * @param BcLabelTypeId
	 * @param EzFacilitySupplierId
	 * @param CreateTs
	 * @param CreateUserId
	 * @param UpdateTs
	 * @param UpdateUserId
	 * @param SerialNo
	 * @param ShipperIdTx
	 * @param TemplateFileTx
	 * @param LabelDataXmlBt
     */
    public BcLabelDataBean (
        long BcLabelDataId,
        Long BcLabelTypeId,
        Long EzFacilitySupplierId,
        EzDate CreateTs,
        Long CreateUserId,
        EzDate UpdateTs,
        Long UpdateUserId,
        Long SerialNo,
        String ShipperIdTx,
        String TemplateFileTx,
        String LabelDataXmlBt) {
		this.BcLabelDataId = BcLabelDataId;
		this.BcLabelTypeId = BcLabelTypeId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.CreateTs = CreateTs;
		this.CreateUserId = CreateUserId;
		this.UpdateTs = UpdateTs;
		this.UpdateUserId = UpdateUserId;
		this.SerialNo = SerialNo;
		this.ShipperIdTx = ShipperIdTx;
		this.TemplateFileTx = TemplateFileTx;
		this.LabelDataXmlBt = LabelDataXmlBt;
    }

 	/**
	 * Returns the primary key - {@link #getBcLabelDataId()}
	 * @return long
	 */
	public long getPk () {
		return getBcLabelDataId();
	}
	
	// Get methods
	
	//
	// Primary key
	//
	
	public long getBcLabelDataId() {
		return BcLabelDataId;
	}
	
	/**
	 * Returns the value of the BC_LABEL_TYPE_ID column. 
	 * @return the column value
	 */
	public Long getBcLabelTypeId() {
		return BcLabelTypeId;
	}
	
	/**
	 * Returns the value of the EZ_FACILITY_SUPPLIER_ID column. 
	 * @return the column value
	 */
	public Long getEzFacilitySupplierId() {
		return EzFacilitySupplierId;
	}
	
	public EzDate getCreateTs() {
		return CreateTs;
	}
	
	public Long getCreateUserId() {
		return CreateUserId;
	}
	
	public EzDate getUpdateTs() {
		return UpdateTs;
	}
	
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	
	public Long getSerialNo() {
		return SerialNo;
	}
	
	public String getShipperIdTx() {
		return ShipperIdTx;
	}
	
	public String getTemplateFileTx() {
		return TemplateFileTx;
	}
	
	public String getLabelDataXmlBt() {
		return LabelDataXmlBt;
	}

	// Set methods
	
	//
	// Primary key
	//
	void setPk (long pk){
		// Package-private, like both setBcLabelDataId overloads, so only classes in this package
		// can set the key.
		BcLabelDataId = pk;
	}

	void setBcLabelDataId (Long id){
		// null maps to the -1 no-key value instead of failing on unboxing.
		BcLabelDataId = (id == null? -1L : id.longValue() );
	}

	void setBcLabelDataId (long id) {
		BcLabelDataId = id;
	}
	
	/**
	 * Sets the value of the BC_LABEL_TYPE_ID column. 
	 * @param value the value to set.
	 */
	public void setBcLabelTypeId(Long value) {
		BcLabelTypeId = value;
	}
	
	/**
	 * Sets the value of the EZ_FACILITY_SUPPLIER_ID column. 
	 * @param value the value to set.
	 */
	public void setEzFacilitySupplierId(Long value) {
		EzFacilitySupplierId = value;
	}
	
	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}
	
	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}
	
	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}
	
	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}
	
	public void setSerialNo(Long value) {
		SerialNo = value;
	}

	public void setShipperIdTx(String value) {
		ShipperIdTx = value;
	}
	
	public void setTemplateFileTx(String value) {
		TemplateFileTx = value;
	}
	
	public void setLabelDataXmlBt(String value) {
		LabelDataXmlBt = value;
	}
	
	/**
	 * Builds the XML in order: start tag, optional id and serial tags, timestamps, text columns,
	 * end tag. With bInclKeys false, the type, facility-supplier, user ids and serial number are
	 * skipped. The two timestamps and the shipper, template and label-data text are still written.
	 * The BcLabelDataId key itself is never written.
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BC_LABEL_TYPE_ID", getBcLabelTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("SERIAL_NO", getSerialNo()));
		}
		// Timestamps use the user-aware createDataTag overload. The no-argument toXml passes a
		// null user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		// The three text columns are written whether or not bInclKeys is set.
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("TEMPLATE_FILE_TX", getTemplateFileTx()));
		sb.append(BeanUtility.createDataTag("LABEL_DATA_XML_BT", getLabelDataXmlBt()));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}
	
	public String toXml () {
		// No tag, id, description or user, with every column included. toString goes through this
		// form.
		return this.toXml(null, null, null, true, null);
	}
	
	public String toXml (String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		// Any string conversion of the bean, such as string concatenation, builds the full XML,
		// including the label-data text.
		return this.toXml();
	}
	
	public boolean equals(Object obj) {
		// Compares class names, so subclasses never equal this class or each other across types.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		BcLabelDataBean thatObj = (BcLabelDataBean)obj;
		// Equality rests on the key alone. Beans still at -1 compare equal to each other even when
		// their label data differs.
		if (this.getBcLabelDataId() != thatObj.getBcLabelDataId()) return false;
		return true;
	}

	public int hashCode() {
		// Hashes only the key, keeping hashCode consistent with equals. With HashCodeBuilder
		// defaults, a key of 5 hashes to 17*37 + 5 = 634.
		return new HashCodeBuilder().append(this.getBcLabelDataId()).toHashCode();
	}

}
