/*
 * Factory subclass that returns a new KanbanDPRWebImpl on every call.
 */
package com.zalvoto.supplyWeb.kanban;

public class KanbanDPRFactoryWebImpl extends KanbanDPRFactory
{
	public KanbanDPR getKanbanDPR()
	{
		return new KanbanDPRWebImpl();
	}
}
