package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

/**
 * pull_signal is declared here but no accessor in this class sets it.
 */
public class XMLEKanbanSignalPartDetail extends XMLPartDetail {
  protected String pull_signal;

  /**
   * Adds the requirement detail to the requirement list of this part.
   * 
   * This method simply forwards to an overloaded version of this method.  This
   * version that takes the XMLRequirementDetail param is necessary to override
   * this method from the superclass.
   *
   * @see #addRequirementDetail(XMLEKanbanSignalRequirementDetail)
   * @param req the requirement detail, expected to be an XMLEKanbanSignalRequirementDetail
   */
  public void addRequirementDetail(XMLRequirementDetail req) {
    // The cast throws ClassCastException for any requirement that is not an
    // XMLEKanbanSignalRequirementDetail.
    this.addRequirementDetail((XMLEKanbanSignalRequirementDetail)req);
  }

  /**
   * Adds the requirement detail to the requirement list of this part, creating
   * the list if needed.
   *
   * @param req the requirement detail
   */
  public void addRequirementDetail(XMLEKanbanSignalRequirementDetail req) {
    // The list is created lazily, so it stays null for a part with no requirements.
    if(requirementList == null) {
      requirementList = new ArrayList();
    }
    requirementList.add(req);

  }
  
}
