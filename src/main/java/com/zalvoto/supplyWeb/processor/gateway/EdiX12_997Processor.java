/*
 * Builds X12 997 functional acknowledgments for the inbound X12 files in a host's import list,
 * writing at most one acknowledgment file per input file. createX12_997 first copies each archived
 * file into a temp file with its segment terminator turned into newlines, or reads the archive
 * directly when it already ends segments with a line break. It then reads the file line by line,
 * one segment per line. The parsing helpers pull fields from the incoming ISA, GS, ST, SE and GE
 * segments, while the loop counts segments and sets and appends ISA, GS, ST, AK1, AK2, AK5, AK9,
 * SE, GE and IEA segments to one X12Document. The separator fields and the gotValidGS flag are
 * state shared between the loop and the helpers. writeFile saves the finished document and records
 * it in the file and status logs, all through one pooled connection that is committed once at the
 * end.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.edi.EdiManager;
import com.zalvoto.supplyWeb.edi.documents.X12Document;
import com.zalvoto.supplyWeb.edi.documents.segments.X12AK1;
import com.zalvoto.supplyWeb.edi.documents.segments.X12AK2;
import com.zalvoto.supplyWeb.edi.documents.segments.X12AK5;
import com.zalvoto.supplyWeb.edi.documents.segments.X12AK9;
import com.zalvoto.supplyWeb.edi.documents.segments.X12GE;
import com.zalvoto.supplyWeb.edi.documents.segments.X12GS;
import com.zalvoto.supplyWeb.edi.documents.segments.X12IEA;
import com.zalvoto.supplyWeb.edi.documents.segments.X12ISA;
import com.zalvoto.supplyWeb.edi.documents.segments.X12SE;
import com.zalvoto.supplyWeb.edi.documents.segments.X12ST;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.EdMessageTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class EdiX12_997Processor  {
  User user;
  public static final String MODULE_NAME = "EdiX12_997Processor";
  char tempSegmentTerm = 0;
  /**
   * Element, segment and subelement separators taken from the ISA of the file being processed.
   * They are reset to 0 once per createX12_997 call and copied into every X12Document it builds.
   */
  char elementSep;
  /**
   * Becomes '\n' when the ISA is already followed by LF or CR LF; otherwise it is the character at
   * offset 105 of the ISA, which the copy loop rewrites to '\n'.
   */
  char segmentTerm;
  char subelementSep;
  /**
   * Set by processGS from GS01 and read by createX12_997 to decide whether the ST, SE, GE and body
   * segments of the current group are handled. Each ISA sets it back to false until a supported GS
   * arrives.
   */
  private boolean gotValidGS = false;


    /**
     * The user is passed to every manager call that writes file log or status log rows.
     */
    public EdiX12_997Processor (User user) {

    this.user = user;
  }

  /**
   * Returns false only for a missing or empty import list. Otherwise it returns true once the list
   * is exhausted, even if some files were skipped or produced no acknowledgment.
   */
  public boolean createX12_997 (Host host) {

    AuditLogger.logMsg (MODULE_NAME, 10, "createX12_997() - Start");
    Connection conn = null;

    try {

      conn = ConnectionPool.getConnection();

      // Each element is cast to GwFileLogBean below. An empty list ends the call before any file
      // is opened, and the connection is still returned by the finally block.
      Collection inFileList = host.importFiles;
      if (inFileList == null || inFileList.size() == 0)
        return false;

      GatewayConfiguration gc = GatewayConfiguration.getInstance();
      String tempDir = gc.getPath("temporary");
      String ackDir = gc.getPath("Ack");
      String sourceDir = gc.getPath("archive");
      String faExtension = gc.getFileExtension ("Ack");
      AuditLogger.logMsg (MODULE_NAME, 10, "createX12_997() - tempDir = "+tempDir+" ackDir = "+ackDir+" sourceDir = "+sourceDir+" faExtension = "+faExtension);

      Iterator fileIt = inFileList.iterator();

      GwFileLogBean fileLogBean = null;
      String inFileName = ""; File inFile = null; FileReader fr = null;
      StringBuffer buffer = null;
      String outFileName = ""; File outFile = null; FileWriter fw = null;
      BufferedWriter bw = null;
      boolean eof = false;
      boolean foundISA = false;
      boolean isAlreadyNewlineTerminated = false;
      // Reset once per call, not per file; each file's ISA overwrites these values when it is
      // found.
      segmentTerm = 0; elementSep = 0; subelementSep = 0;
      // Files are read in chunks of 120 characters, so the first chunk can hold the whole
      // fixed-length 106-character ISA header.
      int chInt = 0, bufferLen = 120, bufferNo = 0;

      while (fileIt.hasNext()){

        fileLogBean = (GwFileLogBean)fileIt.next();
        String archiveFileName = fileLogBean.getSupplyWebFileNm();
        // Among names containing a dot, only those ending in .x12 are handled, and the name is cut
        // at the first dot. For example, report.x12 is read from sourceDir/report. Names with no
        // dot are used unchanged.
        if ( archiveFileName.indexOf(".")!= -1 ) {
          if (!(archiveFileName.endsWith(".x12"))) {
            continue;
          }
          else{
            archiveFileName =
                archiveFileName.substring(0, archiveFileName.indexOf("."));
          }
        }

        inFileName = new StringBuffer().append(sourceDir)
                         .append('/')
                         .append(archiveFileName)
                         .toString();
        // The newline-terminated copy is written to tempDir under the base name plus .tmp.
        outFileName = new StringBuffer().append(tempDir)
                          .append('/')
                          .append(archiveFileName)
                          .append(".tmp")
                          .toString();

        AuditLogger.logMsg (MODULE_NAME, 10, "createX12_997() -  inFileName = "+inFileName+" outFileName = "+outFileName);
         inFile = new File(inFileName);
         outFile = new File(outFileName);

        try {

          // A missing archive file raises FileNotFoundException, which is an IOException. The file
          // is then skipped after status 1553 is recorded with its name.
          fr = new FileReader(inFile);
        }
        catch (IOException ioe) {

          AuditLogger.logMsg (MODULE_NAME, 300, "createX12_997() - Cannot open SupplyWeb archive file:" + fileLogBean.getSupplyWebFileNm());
          ArrayList ar = new ArrayList(1);
          ar.add(fileLogBean.getSupplyWebFileNm());
          try {
            StatusLogManager.create(1553L,
                                    fileLogBean, ar,
                                    user, conn);
          } catch (Exception e)   {
            Debug.printStack("could not create log", e);
          }
          continue;
        }
        try {

          // A temp file that cannot be created is recorded with the same status as a missing
          // source, and the file is skipped. Any other exception is only printed, and processing
          // continues.
          fw = new FileWriter(outFile);
          bw = new BufferedWriter(fw);
        }
        catch (IOException ioe) {

          ArrayList ar = new ArrayList();
          ar.add(fileLogBean.getSupplyWebFileNm());
          try {
            StatusLogManager.create(1553L,
                                    fileLogBean, ar,
                                    user, conn);
          } catch (Exception e)   {
            Debug.printStack("could not create log", e);
          }
          continue;
        }
        catch (Exception e)   {
          Debug.printStack("could not do io", e);
        }

        // The per-file flags restart here, while the StringBuffer is reused across files.
        eof = false;
        foundISA = false;
        isAlreadyNewlineTerminated = false;
        if (buffer == null)
          buffer = new StringBuffer(bufferLen);
        buffer.ensureCapacity(bufferLen);
        // Copy loop: each pass reads up to bufferLen characters and inspects the chunk for the ISA
        // header while none has been found. It then rewrites segment terminators and appends the
        // chunk to the temp file.
        while(!eof) {

        //read up to bufferLen chars into buffer
          bufferNo++;

          buffer.setLength(0);

          try {

            for (int i=0; i<bufferLen; i++) {

              chInt = fr.read();

              if (chInt == -1) {
                eof = true; //we've exhausted the file...

                break;
              }
              else {

                buffer.append((char)chInt);
              }
            }
          }
          catch (IOException ioe) {

            // A read error is treated as end of file, so whatever was read before it is still
            // written.
            eof = true; //in reality this error completes processing...
          }

          // Header detection runs only until an ISA is found; after that, chunks only get
          // terminator replacement.
          if ( (!eof && !foundISA) || (eof && bufferNo == 1)) {

            try {

              // The ISA is fixed length: offset 3 holds the element separator, 104 the subelement
              // separator and 105 the segment terminator. Example: an ISA ending in ":~" gives
              // subelementSep ':' and segmentTerm '~'.
              if (buffer.charAt(0) == 'I' && buffer.charAt(1) == 'S' && buffer.charAt(2) == 'A') {

                // A terminator that is already LF or CR LF means the archive file can be read line
                // by line as it stands.
                if (buffer.charAt(105) == '\r' && buffer.charAt(106) == '\n') {

                  segmentTerm = '\n';
                  isAlreadyNewlineTerminated = true;
                }
                else if (buffer.charAt(105) == '\n') {

                  segmentTerm = '\n';
                  isAlreadyNewlineTerminated = true;
                }
                else {

                  segmentTerm = buffer.charAt(105);
                }
                  elementSep = buffer.charAt(3);
                  subelementSep = buffer.charAt(104);

                foundISA = true;
                // Breaking here leaves the temp file empty. The archive file itself is parsed
                // below, and the temp file is deleted afterwards.
                if (isAlreadyNewlineTerminated) { //our outfile is actually the same as the infile; make no changes...

                  break;
                }
              }
              else { //not an ISA header; stop reading

                // A first chunk that does not start with ISA, or is too short to reach offset 105
                // (caught below), stops the copy before anything is written. No segments are then
                // found for this file.
                break;
              }
            }
            catch (Exception e)   {
              break;
            }
          }

            // Each occurrence of the segment terminator becomes '\n', so BufferedReader.readLine
            // returns one segment per line.
            if (buffer.length() >0) { //replace segment terminators with newlines

              for (int j=0; j<buffer.length(); j++) {

                if (buffer.charAt(j) == segmentTerm) {

                  buffer.setCharAt(j, '\n');
                }
              }
            }

          try {

            bw.write(buffer.toString());
          }
          catch (IOException ioe) {

            Debug.printStack("could not do io", ioe);
          }

        } //end while(!eof)

        // Closing the writer completes the temp file before it is reopened for parsing.
        try {

          bw.flush();
          bw.close();
          fw.close();
          fr.close();
        }
        catch (IOException ioe) {

          Debug.printStack("could not close io", ioe);
        }

        bw = null;
        fw = null;

        if (!isAlreadyNewlineTerminated) {

          fr = null;
          inFile = null;
        }

        BufferedReader br = null;
          if (!isAlreadyNewlineTerminated) { //if isAlreadyNewlineTerminated the original file is read directly

          // The converted copy is what gets parsed when the terminator had to be rewritten.
          inFile = new File(outFileName);
        }

        try {

          fr = new FileReader(inFile);
          br = new BufferedReader(fr);
        }
        catch (IOException ioe) {
          // A file that cannot be reopened yields no acknowledgment and no status entry.
          continue;
        }

        EdTradingPartnerBean tpRecord = null;

        //parts that doesn't change during function ack
        X12Document theDocument = new X12Document();
        // The document is given the separators found in the incoming ISA, for use when it is
        // written out.
        theDocument.setElementSeparator(elementSep);
        theDocument.setSegmentTerminator(segmentTerm);
        theDocument.setSubelementSeparator(subelementSep);

        X12AK1 ak1 = null;
        X12AK2 ak2 = null;
        X12AK9 ak9 = null;
        X12ISA isa = null;
        X12GS gs = null;
        X12ST st = null;
        X12SE se = null;
        X12GE ge = null;
        X12IEA iea = null;

        String segment = null;
        OriginalISA origISA = null;
        OriginalGS origGS = null;
        OriginalST origST = null;
        OriginalSE origSE = null;
        OriginalGE origGE = null;

        // errorInterchange skips an interchange that has no trading partner record. firstGs delays
        // adding the outgoing ISA and GS until the interchange has a supported group.
        boolean errorInterchange = false;
        gotValidGS = false;
        boolean firstGs = false;


        // ack997SegmentCount counts segments in the current outgoing 997 set, and ack997SetCount
        // counts the 997 sets in the current interchange. segmentCount counts the segments of the
        // incoming set being checked. setCount and acceptedSetCount count the incoming sets of the
        // current group.
        int ack997SegmentCount = 0;
        int ack997SetCount = 0;
        long segmentCount = 0;
        int acceptedSetCount = 0;
        int groupCount = 0;
        int setCount =0;

        try  {

          // Segments are matched by prefix in the order below, and anything else inside a
          // supported group is only counted.
          while ((segment = br.readLine()) != null){

            if (segment.length() == 0) //line break that followed a segment terminator
              continue;

            if (segment.startsWith ("ISA")) {
              origISA = processISA(segment, theDocument);
              // A new ISA restarts the interchange state even when the previous interchange had no
              // IEA.
              firstGs = true; errorInterchange = false; gotValidGS = false;

              tpRecord = null;
              // A null record makes every following segment fall through all branches up to the
              // next ISA.
              tpRecord = findTpRecord(origISA, host, fileLogBean, faExtension, user, conn);
              if (tpRecord == null) {

                errorInterchange = true;
                continue;
              }
              else {

                //now create our ISA
                EzDate today = EzDate.getCurrentDate();
                TimeZone tz = TimeZone.getDefault();

                isa = new X12ISA();
                gs = new X12GS();

                //isa
                isa.setSenderId(tpRecord.getInterSenderNm());
                isa.setSenderIdQualifier(tpRecord.getInterSenderId());
                isa.setReceiverId(tpRecord.getInterRecNm());
                isa.setReceiverIdQualifier(tpRecord.getInterRecId());
                // Control numbers come from the trading partner record returned by
                // getRecordForIncrement, not from the incoming envelope.
                isa.setControlNo(tpRecord.getInterCtlNoTx());
                isa.setDate(EzDateFormatter.toEdiFormatDate(today, tz,
                    6));
                isa.setTime(EzDateFormatter.toEdiFormatTime(today, tz,
                    4));



                //gs
                gs.setSenderId(tpRecord.getGsSenderNm());
                gs.setReceiverId(tpRecord.getGsRecNm());
                gs.setControlNo(tpRecord.getGsCtlNoTx());
                // FA is the X12 functional identifier code for a functional acknowledgment group.
                gs.setGroupIdCode("FA");
                // Only a partner whose GS version is exactly 002040 gets the 002040 and 00204
                // envelope. Any other value, including null, gets 004010 and 00401. The two
                // branches also pass 6 or 8 to the date formatter.
                if (tpRecord.getGsStdVerTx() != null &&
                    tpRecord.getGsStdVerTx().equals("002040")) {
                   gs.setDate(EzDateFormatter.toEdiFormatDate(today,
                   tz,  6));
                   gs.setVersion("002040");
                   isa.setVersionId("00204");
                }
                else {
                  gs.setDate(EzDateFormatter.toEdiFormatDate(today,
                                   tz,  8));
                  gs.setVersion("004010");
                  isa.setVersionId("00401");
                }
                gs.setTime(EzDateFormatter.toEdiFormatTime(today, tz,
                    4));
               // Counts restart per interchange, so the 997 set control numbers start again at 1
               // under each ISA.
               ack997SetCount = 0;
               groupCount = 0;
             }
            }
            else if (segment.startsWith ("GS") && !errorInterchange) {
              // processGS sets gotValidGS as a side effect. This must happen before the test
              // below, and it also gates the ST, SE and GE branches for the rest of the
              // group.
              origGS = processGS(segment, theDocument);
              if (!gotValidGS) //unsupported functional group
                continue;
              // The outgoing ISA and GS are added once per interchange, on its first supported GS.
              // An interchange whose groups are all unsupported therefore adds no segments.
              if (firstGs) {

                theDocument.addSegment(isa);
                theDocument.addSegment(gs);
                firstGs = false;
              }
              groupCount++;
              // Per-group tallies restart here. The ST and AK1 added below bring the 997 segment
              // count to 2.
              setCount=0;
              acceptedSetCount=0;
              ack997SegmentCount = 0;

              // Each supported incoming group gets its own 997 set. Its ST control number is the
              // group's position among the supported groups of the interchange, and AK1 echoes
              // GS01 and GS06.
              ack997SetCount++;
              st = new X12ST();
              st.setControlNo(String.valueOf(ack997SetCount));
              st.setSetIdCode("997");
              theDocument.addSegment(st);

              ack997SegmentCount++;

              ak1 = new X12AK1();
              ak1.setGroupIdCode(origGS.groupId);
              ak1.setGroupCtrlNo(origGS.controlNo);

              theDocument.addSegment(ak1);
              ack997SegmentCount++;

            }
            else if(segment.startsWith("ST") && !errorInterchange && gotValidGS) {
              // segmentCount starts at 1 for the ST itself. After the body segments and the SE, it
              // should equal the count declared in SE01.
              segmentCount = 0; //reset
              origST = processST(segment, theDocument);
              segmentCount++;
              setCount++;
            }
            else if(segment.startsWith("SE") && !errorInterchange && gotValidGS) {

              origSE = processSE(segment, theDocument);
              segmentCount ++;

              // Each incoming set gets an AK2 echoing its ST01 and ST02, followed by exactly one
              // AK5.
              ak2 = new X12AK2();
              ak2.setSetIdCode(origST.setId);
              ak2.setSetCtrlNo(origST.controlNo);
              theDocument.addSegment(ak2);
              ack997SegmentCount ++;

              //look for individual set errors
              X12AK5 ak5 = null;

              // A null control number on either side counts as a mismatch and gives code 3.
              if ( origST.controlNo == null ||
                   origSE.controlNo == null ||
                   !origST.controlNo.equalsIgnoreCase(origSE.controlNo)) {

                ak5 = new X12AK5();
                ak5.setSyntaxErrorCode1("3");
              }

              // Worked example: ST, three detail segments and SE give a segmentCount of 5. SE*5
              // passes, while SE*4 adds code 4, placed after code 3 if that is already set.
              if (origSE.segmentCount != segmentCount) {

                if (ak5 == null)
                  ak5 = new X12AK5();
                if (ak5.getSyntaxErrorCode1().length() > 0) {
                  ak5.setSyntaxErrorCode2("4");
                } else {
                  ak5.setSyntaxErrorCode1("4");
                }
              }
              // Any error code rejects the set with 'R'. Otherwise an AK5 with 'A' is written, and
              // the set counts as accepted.
              if (ak5 != null) {

                ak5.setAcknowledgmentCode('R');
                theDocument.addSegment(ak5);
                ack997SegmentCount++;
              }
              else { //set level no error
                ak5 = new X12AK5();
                ak5.setAcknowledgmentCode('A');
                theDocument.addSegment(ak5);
                acceptedSetCount++;
                ack997SegmentCount++;
              }
            }
            else if(segment.startsWith("GE") && !errorInterchange && gotValidGS) {
              origGE = processGE(segment, theDocument);
              ak9 = new X12AK9();
              // Included and received sets are both the number of ST segments seen in this group.
              ak9.setNumberOfSetsIncluded(setCount); //of this function group
              ak9.setNumberOfReceivedSets(setCount); //of this function group
              ak9.setNumberOfAcceptedSets(acceptedSetCount);
              // Example: of three sets, two accepted gives P, none accepted gives R and all three
              // gives A. The envelope checks below can still override this with R.
              if (acceptedSetCount == 0) {
                ak9.setAcknowledgmentCode('R');
              }
              else if ( (setCount != acceptedSetCount) && (acceptedSetCount != 0) ) {
                ak9.setAcknowledgmentCode('P');
              }
              else {
                ak9.setAcknowledgmentCode('A');
              }
//Check counts
              if ( origGS.controlNo == null ||
                   origGE.controlNo == null ||
                   !origGS.controlNo.equalsIgnoreCase(origGE.controlNo)) {

                // A mismatch between the GS06 and GE02 control numbers, or a null on either side,
                // rejects the group with code 4.
                ak9.setAcknowledgmentCode('R');
                ak9.setSyntaxErrorCode1("4");
              }
              // A GE01 set count that differs from the sets actually seen rejects the group with
              // code 5, which goes second when code 4 is already set.
              if (origGE.setCount != setCount) {

                ak9.setAcknowledgmentCode('R');
                if (ak9.getSyntaxErrorCode1().length() > 0) {
                  ak9.setSyntaxErrorCode2("5");
                }
                else {
                  ak9.setSyntaxErrorCode1("5");
                }
              }

              theDocument.addSegment(ak9);
              ack997SegmentCount++;

              // The SE is counted before its count is set, so the count includes the SE itself.
              // Example: a group with two sets has ST, AK1, two AK2/AK5 pairs, AK9 and SE, a count
              // of 8.
              se = new X12SE();
              ack997SegmentCount++;
              se.setControlNo(String.valueOf(ack997SetCount));
              se.setSegmentCount(ack997SegmentCount);
              theDocument.addSegment(se);
            }
            else if (segment.startsWith ("IEA") && !errorInterchange && !firstGs) {

              //need to tally up interchange data before I close out the segments
              //GE
              ge = new X12GE();
              // The outgoing GE and IEA are written when the incoming IEA arrives. GE repeats the
              // outgoing GS control number and carries one 997 set per supported group. IEA
              // reports one group because each interchange gets a single outgoing GS.
              ge.setControlNo(gs.getControlNo());
              ge.setSetCount(ack997SetCount);//one 997 set per supported function group
              theDocument.addSegment(ge);

              //iea
              iea = new X12IEA();
              iea.setControlNo(isa.getControlNo().trim());
              iea.setGroupCount(1);
              theDocument.addSegment(iea);
            }
            else if (!errorInterchange && gotValidGS) {

              // Count the segments that are in the existing file, but we don't process.
              segmentCount++;
            }
          }
        }
        catch (IOException ioe) {
          //got an io error


          continue;
        }

        try {

          br.close();
          fr.close();
        }
        catch (IOException ioe) {

          Debug.printStack("could not close io", ioe);
        }

        br = null;
        fr = null;
        inFile = null;

        // Only a document that received segments is written. Interchanges without a partner record
        // or a supported group contribute nothing.
        if (theDocument.segments != null && theDocument.segments.size() > 0 ) {

          try {
            // The acknowledgment is named after the full incoming file name plus '.' and the ack
            // extension. The same host profile id is recorded as both source and target.
            writeFile(ackDir, fileLogBean.getSupplyWebFileNm(), faExtension, fileLogBean, theDocument, host.hostProfileBean.getGwHostProfileId(), host.hostProfileBean.getGwHostProfileId(), user, conn);
          }
          catch (IOException e1) {

            AuditLogger.logMsg(MODULE_NAME, 300,
                               "createX12_997() - could not save the document to disk: " + e1.toString() + ", " + e1.getMessage());
          } catch (ItemAlreadyExistsException e) {

            AuditLogger.logMsg(MODULE_NAME, 300,
                               "createX12_997() - could not create a new filelogbean");
          }
        }

      // The temp file is removed only when the archive was parsed directly; a converted temp copy
      // stays in tempDir.
      if (isAlreadyNewlineTerminated) {

        if (outFile != null){ //we delete the tempfile

          outFile.delete();
          outFile = null;
        }
      }
        //clear variables
        outFileName = "";
        buffer.setLength(0);
      } //end while(fileIt.hasNext())

      try {
        // All file and status log rows from this call are committed together after the last file,
        // and a failed commit is only logged.
        conn.commit();
      } catch (SQLException ex) {

        AuditLogger.logMsg(MODULE_NAME, 500,
                           "createX12_997() - could not conn.commit().");
      }
    }
    finally {
      // Runs on every exit path, including the early return for an empty list.
      ConnectionPool.returnConnection(conn);
    }

		AuditLogger.logMsg (MODULE_NAME, 10, "createX12_997() - End");
    return true;
  }

  //Looks up the trading partner record for the interchange; logs a status entry when none is found
  private EdTradingPartnerBean findTpRecord(OriginalISA origISA, Host host,
      GwFileLogBean fileLogBean, String faExtension, User user,
      Connection conn) {

    EdTradingPartnerBean tpRecord= null;
    //get tp record; return if not found

    EdTradingPartnerFilterBean filterBean = new EdTradingPartnerFilterBean();
    // The lookup first looks for a partner set up for the X12 997 message type and falls back to
    // UNSPECIFIED.
    filterBean.setEdMessageTypeId(new Long(EdMessageTypeEnum.X12_997.getId()));
    // The incoming receiver becomes our sender and the incoming sender our receiver, because the
    // 997 goes back to whoever sent the interchange.
    filterBean.setInterSenderNm(origISA.receiverId);
    filterBean.setInterRecNm(origISA.senderId);
    filterBean.setEdiDocTypeCd("X");
    AuditLogger.logMsg(MODULE_NAME, 10,
        "findTpRecord() - Sender/Receiver Ids - ISA info: " +
        filterBean.getInterSenderNm() + "/" + filterBean.getInterRecNm());
    try {
      // A partner that is not found is handled through ItemNotFoundException, which triggers the
      // fallback lookup.
      tpRecord = EdiManager.getRecordForIncrement(filterBean, user, conn);
    } catch (ItemNotFoundException infe) {

      filterBean.setEdMessageTypeId(new Long(EdMessageTypeEnum.UNSPECIFIED.
          getId()));
      try {
        tpRecord = EdiManager.getRecordForIncrement(filterBean, user, conn);
      } catch (ItemNotFoundException infe2) {

        Debug.println(Debug.INFO,
                      " could not find an EDI TP record for ISA sender:" +
                      filterBean.getInterSenderNm() + ":  ISA receiver:" +
                      filterBean.getInterRecNm() +
                      ": for either X12 997 or UNSPECIFIED");

        AuditLogger.logMsg(MODULE_NAME, 10,
                           "createX12_997() - host id - " +
                           host.hostProfileBean.getGwHostProfileId() +
                           " fileLogId - " + fileLogBean.getGwFileLogId());

        try {
          // When neither lookup finds a partner, a file log row named after the expected
          // acknowledgment is created in process state 10076, and status 12021 is recorded against
          // it. Failures here are only logged, and null is still returned.
          GwFileLogBean newfileLogBean = new GwFileLogBean();
          newfileLogBean.setSupplyWebFileNm(fileLogBean.getSupplyWebFileNm() +
                                            faExtension);
          newfileLogBean.setOriginalFileNm(fileLogBean.getSupplyWebFileNm());
          newfileLogBean.setProcessedYn(Boolean.FALSE);
          newfileLogBean.setGwDocumentTypeId(new Long(10036L));
          newfileLogBean.setFromHostProfileId(new Long(host.hostProfileBean.
              getGwHostProfileId()));
          newfileLogBean.setToHostProfileId(new Long(host.hostProfileBean.
              getGwHostProfileId()));
          newfileLogBean.setGwProcessStateId(new Long(10076L));
          newfileLogBean.setGwFileFmtId(new Long(GwFileFmtEnum.X12.getId()));
          GwFileLogManager.create(newfileLogBean, user, conn);

          StatusLogManager.create(12021L,
                                  newfileLogBean, new ArrayList(0),
                                  user, conn);
        } catch (Exception e) {

          AuditLogger.logMsg(MODULE_NAME, 100,
                             "createX12_997() - " + e.getMessage());
        }
      }

    }
    return tpRecord;
  }

  private OriginalISA processISA(String segmentText,
                                           X12Document theDocument) {

    String subStr = null;
    int elemNo = 0;
    OriginalISA origISA = new OriginalISA();

    // Token 0 is the segment id, so tokens 6 and 8 are ISA06 and ISA08, trimmed of their
    // fixed-width padding. StringTokenizer drops empty elements, which would shift these
    // positions.
    StringTokenizer st = new StringTokenizer(segmentText,
                                             String.valueOf(theDocument.
                                                 getElementSeparator()));
    while (st.hasMoreTokens()) {

      subStr = st.nextToken();
      if (elemNo == 6) {

        origISA.senderId = subStr.trim();
      }
      else if (elemNo == 8) {

        origISA.receiverId = subStr.trim();
        break;
      }
      elemNo++;
    }
    return origISA;
  }

  private OriginalGS processGS(String segmentText,
                                           X12Document theDocument) {
    String subStr = null;
    int elemNo = 0;
    OriginalGS origGS = new OriginalGS();
    // GS01 becomes the group id and decides gotValidGS, GS02 and GS03 become sender and receiver,
    // and GS06 the control number. A GS with too few elements leaves controlNo null, which the GE
    // check treats as a mismatch.
    StringTokenizer st = new StringTokenizer(segmentText,
                                             String.valueOf(theDocument.
                                                 getElementSeparator()));
    while (st.hasMoreTokens()) {

      subStr = st.nextToken();
      if (elemNo == 1) {

        gotValidGS = testFunctionalGroup(subStr); //only handle certain GS
        origGS.groupId = subStr;
      }
      else if (elemNo == 2) {

        origGS.senderId = subStr.trim();
      }
      else if (elemNo == 3) {

        origGS.receiverId = subStr.trim();
      }
      else if (elemNo == 6) {

        origGS.controlNo = subStr;
        break;
      }
      elemNo++;
    }
    return origGS;
  }

  /**
   * Case-insensitive whitelist of the GS01 codes that are acknowledged. Any other group is skipped
   * entirely, with no AK1, AK2, AK5 or AK9 written for it.
   */
  private boolean testFunctionalGroup(String group) {
    if (group.equalsIgnoreCase("SH")){
      return true;
    }
    if (group.equalsIgnoreCase("PS")){
      return true;
    }
    if (group.equalsIgnoreCase("SS")){

      return true;
    }
//MISCELLANEOUS SUPPLY
    if (group.equalsIgnoreCase("PO")){
      return true;
    }
    if (group.equalsIgnoreCase("TX")){
      return true;
    }
    if (group.equalsIgnoreCase("RC")){
      return true;
    }
    if (group.equalsIgnoreCase("AG")){
      return true;
    }
//END MISCELLANEOUS SUPPLY
    return false;
  }

  private OriginalST processST(String segmentText,
                                           X12Document theDocument) {

    String subStr = null;
    int elemNo = 0;
    OriginalST origST = new OriginalST();
    // ST01 becomes the set id and ST02 the control number. A missing ST02 leaves controlNo null,
    // which the SE branch reports as code 3.
    StringTokenizer st = new StringTokenizer(segmentText,
                                             String.valueOf(theDocument.
                                                 getElementSeparator()));
    while (st.hasMoreTokens()) {

      subStr = st.nextToken();
      if (elemNo == 1) {

        origST.setId = subStr;
      }
      else if (elemNo == 2) {

        origST.controlNo = subStr;
        break;
      }
      elemNo++;
    }
    return origST;
  }

  /**
   * The segment count is parsed with Long.parseLong; a non-numeric value leaves it at 0, which
   * never matches a counted set.
   */
  private OriginalSE processSE(String segmentText,
                                           X12Document theDocument) {

    String subStr = null;
    int elemNo = 0;
    // SE01 is the declared segment count, and SE02 is the control number compared with ST02.
    OriginalSE origSE = new OriginalSE();
    StringTokenizer st = new StringTokenizer(segmentText,
                                             String.valueOf(theDocument.
                                                 getElementSeparator()));
    while (st.hasMoreTokens()) {

      subStr = st.nextToken();
      if (elemNo == 1) {

        try {
          origSE.segmentCount = Long.parseLong(subStr);
        } catch (NumberFormatException nfe) {
          Debug.printStack("non-numeric SE segment count", nfe);
        }
      }
      else if (elemNo == 2) {

        origSE.controlNo = subStr;
        break;
      }
      elemNo++;
    }
    return origSE;
  }

  /**
   * The set count is parsed with Integer.parseInt; a non-numeric value leaves it at 0.
   */
  private OriginalGE processGE(String segmentText,
                                           X12Document theDocument) {

    String subStr = null;
    int elemNo = 0;
    // GE01 is the declared set count, and GE02 is the control number compared with GS06.
    OriginalGE origGE = new OriginalGE();
    StringTokenizer st = new StringTokenizer(segmentText,
                                             String.valueOf(theDocument.
                                                 getElementSeparator()));
    while (st.hasMoreTokens()) {

      subStr = st.nextToken();
      if (elemNo == 1) {

        try {
          origGE.setCount = Integer.parseInt(subStr);
        } catch (NumberFormatException nfe) {
          Debug.printStack("non-numeric GE set count", nfe);
        }
      }
      else if (elemNo == 2) {

        origGE.controlNo = subStr;
        break;
      }
      elemNo++;
    }
    return origGE;
  }

  /**
   * Holders for fields parsed from the incoming envelope segments. The loop keeps the latest one
   * of each type and reads it when the matching trailer arrives.
   */
  private class OriginalISA {

    public String senderId = null;
    public String receiverId = null;
    public String controlNo = null;

    public OriginalISA() {}
  }
  private class OriginalGS {

    public String groupId = null;
    public String senderId = null;
    public String receiverId = null;
    public String controlNo = null;

    public OriginalGS() {}
  }
  private class OriginalST {

    public String setId = null;
    public String controlNo = null;

    public OriginalST() {}
  }
  private class OriginalSE {
    public long segmentCount = 0;
    public String controlNo = null;
    public OriginalSE() {}
  }
  private class OriginalGE {
    public int setCount = 0;
    public String controlNo = null;
    public OriginalGE() {}
  }

  /**
   * Writes the document's text to directoryName/fileName.fileExtension, replacing any existing
   * file. It then records a file log row in process state 10082 with the file size, plus a status
   * 8006 entry naming the file. Database failures are only logged, and the new GwFileLogBean is
   * returned either way. An IOException while writing records status 12061 against the parent file
   * and is rethrown to the caller.
   */
  protected GwFileLogBean writeFile(String directoryName, String fileName,
                               String fileExtension,
                               GwFileLogBean parentFileLogBean,
                               X12Document document, long fromHostId,
                               long toHostId, User user, Connection conn) throws IOException,
      ItemAlreadyExistsException {

    String faFileName = new StringBuffer().append(directoryName)
        .append(File.separator)
        .append(fileName)
        .append(".")
        .append(fileExtension)
        .toString();
    GwFileLogBean fileLogBean = new GwFileLogBean();
    fileLogBean.setSupplyWebFileNm(new StringBuffer().append(fileName)
        .append(".")
        .append(fileExtension)
        .toString());
    fileLogBean.setOriginalFileNm(new StringBuffer().append(fileName)
        .append(".")
        .append(fileExtension)
        .toString());
    fileLogBean.setProcessedYn(Boolean.FALSE);
    fileLogBean.setGwDocumentTypeId(new Long(10036L));
    fileLogBean.setFromHostProfileId(new Long(fromHostId));
    fileLogBean.setToHostProfileId(new Long(toHostId));
    fileLogBean.setGwProcessStateId(new
                                    Long(10082L));
    fileLogBean.setGwFileFmtId(new Long(GwFileFmtEnum.X12.getId()));

    try {

      File faFile = new File(faFileName);
      FileWriter fafw = new FileWriter(faFile);
      BufferedWriter fabw = new BufferedWriter(fafw);

      fabw.write(document.toString());
      fabw.flush();
      fabw.close();
      fafw.close();

      ArrayList ar = new ArrayList();
      ar.add(new StringBuffer().append(fileName)
             .append(".")
             .append(fileExtension)
             .toString());

      GwStatusLogBean logBean = new GwStatusLogBean();
      logBean.setEmailSentYn(Boolean.TRUE);
      logBean.setGwStatusId(new Long(10058L));
      logBean.setPurposeCd("0");

      try {
        fileLogBean.setFileSizeAm(new Long(faFile.length()));

        GwFileLogManager.create(fileLogBean, user, conn);

        logBean.setGwFileLogId(new Long(fileLogBean.getPk()));
        StatusLogManager.create(8006L, fileLogBean, ar, user, conn);

      } catch (Exception e) {
        AuditLogger.logMsg (MODULE_NAME, 300,
                            "writeFile() - could not StatusLogManager.create()");
      }
      return fileLogBean;
    }
    catch (IOException e) {

      ArrayList ar = new ArrayList();
      ar.add(new StringBuffer().append("create functional acknowledgement file: ")
               .append(fileName).append(".")
               .append(fileExtension).toString());
      try {

        StatusLogManager.create(12061L
                                , parentFileLogBean, ar,
                                user, conn);
      }
      catch (Exception ex) {

        AuditLogger.logMsg (MODULE_NAME, 300,
                            "writeFile() - could not StatusLogManager.create()");
      }
      AuditLogger.logMsg (MODULE_NAME, 300,
                          "writeFile() - " + e.toString() +
                          ", " + e.getMessage());

      throw e; //rethrow
    }
  }

}
