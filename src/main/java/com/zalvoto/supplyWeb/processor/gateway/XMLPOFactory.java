package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

/**
 * Creates objects that can hold PO information
 */
public class XMLPOFactory extends XMLTransactionFactory {

	public XMLPOFactory() {
		super ();
	}

    /**
     * Method getXMLObject
     *
     * @param    name                String
     * @param    parent              Object
     *
     * @return   Object
     *
     */
    public Object getXMLObject(String name, Object parent)
    {
        // Names are matched case-sensitively except "flex". The parent must be the XMLPO root for
        // po_header and po_detail.
        if (name.equals("po_header"))
        {
            //create a PO header object
            XMLPOHeader header = new XMLPOHeader();
            //set it to the parent
            XMLPO po = (XMLPO)parent;
            // A second po_header replaces the first; only the last one is kept.
            po.header = header;
            //return a handle to it because it will be populated via attributes
            return header;
        }
        else if (name.equals("adjustment"))
        {
            //create an Adjustment object
            XMLPOSection ps = (XMLPOSection)parent;
            XMLPOAdjustment adjustment = new XMLPOAdjustment();
            //set it to the parent section
            if (ps.adjustments == null)
            {
                ps.adjustments = new ArrayList();
            }
            ps.adjustments.add(adjustment);
            //return a handle to it because it will be populated via attributes
            return adjustment;
        }
        else if (name.equals("note"))
        {
            //create a Note object
            XMLPONote note = new XMLPONote();
            //set it to the parent section
            XMLPOSection ps = (XMLPOSection)parent;
            // Only one note is kept per section, so a later note block replaces the earlier one.
            ps.note = note;
            //return a handle to it because it will be populated via attributes
            return note;
        }
        else if (name.equals("po_detail"))
        {
            //create a PO Detail object
            XMLPO po = (XMLPO)parent;
            XMLPODetail pod = new XMLPODetail();
            //set it to the parent
            if (po.details == null)
            {
                po.details = new ArrayList();
            }
            po.details.add(pod);
            //return a handle to it because it will be populated via attributes
            return pod;
        }
        else if (name.equalsIgnoreCase("flex"))
        {
            // With a parent that is neither header nor detail, the flex object is still returned
            // but attached to nothing, and its data is lost.
            XMLFlexData xmlObj = new XMLFlexData();
            //add flex data object to parent
            if (parent instanceof XMLPOHeader)
            {
                XMLPOHeader parentObj = (XMLPOHeader)parent;
                parentObj.addFlexData(xmlObj);
            }
            else if (parent instanceof XMLPODetail)
            {
                XMLPODetail parentObj = (XMLPODetail)parent;
                parentObj.addFlexData(xmlObj);
            }
            return xmlObj;
        }
        return null;
    }
}
