package com.zalvoto.supplyWeb.kanban;

public abstract class KanbanDPRFactory {
}
