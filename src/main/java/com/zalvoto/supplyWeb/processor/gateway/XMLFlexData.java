package com.zalvoto.supplyWeb.processor.gateway;

/**
 * This class represents a container for the flex elements (name/value pairs)
 * found at the header, part and container levels of the XML objects framework.
 */
public class XMLFlexData {

  private String name;
  private String value;

  //These methods will be called by the unmarshaller when it encounters
  //the corresponding elements in the XML file.
  public void setFlexName(String newName) {
    name = newName;
  }

  public void setFlexValue(String newValue) {
    value = newValue;
  }

  /**
   * The header, part and container variants all write the same two fields; the prefix follows the
   * element level.
   */
  public void setHeader_flexName(String newName) {
    name = newName;
  }

  public void setHeader_flexValue(String newValue) {
    value = newValue;
  }

  public void setPart_flexName(String newName) {
    name = newName;
  }

  public void setPart_flexValue(String newValue) {
    value = newValue;
  }

  public void setContainer_flexName(String newName) {
    name = newName;
  }

  public void setContainer_flexValue(String newValue) {
    value = newValue;
  }
  
  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
  
  /**
   * Null fields print as "null", for example "...XMLFlexData:name=null, value=x".
   */
  public String toString() {
    StringBuffer sb = new StringBuffer(new StringBuffer(512).append(this.getClass().getName()).append(':').toString());
    
    sb.append("name=");
    sb.append(name == null ? "null" : name);

    sb.append(", value=");
    sb.append(value == null ? "null" : value);
    
    return sb.toString();    
  }
}
