/*
 * Serializable name and value pair for one receipt flex field. Both public fields start null and
 * have plain accessors.
 */
package com.zalvoto.supplyWeb.receipt;

import java.io.Serializable;

public class ReceiptFlexTO implements Serializable {
	public String shortName = null;

	public String value = null;

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getShortName() {
		return shortName;
	}

	public String getValue() {
		return value;
	}
}
