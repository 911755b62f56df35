/*
 * Oracle subclass of the decision DAO; it adds nothing.
 */
package com.zalvoto.supplyWeb.dao.pr;

public class PrPpapDecisionDaoOracle extends PrPpapDecisionDaoImpl
{
}
