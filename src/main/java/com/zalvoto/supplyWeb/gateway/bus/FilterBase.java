package com.zalvoto.supplyWeb.gateway.bus;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * Base of the filters of the BUS message chains: commands that also run after
 * the rest of the chain, with the exception it ended with, if any. The chain
 * hands them a <code>MessageProcessingContext</code>, which subclasses receive typed.
 */
public abstract class FilterBase extends CommandBase implements Filter {

	public final boolean postprocess(Context context, Exception exception) {
		return postProcess((MessageProcessingContext) context, exception);
	}

	/**
	 * Runs after the rest of the chain.
	 *
	 * @param context the message being processed
	 * @param e the exception the chain ended with, or null
	 * @return true when the exception has been handled
	 */
	public abstract boolean postProcess(MessageProcessingContext context, Exception e);
}
