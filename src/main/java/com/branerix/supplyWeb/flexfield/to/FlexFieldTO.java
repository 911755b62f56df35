/*
 * Carries the add/edit form of one flex field definition to MaintenanceFacade.createDefinition,
 * which copies it into a stored definition. The facade treats a checkbox as true only when its
 * text is exactly "on", so null or any other text means false.
 */
package com.branerix.supplyWeb.flexfield.to;

import java.io.Serializable;

/**
 * The values of the Flex Field Maintenance add/edit page, as submitted: the checkboxes are kept
 * as their raw text ("on" when checked) and a facility of -1 stands for all facilities.
 */
public class FlexFieldTO implements Serializable {

  /**
   * createDefinition adds a new definition when this is null or mode is "add", and otherwise
   * updates the definition with this id.
   */
  private Long ffdefnId;
  private String mode;
  private String level;
  /**
   * A null facility adds no facility condition when the definitions are counted to place a new one
   * last.
   */
  private Long ezFacility;
  private String code;
  private String mandatory;
  private String active;
  /**
   * Copied unchanged to the definition's minimum length; DisplayFacade checks a value against it
   * only when it is not null.
   */
  private Long mininmumLength;
  private Long maximumLength;

  public Long getFfdefnId() { return ffdefnId; }
  public void setFfdefnId(Long ffdefnId) { this.ffdefnId = ffdefnId; }

  public String getMode() { return mode; }
  public void setMode(String mode) { this.mode = mode; }

  public String getLevel() { return level; }
  public void setLevel(String level) { this.level = level; }

  public Long getEzFacility() { return ezFacility; }
  public void setEzFacility(Long ezFacility) { this.ezFacility = ezFacility; }

  public String getCode() { return code; }
  public void setCode(String code) { this.code = code; }

  public String getMandatory() { return mandatory; }
  public void setMandatory(String mandatory) { this.mandatory = mandatory; }

  public String getActive() { return active; }
  public void setActive(String active) { this.active = active; }

  public Long getMininmumLength() { return mininmumLength; }
  public void setMininmumLength(Long mininmumLength) { this.mininmumLength = mininmumLength; }

  public Long getMaximumLength() { return maximumLength; }
  public void setMaximumLength(Long maximumLength) { this.maximumLength = maximumLength; }
}
