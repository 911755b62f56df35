package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgUserToleranceViewBean;
import com.zalvoto.supplyWeb.dao.pg.PgUserToleranceViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.text.NumberFormat;
import java.util.Collection;

/**
 * Works out the net-change tolerance percentage to show for one user and buyer part.
 */
public class NetChangeManager {
	
	/**
	 * Returns the default net change value for a buyer part and user, based on the defaultValue parameter
	 * - the algorithm follows: if the value passed to the method differs from the tolerance stored in the
	 *   database, the passed value is returned unchanged; otherwise the stored tolerance is returned as a
	 *   formatted percentage ("0.0" when no value was passed and none is stored)
	 */
	public static String getUserNetChangeValue(String defaultValue , Long buyerPartId, User user, Connection conn){
		// Percent text is limited to two decimals, e.g. a stored 0.12345 shows as "12.35".
		NumberFormat nf = NumberFormat.getInstance(); 
		nf.setMaximumFractionDigits(2); 
		// NumberFormat drops high-order digits past four, so a percentage of 12345 would show only
		// its last four digits.
		nf.setMaximumIntegerDigits(4);
		
		PgUserToleranceViewBean pgUserToleranceBean;
		try {
			// Matches the user's contact id, the buyer part and the buyer net-change-exceeded
			// event type. Only the first matching row is used.
			PgUserToleranceViewFilterBean pgUserToleranceViewFB = new PgUserToleranceViewFilterBean();
			pgUserToleranceViewFB.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
			pgUserToleranceViewFB.setOpEzUserContactId(FilterBeanOp.IS_EQUAL);
			pgUserToleranceViewFB.setPtBuyerPartMstrId(buyerPartId);
			pgUserToleranceViewFB.setOpPtBuyerPartMstrId(FilterBeanOp.IS_EQUAL);
			pgUserToleranceViewFB.setEvEventTypeId(new Long(EventTypeEnum.NETCHANGE_EXCEEDED_BUYER.getEventTypeId()));  			  
			pgUserToleranceViewFB.setOpEvEventTypeId(FilterBeanOp.IS_EQUAL);
			Collection tempColl = PgDaoFactory.getPgUserToleranceViewDao().filterLoad(pgUserToleranceViewFB, conn);
			pgUserToleranceBean = (PgUserToleranceViewBean)ArrayUtil.getFirstElement(tempColl);
			
			// defaultValue is a percentage and the stored tolerance is a fraction, so "12.5" is
			// compared with 0.125. A non-numeric defaultValue throws NumberFormatException, which
			// is not caught here.
			if (null != defaultValue){
				// The comparison uses exact double equality. On a mismatch, the caller's value is
				// kept unchanged.
				if ((null != pgUserToleranceBean.getTolerancePct()) && (pgUserToleranceBean.getTolerancePct().doubleValue() != (Double.parseDouble(defaultValue)/100)))
				{
					Debug.println(Debug.INFO, "ignore");
				}
				else
				{
					// On a match, the stored value is reformatted, so "12.50" comes back as
					// "12.5".
					if ((null != pgUserToleranceBean.getTolerancePct()) && (pgUserToleranceBean.getTolerancePct().doubleValue() ==(Double.parseDouble(defaultValue)/100)))
		      			defaultValue = nf.format((pgUserToleranceBean.getTolerancePct().doubleValue() * 100)) + "";
				}
		   }
		   else{
		   	// With no caller value, the stored tolerance is used, or "0.0" when none is stored.
		   	if (null != pgUserToleranceBean.getTolerancePct()) 
		   		defaultValue = nf.format((pgUserToleranceBean.getTolerancePct().doubleValue() * 100)) + "";
		   	else
		   		defaultValue = "0.0";
		   }
		} catch (ItemNotFoundException infe){
			Debug.println(Debug.INFO, "no netchange default value");
		}
		return defaultValue;
	}

}
