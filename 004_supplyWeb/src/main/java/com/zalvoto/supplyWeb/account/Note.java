package com.zalvoto.supplyWeb.account;

public class Note {
}
