package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

public class XMLPONote {

    /**
     * noteLines is null until the first msg_txt arrives.
     */
    Collection  noteLines = null;
    /**
     * Sets the 'msg_txt' attribute value
     * @param value the msg_txt value in a String
     */
    public void setMsg_txtValue(String value)
    {
        // Each msg_txt call appends a line rather than replacing one, so repeated attributes build
        // up the note in the order received.
        if (this.noteLines == null)
        {
            this.noteLines = new ArrayList();
        }
        this.noteLines.add(value);
    }
}
