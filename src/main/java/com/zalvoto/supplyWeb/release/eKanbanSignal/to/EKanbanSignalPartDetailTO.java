package com.zalvoto.supplyWeb.release.eKanbanSignal.to;

import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.release.commonRelease.to.FlexDataTO;
import com.zalvoto.supplyWeb.release.commonRelease.to.RequirementDetailTO;
import com.zalvoto.supplyWeb.util.EzDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * One part of an imported e-kanban signal: part and order data, flex elements and
 * the signalled requirements.
 */
public class EKanbanSignalPartDetailTO implements java.io.Serializable {

    private String buyer_part_no = null;
    private String po_number = null;
    private String model_year = null;
    private String engineering_level = null;
    private String part_rel_status = null;
    private String unit_of_measure = null;

    public String getBuyer_part_no() {
        return buyer_part_no;
    }

    public void setBuyer_part_no(String buyer_part_no) {
        this.buyer_part_no = buyer_part_no;
    }

    public String getPo_number() {
        return po_number;
    }

    public void setPo_number(String po_number) {
        this.po_number = po_number;
    }

    public String getModel_year() {
        return model_year;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    public String getEngineering_level() {
        return engineering_level;
    }

    public void setEngineering_level(String engineering_level) {
        this.engineering_level = engineering_level;
    }

    public String getPart_rel_status() {
        return part_rel_status;
    }

    public void setPart_rel_status(String part_rel_status) {
        this.part_rel_status = part_rel_status;
    }

    public String getUnit_of_measure() {
        return unit_of_measure;
    }

    public void setUnit_of_measure(String unit_of_measure) {
        this.unit_of_measure = unit_of_measure;
    }

    /** <code>FlexDataTO</code>s of the part, null until the first one is added. */
    private Collection flexDataList = null;

    /** <code>RequirementDetailTO</code>s of the part. */
    private Collection requirementList = new ArrayList();

    /**
     * Adds a flex element of the part.
     * @param flexData the flex element
     */
    public void addFlexData(FlexDataTO flexData) {
        if (flexDataList == null) {
            flexDataList = new ArrayList();
        }
        flexDataList.add(flexData);
    }

    /**
     * Returns the part's flex elements as <code>FlexFieldValue</code>s, the form the
     * schedule bean stores; null when the part has none.
     * @return a collection of <code>FlexFieldValue</code>s or null
     */
    public Collection getFlexDataList() {
        if (flexDataList == null) {
            return null;
        }
        Collection values = new ArrayList(flexDataList.size());
        Iterator iter = flexDataList.iterator();
        while (iter.hasNext()) {
            FlexDataTO flexData = (FlexDataTO) iter.next();
            values.add(new FlexFieldValue(flexData.getName(), flexData.getValue(), true));
        }
        return values;
    }

    /**
     * Adds a requirement of the part.
     * @param requirement the requirement
     */
    public void addRequirementDetail(RequirementDetailTO requirement) {
        requirementList.add(requirement);
    }

    /**
     * @return the <code>RequirementDetailTO</code>s of the part, in the order received
     */
    public Collection getRequirementList() {
        return requirementList;
    }

}
