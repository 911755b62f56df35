/*
 * Loads a wizard record together with the step records around a requested step, in two reads
 * through the UI data access objects on the caller's connection. The step query matches the wizard
 * id and uses one below and one above the requested step number as bounds, sorted by step number;
 * the wizard record is then loaded by id.
 */
package com.zalvoto.supplyWeb.wizard;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ui.UiDaoFactory;
import com.zalvoto.supplyWeb.dao.ui.UiWizardBean;
import com.zalvoto.supplyWeb.dao.ui.UiWizardStepDao;
import com.zalvoto.supplyWeb.dao.ui.UiWizardStepFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;

public class WizardManager
{

	public static Wizard loadWizard(Long uiWizardId, Long stepNo, User user, Connection con) throws ItemNotFoundException
	{

		Wizard wizard = new Wizard();
		// A null wizard id is logged and reported as ItemNotFoundException before any query runs.
		if (uiWizardId == null){
			Debug.println(Debug.ERROR,"uiWizardId must be passed to show Wizard.");
			throw new ItemNotFoundException();
		}
		// A missing step number means the first step, giving bounds 0 and 2.
		if (stepNo == null) {
			Debug.println(Debug.INFO,"Assuming the step number is 1.");
			stepNo = new Long(1);
		}
		
		UiWizardStepFilterBean uiWizardStepFilterBean = new UiWizardStepFilterBean();
		uiWizardStepFilterBean.setUiWizardId(uiWizardId);
		uiWizardStepFilterBean.setOpUiWizardId(FilterBeanOp.IS_EQUAL);
		// For step 3 the two step numbers added are 2 and 4, which the between operator uses as
		// bounds.
		uiWizardStepFilterBean.addStepNo(new Long(stepNo.longValue()-1));
		uiWizardStepFilterBean.addStepNo(new Long(stepNo.longValue()+1));
		uiWizardStepFilterBean.setOpStepNo(FilterBeanOp.IS_BETWEEN);

		UiWizardStepDao uiWizardStepDao = UiDaoFactory.getUiWizardStepDao();
		// Ordering is set on the DAO before filterLoad so the returned steps come sorted by step
		// number.
		uiWizardStepDao.setOrderByStepNo();
		Collection uiWizardStepBeanList = uiWizardStepDao.filterLoad(uiWizardStepFilterBean,con);
		
		wizard.uiWizardStepBeanList = uiWizardStepBeanList;
		
		UiWizardBean uiWizardBean = UiDaoFactory.getUiWizardDao().load(uiWizardId,con);
		wizard.uiWizardBean = uiWizardBean;
		
		return wizard;
	}

}
