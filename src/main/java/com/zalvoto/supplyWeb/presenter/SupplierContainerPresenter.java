/*
 * Builds a fresh output map for a supplier-container page: an optional wizard, the buyer's
 * container list, and, when that list is not empty, one selected buyer container with this
 * supplier's container for it plus the measurement list.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.BuyerContainer;
import com.zalvoto.supplyWeb.part.BuyerContainerManager;
import com.zalvoto.supplyWeb.part.MeasurementManager;
import com.zalvoto.supplyWeb.part.SupplierContainer;
import com.zalvoto.supplyWeb.part.SupplierContainerManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SupplierContainerPresenter extends ResponsePresenterImpl {

	public SupplierContainerPresenter() {
	}

	/**
	 * Returns a new map rather than the input map. A wizard is loaded only when both uiWizardId
	 * and stepNo are given; if it is not found, it is ignored.
	 */
	public HashMap get(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		HashMap outputParams = new HashMap();
		Collection measurementList;
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		
		// if a wizard was sent to us then we have to load it
		if ((uiWizardId != null) && (stepNo != null)) {
			try {
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
				
				if ((wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}
		
		EzBuyerBean buyerBean = user.getEzBuyerBean(); 
		Collection buyerContainerList = BuyerContainerManager.list(buyerBean, con);
		outputParams.put("buyerContainerList", buyerContainerList);
		
		BuyerContainer buyerContainer = null;
		// When the buyer has no containers, only the list and any wizard are returned.
		if ((buyerContainerList != null) && (buyerContainerList.size() > 0)) {
			// The container comes from buyerContainerId, or else the first in the list. Any
			// failure here, including the buyer-mismatch exception, is caught and returns the map
			// without supplierContainer or measurementList.
			try {
				Long buyerContainerId = ArrayUtil.getLong("buyerContainerId", user.getNumberLocale(), inputParams);
				if (buyerContainerId != null) {
					buyerContainer = BuyerContainerManager.get(buyerContainerId, con);
					if (buyerContainer.ptBuyerContainerBean.getEzBuyerId().longValue() != buyerBean.getPk()) {
						throw new SupplyWebMessageException(100223);
					}
				} else {
					Iterator list = buyerContainerList.iterator();
					buyerContainer = (BuyerContainer)list.next();
				}
			} catch (Throwable t) {
				return outputParams;
			}
			
			SupplierContainer supplierContainer;
			// Any failure to load this supplier's container is treated as none. In that case a new
			// container bound to the selected buyer container is returned.
			try {
				supplierContainer = SupplierContainerManager.get(buyerContainer.ptBuyerContainerBean, user.getEzBuyerSupplierBean().getPk(), con);
			} catch (Throwable t) {
				supplierContainer = null;
			}
			
			if (supplierContainer == null) {
				supplierContainer = new SupplierContainer();
				supplierContainer.ptBuyerContainerBean = buyerContainer.ptBuyerContainerBean;			
			}

			outputParams.put("supplierContainer", supplierContainer);
	
			measurementList = MeasurementManager.list(con);
			outputParams.put("measurementList", measurementList);
		}
		
		return outputParams;
	}
}
