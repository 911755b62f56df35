package com.zalvoto.supplyWeb.release.commonRelease.to;

import com.zalvoto.supplyWeb.processor.gateway.XMLFlexData;

/**
 * One flex element (name/value pair) of an imported release, purchase order or
 * e-kanban signal. It is the gateway's XML flex data under the transfer-object name.
 */
public class FlexDataTO extends XMLFlexData {
}
