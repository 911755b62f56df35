package com.zalvoto.supplyWeb.dpo.to;

import com.zalvoto.supplyWeb.processor.gateway.XMLPOAdjustment;

/**
 * An adjustment (charge or allowance) of an imported discrete purchase order,
 * at header or detail level, kept as received text.
 */
public class DpoAdjustmentTO extends XMLPOAdjustment {
}
