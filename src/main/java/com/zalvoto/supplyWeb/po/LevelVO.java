/*
 * Holds an engineering level with its effective and expiration dates as a plain mutable bean;
 * nothing here checks that the effective date precedes the expiration date, and any field may be
 * null.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.util.EzDate;

public class LevelVO {
	
	private String engineeringLevel;
	private EzDate effectiveDate;
	private EzDate expirationDate;

	public EzDate getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(EzDate effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getEngineeringLevel() {
		return engineeringLevel;
	}

	public void setEngineeringLevel(String engineeringLevel) {
		this.engineeringLevel = engineeringLevel;
	}

	public EzDate getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(EzDate expirationDate) {
		this.expirationDate = expirationDate;
	}

	
}
