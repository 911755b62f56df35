/*
 * Checks whether a gateway map exists for a document format, buyer and supplier with the SupplyWeb
 * XML-in flag set, returning true only when the map query yields at least one bean.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.dao.gw.GwMapFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwMapManager;

import java.sql.Connection;
import java.util.Collection;

public class CheckMap 
{

public boolean mapTest(Long docFmtId,Long customerSeq,Long dunsListId)
{

	Connection dbcon = null;
	GwMapFilterBean mb = new GwMapFilterBean();
	mb.setGwDocFmtId(docFmtId);
	
	mb.setEzBuyerId(customerSeq);
	mb.setEzSupplierId(dunsListId);
	mb.setSupplyWebXmlInYn(Boolean.TRUE);
	
	try 
	{
		dbcon = ConnectionPool.getConnection();
		Collection maps = GwMapManager.listMapBeans(mb, dbcon);
		
		if (maps == null || maps.size() == 0) 
			return false;
		else
			return true;
	
	} catch (ItemNotFoundException infe) {
			// no matching map
		} finally {
			ConnectionPool.returnConnection(dbcon);
		}
		
	return false;
}
}
