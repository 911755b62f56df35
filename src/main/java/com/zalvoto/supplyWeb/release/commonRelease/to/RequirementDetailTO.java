package com.zalvoto.supplyWeb.release.commonRelease.to;

import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * One requirement of an imported release or e-kanban signal: date and time as
 * received and parsed, quantity, type, frequency, pull signal, end date and flex
 * elements.
 */
public class RequirementDetailTO implements Comparable, java.io.Serializable {

    private String requirement_date = null;
    private String requirement_time = null;
    private double requirement_qty = 0;
    private String requirement_type = null;
    private String requirement_freq = null;
    private String pull_signal = null;
    private String requirement_end_date = null;
    private EzDate ezRequirement_date = null;
    private EzDate ez_Requirement_end_date = null;

    public String getRequirementDate() {
        return requirement_date;
    }

    public void setRequirement_date(String requirement_date) {
        this.requirement_date = requirement_date;
    }

    public String getRequirementTime() {
        return requirement_time;
    }

    public void setRequirement_time(String requirement_time) {
        this.requirement_time = requirement_time;
    }

    public double getRequirementQty() {
        return requirement_qty;
    }

    public void setRequirement_qty(double requirement_qty) {
        this.requirement_qty = requirement_qty;
    }

    public String getRequirementType() {
        return requirement_type;
    }

    public void setRequirement_type(String requirement_type) {
        this.requirement_type = requirement_type;
    }

    public String getRequirementFreq() {
        return requirement_freq;
    }

    public void setRequirement_freq(String requirement_freq) {
        this.requirement_freq = requirement_freq;
    }

    public String getPullSignal() {
        return pull_signal;
    }

    public void setPull_signal(String pull_signal) {
        this.pull_signal = pull_signal;
    }

    public String getRequirement_end_date() {
        return requirement_end_date;
    }

    public void setRequirement_end_date(String requirement_end_date) {
        this.requirement_end_date = requirement_end_date;
    }

    public EzDate getEzRequirementDate() {
        return ezRequirement_date;
    }

    public void setEzRequirement_date(EzDate ezRequirement_date) {
        this.ezRequirement_date = ezRequirement_date;
    }

    public EzDate getEz_Requirement_end_date() {
        return ez_Requirement_end_date;
    }

    public void setEz_Requirement_end_date(EzDate ez_Requirement_end_date) {
        this.ez_Requirement_end_date = ez_Requirement_end_date;
    }

    /**
     * Sets the required quantity.
     * @param requirement_qty the quantity
     */
    public void setRequirement_qty(Double requirement_qty) {
        this.requirement_qty = requirement_qty.doubleValue();
    }

    /** <code>FlexDataTO</code>s of the requirement, null until the first one is added. */
    private Collection flexDataList = null;

    /**
     * Adds a flex element of the requirement.
     * @param flexData the flex element
     */
    public void addFlexData(FlexDataTO flexData) {
        if (flexDataList == null) {
            flexDataList = new ArrayList();
        }
        flexDataList.add(flexData);
    }

    /**
     * Returns the requirement's flex elements as <code>FlexFieldValue</code>s, the form
     * the requirement bean stores; null when there are none.
     * @return a collection of <code>FlexFieldValue</code>s or null
     */
    public Collection getFlexFieldColl() {
        if (flexDataList == null) {
            return null;
        }
        Collection values = new ArrayList(flexDataList.size());
        Iterator iter = flexDataList.iterator();
        while (iter.hasNext()) {
            FlexDataTO flexData = (FlexDataTO) iter.next();
            values.add(new FlexFieldValue(flexData.getName(), flexData.getValue(), false));
        }
        return values;
    }

    /**
     * Orders requirements for merging duplicates: by date and time, then type, then
     * frequency, then pull signal (a missing pull signal sorts first). Two
     * requirements comparing 0 are the same requirement.
     *
     * @param obj the <code>RequirementDetailTO</code> compared to this one
     * @return int based on compareTo rules
     * @throws ClassCastException when obj is not a RequirementDetailTO
     */
    public int compareTo(Object obj) throws ClassCastException {
        if (!(obj instanceof RequirementDetailTO)) {
            throw new ClassCastException("Cannot compare " + obj.getClass().getName() + " to " + getClass().getName() + '.');
        }
        RequirementDetailTO arg = (RequirementDetailTO) obj;

        String date_time1 = requirement_date + (requirement_time == null ? "" : requirement_time);
        String date_time2 = arg.requirement_date + (arg.requirement_time == null ? "" : arg.requirement_time);

        int val = date_time1.compareTo(date_time2);
        if (val == 0) {
            val = requirement_type.compareTo(arg.requirement_type);
        }
        if (val == 0) {
            val = requirement_freq.compareTo(arg.requirement_freq);
        }
        if (val == 0) {
            if (pull_signal == null && arg.pull_signal == null) {
                val = 0;
            } else if (pull_signal == null) {
                val = -1;
            } else if (arg.pull_signal == null) {
                val = 1;
            } else {
                val = pull_signal.compareTo(arg.pull_signal);
            }
        }
        return val;
    }

}
