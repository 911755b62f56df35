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

	private EzPageHeaderStyle1ViewBean viewBean;

	public PageHeaderStyle1(EzPageHeaderStyle1ViewBean viewBean) {
		this.viewBean = viewBean;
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
		return viewBean.getEzFacilityId() == null ? null : viewBean.getFacNm();
	}

	public String getShipToName(Locale locale) {
		return viewBean.getEzShipToId() == null ? null : viewBean.getStoNm();
	}

	public String getSupplierName(Locale locale) {
		return viewBean.getEzBuyerSupplierId() == null && viewBean.getEzSupplierId() == null ? null : viewBean.getSupNm();
	}

	public String getShipFromName(Locale locale) {
		return viewBean.getEzShipFromId() == null ? null : viewBean.getSfromNm();
	}

	public String getFacilityNameAndAddress(Locale locale) {
		if (viewBean.getEzFacilityId() == null)
			return null;
		return nameAndAddress(viewBean.getFacNm(), viewBean.getFacCityTx(), viewBean.getFacStateProvinceSn(),
				viewBean.getFacStateTcd(), viewBean.getFacPostalCodeTx(), viewBean.getFacCountryTcd(),
				viewBean.getFacCountryAddrFormatNo(), locale);
	}

	public String getShipToNameAndAddress(Locale locale) {
		if (viewBean.getEzShipToId() == null)
			return null;
		return nameAndAddress(viewBean.getStoNm(), viewBean.getStoCityTx(), viewBean.getStoStateProvinceSn(),
				viewBean.getStoStateTcd(), viewBean.getStoPostalCodeTx(), viewBean.getStoCountryTcd(),
				viewBean.getStoCountryAddrFormatNo(), locale);
	}

	public String getSupplierNameAndAddress(Locale locale) {
		if (getSupplierName(locale) == null)
			return null;
		return nameAndAddress(viewBean.getSupNm(), viewBean.getSupCityTx(), viewBean.getSupStateProvinceSn(),
				viewBean.getSupStateTcd(), viewBean.getSupPostalCodeTx(), viewBean.getSupCountryTcd(),
				viewBean.getSupCountryAddrFormatNo(), locale);
	}

	public String getShipFromNameAndAddress(Locale locale) {
		if (viewBean.getEzShipFromId() == null)
			return null;
		return nameAndAddress(viewBean.getSfromNm(), viewBean.getSfromCityTx(), viewBean.getSfromStateProvinceSn(),
				viewBean.getSfromStateTcd(), viewBean.getSfromPostalCodeTx(), viewBean.getSfromCountryTcd(),
				viewBean.getSfromCountryAddrFormatNo(), locale);
	}

	/** The localized title, or the default when the bundle has none. */
	private static String title(String key, String dflt, Locale locale) {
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
		String stateName = stateTcd == null ? stateSn : TcdHolder.getText(stateTcd.longValue(), locale);
		String cityLine = AddressFormatter.formatAddress(city == null ? "" : city, stateSn == null ? "" : stateSn,
				stateName == null ? "" : stateName, postalCode == null ? "" : postalCode, addrFormatNo == null ? 0L
						: addrFormatNo.longValue()).trim();
		if (cityLine.length() > 0) {
			if (sb.length() > 0)
				sb.append(", ");
			sb.append(cityLine);
		}
		if (countryTcd != null) {
			String country = TcdHolder.getText(countryTcd.longValue(), locale);
			if (country != null && country.length() > 0) {
				if (sb.length() > 0)
					sb.append(", ");
				sb.append(country);
			}
		}
		return sb.toString();
	}
}
