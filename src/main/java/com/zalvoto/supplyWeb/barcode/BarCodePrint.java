/*
 * Bundles label data, label type, control record, file name, address XML and template and
 * stylesheet text as public fields; the layout step stores loaded template text in templateFile.
 */
package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.dao.bc.BcControlBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelDataBean;

import org.w3c.dom.Document;

public class BarCodePrint{
  public BcLabelDataBean bcLabelDataBean;
  public BcLabelTypeEnum bcLabelTypeEnum;
  public BcControlBean bcControlBean;
  public String fileName;
  public Document addressXml;
  public String templateFile;
  public String dataReceiverStylesheet;
  public String fopGeneratorStylesheet;
  public String barcodeCharacterStylesheet;
}
