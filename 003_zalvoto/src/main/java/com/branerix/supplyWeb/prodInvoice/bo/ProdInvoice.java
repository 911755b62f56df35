package com.branerix.supplyWeb.prodInvoice.bo;

public class ProdInvoice {
}
