/*
 * Single entry point for this package's security checks. Each public method builds a fresh command
 * from the request input map, user and connection, runs execute, and returns its boolean. Commands
 * are not reused, so parameter keys changed on one command never leak into another call. Only the
 * shared instance persists between calls.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public class GttSecurityCheckDelegate implements Serializable {
	/**
	 * Created lazily by the first getInstance call and returned unchanged afterwards.
	 */
	private static GttSecurityCheckDelegate instance = null;

	private GttSecurityCheckDelegate() {
	}

	public static GttSecurityCheckDelegate getInstance() {
		if (instance == null) {
			instance = new GttSecurityCheckDelegate();
		}
		return instance;
	}

	/**
	 * Always throws, so clone can never produce a second instance.
	 */
	protected Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	public boolean GttShipmentDefinationSecurityCheck(HashMap input, User user, Connection conn) {
		SecurityCheckCommand cmd = new GttShipmentDefinationSecurityCheck(input, user, conn);
		return cmd.execute();
	}

	/**
	 * Reads the buyer-supplier id under the key "sup" instead of the command's default key. The
	 * setter must run before execute, which reads the key.
	 */
	public boolean EzBuyerSupplierSecurityCheck(HashMap input, User user, Connection conn) {
		SecurityCheckCommand cmd = new EzBuyerSupplierSecurityCheck(input, user, conn);
		((EzBuyerSupplierSecurityCheck) cmd).setBuyerSupplierIdParameter("sup");
		return cmd.execute();
	}

	/**
	 * Runs the same command as the method above, but with its default parameter key.
	 */
	public boolean EzBuyerSupplierIdSecurityCheck(HashMap input, User user, Connection conn) {
		SecurityCheckCommand cmd = new EzBuyerSupplierSecurityCheck(input, user, conn);
		return cmd.execute();
	}

	/**
	 * Uses the default "ezFacilityId" key, so -1 passes and a missing value fails.
	 */
	public boolean EzFacilitySecurityCheck(HashMap input, User user, Connection conn) {
		SecurityCheckCommand cmd = new EzFacilitySecurityCheck(input, user, conn);
		return cmd.execute();
	}

	public boolean GttModelRouteSecurityCheck(HashMap input, User user, Connection conn) {
		SecurityCheckCommand cmd = new GttModelRouteSecurityCheck(input, user, conn);
		return cmd.execute();
	}

	public boolean GttModelCheckPointSecurityCheck(HashMap input, User user, Connection conn) {
		SecurityCheckCommand cmd = new GttModelCheckPointSecurityCheck(input, user, conn);
		return cmd.execute();
	}

	public boolean GttIpIndicatorSecurityCheck(HashMap input, User user, Connection conn) {
		SecurityCheckCommand cmd = new GttIpIndicatorSecurityCheck(input, user, conn);
		return cmd.execute();
	}

	/**
	 * Refusal depends on the user's contact type; see that command for the order of its loads.
	 */
	public boolean GttShipmentManagerSecurityCheck(HashMap input, User user, Connection conn) {
		SecurityCheckCommand cmd = new GttShipmentManagerSecurityCheck(input, user, conn);
		return cmd.execute();
	}

	public boolean GttCheckPointStatusSecurityCheck(HashMap input, User user, Connection conn) {
		SecurityCheckCommand cmd = new GttCheckPointStatusSecurityCheck(input, user, conn);
		return cmd.execute();
	}
}
