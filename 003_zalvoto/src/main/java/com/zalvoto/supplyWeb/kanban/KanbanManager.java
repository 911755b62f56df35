package com.zalvoto.supplyWeb.kanban;

public class KanbanManager {
}
