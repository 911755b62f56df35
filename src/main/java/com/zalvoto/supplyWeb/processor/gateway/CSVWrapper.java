/*
 * Converts one CSV file into an XML file whose name and folder come from the input name and
 * configuration. readFirst opens both files and reads the first line. wrap then compares that
 * line, trimmed and case-insensitively, with a set of document types and passes the open reader
 * and writer to the matching wrapper. A first line that matches no type leads to the generic
 * conversion in processData, where each line becomes one element named by its first field. The
 * reader, writer and current line are instance fields shared by these methods, and wrap returns
 * the output path on success or the string error on failure.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Reads the first line of a CSV file, hands the rest of the file to the
 * wrapper for that document type and writes the XML output file.
 */
public class CSVWrapper extends Wrapper {
  private int elementCount;
  private BufferedReader inputReader;
  private File inputFile;
  private File outputFile;
  private String inputFileName;
  private String inputData;
  private String outputFileName;
  private String work;
  private String segmentName;
  private String segmentStart;
  private String segmentEnd;
  private String elementStart;
  private String elementEnd;
  private String wrapperPath;
  private String wrapperExtension;
  /**
   * The output folder and extension are read once in the constructor, so this instance keeps the
   * values it saw then.
   */
  private GatewayConfiguration gc = GatewayConfiguration.getInstance();
  private BufferedWriter outputWriter;

  public CSVWrapper() {
    wrapperPath = gc.getPath("xml_wrap");
    wrapperExtension = gc.getFileExtension("wrap");
  }
//This will determine the output and call appropriate wrapper class.
  public String wrap(String inputFileName, boolean deleteInputFile) {
    this.inputFileName = inputFileName;
    // readFirst sets inputFile, outputFileName, both streams and inputData, the first line, before
    // any branch below uses them.
    if(!readFirst()) {
    	return "error";
    }
    inputData.length();
    // Each type line keeps its trailing comma, so a type name without the comma, or followed by
    // more fields, matches none of these tests.
    if (inputData.trim().equalsIgnoreCase("MaterialRelease,")) {
    	CSVMatRelWrapper mrw = new CSVMatRelWrapper();
    	mrw.inputFileName = inputFileName;
    	// The wrapper reads the rest of the input from the reader, which is positioned after the
    	// type line, and writes to the shared writer; the streams are closed below only on
    	// success.
    	if (mrw.wrap(inputReader, outputWriter)) {
    		mrw = null;        		
    	} else {
    		return "error";
    	}
    } else if (inputData.trim().equalsIgnoreCase("ShippingSchedule,")) {
    	CSVShpSchedWrapper srw = new CSVShpSchedWrapper();
    	srw.inputFileName = inputFileName;
    	if (srw.wrap(inputReader, outputWriter)) {
    		srw = null;
    	} else{
    		return "error";
    	}
    } else if (inputData.trim().equalsIgnoreCase("VmiSignal,")) {
        CSVVmiSignalWrapper vrw = new CSVVmiSignalWrapper();
        vrw.inputFileName = inputFileName;
        if (vrw.wrap(inputReader, outputWriter)) {
          vrw = null;        
        } else {
          return "error";
        }
    } else if (inputData.trim().equalsIgnoreCase("eKanbanSignal,")) {
        CSVeKanbanSignalWrapper erw = new CSVeKanbanSignalWrapper();
        erw.inputFileName = inputFileName;
        if (erw.wrap(inputReader, outputWriter)) {
          erw = null;        
        } else {
          return "error";
        }
    } else if (inputData.trim().equalsIgnoreCase("mail,")) {
        CSVMailWrapper mw = new CSVMailWrapper();
        mw.inputFileName = inputFileName;
        if (mw.wrap(inputReader, outputWriter)) {
          mw = null;        
        } else {
          return "error";
        }
    } else if (inputData.trim().equalsIgnoreCase("purchaseorder,")) {
        CSVPOWrapper pw = new CSVPOWrapper();
        pw.inputFileName = inputFileName;
        // The third argument is false here and true for proposedpo, so one wrapper class serves
        // both types.
        if (pw.wrap(inputReader, outputWriter, false)) {
          pw = null;        
        } else {
          return "error";
        }
// proposed purchase order
    } else if (inputData.trim().equalsIgnoreCase("proposedpo,")) {
        CSVPOWrapper pw = new CSVPOWrapper();
        pw.inputFileName = inputFileName;
        if (pw.wrap(inputReader, outputWriter, true)) {
          pw = null;        
        } else {
          return "error";
        }
    }
    // This chain is separate from the one above, so a type handled there also reaches the generic
    // branch below, which reads whatever lines the earlier wrapper left in the reader.
    if (inputData.trim().equalsIgnoreCase("blanketpurchaseorder,")) {
        CSVBPOWrapper pw = new CSVBPOWrapper();
        pw.inputFileName = inputFileName;
        if (pw.wrap(inputReader, outputWriter)) {
          pw = null;        
        } else {
          return "error";
        }
    } else if (inputData.trim().equalsIgnoreCase("receipt,")) {
        CSVReceiptWrapper rcw = new CSVReceiptWrapper();
        rcw.inputFileName = inputFileName;
        if (rcw.wrap(inputReader, outputWriter)) {
          rcw = null;        
        } else {
          return "error";
        }	          
    } else if (inputData.trim().equalsIgnoreCase("shipper,")) {
        CSVShipperWrapper sw = new CSVShipperWrapper();
        sw.inputFileName = inputFileName;
        if (sw.wrap(inputReader, outputWriter)) {
          sw = null;        
        } else {
          return "error";
        }
    } else if (inputData.trim().equalsIgnoreCase("barcodecreate,")) {
        CSVBarcodeCreateWrapper bccw = new CSVBarcodeCreateWrapper();
        bccw.inputFileName = inputFileName;
        if (bccw.wrap(inputReader, outputWriter)) {
          bccw = null;        
        } else {
          return "error";
        }	          
    } else if (inputData.trim().equalsIgnoreCase("barcodeaugment,")) {
        CSVBarcodeAugmentWrapper bcaw = new CSVBarcodeAugmentWrapper();
        bcaw.inputFileName = inputFileName;
        if (bcaw.wrap(inputReader, outputWriter)) {
          bcaw = null;        
        } else {
          return "error";
        }
    } else if (!inputData.trim().equalsIgnoreCase("supplier,")) {
    	try {
    	  while ((inputData = inputReader.readLine()) != null) {
            if (inputData.trim().length() > 0) {
                boolean ok = processData();
                if (!ok) {
                  AuditLogger.logMsg("Wrapper", 10, inputFileName,
                      0,
                      "CSVWrapper.wrap(): Error processing body of input file.");
                  return "error";
                }
              }
    	  	}
    	} catch (IOException ioe2) {
    		AuditLogger.logMsg("Wrapper", 10, inputFileName,
    				0,
    	    "CSVWrapper.wrap(): Error reading body of input file.");
    		return "error";
    	}
    } else if ( inputData.trim().equalsIgnoreCase("supplier,")) {
        // This wrapper is given no input file name, unlike the others.
        CSVSupplierWrapper sw = new CSVSupplierWrapper();
        if (sw.wrap(inputReader, outputWriter)) {
          sw = null;        
        } else {
          return "error";
        }
    }
    // Streams are closed only after a successful conversion, and the input file is deleted only if
    // both closes succeed.
    try {
    	outputWriter.close();
    	inputReader.close();
      if(deleteInputFile) {
        inputFile.delete();
      }
    } catch (IOException ioe4) {
    	AuditLogger.logMsg("Wrapper", 10, inputFileName,
    			0,
          "CSVWrapper.wrap(): Error closing output file.");
    	return "error";
    }

    // The returned path is wrapperPath, a slash and the derived file name.
    return outputFileName;
  }

  /**
   * Writes one line as a segment, where the encoded first field names the element and each later
   * field becomes a child numbered from one. Example: ABC,1,"x,y" gives <ABC>, <ABC1>1</ABC1>,
   * <ABC2>x,y</ABC2> and </ABC>.
   */
  private boolean processData() {
	  boolean first = true;
	  elementCount = 0;
	  int quoteIndex = 0;
	  int index = 0;
	  work = "";
	  // The appended comma ends the last field like the others.
	  inputData = inputData + ",";

	  while ((index = inputData.indexOf(",")) != -1) {
		  work = inputData.substring(0, index);
		  if ((quoteIndex = work.indexOf("\"")) == 0) {
			  StringBuffer workSb = new StringBuffer();
			  // work has length index, so this tests whether its last character is a quote,
			  // meaning the quoted field holds no comma.
			  if (work.substring(index - 1).equalsIgnoreCase("\"")) {
				  work = work.substring(1, work.length() - 1);
				  inputData = inputData.substring(index + 1, inputData.length());
			  } else {
				  workSb.append(work.substring(1));
				  quoteIndex = inputData.indexOf("\"", 1);
				  // Appends from the comma up to the next quote, which restores the commas inside
				  // a quoted field.
				  workSb.append(inputData.substring(index, quoteIndex));
				  work = workSb.toString();    			
				  if (quoteIndex != inputData.length() - 1) {    	
					  // Skips the closing quote and the comma after it.
					  inputData = inputData.substring(quoteIndex + 2, inputData.length());
				  } else {
					  inputData = " ";
				  }  
			  }
		  } else {
			  inputData = inputData.substring(index + 1, inputData.length());
		  }
		  if (first) {
			  segmentName = XmlUtil.encodeXml(work);
			  first = false;
			  segmentStart = formatOutput(segmentName);
			  segmentEnd = formatOutput("/" + segmentName);
			  processSegment("start");
		  }else{    	  
			  processElement();    	  
		  }
	  }
	  // Each line's segment closes at the end of that line, so generic output has no nesting
	  // between lines.
	  processSegment("end");
	  return true;
  }

  private void processSegment(String which) {
    try {
      if (which.equalsIgnoreCase("start"))
        writeLine(segmentStart);
      else
        writeLine(segmentEnd);
    } catch (IOException ioe) {
    	// Write failures are logged but not passed on, so processData reports success regardless.
    	AuditLogger.logMsg("Wrapper", 10, inputFileName,
    			0,
          "CSVWrapper.processSegment(): Failure writing Segment to output file.");
    }
  }

  private void processElement() {
    // elementCount is reset for each line, so child numbering restarts at one.
    elementStart = formatOutput(segmentName + ++elementCount);
    elementEnd = formatOutput("/" + segmentName + elementCount);
    try {
      writeLine(elementStart + XmlUtil.encodeXml(work) + elementEnd);
    } catch (IOException ioe) {
    	AuditLogger.logMsg("Wrapper", 10, inputFileName,
    			0,
          "CSVWrapper.processElement(): Failure writing Element to output file.");
    }
  }

  private String formatOutput(String s) {
    StringBuffer result = new StringBuffer();
    result.append("<");
    result.append(s);
    result.append(">");
    return result.toString();
  }

  private void writeLine(String line) throws IOException {
    outputWriter.write(line);
    outputWriter.newLine();
    outputWriter.flush();
  }

  /**
   * Cuts the input name at its first dot. With a configured extension of xml, both po.batch.csv
   * and po become po.xml, placed in wrapperPath.
   */
  private boolean readFirst() {
    inputFile = new File(inputFileName);
    String output = inputFile.getName();
    int dot = output.indexOf(".");
    if (dot != -1) {
      output = output.substring(0, dot + 1) + wrapperExtension;
    } else {
      output = output + "." + wrapperExtension;
    }
    outputFileName = wrapperPath + "/" + output;
    outputFile = new File(outputFileName);

    try {
      // The output file is opened before the input, and both must open for conversion to start.
      outputWriter = new BufferedWriter(new FileWriter(outputFile));
      inputReader = new BufferedReader(new FileReader(inputFile));
    } catch (IOException ioe2) {
      AuditLogger.logMsg("Wrapper", 10, outputFileName, 
    		  0,
          "CSVWrapper.readFirst: Either: Could not create a BufferedWriter for output file OR Could not create a BufferedReader for input.");
      return false;
    }
    try {
	  // Only the first line is read here; the reader stays open and positioned for wrap and the
	  // type wrappers.
	  inputData = inputReader.readLine();
	  return true;
    } catch (IOException ioe1) {
    	AuditLogger.logMsg("Wrapper", 10, inputFileName,
    			0,
    			"CSVWrapper.readFirst(): Error reading first line: must be empty.");
    	return false;
    }

  }
}
