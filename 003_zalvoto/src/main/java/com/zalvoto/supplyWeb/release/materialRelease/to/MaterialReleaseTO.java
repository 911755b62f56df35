package com.zalvoto.supplyWeb.release.materialRelease.to;

public class MaterialReleaseTO {
}
