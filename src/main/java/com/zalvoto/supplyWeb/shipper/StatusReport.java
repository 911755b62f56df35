package com.zalvoto.supplyWeb.shipper;

import java.util.Collection;

/**
 * The outcome of adding a line item: the messages raised while doing it (null when none was).
 */
public class StatusReport {

	public Collection messageList;
}
