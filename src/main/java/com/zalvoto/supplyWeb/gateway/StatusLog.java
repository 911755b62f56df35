package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.dao.gw.GwStatusBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogBean;

import java.util.Collection;

/**
 * A gateway status log entry with its status (message) and its error
 * parameters, as loaded by <code>StatusLogManager.loadStatusLog</code>.
 * Every field is public and starts null.
 */
public class StatusLog implements java.io.Serializable {

    public GwStatusLogBean statusLogBean = null;
    public GwStatusBean statusBean = null;

    /** <code>GwErrParmBean</code>s of the entry, in parameter order; empty when it has none. */
    public Collection errParmBeans = null;

    public StatusLog() {
    }
}
