package com.zalvoto.supplyWeb.aetc;

public class AetcManager {
}
