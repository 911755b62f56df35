package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.BillingProfile;
import com.zalvoto.supplyWeb.billing.miscInvoice.facade.WebBillingProfileFacade;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.BillingProfileListTO;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.BillingProfileViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilBillingProfileBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

public class BillingProfilePresenter extends ResponsePresenterImpl 
{
	
	/**
	 * Maps View parameters into BillingProfileViewTO
	 * <p/>
	 * @param inputForm HashMap
	 * @param user User
	 * @return BillingProfileViewTO
	 * @throws NumberFormatException
	 */
	private BillingProfileViewTO putFormParamsIntoTO(HashMap inputForm, User user)
	throws NumberFormatException,
		ParseException
	{
		BillingProfileViewTO billingProfileViewTO = new BillingProfileViewTO();
		
		billingProfileViewTO.billingProfile = new BillingProfile();
		billingProfileViewTO.billingProfile.profileBean = new BilBillingProfileBean();
		
		if(ArrayUtil.getObject("bilBillingProfileId",inputForm) != null)
		{
			billingProfileViewTO.billingProfile.bilBillingProfileBeanId = ArrayUtil.getLong("bilBillingProfileId",
																				user.getNumberLocale(), 
																				inputForm);
		}
		
		
		
		
		
		// facilityId and shipFromId are dereferenced without a null check, so the form must always
		// send them. -1 means nothing is selected and leaves the bean field unset.
		Long facilityId = ArrayUtil.getLong("facilityId",user.getNumberLocale(),inputForm);
		
		if(facilityId.longValue() != -1)
			billingProfileViewTO.billingProfile.profileBean.setEzFacilityId(facilityId);
		
		Long shipFromId = ArrayUtil.getLong("shipFromId",user.getNumberLocale(),inputForm);
		
		if(shipFromId.longValue() != -1)
			billingProfileViewTO.billingProfile.profileBean.setEzShipFromId(shipFromId);
		
		
		
		if(ArrayUtil.getObject("taxCodeId",inputForm) != null)
			billingProfileViewTO.billingProfile.profileBean
				.setBilTaxCodeId(ArrayUtil.getLong("taxCodeId", user.getNumberLocale(), inputForm));

		// currencyId is copied even when absent, so the bean may receive whatever getLong returns
		// for a missing key.
		billingProfileViewTO.billingProfile.profileBean.setInCurrencyId(ArrayUtil.getLong("currencyId", user.getNumberLocale(), inputForm));
		
		//Check for a new selection of the bill-to
		
		String refreshShipTosStr = null;
				
		
		// Unlike the public callers, this reads refreshShipTos without a presence check and calls
		// equalsIgnoreCase on the result.
		refreshShipTosStr = ArrayUtil.getString("refreshShipTos", inputForm);
		if(refreshShipTosStr.equalsIgnoreCase("true")) {
			billingProfileViewTO.refreshShipTos = true;
		}
		
		// Discount percent, discount days and due days are each optional. A field left out keeps
		// the bean default instead of being cleared.
		if(ArrayUtil.getObject("miscInvoiceDiscountPct",inputForm) != null){
		  billingProfileViewTO.billingProfile.profileBean
			.setDiscountPercentAm(ArrayUtil.getDouble("miscInvoiceDiscountPct", user.getNumberLocale(), inputForm));
		}
		if(ArrayUtil.getObject("miscInvoiceDiscountDaysNo",inputForm) != null) {
		  billingProfileViewTO.billingProfile.profileBean
		  	.setDiscountDaysQty(ArrayUtil.getLong("miscInvoiceDiscountDaysNo", user.getNumberLocale(), inputForm));		
		}
		if(ArrayUtil.getObject("miscInvoiceDueDateDaysNo",inputForm) != null){
		  billingProfileViewTO.billingProfile.profileBean
		  	.setDueDateDaysQty(ArrayUtil.getLong("miscInvoiceDueDateDaysNo", user.getNumberLocale(), inputForm));
		}
		
		
		return billingProfileViewTO;
	}

	/**
	 * Presenter method to list all billing profiles available for a buyer.
	 * <p/>
	 * Input parameters:
	 * <ul>
	 * </ul>
	 * Output parameters:
	 * <ul>
	 * <li>billingProfileListTO</li>
	 * </ul>
	 * <p/>
	 * @param inputForm HashMap
	 * @param conn Connection
	 * @param user User
	 * @return HashMap
	 */
	public HashMap listBillingProfiles(HashMap inputForm, 
							  Connection conn, 
							  User user)
	throws SupplyWebException
	{
		// Lists the buyer's billing profiles. If none are found the facade's not-found is
		// swallowed, and the page still receives an empty BillingProfileListTO.
		HashMap outputForm = new HashMap();
		
		//To hold results from facade.
		BillingProfileListTO billingProfileListTO;
		
		//Instantiate facade to do work.
		WebBillingProfileFacade billingProfileFacade;		
		
		//Instantiate classes used as inputs to facade.
		billingProfileListTO = new BillingProfileListTO();
		
		//Instantiate facade to do work.
		billingProfileFacade = new WebBillingProfileFacade();
		
		try
		{
			//Invoke facade to list the billing profiles.
			billingProfileFacade.listBillingProfiles(billingProfileListTO,
													 user,
										    		 conn);

		} catch (ItemNotFoundException infe) {
			  Debug.println(Debug.INFO, "ignore");
		}
		//Put billingProfileListTO into output form.
		outputForm.put("billingProfileListTO", billingProfileListTO);
				
		return outputForm;
	
	}
	
	
	/**
	 * Presenter method to get a single Billing Profile for a buyer.
	 * <p/>
	 * Input parameters:
	 * <ul>
	 * <li>bilBillingProfileId</li>
	 * <li>refreshShipTos</li>
	 * </ul>
	 * Output parameters:
	 * <ul>
	 * <li>billingProfileViewTO</li>
	 * </ul>
	 * <p/>
	 *
	 * @param inputForm
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap getBillingProfile(HashMap inputForm, Connection conn, User user)
	throws SupplyWebException,
		ParseException
	{
		// Loads an existing profile. When refreshShipTos is "true" (in any letter case), the form
		// values are used so unsaved edits survive a bill-to change. Otherwise only the pk is
		// passed to the facade.
		HashMap					outputForm;
		Long					bilBillingProfileId;
		BillingProfileViewTO	billingProfileViewTO;
		String					refreshShipTosStr;
		WebBillingProfileFacade	billingProfileFacade;
		boolean					refreshShipTos;
		
		outputForm = new HashMap();
		
		bilBillingProfileId = null;
		refreshShipTos = false;
		billingProfileViewTO = null;
		
		//Get the form parameters.
		try
		{
			bilBillingProfileId = ArrayUtil.getLong("bilBillingProfileId", user.getNumberLocale(), inputForm);
			if(ArrayUtil.getObject("refreshShipTos",inputForm) != null) 
			{
				refreshShipTosStr = ArrayUtil.getString("refreshShipTos", inputForm);
				if(refreshShipTosStr.equalsIgnoreCase("true")) 
				{
					refreshShipTos = true;
				}
			}
		}catch(NumberFormatException nfe){
			throw new SupplyWebException(1011,
							nfe.getMessage());
		}
		
		if(refreshShipTos)
		{
			//Get everything from the input form, this allows the web application to maintain the partial update state.
			try 
			{
				billingProfileViewTO = putFormParamsIntoTO(inputForm, user);
			
			}catch(NumberFormatException nfe){
				throw new SupplyWebException(1011, 
								nfe.getMessage());
			}

		}
		else
		{	
			//put what ever we need to get a new billing profile into an instance of BillingProfileViewTO
			billingProfileViewTO = new BillingProfileViewTO();
			billingProfileViewTO.billingProfile = new BillingProfile();
			// Only the pk is filled in. The facade is expected to load the rest.
			billingProfileViewTO.billingProfile.bilBillingProfileBeanId = bilBillingProfileId;
		}
		
		//Instantiate a facade to do work.
		billingProfileFacade = new WebBillingProfileFacade();
				
		//Invoke facade to get the BillingProfile.
		billingProfileFacade.getBillingProfile(
				billingProfileViewTO,
				user,
				conn);
		
		//Make sure that the BillingProfile bean pk is set.
		billingProfileViewTO.billingProfile.bilBillingProfileBeanId = bilBillingProfileId;
				
		//Put billingProfileViewTO into the output form.
		outputForm.put("billingProfileViewTO", billingProfileViewTO);
				
		return outputForm;
	
	}

	/**
	 * Presenter method to get a new BillingProfile for a particular
	 * bill-to, name, description, ship-to
	 * <p/>
	 * User sets the facility on the add/edit billing profiles view page and also 
	 * a PAGE ACTION called refreshShipTos is set to true.  If so, we will retain whatever
	 * we have for billing tax$ and discount info.
	 * <p/>
	 * Input parameters:
	 * <ul>
	 * <li>facilityId</li>
	 * <li>refreshShipTos</li>
	 * <li>others (see putFormParamsIntoTO method)</li>
	 * </ul>
	 * Output parameters:
	 * <ul>
	 * <li>billingProfileViewTO</li>
	 * </ul>
	 * <p/>
	 * @param inputForm HashMap
	 * @param conn Connection
	 * @param user User
	 * @return HashMap
	 */
	public HashMap getNewBillingProfile(HashMap inputForm, Connection conn, User user)
	throws SupplyWebException,
		ParseException
	{
		// Same refresh rule as getBillingProfile, but with no pk. A plain request starts from an
		// empty BillingProfileViewTO with no BillingProfile, which is left for the facade to
		// build.
		HashMap					outputForm;
		BillingProfileViewTO	billingProfileViewTO;
		String					refreshShipTosStr;
		WebBillingProfileFacade	billingProfileFacade;
		boolean					refreshShipTos;
		
		outputForm = new HashMap();
		
		refreshShipTos = false;
		billingProfileViewTO = null;
		
		//Get the form parameters.
		try
		{
			if(ArrayUtil.getObject("refreshShipTos",inputForm) != null) 
			{
				refreshShipTosStr = ArrayUtil.getString("refreshShipTos", inputForm);
				if(refreshShipTosStr.equalsIgnoreCase("true")) 
				{
					refreshShipTos = true;
				}
			}
		}catch(NumberFormatException nfe){
			throw new SupplyWebException(1011,
							nfe.getMessage());
		}
		
		if(refreshShipTos)
		{
			//Get everything from the input form, this allows the web application to maintain the partial update state.
			try 
			{
				billingProfileViewTO = putFormParamsIntoTO(inputForm, user);
			
			}catch(NumberFormatException nfe){
				throw new SupplyWebException(1011,
								nfe.getMessage());
			}

		}
		else
		{	
			//put what ever we need to get a new billing profile into an instance of BillingProfileViewTO
			billingProfileViewTO = new BillingProfileViewTO();
		}
						
		//Instantiate a facade to do work.
		billingProfileFacade = new WebBillingProfileFacade();
				
		//Invoke facade to get a new BillingProfile.
		billingProfileFacade.getNewBillingProfile(
				billingProfileViewTO,
				user,
				conn);
									
		//Put billingProfileViewTO into the output form.
		outputForm.put("billingProfileViewTO", billingProfileViewTO);
				
		return outputForm;
	
	}


}
