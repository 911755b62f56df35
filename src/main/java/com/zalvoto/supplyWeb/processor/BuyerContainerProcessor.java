/*
 * Handles a buyer's add, update and delete of container records. Each method first checks the user
 * with SetupSecurityCheckDelegate.isBuyer, reads form values from the parameter map through
 * ArrayUtil, calls BuyerContainerManager on the caller's connection, and then commits that
 * connection itself. Update and delete also load the stored container by its containerSeq and
 * reject it if it belongs to another buyer. Known failures become SupplyWebMessageException codes,
 * and commit failures become SupplyWebError 1006. Each method returns a new map holding only a
 * messageList.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.part.BuyerContainer;
import com.zalvoto.supplyWeb.part.BuyerContainerManager;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;

public class BuyerContainerProcessor extends RequestProcessorImpl {

	/**
	 * The new container's owning buyer comes from the user's contact bean, not from the form, so a
	 * request cannot create a container for another buyer.
	 */
	public HashMap add(HashMap inputParams, Connection con, User user) 
			throws SupplyWebMessageException, ParseException 
	{
		// security context check
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
		if (!securityCheckOk) {
			throw new SupplyWebMessageException(
					100223);
		}
		
		
		// put container type object into new bean
		String containerCd = ArrayUtil.getString("containerCd", inputParams);
		String containerTx = ArrayUtil.getString("containerTx", inputParams);
		String returnable = ArrayUtil.getString("returnable", inputParams);
		Boolean returnableYN = Boolean.FALSE; 
		String ediCodeTx = ArrayUtil.getString("ediCodeTx", inputParams);
		Double tareWeightAm = ArrayUtil.getDouble("tareWeightAm", user.getNumberLocale(), inputParams);
		Long ezWeightTypeId = ArrayUtil.getLong("ezWeightTypeId", user.getNumberLocale(), inputParams);
		
		// Only the exact string "Y" sets returnable to true. Values such as "y", "N" or "yes" all
		// give false.
		if (returnable.equals("Y")) {
			returnableYN = Boolean.TRUE;
		} else {
			returnableYN = Boolean.FALSE;
		}
		
		PtBuyerContainerBean ptBuyerContainerBean = 
			new PtBuyerContainerBean(user.getEzUserContactBean().getEzBuyerId(), 
					containerCd,  
					containerTx,  
					returnableYN, 
					ediCodeTx, 
					tareWeightAm, 
					ezWeightTypeId);
		// An ItemAlreadyExistsException from the manager is logged and reported as message 3005.
		// In that case nothing is committed.
		try {
			BuyerContainerManager.add(ptBuyerContainerBean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING,"BuyerContainerProcessor.add(): " + iaee);
			throw new SupplyWebMessageException(3005);	
		}
		
		// The commit runs only after the insert succeeded. A failed commit is raised as
		// SupplyWebError 1006 instead of a message exception.
		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "Couldn't commit.");
			throw new SupplyWebError(1006, sqle);
		}
		
		// A fresh map is returned rather than inputParams, so the caller receives only the message
		// 3001 list.
		HashMap outputParams = new HashMap();
		outputParams.put("messageList", Message.setMessage(3001));
		
		return outputParams;
		
	}
	
	public HashMap update(HashMap inputParams, Connection con, User user) 
			throws SupplyWebMessageException, ParseException 
	{
		
		// security context check
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
		if (!securityCheckOk) {
			throw new SupplyWebMessageException(
					100223);
		}
		
		String containerSeq = ArrayUtil.getString("containerSeq", inputParams);
		String containerCd = ArrayUtil.getString("containerCd", inputParams);
		String containerTx = ArrayUtil.getString("containerTx", inputParams);
		String returnable = ArrayUtil.getString("returnable", inputParams);
		Boolean returnableYN = Boolean.FALSE; 
		String ediCodeTx = ArrayUtil.getString("ediCodeTx", inputParams);
		Double tareWeightAm = ArrayUtil.getDouble("tareWeightAm", user.getNumberLocale(), inputParams);
		Long ezWeightTypeId = ArrayUtil.getLong("ezWeightTypeId", user.getNumberLocale(), inputParams);
		
		if (returnable.equals("Y")) {
			returnableYN = Boolean.TRUE;
		} else {
			returnableYN = Boolean.FALSE;
		}
		
		// containerSeq must be a plain decimal long. Long.parseLong throws NumberFormatException
		// on null or non-numeric text, and this method does not catch it.
		BuyerContainer buyerContainer = BuyerContainerManager.get(Long.parseLong(containerSeq), con);
		
		PtBuyerContainerBean ptBuyerContainerBean = buyerContainer.ptBuyerContainerBean; 
		
		// security context check
		if (ptBuyerContainerBean.getEzBuyerId().longValue() != 
				user.getEzBuyerBean().getEzBuyerId())
		{
			// This is reached when the stored container's buyer id differs from the user's buyer.
			// The request is rejected before any setter runs, so the loaded bean stays unchanged.
			throw new SupplyWebMessageException(
					100223);
		}
		
		// All six editable fields are overwritten with the submitted values. Empty form fields
		// therefore replace existing data, not leave it as it was.
		ptBuyerContainerBean.setContainerCd(containerCd);
		ptBuyerContainerBean.setContainerTx(containerTx);
		ptBuyerContainerBean.setReturnableYn(returnableYN);
		ptBuyerContainerBean.setTareWeightAm(tareWeightAm);
		ptBuyerContainerBean.setEdiCodeTx(ediCodeTx);
		ptBuyerContainerBean.setEzWeightTypeId(ezWeightTypeId);
		
		// As in add, an ItemAlreadyExistsException here is reported as 3005.
		try {
			BuyerContainerManager.update(ptBuyerContainerBean, user, con);	
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING, iaee.getMessage());
			throw new SupplyWebMessageException(3005);
		}
		
		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "Couldn't commit.");
			throw new SupplyWebError(1006, sqle);
		}

		HashMap outputParams = new HashMap();
		outputParams.put("messageList", Message.setMessage(3002));
		
		return outputParams;
	}
	
	public HashMap delete(HashMap inputParams, Connection con, User user) 
			throws SupplyWebMessageException
	{
		
		// security context check
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
		if (!securityCheckOk) {
			throw new SupplyWebMessageException(
					100223);
		}
		
		String containerSeq = ArrayUtil.getString("containerSeq", inputParams);
		
		// The same ownership check as in update follows, using the freshly loaded bean.
		BuyerContainer buyerContainer = BuyerContainerManager.get(Long.parseLong(containerSeq), con);
		
		// security context check
		if (buyerContainer.ptBuyerContainerBean.getEzBuyerId().longValue() != 
				user.getEzBuyerBean().getEzBuyerId()) 
		{
			throw new SupplyWebMessageException(
					100223);
		}
			
		// A ChildRowExistsException means other rows still refer to this container. It is reported
		// as 3008, and the delete is not committed.
		try {
			BuyerContainerManager.delete(buyerContainer.ptBuyerContainerBean, user, con);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.WARNING,"BuyerContainerProcessor.delete(): " + cree.getMessage());
			throw new SupplyWebMessageException(3008);
		} 
		
		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, "Couldn't commit.");
			throw new SupplyWebError(1006, sqle);
		}

		// the container is gone: the screen that follows lists the containers without it
		inputParams.remove("containerSeq");
		// The result map carries only message 3004. containerSeq was removed from inputParams
		// above, so the following screen does not target the deleted row.
		HashMap outputParams = new HashMap();
		outputParams.put("messageList", Message.setMessage(3004));
		
		return outputParams;
		
	}
}
