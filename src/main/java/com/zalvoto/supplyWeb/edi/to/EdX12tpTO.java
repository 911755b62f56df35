package com.zalvoto.supplyWeb.edi.to;

/**
 * X12 variant of the per-document settings; it adds the gs-prefixed fields that the EDIFACT and
 * VDA holders lack.
 */
public class EdX12tpTO {
	private String edDocumentCd;
	private String interCtlNoTx;
	private String interSenderNm;
	private String interSenderId;
	private String interRecId;
	/**
	 * Control number kept as text, so leading zeros and width stay as given.
	 */
	private String gsCtlNoTx;
	private String gsSenderNm;
	private String gsRecNm;
	private String descTx;
	private String interRecNm;
	private Long edTradingPartnerId;
	/**
	 * Defaults to false; only a setter call marks the entry.
	 */
	private boolean toBeDeletedYn;
	private String edDocumentType;
	private String edDocumentTCD;
	
	/**
	 * @return Returns the edDocumentCd.
	 */
	public String getEdDocumentCd() {
		return edDocumentCd;
	}
	/**
	 * @param edDocumentCd The edDocumentCd to set.
	 */
	public void setEdDocumentCd(String edDocumentCd) {
		this.edDocumentCd = edDocumentCd;
	}
	/**
	 * @return Returns the interCtlNoTx.
	 */
	public String getInterCtlNoTx() {
		return interCtlNoTx;
	}
	/**
	 * @param interCtlNoTx The interCtlNoTx to set.
	 */
	public void setInterCtlNoTx(String interCtlNoTx) {
		this.interCtlNoTx = interCtlNoTx;
	}
	/**
	 * @return Returns the interSenderNm.
	 */
	public String getInterSenderNm() {
		return interSenderNm;
	}
	/**
	 * @param interSenderNm The interSenderNm to set.
	 */
	public void setInterSenderNm(String interSenderNm) {
		this.interSenderNm = interSenderNm;
	}
	/**
	 * @return Returns the interSenderId.
	 */
	public String getInterSenderId() {
		return interSenderId;
	}
	/**
	 * @param interSenderId The interSenderId to set.
	 */
	public void setInterSenderId(String interSenderId) {
		this.interSenderId = interSenderId;
	}
	/**
	 * @return Returns the interRecId.
	 */
	public String getInterRecId() {
		return interRecId;
	}
	/**
	 * @param interRecId The interRecId to set.
	 */
	public void setInterRecId(String interRecId) {
		this.interRecId = interRecId;
	}
	/**
	 * @return Returns the gsCtlNoTx.
	 */
	public String getGsCtlNoTx() {
		return gsCtlNoTx;
	}
	/**
	 * @param gsCtlNoTx The gsCtlNoTx to set.
	 */
	public void setGsCtlNoTx(String gsCtlNoTx) {
		this.gsCtlNoTx = gsCtlNoTx;
	}
	/**
	 * @return Returns the gsSenderNm.
	 */
	public String getGsSenderNm() {
		return gsSenderNm;
	}
	/**
	 * @param gsSenderNm The gsSenderNm to set.
	 */
	public void setGsSenderNm(String gsSenderNm) {
		this.gsSenderNm = gsSenderNm;
	}
	/**
	 * @return Returns the gsRecNm.
	 */
	public String getGsRecNm() {
		return gsRecNm;
	}
	/**
	 * @param gsRecNm The gsRecNm to set.
	 */
	public void setGsRecNm(String gsRecNm) {
		this.gsRecNm = gsRecNm;
	}
	/**
	 * @return Returns the descTx.
	 */
	public String getDescTx() {
		return descTx;
	}
	/**
	 * @param descTx The descTx to set.
	 */
	public void setDescTx(String descTx) {
		this.descTx = descTx;
	}
	/**
	 * @return Returns the interRecNm.
	 */
	public String getInterRecNm() {
		return interRecNm;
	}
	/**
	 * @param interRecNm The interRecNm to set.
	 */
	public void setInterRecNm(String interRecNm) {
		this.interRecNm = interRecNm;
	}
	/**
	 * @return Returns the edTradingPartnerId.
	 */
	public Long getEdTradingPartnerId() {
		return edTradingPartnerId;
	}
	/**
	 * @param edTradingPartnerId The edTradingPartnerId to set.
	 */
	public void setEdTradingPartnerId(Long edTradingPartnerId) {
		this.edTradingPartnerId = edTradingPartnerId;
	}
	/**
	 * @return Returns the toBeDeletedYn.
	 */
	public boolean isToBeDeletedYn() {
		return toBeDeletedYn;
	}
	/**
	 * @param toBeDeletedYn The toBeDeletedYn to set.
	 */
	public void setToBeDeletedYn(boolean toBeDeletedYn) {
		this.toBeDeletedYn = toBeDeletedYn;
	}
	/**
	 * @return Returns the edDocumentType.
	 */
	public String getEdDocumentType() {
		return edDocumentType;
	}
	/**
	 * @param edDocumentType The edDocumentType to set.
	 */
	public void setEdDocumentType(String edDocumentType) {
		this.edDocumentType = edDocumentType;
	}
	/**
	 * @return Returns the edDocumentTCD.
	 */
	public String getEdDocumentTCD() {
		return edDocumentTCD;
	}
	/**
	 * @param edDocumentTCD The edDocumentTCD to set.
	 */
	public void setEdDocumentTCD(String edDocumentTCD) {
		this.edDocumentTCD = edDocumentTCD;
	}
}
