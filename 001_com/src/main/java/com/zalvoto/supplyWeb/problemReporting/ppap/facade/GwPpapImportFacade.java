package com.zalvoto.supplyWeb.problemReporting.ppap.facade;

public class GwPpapImportFacade {
}
