/*
 * Pairs a pull signal value with its fulfilled quantity, both as strings; the factory appends one
 * to a line item's pull-signal list for each pull_signal element.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLInboundASNLineItemPullSignal
{
    private String pullSignal = null;
    private String fulfilledQty = null;

    public String getPullSignal()
    {
        return(pullSignal);
    }

    public String getPullSignalFulfilled()
    {
        return(fulfilledQty);
    }

    public void setPull_signalValue( String ps )
    {
        pullSignal = ps;
    }

    public void setPull_signalFulfilled( String psf )
    {
        fulfilledQty = psf;
    }
}
