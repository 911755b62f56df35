package com.zalvoto.supplyWeb.dpo.facade;

public class GwDpoFacade {
}
