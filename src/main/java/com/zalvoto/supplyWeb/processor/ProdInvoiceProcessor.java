/*
 * Handles production and miscellaneous invoice requests: creating, editing, validating,
 * publishing, cancelling, deleting, and accepting or rejecting invoices, along with their taxes,
 * discounts, surcharges, TC costs, line items and notes. Most public methods take the request as a
 * HashMap, work on the caller's Connection, and return a HashMap for the next page that echoes
 * page keys and collects messages. Before changing data, the actions run a
 * BillingSecurityCheckDelegate check with a buyer-supplier id taken from the user's role, and
 * throw message exception 100223 when it fails. Work is handed to ProdInvoiceManager,
 * ProdInvoiceWebFacade, DisplayFacade, the billing DAOs and the gateway, and most actions commit
 * the connection themselves. publishInvoice screens ids with validateInvoice first, and
 * saveLineItem chains saveUpdateLineItemHeader with the tax, discount, surcharge and notes
 * helpers, which all read the same request map.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.BillingSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.branerix.supplyWeb.prodInvoice.facade.ProdInvoiceWebFacade;
import com.branerix.supplyWeb.prodInvoice.facade.ProductionInvoiceLogger;
import com.branerix.supplyWeb.prodInvoice.manager.ProdInvoiceManager;
import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceAdjTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceDiscountAmountTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceFilter;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceHeaderTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceLineItemTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Purpose: Class handles Invoice management
 */
public class ProdInvoiceProcessor extends RequestProcessorImpl {



  /**
   * Deletes the selected invoices
   *
   */
    public HashMap deleteInvoice(HashMap inputParams, Connection conn, User user)
	                            throws SupplyWebMessageException {

        // Batch deletion runs in three steps: a role-based security check, a load of every
        // selected invoice, then one facade delete of all ids and a single commit. Loading first
        // means a missing id raises ItemNotFoundException before deleteProdInvoice runs, and that
        // path rolls back and reports message 90709 instead of 90708.
        final ProdInvoiceWebFacade prodInvoiceWebFacade = new ProdInvoiceWebFacade();
	HashMap output = new HashMap();
	// Reads every value of the repeated prodInvId request parameter as a long; each is boxed into
	// a Long in the loop below.
	long[] prodInvId = ArrayUtil.getLongIdValues("prodInvId", inputParams);
        Long ezBuyerSupplierId = null;

        // Buyers take the supplier id from their contact record and suppliers take their own
        // buyer-supplier id, so one check method serves both roles; for a user in neither role the
        // value stays null.
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        // The id is placed in inputParams only while billingBuyerSupplierSecurityCheck runs, since
        // that check receives the map, and it is removed right after so later reads of the same
        // map do not see it.
        inputParams.put("ezBuyerSupplierId", ezBuyerSupplierId);
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            // A failed check ends the request before any invoice is loaded or deleted.
            throw new SupplyWebMessageException(100223);
        }
        inputParams.remove("ezBuyerSupplierId");

        // prodInvIdColl feeds the facade delete; deletedInvoices keeps the loaded business objects
        // so the delete logger can describe them after the commit.
        final Collection prodInvIdColl = new ArrayList(prodInvId.length);
        final List deletedInvoices = new ArrayList();
        try {
          final ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
          for (int i = 0; i < prodInvId.length; i++) {
            Long invoiceId = new Long(prodInvId[i]);
            prodInvIdColl.add(invoiceId);
            ProdInvoice prodInvoice = prodInvoiceManager.getInvoice(invoiceId, conn, user);
            deletedInvoices.add(prodInvoice);
          }
	  prodInvoiceWebFacade.deleteProdInvoice(prodInvIdColl, conn, user);
          // Message 90708 and the delete log entries are added only after the commit returned
          // without an SQLException.
          conn.commit();
          addMessage(output, 90708);
          ProductionInvoiceLogger.logDeleted(deletedInvoices, user);
       } catch (ItemNotFoundException infe) {
             Debug.println(Debug.ERROR, "Item Not Found Exception in Prod_Invoice table");
             try {
                   conn.rollback();
             } catch (SQLException sqe) {
                    Debug.println(Debug.INFO, "Database Transaction error");
             }
             addMessage(output, 90709);
       } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Item Already Exists Exception in Prod_Invoice_History table");
            try {
                   conn.rollback();
             } catch (SQLException sqe) {
                    Debug.println(Debug.INFO, "Database Transaction error");
             }
             addMessage(output, 90709);
       } catch (SQLException sqe) {
             Debug.println(Debug.INFO, "Database Transaction error");
       }

        return output;
    }


  /**
   * Cancels the selected invoices
   *
   */
    public HashMap cancelInvoice(HashMap inputParams, Connection conn, User user)
                                throws SupplyWebMessageException {

        // Cancellation marks each selected invoice CANCELLED, sends it through the gateway, stores
        // the header and its history, and commits once at the end if at least one invoice was
        // stored. Invoices are handled one at a time. A per-invoice failure adds that invoice to
        // the failed list and the loop moves on; only SupplyWebException or SupplyWebSystemError
        // end the loop.
        HashMap output = new HashMap();
	long[] prodInvoiceIds = ArrayUtil.getLongIdValues("prodInvId", inputParams);
 	// With no prodInvId values the method returns an empty map immediately, before any security
 	// check or database work.
 	if (prodInvoiceIds == null) {
          Debug.println(Debug.WARNING, "No Invoice selected for cancelling");
          return output;
        }
        ProdInvoiceStatusEnum invoiceStatus = ProdInvoiceStatusEnum.CANCELLED;
        ArrayList failedMsgList = new ArrayList();
        ArrayList successMsgList = new ArrayList();
        final List cancelledInvoices = new ArrayList();


        // The check follows the role: buyers are checked by their buyer id, suppliers by their
        // buyer-supplier id. Each id is in inputParams only while its check runs.
        if (UserUtil.isBuyer(user)) {
            inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
            boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user, conn);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
            inputParams.remove("ezBuyerId");
        } else if (UserUtil.isSupplier(user)) {
            inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
            boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
            inputParams.remove("ezBuyerSupplierId");
        }


        final ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
        final int idCnt = prodInvoiceIds.length;
        for (int i=0; i < idCnt; i++ ) {
          try {
            boolean gatewaySuccess = true;
            Long invoiceId = new Long(prodInvoiceIds[i]);
            ProdInvoice prodInvoice = null;
            try {
              // An invoice that cannot be loaded is recorded by its numeric id, because no invoice
              // number is known yet, and the loop continues with the next id.
              prodInvoice = prodInvoiceManager.getInvoice(invoiceId, conn, user);
            } catch (ItemNotFoundException infe) {
              failedMsgList.add(invoiceId.toString());
              Debug.println(Debug.ERROR, "SQL Exception when cancelling invoice " + invoiceId + " " + infe.getMessage());
              continue;
            }
	    // The status is set on both the business object and its header bean. The object goes to
	    // the gateway and the logger, and the bean is what the DAO store writes.
	    prodInvoice.setInvoiceStatus(invoiceStatus);

            BilProdInvoiceBean prodInvoiceBean = prodInvoice.getProdInvoiceBean();
            // The bean holds the status as a string, so the enum's numeric key is turned into text
            // by concatenation with an empty string.
            prodInvoiceBean.setStatusCd(invoiceStatus.getPk() + "");
	    String invoiceNo = prodInvoiceBean.getInvoiceNumberTx();

	    String invoiceType = prodInvoiceBean.getInvoiceTypeCd();
            if (invoiceType.equals(InvoiceTypeEnum.MiscellaneousInvoice.getId() + "")) {
              gatewaySuccess = GatewayDelegate.getInstance().publishProdInvoice(prodInvoice, user);
            } else {
              gatewaySuccess = GatewayDelegate.getInstance().publishProdInvoice(prodInvoice, user);
            }
            // When the gateway returns false, the invoice skips the store step: it is listed by id
            // as failed and nothing is written for it.
            if (!gatewaySuccess) {
 	      failedMsgList.add(invoiceId.toString());
              continue;
            }
            // successMsgList and cancelledInvoices are filled only after the store returns without
            // ItemAlreadyExistsException, so they list exactly the invoices written in this call.
            try {
              // Save Prod Invoice bean in DB
              BilDaoFactory.getBilProdInvoiceDao().store(prodInvoiceBean, user, conn);
	      successMsgList.add(invoiceNo);
              cancelledInvoices.add(prodInvoice);
              // save prod invoice history
              if (!prodInvoiceManager.saveProdInvoiceHistory(prodInvoice, conn, user)) {
                Debug.println(Debug.ERROR, "Fail update invoice history for " + invoiceNo);
              }
            } catch (ItemAlreadyExistsException iaee) {
              failedMsgList.add(invoiceNo);
              Debug.println(Debug.ERROR, "SQL Exception when updating invoice status " + 
                 invoiceId + " " + iaee.getMessage());
              continue;
            }
          } catch (SupplyWebException swe) {
	      Debug.println(Debug.ERROR, "SupplyWEB Exception Cancelling production Invoice. Msg=" + swe.getMessage());
	      String[] messageAry = {swe.getMessage()};
	      addMessage(output, 1502, messageAry);
	      return output;
	  } catch (SupplyWebSystemError swse) {
	      Debug.println(Debug.ERROR, "SupplyWEB Error Cancelling production Invoice. Msg=" + swse.getMessage());
	      addMessage(output, 1500);
	      return output;
	  }
      }

      // commit changes to database
      if (successMsgList != null && successMsgList.size() > 0) {
        try {
          conn.commit();
          ProductionInvoiceLogger.logCancelled(cancelledInvoices, user);
        } catch (SQLException sqle) {
          Debug.println(Debug.ERROR, "Error committing database changes in publishInvoice");
          output.put("messageColl", Message.setMessage (1014));
        }
        // The stored invoice numbers are joined into one locale-formatted list string, which
        // becomes the single argument of message 90706.
        String currMsg = MessagesHolder.createCommaDelimitedList(successMsgList, user.getLocale());
   	String[] currMsgArr = { currMsg };
        addMessage(output, 90706, currMsgArr);
      }
      // Failures are reported after successes, so a mixed batch yields both messages, in that
      // order, in the messages collection.
      if (failedMsgList != null && failedMsgList.size() > 0) {
          String currMsg = MessagesHolder.createCommaDelimitedList(failedMsgList, user.getLocale());
   	String[] currMsgArr = { currMsg };
          addMessage(output, 90707, currMsgArr);
      }
    return output;
    }

  /**
   * Publishes the selected invoices
   *
   */
    public HashMap publishInvoice(HashMap inputParams, Connection conn, User user)
                                throws SupplyWebMessageException {

        // Publishing works like cancelling but starts with a validation pass. validateInvoice
        // screens the ids first, each failure category becomes its own message listing invoice
        // numbers, and only ids that passed every check reach the gateway and store loop. The
        // output also carries tabId: PUBLISHED after a committed publish, NOT_PUBLISHED when
        // nothing was stored.
        final ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
	HashMap output = new HashMap();
        Long ezBuyerSupplierId = null;

        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        inputParams.put("ezBuyerSupplierId", ezBuyerSupplierId);
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        inputParams.remove("ezBuyerSupplierId");

        final long[] prodInvoiceIds = ArrayUtil.getLongIdValues("prodInvId", inputParams);
        // Can't publish invoices with no currency or no invoice line item
        final HashMap validateInv = validateInvoice(prodInvoiceIds, conn, user);
        final Collection successColl = (Collection)validateInv.get("success");
        final Collection failedCurrColl = (Collection)validateInv.get("failedCurr");
        final Collection failedLIColl = (Collection)validateInv.get("failedLI");
        final Collection failedFFColl = (Collection)validateInv.get("failedFF");
	final Collection failedNonPostiveUnitAmount = (Collection)validateInv.get("failedNonPostiveUnitAmount");
        final Collection failedNegativeLineItem = (Collection)validateInv.get("failedNegativeLineItem");

        // output messages related to validating the currency option
        if (failedCurrColl != null && failedCurrColl.size() > 0) {
          String currMsg = MessagesHolder.createCommaDelimitedList(failedCurrColl, user.getLocale());
   	  String[] currMsgArr = { currMsg };
          addMessage(output, 90105, currMsgArr);
        }

        // output messages related to missing invoice line items
        if (failedLIColl != null && failedLIColl.size() > 0) {
          String liMsg = MessagesHolder.createCommaDelimitedList(failedLIColl, user.getLocale());
   	  String[] liMsgArr = { liMsg };
          addMessage(output, 90106, liMsgArr);
        }

        // output messages related to failed flex field validation
        if (failedFFColl != null && failedFFColl.size() > 0) {
          String ffMsg = MessagesHolder.createCommaDelimitedList(failedFFColl, user.getLocale());
  	  String[] ffMsgArr = { ffMsg };
          addMessage(output, 90104, ffMsgArr);
        }
	if (failedNonPostiveUnitAmount != null && failedNonPostiveUnitAmount.size() > 0) {
          addMessage(output, 90107, new String[] {MessagesHolder.createCommaDelimitedList(failedNonPostiveUnitAmount, user.getLocale())});
	}
	if (failedNegativeLineItem != null && failedNegativeLineItem.size() > 0) {
          addMessage(output, 90108, new String[] {MessagesHolder.createCommaDelimitedList(failedNegativeLineItem, user.getLocale())});
 	}


        ProdInvoiceStatusEnum invoiceStatus = ProdInvoiceStatusEnum.PUBLISHED;
        ArrayList failedMsgList = new ArrayList();
        ArrayList successMsgList = new ArrayList();
        final List publishedInvoices = new ArrayList();

        // if there are any, attempt to publish
	if (successColl != null && successColl.size() > 0) {
          // One try spans the whole loop, so a SupplyWebException or SupplyWebSystemError for any
          // invoice abandons the rest. The method then returns without a commit and without a
          // tabId.
          try {
 		 Iterator invoiceIdIt = successColl.iterator();
 		 while (invoiceIdIt.hasNext()) {
		  Long invoiceId = (Long)invoiceIdIt.next();

            boolean gatewaySuccess = true;
            ProdInvoice prodInvoice = null;
            try {
              prodInvoice = prodInvoiceManager.getInvoice(invoiceId, conn, user);
            } catch (ItemNotFoundException infe) {
              failedMsgList.add(invoiceId.toString());
              Debug.println(Debug.ERROR, "SQL Exception when publishing invoice " + invoiceId + " " + infe.getMessage());
              continue;
            }
	    // As in cancelInvoice, the new status goes on both the business object sent to the gateway
	    // and the bean written by the DAO.
	    prodInvoice.setInvoiceStatus(invoiceStatus);

            BilProdInvoiceBean prodInvoiceBean = prodInvoice.getProdInvoiceBean();
            prodInvoiceBean.setStatusCd(invoiceStatus.getPk() + "");
	    String invoiceNo = prodInvoiceBean.getInvoiceNumberTx();

	    String invoiceType = prodInvoiceBean.getInvoiceTypeCd();
            if (invoiceType.equals(InvoiceTypeEnum.MiscellaneousInvoice.getId() + "")) {
              gatewaySuccess = GatewayDelegate.getInstance().publishProdInvoice(prodInvoice, user);
            } else {
              gatewaySuccess = GatewayDelegate.getInstance().publishProdInvoice(prodInvoice, user);
            }
            // A gateway refusal lists the invoice by id and skips its store, so nothing is written
            // for that invoice.
            if (!gatewaySuccess) {
 	      failedMsgList.add(invoiceId.toString());
              continue;
            }

            try {
              // Save Prod Invoice bean in DB
              BilDaoFactory.getBilProdInvoiceDao().store(prodInvoiceBean, user, conn);
	      // Only invoices whose store succeeded are named in the success message and passed to the
	      // publish logger.
	      successMsgList.add(invoiceNo);
              publishedInvoices.add(prodInvoice);
              // save prod invoice history
              if (!prodInvoiceManager.saveProdInvoiceHistory(prodInvoice, conn, user)) {
                Debug.println(Debug.ERROR, "Fail update invoice history for " + invoiceNo);
              }
            } catch (ItemAlreadyExistsException iaee) {
              failedMsgList.add(invoiceNo);
              Debug.println(Debug.ERROR, "SQL Exception when updating invoice status " + 
                 invoiceId + " " + iaee.getMessage());
              continue;
            }


          }
        } catch (SupplyWebException swe) {
	      Debug.println(Debug.ERROR, "SupplyWEB Exception publishing production Invoice. Msg=" + swe.getMessage());
	      String[] messageAry = {swe.getMessage()};
	      addMessage(output, 1502, messageAry);
	      return output;
	  } catch (SupplyWebSystemError swse) {
	      Debug.println(Debug.ERROR, "SupplyWEB Error publishing production Invoice. Msg=" + swse.getMessage());
	      addMessage(output, 1500);
	      return output;
	  }
        }

        // if successfully published, create message
        if (successMsgList != null && successMsgList.size() > 0) {
   	  // The success message is added before the commit. If the commit fails, the output holds both
   	  // message 90710 and messageColl 1014, but no tabId.
   	  String currMsg = MessagesHolder.createCommaDelimitedList(successMsgList, user.getLocale());
   	  String[] currMsgArr = { currMsg };
          addMessage(output, 90710, currMsgArr);
          // commit changes to database

          try {
            conn.commit();
            ProductionInvoiceLogger.logPublished(publishedInvoices, user);
            // tabId tells the caller which status tab to show; it is set only after the commit
            // succeeded.
            output.put("tabId", new Long (ProdInvoiceStatusEnum.PUBLISHED.getPk()));
        } catch (SQLException sqle) {
          Debug.println(Debug.ERROR, "Error committing database changes in publishInvoice");
          output.put("messageColl", Message.setMessage (1014));
        }
     } else {
       // When no invoice was stored, including when every id failed validation, the caller is sent
       // to the NOT_PUBLISHED tab.
       output.put("tabId", new Long (ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()));
     }
      if (failedMsgList != null && failedMsgList.size() > 0) {
          String currMsg = MessagesHolder.createCommaDelimitedList(failedMsgList, user.getLocale());
  	  String[] currMsgArr = { currMsg };
          addMessage(output, 90711, currMsgArr);
      }

       return output;
    }

    /**
     * Creates an invoice after the user has entered the header information
     *
     */
    public HashMap createInvoice(HashMap inputParams, Connection conn, User user) throws ParseException, SupplyWebMessageException {
        // Creation depends on looking up an existing, not-deleted invoice with the same number. If
        // one is found, the try block always throws: 90704 for a published invoice with a date,
        // 90705 for a not-published one, 90726 otherwise. Only an ItemNotFoundException from that
        // lookup leads into the catch block, which actually creates the invoice and returns, so
        // the catch holds the normal path.
        Debug.println(Debug.INFO, "Came inside createInvoice() of ProdInvoiceProcessor");
        HashMap output = new HashMap();
        ProdInvoiceFilter prodInvoiceFilter = null;
        ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
        BilProdInvoiceBean bilProdInvoiceBean;
        // The number typed on the page arrives as billProdInvoiceNo. The shipper id and the
        // facility, ship-to and ship-from ids select what the invoice is built from.
        String invoiceIdTx = ArrayUtil.getString("billProdInvoiceNo", inputParams);
        String shipperIdTx = ArrayUtil.getString("shipperIdTx", inputParams);
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
	    // invoiceType is parsed with the user's number locale; a ParseException goes straight out
	    // to the caller.
	    Long invoiceTypeCd = ArrayUtil.getLong("invoiceType", user.getNumberLocale(), inputParams);
        // invoiceDt is the parsed date used for creation; the raw string is kept separately so the
        // page can be shown again with what the user typed.
        EzDate invoiceDt = ArrayUtil.getEzDateFromDateString("invoiceDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        String invoiceDtStr = ArrayUtil.getString("invoiceDate", inputParams);
        // Stays null for miscellaneous invoices and when the shipper lookup fails; the manager's
        // createInvoice receives it in both cases.
        ScShipperHdrBean scShipperHdrBean = null;
        long invoiceId = 0;
        try {
            Long ezBuyerSupplierId = null;
            if (UserUtil.isBuyer(user)) {
                ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
            } else if (UserUtil.isSupplier(user)) {
                ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
            }
            // This check takes the buyer-supplier, facility and ship-to ids as arguments instead
            // of reading them from inputParams.
            boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
            // checkNotDeletedExistingInvoice either returns the clashing invoice, which ends in
            // one of the three exceptions below, or throws ItemNotFoundException, which leads into
            // creation.
            bilProdInvoiceBean = prodInvoiceManager.checkNotDeletedExistingInvoice(ezBuyerSupplierId, invoiceIdTx, conn, user);
            // A published invoice counts as a 90704 clash only if it also has an invoice date. A
            // published one without a date falls through to 90726, along with every other status
            // except NOT_PUBLISHED.
            if (bilProdInvoiceBean.getStatusCd().equalsIgnoreCase(String.valueOf(ProdInvoiceStatusEnum.PUBLISHED.getPk())) && bilProdInvoiceBean.getInvoiceDt() != null) {
                throw new SupplyWebMessageException(90704);
            } else if (bilProdInvoiceBean.getStatusCd().equalsIgnoreCase(String.valueOf(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()))) {
	        throw new SupplyWebMessageException(90705);
            } else {
                throw new SupplyWebMessageException(90726);
            }
        }

        catch (ItemNotFoundException infe) {
            // Miscellaneous invoices are not tied to a shipper: no shipper header is looked up,
            // and no line items or tax, discount or surcharge profiles are applied; only the
            // header is created.
            if (invoiceTypeCd.longValue() == InvoiceTypeEnum.MiscellaneousInvoice.getId()) {
    	    try {
    	        prodInvoiceFilter = prodInvoiceManager.getProdInvoiceFilterTO(ezFacilityId, ezShipToId, ezShipFromId, shipperIdTx, invoiceTypeCd, conn, user);
                invoiceId = prodInvoiceManager.createInvoice(prodInvoiceFilter, scShipperHdrBean, invoiceIdTx, invoiceDt, invoiceTypeCd, conn, user);
                // A return of -1 from the manager becomes message exception 90727, which leaves
                // the method before the commit below.
                if (invoiceId == -1) {
                    throw new SupplyWebMessageException(90727);
                }
            } catch (ItemNotFoundException infeExc2) {
         	    Debug.println(Debug.ERROR, "Invoice not created");
            }
    	    } else {
            try {
                // The shipper header is looked up by the user's own supplier id, not by the
                // buyer-supplier id used in the security check.
                Long ezSupplierId = new Long(user.getEzSupplierBean().getEzSupplierId());
                scShipperHdrBean = prodInvoiceManager.checkScShipperHdr(ezSupplierId, shipperIdTx, conn, user);
                prodInvoiceFilter = prodInvoiceManager.getProdInvoiceFilterTO(ezFacilityId, ezShipToId, ezShipFromId, shipperIdTx, invoiceTypeCd, conn, user);
                invoiceId = prodInvoiceManager.createInvoice(prodInvoiceFilter, scShipperHdrBean, invoiceIdTx, invoiceDt, invoiceTypeCd, conn, user);
                if (invoiceId == -1) {
                    throw new SupplyWebMessageException(90727);
                }
                Long scShipperHdrId = new Long(scShipperHdrBean.getScShipperHdrId());
                // With a shipper header found, the new invoice is filled in this order: line items
                // copied from the shipper, then the tax view, discount, surcharge, shipping-cost
                // and handling-cost profiles. All of these are keyed by the new invoice id and
                // read their choices from inputParams.
                prodInvoiceManager.createProdInvoiceLineItems(scShipperHdrId, invoiceId, ezFacilityId, inputParams, conn, user);
                ProdInvoiceManager.checkBilProdInvoiceTaxView(invoiceId, inputParams, conn, user);
                ProdInvoiceManager.checkBilDiscountProfile(invoiceId, inputParams, conn, user);
                ProdInvoiceManager.checkBilSurchargeProfile(invoiceId, inputParams, conn, user);
                ProdInvoiceManager.checkBilShippingCostProfile(invoiceId, inputParams, conn, user);
                ProdInvoiceManager.checkBilHandlingCostProfile(invoiceId, inputParams, conn, user);
                output.put("invoiceId", new Long(invoiceId));
            } catch (ItemNotFoundException infeExc) {
                Debug.println(Debug.INFO, "There is no corresponding Shipper ID for this Invoice");
                try {
                    prodInvoiceFilter = prodInvoiceManager.getProdInvoiceFilterTO(ezFacilityId, ezShipToId, ezShipFromId, shipperIdTx, invoiceTypeCd, conn, user);
                    invoiceId = prodInvoiceManager.createInvoice(prodInvoiceFilter, scShipperHdrBean, invoiceIdTx, invoiceDt, invoiceTypeCd, conn, user);
                    if (invoiceId == -1) {
                    throw new SupplyWebMessageException(90727);
                    }

                    ProdInvoiceManager.checkBilShippingCostProfile(invoiceId, inputParams, conn, user);
                    ProdInvoiceManager.checkBilHandlingCostProfile(invoiceId, inputParams, conn, user);
                } catch (ItemNotFoundException infeExc2) {
                    Debug.println(Debug.ERROR, "Invoice not created");
                }
            }
	    }

            // Every path that does not throw reaches this commit, including those where creation
            // only logged an error; a commit failure is logged and the page data is still
            // returned.
            try {
                conn.commit();

            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, "Not Committed");
            }

            // Echoes the header values for the next page. invoiceId keeps its initial 0 when
            // createInvoice in the manager was never reached.
            output.put("ezFacilityId", ezFacilityId);
            output.put("ezShipToId", ezShipToId);
            output.put("ezShipFromId", ezShipFromId);
            output.put("shipperIdTx", shipperIdTx);
            output.put("invoiceIdTx", invoiceIdTx);
            output.put("invoiceDtStr", invoiceDtStr);
            output.put("invoiceId", new Long(invoiceId));
            output.put("invoiceTypeCd", invoiceTypeCd);
            return output;
        }

    }

    /**
     * Deletes an invoiceLineItem
     *
     */
    public HashMap deleteInvoiceLineItem(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        // Selected line item ids come from the repeated bilProdInvoiceLi parameter; invoiceId is
        // needed afterwards so updateInvoice can refresh the header.
        long[] bilProdInvoiceLiId = ArrayUtil.getLongIdValues("bilProdInvoiceLi", inputParams);
        Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        try {
            // The delete and the header update share one transaction, and the commit is reached
            // only if both succeed. Any of the three errors below is only logged and adds no
            // message.
            ProdInvoiceManager.deleteInvoiceLineItem(bilProdInvoiceLiId, conn, user);
            ProdInvoiceManager.updateInvoice(invoiceId, conn, user);
            conn.commit();
        }
	catch (ItemNotFoundException infee) {
            Debug.println(Debug.ERROR, "There is no bilProdInvoiceLiId found in DB" + infee);
        }
	catch (ChildRowExistsException cre) {
            Debug.println(Debug.ERROR, "Child Row has to deleted first" + cre);
        }
	catch (SQLException sqe) {
            Debug.println(Debug.ERROR, "DB Transation Error" + sqe.getMessage());
        }

        // Returns the request map itself instead of a new output map, so every incoming parameter
        // goes back to the caller.
        return inputParams;
    }

    /**
     * Adds/Updates an invoice
     *
     */
    public HashMap saveInvoiceHeader(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, SupplyWebException, ParseException {
        // Saving a header first checks whether the invoice number was changed. An unchanged
        // number, or a new number no other invoice uses, leads to the save path guarded by
        // invoiceIdTxFlag. A new number that is already in use throws instead; in the
        // not-published case, inputParams is filled first so the form can be shown again with the
        // user's input.
        Debug.println(Debug.INFO, "Came inside saveInvoiceHeader() of ProdInvoiceProcessor");
        HashMap output = new HashMap();
        ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
        boolean invoiceIdTxFlag = false;

        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
        String invoiceIdTx = ArrayUtil.getString("invoiceNumberTx", inputParams);
        String shipperIdTx = ArrayUtil.getString("shipperIdTx", inputParams);
        String invoiceDtStr = ArrayUtil.getString("invoiceDtStr", inputParams);
        String shipperDtStr = ArrayUtil.getString("shipperDtStr", inputParams);
        // invoiceId is the key of the invoice being edited; invoiceIdTx is its number, which the
        // user may have changed.
        Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
        Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd", user.getNumberLocale(), inputParams);
        BilProdInvoiceBean bilProdInvoiceBean;

        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // if the user has changed the ID, check if the new one is valid
        bilProdInvoiceBean = new BilProdInvoiceBean();
        try {
            bilProdInvoiceBean = ProdInvoiceManager.getBilProdInvoiceBean(invoiceId, conn, user);
        } catch (ItemNotFoundException infee) {
            Debug.println(Debug.INFO, "Thought to be impossible");
        }
        // equalsIgnoreCase means a change of letter case alone, such as inv-7 to INV-7, is not a
        // new number and skips the duplicate lookup.
        if (!bilProdInvoiceBean.getInvoiceNumberTx().equalsIgnoreCase(invoiceIdTx)) {
           try {
                // checkExistingInvoice returns the invoice that already holds the new number and
                // replaces the loaded bean; ItemNotFoundException means the number is free.
                bilProdInvoiceBean = prodInvoiceManager.checkExistingInvoice(ezBuyerSupplierId, invoiceIdTx, conn, user);
                if (bilProdInvoiceBean.getStatusCd().equalsIgnoreCase(String.valueOf(ProdInvoiceStatusEnum.PUBLISHED.getPk())) && bilProdInvoiceBean.getInvoiceDt() != null) {
                    throw new SupplyWebMessageException(90704);
                } else if (bilProdInvoiceBean.getStatusCd().equalsIgnoreCase(String.valueOf(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()))) {
                    // For a clash with a not-published invoice, message 90705 goes into
                    // inputParams and a header transfer object is rebuilt from the request so the
                    // form can be shown again. The method then throws 90705.
                    Collection messageCollection = new ArrayList();
                    messageCollection = Message.setMessage(90705);
                    inputParams.put("messageColl", messageCollection);
                    // populate the invoiceHeaderTO with the current values from the request
                    ProdInvoiceHeaderTO prodInvoiceHeaderTO = new ProdInvoiceHeaderTO();
                    prodInvoiceHeaderTO.setInvoiceNumber(ArrayUtil.getString("invoiceNumberTx", inputParams));
                    // invoiceDtStr has to parse to a date here, because getDate is called on the
                    // parsed value directly, unlike the shipper dates below.
                    prodInvoiceHeaderTO.setInvoiceDate(ArrayUtil.getEzDateFromDateString("invoiceDtStr", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()).getDate());
                    // Two request fields can carry the shipper date. shipperDate is read second,
                    // so when both are present its value replaces the one from shipperDtStr.
                    if (shipperDtStr != null) {
                        prodInvoiceHeaderTO.setShipperDate(ArrayUtil.getEzDateFromDateString("shipperDtStr", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()).getDate());
                    }
                    if (ArrayUtil.getEzDateFromDateString("shipperDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()) != null) {
                        prodInvoiceHeaderTO.setShipperDate(ArrayUtil.getEzDateFromDateString("shipperDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()).getDate());
                    }
                    if (ArrayUtil.getString("BillLading", inputParams) != null) {
                        prodInvoiceHeaderTO.setBillOfLading(ArrayUtil.getString("BillLading", inputParams));
                    }
                    prodInvoiceHeaderTO.setFreight(ArrayUtil.getString("freight", inputParams));

                    // Each optional number is parsed with the user's locale, and a parse error is
                    // only logged. A missing or unparsable discount percent, discount days or net
                    // days becomes 0, while the currency id has no default and may stay null.
                    Double discountPercent = null;
                    try {
                        discountPercent = ArrayUtil.getDouble("discountPercent", user.getNumberLocale(), inputParams);
                    } catch (ParseException pse) {
                        Debug.println(Debug.ERROR, "Improper Number for Discount Percent");
                    }
                    if (discountPercent != null)
                        prodInvoiceHeaderTO.setTermsDiscountPercentAm(discountPercent);
                    else
                        prodInvoiceHeaderTO.setTermsDiscountPercentAm(new Double(0.0));

                    Long discountDays = null;
                    try {
                        discountDays = ArrayUtil.getLong("discountDays", user.getNumberLocale(), inputParams);
                    } catch (ParseException pse) {
                        Debug.println(Debug.ERROR, "Improper Number for Discount Days");
                    }
                    if (discountDays != null)
                        prodInvoiceHeaderTO.setTermsDiscountDaysAm(discountDays);
                    else
                        prodInvoiceHeaderTO.setTermsDiscountDaysAm(new Long(0));

                    Long netDays = null;
                    try {
                        netDays = ArrayUtil.getLong("netDays", user.getNumberLocale(), inputParams);
                    } catch (ParseException pse) {
                        Debug.println(Debug.ERROR, "Improper Number for Net Days");
                    }
                    if (netDays != null)
                        prodInvoiceHeaderTO.setTermsNetDaysAm(netDays);
                    else
                        prodInvoiceHeaderTO.setTermsNetDaysAm(new Long(0));

                    Long inCurrencyId = null;
                    try {
                        inCurrencyId = ArrayUtil.getLong("currencySn", user.getNumberLocale(), inputParams);
                    } catch (ParseException pse) {
                        Debug.println(Debug.ERROR, "Improper In Currency Id");
                    }

                    prodInvoiceHeaderTO.setInvoiceID(invoiceId);
                    prodInvoiceHeaderTO.setInCurrencyId(inCurrencyId);
                    // The status copied here belongs to the clashing invoice, since
                    // bilProdInvoiceBean now holds that record.
                    prodInvoiceHeaderTO.setInvoiceStatusCd(bilProdInvoiceBean.getStatusCd());

                    // get invoice header flex fields
                    String relatedElementTx = null;
        	    // The flex-field element code depends on the invoice type: miscellaneous invoices
        	    // use their own header set, and every other type uses the production header set.
        	    if (invoiceTypeCd.longValue() == InvoiceTypeEnum.MiscellaneousInvoice.getId()) {
                        relatedElementTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE.getCodeTx();
                    } else {
                        relatedElementTx = FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_HEADER.getCodeTx();
                    }
            	    DisplayFacade displayFacade = new DisplayFacade();
        	        // Flex-field values are built from the request parameters for this facility
        	        // and element, then stored under FlexFieldParms so the page can show them.
        	        Collection ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, conn);
                    inputParams.put("FlexFieldParms",ffValueCollHeaderFF);
                    if (ffValueCollHeaderFF != null && ffValueCollHeaderFF.size() > 0) {
                        prodInvoiceHeaderTO.addFfValues(ffValueCollHeaderFF);
                    }
                    inputParams.put("shipperDateStr",shipperDtStr);
                    inputParams.put("prodInvoiceHeaderTO", prodInvoiceHeaderTO);
                    // Throwing after filling inputParams lets the caller show message 90705 with
                    // the entered values still in the form; nothing is saved.
                    throw new SupplyWebMessageException(90705);
                } else {
                    throw new SupplyWebMessageException(90726);
                }
            } catch (ItemNotFoundException infee) {
                // Here ItemNotFoundException is the good case: no other invoice uses the new
                // number, so the save goes ahead.
                invoiceIdTxFlag = true;
            }
        } else {
            invoiceIdTxFlag = true;
        }
        // Save path: the header transfer object is rebuilt from the request as in the clash
        // branch, then flex fields are validated, and the header is saved and committed.
        if (invoiceIdTxFlag) {
            ProdInvoiceHeaderTO prodInvoiceHeaderTO = new ProdInvoiceHeaderTO();
            prodInvoiceHeaderTO.setInvoiceNumber(ArrayUtil.getString("invoiceNumberTx", inputParams));
            // The parsing mirrors the clash branch, but on this path the values are written to the
            // database instead of going back to the form.
            prodInvoiceHeaderTO.setInvoiceDate(ArrayUtil.getEzDateFromDateString("invoiceDtStr", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()).getDate());
            if (shipperDtStr != null) {
                prodInvoiceHeaderTO.setShipperDate(ArrayUtil.getEzDateFromDateString("shipperDtStr", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()).getDate());
            }
            if (ArrayUtil.getEzDateFromDateString("shipperDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()) != null) {
                prodInvoiceHeaderTO.setShipperDate(ArrayUtil.getEzDateFromDateString("shipperDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()).getDate());
            }
            if (ArrayUtil.getString("BillLading", inputParams) != null) {
                prodInvoiceHeaderTO.setBillOfLading(ArrayUtil.getString("BillLading", inputParams));
            }
            prodInvoiceHeaderTO.setFreight(ArrayUtil.getString("freight", inputParams));

            // Same defaults as in the clash branch: discount percent 0.0, discount days 0 and net
            // days 0 when a value is absent or does not parse.
            Double discountPercent = null;
            try {
                discountPercent = ArrayUtil.getDouble("discountPercent", user.getNumberLocale(), inputParams);
            } catch (ParseException pse) {
                Debug.println(Debug.ERROR, "Improper Number for Discount Percent");
            }
            if (discountPercent != null)
                prodInvoiceHeaderTO.setTermsDiscountPercentAm(discountPercent);
            else
                prodInvoiceHeaderTO.setTermsDiscountPercentAm(new Double(0.0));

            Long discountDays = null;
            try {
                discountDays = ArrayUtil.getLong("discountDays", user.getNumberLocale(), inputParams);
            } catch (ParseException pse) {
                Debug.println(Debug.ERROR, "Improper Number for Discount Days");
            }
            if (discountDays != null)
                prodInvoiceHeaderTO.setTermsDiscountDaysAm(discountDays);
            else
                prodInvoiceHeaderTO.setTermsDiscountDaysAm(new Long(0));

            Long netDays = null;
            try {
                netDays = ArrayUtil.getLong("netDays", user.getNumberLocale(), inputParams);
            } catch (ParseException pse) {
                Debug.println(Debug.ERROR, "Improper Number for Net Days");
            }
            if (netDays != null)
                prodInvoiceHeaderTO.setTermsNetDaysAm(netDays);
            else
                prodInvoiceHeaderTO.setTermsNetDaysAm(new Long(0));

            Long inCurrencyId = null;
            try {
                inCurrencyId = ArrayUtil.getLong("currencySn", user.getNumberLocale(), inputParams);
            } catch (ParseException pse) {
                Debug.println(Debug.ERROR, "Improper In Currency Id");
            }

            prodInvoiceHeaderTO.setInvoiceID(invoiceId);
            prodInvoiceHeaderTO.setInCurrencyId(inCurrencyId);
            // On this path bilProdInvoiceBean is still the invoice loaded by invoiceId, because
            // the duplicate lookup either was skipped or threw, so the edited invoice's own status
            // is kept.
            prodInvoiceHeaderTO.setInvoiceStatusCd(bilProdInvoiceBean.getStatusCd());

            // get invoice header flex fields
            String relatedElementTx = null;
            if (invoiceTypeCd.longValue() == InvoiceTypeEnum.MiscellaneousInvoice.getId()) {
                relatedElementTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE.getCodeTx();
            } else {
                relatedElementTx = FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_HEADER.getCodeTx();
            }
            DisplayFacade displayFacade = new DisplayFacade();
    	    Collection ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, conn);
            inputParams.put("FlexFieldParms",ffValueCollHeaderFF);
    	    // Validation reads the same request map that now also holds FlexFieldParms; any
    	    // returned message blocks the save.
    	    Collection ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId, relatedElementTx, user, conn);
    	    // On failure, the form state, ffFlag and isValid=N go into inputParams (isValid also
    	    // into output), and exception 1502 carries the validation messages. Nothing is saved
    	    // or committed.
    	    if (ffMsgColl != null && ffMsgColl.size() > 0) {
                Debug.println(Debug.INFO, "Flex Field Validation");
                inputParams.put("messageColl", ffMsgColl);
                inputParams.put("shipperDateStr",shipperDtStr);
                prodInvoiceHeaderTO.addFfValues(ffValueCollHeaderFF);
                inputParams.put("prodInvoiceHeaderTO", prodInvoiceHeaderTO);
                inputParams.put("ffFlag","true");
                inputParams.put("isValid","N");
                output.put("isValid","N");
    	        throw new SupplyWebMessageException(1502, ffMsgColl);
            }

            
            // ItemNotFoundException from the save is only logged and the commit still runs.
            // ItemAlreadyExistsException becomes 90704, the same code used for a clash with a
            // dated published invoice.
            try {
                prodInvoiceManager.saveInvoiceHeader(prodInvoiceHeaderTO, conn, user, ffValueCollHeaderFF);
            } catch (ItemNotFoundException infee) {
                Debug.println(Debug.ERROR, "No such Invoice present");
            } catch (ItemAlreadyExistsException itae) {
                Debug.println(Debug.ERROR, "Invoice Number Tx already present!!");
                throw new SupplyWebMessageException(90704);
            }
            try {
                conn.commit();
            } catch (SQLException sqe) {
                Debug.println(Debug.ERROR, "Not able to update");
            }
        }
        // The output carries the request's invoiceId unchanged; saving a new number does not
        // change the key returned to the page.
        output.put("ezFacilityId", ezFacilityId);
        output.put("ezShipToId", ezShipToId);
        output.put("ezShipFromId", ezShipFromId);
        output.put("invoiceIdTx", invoiceIdTx);
        output.put("shipperIdTx", shipperIdTx);
        output.put("invoiceDtStr", invoiceDtStr);
        output.put("invoiceId", invoiceId);
        output.put("invoiceTypeCd", invoiceTypeCd);
        return output;
    }

    /**
     * Add/Update a tax of an Invoice
     *
     */
    public HashMap saveInvoiceTax(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        new ProdInvoiceManager();
        // Adds or updates one header-level tax. The tax amount is derived here from the taxable
        // amount and percent, the existing row is loaded when an id was posted, and the manager
        // saves it. updateInvoice then refreshes the header before the commit.
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
        String invoiceIdTx = ArrayUtil.getString("invoiceIdTx", inputParams);
        String shipperIdTx = ArrayUtil.getString("shipperIdTx", inputParams);
        String invoiceDtStr = ArrayUtil.getString("invoiceDtStr", inputParams);
        String shipperDtStr = ArrayUtil.getString("shipperDtStr", inputParams);
        Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
        HashMap output = new HashMap();

        Long bilProdInvoiceTaxId = ArrayUtil.getLongId("bilProdInvoiceTaxId", inputParams);
	    Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd", user.getNumberLocale(), inputParams);
        String commentsTx = ArrayUtil.getString("commentsTx", inputParams);
        Long bilTaxCodeId = ArrayUtil.getLongId("taxCodes", inputParams);
        Double taxableAm = ArrayUtil.getDouble("taxableAm", user.getNumberLocale(), inputParams);
        Double taxPercentAm = ArrayUtil.getDouble("taxPercent", user.getNumberLocale(), inputParams);
        // taxAm = taxableAm * taxPercentAm / 100; for example, 250.00 taxable at 8 percent gives
        // 250 * 8 / 100 = 20.00. Both inputs must be present, since they are unboxed directly.
        Double taxAm = new Double((taxableAm.doubleValue() * taxPercentAm.doubleValue()) / 100);

        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        BilProdInvoiceTaxBean bilProdInvoiceTaxBean = null;
        // The manager gets a null bean when no tax id was posted or when the load finds nothing.
        if (bilProdInvoiceTaxId != null) {
            try {
                bilProdInvoiceTaxBean = ProdInvoiceManager.getBilProdInvoiceTaxBean(bilProdInvoiceTaxId, conn, user);
            } catch (ItemNotFoundException infee) {
                Debug.println(Debug.INFO, "New Invoice tax is to be inserted");
            }
        }
        try {
            ProdInvoiceManager.saveInvoiceTax(bilProdInvoiceTaxBean, bilTaxCodeId, invoiceId, taxableAm, taxPercentAm, taxAm, 
                commentsTx, conn, user);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Invoice Tax not saved" + iaee);
        }

        // The header refresh runs before the commit, so the tax change and the refreshed header
        // land in one transaction.
        ProdInvoiceManager.updateInvoice(invoiceId, conn, user);
        try {
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Not Committed");
        }
        output.put("ezFacilityId", ezFacilityId);
        output.put("ezShipToId", ezShipToId);
        output.put("ezShipFromId", ezShipFromId);
        output.put("invoiceIdTx", invoiceIdTx);
        output.put("shipperIdTx", shipperIdTx);
        output.put("invoiceDtStr", invoiceDtStr);
        output.put("invoiceId", invoiceId);
        output.put("shipperDtStr", shipperDtStr);
        output.put("invoiceTypeCd", invoiceTypeCd);
        return output;
    }

    /**
     * Adds a message to the HashMap
     *
     */

    private void addMessage(HashMap inputParams, int msgNum) {
	// Messages accumulate under the messages key. The existing collection is reused and appended
	// to, or a new ArrayList is made on the first call, so several calls in one request keep their
	// order.
	Collection messages = (inputParams.get("messages") == null ? new ArrayList() : (Collection)inputParams.get("messages"));
	messages.add(new Message(msgNum));
	inputParams.put("messages", messages);
    }

    /**
     * Add a message with a string to the HashMap
     *
     */
    private void addMessage(HashMap inputParams, int msgNum, String[] msg) {
	// Same accumulation as above, with msg supplied as the arguments of the message.
	Collection messages = (inputParams.get("messages") == null ? new ArrayList() : (Collection)inputParams.get("messages"));
	messages.add(new Message(msgNum, msg));
	inputParams.put("messages", messages);
    }

    /**
     * Add a message with list of strings to the HashMap
     *
     */
    private void addMessage(HashMap inputParams, int msgNum, Collection msg) {
      // A null or empty collection adds nothing, so callers need not test it first.
      if ((msg == null) || (msg.size() == 0)) {
        return;
      }
      // Every element is cast to String. For a collection of three strings, msgAry is filled at
      // indices 0 to 2 in iteration order.
      int size = msg.size();
      Collection messages = (inputParams.get("messages") == null ? new ArrayList() : (Collection)inputParams.get("messages"));
      String[]  msgAry = new String[size];
      Iterator messageIt = msg.iterator();
      int i = 0;
      while (messageIt.hasNext()) {
           msgAry[i++] = (String)messageIt.next();
      }
      messages.add(new Message(msgNum, msgAry));
      inputParams.put("messages", messages);
    }


  /**
   * Validates the given invoices and returns the ids that can be published
   * together with the invoice numbers that failed each check
   *
   */
    private HashMap validateInvoice(long[] invoiceID, Connection conn, User user) {
        // Each id is checked on its own. Its header must load and carry a currency; its line items
        // must be readable, with only strictly positive unit prices and no negative line amounts;
        // and the header and line items must pass flex-field validation. Failures are recorded by
        // invoice number in one list per check, and an invoice enters successColl, by id, only
        // when every check passes.
        BilProdInvoiceBean bilProdInvoiceBean;
        BilProdInvoiceLiBean bilProdInvoiceLiBean;
        HashMap output = new HashMap();
        Collection successColl = new ArrayList();
        Collection successTxColl = new ArrayList();
        Collection failedCurrColl = new ArrayList();
        Collection failedLIColl = new ArrayList();
        Collection failedFFColl = new ArrayList();
    	Collection failedNonPostiveUnitAmount = new ArrayList();
        Collection failedNegativeLineItem = new ArrayList();

        Collection msgHdrColl = new ArrayList();
        Collection msgDtlColl = new ArrayList();
        // ffMap and ffDtlMap are created fresh for each invoice, so one invoice's flex values
        // never enter the next invoice's validation.
        for (int i = 0; i < invoiceID.length; i++) {
            HashMap ffMap = new HashMap();
            HashMap ffDtlMap = new HashMap();
            try {
                bilProdInvoiceBean = BilDaoFactory.getBilProdInvoiceDao().load(invoiceID[i], conn);
        	    }  catch (ItemNotFoundException infe) {
        	        Debug.println(Debug.INFO, "Could not get Prod Invoice Bean");
        	        continue;
        	    }
        	    // we found an invoice, continue
                Collection ffValueColl = bilProdInvoiceBean.getFlexFields();
                DisplayFacade displayFacade = new DisplayFacade();
                String relatedElementHdrTx = "";
                String relatedElementDtlTx = "";
                // Only the production type code selects the production element codes; every other
                // type uses the miscellaneous header and line item codes.
                if (bilProdInvoiceBean.getInvoiceTypeCd().equals(InvoiceTypeEnum.ProductionInvoice.getId() + "")) {
                    relatedElementHdrTx = FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_HEADER.getCodeTx();
                    relatedElementDtlTx = FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_LINE_ITEM.getCodeTx();
                } else {
                    relatedElementHdrTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE.getCodeTx();
                    relatedElementDtlTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE_LINE_ITEM.getCodeTx();
                }
                // With no stored flex values, the facility's definitions for the element are
                // coupled in instead, so the definitions are still validated even when nothing was
                // stored.
                if (ffValueColl == null || ffValueColl.size() <= 0) {
                      try {
                        ffValueColl = displayFacade.coupleFlexFieldDefinition(bilProdInvoiceBean.getEzFacilityId(), relatedElementHdrTx, user, conn);
                      }catch (ItemNotFoundException infe) {
                        Debug.println(Debug.INFO, "No associated Flex Fields");
                      }
                } 
                if (ffValueColl != null && ffValueColl.size() > 0) {
                    FlexFieldValue ffValue;
                    for (Iterator ffIter = ffValueColl.iterator(); ffIter.hasNext(); ) {
                        ffValue = (FlexFieldValue)ffIter.next();
                        // An empty value is mapped to null under its definition id as a string
                        // key; for example, definition 12 with value "" gives the entry "12" ->
                        // null.
                        if (ffValue.getValue().length() <= 0) {
                            ffMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", null);
                        } else {
                            ffMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", ffValue.getValue());
                        }
                    }
                }
                // Header flex fields go through the same map-based validation used for request
                // parameters, with definition ids as keys.
                msgHdrColl = displayFacade.validateFlexFieldCollection(ffMap, bilProdInvoiceBean.getEzFacilityId(), 
                    relatedElementHdrTx, user, conn);
        	    boolean hasLI = true;
		        boolean hasNonPostiveUnitPrice = false;
                boolean hasNegativeLineItem = false;
    		    try {
                    BilProdInvoiceLiFilterBean filter = new BilProdInvoiceLiFilterBean();
                    filter.setBilProdInvoiceId(new Long(bilProdInvoiceBean.getBilProdInvoiceId()));
                    Collection bilProdInvoiceLiBeanColl = BilDaoFactory.getBilProdInvoiceLiDao().filterLoad(filter, conn);
                    for (Iterator iter = bilProdInvoiceLiBeanColl.iterator(); iter.hasNext(); ) {
                        bilProdInvoiceLiBean = (BilProdInvoiceLiBean)iter.next();
						// 0.0.compareTo(price) >= 0 holds when price <= 0 in Double ordering. A
						// price of 0.0, -0.0 or -1.5 flags the invoice; 0.01 does not.
						if (new Double(0.0).compareTo(bilProdInvoiceLiBean.getUnitPriceAm()) >= 0) {
                            hasNonPostiveUnitPrice = true;
						}    
                        // -0.0.compareTo(amount) > 0 holds only when the amount sorts below -0.0.
                        // So -0.0 and 0.0 pass, and any negative amount such as -3.0 flags the
                        // invoice.
                        if (new Double(-0.0).compareTo(bilProdInvoiceLiBean.getLineItemAm()) > 0) {
                            hasNegativeLineItem = true;    
                        }

                        // ffValueColl is reused for each line item's flex values, with the same
                        // fallback to coupled definitions as the header.
                        ffValueColl = bilProdInvoiceLiBean.getFlexFields();
                        if (ffValueColl == null || ffValueColl.size() <= 0) {
                            try {
                                ffValueColl = displayFacade.coupleFlexFieldDefinition(bilProdInvoiceBean.getEzFacilityId(),
                                                relatedElementDtlTx, user, conn);
                            } catch (ItemNotFoundException infe) {
                                Debug.println(Debug.INFO, "No associate Flex Field for Line Item");
                            }
                       }
                       if (ffValueColl != null && ffValueColl.size() > 0) {
                            FlexFieldValue ffValue;
                            for (Iterator ffIter = ffValueColl.iterator(); ffIter.hasNext(); ) {
                                ffValue = (FlexFieldValue)ffIter.next();
                                if (ffValue.getValue().length() <= 0) {
                                    // ffDtlMap is shared by all line items of the invoice. A later
                                    // line item overwrites entries with the same definition id and
                                    // leaves the others in place.
                                    ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", null);
                                } else {
                                    ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "",
                                                 ffValue.getValue());
                                }
                            }
                        }
                        msgDtlColl = displayFacade.validateFlexFieldCollection(ffDtlMap, bilProdInvoiceBean.getEzFacilityId(), 
                            relatedElementDtlTx, user, conn);
                        // The first line item with flex-field messages ends the scan, so later
                        // line items are not checked for prices, amounts or flex fields.
                        if (msgDtlColl != null && msgDtlColl.size() > 0) {
                            break;
                        }
                    }
        		} catch (ItemNotFoundException infe) {
        		    Debug.println(Debug.INFO, "No Line Items associated");
        		    hasLI = false;
        		}
        		// Every check is evaluated, not just the first one that fails, so one invoice can
        		// be named in several failure lists.
        		boolean isSuccess = true;
			    // if the invoice has no currency, it should not be published and should be flagged
        		if (bilProdInvoiceBean.getInCurrencyId() == null) {
        		    failedCurrColl.add(bilProdInvoiceBean.getInvoiceNumberTx());
        		    isSuccess = false;
        		}
			    if (!hasLI) {
        		  failedLIColl.add(bilProdInvoiceBean.getInvoiceNumberTx());
        		  isSuccess = false;
        		}
			    if (hasNonPostiveUnitPrice) {
				failedNonPostiveUnitAmount.add(bilProdInvoiceBean.getInvoiceNumberTx());
                isSuccess = false;
			    }
			    if (hasNegativeLineItem) {
				failedNegativeLineItem.add(bilProdInvoiceBean.getInvoiceNumberTx());
				isSuccess = false; 
			    }
        		// Flex messages from either the header or the line items put the invoice in
        		// failedFF.
        		if (((msgHdrColl != null) && (msgHdrColl.size() > 0)) ||
        		   ((msgDtlColl != null) && (msgDtlColl.size() > 0))) {
                    failedFFColl.add(bilProdInvoiceBean.getInvoiceNumberTx());
                    isSuccess = false;
        		}

        		// Ids are stored boxed as Long, which publishInvoice casts back when it iterates
        		// successColl.
        		if (isSuccess) {
        		    successColl.add(new Long (invoiceID[i]));
        		    successTxColl.add(bilProdInvoiceBean.getInvoiceNumberTx());
        		}

    	}
    	
    	
    	// These keys are the ones publishInvoice reads, plus successTx, which holds the numbers of
    	// the passing invoices.
    	output.put("success", successColl);
    	output.put("successTx", successTxColl);
    	output.put("failedCurr", failedCurrColl);
    	output.put("failedLI", failedLIColl);
    	output.put("failedFF", failedFFColl);
    	output.put("failedNonPostiveUnitAmount", failedNonPostiveUnitAmount);
	    output.put("failedNegativeLineItem", failedNegativeLineItem);
	    
    	return output;
     }

    /**
     * Saves a line item
     *
     */
    public HashMap saveLineItem(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException{
          // Saving a line item is a chain. saveUpdateLineItemHeader writes the line item and
          // commits, and its id is put into inputParams. The tax, discount, surcharge and notes
          // helpers then each read that id and their own row keys from the same map, and finally
          // updateInvoice refreshes the header before a closing commit.
          Long bilProdInvoiceLiId ;
          Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
	  // The line item save runs before this method's own security check and commits on its own; it
	  // runs the same check internally.
	  bilProdInvoiceLiId = saveUpdateLineItemHeader(inputParams,conn,user);
          // The helpers read the line item id from this key. For a new line item, this is the id
          // just returned by the save, not a posted value.
          inputParams.put("bilProdInvoiceLiId",bilProdInvoiceLiId);
          // Any messageColl entry is held aside while the helpers walk every key of inputParams,
          // and it is restored before the header refresh.
          Collection messageColl = (Collection)ArrayUtil.getObject("messageColl",inputParams);
          inputParams.remove("messageColl");
          Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
          Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);

          Long ezBuyerSupplierId = null;
          if (UserUtil.isBuyer(user)) {
              ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
          } else if (UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
          if (!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }

          // Each helper repeats the security check and turns data errors into exception 90057,
          // which skips updateInvoice and the commit below.
          addEditLineItemTax(inputParams,conn,user);
          addEditLineItemDiscount(inputParams,conn,user);
          addEditLineItemSurcharge(inputParams,conn,user);
          addEditLineNotes(inputParams,conn,user);
          inputParams.put("messageColl",messageColl);
          // The header refresh follows all line item changes, so it sees them within the same
          // transaction.
          ProdInvoiceManager.updateInvoice(invoiceId,conn,user);
          try{
            conn.commit();
          }
          catch(SQLException sqle){
            Debug.println(Debug.ERROR,sqle.getMessage());
          }

        return inputParams;
    }

    /**
     * Add/Update line item Taxes
     *
     */
    private void addEditLineItemTax (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
         // Line item taxes arrive as indexed request keys. For each key containing taxId, the text
         // after its first five characters is the row suffix; for example, taxId3 gives suffix 3
         // and the fields taxTypeId3, HtaxPercent3, HtaxableAmount3 and taxcomments3. A key value
         // of 0 creates a new tax on the line item, any other value updates the tax row with that
         // id, and a deletedTaxRow key deletes the row named by its value.
         Long bilProdInvoiceLiId = ArrayUtil.getLongId("bilProdInvoiceLiId", inputParams);
         Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
         Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
          Long ezBuyerSupplierId = null;
          if (UserUtil.isBuyer(user)) {
              ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
          } else if (UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
          if (!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }
         // One bean is reused for every row. Fields set for an earlier row remain unless
         // overwritten, and the update path does not set the line item id.
         BilProdInvoiceLiTaxBean bilProdInvoiceLiTaxBean = new BilProdInvoiceLiTaxBean();
         long lineItemTaxId = 0;
        try{
          for(Iterator keySetIter = inputParams.keySet().iterator();keySetIter.hasNext(); ){
                String key = (String)keySetIter.next();
                // The line item id key is skipped; its value is the Long that saveLineItem put
                // there.
                if (key.equalsIgnoreCase("bilProdInvoiceLiId")) continue;
		  String value = ArrayUtil.getString(key,inputParams);
		  // indexOf matches the text anywhere in the key. Companion keys such as taxTypeId3 do not
		  // contain taxId, so only the row markers match.
		  if (key.indexOf("taxId") != -1){
			 String itemKey = key.substring(5);
			 // new Long(value) throws NumberFormatException for a non-numeric value, and none of
			 // the catches below handle it.
			 if ((new Long(value).longValue()) == 0){
                           bilProdInvoiceLiTaxBean.setBilProdInvoiceLiId(bilProdInvoiceLiId);
			   bilProdInvoiceLiTaxBean.setBilTaxCodeId(new Long(ArrayUtil.getString("taxTypeId"+itemKey,inputParams)));
	                   bilProdInvoiceLiTaxBean.setTaxPercentAm(Double.valueOf(ArrayUtil.getString("HtaxPercent"+itemKey,inputParams)));
                           // Tax amount = taxable amount * percent / 100, read from the hidden H
                           // fields with Double parsing rather than the user's locale; for
                           // example, 80 and 5 give 4.0.
                           double taxAmt = Double.parseDouble(ArrayUtil.getString("HtaxableAmount"+itemKey,inputParams)) *
                                           Double.parseDouble(ArrayUtil.getString("HtaxPercent"+itemKey,inputParams)) / 100;
                           bilProdInvoiceLiTaxBean.setTaxAm(new Double(taxAmt));
                           bilProdInvoiceLiTaxBean.setTaxableAm(Double.valueOf(ArrayUtil.getString("HtaxableAmount"+itemKey, inputParams)));
                           bilProdInvoiceLiTaxBean.setCommentTx(ArrayUtil.getString("taxcomments"+itemKey,inputParams));
                           ProdInvoiceManager.createLineItemTax(bilProdInvoiceLiId, bilProdInvoiceLiTaxBean, conn, user);
		         }else {
                           lineItemTaxId = ArrayUtil.getLongId("taxId"+itemKey,inputParams);
                           bilProdInvoiceLiTaxBean.setBilTaxCodeId(new Long(ArrayUtil.getString("taxTypeId"+itemKey,inputParams)));
	                   bilProdInvoiceLiTaxBean.setTaxPercentAm(Double.valueOf(ArrayUtil.getString("HtaxPercent"+itemKey,inputParams)));
                           double taxAmt = Double.parseDouble(ArrayUtil.getString("HtaxableAmount"+itemKey,inputParams)) *
                                           Double.parseDouble(ArrayUtil.getString("HtaxPercent"+itemKey,inputParams)) / 100;
                           bilProdInvoiceLiTaxBean.setTaxAm(new Double(taxAmt));
                           bilProdInvoiceLiTaxBean.setTaxableAm(Double.valueOf(ArrayUtil.getString("HtaxableAmount"+itemKey, inputParams)));
                           bilProdInvoiceLiTaxBean.setCommentTx(ArrayUtil.getString("taxcomments"+itemKey,inputParams));
                           ProdInvoiceManager.updateLineItemTax(lineItemTaxId, bilProdInvoiceLiTaxBean, conn, user);
		         }
		     }
		     // deletedTaxRow is 13 characters long, so deletedTaxRow7 gives suffix 7; the key is
		     // rebuilt to read the id of the tax to delete.
		     if (key.indexOf("deletedTaxRow") != -1){
			   String deleteKey = key.substring(13);   
                           ProdInvoiceManager.deleteLineItemTax(new Long(ArrayUtil.getString("deletedTaxRow"+deleteKey,inputParams)),conn);
		     }
		}
	} catch(ItemNotFoundException infe){
		   Debug.println(Debug.ERROR,infe.getMessage());
                   throw new SupplyWebMessageException(90057);
        } catch (ItemAlreadyExistsException iae){
                   Debug.println(Debug.ERROR,iae.getMessage());
                   throw new SupplyWebMessageException(90057);
        }catch (ChildRowExistsException cre){
                   Debug.println(Debug.ERROR,cre.getMessage());
                   throw new SupplyWebMessageException(90057);
        }

   }

    /**
     * Add/Update line item Discounts
     *
     */
    private void addEditLineItemDiscount(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
         // Works like the tax helper but uses discountId markers, which are ten characters long,
         // so discountId2 gives suffix 2. The discount type decides whether a percent is stored,
         // and deletedAdjRow keys remove adjustment rows.
         Long bilProdInvoiceLiId = ArrayUtil.getLongId("bilProdInvoiceLiId", inputParams);
         Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
         Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);

          Long ezBuyerSupplierId = null;
          if (UserUtil.isBuyer(user)) {
              ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
          } else if (UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
          if (!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }

         BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = new BilProdInvoiceLiAdjBean();
         long lineItemDiscountId = 0;
        try{
        for(Iterator keySetIter = inputParams.keySet().iterator();keySetIter.hasNext(); ){
                String key = (String)keySetIter.next();
                if (key.equalsIgnoreCase("bilProdInvoiceLiId")) continue;
		  String value = ArrayUtil.getString(key,inputParams);
		  if (key.indexOf("discountId") != -1){
                          String itemKey = key.substring(10);
			  if ((new Long(value).longValue()) == 0){
                          // The discount type is parsed with the user's locale, unlike the
                          // amounts, which use plain Double parsing.
                          Long discountTypeId = ArrayUtil.getLong("discountTypeId"+ itemKey, user.getNumberLocale(), inputParams);
			   bilProdInvoiceLiAdjBean.setBilProdInvoiceLiId(bilProdInvoiceLiId);
		           // The discount adjustment type code is set only on the create path.
		           bilProdInvoiceLiAdjBean.setTypeCd(ProdInvoiceAdjTypeEnum.DISCOUNT.getId()+ "");
	                   bilProdInvoiceLiAdjBean.setAdjAm(Double.valueOf(ArrayUtil.getString("HnetDiscountAmt"+itemKey,inputParams)));
			   bilProdInvoiceLiAdjBean.setAmountTypeCd(discountTypeId.toString());
                           // A percent discount stores its percent and any other amount type
                           // stores 0.0; the net discount amount is stored in both cases.
                           if (discountTypeId.longValue() == ProdInvoiceDiscountAmountTypeEnum.PERCENT.getId()){
                                   bilProdInvoiceLiAdjBean.setPercentAm(Double.valueOf(ArrayUtil.getString("HdiscountPercent"+itemKey, inputParams)));
			   } else {
			           bilProdInvoiceLiAdjBean.setPercentAm(new Double(0.0));
			   }    
	                   bilProdInvoiceLiAdjBean.setCommentTx(ArrayUtil.getString("discountcomments"+itemKey,inputParams));
			   ProdInvoiceManager.createLineItemDiscount(bilProdInvoiceLiAdjBean ,conn ,user);
		         }else {
			   Long discountTypeId = ArrayUtil.getLong("discountTypeId"+ itemKey, user.getNumberLocale(), inputParams);
			   lineItemDiscountId = ArrayUtil.getLongId("discountId"+itemKey, inputParams);
			   bilProdInvoiceLiAdjBean.setBilProdInvoiceLiId(bilProdInvoiceLiId);
			   bilProdInvoiceLiAdjBean.setAmountTypeCd(discountTypeId.toString());
	                   bilProdInvoiceLiAdjBean.setAdjAm(Double.valueOf(ArrayUtil.getString("HnetDiscountAmt"+itemKey,inputParams)));
                           if (discountTypeId.longValue() == ProdInvoiceDiscountAmountTypeEnum.PERCENT.getId()){
                                   bilProdInvoiceLiAdjBean.setPercentAm(Double.valueOf(ArrayUtil.getString("HdiscountPercent"+itemKey, inputParams)));
			   } else {
			           bilProdInvoiceLiAdjBean.setPercentAm(new Double(0.0));
			   }    
	                   bilProdInvoiceLiAdjBean.setCommentTx(ArrayUtil.getString("discountcomments"+itemKey,inputParams));
			   ProdInvoiceManager.updateLineItemDiscount(lineItemDiscountId, bilProdInvoiceLiAdjBean, conn, user);
		         }
		     }
		     // deletedAdjRow is also 13 characters long; its rebuilt key yields the id of the
		     // adjustment row to delete.
		     if (key.indexOf("deletedAdjRow") != -1){
			   String deleteKey = key.substring(13);   
                           ProdInvoiceManager.deleteLineItemDiscount(new Long(ArrayUtil.getString("deletedAdjRow"+deleteKey,inputParams)),conn);
		     }
		}
	} catch(ItemNotFoundException infe){
		   Debug.println(Debug.ERROR,infe.getMessage());
                   throw new SupplyWebMessageException(90057);
        } catch (ItemAlreadyExistsException iae){
                   Debug.println(Debug.ERROR,iae.getMessage());
                   throw new SupplyWebMessageException(90057);
        }catch (ChildRowExistsException cre){
                   Debug.println(Debug.ERROR,cre.getMessage());
                   throw new SupplyWebMessageException(90057);
        }

   }

    /**
     * Add/Update line item Surcharges
     *
     */
    private void addEditLineItemSurcharge (HashMap inputParams, Connection conn, User user)
	                                   throws SupplyWebMessageException, ParseException {
         // Surcharges are stored as adjustment rows, like discounts. surchargeId markers, 11
         // characters long (surchargeId4 gives suffix 4), create or update rows through the
         // discount manager calls, and deletedSurRow keys delete them.
         Long bilProdInvoiceLiId = ArrayUtil.getLongId("bilProdInvoiceLiId", inputParams);
         Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
         Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);

          Long ezBuyerSupplierId = null;
          if (UserUtil.isBuyer(user)) {
              ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
          } else if (UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
          if (!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }

         BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = new BilProdInvoiceLiAdjBean();
         long lineItemSurchargeId = 0;
        try{
        for(Iterator keySetIter = inputParams.keySet().iterator();keySetIter.hasNext(); ){
                String key = (String)keySetIter.next();
                if (key.equalsIgnoreCase("bilProdInvoiceLiId")) continue;
		  String value = ArrayUtil.getString(key,inputParams);
		  if (key.indexOf("surchargeId") != -1){
                          String itemKey = key.substring(11);
			  if ((new Long(value).longValue()) == 0){
			   bilProdInvoiceLiAdjBean.setBilProdInvoiceLiId(bilProdInvoiceLiId);
	                   bilProdInvoiceLiAdjBean.setAdjAm(Double.valueOf(ArrayUtil.getString("HsurchargeAm"+itemKey,inputParams)));
		           // New surcharges get the surcharge adjustment type and the net-amount amount
		           // type; updates change only the amount and the comment.
		           bilProdInvoiceLiAdjBean.setTypeCd(ProdInvoiceAdjTypeEnum.SURCHARGE.getId() + "");
	                   bilProdInvoiceLiAdjBean.setAmountTypeCd(ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT.getId() + "");
	                   bilProdInvoiceLiAdjBean.setCommentTx(ArrayUtil.getString("surchargecomments"+itemKey,inputParams));
			   ProdInvoiceManager.createLineItemDiscount(bilProdInvoiceLiAdjBean , conn , user);
		         }else {
			   lineItemSurchargeId = ArrayUtil.getLongId("surchargeId"+itemKey, inputParams);
			   bilProdInvoiceLiAdjBean.setBilProdInvoiceLiId(bilProdInvoiceLiId);
	  	           bilProdInvoiceLiAdjBean.setAdjAm(Double.valueOf(ArrayUtil.getString("HsurchargeAm"+itemKey,inputParams)));
	                   bilProdInvoiceLiAdjBean.setCommentTx(ArrayUtil.getString("surchargecomments"+itemKey,inputParams));
			   ProdInvoiceManager.updateLineItemDiscount(lineItemSurchargeId, bilProdInvoiceLiAdjBean, conn, user);
		         }
		     }
		     if (key.indexOf("deletedSurRow") != -1){
			   String deleteKey = key.substring(13);   
                           ProdInvoiceManager.deleteLineItemDiscount(new Long(ArrayUtil.getString("deletedSurRow"+deleteKey,inputParams)),conn);
		     }
		}
	} catch(ItemNotFoundException infe){
		   Debug.println(Debug.ERROR,infe.getMessage());
                   throw new SupplyWebMessageException(90057);
        } catch (ItemAlreadyExistsException iae){
                   Debug.println(Debug.ERROR,iae.getMessage());
                   throw new SupplyWebMessageException(90057);
        }catch (ChildRowExistsException cre){
                   Debug.println(Debug.ERROR,cre.getMessage());
                   throw new SupplyWebMessageException(90057);
        }

   }

    /**
     * Add/Update line item Notes
     *
     */
    private void addEditLineNotes(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
         // Writes lineItemNotes as the comment of the line item named by bilProdInvoiceLiId; a
         // missing item or a duplicate becomes exception 90057.
         Long bilProdInvoiceLiId = ArrayUtil.getLongId("bilProdInvoiceLiId", inputParams);
         Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
         Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);

          Long ezBuyerSupplierId = null;
          if (UserUtil.isBuyer(user)) {
              ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
          } else if (UserUtil.isSupplier(user)) {
              ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
          if (!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }

         BilProdInvoiceLiBean bilProdInvoiceLiBean = new BilProdInvoiceLiBean();
         String lineItemNotes = ArrayUtil.getString("lineItemNotes",inputParams);
        try{
             bilProdInvoiceLiBean.setCommentTx(lineItemNotes);
             ProdInvoiceManager.updateLineItemComments(bilProdInvoiceLiId, lineItemNotes, conn, user);
	} catch(ItemNotFoundException infe){
		   Debug.println(Debug.ERROR,infe.getMessage());
                   throw new SupplyWebMessageException(90057);
        } catch (ItemAlreadyExistsException iae){
                   Debug.println(Debug.ERROR,iae.getMessage());
                   throw new SupplyWebMessageException(90057);
        }

   }

   /**
    * Accepts/rejects the given Invoice
    *
    */

   public HashMap acceptRejectInvoice (HashMap inputParams , Connection conn , User user)
               throws SupplyWebMessageException, ParseException {

      // Records a customer decision on an invoice. The action selects the ACCEPTED or REJECTED
      // status, createUpdateCustomerNote stores the note with that status, and after the commit
      // the matching log entry is written. The search and summary values read at the start are
      // only echoed into the output so the calling page can rebuild its view.
      HashMap outputParam = new HashMap();
      Long ezBuyerSupplierID = ArrayUtil.getLongId("ezBuyerSupplierID", inputParams);
      Long ezFacilityID = ArrayUtil.getLongId("ezFacilityID", inputParams);
      Long ezShipFromID = ArrayUtil.getLongId("ezShipFromID", inputParams);
      Long ezShipToID = ArrayUtil.getLongId("ezShipToID", inputParams);
      Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId", inputParams);
      Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
      String invoiceNo = ArrayUtil.getString("invoiceNo",inputParams);
      String shipperId = ArrayUtil.getString("shipperId", inputParams);
      String purchaseorderNo = ArrayUtil.getString("purchaseorderNo", inputParams);
      EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams,
                         user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
      EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams,
                         user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
      String customerPartTx = ArrayUtil.getString("customerPartTx", inputParams);
      String partDescTx = ArrayUtil.getString("partDescTx", inputParams);
      String unitOfMeasure = ArrayUtil.getString("unitOfMeasure", inputParams);
      // totalBilledQuantity and userTypeFlag are parsed with the user's number locale and can
      // throw ParseException before the security check runs.
      Double totalBilledQuantity = ArrayUtil.getDouble("totalBilledQuantity", user.getNumberLocale(), inputParams);
      String totalInvoiceAmount = ArrayUtil.getString("totalInvoiceAmount", inputParams);
      String totalPaidAmount = ArrayUtil.getString("totalPaidAmount", inputParams);
      String lastInvoiceDate = ArrayUtil.getString("lastInvoiceDate", inputParams);
      Long userTypeFlag = ArrayUtil.getLong("userTypeFlag", user.getNumberLocale(), inputParams);
      String syntaxNm = ArrayUtil.getString("syntaxNm", inputParams);
      String customerNote = ArrayUtil.getString("customerNote", inputParams);
      String customerAction = ArrayUtil.getString("customerAction", inputParams);

      String statusCd = "";
      if (UserUtil.isBuyer(user)) {
          inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user, conn);
          if (!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }
          inputParams.remove("ezBuyerId");
      } else if (UserUtil.isSupplier(user)) {
          // A supplier with no posted buyer-supplier id, or with -1, is checked against its own
          // id, and that value is also echoed in the output.
          if (ezBuyerSupplierID == null || ezBuyerSupplierID.longValue() == -1) {
              ezBuyerSupplierID = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
          }
          inputParams.put("ezBuyerSupplierId",ezBuyerSupplierID);
          boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
          if (!securityCheck) {
              throw new SupplyWebMessageException(100223);
          }
      }

      // The action is compared without regard to case. Any other text leaves statusCd empty, and
      // the empty code is still passed to createUpdateCustomerNote.
      if (customerAction.equalsIgnoreCase("accept")){
         statusCd = String.valueOf(ProdInvoiceStatusEnum.ACCEPTED.getPk());
      }
      if (customerAction.equalsIgnoreCase("reject")){
          statusCd = String.valueOf(ProdInvoiceStatusEnum.REJECTED.getPk());
      }

      ProdInvoice productionInvoice = null;
      // save the customer note
      try{
            ProdInvoiceManager.createUpdateCustomerNote(invoiceId, customerNote, statusCd, conn ,user);
            // The invoice is reloaded after the note is saved, so the log entry is built from the
            // stored record.
            productionInvoice = new ProdInvoiceManager().getInvoice(invoiceId, conn ,user);
	  } catch(ItemAlreadyExistsException e){
            Debug.println(Debug.ERROR , "ItemNotFoundException in createCustomerNote ");
      } catch(ItemNotFoundException e){
            Debug.println(Debug.ERROR , "ItemNotFoundException in createCustomerNote ");
      }
      // The commit runs even when saving the note failed. Logging happens only when the reload
      // worked and the status is one of the two decisions.
      try {
        conn.commit();
        if (productionInvoice != null) {
          if (String.valueOf(ProdInvoiceStatusEnum.ACCEPTED.getPk()).equals(statusCd)) {
            ProductionInvoiceLogger.logAccepted(productionInvoice, user);
          } else if (String.valueOf(ProdInvoiceStatusEnum.REJECTED.getPk()).equals(statusCd)) {
            ProductionInvoiceLogger.logRejected(productionInvoice, user);
          } 
        } 
      } catch (SQLException sqle) {
        Debug.println(Debug.ERROR, "Error committing database changes in publishInvoice");
        outputParam.put("messageColl", Message.setMessage (1014));
      }

      outputParam.put("ezFacilityID", ezFacilityID);
      outputParam.put("ezShipFromID", ezShipFromID);
      outputParam.put("ezShipToID", ezShipToID);
      outputParam.put("ptPartMstrId", ptPartMstrId);
      outputParam.put("invoiceNo", invoiceNo);
      outputParam.put("shipperId", shipperId);
      outputParam.put("purchaseorderNo", purchaseorderNo);
      outputParam.put("startDate", startDate);
      outputParam.put("endDate", endDate);
      outputParam.put("customerPartTx", customerPartTx);
      outputParam.put("partDescTx", partDescTx);
      outputParam.put("unitOfMeasure", unitOfMeasure);
      outputParam.put("totalBilledQuantity", totalBilledQuantity);
      outputParam.put("totalInvoiceAmount", totalInvoiceAmount);
      outputParam.put("totalPaidAmount", totalPaidAmount);
      outputParam.put("lastInvoiceDate", lastInvoiceDate);
      outputParam.put("ezBuyerSupplierID", ezBuyerSupplierID);
      outputParam.put("syntaxNm", syntaxNm);
      outputParam.put("userTypeFlag",userTypeFlag);

      return outputParam;
   }

   /**
    * Add/Update a discount of an Invoice
    *
    */
    public HashMap saveInvoiceDiscount (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
         new ProdInvoiceManager();
         // Adds or updates one invoice-level discount the same way saveInvoiceTax handles a tax.
         // The existing adjustment row is loaded when bilProdInvoiceAdjId is posted, the manager
         // saves the amount, net amount, type and comment, updateInvoice refreshes the header, and
         // the change is committed.
         Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
         Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
         Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
         String invoiceIdTx = ArrayUtil.getString("invoiceIdTx", inputParams);
         String shipperIdTx = ArrayUtil.getString("shipperIdTx", inputParams);
         String invoiceDtStr = ArrayUtil.getString("invoiceDtStr", inputParams);
        String shipperDtStr = ArrayUtil.getString("shipperDtStr", inputParams);
         Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
          Long bilProdInvoiceAdjId = ArrayUtil.getLongId("bilProdInvoiceAdjId",inputParams);
        HashMap output = new HashMap();

	    // Both amounts are parsed with the user's locale; discountType is passed to the manager as
	    // text.
	    Double netDiscAmt = ArrayUtil.getDouble("netDiscAmt", user.getNumberLocale(), inputParams);
        String commentsTx = ArrayUtil.getString("commentsTx",inputParams);
        String discountType = ArrayUtil.getString("discountType",inputParams);
	    Double amount  = ArrayUtil.getDouble("amount", user.getNumberLocale(), inputParams);
        Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd", user.getNumberLocale(), inputParams);
	    
	   
        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
         BilProdInvoiceAdjBean bilProdInvoiceAdjBean = null;
	    // The manager gets a null bean when no adjustment id was posted or the row is not found.
	    if (bilProdInvoiceAdjId != null) {
            try {
                bilProdInvoiceAdjBean = ProdInvoiceManager.getBilProdInvoiceAdjBean(bilProdInvoiceAdjId, conn, user);
            } catch (ItemNotFoundException infee) {
                Debug.println(Debug.INFO, "New Invoice tax is to be inserted");
            }
        }
        try {
           ProdInvoiceManager.saveInvoiceDiscount(bilProdInvoiceAdjBean, invoiceId, amount, netDiscAmt, discountType, commentsTx, conn, user);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Invoice Discount not saved" + iaee);
        }

        ProdInvoiceManager.updateInvoice(invoiceId, conn, user);
        try {
            conn.commit();
        } 
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Not Committed");
        }
        
        output.put("ezFacilityId", ezFacilityId);
        output.put("ezShipToId", ezShipToId);
        output.put("ezShipFromId", ezShipFromId);
        output.put("invoiceIdTx", invoiceIdTx);
        output.put("shipperIdTx", shipperIdTx);
        output.put("invoiceDtStr", invoiceDtStr);
        output.put("invoiceId", invoiceId);
        output.put("shipperDtStr", shipperDtStr);
        output.put("invoiceTypeCd", invoiceTypeCd);
        return output;
    }

    /**
     * Add/Update a surcharge of an Invoice
     *
     */
    public HashMap saveInvoiceSurcharge (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
         new ProdInvoiceManager();
         // Same flow as saveInvoiceDiscount, for a surcharge with a single amount.
         Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
         Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
         Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
         String invoiceIdTx = ArrayUtil.getString("invoiceIdTx", inputParams);
         String shipperIdTx = ArrayUtil.getString("shipperIdTx", inputParams);
         String invoiceDtStr = ArrayUtil.getString("invoiceDtStr", inputParams);
        String shipperDtStr = ArrayUtil.getString("shipperDtStr", inputParams);
         Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
         Long bilProdInvoiceAdjId = ArrayUtil.getLongId("bilProdInvoiceAdjId",inputParams);
        String commentsTx = ArrayUtil.getString("commentsTx",inputParams);
        Double surchargeAmount  = ArrayUtil.getDouble("surchargeAmount", user.getNumberLocale(), inputParams);
        Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd", user.getNumberLocale(), inputParams);

        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        HashMap output = new HashMap();
        BilProdInvoiceAdjBean bilProdInvoiceAdjBean = null;
        if (bilProdInvoiceAdjId != null) {
            try {
                bilProdInvoiceAdjBean = ProdInvoiceManager.getBilProdInvoiceAdjBean(bilProdInvoiceAdjId, conn, user);
            } catch (ItemNotFoundException infee) {
                Debug.println(Debug.INFO, "New Invoice Surcharge is to be inserted");
            }
        }
        try {
           ProdInvoiceManager.saveInvoiceSurcharge(bilProdInvoiceAdjBean,invoiceId,surchargeAmount,commentsTx,conn,user);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Invoice Surcharge not saved" + iaee);
        }

        ProdInvoiceManager.updateInvoice(invoiceId, conn, user);
        try {
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Not Committed");
        }

        output.put("ezFacilityId", ezFacilityId);
        output.put("ezShipToId", ezShipToId);
        output.put("ezShipFromId", ezShipFromId);
        output.put("invoiceIdTx", invoiceIdTx);
        output.put("shipperIdTx", shipperIdTx);
        output.put("invoiceDtStr", invoiceDtStr);
        output.put("invoiceId", invoiceId);
        output.put("shipperDtStr", shipperDtStr);
        output.put("invoiceTypeCd", invoiceTypeCd);
        return output;
    }

    /**
     * Saves an invoice supplier note
     *
     */
    public HashMap saveSupplierNote(HashMap inputParams , Connection conn , User user)
                             throws SupplyWebMessageException,
                             ParseException {

         // Stores the invoice's supplier note, refreshes the header and commits.
         // ItemAlreadyExistsException and ItemNotFoundException from the save are only logged, so
         // the refresh and commit run either way.
         Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
         String commentsTx = ArrayUtil.getString("commentsTx",inputParams);
         Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd", user.getNumberLocale(), inputParams);

         Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
         Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
         Long ezBuyerSupplierId = null;
         if (UserUtil.isBuyer(user)) {
             ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
         } else if (UserUtil.isSupplier(user)) {
             ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
         }
         boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
         if (!securityCheck) {
             throw new SupplyWebMessageException(100223);
         }

         HashMap output = new HashMap();
         try {
              ProdInvoiceManager.saveSupplierNote(invoiceId, commentsTx, conn, user);
         } catch (ItemAlreadyExistsException iaee) {
              Debug.println(Debug.ERROR,"supplier note not saved"+iaee);
         }catch(ItemNotFoundException infee){
              Debug.println(Debug.INFO,"New supplier note is to be inserted");
         }

         ProdInvoiceManager.updateInvoice(invoiceId,conn,user);
         try{
           conn.commit();
         }catch (SQLException sqle){
              Debug.println(Debug.ERROR,"Not Committed");
         }
         output.put("invoiceId",invoiceId);
         output.put("invoiceTypeCd",invoiceTypeCd);
         return output;
     }

     /**
      * Deletes an invoice supplier note
      *
      */
     public HashMap deleteSupplierNote(HashMap inputParams , Connection conn , User user)
                               throws SupplyWebMessageException,
                               ParseException {
         // Deletes the invoice's supplier note through a manager instance, then refreshes the
         // header and commits; errors from the delete are only logged.
         Debug.println(Debug.INFO,"Came inside processor");
         Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);

        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
        try {
            prodInvoiceManager.deleteSupplierNote(invoiceId,conn,user);
        } catch (ItemAlreadyExistsException iaee) {
             Debug.println(Debug.ERROR,"supplier note not saved"+iaee);
        }catch(ItemNotFoundException infee){
             Debug.println(Debug.INFO,"supplier note is to be deleted");
        }

        ProdInvoiceManager.updateInvoice(invoiceId,conn,user);
        try  {
          conn.commit();
        }catch (SQLException sqle){
             Debug.println(Debug.ERROR,"Not Committed");
        }
        return inputParams;
    }

    /**
     * Add/Update a TC tax of an Invoice
     *
     */
    public void saveTransCostTax (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        // TC taxes of the invoice arrive in two indexed families. taxIdh rows use the h-suffixed
        // fields and type code 3; taxIds rows use the s-suffixed fields and type code 2. Both
        // markers are six characters long, so taxIdh5 gives suffix 5. A marker value of 0 creates
        // a tax on the invoice, any other value updates the row with that id, and each
        // deleteThisItem key deletes the tax whose id is its value.
        Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
         // One bean serves every row. The create path sets the invoice id on it, and later rows
         // keep any field they do not overwrite.
         BilProdInvoiceTaxBean bilProdInvoiceTaxBean = new BilProdInvoiceTaxBean();
         long taxId = 0;
        try {
            for(Iterator keySetIter = inputParams.keySet().iterator();keySetIter.hasNext(); ){
            String key = (String)keySetIter.next();
            // The invoiceId key was already read above and is skipped here.
            if (key.equalsIgnoreCase("invoiceId")) continue;
            String value = ArrayUtil.getString(key,inputParams);
            if (key.indexOf("taxIdh") != -1){
              String itemKey = key.substring(6);
              if ((new Long(value).longValue()) == 0){
                 bilProdInvoiceTaxBean.setBilProdInvoiceId(invoiceId);
                 bilProdInvoiceTaxBean.setBilTaxCodeId(new Long(ArrayUtil.getString("taxTypeIdh"+itemKey,inputParams)));
                 bilProdInvoiceTaxBean.setTaxPercentAm(Double.valueOf(ArrayUtil.getString("HtaxPercenth"+itemKey,inputParams)));
                 bilProdInvoiceTaxBean.setTaxableAm(Double.valueOf(ArrayUtil.getString("HtaxableAmh"+itemKey,inputParams)));
		 // Tax amount = taxable * percent / 100, read with Double parsing rather than the user's
		 // locale; for example, 120 and 10 give 12.0.
		 double tmpVal = Double.parseDouble(ArrayUtil.getString("HtaxableAmh"+itemKey,inputParams))*
                 		 Double.parseDouble(ArrayUtil.getString("HtaxPercenth"+itemKey,inputParams))/100;
                 bilProdInvoiceTaxBean.setTaxAm(new Double(tmpVal));
                 bilProdInvoiceTaxBean.setTypeCd("3");
                 bilProdInvoiceTaxBean.setCommentTx(ArrayUtil.getString("taxcommenth"+itemKey,inputParams));
                 ProdInvoiceManager.createLineItemTaxTc(invoiceId,bilProdInvoiceTaxBean,conn,user);
               }
               else {
                 taxId = ArrayUtil.getLongId("taxIdh"+itemKey,inputParams);
                 String typeCD = "3";
                 bilProdInvoiceTaxBean.setBilTaxCodeId(new Long(ArrayUtil.getString("taxTypeIdh"+itemKey,inputParams)));
                 bilProdInvoiceTaxBean.setTaxPercentAm(Double.valueOf(ArrayUtil.getString("HtaxPercenth"+itemKey,inputParams)));
		 double tmpVal = Double.parseDouble(ArrayUtil.getString("HtaxableAmh"+itemKey,inputParams))*
                 		 Double.parseDouble(ArrayUtil.getString("HtaxPercenth"+itemKey,inputParams))/100;
		 bilProdInvoiceTaxBean.setTaxAm(new Double(tmpVal));
                 bilProdInvoiceTaxBean.setTaxableAm(Double.valueOf(ArrayUtil.getString("HtaxableAmh"+itemKey, inputParams)));
                 bilProdInvoiceTaxBean.setCommentTx(ArrayUtil.getString("taxcommenth"+itemKey,inputParams));
                 ProdInvoiceManager.updateLineItemTaxTc(taxId,typeCD, bilProdInvoiceTaxBean, conn ,user);
               }
            }
            if (key.indexOf("taxIds") != -1){
              String itemKey = key.substring(6);
              if ((new Long(value).longValue()) == 0){
                 bilProdInvoiceTaxBean.setBilProdInvoiceId(invoiceId);
                 bilProdInvoiceTaxBean.setBilTaxCodeId(new Long(ArrayUtil.getString("taxTypeIds"+itemKey,inputParams)));
                 bilProdInvoiceTaxBean.setTaxPercentAm(Double.valueOf(ArrayUtil.getString("HtaxPercents"+itemKey,inputParams)));
                 bilProdInvoiceTaxBean.setTaxableAm(Double.valueOf(ArrayUtil.getString("HtaxableAms"+itemKey,inputParams)));
		 double tmpVal = Double.parseDouble(ArrayUtil.getString("HtaxableAms"+itemKey,inputParams))*
                 		  Double.parseDouble(ArrayUtil.getString("HtaxPercents"+itemKey,inputParams))/100;
                 bilProdInvoiceTaxBean.setTaxAm(new Double(tmpVal));
                 bilProdInvoiceTaxBean.setTypeCd("2");
                 // The s rows read their comment from taxcomments keys, the same prefix the line
                 // item tax form uses.
                 bilProdInvoiceTaxBean.setCommentTx(ArrayUtil.getString("taxcomments"+itemKey,inputParams));
                 ProdInvoiceManager.createLineItemTaxTc(invoiceId,bilProdInvoiceTaxBean,conn,user);
               }
               else {
                 taxId = ArrayUtil.getLongId("taxIds"+itemKey,inputParams);
                 String typeCD = "2";
                 bilProdInvoiceTaxBean.setBilTaxCodeId(new Long(ArrayUtil.getString("taxTypeIds"+itemKey,inputParams)));
                 bilProdInvoiceTaxBean.setTaxPercentAm(Double.valueOf(ArrayUtil.getString("HtaxPercents"+itemKey,inputParams)));
		 double tmpVal = Double.parseDouble(ArrayUtil.getString("HtaxableAms"+itemKey,inputParams))*
                 		  Double.parseDouble(ArrayUtil.getString("HtaxPercents"+itemKey,inputParams))/100;
		 bilProdInvoiceTaxBean.setTaxAm(new Double(tmpVal));
                 bilProdInvoiceTaxBean.setTaxableAm(Double.valueOf(ArrayUtil.getString("HtaxableAms"+itemKey, inputParams)));
                 bilProdInvoiceTaxBean.setCommentTx(ArrayUtil.getString("taxcomments"+itemKey,inputParams));
                 ProdInvoiceManager.updateLineItemTaxTc(taxId,typeCD, bilProdInvoiceTaxBean, conn ,user);
               }
            }
            // Here the value of the deleteThisItem key is itself the tax id, so no suffix is
            // rebuilt.
            if (key.indexOf("deleteThisItem") != -1){
              ProdInvoiceManager.deleteTransTaxTc(new Long(ArrayUtil.getString(key,inputParams)),conn);
            }
           }
        } catch(ItemNotFoundException infe){
                   Debug.println(Debug.ERROR,infe.getMessage());
        throw new SupplyWebMessageException(90057);
        } catch (ItemAlreadyExistsException iae){
                   Debug.println(Debug.ERROR,iae.getMessage());
        throw new SupplyWebMessageException(90057);
        }catch (ChildRowExistsException cre){
                   Debug.println(Debug.ERROR,cre.getMessage());
        throw new SupplyWebMessageException(90057);
        }

    }

/**
 *
 * Deletes invoice discounts/surcharges
 *
 */

    public HashMap deleteInvoiceDiscountSurcharge(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        // Deletes the selected adjustment rows, discounts and surcharges alike, refreshes the
        // invoice header and commits; errors are only logged, and the request map is returned.
        long[] bilProdInvoiceAdjId = ArrayUtil.getLongIdValues("bilProdInvoiceAdj", inputParams);
        Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);

        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        try {
            ProdInvoiceManager.deleteInvoiceDiscountSurcharge(bilProdInvoiceAdjId, conn, user);
            ProdInvoiceManager.updateInvoice(invoiceId, conn, user);
            conn.commit();
        } catch (ItemNotFoundException infee) {
            Debug.println(Debug.ERROR, "There is no bilProdInvoiceAdjId found in DB" + infee);
        } catch (ChildRowExistsException cre) {
            Debug.println(Debug.ERROR, "Child Row has to deleted first" + cre);
        } catch (SQLException sqe) {
            Debug.println(Debug.ERROR, "DB Transation Error" + sqe.getMessage());
        }
        return inputParams;
    }

    /**
     * Add/Update a TC cost of an Invoice
     *
     */
    
    public HashMap saveTransCost(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

        new ProdInvoiceManager();
        // Saves the TC values of an invoice. TC taxes are saved first through saveTransCostTax on
        // the same request map, then the shipping fee, aetcTx and handling fee, followed by
        // updateInvoice and one commit.
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
        String invoiceIdTx = ArrayUtil.getString("invoiceIdTx", inputParams);
        String shipperIdTx = ArrayUtil.getString("shipperIdTx", inputParams);
        String invoiceDtStr = ArrayUtil.getString("invoiceDtStr", inputParams);
        Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
        String commentsTx = ArrayUtil.getString("commentsTx", inputParams);
        Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd", user.getNumberLocale(), inputParams);
	
        Double shipingFee = ArrayUtil.getDouble("shippingFee", user.getNumberLocale(), inputParams);
        String aetcTx = ArrayUtil.getString("aetcTx", inputParams);
        Double handlingFee = ArrayUtil.getDouble("handlingFee", user.getNumberLocale(), inputParams);

        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        HashMap output = new HashMap();
        BilProdInvoiceBean bilProdInvoiceBean = null;
        // The header bean is loaded for the manager to update; it stays null when invoiceId is
        // missing or not found.
        if (invoiceId != null) {
            try {
                bilProdInvoiceBean = ProdInvoiceManager.getBilProdInvoiceBean(invoiceId, conn, user);
            } catch (ItemNotFoundException infee) {
                Debug.println(Debug.INFO, "New Invoice tax is to be inserted");
            }
        }
        // saveTransCostTax runs its own security check and throws 90057 on data errors; in that
        // case the fees are not saved and nothing is committed here.
        saveTransCostTax(inputParams, conn, user);
        try {
            ProdInvoiceManager.saveTransCost(bilProdInvoiceBean, invoiceId, shipingFee, aetcTx, handlingFee, conn ,user);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Invoice Tax not saved" + iaee);
        }
        ProdInvoiceManager.updateInvoice(invoiceId, conn, user);
        try {
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Not Committed");
        }

        output.put("ezFacilityId", ezFacilityId);
        output.put("ezShipToId", ezShipToId);
        output.put("ezShipFromId", ezShipFromId);
        output.put("invoiceIdTx", invoiceIdTx);
        output.put("shipperIdTx", shipperIdTx);
        output.put("invoiceDtStr", invoiceDtStr);
        output.put("invoiceId", invoiceId);
        output.put("invoiceTypeCd", invoiceTypeCd);
      	
        // The fees and comment are echoed under their own keys; the shipping fee goes back as
        // shipingFee.
        output.put("shipingFee",  shipingFee);
	output.put("aetcTx", aetcTx);
	output.put("commentsTx", commentsTx);
	output.put("handlingFee", handlingFee);	
        return output;
    }        

    /**
    * Delete TC cost info
    */
    public HashMap deleteTransCost(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException, 
                                                        ItemNotFoundException, ItemAlreadyExistsException {
        // Removes the invoice's TC cost data and reports through the messages of the request map:
        // 90201 after a committed delete, 90202 when no invoiceId was posted or child rows block
        // the delete.
        try {
            Debug.println(Debug.INFO, "Came inside processor");
            Long invoiceId = ArrayUtil.getLongId("invoiceId",inputParams);
            Long bilProdInvoiceTaxId = ArrayUtil.getLongId("bilProdInvoiceTaxId",inputParams);
            Debug.println(Debug.INFO,"Tax Id"+bilProdInvoiceTaxId);
        
            Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
            Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
            Long ezBuyerSupplierId = null;
            if (UserUtil.isBuyer(user)) {
                ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
            } else if (UserUtil.isSupplier(user)) {
                ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
            }
            boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }

            new ProdInvoiceManager();
            if( invoiceId != null){
               ProdInvoiceManager.deleteTransCost(invoiceId, conn, user);
                conn.commit();
                getMessages(inputParams).add(new Message (90201));
            }else{
              getMessages(inputParams).add(new Message (90202));
            }
        }catch(ChildRowExistsException chre){
           Debug.println(Debug.ERROR,"Unable to delete selected Surcharge Profile");
            try{
              conn.rollback();
            }catch(SQLException sqe){
              Debug.println(Debug.INFO,"Database Transaction error");
            }
            getMessages(inputParams).add(new Message (90202));
    	}catch(SQLException sqe){
              Debug.println(Debug.INFO,"Database Transaction error");
    	}
      return inputParams;
    }


/**
 *
 * Add/Update prodLineItem Header
 *
 */

    public Long saveUpdateLineItemHeader(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        // Builds a line item transfer object from the request, validates its flex fields, then
        // saves it and commits. It returns the id reported by the manager, or the posted id when
        // the save raised an exception that is only logged.
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
        Long ptBuyerPartMstrId = ArrayUtil.getLongId("buyerPart", inputParams);
        String engLevel = ArrayUtil.getString("englevel", inputParams);
        String mdlYear = ArrayUtil.getString("mdlyear", inputParams);
        String poNumber = ArrayUtil.getString("ponumber", inputParams);
        String poLineNumber = ArrayUtil.getString("polinenumber", inputParams);
        String releaseNo = ArrayUtil.getString("releaseno", inputParams);
        Long orderMeasureType = ArrayUtil.getLongId("orderMeasureType", inputParams);
        Double LineItemQty = ArrayUtil.getDouble("lineitemqty", user.getNumberLocale(), inputParams);
        Double unitPrice = ArrayUtil.getDouble("unitprice", user.getNumberLocale(), inputParams);
        Long bilProdInvoiceLiId = ArrayUtil.getLongId("bilProdInvoiceLiId", inputParams);

        // Totals and the line amount come from hidden H fields as plain Double text, not in the
        // user's locale, and must hold numbers.
        Double totalTax = Double.valueOf(ArrayUtil.getString("HtotalTax", inputParams));
        Double totalDiscount = Double.valueOf(ArrayUtil.getString("HtotalDiscount", inputParams));
        Double totalSurcharge = Double.valueOf(ArrayUtil.getString("HtotalSurcharge", inputParams));
        Double lineItemAm = Double.valueOf(ArrayUtil.getString("HlineItemAm", inputParams));
        String itemDescrTx = ArrayUtil.getString("itemDescrTx", inputParams);
         Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);

        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        ProdInvoiceLineItemTO prodInvoiceLineItemTO = new ProdInvoiceLineItemTO();
        prodInvoiceLineItemTO.setInvoiceID(invoiceId);
        // A missing buyer part id or line item id is sent as 0 instead of null.
        if (ptBuyerPartMstrId != null)
            prodInvoiceLineItemTO.setPtBuyerPartMstrId(ptBuyerPartMstrId);
        else
            prodInvoiceLineItemTO.setPtBuyerPartMstrId(new Long(0));
        prodInvoiceLineItemTO.setTotalTax(totalTax);
        prodInvoiceLineItemTO.setTotalDiscount(totalDiscount);
        prodInvoiceLineItemTO.setTotalSurcharge(totalSurcharge);
        prodInvoiceLineItemTO.setEngineeringLevel(engLevel);
        prodInvoiceLineItemTO.setModelYear(mdlYear);
        prodInvoiceLineItemTO.setPONumber(poNumber);
        prodInvoiceLineItemTO.setPOLineNumber(poLineNumber);
        prodInvoiceLineItemTO.setReleaseNumber(releaseNo);
        prodInvoiceLineItemTO.setEzOrderMeasureTypeId(orderMeasureType);
        prodInvoiceLineItemTO.setLineItemQty(LineItemQty);
        // The one posted quantity fills both quantity fields of the transfer object.
        prodInvoiceLineItemTO.setQuantity(LineItemQty);
        prodInvoiceLineItemTO.setUnitPrice(unitPrice);
        prodInvoiceLineItemTO.setLineItemTotal(lineItemAm);
        prodInvoiceLineItemTO.setItemDescrTx(itemDescrTx);
        
        if (bilProdInvoiceLiId != null)
         prodInvoiceLineItemTO.setBilProdInvoiceLiId(bilProdInvoiceLiId);
        else
         prodInvoiceLineItemTO.setBilProdInvoiceLiId(new Long(0));

        // get line item flex fields
        Long invoiceTypeCd = ArrayUtil.getLong("invoiceTypeCd", user.getNumberLocale(), inputParams);
        String relatedElementTx = null;
        // Miscellaneous invoices use their own line item flex fields; every other type uses the
        // production line item set.
        if (invoiceTypeCd.longValue() == InvoiceTypeEnum.MiscellaneousInvoice.getId()) {
            relatedElementTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE_LINE_ITEM.getCodeTx();
        } else {
            relatedElementTx = FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_LINE_ITEM.getCodeTx();
        }
        DisplayFacade displayFacade = new DisplayFacade();
        Collection ffValueCollLineItemFF = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx,  user, conn);
        Collection ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId, relatedElementTx, user, conn);
        // On flex-field failure, the form state goes into inputParams with isValid=N and
        // ffValidation=fail, and exception 1502 carries the messages. saveLineItem then stops
        // before its helpers run.
        if (ffMsgColl != null && ffMsgColl.size() > 0) {
            Debug.println(Debug.INFO, "Flex Field Validation");
            inputParams.put("messageColl", ffMsgColl);
            inputParams.put("isValid","N");
            inputParams.put("ffValidation","fail");
            prodInvoiceLineItemTO.addFfValues(ffValueCollLineItemFF);
            inputParams.put("prodInvoiceLineItemTO",prodInvoiceLineItemTO);
            throw new SupplyWebMessageException(1502, ffMsgColl);
        }
        if (ffValueCollLineItemFF != null) {
            prodInvoiceLineItemTO.addFfValues(ffValueCollLineItemFF);
        }

        try {
            // This commit is separate from the one in saveLineItem, so the line item stays saved
            // even if a later helper fails.
            bilProdInvoiceLiId = ProdInvoiceManager.saveUpdateLineItemHeader(prodInvoiceLineItemTO, conn, user);
            conn.commit();
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Line Item already exists" + iaee);
        } catch (ItemNotFoundException infee) {
            Debug.println(Debug.ERROR, "Line Item not found" + infee);
        } catch (SQLException sqe) {
            Debug.println(Debug.ERROR, "DB Transaction Error" + sqe);
        }
        return bilProdInvoiceLiId;
    }

    /**
     * Delete an InvoiceTax
     *
     */
    public HashMap deleteInvoiceTax(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        // Deletes the selected header tax rows, refreshes the header and commits in one
        // transaction; errors are only logged.
        long[] bilProdInvoiceTaxId = ArrayUtil.getLongIdValues("bilProdInvoiceTax", inputParams);
        Long invoiceId = ArrayUtil.getLongId("invoiceId", inputParams);
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezBuyerSupplierId = null;
        if (UserUtil.isBuyer(user)) {
            ezBuyerSupplierId = user.getEzUserContactBean().getEzSupplierId();
        } else if (UserUtil.isSupplier(user)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingSecurityCheck(ezBuyerSupplierId, ezFacilityId, ezShipToId, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        try {
            ProdInvoiceManager.deleteInvoiceTax(bilProdInvoiceTaxId, conn, user);
            ProdInvoiceManager.updateInvoice(invoiceId, conn, user);
            conn.commit();
        } catch (ItemNotFoundException infee) {
            Debug.println(Debug.ERROR, "There is no bilProdInvoiceTaxId found in DB" + infee);
        } catch (ChildRowExistsException cre) {
            Debug.println(Debug.ERROR, "Child Row has to deleted first" + cre);
        } catch (SQLException sqe) {
            Debug.println(Debug.ERROR, "DB Transanction Error" + sqe.getMessage());
        }
        return inputParams;
    }
    
    /**
     * Maintenance entry point; it behaves exactly like acceptRejectInvoice with the same
     * arguments.
     */
    public HashMap acceptRejectInvoiceMnt (HashMap inputParams , Connection conn , User user)
                         throws SupplyWebMessageException, ParseException {

        return acceptRejectInvoice(inputParams, conn , user);
    }
}
