package com.zalvoto.supplyWeb.util;

/**
 * Assists in getting an address displayed in the correct format.
 * <BR><BR>
 * Concatenates the parts of the address to get it
 * looking like it should in the UI.
 */
public class AddressFormatter {

	/**
	 * Formats city, state/province and postal code according to the format number.
	 *
	 * @param city java.lang.String
	 * @param stateProvAbbrev java.lang.String
	 * @param stateProvName java.lang.String
	 * @param postalCode java.lang.String
	 * @param formatNo long
	 * @return java.lang.String
	 */
	public static String formatAddress 
			(String city,
			String stateProvAbbrev,
			String stateProvName,
			String postalCode,
			long formatNo) {

		// The long is narrowed to int, so a value outside int range wraps and usually falls
		// through to the default format.
		switch ((int) formatNo) {
			case 1 :
				return(city + "," + stateProvAbbrev + " " + postalCode);
			case 2 :
				return(city + " " + stateProvAbbrev + " " + postalCode);
			case 3 :
				return(city + "-" + stateProvAbbrev + " " + postalCode);
			case 4 :
				return(city + "," + stateProvName + " " + postalCode);
			case 5 :
				return(city + " " + stateProvName + " " + postalCode);
			case 6 :
				return(city + " " + postalCode);
			case 7 :
				return(postalCode + " " + city + " " +
								stateProvAbbrev);
			case 8 :
				return(postalCode + " " + city + " " +
								stateProvName);
			case 9 :
				return(postalCode + " " + city);
			case 10 :
				return(city);
			case 11 :
				return(city + "-" + postalCode);
			case 12 :
				return(postalCode + " " + city + ", " +
								stateProvAbbrev);
			case 13 :
				// When the state name equals the city, ignoring case, it is left out; for example
				// postal code 10115, city Berlin and state Berlin give "10115 Berlin".
				if(stateProvName != null && stateProvName.equalsIgnoreCase(city))
				{
					return(postalCode + " " + city);
				}
				else
				{
					return(postalCode + " " + city + " (" +
								stateProvName + ")");
				}
			default :;
		}
		// Every unlisted format number, including 0 and negatives, ends here. Null parts are
		// concatenated as the text "null" in every format.
		return(postalCode + " " + city + " " + stateProvName);
	}
}
