/*
 * Supplies the SQL Server text for the header info view. selectFrom and selectCount each wrap the
 * same distinct join of the header, facility supplier, buyer supplier, buyer, supplier, facility
 * and ship-to tables in a derived table aliased x, so the rows and their count come from one
 * definition. Only selectFrom appends the lock text after the alias.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoHeaderInfoViewDaoSqlServer extends PpoHeaderInfoViewDaoImpl
{
    public PpoHeaderInfoViewDaoSqlServer()
    {
        super();
    }

    /**
     * Returns only whitespace, so the text selectFrom appends adds spacing but no lock clause.
     */
    @Override
    public String getLockStrategy()
    {
        return "  ";
    }

    @Override
    protected StringBuffer selectFrom()
    {
        // The outer list names twelve columns; EZ_SHIP_TO_ID is selected inside, where it takes
        // part in the DISTINCT, but it is not passed out.
        StringBuffer sfrom = new StringBuffer(
            "select PPO_HEADER_ID,EZ_BUYER_ID,BUYER_NM,EZ_SUPPLIER_ID,SUPPLIER_NM,EZ_FACILITY_ID,FACILITY_NM,EZ_FACILITY_SUPPLIER_ID,SHIP_TO_NM,PPO_DT,PPO_NO_TX,EZ_BUYER_SUPPLIER_ID");
        
        sfrom.append(" from (");
        sfrom.append(
            "SELECT DISTINCT ppohdr.PPO_HEADER_ID, buyer.EZ_BUYER_ID, buyer.BUYER_NM, ebs.EZ_SUPPLIER_ID, ebs.BUYER_SUPPLIER_NM as SUPPLIER_NM, fac.EZ_FACILITY_ID, fac.FACILITY_NM, efs.EZ_FACILITY_SUPPLIER_ID, est.EZ_SHIP_TO_ID, est.SHIP_TO_NM, ppohdr.PPO_DT, ppohdr.PPO_NO_TX, efs.EZ_BUYER_SUPPLIER_ID FROM PPO_HEADER ppohdr, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs, EZ_BUYER buyer, EZ_SUPPLIER supp, EZ_FACILITY fac, EZ_SHIP_TO est WHERE efs.EZ_FACILITY_SUPPLIER_ID = ppohdr.EZ_FACILITY_SUPPLIER_ID and ebs.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID and buyer.EZ_BUYER_ID = ebs.EZ_BUYER_ID and fac.EZ_FACILITY_ID = efs.EZ_FACILITY_ID and est.EZ_SHIP_TO_ID = ppohdr.EZ_SHIP_TO_ID ");
        // SQL Server requires a derived table to have an alias, hence x.
        sfrom.append(") x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    @Override
    protected StringBuffer selectCount()
    {
        // Counts the rows of the same distinct inner query, so the total matches the number of
        // rows selectFrom returns for the same data.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(
            "( SELECT DISTINCT ppohdr.PPO_HEADER_ID, buyer.EZ_BUYER_ID, buyer.BUYER_NM, ebs.EZ_SUPPLIER_ID, ebs.BUYER_SUPPLIER_NM as SUPPLIER_NM, fac.EZ_FACILITY_ID, fac.FACILITY_NM, efs.EZ_FACILITY_SUPPLIER_ID, est.EZ_SHIP_TO_ID, est.SHIP_TO_NM, ppohdr.PPO_DT, ppohdr.PPO_NO_TX, efs.EZ_BUYER_SUPPLIER_ID FROM PPO_HEADER ppohdr, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs, EZ_BUYER buyer, EZ_SUPPLIER supp, EZ_FACILITY fac, EZ_SHIP_TO est WHERE efs.EZ_FACILITY_SUPPLIER_ID = ppohdr.EZ_FACILITY_SUPPLIER_ID and ebs.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID and buyer.EZ_BUYER_ID = ebs.EZ_BUYER_ID and fac.EZ_FACILITY_ID = efs.EZ_FACILITY_ID and est.EZ_SHIP_TO_ID = ppohdr.EZ_SHIP_TO_ID   ");
        sfrom.append(") x ");
   
        return sfrom;
    }
    
}
