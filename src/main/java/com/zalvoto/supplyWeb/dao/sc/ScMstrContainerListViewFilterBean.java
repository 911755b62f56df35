package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Implements a Data Access Object Filter Bean for ScMstrContainerListView instances.
 *
 * <p>There is an instance variable for each column for the <code>ScMstrContainerListView</code> table.</p>
 *
 * <p>Each of these variables holds the filter operation to be applied to the associated column, by default <code>FilterBeanOp.IS_EQUAL.</code></p>
 *
 * <p>Each column also has a Java Collection of values.</p>
 *
 * <p>This facilitates multiple filter clauses of the specified filter operation. The Collection holds the values to check against the associated column.</p>
 */
public class ScMstrContainerListViewFilterBean extends ScMstrContainerListViewBean
{
    /**
     * Each column's operation starts as IS_EQUAL, and resetOps() restores that default, so an
     * unset column filters by equality.
     */
    protected FilterBeanOp         opScShipperMstrContainerId         = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opScShipperLineItemId              = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opScMasterMixId                    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opTareWgtNo                        = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opLotNbrTx                         = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opSerialNoTx                       = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opUnitsPerContainer                = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opContainerTypeCd                  = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opBcLabelDataId                    = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opContainerCd                      = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp         opPtBuyerContainerId               = FilterBeanOp.IS_EQUAL;

    /**
     * Raw collections accept any element type through the add(Collection) overloads, so only the
     * single-value add methods enforce the column's Java type.
     */
    protected Collection colScShipperMstrContainerId = new ArrayList();
    protected Collection colScShipperLineItemId      = new ArrayList();
    protected Collection colScMasterMixId            = new ArrayList();
    protected Collection colTareWgtNo                = new ArrayList();
    protected Collection colLotNbrTx                 = new ArrayList();
    protected Collection colSerialNoTx               = new ArrayList();
    protected Collection colUnitsPerContainer        = new ArrayList();
    protected Collection colContainerTypeCd          = new ArrayList();
    protected Collection colBcLabelDataId            = new ArrayList();
    protected Collection colContainerCd              = new ArrayList();
    protected Collection colPtBuyerContainerId       = new ArrayList();

    /**
    * Sets the filter operation for the ScShipperMstrContainerId column.
    * 
    * @param op the operation to apply.
    */
    public void setOpScShipperMstrContainerId(FilterBeanOp op)
    {
        // Setting null is accepted here, but toString() then throws NullPointerException because
        // it calls equals on this operation.
        opScShipperMstrContainerId = op;
    }
    /**
    * Gets the filter operation for the ScShipperMstrContainerId column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpScShipperMstrContainerId()
    {
        return opScShipperMstrContainerId;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the ScShipperMstrContainerId column.
    * 
    * @param in the value to add
    */
    public void addScShipperMstrContainerId(Long in)
    {
        // A null argument is stored as an element, and a repeated value is stored again, because
        // ArrayList keeps nulls and duplicates.
        colScShipperMstrContainerId.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the ScShipperMstrContainerId column.
    * 
    * @param in the collection containing values to add
    */
    public void addScShipperMstrContainerId(Collection in)
    {
         // Passing a null collection throws NullPointerException from ArrayList.addAll. Elements
         // are appended in the source's iteration order, after any values already held.
         colScShipperMstrContainerId.addAll(in);
    }
    /**
    * Gets the filter parameters for the ScShipperMstrContainerId column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getScShipperMstrContainerIdParams()
    {
        // This returns the live collection rather than a copy, so a caller that adds to or clears
        // the result changes this filter.
        return colScShipperMstrContainerId;
    }
    /**
    * Sets the filter operation for the ScShipperLineItemId column.
    * 
    * @param op the operation to apply.
    */
    public void setOpScShipperLineItemId(FilterBeanOp op)
    {
        opScShipperLineItemId = op;
    }
    /**
    * Gets the filter operation for the ScShipperLineItemId column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpScShipperLineItemId()
    {
        return opScShipperLineItemId;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the ScShipperLineItemId column.
    * 
    * @param in the value to add
    */
    public void addScShipperLineItemId(Long in)
    {
        colScShipperLineItemId.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the ScShipperLineItemId column.
    * 
    * @param in the collection containing values to add
    */
    public void addScShipperLineItemId(Collection in)
    {
         colScShipperLineItemId.addAll(in);
    }
    /**
    * Gets the filter parameters for the ScShipperLineItemId column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getScShipperLineItemIdParams()
    {
        return colScShipperLineItemId;
    }
    /**
    * Sets the filter operation for the ScMasterMixId column.
    * 
    * @param op the operation to apply.
    */
    public void setOpScMasterMixId(FilterBeanOp op)
    {
        opScMasterMixId = op;
    }
    /**
    * Gets the filter operation for the ScMasterMixId column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpScMasterMixId()
    {
        return opScMasterMixId;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the ScMasterMixId column.
    * 
    * @param in the value to add
    */
    public void addScMasterMixId(Long in)
    {
        colScMasterMixId.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the ScMasterMixId column.
    * 
    * @param in the collection containing values to add
    */
    public void addScMasterMixId(Collection in)
    {
         colScMasterMixId.addAll(in);
    }
    /**
    * Gets the filter parameters for the ScMasterMixId column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getScMasterMixIdParams()
    {
        return colScMasterMixId;
    }
    /**
    * Sets the filter operation for the TareWgtNo column.
    * 
    * @param op the operation to apply.
    */
    public void setOpTareWgtNo(FilterBeanOp op)
    {
        opTareWgtNo = op;
    }
    /**
    * Gets the filter operation for the TareWgtNo column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpTareWgtNo()
    {
        return opTareWgtNo;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the TareWgtNo column.
    * 
    * @param in the value to add
    */
    public void addTareWgtNo(Double in)
    {
        // The Double overload and the Collection overload are resolved at compile time, so a boxed
        // Double goes here and any Collection goes to the bulk add.
        colTareWgtNo.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the TareWgtNo column.
    * 
    * @param in the collection containing values to add
    */
    public void addTareWgtNo(Collection in)
    {
         colTareWgtNo.addAll(in);
    }
    /**
    * Gets the filter parameters for the TareWgtNo column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getTareWgtNoParams()
    {
        return colTareWgtNo;
    }
    /**
    * Sets the filter operation for the LotNbrTx column.
    * 
    * @param op the operation to apply.
    */
    public void setOpLotNbrTx(FilterBeanOp op)
    {
        opLotNbrTx = op;
    }
    /**
    * Gets the filter operation for the LotNbrTx column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpLotNbrTx()
    {
        return opLotNbrTx;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the LotNbrTx column.
    * 
    * @param in the value to add
    */
    public void addLotNbrTx(String in)
    {
        // String values are stored exactly as given, with no trimming or case change.
        colLotNbrTx.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the LotNbrTx column.
    * 
    * @param in the collection containing values to add
    */
    public void addLotNbrTx(Collection in)
    {
         colLotNbrTx.addAll(in);
    }
    /**
    * Gets the filter parameters for the LotNbrTx column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getLotNbrTxParams()
    {
        return colLotNbrTx;
    }
    /**
    * Sets the filter operation for the SerialNoTx column.
    * 
    * @param op the operation to apply.
    */
    public void setOpSerialNoTx(FilterBeanOp op)
    {
        opSerialNoTx = op;
    }
    /**
    * Gets the filter operation for the SerialNoTx column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpSerialNoTx()
    {
        return opSerialNoTx;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the SerialNoTx column.
    * 
    * @param in the value to add
    */
    public void addSerialNoTx(String in)
    {
        colSerialNoTx.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the SerialNoTx column.
    * 
    * @param in the collection containing values to add
    */
    public void addSerialNoTx(Collection in)
    {
         colSerialNoTx.addAll(in);
    }
    /**
    * Gets the filter parameters for the SerialNoTx column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getSerialNoTxParams()
    {
        return colSerialNoTx;
    }
    /**
    * Sets the filter operation for the UnitsPerContainer column.
    * 
    * @param op the operation to apply.
    */
    public void setOpUnitsPerContainer(FilterBeanOp op)
    {
        opUnitsPerContainer = op;
    }
    /**
    * Gets the filter operation for the UnitsPerContainer column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpUnitsPerContainer()
    {
        return opUnitsPerContainer;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the UnitsPerContainer column.
    * 
    * @param in the value to add
    */
    public void addUnitsPerContainer(Double in)
    {
        colUnitsPerContainer.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the UnitsPerContainer column.
    * 
    * @param in the collection containing values to add
    */
    public void addUnitsPerContainer(Collection in)
    {
         colUnitsPerContainer.addAll(in);
    }
    /**
    * Gets the filter parameters for the UnitsPerContainer column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getUnitsPerContainerParams()
    {
        return colUnitsPerContainer;
    }
    /**
    * Sets the filter operation for the ContainerTypeCd column.
    * 
    * @param op the operation to apply.
    */
    public void setOpContainerTypeCd(FilterBeanOp op)
    {
        opContainerTypeCd = op;
    }
    /**
    * Gets the filter operation for the ContainerTypeCd column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpContainerTypeCd()
    {
        return opContainerTypeCd;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the ContainerTypeCd column.
    * 
    * @param in the value to add
    */
    public void addContainerTypeCd(String in)
    {
        colContainerTypeCd.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the ContainerTypeCd column.
    * 
    * @param in the collection containing values to add
    */
    public void addContainerTypeCd(Collection in)
    {
         colContainerTypeCd.addAll(in);
    }
    /**
    * Gets the filter parameters for the ContainerTypeCd column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getContainerTypeCdParams()
    {
        return colContainerTypeCd;
    }
    /**
    * Sets the filter operation for the BcLabelDataId column.
    * 
    * @param op the operation to apply.
    */
    public void setOpBcLabelDataId(FilterBeanOp op)
    {
        opBcLabelDataId = op;
    }
    /**
    * Gets the filter operation for the BcLabelDataId column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpBcLabelDataId()
    {
        return opBcLabelDataId;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the BcLabelDataId column.
    * 
    * @param in the value to add
    */
    public void addBcLabelDataId(Long in)
    {
        colBcLabelDataId.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the BcLabelDataId column.
    * 
    * @param in the collection containing values to add
    */
    public void addBcLabelDataId(Collection in)
    {
         colBcLabelDataId.addAll(in);
    }
    /**
    * Gets the filter parameters for the BcLabelDataId column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getBcLabelDataIdParams()
    {
        return colBcLabelDataId;
    }
    /**
    * Sets the filter operation for the ContainerCd column.
    * 
    * @param op the operation to apply.
    */
    public void setOpContainerCd(FilterBeanOp op)
    {
        opContainerCd = op;
    }
    /**
    * Gets the filter operation for the ContainerCd column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpContainerCd()
    {
        return opContainerCd;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the ContainerCd column.
    * 
    * @param in the value to add
    */
    public void addContainerCd(String in)
    {
        colContainerCd.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the ContainerCd column.
    * 
    * @param in the collection containing values to add
    */
    public void addContainerCd(Collection in)
    {
         colContainerCd.addAll(in);
    }
    /**
    * Gets the filter parameters for the ContainerCd column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getContainerCdParams()
    {
        return colContainerCd;
    }
    /**
    * Sets the filter operation for the PtBuyerContainerId column.
    * 
    * @param op the operation to apply.
    */
    public void setOpPtBuyerContainerId(FilterBeanOp op)
    {
        opPtBuyerContainerId = op;
    }
    /**
    * Gets the filter operation for the PtBuyerContainerId column
    * 
    * @return the currently applied operation to apply
    */
    public FilterBeanOp getOpPtBuyerContainerId()
    {
        return opPtBuyerContainerId;
    }
    /**
    * Adds a value to the filter parameters Java Collection for the PtBuyerContainerId column.
    * 
    * @param in the value to add
    */
    public void addPtBuyerContainerId(Long in)
    {
        colPtBuyerContainerId.add(in);
    }
    /**
    * Adds values to the filter parameters Java Collection for the PtBuyerContainerId column.
    * 
    * @param in the collection containing values to add
    */
    public void addPtBuyerContainerId(Collection in)
    {
         colPtBuyerContainerId.addAll(in);
    }
    /**
    * Gets the filter parameters for the PtBuyerContainerId column.
    * 
    * @return the filter parameters collection.
    */
    public Collection getPtBuyerContainerIdParams()
    {
        return colPtBuyerContainerId;
    }
    
    /**
     * Resets all op's to FilterBeanOp.IS_EQUAL and clears all collections
     */
    public void resetOps()
    {
        opScShipperMstrContainerId = FilterBeanOp.IS_EQUAL;
        colScShipperMstrContainerId.clear();
        opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
        colScShipperLineItemId.clear();
        opScMasterMixId = FilterBeanOp.IS_EQUAL;
        colScMasterMixId.clear();
        opTareWgtNo = FilterBeanOp.IS_EQUAL;
        colTareWgtNo.clear();
        opLotNbrTx = FilterBeanOp.IS_EQUAL;
        colLotNbrTx.clear();
        opSerialNoTx = FilterBeanOp.IS_EQUAL;
        colSerialNoTx.clear();
        opUnitsPerContainer = FilterBeanOp.IS_EQUAL;
        colUnitsPerContainer.clear();
        opContainerTypeCd = FilterBeanOp.IS_EQUAL;
        colContainerTypeCd.clear();
        opBcLabelDataId = FilterBeanOp.IS_EQUAL;
        colBcLabelDataId.clear();
        opContainerCd = FilterBeanOp.IS_EQUAL;
        colContainerCd.clear();
        opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
        colPtBuyerContainerId.clear();
    }
    
    /**
    * Only columns with a non-null value, or with an IS_NULL / IS_NOT_NULL operation, are included.
    * 
    * @return the string data added of the form:<br/>column-name=[column-value];op=[operation];
    */
    @Override
    public String toString()
    {
        // The output reads the superclass's single column values, not the value collections, so
        // values added with add...() never appear here.
        StringBuffer sb = new StringBuffer("ScMstrContainerListView filter:");
        // A column is printed when its single value is set, or when its operation is IS_NULL or
        // IS_NOT_NULL, which need no value. In that case the value prints as "null".
        if (ScShipperMstrContainerId != null || (opScShipperMstrContainerId.equals(FilterBeanOp.IS_NULL) || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("ScShipperMstrContainerId=[");
            sb.append(this.getScShipperMstrContainerId());
            sb.append("];op=[");
            sb.append(opScShipperMstrContainerId.getOpName());
            sb.append("], ");
        }

        if (ScShipperLineItemId != null || (opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("ScShipperLineItemId=[");
            sb.append(this.getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(opScShipperLineItemId.getOpName());
            sb.append("], ");
        }

        if (ScMasterMixId != null || (opScMasterMixId.equals(FilterBeanOp.IS_NULL) || opScMasterMixId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("ScMasterMixId=[");
            sb.append(this.getScMasterMixId());
            sb.append("];op=[");
            sb.append(opScMasterMixId.getOpName());
            sb.append("], ");
        }

        if (TareWgtNo != null || (opTareWgtNo.equals(FilterBeanOp.IS_NULL) || opTareWgtNo.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("TareWgtNo=[");
            sb.append(this.getTareWgtNo());
            sb.append("];op=[");
            sb.append(opTareWgtNo.getOpName());
            sb.append("], ");
        }

        if (LotNbrTx != null || (opLotNbrTx.equals(FilterBeanOp.IS_NULL) || opLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("LotNbrTx=[");
            sb.append(this.getLotNbrTx());
            sb.append("];op=[");
            sb.append(opLotNbrTx.getOpName());
            sb.append("], ");
        }

        if (SerialNoTx != null || (opSerialNoTx.equals(FilterBeanOp.IS_NULL) || opSerialNoTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("SerialNoTx=[");
            sb.append(this.getSerialNoTx());
            sb.append("];op=[");
            sb.append(opSerialNoTx.getOpName());
            sb.append("], ");
        }

        if (UnitsPerContainer != null || (opUnitsPerContainer.equals(FilterBeanOp.IS_NULL) || opUnitsPerContainer.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("UnitsPerContainer=[");
            sb.append(this.getUnitsPerContainer());
            sb.append("];op=[");
            sb.append(opUnitsPerContainer.getOpName());
            sb.append("], ");
        }

        if (ContainerTypeCd != null || (opContainerTypeCd.equals(FilterBeanOp.IS_NULL) || opContainerTypeCd.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("ContainerTypeCd=[");
            sb.append(this.getContainerTypeCd());
            sb.append("];op=[");
            sb.append(opContainerTypeCd.getOpName());
            sb.append("], ");
        }

        if (BcLabelDataId != null || (opBcLabelDataId.equals(FilterBeanOp.IS_NULL) || opBcLabelDataId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("BcLabelDataId=[");
            sb.append(this.getBcLabelDataId());
            sb.append("];op=[");
            sb.append(opBcLabelDataId.getOpName());
            sb.append("], ");
        }

        if (ContainerCd != null || (opContainerCd.equals(FilterBeanOp.IS_NULL) || opContainerCd.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("ContainerCd=[");
            sb.append(this.getContainerCd());
            sb.append("];op=[");
            sb.append(opContainerCd.getOpName());
            sb.append("], ");
        }

        if (PtBuyerContainerId != null || (opPtBuyerContainerId.equals(FilterBeanOp.IS_NULL) || opPtBuyerContainerId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
            sb.append("PtBuyerContainerId=[");
            sb.append(this.getPtBuyerContainerId());
            sb.append("];op=[");
            sb.append(opPtBuyerContainerId.getOpName());
            sb.append("], ");
        }

        // Every included column ends with ", ", so one filtered column prints as
        // "ScMstrContainerListView filter:LotNbrTx=[A1];op=[...], ." and no columns print as
        // "ScMstrContainerListView filter:.".
        sb.append('.');
        return sb.toString();
    }
    
    /**
    * Overriden public equality check this Object with another object
    * 
    * @param obj Another Object instance taken from (typically) a Java Collection
    * @return true if the Objects are equal, false otherwise.
    */
    @Override
    public boolean equals(Object obj)
    {
        // Equality is decided by the superclass alone, so two filters with different operations or
        // value collections can still compare equal.
        return super.equals(obj);
    }
	
    /**
    * Overriden public method to return a hashcode for this Object. See Object.
    * <i> e.g. put in a Map.</i>
    * 
    * @return Java object hashcode for this.
    */
    @Override
    public int hashCode()
    {
        // The hash is delegated to the superclass as well, which keeps it consistent with
        // equals(). Operations and collections therefore never affect which Map bucket a filter
        // lands in.
        return super.hashCode();
    }
}
