package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.facade.WebLabelTypeFacade;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JDOMUtil;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UnitOfMeasure;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Hashtable;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds label PDFs by filling a label template's stylesheets with label data and posting the
 * result to the report service, which returns a PDF reference number.
 */
public class BarCodePdfBuilder {

  private static final int SERVICE_UNAVAILABLE = 1500;
  private static final int DATABASE_INTEGRITY = 1006;

  /**
   * The English bundle resolves template keys; stylesheets in transformToCommonXml are instead
   * read from a bundle for the facility locale.
   */
  private UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance("en");

  public BarCodePdfBuilder() {
  }

  /**
   * Generates a label PDF from xml data given as a Document.
   * @param facilityLocale      Locale of the facility.
   * @param xml                 xml data of the labels
   * @param templateFileRBKey   resource bundle key of the label template
   * @param customerId          the customer's ID
   * @param user                the requesting user
   * @return                    Pdf reference number
   * @throws SupplyWebMessageException
   */
  public long generateLabelPdf(String facilityLocale, Document xml, String templateFileRBKey, long customerId, User user) throws SupplyWebMessageException {
    try{
      // Any failure here, including one from the string overload, is reported as message 3105, so
      // callers can't tell a bad document from a stopped report service.
      String xmlDoc = JDOMUtil.transformXmlDocumentToString(xml);
      Debug.println(Debug.INFO, "Building report using XML : " + xmlDoc);
      return generateLabelPdf(facilityLocale, xmlDoc, templateFileRBKey, customerId, user);
    }catch (Exception ioe){
      Debug.println(Debug.INFO, "String that caused the following IOException:" + xml + '.');
      throw new SupplyWebMessageException(3105);
    }
  }

  /**
   * Generates a label PDF from xml data given as a string.
   * @param facilityLocale      Locale of the facility.
   * @param xmlAsString         xml data of the labels
   * @param templateFileRBKey   resource bundle key of the label template
   * @param customerId          the customer's ID
   * @param user                the requesting user
   * @return                    Pdf reference number
   * @throws SupplyWebMessageException
   */
  public long generateLabelPdf(String facilityLocale, String xmlAsString, String templateFileRBKey, long customerId, User user) throws SupplyWebMessageException {
    ReportDelegate rd = ReportDelegate.getInstance();
    // Checked before any template lookup so that a stopped service fails fast with
    // SERVICE_UNAVAILABLE.
    if (! rd.isServiceRunning()){
      Debug.println(Debug.ERROR, "Report Service is not running");
      throw new SupplyWebMessageException(SERVICE_UNAVAILABLE);
    }
    // Bundle keys carry no ".xml" suffix, so "kanban.xml" is looked up as "kanban".
    if (templateFileRBKey.endsWith(".xml")) {
      templateFileRBKey = templateFileRBKey.substring(0, templateFileRBKey.length() - 4);
    }
    // The customer-specific lookup lets a customer override the template stored under the shared
    // key.
    String templateXmlString = urb.getString(templateFileRBKey, customerId);
    BarCodeTemplateParser bctp = new BarCodeTemplateParser(templateXmlString);
    String dataReceiverXslRBKey = bctp.getDataReceiverXslRBKey();
    String fopGeneratorXslRBKey = bctp.getFopGeneratorXslRBKey();
    return transformToCommonXml(facilityLocale, xmlAsString, dataReceiverXslRBKey, fopGeneratorXslRBKey, rd, customerId, user);
  }

  public static void generateVDALabelPdf(Shipper s) {

  }

  /**
   * Generates PDF file for Kanban labels
   * @param facilityLocale    Locale of the facility.
   * @param labelData         would specify the fields and details of the labels to be printed.
   * @param layoutBean        specifies the layout of the pdf document
   * @param usageBn           specifies the usage
   * @param customerId        the customer's ID
   * @param user              the requesting user
   * @return                  Pdf reference number of the specified labels
   */
  public long generateKanbanLabelPdf(String facilityLocale, KanbanLabelDataSet[] labelData, BcLayoutDefinitionBean layoutBean, BcLabelUsageDefinitionBean usageBn, long customerId, User user) throws SupplyWebMessageException {
    // Builds the tree pull-signal-barcodes / pull-signals / pull-signal, which the data receiver
    // stylesheet reads; appendLayoutSection later locates the root by the name
    // "pull-signal-barcodes".
    Document doc = new XmlDocument();
    ReportDelegate rd = ReportDelegate.getInstance();
    if (! rd.isServiceRunning()){
      Debug.println(Debug.ERROR, "Report Service is not running");
      throw new SupplyWebMessageException(SERVICE_UNAVAILABLE);
    }
    // In a Kanban label, we need to pull the data out of a Webxml Label DataSet
    Element pullSignalBarcodes = doc.createElement("pull-signal-barcodes");
    doc.appendChild(pullSignalBarcodes);
    Element pullSignals = doc.createElement("pull-signals");
    pullSignalBarcodes.appendChild(pullSignals);
    // An empty labelData array still produces a layout section and a request, just with no
    // pull-signal elements.
    for(int x=0; x<labelData.length; x++){
      Element pullSignal = doc.createElement("pull-signal");
      pullSignals.appendChild(pullSignal);
      pullSignal.appendChild(createSimpleElement(doc,"item-identification", labelData[x].getPartNumber()));
      pullSignal.appendChild(createSimpleElement(doc,"quantity-due", labelData[x].getQty()));
      pullSignal.appendChild(createSimpleElement(doc,"supplier-identification", labelData[x].getSupplierCode()));
      pullSignal.appendChild(createSimpleElement(doc,"pull-signal-identification", Long.toString(labelData[x].getPullSignal())));
    }
    // The layout must be appended after the signals so it becomes the last child of the root.
    doc = appendLayoutSection(doc, layoutBean, usageBn, new BarCodePrint(), BcLabelTypeEnum.KANBAN, customerId);
    return transformToCommonXml(facilityLocale, doc, BcLabelTypeEnum.KANBAN, usageBn, rd, customerId, user);
  }

  public static void generateX12LabelPdf(Shipper s) {

  }


  /**
   * Runs transformToCommonXml, but with a Document rather than xml data as string.
   * @param facilityLocale    Locale of the facility.
   * @param doc               xml data as a Document as defined in the templateXmlString location.
   * @param type              type of label
   * @param usage             type of usage
   * @param rd                report delegate
   * @param customerId        Customer Id
   * @return                  Pdf reference number
   * @throws SupplyWebMessageException
   */
  private long transformToCommonXml(String facilityLocale, Document doc, BcLabelTypeEnum type, BcLabelUsageDefinitionBean usage, ReportDelegate rd, long customerId, User user) throws SupplyWebMessageException {

    String templateName = usage.getTemplateFileTx();
    String templateLoc = WebLabelTypeFacade.getTemplateLocation(type);
    // The key is "barcode.xml.<location>.<template>", for example "barcode.xml.kanban.std" for
    // template "std.xml" once the suffix is stripped.
    String templateXmlString = new StringBuffer().append("barcode.xml.").append(templateLoc).append(".").append(templateName).toString();
    if (templateXmlString.endsWith(".xml")) {
      templateXmlString = templateXmlString.substring(0, templateXmlString.length() - 4);
    }
    // Unlike the other lookups, this one is not customer-specific.
    templateXmlString = urb.getString(templateXmlString);
    BarCodeTemplateParser bctp = new BarCodeTemplateParser(templateXmlString);
    String dataReceiverXslRBKey = bctp.getDataReceiverXslRBKey();
    String fopGeneratorXslRBKey = bctp.getFopGeneratorXslRBKey();
    String xmlAsString = null;
    try{
      xmlAsString = JDOMUtil.transformXmlDocumentToString(doc);
    }catch (Exception ioe){
      Debug.printStack("IOException trying to run XmlUtil.transformXmlDocumentToString()", ioe);
      throw new SupplyWebMessageException(3103);
    }
    return transformToCommonXml(facilityLocale, xmlAsString, dataReceiverXslRBKey, fopGeneratorXslRBKey, rd, customerId, user);
  }

  /**
   * This is a generic kanban label generator, which can be used for a number of different types
   * of xml labels. It takes the passed xml, and applies it to the xsl information passed to it.
   *
   * @param facilityLocale
   * @param xmlAsString Xml data as string as defined in the templateXmlString location.
   * @param dataReceiverXslRBKey resource bundle key of the data receiver stylesheet
   * @param fopGeneratorXslRBKey resource bundle key of the FOP generator stylesheet
   * @return Pdf reference number
   * @throws SupplyWebMessageException
   */
  private long transformToCommonXml(String facilityLocale, String xmlAsString, String dataReceiverXslRBKey, String fopGeneratorXslRBKey, ReportDelegate rd, long customerId, User user) throws SupplyWebMessageException {

    // Just working in the temp space
    File currentXml = null;
    File readyForFop = null;
    try{
      // 2. using an OutputStreamWriter, write xmlAsString to a file.
      try{
        Debug.println(Debug.INFO, "createTempFile('nonGenericLabel','.xml'");
        // The XSL transform works on files, so the XML is staged in a temp file; deleteOnExit is
        // only a fallback, since the finally block deletes both files.
        currentXml = File.createTempFile("nonGenericLabel", ".xml");
      }catch(IOException ioe){
        Debug.println(Debug.STACK, "IOException trying to create temp file");
        throw new SupplyWebMessageException(3103);
      }

      // Delete xml file when exiting VM
      currentXml.deleteOnExit();
      // Since step only becomes 3 after a successful write, a failure always logs case 1; the
      // cases have no break, so all three messages print.
      int step=1;
      try{
        Debug.println(Debug.INFO, "write xml to first file="+currentXml.getAbsolutePath());
        FileOutputStream fos = new FileOutputStream(currentXml);
        // Written as UTF-8, matching the UTF-8 reader used on the transformed file below.
        OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
        osw.write(xmlAsString, 0, xmlAsString.length());
        osw.close();
        fos.close();
        step = 3;
      }catch (IOException ioe){
        switch (step){
          case 1: Debug.println(Debug.STACK, "IOException trying to create FileWriter");
          case 2: Debug.println(Debug.STACK, "Caught IOException thrown by XmlUtil.transformXmlDocumentToString");
          case 3: Debug.println(Debug.STACK, "Caught IOException to close FileWriter");
        }
        throw new SupplyWebMessageException(3103);
      }
      // 3. xsl transform this to make it ready for the FOP
      try{
        Debug.println(Debug.INFO, "TRANSFORM !!!! ---------------------");
        UpdatableXmlResourceBundle urb = null;
        // A null locale falls back to "en", and that value is also what gets sent as the "locale"
        // parameter.
        if (facilityLocale != null) {
          urb = UpdatableXmlResourceBundle.getInstance(facilityLocale);
        } else {
          urb = UpdatableXmlResourceBundle.getInstance("en");
          facilityLocale = "en";
        }
        String dataReceiverXslString = urb.getString(dataReceiverXslRBKey, customerId);
        // The first pass converts the raw label data into the form the FOP generator stylesheet
        // expects.
        readyForFop = XmlUtil.transform(currentXml, dataReceiverXslString, null, ".xml");
        Debug.println(Debug.INFO, "Ready for FOP file name="+readyForFop.getAbsolutePath());
        // Delete xml file when exiting VM
        readyForFop.deleteOnExit();
      }catch(TransformerConfigurationException tce){
        Debug.println(Debug.ERROR, tce.getMessage());
        Debug.println(Debug.STACK, "Caught TransformerConfigurationException thrown by XmlUtil.transform");
        throw new SupplyWebMessageException(3105);
      }catch(TransformerException te){
        if (te.getMessageAndLocation() != null) Debug.println (Debug.ERROR, "TransformerException.getMessageAndLocation-"+te.getMessageAndLocation());
        if (te.getCause() != null) Debug.println (Debug.ERROR, "TransformerException.getCause-"+te.getCause().getClass().getName());
        if (te.getException() != null) Debug.println (Debug.ERROR, "TransformerException.getException-"+te.getException().getClass().getName());
        if (te.getLocationAsString() != null) Debug.println (Debug.ERROR, "TransformerException.getLocationAsString-"+te.getLocationAsString());
        if (te.getMessage() != null) Debug.println(Debug.STACK, "Caught TransformerException, "+te.getMessage()+", thrown by XmlUtil.transform");
        throw new SupplyWebMessageException(3105);
      }catch(IOException ioe){
        Debug.println(Debug.ERROR, ioe.getMessage());
        Debug.println(Debug.STACK, "Caught IOException thrown by XmlUtil.transform");
        throw new SupplyWebMessageException(3105);
      }
      // 4. Read the transformed file into a string
      StringBuffer xmlSb = new StringBuffer();
      try{
        FileInputStream fis = new FileInputStream(readyForFop.getAbsolutePath());
        InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
        BufferedReader rdr = new BufferedReader(isr);
        String line = null;
        while ( (line=rdr.readLine()) != null){
          // readLine drops line breaks, so the lines are joined without separators; text that
          // depends on newlines is collapsed.
          xmlSb.append(line);
        }
        rdr.close();
        isr.close();
        fis.close();
      }catch(IOException ioe){
        Debug.println(Debug.ERROR, ioe.getMessage());
        Debug.println(Debug.STACK, "IOException trying to read BufferedReader");
        throw new SupplyWebMessageException(3105);
      }

      // Use the ReportDelegate to run a postRequest
      Hashtable params = new Hashtable();
      // The customer id is passed as a String while the user id is a Long; this assumes the user
      // has a contact bean.
      params.put("customerId", customerId + "");
      params.put("userId", new Long(user.getEzUserContactBean().getPk()));
      params.put("locale", facilityLocale);
      // The FOP stylesheet is passed as a bundle key, not as content, and the report service
      // resolves it.
      return rd.postRequestString(xmlSb.toString(), fopGeneratorXslRBKey, params);
    }finally{
      // 5. Delete the temp xml and temp 'readyForFop' xsl transformed xml files (within a try catch)
      try{
        // Either file may still be null if an earlier step failed, and delete failures here never
        // replace the result or the original exception.
        if (currentXml != null){
          currentXml.delete();
        }
        if (readyForFop != null){
          readyForFop.delete();
        }
      }catch(Exception e){
        Debug.println(Debug.WARNING, "Unable to delete temp files."+ e.getMessage());
      }
    }
  }

  /**
   * Utility to create a simple generic element
   * @param doc       XmlDocument to create the element from and put it into.
   * @param tagName   Tag name
   * @param value     value of the tag
   * @return          Element created with the specified value.
   */
  private Element createSimpleElement(Document doc, String tagName, String value){
    Element e = doc.createElement(tagName);
    e.appendChild(doc.createTextNode(value));
    return e;
  }

  /**
   * common method to add the 'layout' section to the document
   * and the 'instance' sections to that
   */
  private Document appendLayoutSection(Document labelData,
                                       BcLayoutDefinitionBean layoutDef,
                                       BcLabelUsageDefinitionBean usageDef,
                                       BarCodePrint barCodePrint,
                                       BcLabelTypeEnum labelType,
                                       long customerId) {
    // 1. Get the UnitOfMeasure of the layout dimensions
    UnitOfMeasure um = null;
    try{
      // A missing unit means the layout row points to nothing, so this is raised as an unchecked
      // database-integrity error rather than a message.
      um = UnitOfMeasure.getUnitOfMeasure(layoutDef.getDimensionUnitOfMeasureNo());
    }catch(ItemNotFoundException infe){
      Debug.printStack("UnitOfMeasure not found for BcLayoutDefinitionBean.getDimensionUnitOfMeasureNo()="+layoutDef.getDimensionUnitOfMeasureNo()+'.', infe);
      throw new SupplyWebError(DATABASE_INTEGRITY);
    }
    String umAbbr = um.getAbbr();
    // 2. Create the 'layout' element and append it
    // The appendChild method basically places it just before the
    // 'close' tag of that node, so it should be inserted in
    // correct location.
    Node baseElement = labelData.getElementsByTagName("pull-signal-barcodes").item(0);
    Element layout = labelData.createElement("layout");
    baseElement.appendChild(layout);
    // 3. add page-width and page-height attributes to the layout element
    // These are obtained from the selected layout
    layout.setAttribute("page-width", new StringBuffer().append(layoutDef.getLayoutWidthNo()).append(umAbbr).toString());
    layout.setAttribute("page-height", new StringBuffer().append(layoutDef.getLayoutHeightNo()).append(umAbbr).toString());

    // In the templateXmlString, there may be extra factors from what we already know.
    String templateName = usageDef.getTemplateFileTx();
    // The suffix is stripped here before the key is built, so the later check only matters if the
    // location part ends in ".xml".
    if (templateName.endsWith(".xml")) {
      templateName = templateName.substring(0, templateName.length() - 4);
    }
    String templateXmlString = new StringBuffer().append("barcode.xml.").append(WebLabelTypeFacade.getTemplateLocation(labelType)).append(".").append(templateName).toString();
    if (templateXmlString.endsWith(".xml")) {
      templateXmlString = templateXmlString.substring(0, templateXmlString.length() - 4);
    }
    templateXmlString = urb.getString(templateXmlString);
    barCodePrint.templateFile = templateXmlString;
    BarCodeTemplateParser bctp = new BarCodeTemplateParser(barCodePrint.templateFile);
    // 4. compute left and top values for each instance of the barcode
    String stylesheetName = bctp.getDataReceiverXslRBKey();
    String xslString = urb.getString(stylesheetName, customerId);
    // Get the label width and label height from the data receiver stylesheet
    BarCodeDataReceiverParser bcdrb = new BarCodeDataReceiverParser(xslString);
    double labelHeight = bcdrb.getLabelHeight();
    double labelWidth = bcdrb.getLabelWidth();
    // If necessary, convert the label width and height to the layout's UnitOfMeasure
    UnitOfMeasure styleSheetUM = bcdrb.getUnitOfMeasure();
    // Label sizes from the stylesheet are converted to the layout's unit so they can be added to
    // layout offsets in that unit.
    if(!styleSheetUM.equals(um)){
      labelWidth = UnitOfMeasure.convertUofM(labelWidth, styleSheetUM, um);
      labelHeight = UnitOfMeasure.convertUofM(labelHeight, styleSheetUM, um);
    }
    double colOffset = layoutDef.getOffsetToColumn1No();
    long rowsPerPage = layoutDef.getLabelPerColumnNo();
    long colsPerPage = layoutDef.getLabelPerRowNo();
    // Instances are emitted column by column, top to bottom within each column; rowOffset restarts
    // for every column.
    for(int colCount=0; colCount<colsPerPage; colCount++){
      double rowOffset = layoutDef.getOffsetToRow1No();
      for(int rowCount=0; rowCount<rowsPerPage; rowCount++){
        Element instance = labelData.createElement("instance");
        instance.setAttribute("top", new StringBuffer().append(rowOffset).append(umAbbr).toString());
        instance.setAttribute("left", new StringBuffer().append(colOffset).append(umAbbr).toString());
        layout.appendChild(instance);
        // When a gap is null, the offset advances by the label height or width alone, with no
        // gap added.
        rowOffset += labelHeight;
        if (layoutDef.getBlankSpaceBetweenRowsNo() != null) {
          // For example, a row-1 offset of 0.5, a gap of 0.125 and a label height of 1 give tops
          // of 0.5, 1.625 and 2.75.
          rowOffset += layoutDef.getBlankSpaceBetweenRowsNo().doubleValue();
        }
      }
      colOffset += labelWidth;
      if(layoutDef.getBlankSpaceBetweenColumnsNo() != null){
        colOffset += layoutDef.getBlankSpaceBetweenColumnsNo().doubleValue();
      }
    }

    return labelData;
  }

}
