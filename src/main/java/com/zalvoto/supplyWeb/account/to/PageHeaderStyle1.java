/*
 * Wraps one row of the page header view together with four flags that say which parties the caller
 * asked for. WebPageHeaderFacade builds it, setting each flag when that party's id was not null.
 * Every name, name-and-address and AddressTO getter returns null for a party whose flag is false.
 * Otherwise it reads that party's own group of columns (Fac, Sto, Sup or Sfrom) from the same row.
 * Titles come from the resource bundle, falling back to built-in English text.
 */
package com.zalvoto.supplyWeb.account.to;

import com.zalvoto.supplyWeb.dao.ez.EzPageHeaderStyle1ViewBean;
import com.zalvoto.supplyWeb.util.AddressFormatter;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Locale;

/**
 * The page header that names the facility, ship-to, supplier and ship-from a page is about, with
 * their addresses, as the page header view gives them. A party the header was not asked for has
 * no name.
 */
public class PageHeaderStyle1 implements java.io.Serializable {

	/** Page of the resource bundle holding the titles. */
	private static final String PAGE = "account.to.PageHeaderStyle1.java";

	/**
	 * One row carries the columns of all four parties; the flags, not empty columns, decide which
	 * parties are shown.
	 */
	private EzPageHeaderStyle1ViewBean viewBean;
	private boolean hasFacility;
	private boolean hasShipTo;
	private boolean hasSupplier;
	private boolean hasShipFrom;

	/**
	 * @param viewBean the view row of the parties
	 * @param hasFacility (and the others) whether the header was asked for that party
	 */
	public PageHeaderStyle1(EzPageHeaderStyle1ViewBean viewBean, boolean hasFacility, boolean hasShipTo,
			boolean hasSupplier, boolean hasShipFrom) {
		this.viewBean = viewBean;
		this.hasFacility = hasFacility;
		this.hasShipTo = hasShipTo;
		this.hasSupplier = hasSupplier;
		this.hasShipFrom = hasShipFrom;
	}

	public EzPageHeaderStyle1ViewBean getViewBean() {
		return viewBean;
	}

	public String getFacilityTitle(Locale locale) {
		return title("Facility", "Facility", locale);
	}

	public String getShipToTitle(Locale locale) {
		return title("ShipTo", "Ship To", locale);
	}

	public String getSupplierTitle(Locale locale) {
		return title("Supplier", "Supplier", locale);
	}

	public String getShipFromTitle(Locale locale) {
		return title("ShipFrom", "Ship From", locale);
	}

	public String getFacilityName(Locale locale) {
		return !hasFacility ? null : viewBean.getFacNm();
	}

	public String getShipToName(Locale locale) {
		return !hasShipTo ? null : viewBean.getStoNm();
	}

	public String getSupplierName(Locale locale) {
		return !hasSupplier ? null : viewBean.getSupNm();
	}

	public String getShipFromName(Locale locale) {
		return !hasShipFrom ? null : viewBean.getSfromNm();
	}

	public String getFacilityNameAndAddress(Locale locale) {
		if (!hasFacility)
			return null;
		return nameAndAddress(viewBean.getFacNm(), viewBean.getFacCityTx(), viewBean.getFacStateProvinceSn(),
				viewBean.getFacStateTcd(), viewBean.getFacPostalCodeTx(), viewBean.getFacCountryTcd(),
				viewBean.getFacCountryAddrFormatNo(), locale);
	}

	public String getShipToNameAndAddress(Locale locale) {
		if (!hasShipTo)
			return null;
		return nameAndAddress(viewBean.getStoNm(), viewBean.getStoCityTx(), viewBean.getStoStateProvinceSn(),
				viewBean.getStoStateTcd(), viewBean.getStoPostalCodeTx(), viewBean.getStoCountryTcd(),
				viewBean.getStoCountryAddrFormatNo(), locale);
	}

	/**
	 * Unlike the other three, this tests the name rather than only the flag, so a supplier row
	 * with a null name also gives null.
	 */
	public String getSupplierNameAndAddress(Locale locale) {
		if (getSupplierName(locale) == null)
			return null;
		return nameAndAddress(viewBean.getSupNm(), viewBean.getSupCityTx(), viewBean.getSupStateProvinceSn(),
				viewBean.getSupStateTcd(), viewBean.getSupPostalCodeTx(), viewBean.getSupCountryTcd(),
				viewBean.getSupCountryAddrFormatNo(), locale);
	}

	public String getShipFromNameAndAddress(Locale locale) {
		if (!hasShipFrom)
			return null;
		return nameAndAddress(viewBean.getSfromNm(), viewBean.getSfromCityTx(), viewBean.getSfromStateProvinceSn(),
				viewBean.getSfromStateTcd(), viewBean.getSfromPostalCodeTx(), viewBean.getSfromCountryTcd(),
				viewBean.getSfromCountryAddrFormatNo(), locale);
	}

	/**
	 * The address of one party: "facility", "shipTo", "buyerSupplier" or "shipFrom"; null for a
	 * party the header was not asked for.
	 */
	public AddressTO getAddressTO(String party) {
		// Created before the party is matched, and simply dropped when no branch applies.
		AddressTO to = new AddressTO();
		// Party keys must match exactly and the supplier's key is "buyerSupplier"; any other
		// string, or a party whose flag is false, gives null.
		if ("facility".equals(party) && hasFacility)
			fill(to, viewBean.getFacNm(), viewBean.getFacCityTx(), viewBean.getFacStateProvinceSn(), viewBean.getFacStateTcd(),
					viewBean.getFacPostalCodeTx(), viewBean.getFacCountrySn(), viewBean.getFacCountryTcd(),
					viewBean.getFacCountryAddrFormatNo());
		else if ("shipTo".equals(party) && hasShipTo)
			fill(to, viewBean.getStoNm(), viewBean.getStoCityTx(), viewBean.getStoStateProvinceSn(), viewBean.getStoStateTcd(),
					viewBean.getStoPostalCodeTx(), viewBean.getStoCountrySn(), viewBean.getStoCountryTcd(),
					viewBean.getStoCountryAddrFormatNo());
		else if ("buyerSupplier".equals(party) && hasSupplier)
			fill(to, viewBean.getSupNm(), viewBean.getSupCityTx(), viewBean.getSupStateProvinceSn(), viewBean.getSupStateTcd(),
					viewBean.getSupPostalCodeTx(), viewBean.getSupCountrySn(), viewBean.getSupCountryTcd(),
					viewBean.getSupCountryAddrFormatNo());
		else if ("shipFrom".equals(party) && hasShipFrom)
			fill(to, viewBean.getSfromNm(), viewBean.getSfromCityTx(), viewBean.getSfromStateProvinceSn(),
					viewBean.getSfromStateTcd(), viewBean.getSfromPostalCodeTx(), viewBean.getSfromCountrySn(),
					viewBean.getSfromCountryTcd(), viewBean.getSfromCountryAddrFormatNo());
		else
			return null;
		return to;
	}

	private static void fill(AddressTO to, String name, String city, String stateSn, Long stateTcd, String postalCode,
			String countrySn, Long countryTcd, Long addrFormatNo) {
		to.setName(name);
		to.setCity(city);
		to.setState(stateSn);
		// Looks the text up without a locale, whereas nameAndAddress passes one; with no code the
		// short name stands in.
		to.setStateName(stateTcd == null ? stateSn : TcdHolder.getText(stateTcd.longValue()));
		to.setPostalCode(postalCode);
		to.setCountry(countrySn);
		to.setCountryName(countryTcd == null ? countrySn : TcdHolder.getText(countryTcd.longValue()));
		// A missing format number becomes 0.
		to.setAddrFormat(addrFormatNo == null ? 0L : addrFormatNo.longValue());
	}

	/** The localized title, or the default when the bundle has none. */
	private static String title(String key, String dflt, Locale locale) {
		// A null from the bundle means the key is absent for this page, so the caller's default is
		// used.
		String text = UpdatableResourceBundle.getInstance(locale).getString(PAGE, key);
		return text == null ? dflt : text;
	}

	/**
	 * Name, then city, state and postal code in the country's address format, then the country
	 * name, separated by commas.
	 */
	private static String nameAndAddress(String name, String city, String stateSn, Long stateTcd, String postalCode,
			Long countryTcd, Long addrFormatNo, Locale locale) {
		StringBuffer sb = new StringBuffer();
		if (name != null)
			sb.append(name);
		// Localized for the given locale; with no text code the short state name is used.
		String stateName = stateTcd == null ? stateSn : TcdHolder.getText(stateTcd.longValue(), locale);
		// Null parts become empty strings before formatting, and the trim makes a result of only
		// blanks empty, so no stray separator is added for it.
		String cityLine = AddressFormatter.formatAddress(city == null ? "" : city, stateSn == null ? "" : stateSn,
				stateName == null ? "" : stateName, postalCode == null ? "" : postalCode, addrFormatNo == null ? 0L
						: addrFormatNo.longValue()).trim();
		// A comma goes only between non-empty parts. For example, a name of Plant A, an empty city
		// line and a country text of Canada give "Plant A, Canada".
		if (cityLine.length() > 0) {
			if (sb.length() > 0)
				sb.append(", ");
			sb.append(cityLine);
		}
		// Without a country code nothing is appended, since only the code (not the short country
		// name) reaches this method.
		if (countryTcd != null) {
			String country = TcdHolder.getText(countryTcd.longValue(), locale);
			if (country != null && country.length() > 0) {
				if (sb.length() > 0)
					sb.append(", ");
				sb.append(country);
			}
		}
		// Empty when the name, city line and country text are all absent.
		return sb.toString();
	}
}
