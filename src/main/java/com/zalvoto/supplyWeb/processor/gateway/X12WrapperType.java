/*
 * Reads up to the first 10 K characters of a file and reports whether they begin an X12
 * interchange, meaning an "ISA" marker followed by "GS" exactly 106 characters later. Missing
 * files, read errors and empty files all yield false.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class X12WrapperType{
    private long charRead;
    private BufferedReader inputReader;
    private File inputFile;

    //True means that the string is in X12 already
    //False means either not X12 or a header to be removed
    public boolean wrapOrUnwrap(String inputFileName) {
        try {
            inputFile = new File(inputFileName);
            inputReader =
                new BufferedReader(new FileReader(inputFile));
            //Create a buffer to hold 10 k of data
            char[] buf = new char[10 * 1024];
            // A single read call fills at most the buffer; charRead is the number of characters
            // read, or -1 at end of file.
            charRead = inputReader.read(buf);
            if ((int)charRead == -1) {
                //Empty file
                return false;
            }
            StringBuffer tempsb = new StringBuffer();
            tempsb.append(buf);
            inputReader.close();

            String data = tempsb.toString();
            int index = data.indexOf("ISA");
            if (index == -1) {
                return false;
            }
            // Keeps the 110 characters starting at ISA. For example, with ISA at position 5, GS
            // must begin at position 111 of the file for the result to be true.
            data = data.substring(index, index + 110);
            index = data.indexOf("GS");
            // Only an index of exactly 106 counts; an earlier or later position, and -1 when GS is
            // absent, all return false.
            if (index > 106) {
                return false;
            } 
            else if (index != 106) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (FileNotFoundException fnfe) {
            Debug.printStack("could not find file", fnfe);
            return false;
        }
        catch (IOException ioe) {
            Debug.printStack("could not do io", ioe);
            return false;
        }
    }
}
