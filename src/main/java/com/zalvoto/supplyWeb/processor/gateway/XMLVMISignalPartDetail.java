package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

public class XMLVMISignalPartDetail extends XMLPartDetail
{
    /**
     * Add a requirement detail to the part detail
     *
     * @param req the requirement detail to add
     */
    public void addRequirementDetail(XMLRequirementDetail req)
    {
        addRequirementDetail((XMLVMISignalRequirementDetail) req);
    }

    /**
     * Add an XMLVMISignal Requirement Detail to the part detail
     *
     * @param req the XMLVMISignal Requirement Detail to add
     */
    public void addRequirementDetail(XMLVMISignalRequirementDetail req)
    {
        // The list is created on the first add, so it stays null for a part with no requirements.
        if (requirementList == null)
        {
            requirementList = new ArrayList<>();
        }
        requirementList.add(req);
    }
}
