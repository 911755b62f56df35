/*
 * Oracle choice of the view DAO; it adds nothing to the base.
 */
package com.zalvoto.supplyWeb.dao.pr;

public class PrActivityLogViewDaoOracle extends PrActivityLogViewDaoImpl
{
}
