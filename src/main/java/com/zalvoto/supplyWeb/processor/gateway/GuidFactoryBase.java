/*
 * Base for GUID factories: subclasses implement createGuid(group), the no-argument helpers pass
 * null, and getCurrentGroup gives subclasses a fallback group name.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public abstract class GuidFactoryBase implements IGuidFactory {

   public static final String DEFAULT_GROUP = "ExampleCorp";
   public static final String DEFAULT_GROUP_SYSTEM_VARIABLE = "com.branerix.core.guid.defaultGroup";

   private String defaultGroup = null;

   protected GuidFactoryBase() { }
   public abstract IGuid createGuid(String group);

   /**
    * An explicit group wins, then the system property named by DEFAULT_GROUP_SYSTEM_VARIABLE, then
    * DEFAULT_GROUP.
    */
   protected String getCurrentGroup(String group) {
      if (group != null) { return group; }
      String g = System.getProperty(DEFAULT_GROUP_SYSTEM_VARIABLE);
      if (g != null) { return g; }
      return DEFAULT_GROUP;
   }

   /**
    * Sets the default Group Code
    */
   public void setDefaultGroup(String defaultGroup) { this.defaultGroup = defaultGroup; }

   /**
    * Returns the default Group Code
    */
   public String getDefaultGroup() { return this.defaultGroup; }

   public IGuid createGuid() {
      return createGuid(null);
   }

   public String createGuidString() {
      return createGuid(null).toString();
   }

}
