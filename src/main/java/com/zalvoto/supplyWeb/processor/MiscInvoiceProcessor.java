/*
 * Turns a submitted miscellaneous-invoice form (a HashMap of request values) into a
 * MiscInvoiceViewTO, then saves, publishes, republishes, cancels or deletes invoices through
 * WebMiscInvoiceFacade on the caller's connection. Each public action runs putFormParamsIntoTO
 * first, which also reads up to six distribution rows. Most actions then check header and
 * line-item flex fields, save the invoice and commit. The publishing actions then load facility,
 * ship-to, ship-from and buyer-pref data, send the invoice through GatewayDelegate, record the new
 * state and log an event. Each action puts its outcome messages into the same form under
 * "messageList" and returns that form.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
import com.zalvoto.supplyWeb.billing.miscInvoice.facade.WebMiscInvoiceFacade;
import com.zalvoto.supplyWeb.billing.miscInvoice.manager.MiscInvoiceManager;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceDtlBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.event.MiscellaneousInvoicesCancelledEvent;
import com.zalvoto.supplyWeb.event.MiscellaneousInvoicesPublishedEvent;
import com.zalvoto.supplyWeb.event.MiscellaneousInvoicesRepublishedEvent;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Process for the manipulation of Miscellaneous Invoices.
 */

public class MiscInvoiceProcessor extends RequestProcessorImpl {

    /**
     * This method takes the data and puts it into a TO bean
     * 
     * @param inputForm - HashMap containing inputs
     * @param user - the logged-in user
     * @return the TO object
     * @throws NumberFormatException
     * @throws ParseException
     */
    private MiscInvoiceViewTO putFormParamsIntoTO(HashMap inputForm,
                                                  User user) throws NumberFormatException,
                                                            ParseException {
        // Builds a new TO on every call. Numbers are parsed with the user's number locale, so
        // "1.234,5" and "1,234.5" read alike only under their own locales; NumberFormatException
        // and ParseException reach every public caller.
        MiscInvoiceViewTO miscInvoiceViewTO = new MiscInvoiceViewTO();
        // The facility, ship-to and ship-from ids, currency, invoice number, dates and amount are
        // read without a presence check. Every action that builds the TO depends on them.
        miscInvoiceViewTO.ezFacilityId = ArrayUtil.getLong("ezFacilityId",
                        user.getNumberLocale(), inputForm);
        miscInvoiceViewTO.ezShipToId = ArrayUtil.getLong("ezShipToId",
                        user.getNumberLocale(), inputForm);
        miscInvoiceViewTO.ezShipFromId = ArrayUtil.getLong("ezShipFromId",
                        user.getNumberLocale(), inputForm);
        // The invoice and its header bean must exist before the header setters below run; the TO
        // starts with neither.
        miscInvoiceViewTO.miscInvoice = new MiscInvoice();
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean = new BilMiscInvoiceHdrBean();
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInCurrencyId(ArrayUtil.getLong("currencyId",
                        user.getNumberLocale(), inputForm));
        miscInvoiceViewTO.miscInvoice.currencyCodeTx = ArrayUtil.getString("currencyCode",
                        inputForm);
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInvoiceNumberTx(ArrayUtil.getString("invoiceNumber",
                        inputForm));
        // Invoice and due dates are parsed with the user's date-format group and browser time
        // zone, so the same text can map to different instants for users in different zones.
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInvoiceTs(ArrayUtil.getEzDateFromDateString("invoiceDate",
                        inputForm, user.getEzDateFmtGroupBean(),
                        user.getBrowserTimeZone()));
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInvoiceAm(ArrayUtil.getDouble("invoiceAmount",
                        user.getNumberLocale(), inputForm));
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInvoiceDueTs(ArrayUtil.getEzDateFromDateString("dueDate",
                        inputForm, user.getEzDateFmtGroupBean(),
                        user.getBrowserTimeZone()));
        // This and the remaining header fields are optional: each is read only when its key is
        // present, so an absent key leaves the TO or bean field at its default.
        if (ArrayUtil.getObject("invoiceHdrId", inputForm) != null) {
            // The header id must be set before getDistributionsFromForm runs at the end of this
            // method, because each detail bean copies it. On a first save it is absent and the
            // details are left without a header id.
            miscInvoiceViewTO.invoiceHdrId = ArrayUtil.getLong("invoiceHdrId",
                            user.getNumberLocale(), inputForm);
        }
        if (ArrayUtil.getObject("ezNoteId", inputForm) != null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setEzNoteId(ArrayUtil.getLong("ezNoteId",
                            user.getNumberLocale(), inputForm));
        }
        Long taxCodeId = null;
        if (ArrayUtil.getObject("taxCodeId", inputForm) != null) {
            taxCodeId = ArrayUtil.getLong("taxCodeId", user.getNumberLocale(),
                            inputForm);
            // A tax code of -1 means no tax code was chosen: neither the id nor the tax code text
            // is set on the header.
            if (taxCodeId.longValue() != -1) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setBilTaxCodeId(taxCodeId);
                miscInvoiceViewTO.miscInvoice.taxCodeTx = ArrayUtil.getString("taxCodeTx",
                                inputForm);
            }
            // The tax account is read whenever a tax code key is present, even when that code is
            // -1.
            if (ArrayUtil.getObject("taxCodeAcct", inputForm) != null) {
                miscInvoiceViewTO.miscInvoice.taxCodeAccountNo = ArrayUtil.getString("taxCodeAcct",
                                inputForm);
            }
        }
        // Discount date, discount amount, discount percent, tax amount and tax percent are each
        // set only when sent. The discount percent goes on the invoice object, not the header
        // bean.
        if (ArrayUtil.getObject("discountDate", inputForm) != null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setDiscountDt(ArrayUtil.getEzDateFromDateString("discountDate",
                            inputForm, user.getEzDateFmtGroupBean(),
                            user.getBrowserTimeZone()));
        }
        if (ArrayUtil.getObject("discountAmount", inputForm) != null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setDiscountAm(ArrayUtil.getDouble("discountAmount",
                            user.getNumberLocale(), inputForm));
        }
        if (ArrayUtil.getObject("discountPercent", inputForm) != null) {
            miscInvoiceViewTO.miscInvoice.discountPercent = ArrayUtil.getDouble("discountPercent",
                            user.getNumberLocale(), inputForm);
        }
        if (ArrayUtil.getObject("taxAmount", inputForm) != null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setTaxAm(ArrayUtil.getDouble("taxAmount",
                            user.getNumberLocale(), inputForm));
        }
        if (ArrayUtil.getObject("taxPercent", inputForm) != null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setTaxPercentAm(ArrayUtil.getDouble("taxPercent",
                            user.getNumberLocale(), inputForm));
        }
        if (ArrayUtil.getObject("notes", inputForm) != null) {
            miscInvoiceViewTO.miscInvoice.noteStr = ArrayUtil.getString("notes",
                            inputForm);
        }
        // These display names come from the form. setExtraFieldsForXML later replaces the
        // facility, ship-to and ship-from names with the stored ones before publishing.
        if (ArrayUtil.getObject("FacilityName", inputForm) != null) {
            miscInvoiceViewTO.facilityName = ArrayUtil.getString("FacilityName",
                            inputForm);
        }
        if (ArrayUtil.getObject("BuyerSupplierName", inputForm) != null) {
            miscInvoiceViewTO.buyerSupplierName = ArrayUtil.getString("BuyerSupplierName",
                            inputForm);
        }
        if (ArrayUtil.getObject("ShipToName", inputForm) != null) {
            miscInvoiceViewTO.shipToName = ArrayUtil.getString("ShipToName",
                            inputForm);
        }
        if (ArrayUtil.getObject("ShipFromName", inputForm) != null) {
            miscInvoiceViewTO.shipFromName = ArrayUtil.getString("ShipFromName",
                            inputForm);
        }
        // Runs last so that invoiceHdrId, when present, is already on the TO for the detail beans.
        getDistributionsFromForm(miscInvoiceViewTO, inputForm, user);
        return miscInvoiceViewTO;
    }

    /**
     * This method retrieves the distributions from the form and puts them into
     * the TO object
     * 
     * @param miscInvoiceViewTO - TO object
     * @param inputForm - the form data
     * @param user - logged-in user
     * @throws NumberFormatException
     * @throws ParseException
     */
    public void getDistributionsFromForm(MiscInvoiceViewTO miscInvoiceViewTO,
                                         HashMap inputForm,
                                         User user) throws NumberFormatException,
                                                   ParseException {
        // The detail list is replaced on each call, so distributions from any earlier read are
        // dropped rather than merged.
        miscInvoiceViewTO.miscInvoice.invoiceDetailBeans = new ArrayList();
        BilMiscInvoiceDtlBean detailBean = null;
        Long distCodeId = null;
        Double distAmount = null;
        boolean moreToProcess = true;
        // The keys are these prefixes plus a row number, giving
        // distributionCode1/distributionAmount1 through distributionCode6/distributionAmount6.
        String distributionCodeStr = "distributionCode";
        String distributionAmountStr = "distributionAmount";
        int distNumber = 1;
        String distributionCodeNumberStr = "";
        String distributionAmountNumberStr = "";
        // At most six rows are read. The scan also stops at the first row whose code key is
        // absent, so a gap hides all later rows.
        while (moreToProcess && distNumber < 7) {
            distributionCodeNumberStr = new StringBuffer().append(distributionCodeStr).append(String.valueOf(distNumber)).toString();
            distributionAmountNumberStr = new StringBuffer().append(distributionAmountStr).append(String.valueOf(distNumber)).toString();
            // An absent code key ends the scan; a present key of -1 only skips that row.
            if (ArrayUtil.getObject(distributionCodeNumberStr, inputForm) != null) {
                distCodeId = ArrayUtil.getLong(distributionCodeNumberStr,
                                user.getNumberLocale(), inputForm);
                // Code -1 marks an unused row. Its amount is not read, and the counter still
                // advances so the next row is checked.
                if (distCodeId.longValue() != -1) {
                    distAmount = ArrayUtil.getDouble(distributionAmountNumberStr,
                                    user.getNumberLocale(), inputForm);
                    // Only positive amounts become detail beans. For example,
                    // code1=5/amount1=10.0, code2=-1, code3=7/amount3=0 and no code4 give one bean
                    // (code 5, amount 10.0), and the loop stops at row 4.
                    if (distAmount != null && distAmount > 0) {
                        detailBean = new BilMiscInvoiceDtlBean();
                        detailBean.setBilDistributionCodeId(new Long(distCodeId));
                        detailBean.setDistributionAm(new Double(distAmount));
                        // An existing invoice links each line to its header; a new one leaves the
                        // link for the save to set.
                        if (miscInvoiceViewTO.invoiceHdrId != null) {
                            detailBean.setBilMiscInvoiceHdrId(miscInvoiceViewTO.invoiceHdrId);
                        }
                        miscInvoiceViewTO.miscInvoice.invoiceDetailBeans.add(detailBean);
                    }
                    distNumber++;
                } else {
                    distNumber++;
                }
            } else {
                moreToProcess = false;
            }
        }
    }

    /**
     * This method saves the entered inputs for a new invoice
     * 
     * @param inputForm - the form data
     * @param conn - the database connection
     * @param user - logged-in user
     * @return the form data
     * @throws SupplyWebException
     * @throws ParseException
     */
    public HashMap saveNewInvoice(HashMap inputForm,
                                  Connection conn,
                                  User user) throws SupplyWebException,
                                            ParseException {
        // Saves a new invoice in one transaction. Header flex-field errors block the save, and
        // line-item flex-field errors only keep the line values off the detail beans.
        MiscInvoiceViewTO miscInvoiceViewTO = putFormParamsIntoTO(inputForm,
                        user);
        WebMiscInvoiceFacade miscInvoicefacade = new WebMiscInvoiceFacade();
        miscInvoiceViewTO.messageList = new ArrayList();
        boolean ffFlag = false;
        // Both checks run before branching, so header and detail messages can be reported
        // together.
        Collection ffMsgColl = validateFlexFields(miscInvoiceViewTO, inputForm,
                        user, conn);
        Collection ffDtlMsgColl = validateDetailFlexFields(miscInvoiceViewTO,
                        inputForm, user, conn);
        // Only the header result decides whether to save. Detail errors alone still save the
        // invoice, just without line flex values.
        if (ffMsgColl.size() <= 0) {
            try {
                // The header flex values are attached to the header bean before the facade save,
                // so they are stored with it.
                Collection ffValColl = saveFlexFields(miscInvoiceViewTO,
                                inputForm, user, conn);
                miscInvoiceViewTO.miscInvoice.invoiceHdrBean.addFfValues(ffValColl);
                Collection ffDtlValColl = saveDetailFlexFields(miscInvoiceViewTO,
                                inputForm, user, conn);
                BilMiscInvoiceDtlBean detailBean = null;
                // The flag turns true only if at least one detail bean exists and the detail check
                // passed. The same detail value collection is attached to every bean.
                for (Iterator it = miscInvoiceViewTO.miscInvoice.invoiceDetailBeans.iterator(); it.hasNext();) {
                    detailBean = (BilMiscInvoiceDtlBean) it.next();
                    if (ffDtlMsgColl.size() <= 0) {
                        ffFlag = true;
                        detailBean.addFfValues(ffDtlValColl);
                    }
                }
                // Message 53531 is added when no detail bean received flex values. That includes
                // an invoice with no distributions at all, even when the detail check passed.
                if (!ffFlag) {
                    miscInvoiceViewTO.messageList.add(new Message(53531));
                }
                // The commit follows the facade save directly; any failure before it skips the
                // commit and is turned into message 53509.
                miscInvoicefacade.saveNewInvoice(miscInvoiceViewTO, user, conn);
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR,
                                new StringBuffer().append("SQL Exception saving new Misc Invoice. Msg=").append(sqle.getMessage()).toString());
                miscInvoiceViewTO.messageList.add(new Message(53509));
                inputForm.put("messageList", miscInvoiceViewTO.messageList);
            } catch (SupplyWebException swe) {
                Debug.println(Debug.ERROR,
                                new StringBuffer().append("SupplyWEB Exception saving new Misc Invoice. Msg=").append(swe.getMessage()).toString());
                miscInvoiceViewTO.messageList.add(new Message(53509));
                inputForm.put("messageList", miscInvoiceViewTO.messageList);
            } catch (Exception e) {
                Debug.println(Debug.ERROR,
                                new StringBuffer().append("Exception saving new Misc Invoice. Msg=").append(e.getMessage()).toString());
                miscInvoiceViewTO.messageList.add(new Message(53509));
                inputForm.put("messageList", miscInvoiceViewTO.messageList);
            }
        } else {
            // The invoice number is dropped from the returned form on the validation-failure path.
            // This branch and the save-failure catch blocks put messageList into the returned form.
            inputForm.remove("invoiceNumber");
            // Header and detail flex messages come first, followed by the general 53509.
            miscInvoiceViewTO.messageList.addAll(ffMsgColl);
            miscInvoiceViewTO.messageList.addAll(ffDtlMsgColl);
            miscInvoiceViewTO.messageList.add(new Message(53509));
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
        }
        return inputForm;
    }

    /**
     * This method saves and publishes a new invoice
     * 
     * @param inputForm - the form data
     * @param conn - the database connection
     * @param user - logged-in user
     * @return the form data
     * @throws SupplyWebException
     * @throws ParseException
     */
    public HashMap saveAndPublishNewInvoice(HashMap inputForm,
                                            Connection conn,
                                            User user) throws SupplyWebException,
                                                      ParseException {
        // Saves a new invoice, commits, then publishes it with purpose "original". Because the
        // save is committed first, any later publish failure leaves a stored but unpublished
        // invoice.
        MiscInvoiceViewTO miscInvoiceViewTO = putFormParamsIntoTO(inputForm,
                        user);
        WebMiscInvoiceFacade miscInvoicefacade = new WebMiscInvoiceFacade();
        // The ids and display names are written back into the form, and the invoice number is
        // removed, before any check, so every return path below carries them. Names absent from
        // the input are stored as null.
        inputForm.put("ezFacilityId", miscInvoiceViewTO.ezFacilityId);
        inputForm.put("ezShipToId", miscInvoiceViewTO.ezShipToId);
        inputForm.put("ezShipFromId", miscInvoiceViewTO.ezShipFromId);
        inputForm.put("FacilityName", miscInvoiceViewTO.facilityName);
        inputForm.put("ShipToName", miscInvoiceViewTO.shipToName);
        inputForm.put("ShipFromName", miscInvoiceViewTO.shipFromName);
        inputForm.remove("invoiceNumber");
        Collection ffMsgColl = validateFlexFields(miscInvoiceViewTO, inputForm,
                        user, conn);
        Collection ffDtlMsgColl = validateDetailFlexFields(miscInvoiceViewTO,
                        inputForm, user, conn);
        // Unlike saveNewInvoice, a header or a detail flex error stops here before anything is
        // saved.
        if (ffMsgColl.size() > 0 || ffDtlMsgColl.size() > 0) {
            miscInvoiceViewTO.messageList = new ArrayList();
            miscInvoiceViewTO.messageList.addAll(ffMsgColl);
            miscInvoiceViewTO.messageList.addAll(ffDtlMsgColl);
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
            return inputForm;
        }
        try {
            Collection ffValColl = saveFlexFields(miscInvoiceViewTO, inputForm,
                            user, conn);
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.addFfValues(ffValColl);
            Collection ffDtlValColl = saveDetailFlexFields(miscInvoiceViewTO,
                            inputForm, user, conn);
            BilMiscInvoiceDtlBean detailBean = null;
            for (Iterator it = miscInvoiceViewTO.miscInvoice.invoiceDetailBeans.iterator(); it.hasNext();) {
                detailBean = (BilMiscInvoiceDtlBean) it.next();
                // With both checks passed, every detail bean gets the same detail flex value
                // collection.
                detailBean.addFfValues(ffDtlValColl);
            }
            miscInvoicefacade.saveNewInvoice(miscInvoiceViewTO, user, conn);
            conn.commit();
        } catch (SQLException sqle) {
            miscInvoiceViewTO.messageList = new ArrayList();
            miscInvoiceViewTO.messageList.add(new Message(53509));
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
            return inputForm;
        } catch (SupplyWebException swe) {
            miscInvoiceViewTO.messageList = new ArrayList();
            miscInvoiceViewTO.messageList.add(new Message(53509));
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
            return inputForm;
        }
        // From here the list starts with 53510 (the save result), and the publish outcome messages
        // are added after it.
        miscInvoiceViewTO.messageList = new ArrayList();
        miscInvoiceViewTO.messageList.add(new Message(53510));
        try {
            // A SupplyWebException here ends the method before publishing, reporting 53510, 53513
            // and 53530.
            setExtraFieldsForXML(miscInvoiceViewTO, user, conn);
        } catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR,
                            new StringBuffer().append("SupplyWEB Exception publishing Misc Invoice. Msg=").append(swe.getMessage()).toString());
            miscInvoiceViewTO.messageList.add(new Message(53513));
            miscInvoiceViewTO.messageList.add(new Message(53530));
            // The list was assigned above, so this check always passes.
            if (miscInvoiceViewTO.messageList != null) {
                inputForm.put("messageList", miscInvoiceViewTO.messageList);
            }
            return inputForm;
        }
        // The purpose code goes to the gateway inside the invoice object; the republish and cancel
        // paths send "update" and "cancel".
        miscInvoiceViewTO.miscInvoice.purposeCode = "original";
        // get the distributions
        try {
            // The distributions sent to the gateway are read back from the database by header id,
            // not taken from the form beans. If none are found, the method ends with
            // SupplyWebException 53527 and nothing is published.
            miscInvoiceViewTO.miscInvoice.detailDistributionViewBeans = MiscInvoiceManager.listInvoiceDetailDistributions(miscInvoiceViewTO.invoiceHdrId,
                            conn);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebException(53527);
        }
        // Gateway exceptions leave gwSuccess false and add their own message id, so the else
        // branch also adds 53513: for example [53510, swme id, 53513].
        boolean gwSuccess = false;
        try {
            gwSuccess = GatewayDelegate.getInstance().publishMiscellaneousInvoice(miscInvoiceViewTO.miscInvoice,
                            user);
        } catch (SupplyWebMessageException swme) {
            miscInvoiceViewTO.messageList.add(new Message(
                            swme.getMessageId()));
        } catch (SupplyWebSystemError swse) {
            miscInvoiceViewTO.messageList.add(new Message(
                            swse.getMessageId()));
        }
        // On success, message 53512 is added before the state update; a failed state update then
        // adds 53511 but does not undo the publish.
        if (gwSuccess) {
            miscInvoiceViewTO.messageList.add(new Message(53512));
            try {
                // The state change is committed separately from the earlier save, so a failure
                // here leaves the invoice saved and published but not marked "U".
                miscInvoicefacade.updateInvoiceState("U", miscInvoiceViewTO.invoiceHdrId,
                                user, conn);
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.WARNING,
                                "Could not update Misc. Invoice header state to Unpaid");
                miscInvoiceViewTO.messageList.add(new Message(53511));
            } catch (SupplyWebException swe) {
                Debug.println(Debug.WARNING,
                                "Could not update Misc. Invoice header state to Unpaid");
                miscInvoiceViewTO.messageList.add(new Message(53511));
            }
            // The published event is logged whenever the gateway reports success, even if the
            // state update above failed. Each logger holds this one event and is submitted at
            // once.
            AbstractEventLogger logger = new BatchEventLogger();
            Event event = new MiscellaneousInvoicesPublishedEvent(user.getEzBuyerBean().getPk(),
                            user.getEzBuyerSupplierBean().getPk(),
                            miscInvoiceViewTO.ezFacilityId,
                            miscInvoiceViewTO.ezShipToId,
                            user.getEzBuyerSupplierBean().getBuyerSupplierNm(),
                            miscInvoiceViewTO.facilityName,
                            miscInvoiceViewTO.shipToName,
                            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceNumberTx());
            logger.addEvent(event);
            logger.submit();
        } else {
            // 53513 is added after any gateway exception message, so a thrown failure reports
            // both.
            miscInvoiceViewTO.messageList.add(new Message(53513));
        }
        // The list is always non-null here, so the form always gets it.
        if (miscInvoiceViewTO.messageList != null) {
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
        }
        return inputForm;
    }

    /**
     * This method saves an invoice that has been previously retrieved from the
     * database
     * 
     * @param inputForm - the form data
     * @param conn - the database connection
     * @param user - logged-in user
     * @return the form data
     * @throws SupplyWebException
     * @throws ParseException
     */
    public HashMap saveInvoice(HashMap inputForm,
                               Connection conn,
                               User user) throws SupplyWebException,
                                         ParseException {
        // Saves an existing invoice with no publishing. Header and detail flex checks must both
        // pass before the facade save and commit run.
        MiscInvoiceViewTO miscInvoiceViewTO = putFormParamsIntoTO(inputForm,
                        user);
        WebMiscInvoiceFacade miscInvoicefacade = new WebMiscInvoiceFacade();
        miscInvoiceViewTO.messageList = new ArrayList();
        Collection ffMsgColl = validateFlexFields(miscInvoiceViewTO, inputForm,
                        user, conn);
        Collection ffDtlMsgColl = validateDetailFlexFields(miscInvoiceViewTO,
                        inputForm, user, conn);
        // Both collections must be empty, so either kind of flex error blocks the save.
        if (ffMsgColl.size() <= 0 && ffDtlMsgColl.size() <= 0) {
            try {
                Collection ffValColl = saveFlexFields(miscInvoiceViewTO,
                                inputForm, user, conn);
                miscInvoiceViewTO.miscInvoice.invoiceHdrBean.addFfValues(ffValColl);
                Collection ffDtlValColl = saveDetailFlexFields(miscInvoiceViewTO,
                                inputForm, user, conn);
                BilMiscInvoiceDtlBean detailBean = null;
                for (Iterator it = miscInvoiceViewTO.miscInvoice.invoiceDetailBeans.iterator(); it.hasNext();) {
                    detailBean = (BilMiscInvoiceDtlBean) it.next();
                    // Every detail bean receives the same detail flex value collection.
                    detailBean.addFfValues(ffDtlValColl);
                }
                // The commit follows the facade save; any exception before it adds 53514 and skips
                // the commit.
                miscInvoicefacade.saveInvoice(miscInvoiceViewTO, user, conn);
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR,
                                new StringBuffer().append("SQL Exception saving Misc Invoice. Msg=").append(sqle.getMessage()).toString());
                miscInvoiceViewTO.messageList.add(new Message(53514));
            } catch (SupplyWebException swe) {
                Debug.println(Debug.ERROR,
                                new StringBuffer().append("SupplyWEB Exception saving Misc Invoice. Msg=").append(swe.getMessage()).toString());
                miscInvoiceViewTO.messageList.add(new Message(53514));
            } catch (Exception e) {
                Debug.println(Debug.ERROR,
                                new StringBuffer().append("Exception saving Misc Invoice. Msg=").append(e.getMessage()).toString());
                miscInvoiceViewTO.messageList.add(new Message(53514));
            }
        } else {
            // On a flex error the form is set to state "L" and the invoice number is removed. The
            // messages are the flex messages followed by 53509.
            inputForm.remove("invoiceNumber");
            inputForm.put("invoiceState", "L");
            miscInvoiceViewTO.messageList.addAll(ffMsgColl);
            miscInvoiceViewTO.messageList.addAll(ffDtlMsgColl);
            miscInvoiceViewTO.messageList.add(new Message(53509));
        }
        // The list is never null at this point. 53510 is appended only when no failure message
        // such as 53514 or 53509 was added.
        if (miscInvoiceViewTO.messageList != null) {
            if (miscInvoiceViewTO.messageList.isEmpty()) {
                miscInvoiceViewTO.messageList.add(new Message(53510));
            }
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
        }
        return inputForm;
    }

    /**
     * This method saves and publishes an existing invoice
     * 
     * @param inputForm - the form data
     * @param conn - the database connection
     * @param user - logged-in user
     * @return the form data
     * @throws SupplyWebException
     * @throws ParseException
     */
    public HashMap saveAndPublishInvoice(HashMap inputForm,
                                         Connection conn,
                                         User user) throws SupplyWebException,
                                                   ParseException {
        // Same flow as saveAndPublishNewInvoice, but it updates an existing invoice through the
        // facade's saveInvoice. It also sets invoiceState "L" in the form before any check.
        MiscInvoiceViewTO miscInvoiceViewTO = putFormParamsIntoTO(inputForm,
                        user);
        WebMiscInvoiceFacade miscInvoicefacade = new WebMiscInvoiceFacade();
        inputForm.put("ezFacilityId", miscInvoiceViewTO.ezFacilityId);
        inputForm.put("ezShipToId", miscInvoiceViewTO.ezShipToId);
        inputForm.put("ezShipFromId", miscInvoiceViewTO.ezShipFromId);
        inputForm.put("FacilityName", miscInvoiceViewTO.facilityName);
        inputForm.put("ShipToName", miscInvoiceViewTO.shipToName);
        inputForm.put("ShipFromName", miscInvoiceViewTO.shipFromName);
        // State "L" is put into the form before any check, so every return path carries it.
        inputForm.put("invoiceState", "L");
        inputForm.remove("invoiceNumber");
        Collection ffMsgColl = validateFlexFields(miscInvoiceViewTO, inputForm,
                        user, conn);
        Collection ffDtlMsgColl = validateDetailFlexFields(miscInvoiceViewTO,
                        inputForm, user, conn);
        // Also guards against null validation results; a null is treated like a failed check and
        // ends in the flex-error path at the end of the method.
        if (ffMsgColl != null && ffMsgColl.size() <= 0 && ffDtlMsgColl != null &&
                        ffDtlMsgColl.size() <= 0) {
            try {
                Collection ffValColl = saveFlexFields(miscInvoiceViewTO,
                                inputForm, user, conn);
                miscInvoiceViewTO.miscInvoice.invoiceHdrBean.addFfValues(ffValColl);
                Collection ffDtlValColl = saveDetailFlexFields(miscInvoiceViewTO,
                                inputForm, user, conn);
                BilMiscInvoiceDtlBean detailBean = null;
                for (Iterator it = miscInvoiceViewTO.miscInvoice.invoiceDetailBeans.iterator(); it.hasNext();) {
                    detailBean = (BilMiscInvoiceDtlBean) it.next();
                    detailBean.addFfValues(ffDtlValColl);
                }
                // Save and commit finish before publishing, so later failures leave the saved
                // changes in place.
                miscInvoicefacade.saveInvoice(miscInvoiceViewTO, user, conn);
                conn.commit();
            } catch (SQLException sqle) {
                // Save failures are reported as 53514 here, not 53509 as in the new-invoice flow.
                Debug.println(Debug.ERROR,
                                new StringBuffer().append("SQL Exception saving Misc Invoice. Msg=").append(sqle.getMessage()).toString());
                miscInvoiceViewTO.messageList = new ArrayList();
                miscInvoiceViewTO.messageList.add(new Message(53514));
                inputForm.put("messageList", miscInvoiceViewTO.messageList);
                return inputForm;
            } catch (SupplyWebException swe) {
                Debug.println(Debug.ERROR,
                                new StringBuffer().append("SupplyWEB Exception saving Misc Invoice. Msg=").append(swe.getMessage()).toString());
                miscInvoiceViewTO.messageList = new ArrayList();
                miscInvoiceViewTO.messageList.add(new Message(53514));
                inputForm.put("messageList", miscInvoiceViewTO.messageList);
                return inputForm;
            }
            // The save result 53510 starts a new list, and the publish outcome messages follow it.
            miscInvoiceViewTO.messageList = new ArrayList();
            miscInvoiceViewTO.messageList.add(new Message(53510));
            try {
                setExtraFieldsForXML(miscInvoiceViewTO, user, conn);
            } catch (SupplyWebException swe) {
                Debug.println(Debug.ERROR,
                                new StringBuffer().append("SupplyWEB Exception publishing Misc Invoice. Msg=").append(swe.getMessage()).toString());
                miscInvoiceViewTO.messageList.add(new Message(53513));
                miscInvoiceViewTO.messageList.add(new Message(53530));
                if (miscInvoiceViewTO.messageList != null) {
                    inputForm.put("messageList", miscInvoiceViewTO.messageList);
                }
                return inputForm;
            }
            miscInvoiceViewTO.miscInvoice.purposeCode = "original";
            // get the distributions
            try {
                // If no distributions are found for the header id, the method throws
                // SupplyWebException 53527 and the gateway is not called.
                miscInvoiceViewTO.miscInvoice.detailDistributionViewBeans = MiscInvoiceManager.listInvoiceDetailDistributions(miscInvoiceViewTO.invoiceHdrId,
                                conn);
            } catch (ItemNotFoundException infe) {
                throw new SupplyWebException(53527);
            }
            boolean gwSuccess = false;
            try {
                gwSuccess = GatewayDelegate.getInstance().publishMiscellaneousInvoice(miscInvoiceViewTO.miscInvoice,
                                user);
            } catch (SupplyWebMessageException swme) {
                miscInvoiceViewTO.messageList.add(new Message(
                                swme.getMessageId()));
            } catch (SupplyWebSystemError swse) {
                // Unlike the other publish paths, a system error's message text is passed to the
                // Message as its single argument.
                String message = swse.getMessage();
                String tmpArr[] = new String[1];
                tmpArr[0] = message;
                miscInvoiceViewTO.messageList.add(new Message(
                                swse.getMessageId(), tmpArr));
            }
            // Marks the invoice "U" in a separate commit and logs the published event; a failed
            // update adds 53511 only.
            if (gwSuccess) {
                miscInvoiceViewTO.messageList.add(new Message(53512));
                try {
                    miscInvoicefacade.updateInvoiceState("U",
                                    miscInvoiceViewTO.invoiceHdrId, user, conn);
                    conn.commit();
                } catch (SQLException sqle) {
                    Debug.println(Debug.WARNING,
                                    "Could not update Misc. Invoice header state to Unpaid");
                    miscInvoiceViewTO.messageList.add(new Message(53511));
                } catch (SupplyWebException swe) {
                    Debug.println(Debug.WARNING,
                                    "Could not update Misc. Invoice header state to Unpaid");
                    miscInvoiceViewTO.messageList.add(new Message(53511));
                }
                AbstractEventLogger logger = new BatchEventLogger();
                Event event = new MiscellaneousInvoicesPublishedEvent(user.getEzBuyerBean().getPk(),
                                user.getEzBuyerSupplierBean().getPk(),
                                miscInvoiceViewTO.ezFacilityId,
                                miscInvoiceViewTO.ezShipToId,
                                user.getEzBuyerSupplierBean().getBuyerSupplierNm(),
                                miscInvoiceViewTO.facilityName,
                                miscInvoiceViewTO.shipToName,
                                miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceNumberTx());
                logger.addEvent(event);
                logger.submit();
            } else {
                miscInvoiceViewTO.messageList.add(new Message(53513));
            }
            if (miscInvoiceViewTO.messageList != null) {
                inputForm.put("messageList", miscInvoiceViewTO.messageList);
            }
            return inputForm;
        }
        // Reached only when a flex check failed or returned null; nothing was saved.
        miscInvoiceViewTO.messageList = new ArrayList();
        miscInvoiceViewTO.messageList.addAll(ffMsgColl);
        miscInvoiceViewTO.messageList.addAll(ffDtlMsgColl);
        miscInvoiceViewTO.messageList.add(new Message(53509));
        inputForm.put("messageList", miscInvoiceViewTO.messageList);
        return inputForm;
    }

    /**
     * This method obtains the related data necessary for the XML
     * from the database
     * 
     * @param miscInvoiceViewTO - the TO object
     * @param user - the logged-in user
     * @param conn - the database connection
     * @throws ItemNotFoundException
     * @throws SupplyWebException
     */
    private void setExtraFieldsForXML(MiscInvoiceViewTO miscInvoiceViewTO,
                                      User user,
                                      Connection conn) throws ItemNotFoundException,
                                                SupplyWebException {
        // get the ids and names of the related records for the xml
        // start with the facility
        EzFacilityBean facBean = EzDaoFactory.getEzFacilityDao(user).load(miscInvoiceViewTO.ezFacilityId,
                        conn);
        // Each stored record is loaded by the id parsed from the form. The external id goes on the
        // invoice for the gateway, and the stored name replaces the form-supplied name on the TO.
        miscInvoiceViewTO.miscInvoice.exFacilityId = facBean.getExFacilityIdTx();
        miscInvoiceViewTO.facilityName = facBean.getFacilityNm();
        // go on with the ship to
        EzShipToBean shipToBean = EzDaoFactory.getEzShipToDao(user).load(miscInvoiceViewTO.ezShipToId,
                        conn);
        // Same pattern for the ship-to record, keyed by ezShipToId.
        miscInvoiceViewTO.miscInvoice.exShipToId = shipToBean.getExShipToIdTx();
        miscInvoiceViewTO.shipToName = shipToBean.getShipToNm();
        // now for the ship from
        EzShipFromBean shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(miscInvoiceViewTO.ezShipFromId,
                        conn);
        // Same pattern for the ship-from record, keyed by ezShipFromId.
        miscInvoiceViewTO.miscInvoice.exShipFromId = shipFromBean.getExShipFromIdTx();
        miscInvoiceViewTO.shipFromName = shipFromBean.getShipFromNm();
        // now get the buyer prefs for the discount account
        EzBuyerPrefsBean buyerPrefsBean = null;
        // Buyer prefs are looked up by the user's buyer key together with the facility id.
        try {
            buyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getPk(),
                            miscInvoiceViewTO.ezFacilityId, user, conn);
        } catch (ItemNotFoundException ife) {
            // A missing prefs record is reported as SupplyWebException 53530. The publish flows
            // that catch it add 53513 and 53530; republish and cancel let it leave the method.
            throw new SupplyWebException(53530);
        }
        // A null discount account leaves whatever the invoice already holds.
        if (buyerPrefsBean.getBillDiscountAccntNoTx() != null) {
            miscInvoiceViewTO.miscInvoice.discountAccountNo = buyerPrefsBean.getBillDiscountAccntNoTx();
        }
    }

    /**
     * This method republishes a published invoice
     * 
     * @param inputForm - the form data
     * @param conn - the database connection
     * @param user - logged-in user
     * @return the resulting form data
     * @throws SupplyWebException
     * @throws ParseException
     */
    public HashMap republishInvoice(HashMap inputForm,
                                    Connection conn,
                                    User user) throws SupplyWebException,
                                              ParseException {
        // Re-saves the invoice without any flex-field check, commits, then republishes it with
        // purpose "update". A successful republish marks the invoice "R" and logs a republished
        // event.
        MiscInvoiceViewTO miscInvoiceViewTO = putFormParamsIntoTO(inputForm,
                        user);
        WebMiscInvoiceFacade miscInvoicefacade = new WebMiscInvoiceFacade();
        inputForm.put("ezFacilityId", miscInvoiceViewTO.ezFacilityId);
        inputForm.put("ezShipToId", miscInvoiceViewTO.ezShipToId);
        inputForm.put("ezShipFromId", miscInvoiceViewTO.ezShipFromId);
        inputForm.put("FacilityName", miscInvoiceViewTO.facilityName);
        inputForm.put("ShipToName", miscInvoiceViewTO.shipToName);
        inputForm.put("ShipFromName", miscInvoiceViewTO.shipFromName);
        // The form is set to state "L" with the invoice number removed on every path, matching the
        // other publish flows.
        inputForm.put("invoiceState", "L");
        inputForm.remove("invoiceNumber");
        try {
            // The TO's flex values are not rebuilt here; only what putFormParamsIntoTO read is
            // passed to the save.
            miscInvoicefacade.saveInvoice(miscInvoiceViewTO, user, conn);
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR,
                            new StringBuffer().append("SQL Exception saving Misc Invoice. Msg=").append(sqle.getMessage()).toString());
            miscInvoiceViewTO.messageList = new ArrayList();
            miscInvoiceViewTO.messageList.add(new Message(53514));
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
            return inputForm;
        } catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR,
                            new StringBuffer().append("SupplyWEB Exception saving Misc Invoice. Msg=").append(swe.getMessage()).toString());
            miscInvoiceViewTO.messageList = new ArrayList();
            miscInvoiceViewTO.messageList.add(new Message(53514));
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
            return inputForm;
        }
        miscInvoiceViewTO.messageList = new ArrayList();
        miscInvoiceViewTO.messageList.add(new Message(53510));
        // Not caught here, so a lookup failure leaves this method as an exception after 53510 was
        // added and after the save was committed.
        setExtraFieldsForXML(miscInvoiceViewTO, user, conn);
        miscInvoiceViewTO.miscInvoice.purposeCode = "update";
        // get the distributions
        try {
            // A missing distribution list ends the method with SupplyWebException 53527 before
            // publishing.
            miscInvoiceViewTO.miscInvoice.detailDistributionViewBeans = MiscInvoiceManager.listInvoiceDetailDistributions(miscInvoiceViewTO.invoiceHdrId,
                            conn);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebException(53527);
        }
        boolean gwSuccess = false;
        try {
            gwSuccess = GatewayDelegate.getInstance().publishMiscellaneousInvoice(miscInvoiceViewTO.miscInvoice,
                            user);
        } catch (SupplyWebMessageException swme) {
            miscInvoiceViewTO.messageList.add(new Message(
                            swme.getMessageId()));
        } catch (SupplyWebSystemError swse) {
            miscInvoiceViewTO.messageList.add(new Message(
                            swse.getMessageId()));
        }
        if (gwSuccess) {
            // On success, message 53515 is added; if the state update fails, 53516 follows it.
            miscInvoiceViewTO.messageList.add(new Message(53515));
            // record the republish date in the database
            try {
                // State "R" is committed separately from the earlier save.
                miscInvoicefacade.updateInvoiceState("R",
                                miscInvoiceViewTO.invoiceHdrId, user, conn);
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.WARNING,
                                "Could not update Misc. Invoice republished date");
                miscInvoiceViewTO.messageList.add(new Message(53516));
            } catch (SupplyWebException swe) {
                Debug.println(Debug.WARNING,
                                "Could not update Misc. Invoice republished date");
                miscInvoiceViewTO.messageList.add(new Message(53516));
            }
            // The republished event is logged whenever the gateway succeeded, whatever the state
            // update result.
            AbstractEventLogger logger = new BatchEventLogger();
            Event event = new MiscellaneousInvoicesRepublishedEvent(user.getEzBuyerBean().getPk(),
                            user.getEzBuyerSupplierBean().getPk(),
                            miscInvoiceViewTO.ezFacilityId,
                            miscInvoiceViewTO.ezShipToId,
                            user.getEzBuyerSupplierBean().getBuyerSupplierNm(),
                            miscInvoiceViewTO.facilityName,
                            miscInvoiceViewTO.shipToName,
                            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceNumberTx());
            logger.addEvent(event);
            logger.submit();
        } else {
            // 53520 follows any gateway exception message already added.
            miscInvoiceViewTO.messageList.add(new Message(53520));
        }
        if (miscInvoiceViewTO.messageList != null) {
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
        }
        return inputForm;
    }

    /**
     * This method cancels a published invoice
     * 
     * @param inputForm - the form data
     * @param conn - the database connection
     * @param user - logged-in user
     * @return the form data
     * @throws SupplyWebException
     * @throws ParseException
     */
    public HashMap cancelInvoice(HashMap inputForm,
                                 Connection conn,
                                 User user) throws SupplyWebException,
                                           ParseException {
        // Saves the form, then sends the invoice to the gateway with purpose "cancel". On success
        // it sets the state to "O" and logs a cancelled event.
        MiscInvoiceViewTO miscInvoiceViewTO = putFormParamsIntoTO(inputForm,
                        user);
        WebMiscInvoiceFacade miscInvoicefacade = new WebMiscInvoiceFacade();
        inputForm.put("ezFacilityId", miscInvoiceViewTO.ezFacilityId);
        inputForm.put("ezShipToId", miscInvoiceViewTO.ezShipToId);
        inputForm.put("ezShipFromId", miscInvoiceViewTO.ezShipFromId);
        inputForm.put("FacilityName", miscInvoiceViewTO.facilityName);
        inputForm.put("ShipToName", miscInvoiceViewTO.shipToName);
        inputForm.put("ShipFromName", miscInvoiceViewTO.shipFromName);
        // State "L" and the removed invoice number are in the returned form on every path.
        inputForm.put("invoiceState", "L");
        inputForm.remove("invoiceNumber");
        try {
            // Any form edits are saved and committed before the cancel is sent, and no flex-field
            // check runs first.
            miscInvoicefacade.saveInvoice(miscInvoiceViewTO, user, conn);
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR,
                            new StringBuffer().append("SQL Exception saving Misc Invoice. Msg=").append(sqle.getMessage()).toString());
            miscInvoiceViewTO.messageList = new ArrayList();
            miscInvoiceViewTO.messageList.add(new Message(53514));
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
            return inputForm;
        } catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR,
                            new StringBuffer().append("SupplyWEB Exception saving Misc Invoice. Msg=").append(swe.getMessage()).toString());
            miscInvoiceViewTO.messageList = new ArrayList();
            miscInvoiceViewTO.messageList.add(new Message(53514));
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
            return inputForm;
        }
        // The list starts empty: unlike the other publish flows, no 53510 is added after the save.
        miscInvoiceViewTO.messageList = new ArrayList();
        // Lookup failures are not caught and leave this method after the save was committed.
        setExtraFieldsForXML(miscInvoiceViewTO, user, conn);
        // The gateway receives the invoice with purpose "cancel" alongside the loaded external ids
        // and distributions.
        miscInvoiceViewTO.miscInvoice.purposeCode = "cancel";
        // get the distributions
        try {
            miscInvoiceViewTO.miscInvoice.detailDistributionViewBeans = MiscInvoiceManager.listInvoiceDetailDistributions(miscInvoiceViewTO.invoiceHdrId,
                            conn);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebException(53527);
        }
        boolean gwSuccess = false;
        try {
            gwSuccess = GatewayDelegate.getInstance().publishMiscellaneousInvoice(miscInvoiceViewTO.miscInvoice,
                            user);
        } catch (SupplyWebMessageException swme) {
            miscInvoiceViewTO.messageList.add(new Message(
                            swme.getMessageId()));
        } catch (SupplyWebSystemError swse) {
            miscInvoiceViewTO.messageList.add(new Message(
                            swse.getMessageId()));
        }
        if (gwSuccess) {
            // set the state in the DB back to Open
            try {
                // A successful cancel sets the state to "O" in its own commit.
                miscInvoicefacade.updateInvoiceState("O",
                                miscInvoiceViewTO.invoiceHdrId, user, conn);
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.WARNING,
                                "Could not update Misc. Invoice state to Open");
                // A failed state update adds 53516, the same id the republish path uses for its
                // failed update.
                miscInvoiceViewTO.messageList.add(new Message(53516));
            } catch (SupplyWebException swe) {
                Debug.println(Debug.WARNING,
                                "Could not update Misc. Invoice state to Open");
                miscInvoiceViewTO.messageList.add(new Message(53516));
            }
            AbstractEventLogger logger = new BatchEventLogger();
            Event event = new MiscellaneousInvoicesCancelledEvent(user.getEzBuyerBean().getPk(),
                            user.getEzBuyerSupplierBean().getPk(),
                            miscInvoiceViewTO.ezFacilityId,
                            miscInvoiceViewTO.ezShipToId,
                            user.getEzBuyerSupplierBean().getBuyerSupplierNm(),
                            miscInvoiceViewTO.facilityName,
                            miscInvoiceViewTO.shipToName,
                            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceNumberTx());
            logger.addEvent(event);
            logger.submit();
            // The success message 53517 is added after the event is logged, so a failed state
            // update's 53516 comes first.
            miscInvoiceViewTO.messageList.add(new Message(53517));
        } else {
            // 53519 follows any gateway exception message already added.
            miscInvoiceViewTO.messageList.add(new Message(53519));
        }
        if (miscInvoiceViewTO.messageList != null) {
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
        }
        return inputForm;
    }

    /**
     * This method deletes the selected invoices
     * 
     * @param inputForm - the form data
     * @param conn - the database connection
     * @param user - logged-in user
     * @return the form data
     * @throws SupplyWebException
     */
    public HashMap deleteInvoices(HashMap inputForm,
                                  Connection conn,
                                  User user) throws SupplyWebException {
        // Deletes the invoices whose ids are listed under either the "deleteOpen" or the
        // "deletePaid" key. Only this method builds its TO without reading the invoice form.
        MiscInvoiceViewTO miscInvoiceViewTO = new MiscInvoiceViewTO();
        // "deleteOpen" takes precedence: when both keys are present, only the open ids are
        // deleted.
        if (ArrayUtil.getObject("deleteOpen", inputForm) != null) {
            miscInvoiceViewTO.deleteInvoiceIds = ArrayUtil.getStringValues("deleteOpen",
                            inputForm);
        } else {
            if (ArrayUtil.getObject("deletePaid", inputForm) != null) {
                miscInvoiceViewTO.deleteInvoiceIds = ArrayUtil.getStringValues("deletePaid",
                                inputForm);
            } else {
                // With neither key present the method throws SupplyWebException 1011 and the form
                // gets no messages.
                throw new SupplyWebException(1011);
            }
        }
        WebMiscInvoiceFacade miscInvoicefacade = new WebMiscInvoiceFacade();
        miscInvoiceViewTO.messageList = new ArrayList();
        try {
            // 53500 is added only after the commit succeeds; a failure in either step adds 53501
            // instead.
            miscInvoicefacade.deleteInvoices(miscInvoiceViewTO, user, conn);
            conn.commit();
            miscInvoiceViewTO.messageList.add(new Message(53500));
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR,
                            new StringBuffer().append("SQL Exception deleting Misc Invoice. Msg=").append(sqle.getMessage()).toString());
            miscInvoiceViewTO.messageList.add(new Message(53501));
        } catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR,
                            new StringBuffer().append("SupplyWEB Exception deleting Misc Invoice. Msg=").append(swe.getMessage()).toString());
            miscInvoiceViewTO.messageList.add(new Message(53501));
        }
        if (miscInvoiceViewTO.messageList != null) {
            inputForm.put("messageList", miscInvoiceViewTO.messageList);
        }
        return inputForm;
    }

    /**
     * This method validates the flex-fields based on element
     * requirements
     * 
     * @param miscInvoiceViewTO
     * @param inputParms
     * @param user
     * @param conn
     * @return a collection of messages if any
     */
    private Collection validateFlexFields(MiscInvoiceViewTO miscInvoiceViewTO,
                                          HashMap inputParms,
                                          User user,
                                          Connection conn) {
        // Checks the request parameters against the flex-field definitions for the header element,
        // scoped to the TO's facility. The returned collection holds the error messages, and
        // callers treat an empty one as a pass.
        DisplayFacade displayFacade = new DisplayFacade();
        FlexFieldRelatedElementEnum flexFieldRelatedElementEnum = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE;
        String relatedElementTx = flexFieldRelatedElementEnum.getCodeTx();
        Collection msgColl = displayFacade.validateFlexFieldCollection(inputParms,
                        miscInvoiceViewTO.ezFacilityId, relatedElementTx,
                        user, conn);
        return msgColl;
    }

    /**
     * This method validates the detail flex-fields based on element
     * requirements
     * 
     * @param miscInvoiceViewTO
     * @param inputParms
     * @param user
     * @param conn
     * @return a collection of messages if any
     */
    private Collection validateDetailFlexFields(MiscInvoiceViewTO miscInvoiceViewTO,
                                                HashMap inputParms,
                                                User user,
                                                Connection conn) {
        // Same check as validateFlexFields but for the line-item element, still scoped by the
        // invoice's facility rather than by any row.
        DisplayFacade displayFacade = new DisplayFacade();
        FlexFieldRelatedElementEnum flexFieldRelatedElementEnum = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE_LINE_ITEM;
        String relatedElementTx = flexFieldRelatedElementEnum.getCodeTx();
        Collection msgColl = displayFacade.validateFlexFieldCollection(inputParms,
                        miscInvoiceViewTO.ezFacilityId, relatedElementTx,
                        user, conn);
        return msgColl;
    }

    /**
     * This method saves the flex-fields by retrieving the values from the input
     * parameters
     * 
     * @param miscInvoiceViewTO
     * @param inputParams
     * @param user
     * @param conn
     * @return a collection of the flex-field bean collections
     */
    private Collection saveFlexFields(MiscInvoiceViewTO miscInvoiceViewTO,
                                      HashMap inputParams,
                                      User user,
                                      Connection conn) {
        // Builds the header flex-field value collections from the request through
        // getFlexFieldCollections, for the TO's facility. Callers attach the result to the header
        // bean before the facade save.
        DisplayFacade displayFacade = new DisplayFacade();
        FlexFieldRelatedElementEnum flexFieldRelatedElementEnum = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE;
        String relatedElementTx = flexFieldRelatedElementEnum.getCodeTx();
        Collection ffValueColl = displayFacade.getFlexFieldCollections(inputParams,
                        miscInvoiceViewTO.ezFacilityId, relatedElementTx,
                        user, conn);
        return ffValueColl;
    }

    /**
     * This method saves the detail flex-fields by retrieving the values from
     * the input parameters
     * 
     * @param miscInvoiceViewTO
     * @param inputParams
     * @param user
     * @param conn
     * @return a collection of the flex-field bean collections
     */
    private Collection saveDetailFlexFields(MiscInvoiceViewTO miscInvoiceViewTO,
                                            HashMap inputParams,
                                            User user,
                                            Connection conn) {
        // Builds the line-item flex-field values the same way. Callers attach this one collection
        // to every detail bean.
        DisplayFacade displayFacade = new DisplayFacade();
        FlexFieldRelatedElementEnum flexFieldRelatedElementEnum = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE_LINE_ITEM;
        String relatedElementTx = flexFieldRelatedElementEnum.getCodeTx();
        Collection ffValueColl = displayFacade.getFlexFieldCollections(inputParams,
                        miscInvoiceViewTO.ezFacilityId, relatedElementTx,
                        user, conn);
        return ffValueColl;
    }
}
