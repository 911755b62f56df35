package com.zalvoto.supplyWeb.edi.to;

/**
 * Plain holder for one EDIFACT trading-partner document setting; every getter returns the field as
 * set, with no defaults, so all String fields stay null until a setter runs.
 */
public class EdEdifacttpTO {
	private String edDocumentCd;
	private String interCtlNoTx;
	private String interSenderNm;
	private String interSenderId;
	private String interRecId;
	private String descTx;
	private String interRecNm;
	/**
	 * The unb-prefixed fields sit apart from the inter fields and exist only in this EDIFACT
	 * holder, not in the X12 or VDA ones.
	 */
	private String unbSenderRevRouteNm;
	private String unbRecRouteNm;
	/**
	 * Held and returned as plain text like every other field; nothing here masks or clears it.
	 */
	private String unbRecPwdTx;
	private String unbRecPwdId;
	private String unbAppReferenceTx;
	private String unbCommAgreementTx;
	/**
	 * Boxed Long, so a row not yet tied to a partner reads as null rather than zero; unboxing it
	 * without a check throws.
	 */
	private Long edTradingPartnerId;
	/**
	 * Primitive flag that defaults to false, so an entry is kept unless a caller sets it.
	 */
	private boolean toBeDeletedYn;
	/**
	 * edDocumentType and edDocumentTCD are set on their own, and nothing here keeps them in step
	 * with edDocumentCd.
	 */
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
	 * @return Returns the unbSenderRevRouteNm.
	 */
	public String getUnbSenderRevRouteNm() {
		return unbSenderRevRouteNm;
	}
	/**
	 * @param unbSenderRevRouteNm The unbSenderRevRouteNm to set.
	 */
	public void setUnbSenderRevRouteNm(String unbSenderRevRouteNm) {
		this.unbSenderRevRouteNm = unbSenderRevRouteNm;
	}
	/**
	 * @return Returns the unbRecRouteNm.
	 */
	public String getUnbRecRouteNm() {
		return unbRecRouteNm;
	}
	/**
	 * @param unbRecRouteNm The unbRecRouteNm to set.
	 */
	public void setUnbRecRouteNm(String unbRecRouteNm) {
		this.unbRecRouteNm = unbRecRouteNm;
	}
	/**
	 * @return Returns the unbRecPwdTx.
	 */
	public String getUnbRecPwdTx() {
		return unbRecPwdTx;
	}
	/**
	 * @param unbRecPwdTx The unbRecPwdTx to set.
	 */
	public void setUnbRecPwdTx(String unbRecPwdTx) {
		this.unbRecPwdTx = unbRecPwdTx;
	}
	/**
	 * @return Returns the unbRecPwdId.
	 */
	public String getUnbRecPwdId() {
		return unbRecPwdId;
	}
	/**
	 * @param unbRecPwdId The unbRecPwdId to set.
	 */
	public void setUnbRecPwdId(String unbRecPwdId) {
		this.unbRecPwdId = unbRecPwdId;
	}
	/**
	 * @return Returns the unbAppReferenceTx.
	 */
	public String getUnbAppReferenceTx() {
		return unbAppReferenceTx;
	}
	/**
	 * @param unbAppReferenceTx The unbAppReferenceTx to set.
	 */
	public void setUnbAppReferenceTx(String unbAppReferenceTx) {
		this.unbAppReferenceTx = unbAppReferenceTx;
	}
	/**
	 * @return Returns the unbCommAgreementTx.
	 */
	public String getUnbCommAgreementTx() {
		return unbCommAgreementTx;
	}
	/**
	 * @param unbCommAgreementTx The unbCommAgreementTx to set.
	 */
	public void setUnbCommAgreementTx(String unbCommAgreementTx) {
		this.unbCommAgreementTx = unbCommAgreementTx;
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
