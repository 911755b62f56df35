/*
 * Turns stored unpublished schedules into gateway import files and file logs. The four setters
 * supply directories and extensions that are read on each call, so they must be set before
 * createUnpublishedSchedulesFileAndFileLogs runs; each schedule is routed to one directory and
 * extension pair by its document type. For each id that method loads the schedule and resolves
 * supplier, facility, ship-to and part master values through their DAOs. It builds the XML with
 * the field, date, number and yn helpers shared with GwUnpublishedPoFacade, then hands the text to
 * that facade's writeFile, whose result is the file log. All file logs are committed together once
 * every schedule is through.
 */
package com.branerix.supplyWeb.release.facade;

import com.branerix.supplyWeb.purchaseOrder.facade.GwUnpublishedPoFacade;
import static com.branerix.supplyWeb.purchaseOrder.facade.GwUnpublishedPoFacade.date;
import static com.branerix.supplyWeb.purchaseOrder.facade.GwUnpublishedPoFacade.field;
import static com.branerix.supplyWeb.purchaseOrder.facade.GwUnpublishedPoFacade.number;
import static com.branerix.supplyWeb.purchaseOrder.facade.GwUnpublishedPoFacade.yn;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Publishes unpublished schedules through the gateway: writes each as an import file into the
 * directory of its schedule type and creates the file logs the manual import then processes.
 */
public class GwUnpublishedScheduleFacade {

  /** Where the import files of material releases and shipping schedules go, and their file extensions. */
  private String materialReleaseDir;
  private String shipScheduleDir;
  private String materialReleaseFileExtension;
  private String shipScheduleFileExtension;

  public GwUnpublishedScheduleFacade() {
  }

  public void setMaterialReleaseDir(String value) {
    this.materialReleaseDir = value;
  }

  public void setShipScheduleDir(String value) {
    this.shipScheduleDir = value;
  }

  public void setMaterialReleaseFileExtension(String value) {
    this.materialReleaseFileExtension = value;
  }

  public void setShipScheduleFileExtension(String value) {
    this.shipScheduleFileExtension = value;
  }

  /**
   * Writes each unpublished schedule as a material release or shipping schedule import file (the
   * SupplyWeb XML those imports parse: the release header, its parts and their requirements, each
   * field an element whose first attribute is the value) into the directory of its document type,
   * under a name that starts with the id of the file log created for it, and commits the file logs.
   *
   * @return the file logs (GwFileLogBean), one per schedule
   */
  public Collection createUnpublishedSchedulesFileAndFileLogs(long[] rlUnpubScheduleIds, GwHostProfileBean gwHostProfileBean, User user, Connection conn) throws SupplyWebMessageException {
    // Filled in the order of rlUnpubScheduleIds, one entry per id; an exception part way through
    // discards it along with the logs already added.
    Collection fileLogs = new ArrayList();
    try {
      for (int i = 0; i < rlUnpubScheduleIds.length; i++) {
        // An unknown id throws ItemNotFoundException, which ends the whole call as message 1111
        // before the commit, even when earlier schedules were already passed to writeFile.
        RlUnpubScheduleBean sched = RlDaoFactory.getRlUnpubScheduleDao().load(rlUnpubScheduleIds[i], conn);
        // A schedule is a shipping schedule only when it has a document type whose short name is
        // exactly "Ship Sched"; with no document type, or any other one, it goes out as a material
        // release.
        boolean shipSchedule = sched.getGwDocumentTypeId() != null
            && "Ship Sched".equals(GatewayConfiguration.getInstance().getDocumentTypeBean(sched.getGwDocumentTypeId().longValue()).getDocumentTypeSn());
        // The root name both opens and closes the document element and its header element, e.g.
        // ShippingSchedule and ShippingSchedule_Header.
        String root = shipSchedule ? "ShippingSchedule" : "MaterialRelease";
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\"?>\n<SupplyWeb_Data>\n<").append(root).append(">\n<").append(root).append("_Header>\n");
        // The order of these calls is the order of the elements in the file.
        field(xml, "release_no", sched.getReleaseNoTx());
        field(xml, "release_date", date(sched.getReleaseTs()));
        field(xml, "purpose_code", sched.getPurposeCodeTx());
        field(xml, "replacement_code", sched.getReplacementCodeTx());
        field(xml, "ship_delivery_code", sched.getShipDeliveryCd());
        field(xml, "po_number", sched.getPoNoTx());
        field(xml, "test_yn", yn(sched.getTestYn()));
        // Supplier, facility and ship-to elements appear only when the schedule names them; a
        // named one that no longer exists throws ItemNotFoundException and fails the call as 1111.
        if (sched.getEzBuyerSupplierId() != null) {
          EzBuyerSupplierBean supplier = EzDaoFactory.getEzBuyerSupplierDao(user).load(sched.getEzBuyerSupplierId().longValue(), conn);
          field(xml, "supplier_id", supplier.getExSupplierIdTx());
          field(xml, "supplier_name", supplier.getBuyerSupplierNm());
        }
        if (sched.getEzFacilityId() != null) {
          // The facility contributes only its external id, with no name element.
          field(xml, "facility_id", EzDaoFactory.getEzFacilityDao(user).load(sched.getEzFacilityId().longValue(), conn).getExFacilityIdTx());
        }
        if (sched.getEzShipToId() != null) {
          EzShipToBean shipTo = EzDaoFactory.getEzShipToDao(user).load(sched.getEzShipToId().longValue(), conn);
          field(xml, "ship_to_id", shipTo.getExShipToIdTx());
          field(xml, "ship_to_name", shipTo.getShipToNm());
        }
        xml.append("</").append(root).append("_Header>\n");
        RlUnpubSchedulePartFilterBean partFilter = new RlUnpubSchedulePartFilterBean();
        // Parts are selected by the schedule id; loadOrEmpty turns "no parts" into an empty list,
        // so the file still carries the header.
        partFilter.addRlUnpubScheduleId(new Long(rlUnpubScheduleIds[i]));
        for (Iterator parts = loadOrEmpty(partFilter, conn).iterator(); parts.hasNext();) {
          RlUnpubSchedulePartBean part = (RlUnpubSchedulePartBean) parts.next();
          xml.append("<Part_Detail>\n");
          // a line of an existing part names the part master; a new part carries its own number
          PtBuyerPartMstrBean master = part.getPtBuyerPartMstrId() == null ? null
            : PtDaoFactory.getPtBuyerPartMstrDao().load(part.getPtBuyerPartMstrId().longValue(), conn);
          // With a master, the part's own number and description are ignored; without one, they
          // are written as stored on the part.
          field(xml, "buyer_part_no", master == null ? part.getPartNumberTx() : master.getBuyerPartNoTx());
          field(xml, "buyer_part_desc", master == null ? part.getPartDescriptionTx() : master.getPartDescrTx());
          field(xml, "unit_of_measure", part.getUnitOfMeasureTx());
          field(xml, "part_rel_status", part.getPartReleaseStatusCd());
          field(xml, "po_number", part.getPoNoTx());
          field(xml, "po_line_num", part.getPoLineNoTx());
          field(xml, "dock_code", part.getDockTx());
          field(xml, "model_year", part.getModelYearTx());
          field(xml, "engineering_level", part.getEngLevelTx());
          field(xml, "safety_yn", yn(part.getSafetyItemYn()));
          field(xml, "aqp_yn", yn(part.getAqpPartYn()));
          field(xml, "contact_name", part.getContactNameTx());
          field(xml, "contact_phone", part.getContactPhoneTx());
          field(xml, "contact_fax", part.getContactFaxTx());
          field(xml, "contact_email", part.getContactEmailTx());
          field(xml, "last_ship_notice", part.getLastShipperIdTx());
          // Quantities on the part go through cum, so a missing one is written as 0 instead of
          // being passed to number.
          field(xml, "last_ship_qty", cum(part.getLastShipQty()));
          field(xml, "last_ship_date", date(part.getLastShipTs()));
          field(xml, "cum_start_date", date(part.getCumStartDt()));
          // the cum received prior the buyer enters on the line
          field(xml, "cum_received_qty", cum(part.getCumPriorQty()));
          field(xml, "cum_required_prior_qty", cum(part.getCumPriorQty()));
          field(xml, "fab_start_date", date(part.getFabStartDt()));
          field(xml, "fab_cum_qty", cum(part.getFabCumQty()));
          field(xml, "material_start_date", date(part.getMatStartDt()));
          field(xml, "material_cum_qty", cum(part.getMatCumQty()));
          field(xml, "cum_required_qty", cum(part.getCumReqQty()));
          field(xml, "cum_shipped_qty", cum(part.getCumShipQty()));
          RlUnpubScheduleReqFilterBean reqFilter = new RlUnpubScheduleReqFilterBean();
          // Requirements are selected per part by its primitive key, boxed for the filter; a part
          // without requirements gives a Part_Detail with none inside.
          reqFilter.addRlUnpubSchedulePartId(new Long(part.getRlUnpubSchedulePartId()));
          for (Iterator reqs = loadOrEmpty(reqFilter, conn).iterator(); reqs.hasNext();) {
            RlUnpubScheduleReqBean req = (RlUnpubScheduleReqBean) reqs.next();
            xml.append("<Requirement_Detail>\n");
            field(xml, "requirement_type", req.getRlRequirementTypeCd());
            field(xml, "requirement_freq", req.getRlRequirementFrequencyCd());
            // The requirement quantity goes to number directly rather than through cum, so a
            // missing quantity is not turned into 0 here.
            field(xml, "requirement_qty", number(req.getRequirementQty()));
            field(xml, "requirement_date", date(req.getRequirementDt()));
            field(xml, "requirement_end_date", date(req.getRequirementEndTs()));
            field(xml, "requirement_time", req.getRequirementTimeTx());
            field(xml, "pull_signal", req.getPullSignalTx());
            xml.append("</Requirement_Detail>\n");
          }
          xml.append("</Part_Detail>\n");
        }
        xml.append("</").append(root).append(">\n</SupplyWeb_Data>\n");
        // The document type short name, the directory and the extension all follow the same
        // shipSchedule choice; the release number is passed along and the returned file log is
        // collected.
        fileLogs.add(GwUnpublishedPoFacade.writeFile(xml.toString(), shipSchedule ? "Ship Sched" : "Matl Rel",
            shipSchedule ? shipScheduleDir : materialReleaseDir, shipSchedule ? shipScheduleFileExtension : materialReleaseFileExtension,
            sched.getReleaseNoTx(), gwHostProfileBean, user, conn));
      }
      // One commit covers the file logs of all schedules, so none is committed unless every
      // schedule got through.
      conn.commit();
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(1111);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebMessageException(9930);
    } catch (IOException ioe) {
      Debug.printStack("could not write the schedule import file", ioe);
      throw new SupplyWebMessageException(9930);
    } catch (SQLException sqle) {
      Debug.printStack("could not commit the file logs", sqle);
      throw new SupplyWebMessageException(9930);
    }
    return fileLogs;
  }

  /**
   * filterLoad signals an empty result with ItemNotFoundException; both overloads turn that into
   * an empty list so the loops above simply do nothing.
   */
  private static Collection loadOrEmpty(RlUnpubSchedulePartFilterBean filter, Connection conn) {
    try {
      return RlDaoFactory.getRlUnpubSchedulePartDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  private static Collection loadOrEmpty(RlUnpubScheduleReqFilterBean filter, Connection conn) {
    try {
      return RlDaoFactory.getRlUnpubScheduleReqDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  /** A cum or last shipment quantity of a line: what it holds, 0 where it has none, as the release import reads each. */
  private static String cum(Double value) {
    return value == null ? "0" : number(value);
  }
}
