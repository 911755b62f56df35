package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter Bean for PpoListView
 */
public class PpoListViewFilterBean extends com.zalvoto.supplyWeb.dao.ppo.PpoListViewBean
{
    //--------------------------
    // Instance Variables
    //--------------------------

    // Filter operators.
    protected FilterBeanOp opEzBuyerId;
    protected FilterBeanOp opEzSupplierId;
    protected FilterBeanOp opEzBuyerSupplierId;
    protected FilterBeanOp opEzFacilityId;
    protected FilterBeanOp opEzShipToId;
    protected FilterBeanOp opPtBuyerPartMstrId;
    protected FilterBeanOp opPpoStatusId;
    protected FilterBeanOp opStatusTcd;
    protected FilterBeanOp opPpoHeaderId;
    protected FilterBeanOp opPpoNoTx;

    // Parameter collections.
    protected Collection colEzBuyerId;
    protected Collection colEzSupplierId;
    protected Collection colEzBuyerSupplierId;
    protected Collection colEzFacilityId;
    protected Collection colEzShipToId;
    protected Collection colPtBuyerPartMstrId;
    protected Collection colPpoStatusId;
    protected Collection colStatusTcd;
    protected Collection colPpoHeaderId;
    protected Collection colPpoNoTx;

    //--------------------------
    // Constructors
    //--------------------------

    /**
     * Constructor
     */
    public PpoListViewFilterBean()
    {
        super();

        // Initialize filter operators.
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        opPpoStatusId = FilterBeanOp.IS_EQUAL;
        opStatusTcd = FilterBeanOp.IS_EQUAL;
        opPpoHeaderId = FilterBeanOp.IS_EQUAL;
        opPpoNoTx = FilterBeanOp.IS_EQUAL;

        // Initialize parameter collections.
        colEzBuyerId = new ArrayList();
        colEzSupplierId = new ArrayList();
        colEzBuyerSupplierId = new ArrayList();
        colEzFacilityId = new ArrayList();
        colEzShipToId = new ArrayList();
        colPtBuyerPartMstrId = new ArrayList();
        colPpoStatusId = new ArrayList();
        colStatusTcd = new ArrayList();
        colPpoHeaderId = new ArrayList();
        colPpoNoTx = new ArrayList();
    }

    //--------------------------
    // Instance Methods
    //--------------------------

    /**
     * Sets the filter operator to use for the ezBuyerId field.
     */
    public void setOpEzBuyerId(FilterBeanOp op)
    {
        opEzBuyerId = op;
    }

    /**
     * Returns the filter operator used for the ezBuyerId field.
     */
    public FilterBeanOp getOpEzBuyerId()
    {
        return opEzBuyerId;
    }

    /**
     * Adds a parameter to the filter for the ezBuyerId field.
     */
    public void addEzBuyerId(Long in)
    {
        // The list accepts duplicates and null, and keeps them in the order they were added.
        colEzBuyerId.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the ezBuyerId field.
     */
    public void addEzBuyerId(Collection in)
    {
        // This adds every element of the argument to the list. A null argument throws
        // NullPointerException before anything is added.
        colEzBuyerId.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the ezBuyerId field.
     */
    public Collection getEzBuyerIdParams()
    {
        // This returns the live list rather than a copy, so changes made by the caller alter this
        // filter.
        return colEzBuyerId;
    }

    /**
     * Sets the filter operator to use for the ezSupplierId field.
     */
    public void setOpEzSupplierId(FilterBeanOp op)
    {
        opEzSupplierId = op;
    }

    /**
     * Returns the filter operator used for the ezSupplierId field.
     */
    public FilterBeanOp getOpEzSupplierId()
    {
        return opEzSupplierId;
    }

    /**
     * Adds a parameter to the filter for the ezSupplierId field.
     */
    public void addEzSupplierId(Long in)
    {
        colEzSupplierId.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the ezSupplierId field.
     */
    public void addEzSupplierId(Collection in)
    {
        colEzSupplierId.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the ezSupplierId field.
     */
    public Collection getEzSupplierIdParams()
    {
        return colEzSupplierId;
    }

    /**
     * Sets the filter operator to use for the ezBuyerSupplierId field.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op)
    {
        opEzBuyerSupplierId = op;
    }

    /**
     * Returns the filter operator used for the ezBuyerSupplierId field.
     */
    public FilterBeanOp getOpEzBuyerSupplierId()
    {
        return opEzBuyerSupplierId;
    }

    /**
     * Adds a parameter to the filter for the ezBuyerSupplierId field.
     */
    public void addEzBuyerSupplierId(Long in)
    {
        colEzBuyerSupplierId.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the ezBuyerSupplierId field.
     */
    public void addEzBuyerSupplierId(Collection in)
    {
        colEzBuyerSupplierId.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the ezBuyerSupplierId field.
     */
    public Collection getEzBuyerSupplierIdParams()
    {
        return colEzBuyerSupplierId;
    }

    /**
     * Sets the filter operator to use for the ezFacilityId field.
     */
    public void setOpEzFacilityId(FilterBeanOp op)
    {
        opEzFacilityId = op;
    }

    /**
     * Returns the filter operator used for the ezFacilityId field.
     */
    public FilterBeanOp getOpEzFacilityId()
    {
        return opEzFacilityId;
    }

    /**
     * Adds a parameter to the filter for the ezFacilityId field.
     */
    public void addEzFacilityId(Long in)
    {
        colEzFacilityId.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the ezFacilityId field.
     */
    public void addEzFacilityId(Collection in)
    {
        colEzFacilityId.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the ezFacilityId field.
     */
    public Collection getEzFacilityIdParams()
    {
        return colEzFacilityId;
    }

    /**
     * Sets the filter operator to use for the ezShipToId field.
     */
    public void setOpEzShipToId(FilterBeanOp op)
    {
        opEzShipToId = op;
    }

    /**
     * Returns the filter operator used for the ezShipToId field.
     */
    public FilterBeanOp getOpEzShipToId()
    {
        return opEzShipToId;
    }

    /**
     * Adds a parameter to the filter for the ezShipToId field.
     */
    public void addEzShipToId(Long in)
    {
        colEzShipToId.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the ezShipToId field.
     */
    public void addEzShipToId(Collection in)
    {
        colEzShipToId.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the ezShipToId field.
     */
    public Collection getEzShipToIdParams()
    {
        return colEzShipToId;
    }

    /**
     * Sets the filter operator to use for the ptBuyerPartMstrId field.
     */
    public void setOpPtBuyerPartMstrId(FilterBeanOp op)
    {
        opPtBuyerPartMstrId = op;
    }

    /**
     * Returns the filter operator used for the ptBuyerPartMstrId field.
     */
    public FilterBeanOp getOpPtBuyerPartMstrId()
    {
        return opPtBuyerPartMstrId;
    }

    /**
     * Adds a parameter to the filter for the ptBuyerPartMstrId field.
     */
    public void addPtBuyerPartMstrId(Long in)
    {
        colPtBuyerPartMstrId.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the ptBuyerPartMstrId field.
     */
    public void addPtBuyerPartMstrId(Collection in)
    {
        colPtBuyerPartMstrId.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the ptBuyerPartMstrId field.
     */
    public Collection getPtBuyerPartMstrIdParams()
    {
        return colPtBuyerPartMstrId;
    }

    /**
     * Sets the filter operator to use for the ppoStatusId field.
     */
    public void setOpPpoStatusId(FilterBeanOp op)
    {
        opPpoStatusId = op;
    }

    /**
     * Returns the filter operator used for the ppoStatusId field.
     */
    public FilterBeanOp getOpPpoStatusId()
    {
        return opPpoStatusId;
    }

    /**
     * Adds a parameter to the filter for the ppoStatusId field.
     */
    public void addPpoStatusId(Long in)
    {
        colPpoStatusId.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the ppoStatusId field.
     */
    public void addPpoStatusId(Collection in)
    {
        colPpoStatusId.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the ppoStatusId field.
     */
    public Collection getPpoStatusIdParams()
    {
        return colPpoStatusId;
    }

    /**
     * Sets the filter operator to use for the statusTcd field.
     */
    public void setOpStatusTcd(FilterBeanOp op)
    {
        opStatusTcd = op;
    }

    /**
     * Returns the filter operator used for the statusTcd field.
     */
    public FilterBeanOp getOpStatusTcd()
    {
        return opStatusTcd;
    }

    /**
     * Adds a parameter to the filter for the statusTcd field.
     */
    public void addStatusTcd(Long in)
    {
        colStatusTcd.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the statusTcd field.
     */
    public void addStatusTcd(Collection in)
    {
        colStatusTcd.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the statusTcd field.
     */
    public Collection getStatusTcdParams()
    {
        return colStatusTcd;
    }

    /**
     * Sets the filter operator to use for the ppoHeaderId field.
     */
    public void setOpPpoHeaderId(FilterBeanOp op)
    {
        opPpoHeaderId = op;
    }

    /**
     * Returns the filter operator used for the ppoHeaderId field.
     */
    public FilterBeanOp getOpPpoHeaderId()
    {
        return opPpoHeaderId;
    }

    /**
     * Adds a parameter to the filter for the ppoHeaderId field.
     */
    public void addPpoHeaderId(Long in)
    {
        colPpoHeaderId.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the ppoHeaderId field.
     */
    public void addPpoHeaderId(Collection in)
    {
        colPpoHeaderId.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the ppoHeaderId field.
     */
    public Collection getPpoHeaderIdParams()
    {
        return colPpoHeaderId;
    }

    /**
     * Sets the filter operator to use for the ppoNoTx field.
     */
    public void setOpPpoNoTx(FilterBeanOp op)
    {
        opPpoNoTx = op;
    }

    /**
     * Returns the filter operator used for the ppoNoTx field.
     */
    public FilterBeanOp getOpPpoNoTx()
    {
        return opPpoNoTx;
    }

    /**
     * Adds a parameter to the filter for the ppoNoTx field.
     */
    public void addPpoNoTx(String in)
    {
        // This is the only field whose single-value add takes a String; all the others take a
        // Long. The collection form does not check element types at all.
        colPpoNoTx.add(in);
    }

    /**
     * Adds an entire collection of parameters to the filter for
     * the ppoNoTx field.
     */
    public void addPpoNoTx(Collection in)
    {
        colPpoNoTx.addAll(in);
    }

    /**
     * Returns the filter parameter collection for the ppoNoTx field.
     */
    public Collection getPpoNoTxParams()
    {
        return colPpoNoTx;
    }

    /**
     * Resets all operators to the default state and clears all filter parameters.
     */
    public void resetOps()
    {
        // Each operator goes back to the IS_EQUAL default from the constructor. The collections
        // are cleared in place rather than replaced, so a collection reference already handed out
        // by a get...Params method sees the clearing.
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
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opPpoStatusId = FilterBeanOp.IS_EQUAL;
        colPpoStatusId.clear();
        opStatusTcd = FilterBeanOp.IS_EQUAL;
        colStatusTcd.clear();
        opPpoHeaderId = FilterBeanOp.IS_EQUAL;
        colPpoHeaderId.clear();
        opPpoNoTx = FilterBeanOp.IS_EQUAL;
        colPpoNoTx.clear();
    }

    /**
     * Returns a string describing all the currently applied filters.
     */
    public String toString()
    {
        // Built with StringBuffer and used only as a description of the filter; nothing here reads
        // the parameter collections.
        StringBuffer sb = new StringBuffer("PpoListView filter:");
        // A field is listed when its single value inherited from the parent bean is set, or when
        // its operator is IS_NULL or IS_NOT_NULL, since those operators filter without a value.
        // The parameter collections are never printed, so values added only through the add
        // methods do not show up here.
        if(EzBuyerId != null || (opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if(EzSupplierId != null || (opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if(EzBuyerSupplierId != null || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if(EzFacilityId != null || (opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if(EzShipToId != null || (opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if(PtBuyerPartMstrId != null || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if(PpoStatusId != null || (opPpoStatusId.equals(FilterBeanOp.IS_NULL) || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("PpoStatusId=[");
            sb.append(getPpoStatusId());
            sb.append("];op=[");
            sb.append(opPpoStatusId.getOpName());
            sb.append("], ");
        }
        if(StatusTcd != null || (opStatusTcd.equals(FilterBeanOp.IS_NULL) || opStatusTcd.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("StatusTcd=[");
            sb.append(getStatusTcd());
            sb.append("];op=[");
            sb.append(opStatusTcd.getOpName());
            sb.append("], ");
        }
        if(PpoHeaderId != null || (opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("PpoHeaderId=[");
            sb.append(getPpoHeaderId());
            sb.append("];op=[");
            sb.append(opPpoHeaderId.getOpName());
            sb.append("], ");
        }
        if(PpoNoTx != null || (opPpoNoTx.equals(FilterBeanOp.IS_NULL) || opPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("PpoNoTx=[");
            sb.append(getPpoNoTx());
            sb.append("];op=[");
            sb.append(opPpoNoTx.getOpName());
            sb.append("], ");
        }
        // Every listed field ends with ", ", so a filter on one field prints as "PpoListView
        // filter:EzBuyerId=[5];op=[...], ." and an empty filter prints as "PpoListView filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
     * Returns true if the specified object is equivalent to this filter.
     */
    public boolean equals(Object obj)
    {
        // Equality and hashing come from the parent bean alone, so two filters whose operators or
        // parameter collections differ still compare equal when their inherited field values
        // match.
        return super.equals(obj);
    }

    /**
     * Returns a hashcode value for this filter.
     */
    public int hashCode()
    {
        // Kept alongside equals so that equal filters keep equal hash codes; any change to what
        // equals compares has to change this as well.
        return super.hashCode();
    }
}
