/*
 * Holds filter criteria for ScHdrSumLosContView. Each of the seven inherited bean fields gets a
 * comparison operator, which starts as IS_EQUAL, and a list of extra parameter values. Callers set
 * field values on the inherited bean, choose an op per field and may add list values; the getters
 * expose ops and lists to whatever reads the filter. resetOps restores the ops and empties the
 * lists but leaves the inherited field values as they are. toString reports the fields in play,
 * and equals and hashCode defer to the superclass.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for domain object "ScHdrSumLosContView".
 *
 */ 



public class ScHdrSumLosContViewFilterBean extends ScHdrSumLosContViewBean {

    /**
     * Each field gets one op, so a new filter compares by equality until a setter changes it.
     */
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDtlLotNbrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opItemLotNbrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opLotControlledYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTotal = FilterBeanOp.IS_EQUAL;

    /**
     * Each list is created once per bean and never replaced. resetOps clears it in place, so a
     * reference taken earlier from a get...Params method sees the emptied list.
     */
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colContainerTx = new ArrayList();
    protected Collection colContainerCd = new ArrayList();
    protected Collection colDtlLotNbrTx = new ArrayList();
    protected Collection colItemLotNbrTx = new ArrayList();
    protected Collection colLotControlledYn = new ArrayList();
    protected Collection colTotal = new ArrayList();

    /* Mutators for Field=[scShipperHdrId] */

    public void setOpScShipperHdrId(FilterBeanOp op)
    {
        // The op is stored as given. toString calls equals on it, so a null op makes toString
        // throw NullPointerException.
        opScShipperHdrId = op;
    }

    public FilterBeanOp getOpScShipperHdrId()
    {
        return opScShipperHdrId;
    }



    /**
     * Appends to the list. The ArrayList keeps duplicates and nulls, so adding the same id twice
     * stores it twice.
     */
    public void addScShipperHdrId(Long in)
    {
        colScShipperHdrId.add(in);
    }

    /**
     * Appends every element in iteration order. A null argument makes addAll throw
     * NullPointerException.
     */
    public void addScShipperHdrId(Collection in)
    {
        colScShipperHdrId.addAll(in);
    }

    public Collection getScShipperHdrIdParams()
    {
        // Returns the internal list itself, not a copy, so changes the caller makes alter this
        // filter.
        return colScShipperHdrId;
    }
    /* Mutators for Field=[containerTx] */

    public void setOpContainerTx(FilterBeanOp op)
    {
        opContainerTx = op;
    }

    public FilterBeanOp getOpContainerTx()
    {
        return opContainerTx;
    }



    public void addContainerTx(String in)
    {
        // Same add rules as the header-id list, with String values.
        colContainerTx.add(in);
    }

    public void addContainerTx(Collection in)
    {
        colContainerTx.addAll(in);
    }

    public Collection getContainerTxParams()
    {
        return colContainerTx;
    }
    /* Mutators for Field=[containerCd] */

    public void setOpContainerCd(FilterBeanOp op)
    {
        opContainerCd = op;
    }

    public FilterBeanOp getOpContainerCd()
    {
        return opContainerCd;
    }



    public void addContainerCd(String in)
    {
        colContainerCd.add(in);
    }

    public void addContainerCd(Collection in)
    {
        colContainerCd.addAll(in);
    }

    public Collection getContainerCdParams()
    {
        return colContainerCd;
    }
    /* Mutators for Field=[dtlLotNbrTx] */

    public void setOpDtlLotNbrTx(FilterBeanOp op)
    {
        opDtlLotNbrTx = op;
    }

    public FilterBeanOp getOpDtlLotNbrTx()
    {
        return opDtlLotNbrTx;
    }



    public void addDtlLotNbrTx(String in)
    {
        colDtlLotNbrTx.add(in);
    }

    public void addDtlLotNbrTx(Collection in)
    {
        colDtlLotNbrTx.addAll(in);
    }

    public Collection getDtlLotNbrTxParams()
    {
        return colDtlLotNbrTx;
    }
    /* Mutators for Field=[itemLotNbrTx] */

    public void setOpItemLotNbrTx(FilterBeanOp op)
    {
        opItemLotNbrTx = op;
    }

    public FilterBeanOp getOpItemLotNbrTx()
    {
        return opItemLotNbrTx;
    }



    public void addItemLotNbrTx(String in)
    {
        // Values added here are kept apart from the inherited single field value, and toString
        // does not show them.
        colItemLotNbrTx.add(in);
    }

    public void addItemLotNbrTx(Collection in)
    {
        colItemLotNbrTx.addAll(in);
    }

    public Collection getItemLotNbrTxParams()
    {
        return colItemLotNbrTx;
    }
    /* Mutators for Field=[lotControlledYn] */

    public void setOpLotControlledYn(FilterBeanOp op)
    {
        opLotControlledYn = op;
    }

    public FilterBeanOp getOpLotControlledYn()
    {
        return opLotControlledYn;
    }



    public void addLotControlledYn(Boolean in)
    {
        // Takes Boolean values for the lot-controlled flag.
        colLotControlledYn.add(in);
    }

    public void addLotControlledYn(Collection in)
    {
        colLotControlledYn.addAll(in);
    }

    public Collection getLotControlledYnParams()
    {
        return colLotControlledYn;
    }
    /* Mutators for Field=[total] */

    public void setOpTotal(FilterBeanOp op)
    {
        opTotal = op;
    }

    public FilterBeanOp getOpTotal()
    {
        return opTotal;
    }



    public void addTotal(Long in)
    {
        // Takes Long values, the same type as the view's TOTAL count.
        colTotal.add(in);
    }

    public void addTotal(Collection in)
    {
        colTotal.addAll(in);
    }

    public Collection getTotalParams()
    {
        return colTotal;
    }

    /**
     * Resets the ops and all the collections back to default (IS_EQUAL) and empty collections
     */
    public void resetOps()
    {
        // Each op is reset next to its list. The inherited field values are not cleared, so a
        // field set earlier still shows in toString afterwards.
        opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opContainerTx = FilterBeanOp.IS_EQUAL;
        colContainerTx.clear();
        opContainerCd = FilterBeanOp.IS_EQUAL;
        colContainerCd.clear();
        opDtlLotNbrTx = FilterBeanOp.IS_EQUAL;
        colDtlLotNbrTx.clear();
        opItemLotNbrTx = FilterBeanOp.IS_EQUAL;
        colItemLotNbrTx.clear();
        opLotControlledYn = FilterBeanOp.IS_EQUAL;
        colLotControlledYn.clear();
        opTotal = FilterBeanOp.IS_EQUAL;
        colTotal.clear();
    }

    /**
     * Returns a string representation of the object.
     * Each field that is set, or whose op is IS_NULL or IS_NOT_NULL, is
     * appended to the result together with its op.
     *
     * @return  a string representation of the filter bean object.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer ("ScHdrSumLosContView filter:");
        // A field appears if it has a value, or if its op is IS_NULL or IS_NOT_NULL, since those
        // two ops need no value. For example, a null ScShipperHdrId with op IS_NULL still prints
        // "ScShipperHdrId=[null];op=[" followed by the op name and "], ".
        if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("ScShipperHdrId=[");
            sb.append(getScShipperHdrId());
            sb.append("];op=[");
            sb.append(opScShipperHdrId.getOpName());
            sb.append("], ");
        }
        if (ContainerTx != null || opContainerTx.equals(FilterBeanOp.IS_NULL) || opContainerTx.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("ContainerTx=[");
            sb.append(getContainerTx());
            sb.append("];op=[");
            sb.append(opContainerTx.getOpName());
            sb.append("], ");
        }
        if (ContainerCd != null || opContainerCd.equals(FilterBeanOp.IS_NULL) || opContainerCd.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("ContainerCd=[");
            sb.append(getContainerCd());
            sb.append("];op=[");
            sb.append(opContainerCd.getOpName());
            sb.append("], ");
        }
        if (DtlLotNbrTx != null || opDtlLotNbrTx.equals(FilterBeanOp.IS_NULL) || opDtlLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("DtlLotNbrTx=[");
            sb.append(getDtlLotNbrTx());
            sb.append("];op=[");
            sb.append(opDtlLotNbrTx.getOpName());
            sb.append("], ");
        }
        if (ItemLotNbrTx != null || opItemLotNbrTx.equals(FilterBeanOp.IS_NULL) || opItemLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("ItemLotNbrTx=[");
            sb.append(getItemLotNbrTx());
            sb.append("];op=[");
            sb.append(opItemLotNbrTx.getOpName());
            sb.append("], ");
        }
        if (LotControlledYn != null || opLotControlledYn.equals(FilterBeanOp.IS_NULL) || opLotControlledYn.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("LotControlledYn=[");
            sb.append(getLotControlledYn());
            sb.append("];op=[");
            sb.append(opLotControlledYn.getOpName());
            sb.append("], ");
        }
        if (Total != null || opTotal.equals(FilterBeanOp.IS_NULL) || opTotal.equals(FilterBeanOp.IS_NOT_NULL) )
        {
            sb.append("Total=[");
            sb.append(getTotal());
            sb.append("];op=[");
            sb.append(opTotal.getOpName());
            sb.append("], ");
        }
        // The text always ends with a period. A filter with no fields in play gives
        // "ScHdrSumLosContView filter:."
        sb.append('.');

        return  sb.toString();
    }

    public boolean equals(Object obj)
    {
        // Delegates to the superclass. The ops and lists declared in this class are not read here.
        return super.equals(obj);
    }

    public int hashCode()
    {
        // Delegates to the superclass so that hashCode stays consistent with equals.
        return super.hashCode();
    }


}
