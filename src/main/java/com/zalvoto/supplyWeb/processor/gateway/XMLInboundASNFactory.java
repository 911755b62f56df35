/*
 * Builds the in-memory tree for an inbound ASN message one element at a time. getXMLObject takes
 * an element name and the object already built for the enclosing element, creates the matching
 * holder, links it into that parent and returns it, so the caller can pass it on as the parent for
 * nested elements. Names are compared without regard to case. Each branch casts the parent to the
 * one type it expects, so elements must arrive under the parent the tree shape requires, and a
 * name with no branch yields null.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

public class XMLInboundASNFactory extends XMLTransactionFactory
{
    /**
     * The parent must be the object returned for the enclosing element, or the root XMLInboundASN
     * for the two top sections. A parent of another type throws ClassCastException. A null name
     * throws NullPointerException, and so does a null parent in every branch except flex.
     */
    public Object getXMLObject(String name, Object parent)
    {
        if( name.equalsIgnoreCase( "InboundAsn_Header" ) )
        {
            // Header and detail are single references on the root, so a second header element
            // replaces the first rather than adding to it.
            XMLInboundASN xmlInboundASN = (XMLInboundASN)parent;
            XMLInboundASNHeader xmlInboundASNHeader = new XMLInboundASNHeader();
            xmlInboundASN.xmlInboundASNHeader = xmlInboundASNHeader;
            return xmlInboundASNHeader;
        }
        else if( name.equalsIgnoreCase( "InboundAsn_Detail" ) )
        {
            XMLInboundASN xmlInboundASN = (XMLInboundASN)parent;
            XMLInboundASNDetail xmlInboundASNDetail = new XMLInboundASNDetail();
            xmlInboundASN.xmlInboundASNDetail = xmlInboundASNDetail;
            return xmlInboundASNDetail;
        }
        else if( name.equalsIgnoreCase( "consignment" ) )
        {
            // Consignments accumulate: the list is created on the first one and each later one is
            // appended, so the list stays null for a detail with no consignments.
            XMLInboundASNDetail xmlInboundASNDetail = (XMLInboundASNDetail)parent;
            if( xmlInboundASNDetail.consignmentCollection == null )
                xmlInboundASNDetail.consignmentCollection = new ArrayList<XMLInboundASNConsignment>();
            XMLInboundASNConsignment xmlInboundASNConsignment = new XMLInboundASNConsignment();
            xmlInboundASNDetail.consignmentCollection.add( xmlInboundASNConsignment );
            return xmlInboundASNConsignment;
        }
        else if( name.equalsIgnoreCase( "line_item" ) )
        {
            XMLInboundASNConsignment xmlInboundASNConsignment = (XMLInboundASNConsignment)parent;
            XMLInboundASNLineItem xmlInboundASNLineItem = new XMLInboundASNLineItem();
            // The consignment holds one line item, so each line_item under the same consignment
            // overwrites the previous reference.
            xmlInboundASNConsignment.xmlInboundASNLineItem = xmlInboundASNLineItem;
            return xmlInboundASNLineItem;
        }
        else if( name.equalsIgnoreCase( "from" ) )
        {
            // from, to and carrier all hang off the header and, like it, are single slots that a
            // repeated element replaces.
            XMLInboundASNHeader xmlInboundASNHeader = (XMLInboundASNHeader)parent;
            XMLInboundASNFrom xmlInboundASNFrom = new XMLInboundASNFrom();
            xmlInboundASNHeader.xmlInboundASNFrom = xmlInboundASNFrom;
            return xmlInboundASNFrom;
        }
        else if( name.equalsIgnoreCase( "to" ) )
        {
            XMLInboundASNHeader xmlInboundASNHeader = (XMLInboundASNHeader)parent;
            XMLInboundASNTo xmlInboundASNTo = new XMLInboundASNTo();
            xmlInboundASNHeader.xmlInboundASNTo = xmlInboundASNTo;
            return xmlInboundASNTo;
        }
        else if( name.equalsIgnoreCase( "carrier" ) )
        {
            XMLInboundASNHeader xmlInboundASNHeader = (XMLInboundASNHeader)parent;
            XMLInboundASNCarrier xmlInboundASNCarrier = new XMLInboundASNCarrier();
            xmlInboundASNHeader.xmlInboundASNCarrier = xmlInboundASNCarrier;
            return xmlInboundASNCarrier;
        }
        else if( name.equalsIgnoreCase( "pull_signal" ) )
        {
            // Pull signals are children of a line item, not of a consignment, and are kept in
            // order of arrival.
            XMLInboundASNLineItem xmlInboundASNLineItem = (XMLInboundASNLineItem)parent;
            if( xmlInboundASNLineItem.pullSignalCollection == null )
                xmlInboundASNLineItem.pullSignalCollection = new ArrayList<XMLInboundASNLineItemPullSignal>();
            XMLInboundASNLineItemPullSignal xmlInboundASNLineItemPullSignal = new XMLInboundASNLineItemPullSignal();
            xmlInboundASNLineItem.pullSignalCollection.add( xmlInboundASNLineItemPullSignal );
            return xmlInboundASNLineItemPullSignal;
        }
        else if( name.equalsIgnoreCase( "master_container" ) )
        {
            XMLInboundASNConsignment xmlInboundASNConsignment = (XMLInboundASNConsignment)parent;
            if( xmlInboundASNConsignment.masterContainerCollection == null )
                xmlInboundASNConsignment.masterContainerCollection = new ArrayList<XMLInboundASNLineItemMasterContainer>();
            XMLInboundASNLineItemMasterContainer xmlInboundASNLineItemMasterContainer = new XMLInboundASNLineItemMasterContainer();
            xmlInboundASNConsignment.masterContainerCollection.add( xmlInboundASNLineItemMasterContainer );
            // Besides appending to the list, the consignment keeps a reference to the newest
            // master container; after two master_container elements it points at the second while
            // the list holds both.
            xmlInboundASNConsignment.xmlInboundASNLineItemMasterContainer = xmlInboundASNLineItemMasterContainer;
            return xmlInboundASNLineItemMasterContainer;
        }
        else if( name.equalsIgnoreCase( "detail_container" ) )
        {
            // detail_container must be nested in a master_container, whose returned object is the
            // parent expected here.
            XMLInboundASNLineItemMasterContainer xmlInboundASNLineItemMasterContainer = (XMLInboundASNLineItemMasterContainer)parent;
            if( xmlInboundASNLineItemMasterContainer.detailContainerCollection == null )
                xmlInboundASNLineItemMasterContainer.detailContainerCollection = new ArrayList<XMLInboundASNLineItemDetailLooseContainer>();
            XMLInboundASNLineItemDetailLooseContainer xmlInboundASNLineItemDetailLooseContainer = new XMLInboundASNLineItemDetailLooseContainer();
            xmlInboundASNLineItemMasterContainer.detailContainerCollection.add( xmlInboundASNLineItemDetailLooseContainer );
            return xmlInboundASNLineItemDetailLooseContainer;
        }
        else if( name.equalsIgnoreCase( "loose_container" ) )
        {
            // Loose containers sit directly on the consignment and reuse the detail container
            // class, so a container element under either kind reaches the branch below.
            XMLInboundASNConsignment xmlInboundASNConsignment = (XMLInboundASNConsignment)parent;
            if( xmlInboundASNConsignment.looseContainerCollection == null )
                xmlInboundASNConsignment.looseContainerCollection = new ArrayList<XMLInboundASNLineItemDetailLooseContainer>();
            XMLInboundASNLineItemDetailLooseContainer xmlInboundASNLineItemDetailLooseContainer = new XMLInboundASNLineItemDetailLooseContainer();
            xmlInboundASNConsignment.looseContainerCollection.add( xmlInboundASNLineItemDetailLooseContainer );
            return xmlInboundASNLineItemDetailLooseContainer;
        }
        else if( name.equalsIgnoreCase( "container" ) )
        {
            // Serial and lot holders collect under whichever detail or loose container was
            // returned for the enclosing element.
            XMLInboundASNLineItemDetailLooseContainer xmlInboundASNLineItemDetailLooseContainer = (XMLInboundASNLineItemDetailLooseContainer)parent;
            if( xmlInboundASNLineItemDetailLooseContainer.containerCollection == null )
                xmlInboundASNLineItemDetailLooseContainer.containerCollection = new ArrayList<XMLInboundASNLineItemContainer>();
            XMLInboundASNLineItemContainer xmlInboundASNLineItemContainer = new XMLInboundASNLineItemContainer();
            xmlInboundASNLineItemDetailLooseContainer.containerCollection.add( xmlInboundASNLineItemContainer );
            return xmlInboundASNLineItemContainer;
        }
        else if( name.equalsIgnoreCase( "flex" ) )
        {
            XMLFlexData xmlObj = new XMLFlexData();
            // Flex data is attached only to a header or line-item parent; under any other parent,
            // including a container, the new object is still returned for the caller to fill but
            // is linked to nothing.
            if(parent instanceof XMLInboundASNHeader)
                ((XMLInboundASNHeader)parent).addFlexData(xmlObj);
            else if(parent instanceof XMLInboundASNLineItem)
                ((XMLInboundASNLineItem)parent).addFlexData(xmlObj);
            return xmlObj;
        }
        else
            return(null);
    }
}
