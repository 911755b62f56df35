/*
 * Holds a single shared default NumberLocale built from the defaultNumberLocaleId property, and
 * picks a NumberLocale for each user from the user's contact bean, falling back to that default.
 * init must be called before getInstance returns anything but null, and each later init replaces
 * the shared instance.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;

import java.util.MissingResourceException;
import java.util.Properties;

public class NumberLocaleManager {
    /**
     * Assigned only by init.
     */
    private static NumberLocaleManager _instance;

    private NumberLocale defaultNumberLocale;

    /**
     * A missing or blank property throws MissingResourceException. A value such as " 3 " is
     * trimmed to "3".
     */
    private NumberLocaleManager(Properties props) throws MissingResourceException {
        String defaultNumberLocaleIdString = props.getProperty("defaultNumberLocaleId");

        if ((defaultNumberLocaleIdString != null) && !(defaultNumberLocaleIdString.trim().equals(""))) {
            defaultNumberLocaleIdString = defaultNumberLocaleIdString.trim();
        } else {
            throw new MissingResourceException(
                "A defaultNumberLocaleId is required for NumberLocales to be initialized.", getClass().getName(),
                "defaultNumberLocaleId");
        }

        // A non-numeric value makes parseLong throw NumberFormatException, which init passes on to
        // its caller.
        long defaultNumberLocaleId = Long.parseLong(defaultNumberLocaleIdString);
        defaultNumberLocale = new NumberLocale(defaultNumberLocaleId);
    }

    public static void init(Properties props) throws MissingResourceException {
        _instance = new NumberLocaleManager(props);

    }

    public static NumberLocaleManager getInstance() {
        return _instance;
    }

    public NumberLocale getDefaultNumberLocale() {
        return defaultNumberLocale;
    }

    /**
     * The user must not be null. A user with no contact bean or no group id gets the shared
     * default instance. Otherwise a new NumberLocale is built from the group id without checking
     * it, so an unknown id is only resolved later by NumberLocale.getLocale.
     */
    public NumberLocale getNumberLocale(User user) {
        if ((user.getEzUserContactBean() == null) || (user.getEzUserContactBean().getEzNumberFmtGroupId() == null)) {
            // Set to default as the user does not have one defined

            return NumberLocaleManager.getInstance().getDefaultNumberLocale();
        }

        Long numberFormatId = user.getEzUserContactBean().getEzNumberFmtGroupId();

        // Look up the number_format from the group id
        return new NumberLocale(numberFormatId);
    }
}
