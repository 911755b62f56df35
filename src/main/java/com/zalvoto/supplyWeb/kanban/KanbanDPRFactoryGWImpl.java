/*
 * Factory variant that supplies the KanbanDPRGWImpl implementation of KanbanDPR.
 */
package com.zalvoto.supplyWeb.kanban;

public class KanbanDPRFactoryGWImpl extends KanbanDPRFactory {

	public KanbanDPR getKanbanDPR() {
		return new KanbanDPRGWImpl();
	}
}
