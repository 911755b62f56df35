package com.zalvoto.supplyWeb.release.shippingSchedule.to;

public class ShippingSchedulePartDetailTO {
}
