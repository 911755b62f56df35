package com.zalvoto.supplyWeb.gateway.to;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;

import java.util.Collection;

/**
 * A gateway file log row with the data shown beside it: the sending and
 * receiving hosts, their protocol, the buyer and supplier, the document type,
 * the process state and the e-mail formats. Every field is public and starts null.
 */
public class FileLog implements java.io.Serializable {

    public GwFileLogBean fileLogBean = null;
    public GwHostProfileBean fromHostProfileBean = null;
    public GwHostProfileBean toHostProfileBean = null;
    public GwHostProtocolBean protocolBean = null;
    public EzBuyerBean buyerBean = null;
    public EzSupplierBean supplierBean = null;
    public GwDocumentTypeBean documentTypeBean = null;
    public GwProcessStateBean processStateBean = null;

    /** <code>GwGdfEmailDocFmtViewBean</code>s of the document format. */
    public Collection gwGdfEmailDocFmtViewBeans = null;

    /** True when the gateway's copy of the file is still on disk. */
    public boolean doesSupplyWebFileExist = false;

    public FileLog() {
    }
}
