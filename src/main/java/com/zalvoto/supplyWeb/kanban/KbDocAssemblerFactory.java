package com.zalvoto.supplyWeb.kanban;

/**
 * Hands out the <code>KbDocAssembler</code> of the running application. The
 * web application and the gateway each install their factory at start-up.
 */
public abstract class KbDocAssemblerFactory {

	private static KbDocAssemblerFactory instance = null;

	/**
	 * Installs the factory of the running application.
	 */
	public static synchronized void setInstance(KbDocAssemblerFactory factory) {
		instance = factory;
	}

	/**
	 * @return the installed factory
	 * @throws IllegalStateException when no factory was installed
	 */
	public static synchronized KbDocAssemblerFactory getInstance() {
		if (instance == null) {
			throw new IllegalStateException("no KbDocAssemblerFactory installed");
		}
		return instance;
	}

	public abstract KbDocAssembler getKbDocAssembler();
}
