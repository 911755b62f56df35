/*
 * Holds query criteria for delivery-schedule rows. For each column it keeps a comparison operator
 * and a list of parameter values, alongside the single column values inherited from
 * PpoDeliverScheduleBean. Callers choose an operator with a setOp method and feed values through
 * the add methods, and a consumer reads both back through the getOp and get...Params accessors.
 * resetOps sets every operator back to IS_EQUAL and empties every list so the object can be reused
 * for a new query, but it leaves the inherited column values alone. toString reports only the
 * columns that have an inherited value or a null-testing operator.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the row bean so one object carries both the inherited single values and the operators
 * and value lists declared below, and code that accepts the row bean can also be given this
 * filter.
 */
public class PpoDeliverScheduleFilterBean extends PpoDeliverScheduleBean {

	/**
	 * Each operator starts as IS_EQUAL, so a column whose operator is never set keeps IS_EQUAL,
	 * and resetOps restores the same default.
	 */
	protected FilterBeanOp opPpoScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDeliverQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitPrice = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDeliverDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReferId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;

	/**
	 * Raw lists of values per column, starting empty and handed to callers through the
	 * get...Params methods. The element type depends on the add overload used, for example Long
	 * for ids, EzDate for timestamps and dates, Double for amounts and String for ReferId.
	 */
	protected Collection colPpoScheduleId = new ArrayList();
	protected Collection colPpoDetailId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colDeliverQtyAm = new ArrayList();
	protected Collection colUnitPrice = new ArrayList();
	protected Collection colDeliverDt = new ArrayList();
	protected Collection colReferId = new ArrayList();
	protected Collection colPpoStatusId = new ArrayList();


	/**
	 * Replaces the operator with no check against values already added. A null op makes toString
	 * throw NullPointerException once it reaches this column's equals or getOpName call.
	 */
	public void setOpPpoScheduleId (FilterBeanOp op) 
		{ opPpoScheduleId = op; }

	public FilterBeanOp getOpPpoScheduleId () 
		{ return opPpoScheduleId; }
	/**
	 * Boxes the primitive so the list holds Long objects, the same type the Long overload adds.
	 * PpoScheduleId is the only column that has a primitive overload.
	 */
	public void addPpoScheduleId (long value) 
		{ colPpoScheduleId.add(new Long(value)); }
	public void addPpoScheduleId(Long value) 
		{ colPpoScheduleId.add(value); }
	/**
	 * Appends every element of values in iteration order with no type check or de-duplication, so
	 * adding the same id twice leaves it in the list twice. ArrayList.addAll throws
	 * NullPointerException when values is null.
	 */
	public void addPpoScheduleId (Collection values) 
		{ colPpoScheduleId.addAll(values); }

	/**
	 * Returns the live list rather than a copy. Changes a caller makes to it alter this filter,
	 * and a later resetOps empties any list a caller still holds.
	 */
	public Collection getPpoScheduleIdParams() 
		{ return colPpoScheduleId; }


	public void setOpPpoDetailId (FilterBeanOp op) 
		{ opPpoDetailId = op; }

	public FilterBeanOp getOpPpoDetailId () 
		{ return opPpoDetailId; }
	public void addPpoDetailId(Long value) 
		{ colPpoDetailId.add(value); }
	public void addPpoDetailId (Collection values) 
		{ colPpoDetailId.addAll(values); }

	public Collection getPpoDetailIdParams() 
		{ return colPpoDetailId; }


	public void setOpCreateUserId (FilterBeanOp op) 
		{ opCreateUserId = op; }

	public FilterBeanOp getOpCreateUserId () 
		{ return opCreateUserId; }
	public void addCreateUserId(Long value) 
		{ colCreateUserId.add(value); }
	public void addCreateUserId (Collection values) 
		{ colCreateUserId.addAll(values); }

	public Collection getCreateUserIdParams() 
		{ return colCreateUserId; }


	public void setOpCreateTs (FilterBeanOp op) 
		{ opCreateTs = op; }

	public FilterBeanOp getOpCreateTs () 
		{ return opCreateTs; }
	public void addCreateTs(EzDate value) 
		{ colCreateTs.add(value); }
	public void addCreateTs (Collection values) 
		{ colCreateTs.addAll(values); }

	public Collection getCreateTsParams() 
		{ return colCreateTs; }


	public void setOpUpdateUserId (FilterBeanOp op) 
		{ opUpdateUserId = op; }

	public FilterBeanOp getOpUpdateUserId () 
		{ return opUpdateUserId; }
	public void addUpdateUserId(Long value) 
		{ colUpdateUserId.add(value); }
	public void addUpdateUserId (Collection values) 
		{ colUpdateUserId.addAll(values); }

	public Collection getUpdateUserIdParams() 
		{ return colUpdateUserId; }


	public void setOpUpdateTs (FilterBeanOp op) 
		{ opUpdateTs = op; }

	public FilterBeanOp getOpUpdateTs () 
		{ return opUpdateTs; }
	public void addUpdateTs(EzDate value) 
		{ colUpdateTs.add(value); }
	public void addUpdateTs (Collection values) 
		{ colUpdateTs.addAll(values); }

	public Collection getUpdateTsParams() 
		{ return colUpdateTs; }


	public void setOpDeliverQtyAm (FilterBeanOp op) 
		{ opDeliverQtyAm = op; }

	public FilterBeanOp getOpDeliverQtyAm () 
		{ return opDeliverQtyAm; }
	public void addDeliverQtyAm(Double value) 
		{ colDeliverQtyAm.add(value); }
	public void addDeliverQtyAm (Collection values) 
		{ colDeliverQtyAm.addAll(values); }

	public Collection getDeliverQtyAmParams() 
		{ return colDeliverQtyAm; }


	public void setOpUnitPrice (FilterBeanOp op) 
		{ opUnitPrice = op; }

	public FilterBeanOp getOpUnitPrice () 
		{ return opUnitPrice; }
	public void addUnitPrice(Double value) 
		{ colUnitPrice.add(value); }
	public void addUnitPrice (Collection values) 
		{ colUnitPrice.addAll(values); }

	public Collection getUnitPriceParams() 
		{ return colUnitPrice; }


	public void setOpDeliverDt (FilterBeanOp op) 
		{ opDeliverDt = op; }

	public FilterBeanOp getOpDeliverDt () 
		{ return opDeliverDt; }
	public void addDeliverDt(EzDate value) 
		{ colDeliverDt.add(value); }
	public void addDeliverDt (Collection values) 
		{ colDeliverDt.addAll(values); }

	public Collection getDeliverDtParams() 
		{ return colDeliverDt; }


	public void setOpReferId (FilterBeanOp op) 
		{ opReferId = op; }

	public FilterBeanOp getOpReferId () 
		{ return opReferId; }
	public void addReferId(String value) 
		{ colReferId.add(value); }
	public void addReferId (Collection values) 
		{ colReferId.addAll(values); }

	public Collection getReferIdParams() 
		{ return colReferId; }


	public void setOpPpoStatusId (FilterBeanOp op) 
		{ opPpoStatusId = op; }

	public FilterBeanOp getOpPpoStatusId () 
		{ return opPpoStatusId; }
	public void addPpoStatusId(Long value) 
		{ colPpoStatusId.add(value); }
	public void addPpoStatusId (Collection values) 
		{ colPpoStatusId.addAll(values); }

	public Collection getPpoStatusIdParams() 
		{ return colPpoStatusId; }


    /**
     * Resets each column's operator to IS_EQUAL and clears its list, one column at a time, so a
     * reused filter starts with no collected values. The inherited values such as PpoScheduleId
     * are not touched, so toString can still report them after a reset.
     */
    public void resetOps() {
        opPpoScheduleId  = FilterBeanOp.IS_EQUAL;
        colPpoScheduleId.clear();
        opPpoDetailId  = FilterBeanOp.IS_EQUAL;
        colPpoDetailId.clear();
        opCreateUserId  = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs  = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId  = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs  = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opDeliverQtyAm  = FilterBeanOp.IS_EQUAL;
        colDeliverQtyAm.clear();
        opUnitPrice  = FilterBeanOp.IS_EQUAL;
        colUnitPrice.clear();
        opDeliverDt  = FilterBeanOp.IS_EQUAL;
        colDeliverDt.clear();
        opReferId  = FilterBeanOp.IS_EQUAL;
        colReferId.clear();
        opPpoStatusId  = FilterBeanOp.IS_EQUAL;
        colPpoStatusId.clear();

    }

    /**
     * Builds a one-line description: the prefix, then one "Name=[value];op=[opName], " segment per
     * qualifying column in declaration order, then a final period. With PpoScheduleId 5 and every
     * other column unset at IS_EQUAL, the result is "PpoDeliverSchedule
     * filter:PpoScheduleId=[5];op=[" plus the IS_EQUAL op name plus "], .". Only the inherited
     * single values appear here; the collected parameter lists are never printed.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PpoDeliverSchedule filter:");

        // PpoScheduleId is treated as unset when it is -1 rather than null. The operator checks
        // let IS_NULL and IS_NOT_NULL filters appear even when no value was given.
        if (PpoScheduleId != -1 
            || opPpoScheduleId.equals(FilterBeanOp.IS_NULL)
            || opPpoScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("PpoScheduleId=[");
            sb.append(getPpoScheduleId());
            sb.append("];op=[");
            sb.append(opPpoScheduleId.getOpName());
            sb.append("], ");
        }

        // Every column after PpoScheduleId counts as set when its inherited value is non-null.
        if (PpoDetailId != null 
            || opPpoDetailId.equals(FilterBeanOp.IS_NULL)
            || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("PpoDetailId=[");
            sb.append(getPpoDetailId());
            sb.append("];op=[");
            sb.append(opPpoDetailId.getOpName());
            sb.append("], ");
        }

        if (CreateUserId != null 
            || opCreateUserId.equals(FilterBeanOp.IS_NULL)
            || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }

        if (CreateTs != null 
            || opCreateTs.equals(FilterBeanOp.IS_NULL)
            || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }

        if (UpdateUserId != null 
            || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
            || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if (UpdateTs != null 
            || opUpdateTs.equals(FilterBeanOp.IS_NULL)
            || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }

        if (DeliverQtyAm != null 
            || opDeliverQtyAm.equals(FilterBeanOp.IS_NULL)
            || opDeliverQtyAm.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("DeliverQtyAm=[");
            sb.append(getDeliverQtyAm());
            sb.append("];op=[");
            sb.append(opDeliverQtyAm.getOpName());
            sb.append("], ");
        }

        if (UnitPrice != null 
            || opUnitPrice.equals(FilterBeanOp.IS_NULL)
            || opUnitPrice.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("UnitPrice=[");
            sb.append(getUnitPrice());
            sb.append("];op=[");
            sb.append(opUnitPrice.getOpName());
            sb.append("], ");
        }

        if (DeliverDt != null 
            || opDeliverDt.equals(FilterBeanOp.IS_NULL)
            || opDeliverDt.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("DeliverDt=[");
            sb.append(getDeliverDt());
            sb.append("];op=[");
            sb.append(opDeliverDt.getOpName());
            sb.append("], ");
        }

        if (ReferId != null 
            || opReferId.equals(FilterBeanOp.IS_NULL)
            || opReferId.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("ReferId=[");
            sb.append(getReferId());
            sb.append("];op=[");
            sb.append(opReferId.getOpName());
            sb.append("], ");
        }

        if (PpoStatusId != null 
            || opPpoStatusId.equals(FilterBeanOp.IS_NULL)
            || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL) ) 
        {
            sb.append("PpoStatusId=[");
            sb.append(getPpoStatusId());
            sb.append("];op=[");
            sb.append(opPpoStatusId.getOpName());
            sb.append("], ");
        }

        // The period follows the trailing ", " of the last segment. When no column qualifies it
        // follows the colon directly, giving "PpoDeliverSchedule filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality comes from PpoDeliverScheduleBean.equals, and none of the operator or list fields
     * declared in this class are compared here.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Uses the superclass hash to match the delegation in equals, so the operator and list fields
     * do not affect the hash either.
     */
    public int hashCode() {
        return super.hashCode();
    }
	
}
