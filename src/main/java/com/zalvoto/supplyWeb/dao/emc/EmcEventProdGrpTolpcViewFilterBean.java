/*
 * Holds query filter settings for EmcEventProdGrpTolpcView rows, on top of the single per-column
 * values in the superclass fields that toString reads. For each of twenty-two columns it keeps a
 * comparison operator and a list of extra parameter values. Callers choose a column's operator
 * with setOpX, append values with addX, and read both back through getOpX and getXParams.
 * Operators start as IS_EQUAL and lists start empty, and resetOps returns every column to that
 * state without touching the inherited values. toString reports only columns that carry a value or
 * use a null test, and equality is left wholly to the superclass.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Only silences the compiler's serial warning; no serialVersionUID is declared in this class.
 */
@SuppressWarnings("serial")
public class EmcEventProdGrpTolpcViewFilterBean extends EmcEventProdGrpTolpcViewBean {

	/**
	 * One comparison operator per column of the view, and every one defaults to IS_EQUAL, which
	 * resetOps restores. None may be null when toString runs, because toString calls equals and
	 * getOpName on each operator without a null check.
	 */
	protected FilterBeanOp opEvEmcTransTypeId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityRecordStatusId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuySuppRecStatId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTolPgHeaderId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgdPgHeaderId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVanUser=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToTimeZoneSn=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromTimeZoneSn=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opParametersTx=FilterBeanOp.IS_EQUAL;

	/**
	 * Lists of extra parameter values, one per column and in the same order as the operators
	 * above. As raw ArrayLists they keep insertion order and duplicates, accept null elements and
	 * do not check element types. Each list is created once and afterwards only cleared, never
	 * replaced, so a reference handed out by a getXParams method stays tied to this filter.
	 */
	protected Collection colEvEmcTransTypeId=new ArrayList();
	protected Collection colEzBuyerId=new ArrayList();
	protected Collection colEzFacilityId=new ArrayList();
	protected Collection colEzShipToId=new ArrayList();
	protected Collection colEzSupplierId=new ArrayList();
	protected Collection colEzShipFromId=new ArrayList();
	protected Collection colEzBuyerSupplierId=new ArrayList();
	protected Collection colFacilityRecordStatusId=new ArrayList();
	protected Collection colBuySuppRecStatId=new ArrayList();
	protected Collection colEzUserContactId=new ArrayList();
	protected Collection colTolPgHeaderId=new ArrayList();
	protected Collection colPgdPgHeaderId=new ArrayList();
	protected Collection colBuyerNm=new ArrayList();
	protected Collection colSupplierNm=new ArrayList();
	protected Collection colShipFromNm=new ArrayList();
	protected Collection colShipToNm=new ArrayList();
	protected Collection colFacilityNm=new ArrayList();
	protected Collection colBuyerSupplierNm=new ArrayList();
	protected Collection colVanUser=new ArrayList();
	protected Collection colShipToTimeZoneSn=new ArrayList();
	protected Collection colShipFromTimeZoneSn=new ArrayList();
	protected Collection colParametersTx=new ArrayList();

	/**
	 * Nothing to do here, because the field initializers already give every column an IS_EQUAL
	 * operator and a fresh empty list, after the superclass no-arg constructor has run implicitly.
	 */
	public EmcEventProdGrpTolpcViewFilterBean() {
	}

	/**
	 * Replaces the operator outright. Null is accepted here but makes a later toString call throw
	 * NullPointerException.
	 */
	public void setOpEvEmcTransTypeId(FilterBeanOp op)
	{ opEvEmcTransTypeId=op; }
	public FilterBeanOp getOpEvEmcTransTypeId()
	{ return opEvEmcTransTypeId; }
	/**
	 * Appends one value, so calling this twice with 7 leaves the list as [7, 7]. A null argument
	 * is stored as a null element.
	 */
	public void addEvEmcTransTypeId(Long in)
	{ colEvEmcTransTypeId.add(in); }
	/**
	 * Copies every element of the given collection onto the end of the list. An empty collection
	 * changes nothing, and a null one makes ArrayList.addAll throw NullPointerException. Because
	 * the parameter is a raw Collection, the elements are not required to be Long.
	 */
	public void addEvEmcTransTypeId(Collection in)
	{ colEvEmcTransTypeId.addAll(in); }
	/**
	 * Returns the live list rather than a copy. A caller that modifies it changes this filter, and
	 * a later resetOps empties the list that the caller still holds.
	 */
	public Collection getEvEmcTransTypeIdParams()
	{ return colEvEmcTransTypeId; }

	/**
	 * Same operator, add and params pattern as the transaction type column. The blocks from here
	 * through PgdPgHeaderId also take Long values in their single-value add.
	 */
	public void setOpEzBuyerId(FilterBeanOp op)
	{ opEzBuyerId=op; }
	public FilterBeanOp getOpEzBuyerId()
	{ return opEzBuyerId; }
	public void addEzBuyerId(Long in)
	{ colEzBuyerId.add(in); }
	public void addEzBuyerId(Collection in)
	{ colEzBuyerId.addAll(in); }
	public Collection getEzBuyerIdParams()
	{ return colEzBuyerId; }

	public void setOpEzFacilityId(FilterBeanOp op)
	{ opEzFacilityId=op; }
	public FilterBeanOp getOpEzFacilityId()
	{ return opEzFacilityId; }
	public void addEzFacilityId(Long in)
	{ colEzFacilityId.add(in); }
	public void addEzFacilityId(Collection in)
	{ colEzFacilityId.addAll(in); }
	public Collection getEzFacilityIdParams()
	{ return colEzFacilityId; }

	public void setOpEzShipToId(FilterBeanOp op)
	{ opEzShipToId=op; }
	public FilterBeanOp getOpEzShipToId()
	{ return opEzShipToId; }
	public void addEzShipToId(Long in)
	{ colEzShipToId.add(in); }
	public void addEzShipToId(Collection in)
	{ colEzShipToId.addAll(in); }
	public Collection getEzShipToIdParams()
	{ return colEzShipToId; }

	public void setOpEzSupplierId(FilterBeanOp op)
	{ opEzSupplierId=op; }
	public FilterBeanOp getOpEzSupplierId()
	{ return opEzSupplierId; }
	public void addEzSupplierId(Long in)
	{ colEzSupplierId.add(in); }
	public void addEzSupplierId(Collection in)
	{ colEzSupplierId.addAll(in); }
	public Collection getEzSupplierIdParams()
	{ return colEzSupplierId; }

	public void setOpEzShipFromId(FilterBeanOp op)
	{ opEzShipFromId=op; }
	public FilterBeanOp getOpEzShipFromId()
	{ return opEzShipFromId; }
	public void addEzShipFromId(Long in)
	{ colEzShipFromId.add(in); }
	public void addEzShipFromId(Collection in)
	{ colEzShipFromId.addAll(in); }
	public Collection getEzShipFromIdParams()
	{ return colEzShipFromId; }

	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{ opEzBuyerSupplierId=op; }
	public FilterBeanOp getOpEzBuyerSupplierId()
	{ return opEzBuyerSupplierId; }
	public void addEzBuyerSupplierId(Long in)
	{ colEzBuyerSupplierId.add(in); }
	public void addEzBuyerSupplierId(Collection in)
	{ colEzBuyerSupplierId.addAll(in); }
	public Collection getEzBuyerSupplierIdParams()
	{ return colEzBuyerSupplierId; }

	public void setOpFacilityRecordStatusId(FilterBeanOp op)
	{ opFacilityRecordStatusId=op; }
	public FilterBeanOp getOpFacilityRecordStatusId()
	{ return opFacilityRecordStatusId; }
	public void addFacilityRecordStatusId(Long in)
	{ colFacilityRecordStatusId.add(in); }
	public void addFacilityRecordStatusId(Collection in)
	{ colFacilityRecordStatusId.addAll(in); }
	public Collection getFacilityRecordStatusIdParams()
	{ return colFacilityRecordStatusId; }

	public void setOpBuySuppRecStatId(FilterBeanOp op)
	{ opBuySuppRecStatId=op; }
	public FilterBeanOp getOpBuySuppRecStatId()
	{ return opBuySuppRecStatId; }
	public void addBuySuppRecStatId(Long in)
	{ colBuySuppRecStatId.add(in); }
	public void addBuySuppRecStatId(Collection in)
	{ colBuySuppRecStatId.addAll(in); }
	public Collection getBuySuppRecStatIdParams()
	{ return colBuySuppRecStatId; }

	public void setOpEzUserContactId(FilterBeanOp op)
	{ opEzUserContactId=op; }
	public FilterBeanOp getOpEzUserContactId()
	{ return opEzUserContactId; }
	public void addEzUserContactId(Long in)
	{ colEzUserContactId.add(in); }
	public void addEzUserContactId(Collection in)
	{ colEzUserContactId.addAll(in); }
	public Collection getEzUserContactIdParams()
	{ return colEzUserContactId; }

	public void setOpTolPgHeaderId(FilterBeanOp op)
	{ opTolPgHeaderId=op; }
	public FilterBeanOp getOpTolPgHeaderId()
	{ return opTolPgHeaderId; }
	public void addTolPgHeaderId(Long in)
	{ colTolPgHeaderId.add(in); }
	public void addTolPgHeaderId(Collection in)
	{ colTolPgHeaderId.addAll(in); }
	public Collection getTolPgHeaderIdParams()
	{ return colTolPgHeaderId; }

	public void setOpPgdPgHeaderId(FilterBeanOp op)
	{ opPgdPgHeaderId=op; }
	public FilterBeanOp getOpPgdPgHeaderId()
	{ return opPgdPgHeaderId; }
	public void addPgdPgHeaderId(Long in)
	{ colPgdPgHeaderId.add(in); }
	public void addPgdPgHeaderId(Collection in)
	{ colPgdPgHeaderId.addAll(in); }
	public Collection getPgdPgHeaderIdParams()
	{ return colPgdPgHeaderId; }

	/**
	 * From here on the single-value add methods take String instead of Long. The Collection
	 * overload still accepts elements of any type.
	 */
	public void setOpBuyerNm(FilterBeanOp op)
	{ opBuyerNm=op; }
	public FilterBeanOp getOpBuyerNm()
	{ return opBuyerNm; }
	public void addBuyerNm(String in)
	{ colBuyerNm.add(in); }
	public void addBuyerNm(Collection in)
	{ colBuyerNm.addAll(in); }
	public Collection getBuyerNmParams()
	{ return colBuyerNm; }

	public void setOpSupplierNm(FilterBeanOp op)
	{ opSupplierNm=op; }
	public FilterBeanOp getOpSupplierNm()
	{ return opSupplierNm; }
	public void addSupplierNm(String in)
	{ colSupplierNm.add(in); }
	public void addSupplierNm(Collection in)
	{ colSupplierNm.addAll(in); }
	public Collection getSupplierNmParams()
	{ return colSupplierNm; }

	public void setOpShipFromNm(FilterBeanOp op)
	{ opShipFromNm=op; }
	public FilterBeanOp getOpShipFromNm()
	{ return opShipFromNm; }
	public void addShipFromNm(String in)
	{ colShipFromNm.add(in); }
	public void addShipFromNm(Collection in)
	{ colShipFromNm.addAll(in); }
	public Collection getShipFromNmParams()
	{ return colShipFromNm; }

	public void setOpShipToNm(FilterBeanOp op)
	{ opShipToNm=op; }
	public FilterBeanOp getOpShipToNm()
	{ return opShipToNm; }
	public void addShipToNm(String in)
	{ colShipToNm.add(in); }
	public void addShipToNm(Collection in)
	{ colShipToNm.addAll(in); }
	public Collection getShipToNmParams()
	{ return colShipToNm; }

	public void setOpFacilityNm(FilterBeanOp op)
	{ opFacilityNm=op; }
	public FilterBeanOp getOpFacilityNm()
	{ return opFacilityNm; }
	public void addFacilityNm(String in)
	{ colFacilityNm.add(in); }
	public void addFacilityNm(Collection in)
	{ colFacilityNm.addAll(in); }
	public Collection getFacilityNmParams()
	{ return colFacilityNm; }

	public void setOpBuyerSupplierNm(FilterBeanOp op)
	{ opBuyerSupplierNm=op; }
	public FilterBeanOp getOpBuyerSupplierNm()
	{ return opBuyerSupplierNm; }
	public void addBuyerSupplierNm(String in)
	{ colBuyerSupplierNm.add(in); }
	public void addBuyerSupplierNm(Collection in)
	{ colBuyerSupplierNm.addAll(in); }
	public Collection getBuyerSupplierNmParams()
	{ return colBuyerSupplierNm; }

	public void setOpVanUser(FilterBeanOp op)
	{ opVanUser=op; }
	public FilterBeanOp getOpVanUser()
	{ return opVanUser; }
	/**
	 * This column's single-value add takes Boolean, so values added one at a time are stored as
	 * Boolean elements.
	 */
	public void addVanUser(Boolean in)
	{ colVanUser.add(in); }
	public void addVanUser(Collection in)
	{ colVanUser.addAll(in); }
	public Collection getVanUserParams()
	{ return colVanUser; }

	public void setOpShipToTimeZoneSn(FilterBeanOp op)
	{ opShipToTimeZoneSn=op; }
	public FilterBeanOp getOpShipToTimeZoneSn()
	{ return opShipToTimeZoneSn; }
	public void addShipToTimeZoneSn(String in)
	{ colShipToTimeZoneSn.add(in); }
	public void addShipToTimeZoneSn(Collection in)
	{ colShipToTimeZoneSn.addAll(in); }
	public Collection getShipToTimeZoneSnParams()
	{ return colShipToTimeZoneSn; }

	public void setOpShipFromTimeZoneSn(FilterBeanOp op)
	{ opShipFromTimeZoneSn=op; }
	public FilterBeanOp getOpShipFromTimeZoneSn()
	{ return opShipFromTimeZoneSn; }
	public void addShipFromTimeZoneSn(String in)
	{ colShipFromTimeZoneSn.add(in); }
	public void addShipFromTimeZoneSn(Collection in)
	{ colShipFromTimeZoneSn.addAll(in); }
	public Collection getShipFromTimeZoneSnParams()
	{ return colShipFromTimeZoneSn; }

	public void setOpParametersTx(FilterBeanOp op)
	{ opParametersTx=op; }
	public FilterBeanOp getOpParametersTx()
	{ return opParametersTx; }
	public void addParametersTx(String in)
	{ colParametersTx.add(in); }
	public void addParametersTx(Collection in)
	{ colParametersTx.addAll(in); }
	public Collection getParametersTxParams()
	{ return colParametersTx; }


	/**
	 * Puts every column back to IS_EQUAL with an empty list, clearing the existing lists in place
	 * rather than allocating new ones. The inherited single values are not touched, so toString
	 * can still report columns after a reset.
	 */
	public void resetOps() {

		// Each pair of lines restores one column. A column added to the fields above needs its own
		// pair here, or it keeps its operator and values across resets.
		opEvEmcTransTypeId=FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opEzBuyerId=FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId=FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId=FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzSupplierId=FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId=FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opEzBuyerSupplierId=FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opFacilityRecordStatusId=FilterBeanOp.IS_EQUAL;
		colFacilityRecordStatusId.clear();
		opBuySuppRecStatId=FilterBeanOp.IS_EQUAL;
		colBuySuppRecStatId.clear();
		opEzUserContactId=FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opTolPgHeaderId=FilterBeanOp.IS_EQUAL;
		colTolPgHeaderId.clear();
		opPgdPgHeaderId=FilterBeanOp.IS_EQUAL;
		colPgdPgHeaderId.clear();
		opBuyerNm=FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
		opSupplierNm=FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opShipFromNm=FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opShipToNm=FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opFacilityNm=FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opBuyerSupplierNm=FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opVanUser=FilterBeanOp.IS_EQUAL;
		colVanUser.clear();
		opShipToTimeZoneSn=FilterBeanOp.IS_EQUAL;
		colShipToTimeZoneSn.clear();
		opShipFromTimeZoneSn=FilterBeanOp.IS_EQUAL;
		colShipFromTimeZoneSn.clear();
		opParametersTx=FilterBeanOp.IS_EQUAL;
		colParametersTx.clear();
	}

	/**
	 * Builds a one-line description listing each column whose inherited value is non-null, or
	 * whose operator is IS_NULL or IS_NOT_NULL, since those two tests make sense without a value.
	 * The values held in the parameter lists are never printed.
	 */
	public String toString()
	{
		// The prefix has no trailing separator, so the first entry follows the colon directly.
		StringBuffer sb=new StringBuffer("EmcEventProdGrpTolpcView filter:");

		// For example, with EvEmcTransTypeId holding 5 and the default operator, the value is
		// non-null and the entry reads EvEmcTransTypeId=[5];op=[name], where name is the
		// operator's name. With a null value and IS_EQUAL the column is skipped entirely.
		if (EvEmcTransTypeId!=null || 
				opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) ||
				opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvEmcTransTypeId=[");
			// Under IS_NULL or IS_NOT_NULL with no value set, appending the null reference writes
			// the text null.
			sb.append(getEvEmcTransTypeId());
			sb.append("];op=[");
			// The label comes from getOpName. A null operator would already have thrown in the
			// condition above unless the value was non-null, and in that case it throws here.
			sb.append(opEvEmcTransTypeId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerId!=null || 
				opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
				opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (EzFacilityId!=null || 
				opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
				opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if (EzShipToId!=null || 
				opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
				opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}

		if (EzSupplierId!=null || 
				opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
				opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if (EzShipFromId!=null || 
				opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
				opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerSupplierId!=null || 
				opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
				opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if (FacilityRecordStatusId!=null || 
				opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
				opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityRecordStatusId=[");
			sb.append(getFacilityRecordStatusId());
			sb.append("];op=[");
			sb.append(opFacilityRecordStatusId.getOpName());
			sb.append("], ");
		}

		if (BuySuppRecStatId!=null || 
				opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL) ||
				opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuySuppRecStatId=[");
			sb.append(getBuySuppRecStatId());
			sb.append("];op=[");
			sb.append(opBuySuppRecStatId.getOpName());
			sb.append("], ");
		}

		if (EzUserContactId!=null || 
				opEzUserContactId.equals(FilterBeanOp.IS_NULL) ||
				opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId=[");
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}

		if (TolPgHeaderId!=null || 
				opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
				opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TolPgHeaderId=[");
			sb.append(getTolPgHeaderId());
			sb.append("];op=[");
			sb.append(opTolPgHeaderId.getOpName());
			sb.append("], ");
		}

		if (PgdPgHeaderId!=null || 
				opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
				opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PgdPgHeaderId=[");
			sb.append(getPgdPgHeaderId());
			sb.append("];op=[");
			sb.append(opPgdPgHeaderId.getOpName());
			sb.append("], ");
		}

		// The String columns use the same condition, so an empty string counts as a value and is
		// reported, while null is skipped.
		if (BuyerNm!=null || 
				opBuyerNm.equals(FilterBeanOp.IS_NULL) ||
				opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerNm=[");
			sb.append(getBuyerNm());
			sb.append("];op=[");
			sb.append(opBuyerNm.getOpName());
			sb.append("], ");
		}

		if (SupplierNm!=null || 
				opSupplierNm.equals(FilterBeanOp.IS_NULL) ||
				opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierNm=[");
			sb.append(getSupplierNm());
			sb.append("];op=[");
			sb.append(opSupplierNm.getOpName());
			sb.append("], ");
		}

		if (ShipFromNm!=null || 
				opShipFromNm.equals(FilterBeanOp.IS_NULL) ||
				opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipFromNm=[");
			sb.append(getShipFromNm());
			sb.append("];op=[");
			sb.append(opShipFromNm.getOpName());
			sb.append("], ");
		}

		if (ShipToNm!=null ||
                opShipToNm.equals(FilterBeanOp.IS_NULL) ||
                opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}

		if (FacilityNm!=null || 
				opFacilityNm.equals(FilterBeanOp.IS_NULL) ||
				opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}

		if (BuyerSupplierNm!=null || 
				opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) ||
				opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}

		if (VanUser!=null || 
				opVanUser.equals(FilterBeanOp.IS_NULL) ||
				opVanUser.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("VanUser=[");
			sb.append(getVanUser());
			sb.append("];op=[");
			sb.append(opVanUser.getOpName());
			sb.append("], ");
		}

		if (ShipToTimeZoneSn!=null || 
				opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL) ||
				opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToTimeZoneSn=[");
			sb.append(getShipToTimeZoneSn());
			sb.append("];op=[");
			sb.append(opShipToTimeZoneSn.getOpName());
			sb.append("], ");
		}

		if (ShipFromTimeZoneSn!=null || 
				opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL) ||
				opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipFromTimeZoneSn=[");
			sb.append(getShipFromTimeZoneSn());
			sb.append("];op=[");
			sb.append(opShipFromTimeZoneSn.getOpName());
			sb.append("], ");
		}

		// Last column checked. Every entry ends with a comma and a space, and nothing removes the
		// final one.
		if (ParametersTx!=null || 
				opParametersTx.equals(FilterBeanOp.IS_NULL) ||
				opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ParametersTx=[");
			sb.append(getParametersTx());
			sb.append("];op=[");
			sb.append(opParametersTx.getOpName());
			sb.append("], ");
		}

		// Closes the text. When no column is selected the result is EmcEventProdGrpTolpcView
		// filter:. and when one is, for example EzBuyerId holding 42, the result is
		// EmcEventProdGrpTolpcView filter:EzBuyerId=[42];op=[name], . with the comma and space
		// kept before the period.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Reads none of the operators or parameter lists declared in this class. The result is
	 * whatever the superclass comparison gives.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates the same way as equals, so the two stay consistent, and the operators and lists do
	 * not feed into the hash here.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
