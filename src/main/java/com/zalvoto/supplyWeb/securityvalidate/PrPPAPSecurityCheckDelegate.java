/*
 * Routes PPAP permission checks to security command objects and returns their yes/no verdict. Each
 * method builds or passes an input map, then creates one command with the caller's user and JDBC
 * connection. It returns whatever that command's execute yields. A single instance is created
 * lazily and shared through getInstance, and clone is blocked so that no copy can be made that
 * way.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.Ppap;
import com.zalvoto.supplyWeb.securityvalidate.dpr.PrPpapDeleteSecurityCheck;
import com.zalvoto.supplyWeb.securityvalidate.receipt.RcReceiptCreateSecurityCheck;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public class PrPPAPSecurityCheckDelegate implements Serializable {

    private static final long serialVersionUID = -9019458415275358576L;
    private static PrPPAPSecurityCheckDelegate instance = null;

    private PrPPAPSecurityCheckDelegate() {
    }

    public static PrPPAPSecurityCheckDelegate getInstance() {
	// Created on the first call; every later call returns that same object.
	if (instance == null) {
	    instance = new PrPPAPSecurityCheckDelegate();
	}
	return instance;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
	throw new CloneNotSupportedException();
    }

    public boolean prPPAPSecurityCheck(Long buyerSupplierId, Long facilityId,
	    Long shipToId, User user, Connection conn) {

	// Null ids become -1, so each of the three keys always maps to a Long; note that the ship-to
	// key is spelled shiptoId.
	HashMap input = new HashMap();
	input
		.put("supplierId",
			(buyerSupplierId == null) ? new Long(-1L)
				: buyerSupplierId);
	input.put("facilityId",
		(facilityId == null) ? new Long(-1L) : facilityId);
	input.put("shiptoId", (shipToId == null) ? new Long(-1L) : shipToId);

	// The PPAP check is decided by the receipt-create command running over this map.
	SecurityCheckCommand cmd = new RcReceiptCreateSecurityCheck(input,
		user, conn);
	return cmd.execute();

    }

    public boolean prPPAPSecurityCheck(Ppap ppap, User user, Connection conn) {
	// Reads the three ids from the PPAP's bean field, so a null ppap or a null bean throws
	// NullPointerException before any check runs.
	return prPPAPSecurityCheck(ppap.bean.getEzBuyerSupplierId(),
		ppap.bean.getEzFacilityId(), ppap.bean.getEzShipToId(), user,
		conn);
    }

    public boolean prPpapReasonBuyerSecurityCheck(HashMap input, User user,
	    Connection conn) {

	EzBuyerSecurityCheck cmd = new EzBuyerSecurityCheck(input, user, conn);
	// Set before execute, so the command is already configured with the EzBuyer name when it runs.
	cmd.setBuyerIdParameter("EzBuyer");
	return cmd.execute();
    }

    public boolean prPpapDeleteSecurityCheck(HashMap input, User user,
	    Connection conn) {
	SecurityCheckCommand cmd = new PrPpapDeleteSecurityCheck(input, user,
		conn);
	return cmd.execute();
    }

}
