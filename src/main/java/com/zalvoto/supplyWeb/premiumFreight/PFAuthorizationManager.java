package com.zalvoto.supplyWeb.premiumFreight;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.pf.PfAetcCheckViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;

public class PFAuthorizationManager {

	public static boolean doesAetcNoExist(Long facilityId, String formAetcNo, String beanAetcNo, Connection conn) {
		//If they are the same number then the facilityId does not matter
		if (beanAetcNo.equalsIgnoreCase(formAetcNo)) {
			return false;
		} else {
			PfAetcCheckViewFilterBean pfAetcCheckViewFB = new PfAetcCheckViewFilterBean();
			//Set the attribute against which the view filter will run
			pfAetcCheckViewFB.setAetc(formAetcNo);
			//Specify the filter operator
			pfAetcCheckViewFB.setOpAetc(FilterBeanOp.IS_EQUAL);
			//Attribute...each row must have ezFacilityId equal in order to be returned	
			pfAetcCheckViewFB.setEzFacilityId(facilityId);
			//Specify the filter operator
			pfAetcCheckViewFB.setOpEzFacilityId(FilterBeanOp.IS_EQUAL);
			try { 
				PfDaoFactory.getPfAetcCheckViewDao().filterLoad(pfAetcCheckViewFB, conn);
				return true;
			} catch (ItemNotFoundException infe) {
				//aetcNo not found
				return false;
			}
		}
	}



	public static synchronized String getNextAetcNo(Long ezFacilityId, String formAetcTx, String beanAetc, User user, Connection con)
	throws ItemNotFoundException, StaleDataError, SQLException {
		EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);
		EzFacilityBean facBean = null;
		try {
			facBean = dao.load(ezFacilityId, con);
		} catch (ItemNotFoundException infe) {
			throw infe;
		}
		long aetcNo = facBean.getLastAetcNo();
		//if exists in table then add 1 to the aetcNo and query again
		boolean aetcExists = PFAuthorizationManager.doesAetcNoExist(new Long(facBean.getPk()), formAetcTx, beanAetc, con);
		while (aetcExists == true) {
			++aetcNo;
			aetcExists = PFAuthorizationManager.doesAetcNoExist(new Long(facBean.getPk()), String.valueOf(aetcNo), beanAetc, con);
		}

		facBean.setLastAetcNo(new Long(aetcNo));
		try {
			dao.store(facBean, user, con);
		} catch (ItemAlreadyExistsException e) {
			Debug.printStack("Exception thought to be impossible", e);
		}
		con.commit();
		return String.valueOf(aetcNo);
	}
}
