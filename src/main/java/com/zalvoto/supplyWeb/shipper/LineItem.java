/*
 * A serializable holder that pairs a shipper line item record with its part, cross-reference,
 * weight and measure types and the collections of containers, fulfilled items and labels that
 * belong with it. Every accessor only reads or replaces its field, with no checks, copies or
 * defaults, so a collection set here is the caller's own object and each field is null until set.
 * ContainerManager reads the line item record's key and the buyer part from this object when it
 * loads containers, so those two must be set before such calls.
 */
package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.SupplierPart;
import java.util.Collection;

/**
 * A shipper line item with its part, containers and the requirements or purchase order details it fulfills.
 */
public class LineItem implements java.io.Serializable {

	/**
	 * getCompleteDetailContainersForLineItem and getCompleteMasterContainers call getPk() on this
	 * record to select the detail rows, so it must not be null there.
	 */
	private ScShipperLineItemBean scShipperLineItemBean;
	/**
	 * getCompleteMasterContainers copies this part's buyerPartMstrBean onto every master it
	 * builds; when it is null, the masters get none.
	 */
	private BuyerPart buyerPart;
	private SupplierPart supplierPart;
	private PtPartXrefBean partXrefBean;
	private EzWeightTypeBean ezWeightTypeBean;
	private EzOrderMeasureTypeBean measurementTypeBean;
	/**
	 * Untyped collection; nothing here checks what kind of elements it holds.
	 */
	private Collection fulfilledItems;
	/**
	 * A Double kept apart from the record's own ship quantity; nothing here keeps the two in step.
	 */
	private Double smiShipQty;
	/**
	 * Each container collection is separate, and setting one does not update the others.
	 */
	private Collection detailContainer;
	private Collection masterContainer;
	private Collection looseContainer;
	private Collection mixedContainer;
	private Collection masterWithMixedContainer;
	/**
	 * Like the container collections, this is stored as given and never filled in here.
	 */
	private Collection containerSpecificLabels;

	public ScShipperLineItemBean getScShipperLineItemBean() {
		return scShipperLineItemBean;
	}

	public void setScShipperLineItemBean(ScShipperLineItemBean scShipperLineItemBean) {
		this.scShipperLineItemBean = scShipperLineItemBean;
	}

	public BuyerPart getBuyerPart() {
		return buyerPart;
	}

	public void setBuyerPart(BuyerPart buyerPart) {
		this.buyerPart = buyerPart;
	}

	public SupplierPart getSupplierPart() {
		return supplierPart;
	}

	public void setSupplierPart(SupplierPart supplierPart) {
		this.supplierPart = supplierPart;
	}

	public PtPartXrefBean getPartXrefBean() {
		return partXrefBean;
	}

	public void setPartXrefBean(PtPartXrefBean partXrefBean) {
		this.partXrefBean = partXrefBean;
	}

	public EzWeightTypeBean getEzWeightTypeBean() {
		return ezWeightTypeBean;
	}

	public void setEzWeightTypeBean(EzWeightTypeBean ezWeightTypeBean) {
		this.ezWeightTypeBean = ezWeightTypeBean;
	}

	public EzOrderMeasureTypeBean getMeasurementTypeBean() {
		return measurementTypeBean;
	}

	public void setMeasurementTypeBean(EzOrderMeasureTypeBean measurementTypeBean) {
		this.measurementTypeBean = measurementTypeBean;
	}

	public Collection getFulfilledItems() {
		return fulfilledItems;
	}

	public void setFulfilledItems(Collection fulfilledItems) {
		this.fulfilledItems = fulfilledItems;
	}

	public Double getSmiShipQty() {
		return smiShipQty;
	}

	public void setSmiShipQty(Double smiShipQty) {
		this.smiShipQty = smiShipQty;
	}

	public Collection getDetailContainer() {
		return detailContainer;
	}

	public void setDetailContainer(Collection detailContainer) {
		this.detailContainer = detailContainer;
	}

	public Collection getMasterContainer() {
		return masterContainer;
	}

	public void setMasterContainer(Collection masterContainer) {
		this.masterContainer = masterContainer;
	}

	public Collection getLooseContainer() {
		return looseContainer;
	}

	public void setLooseContainer(Collection looseContainer) {
		this.looseContainer = looseContainer;
	}

	public Collection getMixedContainer() {
		return mixedContainer;
	}

	public void setMixedContainer(Collection mixedContainer) {
		this.mixedContainer = mixedContainer;
	}

	public Collection getMasterWithMixedContainer() {
		return masterWithMixedContainer;
	}

	public void setMasterWithMixedContainer(Collection masterWithMixedContainer) {
		this.masterWithMixedContainer = masterWithMixedContainer;
	}

	public Collection getContainerSpecificLabels() {
		return containerSpecificLabels;
	}

	public void setContainerSpecificLabels(Collection containerSpecificLabels) {
		this.containerSpecificLabels = containerSpecificLabels;
	}

}
