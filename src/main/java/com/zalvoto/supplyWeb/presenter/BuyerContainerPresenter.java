/*
 * Builds the output map for a buyer's container page. It first checks that the user is a buyer,
 * then optionally loads a wizard step, lists the buyer's containers, adds one selected container
 * when its sequence is given, and adds the weight types. Every value goes into one HashMap, keyed
 * by names the page reads. The buyer loaded early is reused for the ownership test on the selected
 * container.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.BuyerContainer;
import com.zalvoto.supplyWeb.part.BuyerContainerManager;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public class BuyerContainerPresenter extends ResponsePresenterImpl {
	
	public HashMap get(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
		if (!securityCheckOk) {
			throw new SupplyWebMessageException(100223);
		}
		
		HashMap outputParams = new HashMap();
		
		
//		 --- get uiWizardBean ---
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		// Wizard data is optional: both ids must parse, a missing wizard is only logged, and the
		// two wizard keys are set together or not at all.
		if (uiWizardId != null && stepNo != null) {
			try {
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
				if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}
		
//		 --- get buyer_container_list ---
		Buyer buyer = null;
		try {
			// A buyer user with no buyer record is treated as a data error and reported as message
			// 5000.
			buyer = BuyerManager.getBuyer(user, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "BuyerContainerPresenter.ItemNotFoundException(): " + infe.getMessage());
			throw new SupplyWebMessageException(5000);
		}
		Collection buyerContainerList = BuyerContainerManager.list(buyer.buyerBean, con);
		outputParams.put("buyerContainerList", buyerContainerList);
		
//		 --- get buyerContainer ---
		String containerSeq = ArrayUtil.getString("containerSeq", inputParams);
		// An absent or empty containerSeq means no single container is shown; only the list is
		// returned.
		if (containerSeq != null && !containerSeq.equals("")) {
			BuyerContainer buyerContainer = BuyerContainerManager.get(Long.parseLong(containerSeq), con);
			// Reuses error 100223 from the role check, so a container that belongs to another
			// buyer is refused as if the user lacked access.
			if (buyerContainer.ptBuyerContainerBean.getEzBuyerId().longValue() != buyer.buyerBean.getPk()) {
				throw new SupplyWebMessageException(100223);
			}
			outputParams.put("buyerContainer", buyerContainer);
		}

		
		
		
//		 --- get ezWeightTypeColl ---
		Collection ezWeightTypeColl;
		try {
			ezWeightTypeColl = EzDaoFactory.getEzWeightTypeDao().load(con);
			outputParams.put("ezWeightTypeColl", ezWeightTypeColl);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "BuyerContainerPresenter.ItemNotFoundException(): " + infe.getMessage());
			throw new SupplyWebMessageException(5000);
		}

		
		

		return outputParams;
	}
	
	
	

}
