/*
 * Converts a supplier CSV stream into SupplyWeb XML, where the first field of each line names its
 * record type. wrap tokenises each line and skips the header line. It writes suppimp01 header,
 * suppimp02 facility and suppimp03 user records at once, but buffers suppimp04 packs and their
 * suppimp05 and suppimp06 rows until the next suppimp01 line or the end of input. The closeSupp
 * flag persists across calls, so each new header closes the supplier element the previous header
 * opened, and wrap closes the last one. Every record goes through writeSubElements, which numbers
 * each field from one.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class CSVSupplierWrapper {
  private final String MODULE = "CSVSupplierWrapper";
  private final String fileName = "<unknown>";
  
  /**
   * Set once a Supplier element has been opened, so the next suppimp01 line writes its closing tag
   * first.
   */
  private boolean closeSupp;

  public boolean wrap(BufferedReader inputReader, BufferedWriter writer) {
    try {
      writeLine("<?xml version=\"1.0\" encoding=\"utf-8\" ?>", writer);
      writeLine("<SupplyWeb_Data>", writer);
      String oneLine;
      // Holds the suppimp04 packs of the current supplier until the next suppimp01 line or end of
      // input, so EDI_Data blocks follow all Facility and User blocks of that supplier whatever
      // the line order.
      ArrayList edidataList = new ArrayList(2);
      EdiData edidata = null;
      while ((oneLine = inputReader.readLine()) != null) {
          oneLine = oneLine.trim();
          if (oneLine.length() == 0)
            continue;
          // parse one line
          StringTokenizer st = new StringTokenizer(oneLine, ",", true );
          String element = st.nextToken().trim();
          // ignore header
          if (element.equalsIgnoreCase("supplier"))
            continue;
          ArrayList tokens = readTokens(st);
          if (element.equalsIgnoreCase("suppimp01")) {
            // Writes the previous supplier's packs before processSuppImp01 writes that supplier's
            // closing tag.
            if (edidataList != null && edidataList.size() > 0) {
              processSuppImp04(edidataList, writer);
              edidataList = new ArrayList(2);
            }
            processSuppImp01(tokens, writer);
          } else if (element.equalsIgnoreCase("suppimp02")) {
            processSuppImp02(tokens, writer);
          } else if (element.equalsIgnoreCase("suppimp03")) {
            processSuppImp03(tokens, writer);
          } else if (element.equalsIgnoreCase("suppimp04")) {
            // create a new pack
            edidata = new EdiData();
            edidata.suppimp04 = tokens;
            edidataList.add(edidata);
          } else if (element.equalsIgnoreCase("suppimp05")) {
            // Attaches the row to the pack created by the most recent suppimp04 line.
            edidata.suppimp05.add(tokens);
          } else if (element.equalsIgnoreCase("suppimp06")) {
            edidata.suppimp06.add(tokens);
          } else {
            Debug.println(Debug.WARNING, "element ignored: " + element);
          }
      }
      if (edidataList != null) {
        processSuppImp04(edidataList, writer);
      }
      // Closes the Supplier opened by the last suppimp01 line; earlier ones were closed by
      // processSuppImp01.
      writeLine(" </Supplier>", writer);
      writeLine("</SupplyWeb_Data>", writer);
      writer.flush();
    } catch (IOException ioe2) {
      AuditLogger.logMsg(MODULE, 10, fileName,
          0,
          "CSVSupplierWrapper.wrap(): Error reading body of input file.");
      return false;
    }
    return true;
  }

  private void processSuppImp01(ArrayList tokens, Writer writer) throws IOException {
    // close previous supplier, if any
    if (closeSupp) {
      writeLine(" </Supplier>", writer);
      closeSupp = false;
    }
    closeSupp = true;
    writeLine(" <Supplier>", writer);
    writeLine("   <Supplier_Header>", writer);
    writeSubElements(5, "SUPPIMP01", tokens, writer);
    writeLine("   </Supplier_Header>", writer);
  }
  
  private void processSuppImp02(ArrayList tokens, Writer writer) throws IOException {
    writeLine("   <Facility>", writer);
    writeSubElements(5, "SUPPIMP02", tokens, writer);
    writeLine("   </Facility>", writer);
  }
  
  private void processSuppImp03(ArrayList tokens, Writer writer) throws IOException {
    writeLine("   <User>", writer);
    writeSubElements(5, "SUPPIMP03", tokens, writer);
    writeLine("   </User>", writer);
  }
  
  /**
   * Within each pack all suppimp05 rows are written before all suppimp06 rows, however they were
   * interleaved in the input.
   */
  private void processSuppImp04(ArrayList edidataList, Writer writer) throws IOException {
    for (Iterator edidataIterator = edidataList.iterator(); edidataIterator.hasNext(); ) {
      EdiData edidata = (EdiData) edidataIterator.next();
      writeLine("   <EDI_Data>", writer);
      writeSubElements(7, "SUPPIMP04", edidata.suppimp04, writer);
      // write suppimp05s
      for (Iterator suppimp05Iter = edidata.suppimp05.iterator(); suppimp05Iter.hasNext(); ) {
        ArrayList tokens = (ArrayList) suppimp05Iter.next();
        processSuppImp05(tokens, writer);
      }
      // write suppimp06s
      for (Iterator suppimp06Iter = edidata.suppimp06.iterator(); suppimp06Iter.hasNext(); ) {
        ArrayList tokens = (ArrayList) suppimp06Iter.next();
        processSuppImp06(tokens, writer);
      }
      writeLine("   </EDI_Data>", writer);
    }
  }
  
  private void processSuppImp05(ArrayList tokens, Writer writer) throws IOException {
    if (tokens == null)
      return;
    writeLine("     <ansiX12>", writer);
    writeSubElements(7, "SUPPIMP05", tokens, writer);
    writeLine("     </ansiX12>", writer);
  }

  private void processSuppImp06(ArrayList tokens, Writer writer) throws IOException {
    if (tokens == null)
      return;
    writeLine("       <EDIFACT>", writer);
    writeSubElements(9, "SUPPIMP06", tokens, writer);
    writeLine("       </EDIFACT>", writer);
  }
  
  /**
   * One suppimp04 line together with the suppimp05 and suppimp06 lines that followed it; the last
   * two lists hold one token list per line.
   */
  private class EdiData{
    ArrayList suppimp04;
    ArrayList suppimp05;
    ArrayList suppimp06;
    
    EdiData() {
      suppimp04 = null;
      suppimp05 = new ArrayList();
      suppimp06 = new ArrayList();
    }
  }
  
  /**
   * Turns the tokens left after the record name into field values. The first nextToken skips the
   * comma after the name. An empty string is inserted when a comma starts the list or follows
   * another comma, so values and commas alternate, and the loop below drops the commas. Example:
   * suppimp01,a,,b leaves a , , b, which is built as a , "" , b and ends as a, "", b. A trailing
   * comma adds no empty field.
   */
  private ArrayList readTokens(StringTokenizer st) {
    ArrayList tokens = new ArrayList(st.countTokens());
    // remove element name token
    if (st.hasMoreTokens())
      st.nextToken();
    while (st.hasMoreTokens()) {
      String token = st.nextToken().trim();
      // create an empty string on two consequtive delimiters
      if (token.equals(",")) {
        String previousToken = tokens.size() > 0 ? (String) tokens.get(tokens.size() - 1) : ",";
        if (previousToken.equals(",")) {
          tokens.add("");
        }
      }
      tokens.add(token);
    }
    // remove delimiters
    for (int i = 1; i < tokens.size(); i++) {
      tokens.remove(i);
    }
    return tokens;
  }

  private String getToken(ArrayList tokens, int index) {
    String s = (String) tokens.get(index);
    return XmlUtil.encodeXml(s);
  }
  
  /**
   * Writes one line per field, tagged elementName plus the 1-based field number and indented by
   * blankSpaces spaces; for SUPPIMP02 with fields x and "" it writes <SUPPIMP021>x</SUPPIMP021>
   * and <SUPPIMP022/>.
   */
  private void writeSubElements(int blankSpaces, String elementName, ArrayList tokens,
      Writer writer) throws IOException {
    for (int i = 0; i < tokens.size(); i++) {
      String spaces = "";
      for (int iSpaces = 0; iSpaces < blankSpaces; iSpaces++)
        spaces = spaces + " ";
      String lineContent;
      String token = getToken(tokens, i);
      // empty token must be a tag <element/>
      if (token.equals(""))
        lineContent = spaces + "<" + elementName + (i+1) + "/>";
      else
        lineContent = spaces + "<" + elementName + (i+1) + ">" + token + "</"
            + elementName + (i+1) + ">";
      writeLine(lineContent, writer);
    }
  }
  
  private void writeLine(String line, Writer writer) throws IOException {
    writer.write(line);
    // Line endings follow the JVM's line.separator property.
    writer.write(System.getProperty("line.separator"));
  }

  public static void main(String[] args) throws IOException {
    CSVSupplierWrapper supplierWrapper = new CSVSupplierWrapper();
    BufferedReader br = new BufferedReader(new FileReader("/temp/supplier.csv"));
    BufferedWriter bw = new BufferedWriter(new FileWriter("/temp/supplier.xml"));
    supplierWrapper.wrap(br, bw);
  }
}
