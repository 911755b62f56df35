/*
 * Holds requirement criteria that callers narrow with setters, starting from commitment ALL,
 * fulfillment OPEN, requirement type ALL, frequency ALL and zero requirements included.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.CommitmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;

import java.io.Serializable;
import java.sql.Connection;

class RequirementFilter implements Serializable {
	private CommitmentEnum commitment                = CommitmentEnum.ALL;
	private FulfillmentEnum fulfillment              = FulfillmentEnum.OPEN;
	private RequirementTypeEnum requirementType      = RequirementTypeEnum.ALL;
	private RequirementFrequencyEnum requirementFrequency;
	private boolean includeZeroRequirements          = true;

	/**
	 * Frequency is defaulted here rather than at its declaration; either way every new filter
	 * starts at ALL.
	 */
	RequirementFilter() {
		requirementFrequency = RequirementFrequencyEnum.ALL;
	}



	/**
	 * Default is true; the flag is only stored here, for code that reads
	 * getIncludeZeroRequirements.
	 */
	void setIncludeZeroRequirements(final boolean includeZeroRequirements) {
		this.includeZeroRequirements = includeZeroRequirements;
	}

	boolean getIncludeZeroRequirements() { return includeZeroRequirements; }

	/**
	 * Passes the ids, connection and user straight to RequirementManager.loadRequirement; none of
	 * this filter's criteria are sent along, so changing them does not affect what is loaded.
	 */
	Requirement loadRequirement(final Long requirementId, final Long scheduleId, final Long demandid, final Long facilityid, final Connection con, final User user) throws ItemNotFoundException {
		return RequirementManager.loadRequirement(requirementId, scheduleId, demandid, facilityid, con, user);
	}


	void setCommitment(final CommitmentEnum commitment) {
		this.commitment = commitment;
	}
	CommitmentEnum getCommitment() { return commitment; }

	void setFulfillment(final FulfillmentEnum fulfillment) {
		this.fulfillment = fulfillment;
	}
	FulfillmentEnum getFulfillment() { return fulfillment; }

	void setRequirementType(final RequirementTypeEnum requirementType) {
		this.requirementType = requirementType;
	}
	RequirementTypeEnum getRequirementType() { return requirementType; }

	void setRequirementFrequency(final RequirementFrequencyEnum requirementFrequency) {
		this.requirementFrequency = requirementFrequency;
	}
	RequirementFrequencyEnum getRequirementFrequency() { return requirementFrequency; }
}
