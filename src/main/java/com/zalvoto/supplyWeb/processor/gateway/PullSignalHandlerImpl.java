/*
 * Receives the callbacks of an XML parser for one kanban signal message and turns them into a
 * KanbanPart that carries a list of KanbanSignal groups, then applies the requested action when
 * each data element ends. Header handlers for identification, supplier, ship-to and
 * item-identification look up the facility, buyer preferences, buyer-supplier and part rows, and
 * then build the part. Value handlers check numbers and Y/N flags and store them in the part bean
 * or in fields, while status and count handlers append KanbanSignal objects to the shared
 * kanbanSignals list. A validation failure logs a status through the BusinessProcessor and clears
 * headerOk, so later guarded handlers do nothing and end_data returns false. Order matters:
 * start_control_area supplies busProc, the sender identification loads facBean before ship-to and
 * supplier, and item-identification creates kanbanPart and partBean before any handler that writes
 * to them.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrDao;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefDao;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanManager;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.kanban.KanbanPartManager;
import com.zalvoto.supplyWeb.kanban.KanbanSignal;
import com.zalvoto.supplyWeb.kanban.KbSignal;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DaysOfWeekVO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ExceptionUtil;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.StringUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *
 * In order to used by XML parser for querying and mapping objects to and from XML structure.
 *
 */
public class PullSignalHandlerImpl implements PullSignalHandler {
	public static final boolean DEBUG = false;

	/**
	 * Shared connection slot for handle_onhand_inventory, end_signal, handle_identification,
	 * end_data and their helpers. Each takes it from ConnectionPool and returns it in a finally
	 * block, so it holds a live connection only inside one of those blocks. The datetime, ship-to,
	 * item and supplier handlers use their own local connection instead.
	 */
	private Connection conn = null;

	/** The partBean. */
	private KbKanbanPartBean partBean;
	/** The kanban part object. */
	private KanbanPart kanbanPart;
	/** The kanban signal object. */
	private KanbanSignal kanbanSignal;
	/** The ez buyer prefs bn. */
	private EzBuyerPrefsBean buyerPrefsBean = null;

	/** The facility bean object. */
	private EzFacilityBean facBean = null;
	/** The ship to BN. */
	private EzShipToBean shipToBean = null;
	/** The kanban signal manager object. */
	private KbSignal kbSignal = new KbSignal();
	/** The kanban parts object. */
	private Collection kanbanParts = new ArrayList();
	/** The kanban signals object. */
	private Collection kanbanSignals = new ArrayList();
	/** The overshipped signals object. */
	private Collection overshippedSignals;

	/** The facility name. */
	private String facilityName = "";
	/** The ship to name. */
	private String shipToName = "";
	/** The supplier name. */
	private String supplierName = "";
	/** The part num. */
	private String partNum = "";
	/** The signal status. */
	private String signalStatus = "";
	/**
	 * Raw pull-part value, already checked by handle_pull_part to be Y or N in any case. The setup
	 * branch of end_data removes the part for N and adds it for Y. The value stays empty when the
	 * element is absent, and then neither branch runs.
	 */
	private String pullPart = "";

	/** The signal count. */
	private int signalCount = 0;
	/** The target inventory. */
	private double targetInventory = 0.0;
	/** the quantity. */
	private double quantity = 0.0;
	/** The standard pack. */
	private double standardPack = 0.0;
	/** The minimum signal. */
	private long minimumSignal = 0L;
	/** The loop size. */
	private long loopSize = 0L;
	/** The lead time days. */
	private long leadTimeDays = 0L;
	/** The lead time hours. */
	private long leadTimeHours = 0L;
	/** The lead time minutes. */
	private long leadTimeMinutes = 0L;

	/** The emergency loop. */
	private boolean emergencyLoop = false;
	/** The consume inv. */
	private boolean consumeInv = false;
	/** The consume unique. */
	private boolean consumeUnique = false;
	/** The consume fifo. */
	private boolean consumeFifo = false;
	/** The unconsume unique. */
	private boolean unconsumeUnique = false;
	/** The unconsume fifo. */
	private boolean unconsumeFifo = false;
	/** The sent. */
	private boolean sent = false;
	/** The received. */
	private boolean received = false;
	/** The setup. */
	private boolean setup = false;
	/** The header ok. */
	private boolean headerOk=true;
	/** The first signal element. */
	private boolean firstSignalElement = false;
	/** The first signal identification. */
	private boolean firstSignalIdentification = true;
	/** The in sender is true if the current element is a child of the sender element. */
	private boolean inSender = false;
	/** True if processing elements under SignalDeleted element. */
	private boolean inSignalsDeleted = false;

	/**
	 * Set when a signal-statuses element starts. In a pull-part Y setup it makes end_data create
	 * the collected groups as Normal signals instead of running the cancel and assigned-number
	 * path.
	 */
	private boolean gotSignalStatuses = false;
	/**
	 * Set by start_signals_deleted. It makes end_data cancel the collected signals, and it lets
	 * mandatoryElementsExist skip its checks.
	 */
	private boolean gotSignalsDeleted = false;
	/**
	 * This flag and the two below record that minimum-loop-size, loop-size and standard-pack
	 * passed validation. mandatoryElementsExist needs all three for a pull-part Y setup, and
	 * end_data clears them after every data element.
	 */
	private boolean gotMinimumLoopSize = false;
	private boolean gotLoopSize = false;
	private boolean gotStandardPack = false;

	/** Defaults for Lead Time elements **/
	private boolean includeMonday = true;
	/**
	 * Tuesday through Friday also start out included. The seven flags feed DaysOfWeekVO when
	 * handle_item_identification builds the part bean, and again in end_lead_time.
	 */
	private boolean includeTuesday = true;
	private boolean includeWednesday = true;
	private boolean includeThursday = true;
	private boolean includeFriday = true;
	/**
	 * Weekend days start out excluded, so a part with no include-saturday or include-sunday
	 * element gets a Monday-to-Friday encoding.
	 */
	private boolean includeSaturday = false;
	private boolean includeSunday = false;

	/** Indicates whether a signal ID number was found so we can determine whether "Received" signals should be put in
	 * a single signals the next time. **/
	private boolean foundSignalId = false;

	/** The business processor object. */
	private BusinessProcessor busProc;
	/** The error array. */
	private ArrayList errors = new ArrayList();
	/** The user object. */
	private User user;
	/** The pt buyer part mstr object. */
	private Long buyerPartID = null;
	/** The ez buyer supplier object. */
	private Long buyerSupplierID = null;
	/** Next signal number sent in the message. */
	private long nextSignalNumber = 0;
	/** The assign signal number. */
	private boolean assignSignalNumber = false;
	/** Indicates whether the signal count element is a single occurrence (not under any signal status tags). */
	private boolean allowSignalCount = false;

	/**
	 * Status of the last group that handle_signal_identification opened. When signalStatus differs
	 * from it on the next identification, a new KanbanSignal group starts.
	 */
	private String previousSignalStatus = "";
	/** BuyerMessage Element for checking active signals or not. */
	private boolean checkActiveSignals = false;
	/** Total number of signals in payload. */
	private int totalNumberOfSignals = 0;


	/**
	 * The Constructor.
	 *
	 * @param user User
	 */
	public PullSignalHandlerImpl (User user) {
		// The user provides the buyer, contact and time zone for the DAO lookups. end_data gives
		// it the facility's time zone when it has none.
		this.user = user;
	} // constructor

	/**
	 * Start of signals deleted element. The signals identified by the following signal elements are
	 * collected into a signal object marked as cancelled.
	 *
	 * @param meta the meta data
	 * @throws SAXException exception if encountered.
	 */
	public void start_signals_deleted (Attributes meta) throws SAXException {

		Debug.println(Debug.INFO, "start_signals_deleted: "+meta);

		// Marks the message as a deletion so that end_data takes the cancel path.
		this.gotSignalsDeleted = true;
		this.inSignalsDeleted = true;
		// Arms the next handle_signal call to open a single group, with Cancel status, for all
		// signal numbers that follow.
		this.firstSignalElement = true;

	} // start_signals_deleted

	/**
	 * End of signals deleted element.
	 *
	 * @throws SAXException exception if encountered.
	 */
	public void end_signals_deleted () throws SAXException {
		// Only the in-element flag is cleared here. gotSignalsDeleted stays true until end_data
		// resets it.
		this.inSignalsDeleted = false;
		Debug.println(Debug.INFO, "end_signals_deleted()");
	} // end_signals_deleted

	/**
	 * The <code>handle_outside_process_code</code> method.
	 *
	 * @param data data that came in
	 * @param meta the meta data
	 * @throws SAXException exception if encountered.
	 */
	public void handle_outside_process_code (String data, Attributes meta) throws SAXException
	{
		// The value is written to the debug log only; no field records it.
		Debug.println(Debug.INFO, "handle_outside_process_code: "+data);
	}

	/**
	 * The <code>start_control_area</code> method.
	 *
	 * @param meta the meta data
	 * @param busProc the business processor
	 * @throws SAXException exception if encountered.
	 */
	public void start_control_area (Attributes meta, BusinessProcessor busProc) throws SAXException
	{
		// busProc is kept for every later status log and for the buyer and supplier lookups, so
		// this must run before any handler that can report an error.
		this.busProc = busProc;
		// facBean is cleared so a new control area cannot reuse the facility of an earlier sender.
		facBean = null;
		Debug.println(Debug.INFO, "start_control_area: "+meta);

	} // start_control_area

	/**
	 * The <code>end_control_area</code> method.
	 *
	 * @throws SAXException exception if encountered.
	 */
	public void end_control_area () throws SAXException
	{
		Debug.println(Debug.INFO, "end_control_area()");
	}

	/**
	 * The <code>start_sender</code> method.
	 *
	 * @param meta the meta data
	 * @throws SAXException exception if encountered.
	 */
	public void start_sender (Attributes meta) throws SAXException
	{
		// inSender gates handle_identification: only an identification inside the sender element
		// loads the facility and the buyer preferences.
		inSender = true;
		Debug.println(Debug.INFO, "start_sender: "+meta);
	}

	/**
	 * The <code>end_sender</code> method.
	 *
	 * @throws SAXException exception if encountered.
	 */
	public void end_sender () throws SAXException
	{
		// Identification elements after the sender no longer change facBean or buyerPrefsBean.
		inSender = false;
		Debug.println(Debug.INFO, "end_sender()");
	}

	/**
	 * The <code>handle_sent</code> method.
	 *
	 * @param data data that came in
	 * @param meta the meta data
	 * @throws SAXException exception if encountered.
	 */
	public void handle_sent (String data, Attributes meta) throws SAXException
	{
		// allowSignalCount records that a count element was used instead of signal ids. end_data
		// refuses a count together with assigned signal numbers, and it needs a count to create
		// signals for a larger loop size.
		allowSignalCount = true;

		try {
			// The parsed count is added to the running total that end_data compares with the loop
			// size. A non-numeric value is only logged and the total stays unchanged.
			signalCount = Integer.parseInt(data);
			// All count must be taken into account for Number-Of-Signals element value (from all signal count elements).
			totalNumberOfSignals = totalNumberOfSignals + signalCount;
		}
		catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR, "handle_sent: "+data+", setting signalCount to 0");
			// After a parse failure the count becomes 0, and a Sent group with count 0 is still
			// appended below.
			signalCount = 0;
		} // exception
		// Each count element appends its own KanbanSignal. The list is then attached again to
		// kanbanPart, which handle_item_identification must already have created.
		kanbanSignal = new KanbanSignal();
		kanbanSignal.setCount(signalCount);
		kanbanSignal.setStatus(KbStatusEnum.SENT.getShortName());
		kanbanSignals.add(kanbanSignal);
		kanbanPart.setSignalObjects(kanbanSignals);

		Debug.println(Debug.INFO, "handle_sent: "+data);

	} // handle_sent

	/**
	 * start_datas.
	 *
	 * @param meta the meta data
	 * @throws SAXException exception if encountered.
	 */
	public void start_datas (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_datas: "+meta);
	} // start_datas

	/**
	 * The <code>end_datas</code> method.
	 *
	 * @throws SAXException exception if encountered.
	 */
	public void end_datas () throws SAXException
	{
		Debug.println(Debug.INFO, "end_datas)");
	} // end_datas

	/**
	 * The <code>handle_pull_part</code> method. This is pull only.
	*/
	public void handle_pull_part (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			// An empty value is not an error. pullPart then stays empty, so neither setup branch
			// of end_data matches.
			if (data == null || data.trim().length() <= 0) {
				return;
			}
			// Only Y or N in any case is accepted. Any other value logs 12128 with the element
			// name and value, and clears headerOk so that the rest of the message is ignored.
			if (!data.trim().equalsIgnoreCase("Y") && !data.trim().equalsIgnoreCase("N")) {
				statusCd = 12128L;
				errors.clear();
				errors.add("pull-part");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			}
			// The value is stored as sent, without trimming, and end_data compares it with
			// equalsIgnoreCase.
			pullPart = data;
			Debug.println(Debug.INFO, "handle_pull_part: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_signal_identification</code> method. This is pull only.
	*/
	public void handle_signal_identification (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			// Using signal ids marks this element as id-based, so allowSignalCount is cleared.
			// end_data picks its path from this flag together with the assigned-number flag.
			allowSignalCount = false;
			// When signal status changes...start a new signal object... OR for first time through.
			if (firstSignalIdentification || !previousSignalStatus.equalsIgnoreCase(signalStatus)) {
				// One group is opened for each run of the same status. For example, ids under
				// Sent, Sent and then Received give a Sent group with count 2 and a Received group
				// with count 1, because the counter restarts at 0 for each new group.
				previousSignalStatus = signalStatus;
				signalCount = 0;
				kanbanSignal = new KanbanSignal();
				kanbanSignal.setStatus(signalStatus);
				kanbanSignals.add(kanbanSignal);
				kanbanPart.setSignalObjects(kanbanSignals);
				firstSignalIdentification = false;
			} // if kanbanSignal need 1st or only one per group.
			// Tells end_signal that this signal element carried ids, so it does not derive
			// Received signals from the quantity.
			foundSignalId = true;
			// The group count and the running total are both raised before the id is validated. A
			// rejected id also clears headerOk, so end_data does not use the raised values.
			signalCount++;
			kanbanSignal.setCount(signalCount);
			// Each signal id adds one to the total, so the total is a sum across all status
			// groups, as with the count handlers.
			totalNumberOfSignals++;
			// Just 1 signal id. put in Signal Nums collection here.
			try {
				// Zero, negative numbers, non-numeric text and text too long for a long all reach
				// the NumberFormatException branch and log 12137. Values above ten digits log
				// 12135 instead.
				if (Long.valueOf(data) < 1) {
					throw new NumberFormatException();
				}
				if (Long.valueOf(data) > 9999999999L) {
					statusCd = 12135L;
					errors.clear();
					errors.add("signal-identification");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				} // if
				// The accepted id goes into the current group. When numbers are assigned, end_data
				// checks each id for duplicates and for earlier use.
				kanbanSignal.addSignalNums(Long.valueOf(data));
			}
			catch (NumberFormatException nfe) {
				statusCd = 12137L;
				errors.clear();
				errors.add("signal-identification");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			} // exception
			Debug.println(Debug.INFO, "handle_signal_identification: "+data);
		} // headerOk
	}

	/**
	 * The <code>start_signal_statuses</code> method. This is pull only.
	*/
	public void start_signal_statuses (Attributes meta) throws SAXException
	{
		// Only this flag is set here. The status of the groups comes from the start_*_signals
		// handlers nested inside.
		this.gotSignalStatuses = true;
		Debug.println(Debug.INFO, "start_signal_statuses: "+meta);
	}

	/**
	 * The <code>end_signal_statuses</code> method. This is pull only.
	*/
	public void end_signal_statuses () throws SAXException
	{
		Debug.println(Debug.INFO, "end_signal_statuses()");
	}

	/**
	 * The <code>handle_minimum_loop_size</code> method. This is pull only.
	*/
	public void handle_minimum_loop_size (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			// A missing value is not reported here. For a pull-part Y setup,
			// mandatoryElementsExist reports it later because gotMinimumLoopSize stays false.
			if (data == null || data.trim().length() <= 0) {
				return;
			}
			try {
				// More than four characters are refused before parsing, which limits the value to
				// 0 through 9999. For example, 10000 logs 12135, while 9999 is accepted.
				if (data.trim().length() > 4) {
					statusCd = 12135L;
					errors.clear();
					errors.add("minimum-loop-size");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}

				minimumSignal = Long.parseLong(data);
				if (minimumSignal < 0) {
					throw new NumberFormatException();
				} // minimum signal negative?
				// partBean is the KbKanbanPartBean that handle_item_identification built, so that
				// element must come first. handle_loop_size compares loop-size with this value.
				partBean.setMinimumSignalAm(new Long(minimumSignal));
				this.gotMinimumLoopSize = true;
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "ERROR: handle_minimum_loop_size: "+data);
				statusCd = 12137L;
				errors.clear();
				errors.add("minimum-loop-size");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Minimum-Loop-Size data not available.");
				headerOk = false;
				return;
			} // exception
			Debug.println(Debug.INFO, "handle_minimum_loop_size: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_onhand_inventory</code> method. This is pull only.
	*/
	public void handle_onhand_inventory (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			// recvSigs stays 0 if the part lookup fails, because that catch only writes a log
			// line.
			long recvSigs = 0;
			try {
				// Uses the shared conn field. The finally block returns it on every exit,
				// including the early return for an oversized value.
				conn = ConnectionPool.getConnection();
				// Loads the stored kanban part, which replaces the partBean built for the message.
				// Its standard pack is the divisor for the count below.
				partBean = KanbanPartManager.getPartBean(kanbanPart, conn);
				standardPack = partBean.getStandardPackAm();
				targetInventory = Double.parseDouble(data);
				if (targetInventory < 0) {
					throw new NumberFormatException();
				}
				// Same upper bound as quantity and standard pack: a value above
				// 9.99999999999999E09 logs 12135 and stops the message.
				if (targetInventory > 9.99999999999999E09) {
					statusCd = 12135L;
					errors.clear();
					errors.add("onhand-inventory");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
				// The number of Received signals already stored for the part gives the stock in
				// house.
				recvSigs = KanbanPartManager.getReceivedSignalCount(partBean, conn);
			}
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "ERROR: handle_onhand_inventory: "+data);
			} // ItemNotFoundException
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "ERROR: handle_onhand_inventory: "+data);
				statusCd = 12137L;
				errors.clear();
				errors.add("onhand-inventory");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Onhand Inventory data invalid number.");
				headerOk = false;
				return;
			} // NumberFormatException
			finally {
				ConnectionPool.returnConnection(conn);
			} // finally
			// The count is the in-house stock above the target, in whole packs rounded up. For
			// example, 5 received signals with pack 10 give 50 in house. A target of 32 leaves 18,
			// and ceil(18 / 10) gives 2 signals.
			double inHouseInventory = recvSigs * standardPack;
			double consumeInventory = inHouseInventory - targetInventory;
			signalCount = (new Double(Math.ceil(consumeInventory/standardPack))).intValue();

			// The computed count is stored under the signalStatus that the action type or a status
			// element last set.
			kanbanSignal = new KanbanSignal();
			kanbanSignal.setCount(signalCount);
			kanbanSignal.setStatus(signalStatus);
			kanbanSignals.add(kanbanSignal);
			kanbanPart.setSignalObjects(kanbanSignals);
			Debug.println(Debug.INFO, "handle_onhand_inventory: "+data);
		} // headerOk
	} // handle_onhand_inventory

	/**
	 * The <code>handle_loop_size</code> method. This is pull only.
	*/
	public void handle_loop_size (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				return;
			}
			try {
				// Uses the same four-character limit as minimum-loop-size. Values below 1 are
				// refused as invalid numbers.
				if (data.trim().length() > 4) {
					statusCd = 12135L;
					errors.clear();
					errors.add("loop-size");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}

				loopSize = Long.parseLong(data);
				if (loopSize < 1) {
					throw new NumberFormatException();
				}
				// The comparison uses the minimum stored on partBean, so it applies only when
				// minimum-loop-size came first. For example, with a minimum of 4, a loop size of 3
				// logs 12101 naming both elements.
				if (partBean.getMinimumSignalAm()!=null && (loopSize <	partBean.getMinimumSignalAm())) {
					Debug.println(Debug.ERROR, "ERROR: loop_size is lesser than minimum loop size");
					statusCd = 12101L;
					errors.clear();
					errors.add("loop-size");
					errors.add("minimum-loop-size");
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				} // loop size less than minimum loop size?
				// this.loopSize is also kept. end_data compares it with the total signal count,
				// and with the loop size of an already stored part.
				partBean.setPullLoopSizeAm(new Long(loopSize));
				this.gotLoopSize = true;
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "ERROR: handle_loop_size: "+data);
				statusCd = 12137L;
				errors.clear();
				errors.add("loop-size");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Loop-Size data invalid number.");
				headerOk = false;
				return;
			} // NumberFormatException
			Debug.println(Debug.INFO, "handle_minimum_loop_size: "+data);
			Debug.println(Debug.INFO, "handle_loop_size: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_quanity</code> method. This is push only.
	*/
	public void handle_quantity (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			try {
				quantity = Double.parseDouble(data);
				// Values below 0.00001 count as zero or negative and are reported through the
				// NumberFormatException branch.
				if (quantity < 0.00001D) {
					throw new NumberFormatException();
				}
				// Quantity stays in this field for end_signal, which divides it by the standard
				// pack or adds it to the current signal.
				if (quantity > 9.99999999999999E09) {
					statusCd = 12135L;
					errors.clear();
					errors.add("quantity");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
			}
			catch (NumberFormatException nfe) {

				Debug.println(Debug.ERROR, "ERROR: handle_quantity: "+data);

				statusCd = 12137L;
				errors.clear();
				errors.add("quantity");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Quantity data invalid number.");
				headerOk = false;
				return;
			} // NumberFormatException
			catch (NullPointerException npe) {
				Debug.println(Debug.ERROR, "ERROR: handle_quantity: "+data);
			} // NullPointerException
			Debug.println(Debug.INFO, "handle_quantity: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_sent datetime</code> method. This is pull only.
	*/
	public void handle_sent_datetime (String data, Attributes meta) throws SAXException
	{
		if (headerOk) {
			long statusCd;
			// A missing or blank date is accepted without any report.
			if (data == null) {
				return;
			}
			if (data.trim().length() <= 0) {
				return;
			}
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				// The text is converted in the time zone that TimeZoneManager loads for the user
				// over this connection. Only a ParseException is handled: it logs 12138 and clears
				// headerOk.
				EzDateFormatter.loadEzDateFromXMLDateString(data, TimeZoneManager.loadTimeZoneBean(user, conn));
				Debug.println(Debug.INFO, "handle_sent_datetime: "+data);
			} // try
			catch (ParseException pe) {
				Debug.println(Debug.ERROR, "Failed on set ship_date_time. Value="+meta.getValue("value"));
				statusCd = 12138L;
				// A local list shadows the errors field for this one report.
				ArrayList errors = new ArrayList();
				errors.clear();
				errors.add("sent-datetime");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
			} // exception
			finally {
				ConnectionPool.returnConnection(conn);
			} // finally
		} // headerOk
	}

	/**
	 * The <code>handle_received datetime</code> method. This is pull only.
	*/
	public void handle_received_datetime (String data, Attributes meta) throws SAXException
	{
		if (headerOk) {
			long statusCd;
			if (data == null) {
				return;
			}
			if (data.trim().length() <= 0) {
				return;
			}
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				// Same check as sent-datetime, reported under the received-datetime element name.
				EzDateFormatter.loadEzDateFromXMLDateString(data, TimeZoneManager.loadTimeZoneBean(user, conn));
				Debug.println(Debug.INFO, "handle_received_datetime: "+data);
			} // try
			catch (ParseException pe) {
				Debug.println(Debug.ERROR, "Failed on set ship_date_time. Value="+meta.getValue("value"));
				statusCd = 12138L;
				ArrayList errors = new ArrayList();
				errors.clear();
				errors.add("received-datetime");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
			} // exception
			finally {
				ConnectionPool.returnConnection(conn);
			} // finally
		} // headerOk
	}

	/**
	 * The <code>handle_ship_to</code> method. This is push only.
	*/
	public void handle_ship_to (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			// Ship-to is required: a missing value logs 12136 and stops the message.
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("shipto");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Ship To data not available.");
				headerOk = false;
				return;
			} // ship to identification not available
		} // headerOk
		if (headerOk) {
			// shipToName is also copied onto kanbanPart when item-identification builds it, so
			// ship-to must come before that element.
			shipToName = data;
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				EzShipToFilterBean shipToFilterBean = new EzShipToFilterBean();
				shipToFilterBean.setExShipToIdTx(shipToName);
				try {
					// This first lookup, by ship-to id alone, only proves that the ship-to exists.
					// The result is dropped, and a missing ship-to logs 1513.
					EzDaoFactory.getEzShipToDao(user).filterLoad(shipToFilterBean, conn);
				} // try
				catch (ItemNotFoundException infe) {
					// Ship To does not exist
					Debug.println(Debug.ERROR, "Ship To does not exist");
					errors.clear();
					errors.add(shipToName);
					busProc.createStatusLog(1513L, errors);
					headerOk = false;
					return;
				} // exception
				// The same filter is then narrowed to the sender's facility, so facBean must
				// already be set by a sender identification. A ship-to that exists but is not
				// linked to that facility logs 1514.
				shipToFilterBean.setEzFacilityId(new Long(this.facBean.getEzFacilityId()));
				Collection shipToColl;
				try {
					shipToColl = EzDaoFactory.getEzShipToDao(user).filterLoad(shipToFilterBean, conn);
					// The first match becomes shipToBean. handle_item_identification uses its id
					// to look up existing kanban parts.
					shipToBean = (EzShipToBean) shipToColl.iterator().next();
				} // try
				catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Ship To not linked to the Facility");
					errors.add(shipToName);
					errors.add(facBean.getExFacilityIdTx());
					busProc.createStatusLog(1514L, errors);
					headerOk = false;
					return;
				} // exception
			} // try
			finally {
				ConnectionPool.returnConnection(conn);
			} // finally
			Debug.println(Debug.INFO, "handle_ship_to: "+data);
		} // headerOk
	}

	/**
	 * Start of signal element. For pull mode, each of the pull-signal nodes will be represented with a separate
	 * signal object no matter what the status.
	 * @param meta the metadata part.
	 *
	 * @throws SAXException exception if encountered.
	 */
	public void start_signal (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_signal: "+meta);
		// Each signal element starts without an id, so end_signal can decide whether to derive
		// Received signals from the quantity.
		foundSignalId = false;
	} // start_signal

	/**
	 * The <code>end_signal</code> method.
	 */
	public void end_signal () throws SAXException
	{
		// Only the received action type sets signalStatus to Recv. For every other status, the
		// element's quantity is attached to the current group instead.
		if (signalStatus.equals("Recv")) {
			// Received signals are derived from the quantity only for FIFO kanbans whose signal
			// element had no ids.
			if (!buyerPrefsBean.getUniqueSignalsYn() && !foundSignalId) {
				BigDecimal newQtyReceived = new BigDecimal(quantity);
				BigDecimal newStdPack = new BigDecimal(standardPack);
				// The quantity is divided by the standard pack and rounded up to a whole number.
				// For example, 25 received with pack 10 gives 3 signals.
				BigDecimal newSignalCount = newQtyReceived.divide(newStdPack, 0, BigDecimal.ROUND_UP);
				long myNewSignalCount = newSignalCount.longValue();
				// When overshipment is allowed, the full count is kept, up to 9999, and also
				// recorded for reconciliation in end_data. Otherwise exactly one signal is
				// received, whatever the quantity.
				if (buyerPrefsBean.getKanbanOvershipYn()) {
					if (myNewSignalCount > 9999) {
						errors.clear();
						errors.add("quantity");
						errors.add(String.valueOf(quantity));
						busProc.createStatusLog(12135L, "00", errors);
						headerOk = false;
						return;
					} // if
					// overshippedSignals is created by start_signals, so that element must enclose
					// the signal elements.
					this.overshippedSignals.add(new Long(myNewSignalCount));
				} else {
					myNewSignalCount = 1;
				} // if
				// Each derived signal becomes its own KanbanSignal with count 1 and Received
				// status.
				for (int i = 0; i < myNewSignalCount; i++) {
					kanbanSignal = new KanbanSignal();
					kanbanSignal.setCount(1);
					kanbanSignal.setStatus(KbStatusEnum.RECEIVED.getShortName());
					kanbanSignals.add(kanbanSignal);
					kanbanPart.setSignalObjects(kanbanSignals);
				} // for
			} // if
			// Loads the stored part and its buyer part master, and sets them with the sender
			// facility id on kanbanPart before end_data runs the received update. A missing part
			// is only logged.
			try {
				conn = ConnectionPool.getConnection();
				partBean = KanbanPartManager.getPartBean(kanbanPart, conn);
				PtBuyerPartMstrBean pbpmb = PtDaoFactory.getPtBuyerPartMstrDao().load(partBean.getPtBuyerPartMstrId(), conn);
				kanbanPart.setPtBuyerPartMstrBean(pbpmb);
				kanbanPart.setEzFacilityId(new Long(this.facBean.getEzFacilityId()));
			}
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "ERROR: end_signal" + infe.getMessage());
				return;
			} // exception
			finally {
				ConnectionPool.returnConnection(conn);
			} // finally
			// The Recv branch returns here, so no received quantity is added to any group on this
			// path.
			return;
		} else {
			// For the other statuses, the quantity is added to whichever KanbanSignal was created
			// last, so a group must already exist.
			kanbanSignal.addReceivedQtys(quantity);
		} // end if
		Debug.println(Debug.INFO, "end_signal()");
	} // end_signal

	/**
	 * The <code>handle_action_type</code> method. This is push only.
	*/
	public void handle_action_type (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			// The action type is required: a missing value logs 12136 and clears headerOk.
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("action-type");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Action Type data not available.");
				headerOk = false;
				return;
			} // action type not available
		} // headerOk

		// Each recognised value sets one action flag, and most also set signalStatus for the count
		// handlers and end_signal. setup leaves signalStatus unchanged, and both unconsume actions
		// use Unconsume. end_data checks the flags in a fixed order and acts only on the first one
		// that is set, so a repeated element can leave more than one flag set.
		if (data.equals("emergency-loop")) {
			this.emergencyLoop = true;
			this.signalStatus = "Crea";
		} else if (data.equals("consume-inv")) {
			this.consumeInv = true;
			this.signalStatus = "Cons";
		} else if (data.equals("consume-unique")) {
			this.consumeUnique = true;
			this.signalStatus = "Cons";
		} else if (data.equals("consume-fifo")) {
			this.consumeFifo = true;
			this.signalStatus = "Cons";
		} else if (data.equals("unconsume-unique")) {
			this.unconsumeUnique = true;
			this.signalStatus = "Unconsume";
		} else if (data.equals("unconsume-fifo")) {
			this.unconsumeFifo = true;
			this.signalStatus = "Unconsume";
		} else if (data.equals("sent")) {
			this.sent = true;
			this.signalStatus = "Sent";
		} else if (data.equals("received")) {
			this.received = true;
			this.signalStatus = "Recv";
		} else if (data.equals("setup")) {
			this.setup = true;
		} // end if
		else {
			// Any other value logs 12128 with the element name and value.
			statusCd = 12128L;
			errors.clear();
			errors.add("action-type");errors.add(data);
			busProc.createStatusLog(statusCd, "00", errors);
			headerOk = false;
			Debug.println(Debug.INFO, "Invalid action-type.");
		} // end if
		Debug.println(Debug.INFO, "handle_action_type: "+data);
	}

	/**
	 * The <code>handle_received</code> method. This is push only.
	*/
	public void handle_received (String data, Attributes meta) throws SAXException
	{
		if (headerOk) {
			long statusCd;
			allowSignalCount = true;
			try {
				// The number of pull signals set as "Received".
				signalCount = Integer.parseInt(data);
				// All count must be taken into account for Number-Of-Signals element value (from all signal count elements).
				totalNumberOfSignals = totalNumberOfSignals + signalCount;
				// The total was already raised before these checks. A rejected value also clears
				// headerOk, so end_data does not use that total.
				if (signalCount < 0) {
					throw new NumberFormatException();
				}
				// Counts above 9999 log 12135, and negative or non-numeric values log 12137.
				if (signalCount > 9999) {
					statusCd = 12135L;
					errors.clear();
					errors.add("received");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "handle_received: "+data);
				statusCd = 12137L;
				errors.clear();
				errors.add("received");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			} // exception
			// The accepted count becomes one Received group, whatever signalStatus currently
			// holds.
			kanbanSignal = new KanbanSignal();
			kanbanSignal.setCount(signalCount);
			kanbanSignal.setStatus(KbStatusEnum.RECEIVED.getShortName());
			kanbanSignals.add(kanbanSignal);
			kanbanPart.setSignalObjects(kanbanSignals);
			Debug.println(Debug.INFO, "handle_received: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_planner_contact</code> method. This is pull only.
	 *
	 * @param data data that came in
	 * @param meta the metadata part
	 * @throws SAXException  exceptin if encountered.
 	*/
	public void handle_planner_contact (String data, Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "handle_planner_contact: "+data);
	}

	/**
	 * The <code>handle_item_identification</code> method. This is push and pull.
	*/
	public void handle_item_identification (String data, Attributes meta) throws SAXException
	{
		if (headerOk) {
			long statusCd;
			// The part number is required: a missing value logs 12136 and clears headerOk.
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("item-identification");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Item Identification data not available.");
				headerOk = false;
				return;
			} // part num not available
		} // headerOk

		if (headerOk) {
			this.partNum = data;
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
				// Finds the buyer parts with this number for the message's buyer. If none exists,
				// the catch logs 1519 and stops the message.
				filter.setEzBuyerId(new Long(busProc.getEzBuyerBean().getEzBuyerId()));
				filter.setBuyerPartNoTx(partNum);
				Collection parts = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, conn);
				// Except for setup, each matching buyer part must also have a kanban part for this
				// buyer-supplier and ship-to, so supplier and ship-to must come before
				// item-identification. The local partBean inside the loop shadows the field.
				if (!setup) {
					Iterator iter = parts.iterator();
					while (iter.hasNext()) {
						PtBuyerPartMstrBean partBean = (PtBuyerPartMstrBean) iter.next();
						KbKanbanPartFilterBean kbFilter = new KbKanbanPartFilterBean();
						kbFilter.setEzBuyerSupplierId(new Long(busProc.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
						kbFilter.setEzShipToId(new Long(this.shipToBean.getEzShipToId()));
						kbFilter.setPtBuyerPartMstrId(new Long(partBean.getPtBuyerPartMstrId()));
						KbDaoFactory.getKbKanbanPartDao().filterLoad(kbFilter, conn);
					} // while
				} // if
			} // try
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Part does not exist");
				errors.clear();
				errors.add(partNum);
				busProc.createStatusLog(1519L, errors);
				headerOk = false;
				return;
			} // exception
			finally {
				ConnectionPool.returnConnection(conn);
			} // finally
			// A fresh part bean is built with the current lead-time values and day flags.
			// end_lead_time overwrites them if a lead-time element follows.
			this.partBean = new KbKanbanPartBean();
			// Add defaults for Lead Time elements... Monday - Friday chosen by default.
			this.partBean.setLeadTimeDaysNo(new Long(leadTimeDays));
			this.partBean.setLeadTimeHoursNo(new Long(leadTimeHours));
			this.partBean.setLeadTimeMinutesNo(new Long(leadTimeMinutes));
			DaysOfWeekVO daysOfWeekVO = new DaysOfWeekVO(includeMonday,includeTuesday, includeWednesday,
								includeThursday, includeFriday, includeSaturday, includeSunday);
			this.partBean.setDaysOfWeekCdNo(new Long(daysOfWeekVO.getDaysOfWeekEncoded()));

			kanbanPart = new KanbanPart();
			kanbanPart.setKanbanPartBean(partBean);
			this.kanbanPart.setFacilityName(facilityName);
			this.kanbanPart.setShipToName(shipToName);
			// supplierName is replaced by the internal cross-reference id for this facility.
			// addPartXrefWhenNotExist later filters buyer-suppliers by this value.
			String intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(facilityName, supplierName, user);
			supplierName = intSupplierIdTx;
			this.kanbanPart.setPartNum(partNum);
			// Every item-identification adds a new KanbanPart and starts a new kanbanSignals list,
			// so groups from one part do not carry over to the next.
			kanbanParts.add(kanbanPart);
			kanbanSignals = new ArrayList();
			Debug.println(Debug.INFO, "handle_item_identification: "+data);
		} // headerOk
	} // handle_item_identification

	/**
	 * The <code>start_planner</code> method.
	 *
	 * @throws SAXException exception if encountered.
	 */
	public void start_planner (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_planner: "+meta);
	}

	/**
	 * The <code>end_planner</code> method.
	 *
	 * @throws SAXException  exception if encountered.
	 */
	public void end_planner () throws SAXException
	{
		Debug.println(Debug.INFO, "end_planner()");
	}

	/**
	 * The <code>handle_standard_pack</code> method. This is push and pull.
	*/
	public void handle_standard_pack (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				return;
			}
			try {
				standardPack = Double.parseDouble(data);
				// Values below 0.00001 count as zero or negative and go to the
				// NumberFormatException branch. This keeps later divisions by the pack away from
				// zero.
				if (standardPack < 0.00001D) {
					throw new NumberFormatException();
				} // standard pack effectively zero or negative?
				if (standardPack > 9.99999999999999E09) {
					statusCd = 12135L;
					errors.clear();
					errors.add("standard-pack");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
				// Stored on the message's part bean, and gotStandardPack is set for
				// mandatoryElementsExist.
				partBean.setStandardPackAm(new Double(standardPack));
				this.gotStandardPack = true;
			}
			catch (NumberFormatException nfe) {

				Debug.println(Debug.ERROR, "ERROR: handle_standard_pack: "+data);

				statusCd = 12137L;
				errors.clear();
				errors.add("standard-pack");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Standard Pack data invalid number.");
				headerOk = false;
				return;
			} // exception
			catch (NullPointerException npe) {
				// A NullPointerException here comes from a missing partBean. It is only logged,
				// and gotStandardPack stays false.
				Debug.println(Debug.ERROR, "ERROR: handle_standard_pack: "+data);
			} // NullPointerException
			Debug.println(Debug.INFO, "handle_standard_pack: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_number_signals</code> method. This may be used with push or pull iff there are
	 * no signal statuses elements.
	*/
	public void handle_number_of_signals (String data, Attributes meta) throws SAXException
	{
		if (headerOk) {
			long statusCd;
			try {
				signalCount = Integer.parseInt(data);
				// The total is raised before the range checks. Unlike the status count handlers,
				// the minimum here is 1 rather than 0.
				totalNumberOfSignals = totalNumberOfSignals + signalCount;
				if (signalCount < 1) {
					throw new NumberFormatException();
				} // number of signals less than 1?
				if (signalCount > 9999) {
					statusCd = 12135L;
					errors.clear();
					errors.add("number-of-signals");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "handle_number_of_signals: "+data);

				statusCd = 12137L;
				errors.clear();
				errors.add("number-of-signals");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			} // exception
			// The group takes the current signalStatus, so an action type or a status element must
			// have set it first.
			kanbanSignal = new KanbanSignal();
			kanbanSignal.setCount(signalCount);
			kanbanSignal.setStatus(signalStatus);
			kanbanSignals.add(kanbanSignal);
			kanbanPart.setSignalObjects(kanbanSignals);
			Debug.println(Debug.INFO, "handle_number_of_signals: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_calculated</code> method. This is push only.
	*/
	public void handle_calculated (String data, Attributes meta) throws SAXException
	{
		if (headerOk) {
			long statusCd;
			allowSignalCount = true;
			try {
				// Calculated counts follow the same rules as received counts: 0 through 9999,
				// added to the loop-size total.
				signalCount = Integer.parseInt(data);
				totalNumberOfSignals = totalNumberOfSignals + signalCount;
				if (signalCount < 0) {
					throw new NumberFormatException();
				}
				if (signalCount > 9999) {
					statusCd = 12135L;
					errors.clear();
					errors.add("calculated");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "handle_calculated: "+data);
				statusCd = 12137L;
				errors.clear();
				errors.add("calculated");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			} // exception
			kanbanSignal = new KanbanSignal();
			kanbanSignal.setCount(signalCount);
			// Calculated counts are stored as Created signals.
			kanbanSignal.setStatus(KbStatusEnum.CREATED.getShortName());
			kanbanSignals.add(kanbanSignal);
			kanbanPart.setSignalObjects(kanbanSignals);
			Debug.println(Debug.INFO, "handle_calculated: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_email_identification</code> method. This is pull only.
	*/
	public void handle_email_identification (String data, Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "handle_email_identification: "+data);
	}

	/**
	 * The <code>handle planner email</code> method. This is push and pull.
	*/
	public void handle_planner_email (String data, Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "handle_planner_email: "+data);
	}

	/**
	 * The <code>handle planner name</code> method. This is push and pull.
	*/
	public void handle_planner_name (String data, Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "handle_planner_name: "+data);
		// Names longer than 50 characters log 12135. This check runs whether or not headerOk is
		// still true.
		if (data != null && data.length() > 50) {
			long statusCd = 12135L;
			errors.clear();
			errors.add("planner");
			errors.add(data);
			busProc.createStatusLog(statusCd, "00", errors);
			Debug.println(Debug.ERROR, "Planner name is too long");
			headerOk = false;
			return;
		} // planner name
		// Stored on the current part bean, so item-identification must come first.
		this.kanbanPart.getKanbanPartBean().setPlannerTx(data);
	}

	/**
	 * The <code>start_pull_signal</code> method. This is pull only.
	*/
	public void start_pull_signal (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_pull_signal: "+meta);
	}

	/**
	 * The <code>end_pull_signal</code> method. This is pull only.
	*/
	public void end_pull_signal () throws SAXException
	{
		Debug.println(Debug.INFO, "end_pull_signal()");
	}

	/**
	 * The <code>handle_supplier</code> method. This is push and pull.
	*/
	public void handle_supplier (String data, Attributes meta) throws SAXException
	{
		long		statusCd;
		// Starts as an empty BuyerSupplier, which is replaced when the lookup below succeeds.
		BuyerSupplier buyerSupplier = new BuyerSupplier();
		if (headerOk) {
			// The supplier is required: a missing value logs 12136 and clears headerOk.
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("supplier");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Supplier data not available.");
				headerOk = false;
				return;
			} // supplier not available
		} // headerOk
		if (headerOk) {
			this.supplierName = data;
			EzBuyerSupplierBean ezBuyerSupplierBean;
			try {
				ezBuyerSupplierBean = new EzBuyerSupplierBean();
				// The buyer-supplier is found by the message's buyer and the external supplier id,
				// and is stored on busProc for later handlers and for end_data.
				long buyerId = busProc.getEzBuyerBean().getEzBuyerId();
				ezBuyerSupplierBean.setEzBuyerId(new Long(buyerId));
				ezBuyerSupplierBean.setExSupplierIdTx(this.supplierName);
				try {
					buyerSupplier = CoreFactory.loadSupplier(ezBuyerSupplierBean, busProc, false);
					busProc.setEzBuyerSupplierBean(buyerSupplier.buyerSupplierBean);
					// The supplier bean is set on busProc only when it has none yet and the loaded
					// supplier carries one.
					if(busProc.getEzSupplierBean() == null && buyerSupplier.supplier != null && buyerSupplier.supplier.supplierBean != null) {
						busProc.setEzSupplierBean(buyerSupplier.supplier.supplierBean);
					}
				} // try
				catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Supplier does not exist");
					errors.add(this.supplierName);
					busProc.createStatusLog(1512L, errors);
					headerOk = false;
					return;
				} // exception
			} // try
			catch (NullPointerException npe) {
				Debug.println(Debug.ERROR, "Null Pointer Exception Could not load buyer supplier bean");
			} // NPE
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				// The supplier must also be linked to the sender's facility. Otherwise 1509 is
				// logged and headerOk is cleared, although the debug line below still runs.
				CoreFactory.loadFacilitySupplier(new Long(facBean.getEzFacilityId()), new Long(buyerSupplier.buyerSupplierBean.getEzBuyerSupplierId()), busProc, false, conn);
			} // try
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Supplier not linked to the facility");
				errors.add(data);
				errors.add(facBean.getExFacilityIdTx());
				busProc.createStatusLog(1509L, errors);
				headerOk = false;
			} // exception
			finally {
				if (conn != null) {
					ConnectionPool.returnConnection(conn);
				} // if
			} // finally
			Debug.println(Debug.INFO, "handle_supplier: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_signal</code> method. This is push only. For now, this is also used with pull.
	 *
	 * @param data data that came in
	 * @param meta the metadata part.
	 *
	 * @throws SAXException exception if encountered.
	 */
	public void handle_signal (String data, Attributes meta) throws SAXException
	{

		// A null value is skipped before any grouping, so it neither opens a group nor adds to the
		// count.
		if (data == null) {
			return;
		}

		// Signals listed under the deleted element are collected with the cancelled status.
		if (firstSignalElement) {
			// The first signal after start_signals_deleted opens one group. Every later
			// handle_signal call adds to that group until another deletion element arms the flag
			// again.
			signalCount = 0;
			kanbanSignal = new KanbanSignal();
			// Outside a deletion element, the group gets no status here.
			if(inSignalsDeleted)
				kanbanSignal.setStatus("Cancel");
			kanbanSignals.add(kanbanSignal);
			kanbanPart.setSignalObjects(kanbanSignals);
			firstSignalElement = false;
		} // first signal element

		signalCount = signalCount + 1;
		kanbanSignal.setCount(signalCount);
		// The id is parsed with Integer.parseInt, so it must fit in an int. A non-numeric id
		// throws out of the handler.
		kanbanSignal.addSignalNums(Integer.parseInt(data));
		Debug.println(Debug.INFO, "handle_signal: "+data);
	} // handle_signal

	/**
	 * The <code>handle_kanban_comm_method</code> method. This is a push only element.
	 *
	 * @param data data that came in
	 * @param meta the meta data
	 * @throws SAXException exception if encountered.
	 */
	public void handle_kanban_comm_method (String data, Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "handle_kanban_comm_method: "+data);
	}

	/**
	 * The <code>handle_consumed</code> method. This is push only.
	*/
	public void handle_consumed (String data, Attributes meta) throws SAXException
	{
		if (headerOk) {
			long statusCd;
			allowSignalCount = true;
			try {
				// Consumed counts accept 0 through 9999 and are added to the loop-size total
				// before the checks.
				signalCount = Integer.parseInt(data);
				totalNumberOfSignals = totalNumberOfSignals + signalCount;
				if (signalCount < 0) {
					throw new NumberFormatException();
				}
				if (signalCount > 9999) {
					statusCd = 12135L;
					errors.clear();
					errors.add("consumed");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "handle_consumed: "+data);
				statusCd = 12137L;
				errors.clear();
				errors.add("consumed");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			} // exception
			kanbanSignal = new KanbanSignal();
			kanbanSignal.setCount(signalCount);
			// Stored as a Consumed group, whatever signalStatus holds.
			kanbanSignal.setStatus(KbStatusEnum.CONSUMED.getShortName());
			kanbanSignals.add(kanbanSignal);
			kanbanPart.setSignalObjects(kanbanSignals);

			Debug.println(Debug.INFO, "handle_consumed: "+data);

		} // headerOk
	} // handle_consumed

	/**
	 * The <code>handle_intransit</code> method. This is push only.
	*/
	public void handle_intransit (String data, Attributes meta) throws SAXException
	{
		// This handler does not test headerOk. A non-numeric value is only logged, and signalCount
		// then keeps its earlier value for the In Transit group below.
		allowSignalCount = true;
		try {
			signalCount = Integer.parseInt(data);
			totalNumberOfSignals = totalNumberOfSignals + signalCount;
		} // try
		catch (NumberFormatException nfe) {
			Debug.println(Debug.ERROR, "handle_intransit: "+data);
		} // exception
		kanbanSignal = new KanbanSignal();
		kanbanSignal.setCount(signalCount);
		kanbanSignal.setStatus(KbStatusEnum.INTRANSIT.getShortName());
		kanbanSignals.add(kanbanSignal);
		kanbanPart.setSignalObjects(kanbanSignals);

		Debug.println(Debug.INFO, "handle_intransit: "+data);

	} // handle_intransit

	/**
	 * start_signals.
	 *
	 * @param meta the meta data
	 * @throws SAXException exception if encountered.
	 */
	 public void start_signals (Attributes meta) throws SAXException
	{
		 Debug.println(Debug.INFO, "start_signals: "+meta);
		 // A new overshippedSignals list for each signals element. end_signal adds counts to it,
		 // and the received branch of end_data sums them.
		 overshippedSignals = new ArrayList();
 	}

	 /**
	  * end_signals.
	  *
	  * @throws SAXException exception if encountered.
	 */
	 public void end_signals () throws SAXException
	 {
		 Debug.println(Debug.INFO, "end_signals()");
	 }

	/**
	 * start_data.
	 *
	 * @param meta the meta data
	 * @throws SAXException exception if encountered.
	 */
	 public void start_data (Attributes meta) throws SAXException
	{
		 // Called once for each data element. The got flags and signalCount are reset at the end
		 // of end_data, not here.
		 Debug.println(Debug.INFO, "start_data: "+meta);
		 // Reset the running total of signals for each data element.
		 totalNumberOfSignals = 0;
 	}

	 /**
	  * end_data.
	  *
	  * @throws SAXException exception if encountered.
	 */
	 public boolean end_data () throws SAXException
	 {

		 // retCode mirrors failures inside the setup path. Each failure also returns false at
		 // once.
		 boolean retCode = true;
		 // If any handler cleared headerOk, nothing is applied and the method falls through to
		 // return false.
		 if (headerOk) {
			 // When the user has no browser time zone, the time zone of the sender facility's
			 // address is loaded and set on the user. A missing one is only logged.
			 if (this.user.getBrowserTimeZone() == null) {
				 try {
					 conn = ConnectionPool.getConnection();
					 EzTimeZoneBean timeZoneBean = TimeZoneManager.loadTimeZoneFromAddressId(facBean.getEzAddressId(), conn);
					 this.user.setBrowserTimeZone(timeZoneBean);
				 }
				 catch (ItemNotFoundException infe) {
					 // Timezone not able to be determined from facility, which is the point that we are at.
					 Debug.println(Debug.WARNING, "Timezone not found for facility:" + facBean.getFacilityNm());
				 } finally {
					 ConnectionPool.returnConnection(conn);
				 } // try
			 } // if
			 // Records whether the message used signal-statuses-ids. The setup path chooses
			 // between the assigned-number checks and count-based creation from this.
			 kanbanPart.setSignalNumberAssigned(assignSignalNumber);
			 // The action flags are tested in this order, and only the first one that is set runs.
			 if (this.emergencyLoop) {
				 // Emergency signals are created from the collected groups. The event is logged
				 // only when creation reports success.
				 if (kbSignal.create(kanbanPart, "Emergency", user)) {
					 try {
						 conn = ConnectionPool.getConnection();
						 KanbanPartManager.setEventKeys(kanbanPart, conn);
						 // The event key fields are set on kanbanPart before the event is logged.
						 // The event carries signalCount, the last count parsed for this element,
						 // and a missing key row only skips the event.
						 KanbanManager.emergencySignalCreatedEvent(kanbanPart.getBuyerId(), kanbanPart.getEzFacilityId(), kanbanPart.getKanbanPartBean().getEzShipToId(), kanbanPart.getKanbanPartBean().getEzBuyerSupplierId(), kanbanPart.getKanbanPartBean().getPtBuyerPartMstrId(), new Long(this.signalCount), kanbanPart.getPartNum(), user, conn);
					 } // try
					 catch (ItemNotFoundException infe) {
						 Debug.println(Debug.ERROR, "No event logged for emergency signal create.");
					 } // exception
					 finally {
						 ConnectionPool.returnConnection(conn);
					 } // finally
				 } // if emergencyloop
			 } // end if
			 else if (this.consumeInv) {
				 // consume-inv needs a FIFO kanban: with unique signals configured, 12196 is
				 // logged and false is returned.
				 if (buyerPrefsBean.getUniqueSignalsYn()) {
					 long sc_bp_must_be_fifo = 12196L;
					 errors.clear();
					 errors.add(kanbanPart.getPartNum());
					 busProc.createStatusLog(sc_bp_must_be_fifo, "00", errors);
					 Debug.println(Debug.INFO, "Kanban is configured for unique signals. The action-type cannot be consume-inv, which consumes FIFO.");
					 return false;
				 } else {
					 kbSignal.update(kanbanPart, user, false);
				 } // end if
			 }
			 else if (this.consumeUnique) {
				 // consume-unique needs unique signals (12197 otherwise). An update that reports
				 // failure logs 1525.
				 if (!buyerPrefsBean.getUniqueSignalsYn()) {
					 long sc_bp_must_be_unique = 12197L;
					 errors.clear();
					 errors.add(kanbanPart.getPartNum());
					 busProc.createStatusLog(sc_bp_must_be_unique, "00", errors);
					 Debug.println(Debug.INFO, "Kanban is configured for FIFO signals. The action-type cannot be consume-unique, which consumes by unique signal.");
					 return false;
				 } else if(!kbSignal.update(kanbanPart, user, false)) {
					 long statusCode = 1525L;
					 errors.clear();
					 errors.add("Signals");
					 errors.add("");
					 busProc.createStatusLog(statusCode, "00", errors);
					 Debug.println(Debug.INFO, "Signals does not exist in In House state.");
					 return false;
				 }
			 }
			 else if (this.consumeFifo) {
				 // consume-fifo needs a FIFO kanban (12198 otherwise). It then runs the same
				 // update and logs 1525 on failure.
				 if (buyerPrefsBean.getUniqueSignalsYn()) {
					 long sc_bp_must_be_unique = 12198L;
					 errors.clear();
					 errors.add(kanbanPart.getPartNum());
					 busProc.createStatusLog(sc_bp_must_be_unique, "00", errors);
					 Debug.println(Debug.INFO, "Kanban is configured for unique signals. The action-type cannot be consume-fifo, which consumes FIFO.");
					 return false;
				 }
				 if (!kbSignal.update(kanbanPart, user, false)) {
					 long statusCode = 1525L;
					 errors.clear();
					 errors.add("Signals");
					 errors.add("");
					 busProc.createStatusLog(statusCode, "00", errors);
					 Debug.println(Debug.INFO, "Signals does not exist in In House State.");
					 return false;
				 } // if
			 } // end if
			 else if (this.sent) {
				 // The sent update is the only call here that passes true as the last argument.
				 // The other updates pass false.
				 kbSignal.update(kanbanPart, user, true);
			 } // end if
			 else if (this.received) {
				 try {
					 conn = ConnectionPool.getConnection();
					 // For FIFO kanbans that allow overshipment, the counts stored by end_signal
					 // are summed and reconciled before the update. For example, two signal
					 // elements that derived 3 and 2 signals give 5.
					 if (!buyerPrefsBean.getUniqueSignalsYn() && buyerPrefsBean.getKanbanOvershipYn()) {
						 Iterator signalIt = this.overshippedSignals.iterator();
						 long possibleOvershippedSignalCount = 0;
						 while (signalIt.hasNext()) {
							 possibleOvershippedSignalCount =  possibleOvershippedSignalCount + ((Long) signalIt.next()).longValue();
						 } // while
						 KanbanManager.reconcileOvershippedSignals(possibleOvershippedSignalCount, kanbanPart, user, conn);
					 } // end if
					 // The received update runs on its own terms while the reconciliation used
					 // conn. The commit below then completes the work on this connection.
					 kbSignal.update(kanbanPart, user, false);
					 try {
						 // Commits the reconciliation and the signal update together on this
						 // connection. A failed commit is logged, and end_data reports failure.
						 conn.commit();
					 } // try
					 catch (SQLException se) {
						 Debug.printStack("could not commit work", se);
						 return false;
					 } // exception
				 } // try
				 finally {
					 ConnectionPool.returnConnection(conn);
				 } // finally
			 } // end if
			 else if (this.unconsumeUnique) {
				 // unconsume-unique needs unique signals, and unconsume-fifo below needs FIFO.
				 // Both report a mismatch as 12192.
				 if (!buyerPrefsBean.getUniqueSignalsYn()) {
					 long statusCode = 12192L;
					 errors.clear();
					 errors.add(kanbanPart.getPartNum());
					 busProc.createStatusLog(statusCode, "00", errors);
					 Debug.println(Debug.INFO, "Could not un-consume unique the signal. The buyer preference is FIFO !");
					 return false;
				 }
				 kbSignal.unconsume (kanbanPart, user);
			 } // end if
			 else if	(this.unconsumeFifo) {
				 if (buyerPrefsBean.getUniqueSignalsYn()) {
					 long statusCode = 12192L;
					 errors.clear();
					 errors.add(kanbanPart.getPartNum());
					 busProc.createStatusLog(statusCode, "00", errors);
					 Debug.println(Debug.INFO, "Could not un-consume fifo the signal. The buyer preference is unique !");
					 return false;
				 }
				 kbSignal.unconsume (kanbanPart, user);
			 } // end if
			 else if (this.setup) {
				 // setup with pull-part N removes the part and then its signals. A message
				 // exception while removing signals is only logged with a stack trace.
				 if (pullPart.equalsIgnoreCase("N")) {
					 try {
						 conn = ConnectionPool.getConnection();
						 KanbanPartManager.removePart(kanbanPart, user, conn);
						 try {
							 KanbanPartManager.removePartSignals(kanbanPart, conn);
						 } // try
						 catch (SupplyWebMessageException swme) {
							 Debug.printStack(ExceptionUtil.getMessage(swme, Locale.ENGLISH), new Throwable());
						 } // exception
					 } // try
					 finally {
						 ConnectionPool.returnConnection(conn);
					 } // finally
				 } else if (pullPart.equalsIgnoreCase("Y")) {

					 // For pull-part Y, the minimum loop size, loop size and standard pack must
					 // all have arrived, unless signals are being deleted.
					 if (!this.mandatoryElementsExist()) {
						 return false;
					 } // if

					 try {
						 conn = ConnectionPool.getConnection();
						 // The counts from every count and id element must add up to the loop
						 // size. For example, loop size 12 with Sent 3, Received 4 and Calculated
						 // 5 passes, while a total of 11 logs 12199.
						 if (totalNumberOfSignals != this.loopSize) {
							 long statusCode = 12199L;
							 errors.clear();
							 busProc.createStatusLog(statusCode, "00", errors);
							 Debug.println(Debug.ERROR, "Pull Loop Size is not equal to the sum of the Created, At Supplier, In-Transit, and In-House signals");
							 retCode = false;
							 return false;
						 } // if

						 // The part's supplier name is set to the external id from busProc's
						 // buyer-supplier before the existing part is looked up.
						 this.kanbanPart.setSupplierName(busProc.getEzBuyerSupplierBean().getExSupplierIdTx());
						 Debug.println(Debug.INFO, "end_data() - About to lookup for existing kanban part. Supplier:" + this.kanbanPart.getSupplierName());

						 KbKanbanPartBean currentKbKanbanPartBean;
						 try {
							 // A missing part means addPart creates one below. A part that is
							 // found is compared field by field instead.
							 currentKbKanbanPartBean = KanbanPartManager.getPartBean(kanbanPart, conn);
						 } catch (ItemNotFoundException infe) {
							 currentKbKanbanPartBean = null;
						 } // exception
						 // Runs before addPart so that buyerPartID and buyerSupplierID come from
						 // the database. If either lookup fails, they keep their earlier values.
						 this.addPartXrefWhenNotExist(conn);
						 try {
							 if (currentKbKanbanPartBean == null) {
								 retCode = KanbanPartManager.addPart(kanbanPart, user, this.buyerPartID, this.buyerSupplierID, conn);
							 } else {
								 // An existing part with the same buyer-supplier, buyer part, PO
								 // number, engineering level and model year counts as a duplicate
								 // and ends with 12180. A part that differs in any of these
								 // continues with the stored bean.
								 if ((currentKbKanbanPartBean.getEzBuyerSupplierId().longValue() == busProc.getEzBuyerSupplierBean().getEzBuyerSupplierId()) &&
										 (currentKbKanbanPartBean.getPtBuyerPartMstrId().equals(buyerPartID)) &&
										 (StringUtil.nullSafeStrCompare(currentKbKanbanPartBean.getPoNoTx(), kanbanPart.getKanbanPartBean().getPoNoTx())) &&
										 (StringUtil.nullSafeStrCompare(currentKbKanbanPartBean.getEngLevelTx(), kanbanPart.getKanbanPartBean().getEngLevelTx())) &&
										 (StringUtil.nullSafeStrCompare(currentKbKanbanPartBean.getModelYearTx(), kanbanPart.getKanbanPartBean().getModelYearTx()))) {
									 Debug.println(Debug.ERROR, "Kanban part already exists. Stop processing here.");
									 throw new ItemAlreadyExistsException();
								 } // if
							 } // if
							 // Reload the part that was just added.
							 if (currentKbKanbanPartBean == null) {
								 currentKbKanbanPartBean = KanbanPartManager.getPartBean(kanbanPart, conn);
							 } // if
						 } // try
						 catch (ItemAlreadyExistsException iaee1) {
							 long sc_msg_format_error = 12180L;
							 errors.clear();
							 errors.add(kanbanPart.getPartNum());
							 busProc.createStatusLog(sc_msg_format_error, "00", errors);
							 Debug.println(Debug.ERROR, "Kanban part already exists. Stop processing here." + iaee1.getMessage());
							 retCode = false;
							 return false;
						 } // exception
						 catch (ItemNotFoundException infe) {
							 // An ItemNotFoundException from addPart or from the reload ends with
							 // 12181.
							 long statusCode = 12181L;
							 errors.clear();
							 errors.add(kanbanPart.getPartNum());
							 busProc.createStatusLog(statusCode, "00", errors);
							 Debug.println(Debug.ERROR, "Kanban part does not exist. Stop processing here." + infe.getMessage());
							 retCode = false;
							 return false;
						 } // exception
						 if (retCode) {
							 // A part tied to a buyer part master is first checked against the
							 // facility's last signal number.
							 if (!(currentKbKanbanPartBean.getPtBuyerPartMstrId() == null) && currentKbKanbanPartBean.getPtBuyerPartMstrId() > 0) {
								 if (!this.checkMaxSignalNumber(currentKbKanbanPartBean, conn)) {
									 retCode = false;
									 return false;
								 } // if
							 } // if
							 // With signal-statuses present, the collected groups are created as
							 // Normal signals. The cancel, active-signal and assigned-number
							 // checks are not used on this path.
							 if (this.gotSignalStatuses) {
								 kbSignal.create(kanbanPart, "Normal", user);
							 } // if
							 else {
								 if (this.gotSignalsDeleted) {
									 // For deletions, the cancel must succeed (1525 otherwise)
									 // before the cancelled-signal event is logged with
									 // signalCount.
									 if (!kbSignal.cancel(kanbanPart, user)) {
										 long statusCode = 1525L;
										 errors.clear();
										 errors.add("signal");
										 errors.add("");
										 busProc.createStatusLog(statusCode, "00", errors);
										 Debug.println(Debug.ERROR, "Kanban signal does not exist.");
										 retCode = false;
										 return false;
									 } // if
									 try {
										 KanbanPartManager.setEventKeys(kanbanPart, conn);
										 KanbanManager.cancelledSignalEvent(kanbanPart.getBuyerId(), kanbanPart.getEzFacilityId(), kanbanPart.getKanbanPartBean().getEzShipToId(), kanbanPart.getKanbanPartBean().getEzBuyerSupplierId(), kanbanPart.getKanbanPartBean().getPtBuyerPartMstrId(), kanbanPart.getPartNum(), new Long(this.signalCount), user, conn);
									 } // try
									 catch (ItemNotFoundException infe) {
										 Debug.println(Debug.ERROR, "No event logged for emergency signal create.");
									 } // exception
								 } // if gotSignalsDeleted
								 // The part is read again so the checks below use its database id.
								 // A missing part is only logged, and kanbanPartBean stays null.
								 KbKanbanPartBean kanbanPartBean = null;
								 try {
									 kanbanPartBean = KanbanPartManager.getPartBean (kanbanPart, conn);
								 }
								 catch (ItemNotFoundException infe) {
									 Debug.println(Debug.INFO, infe.getMessage());
								 } // exception
								 if (!(kanbanPartBean.getPtBuyerPartMstrId() == null) && kanbanPartBean.getPtBuyerPartMstrId() > 0) {
									 if (!this.checkMaxSignalNumber(kanbanPartBean, conn)) {
										 retCode = false;
										 return false;
									 } // if
								 } // if
								 // With assigned numbers, four checks run in turn. The facility
								 // must allow assignment and the next number must be above its
								 // last one. The part must have no active signals unless
								 // checkActiveSignals is set. Every id must be unique in the
								 // message, unused on the part, and at least the next signal
								 // number.
								 if (kanbanPart.getSignalNumberAssigned()) {
									 if (!this.isAssignSignalNumbers(currentKbKanbanPartBean, conn)) {
										 retCode = false;
										 return false;
									 } // if
									 // checkActiveSignals is set when this check fails, so a later
									 // data element handled by this object skips the check.
									 if (!this.checkActiveSignals && !this.activeSignalsForPart(kanbanPartBean, conn)) {
										 this.checkActiveSignals = true;
										 retCode = false;
										 return false;
									 } // if
									 Collection signalObjectsColl = kanbanPart.getSignalObjects();
									 // Duplicates inside the message are checked first, before any
									 // database lookup for each id.
									 if (!this.checkDuplicateSignals(signalObjectsColl)) {
										 retCode = false;
										 return false;
									 } // if
									 Iterator signalObjectsCollIter = signalObjectsColl.iterator();
									 while (signalObjectsCollIter.hasNext()) {
										 KanbanSignal kanbanSignal = (KanbanSignal) signalObjectsCollIter.next();
										 Collection signalNumsColl = kanbanSignal.getSignalNums();
										 Iterator signalNumsCollIter = signalNumsColl.iterator();
										 while (signalNumsCollIter.hasNext()) {
											 Long signalNum = (Long) signalNumsCollIter.next();
											 if (!this.signalExistsForPart(kanbanPartBean, signalNum, conn)) {
												 retCode = false;
												 return false;
											 } // if
											 if (!this.signalExistsForFacility(currentKbKanbanPartBean, signalNum, conn)) {
												 retCode = false;
												 return false;
											 } // if
										 } // while
									 } // while
								 } // if signal numbers assigned
								 // Without assigned numbers but with counts, a loop size above the
								 // stored part's creates the difference as Created signals. For
								 // example, stored 10 and new 12 gives one group of 2. A loop size
								 // equal to or below the stored one creates nothing.
								 this.kanbanSignal = new KanbanSignal();
								 if (!kanbanPart.getSignalNumberAssigned() && this.allowSignalCount) {
									 if (currentKbKanbanPartBean != null) {
										 if (this.loopSize > currentKbKanbanPartBean.getPullLoopSizeAm().longValue()) {
											 this.kanbanSignal.setCount(new Long(this.loopSize - currentKbKanbanPartBean.getPullLoopSizeAm().longValue()).intValue());
											 this.kanbanSignal.setStatus(KbStatusEnum.CREATED.getShortName());
											 this.kanbanSignals.add(this.kanbanSignal);
											 this.kanbanPart.setSignalObjects(this.kanbanSignals);
											 kbSignal.create(this.kanbanPart, "Normal", user);
										 } // if
									 } // if
								 } else if (kanbanPart.getSignalNumberAssigned() && !this.allowSignalCount) {
									 // Assigned numbers without counts: the id groups collected by
									 // handle_signal_identification are created as Normal signals.
									 kbSignal.create(this.kanbanPart, "Normal", user);
								 } else if (kanbanPart.getSignalNumberAssigned() && allowSignalCount) {
									 // Assigned numbers and counts together in one element log
									 // 12185 with the facility name.
									 long statusCode = 12185L;
									 errors.clear();
									 errors.add(facilityName);
									 busProc.createStatusLog(statusCode, "00", errors);
									 Debug.println(Debug.ERROR, "Assign Signal Number is set to True and Signal count is specified, Stop processing.");
									 retCode = false;
									 return false;
								 } // end if
							 } // if gotSignalStatuses
						 } // if retcode
					 } finally {
						 ConnectionPool.returnConnection(conn);
					 } // finally
				 } // if
			 } // if setup
			 // The got flags and signalCount are reset for the next data element. The action
			 // flags, signalStatus and pullPart keep their values.
			 this.gotSignalStatuses = false;
			 this.gotSignalsDeleted = false;
			 this.gotLoopSize = false;
			 this.gotMinimumLoopSize = false;
			 this.gotStandardPack = false;
			 this.signalCount = 0;
			 Debug.println(Debug.INFO, "end_data()");
			 return true;
		 } // headerOk
		 // Reached only when headerOk was false on entry.
		 return false;
	 } // end_data

	/**
	 * The <code>handle_identification</code> method. This is push only.
	 * @param data
	 * @param meta
	 * @throws SAXException
	*/
	public void handle_identification (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			// The identification is required: a missing value logs 12136 and clears headerOk.
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("identification");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Identification data not available.");
				headerOk = false;
				return;
			} // identification not available
		} // headerOk

		// Only inside the sender is the value treated as a facility id for the user's buyer. Other
		// identification elements are only logged.
		if (this.inSender && headerOk) {
			facilityName = data;
			EzFacilityFilterBean filter = new EzFacilityFilterBean();
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			filter.setExFacilityIdTx(facilityName);
			try {
				conn = ConnectionPool.getConnection();
				try {
					Collection facBeanColl = EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn);
					// The first matching facility becomes facBean. Ship-to, supplier and end_data
					// read it later, and a missing facility logs 1525.
					facBean = (EzFacilityBean)facBeanColl.iterator().next();
				} // try
				catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Unable top set facility bean for buyer:" + user.getEzBuyerBean().getBuyerNm() + " and facility:" + facilityName);
					statusCd = 1525;
					errors.clear();
					errors.add("identification");errors.add(facilityName);
					busProc.createStatusLog(statusCd, "00", errors);
					Debug.println(Debug.ERROR, "Identification not available.");
					headerOk = false;
					return;
				} // exception
				try {
					// The buyer preferences for this buyer and facility must have kanban switched
					// on, or 10341 is logged. Missing preferences are only logged, and
					// buyerPrefsBean keeps its earlier value.
					buyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(filter.getEzBuyerId(), facBean.getPk(), user, conn);
					if (!buyerPrefsBean.getKanbanOnYn()) {
						statusCd = 10341;
						errors.clear();
						errors.add(facilityName);
						busProc.createStatusLog(statusCd, "00", errors);
						Debug.println(Debug.ERROR, "Identification not available.");
						headerOk = false;
					} // if kanban is off
				} // try
				catch (ItemNotFoundException infe) {
					// Do nothing. Just that a lot of this code is assuming that Buyer Prefs bean is present.
					Debug.println(Debug.INFO, "Cannot find Buyer Prefs for buyer:" + user.getEzBuyerBean().getBuyerNm() + "  facility:" + facilityName);
				} // exception
			} // try
			finally {
				ConnectionPool.returnConnection(conn);
			} // finally
			filter = null;
		} // headerOk && inSender
		Debug.println(Debug.INFO, "handle_identification: "+data);
	}

	/**
	 * The <code>handle_planner_code</code> method. This is pull only.
	*/
	public void handle_planner_code (String data, Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "handle_planner_code: "+data);
	}

	/**
	 * handle_task
	*/
	public void handle_task (String data, Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "handle_task: "+data);
	}

	/**
	 * end_lead_time
	*/
	public void end_lead_time () throws SAXException
	{
		if (headerOk) {
			// Copies the lead time and day flags gathered from the child elements onto partBean.
			// Days not listed keep their earlier or default values.
			this.partBean.setLeadTimeDaysNo(new Long(leadTimeDays));
			this.partBean.setLeadTimeHoursNo(new Long(leadTimeHours));
			this.partBean.setLeadTimeMinutesNo(new Long(leadTimeMinutes));
			DaysOfWeekVO daysOfWeekVO = new DaysOfWeekVO(includeMonday,includeTuesday, includeWednesday,
								includeThursday, includeFriday, includeSaturday, includeSunday);
			this.partBean.setDaysOfWeekCdNo(new Long(daysOfWeekVO.getDaysOfWeekEncoded()));
			Debug.println(Debug.INFO, "end_lead_time: Days-"+partBean.getLeadTimeDaysNo()+", Hrs-"+partBean.getLeadTimeHoursNo()+
					", Min-"+partBean.getLeadTimeMinutesNo()+", weekcd-"+partBean.getDaysOfWeekCdNo());
		}
	}

	/**
	 * start_lead_time
	*/
	public void start_lead_time (Attributes meta) throws SAXException
	{
	}

	/**
	 * handle_lead_time_days
	*/
	public void handle_lead_time_days (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("lead-time days");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Lead-Time days data not available.");
				headerOk = false;
				return;
			} // lead time days not available
		} // headerOk
		if (headerOk) {
			try {

				// Days accept 0 through 365. Negative or non-numeric values log 12137, and values
				// above 365 log 12135.
				leadTimeDays = Long.parseLong(data);
				if (leadTimeDays < 0) {
					throw new NumberFormatException();
				} // lead time days negative?
				if (leadTimeDays > 365) {
					statusCd = 12135L;
					errors.clear();
					errors.add("lead-time days");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
				this.partBean.setLeadTimeDaysNo(new Long(leadTimeDays));
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "ERROR: handle_lead_time_days: "+data);
				statusCd = 12137L;
				errors.clear();
				errors.add("lead-time days");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			} // exception
			Debug.println(Debug.INFO, "handle_lead_time_days: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_lead_time_hours</code> method.
     * This is push only.
	*/
	public void handle_lead_time_hours (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("lead-time hours");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Lead-Time hours data not available.");
				headerOk = false;
				return;
			} // lead time hours not available
		} // headerOk

		if (headerOk) {

			try {

				// Hours accept 0 through 23, with the same status codes as days.
				leadTimeHours = Long.parseLong(data);
				if (leadTimeHours < 0) {
					throw new NumberFormatException();
				}
				if (leadTimeHours > 23) {
					statusCd = 12135L;
					errors.clear();
					errors.add("lead-time hours");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
				this.partBean.setLeadTimeHoursNo(new Long(leadTimeHours));

			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "ERROR: handle_lead_time_hours: "+data);

				statusCd = 12137L;
				errors.clear();
				errors.add("lead-time hours");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			} // exception
			Debug.println(Debug.INFO, "handle_lead_time_hours: "+data);
		} // headerOk
	}

	/**
	 * handle_lead_time_minutes
	*/
	public void handle_lead_time_minutes (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("lead-time minutes");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Lead-Time minutes data not available.");
				headerOk = false;
				return;
			} // lead time minutes not available
		} // headerOk

		if (headerOk) {
			try {

				// Minutes accept 0 through 59, with the same status codes as days.
				leadTimeMinutes = Long.parseLong(data);
				if (leadTimeMinutes < 0) {
					throw new NumberFormatException();
				}
				if (leadTimeMinutes > 59) {
					statusCd = 12135L;
					errors.clear();
					errors.add("lead-time minutes");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerOk = false;
					return;
				}
				this.partBean.setLeadTimeMinutesNo(new Long(leadTimeMinutes));
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "ERROR: handle_lead_time_minutes: "+data);

				statusCd = 12137L;
				errors.clear();
				errors.add("lead-time minutes");errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			} // exception
			Debug.println(Debug.INFO, "handle_lead_time_minutes: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_include_monday</code> method.
     * This is push only.
	*/
	public void handle_include_monday (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("include-monday");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "include-monday data not available.");
				headerOk = false;
				return;
			} // monday not available
		} // headerOk

		if (headerOk) {

			// Y or true includes the day and N or false excludes it, in any case. The value is not
			// trimmed, and anything else logs 12128.
			if (data.equalsIgnoreCase("Y") || data.equalsIgnoreCase("true")) {
				this.includeMonday = true;
			} // true
			else if (data.equalsIgnoreCase("N") || data.equalsIgnoreCase("false")) {
				this.includeMonday = false;
			} // false
			else {
				statusCd = 12128L;
				errors.clear();
				errors.add("include-monday");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			} // invalid value
			Debug.println(Debug.INFO, "handle_include_monday: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_include_tuesday</code> method.
     * This is push only.
	*/
	public void handle_include_tuesday (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("include-tuesday");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "include-tuesday data not available.");
				headerOk = false;
				return;
			} // tuesday not available
		} // headerOk
		if (headerOk) {
			// Same rules as include-monday, applied to Tuesday.
			if (data.equalsIgnoreCase("Y") || data.equalsIgnoreCase("true")) {
				this.includeTuesday = true;
			} // true
			else if (data.equalsIgnoreCase("N") || data.equalsIgnoreCase("false")) {
				this.includeTuesday = false;
			} // false
			else {
				statusCd = 12128L;
				errors.clear();
				errors.add("include-tuesday");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			}
			Debug.println(Debug.INFO, "handle_include_tuesday: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_include_wednesday</code> method.
     * This is push only.
	*/
	public void handle_include_wednesday (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("include-wednesday");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "include-wednesday data not available.");
				headerOk = false;
				return;
			} // wednesday not available
		} // headerOk
		if (headerOk) {
			// Same rules as include-monday, applied to Wednesday.
			if (data.equalsIgnoreCase("Y") || data.equalsIgnoreCase("true")) {
				this.includeWednesday = true;
			} // true
			else if (data.equalsIgnoreCase("N") || data.equalsIgnoreCase("false")) {
				this.includeWednesday = false;

			} // false
			else {
				statusCd = 12128L;
				errors.clear();
				errors.add("include-wednesday");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			}
			Debug.println(Debug.INFO, "handle_include_wednesday: "+data);
		} // headerOk

	}

	/**
	 * The <code>handle_include_thursday</code> method.
     * This is push only.
	*/
	public void handle_include_thursday (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("include-thursday");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "include-thursday data not available.");
				headerOk = false;
				return;
			} // thursday not available
		} // headerOk
		if (headerOk) {
			// Same rules as include-monday, applied to Thursday.
			if (data.equalsIgnoreCase("Y") || data.equalsIgnoreCase("true")) {
				this.includeThursday = true;
			} // true
			else if (data.equalsIgnoreCase("N") || data.equalsIgnoreCase("false")) {
				this.includeThursday = false;
			} // false
			else {
				statusCd = 12128L;
				errors.clear();
				errors.add("include-thursday");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			}
			Debug.println(Debug.INFO, "handle_include_thursday: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_include_friday</code> method.
     * This is push only.
	*/
	public void handle_include_friday (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("include-friday");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "include-friday data not available.");
				headerOk = false;
				return;
			} // friday not available
		} // headerOk

		if (headerOk) {
			// Same rules as include-monday, applied to Friday.
			if (data.equalsIgnoreCase("Y") || data.equalsIgnoreCase("true")) {
				this.includeFriday = true;
			} // true
			else if (data.equalsIgnoreCase("N") || data.equalsIgnoreCase("false")) {
				this.includeFriday = false;

			} // false
			else {
				statusCd = 12128L;
				errors.clear();
				errors.add("include-friday");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			}
			Debug.println(Debug.INFO, "handle_include_friday: "+data);
		} // headerOk
	}

	/**
	 * The <code>handle_include_saturday</code> method.
     * This is push only.
	*/
	public void handle_include_saturday (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("include-saturday");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "include-saturday data not available.");
				headerOk = false;
				return;
			} // saturday not available
		} // headerOk
		if (headerOk) {
			// Same rules as include-monday. This overrides the default exclusion of Saturday.
			if (data.equalsIgnoreCase("Y") || data.equalsIgnoreCase("true")) {
				this.includeSaturday = true;
			} // true
			else if (data.equalsIgnoreCase("N") || data.equalsIgnoreCase("false")) {
				this.includeSaturday = false;
			} // false
			else {
				statusCd = 12128L;
				errors.clear();
				errors.add("include-saturday");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			}
			Debug.println(Debug.INFO, "handle_include_saturday: "+data);
		} // headerOk

	}

	/**
	 * The <code>handle_include_sunday</code> method.
     * This is push only.
	*/
	public void handle_include_sunday (String data, Attributes meta) throws SAXException
	{
		long statusCd;
		if (headerOk) {
			if (data == null || data.trim().length() <= 0) {
				statusCd = 12136L;
				errors.clear();
				errors.add("include-sunday");
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "include-sunday data not available.");
				headerOk = false;
				return;
			} // sunday not available
		} // headerOk
		if (headerOk) {
			// Same rules as include-monday. This overrides the default exclusion of Sunday.
			if (data.equalsIgnoreCase("Y") || data.equalsIgnoreCase("true")) {
				this.includeSunday = true;
			} // true
			else if (data.equalsIgnoreCase("N") || data.equalsIgnoreCase("false")) {
				this.includeSunday = false;

			} // false
			else {
				statusCd = 12128L;
				errors.clear();
				errors.add("include-sunday");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerOk = false;
				return;
			}
			Debug.println(Debug.INFO, "handle_include_sunday: "+data);
		} // headerOk
	}

	/**
	 * handle_po_number
	 * @param data
	 * @param meta
	 */
	public void handle_po_number (String data, Attributes meta) throws SAXException
	{
		// Stored on the current part bean without validation. end_data uses it in the
		// duplicate-part comparison.
		this.kanbanPart.getKanbanPartBean().setPoNoTx(data);
		Debug.println(Debug.INFO, "handle_po_number: "+data);
	}

	/**
	 * handle_model_year
	 * @param data
	 * @param meta
	 */
	public void handle_model_year (String data, Attributes meta) throws SAXException
	{
		// Model year is also part of end_data's duplicate-part comparison.
		this.kanbanPart.getKanbanPartBean().setModelYearTx(data);
		Debug.println(Debug.INFO, "handle_model_year: "+data);
	}

	/**
	 * The <code>handle_engineering_level</code> method.
     * This is push and pull.
	 * @param data
	 * @param meta
	 *
	 */
	public void handle_engineering_level (String data, Attributes meta) throws SAXException
	{
		// Engineering level is the third text field in end_data's duplicate-part comparison.
		this.kanbanPart.getKanbanPartBean().setEngLevelTx(data);
		Debug.println(Debug.INFO, "handle_engineering_level: "+data);
	}

	/**
	 * The <code>handle_next_signal_number</code> method. This is pull only.
	 * @param data
	 * @param meta
	 * @throws SAXException
	 */
	public void handle_next_signal_number (String data, Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "handle_next_signal_number()" + data);
		// nextSignalNumber stays 0 until this runs, and isAssignSignalNumbers skips its checks
		// when it is not positive. A non-numeric value throws out of the handler.
		nextSignalNumber = Long.parseLong(data);
	}

	/**
	 * start_signal_statuses_ids
	 * @param meta
	 * @throws SAXException
	 */
	public void start_signal_statuses_ids (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_signal_statuses_ids()");
		// Marks the message as carrying explicit signal numbers. end_data copies this flag onto
		// kanbanPart.
		this.assignSignalNumber = true;
	}

	/**
	 * end_signal_statuses_ids
	 * @throws SAXException
	 */
	public void end_signal_statuses_ids () throws SAXException
	{
		Debug.println(Debug.INFO, "end_signal_statuses_ids()");
	}

	/**
	 * start_calculated_signals
	 * @param meta the metadata part
	 * @throws SAXException
	 */
	public void start_calculated_signals (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_calculated_signals()");
		// The status handlers set the status for the identification groups that follow. Calculated
		// signals map to Created.
		this.signalStatus = KbStatusEnum.CREATED.getShortName();
	}

	/**
	 * end_calculated_signals
	 * @throws SAXException
	 */
	public void end_calculated_signals () throws SAXException
	{
		Debug.println(Debug.INFO, "end_calculated_signals()");
	}

	/**
	 * start_sent_signals
	 * @param meta the metadata part
	 * @throws SAXException
	 */
	public void start_sent_signals (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_sent_signals()");
		// Ids that follow are grouped as Sent signals.
		this.signalStatus = KbStatusEnum.SENT.getShortName();
	}

	/**
	 * end_sent_signals
	 * @throws SAXException
	 */
	public void end_sent_signals () throws SAXException
	{
		Debug.println(Debug.INFO, "end_sent_signals()");
	}

	/**
	 * start_intransit_signals
	 * @param meta the metadata part
	 * @throws SAXException
	 */
	public void start_intransit_signals (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_intransit_signals()");
		// Ids that follow are grouped as In Transit signals.
		this.signalStatus = KbStatusEnum.INTRANSIT.getShortName();
	}

	/**
	 * end_intransit_signals
	 * @throws SAXException
	 */
	public void end_intransit_signals () throws SAXException
	{
		Debug.println(Debug.INFO, "end_intransit_signals()");
	}

	/**
	 * start_received_signals
	 * @param meta the metadata part
	 * @throws SAXException
	 */
	public void start_received_signals (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_received_signals()");
		// Ids that follow are grouped as Received signals.
		this.signalStatus = KbStatusEnum.RECEIVED.getShortName();
	}

	/**
	 * end_received_signals
	 * @throws SAXException
	 */
	public void end_received_signals () throws SAXException
	{
		Debug.println(Debug.INFO, "end_received_signals()");
	}

	/**
	 * start_consumed_signals
	 * @param meta the metadata part
	 * @throws SAXException
	 */
	public void start_consumed_signals (Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start_consumed_signals()");
		// Ids that follow are grouped as Consumed signals.
		this.signalStatus = KbStatusEnum.CONSUMED.getShortName();
	}

	/**
	 * end_consumed_signals
	 * @throws SAXException
	 */
	public void end_consumed_signals () throws SAXException
	{
		Debug.println(Debug.INFO, "end_consumed_signals()");
	}

	/**
	 * Method addPartXrefWhenNotExist
	 * @param conn the connection
	 */
	private void addPartXrefWhenNotExist(Connection conn) {
		// The buyer comes from the user's contact record rather than from busProc.
		Long theBuyerId = user.getEzUserContactBean().getEzBuyerId();
		Debug.println(Debug.INFO, "The database buyer ID = " + theBuyerId.longValue());
		EzBuyerSupplierFilterBean ezBuyerSupplierFilterBN = new EzBuyerSupplierFilterBean();
		Collection BuyerSupplierBeanCollection = null;
		ezBuyerSupplierFilterBN.setExSupplierIdTx(this.supplierName);
		ezBuyerSupplierFilterBN.setEzBuyerId(theBuyerId);
		EzBuyerSupplierDao EzBsDao = EzDaoFactory.getEzBuyerSupplierDao(user);
		try {
			// Each lookup that finds nothing ends the method quietly. In that case buyerSupplierID
			// and buyerPartID are not set.
			BuyerSupplierBeanCollection = EzBsDao.filterLoad(ezBuyerSupplierFilterBN, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Can not find BuyerSupplier: " + this.supplierName);
			return;
		} // exception
		// Only the first buyer-supplier and the first buyer part found are used.
		EzBuyerSupplierBean buyerSupplierBean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(BuyerSupplierBeanCollection);
		Debug.println(Debug.INFO, "The database ezBuyersuppler ID = " + buyerSupplierBean.getEzBuyerSupplierId());
		PtBuyerPartMstrFilterBean PtBuyerPartMstrFBN = new PtBuyerPartMstrFilterBean();
		PtBuyerPartMstrFBN.setBuyerPartNoTx(this.partNum);
		PtBuyerPartMstrFBN.setEzBuyerId(theBuyerId);
		PtBuyerPartMstrDao buyerPartMasterDao = PtDaoFactory.getPtBuyerPartMstrDao();
		Collection buyerPartMstrCollection = null;
		try {
			buyerPartMstrCollection = buyerPartMasterDao.filterLoad(PtBuyerPartMstrFBN, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Can not find Buyer Part: " + this.partNum);
			return;
		} // exception

		PtBuyerPartMstrBean buyerPartMstrBean = (PtBuyerPartMstrBean)ArrayUtil.getFirstElement(buyerPartMstrCollection);
		Debug.println(Debug.INFO, "The database buyerPartMstr ID = " + buyerPartMstrBean.getPtBuyerPartMstrId());

		// Get the ezBuyerSuppler ID and part ID
		buyerSupplierID = new Long(buyerSupplierBean.getEzBuyerSupplierId());
		buyerPartID = new Long(buyerPartMstrBean.getPtBuyerPartMstrId());

		// Find the part Xref
		PtPartXrefFilterBean partXrefFB = new PtPartXrefFilterBean();
		partXrefFB.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
		partXrefFB.setPtBuyerPartMstrId(new Long(buyerPartMstrBean.getPtBuyerPartMstrId()));
		try {
			// An existing cross-reference ends the method. A new one is created only when none
			// exists.
			Collection partXrefCollection = PtDaoFactory.getPtPartXrefDao().filterLoad(partXrefFB, conn);
			PtPartXrefBean partXrefBean = (PtPartXrefBean)ArrayUtil.getFirstElement(partXrefCollection);
			long xrefid = partXrefBean.getPk();
			Debug.println(Debug.INFO, "Xref already exists, xrefid = " + xrefid);
			return;

		} catch (ItemNotFoundException infe1) {
			Debug.println(Debug.INFO, "Can not find part xref, ready to add one for Supplier:" + this.supplierName + " Part: " + this.partNum);
			Debug.println(Debug.INFO, "Add Part xref record for BuyerSupplier ID:" + buyerSupplierBean.getEzBuyerSupplierId() + " Part ID: " + buyerPartMstrBean.getPtBuyerPartMstrId());

			PtPartXrefBean ptPartXrefBN = new PtPartXrefBean();
			ptPartXrefBN.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
			ptPartXrefBN.setPtBuyerPartMstrId(new Long(buyerPartMstrBean.getPtBuyerPartMstrId()));
			// New cross-references are created with the AQP flag off.
			ptPartXrefBN.setAqpYn(false);
			PtPartXrefDao buyerPartXrefDao = PtDaoFactory.getPtPartXrefDao();
			// add ptPartXrefBean
			try {
				buyerPartXrefDao.create(ptPartXrefBN, user, conn);
				// The commit covers all work done so far on this connection, not only the new row.
				// A commit failure raises SupplyWebSystemError 1006.
				conn.commit();
			} catch (ItemAlreadyExistsException iee) {
				// A row created in the meantime is only logged, and processing continues.
				Debug.println(Debug.INFO, "Part Xref already exists for BuyerSupplierID: " + buyerSupplierBean.getEzBuyerSupplierId()
							+ " PartmasterID: " + buyerPartMstrBean.getPtBuyerPartMstrId());

			} catch (SQLException e) {
				Debug.println(Debug.INFO, "SQL Error can not commit!!! ");
				throw new SupplyWebSystemError(1006);
			} // exception
			return;
		} // exception
		} // addPartXrefWhenNotExist


	/**
	 * checkMaxSignalNumber
	 * @param currentKbKanbanPartBean the kanban part bean
	 * @param conn the connection
	 * @return the result of checkMaxSignalNumber
	 */
	private boolean checkMaxSignalNumber(KbKanbanPartBean currentKbKanbanPartBean, Connection conn)  {
		try {
			EzFacilityBean ezFacilityBean = new EzFacilityBean();
			// Check if signal number is not past the max signal number (i.e. 9999999999)
			PtBuyerPartMstrBean pbpmb = PtDaoFactory.getPtBuyerPartMstrDao().load(currentKbKanbanPartBean.getPtBuyerPartMstrId(), conn);
			// The buyer part master is set on kanbanPart. The facility is then found by the
			// master's buyer and the message's facility name.
			kanbanPart.setPtBuyerPartMstrBean(pbpmb);

			EzFacilityFilterBean filter = new EzFacilityFilterBean();
			filter.setEzBuyerId(pbpmb.getEzBuyerId());
			filter.setExFacilityIdTx(this.facilityName);
			ezFacilityBean = (EzFacilityBean)EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn).iterator().next();
			// Fails with 12189 once the facility's last signal number is above 9999999998, which
			// leaves no number up to 9999999999. A missing row returns true.
			if ((ezFacilityBean.getLastSignalNo() != null) && (ezFacilityBean.getLastSignalNo()> Long.valueOf("9999999998"))) {
				long statusCd = 12189L;
				errors.clear();busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Signal number should not exceed 9999999999. Stop processing here.");
				return false;
			} // if
		} // try
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, infe.getMessage());
		} // exception
		return true;
	} // end of checkMaxSignalNumber()

	/**
	 * isAssignSignalNumbers
	 * @param currentKbKanbanPartBean
	 * @param conn
	 * @return
	 */
	private boolean isAssignSignalNumbers(KbKanbanPartBean currentKbKanbanPartBean, Connection conn)  {
		try {
			EzFacilityBean ezFacilityBean = new EzFacilityBean();
			// Check if signal number is not past the max signal number (i.e. 9999999999)
			PtBuyerPartMstrBean pbpmb = PtDaoFactory.getPtBuyerPartMstrDao().load(currentKbKanbanPartBean.getPtBuyerPartMstrId(), conn);
			kanbanPart.setPtBuyerPartMstrBean(pbpmb);

			EzFacilityFilterBean filter = new EzFacilityFilterBean();
			filter.setEzBuyerId(pbpmb.getEzBuyerId());
			filter.setExFacilityIdTx(this.facilityName);
			ezFacilityBean = (EzFacilityBean)EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn).iterator().next();
			// The facility id found here is also set on kanbanPart, and the buyer preferences are
			// loaded for it.
			this.kanbanPart.setEzFacilityId(new Long(ezFacilityBean.getEzFacilityId()));

			EzBuyerPrefsBean ezBuyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(pbpmb.getEzBuyerId(), this.kanbanPart.getEzFacilityId(), this.user, conn);
			// The checks run only when signal-statuses-ids was present and a positive next number
			// was sent. Otherwise the method returns true.
			if (assignSignalNumber && nextSignalNumber > 0) {
				// The facility's preferences must have signal-number assignment switched on, or
				// 12184 is logged.
				if (ezBuyerPrefsBean.getAssignSignalNumbersYn() == Boolean.TRUE) {
					kanbanPart.setSignalNumberAssigned (true);
					// The next number may not exceed 9999999999, nor may the last number be above
					// 9999999998 (12189).
					if ((nextSignalNumber > Long.valueOf("9999999999")) || (ezFacilityBean.getLastSignalNo() != null && ezFacilityBean.getLastSignalNo()> Long.valueOf("9999999998"))) {
						long statusCd = 12189L;
						errors.clear();
						busProc.createStatusLog(statusCd, "00", errors);
						Debug.println(Debug.ERROR, "Signal number should not exceed 9999999999. Stop processing here.");
						return false;
					} else {
						// The next number must be greater than the last one used. For example,
						// last 500 with next 500 logs 12183, while next 501 passes.
						if (ezFacilityBean.getLastSignalNo() != null && ezFacilityBean.getLastSignalNo() >= nextSignalNumber) {
							long statusCd = 12183L;
							errors.clear();
							errors.add(ezFacilityBean.getFacilityNm());
							errors.add(ezFacilityBean.getFacilityNm());
							busProc.createStatusLog(statusCd, "00", errors);
							Debug.println(Debug.ERROR, "Signal number is smaller than the Last signal number. Stop processing here.");
							return false;
						} // if
					} // if
				} else {
					long statusCd = 12184L;
					errors.clear();
					errors.add(ezFacilityBean.getFacilityNm());
					busProc.createStatusLog(statusCd, "00", errors);
					Debug.println(Debug.ERROR, "Assign Signal numbers is not set to true. Stop processing here.");
					return false;
				} // end if
			} //assignSignalNumber
		} //try
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, infe.getMessage());
		} //exception
		return true;
	} // end of isAssignSignalNumbers()

	/**
	 * activeSignalsForPart
	 * @param  kanbanPartBean
	 * @param  conn
	 * @return
	 */
	private boolean activeSignalsForPart(KbKanbanPartBean kanbanPartBean, Connection conn) {
		try {
			KbSignalFilterBean kbSignalFilterBean = new KbSignalFilterBean();
			kbSignalFilterBean.setKbKanbanPartId(new Long(kanbanPartBean.getKbKanbanPartId()));
			// Looks for any signal of the part whose status is neither Consumed nor Archived.
			// Finding one logs 12186 and returns false, and only ItemNotFoundException leads to
			// true.
			kbSignalFilterBean.addKbStatusId(new Long(KbStatusEnum.CONSUMED.getId()));
			kbSignalFilterBean.addKbStatusId(new Long(KbStatusEnum.ARCHIVED.getId()));
			kbSignalFilterBean.setOpKbStatusId(FilterBeanOp.IS_NOT_IN);
			KbDaoFactory.getKbSignalDao().filterLoad(kbSignalFilterBean, conn);
			long statusCd = 12186L;
			errors.clear();
			errors.add(kanbanPart.getPartNum());
			busProc.createStatusLog(statusCd, "00", errors);
			Debug.println(Debug.ERROR, "Part has active signals. Stop processing here.");
			return false;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, infe.getMessage());
		} // exception
		return true;
	} // end of activeSignalsForPart()

	/**
	 * signalExistsForPart
	 * @param kanbanPartBean
	 * @param signalNum
	 * @param conn
	 * @return
	 */
	private boolean signalExistsForPart(KbKanbanPartBean kanbanPartBean, Long signalNum, Connection conn) {
		try {
			KbSignalFilterBean kbSignalFilterBean = new KbSignalFilterBean();
			kbSignalFilterBean.setKbKanbanPartId(new Long (kanbanPartBean.getKbKanbanPartId()));
			// Finding a signal with this pull number on the part logs 12187 and returns false.
			// True means no such signal exists.
			kbSignalFilterBean.setPullSignalNo(new Long(signalNum.longValue()));
			KbDaoFactory.getKbSignalDao().filterLoad(kbSignalFilterBean, conn);
			long statusCd = 12187L;
			errors.clear();
			errors.add(String.valueOf(signalNum));
			busProc.createStatusLog(statusCd, "00", errors);
			Debug.println(Debug.ERROR, "Duplicate signal. Stop processing here.");
			return false;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, infe.getMessage());
		} // exception
		return true;
	} // end of signalExistsForPart()


	/**
	 * signalExistsForFacility
	 * @param currentKbKanbanPartBean the kanban part bean
	 * @param signalNum the signal number
	 * @param conn the connection
	 * @return the result of searching for signal existing for facility
	 */
	private boolean signalExistsForFacility(KbKanbanPartBean currentKbKanbanPartBean, Long signalNum, Connection conn) {
		try {
			EzShipToBean shipToBean = new EzShipToBean();
			EzFacilityBean facilityBean = new EzFacilityBean();
			// The facility is reached through the part's ship-to. Missing rows end in the catch
			// and return true.
			shipToBean = EzDaoFactory.getEzShipToDao(this.user).load(currentKbKanbanPartBean.getEzShipToId(), conn);
			facilityBean = EzDaoFactory.getEzFacilityDao(this.user).load(shipToBean.getEzFacilityId(), conn);
			// Fails with 12188 when the facility's last number has reached nextSignalNumber.
			// Otherwise the id itself must not be below nextSignalNumber (12182). For example,
			// with next 501 and last 500, id 505 passes and id 499 fails.
			if(facilityBean.getLastSignalNo() != null && facilityBean.getLastSignalNo() >= nextSignalNumber) {
				long statusCd = 12188L;
				errors.clear();
				errors.add(String.valueOf(this.nextSignalNumber));
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Signal number already used. Stop processing here.");
				return false;
			} // if
			if (signalNum >= nextSignalNumber) {
				return true;
			} else {
				long statusCd = 12182L;
				errors.clear();
				errors.add(String.valueOf(signalNum));
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "Signal number already used. Stop processing here.");
				return false;
			} // if
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, infe.getMessage());
		} // exception
		return true;
	}

	/**
	 * checkDuplicateSignals
	 * @param signalObjectsColl the collection of signal objects
	 * @return the result of checking for duplicate signals
	 */
	private boolean checkDuplicateSignals(Collection signalObjectsColl) {
		Iterator signalObjectsCollIter = signalObjectsColl.iterator();
		while (signalObjectsCollIter.hasNext()) {
			KanbanSignal kanbanSignal = (KanbanSignal) signalObjectsCollIter.next();
			Collection signalNumsColl = kanbanSignal.getSignalNums();
			Iterator signalNumsCollIter = signalNumsColl.iterator();
			// Each id is compared with every id in all groups, and it matches itself once. A
			// second match is a duplicate. For example, groups [5, 7] and [7] give two matches for
			// 7, so 12187 is logged. The work grows with the square of the id count.
			while (signalNumsCollIter.hasNext()) {
				Long signalNum = (Long)signalNumsCollIter.next();
				boolean equalOnce = false;
				Iterator signalObjectsCollIter1 = signalObjectsColl.iterator();
				while (signalObjectsCollIter1.hasNext()) {
					KanbanSignal kanbanSignal1 = (KanbanSignal) signalObjectsCollIter1.next();
					Collection signalNumsColl1 = kanbanSignal1.getSignalNums();
					Iterator signalNumsCollIter1 = signalNumsColl1.iterator();
					while (signalNumsCollIter1.hasNext()) {
						Long signalNum1 = (Long)signalNumsCollIter1.next();
						if (signalNum.longValue() == signalNum1.longValue()) {
							if (equalOnce) {
								long statusCd = 12187L;
								errors.clear();
								errors.add(String.valueOf(signalNum));
								busProc.createStatusLog(statusCd, "00", errors);
								Debug.println(Debug.ERROR, "Signal Number is duplicated, Stop processing.");
								return false;
							} // if
							equalOnce = true;
						} // if
					} // while
				} // while
			} // while
		} // while
		return true;
	} // end of checkDuplicateSignals()

	/**
	 * mandatoryElementsExist
	 * @return the result of mandatory elements existing
	 */
	private boolean mandatoryElementsExist() {
		// The checks apply only to pull-part Y without deletions. They run in order, so only the
		// first missing element is reported: minimum loop size, then loop size, then standard
		// pack, each with its own status code.
		if (!this.gotSignalsDeleted && this.pullPart.equalsIgnoreCase("Y")) {
			if (!this.gotMinimumLoopSize) {
				long statusCd = 28558L;
				errors.clear();
				errors.add(kanbanPart.getPartNum());
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "No minimum loop size specified.");
				return false;
			} // if
			if (!this.gotLoopSize) {
				long statusCd = 28559L;
				errors.clear();
				errors.add(kanbanPart.getPartNum());
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "No loop size specified.");
				return false;
			} // if
			if (!this.gotStandardPack) {
				long statusCd = 28560L;
				errors.clear();
				errors.add(kanbanPart.getPartNum());
				busProc.createStatusLog(statusCd, "00", errors);
				Debug.println(Debug.ERROR, "No standard pack specified.");
				return false;
			} // if
		} // if
		return true;
	} // end of mandatoryElementsExist()

} // PullSignalHandlerImpl
