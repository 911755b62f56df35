/*
 * Builds the output maps for two utility pages. listState loads the state and province records of
 * the country named in the request, sorts them by name for the user's locale and returns them
 * under "stateList". testDate turns a millisecond count from the form into a date and its full
 * date string in the user's format. Both methods read numbers from the input map using the user's
 * number locale, and each returns a new map rather than changing the input.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceDao;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Page presentations for utility pages.
 */
public class UtilPresenter extends ResponsePresenterImpl{
    
	public HashMap listState(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException{
		
		Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);		
		Collection stateList = null;
		HashMap outputParams = null;
		
		try{
			//load states for this country
			EzStateProvinceDao dao = EzDaoFactory.getEzStateProvinceDao();
			dao.setOrderByEzCountryId();
			EzStateProvinceFilterBean ezStateProvinceFilterBean = new EzStateProvinceFilterBean();
			ezStateProvinceFilterBean.setEzCountryId(ezCountryId);
			stateList = dao.filterLoad(ezStateProvinceFilterBean, con);
		}catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR,"Couldn't load the states because " 
                    + infe.getMessage());
			// A failed lookup is logged and turned into message code 1, so the page shows an error
			// instead of an empty list.
			throw new SupplyWebMessageException(1);
		}
		
		outputParams = new HashMap();
		// The sort uses the user's locale, so the names are ordered the way that user's language
		// expects.
		stateList = DbSortingHelper.sortByName(stateList,user.getLocale());
		outputParams.put("stateList", stateList);
		
		return outputParams;
	}
	
	
	public HashMap testDate(HashMap formValues, Connection connection, User user) throws SupplyWebMessageException, ParseException{
		
		HashMap responseMap = new HashMap();
		
		Long time = ArrayUtil.getLong("time", user.getNumberLocale(), formValues);
		// If there is no "time" value, the method returns an empty map and the page gets no date
		// keys.
		if(time!=null){
			EzDate ezDate = EzDate.getCurrentDate();
			// Replaces the current instant with the given epoch milliseconds through the Date
			// object returned by getDate. For example, 0 gives the start of the epoch.
			ezDate.getDate().setTime(time.longValue());
			
			responseMap.put("time", time);
			responseMap.put("ezDate", ezDate);
			responseMap.put("dateTimeFormatString", EzDateFormatter.toUserFormatDateFull(ezDate, user));
		}
		
		return responseMap;
	}
}
