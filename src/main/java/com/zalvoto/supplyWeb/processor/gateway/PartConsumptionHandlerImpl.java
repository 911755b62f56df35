/*
 * Imports inventory consumption records, delivered as SAX callbacks, into consumption rows.
 * start_inventory_consumptions supplies the buyer id and the processor that logs statuses. Each
 * record then runs three steps: start_inventory_consumption resolves facility, ship-to, part
 * master and the buyer's demand keys into a fresh bean; handle_day or handle_range fills in dates
 * and quantity; end_inventory_consumption writes the row. A failed check or lookup logs a status
 * and sets headerError, which stops the write. Within a run, the first record for a facility,
 * ship-to and part key replaces all stored rows for that key, and later records add a positive
 * quantity to the stored row with the same end date.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttIpConsumptionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpConsumptionFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One instance carries state across all records of a run: the buyer and processor, the current
 * record's bean and keys, and the set of keys already written. The callbacks must arrive in parse
 * order for that state to hold.
 */
public class PartConsumptionHandlerImpl implements PartConsumptionHandler {
	public static final boolean DEBUG = false;
	public User user;
	/**
	 * Rebuilt at the start of each record. handle_day, handle_range, setFacilityId and setShipToId
	 * write into it, and for a repeated key end_inventory_consumption swaps it for the stored row.
	 */
	private GttIpConsumptionBean gttIpConsumptionBean;
	private GttIpConsumptionFilterBean gttIpConsumptionFilterBean;
	/**
	 * Set by setFacilityId from the facility's address and used to parse every date in later tags,
	 * so dates are read in the facility's time zone.
	 */
	private EzTimeZoneBean timeZone;
	private Address address;
	private EzShipToBean shipToBean;
	private Facility facility;
	private Shipto shipTo;
	private BusinessProcessor busProc;
	private long facilityIdPk = 0, shipToIdPk = 0, partMstrId = 0;
	private Long ezFacilityId;
	private Long ezShipToId;
	private Double quantity;
	private String strFacilityTx;
	private String strShipToTx;
	private String strPartNoTx;
	private EzFacilityBean ezFacilityBean;
	/**
	 * Zero until start_inventory_consumptions supplies it; every facility and part lookup is
	 * scoped by it.
	 */
	private long buyerId = 0;
	/**
	 * Set by any failed check or lookup in the current record; while true,
	 * end_inventory_consumption writes nothing. Only start_inventory_consumption clears it.
	 */
	boolean headerError = false;
	private PtBuyerPartMstrFilterBean ptBuyerPartMstrFilterBean;
	/**
	 * Reused for every status log: it is cleared and refilled with the offending value and field
	 * name just before each createStatusLog call.
	 */
	private ArrayList errors = new ArrayList();
	private PtBuyerPartMstrBean ptBuyerPartMstrBean = new PtBuyerPartMstrBean();
	private GttIpConsumptionBean gttIpConsumptionBeanRem;
	private String poNumber;
	private String modelYear;
	private String engLevel;
	/**
	 * ezDayDate comes from a day tag, and ezStartDate and ezEndDate from a range tag. All three
	 * are nulled at each record start so one record's dates do not carry into the next.
	 */
	private EzDate ezDayDate, ezStartDate, ezEndDate;

	private EzBuyerCharsBean ezBuyerCharsBean;
	/**
	 * flaginsert marks that the current key was already written in this run, and flagupdate marks
	 * that a stored row was found for it. Both are cleared only after a successful store or
	 * create.
	 */
	private boolean flaginsert = false, flagupdate = false;
	private Collection ipConList = null, ipConLists = null;
	/**
	 * Keys of records written in this run, each made of the facility, ship-to and part master ids
	 * joined as text with no separator; never cleared in this class.
	 */
	private Set col = new HashSet();
	private String facIdStr, shipIdStr, partIdStr;

	public PartConsumptionHandlerImpl(User user) {
		this.user = user;
	}

	public void start_partconsumption(Attributes meta) throws SAXException {

	}

	public void end_partconsumption() throws SAXException {
		// do nothing

	}

	/**
	 * Reads a single-day consumption: attribute 0 is the date and attribute 1 the quantity. Unlike
	 * handle_range, any parsed quantity is accepted here, including zero or negative.
	 */
	public void handle_day(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() > 0) {
			String strDate = meta.getValue(0);
			if (strDate.trim().length() == 0) {
				Debug.println(Debug.ERROR, "Date is BLANK ");
				long statusCd = 12110L;
				errors.clear();
				errors.add("date");
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
			} else {
				try {
					// A fixed time of 12:00 is appended so the date parses as noon in the
					// facility's time zone. The result becomes the bean's end timestamp and, in
					// end_inventory_consumption, the end date used to find an earlier row.
					ezDayDate = EzDateFormatter.loadEzDateFromXMLDateString(strDate + " 12:00", timeZone);
					gttIpConsumptionBean.setEndTs(ezDayDate);

				} catch (ParseException swme) {
					Debug.println(Debug.ERROR, "Could not set End Date in day tag Due to ParseException, Value =" + strDate);
					long statusCd = 6003L;
					errors.clear();
					errors.add(strDate);
					errors.add("date");
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
			}
			// The quantity is checked even when the date failed, so one tag can log two statuses.
			String strConQty = meta.getValue(1);
			if (strConQty.trim().length() == 0) {
				Debug.println(Debug.ERROR, "Quantity is BLANK ");
				long statusCd = 12110L;
				errors.clear();
				errors.add("quantity");
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
			} else {
				try {
					// Any text that Double accepts is taken, so 2.5 or -3 pass; only unparsable
					// text such as abc logs status 12114.
					quantity = new Double(strConQty);
					gttIpConsumptionBean.setConsumptionQty(quantity);
				} catch (java.lang.NumberFormatException nfe) {
					Debug.println(Debug.ERROR, "quantity is not in the Integer format. ");
					long statusCd = 12114L;
					errors.clear();
					errors.add(strConQty);
					errors.add("quantity");
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				} catch (java.lang.NullPointerException npe) {
					Debug.println(Debug.ERROR, "quantity is not in the Integer format. ");
					long statusCd = 12114L;
					errors.clear();
					errors.add(strConQty);
					errors.add("quantity");
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
			}

		}

	}

	/**
	 * Opens a consumption record. All per-record state is reset here, including headerError.
	 * Attribute order is facility, ship-to, customer part number, then the po, model
	 * year and engineering level keys.
	 */
	public void start_inventory_consumption(Attributes meta) throws SAXException {
		// With no attributes the method does nothing, leaving the previous record's state in
		// place.
		if (meta != null && meta.getLength() > 0) {
			ezDayDate = null;
			ezEndDate = null;
			ezStartDate = null;
			headerError = false;
			// Fresh beans for each record; the filter beans carry only this record's lookup keys.
			gttIpConsumptionBean = new GttIpConsumptionBean();
			gttIpConsumptionFilterBean = new GttIpConsumptionFilterBean();
			ptBuyerPartMstrFilterBean = new PtBuyerPartMstrFilterBean();
			strFacilityTx = meta.getValue(0);
			Debug.println(Debug.INFO, "the facility before calling set method is " + strFacilityTx);

			// The facility must be resolved first: it sets ezFacilityId, facility and timeZone,
			// which the ship-to lookup and all later date parsing use.
			setFacilityId(strFacilityTx);

			strShipToTx = meta.getValue(1);

			setShipToId(strShipToTx);
			strPartNoTx = meta.getValue(2);
			if (strPartNoTx.trim().length() == 0) {
				Debug.println(Debug.ERROR, "cust_part_no is BLANK ");
				long statusCd = 12110L;
				errors.clear();
				errors.add("cust_part_no");
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
			} else {
				ptBuyerPartMstrFilterBean.setBuyerPartNoTx(strPartNoTx);
			}

			// The part lookup is scoped by buyer as well as part number; when the part number is
			// blank, only the buyer id is set on the filter.
			ptBuyerPartMstrFilterBean.setEzBuyerId(new Long(buyerId));

			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();

				try {
					new PtDaoFactory();
					Collection partList = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(ptBuyerPartMstrFilterBean, conn);
					// If several parts match, only the first is used.
					ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partList.iterator().next();
					partMstrId = ptBuyerPartMstrBean.getPtBuyerPartMstrId();
					Debug.println(Debug.INFO, "The part master id for given part is " + partMstrId);
					gttIpConsumptionBean.setPtBuyerPartMstrId(new Long(partMstrId));
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Failed to find part master id for given part " + strPartNoTx);
					long statusCd = 12121L;
					errors.clear();
					errors.add(strPartNoTx);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
				// These three keys are always read, but they are checked and stored only when the
				// buyer's characteristics mark them as demand keys.
				poNumber = meta.getValue(3);
				modelYear = meta.getValue(4);
				engLevel = meta.getValue(5);

				// If the facility lookup failed, ezFacilityId is left over from an earlier record,
				// or is null on the first one; then headerError is set and nothing is loaded.
				if (ezFacilityId == null) {
					return;
				}
				// Characteristics are per buyer and facility. Each flag below decides whether its
				// key is required (a blank value logs 12110) and copied into the bean.
				ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(buyerId, ezFacilityId.longValue(), conn);
				Debug.println(Debug.INFO, "ezBuyerCharsBean.getDemandKeyPoNoYn() = " + ezBuyerCharsBean.getDemandKeyPoNoYn());
				Debug.println(Debug.INFO, "ezBuyerCharsBean.getDemandKeyModelIdYn() = " + ezBuyerCharsBean.getDemandKeyModelIdYn());
				Debug.println(Debug.INFO, "ezBuyerCharsBean.getDemandKeyEngChngLvlYn() = " + ezBuyerCharsBean.getDemandKeyEngChngLvlYn());

				if (ezBuyerCharsBean.getDemandKeyPoNoYn()) {

					// Only an empty string counts as blank here; unlike the other fields,
					// whitespace is not trimmed.
					if (poNumber.length() == 0) {
						Debug.println(Debug.ERROR, "poNumber is BLANK ");
						long statusCd = 12110L;
						errors.clear();
						errors.add("po");
						busProc.createStatusLog(statusCd, "00", errors);
						headerError = true;
					}
					gttIpConsumptionBean.setPoNoTx(poNumber);
				}

				if (ezBuyerCharsBean.getDemandKeyModelIdYn()) {
					if (modelYear.length() == 0) {
						Debug.println(Debug.ERROR, "modelYear is BLANK ");
						long statusCd = 12110L;
						errors.clear();
						errors.add("model_year");
						busProc.createStatusLog(statusCd, "00", errors);
						headerError = true;
					}
					gttIpConsumptionBean.setModelYearTx(modelYear);
				}

				if (ezBuyerCharsBean.getDemandKeyEngChngLvlYn()) {
					if (engLevel.length() == 0) {
						Debug.println(Debug.ERROR, "engLevel is BLANK ");
						long statusCd = 12110L;
						errors.clear();
						errors.add("eng_lvl");
						busProc.createStatusLog(statusCd, "00", errors);
						headerError = true;
					}
					gttIpConsumptionBean.setEngLevelTx(engLevel);
				}

			} finally {
				ConnectionPool.returnConnection(conn);
			}
		}
	}

	/**
	 * @return true if the consumption record was stored
	 * @throws SAXException
	 */
	public boolean end_inventory_consumption() throws SAXException {
		// flag becomes true only after a store or create and its commit succeed.
		boolean flag = false;
		Connection conn = null;

		// Nothing is stored while headerError is set. It is reset when the next record starts.
		try {
			// A connection is taken even when headerError is set, and the finally block returns it
			// either way.
			conn = ConnectionPool.getConnection();
			if (headerError) {

			} else {

				try {
					gttIpConsumptionFilterBean.setEzFacilityId(ezFacilityId);
					gttIpConsumptionFilterBean.setEzShipToId(ezShipToId);
					gttIpConsumptionFilterBean.setPtBuyerPartMstrId(new Long(partMstrId));
					// curId is the record's key for this run: facility 12, ship-to 3 and part
					// master 45 give 12345.
					String c, curId = "";
					curId = curId.concat(ezFacilityId.toString());
					curId = curId.concat(ezShipToId.toString());
					curId = curId.concat(new Long(partMstrId).toString());

					// A match means this key was already written earlier in the run, so this
					// record is merged with the stored row instead of replacing it.
					if (col != null && col.size() > 0) {
						Iterator colItr = col.iterator();
						while (colItr.hasNext()) {
							c = (String) colItr.next();
							if (c.compareTo(curId) == 0) {
								flaginsert = true;

								// The row is looked up by key plus end date, using the day date
								// when a day tag was given and the range end date otherwise.
								if (ezDayDate == null) {
									gttIpConsumptionFilterBean.setEndTs(ezEndDate);
								} else {
									gttIpConsumptionFilterBean.setEndTs(ezDayDate);
								}
								ipConLists = GttDaoFactory.getGttIpConsumptionDao().filterLoad(gttIpConsumptionFilterBean, conn);
								if (ipConLists != null && ipConLists.size() > 0) {
									// The stored row replaces the bean built from the tags, which
									// is why the begin date and demand keys are copied onto it
									// again below.
									gttIpConsumptionBean = (GttIpConsumptionBean) ArrayUtil.getFirstElement(ipConLists);
									flagupdate = true;
								}

								// add the incoming quantity to the existing one
								Double oldqty = gttIpConsumptionBean.getConsumptionQty();
								if (quantity > 0) {
									Debug.println(Debug.INFO, "Consumption Quantity value greater than 0 ");
									double q = oldqty.doubleValue() + quantity;
									Double newqty = new Double(q);
									gttIpConsumptionBean.setConsumptionQty(newqty);
								}
							}
						}
					}

					// First occurrence of the key in this run. Every stored row for this facility,
					// ship-to and part is deleted whatever its dates, because the filter has no
					// end date on this path. The incoming quantity then stands alone.
					if (!(flaginsert)) {
						// removal of existing records happens here
						long gttIpConsumptionIdRem = -1;
						try {
							ipConList = GttDaoFactory.getGttIpConsumptionDao().filterLoad(gttIpConsumptionFilterBean, conn);
							if (ipConList != null && ipConList.size() > 0) {
								Iterator ipConListItr = ipConList.iterator();
								while (ipConListItr.hasNext()) {
									gttIpConsumptionBeanRem = (GttIpConsumptionBean) ipConListItr.next();
									gttIpConsumptionIdRem = gttIpConsumptionBeanRem.getGttIpConsumptionId();

									if (gttIpConsumptionIdRem != -1) {
										try {
											GttDaoFactory.getGttIpConsumptionDao().remove(gttIpConsumptionIdRem, conn);
										} catch (ChildRowExistsException e) {
											Debug.println(Debug.ERROR, "Constraint violation while removing GTT_IP_CONSUMPTION: " + gttIpConsumptionIdRem);
										}
									} else {
										Debug.println(Debug.INFO, "No records in the database");
									}
								}
							}
						} catch (ItemNotFoundException infe) {
							// A failed lookup is only logged, so the new row is still created.
							Debug.println(Debug.INFO, "ItemNotFoundException" + infe);
						}
						if (quantity > 0) {
							Debug.println(Debug.INFO, "Consumption Quantity value greater than 0 ");
							gttIpConsumptionBean.setConsumptionQty(quantity);
						} else {
							Debug.println(Debug.INFO, "Consumption Quantity value less than 0 ");
							gttIpConsumptionBean.setConsumptionQty(quantity);
						}
					}

					if (ezStartDate != null) {
						gttIpConsumptionBean.setBeginTs(ezStartDate);
					}

					// Demand keys are copied again because on the merge path the bean is the
					// loaded row, not the one start_inventory_consumption filled.
					if (ezBuyerCharsBean.getDemandKeyPoNoYn()) {
						gttIpConsumptionBean.setPoNoTx(poNumber);
					}

					if (ezBuyerCharsBean.getDemandKeyModelIdYn()) {
						gttIpConsumptionBean.setModelYearTx(modelYear);
					}

					if (ezBuyerCharsBean.getDemandKeyEngChngLvlYn()) {
						gttIpConsumptionBean.setEngLevelTx(engLevel);
					}
				} catch (ItemNotFoundException infe) {
					// ignore
					Debug.println(Debug.INFO, "ItemNotFoundException" + infe);
				}

				try {
					// flagupdate is set only when the duplicate-key path found an existing row.
					// Otherwise a new row is created. flaginsert is reset on both paths so the next
					// record starts fresh.
					if (flagupdate) {

						// store updates the loaded row. Each record is committed on its own, so a
						// later record's failure does not undo it.
						GttDaoFactory.getGttIpConsumptionDao().store(gttIpConsumptionBean, user, conn);
						conn.commit();
						Debug.println(Debug.INFO, "update the existing consumption ");
						Debug.println(Debug.INFO, "successfull import ");
						flagupdate = false;
						flaginsert = false;
						flag = true;
					} else {
						// create inserts the bean; the deletions above are committed together with
						// it.
						GttDaoFactory.getGttIpConsumptionDao().create(gttIpConsumptionBean, user, conn);
						Debug.println(Debug.INFO, "NEW IP CONSUMPTION OBJECT CREATED AND INSERTED INTO THE DATABASE ");
						conn.commit();
						Debug.println(Debug.INFO, "successfull import ");
						flaginsert = false;
						flag = true;
					}
				} catch (ItemAlreadyExistsException iae) {
					// A failure is logged and flag stays false. The key is still recorded below,
					// so a later record with the same key takes the merge path.
					Debug.println(Debug.ERROR, "Could not create due to ItemAlreadyExistsException " + iae);
				} catch (java.sql.SQLException sqle) {
					Debug.println(Debug.ERROR, "Could not create due to SQLException " + sqle);
				}
				// Add the combination of facilityId, shiptoId and PartmstrId to the list to check with incoming data
				facIdStr = gttIpConsumptionBean.getEzFacilityId().toString();
				shipIdStr = gttIpConsumptionBean.getEzShipToId().toString();
				partIdStr = gttIpConsumptionBean.getPtBuyerPartMstrId().toString();
				String id = "";
				id = id.concat(facIdStr);
				id = id.concat(shipIdStr);
				id = id.concat(partIdStr);
				col.add(id);

			}
		} finally {
			ConnectionPool.returnConnection(conn);
		}

		if (flag) {
			return true;
		}
		return false;
	}

	/**
	 * Must come before any record: it supplies the buyer id for every lookup and the processor
	 * that logs statuses, and busProc is null until it runs.
	 */
	public void start_inventory_consumptions(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException {
		this.buyerId = buyerId;
		this.busProc = busProc;
	}

	public void end_inventory_consumptions() throws SAXException {
		// do nothing
	}

	/**
	 * Reads a date range: attribute 0 is an optional begin date, attribute 1 a required end date,
	 * and attribute 2 a quantity that must be above zero.
	 */
	public void handle_range(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() > 0) {
			// get begin date
			String beginDate = meta.getValue(0);
			// A blank begin date is skipped without error, leaving ezStartDate null, so no begin
			// timestamp is set.
			if (beginDate.trim().length() > 0) {
				try {
					ezStartDate = EzDateFormatter.loadEzDateFromXMLDateString(beginDate + " 12:00", timeZone);
					gttIpConsumptionBean.setBeginTs(ezStartDate);

				} catch (ParseException swme) {
					Debug.println(Debug.ERROR, "Could not set begin Date in range tag Due to ParseException");
					long statusCd = 6003L;
					errors.clear();
					errors.add(beginDate);
					errors.add("start_date");
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
			}
			// get end date
			String endDate = meta.getValue(1);
			if (endDate.trim().length() == 0) {
				Debug.println(Debug.ERROR, "end date is BLANK ");
				long statusCd = 12110L;
				errors.clear();
				errors.add("end_date");
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
			} else {
				try {
					ezEndDate = EzDateFormatter.loadEzDateFromXMLDateString(endDate + " 12:00", timeZone);
					gttIpConsumptionBean.setEndTs(ezEndDate);

				} catch (ParseException swme) {
					Debug.println(Debug.ERROR, "Could not set end Date in range tag Due to ParseException");
					long statusCd = 6003L;
					errors.clear();
					errors.add(endDate);
					errors.add("end_date");
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
			}
			// get quantity
			String strQty = meta.getValue(2);
			if (strQty.trim().length() == 0) {
				Debug.println(Debug.ERROR, "Quantity is BLANK ");
				long statusCd = 12110L;
				errors.clear();
				errors.add("quantity");
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
			} else {
				try {
					quantity = new Double(strQty);
					// Zero and below log status 12100 and the bean gets no quantity from this tag:
					// -2 or 0 fail, while 0.5 passes.
					if (quantity.doubleValue() <= 0) {
						Debug.println(Debug.ERROR, "quantity is LESSER THAN 0 ");
						long statusCd = 12100L;
						errors.clear();
						errors.add("quantity");
						busProc.createStatusLog(statusCd, "00", errors);
						headerError = true;
					} else {
						gttIpConsumptionBean.setConsumptionQty(quantity);
					}
				} catch (java.lang.NumberFormatException nfe) {
					Debug.println(Debug.ERROR, "quantity is not in the Integer format ");
					long statusCd = 12114L;
					errors.clear();
					errors.add(strQty);
					errors.add("quantity");
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				} catch (java.lang.NullPointerException npe) {
					Debug.println(Debug.ERROR, "quantity is not in the Integer format ");
					long statusCd = 12114L;
					errors.clear();
					errors.add(strQty);
					errors.add("quantity");
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}

			}
		}
	}

	public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
		// do nothing
	}

	public void end_SupplyWeb_Data() throws SAXException {
		// do nothing
	}

	/**
	 * Looks up the facility by buyer and external id. On success it sets facilityIdPk,
	 * ezFacilityId, the bean's facility id and timeZone.
	 */
	private void setFacilityId(String strFac) {
		Debug.println(Debug.INFO, "the facility value in set method is " + strFac);
		if (strFac.trim().length() == 0) {
			Debug.println(Debug.ERROR, "Facility is BLANK ");
			long statusCd = 12110L;
			errors.clear();
			errors.add("facility_id");
			busProc.createStatusLog(statusCd, "00", errors);
			headerError = true;
		} else {
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				try {
					// load facility bean
					ezFacilityBean = new EzFacilityBean();
					ezFacilityBean.setEzBuyerId(new Long(buyerId));
					ezFacilityBean.setExFacilityIdTx(strFac);
					facility = CoreFactory.loadFacility(ezFacilityBean, busProc, false, conn);
					ezFacilityBean = facility.facilityBean;

					facilityIdPk = facility.getId();
					ezFacilityId = new Long(facilityIdPk);
					gttIpConsumptionBean.setEzFacilityId(ezFacilityId);

					// get timezone
					timeZone = TimeZoneManager.loadTimeZoneFromAddressId(ezFacilityBean.getEzAddressId(), conn);
				} catch (ItemNotFoundException infe) {
					// On failure, ezFacilityId and timeZone keep their previous values, and
					// headerError keeps the record from being written.
					Debug.println(Debug.ERROR, infe.getMessage());
					Debug.println(Debug.ERROR, "Failed to find  facility id.for " + strFac);
					long statusCd = 1515L;
					errors.clear();
					errors.add(strFac);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}

			} finally {

				ConnectionPool.returnConnection(conn);
			}
		}
	}

	/**
	 * Looks up the ship-to under the current ezFacilityId and facility, so it depends on
	 * setFacilityId running first.
	 */
	private void setShipToId(String strShipTo) {
		if (strShipTo.trim().length() == 0) {
			Debug.println(Debug.ERROR, "ShipTo is BLANK ");
			long statusCd = 12110L;
			errors.clear();
			errors.add("ship_to_id");
			busProc.createStatusLog(statusCd, "00", errors);
			headerError = true;
		} else {
			Connection conn = null;
			try {
				address = new Address();
				// load ShipTo bean
				shipToBean = new EzShipToBean();

				conn = ConnectionPool.getConnection();
				try {
					shipToBean.setEzFacilityId(ezFacilityId);
					shipToBean.setExShipToIdTx(strShipTo);
					shipTo = CoreFactory.loadShipto(shipToBean, address, facility, busProc, false, conn);

					shipToIdPk = shipTo.shiptoBean.getPk();
					ezShipToId = new Long(shipToIdPk);
					gttIpConsumptionBean.setEzShipToId(ezShipToId);

				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo = " + strShipTo);
					long statusCd = 1513L;
					errors.clear();
					errors.add(strShipTo);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				} catch (RequiredDataMissingException rdme) {
					Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo = " + strShipTo);
					long statusCd = 1513L;
					errors.clear();
					errors.add(strShipTo);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				} catch (ItemAlreadyExistsException iaee) {
					// ignored
					Debug.println(Debug.INFO, "ignore");
				}

			} finally {

				ConnectionPool.returnConnection(conn);
			}
		}
	}
}
