/*
 * Holds one row of the PT_BUYER_CONTAINER table as a mutable bean and renders it as an XML
 * fragment for export. Constructors and setters fill the fields, and the getters feed toXml.
 * toString, equals and hashCode all build on those getters. Identity rests only on the primitive
 * long key, which defaults to -1 and can be changed only from within this package.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtBuyerContainerBean implements Exportable, Serializable {

	/**
	 * Public constant naming the backing table so callers need no literal; nothing in this class
	 * reads it.
	 */
	public static final String tableName = "PT_BUYER_CONTAINER";

	//attributes
	protected long PtBuyerContainerId;
	protected Long EzBuyerId;
	protected String ContainerCd;
	protected Long CreateUserId;
	protected EzDate CreateTs;
	protected Long UpdateUserId;
	protected EzDate UpdateTs;
	protected String ContainerTx;
	protected Boolean ReturnableYn;
	protected String EdiCodeTx;
	protected Double TareWeightAm;
	protected Long EzWeightTypeId;




	//constructors
	public PtBuyerContainerBean() {
		// The key starts at -1, the same value the Long overload of setPtBuyerContainerId stores
		// for null; every other field is left null.
		this.PtBuyerContainerId = -1L;
		this.EzBuyerId = null;
		this.ContainerCd = null;
		this.CreateUserId = null;
		this.CreateTs = null;
		this.UpdateUserId = null;
		this.UpdateTs = null;
		this.ContainerTx = null;
		this.ReturnableYn = null;
		this.EdiCodeTx = null;
		this.TareWeightAm = null;
		this.EzWeightTypeId = null;
	}

	/**
	 * Takes only the business columns, so the key stays -1 and the four create/update audit fields
	 * stay null until set separately.
	 */
	public PtBuyerContainerBean(Long EzBuyerId, String ContainerCd, String ContainerTx, Boolean ReturnableYn, String EdiCodeTx, Double TareWeightAm, Long EzWeightTypeId) {
		this.PtBuyerContainerId = -1L;
		this.EzBuyerId = EzBuyerId;
		this.ContainerCd = ContainerCd;
		this.CreateUserId = null;
		this.CreateTs = null;
		this.UpdateUserId = null;
		this.UpdateTs = null;
		this.ContainerTx = ContainerTx;
		this.ReturnableYn = ReturnableYn;
		this.EdiCodeTx = EdiCodeTx;
		this.TareWeightAm = TareWeightAm;
		this.EzWeightTypeId = EzWeightTypeId;
	}

	/**
	 * Full-row constructor covering the key and audit columns too, with parameters in the same
	 * order as the field declarations.
	 */
	public PtBuyerContainerBean(long PtBuyerContainerId, Long EzBuyerId, String ContainerCd, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String ContainerTx, Boolean ReturnableYn, String EdiCodeTx, Double TareWeightAm, Long EzWeightTypeId) {
		this.PtBuyerContainerId = PtBuyerContainerId;
		this.EzBuyerId = EzBuyerId;
		this.ContainerCd = ContainerCd;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.ContainerTx = ContainerTx;
		this.ReturnableYn = ReturnableYn;
		this.EdiCodeTx = EdiCodeTx;
		this.TareWeightAm = TareWeightAm;
		this.EzWeightTypeId = EzWeightTypeId;
	}




	//getters
	public long getPk() { return this.PtBuyerContainerId; }
	/**
	 * Returns the same value as getPk.
	 */
	public long getPtBuyerContainerId() { return this.PtBuyerContainerId; }
	public Long getEzBuyerId() { return this.EzBuyerId; }
	public String getContainerCd() { return this.ContainerCd; }
	public Long getCreateUserId() { return this.CreateUserId; }
	public EzDate getCreateTs() { return this.CreateTs; }
	public Long getUpdateUserId() { return this.UpdateUserId; }
	public EzDate getUpdateTs() { return this.UpdateTs; }
	public String getContainerTx() { return this.ContainerTx; }
	public Boolean getReturnableYn() { return this.ReturnableYn; }
	public String getEdiCodeTx() { return this.EdiCodeTx; }
	public Double getTareWeightAm() { return this.TareWeightAm; }
	public Long getEzWeightTypeId() { return this.EzWeightTypeId; }

	//setters
	void setPk(long value) { this.PtBuyerContainerId = value; }
	/**
	 * The key setters are package-private, so only classes in this package can assign the key; a
	 * null boxed key becomes -1 instead of failing on unboxing.
	 */
	void setPtBuyerContainerId(Long value) { this.PtBuyerContainerId = (value == null) ? -1L : value.longValue(); }
	void setPtBuyerContainerId(long value) { this.PtBuyerContainerId = value; }
	public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
	public void setContainerCd(String value) { this.ContainerCd = value; }
	public void setCreateUserId(Long value) { this.CreateUserId = value; }
	public void setCreateTs(EzDate value) { this.CreateTs = value; }
	public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
	public void setContainerTx(String value) { this.ContainerTx = value; }
	public void setReturnableYn(Boolean value) { this.ReturnableYn = value; }
	public void setEdiCodeTx(String value) { this.EdiCodeTx = value; }
	public void setTareWeightAm(Double value) { this.TareWeightAm = value; }
	public void setEzWeightTypeId(Long value) { this.EzWeightTypeId = value; }




	//representational methods
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		// Start and end tags both use strTag, so the fragment is balanced; strId and strDescr
		// reach only the start tag.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The buyer, user and weight-type ids are written only when bInclKeys is true; the bean's
		// own key is never written in either case.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("EZ_WEIGHT_TYPE_ID", this.getEzWeightTypeId()));
		}
		sb.append(BeanUtility.createDataTag("CONTAINER_CD", this.getContainerCd()));
		// Only the two timestamps go through the overload that also receives the user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("CONTAINER_TX", this.getContainerTx()));
		sb.append(BeanUtility.createDataTag("RETURNABLE_YN", this.getReturnableYn()));
		sb.append(BeanUtility.createDataTag("EDI_CODE_TX", this.getEdiCodeTx()));
		sb.append(BeanUtility.createDataTag("TARE_WEIGHT_AM", this.getTareWeightAm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
    return (sb.toString());
	}

  /**
   * Defaults: no tag, id or description, keys included, and a null user passed on to the timestamp
   * tags.
   */
  public String toXml() { return(this.toXml(null, null, null, true, null)); }

  public String toXml(String strTag, boolean bInclKeys, User user) { return(this.toXml(strTag, null, null, bInclKeys, user)); }

	/**
	 * Delegates to toXml(), so string concatenation or logging yields the full fragment including
	 * the id columns.
	 */
	public String toString() { return(this.toXml()); }




	//general methods
	public boolean equals(Object obj) {
    // Class names must match exactly, so a subclass instance never equals this bean even with the
    // same key.
    if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName()))) { return(false); }
    PtBuyerContainerBean bean2 = (PtBuyerContainerBean) obj;
    // Only the key is compared, so beans with different field values but the same key are equal,
    // including two beans both still at -1.
    if (this.getPtBuyerContainerId() != bean2.getPtBuyerContainerId()) { return(false); }
    return(true);
	}

	public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
		// Hashes only the key, matching equals so equal beans share a hash code.
		builder.append(this.getPtBuyerContainerId());
    return(builder.toHashCode());
	}

}
