/*
 * Maps a number-format group id to a Locale by way of EzNumberFmtGroupEnum, with ids 1 to 4 as the
 * known groups. Any other id falls back to the default NumberLocale held by NumberLocaleManager,
 * and if that default's id is also outside 1 to 4, to the platform default locale.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.model.swEnum.EzNumberFmtGroupEnum;

import java.util.Locale;

public class NumberLocale {

    private long localeId;

    public NumberLocale(long localeId) {
        this.localeId = localeId;
    }

    public Locale getLocale(long index) {
    	switch((new Long(index)).intValue())
    	{
    	case 1:
    		return EzNumberFmtGroupEnum.NUMBER_FMT_GROUP_ONE.getNumberFmtTx();
    
    	case 2:
    		return EzNumberFmtGroupEnum.NUMBER_FMT_GROUP_TWO.getNumberFmtTx();
    
    	case 3:
    		return EzNumberFmtGroupEnum.NUMBER_FMT_GROUP_THREE.getNumberFmtTx();
    
    	case 4:
    		return EzNumberFmtGroupEnum.NUMBER_FMT_GROUP_FOUR.getNumberFmtTx();

    	// Ids such as 0 or 5 land here. NumberLocaleManager.init must have run first, since
    	// getInstance returns null until then.
    	default:
    		// unknown id: fall back to the configured default locale
    		NumberLocale defaultLocale = NumberLocaleManager.getInstance().getDefaultNumberLocale();
    		int defaultId = (new Long(defaultLocale.localeId)).intValue();
    		if (defaultId < 1 || defaultId > 4) {
    			// the configured default id is itself unknown: use the platform default locale
    			return Locale.getDefault();
    		}
    		// The default's id is known to be within 1 to 4 here, so this call ends in one of the
    		// numbered cases and cannot loop back into default.
    		return defaultLocale.getLocale();
    	}
    }

    public Locale getLocale() {
        return getLocale(localeId);
    }

}
