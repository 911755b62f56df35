/*
 * Holds one row of the BC_LABEL_DATA_VIEW view. The row joins label data with buyer, supplier and
 * facility names and carries the creation timestamp. Columns are set through the retrieval
 * constructor or the public setters, with no key handling of its own. toXml serialises the row
 * through BeanUtility. equals and hashCode use only the label data id, so two rows with the same
 * id count as one whatever their joined names hold.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Object representation of the <code>BC_LABEL_DATA_VIEW</code> view.
 */
@SuppressWarnings("serial")
public class BcLabelDataViewBean implements Exportable, Serializable {

    /**
     * The name of the database view in the datastore.
     */
    public static final String tableName = "BC_LABEL_DATA_VIEW";

	protected Long BcLabelDataId = null;
	protected Long BcLabelTypeId = null;
	/**
	 * Held as a String here, while BcLabelDataBean stores its serial number as a Long.
	 */
	protected String SerialNo = null;
	protected String ShipperIdTx = null;
	protected String TemplateFileTx = null;
	protected String LabelDataXmlBt = null;
	protected String FacilityNm = null;
	protected Long EzBuyerId = null;
	protected String BuyerNm = null;
	protected Long EzSupplierId = null;
	protected String SupplierNm = null;
	protected Long EzFacilitySupplierId = null;
	/**
	 * The only timestamp the view carries. There are no update timestamp or user columns.
	 */
	protected EzDate CreateTs = null;

    /**
     * No-arg constructor.
     */
    public BcLabelDataViewBean() { }

    /**
     * Retrieval constructor.
	 * @param BcLabelDataId
	 * @param BcLabelTypeId
	 * @param SerialNo
	 * @param ShipperIdTx
	 * @param TemplateFileTx
	 * @param LabelDataXmlBt
	 * @param FacilityNm
	 * @param EzBuyerId
	 * @param BuyerNm
	 * @param EzSupplierId
	 * @param SupplierNm
	 * @param EzFacilitySupplierId
	 * @param CreateTs
     */
    public BcLabelDataViewBean (
        Long BcLabelDataId,
        Long BcLabelTypeId,
        String SerialNo,
        String ShipperIdTx,
        String TemplateFileTx,
        String LabelDataXmlBt,
        String FacilityNm,
        Long EzBuyerId,
        String BuyerNm,
        Long EzSupplierId,
        String SupplierNm,
        Long EzFacilitySupplierId,
        EzDate CreateTs) {
		this.BcLabelDataId = BcLabelDataId;
		this.BcLabelTypeId = BcLabelTypeId;
		this.SerialNo = SerialNo;
		this.ShipperIdTx = ShipperIdTx;
		this.TemplateFileTx = TemplateFileTx;
		this.LabelDataXmlBt = LabelDataXmlBt;
		this.FacilityNm = FacilityNm;
		this.EzBuyerId = EzBuyerId;
		this.BuyerNm = BuyerNm;
		this.EzSupplierId = EzSupplierId;
		this.SupplierNm = SupplierNm;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.CreateTs = CreateTs;
     }

	// Get methods
	
	public Long getBcLabelDataId() {
		return BcLabelDataId;
	}
	
	public Long getBcLabelTypeId() {
		return BcLabelTypeId;
	}
	
	public String getSerialNo() {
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
	
	public String getFacilityNm() {
		return FacilityNm;
	}
	
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	
	public String getBuyerNm() {
		return BuyerNm;
	}
	
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	
	public String getSupplierNm() {
		return SupplierNm;
	}
	
	public Long getEzFacilitySupplierId() {
		return EzFacilitySupplierId;
	}
	
	public EzDate getCreateTs() {
		return CreateTs;
	}

	// Set methods
	
	public void setBcLabelDataId(Long value) {
		BcLabelDataId = value;
	}
	
	public void setBcLabelTypeId(Long value) {
		BcLabelTypeId = value;
	}
	
	public void setSerialNo(String value) {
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
	
	public void setFacilityNm(String value) {
		FacilityNm = value;
	}
	
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	
	public void setBuyerNm(String value) {
		BuyerNm = value;
	}
	
	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}
	
	public void setSupplierNm(String value) {
		SupplierNm = value;
	}
	
	public void setEzFacilitySupplierId(Long value) {
		EzFacilitySupplierId = value;
	}
	
	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}

	/**
	 * Writes the start tag, then the five id columns when bInclKeys is set, then the remaining
	 * columns, then the end tag. With bInclKeys false, the output keeps the serial number,
	 * shipper, template, label data, the three names and the creation timestamp.
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BC_LABEL_DATA_ID", getBcLabelDataId()));
			sb.append(BeanUtility.createDataTag("BC_LABEL_TYPE_ID", getBcLabelTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
		}
		// Everything from here to the end tag is written whether or not bInclKeys is set.
		sb.append(BeanUtility.createDataTag("SERIAL_NO", getSerialNo()));
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("TEMPLATE_FILE_TX", getTemplateFileTx()));
		sb.append(BeanUtility.createDataTag("LABEL_DATA_XML_BT", getLabelDataXmlBt()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
		// The timestamp uses the user-aware createDataTag overload. The no-argument toXml passes a
		// null user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}
	
	public String toXml () {
		// No tag, id, description or user, with every column included. toString delegates here.
		return this.toXml(null, null, null, true, null);
	}
	
	public String toXml (String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		// Any string conversion builds the full XML of the row, including the label-data text.
		return this.toXml();
	}
	
	public boolean equals(Object obj) {
		// null or a different class name, subclasses included, compares unequal before the cast is
		// reached.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
		// Only BcLabelDataId is compared, using Long.equals. Two beans whose ids are both null
		// compare equal.
		return new EqualsBuilder().append(BcLabelDataId, ((BcLabelDataViewBean) obj).BcLabelDataId).isEquals();
	}

	public int hashCode() {
		// Hashes only BcLabelDataId, which matches equals. A null id hashes to 17*37 = 629 with
		// HashCodeBuilder's defaults.
		return new HashCodeBuilder().append(BcLabelDataId).toHashCode();
	}

}
