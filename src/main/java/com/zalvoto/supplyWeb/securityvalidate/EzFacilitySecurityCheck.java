/*
 * Reads a facility id from the request input map under a configurable key and asks the inherited
 * checkFacility whether the current user may use it. A missing key fails. The value -1 passes
 * without any lookup.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class EzFacilitySecurityCheck extends SecurityCheckCommand {
	private static final long serialVersionUID = -4454748998250930358L;
	private String facilityIdPar = "ezFacilityId";

	public EzFacilitySecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	@Override
	public boolean execute() {
		if (this.getEzFacilityId() == null) {
			return false;
		}
		// -1 is accepted as-is and never reaches checkFacility.
		if (this.getEzFacilityId().longValue() == -1) {
			return true;
		}
		return this.checkFacility(this.getEzFacilityId());
	}

	/**
	 * Returns null when the key has no entry in the map, before ArrayUtil.getLongId is consulted.
	 */
	private Long getEzFacilityId() {
		if (this.getInput().get(this.getFacilityIdPar()) == null) {
			return null;
		}
		return ArrayUtil.getLongId(this.getFacilityIdPar(), this.getInput());
	}

	public String getFacilityIdPar() {
		return this.facilityIdPar;
	}

	/**
	 * The key is read on each execute, so a new key must be set before execute runs.
	 */
	public void setFacilityIdPar(String facilityIdPar) {
		this.facilityIdPar = facilityIdPar;
	}
}
