/*
 * Holds a buyer-view and a supplier-view event bean with a count; beans start null and the count
 * zero.
 */
package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppViewBean;

/**
 * EmcSmi is to hold EmcEventPgBuyerViewBean
 * plus
 * EmcEventPgSuppViewBean
 */


public class EmcSmi {
    
    public EmcEventPgBuyerViewBean eventPgBuyerBean = null;
    public EmcEventPgSuppViewBean eventPgSuppBean = null;
    public int smiCount = 0;
}
