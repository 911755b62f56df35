/*
 * Holds search criteria for ScShipperVdaItems rows on top of the inherited bean's single column
 * values. For each of its 70 columns the class keeps a FilterBeanOp, starting at IS_EQUAL, and an
 * ArrayList of parameter values. Callers choose an operator with a setOp method and append values
 * with the matching add overloads. Anything reading the criteria back uses the getOp and
 * get...Params methods, and the Params methods hand out the live lists. resetOps puts every
 * operator back to IS_EQUAL and empties every list so the instance can be filled again, but it
 * leaves the inherited single values alone. toString reports those inherited values with their
 * operators, and equality and hashing are left entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the row bean, so one object carries two kinds of state: the inherited per-column values,
 * which toString reads, and the operator and value-list pairs declared here. All of this class's
 * state is protected and the class is not final, so a subclass can read or replace any field
 * directly and bypass the setters below.
 */
public class ScShipperVdaItemsFilterBean extends ScShipperVdaItemsBean {

	/**
	 * Every op field starts at IS_EQUAL, which is also the value resetOps restores. Each one pairs
	 * by name with one col field below, so opSupplierNm goes with colSupplierNm. A getter
	 * therefore reports IS_EQUAL for any column whose operator was never set.
	 */
	protected FilterBeanOp opScShipperVdaItemsId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAppendicesNoteId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContractNoteNbrNoteId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	/**
	 * CreateTs is the first of four timestamp columns; the others are UpdateTs, PrintDateTs and
	 * ArrivalDateTs. Their operators are declared like all the rest, but their single-value add
	 * methods take EzDate instead of Long or String.
	 */
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierAddr1Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierAddr2Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierAddr3Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierAddr4Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierAddrCityTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierAddrStProvNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierAddrPotCodeTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierAddrCountryNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToAddr1Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToAddr2Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToAddr3Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToAddr4Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToAddrCityTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToAddrStProvNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToAddrPostCodeTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToAddrCountryNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockAddr1Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockAddr2Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockAddr3Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockAddr4Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockAddr5Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockAddr6Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockAddr7Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockAddr8Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockAddr9Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderAddr1Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderAddr2Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderAddr3Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderAddr4Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderAddr5Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderAddr6Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderAddr7Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderAddr8Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderAddr9Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwardingOrdNbrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLoadingLocationTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPrintDateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opControllingSupplierTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipmentIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwarderNbrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCustomerIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExportNoteTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHazardousGoodsClassTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHazardousGoodsDesignationTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFreightTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opForwardersTransportConsTx = FilterBeanOp.IS_EQUAL;
	/**
	 * The CashOnDeliveryYn operator pairs with the only list whose single-value add method takes a
	 * Boolean.
	 */
	protected FilterBeanOp opCashOnDeliveryYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCustomerOrderNbrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAccountTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opConveyanceDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opConveyanceCodeTypeTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opConveyanceTypeTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipmentContainsLine1Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipmentContainsLine2Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opChangedLine1Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opChangedLine2Tx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opArrivalDateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGoodsValueOfSlvsTx = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list starts as an empty ArrayList, which keeps insertion order, keeps duplicates and
	 * accepts null elements. The lists are raw Collections, so the compiler does not check the
	 * element types that the Collection-taking add methods bring in.
	 */
	protected Collection colScShipperVdaItemsId = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzShipAssnId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colAppendicesNoteId = new ArrayList();
	protected Collection colContractNoteNbrNoteId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colSupplierAddr1Tx = new ArrayList();
	protected Collection colSupplierAddr2Tx = new ArrayList();
	protected Collection colSupplierAddr3Tx = new ArrayList();
	protected Collection colSupplierAddr4Tx = new ArrayList();
	protected Collection colSupplierAddrCityTx = new ArrayList();
	protected Collection colSupplierAddrStProvNm = new ArrayList();
	protected Collection colSupplierAddrPotCodeTx = new ArrayList();
	protected Collection colSupplierAddrCountryNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colShipToAddr1Tx = new ArrayList();
	protected Collection colShipToAddr2Tx = new ArrayList();
	protected Collection colShipToAddr3Tx = new ArrayList();
	protected Collection colShipToAddr4Tx = new ArrayList();
	protected Collection colShipToAddrCityTx = new ArrayList();
	protected Collection colShipToAddrStProvNm = new ArrayList();
	protected Collection colShipToAddrPostCodeTx = new ArrayList();
	protected Collection colShipToAddrCountryNm = new ArrayList();
	protected Collection colDockAddr1Tx = new ArrayList();
	protected Collection colDockAddr2Tx = new ArrayList();
	protected Collection colDockAddr3Tx = new ArrayList();
	protected Collection colDockAddr4Tx = new ArrayList();
	protected Collection colDockAddr5Tx = new ArrayList();
	protected Collection colDockAddr6Tx = new ArrayList();
	protected Collection colDockAddr7Tx = new ArrayList();
	protected Collection colDockAddr8Tx = new ArrayList();
	protected Collection colDockAddr9Tx = new ArrayList();
	protected Collection colForwarderAddr1Tx = new ArrayList();
	protected Collection colForwarderAddr2Tx = new ArrayList();
	protected Collection colForwarderAddr3Tx = new ArrayList();
	protected Collection colForwarderAddr4Tx = new ArrayList();
	protected Collection colForwarderAddr5Tx = new ArrayList();
	protected Collection colForwarderAddr6Tx = new ArrayList();
	protected Collection colForwarderAddr7Tx = new ArrayList();
	protected Collection colForwarderAddr8Tx = new ArrayList();
	protected Collection colForwarderAddr9Tx = new ArrayList();
	protected Collection colForwardingOrdNbrTx = new ArrayList();
	protected Collection colLoadingLocationTx = new ArrayList();
	protected Collection colPrintDateTs = new ArrayList();
	protected Collection colControllingSupplierTx = new ArrayList();
	protected Collection colShipmentIdTx = new ArrayList();
	protected Collection colForwarderNbrTx = new ArrayList();
	protected Collection colCustomerIdTx = new ArrayList();
	protected Collection colExportNoteTx = new ArrayList();
	protected Collection colHazardousGoodsClassTx = new ArrayList();
	protected Collection colHazardousGoodsDesignationTx = new ArrayList();
	protected Collection colFreightTx = new ArrayList();
	protected Collection colForwardersTransportConsTx = new ArrayList();
	protected Collection colCashOnDeliveryYn = new ArrayList();
	protected Collection colCustomerOrderNbrTx = new ArrayList();
	protected Collection colAccountTx = new ArrayList();
	protected Collection colConveyanceDescrTx = new ArrayList();
	protected Collection colConveyanceCodeTypeTx = new ArrayList();
	protected Collection colConveyanceTypeTx = new ArrayList();
	protected Collection colShipmentContainsLine1Tx = new ArrayList();
	protected Collection colShipmentContainsLine2Tx = new ArrayList();
	protected Collection colChangedLine1Tx = new ArrayList();
	protected Collection colChangedLine2Tx = new ArrayList();
	protected Collection colArrivalDateTs = new ArrayList();
	protected Collection colGoodsValueOfSlvsTx = new ArrayList();

	/**
	 * Does no setup of its own. The op and col fields are initialized by their declarations, which
	 * run after the superclass no-argument constructor, so a new filter holds IS_EQUAL for every
	 * column and no parameter values.
	 */
	public ScShipperVdaItemsFilterBean() {
	}

	/**
	 * Replaces only the operator; the value list keeps whatever was already added. toString calls
	 * equals and getOpName on this op, so passing null makes a later toString throw
	 * NullPointerException.
	 */
	public void setOpScShipperVdaItemsId(FilterBeanOp op) {
		opScShipperVdaItemsId = op;
	}

	/**
	 * Returns IS_EQUAL until setOpScShipperVdaItemsId assigns something else, and returns it again
	 * after resetOps.
	 */
	public FilterBeanOp getOpScShipperVdaItemsId() {
		return opScShipperVdaItemsId;
	}

	/**
	 * Only this column has a primitive overload; Long.valueOf boxes the number before it is
	 * appended. Each call appends exactly one element, so calling it twice with 5 leaves the list
	 * as [5, 5] and the duplicate is kept.
	 */
	public void addScShipperVdaItemsId(long in) {
		colScShipperVdaItemsId.add(Long.valueOf(in));
	}

	/**
	 * Appends the reference as given. A null Long is stored as a null element, because ArrayList
	 * accepts nulls and nothing here filters them out.
	 */
	public void addScShipperVdaItemsId(Long in) {
		colScShipperVdaItemsId.add(in);
	}

	/**
	 * Appends each element of the argument in its iteration order and keeps what was already
	 * there, so adding [1, 2] and then [3] gives [1, 2, 3]. An empty argument changes nothing. A
	 * null argument throws NullPointerException from ArrayList.addAll.
	 */
	public void addScShipperVdaItemsId(Collection in) {
		colScShipperVdaItemsId.addAll(in);
	}

	/**
	 * Returns the field itself, not a copy. Elements the caller adds or removes change this
	 * filter, and a later resetOps empties the same list the caller is still holding.
	 */
	public Collection getScShipperVdaItemsIdParams() {
		return colScShipperVdaItemsId;
	}

	/**
	 * From this column on, each column has one single-value add overload and one Collection
	 * overload; there is no primitive long version.
	 */
	public void setOpScShipperHdrId(FilterBeanOp op) {
		opScShipperHdrId = op;
	}

	public FilterBeanOp getOpScShipperHdrId() {
		return opScShipperHdrId;
	}

	/**
	 * A primitive long argument such as 7L still compiles, because Java boxes it to Long; the
	 * Collection overload cannot take a long, so the call is not ambiguous.
	 */
	public void addScShipperHdrId(Long in) {
		colScShipperHdrId.add(in);
	}

	/**
	 * The raw Collection parameter lets elements of any type into this list, for example a String,
	 * even though the single-value overload accepts only Long.
	 */
	public void addScShipperHdrId(Collection in) {
		colScShipperHdrId.addAll(in);
	}

	/**
	 * Live list as for the primary key column: the caller sees later additions and clears made
	 * through this filter without asking again.
	 */
	public Collection getScShipperHdrIdParams() {
		return colScShipperHdrId;
	}

	/**
	 * Besides choosing the comparison, setting IS_NULL or IS_NOT_NULL here makes toString print
	 * EzShipAssnId even while the inherited value is null.
	 */
	public void setOpEzShipAssnId(FilterBeanOp op) {
		opEzShipAssnId = op;
	}

	public FilterBeanOp getOpEzShipAssnId() {
		return opEzShipAssnId;
	}

	/**
	 * Element order follows call order. Nothing sorts or deduplicates the list, so an id added
	 * three times appears three times.
	 */
	public void addEzShipAssnId(Long in) {
		colEzShipAssnId.add(in);
	}

	public void addEzShipAssnId(Collection in) {
		colEzShipAssnId.addAll(in);
	}

	public Collection getEzShipAssnIdParams() {
		return colEzShipAssnId;
	}

	/**
	 * The EzSupplierId operator and list are independent. Setting the op needs no values, and
	 * adding values leaves the op at IS_EQUAL unless it is set separately.
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}

	/**
	 * ArrayList.addAll copies the argument's elements at the time of the call, so later changes to
	 * the argument collection do not reach this list.
	 */
	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}

	/**
	 * An empty result means nothing was added since construction or since the last resetOps.
	 */
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	/**
	 * Operator for AppendicesNoteId; its single-value overload, like those of the other id
	 * columns, puts Long elements in the list.
	 */
	public void setOpAppendicesNoteId(FilterBeanOp op) {
		opAppendicesNoteId = op;
	}

	public FilterBeanOp getOpAppendicesNoteId() {
		return opAppendicesNoteId;
	}

	/**
	 * An int argument such as 5 does not compile here, because Java boxes int only to Integer and
	 * will not widen Integer to Long; write 5L instead.
	 */
	public void addAppendicesNoteId(Long in) {
		colAppendicesNoteId.add(in);
	}

	public void addAppendicesNoteId(Collection in) {
		colAppendicesNoteId.addAll(in);
	}

	public Collection getAppendicesNoteIdParams() {
		return colAppendicesNoteId;
	}

	/**
	 * Operator for ContractNoteNbrNoteId. toString prints this column whenever its inherited value
	 * is non-null, whatever operator is stored here.
	 */
	public void setOpContractNoteNbrNoteId(FilterBeanOp op) {
		opContractNoteNbrNoteId = op;
	}

	public FilterBeanOp getOpContractNoteNbrNoteId() {
		return opContractNoteNbrNoteId;
	}

	public void addContractNoteNbrNoteId(Long in) {
		colContractNoteNbrNoteId.add(in);
	}

	/**
	 * Passing this filter's own getContractNoteNbrNoteIdParams result adds the list to itself.
	 * ArrayList.addAll copies the elements before appending, so [7] becomes [7, 7].
	 */
	public void addContractNoteNbrNoteId(Collection in) {
		colContractNoteNbrNoteId.addAll(in);
	}

	public Collection getContractNoteNbrNoteIdParams() {
		return colContractNoteNbrNoteId;
	}

	/**
	 * Operator for CreateUserId; resetOps sets it back to IS_EQUAL in the same step that clears
	 * colCreateUserId.
	 */
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	/**
	 * Appends one Long. For example, with the op left alone and 10 then 20 added,
	 * getCreateUserIdParams returns [10, 20] and getOpCreateUserId returns IS_EQUAL.
	 */
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	/**
	 * The CreateTs operator is stored exactly like those of the id and text columns; nothing here
	 * checks that the chosen op suits EzDate values.
	 */
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * Stores the EzDate reference as passed; no copy is taken here.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}

	/**
	 * This overload can bring in elements of any type, because the parameter is a raw Collection
	 * and not a collection of EzDate.
	 */
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}

	/**
	 * Returns the live list of timestamps. toString never prints this list, only the inherited
	 * CreateTs value.
	 */
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	/**
	 * Operator for UpdateUserId. Any FilterBeanOp is accepted, and nothing checks it against the
	 * column's value type.
	 */
	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}

	/**
	 * Accumulates like every Collection overload in the class; to replace the values rather than
	 * extend them, call resetOps first, which clears every other column too.
	 */
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	/**
	 * Operator for UpdateTs, the second of the EzDate columns.
	 */
	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	/**
	 * A null EzDate is appended as a null element; nothing here rejects it.
	 */
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	/**
	 * SupplierNm starts the String columns, which make up most of the class. Each one has a
	 * setter, a getter, a String add, a Collection add and a Params getter.
	 */
	public void setOpSupplierNm(FilterBeanOp op) {
		opSupplierNm = op;
	}

	public FilterBeanOp getOpSupplierNm() {
		return opSupplierNm;
	}

	/**
	 * Stores the String exactly as given, with no trimming or case change applied here, so "Abc"
	 * and "abc " stay two different elements.
	 */
	public void addSupplierNm(String in) {
		colSupplierNm.add(in);
	}

	/**
	 * Merges a whole group of values in one call, for example another filter's getSupplierNmParams
	 * result, and keeps both the old and the new entries.
	 */
	public void addSupplierNm(Collection in) {
		colSupplierNm.addAll(in);
	}

	/**
	 * This is the list resetOps clears, so copy it first if the values must outlive a reset.
	 */
	public Collection getSupplierNmParams() {
		return colSupplierNm;
	}

	/**
	 * SupplierAddr1Tx through SupplierAddr4Tx are four separate columns, each with its own
	 * operator and list; setting one leaves the other three at their own settings.
	 */
	public void setOpSupplierAddr1Tx(FilterBeanOp op) {
		opSupplierAddr1Tx = op;
	}

	public FilterBeanOp getOpSupplierAddr1Tx() {
		return opSupplierAddr1Tx;
	}

	/**
	 * Values added here go only into colSupplierAddr1Tx, never into the lists of the other address
	 * lines.
	 */
	public void addSupplierAddr1Tx(String in) {
		colSupplierAddr1Tx.add(in);
	}

	public void addSupplierAddr1Tx(Collection in) {
		colSupplierAddr1Tx.addAll(in);
	}

	public Collection getSupplierAddr1TxParams() {
		return colSupplierAddr1Tx;
	}

	/**
	 * Operator for SupplierAddr2Tx. Like every op, it is kept even if no values are ever added for
	 * the column.
	 */
	public void setOpSupplierAddr2Tx(FilterBeanOp op) {
		opSupplierAddr2Tx = op;
	}

	public FilterBeanOp getOpSupplierAddr2Tx() {
		return opSupplierAddr2Tx;
	}

	public void addSupplierAddr2Tx(String in) {
		colSupplierAddr2Tx.add(in);
	}

	public void addSupplierAddr2Tx(Collection in) {
		colSupplierAddr2Tx.addAll(in);
	}

	/**
	 * Live list for SupplierAddr2Tx; it stays empty until an add method, or code writing the
	 * protected field directly, fills it.
	 */
	public Collection getSupplierAddr2TxParams() {
		return colSupplierAddr2Tx;
	}

	/**
	 * Operator for SupplierAddr3Tx; when the column qualifies, toString prints it through
	 * getOpName.
	 */
	public void setOpSupplierAddr3Tx(FilterBeanOp op) {
		opSupplierAddr3Tx = op;
	}

	public FilterBeanOp getOpSupplierAddr3Tx() {
		return opSupplierAddr3Tx;
	}

	public void addSupplierAddr3Tx(String in) {
		colSupplierAddr3Tx.add(in);
	}

	/**
	 * Appends all elements of the argument after the existing ones.
	 */
	public void addSupplierAddr3Tx(Collection in) {
		colSupplierAddr3Tx.addAll(in);
	}

	public Collection getSupplierAddr3TxParams() {
		return colSupplierAddr3Tx;
	}

	/**
	 * Operator for SupplierAddr4Tx, the last of the numbered supplier address columns.
	 */
	public void setOpSupplierAddr4Tx(FilterBeanOp op) {
		opSupplierAddr4Tx = op;
	}

	public FilterBeanOp getOpSupplierAddr4Tx() {
		return opSupplierAddr4Tx;
	}

	/**
	 * Single-value add for SupplierAddr4Tx; nulls and duplicates are both kept.
	 */
	public void addSupplierAddr4Tx(String in) {
		colSupplierAddr4Tx.add(in);
	}

	public void addSupplierAddr4Tx(Collection in) {
		colSupplierAddr4Tx.addAll(in);
	}

	public Collection getSupplierAddr4TxParams() {
		return colSupplierAddr4Tx;
	}

	/**
	 * Operator for SupplierAddrCityTx; it starts at IS_EQUAL and returns to IS_EQUAL on resetOps.
	 */
	public void setOpSupplierAddrCityTx(FilterBeanOp op) {
		opSupplierAddrCityTx = op;
	}

	public FilterBeanOp getOpSupplierAddrCityTx() {
		return opSupplierAddrCityTx;
	}

	public void addSupplierAddrCityTx(String in) {
		colSupplierAddrCityTx.add(in);
	}

	public void addSupplierAddrCityTx(Collection in) {
		colSupplierAddrCityTx.addAll(in);
	}

	/**
	 * Returns the live city list. This class does no locking and ArrayList is unsynchronized, so
	 * reading the list while another thread adds to it is not coordinated here.
	 */
	public Collection getSupplierAddrCityTxParams() {
		return colSupplierAddrCityTx;
	}

	/**
	 * Operator for SupplierAddrStProvNm; it is kept separate from the ShipTo state or province
	 * operator further down.
	 */
	public void setOpSupplierAddrStProvNm(FilterBeanOp op) {
		opSupplierAddrStProvNm = op;
	}

	public FilterBeanOp getOpSupplierAddrStProvNm() {
		return opSupplierAddrStProvNm;
	}

	/**
	 * Appends one String to colSupplierAddrStProvNm.
	 */
	public void addSupplierAddrStProvNm(String in) {
		colSupplierAddrStProvNm.add(in);
	}

	public void addSupplierAddrStProvNm(Collection in) {
		colSupplierAddrStProvNm.addAll(in);
	}

	public Collection getSupplierAddrStProvNmParams() {
		return colSupplierAddrStProvNm;
	}

	/**
	 * Operator for SupplierAddrPotCodeTx; the field, the accessors and the toString label all use
	 * this exact spelling.
	 */
	public void setOpSupplierAddrPotCodeTx(FilterBeanOp op) {
		opSupplierAddrPotCodeTx = op;
	}

	public FilterBeanOp getOpSupplierAddrPotCodeTx() {
		return opSupplierAddrPotCodeTx;
	}

	/**
	 * Appends to colSupplierAddrPotCodeTx, while toString prints the inherited
	 * SupplierAddrPotCodeTx value instead.
	 */
	public void addSupplierAddrPotCodeTx(String in) {
		colSupplierAddrPotCodeTx.add(in);
	}

	public void addSupplierAddrPotCodeTx(Collection in) {
		colSupplierAddrPotCodeTx.addAll(in);
	}

	public Collection getSupplierAddrPotCodeTxParams() {
		return colSupplierAddrPotCodeTx;
	}

	/**
	 * Operator for SupplierAddrCountryNm, the last supplier column.
	 */
	public void setOpSupplierAddrCountryNm(FilterBeanOp op) {
		opSupplierAddrCountryNm = op;
	}

	public FilterBeanOp getOpSupplierAddrCountryNm() {
		return opSupplierAddrCountryNm;
	}

	public void addSupplierAddrCountryNm(String in) {
		colSupplierAddrCountryNm.add(in);
	}

	public void addSupplierAddrCountryNm(Collection in) {
		colSupplierAddrCountryNm.addAll(in);
	}

	/**
	 * Live country list; it is the same object as the protected colSupplierAddrCountryNm field.
	 */
	public Collection getSupplierAddrCountryNmParams() {
		return colSupplierAddrCountryNm;
	}

	/**
	 * ShipToNm starts a second address group that mirrors the supplier columns but keeps its own
	 * operators and lists.
	 */
	public void setOpShipToNm(FilterBeanOp op) {
		opShipToNm = op;
	}

	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}

	/**
	 * Appends one String to colShipToNm. Each call adds one element, so a value added twice is
	 * held twice.
	 */
	public void addShipToNm(String in) {
		colShipToNm.add(in);
	}

	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	}

	public Collection getShipToNmParams() {
		return colShipToNm;
	}

	/**
	 * ShipToAddr1Tx through ShipToAddr4Tx are independent columns, as the supplier address lines
	 * are.
	 */
	public void setOpShipToAddr1Tx(FilterBeanOp op) {
		opShipToAddr1Tx = op;
	}

	public FilterBeanOp getOpShipToAddr1Tx() {
		return opShipToAddr1Tx;
	}

	public void addShipToAddr1Tx(String in) {
		colShipToAddr1Tx.add(in);
	}

	/**
	 * Accumulates onto colShipToAddr1Tx; a null argument throws NullPointerException and leaves
	 * the list unchanged.
	 */
	public void addShipToAddr1Tx(Collection in) {
		colShipToAddr1Tx.addAll(in);
	}

	public Collection getShipToAddr1TxParams() {
		return colShipToAddr1Tx;
	}

	/**
	 * Operator for ShipToAddr2Tx.
	 */
	public void setOpShipToAddr2Tx(FilterBeanOp op) {
		opShipToAddr2Tx = op;
	}

	public FilterBeanOp getOpShipToAddr2Tx() {
		return opShipToAddr2Tx;
	}

	public void addShipToAddr2Tx(String in) {
		colShipToAddr2Tx.add(in);
	}

	public void addShipToAddr2Tx(Collection in) {
		colShipToAddr2Tx.addAll(in);
	}

	public Collection getShipToAddr2TxParams() {
		return colShipToAddr2Tx;
	}

	/**
	 * Operator for ShipToAddr3Tx; setOp calls made in any order simply overwrite, so the last one
	 * wins.
	 */
	public void setOpShipToAddr3Tx(FilterBeanOp op) {
		opShipToAddr3Tx = op;
	}

	public FilterBeanOp getOpShipToAddr3Tx() {
		return opShipToAddr3Tx;
	}

	public void addShipToAddr3Tx(String in) {
		colShipToAddr3Tx.add(in);
	}

	public void addShipToAddr3Tx(Collection in) {
		colShipToAddr3Tx.addAll(in);
	}

	public Collection getShipToAddr3TxParams() {
		return colShipToAddr3Tx;
	}

	/**
	 * Operator for ShipToAddr4Tx.
	 */
	public void setOpShipToAddr4Tx(FilterBeanOp op) {
		opShipToAddr4Tx = op;
	}

	public FilterBeanOp getOpShipToAddr4Tx() {
		return opShipToAddr4Tx;
	}

	public void addShipToAddr4Tx(String in) {
		colShipToAddr4Tx.add(in);
	}

	public void addShipToAddr4Tx(Collection in) {
		colShipToAddr4Tx.addAll(in);
	}

	public Collection getShipToAddr4TxParams() {
		return colShipToAddr4Tx;
	}

	/**
	 * Operator for ShipToAddrCityTx.
	 */
	public void setOpShipToAddrCityTx(FilterBeanOp op) {
		opShipToAddrCityTx = op;
	}

	public FilterBeanOp getOpShipToAddrCityTx() {
		return opShipToAddrCityTx;
	}

	public void addShipToAddrCityTx(String in) {
		colShipToAddrCityTx.add(in);
	}

	public void addShipToAddrCityTx(Collection in) {
		colShipToAddrCityTx.addAll(in);
	}

	public Collection getShipToAddrCityTxParams() {
		return colShipToAddrCityTx;
	}

	/**
	 * Operator for ShipToAddrStProvNm.
	 */
	public void setOpShipToAddrStProvNm(FilterBeanOp op) {
		opShipToAddrStProvNm = op;
	}

	public FilterBeanOp getOpShipToAddrStProvNm() {
		return opShipToAddrStProvNm;
	}

	public void addShipToAddrStProvNm(String in) {
		colShipToAddrStProvNm.add(in);
	}

	public void addShipToAddrStProvNm(Collection in) {
		colShipToAddrStProvNm.addAll(in);
	}

	public Collection getShipToAddrStProvNmParams() {
		return colShipToAddrStProvNm;
	}

	/**
	 * This column is named PostCodeTx, whereas the supplier column above is named PotCodeTx; the
	 * two names are separate and neither accessor reaches the other's list.
	 */
	public void setOpShipToAddrPostCodeTx(FilterBeanOp op) {
		opShipToAddrPostCodeTx = op;
	}

	public FilterBeanOp getOpShipToAddrPostCodeTx() {
		return opShipToAddrPostCodeTx;
	}

	/**
	 * Appends one String to colShipToAddrPostCodeTx.
	 */
	public void addShipToAddrPostCodeTx(String in) {
		colShipToAddrPostCodeTx.add(in);
	}

	public void addShipToAddrPostCodeTx(Collection in) {
		colShipToAddrPostCodeTx.addAll(in);
	}

	public Collection getShipToAddrPostCodeTxParams() {
		return colShipToAddrPostCodeTx;
	}

	/**
	 * Operator for ShipToAddrCountryNm, the last ShipTo column.
	 */
	public void setOpShipToAddrCountryNm(FilterBeanOp op) {
		opShipToAddrCountryNm = op;
	}

	public FilterBeanOp getOpShipToAddrCountryNm() {
		return opShipToAddrCountryNm;
	}

	public void addShipToAddrCountryNm(String in) {
		colShipToAddrCountryNm.add(in);
	}

	public void addShipToAddrCountryNm(Collection in) {
		colShipToAddrCountryNm.addAll(in);
	}

	public Collection getShipToAddrCountryNmParams() {
		return colShipToAddrCountryNm;
	}

	/**
	 * DockAddr1Tx through DockAddr9Tx are nine separate columns. Setting an operator on one of
	 * them leaves the other eight unchanged.
	 */
	public void setOpDockAddr1Tx(FilterBeanOp op) {
		opDockAddr1Tx = op;
	}

	public FilterBeanOp getOpDockAddr1Tx() {
		return opDockAddr1Tx;
	}

	/**
	 * Appends to colDockAddr1Tx only; the other dock lines have their own add methods.
	 */
	public void addDockAddr1Tx(String in) {
		colDockAddr1Tx.add(in);
	}

	public void addDockAddr1Tx(Collection in) {
		colDockAddr1Tx.addAll(in);
	}

	public Collection getDockAddr1TxParams() {
		return colDockAddr1Tx;
	}

	/**
	 * Operator for DockAddr2Tx.
	 */
	public void setOpDockAddr2Tx(FilterBeanOp op) {
		opDockAddr2Tx = op;
	}

	public FilterBeanOp getOpDockAddr2Tx() {
		return opDockAddr2Tx;
	}

	public void addDockAddr2Tx(String in) {
		colDockAddr2Tx.add(in);
	}

	public void addDockAddr2Tx(Collection in) {
		colDockAddr2Tx.addAll(in);
	}

	public Collection getDockAddr2TxParams() {
		return colDockAddr2Tx;
	}

	/**
	 * Operator for DockAddr3Tx.
	 */
	public void setOpDockAddr3Tx(FilterBeanOp op) {
		opDockAddr3Tx = op;
	}

	public FilterBeanOp getOpDockAddr3Tx() {
		return opDockAddr3Tx;
	}

	public void addDockAddr3Tx(String in) {
		colDockAddr3Tx.add(in);
	}

	public void addDockAddr3Tx(Collection in) {
		colDockAddr3Tx.addAll(in);
	}

	public Collection getDockAddr3TxParams() {
		return colDockAddr3Tx;
	}

	/**
	 * Operator for DockAddr4Tx.
	 */
	public void setOpDockAddr4Tx(FilterBeanOp op) {
		opDockAddr4Tx = op;
	}

	public FilterBeanOp getOpDockAddr4Tx() {
		return opDockAddr4Tx;
	}

	public void addDockAddr4Tx(String in) {
		colDockAddr4Tx.add(in);
	}

	public void addDockAddr4Tx(Collection in) {
		colDockAddr4Tx.addAll(in);
	}

	public Collection getDockAddr4TxParams() {
		return colDockAddr4Tx;
	}

	/**
	 * Operator for DockAddr5Tx.
	 */
	public void setOpDockAddr5Tx(FilterBeanOp op) {
		opDockAddr5Tx = op;
	}

	public FilterBeanOp getOpDockAddr5Tx() {
		return opDockAddr5Tx;
	}

	public void addDockAddr5Tx(String in) {
		colDockAddr5Tx.add(in);
	}

	public void addDockAddr5Tx(Collection in) {
		colDockAddr5Tx.addAll(in);
	}

	public Collection getDockAddr5TxParams() {
		return colDockAddr5Tx;
	}

	/**
	 * Operator for DockAddr6Tx.
	 */
	public void setOpDockAddr6Tx(FilterBeanOp op) {
		opDockAddr6Tx = op;
	}

	public FilterBeanOp getOpDockAddr6Tx() {
		return opDockAddr6Tx;
	}

	public void addDockAddr6Tx(String in) {
		colDockAddr6Tx.add(in);
	}

	public void addDockAddr6Tx(Collection in) {
		colDockAddr6Tx.addAll(in);
	}

	public Collection getDockAddr6TxParams() {
		return colDockAddr6Tx;
	}

	/**
	 * Operator for DockAddr7Tx.
	 */
	public void setOpDockAddr7Tx(FilterBeanOp op) {
		opDockAddr7Tx = op;
	}

	public FilterBeanOp getOpDockAddr7Tx() {
		return opDockAddr7Tx;
	}

	public void addDockAddr7Tx(String in) {
		colDockAddr7Tx.add(in);
	}

	public void addDockAddr7Tx(Collection in) {
		colDockAddr7Tx.addAll(in);
	}

	public Collection getDockAddr7TxParams() {
		return colDockAddr7Tx;
	}

	/**
	 * Operator for DockAddr8Tx.
	 */
	public void setOpDockAddr8Tx(FilterBeanOp op) {
		opDockAddr8Tx = op;
	}

	public FilterBeanOp getOpDockAddr8Tx() {
		return opDockAddr8Tx;
	}

	public void addDockAddr8Tx(String in) {
		colDockAddr8Tx.add(in);
	}

	public void addDockAddr8Tx(Collection in) {
		colDockAddr8Tx.addAll(in);
	}

	public Collection getDockAddr8TxParams() {
		return colDockAddr8Tx;
	}

	/**
	 * Operator for DockAddr9Tx, the last dock line.
	 */
	public void setOpDockAddr9Tx(FilterBeanOp op) {
		opDockAddr9Tx = op;
	}

	public FilterBeanOp getOpDockAddr9Tx() {
		return opDockAddr9Tx;
	}

	public void addDockAddr9Tx(String in) {
		colDockAddr9Tx.add(in);
	}

	public void addDockAddr9Tx(Collection in) {
		colDockAddr9Tx.addAll(in);
	}

	/**
	 * Live list for DockAddr9Tx; it is cleared in place by resetOps.
	 */
	public Collection getDockAddr9TxParams() {
		return colDockAddr9Tx;
	}

	/**
	 * ForwarderAddr1Tx through ForwarderAddr9Tx form a second group of nine independent line
	 * columns, laid out the same way as the dock lines.
	 */
	public void setOpForwarderAddr1Tx(FilterBeanOp op) {
		opForwarderAddr1Tx = op;
	}

	public FilterBeanOp getOpForwarderAddr1Tx() {
		return opForwarderAddr1Tx;
	}

	public void addForwarderAddr1Tx(String in) {
		colForwarderAddr1Tx.add(in);
	}

	public void addForwarderAddr1Tx(Collection in) {
		colForwarderAddr1Tx.addAll(in);
	}

	public Collection getForwarderAddr1TxParams() {
		return colForwarderAddr1Tx;
	}

	/**
	 * Operator for ForwarderAddr2Tx.
	 */
	public void setOpForwarderAddr2Tx(FilterBeanOp op) {
		opForwarderAddr2Tx = op;
	}

	public FilterBeanOp getOpForwarderAddr2Tx() {
		return opForwarderAddr2Tx;
	}

	public void addForwarderAddr2Tx(String in) {
		colForwarderAddr2Tx.add(in);
	}

	public void addForwarderAddr2Tx(Collection in) {
		colForwarderAddr2Tx.addAll(in);
	}

	public Collection getForwarderAddr2TxParams() {
		return colForwarderAddr2Tx;
	}

	/**
	 * Operator for ForwarderAddr3Tx.
	 */
	public void setOpForwarderAddr3Tx(FilterBeanOp op) {
		opForwarderAddr3Tx = op;
	}

	public FilterBeanOp getOpForwarderAddr3Tx() {
		return opForwarderAddr3Tx;
	}

	public void addForwarderAddr3Tx(String in) {
		colForwarderAddr3Tx.add(in);
	}

	public void addForwarderAddr3Tx(Collection in) {
		colForwarderAddr3Tx.addAll(in);
	}

	public Collection getForwarderAddr3TxParams() {
		return colForwarderAddr3Tx;
	}

	/**
	 * Operator for ForwarderAddr4Tx.
	 */
	public void setOpForwarderAddr4Tx(FilterBeanOp op) {
		opForwarderAddr4Tx = op;
	}

	public FilterBeanOp getOpForwarderAddr4Tx() {
		return opForwarderAddr4Tx;
	}

	public void addForwarderAddr4Tx(String in) {
		colForwarderAddr4Tx.add(in);
	}

	public void addForwarderAddr4Tx(Collection in) {
		colForwarderAddr4Tx.addAll(in);
	}

	public Collection getForwarderAddr4TxParams() {
		return colForwarderAddr4Tx;
	}

	/**
	 * Operator for ForwarderAddr5Tx.
	 */
	public void setOpForwarderAddr5Tx(FilterBeanOp op) {
		opForwarderAddr5Tx = op;
	}

	public FilterBeanOp getOpForwarderAddr5Tx() {
		return opForwarderAddr5Tx;
	}

	public void addForwarderAddr5Tx(String in) {
		colForwarderAddr5Tx.add(in);
	}

	public void addForwarderAddr5Tx(Collection in) {
		colForwarderAddr5Tx.addAll(in);
	}

	public Collection getForwarderAddr5TxParams() {
		return colForwarderAddr5Tx;
	}

	/**
	 * Operator for ForwarderAddr6Tx.
	 */
	public void setOpForwarderAddr6Tx(FilterBeanOp op) {
		opForwarderAddr6Tx = op;
	}

	public FilterBeanOp getOpForwarderAddr6Tx() {
		return opForwarderAddr6Tx;
	}

	public void addForwarderAddr6Tx(String in) {
		colForwarderAddr6Tx.add(in);
	}

	public void addForwarderAddr6Tx(Collection in) {
		colForwarderAddr6Tx.addAll(in);
	}

	public Collection getForwarderAddr6TxParams() {
		return colForwarderAddr6Tx;
	}

	/**
	 * Operator for ForwarderAddr7Tx.
	 */
	public void setOpForwarderAddr7Tx(FilterBeanOp op) {
		opForwarderAddr7Tx = op;
	}

	public FilterBeanOp getOpForwarderAddr7Tx() {
		return opForwarderAddr7Tx;
	}

	public void addForwarderAddr7Tx(String in) {
		colForwarderAddr7Tx.add(in);
	}

	public void addForwarderAddr7Tx(Collection in) {
		colForwarderAddr7Tx.addAll(in);
	}

	public Collection getForwarderAddr7TxParams() {
		return colForwarderAddr7Tx;
	}

	/**
	 * Operator for ForwarderAddr8Tx.
	 */
	public void setOpForwarderAddr8Tx(FilterBeanOp op) {
		opForwarderAddr8Tx = op;
	}

	public FilterBeanOp getOpForwarderAddr8Tx() {
		return opForwarderAddr8Tx;
	}

	public void addForwarderAddr8Tx(String in) {
		colForwarderAddr8Tx.add(in);
	}

	public void addForwarderAddr8Tx(Collection in) {
		colForwarderAddr8Tx.addAll(in);
	}

	public Collection getForwarderAddr8TxParams() {
		return colForwarderAddr8Tx;
	}

	/**
	 * Operator for ForwarderAddr9Tx, the last forwarder line.
	 */
	public void setOpForwarderAddr9Tx(FilterBeanOp op) {
		opForwarderAddr9Tx = op;
	}

	public FilterBeanOp getOpForwarderAddr9Tx() {
		return opForwarderAddr9Tx;
	}

	public void addForwarderAddr9Tx(String in) {
		colForwarderAddr9Tx.add(in);
	}

	public void addForwarderAddr9Tx(Collection in) {
		colForwarderAddr9Tx.addAll(in);
	}

	/**
	 * Live list for ForwarderAddr9Tx. Its contents are not part of toString or of equals in this
	 * class.
	 */
	public Collection getForwarderAddr9TxParams() {
		return colForwarderAddr9Tx;
	}

	/**
	 * Operator for ForwardingOrdNbrTx. The column holds String values, so these values are
	 * compared as text, not as numbers.
	 */
	public void setOpForwardingOrdNbrTx(FilterBeanOp op) {
		opForwardingOrdNbrTx = op;
	}

	public FilterBeanOp getOpForwardingOrdNbrTx() {
		return opForwardingOrdNbrTx;
	}

	public void addForwardingOrdNbrTx(String in) {
		colForwardingOrdNbrTx.add(in);
	}

	public void addForwardingOrdNbrTx(Collection in) {
		colForwardingOrdNbrTx.addAll(in);
	}

	public Collection getForwardingOrdNbrTxParams() {
		return colForwardingOrdNbrTx;
	}

	/**
	 * Operator for LoadingLocationTx.
	 */
	public void setOpLoadingLocationTx(FilterBeanOp op) {
		opLoadingLocationTx = op;
	}

	public FilterBeanOp getOpLoadingLocationTx() {
		return opLoadingLocationTx;
	}

	public void addLoadingLocationTx(String in) {
		colLoadingLocationTx.add(in);
	}

	public void addLoadingLocationTx(Collection in) {
		colLoadingLocationTx.addAll(in);
	}

	public Collection getLoadingLocationTxParams() {
		return colLoadingLocationTx;
	}

	/**
	 * Operator for PrintDateTs, the third EzDate column.
	 */
	public void setOpPrintDateTs(FilterBeanOp op) {
		opPrintDateTs = op;
	}

	public FilterBeanOp getOpPrintDateTs() {
		return opPrintDateTs;
	}

	/**
	 * Appends the EzDate reference as given to colPrintDateTs.
	 */
	public void addPrintDateTs(EzDate in) {
		colPrintDateTs.add(in);
	}

	public void addPrintDateTs(Collection in) {
		colPrintDateTs.addAll(in);
	}

	public Collection getPrintDateTsParams() {
		return colPrintDateTs;
	}

	/**
	 * Operator for ControllingSupplierTx.
	 */
	public void setOpControllingSupplierTx(FilterBeanOp op) {
		opControllingSupplierTx = op;
	}

	public FilterBeanOp getOpControllingSupplierTx() {
		return opControllingSupplierTx;
	}

	public void addControllingSupplierTx(String in) {
		colControllingSupplierTx.add(in);
	}

	public void addControllingSupplierTx(Collection in) {
		colControllingSupplierTx.addAll(in);
	}

	public Collection getControllingSupplierTxParams() {
		return colControllingSupplierTx;
	}

	/**
	 * Operator for ShipmentIdTx. Its values are Strings, unlike the Long id columns near the top
	 * of the class.
	 */
	public void setOpShipmentIdTx(FilterBeanOp op) {
		opShipmentIdTx = op;
	}

	public FilterBeanOp getOpShipmentIdTx() {
		return opShipmentIdTx;
	}

	public void addShipmentIdTx(String in) {
		colShipmentIdTx.add(in);
	}

	public void addShipmentIdTx(Collection in) {
		colShipmentIdTx.addAll(in);
	}

	public Collection getShipmentIdTxParams() {
		return colShipmentIdTx;
	}

	/**
	 * Operator for ForwarderNbrTx.
	 */
	public void setOpForwarderNbrTx(FilterBeanOp op) {
		opForwarderNbrTx = op;
	}

	public FilterBeanOp getOpForwarderNbrTx() {
		return opForwarderNbrTx;
	}

	public void addForwarderNbrTx(String in) {
		colForwarderNbrTx.add(in);
	}

	public void addForwarderNbrTx(Collection in) {
		colForwarderNbrTx.addAll(in);
	}

	public Collection getForwarderNbrTxParams() {
		return colForwarderNbrTx;
	}

	/**
	 * Operator for CustomerIdTx, which takes String values.
	 */
	public void setOpCustomerIdTx(FilterBeanOp op) {
		opCustomerIdTx = op;
	}

	public FilterBeanOp getOpCustomerIdTx() {
		return opCustomerIdTx;
	}

	public void addCustomerIdTx(String in) {
		colCustomerIdTx.add(in);
	}

	public void addCustomerIdTx(Collection in) {
		colCustomerIdTx.addAll(in);
	}

	public Collection getCustomerIdTxParams() {
		return colCustomerIdTx;
	}

	/**
	 * Operator for ExportNoteTx.
	 */
	public void setOpExportNoteTx(FilterBeanOp op) {
		opExportNoteTx = op;
	}

	public FilterBeanOp getOpExportNoteTx() {
		return opExportNoteTx;
	}

	public void addExportNoteTx(String in) {
		colExportNoteTx.add(in);
	}

	public void addExportNoteTx(Collection in) {
		colExportNoteTx.addAll(in);
	}

	public Collection getExportNoteTxParams() {
		return colExportNoteTx;
	}

	/**
	 * Operator for HazardousGoodsClassTx.
	 */
	public void setOpHazardousGoodsClassTx(FilterBeanOp op) {
		opHazardousGoodsClassTx = op;
	}

	public FilterBeanOp getOpHazardousGoodsClassTx() {
		return opHazardousGoodsClassTx;
	}

	public void addHazardousGoodsClassTx(String in) {
		colHazardousGoodsClassTx.add(in);
	}

	public void addHazardousGoodsClassTx(Collection in) {
		colHazardousGoodsClassTx.addAll(in);
	}

	public Collection getHazardousGoodsClassTxParams() {
		return colHazardousGoodsClassTx;
	}

	/**
	 * Operator for HazardousGoodsDesignationTx.
	 */
	public void setOpHazardousGoodsDesignationTx(FilterBeanOp op) {
		opHazardousGoodsDesignationTx = op;
	}

	public FilterBeanOp getOpHazardousGoodsDesignationTx() {
		return opHazardousGoodsDesignationTx;
	}

	public void addHazardousGoodsDesignationTx(String in) {
		colHazardousGoodsDesignationTx.add(in);
	}

	public void addHazardousGoodsDesignationTx(Collection in) {
		colHazardousGoodsDesignationTx.addAll(in);
	}

	public Collection getHazardousGoodsDesignationTxParams() {
		return colHazardousGoodsDesignationTx;
	}

	/**
	 * Operator for FreightTx.
	 */
	public void setOpFreightTx(FilterBeanOp op) {
		opFreightTx = op;
	}

	public FilterBeanOp getOpFreightTx() {
		return opFreightTx;
	}

	public void addFreightTx(String in) {
		colFreightTx.add(in);
	}

	public void addFreightTx(Collection in) {
		colFreightTx.addAll(in);
	}

	public Collection getFreightTxParams() {
		return colFreightTx;
	}

	/**
	 * Operator for ForwardersTransportConsTx.
	 */
	public void setOpForwardersTransportConsTx(FilterBeanOp op) {
		opForwardersTransportConsTx = op;
	}

	public FilterBeanOp getOpForwardersTransportConsTx() {
		return opForwardersTransportConsTx;
	}

	public void addForwardersTransportConsTx(String in) {
		colForwardersTransportConsTx.add(in);
	}

	public void addForwardersTransportConsTx(Collection in) {
		colForwardersTransportConsTx.addAll(in);
	}

	public Collection getForwardersTransportConsTxParams() {
		return colForwardersTransportConsTx;
	}

	/**
	 * Operator for CashOnDeliveryYn. IS_NULL and IS_NOT_NULL are the op settings that make
	 * toString print this column while its inherited value is null.
	 */
	public void setOpCashOnDeliveryYn(FilterBeanOp op) {
		opCashOnDeliveryYn = op;
	}

	public FilterBeanOp getOpCashOnDeliveryYn() {
		return opCashOnDeliveryYn;
	}

	/**
	 * Appends a Boolean. A null is stored as a null element, separate from false, so the list
	 * [true, null] has two entries.
	 */
	public void addCashOnDeliveryYn(Boolean in) {
		colCashOnDeliveryYn.add(in);
	}

	/**
	 * A raw Collection is accepted, so elements other than Boolean can enter this list through
	 * this overload.
	 */
	public void addCashOnDeliveryYn(Collection in) {
		colCashOnDeliveryYn.addAll(in);
	}

	/**
	 * Live list of Boolean values.
	 */
	public Collection getCashOnDeliveryYnParams() {
		return colCashOnDeliveryYn;
	}

	/**
	 * Operator for CustomerOrderNbrTx.
	 */
	public void setOpCustomerOrderNbrTx(FilterBeanOp op) {
		opCustomerOrderNbrTx = op;
	}

	public FilterBeanOp getOpCustomerOrderNbrTx() {
		return opCustomerOrderNbrTx;
	}

	public void addCustomerOrderNbrTx(String in) {
		colCustomerOrderNbrTx.add(in);
	}

	public void addCustomerOrderNbrTx(Collection in) {
		colCustomerOrderNbrTx.addAll(in);
	}

	public Collection getCustomerOrderNbrTxParams() {
		return colCustomerOrderNbrTx;
	}

	/**
	 * Operator for AccountTx.
	 */
	public void setOpAccountTx(FilterBeanOp op) {
		opAccountTx = op;
	}

	public FilterBeanOp getOpAccountTx() {
		return opAccountTx;
	}

	public void addAccountTx(String in) {
		colAccountTx.add(in);
	}

	public void addAccountTx(Collection in) {
		colAccountTx.addAll(in);
	}

	public Collection getAccountTxParams() {
		return colAccountTx;
	}

	/**
	 * ConveyanceDescrTx, ConveyanceCodeTypeTx and ConveyanceTypeTx are three separate columns,
	 * each with its own operator and list.
	 */
	public void setOpConveyanceDescrTx(FilterBeanOp op) {
		opConveyanceDescrTx = op;
	}

	public FilterBeanOp getOpConveyanceDescrTx() {
		return opConveyanceDescrTx;
	}

	public void addConveyanceDescrTx(String in) {
		colConveyanceDescrTx.add(in);
	}

	public void addConveyanceDescrTx(Collection in) {
		colConveyanceDescrTx.addAll(in);
	}

	public Collection getConveyanceDescrTxParams() {
		return colConveyanceDescrTx;
	}

	/**
	 * Operator for ConveyanceCodeTypeTx.
	 */
	public void setOpConveyanceCodeTypeTx(FilterBeanOp op) {
		opConveyanceCodeTypeTx = op;
	}

	public FilterBeanOp getOpConveyanceCodeTypeTx() {
		return opConveyanceCodeTypeTx;
	}

	public void addConveyanceCodeTypeTx(String in) {
		colConveyanceCodeTypeTx.add(in);
	}

	public void addConveyanceCodeTypeTx(Collection in) {
		colConveyanceCodeTypeTx.addAll(in);
	}

	public Collection getConveyanceCodeTypeTxParams() {
		return colConveyanceCodeTypeTx;
	}

	/**
	 * Operator for ConveyanceTypeTx.
	 */
	public void setOpConveyanceTypeTx(FilterBeanOp op) {
		opConveyanceTypeTx = op;
	}

	public FilterBeanOp getOpConveyanceTypeTx() {
		return opConveyanceTypeTx;
	}

	public void addConveyanceTypeTx(String in) {
		colConveyanceTypeTx.add(in);
	}

	public void addConveyanceTypeTx(Collection in) {
		colConveyanceTypeTx.addAll(in);
	}

	public Collection getConveyanceTypeTxParams() {
		return colConveyanceTypeTx;
	}

	public void setOpShipmentContainsLine1Tx(FilterBeanOp op) {
		opShipmentContainsLine1Tx = op;
	}

	public FilterBeanOp getOpShipmentContainsLine1Tx() {
		return opShipmentContainsLine1Tx;
	}

	public void addShipmentContainsLine1Tx(String in) {
		colShipmentContainsLine1Tx.add(in);
	}

	public void addShipmentContainsLine1Tx(Collection in) {
		colShipmentContainsLine1Tx.addAll(in);
	}

	public Collection getShipmentContainsLine1TxParams() {
		return colShipmentContainsLine1Tx;
	}

	/**
	 * Operator for ShipmentContainsLine2Tx.
	 */
	public void setOpShipmentContainsLine2Tx(FilterBeanOp op) {
		opShipmentContainsLine2Tx = op;
	}

	public FilterBeanOp getOpShipmentContainsLine2Tx() {
		return opShipmentContainsLine2Tx;
	}

	public void addShipmentContainsLine2Tx(String in) {
		colShipmentContainsLine2Tx.add(in);
	}

	public void addShipmentContainsLine2Tx(Collection in) {
		colShipmentContainsLine2Tx.addAll(in);
	}

	public Collection getShipmentContainsLine2TxParams() {
		return colShipmentContainsLine2Tx;
	}

	/**
	 * Operator for ChangedLine1Tx.
	 */
	public void setOpChangedLine1Tx(FilterBeanOp op) {
		opChangedLine1Tx = op;
	}

	public FilterBeanOp getOpChangedLine1Tx() {
		return opChangedLine1Tx;
	}

	public void addChangedLine1Tx(String in) {
		colChangedLine1Tx.add(in);
	}

	public void addChangedLine1Tx(Collection in) {
		colChangedLine1Tx.addAll(in);
	}

	public Collection getChangedLine1TxParams() {
		return colChangedLine1Tx;
	}

	/**
	 * Operator for ChangedLine2Tx.
	 */
	public void setOpChangedLine2Tx(FilterBeanOp op) {
		opChangedLine2Tx = op;
	}

	public FilterBeanOp getOpChangedLine2Tx() {
		return opChangedLine2Tx;
	}

	public void addChangedLine2Tx(String in) {
		colChangedLine2Tx.add(in);
	}

	public void addChangedLine2Tx(Collection in) {
		colChangedLine2Tx.addAll(in);
	}

	public Collection getChangedLine2TxParams() {
		return colChangedLine2Tx;
	}

	/**
	 * Operator for ArrivalDateTs, the last EzDate column.
	 */
	public void setOpArrivalDateTs(FilterBeanOp op) {
		opArrivalDateTs = op;
	}

	public FilterBeanOp getOpArrivalDateTs() {
		return opArrivalDateTs;
	}

	/**
	 * Appends one EzDate to colArrivalDateTs.
	 */
	public void addArrivalDateTs(EzDate in) {
		colArrivalDateTs.add(in);
	}

	public void addArrivalDateTs(Collection in) {
		colArrivalDateTs.addAll(in);
	}

	public Collection getArrivalDateTsParams() {
		return colArrivalDateTs;
	}

	/**
	 * Operator for GoodsValueOfSlvsTx, the last column. Its values are Strings even though the
	 * name suggests a value.
	 */
	public void setOpGoodsValueOfSlvsTx(FilterBeanOp op) {
		opGoodsValueOfSlvsTx = op;
	}

	public FilterBeanOp getOpGoodsValueOfSlvsTx() {
		return opGoodsValueOfSlvsTx;
	}

	/**
	 * Appends one String to colGoodsValueOfSlvsTx.
	 */
	public void addGoodsValueOfSlvsTx(String in) {
		colGoodsValueOfSlvsTx.add(in);
	}

	/**
	 * Appends every element of the argument; a null argument throws NullPointerException.
	 */
	public void addGoodsValueOfSlvsTx(Collection in) {
		colGoodsValueOfSlvsTx.addAll(in);
	}

	/**
	 * Live list for GoodsValueOfSlvsTx, the final pair that resetOps clears.
	 */
	public Collection getGoodsValueOfSlvsTxParams() {
		return colGoodsValueOfSlvsTx;
	}

	/**
	 * Puts every operator back to IS_EQUAL and clears every value list in place. Lists obtained
	 * earlier from the get...Params methods are the same objects, so they become empty too. The
	 * inherited single values are not touched, so toString can still print columns after a reset.
	 */
	public void resetOps() {
		opScShipperVdaItemsId = FilterBeanOp.IS_EQUAL;
		// clear empties the existing ArrayList instead of creating a new one, which is why
		// references held by callers see the change.
		colScShipperVdaItemsId.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opEzShipAssnId = FilterBeanOp.IS_EQUAL;
		colEzShipAssnId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opAppendicesNoteId = FilterBeanOp.IS_EQUAL;
		colAppendicesNoteId.clear();
		opContractNoteNbrNoteId = FilterBeanOp.IS_EQUAL;
		colContractNoteNbrNoteId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		// Timestamp lists are cleared like all the others; the EzDate references they held are
		// dropped.
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opSupplierAddr1Tx = FilterBeanOp.IS_EQUAL;
		colSupplierAddr1Tx.clear();
		opSupplierAddr2Tx = FilterBeanOp.IS_EQUAL;
		colSupplierAddr2Tx.clear();
		opSupplierAddr3Tx = FilterBeanOp.IS_EQUAL;
		colSupplierAddr3Tx.clear();
		opSupplierAddr4Tx = FilterBeanOp.IS_EQUAL;
		colSupplierAddr4Tx.clear();
		opSupplierAddrCityTx = FilterBeanOp.IS_EQUAL;
		colSupplierAddrCityTx.clear();
		opSupplierAddrStProvNm = FilterBeanOp.IS_EQUAL;
		colSupplierAddrStProvNm.clear();
		opSupplierAddrPotCodeTx = FilterBeanOp.IS_EQUAL;
		colSupplierAddrPotCodeTx.clear();
		opSupplierAddrCountryNm = FilterBeanOp.IS_EQUAL;
		colSupplierAddrCountryNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opShipToAddr1Tx = FilterBeanOp.IS_EQUAL;
		colShipToAddr1Tx.clear();
		opShipToAddr2Tx = FilterBeanOp.IS_EQUAL;
		colShipToAddr2Tx.clear();
		opShipToAddr3Tx = FilterBeanOp.IS_EQUAL;
		colShipToAddr3Tx.clear();
		opShipToAddr4Tx = FilterBeanOp.IS_EQUAL;
		colShipToAddr4Tx.clear();
		opShipToAddrCityTx = FilterBeanOp.IS_EQUAL;
		colShipToAddrCityTx.clear();
		opShipToAddrStProvNm = FilterBeanOp.IS_EQUAL;
		colShipToAddrStProvNm.clear();
		opShipToAddrPostCodeTx = FilterBeanOp.IS_EQUAL;
		colShipToAddrPostCodeTx.clear();
		opShipToAddrCountryNm = FilterBeanOp.IS_EQUAL;
		colShipToAddrCountryNm.clear();
		opDockAddr1Tx = FilterBeanOp.IS_EQUAL;
		colDockAddr1Tx.clear();
		opDockAddr2Tx = FilterBeanOp.IS_EQUAL;
		colDockAddr2Tx.clear();
		opDockAddr3Tx = FilterBeanOp.IS_EQUAL;
		colDockAddr3Tx.clear();
		opDockAddr4Tx = FilterBeanOp.IS_EQUAL;
		colDockAddr4Tx.clear();
		opDockAddr5Tx = FilterBeanOp.IS_EQUAL;
		colDockAddr5Tx.clear();
		opDockAddr6Tx = FilterBeanOp.IS_EQUAL;
		colDockAddr6Tx.clear();
		opDockAddr7Tx = FilterBeanOp.IS_EQUAL;
		colDockAddr7Tx.clear();
		opDockAddr8Tx = FilterBeanOp.IS_EQUAL;
		colDockAddr8Tx.clear();
		opDockAddr9Tx = FilterBeanOp.IS_EQUAL;
		colDockAddr9Tx.clear();
		opForwarderAddr1Tx = FilterBeanOp.IS_EQUAL;
		colForwarderAddr1Tx.clear();
		opForwarderAddr2Tx = FilterBeanOp.IS_EQUAL;
		colForwarderAddr2Tx.clear();
		opForwarderAddr3Tx = FilterBeanOp.IS_EQUAL;
		colForwarderAddr3Tx.clear();
		opForwarderAddr4Tx = FilterBeanOp.IS_EQUAL;
		colForwarderAddr4Tx.clear();
		opForwarderAddr5Tx = FilterBeanOp.IS_EQUAL;
		colForwarderAddr5Tx.clear();
		opForwarderAddr6Tx = FilterBeanOp.IS_EQUAL;
		colForwarderAddr6Tx.clear();
		opForwarderAddr7Tx = FilterBeanOp.IS_EQUAL;
		colForwarderAddr7Tx.clear();
		opForwarderAddr8Tx = FilterBeanOp.IS_EQUAL;
		colForwarderAddr8Tx.clear();
		opForwarderAddr9Tx = FilterBeanOp.IS_EQUAL;
		colForwarderAddr9Tx.clear();
		opForwardingOrdNbrTx = FilterBeanOp.IS_EQUAL;
		colForwardingOrdNbrTx.clear();
		opLoadingLocationTx = FilterBeanOp.IS_EQUAL;
		colLoadingLocationTx.clear();
		opPrintDateTs = FilterBeanOp.IS_EQUAL;
		colPrintDateTs.clear();
		opControllingSupplierTx = FilterBeanOp.IS_EQUAL;
		colControllingSupplierTx.clear();
		opShipmentIdTx = FilterBeanOp.IS_EQUAL;
		colShipmentIdTx.clear();
		opForwarderNbrTx = FilterBeanOp.IS_EQUAL;
		colForwarderNbrTx.clear();
		opCustomerIdTx = FilterBeanOp.IS_EQUAL;
		colCustomerIdTx.clear();
		opExportNoteTx = FilterBeanOp.IS_EQUAL;
		colExportNoteTx.clear();
		opHazardousGoodsClassTx = FilterBeanOp.IS_EQUAL;
		colHazardousGoodsClassTx.clear();
		opHazardousGoodsDesignationTx = FilterBeanOp.IS_EQUAL;
		colHazardousGoodsDesignationTx.clear();
		opFreightTx = FilterBeanOp.IS_EQUAL;
		colFreightTx.clear();
		opForwardersTransportConsTx = FilterBeanOp.IS_EQUAL;
		colForwardersTransportConsTx.clear();
		opCashOnDeliveryYn = FilterBeanOp.IS_EQUAL;
		// The Boolean list for CashOnDeliveryYn is cleared with its operator, the same as the text
		// columns.
		colCashOnDeliveryYn.clear();
		opCustomerOrderNbrTx = FilterBeanOp.IS_EQUAL;
		colCustomerOrderNbrTx.clear();
		opAccountTx = FilterBeanOp.IS_EQUAL;
		colAccountTx.clear();
		opConveyanceDescrTx = FilterBeanOp.IS_EQUAL;
		colConveyanceDescrTx.clear();
		opConveyanceCodeTypeTx = FilterBeanOp.IS_EQUAL;
		colConveyanceCodeTypeTx.clear();
		opConveyanceTypeTx = FilterBeanOp.IS_EQUAL;
		colConveyanceTypeTx.clear();
		opShipmentContainsLine1Tx = FilterBeanOp.IS_EQUAL;
		colShipmentContainsLine1Tx.clear();
		opShipmentContainsLine2Tx = FilterBeanOp.IS_EQUAL;
		colShipmentContainsLine2Tx.clear();
		opChangedLine1Tx = FilterBeanOp.IS_EQUAL;
		colChangedLine1Tx.clear();
		opChangedLine2Tx = FilterBeanOp.IS_EQUAL;
		colChangedLine2Tx.clear();
		opArrivalDateTs = FilterBeanOp.IS_EQUAL;
		colArrivalDateTs.clear();
		opGoodsValueOfSlvsTx = FilterBeanOp.IS_EQUAL;
		// Last pair of the reset. A column added to the class needs its own op assignment and
		// clear here, or its criteria would survive resetOps.
		colGoodsValueOfSlvsTx.clear();
	}

	/**
	 * Builds a one-line text from the inherited single values, not from the value lists. A column
	 * appears when its inherited value is set or its operator is IS_NULL or IS_NOT_NULL; every
	 * other column is skipped.
	 */
	public String toString() {
		// The prefix is always the start of the result, and each qualifying column adds its label,
		// its value and then op=[name] plus a comma and a space.
		StringBuffer sb = new StringBuffer("ScShipperVdaItems filter:");

		// -1 marks an unset primary key
		if (ScShipperVdaItemsId != -1L || opScShipperVdaItemsId.equals(FilterBeanOp.IS_NULL) || opScShipperVdaItemsId.equals(FilterBeanOp.IS_NOT_NULL)) {
			// Example: with the id still -1 and the op set to IS_NULL, this branch prints
			// ScShipperVdaItemsId=[-1]; with the id 42 and the default op, it prints 42.
			sb.append("ScShipperVdaItemsId=[").append(getScShipperVdaItemsId()).append("];");
			// When the id is set, the condition short-circuits before it touches the op, so a null
			// op first fails here, when getOpName is called on it.
			sb.append("op=[").append(opScShipperVdaItemsId.getOpName()).append("], ");
		}

		// From here on, unset means null rather than -1. A column holding any non-null value
		// prints even when its op is still the default IS_EQUAL.
		if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[").append(getScShipperHdrId()).append("];");
			sb.append("op=[").append(opScShipperHdrId.getOpName()).append("], ");
		}

		if (EzShipAssnId != null || opEzShipAssnId.equals(FilterBeanOp.IS_NULL) || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipAssnId=[").append(getEzShipAssnId()).append("];");
			sb.append("op=[").append(opEzShipAssnId.getOpName()).append("], ");
		}

		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];");
			sb.append("op=[").append(opEzSupplierId.getOpName()).append("], ");
		}

		if (AppendicesNoteId != null || opAppendicesNoteId.equals(FilterBeanOp.IS_NULL) || opAppendicesNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AppendicesNoteId=[").append(getAppendicesNoteId()).append("];");
			sb.append("op=[").append(opAppendicesNoteId.getOpName()).append("], ");
		}

		if (ContractNoteNbrNoteId != null || opContractNoteNbrNoteId.equals(FilterBeanOp.IS_NULL) || opContractNoteNbrNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContractNoteNbrNoteId=[").append(getContractNoteNbrNoteId()).append("];");
			sb.append("op=[").append(opContractNoteNbrNoteId.getOpName()).append("], ");
		}

		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[").append(getCreateUserId()).append("];");
			sb.append("op=[").append(opCreateUserId.getOpName()).append("], ");
		}

		// The timestamp text is whatever the value returned by getCreateTs becomes when appended
		// to the buffer; its format is not set here.
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[").append(getCreateTs()).append("];");
			sb.append("op=[").append(opCreateTs.getOpName()).append("], ");
		}

		if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];");
			sb.append("op=[").append(opUpdateUserId.getOpName()).append("], ");
		}

		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[").append(getUpdateTs()).append("];");
			sb.append("op=[").append(opUpdateTs.getOpName()).append("], ");
		}

		// Example: SupplierNm set to "North" with the default op appends SupplierNm=[North]; then
		// op=[ with the op name, ], and a trailing comma and space.
		if (SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierNm=[").append(getSupplierNm()).append("];");
			sb.append("op=[").append(opSupplierNm.getOpName()).append("], ");
		}

		if (SupplierAddr1Tx != null || opSupplierAddr1Tx.equals(FilterBeanOp.IS_NULL) || opSupplierAddr1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierAddr1Tx=[").append(getSupplierAddr1Tx()).append("];");
			sb.append("op=[").append(opSupplierAddr1Tx.getOpName()).append("], ");
		}

		if (SupplierAddr2Tx != null || opSupplierAddr2Tx.equals(FilterBeanOp.IS_NULL) || opSupplierAddr2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierAddr2Tx=[").append(getSupplierAddr2Tx()).append("];");
			sb.append("op=[").append(opSupplierAddr2Tx.getOpName()).append("], ");
		}

		if (SupplierAddr3Tx != null || opSupplierAddr3Tx.equals(FilterBeanOp.IS_NULL) || opSupplierAddr3Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierAddr3Tx=[").append(getSupplierAddr3Tx()).append("];");
			sb.append("op=[").append(opSupplierAddr3Tx.getOpName()).append("], ");
		}

		if (SupplierAddr4Tx != null || opSupplierAddr4Tx.equals(FilterBeanOp.IS_NULL) || opSupplierAddr4Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierAddr4Tx=[").append(getSupplierAddr4Tx()).append("];");
			sb.append("op=[").append(opSupplierAddr4Tx.getOpName()).append("], ");
		}

		if (SupplierAddrCityTx != null || opSupplierAddrCityTx.equals(FilterBeanOp.IS_NULL) || opSupplierAddrCityTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierAddrCityTx=[").append(getSupplierAddrCityTx()).append("];");
			sb.append("op=[").append(opSupplierAddrCityTx.getOpName()).append("], ");
		}

		if (SupplierAddrStProvNm != null || opSupplierAddrStProvNm.equals(FilterBeanOp.IS_NULL) || opSupplierAddrStProvNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierAddrStProvNm=[").append(getSupplierAddrStProvNm()).append("];");
			sb.append("op=[").append(opSupplierAddrStProvNm.getOpName()).append("], ");
		}

		if (SupplierAddrPotCodeTx != null || opSupplierAddrPotCodeTx.equals(FilterBeanOp.IS_NULL) || opSupplierAddrPotCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierAddrPotCodeTx=[").append(getSupplierAddrPotCodeTx()).append("];");
			sb.append("op=[").append(opSupplierAddrPotCodeTx.getOpName()).append("], ");
		}

		if (SupplierAddrCountryNm != null || opSupplierAddrCountryNm.equals(FilterBeanOp.IS_NULL) || opSupplierAddrCountryNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierAddrCountryNm=[").append(getSupplierAddrCountryNm()).append("];");
			sb.append("op=[").append(opSupplierAddrCountryNm.getOpName()).append("], ");
		}

		if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[").append(getShipToNm()).append("];");
			sb.append("op=[").append(opShipToNm.getOpName()).append("], ");
		}

		if (ShipToAddr1Tx != null || opShipToAddr1Tx.equals(FilterBeanOp.IS_NULL) || opShipToAddr1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToAddr1Tx=[").append(getShipToAddr1Tx()).append("];");
			sb.append("op=[").append(opShipToAddr1Tx.getOpName()).append("], ");
		}

		if (ShipToAddr2Tx != null || opShipToAddr2Tx.equals(FilterBeanOp.IS_NULL) || opShipToAddr2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToAddr2Tx=[").append(getShipToAddr2Tx()).append("];");
			sb.append("op=[").append(opShipToAddr2Tx.getOpName()).append("], ");
		}

		if (ShipToAddr3Tx != null || opShipToAddr3Tx.equals(FilterBeanOp.IS_NULL) || opShipToAddr3Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToAddr3Tx=[").append(getShipToAddr3Tx()).append("];");
			sb.append("op=[").append(opShipToAddr3Tx.getOpName()).append("], ");
		}

		if (ShipToAddr4Tx != null || opShipToAddr4Tx.equals(FilterBeanOp.IS_NULL) || opShipToAddr4Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToAddr4Tx=[").append(getShipToAddr4Tx()).append("];");
			sb.append("op=[").append(opShipToAddr4Tx.getOpName()).append("], ");
		}

		if (ShipToAddrCityTx != null || opShipToAddrCityTx.equals(FilterBeanOp.IS_NULL) || opShipToAddrCityTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToAddrCityTx=[").append(getShipToAddrCityTx()).append("];");
			sb.append("op=[").append(opShipToAddrCityTx.getOpName()).append("], ");
		}

		if (ShipToAddrStProvNm != null || opShipToAddrStProvNm.equals(FilterBeanOp.IS_NULL) || opShipToAddrStProvNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToAddrStProvNm=[").append(getShipToAddrStProvNm()).append("];");
			sb.append("op=[").append(opShipToAddrStProvNm.getOpName()).append("], ");
		}

		if (ShipToAddrPostCodeTx != null || opShipToAddrPostCodeTx.equals(FilterBeanOp.IS_NULL) || opShipToAddrPostCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToAddrPostCodeTx=[").append(getShipToAddrPostCodeTx()).append("];");
			sb.append("op=[").append(opShipToAddrPostCodeTx.getOpName()).append("], ");
		}

		if (ShipToAddrCountryNm != null || opShipToAddrCountryNm.equals(FilterBeanOp.IS_NULL) || opShipToAddrCountryNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToAddrCountryNm=[").append(getShipToAddrCountryNm()).append("];");
			sb.append("op=[").append(opShipToAddrCountryNm.getOpName()).append("], ");
		}

		if (DockAddr1Tx != null || opDockAddr1Tx.equals(FilterBeanOp.IS_NULL) || opDockAddr1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockAddr1Tx=[").append(getDockAddr1Tx()).append("];");
			sb.append("op=[").append(opDockAddr1Tx.getOpName()).append("], ");
		}

		if (DockAddr2Tx != null || opDockAddr2Tx.equals(FilterBeanOp.IS_NULL) || opDockAddr2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockAddr2Tx=[").append(getDockAddr2Tx()).append("];");
			sb.append("op=[").append(opDockAddr2Tx.getOpName()).append("], ");
		}

		if (DockAddr3Tx != null || opDockAddr3Tx.equals(FilterBeanOp.IS_NULL) || opDockAddr3Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockAddr3Tx=[").append(getDockAddr3Tx()).append("];");
			sb.append("op=[").append(opDockAddr3Tx.getOpName()).append("], ");
		}

		if (DockAddr4Tx != null || opDockAddr4Tx.equals(FilterBeanOp.IS_NULL) || opDockAddr4Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockAddr4Tx=[").append(getDockAddr4Tx()).append("];");
			sb.append("op=[").append(opDockAddr4Tx.getOpName()).append("], ");
		}

		if (DockAddr5Tx != null || opDockAddr5Tx.equals(FilterBeanOp.IS_NULL) || opDockAddr5Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockAddr5Tx=[").append(getDockAddr5Tx()).append("];");
			sb.append("op=[").append(opDockAddr5Tx.getOpName()).append("], ");
		}

		if (DockAddr6Tx != null || opDockAddr6Tx.equals(FilterBeanOp.IS_NULL) || opDockAddr6Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockAddr6Tx=[").append(getDockAddr6Tx()).append("];");
			sb.append("op=[").append(opDockAddr6Tx.getOpName()).append("], ");
		}

		if (DockAddr7Tx != null || opDockAddr7Tx.equals(FilterBeanOp.IS_NULL) || opDockAddr7Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockAddr7Tx=[").append(getDockAddr7Tx()).append("];");
			sb.append("op=[").append(opDockAddr7Tx.getOpName()).append("], ");
		}

		if (DockAddr8Tx != null || opDockAddr8Tx.equals(FilterBeanOp.IS_NULL) || opDockAddr8Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockAddr8Tx=[").append(getDockAddr8Tx()).append("];");
			sb.append("op=[").append(opDockAddr8Tx.getOpName()).append("], ");
		}

		if (DockAddr9Tx != null || opDockAddr9Tx.equals(FilterBeanOp.IS_NULL) || opDockAddr9Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockAddr9Tx=[").append(getDockAddr9Tx()).append("];");
			sb.append("op=[").append(opDockAddr9Tx.getOpName()).append("], ");
		}

		if (ForwarderAddr1Tx != null || opForwarderAddr1Tx.equals(FilterBeanOp.IS_NULL) || opForwarderAddr1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderAddr1Tx=[").append(getForwarderAddr1Tx()).append("];");
			sb.append("op=[").append(opForwarderAddr1Tx.getOpName()).append("], ");
		}

		if (ForwarderAddr2Tx != null || opForwarderAddr2Tx.equals(FilterBeanOp.IS_NULL) || opForwarderAddr2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderAddr2Tx=[").append(getForwarderAddr2Tx()).append("];");
			sb.append("op=[").append(opForwarderAddr2Tx.getOpName()).append("], ");
		}

		if (ForwarderAddr3Tx != null || opForwarderAddr3Tx.equals(FilterBeanOp.IS_NULL) || opForwarderAddr3Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderAddr3Tx=[").append(getForwarderAddr3Tx()).append("];");
			sb.append("op=[").append(opForwarderAddr3Tx.getOpName()).append("], ");
		}

		if (ForwarderAddr4Tx != null || opForwarderAddr4Tx.equals(FilterBeanOp.IS_NULL) || opForwarderAddr4Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderAddr4Tx=[").append(getForwarderAddr4Tx()).append("];");
			sb.append("op=[").append(opForwarderAddr4Tx.getOpName()).append("], ");
		}

		if (ForwarderAddr5Tx != null || opForwarderAddr5Tx.equals(FilterBeanOp.IS_NULL) || opForwarderAddr5Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderAddr5Tx=[").append(getForwarderAddr5Tx()).append("];");
			sb.append("op=[").append(opForwarderAddr5Tx.getOpName()).append("], ");
		}

		if (ForwarderAddr6Tx != null || opForwarderAddr6Tx.equals(FilterBeanOp.IS_NULL) || opForwarderAddr6Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderAddr6Tx=[").append(getForwarderAddr6Tx()).append("];");
			sb.append("op=[").append(opForwarderAddr6Tx.getOpName()).append("], ");
		}

		if (ForwarderAddr7Tx != null || opForwarderAddr7Tx.equals(FilterBeanOp.IS_NULL) || opForwarderAddr7Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderAddr7Tx=[").append(getForwarderAddr7Tx()).append("];");
			sb.append("op=[").append(opForwarderAddr7Tx.getOpName()).append("], ");
		}

		if (ForwarderAddr8Tx != null || opForwarderAddr8Tx.equals(FilterBeanOp.IS_NULL) || opForwarderAddr8Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderAddr8Tx=[").append(getForwarderAddr8Tx()).append("];");
			sb.append("op=[").append(opForwarderAddr8Tx.getOpName()).append("], ");
		}

		if (ForwarderAddr9Tx != null || opForwarderAddr9Tx.equals(FilterBeanOp.IS_NULL) || opForwarderAddr9Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderAddr9Tx=[").append(getForwarderAddr9Tx()).append("];");
			sb.append("op=[").append(opForwarderAddr9Tx.getOpName()).append("], ");
		}

		if (ForwardingOrdNbrTx != null || opForwardingOrdNbrTx.equals(FilterBeanOp.IS_NULL) || opForwardingOrdNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwardingOrdNbrTx=[").append(getForwardingOrdNbrTx()).append("];");
			sb.append("op=[").append(opForwardingOrdNbrTx.getOpName()).append("], ");
		}

		if (LoadingLocationTx != null || opLoadingLocationTx.equals(FilterBeanOp.IS_NULL) || opLoadingLocationTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LoadingLocationTx=[").append(getLoadingLocationTx()).append("];");
			sb.append("op=[").append(opLoadingLocationTx.getOpName()).append("], ");
		}

		// PrintDateTs prints under the same rule as the other timestamp columns: a non-null value
		// or a null-test operator.
		if (PrintDateTs != null || opPrintDateTs.equals(FilterBeanOp.IS_NULL) || opPrintDateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PrintDateTs=[").append(getPrintDateTs()).append("];");
			sb.append("op=[").append(opPrintDateTs.getOpName()).append("], ");
		}

		if (ControllingSupplierTx != null || opControllingSupplierTx.equals(FilterBeanOp.IS_NULL) || opControllingSupplierTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ControllingSupplierTx=[").append(getControllingSupplierTx()).append("];");
			sb.append("op=[").append(opControllingSupplierTx.getOpName()).append("], ");
		}

		if (ShipmentIdTx != null || opShipmentIdTx.equals(FilterBeanOp.IS_NULL) || opShipmentIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipmentIdTx=[").append(getShipmentIdTx()).append("];");
			sb.append("op=[").append(opShipmentIdTx.getOpName()).append("], ");
		}

		if (ForwarderNbrTx != null || opForwarderNbrTx.equals(FilterBeanOp.IS_NULL) || opForwarderNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwarderNbrTx=[").append(getForwarderNbrTx()).append("];");
			sb.append("op=[").append(opForwarderNbrTx.getOpName()).append("], ");
		}

		if (CustomerIdTx != null || opCustomerIdTx.equals(FilterBeanOp.IS_NULL) || opCustomerIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CustomerIdTx=[").append(getCustomerIdTx()).append("];");
			sb.append("op=[").append(opCustomerIdTx.getOpName()).append("], ");
		}

		if (ExportNoteTx != null || opExportNoteTx.equals(FilterBeanOp.IS_NULL) || opExportNoteTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ExportNoteTx=[").append(getExportNoteTx()).append("];");
			sb.append("op=[").append(opExportNoteTx.getOpName()).append("], ");
		}

		if (HazardousGoodsClassTx != null || opHazardousGoodsClassTx.equals(FilterBeanOp.IS_NULL) || opHazardousGoodsClassTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HazardousGoodsClassTx=[").append(getHazardousGoodsClassTx()).append("];");
			sb.append("op=[").append(opHazardousGoodsClassTx.getOpName()).append("], ");
		}

		if (HazardousGoodsDesignationTx != null || opHazardousGoodsDesignationTx.equals(FilterBeanOp.IS_NULL) || opHazardousGoodsDesignationTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HazardousGoodsDesignationTx=[").append(getHazardousGoodsDesignationTx()).append("];");
			sb.append("op=[").append(opHazardousGoodsDesignationTx.getOpName()).append("], ");
		}

		if (FreightTx != null || opFreightTx.equals(FilterBeanOp.IS_NULL) || opFreightTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FreightTx=[").append(getFreightTx()).append("];");
			sb.append("op=[").append(opFreightTx.getOpName()).append("], ");
		}

		if (ForwardersTransportConsTx != null || opForwardersTransportConsTx.equals(FilterBeanOp.IS_NULL) || opForwardersTransportConsTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ForwardersTransportConsTx=[").append(getForwardersTransportConsTx()).append("];");
			sb.append("op=[").append(opForwardersTransportConsTx.getOpName()).append("], ");
		}

		// A Boolean value prints as true or false. A null value prints only when the op is one of
		// the null tests, and then it shows as null.
		if (CashOnDeliveryYn != null || opCashOnDeliveryYn.equals(FilterBeanOp.IS_NULL) || opCashOnDeliveryYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CashOnDeliveryYn=[").append(getCashOnDeliveryYn()).append("];");
			sb.append("op=[").append(opCashOnDeliveryYn.getOpName()).append("], ");
		}

		if (CustomerOrderNbrTx != null || opCustomerOrderNbrTx.equals(FilterBeanOp.IS_NULL) || opCustomerOrderNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CustomerOrderNbrTx=[").append(getCustomerOrderNbrTx()).append("];");
			sb.append("op=[").append(opCustomerOrderNbrTx.getOpName()).append("], ");
		}

		if (AccountTx != null || opAccountTx.equals(FilterBeanOp.IS_NULL) || opAccountTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AccountTx=[").append(getAccountTx()).append("];");
			sb.append("op=[").append(opAccountTx.getOpName()).append("], ");
		}

		if (ConveyanceDescrTx != null || opConveyanceDescrTx.equals(FilterBeanOp.IS_NULL) || opConveyanceDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ConveyanceDescrTx=[").append(getConveyanceDescrTx()).append("];");
			sb.append("op=[").append(opConveyanceDescrTx.getOpName()).append("], ");
		}

		if (ConveyanceCodeTypeTx != null || opConveyanceCodeTypeTx.equals(FilterBeanOp.IS_NULL) || opConveyanceCodeTypeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ConveyanceCodeTypeTx=[").append(getConveyanceCodeTypeTx()).append("];");
			sb.append("op=[").append(opConveyanceCodeTypeTx.getOpName()).append("], ");
		}

		if (ConveyanceTypeTx != null || opConveyanceTypeTx.equals(FilterBeanOp.IS_NULL) || opConveyanceTypeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ConveyanceTypeTx=[").append(getConveyanceTypeTx()).append("];");
			sb.append("op=[").append(opConveyanceTypeTx.getOpName()).append("], ");
		}

		if (ShipmentContainsLine1Tx != null || opShipmentContainsLine1Tx.equals(FilterBeanOp.IS_NULL) || opShipmentContainsLine1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipmentContainsLine1Tx=[").append(getShipmentContainsLine1Tx()).append("];");
			sb.append("op=[").append(opShipmentContainsLine1Tx.getOpName()).append("], ");
		}

		if (ShipmentContainsLine2Tx != null || opShipmentContainsLine2Tx.equals(FilterBeanOp.IS_NULL) || opShipmentContainsLine2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipmentContainsLine2Tx=[").append(getShipmentContainsLine2Tx()).append("];");
			sb.append("op=[").append(opShipmentContainsLine2Tx.getOpName()).append("], ");
		}

		if (ChangedLine1Tx != null || opChangedLine1Tx.equals(FilterBeanOp.IS_NULL) || opChangedLine1Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ChangedLine1Tx=[").append(getChangedLine1Tx()).append("];");
			sb.append("op=[").append(opChangedLine1Tx.getOpName()).append("], ");
		}

		if (ChangedLine2Tx != null || opChangedLine2Tx.equals(FilterBeanOp.IS_NULL) || opChangedLine2Tx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ChangedLine2Tx=[").append(getChangedLine2Tx()).append("];");
			sb.append("op=[").append(opChangedLine2Tx.getOpName()).append("], ");
		}

		// ArrivalDateTs is the last timestamp column checked.
		if (ArrivalDateTs != null || opArrivalDateTs.equals(FilterBeanOp.IS_NULL) || opArrivalDateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ArrivalDateTs=[").append(getArrivalDateTs()).append("];");
			sb.append("op=[").append(opArrivalDateTs.getOpName()).append("], ");
		}

		// Last column block. A column added to the class needs its own block here, or it will not
		// show up in the text.
		if (GoodsValueOfSlvsTx != null || opGoodsValueOfSlvsTx.equals(FilterBeanOp.IS_NULL) || opGoodsValueOfSlvsTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GoodsValueOfSlvsTx=[").append(getGoodsValueOfSlvsTx()).append("];");
			sb.append("op=[").append(opGoodsValueOfSlvsTx.getOpName()).append("], ");
		}

		// Adds a closing period. When at least one column was printed, the text ends with a comma,
		// a space and the period, because every block leaves a trailing separator. When none was
		// printed, the result is "ScShipperVdaItems filter:." exactly.
		sb.append('.');
		// Returns a new String; later changes to the filter do not alter text already returned.
		return sb.toString();
	}

	/**
	 * Delegates entirely to the superclass. Nothing declared in this class is compared here, so
	 * two filters that differ only in operators or value lists compare however the superclass
	 * decides.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates to the same superclass as equals, so the two methods stay consistent as the equals
	 * and hashCode contract requires.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
