/*
 * Validates a ship-to id together with its facility id, both read from the input map under
 * configurable keys. A missing or -1 facility fails at once, and a missing ship-to fails. A
 * ship-to of -1 passes without lookup once a real facility id is present. Otherwise both the
 * inherited checkFacility and checkShipTo must pass, and checkShipTo receives the facility id
 * alongside the ship-to id.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class EzShipToSecurityCheck extends SecurityCheckCommand {
	private static final long serialVersionUID = 4353123321172241479L;

	private String facilityIdPar = "ezFacilityId";

	private String shipToIdPar = "ezShipToId";

	public EzShipToSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	@Override
	public boolean execute() {
		// Unlike the facility-only check, a facility of -1 fails here instead of passing.
		if (this.getEzFacilityId() == null || this.getEzFacilityId().longValue() == -1) {
			return false;
		}
		if (this.getEzShipToId() == null) {
			return false;
		}
		if (this.getEzShipToId().longValue() == -1) {
			return true;
		}
		// The && short-circuits, so checkShipTo is not called when checkFacility returns false.
		return this.checkFacility(this.getEzFacilityId()) && this.checkShipTo(this.getEzShipToId(), this.getEzFacilityId());
	}

	/**
	 * No separate null test on the map entry here; the result of ArrayUtil.getLongId is used
	 * directly.
	 */
	private Long getEzFacilityId() {
		return ArrayUtil.getLongId(this.getFacilityIdPar(), this.getInput());
	}

	private Long getEzShipToId() {
		return ArrayUtil.getLongId(this.getShipToIdPar(), this.getInput());
	}

	public String getFacilityIdPar() {
		return this.facilityIdPar;
	}

	public void setFacilityIdPar(String facilityIdPar) {
		this.facilityIdPar = facilityIdPar;
	}

	public String getShipToIdPar() {
		return this.shipToIdPar;
	}

	public void setShipToIdPar(String shipToIdPar) {
		this.shipToIdPar = shipToIdPar;
	}
}
