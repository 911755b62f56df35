package com.zalvoto.supplyWeb.problemReporting.ppap.bo;

public class PpapRejectDtl {
}
