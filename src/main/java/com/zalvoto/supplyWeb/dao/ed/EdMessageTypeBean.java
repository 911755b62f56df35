/*
 * Holds one ED_MESSAGE_TYPE record as a serializable value object whose primitive long key is -1
 * on beans built without one. Only the key setters are package-private, so code outside this
 * package can fill every other field but cannot assign the key. The five-argument toXml writes a
 * start tag, data tags and an end tag through BeanUtility, and the shorter overloads and toString
 * delegate to it. Equality and hashing use the key alone.
 */
package com.zalvoto.supplyWeb.dao.ed;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@SuppressWarnings("serial")
public class EdMessageTypeBean implements Exportable, Serializable  {
	public static final String tableName = "ED_MESSAGE_TYPE";	
		
	/**
	 * Stays -1 with the no-argument and four-argument constructors; since equals compares only
	 * this value, two beans still holding -1 compare equal whatever their other fields.
	 */
	protected long EdMessageTypeId					= -1;
	protected Long CreateUserId						= null;
	protected EzDate CreateTs						= null;
	protected Long UpdateUserId						= null;
	protected EzDate UpdateTs						= null;
	protected String EdiStandardCd					= null;
	protected String MessageTypeSn					= null;
	protected Long MessageTypeNmTcd					= null;
	protected String GroupIdTx						= null;
	
	
	public EdMessageTypeBean(){	}
	
	/**
	 * Constructor accepting the EDI standard, message type and group fields
	 */
	public EdMessageTypeBean(
		 String ediStandardCd,
		 String messageTypeSn,
		 Long messageTypeNmTcd,
		 String groupIdTx 
	){
		// Only the four descriptive fields are set here; the key stays -1 and the user ids and
		// timestamps stay null.
		EdiStandardCd			= ediStandardCd;
		MessageTypeSn			= messageTypeSn;
		MessageTypeNmTcd		= messageTypeNmTcd;
		GroupIdTx				= groupIdTx;
	}
	/**
	 * Constructor accepting all of the fields
	 */
	public EdMessageTypeBean(
		 long edMessageTypeId,
		 Long createUserId,
		 EzDate createTs,
		 Long updateUserId,
		 EzDate updateTs,
		 String ediStandardCd,
		 String messageTypeSn,
		 Long messageTypeNmTcd,
		 String groupIdTx 
	){
		EdMessageTypeId				= edMessageTypeId;
		CreateUserId				= createUserId;
		CreateTs					= createTs;
		UpdateUserId				= updateUserId;
		UpdateTs					= updateTs;
		EdiStandardCd				= ediStandardCd;
		MessageTypeSn				= messageTypeSn;
		MessageTypeNmTcd			= messageTypeNmTcd;
		GroupIdTx					= groupIdTx;
	}
	
	/**
	 * Implement the Exportable Interface 
	 */
	public long getPk(){
		// Returns the same field as getEdMessageTypeId, so the Exportable key and the bean id
		// never differ.
		return EdMessageTypeId;
	}


	public long getEdMessageTypeId() {
		return this.EdMessageTypeId;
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
	
	public String getEdiStandardCd() {
		return this.EdiStandardCd;
	}
	public String getMessageTypeSn() {
		return this.MessageTypeSn;
	}
	public Long getMessageTypeNmTcd() {
		return this.MessageTypeNmTcd;
	}
	public String getGroupIdTx() {
		return this.GroupIdTx;
	}
	
	
	/**
	 * Define the package-private Setter methods
	 */
	
	void setPk(long pk){
		EdMessageTypeId = pk;
	}
	void setEdMessageTypeId(Long edMessageTypeId){
		// A null Long falls back to the -1 default and any other value is unboxed;
		// setEdMessageTypeId((Long) null) gives -1, while setEdMessageTypeId(7L) binds to the long
		// overload below and gives 7.
		EdMessageTypeId = (edMessageTypeId == null ? -1 : edMessageTypeId);
	}
	void setEdMessageTypeId(long edMessageTypeId){
		EdMessageTypeId = edMessageTypeId;
	}
	
	/**
	 * Define the public Setter methods
	 */
	
	public void setCreateUserId(Long createUserId) {
		CreateUserId = createUserId;
	}
	public void setCreateTs(EzDate createTs) {
		CreateTs = createTs;
	}
	
	public void setUpdateUserId(Long updateUserId) {
		UpdateUserId = updateUserId;
	}
	public void setUpdateTs(EzDate updateTs) {
		UpdateTs = updateTs;
	}
	
	
	public void setEdiStandardCd(String ediStandardCd) {
		EdiStandardCd = ediStandardCd;
	}
	public void setMessageTypeSn(String messageTypeSn) {
		MessageTypeSn = messageTypeSn;
	}
	public void setMessageTypeNmTcd(Long messageTypeNmTcd) {
		MessageTypeNmTcd = messageTypeNmTcd;
	}
	public void setGroupIdTx(String groupIdTx) {
		GroupIdTx = groupIdTx;
	}
	
		
	public String toXml(String tableTag, String outputEntityName, String attributes, boolean createKeys, User u) {
	    StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(tableTag, outputEntityName, attributes));

		// With createKeys false the two user ids and MESSAGE_TYPE_NM_TCD are left out, leaving the
		// timestamps and three text fields; the key itself is written in neither case.
		if (createKeys){
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("MESSAGE_TYPE_NM_TCD", getMessageTypeNmTcd()));
		}
		
		// Only the timestamp tags receive the User, which goes to BeanUtility unchanged together
		// with the EzDate.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(), u));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(), u));
		sb.append(BeanUtility.createDataTag("EDI_STANDARD_CD", getEdiStandardCd()));
		sb.append(BeanUtility.createDataTag("MESSAGE_TYPE_SN", getMessageTypeSn()));
		sb.append(BeanUtility.createDataTag("GROUP_ID_TX", getGroupIdTx()));
		
		// The end tag is built from tableTag alone, while the start tag also takes
		// outputEntityName and attributes.
		sb.append(BeanUtility.createXmlEndTag(tableTag));
		return sb.toString();
	}
		

	/**
	 * Same as:
	 * toXml(null, null, null, true, null)
	 * 
	 * @return XML encoded String
	 *
	 */
	public String toXml(){
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * Same as:
	 * toXml(tableTag, null, null, createKeys, u)
	 * 
	 * @param createKeys
	 * @return XML encoded String
	 * 
	 */
	public String toXml(String tableTag, boolean createKeys, User u){
		return toXml(tableTag, null, null, createKeys, u);
	}
	

	public String toString(){
		return toXml();
	}
	
	/**
	 * Return true if all of the key fields are the same
	 */
	public boolean equals(Object right) {
		if (right == null) return false;
		// Compares runtime class names, so a subclass instance never equals a plain
		// EdMessageTypeBean, and only objects whose class name matches reach the cast below.
		if (!right.getClass().getName().equals(this.getClass().getName())) return false;
		EdMessageTypeBean tmp = (EdMessageTypeBean) right;
		// Only the key is compared; beans with the same id but different codes or timestamps are
		// equal.
		if (this.getEdMessageTypeId() != tmp.getEdMessageTypeId()) 						return false;
		
		return true;
	}
	
	/**
	 * Return a hash code based on all of the key fields
	 */
	public int hashCode(){
		// Hashes the key alone, matching equals, so equal beans always produce the same hash.
		return new HashCodeBuilder().
			append(this.getEdMessageTypeId()).
			toHashCode();
	}
}
