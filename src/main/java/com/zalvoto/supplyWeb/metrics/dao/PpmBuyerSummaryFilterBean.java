/*
 * Carries the selections of a buyer PPM summary query. Buyer and part are single ids. Buyer
 * supplier, facility and ship-to each have a single id, an operator and a separate list of ids.
 * Setting a single id does not touch its list, and adding to a list does not touch the single id,
 * so both can be filled at once. Nothing in this bean checks that an operator agrees with what was
 * set.
 */
package com.zalvoto.supplyWeb.metrics.dao;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Selections of the buyer's PPM (defective parts per million) summary; buyer supplier, facility and ship-to can each be one value or, with the IS_IN operator, a list.
 */
public class PpmBuyerSummaryFilterBean implements java.io.Serializable {

	private Long ezBuyerId;
	private Long ezBuyerSupplierId;
	/**
	 * Operator for ezBuyerSupplierId and ezBuyerSupplierIds; it stays null until set and is not
	 * checked against either of them.
	 */
	private FilterBeanOp opEzBuyerSupplierId;
	private Long ptBuyerPartMstrId;
	private Long ezFacilityId;
	private FilterBeanOp opEzFacilityId;
	private Long ezShipToId;
	private FilterBeanOp opEzShipToId;

	public Long getEzBuyerId() {
		return ezBuyerId;
	}

	public void setEzBuyerId(Long ezBuyerId) {
		this.ezBuyerId = ezBuyerId;
	}

	public Long getEzBuyerSupplierId() {
		return ezBuyerSupplierId;
	}

	public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
		this.ezBuyerSupplierId = ezBuyerSupplierId;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	public void setOpEzBuyerSupplierId(FilterBeanOp opEzBuyerSupplierId) {
		this.opEzBuyerSupplierId = opEzBuyerSupplierId;
	}

	public Long getPtBuyerPartMstrId() {
		return ptBuyerPartMstrId;
	}

	public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
		this.ptBuyerPartMstrId = ptBuyerPartMstrId;
	}

	public Long getEzFacilityId() {
		return ezFacilityId;
	}

	public void setEzFacilityId(Long ezFacilityId) {
		this.ezFacilityId = ezFacilityId;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	public void setOpEzFacilityId(FilterBeanOp opEzFacilityId) {
		this.opEzFacilityId = opEzFacilityId;
	}

	public Long getEzShipToId() {
		return ezShipToId;
	}

	public void setEzShipToId(Long ezShipToId) {
		this.ezShipToId = ezShipToId;
	}

	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	public void setOpEzShipToId(FilterBeanOp opEzShipToId) {
		this.opEzShipToId = opEzShipToId;
	}

	/**
	 * Each list starts empty. The add methods append in call order and keep duplicates and nulls.
	 */
	private Collection ezBuyerSupplierIds = new ArrayList();
	private Collection ezFacilityIds = new ArrayList();
	private Collection ezShipToIds = new ArrayList();

	/**
	 * Appends without checking what the list already holds, so adding the same id twice leaves it
	 * there twice.
	 */
	public void addEzBuyerSupplierId(Long id) {
		ezBuyerSupplierIds.add(id);
	}

	public void addEzFacilityId(Long id) {
		ezFacilityIds.add(id);
	}

	public void addEzShipToId(Long id) {
		ezShipToIds.add(id);
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it change this filter.
	 */
	public Collection getEzBuyerSupplierIds() {
		return ezBuyerSupplierIds;
	}

	public Collection getEzFacilityIds() {
		return ezFacilityIds;
	}

	public Collection getEzShipToIds() {
		return ezShipToIds;
	}
}
