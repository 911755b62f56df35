package com.zalvoto.supplyWeb.dao.gw;

public abstract class GwHostDocFmtDaoCustomImpl extends com.zalvoto.supplyWeb.dao.gw.GwHostDocFmtDaoImpl {

    
}   // End of GwHostDocFmtDaoCustomImpl class
