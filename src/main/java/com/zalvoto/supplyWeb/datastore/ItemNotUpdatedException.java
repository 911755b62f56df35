package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.Serializable;

/**
 * This exception indicates that no update occurred due to the item not being there to update
 *
 */
public class ItemNotUpdatedException extends SupplyWebException implements Serializable {

	/**
	 * Constructor that takes a known message number to be
	 * passed upward in the compound exception hierarchy
	 *
	 * @param msgId
	 */
	public ItemNotUpdatedException(final int msgId)
	{
		// The caller supplies the message number; there is no default constructor.
		super(msgId);
	}
}
