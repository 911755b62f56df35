/*
 * Builds the parts of a message as its blocks are read. Given a block name and the XMLMessage
 * already built as parent, it creates a header or detail bean, links it into that parent and
 * returns it so it can be filled. Name matching is case-sensitive.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

public class XMLMessageFactory extends XMLTransactionFactory
{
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
        if (name.equals("message_header"))
        {
            // The parent must be an XMLMessage, or this cast throws ClassCastException.
            XMLMessage message = (XMLMessage)parent;
            XMLMessageHeaderBean header = new XMLMessageHeaderBean();
            message.headerBean = header;
            return header;
        }
        if (name.equals("message_detail"))
        {
            XMLMessage message = (XMLMessage)parent;
            // details starts null, so the list is made on the first detail; later details append
            // in arrival order.
            if (message.details == null)
            {
                message.details = new ArrayList();
            }
            XMLMessageDetailBean detail = new XMLMessageDetailBean();
            message.details.add(detail);
            return detail;
        }
        // Any other block name gets null and nothing is attached.
        return null;
    }
}
