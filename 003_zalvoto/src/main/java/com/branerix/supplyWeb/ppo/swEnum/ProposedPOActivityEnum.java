package com.branerix.supplyWeb.ppo.swEnum;

public class ProposedPOActivityEnum {
}
