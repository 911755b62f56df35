/*
 * Carries one imported shipping schedule as a header plus a collection of part details. Both start
 * null and the setters store the references given, so getPartList returns null until setPartList
 * runs.
 */
package com.zalvoto.supplyWeb.release.shippingSchedule.to;

import java.util.Collection;

/**
 * An imported shipping schedule: its header and its parts (<code>ShippingSchedulePartDetailTO</code>s).
 */
public class ShippingScheduleTO implements java.io.Serializable {

    private ShippingScheduleHdrTO header = null;
    private Collection partList = null;

    public ShippingScheduleHdrTO getHeader() {
        return header;
    }

    public void setHeader(ShippingScheduleHdrTO header) {
        this.header = header;
    }

    public Collection getPartList() {
        return partList;
    }

    public void setPartList(Collection partList) {
        this.partList = partList;
    }

}
