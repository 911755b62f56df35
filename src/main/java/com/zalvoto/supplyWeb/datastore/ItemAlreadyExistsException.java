package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.Serializable;

/**
 * This exception indicates that the item to be created already exists
 *
 */
public class ItemAlreadyExistsException extends SupplyWebException implements Serializable {

	/**
	 * Constructor using the default "item already exists" message
	 */
	public ItemAlreadyExistsException()
	{
		// 1021 is the message number for the default "already exists" message.
		super(1021);
	}

	/**
	 * Constructor that takes a known message number to be
	 * passed upward in the compound exception hierarchy
	 *
	 * @param msgId
	 */
	public ItemAlreadyExistsException(final int msgId)
	{
		super(msgId);
	}
}
