package com.zalvoto.supplyWeb.ppo.facade;

public class GwPpoFacade {
}
