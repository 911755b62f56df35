/*
 * Wraps a FfDefinitionBean fixed at construction and reads the active flag, mandatory flag and
 * length limits from it on each call. The label is held separately and can be changed.
 */
package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;

import java.io.Serializable;

public class FlexFieldDefinition implements Serializable {

    private final FfDefinitionBean DEF_BEAN;
    private String label;

    public FlexFieldDefinition(FfDefinitionBean defBean_) {

        DEF_BEAN = defBean_;

    }

    public FfDefinitionBean getDefBean() {
        return DEF_BEAN;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * This getter and the three below delegate to the bean, so a null bean makes them throw
     * NullPointerException.
     */
    public boolean isActive() {
        return DEF_BEAN.getActiveYn();
    }

    public long getMinLength() {
        return DEF_BEAN.getLengthMinNo();
    }

    public long getMaxLength() {
        return DEF_BEAN.getLengthMaxNo();
    }

    public boolean isMandatory() {
        return DEF_BEAN.getMandatoryYn();
    }
}
