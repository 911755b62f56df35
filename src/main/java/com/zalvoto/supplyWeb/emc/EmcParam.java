package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.dao.ev.EvEmcParamBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamTypeBean;

/**
 * EmcParam is to hold EvEmcParamBean
 * plus
 * EvEmcParamTypeBean
 */
public class EmcParam {

    /**
     * Both halves start null and are filled separately.
     */
    public EvEmcParamBean paramBean = null;
    public EvEmcParamTypeBean paramTypeBean = null;
}
