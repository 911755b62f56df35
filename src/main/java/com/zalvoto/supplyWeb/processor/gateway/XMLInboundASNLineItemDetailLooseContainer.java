/*
 * One class serves both detail containers under a master container and loose containers on a
 * consignment. It therefore carries two parallel sets of id, quantity, parts-per and returnable
 * fields, plus shared weights, lot number and a collection of container serial entries. Which set
 * is filled depends on which setters the caller invokes; the other set stays null.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLInboundASNLineItemDetailLooseContainer
{
    /**
     * Public collection of XMLInboundASNLineItemContainer entries, created and appended to by the
     * factory's container branch; null when no container element was seen.
     */
    public Collection containerCollection;
    private String dId = null;
    private String dQty = null;
    private String dPartsPer = null;
    private String dReturnable = null;
    private String lId = null;
    private String lQty = null;
    private String lPartsPer = null;
    private String lReturnable = null;
    private String wNet = null;
    private String wTare = null;
    private String wGross = null;
    private String wUofM = null;
    private String lotNo = null;

    public String getDetailContainerId()
    {
        return(dId);
    }

    public String getDetailContainerQty()
    {
        return(dQty);
    }

    public String getDetailContainerPartsPer()
    {
        return(dPartsPer);
    }

    public String getDetailContainerReturnable()
    {
        return(dReturnable);
    }

    public String getLooseContainerId()
    {
        return(lId);
    }

    public String getLooseContainerQty()
    {
        return(lQty);
    }

    public String getLooseContainerPartsPer()
    {
        return(lPartsPer);
    }

    public String getLooseContainerReturnable()
    {
        return(lReturnable);
    }

    public String getWeightNet()
    {
        return(wNet);
    }

    public String getWeightTare()
    {
        return(wTare);
    }

    public String getWeightGross()
    {
        return(wGross);
    }

    public String getWeightUnit_of_measure()
    {
        return(wUofM);
    }

    /**
     * The getter is getLot_No while its setter is setLot_no; both use lotNo.
     */
    public String getLot_No()
    {
        return(lotNo);
    }

    /**
     * The d-prefixed fields are filled only through these Detail_container setters and read
     * through the getDetailContainer getters; the l-prefixed fields pair with the Loose_container
     * setters in the same way.
     */
    public void setDetail_containerId( String i )
    {
        dId = i;
    }

    /**
     * Quantity and parts-per values stay strings and are not parsed or multiplied here.
     */
    public void setDetail_containerContainer_quantity( String q )
    {
        dQty = q;
    }

    public void setDetail_containerParts_per_container( String pp )
    {
        dPartsPer = pp;
    }

    public void setDetail_containerReturnable( String r )
    {
        dReturnable = r;
    }

    public void setLoose_containerId( String i )
    {
        lId = i;
    }

    public void setLoose_containerContainer_quantity( String q )
    {
        lQty = q;
    }

    public void setLoose_containerParts_per_container( String pp )
    {
        lPartsPer = pp;
    }

    public void setLoose_containerReturnable( String r )
    {
        lReturnable = r;
    }

    public void setWeightNet( String wn )
    {
        wNet = wn;
    }

    public void setWeightTare( String wt )
    {
        wTare = wt;
    }

    public void setWeightGross( String wg )
    {
        wGross = wg;
    }

    public void setWeightUnit_of_measure( String wum )
    {
        wUofM = wum;
    }

    public void setLot_no( String lot )
    {
        lotNo = lot;
    }
}
