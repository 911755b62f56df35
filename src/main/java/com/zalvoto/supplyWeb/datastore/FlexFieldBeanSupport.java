package com.zalvoto.supplyWeb.datastore;

import java.util.Collection;

/**
 * 
 * App beans which implement this interface carry a collection of flex field
 * values.
 */
public interface FlexFieldBeanSupport {

    /**
     * Returns the flex field values of this bean.
     * 
     * @return Collection of FlexFieldValue
     */
    public Collection getFlexFields();

    /**
     * Adds a flex field value
     * 
     * @param oFfValue
     *            the FlexFieldValue to be added
     */
    public abstract void addFfValue(FlexFieldValue oFfValue);

    /**
     * Adds every FlexFieldValue in col to this bean.
     */
    public abstract void addFfValues(Collection col);

    /**
     * Removes the flex field value whose code equals lID.
     */
    public abstract void removeFfValue(long lID);

}
