package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Adds nothing, and exists only so the part detail can accept this type.
 */
public class XMLShipSchedRequirementDetail extends XMLRequirementDetail
{
    //  Note that all the code has been implemented in the parent class.
}
