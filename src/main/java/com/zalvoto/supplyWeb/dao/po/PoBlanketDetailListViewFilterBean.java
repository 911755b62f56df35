/*
 * Extends the list-view bean with filter settings for eight of its fields. Each field gets a
 * comparison operator, starting as IS_EQUAL, and a collection of parameter values that callers
 * fill through the add methods and read back through the get...Params methods. resetOps sets every
 * operator back to IS_EQUAL and empties every collection, but leaves the inherited field values
 * alone. toString reports only the fields that hold an inherited value or whose operator is
 * IS_NULL or IS_NOT_NULL. equals and hashCode defer wholly to the superclass, so the operators and
 * collections play no part in equality.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PoBlanketDetailListViewFilterBean
        extends PoBlanketDetailListViewBean {

    /**
     * Each op field pairs by name with a col field below. resetOps restores exactly these starting
     * values, so a new filtered field needs an op field, a col field, lines in resetOps and a
     * block in toString.
     */
    protected FilterBeanOp opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    
    // Parameter values collected for each filtered field
    
    protected Collection colPoBlanketDetailId = new ArrayList();
    /**
     * The collections are raw, so the Collection overloads of the add methods accept elements of
     * any type, even though the single-value overloads take Long for the id fields and String for
     * the text fields.
     */
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colPoBlanketHeaderId = new ArrayList();
    protected Collection colPoLineNoTx = new ArrayList();
    protected Collection colDockTx = new ArrayList();
    protected Collection colPriceUnitOfMsrTx = new ArrayList();
    protected Collection colOrderUnitOfMsrTx = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    
    public void setOpPoBlanketDetailId(FilterBeanOp op)
    {
        opPoBlanketDetailId = op;
    }
    public FilterBeanOp getOpPoBlanketDetailId()
    {
        return opPoBlanketDetailId;
    }
    /**
     * Values accumulate: repeated calls append, duplicates included, and only resetOps removes
     * them.
     */
    public void addPoBlanketDetailId(Long in)
    {
        colPoBlanketDetailId.add(in);
    }
    /**
     * Appends every element of in to this field's list; a null collection makes ArrayList.addAll
     * throw NullPointerException.
     */
    public void addPoBlanketDetailId(Collection in)
    {
        colPoBlanketDetailId.addAll(in);
    }
    /**
     * Returns the live list rather than a copy, so any change a caller makes to it changes this
     * filter's parameters.
     */
    public Collection getPoBlanketDetailIdParams()
    {
        return colPoBlanketDetailId;
    }
    
    public void setOpPtBuyerPartMstrId(FilterBeanOp op)
    {
        opPtBuyerPartMstrId = op;
    }
    public FilterBeanOp getOpPtBuyerPartMstrId()
    {
        return opPtBuyerPartMstrId;
    }
    public void addPtBuyerPartMstrId(Long in)
    {
        colPtBuyerPartMstrId.add(in);
    }
    public void addPtBuyerPartMstrId(Collection in)
    {
        colPtBuyerPartMstrId.addAll(in);
    }
    public Collection getPtBuyerPartMstrIdParams()
    {
        return colPtBuyerPartMstrId;
    }
    
    public void setOpPoBlanketHeaderId(FilterBeanOp op)
    {
        opPoBlanketHeaderId = op;
    }
    public FilterBeanOp getOpPoBlanketHeaderId()
    {
        return opPoBlanketHeaderId;
    }
    public void addPoBlanketHeaderId(Long in)
    {
        colPoBlanketHeaderId.add(in);
    }
    public void addPoBlanketHeaderId(Collection in)
    {
        colPoBlanketHeaderId.addAll(in);
    }
    public Collection getPoBlanketHeaderIdParams()
    {
        return colPoBlanketHeaderId;
    }
    
    public void setOpPoLineNoTx(FilterBeanOp op)
    {
        opPoLineNoTx = op;
    }
    public FilterBeanOp getOpPoLineNoTx()
    {
        return opPoLineNoTx;
    }
    /**
     * The text fields follow the same add, addAll and live-list pattern as the id fields above,
     * with String as the single-value type.
     */
    public void addPoLineNoTx(String in)
    {
        colPoLineNoTx.add(in);
    }
    public void addPoLineNoTx(Collection in)
    {
        colPoLineNoTx.addAll(in);
    }
    public Collection getPoLineNoTxParams()
    {
        return colPoLineNoTx;
    }
    
    public void setOpDockTx(FilterBeanOp op)
    {
        opDockTx = op;
    }
    public FilterBeanOp getOpDockTx()
    {
        return opDockTx;
    }
    public void addDockTx(String in)
    {
        colDockTx.add(in);
    }
    public void addDockTx(Collection in)
    {
        colDockTx.addAll(in);
    }
    public Collection getDockTxParams()
    {
        return colDockTx;
    }
    
    public void setOpPriceUnitOfMsrTx(FilterBeanOp op)
    {
        opPriceUnitOfMsrTx = op;
    }
    public FilterBeanOp getOpPriceUnitOfMsrTx()
    {
        return opPriceUnitOfMsrTx;
    }
    public void addPriceUnitOfMsrTx(String in)
    {
        colPriceUnitOfMsrTx.add(in);
    }
    public void addPriceUnitOfMsrTx(Collection in)
    {
        colPriceUnitOfMsrTx.addAll(in);
    }
    public Collection getPriceUnitOfMsrTxParams()
    {
        return colPriceUnitOfMsrTx;
    }
    
    public void setOpOrderUnitOfMsrTx(FilterBeanOp op)
    {
        opOrderUnitOfMsrTx = op;
    }
    public FilterBeanOp getOpOrderUnitOfMsrTx()
    {
        return opOrderUnitOfMsrTx;
    }
    public void addOrderUnitOfMsrTx(String in)
    {
        colOrderUnitOfMsrTx.add(in);
    }
    public void addOrderUnitOfMsrTx(Collection in)
    {
        colOrderUnitOfMsrTx.addAll(in);
    }
    public Collection getOrderUnitOfMsrTxParams()
    {
        return colOrderUnitOfMsrTx;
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
    
    /**
     * Clears each list in place rather than replacing it, so a collection obtained earlier from a
     * get...Params method sees the clearing and stays tied to this filter.
     */
    public void resetOps()
    {
        opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
        colPoBlanketDetailId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
        colPoBlanketHeaderId.clear();
        opPoLineNoTx = FilterBeanOp.IS_EQUAL;
        colPoLineNoTx.clear();
        opDockTx = FilterBeanOp.IS_EQUAL;
        colDockTx.clear();
        opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
        colPriceUnitOfMsrTx.clear();
        opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
        colOrderUnitOfMsrTx.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
    }
    
    /**
     * Builds a one-line summary from the inherited values and the operators; the parameter
     * collections are never printed. IS_NULL and IS_NOT_NULL test for absence rather than compare
     * with a value, so fields using them are listed even when their value is null.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("PoBlanketDetailListView filter:");
        
        // The test reads the inherited field directly, while the printed value comes from its
        // getter. Example: with PoBlanketDetailId set to 42, every other value null and all
        // operators at default, the result is "PoBlanketDetailListView
        // filter:PoBlanketDetailId=[42];op=[" followed by the op name of IS_EQUAL and "], .".
        if(PoBlanketDetailId != null || opPoBlanketDetailId.equals(FilterBeanOp.IS_NULL) || opPoBlanketDetailId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoBlanketDetailId=[");
            sb.append(getPoBlanketDetailId());
            sb.append("];op=[");
            sb.append(opPoBlanketDetailId.getOpName());
            sb.append("], ");
        }
        
        if(PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        
        if(PoBlanketHeaderId != null || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NULL) || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoBlanketHeaderId=[");
            sb.append(getPoBlanketHeaderId());
            sb.append("];op=[");
            sb.append(opPoBlanketHeaderId.getOpName());
            sb.append("], ");
        }
        
        if(PoLineNoTx != null || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PoLineNoTx=[");
            sb.append(getPoLineNoTx());
            sb.append("];op=[");
            sb.append(opPoLineNoTx.getOpName());
            sb.append("], ");
        }
        
        if(DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("DockTx=[");
            sb.append(getDockTx());
            sb.append("];op=[");
            sb.append(opDockTx.getOpName());
            sb.append("], ");
        }
        
        if(PriceUnitOfMsrTx != null || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("PriceUnitOfMsrTx=[");
            sb.append(getPriceUnitOfMsrTx());
            sb.append("];op=[");
            sb.append(opPriceUnitOfMsrTx.getOpName());
            sb.append("], ");
        }
        
        if(OrderUnitOfMsrTx != null || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("OrderUnitOfMsrTx=[");
            sb.append(getOrderUnitOfMsrTx());
            sb.append("];op=[");
            sb.append(opOrderUnitOfMsrTx.getOpName());
            sb.append("], ");
        }
        
        if(BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
        {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        
        // The period follows the trailing ", " of the last listed field, or follows the header
        // directly when no field qualifies.
        sb.append('.');
        
        return sb.toString();
    }

    /**
     * Two filters with the same inherited values compare equal even when their operators and
     * parameter lists differ.
     */
    public boolean equals(Object obj) {
       return (super.equals(obj));
    }

    /**
     * Defers to the superclass just as equals does, so filters that compare equal also share a
     * hash code.
     */
    public int hashCode() 
    {
        return super.hashCode();
    }
}
