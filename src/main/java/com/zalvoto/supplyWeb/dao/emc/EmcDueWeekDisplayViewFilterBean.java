/*
 * Stores filter criteria for EmcDueWeekDisplayView rows. Each of 27 columns gets an operator,
 * which starts at IS_EQUAL, and an ordered list of values, on top of the single value per column
 * that the parent bean holds. Callers set the operators with the setOp… methods, add values one at
 * a time or as a collection, and read them back through getOp… and the …Params getters. The code
 * shown only stores these criteria and never applies them. resetOps puts every operator and list
 * back to its starting state, and toString reports the parent's single values with their
 * operators.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited single value per column and the operator and list declared here live side by side.
 * Nothing in this class combines them: toString reads only the inherited value, and resetOps
 * touches only the state declared here.
 */
public class EmcDueWeekDisplayViewFilterBean extends EmcDueWeekDisplayViewBean
{
	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores, so a new bean and a
	 * reset bean report the same operators. The setters accept any FilterBeanOp, including null,
	 * and a null operator makes toString throw NullPointerException when it calls equals on it.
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
	/**
	 * The two time-zone columns have their own operators, so each can be filtered separately from
	 * the other.
	 */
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
	 * Each value list is a raw, mutable ArrayList made once per instance and never replaced.
	 * resetOps clears it in place, so a reference a caller got earlier from a …Params getter also
	 * becomes empty. As a list it keeps insertion order and duplicates: calling
	 * addEvEmcTransId(5L) twice leaves [5, 5].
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
	/**
	 * Filled with Boolean elements by addVanUser(Boolean), or with whatever the bulk overload is
	 * given.
	 */
	protected Collection colVanUser = new ArrayList();
	protected Collection colShipToTimeZoneSn = new ArrayList();
	protected Collection colShipFromTimeZoneSn = new ArrayList();
	protected Collection colPartNm = new ArrayList();
	/**
	 * Filled with Double elements by addQty(Double); this is the only column whose single-value
	 * add takes a Double.
	 */
	protected Collection colQty = new ArrayList();
	protected Collection colReqDate = new ArrayList();
	protected Collection colDelBased = new ArrayList();
	protected Collection colReqFreqTcd = new ArrayList();
	protected Collection colReqPull = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();

		/**
		 * Only stores the operator. It does not check the operator against the values already
		 * added and does not clear them, so changing the operator later keeps the earlier values.
		 */
		public void setOpEvEmcTransId(FilterBeanOp op)
		{
			opEvEmcTransId = op;
		}

		public FilterBeanOp getOpEvEmcTransId()
		{
			return opEvEmcTransId;
		}

		/**
		 * Appends one value. A null Long is stored as a null element, because ArrayList accepts
		 * nulls.
		 */
		public void addEvEmcTransId(Long in)
		{
			colEvEmcTransId.add(in);
		}

		/**
		 * Appends every element of the argument in its iteration order. The list is raw, so this
		 * overload accepts elements of any type, even though the single-value overload takes a
		 * Long. A null argument throws NullPointerException from addAll.
		 */
		public void addEvEmcTransId(Collection in)
		{
			colEvEmcTransId.addAll(in);
		}

		/**
		 * Returns the live list, not a copy, so a caller that adds or removes elements through it
		 * changes this filter directly.
		 */
		public Collection getEvEmcTransIdParams()
		{
			return colEvEmcTransId;
		}

		public void setOpEvEmcTransTypeId(FilterBeanOp op)
		{
			opEvEmcTransTypeId = op;
		}

		public FilterBeanOp getOpEvEmcTransTypeId()
		{
			return opEvEmcTransTypeId;
		}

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
		 * From here on each column repeats the same five accessors: set and get the operator, add
		 * one value, add a collection, and return the live list.
		 */
		public void setOpEzBuyerId(FilterBeanOp op)
		{
			opEzBuyerId = op;
		}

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

		public Collection getEzBuyerIdParams()
		{
			return colEzBuyerId;
		}

		public void setOpEzFacilityId(FilterBeanOp op)
		{
			opEzFacilityId = op;
		}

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

		public void setOpEzSupplierId(FilterBeanOp op)
		{
			opEzSupplierId = op;
		}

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
		 * Record-status columns take Long values, like the Id columns before them.
		 */
		public void setOpFacilityRecordStatusId(FilterBeanOp op)
		{
			opFacilityRecordStatusId = op;
		}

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

		public FilterBeanOp getOpEmcTransSn()
		{
			return opEmcTransSn;
		}

		/**
		 * The value type changes here from Long to String, for EmcTransSn and the …Nm columns that
		 * follow. The bulk overload still takes elements of any type.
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

		public void setOpBuyerNm(FilterBeanOp op)
		{
			opBuyerNm = op;
		}

		public FilterBeanOp getOpBuyerNm()
		{
			return opBuyerNm;
		}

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

		public void setOpShipFromNm(FilterBeanOp op)
		{
			opShipFromNm = op;
		}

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

		public Collection getShipToNmParams()
		{
			return colShipToNm;
		}

		public void setOpFacilityNm(FilterBeanOp op)
		{
			opFacilityNm = op;
		}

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

		public void setOpVanUser(FilterBeanOp op)
		{
			opVanUser = op;
		}

		public FilterBeanOp getOpVanUser()
		{
			return opVanUser;
		}

		/**
		 * VanUser is the only column with Boolean values, so its list can hold TRUE, FALSE or
		 * null.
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

		public FilterBeanOp getOpShipToTimeZoneSn()
		{
			return opShipToTimeZoneSn;
		}

		/**
		 * Time-zone values are Strings and are stored exactly as given.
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

		public FilterBeanOp getOpPartNm()
		{
			return opPartNm;
		}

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

		public FilterBeanOp getOpQty()
		{
			return opQty;
		}

		/**
		 * A Double is stored as given, with no rounding, so 2.5 and 2.50 are the same Double,
		 * while values that differ in binary form stay separate elements.
		 */
		public void addQty(Double in)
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

		public FilterBeanOp getOpReqDate()
		{
			return opReqDate;
		}

		/**
		 * ReqDate values are taken as Strings, not as a date type, so the text is stored unparsed
		 * and no format is enforced here.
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

		public FilterBeanOp getOpDelBased()
		{
			return opDelBased;
		}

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

		public FilterBeanOp getOpReqFreqTcd()
		{
			return opReqFreqTcd;
		}

		/**
		 * ReqFreqTcd takes Long values, unlike the String columns around it.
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

		public FilterBeanOp getOpReqPull()
		{
			return opReqPull;
		}

		/**
		 * ReqPull takes String values.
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

		public FilterBeanOp getOpEzUserContactId()
		{
			return opEzUserContactId;
		}

		/**
		 * The last column group; resetOps and toString also handle EzUserContactId last.
		 */
		public void addEzUserContactId(Long in)
		{
			colEzUserContactId.add(in);
		}

		public void addEzUserContactId(Collection in)
		{
			colEzUserContactId.addAll(in);
		}

		/**
		 * Returns the same list object that resetOps clears, so a reference kept across a reset
		 * becomes empty.
		 */
		public Collection getEzUserContactIdParams()
		{
			return colEzUserContactId;
		}

	/**
	 * Puts all 27 operators back to IS_EQUAL and empties all 27 lists without replacing the list
	 * objects. The parent's single values are left alone, so after a reset toString still reports
	 * any column whose inherited value is non-null, now with op IS_EQUAL.
	 */
	public void resetOps()
	{
		// Each column is reset as an operator line followed by a list line, in declaration order.
		// A column added to this class needs both lines here, or its operator and values survive a
		// reset.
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
		// After this line every list is empty, so every …Params getter returns an empty collection
		// until values are added again.
		colEzUserContactId.clear();
	}

	/**
	 * Builds a one-line summary from the parent's value fields and the operators. The value lists
	 * are never printed, so values added only through add… methods do not appear.
	 */
	public String toString()
	{
		// The prefix ends in a colon with no space, so the first entry follows it directly.
		StringBuffer sb = new StringBuffer("EmcDueWeekDisplayView filter:");
		// A column is reported when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, so those operators show even with no value. Example:
		// EvEmcTransId null and opEvEmcTransId IS_NULL gives "EvEmcTransId=[null];op=[…], ", where
		// the text inside op=[…] comes from getOpName. With EvEmcTransId null and the default
		// IS_EQUAL, nothing is written for this column.
		if ((EvEmcTransId!=null || opEvEmcTransId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			// The field is tested directly but read through its getter, so what is printed depends
			// on the parent's getter.
			sb.append("EvEmcTransId=[").append(getEvEmcTransId()).append("];op=[").append(opEvEmcTransId.getOpName()).append("], ");
		}
		if ((EvEmcTransTypeId!=null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EvEmcTransTypeId=[").append(getEvEmcTransTypeId()).append("];op=[").append(opEvEmcTransTypeId.getOpName()).append("], ");
		}
		if ((EzBuyerId!=null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
		}
		if ((EzFacilityId!=null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
		}
		if ((EzShipToId!=null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
		}
		if ((EzSupplierId!=null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
		}
		if ((EzShipFromId!=null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
		}
		if ((EzBuyerSupplierId!=null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
		}
		if ((FacilityRecordStatusId!=null || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL) || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("FacilityRecordStatusId=[").append(getFacilityRecordStatusId()).append("];op=[").append(opFacilityRecordStatusId.getOpName()).append("], ");
		}
		if ((BuySuppRecStatId!=null || opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL) || opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("BuySuppRecStatId=[").append(getBuySuppRecStatId()).append("];op=[").append(opBuySuppRecStatId.getOpName()).append("], ");
		}
		// The String columns use the same test, so an empty inherited String counts as present and
		// prints as "EmcTransSn=[];op=[…], ".
		if ((EmcTransSn!=null || opEmcTransSn.equals(FilterBeanOp.IS_NULL) || opEmcTransSn.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EmcTransSn=[").append(getEmcTransSn()).append("];op=[").append(opEmcTransSn.getOpName()).append("], ");
		}
		if ((BuyerNm!=null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("BuyerNm=[").append(getBuyerNm()).append("];op=[").append(opBuyerNm.getOpName()).append("], ");
		}
		if ((SupplierNm!=null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("SupplierNm=[").append(getSupplierNm()).append("];op=[").append(opSupplierNm.getOpName()).append("], ");
		}
		if ((ShipFromNm!=null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ShipFromNm=[").append(getShipFromNm()).append("];op=[").append(opShipFromNm.getOpName()).append("], ");
		}
		if ((ShipToNm!=null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ShipToNm=[").append(getShipToNm()).append("];op=[").append(opShipToNm.getOpName()).append("], ");
		}
		if ((FacilityNm!=null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("FacilityNm=[").append(getFacilityNm()).append("];op=[").append(opFacilityNm.getOpName()).append("], ");
		}
		if ((BuyerSupplierNm!=null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("BuyerSupplierNm=[").append(getBuyerSupplierNm()).append("];op=[").append(opBuyerSupplierNm.getOpName()).append("], ");
		}
		// The Boolean column follows the same rule: a non-null value or a null-check operator gets
		// it printed.
		if ((VanUser!=null || opVanUser.equals(FilterBeanOp.IS_NULL) || opVanUser.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("VanUser=[").append(getVanUser()).append("];op=[").append(opVanUser.getOpName()).append("], ");
		}
		if ((ShipToTimeZoneSn!=null || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ShipToTimeZoneSn=[").append(getShipToTimeZoneSn()).append("];op=[").append(opShipToTimeZoneSn.getOpName()).append("], ");
		}
		if ((ShipFromTimeZoneSn!=null || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ShipFromTimeZoneSn=[").append(getShipFromTimeZoneSn()).append("];op=[").append(opShipFromTimeZoneSn.getOpName()).append("], ");
		}
		if ((PartNm!=null || opPartNm.equals(FilterBeanOp.IS_NULL) || opPartNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PartNm=[").append(getPartNm()).append("];op=[").append(opPartNm.getOpName()).append("], ");
		}
		// Qty is reported by the same rule; only the inherited value is shown, not the Doubles in
		// colQty.
		if ((Qty!=null || opQty.equals(FilterBeanOp.IS_NULL) || opQty.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("Qty=[").append(getQty()).append("];op=[").append(opQty.getOpName()).append("], ");
		}
		if ((ReqDate!=null || opReqDate.equals(FilterBeanOp.IS_NULL) || opReqDate.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ReqDate=[").append(getReqDate()).append("];op=[").append(opReqDate.getOpName()).append("], ");
		}
		if ((DelBased!=null || opDelBased.equals(FilterBeanOp.IS_NULL) || opDelBased.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("DelBased=[").append(getDelBased()).append("];op=[").append(opDelBased.getOpName()).append("], ");
		}
		if ((ReqFreqTcd!=null || opReqFreqTcd.equals(FilterBeanOp.IS_NULL) || opReqFreqTcd.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ReqFreqTcd=[").append(getReqFreqTcd()).append("];op=[").append(opReqFreqTcd.getOpName()).append("], ");
		}
		if ((ReqPull!=null || opReqPull.equals(FilterBeanOp.IS_NULL) || opReqPull.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ReqPull=[").append(getReqPull()).append("];op=[").append(opReqPull.getOpName()).append("], ");
		}
		// The last test; columns are printed in the order their operators are declared.
		if ((EzUserContactId!=null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzUserContactId=[").append(getEzUserContactId()).append("];op=[").append(opEzUserContactId.getOpName()).append("], ");
		}

		// Every entry ends with ", ", so when any column is reported the text ends in ", .". When
		// none is reported the result is "EmcDueWeekDisplayView filter:.".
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
        return super.hashCode();
    }
}
