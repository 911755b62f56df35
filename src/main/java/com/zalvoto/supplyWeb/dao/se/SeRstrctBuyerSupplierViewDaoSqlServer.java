/*
 * Supplies SQL Server query text for the base DAO. It uses the same four-table join as a derived
 * table named x, so the where and order by clauses built by the base class apply to its plain
 * column names. A two-space lock strategy is appended after the join.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeRstrctBuyerSupplierViewDaoSqlServer extends SeRstrctBuyerSupplierViewDaoImpl
{

  public String getLockStrategy()
  {
    // Replaces the base single space. Only selectFrom appends it, after the derived table.
    return "  ";
  }
  

  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_BUYER_SUPPLIER_ID,SE_RSTRCT_GRP_ID,EZ_BUYER_SUPPLIER_ID,EZ_RECORD_STATUS_ID,EZ_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_BUYER_ID,BUYER_NM,SUPPLIER_NM");
    sfrom.append(" from (");
    sfrom.append("SELECT r.SE_RSTRCT_BUYER_SUPPLIER_ID, r.SE_RSTRCT_GRP_ID, r.EZ_BUYER_SUPPLIER_ID, bs.EZ_RECORD_STATUS_ID, s.EZ_SUPPLIER_ID, bs.BUYER_SUPPLIER_NM, b.EZ_BUYER_ID, b.BUYER_NM, s.SUPPLIER_NM FROM SE_RSTRCT_BUYER_SUPPLIER r, ez_buyer_supplier bs, ez_buyer b, ez_supplier s WHERE r.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID AND bs.EZ_BUYER_ID = b.EZ_BUYER_ID AND bs.EZ_SUPPLIER_ID = s.EZ_SUPPLIER_ID ) x ");
    sfrom.append(getLockStrategy());
    return sfrom; 
  }

  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // Unlike the Oracle count, this derived table is named x, because SQL Server requires an alias
    // for a subquery in FROM. The base class then appends " where " and the filter conditions.
    return sfrom.append("( SELECT r.SE_RSTRCT_BUYER_SUPPLIER_ID, r.SE_RSTRCT_GRP_ID, r.EZ_BUYER_SUPPLIER_ID, bs.EZ_RECORD_STATUS_ID, s.EZ_SUPPLIER_ID, bs.BUYER_SUPPLIER_NM, b.EZ_BUYER_ID, b.BUYER_NM, s.SUPPLIER_NM FROM SE_RSTRCT_BUYER_SUPPLIER r, ez_buyer_supplier bs, ez_buyer b, ez_supplier s WHERE r.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID AND bs.EZ_BUYER_ID = b.EZ_BUYER_ID AND bs.EZ_SUPPLIER_ID = s.EZ_SUPPLIER_ID   ) x ");
  }

  
}
