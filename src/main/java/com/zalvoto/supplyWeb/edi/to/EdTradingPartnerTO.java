package com.zalvoto.supplyWeb.edi.to;

import java.util.Collection;

/**
 * Groups one trading partner's document settings, one collection per format plus a document type
 * list.
 */
public class EdTradingPartnerTO {

	private Long ezBuyerSupplierId;
	private String ezBuyerSupplierName;
	/**
	 * Raw Collections, so element types are not checked; callers cast each element, and a wrong
	 * type fails only at that cast.
	 */
	private Collection x12List;
	private Collection edifactList;
	private Collection vdaList;
	/**
	 * Boxed and null until set, the same as the id on each per-format entry; nothing here makes
	 * the two agree.
	 */
	private Long edTradingPartnerId;
	/**
	 * The setters store the caller's collection itself, so later changes by the caller show
	 * through the getters.
	 */
	private Collection docTypeList;
	/**
	 * @return Returns the ezBuyerSupplierId.
	 */
	public Long getEzBuyerSupplierId() {
		return ezBuyerSupplierId;
	}
	/**
	 * @param ezBuyerSupplierId The ezBuyerSupplierId to set.
	 */
	public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
		this.ezBuyerSupplierId = ezBuyerSupplierId;
	}
	/**
	 * @return Returns the ezBuyerSupplierName.
	 */
	public String getEzBuyerSupplierName() {
		return ezBuyerSupplierName;
	}
	/**
	 * @param ezBuyerSupplierName The ezBuyerSupplierName to set.
	 */
	public void setEzBuyerSupplierName(String ezBuyerSupplierName) {
		this.ezBuyerSupplierName = ezBuyerSupplierName;
	}
	/**
	 * @return Returns the x12List.
	 */
	public Collection getX12List() {
		return x12List;
	}
	/**
	 * @param x12List The x12List to set.
	 */
	public void setX12List(Collection x12List) {
		this.x12List = x12List;
	}
	/**
	 * @return Returns the edifactList.
	 */
	public Collection getEdifactList() {
		return edifactList;
	}
	/**
	 * @param edifactList The edifactList to set.
	 */
	public void setEdifactList(Collection edifactList) {
		this.edifactList = edifactList;
	}
	/**
	 * @return Returns the vdaList.
	 */
	public Collection getVdaList() {
		return vdaList;
	}
	/**
	 * @param vdaList The vdaList to set.
	 */
	public void setVdaList(Collection vdaList) {
		this.vdaList = vdaList;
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
	 * @return Returns the docTypeList.
	 */
	public Collection getDocTypeList() {
		return docTypeList;
	}
	/**
	 * @param docTypeList The docTypeList to set.
	 */
	public void setDocTypeList(Collection docTypeList) {
		this.docTypeList = docTypeList;
	}
}
