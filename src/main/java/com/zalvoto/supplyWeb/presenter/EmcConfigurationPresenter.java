/*
 * Builds the response map for an EMC configuration screen from the user's stored configuration
 * and, when a form was posted, from the submitted screen values. listEmcConfiguration loads the
 * configuration through EmcConfigManager; if the request carries a "ScreenValues" string it hands
 * the loaded collection to modifyConfiguration instead of only reading stored settings. Both paths
 * put the same keys into the response: showPremiumFreight, configuration, CatDisplayMap,
 * displayArea and temptab. CatDisplayMap maps a display area id to the EvEmcCatDisplayBean chosen
 * for it. modifyConfiguration changes the EmcTransType objects inside the configuration collection
 * in place, so the returned configuration reflects the form.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcDisplayAreaBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.emc.EmcConfigManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.emc.EmcTransType;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ScreenValues;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class EmcConfigurationPresenter extends ResponsePresenterImpl
{
    /**
     * Read path: gathers the stored configuration, the buyer's premium-freight flag and the
     * category picked for each display area, and delegates to modifyConfiguration when a form
     * submission is present.
     */
    public HashMap listEmcConfiguration(HashMap requestMap, Connection connection, User user)
		    throws SupplyWebMessageException, ParseException
    {
	HashMap displayAreaMap = null;

	EmcConfigManager emcConfigManager = new EmcConfigManager(user, connection);
	Collection configuration = emcConfigManager.listEmcConfig(connection, user);
	// Parsed with the user's number locale and returned unchanged under "temptab".
	Long temptab = ArrayUtil.getLong("temptab", user.getNumberLocale(), requestMap);

	// The configuration just loaded is passed along so the submitted values are laid over the
	// stored ones.
	if(requestMap.get("ScreenValues") != null)
		return modifyConfiguration(configuration, requestMap, connection, user);

	HashMap responseMap = new HashMap();
	
	try 
	{
		// The map is keyed by display area id and is used below to drop category beans whose area
		// is not known; a missing result is only logged.
		displayAreaMap = EmcConfigManager.getEmcDisplayAreaBeans(connection);
	} 
	catch (ItemNotFoundException infe) 
	{
		Debug.println(Debug.INFO, "No ItemFound for EmcConfigManager.getEmcDisplayAreaBeans()");
	} 

	// Check the buyer bean to find out if PF is enabled

	long ezBuyerId = user.getEzBuyerBean().getEzBuyerId();
	EzBuyerBean ezBuyerBean = null;
	try
	{
		ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(ezBuyerId, connection);
	}
	catch(ItemNotFoundException infe)
	{
		Debug.println(Debug.INFO, "Couldn't find EzBuyerBean");
	}

	// Defaults to "N" and becomes "Y" only when the buyer bean reports PF enabled.
	String showPremiumFreight = "N";

	if(ezBuyerBean.getPfEnabledYn())
		showPremiumFreight = "Y";

	responseMap.put("showPremiumFreight",showPremiumFreight);

	// When two EmcTrans entries carry beans for the same display area, the one met later in
	// iteration wins, because put overwrites.
	HashMap emcCatDisplayMap = new HashMap();
	if (configuration.size()>0 && configuration!=null) 
	{
	    Iterator iter = configuration.iterator();
	    while (iter.hasNext()) 
	    {
		EmcTrans emcTrans = (EmcTrans) iter.next();	
		EvEmcCatDisplayBean catDisplayBean = emcTrans.emcCatDisplayBean;
		// Only beans whose display area id is a key of displayAreaMap are kept.
		if(catDisplayBean!=null && displayAreaMap.containsKey(catDisplayBean.getEvEmcDisplayAreaId()))
		    emcCatDisplayMap.put(catDisplayBean.getEvEmcDisplayAreaId(),catDisplayBean);
	    }
	}
	
	responseMap.put("configuration",configuration);
	responseMap.put("CatDisplayMap",emcCatDisplayMap);
	responseMap.put("temptab", temptab);
	
	try {
	    // The display area list goes into the response only when the lookup succeeds; otherwise
	    // the key is absent.
	    responseMap.put("displayArea", EmcConfigManager.listEvEmcDisplayAreaBeans(connection));
	} catch (ItemNotFoundException infe) {
	    Debug.println(Debug.INFO, "No ItemFound for EmcConfigManager.listEvEmcDisplayAreaBeans()");
        }
	return responseMap;
    }
    
    /**
     * Edit path: applies the posted ScreenValues to each transaction type's display bean and to
     * each display area's category pick, then fills unpicked areas from the stored configuration.
     */
    private static HashMap modifyConfiguration(Collection configuration, HashMap inputParams, 
    				Connection connection, User user)
    	throws SupplyWebMessageException, ParseException
    {
    	HashMap responseMap = new HashMap();
    	Collection displayArea = null;
    	EvEmcDisplayAreaBean dispAreaBean = null;
    	Collection catDisplayBeans = new ArrayList();
	 	// The transaction type with this id keeps a display bean even when it was not ticked on
	 	// the form.
	 	Long emcTransTypeId = ArrayUtil.getLong("emcTransTypeId", user.getNumberLocale(), inputParams);
	 	Long temptab = ArrayUtil.getLong("temptab", user.getNumberLocale(), inputParams);
	long ezBuyerId = user.getEzBuyerBean().getEzBuyerId();
	EzBuyerBean ezBuyerBean = null;

	 	HashMap emcCatDisplayMap = new HashMap();//key -> displayAreaId; value -> EvEmcCatDisplayBean
    	String screenVal = (String)inputParams.get("ScreenValues");
		// Queried below in two ways: exists(a, b) for ticked pairs and getString(key) for a
		// display area's selection.
		ScreenValues screenValues = new ScreenValues(screenVal);

	try
	{
		ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(ezBuyerId, connection);
	}
	catch(ItemNotFoundException infe)
	{
		Debug.println(Debug.INFO, "Couldn't find EzBuyerBean");
	}

	String showPremiumFreight = "N";

	if(ezBuyerBean.getPfEnabledYn())
		showPremiumFreight = "Y";

	responseMap.put("showPremiumFreight",showPremiumFreight);

	
    	// First: check for all tranz Types that are ticked ON for this application type
    	try
	    {
			displayArea = EmcConfigManager.listEvEmcDisplayAreaBeans(connection);
    	} catch (ItemNotFoundException infe) {
	    	Debug.println(Debug.INFO, "No ItemFound for EmcConfigManager.listEvEmcDisplayAreaBeans()");
    	}
	if (configuration.size()>0 && configuration!=null) 
	{
	    Iterator iter = configuration.iterator();
	    while (iter.hasNext()) 
	    {
		EmcTrans emcTrans = (EmcTrans) iter.next();
		Collection emcTransTypeColl = emcTrans.EmcTransType;
			if (emcTransTypeColl.size()>0 && emcTransTypeColl!=null) 
			{
				Iterator transIter = emcTransTypeColl.iterator();
	    		while (transIter.hasNext()) 
	    		{
					EmcTransType emcTransType = (EmcTransType) transIter.next();
					EvEmcTransTypeBean evEmcTransTypeBean = emcTransType.transTypeBean;
					
					// The pair (category id, transaction type id) tells whether this type was
					// ticked under this category.
					boolean exists = screenValues.exists(new Long(emcTrans.emcCatBean.getEvEmcCatId()), 
	    							new Long(evEmcTransTypeBean.getEvEmcTransTypeId()));	    					
					// Example: with only the pair (5, 12) ticked and emcTransTypeId 7, type 12
					// under category 5 keeps a display bean, type 7 keeps one anyway, and type 9
					// gets null.
					if (!exists && !emcTransTypeId.equals(new Long(evEmcTransTypeBean.getEvEmcTransTypeId())))
					{
						emcTransType.emcTransTypeDisplay = null;
						continue;
					}
					EvEmcTransTypeDisplayBean evEmcTransTypeDisplayBean = new EvEmcTransTypeDisplayBean();
					evEmcTransTypeDisplayBean.setEvEmcTransTypeId(new Long(evEmcTransTypeBean.getEvEmcTransTypeId()));
					// The priority flag comes from a separate entry whose two keys are both the
					// transaction type id, e.g. exists(12, 12).
					if (screenValues.exists(new Long(evEmcTransTypeBean.getEvEmcTransTypeId()), 
	    							new Long(evEmcTransTypeBean.getEvEmcTransTypeId())))
						evEmcTransTypeDisplayBean.setPriorityYn(Boolean.TRUE);
					else
						evEmcTransTypeDisplayBean.setPriorityYn(Boolean.FALSE);
					// Replaces any earlier display bean on the shared EmcTransType object.
					emcTransType.emcTransTypeDisplay = evEmcTransTypeDisplayBean;
	    		}
			}
	    }
	}
    	// For each Display Area, determine the corresponding EvEmcCatId assigned to it as provided in the 
    	// selection box
    	if (displayArea!=null && displayArea.size()>0) 
		{
	    	Iterator dispIter = displayArea.iterator();
	    	while (dispIter.hasNext()) 
	    	{
				String displayIdCatId = null;
				String displayAreaId = null;
				String evEmcCatId = null;

				dispAreaBean = (EvEmcDisplayAreaBean) dispIter.next();
				// The value is looked up by the area's short name and is expected as
				// "displayAreaId:catId"; if more tokens follow, the last pair read is kept.
				displayIdCatId = screenValues.getString(dispAreaBean.getDisplayAreaSn());
				if(displayIdCatId!=null)
				{
					StringTokenizer st = new StringTokenizer(displayIdCatId, ":");
					while (st.hasMoreTokens()) 
					{
						displayAreaId = st.nextToken();
						evEmcCatId = st.nextToken();
		    		}
					// Example: "3:40" records category 40 for area 3, while "3:None" adds nothing
					// here, so the stored bean may fill area 3 below.
					if(!evEmcCatId.equals("None")) 
					{
						Long displayId = Long.valueOf(displayAreaId);
		    			Long catId = Long.valueOf(evEmcCatId);
		    			EvEmcCatDisplayBean evEmcCatDisplaybean = new EvEmcCatDisplayBean();
		    			evEmcCatDisplaybean.setEvEmcCatId(catId);
		    			evEmcCatDisplaybean.setEvEmcDisplayAreaId(displayId);
		    			// Each new bean is stamped with the current user's contact id.
		    			evEmcCatDisplaybean.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
						// Keyed by the area id parsed from the submitted value, not by
						// dispAreaBean's own id.
						emcCatDisplayMap.put(displayId, evEmcCatDisplaybean);//output: beans for the selected displays in catBean
						catDisplayBeans.add(evEmcCatDisplaybean);
					}
				}
	    	}
		}
	HashMap displayAreaMap = null;
	
	try 
	{
		// Same lookup as in listEmcConfiguration; used to filter the stored beans merged next.
		displayAreaMap = EmcConfigManager.getEmcDisplayAreaBeans(connection);
	} 
	catch (ItemNotFoundException infe) 
	{
		Debug.println(Debug.INFO, "No ItemFound for EmcConfigManager.getEmcDisplayAreaBeans()");
	} 
	// Stored beans are put after the submitted ones and only fill display areas the form left
	// without a pick, so the submitted choice is kept.
	if (configuration.size()>0 && configuration!=null) 
	{
	    Iterator iter = configuration.iterator();
	    while (iter.hasNext()) 
	    {
		EmcTrans emcTrans = (EmcTrans) iter.next();	
		EvEmcCatDisplayBean catDisplayBean = emcTrans.emcCatDisplayBean;
		if(catDisplayBean!=null && displayAreaMap.containsKey(catDisplayBean.getEvEmcDisplayAreaId())
				&& !emcCatDisplayMap.containsKey(catDisplayBean.getEvEmcDisplayAreaId()))
		    emcCatDisplayMap.put(catDisplayBean.getEvEmcDisplayAreaId(),catDisplayBean);
	    }
	}
	responseMap.put("configuration", configuration);
	responseMap.put("CatDisplayMap",emcCatDisplayMap);
	// Null when listEvEmcDisplayAreaBeans found nothing.
	responseMap.put("displayArea",displayArea);
	responseMap.put("temptab", temptab);
	return responseMap;
    }
}
