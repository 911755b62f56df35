package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for the summary view; inherited single-field values and the lists here both become
 * conditions, each joined to its field's operator.
 */
public class ScHdrSumMstrContViewFilterBean
    extends ScHdrSumMstrContViewBean
{

    /**
     * Every field starts as an equality test; only the operator changes, the columns stay the
     * same.
     */
    protected FilterBeanOp opScShipperHdrId  = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerTx  = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opContainerCd  = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperMstrContainerId  = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTotal  = FilterBeanOp.IS_EQUAL;

    /**
     * Lists of extra values per field; they are never null, so the DAO can pass them on without a
     * null check.
     */
    protected Collection   colScShipperHdrId = new ArrayList();
    protected Collection   colContainerTx = new ArrayList();
    protected Collection   colContainerCd = new ArrayList();
    protected Collection   colScShipperMstrContainerId = new ArrayList();
    protected Collection   colTotal = new ArrayList();

    public ScHdrSumMstrContViewFilterBean() {
        super();
    }

    // ___ScHdrSumMstrContViewFilterBean__ScShipperHdrId___

    /**
      * 
      Set the ScShipperHdrId Field operation to use.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public void setOpScShipperHdrId(FilterBeanOp op) { opScShipperHdrId = op; }

    /**
      * 
      Get the operation to use for the ScShipperHdrId Field.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public FilterBeanOp getOpScShipperHdrId() { return opScShipperHdrId; }

    /**
      * 
      Add a 'ScShipperHdrId' field equality parameter to the query.
      */
    public void addScShipperHdrId(Long in) { colScShipperHdrId.add(in); }

    /**
      * 
      Add a 'ScShipperHdrId' field equality parameter to the query.
      */
    public void addScShipperHdrId(Collection in) { colScShipperHdrId.addAll(in); }

    /**
      * 
      Returns a list of ScShipperHdrId field equality parameters in the filter.
      */
    public Collection getScShipperHdrIdParams() { return colScShipperHdrId; }


    // ___ScHdrSumMstrContViewFilterBean__ContainerTx___

    /**
      * 
      Set the ContainerTx Field operation to use.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public void setOpContainerTx(FilterBeanOp op) { opContainerTx = op; }

    /**
      * 
      Get the operation to use for the ContainerTx Field.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public FilterBeanOp getOpContainerTx() { return opContainerTx; }

    /**
      * 
      Add a 'ContainerTx' field equality parameter to the query.
      */
    public void addContainerTx(String in) { colContainerTx.add(in); }

    /**
      * 
      Add a 'ContainerTx' field equality parameter to the query.
      */
    public void addContainerTx(Collection in) { colContainerTx.addAll(in); }

    /**
      * 
      Returns a list of ContainerTx field equality parameters in the filter.
      */
    public Collection getContainerTxParams() { return colContainerTx; }


    // ___ScHdrSumMstrContViewFilterBean__ContainerCd___

    /**
      * 
      Set the ContainerCd Field operation to use.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public void setOpContainerCd(FilterBeanOp op) { opContainerCd = op; }

    /**
      * 
      Get the operation to use for the ContainerCd Field.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public FilterBeanOp getOpContainerCd() { return opContainerCd; }

    /**
      * 
      Add a 'ContainerCd' field equality parameter to the query.
      */
    public void addContainerCd(String in) { colContainerCd.add(in); }

    /**
      * 
      Add a 'ContainerCd' field equality parameter to the query.
      */
    public void addContainerCd(Collection in) { colContainerCd.addAll(in); }

    /**
      * 
      Returns a list of ContainerCd field equality parameters in the filter.
      */
    public Collection getContainerCdParams() { return colContainerCd; }


    // ___ScHdrSumMstrContViewFilterBean__ScShipperMstrContainerId___

    /**
      * 
      Set the ScShipperMstrContainerId Field operation to use.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public void setOpScShipperMstrContainerId(FilterBeanOp op) { opScShipperMstrContainerId = op; }

    /**
      * 
      Get the operation to use for the ScShipperMstrContainerId Field.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public FilterBeanOp getOpScShipperMstrContainerId() { return opScShipperMstrContainerId; }

    /**
      * 
      Add a 'ScShipperMstrContainerId' field equality parameter to the query.
      */
    public void addScShipperMstrContainerId(Long in) { colScShipperMstrContainerId.add(in); }

    /**
      * 
      Add a 'ScShipperMstrContainerId' field equality parameter to the query.
      */
    public void addScShipperMstrContainerId(Collection in) { colScShipperMstrContainerId.addAll(in); }

    /**
      * 
      Returns a list of ScShipperMstrContainerId field equality parameters in the filter.
      */
    public Collection getScShipperMstrContainerIdParams() { return colScShipperMstrContainerId; }


    // ___ScHdrSumMstrContViewFilterBean__Total___

    /**
      * 
      Set the Total Field operation to use.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public void setOpTotal(FilterBeanOp op) { opTotal = op; }

    /**
      * 
      Get the operation to use for the Total Field.
     * @see com.zalvoto.supplyWeb.datastore.FilterBeanOp
      */
    public FilterBeanOp getOpTotal() { return opTotal; }

    /**
      * 
      Add a 'Total' field equality parameter to the query.
      */
    public void addTotal(Long in) { colTotal.add(in); }

    /**
      * 
      Add a 'Total' field equality parameter to the query.
      */
    public void addTotal(Collection in) { colTotal.addAll(in); }

    /**
      * 
      Returns a list of Total field equality parameters in the filter.
      */
    public Collection getTotalParams() { return colTotal; }


    /**
     * Restores every operator to IS_EQUAL and empties every value list, but leaves the
     * single-field values from the parent bean unchanged.
     */
    public void resetOps() {
        opScShipperHdrId  = FilterBeanOp.IS_EQUAL;
        colScShipperHdrId.clear();
        opContainerTx  = FilterBeanOp.IS_EQUAL;
        colContainerTx.clear();
        opContainerCd  = FilterBeanOp.IS_EQUAL;
        colContainerCd.clear();
        opScShipperMstrContainerId  = FilterBeanOp.IS_EQUAL;
        colScShipperMstrContainerId.clear();
        opTotal  = FilterBeanOp.IS_EQUAL;
        colTotal.clear();
    }



    public String toString() {
        StringBuffer sb = new StringBuffer("ScHdrSumMstrContView filter:");

        // A field shows in the text when it has a value, or when its operator is IS_NULL or
        // IS_NOT_NULL, which need no value; values held only in the lists never appear.
        if (ScShipperHdrId != null
            || opScShipperHdrId.equals(FilterBeanOp.IS_NULL)
            || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[");
            sb.append(getScShipperHdrId());
            sb.append("];op=[");
            sb.append(opScShipperHdrId.getOpName());
            sb.append("], ");
        }
        if (ContainerTx != null
            || opContainerTx.equals(FilterBeanOp.IS_NULL)
            || opContainerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContainerTx=[");
            sb.append(getContainerTx());
            sb.append("];op=[");
            sb.append(opContainerTx.getOpName());
            sb.append("], ");
        }
        if (ContainerCd != null
            || opContainerCd.equals(FilterBeanOp.IS_NULL)
            || opContainerCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ContainerCd=[");
            sb.append(getContainerCd());
            sb.append("];op=[");
            sb.append(opContainerCd.getOpName());
            sb.append("], ");
        }
        if (ScShipperMstrContainerId != null
            || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NULL)
            || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperMstrContainerId=[");
            sb.append(getScShipperMstrContainerId());
            sb.append("];op=[");
            sb.append(opScShipperMstrContainerId.getOpName());
            sb.append("], ");
        }
        if (Total != null
            || opTotal.equals(FilterBeanOp.IS_NULL)
            || opTotal.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("Total=[");
            sb.append(getTotal());
            sb.append("];op=[");
            sb.append(opTotal.getOpName());
            sb.append("], ");
        }
        // Each field ends with a comma and space, so the text finishes with ", ." when any field
        // is shown.
        sb.append('.');

        return sb.toString();
    }


    /**
     * Operators and value lists take no part in equality, so two filters with the same field
     * values but different operators compare equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }


    /**
     * Matches equals by using the parent hash only, keeping the equals and hashCode contract.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
