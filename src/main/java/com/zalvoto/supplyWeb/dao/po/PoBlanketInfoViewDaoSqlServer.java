/*
 * Builds SQL Server query text that reads PO_BLANKET_HEADER rows joined with their ship-to,
 * facility supplier, facility and buyer-supplier rows. The inner query joins five tables with
 * comma joins and WHERE equalities. The outer select reads eleven columns from that query under
 * the alias x, and selectCount wraps the same inner query to count its rows. The constructor is
 * package-private, so only code in this package can create this class.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;

public class PoBlanketInfoViewDaoSqlServer
extends PoBlanketInfoViewDaoImpl
{
    PoBlanketInfoViewDaoSqlServer(User user)
    {
        super (user);
    }

//////////////////////////////////////////////////////////////////////
// db access for multiple rows
//////////////////////////////////////////////////////////////////////

    public String getLockStrategy()
    {
        // selectFrom appends this value right after the alias x, and two spaces add no clause to
        // the query.
        return "  ";
    }

    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom
            = new StringBuffer("select PO_BLANKET_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,PO_NO_TX,PO_DT,RELEASE_TX");
        sfrom.append(" from (");
        // Facility and buyer supplier are both reached through ezfs, and every join is an inner
        // equality. A header row appears only when its ship-to, facility supplier, facility and
        // buyer supplier all exist.
        sfrom.append("SELECT pobh.PO_BLANKET_HEADER_ID, ezst.EZ_SHIP_TO_ID, ezfs.EZ_FACILITY_SUPPLIER_ID, ezf.EZ_FACILITY_ID, ezbs.EZ_BUYER_SUPPLIER_ID, ezbs.BUYER_SUPPLIER_NM, ezf.FACILITY_NM, ezst.SHIP_TO_NM, pobh.PO_NO_TX, pobh.PO_DT, pobh.RELEASE_TX FROM PO_BLANKET_HEADER pobh, EZ_SHIP_TO ezst, EZ_FACILITY_SUPPLIER ezfs, EZ_FACILITY ezf, EZ_BUYER_SUPPLIER ezbs WHERE pobh.EZ_SHIP_TO_ID = ezst.EZ_SHIP_TO_ID AND pobh.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID AND ezfs.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID AND ezf.EZ_FACILITY_ID = ezfs.EZ_FACILITY_ID ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // The inner query here is a copy of the one in selectFrom, without the lock strategy. A
        // change to the joins must be made in both places, or counts will differ from the loaded
        // rows.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("( SELECT pobh.PO_BLANKET_HEADER_ID, ezst.EZ_SHIP_TO_ID, ezfs.EZ_FACILITY_SUPPLIER_ID, ezf.EZ_FACILITY_ID, ezbs.EZ_BUYER_SUPPLIER_ID, ezbs.BUYER_SUPPLIER_NM, ezf.FACILITY_NM, ezst.SHIP_TO_NM, pobh.PO_NO_TX, pobh.PO_DT, pobh.RELEASE_TX FROM PO_BLANKET_HEADER pobh, EZ_SHIP_TO ezst, EZ_FACILITY_SUPPLIER ezfs, EZ_FACILITY ezf, EZ_BUYER_SUPPLIER ezbs WHERE pobh.EZ_SHIP_TO_ID = ezst.EZ_SHIP_TO_ID AND pobh.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID AND ezfs.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID AND ezf.EZ_FACILITY_ID = ezfs.EZ_FACILITY_ID   ) x ");
    }
}
