package com.zalvoto.supplyWeb.release.commonRelease.to;

public class RequirementDetailTO {
}
