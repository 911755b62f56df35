/*
 * Builds the object tree for a shipper document one element at a time: given an element name and
 * the object made for its enclosing element, getXMLObject creates the matching holder, links it
 * into that parent and returns it, so the caller can pass it back as the parent of the element's
 * children. Names match case-insensitively. Single children (header, from, to, carrier, detail) go
 * into a field and replace any earlier one, while repeated children (line items, containers,
 * serial numbers, flex data) are appended to lists created on first use, keeping document order.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

public class XMLShipperFactory extends XMLTransactionFactory
{
    @Override
    public Object getXMLObject(String name, Object parent)
    {
        XMLShipper shipper;
        XMLShipperHeader header;
        // Example: getXMLObject("Shipper_Header", shipper) sets shipper.shipperHeader and returns
        // the header; a following getXMLObject("from", thatHeader) then fills header.xmlShipFrom.
        if (name.equalsIgnoreCase("Shipper_Header"))
        {
            shipper = (XMLShipper) parent;
            header = new XMLShipperHeader();
            shipper.shipperHeader = header;
            return header;
        }
        else if (name.equalsIgnoreCase("from"))
        {
            header = (XMLShipperHeader) parent;
            XMLShipFrom from = new XMLShipFrom();
            header.xmlShipFrom = from;
            return from;
        }
        else if (name.equalsIgnoreCase("to"))
        {
            header = (XMLShipperHeader) parent;
            XMLShipTo to = new XMLShipTo();
            header.xmlShipTo = to;
            return to;
        }
        else if (name.equalsIgnoreCase("carrier"))
        {
            header = (XMLShipperHeader) parent;
            XMLShipCarrier carrier = new XMLShipCarrier();
            header.xmlShipCarrier = carrier;
            return carrier;
        }
        else if (name.equalsIgnoreCase("Shipper_Detail"))
        {
            shipper = (XMLShipper) parent;
            XMLShipperDetail detail = new XMLShipperDetail();
            shipper.shipperDetail = detail;
            return detail;
        }
        else if (name.equalsIgnoreCase("line_item"))
        {
            XMLShipperDetail detail = (XMLShipperDetail) parent;
            // The first line_item under a detail creates lineItems and later ones append, so the
            // nth line item lands at index n-1.
            if (detail.lineItems == null)
            {
                detail.lineItems = new ArrayList();
            }
            XMLShipperLineItem lineItem = new XMLShipperLineItem();
            detail.lineItems.add(lineItem);
            return lineItem;
        }
        else if (name.equalsIgnoreCase("loose_container"))
        {
            XMLShipperLineItem lineItem = (XMLShipperLineItem) parent;
            if (lineItem.shipperLoose == null)
            {
                lineItem.shipperLoose = new ArrayList();
            }
            XMLShipperLooseContainer looseContainer = new XMLShipperLooseContainer();
            lineItem.shipperLoose.add(looseContainer);
            return looseContainer;
        }
        else if (name.equalsIgnoreCase("master_container"))
        {
            XMLShipperLineItem lineItem = (XMLShipperLineItem) parent;
            if (lineItem.shipperMaster == null)
            {
                lineItem.shipperMaster = new ArrayList();
            }
            XMLShipperMasterContainer masterContainer = new XMLShipperMasterContainer();
            lineItem.shipperMaster.add(masterContainer);
            return masterContainer;
        }
        else if (name.equalsIgnoreCase("mixed_container"))
        {
            XMLShipperLineItem lineItem = (XMLShipperLineItem) parent;
            if (lineItem.shipperMixed == null)
            {
                lineItem.shipperMixed = new ArrayList();
            }
            XMLShipperMixedContainer mixedContainer = new XMLShipperMixedContainer();
            lineItem.shipperMixed.add(mixedContainer);
            return mixedContainer;
        }
        else if (name.equalsIgnoreCase("detail_container"))
        {
            // The holder is created first and attached only when the parent is a master or mixed
            // container; it is returned in every case so its children still have a parent to
            // attach to.
            XMLShipperDetailContainer detailContainer = new XMLShipperDetailContainer();
            if (parent instanceof XMLShipperMasterContainer)
            {
                XMLShipperMasterContainer masterContainer = (XMLShipperMasterContainer) parent;
                if (masterContainer.detailContainers == null)
                {
                    masterContainer.detailContainers = new ArrayList();
                }
                masterContainer.detailContainers.add(detailContainer);
            }
            else if (parent instanceof XMLShipperMixedContainer)
            {
                XMLShipperMixedContainer mixedContainer = (XMLShipperMixedContainer) parent;
                if (mixedContainer.detailContainers == null)
                {
                    mixedContainer.detailContainers = new ArrayList();
                }
                mixedContainer.detailContainers.add(detailContainer);
            }
            return detailContainer;
        }
        else if (name.equalsIgnoreCase("container"))
        {
            // A container element becomes a serial-number holder, attached under a loose container
            // or a detail container in the same lazy-list way.
            XMLShipperSerialNo serialNo = new XMLShipperSerialNo();
            if (parent instanceof XMLShipperLooseContainer)
            {
                XMLShipperLooseContainer looseContainer = (XMLShipperLooseContainer) parent;
                if (looseContainer.serialNo == null)
                {
                    looseContainer.serialNo = new ArrayList();
                }
                looseContainer.serialNo.add(serialNo);
            }
            else if (parent instanceof XMLShipperDetailContainer)
            {
                XMLShipperDetailContainer detailContainer = (XMLShipperDetailContainer) parent;
                if (detailContainer.serialNo == null)
                {
                    detailContainer.serialNo = new ArrayList();
                }
                detailContainer.serialNo.add(serialNo);
            }
            return serialNo;
        }
        else if(name.equalsIgnoreCase("flex"))
        {
            // Flex data is handed to the parent's own addFlexData when the parent is a header or
            // line item.
            XMLFlexData xmlObj = new XMLFlexData();
            if(parent instanceof XMLShipperHeader)
            {
                ((XMLShipperHeader)parent).addFlexData(xmlObj);
            }
            else if (parent instanceof XMLShipperLineItem)
            {
                ((XMLShipperLineItem)parent).addFlexData(xmlObj);
            }
            return xmlObj;
        }
        // Names not listed above return null without touching the parent.
        return null;
    }
}
