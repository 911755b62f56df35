/*
 * Signals missing required data, building message 2146 from the item's class name and the missing
 * data's description.
 */
package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.Serializable;

public class RequiredDataMissingException extends SupplyWebException implements Serializable {

	public RequiredDataMissingException(final Object addItem, final String missingData) {
		super(2146,
				new String[] { addItem.getClass().getName(), missingData });
	}
}
