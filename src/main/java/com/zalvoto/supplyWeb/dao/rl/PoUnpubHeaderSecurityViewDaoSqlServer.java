/*
 * SQL Server form of the queries, using the same four-table join and seven-column select list as
 * the Oracle form. Both the row query and the count query alias their derived table, and the lock
 * text here is two spaces.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * DAO implementation for PO_UNPUB_HEADER_SECURITY_VIEW table.
 */
public class PoUnpubHeaderSecurityViewDaoSqlServer extends
		PoUnpubHeaderSecurityViewDaoImpl {
		
	/**
	 * Constructor.
	 * 
	 * @param user
	 *            the user
	 */
	PoUnpubHeaderSecurityViewDaoSqlServer( User user ) {
		super(user);
	}

    /**
     * Appended after the derived table's alias in selectFrom.
     */
    public String getLockStrategy() {
        return "  ";
    }


        /* -----------------------------
         * SQL QUERY METHODS
         * ----------------------------- */
    protected StringBuffer selectFrom() {
        
            StringBuffer sfrom = new StringBuffer( "select " );
                            
            sfrom.append( "PO_UNPUB_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID" );
            
            sfrom.append( " from (" );
        
        
        
            // SQL Server requires an alias on a derived table in FROM, hence x; the trailing space
            // keeps the lock text and the caller's where apart from it.
            sfrom.append( "select unpubpo.PO_UNPUB_HEADER_ID, unpubpo.EZ_SHIP_TO_ID, unpubpo.EZ_FACILITY_SUPPLIER_ID, st.EZ_FACILITY_ID, facsup.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PO_UNPUB_HEADER unpubpo, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where unpubpo.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and unpubpo.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID and facsup.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ) x " );
            sfrom.append( getLockStrategy() );
            
            return sfrom;
        }
        
        protected StringBuffer selectCount() {
                
            StringBuffer sfrom = new StringBuffer( "select count('1') from " );
            
            // The count query also aliases its derived table as x, as SQL Server requires, and the
            // caller's " where " follows it.
            return sfrom.append( "( select unpubpo.PO_UNPUB_HEADER_ID, unpubpo.EZ_SHIP_TO_ID, unpubpo.EZ_FACILITY_SUPPLIER_ID, st.EZ_FACILITY_ID, facsup.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PO_UNPUB_HEADER unpubpo, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where unpubpo.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and unpubpo.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID and facsup.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID   ) x "  );

        }        
        
}
