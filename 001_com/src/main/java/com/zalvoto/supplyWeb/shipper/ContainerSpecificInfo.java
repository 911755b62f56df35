package com.zalvoto.supplyWeb.shipper;

public class ContainerSpecificInfo {
}
