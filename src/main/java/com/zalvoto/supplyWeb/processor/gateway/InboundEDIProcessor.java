package com.zalvoto.supplyWeb.processor.gateway;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/*
 * Loads the loop structure template used in processing EDI transactions.
 * Returns an ArrayList representing the map used in processing the passed in
 * EDI.
 *  
 */

public class InboundEDIProcessor {

	/* This method will load the loop structure template for the given EDI name. */
	public static ArrayList getInboundEDIProcessor(String ediLoopStructName)
			throws FileNotFoundException, IOException {

		GatewayConfiguration gConf = GatewayConfiguration.getInstance();
		String gwDirectory = gConf.getPath("map");
		// The template file is read from the configured "map" directory, for example name "X" maps
		// to "<map dir>/X_LoopStruct.template".
		FileReader fr = new FileReader(gwDirectory + "/" + ediLoopStructName
				+ "_LoopStruct.template");
		BufferedReader br = new BufferedReader(fr);
		String inputLine = null;
		ArrayList loopGroupStruct = new ArrayList();
		HashMap hmLoopGroup = null;
		EDISegmentStruct ediStruct = null;
		int currentLoopGroup = 0;
		int lastLoopGroup = -1;

		while ((inputLine = br.readLine()) != null) {
			// Lines that fail to parse return null and are skipped without error.
			ediStruct = parseLine(inputLine);
			if (ediStruct != null) {
				currentLoopGroup = ediStruct.getLoopGroup();
				if (currentLoopGroup != lastLoopGroup) {
					if (hmLoopGroup != null) {
						// Groups are inserted at the index of their loop group number, so
						// templates must list groups in ascending order starting at 0 with no
						// gaps, or add throws IndexOutOfBoundsException.
						loopGroupStruct.add(lastLoopGroup, hmLoopGroup);
					}
					hmLoopGroup = new HashMap();
					lastLoopGroup = currentLoopGroup;
				}
				
				// Put the values into the HashMap
				hmLoopGroup.put(
					ediStruct.getSegName().toString(), 
					ediStruct
				);
			}
		}

		if (hmLoopGroup != null) {
			//Must add the last segment...
			if (ediStruct != null) {
				// The last parsed segment was already put inside the loop, so this repeats the
				// same key and value and leaves the map unchanged.
				hmLoopGroup.put(
					ediStruct.getSegName().toString(),
					ediStruct
				);
			}
			loopGroupStruct.add(lastLoopGroup, hmLoopGroup);
		}

		//Close the BufferedReader and Filereader

		br.close();
		fr.close();

		//return loop Structure
		return loopGroupStruct;
	} // end of method

	/* This method will take the EDI segment and process it. */
	private static EDISegmentStruct parseLine(String inputStr) {
		// Each line is comma separated: loop group, segment name, goto loop group, action flag,
		// then any number of output tags.
		StringTokenizer st = new StringTokenizer(inputStr, ",");
		boolean badFormattedLine = false;

		// Definition tokens
		int loopGroup = 0;
		StringBuffer segmentName = null;
		int gotoLoopGroup = 0;
		int actionFlag = 0;
		StringBuffer outputTags = null;

		try {
			loopGroup = Integer.parseInt(st.nextToken());
			segmentName = new StringBuffer(st.nextToken());
			gotoLoopGroup = Integer.parseInt(st.nextToken());
			actionFlag = Integer.parseInt(st.nextToken());

			while (st.hasMoreTokens()) {
				if (outputTags == null) {
					outputTags = new StringBuffer(st.nextToken());
				} else {
					// Extra output tags are joined with newlines, so "A,B,C" tags become
					// "A\nB\nC".
					outputTags.append(
						new StringBuffer().append("\n").append(st.nextToken())
								.toString()
					);
				}
			}
		} // end try
		catch (NumberFormatException nfe) {
			// A non-numeric group, goto group or action flag marks the line as malformed.
			badFormattedLine = true;
		} // end catch
		catch (NoSuchElementException nsee) {
			// Fewer than four fields marks the line as malformed.
			badFormattedLine = true;
		}

		if (!badFormattedLine) {
			return new EDISegmentStruct(
				loopGroup,
				segmentName,
				gotoLoopGroup,
				actionFlag,
				outputTags
			);
		} else {
			return null;
		} // end else

	} // end of method

} // end of class
