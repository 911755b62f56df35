package com.zalvoto.supplyWeb.release.eKanbanSignal.to;

public class EKanbanSignalTO {
}
