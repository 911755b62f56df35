package com.zalvoto.supplyWeb.release;

public class ReqShipper {
}
