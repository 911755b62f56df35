/*
 * Holds one party's name and address as plain text parts, with the state and country kept both as
 * short names and as display names. PageHeaderStyle1.getAddressTO fills it from the page header
 * view. AccountInfoFacade then writes each part into its own XML element.
 */
package com.zalvoto.supplyWeb.account.to;

/**
 * A name and address as the address parts of the pages show it; state and country are given by their short names and their localized names.
 */
public class AddressTO implements java.io.Serializable {

	private String name;
	private String line1;
	private String line2;
	private String line3;
	private String city;
	private String state;
	/**
	 * The state's text looked up from its text code, or the short state name when the view row has
	 * no code for it.
	 */
	private String stateName;
	private String postalCode;
	private String country;
	private String countryName;
	private String phone;
	/**
	 * The country's address format number; PageHeaderStyle1.fill sets 0 when the view row has
	 * none, and AccountInfoFacade writes it as decimal text in "format".
	 */
	private long addrFormat;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLine1() {
		return line1;
	}

	public void setLine1(String line1) {
		this.line1 = line1;
	}

	public String getLine2() {
		return line2;
	}

	public void setLine2(String line2) {
		this.line2 = line2;
	}

	public String getLine3() {
		return line3;
	}

	public void setLine3(String line3) {
		this.line3 = line3;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public long getAddrFormat() {
		return addrFormat;
	}

	public void setAddrFormat(long addrFormat) {
		this.addrFormat = addrFormat;
	}

}
