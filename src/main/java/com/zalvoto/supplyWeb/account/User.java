/*
 * Declares the per-user account state that the rest of the application reads and writes. This
 * covers a contact record, user type, date-format group, theme, locale and number locale, browser
 * time zone, client IP, and the linked buyer, supplier and buyer-supplier beans. It also holds
 * arrays of long keys for buyers, suppliers, buyer-supplier links, facilities, ship-to and
 * ship-from rows. Most members come as getter and setter pairs, but a few, such as the user-type
 * enum, the number locale and the clone, are read-only here.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzThemeBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserTypeBean;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.NumberLocale;

import java.util.Locale;

public interface User {

	EzUserContactBean getEzUserContactBean();

	void setEzUserContactBean(EzUserContactBean ezUserContactBean);

	/**
	 * Only a getter is declared for the enum form, while the bean form below has both a getter and
	 * a setter.
	 */
	UserTypeEnum getUserTypeEnum();

	EzUserTypeBean getEzUserTypeBean();
	
	void setEzUserTypeBean(EzUserTypeBean ezUserTypeBean);

	EzDateFmtGroupBean getEzDateFmtGroupBean();

	void setEzDateFmtGroupBean(EzDateFmtGroupBean ezDateFmtGroupBean);

	EzThemeBean getEzThemeBean();

	void setEzThemeBean(EzThemeBean ezThemeBean);

	long[] getEzBuyerSupplierPkList();

	void setEzBuyerSupplierPkList(long[] ezBuyerSupplierPkList);

	long[] getEzFacilityPkList();

	void setEzFacilityPkList(long[] ezFacilityPkList);

	long[] getEzShipToPkList();

	void setEzShipToPkList(long[] ezShipToPkList);

	EzSupplierBean getEzSupplierBean();

	void setEzSupplierBean(EzSupplierBean ezSupplierBean);

	EzBuyerBean getEzBuyerBean();

	void setEzBuyerBean(EzBuyerBean ezBuyerBean);

	EzBuyerSupplierBean getEzBuyerSupplierBean();

	void setEzBuyerSupplierBean(EzBuyerSupplierBean ezBuyerSupplierBean);

	long[] getEzBuyerPkList();

	void setEzBuyerPkList(long[] ezBuyerPkList);

	long[] getEzSupplierPkList();

	void setEzSupplierPkList(long[] ezSupplierPkList);

	long[] getEzShipFromPkList();

	void setEzShipFromPkList(long[] ezShipFromPkList);

	void setBrowserTimeZone(EzTimeZoneBean browserTimeZone);

	EzTimeZoneBean getBrowserTimeZone();

	void setIp(String ip);

	String getIp();
	
	void setPullSignalUiLabel(String s);
	String getPullSignalUiLabel();

	/**
	 * Returns the User interface type, so callers receive an instance without depending on the
	 * implementing class.
	 */
	User getClone();

	Locale getLocale();
	void setLocale(Locale locale);
	InLocaleBean getLocaleBean();
	void setLocaleBean(InLocaleBean bean);
	/**
	 * No setter is declared for the number locale, unlike the Locale and the locale bean above it.
	 */
	NumberLocale getNumberLocale();
	
	public void setTomcatLoginFlag(boolean b);
	public boolean getTomcatLoginFlag();

	public void setSecurityType(String s);
	public String getSecurityType();
	
	public void setSecurityDataId(String s);
	public String getSecurityDataId();
}
