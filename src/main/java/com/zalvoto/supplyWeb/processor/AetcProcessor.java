/*
 * Creates, updates and cancels AETC request records tied to a shipper header, for both buyer and
 * supplier users. Each public entry point runs the shipper security check, reads typed values from
 * the input form using the user's number locale, and works on the caller's Connection, doing its
 * own commit and rollback. Comments are kept as notes through NoteManager and linked to the
 * ScAetcBean by note id. A buyer update on a status 1 request can also rewrite the shipper
 * header's responsibility and AETC number. After the commit, a status change to 2 or 3 is logged
 * with the part ids gathered from the shipper's line items.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.aetc.AetcManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AetcLogger;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class AetcProcessor extends RequestProcessorImpl
{
	/**
	 * Delegates unchanged to updateAetcRequest, so the shipper and list entry points behave the
	 * same.
	 */
	public HashMap updateAetcShipperRequest(HashMap inputForm, Connection conn, User user)
		throws SupplyWebException,ParseException
	{
		return updateAetcRequest(inputForm, conn, user);
	}
	
	public HashMap updateAetcListRequest(HashMap inputForm, Connection conn, User user)
		throws SupplyWebException,ParseException
	{
		return updateAetcRequest(inputForm, conn, user);
	}

	/**
	 * Reads only the fields the user's role may change, loads the request, and then either cancels
	 * it or updates notes, cost, status and shipper header before saving and committing. It
	 * returns an empty map unless the request was cancelled.
	 */
	public HashMap updateAetcRequest(HashMap inputForm, Connection conn, User user)
		throws SupplyWebException,ParseException
	{
		// facilityId is required for every caller, although only the buyer path keeps its value;
		// an absent value gives the same message as a failed security check.
		if (ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm) == null)
		{
			throw new SupplyWebMessageException(100223);
		}

		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK)
		{
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputForm = new HashMap();

		boolean isBuyer = false;
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
		{
			isBuyer = true;
		}

		Long aetcRequestId = null;
		Long facilityId = null;
		Long shipToId = null;
		String supplierComments = null;
		String buyerComments = null;
		Long selectedStatus = null;
		Long selectedResponsibility = null;
		String aetcNumber = null;
		Double supplierCostAmt = null;

		try
		{
			// A value that cannot be parsed becomes message 1009; an absent value stays null and
			// is passed to the load below.
			aetcRequestId = ArrayUtil.getLong("aetcRequestId", user.getNumberLocale(), inputForm);
		}
		catch (Exception e)
		{
			throw new SupplyWebMessageException(1009);
		}
		
		try
		{
			// The cost is optional, and parse errors are swallowed so it stays null. A supplier
			// update on a status 1 request then writes that null over the stored excess cost.
			supplierCostAmt = ArrayUtil.getDouble("supplierCostAmt", user.getNumberLocale(), inputForm);
		}
		catch (Exception e)
		{
		}

		if (!isBuyer)
		{
			supplierComments = ArrayUtil.getString("supplierComments", inputForm);
		}

		// Buyer comments and AETC number are trimmed, while supplier comments are used as entered;
		// the four ids below are parsed only for buyers.
		if (isBuyer)
		{
			buyerComments = ArrayUtil.getString("buyerComments", inputForm);
			if (buyerComments != null)
			{
				buyerComments = buyerComments.trim();
			}
			aetcNumber = ArrayUtil.getString("aetcNumber", inputForm);
			if (aetcNumber != null)
			{
				aetcNumber = aetcNumber.trim();
			}
			try
			{
				selectedStatus = ArrayUtil.getLong("selectedStatus", user.getNumberLocale(), inputForm);
			}
			catch (Exception e)
			{
				throw new SupplyWebMessageException(1009);
			}
			try
			{
				selectedResponsibility = ArrayUtil.getLong("selectedResponsibility", user.getNumberLocale(), inputForm);
			}
			catch (Exception e)
			{
				throw new SupplyWebMessageException(1009);
			}
			try
			{
				facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);
			}
			catch (Exception e)
			{
				throw new SupplyWebMessageException(1009);
			}
			try
			{
				shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(), inputForm);
			}
			catch (Exception e)
			{
				throw new SupplyWebMessageException(1009);
			}
		}

		Shipper shipper = null;
		ScAetcBean aetcBean = null;
		
		try
		{
			// A failed load gives a message chosen by role, 20509 for buyers and 20510 for
			// suppliers.
			aetcBean = ScDaoFactory.getScAetcDao().load(aetcRequestId, conn);
		}
		catch (Exception e)
		{
			if (isBuyer)
			{
				throw new SupplyWebMessageException(20509);
			}
			else
			{
				throw new SupplyWebMessageException(20510);
			}
		}

		boolean isCancelRequest = false;

		try
		{
			// Any non-empty CancelRequest value selects cancellation. This is checked before any
			// status test, so a request in any status can be cancelled without touching notes or
			// the AETC number.
			String s = ArrayUtil.getString("CancelRequest", inputForm);
			if (s != null && s.length() > 0)
			{
				isCancelRequest = true;
			}
		}
		catch (Exception e)
		{
			Debug.println(Debug.INFO, "ignore");
		}

		if (isCancelRequest)
		{
			// delete the AETC request
			Collection messages = new ArrayList();
			Message msg = null;
			boolean success = false;
			if (aetcBean != null)
			{
				// The delete is committed at once. Only on success is aetcRequestId removed from
				// the input form, so the caller's form no longer refers to the deleted record. A
				// failed commit replaces the message with 20501.
				success = AetcManager.deleteRequest(aetcBean, user, conn);
				if (success)
				{
					msg = new Message(20500);
				}
				else
				{
					Debug.println(Debug.ERROR, "unable to delete AETC record");
					msg = new Message(20501);
				}
				
				try
				{
					conn.commit();
					// on a successful cancel, remove aetcRequestId from the input form
					if (success)
					{
						inputForm.remove("aetcRequestId");
					}
				}
				catch (Exception e)
				{
					msg = new Message(20501);
			    }
			}
			else
			{
				msg = new Message(20501);
			}
			messages.add(msg);
			outputForm.put("messages", messages);
			return outputForm;
		}

		if (isBuyer)
		{
			// Uniqueness is checked only while the request is at status 1 and a number was
			// entered. Nothing has been written yet, so throwing here leaves the data unchanged:
			// 20511 for missing ids or a failed lookup, and 20512 for a duplicate.
			if ((aetcBean.getScAetcStatusId().longValue() == 1L)
				&& (aetcNumber != null && (aetcNumber.length() > 0)))
			{
				// Check AETC Number validation
				if ((facilityId == null) || (shipToId == null))
				{
					throw new SupplyWebMessageException(20511);
				}
				else
				{
					boolean isUnique = false;
					try
					{
						isUnique = AetcManager.isUniqueAetcNumber(aetcNumber, shipToId,
								facilityId, aetcBean.getEzBuyerSupplierId(), user, conn);
					}
					catch (Exception e)
					{
						throw new SupplyWebMessageException(20511);
					}
					if (!isUnique)
					{
						throw new SupplyWebMessageException(20512);
					}
				}
			}
		}

		Note buyerNote = null;
		Note supplierNote = null;
		boolean isNewBuyerNote = false;
		boolean isNewSupplierNote = false;
		
		if (!isBuyer)
		{
			try
			{
				// A failed note lookup is read as meaning no note exists yet, and a new one is
				// created below if comments were given.
				supplierNote = NoteManager.getNote(aetcBean.getSupplierNoteId(), conn);				
			}
			catch (Exception e)
			{
				isNewSupplierNote = true;
			}
		}
		
		if (isBuyer)
		{
			try
			{
				buyerNote = NoteManager.getNote(aetcBean.getBuyerNoteId(), conn);
			}
			catch (Exception e)
			{
				isNewBuyerNote = true;
			}
		}
		
		EzNoteLineBean buyerNoteLineBean = null;
		EzNoteBean buyerNoteBean = null;
		long buyerNoteId = -1;
		Long LbuyerNoteId = null;

		// A new note gets a single line numbered 1 holding the comments. An existing note has its
		// first line's text replaced. Errors while creating a note are swallowed, which leaves
		// buyerNote null, so no note id gets linked.
		if (isBuyer && (buyerComments != null && buyerComments.length() > 0))
		{
			if (isNewBuyerNote)
			{
				try
				{
					buyerNoteBean = new EzNoteBean();
					buyerNoteId = NoteManager.createNote(buyerNoteBean, user, conn);
					if (buyerNoteId != -1)
					{
						LbuyerNoteId = new Long(buyerNoteId);
					}
					buyerNoteLineBean = new EzNoteLineBean();

					buyerNoteLineBean.setNoteTx(buyerComments);
					buyerNoteLineBean.setNoteLineNo(new Long(1L));
					buyerNoteLineBean.setEzNoteId(LbuyerNoteId);

					NoteManager.createNoteLine(buyerNoteLineBean, user, conn);

					buyerNote = new Note();
					buyerNote.noteBean = buyerNoteBean;
					buyerNote.noteLineBeans = new ArrayList();
					buyerNote.noteLineBeans.add(buyerNoteLineBean);
				}
				catch (Exception e)
				{
					Debug.println(Debug.INFO, "ignore");
				}
			}
			else
			{
				buyerNoteLineBean = (EzNoteLineBean)ArrayUtil.getFirstElement(buyerNote.noteLineBeans);
				buyerNoteLineBean.setNoteTx(buyerComments);
				NoteManager.updateNoteLine(buyerNoteLineBean, user, conn);
			}
		}

		EzNoteLineBean supplierNoteLineBean = null;
		EzNoteBean supplierNoteBean = null;
		long supplierNoteId = -1;
		Long LsupplierNoteId = null;

		// Same pattern as the buyer note, applied to supplier comments.
		if (!isBuyer && (supplierComments != null && supplierComments.length() > 0))
		{
			if (isNewSupplierNote)
			{
				try
				{
					supplierNoteBean = new EzNoteBean();
					supplierNoteId = NoteManager.createNote(supplierNoteBean, user, conn);
					if (supplierNoteId != -1)
					{
						LsupplierNoteId = new Long(supplierNoteId);
					}
					supplierNoteLineBean = new EzNoteLineBean();

					supplierNoteLineBean.setNoteTx(supplierComments);
					supplierNoteLineBean.setNoteLineNo(new Long(1L));
					supplierNoteLineBean.setEzNoteId(LsupplierNoteId);

					NoteManager.createNoteLine(supplierNoteLineBean, user, conn);

					supplierNote = new Note();
					supplierNote.noteBean = supplierNoteBean;
					supplierNote.noteLineBeans = new ArrayList();
					supplierNote.noteLineBeans.add(supplierNoteLineBean);
				}
				catch (Exception e)
				{
					Debug.println(Debug.INFO, "ignore");
				}
			}
			else
			{
				supplierNoteLineBean = (EzNoteLineBean)ArrayUtil
						.getFirstElement(supplierNote.noteLineBeans);
				supplierNoteLineBean.setNoteTx(supplierComments);
				NoteManager.updateNoteLine(supplierNoteLineBean, user, conn);
			}
		}

		long originalStatus = -1;
		long newStatus = -1;
		long originalResp = -1;
		long newResp = -1;

		boolean buyerSaveRecord = false;
		
		if (!isBuyer)
		{
			// The new note's primary key is linked only when the request has no supplier note id
			// yet.
			if (aetcBean.getSupplierNoteId() == null && isNewSupplierNote)
			{
				if (supplierNote != null)
				{
					aetcBean.setSupplierNoteId(new Long(supplierNote.noteBean.getPk()));
				}
			}
			
			// Suppliers can change the excess cost only while the request is at status 1.
			if (aetcBean.getScAetcStatusId().longValue() == 1L)
			{
				aetcBean.setSupplierExcessCostAmt(supplierCostAmt);
			}
		}
		else
		{
			if (aetcBean.getBuyerNoteId() == null && isNewBuyerNote)
			{
				if (buyerNote != null)
				{
					aetcBean.setBuyerNoteId(new Long(buyerNote.noteBean.getPk()));
				}
			}

			// The original and new values of status and responsibility drive the logging after the
			// commit. When the status is not 1, both pairs stay equal (for example 2/2 and -1/-1),
			// so the request is saved only if a new buyer note was made, and nothing is logged.
			originalStatus = aetcBean.getScAetcStatusId().longValue();
			newStatus = originalStatus;
			if (originalStatus == 1L)
			{
				buyerSaveRecord = true;
				// selectedStatus and selectedResponsibility must be present in the form here,
				// because they are unboxed directly.
				newStatus = selectedStatus.longValue();
				originalResp = -1;
				newResp = selectedResponsibility.longValue();
				aetcBean.setScAetcStatusId(selectedStatus);
				try
				{
					shipper = ShipperManager
							.loadShipper(aetcBean.getScShipperHdrId(), conn);
				}
				catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR, infe.getMessage());
					throw new SupplyWebSystemError(1006, infe);
				}
				
				boolean saveRespId = false;
				boolean saveAetcNo = false;
				// originalResp becomes -1 when the header has no responsibility yet. Any selected
				// value then counts as a change for logging.
				if (shipper.header.getScAetcRespId() != null)
				{
					originalResp = shipper.header.getScAetcRespId().longValue();
				}
				else
				{
					originalResp = -1;
				}
				
				// Responsibility is copied when the header has none or a different one. The AETC
				// number is copied the same way but compared ignoring case, so "ab12" on the
				// header and "AB12" in the form leaves the header unchanged.
				if (shipper.header.getScAetcRespId() != null 
						&& (selectedResponsibility != null)
						&& (shipper.header.getScAetcRespId().longValue() != selectedResponsibility.longValue()))
				{
					shipper.header.setScAetcRespId(selectedResponsibility);
					saveRespId = true;
				}
				else if (shipper.header.getScAetcRespId() == null
						&& (selectedResponsibility != null))
				{
					shipper.header.setScAetcRespId(selectedResponsibility);
					saveRespId = true;
				}

				if (shipper.header.getAetcTx() != null 
						&& (aetcNumber != null) 
						&& !shipper.header.getAetcTx().equalsIgnoreCase(aetcNumber))
				{
					shipper.header.setAetcTx(aetcNumber);
					saveAetcNo = true;
				}
				else if (shipper.header.getAetcTx() == null
						&& (aetcNumber != null))
				{
					shipper.header.setAetcTx(aetcNumber);
					saveAetcNo = true;
				}

				// The header is written only if at least one of the two fields changed.
				if (saveRespId || saveAetcNo)
				{
					ShipperManager.updateShipperHdr(shipper.header, user, conn);
				}

				// When the responsibility changes, the buyer path also stores the cost parsed from
				// the form, which is null if the form had none.
				if (saveRespId)
				{
					aetcBean.setSupplierExcessCostAmt(supplierCostAmt);
				}
			}
		}

		try
		{
			if (isBuyer)
			{
				// A buyer saves the bean only when it was at status 1 or a note lookup failed. A
				// supplier always saves it.
				if (buyerSaveRecord || isNewBuyerNote)
				{
					AetcManager.saveAetcBean(aetcBean, user, conn);
				}
			}
			else
			{
				AetcManager.saveAetcBean(aetcBean, user, conn);
			}
		}
		catch (Exception e)
		{
			// Rolling back undoes the note and header writes made earlier on this connection,
			// along with the bean save, before throwing system error 1006.
			try
			{
				conn.rollback();
			}
			catch (SQLException sqle)
			{
				Debug.printStack("ignoring rollback failure", sqle);
			}
			throw new SupplyWebSystemError(1006, e);
		}
		
		try
		{
			conn.commit();
		}
		catch (Exception e)
		{
			try
			{
				conn.rollback();
			}
			catch (SQLException sqle)
			{
				Debug.printStack("ignoring rollback failure", sqle);
			}
			throw new SupplyWebSystemError(1006, e);
	    }

		if (isBuyer)
		{
			// Logging runs only after the commit. A change of status or responsibility can happen
			// only in the status 1 branch, which is where shipper was loaded. For example, 1 to 2
			// logs an accepted request, 1 to 3 logs a rejected one, and a change of responsibility
			// alone logs nothing.
			if ((originalResp != newResp) || (originalStatus != newStatus))
			{
				// This call sits outside the try below, so an ItemNotFoundException from it
				// escapes even though the update is already committed. Failures inside the try are
				// swallowed.
				Collection partIdColl = getPartIdsInShipper(shipper.header, conn);
				try
				{
					EzBuyerSupplierBean bsBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
							aetcBean.getEzBuyerSupplierId().longValue(), conn);

					if (newStatus == 2L)
					{
						AetcLogger.logAcceptedAetcRequest(shipper.header.getShipperIdTx(),
								facilityId, shipToId, partIdColl, bsBean, user);
					}
					else if (newStatus == 3L)
					{
						AetcLogger.logRejectedAetcRequest(shipper.header.getShipperIdTx(),
								facilityId, shipToId, partIdColl, bsBean, user);
					}
				}
				catch (Exception e)
				{
					EzBuyerSupplierBean bsBean = null;
				}
			}
		}

		return outputForm;
	}

	/**
	 * Builds a new status 1 request for a shipper header on behalf of the user's buyer-supplier
	 * link. It optionally attaches a supplier note, and commits and logs the submission only when
	 * the insert returns a key.
	 */
	public HashMap createAetcRequest(HashMap inputForm, Connection conn, User user)
		throws SupplyWebException,ParseException
	{
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputForm, user, conn);
		if (!securityCheckOK)
		{
			throw new SupplyWebMessageException(100223);
		}
		
		HashMap outputForm = new HashMap();

		Long shipperHdrId = null;
		Long facilityId = null;
		String comments = null;
		Double supplierCost = null;
		Shipper shipper;

		try
		{
			// Both ids are parsed in one try, so either failure gives message 1009.
			shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputForm);
			facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);			
		}
		catch (Exception e)
		{
			throw new SupplyWebMessageException(1009);
		}

		try
		{
			// The shipper must exist, because its header is later used to collect part ids for the
			// log.
			shipper = ShipperManager.loadShipper(shipperHdrId, conn);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, infe.getMessage());
			throw new SupplyWebSystemError(1006, infe);
		}
		
		comments = ArrayUtil.getString("comments", inputForm);		

		try
		{
			// The cost is optional, and parse errors leave it null.
			supplierCost = ArrayUtil.getDouble("supplierCost", user.getNumberLocale(), inputForm);
		}
		catch (Exception e)
		{
		}
		
		EzFacilityBean facBean = null;
		try
		{
			// The facility supplies the currency stored on the request; a missing facility gives
			// message 2022.
			facBean = FacilityManager.getFacilityBean(facilityId, conn, user);
		}
		catch (ItemNotFoundException infe)
		{
			throw new SupplyWebMessageException(2022);
		}

		EzNoteLineBean noteLineBean = null;
		EzNoteBean noteBean = null;
		long noteId = -1;
		Long LnoteId = null;

		// A note is created only for non-empty comments. Creation errors are swallowed, and the
		// request is then created with a null supplier note id.
		if (comments != null && (comments.length() > 0))
		{
			try
			{
				noteBean = new EzNoteBean();
				noteId = NoteManager.createNote(noteBean, user, conn);
				if (noteId != -1)
				{
					LnoteId = new Long(noteId);
				}
				noteLineBean = new EzNoteLineBean();

				noteLineBean.setNoteTx(comments);
				noteLineBean.setNoteLineNo(new Long(1L));

				noteLineBean.setEzNoteId(LnoteId);

				NoteManager.createNoteLine(noteLineBean, user, conn);
			}
			catch (Exception e)
			{
				Debug.println(Debug.INFO, "ignore");
			}
		}

		// New requests start at status 1, which is the status the update path treats as editable
		// for cost, status and AETC number. The buyer ids come from the user's own buyer-supplier
		// bean.
		ScAetcBean aetcBean = new ScAetcBean();
		aetcBean.setSupplierNoteId(LnoteId);
		aetcBean.setEzBuyerId(user.getEzBuyerSupplierBean().getEzBuyerId());
		aetcBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		aetcBean.setSupplierExcessCostAmt(supplierCost);
		aetcBean.setScAetcStatusId(new Long(1L));
		aetcBean.setScShipperHdrId(shipperHdrId);
		aetcBean.setInCurrencyId(facBean.getInCurrencyId());

		long pk = -1;
		try
		{
			pk = ScDaoFactory.getScAetcDao().create(aetcBean, user, conn);
		}
		catch (Exception e)
		{
			try
			{
				conn.rollback();
			}
			catch (SQLException sqle)
			{
				Debug.printStack("ignoring rollback failure", sqle);
			}
			throw new SupplyWebSystemError(1006, e);
		}
		// Only a key other than -1 leads to the commit and the submit log entry.
		if (pk != -1)
		{
			try
			{
				conn.commit();
			}
			catch (Exception e)
			{
				try
				{
					conn.rollback();
				}
				catch (SQLException sqle)
				{
					Debug.printStack("ignoring rollback failure", sqle);
				}
				throw new SupplyWebSystemError(1006, e);
		    }
			try
			{
				// A failure to load line items is only logged, because the request is already
				// committed.
				Collection partIdColl = getPartIdsInShipper(shipper.header, conn);
				AetcLogger.logAetcRequestSubmit(user, facilityId, partIdColl);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, infe.getMessage());
			}		
		}
		return outputForm;
	}

	/**
	 * Loads every line item whose header id matches this header's primary key and collects each
	 * buyer part master id in the order returned. Duplicates are kept, and a header with no lines
	 * gives an empty collection.
	 */
	private Collection getPartIdsInShipper(ScShipperHdrBean headerBean, Connection conn)
		throws ItemNotFoundException
	{
		Collection partIdColl = new ArrayList();
		ScShipperLineItemFilterBean scShipperLineItemFilterBean = new ScShipperLineItemFilterBean();
		scShipperLineItemFilterBean.setScShipperHdrId( new Long(headerBean.getPk()));

		Collection lineItems = ScDaoFactory.getScShipperLineItemDao().filterLoad(
				scShipperLineItemFilterBean, conn);

		Iterator iter = lineItems.iterator();
		while (iter.hasNext())
		{
			ScShipperLineItemBean scLineItemBean = (ScShipperLineItemBean)iter.next();
			partIdColl.add(scLineItemBean.getPtBuyerPartMstrId());
		}

		return partIdColl;
	}
}
