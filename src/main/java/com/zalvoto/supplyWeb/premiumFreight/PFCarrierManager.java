/*
 * Loads premium-freight carrier beans through the carrier DAO that PfDaoFactory returns. Carriers
 * are fetched one at a time by primary key, or as a collection filtered on a buyer id, optionally
 * sorted by carrier name. Each method works on the caller's open connection and lets
 * ItemNotFoundException pass up to the caller.
 */
package com.zalvoto.supplyWeb.premiumFreight;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierDao;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public class PFCarrierManager {

	public static Collection getPFCarrierBeans(Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		PfCarrierFilterBean pfcarrierFltBean = new PfCarrierFilterBean();
		//Get the filter on ezBuyerId
		pfcarrierFltBean.setEzBuyerId(ezBuyerId);
		
		return PfDaoFactory.getPfCarrierDao().filterLoad(pfcarrierFltBean, conn);
	}
	
	
	public static PfCarrierBean getPFCarrierBean(Long pfCarrierId, Connection conn) throws ItemNotFoundException {
		return PfDaoFactory.getPfCarrierDao().load(pfCarrierId, conn);
	}
	
	public static Collection getPFCarrierBeanOrderByCarrierNmCollection(EzBuyerBean ezBuyerBean, Connection conn) throws ItemNotFoundException  {
		PfCarrierDao pfCarrierDao = PfDaoFactory.getPfCarrierDao();
		// The sort order is set on the DAO before filterLoad runs, so the collection comes back
		// ordered by carrier name.
		pfCarrierDao.setOrderByCarrierNm();
		PfCarrierFilterBean filterBean = new PfCarrierFilterBean();
		//Select carriers for this buyer
		filterBean.setEzBuyerId( new Long(ezBuyerBean.getPk()));
		Collection coll =  pfCarrierDao.filterLoad(filterBean, conn); 
		filterBean = null;
		
		return coll;
	}
}
