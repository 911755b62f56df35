/*
 * Holds the query criteria for the past-due display view on top of the single values inherited
 * from EmcPastDueDisplayViewBean. For each of 27 columns it keeps one comparison operator and one
 * list of values. Callers pick an operator with setOpX and add values with addX, one at a time or
 * in bulk, and a reader gets them back through getOpX and getXParams. Every operator starts as
 * IS_EQUAL and every list starts empty, and resetOps puts all 27 pairs back in that state so one
 * instance can be reused. toString describes only the inherited single values and their operators,
 * and equals and hashCode are left to the parent.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each filtered column is a pair of fields (opX, colX) with four methods: setOpX, getOpX, two addX
 * overloads, and getXParams. Adding a column means adding both fields, its methods, its line in
 * resetOps and its block in toString, or that column will survive a reset or be missing from the
 * text.
 */
public class EmcPastDueDisplayViewFilterBean extends EmcPastDueDisplayViewBean
{
	/**
	 * Operators default to IS_EQUAL, so a column whose operator was never set is compared for
	 * equality. toString calls equals and getOpName on these fields, so none of them may be set to
	 * null while the filter might be printed.
	 */
	protected FilterBeanOp opEvEmcTransId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEmcTransSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVanUser = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDelBased = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqFreqTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqPull = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;

	/**
	 * Raw ArrayLists: they keep insertion order and duplicates, accept null elements, and check no
	 * element type at compile time. The typed addX overloads are the only place a type is
	 * enforced. They are created once per instance and are never replaced, only cleared.
	 */
	protected Collection colEvEmcTransId = new ArrayList();
	protected Collection colEvEmcTransTypeId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colFacilityRecordStatusId = new ArrayList();
	protected Collection colBuySuppRecStatId = new ArrayList();
	protected Collection colEmcTransSn = new ArrayList();
	protected Collection colBuyerNm = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colShipFromNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colVanUser = new ArrayList();
	protected Collection colShipToTimeZoneSn = new ArrayList();
	protected Collection colShipFromTimeZoneSn = new ArrayList();
	protected Collection colPartNm = new ArrayList();
	protected Collection colQty = new ArrayList();
	protected Collection colReqDate = new ArrayList();
	protected Collection colDelBased = new ArrayList();
	protected Collection colReqFreqTcd = new ArrayList();
	protected Collection colReqPull = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();

	/**
	 * Stores the operator as given, with no null check; the new value replaces the previous one
	 * and leaves the collected values alone.
	 */
	public void setOpEvEmcTransId(FilterBeanOp op)
	{
		opEvEmcTransId = op;
	}
	
	/**
	* opEvEmcTransId is op being filtered
	* @return opEvEmcTransId
	*/
	public FilterBeanOp getOpEvEmcTransId()
	{
		return opEvEmcTransId;
	}
	
	/**
	 * Appends one value to the list; the filter does not reject a null Long or a repeat, so adding
	 * 7 twice leaves [7, 7].
	 */
	public void addEvEmcTransId(Long in)
	{
		colEvEmcTransId.add(in);
	}
	
	/**
	 * Appends every element of the given collection in its iteration order. The input is not
	 * stored, so later changes to it do not reach the filter. ArrayList.addAll throws
	 * NullPointerException on a null argument, and because the parameter is raw, elements of any
	 * type get in.
	 */
	public void addEvEmcTransId(Collection in)
	{
		colEvEmcTransId.addAll(in);
	}
	
	/**
	 * Returns the field itself rather than a copy, so anything the caller adds or removes changes
	 * this filter directly. A later resetOps also empties a list the caller is still holding.
	 */
	public Collection getEvEmcTransIdParams()
	{
		return colEvEmcTransId;
	}
	public void setOpEvEmcTransTypeId(FilterBeanOp op)
	{
		opEvEmcTransTypeId = op;
	}
	
	/**
	* opEvEmcTransTypeId is op being filtered
	* @return opEvEmcTransTypeId
	*/
	public FilterBeanOp getOpEvEmcTransTypeId()
	{
		return opEvEmcTransTypeId;
	}
	
	/**
	 * Same contract as the EvEmcTransId adders: a Long is appended with no check for null or
	 * repeats.
	 */
	public void addEvEmcTransTypeId(Long in)
	{
		colEvEmcTransTypeId.add(in);
	}
	
	public void addEvEmcTransTypeId(Collection in)
	{
		colEvEmcTransTypeId.addAll(in);
	}
	
	public Collection getEvEmcTransTypeIdParams()
	{
		return colEvEmcTransTypeId;
	}
	/**
	 * Replaces only the buyer operator; the values already in colEzBuyerId stay, so order between
	 * setting the operator and adding values does not matter.
	 */
	public void setOpEzBuyerId(FilterBeanOp op)
	{
		opEzBuyerId = op;
	}
	
	/**
	* opEzBuyerId is op being filtered
	* @return opEzBuyerId
	*/
	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
	}
	
	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}
	
	public void addEzBuyerId(Collection in)
	{
		colEzBuyerId.addAll(in);
	}
	
	/**
	 * Live list: an empty result means no buyer values were added since construction or the last
	 * resetOps.
	 */
	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}
	public void setOpEzFacilityId(FilterBeanOp op)
	{
		opEzFacilityId = op;
	}
	
	/**
	* opEzFacilityId is op being filtered
	* @return opEzFacilityId
	*/
	public FilterBeanOp getOpEzFacilityId()
	{
		return opEzFacilityId;
	}
	
	public void addEzFacilityId(Long in)
	{
		colEzFacilityId.add(in);
	}
	
	public void addEzFacilityId(Collection in)
	{
		colEzFacilityId.addAll(in);
	}
	
	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;
	}
	public void setOpEzShipToId(FilterBeanOp op)
	{
		opEzShipToId = op;
	}
	
	/**
	* opEzShipToId is op being filtered
	* @return opEzShipToId
	*/
	public FilterBeanOp getOpEzShipToId()
	{
		return opEzShipToId;
	}
	
	public void addEzShipToId(Long in)
	{
		colEzShipToId.add(in);
	}
	
	public void addEzShipToId(Collection in)
	{
		colEzShipToId.addAll(in);
	}
	
	public Collection getEzShipToIdParams()
	{
		return colEzShipToId;
	}
	/**
	 * Each id column from here on works exactly like the first: the operator setter, then Long
	 * values kept in add order.
	 */
	public void setOpEzSupplierId(FilterBeanOp op)
	{
		opEzSupplierId = op;
	}
	
	/**
	* opEzSupplierId is op being filtered
	* @return opEzSupplierId
	*/
	public FilterBeanOp getOpEzSupplierId()
	{
		return opEzSupplierId;
	}
	
	public void addEzSupplierId(Long in)
	{
		colEzSupplierId.add(in);
	}
	
	public void addEzSupplierId(Collection in)
	{
		colEzSupplierId.addAll(in);
	}
	
	public Collection getEzSupplierIdParams()
	{
		return colEzSupplierId;
	}
	public void setOpEzShipFromId(FilterBeanOp op)
	{
		opEzShipFromId = op;
	}
	
	/**
	* opEzShipFromId is op being filtered
	* @return opEzShipFromId
	*/
	public FilterBeanOp getOpEzShipFromId()
	{
		return opEzShipFromId;
	}
	
	public void addEzShipFromId(Long in)
	{
		colEzShipFromId.add(in);
	}
	
	public void addEzShipFromId(Collection in)
	{
		colEzShipFromId.addAll(in);
	}
	
	public Collection getEzShipFromIdParams()
	{
		return colEzShipFromId;
	}
	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		opEzBuyerSupplierId = op;
	}
	
	/**
	* opEzBuyerSupplierId is op being filtered
	* @return opEzBuyerSupplierId
	*/
	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return opEzBuyerSupplierId;
	}
	
	public void addEzBuyerSupplierId(Long in)
	{
		colEzBuyerSupplierId.add(in);
	}
	
	public void addEzBuyerSupplierId(Collection in)
	{
		colEzBuyerSupplierId.addAll(in);
	}
	
	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}
	/**
	 * Record status ids are Long values like the other id columns, so the typed adder takes a
	 * Long, not a String or code.
	 */
	public void setOpFacilityRecordStatusId(FilterBeanOp op)
	{
		opFacilityRecordStatusId = op;
	}
	
	/**
	* opFacilityRecordStatusId is op being filtered
	* @return opFacilityRecordStatusId
	*/
	public FilterBeanOp getOpFacilityRecordStatusId()
	{
		return opFacilityRecordStatusId;
	}
	
	public void addFacilityRecordStatusId(Long in)
	{
		colFacilityRecordStatusId.add(in);
	}
	
	public void addFacilityRecordStatusId(Collection in)
	{
		colFacilityRecordStatusId.addAll(in);
	}
	
	public Collection getFacilityRecordStatusIdParams()
	{
		return colFacilityRecordStatusId;
	}
	public void setOpBuySuppRecStatId(FilterBeanOp op)
	{
		opBuySuppRecStatId = op;
	}
	
	/**
	* opBuySuppRecStatId is op being filtered
	* @return opBuySuppRecStatId
	*/
	public FilterBeanOp getOpBuySuppRecStatId()
	{
		return opBuySuppRecStatId;
	}
	
	public void addBuySuppRecStatId(Long in)
	{
		colBuySuppRecStatId.add(in);
	}
	
	public void addBuySuppRecStatId(Collection in)
	{
		colBuySuppRecStatId.addAll(in);
	}
	
	public Collection getBuySuppRecStatIdParams()
	{
		return colBuySuppRecStatId;
	}
	public void setOpEmcTransSn(FilterBeanOp op)
	{
		opEmcTransSn = op;
	}
	
	/**
	* opEmcTransSn is op being filtered
	* @return opEmcTransSn
	*/
	public FilterBeanOp getOpEmcTransSn()
	{
		return opEmcTransSn;
	}
	
	/**
	 * Unlike the id columns before it, this column collects String values; the Collection overload
	 * still accepts any element type.
	 */
	public void addEmcTransSn(String in)
	{
		colEmcTransSn.add(in);
	}
	
	public void addEmcTransSn(Collection in)
	{
		colEmcTransSn.addAll(in);
	}
	
	public Collection getEmcTransSnParams()
	{
		return colEmcTransSn;
	}
	/**
	 * The name columns (buyer, supplier, ship-from, ship-to, facility, buyer-supplier) all collect
	 * String values and follow the same operator rules.
	 */
	public void setOpBuyerNm(FilterBeanOp op)
	{
		opBuyerNm = op;
	}
	
	/**
	* opBuyerNm is op being filtered
	* @return opBuyerNm
	*/
	public FilterBeanOp getOpBuyerNm()
	{
		return opBuyerNm;
	}
	
	/**
	 * The String is stored exactly as given; no trimming or case change is done here.
	 */
	public void addBuyerNm(String in)
	{
		colBuyerNm.add(in);
	}
	
	public void addBuyerNm(Collection in)
	{
		colBuyerNm.addAll(in);
	}
	
	public Collection getBuyerNmParams()
	{
		return colBuyerNm;
	}
	public void setOpSupplierNm(FilterBeanOp op)
	{
		opSupplierNm = op;
	}
	
	/**
	* opSupplierNm is op being filtered
	* @return opSupplierNm
	*/
	public FilterBeanOp getOpSupplierNm()
	{
		return opSupplierNm;
	}
	
	public void addSupplierNm(String in)
	{
		colSupplierNm.add(in);
	}
	
	public void addSupplierNm(Collection in)
	{
		colSupplierNm.addAll(in);
	}
	
	public Collection getSupplierNmParams()
	{
		return colSupplierNm;
	}
	/**
	 * Ship-from operator setter: a null argument is stored as it is and would make toString throw
	 * once reached.
	 */
	public void setOpShipFromNm(FilterBeanOp op)
	{
		opShipFromNm = op;
	}
	
	/**
	* opShipFromNm is op being filtered
	* @return opShipFromNm
	*/
	public FilterBeanOp getOpShipFromNm()
	{
		return opShipFromNm;
	}
	
	public void addShipFromNm(String in)
	{
		colShipFromNm.add(in);
	}
	
	public void addShipFromNm(Collection in)
	{
		colShipFromNm.addAll(in);
	}
	
	public Collection getShipFromNmParams()
	{
		return colShipFromNm;
	}
	public void setOpShipToNm(FilterBeanOp op)
	{
		opShipToNm = op;
	}
	
	/**
	* opShipToNm is op being filtered
	* @return opShipToNm
	*/
	public FilterBeanOp getOpShipToNm()
	{
		return opShipToNm;
	}
	
	public void addShipToNm(String in)
	{
		colShipToNm.add(in);
	}
	
	public void addShipToNm(Collection in)
	{
		colShipToNm.addAll(in);
	}
	
	/**
	 * Live list returned by reference, as for every Params getter in this class.
	 */
	public Collection getShipToNmParams()
	{
		return colShipToNm;
	}
	public void setOpFacilityNm(FilterBeanOp op)
	{
		opFacilityNm = op;
	}
	
	/**
	* opFacilityNm is op being filtered
	* @return opFacilityNm
	*/
	public FilterBeanOp getOpFacilityNm()
	{
		return opFacilityNm;
	}
	
	public void addFacilityNm(String in)
	{
		colFacilityNm.add(in);
	}
	
	public void addFacilityNm(Collection in)
	{
		colFacilityNm.addAll(in);
	}
	
	public Collection getFacilityNmParams()
	{
		return colFacilityNm;
	}
	public void setOpBuyerSupplierNm(FilterBeanOp op)
	{
		opBuyerSupplierNm = op;
	}
	
	/**
	* opBuyerSupplierNm is op being filtered
	* @return opBuyerSupplierNm
	*/
	public FilterBeanOp getOpBuyerSupplierNm()
	{
		return opBuyerSupplierNm;
	}
	
	public void addBuyerSupplierNm(String in)
	{
		colBuyerSupplierNm.add(in);
	}
	
	public void addBuyerSupplierNm(Collection in)
	{
		colBuyerSupplierNm.addAll(in);
	}
	
	public Collection getBuyerSupplierNmParams()
	{
		return colBuyerSupplierNm;
	}
	/**
	 * Stores the operator for the Boolean VanUser column.
	 */
	public void setOpVanUser(FilterBeanOp op)
	{
		opVanUser = op;
	}
	
	/**
	* opVanUser is op being filtered
	* @return opVanUser
	*/
	public FilterBeanOp getOpVanUser()
	{
		return opVanUser;
	}
	
	/**
	 * The only column with Boolean values; a list of [true, false] holds both cases and is kept as
	 * given.
	 */
	public void addVanUser(Boolean in)
	{
		colVanUser.add(in);
	}
	
	public void addVanUser(Collection in)
	{
		colVanUser.addAll(in);
	}
	
	public Collection getVanUserParams()
	{
		return colVanUser;
	}
	public void setOpShipToTimeZoneSn(FilterBeanOp op)
	{
		opShipToTimeZoneSn = op;
	}
	
	/**
	* opShipToTimeZoneSn is op being filtered
	* @return opShipToTimeZoneSn
	*/
	public FilterBeanOp getOpShipToTimeZoneSn()
	{
		return opShipToTimeZoneSn;
	}
	
	/**
	 * Time zone entries are collected as Strings, not as java.util.TimeZone objects.
	 */
	public void addShipToTimeZoneSn(String in)
	{
		colShipToTimeZoneSn.add(in);
	}
	
	public void addShipToTimeZoneSn(Collection in)
	{
		colShipToTimeZoneSn.addAll(in);
	}
	
	public Collection getShipToTimeZoneSnParams()
	{
		return colShipToTimeZoneSn;
	}
	public void setOpShipFromTimeZoneSn(FilterBeanOp op)
	{
		opShipFromTimeZoneSn = op;
	}
	
	/**
	* opShipFromTimeZoneSn is op being filtered
	* @return opShipFromTimeZoneSn
	*/
	public FilterBeanOp getOpShipFromTimeZoneSn()
	{
		return opShipFromTimeZoneSn;
	}
	
	public void addShipFromTimeZoneSn(String in)
	{
		colShipFromTimeZoneSn.add(in);
	}
	
	public void addShipFromTimeZoneSn(Collection in)
	{
		colShipFromTimeZoneSn.addAll(in);
	}
	
	public Collection getShipFromTimeZoneSnParams()
	{
		return colShipFromTimeZoneSn;
	}
	public void setOpPartNm(FilterBeanOp op)
	{
		opPartNm = op;
	}
	
	/**
	* opPartNm is op being filtered
	* @return opPartNm
	*/
	public FilterBeanOp getOpPartNm()
	{
		return opPartNm;
	}
	
	/**
	 * Part names are Strings, appended one per call in add order.
	 */
	public void addPartNm(String in)
	{
		colPartNm.add(in);
	}
	
	public void addPartNm(Collection in)
	{
		colPartNm.addAll(in);
	}
	
	public Collection getPartNmParams()
	{
		return colPartNm;
	}
	public void setOpQty(FilterBeanOp op)
	{
		opQty = op;
	}
	
	/**
	* opQty is op being filtered
	* @return opQty
	*/
	public FilterBeanOp getOpQty()
	{
		return opQty;
	}
	
	/**
	 * Quantities are collected as Long, so a value such as 12 must be boxed as 12L (Long) to pick
	 * this overload; an int 12 does not convert to Long.
	 */
	public void addQty(Long in)
	{
		colQty.add(in);
	}
	
	public void addQty(Collection in)
	{
		colQty.addAll(in);
	}
	
	public Collection getQtyParams()
	{
		return colQty;
	}
	public void setOpReqDate(FilterBeanOp op)
	{
		opReqDate = op;
	}
	
	/**
	* opReqDate is op being filtered
	* @return opReqDate
	*/
	public FilterBeanOp getOpReqDate()
	{
		return opReqDate;
	}
	
	/**
	 * Dates for this column are kept as Strings; no parsing or format check happens on the way in.
	 */
	public void addReqDate(String in)
	{
		colReqDate.add(in);
	}
	
	public void addReqDate(Collection in)
	{
		colReqDate.addAll(in);
	}
	
	public Collection getReqDateParams()
	{
		return colReqDate;
	}
	public void setOpDelBased(FilterBeanOp op)
	{
		opDelBased = op;
	}
	
	/**
	* opDelBased is op being filtered
	* @return opDelBased
	*/
	public FilterBeanOp getOpDelBased()
	{
		return opDelBased;
	}
	
	/**
	 * DelBased values are Strings, stored with no change.
	 */
	public void addDelBased(String in)
	{
		colDelBased.add(in);
	}
	
	public void addDelBased(Collection in)
	{
		colDelBased.addAll(in);
	}
	
	public Collection getDelBasedParams()
	{
		return colDelBased;
	}
	public void setOpReqFreqTcd(FilterBeanOp op)
	{
		opReqFreqTcd = op;
	}
	
	/**
	* opReqFreqTcd is op being filtered
	* @return opReqFreqTcd
	*/
	public FilterBeanOp getOpReqFreqTcd()
	{
		return opReqFreqTcd;
	}
	
	/**
	 * This column collects Long values even though its name ends like a code; the typed adder
	 * accepts only Long.
	 */
	public void addReqFreqTcd(Long in)
	{
		colReqFreqTcd.add(in);
	}
	
	public void addReqFreqTcd(Collection in)
	{
		colReqFreqTcd.addAll(in);
	}
	
	public Collection getReqFreqTcdParams()
	{
		return colReqFreqTcd;
	}
	public void setOpReqPull(FilterBeanOp op)
	{
		opReqPull = op;
	}
	
	/**
	* opReqPull is op being filtered
	* @return opReqPull
	*/
	public FilterBeanOp getOpReqPull()
	{
		return opReqPull;
	}
	
	/**
	 * ReqPull values are Strings, kept in the order added.
	 */
	public void addReqPull(String in)
	{
		colReqPull.add(in);
	}
	
	public void addReqPull(Collection in)
	{
		colReqPull.addAll(in);
	}
	
	public Collection getReqPullParams()
	{
		return colReqPull;
	}
	public void setOpEzUserContactId(FilterBeanOp op)
	{
		opEzUserContactId = op;
	}
	
	/**
	* opEzUserContactId is op being filtered
	* @return opEzUserContactId
	*/
	public FilterBeanOp getOpEzUserContactId()
	{
		return opEzUserContactId;
	}
	
	/**
	 * The last column, a Long id like the earlier id columns.
	 */
	public void addEzUserContactId(Long in)
	{
		colEzUserContactId.add(in);
	}
	
	public void addEzUserContactId(Collection in)
	{
		colEzUserContactId.addAll(in);
	}
	
	public Collection getEzUserContactIdParams()
	{
		return colEzUserContactId;
	}
	/**
	 * Puts all 27 operators back to IS_EQUAL and empties all 27 lists in place. The lists are
	 * cleared rather than replaced, so references handed out by the Params getters stay attached
	 * and come back empty. Inherited single values are not touched, so callers that want an empty
	 * filter must clear those separately.
	 */
	public void resetOps()
	{
		// Each operator is reset next to its own list, keeping the pairs lined up one by one with
		// the field declarations above.
		opEvEmcTransId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransId.clear();
		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
		colFacilityRecordStatusId.clear();
		opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
		colBuySuppRecStatId.clear();
		opEmcTransSn = FilterBeanOp.IS_EQUAL;
		colEmcTransSn.clear();
		opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opVanUser = FilterBeanOp.IS_EQUAL;
		colVanUser.clear();
		opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
		colShipToTimeZoneSn.clear();
		opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
		colShipFromTimeZoneSn.clear();
		opPartNm = FilterBeanOp.IS_EQUAL;
		colPartNm.clear();
		opQty = FilterBeanOp.IS_EQUAL;
		colQty.clear();
		opReqDate = FilterBeanOp.IS_EQUAL;
		colReqDate.clear();
		opDelBased = FilterBeanOp.IS_EQUAL;
		colDelBased.clear();
		opReqFreqTcd = FilterBeanOp.IS_EQUAL;
		colReqFreqTcd.clear();
		opReqPull = FilterBeanOp.IS_EQUAL;
		colReqPull.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		// Last pair; a column added later needs its own two lines here or it will keep its state
		// across resets.
		colEzUserContactId.clear();
	}

	/**
	 * Builds one text line from the inherited single values and the operators, one block per
	 * column in declaration order. The colX value lists are not part of the text.
	 */
	public String toString()
	{
		// The prefix ends in a colon with no space, so the first printed column follows it
		// directly. With only EzBuyerId set to 42 under IS_EQUAL, the result is
		// EmcPastDueDisplayView filter:EzBuyerId=[42];op=[name], . where name is whatever
		// getOpName returns.
		StringBuffer sb = new StringBuffer("EmcPastDueDisplayView filter:");
		// A column is printed when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, which test for presence and need no value. A column with a null
		// value and the default IS_EQUAL is skipped. When the value is null, equals is called on
		// the operator, so that operator must not be null.
		if((EvEmcTransId != null) || (opEvEmcTransId.equals(FilterBeanOp.IS_NULL)) || (opEvEmcTransId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EvEmcTransId=[");
			// Appends whatever the inherited getter returns. StringBuffer writes a null reference
			// as the text null, which is what shows for an IS_NULL column with no value.
			sb.append(getEvEmcTransId());
			sb.append("];op=[");
			// The operator name is read on every printed column, so a null operator throws here
			// even when the value is set.
			sb.append(opEvEmcTransId.getOpName());
			// Every block ends with a comma and a space, which is why the finished string always
			// ends in a comma, a space and a period when any column was printed.
			sb.append("], ");
		}
		if((EvEmcTransTypeId != null) || (opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL)) || (opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EvEmcTransTypeId=[");
			sb.append(getEvEmcTransTypeId());
			sb.append("];op=[");
			sb.append(opEvEmcTransTypeId.getOpName());
			sb.append("], ");
		}
		if((EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if((EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if((EzSupplierId != null) || (opEzSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if((EzShipFromId != null) || (opEzShipFromId.equals(FilterBeanOp.IS_NULL)) || (opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
		if((EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if((FacilityRecordStatusId != null) || (opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL)) || (opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("FacilityRecordStatusId=[");
			sb.append(getFacilityRecordStatusId());
			sb.append("];op=[");
			sb.append(opFacilityRecordStatusId.getOpName());
			sb.append("], ");
		}
		if((BuySuppRecStatId != null) || (opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL)) || (opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("BuySuppRecStatId=[");
			sb.append(getBuySuppRecStatId());
			sb.append("];op=[");
			sb.append(opBuySuppRecStatId.getOpName());
			sb.append("], ");
		}
		if((EmcTransSn != null) || (opEmcTransSn.equals(FilterBeanOp.IS_NULL)) || (opEmcTransSn.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EmcTransSn=[");
			sb.append(getEmcTransSn());
			sb.append("];op=[");
			sb.append(opEmcTransSn.getOpName());
			sb.append("], ");
		}
		if((BuyerNm != null) || (opBuyerNm.equals(FilterBeanOp.IS_NULL)) || (opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("BuyerNm=[");
			sb.append(getBuyerNm());
			sb.append("];op=[");
			sb.append(opBuyerNm.getOpName());
			sb.append("], ");
		}
		if((SupplierNm != null) || (opSupplierNm.equals(FilterBeanOp.IS_NULL)) || (opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("SupplierNm=[");
			sb.append(getSupplierNm());
			sb.append("];op=[");
			sb.append(opSupplierNm.getOpName());
			sb.append("], ");
		}
		if((ShipFromNm != null) || (opShipFromNm.equals(FilterBeanOp.IS_NULL)) || (opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ShipFromNm=[");
			sb.append(getShipFromNm());
			sb.append("];op=[");
			sb.append(opShipFromNm.getOpName());
			sb.append("], ");
		}
		if((ShipToNm != null) || (opShipToNm.equals(FilterBeanOp.IS_NULL)) || (opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if((FacilityNm != null) || (opFacilityNm.equals(FilterBeanOp.IS_NULL)) || (opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if((BuyerSupplierNm != null) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		// For the Boolean column, a false value still counts as set and is printed, because only
		// null is skipped.
		if((VanUser != null) || (opVanUser.equals(FilterBeanOp.IS_NULL)) || (opVanUser.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("VanUser=[");
			sb.append(getVanUser());
			sb.append("];op=[");
			sb.append(opVanUser.getOpName());
			sb.append("], ");
		}
		if((ShipToTimeZoneSn != null) || (opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL)) || (opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ShipToTimeZoneSn=[");
			sb.append(getShipToTimeZoneSn());
			sb.append("];op=[");
			sb.append(opShipToTimeZoneSn.getOpName());
			sb.append("], ");
		}
		if((ShipFromTimeZoneSn != null) || (opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL)) || (opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ShipFromTimeZoneSn=[");
			sb.append(getShipFromTimeZoneSn());
			sb.append("];op=[");
			sb.append(opShipFromTimeZoneSn.getOpName());
			sb.append("], ");
		}
		if((PartNm != null) || (opPartNm.equals(FilterBeanOp.IS_NULL)) || (opPartNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PartNm=[");
			sb.append(getPartNm());
			sb.append("];op=[");
			sb.append(opPartNm.getOpName());
			sb.append("], ");
		}
		// Qty prints with the same rule: a value of 0 is non-null and appears as Qty=[0].
		if((Qty != null) || (opQty.equals(FilterBeanOp.IS_NULL)) || (opQty.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("Qty=[");
			sb.append(getQty());
			sb.append("];op=[");
			sb.append(opQty.getOpName());
			sb.append("], ");
		}
		if((ReqDate != null) || (opReqDate.equals(FilterBeanOp.IS_NULL)) || (opReqDate.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ReqDate=[");
			sb.append(getReqDate());
			sb.append("];op=[");
			sb.append(opReqDate.getOpName());
			sb.append("], ");
		}
		if((DelBased != null) || (opDelBased.equals(FilterBeanOp.IS_NULL)) || (opDelBased.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("DelBased=[");
			sb.append(getDelBased());
			sb.append("];op=[");
			sb.append(opDelBased.getOpName());
			sb.append("], ");
		}
		if((ReqFreqTcd != null) || (opReqFreqTcd.equals(FilterBeanOp.IS_NULL)) || (opReqFreqTcd.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ReqFreqTcd=[");
			sb.append(getReqFreqTcd());
			sb.append("];op=[");
			sb.append(opReqFreqTcd.getOpName());
			sb.append("], ");
		}
		if((ReqPull != null) || (opReqPull.equals(FilterBeanOp.IS_NULL)) || (opReqPull.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ReqPull=[");
			sb.append(getReqPull());
			sb.append("];op=[");
			sb.append(opReqPull.getOpName());
			sb.append("], ");
		}
		// The last block follows the same pattern; a new column needs a block like this one to
		// show up in the text.
		if((EzUserContactId != null) || (opEzUserContactId.equals(FilterBeanOp.IS_NULL)) || (opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzUserContactId=[");
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}
		// A filter with no printed columns gives just the prefix followed by a period.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates to the parent, which compares every field by reflection, so the operators and
	 * value lists of this class take part in equality too.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}
	
	/**
	 * Matches equals: the parent hashes every field by reflection, the operators and value lists
	 * of this class included.
	 */
	public int hashCode()
	{
		// Any change to how equals decides a match must be mirrored in hashCode, since hash-based
		// collections need equal filters to hash alike.
		return super.hashCode();
	}
}
