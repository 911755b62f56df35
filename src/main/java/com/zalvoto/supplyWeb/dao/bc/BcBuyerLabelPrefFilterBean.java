package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for BcBuyerLabelPref. Each column keeps an operator, which starts as IS_EQUAL, and a
 * list of params that starts empty; the inherited fields hold single values to match on.
 */
public class BcBuyerLabelPrefFilterBean extends BcBuyerLabelPrefBean
{
    protected FilterBeanOp opBcBuyerLabelPrefId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opBcLabelTypeId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

    protected FilterBeanOp opTemplateFileTx = FilterBeanOp.IS_EQUAL;

    /**
     * Raw collections accept any element type. The typed add methods decide what usually goes in,
     * but the Collection overloads add whatever they are given.
     */
    protected Collection colBcBuyerLabelPrefId = new ArrayList();

    protected Collection colBcLabelTypeId = new ArrayList();

    protected Collection colEzBuyerId = new ArrayList();

    protected Collection colCreateTs = new ArrayList();

    protected Collection colCreateUserId = new ArrayList();

    protected Collection colUpdateTs = new ArrayList();

    protected Collection colUpdateUserId = new ArrayList();

    protected Collection colTemplateFileTx = new ArrayList();

    public BcBuyerLabelPrefFilterBean()
    {
    }

    /**
     * Set filter operator, for Field: BcBuyerLabelPrefId
     * @param - FilterBeanOp, the operator to apply to BcBuyerLabelPrefId filter
     */
    public void setOpBcBuyerLabelPrefId(FilterBeanOp op)
    {
        this.opBcBuyerLabelPrefId = op;
    }

    /**
     * Get filter operator, for Field: BcBuyerLabelPrefId
     */
    public FilterBeanOp getOpBcBuyerLabelPrefId()
    {
        return this.opBcBuyerLabelPrefId;
    }

    /**
     * Add one or more BcBuyerLabelPrefId filter params
     */
    public void addBcBuyerLabelPrefId(long in)
    {
        // Boxes the primitive so the list holds Long objects, as the Long overload adds.
        this.colBcBuyerLabelPrefId.add(new Long(in));
    }

    /**
     * Add one or more BcBuyerLabelPrefId filter params
     */
    public void addBcBuyerLabelPrefId(Long in)
    {
        this.colBcBuyerLabelPrefId.add(in);
    }

    /**
     * Add one or more BcBuyerLabelPrefId filter params
     */
    public void addBcBuyerLabelPrefId(Collection in)
    {
        // addAll throws NullPointerException on a null collection. Duplicates are kept, because
        // the list is an ArrayList.
        this.colBcBuyerLabelPrefId.addAll(in);
    }

    /**
     * Get the collection of BcBuyerLabelPrefId filter params
     */
    public Collection getBcBuyerLabelPrefIdParams()
    {
        // Returns the live list and not a copy, so changes the caller makes affect this filter,
        // and resetOps clears what the caller holds.
        return this.colBcBuyerLabelPrefId;
    }

    /**
     * Set filter operator, for Field: BcLabelTypeId
     * @param - FilterBeanOp, the operator to apply to BcLabelTypeId filter
     */
    public void setOpBcLabelTypeId(FilterBeanOp op)
    {
        this.opBcLabelTypeId = op;
    }

    /**
     * Get filter operator, for Field: BcLabelTypeId
     */
    public FilterBeanOp getOpBcLabelTypeId()
    {
        return this.opBcLabelTypeId;
    }

    /**
     * Add one or more BcLabelTypeId filter params
     */
    public void addBcLabelTypeId(Long in)
    {
        this.colBcLabelTypeId.add(in);
    }

    /**
     * Add one or more BcLabelTypeId filter params
     */
    public void addBcLabelTypeId(Collection in)
    {
        this.colBcLabelTypeId.addAll(in);
    }

    /**
     * Get the collection of BcLabelTypeId filter params
     */
    public Collection getBcLabelTypeIdParams()
    {
        return this.colBcLabelTypeId;
    }

    /**
     * Set filter operator, for Field: EzBuyerId
     * @param - FilterBeanOp, the operator to apply to EzBuyerId filter
     */
    public void setOpEzBuyerId(FilterBeanOp op)
    {
        this.opEzBuyerId = op;
    }

    /**
     * Get filter operator, for Field: EzBuyerId
     */
    public FilterBeanOp getOpEzBuyerId()
    {
        return this.opEzBuyerId;
    }

    /**
     * Add one or more EzBuyerId filter params
     */
    public void addEzBuyerId(Long in)
    {
        this.colEzBuyerId.add(in);
    }

    /**
     * Add one or more EzBuyerId filter params
     */
    public void addEzBuyerId(Collection in)
    {
        this.colEzBuyerId.addAll(in);
    }

    /**
     * Get the collection of EzBuyerId filter params
     */
    public Collection getEzBuyerIdParams()
    {
        return this.colEzBuyerId;
    }

    /**
     * Set filter operator, for Field: CreateTs
     * @param - FilterBeanOp, the operator to apply to CreateTs filter
     */
    public void setOpCreateTs(FilterBeanOp op)
    {
        this.opCreateTs = op;
    }

    /**
     * Get filter operator, for Field: CreateTs
     */
    public FilterBeanOp getOpCreateTs()
    {
        return this.opCreateTs;
    }

    /**
     * Add one or more CreateTs filter params
     */
    public void addCreateTs(EzDate in)
    {
        this.colCreateTs.add(in);
    }

    /**
     * Add one or more CreateTs filter params
     */
    public void addCreateTs(Collection in)
    {
        this.colCreateTs.addAll(in);
    }

    /**
     * Get the collection of CreateTs filter params
     */
    public Collection getCreateTsParams()
    {
        return this.colCreateTs;
    }

    /**
     * Set filter operator, for Field: CreateUserId
     * @param - FilterBeanOp, the operator to apply to CreateUserId filter
     */
    public void setOpCreateUserId(FilterBeanOp op)
    {
        this.opCreateUserId = op;
    }

    /**
     * Get filter operator, for Field: CreateUserId
     */
    public FilterBeanOp getOpCreateUserId()
    {
        return this.opCreateUserId;
    }

    /**
     * Add one or more CreateUserId filter params
     */
    public void addCreateUserId(Long in)
    {
        this.colCreateUserId.add(in);
    }

    /**
     * Add one or more CreateUserId filter params
     */
    public void addCreateUserId(Collection in)
    {
        this.colCreateUserId.addAll(in);
    }

    /**
     * Get the collection of CreateUserId filter params
     */
    public Collection getCreateUserIdParams()
    {
        return this.colCreateUserId;
    }

    /**
     * Set filter operator, for Field: UpdateTs
     * @param - FilterBeanOp, the operator to apply to UpdateTs filter
     */
    public void setOpUpdateTs(FilterBeanOp op)
    {
        this.opUpdateTs = op;
    }

    /**
     * Get filter operator, for Field: UpdateTs
     */
    public FilterBeanOp getOpUpdateTs()
    {
        return this.opUpdateTs;
    }

    /**
     * Add one or more UpdateTs filter params
     */
    public void addUpdateTs(EzDate in)
    {
        this.colUpdateTs.add(in);
    }

    /**
     * Add one or more UpdateTs filter params
     */
    public void addUpdateTs(Collection in)
    {
        this.colUpdateTs.addAll(in);
    }

    /**
     * Get the collection of UpdateTs filter params
     */
    public Collection getUpdateTsParams()
    {
        return this.colUpdateTs;
    }

    /**
     * Set filter operator, for Field: UpdateUserId
     * @param - FilterBeanOp, the operator to apply to UpdateUserId filter
     */
    public void setOpUpdateUserId(FilterBeanOp op)
    {
        this.opUpdateUserId = op;
    }

    /**
     * Get filter operator, for Field: UpdateUserId
     */
    public FilterBeanOp getOpUpdateUserId()
    {
        return this.opUpdateUserId;
    }

    /**
     * Add one or more UpdateUserId filter params
     */
    public void addUpdateUserId(Long in)
    {
        this.colUpdateUserId.add(in);
    }

    /**
     * Add one or more UpdateUserId filter params
     */
    public void addUpdateUserId(Collection in)
    {
        this.colUpdateUserId.addAll(in);
    }

    /**
     * Get the collection of UpdateUserId filter params
     */
    public Collection getUpdateUserIdParams()
    {
        return this.colUpdateUserId;
    }

    /**
     * Set filter operator, for Field: TemplateFileTx
     * @param - FilterBeanOp, the operator to apply to TemplateFileTx filter
     */
    public void setOpTemplateFileTx(FilterBeanOp op)
    {
        this.opTemplateFileTx = op;
    }

    /**
     * Get filter operator, for Field: TemplateFileTx
     */
    public FilterBeanOp getOpTemplateFileTx()
    {
        return this.opTemplateFileTx;
    }

    /**
     * Add one or more TemplateFileTx filter params
     */
    public void addTemplateFileTx(String in)
    {
        this.colTemplateFileTx.add(in);
    }

    /**
     * Add one or more TemplateFileTx filter params
     */
    public void addTemplateFileTx(Collection in)
    {
        this.colTemplateFileTx.addAll(in);
    }

    /**
     * Get the collection of TemplateFileTx filter params
     */
    public Collection getTemplateFileTxParams()
    {
        return this.colTemplateFileTx;
    }

    /**
     * Puts every operator back to IS_EQUAL and empties every param collection, so the bean can be
     * reused for a fresh filter. The inherited single-value fields are left as they are.
     */
    public void resetOps()
    {
        this.opBcBuyerLabelPrefId = FilterBeanOp.IS_EQUAL;
        this.colBcBuyerLabelPrefId.clear();
        this.opBcLabelTypeId = FilterBeanOp.IS_EQUAL;
        this.colBcLabelTypeId.clear();
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();
        this.opTemplateFileTx = FilterBeanOp.IS_EQUAL;
        this.colTemplateFileTx.clear();
    }

    public String toString()
    {
        // Only the fields inherited from BcBuyerLabelPrefBean are printed, not the added param
        // collections, so values given through the add methods do not show here.
        StringBuffer sb = new StringBuffer("BcBuyerLabelPref filter:");

        // BcBuyerLabelPrefId is tested against -1 rather than null, so -1 marks the key as unset;
        // a real key of -1 would be left out of this text. IS_NULL and IS_NOT_NULL take no value,
        // so they are printed even when the field is unset.
        if (this.BcBuyerLabelPrefId != -1
                || this.opBcBuyerLabelPrefId.equals(FilterBeanOp.IS_NULL)
                || this.opBcBuyerLabelPrefId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BcBuyerLabelPrefId=[");
            sb.append(this.getBcBuyerLabelPrefId());
            sb.append("];op=[");
            sb.append(this.opBcBuyerLabelPrefId.getOpName());
            sb.append("], ");
        }

        // Object fields count as set when non-null; the same rule holds for each field below.
        if (this.BcLabelTypeId != null
                || this.opBcLabelTypeId.equals(FilterBeanOp.IS_NULL)
                || this.opBcLabelTypeId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BcLabelTypeId=[");
            sb.append(this.getBcLabelTypeId());
            sb.append("];op=[");
            sb.append(this.opBcLabelTypeId.getOpName());
            sb.append("], ");
        }

        if (this.EzBuyerId != null
                || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL)
                || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("EzBuyerId=[");
            sb.append(this.getEzBuyerId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerId.getOpName());
            sb.append("], ");
        }

        if (this.CreateTs != null
                || this.opCreateTs.equals(FilterBeanOp.IS_NULL)
                || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateTs=[");
            sb.append(this.getCreateTs());
            sb.append("];op=[");
            sb.append(this.opCreateTs.getOpName());
            sb.append("], ");
        }

        if (this.CreateUserId != null
                || this.opCreateUserId.equals(FilterBeanOp.IS_NULL)
                || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("CreateUserId=[");
            sb.append(this.getCreateUserId());
            sb.append("];op=[");
            sb.append(this.opCreateUserId.getOpName());
            sb.append("], ");
        }

        if (this.UpdateTs != null
                || this.opUpdateTs.equals(FilterBeanOp.IS_NULL)
                || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateTs=[");
            sb.append(this.getUpdateTs());
            sb.append("];op=[");
            sb.append(this.opUpdateTs.getOpName());
            sb.append("], ");
        }

        if (this.UpdateUserId != null
                || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL)
                || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("UpdateUserId=[");
            sb.append(this.getUpdateUserId());
            sb.append("];op=[");
            sb.append(this.opUpdateUserId.getOpName());
            sb.append("], ");
        }

        if (this.TemplateFileTx != null
                || this.opTemplateFileTx.equals(FilterBeanOp.IS_NULL)
                || this.opTemplateFileTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("TemplateFileTx=[");
            sb.append(this.getTemplateFileTx());
            sb.append("];op=[");
            sb.append(this.opTemplateFileTx.getOpName());
            sb.append("], ");
        }

        // Every printed field ends with ", ", so the text closes as ", ." when any field is set,
        // or as "filter:." when none is.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Defers wholly to the parent, so the operators and param collections play no part in
     * equality. Two filters with different operators can be equal.
     */
    public boolean equals(Object obj)
    {
        return super.equals(obj);
    }

    /**
     * Kept in line with equals, which also uses only the parent fields.
     */
    public int hashCode()
    {
        return super.hashCode();
    }
}
