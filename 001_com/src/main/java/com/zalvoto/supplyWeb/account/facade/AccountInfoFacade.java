package com.zalvoto.supplyWeb.account.facade;

public class AccountInfoFacade {
}
