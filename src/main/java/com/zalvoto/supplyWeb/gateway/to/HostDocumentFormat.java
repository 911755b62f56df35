package com.zalvoto.supplyWeb.gateway.to;

import com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;

/**
 * A host document format: the link row and the host it belongs to.
 */
public class HostDocumentFormat implements java.io.Serializable {

    public GwHostDocFmtBean hostDocFmtBean = null;
    public GwHostProfileBean hostProfileBean = null;

    public HostDocumentFormat() {
    }
}
