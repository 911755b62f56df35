/*
 * Builds the data maps that the views for document profiles, host profiles, remote processes and
 * remote process parameters render. Each public method reads request values from inputParams
 * through ArrayUtil, can add wizard step data, queries the Gw and Ez DAOs over the caller's
 * Connection, and returns a new HashMap keyed by the names the view reads. The user type decides
 * scope: buyers and suppliers get rows of their own company, and the owner gets every host profile
 * in the document and host lists. Every method that reads a host profile id from the request first
 * passes the whole request to the gateway security check, and a failed check ends the call with
 * message 100223. A missing row shows up as ItemNotFoundException, which each method turns into a
 * missing or null entry, a message entry, or a thrown error, depending on whether the page can be
 * shown without that data.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeDao;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwGdfEmailDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessDao;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessParamBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessParamDao;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessParamFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.gateway.DocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.EmailDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.HostDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.HostManager;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.EmailDocumentFormat;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.GwCommunicationSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.GwVanWrapper;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * ComputerProfilePresenter.
 * <p>
 * Builds the view data for document profiles, host profiles and remote processes.
 * </p>
 */

public class ComputerProfilePresenter extends ResponsePresenterImpl {


    /**
     * showDocumentProfileList.
     * @param inputParams     input parameters
     * @param con             database connection
     * @param user            authenticated user
     * @return presenter
     * @throws SupplyWebMessageException SupplyWebMessageException
     * @throws ParseException ParseException
     */
    public HashMap showDocumentProfileList(HashMap inputParams, Connection con, User user)
            throws SupplyWebMessageException,
                   ParseException {
        // A key is put only when its data was found, except where noted, so the view has to treat
        // a missing key as nothing to show.
        HashMap outputParams = new HashMap();

        // The wizard block runs only when both values parse to numbers; a request without them
        // gets a map with no wizard entries at all.
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

        if ((uiWizardId != null) && (stepNo != null)) {
            try {
                // A wizard or step with no row is logged and ignored. The two beans are published
                // only as a pair, so the page renders the same with or without wizard context.
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);

                if ((wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "ignore");
            }
        }


        try {
            // A null result goes down the same not-found path as an exception, so both end the
            // method early with only the wizard entries.
            Collection documentFormatColl =
                    DocumentFormatManager.listDocumentFormat(user, con);

            if (documentFormatColl == null) {
                throw new ItemNotFoundException();
            }

            // Sized to the full collection as an upper bound, because the filtering below can only
            // drop entries.
            Collection documentList = new ArrayList(documentFormatColl.size());

            Iterator i = documentFormatColl.iterator();

            while (i.hasNext()) {
                DocumentFormat documentFormat = (DocumentFormat) i.next();
                GwDocumentTypeBean gwDocumentTypeBean =
                        documentFormat.docTypeBean;

                // Short names are compared ignoring case, so a type whose short name is ALL or
                // unknown is skipped just like All or Unknown.
                if (gwDocumentTypeBean.getDocumentTypeSn().equalsIgnoreCase("All") ||
                    gwDocumentTypeBean.getDocumentTypeSn().equalsIgnoreCase("Unknown")) {
                    continue;
                }

                // Types flagged not displayable are hidden as well, even when the user has a
                // format for them.
                if (!gwDocumentTypeBean.getDisplayableYn()) {
                    continue;
                }

                documentList.add(documentFormat);
            }

            outputParams.put("documentFormatColl", documentList);
        } catch (ItemNotFoundException infe) {
            // Returning here skips both the host list and the setup message, so a user with no
            // document formats gets neither.
            return outputParams;
        }

        // Get the host List
        try {
            Collection gwHostProfileBeanList;

            // A buyer sees the profiles of its buyer id, the owner gets every profile through an
            // unfiltered load, and any other user type is filtered by the contact's supplier id.
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                GwHostProfileFilterBean gwHostProfileFilterBean =
                        new GwHostProfileFilterBean();

                gwHostProfileFilterBean.setEzBuyerId(user.getEzUserContactBean()
                                                 .getEzBuyerId());

                gwHostProfileBeanList =
                        GwDaoFactory.getGwHostProfileDao()
                                .filterLoad(gwHostProfileFilterBean, con);
            } else if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
                // the host profiles of every buyer and supplier
                gwHostProfileBeanList = GwDaoFactory.getGwHostProfileDao().load(con);
            } else {
                GwHostProfileFilterBean gwHostProfileFilterBean =
                        new GwHostProfileFilterBean();

                gwHostProfileFilterBean.setEzSupplierId(user.getEzUserContactBean()
                                                    .getEzSupplierId());

                gwHostProfileBeanList =
                        GwDaoFactory.getGwHostProfileDao()
                                .filterLoad(gwHostProfileFilterBean, con);
            }

            // If the host does not have a name, use the IP address.  Otherwise, don't change.
            Iterator i = gwHostProfileBeanList.iterator();
            // The beans are changed in place, so an unnamed host shows its IP address text as its
            // name in hostProfileColl; no save is made here.
            while (i.hasNext()) {
                GwHostProfileBean hostProfileBean = (GwHostProfileBean)i.next();
                if (hostProfileBean.getHostNm() == null) {
                    hostProfileBean.setHostNm(hostProfileBean.getIpAddressTx());
                }
            }
            outputParams.put("hostProfileColl", gwHostProfileBeanList);
        } catch (ItemNotFoundException e) {
            // Without hosts the hostProfileColl key is left out and the method still goes on to
            // the setup check below.
            Debug.println(Debug.ERROR, "could not retrieve the list of hosts");
        }
        
        // If the user does not have contact list or host profile, display a message to the user
        // (a buyer's or supplier's; the owner has neither)
        if (!user.getUserTypeEnum().equals(UserTypeEnum.OWNER) && !isContactOrHostProfileSetup(user, con)) {
            // Message 2170 is added only for a non-owner for whom neither an allowed active
            // contact nor a host profile was found.
            outputParams.put("userAndHostProfileNotSetupMessage",
                             new Message(2170));
        }
        return outputParams;
    }
    
    /**
     * determines if the user's contact list is setup
     * @param user
     * @param con
     * @return true if the user has a contact list or host profile
     */
    private boolean isContactOrHostProfileSetup(User user, Connection con) {
        // Both checks always run. Each counts as set up when filterLoad returns normally and as
        // not set up when it throws ItemNotFoundException; the loaded rows themselves are never
        // looked at.
        Boolean isContactSetup;
        Boolean isHostProfileSetup;
        
        // The comparison is by numeric id: SUPPLIER takes this branch, and every other type,
        // buyers included, takes the buyer branch keyed by the contact's buyer id.
        if (user.getUserTypeEnum().getId() == UserTypeEnum.SUPPLIER.getId()) {
            try {
                //Supplier Contact
                EzUserContactFilterBean ezUserContactFilterBean = new EzUserContactFilterBean();
                ezUserContactFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
                // Only contacts with contact allowed and ACTIVE record status count, the same
                // filter loadContactList uses, but without its work email check.
                ezUserContactFilterBean.setContactAllowedYn(true);
                ezUserContactFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                EzDaoFactory.getEzUserContactDao().filterLoad(ezUserContactFilterBean, con);
                isContactSetup = true;
            } catch (ItemNotFoundException infe) {
                isContactSetup = false;
            }
            try {
                GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
                gwHostProfileFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
                GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, con);
                isHostProfileSetup = true;
            } catch (ItemNotFoundException infe) {
                isHostProfileSetup = false;
            }
        } else { //Buyer
            try {
                //Buyer Contact
                EzUserContactFilterBean ezUserContactFilterBean = new EzUserContactFilterBean();
                ezUserContactFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
                ezUserContactFilterBean.setContactAllowedYn(true);
                ezUserContactFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                EzDaoFactory.getEzUserContactDao().filterLoad(ezUserContactFilterBean, con);
                isContactSetup = true;
            } catch (ItemNotFoundException infe) {
                isContactSetup = false;
            }
            try {
                GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
                gwHostProfileFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
                GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, con);
                isHostProfileSetup = true;
            } catch (ItemNotFoundException infe) {
                isHostProfileSetup = false;
            }
        }

        // For example a supplier with active contacts but no host profile gives true || false,
        // which is true, so no setup message is shown.
        return isContactSetup || isHostProfileSetup;
    }
    

    /**
     * showDocumentProfileEdit.
     * @param inputParams     input parameters
     * @param con             database connection
     * @param user            authenticated user
     * @return presenter
     * @throws SupplyWebMessageException SupplyWebMessageException
     * @throws ParseException ParseException
     */
    public HashMap showDocumentProfileEdit(HashMap inputParams,
                                           Connection con,
                                           User user) throws SupplyWebMessageException,
                                  ParseException {
        HashMap outputParams = new HashMap();

        // Same optional wizard loading as in showDocumentProfileList: both numbers must be
        // present, and a missing wizard is only logged.
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

        if ((uiWizardId != null) && (stepNo != null)) {
            try {
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);

                if ((wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "ignore");
            }
        }


        // gwDocFmtId chooses the mode: absent means a new profile with no documentFormat key,
        // present means an edit whose stored data is loaded below.
        Long gwDocFmtId =
                ArrayUtil.getLong("gwDocFmtId", user.getNumberLocale(),
                                  inputParams);

        // The document type may be absent; it is then set after the document type list is built,
        // to the first type in that list.
        Long gwDocumentTypeId =
                ArrayUtil.getLong("gwDocumentTypeId", user.getNumberLocale(),
                                  inputParams);

        if (gwDocFmtId == null) {
            // New document requested.
            Debug.println(Debug.INFO, "new document profile requested");
        } else {
            // Edit document requested.
            Debug.println(Debug.INFO, "edit document profile requested");

            // On an edit these ids come from the request, not from the stored format, and
            // loadDocumentFormat loads each row by its id.
            Long gwFileFmtId =
                    ArrayUtil.getLong("gwFileFmtId", user.getNumberLocale(),
                                      inputParams);

            // The contact ids posted by the screen are read first so they can be merged, position
            // by position, into the stored email notifications.
            Long[] ezUserContactIdArray =
                    loadEzUserContactIdArray(inputParams, user);

            DocumentFormat documentFormat =
                    loadDocumentFormat(ezUserContactIdArray, gwDocFmtId,
                                       gwDocumentTypeId, gwFileFmtId, user,
                                       con);

            outputParams.put("documentFormat", documentFormat);
        }


        // Put all available host into the output parameters
        GwHostProfileBean selectedHostProfile = null; // The selected host, or null if none is selected
        // Set true only when HostManager returns a host list; together with contactsExist it
        // decides whether the page can be shown at all.
        boolean hostProfileExists;

        try {
            // The whole list goes to the view for the host drop-down, whether or not a host is
            // selected.
            Collection hostList = HostManager.listGwHostProfileBean(user, con);
            outputParams.put("gwHostProfileColl", hostList);
            hostProfileExists = true;

            //
            // If a host is chosen for the host drop down, then find it
            //
            Long gwHostProfileId =
                    ArrayUtil.getLong("gwHostProfileId", user.getNumberLocale(),
                                      inputParams);
            
            if (gwHostProfileId != null) {
                // The check receives the full request and the user; a false result aborts with
                // message 100223 before the id is matched against the list.
                boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(inputParams, user, con);
                if (!securityCheck) {
                    throw new SupplyWebMessageException(100223);
                }
            }

            if (gwHostProfileId != null) {
                for (Iterator i = hostList.iterator(); i.hasNext();) {
                    GwHostProfileBean gwHostProfileBean =
                            (GwHostProfileBean) i.next();

                    // Ids are compared as primitive longs. An id not found in this user's host
                    // list leaves selectedHostProfile null, which later picks the default document
                    // type and file format lists.
                    if (gwHostProfileBean.getGwHostProfileId() ==
                        gwHostProfileId.longValue()) {
                        // Found the host profile the user just selected.
                        selectedHostProfile = gwHostProfileBean;
                        break;
                    }
                }
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "no file Host Profiles exist?");
            // A missing host list is not an error by itself; it only matters when contacts are
            // missing too.
            hostProfileExists = false;
        }

        // String concatenation turns the flag into the text true or false; it is true only when a
        // host is selected and its protocol matches VAN.
        outputParams.put("vanhost",
                         "" + ((selectedHostProfile != null) &&
                               GwHostProtocolTypeEnum.VAN.matches(selectedHostProfile)));

        // The selected host's protocol decides which document types are offered; loadDocTypeList
        // throws system error 11017 instead of returning an empty result on not-found.
        Collection gwDocumentTypeBeanList =
                loadDocTypeList(selectedHostProfile, user,
                                con);

        outputParams.put("gwDocumentTypeColl", gwDocumentTypeBeanList);

        // With no posted type, the first entry of the list just built is used, so the file format
        // list below matches the first type the drop-down shows.
        if (gwDocumentTypeId == null) {
            gwDocumentTypeId =
                    new Long((((GwDocumentTypeBean) gwDocumentTypeBeanList.iterator().next())).getGwDocumentTypeId());
        }


        // File formats depend on both the chosen document type and the selected host's protocol.
        Collection gwFileFmtBeanColl =
                loadFileFormatList(gwDocumentTypeId, selectedHostProfile,
                                   con);

        outputParams.put("gwFileFmtColl", gwFileFmtBeanColl);

        // When a document is downloaded, the user can be notified on success
        // or on failure, and can choose to have the downloaded file attached
        // to an email.

        boolean contactsExist;

        try {
            // Lists active, contact-allowed contacts of the user's company that have a work email,
            // ordered by user name.
            Collection ezUserContactBeanList = loadContactList(user, con);
            outputParams.put("contactlist", ezUserContactBeanList);
            contactsExist = true;
        } catch (ItemNotFoundException infe) {
            contactsExist = false;
        }

        // The page needs at least one contact or one host profile; with neither, message 2170 is
        // thrown instead of returning the map.
        if (!contactsExist && !hostProfileExists) {
            throw new SupplyWebMessageException(2170);
        }

        // These notification settings are echoed back from the request as plain strings, so a
        // redisplayed form keeps what the user entered.
        outputParams.put("notifySuccessStatusYn",
                         ArrayUtil.getString("notifySuccessStatusYn",
                                             inputParams));

        outputParams.put("notifyFailureStatusYn",
                         ArrayUtil.getString("notifyFailureStatusYn",
                                             inputParams));

        outputParams.put("notificationEffectiveDate",
                         ArrayUtil.getString("notificationEffectiveDate",
                                             inputParams));

        outputParams.put("attachFileYn",
                         ArrayUtil.getString("attachFileYn", inputParams));

        outputParams.put("documentFormatId",
                         ArrayUtil.getString("documentFormatId", inputParams));

        return outputParams;
    }

    /**
     * 
     * @param inputParams Inputs passed from the gui
     * @param user authenticated user
     * @return Array of EzUserContactId
     * @throws ParseException
     */
    private Long[] loadEzUserContactIdArray(HashMap inputParams,
                                          User user) throws ParseException {
        // The loop reads emailCount + 1 keys, ezUserContactId0 through ezUserContactId plus
        // emailCount; for an emailCount of 2 it reads keys 0, 1 and 2 into a three-element array.
        Long emailCount =
                ArrayUtil.getLong("emailCount", user.getNumberLocale(), inputParams);
        
        Long[] ezUserContactIdArray;

        if (emailCount != null) {
            ezUserContactIdArray =
                    new Long[((int) emailCount.longValue()) + 1];

            for (int i = 0; i < (((int) (emailCount.longValue())) + 1); i++) {
                Long ezUserContactId =
                        ArrayUtil.getLong("ezUserContactId" + i,
                                          user.getNumberLocale(), inputParams);

                Debug.println(Debug.INFO,
                              "ezUserContactId" + i + " = " + ezUserContactId);

                // A slot that yields null becomes -1, which loadDocumentFormat reads as no contact
                // chosen at that position, so later positions keep their places.
                if (ezUserContactId == null) {
                    ezUserContactId = new Long(-1);
                }

                Debug.println(Debug.INFO,
                              "Added " + ezUserContactId + " to the list of emails");
                ezUserContactIdArray[i] = ezUserContactId;
            }     
            
        } else {
            // No count means no screen data; the empty array makes loadDocumentFormat keep the
            // stored email notifications unchanged.
            ezUserContactIdArray = new Long[] {};
        }
        return ezUserContactIdArray;
    }

    /**
     * Load the document information (remote hosts and email lists)
     * 
     * @param ezUserContactIdArrayFromScreen the array of emails from the screen (or empty)
     * @param gwDocFmtId document format id
     * @param gwDocumentTypeId document type id
     * @param gwFileFmtId file format id
     * @param user authenticated user
     * @param con db connection
     * @return the loaded document format
     */
    private static DocumentFormat loadDocumentFormat(Long[] ezUserContactIdArrayFromScreen,
                                              Long gwDocFmtId,
                                              Long gwDocumentTypeId,
                                              Long gwFileFmtId, User user,
                                              Connection con) {

        Debug.println(Debug.INFO,"start");
        
        // The three ids are unboxed with longValue, so each must be non-null. All three beans are
        // required and any missing row ends with system error 11016, while missing hosts or emails
        // only leave that collection unset.
        DocumentFormat documentFormat = new DocumentFormat();

        // Load the basic types (namely the stuff initated from the screen!
        try {
            documentFormat.docFmtBean =
                    GwDaoFactory.getGwDocFmtDao().load(gwDocFmtId.longValue(),
                                                       con);

            documentFormat.docTypeBean =
                    GwDaoFactory.getGwDocumentTypeDao().load(gwDocumentTypeId.longValue(),
                                                             con);

            documentFormat.fileFmtBean =
                    GwDaoFactory.getGwFileFmtDao().load(gwFileFmtId.longValue(),
                                                        con);

            Debug.println(Debug.INFO,"loaded up docFmt, docType, and fileFormat");
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR,"could not load basic information (namely docFmtBean, docTypeBean, and fileFmtBean)");
            throw new SupplyWebSystemError(11016,
                                           e);
        }

        // Grab the remote host
        try {
            // Left null when the format has no host profiles.
            documentFormat.hostDocumentFormatColl =
                    HostDocumentFormatManager.listHostDocumentFormat(documentFormat.docFmtBean,
                                                                     user, con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.WARNING,"document format does not have any host profiles");
        }

        // Grab the list of emails
        Collection existingEmailDocumentFormatColl;
        try {            
            existingEmailDocumentFormatColl =
                    EmailDocumentFormatManager.listEmailDocumentFormat(documentFormat.docFmtBean,
                                                                       user,
                                                                       con);
            
            Debug.println(Debug.INFO, "Found " + existingEmailDocumentFormatColl.size() + " emails to display on the screen.");
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.WARNING,"document format does not have any email notifications");
            // Null here, not an empty list, marks that nothing is stored; the merge below checks
            // for it before taking an iterator.
            existingEmailDocumentFormatColl = null;
        }

        // Now process the emails passed in from the screen
        //
        // The contact ids from the screen are merged position by position with the
        // email notifications stored in the database.  Every contact id from the
        // screen is re-read from the database, and only entries whose contact
        // could be loaded are kept.

        if (ezUserContactIdArrayFromScreen.length == 0) {
            // The nice and easy case.
            documentFormat.emailDocumentFormatColl = existingEmailDocumentFormatColl;
            // With no screen ids the stored list is used as is, which may be null.
            Debug.println(Debug.INFO, "There weren't any emails passed in from the screen, so using the emails from the database.");
            return documentFormat;
        } else {
            // The hard case

            Iterator existingEmailDocumentFormatCollIter;
            int existingEmailSize;

            if (existingEmailDocumentFormatColl == null) {
                existingEmailDocumentFormatCollIter = null;
                existingEmailSize = 0;
            } else {
                existingEmailDocumentFormatCollIter =
                        existingEmailDocumentFormatColl.iterator();
                existingEmailSize = existingEmailDocumentFormatColl.size();
            }

            // The loop runs to the longer of the two lists. For example, two stored notifications
            // and screen ids [5, -1, 9] give three passes: pass 0 reuses stored entry one and sets
            // contact 5, pass 1 keeps stored entry two with its stored contact, and pass 2 creates
            // a new entry for contact 9.
            int loopIndexSize =
                Math.max(existingEmailSize, ezUserContactIdArrayFromScreen.length);

            documentFormat.emailDocumentFormatColl = new ArrayList(loopIndexSize);

            for (int ezUserContactIdIndex = 0;
                 ezUserContactIdIndex < loopIndexSize;
                 ezUserContactIdIndex++) {

                EmailDocumentFormat emailDocumentFormat;

                // Does the existing collection have any more elements?
                if ((existingEmailDocumentFormatCollIter != null) &&
                    existingEmailDocumentFormatCollIter.hasNext()) {

                    // Stored entries are taken in iteration order, one per position, so the screen
                    // array is matched to them by position only, not by contact id.
                    emailDocumentFormat =
                            (EmailDocumentFormat) existingEmailDocumentFormatCollIter.next();
                } else {

                    emailDocumentFormat = null;
                }

                // If the email list from the database doesn't have any elements, then create a new one
                if (emailDocumentFormat == null) {
                    // A new entry starts with no contact and is kept only if the screen gives a
                    // loadable contact of the user's company at this position.
                    emailDocumentFormat = new EmailDocumentFormat();
                }

                // Only positions that exist in the screen array carry a contact id.
                if (ezUserContactIdIndex <
                    ezUserContactIdArrayFromScreen.length) {

                    Long ezUserContactId;

                    // Does the screen array have an ezUserContactId?
                    ezUserContactId =
                            ezUserContactIdArrayFromScreen[ezUserContactIdIndex];

                    // Both null and -1 leave the entry's contact as it was, whether stored or
                    // absent.
                    if ((ezUserContactId != null) &&
                        (ezUserContactId.longValue() != -1)) {

                        // The screen array has a value; reload the contact from the database.
                        try {
                            EzUserContactBean screenContactBean =
                                    EzDaoFactory.getEzUserContactDao().load(ezUserContactId,
                                                                            con);
                            // A loaded contact replaces the entry's contact only when it belongs
                            // to the user's company; otherwise, as when the id has no row, the
                            // entry keeps its previous contact.
                            if (isContactOfUserCompany(screenContactBean, user)) {
                                emailDocumentFormat.userContactBean = screenContactBean;
                            } else {
                                Debug.println(Debug.WARNING,
                                              "userContactBean with id = " +
                                              ezUserContactId +
                                              " does not belong to the user's company");
                            }
                        } catch (ItemNotFoundException enfe) {
                            Debug.println(Debug.WARNING,
                                          "couldn't find userContactBean with id = " +
                                          ezUserContactId);
                        }
                    }
                }

                // The entry is never null at this point, so only the contact test decides; entries
                // that end without a contact are dropped.
                if ((emailDocumentFormat != null) &&
                    (emailDocumentFormat.userContactBean != null)) {

                    documentFormat.emailDocumentFormatColl.add(emailDocumentFormat);
                }
            }

            // An empty result is stored as null, the same marker used when nothing was stored.
            if (documentFormat.emailDocumentFormatColl.size() == 0) {
                documentFormat.emailDocumentFormatColl = null;
                Debug.println(Debug.INFO, "0 emails to display on the screen after filtering");
            } else {
                Debug.println(Debug.INFO, documentFormat.emailDocumentFormatColl.size() + " emails to display on the screen after filtering.");
            }
        }
        
        Debug.println(Debug.INFO,"end");
        return documentFormat;
    }

    /**
     * Buyers are matched on buyer id; every other user type, the owner included, is matched on
     * supplier id. A null contact, or a user with no own id on that side, matches nothing.
     */
    private static boolean isContactOfUserCompany(EzUserContactBean contactBean, User user) {
        if (contactBean == null) {
            return false;
        }
        EzUserContactBean ownContactBean = user.getEzUserContactBean();
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            return sameId(ownContactBean.getEzBuyerId(), contactBean.getEzBuyerId());
        }
        return sameId(ownContactBean.getEzSupplierId(), contactBean.getEzSupplierId());
    }

    private static boolean sameId(Object ownId, Object otherId) {
        // Uses equals, so two distinct Long objects holding 7 match; a null own id returns false
        // before equals is called, and a null other id fails equals.
        return (ownId != null) && ownId.equals(otherId);
    }

    /**
     * VAN is tested before BUS, and no selected host or any other protocol falls through to the
     * non-VAN list. Any ItemNotFoundException from the chosen loader is logged by user type and
     * rethrown as system error 11017, so the caller gets either a collection or an error.
     */
    private static Collection loadDocTypeList(
            GwHostProfileBean selectedHostProfile,
            User user,
            Connection con) throws SupplyWebSystemError {

        try {
            Collection docTypeList = null;
            
            if ( selectedHostProfile != null && GwHostProtocolTypeEnum.VAN.matches(selectedHostProfile) ) {
                // filter on van exportable
               docTypeList = loadDocTypeListForVan(user, con);
            } else if ( selectedHostProfile != null && GwHostProtocolTypeEnum.BUS.matches(selectedHostProfile) ) {
               docTypeList = loadDocTypeListForBus(user, con);
            } else {            
                docTypeList = loadDocTypeListForNonVan(user, con);
            }
            
            return docTypeList;
            
        } catch (ItemNotFoundException infe) {
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                Debug.println(Debug.ERROR,
                              "no document types for Buyer exist?");
            } else {
                Debug.println(Debug.ERROR,
                              "no document types for Supplier exist?");
            }

            throw new SupplyWebSystemError(11017,
                                           infe);
        }
    }

    private static Collection loadDocTypeListForNonVan(
            User user,
            Connection con) throws ItemNotFoundException {

        Collection gwDocumentTypeBeanList;

        // Any user type other than BUYER, the owner included, gets the supplier list.
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            gwDocumentTypeBeanList =
                    DocumentFormatManager.getDocumentTypeListForBuyer(con);
        } else {
            gwDocumentTypeBeanList =
                    DocumentFormatManager.getDocumentTypeListForSupplier(con);
        }

        Collection presentableGwDocumentTypeBeanList =
            new ArrayList(gwDocumentTypeBeanList.size());

        Iterator gwDocumentTypeBeanListIter =
            gwDocumentTypeBeanList.iterator();

        while (gwDocumentTypeBeanListIter.hasNext()) {

            GwDocumentTypeBean gwDocumentTypeBean =
                (GwDocumentTypeBean) gwDocumentTypeBeanListIter.next();

            // Unknown, All and BC Label are dropped by short name ignoring case, and then every
            // non-displayable type; the VAN list applies no such name filter.
            if (gwDocumentTypeBean.getDocumentTypeSn().equalsIgnoreCase("Unknown") ||
                gwDocumentTypeBean.getDocumentTypeSn().equalsIgnoreCase("All") ||
                (gwDocumentTypeBean.getDocumentTypeSn().equalsIgnoreCase("BC Label"))) {

                continue;
            }

            if (!gwDocumentTypeBean.getDisplayableYn()) {
                continue;
            }

            presentableGwDocumentTypeBeanList.add(gwDocumentTypeBean);
        }

        return presentableGwDocumentTypeBeanList;
    }


    /**
     * Document types of the non-van list that have an OAGIS XML document format.
     */
    private static Collection loadDocTypeListForBus(User user, Connection con)
        throws ItemNotFoundException {

        // Starts from the filtered non-VAN list and keeps only types that have at least one
        // document format whose file format is OXML, in the order of the non-VAN list.
        Collection docTypes = loadDocTypeListForNonVan(user, con);

        GwDocFmtFilterBean docFormatFilter = new GwDocFmtFilterBean();
        docFormatFilter.setGwFileFmtId(new Long(GwFileFmtEnum.OXML.getId()));
        docFormatFilter.setOpGwDocFmtId(FilterBeanOp.IS_EQUAL);
        Collection oagisDocFormats = GwDaoFactory.getGwDocFmtDao().filterLoad(docFormatFilter,con);

        // A set, so each type id is looked up once however many OXML formats point to it.
        Set oagisDocTypeIds = new HashSet();
        Iterator it = oagisDocFormats.iterator();
        while ( it.hasNext() ) {
            GwDocFmtBean bean = (GwDocFmtBean) it.next();
            oagisDocTypeIds.add( bean.getGwDocumentTypeId() );
        }

        List result = new ArrayList(docTypes.size());
        it = docTypes.iterator();
        while ( it.hasNext() ) {
            GwDocumentTypeBean bean = (GwDocumentTypeBean) it.next();

            // The type id is boxed to Long so it can be found among the ids read from the format
            // beans.
            Long id = new Long(bean.getGwDocumentTypeId());
            if ( oagisDocTypeIds.contains(id) ) {
                result.add(bean);
            }
        }

        return result;
    }

    private static Collection loadDocTypeListForVan(
            User user, Connection con) throws ItemNotFoundException {

        // load van exportable
        GwDocumentTypeFilterBean gwDocumentTypeFilterBean =
            new GwDocumentTypeFilterBean();

        // Only types flagged both VAN exportable and displayable are loaded, then sorted by name
        // in the user's locale.
        gwDocumentTypeFilterBean.setVanExportableYn(Boolean.TRUE);
        gwDocumentTypeFilterBean.setDisplayableYn(Boolean.TRUE);

        GwDocumentTypeDao gwDocumentTypeDao =
            GwDaoFactory.getGwDocumentTypeDao();

        Collection gwDocTypeBeans =
            gwDocumentTypeDao.filterLoad(gwDocumentTypeFilterBean, con);

        return DbSortingHelper.sortByName(gwDocTypeBeans, user.getLocale());
    }

    private static Collection loadFileFormatList(Long gwDocumentTypeId,
                                                 GwHostProfileBean selectedHostProfile,
                                                 Connection con) {

        try {
            Collection fileFormatList = null;
            // Chooses by protocol like loadDocTypeList: VAN ignores the document type, BUS narrows
            // the default list to OXML, and anything else gets the default list. Not-found becomes
            // system error 11018.
            if ( selectedHostProfile != null && GwHostProtocolTypeEnum.VAN.matches(selectedHostProfile) ) {
                // filter on van acceptable
                fileFormatList = loadFileFormatListForVan(con);
            } else if ( selectedHostProfile != null && GwHostProtocolTypeEnum.BUS.matches(selectedHostProfile) ) {
                fileFormatList = loadFileFormatListForBus(gwDocumentTypeId, con);
            
            } else {
                fileFormatList = loadFileFormatListForNonVan(gwDocumentTypeId, con);
            }
            
            return fileFormatList;
            
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "no file formats exist?");
            throw new SupplyWebSystemError(11018,
                                           infe);
        }
    }

    private static Collection loadFileFormatListForNonVan(
            Long gwDocumentTypeId,
            Connection con) throws ItemNotFoundException {

        GwDocFmtFilterBean gwDocFmtFilterBean = new GwDocFmtFilterBean();

        // The document type id is unboxed below, so it must be non-null.
        gwDocFmtFilterBean.setGwDocumentTypeId(gwDocumentTypeId);

        // For the RECEIPT and PPO types the filter excludes the OXML file format; other types get
        // every format defined for them.
        if ((gwDocumentTypeId.longValue() == GwDocTypeEnum.RECEIPT.getId()) ||
            (gwDocumentTypeId.longValue() == GwDocTypeEnum.PPO.getId())) {

            gwDocFmtFilterBean.setOpGwFileFmtId(FilterBeanOp.IS_NOT_EQUAL);

            gwDocFmtFilterBean.setGwFileFmtId(new Long(GwFileFmtEnum.OXML.getId()));
        }

        Collection gwDocFmtBeanList =
            GwDaoFactory.getGwDocFmtDao().filterLoad(gwDocFmtFilterBean, con);
        Collection gwFileFmtBeanList = new ArrayList();
        
        for (Iterator i = gwDocFmtBeanList.iterator(); i.hasNext();) {
            GwDocFmtBean gwDocFmtBean = (GwDocFmtBean) i.next();
            // One load per document format row, so a file format appears once for each row that
            // refers to it, in the order filterLoad returned the rows.
            GwFileFmtBean gwFileFmtBean =
                GwDaoFactory.getGwFileFmtDao().load(gwDocFmtBean.getGwFileFmtId().longValue(),
                                                    con);
            gwFileFmtBeanList.add(gwFileFmtBean);
        }
        
        return gwFileFmtBeanList;
    }
    
    private static Collection loadFileFormatListForBus(
            Long gwDocumentTypeId,
            Connection con) throws ItemNotFoundException {

        Collection fileFormats = loadFileFormatListForNonVan(gwDocumentTypeId,con);

        Collection result = new ArrayList( fileFormats.size() );

        Iterator it = fileFormats.iterator();
        while( it.hasNext() ) {
            GwFileFmtBean bean = (GwFileFmtBean) it.next();

            // Keeps only the file format whose primary key is the OXML id.
            if ( GwFileFmtEnum.OXML.getId() == bean.getPk() ) {
                result.add(bean);
            }
        }
        return result;
    }
    
    private static Collection loadFileFormatListForVan(Connection con)
        throws ItemNotFoundException {
        
        GwFileFmtFilterBean gwFileFmtFilterBean = new GwFileFmtFilterBean();

        // Every VAN-acceptable file format, whatever the document type.
        gwFileFmtFilterBean.setVanAcceptableYn(Boolean.TRUE);

        return GwDaoFactory.getGwFileFmtDao().filterLoad(gwFileFmtFilterBean,
                                                         con);
    }

    private static Collection loadContactList(User user,
                                              Connection con) throws ItemNotFoundException {
        EzUserContactFilterBean ezUserContactFilterBean =
            new EzUserContactFilterBean();

        // Buyers and suppliers are filtered by their company id; the owner sets neither, so only
        // status and contact allowed narrow its list.
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            ezUserContactFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean()
                                                      .getEzBuyerId()));
        } else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            ezUserContactFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean()
                                                         .getEzSupplierId()));
        }

        ezUserContactFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        ezUserContactFilterBean.setContactAllowedYn(Boolean.TRUE);

        EzUserContactDao ezUserContactDao =
            EzDaoFactory.getEzUserContactDao();

        // The order is set on the DAO object before the load so the contacts arrive sorted by user
        // name.
        ezUserContactDao.setOrderByUserNm();

        Collection ezUserContactBeanList =
            ezUserContactDao.filterLoad(ezUserContactFilterBean, con);

        return getEzUserContactBeanListWithWorkEmail(ezUserContactBeanList, con);
    }

    /**
     * Only return those contacts that have work emails.
     * @param ezUserContactBeanList contacts to filter
     * @param con db connection
     * @return filtered EzUserContactBean collection, or null if the given collection is null
     * @throws ItemNotFoundException ItemNotFoundException
     */
    private static Collection getEzUserContactBeanListWithWorkEmail(Collection ezUserContactBeanList,
                                                                    Connection con) throws ItemNotFoundException {
        // A null input gives null back rather than an empty list.
        if (ezUserContactBeanList == null) {
            return null;
        }
        
        Collection ezUserContactBeanListWithWorkEmail = new ArrayList();
        Iterator ezUserContactBeanListIter =
            ezUserContactBeanList.iterator();

        while (ezUserContactBeanListIter.hasNext()) {
            EzUserContactBean ezUserContactBean =
                (EzUserContactBean) ezUserContactBeanListIter.next();

            // One contact info query per contact, looking for a WORKEMAIL contact method.
            EzContactInfoFilterBean ezContactInfoFilterBean =
                new EzContactInfoFilterBean();

            ezContactInfoFilterBean.setEzContactMethodId(new Long(ContactMethodEnum.WORKEMAIL.getId()));
            ezContactInfoFilterBean.setEzUserContactId(new Long(ezUserContactBean.getEzUserContactId()));

            try {
                EzDaoFactory.getEzContactInfoDao().filterLoad(ezContactInfoFilterBean,
                                                              con);

                // The password text is blanked on each kept bean before it reaches the view.
                ezUserContactBean.setPasswordTx("");

                ezUserContactBeanListWithWorkEmail.add(ezUserContactBean);
            } catch (ItemNotFoundException e) {
                // A contact without a work email is logged and left out; the caller is not told
                // how many were dropped.
                Debug.println(Debug.INFO,
                              "There is a database corruption. EzUserContactId (" +
                              ezUserContactBean.getEzUserContactId() +
                              ")should have a EzContactInfo with work info");
            }
        }

        return ezUserContactBeanListWithWorkEmail;
    }

    /**
     * listProfile
     * @param inputParams inputParams
     * @param con con
     * @param user user
     * @return presenter
     * @throws SupplyWebMessageException SupplyWebMessageException
     * @throws ParseException ParseException
     */
    public HashMap listProfile(HashMap inputParams, Connection con, User user)
        throws SupplyWebMessageException, ParseException {
        HashMap outputParams = new HashMap();

        // Same optional wizard loading as the other pages.
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

        if ((uiWizardId != null) && (stepNo != null)) {
            try {
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);

                if ((wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "ignore");
            }
        }


        // The email view below is filtered on this fixed document format id plus the user's
        // company id set in the branches.
        long defaultDocFmtId = 10230;

        GwGdfEmailDocFmtViewFilterBean gwGdfEmailDocFmtViewFilterBean =
            new GwGdfEmailDocFmtViewFilterBean();

        gwGdfEmailDocFmtViewFilterBean.setGwDocFmtId(new Long(defaultDocFmtId));

        Collection profileList;

        // User is BUYER
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            // For a buyer, both the view filter and the host list are keyed by the buyer bean.
            EzBuyerBean buyerBean = user.getEzBuyerBean();

            gwGdfEmailDocFmtViewFilterBean.setEzBuyerId(new Long(buyerBean.getPk()));

            try {
                profileList = HostManager.listAllCustomerHostBeans(buyerBean, con);
            } catch (ItemNotFoundException infe) {
                // Without hosts the list is null and message 11002 is put under the JSP exception
                // key for the page to show; the method goes on.
                profileList = null;
                Debug.println(Debug.WARNING, "no host found.");
                // add this exception to the http parameter
                outputParams.put("javax.servlet.jsp.jspException",
                                 new SupplyWebMessageException(11002));
            }
        } else if (user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
            // the owner works on the host profiles of every buyer and supplier
            try {
                // The owner loads every host profile and sets no company on the view filter.
                profileList = GwDaoFactory.getGwHostProfileDao().load(con);
            } catch (ItemNotFoundException infe) {
                profileList = null;
                outputParams.put("javax.servlet.jsp.jspException",
                                 new SupplyWebMessageException(11002));
            }
        } else {
            // Any other user type is treated as a supplier: the view filter uses the contact's
            // supplier id and the host list uses the supplier bean.
            gwGdfEmailDocFmtViewFilterBean.setEzSupplierId(user.getEzUserContactBean()
                                                       .getEzSupplierId());

            try {
                profileList = HostManager.listAllSupplierHostBeans(user.getEzSupplierBean(), con);
            } catch (ItemNotFoundException infe) {
                profileList = null;
                Debug.println(Debug.WARNING, infe.getMessage());
                // add this exception to the http parameter
                outputParams.put("javax.servlet.jsp.jspException",
                                 new SupplyWebMessageException(11002));
            }
        }

        // Put even when null, so this key is always present.
        outputParams.put("ProfileList", profileList);

        try {
            EzUserContactFilterBean ezUserContactFilterBean = new EzUserContactFilterBean();
            // Only ACTIVE contacts; buyers and suppliers also need contact allowed and their
            // company id, while the owner's list is filtered on status alone.
            ezUserContactFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                ezUserContactFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean()
                                                          .getEzBuyerId()));
                ezUserContactFilterBean.setContactAllowedYn(true);
            } else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
                ezUserContactFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean()
                                                             .getEzSupplierId()));
                ezUserContactFilterBean.setContactAllowedYn(true);
            }

            EzUserContactDao ezUserContactDao = EzDaoFactory.getEzUserContactDao();

            // As in loadContactList, the order is set on the DAO before the load.
            ezUserContactDao.setOrderByUserNm();

            Collection ezUserContactList = new ArrayList();

            Collection ezUserContactListTmp = null;

            EzUserContactBean ezUserContactBean = null;
            ezUserContactListTmp = (ArrayList) ezUserContactDao.filterLoad(ezUserContactFilterBean,
                                                                           con);

            Iterator userListItr = ezUserContactListTmp.iterator();

            // Clear the passwords before the contacts are handed to the view.
            while (userListItr.hasNext()) {
                ezUserContactBean = (EzUserContactBean) userListItr.next();
                ezUserContactBean.setPasswordTx("");
                ezUserContactList.add(ezUserContactBean);
            }

            // Unlike the edit page, this list has no work email check.
            outputParams.put("namelist", ezUserContactList);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "No item found on User Contact table.");
        }

        try {
            Collection viewBeans =
                GwDaoFactory.getGwGdfEmailDocFmtViewDao().filterLoad(gwGdfEmailDocFmtViewFilterBean,
                                                                     con);

            // Each row writes the same three keys, so when the view returns several rows the last
            // one supplies the default contact and notification flags.
            for (Iterator it = viewBeans.iterator(); it.hasNext();) {
                GwGdfEmailDocFmtViewBean gwGdfEmailDocFmtViewBean =
                    (GwGdfEmailDocFmtViewBean) it.next();

                outputParams.put("defaultname",
                                 gwGdfEmailDocFmtViewBean.getEzUserContactId());

                outputParams.put("notifySuccessStatusYn",
                                 gwGdfEmailDocFmtViewBean.getGedfNotifySuccessStatusYn());

                outputParams.put("notifyFailureStatusYn",
                                 gwGdfEmailDocFmtViewBean.getGedfNotifyFailureStatusYn());
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "No items found on GwGdfEmailDocFmtView.");

            // No matching row puts message 11012 under the JSP exception key, replacing any 11002
            // put there above.
            outputParams.put("javax.servlet.jsp.jspException",
                             new SupplyWebMessageException(11012));
        }

        try {
            // The full timezone list; it is left out of the map when none exist.
            outputParams.put("TimezoneList", EzDaoFactory.getEzTimeZoneDao().load(con));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "user does not have defined timezone.");
        }

        return outputParams;
    }

    /**
     * Returns TRUE when a buyer already has a host profile whose protocol matches VAN. A buyer
     * with no profiles, or only non-VAN ones, gets FALSE.
     */
    private Boolean vanHostProfileAlreadySetup(User user, Connection con) {
        
        // Suppliers (and the owner, who has no buyer) are always treated as already set up.
        if ( !user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) { 
            return Boolean.TRUE;
        }

        // Check buyer only.
        Boolean vanHostProfileAlreadySetup = Boolean.FALSE;
        try {
            GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
            gwHostProfileFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            // The operator is set explicitly to equality on the buyer id.
            gwHostProfileFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
            
            Collection profiles = GwDaoFactory.getGwHostProfileDao().filterLoad(gwHostProfileFilterBean, con);
            

            for (Iterator it = profiles.iterator(); it.hasNext();) {
                GwHostProfileBean host = (GwHostProfileBean) it.next();
                
                // Each profile is tested with VAN.matches, and the first match ends the loop.
                if ( GwHostProtocolTypeEnum.VAN.matches(host) ) {
                    vanHostProfileAlreadySetup = Boolean.TRUE;
                    break;  // no need to iterate again, vanHostProfile already setup
                }
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "Couldn't find a host profile.  This is ok.");
            vanHostProfileAlreadySetup = Boolean.FALSE;
        }  
        
        return vanHostProfileAlreadySetup;
    }
    
    /**
     * newEditProfile.
     * @param inputParams inputParams
     * @param con         database connection
     * @param user        user
     * @return presenter as HashMap
     * @throws SupplyWebMessageException SupplyWebMessageException
     * @throws ParseException ParseException
     */
    public HashMap newEditProfile(HashMap inputParams, Connection con,
                                  User user) throws SupplyWebMessageException,
                                                    ParseException {
        GwHostProfileBean hostProfileBean = null;
        HashMap outputParams = new HashMap();
        
        // Same optional wizard loading as the other pages.
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

        if ((uiWizardId != null) && (stepNo != null)) {
            try {
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);

                if ((wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "ignore");
            }
        }


        // Computed before any host profile is loaded, from the profiles the user already has.
        Boolean vanHostProfileAlreadySetup = vanHostProfileAlreadySetup(user, con);
        outputParams.put("vanHostProfileAlreadySetup", vanHostProfileAlreadySetup);

        // A present hostProfileId means an edit of an existing profile; absent means a new profile
        // form with no HostProfileBean key.
        String hostProfileId = ArrayUtil.getString("hostProfileId", inputParams);

        if (hostProfileId != null) {
            // The security check runs on the request before the id is parsed or loaded; a false
            // result aborts with message 100223.
            boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(inputParams, user, con);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }           
            try {
                // A non-numeric id throws NumberFormatException from Long.parseLong; an id with no
                // row becomes SupplyWebError 1006.
                hostProfileBean =
                        HostManager.get(Long.parseLong(hostProfileId), con);

                outputParams.put("HostProfileBean", hostProfileBean);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(1006, infe);
            }
        }

        try {
            outputParams.put("TimezoneList", EzDaoFactory.getEzTimeZoneDao().load(con));
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "Couldn't find any timezones.");
        }

        // Get a list of potential host names and put it in the output parameters
        try {
            Collection hostProtocols;

            // Buyers with VAN enabled may pick any protocol; everyone else is offered only
            // protocols whose type is not VAN.
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) && 
                user.getEzBuyerBean().getVanEnabledYn() ) {

                GwHostProtocolDao dao = GwDaoFactory.getGwHostProtocolDao();
                // Ascending order by short host name for the full list.
                dao.setOrderByHostNmSn(LoadOrder.ASC);
                hostProtocols = dao.load(con);

            } else {
                GwHostProtocolFilterBean filter = new GwHostProtocolFilterBean();
                // The filter compares the protocol type with the VAN name using IS_NOT_EQUAL.
                filter.setProtocolType( GwHostProtocolTypeEnum.VAN.getName() );
                filter.setOpProtocolType( FilterBeanOp.IS_NOT_EQUAL );

                hostProtocols = GwDaoFactory.getGwHostProtocolDao().filterLoad(filter, con);
            }
            
            // The TreeMap sorts wrappers by their getHostNmSn value in natural String order; two
            // wrappers with the same value leave only the later one.
            TreeMap protocolBeanTree = new TreeMap();
            // Uninstalled VAN protocols are removed before sorting.
            Collection colVanWrapper = getVanWrapperList(hostProtocols);

            for (Iterator itor = colVanWrapper.iterator(); itor.hasNext();) {
                GwVanWrapper protocolBean = (GwVanWrapper) itor.next();
                protocolBeanTree.put(protocolBean.getHostNmSn(), protocolBean);
            }

            Collection treeValues = protocolBeanTree.values();

            Collection sortedHostProtocols = new ArrayList();

            for (Iterator titor = treeValues.iterator(); titor.hasNext();) {
                GwVanWrapper b = (GwVanWrapper) titor.next();
                sortedHostProtocols.add(b);
            }

            outputParams.put("hostProtocols", sortedHostProtocols);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "There are no host protocols for this user.");                
        }

        return outputParams;
    }
    
    /**
     * Protocols are wrapped in GwVanWrapper objects in the order given.
     */
    private Collection getVanWrapperList(Collection gwVanBeanList)
            throws SupplyWebMessageException {
        
        Collection wrapperList = new ArrayList();
        
        Iterator iter = gwVanBeanList.iterator();
            
        while (iter.hasNext()) {
            GwHostProtocolBean vanBean = (GwHostProtocolBean)iter.next();
            
            boolean isIpEditable;
            boolean isInstalled;
            
            // Only VAN protocols are asked of the gateway: isVanIPEditable sets whether the IP may
            // be edited, and isVanInstalled decides whether the protocol is listed at all. Non-VAN
            // protocols are always listed with an editable IP.
            if ( GwHostProtocolTypeEnum.VAN.matches(vanBean)) {
                isIpEditable = GatewayDelegate.getInstance().isVanIPEditable(vanBean.getHostNmSn());
                isInstalled = GatewayDelegate.getInstance().isVanInstalled(vanBean.getHostNmSn());
            } else {
                isIpEditable = true;
                isInstalled = true;
            }
            
            if ( isInstalled ) {
                // The wrapper gets the protocol's pk, getHostNmTcd and getHostNmSn values, default
                // IP address and port, and the editable flag.
                GwVanWrapper vanWrapperObj = 
                    new GwVanWrapper(vanBean.getPk(), vanBean.getHostNmTcd(),vanBean.getHostNmSn(),vanBean.getDefaultIpAddressTx(), vanBean.getDefaultPortNo(), isIpEditable);
                wrapperList.add(vanWrapperObj);
            }
        }
        return wrapperList;
    }

    /**
     * List of the host profiles of the buyer/supplier, with the remote processes
     * of the selected host and the parameters of the selected remote process.
     * @param inputParams input parameters map contains:
     *                <ul>
     *                    <li> gwHostProfileId </li>
     *                    <li> gwRemoteProcessId </li>
     *                    <li> clickedOn (remoteProcess)</li>
     *                </ul>
     * @param con         database connection
     * @param user        authenticated user
     * @return presenter
     * @throws SupplyWebMessageException SupplyWebMessageException
     * @throws ParseException ParseException
     */
    public HashMap showHostProfileFilter(HashMap inputParams, Connection con, User user) throws
                                                                                              SupplyWebMessageException, 
                                                                                              ParseException {
        HashMap outputParams = new HashMap();

        // Same optional wizard loading as the other pages.
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

        if ((uiWizardId != null) && (stepNo != null)) {
            try {
                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);

                if ((wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "ignore");
            }
        }


        Collection hostProfiles;
        // Suppliers are filtered by the supplier bean's key and every other user type by the buyer
        // bean's key; both lists are ordered by host name and are null when none exist.
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            EzSupplierBean supplierBean = user.getEzSupplierBean();
            try {
                GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
                gwHostProfileFilterBean.setEzSupplierId(new Long(
                        supplierBean.getPk()));
                GwHostProfileDao gwHostProfileDao =
                        GwDaoFactory.getGwHostProfileDao();
                gwHostProfileDao.setOrderByHostNm();
                hostProfiles =
                        gwHostProfileDao.filterLoad(gwHostProfileFilterBean,
                                                    con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,
                              "Couldn't find any hosts for EzSupplierId = " +
                              supplierBean.getPk());
                hostProfiles = null;
            }
        } else {
            EzBuyerBean buyerBean = user.getEzBuyerBean();
            GwHostProfileDao gwHostProfileDao =
                GwDaoFactory.getGwHostProfileDao();
            // The order is set on the DAO before the load.
            gwHostProfileDao.setOrderByHostNm();
            try {
                GwHostProfileFilterBean gwHostProfileFilterBean = new GwHostProfileFilterBean();
                gwHostProfileFilterBean.setEzBuyerId(new Long(buyerBean.getPk()));
                hostProfiles =
                        gwHostProfileDao.filterLoad(gwHostProfileFilterBean,
                                                    con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,
                              "Couldn't find any hosts for BuyerId = " +
                              buyerBean.getPk());
                hostProfiles = null;
            }
        }
        outputParams.put("gwHostProfileList", hostProfiles);

        GwHostProfileBean gwHostProfileBean;
        String selectedGwHostProfileId =
            ArrayUtil.getString("gwHostProfileId", inputParams);


        // With no selection and no hosts there is nothing to select, so only the null host list
        // and any wizard data are returned.
        if ((selectedGwHostProfileId == null) && (hostProfiles == null)) {
            Debug.println(Debug.INFO, "no host exist just yet");
            return outputParams;
        }


        // Without a selection the first host profile in name order is selected, and its id is
        // written back as the selected value.
        if (selectedGwHostProfileId == null) {
            gwHostProfileBean =
                    (GwHostProfileBean) hostProfiles.iterator().next();
            selectedGwHostProfileId = String.valueOf(gwHostProfileBean.getGwHostProfileId());
        } else {
            // A posted id is checked first and then loaded by id; a non-numeric id throws from
            // Long.parseLong and an id with no row ends with message 1006.
            boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(inputParams, user, con);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
            try {
                gwHostProfileBean =
                        GwDaoFactory.getGwHostProfileDao().load(Long.parseLong(selectedGwHostProfileId),
                                                                con);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR,
                              "could not resolve GwHostProfile: " +
                              e.getMessage());
                throw new SupplyWebMessageException(1006);
            }
        }

        outputParams.put("selectedGwHostProfileId",
                         selectedGwHostProfileId);


        GwRemoteProcessBean gwRemoteProcessBean;
        String selectedGwRemoteProcessId =
            ArrayUtil.getString("gwRemoteProcessId", inputParams);
        Collection gwRemoteProcessList;


        try {
            GwRemoteProcessDao gwRemoteProcessDao =
                GwDaoFactory.getGwRemoteProcessDao();
            // Remote processes of the selected host, ordered by script name. When there are none,
            // the method returns with the host selection but no process entries.
            gwRemoteProcessDao.setOrderByScriptNm();

            GwRemoteProcessFilterBean remProcessFilterBean = new GwRemoteProcessFilterBean();
            remProcessFilterBean.setGwHostProfileId(new Long(gwHostProfileBean.getPk()));
            gwRemoteProcessList =
                    gwRemoteProcessDao.filterLoad(remProcessFilterBean, con);
            remProcessFilterBean = null;
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR,
                          "ComputerProfilePresenter.showHostProfileFilter() could not resolve any hosts: ");
            return outputParams;
        }

        outputParams.put("gwRemoteProcessList", gwRemoteProcessList);

        String clickedOn = ArrayUtil.getString("clickedOn", inputParams);

        // A missing clickedOn becomes an empty string so the equals test below never runs on null.
        if (clickedOn == null) {
            clickedOn = "";
        }

        // Only a click on a remote process selects the posted gwRemoteProcessId; every other
        // request selects the first process in script-name order.
        if (clickedOn.equals("remoteProcess")) {
            try {
                gwRemoteProcessBean =
                        GwDaoFactory.getGwRemoteProcessDao().load(Long.parseLong(selectedGwRemoteProcessId),
                                                                  con);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR,
                              "ComputerProfilePresenter.showHostProfileFilter() could not resolve GwRemoteProcessBean: " +
                              e.getMessage());
                // The posted process has no row, so message 11010 ends the call.
                throw new SupplyWebMessageException(11010);
            }
        } else {
            gwRemoteProcessBean =
                    (GwRemoteProcessBean) gwRemoteProcessList.iterator().next();
            selectedGwRemoteProcessId = String.valueOf(gwRemoteProcessBean.getGwRemoteProcessId());
        }

        outputParams.put("selectedGwRemoteProcessId",
                         selectedGwRemoteProcessId);

        try {

            GwRemoteProcessParamDao gwRemoteProcessParamDao =
                GwDaoFactory.getGwRemoteProcessParamDao();
            // Parameters of the selected process, ordered by name. When none exist, the list key
            // is left out and the other selections are still returned.
            gwRemoteProcessParamDao.setOrderByParamNm();

            GwRemoteProcessParamFilterBean remProcessParamFilterBean = new GwRemoteProcessParamFilterBean();
            remProcessParamFilterBean.setGwRemoteProcessId(
                new Long(gwRemoteProcessBean.getPk()));
            Collection gwRemoteProcessParamList = 
                    gwRemoteProcessParamDao.filterLoad( remProcessParamFilterBean, con);

            outputParams.put("gwRemoteProcessParamList",
                             gwRemoteProcessParamList);
            
            remProcessParamFilterBean = null;

        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR,
                          "ComputerProfilePresenter.showHostProfileFilter() could not a GwRemoteProcessParamList: " +
                          e.getMessage());
        }

        return outputParams;
    }

    /**
     * showRemoteProcessEdit
     * @param inputParams inputParams
     * @param con con
     * @param user user
     * @return presenter as HashMap
     * @throws SupplyWebMessageException SupplyWebMessageException
     */
    public HashMap showRemoteProcessEdit(HashMap inputParams, Connection con, User user) throws 
                                                                                                SupplyWebMessageException {
        HashMap outputParams = new HashMap();

        // The host profile id is needed below: it is parsed with Long.parseLong, and an id with no
        // row ends with system error 1006.
        String gwHostProfileId = ArrayUtil.getString("gwHostProfileId", inputParams);
        
        if (gwHostProfileId != null) {
            boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(inputParams, user, con);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
        }

        GwHostProfileBean gwHostProfileBean;

        try {
            gwHostProfileBean =
                    GwDaoFactory.getGwHostProfileDao().load(Long.parseLong(gwHostProfileId), con);

            outputParams.put("gwHostProfileBean", gwHostProfileBean);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "Could not resolve GwHostProfileBean: " + gwHostProfileId);
            throw new SupplyWebSystemError(1006, e);
        }

        GwRemoteProcessBean gwRemoteProcessBean;
        String clickedOn = ArrayUtil.getString("clickedOn", inputParams);
        // clickedOn is echoed to the view; the value add builds a new, unsaved process instead of
        // loading one.
        outputParams.put("clickedOn", clickedOn);

        if (clickedOn.equals("add")) {
            // For add, the script and trigger file names come from the request when their keys are
            // present, else empty strings, so a redisplayed form keeps what was typed.
            String scriptName = 
                (inputParams.containsKey("scriptNm")) ? ArrayUtil.getString("scriptNm", inputParams) : "";
            String triggerName = 
                (inputParams.containsKey("triggerFileNm")) ? ArrayUtil.getString("triggerFileNm", inputParams) : "";

            // The new bean is tied to the loaded host profile's id and gets Boolean.TRUE as its
            // fourth constructor argument.
            gwRemoteProcessBean = 
                    new GwRemoteProcessBean(new Long(gwHostProfileBean.getGwHostProfileId()),
                                            scriptName, triggerName, Boolean.TRUE);
        } else {
            // Any other clickedOn value loads the posted process by id; no row ends with system
            // error 1006.
            String gwRemoteProcessId = ArrayUtil.getString("gwRemoteProcessId", inputParams);
            try {
                gwRemoteProcessBean = GwDaoFactory.getGwRemoteProcessDao().load(Long.parseLong(gwRemoteProcessId),
                                                                                 con);

            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR,
                              "ComputerProfilePresenter.showRemoteProcessEdit() could not resolve GwRemoteProcessBean: " +
                              gwRemoteProcessId);
                throw new SupplyWebSystemError(1006, e);
            }
        }

        outputParams.put("gwRemoteProcessBean", gwRemoteProcessBean);

        // Messages passed in with the request are handed on unchanged when the key is present.
        if (inputParams.containsKey("messageList")) {
            outputParams.put("messageList", inputParams.get("messageList"));
        }

        return outputParams;
    }

    /**
     * showRemoteProcessParamEdit
     * @param inputParams input parameters
     * @param con         database connection
     * @param user        authenticated user
     * @return presenter as HashMap
     * @throws SupplyWebMessageException SupplyWebMessageException
     */
    public HashMap showRemoteProcessParamEdit(HashMap inputParams, Connection con, User user) throws 
                                                                                                     SupplyWebMessageException {
        HashMap outputParams = new HashMap();

        // The host profile and the remote process are both loaded first and must exist; either
        // missing row ends with system error 1006.
        String gwHostProfileId = ArrayUtil.getString("gwHostProfileId", inputParams);

        if (gwHostProfileId != null) {
            boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(inputParams, user, con);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
        }

        try {
            GwHostProfileBean gwHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(Long.parseLong(gwHostProfileId),
                                                                                           con);

            outputParams.put("gwHostProfileBean", gwHostProfileBean);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR,
                          "ComputerProfilePresenter.showRemoteProcessEdit() could not resolve GwHostProfileBean: " +
                          gwHostProfileId);
            throw new SupplyWebSystemError(1006, e);
        }

        String gwRemoteProcessId = ArrayUtil.getString("gwRemoteProcessId", inputParams);
        GwRemoteProcessBean gwRemoteProcessBean;

        try {
            gwRemoteProcessBean =
                    GwDaoFactory.getGwRemoteProcessDao().load(Long.parseLong(gwRemoteProcessId), con);

            outputParams.put("gwRemoteProcessBean", gwRemoteProcessBean);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR,
                          "ComputerProfilePresenter.showRemoteProcessEdit() could not resolve GwRemoteProcessBean: " +
                          gwRemoteProcessId);
            throw new SupplyWebSystemError(1006, e);
        }

        // clickedOn is echoed to the view and decides below between a new parameter and loading
        // one.
        String clickedOn = ArrayUtil.getString("clickedOn", inputParams);
        outputParams.put("clickedOn", clickedOn);

        // The parameter id is used only when clickedOn is not add.
        String gwRemoteProcessParamId = ArrayUtil.getString("gwRemoteProcessParamId", inputParams);

        GwRemoteProcessParamBean bean;

        if (clickedOn.equals("add")) {
            // For add, name and value come from the request when their keys are present, else
            // empty strings.
            String paramNm = (inputParams.containsKey("paramNm")) ? ArrayUtil.getString("paramNm", inputParams) : "";
            String paramValueTx = 
                (inputParams.containsKey("paramValueTx")) ? ArrayUtil.getString("paramValueTx", inputParams) : "";

            // The new parameter bean is tied to the loaded remote process's id and is not saved
            // here.
            bean = new GwRemoteProcessParamBean(new Long(gwRemoteProcessBean.getGwRemoteProcessId()), paramNm, 
                                                paramValueTx);
        } else {
            try {
                // Editing loads the posted parameter by id; no row ends with system error 1006.
                bean =
                        GwDaoFactory.getGwRemoteProcessParamDao().load(Long.parseLong(gwRemoteProcessParamId),
                                                                       con);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR,
                              "ComputerProfilePresenter.showRemoteProcessEdit() could not resolve GwRemoteProcessParamBean: " +
                              gwRemoteProcessParamId);
                throw new SupplyWebSystemError(1006, e);
            }
        }

        outputParams.put("gwRemoteProcessParamBean", bean);

        // Messages passed in with the request are handed on, as in showRemoteProcessEdit.
        if (inputParams.containsKey("messageList")) {
            outputParams.put("messageList", inputParams.get("messageList"));
        }

        return outputParams;
    }
    
}
