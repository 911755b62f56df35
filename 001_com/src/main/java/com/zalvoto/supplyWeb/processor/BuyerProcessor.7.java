package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.metrics.facade.WebPreferencesFacade;
import com.zalvoto.supplyWeb.model.swEnum.AccountEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Request processor for buyer maintenance. All writes share the caller's connection and are
 * committed together at the end of saveBuyer.
 */
public class BuyerProcessor extends RequestProcessorImpl
{

	/**
	 * Saves a buyer record together with its address, characteristics,
	 * scheduler, metrics preferences and external buyer cross-references.
	 */
	public HashMap saveBuyer
	(
		HashMap inputParams,
		Connection con,
		User user
	)
		throws SupplyWebMessageException,
		ParseException

	{
		//extract parameters
		EzBuyerBean buyerBean = null;
		EvEmcSchedulerBean schedulerBean = null;
		EzBuyerCharsAssnBean buyerCharsAssnBean = null;
		String mode = "edit";
		Long ezBuyerId = ArrayUtil.getLong("ezBuyerId", user.getNumberLocale(), inputParams);
		// A missing ezBuyerId or the value -1 marks a new buyer and switches to add mode. Any
		// other id must name an existing buyer or the save fails.
		if (ezBuyerId != null && !ezBuyerId.equals(new Long(-1)))
		{	// means buyer already exists
			//load the buyer bean
			try
			{
				buyerBean = BuyerManager.getEzBuyerBean(ezBuyerId, con);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR,"buyer not found; pk = " + ezBuyerId.toString());
				throw new SupplyWebError(113, infe);
			}
			try
			{
				schedulerBean = EmcManager.loadEvEmcScheduler(buyerBean, con);
			}
			catch (ItemNotFoundException infe)
			{
				// A missing scheduler record does not abort the save. A fresh bean is used and the
				// mode stays "edit".
				Debug.println(Debug.WARNING, "EvEmcScheduler record not found for buyer " + buyerBean.toString() + " going to create it with defaults.");
				schedulerBean = new EvEmcSchedulerBean();
			}
			try
			{
				buyerCharsAssnBean = BuyerCharacteristicsManager.loadBuyerCharsAssnBeans(new Long(buyerBean.getPk()), null, con);
			} catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR,"ezBuyerCharsAssn record not found; buyerBean.toString() is " + buyerBean.toString());
				// A missing characteristics association aborts the save, unlike the scheduler
				// above, because step 3 reads its current characteristics id in edit mode.
				throw new SupplyWebSystemError(1006, infe);
			}
		}
		else
		{	//indicates this is a new record
			mode = "add";
			buyerBean = new EzBuyerBean();
			schedulerBean = new EvEmcSchedulerBean();
			buyerCharsAssnBean = new EzBuyerCharsAssnBean();
		}
		//**** STEP 1  Update the buyer address  ****
		// The address is always written: an existing address is updated, otherwise a new one
		// is created when a first address line was given.
		String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
		String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
		String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
		String cityTx = ArrayUtil.getString("cityTx", inputParams);
		String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
			Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
			Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
			Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);
			// With no stored address and no first address line, no address row is created and the
			// buyer keeps a null address id.
			if (buyerBean.getEzAddressId() != null)
			{
				//Address object already there, need to update
				EzAddressBean ezAddressBean = null;
				try
				{
					ezAddressBean = EzDaoFactory.getEzAddressDao().load(buyerBean.getEzAddressId(), con);
				}
				catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR,"Couldn't load the address id  = " + buyerBean.getEzAddressId());
					throw new SupplyWebMessageException(1);
				}
				
				ezAddressBean.setLine1Tx(line1Tx);
				ezAddressBean.setLine2Tx(line2Tx);
				ezAddressBean.setLine3Tx(line3Tx);
				ezAddressBean.setCityTx(cityTx);
				ezAddressBean.setPostalCodeTx(postalCodeTx);
				ezAddressBean.setEzCountryId(ezCountryId);
				ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
				ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
				try
					{
						EzDaoFactory.getEzAddressDao().store(ezAddressBean,user,con);
					}
				catch (ItemAlreadyExistsException iaee)
					{
						Debug.println(Debug.ERROR,"Address already exists.");
						throw new SupplyWebMessageException(2138);
					}
			}
			else if (line1Tx != null)
			{
				//no address object really has been set up as yet
				EzAddressBean ezAddressBean = new EzAddressBean();
				ezAddressBean.setLine1Tx(line1Tx);
				ezAddressBean.setLine2Tx(line2Tx);
				ezAddressBean.setLine3Tx(line3Tx);
				ezAddressBean.setCityTx(cityTx);
				ezAddressBean.setPostalCodeTx(postalCodeTx);
				ezAddressBean.setEzCountryId(ezCountryId);
				ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
				ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
				try
					{
						long ezAddressId = EzDaoFactory.getEzAddressDao().create(ezAddressBean,user,con);
						// The new address id must be set on the buyer before step 2 stores the
						// buyer, or the link is lost.
						buyerBean.setEzAddressId(new Long(ezAddressId));
					}
				catch (ItemAlreadyExistsException iaee)
					{
						Debug.println(Debug.ERROR,"Address already exists.");
						throw new SupplyWebMessageException(2138);
					}
			}
		//**** STEP 2  Update the EzBuyer  ****
		buyerBean.setBuyerNm(ArrayUtil.getString("buyerNm", inputParams));
		if (mode.equals("add")) buyerBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		// Only the inactive status code gives an INACTIVE record status. Every other code gives
		// ACTIVE, which also overrides the add-mode default above.
		if (ArrayUtil.getString("status", inputParams).equals(AccountEnum.BUYER_INACTIVE.getCode()))
		{
			buyerBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
		}
		else
		{
			buyerBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		}
		buyerBean.setStatusCd(ArrayUtil.getString("status", inputParams));
		buyerBean.setSupplierLimitNo(ArrayUtil.getLong("supplierLimit", user.getNumberLocale(), inputParams));
		buyerBean.setPpoEnabledYn(ArrayUtil.getYn("ppoEnabled", inputParams));
			// Each unset flag is stored as FALSE, so every flag on the saved buyer is non-null.
			if (buyerBean.getPpoEnabledYn() ==null) buyerBean.setPpoEnabledYn(Boolean.FALSE);
		buyerBean.setDpoEnabledYn(ArrayUtil.getYn("enableDPO", inputParams));
			if (buyerBean.getDpoEnabledYn() ==null) buyerBean.setDpoEnabledYn(Boolean.FALSE);
		buyerBean.setBpoEnabledYn(ArrayUtil.getYn("enableBPO", inputParams));
			if (buyerBean.getBpoEnabledYn() ==null) buyerBean.setBpoEnabledYn(Boolean.FALSE);
		buyerBean.setInvoiceEnabledYn(ArrayUtil.getYn("productInvoice", inputParams));
			if (buyerBean.getInvoiceEnabledYn() ==null) buyerBean.setInvoiceEnabledYn(Boolean.FALSE);
		buyerBean.setReleaseEnabledYn(ArrayUtil.getYn("Release", inputParams));
			if (buyerBean.getReleaseEnabledYn() ==null) buyerBean.setReleaseEnabledYn(Boolean.FALSE);
		buyerBean.setShippingEnabledYn(ArrayUtil.getYn("ship", inputParams));
			if (buyerBean.getShippingEnabledYn() ==null) buyerBean.setShippingEnabledYn(Boolean.FALSE);
		buyerBean.setReceiptEnabledYn(ArrayUtil.getYn("receiptEnabled", inputParams));
			if (buyerBean.getReceiptEnabledYn() ==null) buyerBean.setReceiptEnabledYn(Boolean.FALSE);
		buyerBean.setAetcEnabledYn(ArrayUtil.getYn("aetcEnabled", inputParams));
			if (buyerBean.getAetcEnabledYn() ==null) buyerBean.setAetcEnabledYn(Boolean.FALSE);
		buyerBean.setMetricsEnabledYn(ArrayUtil.getYn("metrics", inputParams));
			if (buyerBean.getMetricsEnabledYn() ==null) buyerBean.setMetricsEnabledYn(Boolean.FALSE);
		buyerBean.setPpmEnabledYn(ArrayUtil.getYn("PPM", inputParams));
			if (buyerBean.getPpmEnabledYn() ==null) buyerBean.setPpmEnabledYn(Boolean.FALSE);
		buyerBean.setVanEnabledYn(ArrayUtil.getYn("vanEnabled", inputParams));
			if (buyerBean.getVanEnabledYn() ==null) buyerBean.setVanEnabledYn(Boolean.FALSE);
		buyerBean.setPfEnabledYn(ArrayUtil.getYn("premFreight", inputParams));
			if (buyerBean.getPfEnabledYn() ==null) buyerBean.setPfEnabledYn(Boolean.FALSE);
		buyerBean.setGttEnabledYn(ArrayUtil.getYn("gttEnabled", inputParams));
			if (buyerBean.getGttEnabledYn() ==null) buyerBean.setGttEnabledYn(Boolean.FALSE);
		buyerBean.setGttEnabledYn(ArrayUtil.getYn("gttEnabled", inputParams));
			if (buyerBean.getGttEnabledYn() ==null) buyerBean.setGttEnabledYn(Boolean.FALSE);
		buyerBean.setOutsideProcessingYn(ArrayUtil.getYn("outsideProcessingEnabled",inputParams));
			if (buyerBean.getOutsideProcessingYn() ==null) buyerBean.setOutsideProcessingYn(Boolean.FALSE);
		buyerBean.setKanbanEnabledYn(ArrayUtil.getYn("kanbanEnabled", inputParams));
			if (buyerBean.getKanbanEnabledYn() ==null) buyerBean.setKanbanEnabledYn(Boolean.FALSE);
		buyerBean.setSmiEnabledYn(ArrayUtil.getYn("smi",inputParams));
			if (buyerBean.getSmiEnabledYn() ==null) buyerBean.setSmiEnabledYn(Boolean.FALSE);
		buyerBean.setPpapEnabledYn(ArrayUtil.getYn("ppap", inputParams));
			if (buyerBean.getPpapEnabledYn() ==null) buyerBean.setPpapEnabledYn(Boolean.FALSE);
		buyerBean.setDprEnabledYn(ArrayUtil.getYn("dpr", inputParams));
			if (buyerBean.getDprEnabledYn() ==null) buyerBean.setDprEnabledYn(Boolean.FALSE);
		buyerBean.setDmnEnabledYn(ArrayUtil.getYn("dmn", inputParams));
			if (buyerBean.getDmnEnabledYn() ==null) buyerBean.setDmnEnabledYn(Boolean.FALSE);
		buyerBean.setSelfBillingEnabledYn(ArrayUtil.getYn("selfBilling",inputParams));
			if (buyerBean.getSelfBillingEnabledYn() ==null) buyerBean.setSelfBillingEnabledYn(Boolean.FALSE);
		buyerBean.setMiscInvoiceEnabledYn(ArrayUtil.getYn("miscellaneousInvoices",inputParams));
			if (buyerBean.getMiscInvoiceEnabledYn() ==null) buyerBean.setMiscInvoiceEnabledYn(Boolean.FALSE);
		buyerBean.setRemittanceEnabledYn(ArrayUtil.getYn("remittanceAdvice",inputParams));
			if (buyerBean.getRemittanceEnabledYn() ==null) buyerBean.setRemittanceEnabledYn(Boolean.FALSE);
		//store the values
		try
		{
			if (mode.equals("add"))
			{
				// The buyer is stored before steps 3, 4 and 6 because they take buyerBean.getPk()
				// as the buyer key.
				BuyerManager.insertEzBuyer(buyerBean, con, user);
			}
			else
			{
				BuyerManager.updateEzBuyer(buyerBean, con, user);
			}
		}
		catch (ItemAlreadyExistsException iaee)
		{
			Debug.println(Debug.ERROR,"buyer record already exists");
			throw new SupplyWebSystemError(2080, iaee);
		}
		//*****  STEP 3  Update the EzBuyerCharsAssn  ****
		Long buyerCharId = ArrayUtil.getLong("ezBuyerCharId", user.getNumberLocale(), inputParams);
		if (mode.equals("edit"))
		{
			// In edit mode the association is rewritten only when the chosen characteristics id
			// differs from the stored one.
			if(!buyerCharsAssnBean.getEzBuyerCharsId().equals(buyerCharId))
			{	//the buyer characteristics changed, so the assn has to change too
				buyerCharsAssnBean.setEzBuyerCharsId(buyerCharId);
				try
				{
					BuyerCharacteristicsManager.updateBuyerCharsAssn(buyerCharsAssnBean, con, user);
				} catch (ItemAlreadyExistsException iaee)
				{
					Debug.println(Debug.ERROR,"buyer char assn record already exists: " + buyerCharsAssnBean.toString());
					throw new SupplyWebSystemError(1006, iaee);
				}
			}
		}
		else
		{	//in add mode, create the assn for the new buyer
			buyerCharsAssnBean.setEzBuyerCharsId(buyerCharId);
			buyerCharsAssnBean.setEzBuyerId(new Long(buyerBean.getPk()));
			// A null facility makes this association apply to the buyer as a whole.
			buyerCharsAssnBean.setEzFacilityId(null);
			try
			{
				BuyerCharacteristicsManager.insertBuyerCharsAssn(buyerCharsAssnBean, con, user);
			} catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR,"buyer char assn record already exists: " + buyerCharsAssnBean.toString());
				throw new SupplyWebSystemError(1006, iaee);
			}
		}
		//**** STEP 4  Update the ev_emc_scheduler  ****
		if (schedulerBean != null)
		{
			// The hour offset is taken from the input on every save. The fields below are set only
			// for a new buyer.
			schedulerBean.setHourOffsetMinNo(ArrayUtil.getLong("hrOffsets",user.getNumberLocale(),inputParams));
			if (mode.equals("add"))
			{	// set the scheduler defaults for a new buyer
				schedulerBean.setEzBuyerId(new Long(buyerBean.getPk()));
				EzDate date = EzDate.getCurrentDate();
				// The first next-run time is one day before now, so it is already past when the
				// record is stored.
				date.addDays(-1);
				schedulerBean.setNextRunTs(date);
				// A new buyer starts with a run frequency of 20 and a control number of 0.
				schedulerBean.setRunFreqMinNo(new Long(20));
				schedulerBean.setEmcTransCurrentControlNo(new Long(0));
			}
			try
			{
				if (mode.equals("add"))
				{
					EmcManager.insertEvEmcScheduler(schedulerBean,con,user);
				}
				else
				{
					EmcManager.updateEvEmcScheduler(schedulerBean, con, user);
				}
			}
			catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.ERROR,"emc scheduler record already exists");
				throw new SupplyWebSystemError(1006, iaee);
			}
		}
		//**** STEP 5  Create the ezWebPreferences for metrics ****
		if (buyerBean.getMetricsEnabledYn()) {
			WebPreferencesFacade metricsFacade = new WebPreferencesFacade();
			metricsFacade.createInitialMetricsPrefs(buyerBean, user, con);
		}
		// 6. Update the ez_buyer_xref
		// 6a. remove the old external buyer ids
		try
		{
			// Every existing cross-reference for the buyer is removed, and step 6b recreates them
			// from the input. If no exBuyerId values are sent, the buyer is left with none.
			EzBuyerXrefFilterBean xrefFilter = new EzBuyerXrefFilterBean ();
			xrefFilter.setEzBuyerId(new Long(buyerBean.getEzBuyerId()));
			EzDaoFactory.getEzBuyerXrefDao().remove(xrefFilter,con);
		}
		catch (ChildRowExistsException e)
		{
			Debug.printStack("This should never happen, EZ_BUYER_XREF has no child tables", e);
			throw new SupplyWebSystemError(1006, e);
		}
		// 6b. add the new external buyer ids
		EzBuyerXrefDao dao = EzDaoFactory.getEzBuyerXrefDao();
		String[] externalBuyerIds = ArrayUtil.getStringValues("exBuyerId",inputParams);
		if(externalBuyerIds != null)
		{ // Put the ids in a set to remove duplicates and blanks
		  	// Values are trimmed and blanks dropped before duplicates are removed. For example, ["
		  	// A1", "A1", "", null] becomes {"A1"}.
		  	Set externalIds = new HashSet();
			for(int i =0; i< externalBuyerIds.length; i++)
			{
				if(externalBuyerIds[i] != null && externalBuyerIds[i].trim().length() > 0)
				{
					externalIds.add(externalBuyerIds[i].trim());
				}
			}
			for(Iterator i = externalIds.iterator(); i.hasNext(); )
			{
				String externalId = (String)i.next();
				EzBuyerXrefBean bean = new EzBuyerXrefBean();
				bean.setEzBuyerId(new Long(buyerBean.getPk()));
				bean.setExBuyerIdTx(externalId);
				try
				{
					dao.create(bean, user,con);
				}
				catch (ItemAlreadyExistsException e)
				{
					// An id that already exists after the removal above fails the whole save, and
					// the error names the conflicting external id.
					throw new SupplyWebMessageException(2208, bean.getExBuyerIdTx());
				}
			}
		}
		//**** COMMIT  ****
		try
		{
			// Nothing in this method is committed before this point, so an exception in any
			// earlier step leaves this method's writes uncommitted.
			con.commit();
		}
		catch (SQLException se)
		{
			Debug.println(Debug.ERROR,"Error while commiting " + se.getMessage());
			throw new SupplyWebError(1006, se);
		}
		// The caller gets back its own input map with "mode" set to "add" or "edit", so it can
		// tell whether a buyer was created.
		inputParams.put("mode", mode);
		return inputParams;
	}
}
