/*
 * Turns unpublished purchase orders into XML import files on disk, each with a gateway file-log
 * row. For every header id it loads the PO through WebUnpublishedPoFacade.getPoById and picks the
 * blanket or discrete layout from the PO type. It builds the text with the field, adjustment and
 * note helpers and the date, number and yn formatters, then passes it to writeFile, which creates
 * the log, names and writes the file, and stores the log. The four directory and extension
 * settings are shared state that must be set first, and all work uses the caller's connection,
 * committed once.
 */
package com.branerix.supplyWeb.purchaseOrder.facade;

import com.branerix.supplyWeb.purchaseOrder.to.UnpubPoDtlTO;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubPoTO;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubLevelBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubPriceBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.model.swEnum.PoTypeEnum;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import org.apache.commons.lang.StringEscapeUtils;

/**
 * Publishes unpublished POs through the gateway: writes each as an import file into the
 * directory of its PO type and creates the file logs the manual import then processes.
 */
public class GwUnpublishedPoFacade {

  /** Where the import files of discrete and blanket POs go, and their file extensions. */
  private String discretePoDir;
  /**
   * If a directory is left null, new File(null, name) resolves the name against the working
   * directory; a null extension makes the file name end in "null".
   */
  private String blanketPoDir;
  private String discretePoFileExtension;
  private String blanketPoFileExtension;

  public GwUnpublishedPoFacade() {
  }

  public void setDiscretePoDir(String value) {
    this.discretePoDir = value;
  }

  public void setBlanketPoDir(String value) {
    this.blanketPoDir = value;
  }

  public void setDiscretePoFileExtension(String value) {
    this.discretePoFileExtension = value;
  }

  public void setBlanketPoFileExtension(String value) {
    this.blanketPoFileExtension = value;
  }

  /**
   * Writes each unpublished PO as a PO import file (the SupplyWeb XML the PO import parses: one
   * PurchaseOrder, its header and its lines, each field an element whose first attribute is the
   * value; a blanket PO as the BlanketPurchaseOrder its import parses, each line's engineering
   * levels and prices in level and price elements) into the directory of its PO type, under a
   * name that starts with the id of the file log created for it, and commits the file logs.
   *
   * @return the file logs (GwFileLogBean), one per PO
   */
  public Collection createUnpublishedPoFileAndFileLogs(long[] poUnpubHeaderIds, GwHostProfileBean gwHostProfileBean, User user, Connection conn) throws SupplyWebMessageException {
    Collection fileLogs = new ArrayList();
    try {
      for (int i = 0; i < poUnpubHeaderIds.length; i++) {
        // A new WebUnpublishedPoFacade is made for each id, and the PO with its lines and their
        // collections is read on the caller's connection.
        UnpubPoTO po = new WebUnpublishedPoFacade().getPoById(new Long(poUnpubHeaderIds[i]), conn, user);
        PoUnpubHeaderBean hdr = po.getHeaderBean();
        // A PO is blanket only when its type id is present and equals PoTypeEnum.BLANKET's id; a
        // null or any other type id gives the discrete PurchaseOrder layout.
        boolean blanket = po.getPoTypeId() != null && po.getPoTypeId().longValue() == PoTypeEnum.BLANKET.getId();
        String root = blanket ? "BlanketPurchaseOrder" : "PurchaseOrder";
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\"?>\n<SupplyWeb_Data>\n<").append(root).append(">\n<").append(blanket ? "BlanketPurchaseOrder_Header" : "PO_Header").append(">\n");
        // field skips null or blank values, so optional header data simply produce no element.
        field(xml, "po_number", hdr.getPoNoTx());
        field(xml, "purpose_code", hdr.getPurposeCd());
        // the facility first: the blanket PO import reads the dates in its time zone and takes its currency unless one follows
        if (po.getEzBuyerSupplierId() != null) {
          // The lookups turn internal ids into the values of getExSupplierIdTx, getExFacilityIdTx
          // and getExShipToIdTx plus names; each block is skipped when its id is null.
          EzBuyerSupplierBean supplier = EzDaoFactory.getEzBuyerSupplierDao(user).load(po.getEzBuyerSupplierId().longValue(), conn);
          field(xml, "supplier_id", supplier.getExSupplierIdTx());
          field(xml, "supplier_description", supplier.getBuyerSupplierNm());
        }
        if (po.getEzFacilityId() != null) {
          EzFacilityBean facility = EzDaoFactory.getEzFacilityDao(user).load(po.getEzFacilityId().longValue(), conn);
          field(xml, "facility_id", facility.getExFacilityIdTx());
          field(xml, "facility_description", facility.getFacilityNm());
        }
        // The ship-to id comes from the header bean, while the supplier and facility ids come from
        // the PO transfer object.
        if (hdr.getEzShipToId() != null) {
          EzShipToBean shipTo = EzDaoFactory.getEzShipToDao(user).load(hdr.getEzShipToId().longValue(), conn);
          field(xml, "ship_to_id", shipTo.getExShipToIdTx());
          field(xml, "ship_to_description", shipTo.getShipToNm());
        }
        if (hdr.getInCurrencyId() != null) {
          field(xml, "currency", InDaoFactory.getInCurrencyDao().load(hdr.getInCurrencyId().longValue(), conn).getCurrencySn());
        }
        field(xml, "po_date", date(hdr.getPoDt()));
        field(xml, "po_generation_date", date(hdr.getGenerationDt()));
        field(xml, "start_date", date(hdr.getStartDt()));
        field(xml, "end_date", date(hdr.getEndDt()));
        // The same release value goes under a different element name for each layout.
        field(xml, blanket ? "release_number" : "release_no", hdr.getReleaseTx());
        if (blanket) {
          // The type id is non-null here, since blanket requires it, so this writes its decimal
          // digits.
          field(xml, "po_type", String.valueOf(po.getPoTypeId()));
          field(xml, "contract_number", hdr.getContractNoTx());
          field(xml, "fob_point", hdr.getFobPointTx());
          field(xml, "fob_terms", hdr.getFobTermsTx());
          field(xml, "fob_ship_via", hdr.getFobShipViaTx());
          field(xml, "project", hdr.getProjectTx());
        }
        // Booleans become Y or N, and a null flag produces no element.
        field(xml, "test_yn", yn(hdr.getTestYn()));
        field(xml, "tax_exempt_flag", yn(hdr.getTaxExemptYn()));
        field(xml, "tax_exempt_id", hdr.getTaxExemptIdTx());
        field(xml, "tax_id", hdr.getTaxIdTx());
        // number uses Double's string form: 7.5 gives "7.5", 100 gives "100.0", and 12500000 gives
        // "1.25E7", since that form switches to scientific notation from 10^7 upward.
        field(xml, "country_tax", number(hdr.getTaxCountryRt()));
        field(xml, "state_tax", number(hdr.getTaxStProvRt()));
        field(xml, "city_tax", number(hdr.getTaxCityRt()));
        field(xml, "discount_rate", number(hdr.getDiscountRt()));
        field(xml, "discount_days", hdr.getDiscountDaysTx());
        field(xml, "net_days", hdr.getNetDaysTx());
        field(xml, "payment_method", hdr.getPaymentTx());
        field(xml, "total_cost", number(hdr.getTotalCostAm()));
        field(xml, "contact_name", hdr.getContactNameTx());
        field(xml, "contact_phone", hdr.getContactPhoneTx());
        field(xml, "contact_fax", hdr.getContactFaxTx());
        field(xml, "contact_email", hdr.getContactEmailTx());
        // Header adjustments and the header note are written only for blanket POs, so a discrete
        // PO file never carries them.
        if (blanket) {
          for (Iterator adjs = po.getAdjColl().iterator(); adjs.hasNext();) {
            PoUnpubHeaderAdjustmentBean adj = (PoUnpubHeaderAdjustmentBean) adjs.next();
            adjustment(xml, adj.getAdjustCd(), adj.getAdjustTx(), adj.getAdjustAm());
          }
          note(xml, po.getNoteTo());
        }
        xml.append("</").append(blanket ? "BlanketPurchaseOrder_Header" : "PO_Header").append(">\n");
        // Each line gets one detail element, in the order the detail collection iterates.
        for (Iterator iter = po.getDetailColl().iterator(); iter.hasNext();) {
          UnpubPoDtlTO dtlTo = (UnpubPoDtlTO) iter.next();
          PoUnpubDetailBean dtl = dtlTo.getDetailBean();
          String detail = blanket ? "BlanketPurchaseOrder_Detail" : "PO_Detail";
          xml.append("<").append(detail).append(">\n");
          field(xml, "po_line_no", dtl.getPoLineNoTx());
          // A line tied to a buyer part takes its number and description from the part master;
          // otherwise the free-text new part values are written.
          if (dtl.getPtBuyerPartMstrId() != null) {
            PtBuyerPartMstrBean part = PtDaoFactory.getPtBuyerPartMstrDao().load(dtl.getPtBuyerPartMstrId().longValue(), conn);
            field(xml, "cust_part_no", part.getBuyerPartNoTx());
            field(xml, "cust_part_desc", part.getPartDescrTx());
          } else {
            field(xml, "cust_part_no", dtl.getNewPartNoTx());
            field(xml, "cust_part_desc", dtl.getNewPartDescTx());
          }
          if (blanket) {
            // a blanket line: its contract quantity; its adjustments, note, engineering levels and prices each in its own element
            field(xml, "contract_quantity", number(dtl.getOrderQtyAm()));
            field(xml, "order_uofm", dtl.getOrderUnitOfMsrTx());
            field(xml, "price_uofm", dtl.getPriceUnitOfMsrTx());
            field(xml, "dock_code", dtl.getDockTx());
            field(xml, "model_year", dtl.getModelIdTx());
            field(xml, "tax_exempt_flag", yn(dtl.getTaxExemptYn()));
            for (Iterator adjs = dtlTo.getAdjColl().iterator(); adjs.hasNext();) {
              PoUnpubDetailAdjustmentBean adj = (PoUnpubDetailAdjustmentBean) adjs.next();
              adjustment(xml, adj.getAdjustCd(), adj.getAdjustTx(), adj.getAdjustAm());
            }
            note(xml, dtlTo.getNoteTo());
            // Each engineering level and each price gets its own wrapper element, so
            // effective_date and expiration_date repeat but are told apart by their parent.
            for (Iterator levels = dtlTo.getEngLvlColl().iterator(); levels.hasNext();) {
              PoUnpubLevelBean level = (PoUnpubLevelBean) levels.next();
              xml.append("<level>\n");
              field(xml, "engineering_level", level.getEngLvlTx());
              field(xml, "effective_date", date(level.getEffectiveDt()));
              field(xml, "expiration_date", date(level.getExpirationDt()));
              xml.append("</level>\n");
            }
            for (Iterator prices = dtlTo.getPriceColl().iterator(); prices.hasNext();) {
              PoUnpubPriceBean price = (PoUnpubPriceBean) prices.next();
              xml.append("<price>\n");
              field(xml, "unit_price", number(price.getUnitPriceAm()));
              field(xml, "effective_date", date(price.getEffectiveDt()));
              field(xml, "expiration_date", date(price.getExpirationDt()));
              xml.append("</price>\n");
            }
          } else {
            // A discrete line carries one price, one engineering level and its dates directly on
            // the line, with no level or price children.
            field(xml, "quantity", number(dtl.getOrderQtyAm()));
            field(xml, "order_uofm", dtl.getOrderUnitOfMsrTx());
            field(xml, "unit_price", number(dtl.getUnitPriceAm()));
            field(xml, "price_uofm", dtl.getPriceUnitOfMsrTx());
            field(xml, "extended_price", number(dtl.getExtendedPriceAm()));
            field(xml, "requirement_date", date(dtl.getRequireDt()));
            field(xml, "price_eff_date", date(dtl.getPriceEffDt()));
            field(xml, "price_exp_date", date(dtl.getPriceExpDt()));
            field(xml, "engineering_level", dtl.getEngLvlTx());
            field(xml, "dock_code", dtl.getDockTx());
            field(xml, "model_year", dtl.getModelIdTx());
            field(xml, "tax_exempt_flag", yn(dtl.getTaxExemptYn()));
            field(xml, "display_only_yn", yn(dtl.getDisplayOnlyYn()));
          }
          xml.append("</").append(detail).append(">\n");
        }
        xml.append("</").append(root).append(">\n</SupplyWeb_Data>\n");
        // writeFile runs inside the loop, so each file is on disk and its log row is created
        // before the single commit. "BPO" or "PO" selects the gateway document type, and the PO
        // number becomes the original file name.
        fileLogs.add(writeFile(xml.toString(), blanket ? "BPO" : "PO", blanket ? blanketPoDir : discretePoDir,
            blanket ? blanketPoFileExtension : discretePoFileExtension, hdr.getPoNoTx(), gwHostProfileBean, user, conn));
      }
      // An empty id array writes nothing but still commits. A failure on a later PO leaves the
      // earlier files on disk, and this method makes no rollback call itself.
      conn.commit();
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(1111);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebMessageException(9932);
    } catch (IOException ioe) {
      Debug.printStack("could not write the PO import file", ioe);
      throw new SupplyWebMessageException(9932);
    } catch (SQLException sqle) {
      Debug.printStack("could not commit the file logs", sqle);
      throw new SupplyWebMessageException(9932);
    }
    return fileLogs;
  }

  /**
   * Creates the file log of an import file (SupplyWeb XML) from the host and writes the file as
   * "fileLogId-time.extension" into the directory; unpublished schedules are written this way too.
   */
  public static GwFileLogBean writeFile(String content, String documentTypeSn, String dir, String extension, String originalName,
      GwHostProfileBean host, User user, Connection conn) throws ItemAlreadyExistsException, IOException {
    // The document type, file format and process state are looked up in the gateway configuration
    // by their short names.
    GatewayConfiguration gc = GatewayConfiguration.getInstance();
    GwFileLogBean fileLog = new GwFileLogBean();
    fileLog.setOriginalFileNm(originalName);
    // The log starts unprocessed in the Initialized state, with the same host profile as both
    // sender and receiver.
    fileLog.setProcessedYn(Boolean.FALSE);
    fileLog.setFromHostProfileId(new Long(host.getGwHostProfileId()));
    fileLog.setToHostProfileId(new Long(host.getGwHostProfileId()));
    fileLog.setGwDocumentTypeId(new Long(gc.getDocumentTypeBean(documentTypeSn).getGwDocumentTypeId()));
    fileLog.setGwFileFmtId(new Long(gc.getFileFmtBean("XML").getGwFileFmtId()));
    fileLog.setGwProcessStateId(new Long(gc.getProcessStateBean("Initialized").getGwProcessStateId()));
    // The log row must be created first, because the file name is built from the id this call
    // returns.
    long id = GwDaoFactory.getGwFileLogDao().create(fileLog, user, conn);
    // Example: id 42 with extension "xml" gives a name like "42-1234567890123.xml", where the
    // middle part is the current time in milliseconds.
    fileLog.setSupplyWebFileNm(id + "-" + System.currentTimeMillis() + "." + extension);
    // Encoding once as UTF-8 makes the recorded size a byte count, so "é" adds 2, not 1.
    byte[] bytes = content.getBytes("UTF-8");
    FileOutputStream out = new FileOutputStream(new File(dir, fileLog.getSupplyWebFileNm()));
    // The finally block closes the stream even when the write fails; the IOException still
    // propagates to the caller.
    try {
      out.write(bytes);
    } finally {
      out.close();
    }
    fileLog.setFileSizeAm(new Long(bytes.length));
    // The log is stored after the write so the row gets the file name and size; if the write
    // throws, the row created above holds neither.
    GwFileLogManager.store(fileLog, user, conn);
    return fileLog;
  }

  /** One field element; none for an empty value. Unpublished schedules are written with it too. */
  public static void field(StringBuffer xml, String name, String value) {
    // A whitespace-only value such as "  " counts as empty and produces nothing.
    if (value == null || value.trim().length() == 0) return;
    // escapeXml encodes the attribute value, so "A&B" is written as value="A&amp;B" and a double
    // quote cannot end the attribute early.
    xml.append("<").append(name).append(" value=\"").append(StringEscapeUtils.escapeXml(value)).append("\"/>\n");
  }

  /** An adjustment of a blanket PO or line, as its import reads it. */
  private static void adjustment(StringBuffer xml, String code, String text, Double amount) {
    // The adjustment wrapper is written even when code, text and amount are all empty, which
    // leaves an empty adjustment element.
    xml.append("<adjustment>\n");
    field(xml, "code", code);
    field(xml, "text", text);
    field(xml, "amount", number(amount));
    xml.append("</adjustment>\n");
  }

  /** A note of a blanket PO or line, a msg_txt element per line; none without lines. */
  private static void note(StringBuffer xml, Note note) {
    // There is no note element for a null note or a null or empty line list. A line with blank
    // text adds no msg_txt, but the note element still appears.
    if (note == null || note.noteLineBeans == null || note.noteLineBeans.isEmpty()) return;
    xml.append("<note>\n");
    for (Iterator lines = note.noteLineBeans.iterator(); lines.hasNext();) {
      field(xml, "msg_txt", ((EzNoteLineBean) lines.next()).getNoteTx());
    }
    xml.append("</note>\n");
  }

  /**
   * A new SimpleDateFormat is made for each call and formats getDate() in the JVM's default time
   * zone; a null date gives null, so field omits it.
   */
  public static String date(EzDate date) {
    return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date.getDate());
  }

  /**
   * A null value gives null, which field then skips.
   */
  public static String number(Double value) {
    return value == null ? null : String.valueOf(value.doubleValue());
  }

  /**
   * Boolean.TRUE gives "Y", Boolean.FALSE gives "N", and null gives null.
   */
  public static String yn(Boolean value) {
    return value == null ? null : (value.booleanValue() ? "Y" : "N");
  }
}
