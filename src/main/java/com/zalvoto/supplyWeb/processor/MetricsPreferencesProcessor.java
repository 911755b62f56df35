/*
 * Saves a user's metrics preferences posted from web forms: rating defaults, category preferences
 * and custom category preferences. Each method gathers multi-valued request parameters, hands them
 * to a new WebPreferencesFacade, commits the connection, and puts a success or failure message
 * into the facade's output under messageList. A failed commit is logged and reported through that
 * message rather than thrown.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeTestDefnBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.facade.WebPreferencesFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class MetricsPreferencesProcessor extends RequestProcessorImpl {

    /**
     * The applyDefaults flag picks the success message, 19076 when set and 19075 when not; a
     * commit failure returns 19077 early instead. Any messageList the facade already put in its
     * output is replaced by this one.
     */
    public HashMap saveRatingDefaults(HashMap input, Connection conn, User user) {

        String[] meMetricsRatingId = ArrayUtil.getStringValues("meMetricsRatingDefaultId", input);

        boolean applyDefaults = ArrayUtil.getYn("applyDefaults", input);

        WebPreferencesFacade metricsFacade = new WebPreferencesFacade();

        HashMap output = metricsFacade.saveRatingDefaults(meMetricsRatingId, applyDefaults, conn, user);

        try {
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could commit data to database!");
            output.put("messageList", Message.setMessage(19077));
            return output;
        }

        if (applyDefaults) {
            output.put("messageList", Message.setMessage(19076));

        } else {
            output.put("messageList", Message.setMessage(19075));
        }

        return output;

    }

    public HashMap saveCategoryPreferences(HashMap input, Connection conn, User user) {

        String[] categoryIds = ArrayUtil.getStringValues("meCategoryDefnId", input);

        String[] subCategoryIds = ArrayUtil.getStringValues("meTransMetricsDefnId", input);

        String[] ratingIds = ArrayUtil.getStringValues("meMetricsRatingId", input);

        String[] ratingsIdsForOverall = ArrayUtil.getStringValues("meMetricsRatingDefaultIdForOverall", input);

        String[] meOverallCatRatingIds = ArrayUtil.getStringValues("meOverallCatRatingId", input);

        String[] excludableYn = ArrayUtil.getStringValues("testCheck", input);

        HashMap testDefaults = new HashMap();

        // Collects one default per test definition from radio buttons named radio<id>. Example:
        // definition 12 reads radio12 and stores 3 when that lookup yields null. The keys are the
        // ids as strings.
        try {
            Collection meTestDefns = MeDaoFactory.getMeTestDefnDao().load(conn);
            Iterator i = meTestDefns.iterator();
            while (i.hasNext()) {
                MeTestDefnBean bean = (MeTestDefnBean) i.next();
                Long tDefault = ArrayUtil.getLongId("radio" + bean.getMeTestDefnId(), input);
                if (tDefault == null) {
                    tDefault = new Long("3");
                }
                testDefaults.put(String.valueOf(bean.getMeTestDefnId()), tDefault);
            }
        } catch (ItemNotFoundException infe) {
            // With no test definitions, the facade receives an empty map.
            Debug.println(Debug.WARNING, "No data in me_test_defn table...how can that be?");
        }

        WebPreferencesFacade metricsFacade = new WebPreferencesFacade();

        HashMap output = metricsFacade.saveCategoryPreferences(categoryIds, subCategoryIds, ratingIds, ratingsIdsForOverall, meOverallCatRatingIds, excludableYn, testDefaults, conn, user);

        // The message is 19079 after a commit and 19078 if the commit fails.
        try {
            conn.commit();

            output.put("messageList", Message.setMessage(19079));

            return output;

        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit data");

            output.put("messageList", Message.setMessage(19078));
        }

        return output;

    }

    /**
     * A hashmap sized to the number of custom categories is built,
     * where customCategoryId is the hashmap key and customCategoryName is the hashmap value.
     */

    public HashMap saveCustomCategoryPreferences(HashMap input, Connection conn, User user) {

        // None of these arrays is checked here; each is handed to the facade as read, including
        // the null that the branch below also handles for the category ids.
        String[] customCategoryId = ArrayUtil.getStringValues("customCategoryId", input);
        String[] customRatingIds = ArrayUtil.getStringValues("customRatingIds", input);
        String[] meOverallCatRatingCustomIds = ArrayUtil.getStringValues("meOverallCatRatingCustomId", input);
        HashMap customCategoryHM;

        if (customCategoryId != null) {
            int customCategoryIdNum = customCategoryId.length;
            customCategoryHM = new HashMap(customCategoryIdNum);
            // Example: id "42" maps to whatever the request parameter named "42" holds, so each id
            // must also appear as its own parameter key.
            for (int i = 0; i < customCategoryIdNum; i++) {
                customCategoryHM.put(customCategoryId[i], ArrayUtil.getString(customCategoryId[i], input));
            }
        } else {
            customCategoryHM = null;
        }


        WebPreferencesFacade metricsFacade = new WebPreferencesFacade();

        HashMap output = metricsFacade.saveCustomCategoryPreferences(customCategoryId, customRatingIds, meOverallCatRatingCustomIds, customCategoryHM, conn, user);

        // The message is 19081 after a commit and 19080 if the commit fails.
        try {
            conn.commit();
            output.put("messageList", Message.setMessage(19081));

            return output;

        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit data");

            output.put("messageList", Message.setMessage(19080));
        }

        return output;

    }


}
