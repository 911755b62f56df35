/*
 * Holds one requirement line as strings and defines how such lines sort. The time and frequency
 * setters cooperate so that a time survives only beside a "J" or unset frequency, in either call
 * order. compareTo orders lines by the date text joined to a time normalized by getTime, then by
 * type, frequency and pull signal. Flex data is collected lazily by addFlexData and read back as
 * the live list or a new array, and toString reports set fields and the names of null ones.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class XMLRequirementDetail implements Comparable
{
    /**
     * Each field is the last string given to its setter, or null; only the time setter may discard
     * its input.
     */
    private String requirement_date = null;
    private String requirement_time = null;
    private String requirement_qty = null;
    private String requirement_type = null;
    private String requirement_freq = null;
    private String pull_signal = null;
    private String requirement_end_date = null;
    /**
     * Null until the first addFlexData call; hasFlexData turns true with it and nothing resets it.
     */
    private Collection flexData = null;
    private boolean hasFlexData = false;


    public void setRequirement_dateValue(String value)
    {requirement_date = value;}

    /**
     * Example: with frequency "W" already set, setRequirement_timeValue("08:30") leaves the time
     * null; with "J" or no frequency it stores "08:30".
     */
    public void setRequirement_timeValue(String value)
    {
        //  Requirement time is only kept when the frequency is unset or "J".
        if (requirement_freq == null || requirement_freq.equalsIgnoreCase("J"))
        {
            requirement_time = value;
        }
    }

    public void setRequirement_qtyValue(String value)
    {requirement_qty = value;}

    public void setRequirement_typeValue(String value)
    {requirement_type = value;}

    public void setRequirement_freqValue(String value)
    {
        // Drops a time stored while the frequency was still unset, so calling the time setter
        // first ends the same as calling it second; value must be non-null whenever a time is
        // already stored, because equalsIgnoreCase is called on it.
        if (requirement_time != null && !value.equalsIgnoreCase("J"))
        {
            requirement_time = null;
        }
        requirement_freq = value;
    }

    public void setPull_signalValue(String value)
    {pull_signal = value;}

    public void setRequirement_end_dateValue(String value)
    {requirement_end_date = value;}

    public void addFlexData(XMLFlexData flex)
    {
        // The list exists only after the first entry, so getFlexDataList and getFlexDataArray
        // return null, not an empty result, until then.
        if (flexData == null)
        {
            flexData = new ArrayList();
        }
        hasFlexData = true;
        flexData.add(flex);
    }

    public boolean getHasFlexData()
    {
        return hasFlexData;
    }

    public String getRequirementDate()
    {
        return requirement_date;
    }

    public String getRequirementTime()
    {
        return requirement_time;
    }

    public String getRequirementQty()
    {
        return requirement_qty;
    }

    public String getRequirementType()
    {
        return requirement_type;
    }

    public String getRequirementFreq()
    {
        return requirement_freq;
    }

    public String getPullSignal()
    {
        return pull_signal;
    }

    public String getRequirementEndDate()
    {
        return requirement_end_date;
    }

    /**
     * Returns the internal list itself, so changes made through it affect this detail.
     */
    public Collection  getFlexDataList()
    {
        return  flexData ;
    }

    public XMLFlexData[]  getFlexDataArray()
    {
        if(flexData == null)
        {
            return null;
        }
        XMLFlexData[] fd = new XMLFlexData[flexData.size()];
        // The array is sized to the list, so toArray fills and returns it in insertion order;
        // every element must be an XMLFlexData.
        fd = (XMLFlexData[])flexData.toArray(fd);
        return  fd ;
    }

    /**
     * This method is used to sort requirements after they have been parsed.  Primary sort is by
     * date/time.  Once date/time is equal, then it is sorted by type, then frequency, then pull signal
     * if present.
     *
     * @param obj  Object being compared to this object
     * @return int  based on compareTo rules
     * @throws ClassCastException
     */
    public int compareTo(Object obj) throws ClassCastException
    {
        if (!(obj instanceof XMLRequirementDetail))
        {
            throw new ClassCastException("Cannot compare " + obj.getClass().getName() + " to " + getClass().getName() + '.');
        }
        XMLRequirementDetail arg = (XMLRequirementDetail) obj;

        // Sort key is the date text plus the time in HH:mm:ss; a missing or blank time counts as
        // "00:00:00", and a null date adds the text "null".
        String date_time1 = requirement_date + getTime(requirement_time);
        String date_time2 = arg.requirement_date + getTime(arg.requirement_time);

        // Plain text comparison, which is why getTime pads times: raw "8:05" would sort after
        // "10:00", but "08:05:00" sorts before "10:00:00"; dates are compared as given.
        int val = date_time1.compareTo(date_time2);
        if (val == 0)
        {
            // When the keys tie, requirement_type and requirement_freq must be non-null on both
            // sides; both compare case-sensitively.
            val = requirement_type.compareTo(arg.requirement_type);
        }
        if (val == 0)
        {
            val = requirement_freq.compareTo(arg.requirement_freq);
        }
        if (val == 0)
        {
            // A null pull signal sorts before any non-null one, and two nulls count as equal.
            if (pull_signal == null && arg.pull_signal == null)
            {
                val = 0;
            }
            else
            {
                if (pull_signal == null)
                {
                    val = -1;
                }
                else
                {
                    if (arg.pull_signal == null)
                    {
                        val = 1;
                    }
                    else
                    {
                        val = pull_signal.compareTo(arg.pull_signal);
                    }
                }
            }
        }
        return val;
    }


    public String toString()
    {
        // Appends name=value for each non-null field after the class name, collects the names of
        // null ones, comma-separated, in nf, and ends with them after "Null fields:" or with
        // "None" when every field is set.
        StringBuffer sb = new StringBuffer(getClass().getName());
        StringBuffer nf = null;
        if (requirement_date == null)
        {
            if (nf == null)
            {
                nf = new StringBuffer();
            }
            else
            {
                nf.append(", ");
            }
            nf.append("requirement_date");
        }
        else
        {
            sb.append("requirement_date=" + requirement_date + ' ');
        }
        if (requirement_time == null)
        {
            if (nf == null)
            {
                nf = new StringBuffer();
            }
            else
            {
                nf.append(", ");
            }
            nf.append("requirement_time");
        }
        else
        {
            sb.append("requirement_time=" + requirement_time + ' ');
        }
        if (requirement_qty == null)
        {
            if (nf == null)
            {
                nf = new StringBuffer();
            }
            else
            {
                nf.append(", ");
            }
            nf.append("requirement_qty");
        }
        else
        {
            sb.append("requirement_qty=" + requirement_qty + ' ');
        }
        if (requirement_type == null)
        {
            if (nf == null)
            {
                nf = new StringBuffer();
            }
            else
            {
                nf.append(", ");
            }
            nf.append("requirement_type");
        }
        else
        {
            sb.append("requirement_type=" + requirement_type + ' ');
        }
        if (requirement_freq == null)
        {
            if (nf == null)
            {
                nf = new StringBuffer();
            }
            else
            {
                nf.append(", ");
            }
            nf.append("requirement_freq");
        }
        else
        {
            sb.append("requirement_freq=" + requirement_freq + ' ');
        }
        if (pull_signal == null)
        {
            if (nf == null)
            {
                nf = new StringBuffer();
            }
            else
            {
                nf.append(", ");
            }
            nf.append("pull_signal");
        }
        else
        {
            sb.append("pull_signal=" + pull_signal + ' ');
        }
        if (requirement_end_date == null)
        {
            if (nf == null)
            {
                nf = new StringBuffer();
            }
            else
            {
                nf.append(", ");
            }
            nf.append("requirement_end_date");
        }
        else
        {
            sb.append("requirement_end_date=" + requirement_end_date + ' ');
        }
        if (flexData == null)
        {
            if (nf == null)
            {
                nf = new StringBuffer();
            }
            else
            {
                nf.append(", ");
            }
            nf.append("flexData");
        }
        else
        {
            sb.append("flexData=" + flexData + ' ');
        }
        sb.append(" Null fields: ");
        if (nf == null)
        {
            sb.append("None");
        }
        else
        {
            sb.append(nf);
        }
        return sb.toString();
    }

    
    /**
     * Normalizes a time to two-digit HH:mm:ss so compareTo can compare it as text; null or blank
     * gives "00:00:00".
     */
    private String getTime(String value)
    {
        if (value == null || value.trim().length() == 0)
        {
            return "00:00:00";
        }
        // A local instance is never shared between threads, which SimpleDateFormat needs.
        final SimpleDateFormat TIME_FMT = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        try
        {
            //  A time given as "hh:mm" does not parse with the seconds mask, so
            //  when there is at most one ':' append ":00".
            if (value.indexOf(':') == value.lastIndexOf(':'))
            {
                // A value with no ':' at all also takes this branch, since both indexes are -1.
                value = value + ":00";
            }
            Date javaDate = TIME_FMT.parse(value.trim());
            // Parsing then formatting pads short fields: "8:5" becomes "8:5:00" and comes back as
            // "08:05:00".
            return TIME_FMT.format(javaDate);
        }
        catch (ParseException pe)
        {
            // A time that still fails to parse is logged and rethrown as SupplyWebSystemError,
            // which ends the comparison and any sort relying on it.
            Debug.println(Debug.ERROR, "XMLRequirementDetail.getTime(String) caught ParseException.  String being parsed=" + value + ".  Exception: " + pe.getMessage());
            throw new SupplyWebSystemError(16007, pe);
        }
    }
}
