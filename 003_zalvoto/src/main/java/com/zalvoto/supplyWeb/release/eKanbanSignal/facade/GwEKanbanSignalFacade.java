package com.zalvoto.supplyWeb.release.eKanbanSignal.facade;

public class GwEKanbanSignalFacade {
}
