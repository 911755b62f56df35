package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for the security view: each key column has an operator and a collection of keys, and both
 * start as IS_EQUAL with no keys.
 */
public class RlDemandSecurityViewFilterBean extends RlDemandSecurityViewBean
{
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL; // default
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL; // default
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL; // default
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL; // default
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL; // default
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL; // default
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL; // default
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL; // default
    /**
     * The key collections are created once and never reassigned, so clearing them in resetOps
     * empties any collection a caller got from a get...Params method.
     */
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();



    /**
     * RlDemandId setter filter operator
     */
    public void setOpRlDemandId(FilterBeanOp op)
    {
        opRlDemandId = op;
    }



    /**
     * RlDemandId getter filter operator
     */
    public FilterBeanOp getOpRlDemandId()
    {
        return opRlDemandId;
    }



    /**
     * RlDemandId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addRlDemandId(Long in)
    {
        colRlDemandId.add(in);
    }



    /**
     * RlDemandId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addRlDemandId(Collection in)
    {
        // The elements of the given collection are copied in, so changing it later does not alter
        // the filter; a null argument throws.
        colRlDemandId.addAll(in);
    }



    /**
     * RlDemandId getter
     */
    public Collection getRlDemandIdParams()
    {
        // Returns the live list, not a copy: anything added through it becomes part of the filter,
        // and it is emptied by resetOps.
        return colRlDemandId;
    }



    /**
     * PtBuyerPartMstrId setter filter operator
     */
    public void setOpPtBuyerPartMstrId(FilterBeanOp op)
    {
        opPtBuyerPartMstrId = op;
    }



    /**
     * PtBuyerPartMstrId getter filter operator
     */
    public FilterBeanOp getOpPtBuyerPartMstrId()
    {
        return opPtBuyerPartMstrId;
    }



    /**
     * PtBuyerPartMstrId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addPtBuyerPartMstrId(Long in)
    {
        colPtBuyerPartMstrId.add(in);
    }



    /**
     * PtBuyerPartMstrId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addPtBuyerPartMstrId(Collection in)
    {
        colPtBuyerPartMstrId.addAll(in);
    }



    /**
     * PtBuyerPartMstrId getter
     */
    public Collection getPtBuyerPartMstrIdParams()
    {
        return colPtBuyerPartMstrId;
    }



    /**
     * EzBuyerSupplierId setter filter operator
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op)
    {
        opEzBuyerSupplierId = op;
    }



    /**
     * EzBuyerSupplierId getter filter operator
     */
    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return opEzBuyerSupplierId;
    }



    /**
     * EzBuyerSupplierId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzBuyerSupplierId(Long in)
    {
        colEzBuyerSupplierId.add(in);
    }



    /**
     * EzBuyerSupplierId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzBuyerSupplierId(Collection in)
    {
        colEzBuyerSupplierId.addAll(in);
    }



    /**
     * EzBuyerSupplierId getter
     */
    public Collection getEzBuyerSupplierIdParams()
    {
        return colEzBuyerSupplierId;
    }



    /**
     * EzFacilityId setter filter operator
     */
    public void setOpEzFacilityId(FilterBeanOp op)
    {
        opEzFacilityId = op;
    }



    /**
     * EzFacilityId getter filter operator
     */
    public FilterBeanOp getOpEzFacilityId()
    {
        return opEzFacilityId;
    }



    /**
     * EzFacilityId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzFacilityId(Long in)
    {
        colEzFacilityId.add(in);
    }



    /**
     * EzFacilityId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzFacilityId(Collection in)
    {
        colEzFacilityId.addAll(in);
    }



    /**
     * EzFacilityId getter
     */
    public Collection getEzFacilityIdParams()
    {
        return colEzFacilityId;
    }



    /**
     * EzShipToId setter filter operator
     */
    public void setOpEzShipToId(FilterBeanOp op)
    {
        opEzShipToId = op;
    }



    /**
     * EzShipToId getter filter operator
     */
    public FilterBeanOp getOpEzShipToId()
    {
        return opEzShipToId;
    }



    /**
     * EzShipToId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzShipToId(Long in)
    {
        colEzShipToId.add(in);
    }



    /**
     * EzShipToId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzShipToId(Collection in)
    {
        colEzShipToId.addAll(in);
    }



    /**
     * EzShipToId getter
     */
    public Collection getEzShipToIdParams()
    {
        return colEzShipToId;
    }



    /**
     * EzShipFromId setter filter operator
     */
    public void setOpEzShipFromId(FilterBeanOp op)
    {
        opEzShipFromId = op;
    }



    /**
     * EzShipFromId getter filter operator
     */
    public FilterBeanOp getOpEzShipFromId()
    {
        return opEzShipFromId;
    }



    /**
     * EzShipFromId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzShipFromId(Long in)
    {
        colEzShipFromId.add(in);
    }



    /**
     * EzShipFromId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzShipFromId(Collection in)
    {
        colEzShipFromId.addAll(in);
    }



    /**
     * EzShipFromId getter
     */
    public Collection getEzShipFromIdParams()
    {
        return colEzShipFromId;
    }



    /**
     * EzBuyerId setter filter operator
     */
    public void setOpEzBuyerId(FilterBeanOp op)
    {
        opEzBuyerId = op;
    }



    /**
     * EzBuyerId getter filter operator
     */
    public FilterBeanOp getOpEzBuyerId()
    {
        return opEzBuyerId;
    }



    /**
     * EzBuyerId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzBuyerId(Long in)
    {
        colEzBuyerId.add(in);
    }



    /**
     * EzBuyerId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzBuyerId(Collection in)
    {
        colEzBuyerId.addAll(in);
    }



    /**
     * EzBuyerId getter
     */
    public Collection getEzBuyerIdParams()
    {
        return colEzBuyerId;
    }



    /**
     * EzSupplierId setter filter operator
     */
    public void setOpEzSupplierId(FilterBeanOp op)
    {
        opEzSupplierId = op;
    }



    /**
     * EzSupplierId getter filter operator
     */
    public FilterBeanOp getOpEzSupplierId()
    {
        return opEzSupplierId;
    }



    /**
     * EzSupplierId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzSupplierId(Long in)
    {
        colEzSupplierId.add(in);
    }



    /**
     * EzSupplierId setter key value, may be called multiple times to add more than one key to filter by
     */
    public void addEzSupplierId(Collection in)
    {
        colEzSupplierId.addAll(in);
    }



    /**
     * EzSupplierId getter
     */
    public Collection getEzSupplierIdParams()
    {
        return colEzSupplierId;
    }



    /**
     * Reset all the field ops to be the default FilterBeanOp.IS_EQUAL op, also empties out the keys that were filtered by
     */
    public void resetOps()
    {
        // Restores each operator and empties its key list in pairs, so no column keeps keys left
        // over from an earlier query; the single values held in the base bean are left unchanged.
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
    }



    /**
     * prints out details of the object used to filter this query
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("RlDemandSecurityView filter:");

        // A column is printed when it has a value, or when its operator is IS_NULL or IS_NOT_NULL,
        // which apply with no value. Keys added to the collections are not printed. A null
        // operator would throw here.
        if (this.RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }

        if (this.PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }

        if (this.EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

        if (this.EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }

        if (this.EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }

        if (this.EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzShipFromId=[");
            sb.append(getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }

        if (this.EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }

        if (this.EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }

        // Every printed column ends with ", ", so the text always ends with ", ." when at least
        // one column is printed, for example "RlDemandSecurityView filter:RlDemandId=[5];op=[...],
        // .".
        sb.append('.');

        return sb.toString();
    }



    /**
     * Defers to the base bean, so two filters with different operators or key lists can still be
     * equal; hashCode does the same to keep the two consistent.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }



    public int hashCode()
    {
        return super.hashCode();
    }

}
