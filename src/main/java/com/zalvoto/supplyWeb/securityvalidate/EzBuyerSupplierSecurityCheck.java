/*
 * Checks that the current user may act for a buyer-supplier id read from the input map, under
 * ezBuyerSupplierId unless the key name is changed.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class EzBuyerSupplierSecurityCheck extends SecurityCheckCommand {

    private String buyerSupplierIdParameter = "ezBuyerSupplierId";
    
    public EzBuyerSupplierSecurityCheck(HashMap input, User user, Connection con) {
        super(input, user, con);
    }

    public boolean execute() {
        // A missing id refuses access; a present one goes to checkBuyerSupplier.
        if (this.getBuyerSupplierId() == null) {
            return false;
        }
        return checkBuyerSupplier(this.getBuyerSupplierId());
    }

    private Long getBuyerSupplierId() {
        return ArrayUtil.getLongId(getBuyerSupplierIdParameter(), getInput());
    }

    public String getBuyerSupplierIdParameter() {
        return this.buyerSupplierIdParameter;
    }

    /**
     * Must be set before execute to change which key is read.
     */
    public void setBuyerSupplierIdParameter(String buyerSupplierIdParameter) {
        this.buyerSupplierIdParameter = buyerSupplierIdParameter;
    }
}
