package com.zalvoto.supplyWeb.kanban;

public interface KbDocAssembler {
}
