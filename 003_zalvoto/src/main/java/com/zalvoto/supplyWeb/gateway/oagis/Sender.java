package com.zalvoto.supplyWeb.gateway.oagis;

public class Sender {
}
