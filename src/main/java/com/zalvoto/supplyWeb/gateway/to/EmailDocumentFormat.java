package com.zalvoto.supplyWeb.gateway.to;

import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;

/**
 * An e-mail document format: the format row and the contact it is mailed to.
 */
public class EmailDocumentFormat implements java.io.Serializable {

    public GwEmailDocFmtBean emailDocFmtBean = null;
    public EzUserContactBean userContactBean = null;

    public EmailDocumentFormat() {
    }
}
