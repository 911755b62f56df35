package com.zalvoto.supplyWeb.smi.facade;

public class SMIClientFacade {
}
