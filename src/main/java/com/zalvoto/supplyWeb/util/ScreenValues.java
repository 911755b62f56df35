package com.zalvoto.supplyWeb.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * The values of a screen's fields, kept so a page can be shown again as the user left it.
 * A field may carry several values (a group of check boxes sharing one name, each valued by
 * what it stands for). The values travel between requests as one string of
 * <code>name=value</code> pairs joined by '&amp;', names and values URL-encoded in UTF-8.
 */
public class ScreenValues
{
    private static final String ENCODING = "UTF-8";

    /** field name -> List of String values, in name order */
    private Map values = new TreeMap();

    /**
     * Reads the string form made by toString or toHtml; null or empty gives no values.
     */
    public ScreenValues(String screenValues)
    {
        if (screenValues == null)
        {
            return;
        }
        StringTokenizer pairs = new StringTokenizer(screenValues, "&");
        while (pairs.hasMoreTokens())
        {
            String pair = pairs.nextToken();
            int equals = pair.indexOf('=');
            if (equals < 0)
            {
                add(decode(pair), "");
            }
            else
            {
                add(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
    }

    /**
     * Takes the submitted request parameters; a parameter value may be a String or a String[].
     */
    public ScreenValues(HashMap requestParams)
    {
        if (requestParams == null)
        {
            return;
        }
        for (Iterator it = requestParams.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            String name = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof String[])
            {
                String[] array = (String[]) value;
                for (int i = 0; i < array.length; i++)
                {
                    add(name, array[i]);
                }
            }
            else if (value instanceof String)
            {
                add(name, (String) value);
            }
        }
    }

    private void add(String name, String value)
    {
        List list = (List) values.get(name);
        if (list == null)
        {
            list = new ArrayList();
            values.put(name, list);
        }
        list.add(value);
    }

    /**
     * Returns the first value of the field, or null when the screen had no such field.
     */
    public String getString(String name)
    {
        List list = (List) values.get(name);
        if (list == null || list.isEmpty())
        {
            return null;
        }
        return (String) list.get(0);
    }

    /**
     * Tells whether the field named by the first id carried the second id as one of its values,
     * e.g. whether the check box of type 12 in the group of category 3 was ticked.
     */
    public boolean exists(Long name, Long value)
    {
        if (name == null || value == null)
        {
            return false;
        }
        List list = (List) values.get(name.toString());
        return list != null && list.contains(value.toString());
    }

    /**
     * Returns the string form, escaped for use as an html attribute value.
     */
    public String toHtml()
    {
        String text = toString();
        StringBuffer html = new StringBuffer(text.length() + 16);
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&': html.append("&amp;"); break;
                case '"': html.append("&quot;"); break;
                case '\'': html.append("&#39;"); break;
                case '<': html.append("&lt;"); break;
                case '>': html.append("&gt;"); break;
                default: html.append(c);
            }
        }
        return html.toString();
    }

    /**
     * Returns the string form read by the String constructor.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        for (Iterator it = values.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            String name = encode((String) entry.getKey());
            for (Iterator v = ((List) entry.getValue()).iterator(); v.hasNext();)
            {
                if (sb.length() > 0)
                {
                    sb.append('&');
                }
                sb.append(name).append('=').append(encode((String) v.next()));
            }
        }
        return sb.toString();
    }

    private static String encode(String text)
    {
        try
        {
            return URLEncoder.encode(text == null ? "" : text, ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new SupplyWebSystemError(1000, e);
        }
    }

    private static String decode(String text)
    {
        try
        {
            return URLDecoder.decode(text, ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new SupplyWebSystemError(1000, e);
        }
        catch (IllegalArgumentException e)
        {
            // not encoded by this class: keep the text as it came
            return text;
        }
    }
}
