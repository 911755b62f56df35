package com.zalvoto.supplyWeb.processor;

/**
 * Creates the processors that do work outside of a request, such as sending pull signals from a
 * thread of their own.
 */
public class ProcessorFactory {

	private ProcessorFactory() {
		super();
	}

	/**
	 * Returns a new pull signal processor; each caller gets its own instance.
	 */
	public static PullSignalProcessor createProcessor() {
		return new PullSignalProcessor();
	}
}
