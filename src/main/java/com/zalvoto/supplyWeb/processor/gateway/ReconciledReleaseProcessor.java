/*
 * Rewrites an outgoing requirement file so each requirement detail's quantity becomes the open
 * quantity from the reconciled export view, raised to zero if negative. reconcileRelease first
 * asks reconcilableStrategy whether the buyer and supplier allow reconciliation. openFiles then
 * copies the source so every '>'-terminated element sits on its own line in a temporary file, and
 * creates an output file beside it. spRead hands records one at a time to processElement.
 * processElement uses parseElement for the element name and value, remembers key values in the
 * parallel savedElements/savedValues lists, and writes records outside a Requirement_Detail at
 * once. Records inside one are buffered until the closing tag, when getOpenQuantity queries the
 * view with the remembered keys; on success the output replaces the original, and the shared conn
 * field is returned to the pool at the end.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.emc.EmcDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneDao;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.msg.MsgDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppm.PpmDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlReconciledExportViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlReconciledExportViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlReconciledExportViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.ui.UiDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwEmailNotificationManager;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.NumberLocaleManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Reconciles an outgoing requirement file with the material releases.
 *
 * The only thing that gets changed in the outgoing requirement file is the
 * quantity of each requirement detail, which is replaced by the open quantity
 * (never less than zero).
 */
public class ReconciledReleaseProcessor {
  // Instance variables
  private String inFileName;
  /**
   * Supplies the host profile id and the file name that reconcilableStrategy uses for its lookups.
   */
  private GwFileLogBean fileLog;
  private String inDir;
  /**
   * Set when processing or closing fails; it decides whether the output is deleted or replaces the
   * original, and it is the inverse of the final result.
   */
  private boolean fileErr = false;
  /**
   * Set by getOpenQuantity on any lookup or date failure; processElement checks it at each closing
   * /Requirement_Detail.
   */
  private boolean requirementErr = false;
  /**
   * True from a Requirement_Detail open tag until its closing tag; while true, records are
   * buffered instead of written.
   */
  private boolean inReqLoop = false;
  /**
   * True between the Requirement_Detail open tag and its requirement_qty record; it chooses
   * between the pre- and post-quantity buffers.
   */
  private boolean preQty = false;
  private BufferedReader inFile;
  private FileReader inFileReader;
  private BufferedWriter outFile;
  private FileWriter outFileWriter;

  private String inFilePath = "";
  private String outFilePath = "";

  private String inRec = "";
  private String outRec = "";
  private String origFileName = "";
  private String newRemovedInFile = "";

  /**
   * Lines before and after the quantity keep their own trailing newline, and the rebuilt quantity
   * record goes into quantityBuf, so one detail can be written back in its original order.
   */
  private StringBuffer preQuantityBuf = new StringBuffer();
  private StringBuffer quantityBuf = new StringBuffer();
  private StringBuffer postQuantityBuf = new StringBuffer();
  private String reqQtyRec = "";

  /**
   * Reused by parseElement and by the quantity rebuild; each creates a fresh tokenizer over its
   * own record.
   */
  StringTokenizer recParser;

  char quote = '"';
  /**
   * Filled in reconcileRelease with the quote and '>' characters, which StringTokenizer treats as
   * two separate delimiters.
   */
  StringBuffer recToken = new StringBuffer();

  /**
   * Results of the last parseElement call: the text before the first quote, the name taken from
   * it, and the first quoted value.
   */
  String elementTag = "";
  String elementName = "";
  String elementValue = "";

  /**
   * Loaded from the host profile in reconcilableStrategy and used for the facility lookup in
   * getTimeZone.
   */
  private Long buyerId;
  String timeZone = "";
  /**
   * Set by getReqDate for the current detail; null means the date could not be parsed.
   */
  EzDate requirementDateTime;

  /**
   * Parallel lists whose index positions matter: processElement clears fixed index ranges and
   * getOpenQuantity reads fixed indices.
   */
  ArrayList savedElements = new ArrayList();
  ArrayList savedValues = new ArrayList();

  /**
   * Loaded in reconcilableStrategy; its demand-key flags decide which optional keys
   * getOpenQuantity puts in the filter.
   */
  EzBuyerCharsBean buyerChars = new EzBuyerCharsBean();
  EzBuyerCharsDao buyerCharsDao = EzDaoFactory.getEzBuyerCharsDao();
  /**
   * Filled by getTimeZone each time a facility_id is seen outside a requirement detail.
   */
  EzTimeZoneBean timeZoneBean = new EzTimeZoneBean();
  EzTimeZoneDao timeZoneDao = EzDaoFactory.getEzTimeZoneDao();

  /**
   * Shared by reconcileRelease, getOpenQuantity and getTimeZone for the whole run.
   */
  Connection conn = null;

  /**
   * Fills the two lists in a fixed order, and the hard-coded indices 0 to 12 elsewhere depend on
   * that order, so a new entry belongs at the end.
   */
  public ReconciledReleaseProcessor() {


    savedElements.add("facility_id");
    savedValues.add("");
    savedElements.add("ship_to_id");
    savedValues.add("");
    savedElements.add("supplier_id");
    savedValues.add("");
    savedElements.add("po_number");
    savedValues.add("");
    savedElements.add("buyer_part_no");
    savedValues.add("");
    savedElements.add("engineering_level");
    savedValues.add("");
    savedElements.add("model_year");
    savedValues.add("");
    savedElements.add("requirement_date");
    savedValues.add("");
    savedElements.add("requirement_time");
    savedValues.add("");
    savedElements.add("requirement_type");
    savedValues.add("");
    savedElements.add("requirement_freq");
    savedValues.add("");
    savedElements.add("pull_signal");
    savedValues.add("");
    savedElements.add("requirement_end_date");
    savedValues.add("");
  }

  /**
   * Runs the whole reconciliation for inFileDir/workFileName. It returns true when the rewritten
   * file replaced the original, or when the strategy check says no reconciliation is needed. It
   * returns false when autocommit cannot be set, the files cannot be opened, an exception escapes,
   * or processing, closing, delete or rename fails. The three fields set here must be in place
   * before reconcilableStrategy and openFiles run, because both read them.
   */
  public boolean reconcileRelease(String inFileDir, GwFileLogBean fileLogBean, String workFileName) {
    this.inDir = inFileDir;
    this.fileLog = fileLogBean;
    this.inFileName = workFileName;

    // Initialize recToken:
    recToken.append(quote);
    // A record such as <ship_to_id value="S1"/> then splits into "<ship_to_id value=", "S1" and
    // "/".
    recToken.append(">");

    Debug.println(Debug.INFO, "Starting process...");

    try {
      // Get database connection
      try {
        // The outer finally returns this connection to the pool on every exit, including the early
        // returns below.
        conn = ConnectionPool.getConnection();

        try {
          conn.setAutoCommit(true);
        }
        catch(SQLException sqle) {
          Debug.printStack("sqle", sqle);
          //error - cannot change autocommit
          return false;
        }

        // A negative answer is not an error: the method returns true with no temporary or output
        // file created.
        if (reconcilableStrategy(conn) == false) {
          return true;
        }

        // open initial files
        if (openFiles() == false) {
          return false;
        }

        // read next buffer and remove the terminator
        fileErr = false;
        // Reading stops at end of input, on a read error, or at the first record processElement
        // rejects; once fileErr is set, the partial output is deleted below.
        while (spRead() && !fileErr) {
          //look at data and write output
          fileErr = !(processElement());
        }

        // close files and delete unwanted
        try {
          // Flushing before closing pushes buffered output to disk; a failure here marks a file
          // error, so the output is deleted instead of replacing the original.
          outFile.flush();
          inFileReader.close();
          inFile.close();
          outFileWriter.close();
          outFile.close();
        }
        catch (IOException ioex) {
          inFileReader = null;
          inFile = null;
          outFileWriter = null;
          outFile = null;
          fileErr = true;
        }
        finally {
          // The stream fields are nulled in every case, so the instance holds no closed streams
          // afterwards.
          inFileReader = null;
          inFile = null;
          outFileWriter = null;
          outFile = null;
        }

        // establish files for delete and rename:
        File in = new File(origFileName);
        File out = new File(outFilePath);
        File removedNl = new File(newRemovedInFile);

        boolean wasDeleted;
        boolean wasRenamed;

        // On error only the output is deleted; the original and the temporary copy stay in place.
        if (fileErr) {
          Debug.println(Debug.WARNING, "due to file error, deleting file = " + outFilePath);
          out.delete();
        } //if fileErr
        else {
          Debug.println(Debug.INFO, "deleting " + inFilePath + " and replacing it with " + outFilePath);
          // Deleting first frees the original name for renameTo; if either step reports failure,
          // the run returns false.
          wasDeleted = in.delete();
          wasRenamed = out.renameTo(in);
          if ((!wasDeleted) || (!wasRenamed)) {
            fileErr = true;
            Debug.println(Debug.WARNING, " Reconciled Release - Try to delete original file and rename failed.");
          }
          // The temporary element-per-line copy is removed only on this path.
          removedNl.delete();
        } //else file not in error

      }
      catch (Exception eee) {
        Debug.println(Debug.WARNING, " Reconciled Release - Exception" + eee.getMessage());
        return false;
      }
    }
    finally {
      ConnectionPool.returnConnection(conn);
    }

    // Log stuff to let us know that this thing ended:
    Debug.println(Debug.INFO, "Ending process...");

    return (!fileErr);
  }

  /**
   * Decides whether this file is reconciled, and as a side effect loads buyerId and buyerChars,
   * which getTimeZone and getOpenQuantity use later. When getVanUserYn is true, only the buyer's
   * reconciled-releases flag counts. Otherwise the supplier must exist and have its reconcile flag
   * set, and the buyer's fulfillment strategy must be one of the four listed values. Any
   * ItemNotFoundException gives false.
   */
  private boolean reconcilableStrategy(Connection conn) {
    GwHostProfileBean hostProfile = new GwHostProfileBean();
    GwHostProfileDao hostProfileDao = GwDaoFactory.getGwHostProfileDao();
    EzBuyerCharsAssnBean buyerCharsAssn = new EzBuyerCharsAssnBean();
    Collection buyerCharsAssns = new ArrayList();
    EzBuyerCharsAssnFilterBean buyerCharsAssnFilter = new EzBuyerCharsAssnFilterBean();
    EzBuyerCharsAssnDao buyerCharsAssnDao = EzDaoFactory.getEzBuyerCharsAssnDao();

    //Get ezBuyerId and the buyer characteristics
    try {
      // The buyer comes from the host profile that sent the file, reached through the file log's
      // from-host-profile id.
      hostProfile = hostProfileDao.load(fileLog.getFromHostProfileId().longValue(), conn);
      buyerId = hostProfile.getEzBuyerId();
      buyerCharsAssnFilter.setEzBuyerId(buyerId);
      buyerCharsAssnDao.resetLoadVariables();
      buyerCharsAssns = buyerCharsAssnDao.filterLoad(buyerCharsAssnFilter, conn);
      // Only the first association that filterLoad returns is used to load the buyer
      // characteristics.
      buyerCharsAssn = (EzBuyerCharsAssnBean) ArrayUtil.getFirstElement(buyerCharsAssns);
      buyerChars = EzDaoFactory.getEzBuyerCharsDao().load(buyerCharsAssn.getEzBuyerCharsId(), conn);
    } catch (ItemNotFoundException infe) {
      Debug.printStack("ItemNotFoundException:", infe);
      return false;
    }

    try {
      // The external supplier id is taken from the file name by getBaseAppId; together with the
      // buyer id, it selects the buyer-supplier link.
      String exSupplierIdTx = GwEmailNotificationManager.getBaseAppId(fileLog.getSupplyWebFileNm());
      EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
      ezBuyerSupplierFilterBean.setExSupplierIdTx(exSupplierIdTx);
      ezBuyerSupplierFilterBean.setEzBuyerId(buyerId);

      // Load the reconciled release processor user to query the buyer supplier.
      User user = UserManager.loadUser(UserManager.RECONCILED_RELEASE_PROCESSOR);

      // next() takes the first match; with no match it throws NoSuchElementException, which is not
      // caught here and reaches reconcileRelease's general catch.
      EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean)EzDaoFactory.getEzBuyerSupplierDao(user).
                                                filterLoad(ezBuyerSupplierFilterBean, conn).iterator().next();
      if(ezBuyerSupplierBean.getVanUserYn()) {
        return buyerChars.getReconciledReleasesYn();
      }
      if(ezBuyerSupplierBean.getEzSupplierId() == null) {
        return false;
      }
      EzSupplierBean ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId(), conn);
      boolean supplierReconcile = ezSupplierBean.getReconcileYn();

      // Only the first character of the strategy code selects the enum value.
      FulfillmentStrategyEnum strategyEnum = FulfillmentStrategyEnum.getFulfillmentEnum(buyerChars.getFulfillmentStrategyCd().charAt(0));
      boolean openShipments = strategyEnum.equals(FulfillmentStrategyEnum.OPEN_SHIPMENTS) ||
  	                          strategyEnum.equals(FulfillmentStrategyEnum.IN_TRANSIT_AND_OPEN_SHIPMENTS) ||
  	                          strategyEnum.equals(FulfillmentStrategyEnum.CLASSIC_REQUIREMENT_DATE) ||
  	                          strategyEnum.equals(FulfillmentStrategyEnum.CLASSIC_PULL_SIGNAL);

      // Both conditions must hold; a supplier with reconcile set but a strategy outside the four
      // values gives false.
      return supplierReconcile && openShipments;
    } catch (ItemNotFoundException infe) {
      Debug.printStack("ItemNotFoundException:", infe);
      return false;
    }
  }

  /**
   * Prepares the files for a run. It reads inDir/inFileName, writes an element-per-line copy
   * through fixNewlines, then opens that copy as inFile and creates the zqpm-prefixed output.
   * Afterwards inFilePath names the temporary copy while origFileName keeps the source path, which
   * reconcileRelease later deletes and replaces. It returns false when the source cannot be
   * opened, the copy is not made, or the output cannot be created.
   */
  private boolean openFiles() {

    //the names of the outgoing files start with a 4 character prefix.
    //We take the old file name and append it to the prefix.
    FileReader sourceInFileReader;
    BufferedReader sourceInFile;

    StringBuffer temp = new StringBuffer();

    try {
      //open input file

      temp.setLength(0);
      temp.append(inDir);
      temp.append("/");
      temp.append(inFileName);
      inFilePath = temp.toString();
      origFileName = inFilePath;
      sourceInFileReader = new FileReader(inFilePath);
      sourceInFile = new BufferedReader(sourceInFileReader);
    } //try to open files and give error
    catch (IOException ioe) {
      sourceInFileReader = null;
      sourceInFile = null;
      Debug.println(Debug.ERROR, "IOException opening source file:" + temp.toString() + " " + ioe.getMessage());
      return false;
    } //catch IOException
    // fixNewlines returns the temporary file's path, or null if writing it failed; the source
    // reader is closed before that null is checked.
    newRemovedInFile = fixNewlines(sourceInFile); //returns the new file name!->
    try {
      sourceInFile.close();
      sourceInFileReader.close();
      sourceInFile = null;
      sourceInFileReader = null;
      if (newRemovedInFile == null) {
        return false;
      }

      inFileReader = new FileReader(newRemovedInFile);
      inFile = new BufferedReader(inFileReader);
      // From here on, spRead reads the temporary copy, not the source.
      inFilePath = newRemovedInFile;
    } //try
    catch (IOException ioe) {
      Debug.println(Debug.ERROR, "IOException opening temp file:" + newRemovedInFile + " " + ioe.getMessage());
    } //catch IOException
    try {
      //open output file
      temp.setLength(0);
      temp.append(inDir);
      temp.append("/");
      temp.append("zqpm");
      temp.append(inFileName);
      outFilePath = temp.toString();
      // FileWriter truncates any existing file of the same name.
      outFileWriter = new FileWriter(outFilePath);
      outFile = new BufferedWriter(outFileWriter);
    } //try to open files and give error
    catch (IOException ioe) {
      // If the output cannot be created, the already-open temporary input is closed before
      // returning false.
      try {
        outFileWriter = null;
        outFile = null;
        inFileReader.close();
        inFile.close();
      } //try
      catch (IOException ioe2) {
        Debug.println(Debug.ERROR, "IOException opening temp file:" + temp.toString() + " " + ioe2.getMessage());
      } //catch IOException

      return false;
    } //catch IOException
    return true;
  }

  /**
   * Copies every source line into inDir/removeNewLine-<inFileName>, writing each piece from
   * putBackNewlines as its own line. A source line <A><b value="1"/> therefore becomes two lines.
   * It returns that path, or null after a read or write failure, in which case it first tries to
   * close the writer.
   */
  private String fixNewlines(BufferedReader sourceInFile) { // Open the output file
    //make writer to write the string out
    FileWriter fw = null;
    BufferedWriter bw = null;
    StringBuffer newOutputFileName = new StringBuffer();
    try {
      newOutputFileName.setLength(0);
      newOutputFileName.append(inDir);
      newOutputFileName.append("/");
      newOutputFileName.append("removeNewLine-");
      newOutputFileName.append(inFileName);
      fw = new FileWriter(newOutputFileName.toString());
      bw = new BufferedWriter(fw);
    } catch (IOException ioe) {
      Debug.println(Debug.ERROR, "IOException opening temp file:" + newOutputFileName.toString() + " " + ioe.getMessage());
    }

    try {
      // Now read the input file line by line
      // We save this line to a string
      String inputStr;

      while ((inputStr = sourceInFile.readLine()) != null) {
        //call the method to add in the new line

        Collection strings = putBackNewlines(inputStr);
        try {
          //write the collection -out-
          String str = null;
          for (Iterator strIt = strings.iterator(); strIt.hasNext(); ) {
            str = (String) strIt.next();
            //now write it out:
            bw.write(str, 0, str.length());
            // newLine writes the platform line separator, so each element read back by spRead's
            // readLine is one record.
            bw.newLine();
            bw.flush();
          } //for loop
        } //TRY
        catch (IOException ioe) {
          Debug.println(Debug.ERROR, "IOException writing temp file:" + newOutputFileName.toString() + " " + ioe.getMessage());
          // Rethrowing passes the failure to the outer catch, which closes the writer and returns
          // null.
          throw ioe;
        } //CATCH

      }
      bw.close();
      fw.close();
    } catch (IOException ioe) {
      Debug.println(Debug.ERROR, "IOException reading from source file. " + ioe.getMessage());
      try {
        if (bw != null) {
          bw.close();
        }
      } catch (IOException ioe2) {
        Debug.println(Debug.ERROR, "IOException closing temp file:" + newOutputFileName.toString() + " " + ioe2.getMessage());
      }
      return null;
    }
    bw = null;
    fw = null;
    return newOutputFileName.toString();
  }

  /**
   * Splits one line at every '>' and puts the '>' back on each piece, dropping pieces that are
   * empty or only whitespace. For example "<A>  <b/>" gives "<A>" and "  <b/>"; the leading spaces
   * stay because trim is used only for the test.
   */
  private Collection putBackNewlines(String sourceStr) {
    //method to put removed newlines back into a string
    //collection to be returned
    Collection strings = new ArrayList();
    //split the string after every ">" so each element can be written on its own line
    StringTokenizer parser = new StringTokenizer(sourceStr, ">", false);
    while (parser.hasMoreTokens()) {
      String str = parser.nextToken(); //pulls out the string minus the ">"
      if ( (str != null) && (str.trim().length() > 0)) {
        //add back in the greater sign:
        strings.add(str + ">");
      }
    }
    //return the new collection to write out to the file
    return strings;
  }

  /**
   * Handles the record in inRec and returns false only when parsing fails or getOpenQuantity sets
   * requirementErr; reconcileRelease stops at the first false. Outside a requirement detail, each
   * record is written at once. Inside one, records are held in preQuantityBuf, reqQtyRec and
   * postQuantityBuf until the closing /Requirement_Detail, by which point every key has been
   * saved.
   */
  private boolean processElement() {
    // write input to output then change content

    //copies the input string to the output string
    outRec = inRec;
    //parse up the element into the appropriate parts
    if (!parseElement()) {
      Debug.println(Debug.INFO, "problem parsing an element");
      return false;
    }

    //We need to save some of this information in order to use it later.
    int idx = savedElements.indexOf(elementName);
    if(idx != -1) {
      savedValues.set(idx, elementValue);
    }

    // Each reset clears the keys of a lower level: a header clears indices 0 to 3 (facility to PO
    // number), and a part detail clears 4 to 6 (part number, engineering level, model year).
    if (inReqLoop == false) {
      spWrite(outFile, outRec, true);
      if(elementName.equals("MaterialRelease_Header")) {
        for(idx = 0; idx <= 3; idx++) {
          savedValues.set(idx, "");
        }
      }
      else if(elementName.equals("facility_id")) {
        // The facility, address and time-zone lookup fills timeZoneBean; its boolean result is not
        // used here.
        getTimeZone(buyerId, elementValue);
      }
      else if(elementName.equals("Part_Detail")) {
        for(idx = 4; idx <= 6; idx++) {
          savedValues.set(idx, "");
        }
      }
    } else {
      //If we're before the Requirement_Qty, just append this record:
      if(preQty) {
        preQuantityBuf.append(outRec + "\n");
      }
      //If we're after the Requirement_Qty, but before the Requirement_Detail ends, just append this record:
      else if((!(elementName.equals("requirement_qty"))) && (!(elementName.equals("/Requirement_Detail")))) {
        postQuantityBuf.append(outRec + "\n");
      }
      //If we have the requirement_qty, we need to update the quantity.
      else if(elementName.equals("requirement_qty")) {
        // Only the latest requirement_qty record of a detail is kept; it is rebuilt, not copied,
        // when the detail closes.
        reqQtyRec = outRec;
      }
      //Finally, we need to get the open qty and replace the quantity of this record with it.
      else if(elementName.equals("/Requirement_Detail")) {

        //We know we're at the end of the detail, so let's figure out the new value for the quantity
        Double openQty = getOpenQuantity();

        if(requirementErr) {
          Debug.println(Debug.INFO, "the requirementErr was set to true.");
          return false;
        }

        //Never send a negative quantity
        if(openQty < 0) {
          Debug.println(Debug.INFO, "The openQty was less than zero.  Setting it to zero.");
          openQty = new Double(0.0F);
        }

        //Reset the quantityBuf
        quantityBuf.setLength(0);

        //Run a quick little parser to make sure we do the right thing
        recParser = new StringTokenizer(reqQtyRec, recToken.toString());

        //the first token will always be the start of the tag
        quantityBuf.append(recParser.nextToken());
        //special characters
        quantityBuf.append(quote);
        //the next token will always be the current quantity:
        recParser.nextToken();
        //quantity we want to send:
        quantityBuf.append(openQty.toString());
        //ending special character
        quantityBuf.append(quote);
        //now lets just make sure we get the last one:
        quantityBuf.append(recParser.nextToken());
        //one last thing...
        quantityBuf.append(">");

        // The output keeps the input order: the buffered lines up to the quantity, the rebuilt
        // quantity, the lines after it, then the closing tag.
        spWrite(outFile, preQuantityBuf.toString(), false);
        spWrite(outFile, quantityBuf.toString(), true);
        spWrite(outFile, postQuantityBuf.toString(), false);
        spWrite(outFile, outRec, true);
        // Clearing indices 7 to 12 stops a following detail from inheriting a date, type,
        // frequency or pull signal it does not carry.
        inReqLoop = false;
        preQuantityBuf.setLength(0);
        postQuantityBuf.setLength(0);
        for(idx = 7; idx <= 12; idx++) {
          savedValues.set(idx, "");
        }
      }
    }
    return true;
  }

  /**
   * Splits inRec on the quote and '>' characters into the leading tag text and the first quoted
   * value. The name is taken from just after the first '<' up to the first space. For <facility_id
   * value="F1"/> this gives facility_id and F1; for </Requirement_Detail> it gives
   * /Requirement_Detail and an empty value. It also sets the inReqLoop and preQty state and
   * returns false only if tokenizing throws, as for a record made only of delimiters.
   */
  private boolean parseElement() {
    Debug.println(Debug.INFO, "inRec =" + inRec + " recToken.toString()=" + recToken.toString());

    recParser = new StringTokenizer(inRec, recToken.toString());
    try {
      elementValue = "";
      elementTag = recParser.nextToken();
      if (recParser.hasMoreTokens()) {
        elementValue = recParser.nextToken();
        // A value whose first '/' is its last character counts as empty: <x value=""/> has
        // adjacent quotes, so its second token is "/" and the value becomes "".
        if ( (elementValue.indexOf("/", 0)) == (elementValue.length() - 1)) {
          elementValue = "";
        } // if
      } // if
    } // try
    catch (Exception e) {
      Debug.println(Debug.INFO, "error in parseElement: inRec=" + inRec + " recToken.toString()=" + recToken.toString());
      Debug.printStack("Exception:", e);
      return false;
    }

    // extract element tag
    elementName = "";
    int startIdx = (elementTag.indexOf("<") + 1);
    int endIdx = (elementTag.indexOf(" ", startIdx));
    // With no space the name runs to the end of the tag text, so "<Part_Detail" gives Part_Detail.
    if (endIdx == -1) {
      elementName = elementTag.substring(startIdx);
    } else {
      elementName = elementTag.substring(startIdx, endIdx);
    }
    //we need to know if we've hit the requirement_quantity.
    if(elementName.equals("Requirement_Detail")) {
      inReqLoop = true;
      preQty = true;
    }
    else if(elementName.equals("requirement_qty")) {
      preQty = false;
    }
    return true;
  }

  /**
   * Builds a reconciled-export-view filter from the saved keys and returns the open quantity of
   * the first matching row. Facility, ship-to, supplier and part number are set unconditionally.
   * PO number, engineering level and model year are set only when the buyer's matching demand-key
   * flag is on and the value is not blank; pull signal only when not blank. Any failure sets
   * requirementErr and returns 0.0, which makes processElement stop the run instead of sending
   * zero.
   */
  private Double getOpenQuantity() {
    RlReconciledExportViewBean recExpView = new RlReconciledExportViewBean();
    Collection recExpViews = new ArrayList();
    RlReconciledExportViewFilterBean recExpViewFilter = new RlReconciledExportViewFilterBean();
    RlReconciledExportViewDao recExpViewDao = RlDaoFactory.getRlReconciledExportViewDao();

    try {
      recExpViewFilter.setExFacilityIdTx(savedValues.get(0).toString());
      recExpViewFilter.setExShipToIdTx(savedValues.get(1).toString());
      recExpViewFilter.setExSupplierIdTx(savedValues.get(2).toString());
      recExpViewFilter.setBuyerPartNoTx(savedValues.get(4).toString());
      if(buyerChars.getDemandKeyPoNoYn() && (savedValues.get(3) != null) && (savedValues.get(3).toString().trim().length() > 0)) {
        recExpViewFilter.setPoNoKeyTx(savedValues.get(3).toString());
      }
      if(buyerChars.getDemandKeyEngChngLvlYn() && (savedValues.get(5) != null) && (savedValues.get(5).toString().trim().length() > 0)) {
        recExpViewFilter.setEngLevelKeyTx(savedValues.get(5).toString());
      }
      if (buyerChars.getDemandKeyModelIdYn() && (savedValues.get(6) != null) && (savedValues.get(6).toString().trim().length() > 0)) {
        recExpViewFilter.setModelYearKeyTx(savedValues.get(6).toString());
      }
      // requirement_date alone supplies the start timestamp; the saved requirement_time is not
      // part of the filter.
      getReqDate(savedValues.get(7).toString());
      if(requirementDateTime == null) {
        Debug.println(Debug.INFO, "The requirementDateTime was null, cannot be found, or cannot be parsed");
        requirementErr = true;
        return new Double(0.0F);
      }
      recExpViewFilter.setStartTs(requirementDateTime);
      recExpViewFilter.setRequirementTypeSn(savedValues.get(9).toString());
      recExpViewFilter.setRequirementFrequencySn(savedValues.get(10).toString());
      if((savedValues.get(11) != null) && (savedValues.get(11).toString().trim().length() > 0)) {
        recExpViewFilter.setPullSignalTx(savedValues.get(11).toString());
      }
      recExpViewDao.resetLoadVariables();
      recExpViews = recExpViewDao.filterLoad(recExpViewFilter, conn);
      recExpView = (RlReconciledExportViewBean) ArrayUtil.getFirstElement(recExpViews);
    } catch(ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "ItemNotFoundException:" + infe.getMessage());
      requirementErr = true;
      return new Double(0.0F);
    }
    catch (Exception e) {
      Debug.printStack("Exception:", e);
      requirementErr = true;
      return new Double(0.0F);
    }

    return recExpView.getOpenQty();
  }

  /**
   * Finds the buyer's facility with the given external id, then its address, then that address's
   * time zone, leaving the result in timeZoneBean. It returns false if any lookup throws
   * ItemNotFoundException. The facility DAO is obtained for the reconciled release processor user.
   */
  private boolean getTimeZone(Long buyerId, String ExFacilityIdTx) {
    EzFacilityBean facility = new EzFacilityBean();
    Collection facilities = new ArrayList();
    EzFacilityFilterBean facilityFilter = new EzFacilityFilterBean();
    EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(UserManager.loadUser(UserManager.RECONCILED_RELEASE_PROCESSOR));
    EzAddressBean address = new EzAddressBean();
    EzAddressDao addressDao = EzDaoFactory.getEzAddressDao();

    try {
      //get the facility, its address and the address's time zone
      facilityFilter.setEzBuyerId(buyerId);
      facilityFilter.setExFacilityIdTx(ExFacilityIdTx);
      facilityDao.resetLoadVariables();
      facilities = facilityDao.filterLoad(facilityFilter, conn);
      facility = (EzFacilityBean) ArrayUtil.getFirstElement(facilities);
      address = addressDao.load(facility.getEzAddressId(), conn);
      timeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(address.getEzTimeZoneId(), conn);
      return true;
    } catch (ItemNotFoundException infe) {
      Debug.printStack("ItemNotFoundException:", infe);
      return false;
    }
  }

  /**
   * Parses a yyyy-MM-dd string into requirementDateTime. The format has no time zone set, so it
   * parses in the JVM's default zone; the resulting Date is wrapped in an EzDate with GMT and
   * moved on with addHours(12). An unparsable string leaves the field null, which getOpenQuantity
   * reports as a requirement error.
   */
  private void getReqDate(String sdate) {
    SimpleDateFormat DATE_FMT = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    // a date that cannot be parsed must not reuse the previous requirement's date
    requirementDateTime = null;

    try {
      DATE_FMT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      java.util.Date javaDate = DATE_FMT.parse(sdate);
      requirementDateTime = new EzDate(javaDate, TimeZone.getTimeZone("GMT"));
      requirementDateTime.addHours(12);

      Debug.println(Debug.INFO, "requirementDateTime = " + requirementDateTime);

    } catch (ParseException pe) {
      Debug.println(Debug.ERROR, "caught ParseException.  String being parsed=" + sdate + " Exception: " + pe.getMessage());
    }
  }

  /**
   * Reads the next non-empty line into inRec; it returns false at end of file or on an
   * IOException, and reconcileRelease stops reading in both cases.
   */
  private synchronized boolean spRead() {
    try {
      // read the next non-empty record
      for (;;) {
        if ( (inRec = inFile.readLine()) == null) {
          return false;
        }
        if (inRec.length() != 0) {
          return true;
        }
      }
    } // try
    catch (IOException ioe) {
      Debug.printStack("IOException:", ioe);
      return false;
    } // catch
  } // spRead

  /**
   * Writes one record and adds the platform line separator only when nl is true; buffers that
   * already end in newlines are written with nl false. An IOException is logged and returned as
   * false.
   */
  private synchronized boolean spWrite(BufferedWriter outFile, String outRec, boolean nl) {
    try {
      outFile.write(outRec);
      if (nl) {
        outFile.newLine();
      }
    } // try
    catch (IOException ioe) {
      Debug.printStack("IOException:", ioe);
      return false;
    } // catch
    return true;
  } // spWrite

  /** This method is here as a test harness for the reconciledReleaseProcessor */
  public static void main(String[] args) {
    ReconciledReleaseProcessor rrp = new ReconciledReleaseProcessor();

    // These properties feed the debug, connection-pool and number-locale setup; a missing file is
    // only logged, and setup continues with empty properties.
    Properties props = new Properties();
    File propsFile = new File("C:/SupplyWEB-10.0.12.0100-DEMO/supplyWebGateway/gateway.properties");
    String fileName = propsFile.getAbsolutePath();

    try {
       FileInputStream inStream = new FileInputStream(propsFile);
       props.load(inStream);
    }  				//end try
    catch (IOException e) {
       Debug.println(Debug.ERROR, "could not use properties file " + fileName);
    } 				//end catch

    ConnectionPool.init(props);
    Connection conn = null;
    conn = ConnectionPool.getConnection();
    GwFileLogBean fileLogBean = null;
    Debug.init(props);
    ConnectionPool.init(props);
  	NumberLocaleManager.init(props);

    // Every DAO factory is initialised with the same database type, which falls back to oracle
    // when the property is blank, before any DAO is requested.
    String jdbcDriverType = props.getProperty("databaseType");
    if (jdbcDriverType == null || jdbcDriverType.trim().length() <= 0) {
      jdbcDriverType = "oracle";
    }
    BcDaoFactory.initialize(jdbcDriverType);
    BilDaoFactory.initialize(jdbcDriverType);
    EdDaoFactory.initialize(jdbcDriverType);
    EmcDaoFactory.initialize(jdbcDriverType);
    EvDaoFactory.initialize(jdbcDriverType);
    EzDaoFactory.initialize(jdbcDriverType);
    GwDaoFactory.initialize(jdbcDriverType);
    InDaoFactory.initialize(jdbcDriverType);
    KbDaoFactory.initialize(jdbcDriverType);
    MsgDaoFactory.initialize(jdbcDriverType);
    MeDaoFactory.initialize(jdbcDriverType);
    MpDaoFactory.initialize(jdbcDriverType);
    PfDaoFactory.initialize(jdbcDriverType);
    PgDaoFactory.initialize(jdbcDriverType);
    PoDaoFactory.initialize(jdbcDriverType);
    PpoDaoFactory.initialize(jdbcDriverType);
    PpmDaoFactory.initialize(jdbcDriverType);
    PrDaoFactory.initialize(jdbcDriverType);
    PtDaoFactory.initialize(jdbcDriverType);
    RcDaoFactory.initialize(jdbcDriverType);
    RlDaoFactory.initialize(jdbcDriverType);
    ScDaoFactory.initialize(jdbcDriverType);
    SeDaoFactory.initialize(jdbcDriverType);
    SmiDaoFactory.initialize(jdbcDriverType);
    UiDaoFactory.initialize(jdbcDriverType);
    GttDaoFactory.initialize(jdbcDriverType);
    OpDaoFactory.initialize(jdbcDriverType);
    FfDaoFactory.initialize(jdbcDriverType);

    // A fixed file-log id selects the log record for the test run; if it is not found, fileLogBean
    // stays null.
    long id = 6315874;

    try {
     fileLogBean = GwDaoFactory.getGwFileLogDao().load(id, conn);
     ConnectionPool.returnConnection(conn);
    } //try
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "could not use find filelog for testing");
    } //catch
    finally {
      conn = null;

    } //finally

    // Runs the processor on a fixed directory and work file; reconcileRelease takes its own
    // connection from the pool.
    rrp.reconcileRelease("C:/SupplyWEB-10.0.12.0100-DEMO/supplyWebGateway/data/req", fileLogBean,
                              "6315873-1219073216094-testuser2.mat");
  }
}
