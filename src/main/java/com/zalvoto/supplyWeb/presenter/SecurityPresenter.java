/*
 * Builds the data maps for user, role and restriction-group admin screens. Each public method
 * reads request values from the input HashMap through ArrayUtil, using the current user's number
 * locale for numbers. It then loads rows through manager classes and DAO factories on the given
 * Connection and puts the results under fixed keys in a fresh HashMap for the view. A lookup that
 * throws ItemNotFoundException is caught and logged, and often becomes a message under
 * "messageList"; the result key is then still put, with a null value. The class declares no
 * fields, so methods share nothing but the beans they are handed. Some methods blank the password
 * on those beans before returning them.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.ContactManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactUsageViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactUsageViewDao;
import com.zalvoto.supplyWeb.dao.ez.EzContactUsageViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeRoleBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleDao;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewBean;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewDao;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctGrpBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctGrpDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToDao;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EzNumberFmtGroupEnum;
import com.zalvoto.supplyWeb.security.RestrictionGroupManager;
import com.zalvoto.supplyWeb.security.Role;
import com.zalvoto.supplyWeb.security.RoleManager;
import com.zalvoto.supplyWeb.securityvalidate.account.EzUserContactSecurityDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

/**
 * Every public method has the same shape: it takes the request map, an open Connection and the
 * acting user, and returns a new map of view values. No method commits or closes the connection
 * itself.
 */
public class SecurityPresenter extends ResponsePresenterImpl {

    /**
     * Returns the user list sorted by the requested column, plus the opposite sort direction, so
     * the next click on the same column reverses the order.
     */
    public HashMap listUsers(HashMap input, Connection conn, User currentUser) throws ParseException {
        Debug.println(Debug.INFO,"Entering");

        HashMap output = new HashMap();

        String       sort         = ArrayUtil.getString("sort", input);
        // A missing direction defaults to 1, so the first request sorts with direction 1 and hands
        // back 2.
        Integer      direction    = ArrayUtil.getInteger("direction", currentUser.getNumberLocale(), input);
        if (direction == null) {direction = new Integer(1);}

        int intDirection    = direction.intValue();
        Collection userCollection = null;
        try {
            // The list is scoped by the current user's own contact bean. When nothing is found,
            // userCollection stays null and is still put in the output beside message 13029.
            userCollection  = UserManager.listUsers(currentUser.getEzUserContactBean(), sort, intDirection,conn,currentUser);
        }
        catch (ItemNotFoundException infe) {
            // The value stored here is whatever Message.setMessage returns, not an ArrayList as in
            // showUser.
            output.put("messageList", Message.setMessage(13029));
        }

        // toggle the sort direction for the next request
        if (intDirection == 1) {intDirection = 2;}
        else intDirection = 1;
        output.put("userCollection",userCollection);
        // Flipped direction, stored as a String: input 1 yields "2", and any other value (2, 5,
        // ...) yields "1".
        output.put("direction",intDirection+"");

        Debug.println(Debug.INFO,"Leaving");
        return output;
    }

    /**
     * Assembles the user edit form: lookup lists, optional role and buyer data, the edited user's
     * bean, address and contacts, and the current user. The formAction value picks how the edited
     * user is found: "error" restores a posted snapshot, "edit" loads from the database, and
     * anything else gives a blank form.
     */
    public HashMap showUser(HashMap input, Connection conn, User currentUser) throws SupplyWebMessageException, ParseException {
        // This can be null here. In the "edit" branch it then falls back to the current user's own
        // id.
        Long userContactId = ArrayUtil.getLong("userContactId",currentUser.getNumberLocale(), input);
        Debug.println(Debug.INFO,"Entering");
        // -- check security --
        EzUserContactSecurityDelegate.getInstance().checkViewEdit(input,currentUser,conn,userContactId);
        HashMap output = new HashMap();

        // Wizard params, if NULL nothing is processed in wizard area of page.
        Long uiWizardId=ArrayUtil.getLong("uiWizardId",currentUser.getNumberLocale(), input);
        Long stepNo =ArrayUtil.getLong("stepNo",currentUser.getNumberLocale(), input);
        // The wizard is processed only when both values were posted. Their values are then
        // replaced, so any non-null pair loads the same fixed wizard and step.
        if (uiWizardId != null && stepNo != null) {
            stepNo = new Long("3");
            uiWizardId = new Long("2");
            try {
                Wizard wizard = WizardManager.loadWizard(uiWizardId,stepNo, currentUser,conn);
                // The wizard keys are put only when both the bean and its step list are present.
                // Otherwise the page renders without a wizard area.
                if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
                    output.put("uiWizardBean",wizard.uiWizardBean);
                    output.put("uiWizardStepBeanList",wizard.uiWizardStepBeanList);
                }
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"ignore");
                // do nothing as there is no wizard for the screen.
            }
        }

        // These start null so that a failed load still ends up as an explicit null entry in the
        // output.
        Collection dateCollection       = null;
        Collection contactMethodCollection      = null;
        Collection timeZoneCollection   = null;
        Collection countryCollection    = null;
// Roles locale variables
        Collection roleCollection       = null;
        Collection roleagilisysCollection  = null;
        Collection rgCollection         = null;
        Collection buyerCollection      = null;
        Collection themeCollection      = null;
        Collection languageCollection   = null;
        Collection contactCollection    = null;
        Collection localeCollection    = null;

        // This stays 0 unless the supplier branch below loads buyers.
        int numberOfBuyers              = 0;
        // This defaults to the current user's own bean. Only the "edit" branch replaces it with
        // the edited user's row.
        EzUserContactBean userContactBean   = currentUser.getEzUserContactBean();
        EzAddressBean addressBean           = new EzAddressBean();
        String formAction               = ArrayUtil.getString("formAction", input);
        String bORsId                   = ArrayUtil.getString("bORsId", input);
        String buyerORsupplier          = ArrayUtil.getString("buyerORsupplier", input);
        String registration             = ArrayUtil.getString("registration", input);


        // For the registration flow, the registration id and key are echoed back so the
        // re-rendered form can carry them.
        if ((registration != null)&&(registration.equalsIgnoreCase("Y"))) {
            //  Processing for registration process
            String registrationIdTx         = ArrayUtil.getString("registrationIdTx", input);
            String registrationKeyTx        = ArrayUtil.getString("registrationKeyTx", input);
            output.put("registrationIdTx", registrationIdTx);
            output.put("registrationKeyTx", registrationKeyTx);
        }
        // Collects message objects from the independent lookups below. Because it is never null,
        // "messageList" is always put, even when it is empty.
        ArrayList msgList = new ArrayList();

        // Always requried for new and existing records
        try {
            // Each lookup list is loaded in its own try, so one failure does not stop the others.
            // A failure adds a message code.
            dateCollection   = EzDaoFactory.getEzDateFmtGroupDao().load(conn);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Could not load Date Formats");
            msgList.add(Message.setMessage(13002));
        }
        try {
            contactMethodCollection  = ContactManager.listContactMethodBeans(conn, currentUser);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Could not load Contact Methods");
            msgList.add(Message.setMessage(13001));
        }
        try {
            timeZoneCollection   = EzDaoFactory.getEzTimeZoneDao().load(conn);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Could not load Time Zones");
            msgList.add(Message.setMessage(13003));
        }
        try {
            // A theme failure reports 13003, the same code as time zones.
            themeCollection  = EzDaoFactory.getEzThemeDao().load(conn);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Could not load Themes");
            msgList.add(Message.setMessage(13003));
        }
        try {
            // A language failure is only logged; no message is added.
            languageCollection  = InDaoFactory.getInLocaleDao().load(conn);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Could not load Languages");
        }

        try {
            countryCollection = AddressManager.getCountryList(currentUser.getLocale(),conn);
            // Unlike the other lists, countries are put inside the try. After a failure the key is
            // absent rather than null.
            output.put("countryCollection",countryCollection);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Could not load countries");
            msgList.add(Message.setMessage(13005));
        }

        // Role lists and restriction groups are loaded only for an authenticated user whose user
        // type id is not 1. For registration they stay null. These checks use the original
        // currentUser, before it is swapped for the unknown user further down.
        if (currentUser.getEzUserContactBean().getPk() != UserManager.UNAUTHENTICATED_USER.getId() &&
                currentUser.getEzUserContactBean().getEzUserTypeId().intValue() != 1) {
            // roleCollection stays null if this snapshot of form is for user registration

            try {
                // Each of the three loads has its own try, so a missing list only logs and leaves
                // that collection null.
                roleagilisysCollection   = RoleManager.listagilisysRoles(currentUser.getEzUserContactBean(),conn,currentUser);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,"Error loading zalvoto roles");
            }

            try {
                roleCollection   = RoleManager.listUserRolesSelect(currentUser.getEzUserContactBean(),conn,currentUser);

            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING,"Cannot locate roles for this company.");
            }

            try {
                rgCollection    = RestrictionGroupManager.listRestrictionGroups(currentUser.getEzUserContactBean(),conn,currentUser);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING,"Restriction groups not loaded - this may be ok.");
            }
        }

        // The buyer list is loaded only for authenticated users of user type 3. It is keyed by the
        // user's supplier id.
        if (currentUser.getEzUserContactBean().getPk() != UserManager.UNAUTHENTICATED_USER.getId() &&
                currentUser.getEzUserContactBean().getEzUserTypeId().intValue() == 3) {
            // required for supplier portal
            // buyerCollection stays null if this snapshot of form is for user registration
            try {
                buyerCollection     = BuyerManager.listBuyerBeansBySupplier(currentUser.getEzUserContactBean().getEzSupplierId(),
                        conn, currentUser);
                // numberOfBuyers mirrors the list size; for example, 4 buyers give 4.
                numberOfBuyers = buyerCollection.size();
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,"Could not load buyer(s)");
                msgList.add(Message.setMessage(13006));
            }
        }

        if (formAction != null && !formAction.equalsIgnoreCase("new")) {
            // back to an error message
            if (formAction.equalsIgnoreCase("error")) {

                // These beans come from the input map as objects, not strings. The caller
                // re-displaying the form after a failed submit puts them there.
                EzUserContactBean usercontactBean = (EzUserContactBean)input.get("editUserContactBean");
                EzAddressBean addBean             = (EzAddressBean)input.get("addressBean");
                contactCollection                 = (Collection)input.get("contactCollection");
                if (usercontactBean != null)
                    usercontactBean.setPasswordTx("");
                output.put("editUserContactBean",usercontactBean);
                output.put("addressBean",addBean);
                // The original action is restored so the page re-renders in its original mode.
                // Without it, formAction becomes null and is not put in the output.
                if (input.get("origformAction") != null) {
                    formAction = (String)input.get("origformAction");
                }
                else {
                    formAction = null;
                }

            } else if (formAction.equalsIgnoreCase("edit")) {

                // Loading existing data, form snapshot (editUserContactBean) is only used if form was submitted back
                // with an error.
                if (userContactId == null) {
                    // With no id posted, the user edits their own record.
                    userContactId = new Long(currentUser.getEzUserContactBean().getEzUserContactId());

                }
                try {
                    // If this load fails, userContactBean keeps the current user's bean from
                    // above. The address, contacts and edit bean below then come from the current
                    // user.
                    userContactBean = EzDaoFactory.getEzUserContactDao().load(userContactId, conn);
                }
                catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR,"Could not load user");
                    msgList.add(Message.setMessage(13004));
                }

                EzContactUsageViewDao contactviewDao = EzDaoFactory.getEzContactUsageViewDao();
                EzContactUsageViewFilterBean contactUsgeFltBean = new EzContactUsageViewFilterBean();
                contactUsgeFltBean.setEzUserContactId(userContactId);
                EzContactUsageViewBean ezContactUsageViewBean = null;
                try{
                    // Only the first row of the contact-usage view is used. The "contactUsage" key
                    // is set only when a row was read.
                    ezContactUsageViewBean  =(EzContactUsageViewBean)contactviewDao.filterLoad(contactUsgeFltBean,conn).iterator().next();
                }
                catch (ItemNotFoundException infe){
                    Debug.println(Debug.ERROR,"Could not load contact usage");
                }
                if (ezContactUsageViewBean != null) {
                    output.put("contactUsage", ezContactUsageViewBean);
                }
                // Load address details
                Long addressId = userContactBean.getEzAddressId();
                // The address is loaded only when the user row has an address id. If it is not
                // found, an empty bean is used.
                if (addressId != null) {
                    Address address = new Address();
                    try {
                        address = AddressManager.getAddress(addressId, currentUser, conn);
                        addressBean = address.addressBean;
                    }
                    catch (ItemNotFoundException infe) {
                        addressBean = new EzAddressBean();
                        Debug.println(Debug.INFO,"No address information found");
                    }
                }
                EzUserContactBean userBean = null;
                // A posted snapshot wins over loaded data. The user bean, address bean and contact
                // collection are each checked separately, so a partial snapshot mixes posted and
                // loaded values.
                if (input.get("editUserContactBean") != null) {
                    userBean = (EzUserContactBean)input.get("editUserContactBean");
                }
                else {
                    userBean = userContactBean;
                }
                // This blanks the password on whichever bean is shown. In the fallback case that
                // bean is the current user's own, so that bean object is changed too.
                userBean.setPasswordTx("");
                output.put("editUserContactBean", userBean);
                output.put("addressBean", (input.get("addressBean") != null) ?
                    (EzAddressBean)input.get("addressBean") : addressBean);
                // Get the contacts.
                if (input.get("contactCollection") == null) {
                    // Contacts are read for the loaded user bean. Only a posted contactCollection
                    // skips this call.
                    contactCollection = ContactManager.getContact(userContactBean, conn, currentUser);
                }
                else {
                    contactCollection = (Collection) input.get("contactCollection");
                }
            }
        } else {

            // same processing for supplier and buyer
            EzUserContactBean ezUserContactBean = null;
            // The blank-form path reads the key "userContactBean", not "editUserContactBean".
            // Whichever bean is used is still output as "editUserContactBean".
            if (input.get("userContactBean") != null) {
                ezUserContactBean = (EzUserContactBean)input.get("userContactBean");
                ezUserContactBean.setPasswordTx("");
            }
            else
                ezUserContactBean = new EzUserContactBean();
            output.put("editUserContactBean",ezUserContactBean);
            output.put("addressBean", (input.get("addressBean") != null) ?
                (EzAddressBean)input.get("addressBean") : new EzAddressBean());
            contactCollection   = (Collection)input.get("contactCollection");
        }
        EzUserContactBean ezUserContactBean = null;
        // For an unauthenticated visitor, the local currentUser is replaced with the loaded
        // unknown user. Its bean is flagged as admin with user type 3, so the registration form
        // renders those fields; the change affects only this method's local reference.
        if (currentUser.getEzUserContactBean().getPk() == UserManager.UNAUTHENTICATED_USER.getId()) {
            currentUser = UserManager.loadUser(UserManager.UNKNOWN_USER);
            // fooling the ui for registration
            ezUserContactBean = currentUser.getEzUserContactBean();
            ezUserContactBean.setAdminYn(Boolean.TRUE);
            ezUserContactBean.setEzUserTypeId(new Long(3L));
        } else
            ezUserContactBean = currentUser.getEzUserContactBean();

        // Number formatting locales
        localeCollection =  EzNumberFmtGroupEnum.getCollectionLocales();

        // The password is blanked before the bean is exposed to the view as "currentUser".
        ezUserContactBean.setPasswordTx("");
        output.put("currentUser",ezUserContactBean);
        output.put("dateCollection",dateCollection);
        // formAction, registration, bORsId and buyerORsupplier are put only when non-null. All
        // collections are put even when null.
        if (formAction != null)
            output.put("formAction",formAction);
        if (registration != null)
            output.put("registration",registration);

        output.put("contactMethodCollection",contactMethodCollection);
        output.put("timeZoneCollection",timeZoneCollection);

        output.put("roleCollection",roleCollection);
        if (bORsId != null)
            output.put("bORsId",bORsId);
        if (buyerORsupplier != null)
            output.put("buyerORsupplier",buyerORsupplier);

        output.put("roleagilisysCollection",roleagilisysCollection);
        output.put("rgCollection",rgCollection);
        output.put("contactCollection",contactCollection);
        output.put("buyerCollection",buyerCollection);
        // The count is wrapped as a Long, unlike the String direction in listUsers.
        output.put("numberOfBuyers",new Long(numberOfBuyers));
        output.put("themeCollection",themeCollection);
        output.put("languageCollection",languageCollection);
        output.put("localeCollection",localeCollection);
        // append messages passed in by the caller
        if (input.get("messageList") != null) {
            Collection mshlist = (Collection) input.get("messageList");
            Iterator mshlistItr = mshlist.iterator();
            while (mshlistItr.hasNext()) {
                Object messageObj = mshlistItr.next();
                msgList.add(messageObj);
            }
        }
        if(msgList != null) {
            output.put("messageList",msgList);
        }
        Debug.println(Debug.INFO,"Leaving");
        return output;
    }

    /**
     * Gives the admin screen the same map as showUser, built from the same input with no extra
     * keys.
     */
    public HashMap showAdminUser(HashMap input, Connection conn, User currentUser) throws SupplyWebMessageException, ParseException {
        Debug.println(Debug.INFO,"Entering");
        // same output as showUser
        HashMap output = showUser(input, conn, currentUser);
        Debug.println(Debug.INFO,"Leaving");
        return output;
    }


    /**
     * Returns the company's user-defined roles and the separate list from listagilisysRoles. A
     * missing list only logs, with no message, and its key holds null.
     */
    public HashMap listRoles(HashMap input, Connection conn, User currentUser) {
        Debug.println(Debug.INFO,"Entering");

        HashMap output      = new HashMap();
        Collection userRoleCollection     = null;
        Collection zalvotoRoleCollection    = null;

        try {
            userRoleCollection   = RoleManager.listUserRoles(currentUser.getEzUserContactBean(),conn,currentUser);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING,"Roles not loaded - this may be ok");
        }

        try {
            zalvotoRoleCollection   = RoleManager.listagilisysRoles(currentUser.getEzUserContactBean(),conn,currentUser);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Error loading zalvoto roles.");
        }

        output.put("userRoleCollection",userRoleCollection);
        output.put("zalvotoRoleCollection",zalvotoRoleCollection);

        Debug.println(Debug.INFO,"Leaving");
        return output;
    }

    /**
     * Prepares the role editor. It loads all module categories and role templates, the selected
     * role's bean, and the distinct module category ids that role already uses. For the
     * "templates" action, the chosen role becomes the template for a new role.
     */
    public HashMap showRole(HashMap input, Connection conn, User currentUser) throws ParseException  {
        Debug.println(Debug.INFO,"Entering");

        HashMap output              = new HashMap();
        Collection allModCatCollection    = null;
        Collection roleTemplatesCollection = null;

        String formAction           = ArrayUtil.getString("formAction", input);
        Long roleId                 = ArrayUtil.getLong("roleId", currentUser.getNumberLocale(),input);
        Long modCat                 = ArrayUtil.getLong("modCat", currentUser.getNumberLocale(),input);
        String roleName             = ArrayUtil.getString("roleName",input);
        Long totalUsers             = ArrayUtil.getLong("totalUsers",currentUser.getNumberLocale(),input);
        Long templateRoleId         = ArrayUtil.getLong("templateRoleId",currentUser.getNumberLocale(),input);

        // -1 and absent both mean no role was picked, so modCat stands in. For example, roleId -1
        // with modCat 7 loads role 7. If both are absent, no role data is loaded.
        if (roleId == null || roleId.intValue() == -1) {
            roleId = modCat;
        }

        try {
            allModCatCollection   = RoleManager.listAllModuleCategories(conn,currentUser);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Error loading role categories");
            // A category failure adds message 13007 under "messageList".
            output.put("messageList", Message.setMessage(13007));
        }

        try {
            roleTemplatesCollection   = RoleManager.listRoleTemplates(conn,currentUser);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Error loading role templates");
            // no message: a role can be added without templates
        }
        // roleBean starts empty so the view always gets a non-null bean, even when the id is
        // absent or the load fails.
        SeRoleBean roleBean = new SeRoleBean();
        if (roleId != null) {
            SeRoleDao dao = SeDaoFactory.getSeRoleDao();
            try {
                roleBean = dao.load(roleId, conn);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,"Could not find role");
            }
        }
        Collection moduleCat = null;
        // The Stack is used as an ordered set. Ids are pushed in first-seen order of the view
        // rows, and repeats are skipped through the linear contains check. For example, rows with
        // category ids 3, 5, 3 leave [3, 5].
        Stack stack = new Stack();
        if (roleId != null) {
            SeRoleModuleViewDao dao = SeDaoFactory.getSeRoleModuleViewDao();
            SeRoleModuleViewFilterBean filterBean = new SeRoleModuleViewFilterBean();
            filterBean.setSeRoleId(roleId);
            filterBean.setOpSeRoleId(FilterBeanOp.IS_EQUAL);
            try {
                moduleCat = dao.filterLoad(filterBean, conn);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,"Could not find Module Cat");
            }
            // Collect the distinct module category ids of the role
            if (moduleCat != null) {
                Iterator i = moduleCat.iterator();
                while (i.hasNext()) {
                    SeRoleModuleViewBean bean = (SeRoleModuleViewBean) i.next();
                    if (!stack.contains(bean.getSeModuleCatId())) {
                        stack.push(bean.getSeModuleCatId());
                    }
                }
            }
        }
        // For "templates", the loaded role's id becomes templateRoleId. The form then gets a fresh
        // bean carrying only the typed name, so the template role itself is not edited.
        if (formAction != null && formAction.equalsIgnoreCase("templates")) {
            templateRoleId = new Long(roleBean.getSeRoleId());
            roleBean = new SeRoleBean();
            roleBean.setRoleNm(roleName);
        }
        output.put("formAction",formAction);
        output.put("allModCatCollection",allModCatCollection);
        output.put("roleTemplatesCollection",roleTemplatesCollection);
        output.put("roleBean", roleBean);
        output.put("moduleCatStack", stack);
        output.put("totalUsers",totalUsers);
        output.put("templateRoleId",templateRoleId);
        output.put("roleName", roleName);

        Debug.println(Debug.INFO,"Leaving");
        return output;
    }

    /**
     * Loads a role's full menu tree and its bean for a pop-up view. Both loads share one try. If
     * the menu load fails, the bean load is skipped and both stay null with message 13007; if only
     * the bean load fails, the menu is kept and the bean is null.
     */
    public HashMap showRoleWindow(HashMap input, Connection conn, User currentUser) throws ParseException  {
        Debug.println(Debug.INFO,"Entering");
        HashMap output = new HashMap();
        Role role = null;
        Long roleId = ArrayUtil.getLong("roleId", currentUser.getNumberLocale(),input);
        SeRoleDao roleDao = SeDaoFactory.getSeRoleDao();
        SeRoleBean roleBean = null;
        try {
            role = RoleManager.listEntireRoleMenu(roleId, conn, currentUser);
            roleBean = roleDao.load(roleId, conn);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Error loading role.");
            output.put("messageList", Message.setMessage(13007));
        }
        output.put("role",role);
        output.put("roleBean",roleBean);
         Debug.println(Debug.INFO,"Leaving");
        return output;
    }
    /**
     * Lists the modules of one category that are selected for a role and those still available.
     * When a new role is based on a template, the selection is read from the template role.
     */
    public HashMap modifyRole(HashMap input, Connection conn, User currentUser) throws ParseException {
        Debug.println(Debug.INFO,"Entering");

        HashMap output                                        = new HashMap();
        Collection modulesSelectedCollection = null;
        Collection modulesAvailableCollection      = null;
        Long moduleCatId     = ArrayUtil.getLong("moduleCatId",currentUser.getNumberLocale(), input);
        Long roleId          = ArrayUtil.getLong("roleId",currentUser.getNumberLocale(), input);
        Long modCat          = ArrayUtil.getLong("modCat",currentUser.getNumberLocale(), input);
        String roleName      = ArrayUtil.getString("roleName",input);
        String moduleCatNm   = ArrayUtil.getString("moduleCatNm",input);
        Long templateRoleId  = ArrayUtil.getLong("templateRoleId",currentUser.getNumberLocale(), input);

        // A real template id always overrides modCat, even when a role id was posted.
        if (templateRoleId != null && templateRoleId.longValue() != -1) {
            modCat = templateRoleId;
        }
        Long tempRoleId = roleId;
        // The template supplies the selected modules only when no real role id was posted. For
        // example, roleId -1 with templateRoleId 12 reads role 12's modules and returns modCat
        // "12". With roleId 5 and template 12, role 5's modules are read, but modCat is still
        // "12".
        if ((roleId == null || roleId.intValue() == -1) && (templateRoleId != null && templateRoleId.longValue() != -1 ) ) {
            tempRoleId = templateRoleId;
        }

        try {
            modulesSelectedCollection   = RoleManager.listModulesSelected(moduleCatId, tempRoleId, conn, currentUser);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Error loading modules.");
        }


        try {
            // The available list is computed against the selected list, which may be null if the
            // first load failed.
            modulesAvailableCollection   = RoleManager.listAvailableModules(moduleCatId, modulesSelectedCollection,  conn, currentUser);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Error loading modules.");
            // Message 13010 is shown only when both lists failed, that is, when the category has
            // nothing to show.
            if ( modulesSelectedCollection  == null) {
                output.put("messageList", Message.setMessage(13010));
            }
        }
        output.put("modulesSelectedCollection",modulesSelectedCollection);
        output.put("modulesAvailableCollection",modulesAvailableCollection);
        output.put("roleName", roleName);
        // Ids are echoed as Strings. roleId is always put, possibly as null; templateRoleId and
        // modCat are put only when present.
        output.put("roleId", roleId != null ? roleId.toString() : null);
        output.put("moduleCatNm", moduleCatNm);

        if (templateRoleId != null)
            output.put("templateRoleId",templateRoleId.toString());
        if (modCat != null)
            output.put("modCat",modCat.toString());
        Debug.println(Debug.INFO,"Leaving");

        return output;
    }

    /**
     * Returns the restriction groups scoped by the current user's contact bean. When none exist,
     * the collection is null and message 13027 is added.
     */
    public HashMap listRestrictionGroups(HashMap input, Connection conn, User currentUser) {
        Debug.println(Debug.INFO,"Entering");

        HashMap output      = new HashMap();

        Collection restrictionGroupCollection = null;

        try {
            restrictionGroupCollection   = RestrictionGroupManager.listRestrictionGroups(currentUser.getEzUserContactBean(),conn,currentUser);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING,"Restriction groups not loaded - this may be ok.");
            output.put("messageList", Message.setMessage(13027));
        }

        output.put("restrictionGroupCollection",restrictionGroupCollection);

        Debug.println(Debug.INFO,"Leaving");
        return output;
    }

    /**
     * Loads one restriction group and its four member lists: buyer/supplier, facility, ship-to and
     * ship-from. For "new", everything stays empty.
     */
    public HashMap showRestrictionGroup(HashMap input, Connection conn, User currentUser) throws ParseException  {
        Debug.println(Debug.INFO,"Entering");

        HashMap output = new HashMap();

        String formAction                           = ArrayUtil.getString("formAction",input);
        Long restrictionGroupId                     = ArrayUtil.getLong("restrictionGroupId", currentUser.getNumberLocale(),input);
        Collection buyerSupplierRestrictedCollection      = null;
        Collection facilityRestrictedCollection     = null;
        Collection shipToRestrictedCollection       = null;
        Collection shipFromRestrictedCollection     = null;

        SeRstrctGrpBean rstrctGrpBean                     = new SeRstrctGrpBean();
        SeRstrctGrpDao rstrctGrpDao                       = SeDaoFactory.getSeRstrctGrpDao();
        SeRstrctBuyerSupplierDao rstrctBuyerSupplierDao   = SeDaoFactory.getSeRstrctBuyerSupplierDao();
        SeRstrctFacilityDao rstrctFacilityDao       = SeDaoFactory.getSeRstrctFacilityDao();
        SeRstrctShipToDao rstrctShipToDao           = SeDaoFactory.getSeRstrctShipToDao();
        SeRstrctShipFromDao rstrctShipFromDao       = SeDaoFactory.getSeRstrctShipFromDao();

        SeRstrctBuyerSupplierFilterBean rstrctBuyerSupplierFBean
    = new SeRstrctBuyerSupplierFilterBean();
        SeRstrctFacilityFilterBean rstrctFacilityFBean
    = new SeRstrctFacilityFilterBean();
        SeRstrctShipToFilterBean rstrctShipToFBean
    = new SeRstrctShipToFilterBean();
        SeRstrctShipFromFilterBean rstrctShipFromFBean
    = new SeRstrctShipFromFilterBean();


        // The string-first equals is null-safe, so a missing formAction counts as "not new" and
        // triggers the loads with restrictionGroupId.
        if (!"new".equals(formAction)) {
            try {
                // If the group is not found, the empty bean is kept and message 13008 is added.
                // The four member lists are still attempted.
                rstrctGrpBean = rstrctGrpDao.load(restrictionGroupId, conn);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,"Could not find Restriction Group");
                output.put("messageList", Message.setMessage(13008));
            }

            // Each member list is filtered by equality on the group id. A group with no members of
            // a kind is normal, so the collection stays null and the miss is logged only at INFO.
            rstrctBuyerSupplierFBean.setSeRstrctGrpId(restrictionGroupId);
            rstrctBuyerSupplierFBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);

            try {
                buyerSupplierRestrictedCollection = rstrctBuyerSupplierDao.filterLoad(rstrctBuyerSupplierFBean, conn);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"No Buyer Supplier Restriction Group Found");

            }

            rstrctFacilityFBean.setSeRstrctGrpId(restrictionGroupId);
            rstrctFacilityFBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);

            try {
                facilityRestrictedCollection = rstrctFacilityDao.filterLoad(rstrctFacilityFBean, conn);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"No Facility Restriction Group Found");
            }

            rstrctShipToFBean.setSeRstrctGrpId(restrictionGroupId);
            rstrctShipToFBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);

            try {
                shipToRestrictedCollection = rstrctShipToDao.filterLoad(rstrctShipToFBean, conn);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"No Ship To Restriction Group Found");
            }

            rstrctShipFromFBean.setSeRstrctGrpId(restrictionGroupId);
            rstrctShipFromFBean.setOpSeRstrctGrpId(FilterBeanOp.IS_EQUAL);

            try {
                shipFromRestrictedCollection = rstrctShipFromDao.filterLoad(rstrctShipFromFBean, conn);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"No Ship From Restriction Group Found");
            }
        }
        // This blanks the password on the bean held by currentUser itself, not on a copy made
        // here.
        if (currentUser.getEzUserContactBean() != null) {
            currentUser.getEzUserContactBean().setPasswordTx("");
        }
        output.put("currentUserContactBean",currentUser.getEzUserContactBean());
        output.put("buyerSupplierRestrictedCollection", buyerSupplierRestrictedCollection);
        output.put("facilityRestrictedCollection", facilityRestrictedCollection);
        output.put("shipToRestrictedCollection", shipToRestrictedCollection);
        output.put("shipFromRestrictedCollection", shipFromRestrictedCollection);
        output.put("rstrctGrpBean", rstrctGrpBean);
        Debug.println(Debug.INFO,"Leaving");

        return output;
    }


    /**
     * Lists the entities of one type (given by restrictionGroupType) that are already in the
     * posted restriction group, and those still available to add. The group bean is read from the
     * input under the key "rectrictionGroupBean", spelled as it stands.
     */
    public HashMap modifyRestrictionGroup(HashMap input, Connection conn, User currentUser) {
        Debug.println(Debug.INFO,"Entering");

        HashMap output                                            = new HashMap();
        Collection rgCollectionSelected        = null;
        Collection rgCollectionAvailable       = null;
        String restrictionGroupType   = ArrayUtil.getString("restrictionGroupType",input);

        SeRstrctGrpBean rstrctGrpBean =
                (SeRstrctGrpBean)ArrayUtil.getObject("rectrictionGroupBean", input);

        try {
            rgCollectionSelected   = RestrictionGroupManager.listSelectedRestrictionGroup(rstrctGrpBean,
                    restrictionGroupType, conn, currentUser);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Error loading restriction groups.");
        }

        try {
            // The available list is worked out against the selected list, which is null if the
            // first load failed.
            rgCollectionAvailable   = RestrictionGroupManager.listAvailableRestrictionGroup(rstrctGrpBean,
                    rgCollectionSelected, restrictionGroupType, conn, currentUser);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO,"Error loading selected restriction groups.");
            // A message is shown only when both lists are empty. Its code depends on the entity
            // type, matched case-insensitively, with 13008 when no type matches. For example,
            // "Suppliers" and "Buyer_Suppliers" both give 13047, and "ship tos" gives 13049.
            if ( rgCollectionSelected  == null) {

                // pick the message matching the restricted entity type
                int errorCode = 13008;

                if (restrictionGroupType.equalsIgnoreCase("Buyers")) {
                    errorCode = 13045;
                }
                if (restrictionGroupType.equalsIgnoreCase("Buyer_Suppliers")) {
                    errorCode = 13047;
                }
                if (restrictionGroupType.equalsIgnoreCase("Suppliers")) {
                    errorCode = 13047;
                }
                if (restrictionGroupType.equalsIgnoreCase("Facilities")) {
                    errorCode = 13048;
                }
                if (restrictionGroupType.equalsIgnoreCase("Ship Tos")) {
                    errorCode = 13049;
                }
                if (restrictionGroupType.equalsIgnoreCase("Ship Froms")) {
                    errorCode = 13050;
                }
                output.put("messageList", Message.setMessage(errorCode));

            }
        }
        output.put("restrictionGroupType",restrictionGroupType);
        // The posted bean and type are echoed back so the page can submit the same group and type
        // again.
        output.put("rstrctGrpBean",rstrctGrpBean);
        output.put("rgCollectionSelected",rgCollectionSelected);
        output.put("rgCollectionAvailable",rgCollectionAvailable);
        Debug.println(Debug.INFO,"Leaving");
        return output;
    }
}
