/*
 * Loads premium-freight reason beans through the reason DAO that PfDaoFactory returns. Reasons are
 * fetched one at a time by reason code, or as a collection filtered on a buyer id, optionally
 * sorted by reason name. Each method uses the caller's connection and lets ItemNotFoundException
 * pass up to the caller.
 */
package com.zalvoto.supplyWeb.premiumFreight;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfReasonBean;
import com.zalvoto.supplyWeb.dao.pf.PfReasonDao;
import com.zalvoto.supplyWeb.dao.pf.PfReasonFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public class PFReasonManager {
	
	
	
	public static Collection loadPFReasonBeans(Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		PfReasonFilterBean pfReasonFltBean = new PfReasonFilterBean();
		//Get the filter on ezBuyerId
		pfReasonFltBean.setEzBuyerId(ezBuyerId);

		return PfDaoFactory.getPfReasonDao().filterLoad(pfReasonFltBean, conn);
	}
	
	
	public static PfReasonBean loadPFReasonBean(Long reasonCd, Connection conn) throws ItemNotFoundException {
		return PfDaoFactory.getPfReasonDao().load(reasonCd, conn);
	}

	
	
	public static Collection getPFReasonBeanCollOrderByReasonNm(EzBuyerBean ezBuyerBean, Connection conn) throws ItemNotFoundException  {
		PfReasonDao pfReasonDao = PfDaoFactory.getPfReasonDao();
		// The sort order is set on the DAO before filterLoad, so the reasons come back ordered by
		// reason name.
		pfReasonDao.setOrderByReasonNm();
		PfReasonFilterBean filterBean = new PfReasonFilterBean();
		//Select reasons for this buyer
		filterBean.setEzBuyerId( new Long(ezBuyerBean.getPk()));
		Collection coll =  pfReasonDao.filterLoad(filterBean, conn); 
		filterBean = null;
		
		return coll;
	}
}
