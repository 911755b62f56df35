/*
 * Adds nothing to PrDmnListViewDaoImpl; all its behavior comes from that base class.
 */
package com.zalvoto.supplyWeb.dao.pr;

public class PrDmnListViewDaoOracle extends PrDmnListViewDaoImpl
{
}
