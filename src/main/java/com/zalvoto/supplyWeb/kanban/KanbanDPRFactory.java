package com.zalvoto.supplyWeb.kanban;

/**
 * Hands out the <code>KanbanDPR</code> of the running application. The web
 * application and the gateway each install their factory at start-up.
 */
public abstract class KanbanDPRFactory {

	private static KanbanDPRFactory instance = null;

	/**
	 * Installs the factory of the running application.
	 */
	public static synchronized void setInstance(KanbanDPRFactory factory) {
		instance = factory;
	}

	/**
	 * @return the installed factory
	 * @throws IllegalStateException when no factory was installed
	 */
	public static synchronized KanbanDPRFactory getInstance() {
		if (instance == null) {
			throw new IllegalStateException("no KanbanDPRFactory installed");
		}
		return instance;
	}

	public abstract KanbanDPR getKanbanDPR();
}
