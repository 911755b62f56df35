/*
 * Holds one master container from a consignment: id, serial number, container quantity, parts per
 * container, returnable flag, weights with unit and lot number, all as strings, plus the detail
 * containers nested inside it. The factory appends it to the consignment's list, points the
 * consignment's current master reference at it, and fills detailContainerCollection as
 * detail_container elements arrive.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLInboundASNLineItemMasterContainer
{
    /**
     * Null until the first detail container arrives, then holds
     * XMLInboundASNLineItemDetailLooseContainer entries in order of arrival.
     */
    public Collection detailContainerCollection;
    private String id = null;
    private String serialNo = null;
    private String qty = null;
    private String partsPer = null;
    private String returnable = null;
    private String wNet = null;
    private String wTare = null;
    private String wGross = null;
    private String wUofM = null;
    private String lotNo = null;

    public String getMasterContainerId()
    {
        return(id);
    }

    public String getMasterContainerSerialNo()
    {
        return(serialNo);
    }

    public String getMasterContianerQty()
    {
        return(qty);
    }

    public String getMasterContainerPartsPer()
    {
        return(partsPer);
    }

    public String getMasterContainerReturnable()
    {
        return(returnable);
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

    public String getLotNo()
    {
        return(lotNo);
    }

    public void setMaster_containerId( String i )
    {
        id = i;
    }

    public void setMaster_containerSerial_no( String sn )
    {
        serialNo = sn;
    }

    /**
     * Quantity and parts per container stay text, so their product is never computed or checked
     * against a detail count.
     */
    public void setMaster_containerContainer_quantity( String q )
    {
        qty = q;
    }

    public void setMaster_containerParts_per_container( String pp )
    {
        partsPer = pp;
    }

    public void setMaster_containerReturnable( String r )
    {
        returnable = r;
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

    public void setLot_noValue( String lot )
    {
        lotNo = lot;
    }
}
