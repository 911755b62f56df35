/*
 * Builds the SQL Server form of the same two prefixes, using ANSI left joins instead of Oracle (+)
 * markers; the base class appends filters and ordering.
 */
package com.zalvoto.supplyWeb.dao.ppo;

/**
 * Implementation of PpoSupPartViewDaoSqlServer.  Generates SQL for
 * Microsoft SQL Server statements.
 *
 */
public class PpoSupPartViewDaoSqlServer
  extends PpoSupPartViewDaoImpl 
{

  public String getLockStrategy()
  {
    return "  ";
  }


  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer(  "select PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,BUYER_PART_NO_TX,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,EZ_SUPPLIER_ID,SUPPLIER_PART_NO_TX" );
    
    sfrom.append( " from (");
    // The xref-to-supplier join is nested inside the left join from buyer parts, so a buyer part
    // without a cross-reference still appears with null xref and supplier columns.
    sfrom.append( "SELECT DISTINCT pbpm.PT_BUYER_PART_MSTR_ID, pbpm.EZ_BUYER_ID, pbpm.BUYER_PART_NO_TX, ppx.EZ_BUYER_SUPPLIER_ID, sp.PT_SUPPLIER_PART_MSTR_ID, sp.SUPPLIER_PART_NO_TX, sp.EZ_SUPPLIER_ID FROM PT_BUYER_PART_MSTR pbpm left join (PT_PART_XREF ppx left join PT_SUPPLIER_PART_MSTR sp on ppx.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID) on pbpm.PT_BUYER_PART_MSTR_ID = ppx.PT_BUYER_PART_MSTR_ID");

    sfrom.append( " ) x ");

    
    
    sfrom.append( getLockStrategy() );
        
    return sfrom;
  }

  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer(  "select count('1') from " );
    
    sfrom.append( "( SELECT DISTINCT pbpm.PT_BUYER_PART_MSTR_ID, pbpm.EZ_BUYER_ID, pbpm.BUYER_PART_NO_TX, ppx.EZ_BUYER_SUPPLIER_ID, sp.PT_SUPPLIER_PART_MSTR_ID, sp.SUPPLIER_PART_NO_TX, sp.EZ_SUPPLIER_ID FROM PT_BUYER_PART_MSTR pbpm left join (PT_PART_XREF ppx left join PT_SUPPLIER_PART_MSTR sp on ppx.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID) on pbpm.PT_BUYER_PART_MSTR_ID = ppx.PT_BUYER_PART_MSTR_ID  " );
    
    // The derived table is given the alias x, as SQL Server requires for a subquery in FROM;
    // filterLoadCount appends " where " right after it.
    sfrom.append( " ) x " );
        
    return sfrom;
  }
}
