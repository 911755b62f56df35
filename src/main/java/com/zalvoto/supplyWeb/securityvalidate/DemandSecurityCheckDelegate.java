/*
 * Collects the demand-side security checks behind a shared delegate created on first use. Every
 * method builds a new check command, runs execute once and returns the result, so commands hold no
 * state between calls. demandSecurityCheck assembles its input map from typed ids. The others take
 * the caller's map, which must carry the keys the chosen command reads.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.util.HashMap;

/** This is the delegated class for all the demand tier's security check
     in entity level */
public class DemandSecurityCheckDelegate {

    private static DemandSecurityCheckDelegate instance = null;

    private DemandSecurityCheckDelegate() {
    }

    public static DemandSecurityCheckDelegate getInstance() {
        if (instance == null) {
            instance = new DemandSecurityCheckDelegate();
        }
        return instance;
    }

    ////////////////////////////////////////////////
    //!! Clone disabled (singleton implementation)
    //
    //Override the clone() method, just to make sure
    //the singleton instance will not be cloned.
    ////////////////////////////////////////////////
    protected Object clone() throws java.lang.CloneNotSupportedException {
        throw new java.lang.CloneNotSupportedException();
    }

    public boolean demandSecurityCheck(Long buyerSupplierId, Long facilityId,
                                       Long shipToId, User user, Connection con){
        HashMap input = new HashMap();
        // Null arguments become -1, so supplierId, facilityId and shiptoId are all present in the
        // map.
        input.put("supplierId", buyerSupplierId != null ? buyerSupplierId : new Long(-1));
        input.put("facilityId", facilityId != null ? facilityId : new Long(-1));
        input.put("shiptoId", shipToId != null ? shipToId : new Long(-1));
        // Same command as rlDemandCreateSecurityCheck, but fed a map built here rather than the
        // caller's.
        SecurityCheckCommand command = new RlDemandCreateSecurityCheck(input, user, con);
        return command.execute();
    }
    
    /**
     * EzBuyerSecurityCheck reads the buyer id under ezBuyerId and returns false when it is
     * missing.
     */
    public boolean demandBuyerSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new EzBuyerSecurityCheck(input, user, con);
        return command.execute();
    }
    
    /**
     * Reads ezBuyerSupplierId by default; a missing id fails.
     */
    public boolean demandBuyerSupplierSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new EzBuyerSupplierSecurityCheck(input, user, con);
        return command.execute();
    }

    public boolean demandSupplierSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new EzSupplierSecurityCheck(input, user, con);
        return command.execute();
    }
    
    public boolean demandShipToSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new EzShipToSecurityCheck(input, user, con);
        return command.execute();
        
    }
    
    /**
     * Chooses which input key holds the facility id before running: facilityId when the map
     * contains it, else ezFacilitySelectedId. For example, a map holding only
     * ezFacilitySelectedId=12 is checked on 12, while a map holding both keys uses facilityId.
     * containsKey is true even when the stored value is null.
     */
    public boolean demandFacilitySecurityCheck(HashMap input, User user, Connection con){
        EzFacilitySecurityCheck command = new EzFacilitySecurityCheck(input, user, con);
        if(input.containsKey("facilityId")){
        	command.setFacilityIdPar("facilityId");
        } else {
        	command.setFacilityIdPar("ezFacilitySelectedId");
        }
        return command.execute();
        
    }

    /**
     * Each Rl method below runs one command on the caller's map, and the key names it needs are
     * those that command reads.
     */
    public boolean rlDemandSecurityCheck(HashMap input, User user, Connection con) {
        SecurityCheckCommand command = new RlDemandSecurityCheck(input, user, con);
        return command.execute();
    }
    
    public boolean rlDemandPoHdrSecurityCheck(HashMap input, User user, Connection con) {
        SecurityCheckCommand command = new RlDemandPoHdrSecurityCheck(input, user, con);
        return command.execute();
    }
    
    public boolean rlDemandUnpubHdrSecurityCheck(HashMap input, User user, Connection con) {
        SecurityCheckCommand command = new RlDemandUnpubHdrSecurityCheck(input, user, con);
        return command.execute();
    }

    public boolean rlDemandScheduleSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new RlDemandScheduleSecurityCheck(input, user, con);
        return command.execute();
    }
    public boolean rlDemandPoBlanketHdrSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new RlDemandPoBlanketHdrSecurityCheck(input, user, con);
        return command.execute();
    }
    public boolean rlDemandPoBlanketDtlSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new RlDemandPoBlanketDtlSecurityCheck(input, user, con);
        return command.execute();
    }

    /**
     * Uses the caller's map as it is, with none of the -1 defaults that demandSecurityCheck fills
     * in.
     */
    public boolean rlDemandCreateSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new RlDemandCreateSecurityCheck(input, user, con);
        return command.execute();
    }
}
