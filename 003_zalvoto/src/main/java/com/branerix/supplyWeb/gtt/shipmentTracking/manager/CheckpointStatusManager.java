package com.branerix.supplyWeb.gtt.shipmentTracking.manager;

public class CheckpointStatusManager {
}
