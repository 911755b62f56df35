/*
 * Builds the Oracle SQL prefixes that the base DAO runs: a column list over a DISTINCT join of
 * buyer parts, part cross-references and supplier parts, and a count over that same join.
 */
package com.zalvoto.supplyWeb.dao.ppo;

/**
 * Implementation of PpoSupPartViewDaoOracle.  Generates SQL for
 * Oracle statements.
 *  
 */
public class PpoSupPartViewDaoOracle
  extends PpoSupPartViewDaoImpl 
{

  protected StringBuffer selectFrom()
  {
    // The outer column order sets indexes 1 to 7 read by loadCollection; the inner select lists
    // EZ_SUPPLIER_ID last, so naming columns here restores the bean's order.
    StringBuffer sfrom = new StringBuffer(  "select PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,BUYER_PART_NO_TX,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,EZ_SUPPLIER_ID,SUPPLIER_PART_NO_TX" );

    sfrom.append( " from (");
    
    // The (+) marks make outer joins, so a buyer part without a cross-reference row still yields a
    // row with null supplier columns.
    sfrom.append( "SELECT DISTINCT pbpm.PT_BUYER_PART_MSTR_ID, pbpm.EZ_BUYER_ID, pbpm.BUYER_PART_NO_TX, ppx.EZ_BUYER_SUPPLIER_ID, sp.PT_SUPPLIER_PART_MSTR_ID, sp.SUPPLIER_PART_NO_TX, sp.EZ_SUPPLIER_ID FROM PT_BUYER_PART_MSTR pbpm, PT_PART_XREF ppx, PT_SUPPLIER_PART_MSTR sp WHERE PPX.PT_BUYER_PART_MSTR_ID(+) = PBPM.PT_BUYER_PART_MSTR_ID AND PPX.PT_SUPPLIER_PART_MSTR_ID = SP.PT_SUPPLIER_PART_MSTR_ID(+)" );

    sfrom.append( " ) x" );

    
    sfrom.append( getLockStrategy() );
        
    return sfrom;
  }

  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer(  "select count('1') from " );
    
    sfrom.append( " ( SELECT DISTINCT pbpm.PT_BUYER_PART_MSTR_ID, pbpm.EZ_BUYER_ID, pbpm.BUYER_PART_NO_TX, ppx.EZ_BUYER_SUPPLIER_ID, sp.PT_SUPPLIER_PART_MSTR_ID, sp.SUPPLIER_PART_NO_TX, sp.EZ_SUPPLIER_ID FROM PT_BUYER_PART_MSTR pbpm, PT_PART_XREF ppx, PT_SUPPLIER_PART_MSTR sp WHERE PPX.PT_BUYER_PART_MSTR_ID(+) = PBPM.PT_BUYER_PART_MSTR_ID AND PPX.PT_SUPPLIER_PART_MSTR_ID = SP.PT_SUPPLIER_PART_MSTR_ID(+) )" );
    
        
    return sfrom;
  }
 

}
