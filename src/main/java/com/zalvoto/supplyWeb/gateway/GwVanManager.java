/*
 * Static lookups of gateway host protocol beans: one loads a single bean by key, the other loads
 * every bean matching a filter, each through the DAO from GwDaoFactory.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public class GwVanManager {
	
	public static GwHostProtocolBean getGwVanBean(long hostProtocolId, Connection conn)
		throws ItemNotFoundException
	{
		// The caller's connection is passed straight through and is never opened, committed or
		// closed here.
		return GwDaoFactory.getGwHostProtocolDao().load(hostProtocolId, conn);
	}
	
	public static Collection listGwVanBeans(GwHostProtocolFilterBean filterBean, Connection conn)
		throws ItemNotFoundException
	{
		return GwDaoFactory.getGwHostProtocolDao().filterLoad(filterBean, conn);
	}
}
