/*
 * Part detail that takes only ship-schedule requirement details, appending each to the inherited
 * requirementList, which is created on the first add.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

public class XMLShipSchedPartDetail extends XMLPartDetail
{
    public void addRequirementDetail(XMLRequirementDetail req)
    {
        // The cast selects the other overload rather than recursing; a plain XMLRequirementDetail
        // throws ClassCastException.
        addRequirementDetail((XMLShipSchedRequirementDetail) req);
    }

    public void addRequirementDetail(XMLShipSchedRequirementDetail req)
    {
        if (requirementList == null)
        {
            requirementList = new ArrayList();
        }
        requirementList.add(req);
    }

}
