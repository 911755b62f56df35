package com.zalvoto.supplyWeb.dao.pr;

/**
 * Filter of PrDprHeaderDao.filterLoad: the facility, ship-to, buyer supplier, part and DPR number
 * set on it must match; those left null match any row.
 */
public class PrDprHeaderFilterBean extends PrDprHeaderBean
{
}
