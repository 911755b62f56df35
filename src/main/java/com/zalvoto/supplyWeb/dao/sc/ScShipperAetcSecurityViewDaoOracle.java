/*
 * Supplies the Oracle query text for the shipper AETC security view DAO. The text is an inline
 * view that joins the facility supplier, AETC, ship association, shipper header and buyer supplier
 * tables. It is wrapped in an outer select whose nine columns follow the order in which
 * loadCollection reads them.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScShipperAetcSecurityViewDaoOracle extends ScShipperAetcSecurityViewDaoImpl
{
   ScShipperAetcSecurityViewDaoOracle(User user)
   {
      super(user);
   }


   protected StringBuffer selectFrom()
   {
      // construct the select statement
      StringBuffer sfrom = new StringBuffer(
          "select SC_SHIPPER_HDR_ID,EZ_SUPPLIER_ID,SC_AETC_ID,EZ_SHIP_ASSN_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID");
      sfrom.append(" from (");
      // The joins are inner, so a shipper header with no AETC row, ship association, facility
      // supplier or buyer supplier does not appear.
      sfrom.append(
      "SELECT shhdr.SC_SHIPPER_HDR_ID, shhdr.EZ_SUPPLIER_ID, aetc.SC_AETC_ID, shhdr.EZ_SHIP_ASSN_ID, bs.EZ_BUYER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID FROM ez_facility_supplier facsup, Sc_AETC aetc, ez_ship_assn assn, sc_shipper_hdr shhdr, EZ_BUYER_SUPPLIER bs WHERE facsup.EZ_FACILITY_SUPPLIER_ID = assn.EZ_FACILITY_SUPPLIER_ID AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND shhdr.SC_SHIPPER_HDR_Id = aetc.SC_SHIPPER_HDR_ID ) x");
      // Appends the inherited single space, which keeps the alias x apart from any WHERE or order
      // by that follows.
      sfrom.append(this.getLockStrategy());
      return sfrom;
   }

   protected StringBuffer selectCount()
   {
      // construct the select statement
      StringBuffer sfrom = new StringBuffer("select count('1') from " );
      // Counts over the same joined inline view without a lock strategy; filterLoadCount adds the
      // where clause after it.
      sfrom.append(" ( SELECT shhdr.SC_SHIPPER_HDR_ID, shhdr.EZ_SUPPLIER_ID, aetc.SC_AETC_ID, shhdr.EZ_SHIP_ASSN_ID, bs.EZ_BUYER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID FROM ez_facility_supplier facsup, Sc_AETC aetc, ez_ship_assn assn, sc_shipper_hdr shhdr, EZ_BUYER_SUPPLIER bs WHERE facsup.EZ_FACILITY_SUPPLIER_ID = assn.EZ_FACILITY_SUPPLIER_ID AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND shhdr.SC_SHIPPER_HDR_Id = aetc.SC_SHIPPER_HDR_ID )");
      return sfrom;
   }   
}
