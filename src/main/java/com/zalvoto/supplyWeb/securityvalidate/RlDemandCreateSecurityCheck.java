/*
 * Approves creating a demand only when the form supplies buyer-supplier, facility and ship-to ids
 * and the inherited checks accept each of them.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class RlDemandCreateSecurityCheck extends SecurityCheckCommand
{
	private static final long serialVersionUID = 8779318189484444139L;

	public RlDemandCreateSecurityCheck(HashMap _input, User _user, Connection _conn)
	{
		super(_input, _user, _conn);
	}

	public boolean execute()
	{

		// A null from any of the three getters fails at once, before the inherited checks run.
		if (getBuyerSupplierId() == null || getFacilityId() == null || getShipToId() == null)
		{
			return false;
		}

		else
		{

			// Because && short-circuits, a failed buyer-supplier check skips the facility and
			// ship-to checks; the ship-to check also receives the facility id.
			return (checkBuyerSupplier(getBuyerSupplierId()) && checkFacility(getFacilityId()) && checkShipTo(getShipToId(), getFacilityId()));

		}

	}

	private Long getBuyerSupplierId()
	{
		return ArrayUtil.getLongId("formBuyerSupplierId", this.getInput());
	}

	private Long getFacilityId()
	{
		return ArrayUtil.getLongId("formFacilityId", this.getInput());
	}

	private Long getShipToId()
	{
		return ArrayUtil.getLongId("formShipToId", this.getInput());
	}
}
