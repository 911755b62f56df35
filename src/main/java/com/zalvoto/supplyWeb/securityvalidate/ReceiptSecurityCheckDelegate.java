/*
 * Groups the receipt permission checks for detail, header and creation behind one shared instance.
 * Each method wraps the caller's input map, user and JDBC connection in the matching command and
 * returns that command's execute result. Callers therefore never construct the commands
 * themselves.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.securityvalidate.receipt.RcReceiptCreateSecurityCheck;
import com.zalvoto.supplyWeb.securityvalidate.receipt.RcReceiptDtlSecurityCheck;
import com.zalvoto.supplyWeb.securityvalidate.receipt.RcReceiptHdrSecurityCheck;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public class ReceiptSecurityCheckDelegate implements Serializable {

    private static final long serialVersionUID = 402271805408108588L;
    private static ReceiptSecurityCheckDelegate instance = null;

    private ReceiptSecurityCheckDelegate() {
    }

    public static ReceiptSecurityCheckDelegate getInstance() {
	// Created on the first call and returned unchanged afterwards.
	if (instance == null) {
	    instance = new ReceiptSecurityCheckDelegate();
	}
	return instance;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
	// Always refuses to copy, so getInstance stays the only way to obtain this object.
	throw new CloneNotSupportedException();
    }

    public boolean rcReceiptDtlSecurityCheck(HashMap input, User user,
	    Connection conn) {
	SecurityCheckCommand cmd = new RcReceiptDtlSecurityCheck(input, user,
		conn);
	return cmd.execute();
    }

    public boolean rcReceiptHdrSecurityCheck(HashMap input, User user,
	    Connection conn) {
	SecurityCheckCommand cmd = new RcReceiptHdrSecurityCheck(input, user,
		conn);
	return cmd.execute();
    }

    public boolean rcReceiptCreateSecurityCheck(HashMap input, User user,
	    Connection conn) {
	SecurityCheckCommand cmd = new RcReceiptCreateSecurityCheck(input,
		user, conn);
	return cmd.execute();
    }

}
