/*
 * SQL Server choice of the view DAO; it inherits everything unchanged.
 */
package com.zalvoto.supplyWeb.dao.pr;

public class PrActivityLogViewDaoSqlServer extends PrActivityLogViewDaoImpl
{
}
