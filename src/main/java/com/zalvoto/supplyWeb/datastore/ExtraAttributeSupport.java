package com.zalvoto.supplyWeb.datastore;

import java.util.Map;

/**
 * 
 * Support beans which implement this interface have extra attributes
 * grouped under an extra attribute group id.
 */
public interface ExtraAttributeSupport {

    /**
     * Map of the extra attributes, grouped under the id from getEzExtraAttributeGroupId.
     */
    public abstract Map getExtraAttributes();

    /**
     * Returns a boxed Long, so the group id may be null when no group is assigned.
     */
    public abstract Long getEzExtraAttributeGroupId();

    public abstract void setEzExtraAttributeGroupId(Long ezExtraAttributeGroupId);

}
