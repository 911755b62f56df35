package com.zalvoto.supplyWeb.dao.gtt;

public class GttStCheckpointSecurityViewFilterBean {
}
