package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

public class CSVBPOWrapper
{
  private int       elementCount;
  private BufferedWriter   outputWriter;

  //------------------------------------
  //From inbound XML attributes.
  String       inputFileName;
  private String       inputData;
  private String       outputFileName;
  private String       work;
  private String       segmentName;
  private String       segmentStart;
  private String       segmentEnd;
  private String       elementStart;
  private String       elementEnd;

  //-----------------------------------
  //Outbound xml tags.
  private final String xmlTag        = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>";   
  private final String pubData       = "<SupplyWeb_Data>";
  private final String pubDataClose  = "</SupplyWeb_Data>";
  private final String pubPO         = "<BlanketPurchaseOrder>";
  private final String pubPOClose    = "</BlanketPurchaseOrder>";
  private final String poHdr         = "<BlanketPurchaseOrder_Header>";
  private final String poHdrClose    = "</BlanketPurchaseOrder_Header>";
  private final String poDtl         = "<BlanketPurchaseOrder_Detail>";
  private final String poDtlClose    = "</BlanketPurchaseOrder_Detail>";
  private final String adjust        = "<adjustment>";
  private final String adjustClose   = "</adjustment>";
  private final String note          = "<note>";
  private final String noteClose     = "</note>";
  private final String price         = "<price>";
  private final String priceClose    = "</price>";
  private final String engineering_level="<level>";
  private final String engineering_levelClose="</level>";

 //--------------------------------------
  private final String MODULE        = "Wrapper";

  private boolean      closeHdr;
  private boolean      closeDtl;
  /**
   * Set once the first header record opens a PO, so each later header closes the previous PO
   * before starting a new one.
   */
  private boolean      closeReq;


   //Record Constants.

  // Blanket PO flat file record format indicators
  private final String REC01= "BlanketPO01"; // Header record
  private final String REC02= "BlanketPO02"; // Header Adjust records
  private final String REC03= "BlanketPO03"; // Header Note records
  private final String REC04= "BlanketPO04"; // Detail records
  private final String REC05= "BlanketPO05"; // Detail Price records
  private final String REC06= "BlanketPO06"; // Detail Engineering Level records
  private final String REC07= "BlanketPO07"; // Detail Adjust records
  private final String REC08= "BlanketPO08"; // Detail Note records



  public CSVBPOWrapper()
  {
  }


  public boolean wrap(BufferedReader inputReader, BufferedWriter outputWriter)
  {
    this.outputWriter = outputWriter;

    closeReq = false;
    closeHdr = false;
    closeDtl = false;

    //Start things off
    if (!writeFirst())
    {
      return false;
    }

    try
    {
      //Wrap the data.
      while ((inputData = inputReader.readLine()) != null)
      {
        // Blank lines are skipped, so they neither close segments nor count as records.
        if (inputData.trim().length() > 0)
        {
          boolean ok = processData();

          if (!ok)
          {
            AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVBPOWrapper.wrap(): Error processing body of input file.");
            return false;
          }
        }
      }

      //Put final closing tags.
      if (closeHdr)
      {
        segmentEnd = poHdrClose;
        processSegment("end");
      }
      if (closeDtl)
      {
        segmentEnd = poDtlClose;
        processSegment("end");
      }
      writeLine(pubPOClose);
      writeLine(pubDataClose);
    }
    catch (IOException ioe)
    {
      AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVBPOWrapper.wrap(): Error reading body of input file.");
      return false;
    }

    return true;
  }


  /**
   *  processData meant to read fields from inputData cover them in an XML tag
   *  and write the tag to the output stream. If we need to close a segment for some
   * reason it takes care of this as well.
   */
  private boolean processData()
  {
   boolean first= true;
   elementCount = 0;
   int quoteIndex = 0, index = 0;

   //Initialize the work Buffer
   work = "";

   //Add an extra "," to String to make parsing easier.
   inputData = inputData + ",";

   //Parse Line.
   while((index = inputData.indexOf(",")) != -1 )
   {
     work = inputData.substring(0,index);

     StringBuffer workSb = null;


    if((quoteIndex = work.indexOf("\""))==0)
    {
     workSb = new StringBuffer();
     // A quoted field that ends in a quote within this comma piece holds no comma; the surrounding
     // quotes are stripped, e.g. "abc" becomes abc.
     if (work.substring(index-1).equalsIgnoreCase("\""))
      {
        //Take String out of quotes
          work = work.substring(1,work.length()-1);
         //Remove the counted piece and comma from data String
         inputData = inputData.substring((index+1),inputData.length());
      }
     else
     {
       // We have a comma in the middle of the string
         workSb.append(work.substring(1));    
       //Keep index  in struing case we have enbedded quotes
         quoteIndex = inputData.indexOf("\"",1);
         //pick up the comma
         workSb.append(inputData.substring(index,(quoteIndex)));
         //Store Work
         work = workSb.toString();
         // remeber we added a "," earlier so some extra processing needs done here
         if(quoteIndex!= ( inputData.length()-1))
        {
         //Remove the quoted String from the data String
         inputData = inputData.substring((quoteIndex+2),inputData.length());
      }else
      {
        // When the closing quote was the last character, a single space is left so the loop ends
        // without an out-of-range substring.
        inputData =" ";
      }//Element with enbeded "," processed 
    } //need extra processing
  }
  else
         {
           //Remove the counted piece and comma from data String
           inputData = inputData.substring((index+1),inputData.length());
         } //simple case

      // The first field of each record is the record type; it decides which open segments to close
      // and which tag to open.
      if (first)
      {
        //First call to processData for this Record

           if (!work.equalsIgnoreCase(REC02)&&
             !work.equalsIgnoreCase(REC03)&&closeHdr)

           {
            //PO Header is open, close it.
            closeHdr     = false;
            segmentEnd   = poHdrClose;
            processSegment("end");
          }

          // Price, level, adjustment and note detail records nest inside the open detail; any
          // other record type closes it.
          if (!work.equalsIgnoreCase(REC05)&&
              !work.equalsIgnoreCase(REC06)&&
              !work.equalsIgnoreCase(REC07)&&
              !work.equalsIgnoreCase(REC08)&&
              closeDtl)
          {
            //PO Detail is open, close it.
            closeDtl     = false;
            segmentEnd   = poDtlClose;
            processSegment("end");
          }

          if (work.equalsIgnoreCase(REC01))
          {
            //Beginning new PO, so close last purchase order which was open if necessary.
            //Don't close tag the first time through,  we haven't opened a new tag yet.
            if (closeReq)
            {
            segmentEnd = pubPOClose;
            processSegment("end");

            }
            // The PO tag is written here, and the header start tag is then written by the shared
            // start call below.
            segmentStart=pubPO;
            processSegment("start");

            //New PO,open Header tags.
            segmentStart = poHdr;
            closeHdr     = true;
            closeReq     = true;
          }

          // Open sub tags Price, Level, Adjustment,Note
          if (work.equalsIgnoreCase(REC05)) // PO detail price

          {
            segmentStart = price;
            segmentEnd   = priceClose;
          }

          if (work.equalsIgnoreCase(REC06)) // PO detail Engineering Level

          {
            segmentStart = engineering_level;
            segmentEnd   = engineering_levelClose;
          }

          if (work.equalsIgnoreCase(REC02) || work.equalsIgnoreCase(REC07))
          {
            segmentStart = adjust;
            segmentEnd   = adjustClose;
           
          }

          if (work.equalsIgnoreCase(REC03) || work.equalsIgnoreCase(REC08))
          {
            segmentStart = note;
            segmentEnd   = noteClose;
          }

          // Open Detail

          if (work.equalsIgnoreCase(REC04))
          {
            segmentStart = poDtl;
            closeDtl     = true;
          }

      // The start tag is whatever segmentStart holds; it is written only once the type check
      // accepts the record.
          segmentName =  XmlUtil.encodeXml(work);

     first =false;

     // Check there are no errors
     if (segmentName.equalsIgnoreCase(REC01) ||
         segmentName.equalsIgnoreCase(REC02) ||
         segmentName.equalsIgnoreCase(REC03) ||
         segmentName.equalsIgnoreCase(REC04) ||
         segmentName.equalsIgnoreCase(REC05) ||
         segmentName.equalsIgnoreCase(REC06) ||
         segmentName.equalsIgnoreCase(REC07) ||
         segmentName.equalsIgnoreCase(REC08))
         {
      processSegment("start");
      }
      else
      {
        // Unknown flat file record indicator
        return false;
      }
      //  !First call to process data for this record.
    }
    else
    {
    processElement();
    }
  } //End while

  // Header and detail segments stay open for their child records; every other record type closes
  // its own tag at the end of its line.
  if (!segmentStart.equalsIgnoreCase("<BlanketPurchaseOrder_Header>")
   && !segmentStart.equalsIgnoreCase("<BlanketPurchaseOrder_Detail>"))
  {
    processSegment("end");
  }

 return true;

  }



  /**
   * Writes the current start or end segment tag.
   */
  private void processSegment(String which)
  {
    //Write segment to output
      try
      {
        if (which.equalsIgnoreCase("start"))
        {
          writeLine(segmentStart);
        }
        else
        {
          writeLine(segmentEnd);
        }
      }
      catch (IOException ioe)
      {
        AuditLogger.logMsg(MODULE, 10, inputFileName, 0, "CSVBPOWrapper.processSegment(): Failure writing Segment to output file.");
      }
  }


  /**
   * Writes the current field wrapped in a numbered element tag.
   */
  private void processElement()
  {
   // Element tags are the record type plus the 1-based field position, e.g. the second data field
   // of BlanketPO04 becomes BlanketPO042.
   elementStart   = formatOutput(segmentName+(++elementCount));
   elementEnd     = formatOutput("/"+segmentName+elementCount);
  //Write element back to output
    try
    {
      writeLine(elementStart+XmlUtil.encodeXml(work)+elementEnd);
    }
    catch (IOException ioe)
    {
      AuditLogger.logMsg(MODULE, 10, inputFileName, 0,  "CSVBPOWrapper.processElement(): Failure writing Element to output file.");
    }

  }


  /**
   * Wraps the given text in angle brackets.
   */
  private String formatOutput(String data)
  {
    StringBuffer result = new StringBuffer();

    result.append("<");
    result.append(data);
    result.append(">");

    return result.toString();
  }



  /**
   * Writes a line to the output and flushes it.
   */
  private void writeLine(String line) throws IOException
  {
    outputWriter.write(line);
    outputWriter.newLine();
    // Each line is flushed at once, so partial output stays on disk if wrapping stops with an
    // error.
    outputWriter.flush();
  }


  /**
   * Writes the XML declaration and the opening root tag.
   */
  private boolean writeFirst()
  {
    try
    {
      writeLine(xmlTag);
      writeLine(pubData);
    }
    catch (IOException ioe)
    {
      AuditLogger.logMsg(MODULE, 10, outputFileName, 0, "CSVBPOWrapper.writeFirst(): Failure writing to output file.");
      return false;
    }

    return true;
  }



}
