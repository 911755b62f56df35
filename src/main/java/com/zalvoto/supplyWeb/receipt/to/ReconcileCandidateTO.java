/*
 * Holds a receipt header's id, numbers, timestamps, received quantity and part keys, together with
 * a collection of candidate ASNs that is set in one piece. There is only the default constructor
 * and every field is an object type, so each reads null until its setter runs.
 */
package com.zalvoto.supplyWeb.receipt.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.util.Collection;

/**
 * A receipt that has no shipper yet, with the ASNs it may be reconciled with.
 */
public class ReconcileCandidateTO implements java.io.Serializable {

	private Long rcReceiptHdrId;
	private String receiptNoTx;
	private String shipperIdTx;
	private EzDate createTs;
	private EzDate asnCreateTs;
	private EzDate receiptTs;
	private EzDate shipmentTs;
	private EzDate publishTs;
	/**
	 * A Double rather than a double, so a missing quantity stays null and is distinct from a
	 * quantity of 0.
	 */
	private Double receivedQty;
	private String engLevelTx;
	private String modelId;
	private String poNumTx;
	/**
	 * Null until setCandidateAsns is called; unlike the detail list in ReceiptHeaderTO there is no
	 * add method, so callers build the whole collection first.
	 */
	private Collection candidateAsns;

	public Long getRcReceiptHdrId() {
		return rcReceiptHdrId;
	}

	public void setRcReceiptHdrId(Long rcReceiptHdrId) {
		this.rcReceiptHdrId = rcReceiptHdrId;
	}

	public String getReceiptNoTx() {
		return receiptNoTx;
	}

	public void setReceiptNoTx(String receiptNoTx) {
		this.receiptNoTx = receiptNoTx;
	}

	public String getShipperIdTx() {
		return shipperIdTx;
	}

	public void setShipperIdTx(String shipperIdTx) {
		this.shipperIdTx = shipperIdTx;
	}

	public EzDate getCreateTs() {
		return createTs;
	}

	public void setCreateTs(EzDate createTs) {
		this.createTs = createTs;
	}

	public EzDate getAsnCreateTs() {
		return asnCreateTs;
	}

	public void setAsnCreateTs(EzDate asnCreateTs) {
		this.asnCreateTs = asnCreateTs;
	}

	public EzDate getReceiptTs() {
		return receiptTs;
	}

	public void setReceiptTs(EzDate receiptTs) {
		this.receiptTs = receiptTs;
	}

	public EzDate getShipmentTs() {
		return shipmentTs;
	}

	public void setShipmentTs(EzDate shipmentTs) {
		this.shipmentTs = shipmentTs;
	}

	public EzDate getPublishTs() {
		return publishTs;
	}

	public void setPublishTs(EzDate publishTs) {
		this.publishTs = publishTs;
	}

	public Double getReceivedQty() {
		return receivedQty;
	}

	public void setReceivedQty(Double receivedQty) {
		this.receivedQty = receivedQty;
	}

	public String getEngLevelTx() {
		return engLevelTx;
	}

	public void setEngLevelTx(String engLevelTx) {
		this.engLevelTx = engLevelTx;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getPoNumTx() {
		return poNumTx;
	}

	public void setPoNumTx(String poNumTx) {
		this.poNumTx = poNumTx;
	}

	public Collection getCandidateAsns() {
		return candidateAsns;
	}

	public void setCandidateAsns(Collection candidateAsns) {
		// Keeps the caller's collection object itself, so later changes to it show through
		// getCandidateAsns.
		this.candidateAsns = candidateAsns;
	}

}
