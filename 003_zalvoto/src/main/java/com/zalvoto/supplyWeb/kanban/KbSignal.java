package com.zalvoto.supplyWeb.kanban;

public class KbSignal {
}
