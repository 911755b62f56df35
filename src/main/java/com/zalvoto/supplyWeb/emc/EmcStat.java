package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.dao.emc.EmcEventViewBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean;

import java.util.Collection;

/**
* EmcStat is to hold EvEmcTransBean plus EmcEventViewBean
* plus EvEmcEventParamBeans
 */
public class EmcStat {
    /**
     * Package-private fields, so only classes in this package can read them.
     */
    EvEmcTransBean evEmcTransBean;
    
    EmcEventViewBean emcEventViewBean;
    
    // EvEmcEventParamBeans
    Collection evEmcEventParamBeans;
}
