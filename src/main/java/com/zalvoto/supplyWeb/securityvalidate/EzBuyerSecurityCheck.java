/*
 * Checks that the current user may act for the buyer whose id is read from the input map, under a
 * key name that can be changed before execute runs.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class EzBuyerSecurityCheck extends SecurityCheckCommand {
    
    private static final long serialVersionUID = -6773016490715603931L;
    
    /*
     * name of the input parameter holding the buyer id to check;
     * 'ezBuyerId' by default, can be replaced through the setter
     */
    private String buyerIdParameter = "ezBuyerId";
    
    public EzBuyerSecurityCheck(HashMap input, User user, Connection con){
        super(input, user, con);
    }
    
    public boolean execute() {
        // A missing buyer id refuses access instead of passing.
        if (this.getBuyerId() == null) {
            return false;
        }
        return checkBuyer(this.getBuyerId());
    }
    
    private Long getBuyerId(){
        return ArrayUtil.getLongId(getBuyerIdParameter(), getInput());
    }

    public String getBuyerIdParameter() {
        return buyerIdParameter;
    }

    /**
     * Takes effect only for execute calls made after it, since the key is read when execute runs.
     */
    public void setBuyerIdParameter(String buyerIdParameter) {
        this.buyerIdParameter = buyerIdParameter;
    }
}
