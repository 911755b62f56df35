package com.zalvoto.supplyWeb.edi.to;

/**
 * VDA variant of the per-document settings; it has only the shared inter fields and no sender or
 * receiver ids.
 */
public class EdVdatpTO {

	private String descTx; 
	private String edDocumentCd;
	private String interCtlNoTx;
	private String interSenderNm;
	private String interRecNm;
	/**
	 * Defaults to false, so an entry stays unless it is marked.
	 */
	private boolean toBeDeletedYn;
	/**
	 * Null until set; unboxing an unset value throws.
	 */
	private Long edTradingPartnerId;
	private String edDocumentType;
	private String edDocumentTCD;
	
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
