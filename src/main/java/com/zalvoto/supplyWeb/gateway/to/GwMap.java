package com.zalvoto.supplyWeb.gateway.to;

import com.zalvoto.supplyWeb.dao.gw.GwMapBean;

/**
 * A gateway map and the document format it maps to.
 */
public class GwMap implements java.io.Serializable {

    public GwMapBean mapBean = null;
    public DocumentFormat docFormat = null;

    public GwMap() {
    }
}
