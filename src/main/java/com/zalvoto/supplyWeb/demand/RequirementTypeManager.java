/*
 * Looks up requirement type beans by primary key or by code through a lazy in-memory cache. The
 * first lookup against an empty map loads every row through the requirement type DAO and fills
 * both maps in RequirementType. Later lookups are answered from those maps and leave the
 * connection unused. The shared private getBean is synchronized, so two first callers cannot fill
 * the maps at once. getPkUsingCode turns a load failure into an unchecked SupplyWebError.
 */
package com.zalvoto.supplyWeb.demand;

import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementTypeBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;

public class RequirementTypeManager
{
	// code literals relating to RL_REQUIREMENT_TYPE
	private static final String TABLE_NAME = "RL_REQUIREMENT_TYPE";
    public static final String FIRM = "FIRM";
    public static final String PLANNING = "PLANNING";

    private RequirementTypeManager()
    {
    }

    public static RlRequirementTypeBean getBean(long pk,Connection conn)
        throws ItemNotFoundException
    {
        RequirementType.getInstance();
        // keyedByPk holds Long keys, so a pk of 7 is looked up as Long 7.
        return getBean(RequirementType.keyedByPk,new Long(pk),conn);
    }

    public static RlRequirementTypeBean getBean(Long pk, Connection conn)
        throws ItemNotFoundException
    {
        RequirementType.getInstance();
        return getBean(RequirementType.keyedByPk,pk,conn);
    }

    public static RlRequirementTypeBean getBean(String code, Connection conn)
        throws ItemNotFoundException
    {
        RequirementType.getInstance();
        return getBean(RequirementType.keyedByCode,code,conn);
    }

    private static synchronized RlRequirementTypeBean getBean(HashMap hm,Object key,Connection conn)
        throws ItemNotFoundException
    {
        // Only the requested map is tested, but the loop fills both maps together, so a load
        // started by a code lookup also serves later primary key lookups.
        if ( hm == null || hm.size() == 0 )
        {
            RequirementType.getInstance();
            Iterator beans = RlDaoFactory.getRlRequirementTypeDao().load( conn ).iterator();
            RlRequirementTypeBean rtBn;
            while ( beans.hasNext() )
            {
                rtBn = (RlRequirementTypeBean)beans.next();
                RequirementType.keyedByPk.put( new Long( rtBn.getPk() ), rtBn );
                // Each code key is the text that TcdHolder returns for the bean's name TCD, so
                // getBean(String, Connection) must be given exactly that text.
                RequirementType.keyedByCode.put( TcdHolder.getText(rtBn.getRequirementTypeNmTcd().longValue()) , rtBn );
            }
        }
        // A key with no entry returns null rather than an exception.
        return (RlRequirementTypeBean) hm.get(key);
    }

    public static long getPkUsingCode(String code, Connection conn)
    {
        long pk;
        try
        {
            pk = getBean(code,conn).getPk();
        }
        catch( ItemNotFoundException infe )
        {
            Debug.println(Debug.ERROR,"Failed to retrieve record from code table " +
                TABLE_NAME + " using code.  Value="+code+'.');
            // The failure becomes an unchecked SupplyWebError with message number 2132, taking the
            // table name and the code as arguments.
            throw new SupplyWebError(2132,new String[]{TABLE_NAME,code});
        }
        return pk;
    }

}
