package com.zalvoto.supplyWeb.util;

import java.util.Locale;

public class LocaleManager {

    private LocaleManager() {
        super();
    }
    
    /**
     * Accepts "ll", "ll_CC" or "ll_CC_variant". For example, "fr_CA" gives language "fr" and
     * country "CA". Lengths 3, 4 and 6 fall back to the default locale. A null argument throws
     * NullPointerException.
     */
    public static Locale loadBySn(String DbShortName) {
        Locale locale = null;
        if (DbShortName.length() == 2) {
            // two letter language code
            locale = new Locale(DbShortName);
        } else if (DbShortName.length() == 5) {
            // language and country code, e.g. en_US
            String lanGuage = DbShortName.substring(0, 2);
            // Character 2 is assumed to be the separator and is skipped.
            String country = DbShortName.substring(3);
            locale = new Locale(lanGuage, country);
        } else if (DbShortName.length() > 6) {
            // language, country and variant code
            String lanGuage = DbShortName.substring(0, 2);
            String country = DbShortName.substring(3, 5);
            String variant = DbShortName.substring(6);
            locale = new Locale(lanGuage, country, variant);

        } else {
            Debug.println(Debug.ERROR, "locale is invalid=" + DbShortName);
            locale = Locale.getDefault();
        }
        return locale;

    }
    
    /** Used when building a resource bundle filename. 
     * The default 'en_US' is constructed with out any suffix.
     */
    public static String getBundleSuffixSn(Locale locale){
    	// Compares the full locale string, so "en_US" with a variant still gets a suffix.
    	if(locale.toString().equalsIgnoreCase("en_US"))
    		return "";
    	else
    		return locale.toString();    	
    }
    
    /** 
     * The default inlocale value
     */
    public static Long getDefaultInLocaleId(){
    			return new Long(10000);
    }
    
    /** 
     * Get default Locale. 
     */
    public static Locale getDefaultLocale(){
        return DbLocaleHelper.getInstance().getDefaultLocale();
    }

}
