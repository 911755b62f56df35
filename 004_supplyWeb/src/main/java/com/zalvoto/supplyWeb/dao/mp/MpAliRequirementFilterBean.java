package com.zalvoto.supplyWeb.dao.mp;

public class MpAliRequirementFilterBean {
}
