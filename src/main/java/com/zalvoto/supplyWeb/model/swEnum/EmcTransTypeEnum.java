/*
 * Builds a fixed set of transaction-type constants and maps stored ids back to them. Each constant
 * holds a numeric id, a short name and a description. Class initialization creates the constants
 * first and then the LIST array that refers to them. getEmcTransTypeEnum scans that array by id,
 * and readResolve scans it again so that a deserialized instance is swapped for the matching
 * constant. Equality and hashing rest on the id alone, so ids must stay unique across constants,
 * while toString hands out the short name.
 */
package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * Transaction types of the event management console (EV_EMC_TRANS_TYPE): each counts one kind of
 * release, shipment, receipt, supplier, purchase order, problem report, billing, outside processing
 * or proposed purchase order event. The ids are the EV_EMC_TRANS_TYPE_ID codes, numbered by
 * category in the order the console lists them.
 */
public class EmcTransTypeEnum implements Serializable {

  /**
   * Static fields initialize in textual order, so these constants must stay above LIST; declared
   * below it, LIST would hold nulls and both scans would throw NullPointerException. Ids 1 to 8
   * make up the REL_ group.
   */
  public static final EmcTransTypeEnum REL_LAST_PUB_DT = new EmcTransTypeEnum(1L, "REL_LAST_PUB_DT", "Rel Last Pub Dt");
  public static final EmcTransTypeEnum REL_PAST_DUE = new EmcTransTypeEnum(2L, "REL_PAST_DUE", "Rel Past Due");
  public static final EmcTransTypeEnum REL_UNVIEWED = new EmcTransTypeEnum(3L, "REL_UNVIEWED", "Rel Unviewed");
  public static final EmcTransTypeEnum REL_DUE_TODAY = new EmcTransTypeEnum(4L, "REL_DUE_TODAY", "Rel Due Today");
  public static final EmcTransTypeEnum REL_DUE_WEEK = new EmcTransTypeEnum(5L, "REL_DUE_WEEK", "Rel Due Week");
  public static final EmcTransTypeEnum REL_REJECTED = new EmcTransTypeEnum(6L, "REL_REJECTED", "Rel Rejected");
  public static final EmcTransTypeEnum REL_EXCEED_NC = new EmcTransTypeEnum(7L, "REL_EXCEED_NC", "Rel Exceed Nc");
  public static final EmcTransTypeEnum REL_EMERGENCY = new EmcTransTypeEnum(8L, "REL_EMERGENCY", "Rel Emergency");
  /**
   * Ids 9 and 10 are the CUM_ pair, one for being ahead of schedule and one for being behind.
   */
  public static final EmcTransTypeEnum CUM_SCHEDULE_AHEAD = new EmcTransTypeEnum(9L, "CUM_SCHEDULE_AHEAD", "Cum Schedule Ahead");
  public static final EmcTransTypeEnum CUM_SCHEDULE_BEHIND = new EmcTransTypeEnum(10L, "CUM_SCHEDULE_BEHIND", "Cum Schedule Behind");
  /**
   * Ids 11 to 19 form the SHP_ group, where the today and week forms of one count take separate
   * ids.
   */
  public static final EmcTransTypeEnum SHP_PENDING = new EmcTransTypeEnum(11L, "SHP_PENDING", "Shp Pending");
  public static final EmcTransTypeEnum SHP_ASN_TODAY = new EmcTransTypeEnum(12L, "SHP_ASN_TODAY", "Shp Asn Today");
  public static final EmcTransTypeEnum SHP_IN_TRANSIT = new EmcTransTypeEnum(13L, "SHP_IN_TRANSIT", "Shp In Transit");
  public static final EmcTransTypeEnum SHP_EARLY_WEEK = new EmcTransTypeEnum(14L, "SHP_EARLY_WEEK", "Shp Early Week");
  public static final EmcTransTypeEnum SHP_LATE_WEEK = new EmcTransTypeEnum(15L, "SHP_LATE_WEEK", "Shp Late Week");
  public static final EmcTransTypeEnum SHP_UNDER_WEEK = new EmcTransTypeEnum(16L, "SHP_UNDER_WEEK", "Shp Under Week");
  public static final EmcTransTypeEnum SHP_OVER_WEEK = new EmcTransTypeEnum(17L, "SHP_OVER_WEEK", "Shp Over Week");
  public static final EmcTransTypeEnum SHP_LAST_PUB_DT = new EmcTransTypeEnum(18L, "SHP_LAST_PUB_DT", "Shp Last Pub Dt");
  public static final EmcTransTypeEnum SHP_ASN_WEEK = new EmcTransTypeEnum(19L, "SHP_ASN_WEEK", "Shp Asn Week");
  /**
   * Ids 20 and 21 are a WITH_/WITHOUT_ pair of ASN counts.
   */
  public static final EmcTransTypeEnum WITH_ASNS = new EmcTransTypeEnum(20L, "WITH_ASNS", "With Asns");
  public static final EmcTransTypeEnum WITHOUT_ASNS = new EmcTransTypeEnum(21L, "WITHOUT_ASNS", "Without Asns");
  /**
   * Ids 22 to 24 track AETC requests as pending, accepted or rejected.
   */
  public static final EmcTransTypeEnum AETC_PENDING = new EmcTransTypeEnum(22L, "AETC_PENDING", "Aetc Pending");
  public static final EmcTransTypeEnum AETC_ACCEPTED = new EmcTransTypeEnum(23L, "AETC_ACCEPTED", "Aetc Accepted");
  public static final EmcTransTypeEnum AETC_REJECTED = new EmcTransTypeEnum(24L, "AETC_REJECTED", "Aetc Rejected");
  /**
   * Ids 25 to 28 form the PF_ group.
   */
  public static final EmcTransTypeEnum PF_OPEN = new EmcTransTypeEnum(25L, "PF_OPEN", "Pf Open");
  public static final EmcTransTypeEnum PF_SHIP_TODAY = new EmcTransTypeEnum(26L, "PF_SHIP_TODAY", "Pf Ship Today");
  public static final EmcTransTypeEnum PF_SHIP_WEEK = new EmcTransTypeEnum(27L, "PF_SHIP_WEEK", "Pf Ship Week");
  public static final EmcTransTypeEnum PF_STAGED = new EmcTransTypeEnum(28L, "PF_STAGED", "Pf Staged");
  /**
   * Ids 29 and 30 are the SMI_ over and under pair.
   */
  public static final EmcTransTypeEnum SMI_OVER = new EmcTransTypeEnum(29L, "SMI_OVER", "Smi Over");
  public static final EmcTransTypeEnum SMI_UNDER = new EmcTransTypeEnum(30L, "SMI_UNDER", "Smi Under");
  /**
   * Ids 31 to 36 form the RCV_ group of receipt counts.
   */
  public static final EmcTransTypeEnum RCV_PUB_TODAY = new EmcTransTypeEnum(31L, "RCV_PUB_TODAY", "Rcv Pub Today");
  public static final EmcTransTypeEnum RCV_DUE_WEEK = new EmcTransTypeEnum(32L, "RCV_DUE_WEEK", "Rcv Due Week");
  public static final EmcTransTypeEnum RCV_DISCREPANCY = new EmcTransTypeEnum(33L, "RCV_DISCREPANCY", "Rcv Discrepancy");
  public static final EmcTransTypeEnum RCV_UNKNOWN_SHIPPER = new EmcTransTypeEnum(34L, "RCV_UNKNOWN_SHIPPER", "Rcv Unknown Shipper");
  public static final EmcTransTypeEnum RCV_LAST_PUB_DT = new EmcTransTypeEnum(35L, "RCV_LAST_PUB_DT", "Rcv Last Pub Dt");
  public static final EmcTransTypeEnum RCV_REJECTED = new EmcTransTypeEnum(36L, "RCV_REJECTED", "Rcv Rejected");
  /**
   * Ids 37 to 41 are the supplier counts for registration and weekly login, ending with NON_ECLIPZ
   * at 41.
   */
  public static final EmcTransTypeEnum REGISTERED = new EmcTransTypeEnum(37L, "REGISTERED", "Registered");
  public static final EmcTransTypeEnum NOT_REGISTERED = new EmcTransTypeEnum(38L, "NOT_REGISTERED", "Not Registered");
  public static final EmcTransTypeEnum LOGGED_WEEK = new EmcTransTypeEnum(39L, "LOGGED_WEEK", "Logged Week");
  public static final EmcTransTypeEnum NOT_LOGGED_WEEK = new EmcTransTypeEnum(40L, "NOT_LOGGED_WEEK", "Not Logged Week");
  public static final EmcTransTypeEnum NON_ECLIPZ = new EmcTransTypeEnum(41L, "NON_ECLIPZ", "Non Eclipz");
  /**
   * Ids 42 to 48 form the PO_ group of purchase order counts.
   */
  public static final EmcTransTypeEnum PO_PAST_DUE = new EmcTransTypeEnum(42L, "PO_PAST_DUE", "Po Past Due");
  public static final EmcTransTypeEnum PO_DUE_TODAY = new EmcTransTypeEnum(43L, "PO_DUE_TODAY", "Po Due Today");
  public static final EmcTransTypeEnum PO_DUE_WEEK = new EmcTransTypeEnum(44L, "PO_DUE_WEEK", "Po Due Week");
  public static final EmcTransTypeEnum PO_UNVIEWED = new EmcTransTypeEnum(45L, "PO_UNVIEWED", "Po Unviewed");
  public static final EmcTransTypeEnum PO_REJECTED = new EmcTransTypeEnum(46L, "PO_REJECTED", "Po Rejected");
  public static final EmcTransTypeEnum PO_BACKORDER = new EmcTransTypeEnum(47L, "PO_BACKORDER", "Po Backorder");
  public static final EmcTransTypeEnum PO_LAST_PUB_DT = new EmcTransTypeEnum(48L, "PO_LAST_PUB_DT", "Po Last Pub Dt");
  /**
   * Ids 49 and 50 count unviewed messages, the second one on the supplier side.
   */
  public static final EmcTransTypeEnum UNVIEWED_MESSAGES = new EmcTransTypeEnum(49L, "UNVIEWED_MESSAGES", "Unviewed Messages");
  public static final EmcTransTypeEnum SUPPLIER_UNVIEWED_MESSAGES = new EmcTransTypeEnum(50L, "SUPPLIER_UNVIEWED_MESSAGES", "Supplier Unviewed Messages");
  /**
   * Ids 51 to 57 form the DPR_ group.
   */
  public static final EmcTransTypeEnum DPR_TO_BE_PUBLISHED = new EmcTransTypeEnum(51L, "DPR_TO_BE_PUBLISHED", "Dpr To Be Published");
  public static final EmcTransTypeEnum DPR_PUB_WEEK = new EmcTransTypeEnum(52L, "DPR_PUB_WEEK", "Dpr Pub Week");
  public static final EmcTransTypeEnum DPR_WITH_LATE_RESPONSE = new EmcTransTypeEnum(53L, "DPR_WITH_LATE_RESPONSE", "Dpr With Late Response");
  public static final EmcTransTypeEnum DPR_WITH_RESPONSE_DUE = new EmcTransTypeEnum(54L, "DPR_WITH_RESPONSE_DUE", "Dpr With Response Due");
  public static final EmcTransTypeEnum DPR_WITH_RESPONSE_PAST_DUE = new EmcTransTypeEnum(55L, "DPR_WITH_RESPONSE_PAST_DUE", "Dpr With Response Past Due");
  public static final EmcTransTypeEnum DPR_REQ_RESPONSE = new EmcTransTypeEnum(56L, "DPR_REQ_RESPONSE", "Dpr Req Response");
  public static final EmcTransTypeEnum DPR_REJECTED = new EmcTransTypeEnum(57L, "DPR_REJECTED", "Dpr Rejected");
  /**
   * Ids 58 to 67 form the DMN_ group, where most states come as a CONT and a CORR pair with
   * adjacent ids.
   */
  public static final EmcTransTypeEnum DMN_TO_BE_PUBLISHED = new EmcTransTypeEnum(58L, "DMN_TO_BE_PUBLISHED", "Dmn To Be Published");
  public static final EmcTransTypeEnum DMN_WITH_LATE_RESPONSE = new EmcTransTypeEnum(59L, "DMN_WITH_LATE_RESPONSE", "Dmn With Late Response");
  public static final EmcTransTypeEnum DMN_WITH_CONT_RESP_TO_BE_REVIEWED = new EmcTransTypeEnum(60L, "DMN_WITH_CONT_RESP_TO_BE_REVIEWED", "Dmn With Cont Resp To Be Reviewed");
  public static final EmcTransTypeEnum DMN_WITH_CORR_RESP_TO_BE_REVIEWED = new EmcTransTypeEnum(61L, "DMN_WITH_CORR_RESP_TO_BE_REVIEWED", "Dmn With Corr Resp To Be Reviewed");
  public static final EmcTransTypeEnum DMN_WITH_CONT_RESP_PAST_DUE = new EmcTransTypeEnum(62L, "DMN_WITH_CONT_RESP_PAST_DUE", "Dmn With Cont Resp Past Due");
  public static final EmcTransTypeEnum DMN_WITH_CORR_RESP_PAST_DUE = new EmcTransTypeEnum(63L, "DMN_WITH_CORR_RESP_PAST_DUE", "Dmn With Corr Resp Past Due");
  public static final EmcTransTypeEnum DMN_REQ_CONT_RESP = new EmcTransTypeEnum(64L, "DMN_REQ_CONT_RESP", "Dmn Req Cont Resp");
  public static final EmcTransTypeEnum DMN_REQ_CORR_RESP = new EmcTransTypeEnum(65L, "DMN_REQ_CORR_RESP", "Dmn Req Corr Resp");
  public static final EmcTransTypeEnum DMN_WITH_CONT_RESP_REJ = new EmcTransTypeEnum(66L, "DMN_WITH_CONT_RESP_REJ", "Dmn With Cont Resp Rej");
  public static final EmcTransTypeEnum DMN_WITH_CORR_RESP_REJ = new EmcTransTypeEnum(67L, "DMN_WITH_CORR_RESP_REJ", "Dmn With Corr Resp Rej");
  /**
   * Ids 68 and 69 are the PPAP_ pair, before and after publishing.
   */
  public static final EmcTransTypeEnum PPAP_TO_BE_PUBLISHED = new EmcTransTypeEnum(68L, "PPAP_TO_BE_PUBLISHED", "Ppap To Be Published");
  public static final EmcTransTypeEnum PPAP_PUBLISHED = new EmcTransTypeEnum(69L, "PPAP_PUBLISHED", "Ppap Published");
  /**
   * Ids 70 to 73 cover billing invoices published and updated, each split into today and week.
   */
  public static final EmcTransTypeEnum BIL_INV_PUB_TODAY = new EmcTransTypeEnum(70L, "BIL_INV_PUB_TODAY", "Bil Inv Pub Today");
  public static final EmcTransTypeEnum BIL_INV_PUB_WEEK = new EmcTransTypeEnum(71L, "BIL_INV_PUB_WEEK", "Bil Inv Pub Week");
  public static final EmcTransTypeEnum BIL_INV_UPD_TODAY = new EmcTransTypeEnum(72L, "BIL_INV_UPD_TODAY", "Bil Inv Upd Today");
  public static final EmcTransTypeEnum BIL_INV_UPD_WEEK = new EmcTransTypeEnum(73L, "BIL_INV_UPD_WEEK", "Bil Inv Upd Week");
  /**
   * Ids 74 to 77 repeat the published and updated, today and week pattern for remittance advice.
   */
  public static final EmcTransTypeEnum REMIT_ADV_PUB_TODAY = new EmcTransTypeEnum(74L, "REMIT_ADV_PUB_TODAY", "Remit Adv Pub Today");
  public static final EmcTransTypeEnum REMIT_ADV_PUB_WEEK = new EmcTransTypeEnum(75L, "REMIT_ADV_PUB_WEEK", "Remit Adv Pub Week");
  public static final EmcTransTypeEnum REMIT_ADV_UPD_TODAY = new EmcTransTypeEnum(76L, "REMIT_ADV_UPD_TODAY", "Remit Adv Upd Today");
  public static final EmcTransTypeEnum REMIT_ADV_UPD_WEEK = new EmcTransTypeEnum(77L, "REMIT_ADV_UPD_WEEK", "Remit Adv Upd Week");
  /**
   * Ids 78 to 83 cover MISC_INV_ publish, republish and cancel, each split into today and week.
   */
  public static final EmcTransTypeEnum MISC_INV_PUB_TODAY = new EmcTransTypeEnum(78L, "MISC_INV_PUB_TODAY", "Misc Inv Pub Today");
  public static final EmcTransTypeEnum MISC_INV_PUB_WEEK = new EmcTransTypeEnum(79L, "MISC_INV_PUB_WEEK", "Misc Inv Pub Week");
  public static final EmcTransTypeEnum MISC_INV_REPUB_TODAY = new EmcTransTypeEnum(80L, "MISC_INV_REPUB_TODAY", "Misc Inv Repub Today");
  public static final EmcTransTypeEnum MISC_INV_REPUB_WEEK = new EmcTransTypeEnum(81L, "MISC_INV_REPUB_WEEK", "Misc Inv Repub Week");
  public static final EmcTransTypeEnum MISC_INV_CANC_TODAY = new EmcTransTypeEnum(82L, "MISC_INV_CANC_TODAY", "Misc Inv Canc Today");
  public static final EmcTransTypeEnum MISC_INV_CANC_WEEK = new EmcTransTypeEnum(83L, "MISC_INV_CANC_WEEK", "Misc Inv Canc Week");
  /**
   * Ids 84 to 95 cover six PROD_INV_ actions, each with a today and a week id, which makes twelve
   * constants.
   */
  public static final EmcTransTypeEnum PROD_INV_PUBLISH_TODAY = new EmcTransTypeEnum(84L, "PROD_INV_PUBLISH_TODAY", "Prod Inv Publish Today");
  public static final EmcTransTypeEnum PROD_INV_PUBLISH_WEEK = new EmcTransTypeEnum(85L, "PROD_INV_PUBLISH_WEEK", "Prod Inv Publish Week");
  public static final EmcTransTypeEnum PROD_INV_REPUBLISH_TODAY = new EmcTransTypeEnum(86L, "PROD_INV_REPUBLISH_TODAY", "Prod Inv Republish Today");
  public static final EmcTransTypeEnum PROD_INV_REPUBLISH_WEEK = new EmcTransTypeEnum(87L, "PROD_INV_REPUBLISH_WEEK", "Prod Inv Republish Week");
  public static final EmcTransTypeEnum PROD_INV_CANCEL_TODAY = new EmcTransTypeEnum(88L, "PROD_INV_CANCEL_TODAY", "Prod Inv Cancel Today");
  public static final EmcTransTypeEnum PROD_INV_CANCEL_WEEK = new EmcTransTypeEnum(89L, "PROD_INV_CANCEL_WEEK", "Prod Inv Cancel Week");
  public static final EmcTransTypeEnum PROD_INV_DELETE_TODAY = new EmcTransTypeEnum(90L, "PROD_INV_DELETE_TODAY", "Prod Inv Delete Today");
  public static final EmcTransTypeEnum PROD_INV_DELETE_WEEK = new EmcTransTypeEnum(91L, "PROD_INV_DELETE_WEEK", "Prod Inv Delete Week");
  public static final EmcTransTypeEnum PROD_INV_ACCEPT_TODAY = new EmcTransTypeEnum(92L, "PROD_INV_ACCEPT_TODAY", "Prod Inv Accept Today");
  public static final EmcTransTypeEnum PROD_INV_ACCEPT_WEEK = new EmcTransTypeEnum(93L, "PROD_INV_ACCEPT_WEEK", "Prod Inv Accept Week");
  public static final EmcTransTypeEnum PROD_INV_REJECT_TODAY = new EmcTransTypeEnum(94L, "PROD_INV_REJECT_TODAY", "Prod Inv Reject Today");
  public static final EmcTransTypeEnum PROD_INV_REJECT_WEEK = new EmcTransTypeEnum(95L, "PROD_INV_REJECT_WEEK", "Prod Inv Reject Week");
  /**
   * Ids 96 to 103 form the OP_ group, with a WARN id and a SEVERE id for each of four checks.
   */
  public static final EmcTransTypeEnum OP_RECEIPT_DISC_WARN = new EmcTransTypeEnum(96L, "OP_RECEIPT_DISC_WARN", "Op Receipt Disc Warn");
  public static final EmcTransTypeEnum OP_RECEIPT_DISC_SEVERE = new EmcTransTypeEnum(97L, "OP_RECEIPT_DISC_SEVERE", "Op Receipt Disc Severe");
  public static final EmcTransTypeEnum OP_DEFECT_MAT_WARN = new EmcTransTypeEnum(98L, "OP_DEFECT_MAT_WARN", "Op Defect Mat Warn");
  public static final EmcTransTypeEnum OP_DEFECT_MAT_SEVERE = new EmcTransTypeEnum(99L, "OP_DEFECT_MAT_SEVERE", "Op Defect Mat Severe");
  public static final EmcTransTypeEnum OP_SCRAP_MAT_WARN = new EmcTransTypeEnum(100L, "OP_SCRAP_MAT_WARN", "Op Scrap Mat Warn");
  public static final EmcTransTypeEnum OP_SCRAP_MAT_SEVERE = new EmcTransTypeEnum(101L, "OP_SCRAP_MAT_SEVERE", "Op Scrap Mat Severe");
  public static final EmcTransTypeEnum OP_OPER_EXCEEDS_WARN = new EmcTransTypeEnum(102L, "OP_OPER_EXCEEDS_WARN", "Op Oper Exceeds Warn");
  public static final EmcTransTypeEnum OP_OPER_EXCEEDS_SEVERE = new EmcTransTypeEnum(103L, "OP_OPER_EXCEEDS_SEVERE", "Op Oper Exceeds Severe");
  /**
   * Ids 104 to 109 form the PPO_ group. 109 is the highest id, so a new constant would take 110,
   * and it must also be added to LIST or getEmcTransTypeEnum will throw for it.
   */
  public static final EmcTransTypeEnum PPO_LAST_SEVEN_DAYS = new EmcTransTypeEnum(104L, "PPO_LAST_SEVEN_DAYS", "Ppo Last Seven Days");
  public static final EmcTransTypeEnum PPO_PAST_DUE = new EmcTransTypeEnum(105L, "PPO_PAST_DUE", "Ppo Past Due");
  public static final EmcTransTypeEnum PPO_REJECTED_BY_SUPPLIER = new EmcTransTypeEnum(106L, "PPO_REJECTED_BY_SUPPLIER", "Ppo Rejected By Supplier");
  public static final EmcTransTypeEnum PPO_RESPONSE_REQUIRED = new EmcTransTypeEnum(107L, "PPO_RESPONSE_REQUIRED", "Ppo Response Required");
  public static final EmcTransTypeEnum PPO_CUSTOMER_RESPONSE_REQUIRED = new EmcTransTypeEnum(108L, "PPO_CUSTOMER_RESPONSE_REQUIRED", "Ppo Customer Response Required");
  public static final EmcTransTypeEnum PPO_CANCELLED_BY_CUSTOMER = new EmcTransTypeEnum(109L, "PPO_CANCELLED_BY_CUSTOMER", "Ppo Cancelled By Customer");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EmcTransTypeEnum[] LIST = {
      REL_LAST_PUB_DT, REL_PAST_DUE, REL_UNVIEWED, REL_DUE_TODAY,
      REL_DUE_WEEK, REL_REJECTED, REL_EXCEED_NC, REL_EMERGENCY,
      CUM_SCHEDULE_AHEAD, CUM_SCHEDULE_BEHIND, SHP_PENDING, SHP_ASN_TODAY,
      SHP_IN_TRANSIT, SHP_EARLY_WEEK, SHP_LATE_WEEK, SHP_UNDER_WEEK,
      SHP_OVER_WEEK, SHP_LAST_PUB_DT, SHP_ASN_WEEK, WITH_ASNS,
      WITHOUT_ASNS, AETC_PENDING, AETC_ACCEPTED, AETC_REJECTED,
      PF_OPEN, PF_SHIP_TODAY, PF_SHIP_WEEK, PF_STAGED,
      SMI_OVER, SMI_UNDER, RCV_PUB_TODAY, RCV_DUE_WEEK,
      RCV_DISCREPANCY, RCV_UNKNOWN_SHIPPER, RCV_LAST_PUB_DT, RCV_REJECTED,
      REGISTERED, NOT_REGISTERED, LOGGED_WEEK, NOT_LOGGED_WEEK,
      NON_ECLIPZ, PO_PAST_DUE, PO_DUE_TODAY, PO_DUE_WEEK,
      PO_UNVIEWED, PO_REJECTED, PO_BACKORDER, PO_LAST_PUB_DT,
      UNVIEWED_MESSAGES, SUPPLIER_UNVIEWED_MESSAGES, DPR_TO_BE_PUBLISHED, DPR_PUB_WEEK,
      DPR_WITH_LATE_RESPONSE, DPR_WITH_RESPONSE_DUE, DPR_WITH_RESPONSE_PAST_DUE, DPR_REQ_RESPONSE,
      DPR_REJECTED, DMN_TO_BE_PUBLISHED, DMN_WITH_LATE_RESPONSE, DMN_WITH_CONT_RESP_TO_BE_REVIEWED,
      DMN_WITH_CORR_RESP_TO_BE_REVIEWED, DMN_WITH_CONT_RESP_PAST_DUE, DMN_WITH_CORR_RESP_PAST_DUE, DMN_REQ_CONT_RESP,
      DMN_REQ_CORR_RESP, DMN_WITH_CONT_RESP_REJ, DMN_WITH_CORR_RESP_REJ, PPAP_TO_BE_PUBLISHED,
      PPAP_PUBLISHED, BIL_INV_PUB_TODAY, BIL_INV_PUB_WEEK, BIL_INV_UPD_TODAY,
      BIL_INV_UPD_WEEK, REMIT_ADV_PUB_TODAY, REMIT_ADV_PUB_WEEK, REMIT_ADV_UPD_TODAY,
      REMIT_ADV_UPD_WEEK, MISC_INV_PUB_TODAY, MISC_INV_PUB_WEEK, MISC_INV_REPUB_TODAY,
      MISC_INV_REPUB_WEEK, MISC_INV_CANC_TODAY, MISC_INV_CANC_WEEK, PROD_INV_PUBLISH_TODAY,
      PROD_INV_PUBLISH_WEEK, PROD_INV_REPUBLISH_TODAY, PROD_INV_REPUBLISH_WEEK, PROD_INV_CANCEL_TODAY,
      PROD_INV_CANCEL_WEEK, PROD_INV_DELETE_TODAY, PROD_INV_DELETE_WEEK, PROD_INV_ACCEPT_TODAY,
      PROD_INV_ACCEPT_WEEK, PROD_INV_REJECT_TODAY, PROD_INV_REJECT_WEEK, OP_RECEIPT_DISC_WARN,
      OP_RECEIPT_DISC_SEVERE, OP_DEFECT_MAT_WARN, OP_DEFECT_MAT_SEVERE, OP_SCRAP_MAT_WARN,
      OP_SCRAP_MAT_SEVERE, OP_OPER_EXCEEDS_WARN, OP_OPER_EXCEEDS_SEVERE, PPO_LAST_SEVEN_DAYS,
      PPO_PAST_DUE, PPO_REJECTED_BY_SUPPLIER, PPO_RESPONSE_REQUIRED, PPO_CUSTOMER_RESPONSE_REQUIRED,
      PPO_CANCELLED_BY_CUSTOMER
  };

  /**
   * These fields are the only state of an instance and are fixed at construction. id drives
   * equals, hashCode and both scans of LIST, and shortNm is what toString returns.
   */
  private final long id;
  private final String shortNm;
  private final String descr;

  /**
   * Private, so outside deserialization only the constants above exist. Nothing here checks that
   * ids are unique; a repeated id would make the two holders equal, and getEmcTransTypeEnum would
   * return whichever comes first in LIST.
   */
  private EmcTransTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static EmcTransTypeEnum getEmcTransTypeEnum(long value) {
    // Linear scan in LIST order that returns the first id match. Value 37 returns REGISTERED on
    // the 37th comparison, since LIST follows declaration order.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    // Reached for any id outside 1 to 109, such as 0, a negative value or 110. Callers reading ids
    // from storage get this exception rather than null.
    throw new NoSuchElementException("EmcTransTypeEnum not found with id=" + value);
  }

  /**
   * Primitive form of the id, the same value getEmcTransTypeEnum accepts back.
   */
  public long getId() {
    return id;
  }

  /**
   * Boxes the id into a fresh Long on each call, so two results are equal by equals but are
   * distinct objects and must not be compared with ==.
   */
  public Long getLong() {
    return new Long(id);
  }

  /**
   * Compares ids only and ignores shortNm and descr. A null or an object of another type fails the
   * instanceof test and gives false.
   */
  public boolean equals(Object o) {
    return (o instanceof EmcTransTypeEnum) && ((EmcTransTypeEnum) o).id == id;
  }

  /**
   * Folds the high 32 bits of id into the low ones, the same mix Long.hashCode uses. The ids here
   * all fit in 32 bits, so the hash equals the id; id 42 gives 42 ^ 0 = 42. Like equals, it
   * depends on id alone, which keeps the two consistent.
   */
  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  /**
   * Yields the short name, which in these declarations repeats the field name, so logs and string
   * joins show PO_PAST_DUE rather than the description.
   */
  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // Java serialization calls this after reading an instance. Returning the matching constant
    // lets == checks and identity-keyed maps keep working on deserialized values.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    // An id not found in LIST keeps the newly read object. That copy equals no constant, and
    // passing its id to getEmcTransTypeEnum throws.
    return this;
  }
}
