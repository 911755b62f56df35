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
import com.zalvoto.supplyWeb.edi.documents.EdifactDocument;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactSegment;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactUCD;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactUCI;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactUCM;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactUCS;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactUNA;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactUNB;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactUNH;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactUNT;
import com.zalvoto.supplyWeb.edi.documents.segments.EdifactUNZ;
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

public class EdiEdifactContrlProcessor {

    User user = null;
    public static final String MODULE_NAME = "EdiEdifactContrlProcessor";
    char tempSegmentTerm = 247;
    static String DESADV = "DESADV";

    public EdiEdifactContrlProcessor(User user) {
        this.user = user;
    }

    public boolean createEdifactCONTRL(Host host) {
        AuditLogger.logMsg(MODULE_NAME, 10,
                "createEdifactFunctionalAcknowledgment() - Start");

        Connection conn = null;
        try {

            conn = ConnectionPool.getConnection();

            // get the list of all the files processed for this host
            Collection inFileList = host.importFiles;
            if (inFileList == null || inFileList.size() == 0) {
                return false;
            }

            GatewayConfiguration gc = GatewayConfiguration.getInstance();


            // directories and extension used while building the functional
            // acknowledgment
            String tempDir = gc.getPath("temporary");
            String ackDir = gc.getPath("Ack");
            String sourceDir = gc.getPath("archive");
            String faExtension = gc.getFileExtension("Ack");
            AuditLogger.logMsg(MODULE_NAME, 10,
                    "createEdifactFunctionalAcknowledgment() - tempDir = "
                    + tempDir + " ackDir = " + ackDir + " sourceDir = "
                    + sourceDir + " faExtension = " + faExtension);

            Iterator fileIt = inFileList.iterator();

            GwFileLogBean fileLogBean = null;

            String inFileName = "";

            File inFile = null;
            FileReader fr = null;

            StringBuffer buffer = null;
            String outFileName = "";

            File outFile = null;
            FileWriter fw = null;
            BufferedWriter bw = null;

            // end of file
            boolean eof = false;

            // boolean variables indicating if the corresponding segments
            // have been found
            boolean foundUNA = false;
            boolean foundUNB = false;

            // indicate if the released segmentTerminator exists in the UNA
			// segment
            boolean isUNASegment = false;
            boolean isTheLastCharInTheBufferTheReleaseChar = false;

            // default is NULL
            char segmentTerm = '\u0000';
            char elementSep = '\u0000';
            char releaseChar = '\u0000';

            int chInt = 0;

            int bufferLen = 240;
            // number of buffers that read from the File
            // to check if the End-of-File is the first buffer read, in which
            // case we should
            // use the EOF to finish up the EDI file, otherwise ignore the EOF
            int bufferNo = 0;

            while (fileIt.hasNext()) {
                fileLogBean = (GwFileLogBean) fileIt.next();

                String archiveFileName = fileLogBean.getSupplyWebFileNm();
                if (archiveFileName.indexOf(".") != -1) {
                    if (!archiveFileName.endsWith(".edifact")) {
                        continue;
                    }
                    archiveFileName = archiveFileName.substring(0, archiveFileName.indexOf("."));
                }
                inFileName = new StringBuffer().append(sourceDir).append('/').append(archiveFileName).toString();
                outFileName = new StringBuffer().append(tempDir).append('/').append(archiveFileName).append(".tmp").toString();
                AuditLogger.logMsg(MODULE_NAME, 10,
                        "createEdifactFunctionalAcknowledgment() -  inFileName = "
                        + inFileName + " outFileName = " + outFileName);

                inFile = new File(inFileName);
                outFile = new File(outFileName);

                try {
                    fr = new FileReader(inFile);
                } catch (IOException ioe) {
                    AuditLogger.logMsg(MODULE_NAME, 300,
                            "createEdifactFunctionalAcknowledgment() - Cannot open SupplyWeb archive file:"
                            + fileLogBean.getSupplyWebFileNm());
                    ArrayList ar = new ArrayList(1);
                    ar.add(fileLogBean.getSupplyWebFileNm());
                    //add a log entry to the gw status log
                    try {
                        StatusLogManager.create(1553L, fileLogBean, ar, user, conn);
                    } catch (Exception e) {
                        Debug.printStack("exception", e);
                    }
                    continue;
                }

                // if the code successfully reach here, the source EDIfact
                // file is opened
                try {
                    fw = new FileWriter(outFile);
                    bw = new BufferedWriter(fw);
                } catch (IOException ioe) {
                    ArrayList ar = new ArrayList();
                    ar.add(new StringBuffer().append(fileLogBean.getSupplyWebFileNm()).append(".tmp").toString());
                    try {
                        StatusLogManager.create(1553L, fileLogBean, ar, user, conn);
                    } catch (Exception e) {
                        Debug.printStack("exception", e);
                    }
                    continue;
                } catch (Exception e) {
                    Debug.printStack("exception", e);
                }

                eof = false;
                foundUNA = false;
                foundUNB = false;
                if (buffer == null) {
                    buffer = new StringBuffer(bufferLen);
                }
                buffer.ensureCapacity(bufferLen);
                do {
                    bufferNo++;
                    buffer.setLength(0);
                    try {
                        for (int i = 0; i < bufferLen; i++) {
                            chInt = fr.read();
                            if (chInt == -1) {
                                eof = true;
                                break; // get out of this for loop
                            }
                            buffer.append((char) chInt);
                        }
                    } catch (IOException ioe) {
                        eof = true;
                    }

                    // Find the first element term, segment term and release
					// char.
                    // This deals with the UNA on the edi file; if there is no
					// UNA there, get
                    // required info from the UNB segment.
                    if ((!eof && !foundUNA && !foundUNB) || (eof && bufferNo == 1)) {
                        try {
                            if (buffer.charAt(2) == 'A') { // found UNA segment
								// 0123456789
                                // e.g., UNA:+.? '

                                // determine segment term char;
                                if (buffer.charAt(8) == '\r' && buffer.charAt(9) == '\n') {
                                    segmentTerm = '\n';
                                } else if (buffer.charAt(8) == '\n') {
                                    segmentTerm = '\n';
                                } else {
                                    segmentTerm = buffer.charAt(8);
                                }

                                releaseChar = buffer.charAt(6);
                                elementSep = buffer.charAt(4);
                                foundUNA = true;
                            } else if (buffer.charAt(2) == 'B') { // found UNB
								// segment
                                // 0123456
                                // e.g. UNB+UNOA:2+...

                                elementSep = buffer.charAt(3);

                                String str = buffer.toString();
                                int unhPos = -1;
                                String tokenStr = null;
                                StringTokenizer st = new StringTokenizer(str, String.valueOf(elementSep));
                                tokenStr = st.nextToken();
                                tokenStr = st.nextToken();
                                tokenStr = st.nextToken();
                                tokenStr = st.nextToken();
                                tokenStr = st.nextToken();
                                int startingSearchPoint = -1;
                                startingSearchPoint = str.indexOf(tokenStr);

                                String subStr = str.substring(startingSearchPoint, str.length());

                                unhPos = subStr.indexOf(new StringBuffer().append("UNH").append(elementSep).toString());
                                if (unhPos != -1) {
                                    if ((subStr.charAt(unhPos - 2)) == '\r' && (subStr.charAt(unhPos - 1)) == '\n') {
                                        segmentTerm = '\n';
                                    } else if ((subStr.charAt(unhPos - 1)) == '\n') {
                                        segmentTerm = '\n';
                                    } else {
                                        segmentTerm = subStr.charAt(unhPos - 1);
                                    }
                                } else {
                                    segmentTerm = '\'';
                                }

                                // default release char is ?
                                if (elementSep == '+') {
                                    releaseChar = '?';
                                }

                                foundUNB = true;
                            } else {
                                // neither UNA nor UNB: stop reading this file
                                break;
                            }

                        } catch (Exception e) { // malformed UNA or UNB segment
                            break;
                        }
                    }

                    isTheLastCharInTheBufferTheReleaseChar = false;
                    isUNASegment = false;
                    if (buffer.length() > 0) {
                        if (buffer.length() > 3 && buffer.substring(0, 3).equals("UNA")) {
                            isUNASegment = true;
                        } // end if -- check if UNA is in buf

                        for (int j = 0; j < buffer.length(); j++) {
                            if (isTheLastCharInTheBufferTheReleaseChar) {
                                if (buffer.charAt(j) == segmentTerm) {
                                    buffer.setCharAt(j + 1, tempSegmentTerm);
                                    isTheLastCharInTheBufferTheReleaseChar = false;
                                }
                            } else if (j == (buffer.length() - 1) && (buffer.charAt(j) == releaseChar)) {
                                // the last char in the buffer is the releaseChar
                                isTheLastCharInTheBufferTheReleaseChar = true;
                            } else if (buffer.charAt(j) == releaseChar
                                    && (j + 1) < buffer.length()
                                    && buffer.charAt(j + 1) == segmentTerm
                                    && !isUNASegment) {
                                // pass the released segment terminator
                                // except that it is in UNA segment
                                buffer.setCharAt((j + 1), tempSegmentTerm);
                                // skip the pass the released segment term
                                j = j + 1;
                            } else if (buffer.charAt(j) == segmentTerm) {
                                buffer.setCharAt(j, '\n'); // no need the '\r'
								// for windows
                            }
                        } // end for loop that checks each char
                    } // end if -- buffer.length > 0

                    try {
                        bw.write(buffer.toString());
                    } catch (IOException ioe) {
                        Debug.printStack("could not do io", ioe);
                    }

                } while (!eof);

                try {
                    bw.flush();
                    bw.close();
                    fw.close();
                    fr.close();
                } catch (IOException ioe) {
                    Debug.printStack("could not close io", ioe);
                }
                // set these to NULL so that the GC finds them sooner.
                bw = null;
                fw = null;
                fr = null;
                inFile = null;

                //// start to read from tempfile
                long segmentCount = 0;
                int messageCount = 0;

                inFile = new File(outFileName);
                BufferedReader br = null;

                try {
                    fr = new FileReader(inFile);
                    br = new BufferedReader(fr);
                } catch (IOException ioe) {
                    continue;
                }

                EdTradingPartnerBean tpRecord = null;

                EdifactDocument theDocument = new EdifactDocument();
                theDocument.setDecimalChar('.');
                theDocument.setElementSeparator('+');
                theDocument.setReleaseChar('?');
                theDocument.setSegmentTerminator('\'');
                theDocument.setSubelementSeparator(':');

                EdifactUNA una = null;
                EdifactUNB unb = null;
                EdifactUNH unh = null;
                EdifactUNT unt = null;
                EdifactUNZ unz = null;
                EdifactUCI uci = null;
                EdifactUCM ucm = null;
                EdifactUCS ucs = null;
                EdifactUCD ucd = null;

                String segment = null;
                OriginalUNH origUNH = null;
                OriginalUNB origUNB = null;
                OriginalUNT origUNT = null;
                OriginalUNZ origUNZ = null;

                boolean errorInterchange = false;

                ArrayList bodyOfMessageList = null;
                int contrlMessageSegCount = 0;

                try {
                    while ((segment = br.readLine()) != null) {

                        if (segment.startsWith("UNA")) {
                            una = new EdifactUNA();
                            theDocument.addSegment(una);
                            errorInterchange = false;
                        } else if (segment.startsWith("UNB")) {
                            unb = new EdifactUNB();
                            origUNB = processUNB(segment, unb, theDocument);
                            messageCount = 0;
                            segmentCount = 0;
                            contrlMessageSegCount = 0;
                            tpRecord = null;
                            bodyOfMessageList = new ArrayList();
                            errorInterchange = false;
                        } else if (segment.startsWith("UNH") && !errorInterchange) {
                            unh = new EdifactUNH();
                            boolean isValidDocType = false;
                            origUNH = processUNH(segment, unh, theDocument);
                            if (origUNH.messageName.equalsIgnoreCase("DESADV")) {
                                isValidDocType = true;
                            }

                            if (!isValidDocType) {
                                // discard the whole interchange
                                errorInterchange = true;
                                una = null;
                                unb = null;
                                if (lastSegmentIsUNA(theDocument)) {
                                    theDocument.segments.remove(theDocument.segments.size() - 1);
                                }
                            } else {
                                if (tpRecord == null) {

                                    EzDate today = EzDate.getCurrentDate();
                                    TimeZone tz = TimeZone.getDefault();
                                    unb.setDate(EzDateFormatter.toEdiFormatDate(today, tz, 6));
                                    unb.setTime(EzDateFormatter.toEdiFormatTime(today, tz, 4));

                                    //get the EdiTradingPartner record for this message
                                    // try to get record from EdTradingPartnerBean
                                    EdTradingPartnerFilterBean filterBean = new EdTradingPartnerFilterBean();
                                    filterBean.setEdMessageTypeId(new Long(EdMessageTypeEnum.CONTRL.getId()));
                                    filterBean.setInterSenderNm(origUNB.receiverId);
                                    filterBean.setInterRecNm(origUNB.senderId);
                                    filterBean.setEdiDocTypeCd("E");
                                    AuditLogger.logMsg(MODULE_NAME, 10,
                                            "processUNB() - unb info: "
                                            + unb.getSenderID() + "-" + unb.getReceiverID());
                                    try {
                                        tpRecord = EdiManager.getRecordForIncrement(filterBean, user, conn);
                                    } catch (ItemNotFoundException infe) {
                                        // try to get the record for UNSPECIFIED
                                        filterBean.setEdMessageTypeId(new Long(EdMessageTypeEnum.UNSPECIFIED.getId()));
                                        try {
                                            tpRecord = EdiManager.getRecordForIncrement(filterBean, user, conn);
                                        } catch (ItemNotFoundException infe2) {
                                            //					cannot find the record for the UNSPECIFIED type either
                                            Debug.println(Debug.INFO,
                                                    new StringBuffer().append(" could not find an EDI TP record for sender:").append(filterBean.getInterSenderNm()).append(":  receiver").append(":").append(filterBean.getInterRecNm()).append(":").append(" for either CONTRL message or UNSPECIFIED").toString());
                                            // create an error entry to files
                                            // discard the whole interchange
                                            AuditLogger.logMsg(MODULE_NAME, 10,
                                                    "createEdifactFunctionalAcknowledgment() - host id - "
                                                    + host.hostProfileBean.getGwHostProfileId()
                                                    + " fileLogId - "
                                                    + fileLogBean.getGwFileLogId());
                                            try {
                                                GwFileLogBean newfileLogBean = new GwFileLogBean();
                                                newfileLogBean.setSupplyWebFileNm(new StringBuffer().append(fileLogBean.getSupplyWebFileNm()).append(faExtension).toString());
                                                newfileLogBean.setOriginalFileNm(fileLogBean.getSupplyWebFileNm());
                                                newfileLogBean.setProcessedYn(Boolean.FALSE);
                                                newfileLogBean.setGwDocumentTypeId(new Long(10036L));
                                                newfileLogBean.setFromHostProfileId(new Long(host.hostProfileBean.getGwHostProfileId()));
                                                newfileLogBean.setToHostProfileId(new Long(host.hostProfileBean.getGwHostProfileId()));
                                                newfileLogBean.setGwProcessStateId(new Long(10076L));
                                                newfileLogBean.setGwFileFmtId(new Long(GwFileFmtEnum.XML.getId()));
                                                //create an entry in GwFiles table
                                                GwFileLogManager.create(newfileLogBean, user, conn);
                                                //add a log entry to the gw status log
                                                ArrayList ar = new ArrayList(0);
                                                StatusLogManager.create(12022L, newfileLogBean, ar, user, conn);
                                            } catch (Exception e) {
                                                AuditLogger.logMsg(MODULE_NAME, 100,
                                                        "createEdifactFunctionalAcknowledgment() - " + e.getMessage());
                                            }
                                            errorInterchange = true;
                                            una = null;
                                            unb = null;
                                            if (lastSegmentIsUNA(theDocument)) {
                                                theDocument.segments.remove(theDocument.segments.size() - 1);
                                            }
                                            continue;
                                        }
                                    }

                                    unb.setControlNumber(tpRecord.getInterCtlNoTx());
                                    filterBean = null;
                                    //set the password info in UNB
                                    if (tpRecord.getUnbRecPwdTx() != null) {
                                        unb.setReceivePwd(tpRecord.getUnbRecPwdTx());
                                        if (tpRecord.getUnbRecPwdId() != null) {
                                            unb.setReceivePwdID(tpRecord.getUnbRecPwdId());
                                        }
                                    }
                                    //set up the application reference in UNB
                                    if (tpRecord.getUnbAppReferenceTx() != null) {
                                        unb.setAppReference(tpRecord.getUnbAppReferenceTx());
                                    }
                                    //set up Common Access Reference in UNH of a CONTRL message
                                    unh.setCommonAccessRef(tpRecord.getUnhCommonAccRefTx());
                                    //add the UNB segment
                                    theDocument.addSegment(unb);
                                }
                                if (segmentCount == 0) {
                                    theDocument.addSegment(unh);
                                    contrlMessageSegCount++;
                                }
                                segmentCount = 1;
                                messageCount++;
                            }
                        } else if (segment.startsWith("UNT") && !errorInterchange) {
                            origUNT = processUNT(segment, theDocument);
                            segmentCount++;

                            ucm = new EdifactUCM();
                            ucm.setMessageControlNo(origUNH.controlNo);
                            ucm.setMessageName(origUNH.messageName);
                            ucm.setMsgTypeVersion(origUNH.standardVer);
                            ucm.setMsgTypeRelease(origUNH.standardRel);
                            ucm.setControlAgency(origUNH.controlAgency);

                            boolean isError = false;

                            if (origUNH.controlNo == null
                                    || origUNT.controlNo == null
                                    || !origUNH.controlNo.equals(origUNT.controlNo)) {
                                ucm.setAction("4");
                                bodyOfMessageList.add(ucm);
                                isError = true;
                                ucs = new EdifactUCS();
                                ucs.setSegmentPos(new Long(segmentCount).intValue());
                                bodyOfMessageList.add(ucs);

                                ucd = new EdifactUCD();
                                ucd.setSyntaxErrorCode("12"); // control number mismatch
                                ucd.setDataElementSegmentPos(2);
                                bodyOfMessageList.add(ucd);
                            } else {
                                ucm.setAction("7");
                            }

                            if (segmentCount != origUNT.segmentCount) {
                                if (!isError) {
                                    ucm.setAction("4");
                                    bodyOfMessageList.add(ucm);
                                }
                                isError = true;
                                ucs = new EdifactUCS();
                                ucs.setSegmentPos(new Long(segmentCount).intValue());
                                bodyOfMessageList.add(ucs);

                                ucd = new EdifactUCD();
                                ucd.setSyntaxErrorCode("12"); // segment count mismatch
                                ucd.setDataElementSegmentPos(1);
                                bodyOfMessageList.add(ucd);
                            }

                            if (!isError) {
                                bodyOfMessageList.add(ucm);
                            }

                        } else if (segment.startsWith("UNZ") && !errorInterchange) {

                            origUNZ = processUNZ(segment, theDocument);

                            uci = new EdifactUCI();
                            uci.setInterchangeCtrlNo(origUNB.controlNo);
                            uci.setReceiverId(origUNB.receiverId);
                            uci.setRecevierIdQualifier(origUNB.receiverIdQual);
                            uci.setReceiverRouteAddr(origUNB.receiverRouteAddr);
                            uci.setSenderId(origUNB.senderId);
                            uci.setSenderIdQualifier(origUNB.senderIdQual);
                            uci.setSenderReverseRouteAddr(origUNB.senderRevRouteAddr);

                            boolean isError = false;

                            if (origUNB.controlNo == null
                                    || origUNZ.controlNo == null
                                    || !origUNB.controlNo.equals(origUNZ.controlNo)) {
                                uci.setAction("4");
                                theDocument.addSegment(uci);
                                contrlMessageSegCount++;

                                ucs = new EdifactUCS();
                                ucs.setSegmentPos(new Long(segmentCount).intValue() + 1);
                                theDocument.addSegment(ucs);
                                contrlMessageSegCount++;

                                isError = true;
                                ucd = new EdifactUCD();
                                ucd.setSyntaxErrorCode("12"); // control number mismatch
                                ucd.setDataElementSegmentPos(2);
                                theDocument.addSegment(ucd);
                                contrlMessageSegCount++;

                            }

                            if (messageCount != origUNZ.messageCount) {
                                if (!isError) {
                                    uci.setAction("4");
                                    theDocument.addSegment(uci);
                                    contrlMessageSegCount++;
                                }

                                ucs = new EdifactUCS();
                                ucs.setSegmentPos(new Long(segmentCount).intValue() + 1);
                                theDocument.addSegment(ucs);
                                contrlMessageSegCount++;

                                isError = true;
                                ucd = new EdifactUCD();
                                ucd.setSyntaxErrorCode("12"); // message count mismatch
                                ucd.setDataElementSegmentPos(1);
                                theDocument.addSegment(ucd);
                                contrlMessageSegCount++;
                            }

                            if (!isError) {
                                theDocument.addSegment(uci);
                                contrlMessageSegCount++;
                            }

                            if (bodyOfMessageList != null && bodyOfMessageList.size() > 0) {
                                Iterator it = bodyOfMessageList.iterator();
                                while (it.hasNext()) {
                                    EdifactSegment seg = (EdifactSegment) it.next();
                                    theDocument.addSegment(seg);
                                    contrlMessageSegCount++;
                                }
                            }

                            unt = new EdifactUNT();
                            unt.setControlNo(unh.getControlNo());
                            contrlMessageSegCount++;
                            unt.setSegmentCount(contrlMessageSegCount);
                            theDocument.addSegment(unt);

                            unz = new EdifactUNZ();
                            unz.setMessageCount(1);
                            unz.setControlNo(unb.getControlNumber());
                            theDocument.addSegment(unz);
                        } else {
                            if (!errorInterchange)
                                segmentCount++;
                        }
                    }//end of BufferedReader(readLine) while loop
                } catch (IOException ioe) {
                    continue;
                }
                try {
                    br.close();
                    fr.close();
                } catch (IOException ioe) {
                    Debug.printStack("could not close io", ioe);
                }

                // set these to NULL so that the GC finds them sooner.
                br = null;
                fr = null;
                inFile.delete();
                inFile = null;

                // write the CONTRL document if any segments were built
                if (theDocument.segments != null && theDocument.segments.size() > 0) {
                    try {
                        writeFile(ackDir, fileLogBean.getSupplyWebFileNm(), faExtension, fileLogBean, theDocument,
                                host.hostProfileBean.getGwHostProfileId(),
                                host.hostProfileBean.getGwHostProfileId(), user, conn);
                    } catch (IOException e) {
                        AuditLogger.logMsg(MODULE_NAME, 300, "createEdifactFunctionalAcknowledgment() - could not save the document to disk: " + e.toString() + ", " + e.getMessage());

                    } catch (ItemAlreadyExistsException e) {
                        AuditLogger.logMsg(MODULE_NAME, 300,
                                "createEdifactFunctionalAcknowledgment() - could not create a new filelogbean");
                    }
                } // end if

                outFile.delete();
                outFileName = "";
                buffer.setLength(0);
            } // end of outside while for processing "fileList" files

            try {
                conn.commit();
            } catch (SQLException e) {
                AuditLogger.logMsg(MODULE_NAME,
                        500,
                        "createEdifactFunctionalAcknowledgment() - could not conn.commit().");
            }

        } finally {
            ConnectionPool.returnConnection(conn);
        }
        AuditLogger.logMsg(MODULE_NAME, 10,
                "createEdifactFunctionalAcknowledgment() - End");
        return true;

    }

    private boolean lastSegmentIsUNA(EdifactDocument theDocument) {
        boolean result = false;

        if (theDocument.segments == null || theDocument.segments.size() <= 0) {
            return result;
        }
        EdifactSegment seg = (EdifactSegment) theDocument.segments.get(theDocument.segments.size() - 1);
        if (seg.getName().equalsIgnoreCase("UNA")) {
            result = true;
        }
        return result;
    }

    private OriginalUNB processUNB(String str, EdifactUNB unb, EdifactDocument theDocument) {
        String subStr = null;
        int elemNo = 0;
        int subElementMark = -1;

        OriginalUNB origUNB = new OriginalUNB();
        StringTokenizer st = null;

        if (str.indexOf(tempSegmentTerm) != -1) {
            str = str.replace(tempSegmentTerm, theDocument.getSegmentTerminator());
        }

        st = new StringTokenizer(str, String.valueOf(theDocument.getElementSeparator()));
        while (st.hasMoreTokens()) {
            subStr = st.nextToken();
            if (elemNo == 0) {
                Debug.println(Debug.INFO, "skipping the text 'UNB'");
            } else if (elemNo == 1) { // syntax
                unb.setSyntaxId(subStr.substring(0, 4));
                unb.setSyntaxVer(subStr.substring(5, 6));
            } else if (elemNo == 2) { // sender
                subElementMark = subStr.indexOf(theDocument.getSubelementSeparator());
                if (subElementMark != -1) {
                    unb.setReceiverID(subStr.substring(0, subElementMark));
                    origUNB.senderId = String.valueOf(unb.getReceiverID());
                    subStr = subStr.substring(subElementMark + 1, subStr.length());
                    subElementMark = subStr.indexOf(theDocument.getSubelementSeparator());
                    if (subElementMark != -1) {
                        unb.setReceiverIDQualifier(subStr.substring(0, subElementMark));
                        origUNB.senderIdQual = String.valueOf(unb.getReceiverIDQualifier());
                        unb.setReceiveRouteAddr(subStr.substring(subElementMark + 1, subStr.length()));
                        origUNB.senderRevRouteAddr = String.valueOf(unb.getReceiveRouteAddr());
                    } else {
                        unb.setReceiverIDQualifier(subStr);
                        origUNB.senderIdQual = String.valueOf(unb.getReceiverIDQualifier());
                    }
                } else {
                    unb.setReceiverID(subStr);
                    origUNB.senderId = String.valueOf(unb.getReceiverID());
                }
            } else if (elemNo == 3) { // recipient
                subElementMark = subStr.indexOf(theDocument.getSubelementSeparator());
                if (subElementMark != -1) {
                    unb.setSenderID(subStr.substring(0, subElementMark));
                    origUNB.receiverId = String.valueOf(unb.getSenderID());
                    subStr = subStr.substring(subElementMark + 1, subStr.length());
                    subElementMark = subStr.indexOf(theDocument.getSubelementSeparator());
                    if (subElementMark != -1) {
                        unb.setSenderIDQualifier(subStr.substring(0, subElementMark));
                        origUNB.receiverIdQual = String.valueOf(unb.getSenderIDQualifier());
                        unb.setSenderRevRouteAddr(subStr.substring(subElementMark + 1, subStr.length()));
                        origUNB.receiverRouteAddr = String.valueOf(unb.getSenderRevRouteAddr());
                    } else {
                        unb.setSenderIDQualifier(subStr);
                        origUNB.receiverIdQual = String.valueOf(unb.getSenderIDQualifier());
                    }
                } else {
                    unb.setSenderID(subStr);
                    origUNB.receiverId = String.valueOf(unb.getSenderID());
                }
            } else if (elemNo == 4) { // date/time
                Debug.println(Debug.INFO, "skip the text date/time element");
            } else if (elemNo == 5) { // control number
                origUNB.controlNo = String.valueOf(subStr);
                return origUNB;
            }
            elemNo++;
        }
        return origUNB;
    }

    private OriginalUNH processUNH(String str, EdifactUNH unh, EdifactDocument theDocument) {
        OriginalUNH origUNH = new OriginalUNH();
        int elemNo = 0;
        String subStr = null;
        StringTokenizer st = null;

        st = new StringTokenizer(str, String.valueOf(theDocument.getElementSeparator()));

        while (st.hasMoreTokens()) {
            subStr = st.nextToken();
            if (elemNo == 0) {
                Debug.println(Debug.INFO, "skip the text 'UNH'");
            } else if (elemNo == 1) { // control number
                origUNH.controlNo = String.valueOf(subStr);
            } else if (elemNo == 2) { // message identifier
                String msgSubStr = null;
                int subElemNo = 0;
                StringTokenizer msgSt = new StringTokenizer(subStr, String.valueOf(theDocument.getSubelementSeparator()));
                while (msgSt.hasMoreTokens()) {
                    msgSubStr = msgSt.nextToken();
                    if (subElemNo == 0) { // message name
                        origUNH.messageName = msgSubStr;
                    } else if (subElemNo == 1) { // version
                        origUNH.standardVer = msgSubStr;
                    } else if (subElemNo == 2) { // release
                        origUNH.standardRel = msgSubStr;
                    } else if (subElemNo == 3) { // control agency
                        origUNH.controlAgency = msgSubStr;
                    }
                    subElemNo++;
                }
                msgSt = null; // for GC to pick it up later
            }
            elemNo++;
        }

        unh.setMessageName("CONTRL");
        unh.setControlNo("1");
        unh.setMsgTypeVersion("2");
        unh.setMsgTypeRelease("2");
        unh.setControlAgency("UN");

        return origUNH;
    }

    private OriginalUNT processUNT(String str, EdifactDocument theDocument) {

        OriginalUNT origUNT = new OriginalUNT();
        int elemNo = 0;
        String subStr = null;
        StringTokenizer st = null;

        st = new StringTokenizer(str, String.valueOf(theDocument.getElementSeparator()));

        while (st.hasMoreTokens()) {
            subStr = st.nextToken();
            if (elemNo == 0) {
                Debug.println(Debug.INFO, "skipping the text 'UNH'");
            } else if (elemNo == 1) { // segment count
                try {
                    origUNT.segmentCount = Long.parseLong(subStr);
                } catch (Exception e) {
                    origUNT.segmentCount = -1;
                }
            } else if (elemNo == 2) { // control number
                origUNT.controlNo = subStr;
            }
            elemNo++;
        }

        return origUNT;
    }

    private OriginalUNZ processUNZ(String str, EdifactDocument theDocument) {

        OriginalUNZ origUNZ = new OriginalUNZ();
        int elemNo = 0;
        String subStr = null;
        StringTokenizer st = null;

        st = new StringTokenizer(str, String.valueOf(theDocument.getElementSeparator()));

        while (st.hasMoreTokens()) {
            subStr = st.nextToken();
            if (elemNo == 0) {
                Debug.println(Debug.INFO, "skipping the text 'UNZ'");
            } else if (elemNo == 1) { // msg count
                try {
                    origUNZ.messageCount = Integer.parseInt(subStr);
                } catch (Exception e) {
                    origUNZ.messageCount = -1;
                }
            } else if (elemNo == 2) {
                origUNZ.controlNo = subStr;
            }
            elemNo++;
        }

        return origUNZ;
    }

    protected GwFileLogBean writeFile(String directoryName,
            String fileName,
            String fileExtension,
            GwFileLogBean parentFileLogBean,
            EdifactDocument document,
            long fromHostId,
            long toHostId,
            User user,
            Connection conn)
            throws IOException, ItemAlreadyExistsException {

        String faFileName = new StringBuffer().append(directoryName).append(File.separator).append(fileName).append(".").append(fileExtension).toString();
        GwFileLogBean fileLogBean = new GwFileLogBean();
        fileLogBean.setSupplyWebFileNm(new StringBuffer().append(fileName).append(".").append(fileExtension).toString());
        fileLogBean.setOriginalFileNm(new StringBuffer().append(fileName).append(".").append(fileExtension).toString());
        fileLogBean.setProcessedYn(Boolean.FALSE);
        fileLogBean.setGwDocumentTypeId(new Long(10036L));
        fileLogBean.setFromHostProfileId(new Long(fromHostId));
        fileLogBean.setToHostProfileId(new Long(toHostId));
        fileLogBean.setGwProcessStateId(new Long(10082L));
        fileLogBean.setGwFileFmtId(new Long(GwFileFmtEnum.XML.getId()));

        FileWriter fafw = null;
        BufferedWriter fabw = null;
        File faFile;

        try {

            faFile = new File(faFileName);
            fafw = new FileWriter(faFile);
            fabw = new BufferedWriter(fafw);

            fabw.write(document.toString());
            fabw.flush();
            fabw.close();
            fafw.close();

            ArrayList ar = new ArrayList();
            ar.add(new StringBuffer().append(fileName).append(".").append(fileExtension).toString());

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
                AuditLogger.logMsg(MODULE_NAME, 300,
                        "writeFile() - could not StatusLogManager.create()");
            }

        } catch (IOException e) {
            ArrayList ar = new ArrayList();
            ar.add(new StringBuffer().append("create functional acknowledgement file: ").append(fileName).append(".").append(fileExtension).toString());
            //add a log entry to the gw status log
            try {
                StatusLogManager.create(12061L, parentFileLogBean, ar, user, conn);
            } catch (Exception ex) {
                AuditLogger.logMsg(MODULE_NAME, 300,
                        "writeFile() - could not StatusLogManager.create()");
            }

            AuditLogger.logMsg(MODULE_NAME, 300,
                    "writeFile() - " + e.toString() + ", " + e.getMessage());

            throw e;
        }

        return fileLogBean;
    }

    ///////////////////////////////////////////////////////////////////////
    ///////////                helper inner class             /////////////
    ///////////////////////////////////////////////////////////////////////
    private class OriginalUNB {
        public String senderId = null;
        public String senderIdQual = null;
        public String senderRevRouteAddr = null;
        public String receiverId = null;
        public String receiverIdQual = null;
        public String receiverRouteAddr = null;
        public String controlNo = null;

        public OriginalUNB() {
        }
    }

    private class OriginalUNH {
        public String messageName = null;
        public String standardVer = null;
        public String standardRel = null;
        public String controlAgency = null;
        public String controlNo = null;

        public OriginalUNH() {
        }
    }

    private class OriginalUNT {
        public String controlNo = null;
        public long segmentCount = 0;

        public OriginalUNT() {
        }
    }

    private class OriginalUNZ {
        public String controlNo = null;
        public int messageCount = 0;

        public OriginalUNZ() {
        }
    }
}
