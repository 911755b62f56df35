package com.zalvoto.supplyWeb.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * This is used to provide sorting functionality for Properties files.  The current java.util.Properties implementation
 * will load all key/value pairs into a HashTable and then return an Enumeration when the keys() method is called.  The
 * hash table is unordered, so a random set of key/value pairs will be returned.
 */
class SortedProperties extends Properties
{

    /**
     * Creates an empty property list with no default values.
     *
     * @see Properties
     */
    public SortedProperties()
    {
        super();
    }

    /**
     * Creates an empty property list with the specified defaults.
     *
     * @see Properties
     * @param defaults
     */
    public SortedProperties(Properties defaults)
    {
        super(defaults);
    }

    /**
     * Write properties out to the specified stream, with keys in sorted order.  Comment lines are not written.
     *
     * @param outputStream Stream to write properties
     * @param string Extra doc
     * @throws IOException On an stream exception
     */
    public void store(OutputStream outputStream, String string) throws IOException
    {
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
        super.store(byteArray, string);

        BufferedReader reader =
            new BufferedReader(new InputStreamReader(new ByteArrayInputStream(byteArray.toByteArray()), "ISO-8859-1"));
        List lines = new ArrayList();
        String line;

        for (line = reader.readLine(); line != null; line = reader.readLine())
        {
            // Dropping '#' lines removes the header and timestamp. The line split assumes no
            // stored value contains a line break.
            if (!line.startsWith("#"))
            {
                lines.add(line);
            }
        }

        // Whole lines are sorted, so "a.b=..." sorts before "a=..." because '.' sorts before '='.
        Collections.sort(lines);
        byteArray = new ByteArrayOutputStream();

        OutputStreamWriter out = new OutputStreamWriter(byteArray, "ISO-8859-1");
        String lineSeparator = System.getProperty("line.separator");

        for (Iterator it = lines.iterator(); it.hasNext();)
        {
            out.write((String)it.next());
            out.write(lineSeparator);
        }

        out.close();
        byteArray.writeTo(outputStream);
    }

}
