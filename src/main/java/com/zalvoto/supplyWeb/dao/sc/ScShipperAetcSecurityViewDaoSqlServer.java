/*
 * Supplies the SQL Server query text for the shipper AETC security view DAO, using the same
 * five-table join as the Oracle class, with its nine columns in the order loadCollection reads
 * them. It differs in returning two spaces as the lock strategy and in naming the derived table x
 * in the count query as well. SQL Server requires that alias for a subquery in FROM.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScShipperAetcSecurityViewDaoSqlServer extends ScShipperAetcSecurityViewDaoImpl
{
   ScShipperAetcSecurityViewDaoSqlServer(User user)
   {
       super(user);
   }

    /**
     * Overrides the base class's single space; selectFrom appends it after the trailing space of
     * ") x ", so only whitespace is added.
     */
    public String getLockStrategy() {
        return "  ";
    }


   protected StringBuffer selectFrom()
   {
      // construct the select statement
      StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,EZ_SUPPLIER_ID,SC_AETC_ID,EZ_SHIP_ASSN_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID");
      sfrom.append(" from (");
      // The inner joins link each shipper header to its ship association, facility supplier, buyer
      // supplier and AETC rows; a header missing any of these drops out.
      sfrom.append("SELECT shhdr.SC_SHIPPER_HDR_ID, shhdr.EZ_SUPPLIER_ID, aetc.SC_AETC_ID, shhdr.EZ_SHIP_ASSN_ID, bs.EZ_BUYER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID FROM ez_facility_supplier facsup, Sc_AETC aetc, ez_ship_assn assn, sc_shipper_hdr shhdr, EZ_BUYER_SUPPLIER bs WHERE facsup.EZ_FACILITY_SUPPLIER_ID = assn.EZ_FACILITY_SUPPLIER_ID AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND shhdr.SC_SHIPPER_HDR_Id = aetc.SC_SHIPPER_HDR_ID ) x ");
      sfrom.append(this.getLockStrategy());
      return sfrom;
   }

   protected StringBuffer selectCount()
   {
      // construct the select statement
      StringBuffer sfrom = new StringBuffer("select count('1') from " );
      // The derived table is named x here too, since this count wraps the same subquery in FROM.
      sfrom.append("( SELECT shhdr.SC_SHIPPER_HDR_ID, shhdr.EZ_SUPPLIER_ID, aetc.SC_AETC_ID, shhdr.EZ_SHIP_ASSN_ID, bs.EZ_BUYER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID FROM ez_facility_supplier facsup, Sc_AETC aetc, ez_ship_assn assn, sc_shipper_hdr shhdr, EZ_BUYER_SUPPLIER bs WHERE facsup.EZ_FACILITY_SUPPLIER_ID = assn.EZ_FACILITY_SUPPLIER_ID AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND shhdr.SC_SHIPPER_HDR_Id = aetc.SC_SHIPPER_HDR_ID   ) x ");                  
      return sfrom;
   }   

}
