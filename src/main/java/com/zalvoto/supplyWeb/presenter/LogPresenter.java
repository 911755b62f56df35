/*
 * Lists, parses and summarizes server log files for display. getFileLogList scans the debug output
 * directory for log file names. viewLog opens one named file from that directory, splits each
 * tab-separated line into a SupplyWebLog record, and gathers the distinct date-times, user ids,
 * threads and levels it sees as filter choices; it hands each record to filterLog, which appends
 * it to a shared result list only when it passes the user, thread, level and date-range filters.
 * viewAccessLogs counts requests per application path across access log files: prefill seeds known
 * paths at zero, parseLine reduces each raw line to a path, and produceAndSortList orders the
 * counts highest first for an HTML table built with escapeHtml. Each public view method builds and
 * returns a fresh HashMap of output values, and the methods shown share no fields.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.log.SupplyWebLog;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Presenter whose public methods take an input map, a database connection and a user, and return a
 * map of named output values.
 */
public class LogPresenter extends ResponsePresenterImpl {
    /**
     * Returns the names of regular files in the debug output directory whose names end in "text"
     * or "zip", ordered from the greatest name to the least, together with the directory path
     * itself.
     */
    public HashMap getFileLogList(HashMap input, Connection con, User user)
            throws SupplyWebMessageException {

        HashMap output = new HashMap();
        File dir = new File(Debug.getOutputPath());
        // listFiles returns entries in no guaranteed order, which is why the sort that follows is
        // needed before the reversal below can give a predictable order; File sorts by its path
        // name.
        File[] files = dir.listFiles();
        // make sure the files are sorted by name in increasing order
        Arrays.sort(files);
        // Only names are collected, not File objects, so the caller receives plain strings; the
        // list is an ArrayList, so the cast to List for Collections.reverse below holds.
        Collection fileLogList = new ArrayList();
        for (int i = 0; i < files.length; i++) {
            String fileName = files[i].getName();
            // Directories are skipped, and the suffix test has no dot, so "app.text" and
            // "archive.zip" match, as would any name that merely ends in those letters. Example of
            // the final order: sorted names app1.text, app2.text, app3.zip end up as app3.zip,
            // app2.text, app1.text.
            if (files[i].isFile()
                    && (fileName.endsWith("text") || fileName.endsWith("zip"))) {
                fileLogList.add(fileName);
            }
        }
        // Since the file names are in increasing order we have to reverse the
        // array before displaying
        Collections.reverse((List)fileLogList);
        // The directory path is returned unchanged beside the bare names; a name from this list
        // has no directory part, so it passes the plain-name check in viewLog.
        output.put("fileLogDir", Debug.getOutputPath());
        output.put("fileLogList", fileLogList);
        return output;

    }
    
    /**
     * Reads one log file from the debug output directory and returns its records after filtering,
     * plus the distinct values seen in the file for each filterable column. Parameters come from
     * the input map: logFile, thread, userId, fromDateTime and toDateTime as single strings, and
     * level as a list of values. A missing time-zone record, a refused file name or an I/O failure
     * ends processing without throwing to the caller.
     */
    public HashMap viewLog(HashMap input, Connection con, User user)
            throws SupplyWebMessageException {

        HashMap output = new HashMap();
        // The file name gets no default; it is checked and used as given below, and a null value
        // skips the plain-name check.
        String fileName = ArrayUtil.getString("logFile", input);
        String filterThread = ArrayUtil.getString("thread", input);
        String filterUserId = ArrayUtil.getString("userId", input);
        // filterLevels stays null when no level parameter is sent, and filterLog treats null as no
        // level filter.
        String filterLevels[] = ArrayUtil.getStringValues("level", input);

        String filterToDateTime = ArrayUtil.getString("toDateTime", input);
        String filterFromDateTime = ArrayUtil.getString("fromDateTime", input);

        // Missing text filters are replaced with the sentinel "all", which filterLog compares with
        // equals and treats as no constraint, so after these four checks none of the text filters
        // is null.
        if (filterThread == null) {
            filterThread = "all";
        }
        if (filterUserId == null) {
            filterUserId = "all";
        }
        if (filterToDateTime == null) {
            filterToDateTime = "all";
        }
        if (filterFromDateTime == null) {
            filterFromDateTime = "all";
        }

        // logLines receives the records that pass the filters and is filled in place by filterLog;
        // the four collections below are filled from every line read, whether or not it passes, so
        // the filter choices reflect the whole file and not just the current selection.
        Collection logLines = new ArrayList();

        // Each distinct-value collection is an ArrayList guarded by contains, so values keep the
        // order of their first appearance and duplicates are dropped; each contains call scans the
        // list, so the cost grows with the number of distinct values.
        Collection dateTimeCollection = new ArrayList();
        Collection userIdCollection = new ArrayList();
        Collection threadCollection = new ArrayList();
        Collection levelCollection = new ArrayList();

        // The time zone is needed by filterLog to turn date strings into EzDate values for the
        // range checks.
        EzTimeZoneBean timeZoneBean = null;
        try {
            // The record is loaded with the fixed key 9L through the caller's connection; when it
            // is not found the method returns the still-empty output map, so none of the keys set
            // at the end are present.
            timeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(9L, con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Could not load time Zone");
            return output;
        }

        // The output path and the file name are concatenated with no separator added, so the value
        // from Debug.getOutputPath() must already end with one for the file to resolve inside that
        // directory.
        File inputFile = new File(Debug.getOutputPath() + fileName);
        try {
            // only plain file names inside the log directory may be read
            if (fileName != null && !new File(fileName).getName().equals(fileName)) {
                // A name with any directory part fails the comparison above: for "../x.text"
                // getName() returns "x.text", which differs, so the read is refused here and
                // handled by the FileNotFoundException clause with every collection left empty. A
                // plain name such as "app.text" passes unchanged.
                throw new FileNotFoundException(fileName);
            }
            // Lines are read one at a time, so memory use follows the records kept in logLines and
            // the distinct values rather than the raw file size.
            BufferedReader in = new BufferedReader(new FileReader(inputFile));
            String line = null;
            while ((line = in.readLine()) != null) {
                // Fields are separated by tabs; StringTokenizer never returns empty tokens, so two
                // tabs in a row act as one separator and an empty field shifts the later fields
                // into earlier positions.
                StringTokenizer tokenizer = new StringTokenizer(line, "\t");
                String token = null;
                // These locals mirror the record's fields so filterLog can test them directly; any
                // field the line does not supply stays null.
                String dateTime = null;
                String userId = null;
                String thread = null;
                String level = null;

                // A new record is built for every line, including lines that filterLog later
                // drops.
                SupplyWebLog supplyWebLog = new SupplyWebLog();
                // tokenPosition counts the tokens seen so far and chooses which field the next
                // token fills; it only moves forward, so each of cases 0 to 4 runs at most once
                // per line, and the default case runs only after the message has been set by case
                // 4.
                int tokenPosition = 0;

                while (tokenizer.hasMoreTokens()) {
                    token = tokenizer.nextToken();
                    switch (tokenPosition) {
                    case 0:
                        // The first field is kept as raw text here; it is parsed as a date only
                        // later, in filterLog.
                        dateTime = token;
                        supplyWebLog.dateTime = dateTime;
                        tokenPosition++;
                        // add in the dateTimeCollection if needed
                        if (!dateTimeCollection.contains(dateTime)) {
                            dateTimeCollection.add(dateTime);
                        }
                        break;
                    case 1:
                        // The second field holds either "user-thread" or just a thread. It is
                        // split at the first hyphen only, so "u7-worker-2" gives user "u7" and
                        // thread "worker-2". Without a hyphen userId stays null, and filterLog
                        // then drops the line whenever a specific user filter is set, because
                        // equalsIgnoreCase(null) is false.
                        int pos = token.indexOf("-");
                        if (pos != -1) {
                            // need to extract userId and thread here
                            userId = token.substring(0, pos);
                            supplyWebLog.userId = userId;
                            if (!userIdCollection.contains(userId)) {
                                userIdCollection.add(userId);
                            }
                            thread = token.substring(pos + 1);
                            supplyWebLog.thread = thread;
                            if (!threadCollection.contains(thread)) {
                                threadCollection.add(thread);
                            }
                        } else {
                            thread = token;
                            supplyWebLog.thread = thread;
                            if (!threadCollection.contains(thread)) {
                                threadCollection.add(thread);
                            }
                        }
                        tokenPosition++;
                        break;
                    case 2:
                        // Levels are stored exactly as written, and filterLog matches them
                        // case-sensitively against the requested levels.
                        level = token;
                        supplyWebLog.level = level;
                        if (!levelCollection.contains(level)) {
                            levelCollection.add(level);
                        }
                        tokenPosition++;
                        break;
                    case 3:
                        // The fourth field goes to classMethod unchanged and is not collected as a
                        // filter choice.
                        supplyWebLog.classMethod = token;
                        tokenPosition++;
                        break;
                    case 4:
                        supplyWebLog.message = token;
                        tokenPosition++;
                        break;
                    default:
                        // Every field past the fifth is appended to the message with a single
                        // space, so a message that itself contained tabs comes back with spaces in
                        // their place. A line with fewer than five fields leaves the later record
                        // fields unset.
                        supplyWebLog.message = supplyWebLog.message + " "
                                + token;
                        tokenPosition++;
                        break;

                    }

                }
                // filterLog adds the record to logLines itself when it passes, and its return
                // value is that same collection, so nothing needs to be taken from it here. Every
                // line goes through it, including empty lines, whose fields are all null.
                filterLog(supplyWebLog, logLines, filterUserId, filterThread,
                        filterLevels, filterFromDateTime, filterToDateTime,
                        userId, thread, level, dateTime, timeZoneBean);
            }
            in.close();
        } catch (FileNotFoundException fnfe) {
            // Both handlers only log and fall through, so the method still returns the collections
            // as far as they were filled when the failure happened; a refused or missing file
            // yields empty collections.
            Debug.println(Debug.INFO, "ignore");
        } catch (IOException ioe) {
            Debug.println(Debug.INFO, "ignore");
        }
        // logLines holds SupplyWebLog records in file order, the four collections hold distinct
        // values in first-seen order, and logFile echoes the requested name.
        output.put("logLines", logLines);
        output.put("userIdCollection", userIdCollection);
        output.put("dateTimeCollection", dateTimeCollection);
        output.put("threadCollection", threadCollection);
        output.put("levelCollection", levelCollection);
        output.put("logFile", fileName);

        return output;
    }

    /**
     * Applies the request filters to one parsed record and appends it to logLines when it passes,
     * returning logLines in every case. Checks run in order: user, thread, level, then date range.
     * The user and thread checks return at once on a mismatch, while the level result is held in
     * addLine and applied only after the date checks. A filter value equal to "all" switches that
     * check off.
     */
    private Collection filterLog(SupplyWebLog supplyWebLog,
            Collection logLines, String filterUserId, String filterThread,
            String[] filterLevels, String filterFromDateTime,
            String filterToDateTime, String userId, String thread,
            String level, String dateTime, EzTimeZoneBean timeZoneBean) {
        // addLine starts true, so a record is kept by the level step when there is no level
        // filter, when the filter array is empty, or when the record has no level.
        boolean addLine = true;
        // The user and thread comparisons ignore case, so a filter "ADMIN" keeps a record whose
        // user is "admin"; the sentinel test uses equals, so "ALL" is treated as a real user or
        // thread value.
        if (!filterUserId.equals("all")) {
            if (!filterUserId.equalsIgnoreCase(userId)) {
                return logLines;
            }
        }
        if (!filterThread.equals("all")) {
            if (!filterThread.equalsIgnoreCase(thread)) {
                return logLines;
            }
        }
        if (filterLevels != null) {
            if (level != null) {
                // The loop stops at the first match with addLine true, and each non-matching entry
                // before it sets addLine false, so after the loop it is true only when the level
                // equals one of the entries. Example: filters {"ERROR","WARN"} with level "WARN"
                // give false then true, keeping the record; level "INFO" leaves it false.
                for (int x = 0; x < filterLevels.length; x++) {
                    if (level.equals(filterLevels[x])) {
                        addLine = true;
                        break;
                    } else {
                        addLine = false;
                    }
                }
            }
        }
        EzDate date = null;
        EzDate fFromdate = null;
        EzDate fTodate = null;

        try {
            // The record's own date is parsed even when both range filters are "all", so a record
            // whose first field cannot be parsed is dropped whatever the filters are. Any
            // exception from parsing the record date or either bound lands in the catch below.
            date = EzDateFormatter.loadEzDateFromXMLDateString(dateTime,
                    timeZoneBean);
            if (!filterFromDateTime.equals("all")) {
                fFromdate = EzDateFormatter
                        .loadEzDateFromXMLDateString(filterFromDateTime,
                                timeZoneBean);
            }
            if (!filterToDateTime.equals("all")) {
                fTodate = EzDateFormatter.loadEzDateFromXMLDateString(
                        filterToDateTime, timeZoneBean);
            }
        } catch (Exception e) {
            // The record's date and both bounds are logged, then the record is dropped without
            // being added.
            Debug.println(Debug.INFO, "Date Problem:" + dateTime + "$$");
            Debug.println(Debug.INFO, "Date ProblemFrom:" + filterFromDateTime
                    + "$$");
            Debug.println(Debug.INFO, "Date ProblemTo:" + filterToDateTime
                    + "$$");

            return logLines;
        }

        // Exactly one of the four branches runs, chosen by which bounds are set; this first one,
        // with no bounds, adds no constraint.
        if (filterFromDateTime.equals("all") && filterToDateTime.equals("all")) {
            Debug.println(Debug.INFO, "ignore");
        } else if (!filterFromDateTime.equals("all")
                && filterToDateTime.equals("all")) {

            // The lower bound is inclusive: a record is dropped only when the bound is strictly
            // later. With a bound of 10:00, a record at 09:59 is dropped and one at 10:00 passes
            // because isEqual is true.
            if (fFromdate.isAfter(date) && !fFromdate.isEqual(date)) {
                return logLines;
            }

        } else if (filterFromDateTime.equals("all")
                && !filterToDateTime.equals("all")) {
            // The upper bound is inclusive in the same way: with a bound of 17:00, a record at
            // 17:00 passes and one at 17:01 is dropped.
            if (fTodate.isBefore(date) && !fTodate.isEqual(date)) {
                return logLines;
            }
        } else if (!filterFromDateTime.equals("all")
                && !filterToDateTime.equals("all")) {
            // With both bounds set the record must satisfy both, so a range given backwards, from
            // 17:00 to 10:00, drops every record. fFromdate and fTodate are both non-null here
            // because each is parsed whenever its filter is not "all".
            if ((fFromdate.isAfter(date) && !fFromdate.isEqual(date))
                    || (fTodate.isBefore(date) && !fTodate.isEqual(date))) {
                return logLines;
            }
        }

        // The level decision is applied last, after the record has already passed the user, thread
        // and date checks.
        if (addLine) {
            logLines.add(supplyWebLog);
        }
        return logLines;
    }
    
    
    /**
     * Seeds the hit map with each listed request path mapped to zero, so viewAccessLogs also
     * reports listed paths that received no requests, with 0 hits. Keys are written without the
     * "/supplyWeb" prefix, matching what parseLine returns, so a counted request increments the
     * seeded entry instead of adding a new one. Keys already in the map are overwritten with zero,
     * and paths not listed here are still counted, starting at 1.
     */
    public static void prefill(HashMap lineHitMap) {
        lineHitMap.put("/account/addBuyer", new Integer(0));
        lineHitMap.put("/account/addBuyerChars", new Integer(0));
        lineHitMap.put("/account/addBuyerPrefs", new Integer(0));
        lineHitMap.put("/account/addFlexField", new Integer(0));
        lineHitMap.put("/account/cancelBuyer", new Integer(0));
        lineHitMap.put("/account/cancelBuyerChars", new Integer(0));
        lineHitMap.put("/account/cancelBuyerPrefs", new Integer(0));
        lineHitMap.put("/account/cancelFlexField", new Integer(0));
        lineHitMap.put("/account/changeBuyer", new Integer(0));
        lineHitMap.put("/account/changePassword", new Integer(0));
        lineHitMap.put("/account/completeLogin", new Integer(0));
        lineHitMap.put("/account/copyBuyerChars", new Integer(0));
        lineHitMap.put("/account/createSupplier", new Integer(0));
        lineHitMap.put("/account/deleteBuyerChars", new Integer(0));
        lineHitMap.put("/account/deleteBuyerPrefs", new Integer(0));
        lineHitMap.put("/account/deleteFlexField", new Integer(0));
        lineHitMap.put("/account/deleteShipFrom", new Integer(0));
        lineHitMap.put("/account/getBuyer", new Integer(0));
        lineHitMap.put("/account/getBuyerChars", new Integer(0));
        lineHitMap.put("/account/getBuyerPrefs", new Integer(0));
        lineHitMap.put("/account/getFlexField", new Integer(0));
        lineHitMap.put("/account/getFlexFieldList", new Integer(0));
        lineHitMap.put("/account/getSupplierPrefs", new Integer(0));
        lineHitMap.put("/account/insertShipFrom", new Integer(0));
        lineHitMap.put("/account/listBuyer", new Integer(0));
        lineHitMap.put("/account/listBuyerChars", new Integer(0));
        lineHitMap.put("/account/listBuyerPrefs", new Integer(0));
        lineHitMap.put("/account/listFacilityChars", new Integer(0));
        lineHitMap.put("/account/login", new Integer(0));
        lineHitMap.put("/account/logout", new Integer(0));
        lineHitMap.put("/account/menu", new Integer(0));
        // .xsl is not among the suffixes viewAccessLogs skips, so this path is counted like any
        // other.
        lineHitMap.put("/account/menu.xsl", new Integer(0));
        lineHitMap.put("/account/registerFacility", new Integer(0));
        lineHitMap.put("/account/registerShipFrom", new Integer(0));
        lineHitMap.put("/account/relogin", new Integer(0));
        lineHitMap.put("/account/saveBuyer", new Integer(0));
        lineHitMap.put("/account/saveBuyerChars", new Integer(0));
        lineHitMap.put("/account/saveBuyerPrefs", new Integer(0));
        lineHitMap.put("/account/saveFlexField", new Integer(0));
        lineHitMap.put("/account/saveSupplierPrefs", new Integer(0));
        lineHitMap.put("/account/saveSupplierPrefsRegistration", new Integer(0));
        lineHitMap.put("/account/selectUser", new Integer(0));
        lineHitMap.put("/account/showAskToShowUser", new Integer(0));
        lineHitMap.put("/account/showBanner", new Integer(0));
        lineHitMap.put("/account/showBuyerSupplierInfo", new Integer(0));
        lineHitMap.put("/account/showChangeBuyer", new Integer(0));
        lineHitMap.put("/account/showChangePassword", new Integer(0));
        lineHitMap.put("/account/showRegisterFacility", new Integer(0));
        lineHitMap.put("/account/showRegisterShipFrom", new Integer(0));
        lineHitMap.put("/account/showShipFromDelete", new Integer(0));
        lineHitMap.put("/account/showShipFromFilter", new Integer(0));
        lineHitMap.put("/account/showShipFromNew", new Integer(0));
        lineHitMap.put("/account/showShipFromUpdate", new Integer(0));
        lineHitMap.put("/account/showSupplierRegistration", new Integer(0));
        lineHitMap.put("/account/showTransitTime", new Integer(0));
        lineHitMap.put("/account/submitRegistrationUser", new Integer(0));
        lineHitMap.put("/account/submitTransitTime", new Integer(0));
        lineHitMap.put("/account/updateBuyerCharsForFacility", new Integer(0));
        lineHitMap.put("/account/updateShipFrom", new Integer(0));
        lineHitMap.put("/aetc/aetcMetricsCostAnalysisDetail", new Integer(0));
        lineHitMap.put("/aetc/aetcMetricsCostAnalysisSummary", new Integer(0));
        lineHitMap.put("/aetc/aetcPreviewShipper", new Integer(0));
        lineHitMap.put("/aetc/createAetcRequest", new Integer(0));
        lineHitMap.put("/aetc/listAetcRequests", new Integer(0));
        lineHitMap.put("/aetc/newAetcRequest", new Integer(0));
        lineHitMap.put("/aetc/updateAetcListRequest", new Integer(0));
        lineHitMap.put("/aetc/updateAetcShipperRequest", new Integer(0));
        lineHitMap.put("/aetc/viewAetcRequest", new Integer(0));
        lineHitMap.put("/aetc/viewAetcRequestFromList", new Integer(0));
        lineHitMap.put("/asn/asn.xsl", new Integer(0));
        lineHitMap.put("/asn/cancelAsn", new Integer(0));
        lineHitMap.put("/asn/send", new Integer(0));
        lineHitMap.put("/asn/showAsn", new Integer(0));
        lineHitMap.put("/asn/showCancelAsn", new Integer(0));
        lineHitMap.put("/asn/showHistory", new Integer(0));
        lineHitMap.put("/asn/showSendAsn", new Integer(0));
        lineHitMap.put("/barcode/editBuyerConfig", new Integer(0));
        lineHitMap.put("/barcode/orderBarcodeCd", new Integer(0));
        lineHitMap.put("/barcode/orderTemplateFile", new Integer(0));
        lineHitMap.put("/barcode/reprintFilter", new Integer(0));
        lineHitMap.put("/barcode/reprintProcess", new Integer(0));
        lineHitMap.put("/barcode/reprintResults", new Integer(0));
        lineHitMap.put("/barcode/selectBuyerConfig", new Integer(0));
        lineHitMap.put("/barcode/showAudit", new Integer(0));
        lineHitMap.put("/barcode/showBarcodeOrder", new Integer(0));
        lineHitMap.put("/barcode/showBarcodeOrderForm", new Integer(0));
        lineHitMap.put("/barcode/showBuyerAudit", new Integer(0));
        lineHitMap.put("/barcode/showPrepaidList", new Integer(0));
        lineHitMap.put("/barcode/showPrintServerAddForm", new Integer(0));
        lineHitMap.put("/barcode/showPrinterControl", new Integer(0));
        lineHitMap.put("/barcode/showSupplierAudit", new Integer(0));
        lineHitMap.put("/barcode/showSupplierAuditDetail", new Integer(0));
        lineHitMap.put("/barcode/showTemplateFileOrder", new Integer(0));
        lineHitMap.put("/barcode/updateBuyerConfig", new Integer(0));
        lineHitMap.put("/barcode/updatePrepaid", new Integer(0));
        lineHitMap.put("/barcode/updatePrintServer", new Integer(0));
        lineHitMap.put("/barcode/updatePrinterControl", new Integer(0));
        lineHitMap.put("/barcode/updateSupplierAudit", new Integer(0));
        lineHitMap.put("/buyer/deleteBuyerSupplier", new Integer(0));
        lineHitMap.put("/buyer/deleteFacility", new Integer(0));
        lineHitMap.put("/buyer/deleteShipTo", new Integer(0));
        lineHitMap.put("/buyer/insertBuyerSupplier", new Integer(0));
        lineHitMap.put("/buyer/insertFacility", new Integer(0));
        lineHitMap.put("/buyer/insertShipTo", new Integer(0));
        lineHitMap.put("/buyer/showBuyerSetup", new Integer(0));
        lineHitMap.put("/buyer/showBuyerSupplierDeleteForm", new Integer(0));
        lineHitMap.put("/buyer/showBuyerSupplierFilter", new Integer(0));
        lineHitMap.put("/buyer/showBuyerSupplierNewForm", new Integer(0));
        lineHitMap.put("/buyer/showBuyerSupplierUpdateForm", new Integer(0));
        lineHitMap.put("/buyer/showFacilityDeleteForm", new Integer(0));
        lineHitMap.put("/buyer/showFacilityFilter", new Integer(0));
        lineHitMap.put("/buyer/showFacilityNewForm", new Integer(0));
        lineHitMap.put("/buyer/showFacilityUpdateForm", new Integer(0));
        lineHitMap.put("/buyer/showShipToDeleteForm", new Integer(0));
        lineHitMap.put("/buyer/showShipToFilter", new Integer(0));
        lineHitMap.put("/buyer/showShipToNewForm", new Integer(0));
        lineHitMap.put("/buyer/showShipToUpdateForm", new Integer(0));
        lineHitMap.put("/buyer/updateBuyerSupplier", new Integer(0));
        lineHitMap.put("/buyer/updateEzBuyerAndAddress", new Integer(0));
        lineHitMap.put("/buyer/updateEzBuyerAndAddressRegistration", new Integer(0));
        lineHitMap.put("/buyer/updateFacility", new Integer(0));
        lineHitMap.put("/buyer/updateShipTo", new Integer(0));
        lineHitMap.put("/buyercontainer/add", new Integer(0));
        lineHitMap.put("/buyercontainer/delete", new Integer(0));
        lineHitMap.put("/buyercontainer/showAddForm", new Integer(0));
        lineHitMap.put("/buyercontainer/showUpdateDeleteForm", new Integer(0));
        lineHitMap.put("/buyercontainer/update", new Integer(0));
        lineHitMap.put("/communications/certMaintenance", new Integer(0));
        lineHitMap.put("/communications/deleteMessages", new Integer(0));
        lineHitMap.put("/communications/deleteOneMessage", new Integer(0));
        lineHitMap.put("/communications/getDeleteMessages", new Integer(0));
        lineHitMap.put("/communications/importCertificate", new Integer(0));
        lineHitMap.put("/communications/listPublishFiles", new Integer(0));
        lineHitMap.put("/communications/listReceiveFiles", new Integer(0));
        lineHitMap.put("/communications/messageFilter", new Integer(0));
        lineHitMap.put("/communications/messageList", new Integer(0));
        lineHitMap.put("/communications/messageSelected", new Integer(0));
        lineHitMap.put("/communications/messageView", new Integer(0));
        lineHitMap.put("/communications/moveOneToInboxOrTrash", new Integer(0));
        lineHitMap.put("/communications/moveToInboxOrTrash", new Integer(0));
        lineHitMap.put("/communications/publishFiles", new Integer(0));
        lineHitMap.put("/communications/receiveFiles", new Integer(0));
        lineHitMap.put("/dtd/asn.xsl", new Integer(0));
        lineHitMap.put("/edi/deleteTpRecord", new Integer(0));
        lineHitMap.put("/edi/getEdifactTPRecord", new Integer(0));
        lineHitMap.put("/edi/getX12TPRecord", new Integer(0));
        lineHitMap.put("/edi/listTPRecords", new Integer(0));
        lineHitMap.put("/edi/newUpdateEdifactRecord", new Integer(0));
        lineHitMap.put("/edi/newUpdateX12Record", new Integer(0));
        lineHitMap.put("/emc/listEmcConfiguration", new Integer(0));
        lineHitMap.put("/emc/previewShipper", new Integer(0));
        lineHitMap.put("/emc/saveEmcConfig", new Integer(0));
        lineHitMap.put("/emcBuyer/listContacts", new Integer(0));
        lineHitMap.put("/emcBuyer/listEvents", new Integer(0));
        lineHitMap.put("/emcBuyer/listNonSupplyWebSuppliers", new Integer(0));
        lineHitMap.put("/emcBuyer/listPOBackordered", new Integer(0));
        lineHitMap.put("/emcBuyer/listPOPastDue", new Integer(0));
        lineHitMap.put("/emcBuyer/listPORejected", new Integer(0));
        lineHitMap.put("/emcBuyer/listPOUnviewed", new Integer(0));
        lineHitMap.put("/emcBuyer/listReceiptsInvalidSN", new Integer(0));
        lineHitMap.put("/emcBuyer/listReceiptsPublishedToday", new Integer(0));
        lineHitMap.put("/emcBuyer/listReceiptsPublishedWeek", new Integer(0));
        lineHitMap.put("/emcBuyer/listReceiptsPublishedWithDiscrepancies", new Integer(0));
        lineHitMap.put("/emcBuyer/listReceiptsPublishedWithRejects", new Integer(0));
        lineHitMap.put("/emcBuyer/listReleasesDueToday", new Integer(0));
        lineHitMap.put("/emcBuyer/listReleasesDueWeek", new Integer(0));
        lineHitMap.put("/emcBuyer/listReleasesEmergency", new Integer(0));
        lineHitMap.put("/emcBuyer/listReleasesNetChange", new Integer(0));
        lineHitMap.put("/emcBuyer/listReleasesPastDue", new Integer(0));
        lineHitMap.put("/emcBuyer/listReleasesUnviewed", new Integer(0));
        lineHitMap.put("/emcBuyer/listReleasesRejected", new Integer(0));
        lineHitMap.put("/emcBuyer/listRequirementsRejected", new Integer(0));
        lineHitMap.put("/emcBuyer/listShipmentsEarlyWeek", new Integer(0));
        lineHitMap.put("/emcBuyer/listShipmentsInTransit", new Integer(0));
        lineHitMap.put("/emcBuyer/listShipmentsLateWeek", new Integer(0));
        lineHitMap.put("/emcBuyer/listShipmentsOverWeek", new Integer(0));
        lineHitMap.put("/emcBuyer/listShipmentsPending", new Integer(0));
        lineHitMap.put("/emcBuyer/listShipmentsSendToday", new Integer(0));
        lineHitMap.put("/emcBuyer/listShipmentsUnderWeek", new Integer(0));
        lineHitMap.put("/emcBuyer/listSuppliersLogged", new Integer(0));
        lineHitMap.put("/emcBuyer/listSuppliersNotLogged", new Integer(0));
        lineHitMap.put("/emcBuyer/listSuppliersNotRegistered", new Integer(0));
        lineHitMap.put("/emcBuyer/listSuppliersRegistered", new Integer(0));
        lineHitMap.put("/emcBuyer/listSuppliersUnviewed", new Integer(0));
        lineHitMap.put("/emcBuyer/listSuppliersWithASN", new Integer(0));
        lineHitMap.put("/emcBuyer/listSuppliersWithoutASN", new Integer(0));
        lineHitMap.put("/emcBuyer/showPurchaseOrdersChart", new Integer(0));
        lineHitMap.put("/emcBuyer/showReceiptsChart", new Integer(0));
        lineHitMap.put("/emcBuyer/showReleasesChart", new Integer(0));
        lineHitMap.put("/emcBuyer/showShipmentsChart", new Integer(0));
        lineHitMap.put("/emcBuyer/showSuppliersChart", new Integer(0));
        lineHitMap.put("/emcSupplier/listContacts", new Integer(0));
        lineHitMap.put("/emcSupplier/listEvents", new Integer(0));
        lineHitMap.put("/emcSupplier/listPOBackordered", new Integer(0));
        lineHitMap.put("/emcSupplier/listPODueToday", new Integer(0));
        lineHitMap.put("/emcSupplier/listPODueWeek", new Integer(0));
        lineHitMap.put("/emcSupplier/listPOPastDue", new Integer(0));
        lineHitMap.put("/emcSupplier/listPORejected", new Integer(0));
        lineHitMap.put("/emcSupplier/listPOUnviewed", new Integer(0));
        lineHitMap.put("/emcSupplier/listReceiptsDiscrepancies", new Integer(0));
        lineHitMap.put("/emcSupplier/listReceiptsRejected", new Integer(0));
        lineHitMap.put("/emcSupplier/listReceiptsToday", new Integer(0));
        lineHitMap.put("/emcSupplier/listReceiptsWeek", new Integer(0));
        lineHitMap.put("/emcSupplier/listReleasesDueToday", new Integer(0));
        lineHitMap.put("/emcSupplier/listReleasesDueWeek", new Integer(0));
        lineHitMap.put("/emcSupplier/listReleasesEmergency", new Integer(0));
        lineHitMap.put("/emcSupplier/listReleasesNetChange", new Integer(0));
        lineHitMap.put("/emcSupplier/listReleasesPastDue", new Integer(0));
        lineHitMap.put("/emcSupplier/listReleasesUnviewed", new Integer(0));
        lineHitMap.put("/emcSupplier/listShipmentsPending", new Integer(0));
        lineHitMap.put("/emcSupplier/listShipmentsSentToday", new Integer(0));
        lineHitMap.put("/emcSupplier/listShipmentsSentWeek", new Integer(0));
        lineHitMap.put("/emcSupplier/showPurchaseOrdersChart", new Integer(0));
        lineHitMap.put("/emcSupplier/showReceiptsChart", new Integer(0));
        lineHitMap.put("/emcSupplier/showReleasesChart", new Integer(0));
        lineHitMap.put("/emcSupplier/showShipmentsChart", new Integer(0));
        lineHitMap.put("/event/listAlertSubscriptions", new Integer(0));
        lineHitMap.put("/event/saveAlertSubscriptions", new Integer(0));
        lineHitMap.put("/example/showEzDate", new Integer(0));
        lineHitMap.put("/gateway/addDocumentProfile", new Integer(0));
        lineHitMap.put("/gateway/addRemoteProcess", new Integer(0));
        lineHitMap.put("/gateway/addRemoteProcessParam", new Integer(0));
        lineHitMap.put("/gateway/addScheduleList", new Integer(0));
        lineHitMap.put("/gateway/deleteDocumentProfile", new Integer(0));
        lineHitMap.put("/gateway/deleteMap", new Integer(0));
        lineHitMap.put("/gateway/deleteProfile", new Integer(0));
        lineHitMap.put("/gateway/deleteRemoteProcess", new Integer(0));
        lineHitMap.put("/gateway/deleteRemoteProcessParam", new Integer(0));
        lineHitMap.put("/gateway/deleteSchedule", new Integer(0));
        lineHitMap.put("/gateway/editProfile", new Integer(0));
        lineHitMap.put("/gateway/listGatewayFileStatus", new Integer(0));
        lineHitMap.put("/gateway/listHostprofile", new Integer(0));
        lineHitMap.put("/gateway/listMaps", new Integer(0));
        lineHitMap.put("/gateway/listProfile", new Integer(0));
        lineHitMap.put("/gateway/loadGatewayFileStatusDetails", new Integer(0));
        lineHitMap.put("/gateway/newProfile", new Integer(0));
        lineHitMap.put("/gateway/saveMaps", new Integer(0));
        lineHitMap.put("/gateway/saveNewProfile", new Integer(0));
        lineHitMap.put("/gateway/saveUpdateProfile", new Integer(0));
        lineHitMap.put("/gateway/showDocumentProfileEdit", new Integer(0));
        lineHitMap.put("/gateway/showDocumentProfileList", new Integer(0));
        lineHitMap.put("/gateway/showHostProfileFilter", new Integer(0));
        lineHitMap.put("/gateway/showRemoteProcessEdit", new Integer(0));
        lineHitMap.put("/gateway/showRemoteProcessParamEdit", new Integer(0));
        lineHitMap.put("/gateway/updateDefaultEmail", new Integer(0));
        lineHitMap.put("/gateway/updateDocumentProfile", new Integer(0));
        lineHitMap.put("/gateway/updateRemoteProcess", new Integer(0));
        lineHitMap.put("/gateway/updateRemoteProcessParam", new Integer(0));
        lineHitMap.put("/gateway/updateSchedule", new Integer(0));
        // These keys follow the same prefix-stripped form as the rest, so requests to the log
        // views are counted alongside every other module.
        lineHitMap.put("/log/getFileLogList", new Integer(0));
        lineHitMap.put("/log/logFilter", new Integer(0));
        lineHitMap.put("/log/logList", new Integer(0));
        lineHitMap.put("/log/viewLog", new Integer(0));
        lineHitMap.put("/metrics/addCustomMetrics", new Integer(0));
        lineHitMap.put("/metrics/deleteCustomMetrics", new Integer(0));
        lineHitMap.put("/metrics/editCategoryRating", new Integer(0));
        lineHitMap.put("/metrics/editCustomMetrics", new Integer(0));
        lineHitMap.put("/metrics/editCustomMetricsOverrideScores", new Integer(0));
        lineHitMap.put("/metrics/editPPM", new Integer(0));
        lineHitMap.put("/metrics/editPremiumFreight", new Integer(0));
        lineHitMap.put("/metrics/editReceivingAccuracy", new Integer(0));
        lineHitMap.put("/metrics/editScheduleAdherence", new Integer(0));
        lineHitMap.put("/metrics/editShipmentPerformance", new Integer(0));
        lineHitMap.put("/metrics/editTransOverrideScores", new Integer(0));
        lineHitMap.put("/metrics/generateMetrics", new Integer(0));
        lineHitMap.put("/metrics/listSuppliers", new Integer(0));
        lineHitMap.put("/metrics/metricsNoHist", new Integer(0));
        lineHitMap.put("/metrics/metricsScoresFilter", new Integer(0));
        lineHitMap.put("/metrics/metricsScoresList", new Integer(0));
        lineHitMap.put("/metrics/overrideView", new Integer(0));
        lineHitMap.put("/metrics/pubMetrics", new Integer(0));
        lineHitMap.put("/metrics/publishMetrics", new Integer(0));
        lineHitMap.put("/metrics/saveTransMetrics", new Integer(0));
        lineHitMap.put("/metrics/viewAddCustomMetricsSetup", new Integer(0));
        lineHitMap.put("/metrics/viewCategory", new Integer(0));
        lineHitMap.put("/metrics/viewCategorySuppReportCard", new Integer(0));
        lineHitMap.put("/metrics/viewCustomMetricsSetup", new Integer(0));
        lineHitMap.put("/metrics/viewEditCategoryRating", new Integer(0));
        lineHitMap.put("/metrics/viewEditCustomMetricsSetup", new Integer(0));
        lineHitMap.put("/metrics/viewEditPPM", new Integer(0));
        lineHitMap.put("/metrics/viewEditPremiumFreight", new Integer(0));
        lineHitMap.put("/metrics/viewEditReceivingAccuracy", new Integer(0));
        lineHitMap.put("/metrics/viewEditScheduleAdherence", new Integer(0));
        lineHitMap.put("/metrics/viewEditShipmentPerformance", new Integer(0));
        lineHitMap.put("/metrics/viewFilterMetrics", new Integer(0));
        lineHitMap.put("/metrics/viewMetricsCatTransList", new Integer(0));
        lineHitMap.put("/metrics/viewMetricsCatgList", new Integer(0));
        lineHitMap.put("/metrics/viewMetricsDemandList", new Integer(0));
        lineHitMap.put("/metrics/viewMetricsPartList", new Integer(0));
        lineHitMap.put("/metrics/viewMetricsShipFromList", new Integer(0));
        lineHitMap.put("/metrics/viewMetricsShipToList", new Integer(0));
        lineHitMap.put("/metrics/viewOverrideScoresEdit", new Integer(0));
        lineHitMap.put("/metrics/viewReportCard", new Integer(0));
        lineHitMap.put("/metrics/viewSingleSupplierReportCard", new Integer(0));
        lineHitMap.put("/metrics/viewSingleSupplierSummary", new Integer(0));
        lineHitMap.put("/metrics/viewSupplierFilter", new Integer(0));
        lineHitMap.put("/metrics/viewSupplierSummary", new Integer(0));
        lineHitMap.put("/metrics/viewSupplyChain", new Integer(0));
        lineHitMap.put("/metrics/viewTransMetricsScoresList", new Integer(0));
        lineHitMap.put("/owner/compModelAndSchema", new Integer(0));
        lineHitMap.put("/owner/deleteUserFromOwner", new Integer(0));
        lineHitMap.put("/owner/downloadFile", new Integer(0));
        lineHitMap.put("/owner/emcPerformance", new Integer(0));
        lineHitMap.put("/owner/emcPerformanceBreakDown", new Integer(0));
        lineHitMap.put("/owner/emcPerformanceFilter", new Integer(0));
        lineHitMap.put("/owner/gatewayScheduleViewer", new Integer(0));
        lineHitMap.put("/owner/listAdminUsers", new Integer(0));
        lineHitMap.put("/owner/listBuyerSupplier", new Integer(0));
        lineHitMap.put("/owner/ownerGatewayFileStatusDetail", new Integer(0));
        lineHitMap.put("/owner/ownerListGatewayFileStatus", new Integer(0));
        lineHitMap.put("/owner/rmiMaintenance", new Integer(0));
        lineHitMap.put("/owner/schedulerMaintenance", new Integer(0));
        lineHitMap.put("/owner/sendEmail", new Integer(0));
        lineHitMap.put("/owner/setDebugLevels", new Integer(0));
        lineHitMap.put("/owner/showActiveDbConnections", new Integer(0));
        lineHitMap.put("/owner/showDebugLevels", new Integer(0));
        lineHitMap.put("/owner/showScheduleList", new Integer(0));
        lineHitMap.put("/owner/startScheduler", new Integer(0));
        lineHitMap.put("/owner/stopScheduler", new Integer(0));
        lineHitMap.put("/parts/deleteSupplierPackaging", new Integer(0));
        lineHitMap.put("/parts/deleteSupplierPart", new Integer(0));
        lineHitMap.put("/parts/getSupplierPackaging", new Integer(0));
        lineHitMap.put("/parts/getSupplierPart", new Integer(0));
        lineHitMap.put("/parts/getXRefPart", new Integer(0));
        lineHitMap.put("/parts/listXRefParts", new Integer(0));
        lineHitMap.put("/parts/maintXRefPart", new Integer(0));
        lineHitMap.put("/parts/saveSupplierPackaging", new Integer(0));
        lineHitMap.put("/parts/saveSupplierPart", new Integer(0));
        lineHitMap.put("/po/acceptAllPoDetails", new Integer(0));
        lineHitMap.put("/po/listPoHeader", new Integer(0));
        lineHitMap.put("/po/loadPoDetails", new Integer(0));
        lineHitMap.put("/po/loadPoHeader", new Integer(0));
        lineHitMap.put("/po/rejectAllPoDetails", new Integer(0));
        lineHitMap.put("/po/updatePoDetail", new Integer(0));
        lineHitMap.put("/po/updatePoHeaderStatus", new Integer(0));
        lineHitMap.put("/ppm/ppmDefectView", new Integer(0));
        lineHitMap.put("/ppm/ppmFilter", new Integer(0));
        lineHitMap.put("/ppm/ppmReceivingView", new Integer(0));
        lineHitMap.put("/ppm/ppmSummaryView", new Integer(0));
        lineHitMap.put("/receipt/showReceiptDetail", new Integer(0));
        lineHitMap.put("/receipt/showReceiptFilter", new Integer(0));
        lineHitMap.put("/receipt/showReceiptList", new Integer(0));
        lineHitMap.put("/release/addRequirement", new Integer(0));
        lineHitMap.put("/release/addRequirementForm", new Integer(0));
        lineHitMap.put("/release/deleteRequirements", new Integer(0));
        lineHitMap.put("/release/editRequirement", new Integer(0));
        lineHitMap.put("/release/filterLoadSheetRpt", new Integer(0));
        lineHitMap.put("/release/filterReleaseForRpt", new Integer(0));
        lineHitMap.put("/release/getDeleteRequirements", new Integer(0));
        lineHitMap.put("/release/getRejectRequirementsNote", new Integer(0));
        lineHitMap.put("/release/getRejectScheduleNote", new Integer(0));
        lineHitMap.put("/release/getShipTo", new Integer(0));
        lineHitMap.put("/release/getSupplier", new Integer(0));
        lineHitMap.put("/release/listDemandShipFromAssn", new Integer(0));
        lineHitMap.put("/release/rejectRequirements", new Integer(0));
        lineHitMap.put("/release/rejectSchedule", new Integer(0));
        lineHitMap.put("/release/updateDemandShipFromAssn", new Integer(0));
        lineHitMap.put("/release/viewDemandList", new Integer(0));
        lineHitMap.put("/release/viewEditRequirement", new Integer(0));
        lineHitMap.put("/release/viewFilterRelease", new Integer(0));
        lineHitMap.put("/release/viewLoadSheetAsPdf", new Integer(0));
        lineHitMap.put("/release/viewNetChangeChart", new Integer(0));
        lineHitMap.put("/release/viewNetChangeText", new Integer(0));
        lineHitMap.put("/release/viewPowerPartList", new Integer(0));
        lineHitMap.put("/release/viewPreSchedule", new Integer(0));
        lineHitMap.put("/release/viewProjectedDemand", new Integer(0));
        lineHitMap.put("/release/viewProjectedDemandFilter", new Integer(0));
        lineHitMap.put("/release/viewReleaseAsPdf", new Integer(0));
        lineHitMap.put("/release/viewRequirement", new Integer(0));
        lineHitMap.put("/release/viewSchedule", new Integer(0));
        lineHitMap.put("/security/deleteRestrictionGroup", new Integer(0));
        lineHitMap.put("/security/deleteRole", new Integer(0));
        lineHitMap.put("/security/deleteUser", new Integer(0));
        lineHitMap.put("/security/listRestrictionGroups", new Integer(0));
        lineHitMap.put("/security/listRoles", new Integer(0));
        lineHitMap.put("/security/listUsers", new Integer(0));
        lineHitMap.put("/security/modifyRole", new Integer(0));
        lineHitMap.put("/security/removeCategory", new Integer(0));
        lineHitMap.put("/security/removeSpecificRestrictionGroup", new Integer(0));
        lineHitMap.put("/security/setupUser", new Integer(0));
        lineHitMap.put("/security/showAdminUser", new Integer(0));
        lineHitMap.put("/security/showRestrictionGroup", new Integer(0));
        lineHitMap.put("/security/showRole", new Integer(0));
        lineHitMap.put("/security/showRoleWindow", new Integer(0));
        lineHitMap.put("/security/showUser", new Integer(0));
        lineHitMap.put("/security/submitAdminUser", new Integer(0));
        lineHitMap.put("/security/submitOwnerAdminUser", new Integer(0));
        lineHitMap.put("/security/submitRestrictionGroup", new Integer(0));
        lineHitMap.put("/security/submitRole", new Integer(0));
        lineHitMap.put("/security/submitUser", new Integer(0));
        lineHitMap.put("/security/updateRestrictionGroup", new Integer(0));
        lineHitMap.put("/security/updateRole", new Integer(0));
        lineHitMap.put("/security/updateRoleModule", new Integer(0));
        lineHitMap.put("/security/updateSpecificRestrictionGroup", new Integer(0));
        lineHitMap.put("/shipper/addLineItem", new Integer(0));
        lineHitMap.put("/shipper/cancelLineItem", new Integer(0));
        lineHitMap.put("/shipper/closedFilter", new Integer(0));
        lineHitMap.put("/shipper/containerDetailAdd", new Integer(0));
        lineHitMap.put("/shipper/containerDetailDelete_Detail", new Integer(0));
        lineHitMap.put("/shipper/containerDetailDelete_Master", new Integer(0));
        lineHitMap.put("/shipper/containerDetailEdit", new Integer(0));
        lineHitMap.put("/shipper/containerDetailSaveAll_Master", new Integer(0));
        lineHitMap.put("/shipper/containerDetailSaveAll_Shipper", new Integer(0));
        lineHitMap.put("/shipper/containerMasterAdd", new Integer(0));
        lineHitMap.put("/shipper/containerMasterDelete", new Integer(0));
        lineHitMap.put("/shipper/containerMasterSaveAll", new Integer(0));
        lineHitMap.put("/shipper/createShipperFromDemand", new Integer(0));
        lineHitMap.put("/shipper/deleteLineItem", new Integer(0));
        lineHitMap.put("/shipper/deleteShippers", new Integer(0));
        lineHitMap.put("/shipper/displayShipperList", new Integer(0));
        lineHitMap.put("/shipper/editLineItem", new Integer(0));
        lineHitMap.put("/shipper/getGroupedContainers", new Integer(0));
        lineHitMap.put("/shipper/getShipperHdr", new Integer(0));
        lineHitMap.put("/shipper/groupContainer", new Integer(0));
        lineHitMap.put("/shipper/historyFilter", new Integer(0));
        lineHitMap.put("/shipper/historyList", new Integer(0));
        lineHitMap.put("/shipper/loadNewShipper", new Integer(0));
        lineHitMap.put("/shipper/loadShipper", new Integer(0));
        lineHitMap.put("/shipper/loadShipperDefaults", new Integer(0));
        lineHitMap.put("/shipper/loadShipperDetailContainers", new Integer(0));
        lineHitMap.put("/shipper/loadShipperMasterContainers", new Integer(0));
        lineHitMap.put("/shipper/newFilter", new Integer(0));
        lineHitMap.put("/shipper/openFilter", new Integer(0));
        lineHitMap.put("/shipper/prevShipQty", new Integer(0));
        lineHitMap.put("/shipper/previewShipper", new Integer(0));
        lineHitMap.put("/shipper/printLabels", new Integer(0));
        lineHitMap.put("/shipper/publishShipper", new Integer(0));
        lineHitMap.put("/shipper/saveShipperHdr", new Integer(0));
        lineHitMap.put("/shipper/separateContainer", new Integer(0));
        lineHitMap.put("/shipper/shipperDefaults", new Integer(0));
        lineHitMap.put("/shipper/shipperFilter", new Integer(0));
        lineHitMap.put("/shipper/shipperPackingList", new Integer(0));
        lineHitMap.put("/shipper/showBlankLineItem", new Integer(0));
        lineHitMap.put("/shipper/showClosedList", new Integer(0));
        lineHitMap.put("/shipper/showSerialNumberFromDetail", new Integer(0));
        lineHitMap.put("/shipper/showSerialNumberFromMaster", new Integer(0));
        lineHitMap.put("/shipper/updateFulfillment", new Integer(0));
        lineHitMap.put("/shipper/updateFulfillmentForIntransitLineItem", new Integer(0));
        lineHitMap.put("/shipper/updateLineItem", new Integer(0));
        lineHitMap.put("/shipper/updateSerialNumberInfo", new Integer(0));
        lineHitMap.put("/shipper/updateSerialNumberInfoAlso", new Integer(0));
        lineHitMap.put("/shipper/validateShipper", new Integer(0));
        lineHitMap.put("/shipper/viewShipperAsPdf", new Integer(0));
        lineHitMap.put("/suppliercontainer/add", new Integer(0));
        lineHitMap.put("/suppliercontainer/delete", new Integer(0));
        lineHitMap.put("/suppliercontainer/showAddUpdateDeleteForm", new Integer(0));
        lineHitMap.put("/suppliercontainer/update", new Integer(0));
        // This key ends in .js, a suffix viewAccessLogs skips before counting, so its entry keeps
        // the seeded value 0.
        lineHitMap.put("/util/stateList.js", new Integer(0));
        lineHitMap.put("/util/testDate", new Integer(0));
        lineHitMap.put("/wizard/showWizard", new Integer(0));
    }

    /**
     * Reduces one access log line to the request path with the "/supplyWeb" prefix removed, or
     * returns null when the path does not start with that prefix. Example: for host - - [ts] "GET
     * /supplyWeb/po/listPoHeader?id=3 HTTP/1.1" 200 512, the steps below keep the text after the
     * first quote, then drop the method and its space, then cut at the '?', giving
     * "/po/listPoHeader".
     */
    public static String parseLine(String line) {
        /** find the tag */
        int token = line.indexOf('\"');
        // If the line has no quote, indexOf returns -1 and substring(0) keeps the whole line, so
        // parsing continues from its start.
        line = line.substring(token + 1);

        // Drops the request method and the space after it; in the example the text now starts at
        // "/supplyWeb/po/listPoHeader".
        token = line.indexOf(' ');
        line = line.substring(token + 1);

        // The query string is cut first; when there is one, this also removes the protocol and the
        // rest of the line, since they come after the '?'.
        token = line.indexOf('?');
        if (token > -1) {
            line = line.substring(0, token);
        }

        // Without a query string, this cut at the next space removes the protocol and trailing
        // fields instead, so both branches end with just the path.
        token = line.indexOf(' ');
        if (token > -1) {
            line = line.substring(0, token);
        }

        String domain = "/supplyWeb";
        // Paths outside the application prefix, such as "/" or "/other/page", return null, and
        // viewAccessLogs skips them.
        if (!line.startsWith(domain)) {
            return null;
        }

        /* grab the report name */
        if (line.startsWith(domain + "/report/")) {
            // Every report request, whatever follows "/report/", is counted under one key, which
            // becomes "/report" once the prefix is stripped below. A path of exactly
            // "/supplyWeb/report" does not match this test but also ends up as "/report".
            line = domain + "/report";
        }

        // Strips the prefix so the result matches the keys written by prefill, e.g.
        // "/supplyWeb/po/listPoHeader" becomes "/po/listPoHeader"; a path of exactly "/supplyWeb"
        // becomes the empty string.
        line = line.substring(domain.length());
        return line;
    }
    
    /**
     * Counts requests per application path across every file in ../logs whose name contains
     * "access_log" and returns the counts as an HTML table string under "myParam", highest count
     * first. I/O errors are not caught here and reach the caller through the throws clause.
     */
    public HashMap viewAccessLogs(HashMap inputParams, Connection con, User user)
    throws Exception {
    	HashMap outputParams = new HashMap();

	    // Keys are paths as returned by parseLine and values are Integer hit counts; prefill must
	    // run before counting so unrequested paths also appear.
	    HashMap lineHitMap = new HashMap();
    	prefill(lineHitMap);
    	
	    // The relative path resolves against the process working directory, not the location of
	    // this class; getCanonicalFile resolves the ".." before the listing.
	    File dir = new File("../logs");
	    File[] inputFile = dir.getCanonicalFile().listFiles();
	    // listFiles returns null when the directory is missing or cannot be read; the null test in
	    // the loop condition then skips all counting, and the result is a table of the seeded zero
	    // counts.
	    for (int i = 0; inputFile != null && i < inputFile.length; i++) {
		    // Matching is on a substring anywhere in the name, so names such as "access_log.1"
		    // also match, and the counts from all matching files are summed into one map.
		    if (inputFile[i].getName().indexOf("access_log") != -1) {
		        BufferedReader reader = new BufferedReader(new FileReader(
		                inputFile[i]));
		        for (String line = reader.readLine(); line != null; line = reader
		                .readLine()) {
		            line = parseLine(line);
		            if (line != null) {
		                // Requests ending in .gif, .js, .jpg, .css or .jsp are skipped and never
		                // counted, even when the path was seeded by prefill. The test is
		                // case-sensitive, so ".GIF" is counted, and other suffixes such as .xsl
		                // are counted too.
		                if (line.endsWith(".gif")) {
		                    continue;
		                } else if (line.endsWith(".js")) {
		                    continue;
		                } else if (line.endsWith(".jpg")) {
		                    continue;
		                } else if (line.endsWith(".css")) {
		                    continue;
		                } else if (line.endsWith(".jsp")) {
		                    continue;
		                }
		                Integer hitCount = (Integer) lineHitMap.get(line);
		                // A path not seeded by prefill starts at 1; a seeded one moves from its
		                // current value to one more, e.g. 0 to 1 on its first request.
		                if (hitCount == null) {
		                    lineHitMap.put(line, new Integer(1));
		                } else {
		                    // hits count elements are only replaced.
		                    lineHitMap
		                    .put(
		                            line,
		                            new Integer(((Integer) lineHitMap.get(line))
		                                    .intValue() + 1));
		                }
		            }
		        }
		        reader.close();
		    }
	    }
	
	    // The full map, zero-count entries included, becomes a list sorted by hits, highest first.
	    Collection screenList = produceAndSortList(lineHitMap);
	    // The table is built as one markup string; only the url cell is escaped, because it comes
	    // from log file content, while hits is an Integer whose text is only digits and an
	    // optional minus sign.
	    StringBuffer myParam = new StringBuffer("<table>");
	    for (Iterator i = screenList.iterator(); i.hasNext();) {
	        Screen screen = (Screen) i.next();
	        myParam.append("<tr><td>");
	        // Paths taken from the log can contain characters such as < or &, which escapeHtml
	        // turns into entities before they enter the markup.
	        myParam.append(escapeHtml(screen.url));
	        myParam.append("</td><td>");
	        myParam.append(screen.hits);
	        myParam.append("</td></tr>");
	    }
	    myParam.append("</table>");
	
	    // The whole table is returned as a single string under "myParam"; no other output keys are
	    // set.
	    outputParams.put("myParam", myParam.toString());
	    return outputParams;
    }
    
    /**
     * Replaces the five characters that carry meaning in HTML text and attribute values with
     * entity references and copies every other character as is; null gives the empty string.
     * Example: "/a<b>&c" becomes "/a&lt;b&gt;&amp;c". The buffer starts at the input length and
     * grows as entities lengthen the text.
     */
    private static String escapeHtml(String text) {
        if (text == null) {
            return "";
        }
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                escaped.append("&amp;");
                break;
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '"':
                escaped.append("&quot;");
                break;
            case '\'':
                escaped.append("&#39;");
                break;
            default:
                escaped.append(c);
                break;
            }
        }
        return escaped.toString();
    }

    /**
     * Turns each map entry into a Screen holding the path and its count, then sorts the list by
     * count in descending order. Collections.sort is stable, so equal counts keep their pre-sort
     * order, which comes from HashMap iteration and is not defined by HashMap.
     */
    private Collection produceAndSortList(HashMap lineHitMap) {
        ArrayList screenList = new ArrayList();
        for (Iterator i = lineHitMap.keySet().iterator(); i.hasNext();) {
            Screen screen = new Screen();
            screen.url = (String) i.next();
            // Every value here is an Integer, because prefill and viewAccessLogs store only
            // Integer objects in this map.
            screen.hits = (Integer) lineHitMap.get(screen.url);
            screenList.add(screen);
        }

        Collections.sort(screenList, new Comparator() {

            // Negating Integer.compareTo turns ascending into descending: for hits 3 and 7,
            // compareTo gives a negative number and the negation a positive one, so the Screen
            // with 7 hits sorts first. hits is never null here because each Screen takes its count
            // from the map.
            public int compare(Object obj1, Object obj2) {
                Screen screen1 = (Screen) obj1;
                Screen screen2 = (Screen) obj2;
                // reverse the sort
                return -1 * (screen1.hits.compareTo(screen2.hits));
            }

        });
        return screenList;
    }
    
    /**
     * Pairs one request path with its hit count for sorting and rendering; as a non-static inner
     * class, each instance also holds a reference to the enclosing LogPresenter.
     */
    class Screen {
        /**
         * Stays null until produceAndSortList sets it from a map key.
         */
        String url = null;

        /**
         * The initial 0 is replaced by produceAndSortList with the count read from the map.
         */
        Integer hits = new Integer(0);
    }
}
