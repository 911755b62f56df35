package com.zalvoto.supplyWeb.emc;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds the aggregate event lists that the EMC Web Portal shows for a buyer. Each entry pairs a
 * count with a localized label and a link to the matching detail list. Every method is static and
 * keeps no state between calls.
 */
public class EmcBuyerManager
{

    /**
     * Get the EMC Billing Events Aggregate list for display on the EMC Web
     * Portal
     * @param emcTransTypeList
     * @return HashMap with the "subEvent" and "priority" EMC Billing Events Aggregate lists
     */
    public static HashMap getBillingList(Collection emcTransTypeList,
            CustomerEvent custEvent, UpdatableResourceBundle resourceBundle)
    {

        // Entries whose display setting has the priority flag set go here. They are returned under
        // the "priority" key.
        Collection<EmcSubCatEvent> priorityList = new ArrayList<EmcSubCatEvent>();
        // Entries without the priority flag go here. They are returned under the "subEvent" key,
        // not under a key named after this list.
        Collection<EmcSubCatEvent> miscList = new ArrayList<EmcSubCatEvent>();

        // A null or empty type list skips all the work. The caller still gets a map holding both
        // keys, each with an empty list, never a null value.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0)
        {
            // Entries keep the order of emcTransTypeList, because each match is appended as it is
            // met. If the same type appears twice, it yields two identical entries.
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while (transTypeListIter.hasNext())
            {
                // The raw Collection is cast per element. Any element that is not an EmcTransType
                // throws ClassCastException and stops the whole build.
                EmcTransType emcTransType = (EmcTransType) transTypeListIter
                        .next();
                // Types with no display setting are skipped entirely. There is nothing to match
                // them against and no priority flag to route them with. Types whose id matches
                // none of the branches below are also dropped without error.
                if (emcTransType.emcTransTypeDisplay != null)
                {
                    //get Miscellaneous Invoices published today
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_PUB_TODAY
                                            .getLong()))
                    {
                        // A zero count adds no entry, so the portal never shows an empty category.
                        // Every branch below follows the same rule. custEvent is only read once an
                        // id matches, so a null custEvent fails only when at least one known type
                        // is present.
                        if (custEvent.miscInvPubToday != 0L)
                        {
                            // The branches below repeat one pattern. Each takes the count from
                            // custEvent, picks a singular or plural label, builds the link, then
                            // routes the entry by the priority flag. A new event type needs all
                            // four steps, or it will show with a missing label or link.
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvPubToday;
                            // The plural label is used only for counts above one. A count of 1
                            // takes the singular key. Because the zero check comes first, a
                            // negative count also falls to the singular key.
                            if (custEvent.miscInvPubToday > 1L)
                            {
                                // Labels come from the "emc.EmcBuyerManager.java" section of the
                                // updatable bundle. The key must exist there in each supported
                                // locale.
                                subCatEvent.subCatNm = resourceBundle
                                        .getString("emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesPublishedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString("emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicePublishedToday");
                            }
                            // Example: a count of 3 gives
                            // "../emcBuyer/listCustomerMiscEvents?lqc=3&emcTransTypeEnum=<id>&subCatNm=<label>".
                            // The label is appended exactly as read from the bundle. The path is
                            // relative, so it resolves against the page that renders it.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvPubToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_PUB_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            // The display setting, not the event type, decides the list. The same
                            // type can land in either list depending on its configuration.
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices published last week
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_PUB_WEEK
                                            .getLong()))
                    {
                        // Same rule as the other branches: a zero weekly count adds no entry.
                        if (custEvent.miscInvPubWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvPubWeek;
                            // More than one picks the plural "Past7Days" label; otherwise the
                            // singular one.
                            if (custEvent.miscInvPubWeek > 1L)
                            {

                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesPublishedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicePublishedPast7Days");
                            }
                            // This shares the misc-invoice detail page with the daily branch. Only
                            // the enum id in the query tells the two apart.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvPubWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_PUB_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            // Routed by this type's own priority flag, independent of the other
                            // branches.
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices re-published today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_REPUB_TODAY
                                            .getLong()))
                    {
                        // Republished miscellaneous invoices follow the same zero-skip rule.
                        if (custEvent.miscInvRepubToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvRepubToday;

                            // Both arms of this choice read the same bundle key, so the label here
                            // does not change with the count.
                            if (custEvent.miscInvRepubToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesRePublishedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesRePublishedToday");
                            }
                            // The count and the REPUB_TODAY id go into the link, so the detail
                            // page can tell it apart from a first publication.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvRepubToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_REPUB_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices re-published last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_REPUB_WEEK
                                            .getLong()))
                    {
                        // A zero weekly republish count adds no entry.
                        if (custEvent.miscInvRepubWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvRepubWeek;
                            // Plural for more than one, singular otherwise, as in the other
                            // branches.
                            if (custEvent.miscInvRepubWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesRePublishedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoiceRePublishedPast7Days");
                            }
                            // Same misc-invoice detail page, told apart by the REPUB_WEEK id.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvRepubWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_REPUB_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices cancelled today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_CANC_TODAY
                                            .getLong()))
                    {
                        // A zero count of invoices cancelled today is skipped.
                        if (custEvent.miscInvCancToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvCancToday;
                            // Singular versus plural label choice, with the same threshold of one.
                            if (custEvent.miscInvCancToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesCancelledToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoiceCancelledToday");
                            }
                            // The link carries CANC_TODAY so the detail page filters to
                            // cancellations.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvCancToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_CANC_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Miscellaneous Invoices cancelled last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.MISC_INV_CANC_WEEK
                                            .getLong()))
                    {
                        // A zero weekly cancellation count adds no entry.
                        if (custEvent.miscInvCancWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.miscInvCancWeek;
                            if (custEvent.miscInvCancWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoicesCancelledPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "MiscellaneousInvoiceCancelledPast7Days");
                            }
                            // Same misc-invoice page, told apart by the CANC_WEEK id.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerMiscEvents?lqc=")
                                    .append(custEvent.miscInvCancWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.MISC_INV_CANC_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices published today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY
                                            .getLong()))
                    {
                        // From here on, production invoice types link to a different detail page
                        // than the miscellaneous ones. The zero-skip rule still applies.
                        if (custEvent.prodInvPubToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.prodInvPubToday;
                            // The plural label is used only above one.
                            if (custEvent.prodInvPubToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesPublishedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicePublishedToday");
                            }
                            // Production entries point at listCustomerProdInvoiceEvents rather
                            // than listCustomerMiscEvents. Copying a misc branch without changing
                            // the path would send the user to the wrong page.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(custEvent.prodInvPubToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices published last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK
                                            .getLong()))
                    {
                        // A zero weekly production publish count is skipped.
                        if (custEvent.prodInvPubWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.prodInvPubWeek;
                            if (custEvent.prodInvPubWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesPublishedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicePublishedPast7Days");
                            }
                            // Production detail page, told apart by PUBLISH_WEEK.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(custEvent.prodInvPubWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices republished today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY
                                            .getLong()))
                    {
                        // The count is read into a local once and reused for the check, the value,
                        // the label and the link. All four therefore see the same number.
                        long prodInvRepubToday = custEvent.prodInvRepubToday;
                        if (prodInvRepubToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvRepubToday;
                            // Plural only for counts above one.
                            if (prodInvRepubToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesRepublishedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceRepublishedToday");
                            }
                            // The link uses the same local count stored in value, so the displayed
                            // number and the query match.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvRepubToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices republished last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK
                                            .getLong()))
                    {
                        // Read once into a local, as in the branch above.
                        long prodInvRepubWeek = custEvent.prodInvRepubWeek;
                        if (prodInvRepubWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvRepubWeek;
                            if (prodInvRepubWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesRepublishedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceRepublishedPast7Days");
                            }
                            // Production detail page with the REPUBLISH_WEEK id.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvRepubWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices cancelled today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_CANCEL_TODAY
                                            .getLong()))
                    {
                        // Read once into a local, so a single value drives every use below.
                        long prodInvCancelledToday = custEvent.prodInvCancelledToday;
                        if (prodInvCancelledToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvCancelledToday;
                            if (prodInvCancelledToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesCancelledToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceCancelledToday");
                            }
                            // Production detail page with the CANCEL_TODAY id.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvCancelledToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_CANCEL_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices cancelled last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_CANCEL_WEEK
                                            .getLong()))
                    {
                        // Read once into a local, so a single value drives every use below.
                        long prodInvCancelledWeek = custEvent.prodInvCancelledWeek;
                        if (prodInvCancelledWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvCancelledWeek;
                            if (prodInvCancelledWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesCancelledPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceCancelledPast7Days");
                            }
                            // Production detail page with the CANCEL_WEEK id.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvCancelledWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_CANCEL_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices deleted today
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_DELETE_TODAY
                                            .getLong()))
                    {
                        // Deletions exist only as production event types in this method. There is
                        // no miscellaneous delete branch.
                        long prodInvDeletedToday = custEvent.prodInvDeletedToday;
                        if (prodInvDeletedToday != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvDeletedToday;
                            if (prodInvDeletedToday > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesDeletedToday");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceDeletedToday");
                            }
                            // Production detail page with the DELETE_TODAY id.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvDeletedToday)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_DELETE_TODAY
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                    //get Production Invoices deleted last 7 days
                    else if (emcTransType.emcTransTypeDisplay
                            .getEvEmcTransTypeId()
                            .equals(
                                    EmcTransTypeEnum.PROD_INV_DELETE_WEEK
                                            .getLong()))
                    {
                        // Read once into a local, so a single value drives every use below.
                        long prodInvDeletedWeek = custEvent.prodInvDeletedWeek;
                        if (prodInvDeletedWeek != 0L)
                        {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = prodInvDeletedWeek;
                            if (prodInvDeletedWeek > 1L)
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoicesDeletedPast7Days");
                            }
                            else
                            {
                                subCatEvent.subCatNm = resourceBundle
                                        .getString(
                                                "emc.EmcBuyerManager.java",
                                                "ProductionInvoiceDeletedPast7Days");
                            }
                            // Production detail page with the DELETE_WEEK id.
                            subCatEvent.Url = new StringBuffer()
                                    .append(
                                            "../emcBuyer/listCustomerProdInvoiceEvents?lqc=")
                                    .append(prodInvDeletedWeek)
                                    .append("&emcTransTypeEnum=").append(
                                            EmcTransTypeEnum.PROD_INV_DELETE_WEEK
                                                    .getId()).append("&subCatNm=")
                                    .append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay
                                    .getPriorityYn())
                            {
                                priorityList.add(subCatEvent);
                            }
                            else
                            {
                                miscList.add(subCatEvent);
                            }
                        }
                    }
                }
            }
        }
        // The result is a raw HashMap. Callers read it by the literal keys "subEvent" and
        // "priority" and cast the values back to collections.
        HashMap hashRelMap = new HashMap();
        // The non-priority entries are stored under "subEvent". Renaming either key breaks every
        // caller that looks it up.
        hashRelMap.put("subEvent", miscList);
        hashRelMap.put("priority", priorityList);

        return hashRelMap;
    }

    /**
     * Get the EMC Problem Reporting Events Aggregate list for display on the EMC Web Portal
     * @param emcTransTypeList
     * @return HashMap with the "subEvent" and "priority" EMC Problem Reporting Events Aggregate lists
     */
    public static HashMap getProblemReportingList(Collection emcTransTypeList,
            CustomerEvent custEvent, UpdatableResourceBundle resourceBundle)
    {

        // Builds the problem-reporting lists. It uses the same two-list shape and the same result
        // keys as getBillingList, so a page can render either map the same way.
        Collection<EmcSubCatEvent> priorityList = new ArrayList<EmcSubCatEvent>();
        // This list is shared across the three calls below. Each call receives the same list
        // instances instead of returning its own.
        Collection<EmcSubCatEvent> prList = new ArrayList<EmcSubCatEvent>();

        // Both lists are passed in and filled by reference. The three calls are made in a fixed
        // order, and nothing here sorts the lists afterwards.
        setDprList(emcTransTypeList, custEvent, prList, priorityList,
                resourceBundle);

        setDmnList(emcTransTypeList, custEvent, prList, priorityList,
                resourceBundle);

        setPpapList(emcTransTypeList, custEvent, prList, priorityList,
                resourceBundle);

        // Both keys are always put, even when the lists are still empty after the three calls.
        HashMap hashRelMap = new HashMap();
        hashRelMap.put("subEvent", prList);
        hashRelMap.put("priority", priorityList);

        return hashRelMap;
    }

}
