package com.zalvoto.supplyWeb.release;

public class FlexFieldSchedData {
}
