package com.zalvoto.supplyWeb.util;

import java.io.Serializable;

/**
 * One xml or xsl entry of an <code>UpdatableXmlResourceBundle</code>: the resource bundle key,
 * the category (for example "barcode"), the short name, the type (1 = xml, 2 = xsl), the
 * contents and, for a customized entry, the customer and supplier it belongs to.
 * The same class serves as the filter handed to the search methods of
 * <code>UpdatableXmlResourceBundleFacade</code>; a customer or supplier id of -1 means none.
 */
public class XmlResourceBundleItem implements Serializable
{
    private String resourceBundleKey = null;
    private String category = null;
    private String name = null;
    private int type = 0;
    private String value = null;
    private boolean isCustomized = false;
    private boolean isEdited = false;
    private long customerId = -1;
    private long supplierId = -1;

    public XmlResourceBundleItem(String resourceBundleKey, String category, String name, int type,
                                 String value, boolean isCustomized, boolean isEdited,
                                 long customerId, long supplierId)
    {
        this.resourceBundleKey = resourceBundleKey;
        this.category = category;
        this.name = name;
        this.type = type;
        this.value = value;
        this.isCustomized = isCustomized;
        this.isEdited = isEdited;
        this.customerId = customerId;
        this.supplierId = supplierId;
    }

    public String getResourceBundleKey()
    {
        return resourceBundleKey;
    }

    public void setResourceBundleKey(String resourceBundleKey)
    {
        this.resourceBundleKey = resourceBundleKey;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public boolean isCustomized()
    {
        return isCustomized;
    }

    public void setIsCustomized(boolean isCustomized)
    {
        this.isCustomized = isCustomized;
    }

    public boolean isEdited()
    {
        return isEdited;
    }

    public void setIsEdited(boolean isEdited)
    {
        this.isEdited = isEdited;
    }

    public long getCustomerId()
    {
        return customerId;
    }

    public void setCustomerId(long customerId)
    {
        this.customerId = customerId;
    }

    public long getSupplierId()
    {
        return supplierId;
    }

    public void setSupplierId(long supplierId)
    {
        this.supplierId = supplierId;
    }
}
