package com.zalvoto.supplyWeb.po;

public class PoViewPartDescr {
}
