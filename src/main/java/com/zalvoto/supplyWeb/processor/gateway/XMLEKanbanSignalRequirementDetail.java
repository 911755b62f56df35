/*
 * E-kanban requirement type; adds nothing to XMLRequirementDetail.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLEKanbanSignalRequirementDetail extends XMLRequirementDetail {

}
