/*
 * Holds a simpler blanket PO detail row as five strings, including the unit price, with plain
 * get/set pairs and no checks, list handling or conversion.
 */
package com.zalvoto.supplyWeb.po;

public class BlanketPoDetailVO
{
    private String buyerPartNoTx;

    private String dockTx;

    private String orderUnitOfMsrTx;

    private String poLineNoTx;

    /**
     * The price is kept as text, so any numeric use needs a conversion by the caller. This class
     * has no link to the PriceVO lists on BlanketPoDetailLineVO.
     */
    private String unitPriceAm;

    public void setBuyerPartNoTx( String buyerPartNoTx )
    {
        this.buyerPartNoTx = buyerPartNoTx;
    }

    /**
     * Returns whatever string was last set, or null if the setter was never called.
     */
    public String getBuyerPartNoTx()
    {
        return buyerPartNoTx;
    }

    public void setDockTx( String dockTx )
    {
        this.dockTx = dockTx;
    }

    public String getDockTx()
    {
        return dockTx;
    }

    public void setOrderUnitOfMsrTx( String orderUnitOfMsrTx )
    {
        this.orderUnitOfMsrTx = orderUnitOfMsrTx;
    }

    public String getOrderUnitOfMsrTx()
    {
        return orderUnitOfMsrTx;
    }

    public void setPoLineNoTx( String poLineNoTx )
    {
        this.poLineNoTx = poLineNoTx;
    }

    public String getPoLineNoTx()
    {
        return poLineNoTx;
    }

    public void setUnitPriceAm( String unitPriceAm )
    {
        this.unitPriceAm = unitPriceAm;
    }

    public String getUnitPriceAm()
    {
        return unitPriceAm;
    }
}
