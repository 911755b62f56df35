package com.zalvoto.supplyWeb.gateway.bus;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;

/**
 * Base of the commands of the BUS message chains: the chain hands them a
 * <code>MessageProcessingContext</code>, which subclasses receive typed.
 */
public abstract class CommandBase implements Command {

	/**
	 * Runs the command on the message context.
	 *
	 * @return true to end the chain, false to go on with the next command
	 */
	public final boolean execute(Context context) throws Exception {
		return execute((MessageProcessingContext) context);
	}

	/**
	 * Runs the command on the message being processed.
	 *
	 * @return true to end the chain, false to go on with the next command
	 */
	public abstract boolean execute(MessageProcessingContext context) throws Exception;
}
