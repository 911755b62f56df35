/*
 * Oracle form of the queries: both read a derived table that joins each unpublished PO header to
 * its ship-to, facility-supplier and buyer-supplier rows. The result has the seven id columns that
 * the base class filters, orders and reads by position.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * DAO implementation for PO_UNPUB_HEADER_SECURITY_VIEW table.
 */
public class PoUnpubHeaderSecurityViewDaoOracle extends
		PoUnpubHeaderSecurityViewDaoImpl {
	
	/**
	 * Constructor.
	 * 
	 * @param user
	 *            the user
	 */
	PoUnpubHeaderSecurityViewDaoOracle( User user ) {
		super(user);
	}

        /* -----------------------------
         * SQL QUERY METHOD
         * ----------------------------- */
        protected StringBuffer selectFrom() {
            
            StringBuffer sfrom = new StringBuffer( "select " );
                    
            // This column order matches the positions loadCollection reads.
            sfrom.append( "PO_UNPUB_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID" );
        
            sfrom.append( " from (" );
                        
            // Inner joins drop any header whose ship-to or facility-supplier row, or that row's
            // buyer-supplier row, is missing; EZ_FACILITY_ID comes from EZ_SHIP_TO, and the buyer
            // and supplier ids come from EZ_BUYER_SUPPLIER.
            sfrom.append( "select unpubpo.PO_UNPUB_HEADER_ID, unpubpo.EZ_SHIP_TO_ID, unpubpo.EZ_FACILITY_SUPPLIER_ID, st.EZ_FACILITY_ID, facsup.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PO_UNPUB_HEADER unpubpo, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where unpubpo.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and unpubpo.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID and facsup.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ) x" );
            // The lock text follows the alias, and the caller then appends where and order by.
            sfrom.append( getLockStrategy() );

            return sfrom;
        }
        
        protected StringBuffer selectCount() {
                
            // Counts the rows of the same joined set; the caller appends " where " after the
            // closing parenthesis, so filter columns refer to the derived table's column names.
            StringBuffer sfrom = new StringBuffer( "select count('1') from " );
               
            
             return sfrom.append( " ( select unpubpo.PO_UNPUB_HEADER_ID, unpubpo.EZ_SHIP_TO_ID, unpubpo.EZ_FACILITY_SUPPLIER_ID, st.EZ_FACILITY_ID, facsup.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PO_UNPUB_HEADER unpubpo, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where unpubpo.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and unpubpo.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID and facsup.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID )" );
            
        }

        
}
