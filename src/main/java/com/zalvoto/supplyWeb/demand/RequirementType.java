/*
 * Holds two shared static caches of requirement type beans, one keyed by Long primary key and one
 * by code text; RequirementTypeManager fills and reads them.
 */
package com.zalvoto.supplyWeb.demand;

import java.util.HashMap;

/**
 *  SupplyWeb pull demand requirement type info.
 *
 *  RlRequirementTypeBean ties to RL_REQUIREMENT_TYPE table.
 */
public class RequirementType implements java.io.Serializable {

    private static RequirementType singleton = new RequirementType();

    private RequirementType() {}

    /**
     * Calling this forces class initialization, so both maps exist before they are used.
     */
    static RequirementType getInstance() {
        if (RequirementType.singleton == null) {
            new RequirementType();
        }

        return RequirementType.singleton;
    }

    public static HashMap keyedByPk = new HashMap();
    public static HashMap keyedByCode = new HashMap();

}
