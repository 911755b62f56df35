/*
 * Holds one GW_HOST_PROFILE row and renders it as XML through BeanUtility. The row carries buyer,
 * supplier, time zone and protocol ids, the login and host connection settings, two password
 * fields, audit columns and a text extension. The long key defaults to -1 and is set by the full
 * constructor or the package-level setters. Every other column has a public setter. toXml picks
 * which tags to write from bInclKeys, and its no-argument form also backs toString. equals and
 * hashCode use only the key.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwHostProfileBean implements Exportable, Serializable
{
	static final public String tableName = "GW_HOST_PROFILE";

	/**
	 * Primitive key where -1 means no key yet, whether left at the default or set from a null
	 * Long.
	 */
	protected long GwHostProfileId = -1;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;
	protected Long EzTimeZoneId = null;
	protected Long GwHostProtocolId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String UserIdTx = null;
	protected String PasswordTx = null;
	protected String OpSysCd = null;
	protected String HostNm = null;
	protected String IpAddressTx = null;
	/**
	 * Though it is a setting rather than an id, toXml writes PORT_NO only inside the bInclKeys
	 * block.
	 */
	protected Long PortNo = null;
	protected String TransferModeCd = null;
	protected String SendRecCd = null;
	protected String CertPassword = null;
	protected String BusLogicalIdExtension = null;

	// constructors
	public GwHostProfileBean() {
	}

	/**
	 * For a new row: takes every column but the key and the audit columns, which stay -1 and null.
	 * Many adjacent parameters share a type (four Longs, then several Strings), so passing two of
	 * them in swapped order still compiles and stores the values in the wrong columns.
	 */
	public GwHostProfileBean(Long EzBuyerId, Long EzSupplierId, Long EzTimeZoneId, Long GwHostProtocolId, String UserIdTx, String PasswordTx, String OpSysCd, String HostNm, String IpAddressTx, Long PortNo, String TransferModeCd, String SendRecCd, String CertPassword, String BusLogicalIdExtension) {
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzTimeZoneId = EzTimeZoneId;
		this.GwHostProtocolId = GwHostProtocolId;
		this.UserIdTx = UserIdTx;
		this.PasswordTx = PasswordTx;
		this.OpSysCd = OpSysCd;
		this.HostNm = HostNm;
		this.IpAddressTx = IpAddressTx;
		this.PortNo = PortNo;
		this.TransferModeCd = TransferModeCd;
		this.SendRecCd = SendRecCd;
		this.CertPassword = CertPassword;
		this.BusLogicalIdExtension = BusLogicalIdExtension;
	}

	/**
	 * Takes the key first and puts the audit ids and timestamps between GwHostProtocolId and
	 * UserIdTx. Past GwHostProtocolId, the parameter positions therefore differ from those of the
	 * shorter constructor.
	 */
	public GwHostProfileBean(long GwHostProfileId, Long EzBuyerId, Long EzSupplierId, Long EzTimeZoneId, Long GwHostProtocolId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String UserIdTx, String PasswordTx, String OpSysCd, String HostNm, String IpAddressTx, Long PortNo, String TransferModeCd, String SendRecCd, String CertPassword, String BusLogicalIdExtension) {

		this.GwHostProfileId = GwHostProfileId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzTimeZoneId = EzTimeZoneId;
		this.GwHostProtocolId = GwHostProtocolId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.UserIdTx = UserIdTx;
		this.PasswordTx = PasswordTx;
		this.OpSysCd = OpSysCd;
		this.HostNm = HostNm;
		this.IpAddressTx = IpAddressTx;
		this.PortNo = PortNo;
		this.TransferModeCd = TransferModeCd;
		this.SendRecCd = SendRecCd;
		this.CertPassword = CertPassword;
		this.BusLogicalIdExtension = BusLogicalIdExtension;
	}

	// accessor methods
	public long getPk() { return this.GwHostProfileId; }
	public long getGwHostProfileId() { return this.GwHostProfileId; }
	public Long getEzBuyerId() { return this.EzBuyerId; }
	public Long getEzSupplierId() { return this.EzSupplierId; }
	public Long getEzTimeZoneId() { return this.EzTimeZoneId; }
	public Long getGwHostProtocolId() { return this.GwHostProtocolId; }
	public Long getCreateUserId() { return this.CreateUserId; }
	public EzDate getCreateTs() { return this.CreateTs; }
	public Long getUpdateUserId() { return this.UpdateUserId; }
	public EzDate getUpdateTs() { return this.UpdateTs; }
	public String getUserIdTx() { return this.UserIdTx; }
	public String getPasswordTx() { return this.PasswordTx; }
	public String getOpSysCd() { return this.OpSysCd; }
	public String getHostNm() { return this.HostNm; }
	public String getIpAddressTx() { return this.IpAddressTx; }
	public Long getPortNo() { return this.PortNo; }
	public String getTransferModeCd() { return this.TransferModeCd; }
	public String getSendRecCd() { return this.SendRecCd; }
	public String getCertPassword() { return this.CertPassword; }
	public String getBusLogicalIdExtension() { return this.BusLogicalIdExtension; }

	// package level access to setPK
	void setPk(long _v) { GwHostProfileId = _v; }

	// package level primary key setters; null maps to -1
	void setGwHostProfileId(Long _v) { GwHostProfileId = _v==null ? -1:_v; }
	/**
	 * Overload choice follows the argument's static type: setGwHostProfileId(42L) takes this
	 * primitive form and stores 42. setGwHostProfileId((Long) null) takes the boxed form and
	 * stores -1.
	 */
	void setGwHostProfileId(long _v) { GwHostProfileId = _v; }

	// setter methods
	public void setEzBuyerId(Long _v) { this.EzBuyerId = _v; }
	public void setEzSupplierId(Long _v) { this.EzSupplierId = _v; }
	public void setEzTimeZoneId(Long _v) { this.EzTimeZoneId = _v; }
	public void setGwHostProtocolId(Long _v) { this.GwHostProtocolId = _v; }
	public void setCreateUserId(Long _v) { this.CreateUserId = _v; }
	public void setCreateTs(EzDate _v) { this.CreateTs = _v; }
	public void setUpdateUserId(Long _v) { this.UpdateUserId = _v; }
	public void setUpdateTs(EzDate _v) { this.UpdateTs = _v; }
	public void setUserIdTx(String _v) { this.UserIdTx = _v; }
	public void setPasswordTx(String _v) { this.PasswordTx = _v; }
	public void setOpSysCd(String _v) { this.OpSysCd = _v; }
	public void setHostNm(String _v) { this.HostNm = _v; }
	public void setIpAddressTx(String _v) { this.IpAddressTx = _v; }
	public void setPortNo(Long _v) { this.PortNo = _v; }
	public void setTransferModeCd(String _v) { this.TransferModeCd = _v; }
	public void setSendRecCd(String _v) { this.SendRecCd = _v; }
	public void setCertPassword(String _v) { this.CertPassword = _v; }
	public void setBusLogicalIdExtension(String _v) { this.BusLogicalIdExtension = _v; }

	/**
	 * Appends the start tag, then seven tags only when bInclKeys is true: the four ids, the two
	 * audit user ids and the port. Then come nine tags written in every case: the two timestamps,
	 * the user id and the six host settings. The end tag closes the text. For example, bInclKeys
	 * false calls createDataTag 9 times and true calls it 16 times.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();

		// The shorter toXml forms pass null for strId and strDescr, so only this five-argument
		// form can set them on the start tag.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_TIME_ZONE_ID", getEzTimeZoneId()));
			sb.append(BeanUtility.createDataTag("GW_HOST_PROTOCOL_ID", getGwHostProtocolId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("PORT_NO", getPortNo()));
		}
		// Only the two timestamp tags are passed the user; every other createDataTag call gets
		// just a name and a value.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("USER_ID_TX", getUserIdTx()));
		// PASSWORD_TX and CERT_PASSWORD are left out, whether or not keys are included.
		sb.append(BeanUtility.createDataTag("OP_SYS_CD", getOpSysCd()));
		sb.append(BeanUtility.createDataTag("HOST_NM", getHostNm()));
		sb.append(BeanUtility.createDataTag("IP_ADDRESS_TX", getIpAddressTx()));
		sb.append(BeanUtility.createDataTag("TRANSFER_MODE_CD", getTransferModeCd()));
		sb.append(BeanUtility.createDataTag("SEND_REC_CD", getSendRecCd()));
		// Written even when bInclKeys is false, just before the end tag.
		sb.append(BeanUtility.createDataTag("BUS_LOGICAL_ID_EXTENSION", getBusLogicalIdExtension()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	/**
	 * Writes every field but the two passwords, with keys and null tag, id, description and user;
	 * toString returns this same text.
	 */
	public String toXml() { return toXml(null, null, null, true, null); }
	/**
	 * Keeps the caller's tag, key choice and user but drops id and description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
	public String toString() { return toXml(); }
	public boolean equals(Object obj) {

		// Compares class names instead of using instanceof, so an instance of a subclass never
		// equals a plain GwHostProfileBean.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) return false;

		GwHostProfileBean bean2 = (GwHostProfileBean)obj;
		// Only the key is compared: beans with different hosts or settings but the same key are
		// equal, and so are two beans both still at -1.
		if (getGwHostProfileId() != bean2.getGwHostProfileId()) return false;
		return true;
	}
	/**
	 * Hashes the key alone, so equal beans share a hash. Setting a new key on a bean held in a
	 * HashSet or HashMap leaves it under its old hash.
	 */
	public int hashCode() { return new HashCodeBuilder().append(getGwHostProfileId()).toHashCode(); }
}
