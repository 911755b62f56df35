/*
 * SQL Server variant of the container-without-spec-label view DAO, building its select and count
 * SQL around one shared derived table.
 */
package com.zalvoto.supplyWeb.dao.pt;

/** SQL Server dialect.
 * 
 */
public class PtContNotSpecLabelViewDaoSqlServer extends PtContNotSpecLabelViewDaoImpl 
{
    /**
     * Two spaces get appended after the derived-table alias in selectFrom, so no locking hint is
     * added.
     */
    @Override
    public String getLockStrategy()
    {
        //Nothing yet;
        return "  ";
    }


    @Override
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,PT_BUYER_CONTAINER_ID,ez_facility_id,CONTAINER_CD,CONTAINER_TX");
        sfrom.append(" from (");
        // The inner query pairs each buyer container with every facility in its buyer's label
        // usage definitions, drops containers that have BC_CONT_SPEC_LABEL rows, and
        // de-duplicates; SQL Server requires the alias x.
        sfrom.append("SELECT DISTINCT cont.ez_buyer_id ,cont.PT_BUYER_CONTAINER_ID ,usage.ez_facility_id ,cont.CONTAINER_CD ,cont.CONTAINER_TX FROM PT_BUYER_CONTAINER cont, BC_LABEL_USAGE_DEFINITION usage WHERE usage.ez_buyer_id = cont.ez_buyer_id AND NOT EXISTS (SELECT 'x' FROM BC_CONT_SPEC_LABEL spec WHERE cont.PT_BUYER_CONTAINER_ID = spec.PT_BUYER_CONTAINER_ID) ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;   }

    @Override
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The inner query must match the one in selectFrom for counts to agree with loaded rows;
        // no lock strategy is appended.
        return sfrom.append("( SELECT DISTINCT cont.ez_buyer_id ,cont.PT_BUYER_CONTAINER_ID ,usage.ez_facility_id ,cont.CONTAINER_CD ,cont.CONTAINER_TX FROM PT_BUYER_CONTAINER cont, BC_LABEL_USAGE_DEFINITION usage WHERE usage.ez_buyer_id = cont.ez_buyer_id AND NOT EXISTS (SELECT 'x' FROM BC_CONT_SPEC_LABEL spec WHERE cont.PT_BUYER_CONTAINER_ID = spec.PT_BUYER_CONTAINER_ID)   ) x ");
    }
}
