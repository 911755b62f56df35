package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * EdifactWrapperType
 *
 * This class determine whether a given Edifact transaction set is wrapped or not.
 *
 */
public class EdifactWrapperType {

	private long charRead;
	private BufferedReader inputReader;
	private File inputFile;
	private int indexa;
	private int indexb;
	private int indexh;


	public boolean wrapOrUnwrap(String inputFileName){

		try{
			inputFile = new File(inputFileName);

			//create a reader to read the file content, using the default charset
			inputReader = new BufferedReader(new FileReader(inputFile));

			//'UNA' has to be at the beginning of the interchange, so reading
			// the first 10240 characters is enough.
			char[] buf = new char[10240];
			// A single read may return fewer characters than are in the file, so markers past the
			// first chunk are not seen.
			charRead = inputReader.read(buf);

			//File is empty
			if ((int) charRead == -1) return false;

			StringBuffer tempsb = new StringBuffer();
			// The whole array is appended, so any unread tail stays as NUL characters after the
			// read data.
			tempsb.append(buf);

			//no more to read, input stream can be closed here
			inputReader.close();

			String data = tempsb.toString();

			//wrapped Edifact data will use 'UNA' header
			indexa = data.indexOf("UNA");
			if(indexa != -1){
				// With UNA at index a, the expected text is the character at a+8, then "UNB", then
				// the character at a+4; it is compared with the five characters at a+8..a+12.
				String testString = new StringBuffer().append(data.substring(indexa + 8, indexa + 9)).append("UNB").append(data.substring(indexa + 4, indexa + 5)).toString();
				// substring throws StringIndexOutOfBoundsException when UNA sits within 13
				// characters of the end of the 10240-character buffer; that exception is not
				// caught here.
				if( data.substring(indexa + 8, indexa + 13).equalsIgnoreCase(testString) ) return true;
				else return false;
			}else {
			//'UNA' header does not exist...
				indexb = data.indexOf("UNB+");
				//if 'UNB' header does not exist either, the file itself must be out of format...
				if(indexb == -1) return false;
			}
				//if 'UNH' does not exist, the input file must have other wrong format info...
				indexh = data.indexOf("'UNH+");
				// The leading quote requires UNH to follow a segment terminator instead of
				// matching inside other text.
				if(indexh != -1) return true;
				else return false;


		}catch (FileNotFoundException e){
			Debug.println(Debug.ERROR,"could not open file: "+e.getMessage());
			return false;
		}catch (IOException e) {
			Debug.println(Debug.ERROR,"io exception not open file: "+e.getMessage());
			return false;
		}

	}

}
