/*
 * Holds one ED_TRADING_PARTNER record as a serializable value object: a primitive long key that
 * defaults to -1, four nullable Long ids, a three-state Boolean flag and 25 text fields. Values
 * arrive positionally through the 31-argument constructor or one at a time through setters, of
 * which only the key setters are package-private. toXml turns the bean into a start tag, one data
 * tag per non-key field and an end tag through BeanUtility; the other toXml overloads and toString
 * delegate to it. equals and hashCode depend on the key alone, so beans are identified by id
 * rather than content.
 */
package com.zalvoto.supplyWeb.dao.ed;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@SuppressWarnings("serial")
public class EdTradingPartnerBean implements Exportable, Serializable  {
	public static final String tableName = "ED_TRADING_PARTNER";	
		
	/**
	 * Defaults to -1 with the no-argument constructor until a package-private setter assigns it;
	 * because equals compares only this value, all such beans compare equal to each other.
	 */
	protected long EdTradingPartnerId				= -1;
	/**
	 * These four Long ids may be null and are written by toXml only when createKeys is true.
	 */
	protected Long EzBuyerSupplierId				= null;
	protected Long EdMessageTypeId					= null;
	protected Long EzFacilityId						= null;
	protected Long EzShipToId						= null;
	/**
	 * Boxed Boolean, so it has three states, null, true and false, and toXml hands the object to
	 * BeanUtility as is.
	 */
	protected Boolean SupplyWebGeneratedYn			= null;
	/**
	 * The 25 String fields from here to SupplierCd are exported in this same order, each under its
	 * name in upper case with underscores, for example DescTx as DESC_TX.
	 */
	protected String DescTx							= null;
	protected String InterCtlNoTx					= null;
	protected String EdiDocTypeCd					= null;
	protected String InterSenderNm					= null;
	protected String InterRecNm						= null;
	protected String RecTypeCd						= null;
	protected String InterSenderId					= null;
	protected String InterRecId						= null;
	protected String GsSenderNm						= null;
	protected String GsRecNm						= null;
	protected String GsCtlNoTx						= null;
	protected String GsStdVerTx						= null;
	protected String UnbRecPwdTx					= null;
	protected String UnhMsgTypeVerId				= null;
	protected String UnhMsgTypeRelId				= null;
	protected String UnhCtlAgencyTx				= null;
	protected String UnbSenderRevRouteNm			= null;
	protected String UnbRecRouteNm					= null;
	protected String UnbRecPwdId					= null;
	protected String UnbAppReferenceTx				= null;
	protected String UnbCommAgreementTx			= null;
	protected String UnhCommonAccRefTx				= null;
	protected String FacilityCd						= null;
	protected String ShipToCd						= null;
	protected String SupplierCd						= null;

	
	/**
	 * Every field keeps its default: key -1, all others null.
	 */
	public EdTradingPartnerBean(){	}
	
	/**
	 * Constructor accepting all of the fields
	 */
	public EdTradingPartnerBean(
			long edTradingPartnerId,
			Long ezBuyerSupplierId,
			Long edMessageTypeId,
			Long ezFacilityId,
			Long ezShipToId,
			Boolean supplyWebGeneratedYn,
			String descTx,
			String interCtlNoTx,
			String ediDocTypeCd,
			String interSenderNm,
			String interRecNm,
			String recTypeCd,
			String interSenderId,
			String interRecId,
			String gsSenderNm,
			String gsRecNm,
			String gsCtlNoTx,
			String gsStdVerTx,
			String unbRecPwdTx,
			String unhMsgTypeVerId,
			String unhMsgTypeRelId,
			String unhCtlAgencyTx,
			String unbSenderRevRouteNm,
			String unbRecRouteNm,
			String unbRecPwdId,
			String unbAppReferenceTx,
			String unbCommAgreementTx,
			String unhCommonAccRefTx,
			String facilityCd,
			String shipToCd,
			String  supplierCd
			) {
			// Arguments are positional and 25 of the 31 are adjacent Strings, so swapping two of
			// them still compiles and stores each value in the other field; match the parameter
			// order when calling.
			this. EdTradingPartnerId = edTradingPartnerId;
			this.EzBuyerSupplierId = ezBuyerSupplierId;
			this.EdMessageTypeId = edMessageTypeId;
			this.EzFacilityId = ezFacilityId;
			this.EzShipToId = ezShipToId;
			this.SupplyWebGeneratedYn = supplyWebGeneratedYn;
			this.DescTx = descTx;
			this.InterCtlNoTx = interCtlNoTx;
			this.EdiDocTypeCd = ediDocTypeCd;
			this.InterSenderNm = interSenderNm;
			this.InterRecNm = interRecNm;
			this.RecTypeCd = recTypeCd;
			this.InterSenderId = interSenderId;
			this.InterRecId = interRecId;
			this.GsSenderNm = gsSenderNm;
			this.GsRecNm = gsRecNm;
			this.GsCtlNoTx = gsCtlNoTx;
			this.GsStdVerTx = gsStdVerTx;
			this.UnbRecPwdTx = unbRecPwdTx;
			this.UnhMsgTypeVerId = unhMsgTypeVerId;
			this.UnhMsgTypeRelId = unhMsgTypeRelId;
			this.UnhCtlAgencyTx = unhCtlAgencyTx;
			this.UnbSenderRevRouteNm = unbSenderRevRouteNm;
			this.UnbRecRouteNm = unbRecRouteNm;
			this.UnbRecPwdId = unbRecPwdId;
			this.UnbAppReferenceTx = unbAppReferenceTx;
			this.UnbCommAgreementTx = unbCommAgreementTx;
			this.UnhCommonAccRefTx = unhCommonAccRefTx;
			this.FacilityCd = facilityCd;
			this.ShipToCd = shipToCd;
			this.SupplierCd = supplierCd;

	}



	/**
	 * Implement the Exportable Interface 
	 */
	public long getPk(){
		// Returns the same field as getEdTradingPartnerId, so the Exportable key always matches
		// the bean id.
		return EdTradingPartnerId;
	}


	public long getEdTradingPartnerId() {
		return this.EdTradingPartnerId;
	}
	
	
	
	/**
	 * Getters return fields as stored with no defaulting, so every wrapper or String result may be
	 * null.
	 */
	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
	}
	public Long getEdMessageTypeId() {
		return this.EdMessageTypeId;
	}
	public Long getEzFacilityId() {
		return this.EzFacilityId;
	}
	
	public Long getEzShipToId() {
		return this.EzShipToId;
	}
	public Boolean getSupplyWebGeneratedYn() {
		return this.SupplyWebGeneratedYn;
	}
	
	public String getDescTx() {
		return this.DescTx;
	}
	public String getInterCtlNoTx() {
		return this.InterCtlNoTx;
	}
	
	public String getEdiDocTypeCd() {
		return this.EdiDocTypeCd;
	}
	public String getInterSenderNm() {
		return this.InterSenderNm;
	}
	
	public String getInterRecNm() {
		return this.InterRecNm;
	}
	public String getRecTypeCd() {
		return this.RecTypeCd;
	}
	
	public String getInterSenderId() {
		return this.InterSenderId;
	}
	public String getInterRecId() {
		return this.InterRecId;
	}
	
	public String getGsSenderNm() {
		return this.GsSenderNm;
	}
	public String getGsRecNm() {
		return this.GsRecNm;
	}
	
	public String getGsCtlNoTx() {
		return this.GsCtlNoTx;
	}
	public String getGsStdVerTx() {
		return this.GsStdVerTx;
	}
	
	public String getUnbRecPwdTx() {
		return this.UnbRecPwdTx;
	}
	public String getUnhMsgTypeVerId() {
		return this.UnhMsgTypeVerId;
	}
	
	public String getUnhMsgTypeRelId() {
		return this.UnhMsgTypeRelId;
	}
	public String getUnhCtlAgencyTx() {
		return this.UnhCtlAgencyTx;
	}
	
	public String getUnbSenderRevRouteNm() {
		return this.UnbSenderRevRouteNm;
	}
	public String getUnbRecRouteNm() {
		return this.UnbRecRouteNm;
	}
	
	public String getUnbRecPwdId() {
		return this.UnbRecPwdId;
	}
	public String getUnbAppReferenceTx() {
		return this.UnbAppReferenceTx;
	}
	
	public String getUnbCommAgreementTx() {
		return this.UnbCommAgreementTx;
	}
	public String getUnhCommonAccRefTx() {
		return this.UnhCommonAccRefTx;
	}
	
	
	
	public String getFacilityCd() {
		return this.FacilityCd;
	}
	public String getShipToCd() {
		return this.ShipToCd;
	}
	
	public String getSupplierCd() {
		return this.SupplierCd;
	}
	


	/**
	 * Define the package-private Setter methods
	 */
	
	void setPk(long pk){
		// setPk and both setEdTradingPartnerId overloads write the same key field; being
		// package-private, only code in this package can change the identity used by equals and
		// hashCode.
		EdTradingPartnerId = pk;
	}
	void setEdTradingPartnerId(Long edTradingPartnerId){
		// A null Long falls back to the -1 default instead of failing on unboxing;
		// setEdTradingPartnerId((Long) null) stores -1 and setEdTradingPartnerId(Long.valueOf(12))
		// stores 12.
		EdTradingPartnerId = (edTradingPartnerId == null ? -1 : edTradingPartnerId);
	}
	void setEdTradingPartnerId(long edTradingPartnerId){
		// A primitive long argument such as 12L binds to this overload rather than the Long one
		// above.
		EdTradingPartnerId = edTradingPartnerId;
	}
	
	/**
	 * Define the public Setter methods
	 */
	
	public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
		// Public setters store the argument unchanged with no validation; null is accepted and
		// clears the field.
		EzBuyerSupplierId = ezBuyerSupplierId;
	}
	public void setEdMessageTypeId(Long edMessageTypeId) {
		EdMessageTypeId = edMessageTypeId;
	}
	public void setEzFacilityId(Long ezFacilityId) {
		EzFacilityId = ezFacilityId;
	}
	
	
	public void setEzShipToId(Long ezShipToId) {
		EzShipToId = ezShipToId;
	}
	/**
	 * Passing null returns the flag to its third, unset state, which is distinct from false.
	 */
	public void setSupplyWebGeneratedYn(Boolean supplyWebGeneratedYn) {
		SupplyWebGeneratedYn = supplyWebGeneratedYn;
	}
	
	public void setDescTx(String descTx) {
		DescTx = descTx;
	}
	public void setInterCtlNoTx(String interCtlNoTx) {
		InterCtlNoTx = interCtlNoTx;
	}
	
	public void setEdiDocTypeCd(String ediDocTypeCd) {
		EdiDocTypeCd = ediDocTypeCd;
	}
	public void setInterSenderNm(String interSenderNm) {
		InterSenderNm = interSenderNm;
	}
	
	public void setInterRecNm(String interRecNm) {
		InterRecNm = interRecNm;
	}
	public void setRecTypeCd(String recTypeCd) {
		RecTypeCd = recTypeCd;
	}
	
	public void setInterSenderId(String interSenderId) {
		InterSenderId = interSenderId;
	}
	public void setInterRecId(String interRecId) {
		InterRecId = interRecId;
	}
	
	public void setGsSenderNm(String gsSenderNm) {
		GsSenderNm = gsSenderNm;
	}
	public void setGsRecNm(String gsRecNm) {
		GsRecNm = gsRecNm;
	}
	
	public void setGsCtlNoTx(String gsCtlNoTx) {
		GsCtlNoTx = gsCtlNoTx;
	}
	public void setGsStdVerTx(String gsStdVerTx) {
		GsStdVerTx = gsStdVerTx;
	}
	
	public void setUnbRecPwdTx(String unbRecPwdTx) {
		UnbRecPwdTx = unbRecPwdTx;
	}
	public void setUnhMsgTypeVerId(String unhMsgTypeVerId) {
		UnhMsgTypeVerId = unhMsgTypeVerId;
	}
	
	public void setUnhMsgTypeRelId(String unhMsgTypeRelId) {
		UnhMsgTypeRelId = unhMsgTypeRelId;
	}
	public void setUnhCtlAgencyTx(String unhCtlAgencyTx) {
		UnhCtlAgencyTx = unhCtlAgencyTx;
	}
	
	public void setUnbSenderRevRouteNm(String unbSenderRevRouteNm) {
		UnbSenderRevRouteNm = unbSenderRevRouteNm;
	}
	public void setUnbRecRouteNm(String unbRecRouteNm) {
		UnbRecRouteNm = unbRecRouteNm;
	}
	
	public void setUnbRecPwdId(String unbRecPwdId) {
		UnbRecPwdId = unbRecPwdId;
	}
	public void setUnbAppReferenceTx(String unbAppReferenceTx) {
		UnbAppReferenceTx = unbAppReferenceTx;
	}
	
	public void setUnbCommAgreementTx(String unbCommAgreementTx) {
		UnbCommAgreementTx = unbCommAgreementTx;
	}
	public void setUnhCommonAccRefTx(String unhCommonAccRefTx) {
		UnhCommonAccRefTx = unhCommonAccRefTx;
	}
	
	public void setFacilityCd(String facilityCd) {
		FacilityCd = facilityCd;
	}
	public void setShipToCd(String shipToCd) {
		ShipToCd = shipToCd;
	}
	
	public void setSupplierCd(String supplierCd) {
		SupplierCd = supplierCd;
	}
	

	
		
	public String toXml(String tableTag, String outputEntityName, String attributes, boolean createKeys, User u) {
	    StringBuffer sb = new StringBuffer();

		// tableTag, outputEntityName and attributes go straight to BeanUtility; the no-argument
		// toXml passes null for all three.
		sb.append(BeanUtility.createXmlStartTag(tableTag, outputEntityName, attributes));

		// createKeys governs only the four Long ids; with false they are left out while the flag
		// and all 25 text fields are still written, and the key itself is never written.
		if (createKeys){
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("ED_MESSAGE_TYPE_ID", getEdMessageTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
		}
		// The flag is passed as a Boolean object, so BeanUtility receives null when it is unset.
		sb.append(BeanUtility.createDataTag("SUPPLY_WEB_GENERATED_YN", getSupplyWebGeneratedYn()));
		sb.append(BeanUtility.createDataTag("DESC_TX", getDescTx()));
		sb.append(BeanUtility.createDataTag("INTER_CTL_NO_TX", getInterCtlNoTx()));
		sb.append(BeanUtility.createDataTag("EDI_DOC_TYPE_CD", getEdiDocTypeCd()));
		sb.append(BeanUtility.createDataTag("INTER_SENDER_NM", getInterSenderNm()));
		sb.append(BeanUtility.createDataTag("INTER_REC_NM", getInterRecNm()));
		sb.append(BeanUtility.createDataTag("REC_TYPE_CD", getRecTypeCd()));
		sb.append(BeanUtility.createDataTag("INTER_SENDER_ID", getInterSenderId()));
		sb.append(BeanUtility.createDataTag("INTER_REC_ID", getInterRecId()));
		sb.append(BeanUtility.createDataTag("GS_SENDER_NM", getGsSenderNm()));
		sb.append(BeanUtility.createDataTag("GS_REC_NM", getGsRecNm()));
		sb.append(BeanUtility.createDataTag("GS_CTL_NO_TX", getGsCtlNoTx()));
		sb.append(BeanUtility.createDataTag("GS_STD_VER_TX", getGsStdVerTx()));
		sb.append(BeanUtility.createDataTag("UNB_REC_PWD_TX", getUnbRecPwdTx()));
		sb.append(BeanUtility.createDataTag("UNH_MSG_TYPE_VER_ID", getUnhMsgTypeVerId()));
		sb.append(BeanUtility.createDataTag("UNH_MSG_TYPE_REL_ID", getUnhMsgTypeRelId()));
		sb.append(BeanUtility.createDataTag("UNH_CTL_AGENCY_TX", getUnhCtlAgencyTx()));
		sb.append(BeanUtility.createDataTag("UNB_SENDER_REV_ROUTE_NM", getUnbSenderRevRouteNm()));
		sb.append(BeanUtility.createDataTag("UNB_REC_ROUTE_NM", getUnbRecRouteNm()));
		sb.append(BeanUtility.createDataTag("UNB_REC_PWD_ID", getUnbRecPwdId()));
		sb.append(BeanUtility.createDataTag("UNB_APP_REFERENCE_TX", getUnbAppReferenceTx()));
		sb.append(BeanUtility.createDataTag("UNB_COMM_AGREEMENT_TX", getUnbCommAgreementTx()));
		sb.append(BeanUtility.createDataTag("UNH_COMMON_ACC_REF_TX", getUnhCommonAccRefTx()));
		sb.append(BeanUtility.createDataTag("FACILITY_CD", getFacilityCd()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_CD", getShipToCd()));
		// Tag order follows field declaration order, so SUPPLIER_CD is always the last data tag.
		sb.append(BeanUtility.createDataTag("SUPPLIER_CD", getSupplierCd()));

		
		// Closes with tableTag alone; outputEntityName and attributes only shape the start tag.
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
		// Includes the four Long ids, since createKeys is true.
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
		// Sets outputEntityName and attributes to null while keeping the caller's tableTag, key
		// choice and user.
		return toXml(tableTag, null, null, createKeys, u);
	}
	

	public String toString(){
		// Printing or concatenating the bean yields its full XML export, key ids included.
		return toXml();
	}
	
	/**
	 * Return true if all of the key fields are the same
	 */
	public boolean equals(Object right) {
		if (right == null) return false;
		// Class names must match exactly, so a subclass instance is never equal to a plain
		// EdTradingPartnerBean.
		if (!right.getClass().getName().equals(this.getClass().getName())) return false;
		EdTradingPartnerBean tmp = (EdTradingPartnerBean) right;
		// Only the key is compared; two beans with id 5 but different codes or descriptions are
		// equal.
		if (this.getEdTradingPartnerId() != tmp.getEdTradingPartnerId()) 						return false;
		
		return true;
	}
	
	/**
	 * Return a hash code based on all of the key fields
	 */
	public int hashCode(){
		// The hash covers only the key, consistent with equals, so editing text fields leaves it
		// unchanged while changing the key through setPk changes it.
		return new HashCodeBuilder().
			append(this.getEdTradingPartnerId()).
			toHashCode();
	}
}
