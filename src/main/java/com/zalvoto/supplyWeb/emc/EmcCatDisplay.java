/*
 * Pairs a category display bean with its display-area bean; both stay null until a caller assigns
 * them.
 */
package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcDisplayAreaBean;

/**
 * EmcCatDisplay is to hold EvEmcCatDisplayBean
 * plus
 * EvEmcDisplayAreaBean
 */


public class EmcCatDisplay {
    
    public EvEmcCatDisplayBean catDisplayBean = null;
    public EvEmcDisplayAreaBean emcDisplayAreaBean = null;
    
}
