/*
 * Serves supplier listing pages for the logged-in buyer, writing results back into the same
 * inputBeans map it returns. Each list method reads optional paging input ("listSize",
 * "pageToDisplay"), sets a start index and count on a DAO from EzDaoFactory, then calls a
 * BuyerSupplierManager listing. After the listing it reads the DAO's query count, resets its
 * ordering and load variables, and stores the count under "loadQueryCount". The order of steps
 * matters: paging is set before the listing call, and the count is read after it but before the
 * reset.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierDao;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.HashMap;

public class EventManagerPresenter extends ResponsePresenterImpl 
{
    /**
     * Returns the buyer bean for the user, or null after logging a warning when no buyer is found;
     * callers pass that result straight to the manager.
     */
    private static EzBuyerBean getCustomer(User user, Connection con) 
    {
	Buyer buyer = null;
	try {
	    buyer = BuyerSupplierManager.getBuyer(user, con);
	} catch (ItemNotFoundException infe) {
	    Debug.println(Debug.WARNING, infe.getMessage());
	    return null;
	}
	return buyer.buyerBean;
    }
    
    
    /**
     * Returns the supplier bean behind the user's BuyerSupplier; the empty bean created first is
     * replaced on success, and null is returned when none is found.
     */
    public static EzBuyerSupplierBean getBuyerSupplier(User user, Connection con) 
    {
	EzBuyerSupplierBean supplierbean = new EzBuyerSupplierBean();
	try
	{
	    BuyerSupplier supplier= BuyerSupplierManager.getBuyerSupplier(user, con);
	    supplierbean=supplier.buyerSupplierBean;
	}
	catch (ItemNotFoundException infe)
	{
	    Debug.println(Debug.WARNING, infe.getMessage());
	    return null;
	}
	return supplierbean;
    }

    

    /**
     * Lists registered suppliers for the user's buyer, optionally one page at a time.
     */
    public HashMap listRegisteredSuppliers(HashMap inputBeans, Connection con, User user) 
    {
	EzBuyerBean buyerbean = getCustomer(user, con);
	EzBuyerSupplierDao buySupDao=EzDaoFactory.getEzBuyerSupplierDao(user);
	Integer currentPageNumber=null;
	int startIndex=0;

	// Must already be an Integer in the map because of the cast; when null, no paging is set up.
	Integer loadCount = (Integer) inputBeans.get("listSize");
	if(loadCount!=null)
	{
		String currentPageString=ArrayUtil.getString("pageToDisplay", inputBeans);
		// A missing page number means the first page.
		if(currentPageString==null)
		    currentPageString="1";
		try
		{
			currentPageNumber= new Integer(currentPageString);
			// The start index is 1-based; e.g. listSize 20 and page 3 give 20 * (3 - 1) + 1 = 41.
			startIndex=(loadCount.intValue()*(currentPageNumber.intValue()-1))+1;
			buySupDao.setLoadStartIndex(startIndex);
			buySupDao.setLoadCount(loadCount);
			inputBeans.put("currentPageNumber",currentPageNumber);
			inputBeans.put("loadCount", loadCount);

		}
	    catch(NumberFormatException nfe)
		{
	    	// A non-numeric page leaves the DAO's start index and count unset here and puts
	    	// neither currentPageNumber nor loadCount into the map.
	    	Debug.println(Debug.INFO, "ignore");
		}
	}
	try{
	    // This is the only listing here that catches ItemNotFoundException, turning it into a null
	    // "Suppliers" entry.
	    inputBeans.put("Suppliers", BuyerSupplierManager.listRegisteredBuyerSuppliers(buyerbean, con, user));
	
	}catch(ItemNotFoundException infe) {
	    inputBeans.put("Suppliers", null);
	    Debug.println(Debug.INFO, "NOT AN ERROR.  ItemNotFoundException thrown by BuyerSupplierManager.listRegisteredBuyerSuppliers(...)");
	}
	
	// Read after the listing call so it reflects the query just run, and before the reset clears
	// the load variables.
	Integer loadQueryCount=new Integer(buySupDao.getLoadQueryCount());
	buySupDao.resetOrderBy();
	buySupDao.resetLoadVariables();
	inputBeans.put("loadQueryCount",loadQueryCount);
	
	return inputBeans;
    }
   
         
      
    /**
     * Same paging and reset steps as listRegisteredSuppliers, with the unregistered-supplier
     * listing and no ItemNotFoundException handling.
     */
    public HashMap listUnRegisteredSuppliers(HashMap inputBeans, Connection con, User user) 
    {	
	EzBuyerBean buyerbean = getCustomer(user, con);
	EzBuyerSupplierDao buySupDao=EzDaoFactory.getEzBuyerSupplierDao(user);
	Integer currentPageNumber=null;
	int startIndex=0;
	
	Integer loadCount = (Integer) inputBeans.get("listSize");
	if(loadCount!=null)
	{
		String currentPageString=ArrayUtil.getString("pageToDisplay", inputBeans);
		if(currentPageString==null)
		    currentPageString="1";
		try
		{
			currentPageNumber= new Integer(currentPageString);
			startIndex=(loadCount.intValue()*(currentPageNumber.intValue()-1))+1;
			buySupDao.setLoadStartIndex(startIndex);
			buySupDao.setLoadCount(loadCount);
			inputBeans.put("currentPageNumber",currentPageNumber);
			inputBeans.put("loadCount", loadCount);

		}
	    catch(NumberFormatException nfe)
		{
	    	Debug.println(Debug.INFO, "ignore");
		}
	}
    	inputBeans.put("Suppliers", BuyerSupplierManager.listUnRegisteredBuyerSuppliers(buyerbean, con, user));
  	Integer loadQueryCount=new Integer(buySupDao.getLoadQueryCount());
	buySupDao.resetOrderBy();
	buySupDao.resetLoadVariables();
	inputBeans.put("loadQueryCount",loadQueryCount);
	
    	return inputBeans;
    }
    
       
	   
    /**
     * Same paging and reset steps as listRegisteredSuppliers, listing suppliers that are reported
     * as not logged.
     */
    public HashMap listSuppliersNotlogged(HashMap inputBeans, Connection con, User user) 
    {
	EzBuyerBean buyerbean = getCustomer(user, con);
	EzBuyerSupplierDao buySupDao=EzDaoFactory.getEzBuyerSupplierDao(user);
	Integer currentPageNumber=null;
	int startIndex=0;
	
	Integer loadCount = (Integer) inputBeans.get("listSize");
	if(loadCount!=null)
	{
		String currentPageString=ArrayUtil.getString("pageToDisplay", inputBeans);
		if(currentPageString==null)
		    currentPageString="1";
		try
		{
			currentPageNumber= new Integer(currentPageString);
			startIndex=(loadCount.intValue()*(currentPageNumber.intValue()-1))+1;
			buySupDao.setLoadStartIndex(startIndex);
			buySupDao.setLoadCount(loadCount);
			inputBeans.put("currentPageNumber",currentPageNumber);
			inputBeans.put("loadCount", loadCount);

		}
	    catch(NumberFormatException nfe)
		{
	    	Debug.println(Debug.INFO, "ignore");
		}
	}
	
	inputBeans.put("Suppliers", BuyerSupplierManager.listBuyerSuppliersNotlogged(buyerbean, con, user));
	Integer loadQueryCount=new Integer(buySupDao.getLoadQueryCount());
	buySupDao.resetOrderBy();
	buySupDao.resetLoadVariables();
	
	inputBeans.put("loadQueryCount",loadQueryCount);
	
	return inputBeans;
    }
    
       
	   
    /**
     * Same paging and reset steps as listRegisteredSuppliers, listing suppliers that are reported
     * as logged.
     */
    public HashMap listSuppliersLogged(HashMap inputBeans, Connection con, User user) 
    {
	EzBuyerBean buyerbean = getCustomer(user, con);
	EzBuyerSupplierDao buySupDao=EzDaoFactory.getEzBuyerSupplierDao(user);
	Integer currentPageNumber=null;
	int startIndex=0;
	
	Integer loadCount = (Integer) inputBeans.get("listSize");
	if(loadCount!=null)
	{
		String currentPageString=ArrayUtil.getString("pageToDisplay", inputBeans);
		if(currentPageString==null)
		    currentPageString="1";
		try
		{
			currentPageNumber= new Integer(currentPageString);
			startIndex=(loadCount.intValue()*(currentPageNumber.intValue()-1))+1;
			buySupDao.setLoadStartIndex(startIndex);
			buySupDao.setLoadCount(loadCount);
			inputBeans.put("currentPageNumber",currentPageNumber);
			inputBeans.put("loadCount", loadCount);

		}
	    catch(NumberFormatException nfe)
		{
	    	Debug.println(Debug.INFO, "ignore");
		}
	}
	
	inputBeans.put("Suppliers", BuyerSupplierManager.listSuppliersLogged(buyerbean, con, user));
	Integer loadQueryCount=new Integer(buySupDao.getLoadQueryCount());
	buySupDao.resetOrderBy();
	buySupDao.resetLoadVariables();
	
	inputBeans.put("loadQueryCount",loadQueryCount);

	return inputBeans;
    }
    
    
    
    /**
     * Pages through the facility-supplier DAO rather than the buyer-supplier DAO, and keys the
     * listing by the session buyer's primary key instead of using getCustomer.
     */
    public HashMap listSuppliersWithUnviewedMsgs(HashMap inputBeans, Connection con, User user) 
    {
	Integer currentPageNumber=null;
	int startIndex=0;
	EzFacilitySupplierDao fsDao=EzDaoFactory.getEzFacilitySupplierDao(user);
	
	Integer loadCount = (Integer) inputBeans.get("listSize");
	if(loadCount!=null)
	{
		String currentPageString=ArrayUtil.getString("pageToDisplay", inputBeans);
		if(currentPageString==null)
		    currentPageString="1";
		try
		{
			currentPageNumber= new Integer(currentPageString);
			startIndex=(loadCount.intValue()*(currentPageNumber.intValue()-1))+1;
			fsDao.setLoadStartIndex(startIndex);
			fsDao.setLoadCount(loadCount);
			inputBeans.put("currentPageNumber",currentPageNumber);
			inputBeans.put("loadCount", loadCount);

		}
	    catch(NumberFormatException nfe)
		{
	    	Debug.println(Debug.INFO, "ignore");
		}
	}
	
	inputBeans.put("Suppliers", BuyerSupplierManager.listSuppliersWithUnviewedMsgs(
	    user.getEzBuyerBean().getPk(), con, user));
	Integer loadQueryCount=new Integer(fsDao.getLoadQueryCount());
	fsDao.resetOrderBy();
	fsDao.resetLoadVariables();
	
	inputBeans.put("loadQueryCount",loadQueryCount);

	return inputBeans;
    }
    
    public HashMap listContacts(HashMap inputBeans, Connection con, User user) 
    {
	// The "supSeq" string is passed through as is, and the result is stored under "Supplier".
	String sSeq = ArrayUtil.getString("supSeq", inputBeans);
	inputBeans.put("Supplier", BuyerSupplierManager.listContacts(sSeq, con, user));
	return inputBeans;
    }
}
