/*
 * Shared delegate for the kanban module's access checks. Each method creates a
 * SecurityCheckCommand for the request's input map, user and connection, runs it and returns its
 * verdict. Two of the methods reuse general Ez commands and first tell them which input key holds
 * their id.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

/**
 * Factory for Security Check Commands
 */
public class KanbanSecurityCheckDelegate implements Serializable
{
    /**
     * Lazily created on the first getInstance call and returned on every later call.
     */
    private static KanbanSecurityCheckDelegate instance = null; //singleton

    /**
        private constructor will make this class a singleton class
        */
    private KanbanSecurityCheckDelegate()
    {
    }

    public static KanbanSecurityCheckDelegate getInstance()
    {
        if( instance == null )
        {
            instance = new KanbanSecurityCheckDelegate();
        }

        return instance;
    }

    /**
        Overridden so that instance can NOT be cloned.
        @return Object
        @throws CloneNotSupportedException
        */
    protected Object clone() throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException();
    }

    public boolean kbKanbanPartSecurityCheck( HashMap input, User user, Connection conn )
    {
        SecurityCheckCommand cmd = new KbKanbanPartSecurityCheck( input, user, conn );
        return cmd.execute();
    }

    /**
     * Kanban pages post the buyer-supplier id as ezBuyerSupplierId, not under the gateway's
     * selectedBuyerSupplierId, so the key is set here before execute runs.
     */
    public boolean kbBuyerSupplierSecurityCheck( HashMap input, User user, Connection conn )
    {
        SecurityCheckCommand cmd = new EzBuyerSupplierSecurityCheck( input, user, conn );
        ( (EzBuyerSupplierSecurityCheck)cmd ).setBuyerSupplierIdParameter( "ezBuyerSupplierId" );
        return cmd.execute();
    }

    /**
     * The facility command also reads its id from a key that is set by the caller, here
     * ezFacilityId.
     */
    public boolean kbFacilitySecurityCheck( HashMap input, User user, Connection conn )
    {
        SecurityCheckCommand cmd = new EzFacilitySecurityCheck( input, user, conn );
        ( (EzFacilitySecurityCheck)cmd ).setFacilityIdPar( "ezFacilityId" );
        return cmd.execute();
    }
}
