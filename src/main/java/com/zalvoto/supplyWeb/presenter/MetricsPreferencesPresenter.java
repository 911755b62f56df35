/*
 * Hands the user's category preference lookup to a new WebPreferencesFacade and returns the
 * facade's map unchanged.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.metrics.facade.WebPreferencesFacade;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.HashMap;

/** Presenter that adds the preferences info to the setup page */
public class MetricsPreferencesPresenter extends ResponsePresenterImpl {
    public HashMap setupCategoryPrefs (HashMap input, Connection conn, User user) throws SupplyWebMessageException {
        HashMap output;

        // The facade is built on each call, and the presenter keeps no state between requests.
        WebPreferencesFacade metricsFacade = new WebPreferencesFacade();

        output = metricsFacade.getSetupCategoryPrefs(user, conn);
        
        return output;
    }

}
