package com.zalvoto.supplyWeb.gateway.to;

import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean;

import java.util.Collection;

/**
 * A gateway document format with its document type, its file format and the
 * hosts and e-mail contacts that use it. Every field is public and starts null.
 */
public class DocumentFormat implements java.io.Serializable {

    public GwDocFmtBean docFmtBean = null;
    public GwDocumentTypeBean docTypeBean = null;
    public GwFileFmtBean fileFmtBean = null;

    /** <code>HostDocumentFormat</code>s using this format; null until loaded. */
    public Collection hostDocumentFormatColl = null;

    /** <code>EmailDocumentFormat</code>s using this format; null until loaded. */
    public Collection emailDocumentFormatColl = null;

    public DocumentFormat() {
    }
}
