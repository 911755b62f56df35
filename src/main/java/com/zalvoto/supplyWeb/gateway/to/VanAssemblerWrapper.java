package com.zalvoto.supplyWeb.gateway.to;

import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolBean;

import java.io.File;
import java.util.Collection;

/**
 * The pieces of one VAN file being assembled: the buyer's VAN host, the VAN
 * (host protocol), the file logs that go into it, the name of the file they
 * were split from and the assembled file.
 */
public class VanAssemblerWrapper implements java.io.Serializable {

    public GwHostProfileBean buyerVanHostProfileBean = null;
    public GwHostProtocolBean gwVanBean = null;
    /** <code>GwFileLogBean</code>s of the files assembled. */
    public Collection fileLogBeans = null;
    public String parentFileName = null;
    public File vanFile = null;

    public VanAssemblerWrapper() {
    }
}
