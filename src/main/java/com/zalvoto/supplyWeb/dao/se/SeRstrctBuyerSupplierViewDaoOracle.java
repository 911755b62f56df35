/*
 * Supplies Oracle query text for the base DAO. The query joins SE_RSTRCT_BUYER_SUPPLIER with
 * ez_buyer_supplier, ez_buyer and ez_supplier, and wraps the join as a derived table. That way the
 * where and order by clauses the base class appends can use the plain column names.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeRstrctBuyerSupplierViewDaoOracle extends SeRstrctBuyerSupplierViewDaoImpl
{
  protected StringBuffer selectFrom()
  {
    // The nine outer columns are listed in the order loadCollection reads them by position.
    StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_BUYER_SUPPLIER_ID,SE_RSTRCT_GRP_ID,EZ_BUYER_SUPPLIER_ID,EZ_RECORD_STATUS_ID,EZ_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_BUYER_ID,BUYER_NM,SUPPLIER_NM");
    sfrom.append(" from (");
    sfrom.append("select r.SE_RSTRCT_BUYER_SUPPLIER_ID, r.SE_RSTRCT_GRP_ID, r.EZ_BUYER_SUPPLIER_ID, bs.EZ_RECORD_STATUS_ID, s.EZ_SUPPLIER_ID, bs.BUYER_SUPPLIER_NM, b.EZ_BUYER_ID, b.BUYER_NM, s.SUPPLIER_NM from SE_RSTRCT_BUYER_SUPPLIER r, ez_buyer_supplier bs, ez_buyer b, ez_supplier s where r.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID and bs.EZ_BUYER_ID = b.EZ_BUYER_ID and bs.EZ_SUPPLIER_ID = s.EZ_SUPPLIER_ID ) x");
    sfrom.append(getLockStrategy());
    return sfrom; 
  }

  
  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The count wraps the same join without an alias. The base class adds " where " and the filter
    // conditions after the closing parenthesis.
    return sfrom.append(" ( select r.SE_RSTRCT_BUYER_SUPPLIER_ID, r.SE_RSTRCT_GRP_ID, r.EZ_BUYER_SUPPLIER_ID, bs.EZ_RECORD_STATUS_ID, s.EZ_SUPPLIER_ID, bs.BUYER_SUPPLIER_NM, b.EZ_BUYER_ID, b.BUYER_NM, s.SUPPLIER_NM from SE_RSTRCT_BUYER_SUPPLIER r, ez_buyer_supplier bs, ez_buyer b, ez_supplier s where r.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID and bs.EZ_BUYER_ID = b.EZ_BUYER_ID and bs.EZ_SUPPLIER_ID = s.EZ_SUPPLIER_ID )");
  }

  
}
