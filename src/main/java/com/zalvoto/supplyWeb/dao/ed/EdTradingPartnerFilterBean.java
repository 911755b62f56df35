/*
 * Builds a query filter for trading-partner records by extending EdTradingPartnerBean. The
 * inherited fields hold one value per column, and this class adds, for each column, a FilterBeanOp
 * that says how to compare and a collection of extra values. Callers set an operator with setOpX
 * and add values with addX, and a consumer reads them back through getOpX and getXParams. resetOps
 * returns every operator and collection to the state the constructor leaves, so one instance can
 * be reused. toString reports the inherited values and operators, and equality is left entirely to
 * the superclass.
 */
package com.zalvoto.supplyWeb.dao.ed;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each filterable column has two members declared here: an operator field (opX) and a value list
 * (colX). The value itself comes from the inherited field of the same name, which toString reads
 * directly.
 */
public class EdTradingPartnerFilterBean  extends EdTradingPartnerBean{

	//FilterBeanOperations 
	protected FilterBeanOp opEdTradingPartnerId; 
	/**
	 * Operator fields are all set to IS_EQUAL by the constructor and by resetOps. toString calls
	 * equals on each of them, so none may be null when toString runs, and setting one to null
	 * through its setter breaks toString with a NullPointerException.
	 */
	protected FilterBeanOp opEzBuyerSupplierId; 
	protected FilterBeanOp opEdMessageTypeId; 
	protected FilterBeanOp opEzFacilityId; 
	protected FilterBeanOp opEzShipToId; 
	protected FilterBeanOp opSupplyWebGeneratedYn; 
	protected FilterBeanOp opDescTx; 
	protected FilterBeanOp opInterCtlNoTx; 
	protected FilterBeanOp opEdiDocTypeCd; 
	protected FilterBeanOp opInterSenderNm; 
	protected FilterBeanOp opInterRecNm; 
	protected FilterBeanOp opRecTypeCd; 
	protected FilterBeanOp opInterSenderId; 
	protected FilterBeanOp opInterRecId; 
	protected FilterBeanOp opGsSenderNm; 
	protected FilterBeanOp opGsRecNm; 
	protected FilterBeanOp opGsCtlNoTx; 
	protected FilterBeanOp opGsStdVerTx; 
	protected FilterBeanOp opUnbRecPwdTx; 
	protected FilterBeanOp opUnhMsgTypeVerId; 
	protected FilterBeanOp opUnhMsgTypeRelId; 
	protected FilterBeanOp opUnhCtlAgencyTx; 
	protected FilterBeanOp opUnbSenderRevRouteNm; 
	protected FilterBeanOp opUnbRecRouteNm; 
	protected FilterBeanOp opUnbRecPwdId; 
	protected FilterBeanOp opUnbAppReferenceTx; 
	protected FilterBeanOp opUnbCommAgreementTx; 
	protected FilterBeanOp opUnhCommonAccRefTx; 
	protected FilterBeanOp opFacilityCd; 
	protected FilterBeanOp opShipToCd; 
	protected FilterBeanOp opSupplierCd; 

	//Collections 
	protected Collection colEdTradingPartnerId; 
	/**
	 * Value collections are raw types, so the compiler does not check element types. The addX
	 * overloads are the only place a type is suggested (Long, Boolean or String, depending on the
	 * column). Each is an ArrayList, so insertion order and duplicates are kept, and null elements
	 * are accepted.
	 */
	protected Collection colEzBuyerSupplierId; 
	protected Collection colEdMessageTypeId; 
	protected Collection colEzFacilityId; 
	protected Collection colEzShipToId; 
	protected Collection colSupplyWebGeneratedYn; 
	protected Collection colDescTx; 
	protected Collection colInterCtlNoTx; 
	protected Collection colEdiDocTypeCd; 
	protected Collection colInterSenderNm; 
	protected Collection colInterRecNm; 
	protected Collection colRecTypeCd; 
	protected Collection colInterSenderId; 
	protected Collection colInterRecId; 
	protected Collection colGsSenderNm; 
	protected Collection colGsRecNm; 
	protected Collection colGsCtlNoTx; 
	protected Collection colGsStdVerTx; 
	protected Collection colUnbRecPwdTx; 
	protected Collection colUnhMsgTypeVerId; 
	protected Collection colUnhMsgTypeRelId; 
	protected Collection colUnhCtlAgencyTx; 
	protected Collection colUnbSenderRevRouteNm; 
	protected Collection colUnbRecRouteNm; 
	protected Collection colUnbRecPwdId; 
	protected Collection colUnbAppReferenceTx; 
	protected Collection colUnbCommAgreementTx; 
	protected Collection colUnhCommonAccRefTx; 
	protected Collection colFacilityCd; 
	protected Collection colShipToCd; 
	protected Collection colSupplierCd; 

	/**
	 * Every operator starts as IS_EQUAL and every value list starts as a new empty ArrayList. The
	 * lists are created once here and never replaced, so a reference taken from getXParams stays
	 * tied to this filter for its whole life.
	 */
	public EdTradingPartnerFilterBean()  {
		//FilterBeanOperations 
		opEdTradingPartnerId = FilterBeanOp.IS_EQUAL;
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		opEdMessageTypeId = FilterBeanOp.IS_EQUAL;
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		opSupplyWebGeneratedYn = FilterBeanOp.IS_EQUAL;
		opDescTx = FilterBeanOp.IS_EQUAL;
		opInterCtlNoTx = FilterBeanOp.IS_EQUAL;
		opEdiDocTypeCd = FilterBeanOp.IS_EQUAL;
		opInterSenderNm = FilterBeanOp.IS_EQUAL;
		opInterRecNm = FilterBeanOp.IS_EQUAL;
		opRecTypeCd = FilterBeanOp.IS_EQUAL;
		opInterSenderId = FilterBeanOp.IS_EQUAL;
		opInterRecId = FilterBeanOp.IS_EQUAL;
		opGsSenderNm = FilterBeanOp.IS_EQUAL;
		opGsRecNm = FilterBeanOp.IS_EQUAL;
		opGsCtlNoTx = FilterBeanOp.IS_EQUAL;
		opGsStdVerTx = FilterBeanOp.IS_EQUAL;
		opUnbRecPwdTx = FilterBeanOp.IS_EQUAL;
		opUnhMsgTypeVerId = FilterBeanOp.IS_EQUAL;
		opUnhMsgTypeRelId = FilterBeanOp.IS_EQUAL;
		opUnhCtlAgencyTx = FilterBeanOp.IS_EQUAL;
		opUnbSenderRevRouteNm = FilterBeanOp.IS_EQUAL;
		opUnbRecRouteNm = FilterBeanOp.IS_EQUAL;
		opUnbRecPwdId = FilterBeanOp.IS_EQUAL;
		opUnbAppReferenceTx = FilterBeanOp.IS_EQUAL;
		opUnbCommAgreementTx = FilterBeanOp.IS_EQUAL;
		opUnhCommonAccRefTx = FilterBeanOp.IS_EQUAL;
		opFacilityCd = FilterBeanOp.IS_EQUAL;
		opShipToCd = FilterBeanOp.IS_EQUAL;
		opSupplierCd = FilterBeanOp.IS_EQUAL;

		//Collections 
		colEdTradingPartnerId = new ArrayList(); 
		// Each list is a separate instance. Adding to one column's list never shows up in
		// another's, and clear() in resetOps touches only its own column.
		colEzBuyerSupplierId = new ArrayList(); 
		colEdMessageTypeId = new ArrayList(); 
		colEzFacilityId = new ArrayList(); 
		colEzShipToId = new ArrayList(); 
		colSupplyWebGeneratedYn = new ArrayList(); 
		colDescTx = new ArrayList(); 
		colInterCtlNoTx = new ArrayList(); 
		colEdiDocTypeCd = new ArrayList(); 
		colInterSenderNm = new ArrayList(); 
		colInterRecNm = new ArrayList(); 
		colRecTypeCd = new ArrayList(); 
		colInterSenderId = new ArrayList(); 
		colInterRecId = new ArrayList(); 
		colGsSenderNm = new ArrayList(); 
		colGsRecNm = new ArrayList(); 
		colGsCtlNoTx = new ArrayList(); 
		colGsStdVerTx = new ArrayList(); 
		colUnbRecPwdTx = new ArrayList(); 
		colUnhMsgTypeVerId = new ArrayList(); 
		colUnhMsgTypeRelId = new ArrayList(); 
		colUnhCtlAgencyTx = new ArrayList(); 
		colUnbSenderRevRouteNm = new ArrayList(); 
		colUnbRecRouteNm = new ArrayList(); 
		colUnbRecPwdId = new ArrayList(); 
		colUnbAppReferenceTx = new ArrayList(); 
		colUnbCommAgreementTx = new ArrayList(); 
		colUnhCommonAccRefTx = new ArrayList(); 
		colFacilityCd = new ArrayList(); 
		colShipToCd = new ArrayList(); 
		colSupplierCd = new ArrayList(); 
	}

	/**
	 * Replaces the operator for the trading-partner id column. The value is stored as given,
	 * without a null check, so the caller must pass a non-null operator if toString will later be
	 * used.
	 */
	public void setOpEdTradingPartnerId (FilterBeanOp op) {
		opEdTradingPartnerId = op;
	}
	
	/**
	 * Returns the current operator. This is IS_EQUAL unless setOpEdTradingPartnerId has been
	 * called since construction or the last resetOps.
	 */
	public FilterBeanOp getOpEdTradingPartnerId () {
		return(opEdTradingPartnerId);
	}
	
	/**
	 * The only primitive overload in the class. It boxes the long before storing it, so the list
	 * always holds Long objects. For example, addEdTradingPartnerId(5L) followed by
	 * addEdTradingPartnerId(Long.valueOf(7)) leaves the list as [5, 7].
	 */
	public void addEdTradingPartnerId (long in) {
		colEdTradingPartnerId.add(new Long(in));
	}
	
	/**
	 * Stores the Long reference unchanged. A null argument is added as a null element, because
	 * ArrayList accepts nulls.
	 */
	public void addEdTradingPartnerId (Long in) {
		colEdTradingPartnerId.add(in);
	}
	
	/**
	 * Copies the argument's elements into this column's list in the argument's iteration order,
	 * appending after any existing values and keeping duplicates. A null argument throws
	 * NullPointerException from ArrayList.addAll. Later changes to the argument collection do not
	 * reach this list.
	 */
	public void addEdTradingPartnerId (Collection in) {
		colEdTradingPartnerId.addAll(in);
	}
	
	/**
	 * Returns the live list, not a copy. A caller that adds to or removes from the result changes
	 * the filter itself, and a later resetOps empties the same object the caller holds.
	 */
	public Collection getEdTradingPartnerIdParams() {
		return(colEdTradingPartnerId);
	}
	
	
	/**
	 * Same pattern as the trading-partner id column: store the operator without validation, and
	 * toString relies on it being non-null.
	 */
	public void setOpEzBuyerSupplierId (FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}
	
	public FilterBeanOp getOpEzBuyerSupplierId () {
		return(opEzBuyerSupplierId);
	}
	
	/**
	 * Only a Long overload exists for this column; there is no primitive long version. A null Long
	 * is stored as a null element.
	 */
	public void addEzBuyerSupplierId (Long in) {
		colEzBuyerSupplierId.add(in);
	}
	
	/**
	 * Bulk form: elements are appended after those already present, duplicates are kept, and a
	 * null argument throws.
	 */
	public void addEzBuyerSupplierId (Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}
	
	/**
	 * Live list, shared with the caller; resetOps clears it in place.
	 */
	public Collection getEzBuyerSupplierIdParams() {
		return(colEzBuyerSupplierId);
	}
	
	
	/**
	 * Operator setter for the message-type id column; it follows the same rules as the other
	 * operator setters.
	 */
	public void setOpEdMessageTypeId (FilterBeanOp op) {
		opEdMessageTypeId = op;
	}
	
	public FilterBeanOp getOpEdMessageTypeId () {
		return(opEdMessageTypeId);
	}
	
	/**
	 * Appends one Long value to this column's list, in call order.
	 */
	public void addEdMessageTypeId (Long in) {
		colEdMessageTypeId.add(in);
	}
	
	public void addEdMessageTypeId (Collection in) {
		colEdMessageTypeId.addAll(in);
	}
	
	public Collection getEdMessageTypeIdParams() {
		return(colEdMessageTypeId);
	}
	
	
	/**
	 * Operator setter for the facility id column.
	 */
	public void setOpEzFacilityId (FilterBeanOp op) {
		opEzFacilityId = op;
	}
	
	public FilterBeanOp getOpEzFacilityId () {
		return(opEzFacilityId);
	}
	
	/**
	 * Appends a Long value. Calling it twice with the same value leaves two equal entries in the
	 * list.
	 */
	public void addEzFacilityId (Long in) {
		colEzFacilityId.add(in);
	}
	
	public void addEzFacilityId (Collection in) {
		colEzFacilityId.addAll(in);
	}
	
	public Collection getEzFacilityIdParams() {
		return(colEzFacilityId);
	}
	
	
	/**
	 * Operator setter for the ship-to id column.
	 */
	public void setOpEzShipToId (FilterBeanOp op) {
		opEzShipToId = op;
	}
	
	public FilterBeanOp getOpEzShipToId () {
		return(opEzShipToId);
	}
	
	/**
	 * Appends one Long value to the ship-to id list.
	 */
	public void addEzShipToId (Long in) {
		colEzShipToId.add(in);
	}
	
	public void addEzShipToId (Collection in) {
		colEzShipToId.addAll(in);
	}
	
	public Collection getEzShipToIdParams() {
		return(colEzShipToId);
	}
	
	
	/**
	 * Operator setter for the generated-flag column, whose values are Booleans.
	 */
	public void setOpSupplyWebGeneratedYn (FilterBeanOp op) {
		opSupplyWebGeneratedYn = op;
	}
	
	public FilterBeanOp getOpSupplyWebGeneratedYn () {
		return(opSupplyWebGeneratedYn);
	}
	
	/**
	 * Appends a Boolean. Repeated calls can place both TRUE and FALSE in the list, and the list
	 * keeps them in the order added.
	 */
	public void addSupplyWebGeneratedYn (Boolean in) {
		colSupplyWebGeneratedYn.add(in);
	}
	
	/**
	 * Bulk form for the Boolean column. Because the list is a raw type, element types in the
	 * argument are not checked here.
	 */
	public void addSupplyWebGeneratedYn (Collection in) {
		colSupplyWebGeneratedYn.addAll(in);
	}
	
	public Collection getSupplyWebGeneratedYnParams() {
		return(colSupplyWebGeneratedYn);
	}
	
	
	/**
	 * Operator setter for the description column; this and the later String columns all follow the
	 * same pattern.
	 */
	public void setOpDescTx (FilterBeanOp op) {
		opDescTx = op;
	}
	
	public FilterBeanOp getOpDescTx () {
		return(opDescTx);
	}
	
	/**
	 * Appends one String value. Empty strings and nulls are stored as given, without trimming or
	 * checks.
	 */
	public void addDescTx (String in) {
		colDescTx.add(in);
	}
	
	/**
	 * Appends every element of the argument; a null argument throws NullPointerException.
	 */
	public void addDescTx (Collection in) {
		colDescTx.addAll(in);
	}
	
	/**
	 * Returns the live description list.
	 */
	public Collection getDescTxParams() {
		return(colDescTx);
	}
	
	
	public void setOpInterCtlNoTx (FilterBeanOp op) {
		opInterCtlNoTx = op;
	}
	
	public FilterBeanOp getOpInterCtlNoTx () {
		return(opInterCtlNoTx);
	}
	
	/**
	 * String columns from here on all behave like the description column: each addX appends to
	 * that column's own list, and each setter stores its operator without checks.
	 */
	public void addInterCtlNoTx (String in) {
		colInterCtlNoTx.add(in);
	}
	
	public void addInterCtlNoTx (Collection in) {
		colInterCtlNoTx.addAll(in);
	}
	
	public Collection getInterCtlNoTxParams() {
		return(colInterCtlNoTx);
	}
	
	
	public void setOpEdiDocTypeCd (FilterBeanOp op) {
		opEdiDocTypeCd = op;
	}
	
	public FilterBeanOp getOpEdiDocTypeCd () {
		return(opEdiDocTypeCd);
	}
	
	public void addEdiDocTypeCd (String in) {
		colEdiDocTypeCd.add(in);
	}
	
	public void addEdiDocTypeCd (Collection in) {
		colEdiDocTypeCd.addAll(in);
	}
	
	public Collection getEdiDocTypeCdParams() {
		return(colEdiDocTypeCd);
	}
	
	
	public void setOpInterSenderNm (FilterBeanOp op) {
		opInterSenderNm = op;
	}
	
	public FilterBeanOp getOpInterSenderNm () {
		return(opInterSenderNm);
	}
	
	/**
	 * Appends a sender-name value.
	 */
	public void addInterSenderNm (String in) {
		colInterSenderNm.add(in);
	}
	
	public void addInterSenderNm (Collection in) {
		colInterSenderNm.addAll(in);
	}
	
	public Collection getInterSenderNmParams() {
		return(colInterSenderNm);
	}
	
	
	public void setOpInterRecNm (FilterBeanOp op) {
		opInterRecNm = op;
	}
	
	public FilterBeanOp getOpInterRecNm () {
		return(opInterRecNm);
	}
	
	public void addInterRecNm (String in) {
		colInterRecNm.add(in);
	}
	
	public void addInterRecNm (Collection in) {
		colInterRecNm.addAll(in);
	}
	
	public Collection getInterRecNmParams() {
		return(colInterRecNm);
	}
	
	
	public void setOpRecTypeCd (FilterBeanOp op) {
		opRecTypeCd = op;
	}
	
	public FilterBeanOp getOpRecTypeCd () {
		return(opRecTypeCd);
	}
	
	/**
	 * Appends a value to the record-type list.
	 */
	public void addRecTypeCd (String in) {
		colRecTypeCd.add(in);
	}
	
	public void addRecTypeCd (Collection in) {
		colRecTypeCd.addAll(in);
	}
	
	public Collection getRecTypeCdParams() {
		return(colRecTypeCd);
	}
	
	
	public void setOpInterSenderId (FilterBeanOp op) {
		opInterSenderId = op;
	}
	
	public FilterBeanOp getOpInterSenderId () {
		return(opInterSenderId);
	}
	
	/**
	 * Appends a sender-id String. Unlike the Long id columns above, this column takes Strings.
	 */
	public void addInterSenderId (String in) {
		colInterSenderId.add(in);
	}
	
	public void addInterSenderId (Collection in) {
		colInterSenderId.addAll(in);
	}
	
	public Collection getInterSenderIdParams() {
		return(colInterSenderId);
	}
	
	
	public void setOpInterRecId (FilterBeanOp op) {
		opInterRecId = op;
	}
	
	public FilterBeanOp getOpInterRecId () {
		return(opInterRecId);
	}
	
	public void addInterRecId (String in) {
		colInterRecId.add(in);
	}
	
	public void addInterRecId (Collection in) {
		colInterRecId.addAll(in);
	}
	
	public Collection getInterRecIdParams() {
		return(colInterRecId);
	}
	
	
	public void setOpGsSenderNm (FilterBeanOp op) {
		opGsSenderNm = op;
	}
	
	public FilterBeanOp getOpGsSenderNm () {
		return(opGsSenderNm);
	}
	
	/**
	 * Appends a value to the GS sender-name list.
	 */
	public void addGsSenderNm (String in) {
		colGsSenderNm.add(in);
	}
	
	public void addGsSenderNm (Collection in) {
		colGsSenderNm.addAll(in);
	}
	
	public Collection getGsSenderNmParams() {
		return(colGsSenderNm);
	}
	
	
	public void setOpGsRecNm (FilterBeanOp op) {
		opGsRecNm = op;
	}
	
	public FilterBeanOp getOpGsRecNm () {
		return(opGsRecNm);
	}
	
	public void addGsRecNm (String in) {
		colGsRecNm.add(in);
	}
	
	public void addGsRecNm (Collection in) {
		colGsRecNm.addAll(in);
	}
	
	public Collection getGsRecNmParams() {
		return(colGsRecNm);
	}
	
	
	public void setOpGsCtlNoTx (FilterBeanOp op) {
		opGsCtlNoTx = op;
	}
	
	public FilterBeanOp getOpGsCtlNoTx () {
		return(opGsCtlNoTx);
	}
	
	/**
	 * Appends a value to the GS control-number list.
	 */
	public void addGsCtlNoTx (String in) {
		colGsCtlNoTx.add(in);
	}
	
	public void addGsCtlNoTx (Collection in) {
		colGsCtlNoTx.addAll(in);
	}
	
	public Collection getGsCtlNoTxParams() {
		return(colGsCtlNoTx);
	}
	
	
	public void setOpGsStdVerTx (FilterBeanOp op) {
		opGsStdVerTx = op;
	}
	
	public FilterBeanOp getOpGsStdVerTx () {
		return(opGsStdVerTx);
	}
	
	public void addGsStdVerTx (String in) {
		colGsStdVerTx.add(in);
	}
	
	public void addGsStdVerTx (Collection in) {
		colGsStdVerTx.addAll(in);
	}
	
	public Collection getGsStdVerTxParams() {
		return(colGsStdVerTx);
	}
	
	
	/**
	 * Operator setter for the UNB recipient-password-text column.
	 */
	public void setOpUnbRecPwdTx (FilterBeanOp op) {
		opUnbRecPwdTx = op;
	}
	
	public FilterBeanOp getOpUnbRecPwdTx () {
		return(opUnbRecPwdTx);
	}
	
	/**
	 * Appends a String value as given; the list holds these values in plain form for as long as
	 * the filter lives or until resetOps clears it.
	 */
	public void addUnbRecPwdTx (String in) {
		colUnbRecPwdTx.add(in);
	}
	
	public void addUnbRecPwdTx (Collection in) {
		colUnbRecPwdTx.addAll(in);
	}
	
	public Collection getUnbRecPwdTxParams() {
		return(colUnbRecPwdTx);
	}
	
	
	public void setOpUnhMsgTypeVerId (FilterBeanOp op) {
		opUnhMsgTypeVerId = op;
	}
	
	public FilterBeanOp getOpUnhMsgTypeVerId () {
		return(opUnhMsgTypeVerId);
	}
	
	/**
	 * Appends a value to the UNH message-type version list.
	 */
	public void addUnhMsgTypeVerId (String in) {
		colUnhMsgTypeVerId.add(in);
	}
	
	public void addUnhMsgTypeVerId (Collection in) {
		colUnhMsgTypeVerId.addAll(in);
	}
	
	public Collection getUnhMsgTypeVerIdParams() {
		return(colUnhMsgTypeVerId);
	}
	
	
	public void setOpUnhMsgTypeRelId (FilterBeanOp op) {
		opUnhMsgTypeRelId = op;
	}
	
	public FilterBeanOp getOpUnhMsgTypeRelId () {
		return(opUnhMsgTypeRelId);
	}
	
	public void addUnhMsgTypeRelId (String in) {
		colUnhMsgTypeRelId.add(in);
	}
	
	public void addUnhMsgTypeRelId (Collection in) {
		colUnhMsgTypeRelId.addAll(in);
	}
	
	public Collection getUnhMsgTypeRelIdParams() {
		return(colUnhMsgTypeRelId);
	}
	
	
	public void setOpUnhCtlAgencyTx (FilterBeanOp op) {
		opUnhCtlAgencyTx = op;
	}
	
	public FilterBeanOp getOpUnhCtlAgencyTx () {
		return(opUnhCtlAgencyTx);
	}
	
	/**
	 * Appends a value to the UNH control-agency list.
	 */
	public void addUnhCtlAgencyTx (String in) {
		colUnhCtlAgencyTx.add(in);
	}
	
	public void addUnhCtlAgencyTx (Collection in) {
		colUnhCtlAgencyTx.addAll(in);
	}
	
	public Collection getUnhCtlAgencyTxParams() {
		return(colUnhCtlAgencyTx);
	}
	
	
	public void setOpUnbSenderRevRouteNm (FilterBeanOp op) {
		opUnbSenderRevRouteNm = op;
	}
	
	public FilterBeanOp getOpUnbSenderRevRouteNm () {
		return(opUnbSenderRevRouteNm);
	}
	
	public void addUnbSenderRevRouteNm (String in) {
		colUnbSenderRevRouteNm.add(in);
	}
	
	public void addUnbSenderRevRouteNm (Collection in) {
		colUnbSenderRevRouteNm.addAll(in);
	}
	
	public Collection getUnbSenderRevRouteNmParams() {
		return(colUnbSenderRevRouteNm);
	}
	
	
	public void setOpUnbRecRouteNm (FilterBeanOp op) {
		opUnbRecRouteNm = op;
	}
	
	public FilterBeanOp getOpUnbRecRouteNm () {
		return(opUnbRecRouteNm);
	}
	
	public void addUnbRecRouteNm (String in) {
		colUnbRecRouteNm.add(in);
	}
	
	public void addUnbRecRouteNm (Collection in) {
		colUnbRecRouteNm.addAll(in);
	}
	
	public Collection getUnbRecRouteNmParams() {
		return(colUnbRecRouteNm);
	}
	
	
	public void setOpUnbRecPwdId (FilterBeanOp op) {
		opUnbRecPwdId = op;
	}
	
	public FilterBeanOp getOpUnbRecPwdId () {
		return(opUnbRecPwdId);
	}
	
	/**
	 * Appends a String value to the UNB recipient-password-id list.
	 */
	public void addUnbRecPwdId (String in) {
		colUnbRecPwdId.add(in);
	}
	
	public void addUnbRecPwdId (Collection in) {
		colUnbRecPwdId.addAll(in);
	}
	
	public Collection getUnbRecPwdIdParams() {
		return(colUnbRecPwdId);
	}
	
	
	public void setOpUnbAppReferenceTx (FilterBeanOp op) {
		opUnbAppReferenceTx = op;
	}
	
	public FilterBeanOp getOpUnbAppReferenceTx () {
		return(opUnbAppReferenceTx);
	}
	
	public void addUnbAppReferenceTx (String in) {
		colUnbAppReferenceTx.add(in);
	}
	
	public void addUnbAppReferenceTx (Collection in) {
		colUnbAppReferenceTx.addAll(in);
	}
	
	public Collection getUnbAppReferenceTxParams() {
		return(colUnbAppReferenceTx);
	}
	
	
	public void setOpUnbCommAgreementTx (FilterBeanOp op) {
		opUnbCommAgreementTx = op;
	}
	
	public FilterBeanOp getOpUnbCommAgreementTx () {
		return(opUnbCommAgreementTx);
	}
	
	public void addUnbCommAgreementTx (String in) {
		colUnbCommAgreementTx.add(in);
	}
	
	public void addUnbCommAgreementTx (Collection in) {
		colUnbCommAgreementTx.addAll(in);
	}
	
	public Collection getUnbCommAgreementTxParams() {
		return(colUnbCommAgreementTx);
	}
	
	
	public void setOpUnhCommonAccRefTx (FilterBeanOp op) {
		opUnhCommonAccRefTx = op;
	}
	
	public FilterBeanOp getOpUnhCommonAccRefTx () {
		return(opUnhCommonAccRefTx);
	}
	
	public void addUnhCommonAccRefTx (String in) {
		colUnhCommonAccRefTx.add(in);
	}
	
	public void addUnhCommonAccRefTx (Collection in) {
		colUnhCommonAccRefTx.addAll(in);
	}
	
	public Collection getUnhCommonAccRefTxParams() {
		return(colUnhCommonAccRefTx);
	}
	
	
	/**
	 * Operator setter for the facility-code column, a String column separate from the Long
	 * facility id column above.
	 */
	public void setOpFacilityCd (FilterBeanOp op) {
		opFacilityCd = op;
	}
	
	public FilterBeanOp getOpFacilityCd () {
		return(opFacilityCd);
	}
	
	/**
	 * Appends a facility code to its own list, which is distinct from the list used by
	 * addEzFacilityId.
	 */
	public void addFacilityCd (String in) {
		colFacilityCd.add(in);
	}
	
	public void addFacilityCd (Collection in) {
		colFacilityCd.addAll(in);
	}
	
	public Collection getFacilityCdParams() {
		return(colFacilityCd);
	}
	
	
	public void setOpShipToCd (FilterBeanOp op) {
		opShipToCd = op;
	}
	
	public FilterBeanOp getOpShipToCd () {
		return(opShipToCd);
	}
	
	/**
	 * Appends a ship-to code, kept apart from the Long ship-to id list.
	 */
	public void addShipToCd (String in) {
		colShipToCd.add(in);
	}
	
	public void addShipToCd (Collection in) {
		colShipToCd.addAll(in);
	}
	
	public Collection getShipToCdParams() {
		return(colShipToCd);
	}
	
	
	public void setOpSupplierCd (FilterBeanOp op) {
		opSupplierCd = op;
	}
	
	public FilterBeanOp getOpSupplierCd () {
		return(opSupplierCd);
	}
	
	/**
	 * Appends a supplier code.
	 */
	public void addSupplierCd (String in) {
		colSupplierCd.add(in);
	}
	
	public void addSupplierCd (Collection in) {
		colSupplierCd.addAll(in);
	}
	
	/**
	 * Returns the live supplier-code list, the last of the per-column lists.
	 */
	public Collection getSupplierCdParams() {
		return(colSupplierCd);
	}
	
	

	/**
	 * Restores the constructor's state for the members declared in this class, but leaves the
	 * inherited value fields untouched, so toString can still report columns after a reset. The
	 * lists are cleared in place rather than recreated, so references obtained earlier from
	 * getXParams see the empty lists.
	 */
	public void resetOps() {
		//FilterBeanOperations back to IS_EQUAL and parameter collections cleared
		opEdTradingPartnerId = FilterBeanOp.IS_EQUAL;
		// Clearing each list right after resetting its operator keeps every column's pair
		// consistent, even though no other code here depends on that order.
		colEdTradingPartnerId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEdMessageTypeId = FilterBeanOp.IS_EQUAL;
		colEdMessageTypeId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opSupplyWebGeneratedYn = FilterBeanOp.IS_EQUAL;
		colSupplyWebGeneratedYn.clear();
		opDescTx = FilterBeanOp.IS_EQUAL;
		colDescTx.clear();
		opInterCtlNoTx = FilterBeanOp.IS_EQUAL;
		colInterCtlNoTx.clear();
		opEdiDocTypeCd = FilterBeanOp.IS_EQUAL;
		colEdiDocTypeCd.clear();
		opInterSenderNm = FilterBeanOp.IS_EQUAL;
		colInterSenderNm.clear();
		opInterRecNm = FilterBeanOp.IS_EQUAL;
		colInterRecNm.clear();
		opRecTypeCd = FilterBeanOp.IS_EQUAL;
		colRecTypeCd.clear();
		opInterSenderId = FilterBeanOp.IS_EQUAL;
		colInterSenderId.clear();
		opInterRecId = FilterBeanOp.IS_EQUAL;
		colInterRecId.clear();
		opGsSenderNm = FilterBeanOp.IS_EQUAL;
		colGsSenderNm.clear();
		opGsRecNm = FilterBeanOp.IS_EQUAL;
		colGsRecNm.clear();
		opGsCtlNoTx = FilterBeanOp.IS_EQUAL;
		colGsCtlNoTx.clear();
		opGsStdVerTx = FilterBeanOp.IS_EQUAL;
		colGsStdVerTx.clear();
		opUnbRecPwdTx = FilterBeanOp.IS_EQUAL;
		colUnbRecPwdTx.clear();
		opUnhMsgTypeVerId = FilterBeanOp.IS_EQUAL;
		colUnhMsgTypeVerId.clear();
		opUnhMsgTypeRelId = FilterBeanOp.IS_EQUAL;
		colUnhMsgTypeRelId.clear();
		opUnhCtlAgencyTx = FilterBeanOp.IS_EQUAL;
		colUnhCtlAgencyTx.clear();
		opUnbSenderRevRouteNm = FilterBeanOp.IS_EQUAL;
		colUnbSenderRevRouteNm.clear();
		opUnbRecRouteNm = FilterBeanOp.IS_EQUAL;
		colUnbRecRouteNm.clear();
		opUnbRecPwdId = FilterBeanOp.IS_EQUAL;
		colUnbRecPwdId.clear();
		opUnbAppReferenceTx = FilterBeanOp.IS_EQUAL;
		colUnbAppReferenceTx.clear();
		opUnbCommAgreementTx = FilterBeanOp.IS_EQUAL;
		colUnbCommAgreementTx.clear();
		opUnhCommonAccRefTx = FilterBeanOp.IS_EQUAL;
		colUnhCommonAccRefTx.clear();
		opFacilityCd = FilterBeanOp.IS_EQUAL;
		colFacilityCd.clear();
		opShipToCd = FilterBeanOp.IS_EQUAL;
		colShipToCd.clear();
		opSupplierCd = FilterBeanOp.IS_EQUAL;
		colSupplierCd.clear();
	}

	/**
	 * Builds a one-line description of the filter from the inherited value fields and the
	 * operators. The value lists are not included. A column appears when its inherited value is
	 * set, or when its operator is IS_NULL or IS_NOT_NULL, because those operators are meaningful
	 * even without a value. Columns appear in declaration order, each formatted as
	 * Name=[value];op=[opName] followed by a comma and a space.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("EdTradingPartner filter:");

		// The trading-partner id is compared with -1 rather than null, so that field holds a
		// primitive where -1 marks it as unset. For example, with the id at -1 and the operator at
		// IS_EQUAL this column is skipped, but with the operator at IS_NULL it is printed,
		// together with the -1.
		if ((EdTradingPartnerId != -1) || opEdTradingPartnerId.equals(FilterBeanOp.IS_NULL) || opEdTradingPartnerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EdTradingPartnerId=[");
			// Prints whatever the inherited getter returns, not the field read in the condition.
			sb.append(getEdTradingPartnerId());
			sb.append("];op=[");
			// The operator is shown by its getOpName() text, so the output depends on how
			// FilterBeanOp names its operators.
			sb.append(opEdTradingPartnerId.getOpName());
			sb.append("], ");
		}
		// Object-valued columns use null as the unset marker. When the value is null but the
		// operator is IS_NULL or IS_NOT_NULL, the block still runs, and StringBuffer renders a
		// null getter result as the text null.
		if ((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if ((EdMessageTypeId != null) || opEdMessageTypeId.equals(FilterBeanOp.IS_NULL) || opEdMessageTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EdMessageTypeId=[");
			sb.append(getEdMessageTypeId());
			sb.append("];op=[");
			sb.append(opEdMessageTypeId.getOpName());
			sb.append("], ");
		}
		if ((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if ((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		// The Boolean column follows the same rule as the others: a FALSE value is still non-null
		// and so is printed.
		if ((SupplyWebGeneratedYn != null) || opSupplyWebGeneratedYn.equals(FilterBeanOp.IS_NULL) || opSupplyWebGeneratedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplyWebGeneratedYn=[");
			sb.append(getSupplyWebGeneratedYn());
			sb.append("];op=[");
			sb.append(opSupplyWebGeneratedYn.getOpName());
			sb.append("], ");
		}
		// Same test for the String columns. An empty string is non-null and is printed as empty
		// brackets.
		if ((DescTx != null) || opDescTx.equals(FilterBeanOp.IS_NULL) || opDescTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DescTx=[");
			sb.append(getDescTx());
			sb.append("];op=[");
			sb.append(opDescTx.getOpName());
			sb.append("], ");
		}
		if ((InterCtlNoTx != null) || opInterCtlNoTx.equals(FilterBeanOp.IS_NULL) || opInterCtlNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InterCtlNoTx=[");
			sb.append(getInterCtlNoTx());
			sb.append("];op=[");
			sb.append(opInterCtlNoTx.getOpName());
			sb.append("], ");
		}
		if ((EdiDocTypeCd != null) || opEdiDocTypeCd.equals(FilterBeanOp.IS_NULL) || opEdiDocTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EdiDocTypeCd=[");
			sb.append(getEdiDocTypeCd());
			sb.append("];op=[");
			sb.append(opEdiDocTypeCd.getOpName());
			sb.append("], ");
		}
		if ((InterSenderNm != null) || opInterSenderNm.equals(FilterBeanOp.IS_NULL) || opInterSenderNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InterSenderNm=[");
			sb.append(getInterSenderNm());
			sb.append("];op=[");
			sb.append(opInterSenderNm.getOpName());
			sb.append("], ");
		}
		if ((InterRecNm != null) || opInterRecNm.equals(FilterBeanOp.IS_NULL) || opInterRecNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InterRecNm=[");
			sb.append(getInterRecNm());
			sb.append("];op=[");
			sb.append(opInterRecNm.getOpName());
			sb.append("], ");
		}
		if ((RecTypeCd != null) || opRecTypeCd.equals(FilterBeanOp.IS_NULL) || opRecTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RecTypeCd=[");
			sb.append(getRecTypeCd());
			sb.append("];op=[");
			sb.append(opRecTypeCd.getOpName());
			sb.append("], ");
		}
		if ((InterSenderId != null) || opInterSenderId.equals(FilterBeanOp.IS_NULL) || opInterSenderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InterSenderId=[");
			sb.append(getInterSenderId());
			sb.append("];op=[");
			sb.append(opInterSenderId.getOpName());
			sb.append("], ");
		}
		if ((InterRecId != null) || opInterRecId.equals(FilterBeanOp.IS_NULL) || opInterRecId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InterRecId=[");
			sb.append(getInterRecId());
			sb.append("];op=[");
			sb.append(opInterRecId.getOpName());
			sb.append("], ");
		}
		if ((GsSenderNm != null) || opGsSenderNm.equals(FilterBeanOp.IS_NULL) || opGsSenderNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GsSenderNm=[");
			sb.append(getGsSenderNm());
			sb.append("];op=[");
			sb.append(opGsSenderNm.getOpName());
			sb.append("], ");
		}
		if ((GsRecNm != null) || opGsRecNm.equals(FilterBeanOp.IS_NULL) || opGsRecNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GsRecNm=[");
			sb.append(getGsRecNm());
			sb.append("];op=[");
			sb.append(opGsRecNm.getOpName());
			sb.append("], ");
		}
		if ((GsCtlNoTx != null) || opGsCtlNoTx.equals(FilterBeanOp.IS_NULL) || opGsCtlNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GsCtlNoTx=[");
			sb.append(getGsCtlNoTx());
			sb.append("];op=[");
			sb.append(opGsCtlNoTx.getOpName());
			sb.append("], ");
		}
		if ((GsStdVerTx != null) || opGsStdVerTx.equals(FilterBeanOp.IS_NULL) || opGsStdVerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GsStdVerTx=[");
			sb.append(getGsStdVerTx());
			sb.append("];op=[");
			sb.append(opGsStdVerTx.getOpName());
			sb.append("], ");
		}
		if ((UnbRecPwdTx != null) || opUnbRecPwdTx.equals(FilterBeanOp.IS_NULL) || opUnbRecPwdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnbRecPwdTx=[");
			sb.append(getUnbRecPwdTx());
			sb.append("];op=[");
			sb.append(opUnbRecPwdTx.getOpName());
			sb.append("], ");
		}
		if ((UnhMsgTypeVerId != null) || opUnhMsgTypeVerId.equals(FilterBeanOp.IS_NULL) || opUnhMsgTypeVerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnhMsgTypeVerId=[");
			sb.append(getUnhMsgTypeVerId());
			sb.append("];op=[");
			sb.append(opUnhMsgTypeVerId.getOpName());
			sb.append("], ");
		}
		if ((UnhMsgTypeRelId != null) || opUnhMsgTypeRelId.equals(FilterBeanOp.IS_NULL) || opUnhMsgTypeRelId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnhMsgTypeRelId=[");
			sb.append(getUnhMsgTypeRelId());
			sb.append("];op=[");
			sb.append(opUnhMsgTypeRelId.getOpName());
			sb.append("], ");
		}
		if ((UnhCtlAgencyTx != null) || opUnhCtlAgencyTx.equals(FilterBeanOp.IS_NULL) || opUnhCtlAgencyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnhCtlAgencyTx=[");
			sb.append(getUnhCtlAgencyTx());
			sb.append("];op=[");
			sb.append(opUnhCtlAgencyTx.getOpName());
			sb.append("], ");
		}
		if ((UnbSenderRevRouteNm != null) || opUnbSenderRevRouteNm.equals(FilterBeanOp.IS_NULL) || opUnbSenderRevRouteNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnbSenderRevRouteNm=[");
			sb.append(getUnbSenderRevRouteNm());
			sb.append("];op=[");
			sb.append(opUnbSenderRevRouteNm.getOpName());
			sb.append("], ");
		}
		if ((UnbRecRouteNm != null) || opUnbRecRouteNm.equals(FilterBeanOp.IS_NULL) || opUnbRecRouteNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnbRecRouteNm=[");
			sb.append(getUnbRecRouteNm());
			sb.append("];op=[");
			sb.append(opUnbRecRouteNm.getOpName());
			sb.append("], ");
		}
		// Values are appended as the getter returns them, with no masking, including the
		// password-named columns.
		if ((UnbRecPwdId != null) || opUnbRecPwdId.equals(FilterBeanOp.IS_NULL) || opUnbRecPwdId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnbRecPwdId=[");
			sb.append(getUnbRecPwdId());
			sb.append("];op=[");
			sb.append(opUnbRecPwdId.getOpName());
			sb.append("], ");
		}
		if ((UnbAppReferenceTx != null) || opUnbAppReferenceTx.equals(FilterBeanOp.IS_NULL) || opUnbAppReferenceTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnbAppReferenceTx=[");
			sb.append(getUnbAppReferenceTx());
			sb.append("];op=[");
			sb.append(opUnbAppReferenceTx.getOpName());
			sb.append("], ");
		}
		if ((UnbCommAgreementTx != null) || opUnbCommAgreementTx.equals(FilterBeanOp.IS_NULL) || opUnbCommAgreementTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnbCommAgreementTx=[");
			sb.append(getUnbCommAgreementTx());
			sb.append("];op=[");
			sb.append(opUnbCommAgreementTx.getOpName());
			sb.append("], ");
		}
		if ((UnhCommonAccRefTx != null) || opUnhCommonAccRefTx.equals(FilterBeanOp.IS_NULL) || opUnhCommonAccRefTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnhCommonAccRefTx=[");
			sb.append(getUnhCommonAccRefTx());
			sb.append("];op=[");
			sb.append(opUnhCommonAccRefTx.getOpName());
			sb.append("], ");
		}
		if ((FacilityCd != null) || opFacilityCd.equals(FilterBeanOp.IS_NULL) || opFacilityCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityCd=[");
			sb.append(getFacilityCd());
			sb.append("];op=[");
			sb.append(opFacilityCd.getOpName());
			sb.append("], ");
		}
		if ((ShipToCd != null) || opShipToCd.equals(FilterBeanOp.IS_NULL) || opShipToCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToCd=[");
			sb.append(getShipToCd());
			sb.append("];op=[");
			sb.append(opShipToCd.getOpName());
			sb.append("], ");
		}
		// Last column. Because every printed column ends with a comma and a space, a filter that
		// prints only this column ends with those characters just before the final period.
		if ((SupplierCd != null) || opSupplierCd.equals(FilterBeanOp.IS_NULL) || opSupplierCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierCd=[");
			sb.append(getSupplierCd());
			sb.append("];op=[");
			sb.append(opSupplierCd.getOpName());
			sb.append("], ");
		}

		// Closes the description with a period. With no columns printed, the result is just the
		// prefix followed by a period.
		sb.append('.');
		return(sb.toString());
	}

    /**
     * Equality is delegated to the superclass. This class adds no comparison of its operators or
     * value lists, so two filters with different operators can still be equal if the superclass
     * says so.
     */
    public boolean equals(Object obj) {
        return(super.equals(obj));
    }

    /**
     * Delegates to the superclass's hashCode, which keeps it consistent with equals above.
     */
    public int hashCode() {
        return(super.hashCode());
    }

}
