package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * This class is used to process XML files with no line delimiters. It takes a file as input and
 * returns its text with line breaks so that it can be loaded into an XML editor.
 *
 */
public class XMLViewProcessor
{
    private BufferedReader inFile;
    private String inStr = "";
    private StringBuffer inBuf = new StringBuffer();
    private StringBuffer outBuf = new StringBuffer();
    private StringTokenizer xmlParser;

    /**
     * Reads the whole file into one string, dropping its own line breaks, then writes each tag on
     * its own line. If the open fails the error is only logged and the output built so far is
     * returned. Fields are not reset, so a second call on the same instance appends to the earlier
     * output.
     */
    public String addNewline(String inFilePath)
    {
        try
        {
            inFile = new BufferedReader(new FileReader(inFilePath));
        }
        catch (IOException ioe)
        {
            Debug.println(Debug.ERROR, "IO error: " + ioe.getMessage());
            return outBuf.toString();
        }

        try
        {
            while (( inStr = inFile.readLine()) != null)
            {
                inBuf.append(inStr);
            }
        }
        catch (IOException ioe)
        {
            return "Error reading file " + inFilePath;
        }
        finally
        {
            try
            {
                inFile.close();
            }
            catch (IOException ioe)
            {
                Debug.println(Debug.ERROR, "IO error: " + ioe.getMessage());
            }
        }

        // Now insert line feeds at the appropriate places
        xmlParser = new StringTokenizer(inBuf.toString(), ">", false);

        // Split the XML doc on '>' and write each tag followed by a line feed. A start
        // tag that is directly followed by its end tag is kept on the same line.
        boolean getStart = true;
        String startTag = "";
        String endTag = "";
        while (xmlParser.hasMoreTokens())
        {
            if (getStart)
            {
                startTag = xmlParser.nextToken();
            }

            // Any slash counts, so a self-closing tag or a closing tag ends the line straight
            // away, as does a slash in text.
            if (startTag.indexOf("/") != -1)
            {

                // Tag containing a slash goes on its own line
                outBuf.append(startTag);
                outBuf.append(">\n");
                getStart = true;
                continue;
            }
            else
                endTag = xmlParser.nextToken();


            if (endTag.indexOf("/") != -1)
            {

                // Found an end to the current tag
                outBuf.append(startTag);
                outBuf.append(">");
                outBuf.append(endTag);
                outBuf.append(">\n");
                getStart = true;
                continue;
            }
            else
            {

                // Write current start tag
                outBuf.append(startTag);
                outBuf.append(">\n");
                // The token just read becomes the next start tag, so it is not consumed twice.
                startTag = endTag;
                getStart = false; // do not get a new start tag            
            }

        }

        return outBuf.toString();
    }
    
        public static void main (String[] args)
        {
                XMLViewProcessor xmlProc = new XMLViewProcessor();
            String xml = xmlProc.addNewline("c:\\data\\asn.xml");
            System.out.println(xml);
        
        }
}
