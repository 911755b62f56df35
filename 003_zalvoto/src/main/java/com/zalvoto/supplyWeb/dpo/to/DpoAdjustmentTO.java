package com.zalvoto.supplyWeb.dpo.to;

public class DpoAdjustmentTO {
}
