/*
 * Creates the e-kanban signal object tree while XML is read. Each element name, matched
 * case-insensitively, maps to a new object that is attached to its parent before it is returned;
 * unrecognized names yield null. The root ekanbansignal element makes the XMLEKanbanSignal that
 * header and part_detail elements need as their parent. Requirement_Detail needs an
 * XMLEKanbanSignalPartDetail parent.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

public class XMLEKanbanSignalFactory extends XMLTransactionFactory {

  public String getTransactionName() {
    return "ekanbansignal";    
  }

  public Object getXMLObject(String name, Object parent) {
    Object xmlObj = null;
    if (name.equalsIgnoreCase("ekanbansignal")) {
      xmlObj = new XMLEKanbanSignal();
    }else if (name.equalsIgnoreCase("ekanbansignal_header")) {
      xmlObj = new XMLEKanbanSignalHdr();
      ((XMLEKanbanSignal) parent).setHeader((XMLEKanbanSignalHdr) xmlObj);
    }else if (name.equalsIgnoreCase("part_detail")) {
      xmlObj = new XMLEKanbanSignalPartDetail();
      ((XMLEKanbanSignal) parent).addPart((XMLEKanbanSignalPartDetail) xmlObj);
    }else if (name.equalsIgnoreCase("Requirement_Detail")) {
      // The cast on the argument selects the XMLEKanbanSignalRequirementDetail overload, which
      // creates the part's requirement list on first use.
      xmlObj = new XMLEKanbanSignalRequirementDetail();
      ((XMLEKanbanSignalPartDetail) parent)
          .addRequirementDetail((XMLEKanbanSignalRequirementDetail) xmlObj);
    }else if (name.equalsIgnoreCase("flex")) {
      xmlObj = new XMLFlexData();
      // Flex data can sit under a part or a requirement; any other parent is logged and processing
      // stops with error 100.
      if (parent instanceof XMLPartDetail) {
        ((XMLPartDetail) parent).addFlexData((XMLFlexData) xmlObj);
      }else if (parent instanceof XMLRequirementDetail) {
        ((XMLRequirementDetail) parent).addFlexData((XMLFlexData) xmlObj);
      }else {
        Debug
            .println(Debug.ERROR,
                new StringBuffer(
                    "XMLShipScheduleFactory.getXMLObject(...) trying to add flex data to parent object.  Parent object unaccounted for.  Class = ")
                    .append(parent.getClass().getName()).append('.').toString());
        throw new SupplyWebError(100, this.getClass().getName(), "getXMLObject");
      }
    }
    return xmlObj;
  }

}
