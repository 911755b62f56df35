/*
 * Holds one adjustment as an amount, a code and a text, with plain get/set pairs and no checks.
 * BlanketPoDetailLineVO and BlanketPoHeaderLineVO keep lists of these.
 */
package com.zalvoto.supplyWeb.po;

public class AdjustmentVO
{
    /**
     * A boxed Double, so null means no amount was set.
     */
    private Double adjustAm;

    private String adjustCd;

    private String adjustTx;

    public void setAdjustAm( Double adjustAm )
    {
        this.adjustAm = adjustAm;
    }

    public Double getAdjustAm()
    {
        return adjustAm;
    }

    public void setAdjustCd( String adjustCd )
    {
        this.adjustCd = adjustCd;
    }

    public String getAdjustCd()
    {
        return adjustCd;
    }

    public void setAdjustTx( String adjustTx )
    {
        this.adjustTx = adjustTx;
    }

    public String getAdjustTx()
    {
        return adjustTx;
    }
}
