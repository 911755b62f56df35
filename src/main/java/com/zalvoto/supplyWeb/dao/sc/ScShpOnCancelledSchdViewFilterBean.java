/*
 * Adds filter criteria to the cancelled-schedule shipment view bean by pairing each of its
 * fourteen columns with an operator and a list of parameter values. The single value for each
 * column still lives in the inherited field, and this class adds only the operator and the extra
 * values. Callers set operators and add values, then hand the bean to code that builds a query and
 * reads both back through the getOp and Params getters. resetOps returns every pair to its
 * starting state so the same bean can be reused for a new search. equals and hashCode ignore this
 * added state.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class ScShpOnCancelledSchdViewFilterBean
    extends ScShpOnCancelledSchdViewBean
{
    /**
     * Each operator starts as IS_EQUAL, so a column the caller never configures is compared by
     * equality. Setting an operator does not touch the matching value list or the inherited value.
     */
    protected FilterBeanOp
        opTopPeckingOrderYn = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opEzBuyerId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opEzSupplierId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opEzFacilityId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opEzShipToId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opEzShipFromId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opBuyerNm = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opShipToNm = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opPoNoTx = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opShipQtyNo = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opShipperIdTx = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp
        opShipTs = FilterBeanOp.IS_EQUAL;

    /**
     * Each value list starts empty and only grows through its add methods until resetOps clears
     * it. The lists are raw, so the Collection overloads accept elements of any type, while the
     * single-value overloads fix the type for that column.
     */
    protected Collection
        colTopPeckingOrderYn = new ArrayList();

    protected Collection
        colEzBuyerId = new ArrayList();

    protected Collection
        colEzSupplierId = new ArrayList();

    protected Collection
        colEzBuyerSupplierId = new ArrayList();

    protected Collection
        colEzFacilityId = new ArrayList();

    protected Collection
        colEzShipToId = new ArrayList();

    protected Collection
        colEzShipFromId = new ArrayList();

    protected Collection
        colBuyerNm = new ArrayList();

    protected Collection
        colShipToNm = new ArrayList();

    protected Collection
        colBuyerPartNoTx = new ArrayList();

    protected Collection
        colPoNoTx = new ArrayList();

    protected Collection
        colShipQtyNo = new ArrayList();

    protected Collection
        colShipperIdTx = new ArrayList();

    protected Collection
        colShipTs = new ArrayList();


    // ********************************************************
    //
    // op* = the op to apply to the filters of this Bean
    // col* = the Collection of objects to apply to the query.
    //
    // ********************************************************


    public void setOpTopPeckingOrderYn(FilterBeanOp op)
    {
        // The operator is stored as given with no check. A null here makes toString throw
        // NullPointerException when it calls equals on this field.
        opTopPeckingOrderYn = op;
    }

    public FilterBeanOp getOpTopPeckingOrderYn()
    {
        return opTopPeckingOrderYn;
    }

    public void addTopPeckingOrderYn(Boolean in)
    {
        // Appends to the end of the list. Nulls and duplicate values are kept, so adding the same
        // Boolean twice leaves two entries.
        colTopPeckingOrderYn.add(in);
    }

    public void addTopPeckingOrderYn(Collection in)
    {
        // Copies the elements in the given collection's iteration order. Passing null throws
        // NullPointerException from ArrayList.addAll, and an empty collection leaves the list
        // unchanged.
        colTopPeckingOrderYn.addAll(in);
    }

    public Collection getTopPeckingOrderYnParams()
    {
        // Returns the live list, not a copy. Changes made through it change this bean, and a later
        // resetOps empties the list the caller already holds.
        return colTopPeckingOrderYn;
    }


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
        // Identifier columns take Long values one at a time. The collection overload beneath
        // follows the same append rules as the Boolean column above.
        colEzBuyerId.add(in);
    }

    public void addEzBuyerId(Collection in)
    {
        colEzBuyerId.addAll(in);
    }

    public Collection getEzBuyerIdParams()
    {
        // Every ParamS getter below follows this pattern and returns the bean's own list for its
        // column.
        return colEzBuyerId;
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
        // Name and text columns take String values. The list keeps the caller's exact strings,
        // with no trimming or case change here.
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


    public void setOpBuyerPartNoTx(FilterBeanOp op)
    {
        opBuyerPartNoTx = op;
    }

    public FilterBeanOp getOpBuyerPartNoTx()
    {
        return opBuyerPartNoTx;
    }

    public void addBuyerPartNoTx(String in)
    {
        colBuyerPartNoTx.add(in);
    }

    public void addBuyerPartNoTx(Collection in)
    {
        colBuyerPartNoTx.addAll(in);
    }

    public Collection getBuyerPartNoTxParams()
    {
        return colBuyerPartNoTx;
    }


    public void setOpPoNoTx(FilterBeanOp op)
    {
        opPoNoTx = op;
    }

    public FilterBeanOp getOpPoNoTx()
    {
        return opPoNoTx;
    }

    public void addPoNoTx(String in)
    {
        colPoNoTx.add(in);
    }

    public void addPoNoTx(Collection in)
    {
        colPoNoTx.addAll(in);
    }

    public Collection getPoNoTxParams()
    {
        return colPoNoTx;
    }


    public void setOpShipQtyNo(FilterBeanOp op)
    {
        opShipQtyNo = op;
    }

    public FilterBeanOp getOpShipQtyNo()
    {
        return opShipQtyNo;
    }

    public void addShipQtyNo(Double in)
    {
        // The quantity column takes Double values, so a whole number such as 5 is held as 5.0.
        colShipQtyNo.add(in);
    }

    public void addShipQtyNo(Collection in)
    {
        colShipQtyNo.addAll(in);
    }

    public Collection getShipQtyNoParams()
    {
        return colShipQtyNo;
    }


    public void setOpShipperIdTx(FilterBeanOp op)
    {
        opShipperIdTx = op;
    }

    public FilterBeanOp getOpShipperIdTx()
    {
        return opShipperIdTx;
    }

    public void addShipperIdTx(String in)
    {
        colShipperIdTx.add(in);
    }

    public void addShipperIdTx(Collection in)
    {
        colShipperIdTx.addAll(in);
    }

    public Collection getShipperIdTxParams()
    {
        return colShipperIdTx;
    }


    public void setOpShipTs(FilterBeanOp op)
    {
        opShipTs = op;
    }

    public FilterBeanOp getOpShipTs()
    {
        return opShipTs;
    }

    public void addShipTs(EzDate in)
    {
        // The timestamp column takes EzDate values, the same type imported for this purpose.
        colShipTs.add(in);
    }

    public void addShipTs(Collection in)
    {
        colShipTs.addAll(in);
    }

    public Collection getShipTsParams()
    {
        return colShipTs;
    }



    /**
     * Restores every column pair to its initial state. The inherited single values are not
     * cleared, so toString still reports any column whose value field is non-null.
     */
    public void resetOps()
    {
        // IS_EQUAL matches the field initializer, so a reset bean filters the same way as a newly
        // built one.
        opTopPeckingOrderYn = FilterBeanOp.IS_EQUAL;
        // The list is cleared in place rather than replaced, so references already returned by the
        // Params getters stay valid and become empty.
        colTopPeckingOrderYn.clear();

        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();

        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();

        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();

        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();

        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();

        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();

        opBuyerNm = FilterBeanOp.IS_EQUAL;
        colBuyerNm.clear();

        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();

        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();

        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear();

        opShipQtyNo = FilterBeanOp.IS_EQUAL;
        colShipQtyNo.clear();

        opShipperIdTx = FilterBeanOp.IS_EQUAL;
        colShipperIdTx.clear();

        opShipTs = FilterBeanOp.IS_EQUAL;
        // This is the last of the fourteen pairs; a column added to the class needs its own pair
        // here or it survives a reset.
        colShipTs.clear();

    }

    /**
     * Builds a readable summary of the active filter from the inherited values and the operators
     * only; the Params lists are never printed.
     */
    public String toString()
    {
        // The fixed prefix comes first even when no column qualifies. With all values null and all
        // operators IS_EQUAL the result is just this prefix followed by a period.
        StringBuffer sb = new StringBuffer("ScShpOnCancelledSchdView filter:");

        // A column is listed when it has a value or its operator is IS_NULL or IS_NOT_NULL, since
        // those two operators need no value. A null value under IS_EQUAL is skipped.
        if (
           (this.TopPeckingOrderYn != null)   ||
           (opTopPeckingOrderYn.equals(FilterBeanOp.IS_NULL)) ||
           (opTopPeckingOrderYn.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("TopPeckingOrderYn=[");
            // Prints through the inherited getter. When the column is listed only because of an
            // IS_NULL operator, this appends the text null.
            sb.append(this.getTopPeckingOrderYn());
            sb.append("];op=[");
            // Appends the operator's own name from getOpName, so the output shows which comparison
            // applies to the value before it.
            sb.append(opTopPeckingOrderYn.getOpName());
            // Every entry ends with a comma and space, so the final entry is followed by ", " and
            // then the closing period.
            sb.append("], ");
        }

        if (
           (this.EzBuyerId != null)   ||
           (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) ||
           (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("EzBuyerId=[");
            sb.append(this.getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }

        if (
           (this.EzSupplierId != null)   ||
           (opEzSupplierId.equals(FilterBeanOp.IS_NULL)) ||
           (opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("EzSupplierId=[");
            sb.append(this.getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }

        if (
           (this.EzBuyerSupplierId != null)   ||
           (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) ||
           (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        if (
           (this.EzFacilityId != null)   ||
           (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) ||
           (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("EzFacilityId=[");
            sb.append(this.getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }

        if (
           (this.EzShipToId != null)   ||
           (opEzShipToId.equals(FilterBeanOp.IS_NULL)) ||
           (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("EzShipToId=[");
            sb.append(this.getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }

        if (
           (this.EzShipFromId != null)   ||
           (opEzShipFromId.equals(FilterBeanOp.IS_NULL)) ||
           (opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("EzShipFromId=[");
            sb.append(this.getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }

        // The String columns use the same inclusion rule as the identifier columns. An empty
        // string is non-null and therefore listed.
        if (
           (this.BuyerNm != null)   ||
           (opBuyerNm.equals(FilterBeanOp.IS_NULL)) ||
           (opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("BuyerNm=[");
            sb.append(this.getBuyerNm());
            sb.append("];op=[");
            sb.append(opBuyerNm.getOpName());
            sb.append("], ");
        }

        if (
           (this.ShipToNm != null)   ||
           (opShipToNm.equals(FilterBeanOp.IS_NULL)) ||
           (opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("ShipToNm=[");
            sb.append(this.getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }

        if (
           (this.BuyerPartNoTx != null)   ||
           (opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)) ||
           (opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("BuyerPartNoTx=[");
            sb.append(this.getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }

        if (
           (this.PoNoTx != null)   ||
           (opPoNoTx.equals(FilterBeanOp.IS_NULL)) ||
           (opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("PoNoTx=[");
            sb.append(this.getPoNoTx());
            sb.append("];op=[");
            sb.append(opPoNoTx.getOpName());
            sb.append("], ");
        }

        if (
           (this.ShipQtyNo != null)   ||
           (opShipQtyNo.equals(FilterBeanOp.IS_NULL)) ||
           (opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("ShipQtyNo=[");
            sb.append(this.getShipQtyNo());
            sb.append("];op=[");
            sb.append(opShipQtyNo.getOpName());
            sb.append("], ");
        }

        if (
           (this.ShipperIdTx != null)   ||
           (opShipperIdTx.equals(FilterBeanOp.IS_NULL)) ||
           (opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("ShipperIdTx=[");
            sb.append(this.getShipperIdTx());
            sb.append("];op=[");
            sb.append(opShipperIdTx.getOpName());
            sb.append("], ");
        }

        // The timestamp entry prints whatever the EzDate value's own toString produces between the
        // brackets.
        if (
           (this.ShipTs != null)   ||
           (opShipTs.equals(FilterBeanOp.IS_NULL)) ||
           (opShipTs.equals(FilterBeanOp.IS_NOT_NULL))
           )
        {
            sb.append("ShipTs=[");
            sb.append(this.getShipTs());
            sb.append("];op=[");
            sb.append(opShipTs.getOpName());
            sb.append("], ");
        }

        // The closing period is always appended, whether or not any column entries were written.
        sb.append('.');

        return sb.toString();
    }

    /**
     * Equality is decided by the inherited bean alone, so two filters with the same values but
     * different operators or value lists compare equal.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Delegates to the parent to stay consistent with equals, which also ignores the operators and
     * value lists.
     */
    public int hashCode()
    {
        return super.hashCode();
    }

}
