/*
 * Turns the list of schedules stored under "scheduleList" in the input parameters into an XML
 * document of releases: one Release element per schedule under a SupplyWEB_Data root, each holding
 * a Release_Header and a Part_Detail with one Requirement_Detail per requirement. Header
 * processing looks up the demand, facility, time zone, supplier and ship-to records through the
 * DAO factories, then stores the facility's time zone under "timeZoneBean" in the shared input
 * parameters. All later date and time formatting for that schedule reads that entry, so each
 * schedule's header must be built before its part detail. Flex fields are taken from the schedule
 * or requirement bean; when those are empty, they are loaded from the facility's definitions for
 * the document type. A failed lookup is logged, and the output then holds only the values that
 * were found.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.release.Requirement;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.w3c.dom.Element;

/**
 * Writes into the inherited doc, inputParams, conn and user, and adds one fixed set of date
 * patterns used for every date it writes.
 */
public class DemandDownloadBuilder extends AbstractXmlBuilder {

    /**
     * Holds fixed patterns rather than the user's preferences, so every date in the output has a
     * four-digit year, then month and day, separated by hyphens, and every time uses a 24-hour
     * clock.
     */
    private EzDateFmtGroupBean ezDateFmtGroupBean;

    /**
     * Rejects a missing "scheduleList" entry early, so build can cast and iterate it without a
     * null check. An empty list is still accepted.
     */
    public DemandDownloadBuilder(HashMap inputParams, Connection conn, User user) throws ItemNotFoundException, ParseException {
        super(inputParams, conn, user);

        if (null == inputParams.get("scheduleList")) {
            throw new ItemNotFoundException();
        }

        // Create a date fmt group bean to specify the date/time/dateTime formats.
        ezDateFmtGroupBean = new EzDateFmtGroupBean();
        // Used for requirement dates and other date-only fields, while requirement times use the
        // time pattern. The dateTime pattern is stored with the others, but no code here formats a
        // full date-time value.
        ezDateFmtGroupBean.setDateFmtTx("yyyy-MM-dd");
        ezDateFmtGroupBean.setTimeFmtTx("HH:mm");
        ezDateFmtGroupBean.setDateTimeFmtTx("yyyy-MM-dd HH:mm");
    }

    public void build() throws SupplyWebMessageException {
        // The cast needs the entry to be an ArrayList of Schedule objects. An empty list produces
        // a document with only the root element.
        ArrayList schedules = (ArrayList) inputParams.get("scheduleList");
        Element supplyWebData = doc.createElement("SupplyWEB_Data");
        doc.appendChild(supplyWebData);
        Iterator itr = schedules.iterator();
        while (itr.hasNext()) {
            // The Release element is attached to the root before it is filled, so releases appear
            // in list order.
            Element materialRelease = doc.createElement("Release");
            supplyWebData.appendChild(materialRelease);
            Schedule schedule = (Schedule) itr.next();
            processDemand(materialRelease, schedule);
        }
    }

    private void processDemand(Element demandElement, Schedule schedule) {
        Element elem = doc.createElement("Release_Header");
        demandElement.appendChild(elem);
        // This call must come first, because it sets the "timeZoneBean" entry that
        // processPartDetail and processRequirementDetail read when formatting dates.
        processElementHeader(elem, schedule);

        elem = doc.createElement("Part_Detail");
        demandElement.appendChild(elem);
        processPartDetail(elem, schedule);
    }

    private void processElementHeader(Element demandElementHeader, Schedule schedule) {
        appendValue(demandElementHeader, "release_no", schedule.rlScheduleBean.getReleaseNoTx());


        // The document type description is always rendered in English, whereas requirement type
        // and frequency names later use the user's locale.
        String type = GwDocTypeEnum.getDocumentType(schedule.rlScheduleBean.getGwDocumentTypeId()).getDescr(new Locale("en"));
        Debug.println(Debug.INFO, new StringBuffer().append("document type = ").append(type).toString());
        appendValue(demandElementHeader, "type", type);

        HashMap hmDemandInfo = headerInfo(schedule.rlScheduleBean.getRlDemandId());
        // The value is copied even when headerInfo failed before finding a time zone. In that case
        // it puts null, which replaces the previous schedule's time zone rather than reusing it.
        inputParams.put("timeZoneBean", hmDemandInfo.get("timeZoneBean"));
        appendValue(demandElementHeader, "release_date", EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getGenerationTs(),
                (EzTimeZoneBean) inputParams.get("timeZoneBean"), ezDateFmtGroupBean));
        appendValue(demandElementHeader, "publish_date", EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getPublishTs(),
                (EzTimeZoneBean) inputParams.get("timeZoneBean"), ezDateFmtGroupBean));
        appendValue(demandElementHeader, "last_update_date", EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getUpdateTs(),
                (EzTimeZoneBean) inputParams.get("timeZoneBean"), ezDateFmtGroupBean));
        // These keys may be missing from the map when a lookup inside headerInfo failed, so null
        // values can reach appendValue here.
        appendValue(demandElementHeader, "facility_id", hmDemandInfo.get("facilityId"));
        appendValue(demandElementHeader, "ship_to_id", hmDemandInfo.get("shipTo"));
        appendValue(demandElementHeader, "supplier_id", hmDemandInfo.get("supplierId"));

        appendValue(demandElementHeader, "ship_delivery_code", schedule.rlScheduleBean.getShipDeliveryCd());
    }

    /**
     * Writes flex fields first, then part, purchase-order and cumulative-quantity fields, then the
     * requirements. It reads its own copy of the demand record to get the facility id and
     * cumulative shipped quantity.
     */
    private void processPartDetail(Element partDetail, Schedule schedule) {
        Collection ffValueColl = schedule.rlScheduleBean.getFlexFields();
        RlDemandBean rlDemandBean = null;
        Long ezFacilityId = null;
        try {
            rlDemandBean = RlDaoFactory.getRlDemandDao().load(schedule.rlScheduleBean.getRlDemandId(), conn);
            ezFacilityId = rlDemandBean.getEzFacilityId();
        } catch (ItemNotFoundException infe) {
            // If the demand cannot be loaded, rlDemandBean and ezFacilityId stay null. The flex
            // field fallback below then runs with a null facility id, and cum_shipped_qty is left
            // out.
            Debug.println(Debug.INFO, "Cannot load rl_demand from rl_schedule!!");
        }

        // The fallback applies only to material releases and shipping schedules. Any other
        // document type keeps its empty or null collection and gets no
        // AdditionalReleaseInformation element.
        if (ffValueColl == null || ffValueColl.size() <= 0) {

            //Try to load FlexFields based in docType
            String relatedElementTx = null;
            if (schedule.rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.MATERIAL_RELEASE.getId()) {
                relatedElementTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE.getCodeTx();
            } else if (schedule.rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.SHIPPING_SCHEDULE.getId()) {
                relatedElementTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE.getCodeTx();
            }

            if (relatedElementTx != null) {
                DisplayFacade displayFacade = new DisplayFacade();

                try {
                    ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, new StringBuffer().append("Cannot load flex fields for document:").append(relatedElementTx).toString());
                }
            }

        }

        // The wrapper element is added only when at least one flex field exists. It is placed
        // ahead of buyer_part_no in the part detail.
        if (ffValueColl != null && ffValueColl.size() > 0) {
            Element parent = append(partDetail, "AdditionalReleaseInformation");
            appendFlexFields(parent, ffValueColl);
        }
        appendValue(partDetail, "buyer_part_no", schedule.ptBuyerPartMstrBean.getBuyerPartNoTx());
        appendValue(partDetail, "buyer_part_desc", schedule.ptBuyerPartMstrBean.getPartDescrTx());
        // supplierPartNo loads the demand again by id and returns an empty string when no supplier
        // part is linked.
        appendValue(partDetail, "supplier_part_no", supplierPartNo(schedule.rlScheduleBean.getRlDemandId()));
        appendValue(partDetail, "part_rel_status", schedule.rlScheduleBean.getPartReleaseStatusCd());

        appendValue(partDetail, "po_number", schedule.rlScheduleBean.getPoNoTx());
        appendValue(partDetail, "po_line_num", schedule.rlScheduleBean.getPoLineNoTx());
        appendValue(partDetail, "engineering_level", schedule.rlScheduleBean.getEngLevelTx());
        appendValue(partDetail, "model_year", schedule.rlScheduleBean.getModelYearTx());
        appendValue(partDetail, "dock_code", schedule.rlScheduleBean.getDockTx());
        appendValue(partDetail, "fab_cum_qty", schedule.rlScheduleBean.getBuyerFabQty());
        appendValue(partDetail, "fab_start_date", EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getBuyerFabStartDt(),
                (EzTimeZoneBean) inputParams.get("timeZoneBean"), ezDateFmtGroupBean));
        appendValue(partDetail, "material_cum_qty", schedule.rlScheduleBean.getBuyerMatQty());
        appendValue(partDetail, "material_start_date", EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getBuyerMatStartDt(),
                (EzTimeZoneBean) inputParams.get("timeZoneBean"), ezDateFmtGroupBean));
        appendValue(partDetail, "cum_required_prior_qty", schedule.rlScheduleBean.getBuyerCumPriorNo());
        // The element is left out entirely, not written empty, when the demand record could not be
        // loaded.
        if (rlDemandBean != null) {
            appendValue(partDetail, "cum_shipped_qty", rlDemandBean.getCumShippedQty());
        }
        appendValue(partDetail, "cum_received_qty", schedule.rlScheduleBean.getBuyerCumYtdNo());
        appendValue(partDetail, "last_ship_qty", schedule.rlScheduleBean.getBuyerLastShipQty());
        appendValue(partDetail, "last_ship_date", EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getBuyerLastShipTs(),
                (EzTimeZoneBean) inputParams.get("timeZoneBean"), ezDateFmtGroupBean));
        appendValue(partDetail, "last_ship_notice", schedule.rlScheduleBean.getBuyerLastShipperIdTx());

        processRequirementDetail(partDetail, schedule.requirementCol);
    }

    /**
     * A null collection yields no Requirement_Detail children. Each requirement gets its own
     * element, appended in collection order.
     */
    private void processRequirementDetail(Element partDetail, Collection collRequirements) {

        if (collRequirements != null) {
            Iterator itrRequirements = collRequirements.iterator();
            while (itrRequirements.hasNext()) {
                Requirement requirement = (Requirement) itrRequirements.next();
                Element requirementDetail = doc.createElement("Requirement_Detail");
                partDetail.appendChild(requirementDetail);

                appendValue(requirementDetail, "requirement_date", EzDateFormatter.toUserFormatDate(requirement.rlRequirementBean.getStartTs(),
                        (EzTimeZoneBean) inputParams.get("timeZoneBean"), ezDateFmtGroupBean));

                // The same start timestamp is split into a date field and a time field, both
                // converted with the schedule's time zone.
                appendValue(requirementDetail, "requirement_time", EzDateFormatter.toUserFormatTime(requirement.rlRequirementBean.getStartTs(),
                        (EzTimeZoneBean) inputParams.get("timeZoneBean"), ezDateFmtGroupBean));

                appendValue(requirementDetail, "requirement_qty", requirement.rlRequirementBean.getRequiredQty());

                RequirementTypeEnum requirementTypeEnum = RequirementTypeEnum.getRequirementTypeEnum(requirement.rlRequirementBean.getRlRequirementTypeId());
                // String.valueOf gives the short name's text form, while the _nm field gives its
                // translated name in the user's locale.
                appendValue(requirementDetail, "requirement_type", String.valueOf(requirementTypeEnum.getShortNm()));
                appendValue(requirementDetail, "requirement_type_nm", TcdHolder.getText(requirementTypeEnum.getTcd(), user.getLocale()));

                RequirementFrequencyEnum requirementFrequencyEnum = RequirementFrequencyEnum.getRequirementFrequencyEnum(requirement.rlRequirementBean.getRlRequirementFrequencyId());
                appendValue(requirementDetail, "requirement_freq", String.valueOf(requirementFrequencyEnum.getShortNm()));
                appendValue(requirementDetail, "requirement_freq_nm", TcdHolder.getText(requirementFrequencyEnum.getTcd(), user.getLocale()));

                appendValue(requirementDetail, "pull_signal", requirement.rlRequirementBean.getPullSignalTx());
                appendValue(requirementDetail, "cum_qty", requirement.rlRequirementBean.getCumRequiredQty());
                // Both shipped_qty_ytd and release_shipped_qty are filled from the same
                // sumFulfillmentQty value.
                appendValue(requirementDetail, "shipped_qty_ytd", new Double(requirement.sumFulfillmentQty));
                appendValue(requirementDetail, "release_shipped_qty", new Double(requirement.sumFulfillmentQty));
                appendValue(requirementDetail, "due_qty", new Double(requirement.dueQty));
                // The output flag is the negation of the accepted flag, so an accepted requirement
                // is written as not rejected.
                appendValue(requirementDetail, "rejected", !requirement.rlRequirementBean.getAcceptedYn());
                appendValue(requirementDetail, "manual", requirement.rlRequirementBean.getManualYn());
                appendValue(requirementDetail, "requirement_end_date", EzDateFormatter.toUserFormatDate(requirement.rlRequirementBean.getEndTs(),
                        (EzTimeZoneBean) inputParams.get("timeZoneBean"), ezDateFmtGroupBean));

                Collection ffValueColl = requirement.rlRequirementBean.getFlexFields();

                // For each requirement without flex fields, the fallback loads its schedule to
                // find the document type. When a definition can apply, it also loads its demand to
                // find the facility, so a long requirement list can mean several database reads
                // per row.
                if (ffValueColl == null || ffValueColl.size() <= 0) {

                    //Try to load FlexFields based in docType
                    String relatedElementTx = null;
                    try {
                        Long docTypeId = RlDaoFactory.getRlScheduleDao().load(requirement.rlRequirementBean.getRlScheduleId(), conn).getGwDocumentTypeId();
                        if (docTypeId.longValue() == GwDocTypeEnum.MATERIAL_RELEASE.getId()) {
                            relatedElementTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE_REQUIREMENT.getCodeTx();
                        } else if (docTypeId.longValue() == GwDocTypeEnum.SHIPPING_SCHEDULE.getId()) {
                            relatedElementTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE_REQUIREMENT.getCodeTx();
                        }

                        if (relatedElementTx != null) {
                            DisplayFacade displayFacade = new DisplayFacade();
                            Long ezFacilityId = RlDaoFactory.getRlDemandDao().load(requirement.rlRequirementBean.getRlDemandId(), conn).getEzFacilityId();
                            ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
                        }
                    } catch (ItemNotFoundException infe) {
                        Debug.println(Debug.INFO, "No Flex Fields associated");
                    }
                }

                if (ffValueColl != null && ffValueColl.size() > 0) {
                    Element parent = append(requirementDetail, "AdditionalRequirementInformation");
                    appendFlexFields(parent, ffValueColl);
                }
            }
        }
    }

    /**
     * Builds a map with the keys facilityId, timeZoneBean, shipTo and supplierId, in that order. A
     * failed load ends the sequence and returns only the keys already set. For example, if the
     * ship-to load fails, facilityId and timeZoneBean are present, but supplierId is absent even
     * though it was already worked out, because it is stored last.
     */
    private HashMap headerInfo(Long demandId) {
        HashMap hmHeaderInfo = new HashMap();

        try {
            RlDemandBean rlDemandBean = RlDaoFactory.getRlDemandDao().load(demandId, conn);
            EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(rlDemandBean.getEzFacilityId(), conn);
            hmHeaderInfo.put("facilityId", ezFacilityBean.getExFacilityIdTx());

            EzTimeZoneBean ezTimeZoneBean = TimeZoneManager.loadTimeZoneFromAddressId(ezFacilityBean.getEzAddressId(), conn);
            hmHeaderInfo.put("timeZoneBean", ezTimeZoneBean);

            EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(rlDemandBean.getEzBuyerSupplierId().longValue(), conn);
            String suppId = ezBuyerSupplierBean.getExSupplierIdTx();
            String facilityId = ezFacilityBean.getExFacilityIdTx();
            // The supplier id written to the XML is the cross-reference id for this facility and
            // supplier pair, not the raw supplier id from the buyer-supplier record.
            suppId = SupplierManager.getSupplierExternalXrefId(facilityId, suppId, user);

            EzShipToBean ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(rlDemandBean.getEzShipToId(), conn);
            hmHeaderInfo.put("shipTo", ezShipToBean.getExShipToIdTx());

            hmHeaderInfo.put("supplierId", suppId);
        } catch (ItemNotFoundException iFE) {
            Debug.println(Debug.INFO, iFE.toString());
        }

        return hmHeaderInfo;
    }

    /**
     * Finds the buyer part of the demand, reads its cross-references and returns the supplier part
     * number of the first one that links a supplier part. It returns an empty string when no
     * cross-reference links one or when any load fails.
     */
    private String supplierPartNo(Long demandId) {
        String resultString = "";
        long supplierPartMstrId = 0;
        try {
            RlDemandBean rlDemandBean = RlDaoFactory.getRlDemandDao().load(demandId, conn);
            PtPartXrefFilterBean ptPartXrefFilterBean = new PtPartXrefFilterBean();
            ptPartXrefFilterBean.setOpPtBuyerPartMstrId(FilterBeanOp.IS_EQUAL);
            ptPartXrefFilterBean.setPtBuyerPartMstrId(rlDemandBean.getPtBuyerPartMstrId());

            Collection collPtPartXref = PtDaoFactory.getPtPartXrefDao().filterLoad(ptPartXrefFilterBean, conn);
            Iterator itrPtPartXref = collPtPartXref.iterator();
            // Keep the first cross-reference that has a supplier part
            while (itrPtPartXref.hasNext()) {
                PtPartXrefBean ptPartXrefBean = (PtPartXrefBean) itrPtPartXref.next();
                // Once a non-zero id has been kept, later entries are ignored, and a null id
                // counts as zero. For example, supplier part ids of null, 17 and 42 give 0 after
                // the first entry, then 17, and 17 stays after the third.
                supplierPartMstrId = supplierPartMstrId != 0 ? supplierPartMstrId : ptPartXrefBean.getPtSupplierPartMstrId() != null ? ptPartXrefBean.getPtSupplierPartMstrId().longValue() : 0;
            }

            if (supplierPartMstrId != 0) {
                PtSupplierPartMstrBean ptSupplierPartMstrBean = PtDaoFactory.getPtSupplierPartMstrDao().load(supplierPartMstrId, conn);
                resultString = ptSupplierPartMstrBean.getSupplierPartNoTx();
            }
            // The log line prints the whole cross-reference collection, not the supplier part
            // number that was chosen.
            Debug.println(Debug.INFO,
                    new StringBuffer().append("supplier part number :").append(collPtPartXref.toString()).toString());
        } catch (ItemNotFoundException iFE) {
            Debug.println(Debug.INFO, iFE.toString());
        }

        return resultString;
    }


}
