/*
 * Concrete subclass that uses the inherited query code unchanged.
 */
package com.zalvoto.supplyWeb.dao.pr;

public class PrDmnAddViewDaoOracle extends PrDmnAddViewDaoImpl
{
}
