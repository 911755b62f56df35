/*
 * Publishes, resends and cancels advance ship notices for shippers. Each path writes the shipper
 * header and ScAsn rows and builds the document through ASNBuilder. putInSendBox then copies the
 * file into the gateway ASN directory, adds one gw_file_log row per recipient host, and starts an
 * AsnSenderThread with those hosts. Publishing also updates kanban signal statuses, creates
 * shipment tracking status with checkpoint arrival estimates, optionally closes fulfilled PO
 * lines, logs shipment events and, for facilities that track CUMs, adds shipped quantities to
 * demand CUM totals; cancelling reverses the PO and CUM effects and emits one cancellation event.
 * All work runs on the caller's Connection, which is committed at several points along the way, so
 * steps that already ran stay committed if a later one throws.
 */
package com.zalvoto.supplyWeb.shipper.asn;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzCumFacilityViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusDao;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointDao;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalDao;
import com.zalvoto.supplyWeb.dao.mp.MpAsnBean;
import com.zalvoto.supplyWeb.dao.mp.MpAsnFilterBean;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailDao;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnDao;
import com.zalvoto.supplyWeb.dao.sc.ScAsnFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiPartBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.AetcShipperPublishedEvent;
import com.zalvoto.supplyWeb.event.AsnCancelationEvent;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.event.PremiumFreightShipperPublishedEvent;
import com.zalvoto.supplyWeb.event.ShipmentEarlyEvent;
import com.zalvoto.supplyWeb.event.ShipmentLateEvent;
import com.zalvoto.supplyWeb.event.ShipmentOverEvent;
import com.zalvoto.supplyWeb.event.ShipmentUnderEvent;
import com.zalvoto.supplyWeb.gateway.GwHostManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.kanban.KanbanPartManager;
import com.zalvoto.supplyWeb.kanban.KanbanSignal;
import com.zalvoto.supplyWeb.kanban.KbSignal;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.metrics.facade.GwCreateAsnFacade;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.model.swEnum.PoStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.RlCumShippedHistoryEnum;
import com.zalvoto.supplyWeb.po.PODetail;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Stack;
import java.util.TimeZone;

/**
 * GwASNManager performs publishing and canceling of ASN changes on the File
 * System and in the Gateway database tables. <BR />
 * 
 */
public class GwASNManager {

	/**
	 * Creates a new ASN on the File System, in the Gateway database tables, in
	 * gw_file_log, and initiates the sending of the ASN file to all interested
	 * hosts. <BR />
	 * 
	 * @param shipper
	 *            Shipper structure to write to ASN file. <BR />
	 * @param user
	 *            User structure. <BR />
	 * @throws ItemAlreadyExistsException
	 * @throws SupplyWebMessageException
	 */

	public static void createAsn(Shipper shipper, User user, Connection con)
			throws ItemAlreadyExistsException, SupplyWebMessageException {

		// The ASN holder carries the shipper, its header bean, the temporary file and the ScAsn
		// bean through every later step and into ASNBuilder and putInSendBox; scAsnId stays null
		// until the ScAsn row has been created.
		ASN asn = new ASN();
		asn.shipper = shipper;
		asn.shipperHdrBean = shipper.header;
		Long scAsnId = null;
		try {
			// Switching to read-uncommitted lets later queries on this connection see rows that
			// other transactions have not committed yet, and the commit settles anything the
			// caller left pending before publishing starts. A SQLException here is only logged and
			// publishing goes on.
			con.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
			con.commit();
		} catch (SQLException sqle) {
			Debug.println(Debug.ERROR, sqle.getMessage());
		}

		// The temporary name is a dash, the current time in milliseconds, a dash, the external
		// supplier id and .asn, for example -1234567890-S17.asn. putInSendBox later puts the
		// gw_file_log id in front of it, so log id 42 gives 42-1234567890-S17.asn, with the
		// leading dash separating the id from the rest.
		String parentFile = GatewayConfiguration.getInstance()
				.getPath("temporary");
		String childFile = "-"
				+ EzDate.getCurrentDate().getDate().getTime()
				+ "-"
				+ asn.shipper.buyerSupplierBean.getExSupplierIdTx()
				+ ".asn";

		asn.file = new File(parentFile, childFile);

		// get time zone for ship from code
		EzTimeZoneBean shipFromTz;

		// The ship-from's address supplies the time zone for the publish timestamp. A missing
		// address and a missing time zone both land in this catch and become SupplyWebSystemError
		// 1006, although the log message only names the address.
		try {
			EzAddressBean address = EzDaoFactory.getEzAddressDao().load(
					shipper.shipFrom.getEzAddressId(), con);
			shipFromTz = EzDaoFactory.getEzTimeZoneDao().load(
					address.getEzTimeZoneId(), con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR,
					"Address Id not found for Ship From pk = "
							+ shipper.shipFrom.getPk());
			throw new SupplyWebSystemError(1006,
					infe);
		}

		// The publish timestamp is now, expressed in the ship-from time zone. The header is stored
		// with status C before any ScAsn row exists, and cancelAsn later stores it with status O.
		// A duplicate on this store is logged with its stack and rethrown as SupplyWebSystemError
		// 1006.
		EzDate date = new EzDate(new Date(), shipFromTz);
		shipper.header.setPublishTs(date);
		shipper.header.setStatusCd("C");
		try {
			ScDaoFactory.getScShipperHdrDao().store(shipper.header, user,
					con);
		} catch (ItemAlreadyExistsException e) {

			Debug.println(Debug.ERROR,
					"Converting to a database integrity error");
			Debug.printStack("ItemAlreadyExistsException", e);

			throw new SupplyWebSystemError(
					1006, e);
		}

		// The ScAsn row is created first, with the header id, purpose 1 (shown as Original by
		// getHistory) and the text temp in both string fields. This gives it an id before the CUM
		// history and ASNBuilder run; the store after the build rewrites the row from the same
		// bean.
		asn.asnBean = new ScAsnBean(new Long(
				asn.shipper.header.getScShipperHdrId()), new Long(
				1), "temp",
				"temp");

		// IOException and every other Throwable from create are turned into SupplyWebSystemError
		// 1006 without the cause, so an ItemAlreadyExistsException from create never leaves this
		// block as itself.
		try {
			Debug.println(Debug.INFO, "start creating asn");
			long temScAsnId = ScDaoFactory.getScAsnDao().create(asn.asnBean,
					user,con);
			scAsnId = new Long(temScAsnId);
		} catch (IOException e) {
			Debug.printStack(
					"exception thought to be impossible.  Couldn't store clobs?",
					e);
			Debug.println(
					Debug.ERROR,
					"failed to create a new ASN!!! Probably couldn't store the clob");
			throw new SupplyWebSystemError(
					1006);
		} catch (Throwable t) {
			Debug.printStack("exception thought to be impossible.", t);
			Debug.println(Debug.ERROR, "failed to create a new ASN!!!");
			throw new SupplyWebSystemError(
					1006);
		} finally {
			Debug.println(Debug.INFO, "successfully created asn successfully");

		}
		Debug.println(Debug.INFO, "start loading containers");
		// Containers are loaded onto the shipper after the ScAsn row exists and before both the
		// CUM update and the document build, which work on this same shipper object.
		ShipperManager.loadShipperContainers(shipper, con);
		Debug.println(Debug.INFO, "successfully loaded containers");
		
		// For CUM-tracking facilities, shipper.asnId receives the new ScAsn id as a string because
		// the CUM history rows read it back with new Long(shipper.asnId). The update also sorts
		// shipper.lineItem in place, so the build below sees the line items in that sorted order.
		if(isCUMBased(asn.shipper.facility.getEzFacilityId(),user,con)){			
			shipper.asnId = scAsnId.toString();
			Debug.println(Debug.INFO, "isCUM is true");
			updateCUMShippedQuantity(true,shipper,user,con);
		}
		Debug.println(Debug.INFO, "isCUM is false");

		// build fills asn.asnBean with the document and gathers the kanban parts from the shipper.
		// Only that part collection is kept; the builder reference is dropped right after.
		ASNBuilder builder = new ASNBuilder(asn, user);
		builder.build(con);

		Collection kbParts = builder.getKbPartCollection();
		builder = null;

		// add the clob
		try {
			// Second write of the same bean, now holding the built document; an IOException here
			// becomes SupplyWebSystemError 1006.
			ScDaoFactory.getScAsnDao().store(asn.asnBean, user, con);
		} catch (IOException e) {
			Debug.printStack(
					"exception thought to be impossible.  Couldn't store clobs?",
					e);
			Debug.println(
					Debug.ERROR,
					"failed to create a new ASN!!! Probably couldn't store the clob");
			throw new SupplyWebSystemError(
					1006);
		}

		// Batch update Signal records
		if (kbParts.size() > 0) {

			// Each kanban part has its part bean looked up, and parts without one or without
			// signal objects are skipped. Signal rows matching the part, buyer-supplier and
			// ship-to, plus the listed pull signal numbers if any, are each loaded and given the
			// status of the part's first KanbanSignal. They are then queued as batched updates
			// that run once after all parts.
			Iterator kbPartItr = kbParts.iterator();
			KanbanPart kbPart = null;

			KbSignalDao signalDao = KbDaoFactory.getKbSignalDao();

			KbSignalBean signalBean = null;

			// flag turns true once any signal update is queued. The batch and its commit run only
			// then, so a shipper whose parts match no signal rows issues no batch.
			boolean flag = false;
			KanbanSignal kbSignal = null;
			KbKanbanSignalsViewBean kbSignalsViewBean = null;

			while (kbPartItr.hasNext()) {

				kbPart = (KanbanPart) kbPartItr.next();

				KbKanbanPartBean kanbanPartBean = null;
				try {
					kanbanPartBean = KanbanPartManager.getPartBean(kbPart, con);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO,"Unable to retrieve kanbanPartBean in GwASNManager - createAsn");
				}

				if ((kanbanPartBean != null) && (kbPart != null)
						&& (kbPart.getSignalObjects() != null)
						&& (kbPart.getSignalObjects().size() > 0)) {

					// Only the first signal object of the part is read; its status, signal numbers
					// and in-transit quantities apply to every matched row.
					kbSignal = (KanbanSignal) ArrayUtil.getFirstElement(kbPart
							.getSignalObjects());

					Debug.println(Debug.INFO, "signals to be updated="
							+ kbSignal.getCount());

					Collection kbKanbanSignalsColl = null;
					Iterator kbKanbanSignalsCollItr = null;
					Collection kbSignalBeanColl = new ArrayList();
					KbStatusEnum statusEnum = null;
					KbKanbanSignalsViewFilterBean fltBean = new KbKanbanSignalsViewFilterBean();
					KbKanbanSignalsViewDao partDao = KbDaoFactory
							.getKbKanbanSignalsViewDao();

					fltBean.setKbKanbanPartId(new Long(kanbanPartBean
							.getKbKanbanPartId()));
					fltBean.setEzBuyerSupplierId(kanbanPartBean
							.getEzBuyerSupplierId());
					fltBean.setEzShipToId(kanbanPartBean.getEzShipToId());

					// With no signal numbers, the IS_IN condition is left off, so every signal row
					// for that part, buyer-supplier and ship-to is updated.
					if ((kbSignal.getSignalNums() != null)
							&& (kbSignal.getSignalNums().size() > 0)) {
						fltBean.setOpPullSignalNo(FilterBeanOp.IS_IN);
						fltBean.addPullSignalNo(kbSignal.getSignalNums());

					}

					try {
						// A query that finds nothing is only logged, and the null collection then
						// makes this part a no-op.
						kbKanbanSignalsColl = partDao.filterLoad(fltBean, con);
					} catch (ItemNotFoundException infe) {
						Debug
								.println(Debug.INFO,
										"Unable to load kanban signals");

					}

					Iterator inTransitQtysItr = null;

					// In-transit quantities are paired with matched rows by position: with
					// quantities 5.0 and 3.0 and three rows, the rows get 5.0 and 3.0, and the
					// third keeps its old value. A new iterator is made per part, so pairing
					// restarts at the first quantity for each part.
					if (kbSignal.getIntransitQtys() != null
							&& kbSignal.getIntransitQtys().size() > 0) {
						inTransitQtysItr = ((ArrayList) kbSignal
								.getIntransitQtys()).iterator();
					}

					if (kbKanbanSignalsColl != null
							&& kbKanbanSignalsColl.size() > 0) {
						kbKanbanSignalsCollItr = kbKanbanSignalsColl.iterator();

						while (kbKanbanSignalsCollItr.hasNext()) {
							kbSignalsViewBean = (KbKanbanSignalsViewBean) kbKanbanSignalsCollItr
									.next();

							Debug.println(Debug.INFO,
									"kanbanPartBean.getKbKanbanPartId()="
											+ kanbanPartBean
													.getKbKanbanPartId());

							// If getKbStatusEnum rejects the status string with
							// SupplyWebMessageException, only the current row is skipped; a signal
							// id that no longer loads is skipped the same way.
							try {
								statusEnum = KbStatusEnum
										.getKbStatusEnum(kbSignal.getStatus());

								try {
									signalBean = KbDaoFactory.getKbSignalDao()
											.load(
													kbSignalsViewBean
															.getKbSignalId(),
													con);

									signalBean.setKbStatusId(new Long(statusEnum
											.getId()));
									Debug.println(Debug.INFO, "signalNum="
											+ signalBean.getPullSignalNo());
									Debug.println(Debug.INFO,
											"statusEnum.getId()="
													+ statusEnum.getId());

									if (inTransitQtysItr != null
											&& inTransitQtysItr.hasNext()) {
										signalBean.setIntransitQuantity((Double) inTransitQtysItr
												.next());

										Debug.println(Debug.INFO,
												"Shipped Qty::="
														+ signalBean
																.getIntransitQuantity());
									}

									kbSignalBeanColl.add(signalBean);

									signalDao.addUpdateToBatch(signalBean, user);
									flag = true;

								} catch (ItemNotFoundException infe) {
									Debug.println(Debug.INFO,
											"Unable to retrieve kbSignal object in GwASNManager");

								}

							} catch (SupplyWebMessageException eme) {
								Debug
										.println(Debug.INFO,
												"Unable to retrieve statusEnum from kbSignal in GwASNManager");
							}

						}
					}

				}

			}

			// Execute batch
			if (flag) {
				// Runs every queued signal update and commits the connection, which also commits
				// the header and ScAsn rows written above. A batch or commit failure is only
				// logged, and publishing carries on.
				try {

					signalDao.executeBatch(con);
					con.commit();

				} catch (ItemAlreadyExistsException iaee) {
					Debug
							.println(Debug.ERROR,
									"GwASNManager - createAsn - Batch updating failed");
				}

				catch (SQLException sqle) {
					Debug.println(Debug.ERROR,
							"GwASNManager - createAsn - Batch inserting failed");
				}
			}
		}

		// updateGTT returns the shipper's shipment manager bean whether or not a shipment status
		// was created; a non-null result later adds the manager's host to the recipients.
		GttStShipmentManagerBean gttStShipManagerBean = updateGTT(asn,user,con);

		// PO lines are closed unless the buyer's characteristics explicitly set
		// closePoOnShipperPublishYn to false; missing characteristics or a null flag both mean
		// close.
		if (asn.shipper.buyerCharacteristics == null
				|| asn.shipper.buyerCharacteristics.buyerCharsBean
						.getClosePoOnShipperPublishYn() == null
				|| asn.shipper.buyerCharacteristics.buyerCharsBean
						.getClosePoOnShipperPublishYn()) {
			closePOs(asn, user, con);
		}

		// Shipment events are skipped only when the buyer's fulfillment strategy is the CUM
		// strategy; with no buyer characteristics they are always created.
		if (asn.shipper.buyerCharacteristics == null
				|| !asn.shipper.buyerCharacteristics.buyerCharsBean
						.getFulfillmentStrategyCd().equals(
								FulfillmentStrategyEnum.CUM_STRATEGY
										.getStringId())) {
			createEvents(asn, user, con);
		}

		// The from-host is the buyer's first host profile. loadBuyerProfile throws
		// SupplyWebSystemError 5008 when the buyer has none, before any recipient is looked up.
		GwHostProfileBean fromHost = loadBuyerProfile(user, con);
		try {
			// Recipients are the buyer's ASN hosts, then the supplier's hosts or an email-only
			// host. A buyer without ASN hosts raises SupplyWebMessageException 5008, which leaves
			// createAsn. An ItemNotFoundException from loadProfilesInterestedInShipmentStatus,
			// raised when the manager's host profile is missing, is logged here and skips
			// putInSendBox, so no file is queued for anyone.
			Collection toHostColl = loadProfilesInterestedInCopy(
					asn.asnBean, user, con);

			// include the shipment manager's host, if any
			if (gttStShipManagerBean != null) {
				loadProfilesInterestedInShipmentStatus(gttStShipManagerBean,
						toHostColl, con);
			}

			String originalFileName = null;
			// A null original name makes putInSendBox record the generated temporary name as the
			// original file name.
			putInSendBox(asn, fromHost, toHostColl, originalFileName, user, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"no profiles want the ASN - that's unlikely!!!");
		}

		try {
			// Final commit. putInSendBox has already committed its gw_file_log rows and started
			// the sender, so a failure here still leaves those in place.
			con.commit();
		} catch (SQLException sqle) {
			Debug
					.println(
							Debug.ERROR,
							"SQLException in trying to commit, storing ASN records.  Message = "
									+ sqle.getMessage());
			throw new SupplyWebSystemError(
					1006);
		}

	}

	/**
	 * Creates a new ASN on the File System, in the Gateway database tables, in
	 * gw_file_log, and initiates the sending of the ASN file to all interested
	 * hosts. <BR />
	 * 
	 * @param shipper
	 *            Inbound Shipper structure to write to ASN file. <BR />
	 * @param user
	 *            User structure. <BR />
	 * @throws ItemAlreadyExistsException
	 * @throws SupplyWebMessageException
	 */

	public static void createInboundAsn(Shipper shipper,
			String originalFileName, User user, Connection con)
			throws ItemAlreadyExistsException, SupplyWebMessageException {

		// Follows createAsn, with these differences: the isolation level is not changed, and no
		// publish timestamp or header store is done. The initial labels are ?, and the ScAsn row
		// is committed before the kanban update, which goes through KbSignal.update. Shipment
		// events are always created, and the caller's original file name is kept in gw_file_log.
		ASN asn = new ASN();
		asn.shipper = shipper;
		asn.shipperHdrBean = shipper.header;

		String parentFile = GatewayConfiguration.getInstance()
				.getPath("temporary");
		String childFile = "-"
				+ EzDate.getCurrentDate().getDate().getTime()
				+ "-"
				+ asn.shipper.buyerSupplierBean.getExSupplierIdTx()
				+ ".asn";

		asn.file = new File(parentFile, childFile);

		// Both initial labels are ?. generateAsnId treats a previous label of ? like no label and
		// restarts numbering at -1.
		asn.asnBean = new ScAsnBean(new Long(
				asn.shipper.header.getScShipperHdrId()), new Long(
				1), "?", "?");

		// The shipper gets the same bean object, so the id that create sets on it, read back below
		// with getScAsnId, is also visible through shipper.scAsnBean.
		shipper.scAsnBean = asn.asnBean;
		try {
			// The returned id is not kept; an ItemAlreadyExistsException from create leaves the
			// method as declared.
			ScDaoFactory.getScAsnDao().create(asn.asnBean, user,con);
		} catch (IOException e) {
			Debug.printStack(
					"exception thought to be impossible.  Couldn't store clobs?",
					e);
			Debug.println(
					Debug.ERROR,
					"failed to create a new ASN!!! Probably couldn't store the clob");
			throw new SupplyWebSystemError(
					1006);
		}

		// Here the CUM update runs before the containers are loaded, the reverse of the order in
		// createAsn.
		if(isCUMBased(asn.shipper.facility.getEzFacilityId(),user,con)){
			Debug.println(Debug.INFO, "isCUM is true");
			shipper.asnId = asn.asnBean.getScAsnId()+"";
			updateCUMShippedQuantity(true,shipper,user,con);
			}
		ShipperManager.loadShipperContainers(shipper, con);

		ASNBuilder builder = new ASNBuilder(asn, user);
		builder.build(con);

		Collection kbParts = builder.getKbPartCollection();
		builder = null;

		// add the clob
		try {
			ScDaoFactory.getScAsnDao().store(asn.asnBean, user, con);
		} catch (IOException e) {
			Debug.printStack(
					"exception thought to be impossible.  Couldn't store clobs?",
					e);
			Debug.println(
					Debug.ERROR,
					"failed to create a new ASN!!! Probably couldn't store the clob");
			throw new SupplyWebSystemError(
					1006);
		}
		// The ScAsn row and its content are committed before KbSignal.update, which is given the
		// kanban parts and the user but no Connection.
		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug
					.println(
							Debug.ERROR,
							"SQLException in trying to commit, storing ASN records.  Message = "
									+ sqle.getMessage());
			throw new SupplyWebSystemError(
					1006);
		}

		// true selects the create behaviour of KbSignal.update; cancelInboundAsn passes false. Its
		// boolean result is only logged.
		if (kbParts.size() > 0) {
			KbSignal kbSignal = new KbSignal();
			boolean updated = kbSignal.update(kbParts, user, true);
			Debug.println(Debug.INFO, "signal updated=" + updated);
		}

		
		GttStShipmentManagerBean gttStShipManagerBean = updateGTT(asn,user,con);

		if (asn.shipper.buyerCharacteristics == null
				|| asn.shipper.buyerCharacteristics.buyerCharsBean
						.getClosePoOnShipperPublishYn() == null
				|| asn.shipper.buyerCharacteristics.buyerCharsBean
						.getClosePoOnShipperPublishYn()) {
			closePOs(asn, user, con);
		}


		createEvents(asn, user, con);

		GwHostProfileBean fromHost = loadBuyerProfile(user, con);
		try {
			Collection toHostColl = loadProfilesInterestedInCopy(
					asn.asnBean, user, con);
			// include the shipment manager's host, if any
			if (gttStShipManagerBean != null) {
				loadProfilesInterestedInShipmentStatus(gttStShipManagerBean,
						toHostColl, con);
			}
			// Unlike createAsn, the caller's original file name is passed on, so each gw_file_log
			// row records the received file's name rather than the generated one.
			putInSendBox(asn, fromHost, toHostColl, originalFileName, user, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"no profiles want the ASN - that's unlikely!!!");
		}

		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug
					.println(
							Debug.ERROR,
							"SQLException in trying to commit, storing ASN records.  Message = "
									+ sqle.getMessage());
			throw new SupplyWebSystemError(
					1006);
		}

	}

	/**
	 * Creates the shipment status and its checkpoint statuses for a shipment
	 * with a shipment manager and a known route.
	 */
	private static GttStShipmentManagerBean updateGTT(ASN asn,User user,Connection con) throws SupplyWebMessageException{
		// Nothing happens unless the shipper has a shipment manager. A status row and its
		// checkpoint rows are created only when all of these hold: an MpAsn row exists for the new
		// ScAsn, the header has a route code, and a shipment definition matches the facility,
		// ship-from, ship-to and buyer-supplier. One of those definitions must also have a model
		// route named by that route code. An ItemNotFoundException from the MpAsn or checkpoint
		// queries ends the method through the outer catch.
		GttStShipmentManagerBean gttStShipManagerBean = asn.shipper.gttStShipmentManagerBean;
		if (gttStShipManagerBean != null) {
			try {
				MpAsnFilterBean mpAsnFilterBean = new MpAsnFilterBean();
				mpAsnFilterBean.setScAsnId(new Long(asn.asnBean.getScAsnId()));

				ArrayList mpAsnList = (ArrayList) MpDaoFactory.getMpAsnDao(user)
						.filterLoad(mpAsnFilterBean, con);
				if (mpAsnList != null) {
					// Only the first MpAsn row for the ScAsn id is used.
					MpAsnBean mpAsnBean = (MpAsnBean) mpAsnList.get(0);
					Collection shipmentDefList = null;
					if (asn.shipper.header.getRouteCodeTx() != null) {
						try {
							GttStShipmentDefinitionFilterBean gttStShipDefFilterBean = new GttStShipmentDefinitionFilterBean();

							gttStShipDefFilterBean.setEzFacilityId(new Long(
									asn.shipper.facility.getEzFacilityId()));
							gttStShipDefFilterBean.setEzShipFromId(new Long(
									asn.shipper.shipFrom.getEzShipFromId()));
							gttStShipDefFilterBean.setEzShipToId(new Long(
									asn.shipper.shipto.getEzShipToId()));
							gttStShipDefFilterBean
									.setEzBuyerSupplierId(new Long(
											asn.shipper.buyerSupplierBean
													.getEzBuyerSupplierId()));

							// When no definition matches, the result is logged as not long
							// distance and shipmentDefList stays null, so no status is created.
							shipmentDefList = GttDaoFactory
									.getGttStShipmentDefinitionDao()
									.filterLoad(gttStShipDefFilterBean, con);

						} catch (ItemNotFoundException ex) {
							Debug.println(Debug.INFO,
									"Not a long distance shipment ");
						}

						if (shipmentDefList != null) {
							Collection shipDefIdList = new ArrayList();
							GttStShipmentDefinitionBean gttStShipmentDefinitionBean = null;
							Iterator iter = shipmentDefList.iterator();

							while (iter.hasNext()) {
								gttStShipmentDefinitionBean = (GttStShipmentDefinitionBean) iter
										.next();
								shipDefIdList
										.add(new Long(
												gttStShipmentDefinitionBean
														.getGttStShipmentDefinitionId()));
							}

							String routeId = asn.shipper.header
									.getRouteCodeTx();
							GttStModelRouteBean gttStModelRouteBean = null;
							try {
								GttStModelRouteFilterBean gttStModelRouteFilterBean = new GttStModelRouteFilterBean();

								gttStModelRouteFilterBean
										.setOpGttStShipmentDefinitionId(FilterBeanOp.IS_IN);
								gttStModelRouteFilterBean
										.addGttStShipmentDefinitionId(shipDefIdList);
								gttStModelRouteFilterBean
										.setModelRouteNm(routeId);

								// The route name lookup is limited to the collected definition
								// ids. The first match is used, and no match leaves the route
								// null.
								gttStModelRouteBean = (GttStModelRouteBean) ArrayUtil
										.getFirstElement(GttDaoFactory
												.getGttStModelRouteDao()
												.filterLoad(
														gttStModelRouteFilterBean,
														con));
							} catch (ItemNotFoundException infe) {
								Debug.println(Debug.INFO, "Route not found");
							}

							if (gttStModelRouteBean != null) {
								EzDate shipTs = asn.shipper.header.getShipTs();
								GttStModelCheckpointFilterBean gttStModelCheckpointFilterBean = new GttStModelCheckpointFilterBean();

								gttStModelCheckpointFilterBean
										.setGttStModelRouteId(new Long(
												gttStModelRouteBean
														.getGttStModelRouteId()));

								GttStModelCheckpointDao gttStModelCheckpointDao = GttDaoFactory
										.getGttStModelCheckpointDao();
								// Checkpoints must come in order-number order, because each
								// arrival estimate below builds on the one before it.
								gttStModelCheckpointDao.setOrderByOrderNo();

								Collection checkPtBeanList = gttStModelCheckpointDao
										.filterLoad(
												gttStModelCheckpointFilterBean,
												con);

								if (checkPtBeanList != null) {
									GttStShipmentStatusBean gttStShipmentStatusBean = new GttStShipmentStatusBean();
									gttStShipmentStatusBean
											.setMpAsnId(new Long(mpAsnBean
													.getMpAsnId()));
									gttStShipmentStatusBean
											.setGttStShipmentManagerId(new Long(
													gttStShipManagerBean
															.getGttStShipmentManagerId()));
									gttStShipmentStatusBean
											.setReceivedYn("N");

									gttStShipmentStatusBean
											.setCreateUserId(new Long(
													user
															.getEzUserContactBean()
															.getEzUserContactId()));
									gttStShipmentStatusBean
											.setCreateTs(EzDate
													.getCurrentDate());
									gttStShipmentStatusBean
											.setGttStShipmentDefinitionId(gttStModelRouteBean
													.getGttStShipmentDefinitionId());
									// previousEzDate starts as a copy of the ship timestamp, and
									// each checkpoint adds its in-transit days and hours to it.
									// Shipping at 08:00 on day 0 with checkpoints of 1 day 4 hours
									// and 0 days 10 hours gives arrivals at 12:00 and 22:00 on day
									// 1. Copying first keeps the header's ship timestamp unchanged
									// while the running date moves.
									EzDate previousEzDate = (EzDate) shipTs
											.clone();

									GttStCheckpointStatusBean gttStCheckpointStatusBean = null;
									GttStCheckpointStatusDao gttStCheckpointStatusDao = GttDaoFactory
											.getGttStCheckpointStatusDao();

									Collection toSaveCheckPtBeanList = new ArrayList();
									GttStModelCheckpointBean gttStModelCheckpointBean = null;
									Iterator itr = checkPtBeanList.iterator();

									while (itr.hasNext()) {
										gttStModelCheckpointBean = (GttStModelCheckpointBean) itr
												.next();
										gttStCheckpointStatusBean = new GttStCheckpointStatusBean();
										gttStCheckpointStatusBean
												.setCreateUserId(new Long(user
														.getEzUserContactBean()
														.getEzUserContactId()));
										gttStCheckpointStatusBean
												.setCreateTs(EzDate
														.getCurrentDate());
										gttStCheckpointStatusBean
												.setOrderNo(gttStModelCheckpointBean
														.getOrderNo());
										gttStCheckpointStatusBean
												.setCheckpointSn(gttStModelCheckpointBean
														.getCheckpointSn());
										gttStCheckpointStatusBean
												.setCheckpointNm(gttStModelCheckpointBean
														.getCheckpointNm());

										previousEzDate
												.addDays(gttStModelCheckpointBean
														.getInTransitDaysNo()
														.intValue());
										previousEzDate
												.addHours(gttStModelCheckpointBean
														.getInTransitHoursNo()
														.intValue());

										// Each checkpoint gets its own copy, so later additions to
										// the running date don't move dates already assigned; the
										// same copy serves as both the original and the current
										// estimate.
										EzDate checkpointDate = (EzDate) previousEzDate
												.clone();

										gttStCheckpointStatusBean
												.setOriginalEstimatedArrivalTs(checkpointDate);
										gttStCheckpointStatusBean
												.setCurrentEstimatedArrivalTs(checkpointDate);

										toSaveCheckPtBeanList
												.add(gttStCheckpointStatusBean);
									}
									try {
										// The delivery estimate is the running date after the last
										// checkpoint, 22:00 on day 1 in the example above; with no
										// checkpoints it equals the ship timestamp.
										gttStShipmentStatusBean
												.setOriginalEstimatedDeliveryTs(previousEzDate);
										gttStShipmentStatusBean
												.setCurrentEstimatedDeliveryTs(previousEzDate);

										// The status row is created before the checkpoints because
										// each checkpoint needs its generated id. A duplicate
										// becomes SupplyWebSystemError 1006.
										GttDaoFactory.getGttStShipmentStatusDao()
												.create(
														gttStShipmentStatusBean,
														user, con);
									} catch (ItemAlreadyExistsException ex) {
										Debug
												.println(Debug.ERROR,
														"failed to create a new GttStShipmentStatus!!!");
										throw new SupplyWebSystemError(
												1006);
									}

									Iterator itr1 = toSaveCheckPtBeanList
											.iterator();

									while (itr1.hasNext()) {
										gttStCheckpointStatusBean = (GttStCheckpointStatusBean) itr1
												.next();
										gttStCheckpointStatusBean
												.setGttStShipmentStatusId(new Long(
														gttStShipmentStatusBean
																.getGttStShipmentStatusId()));
										// Checkpoints are inserted in one batch; a duplicate in
										// the batch becomes SupplyWebSystemError 1006.
										gttStCheckpointStatusDao
												.addCreateToBatch(
														gttStCheckpointStatusBean,
														user);
									}
									try {
										gttStCheckpointStatusDao
												.executeBatch(con);
									} catch (ItemAlreadyExistsException iae) {
										Debug
												.println(Debug.ERROR,
														"failed to create a new GttStCheckpointStatus!!!");
										throw new SupplyWebSystemError(
												1006);
									}
								}
							}

						}

					}
				}
			} catch (ItemNotFoundException ex) {
				Debug.println(Debug.INFO, "MP_ASN not found");
			}
		}
		return gttStShipManagerBean;
	}

	// Call close pos method
	private static void closePOs(ASN asn, User user, Connection con) {
		// Only line items without a demand id are PO-based, and only their fulfilled PO lines are
		// checked for closing; demand-based lines are left alone.
		Iterator iter = asn.shipper.lineItem.iterator();
		while (iter.hasNext()) {
			LineItem lineItem = (LineItem) iter.next();
			if (lineItem.getScShipperLineItemBean().getRlDemandId() == null) {
				closeFullfilledPos(lineItem, user, con);
			}
		}
	}

	/**
	 * openPOs
	 * 
	 * @param asn
	 *            ASN
	 * @param user
	 *            User
	 * @param con
	 *            Connection
	 */
	private static void openPOs(ASN asn, User user, Connection con) {
		// Mirror of closePOs used on cancellation: each line item without a demand id has its
		// fulfilled PO lines reopened.
		Iterator iter = asn.shipper.lineItem.iterator();
		while (iter.hasNext()) {
			LineItem lineItem = (LineItem) iter.next();
			if (lineItem.getScShipperLineItemBean().getRlDemandId() == null) {
				openPOsOnCancel(lineItem, user, con);
			}
		}

	}

	/**
	 * All events for the shipper go into one BatchEventLogger and are sent by a single submit
	 * after the loop. Line items with a demand id get requirement-based checks; the rest get
	 * PO-based checks.
	 */
	private static void createEvents(ASN asn, User user, Connection con) {
		AbstractEventLogger logger = new BatchEventLogger();
		Iterator iter = asn.shipper.lineItem.iterator();

		while (iter.hasNext()) {
			LineItem lineItem = (LineItem) iter.next();
			createAetcEvents(asn, user, con, logger);

			if (lineItem.getScShipperLineItemBean().getRlDemandId() != null) {
				createProdEvents(asn, lineItem, user, con, logger);
			} else {
				createNonProdEvents(asn, lineItem, user, con, logger);
			}

		}
		logger.submit();

	}

	private static void createAetcEvents(ASN asn, User user, Connection con,
			AbstractEventLogger logger) {
		Debug.println(Debug.INFO, "starting create aetc events.");
		// Only shippers whose header carries an AETC number get events here.
		if (asn.shipperHdrBean.getAetcTx() == null) {
			Debug
					.println(Debug.INFO,
							"This shipper is not an aetc shipper and therefore no event for aetc will be created.");
			return;
		}

		EzShipAssnBean ezShipAssnBean;
		try {
			// Facility, ship-to and ship-from ids come from the shipper's ship association and its
			// facility supplier. Either lookup failing raises SupplyWebSystemError code 1.
			ezShipAssnBean = EzDaoFactory.getEzShipAssnDao().load(
					asn.shipperHdrBean.getEzShipAssnId(), con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find ezShipAssnId "
					+ asn.shipperHdrBean.getEzShipAssnId().longValue());
			throw new SupplyWebSystemError(
					1);
		}

		EzFacilitySupplierBean ezFacilitySupplierBean;
		try {
			ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user)
					.load(ezShipAssnBean.getEzFacilitySupplierId(), con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find ezFacilitySupplierId = "
					+ ezShipAssnBean.getEzFacilitySupplierId().longValue());
			throw new SupplyWebSystemError(
					1);
		}

		// Buyer and supplier ids and names come from the session user, not from the shipper.
		long buyerId = user.getEzBuyerBean().getPk();
		long supplierId = user.getEzSupplierBean().getEzSupplierId();
		long facilityId = ezFacilitySupplierBean.getEzFacilityId();
		long shipToId = ezShipAssnBean.getEzShipToId();
		long shipFromId = ezShipAssnBean.getEzShipFromId();
		String supplierName = user.getEzBuyerSupplierBean()
				.getBuyerSupplierNm();
		String buyerName = user.getEzBuyerBean().getBuyerNm();
		String shipperNo = asn.shipperHdrBean.getShipperIdTx();
		String aetcNo = asn.shipperHdrBean.getAetcTx();

		// determine if we were a shipment originating from a supplyWeb aetc or
		// a supplyWeb prem freight, or something created at the portal with a
		// customer supplied
		// aetc no.
		try {
			ScAetcFilterBean scAetcFilterBean = new ScAetcFilterBean();
			scAetcFilterBean.setScShipperHdrId(new Long(asn.shipperHdrBean
					.getPk()));
			// Only whether this lookup throws matters: any ScAetc row for the header leads to one
			// AetcShipperPublishedEvent, and the rows themselves are not read.
			ScDaoFactory.getScAetcDao().filterLoad(scAetcFilterBean, con);

			// we induced this shipper, therefore publish an aetc event.
			Debug.println(Debug.INFO, "creating new aetc shipper published event.");
			Event event = new AetcShipperPublishedEvent(buyerId, supplierId,
					facilityId, shipToId, shipFromId, supplierName, buyerName,
					shipperNo, aetcNo);
			logger.addEvent(event);
			scAetcFilterBean = null;

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Shipper isn't an supplyWeb aetc.");

			// do we originate from a DO and that DO was a supplyWeb prem
			// freight?
			try {
				PfAuthorizationFilterBean pfAuthorizationFilterBean = new PfAuthorizationFilterBean();
				pfAuthorizationFilterBean
						.setScShipperHdrId(new Long(asn.shipperHdrBean.getPk()));
				// A premium-freight authorization for the header leads to one
				// PremiumFreightShipperPublishedEvent per line item. With neither an AETC row nor
				// an authorization, no event is added.
				PfDaoFactory.getPfAuthorizationDao().filterLoad(
						pfAuthorizationFilterBean, con);

			} catch (ItemNotFoundException infe1) {
				// no we aren't a prem freight.

				Debug
						.println(
								Debug.INFO,
								"This shipper has an aetcNo, but isn't from the aetc module or the premium freight module.  Assuming that the aetc was from an inbound asn.");

				return;
			}

			// Each event names the line's buyer part by id and number, so a shipper with three
			// line items adds three events.
			Iterator lineItemIter = asn.shipper.lineItem.iterator();
			while (lineItemIter.hasNext()) {
				Debug.println(Debug.INFO,
						"adding pfshipperpublishedevent for a line item.");

				LineItem lineItem = (LineItem) lineItemIter.next();
				long ptBuyerPartMstrId = lineItem.getBuyerPart().buyerPartMstrBean
						.getPk();
				String buyerPartName = lineItem.getBuyerPart().buyerPartMstrBean
						.getBuyerPartNoTx();
				Event event = new PremiumFreightShipperPublishedEvent(buyerId,
						supplierId, facilityId, shipToId, shipFromId,
						ptBuyerPartMstrId, supplierName, buyerName, shipperNo,
						aetcNo, buyerPartName);
				logger.addEvent(event);
			}
		}

	}

	/**
	 * createProdEvents
	 * 
	 * @param asn
	 *            ASN
	 * @param lineItem
	 *            LineItem
	 * @param user
	 *            User
	 * @param con
	 *            Connection
	 */
	private static void createProdEvents(ASN asn, LineItem lineItem,
			User user, Connection con, AbstractEventLogger logger)
			throws SupplyWebError {
		// Line items without fulfilled requirements produce no events.
		if (lineItem.getFulfilledItems() == null) {
			return;
		}

		Iterator reqIter = lineItem.getFulfilledItems().iterator();
		while (reqIter.hasNext()) {
			ReqShipper reqShipper = (ReqShipper) reqIter.next();

			/* find fulfillmentQty for this line of shipper */
			ScFulfillmentBean sBean = null;
			try {
				ScFulfillmentFilterBean sFilter = new ScFulfillmentFilterBean();
				sFilter.setRlRequirementId(new Long(reqShipper
						.getRequirementBean().getRlRequirementId()));
				sFilter.setScShipperLineItemId(new Long(lineItem
						.getScShipperLineItemBean().getPk()));
				sFilter.setOpRlRequirementId(FilterBeanOp.IS_EQUAL);
				sFilter.setOpScShipperLineItemId(FilterBeanOp.IS_EQUAL);

				// The first ScFulfillment row for this requirement and line holds this line's
				// quantity toward the requirement.
				sBean = (ScFulfillmentBean) ScDaoFactory.getScFulfillmentDao()
						.filterLoad(sFilter, con).iterator().next();

			} catch (ItemNotFoundException infe) {
				Debug
						.println(Debug.ERROR,
								"Couldn't find scFulfillment when expecting to find some.");
				// A missing fulfillment row is fatal, SupplyWebSystemError 1006, unless the
				// facility tracks CUMs. In that case sBean stays null and the under and over
				// checks are skipped, while the early and late checks still run.
				if (!isCUMBased(asn.shipper.facility.getEzFacilityId(),
						user, con)) {
					throw new SupplyWebSystemError(
							1006, infe);
				} else {

					sBean = null;
				}
			}
			/* find fulfillmentQty for shipper ends */

			/* check for an under-shipment, if details where populated */
			if ((asn.shipper.buyerCharacteristics == null
					|| !asn.shipper.buyerCharacteristics.buyerCharsBean
					.getPartialShipCompleteYn())
					&& reqShipper.getRequirementBean() != null && sBean != null
					&& sBean.getFulfillmentQtyNo() < reqShipper
							.getRequirementBean().getRequiredQty())
			{
				// An under-shipment is reported only when partial ship-complete is off or unknown,
				// this line fulfills less than required, and the total over all shippers is also
				// below the requirement. Required 100 with 50 and 30 from two shippers totals 80,
				// so percentageUnder is (100 - 80) / 100 = 0.2.
				Double fulfilledQtyAgainstRequirement = new Double(
						getFulfilledQtyAgainstRequirement(reqShipper
								.getRequirementBean().getRlRequirementId(),
								con));

				Debug.println(Debug.INFO,
						"fulfilledQtyAgainstRequirement: "
								+ fulfilledQtyAgainstRequirement);

				if (fulfilledQtyAgainstRequirement < reqShipper
						.getRequirementBean().getRequiredQty()) {
					double originalQuantity = reqShipper.getRequirementBean()
							.getRequiredQty();
					double newQuantity = fulfilledQtyAgainstRequirement;
					double percentageUnder = (originalQuantity - newQuantity)
							/ originalQuantity;
					Event event = new ShipmentUnderEvent(percentageUnder,
							asn.shipper.facility, asn.shipper.shipto,
							asn.shipper.shipFrom, asn.shipper.header,
							lineItem.getBuyerPart().buyerPartMstrBean,
							reqShipper.getRequirementBean().getEndTs(),
							reqShipper.getRequirementBean().getRequiredQty(),
							fulfilledQtyAgainstRequirement, lineItem
									.getScShipperLineItemBean().getShipQtyNo(),
							user.getEzBuyerBean(), user);
					logger.addEvent(event);
				}
			}

			/* check for an over-shipment, if details where populated */
			if (reqShipper.getRequirementBean() != null && sBean != null
					&& sBean.getFulfillmentQtyNo() > reqShipper
							.getRequirementBean().getRequiredQty()) {
				// The over-shipment check compares this line's own fulfillment with the required
				// quantity, not the total: 150 against 100 gives (150 - 100) / 100 = 0.5. The
				// division is in double, so a required quantity of 0 yields Infinity rather than
				// an exception.
				double originalQuantity = reqShipper.getRequirementBean()
						.getRequiredQty();
				double newQuantity = sBean.getFulfillmentQtyNo();
				double percentageOver = (newQuantity - originalQuantity)
						/ originalQuantity;
				Event event = new ShipmentOverEvent(percentageOver,
						asn.shipper.facility, asn.shipper.shipto,
						asn.shipper.shipFrom, lineItem
								.getScShipperLineItemBean(),
						asn.shipper.header, lineItem.getBuyerPart().buyerPartMstrBean,
						reqShipper.getRequirementBean().getEndTs(),
						reqShipper.getRequirementBean().getRequiredQty(), sBean
								.getFulfillmentQtyNo(), user.getEzBuyerBean(),
						user);
				logger.addEvent(event);
			}

			/* check for an early shipment according demand level */
			if (reqShipper.getRequirementBean() != null
					&& asn.shipper.header.getShipTs().isBefore(
							reqShipper.getRequirementBean().getStartTs())) {
				// Early means shipped before the requirement window starts; getDayDifference
				// against the start time gives the number of days reported.
				long daysEarly = asn.shipper.header.getShipTs()
						.getDayDifference(
								reqShipper.getRequirementBean().getStartTs());
				Event event = new ShipmentEarlyEvent(daysEarly,
						asn.shipper.facility, asn.shipper.shipto,
						asn.shipper.shipFrom, asn.shipper.header,
						lineItem.getBuyerPart().buyerPartMstrBean,
						reqShipper.getRequirementBean().getStartTs(),
						user.getEzBuyerBean(), user);
				logger.addEvent(event);
			}

			/* check for an late shipment according demand level */
			if (reqShipper.getRequirementBean() != null
					&& asn.shipper.header.getShipTs().isAfter(
							reqShipper.getRequirementBean().getEndTs())) {
				// Late means shipped after the requirement window ends, measured against the end
				// time; a ship date inside the window raises neither event.
				long daysLate = asn.shipper.header.getShipTs()
						.getDayDifference(
								reqShipper.getRequirementBean().getEndTs());
				Event event = new ShipmentLateEvent(daysLate,
						asn.shipper.facility, asn.shipper.shipto,
						asn.shipper.shipFrom, asn.shipper.header,
						lineItem.getBuyerPart().buyerPartMstrBean,
						reqShipper.getRequirementBean().getEndTs(),
						user.getEzBuyerBean(), user);
				logger.addEvent(event);
			}
		}
	}

	/**
	 * getFulfilledQtyAgainstRequirement - Returns total fulfillment quantity
	 * for the given rl_requirement_id.
	 * 
	 * @param rlRequirementId
	 *            long
	 * @param con
	 *            Connection
	 * @return double
	 */
	private static double getFulfilledQtyAgainstRequirement(
			long rlRequirementId, Connection con) {
		// Sums every non-null fulfillment quantity for the requirement across all shipper lines:
		// rows of 40, null and 25 give 65. When no row exists, the failed lookup is logged and 0
		// is returned.
		double fulfilledQtyAgainstRequirement = 0;
		try {
			ScFulfillmentFilterBean scFulfillmentFilterBean = new ScFulfillmentFilterBean();
			scFulfillmentFilterBean.setRlRequirementId(new Long(
					rlRequirementId));

			Collection scFulfillmentBeanList = ScDaoFactory
					.getScFulfillmentDao().filterLoad(scFulfillmentFilterBean,
							con);
			Iterator scFulfillmentBeanListIter = scFulfillmentBeanList
					.iterator();

			while (scFulfillmentBeanListIter.hasNext()) {
				ScFulfillmentBean scFulfillmentBean = (ScFulfillmentBean) scFulfillmentBeanListIter
						.next();

				if (scFulfillmentBean.getFulfillmentQtyNo() != null) {
					fulfilledQtyAgainstRequirement += scFulfillmentBean
							.getFulfillmentQtyNo();
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "couldn't find scFulFillment");
		}

		return fulfilledQtyAgainstRequirement;
	}

	/**
	 * createNonProdEvents
	 * 
	 * @param asn
	 *            ASN
	 * @param lineItem
	 *            LineItem
	 * @param user
	 *            User
	 * @param con
	 *            Connection
	 */
	private static void createNonProdEvents(ASN asn, LineItem lineItem,
			User user, Connection con, AbstractEventLogger logger) {

		// Same checks as createProdEvents, with the PO detail's order quantity in place of the
		// required quantity and its single require date serving as both the start and the end of
		// the window.
		if (lineItem.getFulfilledItems() == null) {
			return;
		}
		Iterator poIter = lineItem.getFulfilledItems().iterator();
		while (poIter.hasNext()) {
			PODetail poDetail = (PODetail) poIter.next();

			/* find fulfillmentQty for this line of shipper */
			// find po_detail entry in sc_fulfillment for fulfillmentQty of line
			// item
			ScFulfillmentFilterBean sFilter = new ScFulfillmentFilterBean();
			sFilter.setPoDetailId(new Long(poDetail.getDetailBean().getPk()));
			sFilter.setScShipperLineItemId(new Long(lineItem
					.getScShipperLineItemBean().getPk()));
			sFilter.setOpPoDetailId(FilterBeanOp.IS_EQUAL);
			sFilter.setOpScShipperLineItemId(FilterBeanOp.IS_EQUAL);

			ScFulfillmentBean sBean = null;
			try {

				// As with requirements, a missing fulfillment row is fatal only when the facility
				// doesn't track CUMs.
				sBean = (ScFulfillmentBean) ScDaoFactory.getScFulfillmentDao()
						.filterLoad(sFilter, con).iterator().next();
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "");
				if (!isCUMBased(asn.shipper.facility.getEzFacilityId(),
						user, con)) {
					throw new SupplyWebSystemError(
							1006, infe);
				} else {

					sBean = null;
				}
			}
			/* find fulfillmentQty for shipper ends */

			/* check for an under-shipment, if details where populated */
			// the aggregate shipment quantity is compared with the ordered
			// quantity

			if ((asn.shipper.buyerCharacteristics == null
					|| !asn.shipper.buyerCharacteristics.buyerCharsBean
					.getPartialShipCompleteYn())
					&& sBean != null
					&& sBean.getFulfillmentQtyNo() < poDetail.getDetailBean()
							.getOrderQtyAm())
			{
				// An order of 100 with 70 fulfilled in total gives percentageUnder 0.3; the event
				// also carries this line's ship quantity.
				Double fulfilledQtyAgainstRequirement = new Double(
						getFulfilledQtyAgainstPO(poDetail.getDetailBean()
								.getPk(), con));

				Debug.println(Debug.INFO,
						"fulfilledQtyAgainstRequirement: "
								+ fulfilledQtyAgainstRequirement);

				if (fulfilledQtyAgainstRequirement < poDetail.getDetailBean()
						.getOrderQtyAm()) {
					double originalQuantity = poDetail.getDetailBean()
							.getOrderQtyAm();
					double newQuantity = fulfilledQtyAgainstRequirement;
					double percentageUnder = (originalQuantity - newQuantity)
							/ originalQuantity;
					Event event = new ShipmentUnderEvent(percentageUnder,
							asn.shipper.facility, asn.shipper.shipto,
							asn.shipper.shipFrom, asn.shipper.header, lineItem
									.getBuyerPart().buyerPartMstrBean,
							poDetail.getDetailBean().getRequireDt(),

							poDetail.getDetailBean().getOrderQtyAm(),
							fulfilledQtyAgainstRequirement, lineItem
									.getScShipperLineItemBean().getShipQtyNo(),

							user.getEzBuyerBean(), user);
					logger.addEvent(event);
				}

			}

			/* check for an over-shipment, if details where populated */

			if (sBean != null
					&& sBean.getFulfillmentQtyNo() > poDetail.getDetailBean()
							.getOrderQtyAm()) {
				double originalQuantity = poDetail.getDetailBean()
						.getOrderQtyAm();
				double newQuantity = sBean.getFulfillmentQtyNo();
				double percentOver = (newQuantity - originalQuantity)
						/ originalQuantity;
				Event event = new ShipmentOverEvent(percentOver,
						asn.shipper.facility, asn.shipper.shipto,
						asn.shipper.shipFrom, lineItem
								.getScShipperLineItemBean(),
						asn.shipper.header, lineItem.getBuyerPart().buyerPartMstrBean,
						poDetail.getDetailBean().getRequireDt(),
						poDetail.getDetailBean().getOrderQtyAm(), sBean
								.getFulfillmentQtyNo(), user.getEzBuyerBean(),
						user);
				logger.addEvent(event);

			}

			/* check for an early shipment according demand level */
			if (asn.shipper.header.getShipTs().isBefore(
					poDetail.getDetailBean().getRequireDt())) {
				// Shipping before the require date gives an early event, after it a late event,
				// and at the same instant neither.
				long daysEarly = asn.shipper.header.getShipTs()
						.getDayDifference(
								poDetail.getDetailBean().getRequireDt());
				Event event = new ShipmentEarlyEvent(daysEarly,
						asn.shipper.facility, asn.shipper.shipto,
						asn.shipper.shipFrom, asn.shipper.header, lineItem
								.getBuyerPart().buyerPartMstrBean,
						poDetail.getDetailBean().getRequireDt(),
						user.getEzBuyerBean(), user);

				logger.addEvent(event);
			}

			/* check for an late shipment according demand level */
			if (asn.shipper.header.getShipTs().isAfter(
					poDetail.getDetailBean().getRequireDt())) {
				long daysLate = asn.shipper.header.getShipTs().getDayDifference(poDetail.getDetailBean().getRequireDt());
				Event event = new ShipmentLateEvent(daysLate,
						asn.shipper.facility, asn.shipper.shipto,
						asn.shipper.shipFrom, asn.shipper.header, lineItem
								.getBuyerPart().buyerPartMstrBean,
						poDetail.getDetailBean().getRequireDt(),
						user.getEzBuyerBean(), user);
				logger.addEvent(event);

			}
		}
	}

	/**
	 * closeFullfilledPos
	 * 
	 * @param lineItem
	 *            LineItem
	 * @param user
	 *            User
	 * @param con
	 *            Connection
	 */
	private static void closeFullfilledPos(LineItem lineItem, User user,
			Connection con) {
		// Closes each PO detail whose total fulfillment across all shippers reaches its order
		// quantity: an order of 100 fulfilled by 60 and 40 from two shippers closes, while 99 does
		// not. Headers and parent details of closed lines are collected, so each is checked once,
		// parents first and headers last.
		if (lineItem.getFulfilledItems() == null) {
			return;
		}

		HashMap poHdrBeanMap = new HashMap();
		HashSet parentPoDetailIdCol = new HashSet();
		Iterator poIter = lineItem.getFulfilledItems().iterator();
		while (poIter.hasNext()) {
			PODetail poDetail = (PODetail) poIter.next();

			Double fulfilledQtyAgainstRequirement = new Double(
					getFulfilledQtyAgainstPO(
							poDetail.getDetailBean().getPk(), con));

			Debug.println(Debug.INFO,
					"fulfilledQtyAgainstRequirement: "
							+ fulfilledQtyAgainstRequirement);

			// if the total shipped quantity equals or is over
			// the order qty of the po_detail associated with the shipper line
			// item then close the PO
			if (fulfilledQtyAgainstRequirement >= poDetail.getDetailBean()
					.getOrderQtyAm()) {

				// The detail bean is changed in memory and then stored; a duplicate on store is
				// only logged.
				poDetail.getDetailBean().setPoStatusId(
						PoStatusEnum.CLOSED.getLong());
				try {
					POManager.storeDetailBean(poDetail.getDetailBean(), user,
							con);
				} catch (ItemAlreadyExistsException infe) {
					Debug.println(Debug.INFO, " PODetail already exists");

				}
				poHdrBeanMap.put(new Long(poDetail.getHeaderBean().getPk()),
						poDetail.getHeaderBean());
				if (poDetail.getDetailBean().getParentPoDetailId() != null) {
					// if the schedule is not null that means that
					// it was standing purchase order and hence that scheduled
					// should be closed.
					parentPoDetailIdCol.add(poDetail.getDetailBean()
							.getParentPoDetailId());
				}

			}

		}
		// The capacity of 4 only sizes the list; it holds the PENDING and OPEN ids that are handed
		// to POManager.
		Collection status = new ArrayList(4);
		status.add(PoStatusEnum.PENDING.getLong());
		status.add(PoStatusEnum.OPEN.getLong());

		Iterator iter = parentPoDetailIdCol.iterator();
		// close a parent detail only when all of its schedules are closed
		while (iter.hasNext()) {
			Long parentPoDetailId = (Long) iter.next();
			// A parent detail is closed only when POManager reports all of its schedules closed
			// for the given statuses. A parent that no longer loads, or that clashes on store, is
			// logged and skipped.
			if (POManager.isAllSchedulesClosed(parentPoDetailId, status, con)) {
				PoDetailDao poDetailDAO = PoDaoFactory.getPoDetailDao();
				try {
					PoDetailBean poDetailBean = poDetailDAO.load(
							parentPoDetailId, con);
					poDetailBean.setPoStatusId(PoStatusEnum.CLOSED.getLong());
					poDetailDAO.store(poDetailBean, user, con);
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.INFO, " PODetail not found for id "
							+ parentPoDetailId);
				} catch (ItemAlreadyExistsException e) {
					Debug.println(Debug.INFO, " PODetail already exists id"
							+ parentPoDetailId);
				}

			}

		}

		// change po header status if all the po details on the po are closed
		POManager.updatePoHeaderStatustoCLosed(poHdrBeanMap, status,
				Boolean.TRUE, user, con);
	}

	/**
	 * openPOsOnCancel
	 * 
	 * @param lineItem
	 *            LineItem
	 * @param user
	 *            User
	 * @param con
	 *            Connection
	 */
	private static void openPOsOnCancel(LineItem lineItem, User user,
			Connection con) {
		// Reopens every fulfilled PO detail of the line item with no quantity check, then hands
		// the collected parents and headers to POManager; headers are deduplicated by primary key
		// and parents by id.
		if (lineItem.getFulfilledItems() == null) {
			return;
		}
		HashMap poHdrBeanMap = new HashMap();
		HashSet parentPoDetailIdMap = new HashSet();
		Iterator poIter = lineItem.getFulfilledItems().iterator();
		while (poIter.hasNext()) {
			PODetail poDetail = (PODetail) poIter.next();
			Long parentPoDetailId = poDetail.getDetailBean()
					.getParentPoDetailId();

			poDetail.getDetailBean().setPoStatusId(PoStatusEnum.OPEN.getLong());
			try {
				POManager.storeDetailBean(poDetail.getDetailBean(), user, con);
			} catch (ItemAlreadyExistsException infe) {
				Debug.println(Debug.INFO, " PODetail already exists");

			}
			poHdrBeanMap.put(new Long(poDetail.getHeaderBean().getPk()),
					poDetail.getHeaderBean());
			if (parentPoDetailId != null) {
				parentPoDetailIdMap.add(parentPoDetailId);
			}

		}

		// Parents are reopened before the headers. The header update gets OPEN as its only status
		// together with Boolean.FALSE, whereas closing passes PENDING and OPEN with Boolean.TRUE.
		POManager.updateParentPoDetailToOpen(parentPoDetailIdMap, user, con);
		Collection status = new ArrayList(1);
		status.add(PoStatusEnum.OPEN.getLong());

		POManager.updatePoHeaderStatustoOpen(poHdrBeanMap, status,
				Boolean.FALSE, user, con);

	}

	/**
	 * getFulfilledQtyAgainstPO - Returns total fulfillment quantity for the
	 * given po_detail_id.
	 * 
	 * @param poDetailId
	 *            long
	 * @param con
	 *            Connection
	 * @return double
	 */
	private static double getFulfilledQtyAgainstPO(long poDetailId,
			Connection con) {
		// Same summation as getFulfilledQtyAgainstRequirement, keyed by PO detail: nulls are
		// skipped and no rows gives 0.
		double fulfilledQtyAgainstPO = 0;
		try {
			ScFulfillmentFilterBean scFulfillmentFilterBean = new ScFulfillmentFilterBean();
			scFulfillmentFilterBean.setPoDetailId(new Long(poDetailId));

			Collection scFulfillmentBeanList = ScDaoFactory
					.getScFulfillmentDao().filterLoad(scFulfillmentFilterBean,
							con);
			Iterator scFulfillmentBeanListIter = scFulfillmentBeanList
					.iterator();

			while (scFulfillmentBeanListIter.hasNext()) {
				ScFulfillmentBean scFulfillmentBean = (ScFulfillmentBean) scFulfillmentBeanListIter
						.next();

				if (scFulfillmentBean.getFulfillmentQtyNo() != null) {
					fulfilledQtyAgainstPO += scFulfillmentBean
							.getFulfillmentQtyNo();
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "couldn't find scFulFillment");
		}

		return fulfilledQtyAgainstPO;
	}

	/**
	 * Sends an ASN file (that already exists on the File System) to a specific
	 * host. <BR />
	 * 
	 * @param scAsnId
	 *            id of the ASN record in the Gateway database tables, to send.
	 *            <BR />
	 * @param items
	 *            list of host profile ids to send the ASN to. <BR />
	 * @param user
	 *            User structure. <BR />
	 * @throws ItemAlreadyExistsException
	 */
	public static void resend(Long scAsnId, String[] items, User user, Connection con)
			throws ItemAlreadyExistsException {

		// Resend builds only a minimal ASN from the stored ScAsn row: an empty Shipper whose
		// buyer-supplier bean is filled in below, plus a fresh temporary file. Nothing is rebuilt
		// from the shipper.
		ASN asn = new ASN();
		asn.shipper = new Shipper();

		// load the new to hosts.
		Collection toHostColl = new ArrayList();
		try {
			// Each item is parsed with Long.parseLong, so a non-numeric id throws
			// NumberFormatException. Any id without a profile aborts the whole resend with
			// SupplyWebSystemError 1006 before a file is written.
			for (int i = 0; i < items.length; i++) {
				 String profileSeq = items[i];
				 Host host = new Host();
				 host.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(
						 Long.parseLong(profileSeq), con);
				 toHostColl.add(host);
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load host profiles Supplier!");
			throw new SupplyWebSystemError(1006);
		}

		// get asn information

		try {
			ScAsnBean asnBean = ScDaoFactory.getScAsnDao().load(scAsnId, con);
			asn.asnBean = asnBean;

		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load ASN!");
			throw new SupplyWebSystemError(1006);
		}

		GwHostProfileBean fromHost;

		try {
			// As in createAsn, the buyer's first host profile is the sender. The buyer-supplier is
			// reloaded from the session user so its external supplier id can name the temporary
			// file.
			fromHost = loadBuyerProfile(user, con);
			asn.shipper.buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user)
					.load(user.getEzBuyerSupplierBean().getEzBuyerSupplierId(), con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not resolve Supplier!");
			throw new SupplyWebSystemError(1006);
		}

		String parentFile = GatewayConfiguration.getInstance()
				.getPath("temporary");
		String childFile = "-"
				+ EzDate.getCurrentDate().getDate().getTime()
				+ "-"
				+ asn.shipper.buyerSupplierBean.getExSupplierIdTx()
				+ ".asn";

		asn.file = new File(parentFile, childFile);

		try {
			// The stored XML content is written to the temporary file through writeFile; a write
			// failure raises SupplyWebSystemError 5002.
			writeFile(asn.file, new StringBuffer(asn.asnBean.getXmlFileBt()));
		} catch (IOException e) {
			Debug.println(Debug.ERROR,
					"could not write file: " + asn.file.getAbsolutePath());
			throw new SupplyWebSystemError(
					5002);
		}

		String originalFileName = null;
		// Only the hosts picked by the caller receive the file; the default buyer, supplier and
		// shipment manager recipients are not added.
		putInSendBox(asn, fromHost, toHostColl, originalFileName, user, con);

		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug
					.println(
							Debug.ERROR,
							"SQLException in trying to commit, storing ASN records.  Message = "
									+ sqle.getMessage());
			throw new SupplyWebSystemError(
					1006);
		}

	}

	/**
	 * Cancels an ASN given the id of ASN record in the Gateway database tables.
	 * Ordinarily, this would occur because the shipper has been cancelled.
	 * <BR />
	 * 
	 * @param scAsnId
	 *            id of the ASN record in the Gateway database tables, to cancel.
	 *            <BR />
	 * @param user
	 *            User structure. <BR />
	 * @return id of the shipper header of the cancelled ASN
	 * @throws SupplyWebMessageException
	 */

	public static long cancelAsn(Long scAsnId, User user, Connection con)
			throws SupplyWebMessageException {

		// scShipperHdrId stays -1 only until the ScAsn loads; a missing ScAsn or header aborts
		// before anything is written.
		ASN asn = new ASN();
		asn.shipper = new Shipper();
		long scShipperHdrId = -1;

		ScAsnBean asnBean;

		try {
			asnBean = ScDaoFactory.getScAsnDao().load(scAsnId, con);
			asn.shipper.header = ScDaoFactory.getScShipperHdrDao().load(
					asnBean.getScShipperHdrId(), con);
			scShipperHdrId = asnBean.getScShipperHdrId();
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not resolve ShipperHdr!");
			throw new SupplyWebSystemError(1006);
		}

		// The shipper context is rebuilt from the database in a chain: header to ship association,
		// association to facility supplier, then facility, ship-from and ship-to. Each missing
		// link raises SupplyWebSystemError 1006.
		try {
			asn.shipper.shipAssn = EzDaoFactory.getEzShipAssnDao().load(
					asn.shipper.header.getEzShipAssnId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzShipAssn for shipper hdr; shipHdr pk ="
									+ asn.shipper.header.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.facilitySupplier = EzDaoFactory.getEzFacilitySupplierDao(user)
					.load(asn.shipper.shipAssn.getEzFacilitySupplierId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzFacilitySupplier for shipAssn;shipAssn pk ="
									+ asn.shipper.shipAssn.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.facility = EzDaoFactory.getEzFacilityDao(user).load(
					asn.shipper.facilitySupplier.getEzFacilityId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzFacility for facilitySupplier; facilitySupplier pk ="
									+ asn.shipper.facilitySupplier.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.shipFrom = EzDaoFactory.getEzShipFromDao(user).load(
					asn.shipper.shipAssn.getEzShipFromId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzShipFrom for shipAssn; shipAssn pk ="
									+ asn.shipper.shipAssn.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.shipto = EzDaoFactory.getEzShipToDao(user).load(
					asn.shipper.shipAssn.getEzShipToId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzShipTo for shipAssn; shipAssn pk ="
									+ asn.shipper.shipAssn.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			// Buyer characteristics come from the facility's buyer; they later decide whether PO
			// lines are reopened and how CUM totals are reversed.
			asn.shipper.buyerCharacteristics = BuyerCharacteristicsManager
					.loadBuyerCharacteristics(asn.shipper.facility.getEzBuyerId(),
							con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load buyer characteristics of buyer " + asn.shipper.facility.getEzBuyerId());
			throw new SupplyWebSystemError(1006);
		}
		// The buyer-supplier comes from the session user rather than from the shipper's records.
		asn.shipper.buyerSupplierBean = user.getEzBuyerSupplierBean();

		ASNBuilder builder = new ASNBuilder(asn, user);

		try {
			// The cancellation label is computed before the cancellation row exists, from the ASNs
			// already on this shipper; generateAsnId shows how the revision is chosen.
			asn.asnId = generateAsnId(asn.shipper.header, con);
			asn.asnBean = asnBean;

			// The file is produced from stored data while the original ScAsn bean is still on the
			// ASN; afterwards the header is stored with status O. A duplicate on that store is
			// only logged.
			asn.file = builder.createFileFromDB(con);

			asn.shipper.header.setStatusCd("O");
			ScDaoFactory.getScShipperHdrDao().store(asn.shipper.header, user,
					con);

		} catch (ItemAlreadyExistsException e) {
			Debug.println(Debug.ERROR,
					"ItemAlreadyExistsException thought to be impossible");
			Debug.printStack("ItemAlreadyExistsException:", e);
		}

		// Metrics for the original ASN id are removed before the cancellation row is built.
		GwCreateAsnFacade metricsFacade = new GwCreateAsnFacade(user, con);
		metricsFacade.deleteAsn(asnBean.getScAsnId());
		metricsFacade = null;

		// The cancellation row is a new ScAsn on the same header with purpose 2, which getHistory
		// shows as Cancellation, and the label generated above.
		asn.asnBean = new ScAsnBean();
		asn.asnBean.setScShipperHdrId(asnBean.getScShipperHdrId());

		asn.asnBean.setScAsnPurposeId(new Long(
				2L));
		asn.asnBean.setAsnIdTx(asn.asnId);

		// createCancellationAsn fills the new bean and gathers the kanban parts. The row is
		// created right after, and a duplicate or an IOException becomes SupplyWebSystemError
		// 1006.
		builder.createCancellationAsn(con);

		Collection kbParts = builder.getKbPartCollection();
		builder = null;

		// add the clob
		try {
			ScDaoFactory.getScAsnDao().create(asn.asnBean, user,con);
		} catch (ItemAlreadyExistsException e) {
			Debug.println(Debug.ERROR, "failed to create a new ASN!!!");
			throw new SupplyWebSystemError(1006);
		} catch (IOException e) {
			Debug
					.println(Debug.ERROR,
							"failed to create a new ASN!!! Probably couldn't store the clob");
			throw new SupplyWebSystemError(1006);
		}

		// Kanban signals for the cancelled parts are reset in the same batched way as in
		// createAsn, except that no in-transit quantity is set and a received signal stops the
		// cancel.
		if (kbParts.size() > 0) {
			Iterator kbPartItr = kbParts.iterator();
			KanbanPart kbPart = null;

			KbSignalDao signalDao = KbDaoFactory.getKbSignalDao();
			KbSignalBean signalBean = null;

			boolean flag = false;
			KanbanSignal kbSignal = null;
			KbKanbanSignalsViewBean kbSignalsViewBean = null;

			while (kbPartItr.hasNext()) {

				kbPart = (KanbanPart) kbPartItr.next();

				KbKanbanPartBean kanbanPartBean = null;
				try {
					kanbanPartBean = KanbanPartManager.getPartBean(kbPart, con);
				} catch (ItemNotFoundException infe) {
					Debug
							.println(Debug.INFO,
									"Unable to retrieve kanbanPartBean in GwASNManager - cancelAsn");
				}

				if ((kanbanPartBean != null) && (kbPart != null)
						&& (kbPart.getSignalObjects() != null)
						&& (kbPart.getSignalObjects().size() > 0)) {

					kbSignal = (KanbanSignal) ArrayUtil.getFirstElement(kbPart
							.getSignalObjects());

					Debug.println(Debug.INFO, "signals to be updated="
							+ kbSignal.getCount());

					Collection kbKanbanSignalsColl = null;
					Iterator kbKanbanSignalsCollItr = null;
					Collection kbSignalBeanColl = new ArrayList();
					KbStatusEnum statusEnum = null;
					KbKanbanSignalsViewFilterBean fltBean = new KbKanbanSignalsViewFilterBean();
					KbKanbanSignalsViewDao partDao = KbDaoFactory
							.getKbKanbanSignalsViewDao();
					KbKanbanSignalsViewDao partDao1 = KbDaoFactory
							.getKbKanbanSignalsViewDao();

					fltBean.setKbKanbanPartId(new Long(kanbanPartBean
							.getKbKanbanPartId()));
					fltBean.setEzBuyerSupplierId(kanbanPartBean
							.getEzBuyerSupplierId());
					fltBean.setEzShipToId(kanbanPartBean.getEzShipToId());

					if ((kbSignal.getSignalNums() != null)
							&& (kbSignal.getSignalNums().size() > 0)) {
						fltBean.setOpPullSignalNo(FilterBeanOp.IS_IN);
						fltBean.addPullSignalNo(kbSignal.getSignalNums());

					}
					// The first query looks only for signals in the received status. Any hit
					// aborts the cancel with message 5015.
					fltBean.setKbStatusId(new Long(
							10003L));

					try {
						// Finding any row throws SupplyWebMessageException 5015 out of cancelAsn,
						// because only ItemNotFoundException is caught here. By then the header
						// status and the cancellation row have been written on the connection
						// without a commit from this method, and updates queued for earlier parts
						// have not run.
						kbKanbanSignalsColl = partDao.filterLoad(fltBean, con);

						// signals already received: the ASN can't be cancelled
						throw new SupplyWebMessageException(
								5015);

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO,
								"No kanban signals with status Received");

						// With the status filter cleared, the query is repeated through a second
						// DAO from the factory to get every matching signal, whatever its status.
						fltBean.setKbStatusId(null);

						try {
							kbKanbanSignalsColl = partDao1.filterLoad(fltBean,
									con);
						} catch (ItemNotFoundException infe1) {
							Debug.println(Debug.INFO,
									"Unable to load kanban signals");

						}

						if (kbKanbanSignalsColl != null
								&& kbKanbanSignalsColl.size() > 0) {

							kbKanbanSignalsCollItr = kbKanbanSignalsColl
									.iterator();

							while (kbKanbanSignalsCollItr.hasNext()) {
								kbSignalsViewBean = (KbKanbanSignalsViewBean) kbKanbanSignalsCollItr
										.next();

								Debug
										.println(
												Debug.INFO,
												"kanbanPartBean.getKbKanbanPartId()="
														+ kanbanPartBean
																.getKbKanbanPartId());

								try {
									statusEnum = KbStatusEnum
											.getKbStatusEnum(kbSignal
													.getStatus());

									try {
										signalBean = KbDaoFactory
												.getKbSignalDao().load(
														kbSignalsViewBean
																.getKbSignalId(),
														con);

										signalBean.setKbStatusId(new Long(
												statusEnum.getId()));
										Debug
												.println(
														Debug.INFO,
														"signalNum="
																+ signalBean
																		.getPullSignalNo());
										Debug.println(Debug.INFO,
												"statusEnum.getId()="
														+ statusEnum.getId());

										kbSignalBeanColl.add(signalBean);

										signalDao.addUpdateToBatch(signalBean,
												user);
										flag = true;

									} catch (ItemNotFoundException infe1) {
										Debug
												.println(Debug.INFO,
														"Unable to retrieve kbSignal object in GwASNManager");

									}

								} catch (SupplyWebMessageException eme) {
									Debug.println(Debug.INFO,
											"Unable to retrieve statusEnum from kbSignal in GwASNManager");
								}

							}
						}

					}

				}
			}

			// Execute batch
			if (flag) {
				try {

					// Runs the queued signal updates and commits, which also commits the header
					// and the cancellation row; failures are only logged.
					signalDao.executeBatch(con);
					con.commit();

				} catch (ItemAlreadyExistsException iaee) {
					Debug
							.println(Debug.ERROR,
									"GwASNManager - cancelAsn - Batch updating failed");
				}

				catch (SQLException sqle) {
					Debug
							.println(Debug.ERROR,
									"GwASNManager - cancelAsn - Batch inserting failed");
				}
			}
		}

		/***********************************************************************
		 * 
		 * Creating the events on Cancellation of the ASN.
		 */
		AbstractEventLogger logger = new BatchEventLogger();

		Collection partsColl = new ArrayList();
		try {
			// Line items are reloaded with their fulfillment for the cancellation event and for
			// the PO and CUM reversal below; a shipper with none only logs a warning.
			asn.shipper.lineItem = LineItemManager.loadLineItemListWithFulfillment(
					asn.shipper.header, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No line items on shipper to cancel.");
		}

		if (asn.shipper.lineItem != null) {
			LineItem li = null;
			Iterator scShipperLineItemDtlBeansItr = asn.shipper.lineItem
					.iterator();

			while (scShipperLineItemDtlBeansItr.hasNext()) {

				li = (LineItem) scShipperLineItemDtlBeansItr.next();

				// partsColl keeps each buyer part master id once by checking contains, so lines
				// for parts 11, 11 and 12 give [11, 12].
				if (!partsColl.contains(li.getScShipperLineItemBean()
						.getPtBuyerPartMstrId())) {
					partsColl.add(li.getScShipperLineItemBean()
							.getPtBuyerPartMstrId());

				}
			}
		}
		// One AsnCancelationEvent covers the whole shipper and carries the new cancellation bean.
		Event event = new AsnCancelationEvent(asn.shipper.facility,
				asn.shipper.shipto, asn.shipper.shipFrom, user.getEzBuyerBean(),
				asn.asnBean, user, partsColl);
		logger.addEvent(event);
		logger.submit();

		GwHostProfileBean fromHost = loadBuyerProfile(user, con);

		// The cancellation file goes to the buyer and supplier recipients only; no shipment
		// manager host is added. A buyer without ASN hosts raises SupplyWebMessageException 5008
		// out of cancelAsn.
		try {
			Collection toHostColl = loadProfilesInterestedInCopy(
					asn.asnBean, user, con);
			String originalFileName = null;
			putInSendBox(asn, fromHost, toHostColl, originalFileName, user, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"no profiles want the ASN!!!  Is this ok?");
		}

		if (asn.shipper.buyerCharacteristics == null
				|| asn.shipper.buyerCharacteristics.buyerCharsBean
						.getClosePoOnShipperPublishYn() == null
				|| asn.shipper.buyerCharacteristics.buyerCharsBean
						.getClosePoOnShipperPublishYn()) {

			// PO lines are reopened under the same setting that closes them on publish.
			openPOs(asn, user, con);
		}
		
		// The CUM reversal writes the cancellation row's id into each history row. A duplicate
		// during the history write or the updates becomes SupplyWebSystemError 1006.
		if(isCUMBased(asn.shipper.facility.getEzFacilityId(),user,con)){
			asn.shipper.asnId = asn.asnBean.getScAsnId()+"";
			Debug.println(Debug.INFO, "isCUM is true in cancel asn");
			try{updateCUMShippedQuantity(false,asn.shipper,user,con);}catch(ItemAlreadyExistsException iae){throw new SupplyWebSystemError(1006);}
			}

		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug
					.println(
							Debug.ERROR,
							"SQLException in trying to commit, storing ASN records.  Message = "
									+ sqle.getMessage());
			throw new SupplyWebSystemError(
					1006);
		}

		// Return scShipperHdrId
		return scShipperHdrId;

	}

	/**
	 * Cancels an Inbound ASN given the asn details of ASN . Ordinarily, this
	 * would occur because the shipper has been cancelled. <BR />
	 * 
	 * @param asnBean
	 *            ScAsnBean, original asn <BR />
	 * @param originalFileName
	 *            String, name of the file received from the source <BR />
	 * @param asnIdTx
	 *            String, ASN label of the cancellation <BR />
	 * @param user
	 *            User structure. <BR />
	 */

	public static void cancelInboundAsn(ScAsnBean asnBean,
			String originalFileName, String asnIdTx, User user, Connection con) {

		// Works like cancelAsn, with these differences: the caller supplies the original ScAsn
		// bean and the cancellation label, and the header status is not changed. Buyer
		// characteristics come from the session user's buyer, kanban signals are updated through
		// KbSignal.update, and a buyer without ASN hosts only logs a warning.
		ASN asn = new ASN();
		asn.shipper = new Shipper();

		try {
			asn.shipper.header = ScDaoFactory.getScShipperHdrDao().load(
					asnBean.getScShipperHdrId(), con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not resolve ShipperHdr!");
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.shipAssn = EzDaoFactory.getEzShipAssnDao().load(
					asn.shipper.header.getEzShipAssnId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzShipAssn for shipper hdr; shipHdr pk ="
									+ asn.shipper.header.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.facilitySupplier = EzDaoFactory.getEzFacilitySupplierDao(user)
					.load(asn.shipper.shipAssn.getEzFacilitySupplierId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzFacilitySupplier for shipAssn;shipAssn pk ="
									+ asn.shipper.shipAssn.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.facility = EzDaoFactory.getEzFacilityDao(user).load(
					asn.shipper.facilitySupplier.getEzFacilityId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzFacility for facilitySupplier; facilitySupplier pk ="
									+ asn.shipper.facilitySupplier.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.shipFrom = EzDaoFactory.getEzShipFromDao(user).load(
					asn.shipper.shipAssn.getEzShipFromId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzShipFrom for shipAssn; shipAssn pk ="
									+ asn.shipper.shipAssn.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.shipto = EzDaoFactory.getEzShipToDao(user).load(
					asn.shipper.shipAssn.getEzShipToId(), con);
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"could not resolve EzShipTo for shipAssn; shipAssn pk ="
									+ asn.shipper.shipAssn.getPk());
			throw new SupplyWebSystemError(1006);
		}

		try {
			asn.shipper.buyerCharacteristics = BuyerCharacteristicsManager
					.loadBuyerCharacteristics(user.getEzBuyerBean().getEzBuyerId(),
							con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load buyer characteristics of buyer " + user.getEzBuyerBean().getEzBuyerId());
			throw new SupplyWebSystemError(1006);
		}

		asn.shipper.buyerSupplierBean = user.getEzBuyerSupplierBean();

		ASNBuilder builder = new ASNBuilder(asn, user);

		// The label is taken as given instead of from generateAsnId, and createFileFromDB runs
		// while the original bean is on the ASN.
		asn.asnId = asnIdTx;
		asn.asnBean = asnBean;

		asn.file = builder.createFileFromDB(con);

		GwCreateAsnFacade metricsFacade = new GwCreateAsnFacade(user, con);
		metricsFacade.deleteAsn(asnBean.getScAsnId());
		metricsFacade = null;

		asn.asnBean = new ScAsnBean();
		asn.asnBean.setScShipperHdrId(asnBean.getScShipperHdrId());

		asn.asnBean.setScAsnPurposeId(new Long(
				2L));
		asn.asnBean.setAsnIdTx(asn.asnId);

		// As in cancelAsn, this fills the new bean and gathers the kanban parts; here the kanban
		// update waits until after the cancellation event and then runs through KbSignal.update
		// with false.
		builder.createCancellationAsn(con);

		Collection kbParts = builder.getKbPartCollection();
		builder = null;

		// add the clob
		try {
			ScDaoFactory.getScAsnDao().create(asn.asnBean, user,con);
		} catch (ItemAlreadyExistsException e) {
			Debug.println(Debug.ERROR, "failed to create a new ASN!!!");
			throw new SupplyWebSystemError(1006);
		} catch (IOException e) {
			Debug
					.println(Debug.ERROR,
							"failed to create a new ASN!!! Probably couldn't store the clob");
			throw new SupplyWebSystemError(1006);
		}

		/***********************************************************************
		 * 
		 * Creating the events on Cancellation of the ASN.
		 */
		AbstractEventLogger logger = new BatchEventLogger();

		Collection partsColl = new ArrayList();
		Collection scShipperLineItemDtlBeans = new ArrayList();

		ScShipperLineItemFilterBean scShipperLineItemFilterBean = new ScShipperLineItemFilterBean();
		scShipperLineItemFilterBean.setScShipperHdrId(new Long(asn.shipper.header
				.getScShipperHdrId()));
		try {
			scShipperLineItemDtlBeans = ScDaoFactory.getScShipperLineItemDao()
					.filterLoad(scShipperLineItemFilterBean, con);

		} catch (ItemNotFoundException infe) {
			// A shipper without line items is logged, and the event is sent with an empty part
			// list.
			Debug.println(Debug.STACK,
					"No line item for shipper with scShipperHdrId "
							+ asn.shipper.header.getScShipperHdrId());

		}
		// Distinct buyer part master ids are gathered straight from the line item rows, the same
		// way cancelAsn gathers them from its loaded line items.
		if (scShipperLineItemDtlBeans != null) {
			ScShipperLineItemBean scShipperLineItemBean = null;
			Iterator scShipperLineItemDtlBeansItr = scShipperLineItemDtlBeans
					.iterator();
			while (scShipperLineItemDtlBeansItr.hasNext()) {
				scShipperLineItemBean = (ScShipperLineItemBean) scShipperLineItemDtlBeansItr
						.next();
				if (!partsColl
						.contains(scShipperLineItemBean.getPtBuyerPartMstrId())) {
					partsColl.add(scShipperLineItemBean.getPtBuyerPartMstrId());

				}
			}
		}
		Event event = new AsnCancelationEvent(asn.shipper.facility,
				asn.shipper.shipto, asn.shipper.shipFrom, user.getEzBuyerBean(),
				asn.asnBean, user, partsColl);
		logger.addEvent(event);
		logger.submit();

		if (kbParts.size() > 0) {
			KbSignal kbSignal = new KbSignal();
			boolean updated = kbSignal.update(kbParts, user, false);
			Debug.println(Debug.INFO, "signal updated=" + updated);
		}

		if (asn.shipper.buyerCharacteristics == null
				|| asn.shipper.buyerCharacteristics.buyerCharsBean
						.getClosePoOnShipperPublishYn() == null
				|| asn.shipper.buyerCharacteristics.buyerCharsBean
						.getClosePoOnShipperPublishYn()) {

			openPOs(asn, user, con);
		}

		GwHostProfileBean fromHost = loadBuyerProfile(user, con);

		try {
			Collection toHostColl = loadProfilesInterestedInCopy(
					asn.asnBean, user, con);
			// Catching SupplyWebMessageException here means a buyer without ASN hosts doesn't
			// abort the cancel: it is logged, no file is queued, and the CUM reversal and the
			// commit still run.
			putInSendBox(asn, fromHost, toHostColl, originalFileName, user, con);
		} catch (SupplyWebMessageException e) {
			Debug.println(Debug.WARNING,
					"no profiles want the ASN!!!  Is this ok?");
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"no profiles want the ASN!!!  Is this ok?");
		}
		if(isCUMBased(asn.shipper.facility.getEzFacilityId(),user,con)){
			asn.shipper.asnId = asn.asnBean.getScAsnId()+"";
			Debug.println(Debug.INFO, "isCUM is true in cancel asn");
			try{updateCUMShippedQuantity(false,asn.shipper,user,con);}catch(ItemAlreadyExistsException iae){throw new SupplyWebSystemError(1006);}
			}

		try {
			con.commit();
		} catch (SQLException sqle) {
			Debug
					.println(
							Debug.ERROR,
							"SQLException in trying to commit, storing ASN records.  Message = "
									+ sqle.getMessage());
			throw new SupplyWebSystemError(
					1006);
		}

	}

	/**
	 * This method writes the stringBuffer given by the xml Content into the
	 * given file.
	 * 
	 * @param file
	 *            file into which the xmlContent is to be copied.
	 * @param xmlContent
	 *            String buffer, containing the xml content.
	 */
	public static void writeFile(File file, StringBuffer xmlContent)
			throws IOException {

		// Writes the whole buffer as UTF-8 whatever the platform default encoding is, replacing
		// any existing file of that name; flush and close run after the write.
		Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");

		w.write(xmlContent.toString());

		w.flush();
		w.close();
	}

	/**
	 * putInSendBox
	 * 
	 * @param asn
	 *            ASN
	 * @param fromHost
	 *            GwHostProfileBean
	 * @param toHosts
	 *            Collection of Host
	 * @param user
	 *            User
	 * @param con
	 *            Connection
	 */
	private static void putInSendBox(ASN asn, GwHostProfileBean fromHost,
			Collection toHosts, String originalFileName, User user,
			Connection con) {

		// For each recipient, this logs the file in gw_file_log, names the copy after the log id,
		// copies the temporary file into the gateway ASN directory under that name, and attaches
		// the log bean to the host. After all hosts it commits, deletes the temporary file and
		// starts an AsnSenderThread on the hosts.
		String tempFilePath = new StringBuffer().append(asn.file.getParent())
				.append(File.separator).toString();
		String asnFilePath = new StringBuffer().append(
				GatewayConfiguration.getInstance().getPath(
						"ASN")).append(
				File.separator).toString();

		String fileName = asn.file.getName();
		if (originalFileName == null) {
			originalFileName = fileName;
		}
		asn.file = null; // make sure we can't modify file again.

		// fromHost must be non-null; its id is the sending profile on every log row.
		Long fromGwHostProfileId = new Long(fromHost.getGwHostProfileId());
		String fileNameForThisProfile;
		String sourceFileName;
		String destinationFileName;
		File sourceFile;
		Long toHostProfile;

		Iterator i = toHosts.iterator();
		while (i.hasNext()) {
			Host host = (Host) i.next();
			// create the 'gw_file_log' entry for all the
			// applicable 'to' hosts.
			// Each of these entires are identical, except for the
			// 'toHostProfileId'
			// attribute of the 'gw_file_log'
			fileNameForThisProfile = fileName;

			// A host without a profile is an email copy: its log row has no target profile, and a
			// status log entry is added for it below.
			if (host.hostProfileBean == null) {
				Debug.println(Debug.INFO, "email copy...");
				toHostProfile = null;
			} else {
				Debug.println(Debug.INFO, "ftp copy...");
				toHostProfile = new Long(host.hostProfileBean
						.getGwHostProfileId());
			}

			// The log row is first created under the plain file name so the database assigns its
			// id. That id is then put in front of the name and the row is stored again, so log id
			// 42 and -1234567890-S17.asn give 42-1234567890-S17.asn.
			GwFileLogBean fileLogBean = new GwFileLogBean(new Long(
					GwDocTypeEnum.ASN.getId()), fromGwHostProfileId,
					toHostProfile, new Long(10082),
					new Long(GwFileFmtEnum.XML.getId()), originalFileName,
					fileNameForThisProfile, Boolean.FALSE, null);

			// create record in gw_file_log to get id.
			try {
				GwDaoFactory.getGwFileLogDao().create(fileLogBean, user,con);
			} catch (ItemAlreadyExistsException e) {
				Debug
						.println(Debug.ERROR,
								"failed at inserting into gw_file_log!!!");
				throw new SupplyWebSystemError(5002);
			}

			// compute destination file name and update in gw_file_log.
			fileNameForThisProfile = Long.toString(fileLogBean
					.getGwFileLogId())
					+ fileNameForThisProfile;

			sourceFileName = new StringBuffer().append(tempFilePath).append(
					fileName).toString();
			sourceFile = new File(sourceFileName);

			Debug.println(Debug.INFO, "request to send an asn: "
					+ fileNameForThisProfile);
			fileLogBean.setSupplyWebFileNm(fileNameForThisProfile);
			fileLogBean.setOriginalFileNm(originalFileName);

			// The recorded size is the temporary file's length, except that an empty file is
			// recorded as 1 byte and a missing file leaves the size unset.
			if (sourceFile.exists()) {
				if (sourceFile.length() == 0) {
					fileLogBean.setFileSizeAm(new Long(1L));
				} else {
					fileLogBean.setFileSizeAm(new Long(sourceFile.length()));
				}
			}

			try {
				// A store that reports no change is only logged, as is a duplicate.
				if (!GwDaoFactory.getGwFileLogDao().store(fileLogBean, user,con)) {
					Debug.println(Debug.ERROR,
							"could not update gw_file_log!?");
				}
			} catch (ItemAlreadyExistsException ie) {
				Debug.println(Debug.INFO, "ignoring duplicate");
			}

			// create a status log entry if this is an email file.
			if (fileLogBean.getToHostProfileId() == null) { // email copy.
				// For email copies, a status log entry names both file names, for example ASN:
				// -1234567890-S17.asn (SupplyWeb File Name: 42-1234567890-S17.asn); any failure is
				// logged and ignored.
				try {
					ArrayList errorParms = new ArrayList();
					String statusFileName = "ASN: "
							+ fileLogBean.getOriginalFileNm()
							+ " (SupplyWeb File Name: "
							+ fileLogBean.getSupplyWebFileNm() + ")";
					errorParms.add(statusFileName);

					StatusLogManager.create(
							8010L,
							fileLogBean, errorParms, user,con);
				} catch (Throwable t) {
					Debug.println(Debug.ERROR,
							"failed at inserting into gw_status_log!!!: "
									+ t.toString() + ", " + t.getMessage());
				}
			}

			// copy temp file to send directory.
			destinationFileName = new StringBuffer().append(asnFilePath)
					.append(fileNameForThisProfile).toString();
			try {
				// Each host gets its own copy of the same temporary file. A copy failure raises
				// SupplyWebSystemError 9012, leaving the copies and log rows already made for
				// earlier hosts.
				FileUtil.copy(sourceFileName, destinationFileName);
			} catch (IOException e) {
				Debug.println(Debug.ERROR, "could not copy "
						+ sourceFileName + " to " + destinationFileName);
				throw new SupplyWebSystemError(
						9012);
			}

			// Each host gets a fresh list holding only its own log bean, which reaches the sender
			// thread through toHosts.
			host.fileLogsForStatusReporter = new ArrayList();
			host.fileLogsForStatusReporter.add(fileLogBean);
		}

		try {
			// The log rows are committed before the temporary file is deleted and before the
			// sender thread starts.
			con.commit();
		} catch (SQLException sqle) {
			Debug
					.println(
							Debug.ERROR,
							"SQLException in trying to commit, storing GW_FILE_LOG records.  Message = "
									+ sqle.getMessage());
			throw new SupplyWebSystemError(
					1006);
		}

		// delete temorary file
		asn.file = new File(new StringBuffer().append(tempFilePath).append(
				fileName).toString());
		// The temporary file is removed only after every host's copy exists; a failed delete is
		// just a warning.
		if (!asn.file.delete()) {
			Debug.println(Debug.WARNING, "could not delete temp file: "
					+ tempFilePath + fileName);
		}
		asn.file = null;

		GwDocumentTypeBean documentTypeBean;
		try {

			// The ASN document type row is loaded for the sender thread; a missing one raises
			// SupplyWebSystemError 5002 after the files are already queued and logged.
			documentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load(
					GwDocTypeEnum.ASN.getId(),con);

		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.ERROR,
							"failed at inserting into gw_file_log!!!");
			throw new SupplyWebSystemError(5002);
		}

		AsnSenderThread sender = new AsnSenderThread(toHosts, documentTypeBean,
				asn.shipper, user);
		// The thread is started and the method returns at once, so sending may still be under way
		// when the caller commits.
		sender.start();
	}

	/**
	 * Finds the history of a previous ASN's on a shipper.
	 * 
	 * @param shipper
	 *            ScShipperHdrBean to search for previous ASN records. <BR />
	 * @param user
	 *            User structure. <BR />
	 * @return Collection of History structures containing the history of the
	 *         shipper. <BR />
	 * @throws ItemNotFoundException
	 */

	public static Collection getHistory(ScShipperHdrBean shipper, User user,Connection con)
			throws ItemNotFoundException {
		// Lists every ASN on the header ordered by creation time, with the creation date formatted
		// in the user's browser time zone, date format and locale. Purpose ids 1, 2 and 3 map to
		// Original, Cancellation and Deleted; any other id leaves purposeCode unset.
		ScAsnDao dao = ScDaoFactory.getScAsnDao();
		dao.setOrderByCreateTs();

		ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
		asnFilterBean.setScShipperHdrId(new Long(shipper.getPk()));
		Collection col = dao.filterLoad(asnFilterBean,con);
		asnFilterBean = null;

		Collection historyCol = new ArrayList(col.size());
		Iterator i = col.iterator();

		while (i.hasNext()) {
			ScAsnBean asnBean = (ScAsnBean) i.next();

			History history = new History();
			history.asnId = String.valueOf(asnBean.getScAsnId());
			history.asnNumber = asnBean.getAsnIdTx();
			history.createDate = EzDateFormatter.toUserFormatFull(asnBean
					.getCreateTs(), user.getBrowserTimeZone(), user
					.getEzDateFmtGroupBean(), user.getLocale());

			switch ((int) asnBean.getScAsnPurposeId().longValue()) {
			case (1):
				history.purposeCode = "Original";
				break;
			case (2):
				history.purposeCode = "Cancellation";
				break;
			case (3):
				history.purposeCode = "Deleted";
				break;
			}

			historyCol.add(history);
		}

		return historyCol;
	}

	/**
	 * Returns the last (most recent) ASN that was published on a shipper.
	 * 
	 * @param shipper
	 *            ScShipperHdrBean to search for the last ASN. <BR />
	 * @return ScAsnBean last and newest ASN on the shipper. <BR />
	 * @throws ItemNotFoundException
	 */

	public static ScAsnBean loadLast(ScShipperHdrBean shipper, Connection con)
			throws ItemNotFoundException {
		// Descending creation order makes the first row the newest ASN on the header.
		ScAsnDao dao = ScDaoFactory.getScAsnDao();
		dao.setOrderByCreateTs(LoadOrder.DESC);

		ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
		asnFilterBean.setScShipperHdrId(new Long(shipper.getPk()));
		Collection asns = dao.filterLoad(asnFilterBean,con);
		asnFilterBean = null;

		return (ScAsnBean) asns.iterator().next();
	}

	/**
	 * loadBuyerProfile
	 * 
	 * @param user
	 *            User
	 * @return GwHostProfileBean
	 */
	private static GwHostProfileBean loadBuyerProfile(User user, Connection con) {
		// Returns the first host profile stored for the session user's buyer; having no profile at
		// all raises SupplyWebSystemError 5008.
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

		try {
			GwHostProfileBean hostProfile = (GwHostProfileBean) GwDaoFactory
					.getGwHostProfileDao().filterLoad(filter,con)
					.iterator().next();
			return hostProfile;
		} catch (ItemNotFoundException e) {
			// this is NOT allowed!
			throw new SupplyWebSystemError(5008);
		}
	}

	/**
	 * loadProfilesInterestedInCopy
	 * 
	 * @param asnBean
	 *            ScAsnBean
	 * @param user
	 *            User
	 * @param con
	 *            Connection
	 * @return Collection contains Host objects.
	 */
	public static Collection loadProfilesInterestedInCopy(ScAsnBean asnBean,
			User user, Connection con) throws SupplyWebMessageException,
			ItemNotFoundException {
		// Buyer hosts come first and are required: their absence becomes SupplyWebMessageException
		// 5008. Supplier hosts are then appended to the same list, and a supplier without any host
		// profile is only warned about and left off the list.
		Collection result;

		try {
			result = loadBuyerProfilesInterestedInCopy(user, con);
		} catch (ItemNotFoundException e) {
			Debug.printStack("Buyer does not have a host defined for ASN's", e);
			throw new SupplyWebMessageException(
					5008);
		}

		try {
			result.addAll(loadSupplierProfilesInterestedInCopy(user, con));
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
					"supplier doesn't want to receive ASNs.");
		}
		return result;
	}

	/**
	 * Loads the supplier's hosts that accept ASNs, or an email-only host if
	 * there are none.
	 * 
	 * @param user
	 * @param con
	 * @return
	 * @throws ItemNotFoundException
	 */
	private static Collection loadSupplierProfilesInterestedInCopy(User user,
			Connection con) throws ItemNotFoundException {
		// Builds the supplier's recipient list from the host profiles of the session user's
		// supplier. A profile qualifies when its send/receive code is R, S or B and one of its
		// document formats is the ASN type.
		Collection result = new ArrayList();

		Supplier supplier = new Supplier();
		supplier.supplierBean = user.getEzSupplierBean();

		Collection gwHostProfiles = null;
		try {
			// Failure to load the supplier characteristics is fatal, SupplyWebSystemError 1006,
			// even before the host profiles are read.
			SupplierManager.loadSupplierCharacteristics(supplier, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "failed at loading the supplier Prefs!!!");
			throw new SupplyWebSystemError(
					1006);
		}

		try {
			GwHostProfileFilterBean hostProfile = new GwHostProfileFilterBean();
			hostProfile.setEzSupplierId(new Long(
					supplier.supplierBean.getEzSupplierId()));
			// A supplier with no host profiles at all rethrows ItemNotFoundException, so it gets
			// no email copy either.
			gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(hostProfile,con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"no host profiles defined for the supplier, pk = "
							+ supplier.supplierBean.getPk());
			throw infe;
		}

		Iterator i = gwHostProfiles.iterator();
		while (i.hasNext()) {
			GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) i.next();

			Collection documentFormats = null;
			try {
				// Profiles without document formats are skipped.
				documentFormats = GwHostManager.getDocFormats(
						gwHostProfileBean, con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO,
						"No document formats defined for host profile id = "
								+ gwHostProfileBean.getPk());

				continue;
			}

			// The send/receive code is compared upper-cased, so r, s and b pass as well as R, S
			// and B; any other code drops the profile.
			String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();

			if (sendRecCd.equals("R") || sendRecCd.equals("S")
					|| sendRecCd.equals("B")) {
				// ok.

			} else {
				continue;
			}

			Iterator docIter = documentFormats.iterator();
			while (docIter.hasNext()) {
				DocumentFormat docFormat = (DocumentFormat) docIter.next();

				// The first ASN-type format qualifies the profile and ends the inner loop, so each
				// profile is added at most once, under the name supplier name : host name.
				if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.ASN
						.getId()) {
					Host host = new Host();
					host.companyName = supplier.supplierBean.getSupplierNm()
							+ " : " + gwHostProfileBean.getHostNm();
					host.hostProfileBean = gwHostProfileBean;
					if (host.hostProfileBean != null)
						result.add(host);
					break;
				}
			}
		}

		// When profiles exist but none qualifies, one host without a profile, named after the
		// supplier, is added; putInSendBox treats it as an email copy.
		if (result.size() == 0) {
			// no ASN host profiles. email instead.
			Debug.println(Debug.WARNING, "We'll send the supplier an email copy.");
			Host host = new Host();
			host.companyName = supplier.supplierBean.getSupplierNm();
			result.add(host);
		}
		return result;
	}

	/**
	 * Loads the buyer's hosts that accept ASNs.
	 * 
	 * @param user
	 * @param con
	 * @return
	 * @throws ItemNotFoundException
	 */
	private static Collection loadBuyerProfilesInterestedInCopy(User user,
			Connection con) throws ItemNotFoundException {
		// Applies the same send/receive and ASN-format tests as for suppliers, to the buyer linked
		// to the session user's buyer-supplier, but never falls back to an email copy.
		Collection result = new ArrayList();

		Buyer buyer = GwBuyerSupplierManager.getBuyer(user
				.getEzBuyerSupplierBean(), con);

		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		filter.setEzBuyerId(new Long(buyer.buyerBean.getEzBuyerId()));
		Collection gwHostProfiles;
		try {
			gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(
					filter,con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "Buyer doesn't have a host profile!");
			throw e;
		}

		Iterator i = gwHostProfiles.iterator();
		while (i.hasNext()) {
			GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) i.next();

			try {
				// Here a profile without formats is caught and skipped inside the loop.
				Collection documentFormats = GwHostManager.getDocFormats(
						gwHostProfileBean, con);

				String sendRecCd = gwHostProfileBean.getSendRecCd()
						.toUpperCase();
				Debug.println(Debug.INFO,
						"sendRecCd = " + sendRecCd);

				if (sendRecCd.equals("R") || sendRecCd.equals("S")
						|| sendRecCd.equals("B")) {
					// ok.

				} else {
					continue;
				}

				Iterator docIter = documentFormats.iterator();
				while (docIter.hasNext()) {
					DocumentFormat docFormat = (DocumentFormat) docIter.next();

					if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.ASN
							.getId()) {
						Host host = new Host();
						host.companyName = buyer.buyerBean.getBuyerNm()
								+ " : " + gwHostProfileBean.getHostNm();
						host.hostProfileBean = gwHostProfileBean;
						result.add(host);
						break;
					}
				}
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING,
						"this host does not have any supported document formats.");
			}
		}

		// No qualifying buyer profile throws ItemNotFoundException, which
		// loadProfilesInterestedInCopy turns into SupplyWebMessageException 5008.
		if (result.size() == 0) {
			// no ASN host profiles.
			Debug.println(Debug.ERROR,
					"Buyer does not have a host defined for ASN's.");
			throw new ItemNotFoundException();
		}
		return result;
	}

	/*
	 * Adds the shipment manager's host to the given hosts if it accepts ASNs
	 * and isn't already there; otherwise adds an email-only host.
	 */
	private static void loadProfilesInterestedInShipmentStatus(
			GttStShipmentManagerBean gttStShipmentManagerBean,
			Collection toHostColl, Connection con) throws ItemNotFoundException {
		// Collects the profile beans already targeted, including nulls for email copies, so the
		// manager's profile can be checked against them with contains.
		Stack toHostStack = new Stack();

		Iterator i = toHostColl.iterator();
		while (i.hasNext()) {
			Host host = (Host) i.next();
			toHostStack.add(host.hostProfileBean);
		}

		GwHostProfileBean gwHostProfileBean = null;
		Collection gwHostProfiles = new ArrayList();
		try {
			// The manager references one host profile; a missing one rethrows
			// ItemNotFoundException to the caller.
			gwHostProfiles
					.add(GwDaoFactory
							.getGwHostProfileDao()
							.load(
									gttStShipmentManagerBean
											.getGwHostProfileId()
											.longValue(), con));

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"no host profiles defined for the gttStShipmentManager, pk = "
							+ gttStShipmentManagerBean.getPk());
			throw infe;
		}

		boolean flag = true; // true while the manager hasn't been added to
		// the to-host collection
		i = gwHostProfiles.iterator();
		while (i.hasNext()) {
			gwHostProfileBean = (GwHostProfileBean) i.next();

			Collection documentFormats = null;
			try {
				documentFormats = GwHostManager.getDocFormats(
						gwHostProfileBean, con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO,
						"No document formats defined for host profile id = "
								+ gwHostProfileBean.getPk());

				continue;
			}

			String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();

			if (sendRecCd.equals("R") || sendRecCd.equals("S")
					|| sendRecCd.equals("B")) {
				// ok.

			} else {
				continue;
			}

			Iterator docIter = documentFormats.iterator();
			while (docIter.hasNext()) {
				DocumentFormat docFormat = (DocumentFormat) docIter.next();

				if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.ASN
						.getId()) {
					Host host = new Host();
					host.companyName = gttStShipmentManagerBean
							.getShipmentManagerNm()
							+ " : " + gwHostProfileBean.getHostNm();
					host.hostProfileBean = gwHostProfileBean;

					// adding manager to to_host_collection
					if ((host.hostProfileBean != null)
							&& (!toHostStack.contains(host.hostProfileBean))) {
						toHostColl.add(host);
						flag = false;
					}
					break;
				}

			}
		}

		// When the profile fails the send/receive or ASN-format test, an email-only host named
		// after the shipment manager is added in its place.
		if (flag) {
			// no shipmentManager host profiles. email instead.
			Debug.println(Debug.WARNING, "We'll send the Shipper Manager an email copy.");
			Host host = new Host();
			host.companyName = gttStShipmentManagerBean.getShipmentManagerNm();
			toHostColl.add(host);
		}

		toHostStack = null;

	}

	/**
	 * generateAsnId
	 * 
	 * @param shipperHdrBean
	 *            ScShipperHdrBean
	 * @return String
	 */
	public static String generateAsnId(ScShipperHdrBean shipperHdrBean, Connection con) {
		// Derives a label from the second-newest ASN on the header. With only one ASN, or a
		// second-newest label of ?, the result is the shipper id plus -1, for example SH100-1.
		// Otherwise the number after that label's last dash is incremented, so a second-newest
		// SH100-2 gives SH100-3.
		ScAsnDao asnDao;
		Collection coll = null;
		Iterator asns;
		ScAsnBean asnBean;
		String previousLabel = null;

		try {
			asnDao = ScDaoFactory.getScAsnDao();
			asnDao.setOrderByCreateTs(LoadOrder.DESC);
			ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
			asnFilterBean.setScShipperHdrId(new Long(shipperHdrBean.getPk()));
			coll = asnDao.filterLoad(asnFilterBean, con);
			asnFilterBean = null;

			asns = coll.iterator();
			asnBean = (ScAsnBean) asns.next();
			if (!asns.hasNext()) {
				throw new ItemNotFoundException();
			}

			asnBean = (ScAsnBean) asns.next();
			previousLabel = asnBean.getAsnIdTx();
		} catch (ItemNotFoundException e) {
			Debug
					.println(Debug.INFO,
							"There are no previous ASN's for this shipper - it's a new one.");

		}

		String newLabel;
		if (previousLabel == null
				|| previousLabel.equals("?")) {
			newLabel = shipperHdrBean.getShipperIdTx() + "-1";
		} else {
			newLabel = shipperHdrBean.getShipperIdTx();

			// lastIndexOf gives -1 when there is no dash, and adding 1 starts the substring at 0,
			// so a label of 7 gives SH100-8. A suffix that isn't a number throws
			// NumberFormatException.
			int last = previousLabel.lastIndexOf("-") + 1; // may be -1, but we
			// add 1.
			int revision = Integer.parseInt(previousLabel.substring(last)) + 1;
			newLabel = newLabel + "-" + String.valueOf(revision);
		}
		return newLabel;

	}

	/**
	 * Find whether CUM/CUM summary is for a particular facility
	 * 
	 * @param ezFacilityId
	 * @param user
	 * @param conn
	 * @return
	 */
	private static boolean isCUMBased(long ezFacilityId, User user, Connection conn) {

		// Decides CUM tracking in three steps. A view row for the buyer and this facility with the
		// CUM strategy, tracking on, and a material release, shipping schedule or eKanban document
		// type means true. Otherwise, any row for the buyer and facility with one of those
		// document types means false. With no facility row at all, the buyer-level check decides.
		try {
			EzCumFacilityViewFilterBean ezCumFacilityViewFilterBean = new EzCumFacilityViewFilterBean();
			// set the attribute of the filter bean ....
			ezCumFacilityViewFilterBean.setEzBuyerId(new Long(user
					.getEzBuyerBean().getEzBuyerId()));
			ezCumFacilityViewFilterBean.setEzFacilityId(new Long(ezFacilityId));
			ezCumFacilityViewFilterBean
					.setFulfillmentStrategyCd(FulfillmentStrategyEnum.CUM_STRATEGY
							.getStringId());
			ezCumFacilityViewFilterBean
					.setOpGwDocumentTypeId(FilterBeanOp.IS_IN);
			ezCumFacilityViewFilterBean.addGwDocumentTypeId(new Long(
					GwDocTypeEnum.MATERIAL_RELEASE.getId()));
			ezCumFacilityViewFilterBean.addGwDocumentTypeId(new Long(
					GwDocTypeEnum.SHIPPING_SCHEDULE.getId()));

			ezCumFacilityViewFilterBean.addGwDocumentTypeId(new Long(
					GwDocTypeEnum.EKANBAN_SIGNAL.getId()));
			ezCumFacilityViewFilterBean.setTrackCumYn(Boolean.TRUE);

			EzDaoFactory.getEzCumFacilityViewDao(user).filterLoad(
					ezCumFacilityViewFilterBean,conn);
			/* CUM/CUM has been been specifically set for the facility */
			return true;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"characteristic set with CUMS is not found for this specific facility::" + ezFacilityId);

			/*
			 * check explicitly for a NON CUM entry on view, this will give an
			 * indication whether CUM was explicitly set to FALSE
			 */

			try {
				EzCumFacilityViewFilterBean ezCumFacilityViewFilterBean = new EzCumFacilityViewFilterBean();
				// set the attribute of the filter bean ....
				ezCumFacilityViewFilterBean.setEzBuyerId(new Long(user
						.getEzBuyerBean().getEzBuyerId()));
				ezCumFacilityViewFilterBean.setEzFacilityId(new Long(
						ezFacilityId));

				ezCumFacilityViewFilterBean
						.setOpGwDocumentTypeId(FilterBeanOp.IS_IN);
				ezCumFacilityViewFilterBean.addGwDocumentTypeId(new Long(
						GwDocTypeEnum.MATERIAL_RELEASE.getId()));
				ezCumFacilityViewFilterBean.addGwDocumentTypeId(new Long(
						GwDocTypeEnum.SHIPPING_SCHEDULE.getId()));
				ezCumFacilityViewFilterBean.addGwDocumentTypeId(new Long(
						GwDocTypeEnum.EKANBAN_SIGNAL.getId()));

				EzDaoFactory.getEzCumFacilityViewDao(user).filterLoad(
						ezCumFacilityViewFilterBean,conn);
				// we have at least one characteristic set that is not a cum
				Debug.println(Debug.INFO,"characteristic set with NON CUMS found for this specific facility::" + ezFacilityId);

				return false;
			} catch (ItemNotFoundException infe1) {
				// no record exists ...
				Debug.println(Debug.INFO,
						"characteristic not set for the specific facility::"
								+ ezFacilityId);

				Debug
						.println(Debug.INFO,
								"checking whether cum is enabled at customer level char set");
				return isCUMBased(user, conn);

			}
		}
	}

	/**
	 * Find whether CUM/CUM summary is specified at the customer level
	 * 
	 * @param user
	 * @param conn
	 * @return
	 */
	private static boolean isCUMBased(User user, Connection conn) {

		// check for CUM at the customer level

		try {
			// Buyer-level rows are those with no facility. One with the CUM strategy, tracking on
			// and one of the three document types means true; none means false.
			EzCumFacilityViewFilterBean ezCumFacilityViewFilterBean = new EzCumFacilityViewFilterBean();
			// set the attribute of the filter bean ....
			ezCumFacilityViewFilterBean.setEzBuyerId(new Long(user
					.getEzBuyerBean().getEzBuyerId()));

			ezCumFacilityViewFilterBean
					.setFulfillmentStrategyCd(FulfillmentStrategyEnum.CUM_STRATEGY
							.getStringId());
			ezCumFacilityViewFilterBean
					.setOpGwDocumentTypeId(FilterBeanOp.IS_IN);
			ezCumFacilityViewFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
			ezCumFacilityViewFilterBean.addGwDocumentTypeId(new Long(
					GwDocTypeEnum.MATERIAL_RELEASE.getId()));
			ezCumFacilityViewFilterBean.addGwDocumentTypeId(new Long(
					GwDocTypeEnum.SHIPPING_SCHEDULE.getId()));
			ezCumFacilityViewFilterBean.addGwDocumentTypeId(new Long(
					GwDocTypeEnum.EKANBAN_SIGNAL.getId()));
			ezCumFacilityViewFilterBean.setTrackCumYn(Boolean.TRUE);

			EzDaoFactory.getEzCumFacilityViewDao(user).filterLoad(
					ezCumFacilityViewFilterBean,conn);
			/* CUM/CUM has been set at the customer level */
			return true;

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"");
			return false;

		}
	}

	/*
	 * CUM SUMMARY related functions
	 */

	/**
	 * Update CUM shipped quantity based on the information in shipper flat
	 * structure
	 * 
	 * @param shipper
	 */
	private static void updateCUMShippedQuantity(boolean createOrCancel,
			Shipper shipper, User user, Connection conn) throws ItemAlreadyExistsException{
		// get all items in the shipper
		Collection lineItems = shipper.lineItem;

		// Sort the line items based on demand id, if not null
		if (lineItems != null) {
			Collections.sort((ArrayList) lineItems, new Comparator() {
				public int compare(Object o1, Object o2) {
					int comp = 0;
					LineItem l1 = (LineItem) o1;
					LineItem l2 = (LineItem) o2;
					if (l1.getScShipperLineItemBean() != null
							&& l2.getScShipperLineItemBean() != null) {
						if (l1.getScShipperLineItemBean().getRlDemandId() != null
								&& l2.getScShipperLineItemBean()
										.getRlDemandId() != null) {
							comp = l1.getScShipperLineItemBean()
									.getRlDemandId().compareTo(
											l2.getScShipperLineItemBean()
													.getRlDemandId());
						}
						if (comp != 0) {
							return comp;
						} else {
							// same demand: order by shipper line item id
							Long c1 = new Long(l1.getScShipperLineItemBean()
									.getScShipperLineItemId());
							Long c2 = new Long(l2.getScShipperLineItemBean()
									.getScShipperLineItemId());
							return c1.compareTo(c2);
						}
					} else {

						return 0;
					}

				}
			});

		}

		Debug.println(Debug.INFO,"sorting completed");
		// true applies the shipment to the CUM totals; false reverses it.
		if (createOrCancel) {
			updateCUMwhenCreateASN(shipper, lineItems, user, conn);
		} else {
			updateCUMwhenCancelASN(shipper, lineItems, user, conn);
		}

	}

	/**
	 * Logs the history whenever the summary is updated
	 * 
	 * @param demandId
	 * @param asnId
	 * @param shipperHdrId
	 * @param CUMShipped
	 * @param method
	 * @param user
	 * @param conn
	 * @throws ItemAlreadyExistsException
	 */
	private static void logCUMShippedHistory(Long demandId, Long scheduleId,
			Long asnId, Long shipperHdrId, double CUMShipped, String method,
			User user, Connection conn) throws ItemAlreadyExistsException {
		// Writes one history row with the schedule id, ASN id, header id, the CUM total passed in
		// and the method code; demandId is accepted but not stored. The publish date is now in the
		// JVM's default time zone, and a duplicate is rethrown as a new ItemAlreadyExistsException
		// without the original message.
		try {
			Debug
					.println(Debug.INFO,"logCUMShippedHistory method");
			RlCumShippedHistoryBean rlCumShippedHistoryBean = new RlCumShippedHistoryBean();
			rlCumShippedHistoryBean.setRlScheduleId(scheduleId);
			rlCumShippedHistoryBean.setScAsnId(asnId);
			rlCumShippedHistoryBean.setScShipperHdrId(shipperHdrId);
			rlCumShippedHistoryBean.setCumShippedQty(new Double(CUMShipped));
			rlCumShippedHistoryBean.setDataPublishMethod(method);
			rlCumShippedHistoryBean.setDataPublishDt(new EzDate(new Date(),
					TimeZone.getDefault()));

			Debug.println(Debug.INFO,"values: " + scheduleId + ":" + asnId + ":" + shipperHdrId + ":" + CUMShipped);
			RlDaoFactory.getRlCumShippedHistoryDao().create(
					rlCumShippedHistoryBean, user,conn);
			Debug.println(Debug.INFO,"");
		} catch (ItemAlreadyExistsException iae) {
			Debug.println(Debug.ERROR,"Not able to store data: " + iae.getMessage());
			throw new ItemAlreadyExistsException();
		}
		demandId = null;

	}

	/**
	 * checks whether 'partial shipment/completion' is used or not based on
	 * the buyer's characteristic set
	 * 
	 * @param user
	 * @param conn
	 * @return
	 */
	private static boolean isPartialShipCompeleteUsed(User user, Connection conn) {

		// Reads the buyer's first characteristics association and returns that characteristic
		// set's partial ship-complete flag; when either lookup finds nothing it returns false.
		try {


			EzBuyerCharsAssnFilterBean ezBuyerCharsAssnFilterBean = new EzBuyerCharsAssnFilterBean();
			ezBuyerCharsAssnFilterBean.setEzBuyerId(new Long(user
					.getEzBuyerBean().getEzBuyerId()));

			Collection ezBuyerCharsAssnBeanColl = EzDaoFactory
					.getEzBuyerCharsAssnDao().filterLoad(
							ezBuyerCharsAssnFilterBean, conn);

			EzBuyerCharsAssnBean ezBuyerCharsAssnBean = (EzBuyerCharsAssnBean) ezBuyerCharsAssnBeanColl
					.iterator().next();
			EzBuyerCharsBean ezBuyerCharsBean = EzDaoFactory
					.getEzBuyerCharsDao().load(
							ezBuyerCharsAssnBean.getEzBuyerCharsId(), conn);

			if (!ezBuyerCharsBean.getPartialShipCompleteYn())
				return false;


			return true;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR,"Buyer char info not found");
		}
		return false;
	}

	/**
	 * updates CUM shipped quantity when ASN is created.
	 * If additional CUM fulfillment is 'I' and the CUM shipped owner is 'C',
	 * the ship qty is also applied against the open qty of the requirements.
	 * @param shipper
	 * @param lineItems
	 * @param user
	 * @param conn
	 */
	private static void updateCUMwhenCreateASN(Shipper shipper,
			Collection lineItems, User user, Connection conn)
			throws ItemAlreadyExistsException {
		double cumShipQty = 0.0;
		double netShipped = 0.0;

		Iterator lineItemIterator = lineItems.iterator();

		while (lineItemIterator.hasNext()) {
			LineItem lineItem = (LineItem) lineItemIterator.next();
			netShipped = 0;
			cumShipQty = 0;

			ScShipperLineItemBean scShipperLineItemBean = null;

			// Each line is reloaded from the database; a line that no longer loads is logged and
			// skipped because the bean stays null.
			try {
				scShipperLineItemBean = ScDaoFactory
						.getScShipperLineItemDao().load(
								lineItem.getScShipperLineItemBean().getPk(),
								conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "No data found");
			}

			if (scShipperLineItemBean != null
					&& (scShipperLineItemBean.getRlDemandId() != null
					|| scShipperLineItemBean.getSmiPartId() != null)) {
				netShipped = scShipperLineItemBean.getShipQtyNo();
				RlDemandBean rlDemandBean = null;
				Debug.println(Debug.INFO, "netShipped: " + netShipped);

				long rlDemandId = -1;
				// SMI line items take the demand from the SMI part
				if(scShipperLineItemBean.getRlDemandId()==null && scShipperLineItemBean.getSmiPartId()!=null){
					try {
						SmiPartBean smiPartBean = SmiDaoFactory.getSmiPartDao()
								.load(scShipperLineItemBean.getSmiPartId(), conn);
						rlDemandId = smiPartBean.getRlDemandId();
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, "No SMI Part found!!!");
					}
				}
				
				else{
					rlDemandId = lineItem.getScShipperLineItemBean()
					.getRlDemandId();
				}
				//updating rl_requirement.open_qty
				String addlCumFulfillment = shipper.buyerCharacteristics.buyerCharsBean.getAddlCumFulfillment();
				String cumShippedOwner = shipper.buyerCharacteristics.buyerCharsBean.getCumShippedOwnerCd();
				if(cumShippedOwner.equalsIgnoreCase("C") && addlCumFulfillment!=null && addlCumFulfillment.equalsIgnoreCase("I")){
				double shipQty = lineItem.getScShipperLineItemBean().getShipQtyNo();
				Debug.println(Debug.INFO, "Getting the schedule id attached to shipper line");
				
				Long rlScheduleId = lineItem.getScShipperLineItemBean().getRlScheduleId();
				// A newer schedule is one whose previous schedule id is at or above the line's
				// schedule id and whose current schedule id is set; the first such row's current
				// id replaces the line's schedule id.
				RlDemandScheduleFilterBean rlDemandScheduleFilterBean = new RlDemandScheduleFilterBean();
					rlDemandScheduleFilterBean.setRlDemandId(new Long(rlDemandId));
					rlDemandScheduleFilterBean.setOpPreviousRlScheduleId(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
					rlDemandScheduleFilterBean.setPreviousRlScheduleId(rlScheduleId);		
					rlDemandScheduleFilterBean.setOpCurrentRlScheduleId(FilterBeanOp.IS_NOT_NULL);
					Collection demandScheduleBeanList = null;
					try{
					 demandScheduleBeanList = RlDaoFactory.getRlDemandScheduleDao().filterLoad(rlDemandScheduleFilterBean, conn);
					 
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.INFO,"No new schedule exists!!!");
						
					}
					boolean scheduleIdUpdated = false;
					Long currentScheduleId = null;
					try
					{
					if(demandScheduleBeanList != null && demandScheduleBeanList.size()>0)
					{
					
					Debug.println(Debug.INFO,"New schedule exists!!!update the staged shipper schedule id with current schedule id");
					RlDemandScheduleBean rlDemandScheduleBean = (RlDemandScheduleBean)ArrayUtil.getFirstElement(demandScheduleBeanList);
					currentScheduleId = rlDemandScheduleBean.getCurrentRlScheduleId();
					Debug.println(Debug.INFO,"currentScheduleId::"+currentScheduleId);
					scShipperLineItemBean.setRlScheduleId(currentScheduleId);
					scheduleIdUpdated = ScDaoFactory.getScShipperLineItemDao().store(scShipperLineItemBean, user, conn); 
					// This commit covers everything done on the connection so far, including the
					// header and ScAsn rows written by the caller.
					conn.commit();
					}
					}catch(SQLException se)
					{
						Debug.println(Debug.INFO,"failed to update shipper line with new schedule id");	
					}
					try{
					 Debug.println(Debug.INFO,"scheduleIdUpdated :: "+scheduleIdUpdated);
					// Only when the store reports success are the in-memory schedule id and the
					// line's fulfilled requirements refreshed from FulfillmentManager; if that
					// lookup finds nothing, the old list stays.
					if(scheduleIdUpdated){
					lineItem.getScShipperLineItemBean().setRlScheduleId(currentScheduleId);
					lineItem.setFulfilledItems (FulfillmentManager.listRequirementsForCUM(lineItem.getScShipperLineItemBean(), conn));
					}
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.ERROR,"No listRequirementsForCUM!!!");
					}
				// The ship quantity is used up across the requirements in list order: shipping 30
				// against open quantities 20 and 15 leaves 0 and 5. Once shipQty reaches 0, later
				// requirements keep their open quantity, and a requirement already at 0 passes the
				// whole remainder on. Every requirement is stored, changed or not.
				if(lineItem.getFulfilledItems()!=null){
					Iterator iter = lineItem.getFulfilledItems().iterator();
					while(iter.hasNext()){
					ReqShipper reqShipper = (ReqShipper)iter.next();
					RlRequirementBean rlRequirementBean = reqShipper.getRequirementBean();
					double openQty = rlRequirementBean.getOpenQty(); 
					
					if((openQty!=0) && (shipQty<=openQty)){
						openQty = openQty - shipQty;
						shipQty=0;						
					}else if(openQty==0 || shipQty>=openQty){//set open_qty as 0
						shipQty = shipQty - openQty;
						openQty = 0;
						
					}					
					rlRequirementBean.setOpenQty(new Double(openQty));
					try{
					RlDaoFactory.getRlRequirementDao().store(rlRequirementBean,user,conn);					
					}
					catch( ItemAlreadyExistsException iaee ) {
						Debug.println(Debug.INFO,"throwing item already exists exception shipper line item");
						throw new ItemAlreadyExistsException();
					}
					
				
					}
				}
				}
				// The demand is loaded by the resolved id; if it isn't found, no CUM total changes
				// and no history row is written.
				try {
					rlDemandBean = RlDaoFactory
						.getRlDemandDao()
						.load(
								rlDemandId,
								conn);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "No data found");

				}

				if (rlDemandBean != null) {

					if (cumShippedOwner.equalsIgnoreCase("C") && addlCumFulfillment != null && addlCumFulfillment.equalsIgnoreCase("I")) {
					
					
					// The new CUM total is the line's ship quantity plus the demand's current
					// total, with a null total counting as 0. For example, 500 already shipped
					// plus 120 gives 620, which is stored on the demand, the reloaded line row and
					// the in-memory line.
					cumShipQty = netShipped;
					cumShipQty += 
							rlDemandBean.getCumShippedQty() != null ? rlDemandBean
									.getCumShippedQty().doubleValue() : 0;

					rlDemandBean.setCumShippedQty(new Double(cumShipQty));
					scShipperLineItemBean.setCumShipQty(new Double(cumShipQty));

					Debug.println(Debug.INFO,"CumShipQty for DemandID: " + rlDemandId + " is: "+ cumShipQty);
					lineItem.getScShipperLineItemBean().setCumShipQty(
							new Double(cumShipQty));

					try {
						ScDaoFactory.getScShipperLineItemDao().store(
								scShipperLineItemBean, user, conn);
					}
					catch( ItemAlreadyExistsException iae ) {
						Debug.println(Debug.INFO,"throwing item already exists exception shipper line item");
						throw new ItemAlreadyExistsException();
					}

					try {
						RlDaoFactory.getRlDemandDao().store(rlDemandBean,
								user, conn);
					} catch (ItemAlreadyExistsException iae) {
						Debug.println(Debug.INFO,
								"throwing item already exists exception for demand");
						throw new ItemAlreadyExistsException();
					}

				}
					// The logged total is read back from the demand after any update, so when the
					// owner or fulfillment settings skip the update it records the unchanged
					// total.
					cumShipQty = 
						rlDemandBean.getCumShippedQty() != null ? rlDemandBean
								.getCumShippedQty().doubleValue() : 0;
					// update cumShippedQty each time so as to get the updated CUMShippedQty value.
					logCUMShippedHistory(lineItem.getScShipperLineItemBean()
							.getRlDemandId(), lineItem.getScShipperLineItemBean().getRlScheduleId(),
							new Long(shipper.asnId), lineItem
									.getScShipperLineItemBean()
									.getScShipperHdrId(), cumShipQty,
									RlCumShippedHistoryEnum.CREATE_ASN
											.getId()
											+ "", user, conn);



					
				}
			}

		}

	}

	/**
	 * updates CUM shipped quantity information when ASN is cancelled.
	 * 
	 * If additional CUM fulfillment is 'I', the ship qty is given back to the
	 * open qty of the requirements, starting with the last one.
	 * If the CUM shipped owner is also 'C', the shipped qty is taken off the
	 * demand's CUM shipped qty.
	 * 
	 * @param shipper
	 * @param lineItems
	 * @param user
	 * @param conn
	 */
	private static void updateCUMwhenCancelASN(Shipper shipper,
			Collection lineItems, User user, Connection conn)
			throws ItemAlreadyExistsException {
		// Reverses a shipment line by line for lines that have a demand id, using the in-memory
		// line beans rather than reloaded ones. Requirement open quantities are given back, and
		// the demand's CUM total is lowered only when the owner is also C. Each such line then
		// gets a CANCEL_ASN history row with the resulting total.
		double cumShipQty = 0.0;
		double netShipped = 0.0;

		Iterator lineItemIterator = lineItems.iterator();

		while (lineItemIterator.hasNext()) {
			LineItem lineItem = (LineItem) lineItemIterator.next();
			netShipped = 0;
			cumShipQty = 0;

			ScShipperLineItemBean scShipperLineItemBean = lineItem.getScShipperLineItemBean();

			if ((scShipperLineItemBean != null && scShipperLineItemBean
					.getRlDemandId() != null)) {
				
				netShipped = scShipperLineItemBean.getShipQtyNo();
				RlDemandBean rlDemandBean = null;
				Debug.println(Debug.INFO, "netShipped: " + netShipped + " cumShipQty: "+cumShipQty);

				long rlDemandId = -1;
				// SMI line items take the demand from the SMI part
				if(scShipperLineItemBean.getRlDemandId()==null && scShipperLineItemBean.getSmiPartId()!=null){
					try {
						SmiPartBean smiPartBean = SmiDaoFactory.getSmiPartDao()
								.load(scShipperLineItemBean.getSmiPartId(), conn);
						rlDemandId = smiPartBean.getRlDemandId();
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, "No SMI Part found!!!");
					}
				}
				
				else{
					rlDemandId = lineItem.getScShipperLineItemBean()
					.getRlDemandId();
				}
				//updating rl_requirement.open_qty
				String addlCumFulfillment = shipper.buyerCharacteristics.buyerCharsBean.getAddlCumFulfillment();
				String cumShippedOwner = shipper.buyerCharacteristics.buyerCharsBean.getCumShippedOwnerCd();
				// Unlike creation, requirement open quantities are refilled whenever additional
				// CUM fulfillment is I, whatever the owner code.
				if(addlCumFulfillment!=null && addlCumFulfillment.equalsIgnoreCase("I")){
				double shipQty = lineItem.getScShipperLineItemBean().getShipQtyNo();
				Debug.println(Debug.INFO, "Getting the schedule id attached to shipper line");
				
				Long rlScheduleId = lineItem.getScShipperLineItemBean().getRlScheduleId();
				RlDemandScheduleFilterBean rlDemandScheduleFilterBean = new RlDemandScheduleFilterBean();
					rlDemandScheduleFilterBean.setRlDemandId(new Long(rlDemandId));
					rlDemandScheduleFilterBean.setOpPreviousRlScheduleId(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
					rlDemandScheduleFilterBean.setPreviousRlScheduleId(rlScheduleId);		
					rlDemandScheduleFilterBean.setOpCurrentRlScheduleId(FilterBeanOp.IS_NOT_NULL);
					Collection demandScheduleBeanList = null;
					try{
					 demandScheduleBeanList = RlDaoFactory.getRlDemandScheduleDao().filterLoad(rlDemandScheduleFilterBean, conn);
					 
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.INFO,"No new schedule exists!!!");
						
					}
					boolean scheduleIdUpdated = false;
					Long currentScheduleId = null;
					try
					{
					if(demandScheduleBeanList != null && demandScheduleBeanList.size()>0)
					{
					
					Debug.println(Debug.INFO,"New schedule exists!!!update the staged shipper schedule id with current schedule id");
					RlDemandScheduleBean rlDemandScheduleBean = (RlDemandScheduleBean)ArrayUtil.getFirstElement(demandScheduleBeanList);
					currentScheduleId = rlDemandScheduleBean.getCurrentRlScheduleId();
					Debug.println(Debug.INFO,"currentScheduleId::"+currentScheduleId);
					scShipperLineItemBean.setRlScheduleId(currentScheduleId);
					scheduleIdUpdated = ScDaoFactory.getScShipperLineItemDao().store(scShipperLineItemBean, user, conn); 
					conn.commit();
					}
					}catch(SQLException se)
					{
						Debug.println(Debug.INFO,"failed to update shipper line with new schedule id");	
					}
					try{
					 Debug.println(Debug.INFO,"scheduleIdUpdated :: "+scheduleIdUpdated);
					if(scheduleIdUpdated){
					lineItem.getScShipperLineItemBean().setRlScheduleId(currentScheduleId);
					lineItem.setFulfilledItems (FulfillmentManager.listRequirementsForCUM(lineItem.getScShipperLineItemBean(), conn));
					}
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.ERROR,"No listRequirementsForCUM!!!");
					}
				if(lineItem.getFulfilledItems()!=null){					
					ArrayList fulfilledItems = new ArrayList();
					fulfilledItems= (ArrayList)lineItem.getFulfilledItems();
					// Requirements are refilled from the last one back. If a requirement's
					// fulfilled amount, required minus open, covers the remaining quantity, or it
					// is flagged first, all of it is added back; otherwise it fully reopens and
					// the rest carries on. Returning 30 to (20 required, 0 open) and (15 required,
					// 5 open) opens the last to 15 with 20 left, then the first to 20. A
					// requirement with nothing fulfilled is stored unchanged.
					for(int i=fulfilledItems.size()-1;i>=0;i--){
					ReqShipper reqShipper = (ReqShipper)fulfilledItems.get(i);
					RlRequirementBean rlRequirementBean = reqShipper.getRequirementBean();
					double openQty = rlRequirementBean.getOpenQty();
					double reqFulfilledQty =0;
					double requiredQty = rlRequirementBean.getRequiredQty();
					if(requiredQty>openQty){
					 reqFulfilledQty = requiredQty-openQty;
					
					if((reqFulfilledQty>=shipQty) || (reqFulfilledQty<shipQty && rlRequirementBean.getFirstRequirementYn()!=null && rlRequirementBean.getFirstRequirementYn())){
						openQty = openQty + shipQty;
						shipQty=0;
						
					}else{//reopen the whole requirement
						shipQty = shipQty - reqFulfilledQty;
						openQty = requiredQty;
						
					}
					}
					rlRequirementBean.setOpenQty(new Double(openQty));
					try{
					RlDaoFactory.getRlRequirementDao().store(rlRequirementBean,user,conn);					
					}
					catch( ItemAlreadyExistsException iaee ) {
						Debug.println(Debug.INFO,"throwing item already exists exception shipper line item");
						throw new ItemAlreadyExistsException();
					}
					
					}
				}
				}
				
				
				// The demand is loaded by the line's demand id; if it isn't found, the history row
				// is skipped.
				try {
					rlDemandBean = RlDaoFactory
							.getRlDemandDao()
							.load(
									lineItem.getScShipperLineItemBean()
											.getRlDemandId(),
									conn);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "No data found");

				}

				if (rlDemandBean != null) {

					if (cumShippedOwner.equalsIgnoreCase("C") && addlCumFulfillment != null && addlCumFulfillment.equalsIgnoreCase("I")) {
					
					// The demand's total drops by the ship quantity but never below 0: 620 minus
					// 120 gives 500, while 50 minus 120 gives 0. The line's CUM ship quantity is
					// cleared.
					cumShipQty = 
						rlDemandBean.getCumShippedQty() != null ? rlDemandBean
						.getCumShippedQty().doubleValue() : 0;

					cumShipQty -= netShipped;					

					// never let the CUM shipped qty go negative
					if(cumShipQty < 0)
					{
						cumShipQty = 0;
					}
					rlDemandBean.setCumShippedQty(new Double(cumShipQty));
					scShipperLineItemBean.setCumShipQty(null);
					Debug.println(Debug.INFO,"before callign logCuMShippedHistory "+cumShipQty);
					
					try {
						RlDaoFactory.getRlDemandDao().store(rlDemandBean,
								user, conn);
					} catch (ItemAlreadyExistsException iae) {
						Debug.println(Debug.INFO,
								"throwing item already exists exception for demand");
						throw new ItemAlreadyExistsException();
					}

				try {
					
					ScDaoFactory.getScShipperLineItemDao().store(
							scShipperLineItemBean, user, conn);
				}

				catch( ItemAlreadyExistsException iae ) {
					Debug.println(Debug.INFO,"throwing item already exists exception shipper line item");
					throw new ItemAlreadyExistsException();
				}

					}
				
					 // As on creation, the logged total is read back from the demand, whether or
					 // not it was reduced.
					 cumShipQty = 
						rlDemandBean.getCumShippedQty() != null ? rlDemandBean
								.getCumShippedQty().doubleValue() : 0;
					// update cumShippedQty each time so as to get the updated CUMShippedQty value.
					logCUMShippedHistory(lineItem.getScShipperLineItemBean()
							.getRlDemandId(), lineItem.getScShipperLineItemBean().getRlScheduleId(),
							new Long(shipper.asnId), lineItem
									.getScShipperLineItemBean()
									.getScShipperHdrId(), cumShipQty,
							RlCumShippedHistoryEnum.CANCEL_ASN
									.getId()
									+ "", user, conn);



				}
			}

		}

	}
}
