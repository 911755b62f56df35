/*
 * Loads a wizard and the chosen step from the request ids and gives the page the wizard's bean and
 * its step bean list. WizardManager does all of the lookup. If the wizard cannot be found, the
 * failure is logged and reported as message code 1.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Presents a Wizard.
 *
 */
public class WizardPresenter extends ResponsePresenterImpl{
    
    /**
     * Show Wizard.
     */
    public HashMap showWizard(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException{
        
        HashMap outputParams = new HashMap();
        
        // Both ids are parsed with the user's number locale, so digit grouping follows that
        // locale.
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
                
        try{
            
            Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,user,con);
            // The page reads these two keys, so renaming them breaks the view.
            outputParams.put("uiWizardBean", wizard.uiWizardBean);
            outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
        }catch(ItemNotFoundException infe){
            Debug.println(Debug.ERROR,"Couldn't find the wizard.");
            throw new SupplyWebMessageException(1);
        }
        
        return outputParams;
    }    
    
		
	
	
}
